/*
 * Holds the connection settings for one database as a model over a JDBCDriverInfo, and builds the
 * JDBC URL and driver properties from them. Each setter keeps the raw value in a field and also
 * writes it into the driver info. A blank value writes a placeholder token instead. Before getUrl
 * or getKnownProperties composes anything, resetJdbcDriverInfoInstanceValues copies the non-blank
 * fields back into the driver info. This matters when that driver info was replaced or shared. The
 * URL helper then builds the URL or properties from the driver info. When isUseUrl is true, getUrl
 * skips all of this and returns the stored URL.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Enumeration;
import java.util.Properties;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

public class DatabaseModelImpl implements DatabaseModel {
  
  protected final static Log _logger = LogFactory.getLog(DatabaseModel.class);
  
  private  JDBCDriverInfo _jdbcDriverInfo = null;
  
  /**
   * Each model gets its own factory, and getJDBCURLHelper asks it for a helper built from the
   * current driver info.
   */
  private  JDBCURLHelperFactory _urlFactory = JDBCURLHelperFactory.newInstance();
  
  /**
   * Starts as the driver's class name and is reset to it by setJDBCDriverInfo; setDbClass can
   * override it without touching the driver info.
   */
  private  String _dbClass = null;
  
  /**
   * These fields keep exactly what the caller set, including null or blanks; the driver info holds
   * either the same value or a token.
   */
  private  String _dbmsHost = null;
  
  private  String _dbmsName = null;
  
  private  String _dbmsPort = null;
  
  private  String _username = null;
  
  private  String _password = null;
  
  private  String _vendor = null;
  
  /**
   * Only stored and returned; nothing here compares it with _password or writes it to the driver
   * info.
   */
  private  String _confirmedPassword = null;
  
  private  String _additionalProperties = null;
  
  /**
   * Tokens written into the driver info in place of any blank name, host, port, username or
   * password.
   */
  private  String TOKEN_DBMS_NAME = "$dbms";

  private  String TOKEN_DBMS_HOST = "$host";

  private  String TOKEN_DBMS_PORT = "$port";

  private  String TOKEN_USERNAME = "$username";

  private  String TOKEN_PASSWORD = "$password";

  private  String TOKEN_INFORMIX_SERVER="$InformixServer";

  /**
   * Separates the URL from the known-properties string in getUrlWithProp.
   */
  private  static String PROPERTY_DELIMITER = ";";
  
  
  private  ExtraDatabaseParam _extraDatabaseParam = new ExtraDatabaseParam();

  /**
   * Returned by getUrl only while _useUrl is true; otherwise it is ignored.
   */
  private String _url = null;
  private boolean _useUrl = false;
  private Properties _connectionProperties = new Properties();
  private Properties _encryptedConnectionProperties = new Properties();

  
  /**
   * The driver info passed in is modified in place: its name, host, user and password are
   * overwritten with tokens.
   */
  public DatabaseModelImpl(JDBCDriverInfo driverInfo) {
    _jdbcDriverInfo = driverInfo;
    
    _dbClass = driverInfo.getDriverClassName();

    // start with placeholder tokens until real values are set
    _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
    _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
    _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
    _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
    
    String defaultPort = driverInfo.getDbmsPortDefault();
    // A null or whitespace-only default port falls back to the port token; any other default is
    // also stored in _dbmsPort, so getDbmsPort returns it before any setter is called.
    if ( defaultPort == null || defaultPort.trim().equals("")){
    	_jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
    }else{
    	//use the driver's default port instead of the token
    	_dbmsPort = defaultPort;
    	_jdbcDriverInfo.setDbmsPort(defaultPort);
    }  
       
    //register the InformixServer attribute for informix
      
    if (_jdbcDriverInfo.getDbmsVendor().equals("Informix")) {
        // For the Informix vendor an extra InformixServer attribute is registered, starting at its
        // token like the other fields.
        _jdbcDriverInfo.setUknownAttribute("InformixServer",TOKEN_INFORMIX_SERVER);
        
    }  
  }
  
  public JDBCDriverInfo getJDBCDriverInfo() {
	    return _jdbcDriverInfo;
	  }

  /** Takes another driver; the values set on this model stay. */
  public void setJDBCDriverInfo(JDBCDriverInfo driverInfo) {
    // Unlike the constructor, this writes no tokens into the new driver info. The next getUrl or
    // getKnownProperties call copies this model's non-blank fields into it.
    _jdbcDriverInfo = driverInfo;
    _dbClass = driverInfo.getDriverClassName();
  }
  
