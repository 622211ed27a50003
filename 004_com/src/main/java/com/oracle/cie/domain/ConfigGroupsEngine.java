/*
 * Loads, holds, edits, merges and writes a config-groups XML document that links named
 * application-service groups to server groups and cluster groups in a domain topology. Parsing
 * validates the document with XMLBeans. buildGroups then turns each app-svc group into a
 * ConfigGroup holding elements per group type plus references to other groups, and buildTopology
 * turns each domain-topology into a ConfigTopology keyed by profile name. Every topology query and
 * edit goes through getTopology, so it acts only on the topology of the current profile. Merges,
 * renames, removals and additions set the modified flag, and getConfigGroupsType rebuilds a fresh
 * XML document from memory for write and copy.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupsType;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.configgroups.DomainTopologyType;
import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupRefType;
import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.JVMConfigMapping;
import com.oracle.cie.domain.xml.configgroups.JVMConfigType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerPrefixType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;
import com.oracle.cie.domain.xml.configgroups.TopologyProfileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import org.apache.xmlbeans.SchemaAnnotation;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances come from the static create methods or from copy, since the constructors are
 * protected. The groups map stays null until a document with app-svc groups is read or groups are
 * added, and most methods treat a null map as having no groups.
 */
public class ConfigGroupsEngine {

    /**
     * Java property names of the group-element kinds in the schema. Each name is glued into
     * reflective method names such as "get" + name + "Array" and "set" + name + "Array", so the
     * names must match the generated XMLBeans accessors.
     */
    private final static Collection<String> GROUP_TYPES = new ArrayList<String>();
    /**
     * Topology profile names taken from the schema enumeration, with empty values skipped.
     * setTopologyProfile accepts only these names, and buildTopology and mergeTopology walk them
     * in list order.
     */
    private final static Collection<String> PROFILE_TYPES = new ArrayList<String>();
    protected final static Logger _logger;
    /**
     * Read from the schema annotation in the static block. It is used whenever a profile is null
     * or empty, and its topology is reused for any profile a document leaves undefined.
     */
    public final static String DEFAULT_TOPOLOGY_PROFILE;
    /**
     * File name that write(File) uses when it is given a directory.
     */
    public static String CONFIG_GROUPS_XML = "config-groups.xml";
    /**
     * Suffixes added when server and cluster prefixes are expanded. For example, prefix batch with
     * two instances becomes batch_server1 and batch_server2.
     */
    public static String AUTO_CREATED_SERVER_SUFFIX = "_server";
    public static String AUTO_CREATED_CLUSTER_SUFFIX = "_cluster";

    static {
        // Fills the static tables from the compiled schema types once, when the class loads.
        SchemaProperty[] properties = GroupType.type.getElementProperties();
        for (SchemaProperty property : properties) {
            if (GroupElementType.class.isAssignableFrom(property.getType().getJavaClass())) {
                // only element properties typed as group elements count as group types
                String name = property.getJavaPropertyName();
                GROUP_TYPES.add(name);
            }
        }

        // Every non-empty enumeration value of the profile type becomes an allowed profile name.
        XmlAnySimpleType[] enumValues = TopologyProfileType.type.getEnumerationValues();
        for (XmlAnySimpleType value : enumValues) {
            String profile = value.getStringValue();
            if (!StringUtil.isNullOrEmpty(profile)) {
                PROFILE_TYPES.add(profile);
            }
        }

        // The logger must be assigned before getDefaultTopologyProfile runs, because that method
        // logs. Swapping these two lines would throw a NullPointerException during class
        // initialization.
        _logger = Logger.getLogger(ConfigGroupsEngine.class.getName());
        // If the schema annotation yields no text, the RuntimeException thrown here escapes the
        // static block. The class then fails with ExceptionInInitializerError and no engine can be
        // made.
        DEFAULT_TOPOLOGY_PROFILE = getDefaultTopologyProfile();
    }

    /**
     * Maps an app-svc group name to its ConfigGroup. Null means no app-svc-groups section was read
     * or added; when a document repeats a group name, the later group replaces the earlier one.
     */
    private Map<String, ConfigGroup> _groups = null;
    private String _location = null;
    /**
     * Holds one ConfigTopology per profile name. The query and edit methods only ever read or
     * change the entry for _topologyProfile.
     */
    private Map<String, ConfigTopology> _topologies = new HashMap<String, ConfigTopology>();
    private String _topologyProfile = DEFAULT_TOPOLOGY_PROFILE;
    /**
     * True only when the parsed document carried a topology-profile attribute; setTopologyProfile
     * leaves it unchanged.
     */
    private boolean _wasTopologyProfileSet = false;
    /**
     * Engine-level dirty flag; isModified also reports the current topology's own flag.
     */
    private boolean _modified;
    private boolean _disabled;

    /**
     * Gives an engine with no groups, no topologies, the default profile and a clean modified
     * flag.
     */
    protected ConfigGroupsEngine(String location) {
        _location = location;
        setModified(false);
    }

    /**
     * Sets the profile first, then builds groups and topologies, and only then clears the modified
     * flag, so building does not leave the engine marked modified. A null type gives an empty
     * engine with the default profile.
     */
    protected ConfigGroupsEngine(ConfigGroupsType cgt, String location)
            throws ConfigGroupsException {

        _location = location;

        if ((cgt != null) && cgt.isSetTopologyProfile()) {
            TopologyProfileType.Enum currentProfile = cgt.getTopologyProfile();
            setTopologyProfile(currentProfile.toString());
            _wasTopologyProfileSet = true;
        }

        buildInfo(cgt);
        setModified(false);

        if (cgt != null) {
            // The disabled attribute is copied only when a document exists; otherwise the flag
            // stays false.
            setDisabled(cgt.getDisabled());
        }
    }

    /**
     * Takes the text of the first application-information element in the profile type's schema
     * annotation. A missing annotation, missing appinfo or empty text all end in the
     * RuntimeException.
     */
    protected static String getDefaultTopologyProfile() {
        String profile = null;

        SchemaAnnotation annotation = TopologyProfileType.type.getAnnotation();
        if (annotation != null) {
            XmlObject[] appInfo = annotation.getApplicationInformation();
            if ((appInfo != null) && (appInfo.length > 0)) {
                // The cursor is released as soon as its text has been read.
                XmlCursor cursor = appInfo[0].newCursor();
                profile = cursor.getTextValue();
                cursor.dispose();
            }
        }
        if (StringUtil.isNullOrEmpty(profile)) {
            throw new RuntimeException(
                    "Unable to determine default topology profile from schema annotation.");
        }
        _logger.fine("The default config gorups topology profile is " + profile);
        return profile;
    }

    protected void setModified(boolean modified) {
        _modified = modified;
    }

    /**
     * Dirty when the engine flag is set or the current profile's topology reports a change.
     * Topologies of other profiles are not consulted.
     */
    public boolean isModified() {
        ConfigTopology topology = getTopology();
        return (_modified || ((topology != null) && topology.isModified()));
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }

    /**
     * Parses and validates the stream, then builds an engine from it. Returns null rather than
     * throwing when the stream is null, because parse then only logs and returns null. Invalid XML
     * and read errors surface as ConfigGroupsException.
     */
    public static ConfigGroupsEngine create(InputStream is, String location)
            throws ConfigGroupsException {

        ConfigGroupsEngine cge = null;
        ConfigGroupsType cgt = parse(is, location);
        if (cgt != null) {
            cge = new ConfigGroupsEngine(cgt, location);
        }

        return cge;
    }

    public static ConfigGroupsEngine create(String location) {

        return new ConfigGroupsEngine(location);
    }

    /**
     * Copies by round trip: the in-memory state is rebuilt as XML, that XML is deep copied, and a
     * new engine is built from it. The single topology written carries no profile, so the copy
     * files it under the default profile, fills every other profile from it, and marks its profile
     * as set.
     */
    public ConfigGroupsEngine copy() throws ConfigGroupsException {

        return new ConfigGroupsEngine((ConfigGroupsType) getConfigGroupsType().copy(),
                getLocation());
    }

    public String getLocation() {

        return _location;
    }

    /**
     * Read-only view over the static list, which is filled once at class load.
     */
    public static Collection<String> getGroupTypes() {

        return Collections.unmodifiableCollection(GROUP_TYPES);
    }

    /**
     * Returns an unmodifiable snapshot built fresh on each call.
     */
    public static Collection<String> getProfileTypes() {

        Collection<String> profiles = new ArrayList<String>();
        profiles.addAll(PROFILE_TYPES);
        return Collections.unmodifiableCollection(profiles);
    }

    public String getTopologyProfile() {

        return _topologyProfile;
    }

    /**
     * Null or empty resets to the default profile. Any other value must be one of the schema
     * profiles, or a ConfigGroupsException lists the valid ones. Changing the profile switches
     * which topology all later queries and edits use, without copying anything between topologies.
     */
    public void setTopologyProfile(String topologyProfile) throws ConfigGroupsException {

        if (!StringUtil.isNullOrEmpty(topologyProfile)) {
            if (!PROFILE_TYPES.contains(topologyProfile)) {
                throw new ConfigGroupsException(
                        "Invalid config-groups domain-topology profile specified: \""
                                + topologyProfile + "\", Valid types are:"
                                + getProfileTypes());
            }
            _topologyProfile = topologyProfile;
        } else {
            _topologyProfile = DEFAULT_TOPOLOGY_PROFILE;
        }
    }

    public boolean wasTopologyProfileSet() {

        return _wasTopologyProfileSet;
    }

    public static boolean containsGroupType(String type) {

        return ((type != null) && GROUP_TYPES.contains(type));
    }

    /**
     * Returns the live map or null; methods in this class change groups through it.
     */
    protected Map<String, ConfigGroup> getGroups() {

        return _groups;
    }

    /**
     * Null when the current profile has no topology; many callers treat that as an empty topology.
     */
    protected ConfigTopology getTopology() {

        return _topologies.get(_topologyProfile);
    }

    /**
     * Parses the whole stream and validates it against the schema. Every validation error is
     * appended, with its location text, to one message that is logged and thrown. A null stream is
     * only logged and yields null. Read errors and XML syntax errors are wrapped in
     * ConfigGroupsException with the same base message.
     */
    private static ConfigGroupsType parse(InputStream is, String location)
            throws ConfigGroupsException {

        ConfigGroupsType cgt = null;

        String msg = "Cannot parse config groups xml in " + location;
        if (is != null) {
            try {
                XmlOptions validateOptions = new XmlOptions();
                ArrayList<XmlError> errList = new ArrayList<XmlError>();
                // Validation errors are collected in errList rather than thrown one at a time, so
                // the message can list them all.
                validateOptions.setErrorListener(errList);
                ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.parse(is);
                if (!doc.validate(validateOptions)) {

                    String valmsg = msg;
                    for (XmlError err : errList) {
                        valmsg += " : " + err.getMessage() + " at "
                                + err.getCursorLocation().xmlText();
                    }
                    _logger.severe(valmsg);
                    throw new ConfigGroupsException(valmsg);
                }
                cgt = doc.getConfigGroups();
                _logger.fine("Successfully parsed and validated config groups xml in "
                        + location);
            } catch (IOException ioe) {
                _logger.log(Level.SEVERE, msg, ioe);
                throw new ConfigGroupsException(msg, ioe);
            } catch (XmlException xe) {
                _logger.log(Level.SEVERE, msg, xe);
                throw new ConfigGroupsException(msg, xe);

            }
        } else {
            _logger.severe(msg + ", input stream was null.");
        }
        // The content is only rendered into the log text when fine logging is on.
        if (_logger.isLoggable(Level.FINE)) {
            _logger.fine("Parsed config groups xml from " + location + " with content: " + cgt);
        }

        return cgt;
    }

    /**
     * Groups are built before topologies; the two steps share no data, and a null document leaves
     * the engine empty.
     */
    private void buildInfo(ConfigGroupsType cgt) throws ConfigGroupsException {

        if (cgt == null) {
            return;
        }
        buildGroups(cgt);
        buildTopology(cgt);
    }

