package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigMappingException;
import com.oracle.cie.domain.ConfigMappingHelper;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import java.io.File;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs configuration-script commands against templates and domains registered under script ids.
 * One of them is the current template, and the per-template caches and options are reset whenever
 * the current template changes.
 */
public class ScriptExecutor implements ScriptConstants {
    public static final String DEFAULT_SCRIPT_NAME = "configscript.txt";
    public static final String CREATE_DOMAIN = "creating a domain";
    public static final String CREATE_DOMAIN_OPTIONS[] = {
            "AppDir", 
            "JavaHome", 
            "ServerStartMode", 
            "OverwriteDomain", 
            "BackupFiles", 
            "CloneObject", 
            "DomainName", 
            "Managed", 
            "ValidateURL", 
            "AutoAdjustSubDeploymentTarget", 
            "NodeManagerType", 
            "NodeManagerHome", 
            "FlexClone", 
            "AdminDomain", 
            "UseSampleDatabase"
    };
    public static final String UPDATE_DOMAIN = "updating a domain";
    public static final String UPDATE_DOMAIN_OPTIONS[] = {
            "AppDir", 
            "ReplaceDuplicates", 
            "AllowCasualUpdate", 
            "BackupFiles", 
            "CloneObject", 
            "ValidateURL", 
            "AutoAdjustSubDeploymentTarget", 
            "UseSampleDatabase", 
            "NodeManagerHome", 
            "NodeManagerType", 
            "NodeManagerUpgradeType", 
            "OldNodeManagerHome", 
            "NodeManagerUpgradeOverwriteDefault"
    };
    public static final String CREATE_DOMAIN_TEMPLATE = "creating a domain template";
    public static final String CREATE_DOMAIN_TEMPLATE_OPTIONS[] = {
            "TemplateType", 
            "Managed", 
            "AutoAdjustSubDeploymentTarget"
    };
    public static final String CREATE_APP_TEMPLATE = "creating an app/svc template";
    public static final String CREATE_APP_TEMPLATE_OPTIONS[] = {
            "TemplateType", 
            "AutoAdjustSubDeploymentTarget"
    };
    public static final String APP_SUB_TYPES[] = {
            "webapp", 
            "ejb", 
            "webservice", 
            "connectorComponent", 
            "applicationConfiguration"
    };
    /**
     * Integer.getInteger falls back to 2048 when the property is missing or not a number.
     */
    private static final int DOWNLOAD_SIZE = Integer.getInteger("com.oracle.cie.online.download.size", 2048).intValue();
    /**
     * The sentinels are negative so they can never equal a real index. The element and subelement
     * constants share the same values.
     */
    public static final int SUBELEMENT_NOT_FOUND = -1;
    public static final int ALL_SUBELEMENTS = -2;
    public static final int ELEMENT_NOT_FOUND = -1;
    public static final int ALL_ELEMENTS = -2;
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
    private static HashMap<String, String> cNameMap;
    private static Map<String, String[]> cOptionMap;
    private static String _clusterName;
    private static HashSet<String> _appSuffixes;
    private Map<String, Object> _templates = new HashMap<>();
    private DomainTemplate _currTemplate;
    private Map<String, TableEditOperation> _operations = new HashMap<>();
    /**
     * Records where a scripted object lives, as an edit operation plus a row. The row is the only
     * field that can change after construction.
     */
    private class ObjectsCachedInfo
    {
      TableEditOperation _operation;
      int _row;
      String _type;
      String _name;
      String _realTypeName;

      private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name)
      {
        _operation = operation;
        _type = type;
        _row = row;
        _name = name;
      }

