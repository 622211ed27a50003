package com.oracle.cie.gdr.external.builder;

/**
 * A library a feature set library includes (by name) and how.
 */
public interface FeatureLibraryIncludeBuilder
{
    String getName();

    boolean isIgnoreType();

    void setIgnoreType(boolean value);

    boolean isIgnoreVersion();

    void setIgnoreVersion(boolean value);

    boolean isOptional();

    void setOptional(boolean value);

    boolean isExplode();

    void setExplode(boolean value);

    boolean isGlobal();

    void setGlobal(boolean value);
}
