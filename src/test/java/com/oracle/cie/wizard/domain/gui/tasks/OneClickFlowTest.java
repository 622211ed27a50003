package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WIZ-ONECLICK: the quick create of wcf/config-wls/domain.xml (-target oneclick) in the wizard
 * window, on a product home whose catalog holds the domain template that the quick-start file
 * (-DuserDomainTemplatesFile: domainN.name, domainN.template.M, as the quick-start DAO writes it)
 * names: the input screen takes the domain location, Next creates the domain.
 */
public class OneClickFlowTest {

    @TempDir
    Path dir;

    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        if (_thread != null && _thread.isAlive()) {
            _proxy.cancel();
            _thread.join(10000);
        }
    }

    @Test
    void quickCreateWritesTheDomainOfTheQuickStartFile() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        File template = new File(wlHome, "common/templates/wls/small.jar");
        Files.createDirectories(template.getParentFile().toPath());
        Files.copy(ScriptRuns.template(dir.toFile()).toPath(), template.toPath());
        Path qs = dir.resolve("qs.properties");
        Files.write(qs, ("domain1.name=qs_domain\ndomain1.template.1=" + template + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
        System.setProperty("userDomainTemplatesFile", qs.toString());
        System.setProperty("server.start.max.time", "0");

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/config-wls/domain.xml");
        options.put("target", "oneclick");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Configuration Wizard".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        waitFor(() -> "Quick Create".equals(title(frame)) ? true : null);

        Path domain = dir.resolve("domains/qs_domain");
        onEDT(() -> {
            JTextField location = find(frame, JTextField.class, f -> f.getText().endsWith("qs_domain"));
            location.setText(domain.toString());
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        try {
            // the progress screen runs the one-click generator; Next is enabled again when it is done
            waitFor(() -> "Configuration Progress".equals(title(frame)) ? true : null);
            waitFor(() -> onEDT(() -> {
                AbstractButton next = find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName()));
                if (next == null || !next.isEnabled()) {
                    return null;
                }
                next.doClick();
                return true;
            }));
            waitFor(() -> "Quick Create Completed".equals(title(frame)) ? true : null);
        } catch (AssertionError e) {
            MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
            throw new AssertionError(title(frame) + ": " + (panel == null ? null : onEDT(panel::getMessageTexts)));
        }
        String config = new String(Files.readAllBytes(domain.resolve("config/config.xml")), StandardCharsets.UTF_8);
        assertTrue(config.contains("<name>qs_domain</name>") && config.contains("<name>ms1</name>"), config);
        onEDT(() -> {
            // past the outcome, the start-server task polls the server once (server.start.max.time=0)
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        _thread.join(20000);
        assertEquals(0, _proxy.getReturnCode());
    }

    private static String title(JFrame frame) throws Exception {
        return onEDT(() -> {
            TitlePanel panel = find(frame, TitlePanel.class, p -> true);
            return panel == null ? null : panel.getTitle();
        });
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
        long end = System.currentTimeMillis() + 30000;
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
