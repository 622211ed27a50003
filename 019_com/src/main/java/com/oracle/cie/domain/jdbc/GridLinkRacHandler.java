/*
 * Turns the config aspect of a GridLink datasource into RacDatabaseModel objects for editing.
 * createRacDatabaseModels checks the descriptor URL, normalises the case of its keys, strips
 * spaces and stores the result in _url. It also picks the driver into _jdbcDriverInfo, then builds
 * one model for each HOST entry, carrying the user, password, service, FAN and wallet settings.
 * createOnsHost builds one model for each ONS node and reuses _jdbcDriverInfo. If
 * createRacDatabaseModels has not run first, or returned early, the ONS models get a null driver.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

public class GridLinkRacHandler implements JdbcConstants {
  protected static final Logger _logger = Logger.getLogger(GridLinkRacHandler.class.getName());

  /**
   * Null until createRacDatabaseModels runs; the private URL parsers read only this normalised
   * copy.
   */
  private String _url = null;
  private ConfigAspect _datasourceAspect = null;
  private JDBCDriverInfo _jdbcDriverInfo = null;

  public GridLinkRacHandler(ConfigAspect datasourceAspect) {
    _datasourceAspect = datasourceAspect;
  }

  /*
   * Create Vector object that contains RacDatabaseModel objects
   */
  public Vector<RacDatabaseModel> createRacDatabaseModels() {
    // The aspect must carry driver params and Oracle params beans, because neither is checked for
    // null here.
    ConfigAspect driverParamsAspect = _datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    _url = driverParamsAspect.getString(WLSAspectTypeMap.URL);
    String driverName = driverParamsAspect.getString(WLSAspectTypeMap.DRIVERNAME);

    // The prefix check ignores case. A non-descriptor URL returns null before _jdbcDriverInfo is
    // set.
    if (_url == null || !_url.toLowerCase().startsWith("jdbc:oracle:thin:@(DESCRIPTION=".toLowerCase())) {
      return null;
    }
    // Normalize the case of the URL keys.
    _url = _url.replaceAll("(?i:port)=", "PORT=");
    // Upper-casing the keys lets the later "(HOST=", "(PORT=", "(PROTOCOL=" and "(SERVICE_NAME="
    // searches match, so "(host=db1)" becomes "(HOST=db1)".
    _url = _url.replaceAll("(?i:host)=", "HOST=");
    _url = _url.replaceAll("(?i:service_name)=", "SERVICE_NAME=");
    _url = _url.replaceAll("(?i:protocol)=", "PROTOCOL=");

    /*
     * Remove needless space from the loaded URL
     */
    String singleSpace = " ";
    // Stripping spaces turns "(PORT=1521 )" into "(PORT=1521)", so each value ends right at its
    // ")".
    while(_url.contains(singleSpace)){
      _url = _url.replace(singleSpace, "");
    }

    boolean isReplayDriver = false;
    if("oracle.jdbc.replay.OracleDataSourceImpl".equals(driverName)){
      isReplayDriver = true;
    }
    // XA is chosen when the URL text contains the XA client package name; the replay flag comes
    // from the driver class name.
    boolean isXa = _url.contains("oracle.jdbc.xa.client");
    _jdbcDriverInfo = getGridLinkJdbcDriverInfo(isXa, isReplayDriver);

  String username = null;
  String password = driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);

  String service = getDatabaseUniqueValueFromURL("SERVICE_NAME");

  ConfigAspect jdbcOracleParamAspect = _datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
  // FAN is enabled only for the exact string "true"; a null or any other value gives false.
  String isFAN = jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_FAN_ENABLED);
  String walletFile = jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE);
  String walletPW = jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED);

  ConfigAspect propAspect = driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
  if (propAspect != null) {
    ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
    for (ConfigAspect prop : propArray) {
      // If several "user" properties exist, the last one wins; with none, username stays null.
      if ("user".equals(prop.getString(WLSAspectTypeMap.NAME))) {
        username = prop.getString(WLSAspectTypeMap.VALUE);
      }
    }
  }

  List<String[]> hostsAndPortsAndProt = getDatabaseHostPortProtArrayFromURL();
  if (hostsAndPortsAndProt == null)return null;
  // Index 0 of the list holds hosts, 1 ports and 2 protocols, so the number of HOST entries sets
  // how many models are built.
  int size = hostsAndPortsAndProt.get(0).length;
  Vector<RacDatabaseModel> retRacArray = new Vector<RacDatabaseModel>();
  for (int i=0; i<size; i++) {
    RacDatabaseModel racDB = JdbcManager.getManagerInstance().getRacDatabaseModel();
    racDB.setJDBCDriverInfo(_jdbcDriverInfo);
    racDB.setDatasource(_datasourceAspect.getString(AspectTypeMap.NAME));
    racDB.setUsername(username);
    racDB.setPassword(password);
    racDB.setConfirmedPassword(password);
    racDB.setRacService(service);
    racDB.setDbmsName("");
    racDB.setDbmsHost(hostsAndPortsAndProt.get(0)[i]);
    racDB.setDbmsPort(hostsAndPortsAndProt.get(1)[i]);

    racDB.getExtraDatabaseParam().getGridLinkParams().setProtocol(hostsAndPortsAndProt.get(2)[i]);

    racDB.getExtraDatabaseParam().getGridLinkParams().setFanEnabled("true".equals(isFAN));
    racDB.getExtraDatabaseParam().getGridLinkParams().setWalletFile(walletFile);
    racDB.getExtraDatabaseParam().getGridLinkParams().setWalletPassword(walletPW);
    racDB.getExtraDatabaseParam().getGridLinkParams().setIsReplayDriver(isReplayDriver);
    // SSL is switched on exactly when an ONS wallet file is configured.
    if (walletFile != null) {
      racDB.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(true);
    } else {
      racDB.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(false);
    }
    retRacArray.add(racDB);
  }
  return retRacArray;
}

