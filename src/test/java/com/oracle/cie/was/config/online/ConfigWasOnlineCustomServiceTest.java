/*
 * Drives the custom service through ServerProcess, started as a deployment manager of cell01 on
 * node dmgrNode. profile copies a profile tree from test resources into a fresh temporary folder
 * and builds a connector archive holding ra.xml, so every test starts from the same files. The
 * tests start the service, report a node agent start, stop, and then read three things: the status
 * elements of config-was-online.xml, the resource adapters the process recorded and the node's
 * resources.xml. The last test calls ConfigWasOnlineProcessor directly to set statuses and rewrite
 * the file.
 */
package com.oracle.cie.was.config.online;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ws.runtime.ServerProcess;

/**
 * The custom service in a deployment manager over a cell whose config-was-online.xml lists one
 * adapter for the manager's node and one for another node.
 */
class ConfigWasOnlineCustomServiceTest {

    private static final String SERVICE = ConfigWasOnlineCustomService.class.getName();

    @TempDir
    Path tmp;

    /**
     * Files.walk yields each folder before its contents, so the target folder exists before files
     * are copied into it; copy fails on an existing target, which a fresh temporary folder rules
     * out.
     */
    private File profile() throws IOException {
        Path src = Paths.get("src/test/resources/was-online/profile");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = tmp.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        Files.createDirectories(tmp.resolve("connectors"));
        // The archive is zipped at test time from the ra.xml in the test resources.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp.resolve("connectors/sample.rar").toFile()))) {
            zip.putNextEntry(new ZipEntry("META-INF/ra.xml"));
            zip.write(Files.readAllBytes(Paths.get("src/test/resources/was-online/rar/META-INF/ra.xml")));
            zip.closeEntry();
        }
        return tmp.toFile();
    }

    private String onlineXml() throws IOException {
        // Read anew on each call, so assertions made after stop see what the service wrote.
        return new String(Files.readAllBytes(tmp.resolve("config/cells/cell01/oracle/was-online/config-was-online.xml")), "UTF-8");
    }

    /**
     * Counts non-overlapping matches; "<status>INSTALLED</status>" does not match
     * "<status>NOTINSTALLED</status>", because "<status>" must come right before "INSTALLED".
     */
    private int count(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    void installsLocalAdapterAtStartAndOtherNodesWhenTheirAgentRuns() throws Exception {
        ServerProcess dmgr = new ServerProcess(profile(), "cell01", "dmgrNode", "dmgr", "DeploymentManager");
        // At start only the adapter of the manager's own node is installed.
        dmgr.startService(SERVICE, new Properties());
        assertEquals(List.of("SampleAdapterLocal cells/cell01/nodes/dmgrNode/servers/dmgr"), dmgr.resourceAdapters());
        assertEquals(1, count(onlineXml(), "<status>INSTALLED</status>"));

        // The node01 adapter is installed only once that node's agent is reported as started.
        dmgr.nodeAgentStarted("node01");
        dmgr.stop();
        assertEquals(List.of("SampleAdapterLocal cells/cell01/nodes/dmgrNode/servers/dmgr",
                "SampleAdapterNode01 cells/cell01/nodes/node01/servers/server1"), dmgr.resourceAdapters());
        assertEquals(2, count(onlineXml(), "<status>INSTALLED</status>"));
        // The connector archive is expanded into installedConnectors under the profile.
        assertTrue(tmp.resolve("installedConnectors/sample.rar/META-INF/ra.xml").toFile().isFile());

        String local = new String(Files.readAllBytes(tmp.resolve("config/cells/cell01/nodes/dmgrNode/servers/dmgr/resources.xml")), "UTF-8");
        // the factory that names an interface is bound to the adapter's connection definition, and its pool widened
        assertTrue(local.contains("jndiName=\"eis/SampleLocal\""), local);
        assertTrue(local.contains("connectionDefinition=\"Websphere:"), local);
        assertTrue(local.contains("maxConnections=\"100\""), local);
    }

    @Test
    void aSecondStartInstallsNothingTwiceAndAnUnknownServerStaysNotInstalled() throws Exception {
        File profile = profile();
        Path xml = tmp.resolve("config/cells/cell01/oracle/was-online/config-was-online.xml");
        // the node01 adapter now names a server that the cell does not hold
        Files.write(xml, onlineXml().replace("<server>server1</server>", "<server>server9</server>").getBytes("UTF-8"));
        ServerProcess dmgr = new ServerProcess(profile, "cell01", "dmgrNode", "dmgr", "DeploymentManager");
        dmgr.startService(SERVICE, new Properties());
        dmgr.nodeAgentStarted("node01");
        dmgr.stop();
        // The node01 adapter names server9, so it stays NOTINSTALLED while the local one is
        // installed.
        assertEquals(1, count(onlineXml(), "<status>INSTALLED</status>"));
        assertEquals(1, count(onlineXml(), "<status>NOTINSTALLED</status>"));

        // the local adapter is marked installed again by hand-reset status, but exists: no second copy
        Files.write(xml, onlineXml().replaceFirst("<status>INSTALLED</status>", "<status>NOTINSTALLED</status>").getBytes("UTF-8"));
        dmgr = new ServerProcess(profile, "cell01", "dmgrNode", "dmgr", "DeploymentManager");
        dmgr.startService(SERVICE, new Properties());
        dmgr.stop();
        // The new process records a single adapter, so the existing one is not installed a second
        // time, yet its status returns to INSTALLED.
        assertEquals(List.of("SampleAdapterLocal cells/cell01/nodes/dmgrNode/servers/dmgr"), dmgr.resourceAdapters());
        assertEquals(1, count(onlineXml(), "<status>INSTALLED</status>"));
    }

    @Test
    void aStatusSetTwiceOnAnAdapterWithoutOneIsWrittenOnce() throws Exception {
        profile();
        Path xml = tmp.resolve("config/cells/cell01/oracle/was-online/config-was-online.xml");
        // Removing every NOTINSTALLED element leaves the adapter read next with no status element.
        Files.write(xml, onlineXml().replace("<status>NOTINSTALLED</status>", "").getBytes("UTF-8"));
        ConfigWasOnlineProcessor processor = new ConfigWasOnlineProcessor(xml.toFile());
        // The first adapter in file order.
        J2CResourceAdapter ra = processor.getAllResourceAdapterList().get(0);
        processor.setStatusToResourceAdapterElement(ra, J2CResourceAdapter.Status.NOTINSTALLED);
        processor.setStatusToResourceAdapterElement(ra, J2CResourceAdapter.Status.INSTALLED);
        processor.rewriteConfigFile(xml.toFile());
        // One status element in the whole file shows the second call replaced the element the
        // first call added instead of adding another.
        assertEquals(1, count(onlineXml(), "<status"));
        assertEquals(1, count(onlineXml(), "<status>INSTALLED</status>"));
    }
}
