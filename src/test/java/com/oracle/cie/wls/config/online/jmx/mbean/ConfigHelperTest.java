package com.oracle.cie.wls.config.online.jmx.mbean;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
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
 * own (DOMAIN_HOME in its environment, as the administration server has it), called by a client
 * over a JMX connector on localhost the way the online scripting verbs call it. Each operation
 * reaches com.oracle.cie.domain.DomainConfigOnlineHelper and its online generator, whose refusals
 * come back to the client.
 */
public class ConfigHelperTest {

    private static final String NAME = "com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper";

    /** The server side: registers the MBean, opens the connector, prints its address, runs until stdin closes. */
    public static class AdminServer {
        public static void main(String[] args) throws Exception {
            System.setProperty("java.rmi.server.hostname", "localhost");
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            server.registerMBean(new ConfigHelper(), new ObjectName(NAME));
            JMXConnectorServer connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://localhost"), null, server);
            connectorServer.start();
            System.out.println(connectorServer.getAddress());
            System.out.flush();
            while (System.in.read() >= 0) {
                // until the client side closes
            }
            connectorServer.stop();
        }
    }

    private static String causes(Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            sb.append(t).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void operationsOverJmxReachTheDomainHelper(@TempDir Path notADomain) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), AdminServer.class.getName()));
        pb.environment().put("DOMAIN_HOME", notADomain.toString());
        pb.redirectError(ProcessBuilder.Redirect.DISCARD);
        Process p = pb.start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            String address = out.readLine();
            assertNotNull(address);
            ObjectName name = new ObjectName(NAME);
            try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(address))) {
                MBeanServerConnection connection = connector.getMBeanServerConnection();
                assertTrue(connection.isInstanceOf(name, ConfigHelperMBean.class.getName()));

                MBeanException get = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "getServerGroups", new Object[] {"AdminServer", 1000L}, new String[] {"java.lang.String", "long"}));
                MBeanException set = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "setServerGroups", new Object[] {"AdminServer", new String[] {"JRF-MAN-SVR"}, 1000L},
                    new String[] {"java.lang.String", "[Ljava.lang.String;", "long"}));
                for (MBeanException e : new MBeanException[] {get, set}) {
                    assertTrue(causes(e).contains("Unsupported domain found at: " + notADomain), causes(e));
                }
                MBeanException download = assertThrows(MBeanException.class, () -> connection.invoke(
                    name, "download", new Object[] {"Template-1.jar", 0L, 10L, 1000L},
                    new String[] {"java.lang.String", "long", "long", "long"}));
                assertTrue(causes(download).contains("Could not download : Template-1.jar"), causes(download));
            }
        } finally {
            p.getOutputStream().close();
            if (!p.waitFor(10, java.util.concurrent.TimeUnit.SECONDS)) {
                p.destroy();
            }
        }
    }
}
