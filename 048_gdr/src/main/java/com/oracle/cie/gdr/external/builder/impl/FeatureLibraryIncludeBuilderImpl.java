/*
 * Holds an included library's name, fixed at construction, and five flags;
 * FeatureSetBuilderImpl.save writes each flag as an attribute of an include element.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.FeatureLibraryIncludeBuilder;

/**
 * A library a feature set library includes (by name) and how.
 */
public class FeatureLibraryIncludeBuilderImpl implements FeatureLibraryIncludeBuilder
{
    private final String _name;
    /**
     * The flags default to false, so an include whose setters were never called passes false for
     * all five attributes.
     */
    private boolean _ignoreType;
    private boolean _ignoreVersion;
    private boolean _optional;
    private boolean _explode;
    private boolean _global;

    public FeatureLibraryIncludeBuilderImpl(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public boolean isIgnoreType()
    {
        return _ignoreType;
    }

    public void setIgnoreType(boolean value)
    {
        _ignoreType = value;
    }

    public boolean isIgnoreVersion()
    {
        return _ignoreVersion;
    }

    public void setIgnoreVersion(boolean value)
    {
        _ignoreVersion = value;
    }

    public boolean isOptional()
    {
        return _optional;
    }

    public void setOptional(boolean value)
    {
        _optional = value;
    }

    public boolean isExplode()
    {
        return _explode;
    }

    public void setExplode(boolean value)
    {
        _explode = value;
    }

    public boolean isGlobal()
    {
        return _global;
    }

    public void setGlobal(boolean value)
    {
        _global = value;
    }
}
