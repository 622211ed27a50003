package com.oracle.cie.gdr;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;

/**
 * Whether two feature sets may stand together (in a home, or in one ship home): feature sets of
 * the same name stand together only in the same version, unless one supersedes or upgrades the
 * other.
 */
public class FeatureCompatibility
{
    private final FeatureSet _feature;
    private final FeatureSet _targetFeature;
    private final Mode _mode;

    public FeatureCompatibility(FeatureSet feature, FeatureSet targetFeature, Mode mode)
    {
        _feature = feature;
        _targetFeature = targetFeature;
        _mode = mode;
    }

    public FeatureSet getFeature()
    {
        return _feature;
    }

    public FeatureSet getTargetFeature()
    {
        return _targetFeature;
    }

    public Mode getMode()
    {
        return _mode;
    }

    public boolean isCompatible()
    {
        if (!_feature.getName().equals(_targetFeature.getName()) || _feature.getVersion().equals(_targetFeature.getVersion()))
        {
            return true;
        }
        return replaces(_feature, _targetFeature) || replaces(_targetFeature, _feature);
    }

    private static boolean replaces(FeatureSet feature, FeatureSet other)
    {
        return (feature.getSuperseded() != null && feature.getSuperseded().equals(other))
            || (feature.getUpgrades() != null && feature.getUpgrades().equals(other))
            || feature.getReplaces().contains(other);
    }

    @Override
    public String toString()
    {
        return _feature + (isCompatible() ? " is compatible with " : " is not compatible with ") + _targetFeature;
    }
}
