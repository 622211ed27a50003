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
import com.oracle.cie.domain.xml.configgroups.MigratableTargetGroupType;
import com.oracle.cie.domain.xml.configgroups.ResourceGroupMapping;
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
 * This class holds the information for all application services.
 * <p>
 * An AppSvc has a unique name in within a domain and a type.
 * <p>
 * An AppSvcGroup has a unique name within the config-groups document.
 * <p>
 * An AppSvcGroup maps a set of AppSvcs to a server group.
 *
 */
public class ConfigGroupsEngine {

    // ****************************************************
    //   Class Variables
    // ****************************************************
    private static final java.util.Collection<String> GROUP_TYPES =
        new java.util.ArrayList<String>();
    private static final java.util.Collection<String> PROFILE_TYPES =
        new java.util.ArrayList<String>();

    protected static final Logger _logger =
        Logger.getLogger(ConfigGroupsEngine.class.getName());

    /**
     * This field must stay below the _logger declaration. Static fields are initialized in source
     * order, and getDefaultTopologyProfile() logs through _logger, so moving this line above it
     * would run that call while _logger is still null.
     */
    public static final String DEFAULT_TOPOLOGY_PROFILE =
        getDefaultTopologyProfile();

    static {
        //Just build this collection up once at the expense of a very small
        //amount of additional time during class load.
        //Inspect the schema properties of GroupType to get the names of fields
        //whose type implements GroupElementType.
        //Use these fields to build up the GROUP_TYPES Collection.
        SchemaProperty[] properties = GroupType.type.getElementProperties();
        // Each property kept here names a reflective accessor pair on GroupType. A property X is
        // read through getXArray() in buildGroups and written through
        // setXArray(GroupElementType[]) in ConfigGroup.getGroupType().
        for (SchemaProperty property : properties) {
            // Only element properties whose Java type implements GroupElementType count; other
            // element properties are left out of GROUP_TYPES.
            if (GroupElementType.class.isAssignableFrom(property.getType().getJavaClass())) {
                String name = property.getJavaPropertyName();
                GROUP_TYPES.add(name);
            }
        }

        //Same rationale regarding static initialization of GROUP_TYPES
        //applies to PROFILE_TYPES as well.
        //Build a Collection of topology profile strings using the enumeration
        //values of the topology profile schema type.
        XmlAnySimpleType[] enumValues = TopologyProfileType.type.getEnumerationValues();
        for (XmlAnySimpleType value : enumValues) {
            String profile = value.getStringValue();
            // These enumeration values become the only names setTopologyProfile accepts. Empty
            // values are skipped, and an empty argument there means the default profile instead.
            if (!StringUtil.isNullOrEmpty(profile)) {
                PROFILE_TYPES.add(profile);
            }
        }
    }

    public static String CONFIG_GROUPS_XML = "config-groups.xml";

    /**
     * The suffix goes between a server prefix and a counter starting at 1: prefix "ms" with 2
     * instances gives "ms_server1" and "ms_server2". The field is not final, so a change affects
     * only topologies built afterwards.
     */
    public static String AUTO_CREATED_SERVER_SUFFIX = "_server";
    /**
     * Cluster names built from a cluster prefix get this suffix followed by "1": prefix "c"
     * becomes "c_cluster1".
     */
    public static String AUTO_CREATED_CLUSTER_SUFFIX = "_cluster";

    // ****************************************************
    //   Member Variables
    // ****************************************************
    //Map of config group names with ConfigGroup instances as values
    private Map<String, ConfigGroup> _groups = null;
    private String _location = null;

    //Map of topology profile names with ConfigTopology instances as values
    private Map<String, ConfigTopology> _topologies =
        new HashMap<String, ConfigTopology>();

    //Name of the active topology profile.
    //This slot is initialized with the default topology profile name defined
    //in the schema, but the value can be overridden by the topology-profile
    //attribute of the root <config-groups> element.
    private String _topologyProfile = DEFAULT_TOPOLOGY_PROFILE;

    //Hold indication as to whether or not the topology-profile attribute was set in the
    //parsed config-groups document.
    private boolean _wasTopologyProfileSet = false;

    /**
     * This is the engine-level flag. isModified() also consults the active topology's own flag.
     */
    private boolean _modified;

    private boolean _disabled;

