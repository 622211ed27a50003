package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.ftr.FeatureSetDependencies;
import com.oracle.cie.gdr.dao.ftr.FeatureSetDependency;
import com.oracle.cie.gdr.dependency.FeatureDependencyManager;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Program to build the feature set dependency information for a given meta-data home.  This will involve grouping together
 * all of the feature sets belonging to a given distribution in that meta-data home.
 *
 */
public class FeatureSetDependenciesBuilder
{

  private static final Logger _log = Logger.getLogger(FeatureSetDependenciesBuilder.class.getName());

  /**
   * The meta-data home
   */
  private File _metaDataHome = null;

  /**
   * The output directory to place the generate feature set dependencies files
   */
  private File _outputDir = null;

  /**
   * The name of the distribution to generate the feature set dependencies file for.
   * If this is not provided, all distributions which have feature set dependencies in the meta-data home will be processed
   */
  private String _distributionName = null;

  /**
   * The version of the distribution to generate the feature set dependencies file for.
   * If this is not provided, all distributions which have feature set dependencies in the meta-data home will be processed
   */
  private String _distributionVersion = null;

  /**
   * Constructor for generating feature set dependencies for all distributions which have feature set dependencies present.
   * @param metaDataHome
   * @param outputDir
   */
  public FeatureSetDependenciesBuilder( File metaDataHome, File outputDir)
  {
    // Passing null for both name and version selects the all-distributions mode in build().
    this(metaDataHome, outputDir, null, null);
  }

  /**
   * Constructor for generating feature set dependencies for a specific distribution.  If no distribution name and
   * version are provided, all distributions are processed.
   * @param metaDataHome
   * @param outputDir
   * @param distributionName
   * @param distributionVersion
   */
  public FeatureSetDependenciesBuilder( File metaDataHome, File outputDir, String distributionName, String distributionVersion)
  {
    _metaDataHome = metaDataHome;
    _outputDir = outputDir;
    _distributionName = distributionName;
    _distributionVersion = distributionVersion;
  }

