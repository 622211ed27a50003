/*
 * Drives several GUI wizard flows, most from wcf/config-wls/domain.xml and some from smaller
 * control files. Each test presses Next with chosen input and reads back what the screen shows,
 * mostly the numeric codes of messages. Before each test, a product properties file is written
 * under the temporary directory and named by the prod.props.file system property. The "config"
 * store is copied at the same time so that the AfterEach hook can cancel the wizard and put that
 * store back as it was. The helpers start a wizard and wait for its first screen, enter input and
 * collect message codes, or build the template jars the upgrade test needs.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.button;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.gui.assignment.AssignmentGUIDisplayPanel;
import com.oracle.cie.domain.gui.assignment.SourceUnAssignedTree;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The domain wizard's GUI flows from the control file wcf/config-wls/domain.xml, in the wizard
 * window: WIZ-CREATE (the configuration type screen: where the new domain goes, and the locations
 * it refuses with the code's own messages) and WIZ-RECONFIG (the domain to reconfigure, read for
 * upgrade and written again).
 */
public class DomainWizardFlowsTest {

    @TempDir
    Path dir;

    private Thread _thread;
    private ControllerProxy _proxy;
    /**
     * Snapshot of the config store taken before each test and restored after it, because the flows
     * store their own keys there.
     */
    private final Map<String, Object> _config = new HashMap<String, Object>();

