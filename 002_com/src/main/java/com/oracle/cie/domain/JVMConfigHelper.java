package com.oracle.cie.domain;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PackageOrClass;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.xmlbeans.XmlOptions;

/**
 * Provides write and merge methods for <code>JVMConfigurationType</code>
 * objects.
 *
 * Available merge and helper methods include:
 * <ul>
 *   <li>mergeConfig: adds the <code>ServerTopologyType</code> definitions of one
 *   <code>JVMConfigurationType</code> to another</li>
 *   <li>mergeServerTopologyType: performs a deep merge of two <code>ServerTopologyType</code>
 *   objects</li>
 *   <li>getServerTopologyType: retrieves a reference to the <code>ServerTopologyType</code>
 *   definition of a given JVM from the specified <code>JVMConfigurationType</code></li>
 * </ul>
 */
public class JVMConfigHelper {
    
    protected static final Log log = LogFactory.getLog(JVMConfigHelper.class);
    
    /**
     * Writes the given <code>JVMConfigurationType</code> objects to the specified 
     * stream and closes it.  If an I/O error occurs, it is logged and no exception
     * will be thrown.
     */
    public static void write(JVMConfigurationType jvmConfig, OutputStream out) {
        
        // A null stream writes nothing and logs nothing.
        if (out == null) {
            return;
        }
        
        try {
            
            JvmConfigDocument doc = JvmConfigDocument.Factory.newInstance();
            doc.setJvmConfig(jvmConfig);
            
            // configure the XML output options
            XmlOptions opts = new XmlOptions();
            opts.setSavePrettyPrint();
            opts.setSavePrettyPrintIndent(2);
            opts.setCharacterEncoding("UTF-8");
            
            // output the document
            doc.save(out, opts);
            // The stream is closed here, so callers must not write to it afterwards.
            out.flush();
            out.close();
            
        } catch (IOException e) {
            // Failures are only logged, so a caller cannot tell whether anything was written.
            log.warn("Unable to persist JVMConfigurationType", e);
        }
    }
    
    /**
     * Adds every <code>ServerTopologyType</code> of <code>ext</code> to <code>base</code>
     * unless <code>base</code> already holds a matching definition (same target name,
     * or both without a target); such duplicates are dropped with a warning.
     * The <code>base</code> object is modified and returned.
     *
     * If one of the provided values is null, the other one is returned.
     *
     * @param base
     *               A <code>JVMConfigurationType</code> object containing the
     *               base values.
     * @param ext
     *               A <code>JVMConfigurationType</code> object containing the
     *               values to add.
     * @return A JVMConfigurationType with the resulting merged values.
     */
    public static JVMConfigurationType mergeConfig(JVMConfigurationType base,
                                                   JVMConfigurationType ext) {
        if (base == null) {
            return ext;
        }
        if (ext == null) {
            return base;
        }
        
        // merge the topology types, per-jvm config
        ServerTopologyType[] estArray = ext.getServerTopologyArray();
        // Each ext topology is appended as soon as it is found unique. A later ext entry with the
        // same target as an earlier one is therefore also dropped, and the first definition seen
        // for a target always wins.
        for (ServerTopologyType e : estArray) {
            ServerTopologyType b = getMatchingServerTopologyType(base, e);
            if (b == null) {
                // The ext object itself is appended, and base's topology array is replaced with
                // the longer one.
                base = addServerTopologyType(base, e);
            } else {
                log.warn("duplicate jvm-config definition found, dropping the new definition.");
            }
        }

        return base;
    }
    
