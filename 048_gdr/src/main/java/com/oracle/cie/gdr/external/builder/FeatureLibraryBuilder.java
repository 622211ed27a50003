package com.oracle.cie.gdr.external.builder;

import java.util.List;

/**
 * The library of a feature set: its type, location, visibility and the libraries it includes.
 */
public interface FeatureLibraryBuilder
{
    String getName();

    String getType();

    void setVisibility(String value);

    void setIgnoreVersion(String value);

    void setLocation(String value);

    void setSuppressPrefix(String value);

    void setSuppressVersion(String value);

    void setIncludes(List<FeatureLibraryIncludeBuilder> includes);

    java.util.Map<String, String> getAttributes();

    List<FeatureLibraryIncludeBuilder> getIncludes();
}
