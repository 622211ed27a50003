/*
 * Keeps the template's config groups, cluster attributes and assignment trees in step when servers
 * or clusters are added, cloned, renamed, reclustered or removed. The change callbacks first
 * update the ConfigGroupsEngine or aspect attributes held by the template. They then funnel into
 * processDestinationAssignments, which walks every relationship's assignment tree for the affected
 * aspects with a visitor and, when asked, commits the trees. All state is shared through the
 * single WasTemplate field. In clusteringChanged the passes run in a fixed order: cached
 * assignments are cleared, servers are re-enabled and redeployed, and only then are clusters
 * cleaned, redeployed and their services spread to members.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.targeting.WasClusterMemberEvaluator;
import com.oracle.cie.domain.targeting.ClusteredServerEvaluator;
import com.oracle.cie.domain.targeting.ConfigGroupsTargetingEvaluator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * WAS flavour of AutoDeployer that reacts to topology edits by updating config groups and
 * redeploying assignment-tree selections.
 */
public class WasAutoDeployer extends AutoDeployer {

    //
    // Member variables
    //

    private WasTemplate _template;
    /**
     * Used here only to record failures when the reflective setAssignmentTree call fails in
     * processDestinationAssignments.
     */
    private static final Log _log = LogFactory.getLog(WasAutoDeployer.class);

    //
    // Constructor
    //

    public WasAutoDeployer(WasTemplate template) {
        // The template is the only instance state; the callbacks read servers, clusters, config
        // groups and assignment trees through it.
        _template = template;
        init();
    }

    private void init() {

    }

    //
    // Implemented methods
    //

    public void registerAutoDeployerOperationListener(HTableEditOperation hTableEditOperation) {
    }

