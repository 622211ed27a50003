/*
 * Holds the connection settings a user enters for one database and mirrors them into a
 * JDBCDriverInfo, from which a JDBCURLHelper builds the connection URL and driver properties. Each
 * setter stores the raw value in a field and also pushes it to the driver info. When the value is
 * null or blank, the driver info gets a "$"-prefixed token instead. Before building the URL or
 * properties, the non-blank field values are copied into the driver info again, because copy()
 * passes the same driver info object to another model whose setters may overwrite it.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

import java.util.Enumeration;
import java.util.Properties;

/**
 * This class implements the model for handling the jdbc properties.
 * 
 */

public class DatabaseModelImpl implements IDatabaseModel
{

	protected static final Log _logger = LogFactory.getLog(IDatabaseModel.class);

	/**
	 * A JDBC Driver information object
	 */
	private JDBCDriverInfo _jdbcDriverInfo = null;

	/**
	 * A JDBC URL factory
	 */
	private JDBCURLHelperFactory _urlFactory = JDBCURLHelperFactory.newInstance();

	/**
	 * JDBC driver class name
	 */
	private String _dbClass = null;

	/**
	 * JDBC DBMS host name.
	 */
	private String _dbmsHost = null;

	/**
	 * JDBC DBMS database name
	 */
	private String _dbmsName = null;

	/**
	 * JDBC DBMS port.
	 */
	private String _dbmsPort = null;

	/**
	 * JDBC datasource username.
	 */
	private String _username = null;

	/**
	 * JDBC datasource password
	 * 
	 */
	private byte[] _password = null;

	/**
	 * Database vendor
	 */
	private String _vendor = null;

	/**
	 * Password confirmed
	 */
	private String _confirmedPassword = null;

	/**
	 * Additional properties needed by some drivers
	 */
	private String _additionalProperties = null;

	/**
	 * DBMS name token
	 */
	private String TOKEN_DBMS_NAME = "$dbms";

	/**
	 * DBMS host token
	 */
	private String TOKEN_DBMS_HOST = "$host";

	/**
	 * DBMS port token
	 */
	private String TOKEN_DBMS_PORT = "$port";

	/**
	 * username token
	 */
	private String TOKEN_USERNAME = "$username";

	/**
	 * password token
	 */
	private String TOKEN_PASSWORD = "$password";

	/**
	 * Informix Server Token
	 */
	private String TOKEN_INFORMIX_SERVER = "$InformixServer";

	/**
	 * Property delimiter
	 */
	private static String PROPERTY_DELIMITER = ";";

	/**
	 * Captures the extra params specific to a database
	 *
	 */
	private ExtraDatabaseParam _extraDatabaseParam = new ExtraDatabaseParam();

	/**
	 * The driver info and its vendor must be non-null, or this throws. A non-blank default port is
	 * stored in _dbmsPort as well, so getDbmsPort reports it before any setter runs; without a
	 * default, the port stays null and the driver info gets the port token.
	 */
	public DatabaseModelImpl(JDBCDriverInfo driverInfo)
	{
		_jdbcDriverInfo = driverInfo;
		_dbClass = driverInfo.getDriverClassName();

		// initialize variables to be used in jdbc driver info class
		_jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
		_jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
		_jdbcDriverInfo.setUserName(TOKEN_USERNAME);
		_jdbcDriverInfo.setPassword(TOKEN_PASSWORD);

		String defaultPort = driverInfo.getDbmsPortDefault();
		if (defaultPort == null || defaultPort.trim().equals("")) {
			_jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
		} else {
			_dbmsPort = defaultPort;
			_jdbcDriverInfo.setDbmsPort(defaultPort);
		}

		if (_jdbcDriverInfo.getDbmsVendor().equals("Informix")) {
			_jdbcDriverInfo.setUknownAttribute("InformixServer", TOKEN_INFORMIX_SERVER);
		}
	}


	@Override
	public JDBCDriverInfo getJDBCDriverInfo() {
		return _jdbcDriverInfo;
	}

	/**
	 * Unlike the constructor, this leaves the new driver info's port and Informix attribute
	 * untouched and keeps the stored field values. Those values are copied into the new driver
	 * info on the next getUrl or getKnownProperties call.
	 */
	@Override
	public void setJDBCDriverInfo(JDBCDriverInfo driverInfo) {
		_jdbcDriverInfo = driverInfo;
		_dbClass = driverInfo.getDriverClassName();

		// initialize variables to be used in jdbc driver info class
		_jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
		_jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
		_jdbcDriverInfo.setUserName(TOKEN_USERNAME);
		_jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
	}

