/*
 * Supplies the distribution-specific pieces that PatchMetaDataHandler asks for: where the patch's
 * upgrade files live, which distributions the patch carries, the registry entries to check, and
 * the source and target files to copy. The patch's distribution files are parsed once into a map
 * keyed by name and version. Later path lookups read that map, so getPatchMetaDataRefs must run
 * before getMetaDataSource. All target paths sit under the home's GDR meta-data directory, below
 * the folder that DistributionHelper.getPath() names.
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

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.Patch;

/**
 * A concrete implementation of PatchMetaDataHandler for distribution
 * meta-data.
 */
public class DistributionMetaDataPatchHandler 
  extends PatchMetaDataHandler<DistributionInfo>
{
  private static final Logger _log = Logger.getLogger(DistributionMetaDataPatchHandler.class.getName());
  private DistributionHelper _distributionHelper;
  
  /**
   * Stays null until getPatchMetaDataRefs fills it, and is never reloaded after that.
   */
  private Map<Reference, Distribution> _distributionMap;

  
  /**
   * Constructor.  Creates a DistributionMetaDataPatchHandler
   * with the specified patch handler and patch.
   * 
   * @param patchHandler the original patch handler that created 
   * this meta-data handler
   * @param patch the patch being applied
   */
  public DistributionMetaDataPatchHandler(InternalPatchHandler patchHandler, 
                                          Patch patch)
  {
    super(patchHandler, patch);
    _distributionHelper = DistributionHelper.getInstance(patchHandler.getHome().getClassLoader());
  }

  
  @Override
  protected File getPatchUpgradesDirectory()
    throws GdrException
  {
    // Resolves to <GDR meta-data home>/<helper path>/upgrades/<patch UPI>, so each patch gets its
    // own upgrades folder.
    return new File(getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome(), 
                    _distributionHelper.getPath() + File.separator + "upgrades" +
                    File.separator + getPatch().getPatchUpi());
  }


  @Override
  protected Set<Reference> getPatchMetaDataRefs(File[] patchMetaDataFiles)
    throws DataHandlerException, GdrException, IOException
  {
    // The map is built only on the first call. Any later call ignores its argument and returns the
    // cached keys.
    if (_distributionMap == null)
    {
      _distributionMap = new HashMap<Reference, Distribution>();
      
      if (patchMetaDataFiles != null && 
          patchMetaDataFiles.length > 0)
      {
        for (File patchDistributionFile : patchMetaDataFiles)
        {
          _log.info("Loading patch distribution meta-data file from " + patchDistributionFile);
          
          Distribution distribution = _distributionHelper.getDistribution(patchDistributionFile);
          // Two files with the same name and version share one key, so the file loaded later
          // replaces the earlier one.
          _distributionMap.put(new QuickReference(distribution.getName(),
                                                  distribution.getVersion()),
                               distribution);
        }
      }
    }

    // Returns a copy of the keys, so a caller that changes the set leaves the map unchanged.
    return new HashSet<Reference>(_distributionMap.keySet());
  }


  @Override
  protected List<DistributionInfo> getAllRegistryInfos()
    throws GdrException
  {
    return getPatchHandler().getLockedRegistry().getDistributions();
  }


  @Override
  protected List<DistributionInfo> getRegistryInfosForPatch(String patchId)
    throws GdrException
  {
    // Both registry queries go through the locked registry held by the owning patch handler.
    return getRegistryHelper().getDistributionInfosForPatch(getPatchHandler().getLockedRegistry(), patchId);
  }

  
  @Override
  protected File getMetaDataSource(Reference patchMetaDataRef)
    throws GdrException
  {
    // The reference must be one returned by getPatchMetaDataRefs. Any other reference, or a call
    // made before loading, makes get return null, and the dereference then fails.
    return _distributionMap.get(patchMetaDataRef).getDistributionFileLocation();
  }


  @Override
  protected File getMetaDataDest(Reference patchMetaDataRef)
    throws GdrException
  {
    // The target name comes from the helper's file-name rule for the reference's name and version,
    // inside the helper's folder.
    return new File(getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome(), 
                    _distributionHelper.getPath() + File.separator + 
                    _distributionHelper.getDistributionFileName(patchMetaDataRef.getName(), 
                                                                patchMetaDataRef.getVersion()));
  }


  @Override
  protected Map<File, File> getAdditionalMetaDataMappings(Reference patchMetaDataRef)
    throws GdrException
  {
    // A LinkedHashMap keeps the resource entry ahead of the info entry when callers iterate it.
    Map<File, File> additionalMetaData = new LinkedHashMap<File, File>();
    
    File destParentDir = getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome();
    // If the map was never loaded, the meta-data home serves as the source parent. The source
    // paths below then lack the helper folder that the target paths include.
    File sourceParentDir = _distributionMap == null? destParentDir : 
                             _distributionMap.get(patchMetaDataRef).getDistributionFileLocation().getParentFile();

    File resourceSource = new File(sourceParentDir, 
                                   _distributionHelper.getResourceLocation(patchMetaDataRef.getName(), 
                                                                           patchMetaDataRef.getVersion()));
    // The source is resolved beside the patch's distribution file, while the target adds the
    // helper folder. For example, a resource location r maps <patch dir>/r to <home>/<helper
    // path>/r.
    File resourceDest = new File(destParentDir, 
                                 _distributionHelper.getPath() + File.separator + 
                                 _distributionHelper.getResourceLocation(patchMetaDataRef.getName(), 
                                                                         patchMetaDataRef.getVersion()));
    additionalMetaData.put(resourceSource, resourceDest);

      // add the distribution info file mapping
      File infoSource = new File(sourceParentDir, 
                                 "info" + File.separator + 
                                 DistributionInfoHelper.getInstance().getDistributionInfoFileName(patchMetaDataRef.getName(), 
                                                                                      patchMetaDataRef.getVersion()));
      // The info file is read from an "info" subfolder beside the source and written under
      // DistributionInfoHelper's own folder, not the distribution folder.
      File infoDest = new File(destParentDir, 
                                   DistributionInfoHelper.getInstance().getPath() + File.separator + 
                                   DistributionInfoHelper.getInstance().getDistributionInfoFileName(patchMetaDataRef.getName(), 
                                                                                        patchMetaDataRef.getVersion()));
    additionalMetaData.put(infoSource, infoDest);

    return additionalMetaData;
  }
}
