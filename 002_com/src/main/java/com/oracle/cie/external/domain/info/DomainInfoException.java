package com.oracle.cie.external.domain.info;

/**
 * Thrown when information about a domain, or about the domains of a middleware home, cannot be
 * found or read.
 */
public class DomainInfoException extends Exception {
    public DomainInfoException(String message) {
        super(message);
    }

    public DomainInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
