/*
 * diff(released, patched, outDir) returns true when the two feature set files differ, and writes
 * an xdiff file named after the patched file into outDir. Identical files give false and a null
 * xdiff, and a missing input file throws CarbDiffException. The second test checks that an
 * instance used again reports only the latest comparison.
 */
package com.oracle.cie.gdr.carbdiff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The XML diff of a released and a patched feature set definition.
 */
public class FeatureSetDiffTest {

    static final File FEATURESETS = new File("src/test/resources/gdr/mdh/featuresets");

    @TempDir
    Path tmp;

    @Test
    void changedFeatureSetsGiveAnXdiff() throws Exception {
        FeatureSetDiff diff = new FeatureSetDiff();
        assertTrue(diff.diff(new File(FEATURESETS, "fs_core_1.0.0.xml"), new File(FEATURESETS, "fs_core_2.0.0.xml"), tmp.toFile()));
        assertEquals("fs_core", diff.getFeatureName());
        // The patched file's name with .xml replaced: fs_core_2.0.0.xml gives fs_core_2.0.0.xdiff.
        assertEquals(tmp.resolve("fs_core_2.0.0.xdiff").toFile(), diff.getFeatureXDiff());
        assertTrue(diff.getFeatureXDiff().isFile());

        FeatureSetDiff same = new FeatureSetDiff();
        File fs = new File(FEATURESETS, "fs_extra_1.0.0.xml");
        // The same file is passed on both sides, so there is nothing to diff and no xdiff file.
        assertFalse(same.diff(fs, fs, tmp.toFile()));
        assertNull(same.getFeatureXDiff());

        assertThrows(CarbDiffException.class, () -> new FeatureSetDiff().diff(new File(FEATURESETS, "none.xml"), fs, tmp.toFile()));
    }

    @Test
    void aReusedDiffWithoutChangesGivesNoXdiff() throws Exception {
        FeatureSetDiff diff = new FeatureSetDiff();
        assertTrue(diff.diff(new File(FEATURESETS, "fs_core_1.0.0.xml"), new File(FEATURESETS, "fs_core_2.0.0.xml"), tmp.toFile()));
        File fs = new File(FEATURESETS, "fs_extra_1.0.0.xml");
        // The earlier call had set an xdiff. This unchanged comparison clears it, so
        // getFeatureXDiff reflects only the latest call.
        assertFalse(diff.diff(fs, fs, tmp.toFile()));
        assertNull(diff.getFeatureXDiff());
    }
}
