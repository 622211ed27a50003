/*
 * Builds XMLBeans configuration objects for a schema and tag, or for a class, and parses and saves
 * them as XML. create resolves the class and returns a deep copy of a cached template when it has
 * one. Otherwise it loads a default XML fragment from the classpath through unmarshallXML, or
 * falls back to an empty instance, and caches a copy of the result. Parsing and saving apply
 * per-document namespace maps and schema locations, which are held in two static maps shared by
 * every instance and filled lazily by loadNamespaceMappings. The type package, schema location,
 * config schema and provider root class come from getTypePackageName, getSchemaLocation,
 * getConfigSchema and getProviderRootClass.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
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

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This class implements the XMLBeans framework specific operations required by 
 * the IDomainTypeBuilder interface.
 */
public abstract class XBeanDomainTypeBuilder implements IDomainTypeBuilder {

	/**
	 * Keyed by a namespace id, which is a document element's local name or "domain". Each value
	 * maps a source namespace to a destination namespace and is used for load substitution and for
	 * implicit namespaces on save. Null until loadNamespaceMappings runs.
	 */
	protected static Map<String,Map<String,String>> _namespaceMappings = null;
	
	/**
	 * Namespace id to a space-separated schemaLocation string; filled together with
	 * _namespaceMappings.
	 */
	protected static Map<String,String> _schemaLocations = null;
	
	public static String NAMESPACE_MAP_FILE = "namespacemap.xml";
	
	public static String LEGACY_NAMESPACE_MAP_FILE = "legacy-namespacemap.xml";

	/**
	 * Class to a template object; create hands out deep copies, so callers never modify the cached
	 * template.
	 */
	protected final HashMap<Class,Object> _typeCache = new HashMap<Class,Object>();
	/**
	 * Fully qualified class name to loaded class; only successful lookups are stored, so a failing
	 * name is retried on every call.
	 */
	protected final HashMap<String,Class> _classCache = new HashMap<String,Class>();

	private static Log s_logger = LogFactory.getLog(XBeanDomainTypeBuilder.class);
	
	
	/**
	 * True for an element whose type maps to no built-in Java type and whose content is not
	 * simple, so it needs its own XmlObject.
	 */
	public static boolean isComplexType(SchemaProperty property) {
		return property.getJavaTypeCode() == SchemaProperty.NOT_JAVA_TYPE &&
			   !property.isAttribute() && 
			   property.getType().getContentType() != SchemaType.SIMPLE_CONTENT; 
	}
	
	
	/**
	 * Nearly the complement of isComplexType: any Java type code above NOT_JAVA_TYPE, any
	 * attribute, or any simple-content element counts as simple.
	 */
	public static boolean isSimpleType(SchemaProperty property) {
		return property.getJavaTypeCode() > SchemaProperty.NOT_JAVA_TYPE ||
		  	   property.isAttribute() ||
		  	   property.getType().getContentType() == SchemaType.SIMPLE_CONTENT; 
	}
	
	

	/**
	 * Returns null when the class cannot be resolved, because create(schema, null) returns null.
	 */
	public Object create(String schema, String tag) {
		Class cls = this.getClassFromTypeName(schema, tag);
		
		return create(schema,cls);
	}
	
