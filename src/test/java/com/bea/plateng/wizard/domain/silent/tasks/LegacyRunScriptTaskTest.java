/*
 * Drives a silent wizard whose control file runs RunScriptTask, pointing it at a script written
 * into a temporary directory. Each outcome is read back in three places: the controller proxy's
 * return code and error, the task's workflow property, and the shared "wizard-options" object
 * store. The run helper sets the script log path as a system property before starting the wizard.
 * System properties and the object store outlive a single test, so clear removes them after each
 * one.
 */
package com.bea.plateng.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-SCRIPTS, legacy task: the wizard runs 010's com.bea.plateng RunScriptTask from a control
 * file after the product properties are loaded; it runs the silent script with the script
 * executor loaded from the class path it is given, handing it the loaded values, and an error of
 * a fatal script ends the wizard.
 */
public class LegacyRunScriptTaskTest {

    /**
     * Workflow property key under which the task records "success" or "failure"; when the task is
     * skipped, it stays unset.
     */
    private static final String TASK = RunScriptTask.class.getName();

    @TempDir
    File dir;

    @AfterEach
    void clear() {
        System.clearProperty("legacyScriptLog");
        System.clearProperty("prod.props.file");
        ObjectStoreManager.getObjectStore("wizard-options").removeObject("createdDomainDirs");
    }

    @Test
    void aScriptWritesItsDomainWithTheProductPropertiesLoadedBeforeIt() throws Exception {
        // Lays out a product home and sets its .product.properties path before the run, so the
        // properties are loaded ahead of the script.
        File wlHome = ScriptRuns.productHome(new File(dir, "home"));
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
        File domain = new File(dir, "domains/d1");
        ControllerProxy proxy = run(script("read template from \"" + ScriptRuns.template(dir) + "\";\n"
            + "write domain to \"" + domain + "\";\nclose template;\n"));
        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals("success", proxy.getWorkflowProperty(TASK));
        // The written domain directory is recorded in the shared store as the one created domain.
        assertEquals(Collections.singletonList(domain.getPath()),
            ObjectStoreManager.getObjectStore("wizard-options").retrieveObject("createdDomainDirs"));
        assertTrue(new String(Files.readAllBytes(new File(domain, "config/config.xml").toPath()), StandardCharsets.UTF_8)
            .contains("<name>ms1</name>"));
        assertTrue(new File(dir, "script.log").isFile());
    }

    @Test
    void aFailingFatalScriptEndsTheWizardWithItsError() throws Exception {
        File missing = new File(dir, "none.jar");
        // Reading a template from a jar that does not exist makes the script fail, and because the
        // task is fatal the wizard ends with a nonzero return code.
        ControllerProxy proxy = run(script("read template from \"" + missing + "\";\n"));
        assertNotEquals(0, proxy.getReturnCode().intValue());
        assertEquals("failure", proxy.getWorkflowProperty(TASK));
        assertTrue(proxy.getErrorCause().getMessage().startsWith("The script could not be run. See the log file ["),
            proxy.getErrorCause().getMessage());
        // No domain was written, so nothing is recorded as created.
        assertNull(ObjectStoreManager.getObjectStore("wizard-options").retrieveObject("createdDomainDirs"));
    }

    @Test
    void aMissingScriptSkipsTheTask() throws Exception {
        // The script path names no file, so the task does not run: return code 0, no workflow
        // property and no log file written.
        ControllerProxy proxy = run(new File(dir, "absent.txt"));
        assertEquals(0, proxy.getReturnCode().intValue());
        assertNull(proxy.getWorkflowProperty(TASK));
        assertTrue(!new File(dir, "script.log").exists());
    }

    private File script(String text) throws Exception {
        File f = new File(dir, "script.txt");
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Takes the proxy before starting the wizard and returns it once join has waited at most 60000
     * ms. The assertions read whatever state the wizard reached by then.
     */
    private ControllerProxy run(File script) throws Exception {
        System.setProperty("legacyScriptLog", new File(dir, "script.log").getPath());
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "silent");
        options.put("wcf", "wcf/legacy-script.xml");
        options.put("log", "DISABLE");
        options.put("silent_script", script.getPath());
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        wizard.startWizard().join(60000);
        return proxy;
    }
}
