/*
 * Collects the feature set dependency of each feature set in one distribution, or in all of them,
 * under a meta-data home. It then writes one feature set dependencies file per distribution into
 * an output directory. The constructors only store paths and the optional distribution name and
 * version. build validates these, loads every distribution through DistributionLoaderFactory,
 * gathers the dependencies from each distribution's feature loader and saves them with
 * FeatureDependencyManager. main maps two or four command-line arguments onto the constructor and
 * exits with -1 on a usage or build error.
 */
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
 * This is a tool to automate the creation of feature set dependency files.
 * 
 */
public class FeatureSetDependenciesBuilder {

   /**
    * Used by build to report skipped distributions and each file it is about to write.
    */
   private static final Logger _log = Logger.getLogger(FeatureSetDependenciesBuilder.class.getName());
   
   // The GDR Meta-Data Home.
   private File _metaDataHome;
   // The output directory for the feature set dependency files to be placed.
   private File _outputDir;

   /**
    * Optional name and version of a single distribution to process. When both are null or empty,
    * every distribution file under the meta-data home is processed; build rejects one set without
    * the other.
    */
   private String _distributionName;
   private String _distributionVersion;
   
   /**
    * Constructor
    * 
    * @param metaDataHome
    *            The GDR Meta-Data Home.
    * @param outputDir
    *            The output directory for the feature set dependency files to be
    *            placed.
    */
   public FeatureSetDependenciesBuilder(File metaDataHome, File outputDir) {
      // Leaves name and version null, so build processes every distribution found.
      this(metaDataHome, outputDir, null, null);
   }
   
   
   /**
    * Only stores the arguments; nothing is checked until build is called.
    */
   public FeatureSetDependenciesBuilder(File metaDataHome, File outputDir, String distributionName, String distributionVersion) {
      _metaDataHome = metaDataHome;
      _outputDir = outputDir;
      _distributionName = distributionName;
      _distributionVersion = distributionVersion;      
   }



   /**
    * Build the feature set dependency files.
    * 
    * @throws GdrException
    *             Thrown if any errors occur.
    */
   public void build() throws GdrException {

      if (_metaDataHome == null) {
         throw new GdrException("The meta-data home provided was null.");
      }

      if (!_metaDataHome.isDirectory()) {
         throw new GdrException("The meta-data home provided did not exist or was not a directory.");
      }

      if (_outputDir == null) {
         throw new GdrException("The output directory provided was null.");
      }

      // A non-empty name selects single-distribution mode; the version is checked against it next.
      boolean parseSpecificDistribution = !StringUtil.isNullOrEmpty(_distributionName);

      // Name and version must be both present or both absent. Name "x" with an empty version fails
      // the first clause, and a version with no name fails the second.
      if ((parseSpecificDistribution && StringUtil.isNullOrEmpty(_distributionVersion)) || 
            (!StringUtil.isNullOrEmpty(_distributionVersion) && !parseSpecificDistribution)) {
         throw new GdrException("When providing a specific distribution both distribution name and version are required. "
               + "Specified name=\"" + _distributionName + "\" and version=\"" + _distributionVersion + "\"");
      }
      
      MetaDataHome metaDataHome = new MetaDataHome(_metaDataHome, false);

      // Every distribution is loaded before any file is written, so a parse or load failure aborts
      // the run with no output at all.
      List<DistributionLoader> distributions = new ArrayList<DistributionLoader>();
      
      if (parseSpecificDistribution) {
         try {
            Distribution distribution = DistributionHelper.getInstance().getDistribution(_metaDataHome, _distributionName, _distributionVersion);
            distributions.add(DistributionLoaderFactory.getDistributionLoader(metaDataHome, distribution, false));
         }
         catch (Exception e) {
            throw new GdrException("Failed to parse or load distribution " 
                  + DistributionHelper.getInstance().getDistributionFileName(_distributionName, _distributionVersion), e);
         }         
      }
      else {
         List<File> files = DistributionHelper.getInstance().getDistributionFiles(_metaDataHome);
         // The first distribution file that fails to parse or load stops the loop with a
         // GdrException naming that file; later files are not tried.
         for (File file : files) {
            try {
               Distribution distribution = DistributionHelper.getInstance().getDistribution(file);
               distributions.add(DistributionLoaderFactory.getDistributionLoader(metaDataHome, distribution, false));
            }
            catch (Exception e) {
               throw new GdrException("Failed to parse or load distribution " + file, e);
            }
         }
      }

     for (DistributionLoader distribution : distributions) {
         List<FeatureSetDependency> dependencies = new ArrayList<FeatureSetDependency>();
         
         // Only feature sets that report a feature dependency contribute; the others are skipped
         // silently.
         Set<FeatureSet> featureSets = distribution.getFeatureLoader().getFeatureSets();
         for (FeatureSet featureSet : featureSets) {
            if (featureSet.hasFeatureDependency()) {
               dependencies.add(featureSet.getFeatureSetDependency());               
            }
         }

         // With no dependencies, an explicitly requested distribution is an error. In
         // all-distributions mode the distribution is only logged and skipped, and no file is
         // written for it.
         if (dependencies.isEmpty()) {
            if (parseSpecificDistribution) {
               throw new GdrException("The feature sets in the distribution specified \"" + distribution + 
                     "\" did not have any corresponding feature set dependency files.");
            }
            else {
               _log.info("Skipping distribution \"" + distribution
                     + "\" since its feature sets did not have any corresponding feature set dependency files.");
               continue;
            }
         }

         // The file is keyed by the loader's distribution name and version, not by the constructor
         // arguments.
         FeatureSetDependencies featureSetDependencies = new FeatureSetDependencies(distribution
               .getDistributionName(), distribution.getDistributionVersion());
         featureSetDependencies.setFeatureSetDependencies(dependencies);

         try {
            _log.info("Creating feature set dependencies file for distribution \"" + distribution
                  + "\" under output directory " + _outputDir);
            // A new manager writes each file. A save failure aborts the remaining distributions,
            // but files already written stay in the output directory.
            new FeatureDependencyManager().saveFeatureDependencies(featureSetDependencies, _outputDir);
         }
         catch (DataHandlerException e) {
            throw new GdrException("Failed to save feature set dependencies " + featureSetDependencies
                  + " to output directory "+ _outputDir, e);
         }
      }
   }

   /**
    * The main method.
    * 
    * @param args
    *            The command line arguments for this tool
    */
   public static void main(String[] args) {
      
      // Exactly two or four arguments are accepted. Three, for example, prints usage and exits
      // with -1, because a name without a version would be rejected anyway.
      if (args.length != 2 && args.length != 4) {
         System.out.println("Usage: java " + FeatureSetDependenciesBuilder.class.getName() + " <meta-data-home> <output-dir>" +
              " <distribution-name> <distribution-version>");
         System.exit(-1);
      }
      
      File metaDataHome = new File(args[0]);
      File outputDir = new File(args[1]);
      String distributionName = null;
      String distributionVersion = null;
      
      // With four arguments, the third and fourth become the distribution name and version.
      if ( args.length > 2 ) {
         distributionName = args[2];
         distributionVersion = args[3];
      }

      try {
         FeatureSetDependenciesBuilder builder = new FeatureSetDependenciesBuilder(metaDataHome, outputDir, distributionName, distributionVersion);

         builder.build();
      }
      catch (Exception e) {
         // Any failure, including build's validation errors, prints the stack trace and exits with
         // -1; success simply returns.
         e.printStackTrace();
         System.exit(-1);
      }
   }
}
