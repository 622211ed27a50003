/*
 * Merges two JVM configuration trees, a base and an extension, into a new tree, and can write a
 * tree out as pretty-printed UTF-8 XML. mergeConfig copies the base, merges the global topology
 * and adds server topologies that the base lacks. The global topology merge handles the expanded
 * and compact profile env configs separately through mergeEnvConfig. That method combines each
 * kind of setting by its own rule: properties are matched by key and target, path, argument and
 * handler lists are joined in order, and heap sizes are combined per target. TargetType holds an
 * entry's os, arch and vm-type qualifiers, which decide whether two entries address the same
 * target and whether an entry fits the running machine. The machine's identity comes from os.name
 * and os.arch, read once when the class loads.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.GlobalTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PathElementType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ProtocolHandlerType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.TopologyProfileType;
import com.oracle.cie.domain.xml.jvmconfig.VMType;
import com.oracle.cie.domain.xml.jvmconfig.ValueType;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlOptions;

public class JVMConfigHelper {

    /**
     * Shared by TargetType's callers and all merge steps; only warnings and fine-level messages
     * are logged.
     */
    protected static final Logger log = Logger.getLogger(JVMConfigHelper.class.getName());

    /**
     * Name of the system property that picks the heap merge rule when an extension memory element
     * has no type attribute; see mergeJVMMemoryType, which falls back to "ADD".
     */
    private static final String ORACLE_CIE_JVM_MEMORY_TYPE_DEFAULT = "oracle.cie.jvm.memory.type.default";

    /**
     * Read once at class load and never refreshed; TargetType's current-machine checks compare
     * against these values.
     */
    protected static String OS_NAME = System.getProperty("os.name");
    protected static String PROCESSOR_ARCHITECTURE_NAME = System.getProperty("os.arch");

    static {
        // Only warns: a missing value stays null, so any target with os or arch set then fails the
        // equality checks against it.
        if (StringUtil.isNullOrEmpty(OS_NAME)) {
            log.warning("Unable to get System property: " + "os.name");
        }
        if (StringUtil.isNullOrEmpty(PROCESSOR_ARCHITECTURE_NAME)) {
            log.warning("Unable to get System property: " + "os.arch");
        }
    }

    /**
     * Wraps the configuration in a new document and saves it with a two-space indent. The stream
     * is flushed and closed here, so callers cannot write to it afterwards. A null stream is
     * silently ignored, and an IOException is logged rather than thrown.
     */
    public static void write(JVMConfigurationType configuration, OutputStream out) {
        if (out == null) {
            return;
        }

        try {
            JvmConfigDocument doc = JvmConfigDocument.Factory.newInstance();
            doc.setJvmConfig(configuration);
            XmlOptions opts = new XmlOptions();
            opts.setSavePrettyPrint();
            opts.setSavePrettyPrintIndent(2);
            opts.setCharacterEncoding("UTF-8");
            doc.save(out, opts);
            out.flush();
            out.close();
        } catch (IOException e) {
            log.log(Level.WARNING, "Unable to persist JVMConfigurationType", e);
        }
    }

    /**
     * Returns a new tree and never hands back either argument. If one side is null, a copy of the
     * other is returned; if both are null, null is returned.
     */
    public static JVMConfigurationType mergeConfig(JVMConfigurationType base, JVMConfigurationType ext) {

        if (base == null) {
            //return a copy of ext
            return ext != null ? (JVMConfigurationType) ext.copy() : null;
        }

        if (ext == null) {
            //return a copy of base
            return (JVMConfigurationType) base.copy();
        }

        //first, the merged object is a copy of base
        JVMConfigurationType merged = (JVMConfigurationType) base.copy();
        // Read from the copy, so the topology merge below works on copies of the base's data.
        GlobalTopologyType baseGlobalTopology = merged.getGlobalTopology();
        GlobalTopologyType extGlobalTopology = ext.getGlobalTopology();
        if (extGlobalTopology != null) {
            GlobalTopologyType mergedGlobalTopologyType;
            // With no global topology in the base, the extension's topology is taken whole,
            // without merging profiles.
            if (baseGlobalTopology == null) {
                //TODO - assuming here that a null global topology on base implies a null jvm element, confirm
                mergedGlobalTopologyType = (GlobalTopologyType) extGlobalTopology.copy();
            } else {
                mergedGlobalTopologyType = mergeTopologyType((GlobalTopologyType) baseGlobalTopology.copy(),
                        (GlobalTopologyType) extGlobalTopology.copy());
            }
            merged.setGlobalTopology(mergedGlobalTopologyType);
        }

        //now add server-topology(s) from ext to the merged object
        ServerTopologyType[] serverTopologyTypes = ext.getServerTopologyArray();
        // Each extension server topology is checked against the growing merged tree. A second
        // extension entry for the same server therefore matches the first one added and is dropped
        // as well.
        for (ServerTopologyType e : serverTopologyTypes) {
            ServerTopologyType b = getMatchingServerTopologyType(merged, e);
            if (b == null) {
                //no match found, add to the merged configuration
                merged = addServerTopologyType(merged, e);
            } else {
                //ignore and print warning, this is a duplicate definition of jvm-config for the same server.
                log.warning("duplicate jvm-config definition found, dropping the new definition.");
            }
        }
        return merged;
    }

    /**
     * Builds a fresh topology holding at most two env configs, expanded first and then compact.
     * Any other profiles in either input are not carried over. Null inputs are handled as in
     * mergeConfig.
     */
    public static GlobalTopologyType mergeTopologyType(GlobalTopologyType base,
            GlobalTopologyType ext) {

        if (base == null) {
            return (GlobalTopologyType) (ext != null ? ext.copy() : null);
        }

        if (ext == null) {
            return (GlobalTopologyType) base.copy();
        }

        List<EnvConfigType> mergedEnvConfigs = new ArrayList<EnvConfigType>();

        // getEnvConfigTypeForProfile falls back to the default-profile entry when the named
        // profile is absent. If only an unprofiled entry exists, that entry can therefore feed
        // both the expanded and the compact merge.
        EnvConfigType expandedBaseEnvConfigType = getEnvConfigTypeForProfile(base, TopologyProfileType.EXPANDED.toString());
        EnvConfigType expandedExtEnvConfigType = getEnvConfigTypeForProfile(ext, TopologyProfileType.EXPANDED.toString());
        EnvConfigType expandedMergedEnvConfigType = mergeEnvConfig(expandedBaseEnvConfigType, expandedExtEnvConfigType);
        if (expandedMergedEnvConfigType != null) {
            mergedEnvConfigs.add(expandedMergedEnvConfigType);
        }

        EnvConfigType compactBaseEnvConfigType = getEnvConfigTypeForProfile(base, TopologyProfileType.COMPACT.toString());
        EnvConfigType compactExtEnvConfigType = getEnvConfigTypeForProfile(ext, TopologyProfileType.COMPACT.toString());
        EnvConfigType compactMergedEnvConfigType = mergeEnvConfig(compactBaseEnvConfigType, compactExtEnvConfigType);
        if (compactMergedEnvConfigType != null) {
            // The compact result is stamped with its profile explicitly, because its source may be
            // the default-profile entry. The expanded result keeps whatever profile its source
            // had.
            compactMergedEnvConfigType.setProfile(TopologyProfileType.COMPACT);
            mergedEnvConfigs.add(compactMergedEnvConfigType);
        }

        // The merged env configs are placed in a new ServerTopologyType instance, which is
        // returned as the global topology.
        ServerTopologyType mergedConfigType = ServerTopologyType.Factory.newInstance();
        mergedConfigType.setEnvConfigArray(mergedEnvConfigs.toArray(new EnvConfigType[mergedEnvConfigs.size()]));
        return mergedConfigType;
    }

    /**
     * Starts from a copy of the base and overwrites each setting with its merged form. A null side
     * yields a copy of the other side.
     */
    public static EnvConfigType mergeEnvConfig(EnvConfigType baseConfig, EnvConfigType extConfig) {

        if (baseConfig == null) {
            return (EnvConfigType) (extConfig != null ? extConfig.copy() : null);
        }

        if (extConfig == null) {
            return (EnvConfigType) baseConfig.copy();
        }

        EnvConfigType mergedConfig = (EnvConfigType) baseConfig.copy();

        PropertyType[] mergedProperties = mergePropertyTypes(baseConfig.getEnvVariableArray(), extConfig.getEnvVariableArray());
        // The merged array replaces the copy's array only when it has elements. When both sides
        // are empty, the base copy's own, equally empty, array stays.
        if (mergedProperties != null && mergedProperties.length > 0) {
            mergedConfig.setEnvVariableArray(mergedProperties);
        }

        mergedProperties = mergePropertyTypes(baseConfig.getJavaSystemPropertyArray(), extConfig.getJavaSystemPropertyArray());
        if (mergedProperties != null && mergedProperties.length > 0) {
            mergedConfig.setJavaSystemPropertyArray(mergedProperties);
        }

        ProtocolHandlerType mergedProtocolHandlerType = mergeProtocolHandlerType(baseConfig.getProtocolHandler(),
                extConfig.getProtocolHandler());
        if (mergedProtocolHandlerType != null) {
            mergedConfig.setProtocolHandler(mergedProtocolHandlerType);
        }

        // Path and memory results are set even when null, which happens only when both sides lack
        // that element.
        PathType mergedPathType = mergePathType(baseConfig.getPreClasspath(), extConfig.getPreClasspath());
        mergedConfig.setPreClasspath(mergedPathType);

        mergedPathType = mergePathType(baseConfig.getClasspath(), extConfig.getClasspath());
        mergedConfig.setClasspath(mergedPathType);

        mergedPathType = mergePathType(baseConfig.getPostClasspath(), extConfig.getPostClasspath());
        mergedConfig.setPostClasspath(mergedPathType);

        mergedPathType = mergePathType(baseConfig.getJavaLibraryPath(), extConfig.getJavaLibraryPath());
        mergedConfig.setJavaLibraryPath(mergedPathType);

        // Generic arguments are not matched by target: base entries come first and extension
        // entries are appended.
        GenericArgType[] mergedGenArgs = mergeGenericArgs(baseConfig, extConfig);
        mergedConfig.setGenericJvmArgArray(mergedGenArgs);

        JvmMemoryType mergedMemory = mergeJVMMemoryType(baseConfig.getInitialHeapSize(), extConfig.getInitialHeapSize());
        mergedConfig.setInitialHeapSize(mergedMemory);

        mergedMemory = mergeJVMMemoryType(baseConfig.getMaxHeapSize(), extConfig.getMaxHeapSize());
        mergedConfig.setMaxHeapSize(mergedMemory);

        mergedMemory = mergeJVMMemoryType(baseConfig.getPermSize(), extConfig.getPermSize());
        mergedConfig.setPermSize(mergedMemory);

        mergedMemory = mergeJVMMemoryType(baseConfig.getMaxPermSize(), extConfig.getMaxPermSize());
        mergedConfig.setMaxPermSize(mergedMemory);

        return mergedConfig;
    }

    /**
     * Concatenates copies, base first. Duplicates and entries with identical conditions are kept
     * side by side, and the result is an empty array when neither side has any.
     */
    private static GenericArgType[] mergeGenericArgs(EnvConfigType base, EnvConfigType ext) {
        GenericArgType[] baseGenericArgTypes = base != null ? base.getGenericJvmArgArray() : null;
        GenericArgType[] extGenericArgTypes = ext != null ? ext.getGenericJvmArgArray() : null;
        //TODO - what happens when two generic-jvm-args exist with the same conditions?
        List<GenericArgType> merged = new ArrayList<GenericArgType>();
        if (baseGenericArgTypes != null && baseGenericArgTypes.length > 0) {
            //add all entries from base
            for (GenericArgType arg : baseGenericArgTypes) {
                merged.add((GenericArgType) arg.copy());
            }
        }

        if (extGenericArgTypes != null && extGenericArgTypes.length > 0) {
            //add all entries from ext
            for (GenericArgType arg : extGenericArgTypes) {
                merged.add((GenericArgType) arg.copy());
            }
        }

        return merged.toArray(new GenericArgType[merged.size()]);

    }

    /**
     * Returns the first env config that has no profile or whose profile equals the engine's
     * default profile name. The live element is returned, not a copy, and null when none
     * qualifies.
     */
    public static EnvConfigType getDefaultProfileEnvConfig(GlobalTopologyType base) {
        if (base == null) {
            return null;
        }
        EnvConfigType[] baseEnvConfigTypes = base.getEnvConfigArray();
        if (baseEnvConfigTypes != null) {
            for (EnvConfigType e : baseEnvConfigTypes) {
                TopologyProfileType.Enum p = e.getProfile();
                if (p == null || ConfigGroupsEngine.DEFAULT_TOPOLOGY_PROFILE.equals(p.toString())) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Goes through a HashSet, so the resulting array order follows the set's iteration rather than
     * the original order, and the new entry may not end up last. The base passed in is changed and
     * returned.
     */
    private static JVMConfigurationType addServerTopologyType(JVMConfigurationType base, ServerTopologyType e) {
        ServerTopologyType[] types = base.getServerTopologyArray();
        // use a Set to avoid duplicate entries in types[]
        Set<ServerTopologyType> allTypes = new HashSet<ServerTopologyType>();
        allTypes.addAll(Arrays.asList(types));
        allTypes.add(e);
        base.setServerTopologyArray(allTypes.toArray(new ServerTopologyType[allTypes.size()]));
        return base;
    }

    /**
     * Two server topologies match when both are unnamed, or when the extension entry's name equals
     * the base entry's name. Example: a base with one unnamed entry makes any unnamed extension
     * entry match, so the extension entry is dropped. The first match wins.
     */
    private static ServerTopologyType getMatchingServerTopologyType(JVMConfigurationType base, ServerTopologyType e) {
        ServerTopologyType matching = null;
        ServerTopologyType[] bstArray = base.getServerTopologyArray();
        for (ServerTopologyType b : bstArray) {
            if (!isTargetSpecified(b) && !isTargetSpecified(e)) {
                //none of the server topology types have names
                matching = b;
            } else if (e.getName() != null && e.getName().equals(b.getName())) {
                matching = b;
            }
            if (matching != null) {
                break;
            }
        }
        return matching;
    }

    /**
     * An empty name counts as no target, the same as null.
     */
    private static boolean isTargetSpecified(ServerTopologyType serverTopologyType) {
        return !StringUtil.isNullOrEmpty(serverTopologyType.getName());
    }


    /**
     * The merge rule comes from the extension's type attribute, else from the system property,
     * else "ADD". The 32-bit and 64-bit heap lists are merged independently with that same rule,
     * and the base copy's other attributes are kept.
     */
    private static JvmMemoryType mergeJVMMemoryType(JvmMemoryType base, JvmMemoryType ext) {
        if (base == null) {
            return (JvmMemoryType) (ext != null ? ext.copy() : null);
        }

        if (ext == null) {
            return (JvmMemoryType) base.copy();
        }

        String defaultMemoryType = System.getProperty(ORACLE_CIE_JVM_MEMORY_TYPE_DEFAULT, "ADD");
        String mergeType = ext.isSetType() ? ext.getType().toString() : defaultMemoryType;

        HeapSizeElementType[] baseHeapSize32Types = base.getHeapSize32Array();
        HeapSizeElementType[] extHeapSize32Types = ext.getHeapSize32Array();

        HeapSizeElementType[] mergedHeapSize32Types = mergeHeapSizeTypes(baseHeapSize32Types, extHeapSize32Types, mergeType);

        HeapSizeElementType[] baseHeapSize64Types = base.getHeapSize64Array();
        HeapSizeElementType[] extHeapSize64Types = ext.getHeapSize64Array();

        HeapSizeElementType[] mergedHeapSize64Types = mergeHeapSizeTypes(baseHeapSize64Types, extHeapSize64Types, mergeType);

        JvmMemoryType merged = (JvmMemoryType) base.copy();
        merged.setHeapSize32Array(mergedHeapSize32Types);
        merged.setHeapSize64Array(mergedHeapSize64Types);

        return merged;
    }

    /**
     * Each base entry is paired with the first extension entry that has the same os, arch and
     * vm-type. Paired entries are combined and unpaired base entries are copied. Extension entries
     * that pair with no base entry are then appended. An extension entry that does pair is
     * consumed, so a second extension entry for the same target contributes nothing.
     */
    private static HeapSizeElementType[] mergeHeapSizeTypes(HeapSizeElementType[] base, HeapSizeElementType[] ext, String mergeType) {
        List<HeapSizeElementType> merged = new ArrayList<HeapSizeElementType>();
        if (base != null && base.length > 0) {
            for (HeapSizeElementType b : base) {
                HeapSizeElementType match = getMachingHeapSizeElementType(ext, b);
                if (match == null) {
                    merged.add((HeapSizeElementType) b.copy());
                } else {
                    // The new element keeps the os, arch and vm-type that the matched pair share.
                    HeapSizeElementType m = (HeapSizeElementType) b.copy();
                    BigInteger size;
                    // Example with base 512 and extension 256: MAXIMUM or MINIMUM gives 512, the
                    // larger value for both; FIXED gives 256, the extension value; ADD, or any
                    // unrecognised rule string, gives their sum, 768.
                    if (JvmMemoryType.Type.MAXIMUM.toString().equals(mergeType) || JvmMemoryType.Type.MINIMUM.toString().equals(mergeType)) {
                        size = b.getBigIntegerValue().max(match.getBigIntegerValue());
                    } else if (JvmMemoryType.Type.FIXED.toString().equals(mergeType)) {
                        size = match.getBigIntegerValue();
                    } else {
                        size = b.getBigIntegerValue().add(match.getBigIntegerValue());
                    }
                    m.setStringValue(size.toString());
                    merged.add(m);
                }
            }
        }

        if (ext != null && ext.length > 0) {
            for (HeapSizeElementType e : ext) {
                HeapSizeElementType match = getMachingHeapSizeElementType(base, e);
                if (match == null) {
                    merged.add((HeapSizeElementType) e.copy());
                }
            }
        }

        return merged.toArray(new HeapSizeElementType[merged.size()]);

    }

    /**
     * Returns a copy of the first element whose target equals that of toMatch, or null when
     * toMatch is null, the array is empty or nothing matches.
     */
    private static HeapSizeElementType getMachingHeapSizeElementType(HeapSizeElementType[] types, HeapSizeElementType toMatch) {
        if (toMatch == null) {
            return null;
        }

        if (types == null || types.length == 0) {
            return null;
        }

        TargetType toMatchTargetType = new TargetType(toMatch);
        for (HeapSizeElementType m : types) {
            TargetType targetType = new TargetType(m);
            if (matchTargetType(targetType, toMatchTargetType)) {
                return (HeapSizeElementType) m.copy();
            }
        }
        return null;
    }


    /**
     * Vm type, os and arch must all match; the BitSet just collects the three results. An absent
     * attribute matches only an absent one, so an unqualified entry never matches a qualified
     * entry.
     */
    private static boolean matchTargetType(TargetType x, TargetType y) {
        if (x == null) {
            return y == null;
        }

        if (y == null) {
            return false;
        }

        BitSet bitMatch = new BitSet(3);
        bitMatch.set(0, x.matchesVmType(y));
        bitMatch.set(1, x.matchesOS(y));
        bitMatch.set(2, x.matchesArch(y));
        return bitMatch.cardinality() == 3;
    }

    /**
     * Produces a fresh PathType that holds only the path elements, base first and then extension,
     * with no dedupe. With one side null, a copy of the other is returned whole, including its
     * attributes.
     */
    private static PathType mergePathType(PathType base, PathType ext) {
        if (base == null) {
            return (PathType) (ext != null ? ext.copy() : null);
        }

        if (ext == null) {
            return (PathType) base.copy();
        }

        PathElementType[] basePaths = base.getPathArray();
        PathElementType[] extPaths = ext.getPathArray();

        ArrayList<PathElementType> mergedPaths = new ArrayList<PathElementType>();
        if (basePaths != null && basePaths.length > 0) {
            // for simplicity just add all, we don't do any dup check
            for (PathElementType p : basePaths) {
                mergedPaths.add((PathElementType) p.copy());

            }
        }

        if (extPaths != null && extPaths.length > 0) {
            //just add , for simplicity we don't do any dup check
            for (PathElementType p : extPaths) {
                mergedPaths.add((PathElementType) p.copy());
            }
        }

        PathType mergedPath = PathType.Factory.newInstance();

        mergedPath.setPathArray(mergedPaths.toArray(new PathElementType[mergedPaths.size()]));

        return mergedPath;
    }

    /**
     * The result keeps the base copy's attributes, and its values are the base values followed by
     * the extension values. Null and empty strings are dropped by addValues.
     */
    private static ProtocolHandlerType mergeProtocolHandlerType(ProtocolHandlerType base, ProtocolHandlerType ext) {
        if (base == null) {
            return (ProtocolHandlerType) (ext != null ? ext.copy() : null);
        }

        if (ext == null) {
            return (ProtocolHandlerType) base.copy();
        }

        ProtocolHandlerType merged = (ProtocolHandlerType) base.copy();

        List<String> newValues = new ArrayList<String>();

        //no duplication check
        addValues(base.getValueArray(), newValues);
        addValues(ext.getValueArray(), newValues);

        merged.setValueArray(newValues.toArray(new String[newValues.size()]));
        return merged;
    }

    /**
     * When one side is null or empty, the other array is returned as it is, not copied. Otherwise
     * base copies come first, and each extension property either merges into the first entry with
     * the same key and target or is appended.
     */
    private static PropertyType[] mergePropertyTypes(PropertyType[] basePropertyTypes, PropertyType[] extPropertyTypes) {
        if (basePropertyTypes == null || basePropertyTypes.length == 0) {
            return extPropertyTypes;
        }

        if (extPropertyTypes == null || extPropertyTypes.length == 0) {
            return basePropertyTypes;
        }

        List<PropertyType> mergedProperties = new ArrayList<PropertyType>();
        for (PropertyType b : basePropertyTypes) {
            mergedProperties.add((PropertyType) b.copy());
        }

        for (PropertyType e : extPropertyTypes) {
            boolean found = false;
            // mergedProperties grows as unmatched extension properties are appended. A later
            // extension property with the same key and target can therefore merge into one added
            // earlier in this loop.
            for (PropertyType m : mergedProperties) {
                if (!e.getKey().equals(m.getKey())) {
                    continue;
                }
                // The PropertyType constructor records only os and arch, so the vm-type part of
                // the comparison is always null against null and matches.
                TargetType eTargetType = new TargetType(e);
                TargetType mTargetType = new TargetType(m);
                if (!matchTargetType(eTargetType, mTargetType)) {
                    continue;
                }

                found = true;

                // An extension property without a type attribute is treated as APPEND. Every case
                // goes through addValues, so null and empty values disappear from the merged
                // entry.
                ValueType.Enum type = ValueType.APPEND;
                if (e.isSetType()) {
                    type = e.getType();
                }

                List<String> newValues = new ArrayList<String>();
                switch (type.intValue()) {
                    case 1: {
                        // only the ext values
                        addValues(e.getValueArray(), newValues);
                        break;
                    }
                    case 2: {
                        // ext values before the existing ones
                        addValues(e.getValueArray(), newValues);
                        addValues(m.getValueArray(), newValues);
                        break;
                    }
                    case 3: {
                        // existing values before the ext ones
                        addValues(m.getValueArray(), newValues);
                        addValues(e.getValueArray(), newValues);
                        break;
                    }
                    // Any other type value behaves like case 3, keeping the existing values first.
                    default: {
                        addValues(m.getValueArray(), newValues);
                        addValues(e.getValueArray(), newValues);
                    }
                }

                m.setValueArray(newValues.toArray(new String[newValues.size()]));

                // Attributes that are set on the extension property overwrite the merged entry's,
                // so the entry records the rule last used on it.
                if (e.isSetType()) {
                    m.setType(e.getType());
                }
                if (e.isSetDelim()) {
                    m.setDelim(e.getDelim());
                }
                if (e.isSetScriptType()) {
                    m.setScriptType(e.getScriptType());
                }

                if (e.isSetShorten()) {
                    m.setShorten(e.getShorten());
                }
                break;
            }
            if (!found) {
                //add to mergedProperties
                mergedProperties.add((PropertyType) e.copy());
            }


        }
        return mergedProperties.toArray(new PropertyType[mergedProperties.size()]);
    }

    /**
     * The values array must not be null, because the loop reads it directly. Order is kept and no
     * duplicates are removed.
     */
    private static void addValues(String[] values, List<String> list) {
        for (String v : values) {
            if (!StringUtil.isNullOrEmpty(v)) {
                //eliminate null and zero length strings
                list.add(v);
            }
        }
    }

    /**
     * Returns the first server topology whose name equals jvmID exactly. A null jvmID or no match
     * gives null, and the element returned is live, not a copy.
     */
    public static ServerTopologyType getServerTopologyType(JVMConfigurationType configuration, String jvmID) {
        ServerTopologyType match = null;
        ServerTopologyType[] serverTopologyTypes = configuration.getServerTopologyArray();
        for (ServerTopologyType s : serverTopologyTypes) {
            if (s.getName() != null && s.getName().equals(jvmID)) {
                match = s;
                break;
            }
        }
        return match;
    }

    /**
     * A null or empty profile name selects the default-profile env config. Otherwise the first env
     * config whose profile string equals the name is returned. When none matches, the method falls
     * back to the default-profile entry, so the result is null only when no default exists either.
     */
    public static EnvConfigType getEnvConfigTypeForProfile(GlobalTopologyType stt,
            String topologyProfile) {
        if (stt == null) {
            return null;
        }

        if (StringUtil.isNullOrEmpty(topologyProfile)) {
            log.fine("topology has not been specified. Selecting default profile env config");
            return getDefaultProfileEnvConfig(stt);
        }
        EnvConfigType[] envConfigTypes = stt.getEnvConfigArray();
        EnvConfigType match = null;
        if (envConfigTypes != null && envConfigTypes.length > 0) {
            for (EnvConfigType e : envConfigTypes) {
                TopologyProfileType.Enum profile = e.getProfile();
                if (profile != null && topologyProfile.equals(profile.toString())) {
                    match = e;
                    break;
                }
            }
        }
        if (match != null) {
            return match;
        }

        log.fine("No matching topology profile found, returning an empty profile env config, if any");
        return getDefaultProfileEnvConfig(stt);
    }

    /**
     * Picks the heap element that applies without qualifiers. A list with exactly one element
     * returns it even if it carries os, arch or vm-type. Otherwise the first element with no
     * target info is returned, or null if there is none. The live element is returned, not a copy.
     */
    public static HeapSizeElementType getEmptyAttributeJvmMemory(JvmMemoryType jvmMemoryType, boolean type64) {
        if (jvmMemoryType == null) {
            return null;
        }

        HeapSizeElementType[] jvmMemoryTypes = type64 ? jvmMemoryType.getHeapSize64Array() : jvmMemoryType.getHeapSize32Array();
        if (jvmMemoryTypes.length == 1) {
            // there's only one definition of this parameter for any OS and vm-type
            return jvmMemoryTypes[0];
        }

        //iterate to find an entry which has no os, arch or vm type defined
        for (HeapSizeElementType j : jvmMemoryTypes) {
            TargetType t = new TargetType(j);
            if (!t.hasTargetInfo()) {
                return j;
            }
        }
        return null;
    }


    /**
     * A null field means the entry is not limited on that attribute; the constructors leave fields
     * null for unset attributes and for a null source.
     */
    public static class TargetType {
        private String os = null;
        private String arch = null;
        private VMType.Enum vmType = null;

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("os= [")
                    .append(os != null ? os : "")
                    .append("]")
                    .append(", arch= [")
                    .append(arch != null ? arch : "")
                    .append("]")
                    .append(", vmType= [")
                    .append(vmType != null ? (Object) vmType : "")
                    .append("]")
                    .toString();
        }

        /**
         * Generic args, properties and path elements only contribute os and arch; only heap
         * elements and the VMType constructor fill vmType.
         */
        public TargetType(GenericArgType g) {
            if (g == null) {
                return;
            }
            if (g.isSetOs()) {
                os = g.getOs();
            }
            if (g.isSetArch()) {
                arch = g.getArch();
            }
        }

        public TargetType(PropertyType e) {
            if (e == null) {
                return;
            }
            if (e.isSetOs()) {
                os = e.getOs();
            }
            if (e.isSetArch()) {
                arch = e.getArch();
            }
        }

        public TargetType(PathElementType p) {
            if (p == null) {
                return;
            }
            if (p.isSetOs()) {
                os = p.getOs();
            }
            if (p.isSetArch()) {
                arch = p.getArch();
            }
        }

        public TargetType(HeapSizeElementType e) {
            if (e == null) {
                return;
            }
            if (e.isSetOs()) {
                os = e.getOs();
            }
            if (e.isSetArch()) {
                arch = e.getArch();
            }
            if (e.isSetVmType()) {
                vmType = e.getVmType();
            }
        }

        public TargetType(VMType.Enum matchVmType) {
            if (matchVmType == null) {
                return;
            }
            vmType = matchVmType;
        }

        /**
         * Case-sensitive equality. A null arch matches only a null arch, and an empty string is
         * not treated as null here, unlike in hasOSorArch.
         */
        public boolean matchesArch(TargetType y) {
            String yArchitecture = y.getArch();
            return arch != null ? arch.equals(yArchitecture) : yArchitecture == null;
        }

        public boolean matchesOS(TargetType y) {
            String yOS = y.getOs();
            return os != null ? os.equals(yOS) : yOS == null;
        }

        public boolean matchesVmType(TargetType y) {
            VMType.Enum yvmType = y.getVmType();
            String yvmTypeString = yvmType != null ? yvmType.toString() : null;
            return matchesVmType(yvmTypeString);
        }

        public boolean hasVmType() {
            String vmTypeString = vmType != null ? vmType.toString() : null;
            return !StringUtil.isNullOrEmpty(vmTypeString);
        }

        /**
         * An enum whose string is empty behaves like no vm type, so it matches null or an empty
         * other value. A non-empty vm type needs an exact, case-sensitive match.
         */
        public boolean matchesVmType(String otherVmType) {
            if (vmType != null) {
                String vm = vmType.toString();
                if (StringUtil.isNullOrEmpty(vm)) {
                    return StringUtil.isNullOrEmpty(otherVmType);
                } else {
                    return vm.equals(otherVmType);
                }
            } else {
                return StringUtil.isNullOrEmpty(otherVmType);
            }
        }


        /**
         * A non-null vmType counts even if its string is empty, unlike hasVmType, which requires a
         * non-empty string.
         */
        public boolean hasTargetInfo() {
            return hasOSorArch() || getVmType() != null;
        }

        public boolean hasOSorArch() {
            return !StringUtil.isNullOrEmpty(getOs()) || !StringUtil.isNullOrEmpty(getArch());
        }

        /**
         * An unset os or arch never rules a target out. A set arch must equal os.arch ignoring
         * case, so a target with arch set never applies when os.arch could not be read.
         */
        public boolean targetAppliesToCurrentOSandArch() {
            if (!matchesCurrentMachineOS()) {
                return false;
            }

            if (!StringUtil.isNullOrEmpty(getArch())) {
                if (!getArch().equalsIgnoreCase(PROCESSOR_ARCHITECTURE_NAME)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Scores 0 to 2, one point each for a set os and a set arch that fit this machine; unset
         * attributes score nothing. Example: os "Linux" and arch "amd64" on a Linux amd64 machine
         * score 2, and os "Linux" alone scores 1.
         */
        public int numberOfMatchesCurrentMachine() {
            // The idea is to match on just the number of these
            // that actually match.
            int matches = 0;
            if (!StringUtil.isNullOrEmpty(getOs())) {
                if (getOs().equalsIgnoreCase(OS_NAME) ||
                        (getOs().contains("Windows") && OS_NAME != null && OS_NAME.contains("Windows"))) {
                    matches++;
                }
            }

            if (!StringUtil.isNullOrEmpty(getArch())) {
                if (getArch().equalsIgnoreCase(PROCESSOR_ARCHITECTURE_NAME)) {
                    matches++;
                }
            }

            return matches;
        }

        /**
         * An unset os always fits. Any two names that both contain "Windows", case-sensitively,
         * are treated as the same OS. Otherwise the names must be equal ignoring case.
         */
        public boolean matchesCurrentMachineOS() {
            if (!StringUtil.isNullOrEmpty(getOs())) {
                if (!(getOs().contains("Windows") && OS_NAME != null && OS_NAME.contains("Windows")) &&
                        !getOs().equalsIgnoreCase(OS_NAME)) {
                    return false;
                }
            }
            return true;
        }


        public String getOs() {
            return os;
        }


        public String getArch() {
            return arch;
        }

        /**
         * May hold an enum whose string is empty; matchesVmType treats that like null, while
         * hasTargetInfo still counts it as target info.
         */
        public VMType.Enum getVmType() {
            return vmType;
        }
    }

}
