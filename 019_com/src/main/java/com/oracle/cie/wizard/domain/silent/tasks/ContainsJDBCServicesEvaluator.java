/*
 * Answers whether the domain template stored under "TEMPLATE" in the given namespace contains JDBC
 * services, handing the actual check to DomainHelper.containsJDBCServices.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class ContainsJDBCServicesEvaluator implements IEvaluator
{
    public ContainsJDBCServicesEvaluator() {
    }

    public boolean evaluate(String namespace, TaskContext taskContext)
    {
        boolean result = false;

        DomainTemplate template =
            (DomainTemplate) taskContext.retrieveObject(namespace,
                                                        "TEMPLATE");

        // With no template stored in the namespace, the helper is not called and the result stays
        // false.
        if (template != null)
            result = DomainHelper.containsJDBCServices(template);

        return result;
    }

}
