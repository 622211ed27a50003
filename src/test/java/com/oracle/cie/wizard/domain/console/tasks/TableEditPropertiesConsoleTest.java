package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-TABLE-EDIT in the console: the table screen (TableEditPropertiesConsoleTask) over the
 * managed servers of the session's template (a horizontal table: a server chosen, its properties
 * listed one a line) and over its administration server (a vertical table); the property edited
 * there is in the domain that the generation screen writes after it.
 */
public class TableEditPropertiesConsoleTest {

    @TempDir
    File dir;

    private final ConsoleRun _console = new ConsoleRun("wcf/console-screens.xml", 60000);

    @BeforeEach
    void template() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        fixture.entry("config/config.xml", ConfigSessionFixture.tinyEntry("config/config.xml").replace("<admin-server-name>",
            "<server><name>ms1</name><listen-port>8001</listen-port></server>\n  <admin-server-name>"));
        DomainTemplate template = fixture.load();
        config().storeObject("TEMPLATE", template);
        DomainTarget target = new DomainTarget();
        target.setLocation(new File(dir, "domains/base_domain"));
        target.setType(0);
        config().storeObject("CONFIG_TARGET", target);
    }

    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        for (String key : new String[] { "TEMPLATE", "CONFIG_TARGET", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
    }

    /** ms1 is chosen, its listen port set to 8011, the screen left; the domain has the new port. */
    @Test
    void theEditedPortIsInTheWrittenDomain() throws Exception {
        ControllerProxy proxy = run("edit-servers", "1", "3", "8011", "next", "next");
        String screens = _console.printed();
        assertTrue(screens.matches("(?s).*\\n3\\. +Listen port: +\\| 8011\\n.*"), screens);
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        String config = ConfigSessionFixture.read(new File(dir, "domains/tiny_domain/config/config.xml"));
        assertTrue(config.contains("<listen-port>8011</listen-port>"), config);
        assertEquals(Arrays.asList("generated"), log());
    }

    /**
     * A server is added (named after the type), ms1 deleted, a row number beyond the table
     * refused; the written domain has the added server and not ms1.
     */
    @Test
    void anAddedServerIsWrittenAndADeletedOneIsNot() throws Exception {
        ControllerProxy proxy = run("edit-servers", "2", "4", "3", "1", "next", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("Invalid choice: \"3\""), screens);
        assertTrue(screens.contains("2 - Add\n") && screens.contains("3 - Delete\n"), screens);
        String config = ConfigSessionFixture.read(new File(dir, "domains/tiny_domain/config/config.xml"));
        assertTrue(!config.contains("<name>ms1</name>"), config);
        assertEquals(3, config.split("<server>", -1).length, config);
    }

    /**
     * A vertical table (the administration server): the simple profile's rows (name, listen
     * address and port, SSL enabled and port), its listen port set, the screen left; the written
     * domain has the new port.
     */
    @Test
    void theAdminServersEditedPortIsInTheWrittenDomain() throws Exception {
        ControllerProxy proxy = run("edit-admin-server", "3", "7011", "next", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.matches("(?s).*\\n3\\. +ListenPort: +\\| 7011\\n.*"), screens);
        assertTrue(screens.contains(" 6 - Edit Advanced Properties\n"), screens);
        String config = ConfigSessionFixture.read(new File(dir, "domains/tiny_domain/config/config.xml"));
        assertTrue(config.contains("<listen-port>7011</listen-port>"), config);
        assertEquals(Arrays.asList("generated"), log());
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    }

    private ControllerProxy run(String target, String... answers) throws Exception {
        return _console.run(target, ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
