package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolNameValidateListener;
import com.oracle.cie.domain.operation.OperationType;

/**
 * Configuration operation for JDBC Tx data sources.
 */
public class ConfigJDBCTxDataSource extends HDomainConfig {
    /**
     * Class constructor.
     */
    public ConfigJDBCTxDataSource(DomainTemplate template) {
        super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JDBC_TXDATASOURCE));

        // register listener to validate the pool name.
        if (ConfigOptions.isTurnOnListValueValidation()) {
            // The pool-name validator is registered only when list-value validation is turned on.
            registerListener(new JDBCConnectionPoolNameValidateListener(WLSAspectTypeMap.POOLNAME), 0, 1);
        }
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {
        // The pool-name change is read before the changes are accepted, which clears it.
        boolean changePoolName = hasPropertyChanged(WLSAspectTypeMap.POOLNAME);

        super.acceptChanges(needValidate);

        // Assignments affected by Tx data sources are cleared on every accept.
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), OperationType.H_JDBC_TXDATASOURCE,
                false);

        if (changePoolName) { // need to update the assignment trees: because
                              // the poolName is changed.
            AssignmentTree svcTarget = getTemplate().getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
            svcTarget.acceptChanges();
        }
    }
}