    /**
     * For each app-svc group, fetches the elements of every known group type and the group
     * references through reflective getters, fills a ConfigGroup with them and stores it under the
     * group name. A failed reflective call is logged and that type is skipped for that group; the
     * build goes on. Without an app-svc-groups section the groups map stays null.
     */
    private void buildGroups(ConfigGroupsType cgt) {

        AppSvcGroupsType asg = cgt.getAppSvcGroups();
        if (asg == null) {
            return;
        }

        _groups = new HashMap<String, ConfigGroup>();
        GroupType[] groups = asg.getGroupArray();
        for (GroupType group : groups) {
            String groupName = group.getName();
            ConfigGroup cg = new ConfigGroup(groupName, group.getDefaultTargeting(),
                    group.getManualTargeting());
            for (String grouptype : GROUP_TYPES) {
                // For group type Foo the getter called is getFooArray.
                String methodName = "get" + grouptype + "Array";
                GroupElementType[] groupElements = null;
                try {
                    Method method = group.getClass().getMethod(methodName);
                    groupElements = (GroupElementType[]) method.invoke(group);
                } catch (NoSuchMethodException e) {
                    _logger.log(Level.SEVERE,
                            "Error locating method " + methodName + " on "
                                    + group.getClass(), e);
                } catch (InvocationTargetException e) {
                    _logger.log(Level.SEVERE,
                            "Error invoking method " + methodName + " on "
                                    + group.getClass(), e);
                } catch (IllegalAccessException e) {
                    _logger.log(Level.SEVERE,
                            "Illegal access invoking method " + methodName + " on "
                                    + group.getClass(), e);
                }

                if ((groupElements != null) && (groupElements.length > 0)) {
                    // When a group turns default targeting off, each element without its own
                    // setting gets an explicit false written into the parsed XML, so the element
                    // reads false on its own. Elements with an explicit value keep it. A group
                    // with targeting on leaves unset elements alone, and
                    // isDefaultTargetedAppServiceGroupMember then falls back to the group's value
                    // for them.
                    if (!group.getDefaultTargeting()) {
                        for (GroupElementType element : groupElements) {
                            if (!element.isSetDefaultTargeting()) {
                                element.setDefaultTargeting(false);
                            }
                        }
                    }

                    // Manual targeting is pushed down the same way: only a false group value is
                    // written into elements that lack their own setting.
                    if (!group.getManualTargeting()) {
                        for (GroupElementType element : groupElements) {
                            if (!element.isSetManualTargeting()) {
                                element.setManualTargeting(false);
                            }
                        }
                    }
                    // The elements pass through a set and then addGroupElements. There, an element
                    // whose name is already present is dropped, with a warning if its default
                    // targeting differs.
                    HashSet<GroupElementType> vals = new HashSet<GroupElementType>();
                    vals.addAll(Arrays.asList(groupElements));
                    cg.setGroupElements(grouptype, vals);
                }
            }

            // also build any possible group-ref entries
            String methodName = "getGroupRefArray";
            GroupRefType[] groupRefs = null;
            try {
                Method method = group.getClass().getMethod(methodName);
                groupRefs = (GroupRefType[]) method.invoke(group);
            } catch (NoSuchMethodException e) {
                _logger.log(Level.SEVERE, "Error locating method " + methodName + " on "
                        + group.getClass(), e);
            } catch (InvocationTargetException e) {
                _logger.log(Level.SEVERE, "Error invoking method " + methodName + " on "
                        + group.getClass(), e);
            } catch (IllegalAccessException e) {
                _logger.log(Level.SEVERE,
                        "Illegal access invoking method " + methodName + " on "
                                + group.getClass(), e);
            }

            // References are keyed by the referenced group name. They are stored unresolved and
            // only followed when the group's elements are expanded.
            if ((groupRefs != null) && (groupRefs.length > 0)) {
                HashSet<GroupRefType> vals = new HashSet<GroupRefType>();
                vals.addAll(Arrays.asList(groupRefs));
                cg.setGroupRefs(vals);
            }
            // A later group with the same name replaces the earlier ConfigGroup here.
            _groups.put(groupName, cg);

            // debugPrint rebuilds the group's XML just for the log line, so it is only called when
            // fine logging is on.
            if (_logger.isLoggable(Level.FINE)) {
                cg.debugPrint();
            }
        }
    }

    /**
     * Builds one ConfigTopology per domain-topology element, keyed by its profile; a missing or
     * empty profile means the default profile, and two elements for the same profile throw. When a
     * default-profile topology exists, each profile the document leaves out gets its own
     * ConfigTopology built from that same default element. Example: with profiles A (default), B
     * and C, a document defining A and C gives C its own data and B a topology built from A.
     */
    private void buildTopology(ConfigGroupsType cgt) throws ConfigGroupsException {

        DomainTopologyType[] topologyArray = cgt.getDomainTopologyArray();
        if ((topologyArray != null) && (topologyArray.length > 0)) {

            DomainTopologyType defaultTopology = null;

            for (DomainTopologyType top : topologyArray) {
                TopologyProfileType.Enum profile = top.getProfile();
                String profileName = null;
                if (profile != null) {
                    profileName = profile.toString();
                }
                if ((profileName == null) || "".equals(profileName)) {
                    profileName = DEFAULT_TOPOLOGY_PROFILE;
                }

                if (_topologies.containsKey(profileName)) {
                    throw new ConfigGroupsException(
                            "Encountered duplicate config-groups domain-topology profile definition for the \""
                                    + profileName + "\" profile");
                }
                _topologies.put(profileName, buildTopology(top));
                if (DEFAULT_TOPOLOGY_PROFILE.equals(profileName)) {
                    defaultTopology = top;
                }
            }

            if (defaultTopology != null) {
                for (String profile : getProfileTypes()) {
                    if (DEFAULT_TOPOLOGY_PROFILE.equals(profile)
                            || _topologies.containsKey(profile)) {
                        continue;
                    }
                    // This second build reuses the same parsed XML objects, so the default
                    // topology and the filled profiles share server groups and cluster groups.
                    // Prefix expansion adds nothing the second time because the first pass emptied
                    // the prefix arrays.
                    _topologies.put(profile, buildTopology(defaultTopology));
                }
            }

        }
    }

    /**
     * Expands prefixes in the parsed server and cluster groups in place. It then indexes server
     * groups and cluster groups by name, mappings by target server group, and JVM config groups
     * and JVM config mappings. A null element gives an empty topology.
     */
    private ConfigTopology buildTopology(DomainTopologyType topology)
            throws ConfigGroupsException {

        ConfigTopology configTopology = new ConfigTopology();

        if (topology != null) {

            ServerGroupType[] serverGroups = topology.getServerGroupArray();
            for (ServerGroupType server : serverGroups) {
                // Prefixes are expanded before indexing because membership lookups and removals
                // search the server names that the expansion produces.
                normalizeServerGroup(server, AUTO_CREATED_SERVER_SUFFIX);
                configTopology.addServerGroup(server.getName(), server);
            }

            ClusterGroupType[] clusterGroups = topology.getClusterGroupArray();
            for (ClusterGroupType cluster : clusterGroups) {
                normalizeClusterGroup(cluster, AUTO_CREATED_CLUSTER_SUFFIX);
                configTopology.addClusterGroup(cluster.getName(), cluster);
            }

            AppSvcGroupMapping[] mappings = topology.getAppSvcGroupMappingArray();
            for (AppSvcGroupMapping mapping : mappings) {
                // Mappings are filed by their target server group name, not by app-svc group.
                configTopology.addMapping(mapping.getTargetServerGroup(), mapping);
            }

            JVMConfigType[] jvmConfigTypes = topology.getJvmConfigGroupArray();
            for (JVMConfigType jct : jvmConfigTypes) {
                configTopology.addJVMConfigGroup(jct);
            }

            JVMConfigMapping[] jvmConfigMappings =
                    topology.getJvmConfigGroupMappingArray();
            for (JVMConfigMapping jcm : jvmConfigMappings) {
                configTopology.addJVMConfigGroupMapping(jcm);
            }
        }
        return configTopology;
    }

    /**
     * Folds another engine's groups and topologies into this one; a null engine is ignored. The
     * other location is appended after a comma, groups merge before topologies, and the engine is
     * marked modified even when nothing changed. A topology conflict without reconfig throws after
     * the groups have already been merged.
     */
    public void merge(ConfigGroupsEngine toBeAdded, boolean reconfig)
            throws ConfigGroupsException {

        if (toBeAdded == null) {
            return;
        }

        _logger.fine("merging config groups xml from " + toBeAdded._location + " into "
                + _location);

        _location += "," + toBeAdded.getLocation();

        mergeGroups(toBeAdded, reconfig);
        mergeTopology(toBeAdded, reconfig);
        setModified(true);
        // Disabled stays true only when both engines are disabled. True merged with false gives
        // false, and false stays false whatever the other engine holds.
        if (isDisabled()) {
            setDisabled(toBeAdded.isDisabled());
        }
    }

    /**
     * Without existing groups, this engine takes over the other engine's map object itself.
     * Otherwise each incoming group is merged into the group of the same name, which is first
     * created with the incoming targeting flags when absent. ConfigGroup.merge stores copies of
     * the incoming elements and references, and leaves the targeting flags of an existing group
     * unchanged.
     */
    private void mergeGroups(ConfigGroupsEngine toBeAdded, boolean reconfig) {

        Map<String, ConfigGroup> addedGroups = toBeAdded.getGroups();
        if (addedGroups != null) {
            if (_groups == null) {
                _groups = addedGroups;
            } else {
                for (String groupName : addedGroups.keySet()) {
                    ConfigGroup addedCg = addedGroups.get(groupName);
                    ConfigGroup myCg = _groups.get(groupName);
                    if (myCg == null) {
                        myCg = new ConfigGroup(addedCg.getName(),
                                addedCg.getDefaultTargeting(), addedCg.getManualTargeting());
                        _groups.put(groupName, myCg);
                    } else {
                        _logger.fine("Multiple definitions of config group " + groupName
                                + " exist, merging...");
                    }
                    myCg.merge(addedCg, reconfig);
                }
            }
        }
    }

    /**
     * For each known profile, adopts the incoming ConfigTopology object when this engine has none
     * for that profile. Otherwise it merges the incoming one in with ConfigTopology.merge, which
     * may throw on duplicate server or cluster groups.
     */
    private void mergeTopology(ConfigGroupsEngine toBeAdded, boolean reconfig)
            throws ConfigGroupsException {

        if ((toBeAdded._topologies != null) && !toBeAdded._topologies.isEmpty()) {
            Collection<String> profileTypes = new ArrayList<String>();
            profileTypes.addAll(getProfileTypes());
            for (String profile : profileTypes) {
                ConfigTopology addedTop = toBeAdded._topologies.get(profile);
                if (addedTop != null) {
                    ConfigTopology topology = _topologies.get(profile);
                    if (topology == null) {
                        _topologies.put(profile, addedTop);
                    } else {
                        topology.merge(addedTop, reconfig);
                    }
                }
            }
        }
    }

    /**
     * Union of element names of the given type across all groups, including names reached through
     * group references; duplicates collapse in the set. The result is empty, never null.
     */
    public Collection<String> getAllAppServiceNames(String type) {

        Collection<String> names = new HashSet<String>();
        if ((_groups != null) && !_groups.isEmpty()) {
            for (ConfigGroup group : _groups.values()) {
                Collection<String> c = group.getGroupElementNames(type);
                if ((c != null) && !c.isEmpty()) {
                    names.addAll(c);
                }
            }
        }
        return names;
    }

    /**
     * Element names of one type in one group, including those gained from referenced groups. When
     * found, the result is a key view of the group's cached expansion, which is replaced on the
     * group's next change. Otherwise an empty set is returned.
     */
    public Collection<String> getAppServiceNames(String type, String appSvcGroupName) {

        Collection<String> names = null;
        ConfigGroup group = (_groups != null) ? _groups.get(appSvcGroupName) : null;
        if (group != null) {
            names = group.getGroupElementNames(type);
        }
        return ((names != null) ? names : new HashSet<String>());
    }

    /**
     * Returns the live key set of the groups map, so removing from it removes groups. An empty set
     * is returned when there are no groups.
     */
    public Collection<String> getAppServiceGroupNames() {

        Collection<String> names = null;
        if (_groups != null) {
            names = _groups.keySet();
        }
        return ((names != null) ? names : new HashSet<String>());
    }

    /**
     * All app-svc group mappings of the current topology, flattened into a new list; empty when
     * there is no topology.
     */
    public Collection<AppSvcGroupMapping> getAppSvcGroupMappings() {

        Collection<AppSvcGroupMapping> mappings = null;
        ConfigTopology topology = getTopology();
        if (topology != null) {
            mappings = topology.getMappings();
        }
        return ((mappings != null) ? mappings : new ArrayList<AppSvcGroupMapping>());
    }
    
