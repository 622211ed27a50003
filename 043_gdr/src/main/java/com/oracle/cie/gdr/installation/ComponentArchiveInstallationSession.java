/*
 * Builds an installation session for loose component archives that come without a real
 * distribution. Every constructor ends in the MetaDataHome constructor; when only a ship home
 * directory is given, ComponentHelper first locates the metadata home. init validates the inputs
 * and loads the label map when the home is not a ship home. It looks for components on disk when
 * neither features nor components were passed, wraps any components in a generated feature set,
 * loads the features, builds a generated distribution and its target, and loads components in
 * INSTALL mode. The installer and validateInstallation read the resulting loaders and target
 * through the getters. The generated feature and distribution get names not yet installed in the
 * home.
 */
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

public class ComponentArchiveInstallationSession extends InstallationSession implements 
                                                                              InstallerSession {

    private static final Logger _log = Logger.getLogger(ComponentArchiveInstallationSession.class.getName());
    
    /**
     * Base name of the generated distribution; a numeric suffix is added when that name is already
     * installed.
     */
    public static final String COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION = "ComponentArchiveInstallerDistribution";
    
    /**
     * Base name of the generated feature set; a numeric suffix is added when that name is already
     * installed.
     */
    public static final String COMPONENT_ARCHIVE_INSTALLER_FEATURE = "ComponentArchiveInstallerFeature";
    
    public static final String COMPONENT_ARCHIVE_INSTALLER_FEATURE_SET_GROUP = "ComponentArchiveInstallerFeatureSetGroup";
    
    private DirectoryMap _directoryMap;
    
    private LabelMap _labelMap;
    
    private FeatureLoader _featureLoader;
    
    private DistributionTarget _distributionTarget;
    
    private InstallerDistributionInfo _installerDistributionInfo;
    
    private ComponentLoader _componentLoader;
    
    public ComponentArchiveInstallationSession(File shipHomeDir, 
                                               File homeDir, 
                                               DirectoryMap directoryMap,
                                               Set<Integer> platforms,
                                               Set<Integer> locales) throws GdrException, IOException, DataHandlerException {
        // Passes null for both reference sets, so init searches the archive's install directory
        // for components. The casts select the overload that takes reference sets.
        this(shipHomeDir, homeDir, true, (Set<Reference>) null, (Set<Reference>) null, directoryMap, platforms, locales);
    }
    
    public ComponentArchiveInstallationSession(File shipHomeDir, 
                                               File homeDir,
                                               Set<Reference> featureRefs,
                                               Set<Reference> componentReferences,
                                               DirectoryMap directoryMap,
                                               Set<Integer> platforms,
                                               Set<Integer> locales) throws GdrException, IOException, DataHandlerException {
        this(shipHomeDir, homeDir, true, featureRefs, componentReferences, directoryMap, platforms, locales);
    }
    
    public ComponentArchiveInstallationSession(File shipHomeDir, 
                                               File homeDir, 
                                               boolean gdrLabelRequired,
                                               Set<Reference> featureRefs,
                                               Set<Reference> componentReferences,
                                               DirectoryMap directoryMap,
                                               Set<Integer> platforms,
                                               Set<Integer> locales) throws GdrException, IOException, DataHandlerException {
        // gdrLabelRequired controls how findMetaDataHome resolves the ship home. No installer info
        // is supplied on this path.
        this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir, gdrLabelRequired), homeDir, featureRefs, componentReferences,
                directoryMap, platforms, locales, null);
    }
    
    public ComponentArchiveInstallationSession(File shipHomeDir, 
                                               File homeDir, 
                                               boolean gdrLabelRequired,
                                               Set<Reference> featureRefs,
                                               Set<Reference> componentReferences,
                                               DirectoryMap directoryMap,
                                               Set<Integer> platforms,
                                               Set<Integer> locales,
                                               InstallerInfo installerInfo
                                               ) throws GdrException, IOException, DataHandlerException {
        this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir, gdrLabelRequired), homeDir, featureRefs, componentReferences,
             directoryMap, platforms, locales, installerInfo);
    }
    
    public ComponentArchiveInstallationSession(MetaDataHome metaDataHome, 
                                               File homeDir, 
                                               Set<Reference> featureRefs,
                                               Set<Reference> componentReferences,
                                               DirectoryMap directoryMap,
                                               Set<Integer> platforms,
                                               Set<Integer> locales,
                                               InstallerInfo installerInfo) throws GdrException, IOException, DataHandlerException {
        super(metaDataHome, homeDir, platforms, locales);
        // Must come before init, which reads getInstallerInfo to build the installer distribution
        // info.
        setInstallerInfo(installerInfo);
        
        // Set before init because init builds the component loader from getDirectoryMap.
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
        // Reflects whatever the feature loader holds, including the generated feature set when
        // components were passed.
        return getFeatureLoader().getFeatureSets();
    }
    
    @Override
    public DirectoryMap getDirectoryMap() {
        return _directoryMap;
    }
    
    public LabelMap getLabelMap() {
        return _labelMap;
    }
    
    protected void init(Set<Reference> featureRefs, Set<Reference> componentReferences, DirectoryMap directoryMap) throws GdrException, IOException, DataHandlerException {

        // validate parameters

        if (directoryMap == null) {
            GdrException ex = new GdrException("Directory map was null and is required for installation.");
            // Logged under the ComponentArchiveInstaller class name, so log filters have to match
            // that class rather than this one.
            _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
            throw ex;
        }

        // Load label map
        if (!getMetaDataHome().isShiphome()) {
            // A missing label map file is tolerated only when no feature references were given.
            // With feature references the FileNotFoundException propagates out of the constructor.
            try {
                _labelMap = LabelMapHelper.getInstance().getLabelMap(getMetaDataHome().getGdrMetaDataHome());
            } catch (FileNotFoundException fnfe) {
                if (featureRefs != null && !featureRefs.isEmpty()) {
                    throw fnfe;
                } else {
                    _log.finest("Label map file not found, but is not required: "
                            + fnfe.getMessage());
                }
            }

            // Also catches the helper returning null without throwing, which would otherwise go
            // unnoticed when features depend on labels.
            if (_labelMap == null && featureRefs != null && !featureRefs.isEmpty()) {
                GdrException ex = new GdrException("The label map definition was not loaded properly.");
                _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
                throw ex;
            }
        }

        //
        // No component references passed. Lets go find them
        //
        if (featureRefs == null && componentReferences == null) {
            // Compute comp location
            File installDir = getMetaDataHome().getComponentMetaDataHome().getParentFile();

            // Find components in dir
            componentReferences = ComponentHelper.getInstance().findComponents(installDir, false, true);
            // Components are searched for under the parent of the component metadata home. Finding
            // none there is an error, because nothing else would be installed.
            if (componentReferences == null || componentReferences.isEmpty()) {
                GdrException ex = new GdrException("Failed to install component archives because"
                        + " no components were found under " + installDir);
                _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
                throw ex;
            }
        }
        // Empty sets passed explicitly skip the search above and fail here. For example,
        // featureRefs = {} and componentReferences = {} are both non-null, so there is no search,
        // and both are empty, so this throws.
        if ((featureRefs == null || featureRefs.isEmpty())
                && (componentReferences == null || componentReferences.isEmpty())) {
            GdrException ex = new GdrException("Failed to install component archives because"
                    + " no components or features were provided.");
            _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
            throw ex;
        }

        // Create a dummy feature for installing components
        Set<FeatureSet> dummyFeature = null;
        // Only component references get wrapped in a generated feature. A features-only session
        // passes null as the extra set to the FeatureLoader.
        if (componentReferences != null && !componentReferences.isEmpty()) {
            dummyFeature = new HashSet<FeatureSet>();
            dummyFeature.add(getDummyFeatureSet(getHome(), componentReferences));
        }

        // load the feature sets
        _featureLoader = new FeatureLoader(getMetaDataHome(),
                FeatureSetHelper.getInstance().convertReferences(featureRefs), dummyFeature);

        // Checked first so the message string is only built when FINER logging is enabled.
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Loaded " + _featureLoader.getFeatureSets().size() + " feature sets.");
        }

        // Create a dummy distribution for this installation
        Distribution distribution = getDummyDistribution(getHome(), _featureLoader.getFeatureSets(),
                 directoryMap);

        // Uses the installer info set in the constructor, which is null on the constructors that
        // don't accept one.
        _installerDistributionInfo = InstallerInfoHelper.getInstance().getInstallerDistributionInfo(getInstallerInfo());
        // build a distribution target model
        _distributionTarget = new DistributionTarget(distribution, _featureLoader.getFeatureSets());

        // load components for the selected features in install mode
        _componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(),
                Mode.INSTALL, getFeatureLoader().getFeatureSets(), getDirectoryMap(),
                getInstallerDistributionInfo(), getLabelMap());

        // Has to follow the component loader's creation, since the installation states come from
        // its feature-to-components map.
        setInstallationStates(_componentLoader.getComponentsMap());
    }
    
    @Override
    public void validateInstallation() throws DependencyException, GdrException {
        // The base class checks run first, then the archive-specific validation against the
        // generated target, the features, the components and the directory map.
        super.validateInstallation();
        InstallationValidator.validate(getDistributionTarget(), getSelectedFeatures(), 
                                               getComponentLoader(),
                                               getDirectoryMap(),
                                               getHome());
    }

    /**
     * Return a dummy feature set for this set of component references
     * 
     * @param home
     * @param componentReferences
     * 
     * @return
     */
    public static FeatureSet getDummyFeatureSet(Home home, Set<Reference> componentReferences) {
        // generate feature name
        String featureName = COMPONENT_ARCHIVE_INSTALLER_FEATURE; 
        // The same version is used for the installed-name lookup and for the created feature, so
        // uniqueness is by name under the current version.
        String featureVersion = Version.getVersion();

        int x = 1;
        boolean installed = true;

        // check to see if the feature set is installed
        while (installed) {
            // Probes names until one is free. If "ComponentArchiveInstallerFeature" is installed,
            // x = 1 gives "ComponentArchiveInstallerFeature1"; if that one is free as well, the
            // loop breaks with it. The loop ends only through the break, since installed never
            // changes.
            FeatureSet check = home.getInstalledFeature(new QuickReference(featureName,
                    featureVersion));
            if (check != null) {
                featureName = COMPONENT_ARCHIVE_INSTALLER_FEATURE + x;
                x++;
            } else {
                break;
            }
        }

        // The generated feature lists exactly the given component references.
        return FeatureSetHelper.getInstance().createFeatureSet(featureName, featureVersion, componentReferences);
    }

    /**
     * Return a dummy distribution
     * 
     * @param home
     * @param featureSets
     * @param directoryMap
     * @return Distribution
     */
    public static Distribution getDummyDistribution(Home home, Set<FeatureSet> featureSets,
            DirectoryMap directoryMap) {

        // generate product name
        String distributionName = COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION;
        String distributionVersion = Version.getVersion();

        int x = 1;
        boolean installed = true;

        // check to see if the product set is installed
        while (installed) {
            // Same probing as for feature sets. If the base distribution name is installed, then
            // base+"1", base+"2" and so on are tried until one is not installed under the current
            // version.
            Distribution check = home.getInstalledDistribution(distributionName, distributionVersion);
            if (check != null) {
                distributionName = COMPONENT_ARCHIVE_INSTALLER_DISTRIBUTION + x;
                x++;
            } else {
                break;
            }
        }

        Distribution distribution = new Distribution(distributionName, distributionVersion);

        // set a default fs group
        FeatureSetGroup fsg = new FeatureSetGroup(COMPONENT_ARCHIVE_INSTALLER_FEATURE_SET_GROUP);
        // The one fixed-name group references every feature set passed in, including the generated
        // one when present.
        fsg.setFeatures(DistributionHelper.getInstance().getFeatureSetReferences(featureSets));

        List<FeatureSetGroup> fsgs = new ArrayList<FeatureSetGroup>();
        fsgs.add(fsg);

        // The distribution gets exactly one feature set group.
        distribution.setFeatureSetGroups(fsgs);

        // set directory map
        distribution.setDirectoryMap(directoryMap);

        return distribution;
    }

}
