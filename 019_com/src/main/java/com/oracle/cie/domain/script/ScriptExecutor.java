/*
 * Executes the steps of a configuration script against domain templates. It reads a template jar
 * or a domain directory under a caller-chosen id, and lets script calls create, clone, find,
 * delete and edit configuration objects or assign applications and services. It then writes a
 * domain or a template, or updates a domain, by running a generator on its own thread. Objects are
 * reached through table edit operations cached per schema path, and each script id remembers its
 * operation and row. Options set on a template id are stored and checked per task at write time. A
 * read must come first, because it sets the current template and clears cached operations, ids and
 * options.
 */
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
import com.oracle.cie.domain.TypeRelationship;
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
import com.oracle.cie.common.cleanup.CleanupTaskManager;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.CoherenceHelper;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.xml.template.TemplateType;
import java.io.IOException;
import java.util.Arrays;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.ShadowTableCachedConnectionParams;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCDataLoader;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.script.jython.ShadowTableConnectionWrapper;
import com.oracle.cie.domain.startup.StartupConfigException;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.xml.security.UserType;
import org.python.core.PyDictionary;
import org.python.core.PyObject;
import com.oracle.cie.common.NVPair;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import java.io.FileInputStream;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.domain.MacroRuleProcessorHelper;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.gui.SelectedState;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.wizard.domain.gui.tasks.StringSubsFileBuilderGUITask;
import java.beans.PropertyVetoException;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import javax.swing.DefaultListModel;
import com.oracle.cie.domain.ClusterFrontendValidator;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.online.Artifact;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;
import java.io.FileOutputStream;
import javax.management.ObjectInstance;

public class ScriptExecutor implements ScriptConstants {
    public static final String DEFAULT_SCRIPT_NAME = "configscript.txt";
    /**
     * These task strings name the four write tasks. buildOptionMap keys cOptionMap with the same
     * text, and checkOptions quotes it in its error, for example that option X is not valid for
     * creating a domain.
     */
    public static final String CREATE_DOMAIN = "creating a domain";
    /**
     * Options a script may set before writeDomain. checkOptions compares every key stored in
     * _options against this list, so a stored option missing here makes writeDomain fail. Options
     * that processOptions applies and returns from early, such as CloneObject, never reach
     * _options and so never meet this check.
     */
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
    /**
     * Options accepted by updateDomain and addTemplate, which both call checkOptions with the
     * updating-a-domain task. The NodeManager entries here feed saveNodeManagerOptions, including
     * its upgrade branch.
     */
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
    /**
     * Options for writeTemplate when TemplateType is domain or absent. getTemplateType reads
     * TemplateType, so it appears in this list as well as in the application list below.
     */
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
    /**
     * Middle path levels tried in turn by doAppAssignmentByName when a source name has only two
     * parts. Each is passed through getNameMapping before it is matched against tree keys.
     */
    public static final String APP_SUB_TYPES[] = {
            "webapp", 
            "ejb", 
            "webservice", 
            "connectorComponent", 
            "applicationConfiguration"
    };
    /**
     * Chunk size in bytes for the online writeTemplate download, taken from the system property
     * with a default of 2048. Each download call asks for at most this many bytes.
     */
    private static final int DOWNLOAD_SIZE = Integer.getInteger("com.oracle.cie.online.download.size", 2048).intValue();
    /**
     * Sentinel indexes in the Object arrays built by findNestedElement and findElementForLs. A
     * value of -1 means no element matched, and the finders throw rather than return it. A value
     * of -2 means the name was all and every element is meant.
     */
    public static final int SUBELEMENT_NOT_FOUND = -1;
    public static final int ALL_SUBELEMENTS = -2;
    public static final int ELEMENT_NOT_FOUND = -1;
    public static final int ALL_ELEMENTS = -2;
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
    // for name mapping for property "names"
    private static HashMap<String, String> cNameMap;
    // map impl name -like "creating a domain" to correct option list
    private static Map<String, String[]> cOptionMap;
    /**
     * Cluster name recorded by setProxyServer and read by processAppAssignmentByName to build the
     * proxy application name. Because the field is static, it is shared by every ScriptExecutor in
     * the JVM.
     */
    private static String _clusterName;
    /**
     * Lazily built set of the four-character suffixes that parseAppSourceName checks.
     */
    private static HashSet<String> _appSuffixes;
    /** Template id to template object */
    private Map<String, Object> _templates = new HashMap<>();
    /**
     * Template that object lookups, assignments and option side effects act on. It is set by
     * readTemplate, readDomainForUpgrade, setDomainTemplate and reset, while writeDomain and
     * updateDomain use the template named by their id argument.
     */
    private DomainTemplate _currTemplate;
    /**
     * Operations keyed by schema path. createOperation builds a new operation on every lookup and
     * replaces the entry after disposing the old entry's listeners; both clear methods dispose
     * listeners before dropping entries.
     */
    private Map<String, TableEditOperation> _operations = new HashMap<>();
    /**
     * Remembers where a script id's object lives: the operation, the object's row in that
     * operation's table, and the type and name that getOperation needs to rebuild the operation
     * later. The row is mutable because delete shifts the rows of later objects on the same path.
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
     * Script id to cached location. create, clone, create4SubTypeObject and find add entries, and
     * delete removes them. Every template read or reset clears the map, so ids do not survive a
     * readTemplate.
     */
    private HashMap<String, ObjectsCachedInfo>  _objects = new HashMap<>();
    /* The passed-in arguments for the options */
    private HashMap<String, String> _options;
    /**
     * Destination for the progress dots and the before and after step lines. It defaults to
     * standard output with auto-flush, and output skips it while _isEmbeddedScript is set.
     */
    private PrintWriter _writer = new PrintWriter(System.out, true);
    /**
     * Set by addTemplate and consumed by updateDomain, which then reloads the domain from disk and
     * resets the flag.
     */
    private boolean _appTemplateAdded;
    /**
     * Selection state shared by readTemplate and successive addTemplate calls, so that later
     * additions are checked against what was already selected. updateDomain resets it to null.
     */
    private TemplateSelectionTarget _tmplSelTarget;
    // whether currently in embedded script
    private boolean _isEmbeddedScript;
    // whether allow app/svc delete inside embedded script
    private boolean _allowCreateAndDelete;
    /**
     * First proxy server name of the current template, or the one last set through setProxyServer.
     * getDestinationTree reads it for %ProxyServer%, and lsa and getAttr read it for a cluster's
     * ProxyServer.
     */
    private String _proxyServerName;
    /**
     * Reused for every processAssignmentByName call. setOriginalInfo overwrites its input before
     * ServiceAssignmentDispatcher.dispatch fills in the mapped source and destination.
     */
    private AssignmentInfo serviceAssignmentInfo = new AssignmentInfo();
    /**
     * Created lazily by addException, so getExceptions returns null when nothing was added.
     */
    private ArrayList<Exception> _exceptions;
    /**
     * domain.properties file created when the Managed option is processed. writeTemplate fills it
     * with string-substitution properties and deletes it in its finally block.
     */
    private File _domainPropertiesFile;
    /**
     * Lower-cased read format such as template or domain. writeTemplate checks it for jar
     * extraction, updateDomain checks it for the reconfiguration target type, and processOptions
     * checks it for the Managed option.
     */
    private String _domainFormat;
    // track generated files
    /* Generated files */
    protected Collection<File> _generatedFiles = new HashSet<>();
    /**
     * Domain locations written by writeDomain, added after validation passes and before generation
     * runs.
     */
    protected Collection<File> _domainDirectories = new HashSet<>();
    private Logger _offlineLogger = null;
    /**
     * Object store used by writeDomain, getObjectStore and the keystore methods. When it is null,
     * getObjectStore falls back to the domain namespace store, and several methods assign that
     * store here themselves.
     */
    private IObjectStore _useObjectStore = null;

    /**
     * Domain directory from the last readTemplate of a non-template format. The front-end host
     * methods pass it as the DomainTarget location, and it stays null after reading a template
     * jar.
     */
    private File _domainLoc = null;

    /**
     * Sets process-wide ConfigOptions flags for script mode. Only this constructor sets them; the
     * template constructors skip it and start in embedded mode through setDomainTemplate.
     */
    public ScriptExecutor() {
        ConfigOptions.setTurnOnListValueValidation(true);
        ConfigOptions.setOutOfOrderDelegateUpdate(true);
        ConfigOptions.setDeferEmbeddedScriptExecution(true);
        ConfigOptions.setFakeDeploymentsOnServersWhenTargetToCluster(false);
        ConfigOptions.setScriptMode(true);
    }

    /**
     * Wraps an existing template under the id myTemplate and switches to embedded mode. In that
     * mode output writes nothing to the writer, and create, clone and delete are refused.
     */
    public ScriptExecutor(DomainTemplate template)
    {
        setDomainTemplate(template);
    }

    /**
     * With allowCreateAndDelete set to true, the embedded script may still use create, clone and
     * delete.
     */
    public ScriptExecutor(DomainTemplate template, boolean allowCreateAndDelete) {
        this(template);
        _allowCreateAndDelete = allowCreateAndDelete;
    }

    /**
     * Returns the live map, so callers see, and can change, this executor's registered ids.
     */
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
     * Registers the template as myTemplate and makes it current. It then drops cached operations,
     * object ids and options, since those refer to the previous template.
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
     * Reads a template jar or a domain directory into a DomainTemplate and registers it under id,
     * failing when id is already a script object id. On success it makes the template current,
     * ensures an admin server is chosen, and clears the operation cache, object ids and options,
     * so options must be set after reading. Any failure is printed, logged and rethrown as a
     * ScriptException.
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

            // For the template format, a template the global catalog knows is checked for
            // prerequisites. One the catalog does not know is loaded straight from the jar and
            // gets no dependency check.
            if (_domainFormat.equals("template")) {
               GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
                TemplateInfoHolder infoHolder = null;
                infoHolder = cat.getTemplate(domainFile);
                boolean noDependencyCheckFlag = false;
                // NoDependencyCheck is honored only if it was set before this call, because
                // options are cleared at the end of every successful read.
                if(_options != null)
                	noDependencyCheckFlag = _options.get("NoDependencyCheck")!=null?Boolean.valueOf(_options.get("NoDependencyCheck")).booleanValue():false;
                
                if (infoHolder == null){
                    try
                    {
                        infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
                    } catch (TemplateInfoHolderException ex) {
                        throw new ScriptException(ex.getMessage(), ex);
                    }
                } else{
                	// The prerequisite check passes only when selecting the template with its
                	// prerequisites yields exactly that one template. If there is any
                	// prerequisite, the error lists the ordered selection as numbered lines,
                	// leaving the location out on the template's own line.
                	if(!noDependencyCheckFlag){
                		_tmplSelTarget = new TemplateSelectionTarget(cat, null);
                		try {
                			//checking for prerequisite templates
                			_tmplSelTarget.selectWithPrerequisites(infoHolder, true);
                			selectedTemplates =_tmplSelTarget.getOrderedSelection();
                			if ((selectedTemplates.isEmpty()) ||(selectedTemplates.size() > 1) || !((selectedTemplates.get(0)).equals(infoHolder))) {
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
                // Any other format reads a domain directory. The error text distinguishes a
                // directory without config/config.xml from one the template builder cannot
                // support.
                _domainLoc = domainFile;
                if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(domainFile))
                {
                    throw new ScriptException(!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainFile) ? "The domain directory must exist and contain config/config.xml" : "The domain to be read must be a directory containing a valid domain of version " + DomainConstants.MIN_SUPPORTED_DOMAIN_VERSION + " or up");
                }

                template = WLSTemplateBuilder.buildNewDomainTemplate(domainFile);
                // -pack_all_files from the wizard options marks the template as coming from a jar.
                // A missing value gives Boolean.valueOf(null), which is false.
                template.setWasTemplateJar(Boolean.valueOf(getWizardParamString("-pack_all_files")));

                SecurityInfo si = SecurityHelper.parseSecurityFromDir(
                        template.getLocation());
                // A domain without security info of its own gets the default security info.
                if (si == null)
                {
                    si = SecurityHelper.parseDefaultSecurityInfo();
                }
                template.setSecurityInfo(si);
            }
        }
        catch (Exception e) {
            output("fail: " + msg + "\n" + e.getMessage(), false);
            s_logger.log(Level.SEVERE, msg, e);

            // ScriptExceptions keep their own message; anything else is wrapped.
            if ((e instanceof ScriptException)) {
                throw ((ScriptException)e);
            }

            throw new ScriptException(e);
        }

        _templates.put(id, template);
        _currTemplate = template;
        // Called for its side effect: when no admin server is set, getAdminServer picks the first
        // candidate and stores it on the template.
        getAdminServer(_currTemplate);
        clearOperationsCache();
        _objects.clear();
        if (_options != null) {
            _options.clear();
        }
        output("succeed: " + msg, false);
    }

