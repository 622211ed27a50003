package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * GDR-COMPAT: each install type of each distribution of a meta-data home against the install
 * types of the distributions it may share a home with.
 */
class DistributionCompatibilityAnalyzerTest {

    static final File MDH = new File("src/test/resources/gdr/mdh");

    @Test
    void comparesTheInstallTypesOfTwoDistributions() throws Exception {
        DistributionCompatibilityAnalyzer analyzer = new DistributionCompatibilityAnalyzer(MDH);
        analyzer.analyze();

        Set<String> pairs = new TreeSet<String>();
        for (DistributionCompatibilityAnalyzer.CompatibilityResult result : analyzer.getResults()) {
            assertFalse(result.isIncompatible(), result.toString(true));
            pairs.add(result.getSourceInstallType().getName() + " / " + result.getTargetInstallType().getName());
        }
        // Extra Dist's only install type (fs_extra, which pulls in fs_core) is checked against
        // both install types of Test Dist
        assertTrue(pairs.contains("Extra / Complete"), pairs.toString());
        assertTrue(pairs.contains("Extra / Core Only"), pairs.toString());
        assertTrue(pairs.contains("Core Only / Complete"), pairs.toString());
        assertEquals(7, analyzer.getResults().size(), pairs.toString());
    }
}
