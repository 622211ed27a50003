/*
 * Rewrites the WebLogic JDBC configuration aspects of each datasource entry in a DatasourceInfo so
 * that they match the database settings chosen for that entry. processDatasourceAspect walks the
 * entries by index and skips multi-datasource entries. For each other entry it makes sure the
 * driver-params aspect exists, then fills URL, driver class and password either from the entry's
 * selected database or, for GridLink entries with RAC listeners or a SCAN server, from a RAC model
 * together with the Oracle FAN, ONS and wallet settings. It then merges plain and encrypted
 * connection properties into the driver properties through setOrCreateDriverProp and
 * setOrCreateEncryptedDriverProp, and copies the JNDI name back into the selected database's extra
 * driver properties.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.oracle.cie.domain.jdbc.AddressList;

/**
 * Process a Normal and/or GridLink datasource Aspect
 *   1. Get the processed DatasourceInfo
 *   2. Setup the ConfigAspect
 *
 */
public class NormalDatasourceProcessor {
   protected static final Logger _logger = Logger.getLogger(NormalDatasourceProcessor.class.getName());
   private DatasourceInfo _datasourceInfo = null;

   private ConfigAspect _configAspect = null;

   public NormalDatasourceProcessor(DatasourceInfo datasourceInfo, ConfigAspect configAspect) {
      _datasourceInfo = datasourceInfo;
      _configAspect = configAspect;
      // reIndex is called once here, before any processing, because processDatasourceAspect reads
      // entries only through getEntryByIndex over the range 0 to getSize().
      _datasourceInfo.reIndex();
   }

   /**
    * Changes the aspects of each entry in place and returns nothing. Steps run in a fixed order:
    * the driver-params aspect is ensured first, because the URL writes and the properties subtree
    * further down both attach to it.
    */
   public void processDatasourceAspect() {
      for (int i = 0; i < _datasourceInfo.getSize(); i++) {
         DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);

         // Entries that are already multi-datasources, and entries only marked to become one, are
         // both left untouched.
         if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
            /*
             * Do not process multi-data source entries.
             */
            continue;
         }

