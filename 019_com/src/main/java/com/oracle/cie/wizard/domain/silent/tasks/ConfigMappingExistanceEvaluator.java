package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * Evaluator class to determine if there is a configuration
 * mapping defined in the current domain template.
 */
public class ConfigMappingExistanceEvaluator implements IEvaluator
{
    /**
     * Returns true only when a template is stored under TEMPLATE in the namespace and its config
     * mapping is non-null; no template gives false.
     */
    public boolean evaluate(String namespace, TaskContext context)
    {
        DomainTemplate template =
                (DomainTemplate) context.retrieveObject(namespace,
                                                        "TEMPLATE");
        if (template != null)
        {
            return template.getConfigMapping() != null;
        }

        return false;
    }
}
