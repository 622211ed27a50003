package com.oracle.cie.wizard.internal.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardCompletionInfo;
import com.oracle.cie.wizard.WizardController;

import java.io.File;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the wizard's own tasks (evaluateExternalWCF, appendClassPath) from a control file
 * (src/test/resources/wcf/builtin-tasks.xml) through the wizard's start.
 */
public class BuiltinTasksTest {

    /** The wizard sets up the com.oracle.cie logger for its run; the other tests get it back. */
    @AfterEach
    void restoreLogging() {
        Logger logger = Logger.getLogger("com.oracle.cie");
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        logger.setLevel(null);
        logger.setUseParentHandlers(true);
    }

    private static ControllerProxy run(String target) throws Exception {
        WizardController wizard = WizardController.createWizard(new String[] {
            "-mode", "silent", "-wcf", "wcf/builtin-tasks.xml", "-target", target, "-log", "DISABLE"});
        wizard.startWizard().join();
        return wizard.getControllerProxy();
    }

    @Test
    void evaluateExternalWCFAndAppendClassPathFeedTheWorkflow() throws Exception {
        ObjectStoreManager.getObjectStore("builtin").removeObject("log");
        ControllerProxy proxy = run("main");
        assertEquals(0, proxy.getReturnCode().intValue());

        // the found control file and its named target that exists are flagged, the unknown one not
        assertEquals("true", proxy.getWorkflowProperty("demo_available"));
        assertEquals("true", proxy.getWorkflowProperty("demo_end_available"));
        assertNull(proxy.getWorkflowProperty("demo_missing_available"));
        assertNull(proxy.getWorkflowProperty("demo_fail_available"));
        assertEquals(Collections.singletonList("end available"),
                     ObjectStoreManager.getObjectStore("builtin").retrieveObject("log"));
        // a file that is no valid control file sets nothing and, without abortOnError, goes on
        assertNull(proxy.getWorkflowProperty("bad_available"));
        assertNull(ObjectStoreManager.getObjectStore("wizard").retrieveObject("bad_available"));

        // the existing folder is added to the task class loader, the missing jar is not
        assertEquals(Arrays.asList(new File("src/test/resources/wcf").toURI().toURL()),
                     Arrays.asList(((URLClassLoader) proxy.getTaskClassLoader()).getURLs()));
        assertTrue(proxy.getTaskClassLoader().getResource("demo-panel.xml") != null);
    }

    @Test
    void evaluateExternalWCFWithAbortOnErrorFailsTheWizard() throws Exception {
        ControllerProxy proxy = run("abort");
        assertEquals(WizardCompletionInfo.getInstance().getErrorCode(), proxy.getReturnCode().intValue());
        assertTrue(proxy.getErrorCause().getMessage().contains("wcf/demo-tasks.xml"));
    }

    @Test
    void appendClassPathAddsTheJarListAndTheStoredFiles() throws Exception {
        ObjectStoreManager.getObjectStore("wizard").storeObject("extraFiles",
            new ArrayList<File>(Arrays.asList(new File("src/test/resources/was-online"))));
        ControllerProxy proxy = run("both");
        ObjectStoreManager.getObjectStore("wizard").removeObject("extraFiles");
        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList(new File("src/test/resources/wcf").toURI().toURL(),
                                   new File("src/test/resources/was-online").toURI().toURL()),
                     Arrays.asList(((URLClassLoader) proxy.getTaskClassLoader()).getURLs()));
    }
}
