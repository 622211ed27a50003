/*
 * Returns true when the domain template in the namespace holds at least one JMS system resource
 * bean, judged by the bean array length for WLSAspectTypeMap.JMS_SYSTEM_RESOURCE.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class DistributedDestinationEvaluator implements IEvaluator
{
    public boolean evaluate(String namespace, TaskContext taskContext)
    {
        boolean result = false;

        DomainTemplate template =
            (DomainTemplate) taskContext.retrieveObject(namespace,
                                                        "TEMPLATE");

        if (template != null)
        {
         	// A length of 0 gives false, and 1 or more gives true; with no template the result
         	// stays false.
         	result =
         	    template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)>0;
        }
        return result;
    }
}
