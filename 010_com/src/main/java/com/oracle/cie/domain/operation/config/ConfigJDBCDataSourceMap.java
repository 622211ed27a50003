/*
 * Presents the domain's plain JDBC data sources and JDBC Tx data sources as one editable table of
 * JDBCDataSourceMapType rows. createInitialSimpleAspects builds the rows, plain sources first and
 * Tx sources after them, and marks each row with HonorGlobalTransaction. updateContents splits the
 * rows back by that flag and writes both arrays into the domain config. acceptChanges commits the
 * table, clears affected assignment-tree entries and, when a pool name changed, re-accepts the
 * other-service target tree. JNDI names must be unique within the table and must not clash with
 * the names returned for the domain config.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolNameValidateListener;
import com.oracle.cie.domain.event.aspect.JDBCDataSourceMapHonorGlobalTransactionValueListener;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.xml.configmap.JDBCDataSourceMapType;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Configuration operation for the JDBC data sources and JDBC Tx data sources,
 * edited together as one table.
 */
public class ConfigJDBCDataSourceMap extends HTableEditOperation
{
    /**
     * Class constructor.
     */
    public ConfigJDBCDataSourceMap(DomainTemplate template) 
    {
        // The domain config is both the template source and the parent here, and every row uses
        // the combined map type rather than either data source type.
        super(template, template.getDomainConfig(), null, JDBCDataSourceMapType.class);
        // Works together with getUniqueExclusiveValues: JNDI names must differ from row to row and
        // also from the names that method returns.
        setUnique(WLSAspectTypeMap.JDBC_JNDINAME, 0);
        // The HonorGlobalTransaction listener is always registered, while pool-name validation
        // below is added only when list value validation is switched on.
        registerListener(new JDBCDataSourceMapHonorGlobalTransactionValueListener(), 0, 0);

        // register listener to validate the pool name.
        if (ConfigOptions.isTurnOnListValueValidation())
        {
            registerListener(new JDBCConnectionPoolNameValidateListener(WLSAspectTypeMap.POOLNAME), 0, 1);
        }
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException 
    {
        // Taken before the base acceptChanges runs, so the check sees the edits as they stood
        // before being committed.
        boolean changePoolName = hasPropertyChanged(WLSAspectTypeMap.POOLNAME);

        super.acceptChanges(needValidate);
        // Runs on every accept, whether or not the pool name changed.
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);

        if (changePoolName)
        { // need to update the assignment trees: because the poolName is changed.
            // Only a pool name change forces the other-service target tree to take the new values.
            AssignmentTree svcTarget = getTemplate().getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
            svcTarget.acceptChanges();
        }
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects()
    {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();

        ConfigAspect[] ds = domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_DATASOURCE);
        ConfigAspect[] txds = domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_TXDATASOURCE);

        // One slot per source of either kind; for example, 2 plain and 3 Tx sources give 5 rows,
        // plain at indices 0 to 1 and Tx at 2 to 4.
        JDBCDataSourceMapType[] mapds = new JDBCDataSourceMapType[ds.length + txds.length];
        
        for (int i = 0; i < ds.length; ++i)
        {
            mapds[i] = mapFromJDBCDataSource(ds[i]);
        }

        for (int i = 0; i < txds.length; ++i)
        {
            // The offset ds.length keeps the Tx rows after all the plain ones.
            mapds[ds.length + i] = mapFromJDBCTxDataSource(txds[i]);
        }

        ArrayList<ConfigAspect[]> result = ConfigAspectManager.getAspectBuilder().createSimpleAspectList(mapds);
        for (ConfigAspect[] aspect : result)
        {
            // Index 0 of each row is the map bean, and its pool name is made required so that no
            // row can be committed without one.
            aspect[0].setRequired(WLSAspectTypeMap.POOLNAME, true);
        }

