/*
 * Validates domain and template names and locations, maps each failure to a numeric code and then
 * to a resource-bundle message, and builds the generator object for each kind of config target.
 * Most methods share one object store, the domain namespace. initGeneratorStore, configureJVM and
 * configureDBVariables write host, port, directory, JVM and database-vendor keys into it, and the
 * generator factories read keys such as JAVA_HOME, MW_HOME and the start menu values back from it.
 * Generators work on a deep copy of the template, but validateDomainCreation writes the chosen
 * domain name into the caller's own template. JVM choices come from the install registry, sorted
 * so that current-product and newer entries come first, with the running JVM as the fallback.
 * Helpers at the end copy archives into the application directory and read property files.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.jni.JNIUtil;
import com.oracle.cie.common.util.Architecture;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.Platform;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityInfo;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.gpr.model.GprModelFactory;
import com.oracle.cie.gpr.model.RegistryHandler;
import com.oracle.cie.gpr.model.dao.gpr.JvmRef;
import com.oracle.cie.gpr.model.dao.reg.InstallInfo;
import com.oracle.cie.gpr.model.dao.reg.Jvm;
import com.oracle.cie.gpr.model.dao.reg.Product;
import com.oracle.cie.gpr.model.dao.reg.Registry;
import com.oracle.cie.gpr.model.dao.reg.RegistryHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Only createGenerator, the message methods and startServer are instance methods; the rest are
 * static and work together through the object stores and the template passed in.
 */
public class WLSGeneratorHelper implements GeneratorHelper {

    /**
     * Created by getInstance on first use; the static validators reach the instance method
     * getErrorMessage through it.
     */
    private static WLSGeneratorHelper _instance;
    
    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static WLSGeneratorHelper getInstance() {
        if (_instance == null) {
            _instance = new WLSGeneratorHelper();
        }
        return _instance;
    }
    
    /**
     * Private, so getInstance is the only way to obtain an instance; the class keeps no
     * per-instance state.
     */
    private WLSGeneratorHelper() {}
    
    private static final Log s_logger = LogFactory.getLog(WLSGeneratorHelper.class);

    // These are used to get a better error message to the user that maps to
    // some kind of problem.
    public static final int NO_DOMAIN_NAME = 0;
    /**
     * Codes run from 0 to 30 without gaps, and each one is the index of its message key in
     * ERROR_KEYS, so a new code needs its key appended at the same position; -1 means no error
     * throughout this class.
     */
    public static final int NOT_UNIQUE = 1;
    public static final int DOMAIN_EXISTS = 2;
    public static final int NOT_EMPTY = 3;
    public static final int APP_DIR_NOT_EMPTY = 4;
    public static final int INFRA_STRUCTURE_INVALID = 5;
    public static final int JDBC_INVALID = 6;
    public static final int JMS_INVALID = 7;
    public static final int SECURITY_INVALID = 8;
    public static final int UNKNOWN_INVALID = 9;
    public static final int DOMAIN_NAME_INVALID = 10;
    public static final int DOMAIN_DIR_HAS_SPACE = 11;
    public static final int DOMAIN_DIR_EMPTY = 12;
    public static final int DOMAIN_DIR_NOWRITE_PERMISSION = 13;
    public static final int APPLICATION_DIR_HAS_SPACE = 14;
    public static final int APPLICATION_DIR_EMPTY = 15;
    public static final int APPLICATION_DIR_NOWRITE_PERMISSION = 16;
    public static final int TEMPLATE_NAME_INVALID = 17;
    public static final int TEMPLATE_DIR_HAS_SPACE = 18;
    public static final int TEMPLATE_DIR_EMPTY = 19;
    public static final int TEMPLATE_DIR_NOWRITE_PERMISSION = 20;
    public static final int NO_TEMPLATE_NAME = 21;
    public static final int SERVER_LISTEN_PORT_INTERNAL_CONFLICTS = 22;
    public static final int SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS = 23;
    public static final int DOMAIN_DIR_NOTDIR = 24;
    public static final int DIR_LOCATION_INVALID = 25;
    public static final int DIR_NAME_INVALID = 26;
    public static final int NO_DIR_NAME = 27;
    public static final int APP_DIR_NOT_DIR = 28;
    public static final int KEYSTORE_MISSING_FOR_TEMPLATE_ERROR = 29;
    public static final int KEYSTORE_MISSING_FOR_TEMPLATE_INFO = 30;

    /**
     * Indexed directly by the error codes above, so the order must match them exactly; for example
     * index 22, SERVER_LISTEN_PORT_INTERNAL_CONFLICTS, holds the duplicate internal listen ports
     * key. getErrorMessage shifts the number after the first hyphen to pick the console and silent
     * variants.
     */
    private static final String[] ERROR_KEYS = {
        "Generator.error.domain.name-60300",
        "Generator.error.domain.name.unique-60301",
        "Generator.error.existing.domain-60302",
        "Generator.error.domain.directory.notempty-60303",
        "Generator.error.application.directory.notempty-60304",
        "Generator.error.invalid.infraStructure-60317",
        "Generator.error.invalid.jdbc-60318",
        "Generator.error.invalid.jms-60319",
        "Generator.error.invalid.security-60320",
        "Generator.error.invalid.unknown-60323",
        "Generator.error.domain.name.invalid-60305",
        "Generator.error.domain.directory.name.has.space-60306",
        "Generator.error.domain.directory.name.empty-60307",
        "Generator.error.domain.directory.nowrite.permission-60308",
        "Generator.error.application.directory.name.has.space-60309",
        "Generator.error.application.directory.name.empty-60310",
        "Generator.error.application.directory.nowrite.permission-60311",
        "Generator.error.template.name.invalid-60313",
        "Generator.error.template.directory.name.has.space-60314",
        "Generator.error.template.directory.name.empty-60315",
        "Generator.error.template.directory.nowrite.permission-60316",
        "Generator.error.template.name-60312",
        "Generator.error.duplicate.internal.listen.ports-60321",
        "Generator.error.conflicting.external.listen.ports-60322",
        "Generator.error.domain.directory.notdirectory-60324",
        "Generator.error.directory.location.invalid-60325",
        "Generator.error.directory.name.invalid-60326",
        "Generator.error.directory.name.null-60327",
        "Generator.error.application.directory.notdirectory-60328",
        "Generator.error.keystore.missing.for.template.error-60329",
        "Generator.error.keystore.missing.for.template.info-60330"
    };
    // Location of the internal paths file. These need to be substituted when
    // the config paths are substituted.
    private static final String INTERNAL_PATHS_FILE = 
        "$CONFIGWIZ_HOME$$/$common$/$lib$/$internalpaths.txt";
    
    /**
     * Left unsubstituted here; getDefaultDomainDir runs it, optionally with a domain name
     * appended, through the domain object store's substitute.
     */
    public static final String DEFAUL_DOMAIN_DIR = 
        "$BEAHOME$$/$user_projects$/$domains";
    
    /**
     * Resolved by getDefaultAppDir in the same way as the domain default.
     */
    public static final String DEFAULT_APP_DIR =
        "$BEAHOME$$/$user_projects$/$applications";
    
    /**
     * Resolved by getDefaultTemplateDir, with no name appended.
     */
    public static final String DEFAULT_TEMPLATE_DIR =
        "$BEAHOME$$/$user_templates";
    
    /**
     * Name of the file that getConfigProperties loads from the directory it is given.
     */
    private static final String CONFIG_PROP="config.properties";
    
    /**
     * Passed as resourceSuffix to getErrorMessage, it selects the console variant of a message by
     * adding CONSOLE_MSG_OFFSET to the message number.
     */
    public static final String CONSOLE_SUFFIX =".console";
    
    public static final String SILENT_SUFFIX = ".silent";
    
    /**
     * Added to the numeric tail of a key, so 60300 becomes 60350 for the console variant.
     */
    private static final int CONSOLE_MSG_OFFSET = 50;
    
    /**
     * Added for the silent variant, so 60300 becomes 60400.
     */
    private static final int SILENT_MSG_OFFSET = 100;
    
    /**
     * Check to see if the domain creation is valid.
     * @param domainTemplate
     * @param domainTarget
     * @return an error code as defined in this class
     * 
     */
    public static int validateDomainCreation(DomainTemplate domainTemplate, DomainTarget domainTarget) {
        // Passes overwrite false and no name, so the domain name falls back to the last element of
        // the target location; only the code is kept, and any additional message is dropped.
        Result r = validateDomainCreation(domainTemplate, domainTarget, false, null);
        return r.getErrorCode();
    }
    
    /**
     * Check to see if the domain creation is valid. This is the same as the 
     * simplified version, but it allows us to reset the name of the domain 
     * while we are checking; if the name is invalid, that will be reported 
     * in the result.
     * 
     * @param domainTemplate the domain template
     * @param domainTarget the domain target (specifies the location)
     * @param overwrite whether existing content at the location may be overwritten
     * @param domainName the new domain name
     * 
     * @return the validation result
     */
    public static Result validateDomainCreation(DomainTemplate domainTemplate, DomainTarget domainTarget,
        boolean overwrite, String domainName) {
        int result;
        File domainFile = domainTarget.getLocation();
        // With no explicit name, the directory name itself becomes the domain name: a location
        // ending in base_domain yields base_domain.
        if (domainName == null) {
            domainName = domainFile.getName();
        }

        // The location check validates the name taken from the location's last element, not
        // domainName, and returns the first failing code; -1 means it passed, so any larger value
        // stops validation here.
        result = validateDomainLocation(domainTemplate, domainFile, overwrite);
        if (result>-1) {
            return new Result(result);
        }
        // The application directory is validated only when the template separates applications
        // from the domain; otherwise getAppLocation is never read.
        if (domainTemplate.hasAppSeperation()) {
            // Check App Dir
            result = validateAppDirLocation(domainTarget.getAppLocation(), overwrite);
            if (result>-1) {
                return new Result(result);
            }
        }
        /*
         * Set the domain name and let the AutoDeployer track the change,
         * since it might contain the old domain name.
         */
        ConfigAspect domainConfig =  domainTemplate.getDomainConfig();
        // The old name is captured before it is overwritten, so the auto deployer can remap
        // anything that still refers to it.
        String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
        // This writes into the caller's template, so the new name stays even when the config check
        // below reports errors.
        domainConfig.setString(WLSAspectTypeMap.NAME, domainName);
        WLSAutoDeployer deployer = domainTemplate.getAutoDeployer();
        // Templates without an auto deployer skip the rename tracking.
        if (deployer != null) {
            deployer.trackObjectNameChanged(domainConfig, oldName, domainName);   
        }
        // validate if existing template is correct
        return validateConfig(domainTemplate);
    }

