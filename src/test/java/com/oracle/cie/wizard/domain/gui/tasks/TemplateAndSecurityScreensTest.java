/*
 * Runs whole flows of the domain wizard in a real window and checks what they write to disk: the
 * new domain's config.xml and JDBC descriptors, or the template jar. Each test builds a small
 * template or domain with ConfigSessionFixture, maps screen titles to Screen actions and hands
 * them to create or templateFlow. These call start, which keeps the wizard's thread and proxy in
 * fields, and walk, which runs each screen's action and presses Next until "Configuration
 * Success". After each test, end cancels a wizard still running and removes the session keys and
 * the product-properties system property, since the object store and system properties outlive the
 * test.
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
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.encryption.PasswordEncryptionProxy;
import com.oracle.cie.rcu.ComponentSchemaUtil;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Screens of the domain wizard's flows whose input must reach the domain or the template written
 * at the end of the flow: the RDBMS security store (a section of the create flow of
 * wcf/config-wls/domain.xml), the shadow table with the component schemas (the create flow's
 * JDBC screens), the template's applications and its start menu (its template flow), and the JMS
 * file stores' table (wcf/template-security.xml).
 */
public class TemplateAndSecurityScreensTest {

    /**
     * DOMAIN_NS and DOMAIN_END wrap a config.xml body: the opening holds the domain's name,
     * version and an AdminServer on port 7001 and is left open, so each test inserts its own
     * elements between the two.
     */
    private static final String DOMAIN_NS = "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
        + "<domain-version>12.2.1.0.0</domain-version><server><name>AdminServer</name><listen-port>7001</listen-port></server>";
    private static final String DOMAIN_END = "<admin-server-name>AdminServer</admin-server-name></domain>";
    /**
     * The test database created and dropped by the shadow-table test; the same name is the owner
     * in its schema_version_registry row and part of the service table's data source URL.
     */
    private static final String STB = "I32_STB";

    /**
     * A fresh folder per test, deleted by JUnit afterwards; product home, fixtures, domains and
     * jars are all written under it.
     */
    @TempDir
    File dir;

    /**
     * Set by start and read by walk and end; both stay null in a test that never starts the
     * wizard, and cancel does nothing for a null thread.
     */
    private Thread _thread;
    private ControllerProxy _proxy;

    /** What a test does on a screen before Next is pressed. */
    private interface Screen {
        /**
         * Runs on the test thread, so actions that touch Swing components wrap that work in onEDT.
         */
        void on(JFrame frame) throws Exception;
    }

