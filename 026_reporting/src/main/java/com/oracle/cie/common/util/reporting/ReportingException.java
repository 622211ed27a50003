package com.oracle.cie.common.util.reporting;

/**
 * Thrown when a report message cannot be written, read, escaped or unescaped.
 */
public class ReportingException extends Exception {

    public ReportingException(String message) {
        super(message);
    }

    public ReportingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReportingException(Throwable cause) {
        super(cause);
    }
}
