/*
 * Manages node manager setup for a domain that is being created or reconfigured. It records
 * domains in a nodemanager.domains property file, builds node manager properties from the template
 * and its machine beans, and writes them to nodemanager.properties. It also stores user
 * credentials, either as a hashed file or in the domain's security configuration, and reads and
 * writes the XML forms of node manager info and properties. Property data moves in order:
 * readNodeManagerProperties loads a file into the template's aspect, updateProperties overwrites
 * address, port, start script, java home, home and log file, writeNodeManagerProperties copies the
 * aspect into the NodeManagerProperties singleton, and createNodeManagerPropertiesFile stores that
 * singleton. The singleton is shared state, and registerDomainToNodeManager also records the
 * domains file path in it.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.nodemanager.NodeManagerProperties;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.configxb.SecurityConfigurationType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfoDocument;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import com.oracle.cie.domain.xml.nodemanager.properties.NMPropertiesType;
import com.oracle.cie.encryption.EncryptionService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

public class DomainNodeManagerHelper {
  public static final String NODE_MANAGER_FILE = "config-nodemanager.xml";
  public static final String NODE_MANAGER_PROPERTIES_XML_FILE = "nodemanager-properties.xml";
  public static final String NODE_MANAGER_PATH = "config/nodemanager/";
  public static final String NODE_MANAGER_SECRECT_PROPERTY_FILE = "nm_password.properties";
  public static final String NODE_MANAGER_PROPERTIES_FILE = "nodemanager.properties";
  public static final String NODE_MANAGER_LOG_FILE = "nodemanager.log";
  public static final String NODE_MANAGER_DOMAINS_FILE = "nodemanager.domains";
  public static final String NODE_MANAGER = "nodemanager";
  public static final String NODE_MANAGER_DOMAINS_DIRECTORY = "common/nodemanager/";
  public static final String NODE_MANAGER_DOMAINS_HEADER = "Domains and directories created by Configuration Wizard";
  private static final Logger s_logger = Logger.getLogger(DomainNodeManagerHelper.class.getName());
  public static final String TRUE = "TRUE";
  public static final String NODEMGR_PORT_KEY = "NODEMGR_PORT";
  public static final String NODEMGR_INSTALL_OPTION_KEY = "nodeMgrSvc.install";
  public static final String NODEMGR_ALREADY_INSTALLED_KEY = "nodemanager.installed";
  private static IObjectStore _objStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
  public static final String NM_KEY = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\Oracle WebLogic NodeManager";
  public static final String NM_REGISTRY_NAME = "DisplayName";
  public static final String NM_REGISTRY_TYPE = "REG_SZ";

  
  /**
   * Registers the domain in the nodemanager.domains file of the given node manager home,
   * dropping entries whose directories no longer exist.
   * @return the files and directories created
   */
  public static Collection<File> registerDomainToNodeManager(String newDomainName, String newDomainDirectory, File nmHome) throws Exception {
    ArrayList<File> createdFiles = new ArrayList<File>();
    // nmHome is reported as created only when its absolute path does not start with the directory
    // from getUserInstallDir. This is a plain string prefix test, so with that directory at
    // /opt/home, /opt/home/common/nodemanager is left out of the list and /data/nm is added.
    if (!nmHome.getAbsolutePath().startsWith(getUserInstallDir())){
      createdFiles.add(nmHome);
    }
    Properties prop = new Properties();
    File nodeManagerDomainsFile = new File(nmHome, NODE_MANAGER_DOMAINS_FILE);

    // A missing or unreadable file leaves prop empty, so the file is written fresh and holds only
    // the new domain.
    if (nodeManagerDomainsFile.canRead()) {
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(nodeManagerDomainsFile);
        prop.load(fis);
        fis.close();
      } catch (Exception ex) {
        String err = "Got error in reading the node manager " + nodeManagerDomainsFile + " property file!";
        s_logger.log(Level.FINE, err, ex);
        // Read failures are rethrown as a plain Exception that carries only the message; the cause
        // appears only in the FINE log.
        throw new Exception(err);
      } finally {
        try{
          if (fis != null){
            fis.close();          
          }
        } catch(Exception e){
          
        }
      }
    }

    // Entries whose directory no longer exists are dropped before saving. The new domain is set
    // afterwards, so its entry is kept even if its directory does not exist yet.
    Enumeration domainNames = prop.propertyNames();
    while (domainNames.hasMoreElements()) {
      String domainName = (String)domainNames.nextElement();
      String domainDirectory = prop.getProperty(domainName);
      File aPath = new File(domainDirectory);
      if (!aPath.exists()) {
        prop.remove(domainName);
      }
    }



    //overwrite property or add new property to Properties.
    prop.setProperty(newDomainName, newDomainDirectory);
    FileOutputStream fos = null;
    try {
      // The whole file is rewritten from prop, with the header comment, so entries pruned above
      // disappear from disk.
      fos = new FileOutputStream(nodeManagerDomainsFile);
      prop.store(fos, NODE_MANAGER_DOMAINS_HEADER);
    } catch (Exception ex) {
      String err = "Got error in writing the node manager " + nodeManagerDomainsFile + " property file!";
      s_logger.log(Level.FINE, err, ex);
      throw new Exception(err);
    } finally {
      try{
        if(fos != null) fos.close();
      }catch(Exception e){}
    }
    // Records the absolute path of the domains file in the shared singleton.
    // writeNodeManagerProperties later copies a DomainsFile value only when the singleton has
    // none, so this path is kept.
    NodeManagerProperties.getInstance().setProperty(WLSAspectTypeMap.DOMAINS_FILE,
                                                    nodeManagerDomainsFile.getAbsolutePath());
    createdFiles.add(nodeManagerDomainsFile);
    return createdFiles;
  }

  /**
   * Resolves the home through getNodeManagerHome, which may create the directory, and registers
   * only when a writable home exists and manual setup is off; otherwise it returns an empty list.
   * A null NodeManagerInfo gives a null home, so getManualNodeManagerSetup is never reached in
   * that case.
   */
  public static Collection<File> registerDomainToNodeManager(String newDomainName, String newDomainDirectory, DomainTemplate template) throws Exception {
    File nmHome = getNodeManagerHome(template);
    if (nmHome != null && !template.getNodeManagerInfo().getManualNodeManagerSetup()) {
    return registerDomainToNodeManager(newDomainName, newDomainDirectory, nmHome);
    } 
    return new ArrayList<File>();
  }
  
  
  
  /**
   * Loads nodemanager.properties from the old home (oldNodeManager true) or from the current home
   * into the template's aspect, creating the aspect if the template has none. With no home or no
   * file, the template's aspect is returned unchanged, possibly null.
   */
  public static ConfigAspect readNodeManagerProperties(DomainTemplate template, boolean oldNodeManager) {
    NodeManagerInfo nodeManager = template.getNodeManagerInfo();
    ConfigAspect nmProperties = template.getNodeManagerProperties();
    File nodeManagerPropetiesFile = null;
    FileInputStream fis = null;

    // Reading goes ahead when there is no NodeManagerInfo or when either home is set.
    if (nodeManager == null || nodeManager.getNodeManagerHome() != null ||
        nodeManager.getOldNodeManagerHome() != null) {
      try {
        File nmHome = null;
        if (oldNodeManager) {
          nmHome = (nodeManager.getOldNodeManagerHome() != null) ? new File(nodeManager.getOldNodeManagerHome()) : null;

        } else {
          nmHome = getNodeManagerHome(template);
        }
        if (nmHome == null) {
          return nmProperties;
        }
        Properties prop = new Properties();

        nodeManagerPropetiesFile = new File(nmHome + File.separator + NODE_MANAGER_PROPERTIES_FILE);
        if (nodeManagerPropetiesFile.exists()) {
          fis = new FileInputStream(nodeManagerPropetiesFile);
          prop.load(fis);

          if (nmProperties == null) {
            nmProperties =
                ConfigAspectManager.getAspectBuilder().createAspect(NMPropertiesType.Factory.newInstance());
          }
          for (Map.Entry<Object, Object> entry : prop.entrySet()) {
            // When migrating from an old home, only keys the aspect already knows are copied; for
            // the current home every key is copied. For example, an unknown key Foo in the old
            // file is skipped during migration but set when rereading the current home.
            if (nmProperties.contains(entry.getKey().toString()) || !oldNodeManager) {
              // Each string from the file is converted to the aspect's declared type for that
              // attribute before it is stored.
              Object value =
                ConfigHelper.getTypedValue(nmProperties.getValueType(entry.getKey().toString()), String.valueOf(entry.getValue()));
              nmProperties.setValue(entry.getKey().toString(), value);
            }
          }
        }
      } catch (Exception ex) {
        String err = "Got error in reading the node manager " + nodeManagerPropetiesFile + " file!";
        s_logger.log(Level.FINE, err, ex);
        // On any failure the aspect is returned as filled so far, and the error goes only to the
        // FINE log.
        return nmProperties;
      }
      finally{
        try{
          if (fis != null){
            fis.close();
          }
        } catch(Exception e){
          
        }
      }
    }
    return nmProperties;
    
  }

  /**
   * Copies each attribute that is explicitly set in the template's aspect into the
   * NodeManagerProperties singleton. PropertiesVersion is never copied.
   */
  public static void writeNodeManagerProperties(DomainTemplate template, boolean overwriteDefaults) {
    ConfigAspect nmProperties = template.getNodeManagerProperties();
    NodeManagerProperties nodeManagerProperties = NodeManagerProperties.getInstance();
    if (nmProperties != null) {
      String[] attributeNames = nmProperties.getAttributeNames();

      for (String attributeName : attributeNames) {
        if (!(attributeName.equals(WLSAspectTypeMap.PROPERTIES_VERSION))) {
          // DomainsFile is copied only when the singleton holds no value or an empty one, so the
          // path recorded by registerDomainToNodeManager survives.
          if (!(attributeName.equals(WLSAspectTypeMap.DOMAINS_FILE)) ||
              (nodeManagerProperties.getProperty(attributeName) == null ||
               nodeManagerProperties.getProperty(attributeName).equals(""))) {
            // Attributes whose value is not set in the underlying XML object are skipped.
            if (XBeanConfigAspect.isValueSet(nmProperties.getObject(), attributeName)) {
              // With overwriteDefaults true, a value fills only a missing or empty singleton
              // entry; with false, it replaces existing entries. For example, if the singleton has
              // ListenPort 5556 and the aspect has 5557, true keeps 5556 and false stores 5557.
              if (overwriteDefaults) {
                if (nodeManagerProperties.getProperty(attributeName) == null ||
                    nodeManagerProperties.getProperty(attributeName).equals("")) {
                  nodeManagerProperties.setProperty(attributeName, String.valueOf(nmProperties.getValue(attributeName)));
                }
              } else {
                nodeManagerProperties.setProperty(attributeName, String.valueOf(nmProperties.getValue(attributeName)));
              }
            }
          }
        }
      }
    }  
  }

  /**
   * Prepares the node manager properties in the singleton and, when a home is available, stores
   * them to nodemanager.properties. Returns the file written, or an empty list.
   */
  public static Collection<File> createNodeManagerPropertiesFile(DomainTemplate template,
                                                            boolean isReconfig) {
    NodeManagerInfo nodeManager = template.getNodeManagerInfo();
    ArrayList<File> createdFiles = new ArrayList<File>();

    // Runs when there is no NodeManagerInfo, or when setup is not manual and a password is
    // present.
    if (nodeManager == null ||
        !(nodeManager.getManualNodeManagerSetup() || nodeManager.getPassword() == null)) {
      File nodeManagerPropetiesFile = null;
      FileOutputStream fos = null;
      File nmHome = null;
      // The home is resolved only when one is configured. An unwritable home ends the method with
      // an empty list before any property is touched.
      if (nodeManager != null && nodeManager.getNodeManagerHome() != null) {
        nmHome = getNodeManagerHome(template);
        if (nmHome == null) {
          return new ArrayList();
        }
      }
      // Reconfig has three paths. MIGRATE with an old home rereads the old file, keeping only
      // known keys, and writes with the info's overwrite flag. A per-domain or custom-location
      // node manager rereads the current file and replaces entries. With no old home and type NEW,
      // it starts from an empty aspect and fills only missing entries. If an old home is set or
      // the type is not NEW but neither inner case matches, nothing is changed.
      if (isReconfig) {
        if(nodeManager != null) {
          if ((nodeManager.getOldNodeManagerHome() != null && !nodeManager.getOldNodeManagerHome().equals("")) || nodeManager.getNodeManagerUpgradeType() != NodeManagerUpgradeTypeType.NEW) {
            if(nodeManager.getOldNodeManagerHome() != null && nodeManager.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE){
              template.setNodeManagerProperties(readNodeManagerProperties(template, true));
              updateProperties(template, nmHome);
              if(nodeManager.getOverwriteDefaults()){
                writeNodeManagerProperties(template, true);            
              } else {
                writeNodeManagerProperties(template, false);
              }
            } else if(nodeManager.getPerDomainNodeManager() || nodeManager.getCustomLocationNodeManager()) {
              template.setNodeManagerProperties(readNodeManagerProperties(template, false));
              updateProperties(template, nmHome);
              writeNodeManagerProperties(template, false);
            } 
          } else {
            template.setNodeManagerProperties(ConfigAspectManager.getAspectBuilder().createAspect(NMPropertiesType.Factory.newInstance()));
            updateProperties(template, nmHome);
            writeNodeManagerProperties(template, true);
          }
        }
      } else {
        // For a new domain the template's aspect is refreshed only when a home exists, then its
        // set values replace the singleton's entries.
        if (nmHome != null) {
          updateProperties(template, nmHome);
        }
        writeNodeManagerProperties(template, false);
      }
      
      
      
      
      try {
        Properties prop = new Properties();
        // Without a home the singleton has been updated but no file is written.
        if (nmHome == null) {
          return createdFiles;
        }


        nodeManagerPropetiesFile = new File(nmHome + File.separator + NODE_MANAGER_PROPERTIES_FILE);
        
        fos = new FileOutputStream(nodeManagerPropetiesFile);
        // The whole singleton is stored, not just the template's aspect, so entries set by earlier
        // calls such as DomainsFile are included.
        prop.putAll(NodeManagerProperties.getInstance().getNodeManagerProperties());
        prop.store(fos, "Node manager properties");


        
      } catch (Exception ex) {
        String err = "Got error in writing the node manager " + nodeManagerPropetiesFile + " file!";
        s_logger.log(Level.FINE, err, ex);
        return createdFiles;
      } finally {
        // The finally block runs before the return in the catch block, so the file is in the
        // returned list even when writing failed after the path was built.
        if(nodeManagerPropetiesFile != null) createdFiles.add(nodeManagerPropetiesFile);
        try{
          if (fos != null){
            fos.close();
          }
        } catch(Exception e){}
        }
        
      }
      return createdFiles;
      }

  /*** Encode Node Manager password */
  public static void encodeConfigNodeManager(NodeManagerInfo nodemanagerInfo) throws Exception {
    String nmPassword = nodemanagerInfo.getPassword();    
    if (nmPassword != null) {
      nmPassword = ConfigManager.getAppServerSecurityService().mima(nmPassword, EncryptionService.ENCODE);
    }
    nodemanagerInfo.setPassword(nmPassword);
  }
  
  /**
   * Counterpart of the ENCODE overload above: the password is passed through the same service with
   * DECODE and written back, and a null password stays null.
   */
  public static void decodeConfigNodeManager(NodeManagerInfo nodemanagerInfo) throws Exception {
    String nmPassword = nodemanagerInfo.getPassword();    
    if (nmPassword != null) {
      nmPassword = ConfigManager.getAppServerSecurityService().mima(nmPassword, EncryptionService.DECODE);
    }
    nodemanagerInfo.setPassword(nmPassword);
  }

  /**
   * Converts the password through SecurityHelper.convUP with the salt directory and mode 0, the
   * same mode createNodeManagerSecrectConfigFile uses before storing it.
   */
  public static void encodeConfigNodeManager(String saltDir, NodeManagerInfo nodemanagerInfo) throws Exception {
    String nmPassword = nodemanagerInfo.getPassword();    
    if (nmPassword != null) {
      nmPassword = SecurityHelper.convUP(nmPassword, saltDir, 0);
    }
    nodemanagerInfo.setPassword(nmPassword);
  }
  
  /**
   * Same conversion with mode 1, the mode updateConfigNodeManager also uses when reading the
   * stored password back.
   */
  public static void decodeConfigNodeManager(String saltDir, NodeManagerInfo nodemanagerInfo) throws Exception {
    String nmPassword = nodemanagerInfo.getPassword();    
    if (nmPassword != null) {
      nmPassword = SecurityHelper.convUP(nmPassword, saltDir, 1);
    }
    nodemanagerInfo.setPassword(nmPassword);
  }
  
  /**
   * Copies the node manager user name and password from the domain's security configuration into
   * the info. The password goes through convUP mode 1. Null values leave the matching info field
   * unchanged, and if there is no security configuration nothing changes.
   */
  public static void updateConfigNodeManager(String saltDir, NodeManagerInfo  nodemanagerInfo,  Template template) throws Exception {
    ConfigAspect sc =  template.getDomainConfig().getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
    if(sc != null) {
      String un = sc.getString(WLSAspectTypeMap.NODEMANAGER_USERNAME);
      String pw = sc.getString(WLSAspectTypeMap.NODEMANAGER_PASSWORD);
      if (pw != null) {
        pw = SecurityHelper.convUP(pw, saltDir, 1);
        nodemanagerInfo.setPassword(pw);
      }
      if (un != null) nodemanagerInfo.setUserName(un);    
    }
  }
  
  
  /**
   * Writes nm_password.properties under the domain's node manager path with one property, hashed.
   * Its value comes from a static getNMSecretHash method invoked by reflection; the null target
   * selects a static call.
   */
  public static Collection<File> createNodeManagerSecrectPropertyFile(byte [] id,
                                                            byte[] pw, 
                                                            String domainDir, String startMode) {
    ArrayList<File> createdFiles = new ArrayList<File>();
    
    File nodeManagerSecrectPropertyFile = null;
    FileOutputStream fos = null;
    
    try {
      // The directory is domainDir joined with the path from WLSXBeanDomainTypeBuilder, so the
      // file always lands inside the given domain.
      String nodeManagerPath = domainDir + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainNodeManagerPath();

      nodeManagerSecrectPropertyFile = new File(nodeManagerPath + File.separator + NODE_MANAGER_SECRECT_PROPERTY_FILE);
      // Creates missing parent directories so the output stream can be opened.
      nodeManagerSecrectPropertyFile.getParentFile().mkdirs();
      // The output file is opened before the hash is computed; a failing hash is raised as an
      // IllegalStateException.
      fos = new FileOutputStream(nodeManagerSecrectPropertyFile);
      String nmHash = (String) ReflectionHelper.process("weblogic.nodemanager.server.NMEncryptionHelper",
                                                        null, "getNMSecretHash",
                                                        new Class[] { String.class, String.class, String.class },
                           new Object[] { domainDir, new String(id), new String(pw) });
      Properties prop = new Properties();
      prop.setProperty("hashed", nmHash);
      prop.store(fos, "Node manager user information");



    } catch (Exception ex) {
      String err = "Got error in writing the node manager secrect " + nodeManagerSecrectPropertyFile + " property file!";
      s_logger.log(Level.FINE, err, ex);
      // Unlike most writers here, which log and return, failures here are thrown to the caller as
      // IllegalStateException with the cause attached.
      throw new IllegalStateException(err, ex);
    } finally {
      if(nodeManagerSecrectPropertyFile != null) createdFiles.add(nodeManagerSecrectPropertyFile);

      try{
        if(fos != null)  fos.close();
      } catch(Exception e) {
      }
    }
    
    return createdFiles;
  }
  
  /**
   * Does nothing when node manager is not supported. Otherwise it stores the user name as given
   * and the password converted with convUP mode 0 in the domain's security configuration, which
   * updateConfigNodeManager reads back with mode 1.
   */
  public static void createNodeManagerSecrectConfigFile(byte [] id, byte[] pw, String saltDir, 
                                                        ConfigAspect domainConfig) throws Exception {
    if (!SupportedFeatureHelper.isNodemanagerSupported()) return;
    String nmPassword = SecurityHelper.convUP(new String(pw), saltDir, 0);
    ConfigAspect sc = domainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
    // A missing security configuration bean is created, attached to the domain config, and given
    // the domain's name.
    if(sc == null) {
      SecurityConfigurationType scObj = SecurityConfigurationType.Factory.newInstance();
      sc = ConfigAspectManager.getAspectBuilder().createAspect(scObj);
      domainConfig.setBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION, sc);
      sc.setString(WLSAspectTypeMap.NAME, domainConfig.getString(WLSAspectTypeMap.NAME));
    }
    sc.setString(WLSAspectTypeMap.NODEMANAGER_USERNAME, new String(id));
    sc.setString(WLSAspectTypeMap.NODEMANAGER_PASSWORD, nmPassword);
  }
                                                           

                                                       


   	
  /**
   * Directory prefix used by registerDomainToNodeManager to decide whether the node manager home
   * counts as a created file.
   */
  public static String getUserInstallDir() throws Exception{
    return ProductDirectoryHelper.getWebLogicHome();

  }

  /**
   * Deletes any existing file and then marshals the aspect's XML object into a new one.
   */
  public static void writeNodeManagerProperties(ConfigAspect nmProperties, File f) throws Exception {
    if (f.exists()) {
      f.delete();
    }
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(f);
      writeNodeManagerProperties(nmProperties, out);
    } finally {
      if (out != null) {
        try {
          out.close();
        }catch(Exception ignore) {}
      }
    }
  }

  /**
   * A null stream is a no-op. The stream is closed after marshalling even though the caller
   * supplied it, so nothing more can be written to it.
   */
  public static void writeNodeManagerProperties(ConfigAspect nmProperties, OutputStream out) throws Exception {
    if (out == null) {
      return; // nothing to do
    }
    try {
      ConfigAspectManager.getTypeBuilder().marshallXML(nmProperties.getObject(), out);
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (Exception ignore) {
        }
      }
    }
  }



  /**
   * Same delete-then-write pattern as the properties variant, for NodeManagerInfo.
   */
  public static void write(NodeManagerInfo info, File f) throws Exception {
    if (f.exists()) {
      f.delete();
    }
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(f);
      writeNodeManagerInfo(info, out);
    } finally {
      if (out != null) {
        try {
          out.close();
        }catch(Exception ignore) {}
      }
    }
  }

  /**
   * Writes the specified JavaBean to the specified output stream in XML format.
   * @param nodemanager object model to be written
   * @param out output stream to use to write.
   */
  public static void writeNodeManagerInfo(NodeManagerInfo nodemanager, OutputStream out) {
    // Wraps the info in a new document and saves it pretty-printed with a two-space indent in
    // UTF-8. The stream is flushed and closed.
    if (out == null) {
      return; // nothing to do
    }
    try {
      NodeManagerInfoDocument doc = NodeManagerInfoDocument.Factory.newInstance();
      doc.setNodeManagerInfo(nodemanager);
      XmlObject xmlObj = doc;
      XmlOptions opts = new XmlOptions();
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);
      opts.setCharacterEncoding("UTF-8");


      // write it out
      xmlObj.save(out, opts);
      out.flush();
      out.close();
    } catch (IOException e) {
      // the javadocs on XMLObject.save(OutputStream, XMLOptions)
      // seem to imply no parsing exceptions would occur
      // but an IOException might occur
      s_logger.log(Level.WARNING,"Unable to persist NodeManagerInfo",e);
    }
  }
  
  /**
   * Returns a JavaBean object loaded from the XML specified in the inputstream. After reading, the inputstream is closed.
   * @param is inputstream to parse.
   * @return NodeManagerInfo a populated JavaBean object or null if there is no valid data to load from the XML.
   * @throws ConfigParsingException
   */
  public static NodeManagerInfo parseNodeManagerInfo(InputStream is) throws ConfigParsingException {
    s_logger.fine("Parsing config-nodemanager.xml .....");
    NodeManagerInfo nodemanagerInfo = null;

    try {
      
      // The error listener collects validation errors into this list so they can be logged one by
      // one when validation fails.
      List errors = new LinkedList();
      
      HashMap nsMap = new HashMap();
      

      XmlOptions xo = new XmlOptions();
      // The namespace substitution map is empty, so no namespaces are rewritten on load.
      xo.setLoadSubstituteNamespaces(nsMap);
      xo.setErrorListener(errors);
      
      NodeManagerInfoDocument doc = NodeManagerInfoDocument.Factory.parse(is, xo);
      nodemanagerInfo = doc.getNodeManagerInfo();
      // A document that parses but fails schema validation logs each collected error and is then
      // rejected, even though nodemanagerInfo was already read.
      if (!doc.validate(xo)) {
        Iterator it = errors.iterator();
        while (it.hasNext()) {
          XmlError err = (XmlError)it.next();
          XmlValidationError verr = (XmlValidationError)err;
          s_logger.severe("FATAL ERROR in validating config-nodemanager.xml: " + verr.toString());
        }
        throw new Exception("config-nodemanager.xml validation failed.");
      }
    } catch (Exception x) {
      s_logger.log(Level.SEVERE, "Fail to parse config-nodemanager.xml", x);
      // Every failure, parsing or validation, becomes a ConfigParsingException with a fixed
      // message; the original cause is only logged.
      throw new ConfigParsingException("Parsing config-nodemanager.xml failed!");
    } finally {
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException iox) {
        // ignore
        }
    }
    return nodemanagerInfo;
  }  //parseNodeManagerInfo
  
  
 
  
  /**
   * Returns a JavaBean object loaded from the XML specified in the inputstream. After reading, the inputstream is closed.
   * @param is inputstream to parse.
   * @return ConfigAspect a populated JavaBean object.
   * @throws ConfigParsingException
   */
  public static ConfigAspect parseNodeManagerProperties(InputStream is) throws ConfigParsingException {
    XmlObject obj = null;

      try {
        s_logger.fine("Parsing nodemanager-properties.xml .....");

        obj =
            (XmlObject)ConfigAspectManager.getTypeBuilder().unmarshallXML(NMPropertiesType.class, is);
      if (obj == null) {
        throw new ConfigParsingException("Could not parse through the nodemanager-properties.xml");
      }
    } catch (Exception x) {
      s_logger.log(Level.SEVERE, "Fail to parse nodemanager-properties.xml", x);
      throw new ConfigParsingException("Parsing nodemanager-properties.xml failed!");
    } finally {
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException iox) {
        // ignore
      }
    }
    return ConfigAspectManager.getAspectBuilder().createAspect(obj);

  }


  /**
   * Returns the configured home as a File, creating its directories when missing. Returns null
   * when no home is configured or the directory is not writable afterwards. Callers get the
   * directory creation as a side effect.
   */
  public static File getNodeManagerHome(DomainTemplate template) {
    File nmHome = null;
    NodeManagerInfo nodeManager = template.getNodeManagerInfo();
    if (nodeManager != null && nodeManager.getNodeManagerHome() != null) {
      nmHome = new File(nodeManager.getNodeManagerHome());
    } 

    if (nmHome != null && !nmHome.exists()) {
      nmHome.mkdirs();
    }

    if (nmHome != null && !nmHome.canWrite()) {
      s_logger.fine("Can not write nodemanager.domains. Directory: " + nmHome +
                    " could not be created or is not writable!");
      return null;
    }
    return (nmHome);
  }


  /**
   * Overwrites the aspect's listen address and port, start script, java home, home and log file.
   * Does nothing when the template has no aspect.
   */
  public static void updateProperties(DomainTemplate template, File nmHome) {
    ConfigAspect nmProperties = template.getNodeManagerProperties();
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    if(nmProperties == null) return;
    Map<String,String> map = findNodeManagerHostPort(template);
    nmProperties.setString(WLSAspectTypeMap.LISTEN_ADDRESS, map.get(WLSAspectTypeMap.LISTEN_ADDRESS));
    // The port string from the map is converted to the aspect's declared type for ListenPort.
    Object value = ConfigHelper.getTypedValue(nmProperties.getValueType(WLSAspectTypeMap.LISTENPORT), String.valueOf(map.get(WLSAspectTypeMap.LISTENPORT)));
    nmProperties.setValue(WLSAspectTypeMap.LISTENPORT, value);

    if (ComdevHelper.isWindows()) {
      nmProperties.setString(WLSAspectTypeMap.START_SCRIPT_NAME, "startWebLogic.cmd");
    } else {
      nmProperties.setString(WLSAspectTypeMap.START_SCRIPT_NAME, "startWebLogic.sh");
    }
    //update java_home
    String javaHome = template.getDomainInfo().getJavaHome();
    if (javaHome == null || javaHome.length() == 0) {
      // Falls back to the JAVA_HOME entry in the domain object store when the domain info has no
      // java home or an empty one.
      javaHome = (String) objstr.retrieveObject("JAVA_HOME");
    }
    nmProperties.setString(WLSAspectTypeMap.JAVA_HOME, javaHome);

    //update node manager home
    nmProperties.setString(WLSAspectTypeMap.NODE_MANAGER_HOME, nmHome.getAbsolutePath());

    // update node manager log file
    nmProperties.setString(WLSAspectTypeMap.LOG_FILE, new File(nmHome, NODE_MANAGER_LOG_FILE).getAbsolutePath());

  }


  /**
   * Picks the listen address and port of a node manager on this host, taken from machine and Unix
   * machine beans. The loop does not stop at a match, so the last matching machine wins. Machines
   * without a node manager are skipped, and address resolution failures are logged at FINE and
   * skipped.
   */
  public static Map<String,String> findNodeManagerHostPort(DomainTemplate template) {
    Map<String,String> map = new HashMap<String,String>();
    Collection<ConfigAspect> machines = new ArrayList<ConfigAspect>();
    machines.addAll(Arrays.asList(template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.MACHINE)));
    machines.addAll(Arrays.asList(template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE)));
    boolean found = false;

    for (ConfigAspect machine : machines) {
      ConfigAspect nm = machine.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
      if (nm == null) {
        continue;
      }
      String listenAddress = nm.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
      String listenPort = nm.getString(WLSAspectTypeMap.LISTENPORT);
      try {
        if (ConfigHelper.isThisMyIpAddress(InetAddress.getByName(listenAddress))) {
          map.put(WLSAspectTypeMap.LISTEN_ADDRESS, listenAddress);
          map.put(WLSAspectTypeMap.LISTENPORT, listenPort);
          found = true;
        }
      } catch (Exception e) {
        s_logger.fine(e.getMessage());
      }
    }
    // Fallback when no machine matches. The address comes from the template properties, but null
    // or localhost both give localhost. The port is kept if positive, otherwise 5556, so "0" gives
    // "5556". A non-numeric port makes Integer.parseInt throw NumberFormatException out of this
    // method.
    if(!found) {
      ConfigAspect nmProperties = template.getNodeManagerProperties();
      if ( nmProperties!= null ) {
        String address = nmProperties.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        if(address != null && !address.equals("localhost")) {
          map.put(WLSAspectTypeMap.LISTEN_ADDRESS, address);
        } else {
          map.put(WLSAspectTypeMap.LISTEN_ADDRESS, "localhost");
        }
        String port = nmProperties.getString(WLSAspectTypeMap.LISTENPORT);
        if(port != null  && Integer.parseInt(port) > 0) {
          map.put(WLSAspectTypeMap.LISTENPORT, port);          
        } else {
          map.put(WLSAspectTypeMap.LISTENPORT, "5556");
        }
      } else {
        map.put(WLSAspectTypeMap.LISTEN_ADDRESS, "localhost");
        map.put(WLSAspectTypeMap.LISTENPORT, "5556");
      }
      
    }

    return map;
  }

  /**
   * Only for a per-domain node manager with a known location: returns location plus /nodemanager,
   * so /domains/base gives /domains/base/nodemanager. Otherwise returns null.
   */
  public static String deriveNodeManagerHome(ConfigTarget target,boolean useNodeManagerPerDomain) {
    String nodeManagerHome = null;
    if(useNodeManagerPerDomain && target != null && target.getLocation() != null) {
      File nmHome = new File(target.getLocation().getAbsolutePath() + File.separator + "nodemanager");
      nodeManagerHome = nmHome.getAbsolutePath();
    }
    return nodeManagerHome;
  }


  /**
   * Whitespace-only values count as empty, so "  " is rejected just like null.
   */
  public static boolean validateNotNullEmptyValue(String value) {
    if (value == null ||
        value.trim().equals("")) {
      return false;
    }
    return true;
  }

  /**
   * Both values must be non-blank and exactly equal, compared case-sensitively without trimming,
   * so "abc " and "abc" do not match.
   */
  public static boolean validatePassword(String password, String confirmedPassword) {
    if (validateNotNullEmptyValue(password) &&
        validateNotNullEmptyValue(confirmedPassword)) {

      if (password.equals(confirmedPassword)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }

  }

  /**
   * True only when dir names an existing directory that directly contains nodemanager.properties.
   * list returns null for a non-directory, which gives false.
   */
  public static boolean isNodeManagerExist(String dir) {
    if (dir == null ||
        dir.equals("")) {
      return false;
    }

    File nmFile = new File(dir);
    String[] list = nmFile.list();
    if (nmFile.exists() &&
        list != null &&
        list.length > 0) {
      for (String fileName : list) {
        if (fileName.equals(NODE_MANAGER_PROPERTIES_FILE)) {
          return true;
        }
      }
    } else {
      return false;
    }
    return false;


  }
}
