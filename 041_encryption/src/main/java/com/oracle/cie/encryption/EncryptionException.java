/*
 * Checked exception for encryption failures, built with no detail, a message, a cause, or both.
 */
package com.oracle.cie.encryption;

public class EncryptionException extends Exception {
    public EncryptionException() {
    }

    public EncryptionException(String msg) {
        super(msg);
    }

    public EncryptionException(Throwable nested) {
        super(nested);
    }
    public EncryptionException(String msg, Throwable nested) {
        super(msg,nested);
    }
}
