/*
 * Keeps the startup plan, the JVM configuration held by the domain template, in step with the
 * template's config groups. A startup plan is a set of startup groups, each listing server groups
 * and servers and pointing at a server topology named "<startup group>_svrGroup". Constructing
 * with update true runs one synchronization pass. Each non-admin server group gets its own startup
 * group, and admin server groups share "AdminServerStartupGroup". A managed server in two or more
 * server groups gets a combined startup group when none of that name exists, and is assigned to
 * it. Read paths pass false to getJVMConfigurationType and treat a missing plan as empty, while
 * write paths create the plan on the template.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.StartupGroupType;
import com.oracle.cie.domain.xml.jvmconfig.StartupPlanDocument;
import com.oracle.cie.domain.xml.jvmconfig.TopologyProfileType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helper class for dealing with StartupGroups
 */
public class StartupGroupHelper {

    /**
     * Generated startup group names longer than this many characters are replaced by
     * "STARTUP_GROUP_" followed by the joined name's hash code. See
     * getStartupGroupNameForServerGroups.
     */
    private static final int MAX_STARTUP_GROUP_NAME_SIZE = 1000;
    protected final static Log  _log = LogFactory.getLog(StartupGroupHelper.class);
    /**
     * The domain template whose JVM configuration and config groups every method reads and writes.
     * It is set once in the constructor.
     */
    private DomainTemplate _template;

    /**
     * With update true the synchronization pass runs immediately, so the template's config groups
     * and managed servers should already be loaded. With false the plan is left untouched.
     */
    public StartupGroupHelper(DomainTemplate dt, boolean update) {
        _template = dt;
        if (update)
            updateStartupGroups();
    }

    /**
     * Server groups are mapped before servers are examined. This ensures the admin and
     * single-group startup groups exist before combined groups are derived. Passing false means a
     * template without a startup plan is left without one and nothing is created.
     */
    private void updateStartupGroups() {
        JVMConfigurationType config = getJVMConfigurationType(false);
        if (config == null) {
            _log.debug("No startup-plan, skipping processing");
            return;
        }

        ConfigGroupsEngine configGroupsEngine = _template.getConfigGroups();
        if (configGroupsEngine ==null) {
            _log.debug("No config groups engine, skipping processing");
            return;
        }

        Collection<ServerGroupType> serverGroups = configGroupsEngine.getServerGroups();
        if (serverGroups == null) {
            _log.debug("No config groups, skipping processing");
            return;
        }

        //ensure all config groups are mapped into startup groups
        for (ServerGroupType sg : serverGroups) {
            //if admin-server group do special handling
            if (sg == null) {
                continue;
            }

            // For a non-admin group, a startup group is created only when no non-custom startup
            // group lists this server group as its sole member. addStartupGroup(ServerGroupType)
            // also adds a new topology for it.
            if (!sg.getAdminServer()) {
                StartupGroupType stg = getStartupGroupForServerGroup(sg);
                if (stg == null) {
                   addStartupGroup(sg);
                }
            } else {
                // All admin server groups share one startup group. The first one found creates it
                // under the fixed admin name and flags it admin. addServerGroup then appends each
                // group's name, skipping names already listed, so the creating group is not added
                // twice.
                StartupGroupType stg = getAdminStartupGroup();
                if (stg == null) {
                    stg = addStartupGroup(sg);
                    stg.setAdminServer(true);
                }
                addServerGroup(stg, sg);
            }
        }

        //create startup groups for servers that do not have a startup-group
        ConfigAspect[] serverAspects = _template.getManagedServers();
        // Returning here ends the pass, so combined groups are only ever derived for managed
        // servers.
        if (serverAspects == null || serverAspects.length == 0 ) {
            _log.debug("No managed servers defined, skipping processing");
            return;
        }

        for (ConfigAspect server : serverAspects) {
            if (server == null)
                continue;

            String serverName = server.getString(WLSAspectTypeMap.NAME);
            if (StringUtil.isNullOrEmpty(serverName)) {
                continue;
            }

            Collection<String> groups = configGroupsEngine.getServerGroupNamesContainingServer(serverName);
            // A server in zero or one server groups is covered by the groups created above. Only
            // membership in two or more needs a combined startup group. Example: membership
            // {"WSM","JRF"} yields the name "JRF_WSM", unless an existing startup group already
            // lists exactly those server groups.
            if (groups == null || groups.size() <= 1) {
                continue;
            }

            String startupGroupName = getStartupGroupNameForServerGroups(groups);
            StartupGroupType startupGroupType = getStartupGroupType(startupGroupName);
            // When a startup group of that name already exists, the server is not assigned to it
            // in this pass.
            if (startupGroupType != null) {
                continue;
            }
            _log.debug("Adding startup-group : " + startupGroupName);
            startupGroupType = addStartupGroup(startupGroupName, groups);
            // The name-based addStartupGroup returns null only for a null or empty name.
            if (startupGroupType != null) {
                // setStartupGroup removes the server from any other startup group listing it
                // before adding it here. A failure is logged and the loop continues with the next
                // server.
                try {
                    //assign server to the startupgroup created
                    setStartupGroup(serverName, startupGroupName);
                } catch (ScriptException e) {
                    _log.warn("Unable to add server: " + serverName + " to startup group: " + startupGroupName, e);
                }
            }
        }
    }

