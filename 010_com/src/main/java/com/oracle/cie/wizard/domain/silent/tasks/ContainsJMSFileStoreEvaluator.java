/*
 * Answers true when the stored domain template's configuration holds at least one JMS file store
 * entry. It returns false when no template is stored or the value array is null or empty.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * Determines whether the current domain contains any JMS file store definition.
 * 
 */
public class ContainsJMSFileStoreEvaluator implements IEvaluator 
{

    Log _log = LogFactory.getLog(ContainsJMSFileStoreEvaluator.class);

    public boolean evaluate(String namespace, IControllerProxy proxy) 
    {
        int cnt = 0;
        DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace, "TEMPLATE");
        try {
            // Any Throwable raised while building or writing this debug message is swallowed, so
            // logging cannot stop the evaluation.
            _log.debug("template: " + template);
        } catch (Throwable te) {};
            
        if (template != null)
        {
            // Only the template is null-checked; getDomainConfig is assumed to return a
            // configuration.
            Object[] array = template.getDomainConfig().getValueArray(WLSAspectTypeMap.JMS_FILESTORE);
            _log.debug("array: " + array);
            
            if (array != null)
            {
                _log.debug("array.length: " + array.length);
                // The count stays 0 for a null array, so the result below is false in that case.
                cnt = array.length;
            }
        }
        
        return cnt > 0;
    
    }

}
