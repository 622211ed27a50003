/*
 * Writes minimal config.xml files into temporary directories and reads them back with
 * DomainTypeDetector.inspectDomain. It checks the version and product flags of the
 * PlatformDomainInfo it returns. A missing directory, or one with no config.xml, must raise
 * FileNotFoundException.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-DOMAIN-QUERY: DomainTypeDetector on a domain of the config/ layout (version element, data
 * sources as jdbc-system-resource names) and on one of the older layout (top-level config.xml,
 * ConfigurationVersion attribute, JDBCTxDataSource names of that version).
 */
class DomainTypeDetectorTest {

  /**
   * Parent directories are created first, so a file under config/ can be written into a fresh temp
   * directory.
   */
  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  void versionAndFeaturesOfBothLayouts(@TempDir Path tmp) throws Exception {
    File current = tmp.resolve("current").toFile();
    write(new File(current, "config/config.xml"),
        "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>d</name>"
        + "<configuration-version>12.2.1.0.0</configuration-version>"
        + "<server><name>AdminServer</name></server>"
        + "<jdbc-system-resource><name>p13nDataSource</name></jdbc-system-resource></domain>");
    // The version is taken from the configuration-version element, and the p13nDataSource resource
    // is expected to set isWLP and no other flag.
    PlatformDomainInfo pdi = DomainTypeDetector.inspectDomain(current);
    assertEquals("12.2.1.0.0", pdi.getDomainVersion());
    assertTrue(pdi.isWLP());
    assertFalse(pdi.isWLI() || pdi.isWLW() || pdi.isCWDomain());

    File older = tmp.resolve("older").toFile();
    write(new File(older, "config.xml"),
        "<Domain Name='old' ConfigurationVersion='7.0.1.0'>"
        + "<JDBCTxDataSource Name='TXDataSource'/><JDBCTxDataSource Name='p13nDataSource'/></Domain>");
    // In the older layout config.xml is at the top level and the version is the
    // ConfigurationVersion attribute; TXDataSource is expected to set isWLI.
    PlatformDomainInfo old = DomainTypeDetector.inspectDomain(older);
    assertEquals("7.0.1.0", old.getDomainVersion());
    assertTrue(old.isWLI());
    // before 8.0 the portal's data source had another name
    assertFalse(old.isWLP());
  }

  @Test
  void notADomainDirectory(@TempDir Path tmp) {
    // Two failure cases: a path that does not exist, and an existing directory with neither
    // config/config.xml nor config.xml.
    assertThrows(FileNotFoundException.class, () -> DomainTypeDetector.inspectDomain(tmp.resolve("none").toFile()));
    assertThrows(FileNotFoundException.class, () -> DomainTypeDetector.inspectDomain(tmp.toFile()));
  }
}
