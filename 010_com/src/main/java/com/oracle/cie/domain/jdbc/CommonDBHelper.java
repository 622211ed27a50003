/*
 * Static helpers for RDBMS setup: they list Oracle RAC and GridLink driver display strings, look
 * up driver info by display ID, and record which datasources are selected.
 * getRACDriverDisplayStrArray filters the list from getAllRACDriversDisplayID by XA and replay
 * drivers. Each driver lookup builds a new DBConfigurator, including datasource and RAC drivers,
 * and reads it by vendor name plus display ID.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

/**
 * This is a common RDBMS configuration helper class.
 *
 */
public class CommonDBHelper {

    protected static final Log s_logger = LogFactory.getLog(CommonDBHelper.class);

    /**
     * Return a list of RAC drivers.
     *
     */
    public static String[] getAllRACDriversDisplayID(boolean isGridLink) {

        List<String> racDriverList = new ArrayList<String>();
        // The configurator leaves out the "Other" vendor but keeps datasource, XA, OCI and RAC
        // drivers, so RAC drivers are present in its map.
        DBConfigurator dbstate = new DBConfigurator(false, true, true);
        String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");

        for (String one : driverListByVendor) {
            // The map key is "Oracle" followed by the display name, the same key format that
            // getJDBCDriverInfoByDisplayID uses.
            DatabaseModel dbModel = dbstate.getDBInfoMap().get("Oracle" + one);
            // Only drivers with a PerformanceSettings or ServiceName unknown attribute are treated
            // as RAC candidates.
            if (!dbModel.getJDBCDriverInfo().getUnknownDriverAttributes()
                .containsKey("PerformanceSettings") &&
                !dbModel.getJDBCDriverInfo().getUnknownDriverAttributes()
                    .containsKey("ServiceName")) {
                continue;
            }

            JDBCURLHelper helper = getJDBCURLHelper(dbModel.getJDBCDriverInfo());
            // The helper class name decides the family: GridLink keeps descriptor URL helpers, and
            // the name match also catches the "4Replay" variant; non-GridLink keeps RAC driver URL
            // helpers. A null helper matches neither.
            if (helper != null &&
                helper.getClass().toString().contains("OracleJDBC4DescriptorURLHelper") && isGridLink) {
                racDriverList.add(dbModel.getDriverDisplayString());
            }
            if (helper != null &&
                helper.getClass().toString().contains("OracleRACJDBC4DriverURLHelper") && !isGridLink) {
                racDriverList.add(dbModel.getDriverDisplayString());
            }
        }
        String[] racDriverArray = new String[racDriverList.size()];
        racDriverList.toArray(racDriverArray);
        Arrays.sort(racDriverArray);
        return racDriverArray;
    }

    public static String[] getAllMDSRacDriversDisplayID() {
        return getAllRACDriversDisplayID(false);
    }

    public static String[] getAllGridLinkRacDriversDisplayID() {
        return getAllRACDriversDisplayID(true);
    }