        return result;
    }

    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects()
    {
        // sets the PoolName to be required.
        ConfigAspect[] aspect = super.createNewSimpleConfigAspects();
        // New rows get the same required pool name rule as the initial rows.
        aspect[0].setRequired(WLSAspectTypeMap.POOLNAME, true);
        return aspect;
    }

    protected void updateContents()
    {
        // split to two kinds of datasources.
        ArrayList<ConfigAspect> mapds = toAspectList(0);
        
        // The rows are sorted into two lists by kind, and the table order is kept within each
        // kind.
        ArrayList<ConfigAspect> ds = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect> txds = new ArrayList<ConfigAspect>();
        for (ConfigAspect mapd : mapds)
        {
            JDBCDataSourceMapType obj = (JDBCDataSourceMapType)mapd.getObject();
            // The flag alone picks the target type, so a row whose flag was switched in the table
            // moves to the other array; for example, a plain row set to true is written back as a
            // Tx data source.
            if (obj.getHonorGlobalTransaction())
            {
                txds.add(mapToJDBCTxDataSource(obj));
            }
            else
            {
                ds.add(mapToJDBCDataSource(obj));
            }
        }

        ConfigAspect[] dsArray = new ConfigAspect[ds.size()];
        ds.toArray(dsArray);
        
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // The whole list of plain data sources is written back in one call, built from the current
        // rows only.
        domainConfig.setBeanValueArray(WLSAspectTypeMap.JDBC_DATASOURCE, dsArray);

        ConfigAspect[] txdsArray = new ConfigAspect[txds.size()];
        txds.toArray(txdsArray);

        domainConfig.setBeanValueArray(WLSAspectTypeMap.JDBC_TXDATASOURCE, txdsArray);
    }

    @Override
    protected Collection<String> getUniqueExclusiveValues(String propertyName)
    {
        if (WLSAspectTypeMap.JDBC_JNDINAME.equals(propertyName))
        {
            // Only the JNDI name has outside names to avoid, collected from the domain config.
            return DomainConfigHelper.getAllJNDINames(getTemplate().getDomainConfig(), "JDBCDataSourceMap");
        }

        // Any other property has no extra exclusions beyond uniqueness within the table.
        return null;
    }

    /**
     * Converts one plain data source into a map row. It temporarily fills a missing pool name,
     * maps the bean, copies two fields whose names differ between the types, sets the flag to
     * false and then puts the null pool name back on both the source and the row.
     */
    private static JDBCDataSourceMapType mapFromJDBCDataSource(ConfigAspect ds)
    {
        // a missing pool name is replaced by a placeholder while mapping
        boolean isNull = (ds.getString(WLSAspectTypeMap.POOLNAME) == null);
        if (isNull)
        {
            ds.setValue(WLSAspectTypeMap.POOLNAME, "#");
        }

        ConfigAspect result = ConfigAspectManager.getAspectHelper().map(ds,
                ConfigAspectManager.getAspectBuilder().createAspect(JDBCDataSourceMapType.Factory.newInstance(), 2));
        assert(result != null);

        // These two values are copied by hand under the map type's property names, because the
        // generic map call does not carry them over.
        result.setValue("ConnectionWaitPeriod", ds.getValue(WLSAspectTypeMap.CONNECTION_WAIT_PERIOD));
        result.setValue("WaitForConnectionEnabled", ds.getValue(WLSAspectTypeMap.WAIT_FOR_CONNECTION_ENABLED));

        // False marks the row as a plain data source; updateContents reads this flag to route the
        // row back.
        result.setValue("HonorGlobalTransaction", Boolean.valueOf(false));
        
        // Undoes the placeholder so the source bean is left unchanged and the row shows an empty
        // pool name, which the required rule will then reject.
        if (isNull)
        {
            ds.setValue(WLSAspectTypeMap.POOLNAME, null);
            
            result.setValue("PoolName", null);
        }
        
        return (JDBCDataSourceMapType)result.getObject();
    }

    /**
     * Reverse of mapFromJDBCDataSource: wraps the row and maps it onto a plain data source aspect.
     */
    private static ConfigAspect mapToJDBCDataSource(JDBCDataSourceMapType ds)
    {
        ConfigAspect result = ConfigAspectManager.getAspectHelper().map(
                ConfigAspectManager.getAspectBuilder().createAspect(ds, 2), 
                WLSAspectTypeMap.JDBC_DATASOURCE);
        
        assert(result != null);

        return result;
    }

    /**
     * Tx counterpart of mapFromJDBCDataSource; it copies EnableTwoPhaseCommit instead of the two
     * connection-wait fields and sets the flag to true.
     */
    private static JDBCDataSourceMapType mapFromJDBCTxDataSource(ConfigAspect ds)
    {
        boolean isNull = (ds.getString(WLSAspectTypeMap.POOLNAME) == null);
        if (isNull)
        {
            ds.setValue(WLSAspectTypeMap.POOLNAME, "#");
        }

        ConfigAspect result = ConfigAspectManager.getAspectHelper().map(ds,
                ConfigAspectManager.getAspectBuilder().createAspect(JDBCDataSourceMapType.Factory.newInstance(), 2));
        assert(result != null);
        
        result.setValue("EnableTwoPhaseCommit", ds.getValue(WLSAspectTypeMap.ENABLE_TWO_PHASE_COMMIT));
        result.setValue("HonorGlobalTransaction", Boolean.valueOf(true));

        if (isNull)
        {
            ds.setValue(WLSAspectTypeMap.POOLNAME, null);
            
            result.setValue("PoolName", null);
        }

        return (JDBCDataSourceMapType)result.getObject();
    }

    /**
     * Reverse mapping for rows flagged as honoring global transactions, producing a Tx data source
     * aspect.
     */
    private static ConfigAspect mapToJDBCTxDataSource(JDBCDataSourceMapType ds)
    {
        ConfigAspect result = ConfigAspectManager.getAspectHelper().map(
                ConfigAspectManager.getAspectBuilder().createAspect(ds, 2),
                WLSAspectTypeMap.JDBC_TXDATASOURCE);
        
        assert(result != null);

        return result;
    }
}
