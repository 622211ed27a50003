package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks that de-installing the selected feature sets fits the dependencies among everything
 * installed in the home. A conflict surfaces as a DependencyException.
 */
public class DeInstallationValidator {

    private static final Logger _log = Logger.getLogger(DeInstallationValidator.class.getName());
    
    private DistributionLoader _distributionLoader;
    private Home _home;
    private Set<FeatureSet> _selectedFeatures;

    public DeInstallationValidator(DistributionLoader distributionLoader, Set<FeatureSet> selectedFeatures,
            Home home) {
        _distributionLoader = distributionLoader;
        _selectedFeatures = selectedFeatures;
        _home = home;
    }

    public DistributionLoader getDistributionLoader() {
        return _distributionLoader;
    }

    public Home getHome() {
        return _home;
    }

    public static void validate(DistributionLoader distributionLoader, Set<FeatureSet> selectedFeatures,
            Home home) throws DependencyException {
        // Convenience form that builds a validator for one call.
        new DeInstallationValidator(distributionLoader, selectedFeatures, home).validate();
    }

    public void validate() throws DependencyException {
        validateDependencies();
    }

    /**
     * All installed {@link FeatureSet} elements of the distributions installed in the {@link Home}.
     * 
     * @return all installed {@link FeatureSet} elements
     */
    public Set<FeatureSet> getDependencyFeatureSets() {
        // LinkedHashSet keeps first-seen order across distributions and keeps a feature set shared
        // by several distributions only once.
        Set<FeatureSet> dependencyFeatureSets = new LinkedHashSet<FeatureSet>();

        Collection<DistributionTarget> distributionTargets = getHome().getInstalledDistributions();
        for (DistributionTarget distributionTarget : distributionTargets) {
            dependencyFeatureSets.addAll(distributionTarget.getInstalledFeatureSets());
        }

        return dependencyFeatureSets;
    }

    /**
     * All {@link FeatureSet} elements installed in the {@link Home}, except those included in the
     * installation media.
     * 
     * @return installed {@link FeatureSet} elements not in the installation media
     */
    public Set<FeatureSet> getInstalledFeatureSets() {
        // Entries are removed from the set returned by the home itself; no copy is made here.
        Set<FeatureSet> installedItems = getHome().getInstalledFeatures();

        // Remove FeatureSets that are included in the installation media from those set as installed in
        // the dependency calculation
        for (FeatureSet feature : getDistributionLoader().getFeatureSets()) {
            installedItems.remove(feature);
        }

        return installedItems;
    }

    protected void validateDependencies() throws DependencyException {

        // If no features have been selected, there is nothing to validate.
        if (_selectedFeatures == null || _selectedFeatures.isEmpty()) {
            // A null or empty selection passes without any dependency check.
            return;
        }

        // Build the selection target from the installed FeatureSets
        Set<FeatureSet> featureSets = getDependencyFeatureSets();
        // In DEINSTALL mode, every installed feature set is a candidate. The installed state
        // passed in excludes feature sets that are also in the installation media.
        FeatureSelectionTarget selectionTarget =
                FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets, getInstalledFeatureSets(),
                        Mode.DEINSTALL);

        selectionTarget.setSelectableItems(featureSets);

        // Traverse all selected installed FeatureSet items, and select them with their prerequisites if not
        // already selected.
        for (FeatureSet feature : _selectedFeatures) {
            // First pass: make sure each installed selected feature is selected along with its
            // prerequisites. The second pass only unselects items that are selected, so it relies
            // on this pass.
            if (feature.getStatus().isInstalled() && !selectionTarget.isSelected(feature)) {
                selectionTarget.selectWithPrerequisites(feature, true);
            }
        }

        // Traverse all selected FeatureSet items and un-select dependents
        for (FeatureSet feature : _selectedFeatures) {
            // Second pass: unselecting also removes dependents. The first conflict stops
            // validation, and later features are not checked.
            if (feature.getStatus().isInstalled() && selectionTarget.isSelected(feature)) {
                try {
                    selectionTarget.unselectWithDependents(feature, true);
                } catch (DependencyException e) {
                    // Logged at FINEST only; the caller still receives the same exception.
                    _log.log(
                            Level.FINEST,
                            "Encountered dependency exception while attempting to select the feature set "
                                    + feature + " for de-installation.", e);

                    // Re-throw the exception.
                    throw e;
                }
            }
        }
    }

}
