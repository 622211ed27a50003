package com.oracle.cie.domain;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper for config-groups
 *
 */
public abstract class ConfigGroupsDeployer {

    private static final Logger _logger = Logger.getLogger(ConfigGroupsDeployer.class.getName());


    public static final String SERVER_GROUP_SUFFIX = "-SERVER_GROUP";

    public static final String CLUSTER_GROUP_SUFFIX = "-CLUSTER_GROUP";

    /**
     * Type name carried by the synthetic config-groups aspects; updateConfigGroupsSelections uses
     * it to pick out that aspect.
     */
    public static final String CONFIG_GROUPS_ASPECT_TYPE = "ConfigGroups";

    public static final String SERVER_GROUP_TYPE_NAME = "ServerGroup";

    public static final String DYNAMIC_SERVER_GROUP_TYPE_NAME = "DynamicServerGroup";

    public static final String ADMIN_SERVER_SPECIAL_SERVER_TYPE = "AdminServer";

    public static final String SERVER_GROUP_DISPLAY_SUFFIX  = ".display.name";

    /**
     * Cache of server name to special server type. It is built lazily by getSpecialServerMappings
     * and reset by clearSpecialServerMappings.
     */
    protected Map<String, String> _specialServerMappings;

    /**
     * Processes all defined config group clusters and servers, creating aspects to
     * represent these entities. These aspects are then used to guide all subsequent
     * config group processing. This requires all Template aspect beans be defined; however,
     * if none exist a default bean must be created prior to calling this method.
     */
    public void createConfigGroupsTopology(Template template) {

        // Need to clear the special server map to ensure it doesn't contain stale data
        // between template calls.
        clearSpecialServerMappings();

        ConfigGroupsEngine cge = template.getConfigGroups();
        // Server groups are handled before cluster groups so that the server aspects exist when
        // assignMembersToCluster looks them up by name. This method requires a non-null
        // config-groups engine on the template.
        Collection<ServerGroupType> serverGroups = cge.getServerGroups();

        // Process all server groups first
        if(serverGroups != null) {
            Map<ServerGroupType, Collection<String>> serverNameMap = new HashMap<ServerGroupType, Collection<String>>();
            // The set gathers distinct server names across all groups, so each server's virtual
            // targets are resolved only once.
            Collection<String> serverSet = new HashSet<String>();

            for(ServerGroupType group : serverGroups) {
                Collection<String> serverNames = getServerNames(group, template);
                // A null name collection is replaced by an empty list. The group stays in the map,
                // where createServers marks it processed and skips it.
                if(serverNames == null) {
                    serverNames = new ArrayList<String>();
                }
                else {
                    serverSet.addAll(serverNames);
                }
                serverNameMap.put(group, serverNames);
            }

            // Create the template based on the group
            createServers(serverNameMap, template);

            // now we have to ensure the servers each get a copy of the virtual host
            // list; if they don't have one yet
            for (String server : serverSet) {
               // This runs after createServers so that newly created servers are found by name.
               getVirtualTargetForServerCluster(template,getAspectByName(template,getServerAspectType(),server));
            }
        }

        Collection<ClusterGroupType> clusterGroups = cge.getClusterGroups();

        // Process all cluster groups
        if(clusterGroups != null) {
            Map<ClusterGroupType, Collection<String>> clusterNameMap = new HashMap<ClusterGroupType, Collection<String>>();
            Collection<String> clusterSet = new HashSet<String>();

            for(ClusterGroupType group : clusterGroups) {
                clusterNameMap.put(group, getClusterNames(group));
                clusterSet.addAll(getClusterNames(group));
            }

            // Clusters are created first because the dynamic server step and the virtual-target
            // step both work from cluster aspects.
            Map<String, ConfigAspect> createdClusters = createClusters(clusterNameMap, template);

            // Create dynamic servers relative to all config groups clusters
            createDynamicServer(clusterNameMap, template);

            // Handle the virtual targets in each cluster.
            for (String cluster : clusterSet) {
                getVirtualTargetForServerCluster(template,getAspectByName(template,getClusterAspectType(),cluster));
            }

            // Membership is assigned only for clusters returned by createClusters, which covers
            // cluster groups not processed before, including clusters that already existed.
            assignMembersToCluster(template,createdClusters);
        }
    }

