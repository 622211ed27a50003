/*
 * Drives the distributed destination screen of a GUI wizard started from
 * wcf/distributed-destination.xml. The wizard works on a domain template built in a temporary
 * directory and handed over through the "config" object store under TEMPLATE. Each test writes
 * config.xml and its JMS descriptor files, stores the template, starts the wizard thread, and
 * waits for the window. Components are then touched only inside onEDT. One test changes the first
 * module's type, presses Next, and checks the return code and the type stored on the template; the
 * other builds twenty modules and checks the table's height.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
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

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-JMS: the distributed destination screen (010's DistributedDestinationGUITask) in the wizard
 * window lists the template's JMS modules; the type chosen for a module is applied on Next.
 */
public class DistributedDestinationScreenTest {

    /**
     * JUnit gives each test a fresh directory, and ConfigSessionFixture writes the template
     * entries there, so no files carry over between tests.
     */
    @TempDir
    File dir;

    @AfterEach
    void clear() {
        // The config object store is shared by the whole process, so the keys a test may leave
        // there are removed after each test; MW_HOME and BEAHOME are not stored by these tests, so
        // removing them only clears what other code may have left.
        for (String key : new String[] { "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            ObjectStoreManager.getObjectStore("config").removeObject(key);
        }
    }

    @Test
    void nextAppliesTheTypeChosenForAModule() throws Exception {
        // Swing frames cannot be created in a headless JVM, so the test is skipped rather than
        // failed when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // One server and one JMS system resource R1 targeted to it; the descriptor path
        // jms/r1-jms.xml is relative to config/, which matches the second entry, a descriptor with
        // the single queue Q1.
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<jms-system-resource><name>R1</name><target>AdminServer</target>"
            + "<descriptor-file-name>jms/r1-jms.xml</descriptor-file-name></jms-system-resource>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>")
            .entry("config/jms/r1-jms.xml", "<weblogic-jms xmlns='http://xmlns.oracle.com/weblogic/weblogic-jms'>"
            + "<queue><name>Q1</name><jndi-name>jms/Q1</jndi-name></queue></weblogic-jms>").load();
        // R1 is the only JMS system resource, so it sits at index 0; the null check below shows no
        // type is set before the screen runs, so the final assertion proves the screen set it.
        ConfigAspect r1 = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)[0];
        assertNull(template.getDistributedDestinationType(r1));
        IObjectStore config = ObjectStoreManager.getObjectStore("config");
        // The screen takes its template from this key, so it must be stored before the wizard
        // starts.
        config.storeObject("TEMPLATE", template);

        WizardController wizard = guiWizard("wcf/distributed-destination.xml", null);
        // The proxy is taken before the wizard thread starts so its return code can still be read
        // after that thread ends.
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        // The window title and screen name identify what to wait for, with a 10000 ms limit; the
        // table lookups below depend on that screen being shown.
        JFrame frame = showing("Distributed destinations", "JMS Distributed Destinations", 10000);
        // Every component read, model write and click runs on the event dispatch thread, as Swing
        // requires; the lambda returns null because onEDT takes a value-returning body.
        onEDT(() -> {
            DistributedDestinationJTable table = find(frame, DistributedDestinationJTable.class, t -> true);
            // Column 0 holds the module name; column 1 holds its type, which is set through the
            // model the way a user edit would set it.
            assertEquals("R1", table.getModel().getValueAt(0, 0));
            table.getModel().setValueAt(DomainTemplate.WDD, 0, 1);
            // Next is found by its component name NEXT, not by its visible label.
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        // join waits at most 10000 ms and does not fail when that runs out; the assertions that
        // follow catch a wizard that has not finished.
        thread.join(10000);

        // A return code of 0 means the wizard completed normally; the type is applied to the
        // template only on Next, so reading it afterwards checks that step.
        assertEquals(0, proxy.getReturnCode().intValue());
        assertEquals(DomainTemplate.WDD, template.getDistributedDestinationType(r1));
    }

    @Test
    void everyModuleRowCanBeScrolledTo() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // A StringBuilder is used so that twenty jms-system-resource elements can be placed
        // between the server element and admin-server-name.
        StringBuilder domain = new StringBuilder("<domain xmlns='http://xmlns.oracle.com/weblogic/domain'>"
            + "<name>tiny_domain</name><domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>");
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        // Module i gets the descriptor config/jms/ri-jms.xml with one queue Qi, matching its
        // descriptor-file-name; for i = 3 that is config/jms/r3-jms.xml holding Q3.
        for (int i = 1; i <= 20; i++) {
            domain.append("<jms-system-resource><name>R" + i + "</name><target>AdminServer</target>"
                + "<descriptor-file-name>jms/r" + i + "-jms.xml</descriptor-file-name></jms-system-resource>");
            fixture.entry("config/jms/r" + i + "-jms.xml", "<weblogic-jms xmlns='http://xmlns.oracle.com/weblogic/weblogic-jms'>"
                + "<queue><name>Q" + i + "</name><jndi-name>jms/Q" + i + "</jndi-name></queue></weblogic-jms>");
        }
        domain.append("<admin-server-name>AdminServer</admin-server-name></domain>");
        // config.xml is added last, once the loop has filled it and the closing elements have been
        // appended.
        DomainTemplate template = fixture.entry("config/config.xml", domain.toString()).load();
        ObjectStoreManager.getObjectStore("config").storeObject("TEMPLATE", template);

        WizardController wizard = guiWizard("wcf/distributed-destination.xml", null);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        // This test never presses Next, so the finally block cancels the wizard, even after a
        // failed assertion, to keep its thread from staying alive.
        try {
            JFrame frame = showing("Distributed destinations", "JMS Distributed Destinations", 10000);
            onEDT(() -> {
                DistributedDestinationJTable table = find(frame, DistributedDestinationJTable.class, t -> true);
                // One row is expected per module, so 20.
                assertEquals(20, table.getRowCount());
                // The table is as tall as its rows, so the scroll pane reaches the last one.
                assertTrue(table.getPreferredSize().height >= 20 * table.getRowHeight());
                return null;
            });
        } finally {
            cancel(thread, proxy);
        }
    }
}
