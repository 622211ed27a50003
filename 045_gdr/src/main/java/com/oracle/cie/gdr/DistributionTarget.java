package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Wraps one Distribution together with the feature sets chosen for it, optional dynamic feature
 * sets and a dummy feature set for each external reference.
 */
public class DistributionTarget {
    private final static Logger _log =
        Logger.getLogger(DistributionTarget.class.getName());

    /**
     * The distribution being represented by this class.
     */
    private Distribution _distribution;

    /**
     * The feature sets for this distribution instance.
     */
    private Set<FeatureSet> _featureSets;

    /**
     * The feature sets that are added dynamically to this distribution.
     */
    private Set<FeatureSet> _dynamicFeatureSets;

    /**
     * A map of dummy feature sets for each external feature reference.
     */
    private Map<FeatureSetReference, FeatureSet> _externalFeatureRefs =
        new HashMap<FeatureSetReference, FeatureSet>();

    /**
     * Creates a new instance of DistributionTarget.
     *
     * @param distribution The distribution to attach to this instance.
     * @param featureSets The feature sets to use for this instance.
     */
    public DistributionTarget(Distribution distribution,
                             Set<FeatureSet> featureSets) {

        // A null distribution is logged as thrown and then raised, since every accessor below
        // dereferences it.
        if (distribution == null) {
            NullPointerException ex = new NullPointerException(
                "The distribution provided was null.");
            _log.throwing(DistributionTarget.class.getName(),
                          "DistributionTarget", ex);
            throw ex;
        }

        _distribution = distribution;
        // The caller's set is copied, so later changes to it do not reach this target. Insertion
        // order is kept, and null becomes an empty set.
        if (featureSets != null) {
            _featureSets = new LinkedHashSet<FeatureSet>(featureSets);
        } else {
            _featureSets = new LinkedHashSet<FeatureSet>();
        }

        // The dummies are built once, here. Each carries only the reference's name and version and
        // is marked dummy.
        for (FeatureSetReference ref :
             DistributionHelper.getInstance().getExternalFeatureSetReferences(
               _distribution)) {
            FeatureSet fs = new FeatureSet(ref.getName(), ref.getVersion());
            fs.setDummy(true);
            _externalFeatureRefs.put(ref, fs);
        }
    }

    /**
     * Returns the distribution associated with this instance.
     *
     * @return The distribution associated with this instance.
     */
    public Distribution getDistribution() {
        return _distribution;
    }

    /**
     * Returns the distribution name associated with this instance.
     *
     * @return The distribution name associated with this instance.
     */
    public String getDistributionName() {
        return _distribution.getName();
    }

    /**
     * Returns the distribution version associated with this instance.
     *
     * @return The distribution version associated with this instance.
     */
    public String getDistributionVersion() {
        return _distribution.getVersion();
    }

    /**
     * Returns the feature sets for this instance.
     *
     * @return The feature sets for this instance.
     */
    public Set<FeatureSet> getFeatureSets() {
        // A new set is built on every call, with static feature sets first and then dynamic ones.
        // A dynamic set equal to a static one is dropped, so the static instance is kept.
        Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>(_featureSets);

        Set<FeatureSet> dynamicFeatureSets = this.getDynamicFeatureSets();
        if (dynamicFeatureSets != null) {
            featureSets.addAll(dynamicFeatureSets);
        }

        return featureSets;
    }
    
    public Set<FeatureSet> getDynamicFeatureSets() {
        return _dynamicFeatureSets;
    }

    /**
     * The set is kept by reference, not copied. Null means there are no dynamic feature sets.
     */
    public void setDynamicFeatureSets(Set<FeatureSet> dynamicFeatureSets) {
        _dynamicFeatureSets = dynamicFeatureSets;
    }

