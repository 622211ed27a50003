package com.oracle.cie.dependency.mgmt;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A file in a Maven-layout repository: group, name, version, type (file extension) and optional
 * classifier. Its repository path is group/as/folders/name/version/name-version[-classifier].type.
 */
public interface Artifact {

    String getGroup();

    void setGroup(String group);

    String getName();

    Version getVersion();

    void setVersion(String version);

    void setVersion(Version version);

    String getBaseVersion();

    /** @return the version qualifier at a position counted from 1, or null */
    String getQualifier(int position);

    String getType();

    String getClassifier();

    void setClassifier(String classifier);

    String getFileName();

    String getRepoPath();

    /** @return the artifact's file under a local repository folder */
    File getLocalLocation(File repositoryDir);

    /** @return the artifact's URL under a repository URL */
    URL getRemoteLocation(String repositoryUrl) throws MalformedURLException;

    /** @return group:name:version[:classifier]:type */
    default String getCoordinateString() {
        return getGroup() + ":" + getName() + ":" + getVersion() + (getClassifier() == null ? "" : ":" + getClassifier())
               + ":" + getType();
    }

    /** @return whether the other artifact is of the same group and name and base version (any qualifier) */
    default boolean equalsBase(Artifact other) {
        return other != null && java.util.Objects.equals(getGroup(), other.getGroup())
               && java.util.Objects.equals(getName(), other.getName())
               && java.util.Objects.equals(getBaseVersion(), other.getBaseVersion());
    }
}
