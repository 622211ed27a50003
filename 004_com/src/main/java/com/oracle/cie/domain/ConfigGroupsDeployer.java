package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import static com.oracle.cie.domain.aspect.AspectTypeMap.NAME;

/**
 * Applies config-groups targeting to a template configuration.
 */
public abstract class ConfigGroupsDeployer
{
    /**
     * Subclasses supply the server and cluster aspect types, the type relationships, aspect lookup
     * and assignment trees. This class holds the shared rules for targeting.
     */
    private static final Logger _logger = Logger.getLogger(ConfigGroupsDeployer.class.getName());

    // Define relationships between server and aspect types.  Use LinkedHashMap in case order matters.
    private Map<String, TypeRelationship> _relationships = new LinkedHashMap<String, TypeRelationship>();

    protected boolean _typeRelationshipsAdded;

    /**
     * This flag is static, so it is shared by every deployer instance. It is true only while
     * cluster membership is being deployed or removed, and shouldTargetAspect reads it to decide
     * whether a cluster target goes through shouldClusterAppSvc or is simply accepted.
     */
    protected static boolean _processingClusterTargeting = false;

    public static final String SERVER_GROUP_SUFFIX = "-SERVER_GROUP";
    public static final String CLUSTER_GROUP_SUFFIX = "-CLUSTER_GROUP";

    public static final String CONFIG_GROUPS_ASPECT_TYPE = "ConfigGroups";
    public static final String SERVER_GROUP_TYPE_NAME = "ServerGroup";

    public static final String DYNAMIC_SERVER_GROUP_TYPE_NAME = "DynamicServerGroup";
    // Special server type constants. If you add a new constant here, add the code to enable it in getSpecialServerTypes.
    public static final String ADMIN_SERVER_SPECIAL_SERVER_TYPE = "AdminServer";
    public static final String SERVER_GROUP_DISPLAY_SUFFIX = ".display.name";

    /**
     * Cache of special server names mapped to their special server type,
     * so the type can be used for reflection.
     */
    protected Map<String, String> _specialServerMappings;

    /**
     * Flag set to indicate whether the topology has been synchronized or not,
     * so it is only done once.
     */
    private boolean _topologySynchronized = false;


    public ConfigGroupsDeployer()
    {
    }


    /**
     * Apply config-groups aspects to servers.
     *
     * @param template the template config aspects are in
     */
    public void processConfigGroupsTargeting(Template template)
    {
        // The cast is needed because a bare null would match both the ConfigAspect and the
        // Collection overloads. A null collection selects the full pass over every server group,
        // which also synchronizes the topology.
        processConfigGroupsTargeting(template, (Collection<ConfigAspect>) null);
    }


