/*
 * Static helpers for the database configuration screens, with no shared state between calls. They
 * build the localized labels for the console-mode database panel and test a JDBC connection for
 * the driver selected in a DBConfigurator, merging its known properties with the user's
 * "key=value;..." extra properties. They list Oracle RAC drivers by building fresh DBConfigurator
 * instances. They also save and restore per-id datasource selections in a master DatasourceInfo,
 * and report JNDI names that more than one datasource uses within the same scope string.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupsType;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DBHelper {
    protected static final Log _logger = LogFactory.getLog(DBHelper.class);

    /**
     * Position of the password label in the array returned by getDBConfigConsoleModeItemLabels:
     * dbms 0, host 1, port 2, user 3, password 4.
     */
    public static final int PASSWORD_FIELD_INDEX = 4; 
    
    /**
     * The display separator is the one getPropertiesFromString splits on; the output separator is
     * not used by any method here.
     */
    public static final char DB_PROPERTY_DISPLAY_SEPARATOR = ';';
    public static final char DB_PROPERTY_OUTPUT_SEPARATOR = ',';
    

    /**
     * The order of the seven labels is fixed, so callers may address fields by index, as
     * PASSWORD_FIELD_INDEX does.
     */
    public static String[] getDBConfigConsoleModeItemLabels() {
        String label_dbms = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.dbms.text");
        String label_host = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.host.text");
        String label_port = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.port.text");
        String label_user = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.username.text");
        String label_pass = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.password.text");
        String label_cpass = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.confirmpassword.text");
        String label_additionalProps = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "ConfigurationDBConsoleTask.panel.additional.properties.text");
        return new String[] { label_dbms, label_host, label_port, label_user, label_pass,
                label_cpass, label_additionalProps };
    }

   /**
    * Precondition: the configurator must have a selected driver whose ID is in its map, because
    * getSelectedDB's result is dereferenced at once. Returns true only when the tester records no
    * error.
    */
   public static boolean testSQL(DBConfigurator dbconfigurator) {
        IDatabaseModel dbmodel = dbconfigurator.getSelectedDB();

        String driver = dbmodel.getDbClass();
        String url = dbmodel.getUrl();
        String username = dbmodel.getUsername();
        String password = dbmodel.getPassword();
        // For the "Other" vendor there is no driver info, so the test SQL stays null and known
        // properties are skipped.
        String test = null;
        if (!dbconfigurator.isOtherVendor()) {
            test = dbmodel.getJDBCDriverInfo().getTestSQL();
        }

        // The password is masked in the log. The string ends in "properties = ", which the loop
        // below uses to tell the first property from later ones.
        String logStr = "DB Connection parameters: \n" + "driver = " + driver + "\n"
                + "url = " + url + "\n" + "username = " + username + "\n" + "password = "
                + "********\n" + "testSQL = " + test + "\n" + "properties = ";

        JDBCConnectionInfo connInfo = new JDBCConnectionInfo(driver, url, username, password, test);

        // input known properties
        Properties jdbcProp = connInfo.getProperties();
        if (!dbconfigurator.isOtherVendor()) {
            jdbcProp.putAll(dbmodel.getKnownProperties());
        }
        // input additional properties
        Properties additionalProp = getPropertiesFromString(dbmodel.getAdditionalProperties());
        // Additional properties are added after the known ones, so a key present in both takes the
        // user's value.
        jdbcProp.putAll(additionalProp);

        // pretty print to log message
        for (Enumeration enu = jdbcProp.propertyNames(); enu.hasMoreElements();) {
            String key = (String) enu.nextElement();
            String value = jdbcProp.getProperty(key);
            String keyValue = key + "=" + value;
            // Example: with properties a=1 and b=2 the log ends "properties = a=1; b=2".
            if (logStr.endsWith("= ")) {
                logStr += keyValue;
            }
            else {
                logStr += "; " + keyValue;
            }
        }

        _logger.debug(logStr);

        // Pause briefly before testing the connection.
        try {
            // Any interruption of the three-second pause is ignored and the test still runs.
            Thread.sleep(3000);
        }
        catch (Exception x) {

        }
        JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);
        tester.test();
        Exception ex = tester.getError();
        if (ex == null) {
            _logger.debug("JDBC connection testing is OK.");
            return true;
        }
        else {
            _logger.debug("JDBC connection testing is failed:", ex);
            return false;
        }
    }


    // convert a DB property string to Properties
    // dbPropertyString = <propType>=<propValue>[;<propType>=<propValue>]*
    public static Properties getPropertiesFromString(String propString) {
        // Example: "a = 1; b=x=y;junk" gives a=1 and b=x=y. The split limit of 2 keeps later '='
        // in the value, items without '=' are skipped, and a repeated key keeps its last value.
        // Null or a string with no '=' yields empty Properties.
        Properties prop = new Properties();

        if (propString == null || !propString.contains("=")) {
            return prop;
        }
        String[] propArray = propString.split(";");
        for (String item : propArray) {
            String chainStr = (item);
            if (chainStr.contains("=")) {
                String[] kv = chainStr.split("=", 2);
                prop.setProperty(kv[0].trim(), kv[1].trim());
            }
        }

        return prop;
    }

    public static String[] getAllRACDriversDisplayID() {
        List racDriverList = new ArrayList();
        // A fresh configurator rereads the driver table, so RAC and data source drivers are
        // present regardless of any UI configurator's settings.
        DBConfigurator dbstate = new DBConfigurator(false, true, true); // exclude OTHER, include data source drivers, include RAC
        String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");
        for (String one : driverListByVendor) {
            // Map entries are looked up by the vendor name joined directly to the display string.
            IDatabaseModel dbModel = (IDatabaseModel) dbstate.getDBInfoMap().get("Oracle" + one);
            // A driver counts as RAC when "PerformanceSettings" is among its unknown required
            // attributes.
            if (dbModel.getJDBCDriverInfo().getUnknownRequiredDriverAttributes().containsKey(
                    "PerformanceSettings")) {
                // defined as RAC driver
                racDriverList.add(dbModel.getDriverDisplayString());
            }
        }

        String[] racDriverArray = new String[racDriverList.size()];
        racDriverList.toArray(racDriverArray);
        Arrays.sort(racDriverArray);
        return racDriverArray;
    }

    /**
     * For schema use, XA drivers are dropped. Each lookup builds another DBConfigurator, so this
     * costs one configurator per RAC driver plus one.
     */
    public static String[] getRACDriverDisplayStrArray(boolean isSchema) {
        String[] allDrivers = getAllRACDriversDisplayID();
        if (!isSchema)
            return allDrivers;

        List<String> newList = new ArrayList<String>();
        for (String one : allDrivers) {
            JDBCDriverInfo jdbcDriverInfo = getJDBCDriverInfoByDisplayID(one);
            if (!jdbcDriverInfo.isForXA()) {
                newList.add(one);
            }
        }
        String[] racDriversArray = new String[newList.size()];
        newList.toArray(racDriversArray);
        Arrays.sort(racDriversArray);
        return racDriversArray;
    }


    public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String dispID) {
        // Precondition: dispID must be an Oracle driver display string present in the map, because
        // the looked-up model is dereferenced without a null check.
        DBConfigurator dbstate = new DBConfigurator(false, true, true); // exclude OTHER, include data source drivers & rac drivers
        IDatabaseModel dbmodel = (IDatabaseModel) dbstate.getDBInfoMap().get("Oracle" + dispID);
        return dbmodel.getJDBCDriverInfo();
    }

    //
    // Helper method for handling manage datasource UI states
    //
    public static void setSelectedState(String id, DatasourceInfo masterDatasourceInfo, DatasourceInfo localDatasourceInfo) {
        // Restores checkbox states saved by saveSelectedState under the same id. The saved map is
        // keyed by datasource name, and only entries with a saved value change. A null or empty
        // local list or a null id does nothing.
        if (localDatasourceInfo == null || localDatasourceInfo.getSize() == 0 || id == null)
            return;

        // masterDatasourceInfo must not be null; its selected-state map holds one name-to-Boolean
        // map per id.
        Map<String, Boolean> selectedState = (Map) masterDatasourceInfo.getSelectedStateMap().get(id);

        // If a selected state was saved before for this id,
        // use selected state in the memory
        if (selectedState != null) {
            for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
                DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
                Boolean aState = selectedState.get(entry.getDatasourceName());
                if (aState != null) {
                    entry.setSelected(aState);
                }
            }
        }

        // Otherwise (fresh), the entries keep their current selection
    }

    /**
     * Creates the per-id map on the first save, then records every local entry's current
     * selection, overwriting earlier values. Names not in the local list keep their old values.
     */
    public static void saveSelectedState(String id, DatasourceInfo masterDatasourceInfo, DatasourceInfo localDatasourceInfo) {
        if (localDatasourceInfo == null || localDatasourceInfo.getSize() == 0 || id == null)
            return;

        Map<String, Boolean> selectedState = (Map) masterDatasourceInfo.getSelectedStateMap().get(id);
        if (selectedState == null) {
            selectedState = new HashMap<String, Boolean>();
            masterDatasourceInfo.getSelectedStateMap().put(id, selectedState);
        }

        for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
            selectedState.put(entry.getDatasourceName(), entry.isSelected());
        }
    }

    public static boolean arrayContains(String item, String[] array) {
        // A null item never matches, even against an array containing null.
        if (item == null || array == null) { return false; }
        for (String a : array) {
            if (item.equals(a)) { return true; }
        }
        return false;
    }

    /**
     * Returns null when the factory throws anything; the throwable is only logged at debug level,
     * so callers must handle null.
     */
    public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo jdbcDriverInfo) {
        JDBCURLHelperFactory urlFactory = JDBCURLHelperFactory.newInstance();
        JDBCURLHelper jdbcURLHelper = null;
        try {
            jdbcURLHelper = urlFactory.getJDBCURLHelper(jdbcDriverInfo);
        } catch (Throwable th) {
            _logger.debug(th, th);
        }
        return jdbcURLHelper;
    }


    /**
     * Validate all configured data sources based on its scope, cell + server cluster + server.
     * 
     * @return a warning listing JNDI names used more than once in the same scope, or null
     */
    public static String validateDatasourceJndiNames(WasTemplate template) {
        // Compares every pair of eligible datasources, so the cost grows with the square of their
        // count. Two differing aspect objects clash when their scope strings and JNDI names are
        // equal. alreadyChecked holds JNDI names, not name and scope, so each name is reported
        // once even if it clashes in several scopes.
        JdbcProviderService providerService = JdbcProviderService.getInstance(template
                .getJdbcConfig());
        List<JdbcProviderWrapper> allDatasourceAspectList = providerService
                .getCompleteEligibleDatasources();
        String defaultCell = template.getCellName();
        String allErrorMessage = null;

        List<String> alreadyChecked = new ArrayList<String>();
        for (JdbcProviderWrapper jdbcProviderWrapper : allDatasourceAspectList) {
            ConfigAspect datasourceAspect = jdbcProviderWrapper.getDatasourceAspect();
            String scopeStr = getScopeStr(datasourceAspect, defaultCell);
            String jndiName = datasourceAspect.getString(WasAspectTypeMap.JNDI_NAME);
            if (scopeStr == null) {
                continue;
            }

            for (JdbcProviderWrapper jdbcProviderWrapper2 : allDatasourceAspectList) {
                ConfigAspect datasourceAspect2 = jdbcProviderWrapper2.getDatasourceAspect();
                String scopeStr2 = getScopeStr(datasourceAspect2, defaultCell);
                String jndiName2 = datasourceAspect2.getString(WasAspectTypeMap.JNDI_NAME);

                if (scopeStr.equals(scopeStr2) && jndiName.equals(jndiName2)
                        && datasourceAspect != datasourceAspect2
                        && !alreadyChecked.contains(jndiName)) {
                    alreadyChecked.add(jndiName);
                    // Example entry: "JNDI: jdbc/a" then "Scope: cell=c1; server=s1"; entries are
                    // joined by a blank line.
                    String err = "JNDI: " + jndiName + "\n" + "Scope: " + scopeStr;
                    if (allErrorMessage == null) {
                        allErrorMessage = err;
                    }
                    else {
                        allErrorMessage += "\n\n" + err;
                    }
                }
            }

        }
        if (allErrorMessage != null) {
            // Wraps the collected entries in the localized warning; null means no clashes were
            // found.
            return WasConfigHelper.getI18nString(
                    "Datasource.scoped.jndi.name.validation.warning-44009", allErrorMessage);
        }
        else {
            return null;
        }
    }

    /**
     * Returns false as soon as any link from template to group array is null. Otherwise it does an
     * exact, case-sensitive name match against every datasource element of every application
     * service group.
     */
    public static boolean isInConfigGroup(String datasource, WasTemplate template) {
        if (datasource == null || template == null)
            return false;

        ConfigGroupsEngine configGroupsEngine = template.getConfigGroups();

        if (configGroupsEngine == null)
            return false;

        ConfigGroupsType configGroupsType = configGroupsEngine.getConfigGroupsType();
        if (configGroupsType == null)
            return false;

        AppSvcGroupsType appSvcGrps = configGroupsType.getAppSvcGroups();
        if (appSvcGrps == null) return false;

        GroupType[] groupsArray = appSvcGrps.getGroupArray();
        if (groupsArray == null) return false;
        
        for (GroupType group : groupsArray) {
            GroupElementType[] dsArray = group.getDatasourceArray();
            for (GroupElementType element : dsArray) {
                String dsName = element.getName();
                if (datasource.equals(dsName)) { return true; }
            }
        }

        return false;
    }



    /**
     * Builds "cell=..; cluster=..; node=..; server=.." in that fixed order, leaving out null
     * parts. Example: empty cell with default "c1", server "s1" and null cluster and node gives
     * "cell=c1; server=s1". The datasource must have a target aspect, which is dereferenced
     * directly.
     */
    private static String getScopeStr(ConfigAspect datasourceAspect, String defaultCell) {
        String cell = datasourceAspect.getString(WasAspectTypeMap.CELL);
        if (cell == null || cell.equals("")) {
            cell = defaultCell;
        }

        ConfigAspect targetAspect = datasourceAspect.getBeanValue(WasAspectTypeMap.TARGET);
        String node = targetAspect.getString(WasAspectTypeMap.NODE);
        String cluster = targetAspect.getString(WasAspectTypeMap.CLUSTER);
        String server = targetAspect.getString(WasAspectTypeMap.SERVER);

        String scopeStr = "";
        String sepStr = "; ";

        // If both the cell and the default are null, the string starts with the separator, for
        // example "; server=s1".
        if (cell != null) {
            scopeStr = "cell=" + cell;
        }
        if (cluster != null) {
            scopeStr = scopeStr + sepStr + "cluster=" + cluster;
        }
        if (node != null) {
            scopeStr = scopeStr + sepStr + "node=" + node;
        }
        if (server != null) {
            scopeStr = scopeStr + sepStr + "server=" + server;
        }

        return scopeStr;
    }
}
