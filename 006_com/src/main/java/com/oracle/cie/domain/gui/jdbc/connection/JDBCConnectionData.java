/*
 * Holds one datasource's connection-test values, plus a static cache of test SQL that is shared by
 * every instance. getTests has to run before instances are built. It first fills the shared
 * testTableNames properties with each eligible provider's pre-test SQL, then passes the same
 * properties to the template pass, and then seeds the test-state map. The constructor copies the
 * model's driver, URL, login and password into an array addressed by index and picks its test
 * statement from that cache. Names added by updateExcludedInitialConnTestDatasourceList decide
 * which existing datasources get a TestState that is already marked as passed.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.IDatabaseModel;
import com.oracle.cie.domain.jdbc.JdbcProviderAspectHelper;
import com.oracle.cie.domain.jdbc.JdbcProviderService;
import com.oracle.cie.domain.jdbc.JdbcProviderWrapper;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
  * Wrapper for connection data
  */
public class JDBCConnectionData
{
  /**
   * Shared by all instances and keyed by datasource name for the plain test table or pre-test SQL,
   * by name plus "_" plus vendor for vendor SQL, and by that key plus "_CHECK_ROWS_RETURNED" for
   * the row-check flag.
   */
  private static Properties testTableNames = new Properties();
  /**
   * Only grows: each update appends names, including duplicates, and the list is only read back
   * through contains.
   */
  private static List<String> excludedInitialConnTestDatasourceList = new ArrayList<String>();

  /**
   * Index constants for _testData and getValue; TEST_TABLE is last, so the array has TEST_TABLE +
   * 1 = 6 slots.
   */
  public static int DATASOURCE_NAME = 0;
  public static int DRIVER = DATASOURCE_NAME + 1;
  public static int URL = DRIVER + 1;
  public static int LOGIN = URL + 1;
  public static int PASSWORD = LOGIN + 1;
  public static int TEST_TABLE = PASSWORD + 1;

  private boolean _isSchema = false;
  private boolean _isCheckRowsReturned = false;
  private String[] _testData = new String[TEST_TABLE + 1];
  private Properties _knownProperties = new Properties();
  /**
   * True only when login, password, driver and url are all non-blank.
   */
  private boolean _isTestDataComplete = false;

  public JDBCConnectionData(String datasourceName, String entryName,
    IDatabaseModel dbmodel, boolean isSchema)
  {
    String driver = dbmodel.getDbClass();
    String dbType = dbmodel.getVendor();
    String url = dbmodel.getUrl();
    String login = dbmodel.getUsername();
    String password = dbmodel.getPassword();
    _isSchema = isSchema;

    // entryName and the test table play no part in this check.
    if (isValid(login) && isValid(password) && isValid(driver) && isValid(url))
      _isTestDataComplete = true;
    else
      _isTestDataComplete = false;

    _knownProperties = dbmodel.getKnownProperties();

    _testData[DATASOURCE_NAME] = entryName;
    _testData[DRIVER] = driver;
    _testData[URL] = url;
    _testData[LOGIN] = login;
    _testData[PASSWORD] = password;

    if (testTableNames != null)
    {
      // For datasource "X" with vendor "V", the lookups use the keys "X", "X_V" and
      // "X_V_CHECK_ROWS_RETURNED".
      String dbName = "_" + dbType;
      String testTableName = testTableNames.getProperty(datasourceName);
      String testSQL = testTableNames.getProperty(datasourceName + dbName);
      String flagCheckRows = testTableNames.getProperty(datasourceName + dbName + "_CHECK_ROWS_RETURNED");

      // Vendor SQL wins over the plain entry, and the row-check flag is honoured only with vendor
      // SQL; if neither value is non-blank, TEST_TABLE stays null.
      if ((testSQL != null) && !(testSQL.trim().equals("")))
      {
        _testData[TEST_TABLE] = testSQL;
        if ((flagCheckRows != null) &&
            flagCheckRows.trim().toLowerCase().equals("true"))
        {
          _isCheckRowsReturned = true;
        }
      }
      else if ((testTableName != null) && !(testTableName.trim().equals("")))
      {
        _testData[TEST_TABLE] = testTableName;
      }
    }
  }

  public boolean isTestDataComplete()
  {
    return _isTestDataComplete;
  }

  public static boolean isValid(String val)
  {
    // Null, empty and whitespace-only strings such as "  " all count as invalid.
    return ((val != null) && !"".equals(val.trim()));
  }

