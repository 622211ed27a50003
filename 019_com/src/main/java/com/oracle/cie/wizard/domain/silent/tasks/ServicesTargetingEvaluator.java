/*
 * Reads the TEMPLATE object from the task context for the given namespace and asks the shared
 * WLSAssignmentTreeDefinition instance whether service targeting to all targets is available for
 * it.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class ServicesTargetingEvaluator implements IEvaluator {

    public boolean evaluate(String namespace, TaskContext proxy) {  
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace,
                                      "TEMPLATE");   
        if (template != null) {               
            return WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, 
                       WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET);
        } 
        // With no template stored under TEMPLATE there is nothing to target, so the answer is
        // false.
        return false;
     } 
}
