/*
 * Copies the database settings chosen for each data source entry into the matching data source
 * config aspect, then stores a stripped clone of that aspect in the template's config history. The
 * constructor takes the collected entries and the JDBC config aspect and reindexes the entries.
 * processDatasourceAspect then walks the eligible data sources from the provider service and finds
 * each one's entry by the aspect's name. It fills the aspect's configurable parameters, RAC
 * members and synchronized properties. When an existing data source's driver differs from its
 * initial driver, nullJdbcProviderTargetByDatasource first removes the linked provider from the
 * JDBC aspect.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateConfigHistory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.math.BigInteger;
import java.util.List;

/**
 * This class is update the data source aspect and and then persisted the data source aspect
 * into DomainTemplate object data store. 
 *
 */
public class PersistDatasource {
   
    protected final static Log _logger = LogFactory.getLog(PersistDatasource.class);

    /**
     * Entries are looked up by data source name; when this is null or empty,
     * processDatasourceAspect changes nothing.
     */
    private DatasourceInfo _datasourceInfo = null;
    /**
     * Parent JDBC aspect whose JDBC_PROVIDER beans are pruned when a data source's driver changes;
     * a null value also disables processing.
     */
    private ConfigAspect   _wasJDBCConfigAspect = null;

    public PersistDatasource(DatasourceInfo datasourceInfo,
                      ConfigAspect wasJDBCConfigAspect)
    {
        _datasourceInfo         = datasourceInfo;
        _wasJDBCConfigAspect    = wasJDBCConfigAspect;
        
        if (_datasourceInfo != null)
        {
            // Runs once at construction, so the entries are reindexed before
            // processDatasourceAspect looks them up.
            _datasourceInfo.reIndex();
        }
    }

