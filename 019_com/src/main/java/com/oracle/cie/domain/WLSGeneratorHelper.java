/*
 * Prepares and validates configuration runs. It checks a domain's name and its directories,
 * prepares a copy of a DomainTemplate and loads derived values into object stores, then builds the
 * generator, importer, reconfigurer or clone generator that the target's type selects. The
 * DOMAIN_NAMESPACE object store is the main shared state: initGeneratorStore, configureJVM and the
 * dev-mode branch of initDomainGenerator write names, hosts, ports, credentials and JVM settings
 * into it, and other helpers read from a store. The instance methods reached through getInstance
 * read the template and target stored under TEMPLATE and CONFIG_TARGET in the NAME_SPACE store, to
 * build the action, start the server or compose finish text. Validation results are collected in
 * order by Result and turned into an index into ERROR_CODES.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.WLSValidationResult.ResultType;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.jdbc.JdbcDataInfo;
import com.oracle.cie.domain.jdbc.WlsJdbcXBeanAspectHelper;
import com.oracle.cie.domain.owsm.external.OwsmContext;
import com.oracle.cie.domain.owsm.impl.OwsmContextImpl;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityInfo;
import com.oracle.cie.domain.security.external.SecurityContext;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.configsecurity.PersistenceTypeType;
import com.oracle.cie.domain.xml.jvmconfig.TopologyProfileType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class acts as helper middleware for generator initialization
 * and behaviour for wls type generator.
 */
public class WLSGeneratorHelper implements GeneratorHelper, ConfigActionFactory
{
	
	/**
	 * Holds the single instance that getInstance creates on its first call.
	 */
	private static WLSGeneratorHelper _instance = null;
	
	/**
	 * Compared case-insensitively with JVMEntry.getVMType() in configureJVM, both to choose
	 * BEA_JAVA_HOME and to set JAVA_VM to -jrockit.
	 */
	public static final String JROCKIT = "JRockit";
	
	/**
	 * validateTemplateName removes this many characters (4) from the end of the name it gets,
	 * without checking that they match this text.
	 */
	public static final String TEMPLATE_EXT = ".jar";
	
	/**
	 * Compared case-insensitively with a VM type in configureJVM when it looks for an entry to
	 * store as SUN_JAVA_HOME.
	 */
	public static final String HOTSPOT = "HotSpot";
	
	/**
	 * Creates the instance on the first call and returns the same object on every later call.
	 */
	public static WLSGeneratorHelper getInstance()
	{
		if (_instance == null)
			_instance = new WLSGeneratorHelper();
		
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private WLSGeneratorHelper() {}

	private static final Logger s_logger =
		Logger.getLogger(WLSGeneratorHelper.class.getName());

	/**
	 * Substitution pattern for the file that lists internal paths. setInternalPaths and
	 * getInternalPathsFile resolve it through the DOMAIN_NAMESPACE store, and the text is only
	 * used after objstr.substitute.
	 */
	private static final String INTERNAL_PATHS_FILE = 
		"$MW_HOME$$/$oracle_common$/$common$/$lib$/$internalpaths.txt";
	
	/**
	 * Default location of domains.
	 */
	public static final String DEFAULT_DOMAIN_DIR =
		"$MW_HOME$$/$user_projects$/$domains";
	
	/**
	 * Default location of applications.
	 */
	public static final String DEFAULT_APP_DIR =
		"$MW_HOME$$/$user_projects$/$applications";
	
	/**
	 * Default location of templates.
	 */
	public static final String DEFAULT_TEMPLATE_DIR =
		"$MW_HOME$$/$user_templates";
	
	/*
	 * Static variables
	 */
	private static final String CONFIG_PROP = "config.properties";

	/**
	 * Validates the options specified in the DomainCreationView.  Returns the
	 * results for the options that aren't valid, with the reason why and
	 * which fields to associate each of these errors with.
	 */
	public static Result validateDomainCreation(
			DomainTemplate domainTemplate,
			DomainTarget domainTarget,
			boolean overwrite,
			String domainName)
	{
		// Absolute-path checks are off here, and the application directory is checked whenever the
		// template separates applications.
		return validateDomainCreation(domainTemplate, domainTarget, overwrite,
									  domainName, false, true);
	}
	/**
	 * Validates the options specified in the DomainCreationView.  Returns the
	 * results for the options that aren't valid, with the reason why and
	 * which fields to associate each of these errors with.
	 * @param domainTemplate the obj
     * @param domainTarget taregt obj
	 * @param overwrite whether an existing domain may be overwritten
     * @param domainName domain name
	 * @param checkAbsolute check if location is absolute
	 * @param checkAppDir check the application directory
	 * @return result of the validatoin
	 */
	public static Result validateDomainCreation(
			DomainTemplate domainTemplate,
			DomainTarget domainTarget,
			boolean overwrite,
			String domainName, boolean checkAbsolute, boolean checkAppDir)
	{
		// Collects every failing check. One failure does not stop the later checks, so several
		// results can come back.
		Result results = new Result();

		File domainFile = domainTarget.getLocation();
		if (domainName == null)
		{
			// When no name is given, the last component of the target location becomes the domain
			// name, e.g. /u01/domains/base_domain gives base_domain.
			domainName = domainFile.getName();
		}

		// validateDomainLocation stops at the first failure among name, parent directory and
		// overwrite, so this step adds at most one result.
		WLSValidationResult result = validateDomainLocation(domainTemplate, domainFile, overwrite, checkAbsolute);
		if (result.containsMessage()) 
			results.add(result);

		// The application directory is checked only when the template keeps applications apart and
		// the caller asks for the check.
		if (domainTemplate.hasAppSeperation() && checkAppDir)
		{
			result = validateAppDirLocation(domainTarget.getAppLocation(), overwrite);
			if (result.containsMessage())
				results.add(result);
		}

		NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
		// The node manager home is validated only for a per-domain or custom-location node
		// manager. For a custom location the directory itself is checked, otherwise its parent.
		if ( ! (nmInfo == null) && 
				(nmInfo.getCustomLocationNodeManager() || nmInfo.getPerDomainNodeManager())){
			File f = new File (nmInfo.getNodeManagerHome());
			result = validateNodeManagerLocation(f, true, nmInfo.getCustomLocationNodeManager());

			if (result.containsMessage())
				results.add(result);
		}

        ConfigAspect domainConfig = domainTemplate.getDomainConfig();
        String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
        // The domain config's name is replaced by the chosen name before validateConfig runs,
        // whatever the location checks returned. The template therefore keeps the new name even
        // when this method reports errors.
        domainConfig.setString(WLSAspectTypeMap.NAME, domainName);

        // let the auto deployer track the domain name change
        WLSAutoDeployer deployer = domainTemplate.getAutoDeployer();
        if (deployer != null) {
        	// The old and new names go to the auto deployer so it can follow the rename. This is
        	// skipped when the template has no auto deployer.
        	deployer.trackObjectNameChanged(domainConfig, oldName, domainName);
        }
		// Configuration problems come after the location and node manager results, so getErrorCode
		// reports a location problem first when both kinds occur.
		results.addAll(validateConfig(domainTemplate, true));
		return results;
	}
	
	/**
	 * Validates if the config info stored in the DomainTemplate
	 * contains valid sections and reutrns a list those invalid 
	 * sections.
	 * @param domainTemplate contains the config info to look at
	 * @return List<WLSValidationResult> the list of invalid sections
	 */
	public static List<WLSValidationResult> validateConfig(DomainTemplate domainTemplate, boolean syncAssignments)
	{
		// sync between template and aspect before checking
        ConfigExtensionManager extensionManager = ConfigExtensionManager.getManagerInstance();
        // The template is synced with the aspect data first, so the checks below see the latest
        // edits.
        extensionManager.getHandler().syncWithAspect(domainTemplate);
       
        // Sub-deployment target assignments are cleared before every check, whether or not
        // syncAssignments is set.
        domainTemplate.clearAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        
        if (syncAssignments) {
        	// DomainChecker rebuilds assignments only when syncAssignments is true. Otherwise the
        	// current assignments are checked as they stand.
        	DomainChecker.syncAssignments(domainTemplate);
        }
        
        return DomainChecker.getInvalidSectionsDetails(domainTemplate);
	}

	/**
	 * validateConfig with the assignments synced first, as one Result.
	 */
	public static Result validateConfig(DomainTemplate domainTemplate)
	{
		// Wraps the list so callers can read getErrorCode. An empty Result means every section
		// passed.
		Result result = new Result();
		result.addAll(validateConfig(domainTemplate, true));
		return result;
	}

	/**
	 * The error code of a validation result (Result.getErrorCode) is the index of its type here.
	 * The first 31 are the codes in the order of the older helper, whose console screen lets the
	 * user go on after the configuration's own problems (5 to 9, 22, 23) and stops on the others;
	 * the types it did not know follow.
	 */
	private static final ResultType[] ERROR_CODES = {
		ResultType.NO_DOMAIN_NAME, ResultType.NOT_UNIQUE, ResultType.DOMAIN_EXISTS,
		ResultType.NOT_EMPTY, ResultType.APP_DIR_NOT_EMPTY, ResultType.INFRA_STRUCTURE_INVALID,
		ResultType.JDBC_INVALID, ResultType.JMS_INVALID, ResultType.SECURITY_INVALID,
		ResultType.UNKNOWN_INVALID, ResultType.DOMAIN_NAME_INVALID, ResultType.DOMAIN_DIR_HAS_SPACE,
		ResultType.DOMAIN_DIR_EMPTY, ResultType.DOMAIN_DIR_NOWRITE_PERMISSION,
		ResultType.APPLICATION_DIR_HAS_SPACE, ResultType.APPLICATION_DIR_EMPTY,
		ResultType.APPLICATION_DIR_NOWRITE_PERMISSION, ResultType.TEMPLATE_NAME_INVALID,
		ResultType.TEMPLATE_DIR_HAS_SPACE, ResultType.TEMPLATE_DIR_EMPTY,
		ResultType.TEMPLATE_DIR_NOWRITE_PERMISSION, ResultType.NO_TEMPLATE_NAME,
		ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS, ResultType.SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS,
		ResultType.DOMAIN_DIR_NOTDIR, ResultType.DIR_LOCATION_INVALID, ResultType.DIR_NAME_INVALID,
		ResultType.NO_DIR_NAME, ResultType.APP_DIR_NOT_DIR,
		ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_ERROR, ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_INFO,
		ResultType.CREDENTIALS_INVALID, ResultType.KEYSTORE_INVALID, ResultType.CAM_INVALID,
		ResultType.CAM_SCHEMA_INVALID, ResultType.SERVER_NAME_INVALID,
		ResultType.DOMAIN_DIR_NOT_ABSOLUTE, ResultType.APPLICATION_DIR_NOT_ABSOLUTE,
		ResultType.NODE_MANAGER_DIR_HAS_SPACE, ResultType.NODE_MANAGER_DIR_EMPTY,
		ResultType.NODE_MANAGER_DIR_NOT_ABSOLUTE, ResultType.NODE_MANAGER_DIR_NOTDIR,
		ResultType.NODE_MANAGER_DIR_NOWRITE_PERMISSION
	};

	/**
	 * The results of a validation in the order they were found, read also as one error code:
	 * -1 when there is none, else the code of the first.
	 */
	public static class Result extends ArrayList<WLSValidationResult>
	{
		public int getErrorCode()
		{
			// indexOf also gives -1 when the first result's type is not listed in ERROR_CODES.
			// Example: a first result of DOMAIN_EXISTS gives 2, the third entry.
			return isEmpty() ? -1 : Arrays.asList(ERROR_CODES).indexOf(get(0).getResultType());
		}
	}

	public String getErrorMessage(int errorCode)
	{
		// Delegates with no suffix. The two-argument form does not use the suffix.
		return getErrorMessage(errorCode, null);
	}

	/**
	 * The text of the published message of an error code. A code holds no details of the result,
	 * so the message's parameter is left empty. The published messages have one text for every
	 * mode, so the suffix of the mode (".console") selects no other text.
	 */
	public String getErrorMessage(int errorCode, String resourceSuffix)
	{
		// errorCode must be a valid index into ERROR_CODES. The -1 that an empty Result reports is
		// out of range, and the array access throws ArrayIndexOutOfBoundsException.
		return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
				ERROR_CODES[errorCode].getMessageCode(), "").getMessageText();
	}

