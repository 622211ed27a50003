package com.oracle.cie.nextgen.common.inputs.impl;

/**
 * Thrown when the options file cannot be read or the command line cannot be processed.
 */
public class InputHandlerException extends Exception {

    public InputHandlerException(String message) {
        super(message);
    }

    public InputHandlerException(String message, Throwable cause) {
        super(message, cause);
    }

    public InputHandlerException(Throwable cause) {
        super(cause);
    }
}