public Vector<RacDatabaseModel> createOnsHost() {
  Vector<RacDatabaseModel> retOnsArray = new Vector<RacDatabaseModel>();

  ConfigAspect jdbcOracleParamAspect = _datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
  // AddressList.setList parses the node list string, and each host and port pair yields a model
  // with only driver, host and port set; the port is stored as text.
  String nodeListStr = jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST);

  AddressList addressList = new AddressList();
  addressList.setList(nodeListStr);
  for (AddressList.HostPort hostPort : addressList.getList()) {
    RacDatabaseModel racDB = JdbcManager.getManagerInstance().getRacDatabaseModel();
    racDB.setJDBCDriverInfo(_jdbcDriverInfo);
    racDB.setDbmsHost(hostPort.host);
    racDB.setDbmsPort("" + hostPort.port);
    retOnsArray.add(racDB);
  }
  return retOnsArray;
}

/*
 * Private function
 */
private String getDatabaseUniqueValueFromURL(String key) {
  // Only the first occurrence of the key is read. For example "...(SERVICE_NAME=orcl)(..." gives
  // the substring "(SERVICE_NAME=orcl)(...", which is cut at the first ")" to "(SERVICE_NAME=orcl"
  // and then after the first "=" to "orcl". A missing key gives null.
  if (_url == null)return null;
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

/*
 * Private function
 *
 * The return value is a list of the host, port and protocol arrays
 * taken from the (HOST=, (PORT= and (PROTOCOL= entries of the URL.
 */
private List<String[]> getDatabaseHostPortProtArrayFromURL() {
  if (_url == null)return null;
  List<String[]> retList = new ArrayList<String[]>();
  // Splitting on each key gives one more piece than there are occurrences, and piece 0 is the text
  // before the first key. With "(PROTOCOL=TCP)(HOST=h1)(PORT=1521)...(HOST=h2)(PORT=1522)" the
  // host split has 3 pieces, and cutting each later piece at its first ")" yields h1 and h2.
  String[] tmpHostArray = _url.split("\\(HOST=");
  String[] tmpPortArray = _url.split("\\(PORT=");
  String[] tmpProtArray = _url.split("\\(PROTOCOL=");
  if (tmpHostArray == null || tmpHostArray.length == 0 || tmpPortArray == null || tmpPortArray.length == 0) {
    return null;
  }
  // Host and port counts must match and there may not be fewer protocols than hosts; otherwise
  // null is returned. Values are paired by position, and extra protocols are ignored.
  if (tmpHostArray.length != tmpPortArray.length || tmpProtArray.length < tmpHostArray.length) {
    return null;
  }
  int size = tmpHostArray.length;
  String[] hostArray = new String[size-1];
  String[] portArray = new String[size-1];
  String[] protArray = new String[size-1];
  for (int i=0; i<size-1; i++) {
    hostArray[i] = tmpHostArray[i+1].substring(0, tmpHostArray[i+1].indexOf(")"));
    portArray[i] = tmpPortArray[i+1].substring(0, tmpPortArray[i+1].indexOf(")"));
    protArray[i] = i + 1 < tmpProtArray.length ? tmpProtArray[i+1].substring(0, tmpProtArray[i+1].indexOf(")")) : null;
  }
  retList.add(hostArray);
  retList.add(portArray);
  retList.add(protArray);
  return retList;
}

  /**
   * Only drivers whose URL helper class name contains OracleJDBC4DescriptorURLHelper are
   * considered, and the first match in list order is returned, or null if there is none.
   * Class.toString yields "class " plus the full name, so the endsWith tests tell the plain helper
   * from the replay one. When isXa is true an XA driver is returned whatever isReplay is.
   */
  public JDBCDriverInfo getGridLinkJdbcDriverInfo(boolean isXa, boolean isReplay) {
    List<JDBCDriverInfo> racDriverList = JdbcDriversInfoService.getInstance().getMainJdbcDriverInfoAsList();
    for (JDBCDriverInfo driverInfo : racDriverList) {
      JDBCURLHelper helper = CommonDBHelper.getJDBCURLHelper(driverInfo);
      if (helper != null && helper.getClass().toString().contains("OracleJDBC4DescriptorURLHelper")) {

        if(driverInfo.isForXA() && isXa){
          return driverInfo;

        }else if(!isReplay && !driverInfo.isForXA() && !isXa && (helper.getClass().toString()).endsWith("OracleJDBC4DescriptorURLHelper")){
          return driverInfo;
        }else if(isReplay && !driverInfo.isForXA() && !isXa && (helper.getClass().toString()).endsWith("com.oracle.cie.domain.jdbc.driverinfo.OracleJDBC4DescriptorURLHelper4Replay")){
          return driverInfo;
        }
      }
    }
    return null;
  }
}
