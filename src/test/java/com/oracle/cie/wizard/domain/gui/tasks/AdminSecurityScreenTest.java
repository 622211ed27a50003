package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.panel.VFormattedTextField;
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
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-DOMAIN-INFO, 010's administrator screen (AdminSecurityGUITask) in the wizard window: the
 * administrator of the built table screen (tableEdit_gui, types security/SimpleSecurity) with the
 * advanced-security question below it; the answer goes to the target and is the screen's outcome
 * that the control file branches on.
 */
public class AdminSecurityScreenTest {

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
    void theAdministratorAndTheAdvancedSecurityAnswerAreKept() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        DomainTarget target = new DomainTarget();
        target.setType(0);
        target.setLocation(new File(dir, "domains/admin_domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/admin-security.xml");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Administrator".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        waitFor(() -> onEDT(() -> {
            TitlePanel title = find(frame, TitlePanel.class, p -> true);
            return title != null && "Administrator Account".equals(title.getTitle()) ? true : null;
        }));
        onEDT(() -> {
            // the administrator of the template's security information, on the table screen's panel
            assertTrue(find(frame, VFormattedTextField.class, f -> "weblogic".equals(f.getText())) != null);
            JRadioButton no = find(frame, JRadioButton.class, b -> "No".equals(b.getText()));
            assertTrue(no.isSelected());
            find(frame, JRadioButton.class, b -> "Yes".equals(b.getText())).doClick();
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("advanced"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        assertTrue(target.getAdvancedSecurity());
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
