/*
 * Creates the per-instance runtime files for the OHS system components of the domain template held
 * in the shared domain object store. It also answers lookups over that template and over template
 * jars. createSystemComponentRuntime reads CONFIG_TARGET and TEMPLATE from the store. It first
 * copies the domain's security/cwallet.sso into each named OHS instance's keystores/default
 * directory. Only in standalone mode does it then copy each instance configuration directory into
 * an "instances" subfolder. The wallet path is chosen by that same standalone flag, so in
 * standalone mode the wallet goes under the instances path.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CAMHelper {

  private static Log s_logger = LogFactory.getLog(CAMHelper.class);

  /**
   * Registers the CAM resource bundles with ResourceBundleManager under the domain namespace;
   * nothing else in this class calls it.
   */
  public static void loadCAMSystemResources() {
    ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE,
      CAMConfigConstants.RESOURCE_BUNDLES);
  }
 
  /*
   * Initializes the Oracle wallet of each OHS instance and, in standalone mode,
   * copies each OHS instance configuration directory into its "instances" directory.
   */
  public static void createSystemComponentRuntime() throws IOException {
    
    // Both store entries must already be present: neither target nor template is null-checked
    // before use.
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
    DomainTemplate template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
    String dloc = target.getLocation().getAbsolutePath();

    // create initial ~.sso file
    initInstanceOracleWallet(template, dloc);

    // follow steps below only when running under standAlone mode
    if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone())
      return;

    String from;
    String to;

    // Of the supported types only "OHS" is processed; the comparison ignores case, but the name
    // from the constants is used unchanged in the paths below.
    for (String typeName : CAMConfigConstants.SUPPORTED_COMPONENT_TYPES) {
      // Only the OHS component is handled
      if (!typeName.equalsIgnoreCase("OHS")) {
        continue;
      }

      ConfigAspect[] aspectArray = DomainHelper.getSystemComponentsByType(template, typeName);
      for (ConfigAspect aspect : aspectArray) {
        String instanceName = aspect.getString(WLSAspectTypeMap.NAME);
        // Blank names such as "  " are skipped too, because trimming leaves an empty string.
        if (instanceName == null || instanceName.trim().equals("")) {
          // if the name of instance is null or empty, skip it.
          s_logger.debug("Skipping SystemComponent Aspect tha has null or empty name");
          continue;
        }
        // Example: dloc "/d", type "OHS", instance "ohs1" gives from "/d/<CAM path>/OHS/ohs1" and
        // to "/d/<CAM path>/OHS/instances/ohs1".
        from =
          dloc + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" + typeName + "/" + instanceName;
        to =
          dloc + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" + typeName + "/" + "instances" +
          "/" + instanceName;

        File toFile = new File(to);
        WLSGeneratorHelper.copyDirectory(new File(from), toFile);
      }

    }
  }

  /**
   * Applies the same OHS-only filtering and blank-name skipping as createSystemComponentRuntime,
   * then hands each remaining instance to initOracleWalletForInstance.
   */
  private static void initInstanceOracleWallet(DomainTemplate template, String domainLocation) throws IOException {
    for (String typeName : CAMConfigConstants.SUPPORTED_COMPONENT_TYPES) {
      // Only OHS systemComponent is supported
      if (!typeName.equalsIgnoreCase("OHS")) {
        continue;
      }

      ConfigAspect[] aspectArray = DomainHelper.getSystemComponentsByType(template, typeName);
      for (ConfigAspect aspect : aspectArray) {
        String instanceName = aspect.getString(WLSAspectTypeMap.NAME);
        if (instanceName == null || instanceName.trim().equals("")) {
          // if the name of instance is null or empty, skip it.
          s_logger.debug("Skipping SystemComponent Aspect has null or empty name");
          continue;
        }
        initOracleWalletForInstance(domainLocation, typeName, instanceName);
      }      
    }
  }

  /**
   * Copies the domain-level wallet into one instance's keystore. It returns without copying when
   * typeName is empty or the source wallet is absent, and it never overwrites a wallet that
   * already exists at the target.
   */
  private static void initOracleWalletForInstance(String domain, String typeName,
                                                  String instanceName) throws IOException {
    if (StringUtil.isNullOrEmpty(typeName)) {
      s_logger.warn("Skipping OracleWallet initialization for empty instance name");
      return;
    }

    s_logger.debug("init OracleWallet for " + typeName + " instance " + instanceName);


    // Source example: domain "/d" reads "/d/security/cwallet.sso".
    File walletDir = new File(domain, "security");
    File wallet = new File(walletDir, "cwallet.sso");
    if (!wallet.exists()) {
      s_logger.warn("OracleWallet file not found: " + wallet.getAbsolutePath());
      return;
    }

    File toFile;
    // Example for type "OHS" and instance "ohs1": standalone gives
    // "config/fmwconfig/components/OHS/instances/ohs1/keystores/default/cwallet.sso" under the
    // domain, otherwise the same path without "instances/".
    if (ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
      toFile = new File(domain,
                        "config/fmwconfig/components/" +
                        typeName + "/" + "instances" + "/" + instanceName + "/" +
                        "keystores/default/" +
                        "cwallet.sso");
    } else {
      toFile = new File(domain,
                        "config/fmwconfig/components/" +
                        typeName + "/" + instanceName + "/" +
                        "keystores/default/" +
                        "cwallet.sso");
    }

    if (toFile.exists()) {
      s_logger.warn("Skipping OracleWallet initialization for existing wallet: " +
                    toFile.getAbsolutePath());

    } else {
      // mkdirs returns false when the directory already exists, so the exists() check is what lets
      // an existing parent proceed to the copy.
      boolean created = toFile.getParentFile().mkdirs();

      if (created || toFile.getParentFile().exists()) {
        s_logger.debug("Copying file from " + wallet.getAbsolutePath() + " to " +
                       toFile.getAbsolutePath());
        ConfigHelper.copyFile(wallet, toFile);
      } else {
        // Reached only when the parent directory neither could be created nor already exists.
        throw new IOException("Unable to create dir: " + toFile.getParentFile().getAbsolutePath());
      }
    }


  }


  /**
   * Scans every system component in the template's domain config, not only the supported types,
   * comparing COMPONENT_TYPE without regard to case. A null argument, a null or empty component
   * array and a null element each lead to no match.
   */
  public static boolean existSystemComponentType(String systemCompType) {
    if (systemCompType == null) {
      return false;
    }
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    DomainTemplate template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
    ConfigAspect[] components = template.getDomainConfig().getBeanValueArray(
      WLSAspectTypeMap.SYSTEM_COMPONENT);
    if (components != null && components.length > 0) {
      for (ConfigAspect compAspect : components) {
        if (compAspect != null) {
          String type = compAspect.getString(WLSAspectTypeMap.COMPONENT_TYPE);
          if (systemCompType.equalsIgnoreCase(type)) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  
  
  /**
   * read file contents to a list.
   * 
   * @param fileName the file to read
   * @return the lines of the file
   * @throws IOException if the file cannot be read
   */
  public static List<String> readData(String fileName) throws IOException {
    // InputStreamReader is built without a charset, so the platform default encoding applies. Line
    // terminators are dropped, and an empty file yields an empty list.
    List<String> data = new ArrayList<String>();
    BufferedReader buffReader = null;
    try {
      buffReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
      String thisLine;
      while ((thisLine = buffReader.readLine()) != null) {
        data.add(thisLine);
      }
    } catch (IOException e) {
        s_logger.error("error reading file: " + fileName, e);
        // The failure is logged here and rethrown with the original exception as its cause; errors
        // from close below are ignored.
        throw new IOException(e);
    } finally {
      if (buffReader != null) {
        try {
          buffReader.close();
        } catch (IOException e) {
        }
      }

    }
    return data;
  }
  
  
  /**
   * Check if the specified template jar contains an entry matching one of the
   * packed CAM template identifiers.
   * 
   * @param templateFile the template jar
   * @return true if a matching entry is found, false otherwise or if the jar cannot be read
   */
  public static boolean isPackedCamTemplate(File templateFile) {
    
    // Returns false both when no entry matches and when the jar cannot be opened or read, so
    // callers cannot tell the two apart.
    JarFile templateJar = null;
    try {
      templateJar = new JarFile(templateFile);
      Enumeration enu = templateJar.entries();
      while (enu.hasMoreElements()) {
        JarEntry entry = (JarEntry) enu.nextElement();
        String jeName = entry.getName();
        if ( jeName != null && ! jeName.trim().equals("")) {
          boolean isMatched = false;
          for(String identifier : CAMConfigConstants.PACKED_CAM_TEMPLATE_IDENTIFIER) {
            // String.matches treats each identifier as a regular expression that must match the
            // whole entry name, not just a part of it.
            isMatched = jeName.matches(identifier);
            if(isMatched) {
              return true;
            }
          }
        }
      }
      
    } catch (IOException ioe){
      s_logger.warn("Can't access template jar.", ioe);
      return false;
    } finally {
      if (templateJar != null) {
        try {
          templateJar.close();
        } catch (IOException e) {
        }
      }
    }
    // Every non-blank entry was tested against every identifier without a match.
    return false;  
  }
  
}
