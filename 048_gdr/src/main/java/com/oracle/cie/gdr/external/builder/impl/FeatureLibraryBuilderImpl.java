/*
 * Holds one feature set library's name, type, optional attributes and includes.
 * FeatureSetBuilderImpl.save reads them back through the getters to write a library element.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.FeatureLibraryBuilder;
import com.oracle.cie.gdr.external.builder.FeatureLibraryIncludeBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The library of a feature set: its type, location, visibility and the libraries it includes.
 */
public class FeatureLibraryBuilderImpl implements FeatureLibraryBuilder
{
    private final String _name;
    private final String _type;
    /**
     * Keyed by the attribute name that each setter writes. Order of first setting is kept, and
     * calling a setter again overwrites its value.
     */
    private final Map<String, String> _attributes = new LinkedHashMap<String, String>();
    private List<FeatureLibraryIncludeBuilder> _includes = new ArrayList<FeatureLibraryIncludeBuilder>();

    public FeatureLibraryBuilderImpl(String name, String type)
    {
        _name = name;
        _type = type;
    }

    public String getName()
    {
        return _name;
    }

    public String getType()
    {
        return _type;
    }

    public void setVisibility(String value)
    {
        _attributes.put("visibility", value);
    }

    public void setIgnoreVersion(String value)
    {
        _attributes.put("ignore-version", value);
    }

    public void setLocation(String value)
    {
        _attributes.put("location", value);
    }

    public void setSuppressPrefix(String value)
    {
        _attributes.put("suppress-prefix", value);
    }

    public void setSuppressVersion(String value)
    {
        _attributes.put("suppress-version", value);
    }

    /**
     * A null argument becomes a new empty list, so getIncludes never returns null. A non-null list
     * is kept as it is, not copied.
     */
    public void setIncludes(List<FeatureLibraryIncludeBuilder> includes)
    {
        _includes = includes != null ? includes : new ArrayList<FeatureLibraryIncludeBuilder>();
    }

    /**
     * Returns the live map, so any changes the caller makes alter what is saved.
     */
    public Map<String, String> getAttributes()
    {
        return _attributes;
    }

    public List<FeatureLibraryIncludeBuilder> getIncludes()
    {
        return _includes;
    }
}