    private void assignMembersToCluster(Template template, Map<String,ConfigAspect> clusterGroupsMap) {
        if (clusterGroupsMap == null || clusterGroupsMap.isEmpty()){
            return;
        }
        
        ConfigGroupsEngine cge = template.getConfigGroups();
        Map<String,Collection<String>> clusterMap = cge.getClusterToServerMappings();
        for (Map.Entry<String,ConfigAspect> clusterGroupEntry : clusterGroupsMap.entrySet()){
            String clusterName = clusterGroupEntry.getKey();
            Collection<String> members = clusterMap.get(clusterName);
            if (members == null || members.isEmpty()){
                // No members for this cluster.
                continue;
            }
            ConfigAspect clusterAspect = clusterGroupEntry.getValue();
            for (String serverName : members){
                // Servers listed in the mapping but not present in the template are skipped
                // without logging.
                ConfigAspect server = getAspectByName(template,getServerAspectType(),serverName);
                if (server == null){
                   continue;
                }else {
                    // The cluster name is stored on the server under the key returned by
                    // getClusterAspectType().
                    server.setString(getClusterAspectType(),clusterName);
                    _logger.fine("AssignMembersToCluster: assigned " + serverName + "->" + clusterName);
                }
            }
        }
    }

    /**
     * @return the aspect type for a server aspect
     */
    public abstract String getServerAspectType();

    /**
     * @return the aspect type for cluster aspect
     */
    public abstract String getClusterAspectType();


    /**
     * @return true if this is a server aspect, false if it is not
     */
    public abstract boolean isServerAspect(ConfigAspect aspect);

    /**
     * @return true if this is a cluster aspect, false if it is not
     */
    public abstract boolean isClusterAspect(ConfigAspect aspect);

    /**
     * @return the aspect type that represents a virtual host.
     */
    public abstract String getVirtualTargetAspectType();

    /**
     * @return the aspect type that represents a machine
     */
    public abstract String getMachineAspectType();

    /**
     * @return the aspect type that represents a unix machine
     */
    public abstract String getUnixMachineAspectType();

    /**
     * Returns the existing clusters for the given cluster names
     * @param clusterNames Collection of cluster names
     * @return Collection of ConfigAspect instances representing the clusters found in the template
     */
    public Collection<ConfigAspect> getClusters(Collection<String> clusterNames, Template template) {
        return getTargets(clusterNames, getClusterAspectType(), template);
    }

    /**
     * Returns the cluster names for the given cluster group
     * @param group Cluster group
     * @return List of cluster names
     */
    public Collection<String> getClusterNames(ClusterGroupType group) {
        // Holds at most one name and is empty when the group declares no cluster name.
        Collection<String> clusterNames = new HashSet<String>();
        if (group.isSetClusterName()) {
            clusterNames.add(group.getClusterName().getStringValue());
        } else {
            _logger.fine("no cluster name");
        }
        return clusterNames;
    }



    /**
     * Creates server configuration for the given server groups
     * @param serverNameMap Map of ServerGroup configuration to the server names to create, which may reference existing servers
     */
    public Map<String,ConfigAspect> createServers(Map<ServerGroupType,Collection<String>> serverNameMap, Template template){
        // Stays null when no group is processed or every processed group is empty.
        Map<String,ConfigAspect> servers = null;
        for (ServerGroupType sgt : serverNameMap.keySet()) {

            // The processed flag is set before the empty check. A group with no names is therefore
            // also marked, and neither this method nor createClusters will handle any group twice
            // across calls.
            if (!sgt.getProcessed()) {

                sgt.setProcessed(true);
                Collection<String> serverNames = serverNameMap.get(sgt);
                if (serverNames == null || serverNames.isEmpty()){
                    continue;
                }

                servers = createTargets(serverNames,getServerAspectType(),template,sgt.getName());
                initServers(sgt,servers,template);
            }
        }
        return servers;
    }


    /**
     * Init configuration for servers created from the given server group.
     * @param sgt The ServerGroup from which the server was created.
     * @param servers Collection of server names to create, may reference existing servers
     */
    public void initServers(ServerGroupType sgt, Map<String,ConfigAspect> servers, Template template) {

        for (String serverName : servers.keySet()) {

            String specialServer = getSpecialServerMappings(template).get(serverName);

            if (specialServer != null) {

                // Since this is an inferred user directly from the config-groups
                // decl, we'll be nice and explicitly set this information in the
                // domain bean
                ConfigAspect server = servers.get(serverName);
                try {
                    // The special type names the template getter and setter, so "AdminServer"
                    // calls getAdminServer() and setAdminServer(ConfigAspect). The setter runs
                    // only when the getter returns null, so a value that is already set is never
                    // overwritten. Reflection failures are logged, and the engine update below
                    // still runs.
                    Object o = template.getClass().getMethod("get" + specialServer).invoke(template);
                    if(o == null) {
                        template.getClass().getMethod("set" + specialServer, ConfigAspect.class).invoke(template, server);
                    }
                }
                catch (Exception e) {
                    _logger.log(Level.SEVERE, "Error accessing special server getter/setter on template.", e);
                }

                // Go ahead and add this to the engine for future reference
                // We'll check that it wasn't already added (i.e. is an explicit relationship)
                boolean found = false;
                // A server named explicitly in the group is already known to the engine. Only an
                // inferred server, such as the admin server pulled in by the group's admin-server
                // flag, is added, which avoids a duplicate entry.
                for(TargetNameType tnt : sgt.getServerNameArray()) {
                    if(serverName.equals(tnt.getStringValue())) {
                        found = true;
                        break;
                    }
                }

                if(!found) {
                    String serverId = getAspectId(server);
                    template.getConfigGroups().addServerToServerGroup(sgt, serverName, serverId, specialServer);
                }
            }
        }
    }

