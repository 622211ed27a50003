/*
 * Supplies the Derby network server URL pattern to JDBCURLHelper.
 */
package com.oracle.cie.domain.jdbc.driverinfo;

/** jdbc:derby://host:port/database;create=true (the network server) */
public class DerbyURLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    // create=true makes Derby create the database when it is missing.
    return "jdbc:derby://{DbmsHost}:{DbmsPort}/{DbmsName};create=true";
  }
}
