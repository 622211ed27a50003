/*
 * Exposes one startup group's heap sizes, system properties and environment variables from an
 * env-config, which is either fixed at construction from a plan or looked up lazily in the
 * template. The four heap accessors pass an index from 0 to 3 to the shared getMemorySize and
 * setMemorySize. The map accessors convert between property arrays and ordered string maps. Every
 * editing and map accessor first goes through getEditableEnvConfig, which resolves and caches the
 * inherited _envConfig or throws StartupConfigException, so nothing is read or written for a group
 * without settings.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.StartupGroupType;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings of one startup group: the env-config of the group's server topology for the
 * domain's topology profile. Built over a startup plan it is read-only (start-script generation);
 * built over a domain template it reads and edits the template's own startup plan (the scripting
 * proxy of a startup group), which it looks up on first use.
 */
public class ServerStartupConfig extends CommonStartupConfig {

    /**
     * Kept in both forms: it names the group in exception messages, and the template form uses it
     * to find the group's env-config.
     */
    private final String _startupGroupName;
    /**
     * Non-null only in the template form, which lets getEditableEnvConfig look the group up
     * lazily; the plan form sets it to null, so a missing env-config fails on first use.
     */
    private final DomainTemplate _template;

    /** The editable settings of a startup group of the template's startup plan. */
    public ServerStartupConfig(String startupGroupName, DomainTemplate template) {
        // No env-config yet: the template's plan is read on the first call that needs it, so
        // building the proxy does no lookup.
        super(null);
        _startupGroupName = startupGroupName;
        _template = template;
    }

    /** The settings a startup plan gives a startup group. */
    public ServerStartupConfig(String startupGroupName, DomainTemplate template, JVMConfigurationType startupPlan) {
        // The env-config must be passed to the super call before the fields are set, which is why
        // getEnvConfig is static and takes its inputs as arguments.
        super(getEnvConfig(startupGroupName, template, startupPlan));
        _startupGroupName = startupGroupName;
        _template = null;
    }

    private static EnvConfigType getEnvConfig(String startupGroupName, DomainTemplate template,
                                              JVMConfigurationType startupPlan) {
        if (startupPlan == null) {
            return null;
        }
        // The first group whose name matches, ignoring case, wins. A null plan or no match gives
        // null, which getEditableEnvConfig later reports as no settings.
        for (StartupGroupType group : startupPlan.getStartupGroupArray()) {
            if (group.getName().equalsIgnoreCase(startupGroupName)) {
                ServerTopologyType topology =
                    JVMConfigHelper.getServerTopologyType(startupPlan, group.getServerTopologyName());
                // The profile passed is null when there is no template or the template has no
                // config groups.
                ConfigGroupsEngine groups = template == null ? null : template.getConfigGroups();
                return JVMConfigHelper.getEnvConfigTypeForProfile(topology,
                                                                  groups == null ? null : groups.getTopologyProfile());
            }
        }
        return null;
    }

    public String getStartupGroupName() {
        return _startupGroupName;
    }

    /**
     * Reads the inherited property array without the getEditableEnvConfig check, so it declares no
     * StartupConfigException.
     */
    public PropertyType[] getJavaSystemPropertyTypes() {
        return getJavaSystemPropertyArray();
    }

    /**
     * The heap index is 0 for the initial heap, 1 for the max heap, 2 for perm size and 3 for max
     * perm size; setMemorySize creates the element for the same index.
     */
    public long getInitialHeapSize() throws StartupConfigException {
        return getMemorySize(0);
    }

    public void setInitialHeapSize(long size) throws StartupConfigException {
        setMemorySize(0, size);
    }

    public long getMaxHeapSize() throws StartupConfigException {
        return getMemorySize(1);
    }

    public void setMaxHeapSize(long size) throws StartupConfigException {
        setMemorySize(1, size);
    }

    public long getPermSize() throws StartupConfigException {
        return getMemorySize(2);
    }

    public void setPermSize(long size) throws StartupConfigException {
        setMemorySize(2, size);
    }

    public long getMaxPermSize() throws StartupConfigException {
        return getMemorySize(3);
    }

    public void setMaxPermSize(long size) throws StartupConfigException {
        setMemorySize(3, size);
    }

    /**
     * Goes through getEditableEnvConfig, so unlike getJavaSystemPropertyTypes it throws when the
     * group has no settings.
     */
    public Map<String, String> getJavaSystemProperties() throws StartupConfigException {
        return toMap(getEditableEnvConfig().getJavaSystemPropertyArray());
    }

