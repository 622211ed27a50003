/*
 * Holds the driver class name, URL, test query and a Properties set (user, password and any extra
 * settings) for opening a JDBC connection, filled from explicit arguments or from a config aspect.
 * The aspect constructors read either a connection pool object or a JdbcDataSource bean tree, or
 * committed rather than current values. They turn a test table name into a query and parse
 * ";"-separated name=value properties. User and password live only inside the Properties, so
 * setProperties also replaces them.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType;

import java.util.Properties;
import java.util.StringTokenizer;

/* This class contains the JDBC connection info */
public class JDBCConnectionInfo
{
	private String _driver = null;
	private String _url = null;
	/**
	 * Holds a query once an aspect constructor converts it, but setTest stores any value as given.
	 */
	private String _test = null;
	private Properties _props = null;
	
	
	/** Constructer with all parameters */
	public JDBCConnectionInfo(String driver,
	                          String url,
                              String login,
                              String password,
                              String test)
	{
		_driver = driver;
		_url = url;
		_test = test;
		_props = new Properties();
		// Properties rejects null values, so login and password must both be non-null here.
		_props.put("user", login);
		_props.put("password", password);	
	}
	
	/** Constructor with all parameters and further connection properties */
	public JDBCConnectionInfo(String driver, String url, String login, String password,
	                          Properties props, String test)
	{
		this(driver, url, login, password, test);
		if (props != null)
		{
			// Added after user and password, so user or password keys in props override the
			// arguments.
			_props.putAll(props);
		}
	}

	/** Constructor with out login and password */
	public JDBCConnectionInfo(String driver, String url)
	{
		_driver = driver;
		_url = url;
		// No user, password or test is set here.
		_props = new Properties();
	}
	
	/** Get the connection info from ConnectionPool ConfigAspect */
	public JDBCConnectionInfo(ConfigAspect pool)
	{
		// Pool-typed objects keep flat string fields; any other object is read through the
		// JdbcDataSource and JDBCDriverParams beans.
		if (pool.getObject() instanceof JDBCConnectionPoolType)
		{
			_driver = pool.getString(WLSAspectTypeMap.DRIVERNAME);
			_url = pool.getString(WLSAspectTypeMap.URL);
			_test = pool.getString("TestTableName");
			// "EMP" becomes "SELECT COUNT(*) FROM EMP", while "SQL SELECT 1 FROM DUAL" becomes
			// "SELECT 1 FROM DUAL"; null or empty values are left unchanged.
			if (_test != null && !"".equals(_test)) {
				if (!_test.startsWith("SQL ")) {
					_test = "SELECT COUNT(*) FROM " + _test;
				} else {
					if (_test.startsWith("SQL ")) {
						_test = _test.substring(4);
					}
				}
			}
			_props = new Properties();
			String props = pool.getString(WLSAspectTypeMap.PROPERTIES);
			if (props != null)
			{
				// Each token is split at its first "=": "a=1;b=x=y" gives a to 1 and b to "x=y",
				// and tokens without "=" are dropped.
				StringTokenizer toke = new StringTokenizer(props, ";");
				while (toke.hasMoreTokens()) {
					String prop = toke.nextToken();
					int index = prop.indexOf("=");
					if (index != -1) {
						_props.setProperty(prop.substring(0, index), prop.substring(index + 1));
					}
				}
			}
			if (pool.getString(WLSAspectTypeMap.PASSWORD) != null) {
				_props.setProperty("password", pool.getString(WLSAspectTypeMap.PASSWORD));
			}
			// Read after the plain password, so an XA password, when present, overwrites it.
			if (pool.getString(WLSAspectTypeMap.XAPASSWORD) != null) {
				_props.setProperty("password", pool.getString(WLSAspectTypeMap.XAPASSWORD));
			}
		}
		else
		{
			// Assumes both beans exist; either being absent throws a NullPointerException.
			ConfigAspect dataSource = pool.getBeanValue("JdbcDataSource");
			ConfigAspect driverParams = dataSource.getBeanValue("JDBCDriverParams");
			_driver = driverParams.getString(WLSAspectTypeMap.DRIVERNAME);
			_url = driverParams.getString(WLSAspectTypeMap.URL);
			_test = driverParams.getString("TestTableName");
			if (_test != null && !"".equals(_test)) {
				if (!_test.startsWith("SQL ")) {
					_test = "SELECT COUNT(*) FROM " + _test;
				} else {
					if (_test.startsWith("SQL ")) {
						_test = _test.substring(4);
					}
				}
			}
			_props = new Properties();
			// The helper's result is tokenized the same way as the pool's properties string above.
			String props = JdbcXBeanAspectHelper.parseProperties(driverParams.getValue(WLSAspectTypeMap.PROPERTIES));
			if (props != null)
			{
				StringTokenizer toke = new StringTokenizer(props, ";");
				while (toke.hasMoreTokens()) {
					String prop = toke.nextToken();
					int index = prop.indexOf("=");
					if (index != -1) {
						_props.setProperty(prop.substring(0, index), prop.substring(index + 1));
					}
				}
			}
			// This branch reads the encrypted password field, and an XA password still takes
			// precedence.
			if (driverParams.getString("PasswordEncrypted") != null) {
				_props.setProperty("password", driverParams.getString("PasswordEncrypted"));
			}
			if (driverParams.getString(WLSAspectTypeMap.XAPASSWORD) != null) {
				_props.setProperty("password", driverParams.getString(WLSAspectTypeMap.XAPASSWORD));
			}
		}
	}
	
	
	/**
     * Get the connection info from ConnectionPool ConfigAspect. If the isCommitted flag
     * is true then the properties are fetched from the committed state. 
     */
    public JDBCConnectionInfo(ConfigAspect pool,boolean isCommitted)
    {
        // Every read passes isCommitted, so all fields come from the same state.
        _driver = pool.getString(WLSAspectTypeMap.DRIVERNAME,isCommitted);
        _url = pool.getString(WLSAspectTypeMap.URL,isCommitted);
        _test = pool.getString("TestTableName",isCommitted);
        if (_test != null && !"".equals(_test)) {
            if (!_test.startsWith("SQL ")) {
                _test = "SELECT COUNT(*) FROM " + _test;
            } else {
                if (_test.startsWith("SQL ")) {
                    _test = _test.substring(4);
                }
            }
        }
        _props = new Properties();
        String props = pool.getString(WLSAspectTypeMap.PROPERTIES,isCommitted);
        if (props != null) {
            StringTokenizer toke = new StringTokenizer(props, ";");
            while (toke.hasMoreTokens()) {
                String prop = toke.nextToken();
                int index = prop.indexOf("=");
                if (index != -1) {
                    _props.setProperty(prop.substring(0, index), prop.substring(index + 1));
                }
            }
        }
        if (pool.getString(WLSAspectTypeMap.PASSWORD,isCommitted) != null) {
            _props.setProperty("password", pool.getString(WLSAspectTypeMap.PASSWORD,isCommitted));
        }
        if (pool.getString(WLSAspectTypeMap.XAPASSWORD,isCommitted) != null) {
            _props.setProperty("password", pool.getString(WLSAspectTypeMap.XAPASSWORD,isCommitted));
        }
    }
    
	
	
