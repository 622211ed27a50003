/*
 * Supplies the SQL Server URL pattern, with the database given as a semicolon-separated
 * databaseName setting.
 */
package com.oracle.cie.domain.jdbc.driverinfo;

/** jdbc:sqlserver://host:port;databaseName=database */
public class MSSQLServerURLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    return "jdbc:sqlserver://{DbmsHost}:{DbmsPort};databaseName={DbmsName}";
  }
}
