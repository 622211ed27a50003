package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class which specifically deals with the Weblogic XBeanConfigAspects.
 *
 */
@SuppressWarnings("unchecked")
public class DatasourceXBeanAspectHelper {

    protected static final Logger _logger = Logger.getLogger(DatasourceXBeanAspectHelper.class.getName());

    /**
     * Method returns the datasource information from a template for all the datasources including those for the 
     * JavaDB, FMW, and FMW component datasources.  
     * 
     * @param template
     * @return null if there is no datasource defined in the template.
     * @see #getDatasourceInfo(AbstractTemplate, String)
     */
    public static DatasourceInfo getAllDatasourceInfo(AbstractTemplate template){
        return DatasourceXBeanAspectHelper.getDatasourceInfo(template, null);
    }

    /**
     * Method returns the datasource information from a template.
     * 
     * @param template
     * @param vendor If vendor is defined, then only return datasource information for the specified vendor; otherwise,
     *               return everything.
     * @return null if there is no datasource defined in the template.
     * @see #getAllDatasourceInfo(AbstractTemplate)
     */
    public static DatasourceInfo getDatasourceInfo(AbstractTemplate template, String vendor){

        if (template == null) {
            _logger.severe("The DomainTemplate object is a NULL; can not retrieve the datasource configuration.");
            return null;
        }

        // A template with no JDBC system resources yields null. If resources exist but every one
        // is skipped below, the result is a non-null DatasourceInfo with no entries.
        ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

        if (jdbcResources == null || jdbcResources.length == 0) {
            return null;
        }

        /*
         * Sort jdbcResources by the datasource name
         */
        TreeMap<String, ConfigAspect> sortedMap = new TreeMap<String, ConfigAspect>();
        // Keying on the datasource name makes every pass below run in ascending name order. A
        // later resource with a duplicate name replaces the earlier one, and a null name throws
        // because TreeMap cannot compare it.
        for (ConfigAspect jdbcResAspect : jdbcResources) {
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(
                    WLSAspectTypeMap.NAME);
            sortedMap.put(datassourceName, jdbcResAspect);
        }

        DatasourceInfo datasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
        datasourceInfo.setJdbcAspect(template.getDomainConfig());

        TemplateDatabaseInfoType templateDatabaseInfo = TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);
        
        // Get ConnectionConfigurationDefaultsState
        ConnectionConfigurationDefaultsState choiceState = 
            TemplateDatabaseInfoHelper.getConnectionConfigurationDefaultsState(templateDatabaseInfo);

        // Set ConnectionConfigurationDefaultsState in DatasourceInfo
        datasourceInfo.setConnectionConfigurationDefaultsState(choiceState);

        // Init connection defaults choice
        JavaDBSampleDatasourceHelper.setInitConnectionDefaultsChoice(template, datasourceInfo);

        // The passes run in a fixed order: multi-datasources, then GridLink, then the rest. Each
        // pass removes what it handled from sortedMap, so the members of a multi-datasource are
        // gone before the normal pass could turn them into entries of their own.
        List<String> allMultiDatasourceList = new ArrayList<String>();

