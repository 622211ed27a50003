package com.oracle.cie.domain.script;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of the in-house configuration script. A script is a list of statements, each ended by
 * ';'. Names in double quotes are taken verbatim (no escapes, so Windows paths stay as they are);
 * other words end at white space, a quote, ';' or a parenthesis. Keywords ignore case. Comments
 * run from "//" to the end of the line, or between slash-star and star-slash.
 *
 * <pre>
 * read template from "&lt;jar&gt;" [as &lt;id&gt;];      read domain from "&lt;dir&gt;" [as &lt;id&gt;];
 * add template "&lt;jar&gt;";
 * set &lt;Option&gt; &lt;value&gt;;                  set &lt;id&gt;.&lt;Attribute&gt; &lt;value&gt;;
 * find &lt;Type&gt; "&lt;name&gt;" as &lt;id&gt;;
 * create &lt;Type&gt;[(&lt;RealType&gt;)] "&lt;name&gt;" as &lt;id&gt;;
 * clone &lt;Type&gt; "&lt;name&gt;" as &lt;id&gt; from "&lt;original name&gt;";
 * delete &lt;id&gt;;
 * assign &lt;Type&gt; "&lt;names&gt;" to &lt;Type&gt; "&lt;names&gt;";      assign all &lt;Type&gt;s to &lt;Type&gt; "&lt;names&gt;";
 * unassign &lt;Type&gt; "&lt;names&gt;" from &lt;Type&gt; "&lt;names&gt;";  unassign all &lt;Type&gt;s from &lt;Type&gt; "&lt;names&gt;";
 * write domain to "&lt;dir&gt;";                 write template to "&lt;jar&gt;";
 * update domain;
 * close domain;                              close template;
 * </pre>
 *
 * Options and writes apply to the template or domain read last (id "myTemplate" for a template,
 * "myDomain" for a domain, unless "as" names one), or, in a script embedded in a template, to
 * that template. The whole script is parsed before any
 * statement runs, so a syntax error leaves the configuration untouched.
 */
public class ScriptParser {
  public static final String TEMPLATE_ID = "myTemplate";
  public static final String DOMAIN_ID = "myDomain";

  private final Tokenizer _tokens;
  private final List<Statement> _statements = new ArrayList<Statement>();

  private ScriptParser(Reader reader) throws IOException {
    _tokens = new Tokenizer(reader);
  }