    /**
     * Finds the server groups of the current topology whose mappings point at an app-svc group
     * that lists appSvcName under the given type. Each server group is added at most once, because
     * the inner loop stops at the first hit. Example: server group sg1 mapped from groups g1 and
     * g2, both listing app x, yields sg1 once. Null arguments or no topology give an empty list.
     */
    public Collection<ServerGroupType> getServerGroupsForAppSvc(String type,
            String appSvcName) {

        Collection<ServerGroupType> matchingGroups = new ArrayList<ServerGroupType>();
        if ((type != null) && (appSvcName != null)) {
            Collection<ServerGroupType> serverGroups = getServerGroups();
            if ((serverGroups != null) && !serverGroups.isEmpty()) {
                for (ServerGroupType serverGroup : serverGroups) {

                    // Find mappings that point to the server group.
                    String serverGroupName = serverGroup.getName();
                    Collection<AppSvcGroupMapping> mappings =
                            getMappingsForServerGroup(serverGroupName);
                    if ((mappings != null) && !mappings.isEmpty()) {
                        for (AppSvcGroupMapping map : mappings) {
                            String group = map.getAppSvcGroup();
                            Collection<String> names = getAppServiceNames(type, group);
                            if (names.contains(appSvcName)) {
                                matchingGroups.add(serverGroup);
                                break;
                            }
                        }
                    }
                }
            }
        }

        return matchingGroups;
    }

    /**
     * Collects the server groups that mappings of one app-svc group target. Mappings whose target
     * server group is not in the current topology are skipped.
     */
    public Collection<ServerGroupType> getServerGroupsForAppSvcGroup(
            String appSvcGroupName) {

        Collection<ServerGroupType> matchingGroups = new HashSet<ServerGroupType>();
        if (appSvcGroupName != null) {
            Collection<AppSvcGroupMapping> mappings = getAppSvcGroupMappings();
            for (AppSvcGroupMapping map : mappings) {
                if (appSvcGroupName.equals(map.getAppSvcGroup())) {
                    ServerGroupType serverGroup =
                            getServerGroup(map.getTargetServerGroup());
                    if (serverGroup != null) {
                        matchingGroups.add(serverGroup);
                    }
                }
            }
        }
        return matchingGroups;
    }

    /**
     * Matches by name and skips internal server groups.
     */
    public Collection<ServerGroupType> getServerGroupsContainingServer(String serverName) {

        return getServerGroupsContainingServer(serverName, false);
    }

    public Collection<ServerGroupType> getServerGroupsContainingServer(String serverName,
            boolean includeInternal) {

        return getServerGroupsContainingServer(serverName, null, includeInternal);
    }

    public Collection<ServerGroupType> getServerGroupsContainingServer(String serverName,
            String serverId) {

        return getServerGroupsContainingServer(serverName, serverId, false);
    }

    /**
     * Scans the current topology's server groups for entries matching the server: by id when
     * serverId is given, otherwise by name. Internal groups are skipped unless includeInternal is
     * true. Returns null, not an empty collection, when nothing matches or serverName is null or
     * empty. A group is listed once per matching entry.
     */
    public Collection<ServerGroupType> getServerGroupsContainingServer(String serverName,
            String serverId, boolean includeInternal) {

        Collection<ServerGroupType> foundGroups = null;

        Collection<ServerGroupType> serverGroups = getServerGroups();
        if ((serverName != null) && (serverName.length() > 0) && (serverGroups != null)
                && !serverGroups.isEmpty()) {
            for (ServerGroupType serverGroup : serverGroups) {
                if (!includeInternal && serverGroup.getInternal())
                    continue;

                TargetNameType[] servers = serverGroup.getServerNameArray();
                for (TargetNameType server : servers) {
                    if (((serverId == null) && serverName.equals(server.getStringValue()))
                            || ((serverId != null) && serverId.equals(server.getId()))) {
                        if (foundGroups == null) {
                            foundGroups = new ArrayList<ServerGroupType>();
                        }
                        foundGroups.add(serverGroup);
                    }
                }
            }
        }
        return foundGroups;
    }

    public Collection<String> getServerGroupNamesContainingServer(String serverName) {

        return getServerGroupNamesContainingServer(serverName, null, false);
    }

    /**
     * Names of the server groups that getServerGroupsContainingServer finds, with excludeInternal
     * inverted into includeInternal for that search. Returns null when no group matched.
     */
    public Collection<String> getServerGroupNamesContainingServer(String serverName,
            String serverId, boolean excludeInternal) {

        Collection<String> serverGroupNames = null;

        Collection<ServerGroupType> serverGroups =
                getServerGroupsContainingServer(serverName, serverId, !excludeInternal);
        if (serverGroups != null) {
            serverGroupNames = new ArrayList<String>();
            for (ServerGroupType serverGroup : serverGroups) {
                if (excludeInternal && serverGroup.getInternal())
                    continue;

                serverGroupNames.add(serverGroup.getName());
            }
        }
        return serverGroupNames;
    }

    /**
     * Cluster groups of the current topology whose cluster name equals clusterName; null when none
     * match or the name is null or empty.
     */
    public Collection<ClusterGroupType> getClusterGroupsContainingCluster(String clusterName) {

        Collection<ClusterGroupType> clusterGroups = null;
        Collection<ClusterGroupType> allClusterGroups = getClusterGroups();

        if ((clusterName != null) && (clusterName.length() > 0) && (allClusterGroups != null)
                && !allClusterGroups.isEmpty()) {
            for (ClusterGroupType clusterGroup : allClusterGroups) {
                String cluster = clusterGroup.getClusterName().getStringValue();
                if (clusterName.equals(cluster)) {
                    if (clusterGroups == null) {
                        clusterGroups = new ArrayList<ClusterGroupType>();
                    }
                    clusterGroups.add(clusterGroup);
                }
            }
        }
        return clusterGroups;
    }

    /**
     * Union of the server names in every server group that getServerGroupsForAppSvc finds; empty
     * when the app service is mapped nowhere.
     */
    public Collection<String> getTargetedServersForAppSvc(String type, String appSvcName) {

        Collection<String> targets = new HashSet<String>();
        Collection<ServerGroupType> matchingGroups =
                getServerGroupsForAppSvc(type, appSvcName);
        if (!matchingGroups.isEmpty()) {
            for (ServerGroupType group : matchingGroups) {
                TargetNameType[] servers = group.getServerNameArray();
                for (TargetNameType server : servers) {
                    targets.add(server.getStringValue());
                }
            }
        }
        return targets;
    }

