package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.jdbc.WlsDatasourceInfo;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.cam.MergeSystemCompConfigHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class representation for an AD Domain Template.
 */
public class DomainTemplate extends ApplicationTemplate {

    /**
     * Default value for Template Name if its not specified in the TemplateInfoHolder.
     */
    public final static String DEFAULT_TEMPLATE_NAME = "Unidentified Domain";

    /**
     * Default value for Template Version if its not specified in the TemplateInfoHolder.
     */
    public final static String DEFAULT_TEMPLATE_VERSION = "1.0.0.0";

    /**
     * Default value for Template Author if its not specified in the TemplateInfoHolder.
     */
    public final static String DEFAULT_TEMPLATE_AUTHOR = "Oracle Corporation";

    /** The distributed destination types a JMS system resource can take (uniform, weighted). */
    public static final String UDD = WLSConfigJms.UDD;
    public static final String WDD = WLSConfigJms.WDD;

    /* Types of Self Tuning requests */
    public static final List<String> TUNING_TYPES = Arrays.asList( new String[]{ 
        WLSAspectTypeMap.CAPACITY,
        WLSAspectTypeMap.CONTEXT_REQUEST_CLASS,
        WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS,
        WLSAspectTypeMap.MAX_THREADS_CONSTRAINT,
        WLSAspectTypeMap.MIN_THREADS_CONSTRAINT,
        WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS,
        WLSAspectTypeMap.WORK_MANAGER
    });

    /**
     * The Admin Server.
     */
    protected ConfigAspect _adminServer = null;

    /**
     * List of Application Templates.
     */
    protected List<ApplicationTemplate> _applicationTemplates = new ArrayList<ApplicationTemplate>();

    /**
     * The Domain View.
     */
    protected DomainView _domainView = null;

    /**
     * The DBConfigurator for running the Configuration Wizard.
     */
    protected DBConfigurator _dbconfigurator = null;
    
    /**
     * Library of Internal Paths.
     */
    protected Map<String, String> _internalPaths = new HashMap<String, String>();

    /**
     * Temporary Auto Deployer based on current Templates
     */
    protected WLSAutoDeployer _autoDeployer;

    /**
     * The JMS deployer of this template (its JMS resource cache and extension assignments),
     * created on first use.
     */
    protected JMSDeployer _jmsDeployer;

    /** List of server names that are proxy servers **/
    protected Set<String> _proxyServers = null;

    /**
     * The schemas for the Oracle new driver datasources.
     */
    protected Map<String, File> _seedSchemaFiles = new HashMap<String, File>();

    /**
     * Extension Template targeting groups
     */
    private ConfigGroupsEngine _storeExtTargeting = ConfigGroupsEngine.create("<extension_stored_targeting>");

    /**
     * Original Domain Targeting before Extension Template targeting
     */
    private ConfigGroupsEngine _storeOrigTargeting = ConfigGroupsEngine.create("<original_stored_targeting>");
    
    /**
     * Group containing All applications and services without targets
     */
    public static String NO_TARGETS_GROUP = "NO_TARGETS_GROUP";

    /**
     * A map for finding the src path from an application name.
     */
    private Map<String, String> _srcPathMap = new HashMap<String, String>();
    /**
     * Group 1 is the token between the dollar signs. It is either any run of non-blank characters
     * ending in ORACLE_HOME, or exactly PRODUCT_HOME: "$ORACLE_HOME$/a.ear" gives "ORACLE_HOME",
     * "$X_ORACLE_HOME$" gives "X_ORACLE_HOME" and "$PRODUCT_HOME$" gives "PRODUCT_HOME".
     */
    private static Pattern ohRegex = Pattern.compile("\\$(\\S*(?:ORACLE_HOME)|(?:PRODUCT_HOME))\\$");
    
    /**
     * The migratable target flag is true unless set otherwise, and getDeepCopy() does not carry it
     * over.
     */
    private boolean _enabled = true;

    /**
     * The Nodemanager username and password
     */
    protected NodeManagerInfo _nodeManagerInfo = null;

    /**
     * The Nodemanager properties, contains ListenAddress, ListenPort, etc.
     */
    protected ConfigAspect _nodeManagerProperties = null;

    // REALM merge processing
    private static String[] _RealmSubelementArrays = null;
    private static String[] _RealmSubelements = null;
    private static String[] _RealmBooleans = null;
    private static String[] _RealmStrings = null;
    private static String[] _RealmInts = null;

    private String _sharedSecretStore;
    private char[] _secretStorePassword;

    private AppViewPathDelegate _appViewPathDelegate;

    /**
     * Create a new Domain Template for the given TemplateInfoHolder.
     *
     * @param holder        The TemplateInfoHolder.
     */
    DomainTemplate(TemplateInfoHolder holder) {
        // Passing a null domain means init() never creates an auto deployer. The domain aspect is
        // assigned only after the delegated constructor returns, so init() and
        // mapComponentSymbols() run before this assignment.
        this(null, holder);

        // allocate the domain aspect for the template
        _domainConfig = ConfigAspectManager.getAspectBuilder().
            createAspect(WLSAspectTypeMap.DOMAIN,2);
    }

    /**
     * Create a new Domain Template for the given ConfigAspect and TemplateInfoHolder.
     *
     * @param domain        The ConfigAspect containing the domain configuration, may be null.
     * @param holder        The TemplateInfoHolder.
     */
    DomainTemplate( ConfigAspect domain, TemplateInfoHolder holder ) {
        this(domain,holder,null,null);
    }

    /**
     * Create a new Domain Template for the given ConfigAspect and TemplateInfoHolder.
     *
     * @param domain        The ConfigAspect containing the domain configuration, may be null.
     * @param holder        The TemplateInfoHolder to use.
     * @param stringsubs    The string substitution wrapper with the string substitution parameters already filled out.
     */
    DomainTemplate( ConfigAspect domain, TemplateInfoHolder holder, SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs ) {
        this(domain,holder,securityInfo,stringsubs,null);
    }

    /**
     * Create a new Domain Template for the given ConfigAspect and TemplateInfoHolder.
     *
     * @param domain        The ConfigAspect containing the domain configuration, may be null.
     * @param holder        The TemplateInfoHolder to use.
     * @param stringsubs    The string substitution wrapper with the string substitution parameters already filled out.
     * @param jdbcInfo      The JDBCInfo, may be null.
     */
    DomainTemplate( ConfigAspect domain, TemplateInfoHolder holder, SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo) {
        this(domain,holder,securityInfo,stringsubs,jdbcInfo,true);
    }

    /**
     * Create a new Domain Template for the given ConfigAspect and TemplateInfoHolder.
     *
     * @param domain              The ConfigAspect containing the domain configuration, may be null.
     * @param holder              The TemplateInfoHolder to use.
     * @param stringsubs          The string substitution wrapper with the string substitution parameters already filled out.
     * @param jdbcInfo            The JDBCInfo, may be null.
     * @param enableAutoDelpoyer  Whether to enable the auto deployer.
     */
    DomainTemplate( ConfigAspect domain, TemplateInfoHolder holder, SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo, boolean enableAutoDelpoyer ) {
        super(domain,holder);
        init(domain,securityInfo,stringsubs,jdbcInfo,enableAutoDelpoyer);
        try {
            // Symbols of the template's components are added to the home map. A CommonException is
            // rethrown as ConfigRuntimeException, so the constructor declares no checked
            // exception.
            this.getSymbolHomeMap().putAll(mapComponentSymbols());
        } catch (CommonException ce) {
            throw new ConfigRuntimeException(ce.getMessage(), ce);
        }
    }
    
    /**
     * This is used by getDeepCopy(), and domainInfo must not be null. Unlike the other
     * constructors, it does not call mapComponentSymbols().
     */
    DomainTemplate( ConfigAspect domain, TemplateInfoHolder holder, DomainInfo domainInfo, SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo, boolean enableAutoDelpoyer ) {
        super(domain,holder);
        init(domain,securityInfo,stringsubs,jdbcInfo,enableAutoDelpoyer);

        TemplateInfo info = holder.getInfo();

        // rebuild the component references from the installed components of the domain info
        info.setCompRefArray(new CompRef[0]);
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        for (DomainInfo.InstallCompInfo compInfo : domainInfo.getInstallComps()) {
            CompRef compRef = this.getInfo().addNewCompRef();
            compRef.setName(compInfo.getName());
            compRef.setVersion(compInfo.getVersion());
            compRef.setSymbol(compInfo.getSymbol());
            File prodHome = compInfo.getProductHome();
            // A component without a product home still gets a reference but no symbol mapping.
            if (prodHome != null) {
                this.getSymbolHomeMap().put(compInfo.getSymbol(), prodHome);
                // The absolute home path is also stored in the domain namespace object store under
                // the component symbol.
                objstr.storeObject(compInfo.getSymbol(), prodHome.getAbsolutePath());
            }
        }
    }

    private void init(ConfigAspect domain, SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo, boolean enableAutoDeployer ) {
        TemplateInfo info = this._templateInfoDoc.getDomainTemplateInfo();

        // A missing or empty name falls back to the domain's NAME, then to DEFAULT_TEMPLATE_NAME.
        // The version follows the same pattern with DOMAIN_VERSION, and a missing or empty author
        // always becomes DEFAULT_TEMPLATE_AUTHOR.
        if (info.getName() == null || info.getName().length() == 0) {
            String domName = (_domainConfig != null)?_domainConfig.getString(WLSAspectTypeMap.NAME):null;
            if (domName == null || domName.length() == 0) {
                domName = DomainTemplate.DEFAULT_TEMPLATE_NAME;
            }
            info.setName(domName);
        }

        if (info.getVersion() == null || info.getVersion().length() == 0) {
            String domVersion = (_domainConfig != null)?_domainConfig.getString(WLSAspectTypeMap.DOMAIN_VERSION):null;
            if (domVersion == null || domVersion.length() == 0) {
                domVersion = DomainTemplate.DEFAULT_TEMPLATE_VERSION;
            }
            info.setVersion(domVersion);
        }

        if (info.getAuthor() == null || info.getAuthor().length() == 0) {
            info.setAuthor(DomainTemplate.DEFAULT_TEMPLATE_AUTHOR);
        }
        
        // The type is forced to DOMAIN_TEMPLATE whatever the holder's info said.
        info.setType(TemplateType.DOMAIN_TEMPLATE);
        
        this._stringsubs = stringsubs;
        this._securityInfo = securityInfo;
        this._jdbcInfo = jdbcInfo;
        // An auto deployer needs the caller's flag, the global option, a domain and at least one
        // server in that domain.
        if (enableAutoDeployer && ConfigOptions.isEnableAutoDeployer() && domain != null && domain.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) {
            this._autoDeployer = new WLSAutoDeployer(this);
        }

        // With no application template this only makes sure the domain has a security
        // configuration element; nothing is merged.
        addSecurityConfigurationElements(null);
    }

    /**
     * @see com.oracle.cie.domain.Template#setAdminServer(com.oracle.cie.domain.aspect.ConfigAspect)
     */
    @Override
    public void setAdminServer(ConfigAspect server) {
        // The deployer is told before the field changes, so it sees both the old and the new admin
        // server. Passing null clears the field but leaves ADMIN_SERVER_NAME as it was.
        if (getAutoDeployer() != null)
            getAutoDeployer().adminServerChanged(this._adminServer, server);
        this._adminServer = server;
        if (server != null) {
            this.getDomainConfig().setString(WLSAspectTypeMap.ADMIN_SERVER_NAME, server.getString(WLSAspectTypeMap.NAME));
        }
    }

    /**
     * @see Template#getAdminServer()
     */
    @Override
    public ConfigAspect getAdminServer() {
        return this._adminServer;
    }

    /**
     * @param view
     */
    public void setDomainView(DomainView view) {
        this._domainView = view;
    }

    /**
     * @return
     */
    public DomainView getDomainView() {
        return this._domainView;
    }

    /**
     * @param dbstate
     */
    public void setDBConfigurator(DBConfigurator dbstate) {
        this._dbconfigurator = dbstate;
    }

    /**
     * @return
     */
    public DBConfigurator getDBConfigurator() {
        return this._dbconfigurator;
    }

    /**
     * @param paths
     */
    public void setInternalPaths(Map<String, String> paths) {
        this._internalPaths = paths;
    }

    /**
     * @return
     */
    public Map<String, String> getInternalPaths() {
        return this._internalPaths;
    }

    public JMSDeployer getJMSDeployer() {
        if (_jmsDeployer == null) {
            _jmsDeployer = new JMSDeployer(this);
        }
        return _jmsDeployer;
    }

