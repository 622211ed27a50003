package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.PathElementType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ProtocolHandlerType;
import com.oracle.cie.domain.xml.jvmconfig.VMType;
import com.oracle.cie.domain.xml.startscripts.CommentType;
import com.oracle.cie.domain.xml.startscripts.ElseType;
import com.oracle.cie.domain.xml.startscripts.IfType;
import com.oracle.cie.domain.xml.startscripts.OperandType;
import com.oracle.cie.domain.xml.startscripts.ScriptType;
import com.oracle.cie.domain.xml.startscripts.SetEnvType;
import com.oracle.cie.domain.xml.startscripts.TestType;
import com.oracle.cie.domain.xml.startscripts.ThenType;
import com.oracle.cie.domain.xml.startscripts.ValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlCursor;

/**
 * Class which represents utility methods used for generating start script environment sections.
 */
public class CommonStartupEnv {
    
    private static final String PRODUCTION_SUFFIX = "_PRODUCTION";
    private static final String DEVELOPMENT_SUFFIX = "_DEVELOPMENT";

    /**
     * The logging for this class
     */
    protected static final Logger log = Logger.getLogger(CommonStartupEnv.class.getName());

    /**
     * Script variable for specifying the JVM type
     */
    protected static final String VM_TYPE = "VM_TYPE";

    /**
     * Add a given script section
     *
     * @param ss The ScriptSection
     * @param script The ScriptType to add
     * @param message The human-readable purpose of the script block
     *
     * @return true if the script was successfully added
     */
    protected boolean addScript(final ScriptSection ss, final ScriptType script, final String message) {
        // The comment is added only together with a script, so a null script never leaves a lone
        // comment behind.
        if (script != null) {
            addCommentScript(ss, message);
            ss.addScript(script);
            return true;
        }
        return false;
    }

    /**
     * Add an array of ScriptType sections
     *
     * @param ss The ScriptSection
     * @param scripts The script array to add
     * @param message The human-readable purpose of the script block
     *
     * @return true if the script(s) was successfully added
     */
    protected boolean addScripts(final ScriptSection ss, final ScriptType[] scripts, final String message) {
        if (scripts != null && scripts.length > 0) {
            // Same rule as addScript: a null or empty array adds neither the comment nor any
            // script.
            addCommentScript(ss, message);
            ss.addAll(Arrays.asList(scripts));
            return true;
        }
        return false;
    }

    /**
     * Generate script for global settings for memory based on VM Type
     *
     * @return ScriptType for global settings for memory based on VM Type
     * @param ss The ScriptSection
     */
    protected static ScriptType getGlobalVmTypeSettingsScript(ScriptSection ss) {
        // Returns null when neither a 32-bit nor a 64-bit memory setting is present; addScript
        // treats null as nothing to add.
        if (!ss.has32BitMemorySetting() && !ss.has64BitMemorySetting()) {
            return null;
        }
        // Builds a three-way choice: VM_TYPE equal to HotSpot uses the HotSpot symbols; otherwise,
        // if VM_TYPE equals JRockit, the JRockit symbols are used; otherwise the symbols for the
        // "" VM type are used, since the inner call passes a null else type.
        IfType ifType = getGlobalVmTypeSettingsScript(VMType.HOT_SPOT, false, null);
        ElseType elseType = ElseType.Factory.newInstance();
        elseType.setId(11);
        ScriptType elseSet = getGlobalVmTypeSettingsScript(VMType.J_ROCKIT, true, null);
        ScriptType[] elseSetCommands = { elseSet };
        elseType.setCommandsArray(elseSetCommands);
        ifType.setElse(elseType);
        return ifType;
    }

    /**
     * Generate global environment variables scripts
     *
     * @param propertyTypes An array of PropertyType
     * @return The script for the global environment scripts
     */
    protected ScriptType[] getEnvVariablesScripts(PropertyType[] propertyTypes) {
        // Null input gives null, but the result can still be an empty array when no property
        // applies.
        if (propertyTypes == null || propertyTypes.length == 0) {
            return null;
        }

        List<ScriptType> scripts = new ArrayList<ScriptType>();
        for (PropertyType p : propertyTypes) {

            JVMConfigHelper.TargetType targetType = new JVMConfigHelper.TargetType(p);
            // A property with target info is used only if it matches the current OS and
            // architecture. A property without target info always applies.
            if (targetType.hasTargetInfo()) {
                if (targetType.targetAppliesToCurrentOSandArch()) {
                    ScriptType st = getSetEnvType(p);
                    scripts.add(st);
                }
            } else {
                ScriptType st = getSetEnvType(p);
                scripts.add(st);
            }
        }
        return scripts.toArray(new ScriptType[scripts.size()]);
    }

