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
 * hold is refused.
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

    private static DeInstaller deInstaller(Home home, DistributionTarget dist, String feature) throws GdrException {
        Set<Reference> refs = Collections.<Reference>singleton(new QuickReference(feature, "1.0.0"));
        return new DeInstaller(home, dist.getDistributionName(), dist.getDistributionVersion(), refs);
    }
}
