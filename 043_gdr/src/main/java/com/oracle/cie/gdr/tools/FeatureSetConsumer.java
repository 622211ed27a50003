package com.oracle.cie.gdr.tools;

import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Whether the feature sets of a packaging can be consumed from the meta-data home: each component a
 * feature set names has its definition below the home's stage directory.
 */
public class FeatureSetConsumer
{
  private static final Logger _log = Logger.getLogger(FeatureSetConsumer.class.getName());

  private final File _stageDir;
  private final Set<FeatureSet> _featureSets;

  public FeatureSetConsumer(File metaDataHomeDir, Set<FeatureSet> featureSets)
  {
    _stageDir = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(metaDataHomeDir));
    _featureSets = featureSets;
  }

  public boolean isConsumable(FeatureSet featureSet)
  {
    for (ComponentReference ref : featureSet.getComponentReferences())
    {
      File compDef = ComponentHelper.getInstance().getComponentArchiveDefinitionLocation(_stageDir, ref);
      if (!compDef.isFile())
      {
        _log.warning("The component " + ref + " of the feature set " + featureSet + " has no definition " + compDef);
        return false;
      }
    }
    return true;
  }

  public Set<FeatureSet> getFeatureSets()
  {
    return _featureSets;
  }
}
