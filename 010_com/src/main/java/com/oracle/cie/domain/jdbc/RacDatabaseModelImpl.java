/*
 * Holds the settings for one database connection and builds its JDBC URL and known properties
 * through a shared JDBCDriverInfo object and a URL helper made from it. Each setter keeps the
 * caller's raw value in a field and also writes it into the driver info, putting a placeholder
 * token such as "$host" there when the value is null or blank. Before building a URL or
 * properties, resetJdbcDriverInfoInstanceValues writes every stored field and the address list
 * back into the driver info, so the result reflects this model even when another model has changed
 * the same driver info. A driver info must be supplied, through the constructor or
 * setJDBCDriverInfo, before any setter or URL method is called, because they use it without a null
 * check.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Enumeration;
import java.util.Properties;

import com.oracle.cie.domain.jdbc.AddressList;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

public class RacDatabaseModelImpl implements DatabaseModel, RacDatabaseModel {

  /**
   * The logger is created under the DatabaseModel class, so messages from this class are logged
   * under that category.
   */
  protected static final Log _logger = LogFactory.getLog(DatabaseModel.class);

  /**
   * The driver object this object models.
   */
  private JDBCDriverInfo _jdbcDriverInfo = null;
  /**
   * Turns the current driver info into a URL helper in getJDBCURLHelper, and so in getUrl.
   */
  private JDBCURLHelperFactory _urlFactory = JDBCURLHelperFactory.newInstance();

  private String _datasource = null;
  
  /**
   * The fields below keep values exactly as callers set them, including null or blank; only the
   * driver info receives tokens in their place.
   */
  private String _dbClass = null;
  private String _dbmsHost = null;
  private String _dbmsName = null;
  private String _dbmsPort = null;
  private String _racService = null;
  private String _username = null;
  private String _password = null;
  private String _vendor = null;
  private String _confirmedPassword = null;
  private String _additionalProperties = null;

  /**
   * Placeholders written into the driver info for any empty value, so the URL helper sees a token
   * instead of a blank.
   */
  private String TOKEN_DBMS_NAME = "$dbms";
  private String TOKEN_DBMS_HOST = "$host";
  private String TOKEN_DBMS_PORT = "$port";
  private String TOKEN_USERNAME = "$username";
  private String TOKEN_PASSWORD = "$password";
  private String TOKEN_SERVICE = "$service";
  private String TOKEN_INFORMIX_SERVER = "$InformixServer";
  /**
   * Separates the URL from the known properties in getUrlWithProp.
   */
  private static String PROPERTY_DELIMITER = ";";
  
  private ExtraDatabaseParam _extraDatabaseParam = new ExtraDatabaseParam();
  
  /**
   * Passed to the driver info on each reset only when it holds at least one entry.
   */
  private AddressList _addressList = new AddressList();
  private boolean _useUrl = false;
  private Properties _connectionProperties = new Properties();
  private Properties _encryptedConnectionProperties = new Properties();
  
  
  /**
   * A model without a driver yet, for JdbcManager.getRacDatabaseModel(); setJDBCDriverInfo gives
   * it one.
   */
  public RacDatabaseModelImpl(){
  }

  /**
   * Overwrites the given driver info's name, host, user, password and service with tokens. A
   * non-blank default port is kept as the real port, so a default of "5000" makes getDbmsPort
   * return "5000" before any setter is called.
   */
  public RacDatabaseModelImpl(JDBCDriverInfo driverInfo){
    
    _jdbcDriverInfo = driverInfo;

    _dbClass = driverInfo.getDriverClassName();
    _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
    _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
    _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
    _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
    _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);

    String defaultPort = driverInfo.getDbmsPortDefault();
    if (defaultPort != null && !defaultPort.trim().equals("")){
      _dbmsPort = defaultPort;
      _jdbcDriverInfo.setDbmsPort(defaultPort);
    }
    else
      _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);

    // getDbmsVendor must not return null, or equals throws a NullPointerException.
    if (_jdbcDriverInfo.getDbmsVendor().equals("Informix")){
      _jdbcDriverInfo.setUknownAttribute("InformixServer", TOKEN_INFORMIX_SERVER);
    }
    
  }
  
  public JDBCDriverInfo getJDBCDriverInfo(){
    return _jdbcDriverInfo;
  }
  
  /**
   * Unlike the constructor, this keeps a port that was already set and applies the default only
   * while _dbmsPort is null. In that case the new driver info's port is left as it was until the
   * next reset. Other stored fields are replaced by tokens here and restored by
   * resetJdbcDriverInfoInstanceValues.
   */
  public void setJDBCDriverInfo(JDBCDriverInfo driverInfo){
    _jdbcDriverInfo = driverInfo;

    _dbClass = driverInfo.getDriverClassName();
    _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
    _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
    _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
    _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
    _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);

    String defaultPort = driverInfo.getDbmsPortDefault();
    if (_dbmsPort == null){
      if (defaultPort != null && !defaultPort.trim().equals("")){
        _dbmsPort = defaultPort;
        _jdbcDriverInfo.setDbmsPort(defaultPort);
      }
      else
        _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
    }
    
    if (_jdbcDriverInfo.getDbmsVendor().equals("Informix")){
      _jdbcDriverInfo.setUknownAttribute("InformixServer", TOKEN_INFORMIX_SERVER);
    }
    
  }

  /**
   * Joins the vendor with the driver's toString; for vendor "V" and display "D" the id is "VD".
   */
  public String getUniqueDatabaseID(){
    return _jdbcDriverInfo.getDbmsVendor() + _jdbcDriverInfo.toString();
  }
  
  public String getDriverDisplayString(){
    return _jdbcDriverInfo.toString();
  }
  
  public String getUrl(){
    // Refreshes the driver info first, so the helper sees this model's values rather than tokens
    // or values left by another model.
    resetJdbcDriverInfoInstanceValues();
    JDBCURLHelper urlHelper = getJDBCURLHelper();
    String url = null;
    // Null is returned when no helper can be made, when composing throws JDBCDriverInfoException
    // (logged as fatal), or when the port is not a number.
    if (urlHelper == null)
      return null;
    try {
      url = urlHelper.getURL();
    }
    catch (JDBCDriverInfoException x){
      _logger.fatal("Error: composing the jdbc driver url: ", x);
    }
    catch (NumberFormatException x){
      // Invalid port value; the url stays null.
    }
    return url;
  }
  
  public void setUrl(String url){
    // The url is always composed from the driver info.
  }
  
  /**
   * Creates the url with all its known properties attached to the url.
   */
  public String getUrlWithProp(){
    
    // For URL "jdbc:x" and known properties "a=1;b=2" the result is "jdbc:x;a=1;b=2". A null URL
    // is returned as is, and null or blank properties leave the URL unchanged.
    String url = getUrl();
    String knownProp = getKnownPropertiesStr();
    
    if (url != null && knownProp != null && !knownProp.trim().equals(""))
      url += PROPERTY_DELIMITER +  knownProp.trim();
    
    return url;
  }

  
  public Properties getKnownProperties(){
    resetJdbcDriverInfoInstanceValues();
    // The helper comes from JdbcXBeanAspectHelper rather than _urlFactory. Any exception thrown
    // while getting the properties is logged at debug level, and null is returned.
    JDBCURLHelper helper = JdbcXBeanAspectHelper.getJDBCURLHelper(_jdbcDriverInfo);
    Properties props = null;
    try{
      props = helper.getProperties();
    }
    catch (Exception x){
      _logger.debug("Get jdbc url helper exception: ", x);
    }
    return props;
  }
  
  /**
   * Build known properties in a form similar to "key=value;key2=value2;...;keyn=valuen".
   * 
   * @return Returns the known properties String.  If null is returned then it means there was
   *  a failure fetching these values.
   */
  public String getKnownPropertiesStr(){

    String retStr = "";
    Properties props = getKnownProperties();

    // An empty Properties gives "" rather than null, so null signals only a failure.
    if (props == null)
      return null;
    else {
      // Names come in Properties enumeration order, which is not insertion order; {a=1, b=2} can
      // give "a=1;b=2" or "b=2;a=1".
      Enumeration propertyNames = props.propertyNames();
      while (propertyNames.hasMoreElements()){
        String key = (String) propertyNames.nextElement();
        String value = props.getProperty(key);
        String keyValue = key + "=" + value;
        // Only the first pair is added without a leading ';'.
        if (retStr.equals(""))
          retStr = keyValue;
        else
          retStr = retStr + ';' + keyValue;
      }
    }
    
    return retStr;
    
  }
  
  public String getDbClass(){
    return _dbClass;
  }
  public void setDbClass(String dbClass){
    _dbClass = dbClass;
  }
  
  public String getDbmsName(){
    return _dbmsName;
  }
  /**
   * A blank name puts the token into the driver info, but the raw value is still stored, so
   * getDbmsName can return "" or null.
   */
  public void setDbmsName(String dbmsName){
    if (dbmsName == null || dbmsName.trim().equals(""))
      _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);
    else
      _jdbcDriverInfo.setDbmsName(dbmsName);
    _dbmsName = dbmsName;
  }
  
  public String getDbmsHost(){
    return _dbmsHost;
  }
  public void setDbmsHost(String dbmsHost){
    if (dbmsHost == null || dbmsHost.trim().equals(""))
      _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);
    else
      _jdbcDriverInfo.setDbmsHost(dbmsHost);
    _dbmsHost = dbmsHost;
  }
  
  /**
   * @return Returns the dbmsPort.
   */
  public String getDbmsPort() {
    return _dbmsPort;
  }
  /**
   * Whitespace-only input counts as empty here; "  " sends "$port" to the driver info and stores "
   * ".
   */
  public void setDbmsPort(String dbmsPort) {
    if (dbmsPort == null || dbmsPort.trim().equals(""))
      _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);
    else
      _jdbcDriverInfo.setDbmsPort(dbmsPort);
    _dbmsPort = dbmsPort;
  }
  
  public String getRacService(){
    return _racService;
  }
  /**
   * Unlike the other setters, this passes the value straight to the driver info, even when null or
   * blank; the service token is put in only at the next reset.
   */
  public void setRacService(String service){
    _jdbcDriverInfo.setUknownAttribute("ServiceName", service);
    _racService = service;
  }
  
  public String getUsername(){
    return _username;
  }
  public void setUsername(String username){
    if (username == null || username.trim().equals(""))
      _jdbcDriverInfo.setUserName(TOKEN_USERNAME);
    else
      _jdbcDriverInfo.setUserName(username);
    _username = username;
  }

  public String getPassword(){
    return _password;
  }
  public void setPassword(String password){
    if (password == null || password.trim().equals(""))
      _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);
    else
      _jdbcDriverInfo.setPassword(password);
    _password = password;
  }
  
  public String getConfirmedPassword(){
    return _confirmedPassword;
  }
  /**
   * Only stored; it is never written into the driver info.
   */
  public void setConfirmedPassword(String confirmedPassword){
    _confirmedPassword = confirmedPassword;
  }
  
  
  public String getAdditionalProperties(){
    return _additionalProperties;
  }
  public void setAdditionalProperties(String additiionalProperties){
    _additionalProperties = additiionalProperties;
  }
  
  /**
   * Falls back to the driver's vendor when no vendor was set.
   */
  public String getVendor(){
    if (_vendor == null)
      return  _jdbcDriverInfo.getDbmsVendor();
    return _vendor;
  }

  public void setVendor(String vendor){
    _vendor = vendor;
  }
  
  /**
  * @return Returns the _datasource.
  */
  public String getDatasource() {
    return _datasource;
  }
 /**
  * @param _datasource The _datasource to set.
  */
  public void setDatasource(String _datasource) {
    this._datasource = _datasource;
  }
  
  /**
   * Calls getUrl and getKnownPropertiesStr, so it rewrites the driver info and can log. A null
   * password is shown as "null", and any other password as asterisks.
   */
  @Override
  public String toString(){
    
    return "vendor="         + getVendor()           + " : " +
           "driverName="     + getDriverDisplayString() + " : " +
           "driverClass="    + getDbClass()          + " : " +
           "dbms="           + getDbmsName()         + " : " +
           "host="           + getDbmsHost()         + " : " +
           "port="           + getDbmsPort()         + " : " +
           "url="            + getUrl()              + " : " +
           "known properties="   + getKnownPropertiesStr()  + " : " +
           "additional properties=" + getAdditionalProperties() + " : " +
           "username="       + getUsername()         + " : " +
           "password="       + (getPassword() == null ? null : "********") + " : ";
    
  }
  
  
  public JDBCURLHelper getJDBCURLHelper(){
    try {
      return _urlFactory.getJDBCURLHelper(_jdbcDriverInfo);
    }
    catch (Throwable th){
      _logger.debug(th,th);
      return null;
    }
  }
  
  public RacDatabaseModelImpl copy() {
    // The copy gets the same driver info object; its constructor resets that object to tokens, and
    // the setters below then write this model's values into it.
    RacDatabaseModelImpl modelCopy = new RacDatabaseModelImpl(getJDBCDriverInfo());
    modelCopy.setVendor(getVendor());
    modelCopy.setDbmsName(getDbmsName());
    modelCopy.setDbmsHost(getDbmsHost());
    modelCopy.setDbmsPort(getDbmsPort());
    modelCopy.setUsername(getUsername());
    modelCopy.setPassword(getPassword());
    // The copy's confirmed password is this model's password, not its confirmed password.
    modelCopy.setConfirmedPassword(getPassword());
    modelCopy.setRacService(getRacService());
    modelCopy.setAdditionalProperties(getAdditionalProperties());
    // The same AddressList instance is shared by both models.
    modelCopy.setAddressList(getAddressList());
    // The extra parameters are duplicated through their own copy method.
    modelCopy.setExtraDatabaseParam(getExtraDatabaseParam().copy());
    modelCopy.setDatasource(getDatasource());
    // Set last so it replaces the class name the constructor read from the driver info.
    modelCopy.setDbClass(getDbClass());
    return modelCopy;
  }

  /**
   * Writes each stored value into the driver info, or its token when the value is null, empty or
   * whitespace-only; for example, a host of "  " becomes "$host".
   */
  private void resetJdbcDriverInfoInstanceValues(){
  
    if (!isNullOrEmpty(_dbmsName))
      _jdbcDriverInfo.setDbmsName(_dbmsName);
    else
      _jdbcDriverInfo.setDbmsName(TOKEN_DBMS_NAME);

    if (!isNullOrEmpty(_dbmsHost))
      _jdbcDriverInfo.setDbmsHost(_dbmsHost);
    else
      _jdbcDriverInfo.setDbmsHost(TOKEN_DBMS_HOST);

    if (!isNullOrEmpty(_dbmsPort))
      _jdbcDriverInfo.setDbmsPort(_dbmsPort);
    else
      _jdbcDriverInfo.setDbmsPort(TOKEN_DBMS_PORT);

    if (!isNullOrEmpty(_username))
      _jdbcDriverInfo.setUserName(_username);
    else
      _jdbcDriverInfo.setUserName(TOKEN_USERNAME);

    if (!isNullOrEmpty(_password))
      _jdbcDriverInfo.setPassword(_password);
    else
      _jdbcDriverInfo.setPassword(TOKEN_PASSWORD);

    if (!isNullOrEmpty(_racService))
      _jdbcDriverInfo.setUknownAttribute("ServiceName", _racService);
    else
      _jdbcDriverInfo.setUknownAttribute("ServiceName", TOKEN_SERVICE);
    
    //Reset the _addressList
    if (_addressList != null && _addressList.size() > 0){ 
      _jdbcDriverInfo.setHostPortAddressList(_addressList);
    }
    else {
      // A null or empty list is replaced by a new empty list, so the driver info does not keep a
      // list from an earlier model or call.
      AddressList addressList = new AddressList();
      _jdbcDriverInfo.setHostPortAddressList(addressList);
    }
       
  }

  private boolean isNullOrEmpty(String text){
    return (text == null || text.trim().equals(""));
  }
  
  public ExtraDatabaseParam getExtraDatabaseParam() {
    return _extraDatabaseParam;
  }
  
  
  public void setExtraDatabaseParam(ExtraDatabaseParam extraDatabaseParam) {
    this._extraDatabaseParam = extraDatabaseParam;
  }

  public void setAddressList(AddressList addressList) {
    this._addressList = addressList;
  }
  
  public AddressList getAddressList() {
    return this._addressList;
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
    // A null argument becomes an empty Properties, so the getter never returns null.
    _connectionProperties = props == null ? new Properties() : props;
  }

  public Properties getEncryptedConnectionProperties() {
    return _encryptedConnectionProperties;
  }

  public void setEncryptedConnectionProperties(Properties props) {
    _encryptedConnectionProperties = props == null ? new Properties() : props;
  }
}
