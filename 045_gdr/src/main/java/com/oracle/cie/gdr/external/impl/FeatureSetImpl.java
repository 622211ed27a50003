/*
 * Adapts a feature set document to the external FeatureSet view, taking the name and version
 * straight from the document. Each call to getComponents builds fresh ComponentImpl wrappers that
 * share this wrapper's meta-data home and mode, so each wrapper reads its component definition
 * later, when first asked for it. Equality and hashing use only the name and version.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.FeatureSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The external view of a feature set: wraps the feature set document, which
 * {@link #getFeatureSet()} hands back; its components are read from the meta-data home in the
 * given mode.
 */
public class FeatureSetImpl implements FeatureSet
{
    private final com.oracle.cie.gdr.dao.ftr.FeatureSet _featureSet;
    private final MetaDataHome _metaDataHome;
    private final Mode _mode;

    public FeatureSetImpl(com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet, MetaDataHome metaDataHome, Mode mode)
    {
        _featureSet = featureSet;
        _metaDataHome = metaDataHome;
        _mode = mode;
    }

    public com.oracle.cie.gdr.dao.ftr.FeatureSet getFeatureSet()
    {
        return _featureSet;
    }

    @Override
    public String getName()
    {
        return _featureSet.getName();
    }

    @Override
    public String getVersion()
    {
        return _featureSet.getVersion();
    }

    @Override
    public Collection<Component> getComponents()
    {
        List<Component> components = new ArrayList<Component>();
        List<ComponentReference> refs = _featureSet.getComponentReferences();
        // A feature set with no component references yields an empty list, not null.
        if (refs != null)
        {
            for (ComponentReference ref : refs)
            {
                components.add(new ComponentImpl(ref, _metaDataHome, _mode));
            }
        }
        return components;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass means only an object of exactly this runtime class can be equal, even
        // if another FeatureSet has the same name and version.
        if (o == null || getClass() != o.getClass()) return false;
        FeatureSet that = (FeatureSet) o;
        // String.valueOf turns a null name or version into "null", so two null names compare equal
        // instead of throwing.
        return String.valueOf(getName()).equals(String.valueOf(that.getName()))
            && String.valueOf(getVersion()).equals(String.valueOf(that.getVersion()));
    }

    @Override
    public int hashCode()
    {
        return 31 * String.valueOf(getName()).hashCode() + String.valueOf(getVersion()).hashCode();
    }

    @Override
    public String toString()
    {
        return getName() + " " + getVersion();
    }
}
