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

// Auto-deploys WLS domain resources when servers, clusters and JMS resources change.
public class WLSAutoDeployer extends AutoDeployer
{
  protected static final Logger s_logger =
    Logger.getLogger(WLSAutoDeployer.class.getName());

  //------------------------------------------------------
  // Constants
  //------------------------------------------------------
  public static final String ON_LOAD_SCRIPT                = "script/on_load.script";
  public static final String COMMON_SCRIPT                 = "script/common.script";
  public static final String SINGLE_SERVER_SCRIPT          = "script/single_server.script";
  public static final String MULTIPLE_SERVERS_SCRIPT       = "script/multiple_servers.script";
  public static final String CLUSTER_SCRIPT                = "script/clusters.script";

  //Indicates how the cluster is formed 
  public static final String IS_CLUSTER = "IsCluster";
  public static final String WAS_CLUSTER = "WasCluster";
  public static final String NO_CLUSTER = "NoCluster";

  // -------------------------------------------------------
  // Member variables
  // -------------------------------------------------------
  // Domain Template that needs to auto-deploy
  private DomainTemplate _template;
  private boolean _adminServerUndeployed;
  private boolean _saveDeploymentsCopy;
  private boolean _saveExtDeploymentsCopy;
  private AssignmentTree      _applicationAssignmentCopy;
  private AssignmentTree      _appDeploymentAssignmentCopy;
  private AssignmentTree      _libAssignmentCopy;
  private AssignmentTree      _subDeploymentAssignmentCopy;
  private AssignmentTree      _otherServiceAssignmentCopy;
  private AssignmentTree      _deploymentAssignmentCopy;
  private AssignmentTree      _jmsSysResAssignmentCopy;
  private AssignmentTree      _jdbcSysResAssignmentCopy;

  private ArrayList<ConfigAspect> _JMSServersCopy;
  private ArrayList<ConfigAspect> _JMSFileStoresCopy;
  private ArrayList<ConfigAspect> _SAFAgentsCopy;
  private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;
  private HashMap<ConfigAspect, String> _resourceTarget;
  private HashMap<ConfigAspect, Map<String, List<String>>> _oldClusterServerCombination;
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSServersCopy; 
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSFileStoresCopy; 
  private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSJDBCStoresCopy; 
  private ArrayList<ConfigAspect> _resourceList;

  // JMS servers cloned when the resource targets change
  private ArrayList<ConfigAspect> _clonedJMSServers;
  private ArrayList<ConfigAspect> _clonedJMSServersList;
  private ArrayList<ConfigAspect> _clonedJMSFileStores;
  private ArrayList<ConfigAspect> _clonedJMSJDBCStores;

  // Cloned SAF agents
  private ArrayList<ConfigAspect> _clonedSAFAgents;
  private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
  private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
  private ArrayList<ConfigAspect> _createdUniformDistributedTopics;
  private ArrayList<ConfigAspect> _createdUniformDistributedQueues;

  private Map<String, String>  _embeddedScriptChangedNameTable;
  
  /*
   * To match script name.
   */
  private Pattern _embeddedScriptNamePattern;

  /*
   * One of IS_CLUSTER, WAS_CLUSTER or NO_CLUSTER.
   */
  private String _isOrWasCluster = NO_CLUSTER;


  // -------------------------------------------------------
  // Constructor
  // -------------------------------------------------------
  public WLSAutoDeployer(
    DomainTemplate template)
  {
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
    // Nothing is re-targeted unless deployment copies are being kept.
    if (!_saveDeploymentsCopy && !_saveExtDeploymentsCopy)
      return;
    // The new admin loses its server assignments first, then the old admin is populated as an
    // ordinary server. The one-element array is reused for both calls.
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
    if (   (_saveDeploymentsCopy || _saveExtDeploymentsCopy)
        && newServers != null) {
      ConfigAspect[] arr = new ConfigAspect[newServers.size()];
      newServers.toArray(arr);
      populateServersAssignments(arr, true);

      // Assignments are cleared only after the new servers have been populated.
      _template.clearAssignments();
      
      CoherenceHelper.deployServerToCoherenceCluster(_template, newServers);
      // Deployments are undeployed from the admin server at most once, until
      // _adminServerUndeployed is reset.
      if (   ConfigOptions.isUndeployFromAdminServerWhenServersAdded()
        && !_adminServerUndeployed) {
        undeployDeploymentsFromAdminServer();
        }
    }
    // Scripts run even when no copies are kept or newServers is null.
    this.executeScripts();
    }

