/*
 * Runs the mode-screens control file in a real Swing window and checks that the first screen's
 * choice steers the flow. The test swaps the default "Fast track" for "Full wizard" and answers
 * Yes on the Section screen. It then checks three places: the workflow property, the single demo
 * log entry, and the value kept in the "config" object store. clear runs around each test so that
 * store entries never carry from one run into the next. Without a display the test is skipped, not
 * failed.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * W-MODE: the older mode screens (FastTrackOptionGUITask, SectionPromptConfigTask) in the wizard
 * window: their settings come from the control file, their choice steers the workflow.
 */
public class ModeScreensTest {

    /**
     * Both annotations sit on one method, so the three keys are removed before the test starts and
     * again after it ends, even when it fails.
     */
    @BeforeEach
    @AfterEach
    void clear() {
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        ObjectStoreManager.getObjectStore("config").removeObject("FastTrackOptionGUITask.selected.value");
        ObjectStoreManager.getObjectStore("config").removeObject("sectionPrompt");
    }

    @Test
    void theFullWizardChoiceLeadsToTheSectionPrompt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // No target is passed, so the control file runs its default flow.
        WizardController wizard = guiWizard("wcf/mode-screens.xml", null);
        ControllerProxy proxy = wizard.getControllerProxy();
        // The returned thread runs the whole flow and is joined at the end; the GUI is driven from
        // this test thread meanwhile.
        Thread thread = wizard.startWizard();
        // Waits up to 10000 ms for the "Mode screens" window to show its "Mode" screen.
        JFrame frame = showing("Mode screens", "Mode", 10000);
        // fast track is the first choice's default
        assertTrue(onEDT(() -> find(frame, JRadioButton.class, b -> "Fast track".equals(b.getText())).isSelected()));
        // The click runs on the EDT; the block returns null because onEDT is used with a
        // value-returning lambda throughout.
        onEDT(() -> { find(frame, JRadioButton.class, b -> "Full wizard".equals(b.getText())).doClick(); return null; });
        click(frame, "NEXT");

        // The poll returns null to keep waiting and true once the Section screen's title is shown.
        waitFor(() -> "Section".equals(title(frame)) ? true : null);
        // The full-wizard choice is already a workflow property when the next screen appears,
        // before the flow ends.
        assertEquals("fullwizard", proxy.getWorkflowProperty("fastTrack"));
        JRadioButton yes = onEDT(() -> find(frame, JRadioButton.class, b -> "Yes".equals(b.getText())));
        // The mnemonic comes from the screen's settings, so a wrong 'Y' points at how the control
        // file is read.
        assertEquals('Y', yes.getMnemonic());
        onEDT(() -> { yes.doClick(); return null; });
        click(frame, "NEXT");
        // The join is capped at 10 s; if the flow has not ended, the return-code check below still
        // runs and fails.
        thread.join(10000);

        assertEquals(0, proxy.getReturnCode().intValue());
        // Exactly one entry: the flow ran the section step once, with the Yes answer.
        assertEquals(Arrays.asList("section=yes"), log());
        // The choice is kept in the config store under this key, which is why clear removes it.
        assertEquals("fullwizard", ObjectStoreManager.getObjectStore("config").retrieveObject("FastTrackOptionGUITask.selected.value"));
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
