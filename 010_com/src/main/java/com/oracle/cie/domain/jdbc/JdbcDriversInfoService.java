package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;

/**
 * This service class is used to represent all JDBC drivers within WLS server. It drives all
 * JDBC-related functionalities about the drivers.
 */
public class JdbcDriversInfoService implements JdbcConstants {
  // This map is used to contain all supported JDBC drivers.
  // The key in this map is the JDBC driver info entry id.
  // The value in this map is the corresponding driverInfo object.
  private Map<String, JDBCDriverInfo> _driverInfoEntryIdMap =
    new HashMap<String, JDBCDriverInfo>();

  // This map is used to maintain the domain-wide mapping between the datasource
  // to its picked driver. The key in the map is the datasource name.
  // The value in the map is the driverInfoEntryID which represents a unique driver.
  private Map<String, String> _datasourceToDriverInfoEntryMap =
    new HashMap<String, String>();

  // table of:
  // key: vendor name
  // value: vendor's drivers( driver name -> driver info )
  private Map<String, Map<String, JDBCDriverInfo>> _dbinfoTable =
    new HashMap<String, Map<String, JDBCDriverInfo>>();
  // table of:
  // key: jdbc driver class name
  // value: corresponding jdbc driver informations (non-rac, rac)
  private Map<String, JDBCDriverInfo[]> _dbClassTable =
    new HashMap<String, JDBCDriverInfo[]>();

  // This map is used to find default DriverVendor per specific DatabaseType, loaded
  // from an internal properties file.
  // While there is no entry found in this map, the default DriverVendor is null.
  private Properties _defaultDatabaseTypeDriverVendor = new Properties();
  // The singleton instance of this class.
  private static JdbcDriversInfoService _jdbcDriversInfoService = null;

  protected static final Log s_logger = LogFactory.getLog(JdbcDriversInfoService.class);

  /**
   * private constructor
   */
  private JdbcDriversInfoService() {
    init();
  }


  /**
   * Get the singleton instance of this class
   * @return JdbcDriversInfoService
   */
  public static JdbcDriversInfoService getInstance() {
    // The first call builds the instance and loads all tables; later calls reuse it.
    if (_jdbcDriversInfoService == null) {
      _jdbcDriversInfoService = new JdbcDriversInfoService();
    }
    return _jdbcDriversInfoService;
  }


  /**
   * Initialize the instance of this class
   */
  private void init() {
    initDriverMap();
    String[] vendorArray = getAllVendors();
    for (String vendor : vendorArray) {
      // getAllVendors appends "Other", which has no entry in _dbinfoTable. Without this skip,
      // drivers would be null below.
      if ("Other".equals(vendor)) {
        continue;
      }
      Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
      for (String key : drivers.keySet()) {
        JDBCDriverInfo jdbcDriverInfo = drivers.get(key);
        if (jdbcDriverInfo == null) {
          continue;
        }
        // The entry id is the driver's toString, which is the same key used in the vendor tables.
        // Drivers with equal toString collapse into one entry.
        String jdbcdriverInfoEntryID = jdbcDriverInfo.toString();
        _driverInfoEntryIdMap.put(jdbcdriverInfoEntryID, jdbcDriverInfo);
        s_logger.debug(jdbcdriverInfoEntryID);
      }
    }

    String defaultDbTypeDriverVendorMapFileName = "defaultDbTypeDriverVendor.properties";
    InputStream defaultDbTypeDriverVendorInputStream = null;
    try {
      defaultDbTypeDriverVendorInputStream =
        JdbcDriversInfoService.class.getClassLoader().getResourceAsStream("resources/config/jdbc/" +
                                                                          defaultDbTypeDriverVendorMapFileName);
      // If the resource is missing, the stream is null and Properties.load throws
      // NullPointerException. The catch below then leaves the defaults empty, so
      // getDefaultDriverVendor returns null for every type.
      _defaultDatabaseTypeDriverVendor.load(defaultDbTypeDriverVendorInputStream);
    } catch (Exception x) {
      // The failure is logged but not rethrown, so the service is still built without default
      // vendors.
      s_logger.fatal("Got exception in " + " reading the internal properties file: " +
                     defaultDbTypeDriverVendorMapFileName, x);
    } finally {
      try {
        // Close only a stream that was opened; close errors are ignored.
        if (defaultDbTypeDriverVendorInputStream != null) {
          defaultDbTypeDriverVendorInputStream.close();
        }
      } catch (Exception x) {
        // nothing to do.
      }
    }
  }