  /**
   * Method which builds the feature set dependencies for the requested distribution, or for all distributions.
   * @throws GdrException
   */
  public void build()
    throws GdrException
  {
    // Make sure the required M-D home has been provided
    if (_metaDataHome == null) {
      // new File in main never yields null, so this check matters only when the builder is created
      // from code.
      throw new GdrException("The meta-data home provided was null.");
    }

    // Make sure the provided M-D is actually a directory
    if (!_metaDataHome.isDirectory()) {
      throw new GdrException("The meta-data home provided did not exist or was not a directory.");
    }

    // Make sure the required output directory has been provided
    if (_outputDir == null) {
      throw new GdrException("The output directory provided was null.");
    }

    // Process the distribution name and version options
    boolean distributionSpecific = !StringUtil.isNullOrEmpty(_distributionName);
    // Name and version must be given together or not at all, and an empty string counts as absent.
    // For example, name "x" with version "" is rejected, while "" and null together select all
    // distributions.
    if ((distributionSpecific && StringUtil.isNullOrEmpty(_distributionVersion)) ||
        (!StringUtil.isNullOrEmpty(_distributionVersion) && !distributionSpecific)) {
      throw new GdrException("When providing a specific distribution both distribution name and version are required. Specified name=\"" + _distributionName + "\" and version=\"" + _distributionVersion + "\"");
    }

    MetaDataHome metaDataHome = new MetaDataHome(_metaDataHome, false);
    List<DistributionLoader> distributions = new ArrayList<DistributionLoader>();

    if (distributionSpecific) {

      // Load the specific distribution required
      try {
        Distribution distribution = DistributionHelper.getInstance().getDistribution(_metaDataHome, _distributionName, _distributionVersion);
        // Any failure while loading is wrapped in a GdrException naming the expected distribution
        // file, so the caller sees which name and version could not be read.
        distributions.add(DistributionLoaderFactory.getDistributionLoader(metaDataHome, distribution, false));
      } catch (Exception e) {
        throw new GdrException("Failed to parse or load distribution " + DistributionHelper.getInstance().getDistributionFileName(_distributionName, _distributionVersion), e);
      }

    } else {

      // Load all of the distributions in the M-D home
      List<File> files = DistributionHelper.getInstance().getDistributionFiles(_metaDataHome);
      // Every distribution is loaded before any file is written, so one unreadable distribution
      // file aborts the run with no output at all.
      for (File file : files) {

        // Load the distribution
        try {
          Distribution distribution = DistributionHelper.getInstance().getDistribution(file);
          distributions.add(DistributionLoaderFactory.getDistributionLoader(metaDataHome, distribution, false));
        } catch (Exception e) {
          throw new GdrException("Failed to parse or load distribution " + file, e);
        }
      }
    }

    // Now, we need to determine how many distributions have feature sets in them that have dependencies
    for (DistributionLoader distribution : distributions) {

      // Now, get all the feature set dependencies in this distribution
      List<FeatureSetDependency> dependencies = new ArrayList<FeatureSetDependency>();
      Set<FeatureSet> featureSets = distribution.getFeatureLoader().getFeatureSets();
      for (FeatureSet featureSet : featureSets) {
        // Only feature sets that report a dependency are collected. A distribution with none of
        // them produces no output file.
        if (featureSet.hasFeatureDependency()) {
          dependencies.add(featureSet.getFeatureSetDependency());
        }
      }

      // If this distribution did have feature set dependencies, save them to an output file
      if (!dependencies.isEmpty()) {

        // Create the data transfer object
        FeatureSetDependencies featureSetDependencies = new FeatureSetDependencies(distribution.getDistributionName(), distribution.getDistributionVersion());
        featureSetDependencies.setFeatureSetDependencies(dependencies);

        // Save the feature set dependencies to an output file
        try {
          _log.info("Creating feature set dependencies file for distribution \"" + distribution + "\" under output directory " + _outputDir);
          // Files are written one distribution at a time, so a save failure here stops the run but
          // leaves the files already written for earlier distributions in place.
          FeatureDependencyManager.saveFeatureDependencies(featureSetDependencies, _outputDir);
        } catch (DataHandlerException e) {
          throw new GdrException("Failed to save feature set dependencies " + featureSetDependencies + " to output directory " + _outputDir, e);
        }

        // If the feature set dependencies were not generated, throw an error if a specific distribution was requested, else just log and skip it
      } else {
        // An empty result is an error only when one distribution was asked for. When processing
        // all distributions it is normal and is just logged.
        if (distributionSpecific) {
          throw new GdrException("The feature sets in the distribution specified \"" + distribution + "\" did not have any corresponding feature set dependency files.");
        } else {
          _log.info("Skipping distribution \"" + distribution + "\" since its feature sets did not have any corresponding feature set dependency files.");
        }
      }
    }


  }

  /**
   * Main program to build the feature set dependencies for a specific distribution, or all distributions, under a given meta-data home.
   * @param args
   */
  public static void main(String[] args)
  {

    // Make sure the right number of programs args were provided
    if (args.length != 2 && args.length != 4) {
      // The last two arguments are optional but must come as a pair. Three arguments are rejected
      // here, matching the name/version rule in build().
      System.out.println("Usage: java " + FeatureSetDependenciesBuilder.class.getName() + " <meta-data-home> <output-dir> <distribution-name> <distribution-version>");
      System.exit(-1);
    }

    // Process the arguments
    File metaDataHome = new File(args[0]);
    File outputDir = new File(args[1]);
    String distributionName = null;
    String distributionVersion = null;

    // Process the distribution name and version if provided
    if (args.length > 2) {
      distributionName = args[2];
      distributionVersion = args[3];
    }

    // Create the builder and run it
    try {
      FeatureSetDependenciesBuilder builder =
        new FeatureSetDependenciesBuilder(metaDataHome, outputDir, distributionName, distributionVersion);
      builder.build();
    } catch (Exception e) {
      e.printStackTrace();
      // A usage error and a build failure both end with the same non-zero exit status.
      System.exit(-1);
    }
  }
}