    @BeforeEach
    void productHome() throws Exception {
        // WL_HOME is home/wlserver and MW_HOME is its parent home; prod.props.file points at this
        // file, so the wizard finds its product home inside the temporary directory.
        Path wlHome = Files.createDirectories(dir.resolve("home/wlserver"));
        Files.write(wlHome.resolve(".product.properties"),
                ("WL_HOME=" + wlHome + "\nMW_HOME=" + wlHome.getParent() + "\n").getBytes("UTF-8"));
        System.setProperty("prod.props.file", wlHome.resolve(".product.properties").toString());
        // Every key present before the test is copied; CONFIG_TARGET is then removed, so checks
        // that it is null, or that a new one appears, start from an empty slot.
        for (Iterator<String> keys = config().keyIterator(); keys.hasNext();) {
            String key = keys.next();
            _config.put(key, config().retrieveObject(key));
        }
        config().removeObject("CONFIG_TARGET");
    }

    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
        // the configuration namespace as it was before the test
        List<String> keys = new java.util.ArrayList<String>();
        for (Iterator<String> it = config().keyIterator(); it.hasNext();) {
            keys.add(it.next());
        }
        for (String key : keys) {
            config().removeObject(key);
        }
        // Once every key is gone, the snapshot is stored back, which undoes both the keys the test
        // added and those it removed.
        config().storeAll(_config);
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        // prod.props.file is set in productHome, and test.product.home is set by the home screen
        // in one of the tests.
        System.clearProperty("prod.props.file");
        System.clearProperty("test.product.home");
    }

    @Test
    void createRefusesTheLocationsTheCodeRejectsAndKeepsTheNewDomainsTarget() throws Exception {
        JFrame frame = start("create", "Configuration Type");
        // The first editable text field found is used as the domain location.
        JTextField field = onEDT(() -> find(frame, JTextField.class, f -> f.isEditable()));
        Consumer<String> location = field::setText;

        // Each refused location is checked only by the code string of the message it produces, not
        // by the message text; an empty location produces 60327.
        assertEquals("60327", next(frame, location, ""));
        // A directory that already holds a file produces 60303.
        Path busy = Files.createDirectories(dir.resolve("domains/busy"));
        Files.write(busy.resolve("notes.txt"), "x".getBytes("UTF-8"));
        assertEquals("60303", next(frame, location, busy.toString()));
        // A location whose last name starts with a digit produces 60305.
        assertEquals("60305", next(frame, location, dir.resolve("domains/9domain").toString()));
        // None of the refused locations stored a target.
        assertNull(config().retrieveObject("CONFIG_TARGET"));

        File fresh = dir.resolve("domains/base_domain").toFile();
        // The returned code is not checked here; the target is polled for instead, for up to 20000
        // ms, because the store may be written after next returns.
        next(frame, location, fresh.toString());
        ConfigTarget target = waitFor(20000, () -> (ConfigTarget) config().retrieveObject("CONFIG_TARGET"));
        assertTrue(target instanceof DomainTarget);
        assertEquals(0, target.getType());
        assertEquals(fresh, target.getLocation());
    }

    @Test
    void createGoesOnFromTheConfigurationTypeToTheTemplatesScreen() throws Exception {
        JFrame frame = start("create", "Configuration Type");
        JTextField field = onEDT(() -> find(frame, JTextField.class, f -> f.isEditable()));
        // null means no numbered message appeared within the 3 seconds next waits, so the location
        // was accepted.
        assertNull(next(frame, field::setText, dir.resolve("domains/base_domain").toString()));
        // The ternary returns null until the frame's title reads Templates, which keeps waitFor
        // polling.
        waitFor(20000, () -> "Templates".equals(title(frame)) ? true : null);
    }

    @Test
    void reconfigTakesOnlyADomainDirectory() throws Exception {
        JFrame frame = start("reconfig", "Select Domain");
        // The domain location is an editable combo box here, so the consumer sets its selected
        // item instead of text.
        JComboBox<?> domains = onEDT(() -> find(frame, JComboBox.class, c -> c.isEditable()));
        Consumer<String> location = domains::setSelectedItem;

        // A missing path produces 60324; an existing but empty directory produces 64051.
        assertEquals("60324", next(frame, location, dir.resolve("none").toString()));
        Path plain = Files.createDirectories(dir.resolve("plain"));
        assertEquals("64051", next(frame, location, plain.toString()));

        // a folder with a configuration but no domain information: the reconfigurator refuses it
        Path domain = Files.createDirectories(dir.resolve("old_domain/config"));
        Files.write(domain.resolve("config.xml"), "<domain/>".getBytes("UTF-8"));
        // This folder is accepted as a location, so no code is awaited here; the store is expected
        // to receive a TemplateTarget of type 4 pointing at that folder.
        next(frame, location, domain.getParent().toString());
        ConfigTarget target = waitFor(20000, () -> (ConfigTarget) config().retrieveObject("CONFIG_TARGET"));
        assertTrue(target instanceof TemplateTarget);
        assertEquals(4, target.getType());
        assertEquals(domain.getParent().toFile(), target.getLocation());
        // The refusal arrives later as code 60971 in a text area rather than as a message panel
        // entry, so the text areas are polled for it.
        waitFor(20000, () -> onEDT(() -> find(frame, JTextArea.class, a -> a.getText().contains("60971: "))));
        AbstractButton next = button(frame, "NEXT");
        // The single-argument waitFor is kept polling until isEnabled reads false, since only then
        // does the ternary return non-null.
        waitFor(() -> onEDT(next::isEnabled) ? null : true);
    }

    /**
     * The domain of a product template's earlier version is read for upgrade on the progress
     * screen, then written through the reconfiguration template of the product's new version.
     */
    @Test
    void reconfigUpgradesTheChosenDomain() throws Exception {
        // The product home is built under home/, and the template jar is placed below its
        // common/templates/wls.
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        File product = new File(wlHome, "common/templates/wls/small.jar");
        ScriptRuns.jar(product, "/script/template");
        Path domain = dir.resolve("domains/d1");
        // A script reads the product template and writes domain d1, so the domain to upgrade is
        // created by the template's earlier version.
        Path script = Files.write(dir.resolve("create.txt"), ("read template from \"" + product + "\";\n"
            + "write domain to \"" + domain + "\";\n").getBytes("UTF-8"));
        // The silent run gets the same prod.props.file through a -D option, so it sees the same
        // product home; r.out serves as the failure message.
        ScriptRuns.Result r = ScriptRuns.run(wlHome, Collections.singletonList("-Dprod.props.file=" + System.getProperty("prod.props.file")),
            null, WizardController.class.getName(), "-mode", "silent", "-wcf", "wcf/config-wls/domain.xml", "-silent_script", script.toString());
        assertEquals(0, r.code, r.out);
        // the product's template in its next version, and the template that reconfigures to it
        template(product, "Small Domain", "Domain Template", "");
        // Both jars are written only after d1 exists, so d1 records the earlier template while the
        // reconfiguration screen sees the new one.
        template(new File(product.getParentFile(), "small_reconfig.jar"), "Small Reconfiguration", "Reconfiguration Template",
            "<reconfigure-template-ref name='Small Domain' version='12.2.1.3'><replaces name='Small Domain' version='12.2.1.0'/>"
            + "</reconfigure-template-ref>");

        JFrame frame = start("reconfig", "Select Domain");
        onEDT(() -> { find(frame, JComboBox.class, c -> c.isEditable()).setSelectedItem(domain.toString()); return null; });
        // The flow has several screens, so for up to 120 seconds Next is clicked whenever it is
        // enabled, polling every 300 ms, until the wizard thread ends.
        long end = System.currentTimeMillis() + 120000;
        while (_thread.isAlive() && System.currentTimeMillis() < end) {
            AbstractButton next = button(frame, "NEXT");
            if (next != null && onEDT(next::isEnabled)) {
                click(frame, "NEXT");
            }
            Thread.sleep(300);
        }
        assertEquals(0, _proxy.getReturnCode().intValue());
        // The result is read from d1's domain-info.xml, which must now reference Small Domain at
        // 12.2.1.3.
        String info = new String(Files.readAllBytes(domain.resolve("init-info/domain-info.xml")), "UTF-8");
        assertTrue(info.contains("<domain-template-ref name=\"Small Domain\" version=\"12.2.1.3\""), info);
    }

    @Test
    void templateChecksItsSourceAndDestinationTogether() throws Exception {
        JFrame frame = start("template", "Template Source");
        JComboBox<?> source = onEDT(() -> find(frame, JComboBox.class, c -> c.isEditable()));
        // An editable combo box contains its own text field editor, so the destination is the
        // first editable text field outside the combo box.
        JTextField destination = onEDT(() -> find(frame, JTextField.class,
                f -> f.isEditable() && !SwingUtilities.isDescendingFrom(f, source)));

        // Each case fills both fields before a single Next and expects two codes from that one
        // press; 64051 appears in all three cases.
        assertEquals(Arrays.asList("64051", "60315"), codes(frame, () -> {
            source.setSelectedItem("");
            destination.setText("");
        }));
        Path plain = Files.createDirectories(dir.resolve("plain"));
        assertEquals(Arrays.asList("64051", "64055"), codes(frame, () -> {
            source.setSelectedItem(plain.toString());
            destination.setText(dir.resolve("my.zip").toString());
        }));
        // Here the destination name contains a space; the earlier cases used an empty name and a
        // .zip name.
        assertEquals(Arrays.asList("64051", "60313"), codes(frame, () -> {
            source.setSelectedItem(dir.toString());
            destination.setText(dir.resolve("my template.jar").toString());
        }));
    }

    @Test
    void assigningAServerToAClusterOnTheAssignmentScreenGoesIntoTheTemplate() throws Exception {
        // The log is cleared first so that the single entry, assigned, checked below comes from
        // this run.
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        // Two managed servers, ms1 and ms2, and one cluster, c1; no server has a cluster yet.
        DomainTemplate template = new ConfigSessionFixture(dir.toFile()).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
            + "<server><name>ms2</name><listen-port>8011</listen-port></server>"
            + "<cluster><name>c1</name></cluster>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>").load();
        config().storeObject("TEMPLATE", template);
        try {
            // The four-argument start is used because this flow comes from its own control file,
            // with its own window and first screen.
            JFrame frame = start("wcf/assign.xml", "assign", "Assignment", "Assign Servers to Clusters");
            onEDT(() -> {
                JTree sources = find(frame, SourceUnAssignedTree.class, t -> true);
                // Every row is checked and setSelectionRow replaces the selection, so the last row
                // whose label contains ms1 ends up selected.
                for (int row = 0; row < sources.getRowCount(); row++) {
                    if (sources.getPathForRow(row).getLastPathComponent().toString().contains("ms1")) {
                        sources.setSelectionRow(row);
                    }
                }
                AssignmentGUIDisplayPanel panel = find(frame, AssignmentGUIDisplayPanel.class, p -> true);
                // The assign button is found inside the panel as the first enabled button with no
                // label text.
                find(panel, JButton.class, b -> b.isEnabled() && (b.getText() == null || "".equals(b.getText()))).doClick();
                find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
                return null;
            });
            _thread.join(10000);

            assertEquals(0, _proxy.getReturnCode().intValue());
            assertEquals(Arrays.asList("assigned"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
            // Only ms1 is moved into c1; ms2 must remain without a cluster.
            assertEquals("c1", template.getServer("ms1").getString(WLSAspectTypeMap.CLUSTER));
            assertNull(template.getServer("ms2").getString(WLSAspectTypeMap.CLUSTER));
        } finally {
            config().removeObject("TEMPLATE");
        }
    }

    @Test
    void theHomeScreenTakesAnExistingDirectoryAndIsSkippedOnceAHomeIsKnown() throws Exception {
        // Both keys are removed so the home screen is shown and its field starts empty.
        config().removeObject(HomeSelectionGUITask.HOME_CHECK_DONE);
        config().removeObject("test.product.home");
        JFrame frame = start("wcf/home-selection.xml", "home", "Home selection", "Product Home");
        JTextField field = onEDT(() -> find(frame, JTextField.class, f -> f.isEditable()));
        assertEquals("", onEDT(field::getText));

        // A missing directory produces 68008.
        assertEquals("68008", next(frame, field::setText, dir.resolve("missing").toString()));
        Path home = Files.createDirectories(dir.resolve("products/home1"));
        // An existing directory is accepted, and with it the flow ends.
        next(frame, field::setText, home.toString());
        _thread.join(10000);
        assertEquals(0, _proxy.getReturnCode().intValue());
        // The chosen home is kept both in the store and as a system property, which end clears.
        assertEquals(home.toString(), config().retrieveObject("test.product.home"));
        assertEquals(home.toString(), System.getProperty("test.product.home"));
        // DISPLAYED_HOME_TASK reads true because the screen was shown in this run.
        assertEquals("true", config().retrieveObject(HomeSelectionGUITask.DISPLAYED_HOME_TASK));

        // a new run that knows an existing home does not show the screen
        config().removeObject(HomeSelectionGUITask.HOME_CHECK_DONE);
        // Only the check flag is cleared while test.product.home stays, so no window is awaited;
        // joining the thread for up to 20000 ms is enough.
        WizardController wizard = guiWizard("wcf/home-selection.xml", null);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        _thread.join(20000);
        assertEquals(0, _proxy.getReturnCode().intValue());
        // false confirms the screen was skipped in the second run.
        assertEquals("false", config().retrieveObject(HomeSelectionGUITask.DISPLAYED_HOME_TASK));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSectionsChosenOnTheAdvancedConfigurationScreenAreTheBranchesTaken() throws Exception {
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        // The log and SELECTABLE_ITEM_LIST are cleared before the screen reads them.
        config().removeObject("SELECTABLE_ITEM_LIST");
        JFrame frame = start("wcf/sections.xml", "sections", "Sections", "Advanced Configuration");
        JCheckBox topology = onEDT(() -> find(frame, JCheckBox.class, b -> "Topology".equals(b.getText())));
        assertFalse(onEDT(topology::isSelected));
        // Before any choice, Topology is unchecked and its workflow property reads false.
        assertEquals("false", _proxy.getWorkflowProperty("topologySection"));
        onEDT(() -> {
            // Checking Topology and pressing Next must take only the topology branch, which the
            // log then records as its single entry.
            topology.doClick();
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("topology"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        assertEquals("true", config().retrieveObject("topologySection"));
        // The section that was not chosen never has its key stored, so it reads null rather than
        // false.
        assertNull(config().retrieveObject("nodeManagerSection"));
    }

    /** The small template of the script tests in version 12.2.1.3, as the jar, under the name and type. */
    private static void template(File jar, String name, String type, String body) throws Exception {
        ScriptRuns.jar(jar, "/script/template");
        // A null class loader lets FileSystems find the installed zip provider; closing the file
        // system through try-with-resources writes the change back into the jar.
        try (FileSystem zip = FileSystems.newFileSystem(jar.toPath(), (ClassLoader) null)) {
            Files.write(zip.getPath("template-info.xml"), ("<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template'"
                + " name='" + name + "' version='12.2.1.3' type='" + type + "' author='test'>" + body + "</domain-template-info>")
                .getBytes("UTF-8"));
        }
    }

    private JFrame start(String target, String firstScreen) throws Exception {
        // Every flow of the domain control file opens in a window titled Configuration Wizard.
        return start("wcf/config-wls/domain.xml", target, "Configuration Wizard", firstScreen);
    }

    private JFrame start(String wcf, String target, String window, String firstScreen) throws Exception {
        // Because the skip sits here, every test that starts a wizard through these helpers is
        // skipped without a display.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = guiWizard(wcf, target);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        // Waits up to 20000 ms for the flow's first screen.
        return showing(window, firstScreen, 20000);
    }

    /**
     * Enters the location and presses Next; gives the code of the published message the screen
     * then shows (the screen is left on the wizard's thread), or null when none comes.
     */
    private static String next(JFrame frame, Consumer<String> location, String text) throws Exception {
        onEDT(() -> {
            location.accept(text);
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        // Messages are polled every 50 ms for up to 3 seconds, and the first coded message found
        // is returned.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
            // The message panel may not exist before a message is shown, so a missing panel counts
            // as no messages.
            List<String> messages = panel == null ? Collections.<String>emptyList() : onEDT(panel::getMessageTexts);
            for (String message : messages) {
                // (?s) lets the dot match newlines, so multi-line messages still match; "60327:
                // text" gives 60327, the part before the first colon.
                if (message.matches("(?s)\\d+: .*")) {
                    return message.split(":")[0];
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Enters the values, presses Next; gives the codes of the published messages the screen then shows. */
    private static List<String> codes(JFrame frame, Runnable enter) throws Exception {
        onEDT(() -> {
            enter.run();
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        List<String> codes = new java.util.ArrayList<String>();
        long end = System.currentTimeMillis() + 3000;
        // Polling stops after the first round that finds any code, and that round collects every
        // coded message, so all codes from one Next come back together; each round first waits 100
        // ms.
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
            for (String message : onEDT(panel::getMessageTexts)) {
                if (message.matches("(?s)\\d+: .*")) {
                    codes.add(message.split(":")[0]);
                }
            }
        }
        return codes;
    }

    /**
     * Shorthand for the process-wide config store that the wizard and these tests share.
     */
    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
