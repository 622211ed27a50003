package com.oracle.cie.domain.startup;

/**
 * A startup group or its settings could not be found or changed.
 */
public class StartupConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public StartupConfigException(String message) {
        super(message);
    }

    public StartupConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
