/*
 * Drives the two packagers against the fixture meta-data home and checks the ship home metadata
 * they write. componentArchives saves archive metadata into a temp directory and reads each
 * component definition back through ComponentHelper. distributionWithPack200 first builds a
 * private copy of the home whose comp_b data jar nests another jar, stages it under Disk1/stage
 * and runs DistributionPackager with the PACK200 variables. It then unpacks the nested jar with
 * Pack200Engine to prove it was packed, and reads the installer info and launcher properties. The
 * last test checks that an unknown distribution, or a home with no components, is refused at
 * construction.
 */
package com.oracle.cie.gdr.packaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.pack200.Pack200Engine;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-PACK: the ship home meta-data of a meta-data home's component archives and of a distribution.
 */
public class PackagerTest {

    /**
     * A relative path, so the tests expect to run from the project root; the test that edits a
     * home copies this one first and edits only the copy.
     */
    static final File MDH = new File("src/test/resources/gdr/mdh");

    /**
     * A fresh directory from JUnit for each test method; everything the packagers write goes under
     * it.
     */
    @TempDir
    Path tmp;

    /**
     * Recursively copies a tree, creating directories and replacing existing files; Files.walk
     * yields a directory before its contents, so each target directory exists before a file is
     * copied into it, and the stream is closed because walk holds directory handles open.
     */
    private static void copy(File from, File to) throws Exception {
        try (Stream<Path> paths = Files.walk(from.toPath())) {
            // Viewing the stream as an Iterable lets the loop body throw the checked IOException
            // of Files.copy, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) paths::iterator) {
                // The root itself relativizes to an empty path, so the first target is the
                // destination directory itself; from/install/x lands at to/install/x.
                Path target = to.toPath().resolve(from.toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @Test
    void componentArchives() throws Exception {
        // Built from the shared fixture home with an empty variable map, so no PACK200 variable is
        // set here.
        ComponentArchivePackager packager = new ComponentArchivePackager(MDH, null, null, new HashMap<String, String>());
        File dir = tmp.resolve("ship").toFile();
        packager.saveShiphomeMetadata(dir);
        // The stage directory under the ship home's install directory, the same
        // install/stage/Components layout the pack200 test reads directly.
        File stage = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(dir));
        for (String name : new String[] { "comp_a", "comp_b", "comp_c" }) {
            File compDir = ComponentHelper.getInstance().getComponentArchiveDir(stage, name, "1.0.0");
            Component saved = ComponentHelper.getInstance().getRootWrapper(new File(compDir, "compDef.xml"));
            // the packaging gives each component its archive group and the generation's version
            assertEquals("com.oracle.cie.gdr.carb", saved.getGroupId());
            // Only presence is checked, since the test does not fix which version the generation
            // writes.
            assertTrue(saved.getGdrVersion() != null, name);
        }
        // the partial patch artifact definition of the components
        assertTrue(new File(dir, "patch-artifact-def.xml").isFile());
    }

    /** A distribution with pack200 on: the jar its component names is packed in the staged data file. */
    @Test
    void distributionWithPack200() throws Exception {
        // a meta-data home whose comp_b ships lib/b.jar
        File mdh = tmp.resolve("mdh").toFile();
        // Works on a copy so that editing comp_b's definition and data jar leaves the shared
        // fixture home unchanged for the other tests.
        copy(MDH, mdh);
        File compB = new File(mdh, "install/stage/Components/comp_b/1.0.0");
        File compDef = new File(compB, "compDef.xml");
        // Adds a second file entry after b.txt by plain text replacement, so b.txt stays at file
        // index 0 and lib/b.jar becomes index 1; if the fixture's element text differed at all,
        // the replace would change nothing and the index-1 lookup below would fail.
        Files.write(compDef.toPath(), new String(Files.readAllBytes(compDef.toPath()), StandardCharsets.UTF_8)
            .replace("<file source=\"files/b.txt\" dest=\"b/b.txt\"/>",
                     "<file source=\"files/b.txt\" dest=\"b/b.txt\"/><file source=\"lib/b.jar\" dest=\"b/b.jar\"/>")
            .getBytes(StandardCharsets.UTF_8));
        // A one-entry jar holding b/B.txt, nested in the data file so that finding B.txt after
        // unpacking proves the packed bytes round-trip.
        File inner = tmp.resolve("b.jar").toFile();
        JarHelper innerJar = new JarHelper(inner, JarHelper.CREATE);
        innerJar.append("b/B.txt", new ByteArrayInputStream("inside b.jar\n".getBytes(StandardCharsets.UTF_8)));
        // Closed before being appended below, so the nested jar is complete on disk.
        innerJar.close();
        // Replaces comp_b's data jar with one holding both sources named in compDef.xml,
        // files/b.txt and lib/b.jar.
        File data = new File(compB, "DataFiles/filegroup1.jar");
        JarHelper dataJar = new JarHelper(data, JarHelper.CREATE);
        dataJar.append("files/b.txt", new ByteArrayInputStream("component b\n".getBytes(StandardCharsets.UTF_8)));
        dataJar.append("lib/b.jar", inner);
        dataJar.close();

        // the ship home's stage holds the data files already
        File dir = tmp.resolve("Disk1/stage").toFile();
        // Only the install tree is staged, so the packager rewrites these copies while mdh keeps
        // the originals used for the comp_a size comparison below.
        copy(new File(mdh, "install"), new File(dir, "install"));

        Map<String, String> variables = new HashMap<String, String>();
        // PACK200 turns packing on and PACK200_COMPONENTS limits it to comp_b, which is why
        // comp_a's data jar is expected to keep its size.
        variables.put("PACK200", "true");
        variables.put("PACK200_COMPONENTS", "comp_b");
        // Test Dist 1.0.0 must be a distribution of the edited home; an unknown name makes this
        // constructor throw, as the last test shows.
        DistributionPackager packager = new DistributionPackager(new MetaDataHome(mdh, true), "Test Dist", "1.0.0",
                                                                 null, null, variables);
        packager.saveShiphomeMetadata(dir);

        File shipCompB = new File(dir, "install/stage/Components/comp_b/1.0.0");
        Component saved = ComponentHelper.getInstance().getRootWrapper(new File(shipCompB, "compDef.xml"));
        // Index 1 is the lib/b.jar entry added above and index 0 is b.txt, so only the jar is
        // marked as packed.
        assertTrue(saved.getFileMaps().get(0).getFiles().get(1).isPack());
        assertFalse(saved.getFileMaps().get(0).getFiles().get(0).isPack());
        // The entry keeps the name lib/b.jar but now holds pack200 output, so its bytes are copied
        // to a .pack.gz file to be unpacked.
        File packed = tmp.resolve("b.jar.pack.gz").toFile();
        try (JarFile shipped = new JarFile(new File(shipCompB, "DataFiles/filegroup1.jar"));
             InputStream in = shipped.getInputStream(shipped.getEntry("lib/b.jar"))) {
            Files.copy(in, packed.toPath());
        }
        File unpacked = tmp.resolve("unpacked.jar").toFile();
        Pack200Engine.getInstance().unpack(packed, unpacked);
        try (JarFile jar = new JarFile(unpacked)) {
            assertTrue(jar.getEntry("b/B.txt") != null);
        }
        // comp_a was not chosen for pack200
        assertEquals(Files.size(new File(mdh, "install/stage/Components/comp_a/1.0.0/DataFiles/filegroup1.jar").toPath()),
                     Files.size(new File(dir, "install/stage/Components/comp_a/1.0.0/DataFiles/filegroup1.jar").toPath()));

        // the installer info of the distribution, the launcher's stage size
        InstallerInfo info = InstallerInfoHelper.getInstance().getRootWrapper(
            new File(dir, InstallerInfoHelper.getInstance().getPath() + "/installer-info.xml"));
        // Only the first distribution info entry is checked; its name must be the one passed to
        // the packager.
        InstallerDistributionInfo dinfo = info.getInstallerPackageInfo().getInstallerDistributionInfo().get(0);
        assertEquals("Test Dist", dinfo.getName());
        Properties launcher = new Properties();
        // launcher.properties sits in Disk1, one level above the stage directory given to
        // saveShiphomeMetadata.
        try (InputStream in = new FileInputStream(tmp.resolve("Disk1/launcher.properties").toFile())) {
            launcher.load(in);
        }
        // Only a non-negative long is required; a missing property gives null, and parseLong then
        // throws, failing the test.
        assertTrue(Long.parseLong(launcher.getProperty("oracle.launcher.stage_bytes")) >= 0);
    }

    @Test
    void unknownDistributionOrNoComponentsAreRefused() throws Exception {
        // No Dist is not a distribution of the fixture home, so construction itself fails; any
        // Exception type passes.
        assertThrows(Exception.class, () -> new DistributionPackager(new MetaDataHome(MDH, true), "No Dist", "1.0.0",
                                                                     null, null, new HashMap<String, String>()));
        File empty = Files.createDirectories(tmp.resolve("empty")).toFile();
        // An empty directory has no components, and the archive packager refuses it with
        // GdrException already in its constructor.
        assertThrows(GdrException.class, () -> new ComponentArchivePackager(empty, null, null, Collections.<String, String>emptyMap()));
    }
}