    /**
     * Add a script that represents a comment
     *
     * @param ss The ScriptSection
     * @param message The human-readable purpose of the script block
     */
    protected void addCommentScript(final ScriptSection ss, final String message) {
        // A null or empty message adds no comment at all.
        if (StringUtil.isNullOrEmpty(message)) {
            return;
        }
        ss.addScript(getCommentType(message));
    }

    /**
     * Generate a Comment script
     *
     * @param message The human-readable purpose of the script block
     *
     * @return The CommentType
     */
    protected static ScriptType getCommentType(String message) {
        CommentType comment = CommentType.Factory.newInstance();
        comment.setId(25);
        comment.setMessage(message);
        return comment;
    }

    /**
     * Generate global system properties scripts
     *
     * @param propertyTypes An array of java system properties
     *
     * @return ScriptType for global system properties
     */
    protected ScriptType getSystemPropertiesScripts(final PropertyType[] propertyTypes) {
        // The leading space and the space after each entry are removed by the trim below. An
        // all-empty result means no property applied, and null is returned.
        StringBuilder buffer = new StringBuilder(" ");
        for (PropertyType p : propertyTypes) {
            JVMConfigHelper.TargetType targetType = new JVMConfigHelper.TargetType(p);
            if (targetType.hasTargetInfo()) {
                if (targetType.targetAppliesToCurrentOSandArch()) {
                    String value = StartupPlanHelper.getPropertyString(p);
                    if (!StringUtil.isNullOrEmpty(value)) {
                        // Example: key "a" with value "b" gives "-Da=b".
                        buffer.append("-D").append(p.getKey()).append("=").append(value).append(" ");
                    } else {
                        log.info("No values specified for java system property: " + p.getKey());
                        // A property with no value is still passed as a bare "-Dkey". The JVM
                        // defines such a property with an empty string value.
                        buffer.append("-D").append(p.getKey()).append(" ");
                    }
                }
            } else {
                String value = StartupPlanHelper.getPropertyString(p);
                if (!StringUtil.isNullOrEmpty(value)) {
                    buffer.append("-D").append(p.getKey()).append("=").append(value).append(" ");
                } else {
                    log.info("No values specified for java system property: " + p.getKey());
                    buffer.append("-D").append(p.getKey()).append(" ");
                }
            }
        }
        // Trimming removes the seed space, so the check below can detect that nothing was
        // appended.
        String props = buffer.toString().trim();
        if (StringUtil.isNullOrEmpty(props)) {
            return null;
        }
        String key = getSystemPropertiesScriptKey();
        String[] values = { props };
        return getSetEnvType(key, true, values);
    }

    private static String getSystemPropertiesScriptKey() {
        return "SERVER_SYSTEM_PROPERTIES";
    }

    /**
     * Generate script to add system properties
     *
     * @return script to add system properties
     */
    protected static ScriptType getGlobalSystemPropertiesScripts() {
        String key = getSystemPropertiesScriptKey();
        // Appends only when SERVER_SYSTEM_PROPERTIES is non-empty. Example: JAVA_OPTIONS "-Xx" and
        // the variable "-Da=b" give "-Xx -Da=b".
        IfType ifType = getIfTestType("string", true, "%" + key + "%", "");
        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        String[] values = { "%JAVA_OPTIONS%" + " " + "%" + key + "%" };
        SetEnvType ifThenSet = getSetEnvType("JAVA_OPTIONS", true, values);
        SetEnvType[] ifThenSetCommands = { ifThenSet };
        ifThenType.setCommandsArray(ifThenSetCommands);
        ifType.setThen(ifThenType);
        return ifType;
    }

