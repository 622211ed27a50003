package com.oracle.cie.domain.jdbc.driverinfo;

import com.oracle.cie.domain.jdbc.AddressList;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A driver of the driver catalog with the connection values of one data source: host, port,
 * database name, user, password, the values of the driver's other attributes (service name,
 * performance settings, ...) and, for multi-address URLs, a host/port list. Its URL helper (see
 * JDBCURLHelperFactory) composes the URL and the connection properties from these values.
 */
public class JDBCDriverInfo {
  /** Attributes that have their own field; every other attribute is an "unknown" one. */
  public static final String DBMS_HOST = "DbmsHost";
  public static final String DBMS_PORT = "DbmsPort";
  public static final String DBMS_NAME = "DbmsName";
  public static final String DBMS_USERNAME = "DbmsUsername";
  public static final String DBMS_PASSWORD = "DbmsPassword";

  private final MetaJDBCDriverInfo _meta;
  private String _dbmsHost;
  private String _dbmsPort;
  private String _dbmsName;
  private String _userName;
  private String _password;
  private final Map<String, String> _unknownValues = new HashMap<String, String>();
  private AddressList _hostPortAddressList;

  public JDBCDriverInfo(MetaJDBCDriverInfo meta) {
    _meta = meta;
  }

  public MetaJDBCDriverInfo getMetaJDBCDriverInfo() {
    return _meta;
  }

  public String getDbmsVendor() {
    return _meta.getDbmsVendor();
  }

  public String getDriverVendor() {
    return _meta.getDriverVendor();
  }

  public String getDriverClassName() {
    return _meta.getDriverClassName();
  }

  public String getURLHelperClassName() {
    return _meta.getURLHelperClassName();
  }

  public String getType() {
    return _meta.getType();
  }

  public String getDbmsVersion() {
    return _meta.getDbmsVersion();
  }

  public boolean isForXA() {
    return _meta.isForXA();
  }

  public String getDescription() {
    return _meta.getDescription();
  }

  public String getTestSQL() {
    return _meta.getTestSQL();
  }

  public String getDbmsHost() {
    return _dbmsHost;
  }

  public void setDbmsHost(String dbmsHost) {
    _dbmsHost = dbmsHost;
  }

  public String getDbmsPort() {
    return _dbmsPort;
  }

  public void setDbmsPort(String dbmsPort) {
    _dbmsPort = dbmsPort;
  }

  public String getDbmsName() {
    return _dbmsName;
  }

  public void setDbmsName(String dbmsName) {
    _dbmsName = dbmsName;
  }

  public String getUserName() {
    return _userName;
  }

  public void setUserName(String userName) {
    _userName = userName;
  }

  public String getPassword() {
    return _password;
  }

  public void setPassword(String password) {
    _password = password;
  }

  public String getDbmsHostDefault() {
    return getDefaultFor(DBMS_HOST);
  }

  public String getDbmsPortDefault() {
    return getDefaultFor(DBMS_PORT);
  }

  public String getDbmsNameDefault() {
    return getDefaultFor(DBMS_NAME);
  }

  public boolean isHostNameRequired() {
    return isRequired(DBMS_HOST);
  }

  public boolean isPortRequired() {
    return isRequired(DBMS_PORT);
  }

  public boolean isUserNameRequired() {
    return isRequired(DBMS_USERNAME);
  }

  /** The catalog default of the named attribute, or null when the driver has none. */
  public String getDefaultFor(String attributeName) {
    JDBCDriverAttribute attribute = _meta.getDriverAttribute(attributeName);
    return attribute == null ? null : attribute.getDefaultValue();
  }

  private boolean isRequired(String attributeName) {
    JDBCDriverAttribute attribute = _meta.getDriverAttribute(attributeName);
    return attribute != null && attribute.isRequired();
  }

  /** All attributes of the driver by name. */
  public Map<String, JDBCDriverAttribute> getDriverAttributes() {
    return _meta.getDriverAttributes();
  }

  /** The attributes other than host, port, database name, user name and password. */
  public Map<String, JDBCDriverAttribute> getUnknownDriverAttributes() {
    return getUnknownAttributes(false);
  }

  /** The unknown attributes that are required. */
  public Map<String, JDBCDriverAttribute> getUnknownRequiredDriverAttributes() {
    return getUnknownAttributes(true);
  }

  private Map<String, JDBCDriverAttribute> getUnknownAttributes(boolean requiredOnly) {
    Map<String, JDBCDriverAttribute> result = new LinkedHashMap<String, JDBCDriverAttribute>();
    for (JDBCDriverAttribute attribute : _meta.getDriverAttributes().values()) {
      String name = attribute.getName();
      if (DBMS_HOST.equals(name) || DBMS_PORT.equals(name) || DBMS_NAME.equals(name)
          || DBMS_USERNAME.equals(name) || DBMS_PASSWORD.equals(name)) {
        continue;
      }
      if (!requiredOnly || attribute.isRequired()) {
        result.put(name, attribute);
      }
    }
    return result;
  }

  /** Sets the value of an attribute other than the five with their own field. */
  public void setUknownAttribute(String name, String value) {
    _unknownValues.put(name, value);
  }

  /** The value set for an unknown attribute, else its catalog default. */
  public String getUnknownAttribute(String name) {
    String value = _unknownValues.get(name);
    return value != null ? value : getDefaultFor(name);
  }

  public AddressList getHostPortAddressList() {
    return _hostPortAddressList;
  }

  public void setHostPortAddressList(AddressList addressList) {
    _hostPortAddressList = addressList;
  }

  /**
   * The driver's display name, also its ID within its database vendor, e.g. "Oracle's Driver
   * (Thin XA) for Service connections; Versions:Any".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(getDriverVendor()).append("'s Driver (").append(getType());
    if (isForXA()) {
      sb.append(" XA");
    }
    sb.append(')');
    String description = getDescription();
    if (description != null && description.trim().length() > 0) {
      sb.append(' ').append(description.trim());
    }
    sb.append("; Versions:").append(getDbmsVersion());
    return sb.toString();
  }
}
