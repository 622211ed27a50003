package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Properties;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * A "other" DBMS model.
 *
 */
public class OtherDatabaseModelImpl
  implements DatabaseModel {

  /**
   * Model for a database outside the known driver list. Only the driver class, URL, username,
   * passwords and additional properties are stored. The name, host, port and vendor setters do
   * nothing, and their getters return the disabled-cell value.
   */
  protected static final Log _logger = LogFactory.getLog(DatabaseModel.class);

  //
  // disabled cells contains this value;
  //
  private static final String DISABLKED_EMPTY_VALUE =
    "";

  //
  //  Type specific information.
  //

  private String _dbClass;
  private Properties _connectionProperties = new Properties();
  private Properties _encryptedConnectionProperties = new Properties();
  private String _url;

  //
  //  Additional DatabaseModel information.
  //

  private String _username;
  private String _password;
  private String _confirmedPassword;
  private String _additionalProperties;

  //
  // Constructors
  //

  /**
   * Create a new OtherDatabaseModelImpl
   */
  public OtherDatabaseModelImpl() {
    _dbClass                = null;
    _url                    = null;

    _username               = null;
    _password               = null;
    _confirmedPassword      = null;

    _additionalProperties   = null;
  }

  //
  // DatabaseModel Interface Methods
  //
  
  /**
   * Get the JDBCDriverInfo.
   */
  public JDBCDriverInfo getJDBCDriverInfo() {
    //
    // Return null to indicate that it's not supported in the OtherDB case.
    //
    return null;
  }

  /**
   * Another database has no catalog driver, so the driver is not kept.
   */
  public void setJDBCDriverInfo(JDBCDriverInfo driverInfo) {
  }
  
  /**
   * Get the unique database ID for the WebLogic data factories.
   */
  public String getUniqueDatabaseID() {
    // Built from "Other" plus the driver display string, which here is always the disabled-cell
    // value.
    return "Other" + getDriverDisplayString();
  }

  /**
   * Get the driver display string.
   */
  public String getDriverDisplayString() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Get the URL.
   */
  public String getUrl() {
    return _url;
  }

  /**
   * Set the URL.
   */
  public void setUrl(String url) {
    _url = url;
  }

  /**
   * Get the URL combined with known properties.
   */
  public String getUrlWithProp() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Get the known properties
   */
  public Properties getKnownProperties() {
    // Always null for this model, so callers reading known properties must allow for null.
    return null;
  }
  
  public String getKnownPropertiesStr() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Get the driver class.
   */
  public String getDbClass() {
    return _dbClass; 
  }

  /**
   * Set the driver class.
   */
  public void setDbClass(String dbClass) {
    _dbClass  = dbClass;    
  }

  /**
   * Get the DBMS name.
   */
  public String getDbmsName() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Set the DBMS name.
   */
  public void setDbmsName(String dbmsName) {
    //
    //  Do nothing, for this case.
    //
  }

  /**
   * Get the DBMS host.
   */
  public String getDbmsHost() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Set the DBMS host.
   */
  public void setDbmsHost(String dbmsHost) {
    //
    //  Do nothing, for this case.
    //
  }

  /**
   * Get the DBMS port.
   */
  public String getDbmsPort() {
    return DISABLKED_EMPTY_VALUE;
  }

  /**
   * Set the DBMS port.
   */
  public void setDbmsPort(String dbmsPort) {
    //
    //  Do nothing, for this case.
    //
  }

  /**
   * Get the username.
   */
  public String getUsername() {
    return _username;
  }

  /**
   * Set the username.
   */
  public void setUsername(String username) {
    _username = username;
  }

  /**
   * Get the password.
   */
  public String getPassword() {
    return _password;
  }

  /**
   * Set the password.
   */
  public void setPassword(String password) {
    _password = password;
  }

  /**
   * Get the confirmed password.
   */
  public String getConfirmedPassword() {
    return _confirmedPassword;
  }

  /**
   * Set the confirmed password.
   */
  public void setConfirmedPassword(String confirmedPassword) {
    _confirmedPassword = confirmedPassword;
  }
  
  /**
   * Get the collection of additional properties.
   */
  public String getAdditionalProperties() {
    return _additionalProperties;
  }

  /**
   * Set the collection of additional properties.
   */
  public void setAdditionalProperties(String additiionalProperties) {
    _additionalProperties = additiionalProperties;
  }

  /**
   * Get the vendor.
   */
  public String getVendor() {
    return "Other";
  }

  /**
   * Set the vendor.
   */
  public void setVendor(String vendor) {
    //
    //  Do nothing, for this case.
    //
  }

  @Override
  public String toString() {
    return
      "DBType=Other" +
      " DBClass=" + _dbClass +
      " url=" + _url;
  }

  /**
   * Vendor, name, host and port pass through no-op setters and are not carried over. The extra
   * database param is always null here, so the copy gets null.
   */
  public DatabaseModel copy() {
    DatabaseModel modelCopy = new OtherDatabaseModelImpl();
    modelCopy.setVendor(this.getVendor());
    modelCopy.setDbmsName(this.getDbmsName());
    modelCopy.setDbmsHost(this.getDbmsHost());
    modelCopy.setDbmsPort(this.getDbmsPort());
    modelCopy.setUsername(this.getUsername());
    modelCopy.setPassword(this.getPassword());
    modelCopy.setDbClass(this.getDbClass());    
    modelCopy.setUrl(this.getUrl());
    modelCopy.setConfirmedPassword(this.getConfirmedPassword());
    modelCopy.setAdditionalProperties(this.getAdditionalProperties());
    modelCopy.setConnectionProperties((Properties) this.getConnectionProperties().clone());
    modelCopy.setEncryptedConnectionProperties((Properties) this.getEncryptedConnectionProperties().clone());
    ExtraDatabaseParam extraDatabaseParam = this.getExtraDatabaseParam();
    modelCopy.setExtraDatabaseParam(extraDatabaseParam == null ? null : extraDatabaseParam.copy());
    return modelCopy;
  }
  
  /**
   * This model keeps no extra database params, and the matching setter discards its argument.
   */
  public ExtraDatabaseParam getExtraDatabaseParam()  {
    return null;
  }
  
  public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam)  {
  }

  public boolean isUseUrl() {
    return true;
  }

  public void setUseUrl(boolean useUrl) {
    // the URL of another database is always the one entered
  }

  public Properties getConnectionProperties() {
    return _connectionProperties;
  }

  public void setConnectionProperties(Properties props) {
    _connectionProperties = props == null ? new Properties() : props;
  }

  public Properties getEncryptedConnectionProperties() {
    return _encryptedConnectionProperties;
  }

  public void setEncryptedConnectionProperties(Properties props) {
    _encryptedConnectionProperties = props == null ? new Properties() : props;
  }
}
