/*
 * Implements DatabaseModel for the case where the RDBMS store is disabled. Every getter returns an
 * empty string, null, or the disabled-vendor constant, and every setter ignores its argument, so
 * values written to this model are never kept.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Properties;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * DatabaseModel used when the RDBMS database is disabled.
 * 
 */
public class DisabledDatabaseModelImpl implements DatabaseModel {
  protected static final Log _logger = LogFactory.getLog(DatabaseModel.class);

  private static final String DISABLKED_EMPTY_VALUE = "";

  public JDBCDriverInfo getJDBCDriverInfo() {
    return null;
  }

  public String getUniqueDatabaseID() {
    // The display string is empty, so the unique ID equals the disabled-vendor constant that
    // getVendor also returns.
    return DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR + getDriverDisplayString();
  }

  public String getDriverDisplayString() {
    return DISABLKED_EMPTY_VALUE;
  }

  public String getUrl() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setUrl(String url) {
    return;
  }

  public String getUrlWithProp() {
    return DISABLKED_EMPTY_VALUE;
  }

  public Properties getKnownProperties() {
    // getJDBCDriverInfo, getKnownProperties and getExtraDatabaseParam all return null, so code
    // that reads from this model must null-check those results.
    return null;
  }

  public String getKnownPropertiesStr() {
    return DISABLKED_EMPTY_VALUE;
  }

  public String getDbClass() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setDbClass(String dbClass) {
    return;
  }

  public String getDbmsName() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setDbmsName(String dbmsName) {
    return;
  }

  public String getDbmsHost() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setDbmsHost(String dbmsHost) {
    return;
  }

  public String getDbmsPort() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setDbmsPort(String dbmsPort) {
    return;
  }

  public String getUsername() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setUsername(String username) {
    return;
  }

  public String getPassword() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setPassword(String password) {
    return;
  }

  public String getConfirmedPassword() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setConfirmedPassword(String confirmedPassword) {
    return;
  }

  public String getAdditionalProperties() {
    return DISABLKED_EMPTY_VALUE;
  }

  public void setAdditionalProperties(String additiionalProperties) {
    return;
  }

  public String getVendor() {
    return DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR;
  }

  public void setVendor(String vendor) {
    return;
  }

  @Override
  public String toString() {
    return "The RDBMS database is Disabled!";
  }

  public DatabaseModel copy() {
    // There is no state to copy, so a new instance is equivalent to this one.
    return new DisabledDatabaseModelImpl();
  }

  @Override
  public ExtraDatabaseParam getExtraDatabaseParam() {
    return null;
  }

  @Override
  public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
    return;
  }

}
