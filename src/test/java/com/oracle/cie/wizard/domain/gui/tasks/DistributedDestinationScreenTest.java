package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jms.DistributedDestinationJTable;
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
 * W-JMS: the distributed destination screen (010's DistributedDestinationGUITask) in the wizard
 * window lists the template's JMS modules; the type chosen for a module is applied on Next.
 */
public class DistributedDestinationScreenTest {

    @TempDir
    File dir;

    @AfterEach
    void clear() {
        for (String key : new String[] { "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            ObjectStoreManager.getObjectStore("config").removeObject(key);
        }
    }

    @Test
    void nextAppliesTheTypeChosenForAModule() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<jms-system-resource><name>R1</name><target>AdminServer</target>"
            + "<descriptor-file-name>jms/r1-jms.xml</descriptor-file-name></jms-system-resource>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>")
            .entry("config/jms/r1-jms.xml", "<weblogic-jms xmlns='http://xmlns.oracle.com/weblogic/weblogic-jms'>"
            + "<queue><name>Q1</name><jndi-name>jms/Q1</jndi-name></queue></weblogic-jms>").load();
        ConfigAspect r1 = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)[0];
        assertNull(template.getDistributedDestinationType(r1));
        IObjectStore config = ObjectStoreManager.getObjectStore("config");
        config.storeObject("TEMPLATE", template);

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", "wcf/distributed-destination.xml");
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        JFrame frame = waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Distributed destinations".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        waitFor(() -> "JMS Distributed Destinations".equals(onEDT(() -> find(frame, TitlePanel.class, p -> true).getTitle()))
            ? true : null);
        onEDT(() -> {
            DistributedDestinationJTable table = find(frame, DistributedDestinationJTable.class, t -> true);
            assertEquals("R1", table.getModel().getValueAt(0, 0));
            table.getModel().setValueAt(DomainTemplate.WDD, 0, 1);
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        thread.join(10000);

        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals(DomainTemplate.WDD, template.getDistributedDestinationType(r1));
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