	/**
	 * Create generator for create domain
	 */
	public static AbstractGenerator createDomainGenerator(
			DomainTemplate domainTemplate,
			DomainTarget target) throws GenerationException
	{
		// The generator is built from the prepared object that initDomainGenerator returns, not
		// from the template passed in. The extension manager's handler picks the concrete
		// generator.
		DomainTemplate template = initDomainGenerator(domainTemplate, target);
        ConfigExtensionManager extensionManager = ConfigExtensionManager.getManagerInstance();
        return extensionManager.getHandler().createGenerator(template, target);
	}
	
    public static AbstractGenerator createTemplateImporter(
    		DomainTemplate domainTemplate,
    		ConfigTarget target) throws GenerationException
	{
    	// initImporter prepares the template and throws GenerationException when it has no
    	// DomainInfo. Only after that does the handler create the importer.
    	DomainTemplate template = initImporter(domainTemplate, target);
        ConfigExtensionManager extensionManager = ConfigExtensionManager.getManagerInstance();
        return extensionManager.getHandler().createImporter(template, target);
	}

    public static AbstractGenerator createDomainReconfigurer(
            DomainTemplate domainTemplate,
            ConfigTarget target) throws GenerationException
    {
        // Both start script descriptions under init-info are deleted before preparation.
        // File.delete just returns false for a file that is absent, so a missing file is not an
        // error.
        File initDir = new File(target.getLocation(), "init-info");
        (new File(initDir, "startscript.xml")).delete();
        (new File(initDir, "startscript-unsub.xml")).delete();
      
        DomainTemplate template = initImporter(domainTemplate, target);
        // Unlike the creator and the importer, the reconfigurer is constructed directly rather
        // than through the extension manager's handler.
        return new ReconfigurationGenerator(template, target);
    }
    
    public static AbstractGenerator createFlexCloneGenerator(
            DomainTemplate domainTemplate,
            DomainTarget target)  throws GenerationException
    {
    	//During cloning, load the internal paths using the original MW_HOME
    	DomainInfo oldDomInfo = domainTemplate.getDomainInfo();
    	// The MW home recorded in the source template's DomainInfo is used to build the old object
    	// store. Internal paths are then read from the internal paths file through that store.
    	String srcMwHome = oldDomInfo.getMWHome();
    	try {
			setInternalPaths(domainTemplate, 
							  FlexCloneGenerator.initOldObjectStore(domainTemplate, 
									  								srcMwHome), 
							  getInternalPathsFile());
		} catch (ConfigException e) {
	        // A ConfigException from loading the old store is logged with its cause. It is then
	        // replaced by a GenerationException that carries only the fixed text.
	        s_logger.log(Level.SEVERE, "Failed to determine WL_HOME!", e);
	        throw new GenerationException("Failed to determine WL_HOME!");
		}
    	
    	// The view path delegate is installed before the domain view is fetched from
    	// ApplicationBuilderHelper.
    	domainTemplate.setAppViewPathDelegate(
    			new CloneViewPathDelegate(domainTemplate, target));

    	DomainView domainView = 
    		ApplicationBuilderHelper.getDomainView(domainTemplate);
    	
    	// Remove init-info from domainView so won't get thru FlexClone layer.
    	domainView.removeDomainFile("./init-info");
    	
		// The view without init-info replaces the template's view before the selected applications
		// are set from the template.
		domainTemplate.setDomainView(domainView);
		ApplicationBuilderHelper.setSelectedApps(domainTemplate);
		
		/*
		 * For FlexClone consider symbolHomeMap for an app template 
		 * (there's only 1 for clone) to be same as that in the domain template.
		 */
		Map<String, File> symbolHomeMap = domainTemplate.getSymbolHomeMap();
		// The symbol home map is cleared and refilled from application template 0. A template with
		// no application template fails at this point.
		symbolHomeMap.clear();
		symbolHomeMap.putAll(
				domainTemplate.getApplicationTemplate(0).getSymbolHomeMap());
		// Store the symbol homes in the object store
		IObjectStore objStr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);
		// Each symbol's home File is stored under the symbol's name. Later, initGeneratorStore
		// stores symbol homes as slash-separated path strings.
		for (String symbol : symbolHomeMap.keySet())
			objStr.storeObject(symbol, symbolHomeMap.get(symbol));
		
		//Initialize DomainInfo too
		DomainInfo dInfo = domainTemplate.getDomainInfo();
		// The install component list is rebuilt from application template 0's component
		// references. Each one is paired with the home its symbol maps to, or null when the symbol
		// is not in the map.
		dInfo.clearInstallComp();
		for (CompRef compRef : domainTemplate.getApplicationTemplate(0).
				getInfo().getCompRefArray()) {
			dInfo.addInstallComp(new DomainInfo.InstallCompInfo(
					compRef.getName(), compRef.getVersion(), 
					compRef.getSymbol(), symbolHomeMap.get(compRef.getSymbol())));
		}
    	
