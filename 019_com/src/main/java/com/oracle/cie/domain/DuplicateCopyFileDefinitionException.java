package com.oracle.cie.domain;

/**
 * Two copy definitions of the file definitions use one name.
 */
public class DuplicateCopyFileDefinitionException extends Exception {

    private static final long serialVersionUID = 1L;

    public DuplicateCopyFileDefinitionException(String message) {
        super(message);
    }
}
