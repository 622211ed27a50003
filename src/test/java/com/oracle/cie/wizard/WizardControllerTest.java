/*
 * Drives the demo control file through WizardController in three ways: silently to its end, in GUI
 * mode by clicking its buttons, and with options that must end in the error or cancel code. Each
 * run records its progress through record tasks into the list under "log" in the "demo" object
 * store, which the tests compare with the expected order. That store and the com.oracle.cie logger
 * outlive a single test. Each test therefore starts with those keys removed and ends with the
 * logger's handlers, level and parent handling reset. The GUI tests are skipped when no display is
 * available.
 */
package com.oracle.cie.wizard;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.button;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the demo control file (src/test/resources/wcf/demo-wizard.xml) through the wizard's
 * start: in silent mode, in GUI mode driven by its buttons, and with bad configurations.
 */
public class WizardControllerTest {

    private static final String WCF = "wcf/demo-wizard.xml";

    @BeforeEach
    void clearLog() {
        // Both keys are removed so that entries left by an earlier run cannot leak into the next
        // comparison.
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        ObjectStoreManager.getObjectStore("demo").removeObject("CUSTOM_COMPONENTS");
    }

    /** The wizard sets up the com.oracle.cie logger for its run; the other tests get it back. */
    @AfterEach
    void restoreLogging() {
        Logger logger = Logger.getLogger("com.oracle.cie");
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        // A null level makes the logger inherit its parent's level again.
        logger.setLevel(null);
        logger.setUseParentHandlers(true);
    }

    /**
     * Extra options come in key and value pairs; a null value, as given for help, is stored as is,
     * since HashMap allows null values.
     */
    private static Map<String, String> options(String mode, String... more) {
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", mode);
        options.put("wcf", WCF);
        options.put("log", "DISABLE");
        for (int i = 0; i < more.length; i += 2) {
            options.put(more[i], more[i + 1]);
        }
        return options;
    }

    /**
     * Returns null when no task has recorded anything since clearLog, which the failing-target
     * check relies on.
     */
    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }

    @Test
    void silentModeRunsTheWorkflowToItsEnd() {
        assertEquals(0, WizardController.invokeWizardAndWait(options("silent")));
        // screens are passed over; the loop runs per param, the switch takes its default branch,
        // the include runs the other target
        assertEquals(Arrays.asList("start", "item=a", "item=b", "other", "end"), log());
    }

    @Test
    void badConfigurationsEndWithTheErrorCode() throws Exception {
        // The error code is read from WizardCompletionInfo rather than written as a number, so the
        // checks follow whatever value it holds.
        int error = WizardCompletionInfo.getInstance().getErrorCode();
        // An unknown mode, a missing control file and an unknown target each end with that code,
        // while help ends with 0.
        assertEquals(error, WizardController.invokeWizardAndWait(options("bogus")));
        assertEquals(error, WizardController.invokeWizardAndWait(options("silent", "wcf", "no/such/file.xml")));
        assertEquals(error, WizardController.invokeWizardAndWait(options("silent", "target", "nothere")));
        assertEquals(0, WizardController.invokeWizardAndWait(options("silent", "help", null)));

        // createWizard also accepts command-line style arguments. The proxy is taken before the
        // start so that its state, code and cause can be read once the thread has ended.
        WizardController wizard = WizardController.createWizard(
            new String[] {"-mode", "silent", "-wcf", WCF, "-target", "fail", "-log", "DISABLE"});
        ControllerProxy proxy = wizard.getControllerProxy();
        wizard.startWizard().join();
        assertEquals(WizardState.TERMINATED, proxy.getState());
        assertEquals(error, proxy.getReturnCode().intValue());
        assertTrue(proxy.getErrorCause().getMessage().contains("boom"));
        // The log is still null, so no record task completed before the failure ended the run.
        assertNull(log());
    }

    @Test
    void guiModeWalksTheScreensWithTheButtons() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = WizardController.createWizard(options("gui"));
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();

        JFrame frame = window("Demo wizard", 10000);
        assertEquals(700, frame.getWidth());
        waitFor(() -> "Name".equals(title(frame)) ? true : null);
        // On the first screen, neither Back nor Finish is enabled.
        assertTrue(!button(frame, "BACK").isEnabled() && !button(frame, "FINISH").isEnabled());

        // the help task's provider shows the page of the current screen
        click(frame, "HELP");
        // Scans every open window on the event thread until a showing dialog titled Help appears.
        JDialog help = waitFor(() -> onEDT(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Help".equals(((JDialog) w).getTitle())) {
                    return (JDialog) w;
                }
            }
            return null;
        }));
        waitFor(() -> onEDT(() -> find(help, JEditorPane.class, p -> true).getText().contains("Demo help")) ? true : null);
        onEDT(() -> { help.dispose(); return null; });

        // Next with an empty name is refused with a message
        click(frame, "NEXT");
        // The condition is inverted: it yields true once the message panel holds at least one
        // message.
        waitFor(() -> onEDT(() -> find(frame, MessagePanel.class, p -> true).getMessageTexts().isEmpty()) ? null : true);
        assertEquals("Name", title(frame));
        // the engine's message, with the component and the validator's own text
        assertEquals(Arrays.asList("64042: The value of name is not valid: demo.name.empty"),
            onEDT(() -> find(frame, MessagePanel.class, p -> true).getMessageTexts()));

        onEDT(() -> {
            find(frame, JTextField.class, f -> true).setText("Joe");
            // Choosing Large is what makes the workflow property kind read "large" once the
            // Confirm screen is reached.
            find(frame, JRadioButton.class, b -> "Large".equals(b.getText())).setSelected(true);
            return null;
        });
        click(frame, "NEXT");
        waitFor(() -> "Confirm".equals(title(frame)) ? true : null);
        assertEquals("large", proxy.getWorkflowProperty("kind"));

        click(frame, "BACK");
        waitFor(() -> "Name".equals(title(frame)) ? true : null);
        // Going Back keeps the name typed earlier in the field.
        assertEquals("Joe", onEDT(() -> find(frame, JTextField.class, f -> true).getText()));

        click(frame, "NEXT");
        waitFor(() -> "Confirm".equals(title(frame)) ? true : null);
        click(frame, "FINISH");
        thread.join(10000);

        assertEquals(WizardState.TERMINATED, proxy.getState());
        assertEquals(0, proxy.getReturnCode().intValue());
        // The Next after Back runs the item=a, item=b and large records again, so they appear
        // twice between start and end.
        assertEquals(Arrays.asList("start", "item=a", "item=b", "large",
                                   "item=a", "item=b", "large", "end"), log());
    }

    @Test
    void cancelEndsTheWizardWithTheCancelCode() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = WizardController.createWizard(options("gui"));
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        // Cancel is sent only once a UI task is current, so the run is already waiting on a
        // screen.
        waitFor(() -> proxy.getCurrentWorkflowEntry() != null && proxy.getCurrentWorkflowEntry().isUITask() ? true : null);
        proxy.cancel();
        thread.join(10000);
        assertEquals(WizardState.TERMINATED, proxy.getState());
        assertEquals(WizardCompletionInfo.getInstance().getCancelCode(), proxy.getReturnCode().intValue());
        // Only "start" was recorded, so nothing after the first screen ran.
        assertEquals(Arrays.asList("start"), log());
    }
}
