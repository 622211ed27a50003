/*
 * Holds shared string constants for JDBC data source setup as fields of an interface with no
 * methods. They cover the prefix and keys of Oracle thin RAC URL descriptors, driver property
 * keys, vendor names, Hypersonic defaults, GridLink options and data source names. Code reads them
 * by static reference or by implementing the interface. Two arrays, DRIVER_PROP_ARRAY and
 * JDBC_CUSTOM_TYPES, group some of the keys so callers can loop over them.
 */
package com.oracle.cie.domain.jdbc;

public interface JdbcConstants {

	/**
	 * A RAC URL built on this prefix is an Oracle thin connect descriptor that opens with
	 * DESCRIPTION=. The HOST, PORT, PROTOCOL and SERVICE_NAME keys below name the fields set
	 * inside that descriptor.
	 */
	final static public String RAC_URL_HEADER_ID = "jdbc:oracle:thin:@(DESCRIPTION=";
	final static public String RAC_URL_HOST_ID = "HOST";
	final static public String RAC_URL_PORT_ID = "PORT";
	final static public String RAC_URL_PROTOCOL_ID = "PROTOCOL";
	final static public String RAC_URL_SERVICE_ID = "SERVICE_NAME";

	final static public String JDBCDRIVERINFO_SERVICE_KEY = "ServiceName";
	final static public String JDBCDRIVERINFO_PERFORMANCE_SETTINGS_KEY = "PerformanceSettings";

	final static public String DATABASE_TYPE = "DatabaseType";
	final static public String DRIVER_TYPE = "DriverType";
	final static public String IS_XA = "IsXa";
	final static public String IS_ORACLE_INSTANCE_TYPE = "IsOracleInstanceType";
	final static public String IS_RAC = "IsRac";
	final static public String DRIVER_VENDOR = "DriverVendor";
	final static public String DRIVER_VERSION = "DriverVersion";
	final static public String DRIVER_CLASS = "DriverClass";
	/**
	 * Groups the eight driver property keys. DRIVER_CLASS comes before DRIVER_VERSION here, unlike
	 * their declaration order, so any loop over the array sees that order.
	 */
	final static public String[] DRIVER_PROP_ARRAY = { DATABASE_TYPE, DRIVER_VENDOR, DRIVER_TYPE, IS_XA,
	                                                  IS_ORACLE_INSTANCE_TYPE, IS_RAC, DRIVER_CLASS, DRIVER_VERSION };

	final static public String WRAPPER_NAME = "Name";
	final static public String WRAPPER_TYPE = "Type";
	final static public String VALUE_DATASOURCE_TYPE = "Normal";
	final static public String VALUE_SCHEMA_COMPONENT_TYPE = "Schema";

	final static public String SCHEMA_OWNER = "SchemaOwner";
	final static public String SCHEMA_PASSWORD = "SchemaPassword";

	final static public String RAC_SERVICE_NAME = "RacService";

	final static public String JDBC_TYPE = "JDBC";
	final static public String[] JDBC_CUSTOM_TYPES = { JDBC_TYPE };

	final static public String FILE_NAME = "FileName";

	final static public String TRUE_STR = "true";
	final static public String FALSE_STR = "false";
	/**
	 * Single-character markers for how a setting may be accessed: * for read-only, - for
	 * write-only and # for neither.
	 */
	final static public String READONLY_INDICATOR = "*";
	final static public String WRITEONLY_INDICATOR = "-";
	final static public String NOTREADABLE_NOTWRITABLE_INDICATOR = "#";//one setting should not be readable and writable simultaneously
	/**
	 * Eight asterisks, the same string as HYPERSONIC_PASSWORD_MASK.
	 */
	final static public String NOT_READABLE_VALUE = "********";

	final static public String CHECK_ROWS_RETURNED = "_CHECK_ROWS_RETURNED";

	final static public String VENDOR_ORACLE = "Oracle";
	final static public String VENDOR_HYPERSONIC = "Hypersonic";
	final static public String VENDOR_INFORMIX = "Informix";
	final static public String VENDOR_POINTBASE = "PointBase";
	final static public String VENDOR_OTHER = "Other";

	final static public String HYPERSONIC_USERNAME = "sa";
	final static public String HYPERSONIC_PASSWORD = "";
	final static public String HYPERSONIC_PASSWORD_MASK = "********";
	final static public String HYPERSONIC_EMBEDDED_HOST = "Embedded";
	final static public String HYPERSONIC_EMBEDDED_PORT = "N/A";
	final static public String HYPERSONIC_DATABASE_INSTANCE = "localDB";
	/**
	 * Kept as an unexpanded ${...} property placeholder, not as a resolved path.
	 */
	final static public String HYPERSONIC_DATABASE_FILE_DIR = "${jboss.server.data.dir}";

	final static public String JDBC_META_FILE = "jdbcdrivers.xml";
	final static public String POINTBASE_INI_FILE = "pointbase.ini";
	final static public String DATABASE_HOME = "database.home";

	final static public String GL_FAN = "GL_FAN";
	final static public String GL_SSL = "GL_SSL";
	final static public String GL_WALLET_FILE = "GL_WALLET_FILE";
	final static public String GL_WALLET_PASSWORD = "GL_WALLET_PASSWORD";
	final static public String GL_REPLAY_DRIVER = "oracle.jdbc.replay.OracleDataSourceImpl";
	/**
	 * Protocol names listed for GridLink, upper case: TCP and SDP.
	 */
	final static public String[] GL_SUPPORTED_PROTOCOLS = { "TCP", "SDP" };
	final static public String GL_SCAN = "GL_SCAN";
	final static public String MDS_RAC = "MDS_RAC";
	final static public String GRIDLINK_RAC = "GRIDLINK_RAC";
	final static public String DONOTCONVERT = "DONOTCONVERT";

	//datasource definitions
	final static public String LOCAL_SERVICE_TABLE_DATASOURCE_NAME = "LocalSvcTblDataSource";
	final static public String FMW_DATASOURCE_NAME = "fmw-data-source";
	final static public String FMWXA_DATASOURCE_NAME = "fmwxa-data-source";
	final static public String SHARED_SERVICE_TABLE_DATASOURCE_NAME = "SharedSvcTblDataSource";
	final static public String ALL_APPEND = "_ALL";
	final static public String DEMO_DB = "demoDB";
}
