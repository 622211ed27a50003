package com.oracle.cie.domain.aspect;

/**
 * A configuration document could not be parsed into its config types.
 */
public class ConfigParsingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigParsingException(String message) {
        super(message);
    }

    public ConfigParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigParsingException(Throwable cause) {
        super(cause);
    }
}