  /**
   * Event received when a single server or a cluster server is cloned
   * @param clonedServers
   * The container for cloned and origian servers pairs
   * 
   */
  public void serversCloned(Map<ConfigAspect, ConfigAspect> clonedServers) {
    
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
        // The clone joins every server group of its original, by server name.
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
    ConfigAspect cluster = AssignmentTreeManager.getAssignmentTreeHelper().getClusterForServer(template, original);
    ConfigGroupsEngine engine = template.getConfigGroups();
    // When the original is clustered and config groups exist but the clone is in no server group,
    // neither config groups nor default targeting is applied.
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
    if (!ConfigOptions.isDeferEmbeddedScriptExecution()) {
      try {
        executeAllEmbeddedScriptsByState();
      } catch (ScriptException e) {
        // A script failure is only logged at FINE and does not stop the caller.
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
    ConfigAspect [] clusters = _template.getClusters();
    int clustersLength = (clusters != null ? clusters.length : 0);
    ConfigAspect [] servers  = _template.getManagedServers();
    Collection<ConfigAspect> eligibleServers = new HashSet<ConfigAspect>();
    ConfigGroupsEngine cge = _template.getConfigGroups();
    //remove configuration group based target from server list
    if (cge != null) {
      // A server in any server group is left out, since config groups target it.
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
      ConfigAspect         adminServer = _template.getAdminServer();
      if (adminServer != null) {
        eligibleServers.add(adminServer);
        _adminServerUndeployed = false; 
      }
    }
    // Clear the removed servers' assignments before populating the remaining ones
    clearServersAssignments(removedServers.
        toArray(new ConfigAspect[removedServers.size()]));

    populateServersAssignments(eligibleServers.toArray(
        new ConfigAspect[eligibleServers.size()]), true);
    // Clustering changes and scripts are processed only when the domain has clusters.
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
    hTableEditOperation.addHTableOperationListener(
      new AutoDeployerOperationListener(this));
  }

  public void toSingleServer() {

    if (_saveDeploymentsCopy || _saveExtDeploymentsCopy)
    {
      ConfigAspect[] servers =
        _template.getDomainConfig().getBeanValueArray(
          WLSAspectTypeMap.SERVER);
      // This is checked only when assertions are enabled.
      assert servers.length == 1;

      // Remove the affected JMS assignments
      clearAllAffectedJMSAssignments();

      // The result tells restoreSAFAgentCopies whether a SAF agent must be added back.
      boolean needToAddSAFAgent = clearClonedSAFAgents();
      restoreSAFAgentCopies(needToAddSAFAgent);

      if (ConfigOptions.isUndeployFromAdminServerWhenServersAdded())
      {
        HashSet<TargetingEvaluator> targetingEvaluators = new HashSet<TargetingEvaluator>();
        // Only config-groups targeting is applied when repopulating the single server.
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        populateServersAssignments(servers, false, targetingEvaluators);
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
    // A null or empty list is a no-op.
    if((servers!=null)&&(servers.size() > 0)) {
      for (ConfigAspect jmsserver : servers){
        // Servers whose name no longer exists in the domain are skipped, e.g. ones already removed
        // earlier in the loop.
        if (!DomainHelper.isJMSServerName(_template.getDomainConfig(), jmsserver.getString(WLSAspectTypeMap.NAME)))
          continue;
        jmsServerRemoved(jmsserver);
      }
    }
  }

  /*
   * Saving the Resources, SAF agents, JMS servers and targets
   */
  public void saveResourceJMSObjectCopies()
  {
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
    if(resource == null)
      return false;
    boolean reset = false;
    int i = 0;
    boolean restore = false;
    ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource,
        null, false, new ArrayList<String>(), true, _template);
    if ((existingJMSServers != null) && (existingJMSServers.size() > 0)) {
      for (ConfigAspect existingJMSServer : existingJMSServers) {
        i++;

        // Once a non-auto server or a server still in its old cluster is met, restore stays true.
        // No later server in the list triggers the copy save.
        if(!(isAutoByName(existingJMSServer))) {
          restore = true;
          continue;
        }
        if (DomainHelper.isJMSServerCluster(_template, existingJMSServer.getString(WLSAspectTypeMap.NAME))
            && isTargetedClusterSame(_template, resource, existingJMSServer)) {
          restore = true;
          continue;
        }
        if (!restore) {
          // Copies are saved only while handling the last server of the list, and only if restore
          // never became true.
          if (i == existingJMSServers.size()) {
            // save the copies of the resource's JMS objects
            if (_resourceJMSServersCopy != null
                && _resourceJMSServersCopy.get(resource) != null) {
              // When copies already exist for the resource, this server is added only if its
              // original name is not yet stored. Otherwise a full save is taken.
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

        ConfigAspect filestore = DomainHelper.getAspectByName(_template.getDomainConfig(), 
            existingJMSServer.getString(WLSAspectTypeMap.STORE),
            new String[]{WLSAspectTypeMap.JMS_FILESTORE});
        ConfigAspect jdbcstore = DomainHelper.getAspectByName(_template.getDomainConfig(), 
            existingJMSServer.getString(WLSAspectTypeMap.STORE),
            new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});
        // contains checks keep each server and store listed once across repeated calls.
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

        // true means at least one auto-cloned JMS server was collected for the resource.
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
    boolean acceptChange =true;
    initResources();
    ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(_template);
    IObjectStore objStore = ObjectStoreManager
    .getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    if(objStore != null) 
      objStore.storeObject("TEMPLATE", _template);

    for (ConfigAspect resource : resources) {
      if(WLSJmsHelper.isAQJmsResource(resource))
        continue;
      boolean reset = false;
      String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);

      // This runs before the interop-jms skip, so that resource still gets its distributed
      // destination type when it targets a cluster.
      if(DomainHelper.hasCluster(_template, target)) 
          WLSJmsHelper.setDistributedDestinationType(_template, resource);
      // skip the AQ jms jdriver resource 'interop-jms'
      if("interop-jms".equals(resource.getString(WLSAspectTypeMap.NAME)))
        continue;
      
      if(isResourceTargetUpdated(resource)) {
        // filterJMSServers runs at most once per resource here, tracked through _resourceList. It
        // is repeated below only while the domain is or was clustered and nothing was collected
        // yet.
        if(!_resourceList.contains(resource)) {
          reset = filterJMSServers(resource);
          _resourceList.add(resource);
        }
        if(!reset && (_isOrWasCluster.equals(IS_CLUSTER) ||
            _isOrWasCluster.equals(WAS_CLUSTER)))
          reset = filterJMSServers(resource);

        // The list is cleared after reprocessing so the next resource does not remove the same JMS
        // servers again.
        if(reset && (_clonedJMSServersList.size() > 0)) {
          reprocessJMSServers(_clonedJMSServersList);
          _clonedJMSServersList.clear();
        }
        // The -1 limit keeps trailing empty entries, e.g. "C1,S1," gives ["C1","S1",""]. A null
        // target gives an empty array, so the clone loop below does nothing.
        String[] targets = (target != null) ? target.split(",", -1):new String[]{};
        List<String> resTargets = Arrays.asList(targets);

        List<String> rebuildResTgts = 
          WLSJmsHelper.rebuildResourceTargetsList( _template, resTargets, true);
        // a single non-cluster target: restore the saved JMS object copies for it
        if(target != null && (resTargets.size() == 1) 
            && !DomainHelper.isClusterName(_template.getDomainConfig(), target)) {
          String migratableTarget = WLSJmsHelper.getMigratableTargetName(_template, target);
          // acceptChange is overwritten for each resource taking this path, so the last such
          // resource decides the return value.
          acceptChange = restoreResourceJMSObjectCopies(resource, true, migratableTarget);
        }
        else {
          // remove the JMS servers no longer covered by the targets
          ArrayList<ConfigAspect> serverToRemove = 
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false, rebuildResTgts, false, _template);
          reprocessJMSServers(serverToRemove);
          boolean restore=false;
          ConfigAspect[] subs = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
          // A resource with an empty subdeployment array and a target restores all saved copies.
          // Otherwise only the copies left over are restored.
          if((subs != null) && (subs.length == 0) && (target != null) && resTargets.size() > 0) {
            restore = restoreResourceJMSObjectCopies(resource);
          }
          else
            restore = restoreLeftResourceJMSObjectCopies(resource, null);

          for (String target1 : targets) {
            List<ConfigAspect> serverToBeClone =
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, target1, true, null, false, _template);
            if((serverToBeClone != null) && (serverToBeClone.size() > 0))                                                      
            for (ConfigAspect jmsserver : serverToBeClone) {
              ConfigAspect clone = null;
              String jmsservername = jmsserver.getString(WLSAspectTypeMap.NAME);
              if(isAutoByName(jmsserver)) {
                // indexOf returns -1 when the name has no "_auto", and substring then throws, so
                // this sits behind the isAutoByName check. Everything from the first "_auto" on is
                // cut, e.g. "JMSServer1_auto_2" becomes "JMSServer1". The clone is skipped when
                // that base server already targets target1.
                jmsservername = jmsservername.substring(0, jmsservername.indexOf("_auto"));
                if (WLSJmsHelper.isJMSServerTargeted(_template, jmsservername, target1))
                continue;
              }
              if(!WLSJmsHelper.hasQueuesOrTopics(jmsserver) && 
                  WLSConfigJms.getInstance().isUniformDistributedDestination(resource)) {
                WLSJmsHelper.createQueuesFromUniformDistQueues(resource, jmsserver);
                WLSJmsHelper.createTopicsFromUniformDistTopics(resource, jmsserver);
              }
              
              if(DomainHelper.isJMSServerCluster(_template, jmsserver.getString(WLSAspectTypeMap.NAME))) {
                clone = rebuildOrignalJmsServer(jmsserver, 
                    resource, null,
                    DomainHelper.getClusterServersCount(_template, target1));
                // rebuildOrignalJmsServer either hands back the same server or a new aspect. A new
                // one is added to the domain only while it is distributed or cloned below, and is
                // removed again at the end of this iteration.
                if(clone != jmsserver) {
                  _template.getDomainConfig().addBeanValue(
                    WLSAspectTypeMap.JMS_SERVER, clone);
                  jmsserver = clone;
                } else 
                  clone = null;
               }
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
                  // A JMS server using a custom store is targeted at the migratable target of
                  // target1, any other at target1 itself.
                  if (WLSJmsHelper.isJmsServerUseCustomStore(clonedJmsServer)) {
                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS,
                        WLSJmsHelper.getMigratableTargetName(_template, target1));
                  } else {
                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS, target1);
                  }
                  _clonedJMSServers.add(clonedJmsServer);
                }
              }
              // clone is non-null only when a rebuilt server was added above, so only that
              // temporary aspect is removed, never the original JMS server.
              if(clone != null)
                _template.getDomainConfig().removeBeanValue(
                  WLSAspectTypeMap.JMS_SERVER, clone);
            }
          }
          // Saved copies are dropped only when a restore above reported true.
          if(restore)
            removeResourceJMSObjectCopies(resource);
        }
     }
    }

   // Copies of cloned objects are removed once, after all resources are handled, and only if
   // something was cloned or collected.
   if((_clonedJMSServers != null) && (_clonedJMSServers.size()) > 0)
     removeJMSObjectCopiesCloned();
   return acceptChange;
  }

