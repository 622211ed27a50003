/*
 * Stand-in for the SQL authenticator's helpers (weblogic.security.providers.authentication.shared):
 * a user name given to a query may use '*' as its only wildcard, so '%' and '_' are refused.
 */
package weblogic.security.providers.authentication.shared;

import java.sql.SQLException;

public final class DBMSUtils {

  private DBMSUtils() {
  }

  public static void verifyInputCharactersName(String name) throws SQLException {
    if (name == null || name.indexOf('%') >= 0 || name.indexOf('_') >= 0) {
      throw new SQLException("Invalid characters in name: " + name);
    }
  }
}
