/*
 * Copies the settings held in DatasourceInfo entries back into the domain's JDBC system resource
 * aspects. processDatasourceAspect matches each resource's data source to an entry by its current
 * NAME and skips entries that are, or are marked to become, multi datasources. For each remaining
 * entry it rewrites the name, the driver URL, class and password, the Oracle and pool params, and
 * the driver properties. Grid link entries with RAC servers take these values from a copy of their
 * first RAC server model, while the rest take them from the configurator's selected database.
 * setOrCreateDriverProp and createSimplePropertyConfigAspects do the per-property upsert, and the
 * processed array is stored back on the aspect at the end.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import com.oracle.cie.domain.jdbc.AddressList;

public class NormalDatasourceProcessor {
  protected static final Log _logger = 
    LogFactory.getLog(NormalDatasourceProcessor.class);
  private DatasourceInfo _datasourceInfo = null;
  private ConfigAspect _configAspect = null;
  
  public NormalDatasourceProcessor(DatasourceInfo datasourceInfo, ConfigAspect configAspect) {
    _datasourceInfo = datasourceInfo;
    _configAspect = configAspect;
    // The info is reindexed once here, and processDatasourceAspect later finds entries by ID
    // through getEntryByID.
    _datasourceInfo.reIndex();
  }
  
  public void processDatasourceAspect() {    
    ConfigAspect[] jdbcResources = _configAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    // With no resources this returns early, so the aspect's resource array is not stored back.
    if (jdbcResources == null || jdbcResources.length == 0) {
      return;
    }
    
    for (ConfigAspect resAspect:jdbcResources) {
      ConfigAspect dataSourceAspect = resAspect.getBeanValue("JdbcDataSource");      
      String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
      // The resource's current NAME is the lookup key. A resource with no entry is left unchanged
      // but is still written back at the end.
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByID(dataSourceID);
      // Multi datasources are not rewritten here, whether the entry already is one or is only
      // marked to become one.
      if (entry !=null && (!entry.isMarkedToBeMultiDatasource()) && (!entry.isMultiDatasource()))  {
        // change datasource back to JNDI name
        dataSourceAspect.setString(WLSAspectTypeMap.NAME, entry.getDatasourceName());
        // change other driver related properties
        ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        // Missing driver params are created and attached first, so every later branch can write
        // URL, driver and properties into them.
        if (driverParamsAspect == null) {
          driverParamsAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, 2);
          dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParamsAspect);
        }
        // A grid link entry with an empty RAC server array skips this block. It keeps its existing
        // Oracle params and gets its URL from the selected database at the check further down.
        if (entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) {
          if (entry.getRacServerArray().size() > 0) {
            // re-construct JdbcOracleParams            
            ConfigAspect jdbcOracleParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
            Vector<RacDatabaseModelImpl> serviceListenerArray = entry.getRacServerArray();
            Vector<RacDatabaseModelImpl> onsHostArray = entry.getOnsHostArray();    
            // One model, the first service listener's, supplies the FAN, wallet, URL, driver and
            // password values for the whole listener set.
            RacDatabaseModelImpl racModel = serviceListenerArray.get(0).copy();
            if (jdbcOracleParamAspect == null) {
              jdbcOracleParamAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, 2);
              dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, jdbcOracleParamAspect);
            }
            // FAN Enabled
            boolean isFanEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isFanEnabled();  
            // String concatenation stores the flag as "true" or "false".
            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_FAN_ENABLED, ""+isFanEnabled);
            // ONS Client Wallet File
            boolean isSslEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
            String onsWalletFile = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            String onsWalletPassword = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
            // The wallet file and password are written only when SSL is on and a file is set.
            // Otherwise both are cleared, even if a password exists.
            if (isSslEnabled && onsWalletFile !=null) {
              jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, onsWalletFile);
              jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, onsWalletPassword);
            } else {
              jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, null);
              jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, null);            
            }
            
            AddressList onsAddressList = GridLinkDBHelper.getAddressList(onsHostArray);    
            AddressList racAddressList = GridLinkDBHelper.getAddressList(serviceListenerArray);    
            // The address list of every service listener is set on the copy before getUrl is read,
            // so the URL written below covers all listeners.
            racModel.setAddressList(racAddressList);
            // re-create driver params URL

            driverParamsAspect.setString(WLSAspectTypeMap.URL, racModel.getUrl());
            driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, racModel.getDbClass());
            driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, racModel.getPassword());

            // re-set
            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST, 
                                            onsAddressList.commaSeparatedList());
            // Only entries being converted to grid link, not ones that already are grid link, have
            // connection testing switched off in their pool params.
            if (entry.isMarkedToBeGlDatasource()) {
              // re-create jdbcConnectionPoolParams
              ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
              if (jdbcConnectionPoolParams == null) {
                jdbcConnectionPoolParams = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, 2);
                dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, jdbcConnectionPoolParams);
              }
              // remove  testFrequency      
              jdbcConnectionPoolParams.setString("TestFrequencySeconds", "0");
              // remove testConnectionsOnReserve
              jdbcConnectionPoolParams.setString("TestConnectionsOnReserve", "false");              
            }                 
          }         
        } else {
          // Non grid link data sources lose their Oracle params bean entirely.
          dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, null);
        }

        // && binds tighter than ||, so this reads (not marked GL and not GL) or no RAC servers.
        // For example, a GL entry with 0 RAC servers is true here and takes the selected
        // database's URL, driver and password.
        if (!entry.isMarkedToBeGlDatasource() &&
            !entry.isGlDatasource() ||
            entry.getRacServerArray().size() <= 0) {
          driverParamsAspect.setString(WLSAspectTypeMap.URL, 
                                       entry.getDBConfigurator().getSelectedDB().getUrl());
          driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, 
                                       entry.getDBConfigurator().getSelectedDB().getDbClass());
          driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, 
                                       entry.getDBConfigurator().getSelectedDB().getPassword());
        }
        // change properties
        Properties newProps = null;    
        // This uses the same test as the grid link branch above, so the properties come from the
        // same source as the URL.
        if ((entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) && 
            (entry.getRacServerArray().size() > 0)) {
          Vector<RacDatabaseModelImpl> serviceListenerArray = entry.getRacServerArray();
          RacDatabaseModelImpl racModel = serviceListenerArray.get(0).copy();
          newProps = racModel.getKnownProperties();
        } else {
          newProps = entry.getDBConfigurator().getSelectedDB().
                                   getKnownProperties();
        }

        ConfigAspect propAspect = 
          driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
        if (propAspect == null) {
          propAspect =
            ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2);
          driverParamsAspect.setBeanValue(WLSAspectTypeMap.PROPERTIES, propAspect);          
        }        
        // The existing properties are read once. Properties added during the loop go onto
        // propAspect and are not in this array.
        ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);            
        if (entry.isMarkedToBeGlDatasource()) {
          // The ReadTimeout value overrides any value the known properties supplied for that key.
          newProps.setProperty("oracle.jdbc.ReadTimeout", "300000");
        }
        Iterator it = newProps.keySet().iterator();
        while (it.hasNext()) {
          String newKey = (String)it.next();
          String newVal = newProps.getProperty(newKey);

          if (newVal != null) {
            // Handle Apache Derby connection setting - jdbc connection test parameters
            //as connectionAttributes="jdbcTestParameters=true;connectionAttributes=retrieveMessageText=true"
            String vendor = entry.getDBConfigurator().getSelectedDB().getVendor();            
            // For a Derby value with a ";", the key gets the first segment and the second segment
            // becomes its own name/value pair. For example, K="a=1;b=2" sets K to "a=1" and b to
            // "2". Segments after the second are dropped.
            if ("Derby".equals(vendor) && newVal.contains(";")) {
              String[] keyValueArray = newVal.split(";");
              newVal = keyValueArray[0];
              this.setOrCreateDriverProp(propAspect, propArray, newKey, newVal);
              String[] keyValueArray2 = keyValueArray[1].split("=");
              this.setOrCreateDriverProp(propAspect, propArray, keyValueArray2[0], keyValueArray2[1]);
              
            } else {
              this.setOrCreateDriverProp(propAspect, propArray, newKey, newVal);
            }
          } 
        }
      }
    }
    // save jdbcResources
    _configAspect.setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcResources);
  }
  
  /**
   * Every existing property whose name equals newKey gets the new value. A new property is
   * appended only when none matched.
   */
  private void setOrCreateDriverProp(ConfigAspect propAspect,
                                     ConfigAspect[] propArray, 
                                     String newKey, 
                                     String newVal) {
    // setOrCreate
    boolean found = false;
    for (int m = 0; m < propArray.length; m++) {
      String key = propArray[m].getString(WLSAspectTypeMap.NAME);
      if (key.equals(newKey)) {
        found = true;
        propArray[m].setString(WLSAspectTypeMap.VALUE, newVal);
      }
    }
    if (!found) {
      ConfigAspect newPropAspectK = createSimplePropertyConfigAspects();
      newPropAspectK.setString(WLSAspectTypeMap.NAME, newKey);
      newPropAspectK.setString(WLSAspectTypeMap.VALUE, newVal);
      propAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, newPropAspectK);
    }    
  }

  /**
   * Wraps a new, empty JDBC property XML bean as an aspect. The caller fills in its name and
   * value.
   */
  public static ConfigAspect createSimplePropertyConfigAspects() {
    JDBCPropertyType  propType = JDBCPropertyType.Factory.newInstance();  
    return new XBeanConfigAspect(propType);
  }
}
