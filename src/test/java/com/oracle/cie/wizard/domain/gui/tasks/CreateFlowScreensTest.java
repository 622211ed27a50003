package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.gui.assignment.AssignedTree;
import com.oracle.cie.domain.gui.assignment.AssignmentGUIDisplayPanel;
import com.oracle.cie.domain.gui.assignment.SourceUnAssignedTree;
import com.oracle.cie.domain.gui.jdbc.DriverParamsPanel;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.gui.panel.ConfigVPanel;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The create flow of wcf/config-wls/domain.xml in the wizard window, on one product home whose
 * domain template has the admin server Dockmaster (port 7301), the servers pier1, pier2 and
 * lighthouse, the clusters quay and wharf, the machine buoy and two data sources on the MariaDB
 * server of localhost (user cietest; ballastDS with a wrong password), and whose extension
 * template requires it: what is done on the template (W-TEMPLATE-SELECT), table edit
 * (W-TABLE-EDIT), assignment (W-ASSIGN), HTTP proxy (W-HTTPPROXY) and data source (W-JDBC-DS)
 * screens is in the domain that the progress screen writes; the connection test screen
 * (W-JDBC-TEST) tests both data sources as it comes from the data source screen.
 */
public class CreateFlowScreensTest {

    @TempDir
    static Path dir;

    private Thread _thread;
    private ControllerProxy _proxy;
    private final Map<String, Object> _config = new HashMap<String, Object>();

    /** What a test does on a screen before Next is pressed. */
    private interface Screen {
        void on(JFrame frame) throws Exception;
    }

