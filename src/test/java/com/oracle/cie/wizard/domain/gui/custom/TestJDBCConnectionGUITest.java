package com.oracle.cie.wizard.domain.gui.custom;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.findAny;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.WLSTemplateBuilder;

import java.awt.GraphicsEnvironment;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * CLI-JDBCTEST: the JDBC connection test dialog over a domain template with two data sources on the
 * MariaDB server of localhost (user cietest; one with a wrong password) and a multi data source.
 * The dialog's start loads its bundles and product properties (loadResources, with prod.props.file)
 * and reads the template from a fixed relative path; here the template is built by the same call
 * from a jar of the test's own and stored where the dialog reads it. One row a data source (the
 * multi data source has none); Test connects: success for the right password, the server's
 * refusal and a failure for the wrong one.
 */
public class TestJDBCConnectionGUITest {

  private static String descriptor(String name, String password, String list) {
    return "<jdbc-data-source xmlns=\"http://xmlns.oracle.com/weblogic/jdbc-data-source\"><name>" + name + "</name>"
        + (list != null ? "" : "<jdbc-driver-params><url>jdbc:mysql://localhost:3306/mysql</url>"
        + "<driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
        + "<properties><property><name>user</name><value>cietest</value></property></properties>"
        + "<password-encrypted>" + password + "</password-encrypted></jdbc-driver-params>")
        + "<jdbc-data-source-params><jndi-name>jdbc/" + name + "</jndi-name>"
        + (list != null ? "<data-source-list>" + list + "</data-source-list>" : "")
        + "</jdbc-data-source-params></jdbc-data-source>";
  }

  private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
    zip.putNextEntry(new ZipEntry(name));
    zip.write(text.getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
  }

  /** Clicks the row's Test button and waits until the test thread gives the button back. */
  private static String test(JTable table, JTextArea log, int row) throws Exception {
    JButton button = (JButton) table.getValueAt(row, 0);
    String testText = button.getText();
    SwingUtilities.invokeAndWait(() -> log.setText(""));
    SwingUtilities.invokeLater(button::doClick);
    long end = System.currentTimeMillis() + 30000;
    while (!(testText.equals(button.getText()) && log.getText().contains("Test ")) && System.currentTimeMillis() < end) {
      Thread.sleep(100);
    }
    return log.getText();
  }

  @Test
  @Timeout(60)
  void testsTheDataSourcesOfATemplate(@TempDir Path dir) throws Exception {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
    try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "cietest", "cietest")) {
      // the server is there
    } catch (Exception e) {
      Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
    }
    Path jar = dir.resolve("wls.jar");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar.toFile()))) {
      entry(zip, "template-info.xml", "<domain-template-info xmlns=\"http://xmlns.oracle.com/weblogic/domain-template\""
          + " name=\"JDBC Test\" version=\"12.1.3.0\" type=\"Domain Template\" author=\"tests\"/>");
      StringBuilder config = new StringBuilder("<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\"><name>base_domain</name>"
          + "<domain-version>12.1.3.0</domain-version>"
          + "<security-configuration><use-kss-for-demo>false</use-kss-for-demo></security-configuration>"
          + "<server><name>AdminServer</name></server>");
      for (String ds : new String[] {"goodDS", "badDS", "multiDS"}) {
        config.append("<jdbc-system-resource><name>").append(ds).append("</name><target>AdminServer</target>")
            .append("<descriptor-file-name>jdbc/").append(ds).append("-jdbc.xml</descriptor-file-name></jdbc-system-resource>");
      }
      entry(zip, "config/config.xml", config.append("<admin-server-name>AdminServer</admin-server-name></domain>").toString());
      entry(zip, "config/jdbc/goodDS-jdbc.xml", descriptor("goodDS", "cietest", null));
      entry(zip, "config/jdbc/badDS-jdbc.xml", descriptor("badDS", "not-the-password", null));
      entry(zip, "config/jdbc/multiDS-jdbc.xml", descriptor("multiDS", null, "goodDS,badDS"));
    }
    Path props = dir.resolve("product.properties");
    Files.write(props, ("MW_HOME=" + dir + "\n").getBytes(StandardCharsets.UTF_8));
    System.setProperty("prod.props.file", props.toString());
    try {
      Method loadResources = TestJDBCConnectionGUI.class.getDeclaredMethod("loadResources");
      loadResources.setAccessible(true);
      loadResources.invoke(null);
    } finally {
      System.clearProperty("prod.props.file");
    }
    ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE)
        .storeObject("TEMPLATE", WLSTemplateBuilder.buildDomainTemplate(jar.toFile()));

    TestJDBCConnectionGUI[] gui = new TestJDBCConnectionGUI[1];
    SwingUtilities.invokeAndWait(() -> gui[0] = new TestJDBCConnectionGUI());
    try {
      JTable table = findAny(gui[0].getContentPane(), JTable.class, t -> true);
      JTextArea log = findAny(gui[0].getContentPane(), JTextArea.class, a -> true);
      assertEquals(2, table.getRowCount());
      // the rows follow the JDBC handler's map order, not the order of config.xml
      int goodRow = "goodDS".equals(table.getValueAt(0, 1)) ? 0 : 1;
      assertEquals("goodDS", table.getValueAt(goodRow, 1));
      assertEquals("jdbc:mysql://localhost:3306/mysql", table.getValueAt(goodRow, 2));
      assertEquals("badDS", table.getValueAt(1 - goodRow, 1));

      String good = test(table, log, goodRow);
      assertTrue(good.contains("Test Successful!"), good);
      assertTrue(good.contains("User=cietest"), good);
      assertTrue(good.contains("Password=*******"), good);

      String bad = test(table, log, 1 - goodRow);
      assertTrue(bad.contains("Test Failed!"), bad);
      assertTrue(bad.contains("Access denied for user 'cietest'"), bad);
    } finally {
      SwingUtilities.invokeAndWait(gui[0]::dispose);
    }
  }
}