    @AfterEach
    void end() throws Exception {
        // Stops a wizard still running after a failed assertion or timeout, waiting up to 10 s for
        // its thread, so it does not outlive the test.
        cancel(_thread, _proxy);
        // the session's target, template and the templates chosen on the Templates screen
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE", TemplateBuilderGUITask.SELECTED_TEMPLATE_SRC,
            MultipleTemplateSelectionGUITask.class.getName() + "_STATE" }) {
            config().removeObject(key);
        }
        // create and templateFlow point prod.props.file at a product home inside the temporary
        // folder; clearing it keeps the next test from reading a folder that JUnit has deleted.
        System.clearProperty("prod.props.file");
    }

    /**
     * W-RDBMS-SEC: the store set on the screen of the create flow's RDBMS section (MySQL, host,
     * port, user, password, a further property) is written into the default realm of a domain
     * that reads back, its password encrypted with the domain's key.
     */
    @Test
    void theSecurityStoreIsWrittenReadableWithItsPasswordEncrypted() throws Exception {
        // Keys are screen titles as title(frame) reports them; walk runs an action only on an
        // exact match.
        Map<String, Screen> screens = new HashMap<String, Screen>();
        screens.put("Advanced Configuration", frame -> onEDT(() -> {
            // Ticking this box on the Advanced Configuration screen selects the RDBMS section,
            // whose screen the next entry fills in.
            find(frame, JCheckBox.class, b -> "RDBMS Security Store".equals(b.getText())).doClick();
            return null;
        }));
        screens.put("RDBMS Security Store", frame -> {
            onEDT(() -> {
                // The database type is chosen in its own event-queue task, so any events the
                // selection queues run before the fields are read in the next task.
                find(frame, JComboBox.class, c -> true).setSelectedItem("MySQL");
                return null;
            });
            onEDT(() -> {
                List<JTextField> fields = new ArrayList<JTextField>();
                // ArrayList.add returns true, so the predicate is always false: no field matches,
                // find visits every showing editable text field and collects them in depth-first
                // component order, and its null result is dropped.
                find(frame, JTextField.class, f -> f.isEditable() && !fields.add(f));
                // Values go to the collected fields by position; JPasswordField is a JTextField,
                // so the password and its confirmation are collected too, which is why "secret"
                // appears twice.
                String[] values = { "secdb", "dbhost", "3307", "secuser", "secret", "secret", "useSSL=false" };
                // If the screen shows fewer than seven editable fields, get throws inside onEDT
                // and the exception reaches the test.
                for (int i = 0; i < values.length; i++) {
                    fields.get(i).setText(values[i]);
                }
                return null;
            });
        });
        // The fixture's realm myrealm is the default realm and has no RDBMS store, so the store
        // read back below can only come from the screen.
        File domain = create(new ConfigSessionFixture(dir).entry("config/config.xml", DOMAIN_NS
            + "<security-configuration><name>tiny_domain</name>"
            + "<realm><name xmlns='http://xmlns.oracle.com/weblogic/security'>myrealm</name></realm>"
            + "<default-realm>myrealm</default-realm></security-configuration>" + DOMAIN_END), screens);

        File config = new File(domain, "config/config.xml");
        // The raw file must hold the password with the {AES} prefix, checked before the file is
        // parsed.
        assertTrue(ConfigSessionFixture.read(config).contains("password-encrypted>{AES}"));
        ConfigAspect store = WLSTemplateBuilder.parseConfig(new FileInputStream(config), domain, false)
            .getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION).getBeanValue(WLSAspectTypeMap.REALM)
            .getBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE);
        assertEquals("jdbc:mysql://dbhost:3307/secdb", store.getString("ConnectionURL"));
        assertEquals("secuser", store.getString("Username"));
        // The file holds {AES} text, yet parsing with the domain's folder yields the typed
        // "secret", which shows it was encrypted with that domain's key.
        assertEquals("secret", store.getString("PasswordEncrypted"));
        assertTrue(store.getString("ConnectionProperties").contains("useSSL=false"));
    }

    /**
     * W-JMS: a file store renamed in its table is the store of the JMS server that used it; an
     * empty name is refused with the message that the store's name is required.
     */
    @Test
    void aFileStoreRenamedInTheTableIsTheJmsServersStore() throws Exception {
        // The template's JMS server BeeServer keeps its messages in the file store HoneyStore on
        // AdminServer; renaming the store must also update that reference.
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml", DOMAIN_NS
            + "<jms-server><name>BeeServer</name><target>AdminServer</target><persistent-store>HoneyStore</persistent-store></jms-server>"
            + "<file-store><name>HoneyStore</name><directory>honey</directory><target>AdminServer</target></file-store>"
            + DOMAIN_END).load();
        DomainTarget target = new DomainTarget();
        target.setType(0);
        target.setLocation(new File(dir, "domains/new_domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);
        // Starts the control file's "jms" target and waits up to 20 s for the "JMS file stores"
        // window and its "JMS File Stores" screen.
        JFrame frame = start("wcf/template-security.xml", "jms", "JMS file stores", "JMS File Stores");
        onEDT(() -> {
            // Clears the name cell (row 0, column 0) of the only store so that Next brings up the
            // required-name error.
            find(frame, JTable.class, t -> true).setValueAt("", 0, 0);
            return null;
        });
        // The button is looked up now on the event queue, and invokeLater returns at once, so the
        // test goes on to poll the message panel while Next is handled.
        SwingUtilities.invokeLater(button(frame, "NEXT")::doClick);
        // The panel is found before the message shows; waitFor polls its texts every 50 ms for up
        // to 10 s, and the list's toString gives the bracketed form compared.
        MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
        assertEquals("[64014: The Name of FileStore HoneyStore is required.]",
            waitFor(() -> onEDT(() -> panel.getMessageTexts().isEmpty() ? null : panel.getMessageTexts().toString())));
        // With a valid name set, the same screen must now let Next through.
        onEDT(() -> {
            find(frame, JTable.class, t -> true).setValueAt("NectarStore", 0, 0);
            return null;
        });
        // No screen actions: walk only presses Next through the remaining screens to the end of
        // the flow.
        walk(frame, new HashMap<String, Screen>());

        // The store's new name must appear both as the file store's name and as the JMS server's
        // persistent-store.
        String config = ConfigSessionFixture.read(new File(target.getLocation(), "config/config.xml"));
        assertTrue(config.contains("<name>NectarStore</name>"), config);
        assertTrue(config.contains("<persistent-store>NectarStore</persistent-store>"), config);
    }

    /**
     * W-SHADOW: in the create flow, the schema bound by the shadow-table screen from the
     * schema-info table (MariaDB on localhost, user cietest), its password then typed on the
     * component-schema screen, is written with that password encrypted with the domain's key; so
     * is the service table's data source, whose template password was made by PasswordEncrypt.
     */
    @Test
    void theBoundSchemaDataSourcesAreWrittenWithEncryptedPasswords() throws Exception {
        // Creates the test database with its version registry and schema-info tables; dropping it
        // first lets a run left over from an earlier failure start clean.
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest");
             Statement st = conn.createStatement()) {
            st.execute("drop database if exists " + STB);
            st.execute("create database " + STB);
            st.execute("create table " + STB + ".schema_version_registry (OWNER varchar(128), COMP_ID varchar(64), MRC_NAME varchar(64))");
            st.execute("insert into " + STB + ".schema_version_registry values ('" + STB + "', 'STB', 'I32')");
            st.execute("create table " + STB + ".COMPONENT_SCHEMA_INFO (SCHEMA_USER varchar(128) primary key, SCHEMA_PASSWORD blob, "
                + "COMP_ID varchar(64), PREFIX_NAME varchar(64), DB_HOSTNAME varchar(128), DB_SERVICE varchar(128), "
                + "DB_PORTNUMBER varchar(16), DATABASE_NAME varchar(128), STATUS varchar(32))");
        } catch (SQLException e) {
            // A missing database skips the test instead of failing it.
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/" + STB, "cietest", "cietest")) {
            // Fills the schema-info table that the shadow-table screen reads; the schema named
            // here, I32_SAMPLE, is the one the written URL must end in.
            new ComponentSchemaUtil().loadMySqlCompSchemaInfo(conn, "SAMPLE:I32_SAMPLE:shadow-pw", "I32", "localhost", "3306");
        }
        // The service table's template password is encrypted with PasswordEncryptionProxy; the
        // written domain must still decrypt it to cietest with its own key.
        String stbPassword = PasswordEncryptionProxy.getPasswordEncryptionProxy().encrypt("cietest");
        // Two JDBC resources in config.xml, their descriptors, and database.xml mapping component
        // SAMPLE to schemaDS and STB to LocalSvcTblDataSource; schemaDS's template URL, user and
        // password are what the screens must replace.
        ConfigSessionFixture template = new ConfigSessionFixture(dir).entry("config/config.xml", DOMAIN_NS
                + resource("schemaDS") + resource("LocalSvcTblDataSource") + DOMAIN_END)
            .entry("config/jdbc/schemaDS-jdbc.xml", dataSource("schemaDS", "mysql", "DEV_SAMPLE", "template-pw"))
            .entry("config/jdbc/LocalSvcTblDataSource-jdbc.xml", dataSource("LocalSvcTblDataSource", STB, "cietest", stbPassword))
            .entry("database.xml", "<template-database-info xmlns='http://xmlns.oracle.com/cie/database'>"
                + "<component-schema-datasource-mapping>"
                + "<component name='Sample Schema' compID='SAMPLE'><datasource name='schemaDS' isXA='false'/></component>"
                + "<component name='Service Table' compID='STB'><datasource name='LocalSvcTblDataSource' isXA='false'/></component>"
                + "</component-schema-datasource-mapping></template-database-info>");
        Map<String, Screen> screens = new HashMap<String, Screen>();
        screens.put("Database Configuration Type", frame -> {
            onEDT(() -> {
                // Pressing the "Schema Information" button loads the schemas from the tables
                // above; Next stays off until the load ends.
                find(frame, JButton.class, b -> b.getText().contains("Schema Information")).doClick();
                return null;
            });
            // The load can take longer than waitFor's 10 s default, so this waits up to 20 s,
            // looking the button up again on each probe.
            waitFor(20000, () -> button(frame, "NEXT").isEnabled() ? true : null);
        });
        screens.put("JDBC Component Schema", frame -> onEDT(() -> {
            JTable table = find(frame, JTable.class, t -> true);
            // Row order is not fixed: the checkbox in column 0 is ticked on row 0 when its column
            // 1 reads "Sample Schema", else on row 1.
            table.setValueAt(Boolean.TRUE, "Sample Schema".equals(table.getValueAt(0, 1)) ? 0 : 1, 0);
            find(frame, JPasswordField.class, f -> true).setText("typed-pw");
            return null;
        }));
        // the screen tests the data sources as it comes, Next off until the tests end: Next waits for their results
        screens.put("JDBC Data Source Test", frame -> waitFor(30000, () -> onEDT(() -> {
            // Column 1 of the test panel's table holds a JLabel per data source; a null icon or
            // one whose description contains "anim_" counts as still running, and the probe gives
            // null until every row has a final icon, for up to 30 s.
            JTable table = find(find(frame, TestJDBCConnectionGUIPanel.class, p -> true), JTable.class, t -> true);
            for (int row = 0; row < table.getRowCount(); row++) {
                ImageIcon icon = (ImageIcon) ((JLabel) table.getValueAt(row, 1)).getIcon();
                if (icon == null || icon.getDescription().contains("anim_")) {
                    return null;
                }
            }
            return true;
        })));
        // The finally block drops the test database even when the flow or an assertion fails.
        try {
            File domain = create(template, screens);

            File security = new File(domain, "security");
            String schema = ConfigSessionFixture.read(new File(domain, "config/jdbc/schemaDS-jdbc.xml"));
            // The URL comes from the shadow table: localhost, port 3306 and I32_SAMPLE replace the
            // template's database.
            assertTrue(schema.contains("<url>jdbc:mysql://localhost:3306/I32_SAMPLE</url>"), schema);
            assertTrue(password(schema).startsWith("{AES}"), schema);
            // convUP with mode 1 and the domain's security folder decrypts with that domain's key;
            // the result must be the typed password, not the template's.
            assertEquals("typed-pw", ConfigManager.getAppServerSecurityService().convUP(password(schema), 1, security.getPath()));
            String stb = ConfigSessionFixture.read(new File(domain, "config/jdbc/LocalSvcTblDataSource-jdbc.xml"));
            // The service table's password, made by PasswordEncryptionProxy in the template, must
            // decrypt to cietest with the new domain's key.
            assertEquals("cietest", ConfigManager.getAppServerSecurityService().convUP(password(stb), 1, security.getPath()));
        } finally {
            try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest");
                 Statement st = conn.createStatement()) {
                st.execute("drop database " + STB);
            }
        }
    }

    /**
     * W-APPS: the template flow of a domain with an application inside the domain and one
     * outside it lists both and takes both into the template, the outside one into its
     * applications folder.
     */
    @Test
    void theTemplateTakesTheApplicationsInsideAndOutsideTheDomain() throws Exception {
        // The outside application lives under dir/outside, apart from the domain folder that
        // templateFlow creates.
        File outside = new File(dir, "outside/out.war");
        outside.getParentFile().mkdirs();
        Files.write(outside.toPath(), "out".getBytes("UTF-8"));
        // Two deployments: one with the relative source apps/in.war, which templateFlow writes
        // into the domain, and one with the absolute path of the outside file.
        File jar = templateFlow("<app-deployment><name>inside</name><target>AdminServer</target><source-path>apps/in.war</source-path></app-deployment>"
            + "<app-deployment><name>outside</name><target>AdminServer</target><source-path>" + outside.getPath()
            + "</source-path></app-deployment>", new HashMap<String, Screen>());
        try (JarFile written = new JarFile(jar)) {
            // The inside application keeps its relative path in the jar; the outside one is copied
            // under _apps_ and its source-path in config.xml is rewritten to match.
            assertTrue(written.getEntry("apps/in.war") != null);
            assertTrue(written.getEntry("_apps_/out.war") != null);
            String config = new String(written.getInputStream(written.getEntry("config/config.xml")).readAllBytes(), "UTF-8");
            assertTrue(config.contains("<source-path>_apps_/out.war</source-path>"), config);
        }
    }

    /** W-STARTMENU: a shortcut added on the start-menu screen of the template flow is in the template. */
    @Test
    void aShortcutAddedInTheTemplateFlowIsInTheTemplatesStartMenu() throws Exception {
        Map<String, Screen> screens = new HashMap<String, Screen>();
        screens.put("Start Menu Shortcuts", frame -> onEDT(() -> {
            ((AbstractButton) find(frame, JToolBar.class, t -> true).getComponent(0)).doClick();
            find(frame, JComboBox.class, c -> c.isEditable()).setSelectedItem("bin/startWebLogic.cmd");
            return null;
        }));
        // An empty string adds no elements to config.xml, so the domain holds only the server of
        // DOMAIN_NS.
        File jar = templateFlow("", screens);
        try (JarFile written = new JarFile(jar)) {
            // The shortcut must reach the jar as a startmenu.xml entry that names its program.
            ZipEntry menu = written.getEntry("startmenu.xml");
            assertTrue(menu != null);
            String xml = new String(written.getInputStream(menu).readAllBytes(), "UTF-8");
            assertTrue(xml.contains("bin/startWebLogic.cmd"), xml);
        }
    }

    /**
     * Runs the create flow of wcf/config-wls/domain.xml on a product home whose only template is
     * the fixture's, the new domain in domains/new_domain, doing the tests' work on their screens.
     * Gives the domain's folder.
     */
    private File create(ConfigSessionFixture fixture, Map<String, Screen> screens) throws Exception {
        // Builds a product home under dir/home and writes the fixture's template as the only
        // template under its common/templates/wls.
        File wlHome = ScriptRuns.productHome(new File(dir, "home"));
        fixture.writeTemplate(new File(wlHome, "common/templates/wls/tiny.jar"));
        // The wizard finds the product home through this property; end clears it.
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
        File domain = new File(dir, "domains/new_domain");
        // put replaces any entry of the same title in the caller's map, so a caller's action for
        // "Configuration Type" or "Templates" would be lost.
        screens.put("Configuration Type", frame -> onEDT(() -> {
            // The first editable text field on the screen takes the new domain's path.
            find(frame, JTextField.class, JTextField::isEditable).setText(domain.getPath());
            return null;
        }));
        // Check boxes can show after the screen does, so the probe retries until one exists, ticks
        // the first and returns it, a non-null value that ends the wait; it gives up after 10 s.
        screens.put("Templates", frame -> waitFor(() -> onEDT(() -> {
            JCheckBox box = find(frame, JCheckBox.class, b -> true);
            if (box != null) {
                box.doClick();
            }
            return box;
        })));
        // Starts the "create" target and waits up to 20 s for the "Configuration Wizard" window on
        // its "Configuration Type" screen.
        walk(start("wcf/config-wls/domain.xml", "create", "Configuration Wizard", "Configuration Type"), screens);
        return domain;
    }

    /**
     * Runs the template flow of wcf/config-wls/domain.xml on a domain generated from the tiny
     * template with the config.xml additions (its inside application written into the domain's
     * apps folder), doing the tests' work on their screens. Gives the template.
     */
    private File templateFlow(String additions, Map<String, Screen> screens) throws Exception {
        // generate writes a domain from the loaded template into domains/src_domain and must
        // report success.
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir).entry("config/config.xml", DOMAIN_NS + additions + DOMAIN_END);
        File domain = new File(dir, "domains/src_domain");
        assertTrue(fixture.generate(fixture.load(), domain));
        // Writes apps/in.war so the inside deployment's source exists in the domain.
        new File(domain, "apps").mkdirs();
        Files.write(new File(domain, "apps/in.war").toPath(), "in".getBytes("UTF-8"));
        // Removes any target and template from the session so the template flow works only from
        // the screens' inputs.
        config().removeObject("CONFIG_TARGET");
        config().removeObject("TEMPLATE");
        // A bare product home: only a properties file giving WL_HOME and, as its parent, MW_HOME,
        // both under dir/home.
        File wlHome = new File(dir, "home/wlserver");
        wlHome.mkdirs();
        File props = new File(wlHome, ".product.properties");
        Files.write(props.toPath(), ("WL_HOME=" + wlHome + "\nMW_HOME=" + wlHome.getParent() + "\n").getBytes("UTF-8"));
        System.setProperty("prod.props.file", props.getPath());
        // The template jar the flow writes and the caller then opens.
        File jar = new File(dir, "my_template.jar");

        screens.put("Template Source", frame -> onEDT(() -> {
            // The editable combo takes the source domain; its editor is itself a JTextField inside
            // the combo, so the jar path goes to the first editable field outside it.
            JComboBox<?> source = find(frame, JComboBox.class, c -> c.isEditable());
            source.setSelectedItem(domain.getPath());
            find(frame, JTextField.class, f -> f.isEditable() && !SwingUtilities.isDescendingFrom(f, source)).setText(jar.getPath());
            return null;
        }));
        walk(start("wcf/config-wls/domain.xml", "template", "Configuration Wizard", "Template Source"), screens);
        return jar;
    }

    /**
     * Leaves the screens with Next, each screen's work done first and OK given to the dialogs
     * that Next brings up, until the configuration succeeded; then ends the flow.
     */
    private void walk(JFrame frame, Map<String, Screen> screens) throws Exception {
        // The walk starts from whatever screen the window shows now.
        String screen = title(frame);
        while (!"Configuration Success".equals(screen)) {
            if (screens.containsKey(screen)) {
                // A screen's action always runs before Next is pressed on that screen.
                screens.get(screen).on(frame);
            }
            // next answers OK to dialogs and gives the new title; if the title does not change
            // within 60 s, waitFor throws an AssertionError and the walk ends.
            screen = ScreenDriver.next(frame, screen, 60000);
        }
        // On the success screen Next ends the flow; then up to 10 s are given for the thread to
        // end, and return code 0 is taken as success.
        click(frame, "NEXT");
        _thread.join(10000);
        assertEquals(0, _proxy.getReturnCode().intValue());
    }

    /**
     * Skips the test when headless, keeps the proxy and thread for walk and end, and waits up to
     * 20 s for the window and its first screen.
     */
    private JFrame start(String wcf, String target, String window, String firstScreen) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = guiWizard(wcf, target);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        return showing(window, firstScreen, 20000);
    }

    /**
     * A config.xml element for a JDBC resource on AdminServer; resource("schemaDS") points at
     * jdbc/schemaDS-jdbc.xml, the path the fixture entries use.
     */
    private static String resource(String name) {
        return "<jdbc-system-resource><name>" + name + "</name><target>AdminServer</target>"
            + "<descriptor-file-name>jdbc/" + name + "-jdbc.xml</descriptor-file-name></jdbc-system-resource>";
    }

    /**
     * A data source descriptor: database is appended to the localhost:3306 URL, user becomes a
     * driver property, and password is written verbatim as password-encrypted.
     */
    private static String dataSource(String name, String database, String user, String password) {
        return "<jdbc-data-source xmlns='http://xmlns.oracle.com/weblogic/jdbc-data-source'><name>" + name + "</name>"
            + "<jdbc-driver-params><url>jdbc:mysql://localhost:3306/" + database + "</url>"
            + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
            + "<properties><property><name>user</name><value>" + user + "</value></property></properties>"
            + "<password-encrypted>" + password + "</password-encrypted></jdbc-driver-params>"
            + "<jdbc-data-source-params><jndi-name>jdbc/" + name + "</jndi-name></jdbc-data-source-params></jdbc-data-source>";
    }

    private static String password(String descriptor) {
        // (?s) lets .* span newlines; the greedy leading .* picks the last element's content, and
        // with no element replaceAll returns the whole descriptor unchanged.
        return descriptor.replaceAll("(?s).*<password-encrypted>(.*)</password-encrypted>.*", "$1");
    }

    /**
     * The session store that the wizard's screens read and end clears.
     */
    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