    /**
     * Appends the server group's name to the startup group's list unless it is already present.
     * Names are compared ignoring case.
     */
    private void addServerGroup(StartupGroupType stg, ServerGroupType sg) {
        String serverGroupName = sg.getName();
        String[] serverGroups = stg.getServerGroupNameArray();
        boolean found = false;
        for (String g : serverGroups) {
            if (g.equalsIgnoreCase(serverGroupName)) {
                found = true;
                break;
            }
        }

        if (!found) {
            stg.addServerGroupName(serverGroupName);
        }
    }

    /**
     * Returns the first startup group that is not custom and whose admin-server flag is set, or
     * null. Custom groups are skipped because they cannot hold the admin server.
     */
    private StartupGroupType getAdminStartupGroup() {
        StartupGroupType startupGroupType = null;

        StartupGroupType[] startupGroupTypes = getStartupGroups();
        for (StartupGroupType sgt : startupGroupTypes) {
            //custom startup group cannot have the admin server
            if (!sgt.isSetCustom() && sgt.isSetAdminServer()) {
               startupGroupType = sgt;
               break;
            }
        }

        return startupGroupType;
    }


    /**
     * Converts the server groups to their names and delegates. The cast to Collection selects the
     * name-based overload instead of this one.
     */
    private String getStartupGroupNameForServerGroups(List<ServerGroupType> groups) {
        List<String> groupNames = new ArrayList<String>();
        for (ServerGroupType g : groups) {
            groupNames.add(g.getName());
        }
        return getStartupGroupNameForServerGroups((Collection<String>)groupNames);
    }

    /**
     * Reuses the name of a startup group whose server-group list already matches the given set.
     * Otherwise it builds a name from the sorted names joined by "_". Sorting makes the result
     * independent of input order, so {"WSM","JRF"} and {"JRF","WSM"} both give "JRF_WSM".
     */
    private String getStartupGroupNameForServerGroups(Collection<String> groups) {
        StartupGroupType startupgroup = getExistingStartupGroupNameForServerGroups(groups);
        if (startupgroup != null) {
            return startupgroup.getName();
        }

        List<String> serverGroups = new ArrayList<String>();
        serverGroups.addAll(groups);
        Collections.sort(serverGroups);
        String name = "";
        for (String s : serverGroups) {
            if (name.length() != 0)
                name += "_";
            name += s;
        }
           
        // String.hashCode is computed from the characters, so the same over-long joined name
        // always produces the same replacement name across runs.
        if (name.length() > MAX_STARTUP_GROUP_NAME_SIZE){
            String reAssignedName = "STARTUP_GROUP_" + String.valueOf(name.hashCode());
            _log.info("Reassigning STARTUP_GROUP name because of the length of the generated string, changing [" + name + "] to [" + reAssignedName + "]");
            name = reAssignedName;
        }
        
        return name;
    }