	/*
	 * Certain classes may be referenced using a super class.  In such cases, the schema
	 * cannot be derived from the package name, and instead needs to be provided or derived.     
	 */
	public Object create(Class cls) {
		// A null schema makes create derive it from the class's package.
		return create(null,cls);
	}
	
	
	public Object create(String schema, Class cls) {
		if (cls == null)
			return null;
		
		Object obj = null;
		
		// A cached non-XmlObject template deep-copies to null, so the code falls through and
		// rebuilds the object.
		if (_typeCache.containsKey(cls)) {
			obj = this.deepCopy(_typeCache.get(cls));
			
			if (obj != null)
				return obj;
		}
		
		String className = cls.getName();
		int index = className.lastIndexOf(".");
		if (schema == null) {
			// Takes the package segment after the type package. Example: type package "p.types"
			// and class "p.types.domain.ServerType" give schema "domain". cls must live under that
			// package for these substring indexes to hold.
			schema = className.substring(this.getTypePackageName().length()+1,index);
			
			//  Check if schema references actual schema file
			//  if not, attempt to extract meaningful schema reference from
			//  package reference...assumes related classes in similar
			//  directory structure
			if (!this.isConfigSchema(schema)) {
				// Walks the package segments from the innermost outward, skipping "impl". Example:
				// "a.jdbc.impl.DsType" yields "jdbc".
				String [] split = cls.getName().split("\\.");
				for (int x=split.length-2;x>-1;x--) {
					if ("impl".equals(split[x]))  {
						continue;
					} else {
						schema = split[x];
						break;
					}
				}				
			}
		}
			
		// The simple class name, such as "ServerType", becomes the tag.
		String tag = className.substring(index+1);
		
		// A default fragment on the classpath takes precedence; an empty instance is created only
		// when no fragment loads.
		obj = loadXmlFragment(schema,tag,cls);
		
		if (obj == null) {
			obj = createObject(cls);
		} 
		
		if (obj != null) {
			// Caches a separate copy so the returned object and the template stay independent. A
			// non-XmlObject result caches null, which later calls treat as a miss.
			_typeCache.put(cls,deepCopy(obj));
		}

		return obj;
	}

	
	abstract public Object createConfigType(String schema, String tag);
	
	
	public Class getProviderRootClass(String schema) {
		return getProviderRootClass(schema,null);
	}
	
	
	abstract public Class getProviderRootClass(String schema, Class fallback);
	
	
	/**
	 * Builds the resource path; with location "schemas/", schema "domain" and tag "Server" or
	 * "ServerType", both give "schemas/domain/ServerType.xml".
	 */
	private Object loadXmlFragment(String schema, String tag, Class cls) {
		Object obj = null;
		
		StringBuffer sb = new StringBuffer();
		sb.append(getSchemaLocation()).append(schema).append('/');
		sb.append(tag);
		
		if (!tag.endsWith("Type")) {
			sb.append("Type.xml");
		} else {
			sb.append(".xml");
		}
		
		InputStream is = 
				XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(sb.toString());
		
		if (is != null) {
			// The fragment is parsed as the provider root class when there is one, else as cls
			// itself.
			Class rootClass = getProviderRootClass(schema,cls);
			
			if (rootClass == null) 
				rootClass = cls;
			
			// Parse failures are logged only at debug level and treated as no fragment, so create
			// falls back to an empty object.
			try {
				obj = unmarshallXML(rootClass,is);
			} catch (Throwable th) {
				s_logger.debug("Error unmarshalling XML for config type " + sb,th);
			} finally {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		
		// The parsed root may be an enclosing type. The cursor descends through the last child at
		// each level until the object's Java class equals cls; if no such child exists, the result
		// is null.
		if (obj != null) {
			XmlCursor cursor = ((XmlObject)obj).newCursor();
			while (obj != null && !((XmlObject)obj).schemaType().getJavaClass().equals(cls)) {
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
	 * XmlObject interfaces cannot be built with newInstance, so they go through their schema type.
	 * Other classes need a public no-arg constructor. Any failure yields null.
	 */
	private Object createObject(Class cls) {
		Object obj = null;
		
		try {
			if (XmlObject.class.isAssignableFrom(cls)) {
				obj = createXmlObject(cls);
			} else {
				obj = cls.newInstance();
			}
		} catch (Throwable th) {
			s_logger.debug("Error creating new instance of config type " + cls,th);
		}
		
		return obj;
	}
	
	
	/**
	 * Reads the static "type" field declared directly on clazz (getDeclaredFields skips inherited
	 * ones) and asks its type system for a new instance. Returns null when the class has no such
	 * field.
	 */
	public static XmlObject createXmlObject(Class clazz) throws IllegalAccessException {
		Field[] fields = clazz.getDeclaredFields();
		Field f = null;
		
		for (Field field : fields) {
			if ("type".equals(field.getName())) {
				f = field;
				break;
			}
		}
		
		if (f != null) {
			SchemaType type = (SchemaType) f.get(null);
			return (XmlObject) type.getTypeSystem().newInstance(type,null);
		}
		
		return null;
	}
	
	
	public Object createConfigType(String type) {
		return createConfigType(type,"");
	}

	
	/**
	 * Folds getCommonBaseType over all elements, so two sibling subtypes yield their shared base
	 * type's Java class. A null or empty array returns null, and each element's getObject must be
	 * an XmlObject.
	 */
	public Class getArrayClass(ConfigAspect[] val) {
		if (val != null && val.length > 0) {
			SchemaType type = ((XmlObject)val[0].getObject()).schemaType();
			
			for (int x=1;x<val.length;x++) {
				type = type.getCommonBaseType(((XmlObject)val[x].getObject()).schemaType());
			}
			
			return type.getJavaClass();
		}
		
		return null;
	}
	
	
	/**
	 * Builds "<package>.<schema>.<name>Type", adding "Type" only when missing. Example: schema
	 * "domain" and name "Server" give "<package>.domain.ServerType". A load failure is logged and
	 * returns null without caching.
	 */
	public Class getClassFromTypeName(String schema, String name) {
		StringBuffer sb = new StringBuffer(getTypePackageName());
		sb.append('.').append(schema).append('.').append(name);
		
		if (!name.endsWith("Type")) {
			sb.append("Type");
		}
		
		Class cls = _classCache.get(sb.toString());
		
		if (cls == null) {		
			try { 
				cls = Class.forName(sb.toString());
			} catch (Throwable th) {
				s_logger.debug(th,th);
				return null;
			}
		
			_classCache.put(sb.toString(),cls);
		}
		
		return cls;
	}
	
	
	public Class getClassFromTypeName(String name) {
		return getClassFromTypeName(getConfigSchema(),name);
	}
	
	
	/**
	 * Relies on XmlObject.copy. Every other input, including null, returns null, which create
	 * treats as a cache miss.
	 */
	public Object deepCopy(Object obj) {
		if (obj != null && XmlObject.class.isAssignableFrom(obj.getClass())) {
			return ((XmlObject)obj).copy();
		} else {
			if (obj != null) {
				s_logger.debug("Attempt to copy non XmlObject type:" + obj.getClass());
			} else {
				s_logger.debug("Attempt to copy null type.");
			}
		}
		
		return null;
	}

	
	public Object unmarshallXML(Class c, InputStream is) throws ConfigParsingException {
		return unmarshallXML(c,is,null);
	}
	
	
	/**
	 * Finds the document wrapper from the class name. "ServerType" becomes document class
	 * "ServerDocument" with getter "getServer". A nested "FooDocument$Foo" uses "FooDocument" and
	 * "getFoo". If no such class exists, the exception is swallowed and c's own type field is
	 * used.
	 */
	public Object unmarshallXML(Class c, InputStream is, Map namespaceMap) throws ConfigParsingException {
		Object obj = null;
		
		if (XmlObject.class.isAssignableFrom(c)) {
			Class docClazz = null;
			String name = "";
			
			try {
				name = c.getName();
				name = name.substring(name.lastIndexOf('.')+1,name.length());
				if (name.endsWith("Type")) {
					name = name.substring(0,name.length()-4);
				}	
				
				int iIndex = name.indexOf("$");
				
				if (iIndex > -1) {
					docClazz = Class.forName(c.getPackage().getName() + "." + name.substring(0,iIndex));
					name = name.substring(iIndex+1);
				} else {
					docClazz = Class.forName(c.getPackage().getName() + "." + name + "Document");
				}
			} catch (Exception e) {
				// No document class found; fall back to the class's own type field
			} 
			
			try {
				Field f = null;
				// Reads public fields, including inherited ones, of the document class when found,
				// else of c.
				Field[] fields = docClazz != null ? docClazz.getFields() : c.getFields(); 
				
				for (Field field : fields) {
					if ("type".equals(field.getName())) {
						f = field;
						break;
					}
				}
				
				if (f == null) {
					throw new ConfigParsingException("Unable to locate type field of " + (docClazz != null ? docClazz : c));
				}
				
				SchemaType type = (SchemaType) f.get(null);
				
				if (type == null) {
					throw new ConfigParsingException("Unable to determine schema type of " + (docClazz != null ? docClazz : c));
				}
				
				XmlOptions opts = new XmlOptions();
				opts.setDocumentType(type);
				
				// With no map given, looks it up by the document element's local name, or "domain"
				// for non-document types. An unknown id returns null, so no substitution is
				// applied.
				if (namespaceMap == null) {
					String id = "domain";
					
					if (type.isDocumentType())
						id = type.getDocumentElementName().getLocalPart();
					
					namespaceMap = getNamespaceMappings(id);
				}
				
				if (namespaceMap != null) {
					// Source namespaces in the input are replaced by destination namespaces while
					// parsing, so documents written against another namespace still bind to these
					// compiled types.
					opts.setLoadSubstituteNamespaces(namespaceMap);
				}
				
				obj = type.getTypeSystem().parse(is,type,opts);
				
				// Unwraps the document to its root element through the derived getter, so callers
				// get an instance of c rather than its document.
				if (docClazz != null) {
					Method method = docClazz.getMethod("get" + name);
					return method.invoke(obj);
				}
				
				return obj;
			} catch (IllegalAccessException e) {
				s_logger.debug("Attempt to unmarshall failed due to",e);
				throw new ConfigParsingException(e);
			} catch (NoSuchMethodException e) {
				s_logger.debug("Attempt to unmarshall failed due to",e);
				throw new ConfigParsingException(e);
			} catch (InvocationTargetException e) {
				s_logger.debug("Attempt to unmarshall failed due to",e);
				throw new ConfigParsingException(e);
			} catch (IOException e) {
				s_logger.debug("Attempt to unmarshall failed due to",e);
				throw new ConfigParsingException(e);
			} catch (XmlException e) {
				s_logger.debug("Attempt to unmarshall failed due to",e);
				throw new ConfigParsingException(e);
			}
		}
		
		// A non-XmlObject class is only logged and yields null.
		s_logger.debug("Attempt to unmarshall NON XmlObject type:" + c);
		
		return null;
	}

	
	public void marshallXML(Object obj, OutputStream os) throws IOException {
		marshallXML(obj,os,false);
	}
	
	
	public void marshallXML(Object obj, OutputStream os, boolean useNamespaceMap) throws IOException {
		// obj must be non-null, because getClass is called on it.
		if (XmlObject.class.isAssignableFrom(obj.getClass())) {
			// Wrapping a bare element in its document type gives the saved output a root element.
			XmlObject xmlObj = getDocumentClass((XmlObject) obj);
			Map namespaceMap = null;
			
			if (useNamespaceMap) {
				Field f = null;
				Field[] fields = xmlObj.getClass().getFields();
				
				for (Field field : fields) {
					if ("type".equals(field.getName())) {
						f = field;
						break;
					}
				}
				
				if (f != null) {
					try {
						SchemaType type = (SchemaType) f.get(null);
						
						if (type != null && type.isDocumentType()) {
							// The namespace map for the document's element name is passed as
							// implicit namespaces, so those mappings count as already in scope
							// when saving.
							namespaceMap = getNamespaceMappings(type.getDocumentElementName().getLocalPart());
							
						}
					} catch (Exception e) {
						s_logger.debug("Unable to retrieve namespace map for " + xmlObj,e);
					}
				}
			}
			
			// Indents with two spaces, uses UTF-8, moves namespace declarations up as far as
			// possible and uses a default namespace.
			XmlOptions opts = new XmlOptions();
			opts.setSavePrettyPrint();
			opts.setSavePrettyPrintIndent(2);
			opts.setCharacterEncoding("UTF-8");
			opts.setSaveAggressiveNamespaces();
			opts.setUseDefaultNamespace();
			
			if (namespaceMap != null) {
				opts.setSaveImplicitNamespaces(namespaceMap);
			}
						
			xmlObj.save(os,opts);
		} else {
			s_logger.debug("Attempt to marshall non XmlObject type:" + obj.getClass());
		}
	}
	
	
	/**
	 * Scans the document types of the object's own type system for any declared method taking
	 * exactly the object's Java class as its only parameter. It builds an empty document, invokes
	 * that method with the object and returns the document. The first match wins. With no match or
	 * a reflection failure, the object is returned unchanged.
	 */
	private XmlObject getDocumentClass(XmlObject xmlObj) {
		if (xmlObj == null) {
			return null;
		}
		
		if (xmlObj.schemaType().isDocumentType()) {
			return xmlObj;
		}
		
		try {
			Class objClass = xmlObj.schemaType().getJavaClass();

			SchemaType[] docs = (SchemaType[]) xmlObj.schemaType().getTypeSystem().documentTypes();
			
			for (SchemaType doc : docs) {
				Class c = doc.getJavaClass();
				
				Method[] methods = c.getDeclaredMethods();
				for (Method method : methods) {
					Class[] params = method.getParameterTypes();
					
					if (params.length == 1 && params[0].equals(objClass)) {
						XmlObject obj = createXmlObject(doc.getJavaClass());
						method.invoke(obj,xmlObj);
						
						return obj;
					}
				}
			}
			
			return xmlObj;
		} catch (IllegalAccessException e) {
			s_logger.debug(e,e);
		} catch (InvocationTargetException e) {
			s_logger.debug(e,e);
		}
		
		return xmlObj;
	}

	
	/**
	 * True when c is the named type in the config schema or a subtype of it.
	 */
	public boolean isClassOfType(Class c, String type) {
		return getClassFromTypeName(type).isAssignableFrom(c);
	}
	
	
    /**
     * Sets xsi:schemaLocation on the element the new cursor starts at; null or empty input does
     * nothing.
     */
    public void setSchemaLocations(XmlObject obj, String schemaLocations) {
    	if (obj == null || schemaLocations == null || schemaLocations.length() == 0) 
    		return;
    	
        QName locationQName = new QName("http://www.w3.org/2001/XMLSchema-instance","schemaLocation");
        XmlCursor cursor = obj.newCursor();
        
        cursor.setAttributeText(locationQName,schemaLocations);
        cursor.dispose();
    }	
    
    
    /**
     * Loads the maps on first use and logs load failures instead of throwing.
     */
    public static String getSchemaLocations(String id) {
    	if (_schemaLocations == null) {
    		try {
    			loadNamespaceMappings();
    		} catch (ConfigParsingException e) {
    			s_logger.error("Unable to load schema locations",e);
    		}
    	}
    	
    	return _schemaLocations.get(id);
    }
    
    
	/**
	 * Loads lazily, unlike getSchemaLocations, and lets load errors propagate. Returns null for an
	 * id with no mappings.
	 */
	public static Map<String,String> getNamespaceMappings(String id) throws ConfigParsingException {
    	if (_namespaceMappings == null) {
    		loadNamespaceMappings();
    	}
    	
    	return _namespaceMappings.get(id);
    }
    
    
    /**
     * Both maps are replaced before reading, so after a failed load they are non-null and partly
     * filled, and later lookups do not retry.
     */
    public static void loadNamespaceMappings() throws ConfigParsingException {
    	_namespaceMappings = new HashMap<String,Map<String,String>>();
		_schemaLocations = new HashMap<String,String>();
    	
    	InputStream is = null;
    	
    	try {
    		// The system property "namespace.map.file" names a filesystem path and overrides the
    		// classpath lookup. Without it, the main map file under the type builder's schema
    		// location is tried, then the legacy file. If neither exists, the maps stay empty and
    		// no error is raised.
    		String mapFile = System.getProperty("namespace.map.file");
    		
    		if (mapFile != null) {
        		s_logger.debug("Loading namespace mappings from " + mapFile);
        		is = new FileInputStream(mapFile);
        	} else {
        		String namespaceMapFile = ConfigAspectManager.getTypeBuilder().getSchemaLocation() + NAMESPACE_MAP_FILE;
	    		s_logger.debug("Loading namespace mappings from " + namespaceMapFile);
	    		is = XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(namespaceMapFile);
	    		
	    		if (is == null) {
	    			String legacyNamespaceMapFile = ConfigAspectManager.getTypeBuilder().getSchemaLocation() + LEGACY_NAMESPACE_MAP_FILE;
	    			s_logger.debug("Unable to locate namespace map file " + namespaceMapFile + ", loading legacy mappings from " + legacyNamespaceMapFile);
	    			is = XBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(legacyNamespaceMapFile);
	    		}		
        	}
    		
    		if (is != null) {
    			SchemamapperDocument doc = SchemamapperDocument.Factory.parse(is);
    			SchemaMapperType sm = doc.getSchemamapper();
    			NamespacesType[] nss = sm.getNamespacesArray();
    			
    			for (NamespacesType ns : nss) {
    				String nsid = ns.getId();
    				
    				if (nsid != null && nsid.length() > 0) {
    					// A repeated id adds its entries to the map already stored for it.
    					Map<String,String> map = _namespaceMappings.get(nsid);
    					
    					if (map == null) {
    						map = new HashMap<String,String>();
    					}
    					
        				NamespaceMapType[] mapTypes = ns.getMapArray();
        				
        				for (NamespaceMapType nmt : mapTypes) {
    	    				String src = nmt.getSrc();
    	    				String dest = nmt.getDest();
    	    				
    	    				// Entries missing either side are skipped.
    	    				if (src != null && dest != null) {
    	    					map.put(src,dest);
    	    				}
        				}
        				
        				// An id whose map ends up empty is not stored, so getNamespaceMappings
        				// returns null for it.
        				if (!map.isEmpty()) {
        					_namespaceMappings.put(nsid,map);
        				}

        				SchemaLocationsType slt = ns.getSchemaLocations();
        				
        				if (slt != null) {
        					// Joins locations with single spaces, e.g. ["a", "b"] becomes "a b". A
        					// repeated id with locations replaces the earlier string.
        					String schemaLocations = "";
        					
        					String [] locs = slt.getLocationArray();
        					if (locs != null && locs.length > 0) {
        						for (int x=0;x<locs.length;x++) {
        							schemaLocations += locs[x];
        							
        							if (x != locs.length-1) {
        								schemaLocations += " ";
        							}
        						}
        						
        						_schemaLocations.put(nsid,schemaLocations);
        					}
        				}
			    	}
    			}	
    		}
    	} catch (Exception e) {
    		// Any failure, including a parse error, is logged and rethrown as
    		// ConfigParsingException; the stream is still closed in finally.
    		s_logger.error("Error loading namespace mappings.",e);
    		throw new ConfigParsingException(e);
    	} finally {
    		if (is != null) {
    			try {
					is.close();
				} catch (IOException e2) {
				}
    		}
    	}
    }

}
