package com.oracle.cie.common;

/**
 * The checked exception of the common layer and the tools built on it. It may carry an error
 * code and a root cause.
 */
public class CommonException extends Exception {

    private static final long serialVersionUID = 1L;

    private int _errorCode;

    public CommonException(String message) {
        super(message);
    }

    public CommonException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommonException(int errorCode, String message) {
        super(message);
        _errorCode = errorCode;
    }

    public CommonException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        _errorCode = errorCode;
    }

    public int getErrorCode() {
        return _errorCode;
    }

    /** The exception that caused this one, or null. */
    public Throwable getRootCauseException() {
        return getCause();
    }

    public void setRootCauseException(Throwable cause) {
        initCause(cause);
    }
}
