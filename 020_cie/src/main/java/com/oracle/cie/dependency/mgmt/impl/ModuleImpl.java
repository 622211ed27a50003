/*
 * Holds a module's coordinates, its packaging type and the type of its own dependency file. Each
 * getter builds a fresh artifact from these: getArtifact uses the packaging type and
 * getModuleArtifact uses the file type. The dependency list is returned by its getter and replaced
 * by its setter.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * A module and its dependencies.
 */
public class ModuleImpl implements Module {

    private String _group;
    private final String _name;
    private Version _version;
    private final String _type;
    /**
     * Defaults to pom. Without setModuleType, a module org.example:app:1.0 of packaging jar has
     * the module artifact org.example:app:1.0:pom.
     */
    private String _moduleType = DependencyFileType.pom.name();
    /**
     * getDependencies returns this list itself, so adding to the result adds dependencies.
     * setDependencies stores the caller's list, not a copy, and does not check it for null.
     */
    private List<Dependency> _dependencies = new ArrayList<Dependency>();

    public ModuleImpl(String group, String name, Version version, String type) {
        _group = group;
        _name = name;
        _version = version;
        _type = type;
    }

    public Artifact getModuleArtifact() {
        // Each call builds a new artifact from the current group and version. An artifact handed
        // out earlier therefore keeps the values it was built with.
        return new ArtifactImpl(_group, _name, _version, _moduleType);
    }

    public Artifact getArtifact() {
        return new ArtifactImpl(_group, _name, _version, _type);
    }

    public void setModuleType(String moduleType) {
        _moduleType = moduleType;
    }

    public String getGroup() {
        return _group;
    }

    public void setGroup(String group) {
        _group = group;
    }

    public String getName() {
        return _name;
    }

    public Version getVersion() {
        return _version;
    }

    public void setVersion(Version version) {
        _version = version;
    }

    public String getType() {
        return _type;
    }

    public List<Dependency> getDependencies() {
        return _dependencies;
    }

    public void setDependencies(List<Dependency> dependencies) {
        _dependencies = dependencies;
    }

    @Override
    public String toString() {
        // Shows the packaging type, not the module type.
        return _group + ":" + _name + ":" + _version + ":" + _type;
    }
}
