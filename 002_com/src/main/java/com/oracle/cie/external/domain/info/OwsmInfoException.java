package com.oracle.cie.external.domain.info;

/**
 * Thrown when the web services policy manager information of a domain cannot be read.
 */
public class OwsmInfoException extends Exception {
    public OwsmInfoException(String message) {
        super(message);
    }

    public OwsmInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