    /**
     * A startup group matches when its server-group array has the same size as the given set and
     * every entry is contained in that set. The contains test is case-sensitive, and custom groups
     * are not excluded. Returns the first match, or null when the plan has no startup groups.
     */
    private StartupGroupType getExistingStartupGroupNameForServerGroups(Collection<String> groups) {
        StartupGroupType[] startupGroups = getStartupGroups();
        if (startupGroups == null || startupGroups.length == 0)
            return null;
        StartupGroupType startup = null;

        for (StartupGroupType sgt : startupGroups) {
            String[] serverGroups = sgt.getServerGroupNameArray();
            if (groups.size() == serverGroups.length) {
                List<String> g = Arrays.asList(serverGroups);
                if (groups.containsAll(g)) {
                    startup = sgt;
                    break;
                }
            }
        }

        return startup;
    }


    /**
     * Creates the plan if missing, then adds a startup group linked to the default topology
     * "<name>_svrGroup" and listing the given server groups. An existing topology with that name,
     * compared ignoring case, is reused instead of adding a second one. A null or empty name adds
     * nothing and returns null.
     */
    private StartupGroupType addStartupGroup(String startupGroupName, Collection<String> groups) {
        if (StringUtil.isNullOrEmpty(startupGroupName)) {
            _log.debug("Cannot add empty startup group.");
            return null;
        }
        _log.debug("Adding startup group " + startupGroupName);
        JVMConfigurationType config = getJVMConfigurationType(true);

        StartupGroupType sgt = config.addNewStartupGroup();
        String defaultStartupGroupServerTopologyName = getDefaultStartupGroupServerTopologyName(startupGroupName);
        ServerTopologyType[] serverTopologyTypes = config.getServerTopologyArray();
        boolean add = true;
        for (ServerTopologyType t : serverTopologyTypes) {
            if (defaultStartupGroupServerTopologyName.equalsIgnoreCase(t.getName())) {
                add = false;
                break;
            }
        }

        if (add) {
            ServerTopologyType stt = config.addNewServerTopology();
            stt.setName(defaultStartupGroupServerTopologyName);
        }


        sgt.setServerTopologyName(defaultStartupGroupServerTopologyName);
        sgt.setName(startupGroupName);

        for (String g : groups)
            sgt.addServerGroupName(g);

        return sgt;
    }

    /**
     * The central accessor for the startup plan. With create false it returns null when the
     * template has none. With true it builds a new StartupPlanDocument root and stores it on the
     * template, so later calls find it.
     */
    private JVMConfigurationType getJVMConfigurationType(boolean create) {
        JVMConfigurationType config = _template.getJVMConfiguration();
        if (config == null && create) {
            _log.debug("Adding a new startup-plan config");
            StartupPlanDocument doc = StartupPlanDocument.Factory.newInstance();
            config = doc.addNewStartupPlan();
            _template.setJVMConfiguration(config);
        }
        return config;
    }


    /**
     * Unlike the name-based overload, this always adds a new server topology without checking for
     * an existing one of the same name. For an admin server group the result is
     * "AdminServerStartupGroup" with topology "AdminServerStartupGroup_svrGroup".
     */
    private StartupGroupType addStartupGroup(ServerGroupType sg) {
        _log.debug("Adding startup group for server-group: " + sg.getName() );
        JVMConfigurationType config = getJVMConfigurationType(true);
        StartupGroupType sgt = config.addNewStartupGroup();
        String startupGroupName = getStartupGroupName(sg);
        String defaultStartupGroupServerTopologyName = getDefaultStartupGroupServerTopologyName(startupGroupName);

        ServerTopologyType stt = config.addNewServerTopology();
        stt.setName(defaultStartupGroupServerTopologyName);

        sgt.setServerTopologyName(defaultStartupGroupServerTopologyName);
        sgt.setName(startupGroupName);
        sgt.addServerGroupName(sg.getName());
        return sgt;
    }


