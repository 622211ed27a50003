package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Wrapper class that defines a distribution.  The distribution
 * is a set of one or more feature sets that can be deployed
 * to a system.
 */
public class Distribution extends AbstractDataHandlerWrapper implements ResourceBundleInfoHolder {

    /**
     * Kept outside the data handler, so it is not part of the distribution's stored data and must
     * be set after loading.
     */
    private ResourceBundleInfo _resourceBundleInfo;
    private File _distributionFileLocation;
    /**
     * Cache filled on the first getAuxiliaryDirectoryMaps call and never rebuilt. Later changes to
     * the directory maps are not reflected.
     */
    private List<AuxiliaryDirectoryMap> _auxiliaryDirectoryMaps;
    /**
     * When set, this takes precedence over the "directory-map" element in getDirectoryMap. The
     * element itself is left unchanged.
     */
    private DirectoryMap _overrideDirectoryMap;
    /**
     * Cache filled on the first getInstallType call. The full feature lists computed then are not
     * recomputed afterwards.
     */
    private List<InstallType> _installTypes;

    /**
     * Constructor wrapping an existing data handler
     * @param dataHandler Underlying data handler
     */
    public Distribution(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Default constructor
     */
    public Distribution() {
        // Creates a new, empty "distribution" element through the DistributionHelper instance.
        this(DistributionHelper.getInstance().create("distribution"));
    }

    public Distribution(String name, String version) {
        this();
        setName(name);
        setVersion(version);
    }

    /**
     * Wrapped list of feature set groups known by the distribution.
     * @return List of the defined feature set groups
     */
    public List<FeatureSetGroup> getFeatureSetGroups() {
        List<FeatureSetGroup> featureSetGroups = getComplexValueWrappedList("feature-set-group", FeatureSetGroup.class);
        ResourceBundleInfo rbi = getResourceBundleInfo();
        // The distribution's bundle info is pushed onto every group on each call, so group lookups
        // use the same bundle. With no bundle info, groups keep whatever they had.
        if (rbi != null && featureSetGroups != null && !featureSetGroups.isEmpty()) {
            for (FeatureSetGroup featureSetGroup : featureSetGroups) {
                featureSetGroup.setResourceBundleInfo(rbi);
            }
        }
        return featureSetGroups;
    }

    /**
     * Set the feature set group list for the distribution
     * @param groups List of feature set groups
     */
    public void setFeatureSetGroups(List<FeatureSetGroup> groups) {
        setComplexValueWrappedList("feature-set-group", groups);
    }

    /**
     * The list of install types associated with a distribution.
     *
     * @return List of install types associated with this distribution
     */
    public List<InstallType> getInstallType() {
        // Lazy initialize the data
        if (_installTypes == null) {
            // Only the first call reaches this block. Later calls return the cached list with its
            // full features already built.
            _installTypes = getComplexValueWrappedList("install-type", InstallType.class);

            // Process all of the install types, building for each the full feature list of the distribution
            // with the selected flag taken from the install type
            if (_installTypes != null && !_installTypes.isEmpty()) {
                for (InstallType installType : _installTypes) {
                    // LinkedHashSet keeps the distribution's feature order and drops entries that
                    // are equal under FeatureSetReference equality.
                    Set<FeatureSetReference> fullFeatures = new LinkedHashSet<FeatureSetReference>();

                    // Get the list of features and the install type features
                    Set<FeatureSetReference> distFeatures = DistributionHelper.getInstance().getFeatureSetReferences(this, true);
                    List<FeatureSetReference> installTypeFeatures = installType.getFeatures();

                    // Now iterate through all the features
                    for (FeatureSetReference distFeature : distFeatures) {
                        // Matching uses equals between references. For example, distribution
                        // features A, B, C and an install type listing B as unselected give A, a
                        // copy of B with selected false, and C.
                        int index = installTypeFeatures.indexOf(distFeature);
                        if (index > -1) {
                            // Feature is defined in the install type, so create a copy of the
                            // Feature Set reference carrying the install type's selected flag
                            FeatureSetReference ref = new FeatureSetReference(distFeature.getDataHandler().copy());
                            ref.setSelected(installTypeFeatures.get(index).isSelected());

                            fullFeatures.add(ref);
                        } else {
                            // Features the install type does not list keep the distribution's own
                            // reference object and its own selected flag.
                            fullFeatures.add(distFeature);
                        }
                    }
                    installType.setFullFeatures(fullFeatures);
                }
            }
        }

        // Runs on every call, cached or not, so bundle info set after the first call still reaches
        // the cached install types.
        ResourceBundleInfo rbi = getResourceBundleInfo();
        if (rbi != null) {
            for (InstallType installType : _installTypes) {
                installType.setResourceBundleInfo(rbi);
            }
        }

        return _installTypes;
    }

    /**
     * Directory mapping for the distribution.
     * @return Directory directory mappings
     */
    public DirectoryMap getDirectoryMap() {
        // The override wins over the stored directory map.
        if (_overrideDirectoryMap != null) {
            return _overrideDirectoryMap;
        }
        return (DirectoryMap)getSingleOccuranceComplexValueWrapped("directory-map", DirectoryMap.class);
    }

    /**
     * Set the overriding directory map.  If set, this will override any distribution definded directory map.
     * @param directoryMap Directory directory map
     */
    public void setOverrideDirectoryMap(DirectoryMap directoryMap) {
        // Auxiliary maps already cached by getAuxiliaryDirectoryMaps keep the mappings merged from
        // the earlier map.
        _overrideDirectoryMap = directoryMap;
    }

    /**
     * Set the directory map
     * @param dirMap Directory mappings
     */
    public void setDirectoryMap(DirectoryMap dirMap) {
        setSingleOccuranceComplexValueWrapped("directory-map", dirMap);
    }

    /**
     * List of auxiliary directory mappings.
     * @return List of auxiliary directory mappings
     */
    public List<AuxiliaryDirectoryMap> getAuxiliaryDirectoryMaps() {
        // The merge with the main directory map happens only once, on the first call. The merged
        // result is then cached.
        if (_auxiliaryDirectoryMaps == null) {
            // Get the list
            _auxiliaryDirectoryMaps = getComplexValueWrappedList("auxiliary-directory-map", AuxiliaryDirectoryMap.class);

            // Now go through all the auxiliary mappings, and update their mappings with the main directory map
            if (_auxiliaryDirectoryMaps != null && !_auxiliaryDirectoryMaps.isEmpty()) {
                DirectoryMap directoryMap = getDirectoryMap();
                if (directoryMap != null) {
                    List<Mapping> mappings = directoryMap.getMappings();

                    for (AuxiliaryDirectoryMap auxiliaryDirectoryMap : _auxiliaryDirectoryMaps) {

                        // Add the base directory mappings
                        if (mappings != null && !mappings.isEmpty()) {
                            List<Mapping> auxiliaryMappings = auxiliaryDirectoryMap.getMappings();
                            if (auxiliaryMappings != null && !auxiliaryMappings.isEmpty()) {
                                // Make sure the mapping names are set
                                for (Mapping auxiliaryMapping : auxiliaryMappings) {
                                    // Only the auxiliary map's own mappings are tagged with its
                                    // name. Main mappings added below keep their existing
                                    // directory map name.
                                    auxiliaryMapping.setDirectoryMapName(auxiliaryDirectoryMap.getName());
                                }
                                // Override any of the main mappings with matching secondary mappings,
                                // leave the remaining main mappings
                                for (Mapping mapping : mappings) {
                                    boolean found = false;
                                    String directory = mapping.getDirectory();
                                    for (Mapping auxiliaryMapping : auxiliaryMappings) {
                                        if (auxiliaryMapping.getDirectory().equalsIgnoreCase(directory))  {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        auxiliaryDirectoryMap.addMapping(mapping);
                                    }
                                }
                            }
                            else {
                                // With no mappings of its own, the auxiliary map takes the main
                                // mapping list as a whole.
                                auxiliaryDirectoryMap.setMappings(mappings);
                            }
                        }

                        RootMapping auxiliaryRootMapping = auxiliaryDirectoryMap.getRootMapping();
                        // An auxiliary map without a root mapping inherits the main one. This
                        // happens even when the main map has no ordinary mappings.
                        if (auxiliaryRootMapping == null) {
                            RootMapping rootMapping = directoryMap.getRootMapping();
                            if (rootMapping != null) {
                                auxiliaryDirectoryMap.setRootMapping(rootMapping);
                            }
                        }
                        else {
                            auxiliaryRootMapping.setDirectoryMapName(auxiliaryDirectoryMap.getName());
                        }

                    }
                }
            }
        }
        return _auxiliaryDirectoryMaps;
    }

    /**
     * The name of the distribution.
     * @return Name of the distribution
     */
    @Override
    public String getName() {
        return getStringAttribute("name");
    }

    /**
     * Set the name of the distribution
     * @param name Name of the distribution
     */
    public void setName(String name) {
        setAttribute("name", name);
    }

    /**
     * The version of the distribution
     * @return The version of the distribution
     */
    @Override
    public String getVersion() {
        return getStringAttribute("version");
    }

    /**
     * Set the version of the distribution
     * @param version Version of the distribution
     */
    public void setVersion(String version) {
        setAttribute("version", version);
    }

    /**
     * Get the external (end user presentable) name associated with this distribution.
     * @return External (end user presentable) name
     */
    public String getExternalName() {
        return getStringAttribute("external-name");
    }

    /**
     * The resource key associated with the external name field.
     * @return Resource key for external name
     */
    public String getExternalNameKey() {
        return getStringAttribute("external-name-key");
    }

    /**
     * Localized external name for the distribution.
     * @return Localized external name
     */
    public String getLocalizedExternalName() {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalNameKey(), getExternalName());
    }

    /**
     * Resource key for the external description name
     * @return Description resource key
     */
    public String getDescriptionKey() {
        return getStringAttribute("description-key");
    }

    /**
     * Localized description for this distribution, falling back to the name.
     * @return Localized description
     */
    public String getLocalizedDescription() {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getName());
    }

