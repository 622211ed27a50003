package com.oracle.cie.domain;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.event.operation.AutoDeployerOperationListener;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.targeting.ConfigGroupsTargetingEvaluator;
import com.oracle.cie.domain.targeting.TargetingEvaluator;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanJmsServerConfigAspect;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.template.TemplateType;
import java.beans.PropertyVetoException;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.assignment.AppDeploymentTargetAssignment;
import com.oracle.cie.domain.assignment.ApplicationTargetAssignment;
import com.oracle.cie.domain.assignment.DeploymentsTargetAssignment;
import com.oracle.cie.domain.assignment.JdbcSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.JmsSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.LibraryTargetAssignment;
import com.oracle.cie.domain.assignment.OtherServiceTargetAssignment;
import com.oracle.cie.domain.assignment.SubDeploymentTargetAssignment;
import com.oracle.cie.common.util.StringUtil;
import java.util.LinkedHashMap;
import java.util.Set;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.targeting.AdminServerTargetingEvaluator;
import com.oracle.cie.domain.targeting.ClusterMemberEvaluator;
import com.oracle.cie.domain.targeting.StoredTargetingEvaluator;
import com.oracle.cie.domain.targeting.UntargetAdminTargetingEvaluator;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptParser;
import com.oracle.cie.domain.script.ScriptTypeException;
import com.oracle.cie.domain.script.jython.WLSTOfflineInterpreterHelper;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import com.oracle.cie.domain.aspect.JmsSystemResourceHandler;
import com.oracle.cie.domain.aspect.XBeanDomainConfigAspect;

// Auto-deploys WLS domain resources when servers, clusters and JMS resources change.
public class WLSAutoDeployer extends AutoDeployer
{
  /**
   * Shared logger for the deployer. Script failures, vetoed selections, a missing admin server and
   * SAF agents without a target are logged at FINE. SEVERE is used only when a store for a cloned
   * JMS server cannot be found or cloned.
   */
  protected static final Logger s_logger =
    Logger.getLogger(WLSAutoDeployer.class.getName());

  //------------------------------------------------------
  // Constants
  //------------------------------------------------------
  public static final String ON_LOAD_SCRIPT                = "script/on_load.script";
  /**
   * Resource paths of the embedded scripts. executeEmbeddedScriptsByState and
   * executeEmbeddedInitialScripts pass the same strings as literals instead of these constants, so
   * editing a value here does not change which script those methods run.
   */
  public static final String COMMON_SCRIPT                 = "script/common.script";
  public static final String SINGLE_SERVER_SCRIPT          = "script/single_server.script";
  public static final String MULTIPLE_SERVERS_SCRIPT       = "script/multiple_servers.script";
  public static final String CLUSTER_SCRIPT                = "script/clusters.script";

  //Indicates how the cluster is formed 
  public static final String IS_CLUSTER = "IsCluster";
  /**
   * isOrWasCluster compares and assigns the literals "IsCluster" and "WasCluster" directly rather
   * than these constants. The constant values must therefore stay equal to those literals for
   * comparisons made elsewhere against IS_CLUSTER and WAS_CLUSTER to keep working.
   */
  public static final String WAS_CLUSTER = "WasCluster";
  public static final String NO_CLUSTER = "NoCluster";

  // -------------------------------------------------------
  // Member variables
  // -------------------------------------------------------
  // Domain Template that needs to auto-deploy
  private DomainTemplate _template;
  /**
   * Set by undeployDeploymentsFromAdminServer and checked in serversAdded, so the admin server
   * loses its deployments only once per round of server additions. serversRemoved (when it falls
   * back to the admin server) and toSingleServer reset it, which allows the next addition to
   * undeploy again.
   */
  private boolean _adminServerUndeployed;
  /*
   * True to enable deployments copy.
   */
  private boolean _saveDeploymentsCopy;
  /**
   * Becomes true once deploymentExtensionAdded runs. init sets _saveDeploymentsCopy from the
   * constructor. adminServerChanged, serversAdded, toSingleServer and clusteringChanged only
   * replay or redistribute when at least one of the two flags is true.
   */
  private boolean _saveExtDeploymentsCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _applicationAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _appDeploymentAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _libAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _subDeploymentAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _otherServiceAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _deploymentAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _jmsSysResAssignmentCopy;
  /*
   * Keep a copy of the assignments.
   */
  private AssignmentTree      _jdbcSysResAssignmentCopy;

  /*
   * Keep a copy of JMS objects.
   */
  private ArrayList<ConfigAspect> _JMSServersCopy;
  /*
   * Keep a copy of JMS objects.
   */
  private ArrayList<ConfigAspect> _JMSFileStoresCopy;
  /*
   * Keep a copy of JMS objects.
   */
  /*
   * backups of resource objects: _resourceJMSServersCopy maps a resource ConfigAspect to the
   * copies of its orignal JMS servers, the other maps do the same for its file and JDBC stores.
   */
  private ArrayList<ConfigAspect> _SAFAgentsCopy;
  /*
   * Keep a copy of JMS objects.
   */
  private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;
  /**
   * Last TARGETS string seen for each JMS system resource, keyed by the resource aspect.
   * isResourceTargetUpdated compares the current value with this entry and stores the new string
   * whenever it reports a change, so each change is reported once. initResources creates the map
   * lazily.
   */
  private HashMap<ConfigAspect, String> _resourceTarget;
  /**
   * For each resource, maps every cluster name found in its targets to the list
   * rebuildResourceTargetsList returned for that cluster at the last check.
   * isResourceTargetUpdated reports a change when that list later differs. isTargetedClusterSame
   * reads it to decide whether a clustered JMS server still belongs to the saved member list.
   */
  private HashMap<ConfigAspect, Map<String, List<String>>> _oldClusterServerCombination;
  /**
   * Filled by the saveResourceJMSObjectCopies overloads, read by restoreJMSServers and the other
   * restore methods, and emptied per resource by removeJMSResourceCopies. Entries are deduplicated
   * by original aspect name through DomainHelper.isAspectStored, so saving the same resource twice
   * does not add a second copy of a server.
   */
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSServersCopy; 
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSFileStoresCopy; 
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSJDBCStoresCopy; 
  /**
   * Resources for which jmsSystemResourceChanged has already run filterJMSServers after a target
   * change. On later changes the filter runs again only when nothing was collected and the targets
   * moved to or from a cluster.
   */
  private ArrayList<ConfigAspect> _resourceList;

  // JMS servers cloned when the resource targets change
  /**
   * The cloned lists are created lazily on first use and collect every copy made, so later
   * copies can reuse stores already cloned for the same target.
   */
  // keep track of auto created stuff
  private ArrayList<ConfigAspect> _clonedJMSServers;
  /**
   * Auto-named JMS servers that filterJMSServers found for a resource whose targets changed.
   * jmsSystemResourceChanged removes them from the domain through reprocessJMSServers and then
   * empties this list. _clonedJMSServers keeps its own longer-lived record of the same objects.
   */
  private ArrayList<ConfigAspect> _clonedJMSServersList;
  /**
   * removeJMSStores deletes only stores listed here, so an original store that a removed clone
   * referred to stays in the domain. jmsServerRemoved(ConfigAspect, boolean) and
   * removeResourceJMSObjectCopies drop entries as these stores leave the domain, and the restore
   * methods add auto-named stores back.
   */
  private ArrayList<ConfigAspect> _clonedJMSFileStores;
  /**
   * Cloned JDBC stores. addClonedJMSJDBCStore gives each one a table prefix derived from the first
   * three characters of the domain name, which is why renameIfCloned rewrites these prefixes when
   * the domain itself is renamed.
   */
  private ArrayList<ConfigAspect> _clonedJMSJDBCStores;

  // Cloned SAF agents
  private ArrayList<ConfigAspect> _clonedSAFAgents;
  /**
   * Distributed topics and queues made by createJMSDistributedTopics and
   * createJMSDistributedQueues. pinJMSTopicToServer and pinJMSQueueToServer refuse to run when
   * both this list and the matching uniform list are empty. renameIfCloned rewrites member names
   * only inside the destinations held here.
   */
  private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
  private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
  /**
   * Uniform distributed topics and queues made by createUniformDistributedTopics and
   * createUniformDistributedQueues. removeUniformDistributedTopic and
   * removeUniformDistributedQueue remove from these lists without a null check, so initResources
   * or a create call must have made them before a JMS server is removed.
   */
  private ArrayList<ConfigAspect> _createdUniformDistributedTopics;
  private ArrayList<ConfigAspect> _createdUniformDistributedQueues;

  /*
   * Maps a changed deployment name to its original name.
   */
  private Map<String, String>  _embeddedScriptChangedNameTable;
  
  /*
   * To match script name.
   */
  private Pattern _embeddedScriptNamePattern;

  /*
   * One of IS_CLUSTER, WAS_CLUSTER or NO_CLUSTER.
   */
  // Whether targets moved to or away from a cluster.
  private String _isOrWasCluster = NO_CLUSTER;


  // -------------------------------------------------------
  // Constructor
  // -------------------------------------------------------
  public WLSAutoDeployer(
    DomainTemplate template)
  {
    // init runs inside the constructor, so a new deployer has already snapshotted the template's
    // assignments and JMS objects, cleared the template's cached assignments and possibly run the
    // on_load and state scripts before it is returned. _template must be assigned first because
    // the snapshot steps read it.
    _template = template;
    init();
  }

  // -------------------------------------------------------
  // Public API
  // -------------------------------------------------------

  /**
   * Event received when the admin server changes.
   * @param oldAdmin
   *        the previous admin server
   * @param newAdmin
   *        the new admin server
   */
  public void adminServerChanged(
    ConfigAspect oldAdmin,
    ConfigAspect newAdmin)
  {
    // Nothing is replayed unless a copy flag is set. When the admin role moves between two
    // different servers, the new admin's selections are first removed from the assignment trees
    // clearServersAssignments covers. Then the former admin is repopulated from the saved copies
    // with areAdded false, which first cleans its current assignments. A null argument or an
    // unchanged admin leaves everything as it is.
    if (!_saveDeploymentsCopy && !_saveExtDeploymentsCopy)
      return;
    if (oldAdmin != null && newAdmin != null && !oldAdmin.equals(newAdmin)) {
      ConfigAspect[] servers = new ConfigAspect[1];
      servers[0] = newAdmin;
      clearServersAssignments(servers);
      servers[0] = oldAdmin;
      populateServersAssignments(servers, false);
    }
  }

  /**
   * Event received when servers are added
   * @param newServers
   *        the new servers that has been created.
   */
  public void serversAdded(
    Collection<ConfigAspect> newServers)
  {
    // New servers are filled from the saved copies with areAdded true, so no cleanup happens
    // first. The template's cached assignments are then cleared so later reads rebuild them. The
    // servers join the Coherence cluster, and, when the option is set, the admin server is
    // undeployed; _adminServerUndeployed stops that undeploy from repeating on later additions.
    if (   (_saveDeploymentsCopy || _saveExtDeploymentsCopy)
        && newServers != null) {
      ConfigAspect[] arr = new ConfigAspect[newServers.size()];
      newServers.toArray(arr);
      populateServersAssignments(arr, true);

      _template.clearAssignments();
      
      CoherenceHelper.deployServerToCoherenceCluster(_template, newServers);
      if (   ConfigOptions.isUndeployFromAdminServerWhenServersAdded()
        && !_adminServerUndeployed) {
        undeployDeploymentsFromAdminServer();
        }
    }
    // Scripts run even when no copies are saved or newServers is null, so any server addition
    // re-evaluates the common and state scripts unless script execution is deferred.
    this.executeScripts();
    }

  /**
   * Event received when a single server or a cluster server is cloned
   * @param clonedServers
   * The container for cloned and origian servers pairs
   * 
   */
  public void serversCloned(Map<ConfigAspect, ConfigAspect> clonedServers) {
    
    // Keys of the map are the clones and values their originals. Each clone is added to every
    // server group the engine lists for its original's name, then deployed to the Coherence
    // cluster. Without a config-groups engine, or when the original is in no group, only the
    // Coherence step runs for that clone.
    for (ConfigAspect clone : clonedServers.keySet()) {
      ArrayList<ConfigAspect> newServers = new ArrayList<ConfigAspect>();
      newServers.add(clone);
      
      ConfigAspect original = clonedServers.get(clone);
      String origName = original.getString(WLSAspectTypeMap.NAME);
      ConfigGroupsEngine engine = _template.getConfigGroups();
      Collection <String> serverGroups = null;
      if (engine != null) {
        serverGroups = engine.getServerGroupNamesContainingServer(origName);
      }
      if (serverGroups != null && !serverGroups.isEmpty()) {
        String name = clone.getString(WLSAspectTypeMap.NAME);
        for (String serverGroup : serverGroups) {
          _template.getConfigGroups().addServerGroup(serverGroup, name, false);
        }
      }
      CoherenceHelper.deployServerToCoherenceCluster(_template, clone);
    }
  }

  @Override
  /**
   * When a server in a cluster with config groups is cloned, apply the
   * config groups targeting to the clone; otherwise use the default targeting
   */
  public void cloneTargeting(
    ConfigAspect                        clone,
    ConfigAspect                        original,
    Map<String[], AssignmentTree>       origAssTrees,
    Template        template) {
    // The cluster is found from the original, but server groups are looked up by the clone's name,
    // so the clone's group memberships (which serversCloned copies) must already exist. When a
    // cluster and an engine are present but the engine returns null groups for the clone, no
    // targeting happens at all and super is not called. Only an unclustered original or a template
    // without an engine uses the default super behaviour.
    ConfigAspect cluster = AssignmentTreeManager.getAssignmentTreeHelper().getClusterForServer(template, original);
    ConfigGroupsEngine engine = template.getConfigGroups();
    if (cluster != null && engine != null) {
      Collection<ServerGroupType> groups = engine.getServerGroupsContainingServer(clone.getString(AspectTypeMap.NAME));
      if (groups != null) {
        ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(template, clone);
    }
  }
    else {
      super.cloneTargeting(clone, original, origAssTrees, template);
    }
    }

  /**
   * Executes the embedded scripts unless their execution is deferred
   */
  public void executeScripts()
  {
    // Runs the common and state scripts for all templates through
    // executeAllEmbeddedScriptsByState. A ScriptException is logged at FINE and swallowed, so a
    // failing embedded script does not abort the server or cluster event that triggered it.
    if (!ConfigOptions.isDeferEmbeddedScriptExecution()) {
      try {
        executeAllEmbeddedScriptsByState();
      } catch (ScriptException e) {
        s_logger.log(Level.FINE, e.getMessage(), e);
      }
    }
  }

  /**
   * Event received when a single server or a cluster server is deleted
   * @param removedServers
   * The container for servers to remove
   * 
   */
  public void serversRemoved(Collection<ConfigAspect> removedServers) {
    // clustersLength guards against a null cluster array and later decides whether the clustering
    // state must be recomputed after the removal.
    ConfigAspect [] clusters = _template.getClusters();
    int clustersLength = (clusters != null ? clusters.length : 0);
    ConfigAspect [] servers  = _template.getManagedServers();
    Collection<ConfigAspect> eligibleServers = new HashSet<ConfigAspect>();
    ConfigGroupsEngine cge = _template.getConfigGroups();
    //remove configuration group based target from server list
    if (cge != null) {
      for(ConfigAspect server:servers) {
        if (cge.getServerGroupsContainingServer(
          server.getString(WLSAspectTypeMap.NAME))==null)
          eligibleServers.add(server);
      }
    }
    else {
      eligibleServers.addAll(Arrays.asList(servers));
    }
    //if no servers left target to AS
    if (eligibleServers.isEmpty()) {
      // Falling back to the admin server also clears _adminServerUndeployed, so the next
      // serversAdded call undeploys from the admin server again instead of assuming it already
      // did.
      ConfigAspect         adminServer = _template.getAdminServer();
      if (adminServer != null) {
        eligibleServers.add(adminServer);
        _adminServerUndeployed = false; 
      }
    }
    // Clear the removed servers' assignments before populating the remaining ones
    clearServersAssignments(removedServers.
        toArray(new ConfigAspect[removedServers.size()]));

    // areAdded is true, so the remaining servers are repopulated from the copies without their
    // current assignments being cleaned first; only the removed servers were cleared just before.
    populateServersAssignments(eligibleServers.toArray(
        new ConfigAspect[eligibleServers.size()]), true);
    // The cluster-aware redistribution and scripts run only when the domain has clusters.
    // Afterwards, in either case, untargeted deployments are given to the admin server using the
    // config-groups and admin-server evaluators.
    if (clustersLength > 0)
    {
      clusteringChanged();
      executeScripts();
    }
    deployUntargetedDeploymentsToAdminServer();
  }

  /**
   * Registers the AutoDeployerOperationListener to listen for
   * HTableEvents to decide to auto deploy.
   *
   * @param hTableEditOperation the table operation to listen to
   */
  public void registerAutoDeployerOperationListener(
    HTableEditOperation hTableEditOperation)
  {
    // The listener is created with a reference to this deployer, so edits made through the given
    // table operation call back into this object's event methods.
    hTableEditOperation.addHTableOperationListener(
      new AutoDeployerOperationListener(this));
  }

  /**
   * Returns the domain to a single-server layout. JMS assignments are cleared, cloned SAF agents
   * are removed and the saved agents re-added when clones existed, and, with the undeploy option,
   * the lone server is repopulated from the copies. The assert states the precondition that
   * exactly one server remains; with assertions disabled nothing checks it.
   */
  public void toSingleServer() {

    if (_saveDeploymentsCopy || _saveExtDeploymentsCopy)
    {
      ConfigAspect[] servers =
        _template.getDomainConfig().getBeanValueArray(
          WLSAspectTypeMap.SERVER);
      assert servers.length == 1;

      // Remove the affected JMS assignments
      clearAllAffectedJMSAssignments();

      // clearClonedSAFAgents reports whether any clones existed. Only then are the saved originals
      // added back to the domain, because distributeSAFAgent removed non-auto originals when it
      // cloned them.
      boolean needToAddSAFAgent = clearClonedSAFAgents();
      restoreSAFAgentCopies(needToAddSAFAgent);

      if (ConfigOptions.isUndeployFromAdminServerWhenServersAdded())
      {
        HashSet<TargetingEvaluator> targetingEvaluators = new HashSet<TargetingEvaluator>();
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        // areAdded false makes populateServersAssignments clean the server's current assignments
        // before the replay. The evaluator set holds only the config-groups evaluator and replaces
        // the default stored plus config-groups pair.
        populateServersAssignments(servers, false, targetingEvaluators);
        // Resetting the flag lets a later serversAdded undeploy from the admin server once more.
        _adminServerUndeployed = false;
      }
    }
    executeScripts();
  }

 /*
   * Reprocess JMS servers
   * Handles the removal of each listed JMS server that still exists in the domain.
   */
  private void reprocessJMSServers(List<ConfigAspect> servers){
    // Only names that are still JMS servers in the domain are handled, so servers already removed
    // earlier in the same pass are skipped rather than processed twice.
    if((servers!=null)&&(servers.size() > 0)) {
      for (ConfigAspect jmsserver : servers){
        if (!DomainHelper.isJMSServerName(_template.getDomainConfig(), jmsserver.getString(WLSAspectTypeMap.NAME)))
          continue;
        // jmsServerRemoved(ConfigAspect) chooses between full cleanup of a tracked clone, removal
        // of a non-auto original together with its store, and doing nothing for an auto-named
        // server this deployer does not track.
        jmsServerRemoved(jmsserver);
      }
    }
  }

  /*
   * Saving the Resources, SAF agents, JMS servers and targets
   */
  public void saveResourceJMSObjectCopies()
  {
    // Runs the per-resource save for each JMS system resource in the domain except the one named
    // 'interop-jms'. init and deploymentExtensionAdded call this so the per-resource maps reflect
    // the JMS servers present at that moment.
    ConfigAspect[] resources = _template.getDomainConfig().getBeanValueArray(
        WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect resource : resources) {
      // skip the AQ jms jdriver resource 'interop-jms'
      if(!"interop-jms".equals(resource.getString(WLSAspectTypeMap.NAME)))
        saveResourceJMSObjectCopies(resource);
    }
  }

