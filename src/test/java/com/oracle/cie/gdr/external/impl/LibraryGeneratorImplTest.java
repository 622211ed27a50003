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
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-LIB: the manifest jar of a component whose meta-data a patch changed, regenerated in the
 * home through the library generator the patching tool calls.
 */
class LibraryGeneratorImplTest {

    @TempDir
    Path home;

    @Test
    void regeneratesTheManifestJarOfAModifiedComponent() throws Exception {
        ComponentArchiveInstallerTest.install(home, "fs_core");
        File jar = home.resolve("product/modules/comp_a_comp_a_1.0.0.jar").toFile();
        assertTrue(jar.delete());

        // what the patch handler records when a patch changes comp_a's definition
        RegenerationHelper.getInstance().addModifiedComponents(Collections.singleton(
            ComponentHelper.getInstance().getComponent(new MetaDataHome(new File("src/test/resources/gdr/mdh")),
                                                      new QuickReference("comp_a", "1.0.0"), Mode.INSTALL)));
        try {
            Map<File, Set<String>> modified = Collections.singletonMap(home.resolve("product/a/a.txt").toFile(),
                                                                        Collections.<String>emptySet());
            LibraryGenerator generator = new LibraryGeneratorImpl(home.toFile());
            assertEquals(Collections.singleton(jar.getCanonicalFile()), canonical(generator.queryLibraries(modified)));
            assertFalse(jar.exists(), "a query writes nothing");

            generator.regenerateLibrary(modified, "52001", false);
            try (JarFile written = new JarFile(jar)) {
                assertEquals("../../product/a/a.txt", written.getManifest().getMainAttributes().getValue("Class-Path"));
            }
        } finally {
            RegenerationHelper.getInstance().getModifiedComponents().clear();
        }
    }

    private static Set<File> canonical(Set<File> files) throws Exception {
        Set<File> result = new java.util.LinkedHashSet<File>();
        for (File f : files) {
            result.add(f.getCanonicalFile());
        }
        return result;
    }
}