    /**
     * Only custom startup groups can be deleted; system groups and unknown names throw. The
     * group's topology is removed first, while the group still supplies its topology name, and
     * then the group itself is removed.
     */
    public void deleteStartupGroup(String startupGroupName) throws StartupConfigException {
        _log.debug("Deleting startup group: " + startupGroupName);
        StartupGroupType sgt = getStartupGroupType(startupGroupName);
        if (sgt == null) {
            throw new StartupConfigException("Could not find startup group : " + startupGroupName);
        }
        if (!sgt.isSetCustom()) {
            throw new StartupConfigException("Cannot delete system startup group : " + startupGroupName);
        }

        deleteServerTopology(sgt.getServerTopologyName());

        deleteStartupGroup(sgt);
    }

    /**
     * Removes the first topology whose name matches ignoring case and writes the shortened array
     * back. The break right after remove stops iteration over the modified list, which would
     * otherwise throw ConcurrentModificationException.
     */
    private void deleteServerTopology(String serverTopologyName) {
        JVMConfigurationType config = getJVMConfigurationType(true);
        ServerTopologyType[] topologyTypes = config.getServerTopologyArray();
        if (topologyTypes == null || topologyTypes.length == 0) {
            ; // already deleted => noop
            return;
        }
        List<ServerTopologyType> groups = new ArrayList<ServerTopologyType>();
        Collections.addAll(groups, topologyTypes);
        boolean update = false;
        for (ServerTopologyType g: groups) {
            if (serverTopologyName.equalsIgnoreCase(g.getName())) {
                groups.remove(g);
                update = true;
                break;
            }
        }
        if (update) {
            _log.debug("Updating server topology types");
            config.setServerTopologyArray(groups.toArray(new ServerTopologyType[groups.size()]));
        }

    }

    /**
     * Follows the same remove-then-break pattern as deleteServerTopology, matching startup groups
     * by the given group's name ignoring case.
     */
    private void deleteStartupGroup(StartupGroupType startupGroupType) {
        JVMConfigurationType config = getJVMConfigurationType(true);
        StartupGroupType[] startupGroupTypes = config.getStartupGroupArray();
        if (startupGroupTypes == null || startupGroupTypes.length == 0) {
            ; // already deleted => noop.
            return;
        }
        List<StartupGroupType> groups = new ArrayList<StartupGroupType>();
        Collections.addAll(groups, startupGroupTypes);
        boolean update = false;
        for (StartupGroupType g: groups) {
            if (startupGroupType.getName().equalsIgnoreCase(g.getName())) {
                groups.remove(g);
                update = true;
                break;
            }
        }
        if (update) {
            _log.debug("Updating startup groups");
            config.setStartupGroupArray(groups.toArray(new StartupGroupType[groups.size()]));
        }
    }

    /**
     * Every admin server group maps to the single fixed name; other groups keep their own name.
     */
    private static String getStartupGroupName(ServerGroupType sg) {
        return (sg.getAdminServer())? "AdminServerStartupGroup" :  sg.getName();
    }

    /**
     * Callers pass a startup group name, so "JRF" becomes "JRF_svrGroup".
     */
    private String getDefaultStartupGroupServerTopologyName(String serverGroupName) {
        return serverGroupName + "_" + "svrGroup";
    }

    /**
     * Get the startup group for a given serverGroup
     */
    private StartupGroupType getStartupGroupForServerGroup(ServerGroupType sg) {
        // Only non-custom startup groups with exactly one server group are examined. If such a
        // group lists sg, it is returned. At the first one that does not list sg, an admin sg
        // short-circuits to the "AdminServerStartupGroup" lookup, which may itself be null. A
        // non-admin sg with no match, or a plan without startup groups, gives null.
        JVMConfigurationType config = getJVMConfigurationType(false);
        if (config == null) {
            return null;
        }
        StartupGroupType[] startupGroups = config.getStartupGroupArray();
        for (StartupGroupType sgt: startupGroups) {
            if (sgt.isSetCustom()) {
                continue;
            }
            String[] serverGroups = sgt.getServerGroupNameArray();

            // Since admin server typically is in its own admin server startup group, this following test should typically
            // return false if the given server group is an admin server
            if (serverGroups.length == 1) {
                if  (serverGroups[0].equalsIgnoreCase(sg.getName())) {
                    return sgt;
                }
                else if (sg.getAdminServer()) {
                    return getStartupGroupType("AdminServerStartupGroup");
                }
            }
        }

        return null;
    }

