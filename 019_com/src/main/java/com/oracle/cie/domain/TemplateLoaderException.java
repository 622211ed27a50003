package com.oracle.cie.domain;

/**
 * A template jar could not be opened or one of its files could not be read.
 */
public class TemplateLoaderException extends Exception {

    private static final long serialVersionUID = 1L;

    public TemplateLoaderException(String message) {
        super(message);
    }

    public TemplateLoaderException(String message, Throwable cause) {
        super(message, cause);
    }

    public TemplateLoaderException(Throwable cause) {
        super(cause);
    }
}
