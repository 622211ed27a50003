package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;
import com.oracle.cie.common.xmldiff.XmlDiffException;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.services.PatchTrackerService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.Patch;

/**
 * A patch meta-data handler used for processing features sets specified by patches.
 */
public class FeatureSetMetaDataPatchHandler 
  extends PatchMetaDataHandler<FeatureInfo>
{
  private static final Logger _log = Logger.getLogger(FeatureSetMetaDataPatchHandler.class.getName());
  
  private FeatureSetHelper _featureSetHelper;
  
  /**
   * Filled on the first call to getPatchMetaDataRefs and kept for the life of this handler, keyed
   * by feature set name and version.
   */
  private Map<Reference, FeatureSet> _featureSetMap;
  
  
  /**
   * Constructor.
   * 
   * @param patchHandler the internal patch handler
   * @param patch the patch to be processed
   */
  public FeatureSetMetaDataPatchHandler(InternalPatchHandler patchHandler, 
                                        Patch patch)
  {
    super(patchHandler, patch);
    _featureSetHelper = FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader());
  }
  

  @Override
  protected File getPatchUpgradesDirectory()
    throws GdrException
  {
    return new File(getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome(), 
                    _featureSetHelper.getPath() + File.separator + "upgrades" +
                    File.separator + getPatch().getPatchUpi());
  }

  
  @Override
  protected Set<Reference> getPatchMetaDataRefs(File[] patchMetaDataFiles)
    throws DataHandlerException, GdrException, IOException
  {
    // Only the first call reads files. Later calls return the cached keys whatever array is
    // passed.
    if (_featureSetMap == null)
    {
      _featureSetMap = new HashMap<Reference, FeatureSet>();
      
      if (patchMetaDataFiles != null && 
          patchMetaDataFiles.length > 0)
      {
        for (File patchFeatureSetFile : patchMetaDataFiles)
        {
          _log.info("Loading patch feature set meta-data file from " + patchFeatureSetFile);
          
          FeatureSet featureSet = _featureSetHelper.getFeatureSet(patchFeatureSetFile);
          // A later file with the same name and version replaces an earlier one.
          _featureSetMap.put(new QuickReference(featureSet.getName(),
                                                featureSet.getVersion()),
                             featureSet);
        }
      }
    }
    
    // A copy, so callers cannot change the map's keys through it.
    return new HashSet<Reference>(_featureSetMap.keySet());
  }

  
  @Override
  protected List<FeatureInfo> getAllRegistryInfos()
    throws GdrException
  {
    return getRegistryHelper().getAllFeatureInfos(getPatchHandler().getLockedRegistry());
  }


  @Override
  protected List<FeatureInfo> getRegistryInfosForPatch(String patchId)
    throws GdrException
  {
    return getRegistryHelper().getFeatureInfosForPatch(getPatchHandler().getLockedRegistry(), patchId);
  }

  
  @Override
  protected File getMetaDataSource(Reference patchMetaDataRef)
    throws GdrException
  {
    // Valid only for references returned by getPatchMetaDataRefs. Any other reference gets null
    // from the map and throws a NullPointerException.
    return _featureSetMap.get(patchMetaDataRef).getFeatureSetFileLocation();
  }


  @Override
  protected File getMetaDataDest(Reference patchMetaDataRef)
    throws GdrException
  {
    return new File(getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome(), 
                    _featureSetHelper.getPath() + File.separator + 
                    _featureSetHelper.getFeatureSetFileName(patchMetaDataRef.getName(), 
                                                            patchMetaDataRef.getVersion()));
  }


  @Override
  protected Map<File, File> getAdditionalMetaDataMappings(Reference patchMetaDataRef)
    throws GdrException
  {
    Map<File, File> additionalMetaData = new LinkedHashMap<File, File>();
    
    File destParentDir = getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome();
    // Without loaded patch files the source and destination share the home meta-data directory as
    // parent.
    File sourceParentDir = _featureSetMap == null? destParentDir : 
                             _featureSetMap.get(patchMetaDataRef).getFeatureSetFileLocation().getParentFile();

    File resourceSource = new File(sourceParentDir, 
                                   _featureSetHelper.getResourceLocation(patchMetaDataRef.getName(), 
                                                                         patchMetaDataRef.getVersion()));
    // Only the destination carries the feature set helper path prefix.
    File resourceDest = new File(destParentDir, 
                                 _featureSetHelper.getPath() + File.separator + 
                                 _featureSetHelper.getResourceLocation(patchMetaDataRef.getName(), 
                                                                       patchMetaDataRef.getVersion()));
    additionalMetaData.put(resourceSource, resourceDest);
    
    return additionalMetaData;
  }
  
  
  /**
   * Processes any uncommitted feature set update patch meta-data within the home and repacks the patched
   * feature set and resource jars.  If the update has a single resource jar, this file is copied
   * directly into the feature set patch directory.  If there are multiple patches that modified a
   * resource file, all of the resource entries will be merged into one JAR file in the feature set
   * patch directory.
   * 
   * @param patchHandler an internal patch handler for this patch
   * @return a map of patch ids to the set of feature sets for which installation needs to
   *         be rolled forward due to changes in these feature sets
   * @throws GdrException if a problem occurs
   * @throws IOException if an I/O problem occurs
   * @throws DataHandlerException if an invalid feature set file is encountered
   */
  public static Map<String, Set<FeatureSet>> processFeatureSetUpdatePatches(InternalPatchHandler patchHandler)
    throws GdrException, IOException, DataHandlerException
  {
    FeatureSetHelper featureSetHelper = FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader());
      
    // Keyed by patch id in the order patches are first met. It stays empty when there is no
    // patches directory or no changed tracker.
    Map<String, Set<FeatureSet>> affectedFeatureSets = new LinkedHashMap<String, Set<FeatureSet>>();

    MetaDataHome metaDataHome = patchHandler.getHome().getMetaDataHome();
    File patchesDir = new File(metaDataHome.getGdrMetaDataHome(), 
                               featureSetHelper.getPath() + File.separator + 
                               "patches");
    
    if (patchesDir.isDirectory())
    {
      File[] featureSetPatchDirs = patchesDir.listFiles(new FileFilter() 
        {
          public boolean accept(File pathname)
          {
            return pathname.isDirectory();
          }
        });

      if (featureSetPatchDirs != null && 
          featureSetPatchDirs.length > 0)
      {
        for (File featureSetPatchDir : featureSetPatchDirs)
        {
          // Each feature set has its own tracker. Directories whose tracker reports no status
          // change are skipped entirely, and their cache files are left as they are.
          PatchTrackerService tracker = PatchTrackerService.getPatchApplicationTrackerService(featureSetPatchDir);
          
            if (tracker.statusChanged())
            {
              // get the feature set unique ID
              String featureSetDirName = featureSetPatchDir.getName();
              // The directory name is split at its last underscore. For example, "a_b_1.0" gives
              // name "a_b" and version "1.0". The name must contain at least one underscore.
              int index = featureSetDirName.lastIndexOf("_");
              String featureName = featureSetDirName.substring(0, index);
              String featureVersion = featureSetDirName.substring(index + 1);

              // check location for feature set XML
              File mergedFeatureSet = new File(featureSetPatchDir, 
                                               featureSetHelper.getFeatureSetFileName(featureName, featureVersion));
              File mergedFeatureSetResources = new File(featureSetPatchDir, 
                                                        featureSetHelper.getResourceLocation(featureName, featureVersion));
              // get the original (before patch applications) feature set from the home
              File featureFile = featureSetHelper.getFileLocatorService(metaDataHome.getGdrMetaDataHome()).getFile(featureSetHelper.getPath(),
                                                                                                                   featureSetHelper.getFeatureSetFileName(featureName, featureVersion));
              // This is the unpatched feature set from the home. Diffs are applied to this same
              // instance, which is also the one recorded in the affected sets.
              FeatureSet originalFeatureSet = featureSetHelper.getFeatureSet(featureFile);
              
              // patches that haven't been applied yet are new update patch applications that will have
              // to be rolled forward, so add them to the unapplied list
              for (Map.Entry<String, PatchTrackerService.PatchStatus> entry : tracker.getPatchStatuses().entrySet())
              {
                // The statuses are read here, before resetStatuses clears them, so every
                // not-yet-applied patch is reported for roll forward.
                if (!entry.getValue().isApplied())
                {
                  String patchId = entry.getKey();
                  
                  Set<FeatureSet> affected = affectedFeatureSets.get(patchId);
                  
                  if (affected == null)
                  {
                    affected = new LinkedHashSet<FeatureSet>();
                    // LinkedHashSet keeps the affected feature sets in discovery order for each
                    // patch.
                    affectedFeatureSets.put(entry.getKey(), affected);
                  }
                  
                  affected.add(originalFeatureSet);
                }
              }

              // reset the status for all patches in the tracker
              tracker.resetStatuses();
              
              // Delete patched feature set cache files for now (will be recreated when all active
              // patch xml diffs and resources jars have been accounted for).
              if (mergedFeatureSet.exists() && !mergedFeatureSet.delete())
              {
                // The cache files are rebuilt from scratch from all patches that are not removed,
                // not just the new ones.
                throw new IOException("Unable to delete patched feature set cache xml file " + mergedFeatureSet);
              }

              if (mergedFeatureSetResources.exists() && !mergedFeatureSetResources.delete())
              {
                throw new IOException("Unable to delete patched feature set cache resource file " + mergedFeatureSetResources);
              }
              
              // iterate over all patch ids that are not removed and capture the xml diffs in the
              // patch directory if there are any.  if there is a resource jar 
              // add that to the sequence of jars
              Collection<File> xmlDiffs = new ArrayList<File>();
              // Diffs and jars are gathered in the order getPatchIds yields the ids. That order
              // becomes the diff merge order and the jar merge order.
              Collection<File> resourcePatchJars = new ArrayList<File>();
              
              Set<String> patchIds = tracker.getPatchIds();
              for (String patchId : patchIds)
              {
                if (!tracker.isPatchRemoved(patchId))
                {
                  File patchIdDir = tracker.getPatchIdDir(patchId);
                  
                  // Removed patches and patch ids without a directory contribute neither diffs nor
                  // jars.
                  if (patchIdDir.exists())
                  {
                    File[] xmlDiffFiles = patchIdDir.listFiles(new FileFilter() 
                                                                 {
                                                                   public boolean accept(File pathname)
                                                                   {
                                                                     // Only regular files ending in ".xdiff" are treated
                                                                     // as diffs. Subdirectories are ignored.
                                                                     return pathname.isFile() && pathname.getName().endsWith(".xdiff");
                                                                   }
                                                                 });
  
                    if (xmlDiffFiles != null && 
                        xmlDiffFiles.length > 0)
                    {
                      Collections.addAll(xmlDiffs, xmlDiffFiles);
                    }

                    File resourceJar = new File(patchIdDir, 
                                                featureSetHelper.getResourceLocation(featureName, featureVersion));
                    
                    if (resourceJar.exists())
                    {
                      resourcePatchJars.add(resourceJar);
                    }
                  }
                }
              }

              // With no diffs, no patched XML is written, so the cache file deleted above stays
              // absent.
              if (!xmlDiffs.isEmpty())
              {
                XmlDiffTree[] xmlDiffTrees = new XmlDiffTree[xmlDiffs.size()];
                
                int x = 0;
                for (File xmlDiffFile : xmlDiffs)
                {
                  xmlDiffTrees[x] = XmlDiffTree.load(xmlDiffFile, patchHandler.getHome().getClassLoader());
                  x++;
                }
                
                try
                {
                  // A single tree is applied as is. Merging happens only for two or more trees.
                  XmlDiffTree mergedDiffTree = xmlDiffTrees.length == 1? 
                                                 xmlDiffTrees[0] : 
                                                 XmlDiffTree.merge(xmlDiffTrees);

                  if (_log.isLoggable(Level.FINEST))
                    _log.finest("Applying merged diff tree to " + originalFeatureSet.toString(false) + 
                                " feature : " + mergedDiffTree);
                  
                  XmlDiffApplicator.applyDiff(originalFeatureSet.getDataHandler(), mergedDiffTree);
                }
                catch (XmlDiffException e)
                {
                  // Only diff merge and apply failures are wrapped here. A load failure above
                  // propagates as thrown.
                  throw new GdrException("Failed to apply xml diff to feature set " + featureFile, e);
                }

                // save patched feature set to cache directory
                featureSetHelper.save(originalFeatureSet, mergedFeatureSet);
              }

              // jar up all resources
              if (!resourcePatchJars.isEmpty())
              {
                List<File> resourceJars = new ArrayList<File>();
                File origResourceJar = featureSetHelper.getResourceBundleFile(featureName, featureVersion, 
                                                                              metaDataHome.getGdrMetaDataHome());
                
                // When the original jar exists it goes first, so each patch jar is merged on top
                // of it.
                if (origResourceJar != null && origResourceJar.exists())
                {
                  resourceJars.add(origResourceJar);
                }

                // now add all resource patch jars
                resourceJars.addAll(resourcePatchJars);
                
                // One jar means there is no original jar and exactly one patch jar, so a plain
                // copy is enough.
                if (resourceJars.size() == 1)
                {
                  // just copy this file into the destination
                  FileCopy.copy(resourceJars.get(0), mergedFeatureSetResources);
                }
                else
                {
                  // we have to merge...sigh!
                  File destResourcesJar = resourceJars.remove(0);
                  
                  // iterate through all of the jars performing a merge with each successive one.
                  for (File resourceJar : resourceJars)
                  {
                    // The first pass reads the original jar. Every later pass reads the output of
                    // the previous merge, so the output file is both source and destination.
                    JarHelper destJar = new JarHelper(destResourcesJar, JarHelper.MERGE);
                    JarHelper mergedJar = null;
                    try {
                    mergedJar = new JarHelper(resourceJar);
                    
                    destJar.merge(mergedJar, 
                                  mergedFeatureSetResources, 
                                  // this merges property files
                                  new JarHelper.DefaultMergeConflictResolver() {
                                      @Override
                                      public InputStream resolve(JarFile destJar, JarFile mergeJar, String jarEntry) throws IOException 
                                      {
                                        // For .properties entries, values from the jar being
                                        // merged win, and keys found only in the destination are
                                        // kept. For example, destination a=1, b=2 merged with a=9
                                        // gives a=9, b=2. The entry is rewritten by
                                        // Properties.store, so its original comments and layout
                                        // are not kept.
                                        if (jarEntry.endsWith(".properties")) {
                                          // merged values override destination values
                                          Properties destProperties = new Properties();
                                          destProperties.load(destJar.getInputStream(new JarEntry(jarEntry)));

                                          Properties mergeProperties = new Properties();
                                          mergeProperties.load(mergeJar.getInputStream(new JarEntry(jarEntry)));

                                          for (String name : destProperties.stringPropertyNames()) {
                                            if (!mergeProperties.containsKey(name)) {
                                              mergeProperties.setProperty(name, destProperties.getProperty(name));
                                            }
                                          }

                                          ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                          mergeProperties.store(baos, null);
                                          return new ByteArrayInputStream(baos.toByteArray());
                                        } else {
                                          // Entries that are not properties files use the default
                                          // conflict handling.
                                          return super.resolve(destJar, mergeJar, jarEntry);
                                        }
                                      }
                                    });
                    
                    } finally {
                      // Both jars are closed at the end of each pass, before the output file is read
                      // again as the next destination.
                      try {
                        destJar.close();
                      } finally {
                        if (mergedJar != null) {
                          mergedJar.close();
                        }
                      }
                    }
                    
                    // the destination becomes the source on the next iteration
                    destResourcesJar = mergedFeatureSetResources;
                  }
                }
              }
              
              // notify the tracker that processing is complete
              tracker.patchesApplied();
            }
        }
      }
    }  
    
    return affectedFeatureSets;
  }
  
  
  /**
   * Removes all of the feature set update patch meta-data from the home for a specific patch
   * and post-processes the update patch feature sets for any other outstanding update patches.
   * 
   * @param patchHandler an internal patch handler for this patch
   * @param patchId the specific patch ID to be removed
   * @throws GdrException if a problem occurs
   * @throws IOException if an I/O problem occurs
   * @throws DataHandlerException if an invalid feature set file is encountered
   */
  public static void removeFeatureSetUpdatePatch(InternalPatchHandler patchHandler, 
                                                 String patchId)
    throws GdrException, IOException, DataHandlerException
  {
    // Rejected before any file is touched.
    if (StringUtil.isNullOrEmpty(patchId))
    {
      GdrException ex = new GdrException("The patch id specified was null or empty.");
      
      _log.throwing(PatchHandlerImpl.class.getName(), "removeFeatureSetPatch", ex);
      
      throw ex;
    }

    boolean patchRemoved = false;
    File patchesDir = new File(patchHandler.getHome().getMetaDataHome().getGdrMetaDataHome(), 
                               FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader()).getPath() + File.separator + 
                               "patches");

    if (patchesDir.isDirectory())
    {
      File[] featureSetPatchDirs = patchesDir.listFiles(new FileFilter() 
        {
          public boolean accept(File pathname)
          {
            return pathname.isDirectory();
          }
        });

      if (featureSetPatchDirs != null && 
          featureSetPatchDirs.length > 0)
      {
        for (File featureSetPatchDir : featureSetPatchDirs)
        {
          // check to see if there is a subdirectory for the
          // patch that I'm removing and delete subdir
          File patchDir = new File(featureSetPatchDir, patchId);
          
          // The patch's subdirectory is removed from every feature set patch directory that has
          // one.
          if (patchDir.exists())
          {
            Delete.delete(patchDir);
            patchRemoved = true;
          }
        }
      }
    }

    // reprocess the remaining update patches
    if (patchRemoved)
    {
      // Runs only when something was deleted. The returned roll-forward map is discarded.
      processFeatureSetUpdatePatches(patchHandler);
    }
  }
  

  /**
   * Applies the update patch registry entries for the specified patch and all of the 
   * feature sets affected by the patch.
   * 
   * @param patchHandler an internal patch handler for this patch
   * @param patch the patch being applied
   * @param affectedFeatures a set of feature sets that correspond to
   *                         the feature sets affected by this update patch.
   * @throws GdrException if an service problem occurs
   */
  public static void applyUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, 
                                                     Patch patch, 
                                                     Set<FeatureSet> affectedFeatures)
    throws GdrException
  {
    // if things have been touched add a session info to the registry
    if (affectedFeatures != null && !affectedFeatures.isEmpty())
    {
      // dig all feature sets out or registry
      RegistryHelper registryHelper = RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());
      // A copy of the registry's list, which is searched for each affected feature set. A null or
      // empty affectedFeatures records nothing.
      List<FeatureInfo> allFeatureInfos = new ArrayList<FeatureInfo>(registryHelper.getAllFeatureInfos(patchHandler.getLockedRegistry()));
      
      // for each affected feature set let's find the feature set infos in the registry
      for (FeatureSet featureSet : affectedFeatures)
      {
        // find all installed feature infos for this feature set
        List<FeatureInfo> featureInfos = registryHelper.getFeatureInfos(allFeatureInfos, 
                                                                        featureSet.getName(), 
                                                                        featureSet.getVersion(), 
                                                                        false);

        // Every matching installed feature info gets its own copy of the patch session, stamped
        // with this patch's UPI and the feature set version.
        for (FeatureInfo featureInfo : featureInfos)
        {
            // create registry session information
            SessionInfo sessionInfo = patchHandler.getRegistrySession(SessionAction.patch).copy();
            sessionInfo.addPatchId(patch.getPatchUpi());
            sessionInfo.setVersion(featureSet.getVersion());
            
            // record this patch with the feature info
            featureInfo.addSession(sessionInfo, false);
        }
      }
    }
  }

  
  /**
   * Removes update patch registry entries for the specified patch ID.
   * 
   * @param patchHandler an internal patch handler for this patch
   * @param patch the patch being rolled back
   * @throws GdrException if a service problem occurs
   */
  public static void rollbackUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, 
                                                        Patch patch)
    throws GdrException
  {
    RegistryHelper registryHelper = RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());

    // Iterates over a copy of the patch's feature infos while their sessions are edited.
    List<FeatureInfo> patchFeatureInfos = new ArrayList<FeatureInfo>(registryHelper.getFeatureInfosForPatch(patchHandler.getLockedRegistry(), 
                                                                                                             patch.getPatchUpi()));

    for (FeatureInfo featureInfo : patchFeatureInfos)
    {
      List<SessionInfo> sessionInfos = featureInfo.getSessions();
      int originalSize = sessionInfos.size();

      // Removes only patch-action sessions that list this patch's UPI. Other sessions stay.
      for (Iterator<SessionInfo> it = sessionInfos.iterator(); it.hasNext();)
      {
        SessionInfo sessionInfo = it.next();
        
        if (sessionInfo.getAction() == SessionAction.patch)
        {
          if (sessionInfo.getPatchIdsSet().contains(patch.getPatchUpi()))
          {
            it.remove();            
          }
        }
      }
      
      // Sessions are written back only when at least one was removed.
      if (originalSize != sessionInfos.size())
      {
        featureInfo.setSessions(sessionInfos);
      }
    }
  }
}
