/*
 * Holds the driver choices for one database connection. The constructor takes a vendor-to-driver
 * table from the JdbcDriversInfoService singleton, and init() is expected to fill _dbmap with one
 * DatabaseModel per driver ID. The selected driver ID picks the current model out of _dbmap, and
 * the selected vendor narrows the driver lists. Vendor and driver lists are rebuilt on each call
 * by filtering and sorting these two maps. The static factories set the include flags before they
 * call init(). clone gives the copy its own outer maps, but the DatabaseModel and driver info
 * values stay shared.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DBConfigurator implements Cloneable
{
	protected static final Log _logger = LogFactory.getLog(DBConfigurator.class);
	/**
	 * Maps a vendor name to a map keyed by driver; getDriverList returns the sorted keys of the
	 * inner map.
	 */
	protected Map<String, Map<String, JDBCDriverInfo>>			_dbinfoTable					= null;
	/**
	 * Keyed by driver ID; getDriverDisplayNameList needs an "Other" key here when it is asked for
	 * the "Other" vendor.
	 */
	protected Map<String, DatabaseModel>						_dbmap							= new HashMap<String, DatabaseModel>();
	protected String											_selectedDriverID				= null;	
	protected String											_selectedVendor					= "Oracle";
	/**
	 * When false, "Other" is left out of getVendorsListAll and is not appended by getVendorsList.
	 */
	protected boolean											_includeOtherVendor				= true;
	protected boolean											_includeRacDriver				= false;
	protected boolean											_includeDatasourceDriver 		= false;
	protected boolean 											_includeOnlyWasSupportedDrivers = true;

	public DBConfigurator()
	{
		_dbinfoTable = JdbcDriversInfoService.getInstance().getJDBCDriverInfoTable();
	}

	/**
	 * Each static factory calls this after setting its flags, so an implementation can read them.
	 */
	abstract public void init();

	public Map<String, DatabaseModel> getDBInfoMap()
	{
		return _dbmap;
	}

	public Map<String, Map<String, JDBCDriverInfo>> getDBInfoTable()
	{
		return _dbinfoTable;
	}

	public DatabaseModel getSelectedDB()
	{
		// Returns null when no model is stored under the selected ID, including while that ID is
		// still null and no null key was added.
		return _dbmap.get(_selectedDriverID);
	}

	public void setSelectedDriverID(String cat)
	{
		_selectedDriverID = cat;
	}

	public String getSelectedDriverID()
	{
		return _selectedDriverID;
	}

	/*
	 * Returns the vendors that have at least one driver, sorted, with "Other" last when it is included
	 */
	public String[] getVendorsList()
	{
		// Example: if the service lists Oracle, DB2, Other and MySQL, and no model has MySQL
		// driver info, the loop keeps Oracle, DB2 and Other. Other is then removed and the rest
		// sorted to DB2, Oracle, and Other is appended last when _includeOtherVendor is true.
		List<String> allVendors = getVendorsListAll();
		List<String> finalVendorList = new ArrayList<String>();
		for(String vendor : allVendors)
		{
			String[] drivers = getDriverDisplayNameList(vendor);
			if(drivers.length > 0) 
			{
				finalVendorList.add(vendor);
			}
		}
		
		//remove "Other" vendor if it is there.
		finalVendorList.remove("Other");
		
		String[] vendorArray_original = finalVendorList.toArray(new String[finalVendorList.size()]);
		
		// Uppercase sorts before lowercase here, so "Zeta" comes before "alpha".
		Arrays.sort(vendorArray_original); // strictly lexical order, case-sensitive
		
		
		String[] vendorArrayDisplay;
		
		if (_includeOtherVendor)
		{
			// The spare last slot takes "Other", and arraycopy fills the slots in front of it.
			vendorArrayDisplay = new String[vendorArray_original.length + 1]; // +1 for "Other"
			vendorArrayDisplay[vendorArrayDisplay.length - 1] = "Other";
			System.arraycopy(vendorArray_original, 0, vendorArrayDisplay, 0, vendorArray_original.length);
		}
		else
		{
			vendorArrayDisplay = vendorArray_original;
		}

		return vendorArrayDisplay;
	}
	
	protected List<String> getVendorsListAll() 
	{
		List<String> allVendorList = new ArrayList<String>();
		
		String[] vendorArray_original = JdbcDriversInfoService.getInstance().getAllVendors();
		for(String vendor : vendorArray_original) {
			if(_includeOtherVendor == false && "Other".equals(vendor)){
				continue;
			}
			allVendorList.add(vendor);
		}
		
		return allVendorList;
	}

	public String getSelectedVendor()
	{
		return _selectedVendor;
	}

	public void setSelectedVendor(String vendor)
	{
		_selectedVendor = vendor;
		// Throws NullPointerException when no model matches the selected driver ID;
		// setSelectedVendorOnly changes only the field.
		getSelectedDB().setVendor(vendor);
	}
	
	public void setSelectedVendorOnly(String vendor)
	{
		_selectedVendor = vendor;
	}

	public String[] getDriverDisplayNameList(String vendorName)
	{
		List<String> driverList = new ArrayList<String>();

		if (vendorName == null)
		{
			return new String[0];
		}

		// Returns the single display string of the "Other" model, unsorted, and throws
		// NullPointerException if _dbmap has no "Other" entry.
		if (vendorName.equals("Other"))
		{
			DatabaseModel dbModel = _dbmap.get("Other");
			return new String[] { dbModel.getDriverDisplayString() };
		}

		for (String key : _dbmap.keySet())
		{
			DatabaseModel dbModel = _dbmap.get(key);
			// Models without driver info are skipped, and the vendor must match exactly, case
			// included.
			if (dbModel.getJDBCDriverInfo() != null && dbModel.getJDBCDriverInfo().getDbmsVendor().equals(vendorName))
			{
				driverList.add(dbModel.getDriverDisplayString());
			}
		}

		String[] catArray = driverList.toArray(new String[driverList.size()]);
		Arrays.sort(catArray); // strictly lexical order, case-sensitive
		return catArray;
	}

	public String getCategoryByDriver(String driver)
	{
		for (String cat : _dbmap.keySet())
		{
			DatabaseModel db = _dbmap.get(cat);
			// Every model must have a non-null class name. When two models share one, HashMap
			// iteration order decides which ID is returned.
			String aDriver = db.getDbClass();
			if (aDriver.equals(driver))
			{
				return cat;
			}
		}
		return null;
	}

	// get all drivers of a vendor
	public String[] getDriverList(String vendorName)
	{
		if (vendorName == null) {return null;}
		// A vendor missing from the table yields null here, and the next line then throws
		// NullPointerException.
		Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);

		String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
		Arrays.sort(keys);
		return keys;
	}

	// get all drivers of selected vendor
	public String[] getSelectedDriverList()
	{
		return getDriverList(_selectedVendor);
	}

	public boolean isOtherVendor()
	{
		if ("Other".equals(_selectedVendor))
		{
			return true;
		}
		return false;
	}
	
	public void setIncludeOtherVendor(boolean flag)
	{
		_includeOtherVendor = flag;
	}
	
	public void setIncludeRacDriver(boolean flag) 
	{
		_includeRacDriver = flag;
	}
	
	public void setIncludeDatasourceDrivers(boolean flag) 
	{
		_includeDatasourceDriver = flag;
	}
	
	@Override
	public Object clone()
	{
		DBConfigurator dBConfiguratorCloneObj = null;
		try
		{
			dBConfiguratorCloneObj = (DBConfigurator) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
		// Gives the clone its own outer maps, so adding or removing keys in the clone leaves this
		// instance unchanged.
		dBConfiguratorCloneObj._dbinfoTable = new HashMap<String, Map<String, JDBCDriverInfo>>(this._dbinfoTable);
		dBConfiguratorCloneObj._dbmap = new HashMap<String, DatabaseModel>(this._dbmap);

		return dBConfiguratorCloneObj;
	}
	
	static public DBConfigurator createDBConfigurator()
	{
	    // init() runs on whatever instance the manager returns, and that instance is handed back
	    // as is.
	    DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
	    dbstate.init();
	    return dbstate;
	}

    static public DBConfigurator createDBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver,
            boolean includeRacDriver)
    {
        DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
        dbstate.setIncludeOtherVendor(includeOtherVendor);
        dbstate.setIncludeDatasourceDrivers(includeDatasourceDriver);
        dbstate.setIncludeRacDriver(includeRacDriver);
        dbstate.init();
        return dbstate;
    }
    
    static public DBConfigurator createDBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver)
    {
        DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
        dbstate.setIncludeOtherVendor(includeOtherVendor);
        dbstate.setIncludeDatasourceDrivers(includeDatasourceDriver);
        dbstate.init();
        return dbstate;
    }

}