	@Override
	public String getUniqueDatabaseID() {
		// The vendor is prefixed to the driver's display string, so two vendors with the same
		// driver text still get different IDs.
		return _jdbcDriverInfo.getDbmsVendor() + _jdbcDriverInfo.toString();
	}

	@Override
	public String getDriverDisplayString() {
		return _jdbcDriverInfo.toString();
	}

	@Override
	public String getUrl() {
		// make sure the instance values are set
		resetJdbcDriverInfoInstanceValues();
		// get the helper class
		JDBCURLHelper urlHelper = this.getJDBCURLHelper();

		String url = null;

		// The URL stays null when no helper could be made or composing fails; a failure is logged
		// rather than thrown.
		try {
			if (urlHelper != null)
				url = urlHelper.getURL();

		} catch (JDBCDriverInfoException x) {
			_logger.fatal("Error: composing the jdbc driver url: ", x);
		}
		// Uses getVendor, so a vendor set through setVendor decides whether the PointBase extra
		// parameter is appended.
		if (getVendor().equals("PointBase")) {
			if (_extraDatabaseParam.getPointbaseExtraUrlParam() != null) {
				url = url + _extraDatabaseParam.getPointbaseExtraUrlParam();
			}
		}

		return url;
	}

	@Override
	public void setUrl(String url) {
		// The url is computed from the instance values
	}

	@Override
	public String getUrlWithProp() {
		String url = getUrl();
		String knownProp = getKnownPropertiesStr();
		if (knownProp != null && !knownProp.trim().equals("")) {
			url += (PROPERTY_DELIMITER + knownProp.trim());
		}
		return url;
	}

	@Override
	public java.util.Properties getKnownProperties() {
		resetJdbcDriverInfoInstanceValues();
		// Obtains the helper through JdbcXBeanAspectHelper rather than _urlFactory. Any exception
		// is logged at debug level and leads to a null result.
		JDBCURLHelper helper = JdbcXBeanAspectHelper.getJDBCURLHelper(_jdbcDriverInfo);
		Properties props = null;
		try {
			props = helper.getProperties();
		} catch (Exception x) {
			_logger.debug("Get jdbc url helper exception: ", x);
		}
		return props;
	}

	@Override
	public String getKnownPropertiesStr() {
		String retStr = "";
		Properties props = getKnownProperties();
		if (props == null) {
			return null;
		}
		for (Enumeration enu = props.propertyNames(); enu.hasMoreElements();) {
			String key = (String) enu.nextElement();
			String value = props.getProperty(key);
			String keyValue = key + "=" + value;
			if (retStr.equals("")) {
				retStr = keyValue;
			} else {
				retStr = retStr + ';' + keyValue;
			}
		}
		return retStr;
	}

	@Override
	public String getDbClass() {
		return _dbClass;
	}

	@Override
	public void setDbClass(String dbClass) {
		_dbClass = dbClass;
	}

	@Override
	public String getDbmsName() {
		return _dbmsName;
	}

	@Override
	public void setDbmsName(String dbmsName) {
		if (dbmsName == null || dbmsName.trim().equals("")) {
			_jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
		} else {
			_jdbcDriverInfo.setDbmsName(dbmsName);
		}

		_dbmsName = dbmsName;
	}

	@Override
	public String getDbmsHost() {
		return _dbmsHost;
	}

	@Override
	public void setDbmsHost(String dbmsHost) {
		if (dbmsHost == null || dbmsHost.trim().equals("")) {
			_jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
		} else {
			_jdbcDriverInfo.setDbmsHost(dbmsHost);
		}

		_dbmsHost = dbmsHost;
	}

	@Override
	public String getDbmsPort() {
		return _dbmsPort;
	}

	@Override
	public void setDbmsPort(String dbmsPort) {
		if (dbmsPort == null || dbmsPort.trim().equals("")) {
			_jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
		} else {
			_jdbcDriverInfo.setDbmsPort(dbmsPort);
		}

		_dbmsPort = dbmsPort;
	}

	@Override
	public String getUsername() {
		return _username;
	}

	@Override
	public void setUsername(String username) {
		if (username == null || username.trim().equals("")) {
			_jdbcDriverInfo.setUserName(TOKEN_USERNAME);
		} else {
			_jdbcDriverInfo.setUserName(username);
		}

		_username = username;
	}

