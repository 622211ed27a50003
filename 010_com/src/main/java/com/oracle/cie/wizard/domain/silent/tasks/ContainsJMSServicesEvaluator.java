/*
 * Answers true only when a domain template is stored under "TEMPLATE" and DomainHelper reports JMS
 * services in it. With no template stored, it returns false.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * This class determines the availability of JMS services definitions
 * in the current domain.
 * 
 */
public class ContainsJMSServicesEvaluator implements IEvaluator 
{
    public boolean evaluate(String namespace, IControllerProxy proxy) 
    {
        boolean result = false;
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace, "TEMPLATE");
        if (template != null)
        {
            result = DomainHelper.containsJMSServices(template);
        }
        return result;
    }
}