    @BeforeAll
    static void productHome() throws Exception {
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        StringBuilder config = new StringBuilder("<domain xmlns='http://xmlns.oracle.com/weblogic/domain'>"
            + "<name>harbor_domain</name><domain-version>12.2.1.0.0</domain-version>");
        String[][] servers = { { "Dockmaster", "7301", "" }, { "pier1", "8001", "" }, { "pier2", "8002", "" },
            { "lighthouse", "8003", "127.0.0.1" } };
        for (String[] s : servers) {
            config.append("<server><name>").append(s[0]).append("</name><listen-port>").append(s[1])
                .append("</listen-port><listen-address>").append(s[2]).append("</listen-address></server>");
        }
        config.append("<cluster><name>quay</name></cluster><cluster><name>wharf</name></cluster>"
            + "<machine><name>buoy</name></machine>");
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir.resolve("fixture").toFile());
        for (String ds : new String[] { "cargoDS", "ballastDS" }) {
            config.append("<jdbc-system-resource><name>").append(ds).append("</name><target>Dockmaster</target>"
                + "<descriptor-file-name>jdbc/").append(ds).append("-jdbc.xml</descriptor-file-name></jdbc-system-resource>");
            fixture.entry("config/jdbc/" + ds + "-jdbc.xml", "<jdbc-data-source xmlns='http://xmlns.oracle.com/weblogic/jdbc-data-source'>"
                + "<name>" + ds + "</name><jdbc-driver-params><url>jdbc:mysql://localhost:3306/mysql</url>"
                + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
                + "<properties><property><name>user</name><value>cietest</value></property></properties>"
                + "<password-encrypted>" + ("cargoDS".equals(ds) ? "cietest" : "wrong-password") + "</password-encrypted>"
                + "</jdbc-driver-params><jdbc-data-source-params><jndi-name>jdbc/" + ds + "</jndi-name>"
                + "</jdbc-data-source-params></jdbc-data-source>");
        }
        fixture.entry("config/config.xml", config.append("<admin-server-name>Dockmaster</admin-server-name></domain>").toString())
            .entry("template-info.xml", "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template'"
                + " name='Harbor Domain' version='12.2.1.0' type='Domain Template' author='test' selectable='true' server-type='wls'/>")
            .writeTemplate(new File(wlHome, "common/templates/wls/harbor.jar"));
        // an extension template that requires the domain template, with a server of its own
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(new File(wlHome, "common/templates/wls/lights.jar").toPath()))) {
            out.putNextEntry(new JarEntry("template-info.xml"));
            out.write(("<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Harbor Lights' version='12.2.1.0'"
                + " type='Extension Template' author='test' selectable='true' server-type='wls'><dependency>"
                + "<requires name='Harbor Domain' version='12.2.1.0'/></dependency></domain-template-info>").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new JarEntry("config/config.xml"));
            out.write("<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>lights</name><server><name>beacon</name><listen-port>8009</listen-port></server></domain>"
                .getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
    }

    @BeforeEach
    void keepConfig() {
        for (Iterator<String> keys = config().keyIterator(); keys.hasNext();) {
            String key = keys.next();
            _config.put(key, config().retrieveObject(key));
        }
    }

    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
        // the configuration namespace as it was before the run
        for (String key : keys()) {
            config().removeObject(key);
        }
        config().storeAll(_config);
    }

    /**
     * W-TEMPLATE-SELECT: the domain template ticked, then the extension template that requires it:
     * both stay ticked, and the domain written holds both (the extension's server beacon).
     */
    @Test
    void theDomainTemplateAndAnExtensionThatRequiresItAreWritten() throws Exception {
        File domain = create("lit_domain", null, Collections.<String>emptyList(),
            Collections.<String, Screen>singletonMap("Templates", frame -> assertEquals(Arrays.asList(true, true), onEDT(() -> {
                find(frame, JCheckBox.class, b -> b.getText().startsWith("Harbor Lights")).doClick();
                return Arrays.asList(find(frame, JCheckBox.class, b -> b.getText().startsWith("Harbor Domain")).isSelected(),
                    find(frame, JCheckBox.class, b -> b.getText().startsWith("Harbor Lights")).isSelected());
            }))));
        assertTrue(server(domain, "beacon").contains("<listen-port>8009</listen-port>"), server(domain, "beacon"));
        String info = ConfigSessionFixture.read(new File(domain, "init-info/domain-info.xml"));
        assertTrue(info.contains("<domain-template-ref name=\"Harbor Domain\"") && info.contains("<extention-template-ref name=\"Harbor Lights\""), info);
    }

    /**
     * W-TABLE-EDIT: the listen port typed on the administration server's screen is the admin
     * server's in config.xml.
     */
    @Test
    void theAdminServersEditedPortIsWritten() throws Exception {
        File domain = create("admin_domain", null, Arrays.asList("Administration Server"),
            Collections.<String, Screen>singletonMap("Administration Server", frame -> {
                ConfigVPanel panel = panel(frame, ConfigVPanel.class);
                onEDT(() -> {
                    Component field = after(panel, "Listen port");
                    ((JTextField) field).setText("7355");
                    for (FocusListener l : field.getFocusListeners()) {
                        l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
                    }
                    return null;
                });
            }));
        String admin = server(domain, "Dockmaster");
        assertTrue(admin.contains("<listen-port>7355</listen-port>") && !admin.contains("<machine") && !admin.contains("<cluster"), admin);
    }

    /** W-ASSIGN: servers assigned to a cluster, then one of them to a machine, stay in both. */
    @Test
    void serversAssignedToAClusterAndAMachineAreWritten() throws Exception {
        Map<String, Screen> screens = new HashMap<String, Screen>();
        screens.put("Assign Servers to Clusters", frame -> assign(frame, Arrays.asList("pier1", "pier2"), "quay"));
        screens.put("Assign Servers to Machines", frame -> assign(frame, Arrays.asList("pier1"), "buoy"));
        File domain = create("assigned_domain", null, Arrays.asList("Topology"), screens);
        assertTrue(server(domain, "pier1").contains("<cluster>quay</cluster>") && server(domain, "pier1").contains("<machine>buoy</machine>"),
            server(domain, "pier1"));
        assertTrue(server(domain, "pier2").contains("<cluster>quay</cluster>"), server(domain, "pier2"));
    }

    /** W-HTTPPROXY: the proxy ticked for cluster quay is an application on the unclustered server lighthouse. */
    @Test
    void theClustersProxyApplicationIsWritten() throws Exception {
        Map<String, Screen> screens = new HashMap<String, Screen>();
        screens.put("Assign Servers to Clusters", frame -> assign(frame, Arrays.asList("pier1", "pier2"), "quay"));
        screens.put("HTTP Proxy Applications", frame -> {
            FixedJTable table = panel(frame, FixedJTable.class);
            onEDT(() -> {
                table.setValueAt(Boolean.TRUE, 0, 2);
                return null;
            });
        });
        File domain = create("proxied_domain", null, Arrays.asList("Topology"), screens);
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        assertTrue(config.matches("(?s).*<app-deployment>\\s*<name>OracleProxy4_quay_lighthouse</name>\\s*<target>lighthouse</target>.*"), config);
    }

    /** W-JDBC-DS: a data source's row is ticked on its screen and its database name edited; the descriptor has it. */
    @Test
    void theEditedDataSourceIsWritten() throws Exception {
        File domain = create("jdbc_domain", null, Collections.<String>emptyList(),
            Collections.<String, Screen>singletonMap("JDBC Data Sources", frame -> {
                panel(frame, DriverParamsPanel.class);
                onEDT(() -> {
                    JTable table = find(frame, JTable.class, t -> true);
                    int row = "cargoDS".equals(table.getValueAt(0, 1)) ? 0 : 1;
                    table.editCellAt(row, 0);
                    ((JCheckBox) table.getEditorComponent()).doClick();
                    // the ticked row's parameters are shown on a panel of their own
                    DriverParamsPanel params = find(frame, DriverParamsPanel.class, p -> true);
                    find(params, JTextField.class, f -> "mysql".equals(f.getText())).setText("information_schema");
                    return null;
                });
            }));
        String ds = ConfigSessionFixture.read(new File(domain, "config/jdbc/cargoDS-jdbc.xml"));
        assertTrue(ds.contains("<url>jdbc:mysql://localhost:3306/information_schema</url>"), ds);
    }

    /**
     * W-JDBC-TEST: coming from the data source screen, the test screen tests both data sources:
     * success for the right password, failure (the server's refusal in the log) for the wrong one.
     */
    @Test
    void theConnectionTestTellsTheRightPasswordFromTheWrongOne() throws Exception {
        try {
            DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest").close();
        } catch (Exception e) {
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
        String[] status = new String[3];
        create("tested_domain", "JDBC Data Source Test", Collections.<String>emptyList(),
            Collections.<String, Screen>singletonMap("JDBC Data Source Test", frame -> waitFor(20000, () -> onEDT(() -> {
                JTable table = find(find(frame, TestJDBCConnectionGUIPanel.class, p -> true), JTable.class, t -> true);
                for (int row = 0; row < 2; row++) {
                    ImageIcon icon = (ImageIcon) ((JLabel) table.getValueAt(row, 1)).getIcon();
                    status["cargoDS".equals(table.getValueAt(row, 2)) ? 0 : 1] = icon == null ? "" : icon.getDescription();
                }
                status[2] = find(frame, JTextArea.class, a -> true).getText();
                // the rows show the running animation until their tests end
                return status[0].contains("anim_") || status[1].contains("anim_") ? null : true;
            }))));
        assertTrue(status[0].endsWith("success.gif"), status[0]);
        assertTrue(status[1].endsWith("failed.gif"), status[1]);
        assertTrue(status[2].contains("Access denied for user 'cietest'"), status[2]);
    }

    /**
     * Starts the create flow and goes from screen to screen with Next, the new domain in the
     * directory of the name, the sections ticked on the advanced configuration screen, a screen's
     * work done before its Next. Stops after the screen stopAt, else when the progress screen
     * has written the domain; gives the domain's directory.
     */
    private File create(String name, String stopAt, List<String> sections, Map<String, Screen> screens) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = guiWizard("wcf/config-wls/domain.xml", "create");
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = showing("Configuration Wizard", "Configuration Type", 30000);
        File domain = dir.resolve("domains/" + name).toFile();
        String screen = "Configuration Type";
        while (!"Configuration Progress".equals(screen)) {
            final String current = screen;
            onEDT(() -> {
                if ("Configuration Type".equals(current)) {
                    find(frame, JTextField.class, JTextField::isEditable).setText(domain.getPath());
                } else if ("Templates".equals(current)) {
                    find(frame, JCheckBox.class, b -> true).doClick();
                } else if ("Advanced Configuration".equals(current)) {
                    for (String section : sections) {
                        find(frame, JCheckBox.class, b -> section.equals(b.getText())).doClick();
                    }
                }
                return null;
            });
            if ("JDBC Data Source Test".equals(screen)) {
                // the screen tests the data sources as it comes: each row gets its status
                TestJDBCConnectionGUIPanel tests = panel(frame, TestJDBCConnectionGUIPanel.class);
                JTable table = onEDT(() -> find(tests, JTable.class, t -> true));
                waitFor(30000, () -> onEDT(() -> {
                    for (int row = 0; row < table.getRowCount(); row++) {
                        if (((JLabel) table.getValueAt(row, 1)).getIcon() == null) {
                            return null;
                        }
                    }
                    return true;
                }));
            }
            if (screens.containsKey(screen)) {
                screens.get(screen).on(frame);
            }
            if (screen.equals(stopAt)) {
                return domain;
            }
            screen = next(frame, screen);
        }
        // done, the progress screen's bar is full and Next (Back where it failed) is given back
        waitFor(60000, () -> onEDT(() -> {
            JProgressBar bar = find(frame, JProgressBar.class, b -> true);
            return bar != null && bar.getValue() == bar.getMaximum() && find(frame, AbstractButton.class,
                b -> ("NEXT".equals(b.getName()) || "BACK".equals(b.getName())) && b.isEnabled()) != null ? true : null;
        }));
        assertTrue(new File(domain, "config/config.xml").isFile(), messages(frame));
        return domain;
    }

    /**
     * Presses Next once it can be pressed, answers OK to the dialogs it brings up (the warnings of
     * the connection test and the proxy screens), and gives the title of the screen it leads to.
     */
    private static String next(JFrame frame, String screen) throws Exception {
        try {
            return ScreenDriver.next(frame, screen, 30000);
        } catch (AssertionError e) {
            throw new AssertionError(screen + ": " + messages(frame));
        }
    }

    /** Assigns the servers to the destination (cluster or machine) on an assignment screen. */
    private static Object assign(JFrame frame, List<String> servers, String destination) throws Exception {
        AssignmentGUIDisplayPanel panel = panel(frame, AssignmentGUIDisplayPanel.class);
        return onEDT(() -> {
            JTree sources = find(frame, SourceUnAssignedTree.class, t -> true);
            sources.clearSelection();
            for (int row = 0; row < sources.getRowCount(); row++) {
                if (servers.contains(name(sources, row))) {
                    sources.addSelectionRow(row);
                }
            }
            JTree destinations = find(frame, AssignedTree.class, t -> true);
            for (int row = 0; row < destinations.getRowCount(); row++) {
                if (destination.equals(name(destinations, row))) {
                    destinations.setSelectionRow(row);
                }
            }
            find(panel, JButton.class, b -> b.isEnabled() && (b.getText() == null || "".equals(b.getText()))).doClick();
            return null;
        });
    }

    /** The screen's component of the type, once the screen shows it (its title may come first). */
    private static <T extends Component> T panel(JFrame frame, Class<T> type) throws Exception {
        return waitFor(() -> onEDT(() -> find(frame, type, c -> true)));
    }

    /** The name of a tree row's bean (its text names the bean: ... Name="pier1" ...). */
    private static String name(JTree tree, int row) {
        Matcher m = Pattern.compile("Name=\"([^\"]*)\"").matcher(String.valueOf(tree.getPathForRow(row).getLastPathComponent()));
        return m.find() ? m.group(1) : null;
    }

    /** The component that follows the label of the text in its container. */
    private static Component after(Container panel, String label) {
        List<Component> components = Arrays.asList(panel.getComponents());
        for (int i = 0; i < components.size() - 1; i++) {
            if (components.get(i) instanceof JLabel && label.equals(((JLabel) components.get(i)).getText())) {
                return components.get(i + 1);
            }
        }
        throw new AssertionError("no " + label);
    }

    /** The server element of the name in the domain's config.xml. */
    private static String server(File domain, String name) throws Exception {
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        Matcher m = Pattern.compile("(?s)<server>\\s*<name>" + name + "</name>.*?</server>").matcher(config);
        return m.find() ? m.group() : config;
    }

    private static String messages(JFrame frame) throws Exception {
        MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
        return title(frame) + " " + (panel == null ? "" : onEDT(panel::getMessageTexts));
    }

    private static List<String> keys() {
        List<String> keys = new ArrayList<String>();
        for (Iterator<String> it = config().keyIterator(); it.hasNext();) {
            keys.add(it.next());
        }
        return keys;
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
