package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * The common database configuration helper class for data source creation.
 */
public class DBConfigurator implements Cloneable {
    protected static final Log _logger = LogFactory.getLog(DBConfigurator.class);

    // store database details
    private Map<String, Map<String, JDBCDriverInfo>> _dbinfoTable = null;

    /**
     * Keys are each driver's unique database ID, except that the "Other" and disabled-vendor
     * models are stored under those vendor names.
     */
    private Map<String, DatabaseModel> _dbmap = new HashMap<String, DatabaseModel>();
    private String _selectedDriverID = null;
    /**
     * Together with a null driver ID, this default makes init select the first Oracle driver it
     * meets.
     */
    private String _selectedVendor = "Oracle";

    boolean _noChangeRDBMSOptionFlag = true;
    boolean _includeOtherVendor = true;
    boolean _includeRacDriver = false;
    boolean _includeDatasourceDriver = false;

    /**
     * The default constructor includes "Other" and the disabled vendor but excludes RAC and
     * datasource drivers.
     */
    public DBConfigurator() {
        _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
        init();
    }

    /**
     * Creates a configurator with the given vendor and driver filters; RAC
     * drivers are not included.
     *
     * @param includeOtherVendor whether to include the "Other" and disabled vendors
     * @param includeDatasourceDriver whether to include datasource, XA and OCI drivers
     */
    public DBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver) {
        _includeOtherVendor = includeOtherVendor;
        _includeDatasourceDriver = includeDatasourceDriver;
        // The flags must be assigned before init, because init filters drivers by them.
        _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
        init();
    }

    /**
     * Creates a configurator with the given vendor and driver filters.
     *
     * @param includeRacDriver boolean value indicate whether include RAC driver or not
     */
    public DBConfigurator(boolean includeOtherVendor, boolean includeDatasourceDriver, boolean includeRacDriver) {
        _includeOtherVendor = includeOtherVendor;
        _includeDatasourceDriver = includeDatasourceDriver;
        _includeRacDriver = includeRacDriver;
        _dbinfoTable = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
        init();
    }

    /**
     * Get the label/RDBMS specific database details hashmap.
     *
     * @return map of DatabaseModel objects keyed by uniqueDatabaseIDs
     */
    public Map<String, DatabaseModel> getDBInfoMap() {
        return _dbmap;
    }

    /**
     * Get the original hashtable of JDBCDriverInfo objects keyed by vendor.
     */
    public Map<String, Map<String, JDBCDriverInfo>> getDBInfoTable() {
        return _dbinfoTable;
    }

    /**
     * Get the datasource attributes for the current vendor/driver combination.
     *
     * @return the DatabaseModel, or null if the driver ID is null or does not
     *         exist in the collection
     */
    public DatabaseModel getSelectedDB() {
        return _dbmap.get(_selectedDriverID);
    }

    /**
     * Set the selected driver ID. This is used as the key for the database
     * details hashmap.
     *
     * @param cat
     */
    public void setSelectedDriverID(String cat) {
        _selectedDriverID = cat;
    }

    /**
     * Return the currently selected driver ID.
     *
     * @return the selected driver ID
     */
    public String getSelectedDriverID() {
        return _selectedDriverID;
    }

    /**
     * Get an array of database vendors that have at least one driver.
     *
     * @return an array of database vendor names
     */
    public String[] getVendorsList() {
        // Vendors without drivers are dropped, and "Other" is removed and re-added last only when
        // includeOtherVendor is set. For example, DB2, Oracle and Other give [DB2, Oracle, Other].
        List<String> allVendors = getVendorsListAll();
        List<String> finalVendorList = new ArrayList<String>();
        for (String vendor : allVendors) {
            String[] drivers = getDriverDisplayNameList(vendor);
            if (drivers.length > 0) {
                finalVendorList.add(vendor);
            }
        }
        // always remove "Other" vendor
        finalVendorList.remove("Other");
        String[] vendorArray = finalVendorList.toArray(new String[finalVendorList.size()]);
        Arrays.sort(vendorArray);
        String[] vendorArrayDisplay;
        if (_includeOtherVendor) {
            vendorArrayDisplay = new String[vendorArray.length + 1];
            vendorArrayDisplay[vendorArrayDisplay.length - 1] = "Other";
            System.arraycopy(vendorArray, 0, vendorArrayDisplay, 0, vendorArray.length);
        } else {
            vendorArrayDisplay = vendorArray;
        }

        return vendorArrayDisplay;
    }

    private List<String> getVendorsListAll() {
        List<String> allVendorList = new ArrayList<String>();
        if (_includeOtherVendor) {
            // make sure this one is always the top of the list
            allVendorList.add(DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR);
        }
        String[] vendorArray_original = JdbcXBeanAspectHelper.getAllVendors();
        for (String vendor : vendorArray_original) {
            if (_includeOtherVendor || !"Other".equals(vendor)) {
                allVendorList.add(vendor);
            }
        }

        return allVendorList;
    }

    /**
     * Get the currently selected database vendor.
     *
     * @return the currently selected database vendor
     */
    public String getSelectedVendor() {
        return _selectedVendor;
    }

    /**
     * Set the selected database vendor and apply it to the selected database
     * model.
     *
     * @param vendor
     */
    public void setSelectedVendor(String vendor) {
        _selectedVendor = vendor;
        // Requires the selected driver ID to be present in the map, otherwise getSelectedDB
        // returns null. setSelectedVendorOnly skips the model update.
        getSelectedDB().setVendor(vendor);
    }

    public void setSelectedVendorOnly(String vendor) {
        _selectedVendor = vendor;
    }

    /**
     * Get a sorted array of driver display strings of the given DB vendor.
     *
     * @param vendorName the name of the vendor to get the list for
     * @return an array of driver display strings
     */
    public String[] getDriverDisplayNameList(String vendorName) {
        List<String> driverList = new ArrayList<String>();
        if (vendorName == null) {
            return new String[0];
        }
        // The disabled and "Other" vendors each yield a single-entry array. This works only if
        // init ran with includeOtherVendor set, since only then are those models in the map.
        if (vendorName.equals(DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR)) {
            DatabaseModel dbModel =
                (DatabaseModel)_dbmap.get(DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR);
            return new String[] { dbModel.getDriverDisplayString() };
        }
        if (vendorName.equals("Other")) {
            DatabaseModel dbModel = (DatabaseModel)_dbmap.get("Other");
            return new String[] { dbModel.getDriverDisplayString() };
        }
        for (String key : _dbmap.keySet()) {
            DatabaseModel dbModel = _dbmap.get(key);
            // Models without driver info cannot be matched by vendor and are skipped.
            if (dbModel.getJDBCDriverInfo() == null) {
                continue;
            }
            if (dbModel.getJDBCDriverInfo().getDbmsVendor().equals(vendorName)) {
                driverList.add(dbModel.getDriverDisplayString());
            }
        }
        String[] catArray = driverList.toArray(new String[driverList.size()]);
        Arrays.sort(catArray);
        return catArray;
    }

    /**
     * This is a linear search in HashMap order. If several categories share a driver class, which
     * one is returned is unspecified. Returns null if none matches.
     */
    public String getCategoryByDriver(String driver) {
        for (String cat : _dbmap.keySet()) {
            DatabaseModel db = _dbmap.get(cat);
            String aDriver = db.getDbClass();
            if (aDriver.equals(driver)) {
                return cat;
            }
        }
        return null;
    }

    /**
     * A null vendor gives null here, whereas getDriverDisplayNameList gives an empty array. The
     * keys are the raw table keys, not display strings.
     */
    public String[] getDriverList(String vendorName) {
        if (vendorName == null) {
            return null;
        }
        Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendorName);
        String[] keys = drivers.keySet().toArray(new String[drivers.size()]);
        Arrays.sort(keys);
        return keys;
    }

    /**
     * Get a sorted array of the driver keys of the selected DB vendor in the
     * JDBCDriverInfo table.
     *
     * @return an array of driver keys of the selected vendor
     */
    public String[] getSelectedDriverList() {
        return getDriverList(_selectedVendor);
    }

    /**
     * init adds to _dbmap without clearing it, and flag setters called after construction take
     * effect only on the next init.
     */
    public void init() {
        List<String> vendorsArray = getVendorsListAll();

        for (String vendor : vendorsArray) {
            if (vendor.equals(DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR)) {
                // only one database model
                DatabaseModel dbModel = new DisabledDatabaseModelImpl();
                _dbmap.put(DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR, dbModel);
                continue;
            }
            if (vendor.equals("Other")) {
                DatabaseModel dbModel = new OtherDatabaseModelImpl();
                _dbmap.put("Other", dbModel);
                continue;
            }
            Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
            for (String key : drivers.keySet()) {
                JDBCDriverInfo jdbcDriverInfo = (JDBCDriverInfo)drivers.get(key);
                String ds = "DataSource";
                // Drivers whose DataSource attribute is required are kept only when datasource
                // drivers are included.
                if (jdbcDriverInfo.getDriverAttributes().containsKey(ds)) {
                    JDBCDriverAttribute prop = (JDBCDriverAttribute)jdbcDriverInfo.getDriverAttributes().get(ds);
                    if (prop.isRequired() && !_includeDatasourceDriver) {
                        continue;
                    }
                }
                // filter out XA and OCI drivers unless datasource drivers are included
                if (!jdbcDriverInfo.isForXA() && !jdbcDriverInfo.getType().toUpperCase().equals("OCI") ||
                    _includeDatasourceDriver) {
                    // A ServiceName attribute marks a RAC driver, which is kept only when RAC
                    // drivers are included.
                    if (_includeRacDriver ||
                        !jdbcDriverInfo.getUnknownDriverAttributes()
                            .containsKey("ServiceName")) {
                        DatabaseModel dbModel = new DatabaseModelImpl(jdbcDriverInfo);
                        // The first driver of the selected vendor, in map iteration order, becomes
                        // selected. The put must come before setSelectedVendor, because that
                        // method calls getSelectedDB on the map.
                        if (getSelectedDriverID() == null &&
                            jdbcDriverInfo.getDbmsVendor().equals(getSelectedVendor())) {
                            setSelectedDriverID(dbModel.getUniqueDatabaseID());
                            _dbmap.put(dbModel.getUniqueDatabaseID(), dbModel);
                            setSelectedVendor(vendor);
                        } else {
                            _dbmap.put(dbModel.getUniqueDatabaseID(), dbModel);
                        }
                    }
                }
            }
        }
    }

    public void enableNoChangeRDBMSSOption(boolean noChangeRDBMSOptionFlag) {
        _noChangeRDBMSOptionFlag = noChangeRDBMSOptionFlag;
    }

    public boolean isNoChangeRDBMSOption() {
        return _noChangeRDBMSOptionFlag;
    }

    /**
     * Return true unless the currently selected vendor is the vendor that
     * marks the RDBMS Security Store as disabled.
     *
     * @see DatabaseModel#NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR
     * @return false if the disabled vendor is selected else true.
     */
    public boolean isRDBMSSecurityStoreEnabled() {
        // Comparing from the constant keeps this working when _selectedVendor is null.
        return !DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR.equals(_selectedVendor);
    }

    public boolean isOtherVendor() {
        return "Other".equals(_selectedVendor);
    }

    public void configSecurityStore(DomainTemplate template, ConfigTarget target) {
        ConfigAspect domainAspect = template.getDomainConfig();
        DBConfigurator dbstate = template.getDBConfigurator();
        if (dbstate == null) {
            return;
        }
        // The leading "" forces string concatenation whatever getLocation returns. The security
        // path is joined with "/".
        String domainSecurityDir =
            "" + target.getLocation() + "/" +
            WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
        RDBMSSecurityStoreXBeanAspectHelper.rdbmsSecurityStoreDB2DomainConfigAspect(domainAspect, dbstate,
                                                                                    domainSecurityDir);
    }

    /**
     * Sets whether to include the "Other" and disabled security store vendors.
     * 
     * @param flag
     */
    public void setIncludeOtherVendor(boolean flag) {
        _includeOtherVendor = flag;
    }

    /**
     * Sets whether to include datasource drivers.
     * 
     * @param flag
     */
    public void setIncludeDatasourceDrivers(boolean flag) {
        _includeDatasourceDriver = flag;
    }

    /**
     * Returns a clone of this object.
     * 
     * @return the cloned object.
     */
    @Override
    public Object clone() {
        DBConfigurator dBConfiguratorCloneObj = null;
        try {
            dBConfiguratorCloneObj = (DBConfigurator)super.clone();
        } catch (CloneNotSupportedException e) {
            // Should not happen, since we support Cloneable
            throw new InternalError(e.toString());
        }
        // These are shallow copies: the top-level maps are new, but the inner per-vendor maps and
        // the DatabaseModel objects are shared with the original.
        dBConfiguratorCloneObj._dbinfoTable = new HashMap<>(_dbinfoTable);
        dBConfiguratorCloneObj._dbmap = new HashMap<>(_dbmap);

        return dBConfiguratorCloneObj;
    }
}
