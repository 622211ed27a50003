/*
 * Adds a scope and a dependencyManagement flag to an artifact's coordinates. Neither takes part in
 * the equals or hashCode inherited from ArtifactImpl, so a managed entry and a plain entry with
 * the same coordinates are equal.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.Version;

/**
 * A dependency by its coordinates, scope and dependencyManagement flag. Equal dependencies have
 * equal coordinates.
 */
public class DependencyImpl extends ArtifactImpl implements Dependency {

    /**
     * Starts false, so a dependency counts as a plain one until the flag is set.
     */
    private boolean _dependencyManagement;
    private String _scope;

    public DependencyImpl(String group, String name, Version version, String type) {
        super(group, name, version, type);
    }

    public boolean isDependencyManagement() {
        return _dependencyManagement;
    }

    public void setDependencyManagement(boolean dependencyManagement) {
        _dependencyManagement = dependencyManagement;
    }

    public String getScope() {
        return _scope;
    }

    public void setScope(String scope) {
        _scope = scope;
    }
}
