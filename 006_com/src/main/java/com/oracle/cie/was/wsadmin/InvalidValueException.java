package com.oracle.cie.was.wsadmin;

/**
 * Checked exception of the shell API for a value that an attribute of a configuration object does not take.
 */
public class InvalidValueException extends Exception {
    public InvalidValueException(String message) {
        super(message);
    }
}
