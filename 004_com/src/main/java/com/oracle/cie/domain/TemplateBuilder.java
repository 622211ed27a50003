package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmDocument;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityDocument;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesDocument;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsDocument;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Base for template builders: subclasses supply template construction, validation and
 * compatibility checks, while static helpers here turn XML input streams into typed objects, each
 * closing its stream before returning.
 */
public abstract class TemplateBuilder  {
  
  /**
   * Shared by the static parse helpers, which log a failed parse at SEVERE and then return null
   * instead of throwing.
   */
  protected static Logger _log = Logger.getLogger(TemplateBuilder.class.getName());

  /**
   * Template kind codes passed as the type argument of buildTemplate, 0 through 3; the subclass
   * decides which kinds it accepts.
   */
  public final static int DOMAIN_TEMPLATE = 0;
  public final static int APPLICATION_TEMPLATE = 1;
  public final static int RECONFIGURATION_TEMPLATE = 2;
  public final static int ONLINE_CONFIGURATION_TEMPLATE = 3;
  
  /**
   * Names of descriptor files and directories; several parse helpers below include one of these
   * names in their failure log message.
   */
  public final static String STRINGSUBS_FILE = "stringsubs.xml";
  public final static String CONFIG_DELETE_FILE = "config-delete.xml";
  public final static String STARTMENU_FILE = "startmenu.xml";
  public final static String START_SCRIPT_XML = "startscript.xml";
  public final static String DEFAULT_STRINGSUBS_XML_FILE = "resources/config/xml/defaultStringsubs.xml";
  public final static String TEMPLATE_PROPERTIES = "template.properties";
  public final static String ORACLE_HOME_SUBS = "oraclehomesubs.xml";
  public final static String EMBEDDED_SCRIPT_DIR = "script";
  public final static String FINAL_PY_WLST_SCRIPT = "script/final.py";
  public final static String JVM_CONFIG_FILE = "jvm-config.xml";
  public final static String TEMPLATE_CONFIG_HISTORY = "template-config-history.xml";
  public final static String CONFIG_MAPPING_FILE = "config-mapping.xml";
  public final static String FILE_DEFINITION = "file-definition.xml";
  public final static String SOA_CONFIG = "soa-configuration.xml";
  public final static String TOKENS_FILE = "tokens.xml";
  public final static String KEYSTORE_FILE = "keystore.xml";
  public final static String CREDENTIALS_FILE = "credentials.xml";
  public final static String CONFIG_SECURITY_FILE = "config-security.xml";
  public final static String CONFIG_OWSM_RESOURCES_FILE = "config-owsm-resources.xml";
  public final static String CONFIG_SECURITY_FILES_FILE = "config-security-files.xml";
  public final static String CONFIG_OWSM = "config-owsm.xml";
  public final static String TOPOLOGY_PROFILE_KEY = "config.groups.topology.profile";
  
  
  /**
   * Checks the configuration found in the given directory; parse problems may surface as
   * ConfigParsingException rather than a false result.
   */
  public abstract boolean validateConfig(File dir) throws ConfigParsingException;
  
  /**
   * Both conflict queries compare two templates and return a map from a String key to a set of
   * Strings; the pairing meaning is defined by the subclass.
   */
  abstract public Map<String, Set<String>> getConflictingComponents(Template t1, Template t2);

  abstract public Map<String, Set<String>> getConflictingComponentsSet(Template t1, Template t2);
  
  /**
   * The Warning variant below takes the same collection but reports failures as warnings instead
   * of throwing.
   */
  public abstract boolean areTemplatesCompatible(Collection<? extends Template> templates);
 
  /**
   * If the inter-template validation fails, throw a warning instead of an exception
   */
  public abstract boolean areTemplatesCompatibleWarning(Collection<? extends Template> templates);
  
  public abstract void removeDuplicateLibraries(Collection<? extends Template> templates);
  
  /**
   * Convenience form that delegates with restricted set to false, so it declares the same
   * exceptions as the abstract overload.
   */
  public Template buildTemplate(int type, TemplateInfoHolder templateInfo) throws
          TemplateNotSupportedException,CloneNotSupportedException,
          CommonException,IOException,ParserConfigurationException,SAXException,
          ConfigParsingException,StringSubsException, ConfigGroupsException, TemplateLoaderException{
    return buildTemplate(type, templateInfo, false);
  }
  
  /**
   * Subclasses must implement this; the restricted flag is passed through unchanged by the
   * two-argument overload above.
   */
  public abstract Template buildTemplate(int type, TemplateInfoHolder templateInfo, 
          boolean restricted) throws 
          TemplateNotSupportedException, CloneNotSupportedException, 
          CommonException, IOException, ParserConfigurationException, 
          SAXException, ConfigParsingException, StringSubsException, ConfigGroupsException, 
          TemplateLoaderException;
  