    public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String dispID) {
        return getJDBCDriverInfoByDisplayID(null, dispID);
    }

    /**
     * A null vendor defaults to "Oracle"; the lookup key is the vendor followed by dispID, such as
     * "Oracle" + dispID.
     */
    public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String vendor, String dispID) {
        String vendorID;
        if (vendor == null) {
            vendorID = "Oracle";
        } else {
            vendorID = vendor;
        }
        DBConfigurator dbstate = new DBConfigurator(false, true, true);
        DatabaseModel dbmodel = (DatabaseModel)dbstate.getDBInfoMap().get(vendorID + dispID);
        return dbmodel.getJDBCDriverInfo();
    }

    public static boolean isInConfigGroup(String datasource, AbstractTemplate template)
    {
        // Null arguments or a template without config groups mean the datasource is not in a
        // group.
        if (datasource == null || template == null || !template.hasConfigGroups())
        {
            return false;
        }
        Collection<String> dsNames = template.getConfigGroups().getAllAppServiceNames("Datasource");
        for (String dsName : dsNames)
        {
            if (datasource.equals(dsName))
            {
                return true;
            }
        }
        return false;
    }

    public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
        JDBCURLHelperFactory urlFactory = JDBCURLHelperFactory.newInstance();
        try {
            // Any Throwable from the factory is logged at debug level and turned into null, so
            // driver listing carries on; callers test for null.
            return urlFactory.getJDBCURLHelper(info);
        } catch (Throwable th) {
            s_logger.debug(th, th); // don't block execution
            return null;
        }
    }

    public static boolean arrayContains(String item, String[] array) {
        if (item == null || array == null) {
            return false;
        }
        for (String element : array) {
            if (item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static String[] getMDSRacDriverDisplayStrArray(boolean isSchema) {
        return getRACDriverDisplayStrArray(isSchema, false);
    }

    public static String[] getGridLinkRacDriverDisplayStrArray(boolean isSchema) {
        return getRACDriverDisplayStrArray(isSchema, true);
    }

    public static String[] getGridLinkRacDriverDisplayStrArray(boolean isSchema, DatasourceInfo datasourceInfo) {
        // Non-schema lists ignore datasourceInfo entirely.
        if (!isSchema) {
            return getRACDriverDisplayStrArray(false, true);
        }

        boolean noXA = true;
        // XA counts only when a selected entry is a schema XA datasource; one such entry is
        // enough.
        for (int i = 0; i < datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            if (entry.isSelected() && entry.getIsSchemaDatasourceXA()) {
                noXA = false;
                break;
            }
        }

        if (noXA) {
            return getRACDriverDisplayStrArray(true, true);
        }

        String[] allGridLinkDrivers4schem = getRACDriverDisplayStrArray(true, true);
        // The result is one slot shorter than the full list, for the replay driver that the loop
        // below leaves out.
        String[] allGridLinkDrivers4schem_noreplay = new String[allGridLinkDrivers4schem.length - 1];
        int m = 0;
        for (int n = 0; n < allGridLinkDrivers4schem.length; n++) {
            JDBCDriverInfo jdbcDriverInfo = getJDBCDriverInfoByDisplayID(allGridLinkDrivers4schem[n]);
            if (jdbcDriverInfo.getURLHelperClassName().contains("OracleJDBC4DescriptorURLHelper4Replay")) {
                continue;
            }
            allGridLinkDrivers4schem_noreplay[m] = allGridLinkDrivers4schem[n];
            m++;
        }
        return allGridLinkDrivers4schem_noreplay;
    }

    public static String[] getRACDriverDisplayStrArray(boolean isSchema, boolean isGridLink) {
        String[] allDrivers = getAllRACDriversDisplayID(isGridLink);
        // Display strings come back sorted descending, so the list order is reversed alphabetical.
        Arrays.sort(allDrivers, Collections.reverseOrder());
        if (!isSchema) {
            if (isGridLink) {
                // Only the XA replay driver is dropped from the non-schema list; the array is
                // trimmed to the drivers kept.
                String[] minusXA = new String[allDrivers.length];
                int m = 0;
                for (String x : allDrivers) {
                    JDBCDriverInfo jdbcDriverInfo = getJDBCDriverInfoByDisplayID(x);
                    if (jdbcDriverInfo.isForXA() &&
                        jdbcDriverInfo.getURLHelperClassName().contains("OracleJDBC4DescriptorURLHelper4Replay"))
                    {
                        continue;
                    }
                    minusXA[m] = x;
                    m++;
                }
                // copyOf trims the unused tail: with 4 drivers and 1 dropped, m is 3 and 3 strings
                // are returned.
                return Arrays.copyOf(minusXA, m);
            }
            return allDrivers;
        }

        List<String> newList = new ArrayList<String>();
        for (String one : allDrivers) {
            JDBCDriverInfo jdbcDriverInfo = getJDBCDriverInfoByDisplayID(one);
            // Schema lists leave out every XA driver, not only the replay ones.
            if (jdbcDriverInfo.isForXA()) {
                continue;
            }
            newList.add(one);
        }
        String[] racDriversArray = new String[newList.size()];
        newList.toArray(racDriversArray);
        Arrays.sort(racDriversArray, Collections.reverseOrder());
        return racDriversArray;
    }
    /**
     *
     * save selected state of localDatasourceInfo to masterDatasourceInfo
     */
    public static void saveSelectedState(String id, DatasourceInfo masterDatasourceInfo, DatasourceInfo localDatasourceInfo) {
        // An empty or null local list, or a null id, leaves the master unchanged; otherwise
        // masterDatasourceInfo must be non-null.
        if (localDatasourceInfo == null || localDatasourceInfo.getSize() == 0 || id == null) {
            return;
        }
        // The master keeps one map per id, from datasource name to selected flag, created on first
        // save; saving again overwrites entries with the same name.
        Map<String, Boolean> selectedState = (Map<String, Boolean>) masterDatasourceInfo
            .getSelectedStateMap().get(id);
        if (selectedState == null) {
            selectedState = new HashMap<String, Boolean>();
            masterDatasourceInfo.getSelectedStateMap().put(id, selectedState);
        }
        for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
            selectedState.put(entry.getDatasourceName(), entry.isSelected());
        }
    }
    /**
     * get selected state for all datasources from boolean list
     * input: [true, false, true]
     * output: 2
     * input: [true, true]
     * output: 0
     * input: [false, false]
     * output: 1
     * @return 0----all selected
     *         1----all not selected
     *         2----all partially selected
     */
    public static int getBooleansState(List<Boolean> booleansList) {
        // An empty list gives 0, because trueSum 0 equals size 0; for [true, false], trueSum and
        // falseSum are both 1, neither equals size 2, so the result is 2.
        int trueSum = 0;
        int falseSum = 0;

        for (boolean b : booleansList) {
            if (b) {trueSum++;}
            else {falseSum++;}
        }

        if (trueSum == booleansList.size()) {
            return 0;
        } else if (falseSum == booleansList.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Unselected entries are ignored, so with no selected entries the result is true.
     */
    public static boolean isAllSelectedRuntimRac(DatasourceInfo datasourceInfo) {
        for (int i = 0; i < datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            if (entry.isSelected()) {
                if (!entry.isRuntimeRac()) {
                    return false;
                }
            }
        }
        return true;
    }
}