	@Override
	public String getPassword() {
		if (_password == null)
			return null;

		return new String(_password);
	}

	@Override
	public void setPassword(String password) {
		if (password == null || password.trim().equals("")) {
			_jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
		} else {
			_jdbcDriverInfo.setPassword(password);
		}
		// An empty password becomes an empty array, which resetJdbcDriverInfoInstanceValues skips,
		// so the driver info keeps the password token.
		_password = password == null ? null : password.getBytes();

	}

	@Override
	public String getConfirmedPassword() {
		return this._confirmedPassword;
	}

	@Override
	public void setConfirmedPassword(String confirmedPassword) {
		this._confirmedPassword = confirmedPassword;
	}

	@Override
	public String getAdditionalProperties() {
		return this._additionalProperties;
	}

	@Override
	public void setAdditionalProperties(String additiionalProperties) {
		this._additionalProperties = additiionalProperties;
	}

	@Override
	public String getVendor() {
		// Falls back to the driver info's vendor until setVendor is given a non-null value.
		if (_vendor == null)
			return _jdbcDriverInfo.getDbmsVendor();
		else
			return this._vendor;
	}

	@Override
	public void setVendor(String vendor) {
		this._vendor = vendor;
	}

	@Override
	public String toString() {
		// mask every character of the password
		String password = getPassword();
		if (password != null) password = password.replaceAll(".", "*");

		return ("vendor=" + getVendor() + " : "
			+ "driverName=" + getDriverDisplayString() + " : "
			+ "driverClass=" + getDbClass() + " : "
			+ "dbms=" + getDbmsName() + " : "
			+ "host=" + getDbmsHost() + " : "
			+ "port=" + getDbmsPort() + " : "
			+ "url=" + getUrl() + " : "
			+ "known properties=" + getKnownPropertiesStr() + " : "
			+ "additional properties=" + getAdditionalProperties() + " : "
			+ "username=" + getUsername() + " : "
			+ "password=" + password + " : "
			+ "ExtraDatabaseParam=" + _extraDatabaseParam
		);
	}

	/**
	 *
	 * @return a jdbcurlhelper
	 */
	public JDBCURLHelper getJDBCURLHelper() {
		// Any Throwable from the factory is logged at debug level and turned into null, which
		// getUrl treats as "no URL".
		try {
			return _urlFactory.getJDBCURLHelper(_jdbcDriverInfo);
		} catch (Throwable th) {
			_logger.debug(th, th);
			return null;
		}
	}

	@Override
	public IDatabaseModel copy() {
		IDatabaseModel modelCopy = new DatabaseModelImpl(this.getJDBCDriverInfo());
		modelCopy.setVendor(this.getVendor());
		modelCopy.setDbmsName(this.getDbmsName());
		modelCopy.setDbmsHost(this.getDbmsHost());
		modelCopy.setDbmsPort(this.getDbmsPort());
		modelCopy.setUsername(this.getUsername());
		modelCopy.setPassword(this.getPassword());
		modelCopy.setConfirmedPassword(this.getPassword());
		modelCopy.setAdditionalProperties(this.getAdditionalProperties());
		modelCopy.setExtraDatabaseParam(this.getExtraDatabaseParam().copy());
		return modelCopy;
	}

	/**
	 * Resets JDBC Driver Info class instance values
	 *
	 */
	private void resetJdbcDriverInfoInstanceValues() {
		// make sure the instance values are set
		if(!isEmpty(_dbmsName))
			_jdbcDriverInfo.setDbmsName(_dbmsName);
		// Blank fields are skipped, so the driver info keeps what the last setter put there, which
		// is the token for a blank value.
		if(!isEmpty(_dbmsHost))
			_jdbcDriverInfo.setDbmsHost(_dbmsHost);
		if(!isEmpty(_dbmsPort))
			_jdbcDriverInfo.setDbmsPort(_dbmsPort);
		if(!isEmpty(_username))
			_jdbcDriverInfo.setUserName(_username);
		if(_password != null && _password.length > 0)
			_jdbcDriverInfo.setPassword(new String(_password));
	}

	@Override
	public ExtraDatabaseParam getExtraDatabaseParam() {
		return _extraDatabaseParam;
	}

	@Override
	public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
		this._extraDatabaseParam = extraDatabaseParam;
	}

	private boolean isEmpty(String fieldValue)
	{
		return fieldValue == null || fieldValue.trim().equals("") ? true : false;
	}
}
