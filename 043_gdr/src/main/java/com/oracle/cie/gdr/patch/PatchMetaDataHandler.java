package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.rgy.BaseInfoReference;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.glcm.opatch.common.api.Patch;

/**
 * <p>
 * This is the base class for applying and rolling back component changes via patches.
 * </p>
 */
public abstract class PatchMetaDataHandler<T extends BaseInfoReference>
    extends SharedPatchMetaDataHandler<T>
{

  public PatchMetaDataHandler(InternalPatchHandler patchHandler, Patch patch)
  {
    super(patchHandler, patch);
  }

  /**
   * This method gets the directory of the patch meta data directory for patch upgrades
   * 
   * @return File the directory of the patch meta data directory for patch upgrades
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract File getPatchUpgradesDirectory()
      throws GdrException;

  /**
   * This method gets the patch meta data references for the specified patch meta data files (if they match the
   * patch)
   * 
   * @param patchMetaDataFiles
   *          The patch meta data files to get the component references for
   * @return Set&lt;Reference&gt; The set of valid references for this patch
   * @throws DataHandlerException
   *           If an error occurs
   * @throws GdrException
   *           If an error occurs
   * @throws IOException
   *           If an error occurs
   */
  protected abstract Set<Reference> getPatchMetaDataRefs(File[] patchMetaDataFiles)
      throws DataHandlerException, GdrException, IOException;

  /**
   * This method gets all of the component registry information from the registry
   * 
   * @return List&lt;T&gt; Contains the full component registry information
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract List<T> getAllRegistryInfos()
      throws GdrException;

  /**
   * This method gets the registry information for the specified patch
   * 
   * @param patchUpi
   *          The patch id of the patch to get the registry information for
   * @return List&lt;T&gt; contains component registry information for the specified patch
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract List<T> getRegistryInfosForPatch(String patchUpi)
      throws GdrException;

  /**
   * This method gets the source patch meta data
   * 
   * @param patchMetaDataRef
   *          The patch meta data reference to get the source patch meta data for
   * @return File The source patch meta data
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract File getMetaDataSource(Reference patchMetaDataRef)
      throws GdrException;

  /**
   * This method gets the destination patch meta data
   * 
   * @param patchMetaDataRef
   *          The patch meta data reference to get the destination patch meta data for
   * @return File The destination patch meta data
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract File getMetaDataDest(Reference patchMetaDataRef)
      throws GdrException;

  /**
   * This method gets any additional meta data files and their destinations
   * 
   * @param patchMetaDataRef
   *          The patch meta data reference to get the additional meta data files for
   * @return Map&lt;File,File&gt; The additional meta data files (key) and the location (value)
   * @throws GdrException
   *           If an error occurs
   */
  protected abstract Map<File, File> getAdditionalMetaDataMappings(Reference patchMetaDataRef)
      throws GdrException;

  /**
   * Processes a patch, which will add patch level files, update repository version info, and copy additional meta
   * data files
   * 
   * @throws GdrException
   *           If an error occurs
   * @throws IOException
   *           If an error occurs
   * @throws DataHandlerException
   *           If an error occurs
   */
  @Override
  public void applyUpgradePatches()
      throws GdrException, IOException, DataHandlerException
  {
    // Nothing happens when the upgrades directory is absent or is a plain file.
    File patchUpgradesDir = getPatchUpgradesDirectory();
    if (patchUpgradesDir.isDirectory()) {
      // Only names ending in ".xml" (case-sensitive) are passed to getPatchMetaDataRefs, and all
      // other files in the directory are ignored.
      File[] patchMetaDataFiles = patchUpgradesDir.listFiles(new FileFilter() {

        @Override
        public boolean accept(File pathname)
        {
          return pathname.getName().endsWith(".xml");
        }

      });

      Set<Reference> patchMetaDataRefs = getPatchMetaDataRefs(patchMetaDataFiles);
      if (!patchMetaDataRefs.isEmpty()) {
        // The registry is read once, and only when at least one reference applies. Every reference
        // in the loop then shares that list.
        List<T> allRegistryInfos = getAllRegistryInfos();
        for (Reference patchMetaDataRef : patchMetaDataRefs) {
          String patchMetaDataVersion = patchMetaDataRef.getVersion();
          String versionRegex = getPreviousPatchVersionRegex(patchMetaDataVersion);

          List<T> matchingInstalledInfos =
            getMatchingInstalledRegistryInfos(allRegistryInfos, patchMetaDataRef.getName(), versionRegex);
          List<T> matchingNotInstalledInfos =
            getMatchingRegistryInfos(allRegistryInfos, patchMetaDataRef.getName(), versionRegex,
              Status.notinstalled);

          // Only installed or upgraded components get a registry session, and not-installed
          // matches are left unchanged in the registry.
          if (!matchingInstalledInfos.isEmpty()) {
            applyPatchRegistryInfo(matchingInstalledInfos, patchMetaDataVersion);
          }

          // Meta data is copied when any component matches, even if none of the matches is
          // installed.
          if (!matchingInstalledInfos.isEmpty() || !matchingNotInstalledInfos.isEmpty()) {
            savePatchMetaData(patchMetaDataRef);
          }
        }
      }
    }
  }

  /**
   * Copies the meta data file and any additional files for the reference. Existing destinations
   * are never overwritten, and only files copied here are registered with the patch handler as
   * created.
   */
  protected void savePatchMetaData(Reference patchMetaDataRef)
      throws GdrException, IOException
  {
    File metaDataDest = getMetaDataDest(patchMetaDataRef);
    if (!metaDataDest.exists()) {
      FileCopy.copy(getMetaDataSource(patchMetaDataRef), metaDataDest);
      getPatchHandler().addCreatedFile(metaDataDest);
    }

    Map<File, File> additionalMetaDataMappings = getAdditionalMetaDataMappings(patchMetaDataRef);
    // A null map means there are no additional files.
    if (additionalMetaDataMappings != null && !additionalMetaDataMappings.isEmpty()) {
      for (Map.Entry<File, File> entry : additionalMetaDataMappings.entrySet()) {
        File source = entry.getKey();
        // Null or missing sources are skipped without error.
        if (source != null && source.exists()) {
          File dest = entry.getValue();
          if (!dest.exists()) {
            FileCopy.copy(source, dest);
            getPatchHandler().addCreatedFile(dest);
          }
        }
      }
    }
  }

  @Override
  public void rollbackUpgradePatches()
      throws GdrException, IOException, DataHandlerException
  {
    // Only registry entries tied to this patch's UPI are rolled back.
    List<T> registryInfosForPatch = getRegistryInfosForPatch(getPatch().getPatchUpi());

    List<RolledBackRegistryInfo> rolledBack = rollbackPatchRegistryInfo(registryInfosForPatch);

    // meta data files are removed only after the registry has been rolled back
    for (RolledBackRegistryInfo info : rolledBack) {
      removePatchMetaData(info.getRegistryInfo(), info.getPreviousPatchVersion());
    }
  }

  /**
   * Deletes the meta data and additional destination files for the component at the given version.
   * The reference is built from the name and version so the same destinations resolve as when the
   * files were saved. The results of delete are ignored, so files that are already missing cause
   * no error.
   */
  protected void removePatchMetaData(T registryInfo, String patchedVersion)
      throws GdrException, IOException
  {
    Reference reference = new QuickReference(registryInfo.getName(), patchedVersion);
    File metaDataDest = getMetaDataDest(reference);
    metaDataDest.delete();

    Map<File, File> additionalMetaDataMappings = getAdditionalMetaDataMappings(reference);
    if (additionalMetaDataMappings != null && !additionalMetaDataMappings.isEmpty()) {
      // Only destinations are deleted, and the mapped sources are left in place.
      for (File dest : additionalMetaDataMappings.values()) {
        dest.delete();
      }
    }
  }

}
