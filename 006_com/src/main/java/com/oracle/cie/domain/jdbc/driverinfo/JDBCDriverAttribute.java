package com.oracle.cie.domain.jdbc.driverinfo;

/**
 * One attribute of a driver in the driver catalog (jdbcdrivers.xml): a connection value such as
 * DbmsHost, DbmsPort or ServiceName, with its default, whether it is required and whether it goes
 * into the URL or into the connection properties (under its property name).
 */
public class JDBCDriverAttribute {
  private final MetaJDBCDriverInfo _driver;
  private String _name;
  private String _displayName;
  private String _propertyName;
  private String _defaultValue;
  private boolean _inURL;
  private boolean _required;
  private String _description;

  public JDBCDriverAttribute(MetaJDBCDriverInfo driver) {
    _driver = driver;
  }

  public MetaJDBCDriverInfo getDriver() {
    return _driver;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getDisplayName() {
    return _displayName;
  }

  public void setDisplayName(String displayName) {
    _displayName = displayName;
  }

  public String getPropertyName() {
    return _propertyName;
  }

  public void setPropertyName(String propertyName) {
    _propertyName = propertyName;
  }

  public String getDefaultValue() {
    return _defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    _defaultValue = defaultValue;
  }

  public boolean isInURL() {
    return _inURL;
  }

  public void setInURL(boolean inURL) {
    _inURL = inURL;
  }

  public boolean isRequired() {
    return _required;
  }

  public void setIsRequired(boolean required) {
    _required = required;
  }

  public String getDescription() {
    return _description;
  }

  public void setDesription(String description) {
    _description = description;
  }
}