  public boolean isTargetedClusterSame(DomainTemplate template,
      ConfigAspect resource, ConfigAspect jmsServer) {

    if(jmsServer != null) {
      ConfigAspect server = WLSJmsHelper.getServerByMigratableTargetOrName(template,
          WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
      if((server != null) && (server.getString(WLSAspectTypeMap.CLUSTER) != null)) {
        String serverName = server.getString(WLSAspectTypeMap.NAME);
        String clusterName = server.getString(WLSAspectTypeMap.CLUSTER);
        // With no recorded cluster-server combination for the resource or its cluster, the server
        // counts as the same cluster. Otherwise it does only if it was a member before. A null JMS
        // server, an unknown target or a non-clustered server gives false.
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

    // First the names that rebuildResourceTargetsList returns for every cluster in target are
    // collected.
    for (String tgt : targets) {
      if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
        resTgts.addAll(WLSJmsHelper.rebuildResourceTargetsList( _template,
          Arrays.asList(new String[]{tgt}), true));
      }
    }

    // Clusters are always kept. A non-cluster target is dropped when it appears among those
    // cluster names, so it is not checked twice.
    for (String tgt : targets) {
      if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
        finalTargets.add(tgt);
      } else {
        if (! resTgts.contains(tgt))
          finalTargets.add(tgt);
      }
    }

    // Order and duplicates do not matter; resTgt may also hold extra entries.
    return resTargets.containsAll(finalTargets);

  }

}