    /**
     * Syncs the assignments and returns the validation result.
     */
    public static Result validateConfig(DomainTemplate domainTemplate) {
        // Assignments are synchronized before the check, so the section details reflect the
        // template's current state.
        DomainChecker.syncAssignments(domainTemplate);        
        DomainChecker.Result result=  DomainChecker.getInvalidSectionDetails(domainTemplate);     
        // The Result constructor translates the checker's code and keeps its result string as the
        // additional message; a null checker result yields a Result with no errors.
        Result r = new Result(result);
        return r;
    }
    
    public String getErrorMessage(int errorCode) {
        // With no suffix, the base key is used unchanged.
        return getErrorMessage(errorCode, null);
    }
    
    public String getErrorMessage(int errorCode, String resourceSuffix) {
        //We requested an error message when there is no error
        if (errorCode == -1) {
            // -1 is the no-error code; it cannot index ERROR_KEYS, so it gets its own message.
            return ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                "Generator.error.none-20300");
        }
        // Any code other than -1 must lie between 0 and 30, because it indexes ERROR_KEYS
        // directly.
        String key = ERROR_KEYS[errorCode];
        
        /*
         * Ensure that this uses a key relevant to our use case (console/silent).
         * If we have specified a suffix, offset the message number accordingly.
         */
        String [] keyParts = key.split("-", 2);
        
