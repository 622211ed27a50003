package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This class defines contract used to build templates.
 * 
 */
public abstract class TemplateBuilder {

  /**
   * Shared by the static parse helpers below, several of which log a parse failure here instead of
   * throwing it.
   */
  protected static Log _log = LogFactory.getLog(TemplateBuilder.class);

  /**
   * These are the template nature values passed to buildTemplate. They are plain ints, so nothing
   * limits callers to these four values.
   */
  public static final int DOMAIN_TEMPLATE = 0;
  public static final int APPLICATION_TEMPLATE = 1;
  public static final int RECONFIGURATION_TEMPLATE = 2;
  public static final int ONLINE_CONFIGURATION_TEMPLATE = 3;

  public static final String STRINGSUBS_FILE = "stringsubs.xml";
  public static final String CONFIG_DELETE_FILE = "config-delete.xml";
  public static final String STARTMENU_FILE = "startmenu.xml";
  public static final String START_SCRIPT_XML = "startscript.xml";
  public static final String DEFAULT_STRINGSUBS_XML_FILE = 
    "resources/config/xml/defaultStringsubs.xml";
  public static final String TEMPLATE_PROPERTIES = "template.properties";
  public static final String ORACLE_HOME_SUBS = "oraclehomesubs.xml";
  public static final String EMBEDDED_SCRIPT_DIR = "script";
  /**
   * Resolves to "script/final.py". It is built from EMBEDDED_SCRIPT_DIR, so renaming that
   * directory moves this path too.
   */
  public static final String FINAL_PY_WLST_SCRIPT = 
    EMBEDDED_SCRIPT_DIR + "/final.py";
  public static final String JVM_CONFIG_FILE = "jvm-config.xml";
  public static final String TEMPLATE_CONFIG_HISTORY = "template-config-history.xml";
  public static final String CONFIG_MAPPING_FILE = "config-mapping.xml";
  public static final String FILE_DEFINITION = "file-definition.xml";
  public static final String SOA_CONFIG = "soa-configuration.xml";
  public static final String TOKENS_FILE = "tokens.xml";
  public static final String KEYSTORE_FILE = "keystore.xml";
  public static final String CREDENTIALS_FILE = "credentials.xml";
  public static final String CONFIG_SECURITY_FILE = "config-security.xml";
  public static final String CONFIG_OWSM_RESOURCES_FILE = "config-owsm-resources.xml";
  public static final String CONFIG_SECURITY_FILES_FILE = "config-security-files.xml";
  public static final String CONFIG_OWSM = "config-owsm.xml";
  public static final String TOPOLOGY_PROFILE_KEY = "config.groups.topology.profile";

  /**
   * Validates the configuration; ensures that the current subclass supports the
   * configuration.
   * 
   * @param dir -
   *          configuration directory
   * @return true if the configuration directory is supported, false otherwise
   */
  public abstract boolean validateConfig(File dir) throws ConfigParsingException;


  /**
   * Gets the components that conflict with the specified template
   * 
   * @param template -
   *          the template to check
   * @param otherTemplate -
   *          the template to check against
   * @return the components of the given template that are in conflict with the
   *         other template
   */
  public abstract Map<String, Set<String>> getConflictingComponents(Template template, Template otherTemplate);

  /**
   * Gets the templates specified sets of components - components should only be
   * included in this set if conflicts can occur
   * 
   * @param template -
   *          the template to check
   * @param referenceTemplate -
   *          the template to check against
   * @return the templates sets of components - components should only be
   *         included in this set if conflicts can occur
   */
  public abstract Map<String, Set<String>> getConflictingComponentsSet(Template template, Template referenceTemplate);

  /**
   * Determines if all of the templates can be merged together.
   * 
   * @param templates
   *          A list of Template objects
   * @return boolean true if they can be merged, false otherwise.
   */
  public abstract boolean areTemplatesCompatible(Collection<? extends Template> templates);

  /**
   * Determines if all of the templates can be merged together and provides a
   * warning if they aren't properly compatible but can be forced
   * 
   * @param templates
   *          A list of Template objects
   * @return boolean true if they can be merged, false otherwise.
   */
  public abstract boolean areTemplatesCompatibleWarning(Collection<? extends Template> templates);

