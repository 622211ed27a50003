/*
 * Walks every JDBC system resource in a domain config aspect and rewrites its datasource from the
 * matching DatasourceConfigEntry in a DatasourceInfo, skipping multi-datasource entries. For each
 * matched datasource it sets the name, driver URL, driver class and encrypted password, and adds
 * or updates driver properties. Entries flagged as GridLink with RAC servers are filled from a
 * copy of the first RAC server model, including FAN, wallet and ONS node settings. Other entries
 * use the configurator's selected DB instead. The constructor re-indexes the info, and
 * processDatasourceAspect then writes the modified resource array back into the config aspect.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

public class NormalDatasourceProcessor {

    protected static final Logger _logger =
        Logger.getLogger(NormalDatasourceProcessor.class.getName());

    /**
     * Lookup source for entries by datasource ID; its entries supply names, URLs and properties
     * and may be written to (JndiName).
     */
    private DatasourceInfo _datasourceInfo = null;
    /**
     * Domain-level aspect whose JDBC system resource array is read, edited in place and set back.
     */
    private ConfigAspect _configAspect = null;
    
    public NormalDatasourceProcessor(DatasourceInfo datasourceInfo, ConfigAspect configAspect) {
        _datasourceInfo = datasourceInfo;
        _configAspect = configAspect;
        // Re-indexed once up front, before any getEntryByID lookup made by
        // processDatasourceAspect.
        _datasourceInfo.reIndex();
    }
    
    public void processDatasourceAspect(){
        // A null or empty array skips all work, including the final write-back.
        ConfigAspect[] jdbcResources = _configAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        if ( ! (jdbcResources == null || jdbcResources.length == 0)) {
            for (int i=0; i < jdbcResources.length; i++) {
                ConfigAspect dataSourceAspect = jdbcResources[i].getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
                String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
                // The lookup key is the datasource's current NAME, which is then replaced by the
                // entry's datasource name, so IDs and display names can differ.
                DatasourceConfigEntry entry = _datasourceInfo.getEntryByID(dataSourceID);
                // Resources with no matching entry, or whose entry is or will become a multi
                // datasource, are left untouched.
                if ( entry != null && ! entry.isMarkedToBeMultiDatasource() && ! entry.isMultiDatasource()) {
                    dataSourceAspect.setString(WLSAspectTypeMap.NAME, entry.getDatasourceName());
                    ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
                    if (driverParamsAspect == null) { //No driver param, need to create one
                        // Driver params are always needed below because URL, driver and password
                        // are written to them in both branches.
                        driverParamsAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, 2);                        
                        dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParamsAspect);
                    }
                    
                    // GridLink path: taken only when the entry is or will become GridLink and has
                    // at least one RAC server, e.g. a GridLink entry with an empty RAC list falls
                    // to the else branch.
                    if ((entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) && entry.getRacServerArray().size() > 0)  {
                        ConfigAspect jdbcOracleParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
                        Vector<RacDatabaseModel> serviceListenerArray = entry.getRacServerArray();
                        Vector<RacDatabaseModel> onsHostArray = entry.getOnsHostArray();
                        // Works on the copy returned by copy(), so setting the address list below
                        // leaves the entry's own first RAC model unchanged.
                        RacDatabaseModel racModel = serviceListenerArray.get(0).copy();
                        if (jdbcOracleParamAspect == null) {
                            jdbcOracleParamAspect= ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, 2);         
                            dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, jdbcOracleParamAspect);
                        }                        
                        //First reset FAN and wallet
                        boolean isFanEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isFanEnabled();                          
                        jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_FAN_ENABLED, ""+isFanEnabled);
                        boolean isSslEnabled = racModel.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
                        String onsWalletFile = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
                        String onsWalletPassword = racModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
                        // Wallet file and password are written only together; when SSL is off or
                        // no wallet file is set, both are cleared to null.
                        if (isSslEnabled  && onsWalletFile != null)  {
                            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, onsWalletFile);
                            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, onsWalletPassword);
                        }else {
                            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE, null);
                            jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED, null);
                        }
                        AddressList onsAddressList = GridLinkDBHelper.getAddressList(onsHostArray);
                        AddressList racAddressList = GridLinkDBHelper.getAddressList(serviceListenerArray);
                        // The combined address list of all RAC listeners goes into the copied
                        // model before getUrl is read, so the URL reflects every listener, not
                        // only the first.
                        racModel.setAddressList(racAddressList);
                        driverParamsAspect.setString(WLSAspectTypeMap.URL, racModel.getUrl());
                        driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, racModel.getDbClass());
                        driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, racModel.getPassword());
                        // ONS nodes come from the separate ONS host array, joined by commas.
                        jdbcOracleParamAspect.setString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST, onsAddressList.commaSeparatedList());
                        // Connection test settings are forced only for entries being converted to
                        // GridLink; entries already GridLink keep their pool params.
                        if (entry.isMarkedToBeGlDatasource() ) {
                            ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
                            if (jdbcConnectionPoolParams == null) {
                                jdbcConnectionPoolParams = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, 2);                        
                                dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, jdbcConnectionPoolParams);
                            }
                            jdbcConnectionPoolParams.setString("TestFrequencySeconds", "0");
                            jdbcConnectionPoolParams.setString("TestConnectionsOnReserve", "true");
                            jdbcConnectionPoolParams.setString("TestTableName", "SQL pingdatabase");
                        }
                          
                    }else {
                        // Oracle params are removed only for non-GridLink entries; a GridLink
                        // entry with no RAC servers keeps its existing Oracle params.
                        if (!entry.isMarkedToBeGlDatasource() && !entry.isGlDatasource()) {
                            dataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, null);
                        }
                        driverParamsAspect.setString(WLSAspectTypeMap.URL, entry.getDBConfigurator().getSelectedDB().getUrl());
                        driverParamsAspect.setString(WLSAspectTypeMap.DRIVERNAME, entry.getDBConfigurator().getSelectedDB().getDbClass());
                        driverParamsAspect.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, entry.getDBConfigurator().getSelectedDB().getPassword());
                    }
                                                           
                    Properties newProps = null;
                    // Same condition as the branch above, so properties come from the same source
                    // as the URL and driver.
                    if ((entry.isMarkedToBeGlDatasource()|| entry.isGlDatasource()) && entry.getRacServerArray().size() > 0)  {
                        Vector<RacDatabaseModel> serviceListenerArray = entry.getRacServerArray();
                        RacDatabaseModel racModel = serviceListenerArray.get(0).copy();
                        newProps = racModel.getKnownProperties();
                    }else {
                        newProps = entry.getDBConfigurator().getSelectedDB().getKnownProperties();                        
                    }
                    //Set active properties
                    ConfigAspect propAspect = driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
                    if (propAspect == null) {
                        propAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2);                        
                        driverParamsAspect.setBeanValue(WLSAspectTypeMap.PROPERTIES, propAspect);
                    }
                    // Snapshot of existing property beans taken once; properties appended inside
                    // the loop are not in this array.
                    ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
                    Iterator it = newProps.keySet().iterator();
                    while (it.hasNext()) {
                        String newKey = (String)it.next();
                        String newVal = newProps.getProperty(newKey);
                        // Keys whose value is null are skipped, so a property is never written
                        // with a null value.
                        if (newVal != null) {
                            setOrCreateDriverProp(propAspect, propArray, newKey, newVal);
                        }
                    }
                    ConfigAspect datasourceParamAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                    // When a JNDI name is configured, it is copied into the selected DB's extra
                    // driver properties under JndiName.
                    if (datasourceParamAspect != null && datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME) != null) {
                        String jndiName = datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME);
                        Properties extraProps = entry.getDBConfigurator().getSelectedDB().getExtraDatabaseParam().getDriverProperties();
                        extraProps.setProperty("JndiName", jndiName);
                    }
                }
            }
            
            // Stores the edited array back into the domain aspect.
            _configAspect.setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcResources);
        }
    }

    /**
     * Sets VALUE on every existing property bean whose NAME equals newKey; when none match,
     * appends one new property bean. For example, an array of user and url with newKey user
     * updates that bean, while newKey foo adds a new bean.
     */
    private void setOrCreateDriverProp(ConfigAspect propAspect, ConfigAspect[] propArray, String newKey,
            String newVal) {
        boolean found = false; 
        for (int m=0; m < propArray.length ; m++) {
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
     * Wraps a fresh empty XMLBeans JDBC property in an XBeanConfigAspect, ready for NAME and VALUE
     * to be set.
     */
    public static ConfigAspect createSimplePropertyConfigAspects() {
        JDBCPropertyType  propType = JDBCPropertyType.Factory.newInstance();
        return new XBeanConfigAspect(propType);
    }    
}