    public void readDomainForUpgrade(String id, String loc, Properties props)
            throws ScriptException {
        // The lower-cased reconfiguration format is what updateDomain later checks to choose
        // target type 4.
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

            // The reconfigurator runs to completion on its own thread through runGenerator. The
            // upgraded template is then taken from the domain object store under TEMPLATE, not
            // returned by the generator.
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
     * Maps the case-insensitive values plain, ssl and default to the keys PLAIN_URL, SSL_URL and
     * DEFAULT_URL; any other type fails. Returns null when the builder gives no mapping helper.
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
                    "ScriptExecutor.setFEHost.validation.url.type.invalid.text"), type));
    	}
    	
    	// _domainLoc is set only by reading a domain directory, so after reading a template jar
    	// this target has a null location.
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
    
    /**
     * Does nothing when the builder returns no mapping helper.
     */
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
     * Sets all three front-end keys in one call. The SSL address may be null only when plain is
     * the default, because validateURL passes null and empty values through unchecked. DEFAULT_URL
     * receives whichever address isPlainDefault picks; for example, true stores the plain address
     * under DEFAULT_URL as well.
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
    			configMappingHelper.setFEHostURL("PLAIN_URL", validateURL(plainAddress));
    			configMappingHelper.setFEHostURL("SSL_URL", validateURL(sslAddress));
    			configMappingHelper.setFEHostURL("DEFAULT_URL", (isPlainDefault==true? plainAddress:sslAddress));
			} catch (ConfigMappingException cme) {
				throw new ScriptException(cme);
			}
    	}
    }
    
    /**
     * Returns the URL unchanged when it passes, and null or empty skips all checks. The value must
     * parse as java.net.URL and contain ://. The text after :// is then checked as host and port
     * when it holds a colon, and as a bare host otherwise.
     */
    private String validateURL(String url)throws ScriptException{
    	if( url != null && !("".equals(url))){
    		try{
	    		new URL(url);
	    	}catch(MalformedURLException e){
				throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
	            		"ScriptExecutor.setFEHost.validation.url.invalid.text"));
			}
	    	// A value java.net.URL accepts may still lack ://, such as a scheme followed by a
	    	// plain path. splitStrings then has one element, and the failed index 1 access is
	    	// turned into the invalid-URL error.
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
	    			err = StringUtil.validateHostAndPort(host, false);
		    		if(err != null){//check for an ipv6 address
		    			err = StringUtil.validateHost(host, false);
		    		}
	    		}
	    	}else{
	    		//check for a plain host name
	    		err = StringUtil.validateHost(host, false);
	    	}
	    	// The validators return a resource key. It is resolved to a message code, and that
	    	// code's published message becomes the exception text.
	    	if (err != null){
	    		String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
	    		throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, messageKey, new Object[0]).getFullMessage());
	    	}
    	}
    	return url;
    }

    /**
     * Only unregisters the template id; cached operations and object ids stay as they are. The id
     * must name a registered object or template.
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

    /**
     * Adds a template, together with its prerequisites, to the domain.
     * 
     * @param appTemplateName - relative/full path to template jar file
     * @param id - id of the domain template to add to
     * @throws ScriptException
     */
    public void addTemplate(String appTemplateName, String id) throws ScriptException {
        String msg = "add template " + appTemplateName + " to domain";
        output(msg, true);
        // The template is looked up in the global catalog first. A jar the catalog does not know
        // is loaded directly, and whether prerequisites are selected then depends on
        // info.getCatalog() below.
        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
        File tmplLoc = new File(appTemplateName);
        TemplateInfoHolder info = null;
        if (null != cat) {
            info = cat.getTemplate(tmplLoc);
        }
        if (null == info) {
            try {
                info = TemplateInfoHolder.loadFromJar(tmplLoc);
            } catch (TemplateInfoHolderException ex) {
                throw new ScriptException(ex.getMessage(), ex);
            }
        }
        DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
        try {
            List<TemplateInfoHolder> newlySelected;
            // Catalog templates go through the shared selection target. The newly added list is
            // the ordered selection minus what was selected before, so prerequisites already
            // present are not added twice. If the new selection dropped any earlier template, the
            // call fails and lists the conflicts.
            if (null != info.getCatalog()) {
                if (_tmplSelTarget == null) {
                    _tmplSelTarget = new TemplateSelectionTarget(cat, domainTemplate.getDomainInfo());
                }

                // Adding a template that is already in the selection fails with message 60707
                // rather than being ignored.
                if (_tmplSelTarget.isSelected(info)) {
                    throw new TemplateDependencyException(
                            SelectionTarget.ErrorType.ALREADY_SELECTED,
                            ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "60707", new Object[] {info.getLocation()}));
                }
                List<TemplateInfoHolder> previouslySelected = _tmplSelTarget.getSelectedItems();
                _tmplSelTarget.selectWithPrerequisites(info, true);
                newlySelected = _tmplSelTarget.getOrderedSelection();
                // check for conflicts with previously selected items
                List<TemplateInfoHolder> unselectedPprevSelected = new ArrayList<>(previouslySelected);
                unselectedPprevSelected.removeAll(newlySelected);
                if (false == unselectedPprevSelected.isEmpty()) {
                    // report conflicting:
                    StringBuilder sb = new StringBuilder("The following previously selected templates conflict " +
                            "with new selection:\n");
                    for (TemplateInfoHolder confl : unselectedPprevSelected) {
                        sb.append(confl).append('\n');
                    }
                    throw new Exception(sb.toString());
                }
                newlySelected.removeAll(previouslySelected);
            } else {
                newlySelected = new ArrayList<>();
                newlySelected.add(info);
            }

            // Checked after selection but before any template is built. An invalid option
            // therefore fails with the selection target already holding the new templates.
            checkOptions("updating a domain");

            //separate empty templates from application templates
            List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<>();
            // Templates of type EMPTY_TEMPLATE are not built or attached; they are only recorded
            // as component infos on the DomainInfo at the end.
            for (TemplateInfoHolder t : newlySelected) {
                if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE) {
                    emptyTemplateHolders.add(t);
                }
            }
            List<TemplateInfoHolder> appTemplateHolders = new ArrayList<>(newlySelected);
            appTemplateHolders.removeAll(emptyTemplateHolders);
            if (s_logger.isLoggable(Level.FINE)) {
                s_logger.fine("Empty templates (components): " + emptyTemplateHolders);
                s_logger.fine("Application templates: " + appTemplateHolders);
            }
            List<ApplicationTemplate> appTemplates = new ArrayList<>();
            for (TemplateInfoHolder tmpl : appTemplateHolders) {
                s_logger.fine("building an app template: " + tmpl);
                // A domain-type template being added is built as a domain template; every other
                // type is built as an application template.
                boolean extendedDomain = tmpl.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE; 
                ApplicationTemplate appTemplate = extendedDomain ? 
                        WLSTemplateBuilder.buildDomainTemplate(tmpl) :
                        WLSTemplateBuilder.buildApplicationTemplate(tmpl);
                // Conflicts are resolved and config groups merged for every template before any is
                // attached, so all groups are present when targeting runs below.
                resolveConflicts(domainTemplate, appTemplate);
                domainTemplate.addConfigGroups(appTemplate.getConfigGroups());
                appTemplates.add(appTemplate);
            }

            for (ApplicationTemplate appTemplate : appTemplates) {
                s_logger.fine("adding an app template: " + appTemplate);
                if (appTemplate.getInfo() != info.getInfo()) {
                    // this is a prerequisite
                    output("adding prerequisite " + appTemplate, true);
                }
                // Attached in selection order. Any attached template with app separation turns it
                // on for the whole domain.
                domainTemplate.addChildTemplate(appTemplate, false);
                if(appTemplate.hasAppSeperation()){
                    domainTemplate.setAppSeperation(true);
                }
            }

            s_logger.fine("processing config groups...");
            // The managed-server list is taken before config-groups targeting runs and is passed
            // to the Coherence step. That step therefore sees the servers as they stood before
            // targeting.
            List mgdSvrs = Arrays.asList(domainTemplate.getManagedServers());
            ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domainTemplate);
            CoherenceHelper.processConfigGroupsCreatedServers(domainTemplate, mgdSvrs);
            //process component infos
            DomainInfo domainInfo = domainTemplate.getDomainInfo();
            if (domainInfo == null) {
                s_logger.severe("DomainInfo is not set!");
            } else {
                // A missing DomainInfo is only logged; the component infos are then not recorded,
                // and the call still succeeds.
                domainInfo.addComponentInfos(emptyTemplateHolders);
            }
        } catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);

            throw new ScriptException(e);
        }

        // Tells the next updateDomain to reload the domain from disk after generating.
        _appTemplateAdded = true;
        output("succeed: " + msg, false);
    }

    /**
     * Writes the domain of the given template to the given location.
     * 
     * @param id - template id
     * @param loc - domainHome
     * @throws ScriptException 
     */
    public void writeDomain(String id, String loc) throws ScriptException {
        String msg = "write Domain to \"" + loc + "\"";
        output(msg, true);

        checkNonExistedID(id, msg);

        DomainTemplate template = (DomainTemplate) _templates.get(id);
        // Embedded scripts whose execution was deferred run first, so the validation and the
        // generator below see their changes.
        if (ConfigOptions.isDeferEmbeddedScriptExecution()) {
            if (template.getAutoDeployer() != null) {
                template.getAutoDeployer().executeAllEmbeddedScriptsByState();
            }
        }
        
        DomainTarget target = new DomainTarget();

        File locFile = new File(loc);
        target.setLocation(locFile);
        target.setType(ConfigTarget.DOMAIN_CONFIGURATION);
        // -initialize is applied only when it is set to a non-empty value.
        if ((null != this.getWizardParamString("-initialize")) && !this.getWizardParamString("-initialize").equals(""))
            target.setIsInitialize(Boolean.valueOf(this.getWizardParamString("-initialize")));

        // Any stored option not in CREATE_DOMAIN_OPTIONS fails the write before anything is
        // touched on disk.
        checkOptions("creating a domain");

        // ServerStartMode, BackupFiles and JavaHome go onto the target here. The node manager
        // settings, the default JVM and the FlexClone volume map follow, and FlexClone also
        // changes the target type.
        saveDomainCreationOptions(target);
        
        // save the node manager options
        saveNodeManagerOptions(template, target);
        ScriptHelper.setDefaultJVMEntry(target);

        // A bad pathmap file is reported as a failed write before the exception propagates.
        try {
            saveFlexCloneOptions(target);
        } catch (ScriptException se) {
            output("fail: " + msg, false);
            throw se;
        }

        processJavaDBSampeOption(template);

        // The domain is renamed after the last part of the location; for example, a location
        // ending in x/base sets Name to base. The deployer is told the old name so that tracked
        // references follow the rename.
        File domainFile = target.getLocation();
        String domainName = domainFile.getName();
        ConfigAspect domainConfig = template.getDomainConfig();
        String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
        domainConfig.setString(WLSAspectTypeMap.NAME, domainName);
        WLSAutoDeployer deployer = template.getAutoDeployer();
        if (deployer != null) {
            deployer.trackObjectNameChanged(domainConfig, oldName, domainName);
        }
        // With app separation, the application directory is the AppDir option, or a default
        // derived from the new domain name.
        if(template.hasAppSeperation()){
            String apps = getOptionAsString("AppDir");
            if(apps == null){
                apps = WLSGeneratorHelper.getDefaultAppDir(template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
            }
            target.setAppLocation(new File(apps));
        }
        target.setLocation(target.getLocation());

        // The target is published as CONFIG_TARGET in the object store. That is the store given to
        // setObjectStore when there is one, otherwise the domain store.
        if (_useObjectStore == null) {
            _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        }

        _useObjectStore.storeObject("CONFIG_TARGET", target);

        // Fails when the node manager user name is set without a password, or the password without
        // a user name.
        checkNodeManagerInfo(template);
        // Outside stand-alone mode, every user needs a password and a default admin user must
        // exist. The LDIF generator built here is also installed as the shared instance.
        if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            checkSecurityInfo(template);

            SecurityGenerateLDIFT.setSecurityGenerateLDIFT(new SecurityGenerateLDIFT(template));
            String adminUser = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
            if (adminUser == null) {
                if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
                    output("fail: " + msg, false);
                    throw new ScriptException("At least one admin user has to be created for the domain");
                }
            }
        }
        // All validation results are printed before failing. Errors and faults keep only the first
        // as the thrown exception, while other messages are printed as warnings.
        domainName = getOptionAsString("DomainName");
        ScriptException ex = null;
        for (WLSValidationResult result : WLSGeneratorHelper.validateDomainCreation(
                template, target,
                getOverwriteDomainOption(), domainName)) {
            if (result.containsMessage()) {
                PublishedMessage pm = result.getPublishedMessage();
                if ((pm.getType() == PublishedMessage.Type.FAULT) || (pm.getType() == PublishedMessage.Type.ERROR)) {
                    output("fail: " + msg, false);
                    if (ex == null) {
                        ex = new ScriptException(pm.getFullMessage(), result.getCause());
                    }
                } else {
                    output("warning:" + msg, false);
                    output(pm.getFullMessage(), false);
                }
            }
        }

        if (ex != null) {
            throw ex;
        }

        // track created directories
        _domainDirectories.add(locFile);
        // Managed counts here only if it reached _options. processOptions lets it through only for
        // template reads, or when FlexClone was set first.
        boolean isFlexCloned = getOptionAsString("FlexClone") != null;
        boolean isManagedDomain =
                Boolean.valueOf(getOptionAsString("Managed"));
        boolean isManagedTemplate = false;
        try {
            File templateFile = template.getLocation();
            isManagedTemplate =
                    !isFlexCloned && ScriptHelper.isManagedTemplate(templateFile);
            boolean isPackagedCamTemplate =
                    !isFlexCloned && ConfigExtensionManager.getManagerInstance().getHandler().isPackedCamTemplate(templateFile);
            if (isPackagedCamTemplate) {
                target.setIsPackedCamTemplate(isPackagedCamTemplate);
            }
            // For a managed template, domain.properties and the packed salt file are extracted
            // into the new domain before generation. The properties update the object store and
            // supply the JVM vendor and the start mode, with any mode other than dev or prod
            // becoming dev. The properties file is deleted once read.
            if (isManagedTemplate) {
                File domainProperties = new File(locFile, "domain.properties");
                JarHelper jarHelper = new JarHelper(templateFile);
                jarHelper.extract("domain.properties",
                                  domainProperties);
                // the packed domain's salt goes in first, so the generator keeps it and encrypts with it
                jarHelper.extract("SerializedSystemIni.dat", new File(locFile, "security/SerializedSystemIni.dat"));
                ScriptHelper.updateObjectStoreWithDomainProperties(domainProperties);
                Properties props = ScriptHelper.geProperties(domainProperties);
                String javaVendor = (String)props.get("JAVA_VENDOR");
                ScriptHelper.setJVMEntryForTarget(target, javaVendor);
                String serverStartMode = (String)props.get("STARTMODE");
                if (! ("dev".equalsIgnoreCase(serverStartMode)
                    || "prod".equalsIgnoreCase(serverStartMode))) {
                    serverStartMode = "dev";
                }
                target.setServerStartMode(serverStartMode);
                target.setIsManagedTemplate4UnPack(isManagedTemplate);
                domainProperties.delete();
            }
            // A managed FlexClone domain takes its salt file from AdminDomain. An existing salt
            // file is first renamed with a _del_ prefix, then the admin domain's file is copied
            // in; a failed copy fails the write.
            if (isFlexCloned && isManagedDomain) {
                target.setIsManagedTemplate4UnPack(true);
                String adminDomain = _options.get("AdminDomain");
                if (null != adminDomain) {
                    final String securityPath =
                            WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
                    final String saltName =
                            ConfigManager.getAppServerSecurityService().getSaltFileName();
                    File saltFile = new File(locFile, securityPath + File.separator + saltName);
                    if (saltFile.exists()) {
                        saltFile.renameTo(new File(saltFile.getParentFile(),
                                                   "_del_" + saltFile.getName()));
                    }
                    File adminRoot = new File(adminDomain);
                    File srcSaltFile = new File(adminRoot, securityPath + File.separator + saltName);
                    try {
                        FileCopy.copy(srcSaltFile, saltFile);
                    } catch (IOException ex1) {
                        s_logger.severe("Failed to copy salt file from admin domain: " +
                                                srcSaltFile.getPath());
                        throw new ScriptException("Failed to copy salt file from admin domain", ex1);
                    }
                }
            }
        } catch (IOException ioe) {
            // An IOException here is only logged, and generation still runs without the
            // managed-template adjustments not yet made.
            s_logger.log(Level.WARNING, "Error in trying to access domain properties in template jar.", ioe);
        }

        // Stores the template as TEMPLATE for the generator before the generator is created.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        objstr.storeObject("TEMPLATE", template);

        try {
        	AbstractGenerator generator = (AbstractGenerator)createGenerator(template, target);
            runGenerator(generator);
        } catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            if (e instanceof ScriptException) {
                throw (ScriptException) e;
            }
            throw new ScriptException(e);
        }

        // Special handling for unpacking a saved (extracted/unpacked) template
        // in managed domain scenario...
        if(isManagedTemplate) {
           // After generation, the saved salt and node manager password files are moved from the
           // domain root into security and config/nodemanager, deleting the files already there.
           // doManagedProcessing places them at the template root for this.
           ScriptHelper.handleManagedUnpack(template, target);
           File domainProps = new File(locFile, "domain.properties");
           domainProps.delete();
           // (re)move saved salt file
           File savedSaltFile = new File(locFile, "SerializedSystemIni.dat");
           File saltFile = new File(locFile, "security/SerializedSystemIni.dat");
           if (saltFile.exists()) saltFile.delete();
           savedSaltFile.renameTo(saltFile);
           //(re)move saved nm password file
           File savedNMPasswordFile = new File(locFile, "nm_password.properties");
           File NMPasswordFile = new File(locFile, "config/nodemanager/nm_password.properties");
           if (NMPasswordFile.exists()){
               NMPasswordFile.delete();
           }
           savedNMPasswordFile.renameTo(NMPasswordFile);
        } else if(isManagedDomain) {
            // A managed domain from a non-managed template is unpacked for a local admin host,
            // unless FlexClone was set.
            if(!isFlexCloned)
                ScriptHelper.handleManagedUnpackOnLocalAdminHost(template, target);
            else
                ScriptHelper.handleManagedUnpack(template, target);
        }
        output("succeed: " + msg, false);
    }

    /**
     * Writes the given template to a template jar file.
     * 
     * @param id - template id
     * @param loc - path of the template jar file to create
     * @throws ScriptException 
     */
    public void writeTemplate(String id, String loc) throws ScriptException {
        String msg = "write template to \"" + loc + "\"";
        output(msg, true);
        
        final File tmplFile = new File(loc);
        // An existing file is never overwritten here. The name must end in .jar and be more than
        // just .jar.
        if (tmplFile.exists()) {
            output("fail:  Attempt to overwrite existing template file:  " + loc, false);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        final String name = tmplFile.getName();
        if (name.endsWith(".jar") && (!name.equals(".jar"))) {
            File tmpDir = null;
            DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
            try {
                File fileLoc = domainTemplate.getLocation();
                // A template read from a jar is extracted to a temporary directory, which becomes
                // the template's location. The finally block deletes that directory.
                if ("template".equals(_domainFormat)
                        && !fileLoc.isDirectory()) {
                    tmpDir = ScriptHelper.extractTemplate(fileLoc);
                    domainTemplate.setLocation(tmpDir);
                    // mark that the template was extracted from a jar
                    domainTemplate.setWasTemplateJar(true);
                }
    
                // For an application template, the domain is rebuilt as an application template
                // and then back into a domain template typed EXTENSION_TEMPLATE, carrying over the
                // app separation flag. The object registered in _templates is not replaced.
                final boolean isDomain = getTemplateType();
                if (isDomain) {
                    checkOptions("creating a domain template");
                } else {
                    checkOptions("creating an app/svc template");
                    boolean hasAppSeparation = domainTemplate.hasAppSeperation();
                    ApplicationTemplate appTemplate = WLSTemplateBuilder.buildApplicationTemplate(domainTemplate);
                    domainTemplate = WLSTemplateBuilder.buildDomainTemplate(appTemplate);
                    domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
                    domainTemplate.setAppSeperation(hasAppSeparation);
                }
    
                // The id check runs only after the option check and any jar extraction.
                checkNonExistedID(id, msg);
    
                // Set Name, Description & Author if provided
                String desc_name = getWizardParamString("-template_name");
                // Name, description, author and a fixed category string are set only when
                // -template_name is non-empty. Description and author may then be null.
                if ((desc_name != null) && (desc_name.length()!=0)) {
                    domainTemplate.getInfo().setName(getWizardParamString("-template_name"));
                    domainTemplate.getInfo().setDescription(getWizardParamString("-template_desc"));
                    domainTemplate.getInfo().setAuthor(getWizardParamString("-template_author"));
                    domainTemplate.getInfo().setCategory("BEA");
                }
    
                ConfigTarget target = new ConfigTarget();
                target.setLocation(tmplFile);
    
                // Application selection and string substitution run before generation. The
                // substitution properties are written into the domain.properties file made by the
                // Managed option.
                doAppSelection(domainTemplate);
                Properties props = doStringSub(domainTemplate);
                if (_domainPropertiesFile != null) {
                    ScriptHelper.updateDomainPropertiesFile(_domainPropertiesFile, props);
                }
    
                // Target type 2 is used for domain templates and type 3 for application templates.
                int templateType = isDomain ? 2 : 3;
                target.setType(templateType);
                
                AbstractGenerator generator = (AbstractGenerator)createGenerator(domainTemplate, target);
                runGenerator(generator);
            } catch (IOException ioe) {
                // For an IOException, the temporary directory is left to the finally block; other
                // exceptions also delete it here.
                output("fail: " + msg, false);
                s_logger.log(Level.SEVERE, "fail: " + msg, ioe);
                throw new ScriptException(ioe);
            } catch (Exception e) {
                ScriptHelper.delete(tmpDir);
                output("fail: " + msg, false);
                s_logger.log(Level.SEVERE, "fail: " + msg, e);
    
                if (e instanceof ScriptException) {
                    throw (ScriptException) e;
                } else {
                    throw new ScriptException(e);
                }
            } finally {
                // Cleanup runs on success and failure alike: the domain.properties file, the
                // temporary directory and any registered cleanup tasks.
                if (_domainPropertiesFile != null) {
                    _domainPropertiesFile.delete();
                }
                ScriptHelper.delete(tmpDir);
                if (CleanupTaskManager.hasCleanupTasks()) {
                    CleanupTaskManager.cleanup();
                }
            }
        } else {
            output("fail: Invalid template file name:  " + loc, false);
            throw new ScriptException("Invalid template file name");
        }
        output("succeed: " + msg, false);
    }
  
  /**
   * Regenerates the domain behind id from its in-memory template. The store receives CONFIG_TARGET
   * before validation, and the target type depends on whether the template was read for
   * reconfiguration. After a successful run that follows addTemplate, the domain is closed and
   * read back from disk under the same id.
   */
  public void updateDomain(String id) throws ScriptException {
    String msg = "update domain";
    
    output(msg, true);
    
    checkNonExistedID(id, msg); 
    
    checkOptions("updating a domain");

    // Dropping the selection target makes the next addTemplate start a fresh selection from the
    // domain's DomainInfo.
    _tmplSelTarget = null;
    DomainTemplate template = (DomainTemplate) _templates.get(id);
    
    // The UseSampleDatabase option is applied to the template's datasource info before generation.
    processJavaDBSampeOption(template);

    if (ConfigOptions.isDeferEmbeddedScriptExecution() &&
        template.getAutoDeployer() != null) {
      // Ensure that embedded scripts have been completely executed before generation.
      template.getAutoDeployer().executeAllEmbeddedScriptsByState();
    }

    DomainTarget target = new DomainTarget();
    // Set the default location to the domain root
    File domainLoc = template.getLocation();
    target.setLocation(domainLoc);
    
    // Type 4 is set here so that CONFIG_TARGET and saveNodeManagerOptions see it; it is set again
    // below before the generator is created.
    if(null != _domainFormat && _domainFormat.toLowerCase().equals("Reconfiguration".toLowerCase())){
      target.setType(4);
    }
    
    getObjectStore().storeObject("CONFIG_TARGET",
      target);
    // AppDir may only confirm an existing application directory. With no AppDir, the current
    // directory or a default from the domain name is used; an AppDir naming a different directory
    // than the current one fails.
    if (template.hasAppSeperation()) {
      String apps = getOptionAsString("AppDir");
      String current_apps = template.getDomainInfo().getAppDir();
      File appFile = null;
      if (apps == null || apps.isEmpty()) {
        if (current_apps == null || current_apps.isEmpty()) {
          apps =
              WLSGeneratorHelper.getDefaultAppDir(template.getDomainConfig()
                  .getString(WLSAspectTypeMap.NAME));
        } else {
          apps = current_apps;
        }
        appFile = com.oracle.cie.common.util.FileUtils.getFile(apps);
      } else {
        appFile = com.oracle.cie.common.util.FileUtils.getFile(apps);
        if (current_apps != null && !current_apps.isEmpty()
            && !FileUtils.getFile(current_apps).equals(appFile)) {
          throw new ScriptException("AppDir shouldn't be modified");
        }
      }
      target.setAppLocation(appFile);
    }
    
    // save backup files to target location option
    saveBackupFilesOption(target);

    // Node manager options are applied in reconfiguration mode only when the target type is
    // already 4 here.
    saveNodeManagerOptions(template, target);
    
    // Same reporting as writeDomain: warnings are printed, and the first error or fault is thrown
    // after all results are shown.
    ScriptException ex = null;
    for (WLSValidationResult result : WLSGeneratorHelper.validateConfig(template,false)) {
        if (result.containsMessage()) {
             PublishedMessage publishedMsg = result.getPublishedMessage();
             if (publishedMsg.getType() == PublishedMessage.Type.FAULT ||
                     (publishedMsg.getType() == PublishedMessage.Type.ERROR)) {
                 output("fail: " + msg, false);
                 if(ex==null)
                    ex = new ScriptException(publishedMsg.getFullMessage(), result.getCause());
             } else {
                 output("warning:" + msg, false);
                 output(publishedMsg.getFullMessage(), false);
             }
          }
     }

    if (ex != null)
        throw ex;
    
    // create generator
    
    if("Reconfiguration".equalsIgnoreCase(_domainFormat)){
        // Reconfiguration reads keep type 4; other reads use the importer type.
        target.setType(4);
      }else{
        target.setType(ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);
    }
    
    try {
      AbstractGenerator generator = (AbstractGenerator) createGenerator(
          template, target);

      // Run the generator
      runGenerator(generator);
      // The reload runs with the embedded flag set, so the close and read print nothing to the
      // writer. Reading also clears options, cached operations and object ids.
      if (_appTemplateAdded) {
        s_logger
          .fine("Implicitly reloading domain directory since templates were just applied to the domain.");
        _isEmbeddedScript = true;
        File location = target.getLocation();
        closeTemplate(id);
        readTemplate(id, location.getPath(), "Domain");
        _isEmbeddedScript = false;
        _appTemplateAdded = false;
      }
    } catch (Exception e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);      
      if (e instanceof ScriptException) {
          throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    output("succeed: " + msg, false);    
  }



  /**
   * Adds a new object of type with the given name and caches its location under id, which must be
   * unused; returns id, name and type. Refused inside an embedded script unless create and delete
   * are allowed.
   */
  public String[] create(String type, String name, String id)
    throws ScriptException {
    String msg = "create " + type + " \"" + name + "\" as " + id;
    output(msg, true);
    checkScriptType("create", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);

      int rowCount;
      // A horizontal table gets a new row. For a vertical table, setting the name attribute is all
      // create does.
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        hOper
          .createSimpleConfigAspects(ScriptHelper.getSimpleName(type, name));
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      // The object is taken to be in the last row; for example, a table with four rows after
      // acceptChanges caches row 3.
      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type };
  }

  /**
   * Like create, but a horizontal table's new row is built from the row holding origName, and a
   * missing original fails. For a vertical table only the name is set.
   */
  public String[] clone(String type, String name, String origName, String id)
    throws ScriptException {
    String msg =
      "clone " + type + " \"" + name + "\" as " + id + "from \" " + origName
        + " \"";
    output(msg, true);
    checkScriptType("clone", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);
      int rowToClone;
      int rowCount;
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        rowToClone =
          ScriptHelper.locateAspectRowInHTableEditOperation(origName, hOper);

        if (rowToClone == -1) {
          String message = "The " + type + " to be clone is not found";
          output("fail: " + message, false);
          s_logger.severe("fail: " + message);
          throw new ScriptException(message);
        }

        hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
          name), rowToClone);
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type };
  }

  /**
   * Variant of create that passes simpleRealType to a horizontal table for the new row. The return
   * array carries simpleRealType as a fourth element.
   */
  public String[] create4SubTypeObject(String simpleRealType, String type,
    String name, String id) throws ScriptException {
    String msg =
      "create " + type + "(" + simpleRealType + ")" + " \"" + name
        + "\" as " + id;
    output(msg, true);
    checkScriptType("create", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);
      int rowCount;
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        hOper
          .createSimpleConfigAspects(ScriptHelper.getSimpleName(type, name),
            simpleRealType);
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type, simpleRealType };
  }

  /**
   * Caches an existing object under id and returns id, name, type and the real type name derived
   * by findAspect.
   */
  public String[] find(String type, String name, String id)
    throws ScriptException {
    String msg = "find " + type + " \"" + name + "\" as " + id;
    output(msg, true);

    checkExistedID(id, msg);

    // When nothing matches, an id ending in CREATE_IF_NOT_EXIST creates the object instead, and
    // the full id including that suffix is what gets cached.
    ObjectsCachedInfo value = findAspect(type, name);
    if (value != null) {
      _objects.put(id, value);
      output("succeed: " + msg, false);
      return new String[] {
        id, name, type, value.getRealTypeName() };
    } 
     
     // Create the object if the id asks for it; otherwise fail.
     if (id.endsWith("CREATE_IF_NOT_EXIST")) {
       return create(type, name, id);
     }

    output("fail: " + msg, false);
    throw new ScriptException("No " + type + " object with name " + name);
  }

  /**
   * Removes the object cached under id from the model and forgets the id. Refused in embedded
   * scripts unless create and delete are allowed.
   */
  public void delete(String id)
    throws ScriptException {
    String msg =
      "delete " + id;
    output(msg, true);
    checkScriptType("delete",msg);
    checkNonExistedID(id, msg);
    ObjectsCachedInfo value = _objects.get(id);

    try {
      TableEditOperation operation = value.getOperation();
      int row = value.getRow();
      String type = value.getType();
      // For a horizontal table the operation is rebuilt from the cached type and name rather than
      // reused, while the cached row is kept.
      if (operation instanceof HTableEditOperation) {
        operation = getOperation(type, value.getName());
        HTableEditOperation hoper = (HTableEditOperation) operation;
        ConfigAspect obj = hoper.getConfigAspects(row)[0];

        // The admin server cannot be removed: a row whose name equals the admin server's name
        // fails before anything changes.
        ConfigAspect adminServer = _currTemplate.getAdminServer(); 
        if (adminServer != null) {
          if (adminServer.getString(WLSAspectTypeMap.NAME).equals(obj.getString(WLSAspectTypeMap.NAME,false))){
            throw new ScriptException("The admin server can't be deleted.");
          }
        }
        // For JMS system resources, the auto deployer also removes its copies of the resource
        // before the row goes.
        if (type.equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
          WLSAutoDeployer deployer = _currTemplate.getAutoDeployer();
          if (deployer != null) {
            deployer.removeJMSResourceCopies(obj);
          }
        }

        ((HTableEditOperation) operation).removeSimpleConfigAspects(row);

        operation.acceptChanges(true);

        _objects.remove(id);
        
        // Later rows on the same path move up, so cached ids behind the removed row are
        // decremented; for example, deleting row 2 turns cached rows 3 and 4 into 2 and 3.
        for (ObjectsCachedInfo cachedValue:_objects.values()){
          TableEditOperation operation2 = cachedValue.getOperation();
          int row2 = cachedValue.getRow();
          if (operation.getPath().equals(operation2.getPath())&&row2>row){
            row2--;
            cachedValue.setRow(row2);
          }
        }
        
      } else {
        // A vertical table's object is disposed as a whole.
        operation.dispose();

        operation.acceptChanges(true);

        _objects.remove(id);
      }
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
  }

  public void setValue(String id, String name, String value)
    throws ScriptException {

    // These two options are accepted on any id. The id is registered with a placeholder, so the
    // branch below treats it as a template id.
    if (name.equals("AutoDeploy") || name.equals("NoDependencyCheck")) {
      _templates.put(id, "holder");
    }

    String msg;
    if (_templates.containsKey(id)) {
      msg = "set config option " + name + " to \"" + value + '"';
    } else {
      // Values of names ending in Password, PassPhrase or Encrypted are masked in the printed and
      // logged message.
      if (name.endsWith("Password") || name.endsWith("PassPhrase") || name.endsWith("Encrypted")) {
        msg = "set " + id + " attribute " + name + " to \"********\"";
      } else {
        msg = "set " + id + " attribute " + name + " to \"" + value + '"';
      }
    }
    output(msg, true);

    if (_templates.containsKey(id)) {
      processOptions(id, name, value);
      output("succeed: " + msg, false);
      return;
    }
    
    checkNonExistedID(id, msg);
    // A name of the form 'Type!Attr' names an attribute of the given type
    String attrName;
    String typeName = null;
    // The type part restricts the lookup in setAttrValue; for example, SSL!Enabled looks for
    // Enabled on the SSL aspect. Only the first two parts of the split are used.
    if (name.indexOf("!") != -1) {
      String[] names = name.split("!");
      typeName = names[0];
      attrName = names[1];
    } else {
      attrName = name;
    }
    attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);

    ObjectsCachedInfo key = _objects.get(id);
    try {
      TableEditOperation operation =
        getOperation(key.getType(), key.getName());
      int row = key.getRow();
      setAttrValue(operation, row, typeName, attrName, value);
    } catch (Exception e) {
      // Failures on names ending in s are logged only at FINE, without a printed fail line, but
      // they are still thrown.
      if (name.endsWith("s")) {
        s_logger.log(Level.FINE, "warn: " + msg);
      } else {
        output("fail: " + msg, false);
        s_logger.log(Level.SEVERE, "fail: " + msg, e);
      }
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      } else {
        throw new ScriptException(e);
      }
    }
    
    output("succeed: " + msg, false);
  }

  /**
   * Selects or unselects every source of sourceType under each named destination, validating and
   * accepting after each one. destName may be a comma list, with optional spaces around the
   * commas, and may contain %AllManagedServers%.
   */
  public void processAssignment(String sourceType, String destType,
    String destName, boolean isAssignment) throws ScriptException {
    String type = isAssignment ? "assign " : "unassign ";
    String toOrFrom = isAssignment ?  " to " : " from ";
    String msg =
      type + "all " + sourceType + "s" + toOrFrom + destType + 
      " \"" + destName + "\""; 
    
    output(msg, true);

    // The script type Service is known to the assignment definition as OtherService.
    if ("Service".equals(sourceType)) {
      sourceType = "OtherService";
    }

    if (!(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
      _currTemplate, new String[] { sourceType, destType }))) {
      throw new ScriptException("Assignment type not supported");
    }

    AssignmentTree assignment =
      _currTemplate.getAssignment(WLSAssignmentTreeDefinition.getInstance().
          getType(new String[] { sourceType, destType }));
    // The marker expands to the comma-joined names of the non-admin server destinations before the
    // list is split.
    if(destName.indexOf("%AllManagedServers%") != -1){
      destName = resolveAllManagedServers(destName, assignment);
    }
    Tree destTree;
    String[] destNames = destName.split("\\s*,\\s*");
    for (String aDestName : destNames) {
      destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        // An unresolved %ProxyServer% is skipped; any other unknown destination fails, with
        // earlier destinations already accepted.
        if ("%ProxyServer%".equals(aDestName)) {
          // an unconfigured proxy server is skipped instead of failing
          continue;
        }
        throw new ScriptException("Unknown target " + aDestName);
      }
      if (isAssignment) {
        assignment.selectAll(destTree);
      } else {
        assignment.unselectAll(destTree);
      }
  
      try {
        assignment.validate();
      } catch (ValidateException vex) {
        throw new ScriptException(vex);
      }
  
      assignment.acceptChanges(destTree);
    }
    
    output("succeed: " + msg, false);
  }

  /**
   * Assigns or unassigns named sources. Applications, AppDeployments and Libraries take the
   * application path, and JMS queues and topics in embedded scripts with clusters are pinned to a
   * server. Everything else is translated by ServiceAssignmentDispatcher and assigned through a
   * freshly rebuilt assignment tree.
   */
  public void processAssignmentByName(String sourceType, String destType,
    String sourceName, String destName, boolean isAssignment) throws ScriptException {
    
    String type = isAssignment ? "assign " : "unassign ";
    String toOrFrom = isAssignment ? "to " : "from ";
    String msg =
      type + sourceType + " \"" + sourceName + "\" " + toOrFrom 
          + destType + " \"" + destName + "\"";
    output(msg, true);
    
    if (sourceType.equals("Application")
      || sourceType.equals("AppDeployment") || 
      sourceType.equals("Library")) {
      processAppAssignmentByName(sourceType, destType, sourceName, destName,
        isAssignment, msg);
      return;
    } else {
      /* 
       * Embedded scripts pin JMSQueue and JMSTopic destinations when the
       * domain contains clusters.
       */
      if (_isEmbeddedScript && 
          (sourceType.equals("JMSQueue") || sourceType.equals("JMSTopic")) && 
          _currTemplate.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) {
        pinJMSDestForEmbeddedScript(sourceType, sourceName, destName);
        output("succeed: " + msg, false);
        return;
      }
    }
    
    // Server assignments are refused in embedded scripts like create. With the auto deployer on,
    // cached JMS operations are dropped so that later lookups rebuild them.
    if ("Server".equalsIgnoreCase(sourceType)) {
      this.checkScriptType(type + "Server", msg);
      if (ConfigOptions.isEnableAutoDeployer()) { 
        // Clear the cached JMS operations
        this.clearOperationCacheForJMS();
      }
    }
    
    // map the requested assignment to the actual service assignment
    serviceAssignmentInfo.setOriginalInfo(sourceType, destType, sourceName, destName, isAssignment);
    // dispatch rewrites serviceAssignmentInfo. The source type, destination type, source name and
    // prefix used below come from it, not from the arguments.
    ServiceAssignmentDispatcher.dispatch(serviceAssignmentInfo);
    
    String newSourceType = serviceAssignmentInfo.getSourceType();
    String newDestType = serviceAssignmentInfo.getDestType();
    String newSourceName = serviceAssignmentInfo.getSourceName();
    String newSourcePrefix = serviceAssignmentInfo.getSourcePrefix();
    boolean saveForAllDest = serviceAssignmentInfo.isSaveAllDest();
    
    if (!(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
      _currTemplate, new String[] {newSourceType,newDestType } ))) {
      throw new ScriptException("Assignment type[" + newSourceType + "->" + 
                                  newDestType + "] not supported");
    }
    
    // The cached assignment is cleared first so the tree reflects the current model. After
    // assigning, every mapped assignment type is cleared too, so those trees are rebuilt on next
    // use.
    String[] assignType = WLSAssignmentTreeDefinition.
          getInstance().getType(new String[] { newSourceType, newDestType });
    // clear the cached assignment before processing
    _currTemplate.clearAssignment(assignType);
    
    AssignmentTree assignment =
      _currTemplate.getAssignment(assignType);

    if(destName.indexOf("%AllManagedServers%") != -1){
      destName = resolveAllManagedServers(destName, assignment);
    }

    
    doSvcAssignmentByName(assignment, newSourceName, destName, newSourcePrefix, 
        saveForAllDest, isAssignment);
    
    // Find all the mapped assignment types, then clearAssignment
    ArrayList <String []> mappedAssignmentTypes = WLSAssignmentTreeDefinition.getInstance().getMappedAssignmentTypes(assignType);
    for (String[] mappedType:mappedAssignmentTypes)  { 
      _currTemplate.clearAssignment(mappedType);
    }
    output("succeed: " + msg, false);
  }

