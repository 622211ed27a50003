package com.oracle.cie.domain.security;

/**
 * Credentials (a wallet, the credential store entries) could not be created or read.
 */
public class CredentialException extends Exception {

    private static final long serialVersionUID = 1L;

    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }
}