  /*
   * Filter the existing cloned JMS servers
   * Collects the auto-cloned JMS servers of the resource and their stores;
   * returns true if any was collected.
   */
  public boolean filterJMSServers(ConfigAspect resource) {
    // Relies on initResources having created _clonedJMSServersList, _clonedJMSServers and the two
    // cloned store lists, as jmsSystemResourceChanged does before calling it. A null resource
    // returns false without touching any list.
    if(resource == null)
      return false;
    boolean reset = false;
    // i counts servers seen so the copy save below happens only at the last list entry. restore
    // becomes true at the first non-auto server or clustered server whose cluster still matches,
    // and once true no copy is saved in this call.
    int i = 0;
    boolean restore = false;
    ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource,
        null, false, new ArrayList<String>(), true, _template);
    if ((existingJMSServers != null) && (existingJMSServers.size() > 0)) {
      for (ConfigAspect existingJMSServer : existingJMSServers) {
        i++;

        // Non-auto servers are originals; they are skipped here and never collected for removal by
        // this method.
        if(!(isAutoByName(existingJMSServer))) {
          restore = true;
          continue;
        }
        // A clustered auto server whose target server is still covered by its saved cluster
        // membership (see isTargetedClusterSame) is kept as well and not collected.
        if (DomainHelper.isJMSServerCluster(_template, existingJMSServer.getString(WLSAspectTypeMap.NAME))
            && isTargetedClusterSame(_template, resource, existingJMSServer)) {
          restore = true;
          continue;
        }
        if (!restore) {
          // Example: list [A_auto_1, B_auto_2], neither skipped. At i = 2 copies are saved: only
          // for B_auto_2 when the resource already has a server list lacking B's original name,
          // nothing when that name is already stored, or the whole resource when no list exists
          // yet.
          if (i == existingJMSServers.size()) {
            // save the copies of the resource's JMS objects
            if (_resourceJMSServersCopy != null
                && _resourceJMSServersCopy.get(resource) != null) {
              String name = WLSJmsHelper.getOrignalAspectName(existingJMSServer);
              List<ConfigAspect> aspects = _resourceJMSServersCopy.get(resource);
              if (aspects != null
                  && !DomainHelper.isAspectStored(aspects, name)) {
                saveResourceJMSObjectCopies(resource, existingJMSServer);
              }
            } else {
              saveResourceJMSObjectCopies(resource);
            }
          }
        } 

        // The server's STORE name is resolved once among file stores and once among JDBC stores.
        // Each non-null match is recorded in the cloned store lists so later cleanup treats it as
        // a generated store.
        ConfigAspect filestore = DomainHelper.getAspectByName(_template.getDomainConfig(), 
            existingJMSServer.getString(WLSAspectTypeMap.STORE),
            new String[]{WLSAspectTypeMap.JMS_FILESTORE});
        ConfigAspect jdbcstore = DomainHelper.getAspectByName(_template.getDomainConfig(), 
            existingJMSServer.getString(WLSAspectTypeMap.STORE),
            new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});
        // Each list receives an entry only once. _clonedJMSServersList is what
        // jmsSystemResourceChanged removes next; _clonedJMSServers is the long-lived record used
        // by isAutoCreated and the pin methods.
        if(!_clonedJMSServersList.contains(existingJMSServer))
          _clonedJMSServersList.add(existingJMSServer);

        if(!_clonedJMSServers.contains(existingJMSServer))
          _clonedJMSServers.add(existingJMSServer);

        if(filestore != null &&
            !_clonedJMSFileStores.contains(filestore))
          _clonedJMSFileStores.add(filestore);

        if(jdbcstore != null &&
            !_clonedJMSJDBCStores.contains(jdbcstore))
          _clonedJMSJDBCStores.add(jdbcstore);

        // reset turns true once any auto server was collected, telling the caller there are clones
        // to remove before new ones are made.
        reset = true;
      }
    }
    return reset;
  }

  /*
   * Handle resource changes
   * For each JMS system resource whose targets were updated, restore or remove
   * the affected JMS servers and clone JMS servers for the new targets.
   */
  public boolean jmsSystemResourceChanged()
  {
    // acceptChange becomes false only when the single-non-cluster-target branch below returns
    // false from restoreResourceJMSObjectCopies; the caller receives that value.
    boolean acceptChange =true;
    initResources();
    ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(_template);
    // The template is stored in the domain-namespace object store under 'TEMPLATE' before any
    // resource is processed, so code that reads that store during the helper calls below finds
    // this template.
    IObjectStore objStore = ObjectStoreManager
    .getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    if(objStore != null) 
      objStore.storeObject("TEMPLATE", _template);

    for (ConfigAspect resource : resources) {
      // AQ resources and the resource named 'interop-jms' are not processed. The distributed
      // destination type is set for a clustered target before the name check, so 'interop-jms'
      // still receives that one step.
      if(WLSJmsHelper.isAQJmsResource(resource))
        continue;
      boolean reset = false;
      String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);

      if(DomainHelper.hasCluster(_template, target)) 
          WLSJmsHelper.setDistributedDestinationType(_template, resource);
      // skip the AQ jms jdriver resource 'interop-jms'
      if("interop-jms".equals(resource.getString(WLSAspectTypeMap.NAME)))
        continue;
      
      // isResourceTargetUpdated also updates _resourceTarget, _oldClusterServerCombination and
      // _isOrWasCluster, so it consumes the change. A second call with the same targets returns
      // false unless cluster membership changed in between.
      if(isResourceTargetUpdated(resource)) {
        // A resource's first reported change always runs filterJMSServers. It runs again whenever
        // nothing was collected and the targets moved to or from a cluster.
        if(!_resourceList.contains(resource)) {
          reset = filterJMSServers(resource);
          _resourceList.add(resource);
        }
        if(!reset && (_isOrWasCluster.equals(IS_CLUSTER) ||
            _isOrWasCluster.equals(WAS_CLUSTER)))
          reset = filterJMSServers(resource);

        // Collected clones are removed from the domain before new clones are made, and the list is
        // emptied so the same servers are not processed again for the next resource.
        if(reset && (_clonedJMSServersList.size() > 0)) {
          reprocessJMSServers(_clonedJMSServersList);
          _clonedJMSServersList.clear();
        }
        // split with limit -1 keeps empty fields, so 'ms1,' gives ['ms1', ''] and an empty string
        // gives one empty target. A null TARGETS gives no targets at all.
        String[] targets = (target != null) ? target.split(",", -1):new String[]{};
        List<String> resTargets = Arrays.asList(targets);

        List<String> rebuildResTgts = 
          WLSJmsHelper.rebuildResourceTargetsList( _template, resTargets, true);
        // a single non-cluster target: restore the saved JMS object copies for it
        if(target != null && (resTargets.size() == 1) 
            && !DomainHelper.isClusterName(_template.getDomainConfig(), target)) {
          // For one non-cluster target, the saved copies and any remaining non-auto JMS server are
          // pointed at the server's migratable target name. Auto clones of the resource are
          // removed by the clear step inside restoreResourceJMSObjectCopies.
          String migratableTarget = WLSJmsHelper.getMigratableTargetName(_template, target);
          acceptChange = restoreResourceJMSObjectCopies(resource, true, migratableTarget);
        }
        else {
          // remove the JMS servers no longer covered by the targets
          ArrayList<ConfigAspect> serverToRemove = 
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false, rebuildResTgts, false, _template);
          // Otherwise the JMS servers the helper reports for removal, given the rebuilt target
          // list, are removed through reprocessJMSServers before restoring or cloning.
          reprocessJMSServers(serverToRemove);
          boolean restore=false;
          // With no sub-deployments, every saved copy of the resource comes back, targeted to the
          // admin server since no target is passed. Otherwise only copies whose JMS server no
          // longer exists are restored.
          ConfigAspect[] subs = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
          if((subs != null) && (subs.length == 0) && (target != null) && resTargets.size() > 0) {
            restore = restoreResourceJMSObjectCopies(resource);
          }
          else
            restore = restoreLeftResourceJMSObjectCopies(resource, null);

          // For each target, the helper names the JMS servers to clone. An auto-named source is
          // cut at '_auto' (e.g. 'JMS1_auto_2' to 'JMS1') and skipped when that original already
          // targets this target.
          for (String target1 : targets) {
            List<ConfigAspect> serverToBeClone =
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, target1, true, null, false, _template);
            if((serverToBeClone != null) && (serverToBeClone.size() > 0))                                                      
            for (ConfigAspect jmsserver : serverToBeClone) {
              ConfigAspect clone = null;
              String jmsservername = jmsserver.getString(WLSAspectTypeMap.NAME);
              if(isAutoByName(jmsserver)) {
                jmsservername = jmsservername.substring(0, jmsservername.indexOf("_auto"));
                if (WLSJmsHelper.isJMSServerTargeted(_template, jmsservername, target1))
                continue;
              }
              // A server with no queues or topics first gets them generated from the resource's
              // uniform distributed queues and topics, so the clones made below carry
              // destinations.
              if(!WLSJmsHelper.hasQueuesOrTopics(jmsserver) && 
                  WLSConfigJms.getInstance().isUniformDistributedDestination(resource)) {
                WLSJmsHelper.createQueuesFromUniformDistQueues(resource, jmsserver);
                WLSJmsHelper.createTopicsFromUniformDistTopics(resource, jmsserver);
              }
              
              // For a clustered JMS server, rebuildOrignalJmsServer returns a copy sized by the
              // cluster's server count with '_auto_' stripped from JNDI names, or the server
              // itself. A real copy is added to the domain only for this iteration and is removed
              // again at its end.
              if(DomainHelper.isJMSServerCluster(_template, jmsserver.getString(WLSAspectTypeMap.NAME))) {
                clone = rebuildOrignalJmsServer(jmsserver, 
                    resource, null,
                    DomainHelper.getClusterServersCount(_template, target1));
                if(clone != jmsserver) {
                  _template.getDomainConfig().addBeanValue(
                    WLSAspectTypeMap.JMS_SERVER, clone);
                  jmsserver = clone;
                } else 
                  clone = null;
               }
              // A cluster target spreads the server over every member of that cluster with
              // distributed destinations. Any other target receives one clone whose destination
              // JNDI names are kept (isForMultiMS true, serverCount 0).
              if (DomainHelper.isClusterName(
                    _template.getDomainConfig(), target1)) {
                    List<ConfigAspect> jmsservers = new ArrayList<ConfigAspect>();
                    jmsservers.add(jmsserver);
                    ConfigAspect cluster = _template.getCluster(target1);
                    Collection<ConfigAspect> servers = _template.getServersForCluster(cluster);
                    if(servers != null) {
                      distributeJMSServers(cluster, servers, null, jmsservers, 
                          resource, false);
                    }
                }
              else {
                ConfigAspect clonedJmsServer =
                  addClonedJMSServer(jmsserver, false,target1, true, 0, resource);
                if (clonedJmsServer != null) {
                  // addClonedJMSServer already set a target; this overrides it. A clone with a
                  // custom store gets the target's migratable target name, any other clone the
                  // plain target name.
                  if (WLSJmsHelper.isJmsServerUseCustomStore(clonedJmsServer)) {
                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS,
                        WLSJmsHelper.getMigratableTargetName(_template, target1));
                  } else {
                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS, target1);
                  }
                  _clonedJMSServers.add(clonedJmsServer);
                }
              }
              // Removing the temporary rebuilt copy leaves only the clones made from it in the
              // domain.
              if(clone != null)
                _template.getDomainConfig().removeBeanValue(
                  WLSAspectTypeMap.JMS_SERVER, clone);
            }
          }
          // When copies were restored above, the resource's saved objects are looked up by name
          // and taken out of the domain again once cloning is done; the saved copies stay in the
          // maps.
          if(restore)
            removeResourceJMSObjectCopies(resource);
        }
     }
    }

   // Finally, for every resource with a saved server name that the helper reports as cloned, that
   // resource's saved objects are removed from the domain.
   if((_clonedJMSServers != null) && (_clonedJMSServers.size()) > 0)
     removeJMSObjectCopiesCloned();
   return acceptChange;
  }

  /**
   * Returns true when the JMS server targets a server in a cluster and either nothing was saved
   * for that resource or cluster, or the saved list for the cluster contains the server's name. It
   * returns false for a null JMS server, a target that resolves to no server, or a server outside
   * any cluster. Example: saved {Cluster1: [ms1, ms2]}: a server on ms2 gives true, one on ms3
   * gives false.
   */
  public boolean isTargetedClusterSame(DomainTemplate template,
      ConfigAspect resource, ConfigAspect jmsServer) {

    if(jmsServer != null) {
      ConfigAspect server = WLSJmsHelper.getServerByMigratableTargetOrName(template,
          WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
      if((server != null) && (server.getString(WLSAspectTypeMap.CLUSTER) != null)) {
        String serverName = server.getString(WLSAspectTypeMap.NAME);
        String clusterName = server.getString(WLSAspectTypeMap.CLUSTER);
        Map map = (Map)_oldClusterServerCombination.get(resource);
        if(map == null || !map.containsKey(clusterName))
          return true;
        List servers = (List)map.get(clusterName);
        if(servers.contains(serverName))
          return true;
      }
    }

    return false;
  }

  /**
   * Decides whether a changed TARGETS string only re-expresses the saved one. Each cluster in the
   * new targets is expanded with rebuildResourceTargetsList, non-cluster entries contained in
   * those expansions are dropped, and every remaining entry must appear in the saved list.
   * Example: saved 'Cluster1', new 'Cluster1,ms1', with ms1 in Cluster1's expansion: the remaining
   * list is ['Cluster1'], so true. Null on either side gives false.
   */
  private boolean isTargetsAreSame(String target, String resTgt)
  {
    if (resTgt == null || target == null)
      return false;

    List<String> resTgts = new ArrayList<String>();
    List<String> finalTargets = new ArrayList<String>();
    String[] resTgtArr = resTgt.split(",", -1);
    List<String> resTargets = Arrays.asList(resTgtArr);

    String[] targetArr = target.split(",", -1);
    List<String> targets = Arrays.asList(targetArr);

    for (String tgt : targets) {
      if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
        resTgts.addAll(WLSJmsHelper.rebuildResourceTargetsList( _template,
          Arrays.asList(new String[]{tgt}), true));
      }
    }

    for (String tgt : targets) {
      if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
        finalTargets.add(tgt);
      } else {
        if (! resTgts.contains(tgt))
          finalTargets.add(tgt);
      }
    }

    return resTargets.containsAll(finalTargets);

  }

    /**
     * Find if a resource target has been updated, or if server -> cluster changes happened etc.
     */
    public boolean isResourceTargetUpdated(ConfigAspect resource) {

        // Handles three cases: targets set and different from the saved string, targets equal to
        // it, or targets now null. A null resource is never reported as updated.
        if (resource == null)
            return false;

        boolean found = false;

        String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);
        String resTgt = _resourceTarget.get(resource);
        if (target != null) {
            // A difference that isTargetsAreSame judges to be a re-expression is ignored and
            // leaves the saved string, cluster lists and flag untouched.
            if (!target.equals(resTgt)) {
                if (!isTargetsAreSame(target, resTgt)) {

                    // The cluster move is classified before the new target is stored, because
                    // isOrWasCluster compares the old saved string with the new one.
                    _isOrWasCluster = isOrWasCluster(found, resTgt, target);

                    _resourceTarget.put(resource, target);
                    String[] targetArr = target.split(",", -1);
                    List<String> targets = Arrays.asList(targetArr);
                    // The existing per-cluster map is reused, so entries for clusters no longer
                    // targeted remain in it. Each cluster in the new targets gets its current
                    // expansion.
                    Map<String, List<String>> map = new HashMap<String, List<String>>();
                    if (_oldClusterServerCombination.get(resource) != null) {
                        map = _oldClusterServerCombination.get(resource);
                    }

                    for (String tgt : targets) {
                        if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                            List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template, Arrays.asList(tgt), true);
                            map.put(tgt, resTgts);
                            _oldClusterServerCombination.put(resource, map);
                        }
                    }
                    found = true;
                }
            } else {
                // resTgt equals target here
                if (DomainHelper.hasCluster(_template, target)) {
                    String[] targetArr = target.split(",", -1);
                    List<String> targets = Arrays.asList(targetArr);
                    for (String tgt : targets) {

                        if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                            Map<String, List<String>> map = _oldClusterServerCombination.get(resource);
                            List<String> resTgts1 = (map != null) ? map.get(tgt) : null;
                            List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template, Arrays.asList(tgt), true);

                            // Same string, but a cluster's expansion changed size or content since
                            // it was saved, counts as an update. Example: saved [ms1, ms2], now
                            // [ms1, ms2, ms3], sizes differ, so found. A cluster with no saved
                            // expansion is not reported.
                            if (resTgts1 != null && resTgts != null &&
                                    ((resTgts.size() != resTgts1.size()) || !resTgts.containsAll(resTgts1))) {

                                _isOrWasCluster = isOrWasCluster(found, resTgt, target);

                                _resourceTarget.put(resource, target);
                                map.put(tgt, resTgts);
                                _oldClusterServerCombination.put(resource, map);
                                found = true;

                            }
                        }
                    }
                }
            }
        } else {

            // Targets cleared: reported once, when a non-null saved string exists. The null is
            // stored so the next call sees no change.
            if ((resTgt != null) && (!resTgt.equals(target))) {
                _isOrWasCluster = isOrWasCluster(found, resTgt, target);
                _resourceTarget.put(resource, target);
                found = true;
            }
        }

        return found;
    }

    /**
     * Once a move was already found and classified as to or from a cluster, that value is kept.
     * Otherwise a cluster only in the old targets gives 'WasCluster' and a cluster only in the new
     * targets gives 'IsCluster'. When neither holds, the previous value is returned unchanged, so
     * it can carry over from an earlier resource. Example: old 'ms1', new 'Cluster1' gives
     * 'IsCluster'.
     */
    public String isOrWasCluster(boolean found, String oldTarget, String newTarget) {
        if (found && ((_isOrWasCluster.equals("IsCluster")) || (_isOrWasCluster.equals("WasCluster"))))
            return _isOrWasCluster;
        if (DomainHelper.hasCluster(_template, oldTarget) && !DomainHelper.hasCluster(_template, newTarget)) {
            _isOrWasCluster = "WasCluster";
        }

        if (DomainHelper.hasCluster(_template, newTarget) && !DomainHelper.hasCluster(_template, oldTarget)) {
            _isOrWasCluster = "IsCluster";
        }
        return _isOrWasCluster;
    }

    /**
     * Initializes the resource copy collections that are still missing.
     */
    public void initResources() {

        // Only null collections are created, so repeated calls keep everything collected so far;
        // jmsSystemResourceChanged calls this on each invocation.
        if (_clonedJMSFileStores == null) {
            _clonedJMSFileStores = new ArrayList<ConfigAspect>();
        }
        if (_clonedJMSJDBCStores == null) {
            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
        }
        if (_clonedJMSServers == null) {
            _clonedJMSServers = new ArrayList<ConfigAspect>();
        }
        if (_clonedSAFAgents == null) {
            _clonedSAFAgents = new ArrayList<ConfigAspect>();
        }
        if (_resourceJMSServersCopy == null) {
            _resourceJMSServersCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSFileStoresCopy == null) {
            _resourceJMSFileStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSJDBCStoresCopy == null) {
            _resourceJMSJDBCStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_clonedJMSServersList == null) {
            _clonedJMSServersList = new ArrayList<ConfigAspect>();
        }
        if (_resourceList == null) {
            _resourceList = new ArrayList<ConfigAspect>();
        }
        if (_resourceTarget == null) {
            _resourceTarget = new HashMap<ConfigAspect, String>();
        }

        if (_oldClusterServerCombination == null) {
            _oldClusterServerCombination = new HashMap<ConfigAspect, Map<String, List<String>>>();
        }
        if (_createdUniformDistributedTopics == null) {
            _createdUniformDistributedTopics = new ArrayList<ConfigAspect>();
        }


        if (_createdUniformDistributedQueues == null) {
            _createdUniformDistributedQueues = new ArrayList<ConfigAspect>();
        }


    }

    /**
     * Revert back migration (jms server should revert back). The copied queues and topics
     * have "_auto_" in their JNDI names; here that suffix is stripped from the copy.
     */
    private ConfigAspect rebuildOrignalJmsServer(ConfigAspect jmsserver, ConfigAspect resourceIn, String name, int serverCount) {
        // With a name, the copy is requested under that name and returned whenever it is made.
        // Without one, the uniform server count is passed only for resources with uniform
        // distributed destinations and forced to 0 otherwise.
        boolean bCluster = false;
        ConfigAspect clone;
        if (name != null) {

            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), name);

        } else {
            if (!WLSJmsHelper.hasUniformDistributedDestination(resourceIn)) {
                serverCount = 0;
            }
            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), null, serverCount);

        }

        // A failed copy falls back to the original server; callers detect this by comparing the
        // result with their input.
        if (clone == null)
            return jmsserver;

        // Example: a queue JNDI name 'jms/Q1_auto_2' becomes 'jms/Q1', and the copy's
        // preserved-queue entry for that queue is updated with the same value. Topics are handled
        // the same way below.
        ConfigAspect[] queues = clone.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for (ConfigAspect queue : queues) {
            String jndiName = queue.getString(WLSAspectTypeMap.JNDINAME);
            if (jndiName != null && jndiName.indexOf("_auto_") != -1) {
                jndiName = jndiName.substring(0, jndiName.indexOf("_auto_"));
                queue.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect) clone).updatePreservedJmsQueues(WLSAspectTypeMap.JNDINAME, queue.getString(WLSAspectTypeMap.NAME), jndiName);
                bCluster = true;
            }
        }

        ConfigAspect[] topics = clone.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for (ConfigAspect topic : topics) {
            String jndiName = topic.getString(WLSAspectTypeMap.JNDINAME);
            if (jndiName != null && jndiName.indexOf("_auto_") != -1) {
                jndiName = jndiName.substring(0, jndiName.indexOf("_auto_"));
                topic.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect) clone).updatePreservedJmsTopics(WLSAspectTypeMap.JNDINAME, topic.getString(WLSAspectTypeMap.NAME), jndiName);
                bCluster = true;
            }
        }

        // Uniform distributed destinations keep the clone as well.
        if (!bCluster && WLSJmsHelper.hasUniformDistributedDestination(resourceIn))
            bCluster = true;
        // Without a name, the copy is kept only when a JNDI name was restored or the resource uses
        // uniform distributed destinations; otherwise the unchanged original is returned and the
        // copy is not added anywhere.
        if (name == null && !bCluster)
            return jmsserver;
        else
            return clone;
    }

    /**
     * Updates migratable targets and JMS assignments after a clustering change,
     * then clears the assignments affected by clustering.
     */

    public void clusteringChanged() {

        // When copies exist, migratable targets are processed and updated before JMS assignments
        // are cleared, so the rebuilt trees see the new targets. If distributedDeployments returns
        // false, the method stops there and the final clear is skipped.
        if (_saveDeploymentsCopy || _saveExtDeploymentsCopy) {
            if (_template.isMigratableTargetEnabled()) {
                //UPDATE first, then clear
                WLSJmsHelper.processJTAMigratableTargets(_template);
                WLSJmsHelper.processMigratableTargets(_template);
                WLSJmsHelper.updateMigratableTarget(_template);
            }

            clearAllAffectedJMSAssignments();


            if (!distributedDeployments()) {
                return;
            }
        }

        // Without saved copies, or after a cluster-aware redistribution, the deployment and
        // resource assignment trees are cleared so the next read rebuilds them.
        clearAssignmentsForClustering();


    }

    /**
     * Called when clustered servers are deleted. Once no clustered server is left,
     * cluster assignments are cleaned up and SAF agent copies restored.
     */
    public void clusteredServersDeleted() {

        // Cloned SAF agents are removed first. Only when no clustered server remains are the
        // cluster destinations cleaned, with model notification and accepted changes, and the
        // saved agents re-added to the domain.
        clearClonedSAFAgents();

        if (!WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            cleanupAssignments(_template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER), true, true);
            restoreSAFAgentCopies(true);
        }

        clearAllAffectedJMSAssignments();
        executeScripts();
    }

    /**
     * This method is called when deployment extensions are added to the model for a domain
     *
     * @param appTemplate
     * @param extAspectsMap
     */
    public void deploymentExtensionAdded(ApplicationTemplate appTemplate, Map<String, Collection<ConfigAspect>> extAspectsMap) {

        // while deploying extension we do not want any dependecny checks
        ConfigOptions.setEnableDeploymentDependencyCheck(false);


        // Marks that extension copies exist so later server events replay them. A domain-type
        // application template counts as an extended domain, whose rebuilt copies keep every
        // source instead of only previously selected and new ones.
        _saveExtDeploymentsCopy = true;
        boolean extendedDomain = (appTemplate.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE);

        // Copies are refreshed before cached trees are cleared and before externally targeted
        // aspects are removed from the map's collections, so the snapshots include those aspects
        // while the deployment calls below skip them.
        saveOriginalAndExtensionAssignments(extAspectsMap, extendedDomain);
        saveOriginalJMSObjects(extAspectsMap);
        saveResourceJMSObjectCopies();

        ConfigAspect domainConfig = _template.getDomainConfig();
        _template.clearAssignments();

        removeExternallyTargetedAspects(extAspectsMap);

        // Chooses by domain shape: no clusters and one server, no clusters and several servers,
        // clusters with clustered servers, or clusters without members, which is treated like
        // several servers. Zero servers only logs at FINE.
        if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) == 0) {
            int len = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER);
            if (len == 1) {
                deployExtensionsToSingleServer(extAspectsMap);
            } else if (len == 0) {
                if (s_logger.isLoggable(Level.FINE)) {
                    s_logger.fine("Number of servers is 0");
                }
            } else {
                deployExtensionsToMultipleServers(extAspectsMap);
            }
        } else if (WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            deployExtensionsToClusters(extAspectsMap, appTemplate);
        } else {
            // We have some clusters but no clustered servers
            // So deploy as if we have multiple servers.
            deployExtensionsToMultipleServers(extAspectsMap);
        }

        // Servers brought by the extension are handled like added servers after the deployment
        // steps. The cached trees are then cleared again before the extension's own on_load and
        // state scripts run.
        Collection<ConfigAspect> extServers = extAspectsMap.get(WLSAspectTypeMap.SERVER);

        if ((extServers != null) && !extServers.isEmpty()) {
            serversAdded(extServers);
        }
        _template.clearAssignments();

        executeEmbeddedInitialScripts(appTemplate);

        // make sure to enable deployment dependency check on model
        ConfigOptions.setEnableDeploymentDependencyCheck(true);

    }

    /**
     * Moves one queue off clustering onto a single server. It returns silently when no original
     * JMS servers were saved, and throws UnsupportedOperationException when no JMS server was
     * cloned or neither kind of distributed queue was created.
     */
    public void pinJMSQueueToServer(String originalQueueName, ConfigAspect server) {
        if (_JMSServersCopy == null || _JMSServersCopy.size() == 0) {
            return;
        }

        if (_clonedJMSServers == null || _clonedJMSServers.size() == 0
                || (_createdJMSDistributedQueues == null || _createdJMSDistributedQueues.size() == 0) &&
                (_createdUniformDistributedQueues == null || _createdUniformDistributedQueues.size() == 0)) {
            throw new UnsupportedOperationException("No JMSQueue is clustered");
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceQueue = null;
        // The source is found by exact name among the saved original JMS servers. The break only
        // leaves the inner loop, so if several saved servers hold a queue of that name, the last
        // one scanned wins.
        for (ConfigAspect jmsserver : _JMSServersCopy) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues) {
                if (queue.getString(WLSAspectTypeMap.NAME).equals(originalQueueName)) {
                    sourceJMSServer = jmsserver;
                    sourceQueue = queue;
                    break;
                }
            }
        }
        // The assert states that the queue must exist among the saved originals; with assertions
        // disabled a missing name surfaces as a NullPointerException when its JNDI name is read
        // below.
        assert (sourceQueue != null);

        // From each cloned JMS server, the first queue whose name starts with the original name is
        // removed, e.g. 'Q1_auto_1' for 'Q1'.
        for (ConfigAspect jmsserver : _clonedJMSServers) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues) {
                if (queue.getString(WLSAspectTypeMap.NAME).startsWith(originalQueueName)) {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_QUEUE, queue);
                    break;
                }
            }
        }

        // The distributed queue with the same JNDI name as the source queue is removed from the
        // domain and the created list, then the uniform distributed queue with that JNDI name, so
        // neither still spreads the queue over the cluster.
        ConfigAspect[] distQueues = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        ConfigAspect distQueue = null;
        for (ConfigAspect createdJMSDistributedQueue : distQueues) {
            if (sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                distQueue = createdJMSDistributedQueue;
                break;
            }
        }
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
        if (distQueue != null) {
            removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
        }

        Collection<ConfigAspect> uddQueues = WLSJmsHelper.getAllUnformDistributedQueues(_template.getDomainConfig());
        ConfigAspect uddQueue = null;
        for (ConfigAspect createdJMSDistributedQueue : uddQueues) {
            if (sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                uddQueue = createdJMSDistributedQueue;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedQueue(_template.getDomainConfig(), uddQueue);
        if (uddQueue != null) {
            removeClonedUniformDistributedQueue(uddQueue.getString(WLSAspectTypeMap.NAME));
        }

        // Cached assignments affected by distributed queues are cleared so the trees rebuild
        // without the removed destination.
        AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(_template, OperationType.H_JMS_DISTRIBUTED_QUEUE, true);

        // A clone of the source queue, not renamed, is placed on the JMS server pinned to the
        // target server. Cloned servers left without any destination are then deleted with their
        // generated stores.
        ConfigAspect pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);

        ConfigAspect clonedQueue = AspectHelper.cloneConfigAspect(sourceQueue);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_QUEUE, clonedQueue);

        cleanupPinnedClonedJMSServers();

        // The custom JMS system resource targets are refreshed for the pinned server, and the
        // 'configwiz-jms' resource is re-checked so its saved target state and _isOrWasCluster
        // follow the change. A missing resource makes that check return false; its result is not
        // used.
        populateCustomJmsSystemResourceTargets(pinnedJMSServer);

        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    /**
     * Topic counterpart of pinJMSQueueToServer with the same steps in the same order: locate the
     * source topic among the saved originals, strip it from the clones, drop the matching
     * distributed and uniform distributed topics, pin a fresh clone of the source topic, clean up
     * empty clones and refresh resource targets.
     */
    public void pinJMSTopicToServer(String originalTopicName, ConfigAspect server) {
        if (_JMSServersCopy == null || _JMSServersCopy.size() == 0) {
            return;
        }


        // As in the queue variant, this throws when there are no cloned JMS servers or when both
        // created-topic lists are empty; either list is enough.
        if (_clonedJMSServers == null || _clonedJMSServers.size() == 0
                || (_createdJMSDistributedTopics == null || _createdJMSDistributedTopics.size() == 0) &&
                (_createdUniformDistributedTopics == null || _createdUniformDistributedTopics.size() == 0)) {
            throw new UnsupportedOperationException("No JMSTopic is clustered");
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceTopic = null;

        // As with queues, the break only ends the scan of one saved server, so the last saved
        // server holding the name supplies the source topic.
        for (ConfigAspect jmsserver : _JMSServersCopy) {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics) {
                if (topic.getString(WLSAspectTypeMap.NAME).equals(originalTopicName)) {
                    sourceJMSServer = jmsserver;
                    sourceTopic = topic;
                    break;
                }
            }
        }
        assert (sourceTopic != null);

        for (ConfigAspect jmsserver : _clonedJMSServers) {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics) {
                if (topic.getString(WLSAspectTypeMap.NAME).startsWith(originalTopicName)) {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_TOPIC, topic);
                    break;
                }
            }
        }

        ConfigAspect[] distTopics = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        ConfigAspect distTopic = null;
        for (ConfigAspect createdJMSDistributedTopic : distTopics) {
            if (sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                distTopic = createdJMSDistributedTopic;
                break;
            }
        }
        // Both the plain and the uniform distributed topic are matched by JNDI name, not by name,
        // and each match is also dropped from its created list.
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
        if (distTopic != null) {
            removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
        }

        Collection<ConfigAspect> uddTopics = WLSJmsHelper.getAllUnformDistributedTopics(_template.getDomainConfig());
        ConfigAspect uddTopic = null;
        for (ConfigAspect createdJMSDistributedTopic : uddTopics) {
            if (sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                uddTopic = createdJMSDistributedTopic;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedTopic(_template.getDomainConfig(), uddTopic);
        if (uddTopic != null) {
            removeClonedUniformDistributedTopic(uddTopic.getString(WLSAspectTypeMap.NAME));
        }

        AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(_template, OperationType.H_JMS_DISTRIBUTED_TOPIC, true);

        // getPinnedJMSServer reuses or creates the server's pinned JMS server and clears JMS
        // assignments before the topic clone is added to it.
        ConfigAspect pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);

        ConfigAspect clonedTopic = AspectHelper.cloneConfigAspect(sourceTopic);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_TOPIC, clonedTopic);

        cleanupPinnedClonedJMSServers();

        populateCustomJmsSystemResourceTargets(pinnedJMSServer);

        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    /**
     * For each added service, every node for it in the other-service assignment tree is selected,
     * except nodes whose destination is a server belonging to a cluster. The reverse map is keyed
     * by the aspect's underlying object, aspect[0].getObject(). Selections go through the model
     * and are not accepted here.
     */
    public void targetAddedOtherServices(Collection<ConfigAspect[]> added) {


        AssignmentTree serviceAssignment = _template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        HashMap<Object, Collection<Tree>> reverse = serviceAssignment.getReverseMap();

        for (ConfigAspect[] aspect : added) {
            Object o = aspect[0].getObject();
            Collection<Tree> list = reverse.get(o);
            if (list == null)
                continue;
            for (Tree c : list) {
                Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
                ConfigAspect key = (ConfigAspect) p.getKey();
                if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(), WLSAspectTypeMap.SERVER)
                        && WLSAssignmentTreeHelper.getInstance().getClusterForServer(_template, key) != null) {
                    continue; // skip servers that belong to a cluster
                }
                // A vetoed selection is logged at FINE and the remaining nodes are still
                // processed.
                try {
                    serviceAssignment.getModel().setAttribute(c, "selected", Boolean.TRUE);
                } catch (PropertyVetoException e) {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Removes the removed aspects from the saved copy of the other-service assignment.
     */
    public void syncRemovedOtherServices(Collection<ConfigAspect[]> removed) {


        // Only the first saved node of each removed service is taken out of the copy. The reverse
        // map is cleared afterwards so it is rebuilt without the removed subtrees instead of
        // pointing at detached nodes. Without a saved copy nothing happens.
        if (_otherServiceAssignmentCopy == null)
            return;
        HashMap reverse = _otherServiceAssignmentCopy.getReverseMap();
        boolean rebuildReverse = false;
        for (ConfigAspect[] aspect : removed) {
            Object o = aspect[0].getObject();
            ArrayList list = (ArrayList) reverse.get(o);
            if (list == null)
                continue;
            Tree t = (Tree) list.get(0);
            t.getParent().removeSubtree(t);
            rebuildReverse = true;
        }
        if (rebuildReverse)
            _otherServiceAssignmentCopy.clearReverseMap();
    }

    /**
     * Order matters: the flag is set, then assignments, original JMS objects and per-resource JMS
     * copies are captured from the unchanged template. Only after that are the template's cached
     * assignments cleared and the initial scripts run, so changes made by those scripts are not
     * part of the snapshots.
     */
    private void init()
    {
        this._saveDeploymentsCopy = true;
        
        saveOriginalAssignments();
        saveOriginalJMSObjects(null);
        saveResourceJMSObjectCopies();
        // in addition to current member vars, save the Resource JMS objects special copies

        this._template.clearAssignments();
        executeEmbeddedInitialScripts(null);
    }

    /*
     * Builds a destination tree that holds only the first server of the domain.
     */
    private Tree createPseudoTargetTree() {
      // Every pseudo assignment uses this tree as its destination side, so a saved copy records
      // selections against one placeholder server rather than the real targets, and copies are
      // read back with getDestinationTree(0). The placeholder is a fresh SERVER aspect named after
      // the domain's first server; the domain must have at least one server or the array access
      // throws.
      Tree pseudoDestinationTree;
      // create a fake destination tree, with just the server name, to hold the current assignements
      ConfigAspect domain = this._template.getDomainConfig();
      pseudoDestinationTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
      ConfigAspect server1Aspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.SERVER, 2);
      
      ConfigAspect[] server1Aspects = {server1Aspect};
      server1Aspect.setString(WLSAspectTypeMap.NAME, domain.getBeanValueArray(WLSAspectTypeMap.SERVER)[0].getString(WLSAspectTypeMap.NAME));
      WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"), pseudoDestinationTree, server1Aspects);
      
      return pseudoDestinationTree;

    }
    
    /**
     * Each copy is built from the current template and fully selected, so every existing source
     * counts as deployed in the snapshot and is later replayed onto new targets. The copies
     * replace any earlier ones. The reverse maps filled by selectAll are cleared only after all
     * copies are built.
     */
    private void saveOriginalAssignments() {
    	this._applicationAssignmentCopy = new PseudoApplicationTargetAssignment(this._template);
  	   this._applicationAssignmentCopy.buildModel();
  	   this._applicationAssignmentCopy.selectAll();
    	   
    this._appDeploymentAssignmentCopy = new PseudoAppDeploymentTargetAssignment(this._template);
    this._appDeploymentAssignmentCopy.buildModel();
    this._appDeploymentAssignmentCopy.selectAll();

    this._subDeploymentAssignmentCopy = new PseudoSubDeploymentTargetAssignment(this._template);
    this._subDeploymentAssignmentCopy.buildModel();
    this._subDeploymentAssignmentCopy.selectAll();

    this._libAssignmentCopy = new PseudoLibraryTargetAssignment(this._template);
    this._libAssignmentCopy.buildModel();
    this._libAssignmentCopy.selectAll();
      
    this._deploymentAssignmentCopy = new PseudoDeploymentsTargetAssignment(this._template);
    this._deploymentAssignmentCopy.buildModel();
    this._deploymentAssignmentCopy.selectAll();

    this._otherServiceAssignmentCopy = new PseudoOtherServiceTargetAssignment(this._template);
    this._otherServiceAssignmentCopy.buildModel();
    this._otherServiceAssignmentCopy.selectAll();

    this._jmsSysResAssignmentCopy = new PseudoJmsSysResTargetAssignment(this._template);
    this._jmsSysResAssignmentCopy.buildModel();
    this._jmsSysResAssignmentCopy.selectAll();

    this._jdbcSysResAssignmentCopy = new PseudoJdbcSysResTargetAssignment(this._template);
    this._jdbcSysResAssignmentCopy.buildModel();
    this._jdbcSysResAssignmentCopy.selectAll();

    /* clear the reverse maps */
    this._applicationAssignmentCopy.clearReverseMap();
    this._appDeploymentAssignmentCopy.clearReverseMap();
    this._libAssignmentCopy.clearReverseMap();
    this._subDeploymentAssignmentCopy.clearReverseMap();
    this._deploymentAssignmentCopy.clearReverseMap();
    this._otherServiceAssignmentCopy.clearReverseMap();
    this._jmsSysResAssignmentCopy.clearReverseMap();
    
    }
    
    /**
     * Rebuilds each copy so it holds the sources selected in the previous copy plus those the
     * extension brought. For a non-domain extension, source subtrees outside that set are removed
     * before selectAll, so sources unselected before stay undeployed. For an extended domain
     * everything is kept and selected. The app deployment and library collections are passed to
     * addAll when a previous copy exists, so they must not be null then.
     */
    private void saveOriginalAndExtensionAssignments(Map<String, Collection<ConfigAspect>> extAspectsMap, boolean fIsExtendedDomain) {
	     Collection<ConfigAspect> additionalApps = extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
	     Collection<ConfigAspect> additionalAppDeployments = extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
	     Collection<ConfigAspect> additionalLibs = extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
	     Collection<ConfigAspect> additionalServices = getExtensionServiceAspects(extAspectsMap);
	     
	     Collection<ConfigAspect> currentList = new ArrayList<ConfigAspect>();;
	     Collection<ConfigAspect> allieds = new ArrayList<ConfigAspect>();;
	     // With application components supported, the children of the extension applications
	     // become the sources instead of the applications themselves.
	     if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
	    	 // use the children of the extension applications as sources
	    	 currentList = getApplicationChildren(additionalApps);
	     }
	     if (this._applicationAssignmentCopy != null) {
	    	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._applicationAssignmentCopy.getDestinationTree(0));
	    	 // getSelectedSourceKeys on the old copy's placeholder destination returns what was
	    	 // selected before; the extension's sources are appended to that collection, which
	    	 // then becomes the keep set.
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     
	     // get a copy and update the reverse map
	     allieds.addAll(currentList);
	     this._applicationAssignmentCopy = new PseudoApplicationTargetAssignment(this._template);
	     this._applicationAssignmentCopy.buildModel();
	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
			 removeSourceTreesExcept(this._applicationAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._applicationAssignmentCopy.selectAll();
   	   
	     currentList = additionalAppDeployments;
	     if (this._appDeploymentAssignmentCopy != null) {
        	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._appDeploymentAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     // allieds gathers the application, app deployment, library and sub-deployment keep sets;
	     // the generic deployments copy below is filtered by their union rather than by a set of
	     // its own.
	     allieds.addAll(currentList);
	     this._appDeploymentAssignmentCopy = new PseudoAppDeploymentTargetAssignment(this._template);
	     this._appDeploymentAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
		     // remove the source tree so we can select or deselect only the sources we want
		     // update the reverse map accordingly before to select the sources
	    	 removeSourceTreesExcept(this._appDeploymentAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._appDeploymentAssignmentCopy.selectAll();

	     currentList = additionalLibs;
	     if (this._libAssignmentCopy != null) {
         	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._libAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     allieds.addAll(currentList);
	     this._libAssignmentCopy = new PseudoLibraryTargetAssignment(this._template);
	     this._libAssignmentCopy.buildModel();

	     if (!fIsExtendedDomain) {
	    	 // remove the tree so we can select or deselect only the sources we want
	    	 // update the reverse map accordingly before to select the sources
	    	 removeSourceTreesExcept(this._libAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._libAssignmentCopy.selectAll();

	     
	     // The sub-deployments of the extension's app deployments and libraries form the
	     // sub-deployment keep set.
	     currentList = DomainHelper.getSubDeployments(additionalAppDeployments, true);
	     currentList.addAll(DomainHelper.getSubDeployments(additionalLibs, true));
	     if (this._subDeploymentAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._subDeploymentAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     allieds.addAll(currentList);
	     this._subDeploymentAssignmentCopy = new PseudoSubDeploymentTargetAssignment(this._template);
	     this._subDeploymentAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._subDeploymentAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._subDeploymentAssignmentCopy.selectAll();
        
	     
	     this._deploymentAssignmentCopy = new PseudoDeploymentsTargetAssignment(this._template);
	     this._deploymentAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._deploymentAssignmentCopy, allieds);
	     }
	     // select all to create a reverse map
	     this._deploymentAssignmentCopy.selectAll();

	     
	     // Other services keep the previous selection plus every extension service. The JMS and
	     // JDBC resource copies below add only extension services of their own type to the
	     // previous selection, but fall back to all extension services when the old copy returns
	     // no selection.
	     currentList = additionalServices;
	     if (this._otherServiceAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._otherServiceAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     this._otherServiceAssignmentCopy = new PseudoOtherServiceTargetAssignment(this._template);
	     this._otherServiceAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._otherServiceAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._otherServiceAssignmentCopy.selectAll();
	     
	     currentList = additionalServices;
	     if (this._jmsSysResAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._jmsSysResAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   for (ConfigAspect new1 : additionalServices) {
	    	     if (ConfigAspectManager.getTypeBuilder().isClassOfType(new1.getAspectClass(), WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
			        sourceKeys.add(new1);
	    	     }
	    	   }
	    	   currentList = sourceKeys;
	    	 }
	     }
	     this._jmsSysResAssignmentCopy = new PseudoJmsSysResTargetAssignment(this._template);
	     this._jmsSysResAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._jmsSysResAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._jmsSysResAssignmentCopy.selectAll();

	     currentList = additionalServices;
	     if (this._jdbcSysResAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._jdbcSysResAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
		    	 for (ConfigAspect new1 : additionalServices) {
		    	     if (ConfigAspectManager.getTypeBuilder().isClassOfType(new1.getAspectClass(), WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
				        sourceKeys.add(new1);
		    	     }
		    	   }
	    	   currentList = sourceKeys;
	    	 }
	     }
	     
	     this._jdbcSysResAssignmentCopy = new PseudoJdbcSysResTargetAssignment(this._template);
	     this._jdbcSysResAssignmentCopy.buildModel();
	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._jdbcSysResAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._jdbcSysResAssignmentCopy.selectAll();
	     
		 /* clear the reverse maps */
		 this._applicationAssignmentCopy.clearReverseMap();
		 this._appDeploymentAssignmentCopy.clearReverseMap();
		 this._libAssignmentCopy.clearReverseMap();
		 this._subDeploymentAssignmentCopy.clearReverseMap();
		 this._deploymentAssignmentCopy.clearReverseMap();
		 this._otherServiceAssignmentCopy.clearReverseMap();
		 this._jmsSysResAssignmentCopy.clearReverseMap();
		 
	    }
    /**
     * Application assignment whose destination side is the placeholder tree from
     * createPseudoTargetTree, so saved application selections survive server changes independent
     * of real targets. As an inner class, each instance calls back into the enclosing deployer to
     * build that tree.
     */
    private class PseudoApplicationTargetAssignment extends ApplicationTargetAssignment {
    	public PseudoApplicationTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }

    /**
     *  Handler for assigning cluster just to applications and their sub entities.
     */
    private class PseudoAppDeploymentTargetAssignment extends AppDeploymentTargetAssignment {
    	
        public PseudoAppDeploymentTargetAssignment( DomainTemplate template )
    	{
    	    super( template );
    	}
    	
		/**
		 * Same placeholder destination as the application copy; clusterDeployments and
		 * populateServersAssignments read the selected app deployments of this copy back.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to libraries.
     */
    private class PseudoLibraryTargetAssignment extends LibraryTargetAssignment {

        public PseudoLibraryTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
        
		/**
		 * Library copy on the placeholder destination; its selected libraries also drive the
		 * library sub-deployment replay.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to deployments.
     */
    private class PseudoDeploymentsTargetAssignment extends DeploymentsTargetAssignment {

        public PseudoDeploymentsTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * Generic deployments copy; saveOriginalAndExtensionAssignments filters it by the union of
		 * the other keep sets.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to sub deployments.
     */
    private class PseudoSubDeploymentTargetAssignment extends SubDeploymentTargetAssignment {

        public PseudoSubDeploymentTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * Sub-deployment copy. populateServersAssignments does not replay it through the visitor;
		 * sub-deployments are targeted through deploySubDeploymentsToTarget instead.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to other services.
     */
    private class PseudoOtherServiceTargetAssignment extends OtherServiceTargetAssignment {

        public PseudoOtherServiceTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * Other-service copy; syncRemovedOtherServices prunes it when services are deleted, and
		 * undeployDeploymentsFromAdminServer walks it when deselecting the admin server.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to JMS system resources and their sub entities.
     */
    private class PseudoJmsSysResTargetAssignment extends JmsSystemResourceTargetAssignment {

        public PseudoJmsSysResTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * JMS system resource copy; the JMS system resource selections replayed onto servers come
		 * from it.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to JDBC system resources and their sub entities.
     */
    private class PseudoJdbcSysResTargetAssignment extends JdbcSystemResourceTargetAssignment {

        public PseudoJdbcSysResTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * JDBC system resource copy, replayed just before other services in
		 * populateServersAssignments.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }
    	/**
    	 * Keeps the original, non-auto JMS servers, the file and JDBC stores they use, and the SAF
    	 * agents with their stores, so later cloning and restores start from originals. With a
    	 * null map, as from init, the domain's current objects are taken; with an extension map
    	 * only the extension's objects are added, after saved entries sharing a name with an
    	 * extension object are swapped for the extension's version.
    	 */
    	private void saveOriginalJMSObjects(Map<String, Collection<ConfigAspect>> extAspectsMap)
    	{
	     Collection<ConfigAspect> additionalJMSFileStores = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE) : null;
	     Collection<ConfigAspect> additionalJMSJDBCStores = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE) : null;
	     Collection<ConfigAspect> additionalJMSServers = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER) : null;
	     Collection<ConfigAspect> additionalSAFAgents = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT) : null;
	     
	     if ((additionalJMSFileStores != null) && (_JMSFileStoresCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSFileStoresCopy, additionalJMSFileStores);
	     }
	     // The copy lists are created on first use and kept for the deployer's lifetime.
	     if (_JMSFileStoresCopy == null) {
	    	 _JMSFileStoresCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalJMSJDBCStores != null) && (_JMSJDBCStoresCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSJDBCStoresCopy, additionalJMSJDBCStores);
	     }
	     if (_JMSJDBCStoresCopy == null) {
	    	 _JMSJDBCStoresCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalJMSServers != null) && (_JMSServersCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSServersCopy, additionalJMSServers);
	     }
	     if (_JMSServersCopy == null) {
	    	 _JMSServersCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalSAFAgents != null) && (_SAFAgentsCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_SAFAgentsCopy, additionalSAFAgents);
	     }
	     if (_SAFAgentsCopy == null) {
	    	 _SAFAgentsCopy = new ArrayList<ConfigAspect>();
	     }

	     
	     ConfigAspect domain = this._template.getDomainConfig();
	     ConfigAspect jmsservers[] = null;
	     
	     // Domain JMS servers are read only when no extension servers were given and nothing was
	     // saved yet. If copies already exist and the extension has no JMS servers, jmsservers
	     // stays null and the server loop is skipped, though SAF agents are still handled below.
	     if (additionalJMSServers == null
	    		 && _JMSServersCopy.size() == 0) {
	    	 jmsservers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
	     }
	     else if (additionalJMSServers != null) {
	    	 jmsservers = new ConfigAspect[additionalJMSServers.size()];
	    	 additionalJMSServers.toArray(jmsservers);
	     }
	     
	     ConfigAspect fileStores[] = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
	     ConfigAspect jdbcStores[] = domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
	     
	     // copy JMS Server, file stores and jdbc stores
	     if (jmsservers != null) {
	         for (ConfigAspect jmsserver : jmsservers) {
				 // Any name containing '_auto' is treated as generated and not saved; this is a
				 // wider test than isAutoByName, which needs '_auto_'.
				 if (jmsserver.getString(WLSAspectTypeMap.NAME).indexOf("_auto") > -1) { //NON-NLS
					 continue;
				 }
			     DomainHelper.addOrReplaceAspect(_JMSServersCopy, jmsserver);

			     //copy the paging store
			     String pagingStoreName = jmsserver.getString(WLSAspectTypeMap.PAGINGSTORE);
			     // The paging store is looked up only among file stores and saved when found.
			     for (ConfigAspect fileStore : fileStores) {
			         if (fileStore.getString(WLSAspectTypeMap.NAME).equals(pagingStoreName)) {
					     DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
					     break;
			         }
			     }
			     		     
			     // note that store can be a file store or a jdbc store
			     // look for jdbc if file store is not found
			     boolean found = false;
			     
			     String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
			     for (ConfigAspect fileStore : fileStores) {
				     if (fileStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
						     DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
						     found = true;
						     break;
				     }
			     }
			     
				// A JDBC store of the server's store name is saved only when no file store has
				// that name.
				if (!found) {
					for (ConfigAspect jdbcStore : jdbcStores) {
						if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
							DomainHelper.addOrReplaceAspect(_JMSJDBCStoresCopy, jdbcStore);
							break;
						}
					}
				}
	         }
	     }
	     
	     // without extension SAF agents and with no copies yet, take all SAF agents of the domain
	     ConfigAspect safAgents[] = null;
	     if (additionalSAFAgents == null && _SAFAgentsCopy.size() == 0) { 
	    	 safAgents = domain.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
	     }
	     else if (additionalSAFAgents != null) {
	    	 safAgents = new ConfigAspect[additionalSAFAgents.size()];
	    	 additionalSAFAgents.toArray(safAgents);
	     }
	     if (safAgents != null) {
	    	 for (ConfigAspect safAgent : safAgents) {
		         DomainHelper.addOrReplaceAspect(_SAFAgentsCopy, safAgent);
		         // copy the file/jdbc store
		         // Note that store can be a file store or a jdbc store
		         boolean found = false;
		         

		         String storeName = safAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE);
		         // A SAF agent whose store is already saved, possibly through a JMS server above,
		         // does not save it again.
		         if (containsNamedAspect(_JMSFileStoresCopy, storeName) || containsNamedAspect(_JMSJDBCStoresCopy, storeName)) {
		        	 continue;
		         }
		         
		         for (ConfigAspect fileStore : fileStores) {
		             if (fileStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
		                 DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
		                 found = true;
		                 break;
		             }
		         }
		         if (!found) {
		        	 for (ConfigAspect jdbcStore : jdbcStores) {
				         if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
				             DomainHelper.addOrReplaceAspect(_JMSJDBCStoresCopy, jdbcStore);
				             break;
				         }
		        	 }
		         }
	    	 }
	     }
    	}
/**
 * Keeps generated JMS objects consistent after user deletions: each removed JMS server goes
 * through jmsServerRemoved, and each removed topic or queue is dropped by name from distributed
 * destination members. Only the first aspect of each removed array is used. The distributed
 * destination assignment is cleared only when a distributed destination itself was removed.
 */
public void syncRemovedJMSObjects(Class objectClass, ArrayList<ConfigAspect[]> removeObjects) {
   boolean fJmsDDRemoved = false;
   if (ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_SERVER)) {
	     for (ConfigAspect[] objects : removeObjects) {
		      ConfigAspect jmsServer = objects[0];
		      jmsServerRemoved(jmsServer);
	     }
   } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_TOPIC)) {
	     for (ConfigAspect[] objects : removeObjects) {
		      ConfigAspect jmsTopic = objects[0];
		      fJmsDDRemoved |= removeJMSDistributedTopicMembers(jmsTopic.getString(WLSAspectTypeMap.NAME)); 
	     }
   } else if ((ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_QUEUE))) {
	     for (ConfigAspect[] objects : removeObjects) {
		      ConfigAspect jmsQueue = objects[0];
		      fJmsDDRemoved |= removeJMSDistributedQueueMembers(jmsQueue.getString(WLSAspectTypeMap.NAME));
	     }
   }
   if (fJmsDDRemoved) {
     // remove the assignment and update the reverse map
     this._template.clearAssignment(WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
   }
}

