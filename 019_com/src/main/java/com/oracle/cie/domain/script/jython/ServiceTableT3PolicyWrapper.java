package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.T3Policy;

import java.util.Properties;

/**
 * A T3Policy of the service table for scripts; it is added to an end point with addPolicy.
 */
public class ServiceTableT3PolicyWrapper {
  private final T3Policy _policy;

  public ServiceTableT3PolicyWrapper(T3Policy policy) {
    _policy = policy;
  }

  public T3Policy getPolicy() {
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