    /**
     * Propagates a rename to the aspects that refer to the renamed one by name. A renamed server
     * updates FirstClusterMember on each cluster that points at it. A renamed cluster updates
     * ClusterName on each server that belongs to it.
     */
    public void trackObjectNameChanged(ConfigAspect aspect,
                                       String            oldName,
                                       String            newName) {
        if (aspect.getTypeName().equals(WasAspectTypeMap.SERVER)) {
            ConfigAspect[] clusters = _template.getClusters();
            if (clusters != null && clusters.length > 0) {
                // The node must match as well as the name, because the same server name can exist
                // on different nodes; FirstClusterMember is only rewritten for the cluster whose
                // FirstClusterMemberNode equals this server's node.
                String node = aspect.getString(WasAspectTypeMap.NODE_NAME);
                for (ConfigAspect cluster : clusters) {
                    String firstClusterMember = cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER);
                    String firstClusterMemberNode = cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER_NODE);
                    // oldName is dereferenced, so callers must pass a non-null old name.
                    if (oldName.equals(firstClusterMember) && node.equals(firstClusterMemberNode)) {
                        cluster.setString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER, newName);
                    }
                }
            }
        } else if (aspect.getTypeName().equals(WasAspectTypeMap.SERVER_CLUSTER)) {
            ConfigAspect[] servers = _template.getServers();
            if (servers != null && servers.length > 0) {
                for (ConfigAspect server : servers) {
                    String clusterName = server.getString(WasAspectTypeMap.CLUSTER_NAME);
                    // Standalone servers carry no cluster name, hence the null check before
                    // comparing.
                    if (clusterName != null && clusterName.equals(oldName)) {
                        server.setString(WasAspectTypeMap.CLUSTER_NAME, newName);
                    }
                }
            }
        }
    }

    /**
     * Redeploys assignments after cluster membership changes. Non-admin application servers are
     * re-enabled and redeployed first. If clusters exist, they are then cleaned up and redeployed,
     * and custom services and resource adapters are spread across cluster members.
     */
    public void clusteringChanged(Map<String, Collection<ConfigAspect>> oldClusterToServerMap,
                                  Map<String, Collection<ConfigAspect>> newClusterToServerMap) {
        // if server is in a cluster, then deploy all resources
        // to the defined destinations
        // else do a normal parent deploy

        ConfigAspect[] servers = _template.getServers();
        // filter out dmgr servers
        Collection<ConfigAspect> filteredServers = new ArrayList<ConfigAspect>();
        // Only application-server-type aspects are kept, and the admin server and deployment
        // manager are excluded by object identity, not by name.
        for (ConfigAspect server : servers) {
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server)) {
                // filter out the admin server and the deployment manager
                if (server != _template.getAdminServer() && server != _template.getDeploymentManager()) {
                    filteredServers.add(server);
                }
            }
        }
        // From here on "servers" means only the filtered set, so every server pass below skips the
        // admin server and the dmgr.
        servers = filteredServers.toArray(new ConfigAspect[filteredServers.size()]);
        ConfigAspect[] clusters = _template.getClusters();
        // Together with the cluster array, this decides which targeting evaluators the server
        // redeploy pass uses.
        boolean anyClusteredServers = AssignmentTreeManager.getAssignmentTreeHelper().anyClusteredServers(_template);

        // Cached app/service assignments are cleared before the server pass enables the servers'
        // destinations without committing, so that pass and the redeploy work from trees fetched
        // afresh.
        clearCachedAppSvcAssignments();
        // first remove any old assignments & then deploy resources
        processDestinationAssignments(servers, false,
                                      new EnableAssignmentTreeVisitor(this));

        //
        // Re-target any standalone servers now in clusters.  If there are no
        // clustered servers, then just do a normal assigment copy.
        //
        AutoDeployer.DeployToDestinationsTreeVisitor v =
            new DeployToDestinationsTreeVisitor(this, WasAspectTypeMap.SERVER, servers);
        // Without clusters or clustered servers, the cluster-member evaluator is added only when
        // an old mapping exists, and the config-groups evaluator is always added. Otherwise only
        // the cluster-member evaluator is used, fed with the old mapping. Example: no clusters and
        // old map {C1:[s1]} gives both evaluators; two clusters with clustered members gives just
        // the cluster-member one.
        if (clusters == null || clusters.length == 0 || !anyClusteredServers) {
            if (oldClusterToServerMap != null && !oldClusterToServerMap.isEmpty()) {
                v.addTargetingEvaluator(new WasClusterMemberEvaluator(_template, oldClusterToServerMap));
            }
            v.addTargetingEvaluator(new ConfigGroupsTargetingEvaluator(_template));
        } else {
            v.addTargetingEvaluator(new WasClusterMemberEvaluator(_template, oldClusterToServerMap));
        }
        // Passing true commits every assignment tree once all servers have been visited.
        processDestinationAssignments(servers, true, v);

        // The cleanup pass is not committed on its own; the following deploy pass commits both
        // together. Member service spreading must run after that commit.
        if (clusters != null && clusters.length > 0) {
            processDestinationAssignments(clusters, false,
                                          new CleanupAssignmentTreeVisitor(this));

            //
            // NOTE: Server clusters contain a derived attribute, FirstClusterMember,
            //       which represents a list of servers for which clustered deployments
            //       occur.
            //
            v = new DeployToDestinationsTreeVisitor(this, WasAspectTypeMap.SERVER_CLUSTER, clusters);
            // The new mapping drives cluster deployment, while the server pass above used the old
            // one.
            v.addTargetingEvaluator(new ClusteredServerEvaluator(_template, newClusterToServerMap));
            processDestinationAssignments(clusters, true, v);
            deployServicesToClusterMembers(WasAssignmentTreeDefinition.CUSTOM_SERVICE_TARGET,
                                           newClusterToServerMap);
            deployServicesToClusterMembers(WasAssignmentTreeDefinition.RESOURCE_ADAPTER_TARGET,
                                           newClusterToServerMap);
        }
    }

    /**
     * Handles each new server exactly as a single addition, in the collection's iteration order.
     */
    public void serversAdded(Collection<ConfigAspect> newServers) {
        for (ConfigAspect server: newServers) {
            serverAdded(server);
        }
    }

    /**
     * Gives the server an ID if it lacks one, then registers it in its own internal server group
     * in the template's config groups.
     */
    public void serverAdded(ConfigAspect server) {
        // setServerId must run before the ID is read back, so that servers without an ID get a
        // generated one before registration.
        String id = setServerId(server, _template.getCellName());

        String internalGroupName =
            ConfigManager.getConfigGroupsDeployer().getConfigGroupsServerGroupName(server);
        String name = server.getString(WasAspectTypeMap.NAME);
        id = server.getString(WasAspectTypeMap.ID);
        _template.getConfigGroups().addServerGroup(internalGroupName,
                                                   name,
                                                   id,
                                                   false);
    }

    /**
     * Assigns a generated WAS ID only when the server has none; an existing ID is left as is. A
     * missing node name raises IllegalStateException. Example: cell c1, node n1, name s1 yields
     * "(cells/c1/nodes/n1/servers/s1|)", which is also written onto the aspect.
     */
    public static String setServerId(ConfigAspect server,
                                     String cellName) {
        String id = server.getString(WasAspectTypeMap.ID);

        if (id == null) {
            String nodename = server.getString(WasAspectTypeMap.NODE_NAME);

            if (nodename == null) {
                throw new IllegalStateException("Server missing required node name value.");
            }

            String name = server.getString(WasAspectTypeMap.NAME);
            id = getWasServerId(cellName, nodename, name);
            server.setString(WasAspectTypeMap.ID, id);
        }

        return id;
    }

    /**
     * The map runs from clone to original. A clone joins every server group that holds its
     * original, under its own name and ID. If the original is in no group, the clone goes through
     * serverAdded instead.
     */
    public void serversCloned(Map<ConfigAspect, ConfigAspect> clonedServers) {
        for (ConfigAspect clone : clonedServers.keySet()) {
            ConfigAspect original = clonedServers.get(clone);
            String origName = original.getString(WasAspectTypeMap.NAME);
            String origId = original.getString(WasAspectTypeMap.ID);
            Collection<String> serverGroups = _template.getConfigGroups().
                getServerGroupNamesContainingServer(origName, origId, false);

            // A null or empty result both mean the original belongs to no server group.
            if (serverGroups == null || serverGroups.isEmpty()) {
                // the original is in no server group, so treat the clone
                // as a newly added server
                serverAdded(clone);
            } else {
                String name = clone.getString(WasAspectTypeMap.NAME);
                String id = setServerId(clone, _template.getCellName());

                // append clone to each server group identical to original
                for (String serverGroup : serverGroups) {
                    _template.getConfigGroups().addServerGroup(serverGroup,
                                                               name,
                                                               id,
                                                               false);
                }
            }
        }
    }

    /**
     * Copies each original server's selected sources onto its clone in the current assignment
     * trees.
     */
    public void cloneServerTargeting(Map<ConfigAspect, ConfigAspect> clonedServers,
                                     Map<String[], AssignmentTree> origAssTrees) {
        for (ConfigAspect clone : clonedServers.keySet()) {
            cloneTargeting(clone,
                           clonedServers.get(clone),
                           origAssTrees);
        }
    }

    /**
     * Builds the current trees and pairs each with the original tree under the same key. Because
     * String[] keys compare by identity in a HashMap, origAssTrees must be keyed with the very
     * same array objects for any pair to be found.
     */
    public void cloneTargeting(ConfigAspect clone,
                               ConfigAspect original,
                               Map<String[], AssignmentTree> origAssTrees) {
        Map<String[], AssignmentTree> assTrees = getAssignmentTrees();

        for (String[] assTreeType : assTrees.keySet()) {
            AssignmentTree assTree = assTrees.get(assTreeType);
            AssignmentTree origAssTree = origAssTrees.get(assTreeType);

            // Tree types with no original counterpart are skipped rather than treated as an error.
            if (origAssTree != null) {
                cloneTargeting(clone,
                               assTree,
                               original,
                               origAssTree);
            }
        }
    }

    /**
     * Reads which source keys were selected under the original's destination in the old tree and
     * deploys exactly those to the clone in the new tree. If the original has no destination node,
     * IllegalStateException is thrown, naming the first element of the tree type.
     */
    public static void cloneTargeting(ConfigAspect       clone,
                                      AssignmentTree     assTree,
                                      ConfigAspect       original,
                                      AssignmentTree     origAssTree) {
        Tree dest = origAssTree.getDestinationTree(original);
        if (dest == null) {
            throw new IllegalStateException("Unable to locate original server " +
                                            original.getString(WasAspectTypeMap.NAME) +
                                            " in " + origAssTree.getType()[0] +
                                            " assignment tree.");
        }

        Collection<ConfigAspect> selected =
            AssignmentTreeManager.getAssignmentTreeHelper().getSelectedSourceKeys(dest);

        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        // A one-element target list, so only the clone receives the copied selections.
        targets.add(clone);

        deployAspectsToTargets(targets, selected, assTree);
    }

    /**
     * Clears all template assignments first, so each tree is produced anew from the template. It
     * then maps every relationship's assignment-tree type to its tree.
     */
    public Map<String[], AssignmentTree> getAssignmentTrees() {
        _template.clearAssignments();
        Map<String, TypeRelationship> relationships =
            ConfigManager.getConfigGroupsDeployer().getTypeRelationships();
        Map<String[], AssignmentTree> assTrees = new HashMap<String[], AssignmentTree>();

        for (TypeRelationship relationship : relationships.values()) {
            AssignmentTree assTree = ConfigManager.getConfigGroupsDeployer().
                getAssignmentTree(_template, relationship);
            assTrees.put(relationship.getAssignmentTreeType(), assTree);
        }

        return assTrees;
    }

    /**
     * Each array holds one server aspect and, optionally, a ConfigGroups aspect giving its
     * comma-separated server groups. Group membership is diffed against the engine: dropped groups
     * are removed and new ones added. Targeting is then run once for all touched servers.
     */
    public void processConfigGroupsChanges(
        Collection<ConfigAspect[]> servers) {
        if (servers == null || servers.isEmpty()) {
            // nothing to do.
            return;
        }

        ConfigGroupsEngine cge = _template.getConfigGroups();
        Collection<ConfigAspect> needProcessing = new HashSet<ConfigAspect>();

        // server/servergroup arrays are grouped in same manner as deployments
        for (ConfigAspect[] aspects : servers) {
            ConfigAspect serverAspect = null;
            ConfigAspect serverGroupAspect = null;
            // If an array holds several server or ConfigGroups aspects, the last one of each kind
            // wins.
            for (ConfigAspect aspect : aspects) {
                if (isServerAspect(aspect)) {
                    serverAspect = aspect;
                } else if ("ConfigGroups".equals(aspect.getTypeName())) {
                    serverGroupAspect = aspect;
                }
            }

            // An array without a server aspect aborts the whole batch, including groups already
            // changed for earlier arrays.
            if (serverAspect == null) {
                throw new IllegalStateException("Unable to locate server aspect.");
            }

            String serverName = serverAspect.getString(WasAspectTypeMap.NAME);
            String serverId = serverAspect.getString(WasAspectTypeMap.ID);

            // first update our internal group model based on whatis in the
            // serverAspect and serverGroupAspect arrays and then let the
            // targetting happen

            // first remove deleted server groups
            Collection<String> oldServerGroups =
                  cge.getServerGroupNamesContainingServer(serverName,
                                                          serverId, false);

            Collection<String> currentServerGroups = null;
            if (serverGroupAspect != null) {
                // The value is split on commas with no trimming, so "g1,g2" gives [g1, g2] but
                // "g1, g2" gives [g1, " g2"].
                String serverGroups = serverGroupAspect.getString("ServerGroup");
                if (serverGroups != null && serverGroups.length() > 0) {
                    String[] cgServerSplit = serverGroups.split(",");
                    currentServerGroups = new ArrayList<String>(Arrays.asList(cgServerSplit));
                }
            }

            // Groups are only removed when a current list exists; a missing ConfigGroups aspect or
            // an empty value leaves old memberships untouched. Example: old {g1,g2} and current
            // [g2,g3] removes g1 and drops g2 from the list, leaving only g3 to add below.
            if (oldServerGroups != null && currentServerGroups != null) {
                for (String cgServerGroup : oldServerGroups) {
                    if (!currentServerGroups.contains(cgServerGroup)) {
                        // this server no longer appears in this server group
                        // remove it and add to the modified list
                        ConfigGroupsEngine.
                            removeServerFromServerGroup(cge, serverName, serverId,
                                                       cgServerGroup);
                        needProcessing.add(serverAspect);
                    } else {
                        // we already have this in our server group, don't worry about it
                        currentServerGroups.remove(cgServerGroup);
                    }
                }
            }

            // Whatever remains in the list was not an existing membership, so each entry is added
            // and the server is marked for retargeting.
            if (currentServerGroups != null && !currentServerGroups.isEmpty()) {
                for (String cgServerGroup : currentServerGroups) {
                    cge.addServerGroup(cgServerGroup, serverName, serverId,
                                       false);
                    needProcessing.add(serverAspect);
                }
            }
        }

        // okay need to process some modified servers
        if (!needProcessing.isEmpty()) {
            // The HashSet holds each touched server once, and targeting runs only if something
            // changed.
            ConfigManager.getConfigGroupsDeployer().
                processConfigGroupsTargeting(_template, needProcessing);
        }
    }

    //
    // Static methods
    //

    public static String getWasServerId(String cell,
                                        String node,
                                        String server) {
        // Example: cell c1, node n1, server s1 gives "(cells/c1/nodes/n1/servers/s1|)".
        return "(cells/" + cell +
               "/nodes/" + node +
               "/servers/" + server + "|)";
    }

    /**
     * Example: cell c1, cluster C1 gives "(cells/c1/clusters/C1|)".
     */
    public static String getWasClusterId(String cell,
                                         String cluster) {
        return "(cells/" + cell +
               "/clusters/" + cluster + "|)";
    }

    /**
     * Works in three phases: clear FirstClusterMember on newly created clusters led by a removed
     * server, remove each server from the config groups, then clean up and commit its assignment
     * destinations.
     */
    public void serversRemoved(Collection<ConfigAspect> removedServers) {
        // Is this a clustered server?  If so, we need to check the cluster list
        // and update the FirstClusterMember property if appropriate.
        ConfigAspect[] clusters = null;
        Collection<String> existingClusters = null;

        // Fix up clusters that are still using us for the first cluster member
        for (ConfigAspect server : removedServers) {
            String clusterName = server.getString(WasAspectTypeMap.CLUSTER_NAME);

            if (clusterName != null) {
                // Clusters and the names of pre-existing clusters are loaded lazily, only once a
                // removed server turns out to be clustered.
                if (clusters == null) {
                    clusters = _template.getClusters();
                }
                if (clusters != null && clusters.length > 0) {
                    if (existingClusters == null) {
                        // The unmodified "config" gives the clusters as they were before editing;
                        // their names mark clusters whose first member must be kept.
                        ConfigAspect[] existing =
                            _template.getUnmodifiedConfig("config").
                                getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
                        if (existing != null && existing.length > 0) {
                            existingClusters =
                                    ConfigGroupsDeployer.getAspectNames(Arrays.asList(existing));
                        } else {
                            // With no pre-existing clusters, an empty set makes every cluster
                            // count as new.
                            existingClusters = new LinkedHashSet<String>();
                        }
                    }

                    String serverName = server.getString(WasAspectTypeMap.NAME);
                    String serverNode = server.getString(WasAspectTypeMap.NODE_NAME);

                    for (ConfigAspect cluster : clusters) {
                        if (clusterName.equals(cluster.getString(WasAspectTypeMap.NAME))) {
                            // Unset the first cluster member attribute if the removed
                            // server is the first member of a cluster that is not in
                            // the unmodified configuration.
                            if (serverName.equals(cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER)) &&
                                serverNode.equals(cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER_NODE)) &&
                                !existingClusters.contains(clusterName)) {
                                cluster.setString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER, null);
                                cluster.setString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER_NODE, null);
                            }
                            // Cluster names are matched exactly, so the search stops at the first
                            // cluster with this name.
                            break;
                        }
                    }
                }
            }
        }

        // Group removal happens after the cluster fixups, and for every removed server whether
        // clustered or not.
        for (ConfigAspect server: removedServers) {
            String name = server.getString(WasAspectTypeMap.NAME);
            String id = server.getString(WasAspectTypeMap.ID);
            ConfigGroupsEngine.removeServer(_template.getConfigGroups(), name, id);
        }

        // Destinations of the removed servers are cleaned up and the trees committed in the same
        // call.
        processDestinationAssignments(
            removedServers.toArray(new ConfigAspect[removedServers.size()]),
            true, new CleanupAssignmentTreeVisitor(this));
    }

    /**
     * Registers each new cluster in its own cluster group, with an ID built by getWasClusterId.
     */
    public void clustersAdded(Collection<ConfigAspect> newClusters) {
        Collection<String> clusterNames =
            WasConfigGroupsDeployer.getAspectNames(newClusters);
        for (String clusterName : clusterNames) {
            _template.getConfigGroups().
                addClusterGroup(WasConfigGroupsDeployer.getInstance().
                                    getConfigGroupsClusterGroupName(clusterName),
                                clusterName,
                                getWasClusterId(_template.getCellName(),
                                                clusterName),
                                null);
        }
    }

    /**
     * Cleans up and commits the removed clusters' assignments before their groups are dropped.
     * Member servers are then partitioned: members of new clusters that were themselves added as
     * new members are removed with the cluster, and members of pre-existing clusters are always
     * removed. All other servers are kept.
     */
    public void clustersRemoved(Collection<ConfigAspect> removedClusters) {
        processDestinationAssignments(
            removedClusters.toArray(new ConfigAspect[removedClusters.size()]),
            true, new CleanupAssignmentTreeVisitor(this));

        Collection<String> existingClusters = null;
        ConfigAspect[] existing =
            _template.getUnmodifiedConfig("config").
                getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);

        if (existing != null && existing.length > 0) {
            existingClusters =
                ConfigGroupsDeployer.getAspectNames(Arrays.asList(existing));
        }

        ConfigAspect[] servers = _template.getServers();
        Collection<ConfigAspect> updatedServers = new LinkedHashSet<ConfigAspect>();
        Collection<ConfigAspect> removedServers = new ArrayList<ConfigAspect>();

        for (ConfigAspect cluster: removedClusters) {
            String name = cluster.getString(WasAspectTypeMap.NAME);
            String id = cluster.getString(WasAspectTypeMap.ID);
            ConfigGroupsEngine.removeCluster(_template.getConfigGroups(),
                                             name, id);
            // A cluster is new when there were no clusters before editing or its name was not
            // among them.
            boolean isNewCluster = (existingClusters == null ||
                                    !existingClusters.contains(name));

            // Non-members are kept, and each removed cluster adds them again; the LinkedHashSet
            // keeps one entry each, in first-seen order.
            for (ConfigAspect server : servers) {
                if (!name.equals(server.getString(WasAspectTypeMap.CLUSTER_NAME))) {
                    updatedServers.add(server);
                } else {
                    if (isNewCluster) {
                        // A missing NewClusterMember flag counts as false, so such a server is
                        // kept.
                        Boolean b = (Boolean)
                            server.getValue(WasAspectTypeMap.NEW_CLUSTER_MEMBER);
                        // New members of a new cluster are removed with it;
                        // other servers are kept.
                        if (b != null && b) {
                            removedServers.add(server);
                        } else {
                            updatedServers.add(server);
                        }
                    } else {
                        removedServers.add(server);
                    }
                }
            }
        }

        // Removed servers go through the full server-removal path, including first-member fixups
        // and assignment cleanup.
        if (!removedServers.isEmpty()) {
            serversRemoved(removedServers);
        }
        // A server kept in one cluster's pass but removed in another's is dropped here, so removal
        // wins.
        updatedServers.removeAll(removedServers);

        // Replaces the domain's server array with the kept servers.
        _template.getDomainConfig().
            setBeanValueArray(WasAspectTypeMap.SERVER,
                              updatedServers.toArray(new ConfigAspect[updatedServers.size()]));
    }

    public void clusteredServersDeleted() {

    }

    /**
     * Fetches one tree per relationship and, for each aspect, visits its destination node in every
     * tree where it appears. With acceptChanges true, every fetched tree is committed afterwards,
     * including trees the aspects never appeared in.
     */
    public void processDestinationAssignments(ConfigAspect[] aspects,
                                              boolean        acceptChanges,
                                              TreeVisitor    visitor) {
        Map<String, TypeRelationship> relationships =
            ConfigManager.getConfigGroupsDeployer().getTypeRelationships();
        Collection<AssignmentTree> assTrees = new ArrayList<AssignmentTree>();

        for (TypeRelationship relationship : relationships.values()) {
            AssignmentTree assTree = ConfigManager.getConfigGroupsDeployer().
                getAssignmentTree(_template, relationship);
            assTrees.add(assTree);
        }

        // visitors that need the current assignment tree expose setAssignmentTree
        Method setAssTreeMethod = null;
        try {
            // getMethod finds only public methods, inherited ones included; a visitor without one
            // is used as is.
            setAssTreeMethod =
                visitor.getClass().getMethod("setAssignmentTree", AssignmentTree.class);
        } catch (NoSuchMethodException nsme) {
        }

        for (ConfigAspect aspect : aspects) {
            for (AssignmentTree assTree : assTrees) {
                Tree dest = assTree.getDestinationTree(aspect);

                if (dest != null) {
                    if (setAssTreeMethod != null) {
                        try {
                            setAssTreeMethod.invoke(visitor, assTree);
                        } catch (Exception e) {
                            // A failed call is logged and the visit still proceeds, with whatever
                            // tree the visitor held before.
                            _log.error(e, e);
                        }
                    }
                    dest.accept(visitor, null);
                }
            }
        }

        if (acceptChanges) {
            for (AssignmentTree assTree : assTrees) {
                assTree.acceptChanges();
            }
        }
    }

    /**
     * Only relationships that define an assignment-tree type have a cached assignment to clear.
     */
    public void clearCachedAppSvcAssignments() {
        Map<String, TypeRelationship> relationships =
            ConfigManager.getConfigGroupsDeployer().getTypeRelationships();
        for (TypeRelationship relationship : relationships.values()) {
            if (relationship.hasAssignmentTreeType()) {
                _template.clearAssignment(relationship.getAssignmentTreeType());
            }
        }
    }

    /**
     * For each cluster, the services selected on any member are gathered and then deployed to all
     * members. Example: s1 selects A and s2 selects B, so both end up with A and B.
     */
    public void deployServicesToClusterMembers(
        String[]                assignmentTree,
        Map<String, Collection<ConfigAspect>> newClusterToServerMap) {
        AssignmentTree assTree = _template.getAssignment(assignmentTree);

        for (String cluster : newClusterToServerMap.keySet()) {
            Collection<ConfigAspect> servers = newClusterToServerMap.get(cluster);
            Collection<ConfigAspect> services = new HashSet<ConfigAspect>();

            // A cluster mapped to null contributes no services and is skipped.
            if (servers != null) {
                for (ConfigAspect server : servers) {
                    Tree dest = assTree.getDestinationTree(server);

                    Collection<ConfigAspect> selected =
                        AssignmentTreeManager.getAssignmentTreeHelper().
                            getSelectedSourceKeys(dest);

                    if (selected != null &&
                        !selected.isEmpty()) {
                        services.addAll(selected);
                    }
                }
            }

            // Clusters whose members select nothing are not deployed to.
            if (!services.isEmpty()) {
                deployAspectsToTargets(servers, services, assTree);
            }
        }
    }


}