    /**
     * The optional external (end user presentable) short name of the distribution.
     * @return Optional external short name.
     */
    public String getExternalShortName() {
        return getStringAttribute("external-shortname");
    }

    /**
     * Reference key associated with the external shortname attribute.
     * @return Resource reference key
     */
    public String getExternalShortNameKey() {
        return getStringAttribute("external-shortname-key");
    }

    /**
     * Localized string for the optional external short name field.
     * @return Localized external short name
     */
    public String getLocalizedExternalShortName() {
        return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getExternalShortNameKey(), getExternalShortName());
    }

    /**
     * The optional external (end user presentable) version of the distribution.
     * @return Optional external version.
     */
    public String getExternalVersion() {
        return getStringAttribute("external-version");
    }

    /**
     * @inherit
     */
    @Override
    public ResourceBundleInfo getResourceBundleInfo() {
        return _resourceBundleInfo;
    }

    /**
     * @inherit
     */
    @Override
    public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo) {
        _resourceBundleInfo = resourceBundleInfo;
    }

    /**
     * Compare the two objects and indicate if they are equal
     *
     * @param o Object to compare
     *
     * @return Flag indicating if the two are equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, unlike RepoFile. Identity is name plus version only; bundle
        // info, file location and override map are ignored.
        if (o == null || getClass() != o.getClass()) return false;

        Distribution that = (Distribution)o;

        String thisName = getName();
        String thisVersion = getVersion();

        String thatName = that.getName();
        String thatVersion = that.getVersion();

        return (thisName != null ? thisName.equals(thatName) : thatName == null) &&
                (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    /**
     * Default implementation of the hashCode method
     *
     * @return Default hash code
     */
    @Override
    public int hashCode() {
        String thisName = getName();
        String thisVersion = getVersion();
        int result = thisName != null ? thisName.hashCode() : 0;
        // The standard 31-multiplier combination of name and version, consistent with the fields
        // compared in equals.
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
        return result;
    }

    /**
     * By default, the toString method uses the end user defined (i.e. external)
     * attributes, using the external name and version, and falling back to the default name and version if not found.
     *
     * @return String version of the distribution
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * String representation of the distribution, using either the end user defined (i.e. external) name and
     * version or the default name and version.
     *
     * @param useDisplayValues Flag indicating wether to use external (end-user presentable) values or the default
     *                         name and version.
     *
     * @return String representation of the distribution
     */
    public String toString(boolean useDisplayValues) {
        // Name and version each fall back independently when the external value is blank. For
        // example, external-name "Suite", no external-version and version "1.0" give "Suite 1.0".
        String name = useDisplayValues ? getExternalName() : null;
        if (StringUtil.isNullOrEmpty(name, true)) {
            name = getName();
        }
        String version = useDisplayValues ? getExternalVersion() : null;
        if (StringUtil.isNullOrEmpty(version, true)) {
            version = getVersion();
        }
        // When neither value is present, the text "null" appears in the result.
        return name + " " + version;
    }

    /**
     * Distribution file that this was loaded from, can be null
     * @return File location
     */
    public File getDistributionFileLocation() {
        return _distributionFileLocation;
    }

    /**
     * Set the file location for this distribution
     *
     * @param distributionFileLocation Distribution file location
     */
    public void setDistributionFileLocation(File distributionFileLocation) {
        _distributionFileLocation = distributionFileLocation;
    }
}
