package com.oracle.cie.domain.jdbc.driverinfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One driver entry of the driver catalog (jdbcdrivers.xml) as read: database and driver vendor,
 * driver class, URL helper class, type, XA flag, test SQL and the driver's attributes. A
 * JDBCDriverInfo holds the values of one data source for such an entry.
 */
public class MetaJDBCDriverInfo {
  private String _dbmsVendor;
  private String _driverVendor;
  private String _driverClassName;
  private String _urlHelperClassName;
  private String _type;
  private String _dbmsVersion;
  private boolean _forXA;
  private boolean _cert;
  private String _testSQL;
  private String _installURL;
  private String _description;
  private String _jdbcProviderTemplateName;
  private String _datasourceTemplateName;
  private final Map<String, JDBCDriverAttribute> _attributes =
    new LinkedHashMap<String, JDBCDriverAttribute>();

  public String getDbmsVendor() {
    return _dbmsVendor;
  }

  public void setDbmsVendor(String dbmsVendor) {
    _dbmsVendor = dbmsVendor;
  }

  public String getDriverVendor() {
    return _driverVendor;
  }

  public void setDriverVendor(String driverVendor) {
    _driverVendor = driverVendor;
  }

  public String getDriverClassName() {
    return _driverClassName;
  }

  public void setDriverClassName(String driverClassName) {
    _driverClassName = driverClassName;
  }

  public String getURLHelperClassName() {
    return _urlHelperClassName;
  }

  public void setURLHelperClassName(String urlHelperClassName) {
    _urlHelperClassName = urlHelperClassName;
  }

  public String getType() {
    return _type;
  }

  public void setType(String type) {
    _type = type;
  }

  public String getDbmsVersion() {
    return _dbmsVersion;
  }

  public void setDbmsVersion(String dbmsVersion) {
    _dbmsVersion = dbmsVersion;
  }

  public boolean isForXA() {
    return _forXA;
  }

  /** The catalog writes the flag as text: "true" (any case) marks an XA driver. */
  public void setForXA(String forXA) {
    _forXA = Boolean.parseBoolean(forXA == null ? null : forXA.trim());
  }

  public boolean isCert() {
    return _cert;
  }

  public void setCert(boolean cert) {
    _cert = cert;
  }

  public String getTestSQL() {
    return _testSQL;
  }

  public void setTestSQL(String testSQL) {
    _testSQL = testSQL;
  }

  public String getInstallURL() {
    return _installURL;
  }

  public void setInstallURL(String installURL) {
    _installURL = installURL;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public String getJdbcProviderTemplateName() {
    return _jdbcProviderTemplateName;
  }

  public void setJdbcProviderTemplateName(String name) {
    _jdbcProviderTemplateName = name;
  }

  public String getDatasourceTemplateName() {
    return _datasourceTemplateName;
  }

  public void setDatasourceTemplateName(String name) {
    _datasourceTemplateName = name;
  }

  /** The attributes by name, in catalog order. */
  public Map<String, JDBCDriverAttribute> getDriverAttributes() {
    return _attributes;
  }

  public JDBCDriverAttribute getDriverAttribute(String name) {
    return _attributes.get(name);
  }

  public void setDriverAttribute(String name, JDBCDriverAttribute attribute) {
    _attributes.put(name, attribute);
  }
}
