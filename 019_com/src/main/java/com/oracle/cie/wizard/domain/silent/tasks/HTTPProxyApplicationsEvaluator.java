/*
 * Answers true only when the domain template has at least one cluster with servers and also at
 * least one unclustered server. If either array is null or empty, the result is false.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class HTTPProxyApplicationsEvaluator implements IEvaluator {
    public HTTPProxyApplicationsEvaluator() {
    }
    
    public boolean evaluate(String namespace, 
                            TaskContext context) 
    {
        // The template is used without a null check, so this evaluation expects one to be stored
        // under "TEMPLATE" in the namespace.
        DomainTemplate template = 
            (DomainTemplate) context.retrieveObject(namespace, 
                                                    "TEMPLATE");
        
        ConfigAspect[] clusters = template.getClustersWithServers();
        ConfigAspect[] servers  = template.getUnclusteredServers();
            
        return ((clusters != null) && (clusters.length > 0) &&
                (servers != null)  && (servers.length > 0));
    }
}
