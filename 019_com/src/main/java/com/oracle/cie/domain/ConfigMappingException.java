package com.oracle.cie.domain;

/**
 * A template's config mapping (bindings, service-table end points) could not be applied.
 */
public class ConfigMappingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigMappingException(String message) {
        super(message);
    }

    public ConfigMappingException(Throwable cause) {
        super(cause);
    }
}
