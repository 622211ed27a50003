/*
 * Wraps one end point connection so scripts can read and set its URLs and replace its properties.
 * Every accessor forwards straight to the wrapped connection, so a change takes effect on it at
 * once. getConnection hands the connection back for ServiceTableEndPointWrapper.setConnection.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.EndPointConnection;

import java.util.Properties;

/**
 * The connection of a service end point for scripts (URLs and properties).
 */
public class ServiceTableEndPointConnectionWrapper {
  /**
   * Fixed at construction; every method except getConnection calls through it, so a null
   * connection makes those calls throw.
   */
  private final EndPointConnection _connection;

  public ServiceTableEndPointConnectionWrapper(EndPointConnection connection) {
    _connection = connection;
  }

  public EndPointConnection getConnection() {
    return _connection;
  }

  public void setURL(String url) {
    _connection.setURL(url);
  }

  public String getURL() {
    return _connection.getURL();
  }

  public void setPlainURL(String url) {
    _connection.setPlainURL(url);
  }

  public String getPlainURL() {
    return _connection.getPlainURL();
  }

  public void setSSLURL(String url) {
    _connection.setSSLURL(url);
  }

  public String getSSLURL() {
    return _connection.getSSLURL();
  }

  public void setClusterURL(String url) {
    _connection.setClusterURL(url);
  }

  public String getClusterURL() {
    return _connection.getClusterURL();
  }

  public void setProperties(Properties properties) {
    _connection.setProperties(properties);
  }
}
