/*
 * Applies default targeting of resources in the source groups to server and cluster destinations:
 * clusters that have assigned members or are dynamic, servers outside any cluster, and the
 * AdminServer when it is the only server. analyzeDomain first builds a Topology snapshot. It then
 * records PluginTargeted on existing edges as true or false, and on source vertices as a list of
 * destination IDs they had no edge to. updateTargeting rebuilds the snapshot and assigns or
 * unassigns only edges whose setter is this plugin, treating those recorded IDs as manual
 * untargets. scaleInOut moves plugin-owned assignments between two destinations, and domainUpdated
 * copies a cloned destination's assignments to its copy. The shared _topology field must be
 * rebuilt by one of the two entry points before defaultTargetApplicable is meaningful.
 */
package com.oracle.cie.domain.assignment.plugins;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceEvent;
import com.oracle.cie.domain.assignment.impl.Edge;
import com.oracle.cie.domain.assignment.impl.Vertex;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * DefaultAssignmentPlugin - this plugin targets the resources of the source groups
 *  to the AdminServer (if there is only one server defined) or to the Clusters
 *  in the configuration, or to the ManagedServers that are not in any Cluster.
 */
public class WLSDefaultAssignmentPlugin extends AbstractAssignmentPlugin {
    /**
     * Attribute key used in two forms: on an edge it holds "true" or "false" from analysis, on a
     * source vertex a comma-separated list of destination IDs.
     */
    private static final String PLUGIN_TARGETED = "PluginTargeted";
  /**
   * Snapshot of clusters and servers, replaced at the start of analyzeDomain and updateTargeting
   * and read by defaultTargetApplicable.
   */
  private Topology _topology;

  @Override
  protected void analyzeDomain() {
    log.fine(getName() + ":  begin analyzeDomain");
    _topology = new Topology(_service.getConfigTemplate());
    Collection<Vertex> servers = _topology.getAllServers();
    // Servers are targetable per defaultTargetApplicable; empty static clusters never are, and
    // populated or dynamic clusters always are.
    for (Vertex server : servers) {
      analyzeDestination(server, server.getVertexType().getId(), defaultTargetApplicable(server));
    }
    for (Vertex cluster : _topology.getEmptyClusters()) {
      analyzeDestination(cluster, WLSAspectTypeMap.CLUSTER,false);
    }
    for (Vertex cluster : _topology.getClusters()) {
      analyzeDestination(cluster, WLSAspectTypeMap.CLUSTER,true);
    }

    //clear the NewVertex flags
    for (String grpName : SOURCE_GROUPS) {
      // Every source vertex seen at analysis loses NewVertex here. update() tests only that the
      // attribute exists, not its value.
      for (String srcType : _service.getVertexTypeNames(grpName)) {
        for (Vertex vertex : _service.getVertices(srcType)) {
          PluginAttributes<String, String> attrs = getPluginAttributes(vertex);
          attrs.remove("NewVertex");
        }
      }
    }    
  }

  /**
   * Runs analyze for every source type of every source group against a single destination.
   */
  private void analyzeDestination(Vertex dest, String destType, boolean targetDefault) {
    for (String grpName : SOURCE_GROUPS) {
      for (final String srcType : _service.getVertexTypeNames(grpName)) {
        analyze(dest, destType, srcType,targetDefault);
      }
    }    
  }
  
