/*
 * Opens a database connection from a driver class name, URL and property set, optionally runs a
 * one-column test query, and records the outcome for later reading through getters. test() resets
 * the outcome fields, calls createConnection(), runs and closes, and stores any exception in
 * _error instead of throwing it. createConnection() works on a clone of the properties, decodes
 * the password through SecurityParser, and picks how to connect: by DB2 class name, or by whether
 * the loaded class is a Driver, an XADataSource or a DataSource. The connection it opens is kept
 * in _conn (and _xaConn for XA), which test() then uses and closes.
 */
package com.oracle.cie.domain.jdbc;

import com.ibm.db2.jcc.DB2ConnectionPoolDataSource;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.was.security.SecurityParser;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;
import javax.sql.PooledConnection;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

import weblogic.jdbc.common.internal.DataSourceUtil;

public class JDBCConnectionTester {

	/**
	 * Property keys that test() and createConnection() read the user name and encoded password
	 * from.
	 */
	private static final String USER = "user";
	private static final String PASSWORD = "password";

	private String _driver;

	private String _url;

	private Properties _props;

	private String _test;

	/**
	 * Exception from the last test() run; null when it succeeded.
	 */
	private Exception _error;

	private ResultSet _result;

	private String _resultString;

	private Connection _conn;

  private XAConnection _xaConn;
  
  /**
   * 0 for Driver, 1 for XADataSource, 2 for DataSource; the DB2 path returns 3 without storing it
   * here.
   */
  private int _driverType; 
	
  /**
   * True once the last test query returned at least one row.
   */
  private boolean _isValidResultSetRows = false;
  

	public JDBCConnectionTester(JDBCConnectionInfo info)
	{
	  _driver = info.getDriver();
	  _url = info.getURL();
	  _props = info.getProperties();
	  _test = info.getTest();
	}

	public void test()
	{
	  // Clears the previous run's outcome so the getters only report this run.
	  _error = null;
	  _result = null;
	  _resultString = "";
	  _isValidResultSetRows = false;
	  Statement stmt = null;

	try
	  {
	    // Runs inside the try so a null _props (NullPointerException) or a failed connection ends
	    // up in _error and the query step is skipped.
	    createConnection(_driver, _url, _props.getProperty(USER), _props.getProperty(PASSWORD), _props);
	  }
	  catch (Exception ex)
	  {
	    _error = ex;
	    return;
	  }

	  try
	  {
	    // With no test SQL, only the connection is closed. If _conn is null here (Driver.connect
	    // returns null for a URL it does not accept), the else branch's createStatement throws
	    // NullPointerException, which is stored in _error.
	    if (((_test == null) || (_test.equals(""))) && (_conn != null))
	  	{
	  	  _conn.close();
	  	}
	  	else
	  	{
	  	  // execute the test select statement
	  	  stmt = _conn.createStatement();

	  	  _result = stmt.executeQuery(_test);

	  	  StringBuffer sb = new StringBuffer();

	  	  // Each row adds its first column and a newline; rows "1" and "2" give "1\n2\n".
	  	  while (_result.next())
	  	  {
	  	    _isValidResultSetRows = true;
	  		  // we expect only one column.  the result will contain the column value plus a newline.
	  		  sb.append(_result.getString(1)).append("\n");
	  	  }
	  	  _resultString = sb.toString();

	  	  stmt.close();
	  	  _conn.close();  // close the connection
	  	}
	  }
	  catch (Exception ex)
	  {
	    _error = ex;
	  }
	  finally
	  {
	    // Runs on every path, so the connection is closed even when the query fails; JDBC defines
	    // close() on an already closed connection as a no-op.
	    try
	    {
	      if (_conn != null)
	        _conn.close();
	    }
	    catch (SQLException se) {}	// ignore
	    try
	    {
	      // For the XA path both the logical and the XA connection are closed.
	      if (_xaConn != null)
	        _xaConn.close();
	    }
	    catch (SQLException se) {}	// ignore
	  }
	}

	public Exception getError()
	{
	  return _error;
  }

	public ResultSet getResultSet()
	{
	  return _result;
	}

	public String getString()
	{
	  return _resultString;
	}
	
