/*
 * Records named property values for one oraparam section in insertion order. It also records which
 * names were added with the add flag. DistributionInfoBuilderImpl.save reads the name and the
 * property map.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.SectionBuilder;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A section of the installer parameters (oraparam) of a distribution info: its properties.
 */
public class SectionBuilderImpl implements SectionBuilder
{
    private final String _name;
    private final Map<String, String[]> _properties = new LinkedHashMap<String, String[]>();
    private final Set<String> _added = new HashSet<String>();

    public SectionBuilderImpl(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * Adding a name again replaces its values in place. Passing add as false does not unmark a
     * name that was already marked.
     */
    public void addProperty(String name, String[] values, boolean add)
    {
        _properties.put(name, values);
        if (add)
        {
            _added.add(name);
        }
    }

    public Map<String, String[]> getProperties()
    {
        // Returns the live map rather than a copy.
        return _properties;
    }

    public boolean isAdd(String name)
    {
        return _added.contains(name);
    }
}