/**
 * Like setDomainTemplate but without entering embedded mode; a null template keeps the current
 * one.
 */
public void reset(DomainTemplate domainTemplate) {
    if (domainTemplate != null) {
      _templates.put("myTemplate",domainTemplate );
      _currTemplate = domainTemplate;
    }
    _proxyServerName = this.getProxyServerName(domainTemplate);
    this.clearOperationsCache();
    _objects.clear();
    if (_options != null) {
      _options.clear();
    }
}

public String[] getServerGroups(String serverName) throws ScriptException {
    return retrieveServerGroups(_currTemplate, serverName);
  }



  /**
   * Returns an empty array when there is no template or it has no user-expandable server groups.
   * Otherwise the server must exist, and its user-expandable group names are returned.
   */
  public static String[] retrieveServerGroups(DomainTemplate domainTemplate, String serverName) throws ScriptException {
      String[] result = new String[0];

      if (domainTemplate != null && domainTemplate.hasConfigGroups() &&
          domainTemplate.getConfigGroups().hasUserExpandableServerGroups()) {
          ConfigAspect server = domainTemplate.getServer(serverName);
          if (server == null) {
              throw new ScriptException("Unable to locate server: " + serverName);
          }
          Collection<String> groupNames = domainTemplate.getConfigGroups()
              .getUserExpandableServerGroupNames(serverName, null);
          result = groupNames.toArray(new String[groupNames.size()]);
      }

      return result;
  }

  /**
   * Invokes getServerGroups on the remote config helper MBean with the server name and timeout. A
   * result that is not a String array gives an empty array, and any failure is wrapped.
   */
  public String[] getServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName,
                                      long timeout) throws ScriptException {

      try {
          ObjectName cieService =
              new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
          Object value =
              beanServerConnection.invoke(cieService, "getServerGroups", new Object[] { serverName, timeout },
                                          new String[] { "java.lang.String", "long" });
          if (value != null && value instanceof String[]) {
              String[] serverGroups = (String[]) value;

              return serverGroups;
          }
      } catch (Exception e) {
          s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
          throw new ScriptException(e);
      }

      return new String[0];
  }

  /**
   * Does nothing without a current template. Otherwise user-expandable groups must exist and the
   * server must be found before the deployer updates its selections.
   */
  public void setServerGroups(String serverName, String[] serverGroups) throws ScriptException {
    
    if(_currTemplate != null) {
        
        if (!_currTemplate.hasConfigGroups() || 
                !_currTemplate.getConfigGroups().hasUserExpandableServerGroups()) {
                    throw new ScriptException("The configuration does not currently contain any user-expandable config-groups server groups");
        }
        
        ConfigAspect serverAspect = _currTemplate.getServer(serverName);
        
        if (serverAspect == null) {
            throw new ScriptException("Unable to locate server: " + serverName);
        } else {            

            try {
                ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(_currTemplate, serverAspect, serverGroups);
            } catch (Exception e) {
                throw new ScriptException("Error setting server groups for server: " + serverName, e);
            }
        }
    }

  }

  /**
   * This method returns map with  serverName to serverGroup map.
   * 
   */
  public Map<String, String> getServerGroupMap() {
     return ConfigManager.getConfigGroupsDeployer().getServerGroupMap(_currTemplate);
  }
     /**
     * Retrieves service table database details pertaining to LocalServiceTable's JDBC DataSource.
     *
     * @param arg the connection details (a wrapper, a property string, a dictionary or properties), or null.
     * @throws ScriptException thrown when configuration fails.
     */
    public void getDatabaseDefaults(Object arg) throws ScriptException {
    	final DatasourceInfo dsInfo;

        String javadbSampleOption = "";
        if(_options != null)
            javadbSampleOption = _options.get("UseSampleDatabase");

        // Reading these defaults conflicts with the sample database option, so UseSampleDatabase
        // set to true fails at once.
        if("true".equals(javadbSampleOption)){
            ScriptException se = new ScriptException("Cannot retrieve the RCU database connection defaults while " +
                    "the UseSampleDatabase option is set to be true.");
            throw se;
        }

        // Without a current template the call returns quietly.
        if (_currTemplate == null)
            return;

        ConfigGroupsEngine cge = _currTemplate.getConfigGroups();
        String profileName = cge.getTopologyProfile();
        if(profileName == null){
            IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
        }

        try{
            // The template is published as TEMPLATE and the JDBC service is reset before the
            // template's datasource info is used.
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            objstr.storeObject("TEMPLATE", _currTemplate);
            final JdbcConfigurationService jdbcSvc = JdbcConfigurationService.getInstance();
            jdbcSvc.reset();
            dsInfo =_currTemplate.getDatasourceInfo();
            // Marks the datasource info to take its defaults from the CHOICE_RCU choice before
            // binding.
            dsInfo.getConnectionConfigurationDefaultsState().setChoice(ConnectionConfigurationDefaultsState.CHOICE_RCU);
            s_logger.fine("arg: " + arg);
            // With no argument, the shadow-table data is bound without explicit connection
            // parameters. Otherwise, parameters for the LocalSvcTblDataSource entry are built from
            // the argument first.
            if(arg == null){
                CommonDBHelper.bindShadowTableData(dsInfo);
            } else{
                final DatasourceConfigEntry entry = dsInfo.getEntryByName("LocalSvcTblDataSource");
                if(entry == null)
                    throw new ScriptException("LocalServiceTable datasource definition is not available.");

                final ShadowTableCachedConnectionParams shadowTableCachedConParams = new ShadowTableCachedConnectionParams(entry, _currTemplate);
                populateShadowTableConnParams(shadowTableCachedConParams, arg);
                CommonDBHelper.bindShadowTableData(dsInfo, shadowTableCachedConParams);

            }
            // Commit runs only if binding succeeded.
            dsInfo.commit();
    	} catch(Throwable t){
            // Every Throwable, including the ScriptExceptions raised above, is wrapped again with
            // the shadow-table message.
            s_logger.log(Level.SEVERE, "Unable to execxute getDatabaseDefaults", t);
            final ScriptException se = new ScriptException("Got exception when auto configuring the schema component(s) with data obtained from shadow table: ", t);
            throw se;
        }
    }

    /**
     * A ShadowTableConnectionWrapper supplies the fields directly; any other argument is treated
     * as properties in one of three forms.
     */
    private void populateShadowTableConnParams(final ShadowTableCachedConnectionParams shadowTableCachedConParams, Object arg) throws ScriptException{
        if(arg instanceof ShadowTableConnectionWrapper){
            populateShadowTableConnParamsFromWrapper(shadowTableCachedConParams, (ShadowTableConnectionWrapper)arg);
        } else {
            populateShadowTableConnParamsFromProperties(shadowTableCachedConParams, arg);
        }
    }

    /**
     * All six fields must be non-empty before any is applied.
     */
    private void populateShadowTableConnParamsFromWrapper(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            final ShadowTableConnectionWrapper stcw) throws ScriptException{
        checkConnectionNullEmpty(stcw.getDbmsHost(),
                                 stcw.getDbmsName(),
                                 stcw.getDbmsPassword(),
                                 stcw.getDbmsPort(),
                                 stcw.getDbmsUser(),
                                 stcw.getDriverClass());

        setShadowTableCachedConnParams(shadowTableCachedConParams,
                                       stcw.getDbmsHost(),
                                       stcw.getDbmsName(),
                                       stcw.getDbmsPassword(),
                                       stcw.getDbmsPort(),
                                       stcw.getDbmsUser(),
                                       stcw.getDriverClass());
    }

    /**
     * Accepts a String, a Python dictionary or Properties; anything else fails. Values are read
     * under the keys dbmsHost, dbmsName, dbmsPassword, dbmsPort, dbmsUser and driverClass.
     */
    private void populateShadowTableConnParamsFromProperties(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            Object properties) throws ScriptException{
        Properties props = new Properties();

        if(properties instanceof String){
            s_logger.fine("Processing string");
            final String propNVPString = (String)properties;
            // A string holds key=value pairs separated by semicolons, and only the first = splits;
            // for example, dbmsPassword=a=b gives the password a=b. A pair without = maps to an
            // empty string, which fails the empty check if the key is one of the six.
            for(final String prop: propNVPString.split(";")){
                final String[] pair = prop.split("=", 2);
                if(pair.length > 1){
                    props.put(pair[0], pair[1]);
                } else {
                    props.put(pair[0], "");
                }
            }
        } else if(properties instanceof PyDictionary){
            // Dictionary keys and values are converted with toString, and a null value becomes an
            // empty string.
            s_logger.fine("Processing PyDictionary");
            final PyDictionary dict = (PyDictionary)properties;
            final PyObject iter = dict.iterkeys();
            for(PyObject key = iter.__iternext__(); key != null; key = iter.__iternext__()){
                PyObject val = dict.get(key);
                props.put(key.toString(), val != null ? val.toString() : "");
            }
        } else if(properties instanceof Properties){
            // A Properties argument is used as given.
            props = (Properties)properties;
        } else{
            throw new ScriptException("No properties found for connection");
        }

        checkConnectionNullEmpty(props.getProperty("dbmsHost"),
                props.getProperty("dbmsName"),
                props.getProperty("dbmsPassword"),
                props.getProperty("dbmsPort"),
                props.getProperty("dbmsUser"),
                props.getProperty("driverClass"));

        setShadowTableCachedConnParams(shadowTableCachedConParams,
                props.getProperty("dbmsHost"),
                props.getProperty("dbmsName"),
                props.getProperty("dbmsPassword"),
                props.getProperty("dbmsPort"),
                props.getProperty("dbmsUser"),
                props.getProperty("driverClass"));
    }

    /**
     * Port and driver class are checked first, so an invalid one leaves the other fields unset.
     * The password is stored as both the password and the confirmed password.
     */
    private void setShadowTableCachedConnParams(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            String dbmsHost, String dbmsName, String dbPasswd, String dbPort, String dbUser, String driverClass)
            throws ScriptException{
        if(!DatasourceValidator.validatePortValue(dbPort)){
            throw new ScriptException("Invalid port: " + dbPort);
        }

        final boolean isDriverSet = shadowTableCachedConParams.setDriverClass(driverClass);
        if(!isDriverSet){
            throw new ScriptException("Invalid driver class: " + driverClass);
        }

        shadowTableCachedConParams.setDbmsName(dbmsName);
        shadowTableCachedConParams.setDbmsHost(dbmsHost);
        shadowTableCachedConParams.setDbmsPort(dbPort);
        shadowTableCachedConParams.setPassword(dbPasswd);
        shadowTableCachedConParams.setUsername(dbUser);
        shadowTableCachedConParams.setConfirmedPassword(dbPasswd);
    }

    /**
     * Fails on the first null or empty value, naming it by its property key.
     */
    private void checkConnectionNullEmpty(String dbmsHost, String dbmsName, String dbPasswd,
            String dbPort, String dbUser, String driverClass) throws ScriptException{
        checkNullEmpty(dbmsHost, "dbmsHost");
        checkNullEmpty(dbmsName, "dbmsName");
        checkNullEmpty(dbPasswd, "dbmsPassword");
        checkNullEmpty(dbPort, "dbmsPort");
        checkNullEmpty(dbUser, "dbmsUser");
        checkNullEmpty(driverClass, "driverClass");
    }

    private void checkNullEmpty(String str, String name) throws ScriptException{
        if(isNullEmpty(str))
            throw new ScriptException(name + " not passed");
    }

    private boolean isNullEmpty(String str){
        return str == null || str.isEmpty();
    }

    //------ Startup Group Management ----
     /**
     * Adds a Startup Group.
     *
     * @param startupGroupName the name of the startup group to create.
     * @param serverGroupName the name of the server group with which the new startup group will be associated.
     * @throws ScriptException thrown when startup group creation fails.
     */
    public void addStartupGroup(String startupGroupName, String serverGroupName) throws ScriptException {
        if(StringUtil.isNullOrEmpty(startupGroupName) ||
           StringUtil.isNullOrEmpty(serverGroupName))
            throw new ScriptException("Please specify startup-group-name and server-group-name");
    	// Both names must be non-empty. A new helper is built over the current template for each
    	// call.
    	StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        sgh.addStartupGroup(startupGroupName, serverGroupName);
    }

    /**
     * Deletes a Startup Group.
     *
     * @param startupGroupName The name of the startup group to delete.
     * @throws ScriptException thrown when deleting startup group fails.
     */
    public void deleteStartupGroup(String startupGroupName) throws ScriptException {
        if(StringUtil.isNullOrEmpty(startupGroupName)){
            throw new ScriptException("Please specify startup-group-name");
        }

        // A StartupConfigException is wrapped with the operation name as its message.
        StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        try {
            sgh.deleteStartupGroup(startupGroupName);
        } catch(StartupConfigException e){
            throw new ScriptException("deleteStartupGroup", e);
        }
    }

    /**
     * Associates a Startup Group with a server.
     *
     * @param serverName the name of the server.
     * @param startupGroupName the name of the startup group to associate with the server.
     * @throws ScriptException thrown when associating server and startup group fails.
     */
    public void setStartupGroup(String serverName, String startupGroupName) throws ScriptException {
        if(StringUtil.isNullOrEmpty(serverName)){
            throw new ScriptException("Please specify the server-name");
        }

        // Only the server name is checked here; a null or empty startup group name is passed on to
        // the helper.
        StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        sgh.setStartupGroup(serverName, startupGroupName);
    }

    /**
     * Retrieves the startup group for a server
     *
     * @param serverName the name of the server.
     * @throws ScriptException thrown when there is error retrieving a startup group for a server.
     */
    public String getStartupGroup(String serverName) throws ScriptException{
    	// Returns an empty string without a current template; an unknown server fails.
    	String group = "";
    	if(_currTemplate != null){
    		if(_currTemplate.getServer(serverName) == null){
    			throw new ScriptException("Unable to locate server: " + serverName);
    		}

    		StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
    		group = sgh.getStartupGroupNameForServer(serverName);
    	}

		return group;
    }

    /**
     * Both getters return the live sets: files generated by every runGenerator call, and domain
     * directories written by writeDomain.
     */
    public Collection getGeneratedFiles(){
        return _generatedFiles;
    }

    public Collection getDomainDirectories(){
        return _domainDirectories;
    }

    /**
     * Loads the SQL files of every applicable category.
     */
    public void loadDB(String DBVersion, String connectionDatasourceID) throws ScriptException {
        loadDB(DBVersion, connectionDatasourceID, null);
    }

    /**
     * Runs the SQL files chosen for the named datasource against its database, printing a dot
     * every 100 ms while the loader thread works. A non-null category narrows the files to that
     * category.
     */
    public void loadDB(String DBVersion, String connectionDatasourceID, String category)
        throws ScriptException {

        final String msg = "loadDB " + connectionDatasourceID;
        output(msg, true);

        // get datasource aspect
        ConfigAspect dsAspect = WlsDBHelper.getJDBCDataSourceAspectByName(getCurrentTemplate(), connectionDatasourceID);
        // An unknown datasource fails before any connection info is built.
        if(dsAspect == null)
            throw new ScriptException("unable to find a JDBC Datasource referenced by " + connectionDatasourceID);

        // get connection info
        JDBCConnectionInfo info = new WLSJDBCConnectionInfo(dsAspect);
        // The connection test is chosen by the datasource's driver.
        info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

        // get SQL files
        URL[] files;
        if(category == null)
            files = getSQLFilesAllCategory(dsAspect, DBVersion);
        else
            files = getSQLFilesPerCategory(dsAspect, DBVersion, category);

        // Finding no SQL files is reported as a success with a warning rather than as a failure.
        if(files.length == 0) {
            output("succeed: " + msg + "(warning: no SQL file is found)", false);
            return;
        }

        // perform the work
        final JDBCDataLoader loader = new JDBCDataLoader(info, files);
        // The loader runs on its own thread while this one polls done(); interrupts of the sleep
        // are ignored.
        Thread t = new Thread() {
            public void run(){
                loader.load();
            }
        };
        t.start();

        // wait till loading finishes
        while(!loader.done()) {
            if(_writer != null) {
                _writer.print('.');
                _writer.flush();
            }
            try {
                Thread.sleep(100);
            } catch(Exception e) {
            }
        }

        // get state of loading
        Exception e = loader.getError();
        // The loader's error is read after it finishes, and its output is logged at FINE.
        s_logger.fine(loader.getNextOutput());

        if(e == null) {
            output("succeed: " + msg, false);
            return;
        } else {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw new ScriptException(e);
        }
    }

    /**
     * Returns every attribute name and value of one element found by findForLs. A Cluster also
     * gets a ProxyServer entry with the tracked proxy server name, and asking for all elements
     * fails.
     */
    public Map<String, Object> lsa(String type, String name) throws ScriptException{
        try{
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            // findForLs returns the element array and an index. An index of ALL_ELEMENTS means no single
            // element was selected, so there are no attributes to read.
            if(index == ALL_ELEMENTS)
                throw new ScriptException("Attributes can only be shown for an element");

            Map<String, Object> attrMap = new HashMap<String, Object>();
            ConfigAspect element = elements[index];
            String[] attributeNames = element.getAttributeNames();
            for (String attributeName : attributeNames)
                attrMap.put(attributeName, element.getValue(attributeName));

            if("Cluster".equals(type))
                attrMap.put("ProxyServer", _proxyServerName);

            return attrMap;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    /**
     * Lists child elements. For the name all, it returns a single entry of element names under the
     * simple type; for one element, each non-empty child array becomes a comma-joined list of
     * names keyed by child type.
     */
    public Map<String, Object> lsc(String type, String name) throws ScriptException{
        try{
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            Map<String, Object> attrMap = new HashMap<String, Object>();
            // For ALL_ELEMENTS the whole array is listed under the last dot-separated part of the type, e.g.
            // "a.b.Server" becomes key "Server". Unnamed elements appear as NO_NAME_ plus their
            // array index, so an unnamed third element shows as "NO_NAME_2".
            if(index == ALL_ELEMENTS){
                String typeName = type.substring(type.lastIndexOf('.') + 1);

                String eleNames = "";
                if(elements.length > 0){
                    String eleName = elements[0].getString(WLSAspectTypeMap.NAME);
                    if(eleName == null)
                        eleName = "NO_NAME_" + 0;
                    eleNames = eleName;
                }
                for(int m = 1; m < elements.length; m++){
                    String eleName = elements[m].getString(WLSAspectTypeMap.NAME);
                    if(eleName == null)
                        eleName = "NO_NAME_" + m;
                    eleNames += ", " + eleName;
                }
                attrMap.put(typeName, eleNames);
                return attrMap;
            }
            ConfigAspect element = elements[index];

            String[] elementNames = element.getElementNames();
            for(String typeName : elementNames){

                // the Machine folder lists the "AnyMachine" element: plain and Unix machines
                String property = "Machine".equals(typeName) ? WLSAspectTypeMap.ANYMACHINE : typeName;

                // Child arrays that are null or empty add no entry.
                if(!element.isNull(property)){
                    ConfigAspect[] aspects = element.getBeanValueArray(property);
                    if(aspects.length > 0){
                        String names = aspects[0].getString(WLSAspectTypeMap.NAME);
                        for(int j = 1; j < aspects.length; j++)
                            names += ", " + aspects[j].getString(WLSAspectTypeMap.NAME);
                        attrMap.put(typeName, names);
                    }
                }
            }
            return attrMap;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    /**
     * Lists security objects only when name is null: the Name of each row's first aspect, joined
     * with commas under the type key. A lookup failure is logged and returns an empty map.
     */
    public Map<String, Object> lsc4SecurityType(String type, String name){
        Map<String, Object> map = new HashMap<String, Object>();

        if(name == null){
            HTableEditOperation operation = null;
            try {
                operation = (HTableEditOperation)getOperation(type, name);
            } catch (ScriptException se){
            }

            if(operation == null){
                s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
                return map;
            }

            ArrayList list = operation.getConfigAspects();
            String userNames = "";
            for(int i=0; i<list.size(); i++){
                ConfigAspect[] aspects = (ConfigAspect[])list.get(i);
                if(i==0)
                    userNames = aspects[0].getString(WLSAspectTypeMap.NAME, false);
                else
                    userNames += ", " + aspects[0].getString(WLSAspectTypeMap.NAME, false);
            }
            if(!userNames.equals(""))
                map.put(type, userNames);
        }
        return map;
    }

    /**
     * Returns the simple attributes of the first row whose first aspect has the given name. For
     * users it adds IsDefaultAdmin and the comma-joined GroupMemberOf, and no match gives an empty
     * map.
     */
    public Map<String, Object> lsa4SecurityType(String type, String name){
        Map<String, Object> map = new HashMap<String, Object>();

        HTableEditOperation operation = null;
        try {
            operation = (HTableEditOperation)getOperation(type, name);
        } catch (ScriptException se){
        }

        if(operation == null){
            s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
            return map;
        }

        ArrayList<ConfigAspect[]> list = operation.getConfigAspects();
        for(ConfigAspect[] aspects : list){
            if(!name.equals(aspects[0].getString(WLSAspectTypeMap.NAME, false)))
                continue;
            String[] names = aspects[0].getSimpleNames();
            if(names != null){
                for(String nm : names)
                    map.put(nm, aspects[0].getValue(nm, false));
            }
            Object anObj = aspects[0].getObject();
            if(anObj instanceof UserType){
                UserType aUser = (UserType)aspects[0].getObject();
                map.put("IsDefaultAdmin", aUser.getIsAdmin());
                map.put("GroupMemberOf", getGroupMemberOf(aUser));
            }
            break;
        }
        return map;
    }

    /**
     * Returns a child element, as an array or a single bean, or an attribute value of one element,
     * after translating the attribute name to its implementation name. A Cluster's ProxyServer is
     * answered from the tracked name without any lookup.
     */
    public Object getAttr(String type, String name, String attrName) throws ScriptException{
        try{

            if("Cluster".equals(type) && "ProxyServer".equals(attrName))
                return _proxyServerName;

            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            if(index == ALL_ELEMENTS)
                throw new ScriptException("Child elements can only be shown for an element");

            ConfigAspect element = elements[index];
            List subelements = Arrays.asList(element.getElementNames());
            Object value;
            attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);
            // Child element names take precedence over attributes of the same name.
            if(subelements.contains(attrName)){
               if(element.isBeanValueArrayType(attrName))
                   value = element.getBeanValueArray(attrName);
               else
                   value = element.getBeanValue(attrName);
            } else {
                if(element.contains(attrName)){
                    value = element.getValue(attrName);
                }
                else
                   throw new ScriptException("Property " + attrName + " not found");
            }
            return value;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    /**
     * Reads from the operation and row cached for id, without rebuilding the operation as setValue
     * does.
     */
    public Object getSecurityAttr(String id, String attrName) throws ScriptException{
        final String msg = "get " + id + " attribute " + attrName;
        ObjectsCachedInfo key = _objects.get(id);
        try{
            TableEditOperation operation = key.getOperation();
            int row = key.getRow();
            return getSecurityAttrValue(operation, row, attrName);
        } catch (Exception e){
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    /**
     * Returns an empty string without a current template, and NO_NAME when the domain has no Name.
     */
    public String getDomainName() {
        if(_currTemplate != null){
            String name = _currTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            if(name == null)
                name = "NO_NAME";
            return name;
        }
        return "";
    }

    /**
     * Sets a domain-level attribute through setAttr. Any failure, including an unknown attribute,
     * is rethrown wrapped.
     */
    public void setDomainAttr(String name, String value) throws ScriptException {
        try{
            setAttr(_currTemplate.getDomainConfig(), name, value);
        } catch (Exception e){
            throw new ScriptException(e);
        }
    }

    public void setDomainFormat(String domainFormat) {
        _domainFormat = domainFormat;
    }

    /**
     * Records an exception the script continued past. It is logged at SEVERE and kept for
     * getExceptions.
     */
    public void addException(Exception e){
        s_logger.log(Level.SEVERE, "Ignored exception", e);
        if(_exceptions == null)
            _exceptions = new ArrayList<Exception>();
        _exceptions.add(e);
    }

    public ArrayList<Exception> getExceptions(){
        return _exceptions;
    }

    /********************* protected methods *************************/

    protected ConfigAction createGenerator(DomainTemplate template, ConfigTarget target) throws GenerationException {
        // Subclasses may override this. writeDomain, writeTemplate and updateDomain all cast the
        // result to AbstractGenerator for runGenerator.
        return WLSGeneratorHelper.getInstance().createGenerator(template, target);
    }
      
  /**
   * Replaces the cluster's HTTP proxy applications with one hosted on server. Existing ones are
   * removed, then a proxy application template pairing the cluster with the server is added as a
   * child template.
   */
  protected void createHttpProxyApp(DomainTemplate domainTemplate, String server, String cluster)
  throws Exception { 
    
    //Remove existing Http Proxy Apps of the cluster
    HTTPProxyApplicationHelper.removeHTTPProxyApplications(domainTemplate, cluster);
    
    //Assign Http Proxy App to custom Server
    NVPair pair = new NVPair(cluster, server);
    
    ApplicationTemplate proxyAppTemplate = 
      HTTPProxyApplicationHelper.createProxyApplicationTemplate(domainTemplate, new NVPair[]{pair});
    
    domainTemplate.addChildTemplate(proxyAppTemplate, false);
  }  
  
  
  
  /**
   * Home used to locate the global template catalog, read from the domain object store.
   */
  protected static String getFrameworkHome() {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    return objstr.getString("BEAHOME");
  }
  
  /**
   * Install directory from the domain object store. getUserInstallDirForDB uses it as the base for
   * SQL file URLs unless a subclass overrides that method.
   */
  protected static String getInstallDir() {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    return objstr.getString("CONFIGWIZ_HOME");
  }

  protected String getUserInstallDirForDB() throws Exception { 
    return getInstallDir();
  }  
  
  /**
   * Reads a wizard option such as -initialize from the wizard-options object store.
   */
  protected String getWizardParamString(String name) {
    return ObjectStoreManager.
      getObjectStore("wizard-options").getString(name);
  }
  
  /**
   * Every message is logged at INFO. The writer gets it only outside embedded mode, prefixed <<
   * before a step and >> after it.
   */
  protected void output(String s, boolean isBefore) {
    s_logger.info(s);
    
    if (!_isEmbeddedScript && _writer != null) {
      _writer.println((isBefore ? "<< " : ">>  ") + s);
      _writer.flush();
    }
  }
    
  
  /**
   * Finds the row whose name matches and returns its location plus the real type name, or null
   * when no row matches. Types that ScriptTranslater gives a parent are first rewritten to
   * parent!child form.
   */
  protected ObjectsCachedInfo findAspect(String type, String name) 
    throws ScriptException {
    
    if (ScriptTranslater.getParentType(type) != null) {
      String[] newTypeAndName = translateJMSTypeAndName(type, name);
      type = newTypeAndName[0];
      name = newTypeAndName[1];
    }
    
    TableEditOperation operation = getOperation(type, name);
    ArrayList<ConfigAspect[]> list;
    
    // A vertical table is treated as a one-row list, so the same loop serves both kinds.
    if (operation instanceof HTableEditOperation) {
      list = ((HTableEditOperation) operation).getConfigAspects();
    } else {
      list = new ArrayList<ConfigAspect[]>();
      list.add(((VTableEditOperation)operation).getSimpleConfigAspects());
    }
    
    for (int i = 0; i < list.size(); i++) {
      ConfigAspect[] aspects = list.get(i);
      // The real type name is the backing object's class name minus its last four characters, and
      // minus four more if what remains ends in Type; for example, a.FooTypeXyzw gives a.Foo.
      String realTypeName = aspects[0].getObject().getClass().getName();
      realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
      
      if (realTypeName.endsWith("Type"))
        realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
      
      String aspectName;
      
      // SSL and NodeManager types read the name with the one-argument getString, and all others
      // with getString(NAME, false).
      if (type.toLowerCase().endsWith("ssl") ||
          type.endsWith("NodeManager"))
        aspectName = aspects[0].getString(WLSAspectTypeMap.NAME);
      else
        aspectName = aspects[0].getString(WLSAspectTypeMap.NAME, false);
      
      // An unnamed row matches NO_NAME, or NO_NAME_i when the requested name ends with its own
      // index; for example, NO_NAME_2 matches only the unnamed row 2. For type Security, an
      // unnamed row takes the requested name as its own.
      if (aspectName == null) {
        aspectName = "NO_NAME";
        String noNameWithIndex = "NO_NAME_" + i;

        if (name.endsWith(noNameWithIndex))
          aspectName = noNameWithIndex;
        else if (type.equals("Security"))
          aspectName = name;
      } else {
        // A named row also matches NO_NAME_i when that is the requested simple name and i is the
        // row's own index.
        String simpleName = ScriptHelper.getSimpleName(type, name);
        
        if (simpleName.equals("NO_NAME_" + i)) {
          aspectName = simpleName;
        }
      }
      
      if (ScriptHelper.getSimpleName(type, name).equals(aspectName))
        return new ObjectsCachedInfo(operation, i, type, name, realTypeName);
    }
    
    return null;
  }  
 
  /**
   * Turns a script type into a schema path and builds the operation for it. Plain types are
   * translated and nested under their parents where needed, such as a JMS queue under the JMS
   * server. Type!Sub forms translate only the first part and let ScriptHelper build the path from
   * type and name.
   */
  private TableEditOperation getOperation(String type, String name) 
    throws ScriptException {
    s_logger.fine("getOperation type=" + type + " name=" + name);
    String path;
    int firstDot = type.indexOf("!");
    
    if (firstDot == -1) {      
      type = ScriptHelper.translateTypeName(type);
      type = TypeNameTranslator.translateTypeName(type);
      if (WLSAspectTypeMap.JMS_QUEUE.equals(type) || WLSAspectTypeMap.JMS_TOPIC.equals(type))
      {
        type = WLSAspectTypeMap.JMS_SERVER + "/" + type;
      }
      else if (WLSAspectTypeMap.WLDF_JMX_NOTIFICATION.equals(type))
      {
        // WLDF JMX notifications sit four levels deep: system resource, resource, watch
        // notification, then the type itself.
        type = WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE + "/" + WLSAspectTypeMap.WLDF_RESOURCE +
        "/" + WLSAspectTypeMap.WLDF_WATCH_NOTIFICATION + "/" + type;
      }
      path = OperationType.getSchema(type) + "/" + type;
    } else {      
      String firstType = ScriptHelper.translateTypeName(
        type.substring(0, firstDot));
      type = firstType + type.substring(firstDot);
    
      path = ScriptHelper.buildPath(type, name);
    }
    return createOperation(path, type, name);
  }
  
  /**
   * Builds a new operation for path on each call, replacing any cached one after disposing its
   * listeners, and initializes its simple table model before caching it. Fails when no operation
   * fits.
   */
  private TableEditOperation createOperation(String path,
    String type, String name) throws ScriptException {
    s_logger.fine("createOperation path=" + path + " type=" + type + " name=" + name);
    if (_operations.containsKey(path)) {
      _operations.get(path).disposeListeners();
    }
    
    TableEditOperation operation = null;
    
    // JMS queue and topic paths take the first operation without title matching.
    if (path.endsWith(WLSAspectTypeMap.JMS_QUEUE) || path.endsWith(WLSAspectTypeMap.JMS_TOPIC)) {
      ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>
        (WLSOperationBuilder.getInstance().createOperations(_currTemplate, new String[] {path}));
      operation = operations.get(0);
    } else {
      ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>
        (WLSOperationBuilder.getInstance().createOperations(_currTemplate, new String[] {path}));    
      
      // When there are several operations for one path, the first whose title is a prefix of the
      // object name wins. If none matches, operation stays null and the call fails.
      if (operations.size() != 1) {
        // Pick the operation whose title prefixes the object name
        for (Iterator localIterator = operations.iterator(); localIterator.hasNext(); ) {
          TableEditOperation oper = (TableEditOperation)localIterator.next();
          
          if (name.startsWith(WLSOperationBuilder.getInstance().getOperationTitle(oper))) {
            operation = oper;
            break;
          }
        }
      } else {
        operation = operations.get(0);
      }
    }
      
    if (operation != null) {
      operation.initSimpleTableModel();
      _operations.put(path, operation);
     
      return operation;
    }
    throw new ScriptException("Operation for " + type + " is unavailable. " +
                        "This may be because " +
                        "it requires configuration or resources that are unavailable.");
  }

  /**
   * Guards ids about to be created or found: an id already caching an object fails, while template
   * ids are not checked here.
   */
  private void checkExistedID(String id, String msg) throws ScriptException{
    if (_objects.containsKey(id)) {
      output("fail: " + msg, false);
      
      ScriptException e = new ExistedObjectException(id);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }  
  
  /**
   * Guards ids about to be used: the id must name either a cached object or a template.
   */
  private void checkNonExistedID(String id, String msg) 
    throws ScriptException {
    if (!_objects.containsKey(id) &&
      !_templates.containsKey(id)) {
      output("fail: " + msg, false);
      
      ScriptException e = new NonExistedObjectException(id);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }
  
  /**
   * Walks Type!Sub names from the domain root and returns elements, index, types and names, in
   * that order. A last name of all gives ALL_SUBELEMENTS; otherwise the index is that of the
   * match.
   */
  private Object[] findNestedElement(String type, String name) 
    throws Exception {
    String[] types = type.split("!");
    String[] names = ScriptHelper.splitName(name, types);
    ConfigAspect config = _currTemplate.getDomainConfig();
    ConfigAspect[] subElements = ScriptHelper.findNestedElements(config, types, names);
    int subElementIndex = SUBELEMENT_NOT_FOUND;
    if (!names[names.length - 1].equals("all"))
    {
      for (int j = 0; j < subElements.length; j++) {
      String nameLast = names[names.length - 1];
      // A last name of NO_NAME matches the first element tried, index 0, and NO_NAME_j matches
      // index j; otherwise the Name must be equal.
      if ((nameLast.equals(subElements[j].getString(WLSAspectTypeMap.NAME))) ||
         (nameLast.equals("NO_NAME")) ||
         (nameLast.equals("NO_NAME_" + j))) {
        subElementIndex = j;
        break;
      }
    }
    }
    else
    {
      subElementIndex = ALL_SUBELEMENTS;
    }
    if (subElementIndex == SUBELEMENT_NOT_FOUND) {
      throw new ScriptException("no such nested element " + types[(types.length - 1)] + " named " + names[(names.length - 1)]);
    }
    return new Object[] { subElements, Integer.valueOf(subElementIndex), types, names };
  }
  
  /**
   * Looks a top-level element up by Name, or takes all of them. With no match, a single unnamed
   * element is accepted as index 0, so such a type matches any name.
   */
  private Object[] findElementForLs(String type, String name) 
    throws Exception {
    type = TypeNameTranslator.translateTypeName(type);
    ConfigAspect config = _currTemplate.getDomainConfig();
    int elementIndex = ELEMENT_NOT_FOUND;
    ConfigAspect[] elements = config.getBeanValueArray(type);
    if (elements == null || elements.length == 0) {
      throw new ScriptException("No element " + type + " is found");
    }

    if (!name.equals("all")) {
      for (int i = 0; i < elements.length; i++) {
        if (name.equals(elements[i].getString(WLSAspectTypeMap.NAME))) {
          elementIndex = i;
          break;
        }
      }
    } else {
      elementIndex = ALL_ELEMENTS;
    }
    if (elementIndex == ELEMENT_NOT_FOUND) {
      if ((elements.length == 1)
          && (elements[0].getString(WLSAspectTypeMap.NAME) == null)) {
        elementIndex = 0;
      } else {
        throw new ScriptException("No match found for element " + type);
      }
    }

    return new Object[] { elements, Integer.valueOf(elementIndex), type,
        name };
  }
  
  /**
   * DomainConfig returns the domain itself at index 0. Names or types containing ! go to
   * findNestedElement, and all others to findElementForLs.
   */
  private Object[] findForLs(String type, String name)
  throws Exception {
    
    int typeIndex = type.indexOf("!");
    int nameIndex = name.indexOf("!");
    Object[] objs = null;
    if (type.equals("DomainConfig")) {
      ConfigAspect[] domain = new ConfigAspect[]
        {_currTemplate.getDomainConfig()};
      objs = new Object[] {domain, 0, type, name};
    } else if (typeIndex == -1 && nameIndex == -1) {
      objs = findElementForLs(type, name);
    } else {
      objs = findNestedElement(type, name);
    }
    return objs;
  }  
    
  /**
   * Sets an attribute on the nested elements found by findNestedElement. SSL and NodeManager are
   * instead reached through the parent's operation, using findAspect and setAttrValue with the
   * nested type as the type filter.
   */
  private void setNestedAttr(Object[] key, String attrName, String value) 
    throws Exception {
    ConfigAspect[] subElements = (ConfigAspect[])key[0];
    int row = ((Integer)key[1]).intValue();
    String[] types = (String[]) key[2];
    
    if (!"SSL".equalsIgnoreCase(types[1]) && !"NodeManager".equalsIgnoreCase(types[1])) {
      // A new Name is checked for duplicates among siblings first, and setting Name on all nested
      // elements is refused.
      if ("Name".equals(attrName)) {
        checkNameUniqueness(subElements, row, value);
      }
    
      // Row ALL_SUBELEMENTS means every nested element gets the value.
      if (row == ALL_SUBELEMENTS) {
        for (ConfigAspect subElement : subElements) {
          setAttrForANestedElement(subElement, attrName, value);
        }
      } else {
        setAttrForANestedElement(subElements[row], attrName, value);
      }
      return;
    }
    
    String[] names = (String[]) key[3];
    ObjectsCachedInfo aspectValue = findAspect(types[0], names[0]);
    
    TableEditOperation operation = aspectValue.getOperation();
    int aspectRow = aspectValue.getRow();
    
    setAttrValue(operation, aspectRow, types[1], attrName, value);
  }
  
  private void setAttrForANestedElement(ConfigAspect subElement, String attrName, String value)
  throws ScriptException {
    try {
      setAttr(subElement, attrName, value);
    } catch (Exception e) {
      throw new ScriptException(e);
    }
  }
  
  /**
   * The attribute must exist on the aspect. A null value sets null, and a value containing the
   * separator string becomes a String array of the pieces between separators. Any other value is
   * converted by stringToValue.
   */
  private void setAttr(ConfigAspect aType, String attrName, String value) throws Exception {
    if (!aType.contains(attrName)) {
      throw new ScriptException("no such attribute: " + attrName + " or it can't be set");
    }
   
    Object objVal = null;
    if (value != null) {
      if (value.indexOf("!@@@:@!") < 0) {
        objVal = aType.stringToValue(attrName, value);
      } else {
        objVal = value.split("!@@@:@!");
      }
    }
    aType.setValue(attrName, objVal);
  }
  
  private void checkNameUniqueness(
    ConfigAspect[] subElements, int row, String value) throws ScriptException {
    if (row == ALL_SUBELEMENTS) {
      throw new ScriptException("Can't set the same name for multiple nested elements");
    }
    for (int i = 0; i < subElements.length; i++) {
      if (i != row && value.equals(subElements[i].getString(WLSAspectTypeMap.NAME))) {
        throw new ScriptException("Duplicate nested element name: " + value);
      }
    }
  }
	
  /**
   * Descends from root one level per name, passing each name through getNameMapping and writing
   * the result back into the caller's array. A child matches when its key is an equal String, a
   * ConfigAspect with that Name, or an object whose getName() returns it. The node for the last
   * name is returned, or null when a level has no match.
   */
  private Tree getAppSvcNodeByName(Tree root, String[] names) {
    Tree node = root;
      
    for (int i = 0; i < names.length; i++) {
      names[i] = getNameMapping(names[i]);
			
      for (int j = 0; j < node.getDegree(); j++) {
        Tree sub = node.getSubtree(j);
        Object key = sub.getKey();
        boolean isMatch = false;
					
        if (key instanceof String) {
          if (key.equals(names[i])) {
            isMatch = true;
          }
        } else if (key instanceof ConfigAspect) {
          if (names[i].equals(((ConfigAspect)key).getString(WLSAspectTypeMap.NAME))) {
            isMatch = true;
          }
        } else {
          // Keys of other classes are asked for getName by reflection. A key without that method
          // has its stack trace printed to the writer and counts as no match.
          try {
            Method getName = key.getClass().getMethod("getName");
							
            if (names[i].equals(getName.invoke(key))) {
              isMatch = true;
            }
          }
          catch (Throwable th) {
            if (_writer != null) {
              th.printStackTrace(_writer);
            }
          }
        }
						
        if (!isMatch) {
          if (j == node.getDegree() - 1) {
            return null;
          }
        } else {
          if (i == names.length - 1) {
            return sub;
          }
          node = sub;
          break;
        }
      }
    }
    return null;
  }
  
  /**
   * Assigns named applications without service mapping or clearing the cached assignment first.
   * %HTTPProxyApp% becomes the fixed proxy prefix followed by cluster, underscore and proxy
   * server; for example, cluster c1 with proxy p1 gives the prefix plus c1_p1.
   */
  private void processAppAssignmentByName(String sourceType, String destType,
    String sourceName, String destName, boolean isAssignment, String msg)
    throws ScriptException {
    if (!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        _currTemplate, new String[] { sourceType, destType })) {
      throw new ScriptException("Assignment type[" + sourceType + "->"
          + destType + "] not supported");
    }

    String[] assignmentType = WLSAssignmentTreeDefinition.getInstance()
        .getType(new String[] { sourceType, destType });

    AssignmentTree assignment = _currTemplate.getAssignment(assignmentType);
    
    if (sourceName.equals("%HTTPProxyApp%")) {
      /*
       * OracleProxy4_ + cluster name + "_" + proxy server name
       */
      sourceName = "OracleProxy4_" + _clusterName + "_" + _proxyServerName;
    }
    
    if(destName.indexOf("%AllManagedServers%") != -1) {
      destName = resolveAllManagedServers(destName, assignment);
    }
    
    
      
    doAppAssignmentByName(assignment, sourceName, destName, isAssignment);
    output("succeed: " + msg, false);
  }
  
  /**
   * With ReplaceDuplicates absent or true, nothing is done here. When it is false, each
   * conflicting component is removed from the application template, so the domain keeps its own.
   */
  private void resolveConflicts(DomainTemplate domainTemplate, ApplicationTemplate appTemplate) {
    String mode = null;
    if (_options != null) {
      mode = _options.get("ReplaceDuplicates");
    }
    
    // Default behavior is to replace duplicates
    boolean replace = true;
    
    if (mode != null) {
      replace = Boolean.valueOf(mode).booleanValue();
    }
    
    if (replace) {
      return;
    }
    
    Map<String, Set<String>> conflictMap = 
        ConfigManager.getTemplateBuilder().getConflictingComponents(domainTemplate, appTemplate);
      
      for (String key : conflictMap.keySet()) {
        Set<String> conflicts = conflictMap.get(key);
        
        if (!conflicts.isEmpty()) {
          for (String conflict : conflicts) {
            // Keep the domain's component and drop the conflicting one
            // from the application template
            appTemplate.removeComponent(
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key), conflict);
          }
        }
      }
  }


  
  /**
   * Validates an option value and then either applies it at once or stores it for the write calls.
   * ServerStartMode also sets ProductionModeEnabled. CloneObject, AutoDeploy, AdminServer,
   * ValidateURL and AutoAdjustSubDeploymentTarget are applied to ConfigOptions or the template and
   * return without being stored, so checkOptions never sees them.
   */
  private void processOptions (String id, String attr, String value) throws ScriptException
  {
    if (_options == null)
    {
      _options = new HashMap<String, String>();
    }
    
    // Validate known options
    if ("ServerStartMode".equals(attr))
    {
      if (!value.equals("dev") && !value.equals("prod"))
        throw new ScriptException("ServerStartMode can only be either \"dev\" or \"prod\"");
      
      _currTemplate.getDomainConfig().setValue("ProductionModeEnabled", value.equals("prod"));
    }
    
    if ("NodeManagerType".equals(attr))
    {
      if (!value.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER) 
          && !value.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER) 
          && !value.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)
          )
        throw new ScriptException("NodeManagerType can only be either \"PerDomainNodeManager\" or \"CustomLocationNodeManager\" or \"ManualNodeManagerSetup\"");
    }
    
    if ("NodeManagerHome".equals(attr))
    {
        // A home that does not exist yet is accepted; only an existing plain file is refused.
        if (new File(value).exists() && new File(value).isFile()) {
            throw new ScriptException("A Node Manager Home must be a directory");
        }
    }

    if ("OldNodeManagerHome".equals(attr))
    {
        if (new File(value).exists() && new File(value).isFile()) {
            throw new ScriptException("A Old Node Manager Home must be a directory");
        }
    }

    if ("NodeManagerUpgradeType".equals(attr))
    {
      if (!value.equals(NodeManagerUpgradeTypeType.NEW.toString()) 
          && !value.equals(NodeManagerUpgradeTypeType.MIGRATE.toString())
          )
        throw new ScriptException("NodeManagerUpgradeType can only be either \"" + NodeManagerUpgradeTypeType.NEW.toString()
                                  + "\" or \"" + NodeManagerUpgradeTypeType.MIGRATE.toString() + "\"");
    }
    
    if ("NodeManagerUpgradeOverwriteDefault".equals(attr))
    {
      if (!value.equals(Boolean.TRUE.toString()) 
          && !value.equals(Boolean.FALSE.toString())
          )
        throw new ScriptException("NodeManagerUpgradeOverwriteDefault can only be either \"" + Boolean.TRUE.toString()
                                + "\" or \"" + Boolean.FALSE.toString() + "\"");
    }
    
    if ("UseSampleDatabase".equals(attr))
    {
      if (!value.equals("true") && !value.equals("false"))
        throw new ScriptException("UseSampleDatabase can only be either \"true\" or \"false\"");
      
      // UseSampleDatabase requires the Compact topology profile, read from the config groups or,
      // when they have none, from the object store.
      ConfigGroupsEngine cge = _currTemplate.getConfigGroups();
      String profileName = cge.getTopologyProfile();
      if ( profileName == null )
      {
        IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
      }
      if (!"Compact".equals(profileName))
        throw new ScriptException("UseSampleDatabase can only be set in Compact domain profile.");
    }
    
    if ("ReplaceDuplicates".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("ReplaceDuplicates can only be either \"true\" or \"false\"");
    }
    
    if ("TemplateType".equals(attr))
    {
      if (!value.equalsIgnoreCase("domain") && !value.equalsIgnoreCase("application"))
        throw new ScriptException("TemplateType can only be either \"domain\" or \"application\"");
    }
    
    if ("AllowCasualUpdate".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("AllowCasualUpdate can only be either \"true\" or \"false\"");
    }
    
    if ("OverwriteDomain".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("OverwriteDomain can only be either \"true\" or \"false\"");
    }

    if ("BackupFiles".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("BackupFiles can only be either \"true\" or \"false\"");
    }

    if ("CloneObject".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("CloneObject can only be either \"true\" or \"false\"");
      
      ConfigOptions.setEnableAspectCloning(Boolean.valueOf(value));
      return;
    }

    if ("AutoDeploy".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("AutoDeploy can only be either \"true\" or \"false\"");
      
      ConfigOptions.setEnableAutoDeployer(Boolean.valueOf(value));
      return;
    }
    if ("AdminServer".equals(attr))
    {
      // AdminServer must name an existing server, and it replaces the template's admin server
      // immediately.
      ConfigAspect aServer = findServerByName(_currTemplate, value);
      if (aServer == null)
        throw new ScriptException("Unable to find the server \"" + value + "\"");      
      
      _currTemplate.setAdminServer(aServer);
      return;
    }
    
    if ("ValidateURL".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("ValidateURL can only be either \"true\" or \"false\"");
      }

      ConfigOptions.setValidateURL(Boolean.valueOf(value));
      return;
      
    }
  
    if ("AutoAdjustSubDeploymentTarget".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("AutoAdjustSubDeploymentTarget can only be either \"true\" or \"false\"");
      }

      ConfigOptions.setAutoAdjustSubDeploymentTarget(Boolean.valueOf(value));
      return;
      
    }
    // For a domain read, not a template read, with no FlexClone set yet, Managed prepares the
    // domain.properties file and returns without being stored. Once FlexClone is set, or for
    // template reads, Managed is stored and writeDomain reads it. FlexClone must therefore be set
    // before Managed for a managed FlexClone write.
    if ("Managed".equals(attr) && !(_domainFormat.equals("template")) && _options.get("FlexClone") == null)
    {
        _domainPropertiesFile = doManagedProcessing(_currTemplate);
        return;
    }
    
    if ("AdminDomain".equals(attr))
    {
      if ( attr == null)
          throw new ScriptException("Admin Domain must be a directory");
      File f = new File(value);
      if (!f.isDirectory())
      {
          throw new ScriptException("Admin Domain must be a directory");
      }
    }
    
    if ("NoDependencyCheck".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("NoDependencyCheck can only be either \"true\" or \"false\"");
      }

    }
    
    // Options reaching this point are stored, and a repeated name overwrites the earlier value.
    _options.put(attr, value);
  }
  
  /**
   * Prepares a domain for a managed template. It creates the domain's domain.properties and adds
   * it, the salt file and the node manager password file to the domain view at the template root,
   * then removes the managed scripts from the view. Returns the created properties file.
   */
  public static File doManagedProcessing(DomainTemplate domainTemplate)
  {
    File domainPropertiesFile = null;

    if (domainTemplate.getInternalPaths().size() < 1)
    {
      WLSGeneratorHelper.setInternalPaths(domainTemplate);
    }

    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
    File domainFile = domainTemplate.getLocation();

    // Add the to-be-created domain.properties for the created domain
    domainPropertiesFile = ScriptHelper.createDomainPropertiesFile(domainFile);
    
    // Paths use forward slashes, and each destination is ./ plus the file name. For example,
    // security/SerializedSystemIni.dat under the domain is added as ./SerializedSystemIni.dat,
    // where writeDomain later finds it at the new domain's root.
    String filePath = domainPropertiesFile.getPath().replace('\\', '/');
    String dest = "./" +
      domainPropertiesFile.getName().replace('\\', '/');
    
    domainView.addFile(dest, filePath);

    // Add the to-be-created SerializedSystemIni.dat
    File saltFile = new File(domainFile, "security/SerializedSystemIni.dat");
    filePath = saltFile.getPath().replace('\\', '/');
    dest = "./" + saltFile.getName().replace('\\', '/');
  
    domainView.addFile(dest, filePath);

    //Add the to-be-created nm_password.properties
    File nmPassword = new File(domainFile, "config/nodemanager/nm_password.properties");
    filePath = nmPassword.getPath().replace('\\', '/');
    dest = "./" + nmPassword.getName().replace('\\', '/');
  
    domainView.addFile(dest, filePath);

    ScriptHelper.removeManagedScriptsFromDomainView(domainTemplate, domainView);
    

    return domainPropertiesFile;
  }
  
  /**
   * With no options, nothing is checked. Otherwise every stored option must appear in the list for
   * taskType; for example, TemplateType stored before writeDomain fails as not valid for creating
   * a domain.
   */
  private void checkOptions (String taskType) throws ScriptException
  {
    if (_options == null)
      return;
    
    if (cOptionMap == null)
    {
      buildOptionMap ();
    }
    
    // taskType must be one of the four map keys, and the callers pass those literals.
    String[] validOptions = cOptionMap.get(taskType);
    
    Iterator iter = _options.keySet().iterator();
    while (iter.hasNext())
    {
      String optionName = (String)iter.next();
      
      boolean  found = false;
      for (String validOption : validOptions)
      {
        if (validOption.equals(optionName))
        {
          found = true;
          break;
        }
      }
      
      if (!found)
        throw new ScriptException("Config option \"" + optionName + "\" is not valid for " + taskType);
    }
  }
  
  private String getOptionAsString(String key)
  {
    String value = null;
    if (_options != null)
       value = _options.get (key);
    return value;
  }
  
  /**
   * Applies NodeManagerType, NodeManagerHome and the upgrade options to the template's node
   * manager info, treating target type 4 as reconfiguration. Nothing happens when the info is
   * null, and any failure is wrapped in a ScriptException.
   */
  private void saveNodeManagerOptions (DomainTemplate template, DomainTarget target) throws ScriptException
  {
    NodeManagerInfo nmInfo = template.getNodeManagerInfo(); 
    boolean reconfig = target.getType() == 4 ? Boolean.TRUE : Boolean.FALSE;
    
    try
      {
        // Return if NodeManager info hasn't been initialize yet
        if (nmInfo == null)
            return;
        
        String nmHomeValue = null;
        String nmType  = null;
        String oldNMHomeValue = null;
        String nmUpgradeType = null;
        String overwriteDefault = null;
          
        if (_options != null)
        {
          nmHomeValue = _options.get ("NodeManagerHome");
          nmType = _options.get ("NodeManagerType");
          oldNMHomeValue = _options.get ("OldNodeManagerHome");
          nmUpgradeType = _options.get ("NodeManagerUpgradeType");
          overwriteDefault = _options.get ("NodeManagerUpgradeOverwriteDefault");
        }
        
        // A custom location needs a home that has no node manager yet. In reconfiguration with
        // MIGRATE already on the info, the old home must hold one.
        if (nmType != null
            && nmType.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER))
        {
          if (nmHomeValue == null)
            throw new ScriptException("A node manager home must be specified for a custom node manager type");
          
          if (DomainNodeManagerHelper.isNodeManagerExist(nmHomeValue))
            throw new ScriptException("A custom node manager home must be empty");
          
          // The MIGRATE check reads the upgrade type already on nmInfo, before this call applies
          // the NodeManagerUpgradeType option below.
          if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE)
          {
            if (!DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue))   
              throw new ScriptException("A existing node manager does not exist");
          }
          
          nmInfo.setPerDomainNodeManager(false);
          nmInfo.setCustomLocationNodeManager(true);
          nmInfo.setManualNodeManagerSetup(false);
          nmInfo.setNodeManagerHome(nmHomeValue);
          
          // In reconfiguration, the old home, upgrade type and overwrite flag are applied. An
          // unrecognized upgrade type leaves the existing one, and any overwrite value other than
          // true gives false.
          if (reconfig)
          {
            nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
            else if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
            nmInfo.setOverwriteDefaults(
                (overwriteDefault != null && overwriteDefault.equals(Boolean.TRUE.toString())) ?
                Boolean.TRUE : Boolean.FALSE);
          }
        }
        else if (nmType != null
            && nmType.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP))
        {
          nmInfo.setPerDomainNodeManager(false);
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(true);
          nmInfo.setNodeManagerHome(null);
          // Manual setup clears the home and prints a warning.
          String warning = "Warning: use of a manual node manager option is skipped the node manager configuration";
          s_logger.warning(warning);
            output(warning, false);
          
        }
        else if (nmType != null && nmType.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER))
        {
          nmInfo.setPerDomainNodeManager(true);
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(false);
          
          // For a per-domain node manager, the home is derived from the target rather than taken
          // from NodeManagerHome.
          String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome(target, true);
          nmInfo.setNodeManagerHome(nmHome);
          
          if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE)
          {
            if (!DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue))    
              throw new ScriptException("A existing node manager does not exist");
          }
          
          if (reconfig)
          {
            nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
            else if (nmUpgradeType != null &&
                     nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
            nmInfo.setOverwriteDefaults(
                (overwriteDefault != null && overwriteDefault.equals(Boolean.TRUE.toString())) ?
                                      Boolean.TRUE : Boolean.FALSE);
          }
        }
        else if (!reconfig)
        {
          // No option specified for the NodeManager, use the default: "PerDomain"
          nmInfo.setPerDomainNodeManager(true);
          // This default branch runs only when no type is given outside reconfiguration; a
          // reconfiguration without a type changes nothing.
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(false);

          String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome(target, true);
          nmInfo.setNodeManagerHome(nmHome);
        }
      }
      catch (Exception e)
      {
        throw new ScriptException(e);
      }
  }
  
  /**
   * Applies UseSampleDatabase to the template's datasource info, building that info first when it
   * is missing. True selects the sample choice, false the manual one, and no option leaves the
   * choice unchanged. Templates without datasources are skipped.
   */
  private void processJavaDBSampeOption (DomainTemplate template) throws ScriptException
  {
      DatasourceInfo dsInfo = template.getDatasourceInfo();
      if (dsInfo == null) 
      {
          CommonDBHelper.processJdbcDatasourceInfo(template);
          dsInfo = template.getDatasourceInfo();
      }
        
      if (dsInfo==null || dsInfo.getSize()==0)
          return;
         
      String javadbSampleOption = "";
      if (_options != null) 
      {
          javadbSampleOption = _options.get ("UseSampleDatabase");
          if ("true".equals(javadbSampleOption))
          {
              dsInfo.getConnectionConfigurationDefaultsState().setChoice(
                ConnectionConfigurationDefaultsState.CHOICE_SAMPLE);
          }
          else if ("false".equals(javadbSampleOption))
          {
              dsInfo.getConnectionConfigurationDefaultsState().setChoice(
                  ConnectionConfigurationDefaultsState.CHOICE_MANUAL);
          }
      }
  }
  
  /**
   * BackupFiles is parsed with Boolean.valueOf, so any value other than true, ignoring case, gives
   * false.
   */
  private void saveBackupFilesOption (DomainTarget target) 
  {
      if (_options != null)
      {
          String value = _options.get ("BackupFiles");
          if (value != null)
            target.setBackupFiles(Boolean.valueOf(value));
      }
  }
  
  /**
   * Returns true, meaning a domain template, unless TemplateType is application in any letter
   * case.
   */
  private boolean getTemplateType ()
  {
      boolean isDomain = true;
      
      if (_options != null)
      {
          String value = _options.get ("TemplateType");
          if ((value != null) && value.equalsIgnoreCase("application"))
              isDomain = false;
      }
      
      return isDomain;
  }
  
  /**
   * Copies the start mode, backup flag and JavaHome onto the target. Windows shortcuts are turned
   * off whatever the options say, but only when some option has been set.
   */
  private void saveDomainCreationOptions (DomainTarget target) throws ScriptException 
  {
      if (_options == null)
          return;
      
      String mode = _options.get ("ServerStartMode");
      if (mode != null)
        target.setServerStartMode(mode);
      
      String backupFiles = _options.get ("BackupFiles");
      if (backupFiles != null)
        target.setBackupFiles(Boolean.valueOf(backupFiles));
      
      target.setCreateWindowsShortcuts(false);
      
      String jdk = _options.get ("JavaHome");
      if (jdk != null)
      {
        saveJDKInfo (jdk, target);
      }
  }

  /**
   * FlexClone set to any value switches the target to type 5 and installs a volume map. An empty
   * value gives an empty map; any other value names a properties file.
   */
  private void saveFlexCloneOptions (DomainTarget target) throws ScriptException {
    if (_options == null) {
        return;
    }

    String volMapLoc = _options.get("FlexClone");
    if (volMapLoc != null) {
        target.setType(5);
        Map<String, String> volMap = new HashMap<String, String>();
        if (volMapLoc.length() > 0) {
            Properties props = new Properties();
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(volMapLoc);
                props.load(fis);
            }
            catch (Exception ioe)
            {
                s_logger.log(Level.SEVERE, "Can't read pathmap properties file " + volMapLoc, ioe);
                throw new ScriptException("Can't read pathmap properties file", ioe);
            }
            finally
            {
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch (IOException ioe)
                    {
                        // Ignore
                    }
                }
            }
            //  Process mappings
            String[] volAll = props.getProperty("volumes").split(",");
            // The file lists volumes as a comma list. Each volume needs name.dest, and name.src
            // defaults to the destination. Duplicate sources keep the first mapping; for example,
            // volumes=a,b with a.src=s, a.dest=d1, b.src=s and b.dest=d2 maps s to d1 and warns
            // about b.
            for (String vol : volAll) {
                String name = vol.trim();
                if (name.isEmpty()) {
                    s_logger.warning("Empty pathmap volume name ignored");
                    continue;
                }
                String dest = props.getProperty(name + ".dest");
                String src = props.getProperty(name + ".src");
                if (dest == null || dest.isEmpty()) {
                    String msg = "Pathmap destination " + name + ".dest" + " cannot be undefined or empty";
                    s_logger.severe(msg);
                    throw new ScriptException(msg);
                }
                if (src == null || src.isEmpty()) {
                    s_logger.info("Using identity mapping for pathmap volume " + name);
                    src = dest;
                }
                if (!volMap.containsKey(src)) {
                    volMap.put(src, dest);
                } else {
                    s_logger.warning("Ignored duplicate mapping for source " +
                                         name + ".src" + ": " + src + " dest: " + dest);
                }
            }
        }
        target.setVolMap(volMap);
    }
  }
  
  /**
   * OverwriteDomain set to true in any letter case, or any FlexClone value, allows writing over an
   * existing domain.
   */
  private boolean getOverwriteDomainOption ()
  {
      if (_options == null)
          return false;
     
      boolean isOverwritten = false;
      String overwrite =  _options.get ("OverwriteDomain");
      if ((overwrite != null ) && 
           overwrite.equalsIgnoreCase("true") )
                isOverwritten = true;
      if (_options.get("FlexClone") != null)
          isOverwritten = true;

      return isOverwritten;
  }
  
  /**
   * Starts the generator on a new thread and polls every 10 ms, printing one dot per unit of
   * progress gained; for example, progress moving from 2 to 5 prints three dots. A failed run is
   * reported and thrown with the generator's cause. A successful run ends the dot line and adds
   * its generated files.
   */
  private void runGenerator(AbstractGenerator generator) 
    throws ScriptException
  {
    // Run the generator in a separate thread while reporting its progress.
    new Thread(generator).start();

    // Print a progress meter
    int progress = 0;

    while (!generator.isDone()) {
      int current = generator.getCurrentProgress();
      if (_writer != null) {
        for (int i = 0; i < (current - progress); i++) {
          _writer.print('.');
          _writer.flush();
        }
      }
      progress = current;

      try {
        Thread.sleep(10);
      } catch (InterruptedException ie) {
      }
    }

    if (generator.isSuccess() == false) {
        output("fail: " + generator.getFailureMessage(), false);
        throw new ScriptException(generator.getFailureMessage(),
                                  generator.getFailure());
    }

    if (_writer != null) {
      _writer.print('\n');
    }

    _generatedFiles.addAll(generator.getGeneratedFiles());
  };
  
  /**
   * Perform a service assignment using the names of sources and destinations.
   * 
   * @param assignment    an AssignmentTree
   * @param sourceName    source names, additional sources may be assigned afteward
   * @throws ScriptException
   */
  private void doSvcAssignmentByName(AssignmentTree assignment, String sourceName, String destName, String newSourcePrefix,
                                     boolean saveForAllDest, boolean isAssignment)
  throws ScriptException
  {
    // Each destination is resolved through the markers of getDestinationTree. An unresolved
    // %ProxyServer% is skipped, and any other unknown name fails.
    String[] destNames = destName.split("\\s*,\\s*");
    for (String aDestName : destNames) {
      Tree destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        if (!"%ProxyServer%".equals(aDestName)) {
          throw new ScriptException("Unknown target " + aDestName);
        }
        continue;
      }
      //the source are could be services/apps belonging to different targets
      String[] sourceNames = sourceName.split("\\s*,\\s*"); 
      for (int j=0; j<sourceNames.length; j++) {
        // Dots are swapped for % before splitting on ! and restored only in the last path part;
        // for example, with prefix P the source x.y becomes P!x%y and then the path P, x.y.
        sourceNames[j] = sourceNames[j].replace('.', '%');
        if (newSourcePrefix.equals("")) {
          //if prefix is empty, then assign services belonging to the source
          //assignment is in the form of server1:*
          //unassignment is in the form of server2:OracleDiagnosticLoggingService
          //                      , where OracleDiagnosticLoggingService is
          //                      belonged to server2
          if (sourceNames[j].equals("*"))
            sourceNames[j] = ""; //when source name is "", return the source tree itself
        } else {
          //if prefix is not empty, then assign services belonging to:
          //assignment is in the form of server1:!ClusterA!*
          //unassignment is server2:ClusterABCD!*
          if (sourceNames[j].equals("*")) {
            //we can't use * as it won't match the cluster name ClusterEFG
            sourceNames[j] = newSourcePrefix;
          } else {
            sourceNames[j] = newSourcePrefix + "!" + sourceNames[j];
          }
        }
        //!ClusterA!* -> {"", "ClusterA", "*"}
        String[] sourcePath = sourceNames[j].split("!");
        sourcePath[sourcePath.length-1]
           = sourcePath[sourcePath.length-1].replace('%', '.');
        Tree node;
        // An empty path means the whole destination tree is selected.
        if ((sourcePath.length == 1) && (sourcePath[0].length() == 0))
          node = destTree; //when sourcePath = "", return the source tree itself
        else
          node = getAppSvcNodeByName(destTree, sourcePath);
        if (node == null) {
          throw new ScriptException("Unable to find the specified application or service");
        }
        
        selectAllNodes(node, isAssignment, assignment);
      }//for each sourceNames
    
      // saveForAllDest commits pending changes on every tree; otherwise only this destination's
      // changes are accepted, once per destination after all its sources. A one-to-one or
      // many-to-one assignment unselects the source under its other destinations (a move), so
      // each destination's changes are accepted.
      if (saveForAllDest)
        assignment.acceptChanges();
      else if (assignment.getRelationship() == AssignmentTree.MANY_TO_ONE
          || assignment.getRelationship() == AssignmentTree.ONE_TO_ONE)
        for (Tree aDestTree : assignment.getDestinationTrees())
          assignment.acceptChanges(aDestTree);
      else
        assignment.acceptChanges(destTree);
    } //for each destNames
  }

  /**
   * Perform an application assignment using the names of sources and destinations.
   * 
   * @param assignment    an AssignmentTree
   * @param sourceName    source names, additional sources may be assigned afteward
   * @throws ScriptException
   */
  private void doAppAssignmentByName(AssignmentTree assignment, String sourceName, String destName, boolean isAssignment) 
  throws ScriptException
  {
    //the destination name could be multiple destinations
    String[] destNames = destName.split("\\s*,\\s*"); //destNames could be multiple destinations, separated by ,
    for (String aDestName : destNames) {
      // Destinations are resolved as for services. Changes are accepted once per destination,
      // after all its sources are selected.
      Tree destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        if (!"%ProxyServer%".equals(aDestName)) {
          throw new ScriptException("Unknown target " + aDestName);
        }
        continue;
      }
      //the source are could be applications from different targets
      String[] sourceNames = sourceName.split("\\s*,\\s*");          
      for (int j=0; j<sourceNames.length; j++) {
        Tree node;
        if (sourceNames[j].equals("*")) {
           sourceNames[j] = ""; //when source name is "", return the source tree itself
        } else {
          //sourceNames[j] could be in the following formats:
          //  webapp: ElConfigAnnotatedWarSimpleURL-ElConfigAnnotatedWarSimpleURL.war
          //  webapp: ElConfigAnnotatedWarSimpleURL-*
          //  ejb: ejb30-entity-relationships-session-based-ear.*
          int dotStarIndex = sourceNames[j].indexOf(".*");
          if (dotStarIndex != -1) {
            //java.lang.* => java.lang
            sourceNames[j] = sourceNames[j].substring(0, dotStarIndex);
          }
        }
        String[] sourcePath = parseAppSourceName(sourceNames[j]);
        node = null;
        if ((sourcePath.length == 1) && (sourcePath[0].length() == 0)) {
          node = destTree; //when sourcePath = "", return the source tree itself
        } else {
          // A two-part path is read as application and module with the sub type missing. Each
          // APP_SUB_TYPES entry is tried as the middle level until one matches; for example, a and
          // m try a, webapp, m first.
          if (sourcePath.length == 2) {
            String[] newSourcePath = new String[3];
            newSourcePath[0] = sourcePath[0];
            newSourcePath[2] = sourcePath[1];
            for (String type : APP_SUB_TYPES) {
              newSourcePath[1] = type;
              node = getAppSvcNodeByName(destTree, newSourcePath);
              if (node != null)
                break;
            }
          } else {
            node = getAppSvcNodeByName(destTree, sourcePath);
          }
        }
        // No match fails unless the whole source string starts with the proxy prefix. In that case
        // the null node is passed on, and selectAllNodes ignores it.
        if (node == null && !sourceName.startsWith("OracleProxy4_")) {
          throw new ScriptException("Unable to find the specified application or service");
        }        
        
        selectAllNodes(node, isAssignment, assignment);
      }
    
      assignment.acceptChanges();
    }
  }

  /**
   * Find the tree to which sources should be assigned
   * 
   * @param assignment the assignment to find the tree in
   * @param destName   name of the destination
   * @return           the tree to which sources should be assigned
   */
  private Tree getDestinationTree(AssignmentTree assignment, String destName) {
    Tree destTree = null;
    // Also ensures an admin server is chosen, since getAdminServer stores the first candidate when
    // none is set.
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    //destName might be one of the following marker targets: %AdminServer%, 
    //   %AManagedServer%, %Cluster%, %ProxyServer%, or a server's name.
    if (destName.equals("%AdminServer%")) {
      destTree = WLSAssignmentTreeHelper.getInstance()
          .getDestinationTreeByName(assignment, adminServer.getString(WLSAspectTypeMap.NAME));
    } else if (destName.equals("%Cluster%")) {
      // %Cluster% takes the first cluster destination in the tree's order.
      Collection<Tree> dests = assignment.getDestinationTrees();
      for (Tree dest : dests) {
        ConfigAspect key = (ConfigAspect)dest.getKey();
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                               WLSAspectTypeMap.CLUSTER)) {
          destTree = dest;
          break;
        }
      }
    } else if (destName.equals("%ProxyServer%")) {
      destTree = WLSAssignmentTreeHelper.getInstance()
          .getDestinationTreeByName(assignment, _proxyServerName);
    } else if (destName.equals("%AManagedServer%")) {
      // %AManagedServer% takes the first server destination that is neither the admin server nor
      // the proxy server.
      Collection<Tree> dests = assignment.getDestinationTrees();
      for (Tree dest : dests) {
        ConfigAspect key = (ConfigAspect)dest.getKey();
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                               WLSAspectTypeMap.SERVER)) {
          String name = key.getString(WLSAspectTypeMap.NAME);
          if (!(name.equals(adminServer.getString(WLSAspectTypeMap.NAME)) ||
                name.equals(_proxyServerName))) {
            destTree = dest;
            break;
          }
        }
      }
    } else {
      //destName contains the name of the server.
      destTree = WLSAssignmentTreeHelper.getInstance().getDestinationTreeByName(assignment, destName);
    }
    return destTree;
  }

  /**
   * This is how we 'select' or 'de-select' services or applications for
   * assignment or unassignment - in the given node and all its nodes.
   * 
   * @param node
   * @param isAssignment
   */
  private void selectAllNodes(Tree node, boolean isAssignment, AssignmentTree assignment) throws ScriptException {
    if (node == null)
      return;
    SelectAllNodesVisitor visitor = new SelectAllNodesVisitor(isAssignment, assignment, node);
    node.accept(visitor, null);
    // All-disabled components and vetoed selections fail. A mix of enabled and disabled elements
    // only logs a warning.
    String errorMsg = visitor.getErrorMsg();
    if (errorMsg != null) {
      throw new ScriptException(errorMsg);
    }
    String warning = visitor.getWarning();
    if (warning != null) {
      s_logger.warning(warning);
    }

    // Validation runs after every selection, so a source that breaks the assignment fails at once.
    try {
      assignment.validate();
    } catch (ValidateException e) {
      throw new ScriptException(e);
    }
  }

  /**
   * Find the managed servers and replace %AllManagedServers% with the correct
   * managed servers names
   * 
   * @param destName   source name that contains %AllManagedServers%
   * @param assignment the assignment to find the servers
   * @return           the new name that doesn't contains %AllManagedServers%
   */
  private String resolveAllManagedServers(String destName, AssignmentTree assignment)
  {
    // Only the first occurrence of the marker is replaced, by the comma-joined names of server
    // destinations other than the admin server. For example, servers admin, m1 and m2 turn
    // %AllManagedServers%,x into m1,m2,x.
    int start = destName.indexOf("%AllManagedServers%");
    int end = start + "%AllManagedServers%".length();
      
    StringBuffer msNames = new StringBuffer();
    Collection<Tree> dests = assignment.getDestinationTrees();
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    for (Tree dest : dests) {
      ConfigAspect key = (ConfigAspect)dest.getKey();
      if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(),
                                                             WLSAspectTypeMap.SERVER)) {
        String name = key.getString(WLSAspectTypeMap.NAME);
        if (!name.equals(adminServer.getString(WLSAspectTypeMap.NAME)))
          msNames.append(name).append(",");
      }
    }
    if (msNames.length() > 0 && msNames.charAt(msNames.length()-1) == ',') {
      msNames.deleteCharAt(msNames.length()-1);
    }
    return destName.substring(0, start) + msNames.toString() +
           destName.substring(end);
  }

  /**
   * Assign a JMS destination to a server when JMS server is not specified
   * 
   * @param sourceType  type of the JMS destination, ie, queue or topic
   * @param sourceName  name of the JMS destination
   * @param destName    name of the server
   * @throws            ScriptException
   */
  private void pinJMSDestForEmbeddedScript(String sourceType, String sourceName, String destName)
  throws ScriptException
  {
    // The target server is resolved first, so a bad destination fails before the JMS servers are
    // searched.
    ConfigAspect server = findJMSDestTarget(destName);
    boolean isQueue = sourceType.equals("JMSQueue");
    //find the JMS server that hosts the destination
    String JMSServerName = null;
    ConfigAspect[] jmsServers = _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    // A JMS server counts as host when one of its queues or topics has a name starting with
    // sourceName. The name found only proves that a host exists; the pinning below uses the
    // destination name and the server.
    for (ConfigAspect jmsServer : jmsServers) {
      if (isQueue) {
        ConfigAspect[] jmsqueues = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for (ConfigAspect jmsqueue : jmsqueues) {
          if (jmsqueue.getString(WLSAspectTypeMap.NAME).startsWith(sourceName)) {
            JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
          }
        }
      } else {
        ConfigAspect[] jmstopics = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for (ConfigAspect jmstopic : jmstopics) {
          if (jmstopic.getString(WLSAspectTypeMap.NAME).startsWith(sourceName)) {
            JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
          }
        }
      }
    }

    if (JMSServerName == null) {
      throw new ScriptException("Unable to find " + sourceType + " " + sourceName);
    }
    // Without an auto deployer the call succeeds without pinning.
    if (_currTemplate.getAutoDeployer() != null) {
      if (isQueue) {
        _currTemplate.getAutoDeployer().pinJMSQueueToServer(sourceName, server);
      } else {
        _currTemplate.getAutoDeployer().pinJMSTopicToServer(sourceName, server);
      }
    }
  }

  /**
   * Find the target server according to the destination name
   * 
   * @param destName the destination name
   * @return         the target server
   * @throws         ScriptException
   */
  private ConfigAspect findJMSDestTarget(String destName)
  throws ScriptException
  {
    //find target server of the JMS destination.
    if (destName.indexOf(',') != -1)
      throw new ScriptException("A JMS destination can be assinged only to one server");
    // Only one destination is allowed. %AdminServer%, %AManagedServer% (the first non-admin server
    // in domain order) or a server name resolves to a server aspect, and finding none fails.
    ConfigAspect adminServer = getAdminServer(_currTemplate);
    ConfigAspect server = null;
    //destName might be one of the following marker targets: %AdminServer%, 
    //   %AManagedServer%, or server's name.
    if (destName.equals("%AdminServer%"))
      server = adminServer;
    else {
      if (destName.equals("%AManagedServer%")) {
        //the JMS queue/topic can be routed to any one managed server in the domain.
        for (ConfigAspect aServer : _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
          if (!aServer.equals(adminServer)) {
            server = aServer;
            break;
          }
        }
      } else { //should be a server name.
        for (ConfigAspect aServer : _currTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
          if (aServer.getString(WLSAspectTypeMap.NAME).equals(destName)) {
            server = aServer;
            break;
          }
        }
      }
    }
    if (server == null) {
      throw new ScriptException("No server " + destName + " is found");
    }
    return server;
  }
  
  /**
   * Set IsDefaultAdmin attribute of the default admin user.
   * 
   * @param operation       HTableEditOperation
   * @param aspects         row of aspects that contains the default admin user
   * @param value           value of the IsDefaultAdmin attribute
   * @throws ScriptException
   */
  private void setDefaultAdmin(HTableEditOperation operation, ConfigAspect[] aspects, String value)
  throws ScriptException
  {
    // Keeps a single default admin. Setting true clears the flag on every user row before setting
    // it on this user; setting false only clears this user's flag.
    Object obj = aspects[0].getObject();
    if (obj instanceof UserType) {
      UserType aUser = (UserType)obj;
      boolean isAdmin = Boolean.valueOf(value);
      if (!isAdmin) {
        aUser.setIsAdmin(false);
      } else {
        for (int rowIndex=0; rowIndex<operation.size(); rowIndex++) {
          ConfigAspect [] userAspects = operation.getConfigAspects(rowIndex);
          UserType oneUser = (UserType)userAspects[0].getObject();
          if (oneUser.getIsAdmin()) {
            //Set IsAdmin to false for the default admin user, assuming there
            //is only one default admin user
            oneUser.setIsAdmin(false);
          }
        }
        aUser.setIsAdmin(true);
      }
    } else {
      throw new ScriptException("Unable to find the user");
    }
  }
  
  /**
   * Set proxy server for an HTTP proxy application.
   * 
   * @param aspects         aspects that contains the cluster name for which
   *                        the proxy server is created
   * @param value           the new proxy server hosting an HTTP proxy
   *                        application
   * @throws ScriptException
   */
  private void setProxyServer(ConfigAspect[] aspects, String value) 
  throws ScriptException
  {
    // Only a cluster row accepts ProxyServer. The server is unassigned from everything, and the
    // cluster's proxy applications are replaced by one hosted on it. The template,
    // _proxyServerName and _clusterName then record the pair.
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspects[0].getAspectClass(),
                                                           WLSAspectTypeMap.CLUSTER)) {
      try {
        HTTPProxyApplicationHelper.unassignAllFromProxyServer(
             _currTemplate, value);
        String clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] serversInCluster = _currTemplate.getServersForCluster(clusterName);
        for (ConfigAspect server : serversInCluster) {
          // A cluster member listening on All Local Addresses only produces a warning, printed
          // once.
          if ("All Local Addresses".equals(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS))) {
            //warn about a server with "All Local Addresses" listen address
            output("warn: " + ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "Proxy.node.invalid.node.address-60828"), false);
            break;
          }
        }
        //create a new app
        createHttpProxyApp(_currTemplate, value, clusterName);
      } catch (Exception e) {
        // Any failure in building the proxy application is reported with this fixed message and
        // without its cause.
        throw new ScriptException("Unable to create HTTP Proxy app");
      }
      _currTemplate.addProxyServerName(value, aspects[0].getString(WLSAspectTypeMap.NAME));
      _proxyServerName = value;
      _clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
    } else {
      throw new ScriptException("Unable to find the cluster");
    }
  }

  /**
   * Set value to the specified element attribute
   * @param operation      TableEditOperation
   * @param row            row number of the start of the element attributes
   * @param typeName       element type name or null
   * @param attrName       attribute name
   * @param value          value to be set
   * @throws Exception
   */
  private void setAttrValue(TableEditOperation operation, int row, String typeName,
                            String attrName, String value)
  throws Exception
  {
    // IsDefaultAdmin and ProxyServer on horizontal tables are handled by their own setters. Other
    // attributes are located among the row's aspects, then its advanced aspects, by attribute name
    // and an optional type. A type other than SSL or NodeManager is treated as a nested element
    // type.
    ConfigAspect[] aspects;
    
    if (operation instanceof HTableEditOperation) {
      aspects = ((HTableEditOperation)operation).getConfigAspects(row);
      if (attrName.equals("IsDefaultAdmin")) {
        setDefaultAdmin((HTableEditOperation)operation, aspects, value);
        return;
      } else if (attrName.equals("ProxyServer")) {
        setProxyServer(aspects, value);
        return;
      }
    } else { //VTableEditOperation - [key, value] one row table
      aspects = ((VTableEditOperation)operation).getSimpleConfigAspects();
    }
    
    String elementName, className, tagName, combinedType, combinedName;
    Object[] key;
    // Without a type, the first aspect having the attribute wins. With SSL or NodeManager, the
    // aspect's tag must equal the translated type, the tag being the simple class name minus its
    // last four characters.
    if (typeName == null || typeName.equalsIgnoreCase("SSL") ||
        typeName.equalsIgnoreCase("NodeManager")) {
      int index = -1;
      String aspectAttrName = null;
      for (int i=0; i<aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          if (typeName == null) {
            index = i;
            //using the first found attribute if no type specified
            break;
          } else {
            typeName = TypeNameTranslator.translateTypeName(typeName);
            className = aspects[i].getAspectClass().getName();
            className = className.substring(className.lastIndexOf('.')+1);
            tagName = className.substring(0, className.length()-4);
            if (typeName.equals(tagName)) {
              index = i;
              break;
            }
          }
        }
      }
      // The advanced aspects are searched only when the basic ones have no match, and there a type
      // must equal the aspect's Name instead.
      if ((index == -1) && operation.hasAdvanced()) {
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else { //VTableEditOperation
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i=0; i<aspects.length; i++) {
          aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
          if (aspectAttrName != null) {
            if (typeName == null) {
              index = i;
              //using the first found attribute if no type specified
              break;
            } else {
              if (typeName.equals(aspects[i].getString(WLSAspectTypeMap.NAME))) {
                index = i;
                break;
              }
            }
          }
        }
      }
      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      Object objVal = null;
      if (value != null) {
        if (value.indexOf("!@@@:@!") < 0) {
          objVal = aspects[index].stringToValue(aspectAttrName, value);
        } else {
          // convert string into array of string
          objVal = value.split("!@@@:@!");
        }
      }
      // The value is set and committed on the found aspect, and the acceptChanges at the end
      // applies the operation.
      aspects[index].setValue(aspectAttrName, objVal, true, false);
      aspects[index].commitValue(aspectAttrName);
      // A resource's targets are held too by the template's cached assignment of its type, which
      // building the server table caches and writing the domain accepts: it is dropped, as assign
      // drops it, so that it is read again from the model instead of putting back the old targets.
      TypeRelationship relationship =
        ConfigManager.getConfigGroupsDeployer().getTypeRelationships().get(aspects[index].getTypeName());
      if (WLSAspectTypeMap.TARGETS.equals(aspectAttrName) && relationship != null) {
        _currTemplate.clearAssignment(relationship.getAssignmentTreeType());
      }
    } else {
      // For a nested type, the tag of the row's first aspect and the type are joined as tag.type,
      // with the element's Name plus .all as the name. These are handed to findNestedElement and
      // setNestedAttr, and acceptChanges is not called on this path.
      elementName = aspects[0].getString(WLSAspectTypeMap.NAME);
      className = aspects[0].getAspectClass().getName();
      className = className.substring(className.lastIndexOf('.')+1);
      tagName = className.substring(0, className.length()-4);
      combinedType = tagName + "." + typeName;
      combinedName = elementName + ".all";
      key = findNestedElement(combinedType, combinedName);
      setNestedAttr(key, attrName, value);
      return;
    }
    operation.acceptChanges(false);
  }

  /**
   * Retrieve the value of an attribute of a User or a Group
   * 
   * @param operation   HTableEditOperation
   * @param row         row number of the start of the user or group
   * @param attrName    attribute name
   * @return            value of the attribute
   * @throws            ScriptException
   */
  private Object getSecurityAttrValue(TableEditOperation operation, int row, String attrName)
  throws ScriptException
  {
    // Returns a user's GroupMemberOf as a comma list. Other attributes are searched in the basic
    // aspects, falling back to the advanced ones when the attribute is missing or null, and a
    // found value is returned as a String.
    ConfigAspect aspects[] = ((HTableEditOperation)operation).getConfigAspects(row);
    
    if ((aspects[0].getObject() instanceof UserType) && "GroupMemberOf".equals(attrName)) {
      return getGroupMemberOf((UserType)aspects[0].getObject());
    }

    int index = -1;
    for (int i=0; i<aspects.length; i++) {
      if (aspects[i].contains(attrName)) {
        index = i;
        break;
      }
    }
    // When the attribute is not found, or found but its value is null,
    // check the advanced attributes.
    Object value = null;
    if (index != -1) {
      value = aspects[index].getValue(attrName, false);
    }
    if (((index == -1) || (value == null)) && operation.hasAdvanced()) {
      ConfigAspect[] advanced;
      if (operation instanceof HTableEditOperation) {
        advanced = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
      } else { //VTableEditOperation
        advanced = ((VTableEditOperation)operation).getAdvancedConfigAspects();
      }
      for (int i=0; i<advanced.length; i++) {
        if (advanced[i].contains(attrName)) {
          aspects = advanced;
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute " + attrName);
    }
    value = aspects[index].getValue(attrName, false);
    if (value == null) {
      // A null IsAdmin is answered from the user object, so it comes back as a Boolean rather than
      // a String.
      if ("IsAdmin".equals(attrName)) {
        return Boolean.valueOf(((UserType)aspects[index].getObject()).getIsAdmin());
      } else {
        // Return null so the caller can decide what to do when the attribute value is null.
        return null;
      }
    } else {
      return value.toString();
    }
  }

  /**
   * Parse the source name into a path split at "!".  When the name ends with
   * one of the known four-character application suffixes, the character
   * starting that suffix is kept as a dot in the last path element.
   * 
   * @param appSource app source name
   * @return          the parsed source name
   */
  private String[] parseAppSourceName(String appSource)
  {
    // Only names longer than four characters are checked for a suffix. The character starting the
    // suffix is marked with %, then turned back into a dot when the last part is restored; for
    // example, !a.ear!m!m.jar gives an empty first part, then a.ear, m, m.jar.
    int sourceLen = appSource.length();
    if (sourceLen > 4) {
      if (_appSuffixes == null)
        buildAppSuffixesSet();
      String suffix = appSource.substring(sourceLen-4);
      if (_appSuffixes.contains(suffix)) {
        StringBuffer sourceBuf = new StringBuffer(appSource);
        sourceBuf.setCharAt(sourceLen-4, '%');
        appSource = sourceBuf.toString();
      }
    }
    
    //app name might be one of the following strings.
    //!p13n.ear!weblogic-personalization-delta-file-ejb!weblogic-personalization-delta-file-ejb.jar
    //!personalization-data-access-and-visualization.ear!business-api-delta!business-api-delta.jar
    String[] sourcePath = appSource.split("!");
    sourcePath[sourcePath.length-1]
        = sourcePath[sourcePath.length-1].replace('%', '.');
    return sourcePath;
  }

  /**
   * Find the server with the given name in the domain
   * 
   * @param domainTemplate the domain template to search
   * @param serverName     name of the server
   * @return the Server aspect, or null if none has the name
   */
  private ConfigAspect findServerByName(DomainTemplate domainTemplate, String serverName)
  {
    // Returns null when no server has the name; the comparison is exact and case-sensitive.
    ConfigAspect[] servers = domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(serverName)) {
        return server;
      }
    }
    return null;
  }

  /**
   * Returns the first name the template's set yields, or null when it has none. With several proxy
   * servers, the choice depends on the set's iteration order.
   */
  private String getProxyServerName(DomainTemplate domainTemplate)
  {
    String name = null;
    Set proxyServerNames = domainTemplate.getProxyServerNames();
    if (proxyServerNames != null && proxyServerNames.size() > 0) {
      name = (String)proxyServerNames.iterator().next();
    }
    return name;
  }

  /**
   * Translate JMS destination type and name into specific WLS info. format.
   * @param type   destination type
   * @param name   source name
   * @return       the translated type and name, which are of format <parent>!<child>
   * @throws ScriptException
   */
  private String[] translateJMSTypeAndName(String type, String name) throws ScriptException {
    // Searches every element of the parent type for a child with that Name. For example, queue q1
    // under parent s1 returns P!T and s1!q1, where P is the parent type and T the given type; no
    // match fails.
    String parentType = ScriptTranslater.getParentType(type);
    ConfigAspect domainConfig = _currTemplate.getDomainConfig();
    try {
      ConfigAspect[] parents = domainConfig.getBeanValueArray(parentType);
      for (ConfigAspect parent : parents) {
        ConfigAspect[] children = parent.getBeanValueArray(type);
        for (ConfigAspect child : children) {
          if (name.equals(child.getString(WLSAspectTypeMap.NAME))) {
            return new String[] {parentType + "!" + type,
                             parent.getString(WLSAspectTypeMap.NAME) + "!" + name};
          }
        }
      }
    } catch (Exception e) {
      throw new ScriptException(e);
    }
    throw new ScriptException(type + " not found");
  }

  /**
   * Every user must have a non-empty password before a domain is written.
   */
  private void checkSecurityInfo(DomainTemplate domainTemplate) throws ScriptException {
    SecurityInfo securityInfo = domainTemplate.getSecurityInfo();
    UserType[] users = securityInfo.getUserArray();
    for (UserType user : users) {
      String pw = user.getPassword();
      if (pw == null || pw.length() == 0) {
        throw new ScriptException("Attribute \"Password\" is not set for user \"" + user.getName() + "\"");
      }
    }
  }

  /**
   * A user name without a password, or a password without a user name, fails; both empty passes.
   */
  private void checkNodeManagerInfo(DomainTemplate domainTemplate) throws ScriptException {
    NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
    String user = nmInfo.getUserName();
    if (user != null && user.length() > 0) {
      String pw = nmInfo.getPassword();
      if (pw == null || pw.length() == 0) {
        throw new ScriptException("Attribute \"Password\" is not set for node manager user \"" + user + "\"");
      }
    }
    String pass = nmInfo.getPassword();
    if (pass != null && pass.length() > 0) {
      String userName = nmInfo.getUserName();
      if (userName == null || userName.length() == 0) {
        throw new ScriptException("Attribute \"UserName\" is not set for node manager");
      }
    }
  }

  /**
   * With setting the DBVersion. The format of value for DBVersion could be either 10.2.0.1 or 10201. If set
   * to 10.2.0.1, it will convert it to 10201.
   */
  private URL[] getSQLFilesAllCategory(ConfigAspect dsAspect, String DBVersion)
    throws ScriptException
  {
    // The model mixes categories and plain SQL files. Categories bound to this datasource by name
    // are preferred, then categories with no datasource; categories bound to another datasource
    // are not used.
    DefaultListModel model = getSQLListModel(dsAspect, DBVersion);

    List<Object> namedList = new ArrayList<Object>();
    List<Object> generalList = new ArrayList<Object>();
    List<Object> prevFormatList = new ArrayList<Object>();

    boolean isCategory = true;
    String dataSource = dsAspect.getString(WLSAspectTypeMap.NAME);

    /*
     * Have to split the categories and sql files because the model is not homogeneous.
     * Might contain a mix of sql files and categories. 
     */
    for(int i = 0; i < model.size(); i++)
    {
      Object obj = model.get(i);
      if(obj instanceof Category)
      {
        Category cat = (Category)obj;
        String ds = cat.getDataSource();
        if(dataSource.equals(ds))
        {
          namedList.add(obj);
        }
        else
        {
          if(ds == null || ds.trim().equals(""))
          {
            generalList.add(obj);
          }
        }
      }
      else
      {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }

    // A single plain file in the model selects the older format: only the plain files are used,
    // and the category lists are ignored.
    List normList;
    if(!isCategory)
    {
      // 1st case:If there are no categories in the model, normalize model as URLs
      normList = prevFormatList;
    }
    else if(namedList.size() > 0)
    {
      // 2nd case: categories associated with ds takes precedence
      normList = namedList;
    }
    else 
    {
      // 3rd case
      normList = generalList;
    }

    // Categories are sorted by JDBCHelper before their files are expanded.
    if(isCategory)
    {
      normList = JDBCHelper.sortCategoryList(normList);
    }

    ArrayList<URL> list = new ArrayList<URL>();

    final String newline = "\n";
    final String tab = "\t";
    String categories = "";
    String filesString = "";

    String installDir;
    try
    {
      installDir = getUserInstallDirForDB();
    }
    catch(Exception e)
    {
      throw new ScriptException("Unable to get User Install Dir", e);
    }

    ListIterator it = normList.listIterator();
    while(it.hasNext())
    {
      Object o = it.next();
      if(o instanceof Category)
      {
        Category cat = (Category)o;
        try
        {
          categories += (tab + cat.getName() + newline);
          SqlFile[] sqlFiles = cat.getSqlFileArray();
          for(SqlFile sqlFile : sqlFiles)
          {
            URL url = JDBCHelper.toURL(installDir, sqlFile.getLocation());
            list.add(url);
            filesString += (tab + url + newline);
          }
        }
        catch(MalformedURLException mue)
        {
          // A file whose URL cannot be built is logged and skipped, and the others still load.
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      }
      else
      {
        SQLFile s = (SQLFile)o;
        try
        {
          URL url = s.toURL(installDir);
          list.add(url);
          filesString += (tab + url + newline);
        }
        catch(MalformedURLException mue)
        {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }

    if(!"".equals(categories))
    {
      s_logger.fine("Going to load the following categories:" + newline + categories);
    }

    s_logger.fine("Going to load SQL files:" + newline + filesString);

    return list.toArray(new URL[list.size()]);
  }

  /**
   * Finds the SQL file list model for the datasource's database type and the given version. Fails
   * when there is no JDBC info, the driver's database type is unknown, no version matches, or the
   * list is empty.
   */
  private DefaultListModel getSQLListModel(ConfigAspect dsAspect /* JDBC data source aspect*/, String DBVersion)
    throws ScriptException
  {
    JDBCInfo[] infos = JDBCHelper.getJDBCInfo(_currTemplate);

    if(infos.length == 0)
    {
      throw new ScriptException("No JDBC info is found for JDBC Connection Pool ");
    }

    if (s_logger.isLoggable(Level.FINE))
    {
      for(JDBCInfo info : infos)
      {
        s_logger.fine("ScriptExecutor JDBCInfo:" + info);
      }
    }

    ConfigAspect driverParamAsp = dsAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    String driverName = driverParamAsp.getString(WLSAspectTypeMap.DRIVERNAME);

    String database = JDBCHelper.getDatabaseType(driverName);
    if("".equals(database))
    {
      throw new ScriptException("Can't determine db type from JDBC Driver: " + driverName);
    }
    s_logger.fine("Database name:" + database);

    String[] versions = JDBCHelper.getDatabaseVersions(infos, database);

    if(versions.length == 0)
    {
      throw new ScriptException("No version is found for database: " + database);
    }

    boolean found = false;
    // DBVersion is the property version.
    // xml file version is without the dots.  therefore need to remove the dots to
    // compare for validity
    if(DBVersion.indexOf('.') != -1)
    {
      // Dots are removed before matching; for example, 1.2.3 becomes 123. That is compared
      // case-insensitively and replaced by the stored spelling of the version.
      StringBuffer buf = new StringBuffer();
      for(int j = 0; j < DBVersion.length(); j++)
        if(DBVersion.charAt(j) != '.')
          buf.append(DBVersion.charAt(j));
      DBVersion = buf.toString();
    }

    for(String version : versions)
    {
      if(DBVersion.equalsIgnoreCase(version))
      {
        found = true;
        DBVersion = version;
        break;
      }
    }

    if(!found)
    {
      throw new ScriptException("Can't find SQL files for the specified database version " + DBVersion);
    }

    s_logger.fine("Database version:" + DBVersion);

    DefaultListModel model = (DefaultListModel)JDBCHelper.getFileListModel(
      infos,
      JDBCHelper.getDatabaseType(driverName),
        DBVersion);

    if(model.size() == 0)
    {
      throw new ScriptException("SQL file list is empty for JDBC Connection Pool " + dsAspect.getString(WLSAspectTypeMap.NAME));
    }

    return model;
  }

  /**
   * In embedded mode without allowance, create, clone, delete and server assignment are refused,
   * naming the operation.
   */
  private void checkScriptType(String operation, String msg)
  throws ScriptException
  {
    if(_isEmbeddedScript && !_allowCreateAndDelete)
    {
      output("fail: " + msg, false);
      ScriptException e = new ScriptException("\"" + operation + "\" is not allowed in embedded script");
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }

  /**
   * The directory must exist. A recognized Java home must report a version that JdkVersion rates
   * greater than 1.4; an unrecognized directory is still used, with a warning.
   */
  private void saveJDKInfo(String jdk, DomainTarget target)
  throws ScriptException
  {
    File javaHome = new File(jdk);
    if (javaHome.exists())
    {
      if (JdkHelper.isJavaHome(javaHome))
      {
        JVMEntry jvmEntry = new JVMEntry(jdk);
        s_logger.fine("Implementation-Version=" + jvmEntry.getVersion());
        s_logger.fine("Implementation-Vendor=" + jvmEntry.getVendor()); 
        JdkVersion jVersion = jvmEntry.getJdkVersion();
        if (!jVersion.greaterThan(new JdkVersion("1.4")))
        {
          throw new ScriptException("Java SDK version must be 1.4 or higher");
        }
        target.setJVMEntry(jvmEntry);
      }
      else
      {
        target.setJVMEntry(new JVMEntry(jdk));
        String warning = "warning: " + jdk + " can't be validated to be a valid Java SDK home directory";
        s_logger.warning(warning);
        output(warning, false);
      }
    }
    else 
    {
      throw new ScriptException("Directory "  + jdk + " does not exist");
    }
  }

  /**
   * Joins the group references with commas and no spaces; for example, refs g1 and g2 give g1,g2,
   * and no groups give an empty string.
   */
  private String getGroupMemberOf(UserType aUser)
  {
    GroupMemberOfType[] groups = aUser.getGroupMemberOfArray();
    String groupNames = "";
    for (int k = 0; k < groups.length; k++)
    {
      if (k > 0)
      {
        groupNames += ",";
      }
      groupNames += groups[k].getRef();
    }
    return groupNames;
  }

  /**
   * The keys are the same text as the task constants, and the LinkedHashMap keeps insertion order.
   */
  private static void buildOptionMap()
  {
    cOptionMap = new LinkedHashMap<String, String[]>();
    cOptionMap.put("creating a domain", CREATE_DOMAIN_OPTIONS);
    cOptionMap.put("updating a domain", UPDATE_DOMAIN_OPTIONS);
    cOptionMap.put("creating a domain template", CREATE_DOMAIN_TEMPLATE_OPTIONS); 
    cOptionMap.put("creating an app/svc template", CREATE_APP_TEMPLATE_OPTIONS); 
  };; 

  /**
   * Returns the admin server, choosing and storing the first candidate when none is set.
   * readTemplate and readDomainForUpgrade call it for that side effect.
   */
  private static ConfigAspect getAdminServer(DomainTemplate domainTemplate)
  {
    ConfigAspect adminServer = domainTemplate.getAdminServer();
    if(adminServer == null)
    {
      adminServer = domainTemplate.getAdminServerCandidates()[0];
      domainTemplate.setAdminServer(adminServer);
    }
    return adminServer;
  }

  /**
   * Maps a script name, ignoring case, to a resource key and returns that key's localized text.
   * Unmapped names are returned unchanged; for example, WebApp is looked up through the key
   * webApp.
   */
  private static String getNameMapping(String name)
  {
    if(cNameMap == null)
    {
      buildNameMapping();
    }
    String newName = cNameMap.get(name.toLowerCase());
    if(newName == null)
    {
      return name; 
    }
    else
    {
      return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, newName); 
    }
  }

  // build the name mapping between script names and internal constants
  private static void buildNameMapping()
  {
    // Keys are lower case because getNameMapping lower-cases its input, and several script
    // spellings may share one target key.
    cNameMap = new HashMap<String, String>();

    cNameMap.put("ejb", "ejb"); 
    cNameMap.put("webapp", "webApp"); 
    cNameMap.put("webapplication", "webApp");  // allow both
    cNameMap.put("webservice", "webService");
    cNameMap.put("connector", "connectorComp"); 
    cNameMap.put("connectorcomponent", "connectorComp");
    cNameMap.put("applicationconfiguration", "applicationConfiguration");
    cNameMap.put("migratablermiservice", "migratableRMIService");
    cNameMap.put("shutdownclass", "shutdownClass");
    cNameMap.put("startupclass", "startupClass");
    cNameMap.put("filet3", "fileT3");

    cNameMap.put("rmc", "rmc");   
    cNameMap.put("rmcfactory", "rmc.rmcFactory");
    cNameMap.put("mailsession", "rmc.mailSession");
    cNameMap.put("messagingbridge", "messagingBridge");
    cNameMap.put("foreignjmsserver", "foreignJMSServer");   

    cNameMap.put("jms", "jms");
    cNameMap.put("jmsconnectionfactory", "jms.connectionFactory");  
    cNameMap.put("jmsdistributedqueue", "jms.distributedQueue");  
    cNameMap.put("jmsdistributedtopic", "jms.distributedTopic");  
    cNameMap.put("jmsserver", "jms.server"); 
    cNameMap.put("jmssubdeployment", "jms.subDeployment");  // for subdeployment

    cNameMap.put("jdbc", "jdbc");  
    cNameMap.put("joltconnectionpool", "joltConnectionPool");
    cNameMap.put("wlecconnectionpool", "wlecConnectionPool");

    cNameMap.put("wtcserver", "wtcServer");

    cNameMap.put("appdeployment_subdeployment", "appDeployment.subDeployment");

    cNameMap.put("user", "user");
    cNameMap.put("group", "group");

  }

  /**
   * Each suffix is four characters, matching the fixed length that parseAppSourceName cuts.
   */
  private static void buildAppSuffixesSet()
  {
    _appSuffixes = new HashSet<String>(3);
    _appSuffixes.add(".jar");
    _appSuffixes.add(".war");
    _appSuffixes.add(".ear");
  }

  /**
   * Builds the string-substitution entries for the template. Saved selection states in the object
   * store are reused; otherwise macro rules produce them and fill the returned properties. The
   * resulting states are stored back, so a later call reuses them.
   */
  public static Properties doStringSub(DomainTemplate domainTemplate){
    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
    IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    String xmlFilePath = MacroRuleProcessorHelper.getDefaultMacroRulesFileDir();
    Map<String, String> toBeSubsFiles = (Map)objectStore.retrieveObject("TREE SELECTED STATES");
    Properties props = new Properties();

    try{
      if (toBeSubsFiles == null){
        toBeSubsFiles = MacroRuleProcessorHelper.processMacroRules(xmlFilePath, domainView, domainTemplate, props);
      }
    }catch(Exception e){
      // A macro rule failure continues with no files selected rather than failing the write.
      toBeSubsFiles = new HashMap<String, String>();
      s_logger.log(Level.SEVERE, "Initial stringsubs process error !", e);
    }
    SelectedState model = new SelectedState(domainTemplate,toBeSubsFiles);
    StringSubsFileBuilderGUITask.updateDomainView(domainView, model);
    WlsStringSubstitutionHelper.buildStringsubs(domainTemplate, domainView, model.getData());
    objectStore.storeObject("TREE SELECTED STATES", model.getData());
    // The returned properties are filled only when the macro rules ran in this call.
    return props;
  }

  /**
   * Prepares application selection for a template write. Internal paths are set when absent, and
   * config paths are rewritten against the template store with APPLICATIONS_DIRECTORY set to
   * _apps_. Selected applications are then marked, and init-info is dropped from the domain view.
   */
  public static void doAppSelection(DomainTemplate domainTemplate){    
    if (domainTemplate.getInternalPaths().size() < 1)
      WLSGeneratorHelper.setInternalPaths(domainTemplate);

    IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(domainTemplate.getLocation());
    objstr.storeObject("APPLICATIONS_DIRECTORY", "_apps_");
    WLSGeneratorHelper.substituteConfigPaths(domainTemplate.getDomainConfig(), objstr);  
     
    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);    
    ApplicationBuilderHelper.setSelectedApps(domainTemplate);    
    domainView.removeDomainFile("./init-info"); 
  }

  /**
   * Clear the operation cache for all JMS level operations.
   */
  private void clearOperationCacheForJMS()
  {
    // Removing through the iterator avoids a ConcurrentModificationException while dropping
    // entries whose path starts with config/JMS. Each removed operation's listeners are disposed.
    for (Iterator<String> keys = _operations.keySet().iterator(); keys.hasNext();)
    {
      String key = keys.next();
      if(key.startsWith("config/JMS"))
      {
        TableEditOperation op = _operations.get(key);
        keys.remove();
        op.disposeListeners();
      }
    }
  }

  /**
   * Disposes every cached operation's listeners before clearing the map.
   */
  private void clearOperationsCache()
  {
    Collection<TableEditOperation> allOperations = _operations.values();
    for(TableEditOperation op : allOperations)
    {
      op.disposeListeners();
    }

    _operations.clear();
  }

  /**
   * Visits a subtree and sets selected on every selectable node that is not a destination. It also
   * tracks whether the visited nodes were all enabled or all disabled, for the error and warning
   * reported afterwards.
   */
  private class SelectAllNodesVisitor
      extends TreeVisitor
  {
    boolean isAssignment;
    AssignmentTree assignmentTree;
    String errorMsg;
    boolean isDone;
    /**
     * Both flags start true and are cleared as nodes are seen: allEnabled by a disabled node below
     * start, allDisabled by any enabled node other than an inner start node.
     */
    boolean allEnabled = true;
    boolean allDisabled = true;
    Tree start;

    public SelectAllNodesVisitor(boolean isAssignment, AssignmentTree assignmentTree, Tree start)
    {
      this.isAssignment = isAssignment;
      this.assignmentTree = assignmentTree;
      this.start = start;
    }

    /**
     * Set the selected attribute on all visited nodes
     */
    public void visitTree(Tree t, TreeFilter filter)
    {
      if (TreeAttrHelper.isDisabled(t))
      {
        // A disabled start node stops the traversal with the flags set so that it reports neither
        // an error nor a warning.
        if (t == start)
        {
          allDisabled = false;
          allEnabled = true;   // to stop the check
          isDone = true;
        }
        else
        {
          allEnabled = false;
        }
        return;
      }
      // The start node counts as enabled content only when it is a leaf; for an inner start node
      // only its descendants count. A component whose children are all disabled is therefore
      // reported as all disabled.
      if (t != start || t.isLeaf())
        allDisabled = false;
      if (     WLSAssignmentTreeHelper.getInstance().isDestination(t) ||
           ! TreeAttrHelper.isSelectable(t) )
         return;

      Boolean val = (isAssignment ? Boolean.TRUE : Boolean.FALSE);
      try
      {
        // A vetoed change records the message and stops the traversal.
        assignmentTree.getModel().setAttribute(t, "selected", val);
      }
      catch (PropertyVetoException pe)
      {
        errorMsg = StringUtil.getErrorMessage(pe);
        isDone = true;
      }
    }

    /**
     * return true when the traversal should stop
     */
    public boolean isDone()
    {
      return isDone;
    }

    public String getErrorMsg()
    {
      if (errorMsg == null && allDisabled)
          errorMsg = "The component's elements are all disabled and can't be assigned or unassigned";
      return errorMsg;
    }

    public String getWarning()
    {
      if (allEnabled || allDisabled)
          return null;
        else
          return "Warning: One or more elements of the component are disabled";
    }

  }

  /**
   * Same file selection as getSQLFilesAllCategory, narrowed to one category when one is given.
   */
  private URL[] getSQLFilesPerCategory(ConfigAspect pool, // JDBC connection pool aspect
      String DBVersion,
      String category)
    throws ScriptException
  {
    /**
     * First get informations about this ds (now, the Connection pool)
     */
    String dataSource = pool.getString(WLSAspectTypeMap.NAME);
    
    /**
     * Get the SQL scripts list models
     */
    DefaultListModel model = getSQLListModel(pool, DBVersion);

    List<Object> namedList = new ArrayList<Object>();
    List<Object> generalList = new ArrayList<Object>();
    List<Object> prevFormatList = new ArrayList<Object>();

    boolean isCategory = true;

    /*
     * Have to split the categories and sql files because the model is not homogeneous.
     * Might contain a mix of sql files and categories. 
     */
    for(int i = 0; i < model.size(); i++) {
      Object obj = model.get(i);
      if(obj instanceof Category) {
        Category cat = (Category)obj;
        String ds = cat.getDataSource();
        if(dataSource.equals(ds)) {
          namedList.add(obj);
        }
        else {
          if(ds == null || ds.trim().equals("")) {
            generalList.add(obj);
          }
        }
      }
      else {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }

    List normList;
    if(!isCategory) {
      // 1st case:If there are no categories in the model, normalize model as URLs
      normList = prevFormatList;
    }
    else if(namedList.size() > 0) {
      // 2nd case: categories associated with ds takes precedence
      normList = namedList;
    }
    else {
      // 3rd case
      normList = generalList;
    }

    if(isCategory) {
      normList = JDBCHelper.sortCategoryList(normList);
    }

    // process @category
    if (category != null && isCategory && namedList.size() > 0) {
          // The category narrows only among categories bound to this datasource by name. When none
          // has that name, or only general categories exist, all selected files are returned.
          for (Iterator namedIter = namedList.iterator();
	                namedIter.hasNext();) {
	     Object namedItem = namedIter.next();
	     Category cat = (Category)namedItem;
	     String catName = cat.getName();
	     if (category.equals(catName)) {
	       List ContainMatchCatNameList = new ArrayList(); 
	       ContainMatchCatNameList.add(cat); 
	       normList = ContainMatchCatNameList;
	       break; 
	     }
	   }
    }

    ArrayList<URL> list = new ArrayList<URL>();

    final String newline = "\n";
    final String tab = "\t";
    String categories = "";
    String filesString = "";

    String installDir;
    try {
      installDir = getUserInstallDirForDB();
    }
    catch(Exception e)
    {
      throw new ScriptException("Unable to get User Install Dir", e);
    }
    for(ListIterator it = normList.listIterator(); it.hasNext();) {
      Object o = it.next();
      if(o instanceof Category) {
        Category cat = (Category)o;
        try {
          categories += (tab + cat.getName() + newline);
          SqlFile[] sqlFiles = cat.getSqlFileArray();
          for(SqlFile sqlFile : sqlFiles)
          {
            URL url = JDBCHelper.toURL(installDir, sqlFile.getLocation());
            list.add(url);
            filesString += (tab + url + newline);
          }
        }
        catch(MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      }
      else {
        SQLFile s = (SQLFile)o;
        try {
          URL url = s.toURL(installDir);
          list.add(url);
          filesString += (tab + url + newline);
        }
        catch(MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }

    if(!"".equals(categories)) {
      s_logger.fine("Going to load the following categories:" + newline + categories);
    }

    // Get a list of files need to be loaded in the db. 
    s_logger.fine("Going to load SQL files:" + newline + filesString);

    return list.toArray(new URL[list.size()]);
  }

  /**
   * Both object-store accessors go through getObjectStore, so they use the store given to
   * setObjectStore, else the domain store.
   */
  public Object retrieveObject(String objectKey) {
    return getObjectStore().retrieveObject(objectKey);
  }

  public void setObjectStore(IObjectStore objStore) {
    _useObjectStore = objStore;
  }

  public void storeObject(String key, Object value) {
    getObjectStore().storeObject(key, value);
  }
  /**
   * The logger is created on first use.
   */
  public Logger getLog() {
    if (_offlineLogger == null){
      _offlineLogger = Logger.getLogger("com.oracle.cie.domain.script.WLSToffline");
    }
    return _offlineLogger;
  }

  private IObjectStore getObjectStore(){
    return (_useObjectStore != null) ? _useObjectStore :
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
  }

    /**
     * Sets the distributed destination type of a named JMS system resource. The resource must
     * exist, be of WLS messaging type and be among the template's eligible resources. One that
     * already has a distributed destination is left unchanged, and no success line is printed.
     */
    public void setDistDestType(String domainId, String jmsSystemResourceName, String destType)
    throws WLSTException {
        final String msg =
            "set " + domainId + " attribute " + jmsSystemResourceName + " to \"" + destType + '"';
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        ConfigAspect jmsSystemResource =
            WLSJmsHelper.getJmsSystemResourceByName(domainTemplate, jmsSystemResourceName);
        if (jmsSystemResource == null) {
            final String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" not found";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }
        if (!WLSJmsHelper.isWLSJmsResource(jmsSystemResource)) {
            final String message =
                "JmsSystemResource \"" + jmsSystemResourceName + "\" is not of WLS messaging type";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }
        ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(domainTemplate);
        if (resources != null) {
            List<ConfigAspect> aspects =
                Arrays.asList(resources);
            if (!aspects.contains(jmsSystemResource)) {
                final String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" is not eligible for processing for " +
                domainTemplate.getDomainInfo().getMessagingType();
                output("fail:" + message, false);
                throw new WLSTException(new Exception(message));
            }
        }
        if (WLSJmsHelper.hasDistributedDestination(jmsSystemResource)) {
            return;
        }
        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSystemResource, destType);
        output("succeed: " + msg, false);
    }

    /**
     * Runs one named check and fails with its message when it finds a problem; an unknown option
     * fails with a not-supported message. Port checks wrap their result in a published message,
     * while the keystore and cluster frontend checks use their text as is.
     */
    public void validateConfig(String domainId, String optionName) throws WLSTException {
        final String command = "validateConfig \"" + optionName + "\"";
        output(command, false);
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        PortValidator validator = new WLSPortValidator(domainTemplate);
        s_logger.fine(validator.toString());

        String result;
        WLSValidationResult wlsRslt = null;
        if ("ExternalPortConflict".equalsIgnoreCase(optionName)) {
            result = validator.validateExternal();
            if (result != null) {
                wlsRslt =
                    new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS,
                                            result);

            }
        } else if ("InternalPortConflict".equalsIgnoreCase(optionName)) {
            result = validator.validateInternal();
            if (result != null) {
                wlsRslt =
                    new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS,
                                            result);
            }
        } else if (WLScriptContext.VALIDATE_KEYSTORE_OPTION.equalsIgnoreCase(optionName)){
        	// Lists application templates that need a credential store but have no stored entry.
        	result = validateTemplateListForCSF();
        } else if (WLScriptContext.VALIDATE_CLUSTER_FRONTEND.equalsIgnoreCase(optionName)) {
            ClusterFrontendValidator frontendValidator = new ClusterFrontendValidator(domainTemplate);
            result = frontendValidator.validateClusterFrontend();
        }
        else {
            result = "validateConfig(\"" + optionName + "\") not supported";
        }
        if (result != null) {
            output("fail:" + command, false);
            throw new WLSTException(new Exception(wlsRslt == null ? result :
                                                  wlsRslt.getPublishedMessage().getFullMessage()));
        }
        output("succeed: " + command, false);
    }
    
  //Code to store the password for the selected Keystore Location.
    public void storeKeyStorePassword(String template, String password) throws ScriptException,
	WLSTException {
	// A blank location or password fails before any lookup. The location must match one of the
	// current template's application templates by canonical path. Otherwise the credential list is
	// marked invalid when it is empty, and the call fails.
	if (template.trim().length() < 1 || password.trim().length() < 1) {
	    throw new WLSTException(
		    new Exception(
			    "The Location or password is not specified. \n Please provide valid inputs."));
	}
	String validatedTemplate = makeReadableTemplateLocnUtility(template);
	List<ApplicationTemplate> appTemplates = _currTemplate.getApplicationTemplates();
	ApplicationTemplate retrievedTemplate = retrieveSelectedAppTemplate(appTemplates,
		validatedTemplate);
	if (retrievedTemplate != null) {
	    createCredentialList(retrievedTemplate,password);
	} else {
	        _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
	        @SuppressWarnings("unchecked")
		List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
		if (credentialList == null || credentialList.isEmpty()) {
		    _useObjectStore.storeObject("key.store.credential.valid", "No");
		}
	    throw new WLSTException(new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
    	}
	
    }
    
    /**
     * Compares canonical files so that different spellings of one path match. An IOException is
     * printed and gives null.
     */
    private ApplicationTemplate retrieveSelectedAppTemplate(List<ApplicationTemplate> appTemplatesList, String selectedTemplate){
		try {
		    ApplicationTemplate appTemplate, retrievedTemplate;
		    File file,tempAppFile;

		    file = new File(selectedTemplate).getCanonicalFile();
		    if (appTemplatesList != null && !appTemplatesList.isEmpty()) {
			Iterator iterator = appTemplatesList.iterator();
			while (iterator.hasNext()) {
			    appTemplate = (ApplicationTemplate) iterator.next();
			    tempAppFile = new File(appTemplate.getLocation().toString())
				    .getCanonicalFile();
			    if (tempAppFile.equals(file)) {
				retrievedTemplate = appTemplate;
				return retrievedTemplate;
			    }
			}		
		    } 			

		} catch (IOException e) {
		    e.printStackTrace();
		}
		return null;		
    }
    
    /**
     * Adds a credential entry for a template that declares a credential map, unless an entry with
     * the same map name, ignoring case, is already listed, and marks credentials valid. A template
     * without a map fails, marking credentials invalid when the list is empty.
     */
    @SuppressWarnings("unchecked")
    private void createCredentialList(ApplicationTemplate appTemplate,String password) throws WLSTException{
    	CredentialStoreTemplateObject credStoreObj;
        credStoreObj = createCredObj(appTemplate); 
    	_useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
	List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
    	if (credStoreObj != null) {
    	    credStoreObj.setTemplateCredentialPassword(password);
    	    credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
        	
    	    if (credentialList != null && !credentialList.isEmpty()) {
        		boolean newTemplateFlag = true;
        		for (CredentialStoreTemplateObject credStoretempObj : credentialList) {
        		    if (credStoretempObj.getTemplateCredentialMap().equalsIgnoreCase(
        			    credStoreObj.getTemplateCredentialMap())) {
        			newTemplateFlag = false;
        		    }		
        		}
        		if (newTemplateFlag) {
        		    credentialList.add(credStoreObj);
        		}	    	
    	    } else {
                credentialList =  new ArrayList<CredentialStoreTemplateObject>();
    		 credentialList.add(credStoreObj);
    	    }
        	
            _useObjectStore.storeObject("key.store.credential.valid", "Yes");
            _useObjectStore.storeObject("key.store.credential.List", credentialList);
    	} else {
    	        if (credentialList==null || credentialList.isEmpty()) {
    		    _useObjectStore.storeObject("key.store.credential.valid", "No");  
    		}
    	    	throw new WLSTException(new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
    	}    	

    }
    
    /**
     * Builds one message listing every application template that needs a credential store but has
     * no entry yet, between the error and info texts. Returns null when none is missing.
     */
    private String validateTemplateListForCSF() throws WLSTException{
		boolean displayMessage = false;
		
		String lineSeparator = "\n";
		StringBuilder message = new StringBuilder(lineSeparator);
		
		message.append(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_ERROR.getMessageCode()).getFullMessage());
    	message.append(lineSeparator);
		int count = 1;
		CredentialStoreTemplateObject credStoreTempObj;
		_useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        @SuppressWarnings("unchecked")
		List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");	

		List<ApplicationTemplate> appTemplates = _currTemplate.getApplicationTemplates();
		for (ApplicationTemplate applicationTemplate : appTemplates) {
			credStoreTempObj = retrieveInvalidatedAppTemplate(credentialList, applicationTemplate);
			if(credStoreTempObj != null)
			{
				Object[] formatargs = { count, 
						credStoreTempObj.getTemplateCredentialLocation(),
						")",
						"(", 
						credStoreTempObj.getSelectedTemplateName(), 
						lineSeparator };
				// Formats count, location and name as, for example, 1) L (N) on its own line, with
				// arguments 2 and 3 supplying the parentheses.
				String Pattern = "{0}{2} {1} {3}{4}{2}{5}";
				message.append(MessageFormat.format(Pattern,formatargs));
				count++;
				displayMessage = true; 
			}
		}
		
		message.append(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_INFO.getMessageCode()).getFullMessage());
		if(displayMessage)
		{
			return message.toString();
		}
		else
		{
			return null;
		}  	

    }
    
	/**
	 * Returns null when an entry already exists for the template's location, compared as canonical
	 * files. Otherwise it returns a new entry, which is also null for templates that need no
	 * credential store.
	 */
	private CredentialStoreTemplateObject retrieveInvalidatedAppTemplate(
			List<CredentialStoreTemplateObject> credTemplatesList,
			ApplicationTemplate selectedTemplate) throws WLSTException {

		try {
			CredentialStoreTemplateObject credTemplate;

			File file = selectedTemplate.getLocation().getCanonicalFile();
			File tempCredFile;
			if (credTemplatesList != null && !credTemplatesList.isEmpty()) {
				for (Iterator<CredentialStoreTemplateObject> iterator = credTemplatesList.iterator(); iterator.hasNext();) {
					credTemplate = iterator.next();
					tempCredFile = new File(
							credTemplate.getTemplateCredentialLocation())
							.getCanonicalFile();
					if (tempCredFile.equals(file)) {
						return null;
					}
				}
			}
			return createCredObj(selectedTemplate);

		} catch (IOException e) {
			throw new WLSTException(e);
		}
	}
	    
	/**
	 * Reads the map and key names from the template's properties. Without a non-empty map name no
	 * credential store is required, and null is returned.
	 */
	private CredentialStoreTemplateObject createCredObj(ApplicationTemplate appTemplate) {
		boolean iscredStoreRequired = false;
		String appLvlCredentialMap = null;
		String appLvlCredentialkeyStore = null;
		CredentialStoreTemplateObject credStoreTempObj;
		if (appTemplate.hasTemplateProperties()) {
		    Properties properties = appTemplate.getTemplateProperties();
		    if (null != properties) {
			final String credString =
			    properties.getProperty("credential.store.keyStorePwd_mapName");
	
			//Skip templates without a credential map name, so no empty
			//application level credential store entry is created.
			if (credString != null && credString.length() > 0) {
			    appLvlCredentialMap =
				appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_mapName");
			    appLvlCredentialkeyStore =
				appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_keyName");
			    iscredStoreRequired = true;
			}
		    }
		}
		String credentialLocation = makeReadableTemplateLocnUtility(appTemplate.getLocation().toString());
	        if (!iscredStoreRequired) {
	            return null;
	        }
	    	
		credStoreTempObj = new CredentialStoreTemplateObject(appLvlCredentialMap,appLvlCredentialkeyStore, true);
		
		credStoreTempObj._templateCredentialKeystore = appLvlCredentialkeyStore;
		credStoreTempObj._templateCredentialLocation = credentialLocation;
		
		Object[] formatargs = { appTemplate.getInfo().getName(),
				appLvlCredentialMap, "(", ")" };
		// The pattern uses only argument 0, so the selected name is just the template name.
		String Pattern = "{0}";
		credStoreTempObj.setSelectedTemplateName(MessageFormat.format(Pattern,formatargs));
		
		return credStoreTempObj;   	
	}
	
	private String makeReadableTemplateLocnUtility(String template)
	{
		// Matches a single backslash that has no backslash before it (?<!\\) or after it (?!\\)
		// and replaces it with a single literal backslash.
		template = template.replaceAll("(?<!\\\\)\\\\(?!\\\\)", "\\\\");
		return template;
	}
    /**
     * Reports the first flag set, checked in the order per-domain, custom location, manual; with
     * none set it reports manual setup.
     */
    public String getNodeManagerType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        if (nmInfo.getPerDomainNodeManager()) {
            return WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER;
        } else if (nmInfo.getCustomLocationNodeManager()) {
            return WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER;
        } else if (nmInfo.getManualNodeManagerSetup()) {
            return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
        }
        return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
    }

    public String getNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        return nmInfo.getNodeManagerHome();
    }

    public String getOldNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        return nmInfo.getOldNodeManagerHome();
    }

    /**
     * Returns NEW or MIGRATE as text, or null when unset.
     */
    public String getNodeManagerUpgradeType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        if (nmInfo.getNodeManagerUpgradeType() == null) {
            return null;
        } else if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.NEW) {
            return NodeManagerUpgradeTypeType.NEW.toString();
        } else if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE) {
            return NodeManagerUpgradeTypeType.MIGRATE.toString();
        }
        return null;
    }

    /**
     * Returns the overwrite flag as the text true or false.
     */
    public String getNodeManagerUpgradeOverwriteDefault(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        if (nmInfo.getOverwriteDefaults()) {
            return Boolean.TRUE.toString();
        } else {
            return Boolean.FALSE.toString();
        }
    }

    /**
     * For the id myDomain, an already set messaging type cannot be replaced while WLSConfigJms
     * holds original resources; other ids are set without that check.
     */
    public void setJMSType(String domainId, String jmsType) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        if ("myDomain".equals(domainId) &&
            WLSConfigJms.getInstance().getResourcesOrignalList() != null&&
            WLSConfigJms.getInstance().getResourcesOrignalList().size() > 0 &&
            domainTemplate.getDomainInfo().getMessagingType() != null) {
            throw new WLSTException(new Exception("JMS Type is already set"));
        }
        domainTemplate.getDomainInfo().setMessagingType(jmsType);
    }

    public String getJMSType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        return domainTemplate.getDomainInfo().getMessagingType();
    }

    /**
     * Stores the secret store and its password array on the template as given.
     */
    public void setSharedSecretStoreWithPassword(String domainId, String sharedSecretStore, char[] secretStorePassword) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);   
        domainTemplate.setSharedSecretStore(sharedSecretStore);
        domainTemplate.setSecretStorePassword(secretStorePassword);
    }
    
    public DomainTemplate getCurrentTemplate() {
        return _currTemplate;
    }
    
    /**
     * Verifies if the online configuration helper is available.
     * @param beanServerConnection connection used to look up the helper MBean
     * @return true if the helper MBean is registered
     * @throws ScriptException if the lookup fails
     */
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection) throws ScriptException {
        boolean available = false;
        try {
            ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            // Per JMX, getObjectInstance throws for an unregistered name, so a missing helper
            // surfaces as a ScriptException.
            ObjectInstance cieServiceInstance = beanServerConnection.getObjectInstance(cieService);
            available = (cieServiceInstance != null);
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception while checking Config online service. ", e);
            throw new ScriptException(e);
        }
        return available;
    }
    
    /**
     * Invokes setServerGroups on the remote helper MBean with the server, its groups and the
     * timeout; any failure is logged and wrapped.
     */
    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, String[] serverGroups, long timeout) throws ScriptException {
        try {
            ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            beanServerConnection.invoke(cieService, "setServerGroups", new Object[] {serverName, serverGroups, timeout}, new String[] {"java.lang.String", "[Ljava.lang.String;", "long"});
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
            throw new ScriptException(e);
        }
    }
    
    /**
     * Packs the domain on the server through the helper MBean and downloads the jar to location in
     * DOWNLOAD_SIZE chunks. The same file-name rules as the offline writeTemplate apply, and a
     * failure deletes the partial file.
     */
    public void writeTemplate(MBeanServerConnection beanServerConnection, String location, long timeout) throws ScriptException {
        s_logger.info("writeTemplate.");
        File templateFile = new File(location);
        if(templateFile.exists()){
            s_logger.severe("Attempt to overwrite existing template file:  " + location);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        String name = templateFile.getName();
        if(name.endsWith(".jar") && !name.equals(".jar")){
            FileOutputStream out = null;
            try {
                ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
                // writeTemplate must return an Artifact with a positive size. Its id and byte
                // offsets address each download call.
                Object object =
                    beanServerConnection.invoke(cieService, "writeTemplate", new Object[] {timeout}, new String[] {"long"});
                if (object == null) {
                    throw new ScriptException("Unable to import domain.");
                }
                if (!(object instanceof Artifact)) {
                    throw new ScriptException("Unexpected value returned by import domain.");
                }
                Artifact toDownload = (Artifact)object;
                s_logger.fine("Imported domain has " + toDownload.getSize() + " bytes available");
                if (toDownload.getSize() <= 0)
                    throw new ScriptException("Unable to pack domain on Admin server");
                
                output("Successfully packed domain on Admin server.", false);
                output("Downloading template jar from Admin server.", false); 
                output("Bytes to download : " + toDownload.getSize(), false);

                //ensure templates directory exists...
                File templatesDir = templateFile.getParentFile();
                // Missing parent directories are created before the file.
                if(templatesDir != null && !templatesDir.exists()){
                    templatesDir.mkdirs();
                }
                templateFile.createNewFile();         
                out = new FileOutputStream(templateFile);
                long read = 0;
                while (read < toDownload.getSize()){
                    // Each chunk is DOWNLOAD_SIZE bytes except the last; for example, 5000 bytes
                    // in 2048-byte chunks arrive as 2048, 2048 and 904.
                    long length = ((read + DOWNLOAD_SIZE) < toDownload.getSize())?DOWNLOAD_SIZE:(toDownload.getSize() - read);
                    s_logger.fine("Downloading from " + toDownload.getId() + ", begin= " + read + ", length= " + length);
                    object =
                        beanServerConnection.invoke(cieService, "download",
                                                    new Object[] {toDownload.getId(), read, length, timeout},
                                                    new String[] {"java.lang.String", "long", "long", "long"});
                    if (object == null) {
                        throw new ScriptException("Unable to download packed template from Admin server");
                    }
                    byte[] buf = (byte[])object;
                    s_logger.fine("Downloaded " + buf.length + " bytes.");
                    if(buf != null){
                        // A chunk of any length other than the one requested fails the download.
                        if(length != buf.length){
                            throw new ScriptException("Expected " + length + " but got " + buf.length + " bytes.");
                        }
                        read+=buf.length;
                        out.write(buf);               
                        output("\t downloaded " + read + " bytes.", false);
                    }     
                }
                output("Finished downloading template jar to " + templateFile.getAbsolutePath(), false);
                
            } catch (Exception e){
                s_logger.log(Level.WARNING, "Exception in writeTemplate:", e);
                if(out != null){
                    try{
                        out.close();
                    } catch (IOException ce){}
                }
                templateFile.delete();
                throw new ScriptException(e);
            } finally{
                if(out != null){
                    try{
                        out.close();
                    } catch (IOException e){}    
                } 
            }
        } else {
            s_logger.severe("fail: Invalid template file name:  " + location);
            throw new ScriptException("Invalid template file name");
        }
    }
}
