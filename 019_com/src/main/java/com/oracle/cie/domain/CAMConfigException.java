package com.oracle.cie.domain;

/**
 * The configuration of a system component (its domain config or resource files) could not be read or saved.
 */
public class CAMConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public CAMConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
