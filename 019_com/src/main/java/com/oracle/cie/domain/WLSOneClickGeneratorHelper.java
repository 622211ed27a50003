/*
 * Prepares and generates one or more WebLogic domains from a model kept in the domain object store
 * under "oneclick.config.model", then can start a server for a domain that was generated. Messages
 * and paths come from the shared WLSGeneratorHelper instance. createConfigAction and
 * createGenerator both reach createDomainGenerator. That method first prepares every domain in the
 * model through intializeTemplates. It then returns a plain DomainGenerator when the model holds
 * exactly one domain, and a OneClickDomainGenerator otherwise. After generation, startServer reads
 * the same model to choose a successfully generated domain and launches its start script as a
 * separate process.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityInfo;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class WLSOneClickGeneratorHelper implements GeneratorHelper, ConfigActionFactory {
    /**
     * Created on the first getInstance call and reused after that; the constructor is private, so
     * getInstance is the only way to obtain an instance.
     */
    private static WLSOneClickGeneratorHelper _instance;
    /**
     * Obtained once when the class is initialized; the message, path and store-initialization
     * calls below delegate to it.
     */
    private static WLSGeneratorHelper _genHelper = WLSGeneratorHelper.getInstance();

    public static final String JROCKIT = "JRockit";
    public static final String HOTSPOT = "HotSpot";

    public static WLSOneClickGeneratorHelper getInstance() {
        if (_instance == null) {
            _instance = new WLSOneClickGeneratorHelper();
        }

        return _instance;
    }

    private WLSOneClickGeneratorHelper()
    {
    }

    private static final Logger s_logger = Logger.getLogger(
            WLSOneClickGeneratorHelper.class.getName());
    private static final String INTERNAL_PATHS_FILE =
        "$MW_HOME$$/$oracle_common$/$common$/$lib$/$internalpaths.txt";

    // token values
    public static final String DEFAULT_DOMAIN_DIR =
        "$MW_HOME$$/$user_projects$/$domains";

    public static final String DEFAULT_APP_DIR =
        "$MW_HOME$$/$user_projects$/$applications";
    
    public static final String DEFAULT_TEMPLATE_DIR =
        "$MW_HOME$$/$user_templates";

    private static final String CONFIG_PROP = "config.properties";

    public String getSuccessMessage(ConfigTarget target, Template template) {
        return _genHelper.getSuccessMessage(target, template);
    }

    /**
     * Both the getter methods and startServer read the model from here; isSingleDomain is the only
     * caller that treats a null model as "no domain" rather than using it directly.
     */
    private static QuickStartDomainTemplateModel getModel() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return (QuickStartDomainTemplateModel)objstr.retrieveObject("oneclick.config.model");
    }

    /**
     * True only when the model exists and lists exactly one domain; with two entries it returns
     * false, and createDomainGenerator then picks OneClickDomainGenerator.
     */
    public boolean isSingleDomain() {
        QuickStartDomainTemplateModel qsDomainTemplateModel = getModel();

        return qsDomainTemplateModel!=null &&
        !qsDomainTemplateModel.getDomainDetailInfoList().isEmpty() &&
        qsDomainTemplateModel.getDomainDetailInfoList().size()==1;
    }

    /**
     * True as soon as any domain in the model reports success, so one failed domain among
     * successful ones still allows a start.
     */
    public boolean isStartServerEnabled() {
        QuickStartDomainTemplateModel qsDomainTemplateModel = getModel();
        List<DomainDetailInfo> ddiList = qsDomainTemplateModel.getDomainDetailInfoList();

        for (DomainDetailInfo ddi:ddiList) {
            if (ddi.isSuccess())
                return true;
        }

        return false;
    }

    public void startServer() {
        startServer(null);
    }

    /**
     * Picks the first successful domain whose name matches domainName ignoring case, or the first
     * successful one when domainName is null; with A failed, B and C successful and null passed, B
     * is started, and a name that matches no successful domain starts nothing.
     */
    public void startServer(String domainName) {
        if (!isStartServerEnabled())
            return;

        QuickStartDomainTemplateModel qsDomainTemplateModel = getModel();
        List<DomainDetailInfo> ddiList = qsDomainTemplateModel.getDomainDetailInfoList();

        Template template=null;
        ConfigTarget target=null;

        for (DomainDetailInfo ddi:ddiList) {
            if (ddi.isSuccess()) {
                if (domainName==null || ddi.getDomainName().equalsIgnoreCase(domainName)) {
                    template = ddi.getDomainTemplate();
                    target = ddi.getDomainTarget();
                    break;
                }
            }
        }

        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);

        if (template!=null) {
            startServer(template, target);
        }
    }

    /**
     * Starts the server of the domain that the template generated at the target.
     */
    public void startServer(Template template, ConfigTarget target) {
        // Templates without a start script are skipped silently.
        if (template.hasStartScript()) {
            File loc = target.getLocation();

            String command = "startWebLogic";

            // Rebuilds the current process environment as "KEY=VALUE" strings for the child
            // process, mapping null values to empty strings.
            Map<String,String> envMap = System.getenv();
            List<String> envList = new ArrayList<String>();
            String key;
            String value;
            for (Iterator<String> it=envMap.keySet().iterator(); it.hasNext();)
            {
                key = it.next();
                value = envMap.get(key);
                if (value == null)
                {
                    value = "";
                }
                s_logger.fine(key + "=" + value);
                // The child receives JAVA_VENDOR with an empty value rather than the value
                // inherited from this process.
                if (key.equalsIgnoreCase("JAVA_VENDOR"))
                    value = "";
                envList.add(key + "=" + value);
            }
            String[] env = envList.toArray(new String[envList.size()]);

            // On Windows the script runs through "cmd /c start startWebLogic.cmd", otherwise as
            // "/bin/sh startWebLogic.sh"; both use the domain directory as working directory, so
            // the relative script name resolves there.
            if (ComdevHelper.cIsWin32)
            {
                command = "cmd /c start " + command + ".cmd";
            }
            else
            {
                command = "/bin/sh " + command + ".sh";
            }

            s_logger.fine("command: " + command);
            s_logger.fine("loc: " + loc);
            try {
                // A launch failure is only logged at SEVERE and is not rethrown to the caller.
                RuntimeExec.exec(command, env, loc, System.out, false, false);
            } catch (java.io.IOException e) {
                s_logger.log(java.util.logging.Level.SEVERE, "Unable to start the server: " + command, e);
            }
        }
    }

    public String getFailureMessage(ConfigTarget target, Exception error) {
        return _genHelper.getFailureMessage(target, error);
    }

    public String getInitInfoPath() {
        return _genHelper.getInitInfoPath();
    }

    /**
     * When the template carries datasource connection defaults, they are switched to the JavaDB
     * sample before delegating, so WLSGeneratorHelper initializes the store from the adjusted
     * template.
     */
    public static void initGeneratorStore(DomainTemplate template, ConfigTarget target)
    throws GenerationException {
        if (template.getDatasourceInfo() != null
                && template.getDatasourceInfo()
                .getConnectionConfigurationDefaultsState() != null) {
            template.getDatasourceInfo()
                    .getConnectionConfigurationDefaultsState().setJavaDBSample();
        }

        WLSGeneratorHelper.initGeneratorStore(template, target);
    }

    /**
     * Runs the per-domain setup for every entry in the model: store initialization, security,
     * embedded LDAP, post-config values, string-substitution drivers, an optional Win32 service,
     * JVM settings and DomainInfo paths. A missing model aborts with GenerationException before
     * any domain is touched.
     */
    private static void intializeTemplates() throws GenerationException
    {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        QuickStartDomainTemplateModel qsDomainTemplateModel =
            (QuickStartDomainTemplateModel)objstr.retrieveObject("oneclick.config.model");

        if (qsDomainTemplateModel==null) {
            throw new GenerationException("Domain Information not found.");
        }

        for (DomainDetailInfo ddi : qsDomainTemplateModel.getDomainDetailInfoList()) {
            DomainTemplate template = ddi.getDomainTemplate();
            DomainTarget target = ddi.getDomainTarget();

            initGeneratorStore(template, target);

            if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
                OracleSystemSecurityHelper.updateOracleSystemPassword(template);
            }

            SecurityGenerateLDIFT security = new SecurityGenerateLDIFT(
                    template);

            // The setter is static, so with several domains each pass replaces the registered
            // object and the last domain's security object stays registered after the loop.
            SecurityGenerateLDIFT.setSecurityGenerateLDIFT(security);

            // Adds an embedded LDAP bean only when the domain config has none, leaving an existing
            // one untouched.
            if (SupportedFeatureHelper.isEmbeddedLdapSupported()) {
            	ConfigAspect domain = template.getDomainConfig();
            	ConfigAspect embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
            	if (embeddedLldapConfig == null) {
            		domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP, 
                            ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
            	}
            }

            // Dev mode needs the start mode to equal "dev" exactly, since the comparison is
            // case-sensitive.
            boolean isDevMode = target.getServerStartMode().equals("dev");

            //Set objects for Post-Config bootstrapping
            if (isDevMode &&
                    !ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone())
            {
            	// The admin user name and password are stored under fixed keys in the shared
            	// store, so with several domains the last dev-mode domain's values remain.
            	// STARTMODE is "" here and "true" in every other case.
            	SecurityInfo si = security.getSecurityInfo();
            	String username = si.getDefaultAdminID();
                String password = si.getUser(username).getPassword();
                
                objstr.storeObject("USERNAME", username);
                objstr.storeObject("PASSWORD", password);
                objstr.storeObject("STARTMODE", "");
            }
            else
            {
                objstr.storeObject("STARTMODE", "true");
            }

            StringSubstitutionWrapper stringsubs = template.getStringsubs();

            // A null stringsubs is only logged; the domain driver below is still created with it.
            if (stringsubs == null) {
                s_logger.fine("The stringsubs object is null. Problem in parsing stringsubs.xml or defaultStringsubs.xml");
            }

            // The domain-level driver works on the target directory and uses the template object
            // store for that location; the ids set on this driver and on the application drivers
            // below distinguish the drivers added to the target.
            StringSubstitutionDriver driver = new StringSubstitutionDriver(
                    target.getLocation().getPath(), stringsubs,
                    TemplateObjectStore.getTemplateObjectStore(target.getLocation()));
            driver.setId("DomainTemplate");
            driver.setTemplate(template);
            target.addStringSubstitutionDriver(driver);

            List<ApplicationTemplate> appTemplates = template.getApplicationTemplates();

            for (ApplicationTemplate appTemplate : appTemplates) {
                if (appTemplate.hasStringsubs()) {
                    driver = new StringSubstitutionDriver(target.getLocation().getPath(), appTemplate);
                    driver.setId("ApplicationTemplate-" + appTemplate.getLocation());
                    target.addStringSubstitutionDriver(driver);
                } else {
                    s_logger.fine("No stringsubs in ApplicationTemplate "+appTemplate.toString());
                }
            }

            // Script substitutions are optional and added only when WLSGeneratorHelper returns a
            // driver.
            StringSubstitutionDriver scriptsubs = WLSGeneratorHelper.getScriptStringSubs(target);
            if(scriptsubs!=null)
            {
                target.addStringSubstitutionDriver(scriptsubs);
            }

            // Add support for win32 service
            if (target.getCreateWin32Service()) {
                // The service is built from the install directory, the domain path, the domain
                // name, the admin server name and this domain's security object.
                Win32Service service = new Win32Service(WLSGeneratorHelper.getInstallDir(objstr),
                		target.getLocation().getPath(),
                    template.getDomainConfig().getString(WLSAspectTypeMap.NAME),
                    template.getAdminServer().getString(WLSAspectTypeMap.NAME), security);
                
               
                target.setWin32Service(service);
            }

            WLSGeneratorHelper.configureJVM(target, isDevMode);

            DomainInfo domainInfo = template.getDomainInfo();
            // Without DomainInfo the Java home, application directory and MW home steps are
            // skipped for this domain only; the loop continues with the next one.
            if(domainInfo == null) {
            	s_logger.severe("Domain Info is not set!");
            	continue;
            }

            // Precedence: a non-empty template value is used first, else the store's JAVA_HOME. A
            // JVMEntry on the target overrides both, so template "/jdk1" with an entry home
            // "/jdk2" yields "/jdk2".
            String javaHome = domainInfo.getJavaHome();

            //1. Priority is given to javaHome stored in template. If that's not available, 
            //use the one found during installation.
            if(javaHome == null || javaHome.length()==0) {
            	javaHome = (String)objstr.retrieveObject("JAVA_HOME");
            }
            
            //2. JVMEntry javaHome overrides.
            JVMEntry jvmEntry = target.getJVMEntry();
            if(jvmEntry != null) {
            	javaHome = jvmEntry.getHome();
            }
            domainInfo.setJavaHome(javaHome);

            File appDir = target.getAppLocation();

            // The application directory is set only when the target has one; otherwise DomainInfo
            // keeps its existing value.
            if (appDir != null) {
                domainInfo.setAppDir(appDir.toString());
            }

            
        	String mwHome = objstr.getString("MW_HOME");
            if(mwHome != null) {
                domainInfo.setMWHome(mwHome);
            }
           
            
        }
    }

    /**
     * The domain templates are prepared again on every call. The domainTemplate and target
     * arguments are used only when the model holds a single domain.
     */
    public static AbstractGenerator createDomainGenerator(DomainTemplate domainTemplate, DomainTarget target)
    throws GenerationException
    {
        intializeTemplates();
        if (getInstance().isSingleDomain())
            return new DomainGenerator(domainTemplate, target);
        else
            return new OneClickDomainGenerator();
    }

    /**
     * Any failure, including a missing model or a wrong template type, is wrapped in a
     * ConfigException whose published message includes the cause's text.
     */
    public ConfigAction createConfigAction()
    throws ConfigException
    {
        ConfigAction configAction = null;

        try {
        	DomainTemplate template = null;
        	DomainTarget target = null;
        	// For several domains the template and target stay null, which is fine because the
        	// multi-domain path does not use them.
        	if(isSingleDomain()) {
        		DomainDetailInfo ddi = getModel().getDomainDetailInfoList().get(0);
        		target = ddi.getDomainTarget();
        		template = ddi.getDomainTemplate();
        	}
        	configAction = createGenerator(template, target);
        } catch (Exception e) {
            throw new ConfigException (
                ResourceBundleManager.getPublishedMessage(
                        DomainConstants.NAME_SPACE,
                        "64021", new Object[] { e.toString() }), e);
        }

        return configAction;
    }

    /**
     * The casts require a DomainTemplate and a DomainTarget; any other type fails with
     * ClassCastException before templates are prepared.
     */
    public AbstractGenerator createGenerator(Template template, ConfigTarget target)
    throws GenerationException
    {
        return createDomainGenerator(
                (DomainTemplate)template, (DomainTarget)target);
    }

}
