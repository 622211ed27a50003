package com.oracle.cie.common.util.logging;

/**
 * Thrown when a log destination or formatter cannot be set up.
 */
public class LogConfigurationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public LogConfigurationException(String message) {
        super(message);
    }

    public LogConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
