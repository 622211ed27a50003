package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainInfoParser;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasGeneratorHelper;
import com.oracle.cie.domain.WasPortValidator;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcConstants;
import com.oracle.cie.domain.jdbc.wsadmin.JdbcWsadminHelper;
import com.oracle.cie.domain.jdbc.wsadmin.JdbcWsadminService;
import com.oracle.cie.domain.security.StandardPasswordValidator;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.encryption.PasswordEncryptionProxy;
import com.oracle.cie.was.jython.ConfigProxy;
import com.oracle.cie.was.util.OracleHomesInfoHelper;
import com.oracle.cie.was.util.OracleHomesInfoReader;
import com.oracle.cie.was.util.OracleHomesInfoWriter;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.util.WebSphereVersion;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.python.core.PyList;
import org.python.util.PythonInterpreter;

/**
 * Jython extension to automate/script WebSphere configuration changes
 * from within wsadmin.
 * The configuration is performed as shown in the code snippet below.<pre><code>
 * from com.oracle.cie.was.wsadmin import WSAdminExtension
 * w=WSAdminExtension.getInstance()
 *
 * w.startConfig()
 * w.selectTemplate("/oracle/template/file/location/oracle.soa_Template.jar")
 * w.loadTemplates()
 * # Use available methods to perform configuration
 *
 * w.validateConfig("InternalPortConflict")
 * w.validateConfig("ExternalPortConflict")
 * w.save()</code></pre>
 */
public class WSAdminExtension {
  // The Log Destination and Log Priority System properties
  public static final String LOG_DESTINATION_PROP = "oracle.cie.log";
  public static final String LOG_PRIORITY_PROP = "oracle.cie.log.priority";
  private static final Log s_log = LogFactory.getLog(WSAdminExtension.class);

  //Reference to python interpreter
  private static PythonInterpreter _pi;
  // Singleton instance
  private static WSAdminExtension _inst;
  //Global template catalog
  private static GlobalTemplateCatalog _cat;
  // Template selected for configuration
  private Template _wasTemplate;
  // The object store
  private IObjectStore _tmplObjectStore;

  //System Property indicating whether Extension is started by Configuration Wizard
  public static final String CONFIG_WIZARD_GUI_MODE = 
    "oracle.cie.config.wizard.gui.mode";
  // Used to indicate Configuration Wizard.
  private static boolean _configGUIMode;

