package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-RDBMS-SEC in the console: 010's database screens of the RDBMS security store
 * (DBSelectionConsoleTask for the vendor and the driver, DBConfigurationConsoleTask for the
 * connection fields) run by the engine from a control file (wcf/db-console-screens.xml) over the
 * session template's security store database, answering from standard input; MariaDB on
 * localhost (user cietest). W-JDBC-DS in the console: the table screen over a data source, whose
 * JNDI names the JDBC cell editor edits.
 */
public class DBConsoleScreensTest {

    @TempDir
    File dir;

    private final ConsoleRun _console = new ConsoleRun("wcf/db-console-screens.xml", 20000);
    private DomainTemplate _template;

    @BeforeEach
    void template() throws Exception {
        _template = new ConfigSessionFixture(dir).load();
        config().storeObject("TEMPLATE", _template);
    }

    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        for (String key : new String[] { "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
    }

    /**
     * Vendor and driver chosen, the connection fields typed in (the confirmation first wrong:
     * Next is refused with the screen's message), then a database the configurator's connection
     * test reaches.
     */
    @Test
    void theChosenDatabaseIsConfiguredAndReached() throws Exception {
        DBConfigurator dbstate = RDBMSSecurityStoreXBeanAspectHelper.getRDBMSSecurityStoreDB(_template);
        dbstate.enableNoChangeRDBMSSOption(false);
        ControllerProxy proxy = run("4", "2",
            "1", "1", "mysql", "next", "2", "1", "localhost", "next", "4", "1", "cietest", "next",
            "5", "1", "cietest", "next", "6", "1", "wrong", "next", "next",
            "6", "1", "cietest", "next", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("The password and its confirmation do not match."), screens);
        assertEquals(Arrays.asList("configured"), log());
        assertEquals("MySQL", dbstate.getSelectedVendor());
        DatabaseModel db = dbstate.getSelectedDB();
        assertEquals("com.mysql.cj.jdbc.Driver", db.getDbClass());
        assertEquals("jdbc:mysql://localhost:3306/mysql", db.getUrl());
        assertEquals("cietest", db.getUsername());
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest")) {
            // reachable
        } catch (SQLException e) {
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
        assertTrue(WlsDBHelper.testSQL(dbstate));
    }

    /**
     * The console data source screen (the table screen over a data source's params): its JNDI
     * names cell opens 010's JdbcDataSourceJNDICellEditor (joined by the console editor builder's
     * properties), where a name is added and the old one removed; the screen accepts them into
     * the template's data source.
     */
    @Test
    void theDataSourceJndiNamesAreEditedInTheirOwnTable() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        fixture.entry("config/config.xml", ConfigSessionFixture.tinyEntry("config/config.xml").replace("<admin-server-name>",
            "<jdbc-system-resource><name>myDS</name><target>AdminServer</target>"
            + "<descriptor-file-name>jdbc/myDS-jdbc.xml</descriptor-file-name></jdbc-system-resource>\n  <admin-server-name>"));
        fixture.entry("config/jdbc/myDS-jdbc.xml", "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\">"
            + "<name>myDS</name><jdbc-driver-params><url>jdbc:mysql://localhost:3306/mysql</url>"
            + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name></jdbc-driver-params>"
            + "<jdbc-data-source-params><jndi-name>jdbc/myDS</jndi-name></jdbc-data-source-params></jdbc-data-source>");
        _template = fixture.load();
        config().storeObject("TEMPLATE", _template);
        _target = "datasources";
        ControllerProxy proxy = run("1", "3", "2", "jdbc/myDS2", "1", "1", "4", "next", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("1. jdbc/myDS\n2. jdbc/myDS2\n"), screens);
        assertEquals(Arrays.asList("edited"), log());
        Object names = _template.getDomainConfig().getBeanValueArray("JDBCSystemResource")[0]
            .getBeanValue("JdbcDataSource").getBeanValue("JDBCDataSourceParams").getValue("JNDIName");
        assertEquals(Arrays.asList("jdbc/myDS2"), Arrays.asList((Object[]) names));
    }

    private String _target;

    /** While the RDBMS option is not to be changed (the configurator's default), both screens are skipped. */
    @Test
    void theScreensAreSkippedWhileTheOptionIsNotToBeChanged() throws Exception {
        DBConfigurator dbstate = RDBMSSecurityStoreXBeanAspectHelper.getRDBMSSecurityStoreDB(_template);
        String vendor = dbstate.getSelectedVendor();
        ControllerProxy proxy = run();
        assertEquals(0, proxy.getReturnCode().intValue(), _console.printed());
        assertEquals(Arrays.asList("configured"), log());
        assertEquals(vendor, dbstate.getSelectedVendor());
    }

    private ControllerProxy run(String... answers) throws Exception {
        return _console.run(_target, ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
