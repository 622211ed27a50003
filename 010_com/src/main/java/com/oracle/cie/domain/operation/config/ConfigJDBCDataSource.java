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
* This is used for creating, adding, and modifying, JDBC data sources.
*/
public class ConfigJDBCDataSource extends HDomainConfig {
    
    public ConfigJDBCDataSource(DomainTemplate template) {
        super(template,
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
                WLSAspectTypeMap.JDBC_DATASOURCE));
        
        // The pool-name check is registered only when list value validation is turned on.
        if (ConfigOptions.isTurnOnListValueValidation()) {
            registerListener(new JDBCConnectionPoolNameValidateListener(WLSAspectTypeMap.POOLNAME), 0, 1);
        }
    }
    
    @Override
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException
    {
        // Other services may refer to this data source's pool. They can't be
        // marked affected through this operation's path, so if the PoolName
        // has changed, accept their changes directly. The change is read before
        // the superclass accepts the edits, as in the pool operation.
        boolean propertyChanged = hasPropertyChanged(WLSAspectTypeMap.POOLNAME);
        
        super.acceptChanges(needValidate);
        
        // Affected marks are cleared by operation type rather than by getPath().
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), OperationType.H_JDBC_DATASOURCE, false);
        
        if (propertyChanged) {
            AssignmentTree svcTarget = getTemplate().getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
            svcTarget.acceptChanges();
        }
    }
    
}
