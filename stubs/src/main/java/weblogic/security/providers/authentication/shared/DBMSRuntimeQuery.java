/*
 * Stand-in for the server's SQL authenticator plug-in interface
 * (weblogic.security.providers.authentication.shared): the queries an authentication provider runs
 * against its user database.
 */
package weblogic.security.providers.authentication.shared;

import java.sql.SQLException;

public interface DBMSRuntimeQuery {
  boolean handlesRecursionInternally();

  boolean executeUserExists(String userName) throws SQLException, NotUniqueException;

  String[] executeMemberGroups(String userName) throws SQLException;

  String executeUserPassword(String userName) throws SQLException, NotUniqueException, UnknownPasswordTypeException;
}