  /**
   * Removes duplicate libraries from the list of templates
   * 
   * @param templates
   *          A list of Template objects
   */
  public abstract void removeDuplicateLibraries(
      Collection<? extends Template> templates);


  /**
   * Builds a {@link Template} from a specified configuration directory and
   * template type and perform all necessary verifications.
   * 
   * @param templateNature -
   *          the type of the template
   * @param aInfoHolder
   * @return The template
   */
  public Template buildTemplate(int templateNature, TemplateInfoHolder aInfoHolder) throws TemplateNotSupportedException,
      CloneNotSupportedException, CommonException, IOException, 
      ParserConfigurationException, SAXException, ConfigParsingException, 
      StringSubsException, ConfigGroupsException, TemplateLoaderException {

    // Delegates with loadExistingDomain set to false.
    return buildTemplate(templateNature, aInfoHolder, false);
  }

  public abstract Template buildTemplate(int templateNature, TemplateInfoHolder aInfoHolder, 
                                        boolean loadExistingDomain) throws TemplateNotSupportedException, 
                                      CloneNotSupportedException, CommonException, IOException, 
                                      ParserConfigurationException, SAXException, ConfigParsingException,
                                      StringSubsException, ConfigGroupsException, TemplateLoaderException;
  
  public Template buildTemplateForReconfiguration(int templateNature, TemplateInfoHolder aInfoHolder)
                                                  throws TemplateNotSupportedException,
                                                         CloneNotSupportedException, CommonException, IOException, 
                                                         ParserConfigurationException, SAXException, ConfigParsingException,
                                                         StringSubsException, ConfigGroupsException, TemplateLoaderException {
    // This base version always throws and ignores both arguments. Subclasses that support
    // reconfiguration must override it.
    throw new CommonException("Reconfiguration not supported");
  }

  /**
   * Returns a copy of the specified template.
   * 
   * @param templateToCopy -
   *          the template to copy
   * @return the copied template
   */
  public abstract Template copyTemplate(AbstractTemplate templateToCopy) throws 
      IOException, ConfigGroupsException, SAXException,
      ConfigParsingException, TemplateLoaderException, 
      TemplateNotSupportedException, CloneNotSupportedException, 
      CommonException, ParserConfigurationException, StringSubsException;

  /**
   * Helper method that determines if the template supports the given
   * configuration directory, but does not provide an error log file to fail the
   * template if it is not compatible
   * 
   * @param file
   * @return boolean indicating if the template supports the configuration
   */
  public abstract boolean isConfigurationDirectory(File file);

  /**
   * Determines if a specified directory is a supported configuration format.
   * 
   * @param directory
   * @return true if the directory is a valid configuration
   */
  public abstract boolean isConfigurationDirectorySupported(File directory);

  /**
   * Determines if the specified home directory exists
   * 
   * @param homeDir
   * @return true if the home directory is not null and exists.
   */
  public boolean isValidHome(File homeDir) {
    // exists() only checks that the path is present, so a regular file also passes as a valid
    // home.
    return (homeDir != null) && (homeDir.exists());
  }

  /**
   * Gets the log file which is monitored to determine whether template creation
   * should failure due to a severe template error. If this file exists,
   * template creation should be failed and the list of errors can be displayed
   * to the user using the returned {@link File} object.
   * 
   * @param domainName
   * @param configDir
   * @return the template error log {@link File}
   * @throws IOException
   */
  public abstract File getErrorLogFile(String domainName, String configDir) 
                                                            throws IOException;

  /**
   * Creates an error log for the template configuration.
   * 
   * @param errorLogFile
   * @param configDir
   * @param exception
   */
  public abstract void createErrorLog(File errorLogFile, 
                                     File configDir, 
                                     Exception exception) 
                                     throws IOException;

