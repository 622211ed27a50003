package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.Policy;

/**
 * A service end point for scripts: its connection and policies are set with the other wrappers.
 */
public class ServiceTableEndPointWrapper {
  private final EndPoint _endPoint;

  public ServiceTableEndPointWrapper(EndPoint endPoint) {
    _endPoint = endPoint;
  }

  public EndPoint getEndPoint() {
    return _endPoint;
  }

  public String getServiceId() {
    return _endPoint.getServiceId().toString();
  }

  public String getServiceType() {
    return _endPoint.getServiceType();
  }

  public void setConnection(ServiceTableEndPointConnectionWrapper connection) {
    _endPoint.setConnection(connection.getConnection());
  }

  /**
   * Adds a JAX-WS or T3 policy wrapper to the policies of the end point.
   */
  public void addPolicy(Object policyWrapper) {
    Policy policy;
    if (policyWrapper instanceof ServiceTableJAXWSPolicyWrapper) {
      policy = ((ServiceTableJAXWSPolicyWrapper) policyWrapper).getPolicy();
    } else if (policyWrapper instanceof ServiceTableT3PolicyWrapper) {
      policy = ((ServiceTableT3PolicyWrapper) policyWrapper).getPolicy();
    } else {
      throw new IllegalArgumentException("Not a service table policy: " + policyWrapper);
    }
    Policy[] old = _endPoint.getPolicies();
    int n = old == null ? 0 : old.length;
    Policy[] policies = new Policy[n + 1];
    if (n > 0) {
      System.arraycopy(old, 0, policies, 0, n);
    }
    policies[n] = policy;
    _endPoint.setPolicies(policies);
  }
}
