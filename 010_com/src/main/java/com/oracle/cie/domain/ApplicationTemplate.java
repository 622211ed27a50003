/*
 * Presents an extension template whose content lives in one domain-level ConfigAspect:
 * applications, JDBC and JMS resources, startup and shutdown classes, servers, clusters and
 * machines are all read from or written to that aspect by bean type. Every constructor funnels
 * into the five-argument one, which marks the template info as an extension template and retargets
 * the aspect's JMS servers away from migratable targets. Admin-server and child-template
 * operations are inert, return empty or null, or throw. getDeepCopy rebuilds an instance around a
 * cloned aspect and copies some state while passing other state across as the same references.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * A template with no admin server and no child templates; _domainConfig is the root that every
 * lookup, add and remove goes through.
 */
public class ApplicationTemplate extends AbstractTemplate implements Template {

  /* -----------------------------------------------------------------------
   *  Static 
   * -----------------------------------------------------------------------
   */

  protected static Log s_logger = LogFactory.getLog(Template.class);

  /* -----------------------------------------------------------------------
   *  Members 
   * -----------------------------------------------------------------------
   */
  protected ConfigAspect _domainConfig = null;
  protected JDBCInfo _jdbcInfo = null;
  protected TemplateDatabaseInfoType _templateDatabaseInfo = null;
  protected boolean _appsSeperate = false;
  /**
   * Two slots, both null until setAuthorizer replaces the whole array.
   */
  protected String _authorizer[] = new String[2];
  protected SecurityInfo _appSecurityInfo = null;
  /**
   * Reported by hasNewAppSecurityInfo independently of whether _appSecurityInfo has been set.
   */
  protected boolean _isAppSecurityInfo = false;

  /**
   * Both maps are raw and are replaced wholesale by their setters, not merged.
   */
  protected HashMap _jmsServerMTMap = new HashMap();
  protected HashMap _MTMap = new HashMap();

  protected List _appStartMenuEntryList = new ArrayList();
  protected String _startMenuXML = null;

  protected Properties _properties = null;
  
