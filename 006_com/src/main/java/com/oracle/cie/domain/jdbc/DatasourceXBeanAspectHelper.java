/*
 * Turns the JDBC configuration of a template into a DatasourceInfo of DatasourceConfigEntry
 * objects, one for each datasource in the template's config group. getDatasourceInfo walks the
 * eligible datasources twice. The first pass builds entries for normal datasources, calling
 * decomposeURL to fill a fresh DBConfigurator from each datasource's URL and properties. The
 * second pass builds entries for RAC datasources from the member models that OracleRacHandler
 * creates. decomposeURL first asks deriveJDBCDriverInfo for a driver that matches a service-style
 * URL, and falls back to a generic driver info if there is none. It then selects the matching
 * entry in the configurator's DB info map and parses the URL into the selected model.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.was.wsadmin.WSAdminExtension;

import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the datasource model objects from the JDBC configuration of a template.
 */
public class DatasourceXBeanAspectHelper {
    // ************************//
    // **** STATIC FIELDS **** //
    // ************************//
    protected static final Log _logger = LogFactory.getLog(DatasourceXBeanAspectHelper.class);
    
    /**
     * Builds the datasource info for the datasources of all vendors.
     * 
     * @param template
     * @return DatasourceInfo
     */
    public static DatasourceInfo getAllDatasourceInfo(WasTemplate template) {
        // Passing null as the vendor turns off the vendor filter in getDatasourceInfo, so normal
        // datasources of every vendor are kept.
        return getDatasourceInfo(template, null);
    }

    /**
     * Builds a DatasourceInfo holding an entry for each eligible normal datasource
     * whose selected vendor matches the vendor parameter (all vendors if it is null),
     * and an entry for each eligible RAC datasource.
     * Returns null if the template has no datasources.
     */
    public static DatasourceInfo getDatasourceInfo(WasTemplate template, String vendor) {
		// A null template is logged and yields null, the same result as a template with no JDBC
		// config or no datasources.
		if (template == null) {
			_logger.error("The DomainTemplate object is a NULL; can not retrieve the datasource configuration.");
			return null;
		}
        ConfigAspect wasJdbcAspect = template.getJdbcConfig();
        // Both checks guard the whole build; if either fails the method falls through to the final
        // return null rather than returning an empty DatasourceInfo.
        if (wasJdbcAspect != null && JdbcProviderAspectHelper.getAllDatasource(wasJdbcAspect).length != 0) {
            JdbcProviderService providerService = JdbcProviderService.getInstance(template.getJdbcConfig());

            // The same map is iterated by both passes, so normal and RAC datasources are each
            // visited in the map's key order.
            TreeMap<String, JdbcProviderWrapper> sortedMap = providerService.getAllEligbleDatasources();
            
            DatasourceInfo datasourceInfo = new DatasourceInfo();
            TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
            // Normal Datasources
            Iterator it = sortedMap.keySet().iterator();
            while(it.hasNext()) {
                String dataSourceName = (String)it.next();
                // Filter out data source that is not applicable to the config group
                // associated with this domain template
                if(!DBHelper.isInConfigGroup(dataSourceName, template)) {
                    continue;
                }
                
                JdbcProviderWrapper providerWrapper = sortedMap.get(dataSourceName);
                ConfigAspect jdbcProviderAspect = providerWrapper.getProviderAspect();
                ConfigAspect datasourceAspect = providerWrapper.getDatasourceAspect();

                // RAC datasources are skipped here and handled by the second pass, so each
                // datasource name is processed by exactly one pass.
                if (providerService.isRacDatasource(datasourceAspect)) continue; 
                    
                DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
                _logger.debug("Found normal datasource: " + dataSourceName);
                // Inside wsadmin the configurator gets true as its third argument, the value the
                // RAC pass always uses; outside wsadmin it gets false.
                boolean includeRacDrivers = WSAdminExtension.isInsideWSadmin();
                DBConfigurator dbstate = new DBConfigurator(false, true, includeRacDrivers);
                // Any failure while decomposing, runtime errors included, drops only this
                // datasource: it is logged and the loop moves on. A MalformedURLException never
                // reaches here, because decomposeURL catches it and returns normally.
                try {
                    decomposeURL(jdbcProviderAspect, datasourceAspect, dbstate);
                } catch (Throwable t) {
                    _logger.error("Unable to decompose the URL of datasource " + dataSourceName + ": " + t);
                    continue;
                }
                
                // set the password
                String password = JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.PASSWORD, datasourceAspect);

                // Password and confirmation are set to the same value, so the model starts with a
                // matching pair; a null password leaves both as the configurator's model already
                // holds them.
                if(password != null){
                	dbstate.getSelectedDB().setPassword(password);
                	dbstate.getSelectedDB().setConfirmedPassword(password);                	
                }
                // Filter based on vendor if needed
        		if ((vendor == null) || (dbstate.getSelectedVendor().equals(vendor))) {
	                entry.setDBConfigurator(dbstate);
	                _logger.debug("adding normal datasource: " + dataSourceName);
	                
	                // create component mapping for the datasouce
	                String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
	                _logger.debug("datasource: " + dataSourceName + " component name: " + compName);
	                entry.setComponentName(compName);
	                
	                // The XA flag is only looked up for datasources mapped to a component;
	                // unmapped ones keep the entry's default.
	                if(compName != null) {
	                    entry.setIsSchemaDatasourceXA(
	                            TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template));
	                }
	                
	                // get the supported databases for this data source and set them in the entry
	                SupportedDatabase supportedDatabase = TemplateDatabaseInfoHelper.buildSupportedDatabase(dataSourceName,
	                                                                                                        compName, 
	                                                                                                        templateDatabaseInfo, 
	                                                                                                        entry);
	                entry.setSupportedDatabase(supportedDatabase);
	                //setting the initial datasource state (JDBCDriverInfo ID)
	                DatasourceState dsState = new DatasourceState();
	                // The driver info ID recorded here is the one decomposeURL selected, and it
	                // captures the state the entry started from.
	                dsState.setInitialJdbcDriverInfoID(entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().toString());
	                entry.setInitDatasourceState(dsState);
	                datasourceInfo.addEntry(entry);
                }
                // initialize the extra db parameter (properties) from the driver info
                ExtraDatabaseParam dbExtraDatabaseParam = dbstate.getSelectedDB().getExtraDatabaseParam();
                // This runs for every normal datasource in the config group, including those the
                // vendor filter rejected; the selected model must hold a driver info, because
                // initProps dereferences it immediately.
                dbExtraDatabaseParam.initProps(dbstate.getSelectedDB().getJDBCDriverInfo());
            }
            