/*
 * Executes the embedded scripts by state, not limited to one template.
 */
public void executeAllEmbeddedScriptsByState() throws ScriptException {
	// Passing null makes executeEmbeddedScriptsByState run each script through
	// executeAllEmbeddedScripts, which covers the domain template when it is a template jar and
	// the application templates after the first.
	executeEmbeddedScriptsByState(null);
}

@Override
public void trackObjectNameChanged(ConfigAspect obj, String oldName, String newName) {
	// Generated distributed destination members and JDBC store prefixes follow the rename first.
	// Then renames of deployments, other than JMS queues and topics, are recorded for rewriting
	// names inside embedded scripts.
	this.renameIfCloned(obj, oldName, newName);
	
	if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.DEPLOYMENT) &&
		!(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)
		  ||
		  ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC))
	) {
        if (this._embeddedScriptChangedNameTable == null) {
            this._embeddedScriptChangedNameTable = new HashMap<>();
        }
        
        // map the new name to the first original name
        String name = this._embeddedScriptChangedNameTable.get(oldName);
        // Example: A renamed to B stores B to A; B renamed to C finds A under B and stores C to A,
        // so scripts that say A can be rewritten to the current name. The B entry stays in the
        // table.
        if (name != null) {
            this._embeddedScriptChangedNameTable.put(newName, name);
        } else {
            this._embeddedScriptChangedNameTable.put(newName, oldName);
        }
	}
}

    /**
     * Null or empty list, or a null name, gives false; otherwise true at the first aspect whose
     * NAME value, read with getValue(NAME, false), equals the name.
     */
    private boolean containsNamedAspect(ArrayList<ConfigAspect> list, String name) {
        if (list != null && !list.isEmpty() && name != null) {
            for (ConfigAspect aspect : list) {
                if (name.equals(aspect.getValue(WLSAspectTypeMap.NAME, false))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears the cached assignment trees affected by JMS servers, file and JDBC stores,
     * distributed queues and topics and their members, so the next read rebuilds them after JMS
     * objects were added, removed or retargeted.
     */
    private void clearAllAffectedJMSAssignments() {
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_SERVER, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_FILE_STORE, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_JDBC_STORE, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_QUEUE,
                                                                   true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_QUEUE_MEMBER,
                                                                   true);

        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_TOPIC,
                                                                   true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_TOPIC_MEMBER,
                                                                   true);
    }

    /**
     * Restores saved JMS servers whose original name matches no existing JMS server of the
     * resource, plus the file or JDBC store named by each saved server's STORE. A null target
     * sends restored objects to the admin server. The returned flag is the restoreJMSServers
     * result for the last missing server handled.
     */
    private boolean restoreLeftResourceJMSObjectCopies(ConfigAspect resource, String target) {
        boolean restore = false;
        ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false,
                                                                                                new ArrayList<String>(),
                                                                                                true, _template);
        // restore the saved copies whose JMS server no longer exists for the resource
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null && jmsservers.size() > 0) {
            for (ConfigAspect jmsserver : jmsservers) {
                String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
                String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
                if (!DomainHelper.isAspectStored(existingJMSServers, name)) {
                    restore = restoreJMSServers(resource, name, target);
                    restoreJMSFileStores(resource, storeName, target);
                    restoreJMSJDBCStores(resource, storeName, target);
                }
            }
        }
        return restore;
    }

    /*
     * when clear is set, the __AUTO JMS servers of the resource are removed and the others are
     * retargeted; the saved copies are restored only if no such other JMS server remains.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, boolean clear, String target) {
        if (clear) {
            boolean restore = true;//if not clear all, there still exist some jms servers for the resource.
            ArrayList<ConfigAspect> jmsservers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false,
                                                                                            new ArrayList<String>(),
                                                                                            true, _template);
            // Non-auto servers are retargeted together with their store and block the restore.
            // Auto servers are removed with orignal false, which also drops them from the cloned
            // lists.
            for (ConfigAspect jmsserver : jmsservers) {
                ConfigAspect storeAspect =
                    DomainHelper.getAspectByName(_template.getDomainConfig(), 
                                                 jmsserver.getString(WLSAspectTypeMap.STORE), 
                                                 new String[] { WLSAspectTypeMap.JMS_FILESTORE,
                                                                WLSAspectTypeMap.JMS_JDBCSTORE });
                if (!isAutoByName(jmsserver)) {
                    jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    if (storeAspect != null) {
                        storeAspect.setString(WLSAspectTypeMap.TARGETS, target);
                    }
                    restore = false;
                } else {
                    jmsServerRemoved(jmsserver, false);
                }
            }
            if (!restore) {
                return restore;
            }
        }
        // Reached when clear is false or only auto servers existed: all saved copies return with
        // the given target.
        return restoreResourceJMSObjectCopies(resource, target);
    }

    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource) {
        return restoreResourceJMSObjectCopies(resource, null);
    }

    /**
     * Restores every saved server and store of the resource. The returned flag tells whether any
     * JMS server came back; restored stores do not affect it.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, String target) {
        boolean restore = restoreJMSServers(resource, null, target);
        restoreJMSFileStores(resource, null, target);
        restoreJMSJDBCStores(resource, null, target);
        return restore;
    }

    /**
     * Re-adds saved copies to the domain: all of them when serverName is null or empty, otherwise
     * those whose NAME equals it. Each gets the target or, when none is given, the admin server's
     * name; with neither its targets stay as saved. Auto-named copies are tracked as clones again.
     */
    private boolean restoreJMSServers(ConfigAspect resource, String serverName, String target) {
        boolean restore = false;
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null) {
            for (ConfigAspect jmsserver : jmsservers) {
                if (serverName == null || serverName.length() <= 0 || serverName.equals(jmsserver.getString(WLSAspectTypeMap.NAME))) {
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                    if (target != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(jmsserver)) {
                        _clonedJMSServers.add(jmsserver);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Same rules as restoreJMSServers, for saved file stores matched by store name.
     */
    private boolean restoreJMSFileStores(ConfigAspect resource, String storeName, String target) {
        boolean restore = false;
        List<ConfigAspect> fileStores = _resourceJMSFileStoresCopy.get(resource);
        if (fileStores != null) {
            for (ConfigAspect fileStore : fileStores) {
                if (storeName == null || storeName.length() <= 0 || storeName.equals(fileStore.getString(WLSAspectTypeMap.NAME))) {
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    if (target != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(fileStore)) {
                        _clonedJMSFileStores.add(fileStore);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Same rules as restoreJMSServers, for saved JDBC stores matched by store name.
     */
    private boolean restoreJMSJDBCStores(ConfigAspect resource, String storeName, String target) {
        boolean restore = false;
        List<ConfigAspect> jdbcStores = _resourceJMSJDBCStoresCopy.get(resource);
        if (jdbcStores != null) {
            for (ConfigAspect jdbcStore : jdbcStores) {
                if (storeName == null || storeName.length() <= 0 || storeName.equals(jdbcStore.getString(WLSAspectTypeMap.NAME))) {
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    if (target != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(jdbcStore)) {
                        _clonedJMSJDBCStores.add(jdbcStore);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Forgets the saved copies of a resource without touching the domain; afterwards the restore
     * methods find nothing for it.
     */
    public void removeJMSResourceCopies(ConfigAspect resource) {
        _resourceJMSServersCopy.remove(resource);
        _resourceJMSFileStoresCopy.remove(resource);
        _resourceJMSJDBCStoresCopy.remove(resource);
    }

    //remove the resource's saved JMS servers and stores from the domain config
    private void removeResourceJMSObjectCopies(ConfigAspect resource) {
        // Removal goes through the domain object found by name, because the saved copy and the
        // object now in the domain need not be the same instance. Each removed object is also
        // dropped from its cloned list.
        ConfigAspect domainConfig = _template.getDomainConfig();

        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null) {
            for (ConfigAspect jmsserver : jmsservers) {
                String name = jmsserver.getString(WLSAspectTypeMap.NAME);
                jmsserver = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_SERVER });
                if (jmsserver != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                    _clonedJMSServers.remove(jmsserver);
                }
            }
        }

        List<ConfigAspect> fileStores = _resourceJMSFileStoresCopy.get(resource);
        if (fileStores != null) {
            for (ConfigAspect fileStore : fileStores) {
                String name = fileStore.getString(WLSAspectTypeMap.NAME);
                fileStore = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                if (fileStore != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    _clonedJMSFileStores.remove(fileStore);
                }
            }
        }

        List<ConfigAspect> jdbcStores = _resourceJMSJDBCStoresCopy.get(resource);
        if (jdbcStores != null) {
            for (ConfigAspect jdbcStore : jdbcStores) {
                String name = jdbcStore.getString(WLSAspectTypeMap.NAME);
                jdbcStore = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                if (jdbcStore != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    _clonedJMSJDBCStores.remove(jdbcStore);
                }
            }
        }
    }


    /**
     * Saves one JMS server and its store for a resource. Stores are resolved from the server's
     * STORE before renaming; an auto server is replaced by a copy under its original name, and
     * each auto store by a clone renamed to its original name. Nothing is stored unless the
     * resource already has lists, unlike the whole-resource overload, which creates them.
     */
    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn, ConfigAspect server) {
        ConfigAspect filestore =
            DomainHelper.getAspectByName(_template.getDomainConfig(),
                                         server.getString(WLSAspectTypeMap.STORE),
                                         new String[] { WLSAspectTypeMap.JMS_FILESTORE });
        ConfigAspect jdbcstore =
            DomainHelper.getAspectByName(_template.getDomainConfig(),
                                         server.getString(WLSAspectTypeMap.STORE),
                                         new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });


        // The server is renamed first so the store renames below point the renamed copy's STORE at
        // the renamed store.
        if (isAutoByName(server)) {
            server = renameToOrignalJmsServer(resourceIn, server);
        }
        if (filestore != null && isAutoByName(filestore)) {
            filestore = renameToOrignalJmsFileStore(resourceIn, filestore, server);
        }
        if (jdbcstore != null && isAutoByName(jdbcstore)) {
            jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, server);
        }

        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(server);
        if (jmsservers != null && !DomainHelper.isAspectStored(jmsservers, name)) {
            jmsservers.add(server);
        }
        List<ConfigAspect> jmsstores = _resourceJMSFileStoresCopy.get(resourceIn);
        String jmsstorename = WLSJmsHelper.getOrignalAspectName(filestore);
        if (jmsstores != null && filestore != null && !DomainHelper.isAspectStored(jmsstores, jmsstorename)) {
            jmsstores.add(filestore);
        }
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
        String jdbcstorename = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        if (jdbcstores != null && jdbcstore != null && !DomainHelper.isAspectStored(jdbcstores, jdbcstorename)) {
            jdbcstores.add(jdbcstore);
        }
    }


    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn) {

        //init the map needed by this deployer.
        if (_resourceJMSServersCopy == null) {
            _resourceJMSServersCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSFileStoresCopy == null) {
            _resourceJMSFileStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSJDBCStoresCopy == null) {
            _resourceJMSJDBCStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }

        ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resourceIn, null, false,
                                                                                                new ArrayList<String>(),
                                                                                                true, _template);
        if (existingJMSServers != null && existingJMSServers.size() > 0) {
            for (ConfigAspect existingJMSServer : existingJMSServers) {
                ConfigAspect filestore =
                    DomainHelper.getAspectByName(_template.getDomainConfig(),
                                                 existingJMSServer.getString(WLSAspectTypeMap.STORE),
                                                 new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                ConfigAspect jdbcstore =
                    DomainHelper.getAspectByName(_template.getDomainConfig(),
                                                 existingJMSServer.getString(WLSAspectTypeMap.STORE),
                                                 new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });


                if (isAutoByName(existingJMSServer)) {
                    existingJMSServer = renameToOrignalJmsServer(resourceIn, existingJMSServer);
                }
                if (filestore != null && isAutoByName(filestore)) {
                    filestore = renameToOrignalJmsFileStore(resourceIn, filestore, existingJMSServer);
                }
                if (jdbcstore != null && isAutoByName(jdbcstore)) {
                    jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, existingJMSServer);
                }

                List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
                if (jmsservers == null && existingJMSServer != null) {
                    jmsservers = new ArrayList<ConfigAspect>();
                    jmsservers.add(existingJMSServer);
                    _resourceJMSServersCopy.put(resourceIn, jmsservers);
                } else if (jmsservers != null && existingJMSServer != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(existingJMSServer);
                    if (!DomainHelper.isAspectStored(jmsservers, name)) {
                        jmsservers.add(existingJMSServer);
                    }
                }
                List<ConfigAspect> jmsstores = _resourceJMSFileStoresCopy.get(resourceIn);
                if (jmsstores == null && filestore != null) {
                    jmsstores = new ArrayList<ConfigAspect>();
                    jmsstores.add(filestore);
                    _resourceJMSFileStoresCopy.put(resourceIn, jmsstores);
                } else if (jmsstores != null && filestore != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(filestore);
                    if (!DomainHelper.isAspectStored(jmsstores, name)) {
                        jmsstores.add(filestore);
                    }
                }
                List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
                if (jdbcstores == null && jdbcstore != null) {
                    jdbcstores = new ArrayList<ConfigAspect>();
                    jdbcstores.add(jdbcstore);
                    _resourceJMSJDBCStoresCopy.put(resourceIn, jdbcstores);
                } else if (jdbcstores != null && jdbcstore != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
                    if (!DomainHelper.isAspectStored(jdbcstores, name)) {
                        jdbcstores.add(jdbcstore);
                    }
                }
            }
        }
    }

    /**
     * Returns the given store unchanged when a copy with its original name is already saved.
     * Otherwise a clone is named with the original name and the server's STORE is pointed at it;
     * the clone is not added to the domain here. Returns null only for a null store.
     */
    private ConfigAspect renameToOrignalJmsJdbcStore(ConfigAspect resourceIn, ConfigAspect jdbcstore,
                                                     ConfigAspect jmsserver) {
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        ConfigAspect jdbcStoreClone = null;
        if (jdbcstores != null && DomainHelper.isAspectStored(jdbcstores, name)) {
            return jdbcstore;
        }
        if (jdbcstore != null) {
            jdbcStoreClone = AspectHelper.cloneConfigAspect(jdbcstore);
        }

        if (jdbcStoreClone != null) {
            jdbcStoreClone.setString(WLSAspectTypeMap.NAME, name);
            jmsserver.setString(WLSAspectTypeMap.STORE, name);
        }

        return jdbcStoreClone;
    }

    /**
     * Same as the JDBC variant, except that the clone's directory is also set to the original
     * name.
     */
    private ConfigAspect renameToOrignalJmsFileStore(ConfigAspect resourceIn, ConfigAspect filestore,
                                                     ConfigAspect jmsserver) {
        List<ConfigAspect> filestores = _resourceJMSFileStoresCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(filestore);
        ConfigAspect fileStoreClone = null;
        if (filestores != null && DomainHelper.isAspectStored(filestores, name)) {
            return filestore;
        }
        if (filestore != null) {
            fileStoreClone = AspectHelper.cloneConfigAspect(filestore);
        }

        if (fileStoreClone != null) {
            fileStoreClone.setString(WLSAspectTypeMap.NAME, name);
            fileStoreClone.setString(WLSAspectTypeMap.DIRECTORY, name);
            jmsserver.setString(WLSAspectTypeMap.STORE, name);
        }

        return fileStoreClone;
    }

    /**
     * Returns the server unchanged when its original name is already saved. Otherwise a server
     * without destinations first gets queues and topics generated from the resource's uniform
     * distributed destinations, then a copy under the original name is built with '_auto_'
     * stripped from destination JNDI names.
     */
    private ConfigAspect renameToOrignalJmsServer(ConfigAspect resourceIn, ConfigAspect jmsserver) {
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
        if (jmsservers != null && DomainHelper.isAspectStored(jmsservers, name)) {
            return jmsserver;
        }
        if (!WLSJmsHelper.hasQueuesOrTopics(jmsserver)) {
            WLSJmsHelper.createQueuesFromUniformDistQueues(resourceIn, jmsserver);
            WLSJmsHelper.createTopicsFromUniformDistTopics(resourceIn, jmsserver);
        }
        ConfigAspect jmsclone = rebuildOrignalJmsServer(jmsserver, resourceIn, name, 0);
        if (jmsclone != null) {
            jmsclone.setString(WLSAspectTypeMap.NAME, name);
        }
        return jmsclone;
    }


    /**
     * @param needToAdd , true if the SAF agent copies are added back to the domain config
     */
    private void restoreSAFAgentCopies(boolean needToAdd) {
        // With exactly one server and an admin server present, each saved agent is retargeted to
        // the admin server; otherwise targets stay as saved. needToAdd is true after clones were
        // removed, so originals that distributeSAFAgent took out of the domain come back.
        ConfigAspect domainConfig = _template.getDomainConfig();
        ConfigAspect adminServer = _template.getAdminServer();
        for (ConfigAspect SAFAgent : _SAFAgentsCopy) {
            //need to re-add targets and bean values
            //use adminserver as the new target when it is the only server
            if (adminServer != null && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1) {
                SAFAgent.setString(WLSAspectTypeMap.TARGETS, adminServer.getString(WLSAspectTypeMap.NAME));
            }
            if (needToAdd)
                domainConfig.addBeanValue(WLSAspectTypeMap.SAF_AGENT, SAFAgent);
        }
    }

    /**
     * remove the saved copies of cloned JMS servers from the domain config
     */
    public void removeJMSObjectCopiesCloned() {
        // For each resource, whenever one of its saved server names is reported as cloned, all of
        // that resource's saved objects are removed from the domain by name. The check repeats per
        // saved server, and a repeated removal finds nothing. The maps are not changed, so
        // iterating their key set stays valid.
        if (_resourceJMSServersCopy != null) {
            for (ConfigAspect resource : _resourceJMSServersCopy.keySet()) {
                List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
                for (ConfigAspect jmsserver : jmsservers) {
                    if (WLSJmsHelper.isJMSServerCloned(_template, jmsserver.getString(WLSAspectTypeMap.NAME))) {
                        removeResourceJMSObjectCopies(resource);
                    }
                }
            }
        }
    }

    /**
     * removeAll drops every saved agent from the domain. Otherwise a saved agent is removed only
     * when an agent whose name starts with its name plus '_auto' exists, meaning it has been
     * cloned.
     */
    private void removeSAFAgentCopies(boolean removeAll) {
        ConfigAspect domainConfig = _template.getDomainConfig();
        for (ConfigAspect safAgents : _SAFAgentsCopy) {
            if (removeAll) {
                domainConfig.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, safAgents);
            } else {
                String name = safAgents.getString(WLSAspectTypeMap.NAME);
                name = name + "_auto";
                ConfigAspect newAspect =
                    DomainHelper.getAspectStartsWithName(domainConfig, name, new String[] { WLSAspectTypeMap.SAF_AGENT });
                if (newAspect != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, safAgents);
                }
            }
        }
    }

    /**
     * Removes each tracked SAF agent clone from the domain and forgets them all; the result tells
     * callers whether saved originals must be re-added.
     */
    private boolean clearClonedSAFAgents()
    {
        ConfigAspect domain = _template.getDomainConfig();
        boolean hasChanged = false;

        if (_clonedSAFAgents != null)
        {
            for (ConfigAspect SAFAgent : _clonedSAFAgents)
            {
                domain.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, SAFAgent);
                hasChanged = true;
            }

            _clonedSAFAgents.clear();
        }

        return hasChanged;
    }


  /**
    * Distribute JMS servers to cluster selections.
    * 
    * @param cluster
    * @param servers a list of servers in the cluster
    * @param exceptServer a server to be excluded from distribution
    * @param jmsservers a list of jms servers to be distributed
    * @param resource the JMS resource the distributed destinations belong to
    * @param pass
    */
    private void distributeJMSServers(ConfigAspect cluster, 
        Collection<ConfigAspect> servers, ConfigAspect exceptServer, 
        Collection<ConfigAspect> jmsservers, ConfigAspect resource, boolean pass)
    {
        // For each JMS server, clones are made for the cluster members, collected as peers,
        // recorded in _clonedJMSServers and tied together by new distributed destinations. The
        // peer list is reused for the next JMS server after being cleared.
        ArrayList<ConfigAspect> jmsserverPeers = new ArrayList<ConfigAspect>(); 
        for (ConfigAspect jmsserver: jmsservers)
        {
            // every server is counted, the excluded one too, so the
            // numbering of the copies stays the same.
            int serverCount = 0;
            for (ConfigAspect toServer: servers)
            {   
                // Example: members [ms1, ms2, ms3] with ms2 excluded give clones with counts 1 and
                // 3, so the copy for ms3 keeps the number it would have had with ms2 included.
                serverCount++;
                String jmservername = jmsserver.getString(WLSAspectTypeMap.NAME);
                String target = toServer.getString(WLSAspectTypeMap.NAME);
                
                if (toServer.equals(exceptServer))
                {
                    continue;
                }

                // an auto-named JMS server is not cloned to a target that
                // already has its original JMS server.
                if (isAutoByName(jmsserver))
                {
                    // Auto names are cut at '_auto_': for 'JMS1_auto_2' the check is whether
                    // 'JMS1' already targets this member.
                    jmservername = jmservername.substring(0, jmservername.indexOf("_auto_"));
                    if (WLSJmsHelper.isJMSServerTargeted(
                        _template, jmservername, target))
                    {
                        continue;
                    }
                }
                
                ConfigAspect cloned = addClonedJMSServer(jmsserver, false, target, 
                    false, serverCount, resource);
                jmsserverPeers.add(cloned);
            }
            
            if (_clonedJMSServers == null)
            {
                _clonedJMSServers = new ArrayList<ConfigAspect>();
            }
            
            _clonedJMSServers.addAll(jmsserverPeers);
            if (jmsserverPeers.size() > 0)
            {
                // Uniform resources get uniform distributed destinations over the peers. Other
                // resources get distributed topics and queues whose members are only the clones
                // (includeSource false).
                if (WLSConfigJms.getInstance().isUniformDistributedDestination(resource))
                {
                    createUniformDistributedTopics(jmsserver, jmsserverPeers);
                    createUniformDistributedQueues(jmsserver, jmsserverPeers);
                }
                else
                {
                    createJMSDistributedTopics(cluster, jmsserver, jmsserverPeers, false);
                    createJMSDistributedQueues(cluster, jmsserver, jmsserverPeers, false);
                }
            }
            
            jmsserverPeers.clear();                  
        }
    }
    
   /**
     * Distribute SAF agents to the servers of the cluster.
     * 
     * @param cluster
     */
    private void distributeSAFAgents(ConfigAspect cluster)
    {
        // Members come from the server-cluster assignment. A saved agent whose target resolves,
        // through a migratable target if needed, to one member is cloned onto every member. Agents
        // without a target are logged and skipped, and agents targeted outside the cluster are
        // left alone.
        AssignmentTree serverCluster = 
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        Tree clusterDest = serverCluster.getDestinationTree(cluster);
        Collection<ConfigAspect> servers = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDest);
        
        // no servers are assigned to the cluster
        if (servers == null)
        {
            return;
        }
        
        if (_clonedSAFAgents == null)
        {
            _clonedSAFAgents = new ArrayList<ConfigAspect>();
        }
        
        ArrayList<ConfigAspect> existingSAFAgents = _SAFAgentsCopy;
        for (ConfigAspect SAFAgent : existingSAFAgents)
        {
            String agentName = SAFAgent.getString(WLSAspectTypeMap.NAME);
            String target = WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, 
                    WLSAspectHelper.getProperty(SAFAgent, WLSAspectTypeMap.TARGETS));
            
            if (target == null || "".equals(target))
            {
                s_logger.fine("SAF agent " + agentName + " does not have a target");
            }
            else 
            {
                for (ConfigAspect server : servers)
                {
                    String serverName = server.getString(WLSAspectTypeMap.NAME);
                    if (serverName.equals(target))
                    {
                        distributeSAFAgent(cluster, servers, SAFAgent);
                        break;
                    }
                }
            }  
        }
    }
    
    private void distributeSAFAgent(ConfigAspect cluster, 
        Collection<ConfigAspect> servers, ConfigAspect SAFAgent)
    {
        String agentName = SAFAgent.getString(WLSAspectTypeMap.NAME);
        boolean isAuto = isAutoByName(SAFAgent);
        ArrayList<ConfigAspect> clones = new ArrayList<ConfigAspect>();
        for (ConfigAspect server: servers)
        {
            String target = server.getString(WLSAspectTypeMap.NAME);
            if (isAuto)
            {
                // an auto agent is not copied to a server that already
                // has the agent targeted.
                if (DomainHelper.isSAFAgentTargeted(_template, agentName, target))
                {
                    continue;
                }
            }
            
            ConfigAspect clone = addClonedSAFAgent(SAFAgent, target);
            clones.add(clone);
        }
        
        if (_clonedSAFAgents == null)
        {
            _clonedSAFAgents = new ArrayList<ConfigAspect>();
        }
        // Clones are recorded so clearClonedSAFAgents can remove them when the domain stops being
        // clustered.
        _clonedSAFAgents.addAll(clones);
        
        // a non-auto original is replaced by its clones
        if (!isAuto) 
        {
            // The original remains in _SAFAgentsCopy, which is how restoreSAFAgentCopies can add
            // it back later.
            _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.SAF_AGENT, 
                SAFAgent);        
        }
    }
    
  /**
    * Clone jms server to a target and return the cloned aspect.
    *
    * @param jmsServer 
    * @param isForPinning indicates whether we are cloning the JMS server
    *                     that will be pinned to a server.
    *                     For these JMS servers, we do not change the 
    *                     destinations' JNDI names.
    * @param target the target that the jms server be cloned for.
    * @param isForMultiMS if set, the destinations' JNDI names are kept.
    * @param serverCount an int representing the copy counts for the JMS Server
    * @param resource the JMS resource, may be null
    */
    private ConfigAspect addClonedJMSServer(ConfigAspect jmsServer, 
        boolean isForPinning, String target, boolean isForMultiMS, int serverCount,
        ConfigAspect resource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect result = null;
        String resName = resource != null ? resource.getString(WLSAspectTypeMap.NAME) : null;
        // A counted copy, carrying the resource name and target, is made only for uniform
        // resources with serverCount above 0, as distributeJMSServers passes; every other case
        // uses a plain copy.
        if (WLSConfigJms.getInstance().isUniformDistributedDestination(resource) 
            && serverCount > 0)
        {
            result = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, resName, null, serverCount, target);
        }
        else
        {   
            result = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, null, null);   
        }
        
        if (result == null)
        {
            return null;
        }
        // The clone joins the domain before it is named, and setUniqueClonedJMSNames skips it by
        // equality when collecting taken names.
        domain.addBeanValue(WLSAspectTypeMap.JMS_SERVER, result);
        // Only a clone with a custom store that is not being pinned targets the migratable target;
        // every other clone, pinned or not, targets the plain name.
        if (WLSJmsHelper.isJmsServerUseCustomStore(result)
            && !isForPinning)
        {
            result.setString(WLSAspectTypeMap.TARGETS, 
                    WLSJmsHelper.getMigratableTargetName(_template, target));
        }
        else
        {
            // a pinned JMS server points to the target itself, not the
            // migratable target.
            result.setString(WLSAspectTypeMap.TARGETS, target);
        }
        
        // if the jms server has named stores, then we'll copy those
        // local stores.
        String storeName = result.getString(WLSAspectTypeMap.PAGINGSTORE);
        // A paging store is always cloned fresh for the target and the clone's reference repointed
        // to it. If the store cannot be found, the clone keeps the original paging store name and
        // a SEVERE message is logged.
        if (storeName != null)
        {   
            ConfigAspect fileStore = addClonedJMSFileStore(result.getString(WLSAspectTypeMap.PAGINGSTORE), 
                target, isForPinning);
            if (fileStore != null)
            {
                if (_clonedJMSFileStores == null)
                {
                    _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                }
                _clonedJMSFileStores.add(fileStore);
                result.setString(WLSAspectTypeMap.PAGINGSTORE, fileStore.getString(WLSAspectTypeMap.NAME));
            }
            else
            {
                s_logger.severe("cannot find paging store " + storeName + " to clone");
            }
        }
        
        storeName = result.getString(WLSAspectTypeMap.STORE);
        if (storeName != null)
        {
            // The main store reuses an existing clone of the same original for this target,
            // checking file stores before JDBC stores. Only when no such clone exists is a new one
            // made, again file store first and JDBC store second.
            ConfigAspect candidate1 = getCandidateClone(_clonedJMSFileStores, storeName, target, isForPinning);
            ConfigAspect candidate2 = getCandidateClone(_clonedJMSJDBCStores, storeName, target, isForPinning); 
            if (candidate1 != null)
            {
                String candidateName = candidate1.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);
            }
            else if (candidate2 != null)
            {
                String candidateName = candidate2.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);                 
            } 
            else
            {
                // clone in file store first, if not JDBC.
                ConfigAspect store = addClonedJMSFileStore(storeName, target, isForPinning);
                if (store != null)
                {
                    if (_clonedJMSFileStores == null)
                    {
                        _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                    }
                    _clonedJMSFileStores.add(store);
                    result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));
                }  
                else
                {
                    store = addClonedJMSJDBCStore(storeName, target, isForPinning);
                    if (store != null)
                    {                   
                        if (_clonedJMSJDBCStores == null)
                        {
                            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSJDBCStores.add(store);
                        result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));                        
                    }
                    else
                    {
                        s_logger.severe("unable to find or clone store " + storeName);
                    }
                }
            }
        }
        
        // A pinned clone gets '<name>_pinned', which getPinnedJMSServer immediately replaces with
        // a unique pinned name. Other clones get unique '_auto_' names for the server, its queues
        // and topics.
        if (isForPinning)
        {
            result.setString(WLSAspectTypeMap.NAME, 
                             jmsServer.getString(WLSAspectTypeMap.NAME) + "_pinned");
        }
        else
        {
            setUniqueClonedJMSNames(result, jmsServer.getString(WLSAspectTypeMap.NAME), isForMultiMS);
        }
        
        // a WS reliable delivery policy that names the original JMS server
        // is pointed to its first automatic copy.
        ConfigAspect[] wsrdps = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
        for (ConfigAspect wsrdp : wsrdps)
        {
            String oldJmsName = wsrdp.getString(WLSAspectTypeMap.JMS_SERVER);
            if (oldJmsName == null)
            {
                continue;
            }
            
            String jmsName = result.getString(WLSAspectTypeMap.NAME);
            // Example: a policy naming 'JMS1' is switched to this clone only when the clone is
            // named 'JMS1_auto_1'; later clones such as 'JMS1_auto_2' leave it unchanged.
            if ((oldJmsName + "_auto_1").equals(jmsName))
            {
                wsrdp.setString(WLSAspectTypeMap.JMS_SERVER, jmsName);
            }
        }                        
        
        return result;
    }
    
    /**
     * Clones a SAF agent for one target, always via the target's migratable target name. Its store
     * is reused or cloned only when the store is among the saved file or JDBC stores; a store in
     * neither list keeps its name. The clone gets a unique '_auto_' name and is added to the
     * domain; the caller records it.
     */
    private ConfigAspect addClonedSAFAgent(ConfigAspect SAFAgent, String target)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect result = AspectHelper.cloneConfigAspect(SAFAgent);
        if (result == null)
        {
            return null;
        }
        
        result.setString(WLSAspectTypeMap.TARGETS, 
            WLSJmsHelper.getMigratableTargetName(_template, target));
        
        // the store of the SAF agent is cloned for the target too,
        // unless a clone for that target already exists.
        String storeName = result.getString(WLSAspectTypeMap.SAF_AGENT_STORE);
        if (storeName != null)
        {
            if (containsNamedAspect(_JMSFileStoresCopy, storeName))
            {
                ConfigAspect candidate = getCandidateClone(_clonedJMSFileStores,
                    storeName, target, false);
                if (candidate == null)
                {
                    ConfigAspect fileStore = addClonedJMSFileStore(result.getString(WLSAspectTypeMap.SAF_AGENT_STORE), 
                        target, false);
                    if (fileStore != null)
                    {
                        if (_clonedJMSFileStores == null)
                        {
                            _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSFileStores.add(fileStore);
                        result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            fileStore.getString(WLSAspectTypeMap.NAME));
                    }
                }
                else
                {
                    result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            candidate.getString(WLSAspectTypeMap.NAME));                    
                }
            }
            else if (containsNamedAspect(_JMSJDBCStoresCopy, storeName))
            {
                ConfigAspect candidate = getCandidateClone(_clonedJMSJDBCStores,
                        storeName, target, false);
                if (candidate == null)
                {
                    ConfigAspect jdbcStore = addClonedJMSJDBCStore(storeName, target, false);
                    if (jdbcStore != null)
                    {
                        if (_clonedJMSJDBCStores == null)
                        {
                            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSJDBCStores.add(jdbcStore);
                        result.setString(WLSAspectTypeMap.SAF_AGENT_STORE,
                            jdbcStore.getString(WLSAspectTypeMap.NAME));                        
                    }
                }
                else
                {
                    result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            candidate.getString(WLSAspectTypeMap.NAME));                    
                }
            }  
        }
        
        setUniqueClonedSAFAgentName(result, result.getString(WLSAspectTypeMap.NAME));
        domain.addBeanValue(WLSAspectTypeMap.SAF_AGENT, result);
        return result;
    }
            
    /**
     * Finds an already cloned store that has the given original name and
     * is targeted to the given target.
     *  
     * @param list
     * @param name the original name before copying
     * @param target which target we are dealing with.
     * @param isForPinning
     * @return the matching clone, or null if there is none
     */
    private ConfigAspect getCandidateClone(ArrayList<ConfigAspect> list,
        String name, String target, boolean isForPinning)
    {
        // Example: the list holds 'FS_auto_2' targeted to ms1's migratable target. Looking up 'FS'
        // or 'FS_auto_5' for ms1 reduces both names to 'FS', resolves the stored target back to
        // 'ms1' and matches. For pinning the stored target is compared as is, since pinned stores
        // target the server directly.
        if (list == null)
        {
            return null;
        }
        
        if (name == null)
        {
            return null;
        }
               
        name = getOriginalFromClonedSequenceName(name);
        for (ConfigAspect aspect: list)
        {
            String originalName = getOriginalFromClonedSequenceName(
                (String)aspect.getValue(WLSAspectTypeMap.NAME));            
            if (name.equals(originalName))
            {
                String originalTarget = WLSAspectHelper.getProperty(aspect,
                    WLSAspectTypeMap.TARGETS);
                if (!isForPinning)
                {
                    originalTarget = WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, originalTarget);
                }
                if (originalTarget != null
                    && originalTarget.equals(target))
                {
                    return aspect;
                }
            }
        }
        return null;
    }
    
    /**
     * Removes the cloned JMS servers that hold no JMS queue and no JMS
     * topic, together with their stores.
     */
    private void cleanupPinnedClonedJMSServers()
    {
        // Iterates over a snapshot so entries can be removed from _clonedJMSServers inside the
        // loop. removeJMSStores deletes only stores that were themselves cloned.
        boolean changed = false;
        ArrayList<ConfigAspect> copy = new ArrayList<ConfigAspect>(_clonedJMSServers);
        for (ConfigAspect jmsserver : copy)
        {
            if (jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_QUEUE) == 0 
                && jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TOPIC) == 0)
            {
                removeJMSStores(jmsserver);
                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, 
                    jmsserver);
                _clonedJMSServers.remove(jmsserver);
                changed = true;
            }
        }
        
        if (changed)
        {
            // Affected JMS server assignments are cleared only when something was removed; the
            // operation is named by the string 'JMSServer' here.
            WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, "JMSServer", true);
        }
    }
    
    private ConfigAspect getPinnedJMSServer(ConfigAspect server, 
        ConfigAspect sourceJMSServer)
    {
        // reuse a JMS server already assigned to this server whose name
        // starts with the source's name; otherwise clone the source.
        ConfigAspect pinnedJMSServer = null;
        
        // Existing pinned servers are found through the JMS server assignment tree of the target
        // server, by name prefix of the source server.
        AssignmentTree jmsserverServer = 
            _template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        Tree root = jmsserverServer.getDestinationTree(server);
        Collection<ConfigAspect> list = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(root);
        if (list != null)
        {
            for (ConfigAspect jmsserver: list)
            {
                if (jmsserver.getString(WLSAspectTypeMap.NAME).startsWith(
                    sourceJMSServer.getString(WLSAspectTypeMap.NAME)))
                {
                    pinnedJMSServer = jmsserver;
                    break;
                }
            }
        }
            
        if (pinnedJMSServer == null)
        {
            ConfigAspect[] jmsServers = _template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SERVER);
            // Names are collected before cloning, so the clone's temporary '_pinned' name is not
            // in the list when the unique pinned name is chosen.
            ArrayList<String> jmsServerNames = new ArrayList<String>();
            for (ConfigAspect jmsServer: jmsServers)
            {
                jmsServerNames.add(jmsServer.getString(WLSAspectTypeMap.NAME));
            }
            
            pinnedJMSServer = addClonedJMSServer(sourceJMSServer, true, 
                server.getString(WLSAspectTypeMap.NAME), false, 0, null);
            
            pinnedJMSServer.setString(WLSAspectTypeMap.NAME, 
                getUniquePinnedName(jmsServerNames, sourceJMSServer.getString(WLSAspectTypeMap.NAME)));
            _clonedJMSServers.add(pinnedJMSServer);
            
            // remove all destinations in the clone
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_QUEUE, null);
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_TOPIC, null);
            
        }
        // JMS assignments are cleared whether the server was reused or created, so the trees
        // rebuild with the pinned server.
        clearAllAffectedJMSAssignments();
        return pinnedJMSServer;
    }
    
    /**
     * Gives the cloned JMS server and its queues and topics unique names.
     *  
     * @param jmsServer the cloned jms server aspect
     * @param cloneName the name of the original JMS server which is being cloned.
     * @param isForMultiMS if set, the JNDI names are left unchanged.
     */
    private void setUniqueClonedJMSNames(ConfigAspect jmsServer, String cloneName, 
        boolean isForMultiMS)
    {
        // Taken names come from every other JMS server and their queues and topics, plus the JNDI
        // names DomainConfigHelper reports for the domain. Each new name is added to its list
        // immediately so destinations of the same clone do not collide with one another.
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] jmsServers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        ArrayList<String> jmsServerNames = new ArrayList<String>();
        ArrayList<String> jmsQueueNames = new ArrayList<String>();
        ArrayList<String> jmsTopicNames = new ArrayList<String>();
        Collection<String> jndiNames = DomainConfigHelper.getAllJNDINames(_template.getDomainConfig(), null);
        for (ConfigAspect otherServer: jmsServers)
        {
            if (otherServer.equals(jmsServer))
            {
                continue;
            }
            
            jmsServerNames.add(otherServer.getString(WLSAspectTypeMap.NAME));
            
            ConfigAspect[] queues = otherServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue: queues)
            {
                jmsQueueNames.add(queue.getString(WLSAspectTypeMap.NAME));
            }
            
            ConfigAspect[] topics = otherServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic: topics)
            {
                jmsTopicNames.add(topic.getString(WLSAspectTypeMap.NAME));
            }
        }
        
        jmsServer.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(jmsServerNames, cloneName));
        String name;
        
        ConfigAspect[] queues = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        ConfigAspect[] topics = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        
        // remember which queue each destination uses as its error destination
        Map<ConfigAspect, ConfigAspect> errorDestinationMap = new LinkedHashMap<ConfigAspect, ConfigAspect>();
        // Error destinations are resolved to queue objects before renaming, because they refer to
        // queues of this server by name. After renaming, each recorded destination is pointed at
        // its queue's new name. Topics may also name a queue of this server; references to
        // anything else stay unchanged.
        ArrayList<ConfigAspect> errorDestinationKeys = new ArrayList<ConfigAspect>();        
        for (ConfigAspect queue: queues)
        {
            String error = queue.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            if (error == null || error.length() == 0)
            {
                continue;
            }
            
            for (ConfigAspect errorQueue: queues)
            {
                if (error.equals(errorQueue.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(queue);
                    errorDestinationMap.put(queue, errorQueue);
                    break;
                }
            } 
        }
        for (ConfigAspect topic: topics)
        {
            String error = topic.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            if (error == null || error.length() == 0)
            {
                continue;
            }
            
            for (ConfigAspect errorQueue: queues)
            {
                if (error.equals(errorQueue.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(topic);
                    errorDestinationMap.put(topic, errorQueue);
                    break;
                }
            } 
        }
        
        for (ConfigAspect queue: queues)
        {   
            // rename the queue and, unless for multi MS, its jndi name
            name = getUniqueClonedName(jmsQueueNames, queue.getString(WLSAspectTypeMap.NAME));
            queue.setString(WLSAspectTypeMap.NAME, name);
            jmsQueueNames.add(name);            
            
            // Multi-MS clones keep their JNDI names; otherwise each gets a unique name built from
            // '<jndi>_auto_', e.g. from 'jms/Q1_auto_' for 'jms/Q1'.
            if (!isForMultiMS)
            {
                name = getUniqueClonedName(jndiNames, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                queue.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
        
        // point the error destinations to the renamed queues
        for (ConfigAspect key: errorDestinationKeys)
        {
            ConfigAspect value = errorDestinationMap.get(key); 
            key.setString(WLSAspectTypeMap.ERROR_DESTINATION, 
                    value.getString(WLSAspectTypeMap.NAME));
        }
        
        for (ConfigAspect topic: topics)
        {
            name = getUniqueClonedName(jmsTopicNames, topic.getString(WLSAspectTypeMap.NAME));
            topic.setString(WLSAspectTypeMap.NAME, name);
            jmsTopicNames.add(name);
            
            if (!isForMultiMS)
            {
                name = getUniqueClonedName(jndiNames, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                topic.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
    }
    
    /**
     * Names of all other agents, originals and clones alike, are taken. addClonedSAFAgent calls
     * this before adding the clone to the domain, so the self-skip only matters for an agent
     * already present.
     */
    private void setUniqueClonedSAFAgentName(ConfigAspect clone, 
        String originalName)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] SAFAgents = domain.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
        ArrayList<String> SAFAgentNames = new ArrayList<String>();
        for (ConfigAspect SAFAgent: SAFAgents)
        {
            // the names of all other agents, originals and clones, are
            // taken; the clone's own name is not.
            if (SAFAgent.equals(clone))
            {
                continue;
            }
            SAFAgentNames.add(SAFAgent.getString(WLSAspectTypeMap.NAME));
        }
        clone.setString(WLSAspectTypeMap.NAME, 
            getUniqueClonedName(SAFAgentNames, originalName));        
    }

    /*
     * clone a file store of the given name for the target and add it to the domain
     */
    private ConfigAspect addClonedJMSFileStore(String name, String target, 
        boolean isForPinning)
    {
        // The model is the domain store with that name (the last match if several), or the saved
        // original when the domain no longer has it. Every domain file store name counts as taken.
        // Returns null when no model exists.
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] stores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
        ConfigAspect model = null;
        ArrayList<String> names = new ArrayList<String>();
        for (ConfigAspect store: stores)
        {
            names.add(store.getString(WLSAspectTypeMap.NAME));
            if (store.getString(WLSAspectTypeMap.NAME).equals(name))
            {
                model = store;
            }
        }
        
        if (model == null && _JMSFileStoresCopy != null)
        {
            for (ConfigAspect store: _JMSFileStoresCopy)
            {
                if (store.getString(WLSAspectTypeMap.NAME).equals(name))
                {
                    model = store;
                    break;
                }
            }
        }
        
        if (model != null)
        {
            ConfigAspect newStore = AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(names, name));
            if (isForPinning)
            {
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            }
            else
            {
                newStore.setString(WLSAspectTypeMap.TARGETS, WLSJmsHelper.getMigratableTargetName(_template, target));
            }
            
            // the new store's directory sits beside the original one and
            // is named after the new store
            String dir = newStore.getString(WLSAspectTypeMap.DIRECTORY) + "/../" + newStore.getString(WLSAspectTypeMap.NAME);
            // Example: directory 'C:\stores\FS1' and new name N give 'C:/stores/FS1/../N' before
            // StringUtil.normalize is applied.
            dir = dir.replace('\\', '/');
            dir = StringUtil.normalize(dir);
            newStore.setString(WLSAspectTypeMap.DIRECTORY, dir);
            
            domain.addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, newStore);
            return newStore;
        }
        return null;
    }

    /**
     * Adds a JDBCStore in Domain that has similar configuration to existing
     * JDBCStore
     *
     * @param name name of new store
     * @param target store target
     * @param isForPinning flag for pinning servers
     * @return new store or null
     */
    private ConfigAspect addClonedJMSJDBCStore(String name, String target, boolean isForPinning) {
        // Like the file store variant, but the clone also gets a new table prefix: the domain name
        // cut to three characters plus '_', made unique against all existing prefixes. Example:
        // domain 'base_domain' gives the candidate 'bas_'.
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] jdbcStores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
        ConfigAspect model = null;
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> prefixes = new ArrayList<String>();
        for (ConfigAspect jdbcStore : jdbcStores) {
            names.add(jdbcStore.getString(WLSAspectTypeMap.NAME));
            if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(name)) {
                model = jdbcStore;
            }
            String prefix = jdbcStore.getString(WLSAspectTypeMap.PREFIXNAME);
            if (prefix != null) {
                prefixes.add(prefix);
            }
        }

        if (model == null && _JMSJDBCStoresCopy != null) {
            for (ConfigAspect store : _JMSJDBCStoresCopy) {
                if (store.getString(WLSAspectTypeMap.NAME).equals(name)) {
                    model = store;
                    break;
                }
            }
        }

        if (model != null) {
            ConfigAspect newStore = AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(names, name));
            if (isForPinning) {
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            } else {
                newStore.setString(WLSAspectTypeMap.TARGETS, WLSJmsHelper.getMigratableTargetName(_template, target));
            }

            String domainName = _template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            if (domainName.length() > 3) {
                domainName = domainName.substring(0, 3);
            }
            String prefix = ConfigAspectManager.getAspectHelper().createUniqueName(prefixes, domainName + '_');
            newStore.setString(WLSAspectTypeMap.PREFIXNAME, prefix);
            domain.addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, newStore);
            return newStore;
        }

        return null;
    }

    /**
     * Creates a uniform distributed topic for each deployed topic in ClonedJMS
     * servers
     *
     * @param source Source server
     * @param cloned List of cloned servers
     */
    private void createUniformDistributedTopics(ConfigAspect source, ArrayList<ConfigAspect> cloned) {
        // Works per JMS system resource with sub-deployments targeted to the source JMS server.
        // For each topic in such a sub-deployment, a uniform distributed topic is created unless
        // the sub-deployment chosen for the clones already has one with the same JNDI name. The
        // WeblogicJms bean is written back after the changes.
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create uniform distributed topics
            ConfigAspect[] topics
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for (ConfigAspect topic : topics) {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if (targetedSubDeps.contains(topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                        && !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedTopic(jmsSysRes, subDep, topic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {

                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, 2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME);
                    // The name is the helper's distributed name for the topic, made unique across
                    // all resources' topics. The JNDI name comes from getDistTopicOrQueueJndiName
                    // when it finds one, else from the topic itself.
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(topicName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(topic.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    distTopic.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                    if (_createdUniformDistributedTopics == null) {
                        _createdUniformDistributedTopics = new ArrayList<ConfigAspect>();
                    }
                    _createdUniformDistributedTopics.add(distTopic);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Creates a uniform distributed queue for each deployed queue in Cloned JMS
     * servers
     *
     * @param source Source server
     * @param cloned List of cloned servers
     */
    private void createUniformDistributedQueues(ConfigAspect source, ArrayList<ConfigAspect> cloned) {
        // Queue counterpart of createUniformDistributedTopics, with the same sub-deployment,
        // duplicate and JNDI rules.
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create uniform distributed queues
            ConfigAspect[] queues
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for (ConfigAspect queue : queues) {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if (targetedSubDeps.contains(queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                        && !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedQueue(jmsSysRes, subDep, queue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {

                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(queueName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(queue.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    distQueue.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);

                    if (_createdUniformDistributedQueues == null) {
                        _createdUniformDistributedQueues = new ArrayList<ConfigAspect>();
                    }
                    _createdUniformDistributedQueues.add(distQueue);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Create JMS distributed topics for each deployed topic in the given source
     * server and cloned servers
     *
     * @param cluster JMS cluster
     * @param source Source server
     * @param cloned List of cloned servers
     * @param includeSource True if source server included in distributed topic
     */
    private void createJMSDistributedTopics(ConfigAspect cluster,
            ConfigAspect source, ArrayList<ConfigAspect> cloned,
            boolean includeSource) {
        // Creates one distributed topic per topic in a sub-deployment targeted to the source
        // server, without a duplicate check. Members are the same-named topics on each cloned
        // server, plus the source topic when includeSource is set.
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create distributed topics
            ConfigAspect[] topics
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for (ConfigAspect topic : topics) {
                if (targetedSubDeps.contains(topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))) {

                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, 2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME);
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(topicName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(topic.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }

                    if (includeSource) {
                        // Add the source topic, renamed with an "_original" suffix, as a member
                        topic.setString(WLSAspectTypeMap.NAME, topic.getString(WLSAspectTypeMap.NAME) + "_original");
                        topic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedTopicMember(topic);
                        distTopic.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }
                    // Add clone servers to distTopic
                    for (ConfigAspect clonedServer : cloned) {
                        // Clone members are looked up by the topic's current name; when
                        // includeSource renamed the topic above, the lookup uses its '_original'
                        // name.
                        ConfigAspect cloneServerTopic = WLSJmsHelper.getTopicOrQueue(topic.getString(WLSAspectTypeMap.NAME), clonedServer, WLSAspectTypeMap.JMS_TOPIC);
                        ConfigAspect distMember = createJMSDistributedTopicMember(cloneServerTopic);
                        distTopic.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }

                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, distTopic);
                    if (_createdJMSDistributedTopics == null) {
                        _createdJMSDistributedTopics = new ArrayList<ConfigAspect>();
                    }
                    _createdJMSDistributedTopics.add(distTopic);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Create JMS distributed queues for each deployed queue in the given source
     * server and cloned servers
     *
     * @param cluster JMS cluster
     * @param source Source server
     * @param cloned List of cloned servers
     * @param includeSource True if source server included in distributed queue
     */
    private void createJMSDistributedQueues(ConfigAspect cluster,
            ConfigAspect source, ArrayList<ConfigAspect> cloned,
            boolean includeSource) {
        // Queue counterpart of createJMSDistributedTopics, with the same member and JNDI rules.
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create distributed queues
            ConfigAspect[] queues
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for (ConfigAspect queue : queues) {
                if (targetedSubDeps.contains(queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))) {

                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(queueName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(queue.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    if (includeSource) {
                        // Add the source queue, renamed with an "_original" suffix, as a member
                        queue.setString(WLSAspectTypeMap.NAME, queue.getString(WLSAspectTypeMap.NAME) + "_original");
                        queue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedQueueMember(queue);
                        distQueue.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }
                    // Add clone servers to distQueue
                    for (ConfigAspect clonedServer : cloned) {
                        ConfigAspect cloneServerQueue = WLSJmsHelper.getTopicOrQueue(queue.getString(WLSAspectTypeMap.NAME), clonedServer, WLSAspectTypeMap.JMS_QUEUE);
                        ConfigAspect distMember = createJMSDistributedQueueMember(cloneServerQueue);
                        distQueue.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }

                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, distQueue);
                    if (_createdJMSDistributedQueues == null) {
                        _createdJMSDistributedQueues = new ArrayList<ConfigAspect>();
                    }
                    _createdJMSDistributedQueues.add(distQueue);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Strips an '_auto_' suffix, e.g. 'Q1_auto_3' becomes 'Q1'. Then returns the value of the
     * first key of the stored distributed destination information that contains that name, in the
     * returned HashMap's iteration order, or null when no key does or nothing is stored. Matching
     * is by containment, not equality.
     */
    public String getDistTopicOrQueueJndiName(String name) {
        if ((name != null) && (name.indexOf("_auto_") != -1)) {
            name = name.substring(0, name.indexOf("_auto_"));
        }
        HashMap<String, String> distQueuesOrTopics = DomainHelper.getLastDistQueueAndTopicInformation();
        if ((distQueuesOrTopics != null) && (distQueuesOrTopics.size() > 0)) {
            Set keys = distQueuesOrTopics.keySet();
            for (Object o : keys) {
                String queueOrTopic = (String) o;
                if ((queueOrTopic != null) && (queueOrTopic.indexOf(name) != -1)) {
                    return distQueuesOrTopics.get(queueOrTopic);
                }
            }
        }
        return null;
    }

    /**
     * Removes match JMS distributed topic members with given topic name. If
     * there are no more topic members then delete the distributed topic also.
     *
     * @param topic Topic name
     * @return True, if the distributed topic also removed
     * @see removeJMSDistributedQueueMembers
     */
    private boolean removeJMSDistributedTopicMembers(String topic) {
        // Every distributed topic is checked: members with exactly that name are removed, and any
        // distributed topic then holding no members, including one that had none to start with, is
        // removed from the domain and from the created list. Returns true when at least one was
        // removed.
        ConfigAspect[] distTopics = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        boolean removed = false;
        for (ConfigAspect distTopic : distTopics) {
            ConfigAspect[] members = distTopic.getBeanValueArray(
                    WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
            for (ConfigAspect member : members) {
                if (topic.equals(member.getString(WLSAspectTypeMap.NAME))) {
                    distTopic.removeBeanValue(
                            WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER, member);
                }
            }
            if (distTopic.getBeanValueArrayLength("JMSDistributedTopicMember") == 0) {
                removed = true;
                removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(
                        WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
            }
        }
        return removed;
    }

    /**
     * Removes match JMS distributed queue members with given queue name. If
     * there are no more queue members then delete the distributed queue also.
     *
     * @param queue Queue name
     * @return True, if the distributed queue also removed
     * @see removeJMSDistributedTopicMembers
     */
    private boolean removeJMSDistributedQueueMembers(String queue) {
        // Same rules as removeJMSDistributedTopicMembers, for distributed queues and their
        // members.
        ConfigAspect[] distQueues = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        boolean removed = false;
        for (ConfigAspect distQueue : distQueues) {
            ConfigAspect[] members = distQueue.getBeanValueArray(
                    WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
            for (ConfigAspect member : members) {
                if (queue.equals(member.getString(WLSAspectTypeMap.NAME))) {
                    distQueue.removeBeanValue(
                            WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER, member);
                }
            }
            if (distQueue.getBeanValueArrayLength("JMSDistributedQueueMember") == 0) {
                removed = true;
                removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(
                        WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
            }
        }
        return removed;
    }

    /**
     * Drops created distributed queues with the given name from the tracking list; a null name
     * removes nothing. The domain is not changed here.
     */
    private void removeClonedDistributedQueue(String distQueueIn) {
        if (_createdJMSDistributedQueues != null) {
            for (int i = 0; i < _createdJMSDistributedQueues.size(); i++) {
                ConfigAspect distQueue = _createdJMSDistributedQueues.get(i);
                if (distQueueIn != null) {
                    if (distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME))) {
                        _createdJMSDistributedQueues.remove(distQueue);
                    }
                }
            }
        }
    }

    /**
     * Topic counterpart of removeClonedDistributedQueue; the null check on the name comes before
     * the loop.
     */
    private void removeClonedDistributedTopic(String distTopicIn) {
        if (_createdJMSDistributedTopics != null) {
            if (distTopicIn != null) {
                for (int i = 0; i < _createdJMSDistributedTopics.size(); i++) {
                    ConfigAspect distTopic = _createdJMSDistributedTopics.get(i);
                    if (distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME))) {
                        _createdJMSDistributedTopics.remove(distTopic);
                    }
                }
            }
        }
    }

    /**
     * Uniform distributed queue counterpart; only the tracking list changes.
     */
    private void removeClonedUniformDistributedQueue(String distQueueIn) {
        if (_createdUniformDistributedQueues != null) {
            for (int i = 0; i < _createdUniformDistributedQueues.size(); i++) {
                ConfigAspect distQueue = _createdUniformDistributedQueues.get(i);
                if (distQueueIn != null) {
                    if (distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME))) {
                        _createdUniformDistributedQueues.remove(distQueue);
                    }
                }
            }
        }
    }

    /**
     * Uniform distributed topic counterpart; only the tracking list changes.
     */
    private void removeClonedUniformDistributedTopic(String distTopicIn) {
        if (_createdUniformDistributedTopics != null) {
            if (distTopicIn != null) {
                for (int i = 0; i < _createdUniformDistributedTopics.size(); i++) {
                    ConfigAspect distTopic = _createdUniformDistributedTopics.get(i);
                    if (distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME))) {
                        _createdUniformDistributedTopics.remove(distTopic);
                    }
                }
            }
        }
    }

  /**
   * For each resource with sub-deployments targeted to the JMS server, uniform distributed queues
   * in those sub-deployments are removed unless the sub-deployment is multi-targeted, since other
   * targets still back it. The created list is updated without a null check, so it must exist.
   */
  private void removeUniformDistributedQueue(ConfigAspect jmsServer) {
    ConfigAspect domain = _template.getDomainConfig();
    String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);

    ConfigAspect[] jmsSystemResources =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect jmsSysRes : jmsSystemResources) {
      ConfigAspect weblogicJms = null;
      Collection<String> targetedSubDeps =
          WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);
      if (targetedSubDeps != null && (!targetedSubDeps.isEmpty())) {
        weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms != null) {
          ConfigAspect[] distQueues =
              weblogicJms.getBeanValueArray
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
          for (ConfigAspect distQueue : distQueues) {
            String subName = distQueue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if (targetedSubDeps.contains(subName) &&
                !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName)
                ) {
              weblogicJms.removeBeanValue
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
              _createdUniformDistributedQueues.remove(distQueue);
            }
          }
        } else {
          continue;
        }
      }
      if (weblogicJms != null) {
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
      }
    }
  }

  /**
   * Topic counterpart of removeUniformDistributedQueue with the same multi-target rule.
   */
  private void removeUniformDistributedTopic(ConfigAspect jmsServer) {
    ConfigAspect domain = _template.getDomainConfig();
    String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);

    ConfigAspect[] jmsSystemResources =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect jmsSysRes : jmsSystemResources) {
      ConfigAspect weblogicJms = null;
      Collection<String> targetedSubDeps =
          WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);
      if (targetedSubDeps != null && (!targetedSubDeps.isEmpty())) {
        weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms != null) {
          ConfigAspect[] distTopics =
              weblogicJms.getBeanValueArray
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
          for (ConfigAspect distTopic : distTopics) {
            String subName = distTopic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if (targetedSubDeps.contains(subName) &&
                !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName)
                ) {
              weblogicJms.removeBeanValue
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
              _createdUniformDistributedTopics.remove(distTopic);
            }
          }
        } else {
          continue;
        }
      }
      if (weblogicJms != null) {
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
      }
    }
  }


  /**
   * Deletes only cloned stores: the paging store and the main store are looked up in the cloned
   * lists, the main store as file store first, then JDBC store, and removed from both the list and
   * the domain. Original stores that other servers may share stay in place.
   */
  private void removeJMSStores(ConfigAspect server) {
    // remove paging store
    ConfigAspect domainConfig = _template.getDomainConfig();
    ConfigAspect fileStore;
    String store = server.getString(WLSAspectTypeMap.PAGINGSTORE);
    if (store != null) {
      for (int i = 0; _clonedJMSFileStores != null && i < _clonedJMSFileStores.size(); i++) {
        fileStore = _clonedJMSFileStores.get(i);
        if (fileStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
          _clonedJMSFileStores.remove(i);
          domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
          break;
        }
      }
    }

    // remove store
    boolean found = false;
    store = server.getString(WLSAspectTypeMap.STORE);
    if (store != null) {
      for (int i = 0; _clonedJMSFileStores != null && i < _clonedJMSFileStores.size(); i++) {
        fileStore = _clonedJMSFileStores.get(i);
        if (fileStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
          _clonedJMSFileStores.remove(i);
          domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
          found = true;
          break;
        }
      }
      if (!found) {
        for (int i = 0; _clonedJMSJDBCStores != null && i < _clonedJMSJDBCStores.size(); i++) {
          ConfigAspect jdbcStore = _clonedJMSJDBCStores.get(i);
          if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
            _clonedJMSJDBCStores.remove(i);
            domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
            break;
          }
        }
      }
    }
  }

  /**
   * Removes a JMS server with the file or JDBC store named by its STORE, and the uniform
   * distributed destinations of sub-deployments targeted to it. The paging store is not touched.
   * With orignal false the server and its stores are also dropped from the cloned lists, which
   * must exist then.
   */
  private void jmsServerRemoved(ConfigAspect jmsserver, boolean orignal) {
    ConfigAspect filestore = DomainHelper.getAspectByName(
        _template.getDomainConfig(),
        jmsserver.getString(WLSAspectTypeMap.STORE),
        new String[]{WLSAspectTypeMap.JMS_FILESTORE});

    ConfigAspect jdbcstore = DomainHelper.getAspectByName(
        _template.getDomainConfig(),
        jmsserver.getString(WLSAspectTypeMap.STORE),
        new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});

    if (filestore != null) {
      _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, filestore);
    }
    if (jdbcstore != null) {
      _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcstore);
    }
    //Removing JMS uniform resources
    removeUniformDistributedTopic(jmsserver);
    removeUniformDistributedQueue(jmsserver);
    _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
    if (!orignal) {
      _clonedJMSServers.remove(jmsserver);
      _clonedJMSFileStores.remove(filestore);
      _clonedJMSJDBCStores.remove(jdbcstore);
    }
  }


  /**
   * Tracked clones get full cleanup; an untracked auto-named server is left alone; any other
   * server is removed with its store as an original.
   */
  private void jmsServerRemoved(ConfigAspect server) {
    // only an auto-created JMS server gets the full cleanup below
    if (!isAutoCreated(server)) {
      // original WLS JMS server removed
      // paging store would have been deleted by normal references collection
      if (!isAutoByName(server)) {
        jmsServerRemoved(server, true);
      }
      return;
    }

    removeJMSStores(server);

    //Removing uniform distributed destinations that might have been bound to this server
    removeUniformDistributedTopic(server);
    removeUniformDistributedQueue(server);

    // look for any assignments we need to remove
    // cleanup all the auto assignments
    ConfigAspect[] topics = server.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
    // Members named after the server's topics and queues are removed from distributed
    // destinations, which may delete destinations left empty; the distributed destination
    // assignment is then cleared so it rebuilds.
    for (ConfigAspect topic : topics) {
      removeJMSDistributedTopicMembers(topic.getString(WLSAspectTypeMap.NAME));
    }
    ConfigAspect[] queues = server.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
    for (ConfigAspect queue : queues) {
      removeJMSDistributedQueueMembers(queue.getString(WLSAspectTypeMap.NAME));
    }

    _template.clearAssignment(WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
    // remove the jms server
    _clonedJMSServers.remove(server);
    _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, server);
  }


  // update names derived from auto-created aspects
  // that were renamed
  private void renameIfCloned(ConfigAspect obj,
      String oldName,
      String newName) {
    // Domain renames update the prefixes of cloned JDBC stores using the first three characters of
    // each name, e.g. 'base_domain' to 'test' turns 'bas' into 'tes'. The old part is read as a
    // regular expression by String.replaceAll.
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.DOMAIN)) {
      if (_clonedJMSJDBCStores == null) {
        return;
      }
      if (oldName.length() > 3) {
        oldName = oldName.substring(0, 3);
      }
      if (newName.length() > 3) {
        newName = newName.substring(0, 3);
      }
      for (ConfigAspect store : _clonedJMSJDBCStores) {
        String name = store.getString(WLSAspectTypeMap.PREFIXNAME);
        name = name.replaceAll(oldName, newName);
        store.setString(WLSAspectTypeMap.PREFIXNAME, name);
      }
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER)) {
      // Renaming a cloned JMS server rewrites its old name inside member names of the created
      // distributed topics and queues.
      if (_clonedJMSServers == null || !_clonedJMSServers.contains(obj)) {
        return;
      }

      renameDistributedDestinations(oldName, newName);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC)) {
      // A topic on a cloned server rewrites its name in created distributed topic members; the
      // queue branch below does the same for created distributed queues.
      if (_createdJMSDistributedTopics == null || !isClonedJMSTopic(obj)) {
        return;
      }
      for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
        ConfigAspect[] members =
            distTopic.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER
                );
        replaceSubNames(members, oldName, newName);
      }
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)) {
      if (_createdJMSDistributedQueues == null ||
          !isClonedJMSQueue(obj)) {
        return;
      }
      for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
        ConfigAspect[] members =
            distQueue.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }
  }


  /**
   * Replaces each occurrence of the old name in member names of the created distributed topics and
   * queues, e.g. old 'JMS1', new 'JMSX' turns a member 'T-JMS1' into 'T-JMSX'.
   */
  private void renameDistributedDestinations(String oldName, String newName) {
    if (_createdJMSDistributedTopics != null) {
      for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
        ConfigAspect[] members =
            distTopic.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }

    if (_createdJMSDistributedQueues != null) {
      for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
        ConfigAspect[] members =
            distQueue.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }
  }


  /**
   * Purely name-based: any name containing '_auto_' counts, whether or not this deployer made the
   * object. 'JMS1_auto_2' is auto, 'JMS1_auto' is not.
   */
  private boolean isAutoByName(ConfigAspect aspect) {
    if (aspect != null && aspect.getString(WLSAspectTypeMap.NAME) != null) {
      if (aspect.getString(WLSAspectTypeMap.NAME).indexOf("_auto_") != -1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Identity-based test against what this deployer recorded. Distributed destination types are
   * first mapped to the matching bean inside the JMS system resource, because the tracking lists
   * hold those beans rather than the domain-level objects.
   */
  private boolean isAutoCreated(ConfigAspect obj) {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER)) {
      return _clonedJMSServers != null && _clonedJMSServers.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.SAF_AGENT)) {
      return _clonedSAFAgents != null && _clonedSAFAgents.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC)) {
      // is this from a cloned server?
      return isClonedJMSTopic(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)) {
      // is this from a cloned server?
      return isClonedJMSQueue(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC)) {
      ConfigAspect distTopic =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
      return _createdJMSDistributedTopics != null &&
          _createdJMSDistributedTopics.contains(distTopic);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)) {
      ConfigAspect distQueue =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
      return _createdJMSDistributedQueues != null &&
          _createdJMSDistributedQueues.contains(distQueue);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER)) {
      ConfigAspect distTopicMem =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
      return isCreatedJMSDistributedTopicMember(distTopicMem);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER)) {
      ConfigAspect distQueueMem =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
      return isCreatedJMSDistributedQueueMember(distQueueMem);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(
        obj.getAspectClass(), WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC)) {
      ConfigAspect distTopic =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
      return _createdUniformDistributedTopics != null &&
          _createdUniformDistributedTopics.contains(distTopic);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(
        obj.getAspectClass(), WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE)) {
      ConfigAspect distQueue =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
      return _createdUniformDistributedQueues != null &&
          _createdUniformDistributedQueues.contains(distQueue);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_FILESTORE)) {
      return _clonedJMSFileStores != null && _clonedJMSFileStores.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_JDBCSTORE)) {
      return _clonedJMSJDBCStores != null && _clonedJMSJDBCStores.contains(obj);
    }

    return false;
  }

  /**
   * True when the topic object itself, by equals, is a topic of any tracked cloned JMS server.
   */
  private boolean isClonedJMSTopic(ConfigAspect topic) {
    if (_clonedJMSServers == null) {
      return false;
    }
    for (ConfigAspect jmsserver : _clonedJMSServers) {
      ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
      for (ConfigAspect topic1 : topics) {
        if (topic.equals(topic1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when the queue object itself, by equals, is a queue of any tracked cloned JMS server.
   */
  private boolean isClonedJMSQueue(ConfigAspect queue) {
    if (_clonedJMSServers == null) {
      return false;
    }
    for (ConfigAspect jmsserver : _clonedJMSServers) {
      ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
      for (ConfigAspect queue1 : queues) {
        if (queue.equals(queue1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when the member is one of the members of a created distributed topic.
   */
  private boolean isCreatedJMSDistributedTopicMember(ConfigAspect topicMember) {
    if (_createdJMSDistributedTopics == null) {
      return false;
    }
    for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
      ConfigAspect[] topicMembers =
          distTopic.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
      for (ConfigAspect topicMember1 : topicMembers) {
        if (topicMember.equals(topicMember1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when the member is one of the members of a created distributed queue.
   */
  private boolean isCreatedJMSDistributedQueueMember(ConfigAspect queueMember) {
    if (_createdJMSDistributedQueues == null) {
      return false;
    }
    for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
      ConfigAspect[] queueMembers =
          distQueue.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
      for (ConfigAspect queueMember1 : queueMembers) {
        if (queueMember.equals(queueMember1)) {
          return true;
        }
      }
    }
    return false;
  }

   /**
    * Uses the default cleanup visitor bound to this deployer.
    */
   private void cleanupAssignments(ConfigAspect[] dests,
      boolean notify, boolean acceptChanges) {
    cleanupAssignments(dests, notify, acceptChanges, null);
  }

  // walk the given destinations to update all assignment trees, cleaning up
  // references to those nodes that we've removed.  Notify models and accept changes
  // if those flags have been set
  private void cleanupAssignments(ConfigAspect[] dests,
      boolean notify,
      boolean acceptChanges,
      TreeVisitor visitor) {
    // For each destination, its subtree in each of the eight deployment and resource assignment
    // trees is visited. Models are notified per tree when notify is set, and changes are accepted
    // once at the end, after all destinations, when acceptChanges is set.
    TreeVisitor cleanupVisitor = visitor;
    AssignmentTree appAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
    AssignmentTree appDeploymentAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
    AssignmentTree libAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
    AssignmentTree subDeploymentAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
    AssignmentTree deployAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
    AssignmentTree svcAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
    AssignmentTree jsrAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
    AssignmentTree jdbcSysResAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);

    // The default visitor is a CleanupAssignmentTreeVisitor bound to this deployer.
    if (cleanupVisitor == null) {
     cleanupVisitor = (TreeVisitor) new AutoDeployer.CleanupAssignmentTreeVisitor(this);
    }

    for (ConfigAspect destAspect : dests) {
      Tree dest = appAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        appAssignment.notifyModels(dest, true, true, true);
      }
      dest = appDeploymentAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        appDeploymentAssignment.notifyModels(dest, true, true, true);
      }
      dest = libAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        libAssignment.notifyModels(dest, true, true, true);
      }
      dest = subDeploymentAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        subDeploymentAssignment.notifyModels(dest, true, true, true);
      }
      dest = deployAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        deployAssignment.notifyModels(dest, true, true, true);
      }
      dest = svcAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        svcAssignment.notifyModels(dest, true, true, true);
      }
      dest = jsrAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        jsrAssignment.notifyModels(dest, true, true, true);
      }
      dest = jdbcSysResAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        jdbcSysResAssignment.notifyModels(dest, true, true, true);
      }
    }
    if (acceptChanges) {
      appAssignment.acceptChanges();
      appDeploymentAssignment.acceptChanges();
      libAssignment.acceptChanges();
      subDeploymentAssignment.acceptChanges();
      deployAssignment.acceptChanges();
      svcAssignment.acceptChanges();
      jsrAssignment.acceptChanges();
      jdbcSysResAssignment.acceptChanges();
    }
  }
    
    /**
     * For each cluster with members selected in the server-cluster assignment, each member server
     * is passed to includeDestination with the cluster as destination in six trees, using the
     * stored and config-groups evaluators. Sub-deployments are handled afterwards. Dependency
     * checks are off for the duration.
     */
    private void clusterDeployments(ConfigAspect[] clusters)
    {
        AssignmentTree serverCluster =
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree serviceAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jsrAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        AssignmentTree deployAssignment =
                _template
                    .getAssignment
                    (WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);

        ConfigOptions.setEnableDeploymentDependencyCheck(false);

        Collection<TargetingEvaluator> targetingEvaluators =
            new HashSet<>();
        targetingEvaluators.add(new StoredTargetingEvaluator(_template));
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));

        for (ConfigAspect cluster : clusters)
        {
            Tree clusterDest = serverCluster.getDestinationTree(cluster);
            Collection<ConfigAspect> servers =
                WLSAssignmentTreeHelper.getInstance()
                    .getSelectedSourceKeys(clusterDest);
            if (servers == null)
            {
                continue;
            }
            ConfigAspect[] arr = {cluster};
            for (ConfigAspect server : servers)
            {
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(appAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(appDeploymentAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(libAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                .includeDestination(deployAssignment, server, arr,
                        targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(serviceAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(jsrAssignment, server, arr,
                            targetingEvaluators);
            }
        }

        // Changes are accepted before the sub-deployment pass, which clears and rebuilds the
        // sub-deployment tree on its own.
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        libAssignment.acceptChanges();
        deployAssignment.acceptChanges();
        jsrAssignment.acceptChanges();
        serviceAssignment.acceptChanges();

        // deploy any subdeployments
        for (ConfigAspect cluster : clusters)
        {
            // Sub-deployments of the app deployments and libraries selected in the saved copies
            // are targeted to each cluster in turn.
            ConfigAspect[] arr = {cluster};
            Tree root = _appDeploymentAssignmentCopy.getDestinationTree(0);
            deploySubDeploymentsToTarget(Arrays.asList(arr),
               WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                   root));

            root = _libAssignmentCopy.getDestinationTree(0);
            deploySubDeploymentsToTarget(Arrays.asList(arr),
                WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                    root));
        }
        ConfigOptions.setEnableDeploymentDependencyCheck(true);
    }

    private void populateServersAssignments(ConfigAspect[] servers, 
                                            boolean areAdded)
    {
       populateServersAssignments(servers, areAdded, null);
    }
    
    /**
     * Replays the saved copies onto servers: the visitor walks each copy's placeholder destination
     * and applies its selections to the live tree for the given servers, filtered by the
     * evaluators, which are stored and config-groups by default.
     */
    private void populateServersAssignments(ConfigAspect[] servers, 
            boolean areAdded, Collection<TargetingEvaluator> targetingEvaluators)
    {
        // populate the trees from the copies
        Tree root;
        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree deployAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);

        AssignmentTree jmsSysResAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        AssignmentTree jdbcSysResAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);

        // Existing servers are cleaned first without notifying or accepting, so the replay starts
        // from nothing; newly added servers have nothing to clean.
        if (!areAdded)
        {
            cleanupAssignments(servers, false, false);
        }

        AutoDeployer.DeployToDestinationsTreeVisitor v =
            new AutoDeployer.DeployToDestinationsTreeVisitor(this,
                WLSAspectTypeMap.SERVER, servers);
        if (targetingEvaluators == null)
        {
            v.addTargetingEvaluator(new StoredTargetingEvaluator(_template));
            v.addTargetingEvaluator(new ConfigGroupsTargetingEvaluator(_template));
        }
        else
        {
            v.setTargetingEvaluators(targetingEvaluators);
        }
        root = _applicationAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(appAssignment);
        root.accept(v, null);
        root = _appDeploymentAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(appDeploymentAssignment);
        root.accept(v, null);
        // Applications and app deployments are accepted together, then libraries, then
        // sub-deployments of the saved app deployments and libraries are targeted before generic
        // deployments and system resources.
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        root = _libAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(libAssignment);
        root.accept(v, null);
        libAssignment.acceptChanges();

        // deploy any application deployments
        root = _appDeploymentAssignmentCopy.getDestinationTree(0);
        deploySubDeploymentsToTarget(Arrays.asList(servers),
            WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
              root));
            
        // deploy any library deployments
        root = _libAssignmentCopy.getDestinationTree(0);
        deploySubDeploymentsToTarget(Arrays.asList(servers),
            WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                root));

        // deploy the toplevel sub-deployments
        root = _deploymentAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(deployAssignment);
        root.accept(v, null);
        deployAssignment.acceptChanges();
        
        root = _jmsSysResAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(jmsSysResAssignment);
        root.accept(v, null);
        jmsSysResAssignment.acceptChanges();
        root = _jdbcSysResAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(jdbcSysResAssignment);
        root.accept(v, null);
        jdbcSysResAssignment.acceptChanges();

        // The live other-service tree is cleared before its replay, unlike the others, so it is
        // rebuilt fresh for this pass.
        _template.clearAssignment(
            WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree svcAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        root = _otherServiceAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(svcAssignment);
        root.accept(v, null);
        svcAssignment.acceptChanges();
    }

    /**
     * Deselects deployments from the admin server: the visitor runs with selection mode false over
     * the live trees using the untarget-admin evaluator, except other services, which use the
     * saved copy. Afterwards the admin server's config groups are deployed, the cached trees
     * cleared and the flag set.
     */
    private void undeployDeploymentsFromAdminServer()
    {
        ConfigAspect adminServer = _template.getAdminServer();
        if (adminServer == null)
        {
            s_logger.fine("No admin server from which to undeploy");
            return;
        }

        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree subDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree deployAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        AssignmentTree svcAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jmsServerAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        AssignmentTree jsrServerAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);

        Tree root;
        AutoDeployer.DeployToDestinationsTreeVisitor v =
            new AutoDeployer.DeployToDestinationsTreeVisitor(this,
                WLSAspectTypeMap.SERVER, new ConfigAspect[] {adminServer});

        Collection<TargetingEvaluator> targetingEvaluators =
            new HashSet<>();
        targetingEvaluators.add(new UntargetAdminTargetingEvaluator(_template));
        v.setTargetingEvaluators(targetingEvaluators);

        // first, cleanup the assignment trees
        v.setSelectionMode(false);
        root = appAssignment.getDestinationTree(0);
        v.setAssignmentTree(appAssignment);
        root.accept(v, null);
        appAssignment.acceptChanges();

        root = appDeploymentAssignment.getDestinationTree(0);
        v.setAssignmentTree(appDeploymentAssignment);
        root.accept(v, null);
        appDeploymentAssignment.acceptChanges();

        root = libAssignment.getDestinationTree(0);
        v.setAssignmentTree(libAssignment);
        root.accept(v, null);
        libAssignment.acceptChanges();

        root = subDeploymentAssignment.getDestinationTree(0);
        v.setAssignmentTree(subDeploymentAssignment);
        root.accept(v, null);
        subDeploymentAssignment.acceptChanges();

        root = deployAssignment.getDestinationTree(0);
        v.setAssignmentTree(deployAssignment);
        root.accept(v, null);
        deployAssignment.acceptChanges();

        root = jsrServerAssignment.getDestinationTree(0);
        v.setAssignmentTree(jsrServerAssignment);
        root.accept(v, null);
        jsrServerAssignment.acceptChanges();
        
        root = jmsServerAssignment.getDestinationTree(0);
        v.setAssignmentTree(jmsServerAssignment);
        root.accept(v, null);
        jmsServerAssignment.acceptChanges();

        // use mirror image OtherService that has all services
        root = _otherServiceAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(svcAssignment);
        root.accept(v, null);
        svcAssignment.acceptChanges();

        WLSConfigGroupsDeployer.getInstance().deployAdminServerGroups(_template);

        // clear any cached assignment trees
        _template.clearAssignments();

        _adminServerUndeployed = true;
    }

    /**
     * Replays the copies onto the admin server as an added server, with only the config-groups and
     * admin-server evaluators deciding what is selected. Without an admin server nothing happens.
     */
    private void deployUntargetedDeploymentsToAdminServer()
    {
        ConfigAspect[] servers = new ConfigAspect[1];
        servers[0] = _template.getAdminServer();
        if (servers[0] == null)
        {
            s_logger.fine("No admin server to deploy to");
            return;
        }

        Collection<TargetingEvaluator> targetingEvaluators =
                new HashSet<>();
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        targetingEvaluators.add(new AdminServerTargetingEvaluator(_template));
        populateServersAssignments(servers, true, targetingEvaluators);
    }

    // removes the given servers from the deployment assignments
    private void clearServersAssignments(ConfigAspect[] servers)
    {

        // For each server, every selection under its destination subtree is removed in eight
        // trees; a tree without a subtree for that server is skipped. Changes are accepted once
        // after all servers.
        AssignmentTree appAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree subDeploymentAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree deployAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        AssignmentTree svcAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jmsServerAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        AssignmentTree jsrServerAssignment =
                _template
                        .getAssignment
                                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);

        Tree root;
        // Go through each tree and unselect any servers found in tree
        for (ConfigAspect server : servers)
        {
            root = appAssignment.getDestinationTree(server);
            if (root != null) {
                appAssignment.unselectAll(root);
            }
            root = appDeploymentAssignment.getDestinationTree(server);
            if (root != null)
                appDeploymentAssignment.unselectAll(root);

            root = libAssignment.getDestinationTree(server);
            if (root != null)
                libAssignment.unselectAll(root);

            root = subDeploymentAssignment.getDestinationTree(server);
            if (root != null)
                subDeploymentAssignment.unselectAll(root);

            root = deployAssignment.getDestinationTree(server);
            if (root != null)
                deployAssignment.unselectAll(root);

            root = svcAssignment.getDestinationTree(server);
            if (root != null)
                svcAssignment.unselectAll(root);

            root = jmsServerAssignment.getDestinationTree(server);
            if (root != null)
                jmsServerAssignment.unselectAll(root);

            root = jsrServerAssignment.getDestinationTree(server);
            if (root != null)
                jsrServerAssignment.unselectAll(root);

        }
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        libAssignment.acceptChanges();
        subDeploymentAssignment.acceptChanges();
        deployAssignment.acceptChanges();
        jmsServerAssignment.acceptChanges();
        jsrServerAssignment.acceptChanges();
        svcAssignment.acceptChanges();
    }

    // distributes the deployments based on a multiple server and cluster target structure
    private boolean distributedDeployments()
    {
        // Redistributes deployments after the server or cluster layout changed and returns whether
        // any server is clustered. A single server without clusters returns false without changes.
        ConfigAspect domainConfig = _template.getDomainConfig();
        // a single server without clusters needs no distribution
        boolean anyClusteredServers;
        if  ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) 
                            == 1) && 
            (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) 
                == 0))
        {
             return false;
        }
        else
        {
             anyClusteredServers = WLSAssignmentTreeHelper.getInstance()
                                     .anyClusteredServers(_template);
        }

        // Cloned SAF agents are removed first; needAddSAF then tells restoreSAFAgentCopies whether
        // the saved originals must be re-added.
        boolean needAddSAF = clearClonedSAFAgents();

        ConfigAspect[] clusters = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        ConfigAspect[] managedServers = _template.getManagedServers();

        // The managed servers' destinations are walked with the enable visitor before the replay.
        cleanupAssignments(managedServers, false, false,
             new AutoDeployer.EnableAssignmentTreeVisitor(this));

        // generate list of targeting evaluators
        Collection<TargetingEvaluator> targetingEvaluators =
                new ArrayList<>();
        // ClusterMemberEvaluator is in the set in every case; stored and config-groups evaluators
        // are added only when there are no clusters or none has members.
        targetingEvaluators.add(new ClusterMemberEvaluator(_template));
        
        if (clusters == null || clusters.length == 0 || anyClusteredServers == false)
        {
            targetingEvaluators.add(new StoredTargetingEvaluator(_template));
            targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        }

        // for managed servers, use all servers in domain
        populateServersAssignments(managedServers, true, targetingEvaluators);
        
        // Without clusters, SAF originals come back and the deployment trees are cleared for
        // rebuilding.
        if (clusters == null || clusters.length == 0) {
            // only non-cluster, use standard assignments
            restoreSAFAgentCopies(needAddSAF);
            clearAssignmentsForClustering();
        }
        else
        {
            if (anyClusteredServers)
            {
                // clear previous assignments to the clusters, then use cluster aware deploy
                cleanupAssignments(clusters, false, false);

                // Cluster destinations were cleaned just before; deployments and then SAF agents
                // are spread over the clusters.
                clusterDeployments(clusters);

                for (ConfigAspect cluster : clusters)
                {
                    distributeSAFAgents(cluster);
                }
            }
            else
            {
                // if not in cluster, use standard assignments
                cleanupAssignments(clusters, true, true);

                restoreSAFAgentCopies(needAddSAF);
            }
        }
        return anyClusteredServers;
    }

    // this is exposed to allow deployment of application to targets
    // that are not from the configured model
    public static void deployApplicationExtensionsToTargets(
            DomainTemplate template, Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extApps,
            Collection<ConfigAspect> extAppDeployments,
            Collection<ConfigAspect> extLibraries)
    {
       // Convenience overload without evaluators.
       deployApplicationExtensionsToTargets(template, targets, extApps,
            extAppDeployments, extLibraries, null);
    }
    
    public static void deployApplicationExtensionsToTargets(
            DomainTemplate template, Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extApps,
            Collection<ConfigAspect> extAppDeployments,
            Collection<ConfigAspect> extLibraries,
            Collection<TargetingEvaluator> evaluators)
    {
        // Applications, app deployments and libraries are deployed through their three assignment
        // trees in turn.
        deployAspectsToTargets(template, targets, extApps,
                WLSAssignmentTreeDefinition.APPLICATION_TARGET, evaluators);
        deployAspectsToTargets(template, targets, extAppDeployments,
                WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET, evaluators);
        deployAspectsToTargets(template, targets, extLibraries,
                WLSAssignmentTreeDefinition.LIBRARY_TARGET, evaluators);
    }

    private void deployServiceExtensionsToTargets(
            Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extSvcs)
    {
        deployServiceExtensionsToTargets(targets, extSvcs, null);
    }

    private void deployServiceExtensionsToTargets(
            Collection<ConfigAspect> targets, 
            Collection<ConfigAspect> extSvcs,
            Collection<TargetingEvaluator> evaluators)
    {
        deployAspectsToTargets(_template, targets, extSvcs,
                WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET, evaluators);
    }

    private void deployJMSServersToServer(ConfigAspect server,
            Collection<ConfigAspect> jmsservers)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deployJMSServersToServers(targets, jmsservers, null);
    }

    private void deployJMSServersToServers(Collection<ConfigAspect> servers,
            Collection<ConfigAspect> jmsservers,
            Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        deployAspectsToTargets(_template, WLSJmsHelper
                .populateMigratableTargetCollection(_template, servers),
                jmsservers, WLSAssignmentTreeDefinition.JMSSERVER_TARGET, evaluators);
    }

    private void deploySAFAgentsToServer(ConfigAspect server,
                                                Collection<ConfigAspect> SAFAgents)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deploySAFAgentsToServers(targets, SAFAgents, null);
    }

    private void deploySAFAgentsToServers(Collection<ConfigAspect> servers,
                                                 Collection<ConfigAspect> SAFAgents,
                                                 Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        deployAspectsToTargets(_template, WLSJmsHelper
                .populateMigratableTargetCollection(_template, servers),
                SAFAgents, WLSAssignmentTreeDefinition.SAF_AGENT_TARGET, evaluators);
    }

    private void deployJmsStoresToServer(ConfigAspect server,
            Collection<ConfigAspect> jmsStores, boolean isJdbcStore)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deployJmsStoresToServers(targets, jmsStores, isJdbcStore, null);
    }

    private void deployJmsStoresToServers(Collection<ConfigAspect> servers,
            Collection<ConfigAspect> jmsStores, boolean isJdbcStore,
            Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        if (isJdbcStore)
        {
            deployAspectsToTargets(_template, WLSJmsHelper
                    .populateMigratableTargetCollection(_template, servers),
                    jmsStores, WLSAssignmentTreeDefinition.JDBC_STORE_TARGET, evaluators);
        }
        else
        {
            deployAspectsToTargets(_template, WLSJmsHelper
                    .populateMigratableTargetCollection(_template, servers),
                    jmsStores, WLSAssignmentTreeDefinition.FILE_STORE_TARGET, evaluators);
        }
    }

    private void deployJmsSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jmsSysRes)
    {
        deployJmsSystemResourceToTarget(targets, jmsSysRes, null);
    }

    private void deployJmsSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jmsSysRes,
            Collection<TargetingEvaluator> evaluators)
    {
        // The cached tree is cleared first so it is rebuilt from the current resources before
        // targeting.
        _template
                .clearAssignment(WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        deployAspectsToTargets(_template, targets, jmsSysRes,
                WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET, evaluators);
    }

    private void deployJdbcSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jdbcSysRes)
    {
        deployJdbcSystemResourceToTarget(targets, jdbcSysRes, null);
    }

    private void deployJdbcSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jdbcSysRes,
            Collection<TargetingEvaluator> evaluators)
    {
        // Same as the JMS variant: the tree is cleared first so the new resources appear in it.
        _template
           .clearAssignment(WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);
        deployAspectsToTargets(_template, targets, jdbcSysRes,
                WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET, evaluators);
    }

    /**
     * Targets the sub-deployments of the given app deployments to the given servers.
     * Sub-deployments whose current target wasJMSServerName accepts are set aside; for the others,
     * each node whose destination key name is one of the servers is selected, provided the parent
     * was imported with a target.
     */
    private void deploySubDeploymentsToTarget(Collection<ConfigAspect> servers,
                                              Collection<ConfigAspect> appDeployments) {
        Collection<String> serverNames = getNames(servers);
        HashMap<String, ConfigAspect> parentMap = new HashMap<String, ConfigAspect>();
        _template.clearAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree subAssignment = _template
                .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        HashMap<Object, Collection<Tree>> reverse = subAssignment.getReverseMap();
        ArrayList<ConfigAspect> subs = DomainHelper.getSubDeployments(appDeployments, true);

        if (appDeployments != null && appDeployments.size() > 0) {
            ConfigAspect[] aspects = appDeployments.toArray(new ConfigAspect[appDeployments.size()]);
            parentMap = DomainHelper.getSubDeploymentParentMap(aspects, parentMap, true);
        }

        // Example: a sub-deployment targeted to 'JMS1' and set aside here is, after acceptance,
        // retargeted to 'JMS1' if a JMS server of that name exists, else to 'JMS1_auto_1' if that
        // exists; otherwise its targets are left as they were.
        HashMap<String, String> subsAndSavedTarget = new HashMap<String, String>();
        for (ConfigAspect sub : subs) {
            String target = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
            if (DomainHelper.wasJMSServerName(_template.getDomainConfig(), target)) {
                subsAndSavedTarget.put(sub.getString(WLSAspectTypeMap.NAME), target);
                continue;
            }
            Collection<Tree> col = reverse.get(sub);
            if (col == null) {
                continue;
            }
            for (Tree c : col) {
                Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
                if (!serverNames.contains(((ConfigAspect) p.getKey()).
                        getString(WLSAspectTypeMap.NAME))) {
                    continue;
                }
                try {
                    ConfigAspect app = (ConfigAspect) c.getKey();
                    // The parent found by the node key's name must have been imported with a
                    // target, otherwise the node stays unselected.
                    if (parentMap != null) {
                        if (!DomainHelper.isResourceImportedWithTarget(
                                parentMap.get(app.getString(WLSAspectTypeMap.NAME)),
                                        _template)) {
                            continue;
                        }
                    }
                    subAssignment.getModel().
                            setAttribute(c, "selected", Boolean.TRUE);
                } catch (PropertyVetoException e) {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }

        subAssignment.acceptChanges();
        subs = DomainHelper.getSubDeployments(appDeployments, true);
        for (ConfigAspect sub : subs) {
            String name = sub.getString(WLSAspectTypeMap.NAME);
            String target = subsAndSavedTarget.get(name);
            if (target != null) {
                if (DomainHelper.isJMSServerName(_template.getDomainConfig(), target)) {
                    sub.setString(WLSAspectTypeMap.TARGETS, target);
                    continue;
                }
                if (DomainHelper.isJMSServerName(_template.getDomainConfig(),
                        target + "_auto_1")) {
                    sub.setString(WLSAspectTypeMap.TARGETS, target + "_auto_1");
                }
            }
        }

        // The tree is cleared again so later reads rebuild it with the targets just written.
        _template.clearAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
    }

    /**
     * Targets everything the extension brought to the domain's only server. Steps needing system
     * resources run only when supported, and SAF agents go last.
     */
    private void deployExtensionsToSingleServer(Map<String, Collection<ConfigAspect>> extAspectsMap) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extJMSFileStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE);
        Collection<ConfigAspect> extJMSJDBCStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE);
        Collection<ConfigAspect> extJMSServers =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        // The caller checked there is exactly one server, so index 0 is that server.
        ConfigAspect server =
                _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)[0];
        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(1);
        targets.add(server);

        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries);
        deployServiceExtensionsToTargets(targets, extSvcs);
        deployJMSServersToServer(server, extJMSServers);
        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deployJmsStoresToServer(server, extJMSJDBCStores, true);
            deployJmsStoresToServer(server, extJMSFileStores, false);
            deployJmsSystemResourceToTarget(targets, jmsSysRes);
            deployJdbcSystemResourceToTarget(targets, jdbcSysRes);
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
        deploySAFAgentsToServer(server, extSAFAgents);
    }

    /**
     * Targets extension objects to all managed servers with the config-groups evaluator, then
     * gives untargeted deployments to the admin server.
     */
    private void deployExtensionsToMultipleServers(Map<String, Collection<ConfigAspect>> extAspectsMap) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extJMSFileStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE);
        Collection<ConfigAspect> extJMSJDBCStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE);
        Collection<ConfigAspect> extJMSServers =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        ConfigAspect[] servers = _template.getManagedServers();
        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(servers.length);
        targets.addAll(Arrays.asList(servers));
        Collection<TargetingEvaluator> targetingEvaluators = new HashSet<TargetingEvaluator>();
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));

        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries, targetingEvaluators);
        deployServiceExtensionsToTargets(targets, extSvcs, targetingEvaluators);
        deployJMSServersToServers(targets, extJMSServers, targetingEvaluators);
        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deployJmsStoresToServers(targets, extJMSJDBCStores, true, targetingEvaluators);
            deployJmsStoresToServers(targets, extJMSFileStores, false, targetingEvaluators);
            deployJmsSystemResourceToTarget(targets, jmsSysRes, targetingEvaluators);
            deployJdbcSystemResourceToTarget(targets, jdbcSysRes, targetingEvaluators);
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
        deploySAFAgentsToServers(targets, extSAFAgents, targetingEvaluators);
        deployUntargetedDeploymentsToAdminServer();
    }

    /**
     * Targets extension objects to clusters that have member servers; extension SAF agents are
     * cloned onto each cluster's members.
     */
    @SuppressWarnings("unchecked")
    private void deployExtensionsToClusters(Map<String, Collection<ConfigAspect>> extAspectsMap,
                                            ApplicationTemplate appTemplate) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        ConfigAspect domainConfig = _template.getDomainConfig();
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        ArrayList<ConfigAspect> clusterTarget = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect> serversList = new ArrayList<ConfigAspect>();
        AssignmentTree serverCluster =
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);

        // Only clusters with selected members become targets; their members are gathered to decide
        // whether SAF agents are distributed.
        for (ConfigAspect cluster : clusters) {
            Tree clusterDest = serverCluster.getDestinationTree(cluster);
            Collection<ConfigAspect> servers =
                WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDest);
            if (servers != null && servers.size() > 0) {
                clusterTarget.add(cluster);
                serversList.addAll(servers);
            }
        }

        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(1);
        targets.addAll(clusterTarget);

        // The distributed destination type is updated and the extension's service information
        // stored before targeting; getDistTopicOrQueueJndiName later reads the last stored
        // information through DomainHelper.
        WLSJmsHelper.updateDistributedDestinationType(_template, appTemplate, targets);
        // Distributed Destinations Targeting
        DomainHelper.storeLastDistQueueAndTopicInformation(extSvcs);
        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries);
        deployServiceExtensionsToTargets(targets, extSvcs);
        deployJmsSystemResourceToTarget(targets, jmsSysRes);
        deployJdbcSystemResourceToTarget(targets, jdbcSysRes);
        if (serversList.size() > 0) {
            // Each cluster's members are read again by index, and every extension SAF agent is
            // distributed over them; JMS assignments are cleared after each cluster.
            for (int i = 0; i < clusters.length; i++) {
                ConfigAspect clust = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER)[i];
                Tree clusterDst = serverCluster.getDestinationTree(clust);
                Collection<ConfigAspect> serversLst =
                    WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDst);
                for (ConfigAspect SAFAgent : extSAFAgents) {
                    distributeSAFAgent(clust, serversLst, SAFAgent);
                }
                clearAllAffectedJMSAssignments();
            }
        }

        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
    }

    /**
     * Nothing runs for a non-jar domain template with at most one application template. Otherwise
     * the domain template's script runs when it is a jar, then that of each application template
     * from index 1 on; a ScriptException stops the remaining templates.
     */
    private void executeAllEmbeddedScripts(String scriptName) throws ScriptException {
        if (!_template.isTemplateJar() && _template.getApplicationTemplateCount() <= 1) {
            return;
        }

        if (_template.isTemplateJar()) {
            executeEmbeddedScript(_template, scriptName);
        }
        for (int i = 1; i < _template.getApplicationTemplateCount(); i++) {
            ApplicationTemplate appTemp = _template.getApplicationTemplate(i);
            executeEmbeddedScript(appTemp, scriptName);
        }
    }

    /**
     * The common script runs first, then one state script: single server when the domain has one
     * server, clusters when clusters exist and some server is clustered, multiple servers
     * otherwise. A non-null template limits execution to that template.
     */
    private void executeEmbeddedScriptsByState(Template template) throws ScriptException {
        ConfigAspect domainConfig = _template.getDomainConfig();

        if (template != null) {
            executeEmbeddedScript(template, "script/common.script");
        } else {
            executeAllEmbeddedScripts("script/common.script");
        }

        if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1) {
            if (template != null) {
                executeEmbeddedScript(template, "script/single_server.script");
            } else {
                executeAllEmbeddedScripts("script/single_server.script");
            }
        } else if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) != 0 &&
                   WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            if (template != null) {
                executeEmbeddedScript(template, "script/clusters.script");
            } else {
                executeAllEmbeddedScripts("script/clusters.script");
            }
        } else {
            if (template != null) {
                executeEmbeddedScript(template, "script/multiple_servers.script");
            } else {
                executeAllEmbeddedScripts("script/multiple_servers.script");
            }
        }
    }

    /**
     * For a null application template, scripts run only when the domain template is a jar. The
     * on_load script precedes the state scripts, which are skipped when execution is deferred.
     */
    private void executeEmbeddedInitialScripts(ApplicationTemplate appTemplate) {
        if (appTemplate == null && !_template.isTemplateJar())
            return;

        Template template = (appTemplate == null) ? _template : appTemplate;
        try {
            executeEmbeddedScript(template, "script/on_load.script");
            if (!ConfigOptions.isDeferEmbeddedScriptExecution()) {
                executeEmbeddedScriptsByState(template);
            }
        } catch (ScriptException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
        }
    }
    
    /**
     * Missing scripts are skipped. Renamed deployment names are substituted first; the script is
     * parsed by ScriptParser and, when that throws ScriptTypeException, run again from the start
     * through the WLST offline interpreter helper. String.getBytes uses the platform default
     * charset.
     */
    private void executeEmbeddedScript(Template template, String scriptName)
    throws ScriptException {
        String script = template.getEmbeddedScript(scriptName);
        if (script == null) {
            return;
        }

        script = syncEmbeddedScriptObjectNames(script);

        InputStream is = new ByteArrayInputStream(script.getBytes());
        ScriptExecutor exe = new ScriptExecutor(_template);
        try {
          ScriptParser.execute(is, exe, true);
        } catch (ScriptTypeException ste) {
          //run with jython
          WLSTOfflineInterpreterHelper.
              executeScript(exe, new ByteArrayInputStream(script.getBytes()), _template, false);
        }
    }
    
    /**
     * Rewrites quoted names of renamed deployments to their current names. The pattern matches a
     * character outside the class [^%*(All)], a double quote, a first name character outside that
     * class and the rest up to the closing quote. Example: after 'app' was renamed 'app2', 'cd
     * "app"' becomes 'cd "app2"'.
     */
    private String syncEmbeddedScriptObjectNames(String script) {
        if (_embeddedScriptChangedNameTable == null) {
            return script;
        }

        if (_embeddedScriptNamePattern == null) {
            _embeddedScriptNamePattern = Pattern.compile("[^%\\*(All)]\"[^%\\*(All)][^\"]*\"");
        }
        Matcher m = _embeddedScriptNamePattern.matcher(script);
        if (!m.find()) {
            return script;
        }

        // The table is inverted to original name to current name; when several current names share
        // one original, the one iterated last wins.
        Map<String, String> table = new LinkedHashMap<String, String>();
        for (String key : _embeddedScriptChangedNameTable.keySet()) {
            table.put(_embeddedScriptChangedNameTable.get(key), key);
        }
        StringBuffer sb = new StringBuffer();
        do {
            
            String found = m.group();
            if (found.length() != 2) {
              //TODO: make this generic
              found = found.substring(2, found.length() - 1);
              String replacement = table.get(found);
              if (replacement != null) {
                StringBuffer sb2 = new StringBuffer();
                sb2.append(" \"").append(replacement).append('"');
                m.appendReplacement(sb, sb2.toString());
              }
            }
        } while (m.find());
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Example: 'JMS_Server_auto_3' splits into [JMS, Server, auto, 3]; the second-to-last part is
     * 'auto' and the last parses as an int, so 'JMS_Server' is returned. 'JMS1_auto_x',
     * 'JMS1_pinned_2' and names with fewer than three parts come back unchanged; String.split
     * drops trailing empty parts, so 'JMS1_auto_' does too.
     */
    public static String getOriginalFromClonedSequenceName(String name) {
        String[] array = name.split("_");

        if (array.length < 3) {
            return name;
        }

        boolean isAuto = "_auto".substring(1).
                    equals(array[array.length - 2]);

        if (!isAuto) {
            return name;
        }

        try {
            Integer.parseInt(array[array.length - 1]);
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < array.length - 2; i++) {
                sb.append(array[i]).append('_');
            }
            return sb.substring(0, sb.length() - 1);
        } catch (NumberFormatException e) {
            return name;
        }
    }

    /**
     * Builds the prefix '<original>_auto_' from the name stripped of an earlier clone suffix, so
     * cloning 'JMS1_auto_2' again starts from 'JMS1_auto_' rather than 'JMS1_auto_2_auto_'. The
     * aspect helper makes the result unique against names.
     */
    public static String getUniqueClonedName(Collection<String> names, String name) {
        String originalName = getOriginalFromClonedSequenceName(name);

        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_auto");
        sb.append('_');

        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Same for '<original>_pinned_'; an '_auto_n' suffix is stripped first, e.g. 'JMS1_auto_2'
     * gives the prefix 'JMS1_pinned_'.
     */
    public static String getUniquePinnedName(Collection<String> names, String name) {
        String originalName = getOriginalFromClonedSequenceName(name);

        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_pinned");
        sb.append('_');

        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Collects the source nodes whose key is not kept during the walk and removes them afterwards,
     * so the tree is not changed while it is being visited; the root is never collected.
     */
    private static void removeSourceTreesExcept(final AssignmentTree assignment,
                                                final Collection keeps) {
        ArrayList<Tree> list = new ArrayList<Tree>();
        TreeVisitor v = new TreeVisitor() {
                public void visitTree(final Tree t, final TreeFilter filter) {
                    if (t == getRoot()) {
                        return;
                    }
                    if (WLSAssignmentTreeHelper.getInstance().isSource(t) &&
                            !keeps.contains(t.getKey())) {
                        list.add(t);
                    }
                }
            };
        Tree root = assignment.getModel().getRoot();
        root.accept(v, null);

        for (Tree t: list) {
            t.getParent().removeSubtree(t);
        }
    }

    /**
     * Both member factories create the same aspect type,
     * JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER, carrying only the destination's name.
     */
    private static ConfigAspect createJMSDistributedTopicMember
                                                (ConfigAspect topic) {
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER,
                2);
        distMember.
            setString(WLSAspectTypeMap.NAME, topic.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    private static ConfigAspect createJMSDistributedQueueMember
                                                (ConfigAspect queue) {
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER,
                2);
        distMember.
            setString(WLSAspectTypeMap.NAME, queue.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    /**
     * In each name, every match of oldName, read as a regular expression, is replaced by newName.
     */
    private static void replaceSubNames(ConfigAspect[] aspects, String oldName, String newName) {
        for (ConfigAspect aspect : aspects) {
            String name = aspect.getString(WLSAspectTypeMap.NAME);
            name = name.replaceAll(oldName, newName);
            aspect.setString(WLSAspectTypeMap.NAME, name);
        }
    }

    /**
     * Expects a non-null collection; for each application returns its EJB, web app, web service,
     * connector and application configuration children, in that order.
     */
    private static Collection<ConfigAspect> getApplicationChildren(Collection<ConfigAspect> extApps) {
        ArrayList<ConfigAspect> sources = new ArrayList<ConfigAspect>();
        for (ConfigAspect app : extApps) {
            ConfigAspect[] arr = app.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
            sources.addAll(Arrays.asList(arr));
        }
        return sources;
    }

    /**
     * Replaces, in place and keeping positions, each saved aspect with the extension aspect of the
     * same name, so extension versions supersede saved originals. origRefs must be a List, which
     * the callers' ArrayLists are.
     */
    private static void originalReferencesAreReplaced(Collection<ConfigAspect> origRefs,
                Collection<ConfigAspect> exts) {
        List<ConfigAspect> orig = (List<ConfigAspect>)origRefs;
        for (int i = 0; i < orig.size(); i++) {
            ConfigAspect org = orig.get(i);
            for (ConfigAspect ext : exts) {
                if (org.getString(WLSAspectTypeMap.NAME).equals(ext.getString(WLSAspectTypeMap.NAME))) {
                    orig.set(i, ext);
                    break;
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty list.
     */
    private static Collection<String> getNames(Collection<ConfigAspect> aspects) {
        List<String> names = new ArrayList<String>();
        if (aspects == null || aspects.size() == 0) {
            return names;
        }
        for (ConfigAspect aspect : aspects) {
            names.add(aspect.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }

    /**
     * Returns a matched JMS weblogic type (connection factory, distributed destination) object
     * @param obj the object to match
     * @param type the JMS weblogic type
     * @return the matched JMS weblogic type object, or obj itself if none matches
     */
    private ConfigAspect getWeblogicJmsTypeObject(final ConfigAspect obj, final String type)
    {
    	// The resource is found by obj's name and type; inside its WeblogicJms bean, the first
    	// object of that type with the same name is returned.
    	final ConfigAspect jmsSysRes = getJmsSystemResource(obj, obj.getString(WLSAspectTypeMap.NAME), type);
    	if (jmsSysRes != null)
    	{
        	final ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        	if (weblogicJms == null)
        	{
        		return obj;
        	}
        	
        	final ConfigAspect[] aspects = weblogicJms.getBeanValueArray(type);
        	
        	for (ConfigAspect aspect : aspects)
        	{
        		if (aspect.getString(WLSAspectTypeMap.NAME).equals(obj.getString(WLSAspectTypeMap.NAME)))
        		{
        			return aspect;
        		}
        	}
    	}
    	
    	// not found, return the original obj.
		return obj;
    }
    
    /**
     * Returns the matching JMS system resource aspect for an object
     * Correlate JMS objects (connection factory, distributed destination) to the 
     * proper JMS system resource entity
     * @param aspectIn the JMS object, whose name is used when aspectName is null
     * @param aspectName the name to look for
     * @param type the JMS weblogic type
     * @return the JMS system resource aspect, or null if none matches
     */
    public ConfigAspect getJmsSystemResource(final ConfigAspect aspectIn, String aspectName, final String type)
    {
    	// looking for obj inside a JMS System resource.
		final ConfigAspect[] jmsSystemResources = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
		// jmsSysRes stays null, so when no resource matches, null is returned.
		ConfigAspect jmsSysRes = null;
		
		for (ConfigAspect jmsSysResReturn : jmsSystemResources)
		{
			ConfigAspect weblogicJms = jmsSysResReturn.getBeanValue("WeblogicJms");
			
			if (weblogicJms != null)
			{
				ConfigAspect[] aspects = weblogicJms.getBeanValueArray(type);
				
				// The default name comes from aspectIn only once a resource with a WeblogicJms
				// bean is reached.
				if (aspectName == null)
				{
					aspectName = aspectIn.getString(WLSAspectTypeMap.NAME);
				}
				
				for (ConfigAspect aspect : aspects)
				{
					if (aspectName != null && aspectName.equals(aspect.getString(WLSAspectTypeMap.NAME)))
					{
						return jmsSysResReturn;
					}
				}
			}
		}
		
		// not found.
		return jmsSysRes;
    }
    
    /**
     * Removes from each listed type's collection in the extension map the aspects that must not be
     * auto-targeted. The map's collections themselves are changed, so deploymentExtensionAdded's
     * later steps see the reduced sets. Types absent from the map give null and are skipped.
     */
    public void removeExternallyTargetedAspects( Map<String,
                                                 Collection<ConfigAspect>> extAspectsMap )
    {
        Collection<String> aspectTypes = new ArrayList<String>();
        aspectTypes.add( WLSAspectTypeMap.APPLICATION );
        aspectTypes.add( WLSAspectTypeMap.APPDEPLOYMENT );

        aspectTypes.add( WLSAspectTypeMap.LIBRARY );

        aspectTypes.add( WLSAspectTypeMap.JMS_FILESTORE );
        aspectTypes.add( WLSAspectTypeMap.JMS_JDBCSTORE );
        aspectTypes.add( WLSAspectTypeMap.JMS_SERVER );
        aspectTypes.add( WLSAspectTypeMap.SAF_AGENT );

        aspectTypes.add( WLSAspectTypeMap.SERVER );

        aspectTypes.add( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JMS_CONNECTIONFACTORY );

        aspectTypes.add( WLSAspectTypeMap.STARTUPCLASS );
        aspectTypes.add( WLSAspectTypeMap.SHUTDOWNCLASS );
        aspectTypes.add( WLSAspectTypeMap.MAILSESSION );

        aspectTypes.add( WLSAspectTypeMap.WTCSERVER );
        aspectTypes.add( WLSAspectTypeMap.JOLT_CONNECTIONPOOL );

        aspectTypes.add( WLSAspectTypeMap.CAPACITY );
        aspectTypes.add( WLSAspectTypeMap.CONTEXT_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.MAX_THREADS_CONSTRAINT );
        aspectTypes.add( WLSAspectTypeMap.MIN_THREADS_CONSTRAINT );
        aspectTypes.add( WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.WORK_MANAGER );
        aspectTypes.add( WLSAspectTypeMap.CUSTOM_RESOURCE );

        for ( String aspectType : aspectTypes )
        {
            Collection<ConfigAspect> aspects = extAspectsMap.get( aspectType );
            removeExternallyTargetedAspects( aspects );
        }
    }

    /**
     * Aspects imported with their own target, or controlled by a config group, are collected first
     * and removed after the loop, so the collection is not changed while being iterated.
     */
    public void removeExternallyTargetedAspects( Collection<ConfigAspect> aspects )
    {
        if ( aspects != null && !aspects.isEmpty() )
        {
            Collection<ConfigAspect> removes = new ArrayList<ConfigAspect>();
            for ( ConfigAspect aspect : aspects )
            {
                // Remove the aspects that came with the template together with a target.
                if ( DomainHelper.isResourceImportedWithTarget( aspect, _template ) )
                {
                    removes.add( aspect );
                }
                else if ( ConfigManager.getConfigGroupsDeployer()
                                       .isConfigGroupControlledAspect( _template, aspect ) )
                {
                    // Remove the aspects already claimed by a config group.
                    removes.add( aspect );
                }
            }
            aspects.removeAll( removes );
        }
    }
    
    /**
     * Collect all WLS extension service aspects.
     * @param extAspectsMap the extension aspects by aspect type
     * @return the extension service aspects
     */
    private Collection<ConfigAspect> getExtensionServiceAspects( Map<String, Collection<ConfigAspect>> extAspectsMap )
    {
        // Each listed type must map to a non-null collection, because Collection.addAll(null)
        // throws NullPointerException.
        Collection<ConfigAspect> extSvcs = new ArrayList<ConfigAspect>();
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JMS_CONNECTIONFACTORY ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.STARTUPCLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.SHUTDOWNCLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MAILSESSION ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WTCSERVER ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JOLT_CONNECTIONPOOL ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CAPACITY ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CONTEXT_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MAX_THREADS_CONSTRAINT ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MIN_THREADS_CONSTRAINT ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WORK_MANAGER ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CUSTOM_RESOURCE ) );
        return extSvcs;
    }
    
    /*
     * Clear out all WLS targets
     */
    private void clearAssignmentsForClustering() {
        // Clears the cached trees of eight deployment and resource kinds; JMS server, store and
        // SAF agent assignments are not in this set.
        _template.clearAssignment( WLSAssignmentTreeDefinition.APPLICATION_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.LIBRARY_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET );
    }
    
    /*
     * Populate JMS system resources that target to a custom JMS server
     */
    private void populateCustomJmsSystemResourceTargets(ConfigAspect pinnedJMSServer)
    {
        // The pinned server's target is resolved to a server name through its migratable target if
        // needed. The casts require the pinned server to be an XBean JMS server aspect whose
        // domain config is an XBean domain aspect; otherwise a ClassCastException is thrown. A
        // missing handler is only logged.
        String pinnedJMSServerName = pinnedJMSServer.getString(WLSAspectTypeMap.NAME);
        String pinnedJMSServerTarget = 
        		WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, 
                WLSAspectHelper.getProperty(pinnedJMSServer, WLSAspectTypeMap.TARGETS));
        JmsSystemResourceHandler handler = 
        		((XBeanDomainConfigAspect)((XBeanJmsServerConfigAspect)pinnedJMSServer).getDomainConfigAspect()).getJmsHandler();
        if (handler == null)
        {
            s_logger.fine("cannot find JMS system resource handler for JMS server " + pinnedJMSServerName);
        }
        else
        {
            handler.populateCustomJmsSystemResourceTargets(pinnedJMSServerName, pinnedJMSServerTarget);
        }
    }

}
