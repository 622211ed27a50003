/*
 * Database model for the "Other" vendor. It keeps the driver class, URL, username, password,
 * confirmed password and additional properties in fields. Its setters for driver info, vendor,
 * DBMS name, host, port and extra parameter ignore their input, and the matching getters return a
 * fixed value, either the empty constant, "Other" or null.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Properties;

public class OtherDatabaseModelImpl implements IDatabaseModel {

	protected static final Log			_logger						= LogFactory.getLog(IDatabaseModel.class);

	/**
	 * The constant returned by each getter for a value this model does not track: the display
	 * string, URL with properties, known-properties string, and DBMS name, host and port.
	 */
	private static final String			DISABLKED_EMPTY_VALUE		= "";

	private String 						_dbClass					= null;
	private String						_url						= null;
	private String 						_username 					= null;
	private String 						_password 					= null;
	private String 						_confirmedPassword			= null;
	private String						_additionalProperties		= null;

	@Override
	public JDBCDriverInfo getJDBCDriverInfo(){
		// No driver info is kept, so this is null even after setJDBCDriverInfo has been called.
		return null;
	}

	@Override
	public void setJDBCDriverInfo(JDBCDriverInfo jdbcDriverInfo){
		// Do nothing here.
	}

	@Override
	public String getUniqueDatabaseID(){
		// Since the display string is a constant, every instance gets the same unique ID.
		return "Other" + getDriverDisplayString();
	}

	@Override
	public String getDriverDisplayString(){		
		return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public String getUrl(){
		return _url;
	}

	@Override
	public void setUrl(String url){
		_url = url;
	}

	@Override
	public String getUrlWithProp(){
		return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public Properties getKnownProperties(){
		// Returns null rather than an empty Properties, so callers must check for null.
		return null;
	}

	@Override
	public String getKnownPropertiesStr(){
		return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public String getDbClass(){
		return _dbClass;
	}
	
	@Override
	public void setDbClass(String dbClass){
		_dbClass = dbClass;
	}

	@Override
	public String getDbmsName(){
	  return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public void setDbmsName(String dbmsName){
		// Nothing here
	}

	@Override
	public String getDbmsHost(){
	  return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public void setDbmsHost(String dbmsHost){
	  // Nothing here
	}

	@Override
	public String getDbmsPort(){
	  return DISABLKED_EMPTY_VALUE;
	}

	@Override
	public void setDbmsPort(String dbmsPort){
	  // Nothing here
	}

	@Override
	public String getUsername(){
		return _username;
	}

	@Override
	public void setUsername(String username){
		_username = username;
	}

	@Override
	public String getPassword(){
		return _password;
	}

	@Override
	public void setPassword(String password){
		_password = password;
	}

	@Override
	public String getConfirmedPassword(){
		return _confirmedPassword;
	}
	
	@Override
	public void setConfirmedPassword(String confirmedPassword){
		_confirmedPassword = confirmedPassword;
	}

	@Override
	public String getAdditionalProperties(){
		return _additionalProperties;
	}

	@Override
	public void setAdditionalProperties(String additiionalProperties){
		_additionalProperties = additiionalProperties;
	}

	@Override
	public String getVendor(){
		return "Other";
	}

	@Override
	public void setVendor(String vendor){
		// Do nothing here.
		return;
	}

	/**
	 * Only the driver class and URL are included, so the credentials are left out of the text.
	 */
	@Override
	public String toString(){
		return "DBType=Other DBClass=" + _dbClass + " url=" + _url;
	}

	@Override
	public IDatabaseModel copy(){
		// The copy is filled through the interface setters, so the vendor and DBMS name, host and
		// port calls have no effect on it. Only the driver class, URL, username, password,
		// confirmed password and additional properties carry over.
		IDatabaseModel modelCopy = new OtherDatabaseModelImpl();

		modelCopy.setVendor(this.getVendor());
		modelCopy.setDbmsName(this.getDbmsName());
		modelCopy.setDbmsHost(this.getDbmsHost());
		modelCopy.setDbmsPort(this.getDbmsPort());
		modelCopy.setUsername(this.getUsername());
		modelCopy.setPassword(this.getPassword());

		modelCopy.setDbClass(this.getDbClass());
		modelCopy.setUrl(this.getUrl());

		modelCopy.setConfirmedPassword(this.getPassword());
		modelCopy.setAdditionalProperties(this.getAdditionalProperties());

		// getExtraDatabaseParam here always returns null, so the copy receives null, and its
		// setter ignores that value anyway.
		ExtraDatabaseParam extraDatabaseParam = this.getExtraDatabaseParam();
		modelCopy.setExtraDatabaseParam(extraDatabaseParam != null ? extraDatabaseParam.copy() : null);

		return modelCopy;
	}

	@Override
	public ExtraDatabaseParam getExtraDatabaseParam(){
		return null;
	}

	@Override
	public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam){
		// Do nothing here.
	}
}
