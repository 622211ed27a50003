/*
 * Writes a minimal domain to disk and reads it back through ConnectionHelper. The domain has a
 * salt under security and a config.xml listing JDBC system resources. Each resource has its own
 * descriptor, with a password encrypted by the domain security service, and there may also be an
 * init-info/database.xml. The first test checks both data sources: decrypted passwords, the
 * component mapped in database.xml, and vendor and type MySQL. It then opens a real connection
 * with appDS's URL and credentials. The second test places a multi data source that lists appDS
 * ahead of appDS in config.xml, and still gets appDS by name.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.security.DomainSecurityService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-DOMAIN-QUERY: ConnectionHelper.getDatabaseConnection reads the data sources of a domain
 * (config.xml, its JDBC descriptors and init-info/database.xml), decrypts their passwords with the
 * domain's salt, and names vendor and database type from the driver catalog; the schema data
 * source carries its component. The plain data source's values then connect to the MariaDB
 * server on localhost (user cietest).
 */
public class DomainDatabaseConnectionTest {

  /**
   * Missing parent directories are created first; Files.write then creates or truncates the file
   * and writes the text as UTF-8.
   */
  private static void write(Path file, String text) throws Exception {
    Files.createDirectories(file.getParent());
    Files.write(file, text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * The driver class is fixed to the MySQL one, the user goes in as a driver property, and the
   * password is placed as given, so callers pass it already encrypted. Values are joined in
   * unescaped, so they must hold no XML markup characters.
   */
  private static String descriptor(String name, String url, String user, String password) {
    return "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\">"
        + "<name>" + name + "</name><jdbc-driver-params><url>" + url + "</url>"
        + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
        + "<properties><property><name>user</name><value>" + user + "</value></property></properties>"
        + "<password-encrypted>" + password + "</password-encrypted></jdbc-driver-params></jdbc-data-source>";
  }

  @Test
  void readsTheDataSourcesOfADomain(@TempDir Path domain) throws Exception {
    String security = domain.resolve("security").toString();
    new File(security).mkdirs();
    DomainSecurityService svc = DomainSecurityService.getInstance();
    // The salt is generated into the security directory before any convUP call below encrypts with
    // that same directory.
    svc.genSALT(security);
    // config.xml lists LocalSvcTblDataSource before appDS, and each descriptor-file-name is
    // relative to config, matching the files written next.
    write(domain.resolve("config/config.xml"),
        "<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\"><name>base_domain</name>"
        + "<jdbc-system-resource><name>LocalSvcTblDataSource</name>"
        + "<descriptor-file-name>jdbc/LocalSvcTblDataSource-jdbc.xml</descriptor-file-name></jdbc-system-resource>"
        + "<jdbc-system-resource><name>appDS</name>"
        + "<descriptor-file-name>jdbc/appDS-jdbc.xml</descriptor-file-name></jdbc-system-resource></domain>");
    // convUP encrypts "stb-pw" here; reading the domain must decrypt it back to exactly that text.
    write(domain.resolve("config/jdbc/LocalSvcTblDataSource-jdbc.xml"),
        descriptor("LocalSvcTblDataSource", "jdbc:mysql://localhost:3306/DEV_STB", "DEV_STB", svc.convUP("stb-pw", 0, security)));
    write(domain.resolve("config/jdbc/appDS-jdbc.xml"),
        descriptor("appDS", "jdbc:mysql://localhost:3306/mysql", "cietest", svc.convUP("cietest", 0, security)));
    // database.xml maps only LocalSvcTblDataSource, to the component Service Table; appDS has no
    // mapping.
    write(domain.resolve("init-info/database.xml"),
        "<template-database-info><component-schema-datasource-mapping>"
        + "<component name=\"Service Table\"><datasource name=\"LocalSvcTblDataSource\"/></component>"
        + "</component-schema-datasource-mapping></template-database-info>");

    List<DBConnection> connections = ConnectionHelper.getDatabaseConnection(domain.toString());
    assertEquals(2, connections.size());
    // Index 0 is expected to be LocalSvcTblDataSource, the resource config.xml lists first.
    DBConnection stb = connections.get(0);
    assertEquals("LocalSvcTblDataSource", stb.getDatasourceName());
    assertEquals("STB", stb.getSchemaComponentId());
    assertEquals("Service Table", stb.getComponentName());
    assertEquals("stb-pw", stb.getPassword());
    assertEquals("MySQL", stb.getDatabaseVendor());
    assertEquals("MySQL", stb.getDatabaseType());

    DBConnection app = ConnectionHelper.getDBConnectionByDatasource(domain.toString(), "appDS");
    // appDS appears in no component mapping, so its component name is null.
    assertNull(app.getComponentName());
    assertEquals("cietest", app.getUsername());
    assertEquals("cietest", app.getPassword());
    assertEquals("com.mysql.cj.jdbc.Driver", app.getDriver());

    // User and password travel as Properties, the form DriverManager.getConnection(String,
    // Properties) takes.
    Properties props = new Properties();
    props.setProperty("user", app.getUsername());
    props.setProperty("password", app.getPassword());
    try (Connection conn = DriverManager.getConnection(app.getURL(), props);
         Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT 1")) {
      assertTrue(rs.next());
    } catch (SQLException e) {
      // With no server, the test is reported as skipped rather than failed, even though every
      // check on the read domain above has already run.
      Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
    }
  }

  @Test
  void findsANamedDataSourceBesideAMultiDataSource(@TempDir Path domain) throws Exception {
    String security = domain.resolve("security").toString();
    new File(security).mkdirs();
    DomainSecurityService svc = DomainSecurityService.getInstance();
    svc.genSALT(security);
    write(domain.resolve("config/config.xml"),
        "<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\"><name>base_domain</name>"
        + "<jdbc-system-resource><name>multiDS</name>"
        + "<descriptor-file-name>jdbc/multiDS-jdbc.xml</descriptor-file-name></jdbc-system-resource>"
        + "<jdbc-system-resource><name>appDS</name>"
        + "<descriptor-file-name>jdbc/appDS-jdbc.xml</descriptor-file-name></jdbc-system-resource></domain>");
    // multiDS comes first in config.xml and has no driver params, only a data-source-list naming
    // appDS.
    write(domain.resolve("config/jdbc/multiDS-jdbc.xml"),
        "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\"><name>multiDS</name>"
        + "<jdbc-data-source-params><data-source-list>appDS</data-source-list></jdbc-data-source-params>"
        + "</jdbc-data-source>");
    write(domain.resolve("config/jdbc/appDS-jdbc.xml"),
        descriptor("appDS", "jdbc:mysql://localhost:3306/mysql", "cietest", svc.convUP("cietest", 0, security)));

    // The lookup by name must return appDS itself, with its password decrypted, not the multi data
    // source listed before it.
    DBConnection app = ConnectionHelper.getDBConnectionByDatasource(domain.toString(), "appDS");
    assertEquals("appDS", app.getDatasourceName());
    assertEquals("cietest", app.getPassword());
  }
}