    /**
     * Creates cluster configuration
     * @param clusterNameMap Map of ClusterGroup configuration to the cluster names to create, which may reference existing clusters
     */
    public Map<String,ConfigAspect> createClusters(Map<ClusterGroupType,Collection<String>> clusterNameMap, Template template){

        // Collects clusters from every group processed in this call, keyed by cluster name.
        Map<String,ConfigAspect> clusterMap = new HashMap<String,ConfigAspect>();

        for (ClusterGroupType cgt : clusterNameMap.keySet()) {

            if (!cgt.getProcessed()) {

                cgt.setProcessed(true);

                Collection<String> clusterNames = clusterNameMap.get(cgt);

                if (clusterNames == null || clusterNames.isEmpty()){
                    continue;
                }

                // If two groups name the same cluster, the later entry replaces the earlier one in
                // this map.
                clusterMap.putAll(createTargets(clusterNames,getClusterAspectType(), template,cgt.getName()));
             }
        }
        return clusterMap;
    }

    /**
     * Returns the mapping of cluster name to server beans. It is assumed the given serverMap
     * contains the mapping of server-group name to server bean aspects.
     * @param engine           ConfigGroupsEngine to query
     * @param serverMap        Map server to server bean aspects
     * @return Map of cluster group name to the server aspects of its included server groups
     */
    protected static Map<String, Collection<ConfigAspect>> getClusterGroupToServerAspectsMap(
                                                                ConfigGroupsEngine engine,
                                                                Map<String, Collection<ConfigAspect>> serverMap){

        Collection<ClusterGroupType> clusterGroups = engine.getClusterGroups();
        Map<String, Collection<ConfigAspect>> map  = new HashMap<String, Collection<ConfigAspect>>();
        // Returns an empty map when there are no cluster groups or no server entries.
        if (clusterGroups == null || clusterGroups.isEmpty() ||
            serverMap == null     || serverMap.isEmpty()){
            return map;
        }

        for (ClusterGroupType group : clusterGroups) {
            // A set means a server shared by several included server groups is counted once. A
            // group whose included server groups are not found in serverMap still gets an empty
            // entry.
            Collection<ConfigAspect> serverAspects = new HashSet<ConfigAspect>();
            for (String serverGroupName : group.getInclServerGroupArray()) {
                if (serverMap.containsKey(serverGroupName)) {
                    serverAspects.addAll(serverMap.get(serverGroupName));
                }
            }
            map.put(group.getName(), serverAspects);
        }
        return map;
    }


    /**
     * Create the server template corresponding to the given ServerGroup declaration
     * @param serverGroupName  The name of the server group used to defined the template
     * @param serverGroup  The ServerGroup declaration
     */
    public abstract void createServerTemplate(String serverGroupName,ServerGroupType serverGroup,Template template);


    /**
     * Create a template server for the given cluster using a server template if available.  Or create a server
     * template in teh case of a dynamic cluster with no linked server template.
     *
     * @param clusterAspect The cluster for which to create the dynamic server
     * @param template Template to update
     * @return The ConfigAspect representing the dynamic server
     */
    public abstract ConfigAspect createDynamicServer(ConfigAspect clusterAspect,Template template,ServerGroupType serverGroup);


    /**
     * Create the servers related to each dynamic cluster.
     *
     * @param clusterNameMap Map of cluster groups to the names of clusters to target
     * @param template       Template to leverage
     */
    public abstract void createDynamicServer(Map<ClusterGroupType,Collection<String>> clusterNameMap, Template template);


