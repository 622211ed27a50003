package com.oracle.cie.wls.config.online.jmx.mbean;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.management.ManagementFactory;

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

/**
 * ONLINE: the configuration helper MBean, registered in the platform MBean server as the
 * administration server does, called by a client over a JMX connector on localhost the way the
 * online scripting verbs call it. Its operations hand on to com.oracle.cie.domain.DomainConfigOnlineHelper
 * on the domain class path; while that is not in the build, every operation must report it.
 */
public class ConfigHelperTest {

    @Test
    public void serverGroupOperationsOverJmxReachTheDomainHelper() throws Exception {
        System.setProperty("java.rmi.server.hostname", "localhost");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
        server.registerMBean(new ConfigHelper(), name);
        JMXConnectorServer connectorServer =
            JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://localhost"), null, server);
        connectorServer.start();
        try (JMXConnector connector = JMXConnectorFactory.connect(connectorServer.getAddress())) {
            MBeanServerConnection connection = connector.getMBeanServerConnection();
            assertNotNull(connection.getObjectInstance(name));

            boolean helperBuilt = isBuilt("com.oracle.cie.domain.DomainConfigOnlineHelper");
            MBeanException get = assertThrows(MBeanException.class, () -> connection.invoke(
                name, "getServerGroups", new Object[] {"AdminServer", 1000L}, new String[] {"java.lang.String", "long"}));
            MBeanException set = assertThrows(MBeanException.class, () -> connection.invoke(
                name, "setServerGroups", new Object[] {"AdminServer", new String[] {"JRF-MAN-SVR"}, 1000L},
                new String[] {"java.lang.String", "[Ljava.lang.String;", "long"}));
            if (!helperBuilt) {
                for (MBeanException e : new MBeanException[] {get, set}) {
                    assertTrue(e.getMessage().contains("CIE config framework not located"), e.getMessage());
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    assertTrue(cause instanceof ClassNotFoundException, cause.toString());
                    assertEquals("com.oracle.cie.domain.DomainConfigOnlineHelper", cause.getMessage());
                }
            }
        } finally {
            connectorServer.stop();
            server.unregisterMBean(name);
        }
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
