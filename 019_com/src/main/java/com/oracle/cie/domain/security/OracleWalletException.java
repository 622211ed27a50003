package com.oracle.cie.domain.security;

/**
 * A wallet could not be created, opened or written.
 */
public class OracleWalletException extends Exception {

    private static final long serialVersionUID = 1L;

    public OracleWalletException(String message) {
        super(message);
    }
}