    /**
     * Creates target pass-through configuration. ie: attempts to retieve an existing configuration, if one exists,
     * that meets the criteria and returns the aspect. If one does not exist, then a new aspect is created and is it's
     * name is set with the given name.
     * <p>
     * This targets are added to the domain config.
     *
     * @param targetNames  Collection of String server names.
     * @param aspectType   The aspect type title
     * @param template     Template
     * @param cgGroupName  ConfigGroup which targets the resource being created
     * @return             Map keyed by name and containing all created ConfigAspects
     */
    protected Map<String,ConfigAspect> createTargets(Collection<String>targetNames, String aspectType, Template template, String cgGroupName) {

        Map<String,ConfigAspect> created = new HashMap<String,ConfigAspect>();

        // Null or empty input returns an empty map and touches nothing.
        if (targetNames == null || targetNames.isEmpty()){
            return created;
        }

        for (String targetName : targetNames) {
            ConfigAspect target = getAspectByName(template, aspectType, targetName);

            if (target == null) {
                ConfigAspect aspectTemplate = null;

                TemplateConfigHistory history = template.getTemplateConfigHistory();

                if(history != null) {
                    // A server or cluster that is not yet in the domain is cloned, when possible,
                    // from the template history entry that has the same name. Failing that, it is
                    // cloned from the entry under the group name; only if neither exists is it
                    // built fresh.
                    aspectTemplate = history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(), aspectType, targetName);
                    // In the case that the aspect was created from the config-groups declaration
                    // itself, the name used to declare the aspect is not the generated name; instead
                    // it is the config group name
                    if (aspectTemplate == null && cgGroupName != null){
                        aspectTemplate = history.getConfigType(ConfigAspectManager.getTypeBuilder().getConfigSchema(), aspectType, cgGroupName);
                    }
                }
                if (aspectTemplate != null) {
                    target = AspectHelper.cloneConfigAspect(aspectTemplate);
                } else {
                    target = ConfigAspectManager.getAspectBuilder().createAspect(aspectType, 2);
                }

                // The name is set after cloning, so a clone taken from the group-name entry ends
                // up with the target name rather than the group name.
                target.setString(AspectTypeMap.NAME, targetName);
                // Only newly made aspects are added to the domain config. Existing ones are
                // returned as they are, so every requested name appears in the result map.
                template.getDomainConfig().addBeanValue(aspectType, target);
            }
            created.put(targetName, target);
        }

