/*
 * Runs the svctable-test target of wcf/config-wls/domain.xml inside the test JVM: once in GUI mode
 * over a service-table database, and once in silent mode with no template. The GUI test first
 * re-creates the database and its service table. It then hand-builds a template jar whose
 * LocalSvcTblDataSource points at that database, picks the jar on the Templates page, and checks
 * the wizard's FINE log for the task's publish, find and delete output. start() writes a product
 * properties file, sets the system properties the flow reads, and keeps the controller proxy in
 * _proxy so the return code can be checked after the thread ends.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.findAny;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.util.ServiceTableUtil;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.awt.GraphicsEnvironment;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WIZ-SVCTABLE-TEST: the control file's svctable-test target with -DtestLocalSvcTable=true, on a
 * template chosen on the wizard's template screens whose LocalSvcTblDataSource is a service table
 * in the MariaDB server of localhost (started by .ci/run; user cietest): the task publishes two end
 * points, finds them by id, by service type and by a published date window, and deletes them
 * again. Without a template the task's failure ends the wizard with its error code.
 */
public class SvcTableTestFlowTest {

    /**
     * Server URL without a database; the database name is appended for the service table and for
     * the data source.
     */
    private static final String URL = "jdbc:mysql://localhost:3306/";
    private static final String DB = "WIZTEST_SVC_LOCAL";

    private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Test
    void publishesFindsAndDeletesTheTestEndPoints(@TempDir Path dir) throws Exception {
        // Drops and re-creates the database on each run, so rows left by an earlier run cannot
        // change the counts. A server that cannot be reached aborts the test as skipped instead of
        // failing it.
        try (Connection conn = DriverManager.getConnection(URL, "cietest", "cietest"); Statement st = conn.createStatement()) {
            st.execute("drop database if exists " + DB);
            st.execute("create database " + DB);
        } catch (SQLException e) {
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
        try (Connection conn = DriverManager.getConnection(URL + DB, "cietest", "cietest")) {
            // Creates the service table schema, for the MySql type, in the empty database.
            ServiceTableUtil.createTable(conn, ServiceTableDBType.MySql);
        }
        Path jar = dir.resolve("svc.jar");
        // The three entries make a minimal domain template whose data source is targeted at
        // AdminServer and connects to the database just created.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar.toFile()))) {
            entry(zip, "template-info.xml", "<domain-template-info xmlns=\"http://xmlns.oracle.com/weblogic/domain-template\""
                + " name=\"Service Table\" version=\"12.2.1.0\" type=\"Domain Template\" author=\"tests\"/>");
            entry(zip, "config/config.xml", "<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\"><name>base_domain</name>"
                + "<domain-version>12.2.1.0</domain-version><server><name>AdminServer</name></server>"
                + "<jdbc-system-resource><name>LocalSvcTblDataSource</name><target>AdminServer</target>"
                + "<descriptor-file-name>jdbc/LocalSvcTblDataSource-jdbc.xml</descriptor-file-name></jdbc-system-resource>"
                + "<admin-server-name>AdminServer</admin-server-name></domain>");
            entry(zip, "config/jdbc/LocalSvcTblDataSource-jdbc.xml",
                "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\"><name>LocalSvcTblDataSource</name>"
                + "<jdbc-driver-params><url>" + URL + DB + "</url><driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
                + "<properties><property><name>user</name><value>cietest</value></property></properties>"
                + "<password-encrypted>cietest</password-encrypted></jdbc-driver-params>"
                + "<jdbc-data-source-params><jndi-name>jdbc/LocalSvcTblDataSource</jndi-name></jdbc-data-source-params>"
                + "</jdbc-data-source>");
        }
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        Path log = dir.resolve("wizard.log");
        Thread run = start(dir, "gui", log);
        // the new domain's location as offered, then the template as a custom template
        JFrame frame = showing("Configuration Wizard", "Configuration Type", 20000);
        click(frame, "NEXT");
        waitFor(20000, () -> "Templates".equals(title(frame)) ? true : null);
        onEDT(() -> {
            // The first editable text field on the Templates page receives the jar's path.
            findAny(frame, JTextField.class, f -> f.isEditable()).setText(jar.toString());
            return null;
        });
        click(frame, "NEXT");
        // Waits at most 60 seconds for the task to run and the wizard to end, then reads the
        // return code through the proxy that start() kept.
        run.join(60000);
        assertEquals(Integer.valueOf(0), _proxy.getReturnCode());

        String text = new String(Files.readAllBytes(log), StandardCharsets.UTF_8);
        assertTrue(text.contains("............. Test completed ..............."), text);
        // found by id (one), by service type (two), by date window (two, then none a day ahead)
        assertTrue(text.matches("(?s).*Binding with urn - started.*service-id: urn:\\d+1\\b.*Binding with urn - ended.*"), text);
        assertTrue(text.contains("No of entries found 2") && text.contains("No of entries found 0"), text);
        assertTrue(text.contains("Value for property p1 is :vp"), text);
        assertTrue(text.contains("Current Entries : 0"), text);
        try (Connection conn = DriverManager.getConnection(URL + DB, "cietest", "cietest");
             Statement st = conn.createStatement()) {
            // Reached only when every assertion above passed; otherwise the drop at the start of
            // the next run removes the database.
            st.execute("drop database " + DB);
        }
    }

    @Test
    void withoutATemplateTheTasksFailureEndsTheWizard(@TempDir Path dir) throws Exception {
        // With TEMPLATE removed from the "config" store the task fails and the wizard ends with
        // return code 2. This silent run makes no display check and does not connect to the
        // database.
        ObjectStoreManager.getObjectStore("config").removeObject("TEMPLATE");
        start(dir, "silent", dir.resolve("wizard.log")).join(60000);
        assertEquals(Integer.valueOf(2), _proxy.getReturnCode());
    }

    private ControllerProxy _proxy;

    /**
     * Writes a product properties file with MW_HOME set to the test directory and names it in
     * prod.props.file. Both system properties stay set for the rest of the JVM.
     */
    private Thread start(Path dir, String mode, Path log) throws Exception {
        Path props = dir.resolve("product.properties");
        Files.write(props, ("MW_HOME=" + dir + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("prod.props.file", props.toString());
        System.setProperty("testLocalSvcTable", "true");
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", mode);
        options.put("wcf", "wcf/config-wls/domain.xml");
        options.put("target", "svctable-test");
        options.put("log", log.toString());
        options.put("log_priority", "FINE");
        // The options map holds the mode, control file, target, log file and FINE log priority;
        // the wizard is created from it and then started.
        WizardController wizard = WizardController.createWizard(options);
        _proxy = wizard.getControllerProxy();
        return wizard.startWizard();
    }
}
