package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * W-MODE: the older mode screens (FastTrackOptionGUITask, SectionPromptConfigTask) in the wizard
 * window: their settings come from the control file, their choice steers the workflow.
 */
public class ModeScreensTest {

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
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/mode-screens.xml");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Mode screens".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        waitFor(() -> "Mode".equals(title(frame)) ? true : null);
        // fast track is the first choice's default
        assertTrue(onEDT(() -> find(frame, JRadioButton.class, b -> "Fast track".equals(b.getText())).isSelected()));
        onEDT(() -> { find(frame, JRadioButton.class, b -> "Full wizard".equals(b.getText())).doClick(); return null; });
        click(frame, "NEXT");

        waitFor(() -> "Section".equals(title(frame)) ? true : null);
        assertEquals("fullwizard", proxy.getWorkflowProperty("fastTrack"));
        JRadioButton yes = onEDT(() -> find(frame, JRadioButton.class, b -> "Yes".equals(b.getText())));
        assertEquals('Y', yes.getMnemonic());
        onEDT(() -> { yes.doClick(); return null; });
        click(frame, "NEXT");
        thread.join(10000);

        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("section=yes"), log());
        assertEquals("fullwizard", ObjectStoreManager.getObjectStore("config").retrieveObject("FastTrackOptionGUITask.selected.value"));
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }

    private static String title(JFrame frame) throws Exception {
        return onEDT(() -> find(frame, TitlePanel.class, p -> true).getTitle());
    }

    private static void click(JFrame frame, String name) throws Exception {
        onEDT(() -> { find(frame, AbstractButton.class, b -> name.equals(b.getName())).doClick(); return null; });
    }

    private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEDT(Callable<T> code) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(code.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    private static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            T value = condition.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
