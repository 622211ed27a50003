package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.StartMenuEntry;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-STARTMENU: the start-menu screen (010's StartMenuBuilderGUITask) in the wizard window shows
 * the template's shortcuts; on Next the node manager's shortcut is filed under its folder and the
 * template gets the start-menu XML of its entries.
 */
public class StartMenuScreenTest {

    @TempDir
    File dir;

    @AfterEach
    void clear() {
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void nextWritesTheTemplatesStartMenuXml() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        // mode 2 (a template made from a domain): the template builder's view of the domain's files
        template.setDomainView(new DomainView());
        StartMenuEntry entry = new StartMenuEntry();
        entry.setProgram("server/bin/startNodeManager.cmd");
        entry.setLink("Start Node Manager");
        template.getStartMenuEntries().add(entry);
        DomainTarget target = new DomainTarget();
        target.setType(2);
        target.setLocation(new File(dir, "domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/start-menu.xml");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Start menu".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        waitFor(() -> "Start Menu Shortcuts".equals(title(frame)) ? true : null);
        click(frame, "NEXT");
        thread.join(10000);

        assertEquals(0, proxy.getReturnCode().intValue());
        assertFalse(entry.getFolder().isEmpty());
        String xml = template.getStartMenuXML();
        assertTrue(xml.contains("<startMenuInfo>"), xml);
        assertTrue(xml.contains("link=\"Start Node Manager\""), xml);
        assertTrue(xml.contains("folder=\"" + entry.getFolder() + "\""), xml);
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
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
