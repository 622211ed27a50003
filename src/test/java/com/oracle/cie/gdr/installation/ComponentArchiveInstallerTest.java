/*
 * Installs feature sets of the test meta-data home into a temporary home through an installation
 * session, a ComponentArchiveInstaller and the install action executor. It then checks the files,
 * registry, inventory and manifest jars that result. The static install method is also what the
 * deinstall, library and inventory tests use to build an installed home. Two tests break the
 * deinstall info file between a first and a second install and check that the second one fails
 * without leaving locks or registry changes behind.
 */
package com.oracle.cie.gdr.installation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.FileLockService;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.orchestration.InstallActionFactory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-INST: the feature sets of the test meta-data home installed into an empty home.
 */
public class ComponentArchiveInstallerTest {

    /**
     * Relative to the working directory of the test run.
     */
    static final File MDH = new File("src/test/resources/gdr/mdh");

    @TempDir
    Path home;

    /**
     * Installs the feature sets of the test meta-data home into the home, the way an installer
     * runs them: an installation session, its installer and the install action executor.
     */
    public static void install(Path home, String... featureSets) throws Exception {
        MetaDataHome metaDataHome = new MetaDataHome(MDH);
        // The directory map of Test Dist 1.0.0 is handed to the session; it decides where
        // component files land in the home, such as product.
        Distribution dist = DistributionHelper.getInstance().getDistribution(metaDataHome, "Test Dist", "1.0.0");
        // A LinkedHashSet keeps the feature sets in argument order and drops repeated names.
        Set<Reference> features = new LinkedHashSet<Reference>();
        for (String name : featureSets) {
            features.add(new QuickReference(name, "1.0.0"));
        }
        ComponentArchiveInstallationSession session = new ComponentArchiveInstallationSession(
            metaDataHome, home.toFile(), features, null, dist.getDirectoryMap(), null, null, null);
        // Runs with an empty map as its second argument.
        ComponentArchiveInstaller installer = new ComponentArchiveInstaller(session, new HashMap<String, String>());
        // Throws when any install action fails, which the failure tests rely on.
        InstallActionFactory.getInstallActionExecutor(installer).execute();
    }

    @Test
    void installsFeatureSetsIntoAnEmptyHome() throws Exception {
        // Both feature sets go into one empty home in a single session.
        install(home, "fs_core", "fs_extra");

        assertTrue(Files.isRegularFile(home.resolve("product/a/a.txt")));
        Home installed = new Home(home.toFile());
        assertTrue(installed.isFeatureInstalled("fs_core", "1.0.0"));
        assertTrue(installed.isFeatureInstalled("fs_extra", "1.0.0"));
        assertTrue(installed.isComponentInstalled("comp_c", "1.0.0"));
        // Two feature sets, but a single installed distribution.
        assertEquals(1, installed.getInstalledDistributions().size());
        assertTrue(Files.isRegularFile(home.resolve("inventory/featuresets/fs_core_1.0.0.xml")));
        // the manifest library of comp_a, below the home's product directory, points at its file
        try (JarFile jar = new JarFile(home.resolve("product/modules/comp_a_comp_a_1.0.0.jar").toFile())) {
            // The path is relative to product/modules: two levels up, then the installed file.
            assertEquals("../../product/a/a.txt", jar.getManifest().getMainAttributes().getValue("Class-Path"));
        }
    }

    @Test
    void aFailedCompletionLeavesTheRegistryUnlockedAndUnchanged() throws Exception {
        // The first install writes the deinstall info file that the second install must update.
        install(home, "fs_core");
        Home before = new Home(home.toFile());
        // the deinstall info cannot be written, so completing the install fails
        File deInstallInfo = DeInstallInfoHelper.getInstance().getDeInstallInfoFile(before.getInventoryDirectory());
        // Replacing the file with a directory of the same name makes writing it fail; both steps
        // must succeed, or the setup would not hold.
        assertTrue(deInstallInfo.delete() && deInstallInfo.mkdir());
        // Any exception counts, since the failure is only expected somewhere in completing the
        // install.
        assertThrows(Exception.class, () -> install(home, "fs_extra"));

        // The lock service holds no open file for the registry after the failure.
        assertNull(FileLockService.getRandomAccessFile(before.getRegistryFile()));
        // The failed install left no record of fs_extra.
        assertFalse(new Home(home.toFile()).isFeatureInstalled("fs_extra", "1.0.0"));
    }

    @Test
    void aCorruptDeinstallInfoFailsTheInstallAndReleasesItsLock() throws Exception {
        install(home, "fs_core");
        File deInstallInfo = DeInstallInfoHelper.getInstance().getDeInstallInfoFile(new Home(home.toFile()).getInventoryDirectory());
        // Overwrites the deinstall info with text that is not a deinstall info document, so
        // reading it during the second install fails.
        Files.write(deInstallInfo.toPath(), "not a deinstall info".getBytes());
        assertThrows(Exception.class, () -> install(home, "fs_extra"));

        // The lock taken on the deinstall info file is released even though the install failed.
        assertNull(FileLockService.getRandomAccessFile(deInstallInfo));
    }
}
