/*
 * Each test builds a template with the session fixture, stores it in the configuration object
 * store beside a target under dir/domains, runs the validation control file through ConsoleRun,
 * and then checks the return code, the printed screens, the written config.xml and the "demo" log.
 * The helper run does this setup and asserts the return code. clear then returns standard input
 * and output and removes every key the helper or the wizard stores, so tests do not see each
 * other's session.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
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

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-GENERATE in the console, the validation before the domain is written
 * (wcf/console-validation.xml): nothing found, no screen; a domain in the way stops the wizard;
 * a conflict of the configuration's listen ports is shown and Next goes on.
 */
public class DomainValidationConsoleTest {

    @TempDir
    File dir;

    /**
     * Each run waits up to 60000 ms for the wizard thread.
     */
    private final ConsoleRun _console = new ConsoleRun("wcf/console-validation.xml", 60000);

    @AfterEach
    void clear() {
        // ConsoleRun.run puts System.out back but leaves System.in on the test's answers, so
        // restore is needed here.
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        for (String key : new String[] { "TEMPLATE", "CONFIG_TARGET", "MW_HOME", "BEAHOME", "WL_HOME" }) {
            config().removeObject(key);
        }
    }

    @Test
    void aValidTemplateIsWrittenWithoutTheScreen() throws Exception {
        // With empty input no screen can read an answer, so the run only ends with 0 if no
        // validation screen is shown.
        String screens = run(new ConfigSessionFixture(dir), 0, "");
        assertTrue(screens.startsWith("Creating the domain...") && screens.contains("The domain was created."), screens);
        assertTrue(new File(dir, "domains/tiny_domain/config/config.xml").exists(), screens);
        assertEquals(Arrays.asList("generated"), config("demo").retrieveObject("log"));
    }

    @Test
    void anExistingDomainIsRefused() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        assertTrue(fixture.generate(fixture.load(), new File(dir, "domains/tiny_domain")));
        // The "next" answer goes unused because the screen offers no Next; return code 2 and a
        // null log show that generation never ran.
        String screens = run(fixture, 2, "next\n");
        assertTrue(screens.contains("A domain already exists in this location."), screens);
        assertFalse(screens.contains("[Next]"), screens);
        assertNull(config("demo").retrieveObject("log"), screens);
    }

    @Test
    void aListenPortConflictIsShownAndPassed() throws Exception {
        // Adds a server ms1 on port 7001 after each closing server tag, which the screen reports
        // as a listen port conflict.
        String twoServers = ConfigSessionFixture.tinyEntry("config/config.xml").replace("</server>",
            "</server><server><name>ms1</name><listen-port>7001</listen-port></server>");
        String screens = run(new ConfigSessionFixture(dir).entry("config/config.xml", twoServers), 0, "next\n");
        assertTrue(screens.contains("Listen ports conflict within the domain"), screens);
        assertTrue(screens.contains("The domain was created."), screens);
        assertEquals(Arrays.asList("generated"), config("demo").retrieveObject("log"), screens);
    }

    /**
     * Runs the control file on the fixture's template aimed at dir/domains, its node manager's
     * home set as the template selection sets it; the screens printed.
     */
    private String run(ConfigSessionFixture fixture, int returnCode, String input) throws Exception {
        // WL_HOME is stored before the template is loaded.
        config().storeObject("WL_HOME", new File(fixture.home, "wlserver").getPath());
        DomainTemplate template = fixture.load();
        template.getNodeManagerInfo().setNodeManagerHome(new File(dir, "domains/base_domain/nodemanager").getPath());
        config().storeObject("TEMPLATE", template);
        DomainTarget target = new DomainTarget();
        target.setLocation(new File(dir, "domains/base_domain"));
        config().storeObject("CONFIG_TARGET", target);
        // A null target runs the control file's default target.
        ControllerProxy proxy = _console.run(null, input);
        String screens = _console.printed();
        assertEquals(returnCode, proxy.getReturnCode().intValue(), screens);
        return screens;
    }

    /**
     * With no argument this gives the domain namespace; otherwise it gives the first argument's
     * store.
     */
    private static IObjectStore config(String... namespace) {
        return ObjectStoreManager.getObjectStore(namespace.length == 0 ? DomainConstants.NAME_SPACE : namespace[0]);
    }
}
