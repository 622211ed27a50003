/*
 * Builds and caches XMLBeans-backed config objects for domain types. It reads default instances
 * from XML resources under the schema location, and otherwise creates a blank instance from the
 * class's static "type" field. create resolves the schema and tag, and loadXmlFragment parses the
 * resource through unmarshallXML and walks down to the requested class. A deep copy is then stored
 * in _typeCache, so later calls get fresh copies. unmarshallXML derives a document class from the
 * type's class name and applies namespace substitutions from a static, lazily loaded namespace
 * map; marshallXML wraps a bare type in a matching document before saving it.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.xml.schemamapper.NamespaceMapType;
import com.oracle.cie.domain.xml.schemamapper.NamespacesType;
import com.oracle.cie.domain.xml.schemamapper.SchemaLocationsType;
import com.oracle.cie.domain.xml.schemamapper.SchemaMapperType;
import com.oracle.cie.domain.xml.schemamapper.SchemamapperDocument;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public abstract class XBeanDomainTypeBuilder implements IDomainTypeBuilder {
  /**
   * Shared by every builder in the process and null until loadNamespaceMappings runs; it then maps
   * a namespaces id to its source-to-destination namespace substitutions.
   */
  protected static Map<String, Map<String, String>> _namespaceMappings = null;
  /**
   * Keyed by the same namespaces id as _namespaceMappings; each value is that id's locations
   * joined by single spaces.
   */
  protected static Map<String, String> _schemaLocations = null;

  /**
   * Resolved against the type builder's schema location on the class path; the legacy file is
   * tried only when this resource is not found.
   */
  public static String NAMESPACE_MAP_FILE = "namespacemap.xml";
  public static String LEGACY_NAMESPACE_MAP_FILE = "legacy-namespacemap.xml";

  //type -> XmlObject xb type
  protected final HashMap<Class, Object> _typeCache = new HashMap<Class, Object>();
  
  //class name -> class
  protected final HashMap<String, Class> _classCache = new HashMap<String, Class>();
  
  private static Logger s_logger = Logger.getLogger(XBeanDomainTypeBuilder.class.getName());

  /**
   * Requires all three: no built-in Java type code (0), an element rather than an attribute, and
   * content that is not simple.
   */
  public static boolean isComplexType(SchemaProperty prop) {
    return prop.getJavaTypeCode() == 0 && 
      !prop.isAttribute() && 
      prop.getType().getContentType() != SchemaType.SIMPLE_CONTENT;
  }
  
  /**
   * Any one condition is enough, so an attribute counts as simple whatever its type code.
   */
  public static boolean isSimpleType(SchemaProperty prop) {
    return prop.getJavaTypeCode() > 0 ||
      prop.isAttribute() ||
      prop.getType().getContentType() == SchemaType.SIMPLE_CONTENT;
  }
  
  @Override
  public Object create(String schema, String type) {
    Class cls = getClassFromTypeName(schema, type);
    return create(schema, cls);
  }
  
  @Override
  public Object create(Class cls) {
    return create(null, cls);
  }
  
  @Override
  public Object create(String schema, Class cls) {
    if (cls == null) return null;
    // Cached entries are templates and callers only ever get a deepCopy; if the copy comes back
    // null, the method falls through and rebuilds the object.
    if(_typeCache.containsKey(cls)) {
      Object obj = deepCopy(_typeCache.get(cls));
      if (obj != null) return obj;
    }

    String className = cls.getName();
    int index = className.lastIndexOf(".");

    if (schema == null) {
      // Takes the package path between the type package and the class name; e.g. if
      // getTypePackageName() returns "p" and the class is "p.jms.FooType", the text between index
      // 2 and the last dot is "jms".
      schema = className.substring(getTypePackageName().length()+1, index);
      if (!isConfigSchema(schema)) {
        // For "p.x.jms.impl.FooImpl" the scan starts at the segment before the class name, skips
        // "impl" and picks "jms".
        String[] split = cls.getName().split("\\.");
        //Use the nearest package name before the class name
        //that is not "impl"
        for (int x=split.length-2; x > -1;--x) {
          if (!"impl".equals(split[x])) {
            schema = split[x];
            break;
          }
        }
      }
    }
    String tag = className.substring(index+1);

    // A default instance from an XML resource wins; createObject runs only when no resource exists
    // or it cannot be parsed or matched.
    Object obj = loadXmlFragment(schema, tag, cls);
    if (obj == null) {
      obj = createObject(cls);
    }

    if (obj != null) {
      // A copy is cached so that the object returned to the caller is never shared with the cache.
      _typeCache.put(cls, deepCopy(obj));
    }
    return obj;
  }

  @Override
  public abstract Object createConfigType(String schema, String type);

  @Override
  public Class getProviderRootClass(String schema) {
    return getProviderRootClass(schema, null);
  }
  public abstract Class getProviderRootClass(String schema, Class aspectClass);
  
  /**
   * Resource path is schema location + schema + "/" + tag, ending in "Type.xml" unless the tag
   * already ends in "Type": schema "jms" with tag "Foo" or "FooType" both give "jms/FooType.xml".
   */
  private Object loadXmlFragment(String schema, String tag, Class aspectClass) {
    Object obj = null;
    //obj is either of type class provided, or obj is a document instance.
    
    
    //Looking for xml config definition...
    final StringBuffer sb = new StringBuffer();
    sb.append(getSchemaLocation()).append(schema).append('/');
    sb.append(tag);
    
    if (!tag.endsWith("Type")) sb.append("Type.xml");
    else sb.append(".xml");

    InputStream is = XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(sb.toString());
    if (is != null) {
        // The provider's root class lets the resource hold a whole document tree; without one the
        // requested class itself is parsed.
        Class rootClass = getProviderRootClass(schema, aspectClass);
        if (rootClass == null) rootClass = aspectClass;
        
        try {
          obj = unmarshallXML(rootClass, is);
        } catch(Throwable t) {
          // Parse errors are only logged at FINE, leaving obj null so create falls back to a new
          // instance.
          s_logger.log(Level.FINE,"Error unmarshalling XML for config type "+sb, t);
        } finally {
          try { is.close(); } catch(IOException e) {}
        }
    }

    //Need to dig obj to locate appropriate class...
    if (obj != null) {
      //Use a cursor to step through obj until we get to the class
      XmlCursor cursor = ((XmlObject)obj).newCursor();
      // Follows the chain of last children until the schema type's Java class equals the requested
      // class; a match in an earlier sibling is not reached, and a level without children yields
      // null.
      while (obj != null && !((XmlObject)obj).schemaType().getJavaClass().equals(aspectClass)) {
        if (!cursor.toLastChild()) {
          obj = null;
          break;
        }
        obj = cursor.getObject();
      }
      cursor.dispose();
    }
    return obj;
  }
  
  /**
   * XmlObject types are built through their schema type; other classes need an accessible
   * no-argument constructor, and any failure is logged and returns null.
   */
  private Object createObject(Class aspectClass) {
    //Nothing available, create a new one
    try {
      if (XmlObject.class.isAssignableFrom(aspectClass)) {
        return createXmlObject(aspectClass);
      }
      return aspectClass.newInstance();
    } catch (Throwable t) {
      s_logger.log(Level.FINE,
                   "Error creating new instance of config type " +
                   aspectClass, t);
      return null;
    }    
  }
  
  /**
   * Looks up the public field named "type" and reads it with a null target, so the field must be
   * static, as on XMLBeans-generated interfaces; returns null when it is absent.
   */
  public static SchemaType getSchemaType(Class aspectClass) throws IllegalAccessException {
    Field typeField = null;
    Field[] fields = aspectClass.getFields();
    for (Field field:fields) {
      if ("type".equals(field.getName())) {
        typeField = field;
        break;
      }
    }
    if (typeField==null) {
      s_logger.fine("Unable to locate \"type\" field in class "+aspectClass);
      return null;
    }
   
    return (SchemaType)typeField.get(null);
  }
  
  public static XmlObject createXmlObject(Class aspectClass) throws IllegalAccessException {
    SchemaType type = getSchemaType(aspectClass);
    if (type == null) return null;
    // Creates an empty instance of the type from its own type system, with default options.
    return type.getTypeSystem().newInstance(type, null);
  }
  
  @Override
  public Object createConfigType(String type) {
    return createConfigType(type, "");
  }
  
  @Override
  public Class getArrayClass(ConfigAspect[] val) {
    // Null or empty input gives null. Otherwise it folds each element's schema type into their
    // common base type, e.g. two types both extending BaseType give BaseType's class; each
    // getObject() must be an XmlObject.
    if (val==null || val.length <= 0) return null;
    SchemaType type = ((XmlObject)val[0].getObject()).schemaType();
    for (int x=1; x < val.length;x++) {
      type = type.getCommonBaseType(((XmlObject)val[x].getObject()).schemaType());
    }
    return type.getJavaClass();
  }
  
  @Override
  public Class getClassFromTypeName(String schema, String type) {
    // E.g. schema "jms" and type "Foo" give "<type package>.jms.FooType"; a type already ending in
    // "Type" is used as is.
    StringBuffer sb = new StringBuffer(getTypePackageName());
    sb.append('.').append(schema).append('.').append(type);
    if (!type.endsWith("Type")) sb.append("Type");
    
    // Only classes that loaded are cached, so a name that fails is looked up again on every call.
    Class cls = _classCache.get(sb.toString());
    if (cls == null) {
      try {
        cls = Class.forName(sb.toString());
      } catch (Throwable th) {
        s_logger.log(Level.FINE, th.getMessage(), th);
        return null;
      }
      _classCache.put(sb.toString(), cls);
    }
    return cls;
  }
  
  @Override
  public Class getClassFromTypeName(String name) {
    return getClassFromTypeName(getConfigSchema(name), name);
    
  }
  
  @Override
  public Object deepCopy(Object obj) {
    // Only XmlObjects are copied; anything else, including null, gives null, which create treats
    // as a cache miss.
    if ((obj != null) && 
       (XmlObject.class.isAssignableFrom(obj.getClass()))) {
      return ((XmlObject) obj).copy();
    } else if (obj != null) {
      s_logger.fine("Attempt to copy non XmlObject type:"+obj.getClass());
    } else {
      s_logger.fine("Attempt to copy null type.");
    }
    return null;

  }
  
  @Override
  public Object unmarshallXML(Class cls, InputStream is) throws ConfigParsingException {
    return unmarshallXML(cls, is, null);
  }
  
  @Override
  public Object unmarshallXML(Class cls, InputStream is, Map namespaceMap) throws ConfigParsingException {
    if (XmlObject.class.isAssignableFrom(cls)) {
      try {
        Class docClazz = null;
        
        String name = "";
        try {
          //Derive the document class from the type class name
          name = cls.getName();
          name = name.substring(name.lastIndexOf('.')+1, name.length());
          if (name.endsWith("Type")) {
            name = name.substring(0, name.length()-4);
          }
          int dollarIndex = name.indexOf("$");
          if (dollarIndex > -1) {
            //We are dealing with document type
            docClazz = Class.forName(cls.getPackage().getName()+"."+name.substring(0,dollarIndex));
            name = name.substring(dollarIndex+1);
          } else {
            //This is not a Document class...
            docClazz = Class.forName(cls.getPackage().getName()+"."+name+"Document");
          }
        } catch (Exception e) {
          //This is okay to fail
        }
         
        // When no document class loads, cls's own type field drives parsing and the parsed object
        // is returned directly.
        SchemaType type = getSchemaType(docClazz != null ? docClazz : cls);
        if (type == null) {
          throw new ConfigParsingException("Unable to locate type field of "+(docClazz != null ? docClazz : cls));
        }
        XmlOptions opts = new XmlOptions();
        opts.setDocumentType(type);

        // Used only when the caller passes no map: a document type uses its root element's local
        // name as the mapping id, anything else uses "domain".
        if (namespaceMap == null) {
          String id = "domain";
          if (type.isDocumentType()) {
            id = type.getDocumentElementName().getLocalPart();
          }
          namespaceMap = getNamespaceMappings(id);
        }
        
        if (namespaceMap != null) {
          // Rewrites older namespace URIs in the input to the mapped ones while loading, so
          // documents in older namespaces parse against the current schema.
          opts.setLoadSubstituteNamespaces(namespaceMap);
        }
        Object obj = getSchemaTypeLoader(type).parse(is, type, opts);
        if (docClazz == null) {
          //No document class, return the parsed object as is
          return obj;
        }
        // The getter named after the derived element extracts the inner typed object from the
        // parsed document.
        Method method = docClazz.getMethod("get"+name);
        return method.invoke(obj);
      } catch (IllegalAccessException e) {
        s_logger.log(Level.FINE, "Attempt to unmarshall failed due to", e);
        throw new ConfigParsingException(e);
      } catch (NoSuchMethodException e) {
        s_logger.log(Level.FINE, "Attempt to unmarshall failed due to", e);
        throw new ConfigParsingException(e);
      } catch (InvocationTargetException e) {
        s_logger.log(Level.FINE, "Attempt to unmarshall failed due to", e);
        throw new ConfigParsingException(e);
      } catch (IOException e) {
        s_logger.log(Level.FINE, "Attempt to unmarshall failed due to", e);
        throw new ConfigParsingException(e);
      } catch (XmlException e) {
        s_logger.log(Level.FINE, "Attempt to unmarshall failed due to", e);
        throw new ConfigParsingException(e);
      } 
    } 
    // For non-XmlObject classes the stream is not read and null is returned.
    s_logger.fine("Attempt to unmarshall NON XmlObject type:"+cls);
    return null;
  }
  
  @Override
  public void marshallXML(Object obj, OutputStream os) throws IOException {
    marshallXML(obj, os, false);
  }
  
  @Override
  public void marshallXML(Object obj, OutputStream os, boolean useNamespaceMap) throws IOException {
    if (XmlObject.class.isAssignableFrom(obj.getClass())) {
      //Get Document Class
      XmlObject xmlObj = getDocumentClass((XmlObject)obj);
      // The namespace map (older namespace to current one) was applied when the document was read;
      // its older namespaces are no prefixes, so they are not passed as implicit namespaces: the
      // current namespaces are declared where the document uses them.
      XmlOptions opts = new XmlOptions();
      // Output is indented by two spaces, UTF-8 encoded, with namespace declarations moved up and
      // a default namespace used where possible.
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);
      opts.setCharacterEncoding("UTF-8");
      opts.setSaveAggressiveNamespaces();
      opts.setUseDefaultNamespace();
      xmlObj.save(os, opts);
    } else {
      s_logger.fine("Attempt to marshall non XmlObject type:"+obj.getClass());
    }
  }
  
  /**
   * A document is returned as is. Otherwise it scans the document types of the same type system
   * for a declared one-argument method taking exactly this object's class, creates an empty
   * document and invokes that method on it; the first match wins. With no match or a reflection
   * failure, the original object is returned.
   */
  private XmlObject getDocumentClass(XmlObject xmlObj) {
    if (xmlObj == null) return null;
    if (xmlObj.schemaType().isDocumentType()) {
      return xmlObj;
    }
    try {
      Class objClass = xmlObj.schemaType().getJavaClass();
      SchemaType[] docs = xmlObj.schemaType().getTypeSystem().documentTypes();
      //See if we can find a document class that will wrap this one
      for (SchemaType doc : docs) {
        Class c = doc.getJavaClass();
        Method[] methods = c.getDeclaredMethods();
        for (Method method : methods) {
          Class[] params = method.getParameterTypes();
          
          if (params.length == 1 && params[0].equals(objClass)) {
            XmlObject obj = createXmlObject(doc.getJavaClass());
            method.invoke(obj, xmlObj);
            return obj;
          }
        }
      }
      return xmlObj;
    } catch (IllegalAccessException e) {
      s_logger.log(Level.FINE, e.getMessage(), e);
    } catch (InvocationTargetException e) {
      s_logger.log(Level.FINE, e.getMessage(), e);
    }
    return xmlObj;
  }
  
  @Override
  public boolean isClassOfType(Class c, String type) {
    // the type's class is in the schema that holds it (a JMS or JDBC type may be in another than the config schema)
    Class cls = getClassFromTypeName(getConfigSchema(type), type);
    // True when c is the resolved class or a subtype of it; false when the name does not resolve
    // to a class.
    return cls != null && cls.isAssignableFrom(c);
  }

  public void setSchemaLocations(XmlObject obj, String schemaLocations) {
    if (obj != null && schemaLocations != null && schemaLocations.length() > 0) {
      // Sets xsi:schemaLocation at the node the new cursor starts on; null, null or empty input
      // does nothing.
      QName locationQName = new QName("http://www.w3.org/2001/XMLSchema-instance","schemaLocation");
      XmlCursor cursor = obj.newCursor();
      cursor.setAttributeText(locationQName, schemaLocations);
      cursor.dispose();
    }
  }
  
  /**
   * Triggers the shared lazy load; a load failure is only logged at SEVERE here.
   */
  public static String getSchemaLocations(String id) {
    if (_schemaLocations == null) {
      try {
        loadNamespaceMappings();
      } catch (ConfigParsingException e) {
        s_logger.log(Level.SEVERE, "Unable to load schema locations", e);
      }
    }
    return _schemaLocations.get(id);
  }
 
  /**
   * Loads on first use only; an id with no non-empty mapping returns null.
   */
  public static Map<String, String> getNamespaceMappings(String id) throws ConfigParsingException {
    if (_namespaceMappings == null) {
      loadNamespaceMappings();
    }
    return _namespaceMappings.get(id);
  }
  
  public static void loadNamespaceMappings() throws ConfigParsingException {
    // Both maps are replaced before reading, so a failed load leaves them holding only the entries
    // added before the failure.
    _namespaceMappings = new HashMap<String, Map<String, String>>();
    _schemaLocations = new HashMap<String, String>();
    
    InputStream is = null;
    try {
      // The "namespace.map.file" system property names a file-system path that takes precedence
      // over the class-path resources.
      String mapFile = System.getProperty("namespace.map.file");
      if (mapFile != null) {
        s_logger.fine("Loading namespace mappings from "+mapFile);
        is = new FileInputStream(mapFile);
      } else {
        //Load default map
        String namespaceMapFile = ConfigAspectManager.getTypeBuilder().getSchemaLocation()+NAMESPACE_MAP_FILE;
        s_logger.fine("Loading namespace mappings from "+namespaceMapFile);
        is = XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(namespaceMapFile);
        if (is == null) {
          String legacyNamespaceMapFile = ConfigAspectManager.getTypeBuilder().getSchemaLocation()+LEGACY_NAMESPACE_MAP_FILE;
          s_logger.fine("Unable to locate namespace map file "+namespaceMapFile+", loading legacy mappings from "+legacyNamespaceMapFile);
          is = XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(legacyNamespaceMapFile);
        }
      }
      if (is != null) {
        SchemamapperDocument doc = SchemamapperDocument.Factory.parse(is);
        SchemaMapperType sm = doc.getSchemamapper();
        NamespacesType[] nss = sm.getNamespacesArray();
        for (NamespacesType ns : nss) {
          String nsid = ns.getId();
          // Namespaces entries without an id are skipped entirely, including their schema
          // locations.
          if (nsid != null && nsid.length() > 0) {
            // A repeated id adds to the existing map, and a later src entry overwrites an earlier
            // one.
            Map<String, String> map = _namespaceMappings.get(nsid);
            if (map==null) {
              map = new HashMap<String,String>();
            }
            
            NamespaceMapType[] mapTypes = ns.getMapArray();
            for (NamespaceMapType nmt : mapTypes) {
              String src = nmt.getSrc();
              String dest = nmt.getDest();
              // Map entries missing src or dest are ignored.
              if (src != null && dest != null) {
                map.put(src, dest);
              }
            }
            // Empty maps are not stored, so getNamespaceMappings gives null for that id.
            if (!map.isEmpty()) {
              _namespaceMappings.put(nsid, map);
            }
            
            SchemaLocationsType slt = ns.getSchemaLocations();
            if (slt != null) {
              // Locations are joined by single spaces, e.g. ["a", "b"] gives "a b"; a repeated id
              // replaces the earlier string.
              String schemaLocations = "";
              String[] locs = slt.getLocationArray();
              if (locs != null && locs.length > 0) {
                for (int x=0; x<locs.length; x++) {
                  schemaLocations += locs[x];
                  if (x != locs.length-1) {
                    schemaLocations += " ";
                  }
                }
                _schemaLocations.put(nsid, schemaLocations);
              }
            }
          }
        }
      }
    }catch (Exception e) {
      // Any failure, including a parse error, is logged at SEVERE and rethrown wrapped in
      // ConfigParsingException.
      s_logger.log(Level.SEVERE, "Error loading namespace mappings.", e);
      throw new ConfigParsingException(e);
    } finally {
      if (is != null) {
        try { is.close(); } catch(IOException e){}
      }
    }
  }
  
  /**
   * Parses with the type's own type system; subclasses can override this to supply another loader.
   */
  public SchemaTypeLoader getSchemaTypeLoader(SchemaType type) {
    return type.getTypeSystem();
  }
}
