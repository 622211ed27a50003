package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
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
    void comparesTheInstallTypesOfTheDistributions() throws Exception {
        DistributionCompatibilityAnalyzer analyzer = new DistributionCompatibilityAnalyzer(MDH);
        analyzer.analyze();

        Set<String> pairs = new TreeSet<String>();
        Set<String> incompatible = new TreeSet<String>();
        for (DistributionCompatibilityAnalyzer.CompatibilityResult result : analyzer.getResults()) {
            String pair = result.getSourceInstallType().getName() + " / " + result.getTargetInstallType().getName();
            pairs.add(pair);
            if (result.isIncompatible()) {
                incompatible.add(pair);
            }
        }
        // Extra Dist's only install type (fs_extra, which pulls in fs_core) is checked against
        // both install types of Test Dist
        assertTrue(pairs.contains("Extra / Complete"), pairs.toString());
        assertTrue(pairs.contains("Extra / Core Only"), pairs.toString());
        assertTrue(pairs.contains("Core Only / Complete"), pairs.toString());
        // Next Dist holds fs_core 2.0.0, which can't share a home with the fs_core 1.0.0 of the others
        assertEquals(new TreeSet<String>(Arrays.asList("Core 2 / Complete", "Core 2 / Core Only", "Extra / Core 2")),
                     incompatible);
        assertEquals(11, analyzer.getResults().size(), pairs.toString());
    }
}
