/*
 * Static factory with a hidden constructor; both methods pass the available and installed feature
 * sets straight to a FeatureSelectionTarget constructor.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.Collection;

/**
 * Makes the selection targets of feature sets (what may be selected, and what is installed).
 */
public final class FeatureSelectionTargetFactory
{
    private FeatureSelectionTargetFactory()
    {
    }

    /**
     * Leaves the mode to the two-argument FeatureSelectionTarget constructor.
     */
    public static FeatureSelectionTarget getFeatureSelectionTarget(Collection<FeatureSet> features,
                                                                   Collection<FeatureSet> installedFeatures)
    {
        return new FeatureSelectionTarget(features, installedFeatures);
    }

    /**
     * Same as the other overload, with the mode passed through unchanged.
     */
    public static FeatureSelectionTarget getFeatureSelectionTarget(Collection<FeatureSet> features,
                                                                   Collection<FeatureSet> installedFeatures, Mode mode)
    {
        return new FeatureSelectionTarget(features, installedFeatures, mode);
    }
}
