package com.oracle.cie.was.wsadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The flavour's shell API driven from a Jython script in the admin shell (the stand-in, over a
 * standalone cell folder), with the flavour's configuration classes chosen by system properties:
 * the cell is read through createConfig.py, objects are created and the configuration is saved
 * through the generated persist script.
 */
public class WSAdminExtensionTest {

    public static final String[] FLAVOUR = {
        "-DSERVER_TYPE=was",
        "-DTEMPLATE_BUILDER=com.oracle.cie.domain.WasTemplateBuilder",
        "-DGENERATOR_HELPER=com.oracle.cie.domain.WasGeneratorHelper",
        "-DSUMMARY_HELPER=com.oracle.cie.domain.WasSummaryHelper",
        "-DCONFIG_GROUPS_DEPLOYER=com.oracle.cie.domain.WasConfigGroupsDeployer",
        "-DTYPE_BUILDER=com.oracle.cie.domain.aspect.WasXBeanDomainTypeBuilder",
        "-DASPECT_BUILDER=com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder",
        "-DASPECT_HELPER=com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper",
        "-DASSIGNMENT_TREE_DEFINITION=com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition",
        "-DASSIGNMENT_TREE_HELPER=com.oracle.cie.domain.assignment.WasAssignmentTreeHelper",
        "-DOPERATION_BUILDER=com.oracle.cie.domain.operation.WasOperationBuilder",
        "-DOBJECT_NAME_VALUE_LISTENER=com.oracle.cie.domain.event.aspect.WasObjectNameValueListener",
        "-DCONFIG_BUNDLES=resources/config/config,resources/config-was/config,resources/config/config_messages,resources/config-was/config_messages",
        "-DCONFIG_GUI_BUNDLES=resources/config/config_tasks,resources/config-was/config_tasks" };

    @TempDir
    Path dir;

    public static void copy(Path src, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path t = to.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t);
                }
            }
        }
    }

    /** The flavour's sample template (was-gen/template) as a template jar in the folder. */
    public static File templateJar(Path dir) throws IOException {
        File jar = dir.resolve("sample.jar").toFile();
        Path src = Paths.get("src/test/resources/was-gen/template");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String entry : List.of("template-info.xml", "config-was/config.xml", "config-groups.xml")) {
                out.putNextEntry(new JarEntry(entry));
                out.write(Files.readAllBytes(src.resolve(entry)));
                out.closeEntry();
            }
        }
        return jar;
    }

    /** Runs the script (with its arguments) in the shell over the profile; returns its output, failing on a non-zero exit. */
    public static String shell(Path profile, Path mwHome, String script, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        cmd.addAll(List.of(FLAVOUR));
        cmd.add("-DMW_HOME=" + mwHome);
        cmd.add("-Duser.install.root=" + profile);
        cmd.add("-Dwas.install.root=" + Paths.get("src/test/resources/was-home").toAbsolutePath());
        cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), "com.ibm.ws.scripting.WasxShell",
                "-lang", "jython", "-f", Paths.get(script).toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    @Test
    void createsAndSavesThroughTheShellApi() throws Exception {
        Path profile = dir.resolve("profile");
        copy(Paths.get("src/test/resources/was-gen/standalone"), profile);
        Path mw = Files.createDirectories(dir.resolve("mw"));

        String out = shell(profile, mw, "src/test/resources/was-gen/shell-api.py");

        // nothing is created before the cell is read (the flavour's message says why), and a template
        // that does not exist is refused
        assertTrue(out.contains("refused before startConfig: No configuration is loaded; call startConfig first."), out);
        assertTrue(out.contains("refused missing template"), out);
        assertTrue(out.contains("types Application,") && out.contains(",Server,ServerCluster,"), out);
        assertTrue(out.contains("app app1 3"), out);
        assertTrue(out.contains("server node01"), out);
        assertTrue(out.contains("rejected NoSuchType"), out);
        String cell = new String(Files.readAllBytes(profile.resolve("config/cells/cellS/resources.xml")), StandardCharsets.UTF_8);
        assertTrue(cell.contains("<Application") && cell.contains("sourcePath=\"/apps/app1.ear\""), cell);
        assertTrue(cell.contains("<Library") && cell.contains("classPath=\"/lib/one.jar\""), cell);
        // the cell's domain info is written beside its configuration
        String info = new String(Files.readAllBytes(profile.resolve("config/cells/cellS/oracle/init-info/cell-info.xml")),
                StandardCharsets.UTF_8);
        assertTrue(info.contains("mwhome=\"" + mw + "\""), info);
    }

    @Test
    void listsAndAssignsTheTemplatesGroupMembers() throws Exception {
        Path profile = dir.resolve("profile");
        copy(Paths.get("src/test/resources/was-gen/standalone"), profile);
        Path mw = Files.createDirectories(dir.resolve("mw"));

        String out = shell(profile, mw, "src/test/resources/was-gen/list-assign.py", templateJar(dir).toString());

        // the template's libraries (config groups of the flavour) are listed, and its servers, which
        // can be assigned to a cluster
        assertTrue(out.contains("libraries manualLib,sampleLib"), out);
        assertTrue(out.contains("applications sampleApp"), out);
        assertFalse(out.contains("list refused Server"), out);
        // the library assigned by hand is created in the server's scope, beside the one its group deployed
        String server = new String(Files.readAllBytes(profile.resolve(
                "config/cells/cellS/nodes/node01/servers/server1/resources.xml")), StandardCharsets.UTF_8);
        assertTrue(server.contains("name=\"manualLib\"") && server.contains("classPath=\"/lib/manual.jar\""), out + server);
        assertTrue(server.contains("name=\"sampleLib\""), server);
    }
}