    /**
     * Updates every eligible data source aspect from its configured entry
     * and stores a copy in the template's config history.
     */
    public void processDatasourceAspect() 
    {
        // Without entries or the JDBC aspect there is nothing to match or prune, so no aspect is
        // touched.
        if (_datasourceInfo == null || _datasourceInfo.getSize() == 0 
            || _wasJDBCConfigAspect == null)
        {
            return;
        }
        
        JdbcProviderService providerService = JdbcProviderService.getInstance();

        List<JdbcProviderWrapper> allDatasourceAspectList = providerService.getCompleteEligibleDatasources();
        for (JdbcProviderWrapper jdbcProviderWrapper : allDatasourceAspectList)
        {
            ConfigAspect datasourceAspect = jdbcProviderWrapper.getDatasourceAspect();
            
            // The aspect's NAME is the key for the configured entry; a data source with no entry
            // is skipped and left as it was.
            String dataSourceName = datasourceAspect.getString(
                                                WasAspectTypeMap.NAME);

            DatasourceConfigEntry entry = 
                    _datasourceInfo.getEntryByID(dataSourceName);
            if ((entry == null))
            {
                continue;
            }
            
            // driverInfo always comes from the selected database, even for multi data sources, and
            // supplies the vendor, XA flag, URL helper and template name used below.
            JDBCDriverInfo driverInfo = entry.getDBConfigurator()  
                                   .getSelectedDB().getJDBCDriverInfo(); 
            String currentDriverID = null;
            // For multi data sources, the first RAC member's driver is compared instead, so the
            // RAC server array must not be empty here or get(0) throws.
            if (entry.isMarkedToBeMultiDatasource() ||
                entry.isMultiDatasource())
            {
                currentDriverID = ((RacDatabaseModelImpl)entry.getRacServerArray().get(0)).getJDBCDriverInfo().toString();
            }
            else
            {
                currentDriverID = entry.getDBConfigurator()  
                            .getSelectedDB().getJDBCDriverInfo().toString(); 
            }

            // A new data source should not have a provider reference
            if (!jdbcProviderWrapper.isNewDatasource()) 
            {
                // Compares the driver against the ID recorded in the initial state. A mismatch,
                // such as an existing data source switched to another driver, detaches the
                // provider and resets ID to the data source name.
                if (!currentDriverID.
                     equals(((DatasourceState) entry.getInitDatasourceState()).getInitialJdbcDriverInfoID()))
                {
					// The driver has changed and the data source is no longer 
					// connected to the provider
                    nullJdbcProviderTargetByDatasource(datasourceAspect);
                    datasourceAspect.setValue(WasAspectTypeMap.PROVIDER, null);
					datasourceAspect.setValue(WasAspectTypeMap.ID, dataSourceName);
				}
            }

            // These defaults are all overwritten below; an empty port only matters if getDbmsPort
            // returns it.
            String url = "";
            String username = "";
            String password = "";
            String serverName = "";
            String portNumber = "";
            String databaseName = "";

            // Only when the selected database has a RacService driver property and the driver
            // declares a PerformanceSettings attribute are the service name and
            // failover/load-balance settings written into driverInfo.
            String serviceName = entry.getDBConfigurator()  
                                      .getSelectedDB().getExtraDatabaseParam()
                                      .getDriverProperties()
                                      .getProperty("RacService");
            if (serviceName != null &&
                driverInfo.getUnknownRequiredDriverAttributes().containsKey("PerformanceSettings"))
            {
                driverInfo.setUknownAttribute("ServiceName", serviceName);
                driverInfo.setUknownAttribute("PerformanceSettings", 
                                   "(FAILOVER=ON)(LOAD_BALANCE=ON)");
            }

            // These single-instance values come from the selected database. For multi data
            // sources, url, username and password are replaced below, but serverName, portNumber
            // and databaseName keep these values.
            url = entry.getDBConfigurator().getSelectedDB().getUrl();
            username = entry.getDBConfigurator().getSelectedDB().getUsername();
            password = entry.getDBConfigurator().getSelectedDB().getPassword();
            serverName = entry.getDBConfigurator().getSelectedDB().getDbmsHost();
            portNumber = entry.getDBConfigurator().getSelectedDB().getDbmsPort();
            databaseName = entry.getDBConfigurator().getSelectedDB().getDbmsName();

            // Need to get and reset the DATASOURCE_CONFIGURABLE_PARAM 
            ConfigAspect configurableParam = 
                              datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
            
            // The RAC_MEMBER list is cleared first, so the members added in the loop replace
            // earlier ones rather than adding to them.
            configurableParam.setBeanValueArray(WasAspectTypeMap.RAC_MEMBER, 
                                           null);
            if (entry.isMarkedToBeMultiDatasource() ||
                entry.isMultiDatasource())
            {
               String hosts = "";
               String ports = "";
               for (int k=0; k<entry.getRacServerArray().size(); k++)
               {
                  RacDatabaseModelImpl racDB = (RacDatabaseModelImpl) 
                                       entry.getRacServerArray().get(k);

                  // This is set on every pass, so the last RAC member's service name is the one
                  // kept.
                  configurableParam.setValue(WasAspectTypeMap.SERVICE_NAME, 
                                              racDB.getRacService());
                  // Hosts and ports are colon-joined in member order. For example, members h1:1521
                  // and h2:1522 give hosts "h1:h2" and ports "1521:1522".
                  if (k == 0)
                  {
                      hosts = racDB.getDbmsHost();
                      ports = racDB.getDbmsPort();
                  }
                  else
                  {
                      hosts = hosts + ":" + racDB.getDbmsHost();
                      ports = ports + ":" + racDB.getDbmsPort();
                  }
                  
                  // Need to set special DS attributes
                  Object racMemberObj = ConfigAspectManager.getTypeBuilder().create("jdbc", WasAspectTypeMap.RAC_MEMBER);
                  ConfigAspect newRacMemberAspect = ConfigAspectManager.getAspectBuilder().createAspect(racMemberObj);
                  newRacMemberAspect.setValue(WasAspectTypeMap.HOST, racDB.getDbmsHost());
                  // A non-numeric member port makes BigInteger throw NumberFormatException, and
                  // unlike the main port below, this is not caught.
                  newRacMemberAspect.setValue(WasAspectTypeMap.PORT, new BigInteger(racDB.getDbmsPort()));
                  configurableParam.addBeanValue(WasAspectTypeMap.RAC_MEMBER, 
                                                 newRacMemberAspect);
               }
               // The URL and credentials are read from a copy of the first member that holds the
               // joined hosts and ports.
               RacDatabaseModelImpl mainRacDB = ((RacDatabaseModelImpl)entry.getRacServerArray().get(0)).copy();
               mainRacDB.setDbmsHost(hosts);
               mainRacDB.setDbmsPort(ports);
               url = mainRacDB.getUrl();
               username = mainRacDB.getUsername();
               password = mainRacDB.getPassword();
            }
            
            // Only the password is trimmed, and only when it is non-null.
            if (password != null)
            {
                 password = password.trim();
            }
            configurableParam.setValue(WasAspectTypeMap.URL, url);
            configurableParam.setValue(WasAspectTypeMap.USER_NAME, 
                                       username);
            configurableParam.setValue(WasAspectTypeMap.PASSWORD, 
                                       password);
            configurableParam.setValue(WasAspectTypeMap.SERVER_NAME, 
                                      serverName);
            configurableParam.setValue("DatabaseType", 
                                      driverInfo.getDbmsVendor());
            configurableParam.setValue(WasAspectTypeMap.DATABASE_NAME, 
                                      databaseName);
            // A non-numeric or empty port throws inside BigInteger. The error is swallowed and
            // PORT_NUMBER is simply not set on this pass.
            try 
            {   
               configurableParam.setValue(WasAspectTypeMap.PORT_NUMBER, 
                                          new BigInteger(portNumber));
            }
            catch (Throwable t)
            {
               // The port is not an integer
            }
            configurableParam.setValue("IsXa", 
                                       Boolean.valueOf(driverInfo.isForXA()));

            // If the driver URL helper uses $SIDHelper class, then the 
            // jdbc driver presumes Oracle instance is in use.
            String driverHelper = driverInfo.getMetaJDBCDriverInfo().getURLHelperClassName();
            // The flag is true only when the URL helper class name contains "$SIDHelper".
            boolean isOracleInstanceType=false;
            if (driverHelper.contains("$SIDHelper"))
            {
                 isOracleInstanceType=true;
            }
            configurableParam.setValue("IsOracleInstanceType", 
                                       Boolean.valueOf(isOracleInstanceType));

            // The aspect's template name is derived from the driver info's string ID, and the same
            // ID is then recorded against the data source name.
            datasourceAspect.setValue(WasAspectTypeMap.TEMPLATE_NAME, 
                                      JdbcDriversInfoService.getInstance().
                                      getDatasourceTemplateNameFromJdbcDriverInfoEntryID
                                      (driverInfo.toString()));

            JdbcDriversInfoService.getInstance().
               setDatasourceDriverInfoEntryID(dataSourceName, 
                                              driverInfo.toString());

            JdbcAspectSynchronizer.getInstance(datasourceAspect).
                   updateDatasourcePropertiesAspect(WasAspectTypeMap.URL, url);
            // Property names are the constants with only the first letter lower-cased; for
            // example, a constant value "ServerName" would become "serverName".
            JdbcAspectSynchronizer.getInstance(datasourceAspect).
               updateDatasourcePropertiesAspect(WasAspectTypeMap.USER.substring(0,1).toLowerCase()+WasAspectTypeMap.USER.substring(1), username);

            // Host, port and database name are synchronized only for single-instance data sources,
            // because multi data sources carry them in RAC_MEMBER beans.
            if (!entry.isMarkedToBeMultiDatasource() &&
                !entry.isMultiDatasource())
            {
               JdbcAspectSynchronizer.getInstance(datasourceAspect).
                                updateDatasourcePropertiesAspect(WasAspectTypeMap.SERVER_NAME.substring(0,1).toLowerCase()+
                                                                WasAspectTypeMap.SERVER_NAME.substring(1),
                                                    serverName);
               JdbcAspectSynchronizer.getInstance(datasourceAspect).
                                updateDatasourcePropertiesAspect(WasAspectTypeMap.PORT_NUMBER.substring(0,1).toLowerCase()+
                                                                WasAspectTypeMap.PORT_NUMBER.substring(1),
                                                    portNumber);
               JdbcAspectSynchronizer.getInstance(datasourceAspect).
                                updateDatasourcePropertiesAspect(WasAspectTypeMap.DATABASE_NAME.substring(0,1).toLowerCase()+
                                                                WasAspectTypeMap.DATABASE_NAME.substring(1),
                                                    databaseName);
            }


            // Now updating the config history data-store with this datasource
            Template template = (Template) ObjectStoreManager.getObjectStore(
                                   DomainConstants.DOMAIN_NAMESPACE).retrieveObject(
                                      "TEMPLATE");
            // The template is fetched from the domain object store under "TEMPLATE" on every loop
            // pass.
            TemplateConfigHistory configHistory = template.getTemplateConfigHistory();

            try
            {
                // Only the clone has ID, TARGET and PROVIDER cleared, so the live aspect keeps the
                // values set above.
                final ConfigAspect clonedDatasource = AspectHelper.cloneConfigAspect(datasourceAspect);
                // Clearing certain aspect properties (e.g. ID) on the stored copy
                clonedDatasource.setValue(WasAspectTypeMap.ID, null);
                clonedDatasource.setBeanValue(WasAspectTypeMap.TARGET, null);
                clonedDatasource.setValue(WasAspectTypeMap.PROVIDER, null);

                // Update the "jdbc" entry in the config history data-store
                configHistory.replaceConfigType("jdbc", clonedDatasource);
            }
            catch(CommonException x)
            {
                // A failure while updating the configuration history store
                // does not block the configuration creation,
                // so just log the error.
                _logger.debug("Config-history failed in replacing JDBC config aspect.", x);
            }
        }
    }
    

    /**
     * Removes the JDBC provider that the given data source refers to.
     */
    private void nullJdbcProviderTargetByDatasource(ConfigAspect datasourceAspect)
    {
        // A missing provider array means there is nothing to remove.
        ConfigAspect[] providerArray  = _wasJDBCConfigAspect.
                  getBeanValueArray(WasAspectTypeMap.JDBC_PROVIDER);
        if (providerArray == null)
        {
            return;
        }
        
        for (ConfigAspect aspect : providerArray)
        {
            if (aspect != null) 
            {
                // The linked provider is looked up for each element and matched by reference
                // identity, so only that exact provider object is removed from the JDBC aspect.
                JdbcProviderService providerService = JdbcProviderService.getInstance();
                ConfigAspect provierAspect = providerService.findJdbcProvider(datasourceAspect);
                if (aspect == provierAspect) 
                {           
                    _wasJDBCConfigAspect.removeBeanValue(WasAspectTypeMap.JDBC_PROVIDER, 
                                                              provierAspect);
                }
            }
        }
    }
}
