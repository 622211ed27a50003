/*
 * Reads, adjusts and writes the CAM system component configuration XML model of a domain.
 * outputCamConfig() takes the config target and template from the domain object store and prunes
 * ODI instances that the ODI configuration service does not list. It then rewrites each
 * datasource's target string to the remaining instances and makes each instance's preferred
 * datasource target it, and only then writes the model to disk. Datasource targets are
 * comma-separated instance names held in one string, which several helpers split, check and
 * rebuild. Other helpers map system component names to types, rename or retarget datasources, and
 * build a proxy listing JDBC datasources.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.odi.ODIHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.cam.DataSourceType;
import com.oracle.cie.domain.xml.cam.JdbcSystemResourceType;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigDocument;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CAMDomainConfigHelper
{

  private static Log s_logger = LogFactory.getLog(CAMDomainConfigHelper.class);

  /**
   * Get the Map of instance name as key and instance type as the corresponding
   * value from the template's system components.
   * 
   * @param template
   * @param compType
   * @return <String,String>
   */
  public static TreeMap<String, String> getAllSystemComponentInstances(DomainTemplate template, String compType)
  {
    // TreeMap keeps names sorted; a later aspect with the same name, from any supported type,
    // overwrites the earlier entry.
    TreeMap<String, String> map = new TreeMap<String, String>();

    for (String aType : CAMConfigConstants.SUPPORTED_COMPONENT_TYPES) {
      ConfigAspect[] aspectArray = DomainHelper.getSystemComponentsByType(template, aType);

      for (ConfigAspect aspect : aspectArray) {
        String instanceType = aspect.getString(WLSAspectTypeMap.COMPONENT_TYPE);
        // Types are upper-cased before matching, so compType must be upper case, e.g. "OHS", to
        // match an aspect typed "ohs".
        instanceType = instanceType == null ? null : instanceType.toUpperCase();
        String instanceName = aspect.getString(WLSAspectTypeMap.NAME);
        if (instanceName == null || instanceName.trim().equals("") || instanceType == null
            || instanceType.trim().equals("")) {
          s_logger.debug("Skipping SystemComponent Aspect: " + "name=" + instanceName + " type=" + instanceType);
          continue;
        }

        // A null compType keeps every named, typed instance; otherwise only exact matches of the
        // upper-cased type are kept.
        if (compType == null) {
          map.put(instanceName, instanceType);
        } else if (compType.equals(instanceType)) {
          map.put(instanceName, instanceType);
        }

      }
    }

    return map;
  }

  /*
   * Syncs the template's CAM configuration with the aspect data and writes it
   * to the configured domain location.
   */
  public static void outputCamConfig() throws GenerationException
  {
    // Both CONFIG_TARGET and TEMPLATE must already be stored in the domain namespace; they are
    // cast and used without null checks.
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
    DomainTemplate template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");

    String domainDir = target.getLocation().getAbsolutePath();
    SystemCompConfigType camConfig = template.getCamConfigurationType();
    // A template without CAM configuration writes nothing.
    if (camConfig == null) {
      return;
    }

    try {
      // Syncing must precede writing so the file holds the pruned instances and rebuilt targets;
      // an IOException from writing is wrapped as a GenerationException.
      syncWithAspect(camConfig);
      outputCamConfig(domainDir, camConfig);
    } catch (IOException x) {
      throw new GenerationException("CAM domain generation error:", x);
    }

  }

  public static void outputCamConfig(String domainDir, SystemCompConfigType camConfig) throws IOException
  {
    FileOutputStream fos = null;
    // encrypted fields should be encrypted
    ConfigExtensionManager.getManagerInstance().getHandler().processSecurity(camConfig, domainDir, true);
    String outputPathStr = domainDir + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH;
    File outputPath = new File(outputPathStr);
    // mkdirs creates missing parent directories; its result is not checked, so a failure shows up
    // when the output stream is opened.
    outputPath.mkdirs();
    File xmlFile = new File(outputPath, SystemComponentHelper.CAM_CONFIGURATION_XML_FILE);
    fos = new FileOutputStream(xmlFile);
    // The finally block closes the stream even when serialization throws.
    try {
      SystemComponentHelper.outputCamConfig(fos, camConfig);
    } finally {
      fos.close();
    }

  }

  public static void outputDomainConfig(String domainLoc, ConfigAspect domainConfigAspect) throws IOException
  {
    File saltDir = null;

    File domainLocFile = new File(domainLoc);

    // The salt directory is only resolved when domainLoc is an existing directory; otherwise null
    // is passed to the password processing.
    if (domainLocFile.isDirectory()) {
      saltDir = new File(domainLoc + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
    }

    // Password fields are processed on the aspect before system resources are written, so the
    // write sees the processed values.
    SecurityHelper.processConfigPasswordFields(domainConfigAspect, saltDir, 0, false);
    WLSXBeanDomainTypeBuilder.getInstance().writeSystemResources(domainConfigAspect, domainLocFile);

  }

  public static SystemCompConfigType getCamConfiguration(String domainDir) throws IOException
  {
    SystemCompConfigType camConfig = null;
    String camConfigFile = domainDir + "/" + SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE;
    FileInputStream is = null;

    // Any failure, including a missing file or a parse error, is rethrown as an IOException with
    // the original as its cause; a failure to close is only logged.
    try {
      is = new FileInputStream(new File(camConfigFile));
      if (is != null) {
        SystemCompConfigDocument doc = SystemComponentHelper.parseCAMConfigXML(is, domainDir);
        camConfig = doc.getSystemCompConfig();
      }
      return camConfig;
    } catch (Exception e) {
      throw new IOException("Error loading " + SystemComponentHelper.CAM_CONFIGURATION_XML_FILE, e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          s_logger.debug("Error closing " + camConfigFile);
        }
      }
    }

  }

  /**
   * Rename the first CAM datasource named oldDatasourceName to
   * newDatasourceName.
   * 
   * @param domainDir
   * @param camConfig
   * @param newDatasourceName
   * @param oldDatasourceName
   * @return boolean
   */
  public static boolean updateJDBCResourceTargeting(String domainDir, SystemCompConfigType camConfig,
      String newDatasourceName, String oldDatasourceName)
  {
    // Returns false without changing anything when an argument is null or there is no JDBC
    // resource section.
    if (domainDir == null || newDatasourceName == null || oldDatasourceName == null || camConfig == null) {
      return false;
    }

    boolean dirtyFlag = false;
    JdbcSystemResourceType jdbcRes = camConfig.getJdbcSystemResource();
    if (jdbcRes == null) {
      return false;
    }

    DataSourceType[] dsArray = jdbcRes.getDataSourceArray();
    boolean found = false;
    for (DataSourceType ds : dsArray) {
      String oldDsName = ds.getName();

      // The found flag renames only the first datasource with the old name, e.g. two "ds1" entries
      // renamed to "ds2" end up as "ds2" and "ds1".
      if (!found && oldDatasourceName.equals(oldDsName)) {
        found = true;
        ds.setName(newDatasourceName);
        dirtyFlag = true;
      }
    }

    // True only when a rename happened.
    return dirtyFlag;
  }

  /**
   * Drop ODI instances unknown to the ODI configuration service and resync the
   * datasource targets with the remaining instances.
   * 
   * @param camConfig
   */
  public static void syncWithAspect(SystemCompConfigType camConfig)
  {
    if (camConfig == null) {
      return;
    }
    OdiConfigType odiConfigType = camConfig.getOdiConfig();
    // A missing ODI section is treated as an empty instance array so the filtering loop still
    // runs.
    OdiInstanceType[] instances = odiConfigType == null ? new OdiInstanceType[0] : odiConfigType.getOdiInstanceArray();
    List<String> odiInstanceNameList = ODIConfigurationService.getInstance().getODIInstanceList();
    List<OdiInstanceType> odiInstList = new ArrayList<OdiInstanceType>();

    for (OdiInstanceType inst : instances) {
      if (inst == null) {
        continue;
      }
      // Only instances whose name the ODI configuration service lists are kept; null entries are
      // dropped too.
      if (odiInstanceNameList.contains(inst.getName())) {
        odiInstList.add(inst);
      }
    }

    OdiInstanceType[] validInstanceArray = odiInstList.toArray(new OdiInstanceType[odiInstList.size()]);
    if (odiConfigType != null) {
      // Replaces the instance array with the filtered one, so removed instances are gone before
      // datasource targets are rebuilt below.
      odiConfigType.setOdiInstanceArray(validInstanceArray);
    }
    JdbcSystemResourceType jdbcRes = camConfig.getJdbcSystemResource();
    if (jdbcRes == null) {
      return;
    }

    DataSourceType[] dsTypeArray = jdbcRes.getDataSourceArray();

    if (dsTypeArray == null || dsTypeArray.length == 0) {
      return;
    }

    // Targets are rebuilt against the pruned instances, e.g. target "a, b" with only a remaining
    // becomes "a", and with no instances left it becomes "".
    for (DataSourceType dsType : dsTypeArray) {
      String targetList = dsType.getTarget();

      // sync target list
      String newTargetList = syncOIDInstanceTarget(camConfig, targetList);

      // set new target list
      dsType.setTarget(newTargetList);
    }

    // now targeted
    processTargeting(camConfig);

  }

  /**
   * Get the targeting OID Instances for a specific datasource.
   * 
   * @param camConfig
   * @param dsName
   * @return String
   */
  public static String getDatasourcetarget(SystemCompConfigType camConfig, String dsName)
  {
    // Returns null when the config, its JDBC section or the named datasource is missing; otherwise
    // returns the raw comma-separated target string.
    if (camConfig == null) {
      return null;
    }

    JdbcSystemResourceType jdbcSystemResources = camConfig.getJdbcSystemResource();

    if (jdbcSystemResources == null) {
      return null;
    }

    DataSourceType dsType = findDatasourceTypeByName(camConfig, dsName);

    if (dsType == null) {
      return null;
    }

    return dsType.getTarget();

  }

  /**
   * Set the targeting OID Instances for a specific datasource. A non-empty
   * instance list must name existing instances.
   * 
   * @param camConfig
   * @param dsName
   * @param instanceNameList
   */
  public static void setDatasourcetarget(SystemCompConfigType camConfig, String dsName, String instanceNameList)
  {
    // Validation runs before the null checks, so a non-empty list with a null camConfig throws,
    // because isValidOIDInstance returns false for it.
    if (instanceNameList != null && !instanceNameList.trim().equals("")) {
      // do check to see whether instance specified is existent,
      boolean isValid = isValidOIDInstance(camConfig, instanceNameList);
      if (!isValid) {
        throw new RuntimeException("Specified CAM instance to be targeted is invalid!");
      }
    }

    if (camConfig == null || dsName == null) {
      return;
    }

    // adjust parameter
    if (instanceNameList == null) {
      // A null list becomes an empty target instead of a null one.
      instanceNameList = "";
    }

    // add jdbc resources
    JdbcSystemResourceType jdbcSystemResources = camConfig.getJdbcSystemResource();
    // A missing JDBC section is created on demand.
    if (jdbcSystemResources == null) {
      jdbcSystemResources = camConfig.addNewJdbcSystemResource();
    }

    // With no datasources yet, the new entry is added directly without a name lookup.
    if (jdbcSystemResources.getDataSourceArray() == null || jdbcSystemResources.getDataSourceArray().length == 0) {
      DataSourceType dsType = jdbcSystemResources.addNewDataSource();
      dsType.setName(dsName);
      dsType.setTarget(instanceNameList);
      return;
    }

    // An existing datasource of that name has its target replaced, not appended to.
    DataSourceType dsType = findDatasourceTypeByName(camConfig, dsName);
    if (dsType != null) {
      dsType.setTarget(instanceNameList);
    } else {
      // new datasource
      DataSourceType newDSType = jdbcSystemResources.addNewDataSource();
      newDSType.setName(dsName);
      newDSType.setTarget(instanceNameList);
    }

  }

  /**
   * Returns the first datasource whose name matches dsName exactly (case-sensitive), or null.
   */
  public static DataSourceType findDatasourceTypeByName(SystemCompConfigType camConfig, String dsName)
  {
    if (camConfig == null || dsName == null) {
      return null;
    }

    if (camConfig.getJdbcSystemResource() == null || camConfig.getJdbcSystemResource().getDataSourceArray().length == 0) {
      return null;
    }

    for (DataSourceType dsType : camConfig.getJdbcSystemResource().getDataSourceArray()) {
      if (dsName.equals(dsType.getName())) {
        return dsType;
      }
    }

    return null;
  }

  /**
   * Each comma-separated name, trimmed, must exactly match an instance name, and one unknown name
   * fails the whole list, e.g. "a, b" with only instance a gives false. A null list, config, ODI
   * section or instance array also gives false.
   */
  public static boolean isValidOIDInstance(SystemCompConfigType camConfig, String instanceNameList)
  {
    if (instanceNameList == null || camConfig == null || camConfig.getOdiConfig() == null || camConfig.getOdiConfig().getOdiInstanceArray() == null) {
      return false;
    }

    String[] names = instanceNameList.split(",");
    for (String aName : names) {
      if (aName == null) {
        return false;
      }
      aName = aName.trim();
      boolean found = false;

      OdiInstanceType[] instanceArray = camConfig.getOdiConfig().getOdiInstanceArray();

      for (OdiInstanceType inst : instanceArray) {
        if (aName.equals(inst.getName())) {
          found = true;
        }
      }

      if (!found) {
        s_logger.debug("The specified CAM instance deos not exist!");
        return false;
      }

    }

    return true;
  }

  /**
   * Return a list of oidInstances to be targeted after some check
   * 
   * @param camConfig
   * @param instanceNameList
   * @return String
   */
  public static String syncOIDInstanceTarget(SystemCompConfigType camConfig, String instanceNameList)
  {

    // Returns an empty string, not null, when there is no list or no ODI instances; syncWithAspect
    // then stores that and clears the datasource's target.
    if (instanceNameList == null || camConfig == null || camConfig.getOdiConfig() == null
        || camConfig.getOdiConfig().getOdiInstanceArray() == null || camConfig.getOdiConfig().getOdiInstanceArray().length == 0) {
      return "";
    }

    // Names keep their given order and are trimmed and joined without spaces, while unknown names
    // are dropped, e.g. " a , x, b" with instances a and b gives "a,b"; a name listed twice is
    // kept twice.
    String[] names = instanceNameList.split(",");
    String retList = "";
    for (String aName : names) {

      aName = aName.trim();
      OdiInstanceType[] instanceArray = camConfig.getOdiConfig().getOdiInstanceArray();

      for (OdiInstanceType inst : instanceArray) {
        if (aName.equals(inst.getName())) {
          if (retList.equals("")) {
            retList = aName;
          } else {
            retList = retList + "," + aName;
          }

        }

      }

    }
    return retList;

  }

  /**
   * 
   * @param instanceName
   * @param targetList
   * @return
   */
  private static boolean isInTargetList(String instanceName, String targetList)
  {
    // A blank instance name or blank target list counts as not targeted.
    if (instanceName == null || instanceName.trim().equals("") || targetList == null || targetList.trim().equals("")) {
      return false;
    }

    // Entries are trimmed before an exact comparison, so "a, b" contains "b".
    String[] names = targetList.split(",");
    for (String aName : names) {
      aName = aName.trim();
      if (instanceName.equals(aName)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Process the those odi instance's targeting value
   * 
   * @param camConfig
   */
  private static void processTargeting(SystemCompConfigType camConfig)
  {

    // Does nothing when there are no ODI instances.
    if (camConfig == null || camConfig.getOdiConfig() == null
        || camConfig.getOdiConfig().getOdiInstanceArray() == null || camConfig.getOdiConfig().getOdiInstanceArray().length == 0) {
      return;
    }

    OdiInstanceType[] instList = camConfig.getOdiConfig().getOdiInstanceArray();
    // loop through the odi instance list
    for (OdiInstanceType inst : instList) {

      // Only a null preferred datasource triggers the default lookup; an empty but non-null value
      // is passed on as a datasource name.
      String prefDS = inst.getPreferredDataSource();
      if (prefDS == null) {
        prefDS = ODIHelper.getDefaultPreferredDatasource(camConfig);
        // if prefDS is still null, ignore processing
        if (prefDS == null || prefDS.trim().equals("")) {
          continue;
        }
        // update prefDS to default if it is null
        inst.setPreferredDataSource(prefDS);
      }

      processTargetingPerInstance(camConfig, inst.getName(), prefDS);

    }

  }

  /**
   * 
   * @param camConfig
   * @param instName
   * @param prefDS
   */
  private static void processTargetingPerInstance(SystemCompConfigType camConfig, String instName, String prefDS)
  {
    // add jdbc resources
    JdbcSystemResourceType jdbcSystemResources = camConfig.getJdbcSystemResource();
    // Creates the JDBC section when absent.
    if (jdbcSystemResources == null) {
      jdbcSystemResources = camConfig.addNewJdbcSystemResource();
    }

    // loop through the datasource list
    DataSourceType[] dsList = jdbcSystemResources.getDataSourceArray();
    // With no datasources, the preferred one is created targeting only this instance.
    if (dsList == null || dsList.length == 0) {
      DataSourceType dsType = jdbcSystemResources.addNewDataSource();
      dsType.setName(prefDS);
      dsType.setTarget(instName);
      return;
    }

    // Only the first datasource named prefDS is updated. The instance is appended to its target
    // unless already listed, e.g. "a" becomes "a,b" for instance b, so repeated syncs add no
    // duplicates.
    for (DataSourceType dsType : dsList) {
      if (prefDS.equals(dsType.getName())) {
        boolean isIn = isInTargetList(instName, dsType.getTarget());
        if (isIn) {
          // exit if it is already in the target list
          return;
        }
        if (dsType.getTarget() == null || dsType.getTarget().trim().equals("")) {
          dsType.setTarget(instName);
        } else {
          String existingTarget = dsType.getTarget();

          dsType.setTarget(existingTarget + "," + instName);

        }

        return;
      }
    }

    // required preferredData source is not available in current
    // datasource list
    // so create a new DataSource entry.
    DataSourceType dsType = jdbcSystemResources.addNewDataSource();
    dsType.setName(prefDS);
    dsType.setTarget(instName);
    return;

  }
  
  /**
   * Builds a proxy whose lsc map holds key "ds": the service's JDBC datasource names joined by ",
   * ", e.g. [x, y] gives "x, y", or an empty string when there are none.
   */
  public static CAMProxy getDatasoutceTypeProxy(){
    CAMProxy prx = new CAMProxy();
    List<String> dsList = ODIConfigurationService.getInstance().getJdbcDatasourceList();
    if (dsList == null || dsList.size() == 0){
      prx.getLscMap().put("ds", "");
      return prx;
    }
    
    String dsInstances = "";
    for (String ds : dsList){
      if (dsInstances.equals("")){
        dsInstances = ds;
      }
      else{
        dsInstances = dsInstances + ", "+ ds;
      }
      // The entry is overwritten on each pass, so after the loop it holds the full joined list.
      prx.getLscMap().put("ds", dsInstances);
    }
    
    return prx;
  }

}
