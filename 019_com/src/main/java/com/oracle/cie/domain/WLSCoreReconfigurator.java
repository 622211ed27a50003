/*
 * Reconfigures an existing domain in place for a newer installation. It first checks the domain
 * and runs the WLS upgrade entry point by reflection. It then reads the domain, indexes the
 * catalog's reconfiguration templates and turns each recorded template into a chain of
 * reconfiguration templates, real or synthetic. run calls every other step in a fixed order and
 * reports progress over six steps; the helpers share instance fields (original MW home, symbol
 * snapshot, reconfiguration map, requires map) plus a static template cache, so they depend on
 * run's order. Outcomes go to the shared object store and the progress listener, and failures are
 * recorded in the inherited success and failure fields rather than thrown.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.Version;
import com.oracle.cie.common.VersionRef;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.common.util.version.VersionMatcher;
import com.oracle.cie.common.xml.stringsubs.FileEntry;
import com.oracle.cie.common.xml.stringsubs.Group;
import com.oracle.cie.common.xml.stringsubs.StringsubsDefinition;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.info.DomainUtilsImpl;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.ReconfigTemplateSelectionTarget;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.template.ReplacementRef;
import com.oracle.cie.domain.xml.template.RequirementTemplateRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.external.domain.info.DomainInfoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WLSCoreReconfigurator extends AbstractGenerator {
  /**
   * Class-wide logger for the reconfiguration steps; only the upgrade context hands out a
   * different logger, _wlsLog.
   */
  protected static Logger s_logger =
    Logger.getLogger(WLSCoreReconfigurator.class.getName());
    
  /**
   * Domain directory being reconfigured; used as the upgrade target, to read the domain, and in
   * the success, validation and no-work messages.
   */
  private File _domainHome;
  /**
   * Passed unchanged as the third argument of the reflective upgradeDomain call.
   */
  private Properties _props;
  /**
   * Object store of the domain namespace; run reads BEAHOME and MW_HOME from it and writes the
   * topology profile, the read domain under TEMPLATE and, after a failure, LOG_LOCATION.
   */
  private IObjectStore _objstr =
    ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
  /**
   * MW home recorded in the domain before reconfiguration. run sets it from the domain info, and
   * initOldObjectStore may fill it from BEA_HOME. getOracleHomeDirFromLocation and
   * validateDeployments compare against it.
   */
  private File _origMwHome; 
  /**
   * Snapshot of the domain's symbol-to-home map taken before any template is applied, so
   * updatePath can still resolve a symbol's old home after the live map changes.
   */
  private Map<String, File> _origSymbolHomeMap;
  private GlobalTemplateCatalog _catalog;
  /**
   * Recorded templates that have neither a reconfiguration template nor a file on disk; run adds
   * them back to the domain info after templates are applied so they stay listed.
   */
  private List<TemplateInfoHolder> _unknownTemplates =
    new ArrayList<TemplateInfoHolder>();
  /**
   * Logger handed to the WLS upgrade through the context proxy's getLogger; it carries the
   * WLSCoreReconfigurationHelper class name, not this class's.
   */
  private static Logger _wlsLog =
    Logger.getLogger(WLSCoreReconfigurationHelper.class.getName());
  /**
   * Built reconfiguration templates keyed by the holder they were built from: a catalog
   * reconfiguration template, or the target of a synthetic one. It is static, so every instance of
   * this class shares it.
   */
  private static Map<TemplateInfoHolder, ReconfigurationTemplate> templateCache =
    new HashMap<TemplateInfoHolder, ReconfigurationTemplate>();
  
  /**
   * Cumulative percentages reached at the end of each step; index i pairs with STEP_KEYS[i], the
   * message shown while working towards that percentage. A full run calls nextStep once per step,
   * six times in all.
   */
  private final int[] STEP_PERCENTS = new int[] { 10, 30, 45, 75, 95, 100 };
  private final String[] STEP_KEYS = { "CoreDomainReconfigurator.message.wlscore.text",
                                       "CoreDomainReconfigurator.message.read.text",
                                       "CoreDomainReconfigurator.message.select.text",
                                       "CoreDomainReconfigurator.message.apply.text",
                                       "CoreDomainReconfigurator.message.createview.text",
                                       "CoreDomainReconfigurator.message.validate.text" };
  /**
   * _currentStep indexes both step arrays; _currentLength is the percentage last reported,
   * advanced in small increments inside a step and snapped to STEP_PERCENTS on each nextStep.
   */
  private int _currentStep = 0;
  private int _currentLength = 0;
  
  public static final String RECONFIG_NAMESPACE = "reconfig";
  
  /**
   * System property holding the WLS component names as a comma-separated list; when it is unset,
   * findWlHome uses the resource bundle entry with the same key.
   */
  public static final String WLS_COMPONENT_PROP = "wls.component.names";
  /**
   * Product properties file that initOldObjectStore reads from inside the old WL home.
   */
  public static final String WLS_PROPERTIES_FILE = ".product.properties";
  /**
   * Static method, class and context interface of the upgrade, which run loads by name through
   * this class's own class loader.
   */
  public static final String WLS_UPGRADE_METHOD = "upgradeDomain";
  public static final String WLS_UPGRADE_CLASS = "weblogic.upgrade.Upgrade";
  public static final String WLS_CONTEXT_CLASS = "weblogic.upgrade.UpgradeContext";
  private static final String DOMAIN_ENV_FILE =
    "bin" + File.separator + "setDomainEnv.sh";
  private static final String WL_HOME_KEY = "@WL_HOME";
  
  /**
   * Built lazily by getVersionMatcher from the global catalog, so it can only be used once
   * _catalog is set.
   */
  private VersionMatcher<TemplateVersionRef> _matcher;
  /**
   * Maps a replaced template name, then its version, to the catalog reconfiguration template that
   * lists that pair in its replaces array. A TreeMap per name lets findReconfigTemplate fall back
   * to the next higher version.
   */
  private Map<String, TreeMap<Version, TemplateInfoHolder>> _reconfigMap =
    new HashMap<String, TreeMap<Version, TemplateInfoHolder>>();
  /**
   * For each reconfiguration template, the reconfiguration templates selected for its requires
   * entries; selectTemplates fills it when requiredBy is set.
   */
  private Map<ReconfigurationTemplate, List<ReconfigurationTemplate>> _requiresMap =
    new HashMap<ReconfigurationTemplate, List<ReconfigurationTemplate>>();
  
  /**
   * Only stores its arguments; catalog, map and store work all happen in run.
   */
  public WLSCoreReconfigurator(File domainHome, Properties props) {
    _domainHome = domainHome;
    _props = props;
  }

  /**
   * Nothing to prepare: all state is built inside run.
   */
  @Override
  public void init() throws ConfigException {
  }

  /**
   * Runs the whole reconfiguration in six progress steps: WLS upgrade, reading the domain,
   * selecting reconfiguration templates, applying them, building the view, and validating. Any
   * Throwable is caught and recorded as _success false with _failureException set. The finally
   * block always sets _done and, when a listener exists, reports the outcome, warnings and
   * completion.
   */
  @Override
  public void run() {
    String completedMsg = null;
    
    ProgressListener pl = getProgressListener();
    try {
      if (pl != null) {
        pl.started();
        pl.updateInfo(STEP_KEYS[_currentStep]);
      }
      
      // The middleware home comes from BEAHOME; a null or blank value falls back to MW_HOME.
      // validateDeployments repeats the same lookup.
      String mwHomePath = _objstr.getString("BEAHOME");
      if (mwHomePath == null || mwHomePath.trim().length() < 1) {
        mwHomePath =
            _objstr.getString("MW_HOME");
      }

    // Step 1: Invoke WLS reconfiguration
      // check domain
      try {
        // Checks that the domain can be reconfigured before anything is changed; a
        // DomainInfoException becomes a ValidateException with published message 60971, which the
        // outer catch records as the failure.
        DomainUtilsImpl utils =
          new DomainUtilsImpl(mwHomePath, _domainHome.getAbsolutePath());
        utils.validateReconfigurable();
      } catch (DomainInfoException de) {
        PublishedMessage msg =
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "60971", new Object[0]);
        throw new ValidateException(msg, de);
      }
      
      // run WLS upgrade
      ClassLoader clsLoader = this.getClass().getClassLoader();
      
      // The context interface and the upgrade class are loaded by name through this class's
      // loader. getWLSContext wraps the interface in a proxy. ReflectionHelper then calls
      // upgradeDomain with the domain path, that proxy and _props, passing no target object.
      Class contextCls = clsLoader.loadClass(WLS_CONTEXT_CLASS);
      Object context = getWLSContext(contextCls);
      
      s_logger.fine("Starting WLS Upgrade...");
      ReflectionHelper.process(WLS_UPGRADE_CLASS, null, WLS_UPGRADE_METHOD,
                               new Class[] { String.class,
                                             contextCls,
                                             Properties.class },
                               new Object[] { _domainHome.getAbsolutePath(),
                                              context, _props }, clsLoader);
      s_logger.fine("...Returning from WLS Upgrade");
      nextStep();
      
    // Step 2: Read Domain & old WLS install, init old WLS object store
      // build cache of reconfiguration templates
      File mwHome = new File(mwHomePath);
      // The catalog and the reconfiguration map must exist before templates are selected, because
      // selectReconfigTemplate, findReconfigTemplate and getVersionMatcher all read them.
      _catalog = TemplateCatalogFactory.getGlobalCatalog(mwHome);
      buildReconfigMap(_catalog);
      
      // read domain
      DomainTemplate domain =
        (DomainTemplate)ConfigManager.getTemplateBuilder().buildTemplateForReconfiguration(0,
                                                                                           TemplateInfoHolder.createNew(_domainHome));
      
      // save topology profile
      if (domain.hasConfigGroups()) {
        // Stores the domain's own topology profile, or ConfigGroupsEngine's default profile when
        // the domain has no config groups, so the key is set either way.
        _objstr.storeObject("config.groups.topology.profile",
                            domain.getConfigGroups().getTopologyProfile());
      } else {
        _objstr.storeObject("config.groups.topology.profile", ConfigGroupsEngine.DEFAULT_TOPOLOGY_PROFILE);
      }

      _objstr.storeObject("TEMPLATE", domain);
      
      // Analyze topology -- determine targets of various services, and post fix
      // config-groups topology profile accordingly
      DomainInfo domainInfo = domain.getDomainInfo();
      // Captured before initOldObjectStore and template selection, which read it;
      // initOldObjectStore may still replace a null value from the old product properties.
      _origMwHome = IOUtil.getFile(domainInfo.getMWHome());
      
      // Prunes config-group members the domain no longer has and places servers in their groups
      // before the old object store is built and templates are touched.
      analyzeTopology(domain);
      nextStep();
      
      // initOldObjectStore is evaluated as an argument, so the old WL home lookup, and any failure
      // to find it, happens before internal paths are set.
      WLSGeneratorHelper.setInternalPaths(domain,
                                          initOldObjectStore(domain),
                                          WLSGeneratorHelper.getInternalPathsFile());
      
      // save list of original installs, and clear template list
      List<DomainInfo.InstallCompInfo> origComps =
        new ArrayList<DomainInfo.InstallCompInfo>(domainInfo.getInstallComps());
      // The copy taken just above is later compared with the components the new templates record,
      // to drop the symbols of components that are gone.
      domainInfo.clearInstallComp();
      
      // symbolHomeMap is the live map that the pruning below edits; _origSymbolHomeMap is a copy
      // that keeps the pre-reconfiguration homes for updatePath.
      Map<String, File> symbolHomeMap = domain.getSymbolHomeMap();
      _origSymbolHomeMap = new HashMap<String, File>(symbolHomeMap);
      // create & select reconfiguration templates
      List<TemplateInfoHolder> origTemplates =
        new ArrayList<TemplateInfoHolder>();
      // The domain template goes first; insertImpliedDependencies relies on the first selected
      // entry belonging to the domain template's chain.
      origTemplates.add(domainInfo.getDomainTemplateInfo());
      origTemplates.addAll(Arrays.asList(domainInfo.getApplicationTemplateInfo()));
      List<ReconfigurationTemplate> templateList =
          selectReconfigTemplates(domain, origTemplates, pl);
      nextStep();
      
      // An empty list means nothing would change. The run is marked failed with _shouldStopFlow
      // set, and the listener is told it was canceled, with the domain path and admin server URL.
      // The finally block still runs and reports the failure.
      if (templateList.isEmpty()) {
        String adminServerUrl = WLSGeneratorHelper.getAdminServerUrl(domain);
        // When the URL holds several comma-separated entries only the first is shown, so a,b
        // becomes a.
        if (adminServerUrl.contains(",")) {
          // use only the part before the first comma
          adminServerUrl = adminServerUrl.substring(0, adminServerUrl.indexOf(","));
        }
        
        _success = false;
        _failureMessage =
          ConfigManager.getReconfigurationHelper().getMessage("CoreDomainReconfigurator.failed.nowork.msg",
                                                              _failureException, new Object[0]);
        _shouldStopFlow = true;
        
        if (pl != null) {
          pl.updateInfo(ConfigManager.getReconfigurationHelper().getMessage("CoreDomainReconfigurator.failed.canceled.text",
                                                                            null, new Object[0]));
          Object[] msgArgs = { _domainHome.getAbsolutePath(), adminServerUrl };
          completedMsg =
            ConfigManager.getReconfigurationHelper().getMessage("CoreDomainReconfigurator.failed.nowork.text",
                                                                null, msgArgs);
        }
        return;
      }
      // Recorded application templates are cleared so only templates applied below are listed;
      // the domain template stays, for its reconfiguration template to replace it
      // (DomainInfo.reconfigurationTemplateInfo). getApplicationTemplateInfo returns an array, so
      // removing entries inside the loop does not disturb the iteration.
      for (TemplateInfoHolder tmpl :
           domainInfo.getApplicationTemplateInfo()) {
        domainInfo.removeApplicationTemplateInfo(tmpl);
      }
      
      // A node manager that is neither at a custom location nor per-domain is flagged for manual
      // setup.
      if ((domain.getNodeManagerInfo() != null) &&
          ((!domain.getNodeManagerInfo().getCustomLocationNodeManager()) &&
           (!domain.getNodeManagerInfo().getPerDomainNodeManager()))) {
        domain.getNodeManagerInfo().setManualNodeManagerSetup(true);
      }
      
      // Apply reconfiguration templates
      boolean scriptsDeferred = ConfigOptions.isDeferEmbeddedScriptExecution();

      // Embedded script execution is forced into deferred mode while templates are applied and
      // restored in the finally even if applying fails. When the caller had not deferred, the auto
      // deployer then runs the collected scripts once. When the caller had already deferred, both
      // the restore and the script run are left to the caller.
      if (!scriptsDeferred) {
        ConfigOptions.setDeferEmbeddedScriptExecution(true);
      }
      
      try {
        // Dependency insertion reorders templateList in place, so it must run before
        // applyTemplates; config-group targeting runs afterwards, on the updated topology.
        insertImpliedDependencies(templateList, origTemplates);  // handle templates selected through dependency but not via above reconfig process
        applyTemplates(domain, templateList, pl);
        ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domain);
      } finally {
        if (!scriptsDeferred) {
          ConfigOptions.setDeferEmbeddedScriptExecution(scriptsDeferred);
        }
      }
      
      if (!scriptsDeferred) {
        WLSAutoDeployer deployer = domain.getAutoDeployer();
        
        if (deployer != null) {
          deployer.executeScripts();
        }
      }
      
      // Templates that could neither be reconfigured nor found are listed again, since the
      // recorded application templates were cleared above.
      for (TemplateInfoHolder tmpl : _unknownTemplates) {
        domainInfo.addApplicationTemplateInfo(tmpl);
      }
      nextStep();
      
      // Create view
      domain.setAppViewPathDelegate(new ReconfigViewPathDelegate(domain));
      
      domain.setWasTemplateJar(true);
      
      DomainView domainView = ApplicationBuilderHelper.getDomainView(domain);
      // Ensure that we overlay files from init-info dir.
      domainView.removeDomainFile("./init-info");
      domain.setDomainView(domainView);
      
      // Update domain object model to reflect any added/removed products
      ApplicationBuilderHelper.setSelectedApps(domain, false);
      // Drop symbols of components that are no longer installed
      Set<String> symbols = new HashSet<String>();
      // Symbols of the original components minus those of the current components are removed from
      // the live map; original {A, B, C} against current {A, C, D} drops only B.
      for (DomainInfo.InstallCompInfo comp : origComps) {
        symbols.add(comp.getSymbol());
      }
      for (DomainInfo.InstallCompInfo comp : domainInfo.getInstallComps()) {
        symbols.remove(comp.getSymbol());
      }
      for (String symbol : symbols) {
        symbolHomeMap.remove(symbol);
      }
      
      nextStep();
      // validate returns a success or failure message instead of throwing; a null message is shown
      // as an empty line.
      String message = validate(domainInfo);
      message = (message != null) ? message : "";
     
      if (pl != null) {
        pl.updateInfo(message);
      }

      // A deployment still pointing into the old home throws ValidateException here, which the
      // catch below records as the run's failure.
      validateDeployments(domain);
      nextStep();
      s_logger.info("Core Domain Reconfiguration and Reconfiguration template " +
                  "selection Successful!");
      _success = true;
      completedMsg =
        ConfigManager.getReconfigurationHelper().getSuccessMessage(_domainHome) + "\n";
    } catch (Throwable e) {
      // Make sure log is written
      s_logger.log(Level.SEVERE, "Reconfiguration failed", e);
      
      // Errors land here as well as exceptions; a non-Exception Throwable is wrapped so
      // _failureException always holds an Exception.
      _success = false;
      _failureException = (e instanceof Exception) ? (Exception)e : new Exception(e);
      
      // LOG_LOCATION is the root log destination's name when that destination is a file, otherwise
      // an empty string.
      Destination logDest = LogFactory.getFactory().getRootDestination();
      
      String logName = "";
      if((logDest != null) && (logDest.getDestType() == Destination.DestinationType.file)) {
        logName = logDest.getDestName();
      }
      _objstr.storeObject("LOG_LOCATION", logName);
    } finally {
      // _done is set whatever the outcome. A failure message built from _failureException replaces
      // any earlier one, such as the no-work message, and the fixed default text applies only when
      // neither exists.
      _done = true;
      if (pl != null) {
        if (_success) {
          pl.updateProgress(100);
        } else {
          if (_failureException != null) {
            _failureMessage =
              ConfigManager.getReconfigurationHelper().getMessage("CoreDomainReconfigurator.failed.finish.text",
                                                                  _failureException, new Object[0]);
          }
          
          if (_failureMessage == null) {
            _failureMessage = "Reconfiguration Failed";
          }
          
          s_logger.log(Level.SEVERE, _failureMessage, _failureException);
          pl.updateInfo(_failureMessage);
        }
        if (completedMsg != null) {
          pl.updateInfo(completedMsg);
        }
        // All collected warnings are joined with newlines and sent as a single info update, even
        // when there are none.
        String warningMsg = "";
        for (String msg : getWarnings()) {
           warningMsg = warningMsg + msg + "\n";
        }
        pl.updateInfo(warningMsg);
        pl.completed();
      }
    }
  }

  /**
   * Builds reconfiguration chains for each recorded template in order, reporting progress
   * increments within the select step. If no chain amounts to real work (see the rule in
   * selectTemplates), the list is emptied so that run treats the domain as needing no work.
   */
  private List<ReconfigurationTemplate>
    selectReconfigTemplates(DomainTemplate domain, List<TemplateInfoHolder> origTemplates,
                            ProgressListener pl) throws Exception {
    List<ReconfigurationTemplate> templateList =
      new ArrayList<ReconfigurationTemplate>();
    // Splits the rest of this step evenly over the templates. From 30 towards 45 with four
    // templates, incr is 15 / 4 = 3, giving 33, 36, 39 and 42 before nextStep snaps to 45. run
    // always passes at least the domain template.
    int incr = (STEP_PERCENTS[_currentStep] - _currentLength) / origTemplates.size();
    boolean hasReconfigTemplate = false;
    
    for (TemplateInfoHolder origTemplate : origTemplates) {
      hasReconfigTemplate |= selectTemplates(domain, origTemplate,
                                             templateList, origTemplate, null);
      
      if (pl != null) {
        pl.updateProgress((_currentLength += incr));
      }
    }
    if (!hasReconfigTemplate) {
      // No work to do
      templateList.clear();
    }
    return templateList;
  }
  
  /**
   * Follows the chain of reconfiguration templates starting at tmpl, adding each new link to
   * templateList and to a chain list shared by its links. Each link records what it updates:
   * origTemplate for the first, the previous link after that. A link that is already selected is
   * joined to its existing chain's end, and the walk stops. requiredBy is non-null only for the
   * first lookup of a chain started from a requires entry. Returns whether any link amounts to
   * real work.
   */
  private boolean selectTemplates(DomainTemplate domain, TemplateInfoHolder tmpl,
                                  List<ReconfigurationTemplate> templateList,
                                  TemplateInfoHolder origTemplate,
                                  ReconfigurationTemplate requiredBy) throws Exception {
    ReconfigurationTemplate reconfigTemplate;
    ReconfigurationTemplate last = null;
    boolean hasReconfigTemplate = false;
    List<ReconfigurationTemplate> reconfigChain =
      new ArrayList<ReconfigurationTemplate>();
    
    // Each pass looks up the next link from the current tmpl. selectReconfigTemplate returns null
    // when no further link exists or the lookup leads back to the same template.
    while ((reconfigTemplate = selectReconfigTemplate(tmpl, requiredBy != null)) != null) {
      // Don't add the same reconfig template more than once.  Order is important.
      boolean dup = templateList.contains(reconfigTemplate);
      // For a requires-driven lookup, an already selected template whose replacement has this
      // template's target name and version is reused, so two chains reaching the same target share
      // one link. The requiring template and the chosen link are then recorded against each other,
      // and requiredBy is cleared so later passes search normally.
      if (requiredBy != null) {
          // Reconfig knows what template it upgrades, but it does not know what
          // template requires it until a full template is built.
          if (!dup) {
            // Look for an already selected reconfiguration template whose
            // replacement is the template this one reconfigures; if found,
            // use that one instead.
            ReplacementRef reconfigRef = 
              reconfigTemplate.getInfo().getReconfigureTemplateRef();
            String name = reconfigRef.getName();
            String version = reconfigRef.getVersion();
            
            for (Iterator iter = templateList.iterator(); iter.hasNext(); ) {
              ReconfigurationTemplate dupTmpl =
                (ReconfigurationTemplate)iter.next();
              TemplateInfo info = dupTmpl.getReplacement().getInfo();
              
              if (name.equals(info.getName()) && version.equals(info.getVersion())) {
                reconfigTemplate = dupTmpl;
                dup = true;
                break;
              }
            }
          }
  
          List<ReconfigurationTemplate> requires = _requiresMap.get(requiredBy);
          if (requires == null) {
            requires = new ArrayList<ReconfigurationTemplate>();
            _requiresMap.put(requiredBy, requires);
          }
          requires.add(reconfigTemplate);
          reconfigTemplate.addRequiredByTemplate(requiredBy);
          requiredBy = null;   
      }
      if (!dup) {
        s_logger.fine("Adding reconfiguration template " +
                      reconfigTemplate.getInfo().getName() + ":" +
                      reconfigTemplate.getInfo().getVersion());
        templateList.add(reconfigTemplate);
        reconfigChain.add(reconfigTemplate);
        reconfigTemplate.setReconfigChain(reconfigChain);
        
        // Last component on update chain should know what to update
        TemplateInfoHolder updated = ((last == null) ? origTemplate : last);
        
        if (updated != null) {
          reconfigTemplate.addUpdatedTemplate(updated);
        }
        last = reconfigTemplate;
        
        // Recurse on all requires array entries
        hasReconfigTemplate |= addRequiredTmpls(domain, reconfigTemplate,
                                                templateList);
        // A link counts as work unless it is synthetic and reconfigures to the same name and
        // version as tmpl; a synthetic X:1 to X:1 link counts for nothing, while X:1 to X:2
        // counts.
        hasReconfigTemplate |=
            !reconfigTemplate.isSynthetic() || 
            !tmpl.getInfo().getVersion().equals(reconfigTemplate.getInfo().getReconfigureTemplateRef().getVersion()) || 
            !tmpl.getInfo().getName().equals(reconfigTemplate.getInfo().getReconfigureTemplateRef().getName());

        // The new link becomes the template looked up next, so the loop advances one link per
        // pass.
        tmpl = reconfigTemplate;
      } else {
        s_logger.fine("Reconfiguration template has already been added: " +
                      " " + reconfigTemplate.getInfo().getName() + ":" +
                      reconfigTemplate.getInfo().getVersion());

        // Last component should know what to update
        TemplateInfoHolder updated = ((last == null) ? origTemplate : last);

        if (updated != null) {
          reconfigTemplate.addUpdatedTemplate(updated);
        }
        // The existing chain's end is appended to this walk's chain list, so in applyTemplates a
        // need-full flag on the new links passes on to that end.
        reconfigChain.add(reconfigTemplate.getChainEnd());
        last = null; // The last link is already on the list
        break;
      }
    }

    // Only the final new link loads its replacement template; intermediate links do not.
    if (last != null) {
      last.loadReplacementTemplate();
    }
    return hasReconfigTemplate;
  }

  /**
   * For each requires entry of the template's reconfigure reference, takes the first
   * version-matching catalog template, or creates a holder with the required name and version, and
   * starts a requires-driven chain from it with no origTemplate. The holder is created in the
   * template's catalog only when that catalog is a ProductTemplateCatalog, otherwise with a null
   * catalog.
   */
  private boolean
    addRequiredTmpls(DomainTemplate domain, ReconfigurationTemplate reconfigTmpl,
                     List<ReconfigurationTemplate> templateList) throws Exception {
    boolean hasReconfigTemplate = false;
    LocalTemplateCatalog catalog = reconfigTmpl.getCatalog();
    
    if (!(catalog instanceof ProductTemplateCatalog)) {
      catalog = null;
    }
    
    for (RequirementTemplateRef requires :
         reconfigTmpl.getInfo().getReconfigureTemplateRef().getRequiresArray()) {
      List<TemplateVersionRef> tmplRefs =
          getVersionMatcher().findMatchingVersions(requires.getName(),
                                                   requires.getVersion());
      TemplateInfoHolder holder;
      
      if (tmplRefs.size() == 0) {
        // No match found; create a holder with the required name and version
        holder = TemplateInfoHolder.createNew((ProductTemplateCatalog)catalog);
        TemplateInfo info = holder.getInfo();
        info.setName(requires.getName());
        info.setVersion(requires.getVersion());
      } else {
        holder = tmplRefs.get(0).getTemplate();
      }
      hasReconfigTemplate |=
        selectTemplates(domain, holder, templateList, null, reconfigTmpl);
    }
    return hasReconfigTemplate;
  }

  /**
   * Applies the selected templates in two passes. The first pass propagates need-full flags along
   * each chain, merges each template's config groups and delete info into the domain, and removes
   * the template. After a topology update, the second pass adds each template back as a child,
   * rebases paths and string-substitution symbols on each chain's last link, and tracks which
   * template sets the security manifest jar. Changed symbols are written back to
   * init-info/oraclehomesubs.xml.
   */
  private void applyTemplates(DomainTemplate domain,
                              List<ReconfigurationTemplate> templateList,
                              ProgressListener pl) throws Exception {
    // Same progress split as selection: from 45 towards 75 with three templates, incr is 10,
    // reaching 55, 65 and 75. Only the second pass reports progress.
    int incr = (STEP_PERCENTS[_currentStep] - _currentLength) / templateList.size();
    
    // Database, file and file-reconfig definitions are set to null before any template is applied.
    domain.setTemplateDatabaseInfo(null);
    domain.setFileDefinition(null);
    domain.setFileReconfigDefinition(null);
    
    for (ReconfigurationTemplate tmpl : templateList) {
      // Replacement template is reconfiguration's replacement, which
      // may itself be a reconfiguration template.
      if (checkFullNeeded(tmpl)) {
        // A need-full template passes the flag to the next link of its chain; the last link
        // instead resets itself from its replacement template. A template missing from its own
        // chain list aborts the run with a CommonException.
        List<ReconfigurationTemplate> chain = tmpl.getReconfigChain();
        int indx = chain.indexOf(tmpl);
        
        if (indx < 0) {
          s_logger.severe("Template not found on reconfig chain: " + tmpl);
          throw new CommonException("Internal error:  template not found on " +
                                    "reconfiguration chain");
        } else {
          indx++;
          
          if (indx < chain.size()) {
            // Pass the need-full tag down the chain
            chain.get(indx).setNeedFull(true);
          } else {
            tmpl.resetFromReplacementTemplate();
          }
        }
      }
        
      // Apply reconfig templates directly to the domain.
      // After the tmpl is applied, it is no longer needed
      domain.reconfigureConfigGroups(tmpl.getConfigGroups(), tmpl.getDeleteInfo());
      domain.removeTemplate(tmpl);
    }
    
    // Topology is recomputed once, after every template's config groups are merged, with a fresh
    // evaluator of the kind analyzeTopology uses.
    domain.updateTopology(domain.getClusterServerMapping(),
                          getGroupEvaluator(domain));
    
    // Update OHS type with new component symbols
    File xml =
      new File(domain.getLocation(),
               "init-info" + File.separator + "oraclehomesubs.xml");
    OracleHomeSubsDocument ohSubsDoc =
      OracleHomeSubsHelper.readOracleHomeSubsDocument(xml);
    OracleHomeSubsType ohSubsType = null;
    
    FileType[] origOhSubsFiles = new FileType[0];
    
    if (ohSubsDoc != null) {
      ohSubsType = ohSubsDoc.getOracleHomeSubs();
      origOhSubsFiles = ohSubsType.getFileArray();
    }
    
    Map<String, FileType> fileSubsMap =
      new HashMap<String, FileType>();
    
    for (FileType fileSub : origOhSubsFiles) {
      String path = fileSub.getPath();
      if (path.startsWith("./") ||
          path.startsWith(".\\")) {
        path = "$DOMAIN_DIRECTORY$" + path.substring(1);
      }
      
      fileSubsMap.put(path, fileSub);
    }
    
    Template securityTemplate = null;
    String securityJar = null;
    
    for (ReconfigurationTemplate tmpl : templateList) {
      domain.removeTemplate(tmpl);
      domain.addChildTemplate(tmpl);
      
      // Update and replace paths with new app and service paths
      List<ReconfigurationTemplate> chain = tmpl.getReconfigChain();
      Properties tmplProps = tmpl.getTemplateProperties();
      
      // there may be more than one template that changes the security manifest; the
      // last one seen determines the final manifest
      if (tmplProps != null) {
          // securityTemplate becomes the last link of the chain whose template carries
          // OPSS_MANIFEST_JAR. The provider jar is set only when that last link is processed
          // below, as $symbol$/jar with its replacement's symbol.
          String value = tmplProps.getProperty("OPSS_MANIFEST_JAR");
          
          if (value != null) {
            securityTemplate = chain.get(chain.size()-1);
            securityJar = value;
          }
      }
      
      // The last link's replacement is the chain's final template, so its home symbol is the one
      // that paths and substitution records switch to.
      int indx = chain.indexOf(tmpl);
      if (indx >= chain.size()-1) {
        // Only modify paths on the last chain link.
        Template replacement = tmpl.getReplacementTemplate();
        String newSymbol = replacement.getOracleHomeSymbol();
        if (tmpl == securityTemplate) {
          // save new manifest jar
          domain.getConfigSecurity().setProviderJar("$" + newSymbol + "$/" + securityJar);
        }
        
        // Update new app and shlib paths
        ConfigAspect[] apps =
          replacement.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPLICATION);

        // Application paths are rebased onto $newSymbol$; libraries are rebased only when library
        // support is enabled.
        updatePath(apps, domain, newSymbol);
        
        if (SupportedFeatureHelper.isLibrarySupported()) {
          ConfigAspect[] libs =
            replacement.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY);
          updatePath(libs, domain, newSymbol);
        }
        
        // Update stringsubs records, if product has changed
        StringSubstitutionWrapper subs = replacement.getStringsubs();
        
        // Each file in the replacement's stringsubs groups whose name matches a fileSubsMap key
        // gets its component symbol switched to the new symbol; names without a match are ignored.
        if (subs != null) {
          StringsubsDefinition def = subs.getStringsubsDefinition();
    
          for (Group group : def.getGroup()) {
            for (FileEntry subsFile : group.getFileEntry()) {
              FileType ohSubsFile = fileSubsMap.get(subsFile.getName());
              
              if (ohSubsFile != null) {
                ohSubsFile.setComponentSymbol(newSymbol);
              }
            }
          }
        }
      }
        
      if (pl != null) {
        pl.updateProgress((_currentLength += incr));
      }
    }

    // The file is rewritten only when it was read, and the stream is closed even if writing fails;
    // the same updated type is then set on the first application template and on the domain.
    if (ohSubsType != null) {
      // save file with any updated symbols
      OutputStream fos = new FileOutputStream(xml);
      try {
        OracleHomeSubsHelper.write(ohSubsType, fos);
      } finally {
        fos.close();
      }
    
      domain.getApplicationTemplate(0).setOracleHomeSubsType(ohSubsType);
      domain.setOracleHomeSubsType(ohSubsType);
    }
  }
  
  /**
   * Rebases the PATH of each domain application or library named in aspects onto $newSymbol$ and
   * points its source-path entry at newSymbol. The old home is found in _origSymbolHomeMap through
   * the symbol the source-path map held for the name, and names without a known old home are
   * skipped. With old home /old/mw/wl and symbol S, /old/mw/wl/lib/a.war becomes $S$/lib/a.war;
   * backslashes become forward slashes first.
   */
  private void updatePath(ConfigAspect[] aspects, DomainTemplate domain,
                          String newSymbol) {
    Map<String, String> srcPathMap = domain.getFullSrcPathMap();
    String newVar = "$" + newSymbol + "$";
  
    for (ConfigAspect aspect : aspects) {
      String name = aspect.getString(WLSAspectTypeMap.NAME);
      File oldOH = _origSymbolHomeMap.get(srcPathMap.get(name));
      
      if (oldOH != null) {
        ConfigAspect domainAspect =
          domain.findComponent(aspect, domain.getDomainConfig());
        
        if (domainAspect != null) {
          String oldPath =
            domainAspect.getString(WLSAspectTypeMap.PATH).replace("\\", "/");
          String newPath =
            oldPath.replace(oldOH.getPath().replace("\\", "/"), newVar);
          
          // An unchanged path is left alone; a changed one goes to replaceComponent on a cloned
          // aspect, not by editing the domain's aspect.
          if (!newPath.equals(oldPath)) {
            ConfigAspect tmpAspect =
                AspectHelper.cloneConfigAspect(domainAspect);
            tmpAspect.setString(WLSAspectTypeMap.PATH, newPath);
            domain.replaceComponent(tmpAspect);
          }
        }

        // The source-path entry is updated even when the component was not found in the domain or
        // its path did not change.
        srcPathMap.put(name, newSymbol);
      }
    }
  }
  
  /**
   * Checks that no deployed application or library still depends on the old middleware home,
   * returning at once when the current home path string equals the original. A component with a
   * source symbol is an error if the symbol has no home, or if that home or its path lies under
   * the old home. A component without one only warns when its path is under the old home and
   * outside the domain's app directory. Warnings are added as message 40951, and errors throw
   * ValidateException 60953 listing the names.
   */
  private void validateDeployments(DomainTemplate domain) throws ValidateException {
    Map<String, String> srcPathMap = domain.getFullSrcPathMap();
    Map<String, File> symbolHomeMap = domain.getSymbolHomeMap();
    
    String mwHomePath = _objstr.getString("BEAHOME");
    if (mwHomePath == null || mwHomePath.trim().length() < 1) {
      mwHomePath = _objstr.getString("MW_HOME");
    }
    if (_origMwHome.getPath().equals(mwHomePath)) {
      return;
    }
  
    // The trailing separator keeps sibling directories from matching: with /old/mw, /old/mw/app
    // matches but /old/mw2/app does not.
    String origMwHome = _origMwHome.getPath() + File.separator;
    String appsDir = domain.getDomainInfo().getAppDir();

    // An empty app directory is treated as none, so every component path under the old home then
    // warns.
    if ((appsDir != null) && appsDir.isEmpty()) {
      appsDir = null;
    }
    
    StringBuilder deploymentErrors = new StringBuilder();
    StringBuilder deploymentWarnings = new StringBuilder();
    boolean foundError = false;
    boolean foundWarning = false;
    List<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
    
    aspects.addAll(Arrays.asList(domain.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPLICATION)));
    aspects.addAll(Arrays.asList(domain.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY)));

    for (ConfigAspect aspect : aspects) {
      String name = aspect.getString(WLSAspectTypeMap.NAME);
      String path = aspect.getString(WLSAspectTypeMap.PATH);
      String symbol = srcPathMap.get(name);
      
      if (symbol != null) {
        File oh = symbolHomeMap.get(symbol);
        
        if ((oh == null) || oh.getPath().startsWith(origMwHome) ||
            ((path != null) && path.startsWith(origMwHome))) {
          deploymentErrors.append(name).append("\n");
          foundError = true;
        }
      } else if ((path != null) && path.startsWith(origMwHome)) {
        if ((appsDir == null) || !path.startsWith(appsDir)) {
          deploymentWarnings.append(name).append("\n");
          foundWarning = true;
        }
      }
    }

    if (foundWarning) {
      PublishedMessage msg =
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "40951",
                                                  new Object[] { deploymentWarnings.toString() });
      s_logger.warning(msg.getFullMessage());
      addWarningMessage(msg.getSubstitutedCause());
    }

    if (foundError) {
      PublishedMessage msg =
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "60953",
                                                  new Object[] { deploymentErrors.toString() });
      throw new ValidateException(msg);
    }
  }
  
  /**
   * A template needs a full build if it is already flagged, or if an entry of its replaces array
   * matches, by name and equal Version, a template it updates that is itself a need-full
   * ReconfigurationTemplate. Per entry only the first updated template with a matching name and
   * version is consulted. A match also flags tmpl, so later checks return true at once.
   */
  private boolean checkFullNeeded(ReconfigurationTemplate tmpl) {
    boolean required = tmpl.isFullNeeded(); // This may get set after reading the replacement template
    
    if (!required) {
      // Check to see if this is upgraded by template it replaces, where
      // that replacement is a reconfiguration template marked FullNeeded      
      for (TemplateRef ref :
             tmpl.getInfo().getReconfigureTemplateRef().getReplacesArray()) {
        String name = ref.getName();
        Version version = new Version(ref.getVersion());
        
        for (TemplateInfoHolder updatedTmpl : tmpl.getUpdatedTemplates()) {
          if (name.equals(updatedTmpl.getInfo().getName()) &&
              version.equals(new Version(updatedTmpl.getInfo().getVersion()))) {
            required =
              ((updatedTmpl instanceof ReconfigurationTemplate) &&
               ((ReconfigurationTemplate)updatedTmpl).isFullNeeded());
            break;
          }
        }
        if (required) {
          required = true;
          tmpl.setNeedFull(true);
          break;
        }
      }
    }
    
    return required;
  }

  /**
   * Finds templates that the selected chains need but did not select, adds a synthetic need-full
   * reconfiguration template for each, and reorders templateList by dependency. Phase one selects
   * each chain's final template with prerequisites in a plain selection target. Phase two
   * reselects the reconfiguration templates themselves through ReconfigTemplateSelectionTarget,
   * with the domain template first. Ambiguous OR-style dependencies are held until the loop ends;
   * other dependency errors, except already-selected ones, throw ConfigException 60970.
   */
  private void
      insertImpliedDependencies(List<ReconfigurationTemplate> templateList, List<TemplateInfoHolder> orig)
      throws ConfigException {
    // loop through templates & order according to dependency order
    // (if a template depends on another, the one being depended on will be selected first)
    s_logger.fine("looking for dependencies of required templates that were missed");
    TemplateSelectionTarget tmplSelTgt = new TemplateSelectionTarget(_catalog, null);
    List<TemplateInfoHolder> applied = new ArrayList<TemplateInfoHolder>();
    Exception errorException = null;

    for (ReconfigurationTemplate reconfig : templateList) {
        errorException = null;
        if (reconfig.isChainEnd()) {
          try {
            // The chain end's replacement is looked up by location in the global catalog; a
            // template no longer in the catalog is only logged.
            File location = reconfig.getReplacement().getLocation();
            TemplateInfoHolder tmpl = _catalog.getTemplate(location);
            
            if (tmpl != null) {
              applied.add(tmpl);
              s_logger.fine("Selecting template with prerequisites: " +
                            " " + tmpl.getInfo().getName() + ":" +
                                  tmpl.getInfo().getVersion());
              tmplSelTgt.selectWithPrerequisites(tmpl, true);
            } else {
              s_logger.warning("domain uses template that can no longer be found: " +
                               location);
            }          
          } catch (DependencyException de) {
            if (de.getType().equals(SelectionTarget.ErrorType.UNDETERMINISTIC)) {
              // Expected when you have an ||, so don't turn this into
              // an exception just yet. Save exception object thrown and keep on picking
              // one option from || dependency
              s_logger.fine("ignore UNDETERMINISTIC dependency, might due to OR " + 
                            "dependency, skip for now\n" + de);
              errorException = de;
              continue;
            } else if (de.getType().equals(SelectionTarget.ErrorType.ALREADY_SELECTED)) {
              // might due to circular dependency
              s_logger.fine("template is ALREADY_INSTALLED; might due to circular dependency" +
                            "\n" + de);
              continue;
            }
            
            // The last entry of applied is the template whose selection just failed, since each
            // template is added before selectWithPrerequisites is called.
            TemplateInfoHolder tmpl = applied.get(applied.size() - 1);
            s_logger.log(Level.SEVERE,
                          "Error selecting template " +
                          tmpl.getInfo().getName() + ":" +
                          tmpl.getInfo().getVersion(),
                         de);
            PublishedMessage msg =
              ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                        "60970", new Object[0]);
            throw new ConfigException(msg, de);
          }
        }
      }
    if (errorException != null) {
      // some templates selections were delayed/ignored, but not able to select them
      // at the first time, throw exception
      PublishedMessage msg =
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "60970", new Object[0]);
      throw new ConfigException(msg, errorException);

    }

    List<TemplateInfoHolder> selected = tmplSelTgt.getOrderedSelection();
    // Each selected template not already reached through a chain gets a one-link synthetic chain
    // with no source template, flagged need-full.
    for (TemplateInfoHolder tmpl : selected) {
      if (!applied.contains(tmpl)) {
        s_logger.fine("Creating Reconfiguration template for implied dependent " +
                      "template " +
                      tmpl.getInfo().getName() + ":" + tmpl.getInfo().getVersion());
        ReconfigurationTemplate reconfigTmpl =
          getSyntheticReconfigTemplate(null /* fromTemplate */, tmpl);
        reconfigTmpl.setNeedFull(true);
        List<ReconfigurationTemplate> reconfigChain =
          new ArrayList<ReconfigurationTemplate>();
        reconfigChain.add(reconfigTmpl);
        reconfigTmpl.setReconfigChain(reconfigChain);   
        templateList.add(reconfigTmpl);
      }
    }
    // Map each replacement template to the reconfiguration template it was
    // created from, so the next selection round uses the relationships that
    // hold after the reconfiguration.
    Map<TemplateInfoHolder, TemplateInfoHolder> replacementMap =
        new HashMap<TemplateInfoHolder, TemplateInfoHolder>();
    for (ReconfigurationTemplate reconfig : templateList) {
        replacementMap.put(reconfig.getReplacement(), reconfig);
    }
    // Put the domain template at the head of the list
    ReconfigurationTemplate domainTmpl = templateList.get(0).getChainEnd();
    
    // The chain end of the first list entry is treated as the domain template and moved to the
    // head of the list, so it is selected first below.
    templateList.remove(domainTmpl);
    templateList.add(0, domainTmpl);
    
    List<TemplateInfoHolder> ordered = Collections.emptyList();
    // The target receives the original templates, a copy of the current list and the replacement
    // map built above.
    ReconfigTemplateSelectionTarget target =
      new ReconfigTemplateSelectionTarget(_catalog, orig, new ArrayList<TemplateInfoHolder>(templateList),
                                          replacementMap);
    errorException = null;
    boolean first = true;
    
    for (ReconfigurationTemplate reconfig : templateList) {
        errorException = null;
      try {
        s_logger.fine("Selecting template with prerequisites: " +
                      " " + reconfig.getInfo().getName() + ":" +
                      reconfig.getInfo().getVersion());
        target.selectWithPrerequisites(reconfig, true);
        
        if (first) {
          // On the first one, we want to capture any added templates
          ordered = target.getOrderedSelection();
          first = false;
        }
      } catch (DependencyException de) {
        if (de.getType().equals(SelectionTarget.ErrorType.UNDETERMINISTIC)) {
          // Expected when you have an ||, so don't turn this into
          // an exception just yet.
          s_logger.fine("ignored UNDETERMINISTIC dependency while selecting reconfig " +
                        "template\n" + de);
          errorException = de;
          continue;
        } else if (de.getType().equals(SelectionTarget.ErrorType.ALREADY_SELECTED)) {
          // might due to circular dependency
          s_logger.fine("template ALREADY_INSTALLED while selecting reconfig template\n" +
                        de);
          continue;
        }
        
        s_logger.log(Level.SEVERE,
                     "Error selecting reconfig template " +
                     reconfig.getInfo().getName() + ":" +
                     reconfig.getInfo().getVersion(),
                     de);
        PublishedMessage msg =
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "60970", new Object[0]);
        throw new ConfigException(msg, de);
      }
    }
    
    if (errorException != null) {
        PublishedMessage msg =
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "60970", new Object[0]);
        throw new ConfigException(msg, errorException);
    }

    // Append the templates selected after the first one
    selected = target.getOrderedSelection();
    // Final order: what the first, domain-led selection pulled in, then everything selected
    // afterwards in selection order, with no template listed twice.
    selected.removeAll(ordered);
    ordered.addAll(selected);
    templateList.clear();
    
    // templateList is rebuilt from this order, and every entry is cast back to
    // ReconfigurationTemplate.
    for (TemplateInfoHolder tmpl : ordered) {
      templateList.add((ReconfigurationTemplate)tmpl);
      s_logger.fine("Ordered reconfig templates: " +
                    " " + tmpl);
    }
  }
  
  /**
   * Checks the reconfigured domain's recorded templates against the catalog's dependency rules.
   * Each recorded template found in the catalog is selected with prerequisites, and validation
   * passes only when no ambiguous or other dependency error occurred and the selected set equals
   * the recorded set. Already-selected errors are ignored, and templates missing from the catalog
   * are only logged, so they stay out of the recorded set. Returns the helper's success or failure
   * message rather than throwing.
   */
  private String validate(DomainInfo domainInfo) {
    s_logger.fine("validating reconfigured domain");
    TemplateSelectionTarget tmplSelTgt =
      new TemplateSelectionTarget(_catalog, null);
    List<TemplateInfoHolder> appliedTmpls =
      new ArrayList<TemplateInfoHolder>();
    
    appliedTmpls.add(domainInfo.getDomainTemplateInfo());
    appliedTmpls.addAll(Arrays.asList(domainInfo.getApplicationTemplateInfo()));
    
    Set<TemplateInfoHolder> applied = new HashSet<TemplateInfoHolder>();
    boolean error = false;
    
    for (TemplateInfoHolder holder : appliedTmpls) {
      try {
        TemplateInfoHolder tmpl = _catalog.getTemplate(holder.getLocation());
        
        if (tmpl != null) {
          applied.add(tmpl);
          tmplSelTgt.selectWithPrerequisites(tmpl, true);
        } else {
          s_logger.warning("domain uses template that can no longer be found: " +
                           holder.getLocation());
        }
      } catch (DependencyException de) {
        if (de.getType().equals(SelectionTarget.ErrorType.UNDETERMINISTIC)) {
          // Expected when you have an ||, so don't turn this into
          // an exception just yet.
          s_logger.fine("caught an UNDETERMINISTIC exception, might due to OR " +
                        "dependency, skip for now\n" + de);
          error = true;
          continue;
        } else if (de.getType().equals(SelectionTarget.ErrorType.ALREADY_SELECTED)) {
          s_logger.finest("Template already installed; skipping selection: " +
                         holder.getLocation());
        } else {
          s_logger.fine(de.getMessage());
          error = true;
        }
      }
    }
    
    String message;
    Set<TemplateInfoHolder> selected = new HashSet<TemplateInfoHolder>(tmplSelTgt.getSelectedItems());
 
    // A prerequisite that selection pulled in but the domain does not record makes the sets
    // differ, as does a recorded template that selection left out.
    if (error || !selected.equals(applied)) {
      s_logger.warning("validation failed.");
      message =
        ConfigManager.getReconfigurationHelper().getValidationMessage(_domainHome, false);
    } else {
      s_logger.fine("validation succeeded.");
      message = 
        ConfigManager.getReconfigurationHelper().getValidationMessage(_domainHome, true);
    }
    
    return message;
  }
  
  /**
   * Percentage last reported; it moves in increments within a step and jumps to the step's total
   * on nextStep.
   */
  @Override
  public int getCurrentProgress() {
    return _currentLength;
  }
  
  /**
   * Finishes the current step: progress jumps to its STEP_PERCENTS value, the step index advances,
   * and the listener receives the next step's key, or the completion key after the sixth call,
   * then the new percentage. It may be called at most six times per instance, the length of
   * STEP_PERCENTS.
   */
  public void nextStep() {
    _currentLength = STEP_PERCENTS[_currentStep++];
    ProgressListener pl = getProgressListener();
    
    if (pl != null) {
      pl.updateInfo((_currentStep >= STEP_KEYS.length) ?
                      "CoreDomainReconfigurator.message.complete.text" :
                        STEP_KEYS[_currentStep]);
      pl.updateProgress(_currentLength);
    }
  }
  
  /**
   * Indexes every catalog reconfiguration template under each name and version in its replaces
   * array. When two templates replace the same pair, the one the catalog yields first is kept and
   * later ones are logged and ignored. The FINE dump lists each entry as the replaced pair, then
   * the template's own name and version, its reconfigure target and its location.
   */
  private void buildReconfigMap(GlobalTemplateCatalog catalog) {
    for (TemplateInfoHolder template :
           catalog.getTemplates(TemplateType.RECONFIGURATION_TEMPLATE)) {
      TemplateInfo templateInfo = template.getInfo();
      
      for (TemplateRef replacesTmpl :
             templateInfo.getReconfigureTemplateRef().getReplacesArray()) {
        String name = replacesTmpl.getName();
        Version version = new Version(replacesTmpl.getVersion());
        
        // Entries without a name are skipped with a warning.
        if (name == null) {
          s_logger.warning("Replacement array contains null value for name or version in template " +
                           templateInfo.getName() +
                           " version " + templateInfo.getVersion() + " -- ignoring");
        } else {
          TreeMap<Version, TemplateInfoHolder> versionMap = _reconfigMap.get(name);
          if (versionMap == null) {
            versionMap = new TreeMap<Version, TemplateInfoHolder>();
            _reconfigMap.put(name, versionMap);
          }
          if (!versionMap.containsKey(version)) {
          versionMap.put(version, template);
          } else {
            s_logger.info("Multiple reconfiguration templates found to upgrade same template " + name + 
                          "<" + version + ">; ignoring " +
                          templateInfo.getName() + "<" + templateInfo.getVersion() + "> [" + 
                          template.getLocation().getPath() + "]");
          }
        }  

      }
    }

    if (s_logger.isLoggable(Level.FINE)) {
      StringBuilder sb = new StringBuilder("Reconfiguration Templates:\n");

      for (String key : _reconfigMap.keySet()) {
        Map<Version, TemplateInfoHolder> versionMap = _reconfigMap.get(key);
        
        for (Version version : versionMap.keySet()) {
          TemplateInfoHolder template = versionMap.get(version);
          TemplateInfo info = template.getInfo();
          
          sb.append("  ").append(key).append("<").append(version).append("> -> ");
          sb.append(info.getName()).append("<").append(info.getVersion()).append("> ->");
          sb.append(info.getReconfigureTemplateRef().getName()).
             append("<").append(info.getReconfigureTemplateRef().getVersion()).append(">");
          sb.append(template.getLocation().getPath()).append("\n");
        }
      }
      
      s_logger.fine(sb.toString());
    }
  }
  
  /**
   * Builds a proxy implementing the upgrade context interface, in that interface's own class
   * loader. Each call is matched to the handler's public method with the same name and parameter
   * types and invoked on the handler, so getLogger returns _wlsLog. A context method the handler
   * does not declare makes getMethod throw.
   */
  private Object getWLSContext(Class contextCls) {
    ClassLoader clsLoader = contextCls.getClassLoader();
    
    // Proxy forwards context calls to same-named methods of the handler
    InvocationHandler handler =
      new InvocationHandler() {
        public Object invoke(Object proxy, Method method, Object[] args)
          throws Throwable {
          Method myMethod =
            this.getClass().getMethod(method.getName(), method.getParameterTypes());
          return myMethod.invoke(this, args);
        }
        
        public Logger getLogger() {
          return _wlsLog;
        }
      };

    return Proxy.newProxyInstance(clsLoader,
                                  new Class[] { contextCls },
                                  handler);
  }

  /**
   * Fills the reconfig-namespace object store that describes the old install. WL_HOME comes from
   * findWlHome, else from wlserver_10.3 or wlserver under the old MW home, else the method throws
   * ConfigException 60955. The old product properties are then loaded: a missing file is only
   * logged, while other read errors are logged and rethrown.
   */
  private IObjectStore initOldObjectStore(DomainTemplate domain) throws ConfigException, IOException {
    IObjectStore reconfigStore =
      ObjectStoreManager.getObjectStore(RECONFIG_NAMESPACE,
                                        DomainConstants.DOMAIN_NAMESPACE);
    File wlHomeFile = findWlHome(domain);
    
    if ((wlHomeFile == null) && (_origMwHome != null)) {
      // No wls component found -- look for folder in origMwHome
      File wlHome = new File(_origMwHome, "wlserver_10.3");
      
      if (wlHome.exists()) {
        wlHomeFile = wlHome;
      } else {
        wlHome = new File(_origMwHome, "wlserver");
      
        if (wlHome.exists()) {
          wlHomeFile = wlHome;
        }
      }
    }
    
    if (wlHomeFile == null) {
      s_logger.severe("Unable to locate old WL_HOME component");
      PublishedMessage msg =
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "60955", new Object[0]);
      throw new ConfigException(msg);
    }
    reconfigStore.storeObject("WL_HOME", wlHomeFile.getPath());
    
    FileInputStream fis = null;
    File propsFile = new File(wlHomeFile, WLS_PROPERTIES_FILE);
    Properties p = new Properties();
    
    try {
      fis = new FileInputStream(propsFile);
      p.load(fis);
    } catch (FileNotFoundException fnfe) {
      s_logger.info("Old WLS product properties file is not found: " +
                    propsFile.getPath());
    } catch (IOException ioe) {
      s_logger.log(Level.SEVERE,
                   "Failed to read old WLS product properties: " + propsFile.getPath(),
                   ioe);
      throw ioe;
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException ioe) {
          // ignore
        }
      }
    }
    
    // BEA_HOME from the properties fills the original MW home only when the domain info gave none;
    // the value, possibly still null, is stored under both MW_HOME and BEA_HOME.
    if ((_origMwHome == null) && p.containsKey("BEA_HOME")) {
      _origMwHome = new File(p.getProperty("BEA_HOME"));
    }
    reconfigStore.storeObject("MW_HOME", _origMwHome);
    
    reconfigStore.storeObject("BEA_HOME", _origMwHome);
    reconfigStore.storeNew(p);

    // A WLS_INSTALL_DIR found in the old properties takes precedence; only without it is the WL
    // home path stored under that key.
    if (!p.containsKey("WLS_INSTALL_DIR")) {
      reconfigStore.storeObject("WLS_INSTALL_DIR", wlHomeFile.getPath());
    }
    return reconfigStore;
  }
  
  static File findWlHome(DomainTemplate domain) {
    DomainInfo info = domain.getDomainInfo();
    String wlsCompNames =
      System.getProperty(WLS_COMPONENT_PROP,
                         ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                                                         WLS_COMPONENT_PROP));
    
    // Names are split on commas without trimming, so each listed name must equal a component name
    // exactly.
    String[] nameArr = wlsCompNames.split(",");
    Set<String> wlsComps = new HashSet<String>(Arrays.asList(nameArr));
    File wlHomeFile = null;
    
    for (DomainInfo.InstallCompInfo comp : info.getInstallComps()) {
      if (wlsComps.contains(comp.getName())) {
        wlHomeFile = comp.getProductHome();
        break;
      }
    }

    if (wlHomeFile == null) {
      // wls component not recorded in domain info; search setDomainEnv for wl home.
      File setDomainEnvFile = new File(domain.getLocation(), DOMAIN_ENV_FILE);
      if (setDomainEnvFile.exists()) {
        // use MacroRuleProcessor to discover @WL_HOME markup and use its value as the wl home path
        try {
          Properties p =  MacroRuleProcessorHelper.discover(Arrays.asList(new String[]{setDomainEnvFile.getAbsolutePath()}),
                                             MacroRuleProcessorHelper.getDefaultMacroRulesFileDir());
          // Only a discovered @WL_HOME value sets the result; other discovered macros are ignored.
          if (p.containsKey(WL_HOME_KEY)) {
            wlHomeFile = new File(p.getProperty(WL_HOME_KEY));
          }        
        } catch (MacroRuleProcessorException mrpe) {
          s_logger.log(Level.FINE, "Failed to extract WL_HOME from setDomainEnv", mrpe);
        }
      }
    }
    return wlHomeFile;
  }
  
  /**
   * Returns the next reconfiguration link for template, or null to end the chain. A
   * reconfiguration template is looked up by its reconfigure target name and version, any other
   * template by its own. A normal lookup uses _reconfigMap, and a requires-driven one
   * (isToTemplate) uses template itself when it is a reconfiguration template. Built templates are
   * cached. With nothing registered, a synthetic link is made from the default template, a located
   * or newer catalog template, or the original file, or the template is recorded as unknown.
   */
  private ReconfigurationTemplate selectReconfigTemplate(TemplateInfoHolder template, boolean isToTemplate)
    throws ConfigException {
    ReconfigurationTemplate reconfigTmpl = null;
    TemplateInfo info = template.getInfo();
    boolean isReconfigTemplate =
      (info.getType() == TemplateType.RECONFIGURATION_TEMPLATE);
    String name;
    String version;
    
    if (isReconfigTemplate) {
      ReplacementRef replacement = info.getReconfigureTemplateRef();
      name = replacement.getName();
      version = replacement.getVersion();
    } else {
      name = info.getName();
      version = info.getVersion();
    }
    
    TemplateInfoHolder reconfigHolder;

    if(!isToTemplate) {
      reconfigHolder = findReconfigTemplate(name, version, isToTemplate);
    } else {
      reconfigHolder = isReconfigTemplate ? template : null;
    }
    if (reconfigHolder != null) {
      try {
        reconfigTmpl = templateCache.get(reconfigHolder);
        
        // The cache yields template itself when the registered reconfiguration template is the
        // link just added, for example when its replaces array lists its own target or the
        // higher-version fallback lands on it; returning null stops the chain there.
        if (reconfigTmpl == template) {
          return null;
        } else if (reconfigTmpl == null) {
          reconfigTmpl =
            (ReconfigurationTemplate)ConfigManager.getTemplateBuilder().buildTemplate(2,
                                                                                      reconfigHolder);
          templateCache.put(reconfigHolder, reconfigTmpl);
        }
      } catch (Exception e) {
        // Any build failure is reported as ConfigException 60951 naming the reconfiguration
        // template's name and version.
        PublishedMessage msg =
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "60951",
                                                    new Object[] { reconfigHolder.getInfo().getName() + ":" +
                                                                   reconfigHolder.getInfo().getVersion() });
        throw new ConfigException(msg, e);
      }
    } else if (!isReconfigTemplate) {
      // Reconfiguring from a non-reconfiguration template with no matching
      // reconfiguration template: build a synthetic one.
      if(isToTemplate) {
        s_logger.fine("Creating Reconfiguration template for placeholder " +
                      "template");
        // A requires-driven lookup on a template that is not a reconfiguration template gets a
        // synthetic link to that same template, flagged need-full.
        reconfigTmpl = getSyntheticReconfigTemplate(null, template);
        reconfigTmpl.setNeedFull(true);
      } else {
    	s_logger.info("Reconfiguration template not found to upgrade template " + 
                    name + ":" + version);
        TemplateInfoHolder dflt = _catalog.getDefaultTemplate();
        
        // If the template shares its name with the catalog's default template, that default
        // becomes the target.
        if ((dflt != null) && name.equals(dflt.getInfo().getName())) {
          reconfigTmpl = generateReconfigTemplate(template, dflt);
        } else {
          // Locate the template in the new mw home
          File oh = getOracleHomeDirFromLocation(template.getLocation());
          String sym = template.getSymbol();
  
          // With no recognizable home directory and no symbol, the original template file becomes
          // its own target, with no replacement required, while it still exists. Otherwise the
          // template is kept aside as unknown, and warning 40950 names its path, or name:version
          // when it has no location.
          if ((oh == null) && ((sym == null) || sym.isEmpty())) {
            File loc = template.getLocation();
            
            if ((loc != null) && loc.exists()) {
              s_logger.info("Creating Reconfiguration template using start " +
                            "scripts from original template at " + loc);
              reconfigTmpl = generateReconfigTemplate(template, template);
              reconfigTmpl.setReplacementRequired(false);
            } else {
              _unknownTemplates.add(template);
              PublishedMessage msg =
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                          "40950",
                                                          new Object[] { ((loc != null) ?
                                                             loc.getAbsolutePath() :
                                                               template.getInfo().getName() + ":" +
                                                               template.getInfo().getVersion()) });
              s_logger.warning(msg.getFullMessage());
              addWarningMessage(msg.getSubstitutedCause());
            }
          } else {
            // With a home or a symbol, the target is the catalog template of the same name and
            // version, else the first version match for the name, else the method throws
            // ConfigException 60950.
            List<TemplateInfoHolder> templates = _catalog.getTemplates(name, version);
            TemplateInfoHolder tmpl;
            
            if (templates.size() == 0) {
              // Try to locate a higher-version equivalent in the new mwHome if version did not match
              List<TemplateVersionRef> tmplRefs =
                  getVersionMatcher().findMatchingVersions(name, null);

              if (tmplRefs.size() == 0) {
                // giving up...
                s_logger.severe("Could not locate required reconfig template " +
                                "in new MW_HOME for:  " + name + ":" + version);
                PublishedMessage msg =
                  ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                            "60950",
                                                            new Object[] { name + ":" + version });
                throw new ConfigException(msg);
              }
              
              tmpl = tmplRefs.get(0).getTemplate();
            } else {
              tmpl = templates.get(0);
            }
            // Make a manufactured reconfigure template to carry the symbol
            // data over to the new template.
            reconfigTmpl = generateReconfigTemplate(template, tmpl);
          }
        }
      }
    } else {
      // see if a new version of this template is available
      List<TemplateVersionRef> tmplRefs =
          getVersionMatcher().findMatchingVersions(name, null);

      // A reconfiguration template with no registered successor still gets a synthetic link when
      // the first catalog match for its target name has a strictly greater Version; an equal or
      // lower version ends the chain.
      if (tmplRefs.size() > 0) {
        TemplateInfoHolder tmpl = tmplRefs.get(0).getTemplate();
        Version latest = new Version(tmpl.getInfo().getVersion());
        Version current = new Version(version);

        if (latest.compareTo(current) > 0) {
          reconfigTmpl =
            generateReconfigTemplate(template, tmpl);
        }
      }
    }

    return reconfigTmpl;
  }

  /**
   * Wraps every catalog template in a TemplateVersionRef once; the matcher is reused afterwards,
   * so templates added to the catalog later are not seen.
   */
  private VersionMatcher<TemplateVersionRef> getVersionMatcher()
  {
    if (_matcher == null) {
      List<TemplateVersionRef> tmplRefs = new ArrayList<TemplateVersionRef>();
      
      for (TemplateInfoHolder catTmpl : _catalog.getTemplates()) {
        tmplRefs.add(new TemplateVersionRef(catTmpl));
      }
      _matcher = new VersionMatcher<TemplateVersionRef>(tmplRefs);
    }
    return _matcher;
  }
  
  /**
   * Looks up the catalog reconfiguration template registered for this name and version. When the
   * exact version is missing, the smallest registered version above it is used with a warning;
   * with 11.0 and 12.0 registered, a request for 11.5 gets the 12.0 entry. Returns null for
   * unknown names, or when every registered version is lower.
   */
  private TemplateInfoHolder findReconfigTemplate(String name, String version,
                                                  boolean isToTemplate) {
    TemplateInfoHolder reconfigHolder = null;
    TreeMap<Version, TemplateInfoHolder> versionMap =
      _reconfigMap.get(name);

    if (versionMap != null) {
      if (isToTemplate) {
        for (Iterator iter = versionMap.values().iterator(); iter.hasNext(); ) {
          TemplateInfoHolder tmplInfoHolder = (TemplateInfoHolder)iter.next();
          ReplacementRef replacementRef = 
            tmplInfoHolder.getInfo().getReconfigureTemplateRef();
          
          if (replacementRef.getName().equals(name) &&
              replacementRef.getVersion().equals(version)) {
            reconfigHolder = tmplInfoHolder;
            break;
          }
        }
      } else {
        Version ver = new Version(version);
        
        reconfigHolder = versionMap.get(ver);

        if (reconfigHolder == null) {
          Version newVersion = versionMap.ceilingKey(ver);
            
          if (newVersion != null) {
            s_logger.warning("Reconfiguration template not found for version " + version +
                             " of " + name +
                             ", but a higher version existed.  Using template for version " +
                             newVersion);
            reconfigHolder = versionMap.get(newVersion);
          }
        }        
      }
    }
    return reconfigHolder;
  }

  /**
   * Builds or reuses the synthetic template to toTemplate and records fromTemplate as updated by
   * it, which checkFullNeeded later matches against.
   */
  private ReconfigurationTemplate
    generateReconfigTemplate(TemplateInfoHolder fromTemplate,
                             TemplateInfoHolder toTemplate)
      throws ConfigException {
    ReconfigurationTemplate reconfigTmpl =
      getSyntheticReconfigTemplate(fromTemplate, toTemplate);
    reconfigTmpl.addUpdatedTemplate(fromTemplate);

    return reconfigTmpl;
  }

  /**
   * Cached by target only: a later call for the same toTemplate returns the first template built,
   * whatever fromTemplate is.
   */
  private static ReconfigurationTemplate
    getSyntheticReconfigTemplate(TemplateInfoHolder fromTemplate,
                                 TemplateInfoHolder toTemplate)
      throws ConfigException {
    ReconfigurationTemplate tmpl = templateCache.get(toTemplate);
        
    if (tmpl == null) {
      templateCache.put(toTemplate,
                        tmpl =
                          WLSTemplateBuilder.buildSyntheticReconfigTemplate(fromTemplate, toTemplate));
    }
    return tmpl;
  }
  
  /**
   * Aligns the config groups with the domain as read. For each group type, app and service names
   * that the groups list but the domain lacks are removed. Each server is then added to every
   * server group the evaluator says it belongs to. Returns early when the domain has no config
   * groups, configuration or mappings.
   */
  private void analyzeTopology(DomainTemplate domain) {
    ConfigGroupsEngine cge = domain.getConfigGroups();
    
    if (cge == null) {
      return;
    }
    
    ConfigAspect config = domain.getDomainConfig();
    
    if (config == null) {
      return;
    }
    
    Collection<AppSvcGroupMapping> mappings = cge.getMappings();
    
    if (mappings == null) {
      return;
    }
    
    String adminServer = domain.getAdminServerName();
    Collection<ServerGroupType> serverGroups = cge.getServerGroups();
    
    for (String type : ConfigGroupsEngine.getGroupTypes()) {
      ConfigAspect[] aspects = new ConfigAspect[0];
      
      // Self-tuning types live under the SELF_TUNING bean and are read from there; a domain
      // without that bean has no names of those types.
      if (DomainTemplate.TUNING_TYPES.contains(type)) {
        ConfigAspect selfTuning =
          config.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
        
        if (selfTuning != null) {
          aspects = selfTuning.getBeanValueArray(type);
        }
      } else {
        aspects = config.getBeanValueArray(type);
      }

      // Starts from every name the groups hold for the type and strikes out those present; groups
      // listing {A, B, C} against domain names A and C leave B to remove.
      Collection<String> appSvcs =
        new HashSet<String>(cge.getAllAppServiceNames(type));
      
      // Leave in member service names iff service is in list of apps and services
      // for the domain currently being input.
      for (ConfigAspect aspect : aspects) {
        appSvcs.remove(aspect.getString(WLSAspectTypeMap.NAME));
      }
      
      if (!appSvcs.isEmpty()) {
        s_logger.fine("Removing apps/services from config-groups:  " + appSvcs);
        cge.removeAppSvcNamesFromGroup(type, appSvcs);
      }
    }
    ServerGroupEvaluator grpEvaluator = getGroupEvaluator(domain);
    
    // Add each server to every server group it is a member of, skipping
    // admin-server groups for the admin server
    for (ConfigAspect server : config.getBeanValueArray(WLSAspectTypeMap.SERVER)) {
      String name = server.getString(WLSAspectTypeMap.NAME);
      
      for (ServerGroupType group : serverGroups) {
        // Groups marked for the admin server are skipped when placing the admin server itself.
        if (name.equals(adminServer) && group.getAdminServer()) {
          continue;
        }
        
        if (grpEvaluator.isMember(name, server.getString(WLSAspectTypeMap.CLUSTER), group.getName())) {
          cge.addServerToServerGroup(group, name, null);
        }
      }
    }
    // Topology is recomputed from the cluster-server mapping with the same evaluator used for
    // membership above.
    domain.updateTopology(domain.getClusterServerMapping(), grpEvaluator);
  }

  /**
   * Evaluator whose targets for a named app or service come from that aspect's comma-separated
   * TARGETS value, so "s1,c1" gives [s1, c1]. An aspect without targets gives an empty list, and a
   * name the domain lacks gives null.
   */
  private ServerGroupEvaluator getGroupEvaluator(DomainTemplate domain) {
    return new AllAppSvcTargetedEvaluator(domain.getConfigGroups(),
                                          domain.getDomainConfig()) {
      public Collection<String> getTargets(String type, String name,
                                           ConfigAspect config) {
        ConfigAspect[] aspects = new ConfigAspect[0];
        
        if (DomainTemplate.TUNING_TYPES.contains(type)) {
          ConfigAspect selfTuning =
            config.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
          
          if (selfTuning != null) {
            aspects = selfTuning.getBeanValueArray(type);
          }
        } else {
          aspects = config.getBeanValueArray(type);
        }

        Collection<String> targets = null;
        
        for (ConfigAspect aspect : aspects) {
          if (name.equals(aspect.getString(WLSAspectTypeMap.NAME))) {
            String aspectTgts = aspect.getString(WLSAspectTypeMap.TARGETS);
            targets = (aspectTgts == null) ?
                        new ArrayList<String>() : Arrays.asList(aspectTgts.split(","));
            break;
          }
        }
        return targets;
      }
    };           
  }
  
  private File getOracleHomeDirFromLocation(File location) {
    if (location == null) {
      return null;
    }

    File dir = location.getParentFile();
    String[] dirNames = { null,  null,  null };
    
    for (int i = 3; --i >= 0; ) {
      if (dir != null) {
        dirNames[i] = dir.getName();
        dir = dir.getParentFile();
      }
    }
    
    // dir is the oracle home if all conditions are met
    dir =
      ((dir != null) && "common".equals(dirNames[0]) &&
       "templates".equals(dirNames[1]) &&
       _origMwHome != null &&
       _origMwHome.getName().equals(dir.getParentFile().getName())) ?
        dir : null;

    return dir;
  }
  
  /**
   * Adapts a catalog template to VersionRef for the version matcher; name and version are read
   * from the template's info on each call, and equality and hashing follow the wrapped holder.
   */
  private class TemplateVersionRef implements VersionRef {
    private TemplateInfoHolder _tmpl;

    private TemplateVersionRef(TemplateInfoHolder holder) {
      _tmpl = holder;
    }

    public String getName() {
      return _tmpl.getInfo().getName();
    }
    
    public String getVersion() {
      return _tmpl.getInfo().getVersion();
    }
    
    public TemplateInfoHolder getTemplate() {
      return _tmpl;
    }
    
    @Override
    public boolean equals(Object o) {
      return (o != null) && (o instanceof TemplateVersionRef) &&
             _tmpl.equals(((TemplateVersionRef)o)._tmpl);
    }
    
    @Override
    public int hashCode() {
      return _tmpl.hashCode();
    }
  }
}
