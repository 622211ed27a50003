/*
 * Answers true when the stored domain template's configuration has at least one JMS system
 * resource bean, and false when no template is stored.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * Evaluates whether JMS system resources exist in the current domain
 * 
 */
public class DistributedDestinationEvaluator implements IEvaluator 
{
    public boolean evaluate(String namespace, IControllerProxy proxy) 
    {
        boolean result = false;
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace, 
                                                                        "TEMPLATE");
        if (template != null)
        {
            // A bean array length of 0 yields false; any positive length yields true.
            result = template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE) > 0;
        }
        return result;
    }
}
