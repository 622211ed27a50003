package com.oracle.cie.domain.security.external;

/**
 * Thrown by a security configuration, and by the runner that loads one, when the configuration
 * cannot be processed.
 */
public class ConfigSecurityException extends Exception {
    public ConfigSecurityException(String message) {
        super(message);
    }

    public ConfigSecurityException(Throwable cause) {
        super(cause);
    }
}
