/*
 * Runs LogAnalyzer's main in a child JVM with this test's classpath and 004_com as its working
 * directory, and returns the exit code and the merged output as two strings. The tests pass the
 * sample config.log or a log written to a temp directory, pick topics with -show_topics, add a
 * pattern from a properties file, write the report to -output, and leave out -config_log to reach
 * the usage error.
 */
package com.oracle.cie.domain.util.diag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * CLI-LOGANALYZER: the analyzer started as its own process in 004_com, the folder whose
 * src/main/resources holds the topic patterns (LogAnalyzer.xml) that it reads from the working
 * directory.
 */
class LogAnalyzerTest {

  /**
   * The path is made absolute because the child runs in 004_com, where a relative path would
   * resolve against that folder instead.
   */
  private static final File LOG = new File("src/test/resources/diag/config.log").getAbsoluteFile();

  private static String[] run(String... args) throws IOException, InterruptedException {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), LogAnalyzer.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Merging stderr into stdout lets a single read capture every message the analyzer prints.
    Process p = new ProcessBuilder(cmd).directory(new File("004_com")).redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so the child never blocks on a full output
    // pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Index 0 holds the exit code as a string and index 1 holds the output.
    return new String[] { Integer.toString(p.waitFor()), out };
  }

  @Test
  void shownTopicsGrepTheirEntriesWithTheLinesBelowThem() throws Exception {
    // Topic names are given lowercase or as written; errors prints an "Errors" heading with its
    // underline, and JDBC prints the "Data sources and databases" heading.
    String[] r = run("-config_log=" + LOG.getPath(), "-show_topics=errors,JDBC");
    String out = r[1];
    assertEquals("0", r[0], out);
    assertTrue(out.contains("Errors\n=====================\n\n2026-12-17 10:00:03.300 SEVERE"), out);
    assertTrue(out.contains("java.sql.SQLException: Access denied for user 'app'"), out);
    assertTrue(out.contains("Data sources and databases\n="), out);
    // The warnings topic was not requested, so neither its heading nor its listen-address entry
    // may appear.
    assertFalse(out.contains("Warnings"), out);
    assertFalse(out.contains("has no listen address"), out);
  }

  @Test
  void outputFileAndExtraPatternsFromAPropertiesFile() throws Exception {
    File dir = java.nio.file.Files.createTempDirectory("loganalyzer").toFile();
    File props = new File(dir, "extra.properties");
    // The property key becomes the pattern's label in the report, and its value, "write Domain
    // to", is the text searched for.
    java.nio.file.Files.write(props.toPath(), "writesPattern=write Domain to\n".getBytes(StandardCharsets.UTF_8));
    File output = new File(dir, "report.txt");
    String[] r = run("-config_log=" + LOG.getPath(), "-show_topics=warnings",
        "-props_file=" + props.getPath(), "-output=" + output.getPath());
    assertEquals("0", r[0], r[1]);
    String report = new String(java.nio.file.Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
    assertTrue(report.contains("has no listen address"), report);
    assertTrue(report.contains("Pattern searched : writesPattern"), report);
    assertTrue(report.contains("write Domain to \"/d/base_domain\""), report);
    // Only the warnings topic was requested, so no SEVERE entry reaches the report.
    assertFalse(report.contains("SEVERE"), report);
  }

  @Test
  void everyMatchedEntryKeepsTheLinesBelowIt() throws Exception {
    File log = new File(java.nio.file.Files.createTempDirectory("loganalyzer").toFile(), "config.log");
    // Two SEVERE entries, each followed by one exception line, check that the lines below each
    // match stay attached and in order.
    java.nio.file.Files.write(log.toPath(), ("2026-12-17 10:00:03.300 SEVERE first failed\n"
        + "java.sql.SQLException: first cause\n"
        + "2026-12-17 10:00:04.400 SEVERE second failed\n"
        + "java.io.IOException: second cause\n").getBytes(StandardCharsets.UTF_8));
    String[] r = run("-config_log=" + log.getPath(), "-show_topics=errors");
    assertEquals("0", r[0], r[1]);
    assertTrue(r[1].contains("first failed\njava.sql.SQLException: first cause\n2026-12-17 10:00:04.400 SEVERE"
        + " second failed\njava.io.IOException: second cause\n"), r[1]);
  }

  @Test
  void missingConfigLogIsTheCodesOwnUsageError() throws Exception {
    // Without -config_log the analyzer exits with 1 and prints both its message and the usage
    // text.
    String[] r = run("-show_topics=errors");
    assertEquals("1", r[0], r[1]);
    assertTrue(r[1].contains("Config log is mandatory"), r[1]);
    assertTrue(r[1].contains("Usage :"), r[1]);
  }
}
