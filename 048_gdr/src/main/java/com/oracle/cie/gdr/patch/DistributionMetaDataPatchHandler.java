/*
 * Supplies a generic patch meta-data handler with the distribution-specific locations for
 * patching: where a patch's distribution files come from and where they are placed under the GDR
 * meta-data home. getPatchMetaDataRefs loads each patch distribution file once and caches it by
 * name and version. getMetaDataSource and getAdditionalMetaDataMappings read that cache, so
 * getPatchMetaDataRefs must run first. Registry lookups go through the patch handler's locked
 * registry.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.Patch;

public class DistributionMetaDataPatchHandler extends PatchMetaDataHandler<DistributionInfo>
{
    private static final Logger _log = Logger.getLogger(DistributionMetaDataPatchHandler.class.getName());

    private DistributionHelper _distributionHelper;
    /**
     * Null until the first getPatchMetaDataRefs call; afterwards it holds each loaded patch
     * distribution keyed by a name-plus-version reference.
     */
    private Map<Reference, Distribution> _distributionMap;

    public DistributionMetaDataPatchHandler(InternalPatchHandler patchHandler, Patch patch)
    {
        super(patchHandler, patch);
        // The helper is resolved with the home's class loader, so paths and file names follow that
        // home's helper.
        _distributionHelper = DistributionHelper.getInstance(patchHandler.getHome().getClassLoader());
    }

    @Override
    protected Path getPatchUpgradesDirectory() throws GdrException
    {
        // Resolves to <gdr home>/<distribution path>/upgrades/<patch UPI>, one upgrades directory
        // per patch.
        return getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath()
            .resolve(_distributionHelper.getPath()).resolve("upgrades").resolve(getPatch().getPatchUpi());
    }

    @Override
    protected Set<Reference> getPatchMetaDataRefs(List<Path> patchMetaDataFiles) 
        throws DataHandlerException, GdrException, IOException
    {
        // Files are loaded only on the first call; later calls ignore the argument and return the
        // cached keys.
        if (_distributionMap == null)
        {
            _distributionMap = new HashMap<Reference, Distribution>();

            // A null or empty list leaves the cache empty, so an empty set is returned and the
            // cache stays non-null.
            if (patchMetaDataFiles != null && !patchMetaDataFiles.isEmpty())
            {
                Distribution distribution;
                for (Path patchDistributionFilePath : patchMetaDataFiles)
                {
                    _log.info("Loading patch distribution meta-data file from " + patchDistributionFilePath);
                    distribution = _distributionHelper.getDistribution(patchDistributionFilePath);
                    // A later file whose reference equals an earlier one replaces it in the cache.
                    _distributionMap.put(new QuickReference(distribution.getName(), distribution.getVersion()), distribution);
                }
            }
        }

        // Callers get a copy, so changing the returned set leaves the cache untouched.
        return new HashSet<Reference>(_distributionMap.keySet());
    }

    @Override
    protected List<DistributionInfo> getAllRegistryInfos() throws GdrException
    {
        return getPatchHandler().getLockedRegistry().getDistributions();
    }

    @Override
    protected List<DistributionInfo> getRegistryInfosForPatch(String patchId) throws GdrException
    {
        return getRegistryHelper().getDistributionInfosForPatch(getPatchHandler().getLockedRegistry(), patchId);
    }

    /**
     * Return absolute path of distribution meta-data to patch <i>patchMetaDataRef</i>
     * @param patchMetaDataRef meta-data to patch, must non-null 
     * @return absolute path of distribution meta-data to patch <i>patchMetaDataRef</i>
     * @throws GdrException
     */
    @Override
    protected Path getMetaDataSource(Reference patchMetaDataRef) throws GdrException
    {
        // Requires a prior getPatchMetaDataRefs call and a reference that is one of its returned
        // keys.
        return _distributionMap.get(patchMetaDataRef).getDistributionFileLocationPath();
    }

    /**
     * Return absolute path of registered distribution to be patched by <i>patchMetaDataRef</i>
     * @param patchMetaDataRef meta-data to patch, must non-null 
     * @return absolute path of registered distribution to be patched by <i>patchMetaDataRef</i>
     * @throws GdrException
     */
    @Override
    protected Path getMetaDataDest(Reference patchMetaDataRef) throws GdrException
    {
        // Built only from the reference's name and version, so it does not depend on the cache.
        return getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath()
            .resolve(_distributionHelper.getPath()).resolve(
            _distributionHelper.getDistributionFileName(patchMetaDataRef.getName(), patchMetaDataRef.getVersion()));
    }

    @Override
    protected Map<Path, Path> getAdditionalMetaDataMappings(Reference patchMetaDataRef) throws GdrException
    {
        Map<Path, Path> additionalMetaData = new LinkedHashMap<Path, Path>();

        Path destParentDir = getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHomePath();
        // Without a loaded cache, sources are resolved against the meta-data home itself;
        // otherwise against the directory holding the patch's distribution file.
        Path sourceParentDir = 
            (_distributionMap == null ? destParentDir : 
                _distributionMap.get(patchMetaDataRef).getDistributionFileLocationPath().getParent());
        
        // Add the resources bundle resource
        Path resourceSource = sourceParentDir.resolve(
            _distributionHelper.getResourceLocation(patchMetaDataRef.getName(), patchMetaDataRef.getVersion())); 
        Path resourceDest = destParentDir.resolve(_distributionHelper.getPath())
            .resolve(_distributionHelper.getResourceLocation(patchMetaDataRef.getName(), patchMetaDataRef.getVersion()));
        // The linked map keeps insertion order, so the resource mapping always comes before the
        // info mapping.
        additionalMetaData.put(resourceSource, resourceDest);

        // Add the info xml resource
        Path infoSource = sourceParentDir.resolve("info")
            .resolve(DistributionInfoHelper.getInstance().getDistributionInfoFileName(patchMetaDataRef.getName(), 
                patchMetaDataRef.getVersion()));
        // The source comes from an "info" folder beside the patch file, while the destination uses
        // the info helper's own path.
        Path infoDest = destParentDir.resolve(DistributionInfoHelper.getInstance().getPath()).resolve(
            DistributionInfoHelper.getInstance().getDistributionInfoFileName(patchMetaDataRef.getName(), 
                patchMetaDataRef.getVersion()));
        additionalMetaData.put(infoSource, infoDest);

        return additionalMetaData;
    }
}
