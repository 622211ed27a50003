/*
 * Maps WAS configuration type names onto four schema layers (config, cell, jms, jdbc) and gives
 * the parent builder each layer's root class, base class, resource paths and type map. A type name
 * is resolved to a schema by loading the generated class TYPE_PACKAGE_NAME.schema.NameType for
 * each schema in turn. createConfigType chains that lookup, the inherited create and
 * getSchemaBaseType, then sets the new object's name by reflection.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.was.cell.BaseType;
import com.oracle.cie.domain.xml.was.cell.WasCellType;
import com.oracle.cie.domain.xml.was.config.ConfigurationType;
import com.oracle.cie.domain.xml.was.config.WasConfigType;
import com.oracle.cie.domain.xml.was.jdbc.JdbcBaseType;
import com.oracle.cie.domain.xml.was.jdbc.WasJdbcType;
import com.oracle.cie.domain.xml.was.jms.JmsBaseType;
import com.oracle.cie.domain.xml.was.jms.WasJmsType;

import java.io.InputStream;
import java.lang.reflect.Method;

public class WasXBeanDomainTypeBuilder extends XBeanDomainTypeBuilder {
  
  private static WasXBeanDomainTypeBuilder _instance = null;
  
  /**
   * Creates the shared instance on the first call and returns the same one afterwards; the
   * constructor is private.
   */
  public static WasXBeanDomainTypeBuilder getInstance() {
    if (_instance == null) {
      _instance = new WasXBeanDomainTypeBuilder();
    }
    
    return _instance;
  }
    
  private WasXBeanDomainTypeBuilder() {
  }
    
  private static Log _log = LogFactory.getLog(WasXBeanDomainTypeBuilder.class);

  public static final String TYPE_PACKAGE_NAME = "com.oracle.cie.domain.xml.was";
  
  public static final String CONFIG_WAS_SCHEMA = "config";  
  public static final String CONFIG_WAS_CELL_SCHEMA = "cell";
  public static final String CONFIG_WAS_JMS_SCHEMA = "jms"; 
  public static final String CONFIG_WAS_JDBC_SCHEMA = "jdbc";
   
  /**
   * The order matters: getConfigSchema returns the first schema whose package holds a matching
   * class, so if two layers define the same type name, the earlier entry wins.
   */
  public static final String[] CONFIG_SCHEMAS = 
    { 
      CONFIG_WAS_SCHEMA, 
      CONFIG_WAS_CELL_SCHEMA,
      CONFIG_WAS_JMS_SCHEMA,
      CONFIG_WAS_JDBC_SCHEMA
    };
  
  private static final String SCHEMA_LOC =  "resources/config-was/xml/";
  private static final String CONFIG_PATH = "config-was/";
  public static final String TYPE_MAP_XML = "XBeanTypeMap.xml"; 

  @Override
  public String getConfigSchema() {
    return CONFIG_WAS_SCHEMA;
  }
  
  @Override
  public String getConfigSchema(String t) {
    // AdminServer and ClusterMember types are defined as Server types
    if (t.equals(WasAspectTypeMap.ADMIN_SERVER) || t.equals(WasAspectTypeMap.CLUSTER_MEMBER)) {
      t = WasAspectTypeMap.SERVER;
    }
    for (String schema : CONFIG_SCHEMAS) {
      try {
        // For a type name "Foo" this tries com.oracle.cie.domain.xml.was.config.FooType, then
        // cell.FooType, jms.FooType and jdbc.FooType; if none loads, the method returns null.
        Class.forName(TYPE_PACKAGE_NAME + "." + schema + "." + t + "Type");
        return schema;
      } catch (ClassNotFoundException e) {
        continue;
      }
    }
    return null;
  }
  
   @Override
  public boolean isConfigSchema(String schema) {
    for (String s : CONFIG_SCHEMAS) {
      if (s.equals(schema)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getSchemaLocation() {
    return SCHEMA_LOC;
  }
  
  @Override
  public String getConfigPath() {
    return CONFIG_PATH;
  }

  /**
   * A cell keeps no configuration pending activation apart from its configuration, so this is the
   * configuration path.
   */
  @Override
  public String getPendingPath() {
    return CONFIG_PATH;
  }

  @Override
  public String getTypePackageName() {
    return TYPE_PACKAGE_NAME;
  }
  
  @Override
  public Class getProviderRootClass() {
    // Uses the config schema as the default layer.
    return getProviderRootClass(CONFIG_WAS_SCHEMA);
  }
  
  @Override
  public Class getProviderRootClass(String schema, Class c) {
    // Only the schema string picks the root class; the class argument is ignored, and an unknown
    // or null schema gives null.
    if (CONFIG_WAS_SCHEMA.equals(schema)) {
      return WasConfigType.class;
    } else if (CONFIG_WAS_CELL_SCHEMA.equals(schema)) {
      return WasCellType.class;
    } else if (CONFIG_WAS_JMS_SCHEMA.equals(schema)) {
      return WasJmsType.class;
    } else if (CONFIG_WAS_JDBC_SCHEMA.equals(schema)) {
      return WasJdbcType.class;
    } 
    return null;
  }
  
  @Override
  public boolean isConfigType(Class c) {
    String className = c.getName();
    for (String schema: CONFIG_SCHEMAS) {
      // A prefix test, so classes in any subpackage of a schema package also count as config
      // types.
      if (className.startsWith("com.oracle.cie.domain.xml.was." + schema)) {
        return true;
      } 
    }
    return false;
  }
  
  @Override
  public InputStream getAspectTypeMap() {
    // Loads XBeanTypeMap.xml from resources/config-was/xml/ through the class loader; the result
    // is null if that resource is not on the class path.
    return WasXBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(SCHEMA_LOC + TYPE_MAP_XML);
  }
  
  /**
   * Like create, this method creates an instance of a type specified by
   * argument typeName. This method also sets the "name" attribute 
   * of WAS config aspect instances.
   * @param typeName
   * @param name
   * @return
   */
  public Object createConfigType(String typeName, String name) {
    // A null schema here leads getSchemaBaseType to return null, so the name is not set and an
    // error is logged.
    String schema = getConfigSchema(typeName);
    Object obj = create(schema, typeName);
    // If the created object has a name, set it
    try {
      Class c = getSchemaBaseType(schema);
      if (c != null) {
        // The name is set only when the created object extends its schema's base class, because
        // setName is looked up on that base class.
        if (c.isAssignableFrom(obj.getClass())) {
          Method setName = c.getMethod("setName", new Class[] {String.class});
          setName.invoke(obj, name);
        } else {
          _log.debug(obj.getClass() + " is not assignable from the " + schema + " base class " + c);
        }
      }  else {
        _log.error("Unable to locate schema base type for schema " + schema);
      }
    } catch (Exception e) {
      // Any failure while setting the name, including a null object from create, is only logged;
      // the object is still returned, possibly without its name.
      _log.error("Encountered problem attempting to set name to object of type " + typeName, e);
    }
    return obj;
  }
  
  /**
   * Gives the shared base class of each schema's generated types, or null for any other schema
   * string.
   */
  public Class getSchemaBaseType(String schema) {
    if (CONFIG_WAS_SCHEMA.equals(schema)) {
      return ConfigurationType.class;
    } else if (CONFIG_WAS_CELL_SCHEMA.equals(schema)) {
      return BaseType.class;
    } else if (CONFIG_WAS_JMS_SCHEMA.equals(schema)) {
      return JmsBaseType.class;
    } else if (CONFIG_WAS_JDBC_SCHEMA.equals(schema)) {
      return JdbcBaseType.class;
    } 
    return null;
  }
}