    /**
     * Get the startup group names from the startup-plan
     * @return array of String
     */
    public String[] getStartupGroupNames() {
        // Returns names in plan order and an empty array when there is no plan.
        StartupGroupType[] groups = getStartupGroups();
        List<String> groupNames = new ArrayList<String>();
        if (groups != null) {
            for (StartupGroupType g: groups) {
                groupNames.add(g.getName());
            }
        }
        return groupNames.toArray(new String[groupNames.size()]);
    }



    /**
     * Returns an empty array rather than null when there is no plan, so callers can loop without a
     * null check.
     */
    private StartupGroupType[] getStartupGroups() {
        JVMConfigurationType config = getJVMConfigurationType(false);
        if (config == null)
            return new StartupGroupType[0];
        return config.getStartupGroupArray();
    }

     /**
      * Returns the first startup group whose name matches ignoring case, or null.
      */
     private StartupGroupType getStartupGroup(String name) {
        StartupGroupType startupGroupType = null;

        StartupGroupType[] startupGroupTypes = getStartupGroups();
        for (StartupGroupType sgt : startupGroupTypes) {
            if  (sgt.getName().equalsIgnoreCase(name)) {
                startupGroupType = sgt;
                break;
            }
        }

        return startupGroupType;
    }


    /**
     * When the template has no plan, null is passed to mergeConfig as the base. The template's
     * plan is replaced by the merge result only when the extension template yields a JVM
     * configuration; otherwise nothing changes.
     */
    public void merge(ApplicationTemplate appTemplate ) {
        if (appTemplate == null) {
            _log.debug("Got a null ApplicationTemplate to merge !");
            return;
        }

        //fetch the base jvm-config
        JVMConfigurationType base = getJVMConfigurationType(false);

        // substitute placeholders in the extension template's jvm-config
        JVMConfigurationType ext = StartupPlanProcessor.substituteJVMConfigOHs(appTemplate);

        // merge if ext template actually has a jvm config
        if (ext != null) {
            //do a merge
            base = JVMConfigHelper.mergeConfig(base, ext);
            //replace base with the merged config
            _template.setJVMConfiguration(base);
        }
    }

    /**
     * Null or empty names are reported absent without a lookup.
     */
    public boolean startupGroupExists(String startupGroupName) {
        if (StringUtil.isNullOrEmpty(startupGroupName)) {
            return false;
        }
        StartupGroupType sgt = getStartupGroupType(startupGroupName);
        return (sgt != null);
    }

    /**
     * The case-insensitive lookup that most other methods use. It returns the first match, or null
     * when the plan is missing or empty.
     */
    StartupGroupType getStartupGroupType(String startupGroupName)
    {
        StartupGroupType[] startupGroups = getStartupGroups();
        if (startupGroups == null || startupGroups.length <= 0) {
            return null;
        }

        for (StartupGroupType s : startupGroups) {
            if (s.getName().equalsIgnoreCase(startupGroupName)) {
                return s;
            }
        }


        return null;
    }

    /**
     * Calling this creates an empty plan on the template if none exists, so even a read through it
     * can change the template.
     */
    public JVMConfigurationType getStartupConfig() {
        return getJVMConfigurationType(true);
    }

    /**
     * Sorts the array returned by getServerNameArray and binary-searches it. The match is
     * therefore case-sensitive.
     */
    private boolean serverExistsInStartupGroup(String server, StartupGroupType startupGroupType) {
        if (startupGroupType == null) {
            return false;
        }

        String[] serverNames = startupGroupType.getServerNameArray();
        if (serverNames == null || serverNames.length == 0) {
            return false;
        }

        Arrays.sort(serverNames);
        return (Arrays.binarySearch(serverNames, server) >= 0);
    }