    /**
     * Only the first application-information entry of the annotation is read, and its whole text
     * value is taken as the profile name.
     */
    protected static String getDefaultTopologyProfile(){

        String profile = null;

        //The default topology profile is taken from the application information
        //of the topology profile schema type annotation.
        SchemaAnnotation annotation = TopologyProfileType.type.getAnnotation();
        if (annotation != null) {
            XmlObject[] appInfo = annotation.getApplicationInformation();
            if (appInfo != null && appInfo.length > 0) {
                XmlCursor cursor = appInfo[0].newCursor();
                profile = cursor.getTextValue();
                // Cursors stay attached to the document until they are disposed.
                cursor.dispose();
            }
        }

        // Throwing here aborts static initialization. The JVM reports ExceptionInInitializerError,
        // and every later use of the class fails with NoClassDefFoundError.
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
     * Only the active profile's topology is consulted, so changes to other profiles' topologies
     * are not reported here.
     */
    public boolean isModified() {
        ConfigTopology topology = getTopology();

        //Report that the config groups are modified if the current topology has been modified.
        return _modified || (topology != null && topology.isModified());
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }

    // ****************************************************
    //   Constructors
    // ****************************************************
    protected ConfigGroupsEngine(String location) {
        _location = location;
        setModified(false);
    }

    /**
     * The profile is set first, so an unknown profile fails before anything is built.
     * setModified(false) comes after buildInfo, so building does not count as a change. A null cgt
     * leaves the default profile and no content.
     */
    protected ConfigGroupsEngine(ConfigGroupsType cgt, String location) throws ConfigGroupsException {
        _location = location;

        if (cgt != null && cgt.isSetTopologyProfile()) {
            TopologyProfileType.Enum currentProfile = cgt.getTopologyProfile();
            setTopologyProfile(currentProfile.toString());
            _wasTopologyProfileSet = true;
        }

        buildInfo(cgt);
        setModified(false);

        if (cgt != null) {
            setDisabled(cgt.getDisabled());
        }
    }

    // ****************************************************
    //   Creation Methods
    // ****************************************************
    /**
     * Create an instance of ConfigGroupsEngine from an input stream.
     * @param is Input stream
     * @param location Input stream location
     * @return The new ConfigGroupsEngine object
     */
    public static ConfigGroupsEngine create(InputStream is, String location)
        throws ConfigGroupsException {
        // This returns null, not an empty engine, when the stream is null, because parse() then
        // only logs. Parse and validation failures throw ConfigGroupsException instead.
        ConfigGroupsEngine cge = null;
        ConfigGroupsType cgt = parse(is, location);
        if (cgt != null)
            cge = new ConfigGroupsEngine(cgt, location);
        return cge;
    }

    /**
     * Create an empty instance of ConfigGroupsEngine.
     * @param location Location for future usage where there was no input
     *                 stream (e.g., new files). The format is unspecified,
     *                 but most clients should set this to a file path.
     * @return The new ConfigGroupsEngine object
     */
    public static ConfigGroupsEngine create(String location) {
        return new ConfigGroupsEngine(location);
    }

    /**
     * Get a copy of this ConfigGroupsEngine.
     * <p>Note: clones will have the same location as this ConfigGroupsEngine's
     * location.
     * @return the copied ConfigGroupsEngine.
     */
    public ConfigGroupsEngine copy() throws ConfigGroupsException {
        // The copy is rebuilt from the XML this engine would write. So only the active profile's
        // topology is carried over, the disabled attribute is not written into the copy's source,
        // wasTopologyProfileSet() reports true, and isModified() starts out false.
        return new ConfigGroupsEngine(
                (ConfigGroupsType) getConfigGroupsType().copy(), getLocation());
    }

    public String getLocation() {
        return _location;
    }

    /**
     * Get a list of all group types supported by this ConfigGroupsEngine.
     * @return A read-only list of group type names.
     */
    public static java.util.Collection<String> getGroupTypes() {
        // This is an unmodifiable view of the static collection, which is fixed after class load.
        return Collections.unmodifiableCollection(GROUP_TYPES);
    }

    /**
     * Get a list of all topology profiles supported by this ConfigGroupsEngine.
     * @return A read-only copy of the list of topology profile names.
     */
    public static java.util.Collection<String> getProfileTypes() {
        // A new list is returned on each call, so the static collection itself never leaves the
        // class.
        java.util.Collection<String> profiles =
        		new java.util.ArrayList<String>();
        profiles.addAll(PROFILE_TYPES);
        return Collections.unmodifiableCollection(profiles);
    }

    /**
     * Get the current topology profile value for this ConfigGroupsEngine instance.
     * @return Name of the current topology profile value set for this ConfigGroupsEngine.
     */
    public String getTopologyProfile() {
        return _topologyProfile;
    }

    /**
     * Set the topology profile value to use for this ConfigGroupsEngine's execution lifecycle.
     * A null or empty value resets the profile to the default topology profile.  Any other
     * value must be known from the list of profiles reported by the getProfileTypes() method.
     *
     * @param topologyProfile String name of the topology profile to use per this ConfigGroupsEngine.
     */
    public void setTopologyProfile(String topologyProfile)
        throws ConfigGroupsException {

        // Matching is exact and case-sensitive: the name must equal one of the schema enumeration
        // values. The exception message lists the accepted names.
        if (!StringUtil.isNullOrEmpty(topologyProfile)) {
            if (!PROFILE_TYPES.contains(topologyProfile)) {
                throw new ConfigGroupsException(
                    "Invalid config-groups domain-topology profile specified: \"" +
                    topologyProfile + "\", " +
                    "Valid types are:" +
                    getProfileTypes());
            }
            // Nothing is rebuilt here. Changing the profile only switches which entry of
            // _topologies getTopology() returns, and there may be none.
            _topologyProfile = topologyProfile;
        }
        else {
            _topologyProfile = DEFAULT_TOPOLOGY_PROFILE;
        }
    }

    /**
     * Convey whether or not a topology-profile attribute was set in the config-groups
     * document.  If it wasn't returns false, if it was returns true.
     * @return Boolean true if a topology-profile attribute was set in config-groups, false if not.
     */
    public boolean wasTopologyProfileSet() {
        return _wasTopologyProfileSet;
    }

    /**
     * Check if a group type is valid.
     * @param type The type.
     * @return true if the type is valid
     */
    public static boolean containsGroupType(String type) {
        return type == null ? false : GROUP_TYPES.contains(type);
    }

    // ****************************************************
    //   Internal Information Methods
    // ****************************************************
    protected Map<String, ConfigGroup> getGroups() { return _groups; }

    /**
     * Gets the ConfigTopology instance for the current topology profile.
     * @return The ConfigTopology for the current ConfigGroupsEngine.
     */
    protected ConfigTopology getTopology() {
        // This is null when the active profile has no topology. Most lookups below then return
        // null rather than an empty collection.
        return _topologies.get(_topologyProfile);
    }

    /**
     * This returns null only for a null stream. Each validation error is appended to one message,
     * as "Cannot parse config groups xml in L : <error> at <xml text>"; the message is logged at
     * SEVERE and thrown.
     */
    private static ConfigGroupsType parse(InputStream is, String location)
        throws ConfigGroupsException {
        ConfigGroupsType cgt = null;
        String msg = "Cannot parse config groups xml in " + location;

        if (is != null) {
            try {
                XmlOptions validateOptions = new XmlOptions();
                ArrayList<XmlError> errList = new ArrayList<XmlError>();
                validateOptions.setErrorListener(errList);
                ConfigGroupsDocument doc =
                    ConfigGroupsDocument.Factory.parse(is);
                // Parsing checks only well-formedness; schema validity is checked here, before any
                // content is used.
                if (!doc.validate(validateOptions)) {
                    String valmsg = msg;
                    for (XmlError err : errList) {
                        valmsg += " : " + err.getMessage() + " at " +
                            err.getCursorLocation().xmlText();
                    }
                    _logger.severe(valmsg);
                    throw new ConfigGroupsException(valmsg);
                }
                cgt = doc.getConfigGroups();
                _logger.fine("Successfully parsed and validated config groups " + "xml in " + location);
            } catch (IOException ioe) {
                _logger.log(Level.SEVERE, msg, ioe);
                throw new ConfigGroupsException(msg, ioe);
            } catch (XmlException xe) {
                _logger.log(Level.SEVERE, msg, xe);
                throw new ConfigGroupsException(msg, xe);
            }
        } else
            _logger.severe(msg + ", input stream was null.");
        // The guard avoids building the document's string form unless FINE logging is on.
        if (_logger.isLoggable(Level.FINE))
            _logger.fine("Parsed config groups xml from " + location +
                         " with content: " + cgt);

        return cgt;
    }

    /**
     * Groups are built before topologies, and neither depends on the other. Only the topology part
     * can throw ConfigGroupsException.
     */
    private void buildInfo(ConfigGroupsType cgt) throws ConfigGroupsException {
        if (cgt == null)
            return;

        buildGroups(cgt);
        buildTopology(cgt);
    }

    /**
     * _groups stays null when the document has no app-svc-groups element, so isEmpty() and the
     * group queries treat the engine as having no groups.
     */
    private void buildGroups(ConfigGroupsType cgt) {
        AppSvcGroupsType asg = cgt.getAppSvcGroups();
        ConfigGroup cg; // Current config group

        if (asg == null)
            return; // nothing to do..
        _groups = new HashMap<String, ConfigGroup>();
        GroupType[] groups = asg.getGroupArray();

        for (GroupType group : groups) {
            String groupName = group.getName();
            cg =
new ConfigGroup(groupName, group.getDefaultTargeting(), group.getManualTargeting(),
                                group.getSingleton());
            for (String grouptype : GROUP_TYPES) {
                // The getter name follows from the group type: type X is read through getXArray().
                // A lookup or invocation failure is only logged; that type is then skipped for
                // this group and the build goes on.
                String methodName = "get" + grouptype + "Array";
                GroupElementType[] groupElements = null;
                try {
                    Method method = group.getClass().getMethod(methodName);
                    groupElements = (GroupElementType[])method.invoke(group);
                } catch (NoSuchMethodException e) {
                    _logger.log(Level.SEVERE, "Error locating method " +
                                methodName + " on " + group.getClass(), e);
                } catch (InvocationTargetException e) {
                    _logger.log(Level.SEVERE, "Error invoking method " +
                                methodName + " on " + group.getClass(), e);
                } catch (IllegalAccessException e) {
                    _logger.log(Level.SEVERE, "Illegal access invoking method " +
                                methodName + " on " + group.getClass(), e);
                }
                if (groupElements != null && groupElements.length > 0) {
                    //Elements inherit the group's non-default settings
                    //unless they set the attribute themselves
                    if (!group.getDefaultTargeting()) {
                        // Defaults are written into the parsed elements themselves, so they
                        // survive into getGroupType() output and into copies made by merges.
                        for (GroupElementType element : groupElements) {
                            if (!element.isSetDefaultTargeting())
                                element.setDefaultTargeting(false);
                        }
                    }
                    if (!group.getManualTargeting()) {
                        for (GroupElementType element : groupElements) {
                            if (!element.isSetManualTargeting())
                                element.setManualTargeting(false);
                        }
                    }
                    if (group.getSingleton()) {
                        for (GroupElementType element : groupElements) {
                            if (!element.isSetSingleton())
                                element.setSingleton(true);
                        }
                    }

                    // The elements pass through a HashSet before being stored. So when two
                    // elements share a name, which one addGroupElements keeps does not follow
                    // document order.
                    HashSet<GroupElementType> vals = new HashSet<GroupElementType>();
                    vals.addAll(Arrays.asList(groupElements));
                    cg.setGroupElements(grouptype, vals);
                }
            }

            //process the group references contained within the group type
            String methodName = "getGroupRefArray";
            // References are stored unexpanded and resolved against _groups at query time. A
            // reference may therefore name a group defined later in the document or in a document
            // merged in afterwards.
            GroupRefType[] groupRefs = null;
            try {
                Method method = group.getClass().getMethod(methodName);
                groupRefs = (GroupRefType[])method.invoke(group);
            } catch (NoSuchMethodException e) {
                _logger.log(Level.SEVERE, "Error locating method " +
                            methodName + " on " + group.getClass(), e);
            } catch (InvocationTargetException e) {
                _logger.log(Level.SEVERE, "Error invoking method " +
                            methodName + " on " + group.getClass(), e);
            } catch (IllegalAccessException e) {
                _logger.log(Level.SEVERE, "Illegal access invoking method " +
                            methodName + " on " + group.getClass(), e);
            }
            if (groupRefs != null && groupRefs.length > 0) {
                HashSet<GroupRefType> vals = new HashSet<GroupRefType>();
                vals.addAll(Arrays.asList(groupRefs));
                cg.setGroupRefs(vals);
            }


            // Groups are keyed by name, so a later group with the same name replaces the earlier
            // one.
            _groups.put(groupName, cg);
            // debugPrint builds the full group XML, so it runs only when FINE logging is on.
            if (_logger.isLoggable(Level.FINE))
                cg.debugPrint();
        }
    }

    /**
     * Each domain-topology is keyed by its profile, and an unset or empty profile means the
     * default. A second topology for the same profile is rejected. Profiles without their own
     * topology get a copy of the default topology; if there is no default topology, they get none.
     */
    private void buildTopology(ConfigGroupsType cgt) throws ConfigGroupsException {
        DomainTopologyType[] topologyArray = cgt.getDomainTopologyArray();

        if (topologyArray != null && topologyArray.length > 0) {
            DomainTopologyType defaultTopology = null;

            for (DomainTopologyType top : topologyArray) {
                TopologyProfileType.Enum profile = top.getProfile();
                String profileName = null;

                if (profile != null)
                    profileName = profile.toString();

                if (profileName == null || "".equals(profileName))
                    profileName = DEFAULT_TOPOLOGY_PROFILE;

                if (_topologies.containsKey(profileName))
                    throw new ConfigGroupsException(
                        "Encountered duplicate config-groups domain-topology profile " +
                        "definition for the \"" + profileName + "\" profile");

                // Building normalizes top in place. So by the time defaultTopology is copied
                // below, it already holds the expanded server names and cluster names.
                _topologies.put(profileName, buildTopology(top));

                if (DEFAULT_TOPOLOGY_PROFILE.equals(profileName)) {
                    defaultTopology = top;
                }
            }

            //Use a copy of the default topology for every profile which
            //was not defined explicitly.
            if (defaultTopology != null) {
                for (String profile : getProfileTypes()) {
                      if (!(DEFAULT_TOPOLOGY_PROFILE.equals(profile) ||
                          _topologies.containsKey(profile))) {
                          // This copies the already-normalized default, whose prefixes are gone,
                          // so normalizing the copy adds no further names. Each profile gets its
                          // own deep copy, so edits through one profile's topology never reach
                          // another's.
                          _topologies.put(profile, buildTopology(defaultTopology, true));
                      }
                }
            }
        }
    }

    /**
     * With copy true, the XML is deep-copied first, so normalization and later edits leave the
     * argument untouched.
     */
    private ConfigTopology buildTopology(DomainTopologyType topology, boolean copy)
        throws ConfigGroupsException {
        if (copy) {
            return buildTopology((DomainTopologyType)topology.copy());
        }

        return buildTopology(topology);
    }

    /**
     * Groups are stored in maps keyed by name, so a later server, cluster, migratable target or
     * JVM config group with the same name replaces an earlier one. App-svc and resource group
     * mappings accumulate per target server group.
     */
    private ConfigTopology buildTopology(DomainTopologyType topology)
        throws ConfigGroupsException {
        ConfigTopology configTopology = new ConfigTopology();

        //A null topology yields an empty ConfigTopology
        if (topology != null) {
            ServerGroupType[] serverGroups = topology.getServerGroupArray();

            for (ServerGroupType server : serverGroups) {
                // Prefixes are expanded before the group is stored, so lookups by server name see
                // the generated names.
                normalizeServerGroup(server, AUTO_CREATED_SERVER_SUFFIX);
                configTopology.addServerGroup(server.getName(), server);
            }

            ClusterGroupType[] clusterGroups =
                topology.getClusterGroupArray();

            for (ClusterGroupType cluster : clusterGroups) {
                normalizeClusterGroup(cluster, AUTO_CREATED_CLUSTER_SUFFIX);
                configTopology.addClusterGroup(cluster.getName(), cluster);
            }

            MigratableTargetGroupType[] migratableTargetGroups =
                topology.getMigratableTargetGroupArray();

            for (MigratableTargetGroupType migratableTarget : migratableTargetGroups) {
                // Migratable target groups are keyed by their migratable target name.
                configTopology.addMigratableTargetGroup(migratableTarget.getMigratableTargetName(), migratableTarget);
            }

            AppSvcGroupMapping[] mappings = topology.getAppSvcGroupMappingArray();

            for (AppSvcGroupMapping mapping : mappings) {
                configTopology.addMapping(mapping.getTargetServerGroup(), mapping);
            }

            ResourceGroupMapping[] rgMappings = topology.getResourceGroupMappingArray();

            for (ResourceGroupMapping mapping : rgMappings) {
                configTopology.addResourceGroupMapping(mapping.getTargetServerGroup(), mapping);
            }

            JVMConfigType[] jvmConfigTypes = topology.getJvmConfigGroupArray();

            for (JVMConfigType jct : jvmConfigTypes) {
                configTopology.addJVMConfigGroup(jct);
            }

            JVMConfigMapping[] jvmConfigMappings = topology.getJvmConfigGroupMappingArray();

            for (JVMConfigMapping jcm : jvmConfigMappings) {
                configTopology.addJVMConfigGroupMapping(jcm);
            }
        }

        return configTopology;
    }

    // ****************************************************
    //   Public API
    // ****************************************************

    /**
     * Merge the contents of toBeAdded into this ConfigGroupsEngine.
     * Once the merge has completed, this ConfigGroupsEngine will contain all contents of
     * toBeAdded that were not already contained within this ConfigGroupsEngine
     * prior to the execution of this method.
     * Merge mode specifies whether the merge should replace preexisting targets
     * in the case where the provided contents represent an update (reconfigure).
     * <p>If toBeAdded is null, nothing will be done.</p>
     *
     * @param toBeAdded The ConfigGroupsEngine being added to this ConfigGroupsEngine.
     * @param reconfig reconfig if true, otherwise createApp
     */
    public void merge(ConfigGroupsEngine toBeAdded, boolean reconfig)
        throws ConfigGroupsException {
        // The location is extended and the groups are merged before the topology. A
        // ConfigGroupsException from the topology merge therefore leaves those earlier steps
        // applied. Without reconfig, a server, cluster or migratable target group defined in both
        // engines raises that exception.
        if (toBeAdded == null)
            return;

        _logger.fine("merging config groups xml from " +
                     toBeAdded._location + " into " + _location);

        // The location accumulates every merged source, comma separated, for example
        // "a.xml,b.xml".
        _location += "," + toBeAdded.getLocation();
        mergeGroups(toBeAdded, reconfig);
        mergeTopology(toBeAdded, reconfig);
        setModified(true);

        // The result stays disabled only when both engines are disabled. An enabled engine never
        // becomes disabled through a merge.
        if (this.isDisabled()) {
            setDisabled(toBeAdded.isDisabled());
        }
    }

    /**
     * When this engine has no groups, the added engine's map is adopted as it is and no
     * ConfigGroup is copied. Otherwise each added group is merged into the same-named group here.
     * A missing group is first created with the added group's flags, and ConfigGroup.merge then
     * copies the elements in.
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
                        myCg =
new ConfigGroup(addedCg.getName(), addedCg.getDefaultTargeting(),
                                        addedCg.getManualTargeting(),
                                        addedCg.getSingleton());
                        _groups.put(groupName, myCg);
                    } else
                        _logger.fine("Multiple definitions of config group " +
                                     groupName + " exist, merging...");

                    myCg.merge(addedCg, reconfig);
                }
            }
        }
    }

    /**
     * Only profiles known to the schema are merged. A profile that has no topology here takes over
     * the added ConfigTopology object itself; otherwise the added contents are merged into the
     * existing topology.
     */
    private void mergeTopology(ConfigGroupsEngine toBeAdded, boolean reconfig)
        throws ConfigGroupsException {
        if (toBeAdded._topologies == null || toBeAdded._topologies.isEmpty())
            return;
        java.util.Collection<String> profileTypes = new java.util.ArrayList<String>();
        profileTypes.addAll(getProfileTypes());
        for (String profile : profileTypes) {
            ConfigTopology addedTop =
                toBeAdded._topologies.get(profile);

            if (addedTop != null) {
                ConfigTopology topology = _topologies.get(profile);
                //Take over the added topology for a profile that has none yet,
                //otherwise merge it into the existing one.
                if (topology == null)
                    _topologies.put(profile, addedTop);
                else {
                    topology.merge(addedTop, reconfig);
                }
            }
        }
    }

    /**
     * Get the names of all app services of the specified type contained
     * in any of the AppSvcGroups defined in the ConfigGroupsEngine.
     * @param type The type to query
     * @return The collection of app service names
     */
    public java.util.Collection<String> getAllAppServiceNames(String type) {
        return getAllAppServiceNames(type, true);
    }

    /**
     * Get the names of all app services of the specified type contained
     * in any of the AppSvcGroups defined in the ConfigGroupsEngine.
     * @param type The type to query
     * @param expandGroupRef Whether missing group references are reported
     * @return The collection of app service names
     */
    public java.util.Collection<String> getAllAppServiceNames(String type, boolean expandGroupRef) {
        // The result is a HashSet, so a service found in several groups appears once. With
        // expandGroupRef false, only the warning about references to missing groups is suppressed;
        // references are still expanded.
        Collection<String> names = new HashSet<String>();
        if (_groups != null && !_groups.isEmpty()) {
            for (ConfigGroup group : _groups.values()) {
                Collection<String> c = group.getGroupElementNames(type, expandGroupRef);
                if (c != null && !c.isEmpty()) {
                    names.addAll(c);
                }
            }
        }

        return names;
    }

    /**
     * Get a set of application service names (of the specified type) defined
     * for the provided AppSvcGroup name.
     * @param type    Type of the application service
     * @param appSvcGroupName The name of the AppSvcGroup from which application
     *                        service names are to be retrieved.
     * @return A possibly empty set of application service names.
     */
    public java.util.Collection<String> getAppServiceNames(String type, String appSvcGroupName) {
        // _groups must be non-null here. For an existing group, the returned set is the key set of
        // that group's cached expansion and should not be modified.
        Collection<String> names = null;

        ConfigGroup group = _groups.get(appSvcGroupName);
        if (group != null) {
            names = group.getGroupElementNames(type);
        }

        return names != null ? names : new HashSet<String>();
    }

    /**
     * When groups exist, this returns the live key set of _groups, so removing a name from it
     * removes that group.
     */
    public java.util.Collection<String> getAppServiceGroupNames() {
        Collection<String> names = null;
        if (_groups != null)
            names = _groups.keySet();
        return names != null ? names : new HashSet<String>();
    }

    /**
     * Get the collection of app service group mappings to server groups defined
     * in the current ConfigGroupsEngine.
     * A mapping represents an app service group to server group relationship.
     * @return a possibly empty Collection of type AppSvcGroupMapping
     */
    public java.util.Collection<AppSvcGroupMapping> getAppSvcGroupMappings() {
        Collection<AppSvcGroupMapping> mappings = null;
        ConfigTopology topology = getTopology();

        if (topology != null)
            mappings = topology.getMappings();

        return mappings != null ? mappings : new ArrayList<AppSvcGroupMapping>();
    }

    /**
     * Get a collection of all server groups that contain servers which
     * have been targeted for a specific app service.
     * If the specified type or appSvc name is null,
     * an empty Collection will be returned.
     * @param type The type of the application service
     * @param appSvcName The app service name
     * @return Collection of ServerGroupType objects.
     */
    public java.util.Collection<ServerGroupType> getServerGroupsForAppSvc(String type, String appSvcName) {
        // A server group matches when an app-svc group mapped to it contains the service. It also
        // matches when a resource group mapping's resource group name equals appSvcName; type is
        // ignored for that second test.
        Collection<ServerGroupType> matchingGroups = new ArrayList<ServerGroupType>();
        if (type == null || appSvcName == null)
            return matchingGroups;

        Collection<ServerGroupType> serverGroups = getServerGroups();

        if (serverGroups != null && !serverGroups.isEmpty()) {
            for (ServerGroupType serverGroup : serverGroups) {
                String serverGroupName = serverGroup.getName();
                Collection<AppSvcGroupMapping> mappings =
                    getMappingsForServerGroup(serverGroupName);

                if (mappings != null && !mappings.isEmpty()) {
                    for (AppSvcGroupMapping map : mappings) {
                        String group = map.getAppSvcGroup();
                        Collection<String> names =
                            getAppServiceNames(type, group);
                        if (names.contains(appSvcName)) {
                            matchingGroups.add(serverGroup);
                            // One app-svc match per server group is enough, so the remaining
                            // mappings are not checked.
                            break;
                        }
                    }
                }
                //Server groups matched through resource group mappings
                //are not de-duplicated against the ones found above.
                Collection<ResourceGroupMapping> rgMappings =
                    getResourceGroupMappingForServerGroup(serverGroupName);

                if (rgMappings != null && !rgMappings.isEmpty()) {
                    for (ResourceGroupMapping map : rgMappings) {
                        String resourceGroup = map.getResourceGroup();

                        if (appSvcName.equals(resourceGroup)) {
                            matchingGroups.add(serverGroup);
                        }
                    }
                }
            }
        }

        return matchingGroups;
    }

    /**
     * Get the server groups to which the named resource group is mapped.
     * @param resourceGrpName Name of the resource group
     * @return the possibly empty collection of mapped server groups.
     */
    public Collection<ServerGroupType> getServerGroupsForResourceGroup(
                                                 String resourceGrpName) {
        // Mappings whose target server group is not defined in the active topology are skipped.
        Collection<ServerGroupType> serverGroups = new ArrayList<ServerGroupType>();

        Collection<ResourceGroupMapping> mappings = getResourceGroupMappings();

        if (mappings != null) {
            for (ResourceGroupMapping mapping : mappings) {
                if (mapping.getResourceGroup().equals(resourceGrpName)) {
                    ServerGroupType sgt =
                        getServerGroup(mapping.getTargetServerGroup());

                    if (sgt != null)
                        serverGroups.add(sgt);
                }
            }
        }

        return serverGroups;
    }

    /**
     * Gets a collection of all server groups that are mapped to an app service group.
     * @param appSvcGroupName Name of the app service group being looked for server group mappings for.
     * @return Collection of ServerGroupType objects mapped to the provided app service group name.
     */
    public Collection<ServerGroupType> getServerGroupsForAppSvcGroup(String appSvcGroupName) {
        // The HashSet keeps a server group mapped twice to appear once. Without a topology for
        // the active profile there are no mappings, so the result is empty.
        Collection<ServerGroupType> matchingGroups = new HashSet<ServerGroupType>();

        if (appSvcGroupName != null) {
            Collection<AppSvcGroupMapping> mappings = getAppSvcGroupMappings();

            for (AppSvcGroupMapping map : mappings) {
                if (appSvcGroupName.equals(map.getAppSvcGroup())) {
                    ServerGroupType serverGroup = getServerGroup(map.getTargetServerGroup());

                    if (serverGroup != null) {
                        matchingGroups.add(serverGroup);
                    }
                }
            }
        }

        return matchingGroups;
    }

    /**
     * Find the list of all server groups that include the given server name.
     *
     * @param serverName Name of the server
     * @return Collection of ServerGroupType objects
     */
    public java.util.Collection<ServerGroupType> getServerGroupsContainingServer(String serverName) {
        // Internal server groups are excluded.
        return getServerGroupsContainingServer(serverName, false);
    }

    /**
     * Find the list of all server groups that include the given server name.
     *
     * @param serverName Name of the server
     * @param includeInternal includeInternal
     * @return Collection of ServerGroupType objects
     */
    public java.util.Collection<ServerGroupType> getServerGroupsContainingServer(String serverName,
                                                                                 boolean includeInternal) {
        return getServerGroupsContainingServer(serverName, null, includeInternal);
    }
    

    /**
     * Find the list of all non-internal server groups that include the given server.
     * If a server id is given, servers are matched by id, otherwise by name.
     *
     * @param serverName Name of the server
     * @param serverId Id of the server, or null
     * @return Collection of ServerGroupType objects, or null if none were found
     */
    public java.util.Collection<ServerGroupType> getServerGroupsContainingServer(String serverName, String serverId) {
        return getServerGroupsContainingServer(serverName, serverId, false);
    }

    /**
     * Find the list of all server groups that include the given server name or server id.
     *
     * @param serverName
     * @param serverId
     * @param includeInternal Flag indicating whether to include internal server groups
     * @return
     */
    public java.util.Collection<ServerGroupType> getServerGroupsContainingServer(String serverName, String serverId,
                                                                                 boolean includeInternal) {
        // This returns null, not an empty collection, when the name is null or empty, when there
        // are no server groups, or when nothing matches. If serverId is given, entries are matched
        // by id only and serverName only has to be non-empty; otherwise entries are matched by
        // name.
        Collection<ServerGroupType> foundGroups = null;

        Collection<ServerGroupType> serverGroups = getServerGroups();

        if (serverName != null && serverName.length() > 0 && serverGroups != null && !serverGroups.isEmpty()) {
            for (ServerGroupType serverGroup : serverGroups) {
                if (!includeInternal && serverGroup.getInternal()) {
                    continue;
                }
                TargetNameType[] servers = serverGroup.getServerNameArray();
                for (TargetNameType server : servers) {
                    if ( (serverId == null && serverName.equals(server.getStringValue())) ||
                        (serverId != null && serverId.equals(server.getId())) ){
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

    /**
     * Find the list of all server group names that include the given server name.
     *
     * @param serverName Name of the server
     * @return
     */
    public java.util.Collection<String> getServerGroupNamesContainingServer(String serverName) {
        // Unlike getServerGroupsContainingServer(String), this includes internal server groups,
        // because excludeInternal is false.
        return getServerGroupNamesContainingServer(serverName, null, false);
    }

    /**
     * Find the list of all server group names that include the given server name.
     *
     * @param serverName Name of the server
     * @param excludeInternal Flag indicating whether to excluding internal server groups
     * @return
     */
    public java.util.Collection<String> getServerGroupNamesContainingServer(String serverName, String serverId,
                                                                            boolean excludeInternal) {
        Collection<String> serverGroupNames = null;

        // includeInternal is the inverse of excludeInternal. The result is null when no group
        // contains the server.
        Collection<ServerGroupType> serverGroups =
            getServerGroupsContainingServer(serverName, serverId, !excludeInternal);

        if (serverGroups != null) {
            serverGroupNames = new ArrayList<String>();
            for (ServerGroupType serverGroup : serverGroups) {
                if (excludeInternal && serverGroup.getInternal()) {
                    continue;
                }
                serverGroupNames.add(serverGroup.getName());
            }
        }

        return serverGroupNames;
    }

    /**
     * Find the list of all cluster groups that include the given cluster name.
     *
     * @param clusterName Name of the cluster
     * @return
     */
    public java.util.Collection<ClusterGroupType> getClusterGroupsContainingCluster(String clusterName) {
        // This returns null when nothing matches. Cluster names are compared exactly.
        Collection<ClusterGroupType> clusterGroups = null;
        Collection<ClusterGroupType> allClusterGroups = getClusterGroups();

        if (clusterName != null && clusterName.length() > 0 &&
            allClusterGroups != null && !allClusterGroups.isEmpty()) {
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
     * Find set of all server names which can be targeted by the specified app service.
     * @param type The type of the application service
     * @param appSvcName The app service name
     * @return Collection of String objects.
     */
    public java.util.Collection<String> getTargetedServersForAppSvc(String type,
                                                                     String appSvcName) {
        // The HashSet removes servers listed in more than one matching group.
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
     * Checks if the specified app service belong to any AppSvcGroups.
     * (This method does not consider target servers of the app service.)
     * @param type The type of the application service
     * @param appSvcName The app service name
     * @return True if the specified app service belong to an AppSvcGroup.
     */
    public boolean isAppServiceGroupMember(String type, String appSvcName) {
        // Null arguments yield false.
        if (_groups == null || _groups.isEmpty() ||
            type == null || appSvcName == null)
            return false;

        for (ConfigGroup group : _groups.values()) {
            Collection<String> names = group.getGroupElementNames(type);

            if (names != null && names.contains(appSvcName))
                return true;
        }

        return false;
    }
    /**
     * Rename an app service in every AppSvcGroup which contains it.
     * @param type - The type of the application service
     * @param oldName - The app service name, can not be null
     * @param newName - The app service name, can not be null
     */
    public void renameAppSvc(String type, String oldName, String newName) {
        if (_groups == null || _groups.isEmpty())
            return;

        for (ConfigGroup group : _groups.values()) {
            group.renameAppSvc(type, oldName, newName);
        }
    }

    /**
     * Get a collection of AppSvcGroups containing the specified application service.
     * The app service must match in both type and name for an AppSvcGroup that
     * to be included in the result.
     * <p>This method should be called only if isAppServiceGroupMember(type, appSvcName)
     * returns true.  If false, this method would return an empty Collection.</p>
     * @param type The type of the application service
     * @param appSvcName The app service name
     * @return Collection of AppSvcGroup names.  Note that if there's no corresponding
     *         app service group, this method returns an empty list.
     */
    public java.util.Collection<String> getAppSvcGroupsNames(String type, String appSvcName) {
        Collection<String> groups = new HashSet<String>();

        if (_groups == null || _groups.isEmpty())
            return groups;

        for (ConfigGroup group : _groups.values()) {
            Collection<String> names = group.getGroupElementNames(type);

            if (names != null && names.contains(appSvcName)) {
                groups.add(group.getName());
            }
        }

        return groups;
    }

    /**
     * Remove all group element names matching the pattern from each group
     * to which they belong, then add the descendents given in typeMap.
     * @param type Type of group element
     * @param pattern the pattern, or group element 'type' to remove
     * @param typeMap map of ancestor names to the descendent names to add
     */
    public void updateConfigGroupsTypesMatchingPattern(String type, String pattern, Map<String, ArrayList<String>> typeMap) {

        // pattern is a regular expression matched against the whole element name, as
        // String.matches does. For example, "foo.*" removes "foo1" and keeps "barfoo".
        if (_groups == null || _groups.isEmpty())
            return;

        for (ConfigGroup group : _groups.values()) {
            Map<String,GroupElementType> map = group.getGroupElementMap(type);
            if (map != null && !map.isEmpty()) {
                // copy non-matching
                Collection<GroupElementType> newVals = new ArrayList<GroupElementType>();
                for (String typeName : map.keySet()) {
                    try {
                        if (typeName.matches(pattern)) {
                            _logger.fine("removing assumed " + pattern +" entry from config groups " + typeName);
                        } else
                            newVals.add(map.get(typeName));
                    } catch (PatternSyntaxException pse) {
                        _logger.fine("bad pattern for matching generated " + type + " name.");
                    }
                }
                // When newVals is empty, the type disappears from the group altogether.
                group.setGroupElements(type,newVals);
            }
        }

        // now add back any expanded typeNames.
        if (typeMap != null && !typeMap.isEmpty()) {
            for (String ancestorName : typeMap.keySet()) {
                addDescendents(ancestorName, type, typeMap.get(ancestorName));
            }
            setModified(true);
        }
    }

    /**
     * For each descendent in descendentNames, populate the typeMap of that ancestor with the scalar values
     * of the ancestor.
     * @param ancestorName
     * @param ancestorType
     * @param descendentNames
     */
     public void addDescendents(String ancestorName, String  ancestorType, Collection<String> descendentNames) {
         // For each group holding ancestorName under ancestorType, every descendant name not yet
         // present is added. It becomes a new element with the ancestor's three flags set
         // explicitly: an ancestor with singleton true gives each new descendant singleton true,
         // even where its group's default differs. Groups without the ancestor are left alone.
         if (ancestorName == null || ancestorType == null)
             return;
         if (_groups == null || _groups.isEmpty())
             return;

        for (ConfigGroup group : _groups.values()) {
            Map<String,GroupElementType> map = group.getGroupElementMap(ancestorType);
            if (map != null && !map.isEmpty()) {

                GroupElementType ancestor = map.get(ancestorName);
                if (ancestor == null) continue;

                // if new descendent already exists, do nothing
                for (String name : descendentNames) {
                    GroupElementType descendent = map.get(name);
                    if (descendent != null) {
                        _logger.fine("descendent already exists: name=" + name + ", type=" + ancestorType);
                        continue;
                    }
                    _logger.fine("add new config groups entry " + name + " to group "+group.getName());
                    descendent = GroupElementType.Factory.newInstance();
                    descendent.setName(name);
                    descendent.setDefaultTargeting(ancestor.getDefaultTargeting());
                    descendent.setManualTargeting(ancestor.getManualTargeting());
                    descendent.setSingleton(ancestor.getSingleton());
                    map.put(name,descendent);
                    setModified(true);
                }
                // The whole map is written back, which replaces the stored elements of this type
                // and clears the group's expansion cache.
                group.setGroupElements(ancestorType,map.values());
            }
        }
    }


    /**
     * Check if a specific app service belongs to 1 or more app svc groups AND
     * at least one of those groups is mapped to an existing server group.
     * @param type The type of the application service
     * @param appSvcName The app service name
     * @return True if the specified app service belong to an AppSvcGroup mapped to a server group.
     */
    public boolean isTargetedAppServiceGroupMember(String type, String appSvcName) {
        // The containing group must also be mapped to a server group that exists in the active
        // topology.
        if (_groups == null || _groups.isEmpty() ||
            type == null || appSvcName == null)
            return false;

        for (ConfigGroup group : _groups.values()) {
            Collection<String> names = group.getGroupElementNames(type);

            if (names != null && names.contains(appSvcName) &&
                (isMappedToServerGroup(group.getName())))
                return true;
        }

        return false;
    }

    /**
     * Checks whether any of the server groups to which the specified app
     * service is targeted contains the AdminServer. The method uses getServerGroupsForAppSvc
     * and returns true for the first server group whose attribute admin-server is TRUE.
     *
     * @param type
     * @param appSvcName
     * @return
     */
    public boolean isAdminServerTargetedAppServiceGroupMember(String type, String appSvcName) {
        // With no matching server groups, including when type or appSvcName is null, the result is
        // false.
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
     * Returns the default-targeting value of the specified app service in the
     * first app service group which contains it, or true if no group contains it.
     * @param type
     * @param appSvcName
     * @return
     */
    public boolean isDefaultTargetedAppServiceGroupMember(String type, String appSvcName) {
        // Groups are visited in HashMap order, so when several groups contain the service, which
        // group's value wins is not defined. An element's own attribute takes precedence over its
        // group's value.
        if (_groups == null || _groups.isEmpty() ||
                type == null || appSvcName == null)
                return true;

        for (ConfigGroup group : _groups.values()) {
            Map<String, GroupElementType> elements = group.getGroupElementMap(type);
            if (elements != null) {
                GroupElementType appSvc = elements.get(appSvcName);
                if (appSvc != null) {
                    return appSvc.isSetDefaultTargeting() ?
                        appSvc.getDefaultTargeting() : group.getDefaultTargeting();
                }
            }
        }

        return true;
    }

    /**
     * Checks if the specified app service has a manual-targeting value of
     * TRUE; returns false as soon as any of the app service groups containing
     * this AppSvc type/name reference has a manual-targeting value of FALSE.
     * @param type
     * @param appSvcName
     * @return
     */
    public boolean isManualTargetedAppServiceGroupMember(String type, String appSvcName) {
        // The result starts as true. Any containing group that resolves to false makes it false,
        // and a service found in no group yields true.
        boolean manual = true;
        if (_groups == null || _groups.isEmpty() ||
                type == null || appSvcName == null)
                return manual;

        for (ConfigGroup group : _groups.values()) {
            Map<String, GroupElementType> elements = group.getGroupElementMap(type);
            if (elements != null) {
                GroupElementType appSvc = elements.get(appSvcName);
                if (appSvc != null) {
                    manual = appSvc.isSetManualTargeting() ?
                        appSvc.getManualTargeting() : group.getManualTargeting();
                }
            }
            if (!manual)
                break; // don't need to check further
        }

        return manual;
    }

    /**
     * Checks if the specified app service has a singleton value of
     * TRUE for any of the app service groups defined in DCF which contain
     * this AppSvc type/name reference as an entry under that group's element.
     * @param type
     * @param appSvcName
     * @return
     */
    public boolean isSingletonAppServiceGroupMember(String type, String appSvcName) {
        // Any containing group that resolves to true makes the result true. A service found in no
        // group yields false.
        boolean singleton = false;
        if (_groups == null || _groups.isEmpty() ||
                type == null || appSvcName == null)
                return singleton;

        for (ConfigGroup group : _groups.values()) {
            Map<String, GroupElementType> elements = group.getGroupElementMap(type);
            if (elements != null) {
                GroupElementType appSvc = elements.get(appSvcName);
                if (appSvc != null) {
                    singleton = appSvc.isSetSingleton() ?
                        appSvc.getSingleton() : group.getSingleton();
                }
            }
            if (singleton)
                break; // don't need to check further
        }

        return singleton;
    }

    /**
     * Check if an appsvc group is mapped to a server group
     *
     * @param appSvcGroup Application service group
     * @return true if appsvc group is mapped to a server group
     */
    public boolean isMappedToServerGroup(String appSvcGroup) {
        // A mapping counts only if its target server group exists in the active topology; a
        // mapping to a missing server group is ignored.
        ConfigTopology topology = getTopology();
        if (topology != null && appSvcGroup != null) {
            Collection<AppSvcGroupMapping> mappings = topology.getMappings();
            for (AppSvcGroupMapping mapping : mappings) {
                String name = mapping.getAppSvcGroup();
                String serverGroup = mapping.getTargetServerGroup();
                if(appSvcGroup.equals(name)) {
                    //Check that the serverGroupName exists in the server
                    //group list and non-null
                    ServerGroupType sgt =
                        topology.getServerGroup(serverGroup);

                    if (sgt != null)
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Get the collection of server groups defined in dcf as part of the
     * config-topology.
     * @return Collection of <code>ServerGroupType</code> objects.
     */
    public java.util.Collection<ServerGroupType> getServerGroups() {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getServerGroups() : null;
    }

    /**
     * Get the collection of dynamic server groups defined in dcf
     * as part of the config-topology.
     *
     * @return Collection of <code>ServerGroupType</code> objects.
     */
    public java.util.Collection<ServerGroupType> getDynamicServerGroups() {
        // Only non-internal dynamic groups are returned. The result is never null, unlike
        // getServerGroups().
        java.util.Collection<ServerGroupType> groups =
            new LinkedHashSet<ServerGroupType>();

        java.util.Collection<ServerGroupType> serverGroups = getServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getDynamic()) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * Get an instance of ServerGroupType from its name.
     *
     * @param name
     * @return
     */
    public ServerGroupType getServerGroup(String name) {
        if (name != null && name.length() > 0) {
            Collection<ServerGroupType> serverGroups = getServerGroups();

            if (serverGroups != null && !serverGroups.isEmpty()) {

                for (ServerGroupType sgt : serverGroups) {
                    if (name.equals(sgt.getName()))
                        return sgt;
                }
            }
        }

        return null;
    }

    /**
     * Get the collection of cluster groups defined in dcf as part of the
     * config-topology.
     * @return Collection of <code>ClusterGroupType</code> objects.
     */
    public java.util.Collection<ClusterGroupType> getClusterGroups() {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getClusterGroups() : null;
    }

    /**
     * Get an instance of ClusterGroupType from its name.
     * @param clusterGroupName - name of the cluster group
     * @return ClusterGroup with name clusterGroupName, or null
     */
    public ClusterGroupType getClusterGroup(String clusterGroupName) {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getClusterGroup(clusterGroupName) : null;
    }

    /**
     * Gets a collection of all app service mappings to the named server group within a
     * particular topology configuration as defined within config-groups.xml.
     * @param serverGroup Name of the server group to get app service group mappings for.
     * @return Collection of AppSvcGroupMapping objects in the named server group.
     */
    public Collection<AppSvcGroupMapping> getMappingsForServerGroup(String serverGroup) {
        ConfigTopology topology = getTopology();
        // This is also null when the server group has no app-svc mappings.
        return topology != null ? topology.getMappings(serverGroup) : null;
    }

    /**
     * Gets a collection of all resource group mappings to the specified server group
     * within a particular topology configuration as defined within config-groups.xml.
     * This method returns null if there is no topology or no resource group mapping
     * for the named server group.
     * @param serverGroup
     * @return Collection of ResourceGroupMapping objects for the named server group
     */
    public Collection<ResourceGroupMapping> getResourceGroupMappingForServerGroup(String serverGroup) {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getResourceGroupMappings(serverGroup) : null;
    }

    /**
     * Retrieves the Collection of all ResourceGroupMapping objects.
     * A ResourceGroupMapping is a mapping of a ResourceGroup to a target ServerGroup.
     * @return a possibly empty Collection (null if there is no topology) of type ResourceGroupMapping
     */
    public java.util.Collection<ResourceGroupMapping> getResourceGroupMappings() {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getResourceGroupMappings() : null;
    }

    /**
     * Gets a collection of all app service mappings.
     * @return Collection of AppSvcGroupMapping objects.
     */
    public Collection<AppSvcGroupMapping> getMappings() {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getMappings() : null;
    }

    /**
     * Gets the JVM config mapping targeting the named server group.
     * @return JVMConfigMapping object, or null.
     */
    public JVMConfigMapping getJVMConfigGroupMappingForServerGroup(String serverGroup) {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getJVMConfigGroupMappingForServerGroup(serverGroup) : null;
    }

    /**
     * Add a specific mapping to the JVMConfigMapping structure
     * @param jcm JVMConfigMapping instance to add.
     */
    public void addJVMConfigMappingForServerGroup(JVMConfigMapping jcm) {
        // A topology for the active profile must exist; unlike the other add methods, this one
        // does not create one.
        ConfigTopology topology = getTopology();
        topology.addJVMConfigGroupMapping(jcm);
    }

    public JVMConfigType getJVMConfigGroup(String jvmConfigName) {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getJVMConfigGroup(jvmConfigName) : null;
    }

    public MigratableTargetGroupType getMigratableTargetGroup(String mtName) {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getMigratableTargetGroup(mtName) : null;
    }

    /**
     * Get the collection of migratable target groups defined in dcf as part of the
     * config-topology.
     * @return Collection of <code>MigratableTargetGroupType</code> objects.
     */
    public java.util.Collection<MigratableTargetGroupType> getMigratableTargetGroups() {
        ConfigTopology topology = getTopology();
        return topology != null ? topology.getMigratableTargetGroups() : null;
    }

    /**
     * Get a collection of server names associated with a server group.
     * @param serverGroupName Name of the server group to get server names for.
     * @return Collection of servernames represented as Strings.
     */
    public Collection<String> getServersFromServerGroup(String serverGroupName) {
        return getServersFromServerGroup(getServerGroup(serverGroupName));
    }

    /**
     * Get a collection of server names associated with a server group.
     * @param serverGroup Server group instance to get server names for.
     * @return Collection of servernames represented as Strings.
     */
    public Collection<String> getServersFromServerGroup(ServerGroupType serverGroup) {
        Collection<String> servers = new ArrayList<String>();
        if (serverGroup != null) {
            TargetNameType tnt[] = serverGroup.getServerNameArray();
            for(TargetNameType t : tnt)
                servers.add(t.getStringValue());
        }

        return servers;
    }

    /**
     * Get a collection of all server names from all server groups.
     * @return Collection of servernames represented as Strings.
     */
    public Collection<String> getAllServerNames() {
        Collection<String> servers = new HashSet<String>();

        Collection<ServerGroupType> serverGroups = getServerGroups();
        if (serverGroups != null && !serverGroups.isEmpty()) {
            for (ServerGroupType serverGroup : getServerGroups()) {
                servers.addAll(getServersFromServerGroup(serverGroup));
            }
        }

        return servers;
    }

    /**
     * Get a collection of all cluster names in the current ConfigGroupsEngine instance.
     * This method may return an empty collection if there are no cluster group
     * name associations defined in this engine's ConfigTopology.
     * @return Collection of String objects representing cluster names.
     */
    public Collection<String> getAllClusterNames() {
        // A topology for the active profile must exist, because getClusterGroups() returns null
        // without one.
        Collection<String> clusters = new HashSet<String>();

        for(ClusterGroupType clusterGroup : getClusterGroups())
                if (clusterGroup.isSetClusterName())
                    clusters.add(clusterGroup.getClusterName().getStringValue());

        return clusters;
    }


    /**
     * Get the mapping from clusters to servers.
     *
     * @return Map from cluster names to collection of server names.
     */
    public Map<String, Collection<String>> getClusterToServerMappings() {
        // Cluster groups that share a cluster name are united. For example, groups with cluster
        // "c" including sg1 (server "s1") and sg2 (server "s2") give "c" -> {s1, s2}. A cluster
        // with no included server groups maps to an empty set, and unknown server group names add
        // nothing.
        Map<String, Collection<String>> mappings = new HashMap<String, Collection<String>>();
        ConfigTopology topology = getTopology();
        if (topology == null) return mappings;

        Collection<ClusterGroupType> clusterGroups = topology.getClusterGroups();
        for (ClusterGroupType clusterGroup : clusterGroups) {
            TargetNameType tnt = clusterGroup.getClusterName();
            if (tnt == null) continue;

            String clusterName = tnt.getStringValue();
            if (clusterName == null || clusterName.length() < 1) continue;

            Collection<String> servers = mappings.get(clusterName);
            if (servers == null) {
                servers = new HashSet<String>();
                mappings.put(clusterName, servers);
            }

            String[] serverGroups = clusterGroup.getInclServerGroupArray();
            if (serverGroups == null) continue;

            for (String serverGroup : serverGroups)
                servers.addAll(getServersFromServerGroup(getServerGroup(serverGroup)));
        }

        return mappings;
    }

    /**
     * Get the config-groups xml representation from this
     * ConfigGroupsEngine instance.
     * @return ConfigGroupsType Reflects the contents of this ConfigGroupsEngine
     */
    private ConfigGroupsType  getConfigGroupsType() {
        return getConfigGroupsType(false);
    }

    /**
     * Get the config-groups xml representation from this
     * ConfigGroupsEngine instance.
     * @param disabled If true, the disabled attribute is set on the result
     * @return ConfigGroupsType Reflects the contents of this ConfigGroupsEngine
     */
    private ConfigGroupsType getConfigGroupsType(boolean disabled) {
        // Only the active profile's topology is written. It carries no profile attribute of its
        // own; the root's topology-profile attribute records the profile.
        ConfigGroupsType cgt = ConfigGroupsType.Factory.newInstance();
        if (_groups != null) {
            AppSvcGroupsType asgt = AppSvcGroupsType.Factory.newInstance();
            GroupType[] groups = new GroupType[_groups.size()];
            int x = 0;
            // The order of groups in the output follows the HashMap iteration order of _groups.
            for (ConfigGroup group : _groups.values()) {
                groups[x] = group.getGroupType();
                x++;
            }
            asgt.setGroupArray(groups);
            cgt.setAppSvcGroups(asgt);
        }

        ConfigTopology topology = getTopology();

        if (topology != null)
            cgt.setDomainTopologyArray(
                    new DomainTopologyType[] { topology.getTopologyType() });

        //Always set the topology-profile attribute from the current profile.
        String profile = _topologyProfile;
        // _topologyProfile holds either a validated enumeration value or the annotation's default.
        cgt.setTopologyProfile(TopologyProfileType.Enum.forString(profile));

        // disabled is written only when it is true; false leaves the attribute out.
        if (disabled)
            cgt.setDisabled(disabled);

        return cgt;
    }

    /**
     * Returns true if config groups xml is empty.
     * @return true if the config groups is empty
     */
    public boolean isEmpty() {
        // An engine whose group map exists but is empty is not considered empty. Only the active
        // profile's topology is checked.
        return _groups == null && getTopology() == null;
    }

    /**
     * Write the config groups config file to disk.
     * The file will be located at <code>location/config-groups.xml</code>
     * if location is a directory, otherwise location will be treated as the
     * file location.
     *
     * @param location Directory location or file location to write the file to.
     * @throws IOException if an error occurs
     */
    public void write(File location) throws IOException {
        write(location, false);
    }

    /**
     * Write the config groups config file to disk, with the option of marking the
     * written config groups as disabled.
     *
     * The file will be located at <code>location/config-groups.xml</code>
     * if location is a directory, otherwise location will be treated as the
     * file location.
     *
     * @param location Directory location or file location to write the file to.
     * @param disabled If true, the disabled attribute is written
     *
     * @throws IOException if an error occurs
     */
    public void write(File location, boolean disabled) throws IOException {
        // A directory gets config-groups.xml inside it; anything else is used as the file path. An
        // existing file is deleted first. A failure on close is ignored, so it never replaces the
        // outcome of the write itself.
        File f = location;
        if (location.isDirectory())
            f = new File(location, CONFIG_GROUPS_XML);
        if (f.exists())
            f.delete();
        FileOutputStream fos = new FileOutputStream(f);
        try {
            write(fos, disabled);
            fos.flush();
        } finally {
            try {
                fos.close();
            } catch (IOException ie) {
                // Ignore
            }
        }
    }

    /**
     * Write the config groups config file to an output stream.
     *
     * @param os OutputStream to write the file to
     * @throws IOException if an error occurs
     */
    public void write(OutputStream os) throws IOException {
        write(os, false);
    }

    /**
     * Write the config groups config file to an output stream, with the option of
     * marking the written config groups as disabled.
     *
     * @param os OutputStream to write the file to
     * @param disabled If true, the disabled attribute is written
     *
     * @throws IOException if an error occurs
     */
    public void write(OutputStream os, boolean disabled) throws IOException {
        // A null stream writes nothing and throws nothing.
        if (os == null) {
            _logger.fine("OutputStream was null so config groups xml not written");
            return;
        }

        ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.newInstance();
        doc.setConfigGroups(getConfigGroupsType(disabled));

        // The output is pretty-printed with a 2-space indent and UTF-8 encoding.
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        doc.save(os, opts);
    }

    /**
     * Generated names are appended after any explicit server names, and then the prefixes are
     * cleared so a second call adds nothing. For example, prefix "ms" with 3 instances and suffix
     * "_server" adds "ms_server1", "ms_server2" and "ms_server3". With 0 instances nothing is
     * added. Generated names carry no id.
     */
    private void normalizeServerGroup(ServerGroupType group, String suffix) {
        if (group == null)
            return;
        ServerPrefixType[] prefixes = group.getServerPrefixArray();
        for (ServerPrefixType prefix : prefixes) {
            int instances = prefix.getInstances().intValue();
            String prefixValue = prefix.getStringValue();
            for (int i = 0; i < instances; i++) {
                TargetNameType tnt = group.addNewServerName();
                tnt.setStringValue(prefixValue + suffix + (i + 1));
            }
        }
        group.setServerPrefixArray(new ServerPrefixType[0]);
    }

    /**
     * A cluster prefix replaces any explicit cluster name: prefix "c" with suffix "_cluster" sets
     * the name "c_cluster1". The prefix is unset afterwards, so this rewrite happens only once.
     */
    private void normalizeClusterGroup(ClusterGroupType group, String suffix) {
        if (group != null && group.isSetClusterPrefix()) {
            TargetNameType tnt = TargetNameType.Factory.newInstance();
            tnt.setStringValue(group.getClusterPrefix() + suffix + "1");
            group.setClusterName(tnt);
            group.unsetClusterPrefix();
        }
    }

    /*
     * Static convenience methods operating on the current topology of the engine.
     */

    /*
     * Remove the given servers from all server groups.
     */
    public static void serversRemoved(ConfigGroupsEngine engine,
                                      Collection<String> removedServers) {
        // Servers are removed by name only, with a null id.
        if (engine == null || engine.getTopology() == null ||
            removedServers == null || removedServers.isEmpty())
            return;

        ConfigTopology topology = engine.getTopology();
        for (String server : removedServers)
            topology.removeServer(server, null);
    }

    public static void removeServerGroup(ConfigGroupsEngine engine,
                                         String serverGroup) {
        if (engine == null || engine.getTopology() == null ||
            serverGroup == null)
            return;

        engine.getTopology().removeServerGroup(serverGroup);
    }

    public static void removeServerFromServerGroup(ConfigGroupsEngine engine,
                                                   String serverName,
                                                   String serverId,
                                                   String serverGroup) {
        removeServerFromServerGroup(engine, serverName, serverId, serverGroup, null);
    }

    public static void removeServerFromServerGroup(ConfigGroupsEngine engine,
                                                   String serverName,
                                                   String serverId,
                                                   String serverGroup,
                                                   String specialServer) {
        if (engine == null || engine.getTopology() == null ||
                (serverName == null && serverId == null) || serverGroup == null)
            return;

        engine.getTopology().removeServerFromGroup(serverName, serverId, serverGroup, specialServer);
    }

    public static void removeServer(ConfigGroupsEngine engine,
                                    String serverName,
                                    String serverId) {
        if (engine == null || engine.getTopology() == null ||
                (serverName == null && serverId == null) )
            return;

        engine.getTopology().removeServer(serverName, serverId);
    }

    public static void clustersRemoved(ConfigGroupsEngine engine,
                                       Collection<String> removedClusters) {
        if (engine == null || engine.getTopology() == null ||
            removedClusters == null || removedClusters.isEmpty())
            return;

        ConfigTopology topology = engine.getTopology();
        for (String cluster : removedClusters)
            topology.removeCluster(cluster, null);
    }

    public static void removeCluster(ConfigGroupsEngine engine,
                                     String clusterName,
                                     String clusterId) {
        if (engine == null || engine.getTopology() == null ||
                (clusterName == null && clusterId == null) )
            return;

        engine.getTopology().removeCluster(clusterName, clusterId);
    }

    /*
     * Replace the old named server instance with the new server name
     * in all server groups to which the old server belonged.
     */
    public static void serverNameChanged(ConfigGroupsEngine engine,
                                         String oldName,
                                         String newName) {
        if (engine == null || engine.getTopology() == null)
            return;

        // Empty names are rejected as well as null ones.
        if (oldName == null || oldName.equals("") ||
            newName == null || newName.equals("")) {
            _logger.fine("Both old and new server names must be non-null");
            return;
        }

        Collection<ServerGroupType> groups = engine.getTopology().getServerGroups();
        for (ServerGroupType group : groups) {
            for (int i = 0; i < group.sizeOfServerNameArray(); i++) {
                TargetNameType tnt = group.getServerNameArray(i);
                if (oldName.equals(tnt.getStringValue())) {
                    //Set the new name in the server name slot to replace
                    //the old known server name.
                    tnt.setStringValue(newName);
                    engine.setModified(true);
                    // Only the first entry with the old name in each group is renamed.
                    break; //server name instance handled for this group.
                }
            }
        }
    }

    /*
     * Replace the old named cluster instance with the new cluster name
     * in all cluster groups to which the old cluster belonged.
     */
    public static void clusterNameChanged(ConfigGroupsEngine engine,
                                          String oldName,
                                          String newName) {
        if (engine == null || engine.getTopology() == null)
            return;

        if (oldName == null || oldName.equals("") ||
            newName == null || newName.equals("")) {
            _logger.fine("Both old and new cluster names must be non-null");
            return;
        }

        Collection<ClusterGroupType> groups =
            engine.getTopology().getClusterGroups();
        for (ClusterGroupType group : groups) {
            TargetNameType tnt = group.getClusterName();
            // isSetClusterName guards the read, so an unset cluster name is never compared.
            if (group.isSetClusterName() &&
                tnt.getStringValue().equals(oldName)) {
                tnt.setStringValue(newName);
                //Set the new name in the cluster name slot to replace
                //the old known cluster name.
                engine.setModified(true);
            }
        }
    }

    /*
     * Replace the old named <element> instance with the new name
     * in all AppSvcGroups to which the old <element> belonged.
     */
    public static void appSvcNameChanged(ConfigGroupsEngine engine,
                                         String type,
                                         String oldName,
                                         String newName) {
        if (engine == null)
            return;

        Map<String, ConfigGroup> configGroups = engine.getGroups();
        if (configGroups == null || configGroups.isEmpty())
            return;

        if (oldName == null || oldName.equals("") ||
            newName == null || newName.equals("")) {
            _logger.fine(
                "Both old and new " + type + " names must be non-null");
            return;
        }

        Collection<ConfigGroup> groups = configGroups.values();
        for (ConfigGroup configGroup : groups)
             configGroup.elementNameChanged(type, oldName, newName);
    }

    /**
     * A missing group is created with the default flags: default and manual targeting true,
     * singleton false. New elements set no attributes of their own, so queries fall back to the
     * group's flags. Names already present keep their existing element.
     */
    public void addAppSvcNamesToGroup(String type,
                                      String appSvcGroupName,
                                      Collection<String> appSvcNames) {
        ConfigGroup configGroup = null;

        if (_groups == null) {
            _groups = new HashMap<String,ConfigGroup>();
        } else {
            configGroup = _groups.get(appSvcGroupName);
        }

        if (configGroup == null) {
            configGroup = new ConfigGroup(appSvcGroupName);
            _groups.put(appSvcGroupName, configGroup);
        }

        Collection<GroupElementType> groupElements = new ArrayList<GroupElementType>();
        for (String appSvc : appSvcNames) {
            GroupElementType groupElement = GroupElementType.Factory.newInstance();
            groupElement.setName(appSvc);
            groupElements.add(groupElement);
        }
        configGroup.addGroupElements(type, groupElements);

        setModified(true);
    }

    public void removeAppSvcNamesFromGroup(String type,
                                      Collection<String> appSvcNames) {
        ConfigGroup configGroup = null;

        if (_groups == null)
            return;

        for (String appSvcGrpName : _groups.keySet()) {
            configGroup = _groups.get(appSvcGrpName);
            if(configGroup != null) {
                configGroup.removeGroupElements(type, appSvcNames);
                setModified(true);
            }
        }
    }

    public void removeAppSvcNamesFromNamedGroup(String type,
                                                String name,
                                      Collection<String> appSvcNames) {
        ConfigGroup configGroup = null;

        if (_groups == null)
            return;

        configGroup = _groups.get(name);
        if(configGroup != null) {
            configGroup.removeGroupElements(type, appSvcNames);
            setModified(true);
        }
    }

    public ServerGroupType addServerGroup(String serverGroupName,
                                          String serverName,
                                          boolean adminServer) {
        return addServerGroup(serverGroupName, serverName, null, adminServer);
    }

    public ServerGroupType addServerGroup(String serverGroupName,
                                          String serverName,
                                          String serverId,
                                          boolean adminServer) {
        // adminServer true becomes the special server type "AdminServer", which
        // addServerToServerGroup turns into setAdminServer(true).
        return addServerGroup(serverGroupName, serverName, serverId, adminServer ? "AdminServer" : null);
    }
    public ServerGroupType addServerGroup(String serverGroupName,
                                          String serverName,
                                          String serverId,
                                          String specialServer) {
           Collection<String> serverNames = new ArrayList<String>();
           if (serverName != null)
               serverNames.add(serverName);
           Collection<String> serverIds = null;
           if (serverId != null) {
               serverIds = new ArrayList<String>();
               serverIds.add(serverId);
           }

           return addServerGroup(serverGroupName, serverNames, serverIds, specialServer);
      }

    public ServerGroupType addServerGroup(String serverGroupName,
                                          Collection<String> serverNames,
                                          boolean adminServer) {
        return addServerGroup(serverGroupName, serverNames, null, adminServer);
    }

    /**
     * @param serverGroupName: name of server group to be added - must not be null
     * @param serverNames: list of server name - may be null
     * @param serverIds: list of server id which maps to the server name - may be null.
     *                   If not null, this MUST have at least as many entries as serverNames.
     * @param adminServer: if true, the adminServer property is set to true.
     * @return the server group with the given name
     */
    public ServerGroupType addServerGroup(String serverGroupName,
                                          Collection<String> serverNames,
                                          Collection<String> serverIds,
                                          boolean adminServer) {
        return addServerGroup(serverGroupName, serverNames, serverIds, adminServer ? "AdminServer" : null);
    }

    public ServerGroupType addServerGroup(String serverGroupName,
                                          Collection<String> serverNames,
                                          Collection<String> serverIds,
                                          String specialServer) {
        // A topology for the active profile is created if there is none. A new server group is
        // marked internal and processed; an existing group with that name is reused as it is,
        // apart from the added servers. If serverIds is given, it is read in step with
        // serverNames: the n-th id goes with the n-th name. Fewer ids than names makes the
        // iterator throw NoSuchElementException.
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

        if (serverNames != null && !serverNames.isEmpty()) {
            Iterator<String> nameIt = serverNames.iterator();
            Iterator<String> idIt = serverIds == null ? null : serverIds.iterator();
            while(nameIt.hasNext()) {
                String name = nameIt.next();
                String id = idIt == null ? null : idIt.next();
                addServerToServerGroup(serverGroup, name, id, specialServer);
            }
        }

        return serverGroup;
    }

    public void addServerToServerGroup(ServerGroupType serverGroup,
                                       String serverName,
                                       String serverId) {
        addServerToServerGroup(serverGroup, serverName, serverId, null);
    }

     /**
      * Duplicates are detected by id when serverId is given, and by name otherwise; in the latter
      * case serverName must not be null. A duplicate returns before the special server flag is
      * set, so re-adding an existing server never sets that flag.
      */
     public void addServerToServerGroup(ServerGroupType serverGroup,
                                       String serverName,
                                       String serverId,
                                       String specialServer) {
        //Make sure that this server name acutally isnt already present in
        //the server group. Ignore any additional dupes if so.
        TargetNameType[] servers = serverGroup.getServerNameArray();
        for (TargetNameType server : servers) {
            if ( (serverId == null && serverName.equals(server.getStringValue())) ||
                (serverId != null && serverId.equals(server.getId()))) {
                return;
            }
        }

        TargetNameType tnt = serverGroup.addNewServerName();
        tnt.setStringValue(serverName);
        if (serverId != null) {
            tnt.setId(serverId);
        }

        if (specialServer != null) {
            try {
                // specialServer names a boolean property of ServerGroupType: "AdminServer" calls
                // setAdminServer(true). A failure is only logged.
                Method method = serverGroup.getClass().getMethod("set"+specialServer,boolean.class);
                method.invoke(serverGroup, true);
            } catch (Exception e) {
                _logger.log(Level.SEVERE, "Error setting special server boolean for "+specialServer+" on server group type: "+ serverGroup, e);
            }

        }

        setModified(true);
    }

    public ClusterGroupType addClusterGroup(String clusterGroupName,
                                            String clusterName,
                                            String serverGroupName) {
        Collection<String> serverGroupNames = new ArrayList<String>();
        if (serverGroupName != null)
            serverGroupNames.add(serverGroupName);

        return addClusterGroup(clusterGroupName, clusterName, serverGroupNames);
    }
    public ClusterGroupType addClusterGroup(String clusterGroupName,
                                            String clusterName,
                                            Collection<String> serverGroupNames) {
        return addClusterGroup(clusterGroupName, clusterName, null, serverGroupNames);
    }

    /**
     * clusterName and clusterId are applied only when the group is created; an existing group
     * keeps its cluster name. Server group names that are already included are not added again.
     */
    public ClusterGroupType addClusterGroup(String clusterGroupName,
                                            String clusterName,
                                            String clusterId,
                                            Collection<String> serverGroupNames) {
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

        if (serverGroupNames != null && serverGroupNames.size() > 0) {
            Collection<String> existingNames = Arrays.asList(clusterGroup.getInclServerGroupArray());
            for (String server : serverGroupNames) {
                if (existingNames.contains(server) == false) {
                    clusterGroup.addInclServerGroup(server);
                    setModified(true);
                }
            }
        }

        return clusterGroup;
    }

    public void addAppSvcGroupMapping(String appSvcGroupName,
                                      String serverGroupName) {
        // The same app-svc group is never mapped twice to the same server group. The target server
        // group does not have to exist.
        ConfigTopology topology = getTopology();
        if (topology == null) {
            topology = new ConfigTopology();
            _topologies.put(getTopologyProfile(), topology);
        } else {
            Collection<AppSvcGroupMapping> mappings =
                topology.getMappings(serverGroupName);

            if (mappings != null && !mappings.isEmpty()) {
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

    public void copyAppSvcGroupMappings(String srcGroupName,
                                      String destGroupName) {
        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.copyAppSvcGroupMappings(srcGroupName, destGroupName);
        }
    }

    public void addResourceGroupMapping(String resourceGroupName,
                                        String serverGroupName) {
        // The same resource group is never mapped twice to the same server group. The target
        // server group does not have to exist.
        ConfigTopology topology = getTopology();
        if (topology == null) {
            topology = new ConfigTopology();
            _topologies.put(getTopologyProfile(), topology);
        } else {
            Collection<ResourceGroupMapping> mappings =
                topology.getResourceGroupMappings(serverGroupName);

            if (mappings != null && !mappings.isEmpty()) {
                for (ResourceGroupMapping map : mappings) {
                    if (resourceGroupName.equals(map.getResourceGroup())) {
                        return;
                    }
                }
            }
        }

        ResourceGroupMapping mapping = ResourceGroupMapping.Factory.newInstance();
        mapping.setResourceGroup(resourceGroupName);
        mapping.setTargetServerGroup(serverGroupName);
        topology.addResourceGroupMapping(serverGroupName, mapping);
        setModified(true);
    }

    /**
     * Consolidate all cluster groups corresponding to the specified
     * cluster name into the first of them, removing the others.
     *
     * @param clusterName
     * @return the remaining cluster group, or null if none was found
     */
    public ClusterGroupType consolidateClusterGroups(String clusterName) {
        // The surviving group is the first in the topology's HashMap order, so which name survives
        // does not follow the document. The server group inclusions of the others are added to it,
        // and then the others are removed.
        if (getTopology() == null) {
            return null;
        }

        Collection<ClusterGroupType> clusterGroups = getClusterGroupsContainingCluster(clusterName);

        if (clusterGroups == null || clusterGroups.isEmpty()) {
            return null;
        }

        if (clusterGroups.size() == 1) {
            return clusterGroups.iterator().next();
        }

        Iterator<ClusterGroupType> it = clusterGroups.iterator();
        ClusterGroupType baseGroup = it.next();
        Collection<String> existingNames = Arrays.asList(baseGroup.getInclServerGroupArray());

        while (it.hasNext()) {
            ClusterGroupType extGroup = it.next();
            String[] serverGroupNames = extGroup.getInclServerGroupArray();

            for (String serverGroup : serverGroupNames) {
                if (!existingNames.contains(serverGroup)) {
                    baseGroup.addInclServerGroup(serverGroup);
                }
            }

            // Remove the merged cluster group
            getTopology().removeClusterGroup(extGroup.getName());
            setModified(true);
        }

        return baseGroup;
    }

    public void removeServerGroupFromClusterGroup(String clusterGroup,
                                                  String serverGroupName) {
        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.removeServerGroupFromClusterGroup(getClusterGroup(clusterGroup), serverGroupName);
        }
    }

    /**
     * Set the server id for a server specified by name in every server group
     * (internal ones included) that contains it, replacing any existing id.
     *
     * @param name String name of the server for which the server id value should be set.
     * @param id  String value to be set as the server id.
     */
    public void setServerId(String name, String id) {
        // Internal groups are included, and every entry with the name gets the id.
        Collection<ServerGroupType> serverGroups = getServerGroupsContainingServer(name, true);
        if (serverGroups != null) {
            for (ServerGroupType sgt : serverGroups) {
                setServerId(sgt, name, id, true);
            }
        }
    }

       //Set the server id for the named server in the given server group.
       //Unless reset is true, an id which is already present is not changed.
       public void setServerId(ServerGroupType sgt, String name, String id, boolean reset) {
        // With reset false, only missing ids are filled in. Every entry with the name is updated,
        // not just the first.
        if ( sgt != null &&
            !StringUtil.isNullOrEmpty(name)) {
                TargetNameType[] tnts = sgt.getServerNameArray();
                for (TargetNameType tnt : tnts) {
                       if (tnt.getStringValue().equals(name)) {
                            //Add the appropriate server id to the <server-name> instance if:
                            //   1) reset = true OR
                            //   2) reset = false AND the id is not set already
                                if ((reset || StringUtil.isNullOrEmpty(tnt.getId()))) {
                                      tnt.setId(id);
                                      setModified(true);
                            }
                     }
              }
       }
    }


    /**
     * Set the cluster id in every cluster group which contains the named cluster,
     * replacing any existing id.
     *
     * @param name String name of the cluster for which the cluster id value should be set.
     * @param id  String value to be set as the cluster id.
     */
    public void setClusterId(String name, String id) {
        // Only groups matched by cluster name are returned, so each one has a cluster name to hold
        // the id.
        Collection<ClusterGroupType> clusterGroups = getClusterGroupsContainingCluster(name);
        if (clusterGroups != null) {
            for (ClusterGroupType cgt : clusterGroups) {
                TargetNameType tnt = cgt.getClusterName();
                tnt.setId(id);
                setModified(true);
            }
        }
    }

    public void toSingleAdminServer(String adminServer) {
        ConfigTopology topology = getTopology();
        if (topology != null) {
            // This does nothing without a topology for the active profile.
            Collection<String> specialServerTypes = ConfigManager.getConfigGroupsDeployer().getSpecialServerTypes();
            topology.toSingleAdminServer(adminServer, specialServerTypes);
        }
    }

    /*
     * Check whether there is at least 1 non-internal, user-exapndable server group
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

       /*
      * Check whether there is at least 1 non-internal, dynamic server group
      */
    public boolean hasDynamiceServerGroups() {
        Collection<ServerGroupType> serverGroups = getServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getDynamic()) {
                    return true;
                }
            }
        }

        return false;
    }

    /*
     * Check whether clusterName is among the associated clusters of the server group
     */
    public boolean isClusterAssociated(String clusterName, ServerGroupType sgt) {
        // associatedClusters is split on commas with no trimming. So "c1, c2" holds "c1" and "
        // c2", and "c2" does not match. sgt must not be null.
        String clusterNames = sgt.getAssociatedClusters();
        String[] clusters = (clusterNames != null) ? clusterNames.split(",") : new String[] {};
        for(String cluster : clusters) {
            if(clusterName != null && clusterName.equals(cluster)) {
                return true;
            }
        }
        return false;
    }

    /*
     * Get the names of all non-internal, user expandable, non-dynamic server groups
     */
    public Collection<String> getUserExpandableServerGroupNames() {
        return getUserExpandableServerGroupNames(null, null);
    }

    /*
     * Get the collection of dynamic server group names defined in dcf
     * as part of the  config-topology.
     *
     * @return
     */
    public java.util.Collection<String> getDynamicServerGroupNames() {
        Collection<String> groupNames = new LinkedHashSet<String>();
        Collection<ServerGroupType> serverGroups = getServerGroups();

        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getDynamic()) {
                    groupNames.add(group.getName());
                }
            }
        }

        return groupNames;
    }

    /*
     * Get associated dynamic server group name, representing a sever group being
     * mapped to a cluster group which has the provided name.
     */
    public String getAssociatedDynamicServerGroupName(String clusterName) {
        Collection<ClusterGroupType> clusterGroups = getClusterGroups();
        if (clusterGroups != null) {
            for (ClusterGroupType group : clusterGroups) {
                TargetNameType clusterNameType = group.getClusterName();

                // A null clusterName matches every cluster group, so the first dynamic server
                // group included by any cluster group is returned.
                if (clusterName != null && !clusterName.equals(clusterNameType.getStringValue())) {
                    continue;
                }

                String[] serverGroups = group.getInclServerGroupArray();
                for (String serverGroupName : serverGroups) {
                    ServerGroupType sgt = getServerGroup(serverGroupName);

                       if (sgt != null && sgt.getDynamic()) {
                        return sgt.getName();
                    }
                }
            }
        }
        return null;
    }

    /*
     * Get associated dynamic cluster server group name, representing a dynamic
     * server group which has the provided cluster name
     * in its associatedClusters attribute.
     */
    public String getAssociatedDynamicClusterServerGroupName(String clusterName) {
        Collection<ServerGroupType> serverGroups = getDynamicServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType sgt  : serverGroups) {
                String clusterNames = sgt.getAssociatedClusters();
                // The value is split on commas with no trimming, as in isClusterAssociated.
                String[] clusters = (clusterNames != null) ? clusterNames.split(",") : new String[] {};

                for(String cluster : clusters) {
                    if(clusterName != null && clusterName.equals(cluster))
                        return sgt.getName();
                }
            }
        }
        return null;
    }

    /*
     * Remove the cluster name from the associated clusters of all dynamic server groups
     */
    public boolean deAssociateDynamicClusterServerGroupName(String clusterName) {
        if(clusterName == null)
            return false;
        boolean deassociateDCFlag = false;
        Collection<ServerGroupType> serverGroups = getDynamicServerGroups();
        if (serverGroups != null) {
            for (ServerGroupType sgt : serverGroups) {
                String clusterNames = sgt.getAssociatedClusters();
                // The remaining names are rebuilt from a HashSet, so their order may change and
                // duplicates collapse. For example, removing "c2" from "c1,c2,c3" leaves "c1" and
                // "c3" in either order. Removing the only name leaves an empty string, not an
                // unset attribute.
                Set<String> clusters = new HashSet<String>(Arrays.asList((clusterNames != null) ? clusterNames.split(",") : new String[] {}));

                if (clusters.remove(clusterName)) {
                    StringBuilder sb = new StringBuilder();
                    boolean first = true;
                    for (String cluster : clusters) {
                        if (!first) {
                            sb.append(",");
                        } else {
                            first = false;
                        }
                        sb.append(cluster);
                    }
                    sgt.setAssociatedClusters(sb.toString());
                    deassociateDCFlag = true;
                }
            }
        }
        return deassociateDCFlag;
    }

    /**
     * Add the cluster name to the associated clusters of the server group,
     * unless it is already present.
     * @param clusterName
     * @param sgt
     */
    public void setAssociatedDynamicClusterServerGroupName(String clusterName, ServerGroupType sgt) {
        // clusterName is appended unless it is already listed. "c1,c2" plus "c3" gives "c1,c2,c3",
        // while "c1,c2" plus "c1" is left as it was. An unset value becomes just clusterName.
        String[] associatedClusters = (sgt.getAssociatedClusters() != null) ? sgt.getAssociatedClusters().split(",") : null;
        boolean exist = false;
        if(associatedClusters != null && associatedClusters.length > 0) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (String associatedCluster : associatedClusters) {
                    if (associatedCluster.equals(clusterName)) {
                        exist = true;
                    }
                    sb.append(associatedCluster);
                    if (i < associatedClusters.length - 1) {
                        sb.append(",");
                    }
                    i++;
            }
            if (!exist) {
                sb.append(",");
                sb.append(clusterName);

            }
            sgt.setAssociatedClusters(sb.toString());
        } else {
            sgt.setAssociatedClusters(clusterName);
        }
    }

    /*
     * If serverName is provided, return the user expandable server group names
     * of the server groups which contain the specified server,
     * otherwise return all non-internal user expandable server group names.
     */
    public Collection<String> getUserExpandableServerGroupNames(String serverName, String serverId) {
        // The LinkedHashSet keeps first-seen order and drops duplicates. When a server name is
        // given, internal groups are already excluded by the lookup.
        Collection<String> groupNames = new LinkedHashSet<String>();

        Collection<ServerGroupType> serverGroups = serverName != null ?
            getServerGroupsContainingServer(serverName, serverId, false) : getServerGroups();

        if (serverGroups != null) {
            for (ServerGroupType group : serverGroups) {
                if (!group.getInternal() && group.getUserExpandable() && !group.getDynamic()) {
                    groupNames.add(group.getName());
                }
            }
        }

        return groupNames;
    }

    public void renameServerGroup(String oldServerGroupName, String newServerGroupName) {
        ConfigTopology topology = getTopology();
        if (topology != null)
            topology.renameServerGroup(oldServerGroupName, newServerGroupName);
    }

    public void renameClusterGroup(String oldClusterGroupName, String newClusterGroupName) {
        ConfigTopology topology = getTopology();
        if (topology != null) {
            topology.renameClusterGroup(oldClusterGroupName, newClusterGroupName);
        }
    }

    /**
     * Returns whether or not all app services of the given AppSvcGroups are
     * already targeted to the given server through the AppSvcGroups mapped to
     * its server groups (or, for the Admin Server, through server groups
     * containing the Admin Server).
     * @param appSvcGroups
     * @param serverName
     * @param isAdminServer
     * @return
     */
    public boolean isAppSvcGroupRedundant(Collection<String> appSvcGroups,
                                          String serverName,
                                          boolean isAdminServer) {

        // Collect the app services of all of the given AppSvcGroups, keyed by type,
        // then remove those already covered.  If none are left over, the
        // AppSvcGroups are redundant.
        Map<String, Collection<String>> svcsMap = new HashMap<String, Collection<String>>();

        for (String appSvcGrpName : appSvcGroups) {
            for (String type : getGroupTypes()) {
                Collection<String> svcNames = getAppServiceNames(type, appSvcGrpName);
                if (!svcNames.isEmpty()) {
                    Collection<String> svcs = svcsMap.get(type);
                    if (svcs == null) {
                        svcs = new HashSet<String>();
                        svcsMap.put(type, svcs);
                    }
                    svcs.addAll(svcNames);
                }
            }
        }

        // A group such as G1 = {a, b} is redundant for a server whose server groups are mapped to
        // G2 = {a} only if nothing is left over; here b remains, so the result is false. This path
        // also counts internal server groups that contain the server.
        if (!isAdminServer) {
            // Remove the app services of every AppSvcGroup mapped to a
            // server group containing the server.
            Collection<String> svrGrpNames = getServerGroupNamesContainingServer(serverName);
            if (svrGrpNames != null) {
                for(String svrGrpName : svrGrpNames) {

                    Collection<AppSvcGroupMapping> mappings =
                        getMappingsForServerGroup(svrGrpName);
                    if (mappings == null)
                        continue;
                    for(AppSvcGroupMapping mapping : mappings) {

                        // Now iterate every app service of this AppSvcGroup
                        String svcGrpName = mapping.getAppSvcGroup();
                        for (String type : getGroupTypes()) {
                            Collection<String> svcs = svcsMap.get(type);
                            if (svcs != null) {
                                svcs.removeAll(getAppServiceNames(type, svcGrpName));
                                if (svcs.isEmpty())
                                    svcsMap.remove(type);
                            }
                        }
                    }
                }
            }
        } else {
            // Remove the app services which are targeted to a server group
            // containing the Admin Server.
            for (String type : getGroupTypes()) {
                Collection<String> svcs = svcsMap.get(type);
                if (svcs != null) {
                    // Use this iterator to remove as we iterate to
                    // not create a ConcurrentModificationException;
                    Iterator<String> svcsIt = svcs.iterator();
                    while(svcsIt.hasNext()) {
                        String name = svcsIt.next();
                        if (isAdminServerTargetedAppServiceGroupMember(type, name)) {
                            svcsIt.remove();
                        }
                    }
                    if (svcs.isEmpty())
                        svcsMap.remove(type);
                }
            }
        }

        return svcsMap.isEmpty() ? true : false;
    }

    // ****************************************************
    //   ConfigGroup Inner class
    // ****************************************************
    private class ConfigGroup {
        /**
         * A group as held in memory: elements per group type, keyed by name, plus references to
         * other groups by name. As an inner class, it resolves those references through the owning
         * engine's _groups.
         */
        private String _name;
        private boolean _defaultTargeting = true;
        private boolean _manualTargeting = true;
        private boolean _singleton = false;
        private Map<String, Map<String, GroupElementType>> _elements2vals;
        /**
         * This is a cache of elements with references expanded, where null means it must be
         * rebuilt. Methods that change elements or references reset it to null.
         */
        private Map<String, Map<String, GroupElementType>> _elements2valsExpanded;
        private Map<String, GroupRefType> _refs;

        ConfigGroup(String name) {
            this(name, true, true, false);
        }

        ConfigGroup(String name, boolean defaultTargeted, boolean manualTargeting, boolean singleton) {
            _name = name;
            _defaultTargeting = defaultTargeted;
            _manualTargeting = manualTargeting;
            _singleton = singleton;
            _elements2vals = new HashMap<String, Map<String, GroupElementType>>();
            _refs = new HashMap<String, GroupRefType>();
        }

        public String getName() { return _name; }

        public boolean getDefaultTargeting() { return _defaultTargeting; }

        public boolean getManualTargeting() { return _manualTargeting; }

        public boolean getSingleton() { return _singleton; }

        Collection<String> getGroupElementNames(String type) {
            return getGroupElementNames(type, true);
        }
        
        /**
         * The returned set is a view of the cached expansion. Resetting the cache replaces that
         * map rather than updating it.
         */
        Collection<String> getGroupElementNames(String type, boolean expandGroupRef) {
            Map<String, GroupElementType> map = getGroupElementMap(type, expandGroupRef);
            return map != null ? map.keySet() : null;
        }

        Map<String, GroupElementType> getGroupElementMap(String type, boolean expandGroupRef) {
            return expandGroupRefs(expandGroupRef).get(type);
        }

        Map<String, GroupElementType> getGroupElementMap(String type) {
            return getGroupElementMap(type, true);
        }

        /**
         * Replacing with an empty collection leaves the type absent, because addGroupElements
         * ignores empty input after the removal.
         */
        void setGroupElements(String type, Collection<GroupElementType> vals) {
            // remove everything and add the new values
            _elements2vals.remove(type);
            resetExpandedGroups();
            addGroupElements(type, vals);
        }

        /**
         * The first element with a given name wins. A later one is dropped, with a warning when
         * its default-targeting or singleton value differs.
         */
        void addGroupElements(String type, Collection<GroupElementType> vals) {
            if (vals == null || vals.isEmpty())
                return;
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
                    boolean singleton = val.getSingleton();
                    boolean osingleton = oval.getSingleton();

                    if (odefaultTargeting != defaultTargeting)
                        _logger.warning("Inconsistent settings of default-targeting for " + name +
                                        "; using default=targeting=" + odefaultTargeting);
                    if (osingleton != singleton)
                        _logger.warning("Inconsistent settings of singleton for " + name + "; using singleton=" +
                                        osingleton);
                    // keep the old value
                    continue;
                }
                map.put(val.getName(), val);
            }
        }

        /**
         * Only stored elements are removed. Names that reach the group only through a reference
         * stay visible in its expansion.
         */
        void removeGroupElements(String type, Collection<String> vals) {
            if (_elements2vals == null) {
                return;
            }

            if (vals != null && !vals.isEmpty()) {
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
            // reset the cache of expanded groups
            _elements2valsExpanded = null;
        }

        void elementNameChanged(String type, String oldName, String newName) {
            resetExpandedGroups();
            Map<String, GroupElementType> map = _elements2vals.get(type);
            if (map == null || map.isEmpty() ||
                !map.containsKey(oldName)) {
                return;
            }

            GroupElementType val = map.remove(oldName);
            val.setName(newName);
            map.put(newName, val);
            setModified(true);
        }

        /**
         * Group flags are written only when they differ from the defaults (default and manual
         * targeting true, singleton false). Stored elements are written, not the expansion, and
         * references are written separately, so reading the result back gives the same structure.
         */
        GroupType getGroupType() {
            GroupType group = GroupType.Factory.newInstance();
            group.setName(_name);
            if (!_defaultTargeting)
                group.setDefaultTargeting(_defaultTargeting);
            if (!_manualTargeting)
                group.setManualTargeting(_manualTargeting);
            if (_singleton)
                group.setSingleton(_singleton);

            for (String type : _elements2vals.keySet()) {
                //Skip element types which are not supported by the config-groups
                //schema, so that the written document stays valid.
                if (! ConfigGroupsEngine.containsGroupType(type)) {
                    _logger.fine("Filtering group elements of " + type +
                                 " during GroupType creation since this type is not supported by the config-groups schema.");
                    continue;
                }

                Map<String, GroupElementType> groupElements =
                    _elements2vals.get(type);

                if (groupElements != null && !groupElements.isEmpty()) {

                    GroupElementType[] groupElementsArray =
                        groupElements.values().toArray(new GroupElementType[groupElements.size()]);

                    // The setter name follows from the group type: type X is written through
                    // setXArray(GroupElementType[]). A failure is only logged, and that type is
                    // then missing from the output.
                    String methodName = "set" + type + "Array";
                    try {
                        Method method = group.getClass().getMethod(methodName, GroupElementType[].class);
                        method.invoke(group, new Object[] { groupElementsArray });
                    } catch (NoSuchMethodException e) {
                        _logger.log(Level.SEVERE, "Error locating method " +
                                    methodName + " on " + group.getClass(), e);
                    } catch (InvocationTargetException e) {
                        _logger.log(Level.SEVERE, "Error invoking method " +
                                    methodName + " on " + group.getClass(), e);
                    } catch (IllegalAccessException e) {
                        _logger.log(Level.SEVERE, "Illegal access invoking method " +
                                    methodName + " on " + group.getClass(), e);
                    }
                }
            }

            //Persist the group references of this group unexpanded.
            if (_refs != null && !_refs.isEmpty()) {
                GroupRefType[] groupRefsArray =
                    _refs.values().toArray(new GroupRefType[_refs.size()]);
                String methodName = "setGroupRefArray";
                try {
                    Method method =
                        group.getClass().getMethod(methodName, GroupRefType[].class);
                    method.invoke(group, new Object[] { groupRefsArray });
                } catch (NoSuchMethodException e) {
                    _logger.log(Level.SEVERE, "Error locating method setGroupRefArray on " + group.getClass(), e);
                } catch (InvocationTargetException e) {
                    _logger.log(Level.SEVERE, "Error invoking method setGroupRefArray on " + group.getClass(), e);
                } catch (IllegalAccessException e) {
                    _logger.log(Level.SEVERE, "Error invoking method setGroupRefArray on " + group.getClass(), e);
                }
            }

            return group;
        }

        /**
         * The cache is filled on first use, whatever the flag. The flag only decides whether
         * references to missing groups are logged, so the cached content is the same either way.
         */
        Map<String, Map<String, GroupElementType>> expandGroupRefs(boolean expandGroupRef) {
            if (_elements2valsExpanded == null)
                _elements2valsExpanded = expandGroupRefs(null, expandGroupRef);
            return _elements2valsExpanded;
        }

        /**
         * alreadyProcessedRefs is shared across the whole expansion and seeded with this group's
         * own name, which stops cycles. For example, if A references B and B references A,
         * expanding A pulls in B, and B then skips A. A group reached by two paths is expanded
         * only once. Referenced elements are added after this group's own elements and replace own
         * elements of the same name. The maps hold the same element objects as the groups do; only
         * the maps are new.
         */
        private Map<String, Map<String, GroupElementType>> expandGroupRefs(Set<String> alreadyProcessedRefs, boolean expandGroupRef) {
            Map<String, Map<String, GroupElementType>> elements2vals =
                new HashMap<String, Map<String, GroupElementType>>();

            // place the current group elements in new map
            for (String type : _elements2vals.keySet()) {
                Map<String, GroupElementType> values =
                    new HashMap<String, GroupElementType>();
                values.putAll(_elements2vals.get(type));
                elements2vals.put(type, values);
            }

            // process the references
            if (_refs != null && !_refs.isEmpty()) {
                // for every referenced group - exapand it
                for (String name : _refs.keySet()) {
                    if (alreadyProcessedRefs == null) {
                        alreadyProcessedRefs = new HashSet<String>();
                        alreadyProcessedRefs.add(_name);
                    }

                    if (alreadyProcessedRefs.contains(name))
                        continue;
                    alreadyProcessedRefs.add(name);

                    ConfigGroup refGroup =
                        ConfigGroupsEngine.this._groups.get(name);
                    if (refGroup == null) {
                        if (expandGroupRef) {
                            _logger.warning("Missing definition of group " +
                                                                name + " referenced by group + " + _name + "; ignoring this reference");
                        }
                        continue;
                    }

                    // Get the elements for this referenced group recursively
                    // Add the values to the original elements map
                    Map<String, Map<String, GroupElementType>> refElements2vals =
                        refGroup.expandGroupRefs(alreadyProcessedRefs, true);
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
         * All existing references are replaced. Among the new ones, a later reference with the
         * same name replaces an earlier one.
         */
        void setGroupRefs(Collection<GroupRefType> vals) {
            _refs = new HashMap<String, GroupRefType>();
            addGroupRefs(vals);
        }

        void addGroupRefs(Collection<GroupRefType> vals) {
            resetExpandedGroups();
            if (vals == null || vals.isEmpty())
                return;
            for (GroupRefType val : vals)
                _refs.put(val.getName(), val);
        }

        /**
         * With reconfig, same-named elements and references are overwritten by the added ones;
         * without it, only new names are added. Added values are deep copies, so the two engines
         * share no XML objects. This group's own flags are never changed.
         */
        void merge(ConfigGroup groupToMerge, boolean reconfig) {
            resetExpandedGroups();
            if (groupToMerge == null)
                return;
            // merge elements 2 - vals
            if (groupToMerge._elements2vals != null &&
                !groupToMerge._elements2vals.isEmpty()) {
                for (String type : groupToMerge._elements2vals.keySet()) {
                    Map<String, GroupElementType> elements =
                        groupToMerge._elements2vals.get(type);
                    if(elements == null || elements.isEmpty())
                        continue;
                    Map<String, GroupElementType> existingElements =
                        _elements2vals.get(type);
                    if (existingElements == null) {
                        existingElements =
                                new HashMap<String, GroupElementType>();
                        _elements2vals.put(type, existingElements);
                    }
                    for (String name : elements.keySet()) {
                        if (reconfig || (!existingElements.containsKey(name))) {
                            existingElements.put(name, (GroupElementType)elements.get(name).copy());
                        }
                    }
                }
            }


            if (groupToMerge._refs != null && !groupToMerge._refs.isEmpty()) {
                for (String name : groupToMerge._refs.keySet()) {
                    if (reconfig || (!_refs.containsKey(name))) {
                        _refs.put(name, (GroupRefType)groupToMerge._refs.get(name).copy());
                    }
                }
            }
        }


        void renameAppSvc(String type, String oldName, String newName) {
            resetExpandedGroups();
            Map<String, GroupElementType> existingElements =
                _elements2vals.get(type);
            if (existingElements != null) {
                GroupElementType element = existingElements.get(oldName);
                if (element != null) {
                    // When newName is already present, the old entry is dropped, so only the
                    // existing element carries that name.
                    if (existingElements.containsKey(newName)) {
                        existingElements.remove( oldName);
                    }
                    else {
                        existingElements.remove(oldName);
                        element.setName(newName);
                        existingElements.put(newName, element);
                    }
                }

            }

          }

        void debugPrint() {
            _logger.fine("processed " + getGroupType());
        }
    }

    // ****************************************************
    //   ConfigTopology Inner class
    // ****************************************************
    public static class ConfigTopology implements Serializable {
        /**
         * One domain topology: server, cluster, migratable target and JVM config groups keyed by
         * name, with mappings grouped by target server group. Objects are stored as given, so they
         * stay shared with whoever supplied them.
         */
        private Map<String, ServerGroupType> _serverGroups =
            new HashMap<String, ServerGroupType>();
        private Map<String, ClusterGroupType> _clusterGroups =
            new HashMap<String, ClusterGroupType>();
        private Map<String, Collection<AppSvcGroupMapping>> _mappings =
            new HashMap<String, Collection<AppSvcGroupMapping>>();
        private Map<String, Collection<ResourceGroupMapping>> _rgMappings =
            new HashMap<String, Collection<ResourceGroupMapping>>();
        private Map<String, JVMConfigType> _jvmConfigGroups =
            new HashMap<String, JVMConfigType>();
        private Set<JVMConfigMapping> _jvmConfigMappings =
            new HashSet<JVMConfigMapping>();
        private Map<String, MigratableTargetGroupType> _mtGroups =
            new HashMap<String, MigratableTargetGroupType>();
        /**
         * Removals and copyAppSvcGroupMappings set this flag; addServerGroup and the other add
         * methods here do not.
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

        public void addJVMConfigGroup(JVMConfigType jct) {
            _jvmConfigGroups.put(jct.getName(), jct);
        }

        void addClusterGroup(String name, ClusterGroupType cgt) {
            _clusterGroups.put(name, cgt);
        }

        void addMigratableTargetGroup(String name, MigratableTargetGroupType mgt) {
            _mtGroups.put(name, mgt);
        }

        void addMapping(String serverGroup, AppSvcGroupMapping mapping) {
            Collection<AppSvcGroupMapping> col = _mappings.get(serverGroup);
            if (col == null) {
                col = new ArrayList<AppSvcGroupMapping>();
                _mappings.put(serverGroup, col);
            }
            col.add(mapping);
        }

        void addMappings(String serverGroup,
                         Collection<AppSvcGroupMapping> mappings) {
            for (AppSvcGroupMapping mapping : mappings) {
                addMapping(serverGroup, mapping);
            }
        }

        /**
         * This also drops the group's app-svc and resource group mappings and removes it from
         * every cluster group's inclusions.
         */
        void removeServerGroup(String serverGroup) {
            _serverGroups.remove(serverGroup);
            _mappings.remove(serverGroup);
            _rgMappings.remove(serverGroup);


            for (ClusterGroupType clusterGroup : _clusterGroups.values()) {
                removeServerGroupFromClusterGroup(clusterGroup, serverGroup);
            }

            setModified(true);
        }

        /**
         * Servers are matched by id when id is given, and by name otherwise. server must be
         * non-null even when matching by id.
         */
        void removeServerFromGroup(String server, String id, String serverGroup, String specialServer) {
            if (server == null || serverGroup == null)
                return;
            ServerGroupType sgt = getServerGroup(serverGroup);
            if (sgt != null) {
                TargetNameType[] servers = sgt.getServerNameArray();
                for (int x = servers.length - 1; x >= 0; x--) {
                    if ((id != null && id.equals(servers[x].getId())) ||
                        (id == null && server.equals(servers[x].getStringValue()))) {
                        sgt.removeServerName(x);

                        if (specialServer != null) {
                            try {
                                Method method = sgt.getClass().getMethod("unset"+specialServer);
                                method.invoke(sgt);
                            } catch (Exception e) {
                                _logger.log(Level.SEVERE, "Error unsetting special server boolean for "+specialServer+" on server group type: "+ serverGroup, e);
                            }
                        }

                        setModified(true);
                    }
                }

                // An internal group emptied this way is removed together with its mappings, unless
                // it is marked as holding the admin server.
                if (sgt.getInternal() && sgt.getServerNameArray().length < 1 && !sgt.getAdminServer()) {
                    removeServerGroup(serverGroup);
                }
            }
        }

        /**
         * removeServerFromGroup can remove an emptied internal group from _serverGroups. That is
         * why the group names are copied before the loop.
         */
        void removeServer(String server, String id) {
            if (server == null)
                return;

            // make a copy of the server groups set, so we
            // can remove the server from the server group
            // in a stable manner; to avoid ConcurentModificationException
            Collection<String> serverGroupNames =
                new HashSet<String>(_serverGroups.keySet());
            for (String groupName : serverGroupNames) {
                removeServerFromGroup(server, id, groupName, null);
            }
        }

        void removeServerGroupFromClusterGroup(ClusterGroupType clusterGroup,
                                               String serverGroupName) {
            if (clusterGroup == null ||
                serverGroupName == null) {
                return;
            }
            for (int x = 0; x < clusterGroup.sizeOfInclServerGroupArray(); x++) {
                if (serverGroupName.equals(clusterGroup.getInclServerGroupArray(x))) {
                    // Decrementing x rechecks the same index, which now holds the next entry. For
                    // example, removing "b" from ["a","b","b"] removes both occurrences.
                    clusterGroup.removeInclServerGroup(x--);
                    setModified(true);
                }
            }
        }

        void removeCluster(String cluster, String id) {
            if (cluster == null)
                return;

            for (String groupName : _clusterGroups.keySet()) {
                ClusterGroupType group = _clusterGroups.get(groupName);
                if (group.isSetClusterName()) {
                    TargetNameType clusterNameType = group.getClusterName();
                    if ( (id != null && id.equals(clusterNameType.getId())) ||
                        (id == null && cluster.equals(clusterNameType.getStringValue()))) {
                        removeClusterGroup(groupName);
                        setModified(true);
                        // Returning right after the removal ends the keySet iteration, which would
                        // otherwise fail with ConcurrentModificationException on the next step.
                        // Only the first matching cluster group is removed.
                        return;
                    }
                }
            }
        }

        void removeClusterGroup(String clusterGroupName) {
            _clusterGroups.remove(clusterGroupName);
        }

        void removeMigratableTargetGroup(String name) {
            _mtGroups.remove(name);
        }

        public ServerGroupType getServerGroup(String name) {
            return _serverGroups.get(name);
        }

        public ClusterGroupType getClusterGroup(String name) {
            return _clusterGroups.get(name);
        }

        public MigratableTargetGroupType getMigratableTargetGroup(String name) {
            return _mtGroups.get(name);
        }

        public Collection<AppSvcGroupMapping> getMappings(String serverGroup) {
            return _mappings.get(serverGroup);
        }

        public Collection<ServerGroupType> getServerGroups() {
            // A new list is returned, so changing it does not affect the topology. Its order
            // follows HashMap iteration.
            return new ArrayList<ServerGroupType>(_serverGroups.values());
        }

        public Collection<ClusterGroupType> getClusterGroups() {
            return new ArrayList<ClusterGroupType>(_clusterGroups.values());
        }

        public Collection<MigratableTargetGroupType> getMigratableTargetGroups() {
            return new ArrayList<MigratableTargetGroupType>(_mtGroups.values());
        }

        void addResourceGroupMappings(String serverGroup,
                                      Collection<ResourceGroupMapping> mappings) {
            for (ResourceGroupMapping mapping : mappings) {
                addResourceGroupMapping(serverGroup, mapping);
            }
        }

        void addResourceGroupMapping(String serverGroup,
                                 ResourceGroupMapping mapping) {
            Collection<ResourceGroupMapping> col = _rgMappings.get(serverGroup);
            if (col == null) {
                col = new ArrayList<ResourceGroupMapping>();
                _rgMappings.put(serverGroup, col);
            }
            col.add(mapping);
        }

        public Collection<ResourceGroupMapping> getResourceGroupMappings(String serverGroup) {
            return _rgMappings.get(serverGroup);
        }

        public JVMConfigType getJVMConfigGroup(String name) {
            return _jvmConfigGroups.get(name);
        }

        /**
         * The first mapping found for the server group is returned, in HashSet order.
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

        public Collection<AppSvcGroupMapping> getMappings() {
            Collection<AppSvcGroupMapping> mappings =
                new ArrayList<AppSvcGroupMapping>();
            for(Collection<AppSvcGroupMapping> col : _mappings.values()) {
                mappings.addAll(col);
            }
            return mappings;
        }

        public Collection<ResourceGroupMapping> getResourceGroupMappings() {
            Collection<ResourceGroupMapping> mappings =
                new ArrayList<ResourceGroupMapping>();
            for(Collection<ResourceGroupMapping> col : _rgMappings.values()) {
                mappings.addAll(col);
            }
            return mappings;
        }

        /**
         * No profile is set on the result; the caller records the profile on the root element.
         */
        public DomainTopologyType getTopologyType() {
            DomainTopologyType topology = DomainTopologyType.Factory.newInstance();
            topology.setServerGroupArray(
                _serverGroups.values().toArray(new ServerGroupType[_serverGroups.size()]));
            topology.setClusterGroupArray(
                _clusterGroups.values().toArray(new ClusterGroupType[_clusterGroups.size()]));
            topology.setMigratableTargetGroupArray(
                _mtGroups.values().toArray(new MigratableTargetGroupType[_mtGroups.size()]));
            topology.setAppSvcGroupMappingArray(getMappings().toArray(
                      new AppSvcGroupMapping[_mappings.size()]));
            topology.setResourceGroupMappingArray(getResourceGroupMappings().toArray(
                new ResourceGroupMapping[_rgMappings.size()]));
            topology.setJvmConfigGroupArray(
                _jvmConfigGroups.values().toArray(new JVMConfigType[_jvmConfigGroups.size()]));
            topology.setJvmConfigGroupMappingArray(
                  _jvmConfigMappings.toArray(
                      new JVMConfigMapping[_jvmConfigMappings.size()]));
            return topology;
        }

        protected Map<String, ServerGroupType> getServerGroupsMap() {
            return _serverGroups;
        }

        protected Map<String, MigratableTargetGroupType> getMigratableTargetGroupsMap() {
            return _mtGroups;
        }

        protected Map<String, ClusterGroupType> getClusterGroupsMap() {
            return _clusterGroups;
        }

        protected Map<String, Collection<AppSvcGroupMapping>> getMappingsMap() {
            return _mappings;
        }

        protected Map<String, Collection<ResourceGroupMapping>> getResourceGroupMappingsMap() {
            return _rgMappings;
        }

        /**
         * For server, cluster and migratable target groups, a duplicate without reconfig throws.
         * With reconfig the existing definition stays, except that a server group takes the added
         * user-expandable value. App-svc and resource group mappings are added unless the same
         * group is already mapped to that target server group. Groups merged before a throwing
         * duplicate stay merged, and added objects are stored as given, not copied.
         */
        void merge(ConfigTopology toBeAdded, boolean reconfig)
        throws ConfigGroupsException {
            Map<String, ServerGroupType> addedGroups = toBeAdded.getServerGroupsMap();
            for (String name : addedGroups.keySet()) {

                ServerGroupType serverGrp = getServerGroup(name);

                if (serverGrp != null) {
                    if (!reconfig) {
                        String err = "Multiple definitions of server-group " +
                            name + " are not allowed";
                        _logger.severe(err);
                        throw new ConfigGroupsException(err);
                    }
                    else {
                        String err = "Multiple definitions of server-group " +
                            name + " are ignored except for user-expandable attribute";
                        _logger.fine(err);
                        serverGrp.setUserExpandable(addedGroups.get(name).getUserExpandable());
                    }
                }
                else {
                    ServerGroupType sgt = addedGroups.get(name);
                    addServerGroup(name, sgt);
                }
            }
            Map<String, ClusterGroupType> addedClusters = toBeAdded.getClusterGroupsMap();
            for (String name : addedClusters.keySet()) {

                if (getClusterGroup(name) != null) {
                    if (!reconfig) {
                        String err = "Multiple definitions of cluster-group " +
                            name + " are not allowed";
                        _logger.severe(err);
                        throw new ConfigGroupsException(err);
                    }
                    else {
                        String err = "Multiple definitions of cluster-group " +
                            name + " are ignored";
                        _logger.fine(err);
                    }
                }
                else {
                    ClusterGroupType cgt = addedClusters.get(name);
                    addClusterGroup(name, cgt);
                }
            }
            Map<String, MigratableTargetGroupType> addedMigratableGroups = toBeAdded.getMigratableTargetGroupsMap();
            for (String name : addedMigratableGroups.keySet()) {

                if (getMigratableTargetGroup(name) != null) {
                    if (!reconfig) {
                        String err = "Multiple definitions of migrtable-target-group " +
                            name + " are not allowed";
                        _logger.severe(err);
                        throw new ConfigGroupsException(err);
                    }
                    else {
                        String err = "Multiple definitions of migrtable-target-group " +
                            name + " are ignored";
                        _logger.fine(err);
                    }
                }
                else {
                    MigratableTargetGroupType cgt = addedMigratableGroups.get(name);
                    addMigratableTargetGroup(name, cgt);
                }
            }
            Map<String, Collection<AppSvcGroupMapping>> addedMappings = toBeAdded.getMappingsMap();
            for (String targetServerGroup : addedMappings.keySet()) {
                Collection<AppSvcGroupMapping> added = addedMappings.get(targetServerGroup);
                Collection<AppSvcGroupMapping> existing = getMappings(targetServerGroup);
                if (existing == null || existing.isEmpty()) {
                    addMappings(targetServerGroup, added);
                }
                else {
                    for(AppSvcGroupMapping add : added) {
                        boolean found = false;
                        String appsvcgroup = add.getAppSvcGroup();
                        for(AppSvcGroupMapping exists : existing) {
                            if (appsvcgroup.equals(exists.getAppSvcGroup())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            addMapping(targetServerGroup, add);
                        }
                    }
                }
            }

            Map<String, Collection<ResourceGroupMapping>> addedRGMappings = toBeAdded.getResourceGroupMappingsMap();
            for (String targetServerGroup : addedRGMappings.keySet()) {
                Collection<ResourceGroupMapping> added = addedRGMappings.get(targetServerGroup);
                Collection<ResourceGroupMapping> existing = getResourceGroupMappings(targetServerGroup);
                if (existing == null || existing.isEmpty()) {
                    addResourceGroupMappings(targetServerGroup, added);
                }
                else {
                    for(ResourceGroupMapping add : added) {
                        boolean found = false;
                        String resourceGroup = add.getResourceGroup();
                        for(ResourceGroupMapping exists : existing) {
                            if (resourceGroup.equals(exists.getResourceGroup())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            addResourceGroupMapping(targetServerGroup, add);
                        }
                    }
                }
            }

            // Without reconfig, an existing JVM config group is kept and a warning is logged. With
            // reconfig, the added group replaces it.
            Map<String, JVMConfigType> addedJVMConfigs = toBeAdded.getJVMConfigGroups();
            for (String name : addedJVMConfigs.keySet()) {
                if (!reconfig && getJVMConfigGroup(name) != null) {
                    String warning = "Multiple definitions of jvm-config-group " + name + " found, keeping original";
                    _logger.warning(warning);
                } else {
                    JVMConfigType jct = addedJVMConfigs.get(name);
                    addJVMConfigGroup(jct);
                }
            }

            Set<JVMConfigMapping> addedJVMConfigMappings = toBeAdded.getJVMConfigGroupMappings();
            // For a mapping to the same target server group, reconfig replaces the existing
            // mapping; otherwise the two lists of names are united into the existing one.
            for (JVMConfigMapping m : addedJVMConfigMappings) {
                JVMConfigMapping existing = getJVMConfigGroupMappingForServerGroup(m.getTargetServerGroup());
                if (existing != null) {
                    if (!reconfig) {
                        mergeJVMConfigMapping(existing, m);
                    } else {
                        String warning = "Multiple definitions of jvm-config-group-mapping " + m.getTargetServerGroup() + " found, replacing original";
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
         * The names are collected first and then added. For example, base jvm-config ["a","b"]
         * merged with ext ["b","c"] leaves base ["a","b","c"]; the jvm-config-def lists are
         * handled the same way.
         */
        private void mergeJVMConfigMapping(JVMConfigMapping base, JVMConfigMapping ext) {
            List<String> toAddJvmConfigGroups = new ArrayList<>();
            List<String> toAddJvmConfigDefs = new ArrayList<>();
            List<String> baseJvmConfigGroups = Arrays.asList(base.getJvmConfigArray());
            List<String> baseJvmConfigDefs = Arrays.asList(base.getJvmConfigDefArray());
            String[] jvmConfigGroups = ext.getJvmConfigArray();
            if (jvmConfigGroups != null && jvmConfigGroups.length > 0) {
                for (String s : jvmConfigGroups) {
                    if (!baseJvmConfigGroups.contains(s)) {
                        toAddJvmConfigGroups.add(s);
                    }
                }
            }

            String[] jvmConfigDefs = ext.getJvmConfigDefArray();
            if (jvmConfigDefs != null && jvmConfigDefs.length > 0) {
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
         * Both server groups must exist, otherwise nothing happens. destMappings is fetched again
         * for each source mapping because the first addMapping may create the destination
         * collection. Fetching it again lets later source mappings see what was just added.
         */
        protected void copyAppSvcGroupMappings(String srcGroupName, String destGroupName) {
            if ( !( _serverGroups.containsKey(srcGroupName) &&
                 _serverGroups.containsKey(destGroupName)) ) {
                return;
            }

            Collection<AppSvcGroupMapping> srcMappings =
                getMappings(srcGroupName);

            if (srcMappings != null && !srcMappings.isEmpty()) {
                for (AppSvcGroupMapping srcMapping : srcMappings) {
                    Collection<AppSvcGroupMapping> destMappings =
                        getMappings(destGroupName);
                        //Check if the appSvcGroup of this srcGroupName
                        //mapping is already mapped to the
                        //specified destGroupName.
                        //If it is, skip adding to the mappings and
                        //process the next srcMapping for the
                        //original srcGroupName.
                    String appsvcGroupName = srcMapping.getAppSvcGroup();
                    boolean foundDup = false;

                    if (destMappings != null) {
                        for (AppSvcGroupMapping destMapping : destMappings) {
                            if (appsvcGroupName.equals(destMapping.getAppSvcGroup())) {
                                foundDup = true;
                                break;
                            }
                        }
                    }

                    if(!foundDup) {
                        //This is not a dupe, so map the destGroupName
                        //to the application service group that is mapped
                        //to the specified srcGroupName.
                        AppSvcGroupMapping destMapping =
                            AppSvcGroupMapping.Factory.newInstance();
                        destMapping.setAppSvcGroup(appsvcGroupName);
                        destMapping.setTargetServerGroup(destGroupName);
                        addMapping(destGroupName, destMapping);
                        this.setModified(true);
                    }
                }
            }
        }
        
        /**
         * For each server group, the special server flags are read by reflection ("get" + type)
         * until one is true, and every flag that is set is unset. The read comes before the unset
         * in each pass, so a flag is seen before it is cleared. A group gets admin-server true
         * when any flag was on or it lists servers. Its server list is then cut down to the entry
         * named adminServerName, or emptied if there is no such entry. Groups with no servers and
         * no flag keep their admin-server value.
         */
        public void toSingleAdminServer(String adminServerName, Collection<String> specialServerTypes){
            for (ServerGroupType sgt : _serverGroups.values()) {
                boolean specialServerEnabled = false;
                if(specialServerTypes != null && !specialServerTypes.isEmpty()){
                    for(String type : specialServerTypes) {
                        try {
                            if(!specialServerEnabled) {
                                Method method = sgt.getClass().getMethod("get" + type);
                                specialServerEnabled = (Boolean) method.invoke(sgt);
                            }
                            Method method = sgt.getClass().getMethod("isSet" + type);
                            if((Boolean) method.invoke(sgt)){
                                method = sgt.getClass().getMethod("unset" + type);
                                method.invoke(sgt);
                            }
                        } catch (Exception e) {
                            _logger.log(Level.SEVERE, "Error accessing special server type \""+type+"\" on server group type.", e);
                        }
                    }
                }
                TargetNameType[] tnts = sgt.getServerNameArray();
                if(specialServerEnabled || (tnts != null && tnts.length > 0)) {
                    sgt.setAdminServer(true);
                }
                if (tnts != null && tnts.length > 0) {
                    TargetNameType adminServerTnt = null;
                    if(adminServerName != null) {
                        for(TargetNameType tnt : tnts) {
                            if(adminServerName.equals(tnt.getStringValue())) {
                                adminServerTnt = tnt;
                                break;
                            }
                        }
                    }
                    if(adminServerTnt != null){
                        sgt.setServerNameArray(new TargetNameType[]{adminServerTnt});
                    } else {
                        sgt.setServerNameArray(null);
                    }
                    
                }
            }
            // Every cluster group and migratable target group is dropped from the topology.
            if(_clusterGroups != null && !_clusterGroups.isEmpty()) {
                _clusterGroups.clear();
            }
            if(_mtGroups != null && !_mtGroups.isEmpty()) {
                _mtGroups.clear();
            }

        }

        /**
         * Cluster inclusions, app-svc mappings and resource group mappings are retargeted too.
         * Nothing happens if the old name is unknown, and a group already named newServerGroupName
         * is replaced in the map.
         */
        public void renameServerGroup(String oldServerGroupName, String newServerGroupName) {
            ServerGroupType sgt = _serverGroups.remove(oldServerGroupName);
            if (sgt != null) {
                sgt.setName(newServerGroupName);
                _serverGroups.put(newServerGroupName, sgt);

                for (ClusterGroupType cgt : _clusterGroups.values()) {
                    String[] inclServers = cgt.getInclServerGroupArray();
                    for (int x = 0; x < inclServers.length; x++) {
                        if (inclServers[x].equals(oldServerGroupName)) {
                            // This keeps the local array in line with the XML just updated.
                            inclServers[x] = newServerGroupName;
                            cgt.setInclServerGroupArray(x, newServerGroupName);
                        }
                    }
                }

                Collection<AppSvcGroupMapping> mappings = _mappings.remove(oldServerGroupName);
                if (mappings != null) {
                    for (AppSvcGroupMapping mapping : mappings) {
                        mapping.setTargetServerGroup(newServerGroupName);
                    }
                    _mappings.put(newServerGroupName, mappings);
                }

                Collection<ResourceGroupMapping> rgMappings = _rgMappings.remove(oldServerGroupName);
                if (rgMappings != null) {
                    for (ResourceGroupMapping mapping : rgMappings) {
                        mapping.setTargetServerGroup(newServerGroupName);
                    }
                    _rgMappings.put(newServerGroupName, rgMappings);
                }

                for (JVMConfigMapping m : _jvmConfigMappings) {
                    if (m.getTargetServerGroup().equals(oldServerGroupName)) {
                        m.setTargetServerGroup(newServerGroupName);
                        break; // only the first matching mapping is renamed
                    }
                }
            }
        }

        /**
         * Only the group's own name and its map key change; no mappings are touched.
         */
        public void renameClusterGroup(String oldClusterGroupName, String newClusterGroupName) {
            ClusterGroupType cgt = _clusterGroups.remove(oldClusterGroupName);
            if (cgt != null) {
                cgt.setName(newClusterGroupName);
                _clusterGroups.put(newClusterGroupName, cgt);
            }
        }
    }
}