         ConfigAspect jdbcResource = entry.getConfigAspect();
         ConfigAspect dataSourceAspect = jdbcResource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
         ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
         if (driverParamsAspect == null)
         {
            // Created when missing so that the URL, driver and property writes below always have a
            // target.
            driverParamsAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, 2);
            dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParamsAspect);
         }

         // The plain branch runs when the entry is neither GridLink nor marked as GridLink, or
         // when it has no RAC listener and is not SCAN. For example, a GridLink entry with an
         // empty RAC array and no SCAN server is configured here from its selected database.
         if (!(entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) ||
            !(entry.getRacServerArray().size() > 0 ||
               entry.isScanGlDatasource())) {
            // Oracle params are removed only for entries with none of the GridLink,
            // marked-GridLink or SCAN flags, so the GridLink entry from the example above keeps
            // its Oracle params.
            if (!(entry.isMarkedToBeGlDatasource() || entry.isGlDatasource() ||
               entry.isScanGlDatasource())) {
               dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, null);
            }
            driverParamsAspect.setString(WLSAspectTypeMap.URL, entry.getDBConfigurator().getSelectedDB().getUrl());
            driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, entry.getDBConfigurator().getSelectedDB().getDbClass());
            driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, entry.getDBConfigurator().getSelectedDB().getPassword());

            ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
            // The test table is written only into an existing pool-params aspect; unlike the
            // GridLink branch, this branch does not create one.
            if (jdbcConnectionPoolParams != null && entry.getDBConfigurator().getTestTableName() != null ) {
                  jdbcConnectionPoolParams.setString(WLSAspectTypeMap.TEST_TABLE_NAME, entry.getDBConfigurator().getTestTableName());
            } 
         }
         else {
            // this is a RAC (or GridLink).
            ConfigAspect jdbcOracleParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);

            Vector<RacDatabaseModel> serviceListenerArray = entry.getRacServerArray();
            Vector<RacDatabaseModel> onsHostArray = entry.getOnsHostArray();

            RacDatabaseModel racModel = null;
            // When the entry is not SCAN, the branch condition guarantees at least one RAC
            // listener, so get(0) always has an element to read.
            if (entry.isScanGlDatasource()) {
               racModel = entry.getScanServer().copy();
            } else {
               racModel = serviceListenerArray.get(0).copy();
            }

            if (jdbcOracleParamAspect == null) {
               jdbcOracleParamAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, 2);
               dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, jdbcOracleParamAspect);
            }

            //FanEnabled Parameter in JdbcOracleParamsMBean, is used in RAC mode, to enable deployments whose connections can receive Fast Connection Fail Over (FCF) notifications.
            boolean isFanEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isFanEnabled();
            // The flag is stored as the string "true" or "false" through concatenation with an
            // empty string.
            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_FAN_ENABLED, "" + isFanEnabled);
            boolean isSslEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
            String onsWalletFile = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            String onsWalletPassword = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
            // The wallet file and password are written only when SSL is on and a non-empty wallet
            // file is given. Otherwise both are set to null, so wallet settings left over from an
            // earlier configuration are cleared.
            if (isSslEnabled && onsWalletFile != null && !onsWalletFile.isEmpty()){
               jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, onsWalletFile);
               jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, onsWalletPassword);
            } else {
               jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, null);
               jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, null);
            }

            // Built from the ONS hosts, which are separate from the service listeners; its text
            // form becomes the ONS node list further down.
            AddressList onsAddressList = GridLinkDBHelper.getAddressList(onsHostArray);

            String url = "";
            // A non-SCAN URL comes from the RAC model after the address list of every service
            // listener has been attached to it. A SCAN URL is built by hand, e.g. host h, port
            // 1521 and service s give jdbc:oracle:thin:@h:1521/s.
            if (!entry.isScanGlDatasource()){
               AddressList racAddressList =  GridLinkDBHelper.getAddressList(serviceListenerArray);
               racModel.setAddressList(racAddressList);
               url = racModel.getUrl();
            } else {
               url = "jdbc:oracle:thin:@" +
                     racModel.getDbmsHost() + ":" +
                     racModel.getDbmsPort() + "/" + racModel.getRacService();

            }

            // In this branch the driver settings come from the RAC model, not from the selected
            // database.
            driverParamsAspect.setString(WLSAspectTypeMap.URL, url);
            driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, racModel.getDbClass());
            driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, racModel.getPassword());
            String onsAddress = onsAddressList.commaSeparatedList();
            // An empty ONS list leaves any node list already in the Oracle params unchanged.
            if (! "".equals(onsAddress) ) {
               jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST, onsAddress);
            }
            // Pool changes apply only to entries marked for conversion to GridLink, not to
            // existing GridLink datasources.
            if (entry.isMarkedToBeGlDatasource()) {
               ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
               if (jdbcConnectionPoolParams == null) {
                  jdbcConnectionPoolParams = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, 2);
                  dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, jdbcConnectionPoolParams);
               }

               // double maxCapacity and minCapacity
               String maxCapacity = jdbcConnectionPoolParams.getString(WLSAspectTypeMap.JDBC_MAX_CAPACITY);
               // Both capacities are doubled as text, e.g. max "15" becomes "30" and min "1"
               // becomes "2". parseInt does not trim, so spaces or non-digits throw
               // NumberFormatException, which this method does not catch. A value above 1073741823
               // wraps negative when doubled.
               if (maxCapacity != null && !maxCapacity.trim().isEmpty()) {
                  maxCapacity = Integer.toString(Integer.parseInt(maxCapacity)*2);
                  jdbcConnectionPoolParams.setString(WLSAspectTypeMap.JDBC_MAX_CAPACITY, maxCapacity);
               } // end if maxCapacity != null

               String minCapacity = jdbcConnectionPoolParams.getString(WLSAspectTypeMap.JDBC_MIN_CAPACITY);
               if (minCapacity != null && !minCapacity.trim().isEmpty()) {
                  minCapacity = Integer.toString(Integer.parseInt(minCapacity)*2);
                  jdbcConnectionPoolParams.setString(WLSAspectTypeMap.JDBC_MIN_CAPACITY, minCapacity);
               } // end if minCapacity != null

               // add more default values.
               Properties props = new Properties();
               InputStream input = null;
               try{
                  // Every key in the resource is written into the pool params, so a key that also
                  // names a capacity overrides the doubled value. A missing resource gives a null
                  // stream; load then throws, and the exception is logged, leaving the entry
                  // without these defaults while processing goes on.
                  input = getClass().getClassLoader().getResourceAsStream("resources/config-wls/jdbc/defaultGridLinkConnPoolParams.properties");
                  props.load(input);
                  for( Object key: props.keySet()) {
                     jdbcConnectionPoolParams.setString((String) key, props.getProperty((String) key));
                  }
               } catch (Exception e ) {
                  _logger.log(Level.SEVERE, "Failed to load default GridLink Connection Pool Params from defaultGridLinkConnPoolParams.properties.\n" + e.getMessage(), e);
               } finally {
                  // The stream is closed on every path, and a failure to close is ignored.
                  if (input != null) {
                     try {
                        input.close();
                     } catch (IOException ignored) {
                     }
                  }
               }
            }
         }

         Properties newProps = new Properties();
         Properties newEncryptedProps = new Properties();
         // Uses the same test as the URL step, so the connection properties come from the same
         // source as the URL, either the selected database or the RAC model.
         if (!(entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) ||
            !(entry.getRacServerArray().size() > 0 ||
               entry.isScanGlDatasource())) {

            Properties knownProperties = entry.getDBConfigurator().getSelectedDB().getKnownProperties();
            if (knownProperties != null)
            {
               // Known properties are added first, so a connection property with the same key
               // overrides the known value.
               newProps.putAll(knownProperties);
            }

            // get any extra connection properties
            Properties connProperties = entry.getDBConfigurator().getSelectedDB().getConnectionProperties();
            if (connProperties != null)
            {
               newProps.putAll(connProperties);
            }
            // handle encrypted properties (if any)
            Properties encryptedProps = entry.getDBConfigurator().getSelectedDB().getEncryptedConnectionProperties();
            if (encryptedProps != null){
               newEncryptedProps.putAll(encryptedProps);
            }
         }
         else {
            // Picks the same model as the URL step: the SCAN server, or else the first RAC
            // listener.
            RacDatabaseModel racModel = null;
            if (!entry.isScanGlDatasource()) {
               Vector<RacDatabaseModel> serviceListenerArray = entry.getRacServerArray();
               racModel = serviceListenerArray.get(0).copy();
            } else {
               racModel = entry.getScanServer().copy();
            }


            Properties knownProperties = racModel.getKnownProperties();
            if (knownProperties != null)
            {
               newProps.putAll(knownProperties);
            }

            // get any extra connection properties
            Properties connProperties = racModel.getConnectionProperties();
            if (connProperties != null)
            {
               newProps.putAll(connProperties);
            }
            // handle encrypted properties (if any)
            Properties encryptedProps = racModel.getEncryptedConnectionProperties();
            if (encryptedProps != null){
               newEncryptedProps.putAll(encryptedProps);
            }
         }
         
         // The properties subtree hangs under the driver params and is created on first use.
         ConfigAspect propAspect = driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
         if (propAspect == null)
         {
            propAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2);
            driverParamsAspect.setBeanValue(WLSAspectTypeMap.PROPERTIES, propAspect);
         }
         // This array is read once. Properties appended during the merges are not in it, so a key
         // present in both the plain and the encrypted maps ends up as two separate property
         // entries.
         ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);

         //Add-Merge both non-encrypted & encrypted properties.
         for(Iterator it = newProps.keySet().iterator(); it.hasNext(); )
         {
            String newKey = (String)it.next();
            String newVal = newProps.getProperty(newKey);
            // getProperty returns null for non-String values, and those are skipped.
            if (newVal != null){
               setOrCreateDriverProp(propAspect,propArray,newKey,newVal);
            }
         }
         // add encrypted driver properties
         for(Iterator it = newEncryptedProps.keySet().iterator(); it.hasNext(); )
         {
            String newKey = (String)it.next();
            String newVal = newEncryptedProps.getProperty(newKey);
            if (newVal != null){
               setOrCreateEncryptedDriverProp(propAspect,propArray,newKey,newVal);
            }
         }

         // record the JNDI name in the selected database's extra driver properties
         ConfigAspect datasourceParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
         // The JNDI name is written to the selected database's driver properties under "JndiName",
         // and for GridLink entries as well, though their URL came from the RAC model.
         if (datasourceParamAspect != null){
            if (datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME) != null ) {
               String jndiName = datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME);
               Properties extraProps = entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties();
               extraProps.setProperty("JndiName", jndiName);
            }
         }
      }
   }

   /*
    * Look for newKey in the existing propArray and replace its value with newVal
    * If newKey is not found then create a new one with name=newKey and value=newVal and add it to propAspect.
    */
   private void setOrCreateDriverProp(ConfigAspect propAspect, ConfigAspect[] propArray, String newKey, String newVal)
   {
      // Scans every element without stopping at the first match, so every property with that name
      // gets the new VALUE. A property whose NAME is null makes key.equals throw
      // NullPointerException.
      ConfigAspect[] driverPropArray;
      boolean found = false;
      driverPropArray = propArray;
         // update existing driver properties
         for(int m = 0; m < driverPropArray.length; m++)
         {
            String key = driverPropArray[m].getString(WLSAspectTypeMap.NAME);
            if (key.equals(newKey))
            {
               found = true;
               driverPropArray[m].setString(WLSAspectTypeMap.VALUE, newVal);
            }
         }

         // Only when no match was found is a new property built and appended to propAspect.
         if (!found)
         {
            ConfigAspect newPropAspectK = createSimplePropertyConfigAspects();
            newPropAspectK.setString(WLSAspectTypeMap.NAME, newKey);
            newPropAspectK.setString(WLSAspectTypeMap.VALUE, newVal);

            propAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, newPropAspectK);
         }
   }// end def setOrCreateDriverProp

   private void setOrCreateEncryptedDriverProp(ConfigAspect propAspect, ConfigAspect[] propArray, String newKey, String newVal)
   {
      // Matches names exactly as setOrCreateDriverProp does, but writes ENCRYPTED_VALUE_ENCRYPTED
      // and leaves any existing plain VALUE as it is.
      ConfigAspect[] driverPropArray;
      boolean found = false;
      driverPropArray = propArray;
         // update existing driver properties
         for(int m = 0; m < driverPropArray.length; m++)
         {
            String key = driverPropArray[m].getString(WLSAspectTypeMap.NAME);
            if (key.equals(newKey))
            {
               found = true;
               driverPropArray[m].setString(WLSAspectTypeMap.ENCRYPTED_VALUE_ENCRYPTED, newVal);
            }
         }

         if (!found)
         {
            ConfigAspect newPropAspectK = createSimplePropertyConfigAspects();
            newPropAspectK.setString(WLSAspectTypeMap.NAME, newKey);
            newPropAspectK.setString(WLSAspectTypeMap.ENCRYPTED_VALUE_ENCRYPTED, newVal);

            propAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, newPropAspectK);
         }
   }// end def setOrCreateEncryptedDriverProp

   /**
    * Wraps a new, empty JDBCPropertyType in an XBeanConfigAspect. The result is detached, so
    * callers must add it to a parent themselves, as both helpers do through addBeanValue.
    */
   public static ConfigAspect createSimplePropertyConfigAspects()
   {
      JDBCPropertyType propType = JDBCPropertyType.Factory.newInstance();
      ConfigAspect p = new XBeanConfigAspect(propType);
      return (p);
   }
}