    /**
     * Explicit server assignments in any startup group are checked first. Otherwise the startup
     * group is derived from the server's server-group membership. That path only finds groups
     * already in the plan and never creates one.
     */
    public String getStartupGroupNameForServer(String server) {
        //check cached startup servers
        StartupGroupType[] startupGroupTypes = getStartupGroups();
        if (startupGroupTypes != null && startupGroupTypes.length > 0) {
            for (StartupGroupType sgt : startupGroupTypes) {
                if (serverExistsInStartupGroup(server, sgt)) {
                    return sgt.getName();
                }
            }
        }

        //not in startup groups
        //check server-groups
        StartupGroupType startupGroupType = getStartupGroupForServer(server);
        return (startupGroupType != null)? startupGroupType.getName() : null;
    }

    /**
     * The admin server check comes after the membership check, so an admin server belonging to no
     * server group gets null. Each member name is resolved to its server group before the combined
     * lookup.
     */
    private StartupGroupType getStartupGroupForServer(String server) {
        ConfigGroupsEngine configGroupsEngine = _template.getConfigGroups();
        if (configGroupsEngine == null) {
            _log.warn("No config-groups found, cannot get STARTUP_GROUP for server: " + server);
            return null;
        }

        Collection<String> serverGroups = configGroupsEngine.getServerGroupNamesContainingServer(server);
        if (serverGroups == null || serverGroups.size() == 0) {
            _log.warn("No server groups for server: " + server);
            return null;
        }

        String adminServer = _template.getAdminServerName();
        if (adminServer.equalsIgnoreCase(server)) {
            return getStartupGroupType("AdminServerStartupGroup");
        }

        List<ServerGroupType> groups = new ArrayList<ServerGroupType>();
        for (String g : serverGroups) {
            ServerGroupType sg = configGroupsEngine.getServerGroup(g);
            groups.add(sg);
        }

        return getStartupGroup(groups);

    }

    /**
     * A single group resolves to its single-group startup group. Several groups that are all admin
     * resolve to "AdminServerStartupGroup". Otherwise the combined name is built exactly as in
     * updateStartupGroups, for example "JRF_WSM", and looked up, giving null if absent.
     */
    private StartupGroupType getStartupGroup(List<ServerGroupType> groups) {
        if (groups == null || groups.size() == 0)
            return null;

        ServerGroupType[] serverGroups = groups.toArray(new ServerGroupType[groups.size()]);
        if (serverGroups.length == 1) {
            return getStartupGroupForServerGroup(serverGroups[0]);
        } else {
            //check to see if there is an admin startup group
            boolean allAdminServerGroup = true;
            for (ServerGroupType g: groups) {
                if (!g.getAdminServer()) {
                    allAdminServerGroup = false;
                    break;
                }
            }

            if (allAdminServerGroup) {
                return getStartupGroupType("AdminServerStartupGroup");
            } else {
                //generate the startup group name
                String startupGroupName = getStartupGroupNameForServerGroups(groups);

                StartupGroupType startupGroupType = getStartupGroupType(startupGroupName);
                return startupGroupType;
            }
        }
    }

    /**
     * Copies the server-group names in order, dropping exact duplicates. An unknown startup group
     * logs a warning and yields an empty array.
     */
    public String[] getServerGroupsForStartupGroup(String startupGroupName) {
        StartupGroupType startupGroupType = getStartupGroupType(startupGroupName);
        if (startupGroupType == null) {
            _log.warn("No server-groups defined for startup group: " +  startupGroupName);
            return new String [0];
        }
        List<String> serverGroups = new ArrayList<String>();
        String[] groups = startupGroupType.getServerGroupNameArray();
        for (String g : groups) {
            if (!serverGroups.contains(g))
                serverGroups.add(g);
        }

        return serverGroups.toArray(new String[serverGroups.size()]);
    }

    /**
     * Resolves the startup group, then follows its topology name to the topology element. It
     * returns null when either step finds nothing.
     */
    ServerTopologyType getCustomServerTopologyType(String startupGroupName) {
        StartupGroupType startupGroupType = getStartupGroupType(startupGroupName);
        if (startupGroupType == null) {
            _log.debug("Unable to locate custom EnvConfigType for startup-group: " + startupGroupName);
            return null;
        }

        String serverTopologyName = startupGroupType.getServerTopologyName();
        return getServerTopologyType(serverTopologyName);
    }