  /**
   * Default always throws CommonException, so only a subclass that overrides this supports the
   * reconfiguration path.
   */
  public Template buildTemplateForReconfiguration(int type, TemplateInfoHolder templateInfo) throws 
          TemplateNotSupportedException, CloneNotSupportedException, 
          CommonException, IOException, ParserConfigurationException, 
          SAXException, ConfigParsingException, StringSubsException, ConfigGroupsException, 
          TemplateLoaderException{
    throw new CommonException("Reconfiguration not supported");
  }
  
  /**
   * Builds a new template from an existing one and can fail with any of the exceptions the build
   * methods declare.
   */
  public abstract Template copyTemplate(AbstractTemplate aThis) throws 
          IOException, ConfigGroupsException, SAXException, 
          ConfigParsingException, TemplateLoaderException, 
          TemplateNotSupportedException, CloneNotSupportedException, 
          CommonException, ParserConfigurationException, StringSubsException;
  
  /**
   * The second check below asks a separate question: whether a directory is supported, not merely
   * whether it is recognised.
   */
  public abstract boolean isConfigurationDirectory(File domainDir);
  
  public abstract boolean isConfigurationDirectorySupported(File domainDir);
  
  public abstract File getErrorLogFile(String prefix, String spec) throws IOException;
  
  public abstract void createErrorLog(File logDir, File errorFile, Exception ex) throws IOException;
  
  /**
   * Read failures propagate as StringSubsException, but the stream is closed in the finally block
   * either way and a failing close is ignored; a null stream is handed to the reader as is, and
   * only the close is skipped.
   */
  public static StringSubstitutionWrapper parseStringsubs(InputStream in) throws StringSubsException {
    StringSubstitutionWrapper wrapper = null;
    try {
      wrapper = StringSubstitutionHelper.read(in);
    } finally {
      try {
        if (in != null)
          in.close();
      } catch (IOException ex) {
        //shouldn't happen, but we don't care
      }
    }
    return wrapper;
  }
  
  /**
   * Same close-in-finally shape as parseStringsubs: StringSubsException from the reader reaches
   * the caller and the stream is still closed.
   */
  public static OracleHomeSubsType parseOracleHomeSubsInfo(InputStream in) throws StringSubsException {
    OracleHomeSubsType wrapper = null;
    try {
      wrapper = OracleHomeSubsHelper.read(in);
    } finally {
      try {
        if (in != null)
          in.close();
      } catch (IOException ex) {
        //shouldn't happen, but we don't care
      }
    }
    return wrapper;
  }
  
  /**
   * ConfigGroupsException from ConfigGroupsEngine.create propagates; the profile string is passed
   * through untouched and the stream is closed afterwards.
   */
  public static ConfigGroupsEngine processConfigGroups(InputStream in, String profile) throws ConfigGroupsException{
    ConfigGroupsEngine ret = null;
    try {
      ret = ConfigGroupsEngine.create(in, profile);
    } finally {
      try {
        if (in != null)
          in.close();
      } catch (IOException ignore){}
    }
    return ret;
  }
  
  /**
   * Unlike the three helpers above, every Exception from the reader is caught and logged, so the
   * caller sees only a null result and must check for it.
   */
  public static StartScriptContainer parseStartScript(InputStream in) {
    StartScriptContainer container = null;
    try {
      container = StartScriptHelper.read(in);
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse start script xml", ex);
    } finally {
      try {
        if (in != null)
          in.close();
      } catch (IOException ignore){}
    }
    return container;
  }
  
  /**
   * Returns null in two cases a caller cannot tell apart: no stream was given (nothing is logged)
   * or parsing failed (logged at SEVERE).
   */
  public static JVMConfigurationType parseJVMConfiguration(InputStream in) {
    // The early return is what lets the finally block call close without a null check.
    if (in == null) {
      return null;
    }
    JVMConfigurationType jvmConfigRoot = null;
    try {
      JvmConfigDocument jvmConfigDoc = JvmConfigDocument.Factory.parse(in);
      jvmConfigRoot = jvmConfigDoc.getJvmConfig();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse jvm config xml", ex);
    } finally {
      try {
        in.close();
      } catch (IOException ignore){}
    }
    
    return jvmConfigRoot;
  }
  
  /**
   * @param dir domain home directory
   * @return true if domain home directory is valid
   */
  public boolean isValidHome(File dir) {
    // Only existence is tested, so an existing regular file passes as well as a directory; null
    // yields false.
    return (((dir != null) && dir.exists()) ? true : false);
  }
  
  /**
   * A HashSet with one extra query that tests overlap with another collection.
   */
  public static final class SpecialHashSet<E> extends HashSet<E>{

