/*
 * Plain value holder for a reference to a definition by name and version, plus an optional version
 * range. The name and version are fixed at construction. The range bounds and their inclusive
 * flags stay null until set, so a caller can tell an unset range from one that was given.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.BuilderReference;

/**
 * A reference to a definition by name and version (a component or feature set).
 */
public class BuilderReferenceImpl implements BuilderReference
{
    private final String _name;
    private final String _version;
    private String _versionRangeMin;
    private String _versionRangeMax;
    /**
     * Boxed Booleans so that "not given" (null) differs from false; the setters take a primitive,
     * so once set the value can never go back to null.
     */
    private Boolean _versionRangeMinInclusive;
    private Boolean _versionRangeMaxInclusive;

    public BuilderReferenceImpl(String name, String version)
    {
        _name = name;
        _version = version;
    }

    public String getName()
    {
        return _name;
    }

    public String getVersion()
    {
        return _version;
    }

    @Override
    public String toString()
    {
        // Joins name and version with a colon, e.g. name "core" and version "1.0" give "core:1.0".
        return _name + ":" + _version;
    }

    public String getVersionRangeMin()
    {
        return _versionRangeMin;
    }

    public void setVersionRangeMin(String value)
    {
        _versionRangeMin = value;
    }

    public String getVersionRangeMax()
    {
        return _versionRangeMax;
    }

    public void setVersionRangeMax(String value)
    {
        _versionRangeMax = value;
    }

    public Boolean getVersionRangeMinInclusive()
    {
        return _versionRangeMinInclusive;
    }

    public void setVersionRangeMinInclusive(boolean value)
    {
        _versionRangeMinInclusive = value;
    }

    public Boolean getVersionRangeMaxInclusive()
    {
        return _versionRangeMaxInclusive;
    }

    public void setVersionRangeMaxInclusive(boolean value)
    {
        _versionRangeMaxInclusive = value;
    }
}