    /**
     * Uses an exact, case-sensitive name match, unlike the other lookups. The plan must exist. The
     * package caller reaches this only after finding a startup group, which requires a plan.
     */
    private ServerTopologyType getServerTopologyType(String jvmConfigDef) {
        JVMConfigurationType base = getJVMConfigurationType(false);

        //check for the existence of the named jvm-config
        ServerTopologyType[] serverTopologyTypes = base.getServerTopologyArray();
        ServerTopologyType matchingServerTopologyType = null;
        if (serverTopologyTypes != null)
            for (ServerTopologyType stt : serverTopologyTypes) {
                if (stt.getName().equals(jvmConfigDef)) {
                    matchingServerTopologyType = stt;
                    break;
                }
            }

        return matchingServerTopologyType;
    }


    /**
     * Finds the topology's env config for the template's current topology profile. If none exists,
     * one is added to the topology with that profile, so this call can modify the plan. It throws
     * when the startup group or its topology cannot be found.
     */
    EnvConfigType getCustomEnvConfigType(String startupGroupName) throws StartupConfigException {

        ServerTopologyType serverTopologyType = getCustomServerTopologyType(startupGroupName);
        if (serverTopologyType == null) {
            throw new StartupConfigException("Could not find server topology for startup group : " + startupGroupName);
        }

        EnvConfigType envConfigType = JVMConfigHelper.getEnvConfigTypeForProfile(serverTopologyType, _template.getConfigGroups().getTopologyProfile());
        //if envConfigType not defined for profile, add one
        if (envConfigType == null) {
            envConfigType = serverTopologyType.addNewEnvConfig();
            envConfigType.setProfile(TopologyProfileType.Enum.forString(_template.getConfigGroups().getTopologyProfile()));
        }

        return envConfigType;
    }

    /**
     * Creates a custom startup group for one existing server group. It throws if the name already
     * exists, compared ignoring case, or if the server group is unknown. The custom flag is set
     * only after creation succeeds; an empty name creates nothing.
     */
    public void addStartupGroup(String startupGroupName, String serverGroupName) throws ScriptException {

        if (startupGroupExists(startupGroupName)) {
            throw new ScriptException("startupGroup already exists");
        }

        //verify if the server-group is valid.
        //this check is needed when creating a startup-group for a server-group
        ServerGroupType serverGroupType =  _template.getConfigGroups().getServerGroup(serverGroupName);
        if (serverGroupType == null) {
            throw new ScriptException("Unknown server-group specified: " + serverGroupName);
        }

        List<String> groups = new ArrayList<String>();
        groups.add(serverGroupName);
        StartupGroupType startupGroupType = addStartupGroup(startupGroupName, groups);
        if (startupGroupType != null)
            startupGroupType.setCustom(true);
    }


    /**
     * With a name given, the server is moved: it is removed from every startup group and then
     * added to the target. This happens only when the target does not already list it, a
     * case-sensitive check. A null or empty name just removes the server everywhere.
     */
    public void setStartupGroup(String serverName, String startupGroupName) throws ScriptException {
        if (!StringUtil.isNullOrEmpty(startupGroupName)) {
            //verify startup group exists
            if (!startupGroupExists(startupGroupName)) {
                throw new ScriptException("Could not find startup-group: " + startupGroupName);
            }

            StartupGroupType startupGroupType = getStartupGroup(startupGroupName);
            if (startupGroupType == null) {
                throw new ScriptException("Unable to get startup-group: " + startupGroupName);
            }

            //verify if server exists to startup group
            if (!serverExistsInStartupGroup(serverName, startupGroupType)) {
                //server does not exist in the startup group, so move the server
                removeServerFromStartupGroups(serverName);

                //now add the server to the startup group
                startupGroupType.addServerName(serverName);
            }
        } else {
            //since startup group name is empty, remove the server from all startup groups
            _log.debug("Removing server " + serverName + " from existing startup-groups");
            removeServerFromStartupGroups(serverName);
        }
    }

