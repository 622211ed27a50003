package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.WasTemplateDatabaseInfoHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;
import com.oracle.cie.was.wsadmin.WsadminArg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class WasTemplate extends AbstractTemplate
{

    public static final String ORACLE_ADMIN_SERVER = "OracleAdminServer";

    /**
     * The admin server of this template.
     */
    protected ConfigAspect _adminServer = null;

    protected ConfigAspect _deploymentManager = null;

    /**
     * A map of domain configs indexed by unique schema ids.
     */
    protected Map<String, ConfigAspect> _domainConfigAspects = new HashMap<String, ConfigAspect>();

    /**
     * A map of unmodified domain configs indexed by unique schema ids.
     */
    protected Map<String, ConfigAspect> _unmodifiedAspects = new HashMap<String, ConfigAspect>();

    /**
     * the attached templates of this template.
     */
    protected List<Template> _wasTemplates = new ArrayList<Template>();

    /**
     * The variable substitution info.
     */
    protected WasVariableInfoType _wasVariableInfo = null;

    /**
     * The datasource info.
     */
    protected DatasourceInfo _datasourceInfo = null;

    /**
     * The info required to create new database objects
     */
    protected TemplateDatabaseInfoType _templateDatabaseInfo = null;

    private WasAutoDeployer _autoDeployer = null;

    private String _oracleSystemUserPassword;// Changing of oracle system user
                                             // for admin server

    private ArrayList<ConfigAspect> _trackServersWithDefaultPorts = new ArrayList<ConfigAspect>();

    /**
     * Maps a source path to the names of applications seen with it. It is shared across all child
     * templates added to this template.
     */
    private Map<String, Collection<String>> _trackAppsWithSameSourcePathCol = new HashMap<String, Collection<String>>();

    protected static Log _log = LogFactory.getLog(WasTemplate.class);

    /**
     * Becomes true when a child template's database info changes this template's, and is never
     * reset here.
     */
    private boolean _templateDatabaseInfoModified = false;

    private boolean _jvmConfigurationTypeModified = false;

    private boolean _varsModified = false;

    private boolean bootstrapDirExists = false;

    /**
     * Missing JMS and JDBC configs are replaced by empty aspects, so both schemas are always
     * registered.
     */
    WasTemplate(final TemplateInfoHolder holder, final ConfigAspect configWas)
            throws CloneNotSupportedException
    {
        this(holder, configWas, null, null);
    }

    WasTemplate(final TemplateInfoHolder holder, final ConfigAspect configWas,
            ConfigAspect jmsConfig, ConfigAspect jdbcConfig)
            throws CloneNotSupportedException
    {
        super(holder);
        // Only the "config" schema is required. Without it, getDomainConfig() and every server,
        // application and bus getter would have nothing to read.
        if (configWas == null)
        {
            throw new IllegalArgumentException("The config-was config asepct may not be null.");
        }
        if (jmsConfig == null)
        {
            final Object obj = ConfigAspectManager.getTypeBuilder().create("jms", WasAspectTypeMap.WAS_JMS);
            jmsConfig = WasXBeanConfigAspectBuilder.getInstance().createAspect(obj);
        }
        if (jdbcConfig == null)
        {
            final Object obj = ConfigAspectManager.getTypeBuilder().create("jdbc",
                    WasAspectTypeMap.WAS_JDBC);
            jdbcConfig = WasXBeanConfigAspectBuilder.getInstance().createAspect(obj);
        }
        // Schemas are registered in this order. Each one gets an unmodified clone taken at this
        // point, before any child template is merged.
        addDomainConfig("config", configWas);
        addDomainConfig("jms", jmsConfig);
        addDomainConfig("jdbc", jdbcConfig);
        setTemplateConfigHistory(new WasTemplateConfigHistory());
    }

    /**
     * Retrieves the domain config that's tied to the given schema id. If no
     * match is found, then null is returned.
     * 
     * @param schema
     *            The unique identifier for the schema that the config is based
     *            on.
     * @return The domain config.
     */
    @Override
    public ConfigAspect getDomainConfig(final String schema)
    {
        return _domainConfigAspects.get(schema);
    }

    /**
     * Adds a new domain config per the given schema id. The config is also
     * cloned and stored as the unmodified version.
     * 
     * @param schema
     *            The unique identifier for the schema that the config is based
     *            on.
     * @param aspect
     *            The domain config.
     */
    public void addDomainConfig(final String schema, final ConfigAspect aspect)
            throws CloneNotSupportedException
    {
        // A schema can be registered only once. Re-adding one, even with the same aspect, throws,
        // so the unmodified snapshot is never overwritten.
        if (_domainConfigAspects.containsKey(schema))
        {
            throw new IllegalStateException(
                    "A domain config may not be added if it already exists in the template.");
        }
        _domainConfigAspects.put(schema, aspect);
        // The clone is taken at add time, so later edits to the stored aspect do not reach
        // getUnmodifiedConfig.
        _unmodifiedAspects.put(schema, (ConfigAspect) aspect.clone());
    }

    /**
     * Returns the domain config which is tied to the default schema.
     * 
     * @return The Was domain config.
     */
    @Override
    public ConfigAspect getDomainConfig()
    {
        return getDomainConfig("config");
    }

    /**
     * Returns the JMS config which is tied to the JMS schema.
     * 
     * @return The JMS config.
     */
    public ConfigAspect getJmsConfig()
    {
        return getDomainConfig("jms");
    }

    /**
     * Returns the JDBC config which is tied to the JDBC schema.
     * 
     * @return The JDBC config.
     */
    public ConfigAspect getJdbcConfig()
    {
        return getDomainConfig("jdbc");
    }

    /**
     * returns host name for specified node name.
     */
    public String getHostByNodeName(final String nodeName)
    {
        if (nodeName == null)
        {
            return null;
        }
        String host = null;
        // This needs a "cell" schema. It is not created by the constructor, so it must have been
        // added before this is called.
        ConfigAspect cellConfig = getDomainConfig("cell");
        cellConfig = cellConfig.getBeanValue(WasAspectTypeMap.CELL);
        final ConfigAspect[] nodes = cellConfig.getBeanValueArray(WasAspectTypeMap.NODE);
        if (nodes != null)
        {
            for (final ConfigAspect n : nodes)
            {
                final String name = n.getString(WasAspectTypeMap.NAME);
                // Node names are matched without regard to case, and the first match wins. Returns
                // null when no node matches.
                if (nodeName.equalsIgnoreCase(name))
                {
                    host = n.getString(WasAspectTypeMap.HOST_NAME);
                    break;
                }
            }
        }
        if (_log.isTraceEnabled())
        {
            _log.trace("Host name for node " + nodeName + " is " + host);
        }
        return host;
    }

    /**
     * sets the bootstrap dir exists status.
     * 
     * @param exists
     */
    public void setBootstrapDirExists(final boolean exists)
    {
        bootstrapDirExists = exists;
    }

    /**
     * indicates if the bootstrap directory exists.
     * 
     * @return bootstrapDirExists
     */
    public boolean bootstrapDirExists()
    {
        return this.bootstrapDirExists;
    }

    /**
     * Returns the cell name
     * 
     * @return the cell name
     */
    public String getCellName()
    {
        ConfigAspect cellConfig = getDomainConfig("cell");
        cellConfig = cellConfig.getBeanValue(WasAspectTypeMap.CELL);
        return cellConfig.getString(WasAspectTypeMap.NAME);
    }

    private String getCellType()
    {
        // With no cell schema or no cell bean, the type is empty, so the cell is treated as
        // neither standalone nor distributed.
        String cellType = "";
        final ConfigAspect config = getDomainConfig("cell");
        if (config != null)
        {
            // see what type of domain this is
            final ConfigAspect xbean = config.getBeanValue(WasAspectTypeMap.CELL);
            if (xbean != null)
            {
                cellType = xbean.getString(WasAspectTypeMap.CELL_TYPE);
            }
        }
        _log.debug(WasAspectTypeMap.CELL_TYPE + " : " + cellType);
        return cellType;
    }

    public boolean isCellStandalone()
    {
        return WasAspectTypeMap.STANDALONE.equalsIgnoreCase(getCellType());
    }

    public boolean isCellDistributed()
    {
        return WasAspectTypeMap.DISTRIBUTED.equalsIgnoreCase(getCellType());
    }

    @Override
    public void addConfigGroups(final ConfigGroupsEngine configGroups) throws ConfigGroupsException
    {
        super.addConfigGroups(configGroups);

        // Only standalone cells collapse their config groups. Applications are put in the
        // deployment manager store before toSingleAdminServer runs, so the store is filled from
        // the topology as the template defined it.
        if (isCellStandalone())
        {
            final ConfigGroupsEngine cge = getConfigGroups();
            if (cge != null)
            {
                addToDmgrAppStore(cge);
                cge.toSingleAdminServer(getAdminServerName());
            }
        }
    }

    /**
     * Adds the applications defined as part of the domain to the DmgrApplicationStore
     * @param configGroups, ConfigGroupsEngine
     */
    private void addToDmgrAppStore(ConfigGroupsEngine configGroups)
    {
        if (configGroups.getTopology() == null
                || configGroups.getTopology().getServerGroups() == null
                || configGroups.getTopology().getMappings() == null
                || configGroups.getAppServiceGroupNames().isEmpty())
        {
            // no topology or applications
            return;
        }

        // iterate through the server groups
        for (ServerGroupType sge : configGroups.getTopology().getServerGroups())
        {

            // get name of the deployment group
            if (!sge.getDeploymentManager())
            {
                // not dmgr. neither interested nor reqd
                continue;
            }

            String dmgrSvrGroup = sge.getName();
            _log.debug("dmgrSvrGroup: " + dmgrSvrGroup);
            // iterate through topology to get the associated applicationSvcGroups
            List<String> dmgrAppSvcGroups = new ArrayList<String>();
            for (AppSvcGroupMapping asgm : configGroups.getTopology().getMappings())
            {
                String tsrvrGrp = asgm.getTargetServerGroup();
                if (tsrvrGrp.equalsIgnoreCase(dmgrSvrGroup))
                {
                    dmgrAppSvcGroups.add(asgm.getAppSvcGroup());
                }
            }
            // With no mapping, the loop stops instead of trying another deployment manager group.
            if (dmgrAppSvcGroups.isEmpty())
            {
                // no mapping to any app service group
                break;
            }

            // iterate through all the applicationSvcGroups names and
            // get the applications associated with each
            for (String appSvcGroup : dmgrAppSvcGroups)
            {
                for (String gname : configGroups.getAppServiceGroupNames())
                {
                    if (gname.equalsIgnoreCase(appSvcGroup))
                    {
                        Collection<String> gtArray = configGroups.getAppServiceNames(
                                WasAspectTypeMap.APPLICATION, gname);
                        if (gtArray == null || gtArray.isEmpty())
                        {
                            continue;
                        }

                        for (String gt : gtArray)
                        {
                            // add applications to DmgrApplicationStore
                            _log.debug("adding application: " + gt
                                    + " to DmgrApplicationStore");
                            // DmgrApplicationStore is a single shared instance, so names added
                            // here remain visible to later templates in the same run.
                            DmgrApplicationStore.getInstance().addApplication(gt);
                        }
                    }
                }
            }
            // Only the first server group flagged as deployment manager is used. A later one is
            // never examined, even if the first maps to no application groups.
            break;
        }
    }

    /**
     * Retrieves an unmodified domain config per the given schema. This returns
     * the aspect that was originally loaded for the given schema with no
     * modifications performed.
     * 
     * @param schema
     *            The unique identifier for the schema that the config is based
     *            on.
     * @return The unmodified domain config.
     */
    public ConfigAspect getUnmodifiedConfig(final String schema)
    {
        return _unmodifiedAspects.get(schema);
    }

    @Override
    public WasAutoDeployer getAutoDeployer()
    {
        // Created on first use and reused afterwards.
        if (_autoDeployer == null)
        {
            _autoDeployer = new WasAutoDeployer(this);
        }
        return _autoDeployer;
    }

    public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc()
    {
        // no stored targeting for external applications and services
        return null;
    }

    public void updateStoredTargeting(final ConfigAspect aspect, final String oldName,
            final String newName)
    {
        // no stored targeting to update
    }

    /**
     * @return the deploymentManager_Server
     */
    public ConfigAspect getDeploymentManager()
    {
        // Only a found deployment manager is cached. When none exists, the servers are scanned
        // again on every call. A cached server is not rechecked if the server list changes later.
        if (_deploymentManager == null)
        {
            final ConfigAspect[] servers = getServers();
            for (final ConfigAspect s : servers)
            {
                if (WasXBeanConfigAspectHelper.getInstance().isDeploymentManagerType(s))
                {
                    _deploymentManager = s;
                    break;
                }
            }
        }
        return _deploymentManager;
    }

    /**
     * Retrieves the name of the deployment manager
     * 
     * @return the name of the deployment manager or NULL if not applicable
     */
    public String getDeploymentManagerName()
    {
        final ConfigAspect dmgr = getDeploymentManager();
        return dmgr != null ? dmgr.getString(WasAspectTypeMap.NAME) : null;
    }

    /**
     * @return the application servers of this domain, excluding the
     *         administration server.
     */
    @Override
    public ConfigAspect[] getManagedServers()
    {
        final ConfigAspect[] servers = getServers();
        final ConfigAspect adminServer = getAdminServer();

        final Collection<ConfigAspect> appServers = new ArrayList<ConfigAspect>();
        for (final ConfigAspect server : servers)
        {
            // Only application-server types count, and the admin server is excluded by equals.
            if ((WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
                    && !(server.equals(adminServer)))
            {
                appServers.add(server);
            }
        }
        return appServers.toArray(new ConfigAspect[appServers.size()]);
    }

    /**
     * @return the adminServer of this domain.
     */
    @Override
    public ConfigAspect getAdminServer()
    {
        return _adminServer;
    }

    @Override
    public String getAdminServerName()
    {
        if (_adminServer != null)
        {
            return _adminServer.getString(WasAspectTypeMap.NAME);
        }
        // Falls back to this name when no admin server has been set.
        return ORACLE_ADMIN_SERVER;
    }

    @Override
    public void setAdminServer(final ConfigAspect admin)
    {
        _adminServer = admin;
    }

    public ConfigAspect[] getAdminServerCandidates()
    {
        return getServers();
    }

    public int addChildTemplate(final Template template) throws CommonException,
            UnsupportedOperationException
    {
        return addChildTemplate(template, false);
    }

    @Override
    public int addChildTemplate(final Template template, final boolean clearTargets)
            throws CommonException, UnsupportedOperationException
    {
        return addChildTemplate(template, false, true);
    }

    public int addChildTemplate(final Template template, final boolean clearTargets,
            final boolean processDeployments) throws CommonException, UnsupportedOperationException
    {
        // Only WasTemplate children are accepted; any other Template fails this cast. The
        // clearTargets and processDeployments arguments do not affect the result.
        return addWasTemplate((WasTemplate) template);
    }

    /**
     * Adds a WAS template to this template and merges its configuration into
     * the cumulative config history.
     * 
     * @param template
     *            The template to add to this template.
     * @return The number of attached templates in this template.
     * @throws CommonException
     */
    public int addWasTemplate(final WasTemplate template) throws CommonException
    {
        // Must run first. The returned variable replaces paths in BinariesURL, ClassPath and
        // NativePath below, while SourcePath and ArchivePath use "$" + symbol + "$". For example,
        // with symbol OH that is "$OH$".
        final String wsVar = setupTemplateObjectStore(template);

        // get location of shiphome
        final String symbol = template.getOracleHomeSymbol();

        // record the template in the domain info
        addTemplateToDomainInfo(template);

        // get servers
        final ConfigAspect[] servers = template.getServers();
        String serverName = null;
        ConfigAspect baseServer = null;
        // get admin server name of the current WasTemplate
        final String adminServerName = getAdminServerName();

        for (final ConfigAspect server : servers)
        {
            // In a standalone cell, every incoming server is renamed to this template's admin
            // server name. The rename changes the child template's own server aspect, not a copy,
            // so all overlays merge into the single admin server.
            if (isCellStandalone())
            {
                // use admin server name of the existing template for
                // target servers of application servers
                // server cluster member is not supported in
                // standalone domain.
                server.setString(WasAspectTypeMap.NAME, adminServerName);
            }

            serverName = server.getString(WasAspectTypeMap.NAME);
            // check to see if overlays are coming in targeted to admin
            if (adminServerName.equals(serverName))
            {
                baseServer = getAdminServer();
            }
            else
            {
                // get matching baseServer
                baseServer = ConfigManager.getConfigGroupsDeployer().getAspectByName(this,
                        WasAspectTypeMap.SERVER, serverName);
            }
            if (baseServer == null)
            {
                // attempt to get servgers which belong to the group
                ConfigGroupsEngine cge = getConfigGroups();
                if (cge != null)
                {
                    // Group expansion applies only when the name is not a member of any server
                    // group but is itself a server group name. The incoming server is then merged
                    // into every member of that group.
                    if (cge.getServerGroupsContainingServer(serverName) == null)
                    {
                        ServerGroupType sgt = cge.getServerGroup(serverName);
                        if (sgt != null)
                        {
                            Collection<String> serverNames = ConfigManager
                                    .getConfigGroupsDeployer().getServerNames(sgt, this);
                            List<ConfigAspect> serverAspects = ConfigManager
                                    .getConfigGroupsDeployer().getServers(serverNames, this);
                            for (ConfigAspect serverAspect : serverAspects)
                            {
                                WasConfigHelper.mergeServers(serverAspect, server);
                            }
                        }

                    }

                }
            }
            else
            {
                WasConfigHelper.mergeServers(baseServer, server);
            }

            // replace server with cumulative
            ConfigAspect historyServer = getTemplateConfigHistory().getConfigType("config",
                    server);
            if (historyServer != null)
            {
                WasConfigHelper.mergeServers(historyServer, server);
            }
            else
            {
                historyServer = server;
            }
            getTemplateConfigHistory().replaceConfigType("config", historyServer);

        }

        // add clusters
        if (!isCellStandalone())
        {
            final ConfigAspect[] clusters = template.getClusters();
            for (final ConfigAspect cluster : clusters)
            {
                // replace cluster with cumulative
                getTemplateConfigHistory().replaceConfigType("config", cluster);
            }
        }

        // add applications
        final ConfigAspect[] applications = template.getApplications();

        // discard duplicate applications which are defined in dmgr app store
        // discarded applications would still be part of template, but not
        // part of domain
        List<String> discardAppList = null;
        // Duplicate detection runs only in a standalone cell. In other cells every application is
        // kept.
        if (isCellStandalone())
        {
            discardAppList = getDiscardedAppList(applications);
        }

        for (final ConfigAspect application : applications)
        {
            // Discarded applications stay in the child template but are not added to this domain
            // or to the history.
            if (isCellStandalone() && (discardAppList != null && !discardAppList.isEmpty()))
            {
                String name = application.getString(WasAspectTypeMap.NAME);
                if (discardAppList.contains(name))
                {
                    // do not add to the domain
                    continue;
                }
            }

            // Applications are first updated into this domain's config. Only the component
            // returned from that is substituted and recorded.
            final ConfigAspect component = updateComponent(application, getDomainConfig());
            if (component != null)
            {
                // SourcePath
                substituteTemplateVals(template, component, WasAspectTypeMap.SOURCE_PATH, "$"
                        + symbol + "$");
                // BinariesURL
                substituteTemplateVals(template, component, WasAspectTypeMap.BINARIES_URL, wsVar);
                // add application to cumulative
                getTemplateConfigHistory().addConfigType("config", component);
            }
        }
        // add libraries
        final ConfigAspect[] libraries = template.getLibrary();
        for (final ConfigAspect library : libraries)
        {
            // Libraries, custom services, URL providers and resource adapters are cloned before
            // substitution, so the child template's own aspects keep their original paths.
            final ConfigAspect component = AspectHelper.cloneConfigAspect(library);
            if (component != null)
            {
                // ClassPath
                substituteTemplateVals(template, component, WasAspectTypeMap.CLASS_PATH, wsVar);
                // NativePath
                substituteTemplateVals(template, component, WasAspectTypeMap.NATIVE_PATH, wsVar);
                getTemplateConfigHistory().addConfigType("config", component);
            }
        }

        // add custom services
        final ConfigAspect[] customServices = template.getCustomServices();
        for (final ConfigAspect cs : customServices)
        {
            final ConfigAspect component = AspectHelper.cloneConfigAspect(cs);
            if (component != null)
            {
                // ClassPath
                substituteTemplateVals(template, component, WasAspectTypeMap.CLASS_PATH, wsVar);

                // add custom services to cumulative
                getTemplateConfigHistory().addConfigType("config", component);
            }
        }

        // work managers
        final ConfigAspect[] workManagers = template.getWorkManagers();
        // Work managers are added as they are, without cloning or path substitution, and only when
        // the history does not already hold them.
        for (final ConfigAspect wm : workManagers)
        {
            if (!getTemplateConfigHistory().hasConfigType("config", wm))
            {
                getTemplateConfigHistory().addConfigType("config", wm);
            }
        }

        // url providers
        final ConfigAspect[] urlProviders = template.getUrlProviders();
        for (final ConfigAspect up : urlProviders)
        {
            final ConfigAspect component = AspectHelper.cloneConfigAspect(up);
            if (component != null)
            {
                // ClassPath
                substituteTemplateVals(template, component, WasAspectTypeMap.CLASS_PATH, wsVar);
                // NativePath
                substituteTemplateVals(template, component, WasAspectTypeMap.NATIVE_PATH, wsVar);
                getTemplateConfigHistory().addConfigType("config", component);
            }
        }

        // add Resource adapters
        final ConfigAspect[] ras = template.getResourceAdapters();
        for (final ConfigAspect ra : ras)
        {
            final ConfigAspect component = AspectHelper.cloneConfigAspect(ra);
            if (component != null)
            {
                // ArchivePath
                substituteTemplateVals(template, component, WasAspectTypeMap.ARCHIVE_PATH, "$"
                        + symbol + "$");

                // add Resource adapter
                _templateConfigHistory.addConfigType("config", component);
            }
        }

        // add si buses
        final ConfigAspect[] siBuses = template.getSIBuses();
        final ConfigAspect[] serviceBuses = this.getSIBuses();
        // These names are read once, before the loop, and compared case-sensitively.
        for (final ConfigAspect sibus : siBuses)
        {
            // A bus already in the history is merged with the incoming one and replaced. Otherwise
            // it is added unchanged.
            if (getTemplateConfigHistory().hasConfigType("config", sibus))
            {
                // merge the service bus definitions
                final ConfigAspect currentServiceBus = getTemplateConfigHistory().getConfigType(
                        "config", sibus);
                final ConfigAspect component = WasConfigHelper.mergeServiceBuses(sibus,
                        currentServiceBus);
                // replace service bus with cumulative
                getTemplateConfigHistory().replaceConfigType("config", component);
            }
            else
            {
                // push the service bus definition
                getTemplateConfigHistory().addConfigType("config", sibus);
            }

            // add buses not yet in this domain
            boolean found = false;
            for (final ConfigAspect serviceBus : serviceBuses)
            {
                if (serviceBus.getString(WasAspectTypeMap.NAME).equals(
                        sibus.getString(WasAspectTypeMap.NAME)))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                // add a copy of the bus without its members
                final ConfigAspect siBusCopy = AspectHelper.cloneConfigAspect(sibus);
                // Only the bus definition is copied into the domain. Its members are cleared, and
                // the full definition stays in the history.
                siBusCopy.setBeanValueArray(WasAspectTypeMap.BUS_MEMBER, null);
                updateComponent(siBusCopy, getDomainConfig());
            }
        }

        final ConfigAspect jmsProvider = template.getDefaultJmsProvider();
        if (jmsProvider != null)
        {
            // get all connection factories from the provider
            final ConfigAspect[] cfs = WasJmsHelper.getAllConnectionFactory(jmsProvider);
            // Each kind of JMS object is added only when the history does not already hold it, so
            // the first template to define one keeps it.
            for (final ConfigAspect cf : cfs)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", cf))
                {
                    getTemplateConfigHistory().addConfigType("jms", cf);
                }
            }
            // get all QueueConnectionFactory
            final ConfigAspect[] queueCFS = WasJmsHelper.getAllQueueConnectionFactory(jmsProvider);
            for (final ConfigAspect qcf : queueCFS)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", qcf))
                {
                    getTemplateConfigHistory().addConfigType("jms", qcf);
                }
            }
            // get all TopicConnectionFactory
            final ConfigAspect[] topicCFS = WasJmsHelper.getAllTopicConnectionFactory(jmsProvider);
            for (final ConfigAspect tcf : topicCFS)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", tcf))
                {
                    getTemplateConfigHistory().addConfigType("jms", tcf);
                }
            }
            // get all queues from the provider
            final ConfigAspect[] queues = WasJmsHelper.getAllQueues(jmsProvider);
            for (final ConfigAspect queue : queues)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", queue))
                {
                    getTemplateConfigHistory().addConfigType("jms", queue);
                    // Verify that we have indentified the bus
                    final String busName = queue.getString(WasAspectTypeMap.BUS_NAME);
                    // Only queues newly added here are checked, and only when both the queue name
                    // and bus name are non-empty. The bus must already be in this domain, which is
                    // why SI bus copies are made before the JMS provider is read. When this
                    // throws, the queue is already in the history and earlier merges are not
                    // undone.
                    final String qName = queue.getString(WasAspectTypeMap.QUEUE_NAME);
                    if ((qName != null)
                            && (qName.length() > 0)
                            && ((busName != null) && (busName.length() > 0))
                            && (findSIBus(busName) == null))
                    {
                        throw new CommonException("Queue uses unknown SIBus");
                    }
                }
            }
            // Move the topics over
            final ConfigAspect[] topics = WasJmsHelper.getAllTopics(jmsProvider);
            for (final ConfigAspect topic : topics)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", topic))
                {
                    getTemplateConfigHistory().addConfigType("jms", topic);
                }
            }
            // get all activation specs
            final ConfigAspect[] activationSpec = WasJmsHelper.getAllActivationSpec(jmsProvider);
            for (final ConfigAspect as : activationSpec)
            {
                if (!getTemplateConfigHistory().hasConfigType("jms", as))
                {
                    getTemplateConfigHistory().addConfigType("jms", as);
                }
            }
        }

        // copy datasources
        final ConfigAspect[] datasources = template.getDatasources();
        // Datasources follow the same first-wins rule, in the "jdbc" history.
        for (final ConfigAspect datasource : datasources)
        {
            if (!getTemplateConfigHistory().hasConfigType("jdbc", datasource))
            {
                getTemplateConfigHistory().addConfigType("jdbc", datasource);
            }
        }

        // copy jvm configuration
        if (template.hasJVMConfiguration())
        {
            // Substitution uses the child template's own object store. The result replaces the
            // child's JVM configuration and marks this template's JVM configuration as modified.
            template.setJVMConfiguration(WasJVMConfigHelper.substituteJVMConfig(
                    template.getJVMConfiguration(),
                    TemplateObjectStore.getTemplateObjectStore(template.getLocation()), true));
            _jvmConfigurationTypeModified = true;

        }

        // handle db info objects
        {
            final TemplateDatabaseInfoType datbaseInfo = getTemplateDatabaseInfo();
            if (datbaseInfo != null)
            {
                final boolean localTemplateDatabaseInfoModified = WasTemplateDatabaseInfoHelper
                        .mergeTemplateDatabaseInfo(datbaseInfo, template.getTemplateDatabaseInfo());
                // The flag is sticky: once a merge reports a change, later merges that report none
                // do not clear it.
                if (!_templateDatabaseInfoModified)
                {
                    _templateDatabaseInfoModified = localTemplateDatabaseInfoModified;
                }
            }
            else if (template.getTemplateDatabaseInfo() != null)
            {
                // A copy is stored, so later merges into this template do not change the child's
                // database info.
                setTemplateDatabaseInfo((TemplateDatabaseInfoType) template
                        .getTemplateDatabaseInfo().copy());
                _templateDatabaseInfoModified = true;
            }
        }

        // copy template properties, used to pass extra arguments to wsadmin
        final Properties properties = template.getTemplateProperties();
        if (properties != null)
        {
            // Values go into shared wsadmin arguments. getProperty returns null when a key is
            // absent from the properties.
            WsadminArg.addWsadminArg("com.oracle.cie.wsadmin.xms",
                    properties.getProperty("com.oracle.cie.wsadmin.xms"));
            WsadminArg.addWsadminArg("com.oracle.cie.wsadmin.xmx",
                    properties.getProperty("com.oracle.cie.wsadmin.xmx"));
        }

        // Returns the number of linked child templates, counting this one.
        return linkApplicationTemplate(template);
    }

    private List<String> getDiscardedAppList(ConfigAspect[] applications)
    {
        List<String> discardedAppList = new ArrayList<String>();

        Set<String> duppAppSet = new HashSet<String>();
        for (final ConfigAspect application : applications)
        {
            String sourcePath = application.getString(WasAspectTypeMap.SOURCE_PATH);
            String name = application.getString(WasAspectTypeMap.NAME);
            // This map lives across addWasTemplate calls, so a source path seen in an earlier
            // child template also counts as a duplicate here. A null source path is a valid key,
            // so applications without one are grouped together.
            Collection<String> appList = _trackAppsWithSameSourcePathCol.get(sourcePath);
            boolean isDuppApp = false;
            if (appList == null)
            {
                appList = new HashSet<String>();
                _trackAppsWithSameSourcePathCol.put(sourcePath, appList);
            }
            else
            {
                isDuppApp = true;
            }

            appList.add(name);

            // The first application with a given path is not marked. Once a second one arrives,
            // every name recorded for that path is marked. For example, A then B with the same
            // path gives {A, B}.
            if (isDuppApp)
            {
                duppAppSet.addAll(appList);
            }
        }

        _log.debug("duppAppSet: " + duppAppSet);
        if (!duppAppSet.isEmpty())
        {
            for (String application : duppAppSet)
            {
                // Only duplicates that also belong to the deployment manager's application store
                // are discarded. Other duplicates are still added to the domain.
                if (DmgrApplicationStore.getInstance().isDmgrApplication(application))
                {
                    discardedAppList.add(application);
                }
            }
        }

        return discardedAppList;
    }

    /**
     * @param name
     * @return the SI bus with the matching name
     */
    public ConfigAspect findSIBus(final String name)
    {
        // Names are matched case-sensitively. A null name never matches.
        if (name == null)
        {
            return null;
        }
        final ConfigAspect[] buses = getSIBuses();
        for (final ConfigAspect bus : buses)
        {
            if (name.equals(bus.getString(WasAspectTypeMap.NAME)))
            {
                return bus;
            }
        }
        return null;
    }

    int linkApplicationTemplate(final WasTemplate appTemplate)
    {
        _wasTemplates.add(appTemplate);
        return _wasTemplates.size();
    }

    @Override
    public List<Template> getChildTemplates()
    {
        return Collections.unmodifiableList(_wasTemplates);
    }

    public ConfigAspect[] getClusters()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
    }

    public ConfigAspect[] getApplications()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.APPLICATION);
    }

    public ConfigAspect[] getLibrary()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.LIBRARY);
    }

    public ConfigAspect[] getServers()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
    }

    public ConfigAspect[] getResourceAdapters()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.RESOURCE_ADAPTER);
    }

    public ConfigAspect[] getSIBuses()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.SI_BUS);
    }

    public ConfigAspect[] getCustomServices()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.CUSTOM_SERVICE);
    }

    public ConfigAspect[] getUrlProviders()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.URL_PROVIDER);
    }

    public ConfigAspect[] getWorkManagers()
    {
        return getDomainConfig().getBeanValueArray(WasAspectTypeMap.WORK_MANAGER);
    }

    public ConfigAspect getDefaultJmsProvider()
    {
        return getJmsConfig().getBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER);
    }

    public ConfigAspect[] getDatasources()
    {
        return getJdbcConfig().getBeanValueArray(WasAspectTypeMap.DATASOURCE);
    }

    /**
     * @return the _wasVariableInfo
     */
    public WasVariableInfoType getWasVariableInfo()
    {
        return _wasVariableInfo;
    }

    /**
     * @param varInfo
     *            the _wasVariableInfo to set
     */
    public void setWasVariableInfo(final WasVariableInfoType varInfo)
    {
        _wasVariableInfo = varInfo;

    }

    public void setVariableInfoModified(final boolean f)
    {
        _varsModified = f;
    }

    public boolean isVariableInfoModified()
    {
        return _varsModified;
    }

    /**
     * Verify that this template has variable info
     * 
     * @return true => if the template does have variables
     */
    public boolean hasWasVariableInfo()
    {
        // Variable info with zero variable groups counts as having none.
        return _wasVariableInfo != null && _wasVariableInfo.getVariableGroupArray().length > 0;
    }

    public void setDatasourceInfo(final DatasourceInfo dbInfo)
    {
        _datasourceInfo = dbInfo;
    }

    public DatasourceInfo getDatasourceInfo()
    {
        return _datasourceInfo;
    }

    /**
     * Returns the database info
     * 
     * @return the database info
     */
    public TemplateDatabaseInfoType getTemplateDatabaseInfo()
    {
        return _templateDatabaseInfo;
    }

    /**
     * Saves the database info
     * 
     * @param templateDatabaseInfo
     *            the database info to save
     */
    public void setTemplateDatabaseInfo(final TemplateDatabaseInfoType templateDatabaseInfo)
    {
        _templateDatabaseInfo = templateDatabaseInfo;
    }

    /**
     * Verify that the _templateDatabaseInfo has been modified
     * 
     * @return true => if the _templateDatabaseInfo has been modified
     */
    public boolean isTemplateDatabaseInfoModified()
    {
        return _templateDatabaseInfoModified;
    }

    /**
     * Verify that the jvm configuration has been modified
     * 
     * @return true => if the jvm configuration has been modified
     */
    public boolean isJvmConfigurationTypeModified()
    {
        return _jvmConfigurationTypeModified;
    }

    @Override
    public AbstractTemplate getDeepCopy()
    {
        WasTemplate template;

        // Any clone failure aborts the copy and returns null.
        try
        {
            // Cloned configs pass through the constructor again, so the copy's unmodified
            // snapshots reflect this template's current configs rather than its original
            // unmodified ones.
            template = new WasTemplate(TemplateInfoHolder.createCopy(this),
                    AspectHelper.cloneConfigAspect(getDomainConfig("config")),
                    AspectHelper.cloneConfigAspect(getDomainConfig("jms")),
                    AspectHelper.cloneConfigAspect(getDomainConfig("jdbc")));

            ConfigAspect cellAspect = getDomainConfig("cell");
            if (cellAspect != null)
            {
                // The cell schema is optional and is copied only when present.
                template.addDomainConfig("cell", AspectHelper.cloneConfigAspect(cellAspect));
            }

            TemplateConfigHistory history = getTemplateConfigHistory();
            if (history != null)
            {
                template.setTemplateConfigHistory((TemplateConfigHistory) history.clone());
            }
        }
        catch (CloneNotSupportedException e)
        {
            _log.error(e, e);
            return null;
        }

        // copy config groups from this template
        if (hasConfigGroups())
        {
            try
            {
                template.setConfigGroups(getConfigGroups().copy());
            }
            catch (ConfigGroupsException e)
            {
                _log.error(e, e);
                return null;
            }
        }

        template.setJVMConfiguration(getJVMConfiguration() != null ? (JVMConfigurationType) getJVMConfiguration()
                .copy() : null);

        try
        {
            template.setStartScript(getStartScript() != null ? StartScriptHelper
                    .deepCopy(getStartScript()) : null);
        }
        catch (final Exception e)
        {
            // A start script that cannot be copied is only logged. The copy is still returned.
            _log.warn("Unable to copy start script", e);
        }

        // String substitutions, template properties, the template jar and
        // datasource info are shared with the copy, not duplicated.

        template.setDomainInfo(getDomainInfo() != null ? (DomainInfo) getDomainInfo().clone() : null);

        template.setOracleHomeSubsType(getOracleHomeSubsType() != null ? (OracleHomeSubsType) getOracleHomeSubsType()
                .copy() : null);

        template.setSecurityInfo(getSecurityInfo() != null ? (SecurityInfo) getSecurityInfo().copy()
                : null);
        template.setStringsubs(getStringsubs());
        template.setTemplateProperties(getTemplateProperties());

        template.setWasTemplateJar(wasTemplateJar());
        template.setWasVariableInfo(getWasVariableInfo() != null ? (WasVariableInfoType) getWasVariableInfo()
                .copy() : null);

        template.setTemplateDatabaseInfo(_templateDatabaseInfo != null ? (TemplateDatabaseInfoType) _templateDatabaseInfo
                .copy() : null);

        template.setDatasourceInfo(_datasourceInfo);

        if (hasEmbeddedScripts())
        {
            // The map itself is new, but its entries are shared.
            template.setEmbeddedScripts(new HashMap<>(getEmbeddedScripts()));
        }

        // The copy starts with its modified flags false and no cached deployment manager or
        // auto-deployer, because those fields are not carried over.
        ConfigAspect adminServer = getAdminServer();

        if (adminServer != null)
        {
            // As deep copy operation on template, admin server should also be
            // set.
            // Find matching admin server

            String name = adminServer.getString(WasAspectTypeMap.NAME);
            // The admin server is found again among the copy's own servers by name, and also by id
            // when this one has an id. If nothing matches, the copy has no admin server, so its
            // admin server name falls back to the default.
            String id = adminServer.getString(WasAspectTypeMap.ID);
            ConfigAspect clonedAdminServer = null;
            final ConfigAspect[] servers = template.getServers();
            for (ConfigAspect server : servers)
            {
                if (name.equals(server.getString(WasAspectTypeMap.NAME))
                        && (id == null || id.equals(server.getString(WasAspectTypeMap.ID))))
                {
                    clonedAdminServer = server;
                    break;
                }
            }

            template.setAdminServer(clonedAdminServer);
        }

        return template;
    }

    public void setOracleSystemUserPassword(final String passwd)
    {
        _oracleSystemUserPassword = passwd;
    }

    public String getOracleSystemUserPassword()
    {
        return _oracleSystemUserPassword;
    }

    public void addServerWithDefaultPorts(final ConfigAspect server)
    {
        // Null is ignored, and a server already tracked under equals is not added twice.
        if ((server != null) && !(_trackServersWithDefaultPorts.contains(server)))
        {
            _trackServersWithDefaultPorts.add(server);
        }
    }

    public boolean isServerContainsDefaultPorts(final ConfigAspect server)
    {
        return _trackServersWithDefaultPorts.contains(server);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.oracle.cie.domain.AbstractTemplate#setupTemplateObjectStore(com.oracle.cie.domain.
     *      AbstractTemplate)
     */
    @Override
    protected String setupTemplateObjectStore(final AbstractTemplate template)
            throws CommonException
    {
        // push value to object store and store to var in template
        String ohVar = super.setupTemplateObjectStore(template);

        // test to see if we need a patched base variable
        if (template.isStandardTemplate())
        {
            // assume that this was upgraded to patched var
            final String symbol = template.getOracleHomeSymbol();
            ohVar = "$" + symbol + "_VAR$";
            TemplateObjectStore.getTemplateObjectStore(template.getLocation()).storeObject(
                    "ORACLE_HOME_VAR", "${" + symbol + "}");
            ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject(
                    symbol + "_VAR", "${" + symbol + "}");
        }

        return ohVar;
    }

}
