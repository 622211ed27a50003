package com.oracle.cie.domain.assignment;

/**
 * An assignment request to the assignment service failed.
 */
public class AssignmentServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public AssignmentServiceException(String message) {
        super(message);
    }
}
