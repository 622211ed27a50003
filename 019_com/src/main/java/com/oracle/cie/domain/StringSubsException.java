package com.oracle.cie.domain;

/**
 * A string substitution definition could not be read or applied.
 */
public class StringSubsException extends Exception {

    private static final long serialVersionUID = 1L;

    public StringSubsException(String message) {
        super(message);
    }

    public StringSubsException(String message, Throwable cause) {
        super(message, cause);
    }

    public StringSubsException(Throwable cause) {
        super(cause);
    }
}
