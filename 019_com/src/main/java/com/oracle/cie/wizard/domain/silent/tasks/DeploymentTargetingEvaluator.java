/*
 * Looks up the domain template under "TEMPLATE" in the namespace and asks the shared
 * WLSAssignmentTreeDefinition instance whether the DEPLOYMENTS_TARGET assignment is available for
 * that template.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * Evaluates whether the deployments target assignment is available
 * for the current domain template.
 */
public class DeploymentTargetingEvaluator implements IEvaluator
{
    public boolean evaluate(String namespace, TaskContext context)
    {
        DomainTemplate template =
                (DomainTemplate) context.retrieveObject(namespace,
                                                        "TEMPLATE");
        if (template != null)
        {
            // Nothing is kept between calls, so each evaluation asks again against whatever
            // template is stored at that moment.
            return WLSAssignmentTreeDefinition.getInstance().
                isAssignmentAvailable(template,
                                      WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        }

        // no template available
        return false;
    }
}
