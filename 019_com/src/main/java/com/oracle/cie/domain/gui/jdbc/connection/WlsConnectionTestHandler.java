/*
 * Builds the per-datasource connection-test SQL for WebLogic datasources and keeps it in the
 * `_testTableNames` Properties inherited from ConnectionTestHandler. getTests runs three steps in
 * order. First, getTestTableNames reads each JDBC system resource in the template's domain config.
 * Then getTestStatements passes the same Properties to
 * TemplateDatabaseInfoHelper.buildTestStatements for every datasource entry. Last,
 * initTestStateCache runs. Separately, updateExcludedInitialConnTestDatasourceList appends
 * datasource names to the inherited exclusion list. One shared instance holds this state, so
 * values persist between calls.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The class responsible for handling the WLS test specific
 * connection test requirements such as table names, SQL
 * statements etc.
 */


public class WlsConnectionTestHandler extends ConnectionTestHandler{
    protected static final Logger _logger =
        Logger.getLogger(WlsConnectionTestHandler.class.getName());

    /**
     * Created on the first getInstance call and then reused, so the inherited fields it carries
     * are shared by every caller.
     */
    private static WlsConnectionTestHandler _instance = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private WlsConnectionTestHandler() {}

    public static WlsConnectionTestHandler getInstance() {
        if (_instance == null)
            _instance = new WlsConnectionTestHandler();
        return _instance;
    }

    /**
     * Get the test table names and test statements
     * @param datasourceInfo
     * @param template
     */
    public void getTests(DatasourceInfo datasourceInfo,
                         AbstractTemplate template) {
        // Table names must come first: getTestTableNames replaces `_testTableNames` with a new
        // Properties, which would discard statements added by getTestStatements if the order were
        // reversed.
        getTestTableNames(template);
        getTestStatements(datasourceInfo, template);
        initTestStateCache(datasourceInfo);
    }            

    private void 
        getTestStatements(DatasourceInfo datasourceInfo, AbstractTemplate template) {
        // A null datasourceInfo adds no statements and leaves whatever getTestTableNames stored.
        if (datasourceInfo == null)
            return;
        TemplateDatabaseInfoType templateDatabaseInfo =
            TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);

        // Each entry must have schema params, because getComponentName is called on them directly.
        for (int i = 0; i < datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            String datasource = entry.getDatasourceName();
            String schemaComp = entry.getSchemaParams().getComponentName();
            // Needed when getTestTableNames returned early (no template or no JDBC resources) and
            // no earlier call had created the table.
            if (_testTableNames == null)
                _testTableNames = new Properties();
            // The same Properties object is handed over, so anything the helper adds lands next to
            // the table names built above.
            TemplateDatabaseInfoHelper.buildTestStatements(datasource, 
                                                       schemaComp, 
                                                       templateDatabaseInfo,
                                                       _testTableNames);
        }
        }

    private void getTestTableNames(AbstractTemplate template) {

        // A null template returns without touching `_testTableNames`, so values from an earlier
        // call remain.
        if (template == null)
            return;
        ConfigAspect[] jdbcResources =
            template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

        // if there are no jdbc sources return.
        if (jdbcResources == null || jdbcResources.length == 0)
            return;

        // The trailing space is part of the prefix. After trimming, "sql SELECT 1 FROM DUAL"
        // matches, because the comparison uppercases the value first. A bare "SQL" does not match.
        String prefixSqlKey = "SQL ";

        // Replaced only when there are JDBC resources, which drops table names kept from a
        // previous template.
        _testTableNames = new Properties();

        // Get test table name for each JDBC datasource
        // To know the table name for which this (DS) applies..get the
        // name value pair for datasource configgbean attribute
        // and test table configbean attribute , if any.
        for (int i = 0; i < jdbcResources.length; i++) {

            // Resources without a JdbcDataSource bean produce no entry.
            ConfigAspect dataSourceAspect = jdbcResources[i].getBeanValue("JdbcDataSource");
            if (dataSourceAspect == null)
                continue;
            String dataSourceID = 
                dataSourceAspect.getString(WLSAspectTypeMap.NAME);
            ConfigAspect jdbcConnectionPoolParams = 
                dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
            // A data source without connection pool params produces no entry.
            if (jdbcConnectionPoolParams == null)
                continue;
            String testTableName = 
                jdbcConnectionPoolParams.getString(WLSAspectTypeMap.TEST_TABLE_NAME);        

            // A null test table name produces no entry. A blank one is trimmed to "" and stored as
            // the empty string, since neither branch below changes it.
            if (testTableName != null) {
                testTableName = testTableName.trim();
                // Check if the table name specified is a SQL query or an 
                // actual table name
                if (testTableName.toUpperCase().startsWith(prefixSqlKey)) {
                    // The table name specified is a SQL query.
                    // Parse out the SQL query
                    testTableName = 
                            testTableName.substring(prefixSqlKey.length());
                    // Example: "  SQL select 1 from dual " trims, matches the prefix, and becomes
                    // "select 1 from dual".
                    testTableName = testTableName.trim();
                } else if (!testTableName.trim().equals("")) {
                    // Example: a plain table name "DUAL" becomes "SELECT COUNT(*) FROM DUAL".
                    testTableName = "SELECT COUNT(*) FROM " + testTableName;
                }
                // Keyed by data source name, so a later resource with the same name overwrites the
                // earlier value.
                _testTableNames.setProperty(dataSourceID, testTableName);
            }
        }
    }
        
   
    /**
     * Appends the data source name of each JDBC system resource in domainAspect to the inherited
     * exclusion list and returns that list. A null domain or one without resources returns the
     * list unchanged. Names already present are not checked, so repeated calls append them again.
     */
    public List<String> updateExcludedInitialConnTestDatasourceList(ConfigAspect domainAspect) {
        if (domainAspect == null)
            return _excludedInitialConnTestDatasourceList;
        ConfigAspect[] jdbcResources =
            domainAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        if (jdbcResources == null || jdbcResources.length == 0)
            return _excludedInitialConnTestDatasourceList;

        for (int i = 0; i < jdbcResources.length; i++) {

            ConfigAspect dataSourceAspect = jdbcResources[i].getBeanValue("JdbcDataSource");
            String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
            _excludedInitialConnTestDatasourceList.add(dataSourceID);
        }
        return _excludedInitialConnTestDatasourceList;
    }
}