       // Preparation runs only after all the clone-specific state above is in place, because
       // initDomainGenerator copies the template as it then stands.
       DomainTemplate template = initDomainGenerator(domainTemplate, target);
       return new FlexCloneGenerator(template, target);
    }
	
	/**
	 * Utility method to calculate and pass all the info. 
	 * from DomainTemplate to the DomainGenerator using ObjectStore
	 */
	private static DomainTemplate initDomainGenerator(
			DomainTemplate domainTemplate, DomainTarget target)
										throws GenerationException
	{
		// Receives the credentials and start mode below. configureJVM writes the JVM settings into
		// the same store.
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);

		// Every later step works on the object returned by getDeepCopy(false), and that object is
		// what the method returns.
		DomainTemplate template = (DomainTemplate)domainTemplate.getDeepCopy(false);
		// setting the symbol's  home value used at runtime, to point to the
		// source location selected by the user
		initGeneratorStore(template, target);
		
		// update the oracle system user password
		if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone())
			OracleSystemSecurityHelper.updateOracleSystemPassword(template);
		
		// The LDIF security helper is built from the copy and registered through the static
		// setter. The same instance supplies the dev-mode credentials and is handed to
		// Win32Service.
		SecurityGenerateLDIFT security = new SecurityGenerateLDIFT(template);

		SecurityGenerateLDIFT.setSecurityGenerateLDIFT(security);

        // When embedded LDAP is supported and the domain has no embedded LDAP bean, a new bean is
        // created and attached.
        if ( SupportedFeatureHelper.isEmbeddedLdapSupported()) {
          ConfigAspect domain = template.getDomainConfig();
          ConfigAspect embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
          if (embeddedLldapConfig == null) {
              domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP, 
                ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
          }
        }

		// equals is called on the start mode, so the target must report a non-null mode. Only the
		// exact string dev counts as development mode.
		boolean isDevMode = target.getServerStartMode().equals("dev");
		// Dev mode outside standalone use stores the default admin's name and password and an
		// empty STARTMODE. Every other case stores STARTMODE as true, which getAntBuildProps also
		// passes on as PRODUCTION_MODE.
		if (isDevMode &&
            !ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone())
		{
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

		// Create somekind of loadable string subs map from 
		// resources/config/xml/stringsubs.xml
		StringSubstitutionWrapper stringsubs = template.getStringsubs();
        // A missing stringsubs object is only logged. The domain driver is still built with it.
        if (stringsubs == null)
        {
            s_logger.fine("The stringsubs object is null. Problem in parsing stringsubs.xml or defaultStringsubs.xml");
        }

        // The domain-level driver works on the target directory, using the template object store
        // of the target location. It is registered before the application drivers and the script
        // driver.
        StringSubstitutionDriver driver =
			new StringSubstitutionDriver(target.getLocation().getPath(), 
			                             stringsubs,
				                         TemplateObjectStore.getTemplateObjectStore(target.getLocation()));
        driver.setId("DomainTemplate");
        driver.setTemplate(template);
		target.addStringSubstitutionDriver(driver);
		
		List<ApplicationTemplate> appTemplates = template.getApplicationTemplates();
		// An application template without its own substitution data gets no driver. Every other
		// one gets a driver whose id carries its location, e.g. ApplicationTemplate-/tmp/app1.
		for (ApplicationTemplate appTemplate : appTemplates) 
		{
			if (appTemplate.hasStringsubs()) 
			{				
				driver = new StringSubstitutionDriver(target.getLocation().getPath(),
				                                      appTemplate);
				driver.setId("ApplicationTemplate-" + appTemplate.getLocation());
				target.addStringSubstitutionDriver(driver);
			} 
			else 
			{
				s_logger.fine("No stringsubs in ApplicationTemplate " + appTemplate.toString());
			}
		}

		// The script driver is optional: getScriptStringSubs returns null when its resource is
		// missing or cannot be parsed.
		StringSubstitutionDriver scriptsubs = getScriptStringSubs( target );
		if ( scriptsubs != null )
		{
			target.addStringSubstitutionDriver( scriptsubs );
		}

		// A Win32 service is prepared only when the target asks for one. It is given WL_HOME from
		// the store, the domain directory, the domain and admin server names, and the security
		// helper.
		if (target.getCreateWin32Service()) 
		{
			Win32Service service = new Win32Service(getInstallDir(objstr), 
					                                target.getLocation().getPath(),
					                                template.getDomainConfig().getString(WLSAspectTypeMap.NAME),
					                                template.getAdminServer().getString(WLSAspectTypeMap.NAME), security);
			target.setWin32Service(service);
		}
		
		// configureJVM gives the target the first entry of getJvmEntriesList when it has none, and
		// writes the JAVA_HOME key that is read just below.
		configureJVM(target, isDevMode);
		
		DomainInfo domainInfo = template.getDomainInfo();
		// A missing DomainInfo is only logged here, whereas initImporter throws in that case.
		if (domainInfo == null) 
		{
			s_logger.severe("Domain Info is not set!");
		} else {
		    // Java home precedence, lowest first: DomainInfo's own value; then JAVA_HOME from the
		    // store when that value is null or empty; then the home of the target's JVM entry
		    // whenever there is one.
		    String javaHome = domainInfo.getJavaHome();
		    if (javaHome == null || javaHome.length() == 0)
		    	javaHome = (String)objstr.retrieveObject("JAVA_HOME");
		    JVMEntry jvmEntry = target.getJVMEntry();
		    if (jvmEntry != null)
		    	javaHome = jvmEntry.getHome();
		    domainInfo.setJavaHome(javaHome);
			// moved the app dir value set to here so to have it set for scripts

			File appDir = target.getAppLocation();
			// The application directory is recorded in DomainInfo. A null app location leaves it
			// unchanged.
			if (appDir != null)
				domainInfo.setAppDir(appDir.toString());
			
			// MW_HOME from the store replaces the value that DomainInfo carried, but only when the
			// store has one.
			String mwHome = objstr.getString("MW_HOME");
			//Reset MW_HOME for Domain creation
			// to new location overriding template location
			if (mwHome != null)
				domainInfo.setMWHome(mwHome);
		}

		return template;
	}

	/**
	 * Utility method to calculate and pass all the info. 
	 * from DomainTemplate to the TemplateImporter using ObjectStore
	 */
	private static DomainTemplate initImporter(
	        				DomainTemplate domainTemplate, ConfigTarget target) 
						throws GenerationException
	{
		// Same store as in initDomainGenerator. This path writes no credentials and no start mode
		// into it.
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
						DomainConstants.DOMAIN_NAMESPACE);
		
		// Every later step uses and returns the object from getDeepCopy(false).
		DomainTemplate template = (DomainTemplate)
				domainTemplate.getDeepCopy(false);

		// setting the symbol's  home value used at runtime, to point to the
		// source location selected by the user
		initGeneratorStore(template, target);

		// Registers a new LDIF helper for the copy through the static setter, as domain creation
		// does.
		SecurityGenerateLDIFT security = new SecurityGenerateLDIFT(template);

		SecurityGenerateLDIFT.setSecurityGenerateLDIFT(security);

		// Here the script driver is registered before the application drivers, and no domain-level
		// driver is added.
		StringSubstitutionDriver scriptsubs = getScriptStringSubs( target );
		if ( scriptsubs != null )
		{
			target.addStringSubstitutionDriver( scriptsubs );
		}

		//Got to also do this for the other templates - need this for MDS stuff
		for (ApplicationTemplate appTemplate : template.getApplicationTemplates()) 
		{
			if (appTemplate.hasStringsubs()) {
				StringSubstitutionDriver stringsubs = new StringSubstitutionDriver(target.getLocation().getPath(),
				                                                                   appTemplate);
				 
				stringsubs.setId("ApplicationTemplate-" + appTemplate.getLocation());
				target.addStringSubstitutionDriver(stringsubs );
			} else {
				s_logger.fine("No stringsubs in template " + appTemplate.toString());
			}
		}
		
		DomainInfo domainInfo = template.getDomainInfo();
		if (domainInfo == null) 
		{
			s_logger.severe("Domain Info is not set!");
			// A missing DomainInfo aborts the import with a GenerationException.
			throw new GenerationException("Domain Info is not set");
		} else {
			String javaHome = null;
			// A type 4 target, which createGenerator sends to createDomainReconfigurer, takes its
			// Java home from its JVM entry. When it has no entry it gets the first entry of
			// getJvmEntriesList. Other types start from DomainInfo's value.
			if(target.getType() == 4) {
				JVMEntry jvmEntry = target.getJVMEntry(); 
				if (jvmEntry == null)
				{
					List<JVMEntry> jvms = getJvmEntriesList();
					target.setJVMEntry(jvms.get(0));
				}
		        javaHome = target.getJVMEntry().getHome();
		    }
			else
			{
				javaHome = domainInfo.getJavaHome();
			}
			// Either source falls back to JAVA_HOME from the store when it gives null or an empty
			// string.
			if (javaHome == null || javaHome.length() == 0)
			{
				javaHome = (String)objstr.retrieveObject("JAVA_HOME");
			}
			domainInfo.setJavaHome(javaHome);
			// A null app location leaves DomainInfo's application directory untouched.
			if(target.getAppLocation() != null) //if it is null there is not applications folder to begin with
				domainInfo.setAppDir(target.getAppLocation().getPath());
		
			//Reset MW_HOME for Template Import
	        // to new location overriding template location
			String mwHome = objstr.getString("MW_HOME");
	        if (mwHome != null)
			domainInfo.setMWHome(mwHome);

		    // The resolved Java home is made the target's JVM entry, so configureJVM below stores
		    // settings for this home. An empty home leaves the entry as it was.
		    String javaHome1 = domainInfo.getJavaHome();
			if(javaHome1 != null && !"".equals(javaHome1)) {
				target.setJVMEntry(new JVMEntry(javaHome1));
			}
		}
		
		// Passes false, so configureJVM makes its non-development choice of JAVA_VM.
		configureJVM(target, false);
		
	    // DomainInfo is set back on the copy after its fields were changed.
	    template.setDomainInfo(domainInfo);
        return template;
	
	}

	/**
	 * Create matching generator based on Template and ConfigTarget
	 */
	public ConfigAction createConfigAction() throws ConfigException
	{
		// take the 2 objects from the Object Store and run create generator on them
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.NAME_SPACE);
		
		// Both objects come from the NAME_SPACE store, not DOMAIN_NAMESPACE. If either is absent,
		// the call fails with published message 64021 and an empty parameter.
		Template template = (Template) objstr.retrieveObject("TEMPLATE");
		ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
		
		if (template == null || target == null) 
		{
			s_logger.severe("Template or Target was not in object store");
			throw new ConfigException(ResourceBundleManager.getPublishedMessage(
					DomainConstants.NAME_SPACE,
		    		"64021",
		    		new Object[] {""}));
		}
		
		ConfigAction configAction = null;
		try 
		{
			// Any exception from createGenerator, checked or unchecked, is wrapped in a
			// ConfigException. It carries message 64021 with the exception's text as its
			// parameter.
			configAction = createGenerator(template, target);
		} 
		catch (Exception e) 
		{
			throw new ConfigException(ResourceBundleManager.getPublishedMessage(
					DomainConstants.NAME_SPACE,
		    		"64021",
		    		new Object[] {e.toString()}), e);
		}

		return configAction; 
	}

	/**
	 * Create matching generator based on Template and ConfigTarget
	 */
	public AbstractGenerator createGenerator(Template template, ConfigTarget target) throws GenerationException
	{
		// Types 4 and 5 appear only as literals here. Any other unlisted type ends in a
		// GenerationException.
		switch(target.getType()) 
		{
			case ConfigTarget.DOMAIN_CONFIGURATION :
				return createDomainGenerator((DomainTemplate) template, (DomainTarget) target);
			case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER :
				return createTemplateImporter((DomainTemplate) template, target);
			case ConfigTarget.TEMPLATE_BUILDER :
				// Both template builders use TemplateGenerator. The flag is true for
				// TEMPLATE_BUILDER and false for APP_SERVICE_TEMPLATE_BUILDER.
				return createTemplateGenerator((DomainTemplate) template, target, true);
			case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER :
				return createTemplateGenerator((DomainTemplate) template, target, false);
			case 4:
			    return createDomainReconfigurer((DomainTemplate) template, target);
			case 5:
				return createFlexCloneGenerator((DomainTemplate) template, (DomainTarget)target);
			default :
				throw new GenerationException("Unknown type");
		}
	}

	public static void substituteConfigPaths(ConfigAspect config)
	{
		// Uses the global DOMAIN_NAMESPACE store. initGeneratorStore calls the two-argument form
		// with the template's own store instead.
		substituteConfigPaths(config, ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE));
	}

	/**
	 * <p>Substitutes the paths of the applications and libraries in the config.</p>
	 * @param config the config aspect to select from
	 * @param objstr object thingy that does the variable replacement.
	 */
	public static void substituteConfigPaths(ConfigAspect config, IObjectStore objstr)
	{
		// get value from the object store as it already does the subst through out the code.
		ConfigAspect[] apps = config.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
		// Every application's PATH goes through substitute. Plan path and plan directory are
		// substituted only when they are non-empty, so empty values stay as they are.
		for (ConfigAspect app: apps)
		{
			app.setString(WLSAspectTypeMap.PATH, objstr.substitute(app.getString(WLSAspectTypeMap.PATH)));
			String planPath = app.getString(WLSAspectTypeMap.PLAN_PATH);
			if (!StringUtil.isNullOrEmpty(planPath))
				app.setString(WLSAspectTypeMap.PLAN_PATH, objstr.substitute(planPath));
			String planDir	= app.getString(WLSAspectTypeMap.PLAN_DIR);
			if (!StringUtil.isNullOrEmpty(planDir))
				app.setString(WLSAspectTypeMap.PLAN_DIR, objstr.substitute(planDir));
		}
		
		// Library paths are rewritten only when the library feature is supported.
		if (SupportedFeatureHelper.isLibrarySupported())
		{
			ConfigAspect[] libs = config.getBeanValueArray( WLSAspectTypeMap.LIBRARY );
			for (ConfigAspect lib: libs)
			{
				lib.setString( WLSAspectTypeMap.PATH, objstr.substitute(lib.getString(WLSAspectTypeMap.PATH)) );
			}
		}
	}

	/*
	 * Following methods have been implemented for supporting ConfigAction interface
	 */

	/**
	 * Return the success message to be shown after finish event
	 */
	public String getSuccessMessage(ConfigTarget target, Template template)
	{
		// Three message keys: headline, location label and admin URL label. Template builders set
		// only the first two; their third slot stays null and is never read, because the URL line
		// is skipped for them.
		String keys[] = new String[3];

		switch(target.getType()) 
		{
			case ConfigTarget.DOMAIN_CONFIGURATION:
			{
				keys[0] = "DomainGenerator.success.finish.text";
				keys[1] = "DomainGenerator.location.finish.text";
				keys[2] = "DomainGenerator.admin.server.url.finish.text";
				break;
			}
			case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
			{
				keys[0] = "TemplateImporter.success.finish.text";
				keys[1] = "TemplateImporter.location.finish.text";
				keys[2] = "DomainGenerator.admin.server.url.finish.text";
				break;
			}
			case ConfigTarget.TEMPLATE_BUILDER:
			case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
			{
				keys[0] = "TemplateGenerator.success.finish.text";
				keys[1] = "TemplateGenerator.location.finish.text";
				break;
			}
			case 4:
			{
				keys[0] = "DomainReconfigurator.success.finish.text";
				keys[1] = "DomainReconfigurator.location.finish.text";
				keys[2] = "DomainReconfigurator.admin.server.url.finish.text";
				break;
			}
			default:
				break;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				keys[0]));
		
		sb.append("\n\n");
		sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				keys[1]));
		// The location is appended after a space, so the text reads headline, blank line, then
		// label and path on one line.
		sb.append(' ').append(target.getLocation());
		sb.append('\n');
		// Only domain creation, template import and type 4 add the admin server URL line, and the
		// template must then be a DomainTemplate for the cast.
		if (target.getType() == ConfigTarget.DOMAIN_CONFIGURATION ||
			target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER ||
			target.getType() == 4) 
		{
			sb.append(ResourceBundleManager.getString(
					DomainConstants.DOMAIN_NAMESPACE,
					keys[2]));

			String adminServerUrl = getAdminServerUrl((DomainTemplate)template);
			
			sb.append(' ').append(adminServerUrl);
			sb.append('\n');
		} 
        
		return sb.toString();			
	}
	
	public static String getAdminServerUrl(DomainTemplate domainTemplate)
	{
		// Returns an empty string when the template has no admin server, so the success text then
		// ends with a bare label.
		ConfigAspect adminServer = domainTemplate.getAdminServer();
		if (adminServer == null) {
			s_logger.warning("Could not get AdminServer ConfigAspect");
			return "";
		}
		String host = adminServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
		// An empty listen address, or the literal All Local Addresses, is replaced by the local
		// host name. If that lookup throws, the value falls back to localhost.
		if (host == null || "".equals(host.trim()) || "All Local Addresses".equals(host.trim())) {
			host = "localhost";
			try {
				host = InetAddress.getLocalHost().getHostName();
			} catch (Exception x) {
				s_logger.log(Level.WARNING, "Unable to get HostName", x);
			}
		}
		// A missing or blank port falls back to 7001 for plain connections and to 7002 for SSL.
		String plainPort = adminServer.getString(WLSAspectTypeMap.LISTENPORT);
		if (plainPort == null || "".equals(plainPort.trim())) {
			plainPort = "7001";
		}
		
		String sslPort = null;
		ConfigAspect ssl = adminServer.getBeanValue(WLSAspectTypeMap.SSL);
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
		if (sslPort != null) {
			adminUrl += " , https://" + host + ":" + sslPort;
		}
		return adminUrl;
	}

	/**
	 * Return failure message to be shown upon a failure in finish
	 */
	@Override
	public String getFailureMessage(ConfigTarget target, Exception error)
	{
		// Four message keys: headline, location label, reason label and details label. A type not
		// listed leaves them all null.
		String keys[] = new String[4];

		switch(target.getType()) 
		{
			case ConfigTarget.DOMAIN_CONFIGURATION:
			{
				keys[0] = "DomainGenerator.failed.finish.text";
				keys[1] = "DomainGenerator.location.finish.text";
				keys[2] = "DomainGenerator.failed.reason.text";
				keys[3] = "DomainGenerator.failed.exception.text";
				break;
			}
			case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
			{
				keys[0] = "TemplateImporter.failed.finish.text";
				keys[1] = "TemplateImporter.location.finish.text";
				keys[2] = "TemplateImporter.failed.reason.text";
				keys[3] = "TemplateImporter.failed.exception.text";
				break;
			}
			case ConfigTarget.TEMPLATE_BUILDER:
			case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
			{
				keys[0] = "TemplateGenerator.failed.finish.text";
				keys[1] = "TemplateGenerator.location.finish.text";
				keys[2] = "TemplateGenerator.failed.reason.text";
				keys[3] = "TemplateGenerator.failed.exception.text";
				break;
			}
			case 4:
			{
				keys[0] = "DomainReconfigurator.failed.finish.text";
				keys[1] = "DomainReconfigurator.location.finish.text";
				keys[2] = "DomainReconfigurator.failed.reason.text";
				keys[3] = "DomainReconfigurator.failed.exception.text";
				break;
			}               
			default:
				break;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				keys[0]));
		sb.append("\n\n");
		sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				keys[1]));
		sb.append(' ').append(target.getLocation()).append("\n\n");
        // With no exception, only the headline and location are written. Otherwise the exception's
        // message follows the reason label, and StringUtil.getErrorMessage fills the details,
        // using an empty string when it returns null.
        if (error != null)
        {
            sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                keys[2]));
            sb.append(' ').append(error.getMessage()).append("\n\n");
            sb.append(ResourceBundleManager.getString(
                    DomainConstants.DOMAIN_NAMESPACE,
                    keys[3]));

            String errorMsg = StringUtil.getErrorMessage(error);
            if (errorMsg == null)
            {
                errorMsg = "";
            }
            sb.append("\n\n").append(errorMsg);
        }
		sb.append("\n");
		return sb.toString();			
	}

	/**
	 * Return relative path of the init-info within the domain folder
	 */
	public String getInitInfoPath()
	{
		// The same directory name that createDomainReconfigurer cleans and
		// createFlexCloneGenerator removes from the view.
		return "init-info";
	}

	/**
	 * Check if the start script is enabled
	 */
	public boolean isStartServerEnabled()
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.NAME_SPACE);
		Template template = (Template) objstr.retrieveObject("TEMPLATE");
		// True only on Windows, and only when a stored template has a start script.
		return (template != null && template.hasStartScript() && ComdevHelper.cIsWin32);
	}

	/**
	 * Start the server
	 */
	public void startServer()
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.NAME_SPACE);
		// Reads the template and the target from the NAME_SPACE store. The two-argument
		// startServer reads the template at once, so a template must be stored.
		Template template = (Template) objstr.retrieveObject("TEMPLATE");
		ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
		startServer(template, target);
	}

	/**
	 * Start the server of the domain that the template generated at the target
	 */
	public void startServer(Template template, ConfigTarget target)
	{
		// A template without a start script launches nothing.
		if (!template.hasStartScript()) 
		{
			return;
		}

		File loc = target.getLocation();
		// Base name of the script. The extension and the launcher are chosen per platform below.
		String command = "startWebLogic";

		// Pass the current environment variables to the spawned command
		Map<String, String> envMap = System.getenv();

		List<String> envList = new ArrayList<String>();
		// Every inherited environment variable is passed on as KEY=value. The one exception is
		// JAVA_VENDOR, matched case-insensitively, which is passed with an empty value.
		for (String key : envMap.keySet()) 
		{
			String value = envMap.get(key);
			if (value == null) 
				value = "";
			s_logger.fine(key + "=" + value);

			if (key.equalsIgnoreCase("JAVA_VENDOR")) 
			{
				// Clear the inherited JAVA_VENDOR
				value = "";
			}
			envList.add(key + "=" + value);
		}

		String[] env = envList.toArray(new String[envList.size()]);

		// On Windows the command is cmd /c start startWebLogic.cmd; elsewhere it is
		// startWebLogic.sh. Either way the domain location is handed to RuntimeExec with it.
		if (ComdevHelper.cIsWin32) 
		{
			command = "cmd /c start " + command + ".cmd";
		} 
		else 
		{
			command += ".sh";
		}

		s_logger.fine("command: " + command);
		s_logger.fine("loc: " + loc);

		try {
		    // An IOException is logged at SEVERE and not rethrown, so the caller gets no sign that
		    // the launch failed.
		    RuntimeExec.exec(command, env, loc, System.out, false, false);
		} catch (java.io.IOException e) {
		    s_logger.log(java.util.logging.Level.SEVERE, "Unable to start the server: " + command, e);
		}

	}
	
	public static void setInternalPaths(DomainTemplate template)
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);

		// Same path as getInternalPathsFile, resolved through the DOMAIN_NAMESPACE store.
		File file = new File(objstr.substitute(INTERNAL_PATHS_FILE));
		setInternalPaths(template, objstr, file);
	}

	public static void setInternalPaths(DomainTemplate template,
			IObjectStore objstr, File file) {
		// Keys are the substituted paths and values are the lines as written, so each resolved
		// path maps back to its symbolic form. When two lines resolve to the same path, the later
		// line wins.
		Map<String, String> internalPaths = new HashMap<String, String>();
		FileReader fr = null;
		BufferedReader br = null;
		try
		{
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String input;
			while ((input = br.readLine()) != null)
			{
				// Lines are trimmed, and blank lines or lines starting with # are skipped.
				input = input.trim();
				if (!input.equals("") && !input.startsWith("#"))
					internalPaths.put(objstr.substitute(input), input);
			}
		}
		catch (IOException ioe) 
		{
			// A missing or unreadable file is only logged. The template then gets whatever entries
			// were read before the failure, possibly none.
			s_logger.log(Level.SEVERE, "Error loading " + file, ioe);
		}
		finally
		{
			// Closing the BufferedReader also closes the FileReader underneath. The second close
			// and any close errors are ignored.
			try {
				if (br != null) br.close();
			} catch (IOException ioe) {}
			try {
				if (fr != null) fr.close();
			} catch (IOException ioe) {}
		}
		
		// The map is set even when reading failed, replacing any internal paths the template had.
		template.setInternalPaths(internalPaths);
	}
	
	public static File getInternalPathsFile()
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);
		
		// Resolved on each call, so the result follows the store's current values.
		return new File(objstr.substitute(INTERNAL_PATHS_FILE));
	}
	private static TemplateGenerator createTemplateGenerator(
			DomainTemplate template,
			ConfigTarget target,
			boolean domain)
									throws GenerationException{
		// Only a template loaded from a jar has its start script re-read from startscript.xml in
		// its location. A missing file leaves the start script unchanged.
		if (template.wasTemplateJar()) 
		{
			File f = new File(template.getLocation(), "startscript.xml");
			if (f.exists()) 
			{
				try
				{
					template.setStartScript(
							WLSTemplateBuilder.parseStartScript
							(new FileInputStream(f)));
				}
				catch (FileNotFoundException e)
				{
					// A FileNotFoundException from opening the file becomes a GenerationException
					// with the same message and cause.
					throw new GenerationException(e.getMessage(), e);
				}
			}
		}
		// The generator gets the template's current domain view.
		return new TemplateGenerator(template, target, 
				template.getDomainView(), domain);
	}

	/**
	 * Return the ant build properties taken from the 
	 * template's object store in a Properties object
	 */
	public static Properties getAntBuildProps(
			ApplicationTemplate template) 
	{
		// Values come from the object store of the template's location, not from the global
		// DOMAIN_NAMESPACE store.
		IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(template.getLocation());

		Properties antBuildProps = new Properties();
		String installDir = getInstallDir(objstr);

		// Properties.setProperty throws NullPointerException on a null value, so every key read
		// below must resolve to a non-null string in the store.
		antBuildProps.setProperty("ORACLE_HOME", objstr.getString("ORACLE_HOME"));
		antBuildProps.setProperty("PRODUCT_HOME", objstr.getString("PRODUCT_HOME"));
		// Some store values feed two properties: ORACLE_HOME also gives MW_ORA_HOME,
		// DOMAIN_DIRECTORY gives both USERDOMAIN_HOME and DOMAIN_HOME, STARTMODE also gives
		// PRODUCTION_MODE, and USERNAME becomes DOMAIN_USER.
		antBuildProps.setProperty("MW_ORA_HOME", objstr.getString("ORACLE_HOME"));
		antBuildProps.setProperty("MW_HOME", objstr.getString("MW_HOME"));
		antBuildProps.setProperty("BEAHOME", objstr.getString("BEAHOME"));
		antBuildProps.setProperty("WL_HOME", objstr.getString("WL_HOME"));
		antBuildProps.setProperty("JAVA_HOME", objstr.getString("JAVA_HOME"));
		antBuildProps.setProperty("DOMAIN_NAME", objstr.getString("DOMAIN_NAME"));
		antBuildProps.setProperty("DOMAIN_USER", objstr.getString("USERNAME"));		
		antBuildProps.setProperty("SERVER_NAME", objstr.getString("SERVER_NAME"));		
		antBuildProps.setProperty("SERVER_PORT", objstr.getString("SERVER_PORT"));
		antBuildProps.setProperty("SSL_PORT", objstr.getString("SSL_PORT"));

		// Built from WL_HOME by string concatenation, e.g. /opt/wlserver gives
		// /opt/wlserver/samples. A null WL_HOME yields the text null/samples.
		antBuildProps.setProperty("SAMPLES_HOME", installDir + "/samples");

		antBuildProps.setProperty("USERDOMAIN_HOME", objstr.getString("DOMAIN_DIRECTORY"));
		antBuildProps.setProperty("DOMAIN_HOME", objstr.getString("DOMAIN_DIRECTORY"));
		antBuildProps.setProperty("STARTMODE", objstr.getString("STARTMODE"));
		antBuildProps.setProperty("PRODUCTION_MODE", objstr.getString("STARTMODE"));
		antBuildProps.setProperty("ADMIN_SERVER_URL", objstr.getString("ADMIN_SERVER_URL"));
		antBuildProps.setProperty("JAVA_VM", objstr.getString("JAVA_VM"));
		antBuildProps.setProperty("JAVA_VENDOR", objstr.getString("JAVA_VENDOR"));

		antBuildProps.setProperty("DOCSWEBROOT", objstr.getString("DOCSWEBROOT"));

		antBuildProps.setProperty("APPLICATIONS_DIRECTORY", objstr.getString("APPLICATIONS_DIRECTORY"));

		antBuildProps.setProperty("HOST_NAME", objstr.getString("HOST_NAME"));
		antBuildProps.setProperty("SERVER_HOST", objstr.getString("SERVER_HOST"));

		antBuildProps.setProperty("SUN_JAVA_HOME", objstr.getString("SUN_JAVA_HOME"));
		antBuildProps.setProperty("BEA_JAVA_HOME", objstr.getString("BEA_JAVA_HOME"));

		antBuildProps.setProperty("POINTBASE_HOST", objstr.getString("POINTBASE_HOST"));
		antBuildProps.setProperty("POINTBASE_PORT", objstr.getString("POINTBASE_PORT"));
		// get POINTBASE_DBNAME from object store and strip off additional parameters (if any)
		antBuildProps.setProperty("POINTBASE_DBNAME", WlsJdbcXBeanAspectHelper.stripAdditionalParameters(objstr.getString("POINTBASE_DBNAME")));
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
	 * Sets the JAVAHOME, SUN_JAVA_HOME and BEA_JAVA_HOME 
	 * in the Object store, a global Map instance.
	 */
    public static void configureJVM(ConfigTarget target, boolean isDevMode) 
    {
    	// This list is never empty, because getJvmEntriesList falls back to the running JVM, so
    	// get(0) below always finds an element.
    	List<JVMEntry> jvms = getJvmEntriesList(); 
    	JVMEntry jvmEntry = null;
    	
   		if(target != null)
    		jvmEntry = target.getJVMEntry();
		
		// When the target has no entry, the first discovered JVM is used and is also set on the
		// target, unless the target is null.
		if (jvmEntry == null) 
		{
			jvmEntry = jvms.get(0);
			if(target != null)
				target.setJVMEntry(jvmEntry);
		}
		
    	IObjectStore objstr = ObjectStoreManager.getObjectStore(
    			DomainConstants.DOMAIN_NAMESPACE);
		// JAVAHOME and JAVA_HOME always hold the same home.
		objstr.storeObject("JAVAHOME", jvmEntry.getHome());
		objstr.storeObject("JAVA_HOME", jvmEntry.getHome());
		objstr.storeObject("JAVA_VENDOR", jvmEntry.getVendor());
		objstr.storeObject("VM_TYPE", jvmEntry.getVMType());

		// Reset to false first, then set to true only when the running process reports a 64-bit
		// data model in sun.arch.data.model. The selected entry is not consulted for this.
		objstr.storeObject("JAVA_USE_64BIT", "false");

		String jvmArchString =	System.getProperties().getProperty("sun.arch.data.model", "");
		s_logger.fine("JVM System Property sun.arch.data.model= " + jvmArchString);
		if (jvmArchString != null && "64".equals(jvmArchString))
		{
		    s_logger.fine("Setting JAVA_USE_64BIT to true");
		    objstr.storeObject("JAVA_USE_64BIT", "true");
		}
		
		// Branch for the vendor tested first. Its home becomes SUN_JAVA_HOME, and JAVA_VM is
		// -server outside dev mode and empty in dev mode. BEA_JAVA_HOME is the first entry of the
		// vendor tested next whose VM type is JROCKIT.
		if ("Sun".equalsIgnoreCase(jvmEntry.getVendor())) 
		{
			objstr.storeObject("SUN_JAVA_HOME", jvmEntry.getHome());
			if (!isDevMode) 
			{
				objstr.storeObject("JAVA_VM", "-server");
			}
			else
			{
				objstr.storeObject("JAVA_VM", "");
			}

			for (JVMEntry entry : jvms) 
			{
				if ("Oracle".equalsIgnoreCase(entry.getVendor()) &&
					entry.getVMType().equalsIgnoreCase(JROCKIT)) 
				{
					objstr.storeObject("BEA_JAVA_HOME", entry.getHome());
					break;
				}
			}
		}	
		else if ("Oracle".equalsIgnoreCase(jvmEntry.getVendor())) 
		{
			// Branch for the vendor tested second. With a JROCKIT VM, JAVA_VM becomes -jrockit and
			// the entry itself is BEA_JAVA_HOME. Any other VM type makes the entry SUN_JAVA_HOME
			// and takes the first JROCKIT entry as BEA_JAVA_HOME. Entries of any other vendor get
			// only the common keys stored above.
			boolean foundHotSpot = false;
			if (jvmEntry.getVMType().equalsIgnoreCase(JROCKIT)) 
			{
				objstr.storeObject("JAVA_VM", "-jrockit");
				objstr.storeObject("BEA_JAVA_HOME", jvmEntry.getHome());
			}
			else 
			{
				foundHotSpot = true;
				objstr.storeObject("SUN_JAVA_HOME", jvmEntry.getHome());
			}

			if (foundHotSpot) 
			{

				for (JVMEntry entry : jvms) 
				{
					if ("Oracle".equalsIgnoreCase(entry.getVendor()) &&
						entry.getVMType().equalsIgnoreCase(JROCKIT)) 
					{
						// Inside the HotSpot branch BEA_JAVA_HOME is the home of the first
						// Oracle JRockit entry found.
						objstr.storeObject("BEA_JAVA_HOME", entry.getHome());
						break;
					}
				}
			}
			else 
			{
				// Takes the first entry of the vendor tested first, or of the second vendor with a
				// HOTSPOT VM. The search runs in list order, so entries from JVM_DIRS win over
				// embedded ones.
				for (JVMEntry entry : jvms) 
				{
					if ("Sun".equalsIgnoreCase(entry.getVendor())||
						("Oracle".equalsIgnoreCase(entry.getVendor()) &&
						 entry.getVMType().equalsIgnoreCase(HOTSPOT))) 
					{
						objstr.storeObject("SUN_JAVA_HOME", entry.getHome());
						break;						
					}
				}
			}
		}
	}
    
    /** 
	 * Returns a list of JVMEntry's.
	 */
    public static List<JVMEntry> getJvmEntriesList()
    {
    	List<JVMEntry> entries = new ArrayList<JVMEntry>();
    	
    	IObjectStore objstr = ObjectStoreManager.getObjectStore(
    			DomainConstants.DOMAIN_NAMESPACE);  
    	
		// JVM_DIRS is a semicolon-separated list, e.g. /opt/jdk1; /opt/jdk2 gives two candidates
		// after trimming.
		String jvmDirs = objstr.getString("JVM_DIRS");
		
		s_logger.fine("jvmDirs: " + jvmDirs);		
		
		if (jvmDirs != null && jvmDirs.trim().length() > 0) 
		{
            String[] jvmLocs = jvmDirs.split(";");
            
            if (jvmLocs != null && jvmLocs.length > 0) 
            {
            	for (String fileStr : jvmLocs) 
            	{
                    fileStr = fileStr.trim();
                    s_logger.fine("fileStr: " + fileStr);
                    File file = new File(fileStr);
                    // A candidate counts only if it exists, is a directory and
                    // JdkHelper.isJavaHome accepts it. The canonical path is used, or the absolute
                    // path when canonicalization fails.
                    if (file.exists() &&
                        file.isDirectory() &&
                        JdkHelper.isJavaHome(file))
                    {
                    	try
                    	{
                    		entries.add(new JVMEntry(file.getCanonicalPath()));
                    	} 
                    	catch (IOException ioe) 
                    	{
                    		entries.add(new JVMEntry(file.getAbsolutePath()));
                    	}
                    }					
                }
            }
        }
		
		// add embedded jvms
		String mwHome = objstr.getString("MW_HOME");
        // Every entry of the jdks directory under MW_HOME is added after the JVM_DIRS entries,
        // without the isJavaHome check.
        if (mwHome != null && !mwHome.isEmpty()) {
            String jdksDir = mwHome
                + File.separator
                + "oracle_common"
                + File.separator
                + "jdks";
                
            if (new File(jdksDir).exists()) {
                File[] jvms = new File(jdksDir).listFiles();
                if (jvms != null && jvms.length > 0) {
                    for (File jvmDir : jvms) {
                        try {
                            entries.add(new JVMEntry(jvmDir.getCanonicalPath()));
                        } catch (IOException ioe) {
                            entries.add(new JVMEntry(jvmDir.getAbsolutePath()));
                        }

                    }
                    
                }
            }
        }
        
        // When nothing was found, the running JVM's java.home is used. A path ending in the jre
        // separator is cut to its parent when that parent has a bin directory, e.g. /usr/jdk/jre
        // becomes /usr/jdk.
        if (entries.isEmpty())
        {
            String javaHome = System.getProperty("java.home");
            if (javaHome.endsWith(File.separator + "jre"))
            {
            	String javaHome2 = javaHome
                        .substring(0, javaHome.lastIndexOf(File.separator));
                if (new File(javaHome2, "bin").exists())
                {
                    javaHome = javaHome2;
                }
            }
            entries.add(new JVMEntry(javaHome));
        }
       	
    	return entries;
    }
	
    static StringSubstitutionDriver getScriptStringSubs(ConfigTarget target)
	{
		// Reads the resource through this class's loader. A null stream means it is not on the
		// classpath.
		InputStream is = WLSGeneratorHelper.class.getClassLoader()
						  .getResourceAsStream("resources/config/xml/scriptStringsubs.xml");
  
		if (is != null)
		{
			try
			{
				
                // Any exception while reading the wrapper or building the driver gives null,
                // logged only at FINE.
                StringSubstitutionWrapper wrapper = StringSubstitutionHelper.read(is);
				StringSubstitutionDriver driver = new StringSubstitutionDriver(
                    target.getLocation().getPath(), wrapper, TemplateObjectStore.getTemplateObjectStore(target.getLocation()));
                // Registered under the id startscript.xml.
                driver.setId("startscript.xml");
				return driver;
			}
			catch ( Exception e )
			{
				s_logger.fine("Problem in parsing scriptStringsubs.xml");
				return null;
			}
	
		}
		else
		{
			s_logger.fine("scriptStringsubs.xml not found");
			return null;
		}
	}

	static void initGeneratorStore(DomainTemplate template, ConfigTarget target) 
	      			throws GenerationException {
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);

		// Each symbol's home is stored as an absolute path with backslashes turned into slashes,
		// e.g. C:\mw\wl becomes C:/mw/wl.
		for (Map.Entry<String, File> entry : 
			template.getSymbolHomeMap().entrySet()) 
		{
			objstr.storeObject(entry.getKey(), 
					entry.getValue().getAbsolutePath().replace('\\', '/'));
		}

		// The admin server must be set on the template, because its listen address is read before
		// the domain config check below.
		String host = template.getAdminServer().getString(WLSAspectTypeMap.LISTEN_ADDRESS);
		// An empty address gives localhost. An all-local address gives the local host name, or
		// localhost when that lookup fails. A comma list keeps its first part, e.g. h1,h2 gives
		// h1.
		if (host == null || "".equals(host))
		{
			host = "localhost";
		} 
		else 
		{
			if (WLSAspectHelper.isAllLocalAddress(host)) 
			{
				try 
				{
					host = InetAddress.getLocalHost().getHostName();
				} 
				catch(UnknownHostException uhx) 
				{
					s_logger.log(Level.WARNING, "Unable to determine local host name or IP!", uhx);
					host = "localhost";
				}
			} 
			else if (host.indexOf(",") != -1) 
			{
				host = host.substring(0, host.indexOf(","));
			}
			
		}

		// A null domain config aborts with a GenerationException before any name is stored.
		if (template.getDomainConfig() == null) 
		{
			throw new GenerationException("Invalid config object(s) detected. Check previous exception stack trace.");
		}
		
		objstr.storeObject("DOMAIN_NAME", template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
		objstr.storeObject("SERVER_NAME", template.getAdminServer().getString(WLSAspectTypeMap.NAME));
		// ADMIN_SERVER_URL always uses plain HTTP with the admin's listen port as stored, with no
		// default port. SSL_PORT is stored whenever an SSL bean exists, whether or not SSL is
		// enabled.
		objstr.storeObject("ADMIN_SERVER_URL", "http://" + host + ":" + template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT));
		objstr.storeObject("SERVER_HOST", host);
		objstr.storeObject("SERVER_PORT", template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT));
		ConfigAspect ssl = template.getAdminServer().getBeanValue(WLSAspectTypeMap.SSL);
		if (null != ssl) 
			objstr.storeObject("SSL_PORT",	ssl.getString(WLSAspectTypeMap.LISTENPORT));
	
		objstr.storeObject("DOMAIN_DIRECTORY", target.getLocation().getPath());
        // Both application directory keys are stored only when the template separates
        // applications, and both get the same path.
        if (template.hasAppSeperation())
        {
		objstr.storeObject("APPLICATIONS_DIRECTORY", target.getAppLocation().getPath());
		objstr.storeObject("APPLICATION_DIRECTORY", target.getAppLocation().getPath());
        }

		//JAVA related symbols are set in configureJVM() 
		// called explicitly

		//new environment related symbols
		String hostName = "localhost";
		// HOST_NAME falls back to localhost, and any lookup failure is ignored.
		try 
		{
			hostName = InetAddress.getLocalHost().getHostName();
		} 
		catch (Exception x)
		{}

		objstr.storeObject("HOST_NAME", hostName);

		// Node manager host and port come from DomainNodeManagerHelper. The template must carry
		// NodeManagerInfo, which is read for NODEMGR_HOME and PROD_NAME.
		Map<String, String> nodeManagerHostPortMap = 
				DomainNodeManagerHelper.findNodeManagerHostPort(template);

		objstr.storeObject("NODEMGR_HOST", nodeManagerHostPortMap.get(
				WLSAspectTypeMap.LISTEN_ADDRESS));
		objstr.storeObject("NODEMGR_PORT", nodeManagerHostPortMap.get(
				WLSAspectTypeMap.LISTENPORT));
		objstr.storeObject("NODEMGR_HOME", 
				   template.getNodeManagerInfo().getNodeManagerHome());
		
		// PROD_NAME gets the domain name appended only for a per-domain or custom-location node
		// manager. After that, application and library paths in the domain config are substituted
		// using the template's own store.
		if(!(template.getNodeManagerInfo().getPerDomainNodeManager()) && 
            !(template.getNodeManagerInfo().getCustomLocationNodeManager()))
			objstr.storeObject("PROD_NAME", "Oracle Weblogic");
		else
			objstr.storeObject("PROD_NAME", 
	             "Oracle Weblogic " + template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
		
		
		// added substitution of variables in the config
        substituteConfigPaths(template.getDomainConfig(), TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
	}

	/**
	 * Checks whether a directory is empty. 
	 * If file does not exist or is an empty 
	 * directory, will return <code>true</code>
	 */
	private static boolean isDirectoryEmpty(File file)
	{
		// A directory counts as empty when list() returns no names or null. A missing path counts
		// as empty; an existing regular file does not.
		if (file.isDirectory()) 
		{
			String files[] = file.list();
			return (files == null || files.length == 0);
		} 

		return !file.exists();
	}

	private static boolean isUnique(DomainTemplate domainTemplate, String domainName)
	{
		// A null or empty name counts as unique.
		if (domainName == null || "".equals(domainName)) 
			return true;

		ConfigAspect domain = domainTemplate.getDomainConfig();
		ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
		// The name clashes when any server or cluster has exactly the same name, compared
		// case-sensitively.
		for (ConfigAspect server: servers)
		{
			if (domainName.equals(server.getString(WLSAspectTypeMap.NAME)))
				return false;
		}
		ConfigAspect[] clusters = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
		for (ConfigAspect cluster: clusters)
		{
			if (domainName.equals(cluster.getString(WLSAspectTypeMap.NAME)))
				return false;
		}
		return true;
	}

	/**
	 * The only characters that we allow are alpha characters, digits and underscore,
	 * plus '.' and '-' as long as they are not first.
	 */
	private static boolean isValidDomainName(String domainName)
	{
		// Examples: base_domain and a.b-c match, while .x, -x and names with spaces do not. The
		// empty string fails because one leading character is required, and a null name cannot be
		// matched.
		Pattern pattern = Pattern.compile("^[a-zA-Z0-9_][a-zA-Z0-9_\\.\\-]*$");
		Matcher matcher = pattern.matcher(domainName);
		return matcher.matches();
	}
	
	/**
	 * Checks whether a string is a valid name of server: it must be non-empty
	 * and must not contain any of the characters *:,=?%
	 * @param serverName
	 * @return
	 */
	public static boolean isValidServerName(Object serverName)
	{	
		// null is invalid. Any other argument must be a String, or the cast below throws
		// ClassCastException.
		if(serverName == null){
			return false;
		}
		
		// Anchored at both ends, so find() acts as a whole-string match. Example: ms1 is valid,
		// but ms:1 and the empty string are not.
		Pattern pattern = Pattern.compile("^[^*:,=?%]+$");
		
		String strName = (String) serverName;
		
		Matcher matcher = pattern.matcher(strName);
		
		if(matcher.find())
			return true;
		else{
			return false;
		}
	}
			
	public static boolean containsLetterOrDigit(String str)
	{
		// Returns true at the first Unicode letter or digit, e.g. a_ gives true and ._- gives
		// false. str must not be null.
		char []chars = str.toCharArray();
		for (char aChar: chars) 
		{
			if (Character.isLetter(aChar) || Character.isDigit(aChar))
				return true;
		}
		return false;
	}
	
	/**
	 * Validates the name for a new Domain template.
	 * @param templateName Name of the template
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult validateTemplateName(String templateName)
	{
		// The last TEMPLATE_EXT.length() characters are cut whatever they are, e.g. mytmpl.jar
		// gives mytmpl. A name shorter than four characters throws
		// StringIndexOutOfBoundsException.
		String name = templateName.substring(0, templateName.length() - TEMPLATE_EXT.length()).trim();
		if (name != null && !name.equals(""))
		{
			// The name must fit isValidDomainName and hold a letter or digit, so ___ is rejected.
			// Unlike validateDomainName, a leading digit is allowed.
			if (!isValidDomainName(name))
				return new WLSValidationResult(ResultType.TEMPLATE_NAME_INVALID);
			
			if ( !containsLetterOrDigit(name) )
			{
				return new WLSValidationResult(ResultType.TEMPLATE_NAME_INVALID);
			}
		}
		else
			return new WLSValidationResult(ResultType.NO_TEMPLATE_NAME);
		
		return new WLSValidationResult();
	}

	/**
	 * Validates the template directory passed in.
	 * @param dirName Name of the template directory
	 * @return a combination of error code and error parameter string
	 */
	// the template directory must not have space on UNIX
	public static WLSValidationResult validateTemplateDirectory(String dirName)
	{
		// Checks in order: a space outside Windows, then null or empty, then an existing directory
		// without write access. A directory that does not exist passes.
		if ((!ComdevHelper.cIsWin32) && dirName != null && dirName.indexOf(' ') != -1)
		{
			return new WLSValidationResult(ResultType.TEMPLATE_DIR_HAS_SPACE);
		}
		
		if (dirName == null || dirName.length() < 1)
			return new WLSValidationResult(ResultType.TEMPLATE_DIR_EMPTY);
			
		File templateDir = new File(dirName);
		
		if (dirName != null && templateDir != null && templateDir.exists() && !templateDir.canWrite())
			return new WLSValidationResult(ResultType.TEMPLATE_DIR_NOWRITE_PERMISSION);

		return new WLSValidationResult();
	}
	
	
	/**
	 * Validates if the user has write permission to the location.
	 * @param dir
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult isValidLocation(File dir)
	{
		// Walks up from the absolute path through components that do not exist yet, and each one's
		// name must pass the domain name rules. The first existing ancestor must then be writable
		// and a directory.
		File abs = dir.getAbsoluteFile();
		if (abs == null)
		{
			return new WLSValidationResult(ResultType.DIR_LOCATION_INVALID);
		}
		while (!abs.exists() && abs.getParent() != null)
		{
			String fileName = abs.getName();
			if (fileName == null || fileName.equals(""))
			{
				return new WLSValidationResult(ResultType.NO_DIR_NAME);
			}
			if (!isValidDomainName(fileName))
			{
				return new WLSValidationResult(ResultType.DIR_NAME_INVALID);
			}
			if ( !containsLetterOrDigit(fileName) )
			{
				return new WLSValidationResult(ResultType.DIR_NAME_INVALID);
			}
			// Example: for /u01/new/dom where only /u01 exists, dom and new are checked as names,
			// then /u01 must be writable and a directory.
			abs = abs.getParentFile();
		}
		// Write access is tested before isDirectory, so an unwritable plain file reports
		// DOMAIN_DIR_NOWRITE_PERMISSION.
		if (!abs.canWrite())
		{
			return new WLSValidationResult(ResultType.DOMAIN_DIR_NOWRITE_PERMISSION);
		}
		if (!abs.isDirectory())
		{
			return new WLSValidationResult(ResultType.DOMAIN_DIR_NOTDIR);
		}
		return new WLSValidationResult();
	}
	
	public static WLSValidationResult isValidNodeManagerLocation(File dir)
	{
		// Same walk as isValidLocation. Name errors share its result types, and only the final
		// write and directory checks return node manager types.
		File abs = dir.getAbsoluteFile();
		if (abs == null)
		{
			return new WLSValidationResult(ResultType.DIR_LOCATION_INVALID);
		}
		while (!abs.exists() && abs.getParent() != null)
		{
			String fileName = abs.getName();
			if (fileName == null || fileName.equals(""))
			{
				return new WLSValidationResult(ResultType.NO_DIR_NAME);
			}
			if (!isValidDomainName(fileName))
			{
				return new WLSValidationResult(ResultType.DIR_NAME_INVALID);
			}
			if ( !containsLetterOrDigit(fileName) )
			{
				return new WLSValidationResult(ResultType.DIR_NAME_INVALID);
			}
			abs = abs.getParentFile();
		}
		if (!abs.canWrite())
		{
			return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_NOWRITE_PERMISSION);
		}
		if (!abs.isDirectory())
		{
			return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_NOTDIR);
		}
		return new WLSValidationResult();
	}

	/**
	 * Validates the domain name and location. Will return the error found if any. Will return an OK if no error is found.
	 * @param loc File abject representing the location of the domain
	 * @param overwrite 
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult validateDomainLocation(DomainTemplate domainTemplate, File loc, boolean overwrite)
	{
		return validateDomainLocation(domainTemplate, loc, overwrite, false);
	}
	public static WLSValidationResult validateDomainLocation(DomainTemplate domainTemplate, File loc, 
			boolean overwrite, boolean checkAbsolute)
	{
		if(loc == null)
		{
			return new WLSValidationResult(ResultType.NO_DIR_NAME);
		}
		
		// Checks stop at the first failure: the name (last path component), then the parent
		// directory, then overwrite. Example: a bare relative location mydom has a null parent, so
		// validateDomainDirectory returns DOMAIN_DIR_EMPTY.
		WLSValidationResult result = validateDomainName(domainTemplate, loc.getName());
		if (!result.containsMessage())
		{
			result = validateDomainDirectory(loc.getParent(), checkAbsolute);
			if (!result.containsMessage())
			{
				result = validateDomainOverwrite(loc.getParent(), loc.getName(), overwrite);
			}
		}
		return result;
	}
	
	public static WLSValidationResult validateNodeManagerLocation(File loc, boolean checkAbsolute, 
			boolean customLoc)
	{
		if(loc == null)
		{
			return new WLSValidationResult(ResultType.NO_DIR_NAME);
		}
		
		// A custom location is validated as the node manager directory itself; otherwise its
		// parent directory is validated.
		if (customLoc)
			return validateNodeManagerDirectory(loc.getAbsolutePath(), checkAbsolute);
		
		return validateNodeManagerDirectory(loc.getParent(), checkAbsolute);
	}

	
	/**
	 * Validates the domain name for a new Domain.
	 * @param domainName Name of the domain
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult validateDomainName(DomainTemplate domainTemplate, String domainName)
	{
		if (domainName != null && !domainName.equals(""))
		{
			if (!isValidDomainName(domainName))
				return new WLSValidationResult(ResultType.DOMAIN_NAME_INVALID);
			
			// A leading digit is rejected here although the pattern allows it, e.g. 1dom gives
			// DOMAIN_NAME_INVALID.
			if (Character.isDigit(domainName.charAt(0)))
				return new WLSValidationResult(ResultType.DOMAIN_NAME_INVALID);
			
			if ( !containsLetterOrDigit(domainName) )
			{
				return new WLSValidationResult(ResultType.DOMAIN_NAME_INVALID);
			}

			// Uniqueness against server and cluster names is checked only when a template is
			// given.
			if (domainTemplate != null && !isUnique(domainTemplate, domainName))
				return new WLSValidationResult(ResultType.NOT_UNIQUE);
		}
		else
		{
			return new WLSValidationResult(ResultType.NO_DOMAIN_NAME);
		}
		
		return new WLSValidationResult();
	}

	/**
	 * Validates the domain directory passed in.
	 * @param dirName Name of the domain directory
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult validateDomainDirectory(String dirName)
	{

		return validateDomainDirectory(dirName, false);
	}

	public static WLSValidationResult validateDomainDirectory(String dirName, 
			                                                  boolean checkAbsolute)
	{
		// Checks in order: a space outside Windows; null or empty; not absolute when checkAbsolute
		// is set. A missing directory then goes through isValidLocation, while an existing one
		// must be a directory and writable.
		if ((!ComdevHelper.cIsWin32) && dirName != null && dirName.indexOf(' ') != -1)
		{
			return new WLSValidationResult(ResultType.DOMAIN_DIR_HAS_SPACE);
		}
		if (dirName == null || dirName.length() < 1)
			return new WLSValidationResult(ResultType.DOMAIN_DIR_EMPTY);
	
		File domainDir = new File(dirName);
		
		// absolute path check
		if (checkAbsolute && !domainDir.isAbsolute())
			return new WLSValidationResult(ResultType.DOMAIN_DIR_NOT_ABSOLUTE);
		
		if (!domainDir.exists()) {
			return isValidLocation(domainDir);
		} else {
			if (domainDir.exists() && !domainDir.isDirectory())
				return new WLSValidationResult(ResultType.DOMAIN_DIR_NOTDIR);

			if (domainDir.exists() && !domainDir.canWrite())
				return new WLSValidationResult(ResultType.DOMAIN_DIR_NOWRITE_PERMISSION);
		}
		
		return new WLSValidationResult();
	}
	
	public static WLSValidationResult validateNodeManagerDirectory(String dirName, 
			                                                  boolean checkAbsolute)
	{
		if ((!ComdevHelper.cIsWin32) && dirName != null && dirName.indexOf(' ') != -1)
		{
			return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_HAS_SPACE);
		}
		if (dirName == null || dirName.length() < 1)
			return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_EMPTY);
	
		File nmDir = new File(dirName);
		
		// absolute path check
		if (checkAbsolute && !nmDir.isAbsolute())
			return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_NOT_ABSOLUTE);
		
		// An existing node manager directory must be a directory and writable. A missing one goes
		// through isValidNodeManagerLocation.
		if (!nmDir.exists()) {
			return isValidNodeManagerLocation(nmDir);
		} else {
			if (nmDir.exists() && !nmDir.isDirectory())
				return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_NOTDIR);

			if (nmDir.exists() && !nmDir.canWrite())
				return new WLSValidationResult(ResultType.NODE_MANAGER_DIR_NOWRITE_PERMISSION);
		}
		
		return new WLSValidationResult();
	}

	/**
	 * Validates the domain oerwrite option passed in.
	 * @param dirName Name of the domain directory
	 * @param domainName Name of the domain
	 * @param overwrite specifies if the user wants to overwrite an existing domain
	 * @return a combination of error code and error parameter string
	 */
	public static WLSValidationResult validateDomainOverwrite(String dirName, String domainName, boolean overwrite)
	{
		// Try to get directory location
		// If folder exists, check if config.xml exists
		// If yes, return.
		// If it does not, check if folder is empty
		// If not, return non-empty directory
		File domainDir = new File(dirName);
		File loc = new File(domainDir, domainName);
		// The config file is looked for at the domain directory, then the type builder's config
		// path with config.xml appended as a string. With overwrite set, both checks are skipped
		// and the result is always OK.
		if (!overwrite && new File(loc, ConfigAspectManager.getTypeBuilder().getConfigPath() + "config.xml").exists())
		{
			return new WLSValidationResult(ResultType.DOMAIN_EXISTS);
		}
		// A directory with any content blocks creation when overwrite is off, and the result
		// carries the domain path as its parameter. A missing domain directory passes.
		if (!overwrite && !isDirectoryEmpty(loc))
		{
			return new WLSValidationResult(ResultType.NOT_EMPTY, String.valueOf(loc));
		}
		return new WLSValidationResult();
	}
	
	public static WLSValidationResult validateAppDirLocation(File loc, boolean overwrite)
	{
		return validateAppDirLocation(loc, overwrite, false);
	}
	public static WLSValidationResult validateAppDirLocation(File loc, boolean overwrite,
	                             boolean checkAbsolute)
	{
		// loc must not be null. Checks in order: a space outside Windows, existing but unwritable,
		// not absolute when asked, then existence.
		String dirName = loc.getPath();
		
		if ((!ComdevHelper.cIsWin32) && dirName.indexOf(' ') != -1)
		{
			return new WLSValidationResult(ResultType.APPLICATION_DIR_HAS_SPACE);
		}
		
		if (loc.exists() && !loc.canWrite())
		{
			return new WLSValidationResult(ResultType.APPLICATION_DIR_NOWRITE_PERMISSION);
		}
		
		// absolute path check
        if (checkAbsolute && !loc.isAbsolute())
            return new WLSValidationResult(ResultType.APPLICATION_DIR_NOT_ABSOLUTE);
        
		if (!loc.exists())
		{
		    // For a missing directory, the nearest existing ancestor must be writable and a
		    // directory. isValidLocation then applies the name rules to the missing components.
		    File dir = loc.getAbsoluteFile();
		    while (!dir.exists() && dir.getParent() != null)
		    	dir = dir.getParentFile();
		    if (!dir.canWrite())
		    	return new WLSValidationResult(ResultType.APPLICATION_DIR_NOWRITE_PERMISSION);
		    else if (!dir.isDirectory())
		        return new WLSValidationResult(ResultType.APP_DIR_NOT_DIR);
		    return isValidLocation(loc);
		}
		else if (!overwrite && !isDirectoryEmpty(loc))
		{
			// An existing non-empty directory fails only when overwrite is off, with its path as
			// the parameter.
			return new WLSValidationResult(ResultType.APP_DIR_NOT_EMPTY, String.valueOf(loc));
		}
		return new WLSValidationResult();
	}

	/**
	 * Validates the application directory passed in.
	 * @param dirName Name of the application directory
	 * @return a combination of error code and error parameter string
	 */
	// applications dir must not have space on UNIX
	public static WLSValidationResult validateApplicationDirectory(String dirName)
	{
		// Same order of checks as validateTemplateDirectory, with application result types. A
		// missing directory passes.
		if ((!ComdevHelper.cIsWin32) && dirName != null && dirName.indexOf(' ') != -1)
		{
			return new WLSValidationResult(ResultType.APPLICATION_DIR_HAS_SPACE);
		}
		
		if (dirName == null || dirName.length() < 1)
			return new WLSValidationResult(ResultType.APPLICATION_DIR_EMPTY);
			
		File appDir = new File(dirName);
		
		//if exist, check for write privileges
		if (dirName != null && appDir != null && appDir.exists() && !appDir.canWrite())
			return new WLSValidationResult(ResultType.APPLICATION_DIR_NOWRITE_PERMISSION);

		return new WLSValidationResult();
	}
	
	
	/**
	 * Returns the full path to the default domain location that is composed of 
	 * the MW_HOME directory symbol and the path to a user_projects's domains directory.
	 * @return the default path to a domain directory
	 */
	public static String getDefaultDomainDir(String domainName)
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		String dir;
		if (domainName != null && domainName.length() > 0)
		{
			// The domain name is appended after the same separator token that DEFAULT_DOMAIN_DIR
			// uses, so one substitute call resolves the whole path.
			dir = objstr.substitute(DEFAULT_DOMAIN_DIR + "$/$" + domainName);
		}
		else
		{
			dir = objstr.substitute(DEFAULT_DOMAIN_DIR);
		}
		return dir;
	}
	
	/**
	 * Returns the full path to the default applications location that is composed of 
	 * the MW_HOME directory symbol and the path to a user_projects's applications directory.
	 * @return the default path to a applications directory
	 */
	public static String getDefaultAppDir(String domainName)
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		String dir;
		if (domainName != null && domainName.length() > 0)
		{
			// Same as getDefaultDomainDir, but rooted at DEFAULT_APP_DIR.
			dir = objstr.substitute(DEFAULT_APP_DIR + "$/$" + domainName);
		}
		else
		{
			dir = objstr.substitute(DEFAULT_APP_DIR);
		}
		return dir;
	}
	
	/**
	 * Returns the full path to the default templates location that is composed of 
	 * the MW_HOME directory symbol and the path to a user_templates directory.
	 * @return the default path to a templates directory
	 */
	public static String getDefaultTemplateDir()
	{
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		// Resolved through the DOMAIN_NAMESPACE store on each call.
		return objstr.substitute(DEFAULT_TEMPLATE_DIR);
	}

	
	public static void doMDSProcessing( DomainTemplate template, ConfigTarget target)
	{

		// One MDSProcessing bound to the target location serves every application template, in
		// list order.
		MDSProcessing mds = new MDSProcessing(template, target.getLocation());

		for (ApplicationTemplate appTemplate : template.getApplicationTemplates())
		{
			mds.doMDSProcessing(appTemplate);
		}
	
	}
	
	public static void copyArchiveFile( DomainTemplate template, ConfigTarget target ) 
	{
		
		for (ApplicationTemplate appTemplate : template.getApplicationTemplates())
		{
			// Only application templates that have template properties take part. copy.apps is a
			// colon-separated list of application names, e.g. a:b names a and b.
			if (appTemplate.hasTemplateProperties())
			{
				Properties props = appTemplate.getTemplateProperties();
				String appNames = props.getProperty("copy.apps");
				String[] copyApps = (appNames != null) ? appNames.split(":") : new String[0];
				
				ConfigAspect[] apps = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
				for (ConfigAspect app: apps)
				{
					for (String copyapp: copyApps)
					{
						// Names are compared exactly, and a name listed twice is handled twice.
						if (app.getString(WLSAspectTypeMap.NAME).equals(copyapp))
						{
							String sourcePath = (String)app.getValue("SourcePath");
							String destinationPath = target.getAppLocation().getAbsolutePath();
							
							// A source that already lies under the application directory, by a
							// string prefix test, is left in place.
							if (sourcePath != null && sourcePath.startsWith(destinationPath))
							{
								s_logger.info("sourcePath: " + sourcePath + " destinationPath: " + destinationPath + " are same so will not copy file or directory");
							}
							else
							{
						        // SourcePath is set to the copied file or directory. When copy
						        // returns null, it is set to the application directory path
						        // instead.
						        File f = copy(sourcePath, destinationPath);
						        if (f != null) 
						        {
						        	destinationPath = f.getAbsolutePath();
						        }
						        
	                            if (destinationPath != null)
	                                app.setValue("SourcePath", destinationPath);
							}
						}
					}
				}
			}
		}
		
	}
	
	
	public static File copy(String sourcePath, String destinationPath)
	{
		if (sourcePath != null && destinationPath != null)
		{
			try
			{
				File fromFile = new File(sourcePath);
				File toFile = new File(destinationPath);
				
				// When the destination is an existing directory, the copy goes inside it under the
				// source's name, e.g. /src/app.ear into /apps gives /apps/app.ear.
				if(toFile.isDirectory())
	        		toFile = new File(toFile, fromFile.getName());
				
				// A plain file is copied by ConfigHelper.copyFile and that call's result is
				// returned. A directory is copied recursively. A source that is neither, such as a
				// missing path, gives null.
				if (fromFile.isFile() ) 
					return ConfigHelper.copyFile(fromFile, toFile);
				else if (fromFile.isDirectory() )
				{
					copyDirectory(fromFile, toFile);
					return toFile;
				}
			}
			catch (IOException e)
			{
				// An IOException is logged only at FINE, and the method returns null.
				s_logger.log( Level.FINE, "copy failed", e );
			}
		}
		return null;
	}

	
    public static void copyDirectory(File from, File to) 
    	throws IOException 
    {
		// Recursive copy: a missing target directory is created with mkdirs, and each file is
		// copied with ConfigHelper.copyFile to the matching path.
		if (from.isDirectory()) 
		{
		    if (!to.exists()) 
		    {
		    	to.mkdirs();
		    }

		    String[] files = from.list();

		    for (String file: files) 
		    {
		    	copyDirectory(new File(from, file), new File(to, file));
		    }
		} 
		else 
		{
		    ConfigHelper.copyFile(from, to);
		}
    }
    
    public static Properties getConfigProperties( String configPropDir )
    	throws IOException
    {
    	// The directory must be non-empty and must exist, else a FileNotFoundException is thrown.
    	// A missing config.properties inside it also raises FileNotFoundException, from
    	// FileInputStream.
    	if (configPropDir != null && !configPropDir.equals("")) 
    	{
    		File configPropDirFile = new File(configPropDir);
    		if (configPropDirFile.exists()) 
    		{
    			Properties configProperties = new Properties();
    			
    			FileInputStream fis = null;
    			
    			try
    			{
    				fis = new FileInputStream(new File(configPropDirFile, CONFIG_PROP));
    				// The stream is closed in finally, and close errors are ignored.
    				configProperties.load(fis);
    			}
    			finally
    			{
    				try
    				{
    					if (fis != null)
    						fis.close();
    				}
    				catch (IOException ioe)
    				{
    				}
    			}
    			
    			return configProperties;
    		} 
    		else 
    		{
    			throw new FileNotFoundException("configPropDir directory did not exist.");
    		}
    	} 
    	else 
    	{
    		throw new FileNotFoundException("configPropDir directory null or empty string.");
    	}
    	
    }

    public static SecurityContext buildSecurityContext(Template template, 
					         ConfigTarget target, 
	                                         boolean extension,
	                                         String scratchDir)
											 throws Exception
    {
        DomainTemplate domTemplate = (DomainTemplate)template;
        
        SecurityContext.PersistenceType type =
            		SecurityContext.PersistenceType.UNKNOWN;
        
        // Domain location and name both come from the target location, e.g. /u01/domains/base
        // gives the name base.
        String domLocation = target.getLocation().getAbsolutePath();
        String domName     = target.getLocation().getName();

		JdbcDataInfo opssDSinfo = null;
		JdbcDataInfo auditDSinfo = null;

        // The persistence type is UNKNOWN when a type 4 target already has initialised config
        // security, or when the template has no jps config but the domain already holds
        // config/fmwconfig/jps-config.xml. In every other case findProfileType decides.
        if (ConfigSecurityHelper.isJpsConfigPresent(template))
        {
            if ((target.getType() == 4)
                && (template.getConfigSecurity().getInitialised()))
            {
                // OPSS is already initialised for the reconfigured domain

                type = SecurityContext.PersistenceType.UNKNOWN;
            }
            else
            {
                type = findProfileType(template);
            }
        }
        else
        {
            // Check whether jps-config.xml exists under config/fmwconfig
            // Yes => no need to initialize OPSS
            // No  => determine the persistence type from the profile
            
            File jps = new File(domLocation +
                                        File.separator +
                                        "config/fmwconfig/jps-config.xml");
                    
            if (!jps.exists())
		    {
                type = findProfileType(template);
            }
            else
                type = SecurityContext.PersistenceType.UNKNOWN;
        }
        
		// The chosen type is recorded on the template's config security through mapPersistenceType
		// before any JDBC lookup.
		template.getConfigSecurity().setPersistenceType(WLSGeneratorHelper.mapPersistenceType(type));
		
		if (template.getConfigSecurity() != null && template.getConfigSecurity().getPersistenceType() != null)
			s_logger.fine("The persistence type for the OPSS is --"+template.getConfigSecurity().getPersistenceType().toString());
		
        // JDBC data for opss-data-source and opss-audit-DBDS is fetched only for DATABASE or
        // UNKNOWN, after resetting the shared JdbcConfigurationService. FILE leaves every map
        // empty.
        if (type != null &&
                (type == SecurityContext.PersistenceType.DATABASE ||
                 type == SecurityContext.PersistenceType.UNKNOWN))
        {
            JdbcConfigurationService jdbc = JdbcConfigurationService.getInstance();
            jdbc.reset();
            opssDSinfo = jdbc.getJdbcDataInfo("opss-data-source");
            auditDSinfo = jdbc.getJdbcDataInfo("opss-audit-DBDS");
        }

		// The maps are keyed by data source name and passed to SecurityContextImpl. A source
		// without info is absent from every map.
		Map<String,String> jdbcUrlMap       = new HashMap<String,String>();
		Map<String,Properties> propMap      = new HashMap<String,Properties>();
		Map<String,String> driverNameMap    = new HashMap<String,String>();
		Map<String,String> jndiNameMap      = new HashMap<String,String>();
		Map<String,char[]> jdbcPasswordMap  = new HashMap<String,char[]>();

		if (opssDSinfo != null)
		{
			jdbcUrlMap.put("opss-data-source", opssDSinfo.getUrl());
            propMap.put("opss-data-source", WLSGeneratorHelper.filterJdbcProperties(opssDSinfo.getProperties()));
			driverNameMap.put("opss-data-source", opssDSinfo.getDriver());
			jndiNameMap.put("opss-data-source", opssDSinfo.getJndiName());
			
			// The password is handed on as a char array, or as null when the info has none.
			char[] pw = (opssDSinfo.getPassword() != null) ?
                                           opssDSinfo.getPassword().toCharArray() :
                                           null;
			jdbcPasswordMap.put("opss-data-source", pw);
		}

		if (auditDSinfo != null)
		{
			jdbcUrlMap.put("opss-audit-DBDS", auditDSinfo.getUrl());
            propMap.put("opss-audit-DBDS", WLSGeneratorHelper.filterJdbcProperties(auditDSinfo.getProperties()));
			driverNameMap.put("opss-audit-DBDS", auditDSinfo.getDriver());
			jndiNameMap.put("opss-audit-DBDS", auditDSinfo.getJndiName());
			
			char[] pw = (auditDSinfo.getPassword() != null) ?
                                           auditDSinfo.getPassword().toCharArray() :
                                           null;
			jdbcPasswordMap.put("opss-audit-DBDS", pw);
		}

        // The reconfiguration flag is true only for a type 4 target. The shared secret store and
        // its password come from the template.
        SecurityContextImpl ctx = new SecurityContextImpl(
						domLocation,
                                                domName,
                                                jdbcUrlMap,
                                                jndiNameMap,
                                                driverNameMap,
                                                jdbcPasswordMap,
												propMap,
                                                type, 
                                                SecurityContext.Platform.WLS,
                                                scratchDir,
                                                (target.getType() == 4),
                                                domTemplate.getSharedSecretStore(),
                                                domTemplate.getSecretStorePassword(),
                                                extension);
        
        return (SecurityContext)ctx;
    }

	/**
	 * Filter out the password properties. The password is normally not needed for oracle-security
	 * so we filter it out
	 * @param prop
	 * @return
	 */
	private static Properties filterJdbcProperties(Properties prop)
	{
		// null passes straight through. Otherwise a new Properties is returned without any key
		// containing password, compared case-sensitively, e.g. javax.net.password is dropped but
		// Password is kept.
		if ( prop == null )
			return prop;

		Properties properties = new Properties();
		for( Map.Entry<Object, Object> keys : prop.entrySet() )
		{
		    if ( (keys.getKey() != null) && keys.getKey().toString().indexOf("password") == -1 )
		    {
			properties.setProperty(keys.getKey().toString(), keys.getValue().toString());
		    }
		}
	        return properties;
	}
        
        /**
         * Determines the OPSS persistence type. File mode is used if the
         * use.opss.file.mode system property is true or the topology profile
         * is compact; otherwise database mode is used.
         * 
         * @param template
         */
    private static SecurityContext.PersistenceType findProfileType(Template template) {
        // Boolean.valueOf accepts true in any case, so TRUE also forces FILE.
        String fileMode = System.getProperty("use.opss.file.mode");
        if (fileMode != null && Boolean.valueOf(fileMode)) {
            return SecurityContext.PersistenceType.FILE;
        }

        // Only a COMPACT profile gives FILE. EXPANDED, any other value, a null profile or no
        // config groups all give DATABASE, so the result is never null.
        SecurityContext.PersistenceType type = null;
        if (template.getConfigGroups() != null) {
            String profile = template.getConfigGroups().getTopologyProfile();
            if (profile != null && profile.equals(TopologyProfileType.COMPACT.toString())) {
                type = SecurityContext.PersistenceType.FILE;
            } else if (profile != null && profile.equals(TopologyProfileType.EXPANDED.toString())) {
                type = SecurityContext.PersistenceType.DATABASE;
            } else {
                type = SecurityContext.PersistenceType.DATABASE;
            }
        } else {
            type = SecurityContext.PersistenceType.DATABASE;
        }
        return type;
    }

    /**
     * Builds the OWSM context. The persistence type is file for a compact
     * topology profile and database otherwise.
     * 
     * @param template
     */
    public static OwsmContext buildOwsmContext(Template template, ConfigTarget target) throws Exception {
        DomainTemplate domTemplate = (DomainTemplate) template;

        String domLocation = target.getLocation().getAbsolutePath();
        String domName = target.getLocation().getName();
        OwsmContext.PersistenceType type;

        JdbcDataInfo owsmDSinfo = null;
        // Only the EXPANDED profile loads JDBC data for mds-owsm. The other DATABASE cases pass a
        // null URL, driver and properties.
        if (domTemplate.getConfigGroups() != null) {
            String profile = domTemplate.getConfigGroups().getTopologyProfile();
            if (profile != null && profile.equals(TopologyProfileType.COMPACT.toString())) {
                type = OwsmContext.PersistenceType.FILE;
            } else if (profile != null && profile.equals(TopologyProfileType.EXPANDED.toString())) {
                type = OwsmContext.PersistenceType.DATABASE;
                JdbcConfigurationService jdbc = JdbcConfigurationService.getInstance();
                jdbc.reset();
                owsmDSinfo = jdbc.getJdbcDataInfo("mds-owsm");
            } else {
                type = OwsmContext.PersistenceType.DATABASE;
            }
        } else {
            type = OwsmContext.PersistenceType.DATABASE;
        }

        String fileStore = null;
        // For FILE, the JMS file store named mds-owsm is targeted at the admin server, and its
        // directory is resolved under the domain, e.g. domain C:\d with directory stores/owsm
        // gives C:/d/stores/owsm before StringUtil.normalize. Without that store, fileStore stays
        // null.
        if (type == OwsmContext.PersistenceType.FILE) {
            ConfigAspect store = DomainHelper.getAspectByName(template.getDomainConfig(), "mds-owsm",
                    new String[] { WLSAspectTypeMap.JMS_FILESTORE });
            if (store != null) {
                ConfigAspect adminServer = template.getAdminServer();
                if (adminServer != null) {
                    store.setString(WLSAspectTypeMap.TARGETS, adminServer
                            .getString(WLSAspectTypeMap.NAME));
                }
                String dir = target.getLocation().getAbsolutePath() + "/"
                        + store.getString(WLSAspectTypeMap.DIRECTORY);
                dir = dir.replace('\\', '/');
                fileStore = StringUtil.normalize(dir);
            }
        }

        String url = null;
        String driverName = null;
        java.util.Properties prop = null;
        if (owsmDSinfo != null) {
            url = owsmDSinfo.getUrl();
            driverName = owsmDSinfo.getDriver();
            prop = owsmDSinfo.getProperties();
        }

        // The reconfiguration flag is true only for a type 4 target.
        OwsmContext ctx = new OwsmContextImpl(domLocation, domName, url, driverName, prop, type,
                OwsmContext.Platform.WLS, (target.getType() == 4), fileStore);

        return ctx;
    }
    
	public static File getScratchLocation(ConfigTarget target)
    {
        String domLocation = target.getLocation().getAbsolutePath();
        
        // Example: /u01/domains/base gives /u01/domains/base/scratch.
        return new File(domLocation + File.separator + "scratch");	
    }

	static String getInstallDir(IObjectStore objstr)
	{
		// Reads WL_HOME from whichever store is passed in.
		return objstr.getString("WL_HOME");
	}
	
	/**
	 * Maps the security persistence type
	 * @param type
	 * @return
	 */
	public static PersistenceTypeType.Enum mapPersistenceType (SecurityContext.PersistenceType type)
	{
		// null, and any value other than FILE or DATABASE, map to UNKNOWN.
		if (type == null) {
		      return PersistenceTypeType.UNKNOWN;
		    }

		    if (SecurityContext.PersistenceType.FILE == type) {
		      return PersistenceTypeType.FILE;
		    }

		    if (SecurityContext.PersistenceType.DATABASE == type) {
		      return PersistenceTypeType.DATABASE;
		    }

		return PersistenceTypeType.UNKNOWN;
	}

}
