/*
 * Holds an extension template whose configuration lives in one root domain ConfigAspect. The
 * constructors always mark the template info as EXTENSION_TEMPLATE. Most getters read one bean
 * type, or an array of one bean type, from that root aspect, and the application add, find and
 * remove methods work on its APPLICATION list. Admin servers, stored targeting and the
 * auto-deployer are not supported: getters return null or empty and setters do nothing, while the
 * child-template methods throw UnsupportedOperationException. getDeepCopy builds a new instance
 * around a cloned root aspect and then copies selected state onto it.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationTemplate extends AbstractTemplate implements
        Template {
    /**
     * The logger is registered under the Template interface's name, not this class's, so its
     * output follows that logger's configuration.
     */
    protected static Logger s_logger = Logger.getLogger(com.oracle.cie.domain.Template.class.getName());

    /**
     * Root aspect that every bean lookup and application change goes through; most methods
     * dereference it without a null check, so a constructor must supply a non-null aspect.
     */
    protected ConfigAspect _domainConfig = null;
    protected JDBCInfo _jdbcInfo = null;
    
    /**
     * Only stored, read and carried over by getDeepCopy; nothing shown here changes behaviour
     * based on it.
     */
    protected boolean _appsSeperate = false;
    /**
     * Starts as a two-element array of nulls; setAuthorizer replaces the reference, and
     * getDeepCopy hands the same array to the copy rather than a duplicate.
     */
    protected String[] _authorizer= new String[2];
    protected SecurityInfo _appSecurityInfo = null;
    /**
     * Kept separately from _appSecurityInfo: setting one does not change the other.
     */
    protected boolean _isAppSecurityInfo = false;
    /**
     * Raw maps held by reference and replaced wholesale by their setters; getDeepCopy does not
     * carry them over, so a copy starts with new empty maps.
     */
    protected HashMap _jmsServerMTMap = new HashMap();
    protected HashMap _MTMap = new HashMap();
    protected String _startMenuXML = null;
    /**
     * Begins empty and stays non-null, because setStartMenuEntries ignores a null argument.
     */
    protected List<StartMenuEntry> _startMenuEntryList = new ArrayList<StartMenuEntry>();
    /**
     * Null until setDeleteInfo is called; getDeleteInfo returns whatever reference was last set.
     */
    protected Map<String,Collection<String>> _deleteInfo = null;

    protected Properties _properties = null;

    /**
     * Builds a fresh DOMAIN aspect through the shared aspect builder and uses it as the root
     * configuration.
     */
    ApplicationTemplate(TemplateInfoHolder templateInfoHolder) {
        this(ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DOMAIN, 2), templateInfoHolder);
    }

    @Override
    public ConfigAspect getDomainConfig() {
        return _domainConfig;
    }

    /**
     * Leaves string substitutions, config groups and JDBC info null.
     */
    ApplicationTemplate(ConfigAspect domainConfig,
            TemplateInfoHolder templateInfoHolder) {
        this(domainConfig, templateInfoHolder, null, null, null);
    }

    /**
     * super runs first so that _templateInfoDoc exists; the type is then forced to
     * EXTENSION_TEMPLATE whatever type the holder carried.
     */
    ApplicationTemplate(ConfigAspect domainConfig, 
            TemplateInfoHolder templateInfoHolder, 
            StringSubstitutionWrapper stringsubs, 
            ConfigGroupsEngine configGroups,
            JDBCInfo jdbcInfo) {
        super(templateInfoHolder);
        _domainConfig = domainConfig;
        _templateInfoDoc.getDomainTemplateInfo().setType(
                TemplateType.EXTENSION_TEMPLATE);
        _stringsubs = stringsubs;
        _configGroups = configGroups;
        _jdbcInfo = jdbcInfo;
    }

    /**
     * Returns no engine, so callers get null for extension app and service targeting.
     */
    @Override
    public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc() {
         return null;
    }
    
    /**
     * Intentionally does nothing for any bean or server name.
     */
    @Override
    public void updateStoredTargeting(final ConfigAspect bean, final String currentServerName, final String defDCName)
    {
        return;
    }
    
    @Override
    public ConfigAspect getAdminServer() {
        // Application templates do not have admin servers.
        return null;
    }

    @Override
    public void setAdminServer(ConfigAspect server) {
        // Application templates do not have admin servers. No-op here.
    }

    /**
     * Returns a new empty array on each call, never null, so callers can iterate without a check.
     */
    public ConfigAspect[] getAdminServerCandidates() {
        // Application templates do not have admin servers.
        return new ConfigAspect[0];
    }
    
    /**
     * Stored by reference; only getDeepCopy clones it.
     */
    public void setJDBCInfo(JDBCInfo jdbc)
    {
        _jdbcInfo = jdbc;
    }

    public JDBCInfo getJDBCInfo()
    {
        return _jdbcInfo;
    }
    
    /**
     * Return delete Info
     */
    public Map<String,Collection<String>> getDeleteInfo() {
        return _deleteInfo;
    }
    
    
    /**
     * Set Domain Templates Delete Info
     * 
     * @param deleteInfo
     */
    public void setDeleteInfo(Map<String,Collection<String>> deleteInfo) {
        this._deleteInfo = deleteInfo;
    }
    
    
    /**
     * Delegates to the inherited overload, with the root aspect as the parent.
     */
    public boolean replaceComponent(ConfigAspect component) {
        return replaceComponent(component, _domainConfig);
    }

    public boolean addComponent(ConfigAspect component) {
        return addComponent(component, _domainConfig);
    }

    /**
     * Always throws.
     */
    @Override
    public List<Template> getChildTemplates() {
        throw new UnsupportedOperationException("The ApplicationTemplate does not contain child templates.");
    }

    public ConfigAspect findComponent(Class componentClazz,
            String componentName) {
        return findComponent(componentClazz, componentName, _domainConfig);
    }

    /**
     * Appends to the root aspect's APPLICATION list; no duplicate-name check is made here.
     */
    public void addApplication(ConfigAspect application) {
        _domainConfig.addBeanValue(WLSAspectTypeMap.APPLICATION,
                application);
    }

    /**
     * Resolves the name with findApplication. It returns false when no application matches, and
     * otherwise returns the result of the aspect-based removal.
     */
    public boolean removeApplication (String applicationName)
    {
        ConfigAspect application = findApplication(applicationName);
        return (application != null && removeApplication(application));
    }
    
    /**
     * The return value comes straight from the root aspect's removeBeanValue.
     */
    public boolean removeApplication (ConfigAspect application)
    {
        return _domainConfig.removeBeanValue(WLSAspectTypeMap.APPLICATION,
                application);
    }
    
    /**
     * Linear scan in the aspect's order that returns the first application whose NAME exactly
     * equals the argument. The test is case-sensitive, entries with a null name are skipped, and a
     * null argument never matches. Returns null when nothing matches.
     */
    public ConfigAspect findApplication (String applicationName) {
        ConfigAspect[] apps = _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
        for (ConfigAspect app: apps)
        {
            String name = app.getString(WLSAspectTypeMap.NAME);
            if ((name != null) && name.equals(applicationName))
            {
                return app;
            }
        }
        
        return null;
    }
    
    public ConfigAspect[] getApplicationsStartingWith(String prefix) {
        // A null prefix is rejected up front. An empty prefix matches every application that has a
        // name, since startsWith("") is true.
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix can't be null!");
        }
        
        ArrayList<ConfigAspect> appList = new ArrayList<ConfigAspect>();
        ConfigAspect[] aspects = _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
        
        for (ConfigAspect aspect: aspects)
        {
            String name = aspect.getString(WLSAspectTypeMap.NAME);
            if ((name != null) && name.startsWith(prefix))
            {
                appList.add(aspect);
            }
        }

        // The result is a new array in aspect order; for example, with prefix "app" the names
        // app1, x, app2 give [app1, app2].
        ConfigAspect[] apps = new ConfigAspect[appList.size()];
        
        return appList.toArray(apps);
    }
    
    /**
     * This getter and the JMS, class, mail and policy getters below each return the root aspect's
     * array for a single bean type.
     */
    public ConfigAspect[] getApplications() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
    }

    public ConfigAspect[] getJMSConnectionFactories() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
    }

    public ConfigAspect[] getJMSFileStores() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
    }

    public ConfigAspect[] getJMSJDBCStores() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
    }

    public ConfigAspect[] getJMSTemplates() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE);
    }

    public ConfigAspect[] getJMSServers() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    }

    public ConfigAspect[] getStartupClasses() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS);
    }
    
    public ConfigAspect[] getShutdownClasses() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS);
    }
    
    public ConfigAspect[] getMailSessions() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
    }
    
    public ConfigAspect[] getWSReliableDeliveryPolicies() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
    }

    /**
     * When the feature helper reports no support, this returns null even if the bean exists in the
     * aspect.
     */
    public ConfigAspect getApplicationManager() {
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
    
    public ConfigAspect getJPA() {
        return _domainConfig.getBeanValue(WLSAspectTypeMap.JPA);
    }

    public ConfigAspect getWebAppContainer() {
        return _domainConfig.getBeanValue(WLSAspectTypeMap.WEB_APP_CONTAINER);
    }

    /**
     * The root aspect and the JDBC info are cloned, and this template is passed as the info
     * holder. Config groups are passed as null and set afterwards from a copy; if that copy fails,
     * a warning is logged and the copy has no groups. A failed start script copy is likewise
     * logged and skipped. The authorizer array and domain info are passed as-is, template database
     * info is copied, and embedded scripts go into a new map holding the same entries. Start menu
     * data, security info, MT maps and delete info are not carried over.
     */
    @Override
    public AbstractTemplate getDeepCopy() {
        // Copy domain bean
    	ApplicationTemplate templateCopy = new ApplicationTemplate(
        		AspectHelper.cloneConfigAspect(_domainConfig),
        		this,
        		this.getStringsubs(),
        		null,
        		(JDBCInfo)(_jdbcInfo != null ? _jdbcInfo.clone() : null));
        templateCopy.setAppSeperation(_appsSeperate);
        if (hasConfigGroups()) {
            try {
                templateCopy.setConfigGroups(getConfigGroups().copy());
            }
            catch (ConfigGroupsException e) {
                _log.log(Level.WARNING, "Unable to copy config groups", e);
            }
        }
        try {
            templateCopy.setStartScript(getStartScript() != null ? StartScriptHelper.deepCopy(getStartScript()) : null);
        }
        catch (Exception e) {
            _log.log(Level.WARNING, "Unable to copy start script", e);
        }
        templateCopy.setAuthorizer(_authorizer);
        templateCopy.setDomainInfo(this.getDomainInfo());
        templateCopy.setTemplateDatabaseInfo((TemplateDatabaseInfoType)(_templateDatabaseInfo != null ? _templateDatabaseInfo.copy() : null));
        templateCopy.setOracleHomeSubsType(this.getOracleHomeSubsType());
        if (hasEmbeddedScripts()) {
            templateCopy.setEmbeddedScripts(new HashMap(getEmbeddedScripts()));
        }
        return templateCopy;
    }

    /**
     * Plain flag setter; the value is only read back by hasAppSeperation and copied by
     * getDeepCopy.
     */
    public void setAppSeperation(boolean b){
    	_appsSeperate=b;
    }
    
    public boolean hasAppSeperation(){
    	return _appsSeperate;
    }

    /**
     * All three addChildTemplate overloads always throw, whatever the arguments.
     */
    public int addChildTemplate(Template childTemplate) throws CommonException,
            UnsupportedOperationException {
        throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
    }

    public int addChildTemplate(Template childTemplate, boolean isBaseTemplate)
            throws CommonException, UnsupportedOperationException {
        throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
    }

    public int addChildTemplate(Template childTemplate,
            boolean isBaseTemplate, boolean processDeployments)
            throws CommonException, UnsupportedOperationException {
        throw new UnsupportedOperationException("Child templates cannot be added to an ApplicationTemplate.");
    }

    public String[] getAuthorizer() {
        return _authorizer;
    }

    public void setAuthorizer(String[] authorizer) {
        _authorizer = authorizer;
    }

    /**
     * No auto-deployer exists for this template type, so this always returns null.
     */
    @Override
    public WLSAutoDeployer getAutoDeployer() {
        return null;
    }

    /**
     * Are there any overrides to the app start menu XML
     * 
     * @return True if an override XML file was found, false otherwise
     */
    public boolean hasStartMenuXML() {
        // True for any non-null value, including an empty string.
        return _startMenuXML!=null;
    }

    public void setStartMenuXML(String startMenuXML) {
        _startMenuXML = startMenuXML;
    }

    public String getStartMenuXML() {
        return _startMenuXML;
    }

    /**
     * Set the start menu entries; null is ignored, the given list is kept by reference.
     */
    public void setStartMenuEntries(List<StartMenuEntry> startMenuEntryList) {
        if (startMenuEntryList != null)
            _startMenuEntryList = startMenuEntryList;
    }

    /**
     * Returns the live list, so a caller's changes to it are seen by this template.
     */
    public List<StartMenuEntry> getStartMenuEntries() {
        return _startMenuEntryList;
    }
    
    /**
     * Get the security information for this extension template. This typically 
     * only contains the users that deploy the applications in the extension 
     * template or that have control of applications in the extension template.
     */
    public SecurityInfo getAppSecurityInfo()
    {
        return _appSecurityInfo;
    }
    
    /**
     * Set the security information for this extension template. This typically 
     * contains the users that deploy the applications in the extension 
     * template or that have control of applications in the extension template. 
     * Use this method with care as it replaces any security information in the 
     * extension template.
     * 
     * @param si the security information
     */
    public void setAppSecurityInfo(SecurityInfo si)
    {
        _appSecurityInfo=si;
    }
    
    /**
     * After the template has been processed, check to see if there is new 
     * security information available for this template.
     * 
     * @return True if there is new app security information
     */
    public boolean hasNewAppSecurityInfo()
    {
        return _isAppSecurityInfo;
    }
    
    /**
     * Set here the boolean value whether any app template security information 
     * is available as standalone file or not.
     * 
     * @param b boolean value
     */
    public void enableNewAppSecurityInfo(boolean b)
    {
        _isAppSecurityInfo=b;
    }
    
    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap getMTMap()
    {
        return _MTMap;
    }
    
    public void setMTMap(HashMap mTMap)
    {
        _MTMap=mTMap;
    }
    
    public HashMap getJMSServerMTMap()
    {
        return _jmsServerMTMap;
    }
    
    public void setJMSServerMTMap(HashMap jMSServerMTMap)
    {
        _jmsServerMTMap=jMSServerMTMap;
    }
    
    /**
     * Returns every server whose NAME differs from ADMIN_SERVER_NAME. With no servers, or with a
     * single server that is the admin, the result is an empty array. For example, servers
     * AdminServer and ms1 with admin name AdminServer give [ms1]. If no admin name is set, every
     * server is returned.
     */
    @Override
    public ConfigAspect[] getManagedServers() {
        ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        String adminServer = _domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);

        if (servers.length < 1) {
            return new ConfigAspect[0];
        }
        else if (servers.length < 2) {
            // see if it is the admin server
            for(ConfigAspect server: servers) {
                if (server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
                    return new ConfigAspect[0];
                }
            }
        }

        // potentially have some servers to choose from
        ArrayList<ConfigAspect> managedServers = new ArrayList<ConfigAspect>();
        for(ConfigAspect server: servers) {
            if (!server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
                managedServers.add(server);
            }
        }
        ConfigAspect[] serversArr = new ConfigAspect[managedServers.size()];
        return managedServers.toArray(serversArr);
    }
    
    public ConfigAspect[] getClusters() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
    }

    /**
     * Machines are read through the ANYMACHINE bean type.
     */
    public ConfigAspect[] getMachines() {
        return _domainConfig.getBeanValueArray(WLSAspectTypeMap.ANYMACHINE);
    }
}
