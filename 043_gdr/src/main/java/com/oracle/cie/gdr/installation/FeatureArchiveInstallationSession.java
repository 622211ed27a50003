/*
 * Builds an installation session from one feature-archive file: the constructor opens the archive
 * as metadata, loads its feature sets, and, once a home is known, works out which installed
 * distributions each feature set depends on. loadMetaData fills the feature-to-distribution map,
 * builds the inverse map from it, merges directory maps and creates the component loader. setHome
 * reruns loadMetaData, so all home-dependent fields follow the current home.
 * prepareFeatureArchiveForInstallation needs that loaded state: it extracts the archive once to a
 * temp folder and points each component and component target at its extracted archive directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.TempFileHandler;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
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
import com.oracle.cie.gdr.dependency.FeatureSelectionConflictException;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FeatureArchiveInstallationSession
  extends InstallationSession
  implements InstallerSession
{
  private static final Logger _log = Logger.getLogger(FeatureArchiveInstallationSession.class.getName());
  private DirectoryMap _directoryMap;
  /**
   * Result of merging the found distributions' directory maps with the caller's map;
   * getDirectoryMap prefers it over _directoryMap when set.
   */
  private DirectoryMap _mergedDirectoryMap;
  private FeatureLoader _featureLoader;
  private InstallerDistributionInfo _installerDistributionInfo;
  private ComponentLoader _componentLoader;
  /**
   * Maps each archive feature set to the installed distribution targets that hold one of its
   * direct dependencies; null while no home is set.
   */
  private Map<FeatureSet, Set<DistributionTarget>> _featureToDistributionsMap;
  /**
   * Inverse of _featureToDistributionsMap, built on demand and reset to null each time the forward
   * map is rebuilt.
   */
  private Map<DistributionTarget, Set<FeatureSet>> _distributionToFeaturesMap;
  /**
   * Extraction folder of the archive, set once the first extraction succeeds and reused by later
   * calls.
   */
  private File _tempDir;
  private boolean _force;

  public FeatureArchiveInstallationSession(File featureArchive, File homeDir, DirectoryMap directoryMap, Set<Integer> platforms, Set<Integer> locales, InstallerInfo installerInfo)
    throws GdrException, IOException, DataHandlerException
  {
    // Delegates with force off, so dependency failures raise GdrException instead of creating
    // placeholder distributions.
    this(featureArchive, homeDir, directoryMap, platforms, locales, installerInfo, false);
  }

  public FeatureArchiveInstallationSession(File featureArchive, File homeDir, DirectoryMap directoryMap, Set<Integer> platforms, Set<Integer> locales, InstallerInfo installerInfo, boolean force)
    throws GdrException, IOException, DataHandlerException
  {
    // The static getMetaDataHome check runs before the superclass constructor, so a null, missing
    // or non-file archive fails before any session state exists.
    super(getMetaDataHome(featureArchive), homeDir, platforms, locales);
    this._directoryMap = directoryMap;
    setInstallerInfo(installerInfo);
    if (force)
      _log.warning("Forced feature archive installation is enabled. Please note that forced installations are meant for private internal consumption only. Use of the force option when installing into an official home will not be supported.");
    this._force = force;
    // init must run before loadMetaData, which reads the feature loader that init creates.
    init();
    loadMetaData();
  }

  @Override
  public void setHome(Home home)
    throws GdrException
  {
    super.setHome(home);
    // Recomputes every home-dependent map and loader for the new home.
    loadMetaData();
  }

  public boolean isForce() {
    return this._force;
  }

  /**
   * Rebuilds all state that depends on the home; with no home, every derived field is set to null,
   * so methods reading _featureToDistributionsMap need a home first.
   */
  protected void loadMetaData() throws GdrException {
    Home home = getHome();
    if (home != null) {
      try {
        this._featureToDistributionsMap = new LinkedHashMap<>();
        this._distributionToFeaturesMap = null;
        Collection<DistributionTarget> distTargets = getHome().getInstalledDistributions();
        FeatureSelectionTarget featureSelectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(this._featureLoader.getFeatureSets(), getHome().getInstalledFeatures());
    
        // Iterate over a copy, since forced installs add dummy feature sets to the loader.
        for (FeatureSet featureSet : new LinkedHashSet<>(this._featureLoader.getFeatureSets())) {
          // Clears the previous selection so each feature set is resolved on its own, not together
          // with the one before it.
          featureSelectionTarget.unselectAll();
          try {
            featureSelectionTarget.selectWithPrerequisites(featureSet, true);
            List<FeatureSet> directDependencies = featureSelectionTarget.getDirectDependencies(featureSet);
            // A target is recorded when its installed feature sets contain any direct dependency:
            // if F depends on D1 and D2, with D1 in distribution A and D2 in B, F maps to {A, B};
            // a feature set matching nothing gets no entry.
            for (FeatureSet directDependency : directDependencies)
              for (DistributionTarget target : distTargets) {
                Set<FeatureSet> installedFeatures = target.getInstalledFeatureSets();
                if (installedFeatures.contains(directDependency)) {
                  Set<DistributionTarget> distributions = this._featureToDistributionsMap.get(featureSet);
                  if (distributions == null) {
                    distributions = new LinkedHashSet<>();
                    this._featureToDistributionsMap.put(featureSet, distributions);
                  }
                  distributions.add(target);
                }
              }
          }
          catch (FeatureSelectionConflictException e)
          {
            // With force on, a conflicting or unresolvable feature set gets a placeholder
            // distribution instead of stopping the load.
            if (isForce())
              createDummyDistribution(featureSet);
            else
              throw new GdrException("Unable to locate dependency for feature archive's feature set " + featureSet, e);
          }
          catch (DependencyException e) {
            if (isForce())
              createDummyDistribution(featureSet);
            else if (e.getType().equals(SelectionTarget.ErrorType.ALREADY_INSTALLED))
              throw new GdrException("Feature archive's feature set " + featureSet + " is already installed. " + e.getMessage(), e);
            else
              throw new GdrException("Unable to resolve dependency for feature archive's feature set " + featureSet + ". " + e.getMessage(), e);
          }
        }

        // Built here so a feature set with no hosting distribution fails the load now with
        // GdrException, not at validation.
        getDistributionToFeatureSetMap();
    
        if (this._directoryMap != null) {
          // Without a caller map nothing is merged, and getDirectoryMap returns null.
          this._mergedDirectoryMap = DistributionHelper.getInstance().mergeDirectoryMaps(getDistributions(), this._directoryMap);
        }
    
        this._installerDistributionInfo = InstallerInfoHelper.getInstance().getInstallerDistributionInfo(getInstallerInfo());
    
        // Must follow the merge and the installer distribution info, since the loader is built
        // from getDirectoryMap and getInstallerDistributionInfo.
        this._componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(), Mode.INSTALL, getFeatureLoader().getFeatureSets(), getDirectoryMap(), getInstallerDistributionInfo(), null);
    
        setInstallationStates(this._componentLoader.getComponentsMap());
      } catch (GdrException e) {
        throw e;
      } catch (Exception e) {
        throw new GdrException(e);
      }
    } else {
      this._featureToDistributionsMap = null;
      this._distributionToFeaturesMap = null;
      this._mergedDirectoryMap = null;
      this._installerDistributionInfo = null;
      this._componentLoader = null;
    }
  }

  /**
   * Gives featureSet a fresh target set holding one placeholder distribution that carries a new
   * dummy feature set; the dummy is added to the loader and mapped to that same set, so both
   * feature sets resolve to the placeholder.
   */
  private void createDummyDistribution(FeatureSet featureSet) throws GdrException
  {
    DistributionTarget dummyDistribution = null;
    if (this._directoryMap == null) {
      // The placeholder distribution is built from the caller's directory map, so forcing without
      // one fails.
      throw new GdrException("When forcing a feature archive installation the directory map must be provided.");
    }
    Set<DistributionTarget> distributions = new LinkedHashSet<>();
    this._featureToDistributionsMap.put(featureSet, distributions);
    if (dummyDistribution == null) {
      Set<FeatureSet> dummyFeatures = new HashSet<>();

      FeatureSet dummyFeature = ComponentArchiveInstallationSession.getDummyFeatureSet(getHome(), new HashSet<>());
      dummyFeatures.add(dummyFeature);
      dummyDistribution = new DistributionTarget(ComponentArchiveInstallationSession.getDummyDistribution(getHome(), dummyFeatures, this._directoryMap), dummyFeatures);

      // The dummy feature set now counts among the loader's feature sets, and so among the
      // selected features and the inverse map.
      getFeatureLoader().addFeatureSet(dummyFeature);
      this._featureToDistributionsMap.put(dummyFeature, distributions);
    }

    distributions.add(dummyDistribution);
  }

  /**
   * Accepts only an existing regular file; null, missing paths and directories raise GdrException.
   */
  private static MetaDataHome getMetaDataHome(File featureArchive)
    throws GdrException, IOException
  {
    if (featureArchive == null) {
      throw new GdrException("The feature archive specified was null.");
    }
    if ((featureArchive.exists()) && (featureArchive.isFile())) {
      return new MetaDataHome(featureArchive, false, true);
    }
    throw new GdrException("The feature archive specified did not exist or was not a file.");
  }

  public void prepareFeatureArchiveForInstallation()
    throws GdrException, IOException
  {
    // Extraction happens only on the first call; later calls only redo the archive-location pass
    // below.
    if (this._tempDir == null) {
      File scratchFile = null;
      // A non-empty scratch-path system property picks the parent of the temp folder; otherwise
      // null is passed.
      String scratchPath = System.getProperty("oracle.installer.scratchPath");
      if (!StringUtil.isNullOrEmpty(scratchPath)) {
        scratchFile = new File(scratchPath);
      }
      File tempDir = TempFileHandler.getTempFolder("feature_archive-", null, false, 
        scratchFile);
      DeInstallerShutdownHook.add(tempDir);
      ComponentArchiveUtils.extractArchive(getMetaDataHome().getGdrMetaDataHome(), tempDir);
      // Set only after extraction returns, so a failed extraction is attempted again on the next
      // call.
      this._tempDir = tempDir;
    }
    File stageDir = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(this._tempDir));
    Set<Component> components = getComponentLoader().getComponents();
    for (Component component : components) {
      // Each component's archive directory lies under the extracted stage directory, keyed by
      // component name and version.
      File archiveDir = ComponentHelper.getInstance().getComponentArchiveDir(stageDir, component.getName(), component.getVersion());
      component.setArchiveLocation(archiveDir);
      Collection<ComponentTarget> componentTargets = component.getComponentTargets();
      if ((componentTargets == null) || (componentTargets.isEmpty()))
        continue;
      for (ComponentTarget componentTarget : componentTargets) {
        componentTarget.setArchiveLocation(archiveDir);
        // The source file is cleared, leaving the archive directory as the only location set on
        // each target.
        componentTarget.setSourceFile(null);
      }
    }
  }

  @Override
  public InstallerDistributionInfo getInstallerDistributionInfo()
  {
    return this._installerDistributionInfo;
  }

  public FeatureLoader getFeatureLoader()
  {
    return this._featureLoader;
  }

  @Override
  public ComponentLoader getComponentLoader()
  {
    return this._componentLoader;
  }

  @Override
  public Set<FeatureSet> getSelectedFeatures()
  {
    // All loader feature sets count as selected, including dummy ones added by a forced load.
    return getFeatureLoader().getFeatureSets();
  }

  @Override
  public DirectoryMap getDirectoryMap()
  {
    // Falls back to the caller's map when no merge was done.
    return this._mergedDirectoryMap == null ? this._directoryMap : this._mergedDirectoryMap;
  }

  protected void init()
    throws GdrException, IOException, DataHandlerException
  {
    this._featureLoader = new FeatureLoader(getMetaDataHome());
    if (_log.isLoggable(Level.FINER))
      _log.finer("Loaded " + this._featureLoader.getFeatureSets().size() + " feature sets.");
  }

  @Override
  public void validateInstallation()
    throws DependencyException, GdrException
  {
    super.validateInstallation();
    // Forced installs skip per-distribution validation, though the superclass validation above
    // still runs.
    if (!isForce()) {
      Map<DistributionTarget, Set<FeatureSet>> distMap = getDistributionToFeatureSetMap();
      for (DistributionTarget target : distMap.keySet())
        InstallationValidator.validate(target, distMap.get(target), 
          getComponentLoader(), getDirectoryMap(), getHome());
    }
  }

  public Set<DistributionTarget> getDistributions(FeatureSet featureSet)
  {
    // Returns null for a feature set that has no entry.
    return this._featureToDistributionsMap.get(featureSet);
  }

  /**
   * Inverts the forward map in loader order, e.g. F→{A, B} and G→{A} give A→{F, G} and B→{F}; a
   * feature set with no distribution throws.
   */
  public Map<DistributionTarget, Set<FeatureSet>> getDistributionToFeatureSetMap()
    throws GdrException
  {
    // Built on the first call and returned as-is afterwards; loadMetaData resets it.
    if (this._distributionToFeaturesMap == null) {
      this._distributionToFeaturesMap = new LinkedHashMap<>();
      for (FeatureSet selectedFeature : getFeatureLoader().getFeatureSets()) {
        Set<DistributionTarget> distributions = getDistributions(selectedFeature);
        if ((distributions != null) && (!distributions.isEmpty())) {
          for (DistributionTarget target : distributions) {
            Set<FeatureSet> distFeatures = this._distributionToFeaturesMap.get(target);
            if (distFeatures == null) {
              distFeatures = new LinkedHashSet<>();
              this._distributionToFeaturesMap.put(target, distFeatures);
            }
            distFeatures.add(selectedFeature);
          }
        }
        else {
          throw new GdrException("Failed to locate distribution which is compatible with " + selectedFeature + " in home directory " + getHomeDir());
        }
      }
    }
    return this._distributionToFeaturesMap;
  }

  /**
   * Collects the distinct distributions of all targets, in insertion order.
   */
  public Set<Distribution> getDistributions()
  {
    Set<Distribution> distributions = new LinkedHashSet<>();
    for (Set<DistributionTarget> targets : this._featureToDistributionsMap.values()) {
      for (DistributionTarget target : targets) {
        distributions.add(target.getDistribution());
      }
    }
    return distributions;
  }

  @Override
  public DistributionTarget getDistributionTarget()
  {
    // Returns the first target of the first non-empty set, or null when every set is empty.
    for (Set<DistributionTarget> targets : this._featureToDistributionsMap.values()) {
      Iterator iterator = targets.iterator();
      if (iterator.hasNext()) {
        DistributionTarget target = (DistributionTarget)iterator.next();
        return target;
      }
    }
    return null;
  }

  /**
   * Does nothing for this session type.
   */
  @Override
  public void reload() {
  }
}
