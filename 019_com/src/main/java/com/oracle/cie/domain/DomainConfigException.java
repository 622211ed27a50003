package com.oracle.cie.domain;

/**
 * A domain, its registry entry or its arguments are not usable.
 */
public class DomainConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public DomainConfigException(String message) {
        super(message);
    }

    public DomainConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainConfigException(Throwable cause) {
        super(cause);
    }
}
