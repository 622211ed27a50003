/*
 * Installs the feature sets found in a feature archive into an existing home by attaching each one
 * to the installed distributions that already hold its direct dependencies. The constructor checks
 * the archive file and has init load the archive's feature sets. It then calls loadMetaData, which
 * builds the feature-to-distribution map, derives the inverse map, merges directory maps and
 * creates the component loader that sets the installation states.
 * prepareFeatureArchiveForInstallation must run after that: on its first call it extracts the
 * archive into a temp folder, and on every call it points components and their targets at their
 * staged archive directories. setHome clears the cached inverse map and reruns loadMetaData. With
 * force on, feature sets whose dependencies cannot be resolved go to one shared dummy distribution
 * instead of failing.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.TempFileHandler;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.deinstallation.DeInstallerShutdownHook;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.utils.ComponentArchiveUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FeatureArchiveInstallationSession extends InstallationSession implements InstallerSession
{
    private static final Logger _log = Logger.getLogger(FeatureArchiveInstallationSession.class.getName());

    /**
     * Directory map given by the caller; it may be null, but force mode needs it as soon as a
     * feature set's dependencies cannot be resolved.
     */
    private DirectoryMap _directoryMap;
    /**
     * The caller's map merged with the directory maps of all distributions the feature sets were
     * mapped to; null when there is no home or no caller map, in which case getDirectoryMap falls
     * back to _directoryMap.
     */
    private DirectoryMap _mergedDirectoryMap;
    /**
     * Built by init from the archive metadata; in force mode loadMetaData also adds the dummy
     * feature set to it.
     */
    private FeatureLoader _featureLoader;
    private InstallerDistributionInfo _installerDistributionInfo;
    private ComponentLoader _componentLoader;

    /**
     * Maps each archive feature set to the installed distributions whose installed feature sets
     * contain one of its direct dependencies, in insertion order; null while there is no home.
     */
    private Map<FeatureSet, Set<DistributionTarget>> _featureToDistributionsMap;
    /**
     * Lazily built inverse of _featureToDistributionsMap; null means it has not been built for the
     * current home.
     */
    private Map<DistributionTarget, Set<FeatureSet>> _distributionToFeaturesMap;

    /**
     * Extraction folder; once set, later calls to prepareFeatureArchiveForInstallation skip
     * extraction and reuse it.
     */
    private File _tempDir;
    private boolean _force;

    public FeatureArchiveInstallationSession(File featureArchive,
                                             File homeDir, DirectoryMap directoryMap, Set<Integer> platforms,
                                             Set<Integer> locales,
                                             InstallerInfo installerInfo)
        throws GdrException, IOException, DataHandlerException
    {
        this(featureArchive, homeDir, directoryMap, platforms, locales, installerInfo,  false);
    }

    public FeatureArchiveInstallationSession(File featureArchive,
                                             File homeDir, DirectoryMap directoryMap, Set<Integer> platforms,
                                             Set<Integer> locales,
                                             InstallerInfo installerInfo, boolean force)
        throws GdrException, IOException, DataHandlerException
    {
        // The archive is checked in a static helper because it has to happen inside the super
        // call, before any field is assigned.
        super(getMetaDataHome(featureArchive), homeDir, platforms, locales);
        _directoryMap = directoryMap;
        setInstallerInfo(installerInfo);
        if (force) {
            _log.warning("Forced feature archive installation is enabled. Please note that forced " +
                         "installations are meant for private internal consumption only. Use of " +
                         "the force option when installing into an official home will not be supported.");
        }
        _force = force;
        // init must run before loadMetaData, because loadMetaData reads _featureLoader to
        // enumerate the archive's feature sets.
        init();
        loadMetaData();
    }

    /**
     * Changing the home rebuilds all home-dependent state. The distribution-to-feature map is
     * cached on first use and is cleared here so it is rebuilt for the new home.
     */
    @Override
    public void setHome(Home home) throws GdrException {
        super.setHome(home);
        _distributionToFeaturesMap = null;
        loadMetaData();
    }

    public boolean isForce()
    {
        return _force;
    }

    /**
     * Rebuilds all home-dependent state from the current home, and the order of the steps matters:
     * the feature-to-distribution map comes first, then the inverse map, then the merged directory
     * map, and then the component loader, which is given getDirectoryMap() and the feature sets
     * that may include the dummy one. GdrExceptions pass through unchanged; any other exception is
     * wrapped in a GdrException.
     */
    protected void loadMetaData() throws GdrException
    {
        Home home = getHome();
        if (home != null) {
            try {
                _featureToDistributionsMap = new LinkedHashMap<FeatureSet, Set<DistributionTarget>>();
                Collection<DistributionTarget> distTargets = getHome().getInstalledDistributions();
                FeatureSelectionTarget featureSelectionTarget =
                    FeatureSelectionTargetFactory.getFeatureSelectionTarget(_featureLoader.getFeatureSets(),
                                                                            getHome().getInstalledFeatures());
                // Created at most once per call and shared by every feature set whose dependencies
                // fail in force mode.
                DistributionTarget dummyDistribution = null;
                // Loops over a copy, so a dummy feature set added to the loader inside the loop is
                // not itself visited.
                for ( FeatureSet featureSet : new LinkedHashSet<FeatureSet>(_featureLoader.getFeatureSets()) ) {
                    // Clears the previous selection so that each feature set is resolved on its
                    // own, with only its own prerequisites.
                    featureSelectionTarget.unselectAll();
                    try {
                        // Throws DependencyException when a prerequisite cannot be found among the
                        // archive and installed features; the catch below handles that case.
                        featureSelectionTarget.selectWithPrerequisites(featureSet, true);
                        List<FeatureSet> directDependencies = featureSelectionTarget.getDirectDependencies(featureSet);
                        // A feature set maps to every installed distribution that holds any of its
                        // direct dependencies; for example, if F depends on A and B, D1 holds A
                        // and D2 holds B, then F maps to {D1, D2}. If no distribution matches, F
                        // gets no entry here.
                        for (FeatureSet directDependency : directDependencies) {
                            for (DistributionTarget target : distTargets) {
                                Set<FeatureSet> installedFeatures = target.getInstalledFeatureSets();
                                if (installedFeatures.contains(directDependency)) {
                                    Set<DistributionTarget> distributions = _featureToDistributionsMap.get(featureSet);
                                    if (distributions == null) {
                                        distributions = new LinkedHashSet<DistributionTarget>();
                                        _featureToDistributionsMap.put(featureSet, distributions);
                                    }
                                    distributions.add(target);
                                }
                            }
                        }
                    } catch (DependencyException e) {
                        if (isForce()) {
                            if (_directoryMap == null) {
                                throw new GdrException("When forcing a feature archive installation the directory " +
                                                       "map must be provided.");
                            }
                            // In force mode the failing feature set maps to a fresh set, which
                            // ends up holding only the dummy distribution.
                            Set<DistributionTarget> distributions = new LinkedHashSet<DistributionTarget>();
                            _featureToDistributionsMap.put(featureSet, distributions);
                            //if we find any non-root features that orphaned dependencies for, there should be only
                            //one dummy feature set which is directly associated to a single dummy distribution.
                            if (dummyDistribution == null) {
                                Set<FeatureSet> dummyFeatures = new HashSet<FeatureSet>();
                                FeatureSet dummyFeature = ComponentArchiveInstallationSession.getDummyFeatureSet(getHome(), new HashSet<FeatureSet>());
                                dummyFeatures.add(dummyFeature);
                                dummyDistribution = new DistributionTarget(
                                    ComponentArchiveInstallationSession.getDummyDistribution(getHome(), dummyFeatures, _directoryMap), dummyFeatures);
                                getFeatureLoader().addFeatureSet(dummyFeature);
                                // The dummy feature set maps to the same set object as the first
                                // failing feature set, so it too resolves to the dummy
                                // distribution and does not trip the missing-distribution check.
                                _featureToDistributionsMap.put(dummyFeature, distributions);
                            }
                            distributions.add(dummyDistribution);
                        }
                        else {
                            throw new GdrException("Unable to locate dependency for feature archive's feature set " +
                                                   featureSet, e);
                        }
                    }
                }

                // Building the inverse map now makes a feature set with no distribution fail
                // during setup rather than later in validation.
                getDistributionToFeatureSetMap();

                if (_directoryMap != null) {
                    // Merging reads getDistributions(), so it must come after the
                    // feature-to-distribution map is complete.
                    _mergedDirectoryMap =
                            DistributionHelper.getInstance().
                                mergeDirectoryMaps(getDistributions(), _directoryMap);
                }

                _installerDistributionInfo = InstallerInfoHelper.getInstance().
                    getInstallerDistributionInfo(getInstallerInfo());

                _componentLoader =
                    new ComponentLoader(getMetaDataHome(),
                                        getServiceHolder(),
                                        Mode.INSTALL,
                                        getFeatureLoader().
                                            getFeatureSets(),
                                        getDirectoryMap(),
                                        getInstallerDistributionInfo(),
                    null);

                // Installation states come from the components resolved against the archive's
                // feature sets in INSTALL mode.
                setInstallationStates(_componentLoader.getComponentsMap());
            } catch (GdrException e) {
                throw e;
            } catch (Exception e) {
                throw new GdrException(e);
            }
        }
        else {
            // Without a home, all derived state is cleared so that no map from a previous home is
            // kept.
            _featureToDistributionsMap = null;
            _mergedDirectoryMap = null;
            _installerDistributionInfo = null;
            _componentLoader = null;
        }
    }


    /**
     * Rejects a null archive or a path that is missing or not a regular file before any metadata
     * is read from it.
     */
    private static MetaDataHome getMetaDataHome(File featureArchive) throws GdrException, IOException
    {
        if (featureArchive == null) {
            throw new GdrException("The feature archive specified was null.");
        }
        if (!(featureArchive.exists() && featureArchive.isFile())) {
            throw new GdrException("The feature archive specified did not exist or was not a file.");
        }
        return new MetaDataHome(featureArchive, false, true);
    }

    /**
     * Requires loadMetaData to have run with a home, because the component loader is read below.
     * The archive is extracted only once, and the archive locations are recomputed on every call.
     */
    public void prepareFeatureArchiveForInstallation() throws GdrException, IOException
    {
        if (_tempDir == null) {
            File scratchFile = null;
            // A non-empty scratchPath system property becomes the parent for the temp folder;
            // otherwise null is passed.
            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            if(!StringUtil.isNullOrEmpty(scratchPath)) {
                scratchFile = new File(scratchPath);            
            }
            _tempDir = TempFileHandler.getTempFolder("feature_archive-",
                                                     null, false, scratchFile);
            // The folder is registered with the shutdown hook before extraction, so it is already
            // registered even if extraction throws.
            DeInstallerShutdownHook.add(_tempDir);
            ComponentArchiveUtils.extractArchive(getMetaDataHome().getGdrMetaDataHome(), _tempDir);
        }
        File stageDir = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(_tempDir));

        Set<Component> components = getComponentLoader().getComponents();
        for (Component component : components) {
            // Each component's staged archive directory is looked up under the stage directory by
            // the component's name and version.
            File archiveDir =
                ComponentHelper.getInstance().getComponentArchiveDir(stageDir,
                                                                     component.getName(),
                                                                     component.getVersion());
            component.setArchiveLocation(archiveDir);
            Collection<ComponentTarget> componentTargets = component.getComponentTargets();
            if( componentTargets != null && !componentTargets.isEmpty() ) {
                for (ComponentTarget componentTarget : componentTargets) {
                    componentTarget.setArchiveLocation(archiveDir);
                    // Clearing the source file leaves the archive directory as the only location
                    // set on each target.
                    componentTarget.setSourceFile(null);
                }
            }
        }
    }

    @Override
    public InstallerDistributionInfo getInstallerDistributionInfo() {
        return _installerDistributionInfo;
    }

    public FeatureLoader getFeatureLoader()
    {
    return _featureLoader;
    }

    @Override
    public ComponentLoader getComponentLoader() {
        return _componentLoader;
    }

    @Override
    public Set<FeatureSet> getSelectedFeatures()
    {
        // Every feature set in the archive counts as selected, plus the dummy feature set when
        // force mode added one.
        return getFeatureLoader().getFeatureSets();
    }

    @Override
    public DirectoryMap getDirectoryMap() {
        return _mergedDirectoryMap == null ? _directoryMap : _mergedDirectoryMap;
    }

    @Override
    public void reload()
    {
    }

    protected void init() throws GdrException, IOException, DataHandlerException
    {
        _featureLoader = new FeatureLoader(getMetaDataHome());
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Loaded " + _featureLoader.getFeatureSets().size() +
                       " feature sets.");
        }
    }

    @Override
    public void validateInstallation() throws DependencyException, GdrException {
        // The base validation always runs; the per-distribution checks are skipped in force mode.
        super.validateInstallation();
        if (!isForce()) {
            Map<DistributionTarget, Set<FeatureSet>> distMap = getDistributionToFeatureSetMap();
            for (Map.Entry<DistributionTarget, Set<FeatureSet>> entry : distMap.entrySet()) {
                InstallationValidator.validate(entry.getKey(), entry.getValue(), getComponentLoader(), getDirectoryMap(), getHome());
            }
        }
    }

    public Set<DistributionTarget> getDistributions(FeatureSet featureSet) {
        // Returns null for a feature set that has no entry, that is, one that no installed
        // distribution could be matched to.
        return _featureToDistributionsMap.get(featureSet);
    }

    /**
     * Inverts the feature-to-distribution map and caches the result until setHome clears it. For
     * example, F1→{D1} and F2→{D1, D2} give D1→{F1, F2} and D2→{F2}. It throws a GdrException for
     * any loaded feature set that has no distribution.
     */
    public Map<DistributionTarget, Set<FeatureSet>> getDistributionToFeatureSetMap()
            throws GdrException {
        if (_distributionToFeaturesMap == null) {
            _distributionToFeaturesMap = new LinkedHashMap<DistributionTarget, Set<FeatureSet>>();
            for (FeatureSet selectedFeature : getFeatureLoader().getFeatureSets()) {
                Set<DistributionTarget> distributions = getDistributions(selectedFeature);
                if ((distributions == null) || distributions.isEmpty()) {
                    throw new GdrException("Failed to locate distribution which is compatible with "
                            + selectedFeature + " in home directory " + getHomeDir());
                }
                for (DistributionTarget target : distributions) {
                    Set<FeatureSet> distFeatures = _distributionToFeaturesMap.get(target);
                    if (distFeatures == null) {
                        distFeatures = new LinkedHashSet<FeatureSet>();
                        _distributionToFeaturesMap.put(target, distFeatures);
                    }
                    distFeatures.add(selectedFeature);
                }
            }
        }
        return _distributionToFeaturesMap;
    }

    /**
     * Flattens all mapped targets into their distributions; duplicates collapse and the order of
     * first appearance is kept, so F1→{D1} and F2→{D1, D2} give [D1, D2].
     */
    public Set<Distribution> getDistributions() {
        Set<Distribution> distributions = new LinkedHashSet<Distribution>();
        for (Set<DistributionTarget> targets : _featureToDistributionsMap.values()) {
            for (DistributionTarget target : targets) {
                distributions.add(target.getDistribution());
            }
        }
        return distributions;
    }

    @Override
    public DistributionTarget getDistributionTarget() {
        // Returns the first target of the first non-empty set in map order, or null when every set
        // is empty.
        for (Set<DistributionTarget> targets : _featureToDistributionsMap.values()) {
            for (DistributionTarget target : targets) {
                return target;
            }
        }
        return null;
    }
}
