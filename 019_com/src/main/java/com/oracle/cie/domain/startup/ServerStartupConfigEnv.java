/*
 * Builds the start-script fragments for one startup group and the shared preamble that assigns
 * servers to groups. getScript asks getScriptEnv twice, once for environment variables and once
 * for startup parameters. getScriptEnv wraps what getServerSettingsScript gathers in a string test
 * of %STARTUP_GROUP% against this group's name, so the commands run only when the script runs for
 * that group. While gathering, getServerSettingsScript sets flags on the ScriptSection, and the
 * static getGlobalScripts later reads those flags to decide which shared scripts to emit. The
 * other two static methods build the blocks that set STARTUP_GROUP from SERVER_NAME or from the
 * admin-server server groups.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.startscripts.IfType;
import com.oracle.cie.domain.xml.startscripts.OperandType;
import com.oracle.cie.domain.xml.startscripts.ScriptType;
import com.oracle.cie.domain.xml.startscripts.SetEnvType;
import com.oracle.cie.domain.xml.startscripts.TestType;
import com.oracle.cie.domain.xml.startscripts.ThenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class ServerStartupConfigEnv extends CommonStartupEnv {
    protected static final Logger log = Logger.getLogger(ServerStartupConfigEnv.class.getName());
    /**
     * Every instance method reads this field; when it is null, getScriptEnv returns null for both
     * halves, so getScript returns null.
     */
    private ServerStartupConfig serverStartupConfig = null;
    public static final String STARTUP_GROUP = "STARTUP_GROUP";
    public static final String SERVER_NAME = "SERVER_NAME";

    public ServerStartupConfigEnv(ServerStartupConfig serverStartupConfig) {
        this.serverStartupConfig = serverStartupConfig;
    }

    /**
     * Environment variables are added before startup parameters, so they come first in the
     * generated script. Each non-null child is also passed to setAttributes along with being
     * added. The isEmpty check makes callers get null, not an empty section, when neither half
     * produced anything.
     */
    public ScriptSection getScript() {
        ScriptSection scriptSection = new ScriptSection();
        ScriptSection ss = null;

        ss = getScriptEnv(true);
        if (ss != null) {
            scriptSection.add(ss);
            scriptSection.setAttributes(ss);
        }

        ss = getScriptEnv(false);
        if (ss != null) {
            scriptSection.add(ss);
            scriptSection.setAttributes(ss);
        }

        if (scriptSection.isEmpty()) {
            return null;
        }
        return scriptSection;

    }

    /**
     * The caller chooses the half with envVar: true builds the environment-variable block and
     * false builds the startup-parameter block. Both halves use the same group test, so each comes
     * out as its own if-block in the script.
     */
    public ScriptSection getScriptEnv(boolean envVar) {
        if (serverStartupConfig == null) {
            log.fine("No server config scripts generated.");
            return null;
        }
        IfType ifType = IfType.Factory.newInstance();
        ifType.setId(7);

        TestType testType = TestType.Factory.newInstance();
        testType.setId(8);
        testType.setType("string");

        OperandType[] operandTypes = new OperandType[2];
        operandTypes[0] = OperandType.Factory.newInstance();
        operandTypes[0].setId(9);

        operandTypes[1] = OperandType.Factory.newInstance();
        operandTypes[1].setId(9);

        operandTypes[0].setValue("%STARTUP_GROUP%"); //Note variable, not hardcoded value
        // The first operand stays a script variable and the second is this group's literal name.
        // For group "G1" the test compares the runtime value of %STARTUP_GROUP% with "G1" when the
        // script runs, not when it is generated.
        operandTypes[1].setValue(this.serverStartupConfig.getStartupGroupName());
        testType.setOperandArray(operandTypes);

        ifType.setTest(testType);

        ThenType thenType = ThenType.Factory.newInstance();
        thenType.setId(10);

        ScriptSection ss = getServerSettingsScript(envVar);

        ScriptType[] scripts = ss.getScripts();
        ScriptSection scriptSection = new ScriptSection();

        // The comment line is added before the if-block, so it sits outside the group test and
        // shows for every group that has settings.
        if (scripts != null && scripts.length > 0) {
            if (envVar == true)
                addCommentScript(scriptSection, "Environmental Variables for STARTUP_GROUP " + this.serverStartupConfig.getStartupGroupName());
            else
                addCommentScript(scriptSection, "Startup parameters for STARTUP_GROUP " + this.serverStartupConfig.getStartupGroupName());

            thenType.setCommandsArray(scripts);
            ifType.setThen(thenType);

            scriptSection.addScript(ifType);
            scriptSection.setAttributes(ss);

        } else {
            // An empty section, not null, is returned here; null is kept for a missing config.
            log.fine("No startup configuration being generated for server: " + this.serverStartupConfig.getStartupGroupName());
            return scriptSection;
        }
        return scriptSection;
    }

    /**
     * With envVar true, only environment-variable scripts are collected, added with an empty
     * label, and no flags are set. Otherwise the parameter scripts are added in a fixed order:
     * system properties, protocol handlers, library path, PRE_CLASSPATH, CLASSPATH,
     * POST_CLASSPATH, 32-bit memory, 64-bit memory, then generic JVM args. A flag is set only when
     * the add call reports true, and getGlobalScripts relies on these flags.
     */
    private ScriptSection getServerSettingsScript(boolean envVar) {
        ScriptSection ss = new ScriptSection();
        if (envVar == true) {
            addScripts(ss, getEnvVariablesScripts(), "");
            return ss;
        }

        if (
            addScript(ss, getSystemPropertiesScripts(), "Java system properties.")
        ) {
            ss.setHasSystemProperty(true);
        }

        addScript(ss, getProtocolHandlerScript(), "Java protocol handlers.");

        if (addScript(ss, getJavaLibraryPathScript(), "Java library path.")) {
            ss.setHasJavaLibrayPath(true);
        }

        addScript(ss, getPreClasspathScript(), "PRE_CLASSPATH.");
        addScript(ss, getClasspathScript(), "CLASSPATH.");
        addScript(ss, getPostClasspathScript(), "POST_CLASSPATH.");

        // The call with false feeds the block labelled 32 bit, and the call with true feeds the
        // block labelled 64 bit. A block and its flag appear only when the call returns a
        // non-empty array.
        ScriptType[] scriptTypes = this.getJvmMemoryVendorSettingsScripts(this.serverStartupConfig, false);
        if (scriptTypes != null && scriptTypes.length > 0) {
            addCommentScript(ss, "32 bit JVM memory settings");
            ss.setHas32BitMemorySetting(true);
            ss.addAll(Arrays.asList(scriptTypes));
        }

        scriptTypes = this.getJvmMemoryVendorSettingsScripts(this.serverStartupConfig, true);
        if (scriptTypes != null && scriptTypes.length > 0) {
            addCommentScript(ss, "64 bit JVM memory settings");
            ss.setHas64BitMemorySetting(true);
            ss.addAll(Arrays.asList(scriptTypes));
        }

        if (addScripts(
            ss, getGenericJVMArgsScript(), "Other java arguments")) {
            ss.setHasGenericJVMArgs(true);
        }
        return ss;
    }

    private ScriptType getProtocolHandlerScript() {
        return this.getProtocolHandlerScript(this.serverStartupConfig.getProtocolHandler());
    }

    /**
     * A null or empty argument array gives null here, and the base overload is never called with
     * an empty array.
     */
    private ScriptType[] getGenericJVMArgsScript() {
        GenericArgType[] genericArgTypes = this.serverStartupConfig.getGenericJVMArgs();
        if (genericArgTypes == null || genericArgTypes.length == 0) {
            return null;
        }
        return this.getGenericJVMArgsScript(genericArgTypes);
    }

    private ScriptType getPreClasspathScript() {
        return this.getPathScript(this.serverStartupConfig.getPreClasspath(), "PRE_CLASSPATH");
    }

    private ScriptType getClasspathScript() {
        return this.getPathScript(this.serverStartupConfig.getClasspath(), "CLASSPATH");
    }

    private ScriptType getPostClasspathScript() {
        return this.getPathScript(this.serverStartupConfig.getPostClasspath(), "POST_CLASSPATH");
    }

    private ScriptType getJavaLibraryPathScript() {
        return this.getJavaLibraryPathScript(this.serverStartupConfig.getJavaLibraryPath());
    }

    /**
     * As with the generic args, a config without system properties gives null, and the base
     * overload is skipped.
     */
    private ScriptType getSystemPropertiesScripts() {
        PropertyType[] propertyTypes = this.serverStartupConfig.getJavaSystemPropertyTypes();
        if (propertyTypes == null || propertyTypes.length == 0) {
            return null;
        }
        return this.getSystemPropertiesScripts(propertyTypes);
    }

    private ScriptType[] getEnvVariablesScripts() {
        PropertyType[] propertyTypes = this.serverStartupConfig.getEnvVariables();
        if (propertyTypes == null || propertyTypes.length == 0) {
            return null;
        }
        return this.getEnvVariablesScripts(propertyTypes);
    }

    /**
     * Generates the scripts which affect all servers.
     */
    public static ScriptType[] getGlobalScripts(
        ScriptSection globalScriptSection) {
        // Each flag set on the section adds one script, in a fixed order. Either memory flag
        // alone, or both together, yields a single VM-type script built from the section. The
        // generic-args flag can add several scripts.
        List<ScriptType> scripts = new ArrayList<ScriptType>();

        if (globalScriptSection.hasSystemProperty()) {
            scripts.add(getGlobalSystemPropertiesScripts());
        }

        if (globalScriptSection.hasJavaLibrayPath()) {
            scripts.add(getGlobalJavaLibraryPathScripts());
        }

        if (globalScriptSection.has32BitMemorySetting() ||
                globalScriptSection.has64BitMemorySetting()) {
            scripts.add(getGlobalVmTypeSettingsScript(globalScriptSection));
        }

        if (globalScriptSection.hasGenericJVMArgs()) {
            scripts.addAll(Arrays.asList(getGlobalGenericArgsScripts()));
        }

        return scripts.toArray(new ScriptType[scripts.size()]);
    }

    /**
     * The outer test on %STARTUP_GROUP% with an empty operand holds one nested if-block per server
     * that has a startup group.
     */
    public static ScriptSection getStartupGroupAssigns(DomainTemplate template) {

        IfType ifType = getIfTestType("string", false,"%STARTUP_GROUP%", "");
        List<ScriptType> serverScripts = new ArrayList<ScriptType>();
        // Server names are collected into a set, so a name listed twice yields only one block.
        // HashSet order is not defined, so the order of the nested blocks can vary between runs.
        Set<String> serverNameSet = new HashSet<String>();

        final ConfigAspect[] servers =
                template.getDomainConfig()
                        .getBeanValueArray(WLSAspectTypeMap.SERVER);

        for (ConfigAspect s : servers) {
            serverNameSet.add(s.getString(WLSAspectTypeMap.NAME));
        }

        StartupGroupHelper startupGroupHelper = new StartupGroupHelper(template, true);

        for (String serverName : serverNameSet) {
            String group = startupGroupHelper.getStartupGroupNameForServer(serverName);
            // A server with no startup group is logged and gets no block.
            if (StringUtil.isNullOrEmpty(group)) {
                log.fine("Could not locate server group for server: " + serverName);
                continue;
            }

            // For example, server "ms1" in group "G1" gives a string test of %SERVER_NAME% against
            // "ms1" whose then-branch sets STARTUP_GROUP to "G1".
            IfType ifServer = getIfTestType("string", false, "%SERVER_NAME%", serverName);
            ThenType ifServerThenType = ThenType.Factory.newInstance();
            ifServerThenType.setId(10);

            String[] values = {group};
            SetEnvType setValues = getSetEnvType(STARTUP_GROUP, true, values);
            SetEnvType[] ifServerSetCommands = {setValues};
            ifServerThenType.setCommandsArray(ifServerSetCommands);
            ifServer.setThen(ifServerThenType);
            serverScripts.add(ifServer);

        }

        // If no server has a group, null is returned instead of an outer if-block with no
        // commands.
        if (serverScripts.size() == 0) {
            log.warning("Unable to specify startup groups");
            return null;
        }

        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        ifThenType.setCommandsArray(
                serverScripts.toArray(new ScriptType[serverScripts.size()]));

        ifType.setThen(ifThenType);
        ScriptSection scriptSection = new ScriptSection();
        scriptSection.addScript(getCommentType("Associate server with a startup group"));
        scriptSection.addScript(ifType);

        return scriptSection;

    }

    /**
     * Builds the same kind of block as getStartupGroupAssigns, but keyed on group names: each
     * server group flagged as an admin-server group is mapped to the literal
     * AdminServerStartupGroup. A template without config groups, or with a null server-group
     * collection, returns null before any script is built.
     */
    public static ScriptSection getAdminStartupGroupAssigns(DomainTemplate template) {

        IfType ifType = getIfTestType("string", true,"%STARTUP_GROUP%", "");
        Set<String> adminServerGroups = new HashSet<String>();
        ConfigGroupsEngine configGroupsEngine = template.getConfigGroups();
        if (configGroupsEngine == null) {
            log.fine("No config-groups to assign STARTUP_GROUPs");
            return null;
        }
        final Collection<ServerGroupType> serverGroups = configGroupsEngine.getServerGroups();
        if (serverGroups == null) {
            log.fine("No server-groups to assign STARTUP_GROUPs");
            return null;
        }

        for (ServerGroupType sg : serverGroups) {
            // Groups not flagged as admin-server groups are skipped. The set drops duplicate group
            // names.
            if (!sg.getAdminServer()) {
                continue;
            }
            adminServerGroups.add(sg.getName());
        }

        List<ScriptType> serverScripts = new ArrayList<ScriptType>();

        for (String g : adminServerGroups) {

            // For example, admin group "AG" gives a string test of %STARTUP_GROUP% against "AG"
            // whose then-branch sets STARTUP_GROUP to AdminServerStartupGroup.
            IfType ifServer = getIfTestType("string", false, "%STARTUP_GROUP%", g);
            ThenType ifServerThenType = ThenType.Factory.newInstance();
            ifServerThenType.setId(10);

            String[] values = {"AdminServerStartupGroup"};
            SetEnvType setValues = getSetEnvType(STARTUP_GROUP, true, values);
            SetEnvType[] ifServerSetCommands = {setValues};
            ifServerThenType.setCommandsArray(ifServerSetCommands);
            ifServer.setThen(ifServerThenType);
            serverScripts.add(ifServer);

        }

        // If no server group is flagged as an admin-server group, null is returned, and the caller
        // emits nothing.
        if (serverScripts.size() == 0) {
            log.warning("No Admin Server startup groups");
            return null;
        }

        ThenType ifThenType = ThenType.Factory.newInstance();
        ifThenType.setId(10);
        ifThenType.setCommandsArray(
                serverScripts.toArray(new ScriptType[serverScripts.size()]));

        ifType.setThen(ifThenType);
        ScriptSection scriptSection = new ScriptSection();
        scriptSection.addScript(getCommentType("Associate all admin-server server-groups to AdminServerStartupGroup"));
        scriptSection.addScript(ifType);

        return scriptSection;

    }

}
