package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * Evaluator that returns false only if node manager info exists for
 * the associated domain and is not set up manually.
 *
 */
public class NodeManagerNonExistanceEvaluator implements IEvaluator {
    /**
     * Public void constructor.
     */
    public NodeManagerNonExistanceEvaluator() {
    }

    /**
     * Evaluate whatever logic that is necessary for this evaluator.
     */
    public boolean evaluate(String namespace, TaskContext context) {
        DomainTemplate template =
            (DomainTemplate) context.retrieveObject(namespace,
                "TEMPLATE");
        
        // This flag is read and written without a namespace, unlike TEMPLATE and CONFIG_TARGET;
        // once stored, later calls return it instead of re-examining the template.
        Boolean nodeManagerOrigState = 
                    (Boolean) context.retrieveObject("RECONFIG_IS_NDMGR_MANUAL");
        
        ConfigTarget target = 
                             (ConfigTarget) context.retrieveObject(namespace, "CONFIG_TARGET");
        
        // only targets of type 4 are checked; all others evaluate to true
        if ((target != null) && (target.getType() == 4)) {
            if (nodeManagerOrigState != null) {
                // if the Boolean flag is stored in the object store, 
                // use the same Boolean flag to set the same flag 
                return nodeManagerOrigState.booleanValue();
            } else if (template != null) {
                // Only existing node manager info with manual setup off yields false; absent info
                // or manual setup yields true. Either answer is cached.
                if ((template.getNodeManagerInfo() != null) 
                    && (!template.getNodeManagerInfo().getManualNodeManagerSetup())) {
                    context.storeObject("RECONFIG_IS_NDMGR_MANUAL",
                                                Boolean.FALSE);    
                    return false;
                }
                else {
                    context.storeObject("RECONFIG_IS_NDMGR_MANUAL",
                                                Boolean.TRUE);
                    return true;
                }
            }
            
            
        }
        
        // Reached for a null target, other target types, or type 4 with neither flag nor template;
        // nothing is cached then.
        return true;
    }
}