    /**
     * The distributed destination type chosen for a JMS system resource on the distributed
     * destination screen, not yet applied (kept with the applied types in WLSConfigJms).
     */
    public void setSelectedDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
        WLSConfigJms.getInstance().setSelectedDistributedDestinationType(jmsSystemRes, type);
    }

    public String getSelectedDistributedDestinationType(ConfigAspect jmsSystemRes) {
        return WLSConfigJms.getInstance().getSelectedDistributedDestinationType(jmsSystemRes);
    }

    /** Drops the chosen types that were not applied; the applied ones stay. */
    public void clearSelection() {
        WLSConfigJms.getInstance().clearSelection();
    }

    /** Applies a distributed destination type to a JMS system resource. */
    public void setDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSystemRes, type);
    }

    public String getDistributedDestinationType(ConfigAspect jmsSystemRes) {
        return WLSConfigJms.getInstance().getDistributedDestinationType(jmsSystemRes);
    }

    /**
     * Whether JMS servers of a cluster may keep targets outside it when resources are restored
     * (a setting of the template environment).
     */
    public boolean isNonClusterJMSTargetEnabled() {
        return TemplateEnvironmentHelper.getInstance().isNonClusterJMSTargetEnabled();
    }

    /**
     * @return
     */
    @Override
    public WLSAutoDeployer getAutoDeployer() {
        // The global option is checked on every call, so this can return null even after a
        // deployer was created. Callers must handle null.
        return ConfigOptions.isEnableAutoDeployer() ? this._autoDeployer:null;
    }

    /**
     * Checks whether any of the comma separated targets is a JMS server,
     * managed server or cluster of this domain.
     */
    public boolean isTargetPresent(String target) {
        // The -1 limit keeps empty entries: "ms1,,cl1" gives three targets, and "ms1," gives two
        // with the last one empty. Entries are not trimmed here.
        return target != null && isTargetPresent(target.split(",",-1));
    }

    /**
     * Checks whether any of the targets is a JMS server, managed server or
     * cluster of this domain.
     */
    public boolean isTargetPresent(String[] targets) {
        // A null or empty array never counts as present.
        if (targets == null || targets.length <= 0)
            return false;

        ConfigAspect[] servers = getManagedServers();
        for (String target1 : targets) {
            if (DomainHelper.isJMSServerName(getDomainConfig(), target1) ||
                DomainHelper.isManagedServerName(servers,target1) ||
                DomainHelper.isClusterName(getDomainConfig(),target1))
                return true;
        }

        return false;
    }

    /**
     * Returns the ManagedServer aspects.
     *
     * @return The ManagedServer aspects
     */
    @Override
    public ConfigAspect[] getManagedServers() {
        ConfigAspect[] servers = this._domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        // The result is sized on the assumption that the admin server appears in the server list
        // exactly once: 3 servers with an admin server set give 2 managed servers. With fewer than
        // 2 servers and an admin server set, the result is empty.
        if (servers.length < 2 && this._adminServer != null)
            return new ConfigAspect[0];

        ConfigAspect[] managedServers = null;
        // Without an admin server, every server counts as managed.
        if (this._adminServer == null)
            managedServers = new ConfigAspect[servers.length];
        else
            managedServers = new ConfigAspect[servers.length - 1];

        int index=0;
        for (ConfigAspect server : servers) {
            // compare the aspects themselves so that a null admin server name does not matter
            if (!server.equals(_adminServer))
                managedServers[index++] = server;
        }

        return managedServers;
    }

    @Override
    public ConfigAspect[] getAdminServerCandidates() {
        ConfigAspect[] servers = this._domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        // A domain with fewer than two servers offers no candidates, even when its only server is
        // unclustered. A cluster value of only whitespace counts as unclustered.
        if ( servers.length < 2 )
            return new ConfigAspect[0];

        ArrayList<ConfigAspect> serverCandidates = new ArrayList<ConfigAspect>();

        for ( ConfigAspect server : servers ) {
            String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
            if ( cluster == null || cluster.trim().length() == 0 )
                serverCandidates.add( server );
        }

        ConfigAspect[] serverArray = new ConfigAspect[ serverCandidates.size() ];
        serverCandidates.toArray( serverArray );

        return serverArray;
    }

    /**
     * Return the <code>ConfigAspect</code> for the named server.
     *
     * @param name The name of the server to return
     *
     * @return The <code>ConfigAspect</code> for the named server or <code>null</code> if there is
     * no server with the specified name.
     */
    public ConfigAspect getServer(String name) {

        if ( name == null )
            throw new IllegalArgumentException("Server name must be non-null!");

        ConfigAspect[] servers = this._domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        for (ConfigAspect server : servers) {
            // The first server with exactly this name wins.
            if (name.equals(server.getString(WLSAspectTypeMap.NAME))) {
                return server;
            }
        }

        return null;
    }

    /**
     * Gets the list of managed servers that are not part of any cluster
     * @return array of ConfigAspects.
     */
    public ConfigAspect[] getUnclusteredServers() {
        ArrayList<ConfigAspect> unclusteredServersList = new ArrayList<ConfigAspect>();
        ConfigAspect[] managedServers = getManagedServers();
        for (ConfigAspect managedServer : managedServers) {
            String cluster = managedServer.getString(WLSAspectTypeMap.CLUSTER);
            // Unlike getAdminServerCandidates(), a cluster value of only whitespace counts as
            // clustered here.
            if (cluster == null || "".equals(cluster)) {
                unclusteredServersList.add(managedServer);
            }
        }
        ConfigAspect[] unclusteredServers = new ConfigAspect[unclusteredServersList.size()];
        return unclusteredServersList.toArray(unclusteredServers);
    }

    /**
     * Find a cluster by-name
     * @param clusterName name of the cluster to find
     * @return
     */
    public ConfigAspect getCluster(String clusterName) {
        ConfigAspect cluster = null;
        // A null name returns null; otherwise the first cluster with exactly this name wins.
        if (clusterName != null) {
            ConfigAspect[] clusters = getClusters();
            // iterate over all clusters
            for (ConfigAspect cluster1 : clusters) {
                if (cluster1.getString(WLSAspectTypeMap.NAME).equals(clusterName)) {
                    cluster = cluster1;
                    break;
                }
            }
        }
        return cluster;
    }

    /**
     * Gets the list Managed Servers that are part of a Cluster.
     * @return ConfigAspect array
     */
    public ConfigAspect[] getClusterServers() {
        // Membership comes from the server-cluster assignment tree, not from the servers' CLUSTER
        // attribute. The set keeps one copy of a server assigned to several clusters, and the
        // order is unspecified.
        HashSet<ConfigAspect> clusterServers = new HashSet<ConfigAspect>();
        ConfigAspect[] clusters = getClusters();
        if (clusters == null) {
           return new ConfigAspect[0];
        }
        // iterate all clusters
        for (ConfigAspect cluster : clusters) {
            Collection<ConfigAspect> servers = getServersForCluster(cluster);
            if (servers != null) {
                clusterServers.addAll(servers);
            }
        }
        ConfigAspect[] servers = new ConfigAspect[clusterServers.size()];
        return clusterServers.toArray(servers);
    }

    /**
     * Returns a list of Clusters that have Servers assigned to them
     * @return ConfigAspect array
     */
    public ConfigAspect[] getClustersWithServers() {
        HashSet<ConfigAspect> clustersWithServersSet = new HashSet<ConfigAspect>();
        HashMap<String,ConfigAspect> clustersMap = new HashMap<String,ConfigAspect>();
        ConfigAspect[] clusters = getClusters();
        for (ConfigAspect cluster : clusters) {
            clustersMap.put(cluster.getString(WLSAspectTypeMap.NAME), cluster);
        }
        ConfigAspect[] managedServers = getManagedServers();
        for (ConfigAspect managedServer : managedServers) {
            String clusterName = managedServer.getString(WLSAspectTypeMap.CLUSTER);
            if (clusterName != null && !"".equals(clusterName)) {
                clustersWithServersSet.add(clustersMap.get(clusterName));
            }
        }
        clusters = new ConfigAspect[clustersWithServersSet.size()];
        return clustersWithServersSet.toArray(clusters);
    }

    /**
     * Gets the list Managed Servers for a particular Cluster.
     * @param clusterName Name of the cluster that you want the Servers for
     * @return ConfigAspects array
     */
    public ConfigAspect[] getServersForCluster(String clusterName) {
        HashSet<ConfigAspect> serversInClusterSet = new HashSet<ConfigAspect>();
        // This overload reads the CLUSTER attribute of managed servers, while the ConfigAspect
        // overload reads the assignment tree. clusterName must not be null.
        ConfigAspect[] servers = getManagedServers();
        // iterate over all servers
        for (ConfigAspect server : servers) {
            String serverClusterName = server.getString(WLSAspectTypeMap.CLUSTER);
            if (clusterName.equals(serverClusterName)) {
                serversInClusterSet.add(server);
            }
        }
        servers = new ConfigAspect[serversInClusterSet.size()];
        return serversInClusterSet.toArray(servers);
    }

    /**
     * Gets the list Managed Servers for a particular Cluster.
     * @param cluster Cluster aspect that you want the Servers for
     * @return Collection of ConfigAspects
     */
    @SuppressWarnings("unchecked")
    public Collection<ConfigAspect> getServersForCluster(ConfigAspect cluster) {

        // A null cluster gives an empty, modifiable list.
        if ( cluster == null )
            return new ArrayList<ConfigAspect>();

        AssignmentTree serverCluster = getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        Tree clusterDest = serverCluster.getDestinationTree(cluster);
        return AssignmentTreeManager.getAssignmentTreeHelper().
               getSelectedSourceKeys( clusterDest );
    }

    /**
     * Gets the Cluster for a Server
     * @param   serverName    The name of the server for which the cluster is to be
     *                        found.
     * @return  The ConfigAspect representing the cluster specified by the name
     *          to which the server name maps
     */
    public ConfigAspect getClusterForServer(String serverName) {
        ConfigAspect[] servers = getManagedServers();
        ConfigAspect cluster = null;
        // There is no break, so the last managed server with this name decides. The admin server
        // is never considered, since getManagedServers() leaves it out.
        for (ConfigAspect server : servers) {
            String servName = server.getString(WLSAspectTypeMap.NAME);
            if (servName.equals(serverName)) {
                cluster = getClusterForServer(server);
            }
        }
        return cluster;
    }

    /**
     * Gets the Cluster for a Server
     * @param serverToFound Server aspect to get the Cluster for
     * @return ConfigAspect
     */
    public ConfigAspect getClusterForServer(ConfigAspect serverToFound) {
        ConfigAspect[] clusters = getClusters();
        ConfigAspect clusterFound = null;
        for (ConfigAspect cluster : clusters) {
            AssignmentTree serverCluster = getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
            Tree clusterDest = serverCluster.getDestinationTree(cluster);
            @SuppressWarnings("unchecked")
            Collection<ConfigAspect> servers = AssignmentTreeManager.getAssignmentTreeHelper().getSelectedSourceKeys(clusterDest);
            if (servers != null && servers.size() > 0) {
                for (ConfigAspect server : servers) {
                    // Servers are matched by identity, not equals(). If a server is assigned to
                    // several clusters, the last one in getClusters() order wins.
                    if (serverToFound == server) {
                        clusterFound = cluster;
                    }
                }
            }
        }
        return clusterFound;
    }

    /**
     * Add an application to the template.
     *
     * @param application   The application to add.
     */
    @Override
    public void addApplication(ConfigAspect application) {
        super.addApplication(application);
        // The assignment is cleared after adding, so no application target assignment from before
        // the change survives.
        clearAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
    }

    /**
     * Remove the given application.
     *
     * @param application  The application to remove.
     */
    @Override
    public boolean removeApplication(ConfigAspect application) {
        clearAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        return super.removeApplication(application);
    }

    /**
     * Adds an Application Template, clearing the targeting for the
     * application.
     *
     * @param appTemplate The child / application template.
     * @return integer that represents Application Template count.
     * @throws CommonException
     */
    @Override
    public int addChildTemplate(Template appTemplate) throws CommonException {
        // By default the targets are cleared and deployments are processed.
        return addChildTemplate(appTemplate,true);
    }

    /**
     * Adds an Application Template.
     *
     * @param appTemplate  The child / application template to add.
     * @param clearTargets Boolean flag indicating whether to clear the targets
     *                     for the application(s).
     * @return integer that represents Application Template count.
     * @throws CommonException
     */
    @Override
    public int addChildTemplate(Template appTemplate, boolean clearTargets) throws CommonException {
        return addChildTemplate(appTemplate, clearTargets, true);
    }
    
    /**
     * Adds an Application Template.
     *
     * @param appTemplate  The child / application template to add.
     * @param clearTargets Boolean flag indicating whether to clear the targets
     *                     for the application(s).
     * @param processDeployments Whether to process deployments on the extension.
     * @return integer that represents Application Template count.
     * @throws CommonException
     */
    @Override
    public int addChildTemplate(Template appTemplate, boolean clearTargets, boolean processDeployments) throws CommonException {
        // This throws ClassCastException if the template is not an ApplicationTemplate. Admin
        // server info is never stored on this path.
        return addApplicationTemplate((ApplicationTemplate)appTemplate, clearTargets, processDeployments, false);
    }
    
    /**
     * Adds an Application Template.
     *
     * @param appTemplate       The child / application template to add.
     * @param clearTargets      Flag indicating whether to clear the targets for
     *                          the application(s).
     * @param processDeployments Whether to process deployments on the extension.
     * @param storeAdminInfo    Whether to store admin server name.
     * @return integer that represents Application Template count.
     * @throws CommonException
     */
    public int addApplicationTemplate(ApplicationTemplate appTemplate, boolean clearTargets, boolean processDeployments, boolean storeAdminInfo) throws CommonException {

        // add applications and AppDeployments to list
        // first clone the config aspects to prevent changing the original
        // then generate the new paths
        // add the new name to list
        String ohVar = setupTemplateObjectStore(appTemplate);
        // This may be null; the token matched in the path is then recorded instead.
        String symbol = appTemplate.getOracleHomeSymbol();

        // Reconfiguration templates update the domain info themselves; other templates are
        // registered in it.
        if (appTemplate instanceof ReconfigurationTemplate )
            ((ReconfigurationTemplate)appTemplate).updateDomainInfo(this);
        else
            addTemplateToDomainInfo(appTemplate);

        addLdapInfo(appTemplate);

        if (getSecurityInfo() == null ) {
            // The first template that brings security info supplies the domain's. Later ones are
            // merged into it, and the new-info flag is raised only when that merge reports a
            // change.
            if (appTemplate.getAppSecurityInfo() != null) {
                setSecurityInfo(appTemplate.getAppSecurityInfo());
                enableNewAppSecurityInfo(true);
            }
        } else {
            if (SecurityHelper.addSecurityInfo(appTemplate.getAppSecurityInfo(),getSecurityInfo()))
                enableNewAppSecurityInfo(true);
        }

        // This method(addSecurityElements) is also called from the init() method.
        addSecurityElements(appTemplate);

        //Create map to hold all ConfigAspects being imported and keep track of them.
        Map<String, Collection<ConfigAspect>> extAspectsMap = new HashMap<String, Collection<ConfigAspect>>() {
            // Because of this override, get() never returns null, and every key it is asked for
            // stays in the map even if nothing is added to its list. Later size() and keySet()
            // therefore include those empty entries. A null key throws, since the key is converted
            // with toString().
            @Override
            // Override get to create the collection if does not exist, it will also put it in
            // the map for later retrieval.
            public Collection<ConfigAspect> get(Object key) {
                Collection<ConfigAspect> col = super.get(key);
                if (col == null) {
                    col = new ArrayList<ConfigAspect>();
                    this.put(key.toString(), col);
                }
                return col;
            }
        };

        // import Application aspects only when they are distinct from AppDeployment aspects
        if( !WLSAspectTypeMap.APPDEPLOYMENT.equals(WLSAspectTypeMap.APPLICATION))
        {
            ConfigAspect[] apps = appTemplate.getApplications();
            for (ConfigAspect app : apps)
            {
                ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(app);
                String path = tempAspect.getString(WLSAspectTypeMap.PATH);
                substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PATH,ohVar);
                // The match runs on the PATH read before substitution, so it sees the template's
                // symbolic token: for "$ORACLE_HOME$/wlserver/x.war" group 1 is "ORACLE_HOME".
                // When the template has its own symbol, that symbol is recorded instead of the
                // token.
                Matcher matcher = ohRegex.matcher(path);
                if (matcher.find())
                    this._srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME), symbol != null ? symbol : matcher.group(1));
                // Plan path and plan dir are substituted only when set and non-empty. The check
                // reads the template's aspect, which holds the same values as the clone.
                if (app.getString(WLSAspectTypeMap.PLAN_PATH) != null && !app.getString(WLSAspectTypeMap.PLAN_PATH).equals(""))
                    substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PLAN_PATH,ohVar);
                if (app.getString(WLSAspectTypeMap.PLAN_DIR) != null && !app.getString(WLSAspectTypeMap.PLAN_DIR).equals(""))
                    substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PLAN_DIR,ohVar);

                // clear the targets of the application components
                if ( clearTargets ) {

                    // Only the component sub-elements lose their targets here. The application's
                    // own TARGETS is left as is, unlike that of the AppDeployments below.
                    if ( SupportedFeatureHelper.isApplicationComponentsSupported() ) {
                        ConfigAspect[] aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT);
                        for (ConfigAspect aspect : aspects) {
                            aspect.setString(WLSAspectTypeMap.TARGETS, "");
                        }

                        aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT);
                        for (ConfigAspect aspect : aspects)
                            aspect.setString(WLSAspectTypeMap.TARGETS, "");

                        aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT);
                        for (ConfigAspect aspect : aspects)
                            aspect.setString(WLSAspectTypeMap.TARGETS, "");

                        aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
                        for (ConfigAspect aspect : aspects)
                            aspect.setString(WLSAspectTypeMap.TARGETS, "");

                        aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
                        for (ConfigAspect aspect : aspects)
                            aspect.setString(WLSAspectTypeMap.TARGETS, "");
                    }
                }

                replaceComponent(tempAspect);
                extAspectsMap.get(WLSAspectTypeMap.APPLICATION).add(tempAspect);
            }
        }

        ConfigAspect[] appDeployments = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
        for (ConfigAspect appDeployment : appDeployments) {
            ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(appDeployment);
            String path = tempAspect.getString(WLSAspectTypeMap.PATH);
            substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PATH,ohVar);
            Matcher matcher = ohRegex.matcher(path);
            if (matcher.find())
              this._srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME),symbol != null ? symbol : matcher.group(1));
            if (appDeployment.getString(WLSAspectTypeMap.PLAN_PATH) != null && !appDeployment.getString(WLSAspectTypeMap.PLAN_PATH).equals(""))
                substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PLAN_PATH,ohVar);
            if (appDeployment.getString(WLSAspectTypeMap.PLAN_DIR) != null && !appDeployment.getString(WLSAspectTypeMap.PLAN_DIR).equals(""))
                substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PLAN_DIR,ohVar);

            if ( clearTargets ) {
                tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
            }

            replaceComponent(tempAspect);
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT).add(tempAspect);
        }

        ConfigAspect[] libraries = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY);
        for ( ConfigAspect library : libraries ) {
            ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(library);
            String path = tempAspect.getString(WLSAspectTypeMap.PATH);
            substituteTemplateVals(appTemplate,tempAspect,WLSAspectTypeMap.PATH,ohVar);
            Matcher matcher = ohRegex.matcher(path);
            if (matcher.find())
                this._srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME), symbol != null ? symbol : matcher.group(1));
            if ( clearTargets ) {
                tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
            }

            replaceComponent(tempAspect);
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY).add(tempAspect);
        }

        ConfigAspect[] jmsSystemResources = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for ( ConfigAspect jmsSystemResource : jmsSystemResources ) {
            ConfigAspect jmsResource = jmsSystemResource.getBeanValue("JmsResource");
            if ( jmsResource != null ) {
                ConfigAspect[] connectionFactories = jmsResource.getBeanValueArray("ConnectionFactory");
                // Connection factories always get default targeting. Foreign JMS servers get it
                // only when the resource belongs to an app service group of the template.
                if( connectionFactories != null && connectionFactories.length > 0 ) {
                    upgradeConnectionFactorySettings(connectionFactories);
                }

                ConfigAspect[] forignServers =  jmsResource.getBeanValueArray(WLSAspectTypeMap.FOREIGN_JMSSERVER);
                if( WLSJmsHelper.isJmsResourceAppServiceGroupMember(appTemplate, jmsSystemResource) ) {
                    if( forignServers != null && forignServers.length > 0 ) {
                        upgradeForeignServerSettings(forignServers);
                    }
                }
            }
        }

        // Merge the datasource info
        DatasourceInfo dsInfo = getDatasourceInfo();
        // dsInfo holds the datasource info from before the merge below, so connection settings of
        // resources that already existed can be restored from it afterwards.
        DatasourceInfo updatedDsInfo = null;

        List<Template> templates = Arrays.asList(new Template[] {appTemplate});
        WLSXBeanConfigAspectHelper.getInstance()
            .mergeSystemResourceHandlers(
                _domainConfig, appTemplate.getDomainConfig());

        setTemplateDatabaseInfo(TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(this, getTemplateDatabaseInfo(), templates));

        // Handle the JDBC system resources to merge in the JDBC pool info
        // and keep track of which connection URLs are in which datasource
        ConfigAspect[] appRes = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        // The domain's resources are read after the handlers were merged. The domain's own aspect
        // is recorded, not a clone, and its targets are cleared in place.
        ConfigAspect[] resources = _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

        for ( ConfigAspect appRe : appRes ) {
            String name = appRe.getString(WLSAspectTypeMap.NAME);
            for ( ConfigAspect resource : resources ) {
                if ( name.equals(resource.getString(WLSAspectTypeMap.NAME)) ) {
                    if ( clearTargets ) {
                        resource.setString(WLSAspectTypeMap.TARGETS, "");
                    }

                    // Take any relevant connection/datasource info from the
                    // prior datasource info for this resource
                    // We need to grab this while we are doing the merge
                    DatasourceConfigEntry origEntry = (dsInfo == null) ?
                                                          null :
                                                          dsInfo.getEntryByID(name);

                    if ( origEntry != null ) {
                        // The full datasource info is built at most once, and only when some
                        // merged resource had an entry before the merge. The commit and
                        // replacement below happen only in that case.
                        if ( updatedDsInfo == null ) {
                            updatedDsInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(this);
                        }
                        ((WlsDatasourceInfo)updatedDsInfo).restoreConnections(origEntry);
                    }

                    extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE).add(resource);
                    // Only the first domain resource with the name is used. The JMS, WLDF and
                    // Coherence loops below do not stop early and record every match.
                    break;
                }
            }
        }

        if ( updatedDsInfo != null ) {
            updatedDsInfo.commit();
            setDatasourceInfo(updatedDsInfo);
        }

        // The JMS system resources are not currently merged but we need to know
        // which of them are new so we can target them
        appRes = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        // JMS system resource targets are not cleared here, unlike those of the JDBC, WLDF and
        // Coherence resources.
        resources = _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);

        for ( ConfigAspect appRe : appRes ) {
            String name = appRe.getString(WLSAspectTypeMap.NAME);
            for ( ConfigAspect resource : resources ) {
                if ( name.equals(resource.getString(WLSAspectTypeMap.NAME)) ) {
                    extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE).add(resource);
                }
            }
        }

        // Same for WLDFSystemResources
        appRes = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);
        resources = _domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);

        for ( ConfigAspect appRe : appRes ) {
            String name = appRe.getString(WLSAspectTypeMap.NAME);
            for ( ConfigAspect resource : resources ) {
                if ( name.equals(resource.getString(WLSAspectTypeMap.NAME)) ) {
                    if ( clearTargets ) {
                        resource.setString(WLSAspectTypeMap.TARGETS, "");
                    }

                    extAspectsMap.get(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE).add(resource);
                }
            }
        }

        // Coherence Cluster System Resources
        appRes = appTemplate.getDomainConfig().getBeanValueArray( WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE );
        resources = _domainConfig.getBeanValueArray( WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE );

        for( ConfigAspect appRe : appRes ) {
            String name = appRe.getString( WLSAspectTypeMap.NAME );
            for( ConfigAspect resource : resources ) {
                if( name.equals( resource.getString( WLSAspectTypeMap.NAME ) ) ) {
                    if( clearTargets ) {
                        resource.setString( WLSAspectTypeMap.TARGETS, "" );
                    }
                    extAspectsMap.get( WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE ).add( resource );
                }
            }
        }

        // For a reconfiguration template, deploy the existing clusters and servers to the coherence clusters
        // when coherence cluster system resources were added.
        if( appTemplate instanceof ReconfigurationTemplate ) {
            // appRes still holds the Coherence cluster system resources read just above, so this
            // runs only when the reconfiguration template brings at least one of them. It then
            // deploys every existing cluster and managed server, not only new ones. Putting
            // another resource block between the two would change what is tested here.
            if( appRes != null && appRes.length > 0 ) {
                ConfigAspect[] clusters;
                ConfigAspect[] servers;

                clusters = getClusters();
                if( clusters != null ) {
                    CoherenceHelper.deployClusterToCoherenceCluster( this, Arrays.asList( clusters ) );
                }
                servers = getManagedServers();
                if( servers != null ) {
                    CoherenceHelper.deployServerToCoherenceCluster(
                            this, Arrays.asList( servers ) );
                }
            }
        }

        // JMS FileStore, FileStoreQuota and JDBCStore
        addConfigAspectElement(WLSAspectTypeMap.JMS_FILESTORE, true, clearTargets, appTemplate, extAspectsMap);
        addConfigAspectElement(WLSAspectTypeMap.JMS_JDBCSTORE, true, clearTargets, appTemplate, extAspectsMap);

        // Managed servers
        ConfigAspect[] manageServers = appTemplate.getManagedServers();
        // The template's managed servers are passed explicitly, so its admin server is not
        // imported. Servers carry no TARGETS, so nothing is cleared.
        addConfigAspectElement(WLSAspectTypeMap.SERVER, false, clearTargets, manageServers, appTemplate, extAspectsMap);

        // extAspectsMap is never null and its get() never returns null, so servers is always a
        // collection, possibly empty.
        Collection<ConfigAspect> servers = (extAspectsMap != null) ? extAspectsMap.get(WLSAspectTypeMap.SERVER) : null;

        // Deploy the new servers to the coherence clusters unless a domain template is being added.
        if( !( appTemplate instanceof DomainTemplate ) ) {
            if( servers != null ) {
                CoherenceHelper.deployServerToCoherenceCluster( this, servers );
            }
        }

        // JMSServers
        Set jmsConflicts = 
            WLSTemplateBuilder.getConfilictingJMSComponents(this, appTemplate);
        ConfigAspect[] jmsServers = appTemplate.getJMSServers();
        for (ConfigAspect jmsServer : jmsServers) {
            ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsServer);

            // Targets are cleared first. For a merged JMS server that already exists they are set
            // again below from the existing server, so it keeps its targets whatever clearTargets
            // says.
            if ( clearTargets ) {
                tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
            }

            // If the jms server already exists, merge the config from the
            // incoming jms server with the existing jms server
            if (jmsConflicts.contains(
                    jmsServer.getString(WLSAspectTypeMap.NAME))) {

                // get the existing jms server with same name
                ConfigAspect namedServer =
                    DomainHelper.getJMSServerByName(
                        this, tempAspect.getString(WLSAspectTypeMap.NAME));

                if (namedServer != null) {
                    
                    // The merge is told whether the domain has any cluster at all, not whether
                    // this JMS server is clustered.
                    boolean isClustered = (getClusters().length > 0);
                    
                    tempAspect =
                        WLSXBeanConfigAspectHelper.getInstance()
                            .mergeJMSServers(
                                tempAspect, namedServer, isClustered);
                    
                    // if not modified, don't add to collection
                    if (tempAspect.equals(namedServer)) {
                        // A merge that yields the existing server means the template adds nothing,
                        // so the server is neither replaced nor recorded for targeting.
                        continue;
                    }
                    
                    tempAspect.setString(
                        WLSAspectTypeMap.TARGETS,
                        WLSAspectHelper.getProperty(
                            namedServer, WLSAspectTypeMap.TARGETS));
                }
            }

            replaceComponent(tempAspect);
            extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER).add(tempAspect);
        }

        // Clusters
        ConfigAspect[] clusters = appTemplate.getClusters();
        addConfigAspectElement(WLSAspectTypeMap.CLUSTER, false, clearTargets, clusters, appTemplate, extAspectsMap);

        // Deploy the new clusters to the coherence clusters unless a domain template is being added.
        if( !( appTemplate instanceof DomainTemplate ) ) {
            CoherenceHelper.deployClusterToCoherenceCluster(this, Arrays.asList(clusters));
        }

        // Machines
        ConfigAspect[] machines = appTemplate.getMachines();
        addConfigAspectElement(WLSAspectTypeMap.MACHINE, true, clearTargets, machines, appTemplate, extAspectsMap);

        // System Components
        addConfigAspectElement(WLSAspectTypeMap.SYSTEM_COMPONENT, false, clearTargets, appTemplate, extAspectsMap);

        // Server Templates
        addConfigAspectElement(WLSAspectTypeMap.SERVER_TEMPLATE, false, clearTargets, appTemplate, extAspectsMap);

        // RestfulManagementServices
        addConfigAspectElement(WLSAspectTypeMap.RESTFUL_MANAGEMENT_SERVICES, false, clearTargets, appTemplate, extAspectsMap);

        // Startup classes
        addConfigAspectElement(WLSAspectTypeMap.STARTUPCLASS, true, clearTargets, appTemplate, extAspectsMap);

        // shutdown classes
        addConfigAspectElement(WLSAspectTypeMap.SHUTDOWNCLASS, true, clearTargets, appTemplate, extAspectsMap);

        // Mail Session
        addConfigAspectElement(WLSAspectTypeMap.MAILSESSION, true, clearTargets, appTemplate, extAspectsMap);

        // Web Services: WsReliableDeliveryPolicy
        addConfigAspectElement(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY, false, clearTargets, appTemplate, extAspectsMap);

        // OsgiFramework
        addConfigAspectElement(WLSAspectTypeMap.OSGI_FRAMEWORK, false, clearTargets, appTemplate, extAspectsMap);

        // SAF Agents
        if (SupportedFeatureHelper.isSAFAgentSupported()) {
            addConfigAspectElement(WLSAspectTypeMap.SAF_AGENT, true, clearTargets, appTemplate, extAspectsMap);
            addConfigAspectElement(WLSAspectTypeMap.REMOTE_SAF_CONTEXT, false, clearTargets, appTemplate, extAspectsMap);
        }

        // Application Manager
        // use the from the standard template
        // if the domain does not have one
        if (SupportedFeatureHelper.isApplicationManagerSupported()) {
            // This rule holds for the application manager, SNMP agent, JTA, JPA and web app
            // container alike. An element the domain already has is kept as it is, not merged, and
            // the template's element is cloned so the template stays unchanged.
            if (getApplicationManager() == null) {
                ConfigAspect tempAspect = appTemplate.getApplicationManager();
                if (tempAspect != null) {
                    _domainConfig.setBeanValue(WLSAspectTypeMap.APPLICATION_MANAGER,AspectHelper.cloneConfigAspect(tempAspect));
                }
            }
        }

        // SNMPAgent
        // use the from the standard template
        // if the domain does not have one
        if (getSNMPAgent() == null) {
            ConfigAspect tempAspect = appTemplate.getSNMPAgent();
            if (tempAspect != null) {
                _domainConfig.setBeanValue(WLSAspectTypeMap.SNMP_AGENT,AspectHelper.cloneConfigAspect(tempAspect));
            }
        }

        // JTA
        // use the for the standard template
        // if the domain does not have one
        if (getJTA() == null) {
            ConfigAspect tempAspect = appTemplate.getJTA();
            if (tempAspect != null) {
                _domainConfig.setBeanValue(WLSAspectTypeMap.JTA,AspectHelper.cloneConfigAspect(tempAspect));
            }
        }

        // JPA
        // use the form standard template
        // if does not have one
        if (getJPA() == null) {
            ConfigAspect tempAspect = appTemplate.getJPA();
            if (tempAspect != null) {
                _domainConfig.setBeanValue(WLSAspectTypeMap.JPA,AspectHelper.cloneConfigAspect(tempAspect));
            }
        }

        // WTCServers
        addConfigAspectElement(WLSAspectTypeMap.WTCSERVER, true, clearTargets, appTemplate, extAspectsMap);

        // Jolt Connection Pools
        addConfigAspectElement(WLSAspectTypeMap.JOLT_CONNECTIONPOOL, true, clearTargets, appTemplate, extAspectsMap);

        // Self-Tuning section
        ConfigAspect selfTuning = appTemplate.getDomainConfig().getBeanValue(WLSAspectTypeMap.SELF_TUNING);
        // This is read before the template's element may be installed below, so it stays null for
        // the whole loop when the domain had none.
        ConfigAspect rootSelfTuning = _domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);

        if ( selfTuning != null ) {
            ConfigAspect selfTuningAspect = AspectHelper.cloneConfigAspect(selfTuning);

            if ( rootSelfTuning == null ) {
                _domainConfig.setBeanValue(WLSAspectTypeMap.SELF_TUNING, selfTuningAspect);
            }

            for (String subelement : TUNING_TYPES) {
                ConfigAspect[] aspects = selfTuningAspect.getBeanValueArray(subelement);
                for ( ConfigAspect aspect : aspects ) {
                    // When the domain had no self-tuning element, the template's clone was
                    // installed as a whole. Its children are then already in the domain and are
                    // only recorded, not cloned or replaced. Otherwise each child is cloned and
                    // placed into the domain's existing element.
                    ConfigAspect tempAspect = (rootSelfTuning != null) ?
                                                  AspectHelper.cloneConfigAspect(aspect) :
                                                  aspect;

                    if ( clearTargets ) {
                        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
                    }

                    if (rootSelfTuning != null) {
                        replaceComponent(tempAspect, rootSelfTuning);
                    }
                    extAspectsMap.get(subelement).add(tempAspect);
                }
            }
        }

        // CustomResources
        addConfigAspectElement(WLSAspectTypeMap.CUSTOM_RESOURCE, true, clearTargets, appTemplate, extAspectsMap);

        if (appTemplate.isStandardTemplate()) {
            JDBCInfo jdbcInfo = appTemplate.getJDBCInfo();
            if (jdbcInfo != null) {
                // This expects the template's symbol to have an entry in the symbol home map. The
                // Oracle home token in the JDBC info is replaced with that directory's absolute
                // path.
                jdbcInfo.substituteOH(getSymbolHomeMap().get(symbol).getAbsolutePath());
            }
        }
        // WebAppContainer
        // use the from the standard template
        // if the domain does not have one
        if (getWebAppContainer() == null) {
            ConfigAspect tempAspect = appTemplate.getWebAppContainer();
            if (tempAspect != null) {
                _domainConfig.setBeanValue(WLSAspectTypeMap.WEB_APP_CONTAINER,AspectHelper.cloneConfigAspect(tempAspect));
            }
        }

        ConfigMappingType configMappingType = ConfigManager.getTemplateBuilder().
                getConfigMappingHelper(this, null).
                merge(getConfigMapping(), appTemplate);
        setConfigMapping(configMappingType);

        StartupGroupHelper startupGroupHelper = new StartupGroupHelper(this, false);
        startupGroupHelper.merge(appTemplate);

        FileDefinitionType fileDefinition = ConfigManager.getTemplateBuilder().
                getFileDefinition(this, null, false).
                mergeFileDefinitions(getFileDefinition(), appTemplate, false);
        setFileDefinition(fileDefinition);

        // Reconfiguration file definitions are merged, with the flag set to true, only for
        // reconfiguration templates.
        if (appTemplate.getInfo().getType() == TemplateType.RECONFIGURATION_TEMPLATE) {
            FileDefinitionType fileReconfigDefinition = ConfigManager.getTemplateBuilder().
                    getFileDefinition(this, null, false).
                    mergeFileDefinitions(getFileReconfigDefinition(), appTemplate, true);
            setFileReconfigDefinition(fileReconfigDefinition);
        }
        
        // CAM Resources, Server, Cluster
        if ( appTemplate != null && appTemplate.getCamConfigurationType() != null) {
            SystemCompConfigType currentSystemCompConfigType = MergeSystemCompConfigHelper.mergeSystemCompConfig(getCamConfigurationType(), appTemplate.getCamConfigurationType());
            setCamConfigurationType(currentSystemCompConfigType);
        }
        
        // SOA resources
        SoaConfigHelper soaConfigHelper =
            ConfigManager.getTemplateBuilder().getSoaConfigHelper(this);
        SoaConfigurationType soaConfiguration =
            soaConfigHelper.mergeSoaConfigurations(
                getSoaConfiguration(), appTemplate);
        setSoaConfiguration(soaConfiguration);
        PropertiesType tokens =
            soaConfigHelper.mergeTokensFiles(getTokensFile(), appTemplate);
        setTokensFile(tokens);
        
        KeystoreType keystore =
            ConfigSecurityHelper.mergeKeystore(getKeystore(), appTemplate);
        setKeystore(keystore);
        
        CredentialsInfoType credentialsInfo =
            ConfigSecurityHelper.mergeCredentials(
                getCredentialsInfo(), appTemplate);
        setCredentialsInfo(credentialsInfo);
        
        ConfigSecurityFilesType configSecurityFiles =
            ConfigSecurityHelper.mergeConfigSecurityFiles(
                    getConfigSecurityFiles(), appTemplate);
        setConfigSecurityFiles(configSecurityFiles);
        
        ConfigOwsmResourcesType configOwsmResourcesType = 
            ConfigOwsmHelper.mergeConfigOwsmToConfigOwsmResources(
                getConfigOwsmResources(), appTemplate); 
        setConfigOwsmResources(configOwsmResourcesType);

        // App separation only ever switches on; a template without it leaves the domain's setting
        // alone.
        if (appTemplate.hasAppSeperation()) {
            setAppSeperation(true);
        }
        
        // This runs after every aspect type has been collected into extAspectsMap, so all imported
        // servers and clusters are known when targets are grouped.
        storeTargetingForExtAppAndSvc(extAspectsMap,storeAdminInfo);
        
        TemplateExtensionHelper.processAddedExtension(this, appTemplate, extAspectsMap, processDeployments);

        // The template is linked only after the whole merge, and its index in the child list is
        // returned.
        return linkApplicationTemplate(appTemplate);
    }
    
    private void addConfigAspectElement(
            String aspectTypeID, boolean hasTarget, boolean clearTargets,
            ApplicationTemplate appTemplate, 
            Map<String, Collection<ConfigAspect>> extAspectsMap ) {
        addConfigAspectElement(
            aspectTypeID, hasTarget, clearTargets, null, 
            appTemplate, extAspectsMap);
    }

    private void addConfigAspectElement(
            String aspectTypeID, boolean hasTarget, boolean clearTargets, 
            ConfigAspect[] elementAspectArray, 
            ApplicationTemplate appTemplate, 
            Map<String, Collection<ConfigAspect>> extAspectsMap) {
        // With no array given, the aspects of the type are read from the template's domain config.
        // Targets are cleared only for types that have them and only when clearTargets is set.
        // Each clone is placed into the domain and recorded under the type ID.
        if (elementAspectArray == null)
            elementAspectArray =
                appTemplate.getDomainConfig().
                    getBeanValueArray(aspectTypeID);
        for (ConfigAspect oneAspect : elementAspectArray) {
            ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(oneAspect);
            if (hasTarget) {
                if (clearTargets) {
                    tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
                }
            }
            replaceComponent(tempAspect);
            extAspectsMap.get(aspectTypeID).add(tempAspect);
        }
    }

    /**
     * Copies the RefreshReplicaAtStartup setting of the template's embedded LDAP
     * into the domain, creating the domain's embedded LDAP element if needed.
     *
     * @param appTemplate
     */
    private void addLdapInfo(ApplicationTemplate appTemplate) {
        // Only REFRESH_REPLICA_AT_STARTUP is copied, and only when the template sets it; the
        // domain's other embedded LDAP settings stay unchanged.
        ConfigAspect d = appTemplate.getDomainConfig();
        if ( d == null )
            return;

        ConfigAspect embeddedLdap = d.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
        if ( embeddedLdap == null )
            return;

        ConfigAspect domain = getDomainConfig();
        ConfigAspect embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);

        if ( embeddedLldapConfig == null ) {
            domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP, ConfigAspectManager.getAspectBuilder().
                    createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
            embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
        }

        Boolean refreshReplicaAtStartup = (Boolean) embeddedLdap.getValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP);
        if ( refreshReplicaAtStartup != null ) {

            embeddedLldapConfig.setValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP, refreshReplicaAtStartup);
        }
    }

    /**
     * Removes the components listed in the delete info of a Reconfiguration Template from the Domain.
     * @param template Template to remove configaspects from domain
     * @throws CommonException
     */
    public void removeTemplate(ReconfigurationTemplate template) throws CommonException {

        Map<String,Collection<String>> deleteInfo = 
            template.getDeleteInfo();
        // No delete info means there is nothing to remove.
        if (deleteInfo == null) {
            return;
        }
        for (String type : deleteInfo.keySet()) {
            deleteComponents(deleteInfo.get(type), type);                            
        }
    }
    
    /**
     * Deletes components based on their names and type. 
     * @param names - List of names to delete.
     * @param typeName -Type for list of components to delete.
     * @throws CommonException if error occurs with delete
     */
    private void deleteComponents(  Collection<String> names, 
                                    String typeName) throws CommonException {
        if (names == null || names.isEmpty()) {
            // NO-OP
            return;
        }
        
        // figure out list of delete aspects
        StringBuilder path = new StringBuilder(
                OperationType.getSchema(typeName)).append("/");
        List<String> nameList = new ArrayList<String>(names);
        // Self-tuning types sit under the SELF_TUNING element, so their path is
        // schema/SELF_TUNING/type instead of schema/type.
        if (TUNING_TYPES.contains(typeName)) {
            path.append(WLSAspectTypeMap.SELF_TUNING).append("/");
        }
        path.append(typeName);
        ArrayList<TableEditOperation> operations = 
        new ArrayList<TableEditOperation>(
                WLSOperationBuilder.getInstance().createOperations(
                        this, new String [] {path.toString()}));
        // The path must resolve to exactly one edit operation; zero or several are treated as the
        // type being unavailable.
        if (operations.size() != 1) {
            throw new CommonException(
                    "Operation for " +  typeName + " is unavailable. " +
                    "This may be because " + 
                    "it requires configuration or resources that are " +
                    "unavailable.");
        }
        TableEditOperation operation = operations.get(0);
        operation.initSimpleTableModel();
            
        // fetch the aspects and compare for names
        ArrayList<ConfigAspect[]> list;
        // A horizontal operation yields one row per aspect. A vertical one yields a single row,
        // wrapped in a list so the loop below treats both alike.
        if (operation instanceof HTableEditOperation) {
            list = ((HTableEditOperation) operation).getConfigAspects();
        } else {
            list = new ArrayList<ConfigAspect[]>();
            list.add(((VTableEditOperation) operation).getSimpleConfigAspects());
        }
        
        // An index loop is used because nameList can grow while it runs: member names of a multi
        // data source are appended and looked up in later passes. For each name only the first
        // matching aspect is removed before moving on, and names that match nothing are skipped
        // silently.
        INameNotPassedIn:
        for (int i = 0; i < nameList.size(); i++) {
            String name = nameList.get(i);

            for (int j = 0; j < list.size(); j++) {
                ConfigAspect aspect = list.get(j)[0];
                if (!name.equals(aspect.getString(WLSAspectTypeMap.NAME))) {
                    continue;
                }

                s_logger.fine("Deleting " + typeName + "/" + name);

                if (typeName.equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
                    // when deleting JMS System Resources, also remove the copies of the JMS Resource kept by the auto deployer
                    WLSAutoDeployer deployer = getAutoDeployer();
                    // The auto deployer's copies are removed only while a deployer is active.
                    if (deployer != null) {
                        deployer.removeJMSResourceCopies(aspect);
                    }
                }

                // if removing JDBC and it is a multi data source,
                // then also add the component data sources to the list to remove
                s_logger.fine("Deleting " + typeName + "/" + name);
                if (typeName.equals(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
                    
                    ConfigAspect dataSourceAspect = aspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
                    if (dataSourceAspect != null && DatasourceXBeanAspectHelper.isMultiDatasource(dataSourceAspect)) {
                        // add to list of names to delete
                        ConfigAspect dataSourceParam = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                        // The list is split on commas without trimming: "ds1,ds2" adds "ds1" and
                        // "ds2", while "ds1, ds2" adds " ds2" with its leading space.
                        nameList.addAll(Arrays.asList(
                                dataSourceParam.getString(
                                    WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",")));
                    }
                }
                try {
                    if (operation instanceof HTableEditOperation) {
                        ((HTableEditOperation) operation).removeSimpleConfigAspects(j);
                    } else {
                        operation.dispose();
                    }
                    operation.acceptChanges(true);                    
                    // got delete, continue with other names
                    continue INameNotPassedIn;
                } catch (ConfigAspectValidateException cae) {
                    // A validation failure stops the whole call, but deletions already accepted
                    // for earlier names stay in place.
                    throw new CommonException(
                            "Failed to delete " + typeName + "[" 
                            + name + "]", cae);
                }
            }
        }
    }

    /**
     * Removes all the applications from an Application Template from
     * the parent Domain.
     *
     * @param appTemplate Template to remove applications from
     */
    public void removeApplicationTemplate(ApplicationTemplate appTemplate) {
        ConfigAspect[] apps = appTemplate.getApplications();

        // Only applications are removed, by name. AppDeployments, libraries and other aspects
        // imported with the template stay in the domain.
        for ( ConfigAspect app : apps )
            removeApplication(app.getString(WLSAspectTypeMap.NAME));

        unlinkApplicationTemplate(appTemplate);
    }

    /**
     * Adds the given Template to the List of Application Templates.
     *
     * @param appTemplate The app template to add.
     * @return index of the added application template
     */
    int linkApplicationTemplate(ApplicationTemplate appTemplate) {
        // the template database info has to be merged again
        if( appTemplate.getTemplateDatabaseInfo() != null ) setTemplateDatabaseInfoMerged(false);

        _applicationTemplates.add(appTemplate);

        // The new template's index is the list size minus one.
        return _applicationTemplates.size() - 1;
    }

    /**
     * Removes the given Application Template from the list.
     *
     * @param appTemplate The App Template to remove.
     */
    void unlinkApplicationTemplate(ApplicationTemplate appTemplate) {
        _applicationTemplates.remove(appTemplate);
    }

    /**
     * Gets the Application Templates for this DomainTemplate
     *
     * @return  an unmodifiable List of the Application Templates.
     */
    @Override
    public List<Template> getChildTemplates() {
        // This returns a snapshot, so later adds or removes are not seen.
        return Collections.unmodifiableList(new ArrayList<Template>(_applicationTemplates));
    }

    /**
     * Gets all Application Templates that are tied to this object
     *
     * @return  an unmodifiable List of the Application Templates.
     */
    public List<ApplicationTemplate> getApplicationTemplates() {
        // This returns a read-only view of the live list, so later changes show through.
        return Collections.unmodifiableList(_applicationTemplates);
    }

    /**
     * Sets the application templates for this DomainTemplate
     * This method is intended to be used to merely pass the
     * application templates from a parent object.
     *
     * @param templates List containing Application Templates
     */
    void setApplicationTemplates(List<ApplicationTemplate> templates) {
        // The given list itself is stored, not copied, so later changes by the caller show up
        // here.
        _applicationTemplates = templates;
    }

    /**
     * Checks if Application Templates is empty
     *
     * @return  true if there are Application Templates
     */
    public boolean hasApplicationTemplates() {
        return !_applicationTemplates.isEmpty();
    }

    /**
     * Gets the number of Application Templates for this object
     * @return  integer representing the number of Application Templates
     */
    public int getApplicationTemplateCount() {
        return _applicationTemplates.size();
    }

    /**
     * Gets the Application Template for this DomainTemplate that is at the index
     * @param   index Position of the Application Template
     */
    public ApplicationTemplate getApplicationTemplate(int index) {
        // An index out of range throws IndexOutOfBoundsException.
        return _applicationTemplates.get(index);
    }

    /**
     * Gets the Application Template collection for this DomainTemplate that has
     * an application with the given name
     * @return collection containing the application templates
     */
    public Collection<ApplicationTemplate> getApplicationTemplatesContainingApplication(String appName) {
        ArrayList<ApplicationTemplate> listOfAppTemplates = new ArrayList<ApplicationTemplate>();
        for (ApplicationTemplate appTemplate : _applicationTemplates) {
            ConfigAspect app = appTemplate.findApplication(appName);
            if (app != null) {
                listOfAppTemplates.add(appTemplate);
            }
        }
        return Collections.unmodifiableList(listOfAppTemplates);
    }

    /**
     * Sets the assignment map for this DomainTemplate
     * This method is intended to be used to merely pass the
     * assignment tree objects from a parent object.
     * This is a package-private method, to prevent a user from
     * messing with this.
     *
     * @param map Map containing references to the AssignmentTree objects
     */
    void setAssignmentMap(WeakHashMap<String[],AssignmentTree> map) {
        // Entries are copied into the existing map under its lock, so other holders of this map
        // see the new contents. The keys are String arrays, which compare by identity, so lookups
        // need the same array instances.
        synchronized (this._assignmentMap) {
            this._assignmentMap.clear();
            this._assignmentMap.putAll(map);
        }
    }

    /**
     * @see Template#getDeepCopy()
     */
    @Override
    public AbstractTemplate getDeepCopy() {
        return getDeepCopy(true);
    }

    /**
     * Gets a deep copy of this template.
     *
     * @param recreateDeployer  true if a new WLSAutoDeployer may be created for the copy,
     *                          false otherwise.
     */
    public AbstractTemplate getDeepCopy(boolean recreateDeployer) {
        // start with domain
        ConfigAspect domainConfigClone = AspectHelper.cloneConfigAspect(this._domainConfig);
        SecurityInfo clonedSecurityInfo = (SecurityInfo)((getSecurityInfo() != null)?getSecurityInfo().copy():null);

        // The original domain info is passed only so the constructor can rebuild component
        // references; a clone replaces it further down. recreateDeployer is still subject to the
        // global option and the server check in init().
        DomainTemplate template = new DomainTemplate(domainConfigClone, this, getDomainInfo(), clonedSecurityInfo, getStringsubs(), (JDBCInfo)((_jdbcInfo != null)?_jdbcInfo.clone():null), recreateDeployer);

        template.setDBConfigurator((DBConfigurator)((_dbconfigurator != null)?_dbconfigurator.clone():null));

        // Handle adminServer
        ConfigAspect[] servers = domainConfigClone.getBeanValueArray(WLSAspectTypeMap.SERVER);
        // The admin server is found by name among the cloned servers, so the copy points at its
        // own aspect, not the original's.
        String adminName = (_adminServer != null) ? _adminServer.getString(WLSAspectTypeMap.NAME) : null;
        if(adminName != null) {
            for (ConfigAspect server : servers) {
                if ( ( adminName.equals(server.getString(WLSAspectTypeMap.NAME)) )) {
                    template.setAdminServer(server);
                    break;
                }
            }
        }

        template.setAssignmentMap(new WeakHashMap<String[],AssignmentTree>(this._assignmentMap));

        template.clearAssignments();                  // before applications are cloned

        // This is a new list, but it holds the same ApplicationTemplate objects, so child
        // templates are shared with the original.
        template.setApplicationTemplates(new ArrayList<ApplicationTemplate>(this._applicationTemplates));
        template.setAppSeperation(this._appsSeperate);
        // A failure to copy the start script, the config groups or the datasource info is logged.
        // That part is then left unset on the copy instead of failing the copy.
        try {
            template.setStartScript((getStartScript() != null)?StartScriptHelper.deepCopy(getStartScript()):null);
        } catch (Exception unex) {
            _log.log(Level.WARNING,"Unable to copy start script",unex);
        }
        
        template.setAuthorizer(_authorizer);
        template.enableNewAppSecurityInfo(hasNewAppSecurityInfo());
        template.setActionType(getActionType());

        template.setDomainInfo((DomainInfo)((getDomainInfo() != null)?getDomainInfo().clone():null));
        template.setSrcPathMap(new HashMap<String,String>(this.getSrcPathMap()));
        template.getSymbolHomeMap().putAll(this.getSymbolHomeMap());

        // The domain view, string substitutions, authorizer and secret store password array are
        // shared with the original, not copied.
        template.setDomainView(this.getDomainView());

        // copy the NodeManagerInfo and NodeManagerProperties (if present)
        template.setNodeManagerInfo((NodeManagerInfo)((getNodeManagerInfo() != null)?getNodeManagerInfo().copy():null));
        template.setNodeManagerProperties((getNodeManagerProperties() != null)?AspectHelper.cloneConfigAspect(getNodeManagerProperties()):null);

        template.setConfigSecurity((ConfigSecurityType)((getConfigSecurity() != null)?getConfigSecurity().copy():null));
        template.setSoaConfiguration((SoaConfigurationType)((getSoaConfiguration() != null)?getSoaConfiguration().copy():null));
        template.setTokensFile((PropertiesType)((getTokensFile() != null)?getTokensFile().copy():null));
        template.setCredentials((CredentialsType)((getCredentials() != null)?getCredentials().copy():null));
        template.setCredentialsInfo((CredentialsInfoType)((getCredentialsInfo() != null)?getCredentialsInfo().copy():null));
        template.setKeystore((KeystoreType)((getKeystore() != null)?getKeystore().copy():null));
        template.setConfigSecurityFiles((ConfigSecurityFilesType)((getConfigSecurityFiles() !=null )?getConfigSecurityFiles().copy():null));
        template.setConfigOwsm((ConfigOwsmType)((getConfigOwsm() != null)?getConfigOwsm().copy():null));
        template.setConfigOwsmResources((ConfigOwsmResourcesType)((getConfigOwsmResources() != null)?getConfigOwsmResources().copy():null));
        template.setSharedSecretStore(getSharedSecretStore());
        template.setSecretStorePassword(getSecretStorePassword());
        template.setFEHostUpdated(isFEHostUpdated());

        if(getConfigMapping() != null) {
            template.setConfigMapping((ConfigMappingType)getConfigMapping().copy());
        }

        if(getJVMConfiguration() != null) {
            template.setJVMConfiguration((JVMConfigurationType)getJVMConfiguration().copy());
        }

        if(getFileDefinition() != null) {
            template.setFileDefinition((FileDefinitionType)getFileDefinition().copy());
        }

        // copy CAM resources
        if (getCamConfigurationType() != null) {
            SystemCompConfigType camConfig = getCamConfigurationType();
            template.setCamConfigurationType(
                (SystemCompConfigType)camConfig.copy());
        }

        // copy the config groups
        if (hasConfigGroups()) {
            try {
                template.setConfigGroups(getConfigGroups().copy());
            } catch (ConfigGroupsException cgex) {
                _log.log(Level.WARNING,"Unable to copy config groups",cgex);
            }
        }

        // copy the resources
        try {
            template.setDatasourceInfo((DatasourceInfo)((_datasourceInfo != null)?_datasourceInfo.clone():null));
        } catch (CloneNotSupportedException cnsx) {
            _log.log(Level.WARNING,"Unable to copy DatasourceInfo",cnsx);
        }
        
        template.setTemplateDatabaseInfo((TemplateDatabaseInfoType)((_templateDatabaseInfo != null)?_templateDatabaseInfo.copy():null));

        template.setOracleHomeSubsType(getOracleHomeSubsType());

        // shallow copy of script names
        if (hasEmbeddedScripts())
            template.setEmbeddedScripts(new HashMap<>(getEmbeddedScripts()));

        // Stored extension and original targeting, proxy servers, internal paths, seed schema
        // files, the app view path delegate and the migratable target flag are not carried over.
        // The copy keeps its field defaults for them.
        return template;
    }

    /**
     * Adds a server instance's name to the proxy servers list. Adding the server name does the following:<br>
     * <ol>
     * <li>Tells the caller that the server is configured with a proxy plug-in</li>
     * <li>Sets the front end host and ports of the given cluster
     * so that the server is properly enabled for proxying</li>
     * </ol>
     *
     * @param proxyServerName - name of server acting as a proxy
     * @param clusterName - name of cluster to which proxy server is associated
     * @return boolean - value indicating if adding the server name to list succeeded.
     */
    public boolean addProxyServerName( String proxyServerName, String clusterName ) {
        // The set is created lazily, so getProxyServerNames() returns null until the first name is
        // added.
        if ( _proxyServers == null )
            _proxyServers = new HashSet<String>(3);

        // set the front end host, port and enabled on the cluster
        ConfigAspect proxyServer = getServer(proxyServerName);
        // The server and the cluster must both exist, and a null server name throws from
        // getServer().
        String host = proxyServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        if ( host == null || "".equals(host) )
            host = "localhost";
        
        // if listen address was defined and contained more than one entry (comma separated list)
        // then only take the first entry for the host property
        int commaIndex = host.indexOf(',');
        if (commaIndex > -1) {
        	host = host.substring(0, commaIndex);
        }

        // This literal listen address is replaced by the local host's IP, or by "localhost" if
        // that cannot be resolved.
        if ( "All Local Addresses".equals(host ) ) {
            try {
                host = InetAddress.getLocalHost().getHostAddress();
            } catch ( UnknownHostException uhx ) {
                s_logger.log(Level.SEVERE,"Unable to determine local host name or IP!",uhx);
                host = "localhost";
            }
        }

        // LISTENPORT must be set, because the value is unboxed directly.
        int port = ((Integer)proxyServer.getValue(WLSAspectTypeMap.LISTENPORT)).intValue();

        // check for ssl port if enabled
        // we only override the non-ssl port if the ssl is enabled

        ConfigAspect ssl = proxyServer.getBeanValue(WLSAspectTypeMap.SSL);
        int sslPort = 0;
        boolean enabled = false;
        if(ssl != null) {
        	// first get the enabled flag
        	enabled = (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED);
        	if(enabled) {
        		Integer i = (Integer)ssl.getValue(WLSAspectTypeMap.LISTENPORT);
        		if ( i != null ) {
        			sslPort = i.intValue();
        		}
        	}
        }

        s_logger.fine("SSL ENABLED " + enabled);
        
        ConfigAspect cluster = getCluster(clusterName);
        cluster.setString(WLSAspectTypeMap.FRONTEND_HOST,host);
        cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT,Integer.valueOf(port));
        // The HTTPS port is reset to 0 first and set only when SSL is enabled with a non-zero
        // port. Listen port 7001 with SSL on 7002 gives HTTP 7001 and HTTPS 7002; with SSL off,
        // HTTPS is 0.
        cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT,Integer.valueOf(0));
        // if ssl is used for port then set ssl port to port
        if ( enabled && sslPort != 0 ) {
        	cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT,Integer.valueOf(sslPort));
        }
        
        // The cluster is updated even when the name was already in the set; false is returned in
        // that case.
        return _proxyServers.add(proxyServerName);
    }

    /**
     * Returns the Set of names for servers that have be found to have proxy plugins.
     *
     * @return the Set of names for servers that are known to have proxy plugins in them.
     */
    public Set getProxyServerNames() {
        return _proxyServers;
    }

    /**
     * Removes the the name of the specified server name from the list of proxy servers
     *
     * @param name the name of the server to remove from the proxy server list.
     * @return <code>true</code> if the proxy servers list contained the specified name.
     */
    public boolean removeProxyServerName( String name ) {
        // With no set yet, nothing is removed and false is returned.
        return ( _proxyServers != null && _proxyServers.remove(name) );
    }

    /**
     * Clears the Collection of proxy server names
     */
    public void removeProxyServerNames() {
        if ( _proxyServers != null )
            _proxyServers.clear();
    }

    private void addSecurityConfigurationElements(
            ApplicationTemplate appTemplate) {
        if (SupportedFeatureHelper.isSecurityConfigurationSupported()
                && _domainConfig != null) {
            ConfigAspect domSecurityConfiguration = _domainConfig
                    .getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
            // A missing security configuration is created with the domain's name.
            if (domSecurityConfiguration == null) {
                domSecurityConfiguration = ConfigAspectManager
                        .getAspectBuilder()
                        .createAspect(WLSAspectTypeMap.SECURITY_CONFIGURATION,
                                2);
                String name = _domainConfig.getString(WLSAspectTypeMap.NAME);
                domSecurityConfiguration.setString(WLSAspectTypeMap.NAME, name);
                _domainConfig.setBeanValue(
                        WLSAspectTypeMap.SECURITY_CONFIGURATION,
                        domSecurityConfiguration);
                domSecurityConfiguration = _domainConfig
                        .getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
            }
            if (appTemplate != null) {
                ConfigAspect appSecurityConfiguration = appTemplate
                        .getDomainConfig().getBeanValue(
                                WLSAspectTypeMap.SECURITY_CONFIGURATION);
                if (appSecurityConfiguration != null) {
                    // The merge works on a clone, so the providers moved into the domain are not
                    // the template's own aspects.
                    appSecurityConfiguration = AspectHelper
                            .cloneConfigAspect(appSecurityConfiguration);
                    mergeSecurityConfiguration(appSecurityConfiguration,
                            domSecurityConfiguration);
                }
            }
        }
    }

    /**
     * Collects security elements from the app template that are not directly
     * merged into the domain template such as webservice securities.
     * 
     * @param appTemplate
     */
    private void addSecurityElements(ApplicationTemplate appTemplate) {
        addSecurityConfigurationElements(appTemplate);

        ConfigAspect appDomainConfig = appTemplate.getDomainConfig();
        if (SupportedFeatureHelper.isWebserviceSecuritySupported()) {
            ConfigAspect[] webserviceSecurities = appDomainConfig
                    .getBeanValueArray(WLSAspectTypeMap.WEBSERVICE_SECURITY);
            if (webserviceSecurities != null) {
                for (ConfigAspect webserviceSecurity : webserviceSecurities) {
                    ConfigAspect webserviceSecurityClone = AspectHelper
                            .cloneConfigAspect(webserviceSecurity);
                    // Web service securities are placed into the domain but are not recorded for
                    // targeting.
                    replaceComponent(webserviceSecurityClone);
                }
            }
        }
    }

    /**
     * Merges the realms and settings of one security configuration into the domain's security configuration.
     * @param appSecurityConfiguration configaspect representing the Securityconfiguration to be merged
     * @param domSecurityConfiguration configaspect representing the Securityconfiguration of the domain
     */
    private void mergeSecurityConfiguration( ConfigAspect appSecurityConfiguration, ConfigAspect domSecurityConfiguration ) {
        ConfigAspect[] realms = appSecurityConfiguration.getBeanValueArray(WLSAspectTypeMap.REALM);
        if ( realms != null ) {
            for ( ConfigAspect realm : realms )
                mergeRealm(realm,domSecurityConfiguration);
        }

        String defaultRealm = (String) appSecurityConfiguration.getValue(WLSAspectTypeMap.DEFAULT_REALM);
        if (defaultRealm != null) {
            // A default realm set by the template replaces the domain's.
            domSecurityConfiguration.setValue(WLSAspectTypeMap.DEFAULT_REALM,defaultRealm);
        }

        Boolean appUseKssForDemo = (Boolean) appSecurityConfiguration.getValue(WLSAspectTypeMap.USE_KSS_FOR_DEMO);
        // UseKssForDemo only ever switches on, so the template cannot turn it off. An unset value
        // leaves the domain's setting alone.
        if ( Boolean.TRUE.equals(appUseKssForDemo) ) {
            domSecurityConfiguration.setValue(WLSAspectTypeMap.USE_KSS_FOR_DEMO,Boolean.TRUE);
        }
    }

    /**
     * Merges one realm into the matching realm of the domain security configuration, or adds it if there is none.
     * @param appRealm configaspect representing the realm to merge
     * @param domSecurityConfiguration configaspect representing the target domain security configuration
     */
    private void mergeRealm( ConfigAspect appRealm, ConfigAspect domSecurityConfiguration ) {
        String realmName = appRealm.getString(WLSAspectTypeMap.NAME);
        s_logger.fine("Merging security realm name="+realmName);

        Class realmClazz = appRealm.getAspectClass();
        ConfigAspect domRealm = findComponent(realmClazz, realmName, domSecurityConfiguration);
        // A realm the domain lacks is added as it is; only a name clash leads to merging.
        if ( domRealm == null ) {
            addComponent(appRealm, domSecurityConfiguration);
            s_logger.fine("Adding new security realm name="+realmName+" without modification to "+ getInfo().getName());
            return;
        }

        s_logger.fine("Security realm name="+realmName+" already exists in domain base, so replacing/merging incoming providers and properties");
        // map is shared by all provider types of this realm, so name generation and duplicate
        // checks for one type also see the names from the types handled before it.
        Map<String,ConfigAspect> map = new HashMap<String,ConfigAspect>();

        // All five static arrays are filled together on the first merge, and the first one doubles
        // as the filled flag.
        if ( _RealmSubelementArrays == null ) {
            _RealmSubelementArrays = new String[] {
                WLSAspectTypeMap.AUDITOR,  
                WLSAspectTypeMap.AUTHENTICATION_PROVIDER,  
                WLSAspectTypeMap.ROLE_MAPPER,  
                WLSAspectTypeMap.AUTHORIZER,  
                WLSAspectTypeMap.CREDENTIAL_MAPPER,  
                WLSAspectTypeMap.CERT_PATH_PROVIDER,  
                WLSAspectTypeMap.KEY_STORE,  
                WLSAspectTypeMap.RDBMS_SECURITY_STORE, 
                WLSAspectTypeMap.PASSWORD_VALIDATOR
            };

            _RealmSubelements = new String[] {
                WLSAspectTypeMap.ADJUDICATOR, 
                WLSAspectTypeMap.USER_LOCKOUT_MANAGER 
            };

            _RealmBooleans = new String[] {
                WLSAspectTypeMap.DEPLOY_ROLE_IGNORED, 
                WLSAspectTypeMap.DEPLOY_POLICY_IGNORED, 
                WLSAspectTypeMap.DEPLOY_CREDENTIAL_MAPPING_IGNORED, 
                WLSAspectTypeMap.FULLY_DELEGATE_AUTHORIZATION, 
                WLSAspectTypeMap.VALIDATE_DD_SECURITY_DATA, 
                WLSAspectTypeMap.COMBINED_ROLE_MAPPING_ENABLED, 
                WLSAspectTypeMap.ENABLE_WEB_LOGIC_PRINCIPAL_VALIDATOR_CACHE, 
                WLSAspectTypeMap.DELEGATE_M_BEAN_AUTHORIZATION, 
                WLSAspectTypeMap.DEPLOYABLE_PROVIDER_SYNCHRONIZATION_ENABLED 
            };

            _RealmStrings = new String[] {
                WLSAspectTypeMap.CERT_PATH_BUILDER, 
                WLSAspectTypeMap.SECURITY_DD_MODEL, 
                WLSAspectTypeMap.AUTH_METHODS, 
                WLSAspectTypeMap.COMPATIBILITY_OBJECT_NAME
            };

            _RealmInts = new String[] {
                WLSAspectTypeMap.MAX_WEB_LOGIC_PRINCIPALS_IN_CACHE, 
                WLSAspectTypeMap.DEPLOYABLE_PROVIDER_SYNCHRONIZATION_TIMEOUT 
            };
        }

        for ( String subelement : _RealmSubelementArrays ) {
            ConfigAspect[] appSubelements = appRealm.getBeanValueArray(subelement);
            ConfigAspect[] domSubelements = domRealm.getBeanValueArray(subelement);
            int suffixCounter = 1;

            // When the template has no providers of this type, the domain's are kept. A domain
            // without any takes the incoming array as it is.
            if ( appSubelements.length == 0 ) {
                // the incoming set of xml data has no subelements for this element
                // so keep similar domain base xml data if present or empty otherwise
                continue;
            }

            if ( domSubelements.length == 0 ) {
               s_logger.fine("Adding providers of type "+subelement+" to security realm name="+realmName+" (none previously)");
               domRealm.setBeanValueArray(subelement,appSubelements);
               continue;
            }

            s_logger.fine("Merging providers of type "+subelement+" in security realm name="+realmName);
            ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();

            // The merged list holds the incoming providers first, in their order, followed by the
            // domain providers whose names they do not replace.
            for ( ConfigAspect aspect : appSubelements ) {
                String name = (String)aspect.getValue(WLSAspectTypeMap.NAME);
                String typeName = aspect.getTypeName();
                s_logger.fine("Considering incoming subelement="+subelement+" name="+name+" typeName="+typeName);

                // A null, empty or "Provider" name is replaced by the type name, or by the type
                // name plus a counter if that is taken. Two unnamed incoming providers of type X
                // become "X" and "X_1".
                if ( name == null || "".equals(name) || name.equals("Provider") ) {
                    String tmpName = typeName;
                    if ( !map.containsKey(tmpName) )
                        name = tmpName;
                    else {
                        tmpName = typeName + '_' + suffixCounter++;
                        while ( map.containsKey(tmpName) )
                            tmpName = typeName + '_' + suffixCounter++;
                        name = tmpName;
                    }
                    aspect.setValue(WLSAspectTypeMap.NAME,name);
                    s_logger.fine("Assigning newly generated name="+name+" to incoming provider of type "+typeName);
                }

                // A second incoming provider with the same name is dropped, so the first one wins.
                if ( map.containsKey(name) ) {
                    s_logger.fine("Duplicate name="+name+" ... of provider of type "+typeName+" ... ignoring this provider");
                } else {
                    list.add(aspect);
                    map.put(name,aspect);
                }
            }

            for ( ConfigAspect aspect : domSubelements ) {
                String name = (String)aspect.getValue(WLSAspectTypeMap.NAME);
                String typeName = aspect.getTypeName();

                // Unnamed domain providers get the plain type name with no counter, so an unnamed
                // incoming provider and an unnamed domain provider of the same type match.
                if ( name == null || "".equals(name) || name.equals("Provider") ) {
                    s_logger.fine("Assigning generated name="+name+" to nameless provider of type "+typeName+" from base security configuration");
                    name = typeName;
                    aspect.setValue(WLSAspectTypeMap.NAME,name);
                }

                // A domain provider with an incoming namesake is dropped in favour of the incoming
                // one, even when their classes differ.
                ConfigAspect appAspect = map.get(name);
                if ( appAspect == null )
                    list.add(aspect);
                else {
                    String appClassName = appAspect.getObject().getClass().getName();
                    String domClassName = aspect.getObject().getClass().getName();

                    // presumably, if both appears and domain base provide the same provider, it will have the same underlying classname
                    if ( appClassName != null && domClassName != null && !appClassName.equals(domClassName) ) {
                        s_logger.warning("Base domain and extension template both define provider name="+name+" of type "+typeName+" but have different underlying class names");
                        s_logger.warning("Overriding base domain definition with extension template definition");
                    }

                    // For DefaultAuthenticator, the domain's ControlFlag survives when the
                    // incoming provider has none. A true UseRetrievedUserNameAsPrincipal in the
                    // domain stays true.
                    if ( name.equals("DefaultAuthenticator") ) {
                        String appControlFlag = (String)appAspect.getValue(WLSAspectTypeMap.CONTROL_FLAG);
                        String domControlFlag = (String)aspect.getValue(WLSAspectTypeMap.CONTROL_FLAG);
                        s_logger.fine("DefaultAuthenticator appControlFlag="+appControlFlag+" domControlFlag="+domControlFlag);
                        if ( appControlFlag == null && domControlFlag != null ) {
                            s_logger.warning("Preserving ControlFlag="+domControlFlag+" of provider name=DefaultAuthenticator in domain base");
                            appAspect.setValue(WLSAspectTypeMap.CONTROL_FLAG,domControlFlag);
                        }

                        Boolean appUseRetrievedUserNameAsPrincipal = (Boolean)appAspect.getValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL);
                        Boolean domUseRetrievedUserNameAsPrincipal = (Boolean)aspect.getValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL);
                        s_logger.fine("DefaultAuthenticator appUseRetrievedUserNameAsPrincipal="+appUseRetrievedUserNameAsPrincipal+" domUseRetrievedUserNameAsPrincipal="+domUseRetrievedUserNameAsPrincipal);
                        if ( Boolean.TRUE.equals(domUseRetrievedUserNameAsPrincipal) ) {
                            s_logger.warning("Preserving UseRetrievedUserNameAsPrincipal="+domUseRetrievedUserNameAsPrincipal+" of provider name=DefaultAuthenticator in domain base");
                            appAspect.setValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL,Boolean.TRUE);
                        }
                    }

                    s_logger.fine("Overriding (replacing) provider of type "+typeName+" with duplicate name="+name);
                }
            }

            ConfigAspect[] aspects = new ConfigAspect[list.size()];
            list.toArray(aspects);
            if ( s_logger.isLoggable(Level.FINE) ) {
                s_logger.fine("Base domain "+subelement+" list reset to:");
                for ( int i=0; i<aspects.length; i++ )
                    s_logger.fine("  name["+i+"]="+(String)aspects[i].getValue(WLSAspectTypeMap.NAME));
            }

            // The domain realm's providers of this type are replaced by the merged list.
            domRealm.setBeanValueArray(subelement,aspects);
        }

        for ( String subelement : _RealmSubelements ) {
            ConfigAspect aspect = appRealm.getBeanValue(subelement);
            if ( aspect != null ) {
                // Adjudicator and user lockout manager are replaced whole when the template has
                // them, and an unnamed adjudicator gets its type name.
                if ( subelement.equals(WLSAspectTypeMap.ADJUDICATOR) ) {
                    String name = (String)aspect.getValue(WLSAspectTypeMap.NAME);
                    if ( name == null || "".equals(name) || name.equals("Provider") ) {
                        name = aspect.getTypeName();
                        s_logger.fine("Assigning generated name="+name+" to nameless element of type "+name);
                        aspect.setValue(WLSAspectTypeMap.NAME,name);
                    }
                }

                s_logger.fine("Overriding (replacing) element of type "+subelement);
                domRealm.setBeanValue(subelement,aspect);
            }
        }

        // For string, boolean and integer settings, a value set in the template overrides the
        // domain's; unset values leave the domain's alone.
        for ( String elem : _RealmStrings ) {
            String appVal = (String)appRealm.getValue(elem);
            if ( appVal != null ) {
                domRealm.setValue(elem,appVal);
            }
        }

        for ( String elem : _RealmBooleans ) {
            Boolean appVal = (Boolean)appRealm.getValue(elem);
            if ( appVal != null ) {
                domRealm.setValue(elem,appVal);
            }
        }

        for ( String elem : _RealmInts ) {
            Integer appVal = (Integer)appRealm.getValue(elem);
            if ( appVal != null ) {
                domRealm.setValue(elem,appVal);
            }
        }
    }

    /**
     * Store targeting assignments for server groups and application/service groups.
     * 
     * @param extAspectsMap The map of config aspects.
     * @param addAdminServer Whether to add the admin server.
     */
    public void storeTargetingForExtAppAndSvc( Map<String, Collection<ConfigAspect>> extAspectsMap, boolean addAdminServer) {
        // A null or empty map stores nothing.
        if( extAspectsMap == null || extAspectsMap.size() < 1 ) {
            return;
        }

        Collection<ConfigAspect> importedServers = extAspectsMap.get(WLSAspectTypeMap.SERVER);
        Collection<ConfigAspect> importedClusters = extAspectsMap.get(WLSAspectTypeMap.CLUSTER);

        String adminServerName = null;
        // The admin server counts as a target only when the caller asks for it and an admin server
        // is set.
        if (addAdminServer) {
            ConfigAspect adminServer = getAdminServer();
            if (adminServer != null) {
                adminServerName = adminServer.getString(WLSAspectTypeMap.NAME);
            }
        }
        for(String type : extAspectsMap.keySet()) {
            storeTargetingForExtAppAndSvc(type, extAspectsMap.get(type), importedServers, importedClusters, adminServerName);
        }
    }
    
    /**
     * Store targeting assignments for server groups and application/service groups.
     * 
     * @param type Type of ConfigAspects in aspects parameter. 
     * @param aspects The list of config aspects to add to the groups.
     * @param targetServers The list of imported servers. 
     * @param targetClusters The list of imported clusters. 
     * @param adminServerName   The name of the admin server.
     */
    public void storeTargetingForExtAppAndSvc( String type,
                                                Collection<ConfigAspect> aspects, 
                                                Collection<ConfigAspect> targetServers, 
                                                Collection<ConfigAspect> targetClusters, 
                                                String adminServerName ) {
        if(aspects == null || aspects.isEmpty()) {
            return;
        }

        Collection<String> serverNames = WLSConfigGroupsDeployer.getAspectNames(targetServers);
        
        if (adminServerName != null) {
            // The admin server name is added to the imported server names, so aspects targeted at
            // it get a server group of their own.
            serverNames.add(adminServerName);
        }

        Collection<String> clusterNames = null; 
        if(targetClusters != null && !targetClusters.isEmpty()) {
            clusterNames = WLSConfigGroupsDeployer.getAspectNames(targetClusters);
        }
        
        Map<String, Collection<String>> targetMap = new HashMap<String, Collection<String>>();
        Map<String, Collection<String>> clusterTargetMap = new HashMap<String, Collection<String>>();
        
        for(ConfigAspect aspect : aspects) {
            
            String name = aspect.getString(WLSAspectTypeMap.NAME);
            // Aspects without a name cannot be put into a group and are skipped.
            if (name == null || name.trim().length() < 1) {
                continue;
            }
            String targets = WLSAspectHelper.getProperty(aspect, WLSAspectTypeMap.TARGETS);
            boolean notargets = targets == null || targets.trim().length() < 1;
            
            if( ! notargets ) {
                notargets = true;
                
                // Only targets that name an imported server, the admin server or an imported
                // cluster are kept; any other target is ignored, and an aspect left with none goes
                // to NO_TARGETS_GROUP. Server names are checked first, so a name that is both
                // counts as a server. For TARGETS "ms1, cl1, other", with ms1 an imported server
                // and cl1 an imported cluster, the name is filed under ms1 and cl1 and "other" is
                // dropped.
                for(String target : targets.split(",")) {
                    target = target.trim();
    
                    // put back into group for given server
                    if(serverNames != null && serverNames.contains(target) ) {
                        notargets = false;
                        Collection<String> appsvcs = targetMap.get(target);
                        if(appsvcs == null) {
                            appsvcs = new HashSet<String>();
                            targetMap.put(target,appsvcs);
                        }
                        appsvcs.add(name);
                    } else if(clusterNames != null && clusterNames.contains(target)) {
                        notargets = false;
                        Collection<String> appsvcs = clusterTargetMap.get(target);
                        if(appsvcs == null) {
                            appsvcs = new HashSet<String>();
                            clusterTargetMap.put(target,appsvcs);
                        }
                        appsvcs.add(name);
                    }
                }
            }
                        
            if(notargets) {
                Collection<String> appsvcs = targetMap.get(NO_TARGETS_GROUP);
                if(appsvcs == null) {
                    appsvcs = new HashSet<String>();
                    targetMap.put(NO_TARGETS_GROUP, appsvcs);
                }
                appsvcs.add(name);
            }
        }

        if(!targetMap.isEmpty()) {
            for(String server : targetMap.keySet()) {
                if(NO_TARGETS_GROUP.equals(server)) {
                    _storeExtTargeting.addAppSvcNamesToGroup(type,NO_TARGETS_GROUP, targetMap.get(server));
                } else {
                    // Group names come from the target upper-cased in the default locale: "ms1"
                    // gives "MS1-SERVER_GROUP" and "MS1-APP_SVC_GROUP". The admin server's group
                    // is added without a server name and with the admin flag set.
                    String serverGroupName = server.toUpperCase()+"-SERVER_GROUP";
                    String appSvcGroupName = server.toUpperCase()+"-APP_SVC_GROUP";
                    boolean adminServer = adminServerName != null && adminServerName.equals(server);
                    _storeExtTargeting.addServerGroup(serverGroupName,adminServer?null:server, adminServer);
                    _storeExtTargeting.addAppSvcNamesToGroup(type,appSvcGroupName, targetMap.get(server) );
                    _storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName, serverGroupName);                    
                }
            }
        }
        if(!clusterTargetMap.isEmpty()) {
            Map<String, Collection<String>> clusterToServersMap = new HashMap<String, Collection<String>>();
            if (targetServers != null) {
                for ( ConfigAspect server : targetServers) {
                    String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
                    if(cluster != null && cluster.length() > 0) {
                        Collection<String> clusteredServerNames = clusterToServersMap.get(cluster);
                        if(clusteredServerNames == null) {
                            clusteredServerNames = new ArrayList<String>();
                            clusterToServersMap.put(cluster, clusteredServerNames);
                        }
                        clusteredServerNames.add(server.getString(WLSAspectTypeMap.NAME));
                    }
                }
            }
            for(String cluster : clusterTargetMap.keySet()) {
                // A targeted cluster gets groups only when at least one imported server names it
                // as its cluster; otherwise its aspects go to NO_TARGETS_GROUP. Cluster "cl1"
                // gives "CL1-CLUSTERED_SERVER_GROUP", "CL1-CLUSTER_GROUP" and
                // "CL1-CLUSTERED_APP_SVC_GROUP".
                if(clusterToServersMap.containsKey(cluster)) {
                    String serverGroupName = cluster.toUpperCase()+"-CLUSTERED_SERVER_GROUP";
                    String clusterGroupName = cluster.toUpperCase()+"-CLUSTER_GROUP";
                    String appSvcGroupName = cluster.toUpperCase()+"-CLUSTERED_APP_SVC_GROUP";
                    
                    _storeExtTargeting.addServerGroup(serverGroupName, clusterToServersMap.get(cluster),false);
                    _storeExtTargeting.addAppSvcNamesToGroup(type,appSvcGroupName, clusterTargetMap.get(cluster) );
                    _storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName, serverGroupName);  
                    _storeExtTargeting.addClusterGroup(clusterGroupName, cluster, serverGroupName);
                } else {
                    _storeExtTargeting.addAppSvcNamesToGroup(type,NO_TARGETS_GROUP, clusterTargetMap.get(cluster));                    
                }
            }
        }
    }

    @Override
    public void updateStoredTargeting(ConfigAspect aspect, String oldName, String newName ) {
        // A rename is applied to the config groups and to both stored targeting engines, so all
        // three keep matching names.
        ConfigManager.getConfigGroupsDeployer().processNameChange(this, this._configGroups, aspect, oldName, newName );
        ConfigManager.getConfigGroupsDeployer().processNameChange(this, this._storeExtTargeting, aspect, oldName, newName );
         ConfigManager.getConfigGroupsDeployer().processNameChange(this, this._storeOrigTargeting, aspect, oldName, newName );            
    }
    
    /**
     * Get extension targeting.
     * @return ConfigGroupEngine for extension targeting.
     */
    @Override
    public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc() {
        return _storeExtTargeting;
    }

    /**
     * Get original base domain targeting.
     * @return ConfigGroupEngine for original base domain targeting.
     */
    public ConfigGroupsEngine getStoreTargetingForOrigAppAndSvc() {
        return _storeOrigTargeting;
    }
    /**
     * Set store targeting assignments for application and services of base domain.
     * @param storeOrigTargeting
     */
    public void setStoreTargetingForOrigAppAndSvc(ConfigGroupsEngine storeOrigTargeting) {
       // The engine is stored by reference.
       this._storeOrigTargeting= storeOrigTargeting;
    }
    
    /**
     * Fetch all the targets
     * @param type
     * @param name
     * @param config
     * @return A collection of target names or null if not found
     */
    public Collection<String> getTargets(String type, String name, ConfigAspect config) {
          // Determine name of attribute to compute targets
          // for
        ConfigAspect[] aspects = new ConfigAspect[0];
        // Self-tuning types are looked up under the SELF_TUNING element; all other types are
        // looked up directly on config.
        if (TUNING_TYPES.contains(type)) {
            // Self Tuning, look in self-tuning
            ConfigAspect selfTuning = config
                .getBeanValue(WLSAspectTypeMap.SELF_TUNING);
            if ( selfTuning != null ) {
                aspects = selfTuning.getBeanValueArray(type);
            }
        } else {
            aspects = config.getBeanValueArray(type);
       }
       Collection<String> targets = null;
       for (ConfigAspect aspect : aspects) {
           if (name.equals(aspect.getString(WLSAspectTypeMap.NAME))) {
               String aspectTgts = aspect.getString(WLSAspectTypeMap.TARGETS);
               // The result is null when no aspect has the name and an empty list when it has no
               // TARGETS. Otherwise it is a fixed-size list split on commas without trimming: "a,
               // b" gives "a" and " b".
               targets = (aspectTgts == null)? 
                             new ArrayList<String>() :
                             Arrays.asList(aspectTgts.split(","));
                break;
           }
        }
        return targets;
    }
    
    /**
     * Returns a mapping of clusters to servers
     * @return a Map of cluster names to list of server names
     */
    public Map<String, Collection<String>> getClusterServerMapping() {
        Map<String, Collection<String>> clusterMap
            = new HashMap<String, Collection<String>>();
        
        ConfigAspect[] managedServers = getManagedServers();
        for (ConfigAspect server : managedServers) {
            String name = server.getString(AspectTypeMap.NAME);
            String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
            // Only managed servers are mapped, so clusters with no servers do not appear.
            if ( cluster != null && !cluster.isEmpty() ) {
                Collection<String> servers = clusterMap.get(cluster);
                if ( servers == null ) {
                    servers = new ArrayList<String>();
                    clusterMap.put(cluster, servers);
                }
                servers.add(name);
            }
        }
       
       return clusterMap;
    }

    /**
     * Removes the sub-deployment name from the connection factories and
     * enables default targeting on them.
     *
     * @param aspects an array containing the jms connection factory aspects
     * to update
     */
    public void upgradeConnectionFactorySettings(ConfigAspect[] aspects) {
        for (ConfigAspect aspect : aspects) {
            String subName =
                (String)aspect.getValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            // Both branches enable default targeting; the sub-deployment name is cleared only when
            // one is set. upgradeForeignServerSettings follows the same rule.
            if (subName != null) {
                aspect.setValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, null);
                aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
            } else {
                aspect.setValue(
                    WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED,
                    Boolean.TRUE);
            }
        }
    }

    /**
     * Removes the sub-deployment name from the foreign servers and
     * enables default targeting on them.
     *
     * @param aspects an array containing the foreign jms server aspects
     * to update
     */
    public void upgradeForeignServerSettings(ConfigAspect[] aspects) {
        for (ConfigAspect aspect : aspects) {
            String subName =
                (String)aspect.getValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if (subName != null) {
                aspect.setValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, null);
                aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
            } else {
                aspect.setValue(
                    WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED,
                    Boolean.TRUE);
            }
        }
    }
    /**
     * Returns a pathMap where a key names a components and the value is the path in which it is located
     *
     * @return the map of component names to paths
     */
    public Map<String, String> getSrcPathMap() {
        return this._srcPathMap;
    }

    public void setSrcPathMap(Map<String, String> pathMap) {
        // null is replaced by an empty map, so getSrcPathMap() never returns null.
        if (pathMap == null)
            pathMap = new HashMap<String, String>();

        this._srcPathMap = pathMap;
    }
    /**
     * Returns a pathMap where a key names a components and the value is the path in which it
     * is located.  This includes the entries of the init-info config-path.properties.
     *
     * @return the map of component names to paths
     */
    public Map<String, String> getFullSrcPathMap() {
        return getFullSrcPathMap(new File(getLocation(), "init-info"));
    }

    public Map<String, String> getFullSrcPathMap(File dir) {
        Properties props = new Properties();
        File configInfo = new File(dir, "config-path.properties");

        // the properties file may not exist yet
        FileInputStream fis = null;

        try {
            // A missing file is not an error. Read failures are logged, and the method goes on
            // with what it has.
            if (configInfo.exists()) {
                fis = new FileInputStream(configInfo);
                props.load(fis);
            }
        } catch (IOException x) {
            s_logger.log(Level.SEVERE,"unable to read config-path.properties",x);
        } finally {
            if(fis != null) {
                try { fis.close(); } catch(IOException iox) { }
            }
        }

        Enumeration e = props.propertyNames();

        while (e.hasMoreElements()) {
            String key = e.nextElement().toString();
            // Entries already in the map win over the file. File entries are merged into the map
            // field itself, which is what gets returned.
            if (!this._srcPathMap.containsKey(key))
                this._srcPathMap.put(key, props.getProperty(key));
        }

        return this._srcPathMap;
    }

    public File saveFullSrcPathMap(File dir) {
        // Reading first merges in the entries of the existing file, so saving keeps them.
        Map<String, String> pathMap = getFullSrcPathMap(dir);

        File configInfo = new File(dir, "config-path.properties");
        Properties props = new Properties();

        for (String key : pathMap.keySet()) {
            props.setProperty(key, pathMap.get(key));
        }

        FileOutputStream fos = null;

        try {
            // The file is rewritten as a whole. A write failure is only logged, and the file
            // object is returned anyway.
            fos = new FileOutputStream(configInfo);
            props.store(fos,null);
        } catch (IOException x) {
            s_logger.log(Level.SEVERE,"unable to update config-path.properties",x);
        } finally {
            if(fos != null) {
                try { fos.close(); } catch(IOException iox) { }
            }
        }

        return configInfo;
    }

    public void setMigratableTargetEnabled(boolean enabled) {
        _enabled = enabled;
    }

    public boolean isMigratableTargetEnabled() {
        return _enabled;
    }

    public NodeManagerInfo getNodeManagerInfo() {
        return _nodeManagerInfo;
    }

    public void setNodeManagerInfo(NodeManagerInfo nmi) {
        _nodeManagerInfo = nmi;
    }

    public boolean hasNodeManagerInfo() {
        return _nodeManagerInfo != null;
    }

    public ConfigAspect getNodeManagerProperties() {
        return _nodeManagerProperties;
    }

    public void setNodeManagerProperties(ConfigAspect nmProperties) {
        _nodeManagerProperties = nmProperties;
    }

    public boolean hasNodeManagerProeperties() {
        return _nodeManagerProperties != null;
    }

    public String getSharedSecretStore() {
        return _sharedSecretStore;
    }

    public void setSharedSecretStore(String sharedSecretStore) {
        _sharedSecretStore = sharedSecretStore;
    }

    /**
     * Returns the secret store password
     * @return
     */
    public char[] getSecretStorePassword() {
        // The field's array itself is returned, and getDeepCopy() shares it as well.
        return _secretStorePassword;
    }
    
    /**
     * Sets the secret store password.
     * @param secretStorePassword
     */
    public void setSecretStorePassword(char[] secretStorePassword) {
        _secretStorePassword = secretStorePassword;
    }

    public AppViewPathDelegate getAppViewPathDelegate() {
        return  _appViewPathDelegate;
    }

    public void setAppViewPathDelegate(AppViewPathDelegate delegate) {
        _appViewPathDelegate = delegate;
    }

    /**
     * Set new driver schemas from delegate via context.
     * @param seedSchemaFiles
     */
    public void setSeedSchemaFiles(Map<String, File> seedSchemaFiles) {
        _seedSchemaFiles = seedSchemaFiles;
    }
    
    /**
     * Get the schema files from delegate for new drivers.
     * @return 
     */
    public Map<String, File> getSeedSchemaFiles() {
        return _seedSchemaFiles;
    }
}