	/**
	 * Create a database connection
	 *
	 * @param driver
	 * @param url
	 * @param username
	 * @param password
	 * @param prop
	 * @return the driver type
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 * @throws EncryptionException 
	 */
	public int createConnection(String driver, String url, String username, String password, Properties prop)
		throws ClassNotFoundException, SQLException, EncryptionException {
		// Returns the driver type code and leaves the opened connection in _conn; checked
		// exceptions go to the caller.
		Connection conn = null;

	    if (prop == null)
	    {
	      prop = new Properties();
	    }
	    else
	    {
	      // prevent mutability danger
	      prop = (Properties)prop.clone();
	    }
		// decode the password through the security parser
		if (password != null)
		{
			// A password that is blank after trimming is not decoded.
			password = password.trim();
			
			if (password != null && password.length() > 0)
			{
				SecurityParser secParser = SecurityParser.getSecurityParser();
				String pw = secParser.getPw(password);
				// When getPw gives null, any "password" entry copied from the original properties
				// keeps its undecoded value.
				if (pw != null)
		        {
	                prop.put("password", pw);
	            }
			}
		}
	    if (username != null && username.length() > 0)
	    {
	      // Both keys are set so a driver reading either one finds the user name.
	      prop.put("user", username);
	      prop.put("username", username);
	    }

		// Matched by exact class name; this path ignores the URL and builds the connection from
		// properties only.
		if (driver.equals("com.ibm.db2.jcc.DB2ConnectionPoolDataSource"))
		{
			_conn = createDB2Connection(driver, prop);
			return 3;
		}
		Object driverInstance = null;
		try {
			// Needs a public no-argument constructor; any failure is reported as
			// ClassNotFoundException without its cause.
			driverInstance = Class.forName(driver).newInstance();
		} catch (Exception ie) {
			throw new ClassNotFoundException("Cannot load driver: " + driver);
		}

		// The checks run in order, so a class that is both a Driver and a DataSource is used as a
		// Driver.
		if (driverInstance instanceof Driver) {
			_driverType = 0;
			conn = ((Driver) driverInstance).connect(url, prop);
			_conn  = conn;
		} else if (driverInstance instanceof XADataSource) {
			_driverType = 1;
			XAConnection xaConn = null;
			try {
                // default dataSourceName
                if (prop.get("dataSourceName") == null) {
                    // Default name used only when the caller gave none.
                    prop.put("dataSourceName", "XAConnectionTest");
                }
                // server and serverName must agree when both are given
                if ((prop.get("server") != null &&
                     prop.get("serverName") != null) &&
                    !prop.get("server").equals(prop.get("serverName"))) {
                    // For example server=db1 with serverName=db2 fails here, while server=db1
                    // alone copies db1 into serverName below.
                    throw new SQLException("server '" + prop.get("server") +
                                           "' and serverName '" +
                                           prop.get("serverName") +
                                           "' properties must have the same value");
                }
                if (prop.get("serverName") == null &&
                    prop.get("server") != null) {
                    prop.put("serverName", prop.get("server"));
                }
                // check jdbc pool properties "url" attribute
                if ((url != null) && !(url.equals(""))) {
                    // check driver property "url"
                    String drvPropUrl = (String)prop.get("url");
                    // A URL given both as the argument and as the "url" property must match
                    // exactly; otherwise the argument is stored as the property.
                    if ((drvPropUrl != null) && !(drvPropUrl.equals(""))) {
                        if (!drvPropUrl.equals(url)) {
                            // url specified in jdbc pool properties is
                            // different from that in driver properties
                            throw new SQLException("URL specified in connection pool properties " +
                                                   "'" + url + "' is different " +
                                                   "from that specified in driver " +
                                                   "properties " + "'" +
                                                   drvPropUrl + "'.");
                        }
                    } else {
                        // use jdbc pool properties 'url' value as a driver
                        // property 'url" value
                        prop.put("url", url);
                    }
                }
                XADataSource xaDS = (XADataSource)driverInstance;
                // The prepared properties are passed to the XA data source through
                // DataSourceUtil.initProps before the connection is requested.
                DataSourceUtil.initProps(null, xaDS, prop);
                xaConn = xaDS.getXAConnection();
                if (xaConn == null) {
                    throw new SQLException("Could not establish a XA " +
                                           "connection");
                }
                // Stored so that test() can close the XA connection in its finally block.
                _xaConn = xaConn;
                _conn = xaConn.getConnection();
            } catch (SQLException sqle) {
                // SQLExceptions pass through unchanged; any other Throwable is wrapped with its
                // text in a new SQLException.
                throw sqle;
            } catch (Throwable t) {
                throw new SQLException("Could not establish a XA " +
                                       "connection because of " + t);
            }
		} else if (driverInstance instanceof DataSource) {
			// Same preparation as the XA branch, with a different default dataSourceName and a
			// plain connection.
			_driverType = 2;
			Connection dsConn = null;
			try {
                // default dataSourceName
                if (prop.get("dataSourceName") == null) {
                    prop.put("dataSourceName", "NonXADatasourceConnectionTest");
                }
                // server and serverName must agree when both are given
                if ((prop.get("server") != null &&
                     prop.get("serverName") != null) &&
                    !prop.get("server").equals(prop.get("serverName"))) {
                    throw new SQLException("server '" + prop.get("server") +
                                           "' and serverName '" +
                                           prop.get("serverName") +
                                           "' properties must have the same value");
                }
                if (prop.get("serverName") == null &&
                    prop.get("server") != null) {
                    prop.put("serverName", prop.get("server"));
                }
                // check jdbc pool properties "url" attribute
                if ((url != null) && !(url.equals(""))) {
                    // check driver property "url"
                    String drvPropUrl = (String)prop.get("url");
                    if ((drvPropUrl != null) && !(drvPropUrl.equals(""))) {
                        if (!drvPropUrl.equals(url)) {
                            // url specified in jdbc pool properties is
                            // different from that in driver properties
                            throw new SQLException("URL specified in connection pool properties " +
                                                   "'" + url + "' is different " +
                                                   "from that specified in driver " +
                                                   "properties " + "'" +
                                                   drvPropUrl + "'.");
                        }
                    } else {
                        // use jdbc pool properties 'url' value as a driver
                        // property 'url" value
                        prop.put("url", url);
                    }
                }
                DataSource ds = (DataSource)driverInstance;
                DataSourceUtil.initProps(null, ds, prop);
                dsConn = ds.getConnection();
                if (dsConn == null) {
                    throw new SQLException("Could not establish a " +
                                           "datasource connection");
                }
                _conn = dsConn;
            } catch (SQLException sqle) {
                throw sqle;
            } catch (Throwable t) {
                throw new SQLException("Could not establish a " +
                                       "datasource connection because of " + t);
            }

		} else {
			// Reached when the class implements none of the three interfaces.
			throw new SQLException( driver +
                                    " is not supported because it doesn't implement java.sql.Driver " + 
                                    "or javax.sql.DataSource or javax.sql.XADataSource");
		}
		return _driverType;
	}

