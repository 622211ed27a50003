package com.oracle.cie.domain;

/**
 * A template's config-groups definition could not be read, written or applied.
 */
public class ConfigGroupsException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigGroupsException(String message) {
        super(message);
    }

    public ConfigGroupsException(String message, Throwable cause) {
        super(message, cause);
    }
}