    /**
     * Creates a new <code>ServerTopologyType</code> object that is a deep merge
     * of the two provided ServerTopologyTypes using the semantics defined below:
     * <ul>
     * <li>if an element exists in the extOverrides that does not exist in the base,
     * the element and its contained elements will be added to the base configuration
     * at that level.</li>
     * <li>if an element exists in the both the base and the extOverrides, but is defined
     * as a property type, then the value specified in the extOverrides will replace
     * the value specified in the base for that property</li>
     * <li>if an element exists in the base, but not in the extOverrides
     * then the value (or values for nested elements) specified will remain unchanged</li>
     * </ul>
     *
     * If one of the provided values is null, the other one is returned.
     *
     * @param base
     *               A <code>ServerTopologyType</code> object containing the
     *               base values.
     * @param ext
     *               A <code>ServerTopologyType</code> object containing the
     *               values that override.
     * @return A ServerTopologyType with the resulting merged values.
     */
    public static ServerTopologyType mergeServerTopologyType(ServerTopologyType base,
                                                             ServerTopologyType ext) {
        if (base == null) {
            return ext;
        }
        if (ext == null) {
            return base;
        }
        
        // make a copy of the base
        ServerTopologyType mergedConfigType = (ServerTopologyType)base.copy();
        
        // The merge works on a copy, so the base topology's own elements stay unchanged;
        // mergePropertyTypes writes env variable and system property values into copies of the
        // base entries. Both arguments must carry an env config, because their getEnvConfig
        // results are used without a null check.
        EnvConfigType baseConfig = base.getEnvConfig();
        EnvConfigType extConfig = ext.getEnvConfig();
        EnvConfigType mergedConfig = mergedConfigType.getEnvConfig();
        
        // merge the environment variables
        PropertyType[] mergedProperties = mergePropertyTypes(baseConfig.getEnvVariableArray(),
                                                             extConfig.getEnvVariableArray());
        // The length check leaves the copied base value in place when neither side has entries.
        if (mergedProperties != null && (mergedProperties.length > 0)) {
            mergedConfig.setEnvVariableArray(mergedProperties);
        }
        
        // merge the java system properties
        mergedProperties = mergePropertyTypes(baseConfig.getJavaSystemPropertyArray(),
                                              extConfig.getJavaSystemPropertyArray());
        if (mergedProperties != null && (mergedProperties.length > 0)) {
            mergedConfig.setJavaSystemPropertyArray(mergedProperties);
        }
        
        // merge the pre-classpath
        String mergedPaths[] = mergePathTypes(baseConfig.getPreClasspath(),
                                              extConfig.getPreClasspath());
        // Path lists are concatenated base first, then ext, and duplicates are kept. Base entries
        // therefore stay ahead of ext entries on every path.
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getPreClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewPreClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the classpath
        mergedPaths = mergePathTypes(baseConfig.getClasspath(), extConfig.getClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the post classpath
        mergedPaths = mergePathTypes(baseConfig.getPostClasspath(), extConfig.getPostClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getPostClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewPostClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the pre boot classpath
        mergedPaths = mergePathTypes(baseConfig.getPreBootClasspath(), extConfig.getPreBootClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getPreBootClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewPreBootClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the java boot classpath
        mergedPaths = mergePathTypes(baseConfig.getBootClasspath(), extConfig.getBootClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getBootClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewBootClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the post boot classpath
        mergedPaths = mergePathTypes(baseConfig.getPostBootClasspath(), extConfig.getPostBootClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getPostBootClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewPostBootClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the extension classpath
        mergedPaths = mergePathTypes(baseConfig.getExtensionClasspath(), extConfig.getExtensionClasspath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getExtensionClasspath();
            if (pt == null) {
                pt = mergedConfig.addNewExtensionClasspath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the library path
        mergedPaths = mergePathTypes(baseConfig.getJavaLibraryPath(), extConfig.getJavaLibraryPath());
        if (mergedPaths != null && (mergedPaths.length > 0)) {
            PathType pt = mergedConfig.getJavaLibraryPath();
            if (pt == null) {
                pt = mergedConfig.addNewJavaLibraryPath();
            }
            pt.setPathArray(mergedPaths);
        }
        
        // merge the enable assertion arrays
        PackageOrClass[] mergedAssertions = mergePackageOrClass(baseConfig.getEnableAssertionsArray(),
                                                                extConfig.getEnableAssertionsArray());
        // Assertion entries are concatenated base first, without removing duplicates.
        if (mergedAssertions != null && (mergedAssertions.length > 0)) {
            mergedConfig.setEnableAssertionsArray(mergedAssertions);
        }
        
        // merge the disable assertion arrays
        mergedAssertions = mergePackageOrClass(baseConfig.getDisableAssertionsArray(),
                                               extConfig.getDisableAssertionsArray());
        if (mergedAssertions != null && (mergedAssertions.length > 0)) {
            mergedConfig.setDisableAssertionsArray(mergedAssertions);
        }
        
        // handle the systemassertions tag, overriding default using ext value
        if (extConfig.isSetSystemAssertions()) {
            // Like the scalar settings below, ext wins only when it sets the value explicitly.
            // Otherwise the base value copied above stays.
            mergedConfig.setSystemAssertions(extConfig.getSystemAssertions());
        }
        
        // merge the initial heap size
        JvmMemoryType mergedMemory = mergeJVMMemoryTypes(baseConfig.getInitialHeapSize(),
                                                         extConfig.getInitialHeapSize());
        // The merged value is set only when it has a 32-bit or a 64-bit size.
        if (mergedMemory != null && (mergedMemory.getHeapSize32() != null ||
                                     mergedMemory.getHeapSize64() != null)) {
            mergedConfig.setInitialHeapSize(mergedMemory);
        }
        
        // merge the max heap size
        mergedMemory = mergeJVMMemoryTypes(baseConfig.getMaxHeapSize(), extConfig.getMaxHeapSize());
        if (mergedMemory != null && (mergedMemory.getHeapSize32() != null ||
                                     mergedMemory.getHeapSize64() != null)) {
            mergedConfig.setMaxHeapSize(mergedMemory);
        }
        
        // merge the perm size
        mergedMemory = mergeJVMMemoryTypes(baseConfig.getPermSize(), extConfig.getPermSize());
        if (mergedMemory != null && (mergedMemory.getHeapSize32() != null ||
                                     mergedMemory.getHeapSize64() != null)) {
            mergedConfig.setPermSize(mergedMemory);
        }
        
        // merge the max perm size
        mergedMemory = mergeJVMMemoryTypes(baseConfig.getMaxPermSize(), extConfig.getMaxPermSize());
        if (mergedMemory != null && (mergedMemory.getHeapSize32() != null ||
                                     mergedMemory.getHeapSize64() != null)) {
            mergedConfig.setMaxPermSize(mergedMemory);
        }
        
        // handle the other permutable elements manually
        // we need to handle these here since they are defined
        // on the EnvConfigType and cannot be handled generically
        // with our PropertyType class
        if (extConfig.isSetDebugMode()) {
            mergedConfig.setDebugMode(extConfig.getDebugMode());
        }
        
        if (extConfig.isSetDebugArgs()) {
            mergedConfig.setDebugArgs(extConfig.getDebugArgs());
        }
        
        if (extConfig.isSetVerboseClass()) {
            mergedConfig.setVerboseClass(extConfig.getVerboseClass());
        }
        
        if (extConfig.isSetVerboseGc()) {
            mergedConfig.setVerboseGc(extConfig.getVerboseGc());
        }
        
        if (extConfig.isSetVerboseJni()) {
            mergedConfig.setVerboseJni(extConfig.getVerboseJni());
        }
        
        if (extConfig.isSetJvmDataModel()) {
            mergedConfig.setJvmDataModel(extConfig.getJvmDataModel());
        }
        
        // combine the base and ext extended config types
        ArrayList<ExtEnvConfigType> allExtEnvConfigTypes = new ArrayList<ExtEnvConfigType>();
        // Extended env configs are appended base first without any matching, so a definition
        // present on both sides appears twice. The array is always reset, even when both sides are
        // empty.
        if (baseConfig.getExtEnvConfigArray() != null) {
            allExtEnvConfigTypes.addAll(Arrays.asList(baseConfig.getExtEnvConfigArray()));
        }
        
        if (extConfig.getExtEnvConfigArray() != null) {
            allExtEnvConfigTypes.addAll(Arrays.asList(extConfig.getExtEnvConfigArray()));
        }
        
        // set the array of all extended env config types
        mergedConfig.setExtEnvConfigArray(allExtEnvConfigTypes.toArray(new ExtEnvConfigType[allExtEnvConfigTypes.size()]));
        
        return mergedConfigType;
    }
    
    // adds the specified <code>ServerTopologyType</code> to the given <code>JVMConfigurationType</code> type
    private static JVMConfigurationType addServerTopologyType(JVMConfigurationType base,
                                                              ServerTopologyType e) {
        ServerTopologyType[] types = base.getServerTopologyArray();
        // The new entry always goes last, so the existing order is kept.
        ArrayList<ServerTopologyType> allTypes = new ArrayList<ServerTopologyType>();
        allTypes.addAll(Arrays.asList(types));
        allTypes.add(e);
        base.setServerTopologyArray(allTypes.toArray(new ServerTopologyType[allTypes.size()]));
        return base;
    }
    
    // Returns the <code>ServerTopologyType</code> from the given
    // <code>JVMConfigurationType</code> types that matches the target in the <code>ServerTopologyType</code>
    // provided as a parameter.
    private static ServerTopologyType getMatchingServerTopologyType(JVMConfigurationType base,
                                                                    ServerTopologyType e) {
        
        ServerTopologyType matching = null;
        ServerTopologyType[] bstArray = base.getServerTopologyArray();
        for (ServerTopologyType b : bstArray) {
            // Two topologies without a name (null or empty) match each other. Otherwise only an
            // exact, case-sensitive name match counts, so a named topology never matches an
            // unnamed one.
            if (!isTargetSpecified(b) && !isTargetSpecified(e)) {
                matching = b;
            } else {
                if (e.getName() != null && e.getName().equals(b.getName())) {
                    matching = b;
                }
            }
            
            // The first matching base entry is returned.
            if (matching != null) {
                break;
            }
        }
        return matching;
    }
    
    private static boolean isTargetSpecified(ServerTopologyType serverTopologyType) {
        // Null and empty names both count as no target.
        return !(StringUtil.isNullOrEmpty(serverTopologyType.getName()));
    }
    
    // merge the <code>PackageOrClass</code> arrays
    private static PackageOrClass[] mergePackageOrClass(PackageOrClass[] baseAssertionsArray,
                                                        PackageOrClass[] extAssertionsArray) {
        // An empty side returns the other array unchanged, which may itself be null or empty.
        if (baseAssertionsArray == null || (baseAssertionsArray.length == 0)) {
            return extAssertionsArray;
        } else if (extAssertionsArray == null || (extAssertionsArray.length == 0)) {
            return baseAssertionsArray;
        } else {
            ArrayList<PackageOrClass> mergedAssertions = new ArrayList<PackageOrClass>();
            mergedAssertions.addAll(Arrays.asList(baseAssertionsArray));
            mergedAssertions.addAll(Arrays.asList(extAssertionsArray));
            return mergedAssertions.toArray(new PackageOrClass[mergedAssertions.size()]);
        }
    }
    
    // merges <code>JvmMemoryType</code> types
    private static JvmMemoryType mergeJVMMemoryTypes(JvmMemoryType baseHeapSize,
                                                     JvmMemoryType extHeapSize) {
        if (baseHeapSize == null) {
            return extHeapSize;
        } else if (extHeapSize == null) {
            return baseHeapSize;
        } else {
            // make a copy of the base
            JvmMemoryType mergedMemoryType = (JvmMemoryType)baseHeapSize.copy();
            
            // The result keeps the base entry's type and any width that ext does not set. The
            // 32-bit and 64-bit sizes are merged independently of each other.
            if (extHeapSize.isSetHeapSize32()) {
                BigInteger memory;
                // When only ext sets this width, its value is taken as is, whatever its type.
                if (!baseHeapSize.isSetHeapSize32()) {
                    memory = extHeapSize.getHeapSize32();
                } else {
                    // Only the ext entry's type decides the rule: ADD sums the two sizes, and any
                    // other type keeps the larger one. Example: base 512 with ext 256 gives 768
                    // under ADD and 512 otherwise.
                    if (JvmMemoryType.Type.ADD.equals(extHeapSize.getType())) {
                        memory = baseHeapSize.getHeapSize32().add(extHeapSize.getHeapSize32());
                    } else {
                        memory = baseHeapSize.getHeapSize32().max(extHeapSize.getHeapSize32());
                    }
                }
                mergedMemoryType.setHeapSize32(memory);
            }
            if (extHeapSize.isSetHeapSize64()) {
                BigInteger memory;
                if (!baseHeapSize.isSetHeapSize64()) {
                    memory = extHeapSize.getHeapSize64();
                } else {
                    if (JvmMemoryType.Type.ADD.equals(extHeapSize.getType())) {
                        memory = baseHeapSize.getHeapSize64().add(extHeapSize.getHeapSize64());
                    } else {
                        memory = baseHeapSize.getHeapSize64().max(extHeapSize.getHeapSize64());
                    }
                }
                mergedMemoryType.setHeapSize64(memory);
            }
            
            return mergedMemoryType;
        }
    }
    
    // merges arrays of path types
    private static String[] mergePathTypes(PathType base, PathType ext) {
        // When both sides are missing, an empty array is returned, which callers skip through
        // their length check.
        if (base == null) {
            return ((ext != null) ? ext.getPathArray() : new String[0]);
        } else if (ext == null) {
            return base.getPathArray();
        }
        
        String[] basePaths = base.getPathArray();
        String[] extPaths = ext.getPathArray();
        
        // An empty side is ignored rather than clearing the other side.
        if (basePaths == null || (basePaths.length == 0)) {
            return extPaths;
        } else if (extPaths == null || (extPaths.length == 0)) {
            return basePaths;
        } else {
            ArrayList<String> mergedPaths = new ArrayList<String>();
            mergedPaths.addAll(Arrays.asList(basePaths));
            mergedPaths.addAll(Arrays.asList(extPaths));
            return mergedPaths.toArray(new String[mergedPaths.size()]);
        }
    }
    
    // merges the arrays of property types
    private static PropertyType[] mergePropertyTypes(PropertyType[] basePropertyTypes, PropertyType[] extPropertyTypes) {
        if (basePropertyTypes == null || (basePropertyTypes.length == 0)) {
            return extPropertyTypes;
        } else if (extPropertyTypes == null || (extPropertyTypes.length == 0)) {
            return basePropertyTypes;
        } else {
            
            // Ext keys already in base replace the value in place, and unmatched ext entries are
            // appended after all base entries in ext order. Example: base [A=1, B=2] with ext
            // [B=3, C=4] gives [A=1, B=3, C=4].
            boolean found;
            PropertyType[] baseCopies = new PropertyType[basePropertyTypes.length];
            for (int i = 0; i < basePropertyTypes.length; i++) {
                baseCopies[i] = (PropertyType)basePropertyTypes[i].copy();
            }
            basePropertyTypes = baseCopies;
            ArrayList<PropertyType> additionalPropertyTypes = new ArrayList<PropertyType>();
            for (PropertyType extProperty : extPropertyTypes) {
                
                found = false;
                
                for (PropertyType baseProperty : basePropertyTypes) {
                    
                    // Every base entry with this key is overwritten, not just the first. The
                    // value is written into the copy of the base entry, so the base topology
                    // keeps its own value. If ext repeats a key, its last occurrence wins.
                    if (extProperty.getKey().equals(baseProperty.getKey())) {
                        
                        // the value needs to be replaced
                        // the key already exists
                        baseProperty.setValue(extProperty.getValue());
                        
                        found = true;
                        
                    }
                }
                
                // An ext key that is missing from base but repeated in ext is appended once per
                // occurrence.
                if (!found) {
                    additionalPropertyTypes.add(extProperty);
                }
                
            }
            
            // create a new array containing all properties
            PropertyType[] mergedPropertyTypes = new PropertyType[basePropertyTypes.length +
                                                                  additionalPropertyTypes.size()];
            System.arraycopy(basePropertyTypes, 0, mergedPropertyTypes, 0, basePropertyTypes.length);
            int pos = basePropertyTypes.length;
            for (int i = 0; i < additionalPropertyTypes.size(); i++) {
                mergedPropertyTypes[pos++] = additionalPropertyTypes.get(i);
            }
            
            return mergedPropertyTypes;
        }
    }
    
    // Retrieves the <code>ServerTopologyType</code> object that defines the
    // configuration for a JVM instance identified by <code>jvmID</code> from
    // the given <code>JVMConfigurationType</code> object.
    public static ServerTopologyType getServerTopologyType(JVMConfigurationType configuration,
                                                           String jvmID) {
        // Returns null when no topology's name equals jvmID. The comparison is case-sensitive, and
        // the first match in array order wins.
        ServerTopologyType match = null;
        
        // get the server topology types configured in this object
        ServerTopologyType[] serverTopologyTypes = configuration.getServerTopologyArray();
        
        // locate the matching topology type for the given jvm
        for (ServerTopologyType s : serverTopologyTypes) {
            // topologies without a target have no name
            if (s.getName() != null && s.getName().equals(jvmID)) {
                match = s;
                break;
            }
        }
        
        return match;
    }
    
}