  /* -----------------------------------------------------------------------
   *  Constructors
   * -----------------------------------------------------------------------
   */
  ApplicationTemplate(TemplateInfoHolder templateInfoDoc) {
    // Builds a fresh, empty domain aspect through the shared aspect builder, so the template
    // starts with no applications or resources.
    this(ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DOMAIN, 2),
        templateInfoDoc);
  }

  public ConfigAspect getDomainConfig() {
    return _domainConfig;
  }

  ApplicationTemplate(ConfigAspect aspect, TemplateInfoHolder templateInfoDoc) {
    // String substitutions, config groups and JDBC info all start as null on this path.
    this(aspect, templateInfoDoc, null, null, null);
  }

  ApplicationTemplate(ConfigAspect aspect, TemplateInfoHolder templateInfoDoc, StringSubsDefinition stringSubDef,
      ConfigGroupsEngine configGroupsEngine, JDBCInfo jdbcInfo) {
    super(templateInfoDoc);
    // Must be assigned before the retargeting call below, which reads _domainConfig.
    _domainConfig = aspect;
    // The type is forced to extension whatever the holder carried, so a copy made by getDeepCopy,
    // which passes this instance as the holder, is also an extension template.
    _templateInfoDoc.getDomainTemplateInfo().setType(TemplateType.EXTENSION_TEMPLATE);
    _stringSubsDefinition = stringSubDef;
    _configGroups = configGroupsEngine;
    _jdbcInfo = jdbcInfo;
    // retarget all the current JMS servers to servers that are not
    // migratable targets
    DomainHelper.reTargetJMSServerFromMigratableTarget(_domainConfig, (Template) this);
  }

  @Override
  public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc() {
    // ApplicationTemplate doesn't have to care about this method.
    return null;
  }

  @Override
  public void updateStoredTargeting(ConfigAspect refBean, String propertyName, String prop) {
  // ApplicationTemplate doesn't have to care about this method.
  }

  @Override
  public ConfigAspect getAdminServer() {
    // The application template does not have an admin server.
    return null;
  }

  @Override
  public void setAdminServer(ConfigAspect aspect) {
    // The application template does not have an admin server.
    return;
  }

  /**
   * An empty array rather than null lets callers loop over the result without a null check.
   */
  @Override
  public ConfigAspect[] getAdminServerCandidates() {
    // The application template does not have an admin server.
    return new ConfigAspect[0];
  }

  @Override
  public TemplateDatabaseInfoType getTemplateDatabaseInfo() {
    return _templateDatabaseInfo;
  }

  public void setTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo) {
    _templateDatabaseInfo = templateDatabaseInfo;
  }

  /* ---------------------------------------------------------------------
   *  Public Methods
   * ---------------------------------------------------------------------
   */

  /**
   * Set the JDBCInfo
   * @param jdbcInfo the JDBCInfo
   */
  @Override
  public void setJDBCInfo(JDBCInfo jdbcInfo) {
    _jdbcInfo = jdbcInfo;
  }

  /**
   * return the JDBCInfo
   * @return JDBCInfo
   */
  @Override
  public JDBCInfo getJDBCInfo() {
    return _jdbcInfo;
  }

  @Override
  public boolean replaceComponent(ConfigAspect aspect) {
    // The shared superclass logic is given _domainConfig as the root, so replacements act only
    // inside this template's aspect.
    return super.replaceComponent(aspect, _domainConfig);
  }

  @Override
  public boolean addComponent(ConfigAspect aspect) {
    // Same as replaceComponent: the add is scoped to _domainConfig.
    return super.addComponent(aspect, _domainConfig);
  }

  @Override
  public List<Template> getChildTemplates() {
    throw new UnsupportedOperationException("The ApplicationTemplate does not contain child templates.");
  }

  @Override
  public ConfigAspect findComponent(Class c, String name) {
    // The search is rooted at _domainConfig, so only components held in this template's aspect can
    // be found.
    return super.findComponent(c, name, _domainConfig);
  }

  public void addApplication(ConfigAspect config) {
    // Appends without checking names, so two applications with the same name can coexist;
    // findApplication then returns only the first.
    _domainConfig.addBeanValue(WLSAspectTypeMap.APPLICATION, config);
  }

  public boolean removeApplication(String name) {
    // Removal is by name lookup and then by reference; false means no application had that name,
    // otherwise the aspect's own removal result is returned.
    ConfigAspect config = findApplication(name);
    if (config == null)
      return false;

    return removeApplication(config);
  }

  public boolean removeApplication(ConfigAspect config) {
    return _domainConfig.removeBeanValue(WLSAspectTypeMap.APPLICATION, config);
  }

  public ConfigAspect findApplication(String name) {
    // Linear scan in aspect order, and the first exact name match wins. Applications without a
    // name are skipped, and a null name argument never matches.
    ConfigAspect[] applications = (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);

    for (ConfigAspect app : applications) {
      String n = app.getString(WLSAspectTypeMap.NAME);
      if (n != null && n.equals(name)) {
        return app;
      }
    }
    return null;
  }

  /**
   * Answer the applications (ConfigAspect[]) that start with the given prefix.
   * @param prefix
   *    the prefix to search for in the application names
   * @return
   *    the applications that start with the given prefix
   */
  public ConfigAspect[] getApplicationsStartingWith(String prefix) {
    // An empty prefix is allowed and matches every application that has a name.
    if (prefix == null) {
      throw new IllegalArgumentException("Prefix can't be null!");
    }

    ArrayList<ConfigAspect> appList = new ArrayList<ConfigAspect>();
    ConfigAspect[] aspects = (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);

    for (ConfigAspect aspect : aspects) {
      String name = aspect.getString(WLSAspectTypeMap.NAME);
      if (name != null && name.startsWith(prefix)) {
        appList.add(aspect);
      }
    }

    // The array is sized exactly, so toArray fills and returns it rather than allocating another.
    ConfigAspect[] apps = new ConfigAspect[appList.size()];
    return appList.toArray(apps);
  }

  @Override
  public ConfigAspect[] getApplications() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
  }

  public ConfigAspect[] getJDBCConnectionPools() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL);
  }

  public ConfigAspect[] getJDBCMultiPools() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_MULTIPOOL);
  }

  public ConfigAspect[] getJDBCTxDataSources() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_TXDATASOURCE);
  }

  public ConfigAspect[] getJDBCDataSources() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_DATASOURCE);
  }

  public ConfigAspect[] getJMSConnectionFactories() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
  }

  public ConfigAspect[] getJMSFileStores() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
  }

  public ConfigAspect[] getJMSJDBCStores() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
  }

  public ConfigAspect[] getJMSTemplates() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE);
  }

  public ConfigAspect[] getJMSServers() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
  }

  public ConfigAspect[] getStartupClasses() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS);
  }

  public ConfigAspect[] getShutdownClasses() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS);
  }

  public ConfigAspect[] getMailSessions() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
  }

  public ConfigAspect[] getWSReliableDeliveryPolicies() {
    return (ConfigAspect[]) _domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
  }

  public ConfigAspect getApplicationManager() {
    // Gated by the feature helper: when the feature is unsupported this returns null even if the
    // aspect holds such a bean.
    if (SupportedFeatureHelper.isApplicationManagerSupported()) {
      return _domainConfig.getBeanValue(WLSAspectTypeMap.APPLICATION_MANAGER);
    } else {
      return null;
    }
  }

  public ConfigAspect getSNMPAgent() {
    return _domainConfig.getBeanValue(WLSAspectTypeMap.SNMP_AGENT);
  }

  public ConfigAspect getJTA() {
    return _domainConfig.getBeanValue(WLSAspectTypeMap.JTA);
  }

  @Override
  public AbstractTemplate getDeepCopy() {
    // Requires getConfigGroups() to be non-null, since its type is copied unconditionally. The
    // aspect and config groups type are copied, JDBC info is cloned only when present, and the
    // string substitution definition is passed as the same reference.
    ApplicationTemplate appTemplate = new ApplicationTemplate(AspectHelper.cloneConfigAspect(_domainConfig),
        this, getStringsubsDefinition(), new ConfigGroupsEngine((ConfigGroupsType) getConfigGroups().getConfigGroupsType().copy(), getConfigGroups().getLocation()),
        (JDBCInfo) ((this._jdbcInfo == null) ? null : (JDBCInfo) this._jdbcInfo.clone()));

    appTemplate.setAppSeperation(_appsSeperate);
    // If copying the start script throws, the failure is only logged and the copy is still
    // returned, without the start script being set.
    try {
      appTemplate.setStartScript((getStartScript() == null) ? null : StartScriptHelper.deepCopy(getStartScript()));
    } catch (Exception ex) {
      _log.warn("Unable to copy start script", ex);
    }
    // Passes the same authorizer array, so writes to its slots through either template are seen by
    // both.
    appTemplate.setAuthorizer(_authorizer);
    // Start menu entries and domain info are handed over as whatever the getters return, without
    // an explicit copy here.
    appTemplate.setStartMenuEntries(getStartMenuEntries());
    appTemplate.setDomainInfo(getDomainInfo());
    // Database info is copied through its own copy(), and null stays null.
    appTemplate.setTemplateDatabaseInfo((_templateDatabaseInfo != null) ? (TemplateDatabaseInfoType) _templateDatabaseInfo.copy() : null);
    appTemplate.setOracleHomeSubsType(getOracleHomeSubsType());
    if (this.hasEmbeddedScripts()) {
      // A new map holding the same values: the keys and values are shared, but adding or removing
      // entries in one template does not affect the other.
      appTemplate.setEmbeddedScripts(new HashMap(this.getEmbeddedScripts()));
    }
    return appTemplate;
  }

  public void setAppSeperation(boolean b) {
    _appsSeperate = b;
  }

  public boolean hasAppSeperation() {
    return _appsSeperate;
  }

  /**
   * Child templates are not supported by an application template.
   *
   * @param childTemplate
   *          the template that would be added.
   * @throws UnsupportedOperationException always.
   */
  @Override
  public int addChildTemplate(Template childTemplate) throws CommonException, UnsupportedOperationException {
    throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
  }

  @Override
  public int addChildTemplate(Template childTemplate, boolean clearTargets) throws CommonException,
      UnsupportedOperationException {
    throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
  }

  @Override
  public int addChildTemplate(Template childTemplate, boolean clearTargets, boolean deployIfDeployedAlready)
      throws CommonException, UnsupportedOperationException {
    throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
  }

  public String[] getAuthorizer() {
    return _authorizer;
  }

  /**
   * Stores the caller's array itself; later changes to it show through getAuthorizer.
   */
  public void setAuthorizer(String authorizer[]) {
    _authorizer = authorizer;
  }

  // Application Start Menu Entries (Links)
  @Override
  public void setAppStartMenuEntries(List<StartMenuEntry> startMenuEntryList) {
    // A null list is ignored and the previous entries are kept, so null cannot be used to clear
    // them.
    if (startMenuEntryList != null) {
      _startMenuEntryList = startMenuEntryList;
    }
    return;
  }

  @Override
  public List<StartMenuEntry> getAppStartMenuEntries() {
    return _startMenuEntryList;
  }

  @Override
  public WLSAutoDeployer getAutoDeployer() {
    return null;
  }

  @Override
  public void setStartMenuXML(String startMenuXML) {
    _startMenuXML = startMenuXML;
  }

  @Override
  public String getStartMenuXML() {
    return _startMenuXML;
  }

  @Override
  public boolean hasStartMenuXML() {
    // Only tests presence: an empty string still counts as having start menu XML.
    return (_startMenuXML != null);
  }

  @Override
  public SecurityInfo getAppSecurityInfo() {
    return _appSecurityInfo;
  }

  @Override
  public void setAppSecurityInfo(SecurityInfo si) {
    _appSecurityInfo = si;
  }

  @Override
  public boolean hasNewAppSecurityInfo() {
    return _isAppSecurityInfo;
  }

  @Override
  public void enableNewAppSecurityInfo(boolean isAppSecurityInfo) {
    _isAppSecurityInfo = isAppSecurityInfo;
  }

  public HashMap getMTMap() {
    return _MTMap;
  }

  public void setMTMap(HashMap mtMap) {
    _MTMap = mtMap;
  }

  public HashMap getJMSServerMTMap() {
    return _jmsServerMTMap;
  }

  public void setJMSServerMTMap(HashMap jmsServerMTMap) {
    _jmsServerMTMap = jmsServerMTMap;
  }

  public ConfigAspect[] getManagedServers() {
    ConfigAspect [] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
    // If the domain names no admin server, this is null, nothing equals it, and every server is
    // returned as managed.
    String adminServer = _domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);

    // Lets see if we have any servers
    if (servers.length < 1) {
      return new ConfigAspect[0];
    }

    // A lone admin server leaves no managed servers
    if (servers.length < 2) {

      // When the single server is not the admin, control falls through to the general loop below,
      // which returns it.
      for (ConfigAspect server : servers) {
        if (server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
          return new ConfigAspect[0];
        }
      }
    }

    // Otherwise loop through and return all but the admin server
    ArrayList<ConfigAspect> managedServers = new ArrayList<ConfigAspect>();

    // Every server must have a name, or equals is called on null. Example: servers [AdminServer,
    // ms1, ms2] with admin name AdminServer give [ms1, ms2]; [ms1] alone gives [ms1].
    for (ConfigAspect server : servers) {
      if (! server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
        managedServers.add(server);
      }
    }

    // Build the return array
    ConfigAspect [] serversArr = new ConfigAspect[managedServers.size()];

    // Return the list
    return (ConfigAspect []) managedServers.toArray(serversArr);
  }

  public ConfigAspect[] getClusters() {
    return (ConfigAspect []) _domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
  }

  public ConfigAspect[] getMachines() {
    // Unlike the other array getters, there is no cast here; the result is returned as the aspect
    // gives it.
    return _domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE);
  }
}
