package com.oracle.cie.servicetable.external;

/**
 * A policy of a JAX-WS endpoint.
 */
public interface JaxWSPolicy extends Policy {

    /** The JAX-WS policies an endpoint can name. */
    enum JaxWSPolicyName {
        WSS_USERNAME_TOKEN_SERVICE_POLICY
    }
}
