/*
 * Reads the Test Dist 1.0.0 distribution-info document from the test meta-data home through the
 * DistributionInfoHelper singleton. It checks the document against its schema and queries its
 * properties, product families and patches. It then creates, saves, rereads and validates a new
 * document. A second test feeds a document that breaks the schema and files whose names disagree
 * with their content or that do not exist.
 */
package com.oracle.cie.gdr.helpers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.di.DistributionInfo;
import com.oracle.cie.gdr.dao.di.Patch;
import com.oracle.cie.gdr.utils.OraparamException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** GDR-META: distribution-info documents of a meta-data home, read, queried, saved and checked against their schema. */
class DistributionInfoHelperTest {

    /**
     * Relative to the working directory of the test run.
     */
    static final File MDH = new File("src/test/resources/gdr/mdh");

    @TempDir
    Path tmp;

    @Test
    void readsQueriesAndSavesTheDistributionInfo() throws Exception {
        DistributionInfoHelper helper = DistributionInfoHelper.getInstance();
        // Looked up by name and version; the file it comes from is
        // distributions/info/Test_Dist_1.0.0.xml, as the copy in the second test shows.
        DistributionInfo info = helper.getDistributionInfo(MDH, "Test Dist", "1.0.0");
        helper.validate(info);

        // Values come back as an array in document order; a property that is not present yields an
        // empty array, not null.
        assertArrayEquals(new String[] {"jdk", "jre"}, helper.getPropertyValue(info, "Oracle", "JRE_LOCATIONS"));
        assertEquals(0, helper.getPropertyValue(info, "Oracle", "NONE").length);
        // stream().toList() turns whatever collection the helper returns into a list, so it
        // compares against singletonList.
        assertEquals(Collections.singletonList("Test Family"), helper.getProductFamilies(info).stream().toList());

        // auto-update patches for the platform 226: its own and the generic one, not the one of another platform
        List<Patch> patches = helper.getPatchesFromDistributionInfo(info, new HashSet<Integer>(Arrays.asList(226)), true);
        // Two patches: platform 226's own and the generic one.
        assertEquals(2, patches.size());
        // With a null platform set and the flag false, one patch is returned.
        assertEquals(1, helper.getPatchesFromDistributionInfo(info, null, false).size());

        DistributionInfo created = helper.createDistributionInfo("New Dist", "2.0", Arrays.asList("A", "B"));
        helper.saveDistributionInfo(created, tmp.toFile());
        // The name "New Dist" and the version "2.0" give New_Dist_2.0.xml: the space becomes an
        // underscore, and the name and version are joined by one.
        File saved = tmp.resolve("New_Dist_2.0.xml").toFile();
        assertTrue(saved.isFile());
        DistributionInfo reread = helper.getDistributionInfo(saved);
        // The product families survive the save and reread in their given order.
        assertEquals(Arrays.asList("A", "B"), helper.getProductFamilies(reread).stream().toList());
        helper.validate(reread);
    }

    @Test
    void refusesBrokenDocumentsAndWrongNames() throws Exception {
        DistributionInfoHelper helper = DistributionInfoHelper.getInstance();
        File broken = new File("src/test/resources/gdr/broken/distributions/info/Broken_1.0.xml");
        // Reading with the flag false succeeds; only the schema check that follows fails.
        DistributionInfo info = helper.getDistributionInfo(broken, false);
        assertThrows(DataHandlerException.class, () -> helper.validate(info));

        // the file name must match the name and version inside
        File renamed = tmp.resolve("Other_1.0.0.xml").toFile();
        // The same content under a name whose distribution part disagrees with the name inside.
        Files.copy(new File(MDH, "distributions/info/Test_Dist_1.0.0.xml").toPath(), renamed.toPath());
        assertThrows(OraparamException.class, () -> helper.getDistributionInfo(renamed));
        // A name and version with no document in the meta-data home are refused with the same
        // exception.
        assertThrows(OraparamException.class, () -> helper.getDistributionInfo(MDH, "Missing", "1.0"));
    }
}
