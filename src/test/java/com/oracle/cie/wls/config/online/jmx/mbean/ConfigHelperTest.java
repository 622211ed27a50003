/*
 * Starts AdminServer in a child JVM with DOMAIN_HOME and MW_HOME set, reads the JMX address it
 * prints, and calls the configuration helper MBean remotely. The test first writes a minimal
 * domain, then reads server1's server groups, replaces them, and checks both the returned groups
 * and the rewritten config-groups.xml. It also checks that an unknown server and an unknown
 * download are refused with an MBeanException whose cause chain carries the message. Closing the
 * child's stdin ends the server, and the finally block does this even when an assertion fails.
 */
package com.oracle.cie.wls.config.online.jmx.mbean;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ONLINE: the configuration helper MBean in the platform MBean server of a server process of its
 * own (DOMAIN_HOME and MW_HOME in its environment, as the administration server has them), called
 * by a client over a JMX connector on localhost the way the online scripting verbs call it. Each
 * operation reaches com.oracle.cie.domain.DomainConfigOnlineHelper and its online generator: the
 * server groups of a server are read from the domain, set and written back to the domain's
 * init-info/config-groups.xml; refusals come back to the client.
 */
public class ConfigHelperTest {

    private static final String NAME = "com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper";

    /** The server side: registers the MBean, opens the connector, prints its address, runs until stdin closes. */
    public static class AdminServer {
        public static void main(String[] args) throws Exception {
            // Makes the exported RMI objects name localhost, so the client reaches them at the
            // loopback host the service URL gives.
            System.setProperty("java.rmi.server.hostname", "localhost");
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            server.registerMBean(new ConfigHelper(), new ObjectName(NAME));
            // The URL names no port, so the connector server picks one; the full address, known
            // only after start, is what gets printed.
            JMXConnectorServer connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://localhost"), null, server);
            connectorServer.start();
            // The address is the child's first stdout line, which the test reads with readLine;
            // flushing makes it reach the waiting parent at once.
            System.out.println(connectorServer.getAddress());
            System.out.flush();
            // Blocks reading stdin until end of stream, which comes when the test closes the
            // process's output stream in its finally block.
            while (System.in.read() >= 0) {
                // until the client side closes
            }
            connectorServer.stop();
        }
    }

    /**
     * Joins the toString of each throwable down the cause chain, one per line, since the helper's
     * message can sit under the MBeanException wrapper rather than in its own message.
     */
    private static String causes(Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            sb.append(t).append('\n');
        }
        return sb.toString();
    }

    private static void write(Path file, String text) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void serverGroupsOverJmx(@TempDir Path dir) throws Exception {
        Path domain = dir.resolve("base_domain");
        write(domain.resolve("config/config.xml"), "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>base_domain</name>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>server1</name><listen-port>8001</listen-port></server>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>");
        write(domain.resolve("init-info/domain-info.xml"), "<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' appdir='"
            + dir + "/apps' javahome='/usr/lib/jvm/java' mwhome='" + dir + "/home'>"
            + "<domain-template-ref name='Basic Domain' version='12.2.1.0'/></domain-info>");
        // server1 starts in JRF-MAN-SVR and in the internal INTERNAL-SVR, while WSM-CACHE-SVR
        // holds no server.
        write(domain.resolve("init-info/config-groups.xml"), "<config-groups xmlns='http://xmlns.oracle.com/weblogic/config-groups'>"
            + "<domain-topology profile='Expanded'>"
            + "<server-group name='JRF-MAN-SVR' user-expandable='true'><server-name>server1</server-name></server-group>"
            + "<server-group name='WSM-CACHE-SVR' user-expandable='true'/>"
            + "<server-group name='INTERNAL-SVR' internal='true'><server-name>server1</server-name></server-group>"
            + "</domain-topology></config-groups>");
        Files.createDirectories(dir.resolve("home"));

        ProcessBuilder pb = new ProcessBuilder(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), AdminServer.class.getName()));
        pb.environment().put("DOMAIN_HOME", domain.toString());
        pb.environment().put("MW_HOME", dir.resolve("home").toString());
        // Child stderr is discarded so unread error output cannot fill a pipe and stall the
        // server.
        pb.redirectError(ProcessBuilder.Redirect.DISCARD);
        Process p = pb.start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            String address = out.readLine();
            // Null here means the child ended before printing an address, for example when startup
            // failed.
            assertNotNull(address);
            ObjectName name = new ObjectName(NAME);
            try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(address))) {
                MBeanServerConnection connection = connector.getMBeanServerConnection();
                assertTrue(connection.isInstanceOf(name, ConfigHelperMBean.class.getName()));

                // Each signature lists the parameter type names JMX uses to pick the operation;
                // "[Ljava.lang.String;" is the JVM name of String[].
                String[] getSig = {"java.lang.String", "long"};
                String[] setSig = {"java.lang.String", "[Ljava.lang.String;", "long"};
                // server1 is in two groups in the file, but only JRF-MAN-SVR comes back, so the
                // internal group is left out of the result.
                assertArrayEquals(new String[] {"JRF-MAN-SVR"},
                    (String[]) connection.invoke(name, "getServerGroups", new Object[] {"server1", 60000L}, getSig));
                connection.invoke(name, "setServerGroups", new Object[] {"server1", new String[] {"WSM-CACHE-SVR"}, 60000L}, setSig);
                assertArrayEquals(new String[] {"WSM-CACHE-SVR"},
                    (String[]) connection.invoke(name, "getServerGroups", new Object[] {"server1", 60000L}, getSig));
                // The set is written to disk: WSM-CACHE-SVR gains server1, JRF-MAN-SVR is left
                // empty and self-closed, and the internal group keeps its server; (?s) lets .*
                // cross lines and [^>]* skips other attributes.
                String groups = new String(Files.readAllBytes(domain.resolve("init-info/config-groups.xml")), StandardCharsets.UTF_8);
                assertTrue(groups.matches("(?s).*<server-group name=\"WSM-CACHE-SVR\"[^>]*>\\s*<server-name>server1</server-name>.*"), groups);
                assertTrue(groups.matches("(?s).*<server-group name=\"JRF-MAN-SVR\"[^>]*/>.*"), groups);
                // the internal group keeps its server
                assertTrue(groups.matches("(?s).*<server-group name=\"INTERNAL-SVR\"[^>]*>\\s*<server-name>server1</server-name>.*"), groups);

                MBeanException get = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "getServerGroups", new Object[] {"server9", 60000L}, getSig));
                assertTrue(causes(get).contains("Unable to locate server: server9"), causes(get));
                MBeanException set = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "setServerGroups", new Object[] {"server9", new String[] {"JRF-MAN-SVR"}, 60000L}, setSig));
                assertTrue(causes(set).contains("Unable to locate server: server9"), causes(set));
                // A download of Template-1.jar, which the test never writes, is refused with its
                // own message.
                MBeanException download = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "download", new Object[] {"Template-1.jar", 0L, 10L, 1000L},
                    new String[] {"java.lang.String", "long", "long", "long"}));
                assertTrue(causes(download).contains("Could not download : Template-1.jar"), causes(download));
            }
        } finally {
            // Closing stdin ends the child's read loop so it stops the connector; if it has not
            // exited within 10 seconds it is destroyed.
            p.getOutputStream().close();
            if (!p.waitFor(10, java.util.concurrent.TimeUnit.SECONDS)) {
                p.destroy();
            }
        }
    }
}