    /**
     * Get the FeatureSet of the required name.
     * 
     * @param name FeatureSet name.
     * 
     * @param version FeatureSet version.
     *
     * @return The matching FeatureSet, or null if none matches.
     */
    public FeatureSet getFeatureSet(String name, String version) {
        // A null or empty name or version always gives null. Otherwise the first match in
        // getFeatureSets order wins, so static sets are found before dynamic ones.
        if (!StringUtil.isNullOrEmpty(name) && 
            !StringUtil.isNullOrEmpty(version)) {
            for (FeatureSet feature : getFeatureSets()) {
                if (name.equals(feature.getName()) &&
                    version.equals(feature.getVersion())) {
                    return feature;
                }
            }
        }
        return null;
    }

    /**
     * Returns all the components on the feature sets.
     *
     * @return All the components contained in the feature sets.
     */
    public Set<ComponentReference> getComponents() {
        // A component referenced by several feature sets appears once, and order is not kept.
        Set<ComponentReference> installed = new HashSet<ComponentReference>();

        Set<FeatureSet> features = getFeatureSets();
        if (features != null && !features.isEmpty()) {
            for (FeatureSet feature : features) {
                installed.addAll(feature.getComponentReferences());
            }
        }

        return installed;
    }

    /**
     * Returns a list of FeatureSets that are installed on this instance.
     *
     * @return A list of FeatureSets that are installed on this instance.
     */
    public Set<FeatureSet> getInstalledFeatureSets() {
        // Filtering works on a copy, so the target's own sets are untouched. Every feature set
        // must have a non-null status.
        Set<FeatureSet> installed = new HashSet<FeatureSet>(getFeatureSets());

        Iterator<FeatureSet> it = installed.iterator();
        while (it.hasNext()) {
            if (!it.next().getStatus().isInstalled()) {
                it.remove();
            }
        }

        return installed;
    }

    /**
     * Returns a list of ComponentReferences that are installed on this instance.
     *
     * @return A list of ComponentReferences that are installed on this instance.
     */
    public Set<ComponentReference> getInstalledComponents() {
        Set<ComponentReference> installed = new HashSet<ComponentReference>();

        Set<FeatureSet> features = getInstalledFeatureSets();
        if (features != null && !features.isEmpty()) {
            for (FeatureSet feature : features) {
                installed.addAll(getInstalledComponentsInternal(feature));
            }
        }

        return installed;
    }

    /**
     * Returns a list of ComponentReferences that are installed for a specific FeatureSet on this instance.
     *
     * @param feature The FeatureSet to search.
     *
     * @return A list of ComponentReferences that are installed for a specific FeatureSet on this instance.
     */
    public Set<ComponentReference> getInstalledComponents(FeatureSet feature) {
        Set<ComponentReference> installed = new HashSet<ComponentReference>();

        // The argument supplies only a name and version. Components come from the matching feature
        // set held by this target, and no match gives an empty set. Only component status is
        // checked, not the feature set's.
        if (feature != null) {
            FeatureSet currentFeature =
                getFeatureSet(feature.getName(), feature.getVersion());
            installed.addAll(getInstalledComponentsInternal(currentFeature));
        }

        return installed;
    }

    /**
     * Returns a list of ComponentReferences that are installed for a specific FeatureSet on this instance.
     *
     * @param feature The FeatureSet to search.
     *
     * @return A list of ComponentReferences that are installed for a specific FeatureSet on this instance.
     */
    private Set<ComponentReference> getInstalledComponentsInternal(
        FeatureSet feature) {
        Set<ComponentReference> installed = new HashSet<ComponentReference>();

        // Null gives an empty set. Every component must have a non-null status.
        if (feature != null) {
            List<ComponentReference> components =
                feature.getComponentReferences();
            for (ComponentReference component : components) {
                if (component.getStatus().isInstalled()) {
                    installed.add(component);
                }
            }
        }

        return installed;
    }

    /**
     * Returns the feature set groups from the Distribution for this instance.
     *
     * @return The feature set groups from the Distribution for this instance.
     */
    public List<FeatureSetGroup> getFeatureSetGroups() {
        return _distribution.getFeatureSetGroups();
    }

