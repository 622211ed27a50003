/*
 * Wraps an include element of a feature set library and gives read-only access to the included
 * library's name and version and to its feature, global, optional, explode, ignore-type and
 * ignore-version flags, each read straight from the element's attributes.
 */
package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A library (of a component, or of another feature set when feature is set) that a feature set library includes.
 */
public class FeatureLibraryInclude extends AbstractDataHandlerWrapper
{
    public FeatureLibraryInclude(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public String getName()
    {
        return getStringAttribute("name");
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public boolean isFeature()
    {
        return getBooleanAttribute("feature");
    }

    public boolean isGlobal()
    {
        return getBooleanAttribute("global");
    }

    public boolean isOptional()
    {
        return getBooleanAttribute("optional");
    }

    public boolean getExplode()
    {
        return getBooleanAttribute("explode");
    }

    public boolean getIgnoreType()
    {
        return getBooleanAttribute("ignore-type");
    }

    public boolean getIgnoreVersion()
    {
        return getBooleanAttribute("ignore-version");
    }

    @Override
    public String toString()
    {
        // A missing name or version prints as "null", for example "name null".
        return getName() + " " + getVersion();
    }
}
