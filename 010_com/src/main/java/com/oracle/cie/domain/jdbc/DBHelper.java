/*
 * Helpers for configuring JDBC datasources: localized labels for the console database form, a live
 * connection test for the selected database model, and parsing of the free-form
 * additional-properties text. It also saves and restores per-id datasource selection state between
 * a master and a local DatasourceInfo, and expands multi-datasource template entries into their
 * numbered "-rac" members. It pings ONS hosts as well. The methods share no state of their own:
 * each reads or updates the DBConfigurator, DatasourceInfo or DomainTemplate passed in, and only
 * the static logger is common to all.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import weblogic.jdbc.common.internal.DataSourceUtil;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Database helper functions
 */
public class DBHelper {
    protected static final Log _logger = LogFactory.getLog(DBHelper.class);

    /**
     * Position of the password label in getDBConfigConsoleModeItemLabels, so DBSelector uses this
     * index to mask the value instead of showing it.
     */
    public static final int PASSWORD_FIELD_INDEX = 4;
    /**
     * Separator between name=value pairs in the additional-properties text, used by
     * getPropertiesFromString to split it.
     */
    public static final char DB_PROPERTY_DISPLAY_SEPARATOR = ';';
    public static final char DB_PROPERTY_OUTPUT_SEPARATOR = ',';
    public final static String ORACLE_VENDOR = "Oracle";
    public final static String POINTBASE_VENDOR = "PointBase";

