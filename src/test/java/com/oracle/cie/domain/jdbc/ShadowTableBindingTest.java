/*
 * Creates a throwaway database LCHJDBC_STB on the local server. It holds a schema_version_registry
 * row and an empty COMPONENT_SCHEMA_INFO table. ComponentSchemaUtil loads schema rows into that
 * table, which are read back as ComponentSchemaInfo objects and bound onto three data source
 * entries by ShadowTableDataBinder. Every entry starts on an Oracle-prefixed driver ID. After
 * binding, the MDS and IAU entries hold the stored users and passwords, and the MDS entry the
 * MySQL driver and URL, while the plain entry stays as it was. A second test needs no server and
 * binds one in-memory row whose user is empty.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.oracle.cie.rcu.ComponentSchemaInfo;
import com.oracle.cie.rcu.ComponentSchemaInfoFactory;
import com.oracle.cie.rcu.ComponentSchemaUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * W-SHADOW: the schema-info table of an STB owner (MariaDB on localhost, user cietest, database
 * LCHJDBC_STB made and dropped here) bound onto a template's schema data sources: the entry of
 * the MDS schema ID and the entry whose user names the IAU component take the stored user,
 * password, host, port and database and switch to the driver the table was read with; a data
 * source of no component is left alone.
 */
public class ShadowTableBindingTest {
  /**
   * Base URL without a database; connect appends the name, so connect("") reaches the server
   * alone.
   */
  private static final String URL = "jdbc:mysql://localhost:3306/";
  private static final String STB = "LCHJDBC_STB";

  private static Connection connect(String database) throws SQLException {
    return DriverManager.getConnection(URL + database, "cietest", "cietest");
  }

  @BeforeAll
  static void createSchemaInfo() throws Exception {
    try (Connection conn = connect(""); Statement st = conn.createStatement()) {
      // Dropping first clears a database left behind by a run that ended before AfterAll.
      st.execute("drop database if exists " + STB);
      st.execute("create database " + STB);
      st.execute("create table " + STB + ".schema_version_registry (OWNER varchar(128), COMP_ID varchar(64), MRC_NAME varchar(64))");
      // The single registry row gives owner LCHJDBC_STB, component STB and MRC_NAME LCHJDBC, the
      // same prefix the load call below is given.
      st.execute("insert into " + STB + ".schema_version_registry values ('" + STB + "', 'STB', 'LCHJDBC')");
      // SCHEMA_USER is the primary key, so the table holds at most one row per schema user.
      st.execute("create table " + STB + ".COMPONENT_SCHEMA_INFO (SCHEMA_USER varchar(128) primary key, SCHEMA_PASSWORD blob, "
                 + "COMP_ID varchar(64), PREFIX_NAME varchar(64), DB_HOSTNAME varchar(128), DB_SERVICE varchar(128), "
                 + "DB_PORTNUMBER varchar(16), DATABASE_NAME varchar(128), STATUS varchar(32))");
    } catch (SQLException e) {
      // Aborting here skips every test of the class, including the one that needs no server.
      Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
    }
  }

  @AfterAll
  static void dropSchemaInfo() {
    try (Connection conn = connect(""); Statement st = conn.createStatement()) {
      // Failures are ignored, since after an aborted setup there may be nothing to drop.
      st.execute("drop database if exists " + STB);
    } catch (SQLException e) {
      // nothing was created
    }
  }

  /**
   * Builds an entry whose schema params carry the component name and schema ID, either of which
   * may be null. Its fresh configurator is set to an Oracle-prefixed driver ID, and only the
   * username is filled in.
   */
  private static DatasourceConfigEntry entry(String name, String component, String schemaID, String user) {
    DatasourceConfigEntry entry = new DatasourceConfigEntry(name);
    DatasourceSchemaParams params = new DatasourceSchemaParams();
    params.setComponentName(component);
    params.setSchemaID(schemaID);
    entry.setSchemaParameters(params);
    DBConfigurator configurator = DBConfigurator.createDBConfigurator(false, false, false);
    for (String id : configurator.getDBInfoMap().keySet()) {
      // The null check lets only the first Oracle-prefixed ID in the map's iteration order stick;
      // with none, nothing is selected.
      if (id.startsWith("Oracle") && configurator.getSelectedDriverID() == null) {
        configurator.setSelectedDriverID(id);
        configurator.setSelectedVendor("Oracle");
      }
    }
    configurator.getSelectedDB().setUsername(user);
    entry.setDBConfigurator(configurator);
    return entry;
  }

