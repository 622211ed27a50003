/*
 * Builds an in-memory domain configuration out of dynamic aspects. It holds a Domain whose
 * SecurityConfiguration names "myrealm" as the default realm, and that realm's RDBMS security
 * store has five empty fields. A configurator is set to the catalog's MySQL driver for the local
 * server, its connection is tested, and rdbmsSecurityStoreDB2DomainConfigAspect writes the
 * database into the store. The values are then read back through the realm array. The test is
 * skipped when no server answers on localhost:3306.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * W-RDBMS-SEC: the RDBMS security store screen's database (every catalog driver plus the
 * disabled choice) set to MySQL on the MariaDB server on localhost (user cietest), its connection
 * tested, and written into the default realm's RDBMSSecurityStore of the domain configuration:
 * driver, URL, user, password and the connection properties joined with ','.
 */
public class RDBMSSecurityStoreTest {

  /**
   * Arguments alternate name and value: each even position must be a String name and is followed
   * by its value. For example, ("Domain", "a", 1) gives type Domain with element a set to 1. An
   * odd count makes namesAndValues[i + 1] throw ArrayIndexOutOfBoundsException.
   */
  private static HashMapConfigAspectObject object(String type, Object... namesAndValues) {
    HashMapConfigAspectObject o = new HashMapConfigAspectObject(type);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      o.addElement((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return o;
  }

  @Test
  void writesTheTestedStoreIntoTheDefaultRealm() {
    try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest")) {
      // reachable
    } catch (SQLException e) {
      // Aborting marks the test skipped, not failed, so the store is only written when a server is
      // reachable.
      Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
    }
    // All five store fields start as empty strings, so each assert below passes only if the writer
    // filled that field.
    HashMapConfigAspectObject store = object(WLSAspectTypeMap.RDBMS_SECURITY_STORE, "DriverName", "",
        "ConnectionURL", "", "Username", "", "PasswordEncrypted", "", "ConnectionProperties", "");
    HashMapConfigAspectObject realm = object(WLSAspectTypeMap.REALM, WLSAspectTypeMap.NAME, "myrealm",
        WLSAspectTypeMap.RDBMS_SECURITY_STORE, store);
    // The realm array holds the single realm that DEFAULT_REALM names, so index 0 below is that
    // realm.
    ConfigAspect domain = new DynamicConfigAspect(object("Domain", WLSAspectTypeMap.SECURITY_CONFIGURATION,
        object(WLSAspectTypeMap.SECURITY_CONFIGURATION, WLSAspectTypeMap.DEFAULT_REALM, "myrealm",
            WLSAspectTypeMap.REALM, new Object[] {realm})));

    DBConfigurator dbstate = DBConfigurator.createDBConfigurator(true, true, false);
    // The disabled-vendor constant reports the store as not enabled; the MySQL vendor selected
    // below reports it enabled.
    assertFalse(RDBMSSecurityStoreXBeanAspectHelper.isRDBMSSecurityStoreEnabled(
        RDBMSSecurityStoreXBeanAspectHelper.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR));
    // When several IDs match, the last one iterated stays selected.
    for (String id : dbstate.getDBInfoMap().keySet()) {
      if ("com.mysql.cj.jdbc.Driver".equals(dbstate.getDBInfoMap().get(id).getDbClass())) {
        dbstate.setSelectedDriverID(id);
      }
    }
    dbstate.setSelectedVendor("MySQL");
    DatabaseModel db = dbstate.getSelectedDB();
    db.setDbmsHost("localhost");
    db.setDbmsPort("3306");
    db.setDbmsName("mysql");
    db.setUsername("cietest");
    db.setPassword("cietest");
    // Expected back in ConnectionProperties next to the user pair added from the username.
    db.setAdditionalProperties("useSSL=false");
    assertTrue(RDBMSSecurityStoreXBeanAspectHelper.isRDBMSSecurityStoreEnabled(dbstate.getSelectedVendor()));
    assertTrue(WlsDBHelper.testSQL(dbstate));

    // Writes the selected database into the aspect tree in place, which is why the same domain
    // object is read back below.
    RDBMSSecurityStoreXBeanAspectHelper.rdbmsSecurityStoreDB2DomainConfigAspect(domain, dbstate, "/tmp/base_domain");
    ConfigAspect written = domain.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION)
        .getBeanValueArray(WLSAspectTypeMap.REALM)[0].getBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE);
    assertEquals("com.mysql.cj.jdbc.Driver", written.getString("DriverName"));
    assertEquals("jdbc:mysql://localhost:3306/mysql", written.getString("ConnectionURL"));
    assertEquals("cietest", written.getString("Username"));
    // PasswordEncrypted is expected to hold the plain text cietest.
    assertEquals("cietest", written.getString("PasswordEncrypted"));
    String props = written.getString("ConnectionProperties");
    // Only presence is checked, in any order: both pairs and a ',' separator, with the full string
    // as the failure message.
    assertTrue(props.contains("user=cietest") && props.contains("useSSL=false") && props.contains(","), props);
  }
}
