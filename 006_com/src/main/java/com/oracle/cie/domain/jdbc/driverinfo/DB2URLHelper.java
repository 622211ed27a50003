/*
 * Supplies the DB2 URL pattern; JDBCURLHelper fills and parses its placeholders.
 */
package com.oracle.cie.domain.jdbc.driverinfo;

/** jdbc:db2://host:port/database */
public class DB2URLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    return "jdbc:db2://{DbmsHost}:{DbmsPort}/{DbmsName}";
  }
}
