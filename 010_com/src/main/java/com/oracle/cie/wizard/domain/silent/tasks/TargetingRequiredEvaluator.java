/*
 * Reports whether the template stored under "TEMPLATE" in the given namespace allows targeting of
 * deployments or of all services, asking the shared assignment tree definition about each case.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 *
 * Supports evaluating whether the selected domain template
 * supports targeting of deployments or services
 *
 */
public class TargetingRequiredEvaluator implements IEvaluator {

    public TargetingRequiredEvaluator() {

    }

    public boolean evaluate(String namespace, IControllerProxy proxy) {
        boolean result = false;
        // NOTE WE ONLY SUPPORT ONE TEMPLATE HERE!
        DomainTemplate template = (DomainTemplate)proxy.retrieveObject(namespace, "TEMPLATE");
        // A missing template yields false; when one is present, the service check runs only if
        // deployment targeting is unavailable.
        if (template!=null) {
            result = WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
                                                  WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET) 
                     ||
                     WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
                                                  WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET); 
        }

        return result;
    }
}
