/*
 * Edits the domain's JMS JDBC stores as a table. When accepted changes alter a store's
 * ConnectionPool, it recomputes JMS deployment targets for this operation's path.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

public class ConfigJMSJDBCStore extends HDomainConfig {

    public ConfigJMSJDBCStore(DomainTemplate model) {
        super(model,
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_JDBCSTORE));  
    }
    
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {
        // Captured before the inherited accept; if that accept throws, the deployment targets are
        // never touched.
        boolean propertyChanged = hasPropertyChanged("ConnectionPool");
        super.acceptChanges(needValidate);
        if (propertyChanged) {
            WLSAssignmentTreeHelper.getInstance().coverJMSDeploymentTargets(getTemplate(), getPath());
        }
    }
}
