package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Properties;

/**
 * Collection of all database related metadata belonging to a category.
 */
public interface DatabaseModel {

  /** The vendor choice that stands for "no RDBMS security store". */
  public static final String NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR =
    RDBMSSecurityStoreXBeanAspectHelper.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR;

  /**
   * Driver info may be null; DBConfigurator skips such models when listing drivers by vendor.
   */
  public JDBCDriverInfo getJDBCDriverInfo();
  public void setJDBCDriverInfo(JDBCDriverInfo i);

  public String getUniqueDatabaseID();
  /**
   * DBConfigurator lists and sorts drivers by this string, so it should be non-null and readable.
   */
  public String getDriverDisplayString();
  
  /**
   * Gets the JDBC URL of the target dabatase
   * @return JDBC URL string
   */
  public String getUrl();
  public void setUrl(String url);

  /**
   * URL with jdbc properties included
   * @return String URL with jdbc proeprties
   */
  public String getUrlWithProp();

  /**
   * Gets the full class name of the JDBC driver
   * @return driver class name
   */
  public String getDbClass();
  /**
   * DBConfigurator.getCategoryByDriver() calls equals() on this value, so it must not be null.
   */
  public void setDbClass(String dbClass);

  /**
   * Gets the Database name. 
   */
  public String getDbmsName();
  public void setDbmsName(String name);


  /**
   * Gets the Host name for this Database
   */
  public String getDbmsHost();
  public void setDbmsHost(String host);
  
  /**
   * Gets the Port for this Database
   */
  public String getDbmsPort();
  public void setDbmsPort(String port);

  
  /**
   * Get database username
   * @return username string
   */
  public String getUsername();
  public void setUsername(String name) ;

  /**
   * Gets database user password.
   * @return password string
   */
  public String getPassword();
  public void setPassword(String password);

  /**
   * Gets confirmed version of database user password.
   * @return cofiemd password string
   */
  
  public String getConfirmedPassword();
  public void setConfirmedPassword(String confirmedPassword);

  /**
   * Gets set of JDBC-relevant properties of this database
   * @return Properties object containing database properties known to this
   *         same object
   */
  public Properties getKnownProperties() ;

  /**
   * Gets user-friendly String representation of properties. This is typically
   * in the form of prop1=val1, prop2=val2 etc..
   */
  public String getKnownPropertiesStr();


  /**
   * Gets string representation of any user-supplied additional
   * properties
   *
   * @return The string representation of user-supplied properties
   */
  public String getAdditionalProperties();
  public void setAdditionalProperties(String additionalProperties);
  
  /**
   * Gets the vendor name for this database
   * @return Name of the vendor
   */
  public String getVendor();
  /**
   * DBConfigurator.setSelectedVendor() pushes the selected vendor name through this setter.
   */
  public void setVendor(String category);

  /**
   * public String representation of this object
   */
  @Override
  public String toString();
  
  /**
   * Independent copy, used where a model must change without affecting the one held in
   * DBConfigurator.
   */
  public DatabaseModel copy();

  public ExtraDatabaseParam getExtraDatabaseParam();
  public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam);

  /** Whether the URL is the one set with setUrl rather than one composed from the fields. */
  public boolean isUseUrl();
  public void setUseUrl(boolean useUrl);

  /** Further connection properties of the data source; never null. */
  public Properties getConnectionProperties();
  public void setConnectionProperties(Properties props);

  /** Connection properties whose values are kept encrypted; never null. */
  public Properties getEncryptedConnectionProperties();
  public void setEncryptedConnectionProperties(Properties props);
}
