package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.JaxWSPolicy;

import java.util.Properties;

/**
 * A JaxWSPolicy of the service table for scripts; it is added to an end point with addPolicy.
 */
public class ServiceTableJAXWSPolicyWrapper {
  private final JaxWSPolicy _policy;

  public ServiceTableJAXWSPolicyWrapper(JaxWSPolicy policy) {
    _policy = policy;
  }

  public JaxWSPolicy getPolicy() {
    return _policy;
  }

  public String getPolicyName() {
    return _policy.getPolicyName();
  }

  public void setRequired(boolean required) {
    _policy.setRequired(required);
  }

  public void setProperties(Properties properties) {
    _policy.setProperties(properties);
  }
}
