/*
 * Applies and rolls back the metadata files that a patch carries in its upgrade directory, for one
 * registry info type T. Subclasses say where the upgrade XML files live, how they parse into
 * references, which registry infos exist, and the source and destination paths. On apply, each
 * reference is matched by name against registry infos, installed or upgraded ones are updated
 * through the inherited applyPatchRegistryInfo, and metadata files are copied, with every new file
 * recorded through the patch handler. On rollback, rollbackPatchRegistryInfo reports which infos
 * lost a patch session, and their metadata files are deleted for the reported version.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.rgy.BaseInfoReference;
import com.oracle.cie.gdr.nio.NioCopy;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.glcm.opatch.common.api.Patch;

public abstract class PatchMetaDataHandler<T extends BaseInfoReference> extends
        SharedPatchMetaDataHandler<T> {

    public PatchMetaDataHandler(InternalPatchHandler patchHandler, Patch patch) {
        super(patchHandler, patch);
    }

    protected abstract Path getPatchUpgradesDirectory() throws GdrException;

    protected abstract Set<Reference> getPatchMetaDataRefs(
            List<Path> patchMetaDataFiles) throws DataHandlerException,
            GdrException, IOException;

    protected abstract List<T> getAllRegistryInfos() throws GdrException;

    protected abstract List<T> getRegistryInfosForPatch(String patchUpi)
            throws GdrException;

    protected abstract Path getMetaDataSource(Reference ref)
            throws GdrException;

    protected abstract Path getMetaDataDest(Reference ref) throws GdrException;

    /**
     * May return null or an empty map; keys are copy sources and values are destinations, and
     * removal deletes only the values.
     */
    protected abstract Map<Path, Path> getAdditionalMetaDataMappings(Reference ref)
            throws GdrException;

    @Override
    public void applyUpgradePatches() throws GdrException, IOException, DataHandlerException {
        Path patchUpgradesDir = getPatchUpgradesDirectory();
        // A missing upgrade directory, or a path that is not a directory, makes apply a no-op.
        if (Files.isDirectory(patchUpgradesDir)) {
            List<Path> patchMetaDataFiles = new ArrayList<Path>();
            DirectoryStream.Filter<Path> filter = new DirectoryStream.Filter<Path>() {
                @Override
                public boolean accept(Path pathname) {
                    // The suffix test is case-sensitive and applies to the whole path string, so a
                    // file ending in ".XML" is not picked up.
                    return pathname.toString().endsWith(".xml");
                }
            };
            // Try-with-resources closes the directory stream even if iteration fails; the order in
            // which files are listed is not defined.
            try (DirectoryStream<Path> patchUpgradeFiles = Files
                    .newDirectoryStream(patchUpgradesDir, filter)) {
                for (Path path : patchUpgradeFiles) {
                    patchMetaDataFiles.add(path);
                }
            }
            Set<Reference> patchMetaDataRefs = getPatchMetaDataRefs(patchMetaDataFiles);
            if (!patchMetaDataRefs.isEmpty()) {
                // The full registry list is fetched once, and only when at least one reference was
                // parsed.
                List<T> allRegistryInfos = getAllRegistryInfos();
                for (Reference patchMetaDataRef : patchMetaDataRefs) {
                    String patchMetaDataVersion = patchMetaDataRef.getVersion();
                    // The ".*" pattern accepts any version, so matching is by name only; installed
                    // here covers both installed and upgraded statuses.
                    List<T> matchingInstalledInfos = getMatchingInstalledRegistryInfos(
                            allRegistryInfos, patchMetaDataRef.getName(), ".*");
                    List<T> matchingNotInstalledInfos = getMatchingRegistryInfos(
                            allRegistryInfos, patchMetaDataRef.getName(), ".*",
                            Status.notinstalled);
                    // Registry sessions and versions change only for installed or upgraded infos;
                    // not-installed matches are left as they are.
                    if (!matchingInstalledInfos.isEmpty()) {
                        applyPatchRegistryInfo(matchingInstalledInfos,
                                patchMetaDataVersion);
                    }
                    // Files are saved even when only a not-installed info matches, and skipped
                    // when the name matches no registry info at all.
                    if (!matchingInstalledInfos.isEmpty()
                            || !matchingNotInstalledInfos.isEmpty()) {
                        savePatchMetaData(patchMetaDataRef);
                    }
                }
            }
        }
    }

    /**
     * An existing destination is neither overwritten nor recorded as created, so only files this
     * call actually wrote are passed to addCreatedFile.
     */
    protected void savePatchMetaData(Reference patchMetaDataRef)
            throws GdrException, IOException {
        Path metaDataDest = getMetaDataDest(patchMetaDataRef);
        if (!Files.exists(metaDataDest)) {
            NioCopy.copyFile(getMetaDataSource(patchMetaDataRef), metaDataDest);
            getPatchHandler().addCreatedFile(metaDataDest);
        }
        Map<Path, Path> additionalMetaDataMappings = getAdditionalMetaDataMappings(patchMetaDataRef);
        if (!(additionalMetaDataMappings == null || additionalMetaDataMappings
                .isEmpty())) {
            for (Map.Entry<Path, Path> entry : additionalMetaDataMappings
                    .entrySet()) {
                Path source = entry.getKey();
                // A null or missing extra source is skipped without error.
                if (source != null && Files.exists(source)) {
                    Path dest = entry.getValue();
                    if (!Files.exists(dest)) {
                        NioCopy.copyFile(source, dest);
                        getPatchHandler().addCreatedFile(dest);
                    }
                }
            }
        }
    }

    @Override
    public void rollbackUpgradePatches() throws GdrException, IOException, DataHandlerException {
        // Works only on the registry infos tied to this patch's unique id.
        List<T> registryInfosForPatch = getRegistryInfosForPatch(getPatch()
                .getPatchUpi());
        List<RolledBackRegistryInfo> rolledBack = rollbackPatchRegistryInfo(registryInfosForPatch);
        for (RolledBackRegistryInfo info : rolledBack) {
            // The version is the session's previous version or the info's patched version, as
            // chosen by rollbackPatchRegistryInfo.
            removePatchMetaData(info.getRegistryInfo(),
                    info.getPreviousPatchVersion());
        }
    }

    protected void removePatchMetaData(T registryInfo, String patchedVersion)
            throws GdrException, IOException {
        // Rebuilds a reference from the info's name and the given version, so the subclass path
        // methods resolve the same files that savePatchMetaData wrote for that version.
        Reference reference = new QuickReference(registryInfo.getName(), patchedVersion);
        Path metaDataDest = getMetaDataDest(reference);
        // deleteIfExists lets rollback proceed when a file was never created or is already gone.
        Files.deleteIfExists(metaDataDest);
        Map<Path, Path> additionalMetaDataMappings = getAdditionalMetaDataMappings(reference);
        if (!(additionalMetaDataMappings == null || additionalMetaDataMappings
                .isEmpty())) {
            for (Path dest : additionalMetaDataMappings.values()) {
                Files.deleteIfExists(dest);
            }
        }
    }

}
