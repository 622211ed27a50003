package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.xmldiff.XmlDiff;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.common.xmldiff.XmlDiffTreeFilter;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.io.File;
import java.util.logging.Logger;

/**
 * Generate the feature set diff between two differing versions.
 */
public class FeatureSetDiff 
{
  /**
   * The xml diff tree.
   */
  private XmlDiffTree _featureXmlDiffTree;
  
  /**
   * The xdiff file.
   */
  private File _featureXDiff;
  
  /**
   * The xml diff tree filter.
   */
  private XmlDiffTreeFilter _xmlDiffTreeFilter;
  
  /**
   * The logger for this class.
   */
  private final static Logger _logger = Logger.getLogger(
    FeatureSetDiff.class.getName());
  
  /**
   * The name of the feature set (not necessarily the same as archive name).
   */
  private String _featureName;
  
  /**
   * Version of the feature set.
   */
  private String _featureVersion;

  /**
   * To which component the feature should be associated. 
   */
  private String _associatedComponent;

  /**
   * Location of the patched feature def.
   */
  private File _patchedFeatureDef;
  
  /**
   * Perform a feature set difference.
   */
  public FeatureSetDiff() 
  {
  }
  
  /**
   * Perform a feature set difference.
   *
   * @param featureName The name to assign to the feature.
   * @param featureVersion The version to assign to the feature set.
   */
  public FeatureSetDiff(String featureName, String featureVersion) 
  {
    // diff() overwrites both values with the patched feature's name and version.
    _featureName = featureName;
    _featureVersion = featureVersion;
  }

  /**
   * Compare two feature set files and save the xml diff if they differ.
   *
   * @param baseFeatureFile The feature set from the production system.
   * @param patchedFeatureFile The feature set from the release that is being 
   *        patched.
   * @param deltaDestination If any delta is created, this is the destination 
   *        to place the delta file.
   *
   * @return True if diff has any differences, false otherwise.
   * @throws CarbDiffException Thrown if error occurs that prevents feature 
   *        difference from occuring.
   */
  public boolean diff(File baseFeatureFile, File patchedFeatureFile,
    File deltaDestination) throws CarbDiffException
  {
    // The non-short-circuit | checks both files; the diff fails if either one is missing.
    if (!baseFeatureFile.exists() | !patchedFeatureFile.exists())
      throw new CarbDiffException("The features " + baseFeatureFile + " and " +
        patchedFeatureFile + " should exist.");
    
    _logger.info("Starting feature set diff for feature " + baseFeatureFile +
      " and " + patchedFeatureFile);
    
    try
    {
      _logger.fine("Loading feature set " + baseFeatureFile.getCanonicalPath());
      
      // diff the feature sets as xml data files
      FeatureSet baseFeature = FeatureSetHelper.getInstance()
        .getRootWrapper(baseFeatureFile);
      
      _logger.fine("Loading feature set " + patchedFeatureFile.getCanonicalPath());
      FeatureSet patchedFeature = FeatureSetHelper.getInstance()
        .getRootWrapper(patchedFeatureFile);
      
      // Name and version come from the patched feature, replacing any values given to the
      // constructor.
      _featureName = patchedFeature.getName();
      _featureVersion = patchedFeature.getVersion();
      
      _logger.fine("Starting xml diff on features.");
      // The filter must be set before diff() to take part; otherwise whatever value the field
      // holds, possibly null, is passed.
      _featureXmlDiffTree = XmlDiff.diffAspects(
        baseFeature.getDataHandler(), patchedFeature.getDataHandler(),
        _xmlDiffTreeFilter);
      // This is recorded before the change check, so it is set even when there are no differences.
      _patchedFeatureDef = patchedFeatureFile;
      _featureXDiff = null;
      
      // see if the feature xml diff tree has a change before saving
      if (_featureXmlDiffTree.hasChange())
      {
        _logger.info("Features have changes, saving xml diff tree.");

        // write the file to the output location
        _featureXDiff = new File(deltaDestination, patchedFeature.getName() +
          "_" + patchedFeature.getVersion() + "." + "xdiff");
        _featureXmlDiffTree.save(_featureXDiff);
      }
    }
    catch (Exception anyException)
    {
      // Parse, diff and save failures are all rethrown as CarbDiffException.
      throw new CarbDiffException(anyException);
    }
    
    // we've generate a diff in some form if there are differences
    return (_featureXmlDiffTree != null) ? _featureXmlDiffTree.hasChange() : false;
  }

  /**
   * Get the xml diff file for the feature set.
   * Will be null if no diffs to generate.
   */
  public File getFeatureXDiff() 
  {
    // This is cleared on each diff and only assigned when changes are found, so a later call
    // with no changes leaves it null.
    return _featureXDiff;
  }

  /**
   * Set the filter that will determine which xml elements will be used for 
   * diff against.
   *
   * @param diffTreeFilter The filter instance.
   */
  public void setXmlDiffTreeFilter(XmlDiffTreeFilter diffTreeFilter) 
  {
    _xmlDiffTreeFilter = diffTreeFilter;
  }

  /**
   * Get the name of the feature set.
   * 
   * @return The feature name.
   */
  public String getFeatureName() 
  {
    return _featureName;
  }
  
  /**
   * Get the version of the feature.
   * 
   * @return The feature version.
   */
  public String getFeatureVersion() 
  {
    return _featureVersion;
  }
  
  /**
   * Get the component to which the feature should be associated.
   * If null, assume that the feature is top-level.
   * 
   * @return The associated component name.
   */
  public String getAssociatedComponent() 
  {
    return _associatedComponent;
  }

  /**
   * Set the component to which the feature should be associated.
   * If null, assume that the feature is top-level.
   * 
   * @param associatedComponent The component name to associate with.
   */
  public void setAssociatedComponent(String associatedComponent) 
  {
    _associatedComponent = associatedComponent;
  }
  
  /**
   * Retrieve the handle pointing to the definition file of the patched
   * feature set.
   * @return The patched feature definition file.
   */
  public File getPatchedFeatureSetDef()
  {
    return _patchedFeatureDef;
  }

  /**
   * Set the handle to the location of the patched feature definition.
   * @param patchedFeatureDef The patched feature definition file.
   */
  public void setPatchedFeatureDef(File patchedFeatureDef)
  {
    _patchedFeatureDef = patchedFeatureDef;
  }
  
}
