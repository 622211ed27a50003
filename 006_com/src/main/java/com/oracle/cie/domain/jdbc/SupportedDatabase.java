package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This object defines what are the supported vendors / drivers
 * for a component. 
 *
 */
public class SupportedDatabase {
	/**
	 * Left null by the no-argument constructor; the getSupported methods dereference it.
	 */
	private DatasourceConfigEntry _entry = null;
	private List<String> _vendorList = new ArrayList<String>();
	private Map<String,List<String>> _driverMap = new HashMap<String,List<String>>();

	public SupportedDatabase() {}
	
	public SupportedDatabase(DatasourceConfigEntry entry) {
		_entry = entry;
	}

	public void addVendor(String vendor) {
		_vendorList.add( vendor);
	}
	
	public void setVendorList(List<String> vendorList) {
		// The given list is stored, not copied, so addVendor afterwards also changes the caller's
		// list.
		_vendorList = vendorList;
	}
	
	/**
	 * @param vendor
	 * 		The vendor name
	 * @param driver
	 * 		The driver class name. '*' for all.
	 */
	public void addDriver(String vendor, String driver) {
		// A list is created the first time a vendor is seen. Duplicate drivers are kept.
		List<String> driverList = _driverMap.get(vendor);
		if( driverList == null ) {
			driverList = new ArrayList<String>();
			_driverMap.put(vendor, driverList);
		}
		driverList.add(driver);
	}
	
	public List<String> getVendorList() {
		return _vendorList;
	}
	
	public Map<String,List<String>> getDriverMap() {
		return _driverMap;
	}
	
	public List<String> getDriverListByVendor(String vendor) {
		// Returns null when no driver was added for the vendor; getSupportedDriverList treats that
		// as "all drivers".
		return _driverMap.get(vendor);
	}
	
	/**
	 * Return supported vendor list from _vendorList, or from
	 * the supported drivers if no vendor is specified.
	 * 
	 * @return
	 * 		The vendor list
	 */
	public String[] getSupportedVendorList() {
		List<String> outList = new ArrayList<String>();
		String[] dbVendorList = _entry.getDBConfigurator().getVendorsList();
		
		// An empty list or "*" means every configurator vendor that has at least one supported
		// driver. Either way the result is sorted ascending.
		if( _vendorList.size() == 0 || _vendorList.contains("*")) {
			for( String vendor : dbVendorList ) {
				String[] supportedDrivers = getSupportedDriverList(vendor);
				if( supportedDrivers != null &&
					supportedDrivers.length != 0 ) {
					outList.add(vendor);
				}
			}

			String[] vendorArray = (String[]) outList.toArray(new String[outList.size()]);
			Arrays.sort(vendorArray);
			return vendorArray;
		} else {
			for( String vendor : _vendorList ) {
				// Listed vendors that the configurator does not know are dropped.
				if( contains( vendor, dbVendorList)) {
					outList.add( vendor);
				}
			}
		}
		
		String[] vendorArray = (String[]) outList.toArray(new String[outList.size()]);
		Arrays.sort(vendorArray);
		return vendorArray;
	}
	
	/**
	 * Return the supported driver display name list by 
	 * the vendor name.
	 * 
	 * @param vendor
	 * 		The vendor name. See
	 * 		<code>DBConfigurator.getVendorsList</code>
	 * @return
	 * 		The vendor's supported driver display list. If 
	 * 		for a particular vendor, the supported 
	 * 		driver list is not given or is '*', return all.
	 */
	public String[] getSupportedDriverList(String vendor) {
		List<String> outList = new ArrayList<String>();
		List<String> driversList = getDriverListByVendor( vendor);
		String[] displayList = _entry.getDBConfigurator().getDriverDisplayNameList(vendor);
		
		// If user is not specifying driver list, then return all.
		if( driversList == null || driversList.contains("*")) {
			for( String disp : displayList ) {
				addEntry(disp, outList, _entry, vendor);
			}
			String[] driverArray = (String[]) outList.toArray(new String[outList.size()]);
			Arrays.sort(driverArray);
			return driverArray;
		}
		
		for( String disp : displayList ) {
	        JDBCDriverInfo driverInfo = getJDBCDriverInfoByDisplayID( vendor, disp);
	        String dbClass = driverInfo.getDriverClassName();
	        // Drivers are matched by driver class name, not by display name.
	        if(driversList.contains(dbClass)) {
	        	addEntry(disp, outList, _entry, vendor);
	        }
		}
		
		String[] driverArray = (String[]) outList.toArray(new String[outList.size()]);
		Arrays.sort(driverArray);
		return driverArray;
	}
	
	private void addEntry(String disp, List<String> outList, DatasourceConfigEntry entry, String vendor) {
		// With no component name every driver is offered. With a component, only non-XA drivers
		// that have an XA partner are offered, since XA schema entries are switched to that
		// partner.
		if( _entry.getComponentName() == null ) {
			outList.add( disp);
		} else {
	        JDBCDriverInfo jdbcDriverInfo = getJDBCDriverInfoByDisplayID( vendor, disp);
			if( !jdbcDriverInfo.isForXA() ) {
	        	String pairedOne = SchemaComponentHelper.getPairedOne(disp, entry, vendor);
	        	if( pairedOne != null ) {
	        		outList.add( disp);
	        	}
			}
		}
	}
	
	private boolean contains(String name, String[] list) {
		if( name == null || list == null ) return false;
		for( String aName : list ) {
			if( name.equals(aName)) return true;
		}
		return false;
	}
	
	private JDBCDriverInfo getJDBCDriverInfoByDisplayID(String vendor, String dispID) {
        // The map key is the vendor followed by the display ID.
        IDatabaseModel dbmodel = (IDatabaseModel) _entry.getDBConfigurator().getDBInfoMap().get(vendor+dispID);
        return dbmodel.getJDBCDriverInfo();
	}
}