    /**
     * Generate server protocol handler script
     *
     * @param protocolHandler The ProtocolHandlerType
     *
     * @return server protocol handler script
     */
    protected ScriptType getProtocolHandlerScript(final ProtocolHandlerType protocolHandler) {
        if (protocolHandler == null) {
            return null;
        }

        StringBuilder genericArgsBuffer = new StringBuilder();
        String[] values = protocolHandler.getValueArray();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                genericArgsBuffer.append(values[i]);
                // The separator goes only between values. Example: ["a", "b"] gives "a|b". Note
                // that two empty values still join to "|", which passes the emptiness check below.
                if ((i + 1) < values.length) {
                    genericArgsBuffer.append("|");
                }
            }
        }
        // Only a null or empty value array, or a single blank value, reaches the null return.
        String handlers = genericArgsBuffer.toString().trim();
        if (StringUtil.isNullOrEmpty(handlers)) {
            return null;
        }
        String key = "JAVA_OPTIONS";
        SetEnvType setEnvType = SetEnvType.Factory.newInstance();
        setEnvType.setId(3);
        setEnvType.setName("JAVA_OPTIONS");
        setEnvType.setScope("global");
        setEnvType.setUnixFileSep("");
        // The Unix and Windows separators differ here: empty on Unix and a double quote on
        // Windows.
        setEnvType.setWinFileSep("\"");
        ValueType vt = setEnvType.addNewValue();
        vt.setId(1);
        XmlCursor xc = vt.newCursor();
        // Three values are added in order: the existing options with the property prefix, the
        // joined handler list, and an empty text value. This block uses ${...} references, whereas
        // the conditional scripts test %...% operands.
        xc.setTextValue("${" + key + "}" + " " + "-Djava.protocol.handler.pkgs=");
        xc.dispose();
        vt = setEnvType.addNewValue();
        vt.setId(1);
        xc = vt.newCursor();
        xc.setTextValue(handlers);
        xc.dispose();
        vt = setEnvType.addNewValue();
        vt.setId(1);
        xc = vt.newCursor();
        xc.setTextValue("");
        xc.dispose();
        return setEnvType;
    }

    /**
     * Generate global generic args scripts
     *
     * @param genericArgTypes An array of GenericJVMArgTypes
     *
     * @return script for the global generic args scripts
     */
    protected ScriptType[] getGenericJVMArgsScript(final GenericArgType[] genericArgTypes) {
        if ((genericArgTypes == null) || (genericArgTypes.length == 0)) {
            return null;
        }
        List<ScriptType> scripts = new ArrayList<ScriptType>();

        StringBuilder genericArgsBufferProduction = new StringBuilder();
        StringBuilder genericArgsBufferDevelopment = new StringBuilder();
        for (GenericArgType g : genericArgTypes) {
            String arg = g.getArg();
            // Trimming first means a whitespace-only arg is skipped like an empty one.
            arg = (arg != null) ? arg.trim() : null;
            if (StringUtil.isNullOrEmpty(arg)) {
                continue;
            }
            JVMConfigHelper.TargetType targetType = new JVMConfigHelper.TargetType(g);
            String append = null;
            if (targetType.hasTargetInfo()) {
                if (targetType.targetAppliesToCurrentOSandArch()) {
                    // args bound to a specific VM type are skipped here
                    VMType.Enum vmType = targetType.getVmType();
                    // A VM type whose string form is empty is treated the same as no VM type.
                    if (vmType == null || StringUtil.isNullOrEmpty(vmType.toString())) {
                        append = arg;
                    }
                }
            } else {
                append = arg;
            }
            if (!StringUtil.isNullOrEmpty(append)) {
                // An arg with no productionMode attribute goes into both buffers. An explicit true
                // sends it to production only, and an explicit false to development only. Example:
                // "-Xa" unset and "-Xb" false give production "-Xa" and development "-Xa -Xb".
                if (!g.isSetProductionMode()) {
                    genericArgsBufferProduction.append(" ").append(append);
                    genericArgsBufferDevelopment.append(" ").append(append);
                } else if (g.getProductionMode()) {
                    genericArgsBufferProduction.append(" ").append(append);
                } else {
                    genericArgsBufferDevelopment.append(" ").append(append);
                }
            }
        }
        String genericArgsProduction = genericArgsBufferProduction.toString().trim();
        String genericArgsDevelopment = genericArgsBufferDevelopment.toString().trim();
        if (!StringUtil.isNullOrEmpty(genericArgsProduction)) {
            // The key becomes SERVER_GENERIC_ARGS_PRODUCTION or SERVER_GENERIC_ARGS_DEVELOPMENT.
            // It must match the key read by getGlobalThenGenericArgsScript and
            // getGlobalElseGenericArgsScript.
            ScriptType s = getGenericJVMArgsScript(genericArgsProduction, PRODUCTION_SUFFIX);
            if (s != null) {
               scripts.add(s);
            }
        }
        if (!StringUtil.isNullOrEmpty(genericArgsDevelopment)) {
            ScriptType s = getGenericJVMArgsScript(genericArgsDevelopment, DEVELOPMENT_SUFFIX);
            if (s != null) {
               scripts.add(s);
            }
        }
        // This can be an empty array rather than null when every arg was filtered out; addScripts
        // adds nothing for an empty array.
        return scripts.toArray(new ScriptType[scripts.size()]);
    }

    private ScriptType getGenericJVMArgsScript(final String val, final String suffix) {
        String key = getGenericArgsScriptKey(suffix);
        String[] values = { val };
        return getSetEnvType(key, true, values);
    }

    /**
     * Example: PRODUCTION_SUFFIX gives "SERVER_GENERIC_ARGS_PRODUCTION".
     */
    private static String getGenericArgsScriptKey(final String suffix) {
        return "SERVER_GENERIC_ARGS" + suffix;
    }

    /**
     * Generate script for global specific generic args
     *
     * @return script for the global generic args scripts
     */
    protected static ScriptType getGlobalGenericArgsScripts() {
        // This is an equality test, not a negated one. Only PRODUCTION_MODE exactly "true" takes
        // the production branch; any other value, or none, takes the development branch.
        IfType checkIfType = getIfTestType("string", false, "%PRODUCTION_MODE%", "true");
        // production
        ThenType ifProductionThenType = getGlobalThenGenericArgsScript();
        checkIfType.setThen(ifProductionThenType);
        // development
        ElseType ifDevelopmentThenType = getGlobalElseGenericArgsScript();
        checkIfType.setElse(ifDevelopmentThenType);
        return checkIfType;
    }

    private static ElseType getGlobalElseGenericArgsScript() {
        ElseType checkElseThenType = ElseType.Factory.newInstance();
        checkElseThenType.setId(11);
        String key = getGenericArgsScriptKey(DEVELOPMENT_SUFFIX);
        // JAVA_OPTIONS is extended only when the development args variable is non-empty; otherwise
        // JAVA_OPTIONS is left unchanged.
        IfType ifType = getIfTestType("string", true, "%" + key + "%", "");
        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        String props = "%JAVA_OPTIONS%" + " " + "%" + key + "%";
        String[] values = { props };
        SetEnvType setValues = getSetEnvType("JAVA_OPTIONS", true, values);
        SetEnvType[] ifThenSetCommands = { setValues };
        ifThenType.setCommandsArray(ifThenSetCommands);
        ifType.setThen(ifThenType);
        ScriptType[] checkIfThenSetCommands = { ifType };
        checkElseThenType.setCommandsArray(checkIfThenSetCommands);
        return checkElseThenType;
    }

    private static ThenType getGlobalThenGenericArgsScript() {
        ThenType checkIfThenType = ThenType.Factory.newInstance();
        checkIfThenType.setId(10);
        String key = getGenericArgsScriptKey(PRODUCTION_SUFFIX);
        // Mirrors the development branch with the production key. JAVA_OPTIONS is untouched when
        // that variable is empty.
        IfType ifType = getIfTestType("string", true, "%" + key + "%", "");
        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        String props = "%JAVA_OPTIONS%" + " " + "%" + key + "%";
        String[] values = { props };
        SetEnvType setValues = getSetEnvType("JAVA_OPTIONS", true, values);
        SetEnvType[] ifThenSetCommands = { setValues };
        ifThenType.setCommandsArray(ifThenSetCommands);
        ifType.setThen(ifThenType);
        ScriptType[] checkIfThenSetCommands = { ifType };
        checkIfThenType.setCommandsArray(checkIfThenSetCommands);
        return checkIfThenType;
    }

    /**
     * Generate server java library path script
     *
     * @param pathType PathType defining the java library path
     *
     * @return server java library path script
     */
    protected ScriptType getJavaLibraryPathScript(final PathType pathType) {
        if (isPathEmpty(pathType)) {
            return null;
        }
        String key = getJavaLibraryPathScriptKey();
        // With includeKey false, the library path variable holds only the listed elements and
        // never includes an earlier value.
        return getPathSetEnvType(pathType, key, false);
    }

    private static String getJavaLibraryPathScriptKey() {
        return "SERVER_JAVA_LIBRARY_PATH";
    }

    /**
     * Generate script to set Library Path
     *
     * @return script to set Library Path
     */
    protected static ScriptType getGlobalJavaLibraryPathScripts() {
        String key = getJavaLibraryPathScriptKey();
        IfType ifType = getIfTestType("string", true, "%" + key + "%", "");
        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        // Example: when SERVER_JAVA_LIBRARY_PATH is "/lib", JAVA_OPTIONS gains "
        // -Djava.library.path=/lib".
        String props = "%JAVA_OPTIONS%" + " " + "-Djava.library.path=" + "%" + key + "%";
        String[] values = { props };
        SetEnvType setValues = getSetEnvType("JAVA_OPTIONS", true, values);
        SetEnvType[] ifThenSetCommands = { setValues };
        ifThenType.setCommandsArray(ifThenSetCommands);
        ifType.setThen(ifThenType);
        return ifType;
    }

    /**
     * Generate server path (CLASSPATH, PATH) script for the given path key.
     * I.e. 'CLASSPATH' or 'PATH'
     *
     * @param pathType PathType defining the path
     * @param key String representing the key, i.e. 'CLASSPATH' or 'PATH'
     *
     * @return server (CLASSPATH, PATH) script for the given path key
     */
    protected ScriptType getPathScript(final PathType pathType, final String key) {
        if (isPathEmpty(pathType)) {
            return null;
        }

        // Add check for key presence.
        // if already set - append to the existing value
        // if not set - set new value
        IfType ifType = getIfTestType("string", true, "%" + key + "%", "");

        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);

        ElseType ifElseType = ElseType.Factory.newInstance();
        ifElseType.setId(11);

        // The then branch passes includeKey true, so ${key} is added as the first value and the
        // path elements follow it. Example: CLASSPATH "x" plus element "y" gives values
        // "${CLASSPATH}", "y".
        SetEnvType ifThenSet = getPathSetEnvType(pathType, key, true);
        SetEnvType[] ifThenSetCommands = { ifThenSet };
        ifThenType.setCommandsArray(ifThenSetCommands);
        ifType.setThen(ifThenType);

        // else part: set the path without the existing value
        SetEnvType ifElseSet = getPathSetEnvType(pathType, key, false);
        SetEnvType[] ifElseSetCommands = { ifElseSet };
        ifElseType.setCommandsArray(ifElseSetCommands);
        ifType.setElse(ifElseType);

        return ifType;
    }

    /**
     * Returns true for a null path, no elements, or elements that all target another OS or
     * architecture. An applicable element whose value is empty still counts as present.
     */
    private boolean isPathEmpty(PathType pathType) {
        if (pathType == null) {
            return true;
        }

        PathElementType[] paths = pathType.getPathArray();
        if (paths != null) {
            for (PathElementType p : paths) {
                JVMConfigHelper.TargetType targetType = new JVMConfigHelper.TargetType(p);
                if (!targetType.hasTargetInfo() || targetType.targetAppliesToCurrentOSandArch()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns null under the same conditions as isPathEmpty. Applicable elements with null or
     * empty values are skipped, so the result can hold only the ${key} value, or no value at all.
     */
    private SetEnvType getPathSetEnvType(PathType pathType, String key, boolean includeKey) {
        if (isPathEmpty(pathType)) {
            return null;
        }

        SetEnvType setEnvType = SetEnvType.Factory.newInstance();
        setEnvType.setId(3);
        setEnvType.setName(key);
        setEnvType.setScope("global");
        setEnvType.setFilterEmptyVal(true);
        if (includeKey) {
            ValueType vt = setEnvType.addNewValue();
            vt.setId(1);
            XmlCursor xc = vt.newCursor();
            xc.setTextValue("${" + key + "}");
            xc.dispose();
        }

        // loop thru the path.path and create the value elements
        PathElementType[] paths = pathType.getPathArray();
        if (paths != null) {
            for (PathElementType p : paths) {
                JVMConfigHelper.TargetType targetType = new JVMConfigHelper.TargetType(p);
                if (!targetType.hasTargetInfo() || targetType.targetAppliesToCurrentOSandArch()) {
                    String value = p.getStringValue();
                    if (!StringUtil.isNullOrEmpty(value)) {
                        ValueType vt = setEnvType.addNewValue();
                        vt.setId(1);
                        XmlCursor xc = vt.newCursor();
                        xc.setTextValue(value);
                        xc.dispose();
                    }
                }
            }
        }

        return setEnvType;
    }

    /**
     * Generate a valid SetEnvType CommandType for simple key and values
     *
     * @param name  The key for the given environment setting
     * @param global Whether the scope is global
     * @param values The environment variable values for the key
     *
     * @return SetEnvType commands for given key and values
     */
    protected static SetEnvType getSetEnvType(final String name, final boolean global, final String[] values) {
        SetEnvType st = SetEnvType.Factory.newInstance();
        st.setId(3);
        st.setName(name);
        if (global) {
            st.setScope("global");
        }
        // Each element becomes one value element in array order, so values must not be null.
        for (String v : values) {
            ValueType valueType = st.addNewValue();
            valueType.setId(1);
            XmlCursor xmlCursor = valueType.newCursor();
            xmlCursor.setTextValue(v);
            xmlCursor.dispose();
        }
        return st;
    }

    /**
     * Generate the script for setting the memory arguments based on the supported VMtypes
     *
     * @param vmType The ThenType VMType
     * @param includeElse Whether to include an ElseType step
     * @param elseVmType The ElseType VMType
     *
     * @return the script for setting the memory arguments based on supported VMTypes
     */
    protected static IfType getGlobalVmTypeSettingsScript(final VMType.Enum vmType, final boolean includeElse, final VMType.Enum elseVmType) {
        // Compares %VM_TYPE% for equality with the VM type's string form, so the then branch runs
        // only for that exact type.
        IfType ifType = getIfTestType("string", false, "%" + VM_TYPE + "%", vmType.toString());
        ThenType thenType = ThenType.Factory.newInstance();
        thenType.setId(10);
        ScriptType[] thenSetTypes = getGlobalVmTypeSettingsScriptInner(vmType.toString());
        thenType.setCommandsArray(thenSetTypes);
        ifType.setThen(thenType);
        if (includeElse) {
            ElseType elseType = ElseType.Factory.newInstance();
            elseType.setId(11);
            // A null else type maps to "", the same vendor-neutral entry used as index 0 in
            // getJvmMemoryVendorSettingsScripts.
            String elseVmTypeString = elseVmType != null ? elseVmType.toString() : "";
            ScriptType[] elseSets = getGlobalVmTypeSettingsScriptInner(elseVmTypeString);
            elseType.setCommandsArray(elseSets);
            ifType.setElse(elseType);
        }
        return ifType;
    }

    /**
     * Generate script inner body for default memory arguments based on VM type to environment variables.
     *
     * @param vmType VM type string, can be either empty or value of HOTSPOT or JROCKIT
     * @return script
     */
    protected static ScriptType[] getGlobalVmTypeSettingsScriptInner(final String vmType) {

        List<ScriptType> list = new ArrayList<ScriptType>();

        // The 64-bit and 32-bit symbols for the same VM type, which are chosen between at run
        // time.
        String symbol64 = CommonStartupConfig.getMemArgsSymbol(true, vmType);
        String symbol32 = CommonStartupConfig.getMemArgsSymbol(false, vmType);

        // check if 64 bit memory.
        list.add(getValidatedScriptSection("%JAVA_USE_64BIT%", "true", true, "MEM_ARGS", "%"
                + symbol32 + "%", "MEM_ARGS", "%" + symbol64 + "%"));

        return list.toArray(new ScriptType[list.size()]);
    }

    /**
     * Generate script that only assigns the RHS values when they are not empty strings.
     *
     * @param operand1 value of left operand
     * @param operand2 value of right operand
     * @param isNot whether to use 'not' condition
     * @param thenLHS ThenType left hand side value
     * @param thenRHS ThenType right hand side value
     * @param elseLHS ElseType left hand side value
     * @param elseRHS ElseType right hand side value
     * @return script
     */

    protected static ScriptType getValidatedScriptSection(final String operand1, final String operand2,
            final boolean isNot, final String thenLHS, final String thenRHS, final String elseLHS, final String elseRHS) {

        IfType thenIfType = getIfTestType("string", isNot, operand1, operand2);

        ThenType ifThenThenType = ThenType.Factory.newInstance();
        ifThenThenType.setId(10);
        // The value being assigned is also the left operand, tested with "not" against "".
        // Example: with thenRHS "%X%", MEM_ARGS is set only when %X% expands to something, never
        // to an empty string.
        ScriptType ifThenThenSet = getSimpleScriptSection(thenRHS, "", true, thenLHS, thenRHS, null, null);
        ScriptType[] ifThenThenSetCommands = { ifThenThenSet };
        ifThenThenType.setCommandsArray(ifThenThenSetCommands);
        thenIfType.setThen(ifThenThenType);

        // With no else target, the if has only a then branch.
        if (!StringUtil.isNullOrEmpty(elseLHS)) {
            ElseType ifThenElseType = ElseType.Factory.newInstance();
            ifThenElseType.setId(11);
            ScriptType ifThenElseSet = getSimpleScriptSection(elseRHS, "", true, elseLHS, elseRHS, null, null);
            ScriptType[] ifThenElseSetCommands = { ifThenElseSet };
            ifThenElseType.setCommandsArray(ifThenElseSetCommands);
            thenIfType.setElse(ifThenElseType);
        }

        return thenIfType;

    }

    /**
     * Generate simple script.
     *
     * @param operand1 value of left operand
     * @param operand2 value of right operand
     * @param isNot whether to use 'not' condition
     * @param thenLHS ThenType left hand side value
     * @param thenRHS ThenType right hand side value
     * @param elseLHS ElseType left hand side value
     * @param elseRHS ElseType right hand side value
     * @return script
     */
    protected static ScriptType getSimpleScriptSection(final String operand1, final String operand2,
            final boolean isNot, final String thenLHS, final String thenRHS, final String elseLHS, final String elseRHS) {

        IfType thenIfType = getIfTestType("string", isNot, operand1, operand2);

        ThenType ifThenThenType = ThenType.Factory.newInstance();
        ifThenThenType.setId(10);
        SetEnvType ifThenThenSet = SetEnvType.Factory.newInstance();
        ifThenThenSet.setId(3);
        ifThenThenSet.setName(thenLHS);
        ifThenThenSet.setScope("global");
        ifThenThenSet.setFilterEmptyVal(true);
        ValueType ifThenThenValueType = ifThenThenSet.addNewValue();
        ifThenThenValueType.setId(1);
        XmlCursor xmlCursor = ifThenThenValueType.newCursor();
        xmlCursor.setTextValue(thenRHS);
        xmlCursor.dispose();
        SetEnvType[] ifThenThenSetCommands = { ifThenThenSet };
        ifThenThenType.setCommandsArray(ifThenThenSetCommands);
        thenIfType.setThen(ifThenThenType);

        if (!StringUtil.isNullOrEmpty(elseLHS)) {
            ElseType ifThenElseType = ElseType.Factory.newInstance();
            ifThenElseType.setId(11);
            SetEnvType ifThenElseSet = SetEnvType.Factory.newInstance();
            ifThenElseSet.setId(3);
            ifThenElseSet.setName(elseLHS);
            ifThenElseSet.setScope("global");
            ifThenElseSet.setFilterEmptyVal(true);
            ValueType ifThenElseValueType = ifThenElseSet.addNewValue();
            ifThenElseValueType.setId(1);
            xmlCursor = ifThenElseValueType.newCursor();
            xmlCursor.setTextValue(elseRHS);
            xmlCursor.dispose();
            SetEnvType[] ifThenElseSetCommands = { ifThenElseSet };
            ifThenElseType.setCommandsArray(ifThenElseSetCommands);
            thenIfType.setElse(ifThenElseType);
        }

        return thenIfType;
    }

    /**
     * Builds the environment setting for one property. For PREPEND or APPEND it wraps the setting
     * in an if/else on whether the variable already has a value.
     */
    protected static ScriptType getSetEnvType(final PropertyType p) {

        com.oracle.cie.domain.xml.jvmconfig.ValueType.Enum scriptType = null;
        if (p.isSetScriptType()) {
            scriptType = p.getScriptType();
        }

        // Only PREPEND and APPEND look at the current value. If the variable is non-empty, the new
        // values are combined with it; if it is empty, the values are set alone. Any other script
        // type, or none, always overwrites.
        if (com.oracle.cie.domain.xml.jvmconfig.ValueType.PREPEND.equals(scriptType)
                || com.oracle.cie.domain.xml.jvmconfig.ValueType.APPEND.equals(scriptType)) {
            IfType ifType = getIfTestType("string", true, "%" + p.getKey() + "%", "");
            ThenType ifThenType = ThenType.Factory.newInstance();
            ifThenType.setId(10);
            ElseType ifElseType = ElseType.Factory.newInstance();
            ifElseType.setId(11);

            SetEnvType ifThenSet = getSetEnvType(p, true);
            SetEnvType[] ifThenSetCommands = { ifThenSet };
            ifThenType.setCommandsArray(ifThenSetCommands);
            ifType.setThen(ifThenType);

            SetEnvType ifElseSet = getSetEnvType(p, false);
            SetEnvType[] ifElseSetCommands = { ifElseSet };
            ifElseType.setCommandsArray(ifElseSetCommands);
            ifType.setElse(ifElseType);

            return ifType;
        } else {
            return getSetEnvType(p, false);
        }
    }

    /**
     * Generate a valid SetEnvType CommandType for given PropertyType.
     *
     * @param p The PropertyType
     * @param includeExisting Whether to include existing values for this key
     *
     * @return SetEnvType commands for given PropertyType
     */
    protected static SetEnvType getSetEnvType(final PropertyType p, boolean includeExisting) {
        SetEnvType st = SetEnvType.Factory.newInstance();
        st.setId(3);
        st.setName(p.getKey());
        st.setScope("global");
        if (p.isSetDelim()) {
            st.setDelim(p.getDelim());
        }
        if (p.isSetShorten()) {
            st.setShorten(p.getShorten());
        }

        com.oracle.cie.domain.xml.jvmconfig.ValueType.Enum scriptType = null;
        if (p.isSetScriptType()) {
            scriptType = p.getScriptType();
        }
        String[] values = p.getValueArray();
        if (!includeExisting) {
            addValues(st, values);
        } else if (com.oracle.cie.domain.xml.jvmconfig.ValueType.PREPEND.equals(scriptType)) {
            addValues(st, values);
            addValue(st, "%" + p.getKey() + "%");
        } else if (com.oracle.cie.domain.xml.jvmconfig.ValueType.APPEND.equals(scriptType)) {
            addValue(st, "%" + p.getKey() + "%");
            addValues(st, values);
        } else {
            addValues(st, values);
        }

        return st;
    }

    private static void addValues(final SetEnvType st, final String[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        for (String v : values) {
            addValue(st, v);
        }
    }

    private static void addValue(final SetEnvType st, final String value) {
        // Null values are dropped, but empty strings are still added as value elements.
        if (value == null) {
            return;
        }
        ValueType valueType = st.addNewValue();
        valueType.setId(1);
        XmlCursor xmlCursor = valueType.newCursor();
        xmlCursor.setTextValue(value);
        xmlCursor.dispose();
    }

    /**
     * Get the IfType.
     *
     * @param type The condition type
     * @param not Whether to use a 'not' condition
     * @param operand1 The left operand value
     * @param operand2 The right operand value
     *
     * @return The IfType.
     */
    protected static IfType getIfTestType(final String type, final boolean not, final String operand1, final String operand2) {
        IfType ifType = IfType.Factory.newInstance();
        ifType.setId(7);
        TestType testType = TestType.Factory.newInstance();
        testType.setId(8);
        testType.setType(type);
        testType.setNot(not);
        // The order is significant: operand1 is the left side and operand2 the right side of the
        // test.
        OperandType[] operandTypes = new OperandType[2]; // 1 and 2.
        // First operand
        operandTypes[0] = OperandType.Factory.newInstance();
        operandTypes[0].setId(9);
        operandTypes[0].setValue(operand1);
        // Second operand
        operandTypes[1] = OperandType.Factory.newInstance();
        operandTypes[1].setId(9);
        operandTypes[1].setValue(operand2);
        testType.setOperandArray(operandTypes);
        ifType.setTest(testType);
        return ifType;
    }

    /**
     * Generate Memory Args for server and
     * configure based on JVM Vendor
     *
     * @param startupConfig The CommonStartupConfig
     * @param use64bit Whether 64bit vm is being used
     *
     * @return Scripts that configure the memory args
     */
    protected ScriptType[] getJvmMemoryVendorSettingsScripts(final CommonStartupConfig startupConfig, final boolean use64bit) {
        List<ScriptType> scripts = new ArrayList<ScriptType>();

        // Index i of this array pairs with memoryOptions[i]. The leading "" entry collects
        // settings that are not tied to a vendor.
        String[] SUPPORTED_VM_TYPES = new String[]{"", VMType.HOT_SPOT.toString(), VMType.J_ROCKIT.toString()};
        StringBuffer[] memoryOptions = new StringBuffer[SUPPORTED_VM_TYPES.length];
        for (int i = 0; i< memoryOptions.length; i++) {
            memoryOptions[i] = new StringBuffer();
        }

        // Collect the memory settings (indices 0 to 3) for each VM type
        for (int i = 0; i< SUPPORTED_VM_TYPES.length; i++) {
            // The four settings (indices 0 to 3) are appended exactly as returned, with no
            // separator inserted here. Only the combined string is trimmed below.
            String option = startupConfig.getMemorySettingString(0, SUPPORTED_VM_TYPES[i], use64bit);
            if (!StringUtil.isNullOrEmpty(option)) {
                memoryOptions[i].append(option);
            }
            option = startupConfig.getMemorySettingString(1, SUPPORTED_VM_TYPES[i], use64bit);
            if (!StringUtil.isNullOrEmpty(option)) {
                memoryOptions[i].append(option);
            }
            option = startupConfig.getMemorySettingString(2, SUPPORTED_VM_TYPES[i], use64bit);
            if (!StringUtil.isNullOrEmpty(option)) {
                memoryOptions[i].append(option);
            }
            option = startupConfig.getMemorySettingString(3, SUPPORTED_VM_TYPES[i], use64bit);
            if (!StringUtil.isNullOrEmpty(option)) {
                memoryOptions[i].append(option);
            }
        }


        // Construct string for vendor specific memory args.
        // At the end of this loop, memoryOptions will be construct with
        // vendor specific memory args
        for (int i = 0; i< memoryOptions.length; i++) {
            String memoryOptionsString = memoryOptions[i].toString().trim();
            // No variable is emitted for this VM type. The MEM_ARGS assignment then sees an empty
            // value and skips it.
            if (StringUtil.isNullOrEmpty(memoryOptionsString)) {
                log.fine("No server specific memory options for " + SUPPORTED_VM_TYPES[i]);
            } else {
                String[] options = new String[] { memoryOptionsString };
                // Uses the same getMemArgsSymbol call as getGlobalVmTypeSettingsScriptInner, so
                // the variable set here is the one that script later reads into MEM_ARGS.
                String symbol = CommonStartupConfig.getMemArgsSymbol(use64bit, SUPPORTED_VM_TYPES[i]);
                SetEnvType st = getSetEnvType(symbol, true, options);
                scripts.add(st);
            }
        }

        return scripts.toArray(new ScriptType[scripts.size()]);
    }

}