    public void setJavaSystemProperties(Map<String, String> properties) throws StartupConfigException {
        // Sets the whole property array from the map's entries; a null map gives an empty array.
        getEditableEnvConfig().setJavaSystemPropertyArray(toProperties(properties));
    }

    public Map<String, String> getEnvironmentalVariables() throws StartupConfigException {
        return toMap(getEditableEnvConfig().getEnvVariableArray());
    }

    public void setEnvironmentalVariables(Map<String, String> variables) throws StartupConfigException {
        getEditableEnvConfig().setEnvVariableArray(toProperties(variables));
    }

    /**
     * The group's env-config: the one read from the plan, or that of the template's startup plan
     * (added for the topology profile when the group's topology has none).
     */
    private EnvConfigType getEditableEnvConfig() throws StartupConfigException {
        // Only the template form looks the group up. Once found, the env-config is cached in the
        // inherited field, so later calls reuse it and skip the existence check.
        if (_envConfig == null && _template != null) {
            StartupGroupHelper helper = new StartupGroupHelper(_template, false);
            // Checked first, so an unknown group gets a message naming it rather than the general
            // no-settings error below.
            if (!helper.startupGroupExists(_startupGroupName)) {
                throw new StartupConfigException("Could not find startup group : " + _startupGroupName);
            }
            _envConfig = helper.getCustomEnvConfigType(_startupGroupName);
        }
        // Reached in the plan form when no group matched, or in the template form when the helper
        // returned no env-config.
        if (_envConfig == null) {
            throw new StartupConfigException("No settings for startup group : " + _startupGroupName);
        }
        return _envConfig;
    }

    /** The size (megabytes) given for any machine and VM type, 64 bit first; 0 when unset. */
    private long getMemorySize(int type) throws StartupConfigException {
        // Called only for its check and side effect: it throws for a group without settings and,
        // in the template form, loads the env-config before getJvmMemory is asked.
        getEditableEnvConfig();
        JvmMemoryType memory = getJvmMemory(type);
        // Takes the element without machine or VM attributes, 64 bit first. For example, 32 bit
        // 256 and 64 bit 512 gives 512, while only 32 bit 256 gives 256.
        HeapSizeElementType size = JVMConfigHelper.getEmptyAttributeJvmMemory(memory, true);
        if (size == null) {
            size = JVMConfigHelper.getEmptyAttributeJvmMemory(memory, false);
        }
        return size == null ? 0 : size.getBigIntegerValue().longValue();
    }

    /** Sets the size given for any machine and VM type, for 32 and 64 bit JVMs. */
    private void setMemorySize(int type, long size) throws StartupConfigException {
        EnvConfigType env = getEditableEnvConfig();
        JvmMemoryType memory = getJvmMemory(type);
        // A missing memory element for this index is created first. Any index other than 0, 1 or 2
        // falls to the default and adds a max perm size.
        if (memory == null) {
            switch (type) {
                case 0:
                    memory = env.addNewInitialHeapSize();
                    break;
                case 1:
                    memory = env.addNewMaxHeapSize();
                    break;
                case 2:
                    memory = env.addNewPermSize();
                    break;
                default:
                    memory = env.addNewMaxPermSize();
                    break;
            }
        }
        BigInteger value = BigInteger.valueOf(size);
        // The 32 and 64 bit elements both get the same value and are created when missing, so the
        // getter reads it back whichever one it finds first; for example, setMaxHeapSize(1024)
        // leaves 1024 in both.
        for (boolean type64 : new boolean[] { false, true }) {
            HeapSizeElementType element = JVMConfigHelper.getEmptyAttributeJvmMemory(memory, type64);
            if (element == null) {
                element = type64 ? memory.addNewHeapSize64() : memory.addNewHeapSize32();
            }
            element.setBigIntegerValue(value);
        }
    }

    private static Map<String, String> toMap(PropertyType[] properties) {
        // LinkedHashMap keeps the plan's order; a repeated key keeps its first position but takes
        // the last value.
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (properties != null) {
            for (PropertyType p : properties) {
                map.put(p.getKey(), StartupPlanHelper.getPropertyString(p));
            }
        }
        return map;
    }

    private static PropertyType[] toProperties(Map<String, String> map) {
        if (map == null) {
            // A null map becomes an empty array, so the setter is given no entries instead of a
            // null.
            return new PropertyType[0];
        }
        PropertyType[] properties = new PropertyType[map.size()];
        int i = 0;
        for (Map.Entry<String, String> e : map.entrySet()) {
            PropertyType p = PropertyType.Factory.newInstance();
            p.setKey(e.getKey());
            // Each entry becomes a property with one value, in the map's iteration order.
            p.addValue(e.getValue());
            properties[i++] = p;
        }
        return properties;
    }
}