  /**
   * Marks each edge from srcType into dest with PluginTargeted set to shouldTarget, leaving edges
   * with a pending state alone. For a targetable destination, it then appends the destination ID
   * to each remaining source of that type.
   */
  private void analyze(Vertex dest, String destType, String srcType, boolean shouldTarget) {
    String pluginName = getName();
    String destName = dest.getConfigAspect().getString(WLSAspectTypeMap.NAME);

    // Starts with every potential source of srcType for destType; each source whose edge to dest
    // has a null state is removed below, so sources with a pending edge stay in the set.
    Collection<ConfigAspect> sources = new HashSet<>(Arrays.asList(getAllSourcesForDestination(destType, srcType)));
    
    for (Edge edge : _service.getSourceEdgesForDestination(dest.getConfigAspect(), srcType)) {
      String srcName = edge.getSource().getConfigAspect().getString(WLSAspectTypeMap.NAME);
      
      PluginAttributes<String, String> attrs = getPluginAttributes(edge); 
      // A non-null state means an assignment change is pending; such an edge keeps its attributes
      // and its source is not removed from sources.
      if (edge.getEdgeState() != null) {
        log.severe("pending assignments found during initialization: " + srcName + "->" + destName);
        continue;//leave edge as-is
      } 
      
      log.fine(pluginName + ": Setting edge attribute (" + srcName + "->" + destName + ") " + PLUGIN_TARGETED + "=" + shouldTarget);
      attrs.put(PLUGIN_TARGETED, String.valueOf(shouldTarget));   
      sources.remove(edge.getSource().getConfigAspect());
    }
    
    if (shouldTarget) {
      String destValue = getDestinationID(destType, dest.getConfigAspect().getString(WLSAspectTypeMap.NAME));
      for (ConfigAspect src : sources) {
        String srcName = src.getString(WLSAspectTypeMap.NAME);
        Vertex vertex = _service.getVertex(src);
        PluginAttributes<String, String> attrs = getPluginAttributes(vertex);
        // Skips a destination already recorded for this vertex, so the list gains no duplicate ID.
        if (attributeContainsDestination(vertex, PLUGIN_TARGETED, destValue)) {
          continue;
        }
        
        String destinations = attrs.get(PLUGIN_TARGETED);
        // Example: an attribute of "A" and destValue "B" gives "A,B"; a null or empty attribute
        // gives just "B".
        destinations = (destinations != null && !destinations.isEmpty() ? destinations + "," : "") + destValue;
        log.fine(pluginName + ": Setting vertex attribute (" + srcName + ") " + PLUGIN_TARGETED + "=" 
            + destinations);
        attrs.put(PLUGIN_TARGETED, destinations);
      }
    }
  }

  /**
   * Recomputes the topology and updates the targeting of the source groups:
   * empty static clusters are untargeted, clusters are targeted, then the
   * servers other than the AdminServer and finally the AdminServer are
   * targeted where default targeting applies to them.
   */
  @Override
  protected void updateTargeting(boolean topologyChanged) {
    log.fine(getName() + ":  begin updateTargeting");
    // Rebuilt here so cluster membership changes since the last call are seen before any
    // destination is processed.
    _topology = new Topology(_service.getConfigTemplate());
    
    for (Vertex cluster : _topology.getEmptyClusters()) {
      updateDestination(cluster, WLSAspectTypeMap.CLUSTER, false,topologyChanged);
    }
    for (Vertex cluster : _topology.getClusters()) {
      updateDestination(cluster, WLSAspectTypeMap.CLUSTER, true,topologyChanged);
    }

    Vertex admin = _topology.getAdminServer();
    Collection<Vertex> servers = _topology.getAllServers();
    for (Vertex server : servers) {
      // equals on a null admin is false for every server, so all servers pass here when no
      // AdminServer vertex exists; otherwise the admin is handled once, after the rest.
      if (!server.equals(admin)) {
        updateDestination(server, server.getVertexType().getId(), 
            defaultTargetApplicable(server),topologyChanged);
      }
    }
    if (admin != null) {
      updateDestination(admin, admin.getVertexType().getId(), 
          defaultTargetApplicable(admin),topologyChanged);
    }
  }
  
  /**
   * Applies update to each source type of each source group for one destination; Reset is dropped
   * only afterwards, so every source type in this call sees the same reset value.
   */
  private void updateDestination(Vertex dest, String destType, boolean targetDefault, boolean topologyChanged) {
    for (String grpName : SOURCE_GROUPS) {
      for (final String srcType : _service.getVertexTypeNames(grpName)) {
         update(dest, destType, srcType, targetDefault,topologyChanged);
      }
    }    
    // The flag is consumed, so a requested reset applies to one updateDestination call only.
    PluginAttributes<String, String> attrs = getPluginAttributes(dest);
    if (attrs.get("Reset") != null) {
      attrs.remove("Reset");
    }
  }
  
