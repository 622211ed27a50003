package com.oracle.cie.domain;

/**
 * A template of a kind that the loader does not handle was requested.
 */
public class TemplateNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public TemplateNotSupportedException(String message) {
        super(message);
    }
}