    /**
     * In each startup group listing the server, the server-name array is rebuilt without it.
     * List.remove drops only the first occurrence, and matching is case-sensitive.
     */
    private void removeServerFromStartupGroups(String serverName) {
        StartupGroupType[] startupGroupTypes = getStartupGroups();
        for (StartupGroupType sgt : startupGroupTypes) {
            //is server already defined as part of a startup group, then remove the server from the startup group
            String[] serverNames = sgt.getServerNameArray();
            if (serverNames == null || serverNames.length == 0) {
                continue;
            }

            List<String> servers = Arrays.asList(serverNames);
            if (servers.contains(serverName)) {
                _log.debug("Removing server " + serverName + " from existing startup-group " + sgt.getName());
                List<String> svs = new ArrayList<String>();
                svs.addAll(servers);
                svs.remove(serverName);
                String [] m = svs.toArray(new String[svs.size()]);
                sgt.setServerNameArray(m);
            }
        }
    }


    /**
     * Copy the startup-group information from self to the other JVMConfigurationType
     * @param otherJvmConfigurationType the jvm-config to copy into
     */
    public void copyStartupGroupsInfo(JVMConfigurationType otherJvmConfigurationType ) {
        // Makes the other configuration's startup groups a copy of this plan's. Topologies
        // referenced by this plan's startup groups are taken from this plan. All other topologies
        // in the other configuration are kept. A null target or a missing plan leaves the target
        // unchanged.
        if (otherJvmConfigurationType == null) {
            _log.debug("Cannot copy, specified jvm-config is null");
            return;
        }

        JVMConfigurationType currentJVMConfigurationType = getJVMConfigurationType(false);

        if (currentJVMConfigurationType == null) {
            _log.debug("no jvm-config to copy");
            return;
        }

        //get the current startup groups
        StartupGroupType[] groups = getStartupGroups();
        List<StartupGroupType> otherGroups = new ArrayList<StartupGroupType>();

        //copy the startup groups to the otherJVMConfigurationType
        if (groups != null) {
            for (StartupGroupType sgt : groups) {
                otherGroups.add((StartupGroupType) sgt.copy());

            }
        }

        otherJvmConfigurationType.setStartupGroupArray(otherGroups.toArray(new StartupGroupType[otherGroups.size()]));

        ServerTopologyType[] otherServerTopologyTypes = otherJvmConfigurationType.getServerTopologyArray();
        List<ServerTopologyType> otherServerTopologyTypesList = new ArrayList<ServerTopologyType>() ;

        //keep all non-custom server topologies of the otherJVMConfigurationType
        List<String> customServerTopologyTypeNames = getCustomServerTopologyTypeNames();
        if (otherServerTopologyTypes != null) {
           for (ServerTopologyType stt : otherServerTopologyTypes) {
               if (!customServerTopologyTypeNames.contains(stt.getName())) {
                   otherServerTopologyTypesList.add((ServerTopologyType)stt.copy());
               }
           }
        }

        //copy all custom jvm-configs from self to the otherJVMConfigurationType
        ServerTopologyType[] currentServerTopologyTypes = currentJVMConfigurationType.getServerTopologyArray();
        if (currentServerTopologyTypes != null) {
            for (ServerTopologyType stt: currentServerTopologyTypes) {
                if (customServerTopologyTypeNames.contains(stt.getName()) ) {
                    otherServerTopologyTypesList.add((ServerTopologyType)stt.copy());
                }
            }
        }

       otherJvmConfigurationType.setServerTopologyArray(otherServerTopologyTypesList.toArray(new ServerTopologyType[otherServerTopologyTypesList.size()]));
    }

    /**
     * Collects the topology name of every startup group in the plan, whether or not it is custom.
     * The list is empty when there is no plan.
     */
    private List<String>  getCustomServerTopologyTypeNames() {
        List<String> names = new ArrayList<String>();
        StartupGroupType[] groups = getStartupGroups();
        for (StartupGroupType sgt: groups) {
            names.add(sgt.getServerTopologyName());
        }
        return names;
    }
}
