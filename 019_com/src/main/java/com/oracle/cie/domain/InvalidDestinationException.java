package com.oracle.cie.domain;

/**
 * The destination path of a file definition's copy is not a relative path inside its scope.
 */
public class InvalidDestinationException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidDestinationException(String message) {
        super(message);
    }
}
