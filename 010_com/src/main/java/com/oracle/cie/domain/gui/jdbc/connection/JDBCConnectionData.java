/*
 * Holds what is needed to test one JDBC connection: entry name, driver, URL, login, password and
 * test statement, kept in an array indexed by the public constants, plus the model's known
 * properties and an ONS host list. The constructor looks up the test statement in a static
 * Properties table that getTests fills from the domain template's JDBC resources and template
 * database info. getTests must therefore run before connection data is built, or no test statement
 * is found. A second static list names the datasources whose test state initTestStateCache seeds
 * into the DatasourceInfo test-state map.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Container to hold all the data needed to create a JDBC Connection.
 */
public class JDBCConnectionData
{
  /**
   * The constructor reads three kinds of key: the datasource name gives the table-based test, name
   * plus "_" plus vendor gives a vendor-specific SQL, and that key plus "_CHECK_ROWS_RETURNED"
   * holds "true" to require rows.
   */
  private static Properties testTableNames = null;
  /**
   * Filled by updateExcludedInitialConnTestDatasourceList and never cleared here, so it grows
   * across calls.
   */
  private static List<String> excludedInitialConnTestDatasourceList = new ArrayList<String>();

  /**
   * Indexes into _testData; TEST_TABLE is the highest, so the array has six slots.
   */
  public static int DATASOURCE_NAME = 0;
  public static int DRIVER = 1;
  public static int URL = 2;
  public static int LOGIN = 3;
  public static int PASSWORD = 4;
  public static int TEST_TABLE = 5;

  private boolean   _isSchema = false;
  private boolean   _isCheckRowsReturned = false;
  private Vector<RacDatabaseModel> _onsHostList = null;
  private String [] _testData = new String [TEST_TABLE + 1];
  private Properties _knownProperties = new Properties();

  private boolean _isTestDataComplete; // true when login, password, driver and url are all present

  /**
   *   Constructs a JDBCConnectionData object.
   *   @param datasourceName  Name of the JDBC Datasource.
   *   @param entryName Name shown for this entry.
   *   @param dbmodel DatabaseModel
   *   @param isSchema Whether belongs to schema.
   */
  public JDBCConnectionData(String datasourceName,
			    String entryName,
                            DatabaseModel dbmodel,
			    boolean isSchema)
  {
    String driver = dbmodel.getDbClass();
    String dbType = dbmodel.getVendor();
    String url = dbmodel.getUrl();
    String login = dbmodel.getUsername();
    String password = dbmodel.getPassword(); 
    _isSchema = isSchema;
    
    // Any blank field makes the data incomplete: a password of "  " trims to empty and sets the
    // flag false.
    if (isValid(login) && isValid(password) && isValid(driver) && isValid(url)){
            _isTestDataComplete = true;
    } else {
            _isTestDataComplete = false; 
    }
    
    _knownProperties = dbmodel.getKnownProperties();

    _testData[DATASOURCE_NAME ] = entryName;
    _testData[DRIVER]           = driver;
    _testData[URL]              = url;
    _testData[LOGIN]            = login;
    _testData[PASSWORD]         = password;

    // With no table loaded, TEST_TABLE stays null and the test runner falls back to a driver
    // default.
    if (testTableNames != null) 
    {
      // For datasource "ds1" and vendor "V", the keys read are "ds1", "ds1_V" and
      // "ds1_V_CHECK_ROWS_RETURNED".
      String dbName = "_" + dbType;
      String testTableName = testTableNames.getProperty(datasourceName);
      String testSQL = testTableNames.getProperty(datasourceName + dbName);
      String flagCheckRows = 
        testTableNames.getProperty(datasourceName + dbName + 
                                   "_CHECK_ROWS_RETURNED");
      
      // The vendor-specific statement takes priority over the generic table test, and only it can
      // turn on row checking; the flag is trimmed and compared case-insensitively, so " TRUE "
      // counts.
      if (testSQL != null && !testSQL.trim().equals(""))
      {
	_testData[TEST_TABLE] = testSQL;
        if (flagCheckRows != null && 
          flagCheckRows.trim().toLowerCase().equals("true"))
        {
          _isCheckRowsReturned = true;
        }
      }
      else if (testTableName != null && !testTableName.trim().equals(""))
      {
	_testData[TEST_TABLE] = testTableName;
      }      
    }
  }
  
  /**
   * @return flag false if ConnectionData missing any tests data like driver, url, password etc.
   */
  public boolean isTestDataComplete() {
      return _isTestDataComplete;
  }
  
  /**
   * True for a non-null value containing at least one non-whitespace character.
   */
  public static boolean isValid(String val) {
      return ( val !=null && !"".equals(val.trim()));    
  }

  public String getValue(int index)
  {
    return _testData[index];
  }

  public Properties getProperties()
  {
    return _knownProperties;
  }

  public boolean isSchema()
  {
		return _isSchema;
	}	

  public boolean isCheckRowsReturned()
  {
    return _isCheckRowsReturned;
  }