  /**
   * get the company jdbc driver info entry by input entry id.
   * @param entryID: company driver info entry id
   * @return JDBCDriverInfo
   */
  public JDBCDriverInfo getJDBCDriverInfoByEntryID(String entryID) {
    if (entryID == null) {
      return null;
    }
    for (String key : _driverInfoEntryIdMap.keySet()) {
      JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
      if (entryID.equals(driverInfo.toString())) {
        return driverInfo;
      }
    }
    return null;
  }


  /**
   * get the available driver list with the vendor name.
   * @param vendorName: vendor name
   * @return String[]
   */
  public String[] getDriverListByVendor(String vendorName) {
    if (vendorName == null) {
      return null;
    }
    Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);
    // vendorName must be a key of _dbinfoTable; "Other" is not one.
    String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
    Arrays.sort(keys);
    return keys;
  }


  /**
   * Get the jdbcDriverInfo entryID by the driver properties.
   * The required properties must contain the keys in DRIVER_PROP_ARRAY.
   * null will be returned if there is no jdbcDriverInfo Entry found with the properties.
   * @param driverProp: required properties with DRIVER_PROP_ARRAY as the keySet.
   *                    For the normalized driver type, only 4 or 2 will be considered.
   * @return String: jdbcDriverInfoEntryID
   */
  public String getJdbcDriverInfoEntryIDByDriverProperties(Properties driverProp) {
    if (driverProp == null) {
      return null;
    }
    String databaseType = driverProp.getProperty("DatabaseType");
    String driverVendor = driverProp.getProperty("DriverVendor");
    String driverType = driverProp.getProperty("DriverType");
    String isXA = driverProp.getProperty("IsXa");
    String isOracleInstanceType =
      driverProp.getProperty("IsOracleInstanceType");
    String isRac = driverProp.getProperty("IsRac");
    // This is true only for "true" in any letter case; null or any other text gives false.
    boolean isRacBoolean = new Boolean(isRac);

    String driverClass = driverProp.getProperty("DriverClass");

    String driverVersion = driverProp.getProperty("DriverVersion");

    // When RAC is requested, the candidates start as only the drivers that carry
    // PerformanceSettings.
    List<JDBCDriverInfo> infoList = getMainJdbcDriverInfoAsList(isRacBoolean);
    String[] valueArray =
      { databaseType, driverVendor, driverType, isXA, isOracleInstanceType, isRac, driverClass,
        driverVersion };
    String jdbcDriverinfoEntryID = null;
    // valueArray must list its values in the same order as the keys in DRIVER_PROP_ARRAY, because
    // index i pairs them. Filtering stops as soon as one candidate is left, so later properties
    // are never checked against that candidate.
    for (int i = 0; i < DRIVER_PROP_ARRAY.length; i++) {
      String key = DRIVER_PROP_ARRAY[i];
      String value = valueArray[i];
      infoList = getJdbcdriverinfoListBySingleProp(key, value, infoList);

      if (infoList == null || infoList.size() == 0) {
        // array is empty
        return null;
      }
      if (infoList.size() == 1) {
        // find it
        JDBCDriverInfo driverInfo = infoList.get(0);
        jdbcDriverinfoEntryID = driverInfo.toString();
        return jdbcDriverinfoEntryID;
      }
    }
    // Two or more candidates after all properties is treated as ambiguous, and null is returned.
    if (infoList.size() > 1) {
      s_logger.debug("Can not determine the jdbc driver since there are more than one drivers satisfy the picking criteria");
    }
    return null;
  }


  /**
   * Get the jdbcDriverInfo entryID by the driverProps array from the datasource configurationBean.
   * @param configurableParam: low level datasource configurationBean.
   * @return String: jdbcDriverInfoEntryID
   */
  public String getJdbcDriverInfoEntryIDByDriverProperties(ConfigAspect configurableParam) {
    if (configurableParam == null) {
      return null;
    }
    boolean isRAC = false;
    if (configurableParam.getBeanValueArray("RacMember").length > 0) {
      isRAC = true;
    }
    String driverVendor = configurableParam.getString("DriverVendor");
    String databaseType = configurableParam.getString("DatabaseType");
    // fall back to the default driver vendor of the database type
    if (driverVendor == null || driverVendor.trim().equals("")) {
      // A blank DriverVendor falls back to the per-type default from the properties file.
      driverVendor = getDefaultDriverVendor(databaseType);
    }
    if (driverVendor == null) {
      s_logger.error("The databaseType (=" + databaseType +
                     ") must be incorrect since there is no matched JDBC driver vendor.");
      return null;
    }
    String driverType = configurableParam.getString("DriverType");
    String isXA = configurableParam.getString("IsXa");
    String isOracleInstanceType = configurableParam.getString("IsOracleInstanceType");
    String driverClass = configurableParam.getString("DriverClass");
    // An empty class name means no filtering by class in the lookup.
    if (driverClass == null) {
      driverClass = "";
    }
    // RAC is assumed when the bean has any RacMember entries, or when IsRac is the string "true".
    String isRac = "" + (configurableParam.getBeanValueArray("RacMember").length > 0);
    if ((!isRac.equals("true")) && "true".equals(configurableParam.getString("IsRac"))) {
      isRac = "true";
    }

    Properties driverProp = new Properties();
    driverProp.setProperty("DatabaseType", databaseType == null ? "" : databaseType);
    driverProp.setProperty("DriverVendor", driverVendor);
    driverProp.setProperty("DriverType", driverType == null ? "" : driverType);
    driverProp.setProperty("IsXa", isXA == null ? "" : isXA);
    driverProp.setProperty("IsOracleInstanceType", isOracleInstanceType == null ? "" : isOracleInstanceType);
    driverProp.setProperty("IsRac", isRac);

    driverProp.setProperty("DriverClass", driverClass);

    // the _driverInfoEntryIdMap will not contain the driver version in the key
    // we need to set the this driver version properties to default "".
    driverProp.setProperty("DriverVersion", "");
    return getJdbcDriverInfoEntryIDByDriverProperties(driverProp);
  }


  /**
   * Get the driver table's collection.
   * @return List<JDBCDriverInfo>
   */
  public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList() {
    return getMainJdbcDriverInfoAsList(false);
  }


  /**
   * Get the driver list from _driverInfoEntryIdMap specified by isOnlyRAC.
   * @param isOnlyRAC: true: only return RAC enabled drivers
   *                   false: return all drivers.
   * @return List<JDBCDriverInfo>
   */
  public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList(boolean isOnlyRAC) {
    List<JDBCDriverInfo> infoList = new ArrayList<JDBCDriverInfo>();
    for (String key : _driverInfoEntryIdMap.keySet()) {
      JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
      if (isOnlyRAC) {
        // "RAC enabled" means the PerformanceSettings attribute is present, which is the same test
        // used for IsRac filtering.
        if (driverInfo.getUnknownDriverAttributes().containsKey("PerformanceSettings")) {
          // this is the RAC enabled driver
        } else {
          // otherwise, this driver is not RAC enabled
          continue;
        }
      }
      infoList.add(driverInfo);
    }
    return infoList;
  }


  /**
   * Get the jdbc driver info array by the key and value specified.
   * @param key: keyword from set DRIVER_PROP_ARRAY
   * @param value: corresponding value
   * @param inList: input array which contains all needed iamge info entries.
   * @return array with subset of inArray which have the same key-value pair.
   */
  private List<JDBCDriverInfo> getJdbcdriverinfoListBySingleProp(String key, String value,
                                                                 List<JDBCDriverInfo> inList) {
    // Lists of size 0 or 1 pass through unchanged, so a single remaining candidate is never
    // rejected here.
    if (inList == null || inList.size() < 2) {
      // no need filtering, since this array is already empty, or has only 1 entry
      return inList;
    }
    // A blank value means "no constraint"; for example, the empty DriverVersion set by the
    // ConfigAspect overload never filters anything.
    if (key == null || key.trim().equals("") || value == null || value.trim().equals("")) {
      return inList;
    }
    List<JDBCDriverInfo> retList = new ArrayList<JDBCDriverInfo>();
    for (JDBCDriverInfo driverInfo : inList) {
      String localValue = "";
      if ("DatabaseType".equals(key)) {
        // DatabaseType into dbmsVendor
        localValue = driverInfo.getDbmsVendor();
      } else if ("DriverVendor".equals(key)) {
        // DriverVendor into vendor
        localValue = driverInfo.getDriverVendor();
      } else if ("DriverType".equals(key)) {
        // DriverType into Type
        localValue = driverInfo.getType();
        // Only the driver side is normalized here, so the caller's DriverType must already be "4"
        // or "2". Drivers whose type normalizes to null never match.
        localValue = normalizeDriverType(localValue);
      } else if ("IsXa".equals(key)) {
        // IsXa into forXa
        localValue = "" + driverInfo.isForXA();
      } else if (driverInfo.getDbmsVendor().equals("Oracle") &&
                 ("IsRac".equals(key) || "IsOracleInstanceType".equals(key))) {
        // for Oracle drivers, some additional logics
        if ("IsRac".equals(key)) {
          if (driverInfo.getUnknownDriverAttributes().containsKey("PerformanceSettings")) {
            // this is the RAC enabled driver
            localValue = "true";
          } else {
            // otherwise, this driver is not RAC enabled
            localValue = "false";
          }
        } else if ("IsOracleInstanceType".equals(key)) {
          // The URL helper class decides the instance type: "$SIDHelper" gives "true" and
          // "$ServiceHelper" gives "false". Any other helper keeps "", which matches no non-blank
          // value.
          String driverHelper = driverInfo.getURLHelperClassName();
          if (driverHelper.contains("$SIDHelper")) {
            localValue = "true";
          } else if (driverHelper.contains("$ServiceHelper")) {
            localValue = "false";
          }
        }
      } else if ("DriverClass".equals(key)) {
        // DriverClass into DriverClassName
        localValue = driverInfo.getDriverClassName();
      } else if ("DriverVersion".equals(key)) {
        // DriverVersion into dbmsVersion
        localValue = driverInfo.getDbmsVersion();
      } else {
        // Unknown keys keep every driver, and so do IsRac and IsOracleInstanceType for non-Oracle
        // drivers, since only the Oracle branch above tests those keys.
        retList.add(driverInfo);
        continue;
      }
      // A null value from the driver never matches.
      if (localValue != null && localValue.equals(value)) {
        retList.add(driverInfo);
      }
    }
    return retList;
  }


  /**
   * return true if the driver class is a supported one.
   * @param driverClass: driver name
   * @return boolean
   */
  public boolean isSupportedJDBCProvider(String driverClass) {
    if (driverClass == null || driverClass.trim().length() == 0) {
      return false;
    }
    List<JDBCDriverInfo> allDriversList = getMainJdbcDriverInfoAsList();
    for (JDBCDriverInfo driverInfo : allDriversList) {
      String entryDriverClass = driverInfo.getDriverClassName();
      if (driverClass.equals(entryDriverClass)) {
        return true;
      }
    }
    return false;
  }


  /**
   * get the jdbcdriverinfo entry id with the datasource name, if the datasource name is not
   * saved before, return null.
   * Two datasources, ds1 and ds1x, will not be considered as the same in this map.
   * @param datasourceName: full datasource name
   *                        ds1 and ds1x will not be the same.
   * @return String: driverInfoEntryID
   */
  public String getDatasourceDriverInfoEntryID(String datasourceName) {
    // This is an exact key lookup. It returns null for a name never set, or after a reset.
    return _datasourceToDriverInfoEntryMap.get(datasourceName);
  }


  /**
   * associate the specific datasource name with the driver info entry id.
   * @param datasourceName: the datasource's name
   * @param id: the associated driver info entry id.
   */
  public void setDatasourceDriverInfoEntryID(String datasourceName, String id) {
    // Null names or ids are ignored, so the map never holds nulls and a null result from the
    // getter always means "not set".
    if (datasourceName == null || id == null) {
      return;
    }
    _datasourceToDriverInfoEntryMap.put(datasourceName, id);
  }


  /**
   * Reset the datasource-to-driverInfoEntryID map.
   */
  public void resetDatasourceToDriverInfoEntryMap() {
    _datasourceToDriverInfoEntryMap.clear();
  }


  /**
   * Determine whether we need to support the driver for the provided properties.
   * prop object will contain the following keys:
   *        DatabaseType
   *        DriverVendor
   *        DriverType
   *        IsXa
   * @param prop: provided properties object
   * @return boolean
   */
  public boolean isSupportedDriverProps(Properties prop) {
    String databaseType = prop.getProperty("DatabaseType");
    String driverVendor = prop.getProperty("DriverVendor");
    String driverType = prop.getProperty("DriverType");
    // only the normalized driver types 4 and 2 can match
    String isXa = prop.getProperty("IsXa");
    if (databaseType == null || driverVendor == null || driverType == null || isXa == null) {
      return false;
    }
    List<JDBCDriverInfo> allDriversList = getMainJdbcDriverInfoAsList();
    for (JDBCDriverInfo driverInfo : allDriversList) {
      // compare databaseType
      if (!databaseType.equals(driverInfo.getDbmsVendor())) {
        continue;
      }
      // compare driver Vendor
      if (!driverVendor.equals(driverInfo.getDriverVendor())) {
        continue;
      }
      // compare the isXa
      if (!isXa.equals("" + driverInfo.isForXA())) {
        continue;
      }
      // compare the driver Type
      String driverTypeDriverInfo = driverInfo.getType();
      // Example: driver type "Type 4" normalizes to "4", so the caller must pass "4", not "Type
      // 4".
      driverTypeDriverInfo = normalizeDriverType(driverTypeDriverInfo);
      if (!driverType.equals(driverTypeDriverInfo)) {
        continue;
      }
      // all parameters are the same, so should be supported
      return true;
    }
    return false;
  }


  /**
   * Normalize the String representation of the driver type into only 4,2
   * @param driverType
   * @return String: normalized driver type. null might be returned.
   */
  public String normalizeDriverType(String driverType) {
    if (driverType == null) {
      return null;
    }
    String retStr = null;
    // Examples: "Thin" gives "4", "Type 4" gives "4", "Type 2" gives "2", and "OCI" gives null.
    // "4" is tested first, so a string with both digits, such as "24", gives "4".
    driverType = driverType.trim().toLowerCase();
    if (driverType.contains("thin") || driverType.contains("4")) {
      retStr = "4";
    } else if (driverType.contains("2")) {
      retStr = "2";
    }
    return retStr;
  }


  /**
   * Get the default DriverVendor per specific DatabaseType.
   * null might be returned if there is no match.
   * @param databaseType
   * @return String
   */
  public String getDefaultDriverVendor(String databaseType) {
    if (databaseType == null) {
      return null;
    }
    // the property keys use '_' in place of ' '
    databaseType = databaseType.replace(' ', '_');
    return _defaultDatabaseTypeDriverVendor.getProperty(databaseType);
  }


  /**
   * Get all available vendors. An 'Other' vendor is appended at the end.
   * @return String[]
   */
  public String[] getAllVendors() {
    String[] allVendors = null;
    // Vendors are sorted by name and "Other" is always last. With an empty table the result is
    // just {"Other"}.
    String[] vendors = _dbinfoTable.keySet().toArray(new String[_dbinfoTable.size()]);
    Arrays.sort(vendors);
    allVendors = new String[vendors.length + 1];
    System.arraycopy(vendors, 0, allVendors, 0, vendors.length);

    allVendors[allVendors.length - 1] = "Other";
    return allVendors;
  }


  /**
   * Get all the drivers list with specific vendor from _dbinfoTable.
   * @param vendor
   * @return String[]
   */
  public String[] getAllDrivers(String vendor) {
    // vendor must be a key of _dbinfoTable. No null check is made here.
    Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);

    String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
    Arrays.sort(keys);
    return keys;
  }


  /**
   * Initialize the _dbinfoTable(see detail in the field level )
   * loaded from JDBCHelper class.
   */
  private void initDriverMap() {
    JDBCDriverInfoFactory factory = JDBCHelper.getDriverInfoFactory();
    // Without a factory all tables stay empty, and getAllVendors returns only "Other".
    if (factory == null) {
      return;
    }
    String[] vendors = factory.getDBMSVendorNames();
    final String[] ORACLE_DRIVERS =
    { "oracle.jdbc.xa.client.OracleXADataSource", "oracle.jdbc.driver.OracleDriver",
      "oracle.jdbc.pool.OracleConnectionPoolDataSource" };
    for (String vendor : vendors) {
      try {
        JDBCDriverInfo[] driversInfo = factory.getDriverInfos(vendor);
        // The grid link drivers must come after the regular ones, because their position decides
        // which slot of _dbClassTable each driver gets.
        if ("Oracle".equals(vendor)) { // append grid link drivers
          JDBCDriverInfo[] gl_driversInfo = factory.getGridLinkDriverInfos();
          JDBCDriverInfo[] all_driversInfo =
            new JDBCDriverInfo[driversInfo.length + gl_driversInfo.length];
          System.arraycopy(driversInfo, 0, all_driversInfo, 0, driversInfo.length);
          System.arraycopy(gl_driversInfo, 0, all_driversInfo, driversInfo.length,
                           gl_driversInfo.length);
          driversInfo = all_driversInfo;
        }
        Map<String, JDBCDriverInfo> table = new HashMap<String, JDBCDriverInfo>();
        for (JDBCDriverInfo driverInfo : driversInfo) {
          // add to 'table of vendor'
          table.put(driverInfo.toString(), driverInfo);
          // driver class
          String className = driverInfo.getDriverClassName();
          // check for the supported Oracle drivers
          boolean isSupportedOracleDriver = false;
          for (String driver : ORACLE_DRIVERS) {
            if (driver.equals(className)) {
              isSupportedOracleDriver = true;
            }
          }
          // For the three listed Oracle classes the first driver seen goes into slot 0 and any
          // later driver with the same class goes into slot 1, overwriting an earlier slot-1
          // entry. Slot 1 stays null if the class occurs once. Grid link drivers are appended
          // after the regular Oracle drivers, so when both exist the grid link one lands in slot
          // 1.
          if (isSupportedOracleDriver) {
            // we do the Oracle drivers here, in order to
            // differ RAC enabled/disabled drivers
            JDBCDriverInfo[] oracles = _dbClassTable.get(className);
            if (oracles == null) {
              oracles = new JDBCDriverInfo[2];
              oracles[0] = driverInfo;
              _dbClassTable.put(className, oracles);
            } else {
              oracles[1] = driverInfo; // this is for the RAC enabled driver
            }
          } else {
            // For other classes, a later driver with the same class name replaces the earlier
            // one-element array.
            _dbClassTable.put(className, new JDBCDriverInfo[] { driverInfo });
          }
        }
        // add to 'table of vendor'
        _dbinfoTable.put(vendor, table);
      } catch (Throwable th) {
        s_logger.debug(th, th);
      }
    }
  }


  /**
   * get the jdbcDriverInfo Table instance object.
   * @return Map<String, Map<String, JDBCDriverInfo>>
   */
  public Map<String, Map<String, JDBCDriverInfo>> getJDBCDriverInfoTable() {
    // This returns the live internal map, so changes made by callers affect this service.
    return _dbinfoTable;
  }


  /**
   * This returns the live internal map of class name to {slot 0, slot 1} arrays. For non-Oracle
   * classes it holds one-element arrays.
   */
  public Map<String, JDBCDriverInfo[]> getJDBCDriverClassTable() {
    return _dbClassTable;
  }

}
