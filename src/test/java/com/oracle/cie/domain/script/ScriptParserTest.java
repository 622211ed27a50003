/*
 * Unit tests of ScriptParser.execute inside the test JVM. The script goes in as a UTF-8 byte
 * stream, and Recorder, a ScriptExecutor whose overrides only record, turns each executor call
 * into a string. The resulting list shows which calls ran, in order, with the ids and values the
 * parser resolved. The first test covers ids, quoting, comments, keyword case and the plural. The
 * second covers syntax errors, which throw before any call is recorded, and a script not in the
 * in-house form, which throws ScriptTypeException when type detection is on.
 */
package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules of the in-house script that pack, unpack and RunScript run: statements, ids, quoting,
 * comments and keyword case, the "all Servers" plural, and the syntax errors (an embedded script
 * that is not one is handed on as a ScriptTypeException).
 */
class ScriptParserTest {

  /** Records the executor calls the statements make. */
  private static class Recorder extends ScriptExecutor {
    /**
     * Each overridden executor method appends one line naming its verb and arguments, so a test
     * can compare the whole list in call order.
     */
    final List<String> calls = new ArrayList<String>();

    public void readTemplate(String id, String loc, String format) { calls.add("read " + format + " " + loc + " as " + id); }
    public void setValue(String id, String name, String value) { calls.add("set " + id + " " + name + "=" + value); }
    public String[] find(String type, String name, String id) { calls.add("find " + type + " " + name + " as " + id); return null; }
    public String[] create(String type, String name, String id) { calls.add("create " + type + " " + name + " as " + id); return null; }
    /**
     * A sub type given in parentheses on create arrives as real and is printed after the type.
     */
    public String[] create4SubTypeObject(String real, String type, String name, String id) {
      calls.add("create " + type + "(" + real + ") " + name + " as " + id);
      return null;
    }
    public void processAssignment(String src, String dest, String destName, boolean assign) {
      calls.add((assign ? "assign all " : "unassign all ") + src + " " + dest + " " + destName);
    }
    public void processAssignmentByName(String src, String dest, String srcName, String destName, boolean assign) {
      calls.add((assign ? "assign " : "unassign ") + src + " " + srcName + " " + dest + " " + destName);
    }
    public void writeDomain(String id, String loc) { calls.add("write domain " + id + " " + loc); }
    public void closeTemplate(String id) { calls.add("close " + id); }
  }

  private static List<String> run(String script, boolean detectType) throws ScriptException {
    Recorder r = new Recorder();
    // With detectType false the text is parsed as the in-house script outright. With true, text
    // that is not one throws ScriptTypeException, as the last test shows.
    ScriptParser.execute(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), r, detectType);
    return r.calls;
  }

  @Test
  void statementsRunInOrderOnTheTemplateReadLast() throws Exception {
    List<String> calls = run(
        "/* unpack */ READ Template FROM \"C:\\tpl\\small domain.jar\";\n"
        + "set ServerStartMode prod; // an option of the template\n"
        + "find Server \"ms1\" as s1;\n"
        + "set s1.ListenPort 8011;\n"
        + "create JDBCSystemResource(GridLink) \"ds\" as ds1;\n"
        + "assign all Servers to Cluster \"cluster1\";\n"
        + "unassign Server \"ms1,ms2\" from Cluster \"cluster1\";\n"
        + "read domain from \"/d/base\" as other;\n"
        + "write domain to \"/d/new\";\n"
        + "close domain;\n", false);
    // A read template with no 'as' gets the id myTemplate, and set ServerStartMode with no id
    // applies to it. After read domain ... as other, write and close act on other. READ in
    // capitals, backslashes and spaces inside quotes, both comment forms and the plural Servers
    // (recorded as Server) all pass.
    assertEquals(Arrays.asList(
        "read template C:\\tpl\\small domain.jar as myTemplate",
        "set myTemplate ServerStartMode=prod",
        "find Server ms1 as s1",
        "set s1 ListenPort=8011",
        "create JDBCSystemResource(GridLink) ds as ds1",
        "assign all Server Cluster cluster1",
        "unassign Server ms1,ms2 Cluster cluster1",
        "read domain /d/base as other",
        "write domain other /d/new",
        "close other"), calls);
  }

  @Test
  void syntaxErrorsStopBeforeAnythingRuns() {
    Recorder r = new Recorder();
    ScriptException e = assertThrows(ScriptException.class, () -> ScriptParser.execute(new ByteArrayInputStream(
        "read template from \"/t.jar\";\nwrite domain \"/d\";\n".getBytes(StandardCharsets.UTF_8)), r, false));
    assertTrue(e.getMessage().startsWith("Syntax error at line 2, column 14: expected 'to'"), e.getMessage());
    // Nothing was recorded although the first statement is valid, because the whole stream is
    // parsed before any executor call.
    assertTrue(r.calls.isEmpty(), r.calls.toString());
    // A sub type in parentheses is accepted on create but not on find, and a missing final
    // semicolon is a syntax error.
    assertThrows(ScriptException.class, () -> run("find Server(Managed) \"ms1\" as s1;", false));
    assertThrows(ScriptException.class, () -> run("read template from \"/t.jar\"", false));

    assertThrows(ScriptTypeException.class,
        () -> run("cd('Server/ms1')\nset('ListenPort', 8011)\n", true));
  }
}
