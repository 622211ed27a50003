package com.oracle.cie.gdr.external.builder;

/**
 * A reference to a definition by name and version (a component or feature set).
 */
public interface BuilderReference
{
    String getName();

    String getVersion();

    /** The version range a dependency accepts (none set: the version itself). */
    String getVersionRangeMin();

    void setVersionRangeMin(String value);

    String getVersionRangeMax();

    void setVersionRangeMax(String value);

    Boolean getVersionRangeMinInclusive();

    void setVersionRangeMinInclusive(boolean value);

    Boolean getVersionRangeMaxInclusive();

    void setVersionRangeMaxInclusive(boolean value);
}
