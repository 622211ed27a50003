/*
 * Installs the fs_core feature set into a temp home through ComponentArchiveInstallerTest.install,
 * then drives patch handling as the patching tool would: check and apply, then check and roll
 * back, each through a handler from PatchHandlerFactory. Success is read from the home's registry,
 * where patchedComponents lists the components tied to the patch. Further tests cover the
 * previous-version regex of ComponentMetaDataPatchHandler, the artifact mapping found through
 * ArtifactTypeMappingFactory, refusal of a patch naming a component that is not installed, and
 * PatchHelper ignoring a stray file.
 */
package com.oracle.cie.gdr.patch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallerTest;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import oracle.glcm.opatch.common.api.ArtifactType;
import oracle.glcm.opatch.common.api.ArtifactTypeMapping;
import oracle.glcm.opatch.common.api.ArtifactTypeMappingFactory;
import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-PATCH: an update patch of an installed component applied to a home's metadata and rolled
 * back, through the handler the patching tool gets from PatchHandlerFactory.
 */
class PatchHandlerImplTest {

    /**
     * Patch fixture read by BasePatchFactory; patchedComponents queries the registry with the id
     * 52001.
     */
    static final File PATCH = new File("src/test/resources/gdr/patch/p2001");

    @TempDir
    Path home;

    /** The components whose registry entries record a session of the patch. */
    private String patchedComponents() throws Exception {
        // A new Home is built on each call rather than kept in a field, so each check reads the
        // home as left by the preceding processPatch.
        Home installed = new Home(home.toFile());
        List<String> names = new ArrayList<String>();
        // Each match becomes "name version", and List.toString gives "[comp_a 1.0.0]", or "[]"
        // when no component records the patch.
        for (ComponentInfo info : installed.getRegistryHelper().getComponentInfosForPatch(installed.getRegistry(), "52001")) {
            names.add(info.getName() + " " + info.getVersion());
        }
        return names.toString();
    }

    @Test
    void appliesAndRollsBackAnUpdatePatch() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        Patch patch = BasePatchFactory.instance().getPatch(PATCH);

        // The boolean is false to apply and true to roll back, in both getPatchCheckResults and
        // processPatch, and the check results are handed on to processPatch.
        PatchHandler handler = PatchHandlerFactory.getPatchHandler(home.toFile());
        PatchCheckResults results = handler.getPatchCheckResults(patch, false);
        // The failure list is the assertion message, so a failed check shows its reasons.
        assertTrue(results.getFailureResults().isEmpty(), String.valueOf(results.getFailureResults()));
        handler.processPatch(patch, false, new ArrayList<File>(), results);
        assertEquals("[comp_a 1.0.0]", patchedComponents());

        // A new handler is taken for the rollback instead of reusing the one that applied the
        // patch.
        handler = PatchHandlerFactory.getPatchHandler(home.toFile());
        results = handler.getPatchCheckResults(patch, true);
        assertTrue(results.getFailureResults().isEmpty(), String.valueOf(results.getFailureResults()));
        handler.processPatch(patch, true, new ArrayList<File>(), results);
        assertEquals("[]", patchedComponents());
    }

    @Test
    void previousVersionsOfATwoDigitPatchLevel() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        // The cast gives the handler type the metadata handler is built with; its third argument
        // is passed as null.
        InternalPatchHandler handler = (InternalPatchHandler) PatchHandlerFactory.getPatchHandler(home.toFile());
        // For 1.0.12 the regex compares the last level by number, not by text: 1.0.9 matches
        // though "9" sorts after "12" as text, 1.0.11 and 1.0.12 match, and 1.0.13 does not.
        String regex = new ComponentMetaDataPatchHandler(handler, BasePatchFactory.instance().getPatch(PATCH), null)
            .getPreviousPatchVersionRegex("1.0.12");
        assertTrue("1.0.9".matches(regex), regex);
        assertTrue("1.0.11".matches(regex), regex);
        assertTrue("1.0.12".matches(regex), regex);
        assertFalse("1.0.13".matches(regex), regex);
    }

    @Test
    void mapsTheInstalledFilesForThePatchingTool() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        // the patching tool finds the mapping through its service registration
        ArtifactTypeMapping mapping = ArtifactTypeMappingFactory.getInstance().getArtifactTypeMapping(home.toString());
        // The keys are the installed files relative to the home, the two fixture files of fs_core,
        // and a file of no known type maps to ArtifactType.UNKNOWN.
        assertEquals(new TreeSet<String>(Arrays.asList("product/a/a.txt", "product/b/b.txt")), new TreeSet<String>(mapping.getArtifactTypes().keySet()));
        assertEquals(ArtifactType.UNKNOWN, mapping.getArtifactType("product/a/a.txt"));
    }

    @Test
    void refusesAPatchOfAComponentThatIsNotInstalled(@TempDir Path patchHome) throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        Path config = Files.createDirectories(patchHome.resolve("etc/config"));
        // A minimal patch made of etc/config/inventory.xml alone, declaring one required update
        // component, comp_x 2.0.0, which fs_core does not install.
        Files.write(config.resolve("inventory.xml"), ("<patchInventory patchId=\"2002\" patchUpid=\"52002\" patchSubType=\"update\">"
            + "<components><component name=\"comp_x\" version=\"2.0.0\" required=\"true\"/></components></patchInventory>").getBytes("UTF-8"));
        Patch patch = BasePatchFactory.instance().getPatch(patchHome.toFile());

        // Null is passed for the check results, yet processPatch still fails on the check; its
        // message starts with the summary and embeds each failure, here ERR_NOT_FOUND with the
        // patchUpid 52002 and the home path.
        GdrException e = assertThrows(GdrException.class,
            () -> PatchHandlerFactory.getPatchHandler(home.toFile()).processPatch(patch, false, new ArrayList<File>(), null));
        assertTrue(e.getMessage().startsWith("70003: The patch cannot be processed; these components failed its checks: "), e.getMessage());
        assertTrue(e.getMessage().contains("ERR_NOT_FOUND (26001: Component comp_x 2.0.0 of patch 52002 is not installed in " + home + ".)"), e.getMessage());
    }

    @Test
    void aStrayFileAmongThePatchesIsSkipped(@TempDir Path metaData) throws Exception {
        // The patches directory holds only a README, and getPatches returns an empty collection
        // instead of failing.
        Path patches = Files.createDirectories(metaData.resolve(PatchHelper.PATCHES_DIR));
        Files.write(patches.resolve("README.txt"), "notes".getBytes("UTF-8"));
        assertTrue(PatchHelper.getInstance().getPatches(metaData.toFile()).isEmpty());
    }
}
