package com.oracle.cie.dependency.mgmt;

/**
 * The kinds of dependency files: Maven POMs and Ivy module files.
 */
public enum DependencyFileType {
    pom, ivy
}