	/** Get the driver name */
	public String getDriver()
    {
		return _driver;
	}

	/** Set the driver name */
	public void setDriver(String driver)
    {
		_driver = driver;    
	}

	/** Get the URL */
	public String getURL()
    {
		return _url;	
	}

	/** Set the URL */
	public void setURL(String url)
    {
		_url = url;    
	}

	/** Get the user */
	public String getUser()
    {
		// Checks for null because setProperties can store null.
		if(_props != null)
        {
			return _props.getProperty("user");
        }
		return null;    
	}

	/** Set the user  */
	public void setUser(String user)
    {
		if (_props == null)
        {
			_props = new Properties();
		}
		// Uses put, so a null user throws just as in the constructor.
		_props.put("user",user);
	}

	/** Get the password */
	public String getPassword()
    {
		if (_props != null)
        {
			return _props.getProperty("password");
        }
		return null;	
	}

	/** Set the password */
	public void setPassword(String password)
    {
		if (_props == null)
        {
			_props = new Properties();
        }
		_props.setProperty("password", password);
	}

	/** Get the args */
	public Properties getProperties()
    {
		if (_props != null)
        {
			// Returns the stored object itself, so changes made by the caller affect this
			// instance.
			return _props;
        }

		// The fresh empty set is not stored, so changes to it are lost.
		return new Properties();
	}

	/** Set the args */
	public void setProperties(Properties args)
    {
		_props = args;    
	}
	
	/** Get the test table name */
	public String getTest()
    {
		return _test;
	}

	/** Set the test table name */
	public void setTest(String test)
    {
		_test = test;    
	}
	
	@Override
	public String toString()
	{
		// Leaves the password out of the text.
		return "driver: " + _driver + " url: " + _url + " user: " + _props.getProperty("user") + " test: " + _test;
	}   
}
