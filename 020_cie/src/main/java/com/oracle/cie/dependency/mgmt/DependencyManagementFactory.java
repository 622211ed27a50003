package com.oracle.cie.dependency.mgmt;

import com.oracle.cie.dependency.mgmt.impl.ArtifactImpl;
import com.oracle.cie.dependency.mgmt.impl.DependencyImpl;
import com.oracle.cie.dependency.mgmt.impl.ModuleImpl;
import com.oracle.cie.dependency.mgmt.impl.PomFileHandler;
import com.oracle.cie.dependency.mgmt.impl.VersionImpl;

/**
 * Creates artifacts, dependencies, modules, versions and dependency file handlers.
 */
public final class DependencyManagementFactory {

    private static final DependencyManagementFactory _instance = new DependencyManagementFactory();

    private DependencyManagementFactory() {
    }

    public static DependencyManagementFactory getInstance() {
        return _instance;
    }

    /**
     * @param coordinate group:name:version[:type[:classifier]]; the type defaults to jar
     */
    public static Artifact getArtifact(String coordinate) throws DependencyManagementException {
        String[] parts = coordinate == null ? new String[0] : coordinate.trim().split(":");
        if (parts.length < 3 || parts.length > 5) {
            throw new DependencyManagementException("Invalid artifact coordinate " + coordinate +
                                                    ", expected group:name:version[:type[:classifier]]");
        }
        Artifact artifact = new ArtifactImpl(parts[0], parts[1], new VersionImpl(parts[2]), parts.length > 3 ? parts[3] : "jar");
        if (parts.length > 4) {
            artifact.setClassifier(parts[4]);
        }
        return artifact;
    }

    public Artifact getArtifact(String group, String name, Version version) {
        return new ArtifactImpl(group, name, version, "jar");
    }

    public Artifact getArtifact(String group, String name, String version, String type) {
        return new ArtifactImpl(group, name, new VersionImpl(version), type);
    }

    public Artifact getArtifact(String group, String name, Version version, String type) {
        return new ArtifactImpl(group, name, version, type);
    }

    /** @param qualifier added to the version as its (first) qualifier; none when null or empty */
    public Artifact getArtifact(String group, String name, String version, String type, String qualifier) {
        return new ArtifactImpl(group, name, getVersion(version, qualifier), type);
    }

    /** @return a dependency on the artifact (its classifier kept) */
    public Dependency getDependency(Artifact artifact) {
        Dependency dependency = new DependencyImpl(artifact.getGroup(), artifact.getName(), artifact.getVersion(), artifact.getType());
        dependency.setClassifier(artifact.getClassifier());
        return dependency;
    }

    public Dependency getDependency(String group, String name, Version version, String type) {
        return new DependencyImpl(group, name, version, type);
    }

    public Module getModule(String group, String name, String version, String type) {
        return new ModuleImpl(group, name, new VersionImpl(version), type);
    }

    /** @return a module of packaging pom */
    public Module getModule(String group, String name, String version) {
        return getModule(group, name, version, DependencyFileType.pom.name());
    }

    public Module getModule(String group, String name, Version version, String type) {
        return new ModuleImpl(group, name, version, type);
    }

    /** @param qualifier added to the version as its (first) qualifier; none when null or empty */
    public Module getModule(String group, String name, String version, String type, String qualifier) {
        return new ModuleImpl(group, name, getVersion(version, qualifier), type);
    }

    /** @return a module that describes the artifact, written as a dependency file of that type */
    public Module getModule(Artifact artifact, String type) {
        ModuleImpl module = new ModuleImpl(artifact.getGroup(), artifact.getName(), artifact.getVersion(), artifact.getType());
        module.setModuleType(type);
        return module;
    }

    public Version getVersion(String version) {
        return version == null ? null : new VersionImpl(version);
    }

    /** @return the version with the qualifier added after its own; the version alone when the qualifier is null or empty */
    public Version getVersion(String version, String qualifier) {
        return getVersion(qualifier == null || qualifier.trim().isEmpty() ? version : version + "-" + qualifier.trim());
    }

    public DependencyFileHandler getDependencyFileHandler(DependencyFileType type) throws DependencyManagementException {
        if (type != DependencyFileType.pom) {
            throw new DependencyManagementException("No handler for dependency files of type " + type);
        }
        return new PomFileHandler();
    }
}