  private void update(Vertex dest, String destType, String srcType, boolean shouldTarget, boolean topologyChanged) {
    log.fine(getName() + ":  Update " + destType + " " + dest + "-" + (shouldTarget? "target " : "untarget ") + srcType);
    String pluginName = getName();
    ConfigAspect destAspect = dest.getConfigAspect();
    String destName = destAspect.getString(WLSAspectTypeMap.NAME);
 
    PluginAttributes<String, String> attrs = getPluginAttributes(dest);
    String resetProp = attrs.get("Reset");
    // Boolean.valueOf is true only for "true", ignoring case; a missing attribute gives false.
    boolean reset = Boolean.valueOf(resetProp);
    // Sources still in this set after the edge loop are the candidates for new default assignments
    // to dest.
    final Collection<ConfigAspect> sources = new HashSet<>(Arrays.asList(getAllSourcesForDestination(destType, srcType)));

    for (Edge edge : _service.getSourceEdgesForDestination(dest.getConfigAspect(), srcType)) {
      ConfigAspect srcAspect = edge.getSource().getConfigAspect();
      String srcName = srcAspect.getString(WLSAspectTypeMap.NAME);
      String owner = edge.getAssignmentSetter();

      //special case - unowned AdminServer edges without the plugin attribute are unassigned
      if (owner == null && destType.equals("AdminServer") && getPluginAttribute(edge,PLUGIN_TARGETED) == null) {
        // The source is not removed from sources, so the loop below may assign it again with this
        // plugin as setter, or the AdminServer untarget branch may.
        _service.unassign(srcAspect,destAspect,pluginName,true);
        log.fine(pluginName + ": unassigned (special) " + srcName + "->" + destName);
        continue;
      }
 
      sources.remove(srcAspect);
      // A null setter reaches here only for non-AdminServer destinations or edges carrying the
      // attribute, and is skipped like any other owner.
      if (!pluginName.equals(owner)) {//user setter
        continue;//honor existing assignments
      } 
      
      // A null edge state counts as assigned; only UNASSIGNED counts as not assigned.
      boolean isAssigned = !AssignmentService.EdgeState.UNASSIGNED.equals(edge.getEdgeState());
      // Only plugin-owned edges are changed, and only when their state disagrees with
      // shouldTarget.
      if (shouldTarget != isAssigned) {
        if(shouldTarget) {
          _service.assign(srcAspect,destAspect,pluginName,true);
          log.fine(pluginName + ": assigned " + srcName + "->" + destName);
        } else {
          _service.unassign(srcAspect,destAspect,pluginName,true);
          log.fine(pluginName + ": unassigned " + srcName + "->" + destName);
        }
      }
    }

    
    if (shouldTarget) {
      String destID = getDestinationID(destType, destName);
      for (ConfigAspect srcAspect : sources) {
        String srcName = srcAspect.getString(WLSAspectTypeMap.NAME);
        Vertex vertex = _service.getVertex(srcAspect);
        String newVertexProp = getPluginAttribute(vertex,"NewVertex");

        // A source carrying the NewVertex attribute is skipped unless both topologyChanged and
        // reset hold. Only presence is tested; analysis removes the attribute.
        if(newVertexProp != null && (!topologyChanged || !reset)) {
          continue; //skip new vertices unless the topology changed and a reset was requested
        }

        if (attributeContainsDestination(vertex, PLUGIN_TARGETED, destID)) {
          log.fine(pluginName + ": preserved manual untarget of " + srcName + "->" + destName);
          continue;
        } 
        // With reset, any source that passed the checks above is assigned regardless of its other
        // edges.
        if(!reset) {
          Collection<Edge> nonOwnerEdges = getNonOwnerEdge(srcAspect,pluginName);
          // Example: non-owner edges to a server M1 and to the AdminServer without PluginTargeted
          // give 2 - 1 = 1, so the source is skipped; the AdminServer edge alone gives 0 and the
          // source is assigned.
          int edgeCnt = nonOwnerEdges.size();

          //we need to account for the automanaged status of resources 
          //targeted to admin server when deciding whether to target to default cluster.
          for (Edge edge:nonOwnerEdges){
            Vertex edgeDest = edge.getDestination();
            if(!"AdminServer".equals(edgeDest.getVertexType().getId())) {
              continue;
            }
            String attr = getPluginAttribute(edge, PLUGIN_TARGETED);
            if(attr == null) {
              edgeCnt--;
              // Only the first AdminServer edge lacking the attribute is discounted.
              break;
            }
          }
          if (edgeCnt > 0) {
            continue; //resource targeted to real server(s)
          }
        }
        _service.assign(srcAspect,destAspect,pluginName,true);
        log.fine(pluginName + ": assigned " + srcName + "->" + destName);
      }
    } else { //untargeting
      // Untargeting adds assignments only here: after a topology change, AdminServer sources still
      // in the set are assigned to it when getNonOwnerEdge with a null owner returns nothing.
      if(topologyChanged &&  "AdminServer".equals(destType)) { 
         for (ConfigAspect srcAspect : sources) {//these sources are missing assignments
           String srcName = srcAspect.getString(WLSAspectTypeMap.NAME);
         //reassign to admin server
           Collection<Edge>attrEdges = getNonOwnerEdge(srcAspect,null);
           if(attrEdges.isEmpty()) {
                _service.assign(srcAspect,destAspect,pluginName,true);
                log.fine(pluginName + ": assigned(admin default) " +srcName + "->" + destName);
           }
       }
      }
    }

  }
  