/*
 * unique datasbase id 
 */
  public  String getUniqueDatabaseID(){
	  // Vendor name followed directly by the driver info's toString, with no separator.
	  return _jdbcDriverInfo.getDbmsVendor()+
 _jdbcDriverInfo.toString();
  }
/*
 * the driver display ID for UI show
 */
  public  String getDriverDisplayString(){
	  return _jdbcDriverInfo.toString();
	  
  }
  
  public  String getUrl() {
   // A stored URL takes precedence whenever _useUrl is set, even if it is null.
   if (_useUrl) {
     return _url;
   }
	 // Pushes the model's values into the driver info first, so the helper composes from them
	 // rather than from stale values or tokens.
	 resetJdbcDriverInfoInstanceValues();
	 JDBCURLHelper urlHelper = getJDBCURLHelper();   
	 
	 
	 
   String url = null;
   try {
     // A null helper or a JDBCDriverInfoException both leave url null; the exception is only
     // logged.
     if (urlHelper != null)
       url = urlHelper.getURL();
   }
   catch (JDBCDriverInfoException x) {
     _logger.fatal("Error: composing the jdbc driver url: ",x);
   }
   
   // For the PointBase vendor only, a non-null extra parameter is appended verbatim to a composed
   // URL.
   if (url != null && getVendor().equals("PointBase")  && _extraDatabaseParam.getPointbaseExtraUrlParam() != null ) {
     url = url + _extraDatabaseParam.getPointbaseExtraUrlParam();
   } 
   return url;
  }
  
  /**
   * The URL is kept for a model that uses it (isUseUrl); otherwise getUrl composes the URL from
   * the driver info.
   */
  public  void setUrl(String url) { 
      _url = url;
  }

  /*
   * get the URL and append known properties to the url
   */
  public  String getUrlWithProp() {
	  // For example, URL "u" with known properties "a=1;b=2" gives "u;a=1;b=2". A null or blank
	  // property string leaves the URL unchanged, and a null URL stays null.
	  String url = getUrl();
	  //append knownprop  
	  String knownProp = getKnownPropertiesStr();
	  if (url != null && knownProp != null && !knownProp.trim().equals("")) {
		  url += PROPERTY_DELIMITER + knownProp.trim();
	  }
	  return url;
  }
  
  public  Properties getKnownProperties() {
	  //reset to the values it is set in this class
	  resetJdbcDriverInfoInstanceValues();

	  
	// This helper comes from JdbcXBeanAspectHelper rather than from _urlFactory. Any Exception
	// from getProperties is logged at debug level and yields null.
	JDBCURLHelper helper = JdbcXBeanAspectHelper.getJDBCURLHelper(_jdbcDriverInfo);
    Properties props = null;
    
    try {
      props = helper.getProperties();
    }
    catch (Exception x) {
      _logger.debug("Get jdbc url helper exception: ",x);
    }
    return props;
  }
  
  /*
   * key1=value1;key2=value2
   */
  public  String getKnownPropertiesStr() {
	  String retStr = "";
	  Properties props =  getKnownProperties();
	  
	  // A null property set gives null, while an empty set gives "".
	  if (props == null) {
		return null;  
	  }
	  
	  // Properties is a Hashtable, so the pair order is not fixed; for {a=1, b=2} the result may
	  // be "a=1;b=2" or "b=2;a=1".
	  Enumeration enu = props.propertyNames();
	 
	  while(enu.hasMoreElements()) {
		 String key = (String)enu.nextElement();
		 String value = props.getProperty(key);
		 
		 String keyValue = key + "=" +value; 
		 
		 if (retStr.equals("")) {
			 retStr = keyValue;
		 } else {
			 retStr = retStr + ';' + keyValue;
		}
		  
	  }
	  return retStr;
  }
  
  
  public  String getDbClass() {
    return _dbClass;
  }
  
  public  void setDbClass(String dbClass) {
    _dbClass = dbClass;
  }
  
  public  String getDbmsName() {
    return _dbmsName;
  }
  

  public  void setDbmsName(String dbmsName) {
	  // Like the other field setters, a null or whitespace-only value puts the token back into the
	  // driver info, while the field keeps the raw value, so the getter returns exactly what was
	  // set.
	  if(dbmsName == null || dbmsName.trim().equals("")){
		  _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
		}else{
			_jdbcDriverInfo.setDbmsName(dbmsName);	
		}
    _dbmsName = dbmsName;
  }
  
  public  String getDbmsHost() {
    return _dbmsHost;
  }
  
  public  void setDbmsHost(String dbmsHost) {
	  if(dbmsHost == null || dbmsHost.trim().equals("")){
			_jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
		}else{
			_jdbcDriverInfo.setDbmsHost(dbmsHost);
		}
    _dbmsHost = dbmsHost;
  }
  
  public  String getDbmsPort() {
    return _dbmsPort;
  }
  
  
  public  void setDbmsPort(String dbmsPort) {
	if(dbmsPort == null || dbmsPort.trim().equals("")){
		_jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
	}else{
		_jdbcDriverInfo.setDbmsPort(dbmsPort);
	}
    _dbmsPort = dbmsPort;
  }
 
  public  String getUsername() {
    return _username;
  }
  
  
  public  void setUsername(String username) {
    if(username == null || username.trim().equals("")){
    	_jdbcDriverInfo.setUserName(TOKEN_USERNAME);
	}else{
		_jdbcDriverInfo.setUserName(username);	
	}	
    _username = username;
  }
  
  public  String getPassword() {
    return _password;
  }
  
  public  void setPassword(String password) {
	 if(password == null || password.trim().equals("")){
		 _jdbcDriverInfo.setPassword(TOKEN_PASSWORD); 
		}else{
			_jdbcDriverInfo.setPassword(password);
		}
    _password = password;
  }

  public  String getConfirmedPassword() {
    return _confirmedPassword;
  }
  
  
  public  void setConfirmedPassword(String confirmedPassword) {
    _confirmedPassword = confirmedPassword;
  }
  
  
  public  String getAdditionalProperties() {
    return _additionalProperties;
  }
  
 
  public  void setAdditionalProperties(String additiionalProperties) {
    _additionalProperties = additiionalProperties;
  }
  
  public  String getVendor() {
    // An explicit vendor overrides the driver's; until one is set, the driver info's vendor is
    // reported.
    if (_vendor == null) {
      return _jdbcDriverInfo.getDbmsVendor();
    }
    return _vendor;
  }
  
  public  void setVendor(String vendor) {
    _vendor = vendor;
  }
  
  
  public  String toString() {
    String password = getPassword();
    if (password != null) {
      // Replaces each character with "*", so "abc" prints as "***".
      String passwordX = password.replaceAll(".","*");
      password = passwordX;
    }
    // Calling getUrl and getKnownPropertiesStr here also copies the field values into the driver
    // info and may log helper errors.
    String rmark = 
      "vendor="                + getVendor()                 + " : " +
      "driverName="            + getDriverDisplayString()              + " : " +
      "driverClass="            + getDbClass()                 + " : " +
      "dbms="                  + getDbmsName()                     + " : " + 
      "host="                  + getDbmsHost()                     + " : " +
      "port="                  + getDbmsPort()                     + " : " +
      "url="                 +  getUrl()                           + " : " +
      "known properties="          + getKnownPropertiesStr()   + " : " +
      "additional properties=" + getAdditionalProperties() + " : " +
      "username="              + getUsername()                     + " : " +
      "password="              + password                          + " : " + 
      "ExtraDatabaseParam="            + _extraDatabaseParam;
    
    return rmark;
  }
  
  public JDBCURLHelper getJDBCURLHelper() {
	    JDBCURLHelper helper = null;
	    
	    try {
	      helper = _urlFactory.getJDBCURLHelper(_jdbcDriverInfo);
	    }
	    catch (Throwable th) {
	      // Any Throwable, Errors included, is logged and null is returned.
	      _logger.fatal("Error: getting the jdbc url helper: ", th);
	    }
	    return helper;
	  }
  
  public DatabaseModel copy() {
	    // The copy wraps the same driver info object. Its constructor resets that object's fields
	    // to tokens, and the setters below then write this model's values back.
	    DatabaseModel modelCopy = new DatabaseModelImpl(getJDBCDriverInfo());
	    modelCopy.setVendor(getVendor());
	    modelCopy.setDbmsName(getDbmsName());
	    modelCopy.setDbmsHost(getDbmsHost()); 
	    modelCopy.setDbmsPort(getDbmsPort()); 
	    modelCopy.setUsername(getUsername()); 
	    modelCopy.setPassword(getPassword()); 
	    modelCopy.setConfirmedPassword(getConfirmedPassword()); 
	    modelCopy.setAdditionalProperties(getAdditionalProperties());
	    // The extra parameters are copied through their own copy method, so later changes to one
	    // model's parameters do not reach the other's. The stored URL, the _useUrl flag and both
	    // connection property sets are not carried over.
	    modelCopy.setExtraDatabaseParam(getExtraDatabaseParam().copy());
	    return modelCopy;
	  }

  /*
   * Copies the non-empty values held by this model into _jdbcDriverInfo.
   * Empty values keep whatever _jdbcDriverInfo already holds.
   */
  private void resetJdbcDriverInfoInstanceValues() {
	  // Blank fields are skipped, so the driver info keeps whatever it holds, which is the token
	  // if one of the setters or the constructor wrote it.
	  if (isEmpty(_dbmsName)) {
	     //do nothing because the instance values has already got the tokens.  
	  }else{
	     _jdbcDriverInfo.setDbmsName(_dbmsName);  
	  }
	  if (isEmpty(_dbmsHost)) {
		 // do nothing because the instance values has already got the tokens.  
	  }else{
	     _jdbcDriverInfo.setDbmsHost(_dbmsHost);  
	  }
	  if (isEmpty(_dbmsPort)) {
	     // do nothing because the instance values has already got the tokens.  
	  }else{
	     _jdbcDriverInfo.setDbmsPort(_dbmsPort);  
	  }
	  if (isEmpty(_username)) {
	     // do nothing because the instance values has already got the tokens.  
	  }else{
		 _jdbcDriverInfo.setUserName(_username);  
	  }
	  if (isEmpty(_password)) {
	     // do nothing because the instance values has already got the tokens.  
		  
	  }else{
		 _jdbcDriverInfo.setPassword(_password);  
	  }
  }

  public ExtraDatabaseParam getExtraDatabaseParam() {
    return _extraDatabaseParam;
  }

  public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
    _extraDatabaseParam = extraDatabaseParam;
  }
  
  private boolean isEmpty(String fieldValue) {
	  // Whitespace-only counts as empty, matching the checks in the setters.
	  if (fieldValue == null || fieldValue.trim().equals("")) {
		 return true; 
		  
	}
	return false;
  }
  

  public boolean isUseUrl() {
    return _useUrl;
  }

  public void setUseUrl(boolean useUrl) {
    _useUrl = useUrl;
  }

  public Properties getConnectionProperties() {
    return _connectionProperties;
  }

  public void setConnectionProperties(Properties props) {
    // Null is replaced by an empty set, so getConnectionProperties never returns null.
    _connectionProperties = props == null ? new Properties() : props;
  }

  public Properties getEncryptedConnectionProperties() {
    return _encryptedConnectionProperties;
  }

  public void setEncryptedConnectionProperties(Properties props) {
    _encryptedConnectionProperties = props == null ? new Properties() : props;
  }
}