        // The split is at the first hyphen only, so everything before it is the prefix; for the
        // NOT_UNIQUE key the parts are the dotted name and 60301.
        if (resourceSuffix != null && keyParts.length > 1) {
            // Determine the unique message offset based on the calling method
            int msgOffset = 0;
            // An unrecognized suffix leaves the offset at 0, so the key is rebuilt unchanged.
            if (resourceSuffix.equals(CONSOLE_SUFFIX)) {
                msgOffset = CONSOLE_MSG_OFFSET;
            }
            else if (resourceSuffix.equals(SILENT_SUFFIX)) {
                msgOffset = SILENT_MSG_OFFSET;
            }
            try {
                // Example: NOT_UNIQUE with CONSOLE_SUFFIX gives 60301 + 50, so the key looked up
                // ends in -60351; with SILENT_SUFFIX it ends in -60401. A tail that is not a
                // number keeps the original key.
                key = keyParts[0] + "-" + (Integer.parseInt(keyParts[1])+msgOffset);
            }
            catch (NumberFormatException nfe) {
                // Just leave the default key.
            }            
        }
        // The key, offset or not, is resolved in the domain namespace bundle.
        return ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                key);
    }

    public static DomainGenerator createDomainGenerator(DomainTemplate domainTemplate,
            DomainTarget target) 
        throws GenerationException {
        // The shared domain-namespace store; several steps below write values here that later
        // steps of this method read back.
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        
        // Every later change, including the security aspects and the string substitution setup,
        // applies to this copy and leaves the caller's template as it was.
        DomainTemplate template = (DomainTemplate)domainTemplate.getDeepCopy(false);
        
        // Must run first: it throws GenerationException when the domain config is missing, and it
        // puts DOMAIN_NAME, SERVER_NAME, the ports and the directories into the store before
        // anything reads them.
        initGeneratorStore(template, target);
        
        //Update the oracleSystem password
        OracleSystemSecurityHelper.updateOracleSystemPassword(template);
        
        //Construct the seed data in LDIFT
        SecurityGenerateLDIFT security = new SecurityGenerateLDIFT(template);
        // Registered statically, so the static accessor returns the security data of the generator
        // created most recently.
        SecurityGenerateLDIFT.setSecurityGenerateLDIFT(security);
        
        // A missing security configuration bean is created on the copied domain; the second
        // argument 2 is passed to the aspect builder as it stands.
        if (SupportedFeatureHelper.isSecurityConfigurationSupported()) {
            ConfigAspect domain = template.getDomainConfig();
            ConfigAspect securityConfig =  domain.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
            if (securityConfig == null) {
                domain.setBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION, 
                        ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.SECURITY_CONFIGURATION, 2));
            }
        }
        
        // Same pattern for the embedded LDAP bean: it is added only when the feature is supported
        // and the bean is absent.
        if (SupportedFeatureHelper.isEmbeddedLdapSupported()) {
            ConfigAspect domain = template.getDomainConfig();
            ConfigAspect embeddedLldapConfig =  domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
            if (embeddedLldapConfig == null) {
                domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP, 
                    ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
            }
        }
        
        // The start mode must not be null; only the exact lowercase string "dev" counts as
        // development mode.
        boolean isDevMode = target.getServerStartMode().equals("dev");  
        if (isDevMode) {
            // In development mode the default admin ID and its password from the generated
            // security data go into the store, and STARTMODE is the empty string.
            SecurityInfo si = security.getSecurityInfo();
            String username = si.getDefaultAdminID();
            String password = si.getUser(username).getPassword();
            objstr.storeObject("USERNAME", username);
            objstr.storeObject("PASSWORD", password);
            objstr.storeObject("STARTMODE", "");
        } else {
            // Any other mode stores STARTMODE as "true"; getAntBuildProps later copies STARTMODE
            // into both STARTMODE and PRODUCTION_MODE.
            objstr.storeObject("STARTMODE", "true");
        }
        
        StringSubsDefinition stringSubsInfo = 
            template.getStringsubsDefinition();
        // A missing definition is only logged; the driver below is still built with the null
        // value.
        if (stringSubsInfo == null) {
            s_logger.debug("The stringSubsInfo object is a NULL! Problem in parsing StringSubs.xml or the defaultStringSubs.xml files!");
        }
        // The domain-level driver is rooted at the target path, uses the template object store for
        // the target location, and is registered before the per-application drivers.
        StringSubstitutionDriver stringsubs = new StringSubstitutionDriver(target.getLocation().getPath(), 
            stringSubsInfo, 
            TemplateObjectStore.getTemplateObjectStore(target.getLocation()));
        stringsubs.setId("DomainTemplate");
        stringsubs.setTemplate(template);
        target.addStringSubstitutionDriver(stringsubs);

        List<ApplicationTemplate> appTemplates = template.getApplicationTemplates();
        // Each application template with its own substitution info gets a separate driver; the id
        // embeds the template location, so ids differ between templates.
        for (ApplicationTemplate appTemplate : appTemplates) {
            if (appTemplate.hasStringSubsInfo() ) {
                stringsubs = new StringSubstitutionDriver(
                        target.getLocation().getPath(), 
                        appTemplate);
                stringsubs.setId("ApplicationTemplate-" + appTemplate.getLocation());
                target.addStringSubstitutionDriver(stringsubs);
            }
            else {
                s_logger.debug("No StringsubsDefinition in ApplicationTemplate "+ appTemplate.toString());
            }
        }
        
        // getScriptStringSubs returns null when the resource is missing or cannot be read, and
        // then no script driver is added.
        StringSubstitutionDriver scriptsubs = getScriptStringSubs(target);
        if (scriptsubs != null)
            target.addStringSubstitutionDriver(scriptsubs);
        
        // The start menu values come from the shared store, and the domain name read here is the
        // one validateDomainCreation wrote into the config.
        if (target.getCreateWindowsShortcuts()) {
            StartMenu startmenu =  new StartMenu(
                template,
                (String) objstr.retrieveObject("StartMenu"),
                (String) objstr.retrieveObject("ProgramGroupName"),
                template.getDomainConfig().getString(WLSAspectTypeMap.NAME),
                target.getLocation().getPath(),
                getInstallDir(objstr));
            target.setWindowsShortcuts(startmenu);
        }

        // The service takes the install directory, the domain path, the domain and admin server
        // names, and the security data built above.
        if (target.getCreateWin32Service()) {
            Win32Service service = new Win32Service(
                getInstallDir(objstr),
                target.getLocation().getPath(),
                template.getDomainConfig().getString(WLSAspectTypeMap.NAME),
                template.getAdminServer().getString(WLSAspectTypeMap.NAME),
                security);
            target.setWin32Service(service);
        }
        
        // When the target has no JVM, configureJVM puts the first listed one on it, so the
        // target's JVM entry checked below is normally set; it also stores JAVA_HOME in the shared
        // store.
        configureJVM(target, isDevMode);
        // Sets each vendor's _EXISTS flag in the store from the JDBC pools of the copied template.
        configureDBVariables(template);
        
        DomainInfo domainInfo = template.getDomainInfo();
        // A missing DomainInfo is only logged here, and the generator is still created;
        // createTemplateImporter throws in the same case.
        if (domainInfo == null) {
            s_logger.error("Domain Info is not set!");
        } else {
            String javaHome = domainInfo.getJavaHome();
            // The order of precedence is the template's Java home, then the store's JAVA_HOME when
            // that is null or empty, then the target's JVM entry, which overrides both.
            if (javaHome == null || javaHome.length() == 0) {
                javaHome = (String) objstr.retrieveObject("JAVA_HOME");
            }
        
            // User selections in the UI take precedence over all.
            JVMEntry jvmEntry = target.getJVMEntry();
            if (jvmEntry != null) {
                javaHome = jvmEntry.getHome();                
            }
            domainInfo.setJavaHome(javaHome);
            File appDir = target.getAppLocation();
            // The application directory is recorded only when the target has one.
            if (appDir != null) {
                domainInfo.setAppDir(appDir.toString());
            }
            // MW_HOME is copied only when the store holds a value for it.
            String mwHome = objstr.getString("MW_HOME");
            if (mwHome != null) {
                domainInfo.setMWHome(mwHome);
            }
        }
        
        // The generator receives the prepared copy and the target, which now carries its
        // substitution drivers and its shortcut and service settings.
        return new DomainGenerator(template, target);
    }
    
    public static TemplateImporter createTemplateImporter(DomainTemplate domainTemplate, 
            ConfigTarget target) 
        throws GenerationException {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        
        // Works on a copy just as createDomainGenerator does, but it skips the system password
        // update, the security beans, the dev-mode credentials and the domain-level substitution
        // driver.
        DomainTemplate template = (DomainTemplate)domainTemplate.getDeepCopy(false);
        
        // Same store initialization as for a domain, and it throws the same way if the domain
        // config is missing.
        initGeneratorStore(template, target);
        
        //Construct the seed data in LDIFT
        SecurityGenerateLDIFT security = new SecurityGenerateLDIFT(template);
        // Registered statically before the shortcut setup, as in the domain path.
        SecurityGenerateLDIFT.setSecurityGenerateLDIFT(security);
        
        if (target.getCreateWindowsShortcuts()) {
            StartMenu startmenu = new StartMenu(
                template,
                (String) objstr.retrieveObject("StartMenu"),
                (String) objstr.retrieveObject("ProgramGroupName"),
                template.getDomainConfig().getString(WLSAspectTypeMap.NAME),
                target.getLocation().getPath(),
                getInstallDir(objstr));
            target.setWindowsShortcuts(startmenu);
        }

        // Here the script driver is added before the application drivers, the reverse of the
        // domain path.
        StringSubstitutionDriver scriptsubs = getScriptStringSubs(target);
        if (scriptsubs != null)
            target.addStringSubstitutionDriver(scriptsubs);

        for (ApplicationTemplate appTemplate : template.getApplicationTemplates()) {
            if (appTemplate.hasStringSubsInfo() ) {
                StringSubstitutionDriver stringsubs = new StringSubstitutionDriver(
                        target.getLocation().getPath(), 
                        appTemplate);
                stringsubs.setId("ApplicationTemplate-" + appTemplate.getLocation());
                target.addStringSubstitutionDriver(stringsubs);
            }
            else {
                s_logger.debug("No StringsubsDefinition in Template "+ appTemplate.toString());
            }
        }
        
        DomainInfo domainInfo = template.getDomainInfo();
        

        // Unlike the domain path, a missing DomainInfo stops the import with an exception.
        if (domainInfo == null) {
            s_logger.error("Domain Info is not set!");
            throw new GenerationException("Domain Info is not set");
        }
        
        // The template's Java home wins; the store's JAVA_HOME is only the fallback for a null or
        // empty value.
        String javaHome = domainInfo.getJavaHome();
        if (javaHome == null || javaHome.length() == 0) {
            javaHome = (String) objstr.retrieveObject("JAVA_HOME");
        }
        domainInfo.setJavaHome(javaHome);
        if (target.getAppLocation() != null) {
            domainInfo.setAppDir(target.getAppLocation().getPath());
        }
        String mwHome = objstr.getString("MW_HOME");
        if (mwHome != null) {
            domainInfo.setMWHome(mwHome);
        }

        // Get the selection from JVM and update it in objstr
        String javaHome1 = domainInfo.getJavaHome();
        // Handing the resolved home to the target makes configureJVM below use it instead of the
        // first registry entry; an empty home leaves the target's existing entry in place.
        if (javaHome1 != null && !"".equals(javaHome1)) {
            target.setJVMEntry(new JVMEntry(javaHome1));
        }
        
        // Always treated as non-development, so a selected JVM whose home goes to SUN_JAVA_HOME
        // gets JAVA_VM "-server".
        configureJVM(target, false);
        configureDBVariables(template);
        
        // Sets the same DomainInfo object back on the copy after its fields were updated.
        template.setDomainInfo(domainInfo);

        return new TemplateImporter(template, target);
    }
    
    public AbstractGenerator createGenerator(Template template, 
                                             ConfigTarget target)
        throws GenerationException {
        // The target type picks the factory; every branch casts the template to DomainTemplate and
        // the domain branch also casts the target, so mismatched objects fail with
        // ClassCastException.
        switch (target.getType()){
            case ConfigTarget.DOMAIN_CONFIGURATION:
                return createDomainGenerator((DomainTemplate)template, 
                    (DomainTarget)target);
            case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
                return createTemplateImporter((DomainTemplate)template, target);
            case ConfigTarget.TEMPLATE_BUILDER:
                // The boolean tells the template generator whether a domain template (true) or an
                // application-service template (false) is being built.
                return createTemplateGenerator((DomainTemplate)template, target, true);
            case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
                return createTemplateGenerator((DomainTemplate)template, target, false);
            default:
                // An unrecognized target type is reported as a GenerationException rather than a
                // null generator.
                throw new GenerationException("Unknown type");
                
        }
    }
    
    /**
     * Substitutes the object store variables in the paths of the applications
     * and, where supported, the libraries of the given config.
     * @param config
     */
    public static void substituteConfigPaths(ConfigAspect config) {

        // Uses the shared domain store; initGeneratorStore instead passes the template's own
        // object store.
        substituteConfigPaths(config, 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE));
    }
        
    public static void substituteConfigPaths(ConfigAspect config, IObjectStore objstr) {
       // Paths are rewritten in place on each application bean, so a second call substitutes the
       // already substituted values again.
       ConfigAspect[] apps = config.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
       for (ConfigAspect app : apps) {
           app.setString(WLSAspectTypeMap.PATH, 
               objstr.substitute(app.getString(WLSAspectTypeMap.PATH)));
       }
      
       // Library paths are rewritten only when library support is enabled.
       if (SupportedFeatureHelper.isLibrarySupported()) {
           ConfigAspect libs[] = config.getBeanValueArray(WLSAspectTypeMap.LIBRARY);
           for (ConfigAspect lib : libs) {
               lib.setString(WLSAspectTypeMap.PATH,
                   objstr.substitute(lib.getString(WLSAspectTypeMap.PATH)));
           }               
       }   
    }
    
    public String getSuccessMessage(ConfigTarget target, Template template) {
        // Three keys: the headline, the location label and the admin URL label; the template
        // builder cases fill only the first two and never read the third.
        String[] keys = new String[3];
        switch (target.getType()) {
            case ConfigTarget.DOMAIN_CONFIGURATION:
                keys[0] = "DomainGenerator.success.finish.text";
                keys[1] = "DomainGenerator.location.finish.text";
                keys[2] = "DomainGenerator.admin.server.url.finish.text";
                break;
            case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
                keys[0] = "TemplateImporter.success.finish.text";
                keys[1] = "TemplateImporter.location.finish.text";
                keys[2] = "DomainGenerator.admin.server.url.finish.text";
                break;
            case ConfigTarget.TEMPLATE_BUILDER:
            // Both template builder types share the same text.
            case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
                keys[0] = "TemplateGenerator.success.finish.text";
                keys[1] = "TemplateGenerator.location.finish.text";
                break;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[0]));
        sb.append("\n\n");
        sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[1]));        
        // The location follows its label after a single space, on the same line.
        sb.append(' ').append(target.getLocation());
        sb.append('\n');
        // Only domain creation and template import report an admin server URL.
        if ((target.getType() == ConfigTarget.DOMAIN_CONFIGURATION) ||
            (target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER) ){

            sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[2]));  
            // The template is cast to DomainTemplate, so callers with these two types must pass
            // one.
            String adminServerUrl = getAdminServerUrl((DomainTemplate)template);
            sb.append(' ').append(adminServerUrl);
            sb.append('\n');

        }

        return sb.toString();
    }
    
    public static String getAdminServerUrl(DomainTemplate domainTemplate) {
        ConfigAspect adminServer = domainTemplate.getAdminServer();
        // Without an admin server the URL part is the empty string rather than an error.
        if (adminServer == null) {
            s_logger.warn("Could not get AdminServer ConfigAspect");
            return "";
        }
        String host = adminServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        // A null, blank or "All Local Addresses" listen address is replaced by this machine's host
        // name; "localhost" is set first, so it remains if the lookup fails.
        if (host == null ||
            "".equals(host.trim()) ||
            "All Local Addresses".equals(host.trim())) {
            //Default to the local host name
            host = "localhost";
            try {
                host = InetAddress.getLocalHost().getHostName();
            }
            catch(Exception x) {
                s_logger.warn("Unable to get HostName", x);
            }
        }

        String plainPort = adminServer.getString(WLSAspectTypeMap.LISTENPORT);
        if (plainPort == null || "".equals(plainPort.trim())) {
            // A blank or missing listen port falls back to 7001.
            plainPort = "7001";
        }
        String sslPort = null;
        ConfigAspect ssl = adminServer.getBeanValue(WLSAspectTypeMap.SSL);
        // An https URL is added only when an SSL bean exists and its enabled flag is "true", in
        // any letter case; a blank SSL port falls back to 7002.
        if (ssl != null) {
            String enabled = ssl.getString(WLSAspectTypeMap.ENABLED);
            if (enabled != null && "true".equalsIgnoreCase(enabled)) {
                sslPort = ssl.getString(WLSAspectTypeMap.LISTENPORT);
                if (sslPort == null || "".equals(sslPort.trim())) {
                    sslPort = "7002";
                }
            }      
        }
        String adminUrl = "http://" + host + ":" + plainPort;
        if (sslPort != null ) {
            adminUrl += (" , https://" + host + ":" + sslPort);
        }
        return adminUrl;
    }
       
    public String getFailureMessage(ConfigTarget target, Exception error) {

        // Four keys per type: the headline, the location label, the reason label and the exception
        // label.
        String[] keys = new String[4];
        switch (target.getType()) {
            case ConfigTarget.DOMAIN_CONFIGURATION:
                keys[0] = "DomainGenerator.failed.finish.text";
                keys[1] = "DomainGenerator.location.finish.text";
                keys[2] = "DomainGenerator.failed.reason.text";
                keys[3] = "DomainGenerator.failed.exception.text";
                break;            
            case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
                keys[0] = "TemplateImporter.failed.finish.text";
                keys[1] = "TemplateImporter.location.finish.text";
                keys[2] = "TemplateImporter.failed.reason.text";
                keys[3] = "TemplateImporter.failed.exception.text";
                break;
            case ConfigTarget.TEMPLATE_BUILDER:
            case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
                keys[0] = "TemplateGenerator.failed.finish.text";
                keys[1] = "TemplateGenerator.location.finish.text";
                keys[2] = "TemplateGenerator.failed.reason.text";
                keys[3] = "TemplateGenerator.failed.exception.text";
                break;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[0]));
        sb.append("\n\n");
        sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[1]));
        sb.append(' ').append(target.getLocation()).append("\n\n");
        // With a null error, only the headline and the location are written.
        if (error != null) {   
            sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[2]));            
            // The exception's own message is the reason line; the detail below comes from
            // StringUtil.getErrorMessage.
            sb.append(' ').append(error.getMessage()).append("\n\n");
            sb.append(ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE, keys[3]));
            String errorMsg = StringUtil.getErrorMessage(error);
                
            // A null detail becomes empty, so "null" is never appended.
            if (errorMsg == null) {
                errorMsg = "";
            }
            sb.append("\n\n").append(errorMsg);
        }
        sb.append("\n");

        return sb.toString();
    }
    
    public void startServer(Template template, ConfigTarget target) {
        // Templates without a start script do nothing.
        if (template.hasStartScript() == false) {
            return;
        }
        File loc = target.getLocation();
        StartScriptContainer scripts = template.getStartScript();
        
        // Always uses the first start script.
        String command = scripts.get(0).getName();
        // The process environment is copied, and any JAVA_VENDOR entry is kept but emptied, so the
        // started script does not inherit this process's vendor setting.
        String[] env = JNIUtil.getEnvBlock();
        for (int x=0; x<env.length; ++x) {
            if (env[x].startsWith("JAVA_VENDOR=")) {
                env[x] = "JAVA_VENDOR=";
            }
        }
        // On Win32 the script is launched through cmd /c start with a .cmd suffix; on other
        // platforms the .sh file is run directly.
        if (ComdevHelper.cIsWin32) {
            command = "cmd /c start " + command + ".cmd";
        }
        else {
            command = command +".sh";
        }
        // The command runs with the target location as its working directory and sends its output
        // to System.out.
        RuntimeExec.exec(command, env, loc, System.out, false, false);
    }
    
    public static void setInternalPaths(DomainTemplate template) {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // Keys are the substituted, concrete paths and values are the original lines, so a
        // concrete path can be mapped back to its variable form.
        Hashtable<String, String> internalPaths = new Hashtable<String, String>();
        // Load the file of internal paths
        FileReader fr = null;
        BufferedReader br = null;
        // The file's own location is substituted first, so it depends on CONFIGWIZ_HOME being in
        // the store.
        File file = new File(objstr.substitute(INTERNAL_PATHS_FILE));
        try {
            try {
                fr = new FileReader(file);
                br = new BufferedReader(fr);
                String input;
                while ((input = br.readLine()) != null) {
                    input = input.trim();
                    // Lines are trimmed before the test, so indented comments and whitespace-only
                    // lines are skipped too.
                    if ((input.equals("")) 
                    || (input.startsWith("#"))) {
                        //We have an empty line or a comment
                        continue;
                    }
                    // A later line whose substituted form equals an earlier one replaces that
                    // entry.
                    internalPaths.put(objstr.substitute(input), input);
                }
            }
            catch (IOException ioe) {
                // A missing or unreadable file is only logged; the template still receives
                // whatever entries were read, possibly none.
                s_logger.error("Error loading " + file, ioe);
            }
        }
        finally {
            // Each close has its own empty catch, so a failure closing the buffered reader does
            // not stop the file reader from being closed.
            try {
                if (br != null) {
                    br.close();
                }
            }
            catch(IOException x) {} // do nothing for these
            try {
                if (fr != null) {
                    fr.close();
                }
            }
            catch(IOException x) {} // do nothing for these
        }
        // Reached even after a load error, so the template's previous internal paths are always
        // replaced.
        template.setInternalPaths(internalPaths);
    }
    
    /**
     * Returns the last validate exception of the DomainChecker for the
     * error codes it produces, null otherwise.
     * @param errorCode
     */
    public static Exception getLastValidateException(int errorCode) {
        // Only codes 5 through 8, the infrastructure, JDBC, JMS and security codes, return the
        // checker's last exception; the listen port codes 22 and 23, which the checker's results
        // can also produce, return null.
        if (errorCode<INFRA_STRUCTURE_INVALID || errorCode>SECURITY_INVALID) {
            return null;
        }
        return DomainChecker.getLastValidateException();
            
    }

    private static TemplateGenerator createTemplateGenerator( DomainTemplate template, ConfigTarget target, boolean domain) 
    throws GenerationException {
        // The start script is re-read only for templates that came from a jar, and only when
        // startscript.xml sits in the template location.
        if (template.wasTemplateJar()) {
            File f = new File(template.getLocation(), "startscript.xml");
            if (f.exists()) {
                try {
                    template.setStartScript(WLSTemplateBuilder.parseStartScript(new FileInputStream(f)));
                }catch(FileNotFoundException e) {
                    // A file that vanishes between the exists check and the open becomes a
                    // GenerationException that carries the original exception.
                    throw new GenerationException(e.getMessage(),e);
                }
            }
        }
        // The template's domain view is passed along with the domain flag chosen by
        // createGenerator.
        return new TemplateGenerator(template, target, template.getDomainView(), domain);

    }
    
    private static void configureDBVariables(DomainTemplate template) {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        // setup all the flags for the scripts so they match the database profile
        String[] vendors = JDBCAspectHelper.getAllVendors();
        // Each known vendor flag is first reset to "false", so values left in the shared store by
        // an earlier run do not survive; the pools below then set only their own vendors to
        // "true".
        for (String v : vendors) {
            String vendor = translateDBVendorName(v);
            objstr.storeObject(vendor + "_EXISTS", "false");          
        }
        ConfigAspect pools[] = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL);
        
        for (ConfigAspect pool : pools) {
            // Pools whose generic driver info cannot be found are skipped and leave their vendor
            // flag false.
            JDBCDriverInfo info = JDBCAspectHelper.getGenericJDBCDriverInfo(pool);
            if (info == null) {
                s_logger.debug("JDBC Driver Info for " + pool.getString(WLSAspectTypeMap.DRIVERNAME) + " is null!");
                continue;
            }
            // Example: a vendor string "Ab Cd/Ef" becomes AB_CD_EF, which gives the key
            // AB_CD_EF_EXISTS.
            String vendor = translateDBVendorName(info.getDbmsVendor());
            objstr.storeObject(vendor + "_EXISTS", "true");    
            // Only for this one vendor is the full driver info fetched, so that its host, port and
            // database name can be stored; a malformed URL skips those three keys.
            if ("POINTBASE".equals(vendor)) {
                try {
                    info = JDBCAspectHelper.getJDBCDriverInfo(pool, null);
                } catch (MalformedURLException e) {
                    s_logger.info("Could not obtain specific JDBC info", e);
                    continue;
                }
                objstr.storeObject("POINTBASE_HOST", info.getDbmsHost());
                objstr.storeObject("POINTBASE_PORT", info.getDbmsPort());    
                objstr.storeObject("POINTBASE_DBNAME", JdbcXBeanAspectHelper.stripAdditionalParameters(info.getDbmsName()));                        
            }   
        }
    }
    
    /**
     * Upper-cases each character and turns each space or slash into an underscore, so the result
     * matches the _EXISTS keys read in getAntBuildProps; a null vendor is not accepted.
     */
    private static String translateDBVendorName(String vendor) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < vendor.length(); i++) {
            char c = vendor.charAt(i);
            if (c == ' ' ||
                c == '/') {
                sb.append('_');
            }
            else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
    
    /**
     * Reads from the template's own object store rather than the domain namespace, so these keys
     * must have been set there.
     */
    public static Properties getAntBuildProps(ApplicationTemplate template) {
        IObjectStore objstr = 
            TemplateObjectStore.getTemplateObjectStore(template.getLocation());
        String installDir = getInstallDir(objstr);
        Properties antBuildProps = new Properties();
        // ORACLE_HOME feeds two properties; further down, DOMAIN_DIRECTORY and STARTMODE are also
        // each copied under two names.
        antBuildProps.setProperty("ORACLE_HOME",objstr.getString("ORACLE_HOME"));
        antBuildProps.setProperty("MW_ORA_HOME",objstr.getString("ORACLE_HOME"));
        antBuildProps.setProperty("MW_HOME",objstr.getString("MW_HOME"));
        antBuildProps.setProperty("CONFIGWIZ_HOME",installDir);
        antBuildProps.setProperty("BEAHOME",objstr.getString("BEAHOME"));
        antBuildProps.setProperty("WL_HOME",objstr.getString("WL_HOME"));
        antBuildProps.setProperty("JAVA_HOME",objstr.getString("JAVA_HOME"));
        antBuildProps.setProperty("DOMAIN_NAME",objstr.getString("DOMAIN_NAME"));
        antBuildProps.setProperty("DOMAIN_USER",objstr.getString("USERNAME"));
        antBuildProps.setProperty("SERVER_NAME",objstr.getString("SERVER_NAME"));
        antBuildProps.setProperty("SERVER_PORT",objstr.getString("SERVER_PORT"));
        antBuildProps.setProperty("SSL_PORT",objstr.getString("SSL_PORT"));
        // Derived from the install directory rather than read from the store: an install directory
        // /cw gives /cw/samples.
        antBuildProps.setProperty("SAMPLES_HOME", installDir + "/samples");
        antBuildProps.setProperty("USERDOMAIN_HOME", objstr.getString("DOMAIN_DIRECTORY"));
        antBuildProps.setProperty("DOMAIN_HOME", objstr.getString("DOMAIN_DIRECTORY"));
        antBuildProps.setProperty("STARTMODE", objstr.getString("STARTMODE"));
        // STARTMODE holds "true" for production and is empty in development, as
        // createDomainGenerator stores it.
        antBuildProps.setProperty("PRODUCTION_MODE", objstr.getString("STARTMODE"));
        antBuildProps.setProperty("ADMIN_SERVER_URL", objstr.getString("ADMIN_SERVER_URL"));
        antBuildProps.setProperty("JAVA_VM", objstr.getString("JAVA_VM"));
        antBuildProps.setProperty("JAVA_VENDOR", objstr.getString("JAVA_VENDOR"));
        antBuildProps.setProperty("DOCSWEBROOT", objstr.getString("DOCSWEBROOT"));
        antBuildProps.setProperty("APPLICATIONS_DIRECTORY", objstr.getString("APPLICATIONS_DIRECTORY"));
        antBuildProps.setProperty("HOST_NAME", objstr.getString("HOST_NAME"));
        antBuildProps.setProperty("SERVER_HOST", objstr.getString("SERVER_HOST"));
        antBuildProps.setProperty("SUN_JAVA_HOME",objstr.getString("SUN_JAVA_HOME"));
        antBuildProps.setProperty("BEA_JAVA_HOME",objstr.getString("BEA_JAVA_HOME"));

        antBuildProps.setProperty("POINTBASE_HOST",objstr.getString("POINTBASE_HOST"));
        antBuildProps.setProperty("POINTBASE_PORT",objstr.getString("POINTBASE_PORT"));    
        // The database name is stripped of additional parameters here again, just as
        // configureDBVariables does when it stores the value.
        antBuildProps.setProperty("POINTBASE_DBNAME", JdbcXBeanAspectHelper.stripAdditionalParameters(objstr.getString("POINTBASE_DBNAME")));    
        // The _EXISTS flags below mirror those written by configureDBVariables; Properties rejects
        // null values, so each key read here must hold a value in the store.
        antBuildProps.setProperty("POINTBASE_EXISTS", objstr.getString("POINTBASE_EXISTS"));
        antBuildProps.setProperty("ADABAS_FOR_Z_OS_EXISTS", objstr.getString("ADABAS_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("CICS_TS_FOR_Z_OS_EXISTS", objstr.getString("CICS_TS_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("CLOUDSCAPE_EXISTS", objstr.getString("CLOUDSCAPE_EXISTS"));
        antBuildProps.setProperty("DB2_EXISTS", objstr.getString("DB2_EXISTS"));
        antBuildProps.setProperty("DB2_FOR_Z_OS_EXISTS", objstr.getString("DB2_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("IMS_DB_FOR_Z_OS_EXISTS", objstr.getString("IMS_DB_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("IMS_TM_FOR_Z_OS_EXISTS", objstr.getString("IMS_TM_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("INFORMIX_EXISTS", objstr.getString("INFORMIX_EXISTS"));
        antBuildProps.setProperty("MS_SQL_SERVER_EXISTS", objstr.getString("MS_SQL_SERVER_EXISTS"));
        antBuildProps.setProperty("MYSQL_EXISTS", objstr.getString("MYSQL_EXISTS"));
        antBuildProps.setProperty("ORACLE_EXISTS", objstr.getString("ORACLE_EXISTS"));
        antBuildProps.setProperty("POSTGRESQL_EXISTS", objstr.getString("POSTGRESQL_EXISTS"));
        antBuildProps.setProperty("PROGRESS_EXISTS", objstr.getString("PROGRESS_EXISTS"));
        antBuildProps.setProperty("SYBASE_EXISTS", objstr.getString("SYBASE_EXISTS"));
        antBuildProps.setProperty("VSAM_FOR_Z_OS_EXISTS", objstr.getString("VSAM_FOR_Z_OS_EXISTS"));
        antBuildProps.setProperty("OTHER_EXISTS", objstr.getString("OTHER_EXISTS"));
        return antBuildProps;
    }
    /**
     * Update the object store with the correct JVM information for the current configuration item.
     * @param target Information on target item being generated
     * @param isDevMode indicates that development mode is enabled
     */
    public static void configureJVM(ConfigTarget target, boolean isDevMode) {
        // Get the Entire JVM model
        DefaultListModel jvms = (DefaultListModel)getJvmModel();
        // The JVM chosen for the target; it is taken from the target when one is given.
        JVMEntry jvmEntry = null;

        // User selections in the UI take precedence over all.
        if (target != null) {
            // A JVM already set on the target, for instance by createTemplateImporter, takes
            // precedence over the list.
            jvmEntry = target.getJVMEntry();
        }
        
        // if not found, get the 1st from list
        if (jvmEntry == null) {
            // getJvmModel falls back to the running JVM when nothing else is found, so the list
            // holds at least one entry; that first entry is also stored on the target, so later
            // readers see the same choice.
            jvmEntry = (JVMEntry)jvms.get(0);
            // update the target
            if (target != null) {
                target.setJVMEntry(jvmEntry);
            }            
        }

        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // store only the selected value of JVM
        objstr.storeObject("JAVAHOME", jvmEntry.getHome());
        // The same home is stored under both JAVAHOME and JAVA_HOME, together with the vendor.
        objstr.storeObject("JAVA_HOME", jvmEntry.getHome());
        objstr.storeObject("JAVA_VENDOR", jvmEntry.getVendor());

        // sun.arch.data.model = 32/64
        // Only for a 64 bit JVM is JAVA_USE_64BIT set to true
        objstr.storeObject("JAVA_USE_64BIT", "false");

        // The 64-bit flag reflects the JVM that runs this code, not the selected entry; it stays
        // "false" unless the property is exactly "64".
        String jvmArchString = System.getProperties().getProperty("sun.arch.data.model", "");
        s_logger.debug("JVM System Property sun.arch.data.model= " + jvmArchString);
        if (jvmArchString != null && "64".equals(jvmArchString)) {
            s_logger.debug("Setting JAVA_USE_64BIT to true");
            objstr.storeObject("JAVA_USE_64BIT", "true");            
        }

        // When the selected vendor matches this first test, its home becomes SUN_JAVA_HOME, and
        // JAVA_VM is "-server" outside development mode and empty in it; for a vendor matching
        // neither test, JAVA_VM, SUN_JAVA_HOME and BEA_JAVA_HOME keep whatever the store already
        // held.
        if ("Sun".equalsIgnoreCase(jvmEntry.getVendor())) {
            objstr.storeObject("SUN_JAVA_HOME", jvmEntry.getHome());
            if (!isDevMode) {                
                objstr.storeObject("JAVA_VM", "-server");
            } else {
                objstr.storeObject("JAVA_VM", "");
            }
            
            // Only an Oracle JVM that is 'current' with respect to the
            // current product is stored as BEA_JAVA_HOME; if none is found,
            // BEA_JAVA_HOME is not set.
            Enumeration e = jvms.elements();
            // The first current-product entry of the second vendor wins, and the loop stops there.
            while (e.hasMoreElements()) {
                JVMEntry entry = (JVMEntry) e.nextElement();
                if ("Oracle".equalsIgnoreCase(entry.getVendor())
                        && entry.isCurrentProduct()) {
                    objstr.storeObject("BEA_JAVA_HOME", entry.getHome());
                    break;
                }                            
            }

        } else if ("Oracle".equalsIgnoreCase(jvmEntry.getVendor())) {
            // For a selected entry of the second vendor the roles swap: its home becomes
            // BEA_JAVA_HOME with this branch's own JAVA_VM flag, and SUN_JAVA_HOME is looked up
            // from the list.
            objstr.storeObject("JAVA_VM", "-jrockit");
            objstr.storeObject("BEA_JAVA_HOME", jvmEntry.getHome());
            Enumeration e = jvms.elements();
            while (e.hasMoreElements()) {
                JVMEntry entry = (JVMEntry) e.nextElement();
                // Only a Sun JVM that is 'current' with respect to the current
                // product is stored as SUN_JAVA_HOME; if none is found,
                // SUN_JAVA_HOME is not set.
                if ("Sun".equalsIgnoreCase(entry.getVendor())
                        && entry.isCurrentProduct()) {
                    objstr.storeObject("SUN_JAVA_HOME", entry.getHome());
                    break;
                }                            
            }
        }
    }

    /**
     * Prepares the Map from the id of each installed jvm to its JVMEntry.
     */
    private static Map<String, JVMEntry> getInstalledJVMEntriesMap(Registry registry) {
        // Keyed by registry JVM id, so editJVMEntries can resolve each product's JVM references; a
        // null registry gives an empty map.
        Map<String, JVMEntry> installedJvmIdToEntriesMap = new HashMap<String, JVMEntry>();
        if (registry == null) {
            return installedJvmIdToEntriesMap;
        }
        List<Jvm> jvmList = registry.getJvms();
        for (Jvm jvm : jvmList) {
            // skip all jvms that were not installed
            if (jvm.getStatus().isInstalled()) {
                // Only installed JVMs are entered, each built from its company, version and
                // install directory; if an id repeats, the last JVM listed with it is kept.
                installedJvmIdToEntriesMap.put(jvm.getId(), new JVMEntry(jvm.getCompany(), jvm.getVersion(), jvm
                        .getInstallInfo().getInstallDir()));
            }
        }
        return installedJvmIdToEntriesMap;
    }
    
    /**
     * Builds the list of available JVMs from the registry under BEAHOME.
     * Installed JVMs whose home directory exists are listed by vendor, the
     * default vendor's JVMs first, then the other vendor's, then all others.
     * The JAVA_HOME from the current product's .product.properties is added
     * if not already listed. If nothing was found, the running JVM's home
     * is used.
     */
    public static ListModel getJvmModel() {
        // BEAHOME selects the registry; without it no registry is read, and only the running-JVM
        // fallback applies.
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String beahome = (String) objstr.retrieveObject("BEAHOME");

        DefaultListModel model = new DefaultListModel();
        String currentProdInstallDir = getInstallDir(objstr);
        // A one-element array, so the default vendor from the registry lookup can be handed to
        // updateModel; the lookup may leave it null.
        String[] defaultVendor = new String[1];

        Registry registry = null;
        // A failure to load the registry is logged and treated as no registry.
        if (beahome != null && beahome.length() > 0) {
            try {
                RegistryHandler regHandler = GprModelFactory
                        .getFactory().getRegistryHandler(new File(beahome));
                registry = regHandler.getRegistry();
            } catch (Exception e) {
                s_logger.error("Error building Tree from registry.xml", e);
            }
        }
        if (registry != null) {
            // s[0] is the current product id and s[1] its version, as editJVMEntries and
            // getJVMFromProdProperties use them.
            String[] s = RegistryHelper.getHelper()
                    .getInstalledCurrentProductInfo(registry, currentProdInstallDir);
            s_logger.debug("Current Product=" + s[0] + " Version=" + s[1]);
            // The default vendor depends on the install directory, the platform and the
            // architecture, and it decides which vendor's JVMs come first.
            defaultVendor[0] = RegistryHelper.getHelper()
                .getInstalledDefaultJvmVendor(registry, 
                    currentProdInstallDir, 
                    Platform.getPlatform(), 
                    Architecture.getSystemArch());

            // Installed JVMs only, keyed by id; editJVMEntries tags these same objects in place.
            Map<String, JVMEntry> installedJVMIdToEntriesMap = 
                getInstalledJVMEntriesMap(registry);
            // create 3 sets, one for sun jvms, one for oracle jvms and last for other jvms
            // Add the JVMEntry to respective trees in such a manner that the newest version
            // JVM comes first ...
            Comparator<JVMEntry> c = getJVMComparator();
            // All three sets share the comparator, so within each set current-product entries come
            // first and then the newer JDK versions.
            TreeSet<JVMEntry> sunSet = new TreeSet<JVMEntry>(c);
            TreeSet<JVMEntry> beaSet = new TreeSet<JVMEntry>(c);
            TreeSet<JVMEntry> otherSet = new TreeSet<JVMEntry>(c);

            // based on the current product, we will edit the JVMEntries;
            // entries referenced by the current product are marked as 'current'
            Collection<JVMEntry> col = editJVMEntries(s, 
                installedJVMIdToEntriesMap, 
                registry);

            // By now each entry is tagged with its product and current flag.
            Iterator<JVMEntry> iterator = col.iterator();
            JVMEntry currentEntry;
            while (iterator.hasNext()) {
                currentEntry = iterator.next();
                s_logger.debug("Processing JVMEntry " + currentEntry);
                // An entry whose home is no longer a directory is left out of the model but stays
                // in col.
                if (!new File(currentEntry.getHome()).isDirectory()) {
                    s_logger.debug("JavaHome did not exist for JVMEntry " + currentEntry);
                    continue;
                }
                String vendor = currentEntry.getVendor();
                // Vendor matching here is exact and case-sensitive, while configureJVM compares
                // vendors ignoring case.
                if ("Sun".equals(vendor)) {
                    sunSet.add(currentEntry);
                } else if ("Oracle".equals(vendor)) {
                    beaSet.add(currentEntry);
                } else {
                    otherSet.add(currentEntry);
                }
            }
            // Flattens the three sets into the model in vendor order.
            updateModel(model, sunSet, beaSet, otherSet, defaultVendor);

            // get jdk from .product.properties if and only if it was not
            // found in jvm entries.
            JVMEntry jvmEntryFromProdProp = getJVMFromProdProperties(registry, s);
            // The JVM from the product properties is added last, and only when it is not already
            // one of the registry entries, counting the entries dropped above for a missing home.
            if (jvmEntryFromProdProp != null &&
                !col.contains(jvmEntryFromProdProp))
                model.addElement(jvmEntryFromProdProp);
        }

        // if the model is empty, then we will populate it with the running JVM's home
        if (model.isEmpty()) {
            // Example: a java.home ending in a separator plus jre, such as /opt/jdk/jre, is cut
            // back to /opt/jdk.
            String javaHome = System.getProperty("java.home");
            // System property 'java.home' could be JDK/jre folder; 
            // let's get the JDK folder
            if (javaHome.endsWith(File.separator + "jre")) {
                javaHome = 
                    javaHome.substring(0,javaHome.lastIndexOf(File.separator));
            }
            // The model is never returned empty, which configureJVM relies on when it takes the
            // first entry.
            model.addElement(new JVMEntry(javaHome));
        }
        return model;
    }

    private static void updateModel(DefaultListModel model, 
                TreeSet<JVMEntry> sunSet, TreeSet<JVMEntry> beaSet,
                TreeSet<JVMEntry> otherSet, String[] defaultVendor) {

        // based on the defaultVendor, we will have the list.
        if (defaultVendor[0] != null && "Sun".equals(defaultVendor[0])) {
            // When the default vendor is the one tested here, its set goes first; in every other
            // case, including a null default, beaSet goes first.
            for (JVMEntry entry : sunSet) {
                model.addElement(entry);
            }
            for (JVMEntry entry : beaSet) {
                model.addElement(entry);
            }
        } else {
            for (JVMEntry entry : beaSet) {
                model.addElement(entry);
            }
            for (JVMEntry entry : sunSet) {
                model.addElement(entry);
            }
        }
        // add others
        for (JVMEntry entry : otherSet) {
            // Entries of any other vendor always come last.
            model.addElement(entry);
        }        
    }

    /**
     * Returns the JAVA_HOME of the first product that matches the current id and version and whose
     * install directory holds a readable properties file with that key; otherwise returns null.
     */
    private static JVMEntry getJVMFromProdProperties(Registry registry, String[] s) {
        if(registry == null) {
            s_logger.warn("registry is found null");
            return null;
        }
        // Both the id and the version are needed, so a shorter or null array is rejected.
        if(s == null || s.length < 2) {
            s_logger.warn("current product name and versions are not available...");
            return null;
        }
        List<Product> products = registry.getProducts();
        for (Product prod : products) {
            // An exact, case-sensitive match, unlike the case-insensitive match in editJVMEntries.
            boolean isThisProduct = prod.getId().equals(s[0]) && prod.getVersion().equals(s[1]);
            if (!isThisProduct) continue;            
            InstallInfo installInfo = prod.getInstallInfo();
            if (installInfo == null) continue;
            String installDir = installInfo.getInstallDir();
            // Products with no install info or a blank install directory are skipped.
            if (installDir == null || (installDir.trim().length()==0)) continue;
            File prodProperties = new File(installDir, ".product.properties");

            // if file is available, then read it for JAVA_HOME property
            if (prodProperties.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(prodProperties);
                    Properties props = new Properties();
                    props.load(fis);
                    // A product whose file lacks JAVA_HOME falls through to the next matching
                    // product.
                    String javaHome = props.getProperty("JAVA_HOME");
                    if (javaHome != null) {
                        return new JVMEntry(javaHome);
                    }
                } catch (IOException ioe) {
                    // A read failure is logged, and the search continues with the next product.
                    s_logger.error("IOExcepiton: ", ioe);
                } finally {
                    try { if (fis != null) { fis.close(); } } catch (Exception e) { }
                }
            }
        }
        // all products are checked, but nothing found.
        return null;
    }

    /**
     * Sets the product name and version on each JVMEntry referenced by a
     * product in the registry, and marks the entries referenced by the
     * current product as current.
     *  
     * @param s id and version of the current product
     * @param idToJVMMap map of jvm id to JVMEntry
     * @param registry
     * @return the JVMEntries of the map
     */
    private static Collection<JVMEntry> editJVMEntries(String[] s, Map<String, JVMEntry> idToJVMMap, Registry registry) {
        // no need of any list, we have values in JVMEntries and they can be
        // modified
        Collection<JVMEntry> col = idToJVMMap.values();        
  
        // We Iterate over each product 
        List<Product> products = registry.getProducts();
        // Entries are edited in place, so the returned values view shows the changes; a JVM
        // referenced by several products ends with the last product's name and version.
        for (Product prod : products) {
            List<JvmRef> jvmRefs = prod.getJvmRefs();
            for (JvmRef jvmRef : jvmRefs) {
                // get jvmRef objects and seek associated jvm entry object
                JVMEntry jvmEntry = idToJVMMap.get(jvmRef.getId());
                // References to JVMs that are not installed, and so are absent from the map, are
                // ignored.
                if (jvmEntry != null) {
                    // set the values
                    jvmEntry.setProductName(prod.getId());
                    jvmEntry.setProductVersion(prod.getVersion());
                    // s[0] and s[1] must not be null here; once an entry is marked current, no
                    // later product unmarks it.
                    if (s[0].equalsIgnoreCase(prod.getId()) &&
                        s[1].equalsIgnoreCase(prod.getVersion())) {
                        jvmEntry.setCurrentProduct(true);
                    }
                }
            }            
        }        
        // A live view of the map's values, not a copy.
        return col;
    }

    /**
     * Comparator that sorts JVMEntries so that entries of the current product
     * and newer JDK versions come first.
     */
    private static Comparator<JVMEntry> getJVMComparator() {
        return new Comparator<JVMEntry>() {            
            // The ordering rule used by the TreeSets in getJvmModel.
            public int compare(JVMEntry entry1, JVMEntry entry2) {
                if (entry1 != null && entry2 != null) {
                    // Only equal entries compare as 0, which is how a TreeSet drops a duplicate.
                    if (entry1.equals(entry2)) {
                        return 0;
                    }
                    // Current-product entries sort before the others, whatever their version.
                    if (entry1.isCurrentProduct() && !entry2.isCurrentProduct()) {
                        return -1;
                    }
                    if (!entry1.isCurrentProduct() && entry2.isCurrentProduct()) {
                        return 1;
                    }
                    // Among entries with the same current flag, the greater JDK version sorts
                    // first, so a 1.7 entry lands before a 1.6 one; in every other case 1 is
                    // returned and the first argument sorts after the second.
                    if (entry1.getJdkVersion().greaterThan(entry2.getJdkVersion())) {
                        return -1;
                    }                  
                }
                // for other scenarios, put the first entry after the second
                return 1;
            }
        };
    }

    private static StringSubstitutionDriver getScriptStringSubs(ConfigTarget target) {
        // Loaded from the classpath; a missing resource is only logged, and null is returned.
        InputStream is = WLSGeneratorHelper.class.getClassLoader().getResourceAsStream("resources/config/xml/scriptStringsubs.xml");
        if (is != null) {
            try {
                // Parse failures are logged at debug level only, and they also lead to null.
                StringSubsDefinition ssInfo = WlsStringSubstitutionHelper.read(is);
                StringSubstitutionDriver driver = new StringSubstitutionDriver(target.getLocation().getPath(), 
                    ssInfo, 
                    TemplateObjectStore.getTemplateObjectStore(target.getLocation()));
                // Like the domain driver, it uses the template object store of the target
                // location.
                driver.setId("startscript.xml");
                return driver;
            }
            catch (Exception e) {
                s_logger.debug("Exception getting default script string subs!", e);
            }
        }
        else {
            s_logger.debug("Default script string subs not found!");
        }
        return null;
    }
    
    /**
     * Called by both factories before anything reads the store.
     */
    private static void initGeneratorStore(DomainTemplate template, ConfigTarget target) throws GenerationException {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        
        //Use the admin server listen address to get the listen address
        String host = template.getAdminServer().getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        // Host resolution: an empty value gives localhost, the all-local-addresses value gives
        // this machine's name, a comma list keeps its first entry, and anything else is used as it
        // stands.
        if (host != null && !"".equals(host)) {
            if (WLSAspectHelper.isAllLocalAddress(host)) {
                try {
                    host = InetAddress.getLocalHost().getHostName();
                }
                catch(UnknownHostException uhx) {
                    s_logger.warn("Unable to determine local host name or IP!", uhx);
                    //Default to "localhost" if we are unable to determine the local IP
                    host = "localhost";
                }                                       
            }
            else if (host.indexOf(",") != -1) {
                // Example: "h1,h2" yields "h1".
                host = host.substring(0, host.indexOf(","));
            }
        }
        else {
            host = "localhost";
        }
        
        // This check runs only after the admin server has been read.
        if (template.getDomainConfig() == null) {
            throw new GenerationException(
                "Invalid config object(s) detected. Check previous exception stack trace.");
        }

        objstr.storeObject("DOMAIN_NAME",
            template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
        objstr.storeObject("SERVER_NAME", 
            template.getAdminServer().getString(WLSAspectTypeMap.NAME));

        // Unlike getAdminServerUrl, no default port is applied here, so a missing listen port is
        // stored as the admin server returns it.
        objstr.storeObject("ADMIN_SERVER_URL", "http://" + host + ":" +
             template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT));
        objstr.storeObject("SERVER_HOST", host);
        objstr.storeObject("SERVER_PORT",
            template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT));
        ConfigAspect ssl = 
            template.getAdminServer().getBeanValue(WLSAspectTypeMap.SSL);
        // SSL_PORT is stored whenever an SSL bean exists, enabled or not; otherwise the previous
        // value stays in the store.
        if (null != ssl)
            objstr.storeObject("SSL_PORT",
                ssl.getString(WLSAspectTypeMap.LISTENPORT));
        // DOMAIN_DIRECTORY is the target path; the application directory is stored, under two
        // names, only when applications are separated.
        objstr.storeObject("DOMAIN_DIRECTORY", target.getLocation().getPath());
        if (template.hasAppSeperation()) {
            objstr.storeObject("APPLICATIONS_DIRECTORY",
                target.getAppLocation().getPath());
            objstr.storeObject("APPLICATION_DIRECTORY",
                target.getAppLocation().getPath());
        }
        // HOST_NAME quietly falls back to "localhost" and is independent of SERVER_HOST.
        String hostName = "localhost";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        }
        catch(Exception x) {}
        objstr.storeObject("HOST_NAME", hostName);
        // Application and library paths are substituted with the template's object store, not the
        // shared one.
        substituteConfigPaths(template.getDomainConfig(), 
            TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
    }

    /**
     * A directory counts as empty when it has no entries or cannot be listed; a path that is not a
     * directory counts as empty only when nothing exists there, so an existing file is not empty.
     */
    private static boolean isDirectoryEmpty(File file) {
        // if it is directory, do the check
        if (file.isDirectory()) {
            String[] files = file.list();
            return (files == null || files.length == 0);
        }
        // otherwise it counts as empty only if nothing exists there
        return !file.exists();
    }

    private static boolean isUnique(DomainTemplate domainTemplate,
            String domainName) {
        // The domain name may not equal any server or cluster name; a null or empty name counts as
        // unique.
        if (domainName != null && !"".equals(domainName)) {
            ConfigAspect domain = domainTemplate.getDomainConfig();
            ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (ConfigAspect server : servers) {
                if (domainName.equals(server.getString(WLSAspectTypeMap.NAME))) {
                    return false;
                }
            }
            ConfigAspect[] clusters = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
            for (ConfigAspect cluster : clusters) {
                if (domainName.equals(cluster.getString(WLSAspectTypeMap.NAME))) {
                    return false;
                }
            }              
        }
        return true;
    }
    
    private static boolean isValidDomainName(String domainName) {
        // Any character outside ASCII letters, digits, underscore, dot and hyphen fails, so "my
        // domain" fails on the space; an empty string passes, which is why callers test for empty
        // first.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9_\\.\\-]");
        Matcher matcher = pattern.matcher(domainName); 
        return !matcher.find();
    }
    
    public static boolean containsLetterOrDigit(String str) {
        char [] chars = str.toCharArray();
        for (char aChar : chars) {
            // Returns at the first letter or digit, so a name made only of dots, hyphens and
            // underscores, such as "._-", fails.
            if (Character.isLetter(aChar) ||
                Character.isDigit(aChar)) 
                    return true;
        }
        return false;                
    }
    
    /**
     * Returns the message for the first rule that fails, or null when the name is acceptable.
     */
    public static String validateTemplateName(String templateName){
        if ((templateName == null)||(templateName.equals(""))){
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(NO_TEMPLATE_NAME);
        }
        
        if (!isValidDomainName(templateName)){
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(TEMPLATE_NAME_INVALID);
        }        
        
        if (!containsLetterOrDigit(templateName)){
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(TEMPLATE_NAME_INVALID);
        }
        return null;
    }
    
    public static String validateTemplateDirectory(String dirName) {
        // Spaces are rejected only off Win32, and this runs before the null and empty check.
        if (!ComdevHelper.cIsWin32 && dirName != null) {
            String SPACE = " ";
            int index = dirName.indexOf(SPACE);
            if (index != -1) {
                return WLSGeneratorHelper.getInstance().
                        getErrorMessage(TEMPLATE_DIR_HAS_SPACE);
            }
        }
        
        if (dirName == null || dirName.length() < 1) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(TEMPLATE_DIR_EMPTY);
        }

        File templateDir = new File (dirName);
        // A directory that does not exist yet passes; only an existing one without write
        // permission fails.
        if (dirName != null && templateDir != null && 
        		templateDir.exists() && !templateDir.canWrite()) {
            //check for write permission on the folder
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(TEMPLATE_DIR_NOWRITE_PERMISSION);            
        }
        return null;
    }
    
    /**
     * Same rules, in the same order, as validateTemplateName, but with the domain message keys.
     */
    public static String validateDomainName(String domainName) {
        if (domainName ==null || domainName.equals("")) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(NO_DOMAIN_NAME);
        }
        if (!isValidDomainName(domainName)) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(DOMAIN_NAME_INVALID);
        }
        if (!containsLetterOrDigit(domainName)) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(DOMAIN_NAME_INVALID);
        }
        return null;
    }

    /**
     * Same rules as validateTemplateDirectory, but with the domain directory message keys.
     */
    public static String validateDomainDirectory(String dirName) {
        if (!ComdevHelper.cIsWin32 && dirName != null) {
            String SPACE = " ";
            int index = dirName.indexOf(SPACE);
            if (index != -1) {
                return WLSGeneratorHelper.getInstance().
                        getErrorMessage(DOMAIN_DIR_HAS_SPACE);
            }
        }
        
        if (dirName == null || dirName.length() < 1) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(DOMAIN_DIR_EMPTY);
        }

        File domainDir = new File (dirName);
        if (dirName != null && domainDir != null && 
        		domainDir.exists() && !domainDir.canWrite()) {
            //check for write permission on the folder
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(DOMAIN_DIR_NOWRITE_PERMISSION);
        }
        return null;
    }
        
    /**
     * Walks from the absolute path up to its nearest existing ancestor, checking the name of each
     * missing element on the way, and then requires that ancestor to be a writable directory; -1
     * means valid.
     */
    public static int isValidLocation(File dir) {
        File abs = dir.getAbsoluteFile();
        if (abs == null) return DIR_LOCATION_INVALID;
        File ancestor = abs;
        // Example: for /data/x/new.d with only /data present, "new.d" and then "x" are checked,
        // and /data itself is tested after the loop; the walk also stops at the filesystem root.
        while(!ancestor.exists() && ancestor.getParent() != null) {
        	// need to check name
        	String fileName = ancestor.getName();
        	if(fileName == null || fileName.equals("")) return NO_DIR_NAME;
           if (!isValidDomainName(fileName)) {
        	   return DIR_NAME_INVALID;
           }
           if (!containsLetterOrDigit(fileName)) {
        	   return DIR_NAME_INVALID;
           }   
             
        	ancestor = ancestor.getParentFile(); 
        }
        // Write permission is checked before directory type, so an unwritable file ancestor
        // reports the permission code.
        if(!ancestor.canWrite()) {
        	return DOMAIN_DIR_NOWRITE_PERMISSION;
        }
        if(!ancestor.isDirectory()) {
        	return DOMAIN_DIR_NOTDIR;
        }
        return -1;

    }
    
    public static int validateDomainLocation(DomainTemplate domainTemplate,
           File loc, boolean overwrite) {
    	// A null location yields UNKNOWN_INVALID instead of an exception.
    	if(loc == null) { // use this to catch null
    		return UNKNOWN_INVALID;
    	}
        // Splits the location into its parent directory and its last element; a bare name has no
        // parent and so reports DOMAIN_DIR_EMPTY.
        return validateDomainLocation(domainTemplate,loc.getParent(),
             loc.getName(),overwrite);
    }
    
    public static int validateDomainLocation(DomainTemplate domainTemplate,
            String dirName, String domainName, boolean overwrite) {

        // The name rules come first, in this order: empty, disallowed characters, no letter or
        // digit, clash with a server or cluster name.
        if (domainName == null || domainName.equals("")) {
        	return NO_DOMAIN_NAME;
        }
        if (!isValidDomainName(domainName)) {
            return DOMAIN_NAME_INVALID;
        }        
        if (!containsLetterOrDigit(domainName)) {
            return DOMAIN_NAME_INVALID;
        }
    	if(!isUnique(domainTemplate, domainName)) {
    		return NOT_UNIQUE;
    	}
    	// The directory rules follow: spaces off Win32, then empty.
    	if (!ComdevHelper.cIsWin32 && dirName != null) {
            String SPACE = " ";
            int index = dirName.indexOf(SPACE);
            if (index != -1) {
                return DOMAIN_DIR_HAS_SPACE;
            }
        }

        if (dirName == null || dirName.length() < 1) {
            return DOMAIN_DIR_EMPTY;
        }

        File domainDir = new File (dirName); 
        // When the parent directory is missing, only the names of the missing elements and the
        // nearest ancestor are checked; no existing domain can be there.
        if (!domainDir.exists()) {
            // validate the names and the nearest existing ancestor of the path
            return isValidLocation(domainDir);
        }

        // if parent directory exist but not a directory
        if (domainDir.exists() && !domainDir.isDirectory()) {
            return DOMAIN_DIR_NOTDIR;
        }
        
        // if path not writable
        if (domainDir.exists() && !domainDir.canWrite()) {
            //check for write permission on the folder
            return DOMAIN_DIR_NOWRITE_PERMISSION;
        }

        // The domain's own directory inside the parent.
        File loc = new File(domainDir, domainName);

        // If not overwrite then if domain exists
        if(!overwrite && (new File(loc, 
        		ConfigAspectManager.getTypeBuilder().getConfigPath() 
        		+ "config.xml").exists())) {
        	// With overwrite false, a config.xml under the config path inside the domain directory
        	// means a domain is already there.
        	return DOMAIN_EXISTS; 
        }

        // if we do not want to overwrite, then check if we have some
        // directory that already exists and is not empty
        if ((!overwrite) && !isDirectoryEmpty(loc)) {
            // Without overwrite, any existing content, or an existing plain file at that path, is
            // also rejected; with overwrite true both checks are skipped and -1 is returned.
            return NOT_EMPTY;
        }
               
        return -1;
    }

    /**
     * loc must not be null; its full path, not just the last element, is checked for spaces.
     */
    public static int validateAppDirLocation(File loc, boolean overwrite) {
        String dirName = loc.getPath();
        if (!ComdevHelper.cIsWin32 && dirName.indexOf(' ')!=-1) {
            return APPLICATION_DIR_HAS_SPACE;
        }
        
        // An existing location without write permission fails at once, before the empty check.
        if (loc.exists() && !loc.canWrite()) {
            //check for write permission on the folder
            return APPLICATION_DIR_NOWRITE_PERMISSION;
        }
        
        // For a missing directory, the nearest existing ancestor must be a writable directory, and
        // then isValidLocation checks the names of the missing elements.
        if(!loc.exists()) {
        	File ancestor = loc.getAbsoluteFile();
        	while(!ancestor.exists() && ancestor.getParent() != null) {
        		ancestor = ancestor.getParentFile();
        	}
        	if(!ancestor.canWrite()) {
        		return APPLICATION_DIR_NOWRITE_PERMISSION;
        	}
        	if(!ancestor.isDirectory()) {
        		return APP_DIR_NOT_DIR;
        	}
        	return isValidLocation(loc);
        }
        
        // An existing directory must be empty unless overwriting; an existing plain file counts as
        // not empty.
        if ((!overwrite) && !isDirectoryEmpty(loc)) {
            return APP_DIR_NOT_EMPTY;
        }
        return -1;
    }
    
    
    /**
     * Same rules as the other directory validators, with the application message keys.
     */
    public static String validateApplicationDirectory(String dirName) {
        if (!ComdevHelper.cIsWin32 && dirName != null) {
            String SPACE = " ";
            int index = dirName.indexOf(SPACE);
            if (index != -1) {
                return WLSGeneratorHelper.getInstance().
                        getErrorMessage(APPLICATION_DIR_HAS_SPACE);
            }
        }
        
        if (dirName == null || dirName.length() < 1) {
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(APPLICATION_DIR_EMPTY);
        }

        File appDir = new File (dirName);
        if (dirName != null && appDir != null && 
        		appDir.exists() && !appDir.canWrite()) {
            //check for write permission on the folder
            return WLSGeneratorHelper.getInstance().
                    getErrorMessage(APPLICATION_DIR_NOWRITE_PERMISSION);
        }
        return null;
    }
    
    /**
     * For internal use.
     * @param domainName the value should be the current domain name, a 
     * placeholder value should be used otherwise
     * @return the path of the default domain location for the domain name,
     * or the default domains directory if we have no domain name
     */
    public static String getDefaultDomainDir(String domainName) {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String dir;
        // If domain name has not been set, return the default domains directory
        if(domainName != null && domainName.length() > 0) {
            // The name is joined with the same separator token that appears inside
            // DEFAUL_DOMAIN_DIR, and the whole string is substituted at once.
            dir = objstr.substitute(DEFAUL_DOMAIN_DIR + "$/$" + domainName);
        }
        else {
            // A null or empty name yields the parent domains directory itself.
            dir = objstr.substitute(DEFAUL_DOMAIN_DIR);
        }
        return dir;
    }

    /**
     * Mirrors getDefaultDomainDir for the applications directory.
     */
    public static String getDefaultAppDir(String domainName) {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String dir;
        if(domainName != null && domainName.length() > 0) {
            dir = objstr.substitute(DEFAULT_APP_DIR + "$/$" + domainName);
        }
        else {
            dir = objstr.substitute(DEFAULT_APP_DIR);
        }
        return dir;
    }
    
    public static String getDefaultTemplateDir() {
        IObjectStore objstr = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return objstr.substitute(DEFAULT_TEMPLATE_DIR);
    }
    
    /**
     * The install directory is whatever CONFIGWIZ_HOME holds in the given store.
     */
    private static String getInstallDir(IObjectStore objstr) {
    	return objstr.getString("CONFIGWIZ_HOME"); 
    }

    public static void doMDSProcessing(DomainTemplate template, ConfigTarget target){
        
        // One MDSProcessing bound to the target location handles each application template in
        // turn.
        MDSProcessing mds = new MDSProcessing(template, target.getLocation());

        for (ApplicationTemplate appTemplate : template.getApplicationTemplates()) {
            mds.doMDSProcessing(appTemplate);
        }
    }
    
    public static void copyArchiveFile(DomainTemplate template, ConfigTarget target) {
        // do processing only if the templateProperties are present and has an app that needs to be copied
        for (ApplicationTemplate appTemplate : template.getApplicationTemplates()) {
            // Only application templates with template properties are considered; copy.apps lists
            // application names separated by colons, so "a:b" gives a and b, and an absent
            // property gives no names.
            if(appTemplate.hasTemplateProperties()) {
                Properties props = appTemplate.getTemplateProperties();
                String appNames = props.getProperty("copy.apps");
                String[] copyApps = appNames != null ? appNames.split(":") : new String[0];

                // find the app in the domain config to override the sourcePath
                ConfigAspect[] apps = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
                // Each deployment whose name matches a listed name is handled; the target must
                // have an application location.
                for (ConfigAspect app : apps) {
                    for (String copyapp : copyApps) {
                        if (app.getString(WLSAspectTypeMap.NAME).equals(copyapp)) {
                            // copy the file to the application location and
                            // change the SourcePath to the copied app
                            String sourcePath = (String) app.getValue("SourcePath");
                            String destinationPath = target.getAppLocation().getAbsolutePath();
                            // A source already under the application directory, judged by string
                            // prefix, is left in place.
                            if (sourcePath != null && sourcePath.startsWith(destinationPath)) {			             
                                s_logger.info("sourcePath: " + sourcePath + " destinationPath: " + destinationPath + " are same so will not copy file or directory");
                            } else {
                                destinationPath = copy(sourcePath, destinationPath);
                                // SourcePath changes only when the copy succeeded; a failed copy
                                // keeps the old path.
                                if(destinationPath!=null){
                                    app.setValue("SourcePath", destinationPath);
                                }
                            }
                       }
                    }
                }
            }
        }
    }

    /**
     * Returns the absolute path of the copy, or null when either path is null, the source is
     * neither a file nor a directory, or an IOException occurs.
     */
    public static String copy(String sourcePath, String destinationPath) {
        if((sourcePath == null) || (destinationPath == null)){
            return null;
        }
        try {
            File fromFile = new File(sourcePath);
            File toFile = new File(destinationPath);
            // if destinationPath is a directory
            if (toFile.isDirectory()) {
                // Example: copying /t/app.ear into the existing directory /d/apps writes
                // /d/apps/app.ear; a destination that is not an existing directory is used as the
                // target name itself.
                toFile = new File(toFile, fromFile.getName());
            }

            if(fromFile.isFile()){
                return copyFile(fromFile, toFile);
            }           
            // A directory source is copied recursively, and its destination path is returned.
            if(fromFile.isDirectory()){
                copyDirectory(fromFile, toFile);
                return toFile.getAbsolutePath();
            }
        } catch(IOException e){
            // Failures are logged at debug level and reported as null.
            s_logger.debug("copy failed", e);
        }       
        return null;
    }

   /**
    * The recursion mirrors the tree: directories are created as they are visited and files are
    * copied, overwriting existing ones.
    */
   public static void copyDirectory(File from, File to) throws IOException{
       if(from.isDirectory()){
           // if target path does not exist, create it
           if (!to.exists()) {
               // mkdir creates only the last level, so the parent of to must already exist; for
               // the recursive calls it does once the top level exists.
               to.mkdir();
           }

           // Recursively copy files starting with children
           String[] files = from.list();
           for (String file : files) {
               copyDirectory(new File(from, file), new File(to, file));
           }
       } else {
           // A plain source goes through copyFile, and its null returns are ignored here.
           copyFile(from, to); // file copy
       }
  }

  /**
   * Returns null after a warning for null arguments or for a source that is missing, not a plain
   * file or unreadable; otherwise returns the copy's absolute path.
   */
  public static String copyFile(File fromFile, File toFile) throws IOException{
      if((fromFile == null) || (toFile == null)){
          return null;
      }
      if(!fromFile.exists()){
          s_logger.warn(fromFile.getAbsolutePath() + "does not exist");
          return null;
      } 
      if(!fromFile.isFile()){
          s_logger.warn(fromFile.getAbsolutePath() + "is not a file");
          return null;
      } 
      if(!fromFile.canRead()){
          s_logger.warn(fromFile.getAbsolutePath() + "does not have permission to read");
          return null;
      } 
      FileInputStream from = null;
      FileOutputStream to = null;
      try {
          from = new FileInputStream(fromFile);
          // Opening the output truncates a destination file that already exists.
          to = new FileOutputStream(toFile);
          // Copies in 4096-byte chunks, and the loop writes only the bytes that each read
          // returned.
          byte[] buffer = new byte[4096];
          int bytesRead;

          while ((bytesRead = from.read(buffer)) != -1) {
              to.write(buffer, 0, bytesRead); // write
          }
      } catch(IOException e){
        s_logger.debug("copyFile failed",e);
        // The failure is rethrown after logging, and the finally block still closes both streams.
        throw e;
      } finally {
          if(from!= null){
              try{
                  from.close();
              } catch(IOException e){
                  s_logger.debug("problem closing FileInputStream in copyFile",e);
              }
          }
          if(to!= null){
              try{
                  to.close();
              } catch(IOException e){
                  s_logger.debug("problem closing FileOutputStream in copyFile",e);
              }
          }
      }
      return toFile.getAbsolutePath();
 }

 /**
  * Loads config.properties from the given directory.
  */
 public static Properties getConfigProperties(String configPropDir) throws IOException{
     // only a local directory path is supported
     if ((configPropDir == null) || (configPropDir.equals(""))) {
         // Null, empty and missing directories are rejected up front with FileNotFoundException; a
         // missing config.properties inside an existing directory also surfaces as
         // FileNotFoundException, thrown by the stream constructor.
         throw new FileNotFoundException("configPropDir directory null or empty string.");
     }

     File configPropDirFile = new File(configPropDir);

     if (!configPropDirFile.exists()) {
         throw new FileNotFoundException("configPropDir directory did not exist.");
     }

     Properties configProperties = new Properties();
     FileInputStream fis = null;
     try{
         // Load errors propagate to the caller, and the stream is closed either way.
         fis = new FileInputStream(new File(configPropDirFile, CONFIG_PROP));
         configProperties.load(fis);
     } finally{
         try{
             if (fis != null) {
                   fis.close();
             }
         } catch(IOException ioe){
                 //Ignore Exception just closing the input stream
         }
     }

     return configProperties;
 }

    /**
     * Represents the result of the validation performed by the 
     * WLSGeneratorHelper.
     * This result can have:
     * 1) no errors
     * 2) an error code
     * 
     * Each error code can further indicate information about the error to the
     * user by (optionally) specifying additional message.
     *  
     *
     */
    public static class Result {
        /**
         * -1 means no error, and hasErrors is true for any other value.
         */
        private int errorCode =-1;
        
        /**
         * Only the constructor taking a DomainChecker.Result sets these two fields, using the
         * checker's result string.
         */
        private boolean hasAdditionalMessage = false;
        private String additionalMessage = "";
        
        /**
         * A result with no error and no additional message.
         */
        public Result() {
            
        }
        /**
         * Wraps a code of this class as it is, with no additional message.
         */
        public Result(int code) {
            errorCode = code;
        }
        public Result (DomainChecker.Result domainCheckerResult) {
            // A null checker result is only warned about and yields a no-error Result.
            if (domainCheckerResult == null) {
                s_logger.warn("The specified DomainChecker.Result is null");
            }
            else if (domainCheckerResult.hasErrors()) {
                // A checker result without errors leaves the defaults in place.
                errorCode = translateResultCode(domainCheckerResult.getResultCode());
                hasAdditionalMessage = true;
                additionalMessage = domainCheckerResult.getResultString();
            }
        }
        public boolean hasErrors() {
            return errorCode != -1;
        }
        public int getErrorCode() {
            return errorCode;
        }
        public boolean hasAdditionalMessage() {
            return hasAdditionalMessage;
        }
        public String getAdditionalMessage() {
            return additionalMessage;
        }
        /**
         * Translates the DomainChecker result code into an error code for
         * the WLSGeneratorHelper
         * @param code result code from the DomainChecker
         * @return error code for the WLSGeneratorHelper
         */
        private int translateResultCode(int code) {
            // -1 passes through as the no-error code.
            if (code == -1) {
                return -1;
            }
            switch (code) {
            // Translate the non generic error codes 1:1 
                case 1:
                    return INFRA_STRUCTURE_INVALID;
                case 2:
                    return JDBC_INVALID;
                case 3:
                    return JMS_INVALID;
                case 4:
                    return SECURITY_INVALID;
                case 5:
                    return SERVER_LISTEN_PORT_INTERNAL_CONFLICTS;
                case 6:
                    return SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS;
                // For all other cases we return a general error code
                default:
                    // Any other checker code maps to UNKNOWN_INVALID, which is 9.
                    return UNKNOWN_INVALID;
            }
            
        }
    }
    
}