  /**
   * Parses the stringsubs.xml file
   * 
   * @param is -
   *          the input stream of the file to parse
   * @return the parsed stringsubs object
   */
  public static StringSubstitutionWrapper parseStringsubs(InputStream is) throws 
                                                         StringSubsException {
    // A non-null stream is always closed here, whether or not the read succeeds, so callers must
    // not reuse it. A read failure reaches the caller as StringSubsException, unlike the XML
    // parsers further down, which log the failure and return null.
    StringSubstitutionWrapper stringsubs = null;
    try {
      stringsubs = StringSubstitutionHelper.read(is);
    } finally {
      // A failure while closing is ignored. This keeps it from replacing a read exception already
      // in flight, and from turning a successful parse into a failure.
      try { 
        if (is != null) { 
          is.close();
        } 
      } catch(IOException iox) {}
    }
    return stringsubs;
  }

  /**
   * Parses the oraclehomesubs.xml file
   * 
   * @param is -
   *          the input stream of the file to parse
   * @return the parsed oracle home substitution info
   */
  public static OracleHomeSubsType parseOracleHomeSubsInfo(InputStream is) 
                                                            throws StringSubsException {
    // This follows the same ownership rule as parseStringsubs. The stream is closed here, and a
    // read failure reaches the caller as StringSubsException.
    OracleHomeSubsType ssInfo = null;
    try {
      ssInfo = OracleHomeSubsHelper.read(is);
    } finally {
      try { 
        if (is != null) { 
          is.close();
        } 
      } catch(IOException iox) {}
    }
    return ssInfo;
  }

  /**
   * Parses config-groups.xml
   */
  public static ConfigGroupsEngine processConfigGroups(
      InputStream inputStream, String location) throws ConfigGroupsException {
    // The stream is closed even if creation fails. Any ConfigGroupsException from create reaches
    // the caller unchanged.
    ConfigGroupsEngine configGroups = null;
    try {
      configGroups = ConfigGroupsEngine.create(inputStream, location);
    } finally {
      try { 
        if (inputStream != null) { 
          inputStream.close();
        } 
      } catch(IOException iox) {}
    }
    return configGroups;
  }

  /**
   * Parses start script
   */
  public static StartScriptContainer parseStartScript(InputStream is) {
    // Unlike the methods above, any parse failure here is logged and swallowed. A null result can
    // therefore mean a failed parse, and callers must check for it.
    StartScriptContainer script = null;
    try {
      script = StartScriptHelper.read(is);
    } catch (Exception x) {
      _log.error("fail to parse start script xml", x);
    } finally {
      try { 
        if (is != null) { 
          is.close();
        } 
      } catch(IOException iox) {}
    }
    return script;
  }

