/*
 * Loads a template whose one data source myDS has a mysql URL on dbhost with user scott, and tests
 * ConfigGuiJdbcResource through the table group, the operation builder, and the widget. The first
 * test edits host, database name, user and password, checks that the URL is recomposed, saves on
 * the event thread, reads the driver params back from the template, and opens a real connection.
 * The other tests check the Other vendor and a row discard, the widget built without tabs, and a
 * row cloned from the first. The display tests are skipped when headless, and the connection test
 * aborts if no database answers.
 */
package com.oracle.cie.domain.operation.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.table.ConfigJdbcDataSourceWidget;
import com.oracle.cie.domain.gui.table.OperationTableGroup;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.operation.OperationManager;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-JDBC-DS: the wizard's table screen over "configxb/JDBCSystemResource/GuiJdbcResource" gets
 * 010's data source operation and, from the operation builder, its own widget; the row shows the
 * data source's URL parts and user, the fields edited (their listeners recompose the URL) are
 * saved into the template's data source, whose URL then reaches MariaDB on localhost.
 */
public class ConfigGuiJdbcResourceTest {

    @TempDir
    File dir;

    @Test
    void theDataSourceScreenWritesTheEditedConnection() throws Exception {
        // The screen is a Swing component, so the test is skipped without a display.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        DomainTemplate template = template();

        // The first operation of the group for this type is expected to be a
        // ConfigGuiJdbcResource.
        OperationTableGroup group = new OperationTableGroup(null, template,
            new String[] { "configxb/JDBCSystemResource/GuiJdbcResource" }, false, false);
        ConfigGuiJdbcResource op = (ConfigGuiJdbcResource) group.getOperations().get(0);
        JComponent[] screen = new JComponent[1];
        // invokeAndWait runs the build on the event thread and blocks until it finishes. A
        // one-element array carries the result out, because a lambda may only capture effectively
        // final locals.
        SwingUtilities.invokeAndWait(() -> screen[0] = group.createMainComponent());
        assertTrue(screen[0] instanceof ConfigJdbcDataSourceWidget, String.valueOf(screen[0]));

        // Index 1 of a row holds the driver fields, while index 0 holds the Name, as the clone
        // test shows.
        ConfigAspect driver = op.getConfigAspects(0)[1];
        assertEquals("dbhost", driver.getValue("DbmsHost", false));
        assertEquals("orcl", driver.getValue("DbmsName", false));
        assertEquals("scott", driver.getValue("UserName", false));
        assertEquals("MySQL", driver.getValue("Vendor", false));

        op.setValue(driver, "DbmsHost", "localhost", true, false);
        op.setValue(driver, "DbmsName", "mysql", true, false);
        op.setValue(driver, "UserName", "cietest", true, false);
        op.setValue(driver, "UserPasswordEncrypted", "cietest", true, false);
        op.setValue(driver, "ConfirmUserPasswordEncrypted", "cietest", true, false);
        assertEquals("jdbc:mysql://localhost:3306/mysql", driver.getValue("JDBCUrl", false));
        op.validate();
        boolean[] saved = new boolean[1];
        // Saving also runs on the event thread, and the group must report success.
        SwingUtilities.invokeAndWait(() -> saved[0] = group.saveChanges());
        assertTrue(saved[0]);

        ConfigAspect params = template.getDomainConfig().getBeanValueArray("JDBCSystemResource")[0]
            .getBeanValue("JdbcDataSource").getBeanValue("JDBCDriverParams");
        String url = params.getString("URL");
        assertEquals("jdbc:mysql://localhost:3306/mysql", url);
        // The user comes back from the saved properties, but the password is not read back; the
        // literal cietest is passed to the connection instead.
        Map<String, String> props = JdbcXBeanAspectHelper.parseProperties(params.getBeanValue("Properties"), null);
        assertEquals("cietest", props.get("user"));
        // isValid waits at most 5 seconds. A SQLException aborts the test, marking it skipped
        // rather than failed, since it needs account cietest reachable at localhost:3306.
        try (Connection conn = DriverManager.getConnection(url, props.get("user"), "cietest")) {
            assertTrue(conn.isValid(5));
        } catch (SQLException e) {
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
    }

    /**
     * Vendor Other takes the driver and the URL fields out (the URL is the one typed); the row's
     * discard puts back the data source as loaded.
     */
    @Test
    void vendorOtherLeavesTheUrlToTheUserAndTheRowIsDiscarded() throws Exception {
        // The operation comes straight from the builder, with no table group or widget, so this
        // test runs without a display.
        ConfigGuiJdbcResource op = (ConfigGuiJdbcResource) OperationManager.getOperationBuilder()
            .createOperations(template(), new String[] { "configxb/JDBCSystemResource/GuiJdbcResource" }).iterator().next();
        ConfigAspect driver = op.getConfigAspects(0)[1];
        // With vendor Other, the driver and host fields are disabled while the class name stays
        // editable, and a typed URL is kept as entered.
        op.setValue(driver, "Vendor", "Other", true, false);
        assertFalse(driver.isEnabled("Driver"));
        assertFalse(driver.isEnabled("DbmsHost"));
        assertTrue(driver.isEditable("ClassName"));
        op.setValue(driver, "JDBCUrl", "jdbc:other://somewhere", true, false);
        assertEquals("jdbc:other://somewhere", driver.getValue("JDBCUrl", false));

        // discardChanges(0) puts row 0 back as loaded. The driver aspect is fetched again before
        // checking that the vendor, the URL and the enabled Driver field have returned.
        op.discardChanges(0);
        driver = op.getConfigAspects(0)[1];
        assertEquals("MySQL", driver.getValue("Vendor", false));
        assertEquals("jdbc:mysql://dbhost:3306/orcl", driver.getValue("JDBCUrl", false));
        assertTrue(driver.isEnabled("Driver"));
    }

    /** Started without its tabs, the widget shows the data sources in one table. */
    @Test
    void theWidgetStartsWithoutItsTabs() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ConfigGuiJdbcResource op = operation();
        ConfigJdbcDataSourceWidget[] widget = new ConfigJdbcDataSourceWidget[1];
        SwingUtilities.invokeAndWait(() -> widget[0] = new ConfigJdbcDataSourceWidget(op, false, false, false));
        // The table sits in the scroll pane at the center of the widget's BorderLayout, and it has
        // one row for the single data source myDS.
        JScrollPane center = (JScrollPane) ((BorderLayout) widget[0].getLayout()).getLayoutComponent(BorderLayout.CENTER);
        assertEquals(1, ((JTable) center.getViewport().getView()).getRowCount());
    }

