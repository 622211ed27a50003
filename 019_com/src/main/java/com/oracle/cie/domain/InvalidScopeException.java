package com.oracle.cie.domain;

/**
 * A file definition names a scope (domain, server group, ...) that does not apply.
 */
public class InvalidScopeException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidScopeException(String message) {
        super(message);
    }
}
