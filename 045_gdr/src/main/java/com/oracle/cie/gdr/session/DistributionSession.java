package com.oracle.cie.gdr.session;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.Set;

/**
 * A session on one distribution: its loader and the selection of its feature sets.
 */
public interface DistributionSession
{
    DistributionLoader getDistributionLoader();

    FeatureSelectionTarget getFeatureSelectionTarget();

    Set<FeatureSet> getSelectedFeatures();

    void setSelectedFeatures(Set<Reference> featureReferences) throws GdrException, DependencyException;
}
