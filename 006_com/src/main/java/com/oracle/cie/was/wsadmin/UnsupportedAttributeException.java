package com.oracle.cie.was.wsadmin;

/**
 * Checked exception of the shell API for an attribute that a configuration object does not have or lets the shell change.
 */
public class UnsupportedAttributeException extends Exception {
    public UnsupportedAttributeException(String message) {
        super(message);
    }
}
