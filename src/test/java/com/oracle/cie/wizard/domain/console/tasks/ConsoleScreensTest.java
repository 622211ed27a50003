package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.wizard.ControllerProxy;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * W-MODE and W-DOMAIN-INFO in the console: the wizard runs the console screens of a control
 * file (wcf/console-screens.xml), which read their answers from standard input.
 */
public class ConsoleScreensTest {

    private final ConsoleRun _console = new ConsoleRun("wcf/console-screens.xml", 20000);

    /** The configuration bundle, as a configuration session manages it (the screens' texts). */
    @BeforeEach
    void bundles() {
        com.oracle.cie.common.util.ResourceBundleManager.manageBundles(
            com.oracle.cie.domain.DomainConstants.NAME_SPACE, com.oracle.cie.domain.DomainConstants.CONFIG_BUNDLES);
    }

    @BeforeEach
    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        IObjectStore config = ObjectStoreManager.getObjectStore("config");
        for (String key : new String[] { "SELECTABLE_ITEM_LIST", "CONFIG_TARGET", "servers", "jdbc", "jms" }) {
            config.removeObject(key);
        }
    }

    /** W-MODE, W-DOMAIN-INFO: create a domain, production mode, servers chosen, JDBC not. */
    @Test
    void aDomainIsCreatedInProductionModeWithTheChosenSections() throws Exception {
        ControllerProxy proxy = run("1", "2", "1", "2", "2", "next");
        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals("domainConfig", proxy.getWorkflowProperty(WizardTypeConsoleTask.class.getName()));
        IObjectStore config = ObjectStoreManager.getObjectStore("config");
        DomainTarget target = (DomainTarget) config.retrieveObject("CONFIG_TARGET");
        assertEquals("prod", target.getServerStartMode());
        // servers toggled on; JDBC toggled on and off again; JMS left out by excludeKeys
        assertEquals("true", config.retrieveObject("servers"));
        assertEquals("false", config.retrieveObject("jdbc"));
        assertEquals("false", config.retrieveObject("jms"));
        assertEquals(Arrays.asList("domain"), log());
        String screens = _console.printed();
        assertTrue(screens.contains("Managed servers [ ]"), screens);
        assertTrue(screens.contains("Managed servers [x]"), screens);
        assertTrue(!screens.contains("JMS file stores"), screens);
        // the screens' texts come from the configuration bundle, not raw keys
        assertTrue(screens.contains("Create a new domain or update an existing domain"), screens);
        assertTrue(screens.contains("Production Mode"), screens);
    }

    /** W-MODE: importing into a template takes the other branch. */
    @Test
    void theTemplateImportChoiceTakesTheOtherBranch() throws Exception {
        ControllerProxy proxy = run("2");
        assertEquals(0, proxy.getReturnCode().intValue());
        assertTrue(ObjectStoreManager.getObjectStore("config").retrieveObject("CONFIG_TARGET") instanceof TemplateTarget);
        assertEquals(Arrays.asList("template"), log());
    }

    /** Previous goes back to the wizard type screen, where the other choice takes the other branch. */
    @Test
    void previousGoesBackToTheScreenBefore() throws Exception {
        ControllerProxy proxy = run("1", "previous", "2");
        assertEquals(0, proxy.getReturnCode().intValue(), _console.printed());
        assertEquals("appServiceTemplateImporter", proxy.getWorkflowProperty(WizardTypeConsoleTask.class.getName()));
        assertEquals(Arrays.asList("template"), log());
    }

    /** Answers that run out end the wizard with an error; nothing after the screen runs. */
    @Test
    void theEndOfTheInputEndsTheWizardWithAnError() throws Exception {
        ControllerProxy proxy = run("1");
        assertEquals(2, proxy.getReturnCode().intValue());
        assertEquals("dev", ((DomainTarget) ObjectStoreManager.getObjectStore("config").retrieveObject("CONFIG_TARGET")).getServerStartMode());
        assertNull(log());
    }

    private ControllerProxy run(String... answers) throws Exception {
        return _console.run(null, ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<String> log() {
        return (java.util.List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