  @Override
  protected void scaleInOut(Vertex source, Vertex dest, boolean isScaleOut) {
    String pluginName = getName();
    log.fine(pluginName + ":  Scale " + (isScaleOut ? "Out " : "In ") +  
        source.getConfigAspect().getString(WLSAspectTypeMap.NAME) + " <--> " + dest.getConfigAspect().getString(WLSAspectTypeMap.NAME));
    final Vertex from, to;
    // Scale-out moves assignments from source to dest; scale-in moves them from dest to source.
    if (isScaleOut) {
      from = source;
      to = dest;
    } else {
      from = dest;
      to = source;
    }
    final ConfigAspect fromAspect = from.getConfigAspect();
    final ConfigAspect toAspect = to.getConfigAspect();
    final String fromName = fromAspect.getString(WLSAspectTypeMap.NAME);
    final String toName = toAspect.getString(WLSAspectTypeMap.NAME);

    boolean shouldUntarget = true;
    if (!isScaleOut) {
      // On scale-in, from keeps its assignments when getSourcesForDestination still finds an
      // assigned, effective server on it; the resources are then also assigned to to.
      ConfigAspect[] clusterMembers = getSourcesForDestination(fromAspect, WLSAspectTypeMap.SERVER, AssignmentService.EdgeState.ASSIGNED , 
          AssignmentService.ModelState.EFFECTIVE);
      shouldUntarget = clusterMembers.length == 0;//untarget only if no members remain
    }

    for (String grpName : SOURCE_GROUPS){
      for (final String srcType : _service.getVertexTypeNames(grpName)) {
        for (Edge edge : _service.getSourceEdgesForDestination(fromAspect, srcType)) {
          ConfigAspect srcAspect = edge.getSource().getConfigAspect();
          String srcName = srcAspect.getString(WLSAspectTypeMap.NAME);
          String owner = edge.getAssignmentSetter();
          // Unlike update, edges with a null setter are moved here too.
          if (owner != null && !pluginName.equals(owner)) {//user setter
            continue;//honor existing assignments
          } 
          boolean isAssigned = !AssignmentService.EdgeState.UNASSIGNED.equals(edge.getEdgeState());
            // Edges in the UNASSIGNED state are neither removed nor copied.
            if(isAssigned) {
               if(shouldUntarget) {
                 _service.unassign(srcAspect,fromAspect, pluginName, true);
                 log.fine(pluginName + ": unassigned " + srcName + "->" + fromName); 
              }
              _service.assign(srcAspect,toAspect, pluginName, true);
              log.fine(pluginName + ": assigned " + srcName + "->" + toName);
            }
        }
      }
    }
  }

  
  @Override
  public boolean domainUpdated(AssignmentServiceEvent assignmentServiceEvent,
                               HTableEditOperation operation, List<ConfigAspect[]> added,
                               Map<ConfigAspect[], ConfigAspect[]> cloned, List<ConfigAspect[]> removed) {
    String pluginName = getName();
    // The superclass handles the event first; the cloning below only adds assignments.
    super.domainUpdated(assignmentServiceEvent, operation, added, cloned, removed);

    if (cloned != null) {
      //copy the assignments of the original target to its clone
      for (Map.Entry<ConfigAspect[], ConfigAspect []> entry : cloned.entrySet()){
        // Each map entry pairs the new destination (key) with the one it was cloned from (value);
        // only the first aspect of each array is used.
        ConfigAspect orig = entry.getValue()[0];
        ConfigAspect copy = entry.getKey()[0];
        String destName = copy.getString(WLSAspectTypeMap.NAME);
        log.fine(pluginName + ": cloning " + copy.getString(WLSAspectTypeMap.NAME) + " from " + orig.getString(WLSAspectTypeMap.NAME)); 


        for (String srcType : _service.getSourcesAssignableToDestination(orig.getTypeName(), WLSAspectTypeMap.TARGETS)) {
          if(srcType.equals(WLSAspectTypeMap.VIRTUAL_TARGET)) {
            continue;//VirtualTarget assignments are not copied
          }
          // Every edge returned for orig is replayed on the copy with its original setter, so user
          // and plugin ownership carry over.
          for (Edge edge : _service.getSourceEdgesForDestination(orig, srcType)) {
            ConfigAspect src = edge.getSource().getConfigAspect();
            _service.assign(src, copy, edge.getAssignmentSetter(), true);
            log.fine(pluginName + ": clone assignment " + src.getString(WLSAspectTypeMap.NAME) + "->" + destName); 
          }
        }
      }
    }

    
    // Returns true on every call, whatever the inputs.
    return true;  
  }