            // RAC datasource
            it = sortedMap.keySet().iterator();
            while(it.hasNext()) {
                String dataSourceName = (String)it.next();
                // Filter out data source that is not applicable to the config group
                // associated with this domain template
                if (!DBHelper.isInConfigGroup(dataSourceName, template)) {
                    continue;
                }
                
                JdbcProviderWrapper providerWrapper = sortedMap.get(dataSourceName);                
                ConfigAspect datasourceAspect = providerWrapper.getDatasourceAspect();
                if (!providerService.isRacDatasource(datasourceAspect)) {
                    continue;
                } else {                
                    _logger.debug("Found RAC datasource: " + dataSourceName);
                }
            
                DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
                // The entry is marked multi-datasource; its per-member connection data lives in
                // the RAC server array set below.
                entry.setMultiDatasource(true);
                
                // RAC entries always use a configurator built with true as its third argument,
                // regardless of wsadmin.
                DBConfigurator dbstate = new DBConfigurator(false, true, true);              
                entry.setDBConfigurator(dbstate);
                                
                // get remaining RAC parameters from the datasource
                OracleRacHandler racHandler = new OracleRacHandler(datasourceAspect);
                // The first model of this vector supplies the initial driver info ID, the
                // credentials and the service, so get(0) below requires at least one model.
                Vector<RacDatabaseModelImpl> racDBVec = racHandler.createRacDatabaseModels();
                entry.setRacServerArray(racDBVec);
                
                // create component mapping for the datasouce
                String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
                // Unlike the normal pass, the component name is only stored on the entry when it
                // is non-null.
                if (compName != null) {
                    entry.setComponentName(compName);
                    boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
                    _logger.debug("RAC datasource " + dataSourceName + " is XA: " + isXA);
                    entry.setIsSchemaDatasourceXA(isXA);
                }
                
                //setting the initial datasource state (JDBCDriverInfo ID)
                DatasourceState dsState = new DatasourceState();
                dsState.setInitialJdbcDriverInfoID(racDBVec.get(0).getJDBCDriverInfo().toString());
                entry.setInitDatasourceState(dsState);
                datasourceInfo.addEntry(entry);
                                
                RacDatabaseModelImpl racDB = racDBVec.get(0);

                // join the hosts and ports of all RAC members with ':'
                String hosts="";
               	String ports="";
               	for (RacDatabaseModelImpl rac : racDBVec) {
               		if (hosts.equals("")) {
               			hosts=rac.getDbmsHost();
               			ports=rac.getDbmsPort();
               		} else {
               			hosts=hosts+":"+rac.getDbmsHost();
               			ports=ports+":"+rac.getDbmsPort();
               		}
               	}
               	
                //fill the selected model from the first RAC member
               dbstate.getSelectedDB().setJDBCDriverInfo(racDB.getJDBCDriverInfo());
               dbstate.getSelectedDB().setUsername(racDB.getUsername());
               dbstate.getSelectedDB().setPassword(racDB.getPassword());
               dbstate.getSelectedDB().setDbmsHost(hosts);
               dbstate.getSelectedDB().setDbmsPort(ports);
               //init extra properties of the model.
               ExtraDatabaseParam dbExtraDatabaseParam = dbstate.getSelectedDB().getExtraDatabaseParam();
               // initProps must follow setJDBCDriverInfo, since it reads the driver info just set;
               // RacService is not one of the keys initProps writes, so setting it afterwards
               // keeps it.
               dbExtraDatabaseParam.initProps(dbstate.getSelectedDB().getJDBCDriverInfo());
                //RAC specific extra property (RacService)
               dbExtraDatabaseParam.getDriverProperties().setProperty("RacService", racDB.getRacService());
            }
            
