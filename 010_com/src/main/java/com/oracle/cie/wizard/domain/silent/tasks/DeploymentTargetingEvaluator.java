/*
 * Answers whether the deployment targeting panel applies by asking the shared
 * WLSAssignmentTreeDefinition instance if the DEPLOYMENTS_TARGET assignment is available for the
 * stored domain template.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * Evaluates whether the deployment targeting panel should be shown
 * 
 */
public class DeploymentTargetingEvaluator implements IEvaluator 
{
    public boolean evaluate(String namespace, IControllerProxy proxy) 
    {
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace, "TEMPLATE");
        if (template != null)
        {
            return WLSAssignmentTreeDefinition.getInstance()
                    .isAssignmentAvailable(template, WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        }
        // Without a template under "TEMPLATE", the panel is treated as not applicable.
        return false;
    }
}
