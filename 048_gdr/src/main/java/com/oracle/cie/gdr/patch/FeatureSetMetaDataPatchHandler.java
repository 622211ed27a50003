package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;
import com.oracle.cie.common.xmldiff.XmlDiffException;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.common.xmldiff.XmlDiffTreeFilter;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.nio.NioCopy;
import com.oracle.cie.gdr.nio.NioDelete;
import com.oracle.cie.gdr.services.PatchTrackerService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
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
 * Patch meta-data handler for feature sets. Its static methods handle update patches in two steps.
 * They rebuild the merged feature set and resource jar in each feature set's patches directory,
 * and they add or remove the matching 'patch' sessions in the registry.
 */
public class FeatureSetMetaDataPatchHandler extends PatchMetaDataHandler<FeatureInfo>
{
    private static final Logger _log = Logger.getLogger(FeatureSetMetaDataPatchHandler.class.getName());

    private FeatureSetHelper _featureSetHelper;
    private Map<Reference, FeatureSet> _featureSetMap;

    public FeatureSetMetaDataPatchHandler(InternalPatchHandler patchHandler, Patch patch)
    {
        super(patchHandler, patch);
        _featureSetHelper = FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader());
    }

    @Override
    protected Path getPatchUpgradesDirectory() throws GdrException
    {
        // Upgrade files for this patch are found under <feature set path>/upgrades/<patch UPI> in
        // the GDR meta-data home.
        return getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath()
            .resolve(_featureSetHelper.getPath()).resolve("upgrades").resolve(getPatch().getPatchUpi());
    }

    @Override
    protected Set<Reference> getPatchMetaDataRefs(List<Path> patchMetaDataFiles) 
        throws DataHandlerException, GdrException, IOException
    {
        // The map is built only on the first call, and later calls ignore their argument. A null
        // or empty list leaves an empty map, which still counts as loaded.
        if (_featureSetMap == null)
        {
            _featureSetMap = new HashMap<Reference, FeatureSet>();

            if (patchMetaDataFiles != null && !patchMetaDataFiles.isEmpty())
            {
                FeatureSet featureSet;
                for (Path patchFeatureSetFile : patchMetaDataFiles)
                {
                    _log.info("Loading patch feature set meta-data file from " + patchFeatureSetFile);
                    featureSet = _featureSetHelper.getFeatureSet(patchFeatureSetFile);
                    // Two files with the same name and version become one entry, and the file read
                    // last wins.
                    _featureSetMap.put(new QuickReference(featureSet.getName(), featureSet.getVersion()), featureSet);
                }
            }
        }

        // A copy is returned so that callers cannot change the key set of the cached map.
        return new HashSet<Reference>(_featureSetMap.keySet());
    }

    @Override
    protected List<FeatureInfo> getAllRegistryInfos() throws GdrException
    {
        return getRegistryHelper().getAllFeatureInfos(getPatchHandler().getLockedRegistry());
    }

    @Override
    protected List<FeatureInfo> getRegistryInfosForPatch(String patchId) throws GdrException
    {
        return getRegistryHelper().getFeatureInfosForPatch(getPatchHandler().getLockedRegistry(), patchId, true);
    }

    /**
     * Return absolute path of feature set meta-data to patch <i>patchMetaDataRef</i>
     * @param patchMetaDataRef meta-data to patch, must non-null 
     * @return absolute path of feature set meta-data to patch <i>patchMetaDataRef</i>
     * @throws GdrException
     */
    @Override
    protected Path getMetaDataSource(Reference patchMetaDataRef) throws GdrException
    {
        // The ref must be one returned by getPatchMetaDataRefs, because no other ref has an entry
        // in the map.
        return _featureSetMap.get(patchMetaDataRef).getFeatureSetFileLocationPath();
    }

    /**
     * Return absolute path of registered feature set to be patched by <i>patchMetaDataRef</i>
     * @param patchMetaDataRef meta-data to patch, must non-null 
     * @return absolute path of registered feature set to be patched by <i>patchMetaDataRef</i>
     * @throws GdrException
     */
    @Override
    protected Path getMetaDataDest(Reference patchMetaDataRef) throws GdrException
    {
        return getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath()
            .resolve(_featureSetHelper.getPath()).resolve(
            _featureSetHelper.getFeatureSetFileName(patchMetaDataRef.getName(), patchMetaDataRef.getVersion()));
    }

    @Override
    protected Map<Path, Path> getAdditionalMetaDataMappings(Reference patchMetaDataRef) throws GdrException
    {
        Map<Path, Path> additionalMetaData = new LinkedHashMap<Path, Path>();

        Path destParentDir = getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath();
        // Before any refs have been loaded, the source resolves against the meta-data home itself.
        // After that it resolves against the directory holding the patch's feature set file.
        Path sourceParentDir = 
            (_featureSetMap == null ? destParentDir : 
                _featureSetMap.get(patchMetaDataRef).getFeatureSetFileLocationPath().getParent());
        
        // Add the resources bundle resource
        Path resourceSource = sourceParentDir.resolve(
            _featureSetHelper.getResourceLocation(patchMetaDataRef.getName(), patchMetaDataRef.getVersion())); 
        // Only the resource bundle is mapped here. Unlike distributions, no info file is added.
        Path resourceDest = destParentDir.resolve(_featureSetHelper.getPath())
            .resolve(_featureSetHelper.getResourceLocation(patchMetaDataRef.getName(), patchMetaDataRef.getVersion()));
        additionalMetaData.put(resourceSource, resourceDest);

        return additionalMetaData;
    }

    /**
     * Process any feature set patches whose tracked status has changed, and merge the xml diffs and
     * resource jars of the non-removed patches into the patch directory of each affected feature set.
     * @param patchHandler the owner of the existing patch handler session
     * @return A map of feature set patch id keys paired with a set of the features set that needed to be
     * updated for this patch id, if any, otherwise an empty map.
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException
     */
    public static Map<String, Set<FeatureSet>> processFeatureSetUpdatePatches(InternalPatchHandler patchHandler) 
        throws GdrException, IOException, DataHandlerException
    {
        FeatureSetHelper featureSetHelper = 
            FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader());
        // This map is keyed by patch id, in the order the ids are first met. Each value holds the
        // feature sets that the patch had not yet been applied to.
        Map<String, Set<FeatureSet>> affectedFeatureSets = new LinkedHashMap<String, Set<FeatureSet>>();

        MetaDataHome metaDataHome = patchHandler.getHome().getMetaDataHome();

        // List each feature set's patches directory
        Path patchesDir = 
            metaDataHome.getGdrMetaDataHomePath().resolve(featureSetHelper.getPath()).resolve("patches");
        // With no patches directory there is nothing to process, and an empty map is returned.
        if (Files.isDirectory(patchesDir))
        {
            // We are only interested in directories
            DirectoryStream.Filter<Path> filter = new DirectoryStream.Filter<Path>()
            {
                @Override
                public boolean accept(Path pathname)
                {
                    return Files.isDirectory(pathname) ? true : false;
                }
            };
            
            try (DirectoryStream<Path> featureSetPatchDirs = Files.newDirectoryStream(patchesDir, filter))
            {
                PatchTrackerService tracker;
                for (Path featureSetPatchDir : featureSetPatchDirs)
                {
                    // The tracker service keeps track of all the patches in this directory
                    tracker = PatchTrackerService.getPatchApplicationTrackerService(featureSetPatchDir);

                    // Only directories whose tracked status changed need processing
                    if (tracker.statusChanged())
                    {
                        // Get the feature name and version from the patch directory: {featureName}_{featureVersion}
                        String featureSetDirName = featureSetPatchDir.getFileName().toString();
                        // The split is on the last underscore. A directory named my_feature_12.2
                        // gives the name my_feature and the version 12.2, so the name may hold
                        // underscores but the version may not.
                        int index = featureSetDirName.lastIndexOf("_");
                        String featureName = 
                            featureSetDirName.substring(0, index);
                        String featureVersion = 
                            featureSetDirName.substring(index + 1);

                        // Merged feature set results are stored in the patch directory
                        Path mergedFeatureSet = featureSetPatchDir.resolve(
                            featureSetHelper.getFeatureSetFileName(featureName, featureVersion));
                        Path mergedFeatureSetResources = featureSetPatchDir.resolve(
                            featureSetHelper.getResourceLocation(featureName, featureVersion));
                        
                        // Load up the feature set, to which we will merge the patch changes, if needed
                        Path featureFile = featureSetHelper.getFileLocatorService(metaDataHome.getGdrMetaDataHomePath())
                            .getPath(featureSetHelper.getPath(), 
                                featureSetHelper.getFeatureSetFileName(featureName, featureVersion));
                        // The diffs of every patch that has not been removed are applied to this
                        // loaded instance. The same instance is the one recorded as affected
                        // below.
                        FeatureSet originalFeatureSet = featureSetHelper.getFeatureSet(featureFile);

                        // Determine which patches are not applied yet, and store the feature set
                        // in the affected feature set map, keyed by the patch id
                        for (Map.Entry<String, PatchTrackerService.PatchStatus> entry : tracker.getPatchStatuses().entrySet())
                        {
                            // Statuses must be read here, before resetStatuses clears them. A
                            // feature set is recorded under each patch id that is not yet applied
                            // to it.
                            if (!entry.getValue().isApplied())
                            {
                                String patchId = entry.getKey();
                                Set<FeatureSet> affected = affectedFeatureSets.get(patchId);
                                if (affected == null)
                                {
                                    affected = new LinkedHashSet<FeatureSet>();
                                    affectedFeatureSets.put(entry.getKey(), affected);
                                }
                                affected.add(originalFeatureSet);
                            }
                        }

                        // Now reset all statuses so we can merge and apply all
                        // xmldiff and update jars
                        tracker.resetStatuses();

                        // Delete any previously generated merged feature file and resources jar
                        if (Files.exists(mergedFeatureSet))
                        {
                            // Files.delete throws if the file is already gone, so the exists check
                            // comes first. Removing the old copy up front means no stale merged
                            // file is left when no diffs or jars remain to rebuild it.
                            Files.delete(mergedFeatureSet);

                            // Fail if the delete did not succeed
                            if (Files.exists(mergedFeatureSet))
                            {
                                throw new IOException("Unable to delete patched feature set cache xml file " +
                                    mergedFeatureSet);
                            }
                        }
                        if (Files.exists(mergedFeatureSetResources))
                        {
                            Files.delete(mergedFeatureSetResources);

                            // Fail if the delete did not succeed
                            if (Files.exists(mergedFeatureSetResources))
                            {
                                throw new IOException("Unable to delete patched feature set cache resource file " +
                                    mergedFeatureSetResources);
                            }
                        }
                        
                        // Process all the patches once and determine if we need to
                        // perform any feature set patching or resource bundle merging
                        Collection<Path> xmlDiffs = new ArrayList<Path>();
                        Collection<Path> resourcePatchJars = new ArrayList<Path>();
                        // Removed patches stay tracked but contribute nothing. A tracked patch
                        // whose directory no longer exists is skipped as well.
                        Set<String> patchIds = tracker.getPatchIds();
                        for (String patchId : patchIds)
                        {
                            // Skip patches that have been removed
                            if (!tracker.isPatchRemoved(patchId))
                            {
                                Path patchIdDir = tracker.getPatchIdDirPath(patchId);
                                if (Files.exists(patchIdDir))
                                {
                                    // Place all source xml diff files in a collection for processing
                                    try (DirectoryStream<Path> xmlDiffFiles = Files.newDirectoryStream(
                                        patchIdDir, new DirectoryStream.Filter<Path>()
                                        {
                                            @Override
                                            public boolean accept(Path entry) throws IOException
                                            {
                                                // Only regular files ending in .xdiff are taken, so
                                                // a directory with that suffix is ignored.
                                                return (Files.isRegularFile(entry) && 
                                                    entry.getFileName().toString().endsWith(".xdiff")) ? true : false;
                                            }
                                        }))
                                    {
                                        for (Path xmlDiffFile : xmlDiffFiles)
                                        {
                                            // Within one patch, the order of diffs follows the
                                            // directory listing, and DirectoryStream does not
                                            // guarantee that order. Across patches, the order
                                            // follows getPatchIds.
                                            xmlDiffs.add(xmlDiffFile);
                                        }
                                    }

                                    // A patch's resource jar has the same file name the registered
                                    // bundle would have for this feature, resolved inside the
                                    // patch id directory.
                                    Path resourceJar = 
                                        patchIdDir.resolve(featureSetHelper.getResourceLocation(featureName, featureVersion));
                                    if (Files.exists(resourceJar))
                                    {
                                        // Place all source resource patch jars in a collection for processing
                                        resourcePatchJars.add(resourceJar);
                                    }
                                }
                            }
                        }
                        
                        // If we have XML DIFF patches to apply
                        if (!xmlDiffs.isEmpty())
                        {
                            // There is one slot for each collected diff file, filled in collection
                            // order.
                            XmlDiffTree[] xmlDiffTrees = new XmlDiffTree[xmlDiffs.size()];
                            int index2 = 0;
                            for (Path xmlDiffFile : xmlDiffs)
                            {
                                try (InputStream inputStream = Files.newInputStream(xmlDiffFile))
                                {
                                    xmlDiffTrees[index2] = XmlDiffTree.load(inputStream, patchHandler.getHome().getClassLoader());
                                }
                                index2++;
                            }
                            
                            try
                            {
                                // Now merge all the individual xml diffs into one, unless there is only one
                                XmlDiffTree mergedDiffTree =
                                    xmlDiffTrees.length == 1 ? xmlDiffTrees[0] :
                                        XmlDiffTree.merge(xmlDiffTrees);
                
                                if (_log.isLoggable(Level.FINEST))
                                {
                                    _log.finest("Applying merged diff tree to " + originalFeatureSet.toString(false) + 
                                        " feature : " + mergedDiffTree);
                                }

                                // Now apply the patch diff to the original feature set
                                XmlDiffApplicator xmlDiff =
                                    new XmlDiffApplicator(originalFeatureSet.getDataHandler(), mergedDiffTree, (XmlDiffTreeFilter)null);
                                xmlDiff.setIgnoreMissingElements(true);
                                xmlDiff.apply();
                            }
                            catch (XmlDiffException xmlDiffException)
                            {
                                // A diff failure aborts the whole run and names the feature file.
                                // In that case the merged feature set is not saved and
                                // patchesApplied is not reached.
                                throw new GdrException("Failed to apply xml diff to feature set " + featureFile, xmlDiffException);
                            }
    
                            // Now store the merged feature set in the patch directory
                            featureSetHelper.save(originalFeatureSet, mergedFeatureSet);
                        }

                        // If we have resource bundle patches to apply
                        if (!resourcePatchJars.isEmpty())
                        {
                            // Now merge the registered resource bundle with all the resource patches jar files
                            // First of all, determine how many resource jar files we are merging
                            List<Path> resourceJars = new ArrayList<Path>();

                            // Add the current registered resource bundle as the lead for merging
                            Path origResourceJar = featureSetHelper.getResourceBundleFilePath(
                                featureName, featureVersion, metaDataHome.getGdrMetaDataHomePath());
                            // The registered bundle leads the merge when it exists, so the patch
                            // entries are layered on top of it.
                            if (origResourceJar != null && Files.exists(origResourceJar))
                            {
                                resourceJars.add(origResourceJar);
                            }

                            // Add the resource bundles of all non-removed patches
                            resourceJars.addAll(resourcePatchJars);

                            // If there was only one jar, then copy it to the served location
                            if (resourceJars.size() == 1)
                            {
                                // The patch jar list is never empty here. So a single jar means
                                // there is no registered bundle and exactly one patch jar, and
                                // that jar is copied as is.
                                NioCopy.copyFile(resourceJars.get(0), mergedFeatureSetResources);
                            }
                            // Otherwise we have to merge 2 or more jar files
                            else
                            {
                                // Start with the first jar as the destination, merge each following
                                // jar into it, and write the result to the served location
                                Path destResourcesJar = resourceJars.remove(0);
                                // Each pass merges the next jar into the running result and writes
                                // it to the served location. Jars A, B and C give A+B first, then
                                // (A+B)+C. For conflicting .properties entries, the later jar's
                                // values win.
                                for (Path resourceJar : resourceJars)
                                {
                                    JarHelper destJar = new JarHelper(destResourcesJar.toFile(), 3);
                                    JarHelper mergedJar = null;
                                    try
                                    {
                                    mergedJar = new JarHelper(resourceJar.toFile());
                                    
                                    destJar.merge(mergedJar, mergedFeatureSetResources.toFile(),
                                        new JarHelper.DefaultMergeConflictResolver()
                                        {
                                            @Override
                                            public InputStream resolve(JarFile destJar, JarFile mergeJar, String jarEntry) throws IOException
                                            {
                                                // For properties file, we want to union the sets, favouring the mergeJar entries
                                                if (jarEntry.endsWith(".properties"))
                                                {
                                                    Properties destProperties = new Properties();
                                                    destProperties.load(destJar.getInputStream(new JarEntry(jarEntry)));
                                                    Properties mergeProperties = new Properties();
                                                    mergeProperties.load(mergeJar.getInputStream(new JarEntry(jarEntry)));

                                                    // Union the properties
                                                    for (String name : destProperties.stringPropertyNames())
                                                    {
                                                        // Keys found only in the earlier jar are kept. Keys
                                                        // found in both take the later jar's value. For
                                                        // example, dest {a=1, b=2} and merge {b=3} give
                                                        // {a=1, b=3}.
                                                        if (!mergeProperties.containsKey(name))
                                                        {
                                                            mergeProperties.setProperty(name, destProperties.getProperty(name));
                                                        }
                                                    }
                                                    
                                                    // Now merged properties to a stream and return it to finish the union processing
                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                    // Properties.store writes a date comment line and
                                                    // its own escaping. The merged entry is therefore
                                                    // rewritten even when both inputs held the same
                                                    // keys.
                                                    mergeProperties.store(baos, null);
                                                    return new ByteArrayInputStream(baos.toByteArray());
                                                }
                                                // Anything else is delegated to the default merge conflict resolver
                                                else
                                                {
                                                    return super.resolve(destJar, mergeJar, jarEntry);
                                                }
                                            }
                                        });
                                    }
                                    finally
                                    {
                                        // Both jars are closed before the next pass, which opens the
                                        // served file as its destination.
                                        try
                                        {
                                            destJar.close();
                                        }
                                        finally
                                        {
                                            if (mergedJar != null)
                                            {
                                                mergedJar.close();
                                            }
                                        }
                                    }
                                    
                                    // For any additional jar files to merge
                                    // the result goes to the final served location
                                    destResourcesJar = mergedFeatureSetResources;
                                }
                            }
                        }

                        // Record that all patches have been applied so this directory is not
                        // processed again unless something else has changed
                        tracker.patchesApplied();
                    }
                }
            }
        }
        
        // The map is empty when no directory's status changed, or when every changed directory had
        // all of its patches already applied.
        return affectedFeatureSets;
    }

    /**
     * Delete the patch directory of the nominated feature set patch id <i>patchId</i> under each
     * feature set's patch directory, and reprocess the feature set update patches if any was removed.
     * @param patchHandler the owner of the existing patch handler session
     * @param patchId the patch id to remove, must not be null or empty
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException
     */
    public static void removeFeatureSetUpdatePatch(InternalPatchHandler patchHandler, String patchId) 
        throws GdrException, IOException, DataHandlerException
    {
        // An empty id would make resolve return each feature set patch directory itself, which
        // would then be deleted. Null and empty ids are therefore rejected up front.
        if (StringUtil.isNullOrEmpty(patchId))
        {
            GdrException ex = new GdrException("The patch id specified was null or empty.");
            _log.throwing(PatchHandlerImpl.class.getName(), "removeFeatureSetPatch", ex);
            throw ex;
        }

        boolean patchRemoved = false;

        // The directory holding each feature set's patch directory
        Path patchesDir = patchHandler.getHome().getMetaDataHome().getGdrMetaDataHomePath().resolve(
            FeatureSetHelper.getInstance(patchHandler.getHome().getClassLoader()).getPath()).resolve("patches");

        if (Files.isDirectory(patchesDir))
        {
            // We are only interested in directories
            DirectoryStream.Filter<Path> filter = new DirectoryStream.Filter<Path>()
            {
                @Override
                public boolean accept(Path pathname)
                {
                    return Files.isDirectory(pathname) ? true : false;
                }
            };
            
            // The feature directory names for which we want to remove the patch 
            try (DirectoryStream<Path> featureSetPatchDirs = Files.newDirectoryStream(patchesDir, filter))
            {
                for (Path featureSetPatchDir : featureSetPatchDirs)
                {
                    // Remove the patch dir of the nominated patch id
                    Path patchDir = featureSetPatchDir.resolve(patchId);
                    // The id names a child directory under every feature set's patch directory,
                    // and every matching directory is deleted.
                    if (Files.exists(patchDir))
                    {
                        NioDelete.delete(patchDir);
                        patchRemoved = true;
                    }
                }
            }
        }

        // Only if a patch directory was removed are we going to process the feature set
        // update patches as the 'tracked' states have changed
        if (patchRemoved)
        {
            // The rebuild runs only when a directory was actually deleted, so that the merged
            // files reflect the patches that remain.
            processFeatureSetUpdatePatches(patchHandler);
        }
    }

    /**
     * Add a session with the session action of 'patch' to the registration of each feature
     * matching one of the feature sets affected by the update patch.
     * @param patchHandler the owner of the existing patch handler session
     * @param patch the patch being applied
     * @param affectedFeatures The feature sets that this update patch has affected, may be
     * null or empty
     * @throws GdrException
     */
    public static void applyUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, Patch patch, 
        Set<FeatureSet> affectedFeatures) throws GdrException
    {
        // A null or empty set leaves the registry unchanged.
        if (affectedFeatures != null && !affectedFeatures.isEmpty())
        {
            RegistryHelper registryHelper =
                RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());

            // The registry's feature list is copied once and then searched for each feature set,
            // instead of being re-read per feature set.
            List<FeatureInfo> allFeatureInfos = 
                new ArrayList<FeatureInfo>(registryHelper.getAllFeatureInfos(patchHandler.getLockedRegistry()));
            
            // For each affected feature set, find the matching registered feature infos
            for (FeatureSet featureSet : affectedFeatures)
            {
                List<FeatureInfo> featureInfos =
                    registryHelper.getFeatureInfos(allFeatureInfos, featureSet.getName(), featureSet.getVersion(), false);

                for (FeatureInfo featureInfo : featureInfos)
                {
                    // Record a patch session with the patch id and the feature set version
                    SessionInfo sessionInfo = patchHandler.getRegistrySession(SessionAction.patch).copy();
                    // copy() is called for every feature before anything is set on it, because the
                    // version differs by feature set. The patch UPI added here is what rollback
                    // matches on later.
                    sessionInfo.addPatchId(patch.getPatchUpi());
                    sessionInfo.setVersion(featureSet.getVersion());
                    
                    featureInfo.addSession(sessionInfo, false);
                }                
            }
        }
    }
            
    /**
     * Remove the 'patch' sessions of the given patch from the registration of each feature
     * registered with that patch.
     * @param patchHandler the owner of the existing patch handler session
     * @param patch the patch being rolled back
     * @throws GdrException
     */
    public static void rollbackUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, Patch patch) 
        throws GdrException
    {
        RegistryHelper registryHelper =
            RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());

        // The feature infos registered with this patch
        List<FeatureInfo> patchFeatureInfos = 
            new ArrayList<FeatureInfo>(
                    registryHelper.getFeatureInfosForPatch(patchHandler.getLockedRegistry(), patch.getPatchUpi()));
        
        List<SessionInfo> sessionInfos;
        int originalSize;
        // Only the features registered with this patch are visited.
        for (FeatureInfo featureInfo : patchFeatureInfos)
        {
            sessionInfos = featureInfo.getSessions();
            originalSize = sessionInfos.size();
            Iterator<SessionInfo> it = sessionInfos.iterator();
            
            while (it.hasNext())
            {
                SessionInfo sessionInfo = it.next();
                // A session is removed only when its action is 'patch' and it lists this patch
                // UPI. Every other session stays, including the patch sessions of other patches.
                if (sessionInfo.getAction() == SessionAction.patch &&
                    sessionInfo.getPatchIdsSet().contains(patch.getPatchUpi()))
                {
                    // Remove the patch session of this patch
                    it.remove();
                }
            }
            // setSessions is called only when a session was removed, which shows up as a change in
            // the list size.
            if (originalSize != sessionInfos.size())
            {
                featureInfo.setSessions(sessionInfos);
            }
        }
    }
}