  /**
   * Parses JVM configuration
   */
  public static JVMConfigurationType parseJVMConfiguration(InputStream is) {
    // A null stream returns null without logging. A missing file and a malformed one both end as
    // null, and only the malformed case leaves a log entry.
    if (is == null) { return null; }

    JVMConfigurationType jvmConfig = null;
    try {
      JvmConfigDocument jvmConfigDocument = JvmConfigDocument.Factory.parse(is);
      jvmConfig = jvmConfigDocument.getJvmConfig();
    } catch (Exception e) {
      _log.error("fail to parse jvm config xml", e);
    } finally {
      // The null check above guarantees the stream is non-null here. A close failure is ignored so
      // it cannot hide the parse result.
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return jvmConfig;
  }

  /**
   * This has the same contract as parseJVMConfiguration. Null input gives null, parse errors are
   * logged and give null, and the stream is always closed.
   */
  public static ConfigMappingType parseConfigMapping(InputStream is) {
    if (is == null) { return null; }

    ConfigMappingType configMapping = null;
    try {
      ConfigMappingDocument configMappingDocument = ConfigMappingDocument.Factory.parse(is);
      configMapping = configMappingDocument.getConfigMapping();
    } catch (Exception e) {
      _log.error("fail to parse config-mapping.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return configMapping;
  }

  public abstract FileDefinitionType parseFileDefinition(InputStream is);

  public abstract ConfigMappingHelper getConfigMappingHelper(
      AbstractTemplate template, ConfigTarget configTarget);

  public abstract SoaConfigHelper getSoaConfigHelper(AbstractTemplate template);

  public abstract FileDefinition getFileDefinition(AbstractTemplate template,
      ConfigTarget configTarget);

  /**
   * This has the same contract as parseJVMConfiguration. Callers cannot tell an absent tokens
   * stream from a malformed one by the return value.
   */
  public static PropertiesType parseTokensFile(InputStream is) {
    if (is == null) { return null; }

    PropertiesType properties = null;
    try {
      PropertiesDocument propertiesDocument = PropertiesDocument.Factory.parse(is);
      properties = propertiesDocument.getProperties();
    } catch (Exception e) {
      _log.error("fail to parse tokens.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return properties;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static SoaConfigurationType parseSoaConfiguration(InputStream is) {
    if (is == null) { return null; }

    SoaConfigurationType soaConfigurationType = null;
    try {
      SoaConfigurationDocument soaConfigurationDocument = SoaConfigurationDocument.Factory.parse(is);
      soaConfigurationType = soaConfigurationDocument.getSoaConfiguration();
    } catch (Exception e) {
      _log.error("fail to parse soa-configuration.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return soaConfigurationType;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static KeystoreType parseKeystore(InputStream is) {
    if (is == null) { return null; }

    KeystoreType keystoreType = null;
    try {
      KeystoreDocument keystoreDocument = KeystoreDocument.Factory.parse(is);
      keystoreType = keystoreDocument.getKeystore();
    } catch (Exception e) {
      _log.error("fail to parse keystore.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return keystoreType;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static CredentialsType parseCredentials(InputStream is) {
    if (is == null) { return null; }

    CredentialsType credentialsType = null;
    try {
      CredentialsDocument credentialsDocument = CredentialsDocument.Factory.parse(is);
      credentialsType = credentialsDocument.getCredentials();
    } catch (Exception e) {
      _log.error("fail to parse credentials.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return credentialsType;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static ConfigSecurityFilesType parseConfigSecurityFiles(InputStream is) {
    if (is == null) { return null; }

    ConfigSecurityFilesType configSecurityFilesType = null;
    try {
      ConfigSecurityFilesDocument configSecurityFilesDocument = ConfigSecurityFilesDocument.Factory.parse(is);
      configSecurityFilesType = configSecurityFilesDocument.getConfigSecurityFiles();
    } catch (Exception e) {
      _log.error("fail to parse config-security-files.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return configSecurityFilesType;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static ConfigOwsmType parseConfigOwsm(InputStream is) {
    if (is == null) { return null; }

    ConfigOwsmType configOwsmType = null;
    try {
      ConfigOwsmDocument configOwsmDocument = ConfigOwsmDocument.Factory.parse(is);
      configOwsmType = configOwsmDocument.getConfigOwsm();
    } catch (Exception e) {
      _log.error("fail to parse config-owsm.xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return configOwsmType;
  }

  /**
   * This has the same null-in, null-on-error, always-close contract as the other XML parsers here.
   */
  public static ConfigSecurityType parseConfigSecurity(InputStream is) {
    if (is == null) { return null; }

    ConfigSecurityType configSecurityType = null;
    try {
      ConfigSecurityDocument configSecurityDocument = ConfigSecurityDocument.Factory.parse(is);
      configSecurityType = configSecurityDocument.getConfigSecurity();
    } catch (Exception e) {
      _log.error("fail to parse config-security xml", e);
    } finally {
      try { 
        is.close();
      } catch(IOException iox) {}
    }

    return configSecurityType;
  }

  /**
   * A HashSet with one extra query. Equality, hashing and iteration are those of HashSet.
   */
  @SuppressWarnings("serial")
  static public final class SpecialHashSet<E> extends HashSet<E> {
    /**
     * Determines if any elements in the collection are in the set
     * 
     * @param i
     *          The collection of elements that we are checking for existence in
     *          the current set.
     * @return boolean true if there is at least one element in the collection
     *         that is in the set. Otherwise, return false.
     */
    public boolean containsAny(Collection<? extends E> i) {
      // The loop stops at the first match. An empty collection returns false, and a null one
      // throws NullPointerException. Each lookup is constant time on average, so the cost grows
      // with the size of the argument, not of this set.
      for (Iterator<? extends E> iter = i.iterator(); iter.hasNext();) {
        if (this.contains(iter.next())) {
          return true;
        }
      }
      return false;
    }
  }
}
