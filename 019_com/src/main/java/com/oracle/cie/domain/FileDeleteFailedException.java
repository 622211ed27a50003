package com.oracle.cie.domain;

/**
 * A file that a file definition deletes could not be deleted.
 */
public class FileDeleteFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileDeleteFailedException(String message) {
        super(message);
    }
}
