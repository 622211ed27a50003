/*
 * Filters the database vendors and JDBC drivers known to a data source configuration entry down to
 * the ones a component allows, and returns them as sorted display lists. Callers first record
 * allowed vendors with addVendor or setVendorList, and allowed driver class names per vendor with
 * addDriver. getSupportedVendorList and getSupportedDriverList then intersect those records with
 * the vendor list, driver display names and driver info map of the entry's DB configurator. An
 * empty record or a "*" member allows everything. When the entry's schema parameters name a
 * component, only non-XA drivers for which SchemaComponentHelper finds a paired driver are
 * offered.
 */
package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class SupportedDatabase {
    private DatasourceConfigEntry _entry = null;
    private List<String> _vendorList = new ArrayList<String>();
    /**
     * Allowed driver class names keyed by vendor; a vendor with no key, or with "*" in its list,
     * allows all of that vendor's drivers.
     */
    private Map<String, List<String>> _driverMap = new HashMap<String, List<String>>();
    /**
     * The XA mode of the schema component's data sources: 0 all XA, 1 none XA, 2 mixed, -1 not a
     * schema component (CommonDBHelper.getBooleansState).
     */
    private int _xaState = -1;

    public SupportedDatabase() {
    }

    public SupportedDatabase(DatasourceConfigEntry entry) {
        _entry = entry;
    }

    public void addVendor(String vendor) {
        _vendorList.add(vendor);
    }

    /**
     * Keeps the given list by reference, so later addVendor calls append to the caller's list.
     */
    public void setVendorList(List<String> vendorList) {
        _vendorList = vendorList;
    }

    /**
     * Creates the vendor's list on first use, so repeated calls accumulate; the same class name
     * added twice is stored twice.
     */
    public void addDriver(String vendor, String driver) {
        List<String> driverList = _driverMap.get(vendor);

        if (driverList == null) {
            driverList = new ArrayList<String>();
            _driverMap.put(vendor, driverList);
        }

        driverList.add(driver);
    }

    public List<String> getVendorList() {
        return _vendorList;
    }

    public Map<String, List<String>> getDriverMap() {
        return _driverMap;
    }

    public int getXaState() {
        return _xaState;
    }

    public void setXaState(int xaState) {
        _xaState = xaState;
    }

    /**
     * Null for a vendor with no drivers added, which getSupportedDriverList treats as no
     * restriction.
     */
    public List<String> getDriverListByVendor(String vendor) {
        return _driverMap.get(vendor);
    }


    public String[] getSupportedVendorList() {
        List<String> outList = new ArrayList<String>();
        // Requires the entry given to the one-argument constructor.
        String[] dbVendorList = _entry.getDBConfigurator().getVendorsList();

        // With no vendor restriction, a configurator vendor is kept only if it offers at least one
        // driver; explicitly listed vendors are kept whenever the configurator knows them, with no
        // driver check.
        if (_vendorList.size() == 0 || _vendorList.contains("*")) {
            for (String vendor : dbVendorList) {
                String[] supportedDrivers = getSupportedDriverList(vendor);
                if ((supportedDrivers != null) && (supportedDrivers.length != 0))
                    outList.add(vendor);
            }
        } else {
            for (String vendor : _vendorList) {
                if (contains(vendor, dbVendorList))
                    outList.add(vendor);
            }
        }

        // Sorted in natural String order, so the result does not follow the order of the allowed
        // list; duplicates in that list are kept.
        String[] vendorArray = outList.toArray(new String[outList.size()]);
        Arrays.sort(vendorArray);
        return vendorArray;
    }

    public String[] getSupportedDriverList(String vendor) {
        List<String> outList = new ArrayList<String>();
        List<String> driversList = getDriverListByVendor(vendor);
        String[] displayList = _entry.getDBConfigurator().getDriverDisplayNameList(vendor);

        // Without a driver restriction, every display name goes to addEntry; otherwise each
        // display name is resolved to its driver info, and its class name must appear in the
        // allowed list.
        if (driversList == null || driversList.contains("*")) {
            for (String disp : displayList)
                addEntry(disp, outList, _entry, vendor);
        } else {
            for (String disp : displayList) {
                JDBCDriverInfo driverInfo = this.getJDBCDriverInfoByDisplayID(vendor, disp);
                String dbClass = driverInfo.getDriverClassName();

                if (driversList.contains(dbClass))
                    addEntry(disp, outList, _entry, vendor);
            }
        }

        String[] driverArray = outList.toArray(new String[outList.size()]);
        Arrays.sort(driverArray);
        return driverArray;
    }

    /**
     * Outside a schema component (null component name), every candidate is added. Inside one, XA
     * drivers are never added directly, and a non-XA driver is added only when getPairedOne
     * returns a partner.
     */
    private void addEntry(String disp, List<String> outList, DatasourceConfigEntry entry, String vendor) {
        if (_entry.getSchemaParams().getComponentName() == null)
            outList.add(disp);
        else {
            JDBCDriverInfo jdbcDriverInfo = this.getJDBCDriverInfoByDisplayID(vendor, disp);

            // if it is a xa driver, need to look for a none-xa driver
            if (jdbcDriverInfo.isForXA()) {
                // we will use the nonXA driver as one must have the pair
            } else {
                // check if it has the corresponding xa driver
                String pairedOne = SchemaComponentHelper.getPairedOne(disp, entry, vendor);

                if (pairedOne != null)
                    outList.add(disp);
            }
        }
    }

    /**
     * Exact, case-sensitive match; a null name or a null list yields false.
     */
    private boolean contains(String name, String[] list) {
        if (name == null || list == null)
            return false;

        for (String aName : list) {
            if (name.equals(aName))
                return true;
        }

        return false;
    }

    private JDBCDriverInfo getJDBCDriverInfoByDisplayID(String vendor, String dispID) {
        // The info map key is the vendor joined directly to the display name, so vendor "A" and
        // display "B" look up "AB"; the display name must come from the same configurator's list
        // for that vendor.
        DatabaseModel dbmodel = _entry.getDBConfigurator().getDBInfoMap().get(vendor + dispID);

        return dbmodel.getJDBCDriverInfo();
    }

}
