/*
 * Edits the JMS JDBC stores of the domain config, optionally validating the referenced connection
 * pool, and updates the JMS deployment targets when that pool changes.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.event.aspect.JDBCConnectionPoolNameValidateListener;

/**
 * Configuration operation for JMS JDBC stores.
 */
public class ConfigJMSJDBCStore extends HDomainConfig
{
    public ConfigJMSJDBCStore(DomainTemplate template)
    {
        super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_JDBCSTORE));

        // register listener to validate the connection pool name.
        if (ConfigOptions.isTurnOnListValueValidation())
        {
            // Validation of the connection pool name is added only when list value validation is
            // switched on.
            registerListener(new JDBCConnectionPoolNameValidateListener("ConnectionPool"), 0, 1);
        }
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ValidateException
    {
        // Read before the base commit so the pending pool change is still visible.
        boolean changePool = hasPropertyChanged("ConnectionPool");
        super.acceptChanges(needValidate);
        if (changePool)
        {
            // A store's pool affects JMS deployment targets, so these are updated only when the
            // pool actually changed.
            WLSAssignmentTreeHelper.getInstance().coverJMSDeploymentTargets(getTemplate(), getPath());
        }
    }
}
