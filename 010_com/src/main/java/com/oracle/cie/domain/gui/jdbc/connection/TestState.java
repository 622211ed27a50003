package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.jdbc.DatabaseModel;

/** 
 * Keeps the connection data of the last test together with its result.
 **/
public class TestState {
	/**
	 * setNewData calls equals on these fields, so they must be non-null when it runs; every
	 * constructor replaces these empty defaults with its arguments.
	 */
	private String _datasourceName = "";
	private String _driver = "";
	private String _url = "";
	private String _username = "";
	private String _password = "";

	private boolean _testPassed = false;
	private boolean _needReTest = false;
	private boolean _existingDatasourceInitFlag = false;
	
	/**
	 * Constructor taking in testPassed flag and 5 strings:
	 * @param testPassed
	 * @param datasource
	 * @param driver
	 * @param url
	 * @param username
	 * @param password
	 */
	public TestState(	boolean testPassed, 
						String datasource, 
						String driver, 
						String url, 
						String username, 
						String password) {
		_testPassed = testPassed;
		_datasourceName = datasource;
		_driver = driver;
		_url = url;
		_username = username;
		_password = password;
	}
	
	/**
	 * Constructor taking in testPassed flag, a datasource name and a DatabaseModel
	 * @param testPassed
	 * @param datasource
	 * @param dbModel
	 */
	public TestState(	boolean testPassed, 
						String datasource,
						DatabaseModel dbModel) {
		_testPassed = testPassed;
		_datasourceName = datasource;
		_driver = dbModel.getDbClass();
		_url = dbModel.getUrl();
		_username = dbModel.getUsername();
		_password = dbModel.getPassword();
	}
	
	/**
	 * Constructor taking in testPassed and JDBCConnectionData
	 * @param testPassed
	 * @param jdbcConnectionData
	 */
	public TestState(	boolean testPassed, 
						JDBCConnectionData jdbcConnectionData) {
		_testPassed = testPassed;
		// JDBCConnectionData values are read by index in a fixed order: 0 datasource, 1 driver, 2
		// url, 3 username, 4 password. The other JDBCConnectionData methods use the same order.
		_datasourceName = jdbcConnectionData.getValue(0);
		_driver = jdbcConnectionData.getValue(1);
		_url = jdbcConnectionData.getValue(2);
		_username = jdbcConnectionData.getValue(3);
		_password = jdbcConnectionData.getValue(4);
	}
	
	public boolean isTestPassed() {
		return _testPassed;
	}
	/**
	 * Set new test result, current stored data will be overwrote.
	 * @param testPassed
	 * @param datasource
	 * @param driver
	 * @param url
	 * @param username
	 * @param password
	 */
	public void setNewTestResult(	boolean testPassed, 
									String datasource, 
									String driver, 
									String url, 
									String username, 
									String password) {
		_testPassed = testPassed;
		_datasourceName = datasource;
		_driver = driver;
		_url = url;
		_username = username;
		_password = password;
	}
	
	/**
	 * Set new test result, current stored data will be overwrote.
	 * @param testPassed
	 * @param jdbcConnectionData
	 */
	public void setNewTestResult(	boolean testPassed, 
									JDBCConnectionData jdbcConnectionData) {
		_testPassed = testPassed;
		_datasourceName = jdbcConnectionData.getValue(0);
		_driver = jdbcConnectionData.getValue(1);
		_url = jdbcConnectionData.getValue(2);
		_username = jdbcConnectionData.getValue(3);
		_password = jdbcConnectionData.getValue(4);
	}
	
	/**
	 * Once any of the five string values has changed, the _testPassed flag 
	 * is set to false.
	 * @param datasource
	 * @param driver
	 * @param url
	 * @param username
	 * @param password
	 */
	public void setNewData(	String datasource, 
							String driver, 
							String url, 
							String username, 
							String password) {
		// Any one differing field counts as a change, compared with case-sensitive String.equals.
		// When all five match, nothing changes and a passed test stays passed.
		boolean isDataModified = 	(!(_datasourceName.equals(datasource))) ||
								(!(_driver.equals(driver))) ||
								(!(_url.equals(url))) ||
								(!(_username.equals(username))) ||
								(!(_password.equals(password)));
		
		// Unlike the JDBCConnectionData overload, this one never touches _needReTest.
		if (isDataModified) {
			_testPassed = false;
			_datasourceName = datasource;
			_driver = driver;
			_url = url;
			_username = username;
			_password = password;
		}
	}
	
	/**
	 * If any of the currently stored data are different from jdbcConnectionData
	 * passed in, then set the testPassed flag to false.
	 * @param jdbcConnectionData
	 */
	public void setNewData(	JDBCConnectionData jdbcConnectionData) {
		String datasource = jdbcConnectionData.getValue(0);
		String driver = jdbcConnectionData.getValue(1);
		String url = jdbcConnectionData.getValue(2);
		String username = jdbcConnectionData.getValue(3);
		String password = jdbcConnectionData.getValue(4);
		
		boolean isDataModified = 	(!(_datasourceName.equals(datasource))) ||
								(!(_driver.equals(driver))) ||
								(!(_url.equals(url))) ||
								(!(_username.equals(username))) ||
								(!(_password.equals(password)));
		
		// _needReTest reflects only the latest call: it is set when the data differ and cleared
		// when they match.
		if (isDataModified) {
			_needReTest = true;
			_testPassed = false;
			_datasourceName = datasource;
			_driver = driver;
			_url = url;
			_username = username;
			_password = password;
		}
		else {
			_needReTest = false;
		}
	}
	
	/**
	 * Only setNewData(JDBCConnectionData) updates this flag.
	 */
	public boolean needReTestFlag() {
		return _needReTest;
	}
	
	public boolean getExistingDatasourceInitFlag() {
		return _existingDatasourceInitFlag;
	}
	
	public void setExistingDatasourceInitFlag(boolean existingDatasourceInitFlag) {
		_existingDatasourceInitFlag = existingDatasourceInitFlag;
	}
}
