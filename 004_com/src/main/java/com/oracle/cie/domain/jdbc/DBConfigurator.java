package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Provides database specific information to wizards and panels which create and
 * change data sources. Hides from the GUI user interface the implementation of
 * how this information is determined.
 *
 * <p>The DBConfigurator builds a mapping from a driver ID to a corresponding
 * DatabaseModel object, which it stores in a hash map. The currently selected
 * database is looked up in this map by the selected driver ID.
 */
public abstract class DBConfigurator implements Cloneable {
  /**
   * Our logger object
   */
  protected static final Logger _logger =
             Logger.getLogger(DBConfigurator.class.getName());

  /**
   * A Map of vendor display names mapped to a Map of info object mapped to
   * a driver unique ID
   */
  protected Map <String, Map <String, JDBCDriverInfo>> _dbinfoTable = null;
  
  /**
   * A Map contains DatabaseModel objects for all recognizable vendor,driver 
   * and database information
   */
  protected Map <String, DatabaseModel> _dbmap = new HashMap<String, DatabaseModel>();

  /**
   * Stays null until a driver ID is selected; until then getSelectedDB() returns null.
   */
  protected String _selectedDriverID = null;
  protected String _selectedVendor = "Oracle";
  
  /**
   * The factory methods set these flags before calling init(). getVendorsList() and
   * getVendorsListAll() read _includeOtherVendor each time they are called.
   */
  protected boolean _includeOtherVendor = true;
  protected boolean _includeRacDriver = false;
  protected boolean _includeDatasourceDriver = false;
  protected boolean _includeOnlyWasSupportedDrivers = true;

  /** Whether the RDBMS security store's database is left as it is (its screens are skipped). */
  protected boolean _noChangeRDBMSOptionFlag = true;

  /**
   * Loads the per-vendor driver info table from the JdbcDriversInfoService singleton when the
   * object is built.
   */
  public DBConfigurator() {
    // Load up from the JdbcDriversInfoService
    _dbinfoTable = JdbcDriversInfoService.getInstance().getJDBCDriverInfoTable();
  } 

  /**
   * Map of Database Models. Each unique ID is mapped
   * to an appropriate model
   */
  public Map <String, DatabaseModel> getDBInfoMap() {
    // Returns the live map, so changes made by callers affect this configurator.
    return _dbmap;
  }

  /**
   * Map of all known driver infos for all vendors. It is a  
   * map of vendor names mapped to a map of unique driver ID
   * values to driver info objects.
   */
  public Map<String, Map <String, JDBCDriverInfo>> getDBInfoTable() {
    return _dbinfoTable;
  }

  /**
   * Gets the database model object for the currently selected driver ID.
   *
   * @return The <code>DatabaseModel</code> object representing the 
   *         currently selected database category.
   */

  public DatabaseModel getSelectedDB() {
    // Null when no driver ID is selected or the ID has no model in _dbmap.
    return _dbmap.get(_selectedDriverID);
  }

  public void setSelectedDriverID(String cat) {
    _selectedDriverID = cat;
  }
  
  public String getSelectedDriverID() {
    return _selectedDriverID;
  }

  /**
   * Accessor for the vendors list
   * @return array of <code>String</code> descriptive names of different vendors
   *          which have at least one driver known to this class.
   */
  public String[] getVendorsList() {
    // With _includeOtherVendor false, "Other" is already filtered out here.
    List<String> allVendorList = getVendorsListAll();
    List<String> finalVendorList = new  ArrayList<String>();

    //Final Vendor list will contain the vendors only if they contains any drivers
    for(String vendor : allVendorList) {
      // A vendor is kept only if it has at least one driver. "Other" always yields one entry, so
      // it passes this check.
      String[] drivers = getDriverDisplayNameList(vendor);
      if(drivers.length > 0)
        finalVendorList.add(vendor);
    }
    // "Other" is taken out before sorting and appended afterwards, so it always comes last. For
    // example, {"Oracle", "Other", "DB2"} becomes ["DB2", "Oracle", "Other"].
    finalVendorList.remove("Other");
    
    String[] vendorArray = finalVendorList.toArray(new String[finalVendorList.size()]);
    Arrays.sort(vendorArray);

    String [] vendorArrayDisplay;
    if(_includeOtherVendor){
      // When the flag is set, "Other" is appended even if it had been filtered out above.
      vendorArrayDisplay = new String[vendorArray.length+1];
      //this is for Other to be shown at the last
      vendorArrayDisplay[vendorArrayDisplay.length-1] = "Other";
      System.arraycopy(vendorArray, 0, vendorArrayDisplay, 0, vendorArray.length);
    } else {
      vendorArrayDisplay = vendorArray;
    }

    return vendorArrayDisplay;
  }
  
