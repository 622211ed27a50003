package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Works out the feature sets a feature set of a distribution requires, from the dependencies of
 * the distribution's feature sets.
 */
public class FeatureSetDependencyAnalyzer
{
    private final Set<FeatureSet> _featureSets;

    /**
     * @param metaDataHome the meta-data home holding the distribution.
     * @param name the distribution's name.
     * @param version the distribution's version.
     */
    public FeatureSetDependencyAnalyzer(MetaDataHome metaDataHome, String name, String version)
        throws GdrException, IOException, DataHandlerException
    {
        _featureSets = DistributionLoaderFactory.getDistributionLoader(metaDataHome, name, version).getFeatureSets();
    }

    /**
     * @return all the feature sets of the distribution the feature set requires (directly or
     * through others), prerequisites first; empty for a feature set that requires none.
     * @throws GdrException when the feature set is null or its dependencies can not be resolved
     * among the distribution's feature sets.
     */
    public List<FeatureSet> getFeatureSetDependencies(FeatureSet featureSet) throws GdrException
    {
        if (featureSet == null)
        {
            throw new GdrException("The feature set specified was null.");
        }
        FeatureSelectionTarget target = FeatureSelectionTargetFactory.getFeatureSelectionTarget(_featureSets, null);
        List<FeatureSet> dependencies;
        try
        {
            dependencies = new ArrayList<FeatureSet>(target.selectWithPrerequisites(featureSet, true));
        }
        catch (DependencyException e)
        {
            throw new GdrException("Unable to resolve the dependencies of feature set " + featureSet + ". " + e.getMessage(), e);
        }
        dependencies.remove(featureSet);
        return dependencies;
    }
}
