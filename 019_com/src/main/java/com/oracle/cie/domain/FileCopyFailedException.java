package com.oracle.cie.domain;

/**
 * A file that a file definition copies could not be copied.
 */
public class FileCopyFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileCopyFailedException(String message) {
        super(message);
    }
}
