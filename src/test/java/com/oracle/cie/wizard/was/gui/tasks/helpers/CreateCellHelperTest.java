package com.oracle.cie.wizard.was.gui.tasks.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.was.wsadmin.WSAdminExtensionTest;

/**
 * The profile wizard's new-cell step over the stand-in server home (network deployment edition):
 * the helper runs the home's profile tools (manageprofiles, startManager, addNode, stopManager,
 * startNode) as processes, judges each step from their output, and reads the new cell through the
 * admin shell started for the deployment manager's profile.
 */
class CreateCellHelperTest {

    @TempDir
    Path dir;

    @Test
    void createsAndReadsANewCell() throws Exception {
        Path home = dir.resolve("washome");
        WSAdminExtensionTest.copy(Paths.get("src/test/resources/was-home"), home);
        Files.write(home.resolve("properties/cie.classpath"),
                System.getProperty("java.class.path").getBytes(StandardCharsets.UTF_8));
        for (String tool : new String[] { "manageprofiles", "addNode", "setupCmdLine" }) {
            home.resolve("bin/" + tool + ".sh").toFile().setExecutable(true);
        }
        Path mw = Files.createDirectories(dir.resolve("mw"));

        List<String> cmd = new ArrayList<String>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        cmd.addAll(List.of(WSAdminExtensionTest.FLAVOUR));
        cmd.addAll(List.of("-Djava.awt.headless=true", "-Dcom.oracle.cie.wsadmin.xmx=256m", "-DMW_HOME=" + mw,
                "-cp", System.getProperty("java.class.path"), "org.python.util.jython",
                "src/test/resources/was-gen/create-cell.py", home.toString(), mw.toString()));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        // the Java options of the home's profile processes (the admin shell reads the cell with the
        // same configuration classes)
        pb.environment().put("CIE_JAVA_OPTIONS", String.join(" ", WSAdminExtensionTest.FLAVOUR));
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);

        // the helper's result and failure message (its progress is logged in between)
        assertTrue(out.contains(" True None\n"), out);
        assertTrue(out.contains("cell cellA True"), out);
        assertTrue(out.contains("dmgr dmgr"), out);
        Path dmgr = home.resolve("profiles/Dmgr01");
        assertTrue(out.contains("profile " + dmgr), out);
        String registry = new String(Files.readAllBytes(home.resolve("properties/profileRegistry.xml")), StandardCharsets.UTF_8);
        assertTrue(registry.contains("Dmgr01") && registry.contains("Custom01"), registry);
        // the custom profile's node was federated into the manager's cell
        try (var nodes = Files.list(dmgr.resolve("config/cells/cellA/nodes"))) {
            assertEquals(2, nodes.count(), out);
        }
    }
}
