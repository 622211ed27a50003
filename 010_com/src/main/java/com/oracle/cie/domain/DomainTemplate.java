package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.oui.FMWHomeInventory;
import com.oracle.cie.oui.InventoryComponentInfo;
import com.oracle.cie.oui.OUIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logical model of a domain template and the application templates added to it.
 *
 */
public class DomainTemplate extends ApplicationTemplate {
    /**
     * Defaults applied by the constructor when template info lacks a name, version or author.
     */
    public static final String DEFAULT_TEMPLATE_NAME	= "Unidentified Domain";
    public static final String DEFAULT_TEMPLATE_VERSION	= "1.0.0.0";
    public static final String DEFAULT_TEMPLATE_AUTHOR	= "Acme Software Inc.";
    
    public static final String ORACLE_HOME_VAR			= "$ORACLE_HOME$";

	protected ConfigAspect _adminServer	= null;
	protected List<ApplicationTemplate> _applicationTemplates = new ArrayList<ApplicationTemplate>();
	protected DomainView _domainView = null;
	protected DBConfigurator _dbconfigurator = null;
	protected DatasourceInfo _datasourceInfo = null;
    protected TemplateDatabaseInfoType _templateDatabaseInfo = null;
	protected Map<String, String> _internalPaths = new HashMap<String, String>();
	protected WLSAutoDeployer _autoDeployer;
	/**
	 * Stays null until the first proxy server is added.
	 */
	protected Set<String> _proxyServers = null;
	/**
	 * Targeting recorded for aspects brought in by added templates, and for the domain's original
	 * aspects, each kept in its own engine.
	 */
	private ConfigGroupsEngine _storeExtTargeting = ConfigGroupsEngine.create("<extension_stored_targeting>");
	private ConfigGroupsEngine _storeOrigTargeting = ConfigGroupsEngine.create("<original_stored_targeting>");
	public static String NO_TARGETS_GROUP = "NO_TARGETS_GROUP"; 
	
	/**
	 * Maps an application, deployment or library name to the home symbol its path started with.
	 */
	private Map<String,String> _srcPathMap = new HashMap<String, String>();
	
	// Matches the home symbol at the start of a path, e.g. $ORACLE_HOME$/wlbs/1036
	private static Pattern ohRegex = Pattern.compile("\\$(\\S*ORACLE_HOME)\\$");
	private Map<ConfigAspect, String> _jmsSystemResToDestination = new HashMap<ConfigAspect, String>();
	private Map<ConfigAspect, String> _selJmsSystemResToDestination = new HashMap<ConfigAspect, String>();
	public static String UDD = "UDD";
	public static String WDD = "WDD";
	
