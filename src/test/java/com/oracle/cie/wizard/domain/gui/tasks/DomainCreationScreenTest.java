package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-GENERATE (GUI), 002's domain creation screen (DomainCreationGUITask) in the wizard window:
 * it runs the generator of the session's target on its template and polls it; Next (Done) is
 * given back once the domain is written.
 */
public class DomainCreationScreenTest {

    @TempDir
    File dir;

    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        if (_thread != null && _thread.isAlive()) {
            _proxy.cancel();
            _thread.join(10000);
        }
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE" }) {
            config().removeObject(key);
        }
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void theScreenWritesTheDomainAndReportsItsSteps() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        DomainTarget target = new DomainTarget();
        target.setType(0);
        target.setLocation(new File(dir, "domains/created_domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/domain-creation.xml");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Domain creation".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        // Done (the Next button) is given back once the generator is done
        AbstractButton done = waitFor(() -> onEDT(() -> {
            TitlePanel title = find(frame, TitlePanel.class, p -> true);
            AbstractButton next = find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName()));
            return title != null && "Creating Domain".equals(title.getTitle()) && next != null && next.isEnabled()
                ? next : null;
        }));
        String messages = onEDT(() -> {
            assertEquals("Done", done.getText());
            return find(frame, JTextArea.class, a -> true).getText();
        });
        assertTrue(messages.startsWith("Preparing..."), messages);
        // steps the generator reports while the screen polls it, then the helper's success message
        boolean step = false;
        for (int i = 0; i <= 10; i++) {
            step |= messages.contains("\n" + ResourceBundleManager.getString("config", "DomainGenerator.message.step" + i + ".text") + "\n");
        }
        assertTrue(step, messages);
        assertTrue(messages.contains("Domain created successfully."), messages);
        assertTrue(messages.contains(target.getLocation().getPath()), messages);
        onEDT(() -> { done.doClick(); return null; });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("created"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        String config = ConfigSessionFixture.read(new File(dir, "domains/created_domain/config/config.xml"));
        assertTrue(config.contains("<name>tiny_domain</name>"), config);
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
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

    private static <T> T waitFor(Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
