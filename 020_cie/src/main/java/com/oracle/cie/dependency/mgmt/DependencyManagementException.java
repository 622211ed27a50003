package com.oracle.cie.dependency.mgmt;

/**
 * Checked exception of the dependency management layer: bad coordinates, unreadable or unwritable
 * dependency files, unsupported file types.
 */
public class DependencyManagementException extends Exception {

    public DependencyManagementException(String msg) {
        super(msg);
    }

    public DependencyManagementException(String msg, Throwable t) {
        super(msg, t);
    }
}