  /**
   * Example: with an AdminServer, an unclustered M1 and a cluster member S1, M1 is applicable
   * while S1 and the AdminServer are not; a domain holding only the AdminServer makes it
   * applicable.
   */
  private boolean defaultTargetApplicable(Vertex server) {
    Collection<Vertex> servers = _topology.getAllServers();
    return servers.size() == 1||//only server, or a managed server not in any cluster
      (server != _topology.getAdminServer() && _topology.getManagedServers().contains(server));
    
  }
  
  /**
   * Classifies clusters and servers from the current assigned, effective server-to-cluster edges;
   * it is built fresh for each analysis or update, and code here does not change its collections
   * after the constructor.
   */
  private  class Topology {
    private  Vertex _adminServer;
    /**
     * Static clusters without members; updateTargeting removes plugin targeting from them.
     */
    private  Collection<Vertex> _emptyClusters = new HashSet<>();
    private  Collection<Vertex> _clusters = new HashSet<>();
    private  Collection<Vertex> _managedServers = new HashSet<>();
    /**
     * Servers assigned to some cluster; all other server vertices become managed servers.
     */
    private  Collection<Vertex> _clusteredServers = new HashSet<>();
    private  Collection<Vertex> _allServers = new HashSet<>();
    
    public Topology(Template template) {
      Vertex[] allClusters = _service.getVertices(WLSAspectTypeMap.CLUSTER);
      for (Vertex cluster: allClusters) {
        ConfigAspect[] memberServers = getSourcesForDestination(cluster.getConfigAspect(),WLSAspectTypeMap.SERVER, AssignmentService.EdgeState.ASSIGNED , AssignmentService.ModelState.EFFECTIVE);
        // Clusters with members are targetable, and their members are kept out of the managed
        // servers.
        if (memberServers.length > 0) {
          _clusters.add(cluster);
          for (ConfigAspect memberServer: memberServers) {
            _clusteredServers.add(_service.getVertex(memberServer));
          }          
        } else {
          ConfigAspect clusterAspect = cluster.getConfigAspect();
          // A memberless cluster stays targetable only when WLSConfigHelper.isDynamicCluster
          // reports it dynamic for this template.
          if(WLSConfigHelper.isDynamicCluster(clusterAspect,template)) {
            _clusters.add(cluster);
          } else {
            _emptyClusters.add(cluster);//ignore empty static clusters
          }
        }
      }
      // Only the first AdminServer vertex, if any, is kept.
      Vertex[] servers = _service.getVertices("AdminServer");
      if (servers.length > 0) {
        _adminServer = servers[0];
      }
      servers = _service.getVertices(WLSAspectTypeMap.SERVER);
      for (Vertex server: servers) {
        if (!_clusteredServers.contains(server)) {
          _managedServers.add(server);
        }
      }
      // _allServers is a set, so a vertex in more than one group counts once in the size check of
      // defaultTargetApplicable.
      if(_adminServer != null) {
        _allServers.add(_adminServer);
      }
      _allServers.addAll(_managedServers);
      _allServers.addAll(_clusteredServers);
    }

    public Vertex getAdminServer() {
      return _adminServer;
    }

    public  Collection<Vertex> getEmptyClusters() {
      return _emptyClusters;
    }

    public  Collection<Vertex> getClusters() {
      return _clusters;
    }

    public  Collection<Vertex> getAllServers() {
      return _allServers;
    }

    public  Collection<Vertex> getManagedServers() {
      return _managedServers;
    }

    public  Collection<Vertex> getClusteredServers() {
      return _clusteredServers;
    }
  }
}
