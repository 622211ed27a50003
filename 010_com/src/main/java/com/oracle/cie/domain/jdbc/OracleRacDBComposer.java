/*
 * Rebuilds a RacDatabaseModelImpl from a data source's driver params aspect.
 * createRacDatabaseModel reads and caches the URL. When the URL is an Oracle thin DESCRIPTION URL,
 * it reads the host, port, service and instance from it through getDatabaseValueFromURL. It takes
 * the user from the "user" driver property and chooses the RAC driver whose class name matches the
 * configured driver. Other URLs give null.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class OracleRacDBComposer {
  protected static final Log _logger = 
    LogFactory.getLog(OracleRacDBComposer.class);
  
  private String _datasource = null;
  private String _url = null;
  private ConfigAspect _driverParamAspect = null;
  
  private static final String URL_HEADER_ID = "jdbc:oracle:thin:@(DESCRIPTION=";
  private static final String RAC_URL_HOST_ID = "HOST";
  private static final String RAC_URL_SERVICE_ID = "SERVICE_NAME";
  private static final String RAC_URL_INSTANCE_ID = "INSTANCE_NAME";
  private static final String RAC_URL_PORT_ID = "PORT";
  
  public OracleRacDBComposer(String datasource, ConfigAspect driverParamAspect) {
    _datasource = datasource;
    _driverParamAspect = driverParamAspect;
  }

  public RacDatabaseModelImpl createRacDatabaseModel() {
    _url = _driverParamAspect.getString(WLSAspectTypeMap.URL);    
	// The URL is cached in _url before this check because getDatabaseValueFromURL reads it from
	// that field.
	if (_url != null && _url.startsWith(URL_HEADER_ID)) {
      String driverClass = _driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME);	    
      String username = this.getUsername();
      String passwordEncrypted = _driverParamAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
      
      String host = this.getDatabaseValueFromURL(RAC_URL_HOST_ID);
      String port = this.getDatabaseValueFromURL(RAC_URL_PORT_ID);
      String service = this.getDatabaseValueFromURL(RAC_URL_SERVICE_ID);
      String instance = this.getDatabaseValueFromURL(RAC_URL_INSTANCE_ID);
      JDBCDriverInfo jdbcDriverInfo = null;
      String[] racDriverDisplayStrArray = CommonDBHelper.getAllMDSRacDriversDisplayID();
      // The loop stops at the first RAC driver whose class equals the configured one. If none
      // matches, jdbcDriverInfo is left as the last listed driver.
      for (String dispStr:racDriverDisplayStrArray) {
        jdbcDriverInfo = DBHelper.getJDBCDriverInfoByDisplayID(dispStr);
        if (jdbcDriverInfo.getDriverClassName().equals(driverClass)) {
          break;
        }
      }
      RacDatabaseModelImpl racDB = new RacDatabaseModelImpl(jdbcDriverInfo);
      // set datasrouce
      racDB.setDatasource(_datasource);
      // set username
      racDB.setUsername(username);
      // set password & confirmed
      racDB.setPassword(passwordEncrypted);
      // The encrypted password fills both the password and the confirmed password, so the two
      // always agree.
      racDB.setConfirmedPassword(passwordEncrypted);              
      // set RAC service
      racDB.setRacService(service);
      // set DMBS instance      
      racDB.setDbmsName(instance);
      // set DMBS host
      racDB.setDbmsHost(host);
      // set DMBS port
      racDB.setDbmsPort(port);
      return racDB;
    }
    return null;
  }
  
  private String getDatabaseValueFromURL(String key) {
    if (_url == null) {
      return null;
    }
    // Only the first "(KEY=" occurrence is read, up to the next ")". For example,
    // "...(HOST=h1)(PORT=1521)..." gives "h1" for HOST. A missing key gives null.
    String keyStr = "(" + key + "=";
    int keyStrPos = _url.indexOf(keyStr);
    if (keyStrPos > 0) {
      String workStr = _url.substring(keyStrPos);
      String value = workStr.substring(0, workStr.indexOf(")"));
      value = value.substring(value.indexOf("=") + 1);
      return value;
    }
    return null;
  }
  
  private String getUsername() {
    ConfigAspect propAspect = 
      _driverParamAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);  
    ConfigAspect[] propArray = 
      propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
    // The value of the first property named "user" is returned, and "" when there is none.
    for (ConfigAspect prop:propArray) {
      String nameVal = prop.getString(WLSAspectTypeMap.NAME);
      String valueVal = prop.getString(WLSAspectTypeMap.VALUE);
      if ("user".equals(nameVal)) {
        return valueVal;
      }
    }
    return "";
  }
}
