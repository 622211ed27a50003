/*
 * Edits JDBC connection pools as table rows backed by the domain config's connection pool value
 * array, one pool per row at index 0. Rows come from that array at load time, and new rows come
 * from a "_sample" pool config type. updateContents swaps in the pools from all rows as the whole
 * array, so rows removed from the table leave the domain config. acceptChanges clears the affected
 * marks for this operation's path and accepts the JDBC store assignment directly when the driver
 * name changed.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.ClassNameValidateListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolAdditionalPropertiesValidateListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolAdditionalPropertiesValueListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolDriverCommitedListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolDriverValueListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolURLFieldValueListener;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolVendorValueListener;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;

/**
 * This is used for creating, adding, and modifying, JDBC connection pools.
 */
public class ConfigJDBCConnectionPool extends HTableEditOperation {

    /**
     * Registers the pool counterparts of the data source listeners, with one URL field listener
     * per watched field and the driver-committed listener last.
     */
    public ConfigJDBCConnectionPool(DomainTemplate template) {
        super(template, template.getDomainConfig(), null,
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
                        WLSAspectTypeMap.JDBC_CONNECTIONPOOL));

        registerListener(new ClassNameValidateListener(WLSAspectTypeMap.CLASSNAME), 0, 1);
        registerListener(new JDBCConnectionPoolAdditionalPropertiesValidateListener(), 0, 1);
        registerListener(new JDBCConnectionPoolAdditionalPropertiesValueListener(), 0, 0);
        registerListener(new JDBCConnectionPoolVendorValueListener(), 0, 0);
        registerListener(new JDBCConnectionPoolDriverValueListener(), 0, 0);
        registerListener(new JDBCConnectionPoolURLFieldValueListener("DbmsName"), 0, 0);
        registerListener(new JDBCConnectionPoolURLFieldValueListener("DbmsHost"), 0, 0);
        registerListener(new JDBCConnectionPoolURLFieldValueListener("DbmsPort"), 0, 0);
        registerListener(new JDBCConnectionPoolURLFieldValueListener("UserName"), 0, 0);
        registerListener(new JDBCConnectionPoolDriverCommitedListener(), 0, 2);
    }

    /**
     * The driver change is checked before the superclass accepts the edits, so the check still
     * sees them; the store assignment tree is accepted only when that check is true.
     */
    @Override
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException
    {
        // Other services may use this pool as their persistence store.
        // They share the path of this operation, so they can't be marked affected;
        // if the driver has changed, accept their changes directly.
        boolean propertyChanged = hasPropertyChanged(WLSAspectTypeMap.DRIVERNAME);

        super.acceptChanges(needValidate);

        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);

        if (propertyChanged)
        {
            AssignmentTree svcTarget = getTemplate().getAssignment(
                    WLSAssignmentTreeDefinition.JDBC_POOL_JMS_JDBC_STORE);
            svcTarget.acceptChanges();
        }
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        // Reads the plain value array, not the bean value array that the data source operation
        // uses.
        return WLSXBeanConfigAspectBuilder.getInstance().createJDBCConnectionPoolSimpleAspects(
                getTemplate().getDomainConfig().getValueArray(
                        WLSAspectTypeMap.JDBC_CONNECTIONPOOL));
    }

    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects() {
        // The "_sample" pool type is created through WLSXBeanDomainTypeBuilder directly and
        // wrapped into a one-row aspect array.
        return WLSXBeanConfigAspectBuilder.getInstance().
                createJDBCConnectionPoolSimpleAspect(
                        WLSXBeanDomainTypeBuilder.getInstance().
                        createConfigType(WLSAspectTypeMap.JDBC_CONNECTIONPOOL, "_sample"));
    }

    /**
     * Gathers index 0 of every row and sets that as the pool array; an empty table writes an empty
     * array.
     */
    protected void updateContents() {

        ArrayList<ConfigAspect> pools = toAspectList(0);
	// The array is sized to the list, so toArray fills it in place and keeps the row order.
	ConfigAspect[] poolArray = new ConfigAspect[pools.size()];
	pools.toArray(poolArray);

	getTemplate().getDomainConfig().setBeanValueArray(
		WLSAspectTypeMap.JDBC_CONNECTIONPOOL,
	    poolArray);
    }
}