  // The Wsadmin state manager
  private static WsadminState _cmdState = WsadminState.getInstance();
  //Template Selection Helper
  private TemplateSelectionHelper _templateSelectionHelper = 
    new TemplateSelectionHelper();
  // Exception cached when running runCmd()
  private static Exception _cause = null;
  // Whether to suppress exceptions thrown by runCmd()
  private static boolean _suppressException = 
    Boolean.valueOf(System.getProperty("oracle.cie.suppress.exception", 
                                       "true")).booleanValue();
  /**
   * Entry point into the extension. The <code>PythonInterpreter</code>
   * instance is passed to the extension. This method is usually invoked 
   * by the jython wrapper scripts.
   * @param pi the PythonInterpreter instance
   */
  public static void init(PythonInterpreter pi) {
    try {
      //load the namespace
      loadNamespace(DomainConstants.NAME_SPACE, 
                    //setting up an object store with default values that could be used in the Template
                    "resources/config/config_namespace.properties");
      loadNamespace(DomainConstants.NAME_SPACE, 
                    //setting up an object store with default values that could be used as help reference 
                    //id wrapper mapping for WAS
                    "resources/config-was/help/wrapper_help_mapping.properties");
      //manage the bundles
      ResourceBundleManager.manageBundle("comdev", 
                                         "resources/comdev/comdev");
      // Bundles are registered before any i18n lookup in this method, which includes the
      // interpreter error below.
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config/config");
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config-was/config");
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config/config_tasks");
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config-was/config_tasks");
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config/config_messages");
      ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
                                         "resources/config-was/config_messages");
      ResourceBundleManager.setPrefix(DomainConstants.NAME_SPACE, 
                                      "CFGFWK");
      // Logging is set up only after the bundles are registered and the message prefix is set.
      LogFactory.getFactory().setupLogging(System.getProperty(LOG_DESTINATION_PROP), 
                                           System.getProperty(LOG_PRIORITY_PROP),
                                           new String[0]);
      s_log.info("Started WSADMIN Extension.");
      _pi = pi;
      // With no interpreter, printError falls back to System.out, and getInstance and exec will
      // refuse to run.
      if (_pi == null)
        printError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                   "WSAdminExtension.error.interpreter.not.set-68032"));
      _configGUIMode = Boolean.getBoolean(CONFIG_WIZARD_GUI_MODE);
      if (_configGUIMode) {
        // The wizard drives its own sequence, so command state checking is turned off and
        // exceptions are not suppressed.
        _cmdState.enable(false);
        suppressException(0);
      }
      // Requires the was.install.root system property, which getWASHome passes straight to new
      // File.
      WebSphereVersion.readAndPersist(getWASHome());
    } catch (IOException ex) {
      printError(getI18nString("WSAdminExtension.error.initialization-68030", ex),
                 ex);
    }
  }

  /**
   * Logs the specified message object at the specified severity.
   * @param messageObject the message object to log
   * @param severity      severity level of the message
   */
  public static void log(String messageObject, String severity) {
    // Severity names are matched case-sensitively. Any other value, including null, is logged at
    // debug.
    if ("FATAL".equals(severity))
      s_log.fatal(messageObject);
    else if ("ERROR".equals(severity))
      s_log.error(messageObject);
    else if ("WARN".equals(severity))
      s_log.warn(messageObject);
    else if ("INFO".equals(severity))
      s_log.info(messageObject);
    else if ("TRACE".equals(severity))
      s_log.trace(messageObject);
    else
      s_log.debug(messageObject);
  }

  /**
   * Returns whether Extension was started by Configuration Wizard.
   *
   * @return true if extension is started by wizard, false otherwise.
   */
  public static boolean isConfigGUIMode() {
    return _configGUIMode;
  }

  /**
   * Returns whether WebSphere Admin script (wsadmin.sh) is being run.
   *
   * @return true if WebSphere Admin tool is being run, false otherwise.
   */
  public static boolean isInsideWSadmin() {
    return (_pi != null);
  }

  /**
   * Returns whether WebSphere Admin script is in configuration state i.e. 
   * any v-model is loaded.
   *
   * @return true if WebSphere Admin script is in configuration state.
   */
  public static boolean isInConfigurationState() {
    return (_cmdState.getState() == WsadminState.States.TemplatesLoaded || 
            _cmdState.getState() == WsadminState.States.Configuration);
  }

  /**
   * Returns the singleton instance of <code>WSAdminExtension</code>.
   * The <code>init</code> method must be called first, before this method
   * can be invoked.
   * @return the singleton instance
   * @exception IllegalStateException if extension is not initialized
   * @throws IllegalStateException
   */
  public static WSAdminExtension getInstance() throws IllegalStateException {
    // The instance is created lazily and only after init has supplied an interpreter.
    if (_inst == null) {
      if (_pi == null)
        throw new IllegalStateException(getI18nString("WSAdminExtension.error.not.initialized-68031"));
      _inst = new WSAdminExtension();
    }
    return _inst;
  }

  /**
   * Executes the Jython script.
   * The script is first prepared by {@link WsadminExceptionHelper#scriptedMode}
   * and then executed by the Python interpreter.
   *
   * @param script the Jython script to execute
   * @exception IllegalStateException if extension is not initialized
   */
  public static void exec(String script) {

    // Requires init with a non-null interpreter.
    if (_pi == null)
      throw new IllegalStateException(getI18nString("WSAdminExtension.error.not.initialized-68031"));
    script = WsadminExceptionHelper.scriptedMode(script);
    _pi.exec(script);
  }

  /**
   * Don't allow construction of singleton instances.
   */
  private WSAdminExtension() {
  }

  /**
   * Executes wsadmin commands if the command state allows the command 
   * to be run.  (Throws an <code>IllegalStateException</code> if
   * required operations before running the command have not been 
   * run e.g. {@link #startConfig})  
   * @param cmd name of the method to be executed
   * @param args any parameters that the method requires
   * @return value returned by the method (or null)
   * @exception Exception if an exception occurs during method execution
   *            and exceptions are not suppressed (see
   *            {@link #suppressException(Integer)}). A suppressed exception
   *            is printed and cached for {@link #dumpStack}.
   */
  public Object runCmd(String cmd, 
                       Object... args) throws Exception {

    try {
      Object ret = _cmdState.processCommand(cmd, this, args);
      // A successful command clears any previously cached exception, so dumpStack only ever
      // reports the most recent failure.
      cacheException(null);
      return ret;
    } catch (Exception t) {
      cacheException(t);
    }
    return null;
  } 

  /**
   * Enable the state manager for running commands.  Returns the state
   * of enabling before the method has been called.
   *
   * @param enable whether to enable state checking for running commands.
   * @return true if the state manager was enabled, otherwise false.
   */
  public static boolean enableState(boolean enable) {
    return _cmdState.enable(enable);
  }

  /**
   * Selects the specified template for FMW Configuration.
   * Updates the Target Definition Model with the Oracle Middleware Domain 
   * information defined in the template. Before this method can be called,
   * the {@link #startConfig()} method must be used to begin configuration.
   * @param templatePath path of the template file
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public void selectTemplate(String templatePath) throws WsadminException, 
                                                         TemplateDependencyException {

    if (isConfigGUIMode())
      throw new UnsupportedOperationException("selectTemplate() not supported in Config Wizard gui mode");
    File tmplLoc = new File(templatePath);
    // The catalog is looked up again on each call and is not kept, and may be null.
    GlobalTemplateCatalog cat = 
      TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
    TemplateInfoHolder info = null;
    if (cat != null)
      info = cat.getTemplate(tmplLoc);
    // A template not found in the catalog is loaded directly from its jar. A missing catalog also
    // leads here.
    if (info == null) {
      try {
        info = TemplateInfoHolder.loadFromJar(tmplLoc);
      } catch (TemplateInfoHolderException e) {
        // reported below as a template that cannot be loaded
        s_log.debug("Unable to load template " + templatePath, e);
      }
    }
    if (info == null) {
      String message = 
        getI18nString("WSAdminExtension.error.unable.load.template-68036",
                      templatePath);

      throw new WsadminException(message);
    }
    selectTemplate(info);
  }

  /**
   * Select a Master Template that is in the Global Template Catalog with
   * specified name and version.  This method may only be invoked <b>after</b>
   * {@link #startConfig()} has been invoked.
   * 
   * This method has an advantage over the selectTemplate(String) method in
   * that the installer does not need to know the location of the template,
   * but the template location is automatically found in the catalog.
   *
   * @param templName   the name of the template
   * @param templVersion the version of the template
   * @throws UnsupportedOperationException 
   *   if method is called in the context of the Configuration Wizard
   */
  public void selectTemplate(String templName, 
                             String templVersion) throws WsadminException, 
                                                         TemplateDependencyException {

    if (isConfigGUIMode())
      throw new UnsupportedOperationException("selectTemplate() not supported in Config Wizard gui mode");
    GlobalTemplateCatalog cat = getTemplateCatalog();
    if (cat == null) {
      String message = 
        getI18nString("WSAdminExtension.error.unable.create.catalog-68033");

      throw new WsadminException(message);
    }
    List<TemplateInfoHolder> matches = 
      cat.getTemplates(templName, templVersion);
    // Not found
    if (matches.size() == 0) {
      String message = 
        getI18nString("WSAdminExtension.error.no.matching.template-68034",
                      templName, templVersion);

      throw new WsadminException(message);
    }
    // several matches - report them and use the first one
    if (matches.size() > 1) {
      String message = 
        getI18nString("WSAdminExtension.error.multiple.matching.templates-68035",
                      templName, templVersion, matches.size());
      printError(message);
    }
    // With several matches, the error is only printed and the first match is used.
    selectTemplate(matches.get(0));
  }

  private void selectTemplate(TemplateInfoHolder info) throws WsadminException, 
                                                              TemplateDependencyException {
    // startConfig must have run first, since selection needs the loaded profile template.
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }

    printMessage(getI18nString("WSAdminExtension.info.adding.template-24010",
                               info.getInfo().getName(),
                               info.getInfo().getVersion()));
    _templateSelectionHelper.selectTemplate(info);
  }

  /**
   * Show current state of the model, in particular shows, what 
   * templates are already applied, and what additional templates
   * are selected for application using {@link #selectTemplate} method.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public String showTemplates() throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("showTemplates() not supported in Config Wizard gui mode");
    StringBuilder sb = new StringBuilder();
    List<TemplateInfoHolder> appliedTemplates = 
      new ArrayList<TemplateInfoHolder>();
    TemplateInfoHolder domTempl = 
      _wasTemplate.getDomainInfo().getDomainTemplateInfo();
    if (domTempl != null)
      appliedTemplates.add(domTempl);
    appliedTemplates.addAll(Arrays.asList(_wasTemplate.getDomainInfo().getComponentInfo()));
    appliedTemplates.addAll(Arrays.asList(_wasTemplate.getDomainInfo().getApplicationTemplateInfo()));
    // Keep only non-null holders whose class is exactly TemplateInfoHolder
    Iterator<TemplateInfoHolder> iter = appliedTemplates.iterator();
    while (iter.hasNext()) {
      TemplateInfoHolder holder = iter.next();
      if (holder == null || 
          holder.getClass() != TemplateInfoHolder.class)
        iter.remove();
    }
    // the selected templates
    List<TemplateInfoHolder> selectedTemplates = 
      _templateSelectionHelper.getTemplateSelectionTarget().getSelectedItems();
    // remove selected from applied
    appliedTemplates.removeAll(selectedTemplates);
    // removeAll uses equals, so a template that is both applied and selected is listed only under
    // selected.
    sb.append(getI18nString("WSAdminExtension.info.applied.templates-24023")).append('\n');
    sb.append(showTemplateList(appliedTemplates));
    sb.append(getI18nString("WSAdminExtension.info.selected.templates-24024")).append('\n');
    sb.append(showTemplateList(selectedTemplates));
    return sb.toString();
  }


  private CharSequence showTemplateList(List<TemplateInfoHolder> templates) {
    StringBuilder sb = new StringBuilder();
    // An empty list prints a single "none" line. A list holding only nulls prints nothing under
    // its heading.
    if (templates.size() == 0) {
      sb.append("  ").append(getI18nString("none")).append('\n');
    } else {
      for (TemplateInfoHolder templ : templates) {
        if (templ == null)
          continue;
        sb.append("  ").append(templ.getInfo().getName()).append(":").append(templ.getInfo().getVersion()).append('\n');
      }
    }
    return sb;
  }


  /**
   * Loads component templates after the template selection is made.
   * This method applies the configuration from the selected templates 
   * to the target definition model.  
   * Note: Before running this method, the {@link #selectTemplate(String)} 
   * method should be run to select one or more templates. 
   */
  public void loadTemplates() throws WsadminException, 
                                     ConfigGroupsException {

    if (!_templateSelectionHelper.anyTemplateSelected()) {
      String message = 
        getI18nString("WSAdminExtension.error.message.notemplate-68047");
      throw new WsadminException(message);
    }
    List<Template> appTemplates = 
      _templateSelectionHelper.getSelectedTemplates();

    // Config groups from every selected template are added before conflicts are resolved and
    // before any child template is merged.
    for (Template appTemplate : appTemplates)
      _wasTemplate.addConfigGroups(appTemplate.getConfigGroups());
    //remove components of the selected templates that conflict with existing ones
    resolveConflicts(_wasTemplate, appTemplates);

    for (Template appTemplate : appTemplates) {
      try {
        // If one template fails to merge, the templates merged before it stay in the model;
        // nothing here undoes them.
        _wasTemplate.addChildTemplate(appTemplate, false);
      } catch (CommonException ex) {
        String message = 
          getI18nString("WSAdminExtension.error.unable.add.template-68041",
                        appTemplate.getInfo().getName(), 
                        appTemplate.getInfo().getVersion(), ex.getMessage());
        throw new WsadminException(message, ex);
      }
      printMessage(getI18nString("WSAdminExtension.info.added.template-24011",
                                 appTemplate.getInfo().getName(),
                                 appTemplate.getInfo().getVersion()));
    }
    // Targeting is processed once, after all selected templates have been merged.
    ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(_wasTemplate);
  }

  /**
   * Creates a configuration object of specified <tt>type</tt> using
   * properties specified in the <tt>properties</tt> list.
   * This method invokes {@link #getTypes()} to obtain a list of valid types.
   * Note: You can use the {@link OracleMWConfigWrapper} <tt>set()</tt> and 
   * <tt>get()</tt> methods to set/get property values, for example:
   * <pre><code>server = w.create("SERVER", ['name', servername, ... ]) 
   * server.set('config.listenPort','9998')</code></pre>
   * @param type the type of configuration object to create.
   * @param properties the internal properties of configuration object
   * @return the configuration object for specified type.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   * @throws UnsupportedTypeException      if the type argument is invalid
   */

  public OracleMWConfigWrapper create(String type, 
                                      PyList properties) throws WsadminException, 
                                                                UnsupportedTypeException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("create(type,properties) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    if (properties == null)
      properties = new PyList();
    WasTemplate template = (WasTemplate)_wasTemplate;
    if (!isSupportedType(type)) {
      String message = 
        getI18nString("WSAdminExtension.error.message.no.type-68049", type);

      throw new UnsupportedTypeException(message);
    } else 
      if (template.isCellStandalone() && 
          (WasAspectTypeMap.SERVER.equals(type) || 
           WasAspectTypeMap.CLUSTER.equals(type) || 
           WasAspectTypeMap.CLUSTER_MEMBER.equals(type))) {
      String message = 
        getI18nString("WSAdminExtension.error.message.cell.standalone.operation.not.supported.type-68067",
                      "create", type);

      throw new UnsupportedTypeException(message);
    }
    // JDBC objects pass the type and standalone checks above and are then created by the JDBC
    // service rather than as aspects.
    if (type.equals("JDBC")) {
      return JdbcWsadminService.getInstance().createJdbcMWConfigWrapper((WasTemplate)_wasTemplate,
                                                                        WasConfigHelper.convertPyListToMap(properties));
    }


    ConfigAspect aspect = null;
    try {
      aspect = 
          WasConfigHelper.createAspectByType(template, type, WasConfigHelper.convertPyListToMap(properties));
    } catch (ValidateException e) {
      throw new WsadminException(e);
    }
    printMessage(type + " : " + aspect.getString(AspectTypeMap.NAME) + 
                 " successfully created");
    return OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect);
  }

  /**
   * Clones the existing config object temporarily in the model and initializes
   * its properties with those specified in the <tt>properties</tt> list.
   * Note: The cloned object needs to be assigned to a target in order to be 
   * saved in the V-model 
   * @param object the configuration object to clone.
   * @param properties the internal properties of configuration object
   * @return a new object, of the same type as <tt>object</tt>, whose properties
   *            are initialized from the specified <tt>properties</tt> list.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   * @throws UnsupportedTypeException      if the type argument is invalid
   */

  public OracleMWConfigWrapper clone(OracleMWConfigWrapper object, 
                                     PyList properties) throws WsadminException, 
                                                               UnsupportedTypeException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("clone(wrapper,properties) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    if (properties == null)
      properties = new PyList();
    ConfigAspect aspect = 
      OracleMWConfigWrapperBuilder.getInstance().getWrappedAspect(object);
    String type = aspect.getTypeName();
    if (!WasAspectTypeMap.SERVER.equals(type)) {
      String message = 
        getI18nString("WSAdminExtension.error.message.no.type-68049", type);

      throw new UnsupportedTypeException(message);
    }
    WasTemplate template = (WasTemplate)_wasTemplate;
    // Only servers reach this point, so every clone in a standalone cell is rejected here.
    if (template.isCellStandalone() && 
        (WasAspectTypeMap.SERVER.equals(type) || 
         WasAspectTypeMap.CLUSTER.equals(type) || 
         WasAspectTypeMap.CLUSTER_MEMBER.equals(type))) {
      String message = 
        getI18nString("WSAdminExtension.error.message.cell.standalone.operation.not.supported.type-68067",
                      "create", type);

      throw new UnsupportedTypeException(message);
    }
    ConfigAspect clone = null;
    try {
      clone = 
          WasConfigHelper.cloneAspectByType(template, aspect, WasConfigHelper.convertPyListToMap(properties));
    } catch (ValidateException e) {
      throw new WsadminException(e);
    }
    printMessage(type + " : " + aspect.getString(AspectTypeMap.NAME) + 
                 " successfully cloned as " + clone.getString(AspectTypeMap.NAME));

    return OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(clone);

  }

  /**
   * Lists the names of assignable applications
   *
   * @param type    the type that is being assigned
   * @return the list of assignable application names
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public String[] list(String type) throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("assign(type, name, wrapper) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    return WSAdminExtensionHelper.listAssignable(type, (WasTemplate)_wasTemplate);


  }

  /**
   * Assigns the object to the application
   *
   * @param type    the type that is being assigned
   * @param name    the name of the application
   * @param wrapper the wrapped object
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */


  public void assign(String type, String name, OracleMWConfigWrapper wrapper, 
                     PyList propertiesForBinding) throws WsadminException, 
                                                         InvalidatedException, 
                                                         UnsupportedAttributeException {
    doAssignment(type, name, wrapper, propertiesForBinding, true);
  }

  /**
   * Unassigns the object from the application
   *
   * @param type    the type that is being unassigned
   * @param name    the name of the application
   * @param wrapper the wrapped object
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */


  public void unassign(String type, String name, OracleMWConfigWrapper wrapper, 
                       PyList propertiesForBinding) throws WsadminException, 
                                                           InvalidatedException, 
                                                           UnsupportedAttributeException {
    doAssignment(type, name, wrapper, propertiesForBinding, false);
  }

  /**
   * op is true to assign and false to unassign.
   */
  private void doAssignment(String type, String name, 
                            OracleMWConfigWrapper wrapper, 
                            PyList propertiesForBinding, boolean op) throws WsadminException, 
                                                              InvalidatedException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("assign(type, name, wrapper) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    // A missing wrapper or an empty application name is reported as the parameter "None".
    if (wrapper == null || StringUtil.isNullOrEmpty(name)) {
      String message = 
        getI18nString("WSAdminExtension.error.message.specified.param.is.invalid-68062", "None");
      throw new WsadminException(message);
    }
    WSAdminExtensionHelper.doAssignment(type, name, wrapper, 
                                        propertiesForBinding, 
                                        op, (WasTemplate)_wasTemplate);
  }


  /**
   * Deletes the specified configuration object
   *
   * @param object the configuration object to be deleted
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public void delete(OracleMWConfigWrapper object) throws InvalidatedException, 
                                                          WsadminException, 
                                                          UnsupportedTypeException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("delete(wrapper) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    if (JdbcWsadminHelper.isJdbcWrapper(object)) {
      JdbcWsadminService.getInstance().deleteJdbcMWConfigWrapper(object, (WasTemplate)_wasTemplate);
    } else {
      OracleMWConfigWrapperBuilder.getInstance().invalidated(object);
      // We need to remove this child now
      WasTemplate template = (WasTemplate)_wasTemplate;
      ConfigAspect aspect = 
        OracleMWConfigWrapperBuilder.getInstance().getWrappedAspect(object);
      String type = aspect != null ? aspect.getTypeName() : null;
      String name = aspect != null ? aspect.getString(AspectTypeMap.NAME) : null;
      if (aspect != null && isSupportedType(type)) {
        // Unlike create and clone, deletion in a standalone cell blocks only servers and clusters,
        // not cluster members.
        if (template.isCellStandalone() && 
            (WasAspectTypeMap.SERVER.equals(type) || 
             WasAspectTypeMap.CLUSTER.equals(type))) {
          String message = 
            getI18nString("WSAdminExtension.error.message.cell.standalone.operation.not.supported.type-68067",
                          "create", type);

          throw new UnsupportedTypeException(message);
        }

        boolean remove = false;
        ValidateException exception = null;
        try {
          remove = WasConfigHelper.deleteAspectByType(template, aspect);
        } catch (ValidateException e) {
          exception = e;
        }
        // A false result and a ValidateException yield the same message. The cause is attached
        // only in the second case.
        if (exception != null || !remove) {
          String message = 
            getI18nString("WSAdminExtension.error.message.no.delete-68059", type, name);

          if (exception == null)
            throw new WsadminException(message);
          else
            throw new WsadminException(message, exception);
        } else {
          printMessage(type + " : " + name + " successfully deleted");
          // The wrapper is invalidated only after the aspect has actually been removed.
          OracleMWConfigWrapperBuilder.getInstance().invalidate(object);
        }
      } else {
        String message = 
          getI18nString("WSAdminExtension.error.message.no.type-68049", type);

        throw new UnsupportedTypeException(message);
      }

    }
  }


  /**
   * Returns a list of configuration objects of specified <i>type</i>.
   * This method invokes {@link #getTypes()} to obtain a list of valid types.
   * Note: If there are no configuration objects of specified type, this 
   * method will return an empty list (of size 0).  
   * @param type the type of configuration object to query.
   * @return    a list of configuration objects for specified type.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   * @throws UnsupportedTypeException      if the type argument is invalid
   */
  public Collection<OracleMWConfigWrapper> getChildren(String type) throws WsadminException, 
                                                                           UnsupportedTypeException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("getChildren(type) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }

    WasTemplate template = (WasTemplate)_wasTemplate;
    if (!isSupportedType(type)) {
      String message = 
        getI18nString("WSAdminExtension.error.message.no.type-68049", type);

      throw new UnsupportedTypeException(message);
    }

    List<OracleMWConfigWrapper> list = 
      new ArrayList<OracleMWConfigWrapper>();
    if (type.equals("JDBC")) {
      list.addAll(JdbcWsadminService.getInstance().getJdbcMWConfigWrapperList((WasTemplate)_wasTemplate));
      return list;
    }


    ConfigAspect[] aspects = 
      WasConfigHelper.getAspectsByType(template, type);
    for (ConfigAspect aspect : aspects)
      list.add(OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect));
    return list;
  }

  /**
   * Goes through getTypes on every call, so the wizard-mode and loaded-template checks apply here
   * too. A null type is never supported.
   */
  private boolean isSupportedType(String type) throws WsadminException {
    String[] typeList = getTypes();
    for (String nextType : typeList) {
      if (nextType.equals(type))
        return true;
    }

    return false;
  }

  /**
   * Get a list of supported types
   * @return a list of supported types
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public String[] getTypes() throws WsadminException {

    if (isConfigGUIMode())
      throw new UnsupportedOperationException("getChildren(type) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }

    // Top level types, followed by the JDBC custom types and the cluster member type
    String[] topLevelTypes = 
      OracleMWConfigWrapperBuilder.getInstance().getTopLevelTypes((WasTemplate)_wasTemplate);
    // The last slot holds the cluster member type. For example, 3 top-level types and 2 JDBC
    // custom types give length 6: indices 0-2 are top-level, 3-4 are JDBC and 5 is CLUSTER_MEMBER.
    String[] allSupportedTypes = 
      new String[topLevelTypes.length + 
                 JdbcConstants.JDBC_CUSTOM_TYPES.length + 1];
    System.arraycopy(topLevelTypes, 0, allSupportedTypes, 0, 
                     topLevelTypes.length);
    System.arraycopy(JdbcConstants.JDBC_CUSTOM_TYPES, 0, allSupportedTypes, 
                     topLevelTypes.length, 
                     JdbcConstants.JDBC_CUSTOM_TYPES.length);
    allSupportedTypes[allSupportedTypes.length - 1] = 
        WasAspectTypeMap.CLUSTER_MEMBER;
    return allSupportedTypes;
  }

  /**
   * Get the child with the specified name.
   * @param type the type of configuration object being queried
   * @param name the name of the configuration object being queried
   * @return the OracleMWConfigWrapper for the child
   * @throws WsadminException if no such child exists
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public OracleMWConfigWrapper getChildByName(String type,
                                              String name) throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("getTypeByName(type,name) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }


    WasTemplate template = (WasTemplate)_wasTemplate;
    ConfigAspect aspect = null;
    // A null name or type is reported with both values in the message.
    if (name != null && type != null) {
      // JDBC lookups skip the aspect search and the supported-type check.
      if (type.equals("JDBC")) {
        return JdbcWsadminService.getInstance().createJdbcMWConfigWrapper((WasTemplate)_wasTemplate,
                                                                          name);
      }

      aspect = WasConfigHelper.getAspectByName(template, type, name);
      if (aspect == null) {
        String message = 
          getI18nString("WSAdminExtension.error.message.no.name.in.type-68054", type, name);
        throw new WsadminException(message);
      }
    } else {
      String message = 
        getI18nString("WSAdminExtension.error.message.no.name.or.type-68048", name, type);
      throw new WsadminException(message);
    }

    return OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect);
  }

  /**
   * Get the child with the specified name and for the specified scope.
   * @param type    the type of configuration object being queried
   * @param name  the name of the configuration object being queried
   * @param scope the scope for which the object is being created
   * @return the OracleMWConfigWrapper for the child
   * @throws WsadminException if no such child exists
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public OracleMWConfigWrapper getChildByName(String type,
                                              String name,
                                              String scope) throws WsadminException, 
                                                                   UnsupportedTypeException {
    if (isConfigGUIMode()) {
      throw new UnsupportedOperationException("getTypeByName(type,name,scope) not supported in Config Wizard gui mode");
    }
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }

    WasTemplate template = (WasTemplate)_wasTemplate;
    ConfigAspect aspect = null;
    if (name != null && type != null) {
      if (!isSupportedType(type)) {
        String message = 
          getI18nString("WSAdminExtension.error.message.no.type-68049", type);

        throw new UnsupportedTypeException(message);
      }
      // A null scope and the literal string "None" both mean no scope, and the lookup falls back
      // to the two-argument form.
      if (scope != null && !scope.equals("None")) {
        // JDBC lookups ignore the scope and resolve by name only.
        if (type.equals("JDBC")) {

          return JdbcWsadminService.getInstance().createJdbcMWConfigWrapper((WasTemplate)_wasTemplate,
                                                                            name);
        }


        aspect = 
            WasConfigHelper.getAspectByNameAndScope(template, type, name, 
                                                    scope);
      } else {
        return getChildByName(type, name);
      }

      if (aspect == null) {
        String message = 
          getI18nString("WSAdminExtension.error.message.no.name.in.scope-68050", type, name, scope);

        throw new WsadminException(message);
      }

    } else {
      String message = 
        getI18nString("WSAdminExtension.error.message.no.name.or.type-68048", name, type);
      throw new WsadminException(message);
    }

    return OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect);
  }

  /**
   * Validates the configuration. This method validates internal and external
   * port conflicts. Before using this method, use the {@link #startConfig()} 
   * method to start configuration and the {@link #selectTemplate(String)} 
   * method to select one or more templates. 
   */
  public void validateConfig(String validateCheck) throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("validateConfig(optionName) not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045");
      throw new WsadminException(message);
    }
    String output = "validateConfig  " + validateCheck;
    printMessage(output);
    String errMsg = null;
    PortValidator validator = new WasPortValidator(_wasTemplate);
    // Check names are matched case-insensitively. Any other name fails with a not-supported
    // message.
    if ("ExternalPortConflict".equalsIgnoreCase(validateCheck)) {
      errMsg = validator.validateExternal();
      if (errMsg != null) {
        errMsg = 
            getI18nString("WSAdminExtension.error.conflicting.external.listen.ports-68052") + 
            errMsg;
      }
    } else if ("InternalPortConflict".equalsIgnoreCase(validateCheck)) {

      errMsg = validator.validateInternal();
      if (errMsg != null) {
        errMsg = 
            getI18nString("WSAdminExtension.error.duplicate.internal.listen.ports-68051") + 
            errMsg;
      }
    } else {
      errMsg = "validateConfig(\"" + validateCheck + "\") not supported";
    }

    if (errMsg != null) {
      printMessage("fail:" + output);
      throw new WsadminException(errMsg);
    } else {
      printMessage("succeed: " + output);
    }
  }

  /**
   * Sets the current template whose object store is used by
   * {@link #retrieveObject} and {@link #storeObject}.
   *
   * @param location the template location
   */
  public void setCurrentTemplate(String location) {
    // A null location switches back to the namespace object store.
    _tmplObjectStore = 
        location == null ? null : TemplateObjectStore.getTemplateObjectStore(new File(location));
  }

  /**
   * Retrieves a template object from the object store
   * @param key the key used to retrieve an object
   * @return object, which was stored under specified key, or null.
   */
  public Object retrieveObject(String key) {
    return getObjectStore().retrieveObject(key);
  }

  /**
   * Stores an object to the template object store
   * @param key the key used to store an object.
   * @param value the value of the object being stored
   */
  public void storeObject(String key, Object value) {
    getObjectStore().storeObject(key, value);
  }


  public void copyFile(String srcfile, String scope, String targetfile, 
                       String configGroup) throws WsadminException {
    // In Config Wizard mode no loaded template is needed.
    if (_wasTemplate == null && !isConfigGUIMode()) {
      String message = 
        getI18nString("WSAdminExtension.error.configuration.not.loaded-68045",
                      scope);
      throw new WsadminException(message);
    }


    // The scope must be one of the four literal values. Every scope other than cell also needs a
    // config group name.
    if (!"cell".equals(scope) && !"node".equals(scope) && 
        !"cluster".equals(scope) && !"server".equals(scope)) {
      String message = 
        getI18nString("WSAdminExtension.error.unknown.scope-68043", scope);
      throw new WsadminException(message);
    }

    if (!"cell".equals(scope) && 
        (configGroup == null || "".equals(configGroup))) {
      String message = 
        getI18nString("WSAdminExtension.error.unknown.scope-68043",
                      "server-group not specified");
      throw new WsadminException(message);
    }
    try {
      ConfigProxy.TemplateProxy templateProxy;
      // In Config Wizard mode no template is loaded here. The template proxy must have been stored
      // in the namespace object store under WAS.ConfigGroupsProxy beforehand.
      if (isConfigGUIMode()) {
        IObjectStore objectStore = 
          ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        templateProxy = 
            (ConfigProxy.TemplateProxy)objectStore.retrieveObject("WAS.ConfigGroupsProxy");
        if (templateProxy == null)
          throw new WsadminException("TemplateProxy is not available");
      } else
        templateProxy = new ConfigProxy.TemplateProxy((WasTemplate)_wasTemplate);
      DocumentsManager.getDocumentsManager().copyFile(srcfile, scope, 
                                                      targetfile, configGroup, 
                                                      templateProxy, 
                                                      getObjectStore());
    } catch (Exception ex) {
      // Every failure, including the missing proxy, is reported with the copy-failed message. The
      // original exception is only logged, not chained.
      s_log.warn("copyFile", ex);
      String message = 
        getI18nString("WSAdminExtension.error.copy.file.failed-68044",
                      ex.getMessage());
      throw new WsadminException(message);
    }

  }

  /**
   * Saves the configuration changes.  Calls generator 
   * to persist changes.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard
   */
  public void save() throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("save() not supported in Config Wizard gui mode");

    IObjectStore objstr = 
      ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    ConfigTarget target = 
      (ConfigTarget)objstr.retrieveObject("CONFIG_TARGET");

    // Pending edits made through the wrappers are pushed into the model first, so that the JDBC
    // checks, the config checks and the generator all see them.
    try {
      OracleMWConfigWrapperBuilder.getInstance().applyChanges();
    } catch (ValidateException ex) {
      String message = ex.getMessage();
      throw new WsadminException(message, ex);
    }
    try {
      JdbcWsadminService jdbcWsadminService = 
        JdbcWsadminService.getInstance();
      //Validate Jdbc DS properties
      String errMsg = 
        jdbcWsadminService.validateJdbcConfigurations((WasTemplate)_wasTemplate);
      if (errMsg != null) {
        String message = 
          getI18nString("WSAdminExtension.error.jdbc.validation-68065") + " " +
          errMsg;
        throw new WsadminException(message);
      }
      //Generate JDBC elements if any
      jdbcWsadminService.persistJDBCConfiguration((WasTemplate)_wasTemplate);

      String wngMsg = null;
      for (String errItem : 
           WasGeneratorHelper.validateConfig(_wasTemplate)) {
        // All findings are joined with blank lines and only printed; they do not stop the save.
        if (wngMsg == null)
          wngMsg = errItem;
        else
          wngMsg = wngMsg + "\n\n" + errItem;
      }
      if (wngMsg != null)
        printMessage(wngMsg);

      String errMessage=WasGeneratorHelper.validateFileStore(_wasTemplate);
      
      // Unlike the config findings above, a file store problem aborts the save.
      if(errMessage !=null){
	throw new WsadminException(errMessage);
      }
      AbstractGenerator generator = 
        ConfigManager.getGeneratorHelper().createGenerator(_wasTemplate, 
                                                           target);
      generator.run();
      // A generator can fail without throwing, so its success is checked explicitly.
      if (!generator.isSuccess()) {
        String message = 
          getI18nString("WSAdminExtension.error.unable.save-68042");
        throw new WsadminException(message, generator.getFailure());
      }
      for (String warningMsg : generator.getWarnings())
        printMessage(warningMsg);
    } catch (GenerationException ex) {
      String message = 
        getI18nString("WSAdminExtension.error.unable.save-68042");
      throw new WsadminException(message, ex);
    }
    // Reset runs only after every step above has succeeded. A failed validation or generation
    // leaves the session, its template and its selections in place, so the script can correct them
    // and call save() again.
    reset();
    String message = 
      getI18nString("WSAdminExtension.info.configuration.changes.saved.successfully-24018");
    printMessage(message);
  }

  /**
   * Reset the builders state cache and deployment descriptor cache, 
   * etc so the configuration can be begun anew.
   */
  private void reset() {
    // Clears the wrapper cache, JDBC state, operations cache, selections, cached exception and the
    // registration marker. The template stored under TEMPLATE and the template object store are
    // left as they are.
    OracleMWConfigWrapperBuilder.getInstance().invalidate();
    JdbcWsadminService.getInstance().reset();
    WasConfigHelper.clearOperationsCache();
    _wasTemplate = null;
    _cause = null;
    _templateSelectionHelper.reset();
    //used to check whether oracle homes need to be registered
    ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).removeObject("REGISTER_ORACLE_HOMES");
  }

  /**
   * Starts configuration.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public void startConfig() throws WsadminException {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("startConfig() not supported in Config Wizard gui mode");
    // Any earlier unsaved session, including its selections and cached exception, is discarded.
    // After this _wasTemplate is always null, so the profile template is always rebuilt.
    reset();
    if (_wasTemplate == null) {
      File profileHome = getProfileHome();
      try {
        _wasTemplate = 
            ConfigManager.getTemplateBuilder().buildTemplate(0, 
                                                             TemplateInfoHolder.createNew(profileHome));
        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("TEMPLATE", 
                                                                                  _wasTemplate);

        printMessage(getI18nString("WSAdminExtension.info.loaded.configuration-24012"));
        boolean fmwTemplatesExistInCell = false;
        // An application template already recorded in the cell's domain info means FMW templates
        // were applied earlier, and the state manager is told so.
        TemplateInfoHolder[] extTemplates = _wasTemplate.getDomainInfo().getApplicationTemplateInfo();
        if(extTemplates != null && extTemplates.length > 0)
          fmwTemplatesExistInCell = true;
        s_log.debug("any FMW Templates applied to Cell: "+fmwTemplatesExistInCell);
        _cmdState.fmwTemplatesExistInCell(fmwTemplatesExistInCell);
      } catch (Exception ex) {
        throw new WsadminException(getI18nString("WSAdminExtension.error.unable.load.configuration-68037"),
                                   ex);
      }
    }
  }

  private IObjectStore getObjectStore() {
    // Template-level store when one is set through setCurrentTemplate, otherwise the
    // namespace-wide store.
    return _tmplObjectStore != null ? _tmplObjectStore : 
           ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
  }

  /**
   * Marks the Oracle Home information to be registered. This method needs
   * to be called if any one of the extensions contain Oracle Components,
   * before the save() method.
   *@throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public void registerOracleHomes() {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("registerOracleHomes() not supported in Config Wizard gui mode");
    if (_wasTemplate == null) {
      printMessage(getI18nString("WSAdminExtension.error.configuration.not.loaded-68045"));
      return;
    }
    // The marker only records that registration was requested. Reset removes it again, whether
    // after a save or at the next startConfig.
    ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("REGISTER_ORACLE_HOMES", 
                                                                              "REGISTER_ORACLE_HOMES_PRIMITIVE");

  }
  /**
   * Action method. Currently not allowed in GUI mode.
   * @throws UnsupportedOperationException if method is called in the context of the Configuration Wizard.
   */
  public void registerOracleHomes(String dmgrProfileName) throws Exception {
    try {
      // Failures go through cacheException, so they are rethrown in wizard mode or when not
      // suppressing, and otherwise printed and kept for dumpStack.
      registerOracleHomesInternal(dmgrProfileName);
    } catch (Exception t) {
      cacheException(t);
    }
  }

  private void registerOracleHomesInternal(String dmgrProfileName) throws Exception {
    if (isConfigGUIMode())
      throw new UnsupportedOperationException("registerOracleHomes() not supported in Config Wizard gui mode");
    if (dmgrProfileName == null) {
      String message = 
        getI18nString("WSAdminExtension.error.dmgr.profile.not.specified-68063");
      throw new WsadminException(message);
    }

    // With a configuration session open, only the registration marker is set. The dmgr profile is
    // not touched, and the work is left to the session's save.
    if (_wasTemplate != null) {
      registerOracleHomes();
      return;
    }

    Repository repository = 
      DocumentsManager.getDocumentsManager().getRepository();
    String cellName = repository.readCellName();
    File profileHome = getProfileHome();
    File nodesDir = 
      new File(profileHome, 
               ("config" + File.separator + "cells" + File.separator + 
                cellName + File.separator + "nodes"));
    if (!nodesDir.exists()) {
      String message = 
        "Unable to get node name for profile : " + profileHome.getAbsolutePath();
      s_log.warn(message);
      String detail = 
        getI18nString("WSAdminExtension.error.oracle.home.info.error-68046",
                      message);

      throw new WsadminException(detail);
    }
    // Only subdirectories are considered. The first one holding node.xml is taken, and the order
    // listFiles returns them in is not specified, so a profile with several such nodes may yield
    // any of them.
    File[] nodes = nodesDir.listFiles(new FileFilter() {
        @Override
            public boolean accept(File p) {
          return p.isDirectory();
        }

      });
    String nodeName = null;
    for (File n : nodes) {
      File marker = new File(n, "node.xml");
      if (marker.exists()) {
        nodeName = n.getName();
        break;
      }
    }
    if (nodeName == null) {
      String message = 
        "Unable to get node name for profile : " + profileHome.getAbsolutePath();
      s_log.warn(message);
      String detail = 
        getI18nString("WSAdminExtension.error.oracle.home.info.error-68046",
                      message);

      throw new WsadminException(detail);
    }
    OracleHomesInfoWriter ohw = 
      OracleHomesInfoHelper.getInstance().getOracleHomesWriter(new File(getFrameworkHome()), 
                                                               cellName, 
                                                               nodeName);
    // The Oracle home information is written to the repository before the reader below reads it
    // back to compose the script.
    ohw.write(repository, true);
    // Read information from cell-info.xml in the repository
    String documentName = "oracle/init-info/cell-info.xml";
    if (!repository.exists(cellName, null, null, documentName)) {
      s_log.warn("Could not find " + documentName);
      String detail = 
        getI18nString("WSAdminExtension.warning.not.registered.oracle.homes-44003");
      throw new WsadminException(detail);
    }
    File cellInfoFile = TempFileHandler.getTempFile("cell-info-out", ".xml");
    DomainInfo cellInfo = null;
    try {
      repository.extract(cellName, null, null, documentName, cellInfoFile);
      cellInfo = DomainInfoParser.parse(cellInfoFile);
    } catch (Exception ex) {
      s_log.warn("Unable to parse cell-info.xml", ex);
      String detail = 
        getI18nString("WSAdminExtension.error.oracle.home.info.error-68046",
                      ex.getMessage());
      throw new WsadminException(detail);
    }
    // Compose script
    OracleHomesInfoReader oracleHomeReader = 
      OracleHomesInfoHelper.getInstance().getOracleHomesReader(cellName, 
                                                               nodeName, 
                                                               true);
    oracleHomeReader.read(repository);
    String script = 
      WasGeneratorHelper.getRegisterOracleHomeOfflineScript(oracleHomeReader, 
                                                            cellInfo, 
                                                            cellName, 
                                                            nodeName);
    script = script != null ? script.trim() : null;
    if (StringUtil.isNullOrEmpty(script)) {
      s_log.warn("No Oracle components registered in " + documentName);
      String detail = 
        getI18nString("WSAdminExtension.warning.not.registered.oracle.homes-44003");
      throw new WsadminException(detail);
    }
    // The script is trimmed first, so AdminConfig.save() always starts on its own line and
    // persists the changes the script makes.
    script += ("\n");
    script += ("AdminConfig.save()");
    script += ("\n");
    s_log.debug("registerOracleHomes script : " + script);
    exec(script);
    // Copy oracle-home-info.xml to the node directory in the dmgr profile
    File nodeDirInDmgrProfile = 
      new File(dmgrProfileName, 
               ("config" + File.separator + "cells" + File.separator + 
                cellName + File.separator + "nodes" + File.separator + 
                nodeName));

    if (!nodeDirInDmgrProfile.exists()) {
      s_log.warn("File not found : " + nodeDirInDmgrProfile.getAbsolutePath());
      String detail = 
        getI18nString("WSAdminExtension.warning.app.server.node.not.found.in.dmgr.profile-44004");

      throw new WsadminException(detail);
    }
    File oracleHomeInfoFile = 
      new File(nodeDirInDmgrProfile, 
               "oracle/oracle-home-info.xml");

    oracleHomeInfoFile.getParentFile().mkdirs();
    // createNewFile leaves an existing file in place; write then replaces its contents.
    oracleHomeInfoFile.createNewFile();
    ohw.write(oracleHomeInfoFile);
    printMessage(getI18nString("WSAdminExtension.info.registered.oracle.homes-24015"));

  }

  /**
   * Method to set the system user password.
   * @param encPass the system user password
   */
  public void setOracleSystemUserPassword(String encPass) {
    if ((_wasTemplate == null) && (!isConfigGUIMode())) {
      printMessage(getI18nString("WSAdminExtension.error.configuration.not.loaded-68045"));
      return;
    }

    // Blank passwords are ignored. In Config Wizard mode with no template loaded, the call returns
    // without any effect or message.
    if (encPass != null && !encPass.trim().equals("")) {
      if (_wasTemplate != null) {
        try {
          PasswordEncryptionProxy pep = 
            PasswordEncryptionProxy.getPasswordEncryptionProxy();
          String decPass = pep.decrypt(encPass);
          if (!StandardPasswordValidator.validate(decPass)) {
            printMessage(getI18nString("Password.format.error-68010"));
            return;
          }
        } catch (Exception e) {
          // An exception while decrypting or validating is logged, and the password is rejected
          // just as when validation returns false.
          s_log.warn("setOracleSystemUserPassword exception", e);
          printMessage(getI18nString("Password.format.error-68010"));
          return;
        }
        ((WasTemplate)_wasTemplate).setOracleSystemUserPassword(encPass);
      }
    }
  }

  /**
   * Loads aspect values from the specified properties resource.
   * NOTE: These values are loaded into the default object store, not
   * the template level object store.
   *
   * @param namespace the namespace associated with the property file
   * @param properties property file
   * @throws IOException if an error has occurred reading the file
   */
  private static void loadNamespace(String namespace, 
                                    String properties) throws IOException {
    IObjectStore store = ObjectStoreManager.getObjectStore(namespace);
    if (properties != null) {
      InputStream is = null;
      Properties props = new Properties();
      try {
        is = 
            (WSAdminExtension.class).getClassLoader().getResourceAsStream(properties);
        props.load(is);
        store.storeAll(props);
        // System properties are stored after the file's values, so a system property with the same
        // key always overrides the default from the file. This holds for each file loaded by init,
        // and the later file wins over the earlier one for keys they share.
        store.storeAll(System.getProperties());
      } finally {
        try {
          if (is != null) {
            is.close();
          }
        } catch (IOException iox) {
          // ignore
        }
      }
    }
  }

  /**
   * Utility method for obtaining the string that corresponds
   * to the specified key from the Config Resource Bundle for WAS.
   * @param key  the key whose value is being queried
   * @param args the arguments substituted into the replaceable
   *             parameters of the message, in order.
   * @return the string that corresponds to the specified key
   */
  public static String getI18nString(String key, Object... args) {
    return WasConfigHelper.getI18nString(key, args);
  }

  /**
   * Prints information message to log file and to stdout or jython status
   * @param message the message text
   */
  public static void printMessage(String message) {
    s_log.info(message);
    printPILine(message);
  }

  /**
   * Prints error message to log file and to stdout or jython status
   * @param message the message text
   */
  public static void printError(String message) {
    s_log.error(message);
    printPILine(message);
  }

  /**
   * Prints throwable information into stdout or jython status
   * @param t the throwable whose information will be displayed.
   */
  private static void printError(Throwable t) {
    if (t == null) {
      s_log.warn("Attempt to print a Null Throwable object");
      return;
    }

    String message = t.getMessage();
    message = (message != null) ? message : "";
    Throwable throwable = t.getCause();
    // The message comes from the outer throwable, while the trace comes from its cause when there
    // is one.
    throwable = (throwable == null) ? t : throwable;
    s_log.debug("Printing error: message:" + message + ", throwable:" + 
                throwable);
    printError(message, throwable);
  }

  private static void printError(String message, Throwable throwable) {
    s_log.error(message, throwable);
    if (!StringUtil.isNullOrEmpty(message))
      printPILine(message);
    if (throwable == null) {
      s_log.warn("throwable is null");
    } else {
      // With suppression on, the user is told how to get the full trace through dumpStack.
      if (_suppressException)
        printPILine(getI18nString("WSAdminExtension.execute.dumpstack.command-68074"));
    }
  }

  private static void printPILine(String message) {
    if (_pi == null)
      System.out.println(message);
    else {
      // Escape backslashes and quotes so the message is printed literally
      String escaped = 
        String.valueOf(message).replace("\\", "\\\\").replace("\"", "\\\"");
      // Backslashes are escaped before quotes, so the backslashes added for the quotes are not
      // doubled again. For example, C:\a "b" becomes C:\\a \"b\" inside the triple-quoted print.
      _pi.exec("print \"\"\"" + escaped + "\"\"\"");
    }
  }

  /**
   * Caches the exception thrown by {@link #runCmd}.  Helper method.
   * @param exception exception to be cached
   * @throws Exception throws exception if exceptions are not being suppressed
   */
  private static void cacheException(Exception exception) throws Exception {
    // The cause is stored before it may be rethrown, so dumpStack can still print an exception
    // that reached the caller.
    _cause = exception;
    if (_cause != null) {
      s_log.warn("cached Exception:" + exception);
      if (isConfigGUIMode() || !_suppressException) {
        // In Config Wizard mode exceptions are always rethrown, whatever suppressException was set
        // to.
        throw _cause;
      }
      // When suppressed, the command's return value becomes null, the same value some commands
      // return on success.
      printError(_cause);
    }
  }

  /**
   * Method to enable or disable exceptions thrown by {@link #runCmd}
   *
   * @param suppress non-zero to suppress exceptions
   */
  public static void suppressException(Integer suppress) {
    // Zero turns suppression off, and any other value turns it on. Until this is called, the
    // oracle.cie.suppress.exception property decides, defaulting to true.
    _suppressException = (suppress != 0);
    s_log.debug("_suppressException is set to " + _suppressException);
  }

  /**
   * Dumps the stack of the exception cached during {@link #runCmd}
   */
  public static void dumpStack() {
    // The cached cause is cleared, so a second call prints nothing until another command fails.
    Throwable t = _cause;
    _cause = null;
    if (t != null) {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      printPILine(sw.toString());
    }
  }

  private static GlobalTemplateCatalog getTemplateCatalog() {
    // The catalog is cached for the life of the process once MW_HOME has been read.
    if (_cat == null)
      _cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
    return _cat;
  }

  /**
   * Jython extension utility method for decrypting passwords.
   *  
   * @param password the encrypted password.
   * @return the password string in clear text.
   * @throws IllegalArgumentException if the password is null, an alias,
   *         or cannot be decrypted.
   */
  public static String getPW(String password) {
    // Values prefixed with {alias} are refused, as is null. Only encrypted values are decrypted.
    if (password == null || password.startsWith("{alias}")) {
      throw new IllegalArgumentException("Invalid password");
    }

    try {
      PasswordEncryptionProxy proxy = 
        PasswordEncryptionProxy.getPasswordEncryptionProxy();
      return proxy.decrypt(password);
    } catch (Exception exp) {
      // The decryption exception is not chained into the thrown exception.
      throw new IllegalArgumentException("Got password encryption error");
    }
  }

  private static String getFrameworkHome() {
    return System.getProperty("MW_HOME");
  }

  private static File getProfileHome() {
    return new File(System.getProperty("user.install.root"));
  }

  private static File getWASHome() {
    return new File(System.getProperty("was.install.root"));
  }


  private class TemplateSelectionHelper {

    // template selection target, used to add templates with prerequisites
    private TemplateSelectionTarget templateSelectionTarget;

    // cached application templates
    private List<Template> cachedApplicationTemplates;
    // internal prerequisite templates flag
    private boolean internalPrerequisitesAdded;

    public boolean anyTemplateSelected() {
      return (cachedApplicationTemplates != null && 
              cachedApplicationTemplates.size() > 0);
    }

    public void reset() {
      internalPrerequisitesAdded = false;
      templateSelectionTarget = null;
      cachedApplicationTemplates = null;
    }

    public List<Template> getSelectedTemplates() {
      // Returns null rather than an empty list when nothing is selected.
      if (!anyTemplateSelected())
        return null;
      return cachedApplicationTemplates;
    }

    private TemplateSelectionTarget getTemplateSelectionTarget() {
      if (templateSelectionTarget == null) {
        // The target is built lazily from the current template's domain info. Reset drops it, so
        // the next session starts from the new template.
        templateSelectionTarget = 
            new TemplateSelectionTarget(getTemplateCatalog(), 
                                        _wasTemplate.getDomainInfo());
      }
      return templateSelectionTarget;
    }

    private void cacheTemplate(Template t) {
      if (cachedApplicationTemplates == null)
        cachedApplicationTemplates = new ArrayList<Template>();
      cachedApplicationTemplates.add(t);
    }

    private void checkInternalPrerequisites(TemplateInfoHolder info) throws TemplateDependencyException, 
                                                                            WsadminException {
      // The core template check runs once per configuration session. The flag is set even when the
      // catalog has no default template.
      if (internalPrerequisitesAdded)
        return;
      TemplateInfoHolder coreTemplate = 
        getTemplateCatalog().getDefaultTemplate();
      if (coreTemplate != null) {
        if (coreTemplate.equals(info)) {
          // The core template itself needs no automatic prerequisite.
          s_log.debug("No pre-requisites for Core Template");
        } else {
          // select "internal prerequisite" if needed
          if (!getTemplateSelectionTarget().isInstalled(coreTemplate) && 
              !getTemplateSelectionTarget().isSelected(coreTemplate)) {
            // The catalog's default template is selected automatically ahead of the first
            // template, unless it is already installed in the cell, already selected, or is the
            // template being selected.
            selectTemplateInternal(coreTemplate);
          }
        }
      }
      internalPrerequisitesAdded = true;

    }

    public void selectTemplate(TemplateInfoHolder info) throws TemplateDependencyException, 
                                                                 WsadminException {
      checkInternalPrerequisites(info);
      selectTemplateInternal(info);
      // now print selection information
      StringBuffer buf = new StringBuffer("\n");
      if (cachedApplicationTemplates != null) {
        for (Template t : cachedApplicationTemplates)
          buf.append("\t\t").append(t.getInfo().getName()).append(":").append(t.getInfo().getVersion()).append("\n");
      }
      printMessage(getI18nString("WSAdminExtension.info.selected.templates-24014",
                                 buf.toString()));
    }

    private void selectTemplateInternal(TemplateInfoHolder info) throws TemplateDependencyException, 
                                                                        WsadminException {
      List<TemplateInfoHolder> newlySelected;
      // A template without a catalog gets no prerequisite resolution and no already-selected
      // check, and is taken as is.
      if (info.getCatalog() != null) {
        List<TemplateInfoHolder> previouslySelected = 
          getTemplateSelectionTarget().getSelectedItems();
        if (getTemplateSelectionTarget().isSelected(info))
          throw new TemplateDependencyException(getI18nString("WSAdminExtension.error.template.already.selected-68038"));

        try {
          getTemplateSelectionTarget().selectWithPrerequisites(info, true);
        } catch (TemplateDependencyException e) {
          throw e;
        } catch (DependencyException e) {
          throw new WsadminException(e.getMessage(), e);
        }
        newlySelected = 
            getTemplateSelectionTarget().getOrderedSelection(); // ordered
        // check if nothing is unselected now, all previous are still selected
        List<TemplateInfoHolder> unselectedPprevSelected = 
          new ArrayList<TemplateInfoHolder>(previouslySelected);
        // Selecting the new template must not have dropped any earlier selection. Any template
        // that was selected before but is missing now is reported as a conflict.
        unselectedPprevSelected.removeAll(newlySelected);
        if (!unselectedPprevSelected.isEmpty()) {
          StringBuilder sb = 
            new StringBuilder(getI18nString("WSAdminExtension.error.template.conflicts.prev.selected-68039")).append("\n");
          for (TemplateInfoHolder confl : unselectedPprevSelected) {
            sb.append(confl).append('\n');
          }
          throw new WsadminException(sb.toString());
        }
        // Only templates that were not selected before are built below. For example, with A
        // already selected, selecting C that needs B gives the ordered list [A, B, C]; after this
        // step only [B, C] remain.
        newlySelected.removeAll(previouslySelected); // only truly new ones

      } else {
        // external template (has no catalog)
        newlySelected = new ArrayList<TemplateInfoHolder>();
        newlySelected.add(info);
      }
      List<TemplateInfoHolder> emptyTemplateHolders = 
        new ArrayList<TemplateInfoHolder>();
      for (TemplateInfoHolder t : newlySelected) {
        // Empty templates only group prerequisites. They count as selected but are never built or
        // cached.
        if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE)
          emptyTemplateHolders.add(t);
      }

      List<TemplateInfoHolder> appTemplateHolders = 
        new ArrayList<com.oracle.cie.domain.template.TemplateInfoHolder>(newlySelected);
      appTemplateHolders.removeAll(emptyTemplateHolders);

      if (s_log.isDebugEnabled()) {
        s_log.debug("Empty templates (groups): " + emptyTemplateHolders);
        s_log.debug("Application templates: " + appTemplateHolders);
      }
      // empty template holders need no action, only application templates are built
      for (TemplateInfoHolder infoHolder : appTemplateHolders) {
        Template apptemplate;
        try {
          // Extension templates are built with argument 1. Every other type uses 0, the same value
          // startConfig uses for the profile template.
          apptemplate = 
              (infoHolder.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE) ? ConfigManager.getTemplateBuilder().buildTemplate(1, 
                                                                                                                                      infoHolder) : 
              ConfigManager.getTemplateBuilder().buildTemplate(0, 
                                                               infoHolder);
        } catch (Exception ex) {
          String message = 
            getI18nString("WSAdminExtension.error.unable.load.template-68036",
                          infoHolder.getLocation());
          throw new WsadminException(message, ex);

        }
        cacheTemplate(apptemplate); // application templates are cached
      }
      // The compatibility check covers every template cached in this session, not only the ones
      // built by this call.
      if (!ConfigManager.getTemplateBuilder().areTemplatesCompatible(cachedApplicationTemplates)) {
        String message = 
          getI18nString("WSAdminExtension.error.incompatible.templates-68040");
        throw new WsadminException(message);
      }

      if (!ConfigManager.getTemplateBuilder().areTemplatesCompatibleWarning(cachedApplicationTemplates)) {
      }


    }

  }

  /*
   * Checks for components of the given templates whose names conflict with
   * the existing configuration, removes them from those templates and
   * prints a warning listing them.
   */
  private void resolveConflicts(Template wasTemplate, 
                                List<Template> listOfTemplates) {
    //collected conflict descriptions, null while there are none
    String message = null;
    for (Template appTemplate : listOfTemplates) {
      //map - <elementsType, Set<conflictingElements>>
      Map<String, Set<String>> conflictMap = 
        ConfigManager.getTemplateBuilder().getConflictingComponentsSet(wasTemplate, 
                                                                       appTemplate);
      //remove conflicting components from the template
      for (String key : conflictMap.keySet()) {
        Set<String> conflicts = conflictMap.get(key);
        if (!conflicts.isEmpty()) {
          for (String conflict : conflicts) {
            // Conflicting components are removed from the incoming template, so the existing
            // configuration's version of a same-named component always wins.
            appTemplate.removeComponent(ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key), 
                                        conflict);            
            //adding conflict to error message
            String msg = key + " : " + conflict;
            if (message == null)
              message = msg;
            else
              message += ("\n" + msg);
          }

        }
      }
    }

    //display warning message for duplicate element conflict
    if (message != null) {
      // The warning is printed once for all templates and lists each removed component as "type :
      // name".
      String warning = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "WSAdminExtension.dialog.duplicate.element.conflict.warning-44010");
      warning += ("\n\n" + message);
      printMessage(warning);
    }
  }

}
