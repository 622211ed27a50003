/*
 * Tests that start RunScript as a child JVM through ScriptRuns.run and check its exit code and
 * merged output. In-house scripts are written to the temp directory by write and given with
 * -files. The jars and domains they write are read back, and their config.xml is parsed with the
 * generated document factories. One test chains two scripts, the second reading the template the
 * first wrote, and another feeds Python code on standard input with -style=jython. A script that
 * fails to parse exits with 1 and runs no statement, while a run with no script exits with 255.
 */
package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.script.ScriptRuns.Result;
import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.DomainType;

/**
 * RUNSCRIPT: scripts of the in-house verbs run from files (with a substitution file), and offline
 * shell commands from standard input (-style=jython); a script that does not parse runs nothing.
 */
class RunScriptTest {

  private static final String MAIN = RunScript.class.getName();

  /**
   * Writes text as UTF-8 to dir/name, replacing any file there, and returns the file so its path
   * can go into a script or an argument.
   */
  private static File write(Path dir, String name, String text) throws Exception {
    File f = dir.resolve(name).toFile();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  @Test
  void inHouseScriptWithSubstitutionsEditsTheTemplate(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    // The file maps @PORT@ to 8011 in properties form. The script quotes @PORT@, so reading back
    // port 8011 shows the token was replaced before the value was set.
    File subs = write(tmp, "subs.properties", "@PORT@=8011\n");
    File out = tmp.resolve("edited.jar").toFile();
    File script = write(tmp, "edit.txt",
        "read template from \"" + jar + "\";\n"
        + "find Server \"ms1\" as s1; // the managed server\n"
        + "set s1.ListenPort \"@PORT@\";\n"
        + "create Server \"ms2\" as s2;\n"
        + "set s2.ListenPort \"8021\";\n"
        + "assign Server \"ms2\" to Cluster \"cluster1\";\n"
        + "create Machine \"shed\" as m1;\n"
        + "write template to \"" + out + "\";\n"
        + "close template;\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + script, "-substitution=" + subs, "-log=" + tmp.resolve("script.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains(">>  succeed: write template to"), r.out);
    DomainType domain;
    try (JarFile jf = new JarFile(out)) {
      domain = DomainDocument.Factory.parse(jf.getInputStream(jf.getEntry("config/config.xml"))).getDomain();
    }
    // Three servers means AdminServer and ms1 from the template, then the created ms2 at index 2,
    // whose cluster comes from the assign statement.
    assertEquals(3, domain.sizeOfServerArray());
    assertEquals(8011, domain.getServerArray(1).getListenPort());
    assertEquals("ms2", domain.getServerArray(2).getName());
    assertEquals(8021, domain.getServerArray(2).getListenPort());
    assertEquals("cluster1", domain.getServerArray(2).getCluster());
    // a plain machine gets its node manager, as a Unix machine does
    assertEquals("shed", domain.getMachineArray(0).getNodeManager().getName());
  }

  @Test
  void aTemplateWrittenByOneScriptWritesADomainInTheNext(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File written = tmp.resolve("written.jar").toFile();
    // The first script only reads and writes, so the written jar shows what writing a template
    // adds, here config-nodemanager.xml.
    File first = write(tmp, "first.txt",
        "read template from \"" + jar + "\";\nwrite template to \"" + written + "\";\nclose template;\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + first, "-log=" + tmp.resolve("first.log"));
    assertEquals(0, r.code, r.out);
    try (JarFile jf = new JarFile(written)) {
      assertTrue(jf.getEntry("config-nodemanager.xml") != null, "config-nodemanager.xml");
    }

    File second = write(tmp, "second.txt",
        "read template from \"" + written + "\";\nwrite domain to \"" + tmp.resolve("d1") + "\";\nclose template;\n");
    r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + second, "-log=" + tmp.resolve("second.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains(">>  succeed: write Domain to"), r.out);
    // That file reaches the domain's init-info folder when the second script writes a domain from
    // the written template.
    assertTrue(tmp.resolve("d1/init-info/config-nodemanager.xml").toFile().isFile());
  }

  @Test
  void aScriptThatDoesNotParseRunsNothing(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    // The second statement lacks 'to', so parsing fails, and the first one must not run even
    // though it is valid.
    File script = write(tmp, "broken.txt",
        "read template from \"" + jar + "\";\n"
        + "write domain \"" + tmp.resolve("d1") + "\";\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + script, "-log=" + tmp.resolve("script.log"));
    // A parse failure exits with 1, not the 255 of the run below that is given no script at all.
    assertEquals(1, r.code, r.out);
    assertTrue(r.out.contains("Fail to executeInHouse script: Syntax error at line 2"), r.out);
    assertFalse(r.out.contains("<< read template"), r.out);

    Result none = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN, "-log=" + tmp.resolve("script.log"));
    assertEquals(255, none.code, none.out);
    assertTrue(none.out.contains("No script to executeInHouse"), none.out);
  }

  @Test
  void jythonStyleRunsTheShellCommandsOfStandardInput(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    // Standard input holds Python 2 code. It counts which of four command names are defined in the
    // interpreter's namespace and prints the help of readTemplate; only the output is checked, not
    // the exit code.
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(),
        "print 'commands: %d' % len([c for c in ('readTemplate', 'cd', 'ls', 'writeDomain') if c in dir()])\n"
        + "help('readTemplate')\n",
        MAIN, "-style=jython", "-log=" + tmp.resolve("script.log"));
    assertTrue(r.out.contains("commands: 4"), r.out);
    assertTrue(r.out.contains("readTemplate(templateFileName"), r.out);
  }
}
