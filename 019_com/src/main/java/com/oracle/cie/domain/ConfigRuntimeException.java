package com.oracle.cie.domain;

/**
 * A configuration object could not be built; unchecked, for places that cannot declare it.
 */
public class ConfigRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConfigRuntimeException(String message) {
        super(message);
    }

    public ConfigRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigRuntimeException(Throwable cause) {
        super(cause);
    }
}
