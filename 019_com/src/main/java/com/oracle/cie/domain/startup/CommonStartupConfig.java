package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ProtocolHandlerType;

/**
 * The JVM settings of one env-config of a startup plan (the global one of the topology profile, or
 * that of a startup group), as the start-script generators read them.
 */
public abstract class CommonStartupConfig {

    /**
     * The memory settings by index: 0 initial heap, 1 maximum heap, 2 perm size, 3 maximum perm
     * size; the names are the attributes of the scripting proxy of a startup group.
     */
    public static final String[] MEMORY_TYPES = { "InitialHeapSize", "MaxHeapSize", "PermSize", "MaxPermSize" };

    /** The JVM option of each memory setting, followed by the size in megabytes. */
    private static final String[] MEMORY_OPTIONS = { "-Xms", "-Xmx", "-XX:PermSize=", "-XX:MaxPermSize=" };

    private static final String MEM_ARGS = "MEM_ARGS";

    protected EnvConfigType _envConfig;

    protected CommonStartupConfig(EnvConfigType envConfig) {
        _envConfig = envConfig;
    }

    /**
     * The script variable that holds the memory arguments of a data model and VM type, e.g.
     * MEM_ARGS_64 or MEM_ARGS_32_HotSpot.
     */
    public static String getMemArgsSymbol(boolean use64bit, String vmType) {
        String symbol = MEM_ARGS + (use64bit ? "_64" : "_32");
        return StringUtil.isNullOrEmpty(vmType) ? symbol : symbol + "_" + vmType;
    }

    public EnvConfigType getEnvConfig() {
        return _envConfig;
    }

    /**
     * The JVM option of memory setting {@code type} (see MEMORY_TYPES) for the data model and VM type,
     * with a leading blank (" -Xmx512m"), or "" when the plan sets none that applies to this
     * machine. An empty VM type takes the sizes given for no VM type.
     */
    public String getMemorySettingString(int type, String vmType, boolean use64bit) {
        HeapSizeElementType size = getHeapSize(getJvmMemory(type), vmType, use64bit);
        if (size == null || size.getBigIntegerValue() == null) {
            return "";
        }
        return " " + MEMORY_OPTIONS[type] + size.getBigIntegerValue() + "m";
    }

    public ProtocolHandlerType getProtocolHandler() {
        return _envConfig == null ? null : _envConfig.getProtocolHandler();
    }

    public GenericArgType[] getGenericJVMArgs() {
        return _envConfig == null ? null : _envConfig.getGenericJvmArgArray();
    }

    public PathType getPreClasspath() {
        return _envConfig == null ? null : _envConfig.getPreClasspath();
    }

    public PathType getClasspath() {
        return _envConfig == null ? null : _envConfig.getClasspath();
    }

    public PathType getPostClasspath() {
        return _envConfig == null ? null : _envConfig.getPostClasspath();
    }

    public PathType getJavaLibraryPath() {
        return _envConfig == null ? null : _envConfig.getJavaLibraryPath();
    }

    public PropertyType[] getEnvVariables() {
        return _envConfig == null ? null : _envConfig.getEnvVariableArray();
    }

    protected PropertyType[] getJavaSystemPropertyArray() {
        return _envConfig == null ? null : _envConfig.getJavaSystemPropertyArray();
    }

    protected JvmMemoryType getJvmMemory(int type) {
        if (_envConfig == null) {
            return null;
        }
        switch (type) {
            case 0:
                return _envConfig.getInitialHeapSize();
            case 1:
                return _envConfig.getMaxHeapSize();
            case 2:
                return _envConfig.getPermSize();
            case 3:
                return _envConfig.getMaxPermSize();
            default:
                throw new IllegalArgumentException("Unknown memory type specified: " + type);
        }
    }

    /**
     * The size of the VM type that applies to this machine's OS and architecture; a size given for
     * this machine's OS or architecture wins over one given for any.
     */
    private static HeapSizeElementType getHeapSize(JvmMemoryType memory, String vmType, boolean use64bit) {
        if (memory == null) {
            return null;
        }
        HeapSizeElementType match = null;
        int matchScore = -1;
        for (HeapSizeElementType size : use64bit ? memory.getHeapSize64Array() : memory.getHeapSize32Array()) {
            JVMConfigHelper.TargetType target = new JVMConfigHelper.TargetType(size);
            if (!target.matchesVmType(vmType) || !target.targetAppliesToCurrentOSandArch()) {
                continue;
            }
            int score = target.numberOfMatchesCurrentMachine();
            if (score > matchScore) {
                match = size;
                matchScore = score;
            }
        }
        return match;
    }
}
