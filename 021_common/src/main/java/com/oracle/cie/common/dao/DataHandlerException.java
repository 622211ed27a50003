package com.oracle.cie.common.dao;

/**
 * Thrown when a data handler cannot be created, parsed, validated or saved.
 */
public class DataHandlerException extends Exception {

    public DataHandlerException(String message) {
        super(message);
    }

    public DataHandlerException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataHandlerException(Throwable cause) {
        super(cause);
    }
}
