/*
 * Runs ComponentArchiveSplitter over two fixture stage directories and inspects the carb jars,
 * consumption poms and component info it writes. The first test uses main with a stage, an output
 * directory and the build label b1, and expects each component's carb and pom at its version with
 * -b1 appended. The second turns on targeted carbs, component info and the repository layout, then
 * checks which data jars each carb holds, which dependencies each pom keeps and which targets the
 * info lists. The third checks that disabling the base carb without targeted carbs is refused.
 */
package com.oracle.cie.gdr.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.gdr.dao.cpi.ComponentInfo;
import com.oracle.cie.gdr.dao.cpi.FileMapTarget;
import com.oracle.cie.gdr.helpers.ComponentInfoHelper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-SPLIT: component directories of a stage directory split into component archives (carbs)
 * and their consumption poms.
 */
public class ComponentArchiveSplitterTest {

    /**
     * The plain meta-data home stage, with three components and no platform targets.
     */
    static final File MDH_STAGE = new File("src/test/resources/gdr/mdh/install/stage");
    /**
     * A stage whose comp_t has data jars for one platform, for two platforms and for none.
     */
    static final File TARGETED_STAGE = new File("src/test/resources/gdr/split/stage");

    @TempDir
    Path out;

    private static Module readPom(File pom) throws Exception {
        // Parses a pom through the dependency management library; the resulting Module's toString
        // has the form group:name:version:type.
        return DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile(pom);
    }

    @Test
    void splitsEveryComponentOfTheStageDirectory() throws Exception {
        // Arguments are the stage directory, the output directory and the label appended to each
        // version.
        ComponentArchiveSplitter.main(new String[] { MDH_STAGE.getPath(), out.toString(), "b1" });

        for (String name : new String[] { "comp_a", "comp_b", "comp_c" }) {
            try (JarFile carb = new JarFile(out.resolve(name + "-1.0.0-b1.carb").toFile())) {
                assertNotNull(carb.getEntry("install/stage/Components/" + name + "/1.0.0/compDef.xml"));
                assertNotNull(carb.getEntry("install/stage/Components/" + name + "/1.0.0/DataFiles/filegroup1.jar"));
                // The manifest's Implementation-Version carries the labelled version, 1.0.0-b1.
                assertEquals("1.0.0-b1", carb.getManifest().getMainAttributes().getValue("Implementation-Version"));
            }
            Module pom = readPom(out.resolve(name + "-1.0.0-b1.pom").toFile());
            // The pom names the carb group, the component, the labelled version and the type carb.
            assertEquals("com.oracle.cie.gdr.carb:" + name + ":1.0.0-b1:carb", pom.toString());
        }
        // the component directories are not left behind
        assertFalse(out.resolve("comp_a-1.0.0-b1").toFile().exists());
    }

    @Test
    void targetedCarbsHoldTheFileMapsOfTheirTargets() throws Exception {
        ComponentArchiveSplitter splitter = new ComponentArchiveSplitter(TARGETED_STAGE, out.toFile(), "b1");
        splitter.setCreateTargetedCarbs(true);
        splitter.setCreateComponentInfo(true);
        // With the repository layout each file sits under its group path, then artifact and
        // version directories, as the paths below show.
        splitter.setOutputDirRepositoryLayout(true);
        splitter.split();

        String carbs = "com/oracle/cie/gdr/carb";
        // one platform: its name; two platforms: the encoded set of their ids (bits 1 and 3)
        File linux = out.resolve(carbs + "/linux-x86-64/comp_t/1.0.0-b1/comp_t-1.0.0-b1.carb").toFile();
        File both = out.resolve(carbs + "/p_a/comp_t/1.0.0-b1/comp_t-1.0.0-b1.carb").toFile();
        // The generic carb sits directly under the base group path, with no platform directory.
        File generic = out.resolve(carbs + "/comp_t/1.0.0-b1/comp_t-1.0.0-b1.carb").toFile();
        String dataFiles = "install/stage/Components/comp_t/1.0.0/DataFiles/";
        // Each carb holds only its own data jar: linux.jar in the one-platform carb, both.jar in
        // the two-platform carb, generic.jar in the generic carb.
        try (JarFile carb = new JarFile(linux)) {
            assertNotNull(carb.getEntry(dataFiles + "linux.jar"));
            assertNull(carb.getEntry(dataFiles + "both.jar"));
            assertNull(carb.getEntry(dataFiles + "generic.jar"));
        }
        try (JarFile carb = new JarFile(both)) {
            assertNotNull(carb.getEntry(dataFiles + "both.jar"));
            assertNull(carb.getEntry(dataFiles + "linux.jar"));
        }
        try (JarFile carb = new JarFile(generic)) {
            assertNotNull(carb.getEntry(dataFiles + "generic.jar"));
            assertNull(carb.getEntry(dataFiles + "linux.jar"));
        }

        // the consumption pom of a targeted carb keeps only the dependencies its files stand for
        Module linuxPom = readPom(new File(linux.getPath().replace(".carb", ".pom")));
        // A targeted pom's group is the carb group extended by the platform name.
        assertEquals("com.oracle.cie.gdr.carb.linux-x86-64", linuxPom.getGroup());
        assertEquals(1, linuxPom.getDependencies().size());
        // Only the native library dependency remains for the Linux carb, and the generic carb's
        // pom keeps none.
        assertEquals("com.example.native:native:2.0:so", linuxPom.getDependencies().get(0).toString());
        assertTrue(readPom(new File(generic.getPath().replace(".carb", ".pom"))).getDependencies().isEmpty());

        // the component info names the targets and the generic carb beside them
        ComponentInfo info = ComponentInfoHelper.getInstance().getRootWrapper(
            out.resolve("com/oracle/cie/gdr/carb/info/comp_t/1.0.0-b1/comp_t-1.0.0-b1.xml").toFile());
        // The info records that a generic carb exists beside the targeted ones.
        assertTrue(info.isGeneric());
        // Targets are gathered as a set of platform sets, so their order in the file does not
        // matter; Set.equals compares a HashSet and a LinkedHashSet by content.
        Set<Set<String>> targets = new HashSet<Set<String>>();
        for (FileMapTarget target : info.getTargets()) {
            targets.add(target.getPlatforms());
        }
        assertEquals(new HashSet<Set<String>>(Arrays.asList(
            new LinkedHashSet<String>(Arrays.asList("linux-x86-64")),
            new LinkedHashSet<String>(Arrays.asList("linux-x86-64", "windows-x86-64")))), targets);
    }

    @Test
    void baseCarbsAreOnlyLeftOutOfTargetedSplits() throws Exception {
        // No build label, and setDisableBaseCarb without setCreateTargetedCarbs, so split fails
        // with GdrException.
        ComponentArchiveSplitter splitter = new ComponentArchiveSplitter(TARGETED_STAGE, out.toFile(), null);
        splitter.setDisableBaseCarb(true);
        assertThrows(GdrException.class, splitter::split);
    }
}
