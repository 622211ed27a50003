package com.oracle.cie.domain.ha;

/**
 * The high-availability settings of a JMS server (its stores of both kinds) could not be found or
 * applied while JMS servers were cloned or restored.
 */
public class HAAutoConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public HAAutoConfigurationException(String message) {
        super(message);
    }

    public HAAutoConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
