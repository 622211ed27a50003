/*
 * Supports WebLogic-style JDBC data source setup in a domain template. The instance methods answer
 * the data source screens: the password form, Hypersonic entries, and loading the template's data
 * source info. The static methods test a connection, parse property strings, and match data source
 * name lists against the template's JDBC system resources. They also work out which multi data
 * sources and members to exclude, and validate JNDI names and data source settings. Most static
 * methods read a DomainTemplate's DatasourceInfo or its domain config aspects, and
 * getDomainTemplate fetches that template from the domain object store.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCDriverParamsType;
import com.oracle.cie.encryption.PasswordEncryptionProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WlsDBHelper {
   protected static final Logger _logger = Logger.getLogger(WlsDBHelper.class.getName());
   public static final char DB_PROPERTY_DISPLAY_SEPARATOR = ';';
   public static final char DB_PROPERTY_OUTPUT_SEPARATOR = ',';

   /*
    * The instance side, handed out by JdbcManager.getInstanceDBHelper(): what the data source
    * screens ask of this server flavour.
    */

   public boolean isWls() {
      return true;
   }

   /**
    * The form a password is kept in while the template is configured: the template builder
    * decodes the template's password fields when it loads them, and the domain generator encodes
    * them with the new domain's salt, so it is the clear text.
    */
   public String encodePassword(String password) throws Exception {
      return password;
   }

   /** The clear text of a stored password; clear text comes back unchanged. */
   public String decodePassword(String password) throws Exception {
      return PasswordEncryptionProxy.getPasswordEncryptionProxy().decrypt(password);
   }

   public DatasourceInfo getAllDatasourceInfo(AbstractTemplate template) {
      // Delegates wholly to DatasourceXBeanAspectHelper; validateJdbcResourceAspect reaches this
      // through the instance helper that JdbcManager hands out.
      return DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
   }

   /**
    * Nothing to do here: commit() of the data source info already wrote the edits into the
    * template's configuration.
    */
   public void updateInstance(AbstractTemplate template) {
   }

   /** An entry whose selected database is the HSQL (Hypersonic) one. */
   public boolean isHypersonic(DatasourceConfigEntry entry) {
      // An entry with no configurator, or with no selected database, gives null here, so the
      // result is false.
      DatabaseModel db = entry.getDBConfigurator() == null ? null : entry.getDBConfigurator().getSelectedDB();
      // Either the vendor name or the HSQL driver class is enough; both comparisons are exact and
      // case-sensitive.
      return db != null && ("Hypersonic".equals(db.getVendor()) || "org.hsqldb.jdbcDriver".equals(db.getDbClass()));
   }

   /** A Hypersonic entry takes no credentials: empty user name and passwords for the screen. */
   public void initHypersonicEntry4Display(DatasourceConfigEntry entry) {
      if (!isHypersonic(entry)) {
         return;
      }
      // isHypersonic returned true, so the configurator and its selected database are both
      // non-null here.
      DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
      // Only null values are replaced, so a user name or password already typed is kept.
      if (db.getUsername() == null) {
         db.setUsername("");
      }
      if (db.getPassword() == null) {
         // The confirmed password is blanked only together with the password, so the two fields
         // start out matching.
         db.setPassword("");
         db.setConfirmedPassword("");
      }
   }
   
   /**
    * Builds connection info from the selected database and runs the tester on it; returns true
    * only when the tester records no error, and otherwise logs that error at FINE and returns
    * false.
    */
   public static boolean testSQL(DBConfigurator dbconfigurator) {
      DatabaseModel dbmodel = dbconfigurator.getSelectedDB();
      String driver = dbmodel.getDbClass();
      String url = dbmodel.getUrl();
      String username = dbmodel.getUsername();
      String password = dbmodel.getPassword();
      Properties props = dbmodel.getKnownProperties();
      String test = null;
      // For an "other vendor" selection no driver info is consulted, so the test SQL stays null.
      if(!dbconfigurator.isOtherVendor()) 
          test = dbmodel.getJDBCDriverInfo().getTestSQL();
     
      // The password is masked in the log; the text ends with "properties = ", which the loop
      // below uses to tell the first pair from later ones.
      String logStr = "DB Connection parameters: \n"+
      "driver = " + driver+"\n"+
      "url = " + url + "\n" +
      "username = " + username + "\n" +
      "password = " + "********\n" +
      "testSQL = " + test + "\n" + 
      "properties = ";
      
      JDBCConnectionInfo connInfo = new JDBCConnectionInfo(driver, url, username, password,props, test);
      Properties jdbcProp = connInfo.getProperties();
      //add in the extra properties on the drivers
      if(!dbconfigurator.isOtherVendor()) {
          // Known driver properties go in first and the additional-properties string after, so an
          // additional property with the same key overrides the known one.
          jdbcProp.putAll(dbmodel.getKnownProperties());
      }
      
      Properties additionalProp = getPropertiesFromString(dbmodel.getAdditionalProperties());
      jdbcProp.putAll(additionalProp);
      Enumeration enu = jdbcProp.propertyNames();
       while (enu.hasMoreElements()) {
          String key = (String)enu.nextElement();
          String value = jdbcProp.getProperty(key);
          String keyValue = key+"="+value;
          // The first pair follows "properties = " directly and later ones get "; ", e.g. user=x
          // then port=1521 gives "properties = user=x; port=1521".
          if(logStr.endsWith("= ")) {
             logStr += keyValue;
          } else {
             logStr += "; "+keyValue;
          }
       } 
       _logger.fine(logStr);
      // Pauses three seconds before the test; an interrupt during the pause is ignored.
      try{ Thread.sleep(3000); }catch(Exception x){}
      JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);
      tester.test();
      Exception ex = tester.getError();
      if(ex == null) {
          _logger.fine("JDBC connection testing is OK.");
          return true;
      } else {
         _logger.log(Level.FINE, "JDBC connection testing is failed:", ex);
      }
      return false;
   }
   
   /**
    * Parses "key=value;key=value" into Properties; a null string, or one with no "=" at all, gives
    * empty Properties.
    */
   public static Properties getPropertiesFromString(String propString) {
      Properties prop = new Properties();
      if(propString == null || propString.indexOf("=") == -1){
          return prop;         
      }
      String[] propArray = propString.split(";");
      for(String item: propArray){
        String chainStr = item;
        // Segments without "=", such as the empty one between ";;", are skipped.
        if(chainStr.indexOf("=") == -1){
            continue;
        }
        // The limit of -1 keeps a trailing empty value, so " user = scott ;flag=" gives user to
        // scott and flag to an empty string; in "a=b=c" only "b" is kept; a repeated key keeps its
        // last value.
        String[] kv = chainStr.split("=", -1);
        prop.setProperty(kv[0].trim(), kv[1].trim());   
      }
      return prop;
   }
   
   /**
    * Returns the driver info of the first map entry that has driver info and whose driver class
    * equals driverClass, and also selects that entry's id and vendor in the configurator; the
    * first match depends on the map's iteration order, and with no match it returns null and
    * leaves the selection as it was; driverClass must be non-null.
    */
   public static JDBCDriverInfo getJDBCDriverInfo(String driverClass, DBConfigurator dbconfigurator) {
       Map dbmap = dbconfigurator.getDBInfoMap();
       Iterator it = dbmap.keySet().iterator();
       while(it.hasNext()){
           String cat = (String)it.next();
           DatabaseModel db = (DatabaseModel)dbmap.get(cat);
           if(db.getJDBCDriverInfo() == null) continue;
           String aDriver = db.getDbClass();
           if(driverClass.equals(aDriver)){
               dbconfigurator.setSelectedDriverID(cat);
               dbconfigurator.setSelectedVendor(db.getVendor());
               return db.getJDBCDriverInfo();
           }
       }  
       return null;
   }

    /**
         * 
         * This method updates data sources of a domain template per
         * incoming list.
         * 
         * @param template
         *            domain template
         * @param existingJDBCResourcesArray
         *            incoming data source list
         * @return data source list of the template after the update
         */
        public static java.util.List<String> updateDatasources(DomainTemplate template,
                String[] existingJDBCResourcesArray) {
            // Names keep their incoming order, and the RAC member names of a multi data source
            // come right after its own name.
            List<String> retList = new ArrayList<String>();
            DatasourceInfo datasourceInfo = template.getDatasourceInfo();
            // Add each incoming data source name
            for (int i = 0; i < existingJDBCResourcesArray.length; i++) {
                String dsName = existingJDBCResourcesArray[i];
                retList.add(dsName);
                // if the template has a multi data source with this name, add its RAC members as well
                for (int m = 0; m < datasourceInfo.getSize(); m++) {
                    DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(m);
                    if (dsName.equals(entry.getDatasourceName())) {
                        // Entries only marked to become multi data sources count as well as
                        // existing ones.
                        if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
                            // Add all existing rac datasources to data source list
                            for (int k = 0; k < entry.getRacServerArray().size(); k++) {
                                // Member names are built from the entry name with a "-rac" index
                                // suffix, e.g. entry foo with two RAC servers gives foo-rac0 and
                                // foo-rac1.
                                String racEntryName = entry.getEntryName() + "-rac" + k;
                                retList.add(racEntryName);
                            }
                        }
                    }
                }
            }
            ConfigAspect[] jdbcResources = template.getDomainConfig().
                getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            // With no JDBC system resources in the domain config, the expanded list is returned
            // without filtering.
            if (jdbcResources == null || jdbcResources.length == 0) {
                return retList;
            }
            // go through every data source, assume all are single data source for now
            for (Iterator<String> dsIt = retList.iterator(); dsIt.hasNext();) {
                String aDS = dsIt.next();
                boolean foundFlag = false;
                for (ConfigAspect jdbcResAspect : jdbcResources) {
                    String datasourceName  =  jdbcResAspect.
                        getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).
                        getString(WLSAspectTypeMap.NAME);
                    // A name is kept if it equals the data source name of any system resource; the
                    // scan goes on past a match.
                    if (datasourceName.equals(aDS)) {
                        foundFlag = true;
                    }
                }
                // if data source name entry not listed in domain config, remove from retList
                if (!foundFlag) {
                    dsIt.remove();
                }
            }     
            return retList;
        }


        /**
         * Builds a map from each multi data source name of the template to
         * the names of its RAC member data sources, e.g. foo --> [foo-rac0, foo-rac1].
         * 
         * @param template
         *            domain template
         * @return the map, empty if there is no template or no data source
         */
        public static Map<String, ArrayList<String>> getMultiDatasourceRacMap(DomainTemplate template) {
            HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
            if (template == null) {
                return map;
            }
            DatasourceInfo datasourceInfo = template.getDatasourceInfo();
            if (datasourceInfo == null || datasourceInfo.getSize() == 0) {
                return map;
            }
            // Map each multi data source to the list of its RAC member names
            for (int i = 0; i < datasourceInfo.getSize(); i++) {
                DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
                // Entries only marked to become multi data sources are mapped as well as existing
                // ones.
                if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
                    String multiDatasource = entry.getDatasourceName();
                    ArrayList<String> racMembers = new ArrayList<String>();
                    _logger.fine("Adding to multiDatasource: " + multiDatasource);
                    // A multi data source with no RAC servers maps to an empty list.
                    for (int j = 0; j < entry.getRacServerArray().size(); j++) {
                        String racEntryName = multiDatasource + "-rac" + j;
                        racMembers.add(racEntryName);
                        _logger.fine("   racMemeber: " + racEntryName);
                    }
                    // If two entries share a data source name, the later entry's list replaces the
                    // earlier one.
                    map.put(multiDatasource, racMembers);
                }
            }
      return map;
    }
    
   	/**
         * Construct a list of datasources that should not be configured because
         * overshadowed by multi-datasources
         * 
         * @param baseResources
         *            resources of the existing domain
         * @param inResources
         *            incoming resources
         * @return names of the excluded datasources
         */
        public static ArrayList<String> getExcludedDatasources(
                ArrayList<JdbcResourceDatasourceHolder> baseResources,
                ArrayList<JdbcResourceDatasourceHolder> inResources) {
            ArrayList<String> excludedDatasourceList = new ArrayList<String>();
            for (JdbcResourceDatasourceHolder holder : inResources) {
                String name = holder.getJdbcType().getName();
                // Only incoming names that the existing domain holds as non-RAC multi data sources
                // are excluded.
                if (!isNonRacMultiDatasourceInExistingDomain(name, baseResources)) {
                    continue;
                }
                // inResources contains name of a non-RAC multi-ds that is already configured
                excludedDatasourceList.add(name);
                String sourceMultiDatasourceList = holder.getJdbcType().getJDBCDataSourceParams().
                    getDataSourceList();
                if (sourceMultiDatasourceList == null) {
                    continue;
                }
                // The list is split on commas and each member trimmed, e.g. "ds1, ds2" adds ds1
                // and ds2.
                String[] datasourceList = sourceMultiDatasourceList.split(",");
                for (String ds : datasourceList) {
                    ds = ds.trim();
                    excludedDatasourceList.add(ds);
                }
            }
            return excludedDatasourceList;
        }

        
        /**
         * Tells whether the named datasource is a non-RAC multi datasource in the existing domain.
         */
        private static boolean isNonRacMultiDatasourceInExistingDomain (
                String dsName, List<JdbcResourceDatasourceHolder> baseResources) {
            // Returns false when dsName is absent from the base resources, has no data source
            // params, or has no member list.
            JdbcResourceDatasourceHolder resource = findDatasourceHolder(dsName, baseResources);
            // check if target is a non-RAC multi-Ds; make sure dsName Link is a multi Datasource
            if (resource != null && resource.getJdbcType().getJDBCDataSourceParams() != null) {
                String targetMultiDatasourceList = resource.getJdbcType().
                    getJDBCDataSourceParams().getDataSourceList();
                if (targetMultiDatasourceList != null) {
                    // check member datasources;
                    //	if at least one existing member has no RAC URL, resource is a non-RAC multi-DS
                    String[] members = targetMultiDatasourceList.split(",");
                    for (String member : members) {
                        JdbcResourceDatasourceHolder memberResource = findDatasourceHolder(member,
                         baseResources);
                        // Members missing from the base resources are skipped, so if none are
                        // found the result is false.
                        if (memberResource != null) {
                            String url = null;
                            JDBCDriverParamsType driverParams = 
                                memberResource.getJdbcType().getJDBCDriverParams();
                            if (driverParams != null) {
                                url = driverParams.getURL();    
                            }
                            // The first found member whose URL is missing or does not start the
                            // thin DESCRIPTION form makes it true, e.g. members a with
                            // "jdbc:oracle:thin:@(DESCRIPTION=..." and b with
                            // "jdbc:oracle:thin:@host:1521:sid" give true because of b.
                            if (url == null || !url.contains("jdbc:oracle:thin:@(DESCRIPTION=")) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        
        public static JdbcResourceDatasourceHolder findDatasourceHolder
            (String name, List<JdbcResourceDatasourceHolder> resources) {
            // Returns the first holder whose name matches exactly, case-sensitive; a null name
            // returns null without scanning.
            if (name == null) {
                return null;
            }
            for (JdbcResourceDatasourceHolder resource : resources) {
                if (name.equals(resource.getJdbcType().getName())) {
                    return resource;
                }
            }
            return null;
        }
        
        public static DomainTemplate getDomainTemplate() {
            IObjectStore objStore =
               ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            // Reads the object stored under "TEMPLATE" in the domain namespace; a stored object of
            // another type makes the cast throw ClassCastException.
            DomainTemplate template
                    = (DomainTemplate)objStore.retrieveObject("TEMPLATE");
           return template;
        }
        
        /**
         * Checks each target separately: two selected JDBC resources with the same JNDI name on
         * one destination give message 40325, while the same name on different targets passes; the
         * error is returned, not thrown, and null means valid.
         */
        public static ValidateException isJdbcJndiNamesUniqueInSameTarget(DomainTemplate template) {
            AssignmentTree jdbcSystemResTree = 
                template.getAssignment(WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);
            Collection<Tree> destTree = jdbcSystemResTree.getDestinationTrees();
            for (Tree dest : destTree) {
                Collection<ConfigAspect> selectedDest = 
                    WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(dest);
                if (selectedDest == null) {
                    continue;
                }
                // The seen-names list starts afresh for each destination, which keeps the check
                // per target.
                java.util.List<String> jndiList = new ArrayList<String>();
                for (ConfigAspect jdbcRes : selectedDest) {
                    ConfigAspect datasourceAsp = 
                        jdbcRes.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
                    // Resources without a data source, or without data source params, take no part
                    // in the check.
                    if (datasourceAsp == null ||
                            datasourceAsp.getBeanValue(
                            WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS) == null) {
                        continue;
                    }
                    ConfigAspect datasourceParamAspect = 
                        datasourceAsp.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                    String jndiName = datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME);
                    // ArrayList.contains compares with equals and treats two nulls as equal, so
                    // two resources with no JNDI name also count as duplicates.
                    if (jndiList.contains(jndiName)) {
                        ValidateException ex = new ValidateException(ResourceBundleManager.
                                getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                "40325", new Object[0]));
                        _logger.log(Level.SEVERE, "Invalid section", ex);
                        return ex;
                    }
                    jndiList.add(jndiName);
                }
            }
            return null;
        }
        
        /**
         *  Returns the ConfigAspect of the jdbc data source (jdbc name)
         * @param template
         * @param datasourceName
         * @return the matching data source aspect, or null
         */
        public static ConfigAspect getJDBCDataSourceAspectByName(DomainTemplate template, String datasourceName) {
            ConfigAspect domainConfig = template.getDomainConfig();
            // A null domain config or a null name gives null.
            if (domainConfig == null || datasourceName == null) {
                return null;
            }
            
            // traverse jdbc system aspects to find the datasource config aspect that matched
            ConfigAspect[] jdbcResourceArray = WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig);
            for (int i = 0; i < jdbcResourceArray.length; i++) {
                // Matching uses the name under JDBC_RESOURCE_DATASOURCE, but the aspect returned
                // is the "JdbcDataSource" bean of the same resource.
                ConfigAspect dsAspect = jdbcResourceArray[i].getBeanValue("JdbcDataSource");
                String dsName  = jdbcResourceArray[i].getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).
                getString(WLSAspectTypeMap.NAME);
                if (datasourceName.equals(dsName)) {
                    return dsAspect;
                }
            }
            
            return null;
        }
        
         public static ConfigAspect[] getAllJDBCDataSourceAspectArray (ConfigAspect domainConfig) {
           if (domainConfig == null) {
               return null;
           }
           ConfigAspect[] jdbcResourceArray = WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig);
           // The result has the same length and order as the system resource array, one
           // "JdbcDataSource" bean per resource.
           ConfigAspect[] jdbcDatasourceAspectArray = new ConfigAspect[jdbcResourceArray.length];
           for (int i = 0; i < jdbcResourceArray.length; i++) {
               jdbcDatasourceAspectArray[i] = jdbcResourceArray[i].getBeanValue("JdbcDataSource");
           }
          return jdbcDatasourceAspectArray;
         }
        
        public static ConfigAspect[] getAllJDBCSystemResourceAspectArray(ConfigAspect domainConfig) {
            if (domainConfig == null) {
                return null;
            }
            // A null domain config gives null; otherwise the array comes straight from the config.
            ConfigAspect[] jdbcResources = 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            return jdbcResources;
        }
        
        public static boolean isPointbase(JDBCConnectionInfo connInfo) {
            // Compares the database type derived from the driver class with "pointbase", ignoring
            // case.
            return "pointbase".equalsIgnoreCase(JDBCHelper.getDatabaseType(connInfo.getDriver()));
        }
        
        public static Properties getPointbaseInitFile(File pbInitFile) {
            Properties pointbaseInit = new Properties();
            FileInputStream is = null;
            // A missing or unreadable file is logged at FINE, and whatever was loaded (possibly
            // nothing) is returned rather than an exception.
            try {
                is = new FileInputStream(pbInitFile);
                pointbaseInit.load(is);
            } catch (IOException iox) {
                _logger.log(Level.FINE, "Can not load " 
                        + pbInitFile, iox);
            } finally {
                if (is != null) {
                   // The stream is closed in finally even after a failed load, and errors on close
                   // are ignored.
                   try {is.close();}catch(Exception x){}
                }
            }
            return pointbaseInit;
        }
        
    /**
     * Validate the JDBC resources
     * @param template
     * @return the validation error, or null if the resources are valid
     */
    public static ValidateException validateJdbcResourceAspect(DomainTemplate template) {
            	// Gets the data source info through the instance helper from JdbcManager, not
            	// straight from the template.
            	DatasourceInfo datasourceInfo = JdbcManager.getManagerInstance()
            	.getInstanceDBHelper().getAllDatasourceInfo(template);
            	
    		// With no data sources, the result is null, which means valid.
    		if (datasourceInfo == null || datasourceInfo.getSize() ==0) {
    			_logger.fine("WLST: no datasources to be validated");
    			return null;
    		}
    		// The Java DB sample state from the connection defaults is applied to the data source
    		// info before the validator reads it.
    		boolean flag = datasourceInfo.getConnectionConfigurationDefaultsState()
            .isJavaDBSample();
    		
    		JavaDBSampleDatasourceHelper.setJavaDBSampleDatasourceFlag(datasourceInfo, flag);

    		DatasourceValidator validator =  new DatasourceValidator(datasourceInfo);

    		// Both checks always run; an error string that is null, empty or only whitespace
    		// counts as no error.
    		String normalDatasourceError = validator.validateNormalDS();
    		String racDatasourceError = validator.validateRacDS();
    		
    		if ((normalDatasourceError != null 
    				&& !normalDatasourceError.trim().equals(""))
    					|| 
    		(racDatasourceError != null && !racDatasourceError.trim().equals(""))){
    			
    			// Either kind of error yields the same exception with message 40318; the detailed
    			// errors appear only in the WARNING log entries that follow.
    			ValidateException ex = new ValidateException(
                        ResourceBundleManager.getPublishedMessage(
                        DomainConstants.DOMAIN_NAMESPACE, "40318", new Object[0]));
                    _logger.log(Level.WARNING, "Invalid section",
                            ex);
                   if (normalDatasourceError != null 
           				&& !normalDatasourceError.trim().equals("")){
                	  _logger.log(Level.WARNING, "Datasource validation error: "
                              + normalDatasourceError, ex);
                   }
                   if (racDatasourceError != null 
           				&& !racDatasourceError.trim().equals("")){
                       _logger.log(Level.WARNING, "Datasource validation error: "
                           + racDatasourceError, ex);
                   }
                   
    			return ex;
    		}
           return null;
    }
}
