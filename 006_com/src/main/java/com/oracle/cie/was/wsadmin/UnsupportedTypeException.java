package com.oracle.cie.was.wsadmin;

/**
 * Checked exception of the shell API for a configuration type that the shell API does not handle.
 */
public class UnsupportedTypeException extends Exception {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