  /**
   * Runs the script file with the executor.
   */
  public static void execute(File scriptFile, ScriptExecutor executor) throws ScriptException {
    InputStream is = null;
    try {
      is = new FileInputStream(scriptFile);
      execute(is, executor, false);
    } catch (IOException ioe) {
      throw new ScriptException("Unable to read script file " + scriptFile, ioe);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException ioe) {
          // nothing to do
        }
      }
    }
  }

  /**
   * Parses the script, then runs its statements in order with the executor. The first failing
   * statement stops the script.
   *
   * @param detectType true when the text may be a Jython script instead (embedded template
   *        scripts): a text that does not parse then throws ScriptTypeException, so the caller can
   *        hand it to the Jython interpreter. Otherwise a syntax error is a ScriptException.
   */
  public static void execute(InputStream input, ScriptExecutor executor, boolean detectType)
      throws ScriptException {
    List<Statement> statements;
    try {
      ScriptParser parser = new ScriptParser(new InputStreamReader(input));
      statements = parser.parse();
    } catch (IOException ioe) {
      throw new ScriptException("Unable to read script", ioe);
    } catch (ScriptException se) {
      if (detectType) {
        throw new ScriptTypeException("Not an in-house configuration script: " + se.getMessage(), se);
      }
      throw se;
    }

    Context ctx = new Context();
    for (Statement statement : statements) {
      statement.run(executor, ctx);
    }
  }

  // ----------------------------------------------------------------------------------------
  // parsing
  // ----------------------------------------------------------------------------------------

  private List<Statement> parse() throws ScriptException, IOException {
    while (_tokens.peek().kind != Token.EOF) {
      Token verb = _tokens.next();
      if (verb.kind != Token.WORD) {
        throw syntaxError(verb, "a statement");
      }
      String v = verb.text.toLowerCase();
      if (v.equals("read")) {
        parseRead();
      } else if (v.equals("add")) {
        keyword("template");
        final String loc = name();
        _statements.add(new Statement() {
          public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
            exe.addTemplate(loc, ctx.currentId);
          }
        });
      } else if (v.equals("set")) {
        parseSet();
      } else if (v.equals("find") || v.equals("create") || v.equals("clone")) {
        parseObject(v);
      } else if (v.equals("delete")) {
        final String id = word("an id");
        _statements.add(new Statement() {
          public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
            exe.delete(id);
          }
        });
      } else if (v.equals("assign") || v.equals("unassign")) {
        parseAssignment(v.equals("assign"));
      } else if (v.equals("write")) {
        final boolean domain = domainOrTemplate();
        keyword("to");
        final String loc = name();
        _statements.add(new Statement() {
          public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
            if (domain) {
              exe.writeDomain(ctx.currentId, loc);
            } else {
              exe.writeTemplate(ctx.currentId, loc);
            }
          }
        });
      } else if (v.equals("update")) {
        keyword("domain");
        _statements.add(new Statement() {
          public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
            exe.updateDomain(ctx.currentId);
          }
        });
      } else if (v.equals("close")) {
        domainOrTemplate();
        _statements.add(new Statement() {
          public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
            exe.closeTemplate(ctx.currentId);
            ctx.currentId = null;
          }
        });
      } else {
        throw syntaxError(verb, "a statement");
      }
      Token end = _tokens.next();
      if (end.kind != Token.SEMICOLON) {
        throw syntaxError(end, "';'");
      }
    }
    return _statements;
  }

  private void parseRead() throws ScriptException, IOException {
    final boolean domain = domainOrTemplate();
    keyword("from");
    final String loc = name();
    final String id = optionalAs(domain ? DOMAIN_ID : TEMPLATE_ID);
    _statements.add(new Statement() {
      public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
        exe.readTemplate(id, loc, domain ? "domain" : "template");
        ctx.currentId = id;
      }
    });
  }

  private void parseSet() throws ScriptException, IOException {
    Token target = _tokens.next();
    if (target.kind != Token.WORD) {
      throw syntaxError(target, "an attribute or option name");
    }
    final String value = name();
    int dot = target.text.indexOf('.');
    final String id = dot > 0 ? target.text.substring(0, dot) : null;
    final String attr = dot > 0 ? target.text.substring(dot + 1) : target.text;
    _statements.add(new Statement() {
      public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
        exe.setValue(id != null ? id : ctx.currentId, attr, value);
      }
    });
  }

  private void parseObject(final String verb) throws ScriptException, IOException {
    final String type = word("a type");
    String realType = null;
    if (_tokens.peek().kind == Token.OPEN) {
      if (!verb.equals("create")) {
        throw syntaxError(_tokens.next(), "a name");
      }
      _tokens.next();
      realType = word("a type");
      Token close = _tokens.next();
      if (close.kind != Token.CLOSE) {
        throw syntaxError(close, "')'");
      }
    }
    final String name = name();
    keyword("as");
    final String id = word("an id");
    final String origName;
    if (verb.equals("clone")) {
      keyword("from");
      origName = name();
    } else {
      origName = null;
    }
    final String subType = realType;
    _statements.add(new Statement() {
      public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
        if (verb.equals("find")) {
          exe.find(type, name, id);
        } else if (verb.equals("clone")) {
          exe.clone(type, name, origName, id);
        } else if (subType != null) {
          exe.create4SubTypeObject(subType, type, name, id);
        } else {
          exe.create(type, name, id);
        }
      }
    });
  }

  private void parseAssignment(final boolean isAssignment) throws ScriptException, IOException {
    String first = word("a type or 'all'");
    final boolean all = first.equalsIgnoreCase("all");
    String sourceType = all ? word("a type") : first;
    final String sourceName = all ? null : name();
    keyword(isAssignment ? "to" : "from");
    final String destType = word("a type");
    final String destName = name();
    if (all && sourceType.endsWith("s")) {
      // "all Servers" names the type Server
      sourceType = sourceType.substring(0, sourceType.length() - 1);
    }
    final String srcType = sourceType;
    _statements.add(new Statement() {
      public void run(ScriptExecutor exe, Context ctx) throws ScriptException {
        if (all) {
          exe.processAssignment(srcType, destType, destName, isAssignment);
        } else {
          exe.processAssignmentByName(srcType, destType, sourceName, destName, isAssignment);
        }
      }
    });
  }

  /** true for "domain", false for "template" */
  private boolean domainOrTemplate() throws ScriptException, IOException {
    Token t = _tokens.next();
    if (t.kind == Token.WORD) {
      if (t.text.equalsIgnoreCase("domain")) {
        return true;
      }
      if (t.text.equalsIgnoreCase("template")) {
        return false;
      }
    }
    throw syntaxError(t, "'domain' or 'template'");
  }

  private String optionalAs(String defaultId) throws ScriptException, IOException {
    Token t = _tokens.peek();
    if (t.kind == Token.WORD && t.text.equalsIgnoreCase("as")) {
      _tokens.next();
      return word("an id");
    }
    return defaultId;
  }

  private void keyword(String keyword) throws ScriptException, IOException {
    Token t = _tokens.next();
    if (t.kind != Token.WORD || !t.text.equalsIgnoreCase(keyword)) {
      throw syntaxError(t, "'" + keyword + "'");
    }
  }

  private String word(String what) throws ScriptException, IOException {
    Token t = _tokens.next();
    if (t.kind != Token.WORD) {
      throw syntaxError(t, what);
    }
    return t.text;
  }

  /** a quoted string or a single word */
  private String name() throws ScriptException, IOException {
    Token t = _tokens.next();
    if (t.kind != Token.STRING && t.kind != Token.WORD) {
      throw syntaxError(t, "a quoted name or a value");
    }
    return t.text;
  }

  private static ScriptException syntaxError(Token found, String expected) {
    return new ScriptException("Syntax error at line " + found.line + ", column " + found.column
        + ": expected " + expected + " but found " + found.describe());
  }

  // ----------------------------------------------------------------------------------------
  // statements and tokens
  // ----------------------------------------------------------------------------------------

  /**
   * The id of the template or domain that statements without an id apply to. Before any read it
   * is the template an embedded script runs in (ScriptExecutor registers it as "myTemplate").
   */
  private static class Context {
    String currentId = TEMPLATE_ID;
  }

  private interface Statement {
    void run(ScriptExecutor exe, Context ctx) throws ScriptException;
  }

  private static class Token {
    static final int WORD = 0;
    static final int STRING = 1;
    static final int SEMICOLON = 2;
    static final int OPEN = 3;
    static final int CLOSE = 4;
    static final int EOF = 5;

    final int kind;
    final String text;
    final int line;
    final int column;

    Token(int kind, String text, int line, int column) {
      this.kind = kind;
      this.text = text;
      this.line = line;
      this.column = column;
    }

    String describe() {
      switch (kind) {
        case EOF:
          return "the end of the script";
        case STRING:
          return "\"" + text + "\"";
        default:
          return "'" + text + "'";
      }
    }
  }

  private static class Tokenizer {
    private final Reader _in;
    private int _line = 1;
    private int _column = 0;
    private int _pushedBack = -2;
    private Token _peeked;

    Tokenizer(Reader in) {
      _in = in;
    }

    Token peek() throws ScriptException, IOException {
      if (_peeked == null) {
        _peeked = read();
      }
      return _peeked;
    }

    Token next() throws ScriptException, IOException {
      Token t = peek();
      _peeked = null;
      return t;
    }

    private int readChar() throws IOException {
      int c;
      if (_pushedBack != -2) {
        c = _pushedBack;
        _pushedBack = -2;
      } else {
        c = _in.read();
      }
      if (c == '\n') {
        _line++;
        _column = 0;
      } else if (c != -1) {
        _column++;
      }
      return c;
    }

    private void unread(int c) {
      _pushedBack = c;
      if (c == '\n') {
        _line--;
      } else if (c != -1) {
        _column--;
      }
    }

    private Token read() throws ScriptException, IOException {
      int c = readChar();
      while (true) {
        while (c != -1 && Character.isWhitespace(c)) {
          c = readChar();
        }
        if (c != '/') {
          break;
        }
        int n = readChar();
        if (n == '/') {
          while (c != -1 && c != '\n') {
            c = readChar();
          }
        } else if (n == '*') {
          int prev = 0;
          c = readChar();
          while (c != -1 && !(prev == '*' && c == '/')) {
            prev = c;
            c = readChar();
          }
          if (c == -1) {
            throw new ScriptException("Syntax error at line " + _line + ": unterminated comment");
          }
          c = readChar();
        } else {
          unread(n);
          break;
        }
      }
      int line = _line;
      int column = _column;
      if (c == -1) {
        return new Token(Token.EOF, "", line, column);
      }
      if (c == ';') {
        return new Token(Token.SEMICOLON, ";", line, column);
      }
      if (c == '(') {
        return new Token(Token.OPEN, "(", line, column);
      }
      if (c == ')') {
        return new Token(Token.CLOSE, ")", line, column);
      }
      StringBuilder sb = new StringBuilder();
      if (c == '"') {
        c = readChar();
        while (c != '"') {
          if (c == -1) {
            throw new ScriptException("Syntax error at line " + line + ", column " + column
                + ": unterminated string");
          }
          sb.append((char) c);
          c = readChar();
        }
        return new Token(Token.STRING, sb.toString(), line, column);
      }
      while (c != -1 && !Character.isWhitespace(c) && c != '"' && c != ';' && c != '(' && c != ')') {
        sb.append((char) c);
        c = readChar();
      }
      unread(c);
      return new Token(Token.WORD, sb.toString(), line, column);
    }
  }
}
