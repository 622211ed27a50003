/*
 * Tracks the connection settings (datasource name, driver, URL, username, password) that a JDBC
 * connection test last ran against, and whether that test passed. The constructors and
 * setNewTestResult record a test outcome along with its settings. setNewData compares newly
 * entered settings with the stored ones and clears the pass flag only when something differs, so
 * an unchanged form keeps its earlier result. A separate existing-datasource flag is stored and
 * returned as given.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.jdbc.IDatabaseModel;

public class TestState
{
	private String _datasourceName = "";
	private String _driver = "";
	private String _url = "";
	private String _username = "";
	private String _password = "";
	/**
	 * Starts false; only the constructors and setNewTestResult can set it to true.
	 */
	private boolean _testPassed = false;
	/**
	 * Set only by the JDBCConnectionData overload of setNewData: true when that call changed any
	 * value, false when all five matched.
	 */
	private boolean _needReTest = false;
    private boolean _existingDatasourceInitFlag = false;
    
    public TestState(boolean testPassed, String datasource, String driver, String url, String username, String password)
	{
    	_testPassed = testPassed;
    	_datasourceName = datasource;
		_driver = driver;
		_url = url;
		_username = username;
		_password = password;
	}
    
    public TestState(boolean testPassed, String datasource, IDatabaseModel dbModel)
    {
    	_testPassed = testPassed;
    	_datasourceName = datasource;
    	_driver = dbModel.getDbClass();
		_url = dbModel.getUrl();
		_username = dbModel.getUsername();
		_password = dbModel.getPassword();
    }
    
    public TestState(boolean testPassed, 
                     JDBCConnectionData jdbcConnectionData)
    {
        _testPassed = testPassed;
        // Values are read by index: 0 datasource name, 1 driver, 2 URL, 3 username, 4 password;
        // the other JDBCConnectionData methods use the same order.
        _datasourceName = jdbcConnectionData.getValue(0);
        _driver = jdbcConnectionData.getValue(1);
        _url = jdbcConnectionData.getValue(2);
        _username = jdbcConnectionData.getValue(3);
        _password = jdbcConnectionData.getValue(4);
    }

	public boolean isTestPassed() {
		return _testPassed;
	}

	public void setNewTestResult(boolean testPassed,
			String datasource, 
			String driver, 
			String url, 
			String username, 
			String password) 
    {
		_testPassed = testPassed;
		_datasourceName = datasource;
		_driver = driver;
		_url = url;
		_username = username;
		_password = password;		
	}
	
	public void setNewTestResult(boolean testPassed, 
                                 JDBCConnectionData jdbcConnectionData)
    {
	    _testPassed = testPassed;
	    _datasourceName = jdbcConnectionData.getValue(0);
	    _driver = jdbcConnectionData.getValue(1);
	    _url = jdbcConnectionData.getValue(2);
	    _username = jdbcConnectionData.getValue(3);
	    _password = jdbcConnectionData.getValue(4);
	}
		
	/**
	 * Unlike the JDBCConnectionData overload, this one never touches the retest flag.
	 */
	public void setNewData(String datasource, 
			String driver, 
			String url, 
			String username, 
			String password) 
    {
		// Every argument must be non-null because equals is called on it; a null stored field just
		// counts as a change. Identical input leaves the pass flag and all fields untouched.
		boolean isDataModified = !datasource.equals(_datasourceName) || !driver.equals(_driver) || !url.equals(_url) || !username.equals(_username) || !password.equals(_password);
		if (isDataModified)
		{	
			_testPassed = false;
			_datasourceName = datasource;
			_driver = driver;
			_url = url;
			_username = username;
			_password = password;
		}		
	}
	
	public void setNewData(JDBCConnectionData jdbcConnectionData)
    {
	    String datasource = jdbcConnectionData.getValue(0);
	    String driver = jdbcConnectionData.getValue(1);
	    String url = jdbcConnectionData.getValue(2);
	    String username = jdbcConnectionData.getValue(3);
	    String password = jdbcConnectionData.getValue(4);
	    
	    boolean isDataModified = !datasource.equals(_datasourceName) ||
	                             !driver.equals(_driver) || 
	                             !url.equals(_url) || 
	                             !username.equals(_username) || 
	                             !password.equals(_password);
	    if (isDataModified)
	    {	
	        _needReTest = true;
	        _testPassed = false;
	        _datasourceName = datasource;
	        _driver = driver;
	        _url = url;
	        _username = username;
	        _password = password;
	    }
	    else
	    {
	        // Resets on a matching call, so needReTestFlag reflects only the latest comparison:
	        // after a change followed by an identical resubmission it reads false while the pass
	        // flag stays false.
	        _needReTest = false;
	    }
	}
	
	public boolean needReTestFlag()
    {
	    return _needReTest;
	}
	
	public boolean getExistingDatasourceInitFlag() {
		return _existingDatasourceInitFlag;
	}

	public void setExistingDatasourceInitFlag(boolean existingDatasourceInitFlag) {
		this._existingDatasourceInitFlag = existingDatasourceInitFlag;
	}	
}
