package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The index of a template's database scripts for one database and version (jdbc.index): either a
 * JdbcIndex document, whose categories list their SQL files in the order they run, or, in the
 * older form, the SQL file names one per line.
 */
public class JDBCIndex implements Cloneable {
  private static final Logger _logger = Logger.getLogger(JDBCIndex.class.getName());
  /** An Oracle home token in a script location, as in the templates' other paths. */
  private static final Pattern OH_TOKEN = Pattern.compile("\\$(\\S*(?:ORACLE_HOME)|(?:PRODUCT_HOME))\\$");

  private JdbcIndexDocument _document = null;
  private List<String> _files = new ArrayList<String>();

  /**
   * Reads the index from the stream, which it closes: as a JdbcIndex document when xml is true,
   * else as file names one per line (blank lines and lines starting with # are skipped).
   *
   * @return false when the stream is not an index of that form
   */
  public boolean load(InputStream is, boolean xml) {
    try {
      if (xml) {
        _document = JdbcIndexDocument.Factory.parse(is);
        return true;
      }
      _document = null;
      _files = new ArrayList<String>();
      BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      for (String line; (line = in.readLine()) != null;) {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#")) {
          _files.add(line);
        }
      }
      return true;
    } catch (Exception x) {
      _logger.log(Level.FINE, "not a " + (xml ? "JdbcIndex document" : "list of SQL files"), x);
      return false;
    } finally {
      try {
        is.close();
      } catch (IOException x) {
        // ignore
      }
    }
  }

  public boolean isCategorized() {
    return _document != null;
  }

  /** The categories of a JdbcIndex document; none for the older form. */
  public Category[] getCategories() {
    if (_document == null || _document.getJdbcIndex().getCategories() == null) {
      return new Category[0];
    }
    return _document.getJdbcIndex().getCategories().getCategoryArray();
  }

  /** The SQL file names of the older form, in order. */
  public List<String> getFiles() {
    return _files;
  }

  /** Replaces an Oracle home token ($ORACLE_HOME$, $PRODUCT_HOME$, ...) in the script locations. */
  public void substituteOH(String oracleHome) {
    for (Category category : getCategories()) {
      for (SqlFile sqlFile : category.getSqlFileArray()) {
        String location = sqlFile.getLocation();
        if (location != null) {
          Matcher m = OH_TOKEN.matcher(location);
          sqlFile.setLocation(m.replaceAll(Matcher.quoteReplacement(oracleHome)));
        }
      }
    }
  }

  @Override
  public Object clone() {
    try {
      JDBCIndex copy = (JDBCIndex) super.clone();
      copy._document = _document == null ? null : (JdbcIndexDocument) _document.copy();
      copy._files = new ArrayList<String>(_files);
      return copy;
    } catch (CloneNotSupportedException x) {
      throw new InternalError(x.toString());
    }
  }
}
