package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.script.ScriptRuns.Result;

/**
 * RUNSCRIPT: scripts of the in-house verbs run from files (with a substitution file), and offline
 * shell commands from standard input (-style=jython); a script that does not parse runs nothing.
 */
class RunScriptTest {

  private static final String MAIN = RunScript.class.getName();

  private static File write(Path dir, String name, String text) throws Exception {
    File f = dir.resolve(name).toFile();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  @Disabled("waits on the configuration core (cfg-core), as UnpackerTest.unpacksTheTemplateIntoANewDomain")
  @Test
  void inHouseScriptWithSubstitutionsWritesTheDomain(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File subs = write(tmp, "subs.properties", "@PORT@=8011\n");
    File script = write(tmp, "create.txt",
        "read template from \"" + jar + "\";\n"
        + "find Server \"ms1\" as s1; // the managed server\n"
        + "set s1.ListenPort \"@PORT@\";\n"
        + "write domain to \"" + tmp.resolve("d1") + "\";\n"
        + "close template;\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + script, "-substitution=" + subs, "-log=" + tmp.resolve("script.log"));
    assertEquals(0, r.code, r.out);
    String config = new String(Files.readAllBytes(tmp.resolve("d1/config/config.xml")), StandardCharsets.UTF_8);
    assertTrue(config.contains("<listen-port>8011</listen-port>"), config);
  }

  @Test
  void aScriptThatDoesNotParseRunsNothing(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = write(tmp, "broken.txt",
        "read template from \"" + jar + "\";\n"
        + "write domain \"" + tmp.resolve("d1") + "\";\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-files=" + script, "-log=" + tmp.resolve("script.log"));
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
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(),
        "print 'commands: %d' % len([c for c in ('readTemplate', 'cd', 'ls', 'writeDomain') if c in dir()])\n"
        + "help('readTemplate')\n",
        MAIN, "-style=jython", "-log=" + tmp.resolve("script.log"));
    assertTrue(r.out.contains("commands: 4"), r.out);
    assertTrue(r.out.contains("readTemplate(templateFileName"), r.out);
  }
}
