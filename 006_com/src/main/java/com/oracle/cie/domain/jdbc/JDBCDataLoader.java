package com.oracle.cie.domain.jdbc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs a data source's database scripts (SQL files) over one connection, file by file and
 * statement by statement, on the caller's thread; done(), getError() and getNextOutput() can be
 * read from another thread while it runs. A statement ends with ';' at the end of a line or with a
 * line of its own holding "/" (a PL/SQL block); lines starting with "--" or "REM" are comments.
 * The first failing statement stops the load.
 */
public class JDBCDataLoader {
  private final JDBCConnectionInfo _info;
  private final URL[] _files;
  private final List<String> _output = new LinkedList<String>();
  private volatile boolean _done = false;
  private volatile Exception _error = null;

  public JDBCDataLoader(JDBCConnectionInfo info, URL[] files) {
    _info = info;
    _files = files;
  }

  public void load() {
    Connection conn = null;
    try {
      JDBCConnectionTester tester = new JDBCConnectionTester(_info);
      tester.createConnection();
      conn = tester.getConnection();
      for (URL file : _files) {
        int count = 0;
        for (String sql : readStatements(file)) {
          Statement st = conn.createStatement();
          try {
            st.execute(sql);
          } finally {
            st.close();
          }
          count++;
        }
        addOutput(file + ": " + count + " statements");
      }
    } catch (Exception x) {
      _error = x;
      addOutput(x.toString());
    } finally {
      try {
        if (conn != null) {
          conn.close();
        }
      } catch (Exception x) {
        // ignore
      }
      _done = true;
    }
  }

  private static List<String> readStatements(URL file) throws Exception {
    List<String> statements = new LinkedList<String>();
    StringBuilder sb = new StringBuilder();
    BufferedReader in = new BufferedReader(new InputStreamReader(file.openStream(), "UTF-8"));
    try {
      for (String line; (line = in.readLine()) != null;) {
        String t = line.trim();
        if (t.length() == 0 || t.startsWith("--") || t.toUpperCase().startsWith("REM ")) {
          continue;
        }
        if (t.equals("/")) {
          add(statements, sb);
          continue;
        }
        if (t.endsWith(";") && !isBlock(sb, t)) {
          sb.append(t, 0, t.length() - 1);
          add(statements, sb);
          continue;
        }
        sb.append(line).append('\n');
      }
      add(statements, sb);
    } finally {
      in.close();
    }
    return statements;
  }

  /** A PL/SQL block (BEGIN, DECLARE, CREATE ... PROCEDURE/FUNCTION/TRIGGER/PACKAGE) ends with "/". */
  private static boolean isBlock(StringBuilder sb, String line) {
    String head = (sb.length() == 0 ? line : sb.toString()).trim().toUpperCase();
    return head.startsWith("BEGIN") || head.startsWith("DECLARE")
           || (head.startsWith("CREATE") && head.matches("(?s)CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|TRIGGER|PACKAGE).*"));
  }

  private static void add(List<String> statements, StringBuilder sb) {
    String sql = sb.toString().trim();
    if (sql.length() > 0) {
      statements.add(sql);
    }
    sb.setLength(0);
  }

  private synchronized void addOutput(String line) {
    _output.add(line);
  }

  public boolean done() {
    return _done;
  }

  public Exception getError() {
    return _error;
  }

  /** The oldest output line not read yet, or null. */
  public synchronized String getNextOutput() {
    return _output.isEmpty() ? null : _output.remove(0);
  }
}
