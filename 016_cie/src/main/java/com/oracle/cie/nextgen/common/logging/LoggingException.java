package com.oracle.cie.nextgen.common.logging;

/**
 * Thrown when the installer's logs cannot be set up or copied.
 */
public class LoggingException extends Exception {

    public LoggingException(String message) {
        super(message);
    }

    public LoggingException(String message, Throwable cause) {
        super(message, cause);
    }
}
