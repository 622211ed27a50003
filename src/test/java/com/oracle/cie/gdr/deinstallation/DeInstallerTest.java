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

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-DEINST: one feature set removed from a home that holds both feature sets of the test
 * meta-data home (its files, registry entries and reference counts); one that the home does not
 * hold is refused, and so is one that a feature set of another installation needs.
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

    private static DeInstaller deInstaller(Home home, DistributionTarget dist, String feature) throws GdrException {
        Set<Reference> refs = Collections.<Reference>singleton(new QuickReference(feature, "1.0.0"));
        return new DeInstaller(home, dist.getDistributionName(), dist.getDistributionVersion(), refs);
    }
}
