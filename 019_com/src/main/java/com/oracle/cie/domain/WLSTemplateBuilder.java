/*
 * Builds in-memory domain, application and reconfiguration template objects, either from a packed
 * template archive or from an existing domain folder, and writes a domain's config.xml back to
 * disk. Archives go through parseTemplate, which reads every part from one WlsTemplateLoader
 * before it picks the template class. Domain folders go through parseDomainDirectory, which needs
 * config.xml, reads optional files mostly under init-info, and creates defaults for several absent
 * parts. buildDomainTemplate then derives a linked application template, starts the auto deployer,
 * can apply config-group targeting, and rebuilds server-to-cluster assignments. Several steps
 * write process-wide state: object stores, a system property and the JMS resource cache.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.JDBCIndex;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigDocument;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurity.PersistenceTypeType;
import com.oracle.cie.domain.xml.configsecurity.PlatformType;
import com.oracle.cie.domain.xml.configsecurity.SecurityProviderType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.DeleteFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionDocument;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.StartupPlanDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.template.ReplacementRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class WLSTemplateBuilder extends TemplateBuilder {
    /**
     * Created on the first getInstance call and returned by every later call. scanForDomains
     * reaches isConfigurationDirectorySupported through this instance.
     */
    private static WLSTemplateBuilder _instance;

    public static WLSTemplateBuilder getInstance() {
        if (_instance == null) {
            _instance = new WLSTemplateBuilder();
        }
        return _instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private WLSTemplateBuilder() {
        super();
    }

    /**
     * Most parse failures in this class are logged here at SEVERE before they are rethrown,
     * wrapped, or turned into a null result.
     */
    private static Logger s_logger = Logger.getLogger(WLSTemplateBuilder.class.getName());

    /**
     * A classpath resource path, not a file path: preloadClasses opens it through the class
     * loader.
     */
    public final static String CONFIG_SKELETON_FILE = "resources/config/xml/configSkeleton.xml";
    public final static String DEFAULT_SCRIPTSUBS_XML_FILE = "resources/config/xml/scriptStringsubs.xml";
    public final static String STARTUP_PLAN_STARTSCRIPT_XML_FILE = "resources/config/xml/startup-plan-startscript.xml";

    public static final String TEMPLATE_INFO_XML = "template-info.xml";
    /**
     * parseJDBCInfo looks for this top-level folder inside a template archive. A file counts only
     * when it sits exactly three levels below it, as _jdbc_/db/version/file.
     */
    public static final String JDBC_INFO_DIRECTORY = "_jdbc_";
    public static final String CUSTOM_LIB_DIRECTORY = "_lib_";
    public static final String JDBC_INDEX_FILE = "jdbc.index";
    public static final String CONFIG_FILENAME = "config.xml";
    public static final String PENDING_DIRECTORY = "pending";
    public static final String APP_SEPERATION_DIR = "_apps_";
    public static final String ANT_BUILD_DIR = "_project_";
    /**
     * Built from ANT_BUILD_DIR, so it resolves to "_project_/build.xml".
     */
    public static final String ANT_BUILD_FILE = ANT_BUILD_DIR + "/build.xml";
    public static final String POINTBASE_INI = "pointbase.ini";
    public static final String DEMOIDENTITY_KEYSTORE = "DemoIdentity.jks";
    /**
     * parseDomainDirectory reads this file from the init-info folder of a domain folder.
     */
    public static final String STARTUP_PLAN_FILE = "startup-plan.xml";
    public static final String STARTUP_PLAN_UNSUB_FILE = "startup-plan-unsub.xml";

    /**
     * Both paths are fetched from the type builder when the class is initialised, so
     * ConfigAspectManager must be able to supply its type builder before this class is first used.
     * Code here joins them straight to "config.xml" with no separator, so any separator must come
     * from the returned path itself.
     */
    public final static String CONFIG_DIR = ConfigAspectManager.getTypeBuilder().getConfigPath();
    public final static String PENDING_DIR = ConfigAspectManager.getTypeBuilder().getPendingPath();

    /**
     * Offline form: it reads the given stream with the online flag set to false.
     */
    public static ConfigAspect parseConfig(InputStream is, File domainLocation) throws ConfigParsingException {
        return parseConfig(is, domainLocation, false);
    }

    /**
     * Parses a config.xml stream into a ConfigAspect, decodes its encoded password fields and then
     * fills default values. The stream is closed in every case, even when parsing fails.
     * domainLocation must not be null because isDirectory is called on it. When it is not a
     * folder, for example an archive, no salt folder is passed on.
     */
    public static ConfigAspect parseConfig(InputStream is, File domainLocation, boolean isOnline) throws ConfigParsingException {
        ConfigAspect config = null;
        try {
            config = WLSXBeanConfigAspectBuilder.getInstance().createDomainConfigAspect(is, domainLocation, isOnline);
        } catch (ConfigParsingException x) {
            // Logged and rethrown unchanged, so callers still receive the parse error type and the
            // stream is still closed by the finally block.
            s_logger.log(Level.SEVERE, "unable to parse config.xml", x);
            throw x;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException iox) {
            }
        }

        File saltDir = null;
        if (domainLocation.isDirectory()) {
            // Example: for a domain at /d the salt folder is /d, a slash, then the domain security
            // path from the domain type builder. The join adds exactly one slash of its own.
            saltDir = new File(domainLocation + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
        }

        // process all the encoded pass word in the config using the salt key
        SecurityHelper.processConfigPasswordFields(config, saltDir,
                                                   1, false);

        //Set version to the lowest supported
        try {
            // A CommonException from setting defaults is wrapped, so callers of parseConfig only
            // ever handle ConfigParsingException.
            DomainConfigHelper.setDefaultValues(config);
        } catch (CommonException ce) {
            throw new ConfigParsingException("Unable to set version", ce);
        }

        return config;
    }

    /**
     * Collects per-database, per-version resources from a template archive. It returns null only
     * when the archive has no "_jdbc_/" folder entry. Otherwise it returns a JDBCInfo, which is
     * empty when no file qualifies. Files at other depths are skipped without error.
     */
    public static JDBCInfo parseJDBCInfo(JarFile jar, File location) {
        JarEntry e = null;

        // The folder must exist as an archive entry of its own. An archive that only lists files
        // under _jdbc_ without that entry gives null.
        e = jar.getJarEntry(JDBC_INFO_DIRECTORY + "/");
        if (e == null) {
            return null;
        }

        JDBCInfo j = new JDBCInfo();

        String name;
        String db, version, file;
        java.io.InputStream is = null;

        for (Enumeration entries = jar.entries(); entries.hasMoreElements();) {
            e = (JarEntry)entries.nextElement();
            if (!e.isDirectory()) {
                name = e.getName();

                // Example: "_jdbc_/dbA/v1/jdbc.index" splits into four tokens and is loaded as the
                // index for dbA and v1. "_jdbc_/dbA/v1/sub/x.jar" has five tokens and is skipped.
                // StringTokenizer drops empty tokens, so doubled slashes add no levels.
                StringTokenizer st = new StringTokenizer(name, "/");
                if (st.countTokens() != 4 || !JDBC_INFO_DIRECTORY.equals(st.nextToken())) {
                    continue;
                }

                db = st.nextToken(); version = st.nextToken();
                file = st.nextToken();
                if ("".equals(file)) {
                    continue;
                }

                // A file named after its own database folder, such as _jdbc_/dbA/v1/dbA, skips
                // both branches below and is neither indexed nor registered.
                if (!file.equals(db)) { //we are in the resources directory
                    if (JDBC_INDEX_FILE.equals(file)) {
                        //load the index file
                        JDBCIndex index = new JDBCIndex();
                        try {
                            is = jar.getInputStream(e);
                            // The index is first loaded with the flag true. If that reports
                            // failure, a fresh stream for the same entry is loaded with false.
                            // Only when both fail is an IOException raised. It is logged, and the
                            // scan goes on with the next entry.
                            if (!index.load(is, true)) {
                                is = jar.getInputStream(e);
                                if (!index.load(is, false)) {
                                    throw new java.io.IOException("fail to load " +
                                                                  JDBC_INDEX_FILE);
                                }
                            }

                            j.setIndex(db, version, index);
                        } catch (java.io.IOException x) {
                            s_logger.log(Level.SEVERE, "fail to load " + JDBC_INDEX_FILE, x);
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException iox) {}
                        }

                        continue;
                    }

                    // Any other file is registered under its database and version. The entry's
                    // toString gives its full name inside the archive, and the archive location is
                    // passed as an absolute path.
                    j.addFile(db, version, e.toString(), file, location.getAbsolutePath());
                    continue;
                }

            }
        }

        return j;
    }

    /**
     * Returns the startup plan element of a startup-plan document. A null stream or any parse
     * failure gives null, and failures are logged, not thrown. A non-null stream is always closed.
     */
    public static JVMConfigurationType parseStartupPlanConfiguration(InputStream is) {
        if (is == null) {
            return null;
        }

        JVMConfigurationType configurationType = null;

        try {
            StartupPlanDocument startupPlanDocument = StartupPlanDocument.Factory.parse(is);
            configurationType = startupPlanDocument.getStartupPlan();
        } catch (Exception e) {
            _log.log(Level.SEVERE, "failed to parse startup-plan.xml", e);
        } finally {
            try {
                is.close();
            } catch (IOException iox) {
            }
        }

        return configurationType;
    }

    /**
     * A null stream gives null without error. Each listed failure is logged and rethrown with its
     * own type, and the stream is closed in every case.
     */
    public static DomainInfo parseDomainInfo(InputStream is) throws java.io.IOException,
                                                                    javax.xml.parsers.ParserConfigurationException,
                                                                    org.xml.sax.SAXException,
                                                                    com.oracle.cie.common.CommonException {
        DomainInfo domainInfo = null;

        if (is != null) {
            try {
                domainInfo = DomainInfoParser.parse(is);
            } catch (java.io.IOException e) {
                s_logger.log(Level.SEVERE, "Unable to parse domain information", e);
                throw e;
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                s_logger.log(Level.SEVERE, "Unable to parse domain information", e);
                throw e;
            } catch (org.xml.sax.SAXException e) {
                s_logger.log(Level.SEVERE, "Unable to parse domain information", e);
                throw e;
            } catch (com.oracle.cie.common.CommonException e) {
                s_logger.log(Level.SEVERE, "Unable to parse domain information", e);
                throw e;
            } finally {
                try {
                    is.close();
                } catch (IOException iox) {}
            }
        }
        return domainInfo;
    }

    /**
     * File form that never throws: a missing file or any parse failure is logged and gives null.
     */
    public static DomainInfo parseDomainInfo(File f) {
        DomainInfo domainInfo = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            domainInfo = DomainInfoParser.parse(fis);
        } catch (Exception x) {
            s_logger.log(Level.SEVERE, "Unable to parse domain information", x);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException x) {
                }
            }
        }
        return domainInfo;
    }

    /**
     * Reads the whole stream as text in the platform default charset and returns it with each line
     * ended by a newline. Example: the bytes a, CR, LF, b give "a\nb\n", and an empty stream gives
     * an empty string. A null stream or any read failure gives null, and the stream is closed
     * either way.
     */
    public static String parseAuthorizer(InputStream is) {
        if (is == null) {
            return null;
        }

        // 6000 is only the starting capacity. The buffer grows as needed for longer files.
        StringBuffer authorizer = new StringBuffer(6000);

        try {
            BufferedReader buffReader  = new BufferedReader(new InputStreamReader(is));
            String thisLine;

            while ((thisLine = buffReader.readLine()) != null)
            {
                authorizer.append(thisLine).append("\n");
            }

            buffReader.close();
        } catch (Exception x) {
            s_logger.log(Level.SEVERE, "fail to parse the authorizer file", x);
            authorizer = null;
        } finally {
            try {
                is.close();
            } catch (IOException iox) {
            }
        }
        
        if (authorizer == null) {
            return null;
        } else {
            return authorizer.toString();
        }
    }

    /**
     * Archive path for domain templates. The cast holds because parseTemplate constructs a
     * DomainTemplate whenever its flag is true.
     */
    private static DomainTemplate parseDomainTemplate(TemplateInfoHolder holder) throws TemplateNotSupportedException, TemplateLoaderException {
        return (DomainTemplate)parseTemplate(holder, true);
    }

    /**
     * Reads every part of a packed template through one loader, then builds a DomainTemplate,
     * ReconfigurationTemplate or ApplicationTemplate and copies the parts into it. All reads
     * finish before any template object is constructed, so a failed read produces no template. The
     * pointbase.ini system property may already have been set by then.
     */
    private static Template parseTemplate(TemplateInfoHolder holder, boolean createDomainTemplate)
        throws TemplateNotSupportedException, TemplateLoaderException
    { 
        Template template;

        ConfigAspect config = null;
        SecurityInfo security = null;
        NodeManagerInfo nodeManager = null;
        ConfigAspect nmProperties = null;
        ConfigSecurityType configSecurity = null;
        JDBCInfo jdbcInfo = null;
        StringSubstitutionWrapper stringsubs = null;
        OracleHomeSubsType oracleHomeSubsType = null;
        ConfigGroupsEngine configGroups = null;
        TemplateDatabaseInfoType templateDatabaseInfo = null;
        StartScriptContainer script = null;
        Properties templateProperties = null;
        String[] authorizer = null;

        File location = holder.getLocation();
        boolean appSeperation = false;
        Map<String, String> embeddedScripts = null;
        ConfigMappingType configMappingType = null;
        FileDefinitionType fileDefinition = null;
        PropertiesType tokensFile = null;
        SystemCompConfigType camConfiguration = null;
        SoaConfigurationType soaConfiguration = null;
        KeystoreType keystore = null;
        CredentialsType credentials = null;
        ConfigSecurityFilesType configSecurityFiles = null;
        ConfigOwsmType configOwsm = null;
        ConfigOwsmResourcesType configOwsmResources = null;
        JVMConfigurationType jvmConfigurationType;
        Map<String, Collection<String>> deleteInfo = null;

        // The loader is closed in the finally block after all reads, so every loader call must
        // stay inside the try block above that finally.
        WlsTemplateLoader loader = new WlsTemplateLoader(location);

        try {
            if (s_logger.isLoggable(Level.FINE)) {
                s_logger.fine("Attempting to parse domain template in: " + location.toString());
            }
            config = loader.getDomainConfig();
            security = loader.getSecurityInfo();
            nodeManager = loader.getNodeManagerInfo();
            // the template's password is encoded by TemplateGenerator
            if (nodeManager != null) {
                DomainNodeManagerHelper.decodeConfigNodeManager(nodeManager);
            }
            nmProperties = loader.getNodeManagerProperties();
            configSecurity = loader.getConfigSecurity();
            stringsubs = loader.getStringsubs();
            oracleHomeSubsType = loader.getOracleHomeSubsType();
            configGroups = loader.getConfigGroupsEngine();
            // A missing config groups engine is only logged. It stays null and is passed to the
            // template constructors and setters as it is.
            if (configGroups == null) {
                s_logger.info("No config groups xml found in template");
            }
            templateDatabaseInfo = loader.getTemplateDatabaseInfo();

            jdbcInfo = loader.getJDBCInfo();
            appSeperation = loader.hasAppSeparation();
            script = loader.getStartScriptContainer();
            authorizer = loader.getAuthorizers();

            // pointbase.ini changes process-wide state: a database.home other than "." is copied
            // into the database.destination system property, where later code in the same JVM can
            // see it. Example: database.home=/data/pb sets database.destination to /data/pb. "."
            // or a missing key leaves it untouched.
            Properties pointbaseIni = loader.getPointbaseIni();
            if (pointbaseIni != null) {
                String dbHome = pointbaseIni.getProperty("database.home");
                if ((dbHome != null) && (!".".equals(dbHome))) {
                    System.setProperty("database.destination", dbHome);
                }
            }

            templateProperties = loader.getTemplateProperties();

            embeddedScripts = loader.getEmbeddedScripts();
            configMappingType = loader.getConfigMappingType();
            fileDefinition = loader.getFileDefinition();
            tokensFile = loader.getTokensFile();
            camConfiguration = loader.getCamConfigurationType();
            soaConfiguration = loader.getSoaConfiguration();
            keystore = loader.getKeystore();
            credentials = loader.getCredentials();
            configSecurityFiles = loader.getConfigSecurityFiles();
            configOwsm = loader.getConfigOwsm();
            configOwsmResources = loader.getConfigOwsmResources();
            // The startup plan is read through a static helper that takes the loader, yet it still
            // runs before the loader is closed.
            jvmConfigurationType = WlsTemplateLoader.getStartupPlan(loader);
            deleteInfo = loader.getTemplateDeleteInfo(holder);
            // Resource bundles are loaded from the holder inside the same try block, so a bundle
            // failure is also reported as a template load failure.
            TemplateResourceManager.loadTemplateResourceBundles(holder);

        } catch (TemplateLoaderException e ) {
            s_logger.log(Level.SEVERE, "failed to parse the template!(" + location + ")", e);
            throw e;
        } catch (Exception e) {
            // Any other failure, runtime exceptions included, is wrapped, so this step only throws
            // TemplateLoaderException to its callers.
            s_logger.log(Level.SEVERE, "failed to parse the template!(" + location + ")", e);
            throw new TemplateLoaderException(e);
        } finally {
            try {
                if (loader != null) {
                    loader.close();
                }
            } catch (IOException iox) {}
        }

        // The kind is chosen in this order: the caller's flag forces a DomainTemplate. Otherwise
        // the archive's template-info type gives ReconfigurationTemplate for
        // RECONFIGURATION_TEMPLATE and ApplicationTemplate for anything else. Only the
        // DomainTemplate constructor takes security info; the other two take the config groups
        // engine.
        if (createDomainTemplate) {
            template = new DomainTemplate(config, holder, security,
                                          stringsubs, jdbcInfo);
        } else {
            if (holder.getInfo().getType() == TemplateType.RECONFIGURATION_TEMPLATE) {
                template = new ReconfigurationTemplate(config, holder,
                        stringsubs, configGroups, jdbcInfo);
            } else {
                template = new ApplicationTemplate(config, holder,
                        stringsubs, configGroups, jdbcInfo);
            }
        }

        // Only this branch stores node manager info and properties, config security, config-owsm
        // resources and a DomainInfo. The application branch below never receives them.
        if (template instanceof DomainTemplate) {
            // Configure OracleSystemSecurities
            OracleSystemSecurityHelper.setOracleSystemSecurities(security);

            DomainTemplate domainTemplate = (DomainTemplate)template;
            domainTemplate.setAppSecurityInfo(security);
            domainTemplate.setAppSeperation(appSeperation);
            domainTemplate.setStartScript(script);
            domainTemplate.setAuthorizer(authorizer);

            // The DomainInfo points back at this template and takes its MW home value from the
            // BEAHOME key of the DOMAIN_NAMESPACE object store.
            DomainInfo dInfo = new DomainInfo(domainTemplate);
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            dInfo.setMWHome(objstr.getString("BEAHOME"));
            domainTemplate.setDomainInfo(dInfo);

            // Extension and selection refs reach DomainInfo only when the archive names a domain
            // template ref. Without one, both lists are ignored even if they are present. Each ref
            // becomes a bare holder with just name, version and symbol.
            TemplateRef tmplRef = holder.getInfo().getDomainTemplateRef();
            if (tmplRef != null) {
                dInfo.setDomainTemplateInfo(convertRefToHolder(tmplRef));
                for (TemplateRef tref : holder.getInfo().getExtentionTemplateRefArray()) {
                    dInfo.addApplicationTemplateInfo(convertRefToHolder(tref));
                }
                for(TemplateRef tref : holder.getInfo().getSelectionTemplateRefArray()) {
                    dInfo.addComponentInfo(convertRefToHolder(tref));
                }
            }

            // Each component ref becomes an install entry whose product home is looked up by
            // symbol in the template's symbol-home map. A symbol that is missing from the map
            // gives a null home.
            for (CompRef compRef:domainTemplate.getInfo().getCompRefArray()) {
                dInfo.addInstallComp(new DomainInfo.InstallCompInfo(compRef.getName(),
                                                         compRef.getVersion(), compRef.getSymbol(), domainTemplate.getSymbolHomeMap().get(compRef.getSymbol())));
            }

            domainTemplate.setTemplateProperties(templateProperties);
            domainTemplate.setConfigGroups(configGroups);
            domainTemplate.setTemplateDatabaseInfo(templateDatabaseInfo);
            domainTemplate.setOracleHomeSubsType(oracleHomeSubsType);

            domainTemplate.setEmbeddedScripts(embeddedScripts);
            domainTemplate.setNodeManagerInfo(nodeManager);
            domainTemplate.setNodeManagerProperties(nmProperties);
            domainTemplate.setConfigMapping(configMappingType);
            domainTemplate.setFileDefinition(fileDefinition);
            domainTemplate.setJVMConfiguration(jvmConfigurationType);
            domainTemplate.setDeleteInfo(deleteInfo);
            domainTemplate.setConfigSecurity(configSecurity);
            domainTemplate.setSoaConfiguration(soaConfiguration);
            domainTemplate.setKeystore(keystore);
            domainTemplate.setCredentials(credentials);
            domainTemplate.setConfigSecurityFiles(configSecurityFiles);
            domainTemplate.setConfigOwsm(configOwsm);
            domainTemplate.setConfigOwsmResources(configOwsmResources);
            domainTemplate.setTokensFile(tokensFile);
            domainTemplate.setCamConfigurationType(camConfiguration);

            // Extract the topology profile info to be used below
            String topologyProfile = null;
            // Example: config groups loaded and disabled with profile P use P. No config groups,
            // or groups that are enabled, fall back to the config.groups.topology.profile key of
            // the object store.
            if ((configGroups != null) && configGroups.isDisabled()) {
                topologyProfile = configGroups.getTopologyProfile();
            } else {
                topologyProfile =
                    objstr.getString("config.groups.topology.profile");
            }
            
            // Add a topology profile to the templates config groups engine
            try {
                // Only ConfigGroupsException is converted, into TemplateLoaderException. The same
                // profile value goes to the engine, to the JMS messaging type and, when config
                // security exists, to its persistence type, before provider and platform are
                // fixed.
                domainTemplate.getConfigGroups().setTopologyProfile(topologyProfile);
                // Update the jms object to determine the correct messaging type
                ConfigManager.getConfigJms().setTopologyProfileMessagingType(domainTemplate, topologyProfile);
                // Update security to determine the correct persistence type
                if (domainTemplate.getConfigSecurity() != null) {
                    ConfigSecurityHelper.setTopologyProfilePersistenceType(domainTemplate, topologyProfile);
                    domainTemplate.getConfigSecurity().setSecurityProvider(SecurityProviderType.OPSS);
                    domainTemplate.getConfigSecurity().setPlatform(PlatformType.WLS);
                }
            } catch (ConfigGroupsException e) {
                throw new TemplateLoaderException("Error setting topology profile.", e);
            }
            // Runs after every setter in this branch, so it sees all of the parts copied above.
            domainTemplate.initTemplateInspectorInfo();
        } else {
            // Reached for both ApplicationTemplate and ReconfigurationTemplate results, since only
            // a DomainTemplate takes the branch above.
            ApplicationTemplate applicationTemplate = (ApplicationTemplate)template;
            applicationTemplate.setAppSeperation(appSeperation);
            applicationTemplate.setStartScript(script);
            applicationTemplate.setAppSecurityInfo(security);
            applicationTemplate.setAuthorizer(authorizer);
            applicationTemplate.setTemplateProperties(templateProperties);
            applicationTemplate.setOracleHomeSubsType(oracleHomeSubsType);
            applicationTemplate.setTemplateDatabaseInfo(templateDatabaseInfo);
            applicationTemplate.setEmbeddedScripts(embeddedScripts);
            applicationTemplate.setConfigMapping(configMappingType);
            applicationTemplate.setFileDefinition(fileDefinition);
            applicationTemplate.setJVMConfiguration(jvmConfigurationType);
            applicationTemplate.setDeleteInfo(deleteInfo);
            applicationTemplate.initTemplateInspectorInfo();
            applicationTemplate.setSoaConfiguration(soaConfiguration);
            applicationTemplate.setTokensFile(tokensFile);
            applicationTemplate.setKeystore(keystore);
            applicationTemplate.setCredentials(credentials);
            applicationTemplate.setConfigSecurityFiles(configSecurityFiles);
            applicationTemplate.setConfigOwsm(configOwsm);
            applicationTemplate.setCamConfigurationType(camConfiguration);
        }
        return template;
    }
    /**
     * Reports whether the folder holds a config.xml that parses. A missing file gives false and is
     * logged only at FINE. A file that exists but fails to parse throws instead of returning
     * false, so callers must handle both outcomes. parseConfig closes the stream opened here.
     */
    @Override
    public boolean validateConfig(File dir) throws ConfigParsingException {
        File f = null;
        try {
            f = new File(dir, CONFIG_DIR+"config.xml");
            FileInputStream fis = new FileInputStream(f);
            WLSTemplateBuilder.parseConfig(fis, dir, false);
            return true;
        } catch (java.io.FileNotFoundException fnfe) {
            s_logger.log(Level.FINE,
                         "Unable to find configuration file at the selected location " +
                         f.getAbsolutePath(), fnfe);
            return false;
        } catch (ConfigParsingException e) {
            s_logger.fine("Unable to create configuration from the selected location " +
                          e.getMessage());
            throw e;
        }
    }
    /**
     * A structural check only: true when dir is an existing folder with a regular config.xml file
     * at the config path. A null dir gives false, and nothing is parsed.
     */
    @Override
    public boolean isConfigurationDirectory(File dir) {
        return dir!=null && dir.isDirectory() && new File(dir, CONFIG_DIR+"config.xml").isFile();
    }

    /**
     * Adds a version gate to isConfigurationDirectory: the version read from config.xml must be at
     * least MIN_SUPPORTED_DOMAIN_VERSION, and an equal version counts as supported. Folders that
     * fail the structural check are never read.
     */
    @Override
    public boolean isConfigurationDirectorySupported(File dir) {
        boolean supported = false;
        if (isConfigurationDirectory(dir)) {
            Version v = DomainHelper.getDomainConfigVersion(new File(dir, CONFIG_DIR+"config.xml"));
            if (v.compareTo(DomainConstants.MIN_SUPPORTED_DOMAIN_VERSION) >= 0) {
                supported = true;
            }
        }
        return supported;
    }

    /**
     * This method and createErrorLog pass their arguments straight to DomainHelper and add no
     * logic of their own.
     */
    public File getErrorLogFile(String location, String prefix) throws IOException {
        return DomainHelper.getErrorLogFile(location, prefix);
    }

    public void createErrorLog(File logFile, File configDir,
                               Exception e) throws IOException {
        DomainHelper.createErrorLog(logFile, configDir, e);
    }

    /**
     * Offline form: the pending config.xml is never consulted.
     */
    private static DomainTemplate parseDomainDirectory(TemplateInfoHolder holder) throws IOException,
                                                                                         javax.xml.parsers.ParserConfigurationException,
                                                                                         org.xml.sax.SAXException,
                                                                                         ConfigParsingException,
                                                                                         StringSubsException,
                                                                                         ConfigGroupsException,
                                                                                         com.oracle.cie.common.CommonException {
        return parseDomainDirectory(holder, false);
    }

    /**
     * Rebuilds a DomainTemplate from an existing domain folder. config.xml is required and read
     * first. Optional files, mostly under init-info, are then read one at a time. Each one fills a
     * part of the template, and for several parts a default is created when the file is absent.
     * Every failure is logged; known types are rethrown unchanged and others are wrapped in
     * CommonException.
     */
    private static DomainTemplate parseDomainDirectory(TemplateInfoHolder holder, boolean isOnline) throws IOException,
                                                                                         javax.xml.parsers.ParserConfigurationException,
                                                                                         org.xml.sax.SAXException,
                                                                                         ConfigParsingException,
                                                                                         StringSubsException,
                                                                                         ConfigGroupsException,
                                                                                         com.oracle.cie.common.CommonException {
        DomainTemplate template = null;
        FileInputStream fis = null;
        FileInputStream domainInfoFis = null;
        FileInputStream configGroupsFis = null;
        FileInputStream oracleHomesubsFis = null;
        FileInputStream templateConfigHistoryFis = null;
        FileInputStream configMappingFis = null;
        FileInputStream fileDefintionFis = null;
        FileInputStream camXMLFis = null;
        FileInputStream soaConfigFis = null;
        FileInputStream tokenFileFis = null;
        FileInputStream configAppDataMappingFis = null;
        FileInputStream startupPlanFis = null;
        File location = holder.getLocation();
        try {
            File configFile = new File(location, CONFIG_DIR+"config.xml");
            // In online mode a pending config.xml, when present, is read instead of the active
            // one. Offline, the active file is always used.
            if (isOnline) {
                File pendingConfigFile = new File(location, PENDING_DIR + "config.xml");
                if (pendingConfigFile.exists()) {
                    configFile = pendingConfigFile;
                }
            }
            fis = new FileInputStream(configFile);

            ConfigAspect config = parseConfig(fis, location, isOnline);

            // Constructed from config and holder only. Every other part is attached by the steps
            // below.
            template = new DomainTemplate(config, holder);

            // WLS only: cache the orignal JMS module resource list so JMS subdeployments could be
            // updated if necessary when targets get updated later on
            ConfigAspect[] resources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
            if (resources != null) {
                WLSConfigJms.getInstance().setResourcesOrignalList(Arrays.asList(resources));
            }

            // The presence of init-info/domain-info.xml decides whether the template keeps its
            // recorded components and template refs or receives a substitute DomainInfo.
            File domainInfoFile = new File(location, "init-info" + File.separator + "domain-info.xml");
            if (domainInfoFile.exists()) {
                domainInfoFis = new FileInputStream(domainInfoFile);
                DomainInfo di = parseDomainInfo(domainInfoFis);
                IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
                // Each installed component's home goes into both the template's symbol-home map
                // and the NAME_SPACE object store under its symbol. This is a different namespace
                // key from the DOMAIN_NAMESPACE store read for BEAHOME.
                for (DomainInfo.InstallCompInfo compInfo : di.getInstallComps()) {
                    template.getSymbolHomeMap().put(compInfo.getSymbol(), compInfo.getProductHome());
                    objstr.storeObject(compInfo.getSymbol(), compInfo.getProductHome());
                }

                // Function areas are added only to the template info here. buildDomainTemplate
                // later copies the template info's function areas back into DomainInfo.
                for (DomainInfo.FunctionAreaInfo functionAreaInfo : di.getFunctionAreaInfo()) {
                    FunctionArea funArea = template.getInfo().addNewFunction();
                    funArea.setName(functionAreaInfo.getName());
                }

                // A null, empty or blank messaging type is replaced by ConfigJms.WLS_JMS. The
                // substitute branch does the same, so the DomainInfo set on the template never has
                // a blank messaging type.
                String messageType = di.getMessagingType();
                if(messageType == null || messageType.trim().equals("")) {
                    di.setMessagingType(ConfigJms.WLS_JMS);
                }
                template.setDomainInfo(di);

                // Must follow setDomainInfo, because updateTemplateInfoFromDomainInfo reads the
                // DomainInfo back from the template and rebuilds the template refs from it.
                updateTemplateInfoFromDomainInfo(template);

                // A non-empty app dir turns app separation on. A null or empty value leaves the
                // flag as the constructor set it.
                String appdir = di.getAppDir();
                if(appdir != null && appdir.length() > 0) {
                    template.setAppSeperation(true);
                }
            } else {
                s_logger.warning("Missing " + domainInfoFile + " will generate substitute.");

                // Substitute DomainInfo: only the domain template info, the global catalog's
                // default for the BEAHOME location, and the messaging type are filled. No install
                // components are recorded, and the template refs are not rebuilt on this path.
                DomainInfo di = new DomainInfo();
                // Use the product template
                GlobalTemplateCatalog templCat =
                    TemplateCatalogFactory.getGlobalCatalog(ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
                                                            getString("BEAHOME"));
                di.setDomainTemplateInfo(templCat.getDefaultTemplate());

                String messageType = di.getMessagingType();
                if(messageType == null || messageType.trim().equals("")) {
                    di.setMessagingType(ConfigJms.WLS_JMS);
                }

                template.setDomainInfo(di);
            }

            File configGroupsFile = new File(location, "init-info" + File.separator +
                                             ConfigGroupsEngine.CONFIG_GROUPS_XML);
            // Without this file the template keeps whatever config groups the constructor gave it.
            // The config-security default further down checks for null before it uses them.
            if (configGroupsFile.exists()) {
                configGroupsFis = new FileInputStream(configGroupsFile);
                ConfigGroupsEngine cge =
                    ConfigGroupsEngine.create(configGroupsFis, configGroupsFile.getAbsolutePath());
                s_logger.fine("loaded " + configGroupsFile.getAbsolutePath());
                template.setConfigGroups(cge);
            }
            
            // Default string substitutions always come from the classpath, never from the domain
            // folder. parseStringsubs receives the resource stream directly.
            InputStream is = WLSTemplateBuilder.class.getClassLoader().
                    getResourceAsStream("resources/config/xml/defaultStringsubs.xml");
            template.setStringsubs(parseStringsubs(is));

            File templateDatabaseFile = new File(location, "init-info" + File.separator + "database.xml");
            if (templateDatabaseFile.exists()) {
                FileInputStream templateDatabaseInfoFis = new FileInputStream(templateDatabaseFile);
                TemplateDatabaseInfoType templateDatabaseInfo = 
                    TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(templateDatabaseInfoFis);
                s_logger.fine("loaded " + templateDatabaseFile.getAbsolutePath());
                template.setTemplateDatabaseInfo(templateDatabaseInfo);
            }

            File nodemanagerFile = new File(location, "init-info" + File.separator + "config-nodemanager.xml");
            NodeManagerInfo nodemanagerInfo;
            // Node manager passwords are decoded using the domain's security path, and the info is
            // then updated against the template. When the file is absent an empty NodeManagerInfo
            // is stored, so the template never holds null here.
            if (nodemanagerFile.exists()) {
                FileInputStream nodemanagerFis = new FileInputStream(nodemanagerFile);
                nodemanagerInfo = DomainNodeManagerHelper.parseNodeManagerInfo(nodemanagerFis);
                DomainNodeManagerHelper.decodeConfigNodeManager(location + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath(),
                                                                nodemanagerInfo);
                DomainNodeManagerHelper.updateConfigNodeManager(location + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath(),
                                                                nodemanagerInfo, template);

                s_logger.fine("loaded node manager info from " + nodemanagerFile.getAbsolutePath());
            } else {
                s_logger.fine("Creating node manager info since it was not found at " + nodemanagerFile.getAbsolutePath());
                nodemanagerInfo = NodeManagerInfo.Factory.newInstance();
            }
            template.setNodeManagerInfo(nodemanagerInfo);

            File nodemanagerPropsFile = new File(location, "init-info" + File.separator + "nodemanager-properties.xml");
            // Parsed properties are stored first, because readNodeManagerProperties receives the
            // template. Its result then replaces whatever was stored, whether or not the file
            // existed.
            if (nodemanagerPropsFile.exists()) {
                FileInputStream nodemanagerPropsFis = new FileInputStream(nodemanagerPropsFile);
                ConfigAspect nodemanagerProps = DomainNodeManagerHelper.parseNodeManagerProperties(nodemanagerPropsFis);
                template.setNodeManagerProperties(nodemanagerProps);
                s_logger.fine("loaded node manager properties from " + nodemanagerPropsFile.getAbsolutePath());
            }
            ConfigAspect nodemanagerProps = DomainNodeManagerHelper.readNodeManagerProperties(template, false);
            template.setNodeManagerProperties(nodemanagerProps);

            // Update excluded dataSource list for WLS Connection Test
            WlsConnectionTestHandler.getInstance().updateExcludedInitialConnTestDatasourceList(config);

            File oraclehomesubsFile = new File(location, "init-info" + File.separator +"oraclehomesubs.xml");
            if (oraclehomesubsFile.exists()) {
                oracleHomesubsFis = new FileInputStream(oraclehomesubsFile);
                OracleHomeSubsType oraclehomesubs = OracleHomeSubsHelper.read(oracleHomesubsFis);

                template.setOracleHomeSubsType(oraclehomesubs);
            }

            File configmappingFile = new File(location, "init-info" + File.separator + "config-mapping.xml");

            if (configmappingFile.exists()) {
                configMappingFis = new FileInputStream(configmappingFile);
                ConfigMappingType configMappingType = parseConfigMapping(configMappingFis);
                template.setConfigMapping(configMappingType);
            }
            File fileDefinitionFile = new File(location, "init-info" + File.separator +
                                               "file-definition.xml");

            // getFileDefinition is called with a null target and create set to true before the
            // file is parsed. Its return value is not used here.
            if (fileDefinitionFile.exists()) {
                ConfigManager.getTemplateBuilder().getFileDefinition(template, null, true);
                fileDefintionFis = new FileInputStream(fileDefinitionFile);
                FileDefinitionType fileDefintionType =
                    ConfigManager.getTemplateBuilder().parseFileDefinition(fileDefintionFis);
                template.setFileDefinition(fileDefintionType);
            }
            // Unlike the init-info files, the CAM configuration is read from the domain's
            // config/fmwconfig/components folder, and tokens.xml from config/fmwconfig.
            String camXMLFileStr =
                location.getAbsolutePath() + "/config/fmwconfig/components/" +
                SystemComponentHelper.CAM_CONFIGURATION_XML_FILE;
            File camConfigFile = new File(camXMLFileStr);

            if (camConfigFile.exists()) {
                camXMLFis = new FileInputStream(camConfigFile);
                SystemCompConfigDocument camDoc =
                    SystemComponentHelper.parseCAMConfigXML(camXMLFis, location.getAbsolutePath());
                SystemCompConfigType camConfig = camDoc.getSystemCompConfig();
                template.setCamConfigurationType(camConfig);
            }


            File soaConfigFile = new File(location, "init-info" + File.separator +
                                          "soa-configuration.xml");

            if (soaConfigFile.exists()) {
                soaConfigFis = new FileInputStream(soaConfigFile);
                SoaConfigurationType soaConfigurationType = parseSoaConfiguration(soaConfigFis);
                template.setSoaConfiguration(soaConfigurationType);
            }

            File tokensFile =
                new File(location, "config/fmwconfig" + File.separator + "tokens.xml");

            if (tokensFile.exists()) {
                tokenFileFis = new FileInputStream(tokensFile);
                PropertiesType propertiesType = parseTokensFile(tokenFileFis);
                template.setTokensFile(propertiesType);
            }

            File startupPlanFile = new File(location, "init-info" + File.separator +
                                            WLSTemplateBuilder.STARTUP_PLAN_FILE);

            if (startupPlanFile.exists()) {
                startupPlanFis = new FileInputStream(startupPlanFile);
                JVMConfigurationType startupPlanConfig = parseStartupPlanConfiguration(startupPlanFis);
                template.setJVMConfiguration(startupPlanConfig);
            }

            //handle config-security.xml
            ConfigSecurityType configSecurity = null;
            File configSecurityFile = new File(location, "init-info" + File.separator +
                                               "config-security.xml");
            if (configSecurityFile.exists()) {
                FileInputStream configSecurityFis = new FileInputStream(configSecurityFile);
                configSecurity = parseConfigSecurity(configSecurityFis);
                configSecurity.setInitialised(true);
                //always calculate during rebuild
                configSecurity.setPersistenceType(PersistenceTypeType.UNKNOWN);
                template.setConfigSecurity(configSecurity);

            } else {

                //create a skeleton
                configSecurity = ConfigSecurityType.Factory.newInstance();
                template.setConfigSecurity(configSecurity);
                // The persistence type can only be derived when a config groups engine exists on
                // the template; otherwise it is not set here.
                if (template.getConfigGroups() != null) {
                    ConfigSecurityHelper.setTopologyProfilePersistenceType(template, template.getConfigGroups().getTopologyProfile());
                }
                // Set the security provider to OPSS in wls domains.
                template.getConfigSecurity().setSecurityProvider(SecurityProviderType.OPSS);
                template.getConfigSecurity().setPlatform(PlatformType.WLS);

                s_logger.fine("Creating config security since it was not found at " +
                              configSecurityFile.getAbsolutePath());
            }

            //handle config-owsm-resources.xml
            ConfigOwsmResourcesType configOwsmResources = null;
            File configOwsmResourcesFile = new File(location, "init-info" + File.separator +
                                               "config-owsm-resources.xml");
            // An absent file gives an empty instance, so the template never carries null
            // config-owsm resources once this method returns.
            if (configOwsmResourcesFile.exists()) {
                FileInputStream configOwsmResourcesFis = new FileInputStream(configOwsmResourcesFile);
                configOwsmResources = ConfigOwsmHelper.parseConfigOwsmResources(configOwsmResourcesFis);
                template.setConfigOwsmResources(configOwsmResources);
            } else {
                configOwsmResources = ConfigOwsmResourcesType.Factory.newInstance();
                template.setConfigOwsmResources(configOwsmResources);

                s_logger.fine("Creating config owsm resources since it was not found at " +
                              configOwsmResourcesFile.getAbsolutePath());
            }

            // Resource bundles are loaded last, after every file read above has succeeded.
            TemplateResourceManager.loadTemplateResourceBundles(holder);

        } catch(ConfigParsingException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(FileNotFoundException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(IOException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(ParserConfigurationException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(SAXException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(StringSubsException e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(ConfigGroupsException  e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch(CommonException  e) {
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw e;
        } catch (Exception e) {
            // Known checked types are logged and rethrown unchanged. Anything else, runtime
            // exceptions included, is wrapped in CommonException with the same message.
            s_logger.log(Level.SEVERE, "fail to load domain from directory", e);
            throw new CommonException("fail to load domain from directory", e);
        } finally {
            // The streams held in the variables declared at the top are closed here in one try
            // block, and failures while closing are discarded.
            try {
                if (fis != null) {
                    fis.close();
                }

                if (domainInfoFis != null) {
                    domainInfoFis.close();
                }

                if (configGroupsFis != null) {
                    configGroupsFis.close();
                }

                if (oracleHomesubsFis != null) {
                    oracleHomesubsFis.close();
                }

                if (configMappingFis != null) {
                    configMappingFis.close();
                }

                if (fileDefintionFis != null) {
                    fileDefintionFis.close();
                }

                if (configAppDataMappingFis != null) {
                    configAppDataMappingFis.close();
                }

                if (templateConfigHistoryFis != null) {
                    templateConfigHistoryFis.close();
                }

                if (startupPlanFis != null) {
                    startupPlanFis.close();
                }

                if (soaConfigFis != null) {
                    soaConfigFis.close();
                }

                if (tokenFileFis != null) {
                    tokenFileFis.close();
                }

            } catch (Exception x) {
            }
        }

        return template;
    }

    /**
     * Folder path for application templates: the domain is parsed offline, its admin server is
     * initialised, and the whole domain becomes one application template through the overload that
     * passes true for clearTargets.
     */
    private static ApplicationTemplate parseDomainDirectoryForApplications(TemplateInfoHolder holder) throws java.lang.CloneNotSupportedException,
                                                                                                              java.io.IOException,
                                                                                                              javax.xml.parsers.ParserConfigurationException,
                                                                                                              org.xml.sax.SAXException,
                                                                                                              ConfigParsingException,
                                                                                                              StringSubsException,
                                                                                                              ConfigGroupsException,
                                                                                                              com.oracle.cie.common.CommonException {
        DomainTemplate domainTemplate = parseDomainDirectory(holder);
        DomainHelper.initAdminServer(domainTemplate);

        ApplicationTemplate appTemplate = buildApplicationTemplate(domainTemplate);
        return appTemplate;
    }

    /**
     * Returns false as soon as a template reuses a name already seen in an earlier template in any
     * of eight categories: applications, JMS connection factories, JMS file stores, JMS JDBC
     * stores, startup classes, shutdown classes, mail sessions and reliable delivery policies.
     * Servers, clusters and machines are not checked here, unlike in getConflictingComponents. An
     * empty collection gives true.
     */
    public boolean areTemplatesCompatible(Collection<? extends Template> templates) {

        SpecialHashSet<String> allApplicationNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allJMSConnectionFactoryNames = new SpecialHashSet<String>();

        SpecialHashSet<String> allJMSFileStoreNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allJMSJDBCStoreNames = new SpecialHashSet<String>();

        SpecialHashSet<String> allStartupClassNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allShutdownClassNames = new SpecialHashSet<String>();

        SpecialHashSet<String> allMailSessionNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allWebServicesDeliveryPolicyNames = new SpecialHashSet<String>();

        for (Template template: templates) {
            if (s_logger.isLoggable(Level.FINE)) {
                s_logger.fine("Compatiblity review for template: " + template.getInfo().getName());
            }

            // Each template is tested before its own names are added, so duplicates inside one
            // template never fail the check. Example: T1 with application "a" passes and adds "a".
            // T2, also with "a", makes containsAny true, and the method returns false.
            if (allApplicationNames.containsAny(DomainHelper.getApplicationNames(template)) ||
                allJMSConnectionFactoryNames.containsAny(DomainHelper.getJMSConnectionFactoryNames(template)) ||

                allJMSFileStoreNames.containsAny(DomainHelper.getJMSFileStoreNames(template)) ||
                allJMSJDBCStoreNames.containsAny(DomainHelper.getJMSJDBCStoreNames(template)) ||

                allStartupClassNames.containsAny(DomainHelper.getStartupClassNames(template))||
                allShutdownClassNames.containsAny(DomainHelper.getShutdownClassNames(template))||

                allMailSessionNames.containsAny(DomainHelper.getMailSessionNames(template)) ||
                allWebServicesDeliveryPolicyNames.containsAny(DomainHelper.getWebServicesReliableDeliveryPolicyNames(template))) {
                return false;
            }

            allApplicationNames.addAll(DomainHelper.getApplicationNames(template));
            allJMSConnectionFactoryNames.addAll(DomainHelper.getJMSConnectionFactoryNames(template));

            allJMSFileStoreNames.addAll(DomainHelper.getJMSFileStoreNames(template));
            allJMSJDBCStoreNames.addAll(DomainHelper.getJMSJDBCStoreNames(template));

            allStartupClassNames.addAll(DomainHelper.getStartupClassNames(template));
            allShutdownClassNames.addAll(DomainHelper.getShutdownClassNames(template));

            allMailSessionNames.addAll(DomainHelper.getMailSessionNames(template));
            allWebServicesDeliveryPolicyNames.addAll(DomainHelper.getWebServicesReliableDeliveryPolicyNames(template));
        }

        return true;
    }

    public boolean areTemplatesCompatibleWarning(Collection<? extends Template> templates) {
        s_logger.fine("this method is not implemented");
        return true;
    }

    public void removeDuplicateLibraries(Collection<? extends Template> templates) {
        s_logger.fine("this method is not implemented");
    }

    /**
     * Maps each category key to the names both templates define, over eleven categories: the eight
     * that areTemplatesCompatible checks plus servers, clusters and machines. Categories without
     * overlap are left out, so an empty map means no shared names. Example: applications {a,b} and
     * {b,c} give APPLICATION mapped to {b}.
     */
    @Override
    public Map<String, Set<String>> getConflictingComponents(Template templateA, Template templateB) {
        Map<String, Set<String>> conflictMap =
            new HashMap<String, Set<String>>();

        Set<String> setA, setB;

        setA = DomainHelper.getApplicationNames(templateA);
        setB = DomainHelper.getApplicationNames(templateB);

        // retainAll narrows setA in place to the intersection, and that narrowed set is the value
        // put into the map.
        setA.retainAll(setB);

        if (!setA.isEmpty()) {
            conflictMap.put(WLSAspectTypeMap.APPLICATION, setA);
        }

        setA = DomainHelper.getJMSConnectionFactoryNames(templateA);
        setB = DomainHelper.getJMSConnectionFactoryNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.JMS_CONNECTIONFACTORY, setA);
        }

        setA = DomainHelper.getJMSFileStoreNames(templateA);
        setB = DomainHelper.getJMSFileStoreNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.JMS_FILESTORE, setA);
        }

        setA = DomainHelper.getJMSJDBCStoreNames(templateA);
        setB = DomainHelper.getJMSJDBCStoreNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.JMS_JDBCSTORE, setA);
        }

        setA = DomainHelper.getStartupClassNames(templateA);
        setB = DomainHelper.getStartupClassNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.STARTUPCLASS, setA);
        }

        setA = DomainHelper.getShutdownClassNames(templateA);
        setB = DomainHelper.getShutdownClassNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.SHUTDOWNCLASS, setA);
        }

        setA = DomainHelper.getMailSessionNames(templateA);
        setB = DomainHelper.getMailSessionNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.MAILSESSION, setA);
        }

        setA = DomainHelper.getWebServicesReliableDeliveryPolicyNames(templateA);
        setB = DomainHelper.getWebServicesReliableDeliveryPolicyNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY, setA);
        }

        setA = DomainHelper.getServerNames(templateA);
        setB = DomainHelper.getServerNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.SERVER, setA);
        }

        setA = DomainHelper.getClusterNames(templateA);
        setB = DomainHelper.getClusterNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.CLUSTER, setA);
        }
        
        setA = DomainHelper.getMachineNames(templateA);
        setB = DomainHelper.getMachineNames(templateB);

        setA.retainAll(setB);
        if(!setA.isEmpty()){
            conflictMap.put(WLSAspectTypeMap.MACHINE, setA);
        }

        return conflictMap;
    }

    public Map<String, Set<String>> getConflictingComponentsSet(Template templateA, Template templateB) {
        return new HashMap<String, Set<String>>();
    }

    /**
     * Returns the JMS server names both templates define, computed by the same in-place
     * intersection as the categories of getConflictingComponents.
     */
    public static Set getConfilictingJMSComponents(Template templateA, Template templateB) {
        Set setA = DomainHelper.getJMSServerNames(templateA);
        Set setB = DomainHelper.getJMSServerNames(templateB);
        setA.retainAll(setB);
        return setA;
    }

    /**
     * The same intersection for server names. It matches the SERVER entry that
     * getConflictingComponents produces.
     */
    public static Set getConfilictingServerComponents(Template templateA, Template templateB) {
        Set setA = DomainHelper.getServerNames(templateA);
        Set setB = DomainHelper.getServerNames(templateB);
        setA.retainAll(setB);
        return setA;
    }

    /**
     * A HashSet with an early-exit overlap test, used by areTemplatesCompatible.
     */
    private static final class SpecialHashSet<E> extends HashSet<E> {
        /**
         * Returns true at the first element of c that is already in this set. An empty c gives
         * false.
         */
        public boolean containsAny(Collection<? extends E> c) {
            for (Object o: c) {
                if (contains(o)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * parseTemplate picks the class from the archive's type, so a reconfiguration archive passed
     * here yields a ReconfigurationTemplate before this cast is applied.
     */
    private static ApplicationTemplate parseApplicationTemplate(TemplateInfoHolder holder) throws TemplateNotSupportedException, TemplateLoaderException {
        return (ApplicationTemplate)parseTemplate(holder, false);
    }

    /**
     * Dispatches on a numeric kind. 0 builds a domain template, 1 an application template, 2 a
     * reconfiguration template from an archive, and 3 a domain template in online mode, where a
     * pending config is preferred. processDeployments affects only kinds 0 and 3. Any other value
     * throws TemplateNotSupportedException.
     */
    public Template buildTemplate(int type, TemplateInfoHolder holder, boolean processDeployments) throws TemplateNotSupportedException,
                                                 CloneNotSupportedException,
                                                 com.oracle.cie.common.CommonException,
                                                 java.io.IOException,
                                                 javax.xml.parsers.ParserConfigurationException,
                                                 org.xml.sax.SAXException,
                                                 ConfigParsingException,
                                                 StringSubsException,
                                                 ConfigGroupsException, TemplateLoaderException {
        if (type == 0) {
            return buildDomainTemplate(holder, processDeployments);
        } else if (type == 1) {
            return buildApplicationTemplate(holder);
        } else if (type == 2) {
            return buildReconfigTemplate(holder);
        } else if (type == 3) {
            return buildDomainTemplate(holder, processDeployments, true);
        } else {
            throw new TemplateNotSupportedException("Unsupport template type requested: " + type);
        }
    }

    /**
     * Only kind 0 is supported. The domain is built with isReconfig set, without config-group
     * targeting and offline. Security info is then read again from the template location, with the
     * default security info used when the lookup gives null.
     */
    @Override
    public Template buildTemplateForReconfiguration(int type,
                                                    TemplateInfoHolder holder) throws TemplateNotSupportedException,
                                                                                      CloneNotSupportedException,
                                                                                      CommonException,
                                                                                      IOException,
                                                                                      ParserConfigurationException,
                                                                                      SAXException,
                                                                                      ConfigParsingException,
                                                                                      StringSubsException,
                                                                                      ConfigGroupsException,
                                                                                      TemplateLoaderException {
        if(type == 0) {
            DomainTemplate template = buildDomainTemplate(holder, false, true, false);
            SecurityInfo si = SecurityHelper.parseSecurityFromDir(template.getLocation());
            if(si == null) {
                si = SecurityHelper.parseDefaultSecurityInfo();
            }
            template.setSecurityInfo(si);

            //Remove datasource info from the domain and its application template
            template.setTemplateDatabaseInfo(null);
            template.getApplicationTemplate(0).setTemplateDatabaseInfo(null);

            //remove StartupPlan
            template.setJVMConfiguration(null);
            return template;
        } else {
            throw new TemplateNotSupportedException("Unsupport template type requested: " + type);
        }
    }

    /**
     * Delegates entirely to the template's own deep copy; the builder adds nothing.
     */
    public Template copyTemplate(AbstractTemplate template) throws java.io.IOException,
                                                                   ConfigGroupsException,
                                                                   SAXException,
                                                                   ConfigParsingException,
                                                                   TemplateLoaderException,
                                                                   TemplateNotSupportedException,
                                                                   java.lang.CloneNotSupportedException,
                                                                   com.oracle.cie.common.CommonException,
                                                                   javax.xml.parsers.ParserConfigurationException,
                                                                   StringSubsException {
        return template.getDeepCopy();
    }

    /**
     * Loads the holder from the jar file and builds with deployments unprocessed, offline and not
     * for reconfiguration.
     */
    public static DomainTemplate buildDomainTemplate(File templateJar) throws TemplateInfoHolderException,
                                                                                        java.lang.CloneNotSupportedException,
                                                                                        com.oracle.cie.common.CommonException,
                                                                                        java.io.IOException,
                                                                                        javax.xml.parsers.ParserConfigurationException,
                                                                                        org.xml.sax.SAXException,
                                                                                        TemplateNotSupportedException,
                                                                                        ConfigParsingException,
                                                                                        StringSubsException,
                                                                                        ConfigGroupsException, TemplateLoaderException {
        return buildDomainTemplate(TemplateInfoHolder.loadFromJar(templateJar));
    }

    /**
     * Wraps a location in a new holder. buildDomainTemplate then parses a folder as an existing
     * domain and anything else as a packed archive.
     */
    public static DomainTemplate buildNewDomainTemplate(File location) throws TemplateNotSupportedException,
                                                                                              java.lang.CloneNotSupportedException,
                                                                                              com.oracle.cie.common.CommonException,
                                                                                              java.io.IOException,
                                                                                              javax.xml.parsers.ParserConfigurationException,
                                                                                              org.xml.sax.SAXException,
                                                                                              ConfigParsingException,
                                                                                              StringSubsException,
                                                                                              ConfigGroupsException, TemplateLoaderException {
        return buildNewDomainTemplate(location, false);
    }

    public static DomainTemplate buildNewDomainTemplate(File location, boolean processDeployments) throws TemplateNotSupportedException,
                                                                                              java.lang.CloneNotSupportedException,
                                                                                              com.oracle.cie.common.CommonException,
                                                                                              java.io.IOException,
                                                                                              javax.xml.parsers.ParserConfigurationException,
                                                                                              org.xml.sax.SAXException,
                                                                                              ConfigParsingException,
                                                                                              StringSubsException,
                                                                                              ConfigGroupsException, TemplateLoaderException {
        return buildDomainTemplate(TemplateInfoHolder.createNew(location), processDeployments);
    }

    /**
     * Overload chain: each shorter form passes false for the flags it lacks and ends in the
     * four-argument form.
     */
    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder) throws TemplateNotSupportedException,
                                                                java.lang.CloneNotSupportedException,
                                                                com.oracle.cie.common.CommonException,
                                                                java.io.IOException,
                                                                javax.xml.parsers.ParserConfigurationException,
                                                                org.xml.sax.SAXException,
                                                                ConfigParsingException,
                                                                StringSubsException,
                                                                ConfigGroupsException, TemplateLoaderException {
        return buildDomainTemplate(holder, false);
    }

    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder, boolean processDeployments) throws TemplateNotSupportedException,
                                                                java.lang.CloneNotSupportedException,
                                                                com.oracle.cie.common.CommonException,
                                                                java.io.IOException,
                                                                javax.xml.parsers.ParserConfigurationException,
                                                                org.xml.sax.SAXException,
                                                                ConfigParsingException,
                                                                StringSubsException,
                                                                ConfigGroupsException, TemplateLoaderException {
        return buildDomainTemplate(holder, processDeployments, false);
    }

    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder, boolean processDeployments, boolean isOnline) throws TemplateNotSupportedException,
                                                                java.lang.CloneNotSupportedException,
                                                                com.oracle.cie.common.CommonException,
                                                                java.io.IOException,
                                                                javax.xml.parsers.ParserConfigurationException,
                                                                org.xml.sax.SAXException,
                                                                ConfigParsingException,
                                                                StringSubsException,
                                                                ConfigGroupsException, TemplateLoaderException {
        return buildDomainTemplate(holder, processDeployments, false, isOnline);
    }

    /**
     * Main build path for domain templates. A folder is parsed as an existing domain, with a
     * pending config allowed when online. Anything else is read as a packed archive, where
     * isOnline has no effect. The result gets a linked application template, an initialised auto
     * deployer, optional config-group targeting and rebuilt server-to-cluster assignments.
     */
    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder, boolean processDeployments, boolean isReconfig, boolean isOnline) throws TemplateNotSupportedException,
                                                                java.lang.CloneNotSupportedException,
                                                                com.oracle.cie.common.CommonException,
                                                                java.io.IOException,
                                                                javax.xml.parsers.ParserConfigurationException,
                                                                org.xml.sax.SAXException,
                                                                ConfigParsingException,
                                                                StringSubsException,
                                                                ConfigGroupsException, TemplateLoaderException {
        File location = holder.getLocation();
        // A null location is reported as IllegalArgumentException before any parsing starts.
        if(location == null) {
            throw new IllegalArgumentException("Domain Template Information must contain a location!");
        }
        DomainTemplate domainTemplate = location.isDirectory() ?  parseDomainDirectory(holder, isOnline) :  parseDomainTemplate(holder);
        List<DomainInfo.InstallCompInfo> compInfoList = null;
        DomainInfo dInfo = domainTemplate.getDomainInfo();
        // In reconfiguration mode the install components are set aside, DomainInfo is cleared of
        // them and the template refs are rebuilt before the application template is derived. The
        // components are restored into DomainInfo afterwards, but the template refs are not
        // rebuilt again.
        if(isReconfig) {
            compInfoList = new ArrayList<DomainInfo.InstallCompInfo>(dInfo.getInstallComps());
            dInfo.clearInstallComp();
            updateTemplateInfoFromDomainInfo(domainTemplate);
        }

        // The admin server is initialised first, because buildApplicationTemplate copies the admin
        // server into its working template.
        DomainHelper.initAdminServer(domainTemplate);

        // Passes false for clearTargets, unlike the one-argument overload of
        // buildApplicationTemplate, which passes true.
        ApplicationTemplate appTemplate = buildApplicationTemplate(domainTemplate, false);
        if(isReconfig) {
            for (DomainInfo.InstallCompInfo comp : compInfoList) {
                dInfo.addInstallComp(comp);
            }
        }        

        // Function areas from the template info are copied into DomainInfo, so DomainInfo also
        // lists every function area named in the template info after this step.
        for (FunctionArea functionArea : domainTemplate.getInfo().getFunctionArray()) {
            dInfo.addFunctionAreaInfo(new DomainInfo.FunctionAreaInfo(functionArea.getName()));
        }

        domainTemplate.linkApplicationTemplate(appTemplate);

        // Only domains read from a folder have invalidated server references removed; archives
        // skip this step.
        if (location.isDirectory()) {
            WLSConfigGroupsDeployer.removeInvalidatedServerReferences(domainTemplate);
        }

        // WLS: init the auto deployer with the parsed resources/deployments, also this needs to
        //      be done before we process config groups targeting later on
        WLSAutoDeployer deployer = domainTemplate.getAutoDeployer();
        if (deployer != null) {
            deployer.initResources();
            // Set the target value for each jms subdeployment of each jms module before
            // syncing the auto deployer and config.xml
            ConfigAspect[] resources =
                domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
            if (resources != null) {
                for (ConfigAspect resource : resources) {
                    // Called only for its effect on each JMS system resource; the boolean result
                    // is ignored.
                    deployer.isResourceTargetUpdated(resource);
                }
            }
        }

        // Targeting is applied only when requested. Callers passing false get the targeting as it
        // was parsed.
        if (processDeployments) {
            ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domainTemplate);
        }

        //Clear up the server to cluster assignments
        domainTemplate.clearAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        // Assignments are rebuilt right after the server-to-cluster ones are cleared, and
        // inspector info is built last on the finished template.
        DomainChecker.syncAssignments(domainTemplate);
        domainTemplate.initTemplateInspectorInfo();
        return domainTemplate;
    }

    /**
     * A folder is turned into an application template from the whole domain; anything else is read
     * as a packed archive. A null location throws IllegalArgumentException.
     */
    public static ApplicationTemplate buildApplicationTemplate(TemplateInfoHolder holder) throws java.lang.CloneNotSupportedException,
                                                                                                 java.io.IOException,
                                                                                                 javax.xml.parsers.ParserConfigurationException,
                                                                                                 org.xml.sax.SAXException,
                                                                                                 ConfigParsingException,
                                                                                                 StringSubsException,
                                                                                                 ConfigGroupsException,
                                                                                                 com.oracle.cie.common.CommonException,
                                                                                                 TemplateNotSupportedException, TemplateLoaderException {
        File location = holder.getLocation();
        if (location == null) {
            throw new IllegalArgumentException("Application Template Information must contain a location!");
        }

        s_logger.fine("Build Application Template from directory; " + location.isDirectory());
        return location.isDirectory() ? parseDomainDirectoryForApplications(holder) : parseApplicationTemplate(holder);
    }

    public static ApplicationTemplate buildApplicationTemplate(DomainTemplate domainTemplate) throws java.lang.CloneNotSupportedException,
                                                                                                 com.oracle.cie.common.CommonException {
        return buildApplicationTemplate(domainTemplate, true);
    }

    /**
     * Derives an application template from a domain template. The domain is added into a fresh,
     * empty domain template that has the same domain name and admin server, and the result wraps a
     * clone of that working template's config. Source paths, symbol homes and store targeting
     * gathered during the add are written back into domainTemplate, so this call changes its
     * argument as well as returning a new object.
     */
    public static ApplicationTemplate buildApplicationTemplate(DomainTemplate domainTemplate, boolean clearTargets) throws java.lang.CloneNotSupportedException,
                                                                                                 com.oracle.cie.common.CommonException {
        //build an empty domain template, we figure out what applications these files go into and
        //then extract them later
        DomainTemplate emptyTemplate = new DomainTemplate(TemplateInfoHolder.createNew());
        emptyTemplate.getDomainConfig().setString(WLSAspectTypeMap.NAME, domainTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME));
        emptyTemplate.setAdminServer(domainTemplate.getAdminServer());

        emptyTemplate.addApplicationTemplate(domainTemplate, clearTargets, false, true);
        // putAll merges into the source template's maps, and entries gathered in the working
        // template overwrite any existing keys.
        domainTemplate.getSrcPathMap().putAll(emptyTemplate.getSrcPathMap());
        domainTemplate.getSymbolHomeMap().putAll(emptyTemplate.getSymbolHomeMap());
        domainTemplate.setStoreTargetingForOrigAppAndSvc(emptyTemplate.getStoreTargetingForExtAppAndSvc()); //Set the storeTargeting
                                                                            //Data to be used later 
                                                                            //AppBindingTable data in
                                                                            //DomainTemplate
                                                                            //will be in sync with the
                                                                            //new generated
                                                                            //ApplicationTemplate
        ApplicationTemplate appTemplate = new ApplicationTemplate((ConfigAspect)emptyTemplate.getDomainConfig().clone(),
                                                                 TemplateInfoHolder.createCopy(domainTemplate), domainTemplate.getStringsubs(),
                                                                 domainTemplate.getConfigGroups(), domainTemplate.getJDBCInfo());
        // The application template was built from the cloned working config and a copy of the
        // domain's holder. The remaining parts are set from the domain template as given.
        appTemplate.getSymbolHomeMap().putAll(domainTemplate.getSymbolHomeMap());
        appTemplate.setTemplateDatabaseInfo(domainTemplate.getTemplateDatabaseInfo());
        appTemplate.setOracleHomeSubsType(domainTemplate.getOracleHomeSubsType());
        appTemplate.setEmbeddedScripts(domainTemplate.getEmbeddedScripts());
        appTemplate.setFileDefinition(domainTemplate.getFileDefinition());
        appTemplate.setFileReconfigDefinition(domainTemplate.getFileReconfigDefinition());
        appTemplate.initTemplateInspectorInfo();
        
        return appTemplate;
    }

    /**
     * Reconfiguration templates can only come from a packed archive: a null or folder location
     * throws IllegalArgumentException. The cast holds only when the archive's template-info type
     * is RECONFIGURATION_TEMPLATE.
     */
    public static ReconfigurationTemplate buildReconfigTemplate(TemplateInfoHolder holder) throws java.lang.CloneNotSupportedException,
                                                                                                java.io.IOException,
                                                                                                javax.xml.parsers.ParserConfigurationException,
                                                                                                org.xml.sax.SAXException,
                                                                                                ConfigParsingException,
                                                                                                StringSubsException,
                                                                                                ConfigGroupsException,
                                                                                                com.oracle.cie.common.CommonException,
                                                                                                TemplateNotSupportedException, TemplateLoaderException {
        File location = holder.getLocation();
        if (location == null || location.isDirectory()) {
            throw new IllegalArgumentException("Reconfigurion Template Information must contain a jar location!");
        }

        s_logger.fine("Build Reconfigurion Template from directory");

        ReconfigurationTemplate appTemplate = (ReconfigurationTemplate)parseTemplate(holder, false);
        return appTemplate;
    }

    /**
     * Creates a reconfiguration template in memory, with no archive, that moves from one template
     * to another. Example: to named X version v2 and from X version v1 give "X-Generated Reconfig"
     * version v2, whose reconfigure ref names X v2 and replaces X v1. A null from makes it replace
     * to's own name and version.
     */
    public static ReconfigurationTemplate buildSyntheticReconfigTemplate(TemplateInfoHolder from, TemplateInfoHolder to) throws ConfigException {

        // The new holder is tied to the target's catalog only when that catalog is a
        // ProductTemplateCatalog; any other catalog gives null.
        ProductTemplateCatalog catalog = to.getCatalog() instanceof ProductTemplateCatalog ?
                (ProductTemplateCatalog)to.getCatalog() : null;
        TemplateInfoHolder reconfig = TemplateInfoHolder.createNew(catalog);
        TemplateInfo reconfigInfo = reconfig.getInfo();
        reconfigInfo.setType(TemplateType.RECONFIGURATION_TEMPLATE);
        TemplateInfo appInfo = to.getInfo();
        reconfigInfo.setName(appInfo.getName()+"-Generated Reconfig");
        reconfigInfo.setVersion(appInfo.getVersion());

        ReplacementRef replacement = reconfigInfo.addNewReconfigureTemplateRef();
        replacement.setName(appInfo.getName());
        replacement.setVersion(appInfo.getVersion());

        TemplateRef replaces = replacement.addNewReplaces();
        replaces.setName(from==null ? appInfo.getName() : from.getInfo().getName());
        replaces.setVersion(from==null ? appInfo.getVersion() : from.getInfo().getVersion());

        return new ReconfigurationTemplate(reconfig, to);
    }

    /**
     * Wraps an application template in a new domain template built from the same config, string
     * substitutions and JDBC info, plus a child application template built from a clone of that
     * config. Security is null in the constructor and is then set from the application's security
     * info.
     */
    public static DomainTemplate buildDomainTemplate(ApplicationTemplate appTemplate) throws java.lang.CloneNotSupportedException,
                                                                                             com.oracle.cie.common.CommonException {
        ConfigAspect config = appTemplate.getDomainConfig();
        StringSubstitutionWrapper stringsubs = appTemplate.getStringsubs();
        ConfigGroupsEngine configGroups = appTemplate.getConfigGroups();
        JDBCInfo jdbcInfo = appTemplate.getJDBCInfo();

        DomainTemplate domainTemplate = new DomainTemplate(config, TemplateInfoHolder.createCopy(appTemplate), null, stringsubs, jdbcInfo);
         domainTemplate.setWasTemplateJar(appTemplate.wasTemplateJar());
         domainTemplate.setAppSeperation(appTemplate.hasAppSeperation());
         domainTemplate.setSecurityInfo(appTemplate.getAppSecurityInfo());
         domainTemplate.setTemplateDatabaseInfo(appTemplate.getTemplateDatabaseInfo());
         domainTemplate.setOracleHomeSubsType(appTemplate.getOracleHomeSubsType());
         domainTemplate.setAppSecurityInfo(appTemplate.getAppSecurityInfo());
         domainTemplate.setAuthorizer(appTemplate.getAuthorizer());
         domainTemplate.setEmbeddedScripts(appTemplate.getEmbeddedScripts());

        ApplicationTemplate applicationTemplate = new ApplicationTemplate((ConfigAspect)config.clone(),
                                                                          TemplateInfoHolder.createCopy(appTemplate), stringsubs, configGroups,
                                                                          jdbcInfo);

        applicationTemplate.getSymbolHomeMap().putAll(appTemplate.getSymbolHomeMap());
        applicationTemplate.setAppSeperation(appTemplate.hasAppSeperation());
        applicationTemplate.setAppSecurityInfo(appTemplate.getAppSecurityInfo());
        applicationTemplate.setTemplateDatabaseInfo(appTemplate.getTemplateDatabaseInfo());
        applicationTemplate.setOracleHomeSubsType(appTemplate.getOracleHomeSubsType());
        applicationTemplate.setEmbeddedScripts(appTemplate.getEmbeddedScripts());

        domainTemplate.addChildTemplate(applicationTemplate, false);

        //Copy ConfigGroupsEngine from ApplicationTemplate to DomainTemplate
        domainTemplate.setConfigGroups(applicationTemplate.getConfigGroups());
        domainTemplate.initTemplateInspectorInfo();
        return domainTemplate;
    }

    public static ApplicationTemplate createApplicationTemplate(TemplateInfoHolder tInfoHolder) {
        return new ApplicationTemplate(tInfoHolder);
    }

    /**
     * Rewrites the template info's refs from its DomainInfo; a null DomainInfo leaves everything
     * untouched. The extension, selection and component ref arrays are always cleared first, so
     * repeated calls do not duplicate entries. An existing domain template ref is reused. When
     * DomainInfo has no domain template info, the old ref stays as it was and no extension or
     * selection refs are added.
     */
    public static void updateTemplateInfoFromDomainInfo(DomainTemplate template) {
        DomainInfo info = template.getDomainInfo();
        if (info != null) {
            TemplateInfo tmplInfo = template.getInfo();

            TemplateInfoHolder domainTmplInfo = info.getDomainTemplateInfo();
            tmplInfo.setExtentionTemplateRefArray(null);
            tmplInfo.setSelectionTemplateRefArray(null);
            tmplInfo.setCompRefArray(null);
            if (domainTmplInfo != null) {
                TemplateRef ref = tmplInfo.getDomainTemplateRef();
                if(ref == null) {
                    ref = tmplInfo.addNewDomainTemplateRef(); 
                }
                ref.setName(domainTmplInfo.getInfo().getName()); 
                ref.setVersion(domainTmplInfo.getInfo().getVersion());
                ref.setSymbol(domainTmplInfo.getSymbol());
                
                if (info.hasTemplateInfos()) {
                    TemplateRef ref2;
                    TemplateInfoHolder[] appTInfos = info.getApplicationTemplateInfo();
                    for (TemplateInfoHolder ti: appTInfos) {
                        ref2 = tmplInfo.addNewExtentionTemplateRef(); 
                        ref2.setName(ti.getInfo().getName());
                        ref2.setVersion(ti.getInfo().getVersion());
                        ref2.setSymbol(ti.getSymbol());    
                    }
                }

                if (info.hasComponentInfos()) {
                    TemplateRef ref3;
                    TemplateInfoHolder[] selInfos = info.getComponentInfo();
                    for (TemplateInfoHolder ti: selInfos) {
                        ref3 = tmplInfo.addNewSelectionTemplateRef();
                        ref3.setName(ti.getInfo().getName());
                        ref3.setVersion(ti.getInfo().getVersion());
                        ref3.setSymbol(ti.getSymbol());
                    }
                }
            }

            // Component refs are rebuilt from install components whether or not a domain template
            // is known. Example: two install components with symbols S1 and S2 give exactly two
            // CompRefs with their names, versions and symbols.
            if (info.getInstallComps() != null) {
                CompRef compref;
                for (DomainInfo.InstallCompInfo component: info.getInstallComps()) {
                    compref = tmplInfo.addNewCompRef();
                    compref.setName(component.getName());
                    compref.setVersion(component.getVersion());
                    compref.setSymbol(component.getSymbol());
                }
            }
        }
    }

    /**
     * Checks only the immediate children of dir and keeps those that pass the version-gated
     * supported check, each wrapped in a new holder. It returns null, not an empty list, when
     * nothing qualifies or dir cannot be listed, so callers must check for null.
     */
    public static List<TemplateInfoHolder> scanForDomains(File dir) {
        ArrayList<TemplateInfoHolder> result = null;
        File[] dirs = dir.listFiles();
        for (int i=0; dirs!=null && i<dirs.length; i++) {
            if (WLSTemplateBuilder.getInstance().isConfigurationDirectorySupported(dirs[i])) {
                TemplateInfoHolder domainInfo = TemplateInfoHolder.createNew(dirs[i]);
                if (result == null)
                    result = new ArrayList<TemplateInfoHolder>();
                result.add(domainInfo);
            }
        }
        return result;
    }

    /**
     * template must be a DomainTemplate; for other kinds the cast throws ClassCastException.
     */
    @Override
    public ConfigMappingHelper getConfigMappingHelper(AbstractTemplate template,
                                                      ConfigTarget target) {
        return new WLSConfigMappingHelper((DomainTemplate)template, target);
    }

    /**
     * The same DomainTemplate requirement applies as for the config mapping helper.
     */
    @Override
    public SoaConfigHelper getSoaConfigHelper(AbstractTemplate template){
        return new WLSSoaConfigHelper((DomainTemplate)template);
    }

    /**
     * Template and target are set again on the returned object after getInstance, so it carries
     * this call's arguments whatever getInstance returned.
     */
    @Override
    public FileDefinition getFileDefinition(AbstractTemplate template,
                                            ConfigTarget target,
                                            boolean create) {
        FileDefinition fileDef = WLSFileDefinition.getInstance(template, target, create);
        fileDef.setTemplate(template);
        fileDef.setTarget(target);
        return fileDef;
    }

    /**
     * Parses a file-definition stream and checks the scope of every copy and delete entry. Allowed
     * scopes are domain, application, server, instance and inherit, compared without regard to
     * case. The server scope also needs a non-empty config group. A null scope matches none of
     * them. A null stream gives null. If parsing or a scope check fails, the result is null. The
     * stream is always closed.
     */
    @Override
    public FileDefinitionType parseFileDefinition(InputStream is) {
        if (is == null) {
            return null;
        }

        FileDefinitionType fileDefinition = null;

        try {
            FileDefinitionDocument fileDefinitionDocument = FileDefinitionDocument.Factory.parse(is);
            fileDefinition = fileDefinitionDocument.getFileDefinition();

            CopyFileDefinitionType[] copyFileDefinitionArr = fileDefinition.getCopyFileDefinitionArray();
            // A null array is skipped, so a file without copy or delete entries passes the checks.
            if (copyFileDefinitionArr != null) {
                for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
                    String scope = cfd.getScope();
                    String configGroup = cfd.getConfigGroup();

                    // Copy and delete entries follow the same rules in two separate loops, so a
                    // change to the allowed scopes must be made in both.
                    if (!"domain".equalsIgnoreCase(scope) &&
                        !"application".equalsIgnoreCase(scope) &&
                        !"server".equalsIgnoreCase(scope) &&
                        !"instance".equalsIgnoreCase(scope) &&
                        !"inherit".equalsIgnoreCase(scope)) {
                        throw new InvalidScopeException("invalid scope " + scope);
                    } else if ("server".equalsIgnoreCase(scope)) {
                        if (configGroup == null || "".equals(configGroup)) {
                            throw new InvalidScopeException("config group is required for scope " + scope);
                        }
                    }
                }
            }

            DeleteFileDefinitionType[] deleteFileDefinitionArr = fileDefinition.getDeleteFileDefinitionArray();
            if (deleteFileDefinitionArr != null) {
                for (DeleteFileDefinitionType dfd : deleteFileDefinitionArr) {
                    String scope = dfd.getScope();
                    String configGroup = dfd.getConfigGroup();

                    if (!"domain".equalsIgnoreCase(scope) &&
                        !"application".equalsIgnoreCase(scope) &&
                        !"server".equalsIgnoreCase(scope) &&
                        !"instance".equalsIgnoreCase(scope) &&
                        !"inherit".equalsIgnoreCase(scope)) {
                        throw new InvalidScopeException("invalid scope " + scope);
                    } else if ("server".equalsIgnoreCase(scope)) {
                        if (configGroup == null || "".equals(configGroup)) {
                            throw new InvalidScopeException("config group is required for scope " + scope);
                        }
                    }
                }
            }
        } catch (Exception e) {
            _log.log(Level.SEVERE, "fail to parse file-definitions.xml", e);
            fileDefinition = null;
        } finally {
            try {
                is.close();
            } catch (IOException iox) {
            }
        }

        return fileDefinition;
    }
    /////////////////////////////////////////////////////////////////////////
    //saving method
    //
    /////////////////////////////////////////////////////////////////////////

    public static Collection<File> saveTemplateConfig(DomainTemplate template, File
                                                      loc) throws IOException {
        return saveTemplateConfig(template, loc, false);
    }

    /**
     * Writes the template's config.xml under the config path, or under the pending path when
     * online, and creates missing parent folders. The returned list starts with config.xml,
     * followed by every system resource file written next to it. If the parent cannot be created,
     * or exists but is not a folder, IOException is thrown before anything is written.
     */
    public static Collection<File> saveTemplateConfig(DomainTemplate template, File
                                                      loc, boolean isOnline) throws IOException {
        ArrayList<File> createdFiles = new ArrayList<File>();
        File file;
        if(!isOnline) {
            file = new File(loc, ConfigAspectManager.getTypeBuilder().getConfigPath() + "config.xml");
        } else {
            file = new File(loc, ConfigAspectManager.getTypeBuilder().getPendingPath() + "config.xml");
        }
        if (!file.getParentFile().exists())
        {
            if (!file.getParentFile().mkdirs())
            {
                throw new IOException("Could not create the directory");
            }
        }
        if (!file.getParentFile().isDirectory())
            throw new IOException("Not a directory");
        createdFiles.add(file);
        FileOutputStream fos = null;
        try
        {
            // Opening the stream creates or empties config.xml first. System resource files are
            // written next, and the main config is written last into this stream.
            fos = new FileOutputStream(file);
            //write all system resource files and collect them
            createdFiles.addAll(WLSXBeanDomainTypeBuilder.getInstance().writeSystemResources(template.getDomainConfig(), loc));
            WLSXBeanDomainTypeBuilder.getInstance().writeTemplateConfig(template, fos);
        } finally
        {
            // Flush and close failures are ignored, while failures from the writes above still
            // propagate to the caller.
            if (fos != null)
            {
                try
                {
                    fos.flush();
                } catch (IOException io)
                {
                }
            }

            if (fos != null)
            {
                try
                {
                    fos.close();
                } catch (IOException io)
                {
                }
            }
        }

        return createdFiles;
    }

    /**
     * Writes nothing and only logs a warning when the template has no string substitutions. This
     * method never closes os itself.
     */
    public static void writeStringsubs(DomainTemplate template, OutputStream os) throws Exception {
        StringSubstitutionWrapper stringsubs = template.getStringsubs();
        if (stringsubs != null) {
            stringsubs.write(os);
        } else {
            s_logger.warning("Unable to write stringsubs, StringSubstitutionWrapper is null");
        }
    }
    
    /**
     * Unmarshals the bundled skeleton config once and discards the result, so the type classes are
     * loaded before real parsing. Any failure is logged and ignored.
     */
    public static void preloadClasses() {
        ClassLoader cl = WLSTemplateBuilder.class.getClassLoader();
        InputStream is = cl.getResourceAsStream(CONFIG_SKELETON_FILE);
        try {
            ConfigAspectManager.getTypeBuilder().unmarshallXML(ConfigAspectManager.getTypeBuilder().getProviderRootClass(), is);
        } catch (Exception x) {
            s_logger.log(Level.SEVERE, "Unable to pre-load classes for ("+CONFIG_SKELETON_FILE+")", x);
        }
    }
    
    /**
     * Builds a holder with only name, version and symbol; no location or other template data is
     * set.
     */
    private static TemplateInfoHolder convertRefToHolder(TemplateRef tmplRef) {
        TemplateInfoHolder tholder = TemplateInfoHolder.createNew();
        tholder.getInfo().setName(tmplRef.getName());
        tholder.getInfo().setVersion(tmplRef.getVersion());
        tholder.setSymbol(tmplRef.getSymbol());
        return tholder;
    }
}
