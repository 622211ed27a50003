/*
 * Installs feature sets into a temporary home with ComponentArchiveInstallerTest.install and reads
 * the result through two views. InventoryMgr finds components and the product directories they
 * were installed into. DistributionImpl is built from the home's first installed distribution and
 * its meta-data home, and answers feature dependencies, components and product families. A third
 * test checks that the inventory factory refuses a null home.
 */
package com.oracle.cie.gdr.external.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.util.inventory.InventoryMgr;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallerTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The external inventory API: the installed components of a home, as the configuration tools
 * read them through their inventory manager, and the distribution view of an installed home.
 */
class OracleHomeInventoryImplTest {

    @TempDir
    Path home;

    @Test
    void inventoryManagerFindsInstalledComponentsAndTheirDirectories() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");

        // The inventory manager is obtained for the home directory alone.
        InventoryMgr inventory = InventoryMgr.getInstance(home.toFile());
        // Looked up by name and version "1.0.0".
        InventoryMgr.GdrComponent comp = inventory.findMatchingComponent("comp_a", "1.0.0", null);
        assertNotNull(comp);
        // The expected directory is canonicalised, so links or relative parts in the temporary
        // path do not make the sets differ.
        assertEquals(Collections.singleton(home.resolve("product").toFile().getCanonicalFile()),
            inventory.getProductDirs(comp));
        // fs_extra (comp_c) is not installed
        assertNull(inventory.findMatchingComponent("comp_c", null, null));
        // fs_core alone yields two components; comp_c would be a third.
        assertEquals(2, inventory.getComponents().size());
    }

    @Test
    void distributionOfAnInstalledHome() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core", "fs_extra");
        Home installed = new Home(home.toFile());
        // Both feature sets go into one distribution, so the first one the iterator returns is the
        // one that holds them.
        DistributionTarget target = installed.getInstalledDistributions().iterator().next();
        DistributionImpl dist = new DistributionImpl(target, installed.getMetaDataHome());

        List<String> required = new ArrayList<String>();
        // Maps each required feature set to its name; fs_extra requires exactly fs_core.
        for (FeatureSet feature : dist.getFeatureDependencies(new Reference("fs_extra", "1.0.0"))) {
            required.add(feature.getName());
        }
        assertEquals(Collections.singletonList("fs_core"), required);
        // fs_core requires nothing, so the result is empty rather than null.
        assertTrue(dist.getFeatureDependencies(new Reference("fs_core", "1.0.0")).isEmpty());

        // A TreeSet sorts the names, so the string comparison does not depend on the order of
        // getComponents.
        Collection<String> names = new TreeSet<String>();
        for (Component component : dist.getComponents()) {
            names.add(component.getName());
        }
        assertEquals("[comp_a, comp_b, comp_c]", names.toString());
        // the home's registry records no product family for it
        assertTrue(dist.getProductFamilies().isEmpty());
    }

    @Test
    void noHomeDirectoryNoInventory() {
        // A null home directory must fail with InventoryException.
        assertThrows(InventoryException.class, () -> InventoryFactory.getOracleHomeInventory(null));
    }
}
