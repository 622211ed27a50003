/*
 * Reads the TEMPLATE object from the task context and returns true when the shared assignment tree
 * definition reports deployment targeting, all-service targeting, or both as available for that
 * template.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * Evaluates whether the template requires a targeting choice,
 * i.e. deployments or services can be targeted.
 */
public class TargetingRequiredEvaluator implements IEvaluator {

    public boolean evaluate(String namespace, TaskContext proxy) {
        boolean result = false;
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace,
                                      "TEMPLATE");
        if (template != null) {
            // The || short-circuits, so the service check runs only when deployment targeting is
            // unavailable.
            result = (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
                                                                                      WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET)) ||
                     (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
                                                                                      WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET));
        }
        // Stays false when no template has been stored in the namespace.
        return result;
    }
}
