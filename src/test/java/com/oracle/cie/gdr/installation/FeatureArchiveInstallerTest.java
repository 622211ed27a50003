/*
 * Builds a zip of fs_extra's meta-data, copied from the test meta-data home: its feature set, its
 * dependency file, and comp_c's definition and data jar. The zip is installed with a
 * FeatureArchiveInstallationSession and a FeatureArchiveInstaller into a home prepared by
 * ComponentArchiveInstallerTest.install. The session's constructor checks the archive against the
 * home. Two tests show that it throws GdrException, before any product files are written, when
 * fs_core is missing or fs_extra is already installed.
 */
package com.oracle.cie.gdr.installation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.orchestration.InstallActionFactory;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-ARCH (feature archives): a feature archive (the meta-data home of a feature set and its
 * components, zipped) installed into a home that holds what the feature set needs.
 */
public class FeatureArchiveInstallerTest {

    /**
     * Holds both the archive and the home subdirectory, kept apart so the archive never sits
     * inside the home.
     */
    @TempDir
    Path tmp;

    /**
     * The entry name is also the file's path relative to the meta-data home, so the archive keeps
     * the same layout.
     */
    private static void add(ZipOutputStream zip, String entry) throws Exception {
        zip.putNextEntry(new ZipEntry(entry));
        // Copies the file's bytes into the current entry; the entry must be open before this step
        // and closed after it.
        Files.copy(new File(ComponentArchiveInstallerTest.MDH, entry).toPath(), zip);
        zip.closeEntry();
    }

    /** The feature archive of fs_extra (which requires fs_core): its feature set, dependency and component. */
    private File archive() throws Exception {
        // Written next to the home, not inside it.
        File archive = tmp.resolve("fs_extra.zip").toFile();
        // Resources close in reverse order: the zip stream first finishes the archive, then the
        // file stream closes, so the archive is complete before it is read.
        try (OutputStream os = Files.newOutputStream(archive.toPath()); ZipOutputStream zip = new ZipOutputStream(os)) {
            add(zip, "featuresets/fs_extra_1.0.0.xml");
            add(zip, "featuresets/dependencies/fs_extra_1.0.0.xml");
            add(zip, "install/stage/Components/comp_c/1.0.0/compDef.xml");
            add(zip, "install/stage/Components/comp_c/1.0.0/DataFiles/filegroup1.jar");
        }
        return archive;
    }

    @Test
    void installsTheFeatureSetOfTheArchive() throws Exception {
        Path home = Files.createDirectories(tmp.resolve("home"));
        // fs_core is the prerequisite the archive's feature set needs.
        ComponentArchiveInstallerTest.install(home, "fs_core");
        File archive = archive();
        // The distribution's directory map tells the session where comp_c's files go.
        Distribution dist = DistributionHelper.getInstance().getDistribution(
            new MetaDataHome(ComponentArchiveInstallerTest.MDH), "Test Dist", "1.0.0");
        // Confirms that the later install, not the setup, is what adds fs_extra.
        assertFalse(new Home(home.toFile()).isFeatureInstalled("fs_extra", "1.0.0"));

        FeatureArchiveInstallationSession session = new FeatureArchiveInstallationSession(
            archive, home.toFile(), dist.getDirectoryMap(), null, null, null);
        FeatureArchiveInstaller installer = new FeatureArchiveInstaller(session, new HashMap<String, String>());
        // Running the executor is what installs the archive's content into the home.
        InstallActionFactory.getInstallActionExecutor(installer).execute();

        // The file that comes from comp_c's data jar.
        assertTrue(Files.isRegularFile(home.resolve("product/c/c.txt")));
        Home installed = new Home(home.toFile());
        assertTrue(installed.isFeatureInstalled("fs_extra", "1.0.0"));
        assertTrue(installed.isComponentInstalled("comp_c", "1.0.0"));
    }

    /** A home that holds no prerequisite of the archive's feature set takes no feature archive. */
    @Test
    void refusesAnArchiveWhosePrerequisiteTheHomeLacks() throws Exception {
        // An empty home, so fs_core is missing.
        Path home = Files.createDirectories(tmp.resolve("home"));
        File archive = archive();
        // The refusal comes from the session's constructor; no installer is created.
        GdrException e = assertThrows(GdrException.class,
            () -> new FeatureArchiveInstallationSession(archive, home.toFile(), null, null, null, null));
        // The message names the feature set being refused.
        assertTrue(e.getMessage().contains("fs_extra"), e.getMessage());
        // Nothing was written into the home, not even its product directory.
        assertFalse(Files.exists(home.resolve("product")));
    }

    /** A feature archive whose feature set the home holds already is refused. */
    @Test
    void refusesAFeatureSetTheHomeHoldsAlready() throws Exception {
        Path home = Files.createDirectories(tmp.resolve("home"));
        // fs_extra is already installed before the archive arrives.
        ComponentArchiveInstallerTest.install(home, "fs_core", "fs_extra");
        File archive = archive();
        GdrException e = assertThrows(GdrException.class,
            () -> new FeatureArchiveInstallationSession(archive, home.toFile(), null, null, null, null));
        // The message says the feature set is already installed.
        assertTrue(e.getMessage().contains("already installed"), e.getMessage());
    }
}
