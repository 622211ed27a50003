/*
 * Writes a components configuration into a temporary domain folder and drives the static factory
 * for data-integrator agents against it. The success test reads one instance's server settings,
 * changes three of them, commits, and then checks the result by parsing the file directly and by a
 * fresh factory lookup. The refusal test covers instances with and without a folder, a null or
 * missing domain, database lookups, and a file whose instance lacks required fields. Because the
 * factory sets JVM-wide system properties, their prior values are captured when each test instance
 * is built and restored after each test.
 */
package com.oracle.cie.domain.odi.external;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.CAMConfigException;
import com.oracle.cie.domain.odi.ODIConfigException;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigDocument;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-CAM-EXTERNAL: a data-integrator agent's server settings read from a domain's
 * system-comp-config.xml, changed and committed back to the file; instances that the domain does
 * not have are refused.
 */
public class ODIConfigurationFactoryTest {

    /**
     * These system properties are changed by the factory. They are put back after every test so
     * that later tests start from the same JVM state.
     */
    private static final String[] PROPS = {"is_cam_standalone", "COMMON_COMPONENTS_HOME", "MW_HOME", "WL_HOME"};
    private final Map<String, String> saved = new HashMap<String, String>();

    @TempDir
    Path domain;

    {
        // JUnit creates a new instance for each test by default, so this initializer records the
        // values just before each test. A null records that the property was unset.
        for (String p : PROPS) {
            saved.put(p, System.getProperty(p));
        }
    }

    @AfterEach
    void restoreProperties() {
        // the factory sets these JVM-wide
        for (String p : PROPS) {
            // A property that was unset must be cleared, not set, because System.setProperty
            // rejects a null value.
            if (saved.get(p) == null) {
                System.clearProperty(p);
            } else {
                System.setProperty(p, saved.get(p));
            }
        }
    }

    /**
     * Creates folders for both odi1 and odi2, but the XML describes only odi1 and its data source
     * odiMasterRepository targeted to it. The extra odi2 folder lets the refusal test tell an
     * unconfigured instance apart from one with no folder at all.
     */
    private Path camConfig() throws Exception {
        Path components = domain.resolve("config/fmwconfig/components");
        Files.createDirectories(components.resolve("ODI/odi1"));
        Files.createDirectories(components.resolve("ODI/odi2"));
        Path file = components.resolve("system-comp-config.xml");
        Files.write(file, ("<system-comp-config xmlns='http://xmlns.oracle.com/cie/cam/config'><odi-config><odi-instance>"
            + "<name>odi1</name><listen-address>host1</listen-address><listen-port>20910</listen-port>"
            + "<supervisor-username>SUPERVISOR</supervisor-username><password-encrypted>supervisor-pw</password-encrypted>"
            + "<preferred-data-source>odiMasterRepository</preferred-data-source></odi-instance></odi-config>"
            + "<jdbc-system-resource><data-source><name>odiMasterRepository</name><target>odi1</target></data-source>"
            + "</jdbc-system-resource></system-comp-config>").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void agentSettingsAreReadChangedAndCommitted() throws Exception {
        Path file = camConfig();
        ServerConfiguration server = ODIConfigurationFactory.getServerConfiguration(domain.toString(), "odi1");
        assertEquals("host1", server.getServerListenAddress());
        assertEquals(20910, server.getServerListenPort());
        assertEquals("SUPERVISOR", server.getSupervisorUsername());
        assertEquals("odiMasterRepository", server.getPreferredDatasource());

        server.setServerListenAddress("agenthost");
        server.setServerListenPort(20911);
        server.setPreferredDatasource("odiWorkRepository");
        // After the commit, the file is parsed directly rather than through the factory, so the
        // assertions see what actually reached disk. The encrypted password, which was never
        // touched, must still be present.
        server.commitChanges();

        OdiInstanceType written = SystemCompConfigDocument.Factory.parse(file.toFile())
            .getSystemCompConfig().getOdiConfig().getOdiInstanceArray(0);
        assertEquals("agenthost", written.getListenAddress());
        assertEquals(20911, written.getListenPort());
        assertEquals("odiWorkRepository", written.getPreferredDataSource());
        assertNotNull(written.getPasswordEncrypted());

        // A second lookup from the file must return the committed port 20911.
        ServerConfiguration again = ODIConfigurationFactory.getServerConfiguration(domain.toString(), "odi1");
        assertEquals(20911, again.getServerListenPort());
    }

    @Test
    public void unknownInstancesAndDomainsAreRefused() throws Exception {
        camConfig();
        String d = domain.toString();
        // a folder of its own, but not in the configuration
        ODIConfigException e = assertThrows(ODIConfigException.class,
            () -> ODIConfigurationFactory.getServerConfiguration(d, "odi2"));
        // odi2 has a folder but no entry in the file, so it is called invalid. odi3 has neither,
        // so its path cannot be found. Each case checks its own message.
        assertTrue(e.getMessage().contains("The specified CAM instance name : odi2 is invalid."), e.getMessage());
        e = assertThrows(ODIConfigException.class, () -> ODIConfigurationFactory.getServerConfiguration(d, "odi3"));
        assertTrue(e.getMessage().contains("Can not find the path of the specified ODI instance: odi3"), e.getMessage());
        // A null domain, a database lookup for odi1, and a domain path with no configuration are
        // all refused with the same exception type.
        assertThrows(ODIConfigException.class, () -> ODIConfigurationFactory.getServerConfiguration(null, "odi1"));
        assertThrows(ODIConfigException.class, () -> ODIConfigurationFactory.getDBConfiguration(d, "odi1"));
        assertThrows(ODIConfigException.class, () -> ODIConfigurationFactory.getDBConfiguration(d + "/missing"));

        // an invalid configuration file
        Files.write(domain.resolve("config/fmwconfig/components/system-comp-config.xml"),
            "<system-comp-config xmlns='http://xmlns.oracle.com/cie/cam/config'><odi-config><odi-instance><name>odi1</name></odi-instance></odi-config></system-comp-config>"
                .getBytes(StandardCharsets.UTF_8));
        // The instance now has only a name, so loading the file fails with CAMConfigException
        // instead of the instance-level ODIConfigException.
        CAMConfigException c = assertThrows(CAMConfigException.class,
            () -> ODIConfigurationFactory.getServerConfiguration(d, "odi1"));
        assertTrue(c.getMessage().contains("Error in loading CAM configuration file"), c.getMessage());
    }
}
