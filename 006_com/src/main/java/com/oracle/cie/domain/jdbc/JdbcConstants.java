/*
 * Shared string constants for JDBC datasource configuration: attribute keys for driver info
 * entries, datasource wrapper fields, provider types, flag strings and vendor names, which
 * JdbcAspectSynchronizer reaches unqualified by implementing this interface.
 */
package com.oracle.cie.domain.jdbc;

public interface JdbcConstants {

  // RAC
  // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=203.0.113.10)(PORT=1526))(ADDRESS=(PROTOCOL=tcp)(HOST=203.0.113.11)(PORT=1526))(LOAD_BALANCE=yes)(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=rjdbc.db.example)))

  public static final String RAC_URL_HEADER_ID =
    "jdbc:oracle:thin:@(DESCRIPTION=";
  /**
   * HOST
   */
  public static final String RAC_URL_HOST_ID = "HOST";
  /**
   * PORT
   */
  public static final String RAC_URL_PORT_ID = "PORT";
  /**
   * SERVICE_NAME
   */
  public static final String RAC_URL_SERVICE_ID = "SERVICE_NAME";

  /**
   * Same literal that getURL reads from the configurable param and stores as an unknown attribute
   * on the driver info when RAC members are present.
   */
  public static final String JDBCDRIVERINFO_SERVICE_KEY = "ServiceName";
  public static final String JDBCDRIVERINFO_PERFORMANCE_SETTINGS_KEY =
    "PerformanceSettings";

  /**
   * JdbcDriverInfo attributes
   */
  public static final String DATABASE_TYPE = "DatabaseType";
  public static final String DRIVER_TYPE = "DriverType";
  public static final String IS_XA = "IsXa";
  public static final String IS_ORACLE_INSTANCE_TYPE =
    "IsOracleInstanceType";
  public static final String IS_RAC = "IsRac";
  public static final String DRIVER_VENDOR = "DriverVendor";
  public static final String DRIVER_VERSION = "DriverVersion";
  public static final String DRIVER_CLASS = "DriverClass";
  /**
   * Groups all eight driver info attribute keys declared above; the order here puts vendor before
   * driver type, so code that walks the array sees that order.
   */
  public static final String[] DRIVER_PROP_ARRAY =
  { DATABASE_TYPE, DRIVER_VENDOR, DRIVER_TYPE, IS_XA, IS_ORACLE_INSTANCE_TYPE,
    IS_RAC, DRIVER_CLASS, DRIVER_VERSION };

  /**
   * WS-DataSource related constants
   */
  public static final String WRAPPER_NAME = "Name";
  public static final String WRAPPER_TYPE = "Type";

  /**
   * Values for the wrapper Type field, paired with WRAPPER_TYPE.
   */
  public static final String VALUE_DATASOURCE_TYPE = "Normal";
  public static final String VALUE_SCHEMA_COMPONENT_TYPE = "Schema";
  // use SchemaOwner instead of DatabaseName which is used by other
  // type of datasources
  public static final String SCHEMA_OWNER = "SchemaOwner";
  /**
   * Paired with SCHEMA_OWNER for schema component datasources.
   */
  public static final String SCHEMA_PASSWORD = "SchemaPassword";
  public static final String RAC_SERVICE_NAME = "RacService";


  /**
   * JDBCProvider type
   */
  public static final String JDBC_TYPE = "JDBC";
  /**
   * Custom jdbcprivider types
   */
  public static final String[] JDBC_CUSTOM_TYPES =
    { JDBC_TYPE };

  /**
   * Holds the literal that createConfigurableParam compares against the provider's XA value.
   */
  public static final String TRUE_STR = "true";
  public static final String FALSE_STR = "false";
  public static final String READONLY_INDICATOR = "*";
  public static final String WRITEONLY_INDICATOR = "-";
  /**
   * A fixed mask of eight asterisks.
   */
  public static final String NOT_READABLE_VALUE = "********";
  public static final String VENDOR_ORACLE = "Oracle";
  public static final String VENDOR_POINTBASE = "PointBase";
  public static final String VENDOR_OTHER = "Other";
}
