package com.oracle.cie.was.wsadmin;

/**
 * Checked exception of the shell API for a configuration object whose wrapper is no longer current (its configuration was reloaded or not changed).
 */
public class InvalidatedException extends Exception {
    public InvalidatedException(String message) {
        super(message);
    }
}
