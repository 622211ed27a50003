/*
 * Holds six mutable connection settings, all strings and all null until set. Nothing here checks
 * or combines them, so whoever reads the wrapper must handle a setting left unset.
 */
package com.oracle.cie.domain.script.jython;

/**
 * The connection settings of the database that holds the schema defaults (the shadow table),
 * filled in by a script and handed to getDatabaseDefaults.
 */
public class ShadowTableConnectionWrapper {
  private String _dbmsHost;
  private String _dbmsName;
  /**
   * Stored as given and returned as is by getDbmsPassword.
   */
  private String _dbmsPassword;
  /**
   * Kept as text, not a number, so no parsing or range check happens here.
   */
  private String _dbmsPort;
  private String _dbmsUser;
  private String _driverClass;

  public String getDbmsHost() {
    return _dbmsHost;
  }

  public void setDbmsHost(String dbmsHost) {
    _dbmsHost = dbmsHost;
  }

  public String getDbmsName() {
    return _dbmsName;
  }

  public void setDbmsName(String dbmsName) {
    _dbmsName = dbmsName;
  }

  public String getDbmsPassword() {
    return _dbmsPassword;
  }

  public void setDbmsPassword(String dbmsPassword) {
    _dbmsPassword = dbmsPassword;
  }

  public String getDbmsPort() {
    return _dbmsPort;
  }

  public void setDbmsPort(String dbmsPort) {
    _dbmsPort = dbmsPort;
  }

  public String getDbmsUser() {
    return _dbmsUser;
  }

  public void setDbmsUser(String dbmsUser) {
    _dbmsUser = dbmsUser;
  }

  public String getDriverClass() {
    return _driverClass;
  }

  public void setDriverClass(String driverClass) {
    _driverClass = driverClass;
  }
}