	/**
	 * Creates a database connection. Refer to {@link #createConnection(String, String, String, String, Properties)}
	 *
	 * @return the driver type
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 * @throws EncryptionException 
	 */
	public int createConnection() throws ClassNotFoundException, SQLException, EncryptionException {
		// Uses the user and password stored in the constructor's properties, as test() does.
		return createConnection(_driver, _url, _props.getProperty(USER), _props.getProperty(PASSWORD), _props);
	}
	
	public Connection getConnection() {
		return _conn;
	}
	
    public XAConnection getXAConnection() {
        return _xaConn;
    }

    public int getDriverType() {
        return _driverType;
    }
    
    public boolean isValidResultSetRows()
    {
      return _isValidResultSetRows;
    }
	
	
	/**
	 * Create DB2 database connection
	 *
	 * @param driver
	 * @param prop
	 * @return the connection obtained from a DB2 pooled connection
	 * @throws SQLException
	 */
	private Connection createDB2Connection(String driver, Properties prop) throws SQLException, ClassNotFoundException {
		try {
			// Only checks that the class can be loaded; the data source is built directly below.
			Class.forName(driver);
		} catch (Exception ie) {
			throw new ClassNotFoundException("Cannot load driver: " + driver);
		}

		Connection conn = null;
		PooledConnection pc = null;
		DB2ConnectionPoolDataSource db2ConnDatasource = new DB2ConnectionPoolDataSource();
		// Reads databaseName, serverName, portNumber, user and password from the prepared
		// properties.
		db2ConnDatasource.setDatabaseName(prop.getProperty("databaseName"));
		db2ConnDatasource.setServerName(prop.getProperty("serverName"));
		db2ConnDatasource.setDriverType(4);
		db2ConnDatasource.setDescription("Testing...");
		// A missing or non-numeric portNumber makes parseInt throw NumberFormatException; this is
		// outside the try below and propagates unwrapped.
		db2ConnDatasource.setPortNumber(Integer.parseInt(prop.getProperty("portNumber")));
		db2ConnDatasource.setUser(prop.getProperty("user"));
		db2ConnDatasource.setPassword(prop.getProperty("password"));

		try {
			pc = db2ConnDatasource.getPooledConnection();
			conn = pc.getConnection();
		} catch (Exception x) {
			// The failure is stored in _error here as well as being rethrown as an SQLException.
			_error = x;
			throw new SQLException("Exception: " + x);
		}
		return conn;
	}

}
