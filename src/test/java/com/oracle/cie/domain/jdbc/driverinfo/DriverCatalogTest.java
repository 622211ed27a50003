/*
 * Parses the bundled driver catalog once for the class and looks up drivers by vendor and display
 * text. For each driver the test sets host, port, database or extra attributes and asks a
 * JDBCURLHelper for the URL, checking its exact text. The cases are the MySQL host/port/database
 * form and its parse back, the Oracle instance form with its default port, a RAC form that needs a
 * service name, and a GridLink form built from an address list.
 */
package com.oracle.cie.domain.jdbc.driverinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.jdbc.AddressList;
import com.oracle.cie.domain.jdbc.JdbcDriversXmlMetaDataParser;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The driver catalog the data source screens read (resources/config-wls/jdbc/jdbcdrivers.xml):
 * parsed by JdbcDriversXmlMetaDataParser into a JDBCDriverInfoFactory, whose drivers' URL helpers
 * compose a URL from host, port and database name and read those back from a URL.
 */
public class DriverCatalogTest {
  /**
   * Filled once before any test runs and shared by both tests.
   */
  private static JDBCDriverInfoFactory factory;

  @BeforeAll
  static void parseCatalog() throws Exception {
    // The catalog is read from the classpath, not the file system.
    InputStream in = DriverCatalogTest.class.getClassLoader()
        .getResourceAsStream("resources/config-wls/jdbc/jdbcdrivers.xml");
    factory = new JdbcDriversXmlMetaDataParser(in).getJDBCDriverInfoFactory();
  }

  /**
   * Picks the driver of the vendor whose toString equals the given text exactly; no match throws
   * an AssertionError naming both.
   */
  private static JDBCDriverInfo driver(String vendor, String displayName) {
    for (JDBCDriverInfo info : factory.getDriverInfos(vendor)) {
      if (info.toString().equals(displayName)) {
        return info;
      }
    }
    throw new AssertionError("no driver " + displayName + " of " + vendor);
  }

  @Test
  void composesAndParsesTheUrlOfACatalogDriver() throws Exception {
    assertTrue(Arrays.asList(factory.getDBMSVendorNames()).containsAll(Arrays.asList("Oracle", "MySQL")));
    JDBCDriverInfo mysql = driver("MySQL", "MySQL's Driver (Type 4); Versions:Any");
    assertEquals("com.mysql.cj.jdbc.Driver", mysql.getDriverClassName());
    // Only the catalog default is checked here; the port is still set explicitly just below.
    assertEquals("3306", mysql.getDbmsPortDefault());
    mysql.setDbmsHost("localhost");
    mysql.setDbmsPort("3306");
    mysql.setDbmsName("appdb");
    mysql.setUserName("scott");
    // The helper builds from the values set on this driver info above, so they must be in place
    // before getURL.
    JDBCURLHelper helper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(mysql);
    assertEquals("jdbc:mysql://localhost:3306/appdb", helper.getURL());
    // The username comes back as a user connection property, not as part of the URL.
    assertEquals("scott", helper.getProperties().getProperty("user"));

    // Parsing returns the parts keyed DbmsHost, DbmsPort and DbmsName: dbhost, 3307 and other.
    Map<String, String> values = helper.parseURL("jdbc:mysql://dbhost:3307/other");
    assertEquals("dbhost", values.get("DbmsHost"));
    assertEquals("3307", values.get("DbmsPort"));
    assertEquals("other", values.get("DbmsName"));
    // A URL not of the MySQL form yields null rather than a map.
    assertNull(helper.parseURL("jdbc:oracle:thin:@dbhost:1521:ORCL"));
  }

  @Test
  void oracleDriversKeepTheirUrlFormsAndRequiredValues() throws Exception {
    JDBCDriverInfo sid = driver("Oracle", "Oracle's Driver (Thin XA) for Instance connections; Versions:Any");
    assertTrue(sid.isForXA());
    sid.setDbmsHost("h");
    sid.setDbmsName("ORCL");
    // No port is set on this driver, so 1521 in the URL below comes from the catalog default.
    JDBCURLHelper helper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(sid);
    // the port is the catalog default
    assertEquals("jdbc:oracle:thin:@h:1521:ORCL", helper.getURL());

    JDBCDriverInfo rac = driver("Oracle", "Oracle's Driver (Thin) for RAC Service-Instance connections; Versions:Any");
    // PerformanceSettings is among the required attributes the driver info keeps by name rather
    // than as a field.
    assertTrue(rac.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings"));
    rac.setDbmsHost("node1");
    rac.setDbmsName("inst1");
    JDBCURLHelper racHelper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(rac);
    // the service name is required and has no default
    assertThrows(JDBCDriverInfoException.class, racHelper::getURL);
    // Setting ServiceName is enough: the URL then takes host node1, the default port 1521,
    // instance inst1, and FAILOVER and LOAD_BALANCE on.
    rac.setUknownAttribute("ServiceName", "svc");
    assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=node1)(PORT=1521))"
                 + "(FAILOVER=ON)(LOAD_BALANCE=ON)(CONNECT_DATA=(SERVICE_NAME=svc)(INSTANCE_NAME=inst1)))",
                 racHelper.getURL());

    JDBCDriverInfo gridLink = driver("Oracle", "Oracle's Driver (Thin) for GridLink Connections; Versions:Any");
    AddressList listeners = new AddressList();
    // The list text has a space after the comma; the URL below still reads host scan1 port 1521
    // and host scan2 port 1522.
    listeners.setList("scan1:1521, scan2:1522");
    gridLink.setHostPortAddressList(listeners);
    gridLink.setUknownAttribute("ServiceName", "svc");
    JDBCURLHelper glHelper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(gridLink);
    assertNotNull(glHelper);
    assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=scan1)(PORT=1521))"
                 + "(ADDRESS=(PROTOCOL=TCP)(HOST=scan2)(PORT=1522)))(CONNECT_DATA=(SERVICE_NAME=svc)))",
                 glHelper.getURL());
    // The list is given back joined by ',' without the space it was set with.
    assertEquals("scan1:1521,scan2:1522", listeners.commaSeparatedList());
  }
}