            // reIndex is only called when there are at least two entries, while sortEntries runs
            // in every case after both passes have added their entries.
            if(datasourceInfo.getSize() > 1) {
                datasourceInfo.reIndex();
            }
            
            datasourceInfo.sortEntries();
            return datasourceInfo;
        } // end of if(wasJdbcAspect != null)
        return null;
    }
    
    /**
     * Fills the configurator's selected model from a datasource's URL and properties: it resolves
     * a JDBCDriverInfo, selects the DB info map entry whose key is the driver's vendor followed by
     * its string form, then parses the URL together with the name, port, user and server
     * properties. A malformed URL is logged at debug level and ends the method early; the driver
     * selection is kept, but the additional-property and PointBase steps are skipped.
     */
    public static void decomposeURL(ConfigAspect providerAspect,  ConfigAspect datasourceAspect, DBConfigurator dbconfigurator) {
        // retrieve the URL value
        String url = JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.URL, datasourceAspect);
        // The provider's implementation class name is the driver class used both to match
        // service-style drivers and to build the generic fallback.
        String driverClass = providerAspect.getString(WasAspectTypeMap.IMPLEMENTATION_CLASS_NAME);
  
        _logger.debug("Decomposing url: " + url + " for driver: " + driverClass);
        
        // Derive the JDBCDriverInfo from the URL, falling back to a generic one
        JDBCDriverInfo jdbcDriverInfo = deriveJDBCDriverInfo(url, driverClass);
        // Only service-style URLs are recognised by deriveJDBCDriverInfo; every other URL gets the
        // generic driver info built from the same class name and URL.
        if (jdbcDriverInfo == null) {
            jdbcDriverInfo = JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
        }
        
        Map dbmap = dbconfigurator.getDBInfoMap();
        Iterator it = dbmap.keySet().iterator(); 
        while (it.hasNext()) {
        	String cat =(String) it.next();
        	// Map keys are the vendor name followed by the driver info's string form, the same
        	// form deriveJDBCDriverInfo uses; if no key matches, the configurator keeps its
        	// previous selection and vendor.
        	if ((jdbcDriverInfo.getDbmsVendor() + jdbcDriverInfo.toString()).equals(cat)) {
                IDatabaseModel db=(IDatabaseModel) dbmap.get(cat);
                // Save off the current selection IDs
                dbconfigurator.setSelectedDriverID(cat);
                dbconfigurator.setSelectedVendor(db.getVendor()); 
        	}
        }
        _logger.debug("JDBCDriverInfo: " + jdbcDriverInfo);
        
        Map<String, String> propTable=new LinkedHashMap<String, String>();
        try {
            // Each found property is stored under both its lower-camel key and its original key,
            // so the parser finds it under either name.
            Map<String, String> prop=new HashMap<String,String>();
            setProp(WasAspectTypeMap.DATABASE_NAME , datasourceAspect, prop);
            setProp(WasAspectTypeMap.PORT_NUMBER , datasourceAspect, prop);
            setProp(WasAspectTypeMap.USER , datasourceAspect, prop);
            setProp(WasAspectTypeMap.USER_NAME , datasourceAspect, prop);
            setProp(WasAspectTypeMap.SERVER_NAME , datasourceAspect, prop);
            // The parsed host, port, name and credentials are written into whichever model
            // getSelectedDB returns after the selection above.
            JdbcXBeanAspectHelper.getParsedJDBCDriverInfo(jdbcDriverInfo, url, null, prop, dbconfigurator.getSelectedDB());
        } catch (MalformedURLException x) {
            _logger.debug("The url is malformed: ",x);
            return;
        }

      //process extra properties.
        _logger.debug("Selected DB ID/CAT: " + dbconfigurator.getSelectedDriverID());
        _logger.debug("Selected DB vendor: " + dbconfigurator.getSelectedVendor());

        String additionalPropStr = "";
        Properties knownProp = dbconfigurator.getSelectedDB().getKnownProperties();

        for (String keyAll : propTable.keySet()) {
           Enumeration enu = knownProp.propertyNames();
     
           boolean isAdditionalProp = true;
           while(enu.hasMoreElements()) {
              String keyProp = (String)enu.nextElement();
              if (keyAll.equals(keyProp)){
                 isAdditionalProp = false;
              }
           }
           if (isAdditionalProp) {
              additionalPropStr += (additionalPropStr.equals("") ? "" : ";");
              additionalPropStr +=  keyAll + "=" + propTable.get(keyAll);
           }
        }
        dbconfigurator.getSelectedDB().setAdditionalProperties(additionalPropStr);

        // Special handling of the PointBase specific extra url attribute
        if (dbconfigurator.getSelectedVendor().equals("PointBase")) {
             int pbExtraUrlIndex = -1;
             if (url != null && (pbExtraUrlIndex = url.indexOf(";")) > 0){  
                 dbconfigurator.getSelectedDB().getExtraDatabaseParam().
                        setPointbaseExtraUrlParam(url.substring(pbExtraUrlIndex));
             }
        }
    }
    
    /**
     * Looks up a property first under its key with the first letter lower-cased, then under the
     * key as given, treating blank values as missing. For key "DatabaseName" it tries
     * "databaseName" and then "DatabaseName", and on success stores the value under both. The key
     * must be non-empty, because substring(0, 1) needs a first character.
     */
    private static void setProp(String key,  ConfigAspect datasourceAspect, Map prop) {
        if (key == null || prop == null) return;
        String loKey = key.substring(0, 1).toLowerCase() + key.substring(1);
        String value = JdbcProviderAspectHelper.getValueFromDatasourceAspect(loKey, datasourceAspect);
        if (value == null || value.trim().equals("")) {
            value = JdbcProviderAspectHelper.getValueFromDatasourceAspect(key, datasourceAspect);
        }
        if (value == null || value.trim().equals("")) {
            return;
        }
        prop.put(loKey, value);
        prop.put(key, value);
        // Any casing of username also fills "user" and "User", so the parser finds the login under
        // the names it may use.
        if (key.toLowerCase().equals("username")) {
            prop.put("user", value);
            prop.put("User", value);
        }
        return;
    }
    
    // maps an Oracle service URL and driver class to the matching Oracle jdbc driver info
    public static JDBCDriverInfo deriveJDBCDriverInfo(String url, String driverClass) {
        // Only the Oracle service url type is handled, using
        // our Pattern/Matcher and JDBCDriverInfo
        //
        String oracleServiceURLPattern = "jdbc:oracle:thin:@(.*):(\\d+)/(.*)";
        // The pattern needs host, a numeric port, '/' and a service, as in
        // jdbc:oracle:thin:@dbhost:1521/svc; find() accepts the pattern anywhere in the string,
        // and url must be non-null. An instance-style URL such as ...@dbhost:1521:SID has no '/'
        // and yields null.
        Pattern pattern = Pattern.compile(oracleServiceURLPattern);
        Matcher matcher = pattern.matcher(url);
        if (!matcher.find()) {
            return null;
        }
        
        // A separate configurator supplies the full driver list; its display names prefixed with
        // "Oracle" are the keys of its DB info map.
        DBConfigurator dbstate = new DBConfigurator(false, true, true);

        // the driver display names, prefixed with the vendor, key the DB info map
        String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");
        for (String one : driverListByVendor) {
            IDatabaseModel dbModel = (IDatabaseModel) dbstate.getDBInfoMap().get("Oracle" + one);
            String localURL = dbModel.getUrl();
            
            // search for a few drivers, only one should match both URL and driver class
            if (dbModel.getJDBCDriverInfo().getDriverClassName().equals(driverClass)) {
                Matcher localMatcher = pattern.matcher(localURL);                
                if (localMatcher.find()) {
                    return dbModel.getJDBCDriverInfo();
                }
            }
        }
        return null;
    }
}
