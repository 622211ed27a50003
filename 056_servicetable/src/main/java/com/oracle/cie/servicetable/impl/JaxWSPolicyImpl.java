package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.JaxWSPolicy;

/**
 * A JAX-WS policy, named by its JaxWSPolicyName constant.
 */
public class JaxWSPolicyImpl extends AbstractPolicyImpl implements JaxWSPolicy {

    public JaxWSPolicyImpl(JaxWSPolicyName name) {
        super(name.name(), "jaxWS");
    }
}