      /**
       * The real type name stays null when the shorter constructor is used.
       */
      private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName) {
        this(operation, row, type, name);
        _realTypeName = realTypeName;
      }
      public TableEditOperation getOperation() { return _operation; }

      public String getType()
      {
        return _type;
      }

      public int getRow() {
        return _row;
      }

      public String getName() {
        return _name;
      }

      public String getRealTypeName() {
        return _realTypeName;
      }

      public void setRow(int row) {
        _row = row;
      }
    }

    /**
     * Cleared together with the operations cache whenever the current template changes.
     */
    private HashMap<String, ObjectsCachedInfo>  _objects = new HashMap<>();
    private HashMap<String, String> _options;
    private PrintWriter _writer = new PrintWriter(System.out, true);
    private boolean _appTemplateAdded;
    private TemplateSelectionTarget _tmplSelTarget;
    private boolean _isEmbeddedScript;
    private boolean _allowCreateAndDelete;
    private String _proxyServerName;
    private AssignmentInfo serviceAssignmentInfo = new AssignmentInfo();
    private ArrayList<Exception> _exceptions;
    private File _domainPropertiesFile;
    private String _domainFormat;
    protected Collection<File> _generatedFiles = new HashSet<>();
    protected Collection<File> _domainDirectories = new HashSet<>();
    private Logger _offlineLogger = null;
    private IObjectStore _useObjectStore = null;

    private File _domainLoc = null;

    /**
     * These setters are called on the class, so they are not tied to this instance. The template
     * constructors do not chain here and do not set them.
     */
    public ScriptExecutor() {
        ConfigOptions.setTurnOnListValueValidation(true);
        ConfigOptions.setOutOfOrderDelegateUpdate(true);
        ConfigOptions.setDeferEmbeddedScriptExecution(true);
        ConfigOptions.setFakeDeploymentsOnServersWhenTargetToCluster(false);
        ConfigOptions.setScriptMode(true);
    }

    public ScriptExecutor(DomainTemplate template)
    {
        setDomainTemplate(template);
    }

    public ScriptExecutor(DomainTemplate template, boolean allowCreateAndDelete) {
        this(template);
        _allowCreateAndDelete = allowCreateAndDelete;
    }

    public Map<String, Object> getTemplates() {
        return _templates;
    }

    public void setOutputWriter(PrintWriter writer)
    {
        _writer = writer;
    }

    public PrintWriter getOutputWriter() {
        return _writer;
    }

    /**
     * Registers the template under the fixed id "myTemplate", replacing any earlier entry with
     * that id. It also marks the script as embedded and resets the caches and options.
     */
    public void setDomainTemplate(DomainTemplate domainTemplate) {
        _isEmbeddedScript = true;

        _templates.put("myTemplate", domainTemplate);
        _currTemplate = domainTemplate;
        _proxyServerName = getProxyServerName(_currTemplate);
        clearOperationsCache();
        _objects.clear();
        if (_options != null) {
            _options.clear();
        }
    }

    public DomainTemplate getCurrentDomainTemplate() {
        return _currTemplate;
    }

    /**
     * domainFormat must not be null. "template" (any case) reads a template jar, and any other
     * value reads a domain directory. On success the id becomes current, and the options are
     * cleared, so options set earlier apply to this read only.
     */
    public void readTemplate(String id, String loc, String domainFormat)
            throws ScriptException
    {
         _domainFormat = domainFormat.toLowerCase();
        String msg = "read " + _domainFormat + " from \"" + loc + '"';
        output(msg, true);
        checkExistedID(id, msg);
        DomainTemplate template = null;
        List<TemplateInfoHolder> selectedTemplates = null;
        try
        {
            File domainFile = new File(loc);

            if (_domainFormat.equals("template")) {
               GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
                TemplateInfoHolder infoHolder = null;
                infoHolder = cat.getTemplate(domainFile);
                boolean noDependencyCheckFlag = false;
                // A missing option counts as false, and Boolean.valueOf treats any value other
                // than "true" (any case) as false.
                if(_options != null)
                	noDependencyCheckFlag = _options.get("NoDependencyCheck")!=null?Boolean.valueOf(_options.get("NoDependencyCheck")).booleanValue():false;
                
                // A template the catalog does not know is loaded directly from the jar, and no
                // prerequisite check is done for it.
                if (infoHolder == null){
                    try
                    {
                        infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
                    } catch (TemplateInfoHolderException ex) {
                        throw new ScriptException(ex.getMessage(), ex);
                    }
                } else{
                	if(!noDependencyCheckFlag){
                		_tmplSelTarget = new TemplateSelectionTarget(cat, null);
                		try {
                			//checking for prerequisite templates
                			_tmplSelTarget.selectWithPrerequisites(infoHolder, true);
                			selectedTemplates =_tmplSelTarget.getOrderedSelection();
                			// The selection must contain exactly the template itself. Anything
                			// else means prerequisites would have to be selected too, so the read
                			// is refused with a numbered list. For example, two prerequisites give
                			// three entries, and the entry for this template shows only its
                			// number.
                			if ((selectedTemplates.isEmpty()) ||(selectedTemplates.size() > 1) || !((selectedTemplates.get(0)).equals(infoHolder))) {
                				// Drop the selection target so a refused selection is not kept for
                				// later commands.
                				_tmplSelTarget = null;
                				StringBuffer errorMsg = new StringBuffer();
                				int i=0;
                				errorMsg.append(MessageFormat.format(
                						ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                						"ScriptExecutor.readTemplate.prerequisite.error.text"), domainFile));
                				for(TemplateInfoHolder templateInfoHolder :selectedTemplates)
                				{
                					File locn = templateInfoHolder.getLocation();
                					errorMsg.append("\n" + (++i) + ")");
                					if(!(locn.equals(domainFile)))
                						errorMsg.append(locn);

                				}
                				errorMsg.append("\n");
                				errorMsg.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                						"ScriptExecutor.readTemplate.override.prerequisite.text"));
                				s_logger.severe(errorMsg.toString());
                				throw new ScriptException(errorMsg.toString());
                			}
                		} catch (DependencyException ex) {
                			StringBuffer error = new StringBuffer(MessageFormat.format(
                					ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                					"ScriptExecutor.readTemplate.error.text"), domainFile));
                			error.append("\n");
                			error.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            						"ScriptExecutor.readTemplate.override.prerequisite.text"));
                			s_logger.severe(error.toString());
                			throw new ScriptException(error.toString(),ex);
                		}
                	}
                }

                template = WLSTemplateBuilder.buildDomainTemplate(infoHolder, true);
            }
            else {
                // Only directory reads set the domain location. A template read keeps the previous
                // value, and the front-end host methods use it as their target.
                _domainLoc = domainFile;
                if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(domainFile))
                {
                    // The message depends on the cause: there is no config/config.xml at all, or
                    // the domain exists but is older than the minimum supported version.
                    throw new ScriptException(!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainFile) ? "The domain directory must exist and contain config/config.xml" : "The domain to be read must be a directory containing a valid domain of version " + DomainConstants.MIN_SUPPORTED_DOMAIN_VERSION + " or up");
                }

                template = WLSTemplateBuilder.buildNewDomainTemplate(domainFile);
                // When the wizard parameter is absent, Boolean.valueOf(null) gives false.
                template.setWasTemplateJar(Boolean.valueOf(getWizardParamString("-pack_all_files")));

                SecurityInfo si = SecurityHelper.parseSecurityFromDir(
                        template.getLocation());
                // When the directory has no security settings, the defaults are used.
                if (si == null)
                {
                    si = SecurityHelper.parseDefaultSecurityInfo();
                }
                template.setSecurityInfo(si);
            }
        }
        catch (Exception e) {
            // On failure the template map and the current template stay unchanged. A
            // ScriptException is rethrown as is, and anything else is wrapped.
            output("fail: " + msg + "\n" + e.getMessage(), false);
            s_logger.log(Level.SEVERE, msg, e);

            if ((e instanceof ScriptException)) {
                throw ((ScriptException)e);
            }

            throw new ScriptException(e);
        }

        _templates.put(id, template);
        _currTemplate = template;
        getAdminServer(_currTemplate);
        clearOperationsCache();
        _objects.clear();
        if (_options != null) {
            _options.clear();
        }
        output("succeed: " + msg, false);
    }

    /**
     * The reconfiguration generator must run first. The template is then taken from the domain
     * object store, where it is expected under "TEMPLATE".
     */
    public void readDomainForUpgrade(String id, String loc, Properties props)
            throws ScriptException {
        _domainFormat = "Reconfiguration".toLowerCase();
        String msg = "read domain from \"" + loc + "\" for upgrade";
        output(msg, true);
        checkExistedID(id, msg);
        DomainTemplate template;
        try
        {
            File domainFile = new File(loc);

            if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(
                    domainFile))
            {
                throw new ScriptException("The domain directory must exist and contain config/config.xml");
            }

            AbstractGenerator generator = ConfigManager.getReconfigurationHelper().createReconfigurator(
                    domainFile, props);

            runGenerator(generator);

            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            template = (DomainTemplate)objstr.retrieveObject("TEMPLATE");
        }
        catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, msg, e);

            if ((e instanceof ScriptException)) {
                throw ((ScriptException)e);
            }

            throw new ScriptException(e);
        }

        _templates.put(id, template);
        _currTemplate = template;
        getAdminServer(_currTemplate);
        clearOperationsCache();
        _objects.clear();
        if (_options != null) {
            _options.clear();
        }
        output("succeed: " + msg, false);
    }


    /**
     * The type is matched case-insensitively: plain, ssl and default map to PLAIN_URL, SSL_URL and
     * DEFAULT_URL. Null is returned when no mapping helper is available.
     */
    public String getFEHostURL(String type)throws ScriptException{
    	if(_currTemplate == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    	}
    	if(type == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.type.null.text"));
    	}else if(type.equalsIgnoreCase("plain")){
    		type = "PLAIN_URL";
    	}else if(type.equalsIgnoreCase("ssl")){
    		type = "SSL_URL";
    	}else if(type.equalsIgnoreCase("default")){
    		type = "DEFAULT_URL";
    	}else{
    		throw new ScriptException(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.type.invalid.text)"), type));
    	}
    	
    	// The target location is the last domain directory read, or null if none has been read.
    	DomainTarget target = new DomainTarget();
    	target.setLocation(_domainLoc);
    	ConfigMappingHelper configMappingHelper = ConfigManager.getTemplateBuilder().getConfigMappingHelper(_currTemplate,target);
    	String url = null;
    	if(configMappingHelper!=null){
    		try {
				url = configMappingHelper.getFEHostURL(type);
			} catch (ConfigMappingException cme) {
				throw new ScriptException(cme);
			}
    	}
    	return url;
    }
    
    public void deleteFEHost()throws ScriptException{
    	if(_currTemplate == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    	}
    	DomainTarget target = new DomainTarget();
    	target.setLocation(_domainLoc);
    	ConfigMappingHelper configMappingHelper = ConfigManager.getTemplateBuilder().getConfigMappingHelper(_currTemplate,target);
    	if(configMappingHelper!=null){
    		configMappingHelper.deleteFEHost();
    	}
    	
    }
    

    
    /**
     * The plain address is always required. The SSL address is required only when SSL is the
     * default. Arguments are checked before the current template is.
     */
    public void setFEHostURL(String plainAddress, String sslAddress, boolean isPlainDefault)throws ScriptException{
    	if(plainAddress == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            		"ScriptExecutor.setFEHost.validation.plain.url.null.text"));
    	}
    	if(isPlainDefault == false && sslAddress == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            		"ScriptExecutor.setFEHost.validation.ssl.url.null.text"));
    	}
    	if(_currTemplate == null){
    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    	}
    	
    	DomainTarget target = new DomainTarget();
    	target.setLocation(_domainLoc);
    	
    	ConfigMappingHelper configMappingHelper = ConfigManager.getTemplateBuilder().getConfigMappingHelper(_currTemplate,target);
    	if(configMappingHelper!=null){
    		try{
    			// The calls run in this order. A bad SSL address is rejected only after PLAIN_URL
    			// has already been set.
    			configMappingHelper.setFEHostURL("PLAIN_URL", validateURL(plainAddress));
    			configMappingHelper.setFEHostURL("SSL_URL", validateURL(sslAddress));
    			configMappingHelper.setFEHostURL("DEFAULT_URL", (isPlainDefault==true? plainAddress:sslAddress));
			} catch (ConfigMappingException cme) {
				throw new ScriptException(cme);
			}
    	}
    }
    
    private String validateURL(String url)throws ScriptException{
    	if( url != null && !("".equals(url))){
    		try{
	    		new URL(url);
	    	}catch(MalformedURLException e){
				throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
	            		"ScriptExecutor.setFEHost.validation.url.invalid.text"));
			}
	    	String[] splitStrings = url.split("://");
	    	String host = null;
			try{
	    		host = splitStrings[1];
	    	}catch(ArrayIndexOutOfBoundsException aobe){
	    		throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
	            		"ScriptExecutor.setFEHost.validation.url.invalid.text"));
	    	}
	    	
	    	//count the number of ':' in the url
	    	int count = ConfigHelper.countSimilarCharacter(url, ':');
	    	
	    	//check hostname:port
	    	String err = null;
	    	
	    	if(host.indexOf(':') != -1){
	    		if(count == 1){
	    			err = StringUtil.validateHostAndPort(host, false);
	    		}else{
	    			// With several colons, a failed host:port check is retried as a bare host so
	    			// that an IPv6 literal can pass.
	    			err = StringUtil.validateHostAndPort(host, false);
		    		if(err != null){//check for an ipv6 address
		    			err = StringUtil.validateHost(host, false);
		    		}
	    		}
	    	}else{
	    		//check for a plain host name
	    		err = StringUtil.validateHost(host, false);
	    	}
	    	if (err != null){
	    		// The validator returns a resource key. Its text is then used as the key of the
	    		// published message.
	    		String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
	    		throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, messageKey, new Object[0]).getFullMessage());
	    	}
    	}
    	return url;
    }

    /**
     * Only the id is removed. The current template stays current even when its own id is closed.
     */
    public void closeTemplate(String id)
            throws ScriptException
    {
        String msg = "close template";
        output(msg, true);
        checkNonExistedID(id, msg);
        _templates.remove(id);
        output("succeed: " + msg, false);
    }
}
