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
}
