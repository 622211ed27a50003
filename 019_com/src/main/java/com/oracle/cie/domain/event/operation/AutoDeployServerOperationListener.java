package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSConfigGroupsDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners for server table gets events about deleted servers, clones
 * of servers, and newly added servers.
 */
public class AutoDeployServerOperationListener extends HTableOperationListenerAdapter {

  private WLSAutoDeployer _deployer;
  private boolean _includeAdminServer;
  private Map<String[], AssignmentTree> _origAssTrees;
  private Template _template;


  /**
   * Creates a listener that drives auto-deployment.
   * @param deployer the engine that orchestrates auto-deployment
   * @param includeAdminServer  whether the administration server is included in this
   * domain
   * @param template the template whose assignment trees are tracked
   */
  public AutoDeployServerOperationListener(WLSAutoDeployer deployer,
                                           boolean includeAdminServer, Template template){
    _deployer = deployer;
    _includeAdminServer = includeAdminServer;
    _template = template;
    updateOriginalAssignmentTrees(template);
  }

  /**
   * Called from the constructor and again after each update, so the field holds the trees as of
   * the last processed batch.
   */
  private void updateOriginalAssignmentTrees(Template template){
	_origAssTrees = _deployer.getAssignmentTrees(template);
  }

  public void contentsUpdated(HTableEditOperation src,
                              List<ConfigAspect[]> added, Map<ConfigAspect[], ConfigAspect[]> cloned,
                              List<ConfigAspect[]> removed){
    
    // Only the first aspect of each removed row is used. The list stays empty when nothing was
    // removed and is reused by serversRemoved below.
    Collection<ConfigAspect> removedServers=new ArrayList<ConfigAspect>();
    if (removed != null && removed.size() > 0){
        for (ConfigAspect[] aspect : removed)
          removedServers.add(aspect[0]);
        Collection<String> serverNames =
          WLSConfigGroupsDeployer.getAspectNames(removedServers); 
        ConfigGroupsEngine.serversRemoved( src.getTemplate().getConfigGroups(),
            serverNames);
        ConfigGroupsEngine.serversRemoved( src.getTemplate().getStoreTargetingForExtAppAndSvc(),
            serverNames);
    }
    
    // only the administration server (or no server at all) is left
    if (_includeAdminServer && 1 == src.size() || !_includeAdminServer && 0 == src.size()){
      _deployer.toSingleServer();
      return;
    }
    // Stays null when nothing was added, and serversAdded is still called with null.
    ArrayList<ConfigAspect> newServers = null;
    if (added != null && added.size() > 0){
      newServers = new ArrayList<ConfigAspect>();
      for (ConfigAspect[] aspect : added)
        newServers.add(aspect[0]);
    }
    
    _deployer.serversAdded(newServers);
    
    if (removed != null && removed.size() > 0){
      // If this batch included a clustered server, signal that clustered servers
      // were deleted and return immediately.
      for (ConfigAspect[] aspect : removed){
        // A single clustered server in the batch replaces serversRemoved for the whole batch and
        // also skips clone handling.
        if (null != aspect[0].getString(WLSAspectTypeMap.CLUSTER)){
          _deployer.clusteredServersDeleted();
          return;
        }
      }
      _deployer.serversRemoved(removedServers);
    }
    // Process any clones, mapped by their unfiltered (shared) server objects.
    java.util.Map<ConfigAspect,ConfigAspect> clonedServers = new HashMap<ConfigAspect, ConfigAspect>();
    // Keys are the clones and values their sources, both unwrapped to unfiltered aspects. Clones
    // sharing one unfiltered aspect overwrite each other.
    if (cloned != null && cloned.size() > 0){
      for (ConfigAspect[] clones : cloned.keySet()){
        ConfigAspect[] clonedFrom = cloned.get(clones);
        clonedServers.put(clones[0].getUnfilteredAspect(), clonedFrom[0].getUnfilteredAspect());
      }
    }
    if (!clonedServers.isEmpty())
      _deployer.serversCloned(clonedServers);
    
    
    // The refresh runs before cloneServerTargeting, so that call receives the trees as they stand
    // after this batch.
    updateOriginalAssignmentTrees(_template); //store the new assignmentTrees
    if (!clonedServers.isEmpty())
        _deployer.cloneServerTargeting(clonedServers,_origAssTrees,_template);
  }

}
