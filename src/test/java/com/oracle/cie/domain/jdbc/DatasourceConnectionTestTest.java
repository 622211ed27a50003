/*
 * Runs the data source connection test against a live database server on localhost:3306 with user
 * cietest. A configurator is set to the catalog driver whose class is the MySQL one and filled
 * with host, port, database and credentials. Both testSQL and a direct buildConnection must
 * succeed, and both must fail once the password is changed. A second test checks that a properties
 * string with an empty value still connects.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * W-JDBC-TEST: the data source screen's "Test connection" on a MySQL driver of the catalog,
 * against the MariaDB server .ci/run starts on localhost (user cietest). The model is the one the
 * screen edits (the configurator's selected database); a wrong password makes the test fail
 * with the server's own refusal.
 */
public class DatasourceConnectionTestTest {

  @BeforeAll
  static void needsMariaDB() {
    try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest")) {
      // reachable
    } catch (SQLException e) {
      // Aborting in BeforeAll marks every test of the class as skipped rather than failed when no
      // server answers.
      Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
    }
  }

  private static DBConfigurator mysqlConfigurator() {
    DBConfigurator configurator = DBConfigurator.createDBConfigurator(false, false, false);
    String id = null;
    // The loop keeps the last key whose driver class equals the MySQL one and passes that ID to
    // the selection below.
    for (String key : configurator.getDBInfoMap().keySet()) {
      if ("com.mysql.cj.jdbc.Driver".equals(configurator.getDBInfoMap().get(key).getDbClass())) {
        id = key;
      }
    }
    // The driver ID is selected before the vendor, and the model is fetched only after both, so
    // the setters below fill the model of the chosen driver.
    configurator.setSelectedDriverID(id);
    configurator.setSelectedVendor("MySQL");
    DatabaseModel model = configurator.getSelectedDB();
    model.setDbmsHost("localhost");
    model.setDbmsPort("3306");
    model.setDbmsName("mysql");
    model.setUsername("cietest");
    model.setPassword("cietest");
    return configurator;
  }

  @Test
  void testsTheSelectedDatabaseAndReportsAWrongPassword() throws Exception {
    DBConfigurator configurator = mysqlConfigurator();
    DatabaseModel model = configurator.getSelectedDB();
    assertEquals("jdbc:mysql://localhost:3306/mysql", model.getUrl());
    assertTrue(WlsDBHelper.testSQL(configurator));

    // A real query on the built connection: SELECT 1 must yield one row whose first column is 1.
    try (Connection conn = CommonDBHelper.buildConnection("LocalSvcTblDataSource", model);
         Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT 1")) {
      assertTrue(rs.next());
      assertEquals(1, rs.getInt(1));
    }

    // Only the password changes here, so both failures below come from the credentials alone.
    model.setPassword("not-the-password");
    assertFalse(WlsDBHelper.testSQL(configurator));
    // testSQL reports the refusal as false, while buildConnection lets the driver's SQLException
    // out, and its message must name the refused user.
    SQLException refused = assertThrows(SQLException.class,
        () -> CommonDBHelper.buildConnection("LocalSvcTblDataSource", model));
    assertTrue(refused.getMessage().contains("Access denied for user 'cietest'"), refused.getMessage());
  }

  @Test
  void testsWithAnAdditionalPropertyOfEmptyValue() throws Exception {
    DBConfigurator configurator = mysqlConfigurator();
    // Two semicolon-separated pairs, the second with nothing after '=': the connection test must
    // still pass with that empty value.
    configurator.getSelectedDB().setAdditionalProperties("connectTimeout=5000;ciecomment=");
    assertTrue(WlsDBHelper.testSQL(configurator));
  }
}
