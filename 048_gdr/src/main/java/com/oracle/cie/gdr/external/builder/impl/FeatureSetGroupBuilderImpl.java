/*
 * Holds a group's name and display name, both fixed at construction, and its list of feature set
 * references, which can only be replaced as a whole.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.FeatureSetGroupBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetReferenceBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature set group of a distribution: its name, display name and feature set references.
 */
public class FeatureSetGroupBuilderImpl implements FeatureSetGroupBuilder
{
    private final String _name;
    private final String _displayName;
    private List<FeatureSetReferenceBuilder> _references = new ArrayList<FeatureSetReferenceBuilder>();

    public FeatureSetGroupBuilderImpl(String name, String displayName)
    {
        _name = name;
        _displayName = displayName;
    }

    public String getName()
    {
        return _name;
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    public List<FeatureSetReferenceBuilder> getFeatusetRefeneces()
    {
        // Returns the live list, so changes the caller makes are seen by later readers.
        return _references;
    }

    /**
     * A null argument becomes a new empty list, so the getter never returns null. A non-null list
     * is kept as it is, not copied.
     */
    public void setFeatusetRefeneces(List<FeatureSetReferenceBuilder> references)
    {
        _references = references != null ? references : new ArrayList<FeatureSetReferenceBuilder>();
    }
}
