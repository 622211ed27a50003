package com.oracle.cie.dependency.mgmt;

/**
 * An artifact a module depends on, with its scope, possibly as a dependencyManagement entry.
 */
public interface Dependency extends Artifact {

    boolean isDependencyManagement();

    void setDependencyManagement(boolean dependencyManagement);

    String getScope();

    void setScope(String scope);
}
