/*
 * Supplies the MySQL URL pattern for JDBCURLHelper to fill and parse.
 */
package com.oracle.cie.domain.jdbc.driverinfo;

/** jdbc:mysql://host:port/database */
public class MySQLURLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    return "jdbc:mysql://{DbmsHost}:{DbmsPort}/{DbmsName}";
  }
}