    /** With cloning on, a new row copies the first data source, which keeps its name and host. */
    @Test
    void aNewRowIsClonedFromTheFirst() throws Exception {
        ConfigGuiJdbcResource op = operation();
        // Cloning is turned on before the new row is created, so the row copies myDS's fields and
        // takes only the name myDS2.
        op.setClonable(true);
        ConfigAspect[] row = op.createSimpleConfigAspects("myDS2");
        assertTrue(op.isClonable());
        assertEquals("myDS2", row[0].getString("Name"));
        assertEquals("dbhost", row[1].getValue("DbmsHost", false));
        // Changing the host on the copy must leave row 0 at dbhost, so the two rows do not share
        // their driver fields.
        op.setValue(row[1], "DbmsHost", "otherhost", true, false);
        assertEquals("myDS", op.getConfigAspects(0)[0].getString("Name"));
        assertEquals("dbhost", op.getConfigAspects(0)[1].getValue("DbmsHost", false));
    }

    private ConfigGuiJdbcResource operation() throws Exception {
        return (ConfigGuiJdbcResource) OperationManager.getOperationBuilder()
            .createOperations(template(), new String[] { "configxb/JDBCSystemResource/GuiJdbcResource" }).iterator().next();
    }

    /** A template whose data source myDS is a MySQL one on dbhost, user scott. */
    private DomainTemplate template() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        // String.replace inserts the data source before every admin-server-name tag in the tiny
        // config, and its descriptor-file-name matches the entry written next relative to config.
        fixture.entry("config/config.xml", ConfigSessionFixture.tinyEntry("config/config.xml").replace("<admin-server-name>",
            "<jdbc-system-resource><name>myDS</name><target>AdminServer</target>"
            + "<descriptor-file-name>jdbc/myDS-jdbc.xml</descriptor-file-name></jdbc-system-resource>\n  <admin-server-name>"));
        // The descriptor gives host dbhost, port 3306, database orcl, a driver class, and user
        // scott as a property, with no password.
        fixture.entry("config/jdbc/myDS-jdbc.xml", "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\">"
            + "<name>myDS</name><jdbc-driver-params><url>jdbc:mysql://dbhost:3306/orcl</url>"
            + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
            + "<properties><property><name>user</name><value>scott</value></property></properties></jdbc-driver-params>"
            + "<jdbc-data-source-params><jndi-name>jdbc/myDS</jndi-name></jdbc-data-source-params></jdbc-data-source>");
        return fixture.load();
    }
}
