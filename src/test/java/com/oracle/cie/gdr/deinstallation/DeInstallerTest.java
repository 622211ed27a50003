package com.oracle.cie.gdr.deinstallation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallerTest;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.orchestration.InstallActionFactory;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-DEINST: one feature set removed from a home that holds both feature sets of the test
 * meta-data home (its files, registry entries and reference counts); one that the home does not
 * hold is refused, and so is one that a feature set of another installation needs. Removing both,
 * libraries included, keeps the home, its inventory and a file of the user's.
 */
class DeInstallerTest {

    @TempDir
    Path home;

    @Test
    void removesOneFeatureSet() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core", "fs_extra");
        Home installed = new Home(home.toFile());
        DistributionTarget dist = installed.getInstalledDistributions().iterator().next();

        assertThrows(GdrException.class, () -> deInstaller(installed, dist, "fs_missing"));

        InstallActionFactory.getInstallActionExecutor(deInstaller(installed, dist, "fs_extra")).execute();

        Home after = new Home(home.toFile());
        assertFalse(after.isFeatureInstalled("fs_extra", "1.0.0"));
        assertFalse(after.isComponentInstalled("comp_c", "1.0.0"));
        assertTrue(after.isFeatureInstalled("fs_core", "1.0.0"));
        assertFalse(Files.exists(home.resolve("product/c")), "the files of comp_c and their folder are gone");
        assertTrue(Files.isRegularFile(home.resolve("product/a/a.txt")));
        assertEquals(0, ReferenceCounter.getReferenceCounter(home.toFile(), ReferenceCounter.RefType.components,
                                                             "comp_c", "1.0.0").getRefCount());
    }

    @Test
    void refusesToRemoveAPrerequisiteOfAnotherInstallation() throws Exception {
        // the first installation holds fs_core; the second fs_extra, which requires it (and fs_core
        // again, counted twice)
        ComponentArchiveInstallerTest.install(home, "fs_core");
        ComponentArchiveInstallerTest.install(home, "fs_extra");
        Home installed = new Home(home.toFile());
        DistributionTarget core = null;
        for (DistributionTarget dist : installed.getInstalledDistributions()) {
            if (dist.getFeatureSet("fs_extra", "1.0.0") == null) {
                core = dist;
            }
        }
        DeInstaller deInstaller = deInstaller(installed, core, "fs_core");
        assertThrows(GdrException.class, () -> InstallActionFactory.getInstallActionExecutor(deInstaller).execute());
        assertTrue(new Home(home.toFile()).isFeatureInstalled("fs_core", "1.0.0"));
        assertTrue(Files.isRegularFile(home.resolve("product/a/a.txt")));
    }

    @Test
    void removingBothFeatureSetsKeepsTheHomeAndUnrelatedFiles() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core", "fs_extra");
        Files.write(home.resolve("product/mine.txt"), "mine".getBytes(StandardCharsets.UTF_8));

        // in a JVM of its own: what the removal could not delete while running goes at its exit
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                                       "-cp", System.getProperty("java.class.path"), DeInstallerTest.class.getName(),
                                       home.toString(), "fs_extra", "fs_core")
            .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);

        assertTrue(Files.isDirectory(home.resolve("inventory/featuresets")), "the inventory stays");
        assertTrue(Files.isRegularFile(home.resolve("product/mine.txt")), "a file of the user's stays");
        assertFalse(Files.exists(home.resolve("product/modules")), "the libraries and their emptied folder are gone");
        assertFalse(Files.exists(home.resolve("product/a")));
    }

    /** Removes the feature sets given after the home, one after the other. */
    public static void main(String[] args) throws Exception {
        for (int i = 1; i < args.length; i++) {
            Home installed = new Home(new File(args[0]));
            DistributionTarget dist = installed.getInstalledDistributions().iterator().next();
            InstallActionFactory.getInstallActionExecutor(deInstaller(installed, dist, args[i])).execute();
        }
    }

    private static DeInstaller deInstaller(Home home, DistributionTarget dist, String feature) throws GdrException {
        Set<Reference> refs = Collections.<Reference>singleton(new QuickReference(feature, "1.0.0"));
        return new DeInstaller(home, dist.getDistributionName(), dist.getDistributionVersion(), refs);
    }
}
