package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a map from unique database id to IDatabaseModel out of the driver info table, filtered by
 * the include flags, and tracks which vendor and driver are selected.
 */
public class DBConfigurator {
    protected static final Log _logger = LogFactory.getLog(DBConfigurator.class);

    private Map<String, Map<String, JDBCDriverInfo>> _dbinfoTable = null; // vendor->Map(id->JDBCDriverInfo)
    private Map<String, IDatabaseModel> _dbmap = new HashMap<String, IDatabaseModel>(); // unique database id -> IDatabaseModel
    private String _selectedDriverID = null; // unique database id
    /**
     * init() selects the first driver it meets for this vendor, so this default decides the
     * initial selection.
     */
    private String _selectedVendor = "Oracle";
    // some options for different scenario:

    // show vendor "other" in the list --- default is yes
    boolean _includeOtherVendor = true;

    // show oracle RAC drivers in the list --- default is no
    boolean _includeRacDriver = false;

    // show data source driver in the list --- default is no
    boolean _includeDatasourceDriver = false;

    boolean _includeOnlyWasSupportedDrivers = true;

    public DBConfigurator() {
        _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
        init();
    }
    
    /**
     * Every constructor sets the flags before calling init(), because init() reads them when it
     * filters drivers.
     */
    public DBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver) {
      _includeOtherVendor = includeOtherVendor;
      _includeDatasourceDriver = includeDatasourceDriver;
      _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
      init();
   }
    
    public DBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver, boolean includeRacDriver) {
        _includeOtherVendor = includeOtherVendor;
        _includeDatasourceDriver = includeDatasourceDriver;
        _includeRacDriver = includeRacDriver;
        _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
        init();
     }
    
    
    /**
     * Get the <unique database id, IDatabaseModel> map
     */
    public Map<String, IDatabaseModel> getDBInfoMap() {
        return _dbmap;
    }
    
    public Map<String, Map<String, JDBCDriverInfo>> getDBInfoTable() {
        return _dbinfoTable;
    }

    /**
     * Get the current selected IDatabaseModel
     * @return the current selected IDatabaseModel or null
     */
    public IDatabaseModel getSelectedDB() {
        // Returns null while no driver is selected or the id is not a key of the map.
        return _dbmap.get(_selectedDriverID);
    }

    /**
     * Set the selected Driver ID
     * @param cat the selected Driver ID
     */
    public void setSelectedDriverID(String cat) {
        _selectedDriverID = cat;
    }

    /**
     * Get the selected Driver ID
     * @return the selected Driver ID
     */
    public String getSelectedDriverID() {
        return _selectedDriverID;
    }
    
    public String[] getVendorsList() {
      List<String> allVendors = getVendorsListAll();
      
      // remove all vendor entries that have no drivers
      List<String> finalVendorList = new ArrayList<String>();
      for (String vendor : allVendors) {
         String[] drivers = getDriverDisplayNameList(vendor);
         if (drivers.length > 0) {
            finalVendorList.add(vendor);
         }
      }
      
      // remove other vendor, so only add it back once
      finalVendorList.remove("Other");
      String[] vendorArray = finalVendorList.toArray(new String[finalVendorList.size()] ); 
      Arrays.sort(vendorArray);
      String [] vendorArrayDisplay = null;
      if (_includeOtherVendor) {
         // also remember to add in the vendor OTHER at the end of the list
         vendorArrayDisplay = new String[vendorArray.length + 1];
         // For example, [Oracle, DB2, Other] becomes [DB2, Oracle, Other].
         vendorArrayDisplay[vendorArrayDisplay.length - 1] =  "Other";
         System.arraycopy(vendorArray, 0, vendorArrayDisplay, 0, vendorArray.length);
      }
      else {
         vendorArrayDisplay = vendorArray;
      }
      return vendorArrayDisplay;
   }
    
    
    private  List<String> getVendorsListAll() {
      List<String> allVendorList = new ArrayList<String>();
      
      // skip Other unless it is to be included
      String[] vendorArray_original = JdbcXBeanAspectHelper.getAllVendors();
      for (String vendor : vendorArray_original) {
         if (_includeOtherVendor || ! "Other".equals(vendor)) {
            allVendorList.add(vendor);
         }
      }
      return allVendorList;
   }

    /**
     * return the current selected vendor
     * @return the current selected vendor
     */
    public String getSelectedVendor() {
        return _selectedVendor;
    }

    public void setSelectedVendor(String vendor) {
        _selectedVendor = vendor;
        // A selected driver id present in the map is required here; otherwise getSelectedDB() is
        // null and this throws.
        getSelectedDB().setVendor(vendor);
    }
    
    /**
     * for schema view: it just set the vendor name, no default datasource will be set
     */
    public void setSelectedVendorOnly(String vendor) {
      _selectedVendor = vendor;
   }

    /**
     * Given a vendor name, get the list of drivers display ID by the given vendor name
     * @param vendorName vendor name
     * @return the list of drivers display ID for the given vendor
     * - empty list if no driver found
     * - a list with a single "Other" item if the given vendor name = "Other"
     */
    public String[] getDriverDisplayNameList(String vendorName) {
        List<String> driverList = new ArrayList<String>();
        if (vendorName == null) {
            return new String[] {};
        }

        if (vendorName.equals("Other")) {
            // The "Other" model is put into the map only when init() ran with the other vendor
            // included.
            IDatabaseModel dbModel = _dbmap.get("Other");
            if (dbModel == null) {
                return new String[] {};
            }
            return new String[] { dbModel.getDriverDisplayString() };
        }

        // Map iteration order is unspecified, so the result is sorted below.
        for (String key : _dbmap.keySet()) {
            IDatabaseModel dbModel = _dbmap.get(key);
            
            if ( dbModel.getJDBCDriverInfo() != null && dbModel.getJDBCDriverInfo().getDbmsVendor().equals(vendorName)) {
                driverList.add(dbModel.getDriverDisplayString());
            }
        }

        String[] catArray = driverList.toArray(new String[driverList.size()]);
        Arrays.sort(catArray);
        return catArray;
    }

    public String getCategoryByDriver(String driver) {
        for (String cat : _dbmap.keySet()) {
            IDatabaseModel db = _dbmap.get(cat);
            String aDriver = db.getDbClass();
            // Every model must have a non-null driver class. Returns the first match in iteration
            // order, or null if none matches.
            if (aDriver.equals(driver)) { return cat; }
        }
        return null;
    }

    public String[] getDriverList(String vendorName) {
        if (vendorName == null) { return null; }
        // The vendor must be a key of the table, or drivers is null and this throws. Keys come
        // from the raw table, without the filtering done in init().
        Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);
        String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
        Arrays.sort(keys);
        return keys;
    }

    public String[] getSelectedDriverList() {
        return getDriverList(_selectedVendor);
    }

    /**
     * The map is not cleared. Calling this again overwrites entries with the same id and keeps the
     * earlier selection.
     */
    public void init() {
        List<String> vendorsArray = getVendorsListAll();

        for(String vendor: vendorsArray ) {
            if (vendor.equals("Other")) {
                IDatabaseModel dbModel = new OtherDatabaseModelImpl();
                _dbmap.put("Other", dbModel);
                continue;
            }
           
            Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);  
            for(String key : drivers.keySet()) {
                JDBCDriverInfo jdbcDriverInfo = drivers.get(key);
                
                  // skip drivers that require a DataSource unless data source drivers are included
                  String ds = "DataSource";
                  if(jdbcDriverInfo.getDriverAttributes().containsKey(ds)){
                    JDBCDriverAttribute prop = (JDBCDriverAttribute)jdbcDriverInfo.getDriverAttributes().get(ds);
                    if(prop.isRequired() && !_includeDatasourceDriver){
                      continue;
                    }
                  }
                
                // Only non-XA, non-OCI drivers pass, unless data source drivers are included, in
                // which case all pass.
                if ((!jdbcDriverInfo.isForXA() && ! jdbcDriverInfo.getType().toUpperCase().equals("OCI"))
                        || _includeDatasourceDriver) {
                    // filter out driver without datasource
                    String datasourceID = jdbcDriverInfo.getMetaJDBCDriverInfo()
                            .getWasDatasourceTemplateName();
                    // Drivers with no datasource template name are always dropped, whatever the
                    // flags.
                    if (datasourceID == null || datasourceID.length() == 0) {
                        continue;
                    }
                  
                    // filter out Oracle RAC drivers
                  if ( _includeRacDriver ||  !jdbcDriverInfo.getUnknownRequiredDriverAttributes().containsKey("ServiceName")) {
                        IDatabaseModel dbModel = new DatabaseModelImpl(jdbcDriverInfo);
                        // The selected driver is the first one met in map order for the vendor,
                        // not the alphabetically first.
                        if (getSelectedDriverID() == null
                                && (jdbcDriverInfo.getDbmsVendor().equals(getSelectedVendor()))) {
                            // first non-OTHER driver for the vendor will be treated the selected driver
                            setSelectedDriverID(dbModel.getUniqueDatabaseID());
                            _dbmap.put(dbModel.getUniqueDatabaseID(), dbModel);
                            // This runs after the put so that getSelectedDB() inside
                            // setSelectedVendor finds the model.
                            setSelectedVendor(vendor);
                        }
                        else {
                            _dbmap.put(dbModel.getUniqueDatabaseID(), dbModel);
                        }
                   }
                }
            }
        }
    }

    public boolean isOtherVendor() {
        return "Other".equals(_selectedVendor);
    }
    
    /**
     * This only changes later vendor lists; entries already built by init() are not rebuilt.
     */
    public void setIncludeOtherVendor(boolean flag) {
       this._includeOtherVendor = flag;
    }
    
    public void setIncludeDatasourceDrivers(boolean flag) {
       this._includeDatasourceDriver = flag;
    }
 
}
