package com.oracle.cie.servicetable.external;

/**
 * A policy of a T3 endpoint.
 */
public interface T3Policy extends Policy {

    /** The T3 policies an endpoint can name. */
    enum T3PolicyName {
        TEST_T3_POLICY
    }
}