        return created;
    }

    /**
     * Returns the names of the Collection of ConfigAspect instances
     * @param aspects Collection of ConfigAspect instances
     * @return Collection of String names
     */
    public static Collection<String> getAspectNames(Collection<ConfigAspect> aspects) {

        // Insertion order is kept and duplicate names collapse into one.
        Collection<String> names = new LinkedHashSet<String>();

        if (aspects == null || aspects.isEmpty()) {
            return names;
        }

        for (ConfigAspect aspect : aspects) {
            names.add(aspect.getString(AspectTypeMap.NAME));
        }
        return names;
    }

    /**
     * Returns the type of the given aspect
     * @param aspect Aspect whose type is retrieved
     * @return String type
     */
    public static String getAspectType(ConfigAspect aspect) {
        // A null aspect yields a null type.
        String type = null;
        if (aspect != null) {
            type = ConfigAspectManager.getAspectHelper().getTypeName(aspect.getObject());
        }

        return type;
    }

    /**
     * Returns true if any aspect changes can be controlled by config groups (targeting, naming, etc). False is returned
     * for those resources and aspects that cannot be changed by config groups.
     * @param template Domain config
     * @param aspect   The aspect type under consideration
     * @return boolean true if the changes to this aspect can be controlled by config groups, false if not
     */
    public boolean isConfigGroupControlledAspect(Template template, ConfigAspect aspect) {
        // Returns false for null input, and also when the template has no config groups or only an
        // empty engine.
        if (aspect == null || template == null) {
            return false;
        }

        // If there is no config groups in place, then just treat the request
        // as if there are no config groups, hence is not cg controlled
        ConfigGroupsEngine engine = template.getConfigGroups();
        if (engine == null || engine.isEmpty()) {
            return false;
        }

        // Contained resources are judged by their containing resource. The type and name used
        // below both come from the resolved aspect.
        aspect = resolveMapType(template,aspect);

        String type = getAspectType(aspect);
        String name = aspect.getString(AspectTypeMap.NAME);

        if (isExcludedTargetingType(type)) {
            return false;
        }

        // Begin checking cases
        // Found a server then determine if it is a member of any groups
        if (isServerAspect(aspect)) {
            // Any non-null result counts as membership, so an empty collection still makes the
            // server config-groups controlled.
            return engine.getServerGroupsContainingServer(name) != null;
        }

        // Found a cluster then determine if it is a member of any groups
        if (isClusterAspect(aspect)) {
            return engine.getClusterGroupsContainingCluster(name) != null;
        }

        // If we're not either of those cases, then we're potentially targeting,
        // so we simply need to determine if there is a complete lack of config
        // groups. If neither test passes, then we're config groups controlled.
        return engine.isTargetedAppServiceGroupMember(type, name) ||
               !engine.isDefaultTargetedAppServiceGroupMember(type, name);

    }

    /**
     * Return true if the given type does not support config groups
     * @param aspectType  Aspect type to consider.
     * @return Return true if config groups are not supported for this resource, false if they are.
     */
    public boolean isExcludedTargetingType(String aspectType) {
        return false;
    }

    /**
     * Some resources are contained in other resources.  In this case map the sub resource
     * to it's containing resource.
     * @return The mapping resource.  By default the resource itself is returned.
     */
    public ConfigAspect resolveMapType(Template template,ConfigAspect aspect){
        return aspect;
    }

    /**
     * Update config-groups with the specified name change
     * @param template The current template
     * @param engine The config-groups engine object in use
     * @param aspect Current configuration of the aspect being modified
     * @param oldName The old name
     * @param newName The new name
     */
    public void processNameChange(Template template, ConfigGroupsEngine engine, ConfigAspect aspect, String oldName, String newName) {

        if (engine != null) {
            // The mapping is resolved through the deployer obtained from ConfigManager, which need
            // not be this instance. The server and cluster checks below run against the resolved
            // aspect.
            aspect = ConfigManager.getConfigGroupsDeployer().resolveMapType(template,aspect);
            String type = getAspectType(aspect);

            // Currently  config-groups does NOT allow name changes for embedded
            // types that are considered app services, so we will not allow those
            // types to be renamed
            if (type != null) {

                if (isServerAspect(aspect)) {
                    ConfigGroupsEngine.serverNameChanged(engine, oldName, newName);
                }
                else if (isClusterAspect(aspect)) {
                    ConfigGroupsEngine.clusterNameChanged(engine, oldName, newName);
                }
                else {
                    ConfigGroupsEngine.appSvcNameChanged(engine, type, oldName, newName);
                }
            }
        }
    }


    /**
     * Returns the special server mappings from the given template
     * @param template Template reference
     * @return Map<String, String> (servername, special server type)
     */
    protected Map<String, String> getSpecialServerMappings(Template template) {

        // The map is built only while the cache is empty, so the template argument is read only on
        // that first call. Later calls return the cached map, whatever template is passed, until
        // clearSpecialServerMappings resets it.
        if(_specialServerMappings == null) {

            _specialServerMappings = new HashMap<String, String>();
            Collection<String> types = getSpecialServerTypes();

            if((types != null) && !types.isEmpty()) {

                String name;
                for(String type : types) {

                    name = null;

                    // By convention, the nameGetter is always getXName(), so we'll
                    // just do it dynamically
                    String methodName = "get" + type + "Name";
                    try {
                        Method method = template.getClass().getMethod(methodName);
                        name = (String)method.invoke(template);
                    }
                    catch (Exception e) {
                        _logger.log(Level.SEVERE, "Error attempting to access getter for "
                                + "type \"" + type + "\" on template class " + template.getClass(), e);
                    }

                    // Null or empty names are not mapped. If two types return the same server
                    // name, the later type in the list wins.
                    if((name != null) && (name.length() > 0))  {
                        _specialServerMappings.put(name, type);
                    }
                }
            }
        }

        return _specialServerMappings;
    }

    /**
     * Clears out the special server mappings; to be used like a resetter
     */
    public void clearSpecialServerMappings() {
        _specialServerMappings = null;
    }

    /**
     * Returns the special server types, which get special handling for the Config
     * Groups Engine.
     * @return Collection<String> of types corresponding to the getXName() style getter
     */
    public Collection<String> getSpecialServerTypes() {

        // Subclasses may extend the list. Each type X requires getXName(), getX() and
        // setX(ConfigAspect) on the template class.
        Collection<String> methods = new ArrayList<String>();

        methods.add(ADMIN_SERVER_SPECIAL_SERVER_TYPE);

        return methods;
    }

    /**
     * Returns the servers related using the server names or ids.  The server names
     * for named servers are returned.
     * @param group ServerGroup configuration
     * @return Collection of String server names or server ids; empty if no members are referenced.
     */
    public Collection<String> getServerNames(ServerGroupType group, Template template) {

        // Using a set means an admin server that is also listed explicitly appears only once.
        Collection<String> serverNames = new HashSet<String>();

        // When the group claims the admin server, its name is included only if the template
        // declares one; otherwise this is logged at fine level and skipped.
        if (group.getAdminServer()) {
            String adminServer = template.getAdminServerName();

            if (adminServer != null) {
                serverNames.add(adminServer);
            }
            else {

                // Although this isn't always strictely required, it is a good practice and as such
                // the administrator should be reminded that this information should be provided
                _logger.fine("config groups references admin server but it's not declared in domain or config.xml");
            }
        }

        TargetNameType[] servers = group.getServerNameArray();
        for (TargetNameType server : servers){
            serverNames.add(server.getStringValue());
        }

        return serverNames;
    }

    /**
     * Returns the ConfigAspect with the specified type and name if available
     * @param template Template to check for the aspect
     * @param type Type of aspect to query
     * @param name Name of the aspect to query
     * @return ConfigAspect for the named aspect if present; null if not found.
     */
    public ConfigAspect getAspectByName(Template template,String type, String name) {
        ConfigAspect namedAspect = null;
        // A null name always yields null without querying the template.
        if (name != null) {
            ConfigAspect[] aspects = getTemplateAspects(template,type);
            if (aspects != null && aspects.length > 0) {
                for(ConfigAspect aspect : aspects) {
                    // Matching is exact and case-sensitive, and the first match wins. Every aspect
                    // of the type must carry a non-null NAME.
                    if(aspect.getString(AspectTypeMap.NAME).equals(name)) {
                        namedAspect = aspect;
                        break;
                    }
                }
            }
        }

        return namedAspect;
    }

    /**
     * Get the server id of the given server aspect if it's specified
     * @return The String id value; null if not specified.
     */
    public String getAspectId(ConfigAspect aspect) {
        String id = null;
        // Returns the Id from the ServerAspectBean.  It will be null, if not set,
        // by the way.

        if(aspect.contains(AspectTypeMap.ID)) {
            // An id of "0" is treated as unset. The same happens when the aspect has no ID entry,
            // and in both cases the result is null.
            id = aspect.getString(AspectTypeMap.ID);
            // Make allowance for [id=0] in console and edit modifications when
            // values never explicitely set.
            if("0".equals(id)) {
                id = null;
            }
        }

        return id;
    }


    /**
     * Returns all aspects of the given type for the template.
     *
     * @param template    Template
     * @param aspectType  The type of aspect to return
     * @return Array of aspects of the given type
     */
    public abstract ConfigAspect[]  getTemplateAspects(Template template, String aspectType);


    /**
     * Returns the list of existing servers based on the serverNames
     * @return List of server aspects found in the template
     */
    public List<ConfigAspect> getServers(Collection<String> serverNames, Template template) {
        return getTargets(serverNames, getServerAspectType(), template);
    }

    /**
     * Returns pass-through configuration for each name associated with the given aspect type.
     * @param targetNames  Collection of String server names; these names will be used to find
     *                     existing configuration with the matching names.  Names for which no
     *                     configuration exists are logged and skipped.
     * @param aspectType   The aspect type title
     * @param template     Template
     * @return List of ConfigAspect instances
     */
    protected List<ConfigAspect> getTargets(Collection<String>targetNames, String aspectType, Template template){

        // Names with no matching aspect are logged at severe level and skipped. The list can
        // therefore be shorter than the input, and it follows the input's iteration order.
        List<ConfigAspect> targets = new ArrayList<ConfigAspect>();

        if (targetNames == null || targetNames.isEmpty()){
            return targets;
        }

        for (String targetName : targetNames){

            ConfigAspect target = getAspectByName(template,aspectType,targetName);
            if (target == null){
                _logger.severe("Unable to locate aspect " + aspectType + " for name "+targetName);
                continue;
            }else {
                targets.add(target);
            }
        }
        return targets;
    }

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

    /**
     * Returns the server group aspect if applicable (i.e. config-groups has user expandable server groups)
     * @param serverAspect  Server aspect of interest
     * @param template Current edit or domain template
     * @return DynamicConfigAspect artificial aspect that represents the dynamic user expandable server groups (to the console)
     *         for the given server; null if config-groups does not have any user expandable server groups
     */
    public ConfigAspect getConfigGroupsServerGroupAspect(ConfigAspect serverAspect, Template template) {

        // Returns null when there is no template, no engine, or no user-expandable server groups.
        DynamicConfigAspect dca = null;
        if(template != null) {

            ConfigGroupsEngine cge = template.getConfigGroups();

            if(cge != null && cge.hasUserExpandableServerGroups()) {

                String serverName = serverAspect.getString(AspectTypeMap.NAME);
                String serverId = getAspectId(serverAspect);

                Collection<String> groupNames = cge.getUserExpandableServerGroupNames(serverName, serverId);

                // Okay, we've got a list of group names, now we have to convert it to something
                // the UI will understand; let's assume a name-value pair
                HashMap<String, Object> serverGroupMap = new HashMap<String, Object>();
                // Group names are stored as a String[] under "ServerGroup" because
                // updateConfigGroupsSelections casts that value back to String[].
                serverGroupMap.put(SERVER_GROUP_TYPE_NAME, groupNames.toArray(new String[groupNames.size()]));

                // Now we have the mapping object, so pass it on to the object handler to do the real work
                dca = new DynamicConfigAspect(new HashMapConfigAspectObject(CONFIG_GROUPS_ASPECT_TYPE, serverGroupMap));
           }
        }

        return dca;
    }

    /**
     * Element 0 is always the server aspect. If no later element has the ConfigGroups type,
     * nothing changes and the result is false.
     */
    public boolean updateConfigGroupsSelections(Template template, ConfigAspect[] aspects) {

        // The first element of the aspect input array is the server aspect (that tells us
        // which server is being changed); a following element may be the specially provided
        // ConfigGroups aspect.  As such, we only need to concern ourselves with the elements
        // after the first, if they're available

        if((aspects.length > 1)) {
            // Find the ConfigGroups special ConfigAspect in the list
            for(int x = 1; x < aspects.length; x++) {
                // Only the first ConfigGroups aspect after index 0 is used. Its ServerGroup value
                // must be a String[], which is the form getConfigGroupsServerGroupAspect stores.
                if((CONFIG_GROUPS_ASPECT_TYPE.equals(aspects[x].getTypeName()))) {
                    String[] serverGroups = (String[])aspects[x].getValue(SERVER_GROUP_TYPE_NAME);
                    return updateConfigGroupsSelections(template, aspects[0], serverGroups);
                }
            }
        }

        return false;
    }


    /**
     * Updates server group modifications based on the current view state presented by the
     * user. This method assumes the update is relevant and should be done.
     * @param template Template to be considered
     * @param serverAspect A ConfigAspect of the server being changed
     * @param serverGroups A String[] of server group names that were selected for the server
     */
    public boolean updateConfigGroupsSelections(Template template, ConfigAspect serverAspect, String[] serverGroups) {

        // The selected groups are reconciled against the server's current user-expandable groups.
        // Each selected group that is not current is added, and each one that is current is
        // removed from currentServerGroups, so whatever is left at the end gets removed. Example:
        // current {A, B} and selected {B, C} adds C, drops B from the list, and removes the server
        // from A; the result is true.
        boolean changed = false;

        // Deal with the server first
        String serverName = serverAspect.getString(AspectTypeMap.NAME);
        String serverId = getAspectId(serverAspect);

        String specialServer = getSpecialServerMappings(template).get(serverName);

        // We just need to focus on updates on existing servers only and additions to multiple serverGroups as only dynamic server groups records are associated
        // with the server being created
        
        // First, check what is some quick math to see which server groups
        // from the list need to be added and which need to be subtracted
        Collection<String> currentServerGroups = template.getConfigGroups().getUserExpandableServerGroupNames(serverName, serverId);


        // Ok, the "add" step
        if(serverGroups != null && serverGroups.length > 0){

            for (String serverGroup : serverGroups) {
                // If the server group that already exists is in the list, we've no work to do
                if(!currentServerGroups.contains(serverGroup)) {
                    // Found an addition
                    ServerGroupType sgt = template.getConfigGroups().getServerGroup(serverGroup);
                    if(sgt == null) {

                        // Both checks throw IllegalArgumentException part way through the loop,
                        // and additions already made for earlier groups in this call stay in
                        // place.
                        throw new IllegalArgumentException("The specified config-groups server group does not exist: " + serverGroup);
                    }

                    // Let's just make sure that the server group is really appropriate for the add
                    if(!sgt.getUserExpandable()) {

                        throw new IllegalArgumentException("The specified config-groups server group is not user-expandable: "+ serverGroup);
                    }

                    // Looks good; add it!
                    template.getConfigGroups().addServerToServerGroup(sgt, serverName, serverId, specialServer);
                    changed = true;

                } else {
                    // Remove the groupName from the currentServerGroups list as this server group is already associated with this dynamic server
                    currentServerGroups.remove(serverGroup);
                }
            }

            // The only items left (currentServerGroups) are those that need to be removed   
            if (!currentServerGroups.isEmpty()){
                for(final String groupName : currentServerGroups) {
                    // Found a removal
                    ConfigGroupsEngine.removeServerFromServerGroup(template.getConfigGroups(), serverName, serverId, groupName, specialServer);
                    changed = true;
                }
            }   
            
        } else if(currentServerGroups != null && !currentServerGroups.isEmpty()) { // This implies removal of dynamic server from all user expandable groups.
            for(final String groupName : currentServerGroups) {
                // Found a removal
                ConfigGroupsEngine.removeServerFromServerGroup(template.getConfigGroups(), serverName, serverId, groupName, specialServer);
            }
            changed = true;
        }

        return changed;

    }

    /**
     * Returns a Map of the server groups defined for this configuration, with the server group name being the key, and the description as the value.
     * The implementation retreives description from the resource bundle using the serverGroup name as the key with '.display.name' suffix, if there 
     * is no display name found, then the key will be returned.
     * @param template Template
     * @return Map of server group names and descriptions where the key is the server group name and value is description.
     */
    public Map<String, String> getServerGroupMap(Template template, boolean dynamic) {
        // Insertion order preserves the engine's group order for display.
        Map<String, String> serverGroupMap = new LinkedHashMap<String,String>();
        
        // The map stays empty unless user-expandable server groups exist, and that holds even when
        // dynamic names are requested.
        if (template != null && template.hasConfigGroups() && template.getConfigGroups().hasUserExpandableServerGroups()){
            Collection<String> groupNames = null;
            if (dynamic) {
               groupNames = template.getConfigGroups().getDynamicServerGroupNames();
            } else {
                groupNames = template.getConfigGroups().getUserExpandableServerGroupNames();
            }
            for (String groupName : groupNames){
                String groupDesc = null;
                try {
                    // The bundle key is the group name plus ".display.name", for example
                    // "g1.display.name". A missing or empty entry falls back to the group name.
                    groupDesc = TemplateResourceManager.getString("config-template", groupName + SERVER_GROUP_DISPLAY_SUFFIX);
                } catch (MissingResourceException mre){
                    // Just use the name.
                }
                if (StringUtil.isNullOrEmpty(groupDesc)){
                   groupDesc = groupName;
                }
               serverGroupMap.put(groupName,groupDesc);
            }
        }
        return serverGroupMap; 
    }
    

    /**
     * Returns a formatted set of rows (delimited by a carriage return) ready for display.
     * The first column is the group name and the second is the description, formatted: {groupName} | {description}\n
     * @param serverGroupMap  A Map of server group names; the key is considered to be the group name, the value is considered to be a display string.
     *
     * @return A formatted String represenation of the Map data as described above.
     */
    public String getServerGroupFormattedOutput(Map<String,String> serverGroupMap) {
        String sg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"ConfigGroupsDeployer.server.group.name.header");
        String desc = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"ConfigGroupsDeployer.server.group.description.header");

        // Column widths start at the header lengths and grow to the longest name and the longest
        // description. Every map value must be non-null.
        int longestGropName = sg.length();
        int longestDesc = desc.length();

        if (serverGroupMap != null && !serverGroupMap.isEmpty()){
           for (String groupName : serverGroupMap.keySet() ) {
                int len = groupName.length();
                if (len > longestGropName){
                    longestGropName = len;
                }
                len = serverGroupMap.get(groupName).length();
               if (len > longestDesc){
                    longestDesc = len;
                }
           }
        }

        StringBuffer output = new StringBuffer();
        output.append(sg);
        if (sg.length() < longestGropName){
            for (int x=0; x<(longestGropName-sg.length());x++){
                output.append(" ");
            }
        }
        output.append(" | ");
        output.append(desc).append("\n");

        // The rule line uses the same widths, and "-|-" lines up with the " | " separator.
        // Example: header widths of 4 and a longest name of 8 give 8 dashes, then "-|-", then the
        // description dashes.
        for (int x=0; x<longestGropName; x++){
            output.append("-");
        }
        output.append("-|-");
        for (int x=0; x<longestDesc; x++){
            output.append("-");
        }

        if (serverGroupMap != null && !serverGroupMap.isEmpty()){
            for (String groupName : serverGroupMap.keySet()) {
                output.append("\n").append(groupName);
                // Each name is padded to the column width. A 2-character name in an 8-wide column
                // gets 6 spaces. Rows start with a newline, so the output has no trailing newline.
                for (int  x= groupName.length() ; x< longestGropName ; x++){
                    output.append(" ");
                }
                output.append(" | ");
                output.append(serverGroupMap.get(groupName));
            }
        }

        return output.toString();
    }

    /**
     * Return the virtual host names associated with the
     * server.  The default set it used if no specific set is defined for the server.
     *
     * @param template  Domain template
     * @param  aspects The aspect itself
     * @return The associated virtual host (server) names for the given server
     */
    public abstract Collection<ConfigAspect> getVirtualTargetForServerCluster(Template template, ConfigAspect[] aspects);

    /**
     * Returns a copy of the virtual host name aspect if defined in the given template,
     * but related to the given aspect;  otherwise, it returns null. This method also ensures that the
     * virtual host names is also defined the template.
     * @param template Template
     * @param aspect Server, cluster or dynamic cluster whose host names are being obtained.
     * @return  The copy if defined or an empty instance if not set from the template; null if
     * the given aspect is null.
     */
    public abstract ConfigAspect getVirtualTargetForServerCluster(Template template, ConfigAspect aspect);

    /**
     * Create virtual names if they don't exist and add them
     * as targets defined in the remotes.xml and as create targets for all
     * virtual host names.
     *
     * @param template The new template aspects just
     * @param clusters clusters and server aspects to be persisted within the domain config.
     */
    public abstract void initVirtualTargetForClusters( Template template, Collection<ConfigAspect> clusters);


    /**
     * Determine if the given server is mapped to a resource group.
     *
     * @param template Template that contains the server
     * @param aspect   Server aspect in question.
     * @return  true if the given server is related to a resource group; false otherwise
     */
    public abstract boolean isServerMappedToResourceGroup(Template template,  ConfigAspect aspect);


    /**
     * Determine if the given cluster is mapped to a resource group.
     *
     * @param template Template that contains the cluster
     * @param aspect   Cluster aspect in question.
     * @return  true if the given cluster is related to a resource group; false otherwise
     */
    public abstract boolean isClusterMappedToResourceGroup(Template template,  ConfigAspect aspect);
}
