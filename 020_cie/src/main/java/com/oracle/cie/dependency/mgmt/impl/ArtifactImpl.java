/*
 * Stores an artifact's coordinates and derives its locations from them. The file name feeds the
 * repository path, and both the local file and the remote URL are built by appending that path.
 * equals accepts any Artifact and compares group, name, version, type and classifier through that
 * artifact's getters, and hashCode covers the same five fields.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Version;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * An artifact by its coordinates.
 */
public class ArtifactImpl implements Artifact {

    private String _group;
    private final String _name;
    /**
     * Group, version and classifier can change after construction. Changing them changes the file
     * name, the path, equals and hashCode, so an instance used as a hash key must stay unchanged
     * while it is stored.
     */
    private Version _version;
    private final String _type;
    private String _classifier;

    public ArtifactImpl(String group, String name, Version version, String type) {
        _group = group;
        _name = name;
        _version = version;
        _type = type;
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

    /**
     * The text is parsed by VersionImpl. A null string fails there with a NullPointerException
     * when it is trimmed.
     */
    public void setVersion(String version) {
        _version = new VersionImpl(version);
    }

    public void setVersion(Version version) {
        _version = version;
    }

    /**
     * A null version gives a null base version instead of failing, so equalsBase can still compare
     * artifacts that have no version.
     */
    public String getBaseVersion() {
        return _version == null ? null : _version.getBaseVersion();
    }

    public String getQualifier(int position) {
        return _version == null ? null : _version.getQualifier(position);
    }

    public String getType() {
        return _type;
    }

    public String getClassifier() {
        return _classifier;
    }

    public void setClassifier(String classifier) {
        _classifier = classifier;
    }

    public String getFileName() {
        // The version is printed through its toString. Example: name app, version 1.0-2,
        // classifier sources and type jar give app-1.0-2-sources.jar. Without a classifier the
        // same artifact gives app-1.0-2.jar.
        return _name + "-" + _version + (_classifier == null ? "" : "-" + _classifier) + "." + _type;
    }

    public String getRepoPath() {
        // Only the group's dots become folders. Example: group org.example.tools gives
        // org/example/tools/app/1.0-2/app-1.0-2-sources.jar. A null group throws a
        // NullPointerException.
        return _group.replace('.', '/') + "/" + _name + "/" + _version + "/" + getFileName();
    }

    public File getLocalLocation(File repositoryDir) {
        return new File(repositoryDir, getRepoPath());
    }

    public URL getRemoteLocation(String repositoryUrl) throws MalformedURLException {
        // A slash is inserted only when the base lacks one, so a base ending in /repo and one
        // ending in /repo/ give the same URL.
        return new URL(repositoryUrl + (repositoryUrl.endsWith("/") ? "" : "/") + getRepoPath());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Artifact)) {
            return false;
        }
        Artifact a = (Artifact) o;
        // Versions are compared with Version.equals. For VersionImpl that compares the full
        // version text, qualifiers included.
        return Objects.equals(_group, a.getGroup()) && Objects.equals(_name, a.getName()) &&
               Objects.equals(_version, a.getVersion()) && Objects.equals(_type, a.getType()) &&
               Objects.equals(_classifier, a.getClassifier());
    }

    @Override
    public int hashCode() {
        return Objects.hash(_group, _name, _version, _type, _classifier);
    }

    @Override
    public String toString() {
        return _group + ":" + _name + ":" + _version + ":" + _type + (_classifier == null ? "" : ":" + _classifier);
    }
}