	/**
	 * Constructor
	 */
	DomainTemplate(TemplateInfoHolder holder) {
		this(null, holder);
		// The full constructor runs with a null domain, so its auto deployer check sees no domain
		// and creates none. The domain aspect is created only afterwards.
		_domainConfig = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DOMAIN, 2);
	}

	/**
	 * Constructor
	 */
	DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder) {
		this(domain, holder, null, null);
	}
	
	/**
	 * Constructor
	 */
	DomainTemplate(ConfigAspect domain, 
				   TemplateInfoHolder holder, 
				   SecurityInfo securityInfo,
				   StringSubsDefinition stringSubsInfo) {
		this(domain, holder, securityInfo, stringSubsInfo, null);
	}
	
	/**
	 * Constructor
	 */
	DomainTemplate(ConfigAspect domain, 
				   TemplateInfoHolder holder, 
				   SecurityInfo securityInfo,
				   StringSubsDefinition stringSubsInfo, 
				   JDBCInfo jdbcInfo) {
		this(domain, holder, securityInfo, stringSubsInfo, jdbcInfo, true);
	}
	
	/**
	 * Constructor
	 */
	DomainTemplate(ConfigAspect domain, 
				   TemplateInfoHolder holder,
				   SecurityInfo securityInfo,
				   StringSubsDefinition stringSubsInfo, 
				   JDBCInfo jdbcInfo,
				   boolean enableAutoDeployer) {
		super(domain, holder);
		TemplateInfo info = _templateInfoDoc.getDomainTemplateInfo();
		if (info.getName() == null || info.getName().length() == 0) {
			String domName = null;
			if (_domainConfig != null)
				domName = _domainConfig.getString(WLSAspectTypeMap.NAME);
			if (domName == null || domName.length() == 0)
				domName = DEFAULT_TEMPLATE_NAME;
			info.setName(domName);
		}
		if (info.getVersion() == null || info.getVersion().length() == 0) {
			String domVersion = null;
			if (_domainConfig != null)
				domVersion = _domainConfig.getString(WLSAspectTypeMap.DOMAIN_VERSION);
			if (domVersion == null || domVersion.length() == 0)
				domVersion = DEFAULT_TEMPLATE_VERSION;
			info.setVersion(domVersion);
		}
		if (info.getAuthor() == null || info.getAuthor().length() == 0)
			info.setAuthor(DEFAULT_TEMPLATE_AUTHOR);
		info.setType(TemplateType.DOMAIN_TEMPLATE);
		_stringSubsDefinition = stringSubsInfo;
		_securityInfo = securityInfo;
		_jdbcInfo = jdbcInfo;
		// The auto deployer is created only when both the caller and ConfigOptions allow it and
		// the domain already has at least one server.
		if (enableAutoDeployer && ConfigOptions.isEnableAutoDeployer()) {
			ConfigAspect[] servers = (domain == null ? null :
				domain.getBeanValueArray(WLSAspectTypeMap.SERVER));
			if (domain != null && servers.length > 0)
				_autoDeployer = new WLSAutoDeployer(this);
		}
		// Each component reference must resolve to an installed product home under BEAHOME. The
		// first matching component is used, and any reference with no match aborts construction.
		if (holder.getInfo().sizeOfCompRefArray() > 0) {
			IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
			File fmwHome = new File((String)objstr.retrieveObject("BEAHOME"));
			FMWHomeInventory fmwInventory = OUIFactory.getFactory().getFMWHomeInventory(fmwHome);
			InventoryComponentInfo[] comps;
			for (CompRef compRef : holder.getInfo().getCompRefArray()) {
				comps = fmwInventory.getMatchingComponents(compRef.getName(), compRef.getVersion());
				if (comps.length == 0) {
					s_logger.error("Required component home not found for component '" + compRef.getName()
							+ "' version '" + compRef.getVersion() + "'");
					throw new ConfigRuntimeException("Required component home not found for " +
							"component '" + compRef.getName() + "' version '" + compRef.getVersion() + "'");
				}
				File prodHome = comps[0].getProductHomeDirectory();
				// The home is recorded both in the symbol map and in the shared object store under
				// the same symbol, so later lookups by symbol find it.
				getSymbolHomeMap().put(compRef.getSymbol(), prodHome);
				objstr.storeObject(compRef.getSymbol(), prodHome.getAbsolutePath());
			}
		}
	}

	/**
	 * Set the admin server
	 * @param server the admin server
	 */
	public void setAdminServer(ConfigAspect server) {
		// The auto deployer is told the old and new admin server before the field changes. Passing
		// null clears the field but leaves the domain's admin server name as it was.
		if (getAutoDeployer() != null)
			getAutoDeployer().adminServerChanged(_adminServer, server);
		_adminServer = server;
		if (server != null) {
			getDomainConfig().setString(WLSAspectTypeMap.ADMIN_SERVER_NAME,
										server.getString(WLSAspectTypeMap.NAME));
		}
	}

	/**
	 * Get the admin server
	 * @return the admin server
	 */
	public ConfigAspect getAdminServer() {
		return _adminServer;
	}

	/**
	 * Set the domain view
	 * @param view
	 */
	public void setDomainView(DomainView view) {
		_domainView = view;
	}

	/**
	 * Get the domain view
	 * @return the domain view
	 */
	public DomainView getDomainView() {
		return _domainView;
	}

	/**
	 * Set the database configurator
	 * @param dbstate
	 */
	public void setDBConfigurator(DBConfigurator dbstate) {
		_dbconfigurator = dbstate;
	}

	/**
	 * Get the database configurator
	 * @return DBConfigurator database configurator
	 */
	public DBConfigurator getDBConfigurator() {
		return _dbconfigurator;
	}
	
	/**
	 * Set internal paths to be passed into configurators
	 * @param paths
	 */
	public void setInternalPaths(Map<String, String> paths) {
		_internalPaths = paths;
	}

	/**
	 * Get the internal paths passed into configurators
	 * @return Map path map
	 */
	public Map<String, String> getInternalPaths() {
		return _internalPaths;
	}
	
	/**
	 * Set the database information
	 * @param dbInfo
	 */	
	public void setDatasourceInfo(DatasourceInfo dbInfo) {
		_datasourceInfo = dbInfo;
	}

	/**
	 * Get the database information
	 * @return DatasourceInfo database information
	 */
	public DatasourceInfo getDatasourceInfo() {
		return _datasourceInfo;
	}
	
	/**
	 * Set the template database information
	 * @param templateDatabaseInfo
	 */
    public void setTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo) {
        _templateDatabaseInfo = templateDatabaseInfo;
    }

	/**
	 * Get the template database information
	 * @return TemplateDatabaseInfoType database information
	 */
    public TemplateDatabaseInfoType getTemplateDatabaseInfo() {
        return _templateDatabaseInfo;
    }

	/**
	 * Get the WLS auto deployer
	 * @return WLSAutoDeployer auto deployer
	 */
	public WLSAutoDeployer getAutoDeployer() {
		// The deployer is hidden whenever the option is off at call time, even if one was created
		// earlier.
		return (ConfigOptions.isEnableAutoDeployer() ? _autoDeployer : null);
	}
	
	/**
	 * Determine if a target is present
	 * @param target comma separated list of targets
	 * @return boolean true if the target is present
	 */
	public boolean isTargetPresent(String target) {
		// A limit of -1 keeps empty entries. "a,,b" becomes ["a", "", "b"], and the empty entry
		// simply matches nothing. A null list is never present.
		return (target != null && isTargetPresent(target.split(",", -1)));
	}
	
	/**
	 * Determine if a target is present
	 * @param targets
	 * @return boolean true if the target is present
	 */
	public boolean isTargetPresent(String[] targets) {
		boolean present = false;
		if (targets != null && targets.length > 0) {
			ConfigAspect[] servers = getManagedServers();
			for (String target : targets) {
				if (DomainHelper.isJMSServerName(getDomainConfig(), target) ||
				    DomainHelper.isManagedServerName(servers, target) ||
				    DomainHelper.isClusterName(getDomainConfig(), target)) {
					present = true;
					break;
				}
			}
		}
		return present;
	}

	/**
	 * Get the managed servers
	 * @return Array of managed server aspects
	 */
	public ConfigAspect[] getManagedServers() {
		ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
		ConfigAspect[] managedServers;
		// With an admin server set, the result is one shorter than the server list. This assumes
		// the admin server appears exactly once among the domain's servers. A domain with fewer
		// than two servers has no managed servers.
		if (servers.length < 2 && _adminServer != null)
			return new ConfigAspect[0];
		int index = 0;
		if (_adminServer == null) {
			managedServers = new ConfigAspect[servers.length];			
		} else
			managedServers = new ConfigAspect[servers.length - 1];
		for (ConfigAspect server : servers) {
			if (!server.equals(_adminServer))
				managedServers[index++] = server;
		}
		
		return managedServers;
	}

	/**
	 * Get the list of admin server candidates
	 * @return array of config aspect representing server candidates
	 */
	public ConfigAspect[] getAdminServerCandidates() {
		// Only unclustered servers are candidates for the admin server.
		ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
		
		// If less than 2 servers, just admin server exists - no candidates
		if (servers.length < 2)
			return new ConfigAspect[0];
		
		ArrayList<ConfigAspect> serverCandidates = new ArrayList<ConfigAspect>();
			  
		// The current admin server is not excluded here. It is a candidate whenever it is
		// unclustered, and a blank cluster value counts as unclustered.
		for (ConfigAspect server : servers) {		
			String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
			if ((cluster == null) || (cluster.trim().length() == 0)) 
				serverCandidates.add(server);
		}
		ConfigAspect[] serverArray = new ConfigAspect[serverCandidates.size()];
		
		//Convert to an ConfigAspect[]
		serverCandidates.toArray(serverArray);
		return serverArray;
	}
	
	public ConfigAspect getServer(String name) {
		// Returns the first server whose name matches exactly, or null when none does.
		if (name == null)
			throw new IllegalArgumentException("Server name must be non-null!");
		ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
		for (ConfigAspect server : servers) {
			if (name.equals(server.getString(WLSAspectTypeMap.NAME)))
				return server;
		}
		return null;	
	}
	
	
	public ConfigAspect[] getUnclusteredServers() {
		ArrayList<ConfigAspect> unclusteredServersList = new ArrayList<ConfigAspect>();
		
		ConfigAspect[] managedServers = getManagedServers();
		
		for (ConfigAspect managedServer : managedServers) {		
			String cluster = managedServer.getString(WLSAspectTypeMap.CLUSTER);
			// Only a null or empty cluster counts as unclustered here. A whitespace-only value is
			// treated as a cluster name. The admin server is never included.
			if ((cluster == null) || ("".equals(cluster)))
				unclusteredServersList.add(managedServer);
		}
		ConfigAspect[] unclusteredServers = new ConfigAspect[unclusteredServersList.size()];
		return unclusteredServersList.toArray(unclusteredServers);
	}
	
	/**
	 * Get a cluster based on its name
	 * @param clusterName the name of a cluster
	 * @return ConfigAspect the cluster.
	 */
	public ConfigAspect getCluster(String clusterName) {
		ConfigAspect cluster = null;
		// A null name gives null without searching.
		if (clusterName != null)
		{
			ConfigAspect[] clusters = getClusters();
			for (ConfigAspect cluster1 : clusters) {
				if (cluster1.getString(WLSAspectTypeMap.NAME).equals(clusterName))
				{
					cluster = cluster1;
					break;
				}
			}
		}
		return cluster;
	}
	
	public ConfigAspect[] getClustersWithServers() {
		// Cluster membership here comes from each server's cluster attribute, not from the
		// server-cluster assignment tree.
		Set<ConfigAspect> clustersWithServers = new HashSet<ConfigAspect>();
		
		HashMap<String, ConfigAspect> clustersMap = new HashMap<String, ConfigAspect>();
		ConfigAspect[] clusters = getClusters();

		for(ConfigAspect cluster : clusters) {
			clustersMap.put(cluster.getString(WLSAspectTypeMap.NAME), cluster);			
		}
		
		ConfigAspect[] managedServers = getManagedServers();
		for (ConfigAspect managedServer : managedServers) {
			String clusterName = managedServer.getString(WLSAspectTypeMap.CLUSTER);
			if (clusterName != null && !"".equals(clusterName)) {
				clustersWithServers.add(clustersMap.get(clusterName));
			}
		}
		clusters = new ConfigAspect[clustersWithServers.size()];
		return clustersWithServers.toArray(clusters);
	}
	
	/**
	 * Get a list of clustered servers based on the cluster name
	 * @param clusterName the name of a cluster
	 * @return ConfigAspect[] the servers belonging to the cluster
	 */
	public ConfigAspect[] getServersForCluster(String clusterName) {
		Set<ConfigAspect> serversInCluster = new HashSet<ConfigAspect>();
		ConfigAspect[] servers = getManagedServers();
		for (ConfigAspect server : servers) {
			String serverClusterName = server.getString(WLSAspectTypeMap.CLUSTER);
			// clusterName must be non-null. The result comes from a set, so server order is not
			// kept.
			if (clusterName.equals(serverClusterName)) {
				serversInCluster.add(server);
			}
		}
		servers = new ConfigAspect[serversInCluster.size()];
		return serversInCluster.toArray(servers);
	}

	/**
	 *  Get the list of servers associated with the specified cluster
	 * @return collection of config aspects representing associated servers
	 */
	public Collection<ConfigAspect> getServersForCluster(ConfigAspect cluster) {
		// A null cluster gives a new empty list. Otherwise members come from the server-cluster
		// assignment tree rather than from server attributes.
		if (cluster == null) {
			return new ArrayList<ConfigAspect>();
		}
		AssignmentTree serverCluster = getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
	
		Tree clusterDest = serverCluster.getDestinationTree(cluster);
	
		return AssignmentTreeManager.getAssignmentTreeHelper().getSelectedSourceKeys(clusterDest);
	}

	/**
	 * Get a cluster based on the server name
	 * @param serverName the name of a server
	 * @return ConfigAspect the cluster to which the server belongs, or null
	 */
	public ConfigAspect getClusterForServer(String serverName) {
		// Only managed servers are searched, so the admin server's name always gives null.
		ConfigAspect[] servers = getManagedServers();
		ConfigAspect cluster = null;
		for (ConfigAspect server : servers) {
			String servName = server.getString(WLSAspectTypeMap.NAME);
			if (servName.equals(serverName))
			{
				cluster = getClusterForServer(server);
			}
		}
		return cluster;
	}
	
	/**
	 * Get a cluster based on the server
	 * @param serverToFound the server
	 * @return ConfigAspect the cluster to which the server is assigned, or null
	 */
	public ConfigAspect getClusterForServer(ConfigAspect serverToFound) {
		ConfigAspect[] clusters = getClusters();
		
		ConfigAspect clusterFound = null;
		
		// Get the servers for each cluster in the domain.
		for (ConfigAspect cluster : clusters) {

			AssignmentTree serverCluster = getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
			Tree clusterDest = serverCluster.getDestinationTree(cluster);
			Collection<ConfigAspect> servers = AssignmentTreeManager.getAssignmentTreeHelper().getSelectedSourceKeys(clusterDest);
			if (servers != null && servers.size() > 0) {
				for (ConfigAspect server : servers) {
					// Identity comparison, so the argument must be the very aspect held in the
					// assignment tree. If several clusters hold it, the last one wins.
					if (serverToFound == server) {
						clusterFound = cluster;
					}
				}
			}
		}
		return clusterFound;
	}

	@Override
	public void addApplication(ConfigAspect application) {
		super.addApplication(application);
		// The application-target assignment is cleared after adding and before removing, so it is
		// rebuilt against the changed application set.
		clearAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
	}
	
	@Override
	public boolean removeApplication(ConfigAspect application) {
		clearAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
		return super.removeApplication(application);
	}
	

	
	@Override
	public int addChildTemplate(Template appTemplate) throws CommonException {
		return addChildTemplate(appTemplate, true);
	}
	
	@Override
	public int addChildTemplate(Template appTemplate, boolean clearTargets)
			throws CommonException {
		return addChildTemplate(appTemplate, clearTargets, true);
	}
	
	@Override
	public int addChildTemplate(Template appTemplate, boolean clearTargets, boolean processDeployments)
	throws CommonException {
		// Adding through these overloads never stores admin server targeting. Defaults are
		// clearing targets and processing deployments.
		return addApplicationTemplate((ApplicationTemplate)appTemplate, clearTargets, processDeployments, false);
	}
	
	/**
	 * Add an application template to this domain template.
	 * @param appTemplate - The AppTemplate to add
	 * @param clearTargets - Whether to clear targets from the AppTemplate
	 * @param processDeployments - Whether to create deployments to create whendesigning domain template.
	 * @param storeAdminInfo - whether to store admin server targeting information
	 * @return index of the template within the array of templates
	 * @throws CommonException Problem with adding template
	 */
	public int addApplicationTemplate(ApplicationTemplate appTemplate, 
									  boolean clearTargets, 
									  boolean processDeployments,
									  boolean storeAdminInfo) 
	throws CommonException
	{
		String ohVar = setupTemplateObjectStore(appTemplate);
		String symbol = appTemplate.getOracleHomeSymbol();
		//If there is templateinfo, we need to preserve those
        addTemplateToDomainInfo(appTemplate);
        
        // copy embedded LDAP settings into the domain
        addLdapInfo(appTemplate);

		//Add the SecurityInfo from the app template to the domain if this is the first one
		//or if it differs from any existing SecurityInfo
		if (getSecurityInfo() == null) {
			if (appTemplate.getAppSecurityInfo() != null) {
				setSecurityInfo(appTemplate.getAppSecurityInfo());
				enableNewAppSecurityInfo(true);
			}
		}
		else if(SecurityHelper.addSecurityInfo(appTemplate.getAppSecurityInfo(), getSecurityInfo())){
			enableNewAppSecurityInfo(true);
		}
		
		// Merge the template's start menu entries with the domain's entries.
		List<StartMenuEntry> domain_startMenuEntryList = getStartMenuEntries();
		List<StartMenuEntry> app_startMenuEntryList = appTemplate.getAppStartMenuEntries();

		List<StartMenuEntry> all_startMenu = new ArrayList<StartMenuEntry>(app_startMenuEntryList);

		// Include all domain entries not duplicated by programName						
		boolean isDup;
		for(StartMenuEntry domain_sme : domain_startMenuEntryList) {
			isDup = false;
			
			for(StartMenuEntry app_sme:  app_startMenuEntryList) {
				// Matching by program name ignores case, so "Start.cmd" and "START.CMD" count as
				// the same entry. The template's entries come first and win, and a domain entry
				// with a matching program is dropped.
				if (domain_sme.getProgram().toLowerCase().equals(app_sme.getProgram().toLowerCase()))
					isDup = true;
			}
			if(! isDup)
				all_startMenu.add(domain_sme);
		}
		setStartMenuEntries(all_startMenu);
		
		addSecurityElements(appTemplate);

		// Any lookup on this map creates and stores an empty list for a missing key, so the loops
		// below can add without checking. A read also inserts its key, and a null key throws
		// because the key is converted with toString().
		final Map<String, Collection<ConfigAspect>> extAspectsMap = new HashMap<String, Collection<ConfigAspect>>() {
			@Override
			public Collection<ConfigAspect> get(Object key) {
				 Collection<ConfigAspect> col = super.get(key);
				 if (col == null){
					 col = new ArrayList<ConfigAspect>();
					 put(key.toString(), col);
				 }
				return col;
			}
		};

		// When both type names are the same, applications are picked up by the deployment loop
		// below. Skipping this branch keeps them from being cloned and collected twice.
		if (!WLSAspectTypeMap.APPDEPLOYMENT.equals(WLSAspectTypeMap.APPLICATION)) {
			//Get all the applications in the appTemplate and make God Templates of them
			ConfigAspect[] apps = appTemplate.getApplications();
			for (ConfigAspect app : apps) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(app);

				String path = tempAspect.getString(WLSAspectTypeMap.PATH);
				// The path is read before substituteTemplateVals so the home symbol is still in it
				// for ohRegex. For example, "$ORACLE_HOME$/wlbs/1036" captures "ORACLE_HOME". The
				// name is mapped to the template's own symbol when it has one, otherwise to that
				// captured text.
				substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);
				Matcher matcher = ohRegex.matcher(path);
				if(matcher.find()){
					_srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME), symbol != null ? symbol : matcher.group(1));
				}

				if (clearTargets && SupportedFeatureHelper.isApplicationComponentsSupported()) {
					ConfigAspect[] aspects;
					aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT);
					for (ConfigAspect aspect : aspects)
						aspect.setString(WLSAspectTypeMap.TARGETS, "");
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

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.APPLICATION).add(tempAspect);
			}
		}
		
		//Get all the application deployments in the appTemplate and make God Templates of them
		ConfigAspect[] appDeployments = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
		for (ConfigAspect appDeployment : appDeployments) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(appDeployment);

			String path = tempAspect.getString(WLSAspectTypeMap.PATH);
			substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);
			Matcher matcher = ohRegex.matcher(path);
			if(matcher.find()){
				_srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME), symbol != null ? symbol : matcher.group(1));
			}

			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
		
			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT).add(tempAspect);
		}
		//Get all the application libraries in the appTemplate and make God Templates of them
		ConfigAspect[] libraries = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY);
		for (ConfigAspect library : libraries) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(library);
			String path = tempAspect.getString(WLSAspectTypeMap.PATH);
			substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);
			Matcher matcher = ohRegex.matcher(path);
			if(matcher.find()){
				_srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME), symbol != null ? symbol : matcher.group(1));
			}
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.LIBRARY).add(tempAspect);
		}
		
		boolean sysres = SupportedFeatureHelper.isSystemResourcesSupported();

		if (sysres) {
			ConfigAspect[] jmsSystemResources = 
				appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
			for (ConfigAspect jmsSystemResource : jmsSystemResources) {
				// These are the template's own aspects, not clones, so the connection factory
				// upgrade also changes the application template itself.
				ConfigAspect jmsResource = jmsSystemResource.getBeanValue("JmsResource");
				if (jmsResource != null) {
					ConfigAspect[] connectionFactories = 
						jmsResource.getBeanValueArray("ConnectionFactory");
					if (connectionFactories != null && 
						connectionFactories.length > 0) {
						upgradeConnectionFactorySettings(connectionFactories);
					}
				}
			}
			// merge system resource handlers
			WLSXBeanConfigAspectHelper.getInstance().mergeSystemResourceHandlers(_domainConfig, 
					appTemplate.getDomainConfig());
			
	        // This runs after mergeSystemResourceHandlers, so the domain arrays read below already
	        // hold the merged resources. Matches are the domain's own objects, not clones, so
	        // clearing targets changes the live domain resource.
	        ConfigAspect[] appRes =
	            appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
	        ConfigAspect[] resources = 
	        	_domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
	        for (ConfigAspect appRe : appRes) {
	            String name = appRe.getString(WLSAspectTypeMap.NAME);
	            for (ConfigAspect resource : resources) {
		            if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
		            	if (clearTargets) {
		                    resource.setString(WLSAspectTypeMap.TARGETS, "");
		            	}
		                extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE).add(resource);
		            }
	            }
	        }
	        
	        appRes =
	            appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
	        resources = 
	        	_domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
	        // Unlike the JDBC and WLDF loops, JMS system resource targets are never cleared here,
	        // even when clearTargets is true.
	        for (ConfigAspect appRe : appRes) {
	            String name = appRe.getString(WLSAspectTypeMap.NAME);
	            for (ConfigAspect resource : resources) {
		            if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
		                extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE).add(resource);
		            }
	            }
	        }
	        
	        appRes =
	            appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);
	        resources = 
	        	_domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);
	        for (ConfigAspect appRe : appRes) {
	            String name = appRe.getString(WLSAspectTypeMap.NAME);
	            for (ConfigAspect resource : resources) {
		            if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
		            	if (clearTargets)
		                    resource.setString(WLSAspectTypeMap.TARGETS, "");
		                extAspectsMap.get(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE).add(resource);
		            }
	            }
	        }
		}
		else {
			//Get all the jdbc conn pools in the appTemplate and make God Templates of them
			ConfigAspect[] jdbcPools = appTemplate.getJDBCConnectionPools();
			for (ConfigAspect jdbcPool : jdbcPools) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jdbcPool);	    			
				if (clearTargets)
					tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
			
				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.JDBC_CONNECTIONPOOL).add(tempAspect);
			}

			//Get all the jdbc multipools in the appTemplate and make God Templates of them
			ConfigAspect[] multiPools = appTemplate.getJDBCMultiPools();
			for (ConfigAspect multiPool : multiPools) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(multiPool);
				if (clearTargets)
					tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.JDBC_MULTIPOOL).add(tempAspect);
			}

			//Get all the jdbc tx data sources in the appTemplate and make God Templates of them
			ConfigAspect[] txDataSources = appTemplate.getJDBCTxDataSources();
			for (ConfigAspect txDataSource : txDataSources) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(txDataSource);
				if (clearTargets)
					tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.JDBC_TXDATASOURCE).add(tempAspect);
			}

			//Get all the jdbc data sources in the appTemplate and make God Templates of them
			ConfigAspect[] dataSources = appTemplate.getJDBCDataSources();
			for (ConfigAspect dataSource : dataSources) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(dataSource);
				if (clearTargets)
					tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.JDBC_DATASOURCE).add(tempAspect);
			}
		}
		
		//Get all the jms file stores in the appTemplate and make God Templates of them
		ConfigAspect[] jmsFileStores = appTemplate.getJMSFileStores();
		for (ConfigAspect jmsFileStore : jmsFileStores) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsFileStore);	    			
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE).add(tempAspect);
		}

		//Get all the jms JDBC stores in the appTemplate and make God Templates of them
		ConfigAspect[] jmsJDBCStores = appTemplate.getJMSJDBCStores();
		for (ConfigAspect jmsJDBCStore : jmsJDBCStores) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsJDBCStore);	    			
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE).add(tempAspect);
		}
		
		if (!sysres) {
			//Get all the jms templates in the appTemplate and make God Templates of them
			ConfigAspect[] jmsTemplates = appTemplate.getJMSTemplates();
			for (ConfigAspect jmsTemplate : jmsTemplates) {
				// JMS templates are merged through replaceComponent but are not added to
				// extAspectsMap, so no targeting is stored for them. The same applies to delivery
				// policies and remote SAF contexts below.
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsTemplate);	    			
	
				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
			}
		}
		
		//Get all the managed servers in the appTemplate and make God Templates of them
		ConfigAspect[] manageServers = appTemplate.getManagedServers();
		for (ConfigAspect manageServer : manageServers) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(manageServer);				
			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.SERVER).add(tempAspect);
		}
		
        Set jmsConflicts = WLSTemplateBuilder.getConfilictingJMSComponents(this, appTemplate);
        
		//Get all the jms servers in the appTemplate and make God Templates of them
		ConfigAspect[] jmsServers = appTemplate.getJMSServers();
		for (ConfigAspect jmsServer : jmsServers) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsServer);	    			
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

            // The conflict set is keyed by name, so the original and the clone match alike.
            if (jmsConflicts.contains(jmsServer.getString(WLSAspectTypeMap.NAME))) {
                ConfigAspect namedServer =
                    DomainHelper.getJMSServerByName(this, 
  			                                        tempAspect.getString(WLSAspectTypeMap.NAME));
                if (namedServer != null) {			
                	boolean isClustered = (getClusters().length > 0);
                    tempAspect =
                        WLSXBeanConfigAspectHelper.getInstance().mergeJMSServers(tempAspect,
                                                                                 namedServer, 
                                                                                 isClustered);
                    // If the merge hands back the existing domain server, nothing new is collected
                    // and the server is left out of stored targeting. Otherwise the merged server
                    // takes the existing server's targets, overriding any clearing above.
                    if (tempAspect.equals(namedServer))
                    	continue;
    				tempAspect.setString(WLSAspectTypeMap.TARGETS,
    						(String)WLSAspectHelper.getProperty(namedServer, WLSAspectTypeMap.TARGETS));
                }
            }
			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER).add(tempAspect);
		}

		//Get all the clusters in the appTemplate and make God Templates of them
		ConfigAspect[] clusters = appTemplate.getClusters();
		for (ConfigAspect cluster : clusters) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(cluster);				

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.CLUSTER).add(tempAspect);
		}

		//Get all the machines in the appTemplate and make God Templates of them
		ConfigAspect[] machines = appTemplate.getMachines();
		for (ConfigAspect machine : machines) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(machine);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.MACHINE).add(tempAspect);
		}

		//Get all the startup classes in the appTemplate and make God Templates of them
		ConfigAspect[] startupClasses = appTemplate.getStartupClasses();
		for (ConfigAspect startupClass : startupClasses) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(startupClass);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.STARTUPCLASS).add(tempAspect);
		}

		//Get all the shutdown classes in the appTemplate and make God Templates of them
		ConfigAspect[] shutdownClasses = appTemplate.getShutdownClasses();
		for (ConfigAspect shutdownClass : shutdownClasses) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(shutdownClass);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.SHUTDOWNCLASS).add(tempAspect);
		}

		//Get all the mail sessions in the appTemplate and make God Templates of them
		ConfigAspect[] mailSessions = appTemplate.getMailSessions();
		for (ConfigAspect mailSession : mailSessions) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(mailSession);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.MAILSESSION).add(tempAspect);
		}

		//Get all the web services reliable delivery policies in the appTemplate and make God Templates of them
		ConfigAspect[] delPolicies = appTemplate.getWSReliableDeliveryPolicies();
		for (ConfigAspect delPolicy : delPolicies) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(delPolicy);				

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
		}

		//Get all the SAF Agents in the appTemplate and make God Templates of them
		if (SupportedFeatureHelper.isSAFAgentSupported()) {
			ConfigAspect[] safAgents = 
				appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
			for (ConfigAspect safAgent : safAgents) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(safAgent);				
				if (clearTargets)
					tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
				extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT).add(tempAspect);
			}

			//Get all the SAF Remote Contexts in the appTemplate and make God Templates of them
			ConfigAspect[] safContexts = 
				appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.REMOTE_SAF_CONTEXT);
			for (ConfigAspect safContext : safContexts) {
				ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(safContext);				

				//Look in the object store for a match and replace the value if needed
				replaceComponent(tempAspect);
			}
		}
		
		//Get all the Application Manager in the appTemplate and make God Templates of them
		if (SupportedFeatureHelper.isApplicationManagerSupported()) {
			// Only the first template that supplies an application manager sets it. Later ones are
			// ignored while the domain already has one. SNMP agent and JTA below follow the same
			// rule.
			if (getApplicationManager() == null) {
				ConfigAspect tempAspect = appTemplate.getApplicationManager();
				if (tempAspect != null) {
					_domainConfig.setBeanValue(WLSAspectTypeMap.APPLICATION_MANAGER,
							AspectHelper.cloneConfigAspect(tempAspect));
				}
			}
		}
		
		//Get all the SNMP Agent in the appTemplate and make God Templates of them
		if (getSNMPAgent() == null) {
			ConfigAspect tempAspect = appTemplate.getSNMPAgent();
			if (tempAspect != null) {
				_domainConfig.setBeanValue(WLSAspectTypeMap.SNMP_AGENT,
						AspectHelper.cloneConfigAspect(tempAspect));
			}
		}
		
		//Get all the JTA in the appTemplate and make God Templates of them
		if (getJTA() == null) {
			ConfigAspect tempAspect = appTemplate.getJTA();
			if (tempAspect != null) {
				_domainConfig.setBeanValue(WLSAspectTypeMap.JTA,
						AspectHelper.cloneConfigAspect(tempAspect));
			}
		}
		
		//Get all the WTCServers in the appTemplate and make God Templates of them
		ConfigAspect[] wtcServers = 
			appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.WTCSERVER);
		for (ConfigAspect wtcServer : wtcServers) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(wtcServer);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.WTCSERVER).add(tempAspect);
		}
		
		//Get all the JOLT Connection Pools in the appTemplate and make God Templates of them
		ConfigAspect[] jolts = 
			appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JOLT_CONNECTIONPOOL);
		for (ConfigAspect jolt : jolts) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jolt);				
			if (clearTargets)
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");

			//Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.JOLT_CONNECTIONPOOL).add(tempAspect);
		}
		
		// Get all self-tuning aspects and merge them directly into the domain.
		ConfigAspect selfTuning = appTemplate.getDomainConfig().getBeanValue(WLSAspectTypeMap.SELF_TUNING);
		ConfigAspect rootSelfTuning = _domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
		if (selfTuning != null) {
			ConfigAspect selfTuningAspect = AspectHelper.cloneConfigAspect(selfTuning);
			// have to create one if there isn't one on the domain
			if (rootSelfTuning == null) {
				_domainConfig.setBeanValue(WLSAspectTypeMap.SELF_TUNING, selfTuningAspect);
			}
			// the self-tuning elements
			String[] subelements = { 
				WLSAspectTypeMap.CAPACITY,
				WLSAspectTypeMap.CONTEXT_REQUEST_CLASS,
				WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS,
				WLSAspectTypeMap.MAX_THREADS_CONSTRAINT,
				WLSAspectTypeMap.MIN_THREADS_CONSTRAINT,
				WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS,
				WLSAspectTypeMap.WORK_MANAGER
			};
			
			for (String subelement : subelements) {
				// get all the aspects of this type from the self-tuning
				ConfigAspect[] aspects = selfTuningAspect.getBeanValueArray(subelement);
				for (ConfigAspect aspect : aspects) {		
					ConfigAspect tempAspect;
					// With no self-tuning on the domain, the clone set above is installed as it
					// is. Its sub-elements are then used without re-cloning, so clearing their
					// targets edits the installed copy, and no replaceComponent merge is done.
					if (rootSelfTuning != null) {
						tempAspect = AspectHelper.cloneConfigAspect(aspect);
					} else {
						tempAspect = aspect;
					}
					// clear the targets
					if (clearTargets) {
						tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
					}
					
					// only merge into the domain's self-tuning if it already existed
					if (rootSelfTuning != null) {
						// Merging is done only into a self-tuning that already existed on the
						// domain. Either way, the element is collected for targeting.
						replaceComponent(tempAspect, rootSelfTuning);
					}
					extAspectsMap.get(subelement).add(tempAspect);
				}
			}	
		}
		
		// Get and merge custom resources
		ConfigAspect[] customResources = 
			appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CUSTOM_RESOURCE);
		for (ConfigAspect customResource : customResources) {
			ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(customResource);				
			if (clearTargets) {
				tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
			}
			// Look in the object store for a match and replace the value if needed
			replaceComponent(tempAspect);
			extAspectsMap.get(WLSAspectTypeMap.CUSTOM_RESOURCE).add(tempAspect);
		}

		if (appTemplate.isStandardTemplate()) {
			JDBCInfo jdbcInfo = appTemplate.getJDBCInfo();
			if (jdbcInfo != null) {
				// For a standard template, the JDBC info gets the absolute home path mapped to the
				// template's symbol.
				jdbcInfo.substituteOH(((File)getSymbolHomeMap().get(symbol)).getAbsolutePath());
			}
		}

		if (appTemplate.hasAppSeperation()) {
			setAppSeperation(true);
		}

		// Targeting is recorded from the collected aspects after the optional clearing above, and
		// before the extension helper processes the same map.
		storeTargetingForExtAppAndSvc(extAspectsMap, storeAdminInfo);
		TemplateExtensionHelper.processAddedExtension(this, appTemplate, extAspectsMap, processDeployments);
		
		// Returns the template's position in _applicationTemplates, which is the last index after
		// the add.
		return linkApplicationTemplate(appTemplate);
	}
	
	private void addLdapInfo(ApplicationTemplate appTemplate) {
		// Only the embedded LDAP refresh-replica flag is carried over. An empty embedded LDAP bean
		// is created on the domain if needed, and a later template's non-null value overwrites an
		// earlier one.
		ConfigAspect d = appTemplate.getDomainConfig();
		if (d == null) {
			return;
		}
		ConfigAspect embeddedLdap = (ConfigAspect)d.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
		if (embeddedLdap == null) {
			return;
		}
		ConfigAspect domain = getDomainConfig();
		ConfigAspect embeddedLldapConfig = (ConfigAspect)domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
		if (embeddedLldapConfig == null) {
			domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP, ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
			embeddedLldapConfig = (ConfigAspect)domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
		}
		
		Boolean refreshReplicaAtStartup = (Boolean)embeddedLdap.getValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP);
		if (refreshReplicaAtStartup != null) {
			embeddedLldapConfig.setValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP, refreshReplicaAtStartup);
		}
	}

	/**
	 * Remove an application template from this domain template.
	 * @param appTemplate - The AppTemplate to remove
	 */
	public void removeApplicationTemplate(ApplicationTemplate appTemplate) {
		// Applications are removed from the domain by name. Other aspects merged by
		// addApplicationTemplate are not removed here.
		ConfigAspect[] apps = appTemplate.getApplications();
		for (ConfigAspect app : apps) {
			removeApplication(app.getString(WLSAspectTypeMap.NAME));
		}
		unlinkApplicationTemplate(appTemplate);
	}
	
	/**
	 * link up a template for addition
	 * @param appTemplate
 	 * @return index of application template
	 */
	int linkApplicationTemplate(ApplicationTemplate appTemplate)
	{
		_applicationTemplates.add(appTemplate);
		return _applicationTemplates.size() - 1;
	}

	/**
	 * Unlink a template from this domain template.
	 * @param appTemplate - The AppTemplate to unlink
	 */
	void unlinkApplicationTemplate(ApplicationTemplate appTemplate)
	{
		_applicationTemplates.remove(appTemplate);
	}

	@Override
	public List<Template> getChildTemplates() {
		// Returns a snapshot copy, while getApplicationTemplates returns a read-only view that
		// reflects later adds and removes.
		return Collections.unmodifiableList(new ArrayList<Template>(_applicationTemplates));
	}

	/**
	 * Get a list of the templates
	 * @return the templates as an unmodifiable list
	 */
	public List<ApplicationTemplate> getApplicationTemplates() {
		return Collections.unmodifiableList(_applicationTemplates);
	}
	
	/**
	 * Set the application templates
	 * @param templates
	 */
	void setApplicationTemplates(List<ApplicationTemplate> templates)
	{
		// The list is stored as given, not copied.
		_applicationTemplates = templates;
	}
	
	/**
	 * Indicates if there are templates added to this assembly template.
	 * @return true if there are templates.
	 */
	public boolean hasApplicationTemplates()
	{
		return (!_applicationTemplates.isEmpty());
	}
	
	/**
	 * Get the number of application templates
	 * @return int the number of templates
	 */
	public int getApplicationTemplateCount()
	{
		return (_applicationTemplates.size());
	}

	/**
	 * Get the app template at the specified index from an list
	 * @param index the index of a app template in the list
	 * @return ApplicationTemplate the template in the list
	 */
	public ApplicationTemplate getApplicationTemplate(int index)
	{
		return (_applicationTemplates.get(index));
	}

	/**
	 * Get the application templates that contain the named application
	 * @param appName the application name
	 * @return unmodifiable collection of matching templates
	 */
	public Collection<ApplicationTemplate> getApplicationTemplatesContainingApplication(String appName)
	{
		ArrayList<ApplicationTemplate> listOfAppTemplates = new ArrayList<ApplicationTemplate>();
		
		for (ApplicationTemplate appTemplate : _applicationTemplates)
		{
			ConfigAspect app = appTemplate.findApplication(appName);
			if (app != null) {
				listOfAppTemplates.add(appTemplate);
			}
		}
		return Collections.unmodifiableList(listOfAppTemplates);
	}

	/**
	 * Replace the contents of the assignment map
	 * 
	 * @param map
	 */
	void setAssignmentMap(WeakHashMap<String[], AssignmentTree> map) {
		// Clearing and refilling under the map's lock keeps threads that synchronize on it from
		// seeing it half filled. Keys are arrays, so lookups match by identity.
		synchronized (_assignmentMap) {
			_assignmentMap.clear();
			_assignmentMap.putAll(map);
		}
	}

	/**
	 * Get a deep copy of the domain template
	 */
	@Override
	public AbstractTemplate getDeepCopy()
	{
		return getDeepCopy(true);
	}
	
	/**
	 * getDeepCopy method
	 * @return AbstractTemplate - The cloned template
	 */
	public AbstractTemplate getDeepCopy(boolean enableDeployer)
	{
		ConfigAspect domainConfigClone = AspectHelper.cloneConfigAspect(_domainConfig);
		SecurityInfo clonedSecurityInfo = (SecurityInfo)(getSecurityInfo() != null ? getSecurityInfo().copy() : null);
		DomainTemplate template = new DomainTemplate(domainConfigClone,
                                                                                 this, 
                                                                                 clonedSecurityInfo,
								                                                 getStringsubsDefinition(),
								                                                 (JDBCInfo)(_jdbcInfo != null 
								                                                             ? 
								                                                             _jdbcInfo.clone() 
								                                                             : 
								                                                             null), 
								                 enableDeployer);
		template.setDBConfigurator((DBConfigurator)(_dbconfigurator != null ? _dbconfigurator.clone() : null));
		ConfigAspect[] servers = domainConfigClone.getBeanValueArray(WLSAspectTypeMap.SERVER);
		// The admin server is found again by name in the cloned config, so the copy points at its
		// own server aspect rather than the original's.
		String adminName = _adminServer != null ? _adminServer.getString(WLSAspectTypeMap.NAME) : null;
		if (adminName != null){
			for (ConfigAspect server : servers){
				if (adminName.equals(server.getString(WLSAspectTypeMap.NAME))) {
					template.setAdminServer(server);
					break;
				}
			}
		}
		template.setAssignmentMap(new WeakHashMap<String[], AssignmentTree>(_assignmentMap));
		template.clearAssignments();
		//The sub-application templates are not cloned
		template.setApplicationTemplates(new ArrayList<ApplicationTemplate>(_applicationTemplates));
		template.setStartMenuEntries(this.getStartMenuEntries());
		template.setStartMenuXML(_startMenuXML);
		template.setAppSeperation(_appsSeperate);
		
		try{
			// A start script that cannot be copied is only logged, and the copy is still returned.
			template.setStartScript(getStartScript() != null ? StartScriptHelper.deepCopy(getStartScript()) : null);
		} catch(Exception e){_log.warn("Unable to copy start script",e);}
		
		//No need to deep copy
		template.setAuthorizer(_authorizer);
		template.enableNewAppSecurityInfo(hasNewAppSecurityInfo());
		template.setActionType(this.getActionType());
		
		template.setDomainInfo(getDomainInfo() != null ? (DomainInfo)getDomainInfo().clone() : null);
		
		template.setSrcPathMap(new HashMap<String, String>(this.getSrcPathMap()));
		
		
		
		if (hasConfigGroups()){
			template.setConfigGroups(new ConfigGroupsEngine((ConfigGroupsType)getConfigGroups().getConfigGroupsType().copy(),
			                                                getConfigGroups().getLocation()));
		}
		
		try{
			// A DatasourceInfo that cannot be cloned is only logged, and the copy is still
			// returned.
			template.setDatasourceInfo((DatasourceInfo)(_datasourceInfo != null ? _datasourceInfo.clone() : null));
		} catch(CloneNotSupportedException e){_log.warn("Unable to copy DatasourceInfo",e);}
        
        template.setTemplateDatabaseInfo((TemplateDatabaseInfoType)(_templateDatabaseInfo != null ? _templateDatabaseInfo.copy() : null));
		template.setOracleHomeSubsType(this.getOracleHomeSubsType());
		//Create a new HashMap so things in the new embedded scripts Attribute 
		//don't override and vice-versa
		if (hasEmbeddedScripts()){
			template.setEmbeddedScripts(new HashMap<>(getEmbeddedScripts()));
		}

		
		return template;
	}

	public boolean addProxyServerName(String proxyServerName, String clusterName) {
		if (_proxyServers == null)
			_proxyServers = new HashSet<String>(3);
		// The proxy server and the cluster must both exist, and the proxy server must have a
		// listen port set.
		ConfigAspect proxyServer = getServer(proxyServerName);
		//Get frontend host from proxy server
		String host = proxyServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
		if (host == null || "".equals(host)) {
			host = "localhost";
		}
		else {
			// keep only the first of several listen addresses
			int commaIndex = host.indexOf(',');
			if (commaIndex > -1) {
				host = host.substring(0, commaIndex);
			}
		}
		if ("All Local Addresses".equals(host)) {
			try {
				host = InetAddress.getLocalHost().getHostAddress();
			}
			catch (UnknownHostException uhx) {
				s_logger.error("Unable to determine local host name or IP!", uhx);
				host = "localhost";
			}
		}
		int port = ((Integer)proxyServer.getValue(WLSAspectTypeMap.LISTENPORT)).intValue();
		ConfigAspect ssl = proxyServer.getBeanValue(WLSAspectTypeMap.SSL);
		int sslPort = 0;
		boolean enabled = false;
		if (ssl != null) {
			enabled = ((Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED)).booleanValue();
			if (enabled) {
				Integer i = (Integer)ssl.getValue(WLSAspectTypeMap.LISTENPORT);
				if (i != null)
					sslPort = i.intValue();
			}
		}
		s_logger.debug("SSL ENABLED " + enabled);
		//Set frontend host on cluster
		ConfigAspect cluster = getCluster(clusterName);
		cluster.setString(WLSAspectTypeMap.FRONTEND_HOST, host);
		cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT, Integer.valueOf(port));
		// The HTTPS port is reset to 0 and set again only when SSL is enabled with a non-zero
		// port.
		cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT, Integer.valueOf(0));
		if (enabled && sslPort != 0) {
			cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT, Integer.valueOf(sslPort));
		}
		// Cluster front-end settings are written even when the name is already present and this
		// returns false.
		return _proxyServers.add(proxyServerName);
	}

	/**
	 * Returns null until the first proxy server is added. Otherwise it is the live set.
	 */
	public Set getProxyServerNames() { 
		return _proxyServers;
	}

	public boolean removeProxyServerName(String name) {
		return _proxyServers != null && _proxyServers.remove(name);
	}
	
	public void removeProxyServerNames() {
		if (_proxyServers != null)
			_proxyServers.clear();
	}
	

	private void addSecurityElements(ApplicationTemplate appTemplate) {
		// Get the domain name entry
		String domainName = getDomainConfig().getString(WLSAspectTypeMap.NAME);

		ConfigAspect appDomainConfig = appTemplate.getDomainConfig();
		
		// check for security configuration
		ConfigAspect securityConfiguration = appDomainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
		if(securityConfiguration != null) {
			ConfigAspect domSecurityConfiguration = _domainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
			ConfigAspect appSecurityConfiguration = AspectHelper.cloneConfigAspect(securityConfiguration);
			appSecurityConfiguration.setString(WLSAspectTypeMap.NAME, domainName);
			// carry over credential information
			if (domSecurityConfiguration != null) {
				appSecurityConfiguration.setString(WLSAspectTypeMap.CREDENTIAL, domSecurityConfiguration.getString(WLSAspectTypeMap.CREDENTIAL));
				appSecurityConfiguration.setString(WLSAspectTypeMap.NODEMANAGER_USERNAME, domSecurityConfiguration.getString(WLSAspectTypeMap.NODEMANAGER_USERNAME));
				appSecurityConfiguration.setString(WLSAspectTypeMap.NODEMANAGER_PASSWORD, domSecurityConfiguration.getString(WLSAspectTypeMap.NODEMANAGER_PASSWORD));
			}
			_domainConfig.setBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION, appSecurityConfiguration);
		}
		
		// check for security
		ConfigAspect security = appDomainConfig.getBeanValue(WLSAspectTypeMap.SECURITY);
		if(security != null) {
			ConfigAspect appSecurity = AspectHelper.cloneConfigAspect(security);
			appSecurity.setString(WLSAspectTypeMap.NAME, domainName);
			_domainConfig.setBeanValue(WLSAspectTypeMap.SECURITY, appSecurity);		
		}
		
		// replace password policies, if there are any
		ConfigAspect[] passwordPolicies = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.PASSWORD_POLICY);
		if (passwordPolicies != null) {
			for (ConfigAspect passwordPolicy : passwordPolicies) {
				ConfigAspect passwordPolicyClone = AspectHelper.cloneConfigAspect(passwordPolicy);
				replaceComponent(passwordPolicyClone);
			}
		}
		
		replaceRealms(appDomainConfig);

		if (SupportedFeatureHelper.isWebserviceSecuritySupported()) {
			ConfigAspect[] webserviceSecurities = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.WEBSERVICE_SECURITY);
			if (webserviceSecurities != null) {
				for (ConfigAspect webserviceSecurity : webserviceSecurities) {
					ConfigAspect webserviceSecurityClone = AspectHelper.cloneConfigAspect(webserviceSecurity);
					replaceComponent(webserviceSecurityClone);
				}
			}
		}
	}
	
	/*
	 * loop through the realms and try to replace if there is a match
	 */
	private void replaceRealms(ConfigAspect appDomainConfig) {
		ConfigAspect[] realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.REALM);
		replaceARealmType(realms);
		
        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.FILE_REALM);
        replaceARealmType(realms);

        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.CACHING_REALM);
        replaceARealmType(realms);

        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.CUSTOM_REALM);
        replaceARealmType(realms);
        
        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.LDAP_REALM);
        replaceARealmType(realms);

        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.NT_REALM);
        replaceARealmType(realms);

        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.RDBMS_REALM);
        replaceARealmType(realms);

        realms = appDomainConfig.getBeanValueArray(WLSAspectTypeMap.UNIX_REALM);
        replaceARealmType(realms);
	}
	
	// if it is there, replace this realm
	private void replaceARealmType(ConfigAspect[] realms) {
		if (realms != null) {
			for (ConfigAspect realm : realms) {
				// clone first
				ConfigAspect appRealm = AspectHelper.cloneConfigAspect(realm);
	            replaceComponent(appRealm);
			}
		}	
	}

	public void storeTargetingForExtAppAndSvc(Map<String, Collection<ConfigAspect>> extAspectsMap, boolean storeAdminInfo) {
		// The admin server name is passed on only when storeAdminInfo is set and an admin server
		// exists. Only the servers and clusters imported with this template are matched as
		// targets.
		if (extAspectsMap != null && extAspectsMap.size() > 0) {
			Collection<ConfigAspect> importedServers = extAspectsMap.get(WLSAspectTypeMap.SERVER);
			Collection<ConfigAspect> importedClusters = extAspectsMap.get(WLSAspectTypeMap.CLUSTER);
			String adminServerName = null;
			if (storeAdminInfo) {
				ConfigAspect adminServer = getAdminServer();
				if (adminServer != null)
					adminServerName = (String)adminServer.getString(WLSAspectTypeMap.NAME);
			}
			for (String type : extAspectsMap.keySet()) {
				storeTargetingForExtAppAndSvc(type, extAspectsMap.get(type), importedServers, importedClusters,
						adminServerName);
			}
		}
	}
	
	public void storeTargetingForExtAppAndSvc(
			String  type,
			Collection<ConfigAspect> aspects,
			Collection<ConfigAspect> targetServers,
			Collection<ConfigAspect> targetClusters,
			String adminServerName) {
		// Each aspect is grouped by the imported servers or clusters it targets. Aspects with no
		// name are skipped. Aspects with no target, or none that was imported, go to
		// NO_TARGETS_GROUP.
		if (aspects == null || aspects.isEmpty())
			return;
		Collection<String> serverNames = WLSConfigGroupsDeployer.getAspectNames(targetServers);
		if (adminServerName != null)
			serverNames.add(adminServerName);
		Collection<String> clusterNames;
		if (targetClusters == null || targetClusters.isEmpty()) {
			clusterNames = null;
		}
		else {
			clusterNames = WLSConfigGroupsDeployer.getAspectNames(targetClusters);
		}
		Map<String, Collection<String>> targetMap = new HashMap<String, Collection<String>>();
		Map<String, Collection<String>> clusterTargetMap = new HashMap<String, Collection<String>>();
		Collection<String> appsvcs;
		for (ConfigAspect aspect : aspects) {
			String name = aspect.getString(WLSAspectTypeMap.NAME);
			if (name == null || name.trim().length() < 1)
				continue;
			
			String targets = (String)WLSAspectHelper.getProperty(aspect, WLSAspectTypeMap.TARGETS);
			boolean notargets = targets == null || targets.trim().length() < 1;
			if (!notargets) {
				notargets = true;
				String[] split = targets.split(",");
				// Each target is trimmed and matched as a server name before being tried as a
				// cluster name. An aspect naming both a server and a cluster lands in both groups.
				for (String target : split) {
					target = target.trim();
					if (serverNames != null && serverNames.contains(target)) {
						notargets = false;
						appsvcs = targetMap.get(target);
						if (appsvcs == null) {
							appsvcs = new HashSet<String>();
							targetMap.put(target, appsvcs);
						}
						appsvcs.add(name);
					}
					else if (clusterNames != null && clusterNames.contains(target)) {
						notargets = false;
						appsvcs = clusterTargetMap.get(target);
						if (appsvcs == null) {
							appsvcs = new HashSet<String>();
							clusterTargetMap.put(target, appsvcs);
						}
						appsvcs.add(name);
					}
				}
			}
			if (notargets) {
				appsvcs = targetMap.get(NO_TARGETS_GROUP);
				if (appsvcs == null) {
					appsvcs = new HashSet<String>();
					targetMap.put(NO_TARGETS_GROUP, appsvcs);
				}
				appsvcs.add(name);
			}
		}
		String serverGroupName;
		String appSvcGroupName;
		String clusterGroupName;
		if (!targetMap.isEmpty()) {
			boolean adminServer;
			for (String server : targetMap.keySet()) {
				if (NO_TARGETS_GROUP.equals(server)) {
					_storeExtTargeting.addAppSvcNamesToGroup(type, NO_TARGETS_GROUP, targetMap.get(server));
					continue;
				}
				// For example, server "ms1" gives "MS1-SERVER_GROUP" and "MS1-APP_SVC_GROUP". The
				// admin server's group is added with no server name and the admin flag set.
				serverGroupName = server.toUpperCase() + "-SERVER_GROUP";
				appSvcGroupName = server.toUpperCase() + "-APP_SVC_GROUP";
				adminServer = adminServerName != null && adminServerName.equals(server);
				_storeExtTargeting.addServerGroup(serverGroupName, adminServer ? null : server, adminServer);
				_storeExtTargeting.addAppSvcNamesToGroup(type, appSvcGroupName, targetMap.get(server));
				_storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName, serverGroupName);
			}
		}
		if (!clusterTargetMap.isEmpty()) {
			Map<String, Collection<String>> clusterToServersMap = new HashMap<String, Collection<String>>();
			if (targetServers != null) {
				String cluster;
				for (ConfigAspect server : targetServers) {
					cluster = server.getString(WLSAspectTypeMap.CLUSTER);
					if (cluster != null && cluster.length() > 0) {
						Collection<String> clusteredServerNames = clusterToServersMap.get(cluster);
						if (clusteredServerNames == null) {
							clusteredServerNames = new ArrayList<String>();
							clusterToServersMap.put(cluster, clusteredServerNames);
						}
						clusteredServerNames.add(server.getString(WLSAspectTypeMap.NAME));
					}
				}
			}
			for (String cluster : clusterTargetMap.keySet()) {
				if (clusterToServersMap.containsKey(cluster)) {
					// For example, cluster "c1" gives "C1-CLUSTERED_SERVER_GROUP",
					// "C1-CLUSTER_GROUP" and "C1-CLUSTERED_APP_SVC_GROUP". The server group lists
					// the imported servers whose cluster attribute is "c1".
					serverGroupName = cluster.toUpperCase() + "-CLUSTERED_SERVER_GROUP";
					clusterGroupName = cluster.toUpperCase() + "-CLUSTER_GROUP";
					appSvcGroupName = cluster.toUpperCase() + "-CLUSTERED_APP_SVC_GROUP";
					_storeExtTargeting.addServerGroup(serverGroupName, clusterToServersMap.get(cluster), false);
					_storeExtTargeting.addAppSvcNamesToGroup(type, appSvcGroupName, clusterTargetMap.get(cluster));
					_storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName, serverGroupName);
					_storeExtTargeting.addClusterGroup(clusterGroupName, cluster, serverGroupName);
				}
				else {
					// A targeted cluster with no imported member server gets no groups, and its
					// aspects fall back to NO_TARGETS_GROUP.
					_storeExtTargeting.addAppSvcNamesToGroup(type, NO_TARGETS_GROUP, clusterTargetMap.get(cluster));
				}
			}
		}
	}
	
	public void updateStoredTargeting(ConfigAspect aspect, String oldName, String newName) {
		// A rename is applied to the config groups and both stored targeting engines, so they keep
		// referring to the same names.
		WLSConfigGroupsDeployer.processNameChange(this, _configGroups, aspect, oldName, newName);
		WLSConfigGroupsDeployer.processNameChange(this, _storeExtTargeting, aspect, oldName, newName);
		WLSConfigGroupsDeployer.processNameChange(this, _storeOrigTargeting, aspect, oldName, newName);
	}
	
	public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc() {
		return _storeExtTargeting;
	}
	
	public ConfigGroupsEngine getStoreTargetingForOrigAppAndSvc() {
		return _storeOrigTargeting;
	}
	
	public void setStoreTargetingForOrigAppAndSvc(ConfigGroupsEngine storeOrigTargeting) {
		_storeOrigTargeting = storeOrigTargeting;
	}
	
	/**
	 * Clears any JMS system resource sub deployment name on the given connection
	 * factories and enables default targeting on all of them.
	 */
	public void upgradeConnectionFactorySettings(ConfigAspect[] aspects) {
		for(ConfigAspect aspect : aspects) {
			String subName = (String)aspect.getValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
			
			// Default targeting is enabled on every factory. The sub deployment name is cleared
			// only where one is set.
			if(subName != null) {
				aspect.setValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, null);
				aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
			} else {
				aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
			}
		}
		
	}
	
	public Map<String,String> getSrcPathMap() {
		return _srcPathMap;
	}

	public void setSrcPathMap(Map<String,String> pathMap) {
		// Null is replaced by an empty map, so getSrcPathMap never returns null.
		if (pathMap == null)
			pathMap = new HashMap<String, String>();
		_srcPathMap = pathMap;
	}
	
	public Map<String,String> getFullSrcPathMap() {
		// Reads config-path.properties from the template's init-info directory.
		return getFullSrcPathMap(new File(getLocation(), "init-info"));
	}
	
	public Map<String,String> getFullSrcPathMap(File dir) {
		Properties props = new Properties();
		File configInfo = new File(dir, "config-path.properties");
		FileInputStream fis = null;
		try {
			// A missing file is allowed. Read errors are logged and then ignored. Entries from the
			// file override in-memory entries with the same key.
			if (configInfo.exists()) {
				fis = new FileInputStream(configInfo);
				props.load(fis);
			}
		}
		catch (IOException x) {
			s_logger.error("unable to read config-path.properties", x);
		}
		finally {
			if (fis != null) {
				try {
					fis.close();
				}
				catch (IOException iox) {}
			}
		}
		Map<String, String> pathMap =new HashMap<String, String>(_srcPathMap);
		Enumeration e = props.propertyNames();
		while (e.hasMoreElements()) {
			String key = e.nextElement().toString();
			pathMap.put(key, props.getProperty(key));
		}
		return pathMap;
	}
	
	public File saveFullSrcPathMap(File dir) {
		// The file is merged with the in-memory map and then rewritten. The directory is not
		// created here, so a missing directory makes the write fail, which is only logged. The
		// file is returned whether or not the write succeeded.
		Map<String,String> pathMap = getFullSrcPathMap(dir); 
		File configInfo = new File(dir, "config-path.properties");
		Properties props = new Properties();
		for (String key : pathMap.keySet()) {
			props.setProperty(key, pathMap.get(key));
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(configInfo);
			props.store(fos, null);
		}
		catch (IOException x) {
			s_logger.error("unable to update config-path.properties", x);
		}
		finally {
			if (fos != null)
				try {
					fos.close();
				}
				catch (IOException iox) {}
		}
		return configInfo;
	}

	public void setSelectedDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
		// These maps are keyed by the resource aspect, so lookups depend on ConfigAspect equality.
		// The selected map holds a pending choice and the other holds the applied type.
		_selJmsSystemResToDestination.put(jmsSystemRes, type);
	}

	public String getSelectedDistributedDestinationType(ConfigAspect jmsSystemRes) {
		return _selJmsSystemResToDestination.get(jmsSystemRes);
	}

	public void clearSelection() {
		// Only pending selections are cleared. Applied types remain.
		_selJmsSystemResToDestination.clear(); 
	}

	public void setDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
		_jmsSystemResToDestination.put(jmsSystemRes, type);
	}

	public String getDistributedDestinationType(ConfigAspect jmsSystemRes) {
		return _jmsSystemResToDestination.get(jmsSystemRes);	
	}

	public boolean isUniformDistributedDestination(ConfigAspect jmsSystemRes) {
		String type = _jmsSystemResToDestination.get(jmsSystemRes);
		// Only the exact value UDD counts as uniform, and only WDD as weighted below. A resource
		// with no type is neither.
		return type != null && type.equals(UDD);
	}

	public boolean isWeightedDistributedDestination(ConfigAspect jmsSystemRes) {
		String type = _jmsSystemResToDestination.get(jmsSystemRes);
		return type != null && type.equals(WDD);
	}
}
