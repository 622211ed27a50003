/*
 * Builds per-server startup environment scripts from a domain's startup-plan XML, and saves
 * startup plans as pretty-printed UTF-8 XML. generateScripts finds init-info/startup-plan.xml
 * under the config target's location, picks platform codes by host OS, and passes them to
 * generateStartupEnv. generateStartupEnv builds one start-script container from a bundled
 * classpath resource through generateStartScript, then renders it once per platform with
 * StartScriptHelper.create. generateStartScript replaces the setStartupEnv script's commands with
 * its existing commands plus admin and startup-group assignments, the topology's global section,
 * one section per startup group and global group handling. The template and target set in the
 * constructor are the only instance state, while the writeStartupPlan overloads and
 * getPropertyString are static.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.StartScriptContainer;
import com.oracle.cie.domain.StartScriptHelper;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.StartupPlanDocument;
import com.oracle.cie.domain.xml.startscripts.Script;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.SAXException;

/**
 * 
 * Provides helper methods for Startup-Plan related processing
 * 
 */
@SuppressWarnings("deprecation")
public class StartupPlanHelper
    extends JVMConfigHelper {

    // This helper logs through the common Log (debug/warn/error), not the parent's JUL logger.
    protected static final Log  log = LogFactory.getLog(StartupPlanHelper.class);

    public static final String  SET_GLOBAL_ENV_SCRIPT         = "setGlobalEnv";
    /**
     * Key used to look up, in the container read from the bundled resource, the script whose
     * commands generateStartScript replaces.
     */
    public static final String  SET_SERVER_ENV_SCRIPT         = "setStartupEnv";
    /**
     * When null, generateStartScript leaves the per-server script untouched and
     * getServerStartupConfigs returns null.
     */
    private DomainTemplate      _template;
    /**
     * Its location is the domain directory under which init-info is resolved; generateScripts
     * returns an empty list when it is null.
     */
    private ConfigTarget        _target;

    /**
     * Leaves template and target null, so generateScripts produces nothing and generateStartScript
     * skips the per-server section; the static helpers still work.
     */
    public StartupPlanHelper() {
    }

    public StartupPlanHelper(DomainTemplate template, ConfigTarget target) {
        this._template = template;
        this._target = target;
    }

    /**
     * Generate Per Server setStartupEnv scripts for the given platforms
     * 
     */
    @SuppressWarnings("unchecked")
    public Collection<File> generateStartupEnv(File startupPlanXml, File loc, int[] platforms)
        throws IOException, SAXException, ParserConfigurationException {

        List<File> createdScripts = new ArrayList<File>();

        // A null or empty platform array returns an empty list before any XML is read.
        if (platforms == null || platforms.length == 0) {
            log.warn("No platforms specified to generateStartupEnv!");
            return createdScripts;
        }

        // The container is built once and shared by every platform below, so each platform renders
        // identical commands.
        StartScriptContainer startScriptContainer = generateStartScript(startupPlanXml, loc);

        if (startScriptContainer != null) {
            // Results are concatenated in platform order; for example {0, 1} calls create twice
            // and returns the platform 0 files followed by the platform 1 files.
            for (int p : platforms) {
                createdScripts.addAll(StartScriptHelper.create(startScriptContainer, loc, p));
            }
        } else {
            // Null here means the bundled resource was missing or the startup plan was absent or
            // could not be parsed.
            log.warn("Unable to generate startupEnv startscript!");
        }

        return createdScripts;
    }

    /**
     * Returns null when the bundled resource is missing or no startup plan is parsed from
     * startupPlanXml; otherwise it returns the container read from the resource, with
     * setStartupEnv rewritten when a template is present.
     */
    private StartScriptContainer generateStartScript(File startupPlanXml, File loc)
        throws IOException, SAXException, ParserConfigurationException {

        StartScriptContainer startScriptContainer = null;

        // read resources/config/xml/startup-plan-startscript.xml
        InputStream is =
            WLSGeneratorHelper.class.getClassLoader().getResourceAsStream("resources/config/xml/startup-plan-startscript.xml");
        // The resource is the skeleton of every generated script, so without it there is nothing
        // to fill in.
        if (is == null) {
            log.error("Could not read resources/config/xml/startup-plan-startscript.xml");
            return startScriptContainer;
        }


        JVMConfigurationType startupPlan = null;
        if (startupPlanXml.exists()) {
            FileInputStream startupPlanFis = new FileInputStream(startupPlanXml);
            startupPlan = WLSTemplateBuilder.parseStartupPlanConfiguration(startupPlanFis);
        } else {
            log.debug("File not found: " + startupPlanXml.getAbsolutePath());
        }

        // Without a startup-plan, either global or per server, there is
        // nothing to generate.
        if (startupPlan == null) {
            log.warn("startup-config not available, global/server specific configuration not being generated");
            // The resource stream is closed here because the early return skips the read below.
            is.close();
            return null;
        }

        // read the start script contents from
        // resources/config/xml/startup-plan-startscript.xml
        try {
            // The finally block closes the resource stream even if reading it throws.
            startScriptContainer = StartScriptHelper.read(is);
        } finally {
            is.close();
        }

        // Process per server section.
        if (this._template != null) {
            // we have access to the domain template

            // Read the existing empty script element
            Script serverScript = startScriptContainer.get(SET_SERVER_ENV_SCRIPT);

            // Set the commands for per server section (uses mixture of
            // .cmd/.sh)
            ScriptSection serverScriptGlobalSection = new ScriptSection();

            // The script's existing commands go first, so everything generated is appended after
            // them.
            serverScriptGlobalSection.addAll(Arrays.asList(serverScript.getCommandsArray()));

            // Get the SET V1=V2 string for Administration Server
            ScriptSection adminStartupGroupAssigns = ServerStartupConfigEnv.getAdminStartupGroupAssigns(this._template);
            // Null from these helpers means there are no assignments to add, and the section is
            // left unchanged.
            if (adminStartupGroupAssigns != null) {
                serverScriptGlobalSection.addAll(Arrays.asList(adminStartupGroupAssigns.getScripts()));
            }

            // Get the startup group assignments
            ScriptSection startupGroupAssigns = ServerStartupConfigEnv.getStartupGroupAssigns(this._template);
            if (startupGroupAssigns != null) {
                serverScriptGlobalSection.addAll(Arrays.asList(startupGroupAssigns.getScripts()));
            }

            // Get the global startup-plan script
            String topology = "";
            if (this._template != null) {

                ConfigGroupsEngine cge = this._template.getConfigGroups();

                // Get the topology name from the config groups
                if (cge != null) {
                    // Topology stays empty when the template has no config groups.
                    topology = cge.getTopologyProfile();
                }
            }

            // The global section for this topology is appended as a single nested section, and
            // only when non-empty.
            GlobalStartupConfigEnv globalStartupConfigEnv = new GlobalStartupConfigEnv(startupPlan, topology);

            ScriptSection globalScriptSec = globalStartupConfigEnv.getScript();
            if (globalScriptSec != null && !globalScriptSec.isEmpty()) {
                serverScriptGlobalSection.add(globalScriptSec);
            }

            // Get the list of Startup Groups
            Collection<ServerStartupConfig> serverStartupConfigs = this.getServerStartupConfigs(startupPlan);

            // The list is empty when the template yields no non-blank startup group names; then
            // neither per-group sections nor the global group handling are added. When groups
            // exist, the global scripts after the loop are derived from the whole accumulated
            // section.
            if (serverStartupConfigs != null && serverStartupConfigs.size() > 0) {
                // Generate the command to set the startup-plan for each server
                // that uses a specific startup group.
                for (ServerStartupConfig s : serverStartupConfigs) {
                    ServerStartupConfigEnv env = new ServerStartupConfigEnv(s);

                    ScriptSection scriptSection = env.getScript();
                    if (scriptSection == null || scriptSection.isEmpty()) {
                        // A group with no generated section only logs a warning, and the remaining
                        // groups are still processed.
                        log.warn("No server config startup-plan for " + s.getStartupGroupName() + " !");

                    } else {
                        serverScriptGlobalSection.add(scriptSection);
                    }
                }

                // Add the global startup group handling
                serverScriptGlobalSection.addAll(Arrays.asList(ServerStartupConfigEnv.getGlobalScripts(serverScriptGlobalSection)));
            }

            else {
                log.debug("No server startup configs being generated");
            }

            // The script's own commands are replaced only when the section holds something, so a
            // script with no commands and nothing generated keeps its original element.
            if (!serverScriptGlobalSection.isEmpty()) {
                // If we generated any results, overwrite the serverScript with
                // global section and server overrides
                serverScript.setCommandsArray(serverScriptGlobalSection.getScripts());
            }
        } else {
            // The container is returned with the per-server script exactly as read from the
            // resource.
            log.info("DomainTemplate not available, per server startup-parameters not being generated");
        }

        // If there is a system property that dictates startup plan debugging,
        // write the startup-plan startscript to the domain info directory
        if (Boolean.getBoolean("oracle.cie.startupplan.debug")) {
            // Boolean.getBoolean reads a JVM system property, not an environment variable, and is
            // true only when its value is "true" ignoring case.
            logGeneratedStartScript(startScriptContainer, loc);
        }

        return startScriptContainer;
    }

    /**
     * Returns a startup config for each startup group of the template.
     * 
     */
    private Collection<ServerStartupConfig> getServerStartupConfigs(JVMConfigurationType startupPlan)
        throws FileNotFoundException {
        // Returns null without a plan or template; otherwise a possibly empty list in the order
        // the group helper returns the names.
        if (startupPlan == null) {
            return null;
        }

        if (this._template == null) {
            return null;
        }

        List<ServerStartupConfig> startupGroupConfigs = new ArrayList<ServerStartupConfig>();

        // Get the startup group names
        StartupGroupHelper sgh = new StartupGroupHelper(this._template, true);
        String[] startupGroups = sgh.getStartupGroupNames();

        if (startupGroups != null && startupGroups.length > 0) {
            for (String stg : startupGroups) {
                // Null or blank names are skipped, so names {"A", "", "B"} yield two configs.
                if (!StringUtil.isNullOrEmpty(stg)) {
                    startupGroupConfigs.add(new ServerStartupConfig(stg, this._template, startupPlan));
                }
            }
        }

        return startupGroupConfigs;
    }

    private void
        logGeneratedStartScript(StartScriptContainer startScriptContainer, File loc)
        throws IOException {

        // The debug copy goes to loc/init-info/startup-plan-startscript.xml; mkdirs creates
        // init-info if needed, and the stream overwrites any earlier copy.
        File parent = new File(loc, "init-info");
        parent.mkdirs();
        File startScript = new File(parent, "startup-plan-startscript.xml");

        // printing contents to startup-plan-startscript.xml
        OutputStream out = new FileOutputStream(startScript, false);
        StartScriptHelper.write(startScriptContainer, out);
        out.close();
    }



    /**
     * A null file is ignored silently, and missing parent directories are created first; the
     * stream opened here is handed to the OutputStream overload, which saves and closes it.
     */
    public static void
        writeStartupPlan(JVMConfigurationType startupConfig, File xml)
        throws IOException {
        if (xml == null) {
            return;
        }

        // Make sure parent directory exists
        if (!xml.getParentFile().exists()) {
            xml.getParentFile().mkdirs();
        }

        FileOutputStream out = new FileOutputStream(xml);

        writeStartupPlan(startupConfig, out);
    }


    /**
     * Reads a startup plan and writes it out to the OutputStream
     * 
     */
    public static void
        writeStartupPlan(File xml, OutputStream out)
        throws IOException {

        // Nothing is written when the file is missing, or when parsing fails, since
        // readStartupPlanFromDomain then returns null.
        if (!xml.exists()) {
            log.debug("File Not found: " + xml.getAbsolutePath());
            return;
        }

        JVMConfigurationType jvmConfigurationType = StartupPlanProcessor.readStartupPlanFromDomain(xml);

        if (jvmConfigurationType != null) {
            writeStartupPlan(jvmConfigurationType, out);
        }
    }

    /**
     * Writes a startup plan
     * 
     */
    public static void
        writeStartupPlan(JVMConfigurationType startupConfig, OutputStream out)
        throws IOException {

        // Both null checks only log a warning and return without writing.
        if (out == null) {
            log.warn("Null OutputStream passed to writeStartupPlan");
            return;
        }

        if (startupConfig == null) {
            log.warn("Null JVMConfigurationType passed to writeStartupPlan");
            return;
        }

        // Create the xmlbeans document
        try {
            // Wrapping the config in a StartupPlanDocument gives the saved XML its startup-plan
            // root element.
            StartupPlanDocument doc = StartupPlanDocument.Factory.newInstance();
            doc.setStartupPlan(startupConfig);

            // Some default save options
            XmlOptions opts = new XmlOptions();

            // pretty print with an indent of two
            opts.setSavePrettyPrint();
            opts.setSavePrettyPrintIndent(2);

            opts.setCharacterEncoding("UTF-8");

            // Saves with two-space pretty printing in UTF-8, then flushes before the close in
            // finally.
            doc.save(out, opts);
            out.flush();
        } catch (IOException e) {
            log.warn("Unable to persist JVMConfigurationType", e);
            // The exception is logged and rethrown so callers see the failure, while a close error
            // in finally is swallowed so it cannot replace it.
            throw e;
        } finally {
            try {
                out.close();
            } catch (IOException ioe) {
                // Ignore
            }
        }
    }


    public static boolean
        isJAVA_USE_64BIT() {
        // Reads the environment, not system properties; Boolean.valueOf is true only for "true"
        // ignoring case, so "1" or "yes" give false, and unset or empty logs a warning and gives
        // false.
        String value = System.getenv("JAVA_USE_64BIT");
        if (!StringUtil.isNullOrEmpty(value)) {
            return Boolean.valueOf(value);
        }

        log.warn("Unable to determine if JAVA_USE_64BIT environmental variable has been set");

        return false;
    }

    public List<File>
        generateScripts()
        throws IOException, SAXException, ParserConfigurationException {

        List<File> files = new ArrayList<File>();

        if (this._target == null) {
            log.warn("Config target is null, not generating startup-plan scripts.");
            return files;
        }

        File loc = this._target.getLocation();
        // The plan is read from <location>/init-info/startup-plan.xml, the same path
        // StartupPlanProcessor.processTemplates writes.
        File infoDir = new File(loc, "init-info");
        File startupPlanXml = new File(infoDir, "startup-plan.xml");

        if (startupPlanXml.exists()) {
            // Windows hosts get platform codes 0 and 1, other hosts only 1;
            // StartScriptHelper.create interprets the codes.
            if (ComdevHelper.isWindows()) {
                int[] platforms = { 0, 1 };
                files.addAll(this.generateStartupEnv(startupPlanXml, loc, platforms));
            } else {
                int[] platforms = { 1 };
                files.addAll(this.generateStartupEnv(startupPlanXml, loc, platforms));
            }
        } else {
            log.debug("No startup-plan found, not generating scripts");
        }

        return files;
    }

    public static String
        getPropertyString(PropertyType p) {
        // Joins trimmed, non-blank values, placing the delimiter only between kept values; for
        // values {" a ", "", "b"} with delim ":" the result is "a:b", and without a delim it is
        // "ab".
        StringBuilder buffer = new StringBuilder();

        String[] values = p.getValueArray();
        if (values != null) {
            // An unset delim becomes an empty string, so values are concatenated directly.
            String delimiter = p.isSetDelim() ? p.getDelim() : "";

            for (int i = 0; i < values.length; i++) {
                String v = values[i];
                v = v != null ? v.trim() : v;

                if (!StringUtil.isNullOrEmpty(v)) {
                    // Only append the delimiter between non-blank values
                    if (!StringUtil.isNullOrEmpty(delimiter) && buffer.length() > 0)
                        buffer.append(delimiter);

                    buffer.append(v);
                }
            }
        }
        return buffer.toString();
    }

}
