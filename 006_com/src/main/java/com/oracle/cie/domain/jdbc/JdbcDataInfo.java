package com.oracle.cie.domain.jdbc;

import java.sql.Connection;
import java.util.Properties;

/**
 * The connection settings of one data source of the current template, as the data source
 * screens left them: driver, URL, properties, JNDI name and clear-text password; getConnection()
 * opens a connection with them.
 */
public class JdbcDataInfo {
  private final String _datasourceName;
  private final DatabaseModel _model;

  public JdbcDataInfo(String datasourceName, DatabaseModel model) {
    _datasourceName = datasourceName;
    _model = model;
  }

  public String getDatasourceName() {
    return _datasourceName;
  }

  public String getDriver() {
    return _model.getDbClass();
  }

  public String getUrl() {
    return _model.getUrl();
  }

  public String getUsername() {
    return _model.getUsername();
  }

  /** The password in clear text. */
  public String getPassword() {
    try {
      return JdbcManager.getManagerInstance().getInstanceDBHelper().decodePassword(_model.getPassword());
    } catch (Exception x) {
      throw new IllegalStateException("Cannot decode the password of " + _datasourceName, x);
    }
  }

  /** The connection properties: the user, the driver's known properties and the further ones. */
  public Properties getProperties() {
    Properties props = new Properties();
    props.putAll(_model.getConnectionProperties());
    Properties known = _model.getKnownProperties();
    if (known != null) {
      props.putAll(known);
    }
    return props;
  }

  public String getJndiName() {
    return _model.getExtraDatabaseParam().getDriverProperties().getProperty("JndiName");
  }

  public Connection getConnection() throws Exception {
    return CommonDBHelper.buildConnection(_datasourceName, _model);
  }
}
