package com.oracle.cie.repository.common.exceptions;

/**
 * A repository tool's settings are missing or wrong.
 */
public class RepositoryCommonException extends Exception {

    public RepositoryCommonException(String message) {
        super(message);
    }

    public RepositoryCommonException(String message, Throwable cause) {
        super(message, cause);
    }
}
