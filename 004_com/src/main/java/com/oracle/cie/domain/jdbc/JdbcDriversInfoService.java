/*
 * Builds lookup tables of JDBC driver descriptions from the driver info factory, through a lazily
 * created singleton that fills them once in its constructor. The tables are a per-vendor map keyed
 * by each entry's toString() value, a flat map from that entry ID to the entry, and a map from
 * driver class name to entries. It also loads a resource that maps database types to default
 * driver vendors. getJdbcDriverInfoEntryIDByDriverProperties narrows the main driver list one
 * property at a time until exactly one entry remains. A separate mutable map records the entry ID
 * chosen for each datasource name, and the set, get and reset methods share it.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JdbcDriversInfoService implements JdbcConstants {
	private Map<String, JDBCDriverInfo> _driverInfoEntryIdMap = new HashMap<String, JDBCDriverInfo>();  // key=jdbc driver info entry id, value=jdbc driver info object.
	private Map<String, String> _datasourceToDriverInfoEntryMap = new HashMap<String, String>(); // key=datasource name, value=jdbc driver info entry id.
	private Map<String, Map<String, JDBCDriverInfo>> _dbinfoTable = new HashMap<String, Map<String, JDBCDriverInfo>>(); // key=vendor, value=map of jdbc driver info entry id to jdbc driver info object.
	/**
	 * Key is a driver class name. Most classes map to a one-element array. The three Oracle
	 * classes listed in initDriverMap map to a two-slot array: the first entry seen fills slot 0,
	 * and each later one overwrites slot 1.
	 */
	private Map<String, JDBCDriverInfo[]> _dbClassTable = new HashMap<String, JDBCDriverInfo[]>();
	/**
	 * Keys are database types with spaces replaced by underscores, as getDefaultDriverVendor looks
	 * them up.
	 */
	private Properties _defaultDatabaseTypeDriverVendor = new Properties();
	private static JdbcDriversInfoService _jdbcDriversInfoService = null;
	
	 protected static final Logger s_logger = Logger.getLogger(JdbcDriversInfoService.class .getName());
	 
	 private JdbcDriversInfoService() { 
		 init();
	 }
	 
	 public static JdbcDriversInfoService getInstance() {
		 if(_jdbcDriversInfoService == null) {
			 _jdbcDriversInfoService = new JdbcDriversInfoService();
		 }
		 return _jdbcDriversInfoService;
	 }
	 
	 /**
	  * initDriverMap must run first because getAllVendors reads _dbinfoTable.
	  */
	 private void init() {
		 initDriverMap();
		 String[] vendorArray = getAllVendors();
		for (String vendor : vendorArray) {
			// getAllVendors appends "Other" as a pseudo-vendor that has no table, so
			// _dbinfoTable.get would return null for it.
			if ("Other".equals(vendor)) {
				continue;
			}
			Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
			for (String key : drivers.keySet()) {
				JDBCDriverInfo jdbcDriverInfo = drivers.get(key);
				if(jdbcDriverInfo == null) {
					continue;
				}
				String jdbcdriverInfoEntryID = jdbcDriverInfo.toString();
				_driverInfoEntryIdMap.put(jdbcdriverInfoEntryID, jdbcDriverInfo); 
				s_logger.fine(jdbcdriverInfoEntryID );
			}
		}
		 
		String defaultDbTypeDriverVendorMapFileName = "defaultDbTypeDriverVendor.properties";
		InputStream defaultDbTypeDriverVendorInputStream = null;
		try {
			// If the resource is absent, the stream is null and Properties.load throws
			// NullPointerException. That exception is caught and logged, the defaults stay empty,
			// and getDefaultDriverVendor then returns null for every type.
			defaultDbTypeDriverVendorInputStream = JdbcDriversInfoService.class
					.getClassLoader().getResourceAsStream(
							"resources/config/jdbc/" + defaultDbTypeDriverVendorMapFileName);
			_defaultDatabaseTypeDriverVendor
					.load(defaultDbTypeDriverVendorInputStream);
		} catch (Exception x) {
			s_logger.log(Level.SEVERE,  "Got exception in  reading the internal properties file: "
							+ defaultDbTypeDriverVendorMapFileName, x);
		 
		} finally {
			try {
				if (defaultDbTypeDriverVendorInputStream != null) {
					defaultDbTypeDriverVendorInputStream.close();
				}
			} catch (Exception x) {
				// ignore
			}
		}
	}
	
	/**
	 * Compares each value's toString() with the ID instead of looking up the key. The keys were
	 * stored from the same toString() in init().
	 */
	public JDBCDriverInfo getJDBCDriverInfoByEntryID(String entryID){
		if(entryID == null) return null;
		for(String key : _driverInfoEntryIdMap.keySet()) {
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if(entryID.equals(driverInfo.toString())) {
				return driverInfo;
			}
		}
		return null;
	}
	
	public String getProviderTemplateNameFromJdbcDriverInfoEntryID(String entryID){
		if(entryID == null) return null;
		for(String key : _driverInfoEntryIdMap.keySet()) {
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if(entryID.equals(driverInfo.toString())) {
				return driverInfo.getMetaJDBCDriverInfo().getJdbcProviderTemplateName();
			}
		}
		return null;
	}
	public String getDatasourceTemplateNameFromJdbcDriverInfoEntryID(String entryID){
		if(entryID == null) return null;
		for(String key : _driverInfoEntryIdMap.keySet()) {
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if(entryID.equals(driverInfo.toString())) {
				return driverInfo.getMetaJDBCDriverInfo().getDatasourceTemplateName();
			}
		}
		return null;
	}
	
	/**
	 * Returns the vendor's entry IDs in alphabetical order. The name must be a vendor present in
	 * _dbinfoTable.
	 */
	public String[] getDriverListByVendor(String vendorName ){
		if(vendorName == null ) return null;
		Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);
		String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
		Arrays.sort(keys);
		return keys;
	}
	
	/**
	 * Starts from the main list, which holds only PerformanceSettings entries when IsRac is
	 * "true", and applies one filter per key in DRIVER_PROP_ARRAY. A key whose value is blank
	 * leaves the list unchanged. For example, 5 candidates become 3 after DatabaseType, stay 3 for
	 * a blank DriverVendor, and become 1 after DriverType, so that entry's ID is returned. An
	 * empty result returns null, and so does one still ambiguous after the last key.
	 */
	public String getJdbcDriverInfoEntryIDByDriverProperties(Properties driverProp){
		if(driverProp == null) return null;
		String databaseType = driverProp.getProperty("DatabaseType");
		String driverVendor = driverProp.getProperty("DriverVendor");
		String driverType = driverProp.getProperty("DriverType");
		String isXA = driverProp.getProperty("IsXa");
		String isOracleInstanceType = driverProp.getProperty("IsOracleInstanceType");
		String isRac = driverProp.getProperty("IsRac");
		// Only "true", ignoring case, gives true. A null or any other string gives false.
		boolean isRacBoolean = new Boolean(isRac).booleanValue();
		String driverClass = driverProp.getProperty("DriverClass");
		String driverVersion = driverProp.getProperty("DriverVersion");
		List<JDBCDriverInfo> infoList = getMainJdbcDriverInfoAsList(isRacBoolean);
		// Indexed in parallel with DRIVER_PROP_ARRAY, so this order must match that constant's key
		// order.
		String[] valueArray = new String[]{databaseType, driverVendor, driverType, isXA, isOracleInstanceType, isRac, driverClass, driverVersion};
		String jdbcDriverinfoEntryID = null;
		for(int i = 0; i<DRIVER_PROP_ARRAY.length; i++){
			String key = DRIVER_PROP_ARRAY[i];
			String value = valueArray[i];
			infoList = getJdbcdriverinfoListBySingleProp(key, value, infoList);
			if(infoList == null || infoList.size() == 0) { // no suitable driver
				return null;
			}
			else if(infoList.size() == 1) { // take the first (and only) JDBCDriverInfo
				JDBCDriverInfo driverInfo =  infoList.get(0);
				jdbcDriverinfoEntryID = driverInfo.toString();
				return jdbcDriverinfoEntryID;
			}
			// (infoList size > 1) continue filter the next prop list entry
		}
		if(infoList.size()>1){ // the driver is not determinate.
			s_logger.fine("Can not determine the jdbc driver since there are more than one drivers satisfy the picking criteria");
		}
		return null;
	}
	
	 
	/**
	 * Converts the configured values into the Properties form and delegates to the overload above.
	 * RAC is detected from RacMember beans or from an IsRac value of "true".
	 */
	public String getJdbcDriverInfoEntryIDByDriverProperties(ConfigAspect configurableParam){
		if(configurableParam == null) return null;
		boolean isRAC = false;
		if(configurableParam.getBeanValueArray("RacMember").length > 0) {
			isRAC = true;
		}  
		
		String driverVendor = configurableParam.getString("DriverVendor");
		String databaseType = configurableParam.getString("DatabaseType");
		 
		 // A blank vendor is replaced by the default vendor for the database type from the
		 // properties resource.
		 if(driverVendor == null || driverVendor.trim().equals("") ){
				driverVendor = getDefaultDriverVendor(databaseType);
		 }
		 if(driverVendor == null) {
			 s_logger.severe("The databaseType (=" + databaseType +") must be incorrect since there is no matched JDBC driver vendor." );
			 return null;
		 }
		String driverType = configurableParam.getString("DriverType");
		String isXA = configurableParam.getString("IsXa");
		String isOracleInstanceType = configurableParam.getString("IsOracleInstanceType");
		String driverClass = configurableParam.getString("DriverClass");
		// Properties rejects null values, so an absent class becomes "" and the class step is then
		// skipped. The other absent values below become "" the same way.
		if(driverClass == null) driverClass = "";
		// Yields the string "true" or "false".
		String isRac =  "" +(configurableParam.getBeanValueArray("RacMember").length > 0);
		// without RAC members, fall back to the IsRac property
		if(!isRac.equals("true")){
			if("true".equals(configurableParam.getString("IsRac"))) {
				isRac = "true";
			}
		}
		Properties driverProp = new Properties();
		driverProp.setProperty("DatabaseType", databaseType == null ? "" : databaseType);
		driverProp.setProperty("DriverVendor", driverVendor);
		driverProp.setProperty("DriverType", driverType == null ? "" : driverType);
		driverProp.setProperty("IsXa", isXA == null ? "" : isXA);
		driverProp.setProperty("IsOracleInstanceType", isOracleInstanceType == null ? "" : isOracleInstanceType);
		driverProp.setProperty("IsRac", isRac);
		driverProp.setProperty("DriverClass", driverClass);
		// Always blank, so the DriverVersion step never filters.
		driverProp.setProperty("DriverVersion", "");
		return getJdbcDriverInfoEntryIDByDriverProperties(driverProp );
	}
	
	public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList(){
		return getMainJdbcDriverInfoAsList(false);
	}
	
	/**
	 *@param isOnlyRAC : If true, return only the RAC entries (those requiring PerformanceSettings); otherwise, return all.
	 */
	public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList(boolean isOnlyRAC){
		 
		// An entry is kept if it has a non-empty datasource template name, or for any entry when
		// the instance helper reports WLS. The RAC restriction is applied after that.
		List<JDBCDriverInfo> infoList = new ArrayList<JDBCDriverInfo>();
		for(String key : _driverInfoEntryIdMap.keySet()) {
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			String datasourceTemplateName = driverInfo.getMetaJDBCDriverInfo().getDatasourceTemplateName();
			 if((datasourceTemplateName != null && !datasourceTemplateName
							.equals(""))
							|| JdbcManager.getManagerInstance().getInstanceDBHelper().isWls()) {
						if(!isOnlyRAC || driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings")) {
							infoList.add(driverInfo);
						}
			}
		}
		return infoList;
	}
	
	private  List<JDBCDriverInfo> getJdbcdriverinfoListBySingleProp(String key, String value, List<JDBCDriverInfo> inList){
		 // Fewer than two entries means there is nothing left to narrow, and a blank key or value
		 // means the criterion was not given. In both cases the same list is returned unchanged.
		 if(inList == null || inList.size() < 2) return inList;
		 if(key == null || key.trim().equals("")) return inList;
		 if(value == null || value.trim().equals("")) return inList;
		 
		 List<JDBCDriverInfo> retList = new ArrayList<JDBCDriverInfo>();
		 for(JDBCDriverInfo driverInfo : inList){ // the loop for each jdbc driver in the driverInfoList
			 String localValue = "";
			 if("DatabaseType".equals(key)){
				 localValue = driverInfo.getDbmsVendor();
			 }else if("DriverVendor".equals(key)){
				 localValue = driverInfo.getDriverVendor();
			 }else if("DriverType".equals(key)){
				 // A type that normalizeDriverType cannot map becomes null, and that entry is
				 // dropped.
				 localValue = driverInfo.getType();
				 //may be like: "Version 4", "4 Thin", "4 kNinth"
				 localValue = normalizeDriverType(localValue);
			 }else if("IsXa".equals(key)){
				 // Yields "true" or "false" for comparison with the IsXa value.
				 localValue = "" + driverInfo.isForXA();
			 }else if(driverInfo.getDbmsVendor().equals("Oracle") && ("IsRac".equals(key) || "IsOracleInstanceType".equals(key))) {
				 //  "SID" : "Oracle Instance"
				if("IsRac".equals(key)) {
					// An Oracle entry matches IsRac "true" when it requires PerformanceSettings,
					// and "false" otherwise.
					if(driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings")) {
						localValue = "true";
					} else {
						localValue = "false";
					}
				} // IsOracleInstanceType
				else if("IsOracleInstanceType".equals(key)) {
					// A helper name containing neither marker leaves localValue as "". That never
					// equals the non-blank value, so the entry is dropped.
					String driverHelper = driverInfo.getMetaJDBCDriverInfo().getURLHelperClassName();
					if(driverHelper.contains("$SIDHelper")) {
						localValue = "true";
					}
					else if(driverHelper.contains("$ServiceHelper")) {
						localValue = "false";
					}
				}
				
			 }else if("DriverClass".equals(key)){
				 localValue = driverInfo.getDriverClassName();
			 }else if("DriverVersion".equals(key)){
				 localValue = driverInfo.getDbmsVersion();
			 }else {
				// any other key does not filter the drivers
			 	retList.add(driverInfo);
			 	// Non-Oracle entries also reach this branch for the IsRac and IsOracleInstanceType
			 	// keys, so those keys never drop them.
			 	continue;
			 }
			 
			 // keep the driver when its value matches
			 if(localValue != null && localValue.equals(value)){
				 retList.add(driverInfo);
			 }
		 }
		  
		 return retList;
	}
	 
	/**
	 * Matches exactly on class name, and only against the main list, which is filtered by template
	 * name or WLS.
	 */
	public boolean isSupportedJDBCProvider(String driverClass){
		if(driverClass == null || driverClass.trim().length() == 0)
			return false;
		List<JDBCDriverInfo> allDriversList =  getMainJdbcDriverInfoAsList();
		for(JDBCDriverInfo driverInfo : allDriversList){
			String entryDriverClass = driverInfo.getDriverClassName();
			if(driverClass.equals(entryDriverClass)) {
				return true; 
			}
		}
		return false;
	}
	/** get the driver info entry id mapped to the datasource name
	 */
	public String getDatasourceDriverInfoEntryID(String datasourceName){
		return  _datasourceToDriverInfoEntryMap.get(datasourceName);
	}
	
	/**
	 * A null name or ID is ignored and leaves the map unchanged.
	 */
	public void setDatasourceDriverInfoEntryID(String datasourceName, String id){
		if(datasourceName == null || id == null) return;
		 _datasourceToDriverInfoEntryMap.put(datasourceName, id);
	}
	
	public void resetDatasourceToDriverInfoEntryMap(){
		 _datasourceToDriverInfoEntryMap.clear();
	}
	
	/**
	 * Returns true when one main-list entry matches all four values exactly. The driver type is
	 * compared after normalization. A missing value returns false.
	 */
	public boolean isSupportedDriverProps(Properties prop) {
		String databaseType = prop.getProperty("DatabaseType");
		String driverVendor = prop.getProperty("DriverVendor");
		String driverType =   prop.getProperty("DriverType");
		String isXa  =  prop.getProperty("IsXa");
		if(databaseType == null  || driverVendor == null  || driverType == null || isXa == null){
			return false;
		}
		List<JDBCDriverInfo> allDriversList = getMainJdbcDriverInfoAsList();
		for (JDBCDriverInfo driverInfo : allDriversList) {
			if (!databaseType.equals(driverInfo.getDbmsVendor()))
				continue;
			if (!driverVendor.equals(driverInfo.getDriverVendor()))
				continue;
			if (!isXa.equals("" + driverInfo.isForXA()))
				continue;
			String driverTypeDriverInfo =  driverInfo.getType();
			driverTypeDriverInfo = normalizeDriverType(driverTypeDriverInfo );
			if (!driverType.equals(driverTypeDriverInfo))
				continue;
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param driverType : "Version 4", "Some thin version", "4 kNinth", "Oracle Thin" 
	 * @return "4", "2", or null if neither matches
	 */
	public String normalizeDriverType(String driverType ) {
		// The test is case-insensitive, and "thin" or "4" is checked before "2". So "Oracle Thin"
		// gives "4", "Version 2" gives "2", "24" gives "4", and "OCI" gives null.
		if(driverType == null) return null;
		String retStr = null;
		driverType = driverType.trim().toLowerCase(); // "thin"
		if(driverType.contains("thin") || driverType.contains("4")){
			retStr = "4";
		} else if(driverType.contains("2")){
			retStr = "2";
		}
		return retStr;
	}
	
	/**
	 * 
	 * @param databaseType
	 * @return the default driver vendor for the database type, or null
	 */
	public   String getDefaultDriverVendor(String databaseType) {
		if(databaseType == null) return null;
		// Keys in a properties file cannot hold unescaped spaces, so a type "My DB" is looked up
		// as "My_DB".
		databaseType = databaseType.replace(' ', '_');
		return _defaultDatabaseTypeDriverVendor.getProperty(databaseType);
	}
	 
	/** vendor list sorted by name alphabet order, followed by "Other". */
	public String[] getAllVendors(){
		// The real vendors are sorted first and "Other" is then appended, so "Other" is always
		// last regardless of its alphabetical place.
		String[] allVendors = null;
		String[] vendors =  _dbinfoTable.keySet().toArray(new String[_dbinfoTable.size()]);
		Arrays.sort(vendors);
		allVendors = new String[vendors.length + 1];
		System.arraycopy(vendors, 0, allVendors, 0, vendors.length);
		allVendors[allVendors.length-1] = "Other";
		return allVendors; 
	}
	
	/**
	 * Same result as getDriverListByVendor, but with no null check on the vendor.
	 */
	public String[] getAllDrivers(String vendor) {
		Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
		String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
		Arrays.sort(keys);
		return keys;

	}
	
	/**
	 * With no factory, every table stays empty and getAllVendors returns only "Other".
	 */
	private void initDriverMap() {
		JDBCDriverInfoFactory factory = CommonDBHelper.getDriverInfoFactory();
		if (factory == null) {
			return;
		}
		String[] vendors = factory.getDBMSVendorNames();
		// These three class names share a two-slot entry in _dbClassTable instead of each getting
		// its own single entry.
		String[] ORACLE_DRIVERS = new String[] {"oracle.jdbc.xa.client.OracleXADataSource",
				"oracle.jdbc.driver.OracleDriver", "oracle.jdbc.pool.OracleConnectionPoolDataSource"
				};
		for (String vendor : vendors) {
			try {
				JDBCDriverInfo[] driversInfo = factory.getDriverInfos(vendor);
				Map<String, JDBCDriverInfo> table = new HashMap<String, JDBCDriverInfo>();
				for (JDBCDriverInfo driverInfo : driversInfo) {
					table.put(driverInfo.toString(), driverInfo);
					String className = driverInfo.getDriverClassName();
					// handle the dedicated Oracle drivers.
					boolean isSupportedOracleDriver = false;
					for (String driver : ORACLE_DRIVERS) {
						if (driver.equals(className)) {
							isSupportedOracleDriver = true;
						}
					}
					if (isSupportedOracleDriver) {
						JDBCDriverInfo[] oracles = _dbClassTable.get(className);
						if (oracles == null) {
							oracles = new JDBCDriverInfo[2];
							oracles[0] = driverInfo;
							_dbClassTable.put(className, oracles);
						} else {
							oracles[1] = driverInfo;
						}
					} else {
						_dbClassTable.put(className, new JDBCDriverInfo[] { driverInfo });
					}
					}
					// The vendor table is registered only after all of its drivers are processed.
					// A failure part way leaves the vendor out of _dbinfoTable, but its class
					// entries added so far stay in _dbClassTable.
					_dbinfoTable.put(vendor, table);
				} catch (Throwable th) {
					s_logger.log(Level.FINE, th.getMessage(), th);
				}
			}
	 }
	
	/**
	 * Returns the internal map itself, so any change by a caller changes this service's state.
	 */
	public Map<String, Map<String, JDBCDriverInfo>> getJDBCDriverInfoTable() {
		return _dbinfoTable;
	}
	
	/**
	 * Returns the internal map itself, not a copy.
	 */
	public Map<String, JDBCDriverInfo[]> getJDBCDriverClassTable() {
		return _dbClassTable;
	}
	
	 
}
