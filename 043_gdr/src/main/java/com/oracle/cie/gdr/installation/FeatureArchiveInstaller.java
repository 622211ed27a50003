/*
 * Runs a feature-archive installation through CommonInstaller, taking feature sets, components and
 * distributions from a FeatureArchiveInstallationSession. The constructor validates the session
 * and then extracts and prepares the archive, so an installer that was built has its components
 * pointed at extracted archive directories. Registry updates are regrouped so each distribution is
 * registered with only the selected features it hosts, and home metadata is saved as one
 * distribution file, the feature sets and the components under one directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class FeatureArchiveInstaller extends CommonInstaller
{
  private static final Logger _log = Logger.getLogger(FeatureArchiveInstaller.class.getName());
  private FeatureArchiveInstallationSession _featureArchiveInstallationSession;

  public FeatureArchiveInstaller(FeatureArchiveInstallationSession installerSession, Map<String, String> variableMap)
    throws IOException, DataHandlerException, GdrException, DependencyException
  {
    super(installerSession, variableMap);

    this._featureArchiveInstallationSession = installerSession;

    // Validation runs before preparation, so a session that fails validation is never extracted.
    this._featureArchiveInstallationSession.validateInstallation();
    try
    {
      getFeatureArchiveInstallationSession().prepareFeatureArchiveForInstallation();
    }
    catch (GdrException e) {
      // GdrException passes through as is; any other failure is wrapped with the archive path.
      throw e;
    }
    catch (Exception e) {
      throw new GdrException("Failed to prepare feature archive " + getFeatureArchiveInstallationSession().getMetaDataHome().getGdrMetaDataHome() + " for installation.", e);
    }
  }

  public FeatureArchiveInstallationSession getFeatureArchiveInstallationSession() {
    return this._featureArchiveInstallationSession;
  }

  public FeatureLoader getFeatureLoader() {
    return getFeatureArchiveInstallationSession().getFeatureLoader();
  }

  public ComponentLoader getComponentLoader() {
    return getFeatureArchiveInstallationSession().getComponentLoader();
  }

  @Override
  public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions()
  {
    // Feature archives declare no external distributions here.
    return null;
  }

  @Override
  public Set<FeatureSet> getSelectedFeatures()
  {
    // Orders all loader feature sets by disk order, using the component map.
    return FeatureSetHelper.getInstance().getSortedByDiskOrder(getFeatureSets(), 
      getComponentsMap());
  }

  @Override
  public Map<FeatureSet, Collection<Component>> getComponentsMap()
  {
    return getComponentLoader().getComponentsMap();
  }

  @Override
  public void saveHomeMetadata(File dir)
    throws GdrException, DataHandlerException, IOException
  {
    // A missing directory is created; a path that exists but is a file passes this check and fails
    // the isDirectory check below.
    if ((!dir.exists()) && (!dir.mkdirs())) {
      GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);

      _log.throwing(FeatureArchiveInstaller.class.getName(), "saveHomeMetadata", ex);
      throw ex;
    }

    if (!dir.isDirectory()) {
      GdrException ex = new GdrException("Directory specified was not a directory: " + dir);

      _log.throwing(FeatureArchiveInstaller.class.getName(), "saveHomeMetadata", ex);
      throw ex;
    }

    File distributionDir = new File(dir, "distributions");
    // Writes the distribution under a distributions subfolder with a helper-chosen file name, then
    // feature sets under featuresets, then components in ship-home layout.
    DistributionHelper.getInstance().save(getDistribution(), new File(distributionDir, DistributionHelper.getInstance().getDistributionFileName(getDistribution())));
    File featuresDir = new File(dir, "featuresets");
    FeatureSetHelper.getInstance().saveFeatureSets(getFeatureSets(), featuresDir, true);
    ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir, true, getComponentLoader().getComponents());
  }

  @Override
  public Distribution getDistribution()
  {
    // Takes the first distribution in the session's insertion order; an empty set makes next throw
    // NoSuchElementException.
    return getFeatureArchiveInstallationSession().getDistributions().iterator().next();
  }

  @Override
  public Set<FeatureSet> getFeatureSets()
  {
    return getFeatureLoader().getFeatureSets();
  }

  /**
   * Ignores the passed distribution and regroups the selected features by their session
   * distributions: F on A and B with G on A gives A→{F, G} and B→{F}.
   */
  @Override
  protected void updateRegistry(Registry registry, SessionInfo session, Distribution ignoredDistribution, Map<FeatureSet, Collection<Component>> fullCompMap, Set<FeatureSet> selectedFeatures, boolean dynamic)
    throws GdrException
  {
    FeatureArchiveInstallationSession featureArchiveInstallationSession = getFeatureArchiveInstallationSession();
    Map<Distribution, Set<FeatureSet>> distributionsMap = new LinkedHashMap<>();
    for (FeatureSet selectedFeature : selectedFeatures) {
      Set<DistributionTarget> distributions = featureArchiveInstallationSession.getDistributions(selectedFeature);
      for (DistributionTarget target : distributions) {
        Distribution distribution = target.getDistribution();
        Set<FeatureSet> distFeatures = distributionsMap.get(distribution);
        if (distFeatures == null) {
          distFeatures = new LinkedHashSet<>();
          distributionsMap.put(distribution, distFeatures);
        }
        distFeatures.add(selectedFeature);
      }
    }
    // Register each distribution with only the selected features it hosts.
    for (Distribution distribution : distributionsMap.keySet()) {
      Set<FeatureSet> features = distributionsMap.get(distribution);
      Map<FeatureSet, Collection<Component>> compMap = new LinkedHashMap<>();
      for (FeatureSet feature : features) {
        // Each call gets a component map limited to that distribution's features, and dynamic is
        // always passed as true regardless of the argument.
        compMap.put(feature, fullCompMap.get(feature));
      }
      super.updateRegistry(registry, session, distribution, compMap, features, true);
    }
  }
}
