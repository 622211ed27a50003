package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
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

/**
 * ConfigGroupsDeployer is responsible for auto targeting within a CIE Template. The template contains a declarative
 * definition of the server group(s) and the mapping of the app service groups to the server groups. A consequence of 
 * this auto targeting is that any template aspect not explicitly targeted is undeployed from a server and then the 
 * resolved aspects is deployed to the server.
 */
public abstract class ConfigGroupsDeployer 
{
    /** The logger. */
    static private final Log _logger = LogFactory.getLog(ConfigGroupsDeployer.class);
    
    /** The AspectTypeMaps that describe the target hierarchy. */
    private Map<String, TypeRelationship> _relationships = new LinkedHashMap<String, TypeRelationship>();
    
    /** true if the AspectTypeMap have been been populated. */
    protected boolean _typeRelationshipsAdded = false;
    
    /** true if cluster targeting is in process */
    protected static boolean _processingClusterTargeting = false;
    
    /** Template name suffix for the server group that is generated from a server */
    static public final String SERVER_GROUP_SUFFIX = "-SERVER_GROUP";
    
    /** Template name suffix for the cluster group that is generated from a cluster */
    static public final String CLUSTER_GROUP_SUFFIX = "-CLUSTER_GROUP";
    
    /**
     * Map of special server mappings, key is the server name and the value is the method on ServerGroupType
     * that evaluates whether to deploy the aspect to the associated key server. This is used for special servers like
     * the admin server.
     */
    protected Map<String, String> _specialServerMappings;
    
    /**
     * Indicates whether deployer has already synchronized the topology
     */
    private boolean _topologySynchronized = false;
    
    /**
     * Process a CIE domain template for config groups targeting.
     * @param domainTemplate a CIE domain template.
     */
    public void processConfigGroupsTargeting(Template domainTemplate)
    {
        // The cast picks the Collection overload, because a bare null would match both
        // two-argument overloads. A null collection means that all servers are processed.
        processConfigGroupsTargeting(domainTemplate, (Collection<ConfigAspect>) null);
    }

