package com.oracle.cie.domain.owsm.external;

/**
 * Thrown by a web services policy manager configuration, and by the runner that loads one, when
 * the configuration cannot be processed.
 */
public class OwsmException extends Exception {
    public OwsmException(String message) {
        super(message);
    }

    public OwsmException(Throwable cause) {
        super(cause);
    }
}
