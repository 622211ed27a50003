package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Singleton that indexes driver infos by entry ID (each info's toString()) and keeps a mutable
 * datasource-to-entry-ID map. The driver tables are read once, in the constructor.
 */
public class JdbcDriversInfoService implements JdbcConstants
{
	//Entry ID to jdbc-info table
	private Map<String, JDBCDriverInfo> _driverInfoEntryIdMap = new HashMap<String,JDBCDriverInfo>();
	private Map<String,String> _datasourceToDriverInfoEntryMap = new HashMap<String,String>();
	private Map<String,Map<String, JDBCDriverInfo>>_dbinfoTable=null;
	private Properties _defaultDatabaseTypeDriverVendor=new Properties();
	private static JdbcDriversInfoService _jdbcDriversInfoService = null;
	protected static final Log s_logger = LogFactory.getLog(JdbcDriversInfoService.class);
	
	private JdbcDriversInfoService(){
		init();
	}
	
	//Get an instance of JdbcDriverInfoService
	public static JdbcDriversInfoService getInstance(){
		if (_jdbcDriversInfoService == null)
			_jdbcDriversInfoService = new JdbcDriversInfoService();
		return _jdbcDriversInfoService;
	}
	
	//Build _driverInfoEntryIdMap at the beginning
	private void init(){
		_dbinfoTable=JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
		//get the vendor-name list first
		String[] vendorArray = JdbcXBeanAspectHelper.getAllVendors();
		
		//check the non-"Other" entries
		for (String vendor : vendorArray){
			// Drivers of the "Other" vendor never enter the entry-ID map, so no entry-ID lookup or
			// main-list query returns them.
			if (!"Other".equals(vendor)){//skip the special "Other" vendor
				Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
				// Every vendor from getAllVendors must have a table in _dbinfoTable; otherwise
				// this throws NullPointerException.
				for (String key: drivers.keySet()){
					JDBCDriverInfo jdbcDriverInfo = drivers.get(key);
					if (jdbcDriverInfo == null)
						continue;
									
					// The entry ID is toString(). Two infos with the same string share one key,
					// and the later one replaces the earlier.
					String jdbcdriverInfoEntryID = jdbcDriverInfo.toString();	
					_driverInfoEntryIdMap.put(jdbcdriverInfoEntryID, jdbcDriverInfo);
					s_logger.debug(jdbcdriverInfoEntryID);			
				}	
			}			
		}
		
		//init the _defaultDatabaseTypeDriverVendor map
		String defaultDbTypeDriverVendorMapFileName = "defaultDbTypeDriverVendor.properties";
		InputStream defaultDbTypeDriverVendorInputStream = null;
		 
		// If the resource is absent, getResourceAsStream gives null and load throws. That is
		// logged, and the map stays empty, so getDefaultDriverVendor then returns null for every
		// type.
		try{
			defaultDbTypeDriverVendorInputStream = JdbcDriversInfoService.class.getClassLoader().
				getResourceAsStream("resources/config-was/jdbc/" + defaultDbTypeDriverVendorMapFileName);
			_defaultDatabaseTypeDriverVendor.load(defaultDbTypeDriverVendorInputStream);				
		}
		catch(Exception x){
			s_logger.fatal("Got exception in  reading the internal properties file: "+
					defaultDbTypeDriverVendorMapFileName, x);
		} 
		finally{
			try{
				if (defaultDbTypeDriverVendorInputStream != null)
					defaultDbTypeDriverVendorInputStream.close();
			}
			catch(Exception x){}
		}
	} 
	
	//Get JDBCDriverInfo by entryID
	public JDBCDriverInfo getJDBCDriverInfoByEntryID(String entryID){
		if (entryID == null)
			return null;
	 
		
		//check the entry in _driverInfoEntryIdMap map
		for (String key: _driverInfoEntryIdMap.keySet()){
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if (entryID.equals(driverInfo.toString()))
				return driverInfo;
		}
		return null;		
	}
	
	//Get JDBC Provider Template Name by entryID
	public String getProviderTemplateNameFromJdbcDriverInfoEntryID(String entryID){
		if (entryID == null)
			return null;
			 
		
		//check the entry in _driverInfoEntryIdMap map
		for (String key: _driverInfoEntryIdMap.keySet()){
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if (entryID.equals(driverInfo.toString()))
				return driverInfo.getMetaJDBCDriverInfo().getWasJDBCPRoviderTemplateName();
		}
		return null;	 
		
	}
	
	//Get Datasource Template Name by entryID
	public String getDatasourceTemplateNameFromJdbcDriverInfoEntryID(String entryID){
		if (entryID == null)
			return null;
		
		//check the entry in _driverInfoEntryIdMap map
		for (String key: _driverInfoEntryIdMap.keySet()){
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			if (entryID.equals(driverInfo.toString()))
				return driverInfo.getMetaJDBCDriverInfo().getWasDatasourceTemplateName();
		}
		return null;		
	}
	
	//Get driverName list by vendor
	public String[] getDriverListByVendor(String vendorName){
		if (vendorName == null)
			return null;
		
		// vendorName must be a key of the driver table; an unknown vendor throws
		// NullPointerException. The returned array is a sorted copy of the driver names.
		Map<String, JDBCDriverInfo> drivers =  _dbinfoTable.get(vendorName);
		String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
		Arrays.sort(keys);
		return keys;
	}
	
	//Get jdbcdriverinfo entry ID by driver properties
	public String getJdbcDriverInfoEntryIDByDriverProperties(Properties driverProp){
		if (driverProp == null)
			return null;
		
		String databaseType = driverProp.getProperty("DatabaseType");
		String driverVendor = driverProp.getProperty("DriverVendor");
		String driverType = driverProp.getProperty("DriverType");
		String isXA = driverProp.getProperty("IsXa");
		String isOracleInstanceType = driverProp.getProperty("IsOracleInstanceType");
		String isRac = driverProp.getProperty("IsRac");
		// Only "true" (any case) gives true. In that case only drivers carrying
		// PerformanceSettings are candidates.
		boolean isRacBoolean = new Boolean(isRac).booleanValue();
		String driverClass = driverProp.getProperty("DriverClass");
		String driverVersion = driverProp.getProperty("DriverVersion");
		
		List<JDBCDriverInfo> infoList = getMainJdbcDriverInfoAsList(isRacBoolean);
		// Must stay index-aligned with DRIVER_PROP_ARRAY, since valueArray[i] is paired with
		// DRIVER_PROP_ARRAY[i].
		String []valueArray = {databaseType,driverVendor,driverType,isXA,isOracleInstanceType,isRac,driverClass, driverVersion};
		String jdbcDriverinfoEntryID = null;
		
		//Filter driver one time for each property 
		//scan will be stoped if no driver can be found after filtering one property
		//or it stop until the all properties have been compared
		//If more than one drivers still exist after traling all properties then a null is returning 
		for (int i=0;i<DRIVER_PROP_ARRAY.length;i++){
			String key = DRIVER_PROP_ARRAY[i];
			String value = valueArray[i];
			infoList = getJdbcdriverinfoListBySingleProp (key,value,infoList);		
			if (infoList == null || infoList.size() == 0){
				return null;
			}
			//ideally, only one driver satisfies the specified properties.
			if (infoList.size() == 1){
				JDBCDriverInfo driverInfo = infoList.get(0);
				jdbcDriverinfoEntryID =  driverInfo.toString();
				return jdbcDriverinfoEntryID;
			}
		}
		if (infoList.size() > 1){
			s_logger.debug("Can not determine the jdbc driver since there are more than one drivers satisfy the picking criteria");
		}
		return null;				
	}
	
	//Get jdbcdriverinfo entryID based on jdbc provider configurable params.
	public String getJdbcDriverInfoEntryIDByDriverProperties(ConfigAspect configurableParam){
		if (configurableParam == null)
			return null;
					
		boolean isRAC = false;
		if (configurableParam.getBeanValueArray(WasAspectTypeMap.RAC_MEMBER).length>0)
		{
			isRAC = true;
		}
		// get customer specified params
		String driverVendor = configurableParam.getString("DriverVendor");		
		String databaseType = configurableParam.getString("DatabaseType");
		// A blank vendor falls back to the properties-file default for the database type.
		if (driverVendor == null || driverVendor.trim().equals(""))
		{
			//does not have a value, get it from the "database type" property
			driverVendor = getDefaultDriverVendor(databaseType);
		}
		String driverType = configurableParam.getString("DriverType");
		String isXA = configurableParam.getString("IsXa");
		String isOracleInstanceType = configurableParam.getString("IsOracleInstanceType");
		String driverClass = configurableParam.getString("DriverClass");
		if (driverClass == null)
		{
			driverClass = "";
		}
		String isRac = "" + (configurableParam.getBeanValueArray(WasAspectTypeMap.RAC_MEMBER).length>0);
		//special case: the IsRac property itself may force the value to "true"
		if (!isRac.equals("true") && "true".equals(configurableParam.getString("IsRac")))
		{
			isRac = "true";
		}
			
		//Build up a driver propety
		Properties driverProp = new Properties();
		// Properties rejects null values. databaseType, driverVendor (including a missing
		// default), driverType, isXA and isOracleInstanceType must be non-null or this throws
		// NullPointerException. driverClass was defaulted to "" for this reason.
		driverProp.setProperty("DatabaseType",databaseType);
		driverProp.setProperty("DriverVendor", driverVendor);
		driverProp.setProperty("DriverType", driverType);
		driverProp.setProperty("IsXa", isXA);
		driverProp.setProperty("IsOracleInstanceType", isOracleInstanceType);
		driverProp.setProperty("IsRac", isRac);		
		driverProp.setProperty("DriverClass", driverClass);
		// An empty version makes the DriverVersion filter a no-op.
		driverProp.setProperty("DriverVersion", "");
		 
		return getJdbcDriverInfoEntryIDByDriverProperties(driverProp);
	}	
	
	//Get main jdbc driver information
	public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList(){
		return getMainJdbcDriverInfoAsList(false);
	}
	//Drivers with a datasource template; with isOnlyRAC, only those usable as RAC drivers
	public List<JDBCDriverInfo> getMainJdbcDriverInfoAsList(boolean isOnlyRAC){
		List<JDBCDriverInfo> infoList = new ArrayList<JDBCDriverInfo>();	
		for (String key: _driverInfoEntryIdMap.keySet()){
			JDBCDriverInfo driverInfo = _driverInfoEntryIdMap.get(key);
			String datasourceTemplateName = driverInfo.getMetaJDBCDriverInfo().getWasDatasourceTemplateName();
			// Drivers without a datasource template are left out of the main list, and so out of
			// every property match.
			if (datasourceTemplateName == null || datasourceTemplateName.equals(""))
				continue;
			if (!isOnlyRAC || (driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings")))
				infoList.add(driverInfo);
		}		
		return infoList;
	}

	//Filter the driver list by 1 property and create a sublist with all elements satisfying the specified value
	private List<JDBCDriverInfo> getJdbcdriverinfoListBySingleProp(String key,String value, List<JDBCDriverInfo> inList){
		//do not modify the inList
		if (inList == null || inList.size() < 2){
			return inList;
		}
		// A blank value means the property imposes no constraint.
		if (key == null || key.trim().equals("") ||value==null || value.trim().equals("")){
			return inList;//no changes
		}
		List<JDBCDriverInfo> retList = new ArrayList<JDBCDriverInfo>();
		for (JDBCDriverInfo driverInfo : inList){
			String localValue = "";
			if ("DatabaseType".equals(key)){
				localValue = driverInfo.getDbmsVendor();
			}else if("DriverVendor".equals(key)){
				localValue = driverInfo.getDriverVendor();
			}else if ("DriverType".equals(key)){
				localValue = driverInfo.getType();
				// Normalized so "thin" and "Type 4" compare equal to the caller's "4".
				localValue = normalizeDriverType(localValue);
			}else if ("IsXa".equals(key)){
				localValue = ""+ driverInfo.isForXA();
			}else if (driverInfo.getDbmsVendor().equals("Oracle") &&
					("IsRac".equals(key) || "IsOracleInstanceType".equals(key))){

				if ("IsRac".equals(key)){
					//a driver with the PerformanceSettings attribute is taken as a RAC driver
					if (driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings")){					
						// An Oracle driver's value is "true" or "false".
						localValue = "true";
					}
					else{
						localValue = "false";
					}
				}				
				else if("IsOracleInstanceType".equals(key)){
					String driverHelper = driverInfo.getMetaJDBCDriverInfo().getURLHelperClassName();
					// Any other helper leaves "", which matches no requested value.
					if (driverHelper.contains("$SIDHelper")){
						localValue = "true";
					}
					else if (driverHelper.contains("$ServiceHelper")){
						localValue = "false";
					}										
				}
			}			
			else if ("DriverClass".equals(key)){
				localValue = driverInfo.getDriverClassName();
			}
			else if ("DriverVersion".equals(key)){				
				localValue = driverInfo.getDbmsVersion();
			}else{//unknow key, ignore the filtering progress
				retList.add(driverInfo);//add and continue. no filtering to be done
				continue;
			}
			
			// A null driver value never matches.
			if (localValue != null && localValue.equals(value)){
				retList.add(driverInfo);
			}
		}	
		
		return retList;
	}	
	
	//Check if the driver class belongs to one of the main drivers
	public boolean isWASSupportedJDBCProvider(String driverClass){
		if (driverClass == null || driverClass.trim().length() == 0)
			return false;
		
		List<JDBCDriverInfo> allDriversList = getMainJdbcDriverInfoAsList();
		
		for (JDBCDriverInfo driverInfo : allDriversList){
			String entryDriverClass = driverInfo.getDriverClassName();
			if (driverClass.equals(entryDriverClass)){
				return true;
			}
		}		
		return false;		
	}
	
	public String getDatasourceDriverInfoEntryID(String datasourceName){		
		return _datasourceToDriverInfoEntryMap.get(datasourceName);	
	}
	
	public void setDatasourceDriverInfoEntryID(String datasourceName, String id){
		if (datasourceName == null || id == null)
			return;
		
		_datasourceToDriverInfoEntryMap.put(datasourceName,id);
	}
	
	public void resetDatasourceToDriverInfoEntryMap(){
		_datasourceToDriverInfoEntryMap.clear();
	}
	
	//Check if the driver properties supported by domain server.
	public boolean isSupportedDriverProps(Properties prop){		
		// prop must be non-null. Only these four properties take part; IsRac and the others are
		// ignored.
		String databaseType = prop.getProperty("DatabaseType");
		String driverVendor = prop.getProperty("DriverVendor");
		String driverType = prop.getProperty("DriverType");
		String isXa = prop.getProperty("IsXa");
		
		if (databaseType == null || driverVendor == null || driverType == null || isXa == null)
			return false;
		List<JDBCDriverInfo> allDriversList = getMainJdbcDriverInfoAsList();		
		for (JDBCDriverInfo driverInfo : allDriversList){
			if (databaseType.equals(driverInfo.getDbmsVendor())
				&& driverVendor.equals(driverInfo.getDriverVendor()) 
				&& isXa.equals(""+driverInfo.isForXA())  ){
				
				String driverTypeDriverInfo = driverInfo.getType();				
				driverTypeDriverInfo = normalizeDriverType(driverTypeDriverInfo);
				if (driverType.equals(driverTypeDriverInfo)){
					return true;
				}
			}
		}
		return false;		
	}
	
	//jdbc driver information contains the driver type like, "thin","2","4",etc.
	//For convient, we use "2" to represent thick driver, "4" or "thin" to represent thin driver.
	public String normalizeDriverType(String driverType){
		
		if(driverType==null){
			return null;
		}
		
		String retStr = null;
		driverType = driverType.trim().toLowerCase();
		// "4" is tested before "2", so a string containing both yields "4". Examples: "THIN" →
		// "4", "type 2" → "2", "oci" → null.
		if (driverType.equals("thin") || (driverType.contains("4"))){
			retStr = "4";
		}
		else if (driverType.contains("2")){
			retStr = "2";
		}
		
		return retStr;
	}
	
	public String getDefaultDriverVendor(String databaseType)
	{
		if (databaseType == null)
			return null;
		//property keys use underscores in place of spaces
		databaseType = databaseType.replace(' ','_');
		return _defaultDatabaseTypeDriverVendor.getProperty(databaseType);
	}

}