  public String getValue(int index)
  {
    // There is no bounds check, so the index must be one of the constants 0 to 5.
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
   * Order matters: provider pre-test SQL is stored first, then the same Properties go to the
   * template pass, and only then is the test-state cache seeded.
   */
  public static void getTests(DatasourceInfo datasourceInfo, WasTemplate template)
  {
    getTestSQL(template);
    getTestStatements(datasourceInfo, template);
    initTestStateCache(datasourceInfo);
  }

  //get all the datasources from the select template and save its test component and test instructions
  private static void getTestStatements(DatasourceInfo datasourceInfo, WasTemplate template)
  {
    if (datasourceInfo == null)
      return;
    TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      String datasource = entry.getDatasourceName();
      String schemaComp = entry.getComponentName();
      if (testTableNames == null)
        testTableNames = new Properties();
      TemplateDatabaseInfoHelper.buildTestStatements(datasource, schemaComp, templateDatabaseInfo, testTableNames);
    }
  }

   //save the pre-test SQL of every eligible datasource, keyed by datasource name
  private static void getTestSQL(WasTemplate template)
  {
	  	if( template == null)
	  		 return;
	    JdbcProviderService providerService = JdbcProviderService.getInstance();
	    TreeMap<String, JdbcProviderWrapper> datasourceTreemap = providerService.getAllEligbleDatasources();
	    // With no eligible datasources the cache is left as it was.
	    if(datasourceTreemap.size() == 0)
	      return;

        for (Iterator it = datasourceTreemap.keySet().iterator(); it.hasNext(); )
        {
          String datasourceName = (String)it.next();
          JdbcProviderWrapper provierWrapper = datasourceTreemap.get(datasourceName);
          ConfigAspect datasourceAspect = provierWrapper.getProviderAspect();
          String testSQL = JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.PRE_TEST_SQL_STRING, datasourceAspect);
          // A null aspect value keeps any earlier entry for that name, while any other value is
          // stored trimmed, even if it is empty.
          if( testSQL != null)
          {
        	  testSQL = testSQL.trim();
            testTableNames.setProperty(datasourceName, testSQL);
          }
        }
  }

  /**
   * Update the excludedInitialConnTestDatasourceList from all the datasource aspects
   *
   * @param datasourceAspectArray
   * @return
   */
  public static List<String> updateExcludedInitialConnTestDatasourceList(ConfigAspect[] datasourceAspectArray)
  {
      // Null or empty input returns the list unchanged; otherwise each aspect's NAME is appended,
      // and the same shared list is returned rather than a copy.
      if(datasourceAspectArray == null || datasourceAspectArray.length == 0)
          return excludedInitialConnTestDatasourceList;

      for(int i=0; i<datasourceAspectArray.length; i++)
      {
          ConfigAspect datasourceAspect = datasourceAspectArray[i];
          String dataSourceID = datasourceAspect.getString(WasAspectTypeMap.NAME);
          excludedInitialConnTestDatasourceList.add(dataSourceID);
      }

      return excludedInitialConnTestDatasourceList;
  }

  /**
   * Initialize the test state cache for existing datasouces.
   * These datasources need to be test for creating pending instruction.
   * @param datasourceInfo
   */
  private static void initTestStateCache(DatasourceInfo datasourceInfo)
  {
    if (datasourceInfo == null || datasourceInfo.getSize() == 0)
      return;

    // States are written straight into the map that datasourceInfo owns.
    Map<String, TestState> testStateMap = datasourceInfo.getTestStateMap();
    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      String entryName = entry.getEntryName();
      // Only datasources named in the excluded list get a pre-passed state with the
      // existing-datasource flag set.
      if (excludedInitialConnTestDatasourceList.contains(entry.getDatasourceName()))
      {
          TestState testState = null;
          if(entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource())
          {
              //RAC
              for(int k=0; k<entry.getRacServerArray().size(); k++)
              {
                  IDatabaseModel racDB = (IDatabaseModel)entry.getRacServerArray().get(k);
                  // RAC members are keyed by entry name plus a 1-based index, so entry "ds" with
                  // two servers gives "ds:1" and "ds:2".
                  String racEntryName = entryName + ":" + (k+1);
                  // Existing states are kept, so calling this again does not reset earlier
                  // results.
                  if (!testStateMap.containsKey(racEntryName))
                  {
                      //true test passed
                      testState = new TestState(true, racEntryName, racDB);
                      testState.setExistingDatasourceInitFlag(true);
                      testStateMap.put(racEntryName, testState);
                  }
              }
          }
          else
          {
              //non RAC
              if (!testStateMap.containsKey(entryName))
              {
                // A non-RAC entry uses the database its configurator has selected.
                testState = new TestState(true, entryName, entry.getDBConfigurator().getSelectedDB());
                testStateMap.put(entryName, testState);
                testState.setExistingDatasourceInitFlag(true);
              }
          }
      }
    }
  }
}