        /*
         * Deal with RAC multi-datasources first. RAC multi-datasources always have a set of RAC datasources underneath with
         * the same database name, user name and password.
         * 
         */
        Iterator it = sortedMap.keySet().iterator();
        while (it.hasNext()) {

            String dataSourceName = (String) it.next();
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);

            ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);

            if (!isMultiDatasource(jdbcDataSourceAspect)) {
                continue;
            }

            _logger.fine("Found multi datasource: " + dataSourceName);

            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
            entry.setMultiDatasource(true);
            
            // Since the multi-datasource does not have a jdbc driver param url attribute, we do not store the db information.
            // The multi-datasource's sub-datasources have them.
            entry.setDBConfigurator(null);
            
            ConfigAspect jdbcDataSourceParam = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);

            boolean toSkip = false;
            // The list is split on bare commas without trimming. A member name with surrounding
            // spaces matches no resource in createRacMember, so the whole multi-datasource is
            // skipped.
            String[] dsList = jdbcDataSourceParam.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",");
            for (int n = 0; n < dsList.length; n++) {
                String racDataSourceName = dsList[n];

                RacDatabaseModel racDB = createRacMember(racDataSourceName, template);
                // One missing or non-Oracle member skips the whole multi-datasource, but the loop
                // still visits the remaining members.
                if (racDB == null) {
                    // OK, this is not an Oracle Database, so we just ignore this multi-datasource.
                    toSkip = true;
                } else {
                    entry.addRacServerRow(racDB);
                    _logger.fine("add rac:" + racDataSourceName);
                    // Put the jndi information into the RAC DatasourceModel.
                    String jndi = jdbcDataSourceParam.getString(WLSAspectTypeMap.JNDINAME);
                    // Each member's RAC model receives the JNDI name of the multi-datasource, not
                    // the member's own.
                    racDB.getExtraDatabaseParam().getDriverProperties().setProperty("JndiName", jndi);
                }

                // Record the multi-datasource's sub-datasource's datasource information separately.
                entry.setInitDatasourceState(new DatasourceState(getRacDatasourceAspect(racDataSourceName, template)));

                // Members are queued for removal even when the multi-datasource is skipped, so
                // they never reach the normal pass either.
                allMultiDatasourceList.add(racDataSourceName);
            }
            
            String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);

            if (compName != null) {
                boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
                _logger.fine("Multidatasource " + dataSourceName + " is XA: " + isXA);

                entry.setSchemaParameters(TemplateDatabaseInfoHelper.getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(isXA);
            }

            if (!toSkip) {
                // Add the multi-datasource to the list.
                _logger.fine("multi datasource: " + dataSourceName + " component name: " + compName);
                entry.getSchemaParams().setComponentName(compName);
                datasourceInfo.addEntry(entry);
            } else {
                _logger.fine("found non Oracle rac multi datasource: " + dataSourceName + " component name: " + compName);
            }
            // This runs whether or not the entry was kept, so a skipped multi-datasource also
            // stays out of the later passes.
            allMultiDatasourceList.add(dataSourceName);
            
            // This also runs for a skipped multi-datasource, so the RAC flags reflect every
            // multi-datasource found, not only the entries added.
            if (entry.getSchemaParams().getComponentName() != null) {
                DBTypeState.getInstance().setSchemaMultiDSRacFlag(true);
            } else {
                DBTypeState.getInstance().setMultiDSRacFlag(true);
            }
        } // end of while loop

        // Remove multidatasource and its datasource members so it won't be processed below
        for (String multiDS : allMultiDatasourceList) {
            // Removal waits until after the iteration because removing from the TreeMap while
            // iterating its key set would throw ConcurrentModificationException.
            sortedMap.remove(multiDS);
        }

        List<String> allGridLinkDasourceList = new ArrayList<String>();

        it = sortedMap.keySet().iterator();
        while (it.hasNext()) {

            String dataSourceName = (String) it.next();
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);

            ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);

            if (!GridLinkDBHelper.isGridLinkDatasource(jdbcDataSourceAspect)) {
                continue;
            }

            _logger.fine("Found GridLink datasource: " + dataSourceName);

            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
            entry.setGlDatasource(true);
            
            GridLinkRacHandler racHandler = new GridLinkRacHandler(jdbcDataSourceAspect);
            
            Vector<RacDatabaseModel> racDBVec = racHandler.createRacDatabaseModels();
            Vector<RacDatabaseModel> onsVec = racHandler.createOnsHost();

            // GridLink datasources without RAC or ONS hosts are not handled
            if (racDBVec.size() == 0 || onsVec.size() == 0) {
                continue;
            }
            
            entry.setRacServerArray(racDBVec);
            entry.setOnsHostArray(onsVec);
            
            DBConfigurator dbstate =  DBConfigurator.createDBConfigurator(
                false, 
                true,
                true);   
            
            // RAC support: set default vendor ...
            dbstate.setSelectedVendor("Oracle");
            // ... and select first driver
            DatabaseModel db = racDBVec.get(0);
            // racDBVec is non-empty here because of the size check above, so get(0) cannot fail.
            dbstate.setSelectedDriverID(db.getUniqueDatabaseID());

            entry.setDBConfigurator(dbstate);
            
            // Put the jndi information into the RacDatabaseModel.
            ConfigAspect jdbcDataSourceParam = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
            String jndi = jdbcDataSourceParam.getString(WLSAspectTypeMap.JNDINAME);
            db.getExtraDatabaseParam().getDriverProperties().setProperty("JndiName", jndi);

            String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);

            if (compName != null) {
                boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
                _logger.fine("GridLink datasource " + dataSourceName + " is XA: " + isXA);
                _logger.fine("GridLink schema component " + compName);
                entry.setSchemaParameters(TemplateDatabaseInfoHelper.getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(isXA);
                entry.getSchemaParams().setComponentName(compName);
            }
            
            if (entry.getSchemaParams().getComponentName() != null) {
                DBTypeState.getInstance().setSchemaGridLinkFlag(true);
            } else {
                DBTypeState.getInstance().setGridLinkFlag(true);
            }
            
            datasourceInfo.addEntry(entry);
            allGridLinkDasourceList.add(dataSourceName);
        } // end of while loop
        
        // Remove GridLink datasources so they won't be processed below
        for (String glDS : allGridLinkDasourceList) {
            sortedMap.remove(glDS);
        }
        
        ///////////////// Handle the normal datasource ///////////////
        it = sortedMap.keySet().iterator();
        while (it.hasNext()) {

            String dataSourceName = (String) it.next();
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
            ConfigAspect dataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            
            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
            // Record the initial datasource state before any other actions are taken.
            entry.setInitDatasourceState(new DatasourceState(dataSourceAspect));

            _logger.fine("Found normal datasource: " + dataSourceName);

            DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, false);
            ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);

            // Any Throwable, runtime errors included, drops the datasource entirely: no entry is
            // added and no flag is set. A malformed URL does not land here, since decomposeURL
            // catches that itself and returns normally.
            try {
                decomposeURL(driverParamsAspect, dbstate);
            } catch (Throwable t) {
                _logger
                        .log(Level.FINE, "There is an unsupported jdbc URL or JDBC driver is detected. See Stack trace: ",
                                t);
                // Skip datasources whose URL or driver cannot be handled.
                continue;
            }

            // getJndiName returns an empty string instead of null because Properties.setProperty
            // rejects a null value.
            dbstate.getSelectedDB().getExtraDatabaseParam().getDriverProperties().setProperty("JndiName",
                    getJndiName(dataSourceAspect));

            // The encrypted value is stored as both password and confirmation so the two compare
            // equal. Nothing is set when the attribute is absent.
            String passwordEncrypted = driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
            if (passwordEncrypted != null) {
                dbstate.getSelectedDB().setPassword(passwordEncrypted);
                dbstate.getSelectedDB().setConfirmedPassword(passwordEncrypted);
            }

            // In case the datasource of a specific vendor is needed, we return that datasource.
            if (vendor != null && !dbstate.getSelectedVendor().equals(vendor)) {
                // The vendor filter applies only to this pass. Multi-datasource and GridLink
                // entries above were added regardless of vendor.
                continue;
            }

            entry.setDBConfigurator(dbstate);

            _logger.fine("adding normal datasource: " + dataSourceName);
            
            String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
            
            _logger.fine("datasource: " + dataSourceName + " component name: " + compName);
            if (compName != null) {
                // Store datasource schema relevant info.
                entry.setSchemaParameters(TemplateDatabaseInfoHelper.getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template));
            }
            
            // This is built for every normal entry, including those with no component name.
            SupportedDatabase supportedDatabase = CommonDBHelper.buildSupportedDatabase(dataSourceName, compName, templateDatabaseInfo, entry);
            entry.setSupportedDatabase(supportedDatabase);
            
            datasourceInfo.addEntry(entry);
            if (entry.getSchemaParams().getComponentName() != null) {
                DBTypeState.getInstance().setSchemaComponentFlag(true);
            } else {
                DBTypeState.getInstance().setDatasourceFlag(true);
            }
        }

        // reIndex runs only with two or more entries, while sortEntries always runs, even on an
        // empty result.
        if (datasourceInfo.getSize() > 1) {
            datasourceInfo.reIndex();
        }

        datasourceInfo.sortEntries();

        return datasourceInfo;
    }

    /**
     * Set the url strings into the corresponding parts in the model.
     * 
     * @param driverParamAspect
     * @param dbconfigurator
     */
    public static void decomposeURL(ConfigAspect driverParamAspect, DBConfigurator dbconfigurator) {
        
        String url = driverParamAspect.getString(WLSAspectTypeMap.URL);
        String driverClass = driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME);

        _logger.fine("Decomposing url: " + url + " for driver: " + driverClass);
        
        // Only Oracle thin URLs with host, port and SID or service can match a known driver here.
        // Every other URL goes through the generic driver info.
        JDBCDriverInfo jdbcDriverInfo = deriveJDBCDriverInfo(url, driverClass);
        if (jdbcDriverInfo == null) {
            // If database is an unknown or unrecognized database, it is treated as a generic database. 
            //  We pass in the url and derive the properties from there.
            jdbcDriverInfo = JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
        }

        Map dbmap = dbconfigurator.getDBInfoMap();
        Iterator it = dbmap.keySet().iterator();
        while (it.hasNext()) {
            String cat = (String) it.next();
            // The candidate key is the driver info's vendor followed by its toString(), the same
            // vendor-prefixed form as the "Oracle" + name lookup in deriveJDBCDriverInfo. With no
            // matching key, the configurator keeps its previous selection.
            if ((jdbcDriverInfo.getDbmsVendor() + jdbcDriverInfo.toString()).equals(cat)) {
                DatabaseModel db = (DatabaseModel) dbmap.get(cat);
                dbconfigurator.setSelectedDriverID(cat);
                dbconfigurator.setSelectedVendor(db.getVendor());
            }
        }

        _logger.fine("JDBCDriverInfo: " + jdbcDriverInfo);
        Map<String, String> propTable = new LinkedHashMap<String, String>();

        // A malformed URL is logged and ends the method early. Additional properties and the
        // PointBase extra parameter are then left unset, and the caller sees a normal return.
        try {
            String propStr = JdbcXBeanAspectHelper.parseProperties(driverParamAspect
                    .getValue(WLSAspectTypeMap.PROPERTIES));
            _logger.fine("prop str: " + propStr + " url: " + url);
            JdbcXBeanAspectHelper.getParsedJDBCDriverInfo(jdbcDriverInfo, url, propStr, propTable, dbconfigurator
                    .getSelectedDB());
        } catch (MalformedURLException x) {
            _logger.log(Level.FINE, "The url is malformed: ", x);
            return;
        }

        _logger.fine("Selected DB ID/CAT: " + dbconfigurator.getSelectedDriverID());
        _logger.fine("Selected DB vendor: " + dbconfigurator.getSelectedVendor());
        String additionalPropStr = "";
        Properties knownProp = dbconfigurator.getSelectedDB().getKnownProperties();
        // Check which keys and values are present from driver properties
        // and select only those properties which are not present
        // Then store extra string into additional properties field

        for (String keyAll : propTable.keySet()) {
            Enumeration enu = knownProp.propertyNames();
            boolean isAdditionalProp = true;
            while (enu.hasMoreElements()) {
                String keyProp = (String) enu.nextElement();
                if (keyAll.equals(keyProp)) {
                    isAdditionalProp = false;
                }
            }
            if (isAdditionalProp) {
                // The separator goes before every pair except the first, so the result has no
                // leading or trailing ';'.
                additionalPropStr += (additionalPropStr.equals("") ? "" : ";");
                additionalPropStr += keyAll + "=" + propTable.get(keyAll);
            }
        }
        dbconfigurator.getSelectedDB().setAdditionalProperties(additionalPropStr);

        // Keep any extra PointBase url parameters that follow the first ';'.
        if (dbconfigurator.getSelectedVendor().equals("PointBase")) {
            int pbExtraUrlIndex = -1;

            // An absent ';', or one at index 0, is ignored. The stored suffix keeps its leading
            // ';', so url "jdbc:pointbase:db;a=1" stores ";a=1".
            if (url != null && (pbExtraUrlIndex = url.indexOf(";")) > 0) {
                dbconfigurator.getSelectedDB().getExtraDatabaseParam().setPointbaseExtraUrlParam(
                        url.substring(pbExtraUrlIndex));
            }
        }

    }

    /**
     * The method creates the JDBCPropertyType xbean object.
     * 
     * @return
     */
    public static ConfigAspect createSimplePropertyConfigAspects() {
        JDBCPropertyType propType = JDBCPropertyType.Factory.newInstance();
        return new XBeanConfigAspect(propType);
    }

    /**
     * The method creates the JDBCSystemResourceType XbeanObject.
     * 
     * @return
     */
    public static ConfigAspect createSystemResourceSimpleConfigAspects() {
        JDBCSystemResourceType jdbcResourceType = JDBCSystemResourceType.Factory.newInstance();
        return new XBeanConfigAspect(jdbcResourceType);
    }

    /**
     * The lookup is by exact, case-sensitive datasource name, and the first match wins. Returns
     * null when no resource has that name, which the multi-datasource pass treats like a
     * non-Oracle member.
     */
    public static RacDatabaseModel createRacMember(String racDatasource, AbstractTemplate template) {
        ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

        for (ConfigAspect jdbcResAspect : jdbcResources) {
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(
                    WLSAspectTypeMap.NAME);

            if (racDatasource.equals(datassourceName)) {
                ConfigAspect mainDatassourceAspect = jdbcResAspect
                        .getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
                ConfigAspect driverParamAspect = mainDatassourceAspect
                        .getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
                OracleRacDBComposer racComposer = new OracleRacDBComposer(racDatasource, driverParamAspect);
                return racComposer.createRacDatabaseModel();
            }
        }

        return null;
    }

    /**
     * Same lookup as createRacMember, but it returns the datasource aspect itself, or null when
     * the name is absent.
     */
    public static ConfigAspect getRacDatasourceAspect(String racDatasource, AbstractTemplate template) {
        ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

        for (ConfigAspect jdbcResAspect : jdbcResources) {
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(
                    WLSAspectTypeMap.NAME);

            if (racDatasource.equals(datassourceName)) {
                return jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            }
        }

        return null;
    }

    /**
     * Returns true if the jdbcDataSource is a multi-datasource; false otherwise.
     * 
     * @param jdbcDatasourceAspect
     * @return
     */
    public static boolean isMultiDatasource(ConfigAspect jdbcDatasourceAspect) {

        ConfigAspect dataSourceParam = jdbcDatasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);

        // Any non-null datasource list, even an empty one, marks the datasource as a
        // multi-datasource.
        if (dataSourceParam != null && dataSourceParam.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST) != null) {
            return true;
        }

        return false;
    }

    /**
     * Tries to match an Oracle thin url against the Oracle driver configurations with the same driver class and
     * returns the driver info of the first match.
     * 
     * @param url
     * @param driverClass
     * @return null if no Oracle driver configuration matches.
     */
    public static JDBCDriverInfo deriveJDBCDriverInfo(String url, String driverClass) {
    
        // Both patterns take host and port; the first expects "/service" after the port and the
        // second ":SID". find() is used, so a match anywhere in the url counts.
        String[] oracleServiceInstanceURLPattern = new String[] {
                "jdbc:oracle:thin:@(.*):(\\d+)/(.*)", "jdbc:oracle:thin:@(.*):(\\d+):(.*)" };

        Pattern pattern = null;
        boolean found = false;
        // Matching against list of known config URL RAC patterns:
        for (int i = 0; i < oracleServiceInstanceURLPattern.length; i++) {
            // pattern keeps the first pattern that matched and is reused below, so only a
            // configuration url of the same form is accepted.
            pattern = Pattern.compile(oracleServiceInstanceURLPattern[i]);
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                found = true;
                break;
            }
        }

        // Urls matching none of the patterns are not Oracle thin urls
        if (!found) {
            return null;
        }

        DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, false);

        // Iterate through all database model configurations of the Oracle vendor
        String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");

        for (String one : driverListByVendor) {
            // Keys are "Oracle" followed by the driver display name.
            DatabaseModel dbModel = dbstate.getDBInfoMap().get("Oracle" + one);

            String localURL = dbModel.getUrl();

            // The driver class must match exactly before the url form is compared, and the first
            // such configuration in list order wins.
            if (dbModel.getJDBCDriverInfo().getDriverClassName().equals(driverClass)) {
                // Match the configuration's url against the same pattern
                Matcher localMatcher = pattern.matcher(localURL);
                if (localMatcher.find()) {
                    return dbModel.getJDBCDriverInfo();
                }
            }
        }

        return null;
    }
    
    /**
     * Get the jndi name.
     * 
     * @param dataSourceAspect
     * @return
     */
    private static String getJndiName(ConfigAspect dataSourceAspect) {
        // Never returns null. A missing aspect, params bean or JNDI name all give an empty string.
        String jndi = "";
        if (dataSourceAspect == null) {
            return jndi;
        }

        ConfigAspect datasourceParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
        if ((datasourceParamAspect != null) && (datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME) != null)) {
            jndi = datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME);
        }

        return jndi;
    }

}
