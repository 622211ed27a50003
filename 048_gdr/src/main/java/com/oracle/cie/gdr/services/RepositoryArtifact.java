package com.oracle.cie.gdr.services;

/**
 * Something that stands for an artifact of an artifact repository: its coordinates (group,
 * artifact, version, base version, classifier, type).
 */
public interface RepositoryArtifact
{
    String getGroup();

    void setGroup(String group);

    String getArtifact();

    void setArtifact(String artifact);

    String getVersion();

    void setVersion(String version);

    String getBaseVersion();

    void setBaseVersion(String version);

    String getClassifier();

    void setClassifier(String classifier);

    String getType();

    void setType(String type);

    /**
     * @return whether version keywords in the coordinates are taken as they are.
     */
    default boolean isIgnoreVersionKeywords()
    {
        return false;
    }

    default void setIgnoreVersionKeywords(boolean ignore)
    {
        throw new UnsupportedOperationException();
    }
}
