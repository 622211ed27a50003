/*
 * Turns an Oracle thin URL in DESCRIPTION form, read from a datasource aspect, into one RAC
 * database model per HOST/PORT pair, copying the datasource name, credentials and SERVICE_NAME
 * into each model. createRacDatabaseModels stores the cleaned URL in _url, and the two private
 * parsers read that field, so they only see a value after it has run. A separate public method
 * picks a main JDBC driver by XA support.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.List;
import java.util.Vector;

/**
 * OracleRacHandler is responsible for generating a Vector of RacDatabase models from one datasource.
 */
public class OracleRacHandler implements JdbcConstants {

  protected static final Log _logger = LogFactory.getLog(OracleRacHandler.class);

  /**
   * Holds the datasource URL with all spaces removed; it is set by createRacDatabaseModels and
   * then read by both URL parsers.
   */
  private String _url = null;

  private ConfigAspect _datasourceAspect = null;

  public OracleRacHandler(ConfigAspect datasourceAspect) {
    _datasourceAspect = datasourceAspect;
  }

  public Vector<RacDatabaseModelImpl> createRacDatabaseModels() {
    _url = JdbcProviderAspectHelper.getValueFromDatasourceAspect(
        WasAspectTypeMap.URL, _datasourceAspect);

    // Only thin URLs in DESCRIPTION form are parsed; a missing URL or any other form returns null
    // rather than an empty vector.
    if ((_url != null) && _url.startsWith("jdbc:oracle:thin:@(DESCRIPTION=")) {
      // Remove all spaces from the url before parsing it
      String singleSpace = " ";
      // Spaces are stripped so the "(KEY=" markers the parsers search for still match a URL
      // written as "(HOST = h1)".
      while (_url.contains(singleSpace)) {
        _url = _url.replace(singleSpace, "");
      }      

      // We need a configure param to process
      ConfigAspect configurableParam = _datasourceAspect.getBeanValue (WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
      if (configurableParam == null) {
        return null;
      }

      // Now we will create a RAC database model for each host/port combination
      String datasourceName = _datasourceAspect.getString(WasAspectTypeMap.NAME);
      // The driver entry is found through the datasource name, and its class name is used below to
      // pick the matching RAC driver.
      String datasourceDriverInfoEntryID = JdbcDriversInfoService.getInstance().getDatasourceDriverInfoEntryID(datasourceName);
      JDBCDriverInfo driverInfo = JdbcDriversInfoService.getInstance().getJDBCDriverInfoByEntryID(datasourceDriverInfoEntryID);      

      String driverClass = driverInfo.getDriverClassName();
      String username = JdbcProviderAspectHelper.getValueFromDatasourceAspect(
          WasAspectTypeMap.USER_NAME, _datasourceAspect);

      String password = JdbcProviderAspectHelper.getValueFromDatasourceAspect(
          WasAspectTypeMap.PASSWORD, _datasourceAspect);

      String service = getDatabaseUniqueValueFromURL("SERVICE_NAME");
      
      JDBCDriverInfo jdbcDriverInfo = null;
      // If no RAC driver has the same class, the loop ends with jdbcDriverInfo holding the last
      // entry checked, or null if the array is empty.
      String[] racDriverDisplayStrArray = CommonDBHelper.getAllMDSRacDriversDisplayID();
      for (String dispStr : racDriverDisplayStrArray) {
        jdbcDriverInfo = DBHelper.getJDBCDriverInfoByDisplayID(dispStr);
        if (jdbcDriverInfo.getDriverClassName().equals(driverClass)) {
          // Found the driver we are looking for
          break;
        }
      }

      String[][] hostsAndPorts = getDatabaseHostPortArrayFromURL();
      if (hostsAndPorts == null) {
        return null;
      }
      
      // Row 0 holds hosts and row 1 holds ports, with the same index for each address.
      int size = hostsAndPorts[0].length;  // Number of instances
      Vector<RacDatabaseModelImpl> retRacArray = new Vector<RacDatabaseModelImpl>();
      for (int i = 0; i < size; i++) {
        RacDatabaseModelImpl racDB = new RacDatabaseModelImpl(jdbcDriverInfo);
        racDB.setDatasource(_datasourceAspect.getString(WasAspectTypeMap.NAME));
        racDB.setUsername(username);
        racDB.setPassword(password);
        racDB.setConfirmedPassword(password);
        racDB.setRacService(service);
        // The DBMS name is left empty; the models carry the service name set above instead.
        racDB.setDbmsName("");
        racDB.setDbmsHost(hostsAndPorts[0][i]);
        racDB.setDbmsPort(hostsAndPorts[1][i]);

        retRacArray.add(racDB);
      }
      
      return retRacArray;
    }

    // Only DESCRIPTION-style thin urls are handled
    return null;
  }

  private String getDatabaseUniqueValueFromURL(String key) {
    if (_url == null) {
      return null;
    }
    
    String keyStr = "(" + key + "=";
    int keyStrPos = _url.indexOf(keyStr);
    // Example: "(SERVICE_NAME=orcl)(...)" is cut at the first ")" to "(SERVICE_NAME=orcl", and the
    // text after "=" gives "orcl". A key that does not appear returns null.
    if (keyStrPos > 0) {
      String workStr = _url.substring(keyStrPos);
      String value = workStr.substring(0, workStr.indexOf(")"));
      value = value.substring(value.indexOf("=") + 1);
      return value;
    }

    return null;
  }
  
  private String[][] getDatabaseHostPortArrayFromURL() {
    if (_url == null) {
      return null;
    }

    // Example: "...(HOST=h1)(PORT=1521))(ADDRESS=(HOST=h2)(PORT=1522))" splits on "(HOST=" into 3
    // pieces; the first is the prefix, so there are 2 hosts, and each later piece is cut at its
    // first ")" to give "h1" and "h2". Ports are parsed the same way.
    String[] tmpHostArray = _url.split("\\(HOST=");
    String[] tmpPortArray = _url.split("\\(PORT=");
    if ((tmpHostArray == null) || (tmpHostArray.length == 0)
        || (tmpPortArray == null) || (tmpPortArray.length == 0)) {
      return null;
    }

    // Host and port counts must match so that each index forms a pair; otherwise no models are
    // built.
    if (tmpHostArray.length != tmpPortArray.length) {
      return null;
    }
    
    int size = tmpHostArray.length;
    String[] hostArray = new String [size - 1];
    String[] portArray = new String [size - 1];
    String[][] retArray = new String[2][size - 1];
    for (int i = 0; i < (size - 1); i++) {
      hostArray[i] = tmpHostArray[i+1].substring(0, tmpHostArray[i+1].indexOf(")"));
      portArray[i] = tmpPortArray[i+1].substring(0, tmpPortArray[i+1].indexOf(")"));
    }

    retArray[0] = hostArray;
    retArray[1] = portArray;
    return retArray;
  }

  /**
   * getJdbcDriverInfo
   *
   * Returns the first main JDBC driver whose XA support matches the given flag.
   *
   * @return JDBCDriverInfo
   */
  public JDBCDriverInfo getJdbcDriverInfo(boolean isXa) {
    List<JDBCDriverInfo> racDriverMap =
    JdbcDriversInfoService.getInstance().getMainJdbcDriverInfoAsList(true);

    // Returns the first list entry whose XA flag equals isXa, or null if there is none or the list
    // is empty.
    for (JDBCDriverInfo driverInfo : racDriverMap) {
      if (isXa && driverInfo.isForXA()) {
        return driverInfo;
      }
      else if (!isXa && !driverInfo.isForXA()) {
        return driverInfo;
      }
    }  
    return null;
  }
}
