package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * Class used to determine whether the HTTP proxy application option is available for the current domain.
 */
public class HTTPProxyApplicationsEvaluator implements IEvaluator
{

  public boolean evaluate(String namespace, IControllerProxy proxy)
  {
    // A template must be stored here; a missing one throws NullPointerException.
    DomainTemplate template = (DomainTemplate) proxy.retrieveObject(namespace, "TEMPLATE");
    // must be at least one cluster with servers and at least one unclustered server to make the "create proxy" element available
    ConfigAspect[] clusters = template.getClustersWithServers();
    ConfigAspect[] servers = template.getUnclusteredServers();
    // A null array is treated like an empty one. Both lists must be non-empty for the option to be
    // available.
    return (clusters != null && clusters.length > 0) && (servers != null && servers.length > 0);
  }

}