    /**
     * Returns the external feature refs for this instance.
     *
     * @return The external feature refs for this instance.
     */
    public Set<FeatureSetReference> getExternalFeatureRefs() {
        // This method and the next two return copies, so callers cannot change the mapping. The
        // FeatureSet and reference objects inside are the same instances.
        return new HashSet<FeatureSetReference>(_externalFeatureRefs.keySet());
    }

    /**
     * Returns the external feature sets for this instance.
     *
     * @return The external feature sets for this instance.
     */
    public Set<FeatureSet> getDummyExternalFeatureSets() {
        return new HashSet<FeatureSet>(_externalFeatureRefs.values());
    }

    /**
     * Returns a map of the external feature set references for this instance.
     *
     * @return A map of the external feature set references for this instance.
     */
    public Map<FeatureSetReference,FeatureSet> getExternalFeatureSetsMap() {
        return new HashMap<FeatureSetReference,FeatureSet>(_externalFeatureRefs);
    }

    /**
     * Returns the DirectoryMap from the distribution associated with this
     * instance.
     *
     * @return The DirectoryMap from the distribution associated with this
     * instance.
     */
    public DirectoryMap getDirectoryMap() {
        return _distribution.getDirectoryMap();
    }

    /**
     * Sets an override DirectoryMap for this instance.
     *
     * @param directoryMap The DirectoryMap to override
     */
    public void setOverrideDirectoryMap(DirectoryMap directoryMap) {
        // The override is set on the Distribution object itself, not on this target.
        _distribution.setOverrideDirectoryMap(directoryMap);
    }

    /**
     * Updates the instance for a FeatureSet upgrade.
     *
     * @param feature FeatureSet being upgraded.
     * @param upgrade Newer FeatureSet.
     */
    public void upgradeFeature(FeatureSet feature, FeatureSet upgrade) {
        // Links are set in both directions before the swap, because replaceFeature sets neither.
        feature.setSuperseded(upgrade);
        upgrade.setUpgrades(feature);
        replaceFeature(feature, upgrade);
    }

    /**
     * Replaces the instance FeatureSet
     * 
     * @param current   current FeatureSet
     * 
     * @param replacement   replacement FeatureSet
     */
    public void replaceFeature(FeatureSet current, FeatureSet replacement) {
        // A new set is built rather than editing in place, so the replacement takes the old
        // entry's position. Only static feature sets are searched, and dynamic ones are left
        // alone. If current is absent nothing changes. If replacement is already present, the two
        // entries collapse into one.
        Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();

        for (FeatureSet featureSet : _featureSets) {
            if (featureSet.equals(current)) {
                featureSets.add(replacement);
            } else {
                featureSets.add(featureSet);
            }
        }

        _featureSets = featureSets;
    }

    @Override
    public boolean equals(Object o) {
        // Return early if the instances are the same.
        if (this == o) {
            return true;
        }

        // o is accepted only when it is a DistributionTarget.
        if (!(o instanceof DistributionTarget)) {
            return false;
        }

        DistributionTarget distTarget = (DistributionTarget)o;

        String name = getDistributionName();
        String version = getDistributionVersion();
        String otherName = distTarget.getDistributionName();
        String otherVersion = distTarget.getDistributionVersion();

        // Names and versions are compared, with null matching null. Feature sets and external
        // references take no part.
        return ((name != null ? name.equals(otherName) : otherName == null) &&
                (version != null ? version.equals(otherVersion) :
                 otherVersion == null));
    }

    @Override
    public String toString() {
        return this.getDistribution().toString();
    }

    @Override
    public int hashCode() {
        String name = getDistributionName();
        String version = getDistributionVersion();
        int hash = (name != null) ? name.hashCode() : 0;
        hash = 31 * hash + ((version != null) ? version.hashCode() : 0);
        return hash;
    }
}