  /**
   * Order matters: getTestTableNames replaces the shared table, so it must run before
   * getTestStatements adds to it, and the state cache is seeded last.
   */
  public static void getTests(DatasourceInfo datasourceInfo,
			      DomainTemplate template)
  {
    getTestTableNames(template);
    getTestStatements(datasourceInfo, template);

    initTestStateCache(datasourceInfo);
  }

  
  private static void getTestStatements(DatasourceInfo datasourceInfo,
					DomainTemplate template)
  {
    if (datasourceInfo == null)
      return;

    TemplateDatabaseInfoType templateDatabaseInfo = 
      TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);

    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      String datasource = entry.getDatasourceName();
      String schemaComp = entry.getSchemaParams().getComponentName();

      // Created only when no earlier step created it, so entries from getTestTableNames are kept
      // and added to.
      if (testTableNames == null) 
      {
        testTableNames = new Properties();
      }

      TemplateDatabaseInfoHelper.buildTestStatements(datasource, schemaComp,
                                                 templateDatabaseInfo, 
								 testTableNames);
    }    
  }
  
  private static void getTestTableNames(DomainTemplate template)
  {
    if (template == null) return;

    ConfigAspect[] jdbcResources = 
      template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

    if (jdbcResources == null || jdbcResources.length == 0) return;
    
    String prefixSqlKey = "SQL ";
    // Replaces any table left by an earlier call, dropping its entries.
    testTableNames = new Properties();
    
    for (int i = 0; i < jdbcResources.length; i++) 
    {
      ConfigAspect dataSourceAspect = jdbcResources[i].getBeanValue("JdbcDataSource");
      
      if (dataSourceAspect != null) 
      {
        String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
        
        ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(
                WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
        
        if (jdbcConnectionPoolParams != null) {
          String testTableName = jdbcConnectionPoolParams.getString(
                  WLSAspectTypeMap.TEST_TABLE_NAME);
          
          if (testTableName != null) 
          {
            testTableName = testTableName.trim();
            
            // The prefix check is case-insensitive: "sql SELECT 1 FROM T" becomes "SELECT 1 FROM
            // T", while a plain "T" becomes "SELECT COUNT(*) FROM T".
            if (testTableName.toUpperCase().startsWith(prefixSqlKey)) 
            {
              testTableName = testTableName.substring(prefixSqlKey.length());
              testTableName = testTableName.trim();
            }
            else if (!testTableName.trim().equals("")) 
            {
              testTableName = "SELECT COUNT(*) FROM " + testTableName;
            }
            
            // An empty name is stored as ""; the constructor treats a blank value as absent.
            testTableNames.setProperty(dataSourceID, testTableName);
          }
        }
      }      
    }
  }
  
  /**
   * Returns the shared static list itself; names are appended without a duplicate check.
   */
  public static List<String> updateExcludedInitialConnTestDatasourceList(ConfigAspect domainAspect)
  {
      if (domainAspect == null) return excludedInitialConnTestDatasourceList;

      ConfigAspect[] jdbcResources = domainAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

      if (jdbcResources == null || jdbcResources.length == 0) return excludedInitialConnTestDatasourceList;

      for (int i = 0; i < jdbcResources.length; i++)
      {
          ConfigAspect dataSourceAspect = jdbcResources[i].getBeanValue("JdbcDataSource");
          if (dataSourceAspect == null) continue;

          String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
          excludedInitialConnTestDatasourceList.add(dataSourceID);

      }
      return excludedInitialConnTestDatasourceList;
  }

  private static void initTestStateCache(DatasourceInfo datasourceInfo)
  {
     if (datasourceInfo == null || datasourceInfo.getSize() == 0) return;

     Map <String,TestState>testStateMap = datasourceInfo.getTestStateMap();

     for (int i = 0; i < datasourceInfo.getSize(); i++)
     {
        DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
        String entryName = entry.getEntryName();
        // Only datasources in the excluded list get entries, and existing map keys are never
        // replaced.
        if (excludedInitialConnTestDatasourceList.contains(entry.getDatasourceName())){
            TestState testState = null;

            if (entry.isRac())
            {
                for (int k=0;k < entry.getRacServerArray().size();k++)
                {
                    DatabaseModel racDB = (DatabaseModel) entry.getRacServerArray().get(k);
                    String racEntryName = null;
                    // Each RAC server gets its own state: "ds-rac0", "ds-rac1" for multi
                    // datasources, and "ds:0", "ds:1" for GL datasources.
                    if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())
                    {
                        racEntryName = entryName + "-rac" + k;
                    }
                    else if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource())
                    {
                        racEntryName = entryName + ":" + k;
                    }

                    if (!testStateMap.containsKey(racEntryName)){
                        testState = new TestState(true,racEntryName,racDB);
                        testStateMap.put(racEntryName, testState);
                        testState.setExistingDatasourceInitFlag(true);
                    }
                }
            }
            else
            {
                if (!testStateMap.containsKey(entryName)){
                    testState = new TestState(true, entryName, entry.getDBConfigurator().getSelectedDB());
                    testStateMap.put(entryName, testState);
                }
            }

            //add flag, so can track which datasource belong to initial connection test and which not.
            if (testState != null){
                testState.setExistingDatasourceInitFlag(true);
            }
        }
    }

  }


    /**
     * Null until setOnsHostList is called; the test runner skips the ONS check when the list is
     * null or empty.
     */
    public Vector<RacDatabaseModel> getOnsHostList() {
        return _onsHostList;
    }

    public void setOnsHostList(Vector<RacDatabaseModel> onsHosts) {
        _onsHostList = onsHosts;
    }
}
