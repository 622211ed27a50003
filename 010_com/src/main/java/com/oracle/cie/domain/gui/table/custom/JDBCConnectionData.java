/*
 * Holds the values used to test one JDBC data source: name, driver, URL, login, password and test
 * table in an array indexed by the static constants, plus the driver properties. Each of the three
 * constructors reads them from a different source (a config aspect, a RAC database model or a
 * data-source config entry). Each constructor marks the test data complete only when driver, URL,
 * login and password are all non-blank. Readers use getValue with the constants and getProperties,
 * as TestThread does.
 */
package com.oracle.cie.domain.gui.table.custom;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Map;
import java.util.Properties;

public class JDBCConnectionData
{
	public static int DATASOURCE_NAME = 0;
	public static int DRIVER = 1;
	public static int URL = 2;
	public static int LOGIN = 3;
	public static int PASSWORD = 4;
	public static int TEST_TABLE = 5;
	
	/**
	 * TEST_TABLE is the highest index, so the array has TEST_TABLE + 1 = 6 slots.
	 */
	private String[] _data = new String[TEST_TABLE + 1];
	private Properties _properties = new Properties();
	// name of the data source; only set when built from a config aspect
	private String _dataSourceName = null;
	
	// whether driver, URL, login and password are all set
	private boolean _isTestDataComplete;

	/**
	 * Used when the pool parameters give no test table, and always by the two model-based
	 * constructors.
	 */
	private String _defaultTestTable = "SQL SELECT 1 FROM DUAL";
	
	public JDBCConnectionData(ConfigAspect dataSource)
	{
		_dataSourceName = dataSource.getString(WLSAspectTypeMap.NAME, false);
		ConfigAspect driverParams = dataSource.getBeanValue("JDBCDriverParams");
		String driver = driverParams.getString(WLSAspectTypeMap.DRIVERNAME, false);
		String url = driverParams.getString(WLSAspectTypeMap.URL, false);
		String login = driverParams.getString(WLSAspectTypeMap.USERNAME, false);
		// Login or password can be missing here; the block below looks for them elsewhere.
		String password = driverParams.getString("UserPasswordEncrypted", false);
		// A data source of the descriptor keeps its user as the "user" driver property and its
		// password as PasswordEncrypted (decrypted when the template is read).
		if (login == null || password == null) {
			// Parsed here only to find "user"; the properties are parsed again below into
			// _properties.
			Map<String,String> props = JdbcXBeanAspectHelper.parseProperties(driverParams.getValue(WLSAspectTypeMap.PROPERTIES), null);
			if (login == null && props != null)
				login = props.get("user");
			if (password == null)
				password = driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, false);
		}
		// A login of "  " fails isValid, so the data is incomplete even though the login is
		// non-null.
		if (!isValid(login) || !isValid(password) || !isValid(driver)
			|| !isValid(url)) {
			_isTestDataComplete = false;
		} else {
			_isTestDataComplete = true;
		}
		// All parsed driver properties, user included, are copied into _properties, which
		// TestThread merges into its connection info.
		Object prop = driverParams.getValue(WLSAspectTypeMap.PROPERTIES, false);
		if (prop != null)
		{
			Map<String,String> table = JdbcXBeanAspectHelper.parseProperties(prop, null);
			if (table != null)
			{
				for (String key : table.keySet())
					_properties.put(key, table.get(key));
			}
		}
		
		// Pool parameters are optional; with no test table the default is used.
		ConfigAspect poolParams = dataSource.getBeanValue("JDBCConnectionPoolParams");
		String testTable = null;
		if (poolParams != null)
			testTable = poolParams.getString(WLSAspectTypeMap.TEST_TABLE_NAME, false);
		if (testTable == null)
			testTable = _defaultTestTable;
		
		_data[DATASOURCE_NAME] = _dataSourceName;
		_data[DRIVER] = driver;
		_data[URL] = url;
		_data[LOGIN] = login;
		_data[PASSWORD] = password;
		_data[TEST_TABLE] = testTable;
	}
	
	/**
	 * _dataSourceName stays null here, so getDataSourceName returns null even though the
	 * DATASOURCE_NAME slot holds datasourceName.
	 */
	public JDBCConnectionData(RacDatabaseModelImpl racDB,
			String datasourceName)
	{
		String driver = racDB.getDbClass();
		String url = racDB.getUrl();
		String login = racDB.getUsername();
		String password = racDB.getPassword();
		if (!isValid(login) || !isValid(password) || !isValid(driver)
				|| !isValid(url)) {
			_isTestDataComplete = false;
		} else {
			_isTestDataComplete = true;
		}
		_properties = racDB.getKnownProperties();

		_data[DATASOURCE_NAME] = datasourceName;
		_data[DRIVER] = driver;
		_data[URL] = url;
		_data[LOGIN] = login;
		_data[PASSWORD] = password;
		_data[TEST_TABLE] = _defaultTestTable;
	}
	
	public JDBCConnectionData(DatasourceConfigEntry entry)
	{
		// Reads the database currently selected in the entry's configurator.
		DatabaseModel model = entry.getDBConfigurator().getSelectedDB();
		String driver = model.getDbClass();
		String url = model .getUrl();
		String login = model .getUsername();
		String password = model .getPassword();
		if (!isValid(login) || !isValid(password) || !isValid(driver)
				|| !isValid(url)) {
			_isTestDataComplete = false;
		} else {
			_isTestDataComplete = true;
		}
		_properties = model.getKnownProperties();

		// As with the RAC constructor, only the slot gets the name; _dataSourceName stays null.
		_data[DATASOURCE_NAME] = entry.getDatasourceName();
		_data[DRIVER] = driver;
		_data[URL] = url;
		_data[LOGIN] = login;
		_data[PASSWORD] = password;
		_data[TEST_TABLE] = _defaultTestTable;
	}
	
	public boolean isTestDataComplete() {
		return _isTestDataComplete;
	}
	
	public String getDataSourceName() {
		return _dataSourceName;
	}
	
	/**
	 * Trims first, so both "" and whitespace-only strings are invalid.
	 */
	public static boolean isValid(String val) {
		if (val == null || "".equals(val.trim()))
			return false;
		else
			return true;
	}
	
	/**
	 * index must be one of the constants 0 to 5; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getValue(int index)
	{
		return _data[index];
	}
	
	public Properties getProperties()
	{
		return _properties;
	}
}
