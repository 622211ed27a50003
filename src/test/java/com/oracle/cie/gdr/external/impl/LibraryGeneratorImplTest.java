/*
 * Installs fs_core into a temporary home, deletes the two manifest jars the install wrote, and
 * marks comp_a as modified in the shared RegenerationHelper. It then asks a LibraryGeneratorImpl
 * for that home which libraries a change to product/a/a.txt touches, and has it write them again.
 * The set of modified components lives in a singleton, so it is cleared in finally; otherwise it
 * would leak into other tests.
 */
package com.oracle.cie.gdr.external.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.external.LibraryGenerator;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallerTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-LIB: the manifest jars of a component whose meta-data a patch changed and of the feature
 * set that includes it, written at install and regenerated in the home through the library
 * generator the patching tool calls.
 */
class LibraryGeneratorImplTest {

    @TempDir
    Path home;

    @Test
    void regeneratesTheManifestJarsOfAModifiedComponentAndItsFeatureSet() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        // The library name is the component name twice plus its version, below product/modules.
        File jar = home.resolve("product/modules/comp_a_comp_a_1.0.0.jar").toFile();
        File featureJar = home.resolve("product/modules/fs_core_fs_core_1.0.0.jar").toFile();
        // Class-Path is resolved from the jar's own folder: two levels up from product/modules
        // reaches the home, then the path to comp_a's jar follows.
        assertEquals("../../product/modules/comp_a_comp_a_1.0.0.jar", classPath(featureJar), "written at install");
        // Removing both jars means that, if they exist later, the regeneration wrote them, not the
        // install; assertTrue makes sure each deletion really happened.
        assertTrue(jar.delete());
        assertTrue(featureJar.delete());

        // what the patch handler records when a patch changes comp_a's definition
        RegenerationHelper.getInstance().addModifiedComponents(Collections.singleton(
            ComponentHelper.getInstance().getComponent(new MetaDataHome(new File("src/test/resources/gdr/mdh")),
                                                      new QuickReference("comp_a", "1.0.0"), Mode.INSTALL)));
        try {
            // One changed file, mapped to an empty set of strings.
            Map<File, Set<String>> modified = Collections.singletonMap(home.resolve("product/a/a.txt").toFile(),
                                                                        Collections.<String>emptySet());
            LibraryGenerator generator = new LibraryGeneratorImpl(home.toFile());
            // Both the component's jar and the jar of the feature set that includes it are
            // reported for the one changed file.
            assertEquals(new HashSet<File>(Arrays.asList(jar, featureJar)), generator.queryLibraries(modified));
            assertFalse(jar.exists() || featureJar.exists(), "a query writes nothing");

            // Called with the same map as the query.
            generator.regenerateLibrary(modified, "52001", false);
            // comp_a's jar now lists the changed file itself, again two levels up from
            // product/modules.
            assertEquals("../../product/a/a.txt", classPath(jar));
            assertEquals("../../product/modules/comp_a_comp_a_1.0.0.jar", classPath(featureJar),
                         "the feature set's library, which includes comp_a's, is written again");
        } finally {
            // Runs even when an assertion fails, so the singleton is always emptied.
            RegenerationHelper.getInstance().getModifiedComponents().clear();
        }
    }

    /**
     * Reads the Class-Path attribute of the main manifest section; try-with-resources closes the
     * jar so that the temporary directory can be removed afterwards.
     */
    private static String classPath(File jar) throws Exception {
        try (JarFile written = new JarFile(jar)) {
            return written.getManifest().getMainAttributes().getValue("Class-Path");
        }
    }
}
