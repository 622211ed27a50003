package com.oracle.cie.domain.security;

/**
 * A password that does not meet the password rules.
 */
public class InvalidPasswordException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPasswordException(String message) {
        super(message);
    }
}
