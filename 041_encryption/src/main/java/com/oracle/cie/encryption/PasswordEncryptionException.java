/*
 * Subtype of EncryptionException with the same four constructors, so handlers catching
 * EncryptionException also catch it while others can single it out.
 */
package com.oracle.cie.encryption;

public class PasswordEncryptionException extends EncryptionException {
    public PasswordEncryptionException() {
    }

    public PasswordEncryptionException(String msg) {
        super(msg);
    }

    public PasswordEncryptionException(Throwable nested) {
        super(nested);
    }
    public PasswordEncryptionException(String msg, Throwable nested) {
        super(msg,nested);
    }
}