    /**
     * True when any group lists the name under the type, counting elements reached through group
     * references, whether or not the group is mapped to a server group.
     */
    public boolean isAppServiceGroupMember(String type, String appSvcName) {

        if ((_groups != null) && !_groups.isEmpty() && (type != null) && (appSvcName != null)) {
            for (ConfigGroup group : _groups.values()) {
                Collection<String> names = group.getGroupElementNames(type);
                if ((names != null) && names.contains(appSvcName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For each group, rebuilds the element list of the given type without the names that match the
     * regular expression. The list starts from the expanded map, so elements inherited through
     * group references become direct elements of the group. With an invalid pattern the exception
     * is caught per name and that element is not kept, so every element of that type is dropped
     * from the group.
     */
    public void updateConfigGroupsTypesMatchingPattern(String type, String pattern,
            Map<String, ArrayList<String>> typeMap) {

        if ((_groups != null) && !_groups.isEmpty()) {
            for (ConfigGroup group : _groups.values()) {
                Map<String, GroupElementType> map = group.getGroupElementMap(type);
                if ((map != null) && !map.isEmpty()) {
                    // Remove any value from the group list that matches
                    // pattern.
                    Collection<GroupElementType> newVals =
                            new ArrayList<GroupElementType>();
                    for (String typeName : map.keySet()) {
                        try {
                            if (typeName.matches(pattern)) {
                                _logger.fine("removing assumed " + pattern
                                        + " entry from config groups " + typeName);
                            } else {
                                newVals.add(map.get(typeName));
                            }
                        } catch (PatternSyntaxException pse) {
                            _logger.fine("bad pattern for matching generated " + type
                                    + " name.");
                        }
                    }
                    group.setGroupElements(type, newVals);
                }
            }

            // typeMap maps an ancestor element name to new names that should inherit its
            // targeting. The engine is marked modified whenever typeMap is non-empty, even if no
            // group changed.
            if ((typeMap != null) && !typeMap.isEmpty()) {
                for (String ancestorName : typeMap.keySet()) {
                    addDescendents(ancestorName, type, typeMap.get(ancestorName));
                }
                setModified(true);
            }
        }
    }

    /**
     * In every group that lists the ancestor under the type, adds each missing descendent name as
     * a new element carrying the ancestor's default and manual targeting values; names already
     * present are left as they are. Example: ancestor app with default targeting false and
     * descendents app#1 and app#2 gives two new elements, both with default targeting false.
     */
    public void addDescendents(String ancestorName, String ancestorType,
            Collection<String> descendentNames) {

        if ((ancestorName == null) || (ancestorType == null)) {
            return;
        }
        if ((_groups != null) && !_groups.isEmpty()) {
            for (ConfigGroup group : _groups.values()) {
                Map<String, GroupElementType> map = group.getGroupElementMap(ancestorType);
                if ((map != null) && !map.isEmpty()) {
                    GroupElementType ancestor = map.get(ancestorName);
                    if (ancestor == null) {
                        continue;
                    }

                    for (String name : descendentNames) {

                        GroupElementType descendent = map.get(name);
                        if (descendent != null) {
                            _logger.fine("descendent already exists: name=" + name
                                    + ", type=" + ancestorType);
                        } else {
                            _logger.fine("add new config groups entry " + name
                                    + " to group " + group.getName());
                            descendent = GroupElementType.Factory.newInstance();
                            descendent.setName(name);
                            descendent.setDefaultTargeting(ancestor
                                    .getDefaultTargeting());
                            descendent.setManualTargeting(ancestor
                                    .getManualTargeting());
                            // The new element goes into the expanded copy returned by
                            // getGroupElementMap. setGroupElements below turns that copy into the
                            // group's direct elements, so inherited elements are written back as
                            // direct ones as well.
                            map.put(name, descendent);
                            setModified(true);
                        }
                    }

                    // map is a copy built by expansion, so clearing the stored type inside
                    // setGroupElements does not empty the values passed in.
                    group.setGroupElements(ancestorType, map.values());
                }
            }
        }
    }

    /**
     * Like isAppServiceGroupMember, but the containing group must also be mapped to a server group
     * that exists in the current topology.
     */
    public boolean isTargetedAppServiceGroupMember(String type, String appSvcName) {

        if ((_groups != null) && !_groups.isEmpty() && (type != null) && (appSvcName != null)) {
            for (ConfigGroup group : _groups.values()) {
                Collection<String> names = group.getGroupElementNames(type);
                if ((names != null) && names.contains(appSvcName)) {
                    if (isMappedToServerGroup(group.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any server group reached from the app service through mappings has its
     * admin-server flag set.
     */
    public boolean isAdminServerTargetedAppServiceGroupMember(String type,
            String appSvcName) {

        Collection<ServerGroupType> serverGroups =
                getServerGroupsForAppSvc(type, appSvcName);
        for (ServerGroupType serverGroup : serverGroups) {
            if (serverGroup.getAdminServer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first group found that lists the element decides: the element's own default-targeting
     * value when it is set, otherwise the group's value. Which group comes first follows the hash
     * map's order. Returns true when no group lists the element or an argument is null.
     */
    public boolean isDefaultTargetedAppServiceGroupMember(String type, String appSvcName) {

        if ((_groups != null) && !_groups.isEmpty() && (type != null) && (appSvcName != null)) {
            for (ConfigGroup group : _groups.values()) {
                Map<String, GroupElementType> elements = group.getGroupElementMap(type);
                if (elements != null) {
                    GroupElementType appSvc = elements.get(appSvcName);
                    if (appSvc != null) {
                        return ((appSvc.isSetDefaultTargeting()) ? appSvc
                                .getDefaultTargeting() : group.getDefaultTargeting());
                    }
                }
            }
        }
        return true;
    }

    /**
     * Walks every group. Each group that lists the element overwrites the result with the
     * element's own manual-targeting value, or the group's value if the element's is unset, and
     * the walk stops as soon as the result is false. So the result is false if any group yields
     * false, and true when no group lists the element. Example: groups yielding true then false
     * return false.
     */
    public boolean isManualTargetedAppServiceGroupMember(String type, String appSvcName) {

        boolean manual = true;
        if ((_groups != null) && !_groups.isEmpty() && (type != null) && (appSvcName != null)) {
            for (ConfigGroup group : _groups.values()) {
                Map<String, GroupElementType> elements = group.getGroupElementMap(type);
                if (elements != null) {
                    GroupElementType appSvc = elements.get(appSvcName);
                    if (appSvc != null) {
                        manual = ((appSvc.isSetManualTargeting()) 
                            ? appSvc.getManualTargeting() : group.getManualTargeting());
                    }
                }
                if (!manual) break;
            }
        }
        return manual;
    }

    /**
     * True when a mapping in the current topology names this app-svc group and its target server
     * group exists in the topology.
     */
    public boolean isMappedToServerGroup(String appSvcGroup) {

        ConfigTopology topology = getTopology();
        if ((topology != null) && (appSvcGroup != null)) {
            Collection<AppSvcGroupMapping> mappings = topology.getMappings();
            for (AppSvcGroupMapping mapping : mappings) {
                if (appSvcGroup.equals(mapping.getAppSvcGroup()) &&
                        (topology.getServerGroup(mapping.getTargetServerGroup()) != null)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new list of the current topology's server groups, or null when there is no
     * topology.
     */
    public Collection<ServerGroupType> getServerGroups() {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getServerGroups() : null);
    }

    /**
     * Searches linearly by the name stored in each server group; null for a null or empty name or
     * when nothing matches.
     */
    public ServerGroupType getServerGroup(String name) {

        if ((name != null) && (name.length() > 0)) {
            Collection<ServerGroupType> serverGroups = getServerGroups();
            if ((serverGroups != null) && !serverGroups.isEmpty()) {
                for (ServerGroupType sgt : serverGroups) {
                    if (name.equals(sgt.getName())) {
                        return sgt;
                    }
                }
            }
        }

        return null;
    }

    public Collection<ClusterGroupType> getClusterGroups() {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getClusterGroups() : null);
    }

    public ClusterGroupType getClusterGroup(String clusterGroupName) {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getClusterGroup(clusterGroupName) : null);
    }

    public Collection<AppSvcGroupMapping> getMappingsForServerGroup(String serverGroup) {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getMappings(serverGroup) : null);
    }

    public Collection<AppSvcGroupMapping> getMappings() {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getMappings() : null);
    }

    /**
     * First JVM config mapping in the current topology whose target is this server group, or null.
     */
    public JVMConfigMapping getJVMConfigGroupMappingForServerGroup(String serverGroup) {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getJVMConfigGroupMappingForServerGroup(serverGroup) : null);
    }

    /**
     * The current profile must already have a topology before this is called.
     */
    public void addJVMConfigMappingForServerGroup(JVMConfigMapping jcm) {

        ConfigTopology topology = getTopology();
        topology.addJVMConfigGroupMapping(jcm);
    }

    public JVMConfigType getJVMConfigGroup(String jvmConfigName) {

        ConfigTopology topology = getTopology();
        return ((topology != null) ? topology.getJVMConfigGroup(jvmConfigName) : null);
    }

    /**
     * Returns an empty list when the server group does not exist.
     */
    public Collection<String> getServersFromServerGroup(String serverGroupName) {

        return getServersFromServerGroup(getServerGroup(serverGroupName));
    }

    public Collection<String> getServersFromServerGroup(ServerGroupType serverGroup) {

        Collection<String> servers = new ArrayList<String>();
        if (serverGroup != null) {
            TargetNameType[] tnts = serverGroup.getServerNameArray();
            for (TargetNameType t : tnts) {
                servers.add(t.getStringValue());
            }
        }
        return servers;
    }

    /**
     * Distinct names of all servers across the current topology's server groups, internal groups
     * included.
     */
    public Collection<String> getAllServerNames() {

        Collection<String> servers = new HashSet<String>();
        Collection<ServerGroupType> serverGroups = getServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType serverGroup : serverGroups) {
                servers.addAll(getServersFromServerGroup(serverGroup));
            }
        }
        return servers;
    }

    /**
     * Distinct cluster names of the cluster groups that set one. Needs a current topology, because
     * getClusterGroups returns null without one.
     */
    public Collection<String> getAllClusterNames() {

        Collection<String> clusters = new HashSet<String>();
        for (ClusterGroupType clusterGroup : getClusterGroups()) {
            if (clusterGroup.isSetClusterName()) {
                clusters.add(clusterGroup.getClusterName().getStringValue());
            }
        }
        return clusters;
    }

    /**
     * Maps each non-empty cluster name to the servers of every server group its cluster groups
     * include. Cluster groups sharing a cluster name pool into one set, and included names with no
     * matching server group add nothing. Example: cluster c1 including sgA (s1, s2) and sgB (s2,
     * s3) maps to {s1, s2, s3}.
     */
    public Map<String, Collection<String>> getClusterToServerMappings() {

        Map<String, Collection<String>> mappings = new HashMap<String, Collection<String>>();
        ConfigTopology topology = getTopology();
        if (topology != null) {
            Collection<ClusterGroupType> clusterGroups = topology.getClusterGroups();
            for (ClusterGroupType clusterGroup : clusterGroups) {
                TargetNameType tnt = clusterGroup.getClusterName();
                if (tnt != null) {
                    String clusterName = tnt.getStringValue();
                    if ((clusterName != null) && (clusterName.length() > 0)) {
                        Collection<String> servers = mappings.get(clusterName);
                        if (servers == null) {
                            servers = new HashSet<String>();
                            mappings.put(clusterName, servers);
                        }
                        String[] serverGroups = clusterGroup.getInclServerGroupArray();
                        if (serverGroups != null) {
                            for (String serverGroup : serverGroups) {
                                servers.addAll(getServersFromServerGroup(getServerGroup(serverGroup)));
                            }
                        }
                    }
                }
            }
        }
        return mappings;
    }

    private ConfigGroupsType getConfigGroupsType() {

        return getConfigGroupsType(false);
    }

    /**
     * Builds a new document from memory: every group's XML, only the current profile's topology
     * (written without a profile attribute), and the current profile. Each call builds a new
     * document.
     */
    private ConfigGroupsType getConfigGroupsType(boolean disabled) {

        ConfigGroupsType cgt = ConfigGroupsType.Factory.newInstance();

        if (_groups != null) {
            AppSvcGroupsType asgt = AppSvcGroupsType.Factory.newInstance();
            GroupType[] groups = new GroupType[_groups.size()];
            int x = 0;
            for (ConfigGroup group : _groups.values()) {
                groups[x] = group.getGroupType();
                x++;
            }
            asgt.setGroupArray(groups);
            cgt.setAppSvcGroups(asgt);
        }

        ConfigTopology topology = getTopology();
        if (topology != null) {
            cgt.setDomainTopologyArray(new DomainTopologyType[] {topology.getTopologyType()});
        }
        // The profile is set unconditionally, which is why an engine rebuilt from this document
        // always reports its profile as set.
        String profile = _topologyProfile;
        cgt.setTopologyProfile(TopologyProfileType.Enum.forString(profile));

        // The disabled attribute is written only when true.
        if (disabled) {
            cgt.setDisabled(disabled);
        }

        return cgt;
    }

    /**
     * Empty only when no groups map exists and the current profile has no topology; a groups map
     * with no entries still counts as content.
     */
    public boolean isEmpty() {

        return ((_groups == null) && (getTopology() == null));
    }

    public void write(File location) throws IOException {

        write(location, false);
    }

    /**
     * A directory gets config-groups.xml inside it, and an existing file is deleted before
     * writing. Passing disabled as true writes the disabled attribute. Errors while closing are
     * swallowed once the content has been written and flushed.
     */
    public void write(File location, boolean disabled) throws IOException {

        File f = location;
        if (location.isDirectory()) {
            f = new File(location, CONFIG_GROUPS_XML);
        }

        if (f.exists()) {
            f.delete();
        }

        FileOutputStream fos = new FileOutputStream(f);
        try {
            write(fos, disabled);
            fos.flush();
        } finally {
            try {
                fos.close();
            } catch (IOException ioe) {
            }
        }
    }

    public void write(OutputStream os) throws IOException {

        write(os, false);
    }

    /**
     * Writes the rebuilt document pretty-printed with a two-space indent in UTF-8, using a default
     * namespace. A null stream is logged and skipped. The stream is not closed here; the caller
     * keeps ownership.
     */
    public void write(OutputStream os, boolean disabled) throws IOException {

        if (os == null) {
            _logger.fine("OutputStream was null so config groups xml not written");
            return;
        }

        ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.newInstance();
        doc.setConfigGroups(getConfigGroupsType(disabled));

        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();

        doc.save(os, opts);
    }

    // Converts update-->update_server1,update_server2 for example
    private void normalizeServerGroup(ServerGroupType group, String suffix) {

        if (group == null) {
            return;
        }

        // Each prefix appends instances new names, numbered from 1, after the existing names; a
        // prefix with zero instances adds nothing. The prefixes are then removed, so a second call
        // adds nothing.
        ServerPrefixType[] prefixes = group.getServerPrefixArray();
        for (ServerPrefixType prefix : prefixes) {
            int instances = prefix.getInstances().intValue();
            String prefixValue = prefix.getStringValue();
            for (int i = 0; i < instances; i++) {
                TargetNameType tnt = group.addNewServerName();
                tnt.setStringValue(prefixValue + suffix + (i + 1));
            }
        }
        // Setting to empty array removes it.
        group.setServerPrefixArray(new ServerPrefixType[] {});
    }

    // Converts update-->update_cluster1
    private void normalizeClusterGroup(ClusterGroupType group, String suffix) {

        // Only a group that sets a cluster prefix changes. Its cluster name becomes prefix +
        // suffix + 1, replacing any existing cluster name, and the prefix is removed so a second
        // call changes nothing.
        if ((group != null) && group.isSetClusterPrefix()) {
            TargetNameType tnt = TargetNameType.Factory.newInstance();
            tnt.setStringValue(group.getClusterPrefix() + suffix + "1");
            group.setClusterName(tnt);
            group.unsetClusterPrefix();
        }
    }

    /**
     * Removes each listed server, matched by name, from every server group of the engine's current
     * topology. An internal group left with no servers and no admin-server flag is removed with
     * it.
     */
    public static void serversRemoved(ConfigGroupsEngine engine,
            Collection<String> removedServers) {

        if ((engine != null) && (engine.getTopology() != null)
                && (removedServers != null) && !removedServers.isEmpty()) {
            ConfigTopology topology = engine.getTopology();
            for (String server : removedServers) {
                topology.removeServer(server, null);
            }
        }
    }

    /**
     * Removes the server group together with its mappings and its entries in cluster groups.
     */
    public static void removeServerGroup(ConfigGroupsEngine engine, String serverGroup) {

        if ((engine != null) && (engine.getTopology() != null) && (serverGroup != null)) {
            engine.getTopology().removeServerGroup(serverGroup);
        }
    }

    public static void removeServerFromServerGroup(ConfigGroupsEngine engine,
            String serverName, String serverId, String serverGroup) {

        removeServerFromServerGroup(engine, serverName, serverId, serverGroup, null);
    }
    
    /**
     * Delegates to the topology when an engine, a topology, a server group and a name or id are
     * all present. specialServer names a boolean attribute to unset on the group after a removal.
     */
    public static void removeServerFromServerGroup(ConfigGroupsEngine engine,
            String serverName, String serverId, String serverGroup, String specialServer) {

        if ((engine != null) && (engine.getTopology() != null)
                && ((serverName != null) || (serverId != null)) && (serverGroup != null)) {
            engine.getTopology().removeServerFromGroup(serverName, serverId,
                    serverGroup, specialServer);
        }
    }

    /**
     * Removes the server from every server group, matching by id when one is given and by name
     * otherwise.
     */
    public static void removeServer(ConfigGroupsEngine engine, String serverName,
            String serverId) {

        if ((engine != null) && (engine.getTopology() != null)
                && ((serverName != null) || (serverId != null))) {
            engine.getTopology().removeServer(serverName, serverId);
        }
    }

    /**
     * For each cluster name, removes the first cluster group whose cluster name matches.
     */
    public static void clustersRemoved(ConfigGroupsEngine engine,
            Collection<String> removedClusters) {

        if ((engine != null) && (engine.getTopology() != null)
                && (removedClusters != null) && !removedClusters.isEmpty()) {
            ConfigTopology topology = engine.getTopology();
            for (String cluster : removedClusters) {
                topology.removeCluster(cluster, null);
            }
        }
    }

    public static void removeCluster(ConfigGroupsEngine engine, String clusterName,
            String clusterId) {

        if ((engine != null) && (engine.getTopology() != null)
                && ((clusterName != null) || (clusterId != null))) {
            engine.getTopology().removeCluster(clusterName, clusterId);
        }
    }

    /**
     * Renames the first matching entry in each server group of the current topology and marks the
     * engine modified; the id on the entry is kept. Null or empty names are only logged.
     */
    public static void serverNameChanged(ConfigGroupsEngine engine, String oldName,
            String newName) {

        if ((engine != null) && (engine.getTopology() != null)) {
            if ((oldName == null) || oldName.equals("") || (newName == null)
                    || newName.equals("")) {
                _logger.fine("Both old and new server names must be non-null");
                return;
            }

            Collection<ServerGroupType> groups =
                    engine.getTopology().getServerGroups();
            for (ServerGroupType group : groups) {
                for (int i = 0; i < group.sizeOfServerNameArray(); i++) {
                    TargetNameType tnt = group.getServerNameArray(i);
                    if (oldName.equals(tnt.getStringValue())) {
                        tnt.setStringValue(newName);
                        engine.setModified(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Renames the cluster name in every cluster group whose set cluster name equals oldName.
     */
    public static void clusterNameChanged(ConfigGroupsEngine engine, String oldName,
            String newName) {

        if ((engine != null) && (engine.getTopology() != null)) {
            if ((oldName == null) || oldName.equals("") || (newName == null)
                    || newName.equals("")) {
                _logger.fine("Both old and new cluster names must be non-null");
                return;
            }

            Collection<ClusterGroupType> groups =
                    engine.getTopology().getClusterGroups();
            for (ClusterGroupType group : groups) {
                TargetNameType tnt = group.getClusterName();
                if ((group.isSetClusterName())
                        && tnt.getStringValue().equals(oldName)) {
                    tnt.setStringValue(newName);
                    engine.setModified(true);
                }
            }
        }
    }

    /**
     * Each group renames only its own direct elements. Because every group is visited, a name
     * defined in a referenced group is renamed in that group too.
     */
    public static void appSvcNameChanged(ConfigGroupsEngine engine, String type,
            String oldName, String newName) {

        Map<String, ConfigGroup> configGroups;
        if ((engine == null) || ((configGroups = engine.getGroups()) ==
                                         null) || configGroups.isEmpty()) {
            return;
        }

        if ((oldName == null) || oldName.equals("") || (newName == null)
                || newName.equals("")) {
            _logger.fine("Both old and new " + type
                    + " names must be non-null");
            return;
        }

        for (ConfigGroup configGroup : configGroups.values()) {
            configGroup.elementNameChanged(type, oldName, newName);
        }
    }

    /**
     * Creates the groups map and the named group on demand, the group with both targeting flags
     * true. It then adds one new element per name, with no targeting values set; names already in
     * the group keep their existing element. The engine is marked modified even if every name was
     * already present.
     */
    public void addAppSvcNamesToGroup(String type, String appSvcGroupName,
            Collection<String> appSvcNames) {

        ConfigGroup configGroup = null;
        if (_groups == null) {
            _groups = new HashMap<String, ConfigGroup>();
        } else {
            configGroup = _groups.get(appSvcGroupName);
        }

        if (configGroup == null) {
            configGroup = new ConfigGroup(appSvcGroupName);
            _groups.put(appSvcGroupName, configGroup);
        }

        Collection<GroupElementType> groupElements =
                new ArrayList<GroupElementType>();
        for (String appSvc : appSvcNames) {
            GroupElementType groupElement = GroupElementType.Factory.newInstance();
            groupElement.setName(appSvc);
            groupElements.add(groupElement);
        }

        configGroup.addGroupElements(type, groupElements);
        setModified(true);
    }

    /**
     * Marks the engine modified for every group, whether or not a name was removed.
     */
    public void removeAppSvcNamesFromGroup(String type, Collection<String> appSvcNames) {

        // Every group is visited, so a name is removed from each group that defines it directly,
        // including groups reached only through references.
        if (_groups == null)
            return;
        for (String appSvcGrpName : _groups.keySet()) {
            ConfigGroup configGroup = _groups.get(appSvcGrpName);
            if (configGroup != null) {
                configGroup.removeGroupElements(type, appSvcNames);
                setModified(true);
            }
        }
    }

    public ServerGroupType addServerGroup(String serverGroupName, String serverName,
            boolean adminServer) {

        return addServerGroup(serverGroupName, serverName, null, adminServer);
    }

    public ServerGroupType addServerGroup(String serverGroupName, String serverName,
            String serverId, boolean adminServer) {

        // A true adminServer flag becomes the special server name AdminServer, which
        // addServerToServerGroup turns into a reflective setAdminServer(true) call.
        return addServerGroup(serverGroupName, serverName, serverId, (adminServer) ?
                "AdminServer" : null);
    }

    /**
     * Wraps the single name and optional id into collections. A null name gives an empty name
     * list, so the call only makes sure the group exists.
     */
    public ServerGroupType addServerGroup(String serverGroupName, String serverName,
            String serverId, String specialServer) {
        
        Collection<String> serverNames = new ArrayList<String>();
        if (serverName != null) {
            serverNames.add(serverName);
        }

        Collection<String> serverIds = null;
        if (serverId != null) {
            serverIds = new ArrayList<String>();
            serverIds.add(serverId);
        }
        return addServerGroup(serverGroupName, serverNames, serverIds, specialServer);
    }

    public ServerGroupType addServerGroup(String serverGroupName,
            Collection<String> serverNames, boolean adminServer) {

        return addServerGroup(serverGroupName, serverNames, null, adminServer);
    }

    public ServerGroupType addServerGroup(String serverGroupName,
            Collection<String> serverNames, Collection<String> serverIds, 
            boolean adminServer) {
        
        return addServerGroup(serverGroupName, serverNames, serverIds, (adminServer) ? 
                "AdminServer" : null);  
    }

    /**
     * Gets or creates the server group in the current topology, first creating the topology for
     * the current profile when there is none; a new group is marked internal and processed. Names
     * and ids are paired by iteration order, so when ids are given there must be at least as many
     * as names, or the id iterator throws NoSuchElementException.
     */
    public ServerGroupType addServerGroup(String serverGroupName,
            Collection<String> serverNames, Collection<String> serverIds, 
            String specialServer) {

        ServerGroupType serverGroup = null;
        ConfigTopology topology = getTopology();
        if (topology == null) {
            topology = new ConfigTopology();
            _topologies.put(getTopologyProfile(), topology);
        } else {
            serverGroup = topology.getServerGroup(serverGroupName);
        }

        if (serverGroup == null) {
            serverGroup = ServerGroupType.Factory.newInstance();
            serverGroup.setName(serverGroupName);
            serverGroup.setInternal(true);
            serverGroup.setProcessed(true);
            topology.addServerGroup(serverGroup.getName(), serverGroup);
            setModified(true);
        }

        if ((serverNames != null) && !serverNames.isEmpty()) {
            Iterator<String> nameIt = serverNames.iterator();
            Iterator<String> idIt = (serverIds == null) ? null : serverIds.iterator();
            while (nameIt.hasNext()) {
                String name = nameIt.next();
                String id = (idIt == null) ? null : idIt.next();
                addServerToServerGroup(serverGroup, name, id, specialServer);
            }
        }
        return serverGroup;
    }

    public void addServerToServerGroup(ServerGroupType serverGroup,
            String serverName, String serverId) {

        addServerToServerGroup(serverGroup, serverName, serverId, null);
    }

    /**
     * Returns at once when the group already has an entry with the same id, or with the same name
     * when no id is given, so the special flag is only set together with a new entry. A null
     * serverName with a null serverId throws. specialServer is the suffix of a boolean setter, so
     * AdminServer calls setAdminServer(true); a reflective failure is logged and the entry stays
     * added.
     */
    public void addServerToServerGroup(ServerGroupType serverGroup,
            String serverName, String serverId, String specialServer) {

        TargetNameType[] servers = serverGroup.getServerNameArray();
        for (TargetNameType server : servers) {
            if (((serverId == null) && serverName.equals(server.getStringValue()))
                    || ((serverId != null) && serverId.equals(server.getId()))) {
                return;
            }
        }

        TargetNameType tnt = serverGroup.addNewServerName();
        tnt.setStringValue(serverName);
        if ((serverId != null)) {
            tnt.setId(serverId);
        }
        if (specialServer != null) {
            try {
                Method method = serverGroup.getClass().getMethod("set" + specialServer, 
                        new Class[]{boolean.class});
                method.invoke(serverGroup, true);
            } catch (Exception e) {
                _logger.log(Level.SEVERE, "Error setting special server boolean for " 
                        + specialServer + " on server group type: " + serverGroup, e);
            }
        }
        setModified(true);
    }

    public ClusterGroupType addClusterGroup(String clusterGroupName, String clusterName,
            String serverGroupName) {

        Collection<String> serverGroupNames = new ArrayList<String>();
        if (serverGroupName != null) {
            serverGroupNames.add(serverGroupName);
        }
        return addClusterGroup(clusterGroupName, clusterName, serverGroupNames);
    }

    public ClusterGroupType addClusterGroup(String clusterGroupName, String clusterName,
            Collection<String> serverGroupNames) {

        return addClusterGroup(clusterGroupName, clusterName, null, serverGroupNames);
    }

    /**
     * Gets or creates the cluster group in the current topology. Cluster name and id are applied
     * only when the group is new, so an existing group keeps its cluster name whatever is passed.
     * Each server group name not already included is then appended, checked against the include
     * list as it stood before the loop.
     */
    public ClusterGroupType addClusterGroup(String clusterGroupName, String clusterName,
            String clusterId, Collection<String> serverGroupNames) {

        ClusterGroupType clusterGroup = null;
        ConfigTopology topology = getTopology();
        if (topology == null) {
            topology = new ConfigTopology();
            _topologies.put(getTopologyProfile(), topology);
        } else {
            clusterGroup = topology.getClusterGroup(clusterGroupName);
        }

        if (clusterGroup == null) {
            clusterGroup = ClusterGroupType.Factory.newInstance();
            clusterGroup.setName(clusterGroupName);
            clusterGroup.setInternal(true);
            clusterGroup.setProcessed(true);

            TargetNameType tnt = TargetNameType.Factory.newInstance();
            tnt.setStringValue(clusterName);
            if (clusterId != null) {
                tnt.setId(clusterId);
            }
            clusterGroup.setClusterName(tnt);

            topology.addClusterGroup(clusterGroup.getName(), clusterGroup);
            setModified(true);
        }

        if ((serverGroupNames != null) && (serverGroupNames.size() > 0)) {
            Collection<String> existingNames = Arrays.asList(clusterGroup
                    .getInclServerGroupArray());
            for (String server : serverGroupNames) {
                if (!existingNames.contains(server)) {
                    clusterGroup.addInclServerGroup(server);
                    setModified(true);
                }
            }
        }

        return clusterGroup;
    }

    /**
     * Adds a mapping from the app-svc group to the server group unless that server group already
     * has a mapping for the same app-svc group. The server group need not exist; the mapping is
     * filed under its name anyway.
     */
    public void addAppSvcGroupMapping(String appSvcGroupName, String serverGroupName) {

        ConfigTopology topology = getTopology();
        if (topology == null) {
            topology = new ConfigTopology();
            _topologies.put(getTopologyProfile(), topology);
        } else {
            Collection<AppSvcGroupMapping> mappings =
                    topology.getMappings(serverGroupName);
            if ((mappings != null) && !mappings.isEmpty()) {
                for (AppSvcGroupMapping map : mappings) {
                    if (appSvcGroupName.equals(map.getAppSvcGroup())) {
                        return;
                    }
                }
            }
        }

        AppSvcGroupMapping mapping = AppSvcGroupMapping.Factory.newInstance();
        mapping.setAppSvcGroup(appSvcGroupName);
        mapping.setTargetServerGroup(serverGroupName);
        topology.addMapping(serverGroupName, mapping);
        setModified(true);
    }

    /**
     * Delegates to the topology; nothing happens without a current topology.
     */
    public void copyAppSvcGroupMappings(String srcGroupName, String destGroupName) {

        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.copyAppSvcGroupMappings(srcGroupName, destGroupName);
        }
    }

    /**
     * Folds all cluster groups of one cluster into the first one returned. The others' included
     * server groups are appended to it when missing from its original list, and the others are
     * removed from the topology. Returns null when there is no topology or no matching group, and
     * returns the only group unchanged when there is just one.
     */
    public ClusterGroupType consolidateClusterGroups(String clusterName) {

        if (getTopology() == null) {
            return null;
        }

        Collection<ClusterGroupType> clusterGroups =
                getClusterGroupsContainingCluster(clusterName);
        if ((clusterGroups == null) || clusterGroups.isEmpty()) {
            return null;
        }
        if (clusterGroups.size() == 1) {
            return clusterGroups.iterator().next();
        }

        Iterator<ClusterGroupType> it = clusterGroups.iterator();
        ClusterGroupType baseGroup = it.next();
        Collection<String> existingNames =
                Arrays.asList(baseGroup.getInclServerGroupArray());
        while (it.hasNext()) {
            ClusterGroupType extGroup = it.next();
            String[] serverGroupNames = extGroup.getInclServerGroupArray();
            for (String serverGroup : serverGroupNames) {
                if (!(existingNames.contains(serverGroup))) {
                    baseGroup.addInclServerGroup(serverGroup);
                }
            }
            getTopology().removeClusterGroup(extGroup.getName());
            setModified(true);
        }

        return baseGroup;
    }

    public void removeServerGroupFromClusterGroup(String clusterGroup,
            String serverGroupName) {

        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.removeServerGroupFromClusterGroup(getClusterGroup(clusterGroup),
                    serverGroupName);
        }
    }

    /**
     * Sets the id on every entry with this name in all server groups, internal ones included,
     * overwriting any existing id.
     */
    public void setServerId(String name, String id) {

        Collection<ServerGroupType> serverGroups =
                getServerGroupsContainingServer(name, true);
        if (serverGroups != null) {
            for (ServerGroupType sgt : serverGroups) {
                setServerId(sgt, name, id, true);
            }
        }
    }

    /**
     * With reset false, only entries that have no id yet get one; with reset true, every entry
     * whose name matches is overwritten. The modified flag is set for each entry changed.
     */
    public void setServerId(ServerGroupType sgt, String name, String id, boolean reset) {

        if ((sgt == null) || StringUtil.isNullOrEmpty(name)) {
            return;
        }

        TargetNameType[] tnts = sgt.getServerNameArray();

        for (TargetNameType tnt : tnts) {
            if (tnt.getStringValue().equals(name)
                    && (reset || StringUtil.isNullOrEmpty(tnt.getId()))) {
                tnt.setId(id);
                setModified(true);
            }
        }
    }

    /**
     * Overwrites the id of the cluster name in every cluster group of that cluster.
     */
    public void setClusterId(String name, String id) {

        Collection<ClusterGroupType> clusterGroups =
                getClusterGroupsContainingCluster(name);
        if (clusterGroups != null) {
            for (ClusterGroupType cgt : clusterGroups) {
                TargetNameType tnt = cgt.getClusterName();
                tnt.setId(id);
                setModified(true);
            }
        }
    }

    /**
     * Collapses the current topology to a single admin server, using the special server types that
     * the config-groups deployer reports.
     */
    public void toSingleAdminServer(String adminServer) {

        ConfigTopology topology = getTopology();
        if (topology != null) {
            Collection<String> specialServerTypes =
                    ConfigManager.getConfigGroupsDeployer().getSpecialServerTypes();
            topology.toSingleAdminServer(adminServer, specialServerTypes);
        }
    }

    /**
     * True when some non-internal server group is marked user-expandable.
     */
    public boolean hasUserExpandableServerGroups() {

        Collection<ServerGroupType> serverGroups = getServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getUserExpandable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public Collection<String> getUserExpandableServerGroupNames() {

        return getUserExpandableServerGroupNames(null, null);
    }

    /**
     * With a server name, looks only at non-internal groups that contain that server; otherwise at
     * all server groups. It keeps the non-internal user-expandable names. The linked set keeps
     * first-seen order and drops repeats, which matters because the containing-groups search can
     * list a group twice.
     */
    public Collection<String> getUserExpandableServerGroupNames(String serverName,
            String serverId) {

        Collection<String> groupNames = new LinkedHashSet<String>();
        Collection<ServerGroupType> serverGroups =
                ((serverName != null)) ? getServerGroupsContainingServer(serverName,
                        serverId, false) : getServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getUserExpandable()) {
                    groupNames.add(group.getName());
                }
            }
        }
        return groupNames;
    }

    public void renameServerGroup(String oldServerGroupName, String newServerGroupName) {

        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.renameServerGroup(oldServerGroupName, newServerGroupName);
        }
    }

    public void renameClusterGroup(String oldClusterGroupName,
            String newClusterGroupName) {

        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.renameClusterGroup(oldClusterGroupName, newClusterGroupName);
        }
    }

    /**
     * Holds one app-svc group: its direct elements per group type, its references to other groups,
     * and a lazily built cache that adds in the referenced groups' elements. As an inner class it
     * resolves references through the enclosing engine's groups map and sets the engine's modified
     * flag. Every change to elements or references must clear the cache through
     * resetExpandedGroups.
     */
    private class ConfigGroup {

        private String _name;
        /**
         * Group-level targeting flags; getGroupType writes them to XML only when false.
         */
        private boolean _defaultTargeting = true;
        private boolean _manualTargeting = true;


        // map of group type to GroupElementType name-value pairs
        private Map<String, Map<String, GroupElementType>> _elements2vals = null;
        private Map<String, Map<String, GroupElementType>> _elements2valsExpanded = null; // cache of 
                                                                                          // expanded 
                                                                                          // group refs
        private Map<String, GroupRefType> _refs = null;

        ConfigGroup(String name) {

            this(name, true, true);
        }

        ConfigGroup(String name, boolean defaultTargeted,
                boolean manualTargeting) {

            _name = name;
            _defaultTargeting = defaultTargeted;
            _manualTargeting = manualTargeting;
            _elements2vals = new HashMap<String, Map<String, GroupElementType>>();
            _refs = new HashMap<String, GroupRefType>();
        }

        public String getName() {

            return _name;
        }

        public boolean getDefaultTargeting() {

            return _defaultTargeting;
        }

        public boolean getManualTargeting() {

            return _manualTargeting;
        }

        /**
         * Names come from the expanded map, so referenced groups' elements are included. Returns
         * null when the type has no elements at all.
         */
        Collection<String> getGroupElementNames(String type) {

            Map<String, GroupElementType> map = getGroupElementMap(type);
            return ((map != null) ? map.keySet() : null);
        }

        Map<String, GroupElementType> getGroupElementMap(String type) {

            return expandGroupRefs().get(type);
        }

        /**
         * Replaces all direct elements of one type; an empty or null collection just removes the
         * type.
         */
        void setGroupElements(String type, Collection<GroupElementType> vals) {

            _elements2vals.remove(type);
            resetExpandedGroups();
            addGroupElements(type, vals);
        }

        /**
         * Adds elements by name. A name already present keeps its current element and the new one
         * is dropped, with a warning when their default-targeting values differ. Example: existing
         * x with default targeting true and incoming x with false keeps true and logs the
         * conflict.
         */
        void addGroupElements(String type, Collection<GroupElementType> vals) {

            if ((vals != null) && !vals.isEmpty()) {

                resetExpandedGroups();

                Map<String, GroupElementType> map = _elements2vals.get(type);
                if (map == null) {
                    map = new HashMap<String, GroupElementType>();
                    _elements2vals.put(type, map);
                }
                for (GroupElementType val : vals) {
                    String name = val.getName();
                    GroupElementType oval = map.get(name);
                    if (oval != null) {
                        boolean defaultTargeting = val.getDefaultTargeting();
                        boolean odefaultTargeting = oval.getDefaultTargeting();
                        if (odefaultTargeting != defaultTargeting) {
                            _logger.warning("Inconsistent settings of default-targeting for "
                                    + name + "; using default=targeting="
                                    + odefaultTargeting);
                        }
                        continue;
                    }
                    map.put(val.getName(), val);
                }
            }
        }

        /**
         * Removes direct elements by name; a type with no elements or an empty name list changes
         * nothing.
         */
        void removeGroupElements(String type, Collection<String> vals) {

            if (_elements2vals == null) {
                return;
            }

            if ((vals != null) && !vals.isEmpty()) {

                resetExpandedGroups();

                Map<String, GroupElementType> map = _elements2vals.get(type);
                if (map == null) {
                    return;
                }
                for (String val : vals) {
                    GroupElementType oval = map.get(val);
                    if (oval != null) {
                        map.remove(val);
                    }
                }
            }
        }

        void resetExpandedGroups() {

            _elements2valsExpanded = null;
        }

        /**
         * Renames a direct element by re-keying it and changing the name inside its XML object,
         * then marks the engine modified. Nothing changes when oldName is absent.
         */
        void elementNameChanged(String type, String oldName, String newName) {

            Map<String, GroupElementType> map = _elements2vals.get(type);
            if ((map != null) && !map.isEmpty()) {
                if (map.containsKey(oldName)) {
                    GroupElementType val = map.remove(oldName);
                    val.setName(newName);
                    map.put(newName, val);
                    resetExpandedGroups();
                    setModified(true);
                }
            }
        }

        /**
         * Rebuilds the group's XML from the direct elements and the references rather than from
         * the expanded cache, so written output keeps the references instead of inlining them.
         * Types unknown to the schema are skipped, and a failed reflective setter is logged and
         * leaves that type out.
         */
        GroupType getGroupType() {

            GroupType group = GroupType.Factory.newInstance();
            group.setName(_name);
            if (!_defaultTargeting) {
                group.setDefaultTargeting(_defaultTargeting);
            }
            if (!_manualTargeting) {
                group.setManualTargeting(_manualTargeting);
            }

            for (String type : _elements2vals.keySet()) {

                if (!containsGroupType(type)) {
                    _logger.fine("Filtering group elements of " + type
                            + " during GroupType creation since this"
                            + " type is not supported by the config-groups schema.");
                    continue;
                }

                Map<String, GroupElementType> groupElements = _elements2vals.get(type);
                if ((groupElements != null) && !groupElements.isEmpty()) {
                    GroupElementType[] groupElementsArray =
                            groupElements.values().toArray(new GroupElementType[groupElements.size()]);
                    // For type Foo the setter is setFooArray(GroupElementType[]). The array is
                    // wrapped in Object[] so that invoke passes it as one argument instead of
                    // spreading it.
                    String methodName = "set" + type + "Array";
                    try {
                        Method method = group.getClass().getMethod(methodName, GroupElementType[].class);
                        method.invoke(group,
                                new Object[] {groupElementsArray});
                    } catch (NoSuchMethodException e) {
                        _logger.log(Level.SEVERE, "Error locating method " + methodName
                                + " on " + group.getClass(), e);
                    } catch (InvocationTargetException e) {
                        _logger.log(Level.SEVERE, "Error invoking method " + methodName
                                + " on " + group.getClass(), e);
                    } catch (IllegalAccessException e) {
                        _logger.log(Level.SEVERE,
                                "Illegal access invoking method " + methodName + " on "
                                        + group.getClass(), e);
                    }
                }
            }

            // Add any potential group-ref entries.
            if ((_refs != null) && !_refs.isEmpty()) {
                GroupRefType[] groupRefsArray =
                        _refs.values().toArray(new GroupRefType[_refs.size()]);
                String methodName = "setGroupRefArray";
                try {
                    Method method = group.getClass().getMethod(methodName, GroupRefType[].class);
                    method.invoke(group, new Object[] {groupRefsArray});
                } catch (NoSuchMethodException e) {
                    _logger.log(Level.SEVERE, "Error locating method setGroupRefArray"
                            + " on " + group.getClass(), e);
                } catch (InvocationTargetException e) {
                    _logger.log(Level.SEVERE, "Error invoking method setGroupRefArray"
                            + " on " + group.getClass(), e);
                } catch (IllegalAccessException e) {
                    _logger.log(Level.SEVERE, "Error invoking method setGroupRefArray"
                            + " on " + group.getClass(), e);
                }

            }
            return group;
        }

        /**
         * Builds the expansion on first use and reuses it until a change clears it.
         */
        Map<String, Map<String, GroupElementType>> expandGroupRefs() {

            if (_elements2valsExpanded == null) {
                _elements2valsExpanded = expandGroupRefs(null);
            }
            return _elements2valsExpanded;
        }

        /**
         * Copies each direct element map, then for each reference merges in the referenced group's
         * own expansion. The visited set starts with this group's name and is shared down the
         * recursion, so cycles end and a group reached by two paths is merged only once.
         * Referenced elements are put after the direct ones and win on a name clash. Example: A
         * refs B and B refs A; expanding A visits B, whose reference back to A is skipped.
         */
        private Map<String, Map<String, GroupElementType>> expandGroupRefs(Set<String> alreadyProcessedRefs) {

            Map<String, Map<String, GroupElementType>> elements2vals =
                    new HashMap<String, Map<String, GroupElementType>>();

            for (String type : _elements2vals.keySet()) {
                Map<String, GroupElementType> values = new HashMap<String, GroupElementType>();
                values.putAll(_elements2vals.get(type));
                elements2vals.put(type, values);
            }

            if ((_refs != null) && !_refs.isEmpty()) {
                for (String name : _refs.keySet()) {

                    if (alreadyProcessedRefs == null) {
                        alreadyProcessedRefs = new HashSet<String>();
                        alreadyProcessedRefs.add(_name);
                    }
                    if (alreadyProcessedRefs.contains(name)) {
                        continue;
                    }
                    alreadyProcessedRefs.add(name);
                    
                    // The referenced group is looked up in the enclosing engine's map, so
                    // references resolve against whatever groups the engine holds at expansion
                    // time; unknown ones are logged and skipped.
                    ConfigGroup refGroup = _groups.get(name);
                    if (refGroup == null) {
                        _logger.warning("Missing definition of group " + name
                                + " referenced by group + " + _name
                                + "; ignoring this reference");
                        continue;
                    }
                    Map<String, Map<String, GroupElementType>> refElements2vals =
                            refGroup.expandGroupRefs(alreadyProcessedRefs);
                    for (String type : refElements2vals.keySet()) {
                        Map<String, GroupElementType> values = elements2vals.get(type);
                        if (values == null) {
                            values = new HashMap<String, GroupElementType>();
                            elements2vals.put(type, values);
                        }
                        values.putAll(refElements2vals.get(type));
                    }
                }
            }
            return elements2vals;
        }

        /**
         * Replaces all references; addGroupRefs clears the cache even when the collection is
         * empty.
         */
        void setGroupRefs(Collection<GroupRefType> vals) {

            _refs = new HashMap<String, GroupRefType>();
            addGroupRefs(vals);
        }

        void addGroupRefs(Collection<GroupRefType> vals) {

            resetExpandedGroups();
            if ((vals != null) && !vals.isEmpty()) {
                for (GroupRefType val : vals) {
                    _refs.put(val.getName(), val);
                }
            }
        }

        /**
         * Merges another group's direct elements and references as copies. With reconfig, incoming
         * entries replace same-named ones; without it, only missing names are added. This group's
         * targeting flags are left as they are.
         */
        void merge(ConfigGroup groupToMerge, boolean reconfig) {

            resetExpandedGroups();
            if (groupToMerge != null) {

                if ((groupToMerge._elements2vals != null)
                        && !groupToMerge._elements2vals.isEmpty()) {
                    for (String type : groupToMerge._elements2vals.keySet()) {
                        Map<String, GroupElementType> elements =
                                groupToMerge._elements2vals.get(type);
                        if ((elements != null) && !elements.isEmpty()) {
                            Map<String, GroupElementType> existingElements =
                                    _elements2vals.get(type);
                            if (existingElements == null) {
                                existingElements = new HashMap<String, GroupElementType>();
                                _elements2vals.put(type, existingElements);
                            }
                            for (String name : elements.keySet()) {
                                if (reconfig || !existingElements.containsKey(name)) {
                                    existingElements.put(name,
                                            (GroupElementType) (elements.get(name).copy()));
                                }
                            }
                        }
                    }
                }

                if ((groupToMerge._refs != null) && !groupToMerge._refs.isEmpty()) {
                    for (String name : groupToMerge._refs.keySet()) {
                        if (!reconfig) {
                            if (!_refs.containsKey(name)) {
                                _refs.put(name,
                                        (GroupRefType) (groupToMerge._refs.get(name).copy()));
                            }
                        } else {
                            _refs.put(name,
                                    (GroupRefType) (groupToMerge._refs.get(name).copy()));
                        }
                    }
                }
            }
        }

        void debugPrint() {

            _logger.fine("processed " + getGroupType());
        }

    }

    /**
     * Holds one profile's topology: server groups and cluster groups by name, app-svc mappings
     * filed by target server group, JVM config groups by name, and JVM config mappings. Getters
     * that return collections hand out new lists, but the XML objects in them are the stored ones,
     * so changing those objects changes the topology.
     */
    public static class ConfigTopology implements Serializable {

        private Map<String, ServerGroupType> _serverGroups =
                new HashMap<String, ServerGroupType>();
        private Map<String, ClusterGroupType> _clusterGroups =
                new HashMap<String, ClusterGroupType>();
        private Map<String, Collection<AppSvcGroupMapping>> _mappings =
                new HashMap<String, Collection<AppSvcGroupMapping>>();
        private Map<String, JVMConfigType> _jvmConfigGroups =
                new HashMap<String, JVMConfigType>();
        private Set<JVMConfigMapping> _jvmConfigMappings = new HashSet<JVMConfigMapping>();
        /**
         * Set only by this class's removal methods and copyAppSvcGroupMappings; the engine's
         * isModified reads it for the current profile.
         */
        private boolean _modified;

        protected void setModified(boolean modified) {

            _modified = modified;
        }

        public boolean isModified() {

            return _modified;
        }

        void addServerGroup(String name, ServerGroupType sgt) {

            _serverGroups.put(name, sgt);
        }
        
        public void addJVMConfigGroupMapping(JVMConfigMapping jcm) {

            _jvmConfigMappings.add(jcm);
        }
        
        public void removeJVMConfigGroupMapping(JVMConfigMapping jcm) {

            _jvmConfigMappings.remove(jcm);
        }
        
        /**
         * JVM config groups are keyed by name, so a later one with the same name replaces the
         * earlier.
         */
        public void addJVMConfigGroup(JVMConfigType jct) {
            _jvmConfigGroups.put(jct.getName(), jct);
        }

        void addClusterGroup(String name, ClusterGroupType cgt) {

            _clusterGroups.put(name, cgt);
        }

        /**
         * Files the mapping under the given server group name, creating the list on first use; no
         * duplicate check happens here.
         */
        void addMapping(String serverGroup, AppSvcGroupMapping mapping) {

            Collection<AppSvcGroupMapping> col = _mappings.get(serverGroup);
            if (col == null) {
                col = new ArrayList<AppSvcGroupMapping>();
                _mappings.put(serverGroup, col);
            }
            col.add(mapping);
        }

        void addMappings(String serverGroup, Collection<AppSvcGroupMapping> mappings) {

            for (AppSvcGroupMapping mapping : mappings) {
                addMapping(serverGroup, mapping);
            }
        }

        /**
         * Removes the group, every mapping that targets it, and its name from the include lists of
         * all cluster groups.
         */
        void removeServerGroup(String serverGroup) {

            _serverGroups.remove(serverGroup);
            _mappings.remove(serverGroup);
            for (ClusterGroupType clusterGroup : _clusterGroups.values()) {
                removeServerGroupFromClusterGroup(clusterGroup, serverGroup);
            }
            setModified(true);
        }

        /**
         * Walks the server entries from last to first, so removing one does not shift the indexes
         * still to be checked. It matches by id when one is given and by name otherwise, but a
         * null server name stops the removal even when an id is given. Each removal may unset the
         * named special flag on the group.
         */
        void removeServerFromGroup(String server, String id, String serverGroup,
                String specialServer) {

            if ((server != null) && (serverGroup != null)) {
                ServerGroupType sgt = getServerGroup(serverGroup);
                if (sgt != null) {
                    TargetNameType[] servers = sgt.getServerNameArray();
                    for (int x = servers.length - 1; x >= 0; x--) {
                        if (((id != null) && id.equals(servers[x].getId()))
                                || ((id == null) && server.equals(servers[x].getStringValue()))) {
                            sgt.removeServerName(x);
                            if (specialServer != null) {
                                try {
                                    Method method = sgt.getClass().getMethod("unset" + specialServer);
                                    method.invoke(sgt);
                                } catch (Exception e) {
                                    _logger.log(Level.SEVERE, "Error unsetting special " 
                                            + "server boolean for " + specialServer 
                                            + " on server group type: " 
                                            + serverGroup, e);
                                }
                            }
                            
                            setModified(true);
                        }
                    }
                    // Afterwards an internal group left with no servers is removed entirely,
                    // unless it carries the admin-server flag.
                    if (sgt.getInternal() && (sgt.getServerNameArray().length < 1)
                            && !sgt.getAdminServer()) {
                        removeServerGroup(serverGroup);
                    }
                }
            }
        }

        /**
         * Works on a copy of the group names, because removeServerFromGroup can remove a now-empty
         * group from _serverGroups, which would break iteration over the live key set.
         */
        void removeServer(String server, String id) {

            if (server != null) {
                Collection<String> serverGroupNames =
                        new HashSet<String>(_serverGroups.keySet());
                for (String groupName : serverGroupNames) {
                    removeServerFromGroup(server, id, groupName, null);
                }
            }
        }

        /**
         * After a removal the index steps back, so the element that slid into that slot is checked
         * too. Example: removing a from [a, a, b] deletes index 0, checks the new index 0 (a)
         * again and deletes it, leaving [b].
         */
        void removeServerGroupFromClusterGroup(ClusterGroupType clusterGroup,
                String serverGroupName) {

            if ((clusterGroup != null) && (serverGroupName != null)) {
                for (int x = 0; x < clusterGroup.sizeOfInclServerGroupArray(); x++) {
                    if (serverGroupName.equals(clusterGroup.getInclServerGroupArray(x))) {
                        clusterGroup.removeInclServerGroup(x--);
                        setModified(true);
                    }
                }
            }
        }

        /**
         * Removes only the first cluster group whose cluster name matches, by id when one is given
         * and by name otherwise. Returning right after the removal also stops iteration over the
         * key set that was just changed.
         */
        void removeCluster(String cluster, String id) {

            if (cluster != null) {
                for (String groupName : _clusterGroups.keySet()) {
                    ClusterGroupType group = _clusterGroups.get(groupName);
                    if (group.isSetClusterName()) {
                        TargetNameType clusterNameType = group.getClusterName();
                        if (((id != null) && id.equals(clusterNameType.getId()))
                                || ((id == null) && cluster
                                        .equals(clusterNameType.getStringValue()))) {
                            removeClusterGroup(groupName);
                            setModified(true);
                            return;
                        }
                    }
                }
            }
        }

        /**
         * Leaves the modified flag unchanged; callers that need it set it themselves.
         */
        void removeClusterGroup(String clusterGroupName) {

            _clusterGroups.remove(clusterGroupName);
        }

        public ServerGroupType getServerGroup(String name) {

            return _serverGroups.get(name);
        }

        public ClusterGroupType getClusterGroup(String name) {
            return _clusterGroups.get(name);
        }

        public Collection<AppSvcGroupMapping> getMappings(String serverGroup) {

            return _mappings.get(serverGroup);
        }

        public Collection<ServerGroupType> getServerGroups() {
            return new ArrayList<ServerGroupType>(_serverGroups.values());
        }

        public Collection<ClusterGroupType> getClusterGroups() {
            return new ArrayList<ClusterGroupType>(_clusterGroups.values());
        }
        
        public JVMConfigType getJVMConfigGroup(String name) {
            return _jvmConfigGroups.get(name);
        }
        
        /**
         * Returns the first mapping in set order that targets the server group, or null.
         */
        public JVMConfigMapping getJVMConfigGroupMappingForServerGroup(String serverGroup) {
            JVMConfigMapping mapping = null;
            for (JVMConfigMapping m : _jvmConfigMappings) {
                if (m.getTargetServerGroup().equals(serverGroup)) {
                    mapping = m;
                    break;
                }
            }
            return mapping;
        }

        /**
         * Flattens all filed mappings into a new list.
         */
        public Collection<AppSvcGroupMapping> getMappings() {

            Collection<AppSvcGroupMapping> mappings = new ArrayList<AppSvcGroupMapping>();
            for (Collection<AppSvcGroupMapping> col : _mappings.values()) {
                mappings.addAll(col);
            }
            return mappings;
        }

        /**
         * Builds a fresh topology element from the maps; no profile is set on it.
         */
        public DomainTopologyType getTopologyType() {

            DomainTopologyType topology = DomainTopologyType.Factory.newInstance();

            topology.setServerGroupArray(_serverGroups.values().toArray(new ServerGroupType[_serverGroups.size()]));
            topology.setClusterGroupArray(_clusterGroups.values().toArray(new ClusterGroupType[_clusterGroups.size()]));
            topology.setAppSvcGroupMappingArray(getMappings().toArray(new AppSvcGroupMapping[_mappings.size()]));
            topology.setJvmConfigGroupArray(_jvmConfigGroups.values().toArray(new JVMConfigType[_jvmConfigGroups.size()]));
            topology.setJvmConfigGroupMappingArray(_jvmConfigMappings.toArray(new JVMConfigMapping[_jvmConfigMappings.size()]));
            return topology;
        }

        protected Map<String, ServerGroupType> getServerGroupsMap() {

            return _serverGroups;
        }

        protected Map<String, ClusterGroupType> getClusterGroupsMap() {

            return _clusterGroups;
        }

        protected Map<String, Collection<AppSvcGroupMapping>> getMappingsMap() {

            return _mappings;
        }

        /**
         * Merges another topology in stages. Server groups and cluster groups already present
         * throw unless reconfig is set; with reconfig, an existing server group only takes the
         * incoming user-expandable value and an existing cluster group is left alone. New groups,
         * mappings and JVM entries are added as the incoming objects themselves, not copies. A
         * throw leaves the earlier stages applied.
         */
        void merge(ConfigTopology toBeAdded, boolean reconfig)
                throws ConfigGroupsException {

            Map<String, ServerGroupType> addedGroups = toBeAdded.getServerGroupsMap();

            for (String name : addedGroups.keySet()) {
                ServerGroupType serverGrp = getServerGroup(name);
                if (serverGrp != null) {
                    if (!reconfig) {
                        String err =
                                "Multiple definitions of server-group " + name
                                        + " are not allowed";
                        _logger.severe(err);
                        throw new ConfigGroupsException(err);
                    }
                    String err =
                            "Multiple definitions of server-group " + name
                                    + " are ignored except for user-expandable attribute";
                    _logger.fine(err);
                    
                    // Only the user-expandable value is taken from the duplicate; its servers and
                    // other attributes are not merged.
                    serverGrp.setUserExpandable(addedGroups.get(name).getUserExpandable());
                    continue;
                }
                ServerGroupType sgt = addedGroups.get(name);
                addServerGroup(name, sgt);
            }

            Map<String, ClusterGroupType> addedClusters =
                    toBeAdded.getClusterGroupsMap();
            for (String name : addedClusters.keySet()) {
                if (getClusterGroup(name) != null) {
                    if (!reconfig) {
                        String err =
                                "Multiple definitions of cluster-group " + name
                                        + " are not allowed";
                        _logger.severe(err);
                        throw new ConfigGroupsException(err);
                    }
                    String err =
                            "Multiple definitions of cluster-group " + name
                                    + " are ignored";
                    _logger.fine(err);
                    continue;
                }
                ClusterGroupType cgt = addedClusters.get(name);
                addClusterGroup(name, cgt);
            }

            Map<String, Collection<AppSvcGroupMapping>> addedMappings =
                    toBeAdded.getMappingsMap();
            // For each target server group, an incoming mapping is added unless a mapping for the
            // same app-svc group is already filed there.
            for (String targetServerGroup : addedMappings.keySet()) {
                Collection<AppSvcGroupMapping> added =
                        addedMappings.get(targetServerGroup);
                Collection<AppSvcGroupMapping> existing =
                        getMappings(targetServerGroup);
                if ((existing != null) && !existing.isEmpty()) {
                    for (AppSvcGroupMapping add : added) {
                        boolean found = false;
                        String appsvcgroup = add.getAppSvcGroup();
                        for (AppSvcGroupMapping exists : existing) {
                            if (appsvcgroup.equals(exists.getAppSvcGroup())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            addMapping(targetServerGroup, add);
                        }
                    }
                } else {
                    addMappings(targetServerGroup, added);
                }
            }
            
            // Without reconfig, an existing JVM config group of that name is kept; with reconfig,
            // the incoming one replaces it.
            Map<String, JVMConfigType> addedJVMConfigs = toBeAdded.getJVMConfigGroups();
            for (String name : addedJVMConfigs.keySet()) {
                if (!reconfig && (getJVMConfigGroup(name) != null)) {
                    String warning = "Multiple definitions of jvm-config-group " 
                        + name + " found, keeping original";
                    _logger.warning(warning);
                    continue;
                } else {
                    JVMConfigType jct = addedJVMConfigs.get(name);
                    addJVMConfigGroup(jct);
                }
            }
            
            // When reconfig is off, an existing mapping for the same target is extended with the
            // incoming names; when it is on, the existing mapping is replaced by the incoming one.
            Set<JVMConfigMapping> addedJVMConfigMappings = toBeAdded.getJVMConfigGroupMappings();
            for (JVMConfigMapping m : addedJVMConfigMappings) {
                JVMConfigMapping existing = getJVMConfigGroupMappingForServerGroup(m.getTargetServerGroup());
                if (existing != null) {
                    if (!reconfig) {
                        mergeJVMConfigMapping(existing, m);
                    } else {
                        String warning = "Multiple definitions of jvm-config-group-mapping " 
                            + m.getTargetServerGroup() + " found, replacing original";
                        _logger.warning(warning);
                        removeJVMConfigGroupMapping(existing);
                        addJVMConfigGroupMapping(m);
                    }
                } else {
                    addJVMConfigGroupMapping(m);
                }
                
            }
            
        }

        /**
         * Appends to base the jvm-config and jvm-config-def names that ext has and base lacks,
         * compared against base's lists as they were on entry. Example: base configs [a, b] and
         * ext [b, c] leave base with [a, b, c].
         */
        private void mergeJVMConfigMapping(JVMConfigMapping base, JVMConfigMapping ext) {
            List<String> toAddJvmConfigGroups = new ArrayList<String>();
            List<String> toAddJvmConfigDefs = new ArrayList<String>();
            List<String> baseJvmConfigGroups = Arrays.asList(base.getJvmConfigArray());
            List<String> baseJvmConfigDefs = Arrays.asList(base.getJvmConfigDefArray());
            String[] jvmConfigGroups = ext.getJvmConfigArray();
            if ((jvmConfigGroups != null) && (jvmConfigGroups.length > 0)) {
                for (String s : jvmConfigGroups) {
                    if (!baseJvmConfigGroups.contains(s)) {
                        toAddJvmConfigGroups.add(s);
                    }
                }
            }
            String[] jvmConfigDefs = ext.getJvmConfigDefArray();
            if ((jvmConfigDefs != null) && (jvmConfigDefs.length > 0)) {
                for (String s : jvmConfigDefs) {
                    if (!baseJvmConfigDefs.contains(s)) {
                        toAddJvmConfigDefs.add(s);
                    }
                }
            }
            if (!toAddJvmConfigGroups.isEmpty()) {
                for (String jm : toAddJvmConfigGroups) {
                    base.addJvmConfig(jm);
                }
            }
            if (!toAddJvmConfigDefs.isEmpty()) {
                for (String jd : toAddJvmConfigDefs) {
                    base.addJvmConfigDef(jd);
                }
            }
            
        }

        private Set<JVMConfigMapping> getJVMConfigGroupMappings() {

            return _jvmConfigMappings;
        }

        private Map<String, JVMConfigType> getJVMConfigGroups() {

            return _jvmConfigGroups;
        }

        /**
         * Copies the mappings of one server group to another, both of which must exist, as new
         * mapping objects that target the destination. The destination list is fetched again on
         * each pass, so the duplicate check sees mappings added earlier in the loop and any list
         * created by the first addMapping.
         */
        protected void copyAppSvcGroupMappings(String srcGroupName, String destGroupName) {

            if (_serverGroups.containsKey(srcGroupName)
                    && _serverGroups.containsKey(destGroupName)) {
                Collection<AppSvcGroupMapping> srcMappings = getMappings(srcGroupName);
                if ((srcMappings != null) && !srcMappings.isEmpty()) {
                    for (AppSvcGroupMapping srcMapping : srcMappings) {
                        boolean foundDup = false;
                        Collection<AppSvcGroupMapping> destMappings =
                                getMappings(destGroupName);
                        String appsvcGroupName = srcMapping.getAppSvcGroup();
                        if (destMappings != null) {
                            for (AppSvcGroupMapping destMapping : destMappings) {
                                if (appsvcGroupName
                                        .equals(destMapping.getAppSvcGroup())) {
                                    foundDup = true;
                                    break;
                                }
                            }
                        }
                        if (!foundDup) {
                            AppSvcGroupMapping destMapping =
                                    AppSvcGroupMapping.Factory.newInstance();
                            destMapping.setAppSvcGroup(appsvcGroupName);
                            destMapping.setTargetServerGroup(destGroupName);
                            addMapping(destGroupName, destMapping);
                            setModified(true);
                        }
                    }
                }
            }
        }

        /**
         * For every server group, reads each special server flag by reflection, remembering
         * whether any was true, and unsets each one that is set. A group with a special flag or
         * any server entries is then marked admin server. Its entries are cut to the one named
         * adminServerName, or set through a null array when no entry has that name. Finally all
         * cluster groups are dropped; reflective failures are logged per type.
         */
        public void toSingleAdminServer(String adminServerName,
                Collection<String> specialServerTypes) {

            for (ServerGroupType sgt : _serverGroups.values()) {
                
                boolean specialServerEnabled = false;
                
                if ((specialServerTypes != null) && !specialServerTypes.isEmpty()) {
                    for (String type : specialServerTypes) {
                        try {
                            if (!specialServerEnabled) {
                                Method method = sgt.getClass().getMethod("get" + type);
                                specialServerEnabled = (Boolean)method.invoke(sgt);
                            }
                            
                            Method method = sgt.getClass().getMethod("isSet" + type);
                            if ((Boolean)method.invoke(sgt)) {
                                method = sgt.getClass().getMethod("unset" + type);
                                method.invoke(sgt);
                            }
                        } catch (Exception e) {
                            _logger.log(Level.SEVERE, 
                                    "Error accessing special server type \"" + type 
                                        + "\" on server group type.", e);
                        }
                    }
                }

                TargetNameType[] tnts = sgt.getServerNameArray();
                
                if (specialServerEnabled || (tnts != null) && (tnts.length > 0)) {
                    sgt.setAdminServer(true);
                }
                
                if ((tnts != null) && (tnts.length > 0)) {
                    TargetNameType adminServerTnt = null;
                    if (adminServerName != null) {
                        for (TargetNameType tnt : tnts) {
                            if (adminServerName.equals(tnt.getStringValue())) {
                                adminServerTnt = tnt;
                                break;
                            }
                        }
                    }
                    if (adminServerTnt != null) {
                        sgt.setServerNameArray(new TargetNameType[] {adminServerTnt});
                    } else {
                        sgt.setServerNameArray(null);
                    }
                }
            }
            if ((_clusterGroups != null) && !_clusterGroups.isEmpty()) {
                _clusterGroups.clear();
            }
        }

        /**
         * Renames the group and updates every place that refers to it by name: cluster include
         * lists, the mapping list and each mapping's target, and the first JVM config mapping for
         * it. Writing into inclServers only changes the local copy; setInclServerGroupArray does
         * the real update. An unknown old name changes nothing.
         */
        public void renameServerGroup(String oldServerGroupName,
                String newServerGroupName) {

            ServerGroupType sgt = _serverGroups.remove(oldServerGroupName);
            if (sgt != null) {

                sgt.setName(newServerGroupName);
                _serverGroups.put(newServerGroupName, sgt);
                for (ClusterGroupType cgt : _clusterGroups.values()) {
                    String[] inclServers = cgt.getInclServerGroupArray();
                    for (int x = 0; x < inclServers.length; x++) {
                        if (inclServers[x].equals(oldServerGroupName)) {
                            inclServers[x] = newServerGroupName;
                            cgt.setInclServerGroupArray(x, newServerGroupName);
                        }
                    }
                }

                Collection<AppSvcGroupMapping> mappings =
                        _mappings.remove(oldServerGroupName);
                if (mappings != null) {
                    for (AppSvcGroupMapping mapping : mappings) {
                        mapping.setTargetServerGroup(newServerGroupName);
                    }
                    _mappings.put(newServerGroupName, mappings);
                }
                
                for (JVMConfigMapping m : _jvmConfigMappings) {
                    if (m.getTargetServerGroup().equals(oldServerGroupName)) {
                        m.setTargetServerGroup(newServerGroupName);
                        break;
                    }
                }
            }
        }

        /**
         * Only re-keys the cluster group and sets its name, since nothing else in the topology
         * refers to cluster group names.
         */
        public void renameClusterGroup(String oldClusterGroupName,
                String newClusterGroupName) {

            ClusterGroupType cgt = _clusterGroups.remove(oldClusterGroupName);
            if (cgt != null) {
                cgt.setName(newClusterGroupName);
                _clusterGroups.put(newClusterGroupName, cgt);
            }
        }
    }
}
