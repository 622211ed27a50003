/*
 * Reports whether the domain template in the namespace defines at least one JMS file store. It
 * counts the entries the domain config returns for WLSAspectTypeMap.JMS_FILESTORE and logs
 * intermediate values at fine level.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.logging.Logger;

public class ContainsJMSFileStoreEvaluator implements IEvaluator
{

    Logger _log = Logger.getLogger(ContainsJMSFileStoreEvaluator.class.getName());
    
    public ContainsJMSFileStoreEvaluator() {
    }

    public boolean evaluate(String namespace, TaskContext taskContext)
    {
        int cnt = 0 ;

        DomainTemplate template =
            (DomainTemplate) taskContext.retrieveObject(namespace,
                                                        "TEMPLATE");

        // Any Throwable raised while turning the template into text for the log is swallowed, so
        // logging cannot stop the evaluation.
        try {
            _log.fine("template: " + template);
        } catch(Throwable te) {
        }

        if(template != null) {
            Object[] array = template.getDomainConfig().getValueArray(WLSAspectTypeMap.JMS_FILESTORE);
            _log.fine("array: " + array);
            // A missing template, a null array and an empty array all leave the count at zero, so
            // each of them gives false.
            if (array != null) {
                _log.fine("array.length: " + array.length);
                cnt = array.length ;
            }
        }

        return cnt > 0 ;
    }

}