    /**
     * Apply config-groups aspects to the specified server.
     *
     * @param template the template config aspects are in
     * @param server the server to process the aspects for
     */
    public void processConfigGroupsTargeting(Template template, ConfigAspect server)
    {
        // A single null server still makes a non-empty list, so it never triggers the full pass.
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);
        processConfigGroupsTargeting(template, servers);
    }


    /**
     * Apply config-groups aspects to the specified list of servers.
     *
     * @param template the template config aspects are in
     * @param servers the list of servers to process the aspects for
     */
    public void processConfigGroupsTargeting(Template template, Collection<ConfigAspect> servers)
    {
        // If no groups defined then nothing to do
        ConfigGroupsEngine engine = template.getConfigGroups();
        if (engine == null || engine.isEmpty() || engine.isDisabled())
            return;

        // clear the cache of special server mappings
        clearSpecialServerMappings();

        Map<String, Collection<ConfigAspect>> serversMap;
        // With explicit servers, only the server groups that contain those servers are processed,
        // and the topology is not synchronized.
        if (servers != null && !servers.isEmpty())
        {
            serversMap = new HashMap<String, Collection<ConfigAspect>>();
            for (ConfigAspect server : servers)
            {
                // contains only server groups which contain the specified server
                String id = getAspectId(server);
                Collection<ServerGroupType> groups =
                    engine.getServerGroupsContainingServer(server.getString(AspectTypeMap.NAME), id);
                if (groups != null && !groups.isEmpty())
                {
                    for (ServerGroupType sgt : groups)
                    {
                        Collection<ConfigAspect> s = serversMap.get(sgt.getName());
                        if (s == null)
                        {
                            s = new ArrayList<ConfigAspect>();
                            serversMap.put(sgt.getName(), s);
                        }
                        // The map stores the unfiltered aspect of each server, and that aspect
                        // becomes the deployment target.
                        s.add(server.getUnfilteredAspect());
                    }
                }
            }
        }
        else
        {
            synchronizeTopology(template);
            serversMap = getServerGroupToServerAspectsMap(engine, template);
        }

        // Returning here happens before rebuilding is disabled, so an early exit leaves the
        // assignment tree definition untouched.
        if (serversMap == null || serversMap.isEmpty())
            return;

        // disable assignment tree rebuilding while targeting
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(false);

        // need to determine model paths we need to work on before modifying model
        Map<String, TypeRelationship> relationships = getTypeRelationships();

        // All targetable aspects are resolved for every server group before anything is undeployed
        // or deployed. This lookup therefore sees the model as it was before this pass changed it.
        Map<String, Map<TypeRelationship, Collection<ConfigAspect>>> serverGroupNameToAspectsMap =
            new HashMap<String, Map<TypeRelationship, Collection<ConfigAspect>>>();
        for (String serverGroupName : serversMap.keySet())
        {
            Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap =
                getTargetableAspectsMap(engine, serverGroupName, template, relationships);
            if (targetableAspectsMap != null && !targetableAspectsMap.isEmpty())
                serverGroupNameToAspectsMap.put(serverGroupName, targetableAspectsMap);
        }

        // For explicit servers, only their cluster membership and config-group controlled aspects
        // are removed, so other assignments survive. The full pass instead lets the subclass
        // undeploy from the admin server.
        if (servers != null && !servers.isEmpty())
        {
            removeServersFromConfigGroupsClusters(template, servers);
            undeployControlledAspectsFromServers(template, servers);
        }
        else
        {
            undeployAspectsFromAdminServer(serverGroupNameToAspectsMap.values(), template);
        }

        for (String serverGroupName : serverGroupNameToAspectsMap.keySet())
        {
            Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap =
                serverGroupNameToAspectsMap.get(serverGroupName);
            if (targetableAspectsMap.isEmpty())
                continue;

            // Clustered servers are replaced by their cluster, so a group's aspects go to the
            // cluster once rather than to each member.
            Collection<ConfigAspect> targets = replaceClusteredServers(template, serversMap.get(serverGroupName));

            for (TypeRelationship relationship : targetableAspectsMap.keySet())
            {
                logTargeting(targets, targetableAspectsMap.get(relationship), relationship.getType());
                // The cached assignment for this type is cleared before each deployment. That
                // happens once for every pair of server group and relationship.
                template.clearAssignment(relationship.getAssignmentTreeType());
                AssignmentTree assignmentTree = getAssignmentTree(template, relationship);
                AutoDeployer.deployAspectsToTargets(targets, targetableAspectsMap.get(relationship), assignmentTree);
            }
        }

        // enable assignment tree rebuilding now that we are done applying config-groups aspects
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(true);

        template.clearAssignments();

        // process cluster targeting based on the server mappings
        processClusterTargeting(template, serversMap);
    }


    /**
     * Removes all config-groups targetings from the server.
     *
     * @param template the template to remove assignments from
     * @param server the server to undeploy aspects from
     */
    public void undeployAllAspectsFromServer(Template template, ConfigAspect server)
    {
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);

        undeployAllAspectsFromServers(template, servers);
    }


    /**
     * Removes all config-groups targetings from the server.
     *
     * @param template the template to remove assignments from
     * @param servers the servers to undeploy aspects from
     */
    public void undeployAllAspectsFromServers(Template template, Collection<ConfigAspect> servers)
    {
        // For each relationship, remove targets.
        Map<String, TypeRelationship> relationships = getTypeRelationships();

        if (relationships != null)
        {
            // need to gather our assignment trees up front before modifying them
            Collection<AssignmentTree> assTrees = new ArrayList<AssignmentTree>();
            for (TypeRelationship relationship : relationships.values())
                assTrees.add(getAssignmentTree(template, relationship));

            // loop through the servers and deselect all config-groups aspects
            for (ConfigAspect server : servers)
            {
                for (AssignmentTree assTree : assTrees)
                {
                    // get the tree for the server to remove selections from
                    Tree root = assTree.getDestinationTree(server);
                    if (root != null)
                    {
                        // Null aspects make the log line read "ALL", since every selection under
                        // this server is removed.
                        logTargeting(server, null, assTree.getType()[0], true);
                        assTree.unselectAll(root);
                    }
                }
            }

            // now we accept all changes at once since we are editing many trees at once in some cases
            for (AssignmentTree assTree : assTrees)
                assTree.acceptChanges();
        }
    }


    /**
     * Undeploys only the config-group controlled aspects so that non-grouped
     * assignments are not lost.
     *
     * @param template the template local to the servers
     * @param servers the servers to remove the selections for
     */
    public void undeployControlledAspectsFromServers(Template template, Collection<ConfigAspect> servers)
    {
        // For each relationship, remove targets.
        Map<String, TypeRelationship> relationships = getTypeRelationships();

        if (relationships != null)
        {
            // need to gather our assignment trees up front before modifying them
            Collection<AssignmentTree> assTrees = new ArrayList<AssignmentTree>();
            for (TypeRelationship relationship : relationships.values())
                assTrees.add(getAssignmentTree(template, relationship));

            for (final ConfigAspect server : servers)
            {
                for (final AssignmentTree assTree : assTrees)
                {
                    // get the tree for the server to remove selections from
                    Tree root = assTree.getDestinationTree(server);
                    if (root != null)
                    {
                        root.accept(new TreeVisitor()
                        {
                            public void visitTree(Tree t, TreeFilter filter)
                            {
                                // need to ignore the self node of the destination tree
                                if (t != getRoot() && isConfigGroupControlledAspect(template, (ConfigAspect) t.getKey()))
                                {
                                    logTargeting(server, null, assTree.getType()[0], true);
                                    if (TreeAttrHelper.isSelectable(t) && !TreeAttrHelper.isDisabled(t))
                                        TreeAttrHelper.setSelected(t, false);
                                }
                            }
                        }, assTree.getModel().getFilter());
                        // Models are notified once per server tree, after the whole visit, rather
                        // than once per changed node.
                        assTree.notifyModels(root, true, true, false);
                    }
                }
            }

            // now we accept all changes at once since we are editing many trees at once in some cases
            for (AssignmentTree assTree : assTrees)
                assTree.acceptChanges();
        }
    }


    /**
     * Removes the server from any config-groups cluster groups.
     *
     * @param template
     * @param server
     */
    public void removeServerFromConfigGroupsClusters(Template template, ConfigAspect server)
    {
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);
        removeServersFromConfigGroupsClusters(template, servers);
    }


    /**
     * Removes the specified servers from the clusters of all non-internal
     * config-groups cluster groups.
     *
     * @param template
     * @param servers the list of servers to remove from cluster groups
     */
    public void removeServersFromConfigGroupsClusters(Template template, Collection<ConfigAspect> servers)
    {
        if (template == null || !template.hasConfigGroups() || servers == null || servers.isEmpty())
            return;

        // Building this map creates any cluster named by an unprocessed cluster group that the
        // template still lacks.
        Map<String, Collection<ConfigAspect>> clustersMap =
            getClusterGroupToClusterAspectsMap(template.getConfigGroups(), template);
        if (clustersMap == null || clustersMap.isEmpty())
            return;

        // clear the assignments so we only use the model that we pass
        // in for the selection
        template.clearAssignments();

        // disable assignment tree rebuilding while removing assignments
        _processingClusterTargeting = true;
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(false);

        TypeRelationship relationship = getServerClusterTypeRelationship();
        AssignmentTree assignmentTree = template.getAssignment(relationship.getAssignmentTreeType());

        for (String clusterGroupName : clustersMap.keySet())
        {
            ClusterGroupType clusterGroup = template.getConfigGroups().getClusterGroup(clusterGroupName);
            // Skip the internal cluster group.
            if (clusterGroup == null || clusterGroup.getInternal())
                continue;

            Collection<ConfigAspect> clusterAspects = clustersMap.get(clusterGroupName);
            logTargeting(clusterAspects, servers, relationship.getType(), true);
            // The cluster aspects are the deployed items and the servers are the targets, matching
            // the order used in processClusterTargeting.
            AutoDeployer.undeployAspectsFromTargets(clusterAspects, servers, assignmentTree);
        }

        // enable assignment tree rebuilding after we are done removing assignments
        _processingClusterTargeting = false;
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(true);

        // clear any updated assignments so as not to mess with our selections
        template.clearAssignments();
    }


    /**
     * Get a map of targeting models and all the aspects belonging to the
     * specified group of servers.
     *
     * @param engine the engine with config groups information
     * @param serverGroupName the server group to get the aspects from
     * @param template the servers and aspects will be read from
     * @param relationships the relationship typing information of aspects to
     *        their assignment models
     * @return a map of relationship types and the relevant aspects from the
     *         config groups server list
     */
    protected Map<TypeRelationship, Collection<ConfigAspect>> getTargetableAspectsMap(ConfigGroupsEngine engine,
                                                                                      String serverGroupName,
                                                                                      Template template,
                                                                                      Map<String,
                                                                                          TypeRelationship> relationships)
    {
        Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap =
            new HashMap<TypeRelationship, Collection<ConfigAspect>>();

        Collection<AppSvcGroupMapping> mappings = engine.getMappingsForServerGroup(serverGroupName);
        // A server group that appears in no mapping yields an empty map, which the caller drops.
        if (mappings == null)
        {
            _logger.fine("<server-group name=\"" + serverGroupName +
                       "\"> is specified but name does not appear in any <app-svc-group-mapping>");
            return targetableAspectsMap;
        }

        for (AppSvcGroupMapping map : mappings)
        {
            String group = map.getAppSvcGroup();

            for (String type : ConfigGroupsEngine.getGroupTypes())
            {
                Collection<String> names = engine.getAppServiceNames(type, group);
                if (names == null || names.isEmpty())
                    continue;

                TypeRelationship relationship = relationships.get(type);
                // Group types without a registered relationship are logged and skipped. Only types
                // added through addTypeRelationships can be targeted.
                if (relationship == null)
                {
                    _logger.fine("Unable to find relationship for " + type);
                    continue;
                }

                ConfigAspect[] templateAspects = getTemplateAspects(template, relationship);
                for (String name : names)
                {
                    ConfigAspect aspect = null;
                    // The first template aspect whose name matches wins.
                    for (ConfigAspect app : templateAspects)
                    {
                        if (name.equals(app.getString(NAME)))
                        {
                            aspect = app;
                            break;
                        }
                    }

                    if (aspect != null)
                    {
                        Collection<ConfigAspect> col = targetableAspectsMap.get(relationship);
                        if (col == null)
                        {
                            // A set, so an aspect named by several mappings of the same group is
                            // deployed only once.
                            col = new HashSet<ConfigAspect>();
                            targetableAspectsMap.put(relationship, col);
                        }
                        col.add(aspect);
                    }
                    else
                    {
                        _logger.warning("Unable to locate " + type + " with the name " + name);
                    }
                }
            }
        }

        return targetableAspectsMap;
    }


    /**
     * Get the server group to server aspects map for the given template.
     *
     * @param engine the engine with the config groups information
     * @param template the template containing the servers
     * @return a map of the server group names to the list of aspects for
     *         that server group
     */
    protected Map<String, Collection<ConfigAspect>> getServerGroupToServerAspectsMap(ConfigGroupsEngine engine,
                                                                                     Template template)
    {
        Map<String, Collection<ConfigAspect>> serverMap = new HashMap<String, Collection<ConfigAspect>>();

        // First get the config-groups server groups
        Collection<ServerGroupType> serverGroups = engine.getServerGroups();
        if (serverGroups == null || serverGroups.isEmpty())
            return serverMap;

        // Map each server group to the names of its servers
        Map<ServerGroupType, Collection<String>> serverNameMap =
            new HashMap<ServerGroupType, Collection<String>>();
        // Resolve names and build name map.
        for (ServerGroupType group : serverGroups)
        {
            Collection<String> serverNames = this.getServerNames(group, template);
            if (serverNames == null)
                serverNames = new ArrayList<String>();
            serverNameMap.put(group, serverNames);
        }

        if (!serverNameMap.isEmpty())
        {
            // Create servers as needed.
            this.createServers(serverNameMap, template);

            // next collect the target servers for the server groups
            for (ServerGroupType group : serverNameMap.keySet())
            {
                List<ConfigAspect> servers = getServers(serverNameMap.get(group), template);
                // Groups that resolve to no servers are left out, so they are not targeted at all.
                if (servers != null && !servers.isEmpty())
                    serverMap.put(group.getName(), servers);
            }
        }

        return serverMap;
    }


    /**
     * Get a map of the config groups cluster names and the aspects belonging
     * to the group based on the included server groups.
     *
     * @param engine the engine that has all the config groups information
     * @param serverMap the map of server group names and the aspects belonging
     *        to them
     * @return a map of the config groups cluster group names and the aspects
     *         belonging to the cluster.
     */
    protected static Map<String, Collection<ConfigAspect>> getClusterGroupToServerAspectsMap(ConfigGroupsEngine engine,
                                                                                             Map<String,
                                                                                                 Collection<ConfigAspect>>
                                                                                             serverMap)
    {
        Collection<ClusterGroupType> clusterGroups = engine.getClusterGroups();
        Map<String, Collection<ConfigAspect>> map = new HashMap<String, Collection<ConfigAspect>>();
        if (clusterGroups == null || clusterGroups.isEmpty() || serverMap == null || serverMap.isEmpty())
            return map;

        for (ClusterGroupType group : clusterGroups)
        {
            // Servers shared by several included server groups are merged into one set. Every
            // cluster group gets an entry, possibly empty, and unknown server group names are
            // ignored.
            Collection<ConfigAspect> serverAspects = new HashSet<ConfigAspect>();
            for (String serverGroupName : group.getInclServerGroupArray())
            {
                if (serverMap.containsKey(serverGroupName))
                    serverAspects.addAll(serverMap.get(serverGroupName));
            }
            map.put(group.getName(), serverAspects);
        }

        return map;
    }


    /**
     * Get the config groups cluster name to cluster aspects map.
     *
     * @param engine the engine containing the config groups information
     * @param template the template containing the servers and clusters
     * @return a map of config group cluster names to the list of cluster aspects
     */
    protected Map<String, Collection<ConfigAspect>> getClusterGroupToClusterAspectsMap(ConfigGroupsEngine engine,
                                                                                       Template template)
    {
        Map<String, Collection<ConfigAspect>> clusterMap = new HashMap<String, Collection<ConfigAspect>>();

        Collection<ClusterGroupType> clusterGroups = engine.getClusterGroups();
        if (clusterGroups == null || clusterGroups.isEmpty())
            return clusterMap;

        // get a map of ClusterGroupType objects and collection of cluster names
        Map<ClusterGroupType, Collection<String>> clusterNameMap =
            new HashMap<ClusterGroupType, Collection<String>>();
        for (ClusterGroupType group : clusterGroups)
            clusterNameMap.put(group, getClusterNames(group));

        if (!clusterNameMap.isEmpty())
        {
            // create any clusters from configuration groups that might not yet exist
            this.createClusters(clusterNameMap, template);

            for (ClusterGroupType group : clusterNameMap.keySet())
            {
                Collection<ConfigAspect> clusters = this.getClusters(clusterNameMap.get(group), template);
                if (!clusters.isEmpty())
                    clusterMap.put(group.getName(), clusters);
            }
        }

        return clusterMap;
    }


    /**
     * <p>Replaces any servers found in clusters in the provided servers
     * collection with the cluster itself if found.  Returns the expanded list
     * with the list of servers containing the replaced clusters.  The servers
     * parameter is not modified.</p>
     *
     * @param template the template with the clusters will be read from
     * @param servers the servers to replace with their clusters where clustered
     * @return the expanded set of clusters and additional servers
     */
    protected Collection<ConfigAspect> replaceClusteredServers(Template template, Collection<ConfigAspect> servers)
    {
        return replaceClusteredServers(template.getDomainConfig().getBeanValueArray(getClusterAspectType()), servers,
                                       getClusterAspectType());
    }


    /**
     * <p>Replaces any servers found in the clusters array with the cluster
     * itself if found.  Returns the expanded list with the list of servers
     * containing the replaced clusters.  The servers parameter is not modified.</p>
     *
     * @param clusters the array of cluster aspects to find servers in
     * @param servers the servers to replace with their clusters where clustered
     * @param type the aspect type for the clusters to replace
     * @return the expanded set of clusters and additional servers
     */
    protected Collection<ConfigAspect> replaceClusteredServers(ConfigAspect[] clusters,
                                                               Collection<ConfigAspect> servers, String type)
    {
        // With no clusters, the same collection is returned, not a copy.
        if (clusters == null || clusters.length <= 0)
            return servers;

        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();

        for (ConfigAspect server : servers)
        {
            // The server's value under the cluster type name is its cluster's name. A name that
            // matches no cluster leaves the server in place.
            String clusterName = server.getString(type);
            ConfigAspect cluster = null;
            if (clusterName != null)
            {
                for (ConfigAspect clstr : clusters)
                {
                    if (clstr.getString(NAME).equals(clusterName))
                    {
                        cluster = clstr;
                        break;
                    }
                }
            }

            // For example, servers ms1 and ms2 in cluster c1 plus an unclustered ms3 become [c1,
            // ms3]. Clusters are added only once, but servers are not de-duplicated.
            if (cluster != null)
            {
                if (!targets.contains(cluster))
                    targets.add(cluster);
            }
            else
            {
                targets.add(server);
            }
        }

        return targets;
    }


    /**
     * Get the clusters from the the template matching the specified cluster names.
     *
     * @param clusterNames the names of the clusters to return aspects for
     * @param template the template to get the cluster aspects from
     * @return the list of cluster aspects for the specified names
     */
    public Collection<ConfigAspect> getClusters(Collection<String> clusterNames, Template template)
    {
        return getTargets(clusterNames, getClusterAspectType(), template);
    }


    /**
     * Get the list of cluster names from the ClusterGroupType XMLBean.
     *
     * @param group the cluster group to process
     * @return the collection of cluster names
     */
    public Collection<String> getClusterNames(ClusterGroupType group)
    {
        // A cluster group names at most one cluster. If none is set, the set is empty.
        Collection<String> clusterNames = new HashSet<String>();
        if (group.isSetClusterName())
            clusterNames.add(group.getClusterName().getStringValue());
        else
            _logger.fine("no cluster name");

        return clusterNames;
    }


    /**
     * Create any missing server aspects in the template.
     *
     * @param serverNameMap the map of server group type XMLBeans and their relevant server names
     * @param template the template to create the servers in if missing
     */
    public void createServers(Map<ServerGroupType, Collection<String>> serverNameMap, Template template)
    {
        for (ServerGroupType sgt : serverNameMap.keySet())
        {
            // The processed flag is set before the empty check. A group is handled at most once
            // for the life of its bean, even if it had no names the first time.
            if (!sgt.getProcessed())
            {
                sgt.setProcessed(true);

                Collection<String> serverNames = serverNameMap.get(sgt);
                if (serverNames == null || serverNames.isEmpty())
                    continue;

                Map<String, ConfigAspect> servers =
                    createTargets(serverNames, this.getServerAspectType(), template, sgt.getName());

                // Initialize servers with user defined values if applicable
                initServers(sgt, servers, template);
            }
        }

    }


    /**
     * Initialize special servers among the given servers: set them on the template
     * if not yet set and add them to the server group.
     *
     * @param sgt the server group type XMLBean to use for initializing values
     * @param servers the servers to initialize
     * @param template the template to update for special server changes
     */
    public void initServers(ServerGroupType sgt, Map<String, ConfigAspect> servers, Template template)
    {
        for (String serverName : servers.keySet())
        {
            String specialServer = getSpecialServerMappings(template).get(serverName);
            if (specialServer == null)
                continue;

            ConfigAspect server = servers.get(serverName);

            // set the special server on the template if not yet set
            try
            {
                // The special server is set on the template only when its getter still returns
                // null. A reflection failure is logged, and the server is still added to the group
                // below.
                if (template.getClass().getMethod("get" + specialServer).invoke(template) == null)
                    template.getClass().getMethod("set" + specialServer, ConfigAspect.class).invoke(template, server);
            }
            catch (Exception e)
            {
                _logger.log(Level.SEVERE, "Error accessing special server getter/setter on template.", e);
            }

            // now add the server to the config-group
            boolean found = false;
            for (TargetNameType tnt : sgt.getServerNameArray())
            {
                if (serverName.equals(tnt.getStringValue()))
                {
                    found = true;
                    break;
                }
            }

            // The server is added to the group only if the group does not already list its name.
            // Running this method repeatedly therefore does not create duplicate entries.
            if (!found)
            {
                String serverId = getAspectId(server);
                template.getConfigGroups().addServerToServerGroup(sgt, serverName, serverId, specialServer);
            }
        }
    }


    /**
     * Create any missing cluster aspects in the template.
     *
     * @param clusterNameMap the map of cluster group type XMLBeans and their relevant cluster names
     * @param template the template to create the clusters in if missing
     */
    public void createClusters(Map<ClusterGroupType, Collection<String>> clusterNameMap, Template template)
    {
        for (ClusterGroupType cgt : clusterNameMap.keySet())
        {
            if (cgt.getProcessed())
            {
                continue;
            }

            // As with server groups, each cluster group bean is handled only once, whether or not
            // it yields any cluster names.
            cgt.setProcessed(true);

            Collection<String> clusterNames = clusterNameMap.get(cgt);
            if (clusterNames == null || clusterNames.isEmpty())
                continue;

            createTargets(clusterNames, this.getClusterAspectType(), template, cgt.getName());
        }
    }


    /**
     * Create any missing target aspects in the template for the
     * specified target names.
     *
     * @param targetNames the name of the target aspects to ensure
     * @param aspectType the type of the target
     * @param template the template to create the targets in if missing
     * @param cgGroupName the name of the config groups element we are processing
     * @return a map of the target aspects keyed by their name
     */
    protected Map<String, ConfigAspect> createTargets(Collection<String> targetNames, String aspectType,
                                                      Template template, String cgGroupName)
    {
        Map<String, ConfigAspect> created = new HashMap<String, ConfigAspect>();

        if (targetNames == null || targetNames.isEmpty())
            return created;

        for (String targetName : targetNames)
        {
            // Lookup order is: an existing aspect with this name, then the history entry for the
            // target name, then the history entry for the config-groups element name, and finally
            // a new aspect. The returned map holds existing targets as well as created ones.
            ConfigAspect target = getAspectByName(template, aspectType, targetName);
            if (target == null)
            {
                // check config history to see if we already have a target for this name
                ConfigAspect aspectTemplate = null;
                TemplateConfigHistory history = template.getTemplateConfigHistory();
                if (history != null)
                {
                    aspectTemplate =
                        history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(),
                                              aspectType, targetName);
                    if (aspectTemplate == null && cgGroupName != null)
                    {
                        aspectTemplate =
                            history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(),
                                                  aspectType, cgGroupName);
                    }
                }


                // create a new aspect when no config is available in history
                if (aspectTemplate != null)
                    target = AspectHelper.cloneConfigAspect(aspectTemplate);
                else
                    target = ConfigAspectManager.getAspectBuilder().createAspect(aspectType, 2);
                // A clone taken from history keeps its settings but always takes the requested
                // name. This applies even when it was found under the group name.
                target.setString(NAME, targetName);
                template.getDomainConfig().addBeanValue(aspectType, target);
            }

            created.put(targetName, target);
        }

        return created;
    }


    protected static boolean aspectServerGroupContainsServerGroup(Collection<ServerGroupType> aspectServerGroups,
                                                                  Collection<ServerGroupType> serverServerGroups)
    {
        // The result is true when the server shares any group with the aspect. If either side is
        // null, it is false.
        if (aspectServerGroups != null && serverServerGroups != null)
        {
            for (ServerGroupType serverServerGroup : serverServerGroups)
            {
                if (aspectServerGroups.contains(serverServerGroup))
                    return true;
            }
        }
        return false;
    }


    public static Collection<String> getAspectNames(Collection<ConfigAspect> aspects)
    {
        // Insertion order is kept and duplicate names collapse to one entry.
        Collection<String> names = new LinkedHashSet<String>();
        if (aspects != null && !aspects.isEmpty())
        {
            for (ConfigAspect aspect : aspects)
                names.add(aspect.getString(NAME));
        }
        return names;
    }


    /**
     * Return the config groups aspect type from the config aspect.
     *
     * @param aspect the aspect to return the type name from
     * @return the aspect type name
     */
    public static String getAspectType(ConfigAspect aspect)
    {
        String type = null;
        if (aspect != null)
            type = ConfigAspectManager.getAspectHelper().getTypeName(aspect.getObject());
        return type;
    }


    /**
     * Check to see if the aspect is under control by the
     * config-groups engine.
     *
     * @param aspect the aspect to check
     * @return true if the aspect is under control or false otherwise
     */
    public boolean isConfigGroupControlledAspect(Template template, ConfigAspect aspect)
    {
        if (aspect == null || template == null)
            return false;

        // If no groups defined then nothing to do
        ConfigGroupsEngine engine = template.getConfigGroups();
        if (engine == null || engine.isEmpty())
            return false;

        // get the real aspect being shown for filtered fragment aspects
        aspect = resolveMapType(template, aspect);

        String type = getAspectType(aspect);
        String name = aspect.getString(NAME);

        // aspects excluded from targeting are never controlled
        if (isExcludedTargetingType(type))
            return false;

        if (AutoDeployer.isServerAspect(aspect))
        {
            // controlled if the server is in any server group
            return engine.getServerGroupsContainingServer(name) != null;
        }
        else if (AutoDeployer.isClusterAspect(aspect))
        {
            return engine.getClusterGroupsContainingCluster(name) != null;
        }

        // always targeted if defined within a groups element
        return engine.isTargetedAppServiceGroupMember(type, name) ||

            // check for known exceptions not to be deployed unless explicitly targeted
            !engine.isDefaultTargetedAppServiceGroupMember(type, name);
    }


    /**
     * Checks to see if the specified aspect type should be
     * excluded from config-groups targeting.
     *
     * @param aspectType the aspect type to check
     * @return true if the type is excluded from targeting or false otherwise
     */
    public boolean isExcludedTargetingType(String aspectType)
    {
        // The base class excludes no type. Subclasses override this to keep types out of
        // config-groups control and targeting.
        return false;
    }


    /**
     * Gets the actual mapped aspect for the specified config aspect.  This can be overridden
     * to provide a different type in some cases so the config-groups engine will be able to
     * correctly recognize which type you are talking about.
     *
     * @param aspect the given config aspect
     * @return the real aspect being shown to the user
     */
    public ConfigAspect resolveMapType(Template template, ConfigAspect aspect)
    {
        return aspect;
    }


    /**
     * This method provides a hook for implementers to check to see if there is any
     * affect in the config-groups engine by aspect name change.
     *
     * @param template the template to check for any affects on config-groups values.
     * @param aspect the aspect whose name has changed
     * @param oldName the old name of the aspect
     * @param newName the new name of the aspect
     */
    public void processNameChange(Template template, ConfigAspect aspect, String oldName, String newName)
    {
        processNameChange(template, template.getConfigGroups(), aspect, oldName, newName);
    }


    /**
     * This method provides a hook for implementers to check to see if there is any
     * affect in the config-groups engine by aspect name change.
     *
     * @param template the template to check for any affects on config-groups values.
     * @param engine the config-groups engine to update
     * @param aspect the aspect whose name has changed
     * @param oldName the old name of the aspect
     * @param newName the new name of the aspect
     */
    public void processNameChange(Template template, ConfigGroupsEngine engine, ConfigAspect aspect,
                                  String oldName, String newName)
    {
        if (engine == null)
            return;

        // get the real aspect being shown to the user for filtered fragment aspects
        aspect = ConfigManager.getConfigGroupsDeployer().resolveMapType(template, aspect);

        String type = getAspectType(aspect);
        if (type == null)
            return;

        // The aspect kind decides which part of the engine is renamed. Anything that is neither a
        // server nor a cluster is treated as an app service of its own type.
        if (AutoDeployer.isServerAspect(aspect))
            ConfigGroupsEngine.serverNameChanged(engine, oldName, newName);
        else if (AutoDeployer.isClusterAspect(aspect))
            ConfigGroupsEngine.clusterNameChanged(engine, oldName, newName);
        else
            ConfigGroupsEngine.appSvcNameChanged(engine, type, oldName, newName);
    }


    /**
     * Check to see if we should process the application service aspect for the given
     * server or cluster.
     *
     * @param template the template to get the aspects from
     * @param aspect the aspect to process
     * @param target the server or cluster group to target the aspect against
     * @return true if the aspect should be processed against the server group
     *         or false otherwise
     */
    public boolean shouldTargetAspect(Template template, ConfigAspect aspect, ConfigAspect target)
    {
        // Missing input or an engine with no groups means "target it". Config groups only ever
        // narrow the default targeting, never widen it.
        if (target == null || aspect == null || template == null)
            return true;

        // If no groups defined then nothing to do
        ConfigGroupsEngine engine = template.getConfigGroups();
        if (engine == null || engine.isEmpty())
            return true;

        // get the real aspect being shown for filtered fragment aspects
        aspect = resolveMapType(template, aspect);

        String type = getAspectType(aspect);
        // exclude specified types from targeting based on server group
        if (isExcludedTargetingType(type))
            return true;

        String name = aspect.getString(NAME);

        // there is no evaluation of cluster aspects against any managed flags
        if (!AutoDeployer.isClusterAspect(target))
        {
            String serverName = target.getString(NAME);

            // See if the aspect belongs in a server group
            Collection<ServerGroupType> aspectServerGroups = engine.getServerGroupsForAppSvc(type, name);
            boolean aspectGrouped = false;
            if (aspectServerGroups != null && !aspectServerGroups.isEmpty())
            {
                for (ServerGroupType sgt : aspectServerGroups)
                {
                    // If the server group is empty then these can't be targeted.
                    Collection<String> serverNames = getServerNames(sgt, template);
                    // An aspect counts as grouped only when at least one of its server groups
                    // resolves to a server name. The admin server counts when the group flags it.
                    // A server group that lists no servers does not make the aspect grouped.
                    aspectGrouped = serverNames != null && !serverNames.isEmpty();
                    if (aspectGrouped)
                        break;
                }
            }

            // Special server
            Map<String, String> specialServers = getSpecialServerMappings(template);

            if (specialServers.containsKey(serverName))
            {
                // For a special server, the decision rests on the matching Boolean flag of the
                // aspect's groups, for example getAdminServer() for the AdminServer type. If the
                // aspect is not grouped, control falls through to the default targeting.
                if (aspectGrouped)
                {
                    String specialType = specialServers.get(serverName);
                    try
                    {
                        Method method = ServerGroupType.class.getMethod("get" + specialType);
                        for (ServerGroupType group : aspectServerGroups)
                        {
                            if ((Boolean) method.invoke(group))
                                return true;
                        }
                        return false;
                    }
                    catch (Exception e)
                    {
                        // A missing or failing flag getter is fatal here. In initServers, the same
                        // kind of reflection failure is only logged.
                        throw new IllegalStateException("Error accessing method \"get" + specialType +
                                                        "\" on class: " + ServerGroupType.class.getName());
                    }
                }

                // We fall through in the case where the aspect is not grouped
            }
            else
            {
                // The aspect is targeted to a server
                // See if the target (server) belongs to any server groups
                Collection<ServerGroupType> serverServerGroups =
                    engine.getServerGroupsContainingServer(serverName);
                boolean serverGrouped = false;
                if (serverServerGroups != null && !serverServerGroups.isEmpty())
                {
                    for (ServerGroupType serverGroup : serverServerGroups)
                    {
                        if (!serverGroup.getInternal())
                        {
                            serverGrouped = true;
                            break;
                        }
                    }
                }

                // Membership here is tested against every server group of the server, internal
                // ones included. serverGrouped above, by contrast, counts only non-internal
                // groups.
                boolean serverInGroup =
                    aspectServerGroupContainsServerGroup(aspectServerGroups, serverServerGroups);

                // if both are grouped but the server is not in a group that the aspect is targeted to
                // or if only one is grouped then return false
                if ((aspectGrouped && serverGrouped && !serverInGroup) || (aspectGrouped ^ serverGrouped))
                    return false;

                // both the aspect and server are in config groups and
                // the aspect is targeted at the server that we are processing.
                if (aspectGrouped && serverGrouped && serverInGroup)
                    return true;
            }
        }
        else if (_processingClusterTargeting)
        {
            // A cluster target is checked against config groups only during cluster processing. At
            // any other time the method falls through and returns true for it.
            return shouldClusterAppSvc(engine, type, name, target.getString(NAME));
        }

        // fall back to the default targeting of the app service for servers
        if (!AutoDeployer.isClusterAspect(target))
        {
            return engine.isDefaultTargetedAppServiceGroupMember(type, name);
        }
        return true;
    }


    /**
     * Gets a map of the special server names and their special server types
     * for this template.
     *
     * @param template the template to obtain the names of special servers
     * @return a map of the special server names and their special server type
     */
    protected Map<String, String> getSpecialServerMappings(Template template)
    {
        // The cache is built on first use from whichever template is passed. Later calls return it
        // unchanged, even for another template, until clearSpecialServerMappings resets it.
        // processConfigGroupsTargeting does this reset at the start of each pass.
        if (_specialServerMappings == null)
        {
            _specialServerMappings = new HashMap<String, String>();
            Collection<String> types = getSpecialServerTypes();
            if (types != null && !types.isEmpty())
            {
                for (String type : types)
                {
                    String name = null;
                    // For each special type T, the template must offer getTName(); for AdminServer
                    // that is getAdminServerName(). A null or empty name leaves that type out of
                    // the map, and a reflection failure is logged and skipped.
                    String methodName = "get" + type + "Name";
                    try
                    {
                        Method method = template.getClass().getMethod(methodName);

                        name = (String) method.invoke(template);
                    }
                    catch (Exception e)
                    {
                        _logger.log(Level.SEVERE,
                                    "Error attempting to access getter for type \"" + type +
                                    "\" on template class " + template.getClass(), e);
                    }

                    if (name != null && name.length() > 0)
                        _specialServerMappings.put(name, type);
                }
            }
        }

        return _specialServerMappings;
    }


    public void clearSpecialServerMappings()
    {
        _specialServerMappings = null;
    }


    public abstract TypeRelationship getServerClusterTypeRelationship();


    public abstract String getServerAspectType();


    public abstract String getClusterAspectType();


    public static String getConfigGroupsServerGroupName(ConfigAspect server)
    {
        return getConfigGroupsServerGroupName(server.getString(NAME));
    }


    public static String getConfigGroupsServerGroupName(String serverName)
    {
        // The name is upper-cased and suffixed. For example, "ms1" becomes "MS1-SERVER_GROUP".
        return serverName.toUpperCase() + SERVER_GROUP_SUFFIX;
    }


    public static String getConfigGroupsClusterGroupName(String cluster)
    {
        // For example, "c1" becomes "C1-CLUSTER_GROUP".
        return cluster.toUpperCase() + CLUSTER_GROUP_SUFFIX;
    }


    /**
     * Collects the associated servers and clusters and uses them to create a
     * temporary mapping of servers to cluster aspects. Those mappings are then
     * used to deploy the aspects to the server group targets under the clusters.
     * After completion the AssignmentTree models are set to rebuild again and
     * the pending selections are cleared.
     *
     * @param template contains the server and cluster aspects
     */
    public void processClusterTargeting(Template template)
    {
        // This overload rebuilds the server map for all groups. Doing so can create servers named
        // by unprocessed server groups.
        if (template == null || !template.hasConfigGroups())
            return;

        Map<String, Collection<ConfigAspect>> serversMap =
            getServerGroupToServerAspectsMap(template.getConfigGroups(), template);

        processClusterTargeting(template, serversMap);
    }


    /**
     * Collects the associated servers and clusters and uses them to create a
     * temporary mapping of servers to cluster aspects. Those mappings are then
     * used to deploy the aspects to the server group targets under the clusters.
     * After completion the AssignmentTree models are set to rebuild again and
     * the pending selections are cleared.
     *
     * @param template contains the server and cluster aspects
     * @param serversMap the map of server group names and their server aspects
     */
    public void processClusterTargeting(Template template, Map<String, Collection<ConfigAspect>> serversMap)
    {
        if (template == null || !template.hasConfigGroups())
            return;

        Map<String, Collection<ConfigAspect>> clustersMap =
            getClusterGroupToClusterAspectsMap(template.getConfigGroups(), template);

        if (clustersMap == null || clustersMap.isEmpty())
            return;

        // disable assignment tree rebuilding while targeting
        _processingClusterTargeting = true;
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(false);

        TypeRelationship relationship = getServerClusterTypeRelationship();

        Map<String, Collection<ConfigAspect>> clusterGroupToServerAspectsMap =
            getClusterGroupToServerAspectsMap(template.getConfigGroups(), serversMap);

        // process cluster targeting based on the definitions from config-groups
        for (String clusterGroupName : clustersMap.keySet())
        {
            Collection<ConfigAspect> serverAspects = clusterGroupToServerAspectsMap.get(clusterGroupName);
            // A cluster group whose included server groups resolved to no servers is skipped, even
            // though its clusters exist.
            if (serverAspects == null || serverAspects.isEmpty())
                continue;

            Collection<ConfigAspect> clusterAspects = clustersMap.get(clusterGroupName);
            logTargeting(clusterAspects, serverAspects, relationship.getType());
            template.clearAssignment(relationship.getAssignmentTreeType());
            AssignmentTree assignmentTree = template.getAssignment(relationship.getAssignmentTreeType());
            // Cluster aspects are deployed onto the servers of the cluster group's included server
            // groups. In other words, each server is placed in the group's cluster.
            AutoDeployer.deployAspectsToTargets(clusterAspects, serverAspects, assignmentTree);
        }

        // re-enable rebuilding and clear out the tree models and mappings
        _processingClusterTargeting = false;
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(true);
        template.clearAssignments();
    }


    public abstract ConfigAspect[] getTemplateAspects(Template template, String type);


    /**
     * Get the servers matching the specified server names.
     *
     * @param serverNames the names of the servers to return aspects for
     * @param template the template to get the server aspects from
     * @return the list of server aspects for the specified names
     */
    public List<ConfigAspect> getServers(Collection<String> serverNames, Template template)
    {
        return getTargets(serverNames, getServerAspectType(), template);
    }


    protected List<ConfigAspect> getTargets(Collection<String> targetNames, String type, Template template)
    {
        List<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        // Names that match no aspect are logged and skipped, so the result can be shorter than the
        // input.
        if (targetNames == null || targetNames.isEmpty())
            return targets;

        for (String targetName : targetNames)
        {
            ConfigAspect target = getAspectByName(template, type, targetName);
            if (target != null)
            {
                targets.add(target);
            }
            else
            {
                _logger.severe("Unable to locate aspect " + type + " for name " + targetName);
            }
        }

        return targets;
    }


    protected abstract void undeployAspectsFromAdminServer(Collection<Map<TypeRelationship, Collection<ConfigAspect>>> targetableAspectsMaps,
                                                           Template template);


    protected abstract void addTypeRelationships();


    protected static void logTargeting(ConfigAspect server, Collection<ConfigAspect> configAspects, String type,
                                       boolean untarget)
    {
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);
        logTargeting(servers, configAspects, type, untarget);
    }


    protected static void logTargeting(Collection<ConfigAspect> targets, Collection<ConfigAspect> configAspects,
                                       String type)
    {
        logTargeting(targets, configAspects, type, false);
    }


    protected static void logTargeting(Collection<ConfigAspect> targets, Collection<ConfigAspect> configAspects,
                                       String type, boolean untarget)
    {
        // Names are only joined when FINE logging is on. A null aspect collection is shown as
        // "ALL".
        if (!_logger.isLoggable(Level.FINE))
            return;

        String appSvcNames = "";
        if (configAspects != null)
        {
            for (ConfigAspect aspect : configAspects)
            {
                if (appSvcNames.length() > 0)
                    appSvcNames += ",";
                appSvcNames += aspect.getString(NAME);
            }
        }
        else
        {
            appSvcNames += "ALL";
        }

        String targetNames = "";
        if (targets != null)
        {
            for (ConfigAspect aspect : targets)
            {
                if (targetNames.length() > 0)
                    targetNames += ",";
                targetNames += aspect.getString(NAME);
            }
        }

        if (!untarget)
        {
            _logger.fine("Targeting \"" + appSvcNames + "\" of type \"" + type + "\" to targets \"" +
                         targetNames + "\"");
        }
        else
        {
            _logger.fine("UnTargeting \"" + appSvcNames + "\" of type \"" + type +
                         "\" from targets \"" + targetNames + "\"");
        }
    }


    /**
     * Relationships are registered lazily on first call, and the live map is returned. The map is
     * keyed by type, so re-adding a type replaces its relationship but keeps its original position
     * in the order.
     */
    public Map<String, TypeRelationship> getTypeRelationships()
    {
        if (!_typeRelationshipsAdded)
        {
            addTypeRelationships();
            _typeRelationshipsAdded = true;
        }
        return _relationships;
    }


    public abstract AssignmentTree getAssignmentTree(Template template, TypeRelationship relationship);


    protected void addTypeRelationship(TypeRelationship relationship)
    {
        _relationships.put(relationship.getType(), relationship);
    }


    protected void addTypeRelationship(String type, String[] assignmentTree)
    {
        // Make sure type exists.
        if (!ConfigGroupsEngine.containsGroupType(type))
        {
            // Unknown types fail fast with IllegalArgumentException, so a schema element rename
            // shows up when relationships are first built.
            _logger.severe("AspectTypeMap type \"" + type +
                           "\" did not exist in the config groups engine. Did an element name change " +
                           "in the config schema or config groups schema?");
            throw new IllegalArgumentException("AspectTypeMap type \"" + type +
                           "\" did not exist in the config groups engine.");
        }
        addTypeRelationship(new TypeRelationship(type, assignmentTree));
    }


    /**
     * Creates a config-groups aspect containing a field for the user-expandable server
     * groups that this server is a part of.
     *
     * @param template the template to add the fields to
     * @param serverAspect the server aspect used to look-up group information
     * @return a dynamic config aspect containing the updated values
     */
    /**
     * Returns the dynamic server group aspect for the given cluster if config-groups has dynamic server groups
     * @param clusterAspect Cluster aspect of interest
     * @param template Current edit or domain template
     * @return DynamicConfigAspect holding the dynamic server group; null if not applicable
     */
    public ConfigAspect getConfigGroupsDynamicServerGroupAspect(ConfigAspect clusterAspect, Template template) {
        // Returns null when there is no template, no engine, or no dynamic server groups.
        DynamicConfigAspect dca = null;
        if(template != null) {
            ConfigGroupsEngine cge = template.getConfigGroups();
            if(cge != null && cge.hasDynamiceServerGroups()) {

                // A cluster has a single dynamic server group, so this is a plain string rather
                // than an array.
                String dynamicServerGroup = ConfigDynamicServerGroup.getInstance().getDynamicServerGroup(clusterAspect);
                HashMap<String, Object> serverGroupMap = new HashMap<String, Object>();
                serverGroupMap.put(DYNAMIC_SERVER_GROUP_TYPE_NAME, dynamicServerGroup);

                // Now we have the mapping object, so pass it on to the object handler to do the real work
                dca = new DynamicConfigAspect(new HashMapConfigAspectObject(CONFIG_GROUPS_ASPECT_TYPE, serverGroupMap));
            }
        }

        return dca;
    }

    public ConfigAspect getConfigGroupsServerGroupAspect(ConfigAspect serverAspect, Template template)
    {
        DynamicConfigAspect dca = null;
        if (template != null)
        {
            ConfigGroupsEngine cge = template.getConfigGroups();
            // The result is null when there is no template or no user-expandable group. Otherwise
            // it holds a String array of group names under "ServerGroup".
            if (cge != null && cge.hasUserExpandableServerGroups())
            {
                String serverName = serverAspect.getString(NAME);
                String serverId = getAspectId(serverAspect);

                // Add the config groups aspects
                Collection<String> groupNames = cge.getUserExpandableServerGroupNames(serverName, serverId);

                // create a new config groups aspect object to hold the directly selected fields
                HashMap<String, Object> serverGroupMap = new HashMap<String, Object>();
                serverGroupMap.put(SERVER_GROUP_TYPE_NAME, groupNames.toArray(new String[groupNames.size()]));
                dca =
                    new DynamicConfigAspect(new HashMapConfigAspectObject(CONFIG_GROUPS_ASPECT_TYPE, serverGroupMap));
            }
        }
        return dca;
    }


    /**
     * Updates any config-groups server group selections from the ConfigGroups aspect
     * accompanying the server aspect.
     *
     * @param template the template to update
     * @param aspects the server aspect followed by any associated ConfigGroups aspect (if applicable)
     */
    public void updateConfigGroupsSelections(Template template, ConfigAspect[] aspects)
    {
        if (aspects.length > 1)
        {
            // aspects[0] is the server. Only the first ConfigGroups aspect after it is applied,
            // and with a single element nothing changes.
            for (int x = 1; x < aspects.length; x++)
            {
                if (CONFIG_GROUPS_ASPECT_TYPE.equals(aspects[x].getTypeName()))
                {
                    String[] serverGroups =
                        (String[]) aspects[x].getValue(SERVER_GROUP_TYPE_NAME);
                    updateConfigGroupsSelections(template, aspects[0], serverGroups);
                    break;
                }
            }
        }
    }


    /**
     * Updates the user-expandable server group memberships of the server to the
     * given selection and re-applies the targeting if anything changed.
     *
     * @param template the template with the server information
     */
    public void updateConfigGroupsSelections(Template template, ConfigAspect serverAspect, String[] serverGroups)
    {
        boolean changed = false;
        String serverName = serverAspect.getString(NAME);
        String serverId = getAspectId(serverAspect);

        String specialServer = getSpecialServerMappings(template).get(serverName);
        Collection<String> currentServerGroups =
            template.getConfigGroups().getUserExpandableServerGroupNames(serverName, serverId);

        if (serverGroups != null && serverGroups.length > 0)
        {
            for (String serverGroup : serverGroups)
            {
                // currentServerGroups is used as a working set. Kept groups are removed from it,
                // so whatever remains after the loop is the set of groups the user dropped.
                if (!currentServerGroups.contains(serverGroup))
                {
                    ServerGroupType sgt = template.getConfigGroups().getServerGroup(serverGroup);
                    // Unknown groups and groups that are not user-expandable are rejected.
                    // Memberships added earlier in the loop remain in place.
                    if (sgt == null)
                    {
                        throw new IllegalArgumentException("The specified config-groups server group does not exist: " +
                                                           serverGroup);
                    }

                    if (!sgt.getUserExpandable())
                    {
                        throw new IllegalArgumentException("The specified config-groups server group is not " +
                                                           "user-expandable: " + serverGroup);
                    }

                    template.getConfigGroups().addServerToServerGroup(sgt, serverName, serverId, specialServer);
                    changed = true;
                }
                else
                {
                    currentServerGroups.remove(serverGroup);
                }
            }

            // anything in the list are server groups that were removed by the user
            if (!currentServerGroups.isEmpty())
            {
                for (String groupName : currentServerGroups)
                {
                    ConfigGroupsEngine.removeServerFromServerGroup(template.getConfigGroups(),
                                                                   serverName, serverId,
                                                                   groupName, specialServer);
                    changed = true;
                }
            }
        }
        else if (currentServerGroups != null && !currentServerGroups.isEmpty())
        {
            for (String groupName : currentServerGroups)
            {
                ConfigGroupsEngine.removeServerFromServerGroup(template.getConfigGroups(),
                                                               serverName, serverId,
                                                               groupName, specialServer);
            }
            changed = true;
        }

        if (changed)
        {
            // now we should undeploy and reapply the server based on the current selections
            Collection<ServerGroupType> groups =
                template.getConfigGroups().getServerGroupsContainingServer(serverName, serverId);
            // A server left in no group loses its config-groups cluster membership and all its
            // assignments. Otherwise targeting is reapplied for just this server.
            if (groups == null || groups.isEmpty())
            {
                removeServerFromConfigGroupsClusters(template, serverAspect);
                undeployAllAspectsFromServer(template, serverAspect);
            }
            else
            {
                processConfigGroupsTargeting(template, serverAspect.getUnfilteredAspect());
            }
        }
    }


    public Map<String, String> getServerGroupMap(Template template)
    {
        Map<String, String> serverGroupMap = new LinkedHashMap<String, String>();
        if (template != null && template.hasConfigGroups() && template.getConfigGroups().hasUserExpandableServerGroups())
        {
            Collection<String> groupNames = template.getConfigGroups().getUserExpandableServerGroupNames();
            for (String groupName : groupNames)
            {
                String groupDesc = null;
                // Lookup the localized text
                try
                {
                    // The display text comes from the key "<group>.display.name". A missing or
                    // empty entry falls back to the group name.
                    groupDesc = TemplateResourceManager.getString("config-template", groupName + SERVER_GROUP_DISPLAY_SUFFIX);
                }
                catch (MissingResourceException e) {}
                if (StringUtil.isNullOrEmpty(groupDesc))
                    groupDesc = groupName;
                serverGroupMap.put(groupName, groupDesc);
            }
        }
        return serverGroupMap;
    }


    public String getServerGroupFormattedOutput(Map<String, String> serverGroupMap)
    {
        String sg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ConfigGroupsDeployer.server.group.name.header");
        String desc = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ConfigGroupsDeployer.server.group.description.header");

        // Each column is as wide as the longest of its header and values. The separator row has
        // that many dashes plus "-|-", which lines up with " | " in the data rows, and there is no
        // trailing newline.
        int longestGropName = sg.length();
        int longestDesc = desc.length();

        if (serverGroupMap != null && !serverGroupMap.isEmpty())
        {
            for (String groupName : serverGroupMap.keySet())
            {
                int len = groupName.length();
                if (len > longestGropName)
                    longestGropName = len;

                len = serverGroupMap.get(groupName).length();
                if (len > longestDesc)
                    longestDesc = len;
            }
        }

        StringBuffer output = new StringBuffer();
        output.append(sg);
        if (sg.length() < longestGropName)
        {
            for (int x = 0; x < (longestGropName - sg.length()); x++)
                output.append(" ");
        }
        output.append(" | ");
        output.append(desc).append("\n");

        for (int x = 0; x < longestGropName; x++)
            output.append("-");
        output.append("-|-");
        for (int x = 0; x < longestDesc; x++)
            output.append("-");

        if (serverGroupMap != null && !serverGroupMap.isEmpty())
        {
            for (String groupName : serverGroupMap.keySet())
            {
                output.append("\n").append(groupName);
                // For example, with a widest name of 10, "abc" is followed by 7 spaces before " |
                // ".
                for (int x = groupName.length(); x < longestGropName; x++)
                    output.append(" ");
                output.append(" | ");
                output.append(serverGroupMap.get(groupName));
            }
        }

        return output.toString();
    }


    public String getAspectId(ConfigAspect aspect)
    {
        String id = null;
        if (aspect.contains(AspectTypeMap.ID))
        {
            id = aspect.getString(AspectTypeMap.ID);
            // An ID of "0" is treated as no ID, the same as a missing ID attribute.
            if ("0".equals(id))
                id = null;
        }
        return id;
    }


    public ConfigAspect getAspectByName(Template template, String type, String name)
    {
        ConfigAspect namedAspect = null;
        // A null name finds nothing. Otherwise the first aspect with that exact name is returned.
        if (name != null)
        {
            ConfigAspect[] aspects = getTemplateAspects(template, type);
            if (aspects != null && aspects.length > 0)
            {
                for (ConfigAspect aspect : aspects)
                {
                    if (aspect.getString(NAME).equals(name))
                    {
                        namedAspect = aspect;
                        break;
                    }
                }
            }
        }

        return namedAspect;
    }


    public ConfigAspect[] getTemplateAspects(Template domainTemplate, TypeRelationship relationship)
    {
        return getTemplateAspects(domainTemplate, relationship.getType());
    }


    public Collection<String> getServerNames(ServerGroupType group, Template template)
    {
        Collection<String> serverNames = new HashSet<String>();
        // The admin server is included by its template name when the group flags it. The set
        // merges it with an explicit entry of the same name.
        if (group.getAdminServer())
        {
            String adminServer = template.getAdminServerName();
            if (adminServer != null)
            {
                serverNames.add(adminServer);
            }
            else
            {
                _logger.fine("config groups references admin server but it's not " +
                             "declared in domain or config.xml");
            }
        }

        TargetNameType[] servers = group.getServerNameArray();
        for (TargetNameType server : servers)
            serverNames.add(server.getStringValue());

        return serverNames;
    }


    /**
     * The result true lets the caller's default logic run. That happens when no server group maps
     * the app service, or when the engine returns null for the cluster's groups. The result false
     * means the cluster belongs to cluster groups but none of their included server groups carry
     * the app service.
     */
    protected boolean shouldClusterAppSvc(ConfigGroupsEngine engine, String type, String appSvcName, String clusterName)
    {
        // Get the server groups associated with the application service
        Collection<ServerGroupType> appSvcServerGroups = engine.getServerGroupsForAppSvc(type, appSvcName);
        if (appSvcServerGroups != null && !appSvcServerGroups.isEmpty())
        {
            // check to see if the cluster is assigned to any server groups
            Collection<ClusterGroupType> clusterGroups = engine.getClusterGroupsContainingCluster(clusterName);

            if (clusterGroups != null)
            {
                // get the server groups in the cluster
                Collection<String> serverGroups = new HashSet<String>();
                for (ClusterGroupType clusterGroup : clusterGroups)
                {
                    String[] includedServerGroups = clusterGroup.getInclServerGroupArray();
                    if (includedServerGroups != null && includedServerGroups.length > 0)
                        serverGroups.addAll(Arrays.asList(includedServerGroups));
                }

                if (!serverGroups.isEmpty())
                {
                    // check to see if the server groups contain the app service being checked
                    for (ServerGroupType serverGroup : appSvcServerGroups)
                    {
                        if (serverGroups.contains(serverGroup.getName()))
                            return true;
                    }
                }

                // Return false when a cluster group is found to prevent the underlying default logic
                // from being invoked for the cluster
                return false;
            }
        }

        // return true to continue with the default logic to apply to the cluster if no server
        // groups are targeted to the application service or the cluster is not in any cluster groups
        return true;
    }


    public static void removeAspectsWithNames(Collection<ConfigAspect> aspects, Collection<String> names)
    {
        // Removal happens in place through the iterator, so the collection must support removal.
        for (Iterator<ConfigAspect> it = aspects.iterator(); it.hasNext();)
        {
            ConfigAspect aspect = it.next();
            if (names.contains(aspect.getString(NAME)))
            {
                it.remove();
            }
        }
    }


    /**
     * Return a list of special server types which contain the name of a target server
     * for quick look-up and reflection use.
     * If you add any new constants for special server types, add them here.
     *
     * @return the special server types
     */
    public Collection<String> getSpecialServerTypes()
    {
        Collection<String> methods = new ArrayList<String>();
        methods.add(ADMIN_SERVER_SPECIAL_SERVER_TYPE);
        return methods;
    }


    /**
     * <p>Synchronizes the servers and clusters within the template and config-groups.
     * Servers and clusters in processed config-groups elements that are no longer in
     * the template are removed from config-groups, then servers and clusters of the
     * template that are missing from config-groups are added with their own groups.
     * This is only done once.</p>
     *
     * @param template the template with the servers
     */
    public void synchronizeTopology(Template template)
    {
        ConfigGroupsEngine engine = template.getConfigGroups();
        if (engine == null || engine.isEmpty() || _topologySynchronized)
            return;

        // The flag is set before any work is done, so each deployer instance synchronizes at most
        // once. Later calls return at once, even for a different template.
        _topologySynchronized = true;

        ConfigAspect tmpServer =
            ConfigAspectManager.getAspectBuilder().createAspect(getServerAspectType(), 2);
        // A throwaway server aspect is built only to learn whether the server type carries an ID
        // attribute. If it does, servers and clusters are matched by ID; otherwise they are
        // matched by name.
        boolean enableIds = tmpServer.contains(AspectTypeMap.ID);

        // Collect the servers from the config-groups per server group
        List<String> cgServerNames = new ArrayList<String>();
        List<String> cgServerIds = enableIds ? new ArrayList<String>() : null;
        Collection<ServerGroupType> serverGroups = engine.getServerGroups();
        if (serverGroups != null)
        {
            for (ServerGroupType serverGroup : serverGroups)
            {
                // Only processed server groups take part in synchronization. Entries in groups not
                // yet processed are neither collected nor removed.
                if (!serverGroup.getProcessed())
                    continue;
                
                TargetNameType[] tnts = serverGroup.getServerNameArray();
                for (TargetNameType tnt : tnts)
                {
                    String serverName = tnt.getStringValue();
                    if (enableIds)
                    {
                        String serverId = tnt.getId();
                        // An entry without an ID is logged and skipped, so it is never removed
                        // below. Duplicate IDs or names are collected once, which keeps
                        // cgServerNames and cgServerIds aligned index by index.
                        if (serverId == null)
                        {
                            _logger.severe("Encountered invalid server entry in config-groups " +
                                           "missing id for " + serverName);
                        }
                        else if (!cgServerIds.contains(serverId))
                        {
                            cgServerIds.add(serverId);
                            cgServerNames.add(serverName);
                        }
                    }
                    else if (!cgServerNames.contains(serverName))
                    {
                        cgServerNames.add(serverName);
                    }
                }
            }
        }

        // collect the servers from the template
        List<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        List<String> serverNames = new ArrayList<String>();
        List<String> serverIds = enableIds ? new ArrayList<String>() : null;

        // Handle the admin server
        ConfigAspect adminServer = template.getAdminServer();
        if (adminServer != null)
        {
            servers.add(adminServer);
            if (enableIds)
            {
                String id = getAspectId(adminServer);
                serverIds.add(id);
            }
            serverNames.add(adminServer.getString(NAME));
        }

        // Manage Servers from the template
        ConfigAspect[] managedServers = template.getManagedServers();
        if (managedServers != null && managedServers.length > 0)
        {
            servers.addAll(Arrays.asList(managedServers));
            for (ConfigAspect server : managedServers)
            {
                if (enableIds)
                {
                    String id = getAspectId(server);
                    serverIds.add(id);
                }
                serverNames.add(server.getString(NAME));
            }
        }

        // remove any in config groups that are no longer in the template
        for (int x = 0; x < cgServerNames.size(); x++)
        {
            String name = cgServerNames.get(x);
            if (enableIds)
            {
                String id = cgServerIds.get(x);
                if (!serverIds.contains(id))
                    ConfigGroupsEngine.removeServer(engine, name, id);
            }
            else if (!serverNames.contains(name))
            {
                ConfigGroupsEngine.removeServer(engine, name, null);
            }
        }

        // populate the config groups server groups with any new servers
        if (!servers.isEmpty())
        {
            // Each template server missing from config groups gets its own group, named from the
            // server. For example, server "ms1" gets the group "MS1-SERVER_GROUP".
            for (int x = 0; x < servers.size(); x++)
            {
                String name = serverNames.get(x);
                if (enableIds)
                {
                    String id = serverIds.get(x);
                    if (!cgServerIds.contains(id))
                        engine.addServerGroup(getConfigGroupsServerGroupName(servers.get(x)), name, id, false);
                }
                else if (!cgServerNames.contains(name))
                {
                    engine.addServerGroup(getConfigGroupsServerGroupName(servers.get(x)), name, null, false);
                }
            }
        }

        // now the clusters
        List<String> cgClusterNames = new ArrayList<String>();
        List<String> cgClusterIds = enableIds ? new ArrayList<String>() : null;
        Collection<ClusterGroupType> clusterGroups = engine.getClusterGroups();
        if (clusterGroups != null && !clusterGroups.isEmpty())
        {
            for (ClusterGroupType clusterGroup : clusterGroups)
            {
                // Only processed cluster groups are collected, and each contributes its single
                // cluster name.
                if (!clusterGroup.getProcessed() || !clusterGroup.isSetClusterName())
                    continue;
                
                String clusterName = clusterGroup.getClusterName().getStringValue();
                if (enableIds)
                {
                    String clusterId = clusterGroup.getClusterName().getId();
                    if (clusterId == null)
                    {
                        _logger.severe("Encountered invalid cluster entry in config-groups " +
                                       "missing id for " + clusterName);
                    }
                    else if (!cgClusterIds.contains(clusterId))
                    {
                        cgClusterIds.add(clusterId);
                        cgClusterNames.add(clusterName);
                    }
                }
                else if (!cgClusterNames.contains(clusterName))
                {
                    cgClusterNames.add(clusterName);
                }
            }
        }

        // collect the template cluster names
        List<String> clusterNames = new ArrayList<String>();
        List<String> clusterIds = enableIds ? new ArrayList<String>() : null;
        ConfigAspect[] clusters = getTemplateAspects(template, getClusterAspectType());
        if (clusters != null && clusters.length > 0)
        {
            for (ConfigAspect cluster : clusters)
            {
                if (enableIds)
                {
                    String id = getAspectId(cluster);
                    clusterIds.add(id);
                }
                clusterNames.add(cluster.getString(NAME));
            }
        }

        // remove any in config-groups that are no longer in the template
        for (int x = 0; x < cgClusterNames.size(); x++)
        {
            String name = cgClusterNames.get(x);
            if (enableIds)
            {
                String id = cgClusterIds.get(x);
                if (!clusterIds.contains(id))
                    ConfigGroupsEngine.removeCluster(engine, name, id);
            }
            else if (!clusterNames.contains(name))
            {
                ConfigGroupsEngine.removeCluster(engine, name, null);
            }
        }

        // populate the config groups cluster groups with any new clusters
        if (clusters != null && clusters.length > 0)
        {
            // Each template cluster missing from config groups gets its own group. For example,
            // cluster "c1" gets the group "C1-CLUSTER_GROUP".
            for (int x = 0; x < clusterNames.size(); x++)
            {
                String name = clusterNames.get(x);
                if (enableIds)
                {
                    String id = clusterIds.get(x);
                    if (!cgClusterIds.contains(id))
                        engine.addClusterGroup(getConfigGroupsClusterGroupName(name), name, id, null);
                }
                else if (!cgClusterNames.contains(name))
                {
                    engine.addClusterGroup(getConfigGroupsClusterGroupName(name), name, null, null);
                }
            }
        }
    }
}