    /**
     * Process a CIE domain template for config groups targeting.
     * @param domainTemplate a CIE domain template.
     * @param server the only server involved in this config groups targeting.
     */
    public void processConfigGroupsTargeting(Template domainTemplate, ConfigAspect server)
    {
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);
        processConfigGroupsTargeting(domainTemplate, servers);
    }

    /**
     * Process a CIE domain template for config groups targeting.
     * @param domainTemplate a CIE domain template.
     * @param servers the servers to target. null can be passed to process all servers.
     */
    public void processConfigGroupsTargeting(Template domainTemplate, Collection<ConfigAspect> servers)
    {
        // get the config groups. If it is not present or disabled then get out.
        ConfigGroupsEngine config_groups = domainTemplate.getConfigGroups();
        if (config_groups == null || config_groups.isEmpty() || 
            config_groups.isDisabled())
        {
            return;
        }

        // There are two ways to build the map. With explicit servers, only their groups are mapped
        // and the topology is not synchronized. Otherwise, the topology is synchronized first and
        // every server group is resolved, creating missing servers.
        Map<String, Collection<ConfigAspect>> serverMap;
        
        // if servers were specified then restrict the deployment to these servers; otherwise, consider all servers.
        if (servers != null && !servers.isEmpty())
        {
            serverMap = new HashMap<String, Collection<ConfigAspect>>();
            for (ConfigAspect server : servers)
            {
                String serverID = null;
                if (server.contains(AspectTypeMap.ID))
                {
                    serverID = server.getString(AspectTypeMap.ID);
                }
                // A server that belongs to several server groups is added to the list of each of
                // them. The id is passed as null when the server aspect has no ID attribute.
                Collection<ServerGroupType> target_server_groups = config_groups.getServerGroupsContainingServer(server.getString(AspectTypeMap.NAME), serverID);
                for (ServerGroupType sgt : target_server_groups)
                {
                    Collection<ConfigAspect> s = serverMap.get(sgt.getName());
                    if ( s == null )
                    {
                        s = new ArrayList<ConfigAspect>();
                        serverMap.put(sgt.getName(), s);
                    }
                    // The map holds the unfiltered aspect rather than the server passed in.
                    // Deployment and cluster targeting below therefore work on that aspect.
                    s.add(server.getUnfilteredAspect());
                }
            }
        }
        else
        {           
            // synchronize deploy config topology to ensure fresh list of servers and clusters
            // for config groups engine to create templates and servers
            synchronizeTopology(domainTemplate);

            // Build the server group to server aspect map
            serverMap = getServerGroupToServerAspectsMap(config_groups, domainTemplate);
        }

        // if not server aspects to deploy then we are done
        if (serverMap == null || serverMap.isEmpty())
        {
            return;
        }

        // turn off the rebuilding for recreating the assignment tree so that only auto deploy of aspects
        // to servers is performed
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(false);
        
        // get type relationships
        Map<String, TypeRelationship> relationships = getTypeRelationships();

        // map contains all the aspects that are targetable for any given server group
        // a sample map might contain the following:
        //   "asvc-group1" =>
        //     {datasource = [ds3,ds4]}
        //     {marshaller = [m1,m2,m3]}
        //     {application = [app-x, app-y]}
        //     {scheduler =[sched1, sched2]}
        //   "asvc-group2} =>
        //     {datasource = [ds1,ds2]}
        //     .... and so on.
        Map<String, Map<TypeRelationship, Collection<ConfigAspect>>> serverGroupNameToAspectsMap = new HashMap<String, Map<TypeRelationship, Collection<ConfigAspect>>>();
        // Assignment tree rebuilding stays off from here until both targeting passes finish. The
        // early returns above happen before it is turned off, so there is nothing to restore on
        // those paths.
        for (String serverGroupName : serverMap.keySet()) 
        {
            // get the targetable aspects map.
            Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap = getTargetableAspectsMap(config_groups, serverGroupName, domainTemplate, relationships);
            // A server group with no targetable aspects gets no deployment pass and is not passed
            // to the admin server undeploy. It stays in serverMap, so cluster targeting below
            // still sees its servers.
            if (targetableAspectsMap == null || targetableAspectsMap.isEmpty())
            {
                continue;
            }
            
            // add this map to the map of maps.
            serverGroupNameToAspectsMap.put(serverGroupName, targetableAspectsMap);
        }
        
        // need to undeploy aspects from specific servers associated with targets. if servers have been explicitly
        // set then do the targets they actually affect; otherwise, all servers.
        if (servers != null && !servers.isEmpty())
        {
            // Undeploy runs before any deploy, so aspects no group targets end up off the servers.
            // Explicit servers lose every selection of every known type. Otherwise only the admin
            // server is cleared, by the subclass.
            undeployAllAspectsFromServers(domainTemplate, servers);          
        }
        else
        {
            // undeploy the aspects from the admin server.
            undeployAspectsFromAdminServer(serverGroupNameToAspectsMap.values(), domainTemplate);  
        }
            
        // now that all of the possible aspects to target have been determined we can 
        // start processing them
        for (String serverGroupName : serverGroupNameToAspectsMap.keySet()) 
        {
            // get the targetable aspects map
            Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap = serverGroupNameToAspectsMap.get(serverGroupName);

            // if there are no aspects to target then skip this pass
            if (targetableAspectsMap.isEmpty())
            {
                continue;
            }        
 
            // get the servers of interest. They are used as the target of the supplied aspects
            Collection<ConfigAspect> targets = replaceClusteredServers(domainTemplate, serverMap.get(serverGroupName));

            // using the type relationship to retrieve specific aspects which have been found to target against these servers
            for (TypeRelationship relationship : targetableAspectsMap.keySet()) 
            {
                // get the aspects found for this particular type
                Collection<ConfigAspect> appSvcAspects = targetableAspectsMap.get(relationship);
            
                // out of this group of type found apply them to all servers in this group.
                // be aware that the servers list may be a list of one in the case of each server being its own group
                logTargeting(targets, appSvcAspects, relationship.getType());

                // start pristine
                domainTemplate.clearAssignment(relationship.getAssignmentTreeType());

                // get the aspect tree.
                AssignmentTree assignmentTree = getAssignmentTree(domainTemplate, relationship);

                // all this assumes that the assignment tree defines the types values as nodes.
                AutoDeployer.deployAspectsToTargets(targets, appSvcAspects, assignmentTree);
            }
        }
        
        // with all the default config group targeting completed, turn rebuilding back on
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(true);
        
        // clear the assignment trees so we don't compete with rebuild
        domainTemplate.clearAssignments();
        
        // finally process clustertargeting
        processClusterTargeting(domainTemplate, config_groups, serverMap);
    }
    
    /**
     * Undeploys all aspects of the known type relationships from the given servers.
     * @param domainTemplate
     * @param servers
     */
    public void  undeployAllAspectsFromServers(Template domainTemplate, Collection<ConfigAspect> servers)
    {
        // get type relationships
        Map<String, TypeRelationship> relationships = getTypeRelationships();
        if (relationships == null)
            return;

        // Build assignment tree mappings
        Collection<AssignmentTree> assTrees = new ArrayList<AssignmentTree>();
        for (TypeRelationship relationship : relationships.values())
        {
            // One tree per registered relationship is fetched once and reused for every server.
            // The trees follow the registration order of the relationships.
            assTrees.add(getAssignmentTree(domainTemplate, relationship));
        }
        
        // For each server iterate assignment tree and undeploy aspects from the servers
        for (ConfigAspect server : servers)
        {
            for (AssignmentTree assTree : assTrees)
            {
                // A server with no destination node in a tree has nothing to unselect there.
                Tree root = assTree.getDestinationTree(server);
                if (root != null)
                    assTree.unselectAll(root);
            }
        }
        
        // accept the changes on every assignment tree
        for (AssignmentTree assTree : assTrees) {
            // Changes are accepted only after every server has been cleared in every tree.
            assTree.acceptChanges();
        }
    }
    
    /**
     * Get all the aspects that the servers of this server group can target.
     * @param configGroups the config groups engine.
     * @param appSvcGroupName the name of the server group.
     * @param domainTemplate the template.
     * @param relationships the type relationships that may be targeted.
     * 
     * @return a map of relationships to aspects.
     */
    protected Map<TypeRelationship, Collection<ConfigAspect>> getTargetableAspectsMap(ConfigGroupsEngine configGroups, String appSvcGroupName, Template domainTemplate, Map<String, TypeRelationship> relationships)
    {
        Map<TypeRelationship, Collection<ConfigAspect>> targetableAspectsMap = new HashMap<TypeRelationship, Collection<ConfigAspect>>();
       
        Collection<AppSvcGroupMapping> mappings = configGroups.getMappingsForServerGroup(appSvcGroupName);
        // A server group named by no mapping yields an empty map. The caller then skips that
        // group.
        if (mappings == null)
        {
            _logger.debug("<server-group name=\"" + appSvcGroupName
                    + "\"> is specified but name does not appear in any <app-svc-group-mapping>");
            return targetableAspectsMap;
        }
        
        for (AppSvcGroupMapping map : mappings)
        {
            String group = map.getAppSvcGroup();
            for (String type : ConfigGroupsEngine.getGroupTypes())
            {
                Collection<String> names = configGroups.getAppServiceNames(type, group);
                if (names == null || names.isEmpty())
                    continue;
      
                // Group types that the subclass did not register are skipped with only a debug
                // message.
                TypeRelationship relationship = (TypeRelationship) relationships.get(type);

                // If relationship is not found then log it and proceed.
                if (relationship == null)
                {
                    _logger.debug("Unable to find relationship for " + type);
                    continue;
                }

                // The lookup is linear by name. If two aspects share a name, the first one wins.
                ConfigAspect[] templateAspects = getTemplateAspects(domainTemplate, relationship);
                for (String name : names)
                {
                    ConfigAspect aspect = null;
                    for (ConfigAspect app : templateAspects)
                    {
                        if (name.equals(app.getString(AspectTypeMap.NAME)))
                        {
                            aspect = app;
                            break;
                        }
                    }

                    if (aspect != null)
                    {
                        Collection<ConfigAspect> col = (Collection<ConfigAspect>) targetableAspectsMap.get(relationship);
                        if (col == null)
                        {
                            // A set is used so an aspect reached through several app service
                            // groups mapped to the same server group is listed once. Duplicates
                            // are judged by the aspect's equals.
                            col = new HashSet<ConfigAspect>();
                            targetableAspectsMap.put(relationship, col);
                        }
                        col.add(aspect);
                    }
                    else
                    {
                        // A name listed in the config groups but missing from the template is only
                        // warned about. The remaining names are still processed.
                        _logger.warn("Unable to locate " + type + " with the name " + name);
                    }
                }
            }
        }

        return targetableAspectsMap;
    }
    
    /**
     * Get the map of server group to server aspects. Missing servers are created in the template. Server groups
     * without any located server are left out of the returned map.
     * @param configGroups the config group engine to use
     * @param domainTemplate the domain template
     * @return a map of server group names to server template aspects.
     */
    protected Map<String, Collection<ConfigAspect>> getServerGroupToServerAspectsMap(ConfigGroupsEngine configGroups, Template domainTemplate)
    {
        Map<String,Collection<ConfigAspect>> serverMap = new HashMap<String,Collection<ConfigAspect>>();

        Collection<ServerGroupType> serverGroups = configGroups.getServerGroups();
        if (serverGroups != null && !serverGroups.isEmpty()) 
        {
            Map<ServerGroupType, Collection<String>> map = new HashMap<ServerGroupType, Collection<String>>();

            // setup mapping of server groups to their server names
            for (ServerGroupType sgt : serverGroups) 
            {
                // The admin server name is included when the group refers to the admin server. The
                // list holds names only, and createServers below turns missing ones into aspects.
                Collection<String> serverNames = getServerNames(sgt, domainTemplate);
                if (serverNames == null)
                    serverNames = new ArrayList<String>();
                map.put(sgt, serverNames);
            }
          
            // create missing servers and collect the server aspects
            if (!map.isEmpty())
            {
                // Servers must be created before they are looked up, or names that exist only in
                // the config groups would be dropped by getServers.
                createServers(map, domainTemplate);
                
                for (ServerGroupType sgt : map.keySet()) 
                {
                    List<ConfigAspect> servers = getServers(map.get(sgt), domainTemplate);
                    // A group whose servers all failed to resolve is left out, so no targeting
                    // pass runs for it.
                    if (servers != null && !servers.isEmpty()) {
                        serverMap.put(sgt.getName(), servers);
                    }
                }
            }
        }

        return serverMap;
    }
    
    /**
     * Get the map of cluster group to server aspects of the server groups included in each cluster group.
     * If there are no cluster groups or no servers then an empty map is returned.
     * @param configGroups the config group engine to use
     * @param serverNameToServerAspectsMap map of server group names to server aspects
     * @return a map of cluster group to server aspects.
     */
    protected static Map<String,Collection<ConfigAspect>> getClusterGroupToServerAspectsMap(ConfigGroupsEngine configGroups, Map<String,Collection<ConfigAspect>> serverNameToServerAspectsMap)
    {
        Collection<ClusterGroupType> clusterGroups = configGroups.getClusterGroups();

        Map<String,Collection<ConfigAspect>> map = new HashMap<String,Collection<ConfigAspect>>();

        if (clusterGroups != null && !clusterGroups.isEmpty() && serverNameToServerAspectsMap != null && !serverNameToServerAspectsMap.isEmpty())
        {
            for (ClusterGroupType group : clusterGroups)
            {
                Collection<ConfigAspect> serverAspects = new ArrayList<ConfigAspect>();
                
                // An included server group that is absent from the map adds nothing. That happens
                // when only explicit servers were processed or when the group has no servers.
                for (String serverGroupName : group.getInclServerGroupArray())
                {
                    if (serverNameToServerAspectsMap.containsKey(serverGroupName))
                    {
                        // This is a list, so a server reached through two included server groups
                        // appears twice.
                        serverAspects.addAll(serverNameToServerAspectsMap.get(serverGroupName));
                    }
                }
                // A cluster group is added even with an empty list. processClusterTargeting skips
                // empty entries.
                map.put(group.getName(), serverAspects);
            }
        }

        return map;
    }
    
    /**
     * Gets a map of cluster group name to cluster template aspects. Missing clusters are created in the template.
     * If there are no cluster groups then a map with zero elements will be returned.
     * @param configGroups the config group engine to use
     * @param domainTemplate the domain template
     * @return a map of cluster group names to cluster template aspects.
     */
    protected Map<String,Collection<ConfigAspect>> getClusterGroupToClusterAspectsMap(ConfigGroupsEngine configGroups, Template domainTemplate)
    {
        Map<String, Collection<ConfigAspect>> map = new HashMap<String,Collection<ConfigAspect>>();

        Collection<ClusterGroupType> clusterGroups = configGroups.getClusterGroups();
        if (clusterGroups != null && !clusterGroups.isEmpty())
        {
            Map<ClusterGroupType, Collection<String>> clusterNameLists = new HashMap<ClusterGroupType, Collection<String>>();

            // setup mapping of cluster groups to their cluster names
            for (ClusterGroupType cgt : clusterGroups) 
            {
                // getClusterNames yields at most one name per cluster group.
                clusterNameLists.put(cgt, getClusterNames(cgt));
            }
            
            if (!clusterNameLists.isEmpty())
            {
                // create any missing clusters
                createClusters(clusterNameLists, domainTemplate);

                // now get them all!
                for (ClusterGroupType cgt : clusterNameLists.keySet())
                {
                    Collection<ConfigAspect> clusters = getClusters(clusterNameLists.get(cgt), domainTemplate);
                    // A cluster group whose cluster could not be found is left out, so it takes no
                    // part in cluster targeting.
                    if (!clusters.isEmpty()) {
                        map.put(cgt.getName(), clusters);
                    }
                }
            }
        }

        return map;
    }
      
    /**
     * Process a CIE domain template for cluster targeting.
     * @param domainTemplate a CIE domain template.
     */
    public void processClusterTargeting(Template domainTemplate)
    {        
        // get the config groups. If it is not present or empty then get out.
        ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
        if (engine == null || engine.isEmpty())
            return;

        // get the map of server group names to the server template aspects in the group
        Map<String, Collection<ConfigAspect>> serversMap = getServerGroupToServerAspectsMap(engine, domainTemplate);
        
        // process cluster targeting
        processClusterTargeting(domainTemplate, engine, serversMap);
    }
    
    /**
     * Synchronize deploy config topology such that corresponding
     * server groups and cluster groups are created for each
     * server and cluster.  Also, sync group members with deploy
     * config tree selection.
     *
     */
    public void synchronizeTopology(Template domainTemplate)
    {
        // get the config groups. If it is not present or empty or already synchronized then get out.
        ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
        if (engine == null || engine.isEmpty() || _topologySynchronized)
            return;
        
        // The flag is set before any work, so the sync runs at most once per deployer instance. It
        // is not retried even if a later step throws.
        _topologySynchronized = true;
        
        // Temporary aspect used to determine id support resides in
        // deployer server aspect.
        ConfigAspect tmpServer = ConfigAspectManager.getAspectBuilder().createAspect(getServerAspectType(), 2);
        // The probe aspect exists only to learn whether the server type carries an ID attribute.
        // It is never added to the domain config. When ids are enabled, members are matched by id;
        // otherwise they are matched by name.
        boolean enableIds = tmpServer.contains(AspectTypeMap.ID);
        
        // ************************************
        // Sync group servers to selected tree
        // ************************************
        
        List<String> cgServerNames = new ArrayList<String>();
        // The id lists are null when ids are disabled. Every read of them is guarded by enableIds.
        List<String> cgServerIds = (enableIds ? new ArrayList<String>() : null);
        Collection<ServerGroupType> serverGroups = engine.getServerGroups();
        if (serverGroups != null)
        {
            for (ServerGroupType serverGroup : serverGroups)
            {
                // Only groups already marked processed, meaning createServers has handled them,
                // are compared against the topology. Groups not yet processed are left untouched.
                if (serverGroup.getProcessed())
                {
                    TargetNameType[] tnts = serverGroup.getServerNameArray();
                    for (TargetNameType tnt : tnts)
                    {
                        String serverName = tnt.getStringValue();
                        
                        // Populate cgServerNames list once per server
                        if (enableIds)
                        {
                            // Also populate cgServerIds list so servers can
                            // be tracked by server id rather than server name.
                            String serverId = tnt.getId();
                            // An entry without an id is left out of both lists. It is therefore
                            // never removed below, and a server with that name still gets a new
                            // server group added below.
                            if (serverId == null)
                            {
                                _logger.error("Encountered invalid server entry in config-groups " +
                                        "missing id for " + serverName);
                            }
                            else if (!cgServerIds.contains(serverId))
                            {
                                // cgServerNames and cgServerIds are parallel lists, and index x in
                                // one must match index x in the other. That is why a name is added
                                // only together with a new id. The removal loop below reads both
                                // lists by the same index.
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
        }
        
        List<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        List<String> serverNames = new ArrayList<String>();
        List<String> serverIds = (enableIds ? new ArrayList<String>() : null);
        ConfigAspect adminServer = domainTemplate.getAdminServer();
        if (adminServer != null)
        {
            // servers, serverNames and serverIds are also parallel by index, with the admin server
            // first and then the managed servers. The add loop below depends on this.
            servers.add(adminServer);
            if (enableIds)
                serverIds.add(adminServer.getString(AspectTypeMap.ID));
            serverNames.add(adminServer.getString(AspectTypeMap.NAME));
        }
        ConfigAspect[] managedServers = domainTemplate.getManagedServers();
        if (managedServers != null && managedServers.length > 0)
        {
            servers.addAll(Arrays.asList(managedServers));
            for (ConfigAspect server : managedServers)
            {
                if (enableIds)
                    serverIds.add(server.getString(AspectTypeMap.ID));
                serverNames.add(server.getString(AspectTypeMap.NAME));
            }                
        }
        
        // First remove old server names from config groups
        for (int x = 0; x < cgServerNames.size(); x++)
        {
            String name = cgServerNames.get(x);
            if (enableIds)
            {
                String id = cgServerIds.get(x);
                if (!serverIds.contains(id))
                {
                    // A member whose id no longer exists among the template's servers is removed,
                    // even if a server with the same name still exists.
                    ConfigGroupsEngine.removeServer(engine, name, id);
                }
            }
            // Without ids, servers are removed by name
            else if (!serverNames.contains(name))
            {
                ConfigGroupsEngine.removeServer(engine, name, null);
            }
        }
        
        // Next, if selected on deploy config tree then
        // make sure that corresponding config group exists
        // by id (if id-targeting is enabled) or by name.
        if (!servers.isEmpty())
        {
            for (int x = 0; x < servers.size(); x++)
            {
                String name = serverNames.get(x);
                if (enableIds)
                {
                    String id = serverIds.get(x);
                    // Each admin or managed server whose id is not yet in any processed group gets
                    // its own server group. The group is named by getConfigGroupsServerGroupName.
                    if (!cgServerIds.contains(id))
                        engine.addServerGroup(getConfigGroupsServerGroupName(servers.get(x)),
                                name, id, false);
                }
                // Without ids, server groups are created by name
                else if (!cgServerNames.contains(name))
                    engine.addServerGroup(getConfigGroupsServerGroupName(servers.get(x)),
                            name, null, false);
            }
        }
                
        // *************************************
        // Sync group clusters to selected tree
        // *************************************
        
        List<String> cgClusterNames = new ArrayList<String>();
        List<String> cgClusterIds = (enableIds ? new ArrayList<String>() : null);
        Collection<ClusterGroupType> clusterGroups = engine.getClusterGroups();
        if (clusterGroups != null && !clusterGroups.isEmpty())
        {
            for (ClusterGroupType clusterGroup : clusterGroups)
            {
                if (clusterGroup.getProcessed())
                {
                    String clusterName = clusterGroup.getClusterName().getStringValue();
                    
                    // Handle id-targeting scenario (if enabled, create/update targeted only by id)
                    if (enableIds)
                    {
                        String clusterId = clusterGroup.getClusterName().getId();
                    
                        // Populate cgClusterNames list once per cluster id
                        if (clusterId == null)
                        {
                            _logger.error("Encountered invalid cluster entry in config-groups " +
                                    "missing id for " + clusterName);
                        }
                        else if (!cgClusterIds.contains(clusterId))
                        {
                            // The cluster lists follow the same parallel-index rule as the server
                            // lists: a name is recorded only with a new id.
                            cgClusterIds.add(clusterId);
                            cgClusterNames.add(clusterName);
                        }
                    }
                    // Without ids, clusters are tracked by name
                    else if (!cgClusterNames.contains(clusterName))
                    {
                        cgClusterNames.add(clusterName);
                    }
                }
            }
        }
        
        List<String> clusterNames = new ArrayList<String>();
        List<String> clusterIds = (enableIds ? new ArrayList<String>() : null);
        ConfigAspect[] clusters = getTemplateAspects(domainTemplate, getClusterAspectType());
        if (clusters != null && clusters.length > 0)
        {
            for (ConfigAspect cluster : clusters)
            {
                if (enableIds)
                    clusterIds.add(cluster.getString(AspectTypeMap.ID));
                clusterNames.add(cluster.getString(AspectTypeMap.NAME));
            }
        }
        
        // First remove old cluster names from config groups
        for (int x = 0; x < cgClusterNames.size(); x++)
        {
            String name = cgClusterNames.get(x);
            if (enableIds)
            {
                String id = cgClusterIds.get(x);
                if (!clusterIds.contains(id))
                {
                    ConfigGroupsEngine.removeCluster(engine, name, id);
                }
            }
            // Without ids, clusters are removed by name
            else if (!clusterNames.contains(name))
            {
                ConfigGroupsEngine.removeCluster(engine, name, null);
            }
        }
        
        // Next, if selected on deploy config tree then
        // make sure that corresponding config group exists
        // by id (if id-targeting is enabled) or by name.
        if (clusters != null && clusters.length > 0)
        {
            for (int x = 0; x < clusterNames.size(); x++)
            {
                String name = clusterNames.get(x);
                if (enableIds)
                {
                    String id = clusterIds.get(x);
                    // A missing cluster group is created without any included server groups.
                    if (!cgClusterIds.contains(id))
                        engine.addClusterGroup(getConfigGroupsClusterGroupName(name),
                                name, id, null);
                }
                // Without ids, cluster groups are created by name
                else if (!cgClusterNames.contains(name))
                    engine.addClusterGroup(getConfigGroupsClusterGroupName(name),
                            name, null, null);
            }
        }
    }
    
    /**
     * Add the single-server group of a server to a cluster group, creating the server group if needed
     * @param cge
     * @param clusterGroup
     * @param server
     */
    protected void createClusteredServerGroup(ConfigGroupsEngine cge,
            ClusterGroupType clusterGroup, ConfigAspect server)
    {
        String serverName = server.getString(AspectTypeMap.NAME);
        String serverId = (server.contains(AspectTypeMap.ID) ?
                            server.getString(AspectTypeMap.ID) : null);
        Collection<ServerGroupType> serverGroups = cge.getServerGroupsContainingServer(serverName, serverId);
        ServerGroupType singleServerGroup = null;
        if (serverGroups != null && !serverGroups.isEmpty())
        {
            for (ServerGroupType sgt : serverGroups)
            {
                if (sgt.sizeOfServerNameArray() == 1)
                    singleServerGroup = sgt;
            }
        }    
        if (singleServerGroup == null)
        {
            // no single-server group exists for this server, so create one
            singleServerGroup = cge.addServerGroup(getConfigGroupsServerGroupName(server), (Collection<String>) null, false);
            cge.addServerToServerGroup(singleServerGroup, serverName, serverId);
        }
        
        cge.addClusterGroup(clusterGroup.getName(), null, singleServerGroup.getName());
    }
    
    /**
     * Retrieve cluster type relationship
     * 
     * @return cluster type relationship instance
     */
    public abstract TypeRelationship getServerClusterTypeRelationship();
    
    /**
     * Retrieve server aspect type
     * 
     * @return server aspect type
     */
    public abstract String getServerAspectType();
    
    /**
     * Retrieve cluster aspect type
     * 
     * @return cluster aspect type
     */
    public abstract String getClusterAspectType();
    
    /**
     * Retrieved formatted name for server group
     * 
     * @param server
     * @return formatted server group name
     */
    public abstract String getConfigGroupsServerGroupName(ConfigAspect server);
    
    /**
     * Retrieve formatted name for cluster group
     * 
     * @param clusterName
     * @return formatted cluster group name
     */
    public abstract String getConfigGroupsClusterGroupName(String clusterName);
    
    /**
     * Process a CIE domain template for cluster targeting.
     * @param domainTemplate a CIE domain template.
     * @param configGroups the config groups engine.
     * @param serverMap map of server group names to the server aspects in the group.
     */
    @SuppressWarnings("unchecked")
    public void processClusterTargeting(Template domainTemplate, ConfigGroupsEngine configGroups, Map<String, Collection<ConfigAspect>> serverMap )
    {
        // get the cluster aspects for each cluster group
        Map<String,Collection<ConfigAspect>> clustersMap = getClusterGroupToClusterAspectsMap(configGroups, domainTemplate);
                
        // if there are no clusters defined then we are done
        if (clustersMap == null || clustersMap.isEmpty())
            return;
        
        // mark cluster targeting as in process and turn off the rebuilding of the assignment tree
        _processingClusterTargeting = true;
        // The static flag is shared by every deployer instance. While it is set,
        // shouldTargetAspect judges cluster targets with shouldClusterAppSvc.
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(false);

        // A single server-to-cluster relationship serves every cluster group.
        TypeRelationship relationship = getServerClusterTypeRelationship();
        
        Map<String,Collection<ConfigAspect>> clusterGroupToServerAspectsMap = getClusterGroupToServerAspectsMap(configGroups, serverMap);
        
        for (String clusterGroupName : clustersMap.keySet()) 
        {
            // get the servers in this cluster.
            Collection<ConfigAspect> serverAspects = (Collection<ConfigAspect>) clusterGroupToServerAspectsMap.get(clusterGroupName);
            // A cluster group that resolved to no servers is skipped, and its tree is not cleared.
            if (serverAspects == null || serverAspects.isEmpty())
                continue;    
            
            // get the cluster aspects associated with this particular cluster group name
            Collection<ConfigAspect> clusterAspects = (Collection<ConfigAspect>) clustersMap.get(clusterGroupName);
            
            // Here the clusters are the targets and the servers are the aspects deployed onto
            // them.
            logTargeting(clusterAspects, serverAspects, relationship.getType());

            // start pristine
            domainTemplate.clearAssignment(relationship.getAssignmentTreeType());

            // get the aspect tree
            AssignmentTree assignmentTree = domainTemplate.getAssignment(relationship.getAssignmentTreeType());

            // apply cluster aspects to servers
            AutoDeployer.deployAspectsToTargets ( clusterAspects, serverAspects, assignmentTree );
        }
        
        // remove override
        _processingClusterTargeting = false;
        AssignmentTreeManager.getAssignmentTreeDefinition().setAssignmentTreeRebuilding(true);
        
        // clear the assignment trees so we don't compete with rebuild
        domainTemplate.clearAssignments();
    }
    
    /**
     * Create a collection of targets from the passed in server list in which clustered servers are replaced by
     * their cluster, with only one entry for each cluster.
     * @param domainTemplate the template.
     * @param servers the list of servers that may be tagged with clusters defined in the template.
     * @return the collection of targets.
     */
    protected Collection<ConfigAspect> replaceClusteredServers(Template domainTemplate, Collection<ConfigAspect> servers)
    {
        // Clusters are read straight from the domain config bean array rather than through
        // getTemplateAspects.
        return replaceClusteredServers(domainTemplate.getDomainConfig().getBeanValueArray(getClusterAspectType()), servers, getClusterAspectType());
    }
    
    /**
     * Create a collection of targets from the passed in server list in which clustered servers are replaced by
     * their cluster, with only one entry for each cluster.
     * @param clusters the clusters defined in the template.
     * @param servers the list of servers that may be tagged with clusters defined in the template.
     * @param clusterType the cluster aspect type.
     * @return the collection of targets, or the servers unchanged if there are no clusters.
     */
    protected Collection<ConfigAspect> replaceClusteredServers(ConfigAspect[] clusters, Collection<ConfigAspect> servers, String clusterType)
    {
        // if no clusters then we done
        if (clusters == null || clusters.length <= 0) 
        {
            // Without clusters, the same collection object is returned, not a copy.
            return servers;
        } 
        else 
        {
            Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
            
            for (ConfigAspect server : servers) 
            {
                // locate the cluster
                String clusterName = (String) server.getString(clusterType);
                ConfigAspect cluster = null;
                if (clusterName != null) 
                {
                    for (ConfigAspect clstr : clusters ) 
                    {
                        if (clstr.getString(AspectTypeMap.NAME).equals(clusterName))
                        {
                            cluster = clstr;
                            break;
                        }
                    }
                }
                if (cluster != null) 
                {
                    // Servers s1 and s2 in cluster c1, plus an unclustered s3, give the targets
                    // [c1, s3]. The order follows the first appearance in servers.
                    if (!targets.contains(cluster))
                    {
                        // If multiple servers in the same cluster are selected, the duplicated clusters will be removed
                        targets.add(cluster);
                    }
                } 
                else 
                {
                    // not clustered
                    targets.add(server);
                }
            }
            return targets;
        }
    }

    /**
     * Retrieve a list of clusters from the template for the list of names contained in the clusterList list.
     * @param domainTemplate the template.
     * @param clusterList name list of clusters to retrieve.
     * @return a list of cluster aspects associated with the clusterList. Clusters that cannot be found are not
     *    included in the list.
     */
    public Collection<ConfigAspect> getClusters(Collection<String> clusterList, Template domainTemplate)
    {
        return getTargets(clusterList, getClusterAspectType(), domainTemplate);
    }
    
    /**
     * Collect the cluster names defined in the ClusterGroupType group.
     * @param group the cluster group type.
     * @return the collection of cluster names.
     */
    public Collection<String> getClusterNames(ClusterGroupType group)
    {
        // The result is a set with at most one element, because a cluster group names a single
        // optional cluster.
        Collection<String> clusterNames = new HashSet<String>();
        
        // the cluster name is optional; when it is missing the returned collection is empty
        if (group.isSetClusterName())
            clusterNames.add(group.getClusterName().getStringValue());
        else
            _logger.debug("no cluster name");

        return clusterNames;
    }

    /**
     * Create any non-existing servers defined in the serverNameMap names collection for server groups that have
     * not yet been processed. It is assumed that each map key's associated list is the servers from the
     * config groups for each defined server group. Nothing will be changed with the serverNameMap but servers
     * will be created in the domain template.
     * @param serverNameMap map of server names associated with the defined server groups.
     * @param domainTemplate the associated domain template that should have the servers.
     */
    public void createServers(Map<ServerGroupType, Collection<String>> serverNameMap, Template domainTemplate)
    {
        for (ServerGroupType sgt : serverNameMap.keySet())
        {
            // only process servers that have yet to be processed
            if (sgt.getProcessed())
                continue;
            // The group is marked processed before its names are checked. A group with no servers
            // is therefore never revisited, and synchronizeTopology then treats it as settled.
            sgt.setProcessed(true);

            // get all servers for this server group
            Collection<String> serverNames = serverNameMap.get(sgt);
            if (serverNames == null || serverNames.isEmpty())
                continue;

            // create the servers in the template. Only creates the servers not already present.
            Map<String, ConfigAspect> servers = createTargets(serverNames, getServerAspectType(), domainTemplate, sgt.getName());
            
            // hook with every server
            initServers(sgt, servers, domainTemplate);
        }
    }
    
    /**
     * Init a list of servers
     * @param sgt - Server group type
     * @param servers - List of servers
     * @param domainTemplate - Domain template
     */
    public abstract void initServers(ServerGroupType sgt,
                                     Map<String, ConfigAspect> servers,
                                     Template domainTemplate);

    /**
     * Create any non-existing clusters defined in the clusterNameMap names collection for cluster groups that
     * have not yet been processed. It is assumed that each map key's associated list is the clusters from the
     * config groups for each defined cluster group. Nothing will be changed with the clusterNameMap but clusters
     * will be created in the domain template.
     * @param clusterNameMap map of cluster names associated with the defined cluster groups.
     * @param domainTemplate the associated domain template that should have the clusters.
     */
    public void createClusters(Map<ClusterGroupType, Collection<String>> clusterNameMap, Template domainTemplate)
    {
        for (ClusterGroupType cgt : clusterNameMap.keySet())
        {
            // only process clusters that have yet to be processed
            if (cgt.getProcessed())
                continue;
            // As with servers, the processed mark is set even when the group lists no cluster.
            cgt.setProcessed(true);

            // get all clusters for this cluster group
            Collection<String> clusterNames = clusterNameMap.get(cgt);
            if (clusterNames == null || clusterNames.isEmpty())
                continue;

            // create the clusters in the template.
            createTargets(clusterNames, getClusterAspectType(), domainTemplate, cgt.getName());
        }
    }
    
    /**
     * Create the named targets of the supplied type in the domain configuration and return the targets
     * mapped with their target name.
     * 
     * @param targetNames the names of the targets to create
     * @param aspectType the type of the new targets
     * @return Map<String,ConfigAspect>
     */
    @SuppressWarnings("unchecked")
    protected Map<String,ConfigAspect> createTargets(Collection<String> targetNames, String aspectType, Template domainTemplate, String cgGroupName)
    {
        Map<String,ConfigAspect> created = new HashMap<String,ConfigAspect>();
        
        if (targetNames != null && !targetNames.isEmpty())
        {
            for (String targetName : targetNames)
            {
                // if the target already exists, then simply use it
                ConfigAspect target = getAspectByName(domainTemplate, aspectType, targetName);
                
                // otherwise, create a new target using a previous config history config type, if existing
                if (target == null)
                {
                    // look for config history config type for new target
                    ConfigAspect aspectTemplate = null;
                    TemplateConfigHistory history = domainTemplate.getTemplateConfigHistory();
                    if (history != null)
                    {
                        // A saved config type is looked up first by the target's own name. Only if
                        // that fails is it looked up by the config group's name, for example a
                        // server group name.
                        aspectTemplate = history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(), aspectType, targetName);
                        // Attempt to retrieve a config group template value
                        // if its not found.
                        if (aspectTemplate == null &&
                                cgGroupName != null)
                        {
                            aspectTemplate = history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(), 
                                                                   aspectType, cgGroupName);
                        }
                    }
                    
                    // use previous 'custom' config type, if present, otherwise create a new aspect
                    if (aspectTemplate != null)
                    {
                        // A clone is used so the history entry itself is not added to the domain
                        // config.
                        target = AspectHelper.cloneConfigAspect(aspectTemplate);
                    }
                    else
                    {
                        target = ConfigAspectManager.getAspectBuilder().createAspect(aspectType, 2);
                    }
                    
                    // assign name to target before pushing it to domain configuration
                    target.setString(AspectTypeMap.NAME, targetName);
                    domainTemplate.getDomainConfig().addBeanValue(aspectType, target);
                }
                
                // put target in map to return
                created.put(targetName, target);
            }
        }
        
        return created;
    }
    
    /**
     * Tests if any of the server groups containing the server currently being tested for selection are contained
     * within the server groups of the aspect.
     * @param aspectServerGroups the list of server groups that an aspect belongs to.
     * @param serverServerGroups the list of server groups that contain the server.
     * @return true if the two collections share a server group.  
     */
    protected static boolean aspectServerGroupContainsServerGroup(Collection<ServerGroupType> aspectServerGroups, Collection<ServerGroupType> serverServerGroups)
    {
        // A null on either side counts as no shared group.
        if (aspectServerGroups == null || serverServerGroups == null)
            return false;
        
        for (ServerGroupType serverServerGroup : serverServerGroups ) 
        {
            // Groups are compared with ServerGroupType equality, not by name.
            if (aspectServerGroups.contains(serverServerGroup))
                return true;
        }
        return false;
    }

    /**
     * Gets a collection of aspect names.
     * @param aspects a collection of aspects.
     * @return a collection of aspect names.
     */
    static public Collection<String> getAspectNames(Collection<ConfigAspect> aspects)
    {
        // The insertion order is kept, and duplicate names collapse into one.
        Collection<String> names = new LinkedHashSet<String>();
        if (aspects != null && !aspects.isEmpty())
        {
            for (ConfigAspect aspect : aspects)
            {
                names.add(aspect.getString(AspectTypeMap.NAME));
            }
        }
        return names;
    }

    /**
     * Get the aspect type name.
     * @param aspect the aspect.
     * @return the aspect type name or null if it could not be calculated.
     */
    public static String getAspectType(ConfigAspect aspect)
    {
        String type = null;
        if (aspect != null)
        {
            // The type name comes from the underlying config object. A null aspect gives a null
            // type.
            type = ConfigAspectManager.getAspectHelper().getTypeName(aspect.getObject());
        }
        return type;
    }

    /**
     * Does the config groups engine contain the aspect.
     * @param domainTemplate the template.
     * @param aspect the aspect.
     * @return true if the config groups engine contains the aspect.
     */
    public boolean isConfigGroupControlledAspect(Template domainTemplate, ConfigAspect aspect)
    {
        if (aspect != null && domainTemplate != null)
        {
            ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
            if (engine == null || engine.isEmpty())
                return false;
            
            // The mapped type must be resolved before the type and name are read, or the wrong
            // type would be checked.
            aspect = resolveMapType(domainTemplate, aspect);
            
            String type = getAspectType(aspect);
            String name = aspect.getString(AspectTypeMap.NAME);
            
            if (isExcludedTargetingType(type))
                return false;

            // if it's not a server or cluster aspect, then it's a subsystem/app service
            if (AutoDeployer.isServerAspect(aspect))
                return (engine.getServerGroupsContainingServer(name) != null);
            else if (AutoDeployer.isClusterAspect(aspect))
                return (engine.getClusterGroupsContainingCluster(name) != null);
            else
                return (engine.isTargetedAppServiceGroupMember(type, name) || 
                            !engine.isDefaultTargetedAppServiceGroupMember(type, name));
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Determines if the given type should be ignored during targeting
     * @param type
     * @return true to skip targeting, false to proceed as usual
     */
    public boolean isExcludedTargetingType(String type)
    {
        // By default no type is excluded. Subclasses return true to have such aspects always
        // targeted and never treated as group-controlled.
        return false;
    }
    
    /**
     * This method is used to resolve mapped types (i.e. If the aspect type is different in the aspect schema
     * than in the domain schema (and hence the config).
     * @param template the template.
     * @param aspect the aspect.
     * @return the at least the domain template-version of the aspect.
     */
    public ConfigAspect resolveMapType(Template template, ConfigAspect aspect)
    {
        // By default the aspect is returned unchanged. Subclasses map it to the domain-schema
        // version.
        return aspect;
    }
    
    /**
     * Process a name change case (rename or add) for updating group assignments for a config aspect
     * @param template
     * @param engine
     * @param aspect
     * @param oldName
     * @param newName
     */
    public static void processNameChange(Template template, ConfigGroupsEngine engine, ConfigAspect aspect,
            String oldName, String newName)
    {
        if ( engine != null )
        {
            // This static method resolves types through the deployer held by ConfigManager, not
            // through any particular instance.
            ConfigAspect ca = ConfigManager.getConfigGroupsDeployer().resolveMapType(template, aspect);
            String type = getAspectType(ca);
            // An aspect whose type cannot be named leaves the config groups unchanged.
            if (type != null) {
                if (AutoDeployer.isServerAspect(ca))
                {
                    ConfigGroupsEngine.serverNameChanged(engine, oldName, newName);
                }
                else if (AutoDeployer.isClusterAspect(ca))
                {
                    ConfigGroupsEngine.clusterNameChanged(engine, oldName, newName);
                }
                else
                {
                    // Only app service renames need the type, because app service names are kept
                    // per type.
                    ConfigGroupsEngine.appSvcNameChanged(engine, type, oldName, newName);
                }
            }
        }
    }

    /**
     * @param domainTemplate the template.
     * @param aspect the aspect to test for targeting.
     * @param target the server to determine whether this should be targeted
     * @return true if the aspect should be set true and false otherwise.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public boolean shouldTargetAspect(
            Template domainTemplate,
            ConfigAspect aspect,
            ConfigAspect target)
    {
        if (target == null || aspect == null || domainTemplate == null)
        {
            // Missing arguments mean targeting is not restricted, so the answer defaults to true.
            return true;
        }

        // the config groups engine may be null if the configuration was not deployed.
        ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
        if (engine == null || engine.isEmpty())
        {
            // Without config groups there are no rules to apply, so every aspect is targeted.
            return true;
        }
        
        // cluster may override domain template reference
        aspect = resolveMapType(domainTemplate, aspect);
        String type = getAspectType(aspect);
        if (isExcludedTargetingType(type))
        {
            return true;
        }
        String name = aspect.getString(AspectTypeMap.NAME);

        // if not cluster handle server targeting
        if (!AutoDeployer.isClusterAspect(target))
        {
            String serverName = target.getString(AspectTypeMap.NAME);

            // get all the server groups for the aspect
            Collection<ServerGroupType> aspectServerGroups =
                engine.getServerGroupsForAppSvc(type, name);

            // check to make sure the aspect server groups are valid
            boolean aspectGrouped = false;
            if (aspectServerGroups != null && !aspectServerGroups.isEmpty())
            {
                // valid if there is at least one group in the list with at least one server
                for (ServerGroupType sgt : aspectServerGroups)
                {
                    Collection<String> serverNames = getServerNames(sgt, domainTemplate);
                    // The flag is overwritten on each pass, but the loop breaks on the first true
                    // value. So it ends true only if at least one of the aspect's server groups
                    // resolves to a server name, counting the admin server when the group refers
                    // to it.
                    aspectGrouped = (serverNames != null && !serverNames.isEmpty());
                    if (aspectGrouped)
                    {
                        break;
                    }
                }
            }

            // check whether this server is a special server. If that is the case then use the special handling for the
            // specified special handling methods.
            Map<String, String> specialServers = getSpecialServerMappings(domainTemplate);
            // Special servers, such as the admin server, skip the group-intersection test. If the
            // aspect is not grouped, nothing is returned here and the decision falls to the
            // default-group check.
            if (specialServers.containsKey(serverName))
            {
                // special targeting only applies when the aspect is grouped
                if (aspectGrouped)
                {
                    String methodName = (String) specialServers.get(serverName);
                    try {
                        // The mapped value is a no-argument getter on ServerGroupType that returns
                        // a Boolean, for example "getAdminServer". The aspect is targeted if any
                        // of its groups answers true. Any reflection failure becomes an
                        // IllegalStateException, and so does a null result, which fails on
                        // unboxing.
                        Method method = ServerGroupType.class.getMethod(methodName);
                        for (ServerGroupType group : aspectServerGroups)
                            if ((Boolean) method.invoke(group))
                                return true;
                    } catch (Exception e) {
                        throw new IllegalStateException("Error accessing method \"" +
                                methodName + "\" in class: " + ServerGroupType.class.getName());
                    }
                    
                    return false;
                }
            }
            else
            {
                // get all the server groups for the server
                Collection<ServerGroupType> serverServerGroups =
                    engine.getServerGroupsContainingServer(serverName);

                // if the server does not have any server groups defined then the group is invalid
                boolean serverGrouped = false;
                if (serverServerGroups != null && !serverServerGroups.isEmpty())
                {
                    // valid if there is at least one group without internal set true
                    for (ServerGroupType group : serverServerGroups)
                    {
                        // The same break pattern applies here. The server counts as grouped if at
                        // least one of its groups has internal unset. A server that belongs only
                        // to internal groups is treated like an ungrouped one.
                        serverGrouped = !group.getInternal();
                        if (serverGrouped)
                        {
                            break;
                        }
                    }
                }

                boolean serverInGroup = aspectServerGroupContainsServerGroup(aspectServerGroups, serverServerGroups);
                // A server target is refused in two cases. The first is when the aspect and the
                // server both have real groups but share none. The second is when exactly one of
                // them is grouped. For example, an aspect mapped to a populated group is refused
                // on a server that sits only in internal groups, and an aspect in no populated
                // group is refused on a server that has a non-internal group. When neither side is
                // grouped, control falls through to the default-group check below.
                if ((aspectGrouped && serverGrouped && !serverInGroup) || 
                    (aspectGrouped != serverGrouped))
                {
                    return false;
                }
                else if (aspectGrouped && serverGrouped && serverInGroup)
                {
                    // both must be in server
                    return true;
                }
            }

            // otherwise if we get here the aspect is not grouped at all so it will target all servers.
        }
        // target is a cluster and cluster targeting is currently in process
        else if (_processingClusterTargeting)
        {
            // A cluster target is judged by group intersection only while processClusterTargeting
            // has the static flag set. Outside that window, a cluster target skips this and the
            // server fallback, and ends at the final true.
            return shouldClusterAppSvc(engine, type, name, target.getString(AspectTypeMap.NAME));
        }
            
        // for a server target, fall back to whether the aspect is a member of the default group
        if (!AutoDeployer.isClusterAspect(target))
        {
            // This is reached for server targets when neither side is grouped, or when a special
            // server gets an ungrouped aspect. The aspect then goes only to servers if it belongs
            // to the default-targeted group.
            return (engine.isDefaultTargetedAppServiceGroupMember(type, name));
        }
        
        return true;
    }
    
    /**
     * Build the special server configuration map. The supplied template is used to get the name of the
     * special servers for this template. Ask the template its name for each of the special server methods.
     * @return the special server map.
     */
    protected Map<String,String> getSpecialServerMappings(Template template)
    {
        // cached and not copied on return
        if (_specialServerMappings == null)
        {
            // The names are resolved against the first template passed in. Later calls with
            // another template reuse them until clearSpecialServerMappings resets the cache.
            _specialServerMappings = new HashMap<String,String>();
            Collection<String> types = getSpecialServerTypes();
            if (types != null && !types.isEmpty())
            {
                for (String type : types)
                {
                    String name = null;
                    // For the type "AdminServer", the template getter "getAdminServerName"
                    // supplies the key, and the value stored is "getAdminServer". That value is
                    // the ServerGroupType getter later invoked in shouldTargetAspect. A failing
                    // getter is only logged, and a null or empty name adds no entry.
                    String methodName = "get" + type + "Name";
                    try {
                        Method method = template.getClass().getMethod(methodName);
                        name = (String) method.invoke(template);
                    } catch (Exception e) {
                        _logger.error("Error attempting to access getter for type \"" + type +
                                "\" on template class " + template.getClass(), e);
                    }
                    
                    if (name != null && name.length() > 0)
                    {
                        _specialServerMappings.put(name, "get" + type);
                    }
                }
            }
        }
        
        return _specialServerMappings;
    }
    
    /**
     * This drops the cache so the next getSpecialServerMappings call re-reads the special server
     * names from its template.
     */
    public void clearSpecialServerMappings()
    {
        _specialServerMappings = null;
    }
    
    /**
     * The list of supported special server types for config group targeting. The type names need to match the
     * getter names on the template ("get" + type + "Name") and on ServerGroupType ("get" + type), which are
     * accessed through reflection. Currently only the admin server is supported.
     * @return return the collection of supported special server types.
     */
    public Collection<String> getSpecialServerTypes()
    {
        Collection<String> methods = new ArrayList<String>();
        methods.add("AdminServer");
        return methods;
    }
    
    /**
     * Check whether an app service can be targeted to a given cluster
     * by the following rules:
     * 
     *      appSvc not in any server group or cluster not in any cluster group      => should be targeted
     *      appSvc server groups intersect the server groups included for cluster   => should be targeted
     *      otherwise                                                                => should not be targeted
     * 
     * @param engine - Config groups engine
     * @param type - App service type
     * @param appSvcName - App service name
     * @param clusterName - Cluster name
     * @return true if app service should be targeted, false otherwise
     */
    protected boolean shouldClusterAppSvc(ConfigGroupsEngine engine, String type, String appSvcName,
            String clusterName)
    {
        // Get server groups for app service
        Collection<ServerGroupType> appSvcServerGroups = engine.getServerGroupsForAppSvc(type, appSvcName);       
        // An app service tied to no server group goes to every cluster.
        if (appSvcServerGroups == null || appSvcServerGroups.isEmpty())
        {
            // If app service is not explicitly targeted to any groups
            // then let it fall back to default targeting rules.
            return true;
        }
        else
        {
            Collection<ClusterGroupType> clusterGroups = engine.getClusterGroupsContainingCluster(clusterName);
            // A cluster that is in no cluster group also receives the app service.
            if (clusterGroups != null)
            {
                // Get all server groups for cluster
                Collection<String> serverGroups = new HashSet<String>();
                for (ClusterGroupType clusterGroup : clusterGroups)
                {
                    String[] includedServerGroups = clusterGroup.getInclServerGroupArray();
                    if (includedServerGroups != null && includedServerGroups.length > 0)
                    {
                        serverGroups.addAll(Arrays.asList(includedServerGroups));
                    }
                }
                
                // If intersection exists then app svc found on cluster
                if (!serverGroups.isEmpty())
                {
                    for (ServerGroupType serverGroup : appSvcServerGroups)
                    {
                        if (serverGroups.contains(serverGroup.getName()))
                            return true;
                    }
                }
                
                // Otherwise app svc server groups and cluster
                // server groups are disjoint sets.
                return false;
            }
        }
        
        // If cluster specified is not in any config groups then
        // let default clustering rules apply.
        return true;
    }
    
    /**
     * Given a set of aspects and a set of app service names, this routine removes all values
     * from aspects that match the name.
     * @param appSvcAspects the CIE aspect pool.
     * @param appSvcNames a set of app service names that are to be removed from the aspects collection.
     */
    public static void removeAspectsWithNames(Collection<ConfigAspect> appSvcAspects, Collection<String> appSvcNames)
    {
        // Removal goes through the iterator so the loop is not broken while items are removed. The
        // collection therefore has to support remove.
        for (Iterator<ConfigAspect> iterator = appSvcAspects.iterator(); iterator.hasNext(); )
        {
            ConfigAspect aspect = (ConfigAspect) iterator.next();
            if (appSvcNames.contains(aspect.getString(AspectTypeMap.NAME)))
                iterator.remove();
        }
    }

    /**
     * Collect the server names that belong to the ServerGroupType group. If the group refers to the admin server
     * then the admin server name of the template is included.
     * @param group the server group type.
     * @param template the template.
     * @return the collection of server names.
     */
    public Collection<String> getServerNames(ServerGroupType group, Template template)
    {
        // A set is used, so an admin server that is also listed explicitly appears once.
        Collection<String> serverNames = new HashSet<String>();

        // include the admin server if the group refers to it
        if (group.getAdminServer())
        {
            String adminServer = template.getAdminServerName();
            // A group that refers to the admin server while the template has none simply
            // contributes no admin name.
            if (adminServer != null)
                serverNames.add(adminServer);
            else
                _logger.debug("config groups references admin server but it's not declared in domain or config.xml");
        }
        
        // add the explicitly named servers
        TargetNameType[] servers = group.getServerNameArray();
        for (TargetNameType server : servers)
            serverNames.add(server.getStringValue());
        
        return serverNames;
    }
    
    /**
     * Get the aspect from the passed in template that has the name.
     * @param template the template.
     * @param type the aspect type.
     * @param label the label to lookup.
     * @return the aspect or null if it cannot be found.
     */
    public ConfigAspect getAspectByName(Template template, String type, String label)
    {
        ConfigAspect namedAspect = null;
        // A null label always yields null. Every aspect of the type is expected to have a name,
        // because the comparison is called on that name.
        if (label != null)
        {
            ConfigAspect[] aspects = getTemplateAspects(template, type);
            if (aspects != null && aspects.length > 0)
            {
                for (ConfigAspect aspect : aspects)
                {
                    if (aspect.getString(AspectTypeMap.NAME).equals(label))
                    {
                        namedAspect = aspect;
                        break;
                    }
                }
            }
        }
        return namedAspect;
    }
    
    /**
     * Get all the aspects of the relationship's type from the domainTemplate.
     * @param domainTemplate the domain template.
     * @param relationship the relationship whose aspect type is returned.
     * @return the array of aspects.
     */
    public ConfigAspect[] getTemplateAspects(Template domainTemplate, TypeRelationship relationship)
    {
        return getTemplateAspects(domainTemplate, relationship.getType());
    }
    
    /**
     * Bottleneck for all access to aspect types. This allows the derived classes the possibility of providing their
     * own extensions or versions.
     * @param domainTemplate the template.
     * @param type aspect type to return.
     * @return the array of aspects.
     */
    public abstract ConfigAspect[] getTemplateAspects(Template domainTemplate, String type);
    
    /**
     * Get a list of servers from the template for the list of names contained in the serverList list.
     * @param serverList name list of servers to retrieve.
     * @param domainTemplate the template
     * @return a list of aspects associated with the servername list. If some or all of the aspects cannot be
     *    found then they will be not included in the list.
     */
    public List<ConfigAspect> getServers(Collection<String> serverList, Template domainTemplate)
    {
        return getTargets(serverList, getServerAspectType(), domainTemplate);
    }
    
    /**
     * Retrieve targets of the named type from a domain configuration
     * 
     * @param targetNames list of target names to retrieve from the domain configuration
     * @param aspectType type of target names to retrieve
     * @return target aspects from the domain configuration
     */
    protected List<ConfigAspect> getTargets(Collection<String> targetNames, String aspectType, Template domainTemplate)
    {
        List<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        if (targetNames != null && !targetNames.isEmpty())
        {
            for (String targetName : targetNames)
            {
                // Names that cannot be resolved are logged and skipped. The result keeps the order
                // of the input names.
                ConfigAspect target = getAspectByName(domainTemplate, aspectType, targetName);
                if (target != null)
                {
                    targets.add(target);
                }
                else
                {
                    _logger.error("Unable to locate aspect " + aspectType + " for name " + targetName);
                }
            }
        }
        
        return targets;
    }

    /**
     * Gets the assignment tree for the relationship/domainTemplate pair.
     * @param domainTemplate the template.
     * @param relationship the relationship object.
     * @return the assignment tree.
     */
    public abstract AssignmentTree getAssignmentTree(Template domainTemplate, TypeRelationship relationship);
    
    /**
     * Undeploy the selections associated with each of the Maps that contain the appsvc aspect collections that need
     * to be throttled for this particular server.
     * @param serverAppSvcCollection the collections of appsvcs to be undeployed.
     * @param domainTemplate the domain template reference.
     */
    protected abstract void undeployAspectsFromAdminServer(
            Collection<Map<TypeRelationship, Collection<ConfigAspect>>> serverAppSvcCollection,
            Template domainTemplate);

    /**
     * Create specific type relationships for this derived class. All of the derived classes should populate the
     * _relationships list with all the necessary relationships.
     */
    protected abstract void addTypeRelationships();

    /**
     * Log a debugging message for the case of the supplied list of aspects is applied to the target server.
     * @param server the server to target.
     * @param configAspects the collection of app service aspects to target.
     * @param type the type name for the targeting operation.
     */
    static protected void logTargeting(ConfigAspect server, final Collection<ConfigAspect> configAspects, String type)
    {
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        servers.add(server);
        logTargeting(servers, configAspects, type);
    }

    /**
     * Log a debugging message for the case of the supplied list of aspects is applied to the target server.
     * @param targets the list of targets to target.
     * @param configAspects the collection of app service aspects to target.
     * @param type the type name for the targeting operation.
     */
    static protected void logTargeting(Collection<ConfigAspect> targets, final Collection<ConfigAspect> configAspects, String type)
    {
        // The name lists are built only when debug logging is on.
        if (!_logger.isDebugEnabled())
            return;
        
        String appSvcNames = "";
        for (ConfigAspect aspect : configAspects)
        {
            if (appSvcNames.length() > 0)
                appSvcNames += ",";
            appSvcNames += aspect.getString(AspectTypeMap.NAME);
        }

        String targetNames = "";
        for (ConfigAspect aspect : targets)
        {
            if (targetNames.length() > 0)
                targetNames += ",";
            targetNames += aspect.getString(AspectTypeMap.NAME);
        }

        _logger.debug("Targeting " + type + " \"" + appSvcNames + "\" to targets " + targetNames);
    }

    /**
     * Helper method that returns the map of type relationships. This method will populate
     * the _relationships map with the call back if it has not yet been called.
     * @return the map of type relationships keyed by type name.
     */
    public Map<String,TypeRelationship> getTypeRelationships()
    {
        // The subclass callback runs on first use only. The flag is set after it returns, so a
        // callback that throws runs again on the next call.
        if (!_typeRelationshipsAdded)
        {
            addTypeRelationships();
            _typeRelationshipsAdded = true;
        }
        return _relationships;
    }

    /**
     * Add a fully specified relationship.
     * @param relationship the AspectTypeMap instance.
     */
    protected void addTypeRelationship(TypeRelationship relationship)
    {
        // A later relationship for the same type replaces the earlier one but keeps its original
        // position, because the map is a LinkedHashMap.
        _relationships.put(relationship.getType(), relationship);
    }

    /**
     * Add a type relationship. Each relationship is indexed by the type name. The type name must be one of the
     * group types known to the config groups engine. The assignmentTree is a string array that represents
     * a hierarchical relationship to find the node that the entities have been registered within the assignment tree.
     * @param type the type name that describes this element in the config group context.
     * @param assignmentTree the array that describes the relationship in the assignment tree.
     */
    protected void addTypeRelationship(String type, String [] assignmentTree)
    {
        // An unknown type is rejected at registration. This keeps getTargetableAspectsMap from
        // quietly skipping a relationship that can never match.
        if (!ConfigGroupsEngine.containsGroupType(type))
        {
            _logger.fatal("AspectTypeMap type \"" + type + "\" did not exist in the config groups engine. " +
                "Did an element name change in the config schema or config groups schema?");
            throw new IllegalArgumentException("AspectTypeMap type \"" +
                    type + "\" did not exist in the config groups engine.");
        }
        
        addTypeRelationship(new TypeRelationship(type, assignmentTree));
    }
}