    /**
     * Stops at the first element found in this set; for set {a, b} and argument [c, b] it checks
     * c, then b, and returns true. An empty argument gives false, and a null argument throws
     * NullPointerException from the loop.
     */
    public boolean containsAny(Collection<? extends E> c){
      for(E e : c){
        if(this.contains(e)){
          return true;
        }
      }
      return false;
    }
    
  }
  
  /**
   * Same null-or-root contract as parseJVMConfiguration: a null stream gives null silently, and a
   * parse error is logged with CONFIG_MAPPING_FILE in the message before null is returned.
   */
  public static ConfigMappingType parseConfigMapping(InputStream is) {
    if (is == null) {
      return null;
    }

    ConfigMappingType root = null;
    try {
      ConfigMappingDocument doc = ConfigMappingDocument.Factory.parse(is);
      root = doc.getConfigMapping();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + CONFIG_MAPPING_FILE, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }
  
  /**
   * Unlike the static parsers, file-definition parsing is left to the subclass.
   */
  public abstract FileDefinitionType parseFileDefinition(InputStream fdIn);

  /**
   * The helper getters all take the template being processed; the subclass decides how each helper
   * is built from it.
   */
  public abstract ConfigMappingHelper getConfigMappingHelper(AbstractTemplate template, ConfigTarget config);

  public abstract SoaConfigHelper getSoaConfigHelper(AbstractTemplate aThis);

  /**
   * canParseTwice is passed to the subclass, which decides whether the definition may be parsed
   * again.
   */
  public abstract FileDefinition getFileDefinition(AbstractTemplate t,
          ConfigTarget target, boolean canParseTwice);
  
  /**
   * Parses a tokens document and returns its properties root; callers get null both for a missing
   * stream and for a malformed one.
   */
  public static PropertiesType parseTokensFile(InputStream is) {
    if (is == null) {
      return null;
    }

    PropertiesType root = null;
    try {
      PropertiesDocument doc = PropertiesDocument.Factory.parse(is);
      root = doc.getProperties();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + TOKENS_FILE, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }

  /**
   * Same pattern for the SOA configuration root; on a parse error the log names SOA_CONFIG.
   */
  public static SoaConfigurationType parseSoaConfiguration(InputStream is) {
    if (is == null) {
      return null;
    }

    SoaConfigurationType root = null;
    try {
      SoaConfigurationDocument doc = SoaConfigurationDocument.Factory.parse(is);
      root = doc.getSoaConfiguration();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + SOA_CONFIG, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }

  /**
   * Keystore root is extracted from the parsed document; on a parse error it stays null.
   */
  public static KeystoreType parseKeystore(InputStream is) {
    if (is == null) {
      return null;
    }

    KeystoreType root = null;
    try {
      KeystoreDocument doc = KeystoreDocument.Factory.parse(is);
      root = doc.getKeystore();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + KEYSTORE_FILE, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }
  
  /**
   * Returns the credentials root, or null when the stream is absent or unparsable; the stream is
   * always closed once it is non-null.
   */
  public static CredentialsType parseCredentials(InputStream is) {
    if (is == null) {
      return null;
    }

    CredentialsType root = null;
    try {
      CredentialsDocument doc = CredentialsDocument.Factory.parse(is);
      root = doc.getCredentials();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + CREDENTIALS_FILE, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }
  
  /**
   * Same shape again, with CONFIG_SECURITY_FILES_FILE in the failure message.
   */
  public static ConfigSecurityFilesType parseConfigSecurityFiles(InputStream is) {
    if (is == null) {
      return null;
    }

    ConfigSecurityFilesType root = null;
    try {
      ConfigSecurityFilesDocument doc = ConfigSecurityFilesDocument.Factory.parse(is);
      root = doc.getConfigSecurityFiles();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + CONFIG_SECURITY_FILES_FILE, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }
  
  /**
   * OWSM configuration root; the log message names CONFIG_OWSM.
   */
  public static ConfigOwsmType parseConfigOwsm(InputStream is) {
    if (is == null) {
      return null;
    }

    ConfigOwsmType root = null;
    try {
      ConfigOwsmDocument doc = ConfigOwsmDocument.Factory.parse(is);
      root = doc.getConfigOwsm();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse " + CONFIG_OWSM, ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return root;
  }
  
  /**
   * Follows the same null-in, null-on-error contract; its log text is a fixed phrase rather than
   * one of the file-name constants.
   */
  public static ConfigSecurityType parseConfigSecurity(InputStream is) {
    if (is == null) {
      return null;
    }
    
    ConfigSecurityType configSecurityType = null;
    
    try {
      ConfigSecurityDocument configSecurityDocument = ConfigSecurityDocument.Factory.parse(is);
      configSecurityType = configSecurityDocument.getConfigSecurity();
    } catch (Exception ex) {
      _log.log(Level.SEVERE, "fail to parse config-security xml", ex);
    } finally {
      try {
        is.close();
      } catch (IOException ignore) {}
    }
    
    return configSecurityType;
  }
}