  /**
   * Returns the first ID whose driver class is the MySQL one, or null when the entry's catalog has
   * none.
   */
  private static String mysqlDriverID(DatasourceConfigEntry entry) {
    for (String id : entry.getDBConfigurator().getDBInfoMap().keySet()) {
      if ("com.mysql.cj.jdbc.Driver".equals(entry.getDBConfigurator().getDBInfoMap().get(id).getDbClass())) {
        return id;
      }
    }
    return null;
  }

  @Test
  void bindsTheStoredSchemasOntoTheSchemaDataSources() throws Exception {
    List<ComponentSchemaInfo> infos;
    try (Connection conn = connect(STB)) {
      // The string holds semicolon-separated component:user:password triples, here MDS and IAU,
      // loaded with prefix LCHJDBC, host localhost and port 3306.
      new ComponentSchemaUtil().loadMySqlCompSchemaInfo(conn, "MDS:LCHJDBC_MDS:mds-pw;IAU:LCHJDBC_IAU:iau-pw",
                                                        "LCHJDBC", "localhost", "3306");
      // Read on the same connection, so the rows just loaded are the ones bound below.
      infos = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn);
    }

    DatasourceInfo dsInfo = new WlsDatasourceInfo();
    DatasourceConfigEntry mds = entry("mds-owsm", "OWSM MDS Schema", "MDS", "DEV_MDS");
    // This entry has no schema ID, so only its user DEV_IAU, which names IAU, can tie it to the
    // stored IAU row.
    DatasourceConfigEntry iau = entry("opss-audit-viewDS", "OPSS Audit Viewer Schema", null, "DEV_IAU");
    // No component and no schema ID: the binder is expected to leave this entry untouched.
    DatasourceConfigEntry plain = entry("appDS", null, null, "scott");
    dsInfo.addEntry(mds);
    dsInfo.addEntry(iau);
    dsInfo.addEntry(plain);

    // The target vendor and driver ID; the ID is looked up in the MDS entry's catalog, built by
    // the same createDBConfigurator call as the others.
    new ShadowTableDataBinder(dsInfo, infos).bind("MySQL", mysqlDriverID(mds));

    DatabaseModel mdsModel = mds.getDBConfigurator().getSelectedDB();
    assertEquals("MySQL", mds.getDBConfigurator().getSelectedVendor());
    assertEquals("com.mysql.cj.jdbc.Driver", mdsModel.getDbClass());
    assertEquals("LCHJDBC_MDS", mdsModel.getUsername());
    assertEquals("mds-pw", mdsModel.getPassword());
    assertEquals("localhost", mdsModel.getDbmsHost());
    assertEquals("3306", mdsModel.getDbmsPort());
    assertEquals("jdbc:mysql://localhost:3306/LCHJDBC_MDS", mdsModel.getUrl());

    DatabaseModel iauModel = iau.getDBConfigurator().getSelectedDB();
    assertEquals("LCHJDBC_IAU", iauModel.getUsername());
    assertEquals("iau-pw", iauModel.getPassword());

    assertEquals("scott", plain.getDBConfigurator().getSelectedDB().getUsername());
    // The plain entry never had a password, so null shows nothing was written into it.
    assertNull(plain.getDBConfigurator().getSelectedDB().getPassword());
  }

  @Test
  void anEmptyStoredSchemaUserLeavesTheEntrysUser() {
    // An in-memory row with an empty user and no database service or name, so this test reaches no
    // server.
    ComponentSchemaInfo info = new ComponentSchemaInfo() {
      public String getSchemaUser() { return ""; }
      public String getSchemaPassword() { return "mds-pw"; }
      public String getCompId() { return "MDS"; }
      public String getPrefixName() { return "LCHJDBC"; }
      public String getDbHost() { return "localhost"; }
      public String getDbService() { return null; }
      public int getDbPortNumder() { return 3306; }
      public String getDbName() { return null; }
      public String getStatus() { return Status.INITIALIZED.name(); }
      public void updateStatus(Status status) { }
    };
    DatasourceInfo dsInfo = new WlsDatasourceInfo();
    DatasourceConfigEntry mds = entry("mds-owsm", "OWSM MDS Schema", "MDS", "DEV_MDS");
    dsInfo.addEntry(mds);

    // bind with no vendor or driver arguments; only the user and password are checked afterwards.
    new ShadowTableDataBinder(dsInfo, Collections.singletonList(info)).bind();

    // The empty stored user does not replace DEV_MDS, yet the stored password mds-pw is still
    // taken.
    assertEquals("DEV_MDS", mds.getDBConfigurator().getSelectedDB().getUsername());
    assertEquals("mds-pw", mds.getDBConfigurator().getSelectedDB().getPassword());
  }
}