    /**
     * Label order is the field index contract shared with DBSelector: 0 dbms, 1 host, 2 port, 3
     * user, 4 password, 5 confirm password, 6 additional properties; reordering breaks both.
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
        String label_additionalProps = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigurationDBConsoleTask.panel.additional.properties.text");

        return new String[] { label_dbms, label_host, label_port, label_user, label_pass, label_cpass,
                label_additionalProps };
    }

    /**
     * Builds connection info from the configurator's selected model and merges in properties.
     * Known vendor properties go in first, unless the vendor is "other", and parsed additional
     * properties go in last, so they override both. It logs the parameters with the password
     * masked and returns true only when JDBCConnectionTester reports no error.
     */
    public static boolean testSQL(DBConfigurator dbconfigurator) {
        DatabaseModel dbmodel = dbconfigurator.getSelectedDB();

        String driver = dbmodel.getDbClass();
        String url = dbmodel.getUrl();
        String username = dbmodel.getUsername();
        String password = dbmodel.getPassword();
        String test = null;
        // For an "other" vendor no driver info is consulted, so the test SQL stays null.
        if (!dbconfigurator.isOtherVendor()) {
            test = dbmodel.getJDBCDriverInfo().getTestSQL();
        }

        String logStr = "DB Connection parameters: \n" + "driver = " + driver + '\n' + "url = " + url + '\n' + "username = " + username
            + '\n' + "password = " + "********\n" + "testSQL = " + test + '\n' + "properties = ";

        JDBCConnectionInfo connInfo = new JDBCConnectionInfo(driver, url, username, password, test);
        Properties jdbcProp = connInfo.getProperties();
        if (!dbconfigurator.isOtherVendor()) {
            jdbcProp.putAll(dbmodel.getKnownProperties());
        }
        Properties additionalProp = DBHelper.getPropertiesFromString(dbmodel.getAdditionalProperties());
        jdbcProp.putAll(additionalProp);
        Enumeration enu = jdbcProp.propertyNames();
        while (enu.hasMoreElements()) {
            String key = (String) enu.nextElement();
            String value = jdbcProp.getProperty(key);
            String keyValue = key + "=" + value;
            // Only the first pair follows "properties = " directly, so it ends with "= ". Later
            // pairs get "; " in front, giving for example "properties = a=1; b=2".
            if (logStr.endsWith("= ")) {
                logStr = logStr + keyValue;
            } else {
                logStr = logStr + "; " + keyValue;
            }
        }
        _logger.debug(logStr);

        // Waits three seconds before testing; an interrupt just ends the wait early and the test
        // still runs.
        try {
            Thread.sleep(3000);
        } catch (Exception x) {
        }
        JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);
        tester.test();
        Exception ex = tester.getError();
        if (ex == null) {
            _logger.debug("JDBC connection testing is OK.");
            return true;
        } else {
            _logger.debug("JDBC connection testing is failed:", ex);
            return false;
        }
    }

    /*
     * input string should be in the form of: <property name>=<property value> or
     * <property name>=<property value>; <property name>=<property value> or
     * <property name> =<property value> ; <property name> = <property value>
     */
    public static Properties getPropertiesFromString(String propString) {
        Properties prop = new Properties();
        if (propString != null && propString.contains("=")) {
            // there exists a string in the text field
            String[] propArray = propString.split(String.valueOf(DB_PROPERTY_DISPLAY_SEPARATOR));
            for (String item : propArray) {
                String chainStr = item;
                if (chainStr.contains("=")) {
                    String[] kv = chainStr.split("=");
                    prop.setProperty(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
                }
            }
            return prop;
        } else {
            // no property to be set
            return prop;
        }

    }

    /**
     * Scans the configurator's database map for the first model whose driver class equals
     * driverClass, skipping models without driver info. On a match it also sets the configurator's
     * selected driver id (the map key) and vendor as a side effect, and returns null when nothing
     * matches.
     */
    public static JDBCDriverInfo getJDBCDriverInfo(String driverClass, DBConfigurator dbconfigurator) {
        DatabaseModel db;
        Map dbmap = dbconfigurator.getDBInfoMap();
        for (Iterator it = dbmap.keySet().iterator(); it.hasNext();) {
            String cat = (String) it.next();
            db = (DatabaseModel) dbmap.get(cat);
            if (db.getJDBCDriverInfo() == null)
                continue;
            String aDriver = db.getDbClass();
            if (driverClass.equals(aDriver)) {
                dbconfigurator.setSelectedDriverID(cat);
                dbconfigurator.setSelectedVendor(db.getVendor());
                return db.getJDBCDriverInfo();
            }
        }
        return null;
    }

    /**
     * Builds a fresh configurator rather than using a caller's, and looks up the key formed by
     * prefixing the display id with "Oracle", for example "Oracle" + "X" becomes "OracleX".
     */
    public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String dispID) {
        DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, true);
        DatabaseModel dbmodel = dbstate
                .getDBInfoMap().get(ORACLE_VENDOR + dispID);
        return dbmodel.getJDBCDriverInfo();
    }    
   
    
    /**
     * Restores the checkbox state saved by saveSelectedState for this id onto the local entries,
     * matched by datasource name. Entries with no saved value keep their current state, and a
     * missing map for the id changes nothing.
     */
    public static void setSelectedState(String id, DatasourceInfo masterDatasourceInfo,
            DatasourceInfo localDatasourceInfo) {
        if (localDatasourceInfo == null || localDatasourceInfo.getSize() == 0 || id == null)
            return;

        Map<String, Boolean> selectedState = masterDatasourceInfo
                .getSelectedStateMap().get(id);
        if (selectedState != null) {
            // load selected state from Map into LocalDatasourceInfo
            for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
                DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
                Boolean aState = selectedState.get(entry.getDatasourceName());
                if (aState != null) {
                    entry.setSelected(aState);
                }
            }
        }
    }

    /**
     * Saves the selected state of the local datasources (per id). MasterDatasourceInfo will be
     * up-to-date with local DatasourceInfo.
     * 
     * @param id
     */
    public static void saveSelectedState(String id, DatasourceInfo masterDatasourceInfo,
            DatasourceInfo localDatasourceInfo) {
        if (localDatasourceInfo == null || localDatasourceInfo.getSize() == 0 || id == null)
            return;
        Map<String, Boolean> selectedState = masterDatasourceInfo
                .getSelectedStateMap().get(id);
        // initialize selected state map on-demand
        if (selectedState == null) {
            selectedState = new HashMap<String, Boolean>();
            masterDatasourceInfo.getSelectedStateMap().put(id, selectedState);
        }

        for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
            // put selected status to the map
            selectedState.put(entry.getDatasourceName(), entry.isSelected());
        }
    }
    
    /**
     * Null-safe membership test using equals; a null item or array yields false, and null elements
     * never match.
     */
    public static boolean arrayContains(String item, String[] array) {
        if(item == null || array == null) 
            return false;
        for(String a : array) {
            if(item.equals(a))
                return true;
        }
        
        return false;
    }
    
    /*
     * Based on existing entries of JDBCSystemResourceMBean, modify the entries order accordingly. (RAC datasource is
     * from template)
     */
    public static List<String> updateDatasources(DomainTemplate template, String[] existingJDBCResourcesArray) {
        // get datasource from template.
        List<String> retList = new ArrayList<String>();
        DatasourceInfo datasourceInfo = template.getDatasourceInfo();
        for (int i = 0; i < existingJDBCResourcesArray.length; i++) {
            String dsName = existingJDBCResourcesArray[i];
            retList.add(dsName);
            for(int m =0 ; m < datasourceInfo.getSize(); m++) {
                DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(m);
                if(dsName.equals(entry.getDatasourceName())) {
                    if(entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) { 
                        for(int k = 0; k < entry.getRacServerArray().size(); k++){
                            String racEntryName = entry.getEntryName()+ "-rac"+k;
                            retList.add(racEntryName);
                        }
                        
                    }
                }
            }
        }

        // remove extra DS that not in the JDBCSystemResourceMBean.
        ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        // With no JDBC system resources configured, the expanded list is returned unfiltered.
        if(jdbcResources == null || jdbcResources.length == 0)
            return retList;
        // Removal goes through the iterator so the list can shrink while it is being walked; a
        // name survives only if some resource's JdbcDataSource has exactly that name.
        for(Iterator<String> dsIter = retList.iterator(); dsIter.hasNext();) {
            String aDS = dsIter.next();
            boolean foundFlag = false;
            for(ConfigAspect jdbcResAspect : jdbcResources) {
                ConfigAspect jds = jdbcResAspect.getBeanValue("JdbcDataSource");
                
                String datasourceName = jds.getString(WLSAspectTypeMap.NAME);
                if(datasourceName.equals(aDS)) {
                    foundFlag = true;
                }
            }
            if(!foundFlag)
                dsIter.remove();
        }

        return retList;
    }

    /**
     * Maps each multi-datasource's name to its member names, built as "<name>-rac<j>" for j from 0
     * to the RAC server count minus 1. A null template or empty datasource info gives an empty
     * map, never null.
     */
    public static Map<String, ArrayList<String>> getMultiDatasourceRacMap(DomainTemplate template) {
        HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
        if(template == null) {
            return map;
        }
        
        DatasourceInfo datasourceInfo = template.getDatasourceInfo();
        if(datasourceInfo == null || datasourceInfo.getSize() ==0) {
            return map;
        }
        for(int i =0 ; i < datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            if(entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
                String multiDatasource = entry.getDatasourceName();
                ArrayList<String> racMembers = new ArrayList<String>();
                _logger.debug("Adding to multiDatasource: "+multiDatasource);
                for(int j = 0; j < entry.getRacServerArray().size(); j++){
                    String racEntryName = multiDatasource+ "-rac"+j;
                    racMembers.add(racEntryName);
                    _logger.debug("   racMemeber: "+racEntryName);
                }
                map.put(multiDatasource, racMembers);
            }
        }
        return map;
    }
    
    
    /**
     * Pings each ONS host in order with its host, port and wallet settings. It stops at the first
     * failure and returns that exception's stack trace as text, and returns null when all pings
     * succeed or the vector is empty.
     */
    public static String testOnsHosts(Vector<? extends RacDatabaseModel> onsHosts){
        String host=null;
        String port=null;
        String walletFile = null;
        String walletPassword = null;
        for(RacDatabaseModel rac: onsHosts) {
            host =rac.getDbmsHost();
            port = rac.getDbmsPort();
            walletFile = rac.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            walletPassword =  rac.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
            // test connection to the ONS host
            int nPort = -1;
            try{
                nPort = Integer.parseInt(port);
            } catch (Exception x) {}
            // The wallet password is passed as a char array and stays null when none is set.
            char[] pwArray = null;
            if(walletPassword != null) {
                pwArray = walletPassword.toCharArray();
            }
            try {
                DataSourceUtil.onsPing(host, nPort, walletFile, pwArray);
            } catch(Exception ex) {
                StringWriter sw = new StringWriter();
                PrintWriter printwriter = new PrintWriter(sw);
                ex.printStackTrace( printwriter );
                String error = sw.toString();

                return error;
	        }
        }
        return null;
    }

}
