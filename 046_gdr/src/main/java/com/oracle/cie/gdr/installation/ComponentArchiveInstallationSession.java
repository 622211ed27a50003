package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.Version;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ComponentArchiveInstallationSession is an InstallerSession implementation that installs
 * the given feature sets and/or components, wrapping loose components in a dummy feature set
 * and dummy distribution.
 */
public class ComponentArchiveInstallationSession extends InstallationSession
        implements InstallerSession {

    private static final Logger _log = Logger
            .getLogger(ComponentArchiveInstallationSession.class.getName());

    /**
     * The name of the dummy distribution used by component archive installer to
     * release components that are not contained within a distribution.
     */
    public static final String COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION = "ComponentArchiveInstallerDistribution";

    /**
     * The name of the dummy feature used by component archive installer to
     * release components that are not contained within a feature.
     */
    public static final String COMPONENT_ARCHIVE_INSTALLER_FEATURE = "ComponentArchiveInstallerFeature";

    /**
     * The name of the dummy feature set group used by component archive installer
     * to hold the installed feature sets.
     */
    public static final String COMPONENT_ARCHIVE_INSTALLER_FEATURE_SET_GROUP = "ComponentArchiveInstallerFeatureSetGroup";

    private DirectoryMap _directoryMap;
    private LabelMap _labelMap;
    private FeatureLoader _featureLoader;
    private DistributionTarget _distributionTarget;
    private InstallerDistributionInfo _installerDistributionInfo;
    private ComponentLoader _componentLoader;

    /**
     * The install runs with no features or components given, so init looks for components under
     * the install directory.
     */
    public ComponentArchiveInstallationSession(File shipHomeDir,
            File homeDir, DirectoryMap directoryMap, Set<Integer> platforms, Set<Integer> locales)
            throws GdrException, IOException, DataHandlerException {
        this(shipHomeDir, homeDir, true, null, null, directoryMap, platforms, locales);
    }

    /**
     * The GDR label is required when finding the metadata home.
     */
    public ComponentArchiveInstallationSession(File shipHomeDir,
            File homeDir, Set<Reference> featureRefs,
            Set<Reference> componentReferences, DirectoryMap directoryMap, Set<Integer> platforms, Set<Integer> locales)
            throws GdrException, IOException, DataHandlerException {
        this(shipHomeDir, homeDir, true, featureRefs, componentReferences,
                directoryMap, platforms, locales);
    }

    /**
     * Resolves the metadata home from the ship home and uses no installer info.
     */
    public ComponentArchiveInstallationSession(File shipHomeDir,
            File homeDir, boolean gdrLabelRequired, Set<Reference> featureRefs,
            Set<Reference> componentReferences, DirectoryMap directoryMap,
            Set<Integer> platforms, Set<Integer> locales) throws GdrException, IOException, DataHandlerException {
        this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir,
                gdrLabelRequired), homeDir, featureRefs,
                componentReferences, directoryMap, platforms, locales, null);
    }

    public ComponentArchiveInstallationSession(File shipHomeDir,
            File homeDir, boolean gdrLabelRequired, Set<Reference> featureRefs,
            Set<Reference> componentReferences, DirectoryMap directoryMap,
            Set<Integer> platforms, Set<Integer> locales, InstallerInfo installerInfo) throws GdrException, IOException,
            DataHandlerException {
        this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir,
                gdrLabelRequired), homeDir, featureRefs,
                componentReferences, directoryMap, platforms, locales, installerInfo);
    }

    /**
     * setInstallerInfo and _directoryMap must be set before init. init reads getInstallerInfo()
     * for the distribution info and getDirectoryMap() for the ComponentLoader.
     */
    public ComponentArchiveInstallationSession(MetaDataHome metaDataHome,
            File homeDir, Set<Reference> featureRefs,
            Set<Reference> componentReferences, DirectoryMap directoryMap,
            Set<Integer> platforms, Set<Integer> locales, InstallerInfo installerInfo) throws GdrException, IOException,
            DataHandlerException {
        super(metaDataHome, homeDir, platforms, locales);
        // Include any installer info (if provided) for later retrieval
        setInstallerInfo(installerInfo);
        _directoryMap = directoryMap;
        init(featureRefs, componentReferences, _directoryMap);
    }

    @Override
    public DistributionTarget getDistributionTarget() {
        return _distributionTarget;
    }

    @Override
    public InstallerDistributionInfo getInstallerDistributionInfo() {
        return _installerDistributionInfo;
    }

    public FeatureLoader getFeatureLoader() {
        return _featureLoader;
    }

    @Override
    public ComponentLoader getComponentLoader() {
        return _componentLoader;
    }

    @Override
    public Set<FeatureSet> getSelectedFeatures() {
        return getFeatureLoader().getFeatureSets();
    }

    @Override
    public DirectoryMap getDirectoryMap() {
        return _directoryMap;
    }

    public LabelMap getLabelMap() {
        return _labelMap;
    }

    /**
     * Initializes the session for the feature sets and components to be installed.
     * 
     * @param featureRefs
     *            The feature set references to be installed
     * @param componentReferences
     *            The component references to be installed
     * @param directoryMap
     *            The customized directory mapping of the installation
     * @throws GdrException
     *             If a problem occurs
     * @throws IOException
     */
    protected void init(Set<Reference> featureRefs,
            Set<Reference> componentReferences, DirectoryMap directoryMap)
            throws GdrException, IOException, DataHandlerException {
        // A missing directory map is rejected before anything is loaded.
        if (directoryMap == null) {
            GdrException ex = new GdrException(
                    "Directory map was null and is required for installation.");
            _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
            throw ex;
        }
        // The label map is loaded only when the metadata home is not a ship home.
        if (!getMetaDataHome().isShiphome()) {
            try {
                // If the label map is included, please load it.
                _labelMap = LabelMapHelper.getInstance().getLabelMap(
                        getMetaDataHome().getGdrMetaDataHome());
            } catch (FileNotFoundException fnfe) {
                // A missing label map is only acceptable when no specific
                // feature set references were given, since the feature set
                // definitions cannot be located without label map info.
                if ((featureRefs != null) && (!featureRefs.isEmpty())) {
                    throw fnfe;
                }

                _log.finest("Label map file not found, but is not required: "
                        + fnfe.getMessage());
            }
            // A null label map gets the same rule as a missing file. It is fatal only when feature
            // references were given, and otherwise null is passed on to the ComponentLoader.
            if (_labelMap == null) {
                if ((featureRefs != null) && (!featureRefs.isEmpty())) {
                    GdrException ex = new GdrException(
                            "The label map definition was not loaded properly.");
                    _log.throwing(ComponentArchiveInstaller.class.getName(),
                            "init", ex);
                    throw ex;
                }
            }
        }

        // If neither features nor components were given, look for the
        // components locally.
        if ((featureRefs == null) && (componentReferences == null)) {
            // Discovery runs only when both arguments are null. Two empty sets skip it and fail at
            // the next check. The search starts in the parent of the component metadata home.
            File installDir = getMetaDataHome().getComponentMetaDataHome()
                    .getParentFile();
            componentReferences = ComponentHelper.getInstance().findComponents(
                    installDir, false, true);
            if ((componentReferences == null) || (componentReferences.isEmpty())) {
                GdrException ex = new GdrException(
                        "Failed to install component archives because no components were found under "
                                + installDir);
                _log.throwing(ComponentArchiveInstaller.class.getName(), "init",
                        ex);
                throw ex;
            }
        }
        
        // After discovery, at least one of the two sets must be non-empty.
        if (((featureRefs == null) || (featureRefs.isEmpty()))
                && ((componentReferences == null) || (componentReferences.isEmpty()))) {
            GdrException ex = new GdrException(
                    "Failed to install component archives because no components or features were provided.");
            _log.throwing(ComponentArchiveInstaller.class.getName(), "init",
                    ex);
            throw ex;
        }
        
        Set<FeatureSet> dummyFeature = null;

        // Work with components
        if ((componentReferences != null) && (!componentReferences.isEmpty())) {
            // All loose components go into one dummy feature set, which is loaded alongside any
            // real feature sets.
            dummyFeature = new HashSet<FeatureSet>();
            dummyFeature.add(getDummyFeatureSet(getHome(), componentReferences));
        }

        // featureRefs may still be null here when only components were given.
        _featureLoader = new FeatureLoader(getMetaDataHome(),
                FeatureSetHelper.getInstance().convertReferences(featureRefs), dummyFeature);
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Loaded "
                    + _featureLoader.getFeatureSets().size()
                    + " feature sets.");
        }

        // The dummy distribution covers every loaded feature set, including the dummy one.
        Distribution distribution = getDummyDistribution(getHome(),
        		_featureLoader.getFeatureSets(), directoryMap);
        _installerDistributionInfo =
                    InstallerInfoHelper.getInstance().getInstallerDistributionInfo(getInstallerInfo());
        _distributionTarget = new DistributionTarget(distribution, _featureLoader
                .getFeatureSets());

        // This must follow the feature loader, the distribution info and the directory map,
        // because it is built from all three. The label map may be null.
        _componentLoader = new ComponentLoader(getMetaDataHome(),
                getServiceHolder(), Mode.INSTALL, getFeatureLoader()
                        .getFeatureSets(), getDirectoryMap(),
                        getInstallerDistributionInfo(), getLabelMap());
        // Installation states are seeded from the components the loader resolved.
        setInstallationStates(_componentLoader.getComponentsMap());
    }

    @Override
    public void validateInstallation() throws DependencyException,
            GdrException {
        // Base validation runs first, then the check against the dummy distribution target.
        super.validateInstallation();
        InstallationValidator.validate(getDistributionTarget(),
                getSelectedFeatures(), getComponentLoader(), getHome());
    }

    /**
     * Gets a dummy feature set to use for installing components outside of
     * features.
     * 
     * @param home
     *            The home (needed to find a feature name that is not yet
     *            installed)
     * @param componentReferences
     *            The list of component references
     * @return The feature set
     */
    public static FeatureSet getDummyFeatureSet(Home home,
            Set<Reference> componentReferences) {
        // Name collisions are checked only at the current version. For example, if
        // ComponentArchiveInstallerFeature and ComponentArchiveInstallerFeature1 are both
        // installed, the name becomes ComponentArchiveInstallerFeature2.
        String featureName = COMPONENT_ARCHIVE_INSTALLER_FEATURE;
        String featureVersion = Version.getVersion();

        // Earlier installs may already use the fixed feature name, so append
        // an increasing number until an unused name is found.
        int x = 1;
        while (home.getInstalledFeature(new QuickReference(featureName,
                featureVersion)) != null) {
            featureName = COMPONENT_ARCHIVE_INSTALLER_FEATURE + x;
            x++;
        }

        return (FeatureSetHelper.getInstance().createFeatureSet(
                featureName, featureVersion, componentReferences));
    }

    /**
     * Gets a dummy distribution object with a single feature set group
     * containing the given feature sets.
     * 
     * @param home
     *            The home (needed to find a distribution name that is not yet
     *            installed)
     * @param featureSets
     *            The feature sets to include
     * @param directoryMap
     *            The directory map of the distribution
     * @return The distribution object
     */
    public static Distribution getDummyDistribution(Home home,
    		Set<FeatureSet> featureSets, DirectoryMap directoryMap) {
        // The unsuffixed name is tried first. After that come suffixes 1, 2 and so on, until no
        // installed distribution has that name at the current version.
        String distributionName = COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION;
        String distributionVersion = Version.getVersion();

        int x = 1;
        while (home.getInstalledDistribution(distributionName,
                distributionVersion) != null) {
            distributionName = COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION + x;
            x++;
        }

        Distribution distribution = new Distribution(distributionName,
                distributionVersion);

        // The group name is fixed and never suffixed, unlike the distribution and feature names.
        FeatureSetGroup fsg = new FeatureSetGroup(
                COMPONENT_ARCHIVE_INSTALLER_FEATURE_SET_GROUP);
        fsg.setFeatures(DistributionHelper.getInstance().getFeatureSetReferences(
        		featureSets));

        List<FeatureSetGroup> fsgs = new ArrayList<FeatureSetGroup>();
        fsgs.add(fsg);
        distribution.setFeatureSetGroups(fsgs);
        // The distribution carries the caller's directory map.
        distribution.setDirectoryMap(directoryMap);

        return (distribution);
    }
}
