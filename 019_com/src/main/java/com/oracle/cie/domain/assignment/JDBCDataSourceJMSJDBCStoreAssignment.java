/*
 * Assigns JDBC data sources to JMS JDBC stores by setting each store's "DataSource" property. Only
 * JDBC system resources that hold a data source bean are offered as sources, and that filtered
 * list is computed once and kept in a field. The JMS JDBC stores are the destinations.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

/**
 * @see WLSAssignmentTreeDefinition#JDBC_DATASOURCE_JMS_JDBC_STORE
 *
 */
public class JDBCDataSourceJMSJDBCStoreAssignment extends PropertyAssignment
{
    public JDBCDataSourceJMSJDBCStoreAssignment(Template template)
    {
        super(template, 1, WLSAssignmentTreeDefinition.JDBC_DATASOURCE_JMS_JDBC_STORE,
            true, "DataSource");
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        // The filter runs only on the first call; later calls reuse the cached array, so JDBC
        // system resources added to the domain afterwards do not appear for this instance.
        if(_jdbcDataSources == null)
        {
            ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();
            ConfigAspect[] jdbsSystemRes = domainConfig.
                getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            // A resource stays in the list only when its "JdbcDataSource" bean is non-null; for
            // example, three resources with one missing that bean give an array of two.
            for(ConfigAspect jdbcSysRes : jdbsSystemRes)
            {
                ConfigAspect weblogicJdbc =jdbcSysRes.getBeanValue("JdbcDataSource");
                if(weblogicJdbc != null)
                    list.add(jdbcSysRes);
            }
            _jdbcDataSources = new ConfigAspect[list.size()];
            list.toArray(_jdbcDataSources);
        }
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc.DataSource"), 
                _jdbcDataSources);
    }

    public Tree createDestinationTree()
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.jdbcStore"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE));
    }

    /**
     * All the JDBC system resources that have a data source.
     */
    private ConfigAspect[] _jdbcDataSources;
}