  /**
   * Gets all vendors known to the JdbcDriversInfoService
   * @return list of <code>String</code> descriptive names of vendors,
   *          without "Other" unless other vendor is included.
   */
  protected List<String> getVendorsListAll() {
    List<String> allVendorList = new ArrayList<String>();

    String[] vendorArray_original = JdbcDriversInfoService.
      getInstance().getAllVendors();
    for(String vendor:vendorArray_original){
      if(_includeOtherVendor)
      {
        allVendorList.add(vendor); 
      } 
      else if(! "Other".equals(vendor))
      {
        allVendorList.add(vendor); 
      } 
    }
    
    return allVendorList;
  }

  public String getSelectedVendor() {
    return _selectedVendor;
  }

  public void setSelectedVendor(String vendor) {
    _selectedVendor = vendor;
    // Requires a selected driver ID with a model in _dbmap. Otherwise getSelectedDB() is null and
    // this call throws.
    getSelectedDB().setVendor(vendor);
  }
  
  //does not update model. Useful for resetting
  public void setSelectedVendorOnly(String vendor) {
    _selectedVendor = vendor;
  }
  
  /**
   * Gets the drivers for the given vendor
   * @return drivers for the given vendor
   */
  public String[] getDriverDisplayNameList(String vendorName){

    List <String> driverList = new  ArrayList<String>(); 
    // A null vendor gives an empty array, unlike getDriverList(), which returns null.
    if (vendorName == null) return (new String[0]);

    if(vendorName.equals("Other")){
      // Requires an "Other" model in _dbmap.
      DatabaseModel dbModel = _dbmap.get("Other");
      return(new String[]{dbModel.getDriverDisplayString()});
    }
    
    for(String key : _dbmap.keySet()){
      DatabaseModel dbModel = _dbmap.get(key);
      // Models without driver info are skipped. The result is sorted by display string, not by
      // driver ID.
      if(dbModel.getJDBCDriverInfo() != null){
        if(dbModel.getJDBCDriverInfo().getDbmsVendor().equals(vendorName)){
          driverList.add(dbModel.getDriverDisplayString());
        }
      }
    }
    
    String[] catArray= driverList.toArray(new String[driverList.size()]);
    Arrays.sort(catArray);
    return catArray;
  }
  
  /**
   * Locates the category whose database model uses the given driver class
   * @param driver The name of the Java representation of the driver class
   * @return The category corresponding to the given driver or null if
   *         no such category was found.
   *
   */
  public String getCategoryByDriver(String driver) {
    // Returns the first match in HashMap iteration order. If several categories share a driver
    // class, which one is returned is not fixed. Every model must have a non-null driver class.
    for (String cat : _dbmap.keySet()) {
      DatabaseModel db = _dbmap.get(cat);
      String aDriver = db.getDbClass();
      if (aDriver.equals(driver)){
        return cat;
      }
    }
    return null;
  }
  
