/*
 * Runs FeatureSetDependenciesBuilder on the fixture home, once through main with the home and an
 * output directory, to check the dependency file written per distribution, and once through the
 * constructor with a distribution name and version, to check that bad arguments are refused.
 */
package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-DEPS: the feature-set dependency files of a meta-data home gathered per distribution.
 */
class FeatureSetDependenciesBuilderTest {

    static final File MDH = new File("src/test/resources/gdr/mdh");

    @TempDir
    Path out;

    @Test
    void gathersTheDependenciesOfEachDistribution() throws Exception {
        // main writes one file per distribution, named by distribution name and version with
        // spaces turned into underscores, such as Test_Dist_1.0.0.xml.
        FeatureSetDependenciesBuilder.main(new String[] {MDH.getPath(), out.toString()});

        // both distributions hold fs_extra, whose dependency file requires fs_core
        for (String name : new String[] {"Test_Dist_1.0.0.xml", "Extra_Dist_1.0.0.xml"}) {
            String xml = new String(Files.readAllBytes(out.resolve(name)), StandardCharsets.UTF_8);
            assertTrue(xml.contains("<feature-set-dependency name=\"fs_extra\" version=\"1.0.0\">"), xml);
            assertTrue(xml.contains("<requires name=\"fs_core\" version=\"1.0.0\">"), xml);
            // Splitting on the opening tag yields one piece more than there are tags, so
            // subtracting one counts the elements: exactly one, fs_extra's.
            assertEquals(1, xml.split("<feature-set-dependency ").length - 1, xml);
        }
    }

    @Test
    void refusesAHalfNamedDistribution() {
        // A name without a version, and a name matching no distribution, both fail in build with
        // GdrException.
        assertThrows(GdrException.class,
                     () -> new FeatureSetDependenciesBuilder(MDH, out.toFile(), "Test Dist", null).build());
        assertThrows(GdrException.class,
                     () -> new FeatureSetDependenciesBuilder(MDH, out.toFile(), "Missing", "1.0").build());
    }
}
