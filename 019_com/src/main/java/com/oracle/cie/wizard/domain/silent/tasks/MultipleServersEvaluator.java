/*
 * Counts the server beans in the namespace's domain template through the SERVER bean array length.
 * The template is read without a null check, so one must be stored under "TEMPLATE".
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class MultipleServersEvaluator implements IEvaluator
{
    public MultipleServersEvaluator() {
    }

    /**
     * A server count of 1 gives false, and a count of 2 gives true.
     */
    public boolean evaluate(String namespace, TaskContext context)
    {
        DomainTemplate template =
            (DomainTemplate) context.retrieveObject(namespace,
                                                    "TEMPLATE");

        // true if the template defines more than one server
        return (template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 1);
    }

}
