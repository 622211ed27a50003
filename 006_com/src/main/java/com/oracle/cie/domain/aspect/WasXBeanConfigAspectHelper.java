package com.oracle.cie.domain.aspect;

public class WasXBeanConfigAspectHelper extends XBeanConfigAspectHelper {

  /**
   * Only reachable through getInstance, because the constructor is private. Created on the first
   * call.
   */
  private static WasXBeanConfigAspectHelper _instance = null;
  
  public static WasXBeanConfigAspectHelper getInstance() {
    if (_instance == null) {
      _instance = new WasXBeanConfigAspectHelper();
    }
    
    return _instance;
  }  
  
  private WasXBeanConfigAspectHelper() {
  }
  
  /**
   * Return the "schema" location that the aspect was defined in, from the range of values supported by the 
   * config aspect helper. Schemas are configuration layer names e.g. config, cell, jms. Note the values 
   * could be null if the aspect does not use a known configuration layer.
   *
   * The implementation checks which package the aspect is in, and compares this to the list of known schemas
   * for the aspect helper. If the package matches one of these values, that value is returned, else null is returned.
   *
   * @param aspect the aspect to get the schema for
   * @return the schema the aspect is in, or null
   */
  public String getConfigAspectSchema(ConfigAspect aspect) {
    // The schema comes from the package of the aspect's backing object, so a class in
    // com.oracle.cie.domain.xml.was.jms gives "jms". The first schema in CONFIG_SCHEMAS whose
    // prefix matches wins.
    String className = aspect.getObject().getClass().getName();
    for (String schema: WasXBeanDomainTypeBuilder.CONFIG_SCHEMAS) {
      if (className.startsWith("com.oracle.cie.domain.xml.was."+schema)) {
        return schema;
      }
    }
    return null;
  }
  
  public static final String DEPLOYMENT_MANAGER_TYPE = "DEPLOYMENT_MANAGER";
  public static final String APPLICATION_SERVER_TYPE = "APPLICATION_SERVER";
  
  /**
   * Return whether the specified Server aspect represents a DEPLOYMENT_MANAGER.
   * @param serverAspect
   * @return 
   */
  public boolean isDeploymentManagerType(ConfigAspect serverAspect) {
    // False for a null aspect, for a type other than Server, or when the server type is not
    // exactly DEPLOYMENT_MANAGER (case-sensitive).
    return ((serverAspect != null) && 
            (WasAspectTypeMap.SERVER.equals(serverAspect.getTypeName())) && 
            (DEPLOYMENT_MANAGER_TYPE.equals(serverAspect.getString(WasAspectTypeMap.SERVER_TYPE)))); 
  }
  
  /**
   * Return whether the specified Server aspect represents an APPLICATION_SERVER.
   * @param serverAspect
   * @return 
   */
  public boolean isApplicationServerType(ConfigAspect serverAspect) {
    // False for a null aspect, for a type other than Server, or when the server type is not
    // exactly APPLICATION_SERVER (case-sensitive).
    return ((serverAspect != null) && 
        (WasAspectTypeMap.SERVER.equals(serverAspect.getTypeName())) && 
        (APPLICATION_SERVER_TYPE.equals(serverAspect.getString(WasAspectTypeMap.SERVER_TYPE)))); 
  }

}