  /**
   * Accepts a vendor name passed in and returns the sorted driver IDs of
   * that vendor.
   * @return array of java.lang.String's representing the driver IDs 
   *         matching the given vendor name
   * @param vendorName the description of the vendor to limit the querying
   */
  public String[] getDriverList(String vendorName){
    if(vendorName == null) return null;

    // The vendor must be a key of _dbinfoTable. Otherwise drivers is null and the next line
    // throws.
    Map <String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);
    String [] keys = 
      drivers.keySet().toArray(new String[drivers.size()]);
    Arrays.sort(keys);
    return(keys);
  }

  /**
   * Gets the driver list based on currently selected Vendor
   * @return array of driverlist 
   */
  public String[] getSelectedDriverList(){
    return getDriverList(_selectedVendor);
  }

  /**
   * Clients of this class invoke this to signal the DBConfigurator that the
   * object needs time to query it's metadata in order to satisfy future
   * getXXX() methods
   */
  public abstract void init();

  public void enableNoChangeRDBMSSOption(boolean noChangeRDBMSOptionFlag) {
    _noChangeRDBMSOptionFlag = noChangeRDBMSOptionFlag;
  }

  public boolean isNoChangeRDBMSOption() {
    return _noChangeRDBMSOptionFlag;
  }

  /**
   * @return false when the selected vendor is the choice that disables the RDBMS security store
   */
  public boolean isRDBMSSecurityStoreEnabled() {
    return RDBMSSecurityStoreXBeanAspectHelper.isRDBMSSecurityStoreEnabled(_selectedVendor);
  }

  public boolean isOtherVendor(){
    return "Other".equals(_selectedVendor);
  }

  /**
   * Sets whether other vendor info should be included in vendor/driver list
   */
  public void setIncludeOtherVendor(boolean flag) {
    _includeOtherVendor = flag;
  }

  /**
   * Sets whether RAC driver should be included in vendor/driver list
   */
  public void setIncludeRacDriver(boolean flag) {
    _includeRacDriver = flag;
  }

  /**
   * Sets whether datasource driver should be included in vendor/driver list
   */
  public void setIncludeDatasourceDrivers(boolean flag) {
    _includeDatasourceDriver= flag;
  }

  /**
   * Creates a copy of this DBConfigurator with its own copies of the
   * info table and database map
   * @return the copied DBConfigurator
   */
  @Override
  public Object clone() {
    DBConfigurator dBConfiguratorCloneObj = null;
    try {
      dBConfiguratorCloneObj = (DBConfigurator) super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot happen, because this class implements Cloneable.
      throw new InternalError(e.toString());
    }

    // Only the outer maps are copied. The per-vendor inner maps and the DatabaseModel values are
    // still shared with the original.
    dBConfiguratorCloneObj._dbinfoTable =
                              new HashMap<String, Map<String, JDBCDriverInfo>>(_dbinfoTable);
    dBConfiguratorCloneObj._dbmap = new HashMap<String, DatabaseModel>(_dbmap);
    return dBConfiguratorCloneObj;
  }

  // -----------------  HELPER CREATE METHODS -------------------//
  public static DBConfigurator createDBConfigurator() {
    // Keeps whatever include flags the returned configurator already has.
    DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
    dbstate.init();
    return dbstate;
  }
  
  public static DBConfigurator createDBConfigurator(boolean includeOtherVendor,
                                                    boolean includeDatasourceDriver,
                                                    boolean includeRacDriver){
    DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
    dbstate.setIncludeOtherVendor(includeOtherVendor);
    dbstate.setIncludeDatasourceDrivers(includeDatasourceDriver);
    dbstate.setIncludeRacDriver(includeRacDriver);
    dbstate.init();
    return dbstate;
  }
  
  /**
   * The RAC flag is left as it is.
   */
  public static DBConfigurator createDBConfigurator(boolean includeOtherVendor,
                                                    boolean includeDatasourceDriver){
    DBConfigurator dbstate = JdbcManager.getManagerInstance().getDBConfigurator();
    dbstate.setIncludeOtherVendor(includeOtherVendor);
    dbstate.setIncludeDatasourceDrivers(includeDatasourceDriver);
    dbstate.init();
    return dbstate;
  }
}
