package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/*
 *  Supports evaluating whether the selected domain template
 *  supports targeting of services
 *
 */
public class ServicesTargetingEvaluator implements IEvaluator {

    public ServicesTargetingEvaluator() {

    }

    /**
     * True only when a template is stored and it allows targeting of all services.
     */
    public boolean evaluate(String namespace, IControllerProxy proxy) {
        // NOTE WE ONLY SUPPORT ONE TEMPLATE HERE!
        DomainTemplate template = (DomainTemplate)proxy.retrieveObject(namespace, "TEMPLATE");
        // With no template stored, targeting is reported as unsupported.
        if (template!=null) {
            return WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
                                                  WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET);
        }

        return false;
    }
}
