/*
 * Before each test, the stage's carbs are split twice into one repository: once as released (b1)
 * and once from a patched copy (p1) in which comp_a's data and comp_c's file map were changed.
 * Each generator is built either from a patch artifact definition made in code or from a PAD file
 * under the test resources. It is pointed at the repository and an out folder, and diff() reports
 * whether any delta came out. Tests then check getCarbDiffList and the delta folders under
 * out/deltas, named after each component.
 */
package com.oracle.cie.gdr.carbdiff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.dao.pad.Artifact;
import com.oracle.cie.gdr.dao.pad.ArtifactInfoOverride;
import com.oracle.cie.gdr.dao.pad.PatchArtifactDefinition;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;
import com.oracle.cie.gdr.utils.ComponentArchiveSplitter;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.rest.RestFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-DIFF: the delta of released and patched component archives (carbs) that a patch artifact
 * definition names, the carbs taken from a repository.
 */
public class CarbDiffGeneratorTest {

    /**
     * A relative path, so tests must run from the project root for the stage to be found.
     */
    static final File MDH_STAGE = new File("src/test/resources/gdr/mdh/install/stage");

    @TempDir
    Path tmp;

    /**
     * Set in carbs() before either split; both split and the generators use this same repository.
     */
    File repo;

    /** The stage's carbs as released (qualifier b1) and patched (p1: comp_a's a.txt changed). */
    @BeforeEach
    void carbs() throws Exception {
        repo = tmp.resolve("repo").toFile();
        split(MDH_STAGE, "b1");
        File patched = tmp.resolve("patched/stage").toFile();
        copy(MDH_STAGE, patched);
        File jar = new File(patched, "Components/comp_a/1.0.0/DataFiles/filegroup1.jar");
        // The released jar is removed and rebuilt holding only files/a.txt with new text, so
        // comp_a's p1 data differs from b1.
        jar.delete();
        JarHelper helper = new JarHelper(jar, JarHelper.CREATE);
        helper.append("files/a.txt", new ByteArrayInputStream("patched a\n".getBytes(StandardCharsets.UTF_8)));
        helper.close();
        // comp_c's patch adds lib/c.jar
        File compC = new File(patched, "Components/comp_c/1.0.0");
        File compDef = new File(compC, "compDef.xml");
        // Adds a lib/c.jar mapping to comp_c's file map, so the patch has a file that the released
        // carb lacks.
        Files.write(compDef.toPath(), new String(Files.readAllBytes(compDef.toPath()), StandardCharsets.UTF_8)
            .replace("</file-map>", "<file source=\"lib/c.jar\" dest=\"lib/c.jar\"/></file-map>").getBytes(StandardCharsets.UTF_8));
        File inner = tmp.resolve("c.jar").toFile();
        helper = new JarHelper(inner, JarHelper.CREATE);
        helper.append("x/A.txt", new ByteArrayInputStream("A".getBytes(StandardCharsets.UTF_8)));
        helper.append("y/B.txt", new ByteArrayInputStream("B".getBytes(StandardCharsets.UTF_8)));
        helper.close();
        File data = new File(compC, "DataFiles/filegroup1.jar");
        data.delete();
        helper = new JarHelper(data, JarHelper.CREATE);
        helper.append("files/c.txt", new ByteArrayInputStream("component c\n".getBytes(StandardCharsets.UTF_8)));
        // lib/c.jar holds x/A.txt and y/B.txt, the two entries the archive filter test tells
        // apart.
        helper.append("lib/c.jar", inner);
        helper.close();
        // Both splits write into repo, so each component is there as 1.0.0-b1 and as 1.0.0-p1.
        split(patched, "p1");
    }

    private void split(File stage, String qualifier) throws Exception {
        ComponentArchiveSplitter splitter = new ComponentArchiveSplitter(stage, repo, qualifier);
        // The output is laid out as a repository, the form generator() opens at repo's path to
        // fetch carbs.
        splitter.setOutputDirRepositoryLayout(true);
        splitter.split();
    }

    private static void copy(File from, File to) throws Exception {
        // Files.walk lists a folder before its contents, so each target folder exists before files
        // are copied into it.
        try (java.util.stream.Stream<Path> paths = Files.walk(from.toPath())) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                // The relative part goes through toString, so it is resolved under the target as a
                // plain path string.
                Path target = to.toPath().resolve(from.toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
    }

    /**
     * Pairs the released and patched versions of one carb under the same group and name.
     */
    private static ArtifactInfoOverride carbInfo(String name, String base, String patched) {
        ArtifactInfoOverride info = new ArtifactInfoOverride();
        info.setBaseArtifact(artifact(name, base));
        info.setPatchedArtifact(artifact(name, patched));
        return info;
    }

    private static Artifact artifact(String name, String version) {
        Artifact artifact = new Artifact();
        artifact.setGroupId("com.oracle.cie.gdr.carb");
        artifact.setArtifactId(name);
        artifact.setVersion(version);
        return artifact;
    }

    /**
     * Builds a definition whose carb infos are the given pairs, then sets the repository and the
     * out folder the deltas are written to.
     */
    private CarbDiffGenerator generator(ArtifactInfoOverride... infos) throws Exception {
        PatchArtifactDefinition pad = new PatchArtifactDefinition("1001", null, "1.0.0");
        List<ArtifactInfoOverride> list = new ArrayList<ArtifactInfoOverride>();
        Collections.addAll(list, infos);
        pad.setCarbInfos(list);
        CarbDiffGenerator generator = new CarbDiffGenerator(pad);
        generator.addRepos(Collections.singletonList(RestFactory.getRepository(null, repo.getPath(), null, null)));
        generator.setDestination(tmp.resolve("out").toFile());
        return generator;
    }

    @Test
    void changedCarbsGiveDeltaComponentsWithTheirChangedFiles() throws Exception {
        CarbDiffGenerator generator = generator(carbInfo("comp_a", "1.0.0-b1", "1.0.0-p1"),
                                                carbInfo("comp_b", "1.0.0-b1", "1.0.0-p1"));
        // diff() returns true because at least one carb changed.
        assertTrue(generator.diff());

        // comp_b did not change: only comp_a has a delta
        assertEquals(1, generator.getCarbDiffList().size());
        CarbDiff diff = generator.getCarbDiffList().get(0);
        assertEquals("comp_a", diff.getComponentName());
        // The delta component's compDef.xml lies in a folder under comp_a's delta folder, as the
        // check below confirms.
        File delta = diff.getDeltaComponent().getCompDefLocation().getParentFile();
        assertTrue(new File(diff.getDeltaComponent().getCompDefLocation().getPath()).isFile());
        File out = tmp.resolve("out/deltas").toFile();
        File[] dirs = out.listFiles((dir, name) -> name.startsWith("comp_a"));
        assertEquals(1, dirs.length);
        // The changed file is written into the delta at its mapped destination, here a/a.txt.
        assertEquals("patched a\n", new String(Files.readAllBytes(new File(dirs[0], "delta/a/a.txt").toPath()),
                                               StandardCharsets.UTF_8));
        assertTrue(delta.getPath().startsWith(dirs[0].getPath()));
        // An unchanged carb still gets a folder under deltas, but no delta folder inside it.
        assertFalse(new File(out.listFiles((dir, name) -> name.startsWith("comp_b"))[0], "delta").exists());
        // the delta file map is the patch's
        assertEquals("12345678", diff.getDeltaComponent().getFileMaps().get(0).getPatch());
    }

    /**
     * Loads the definition from a PAD file in src/test/resources/gdr/carbdiff instead of building
     * it in code.
     */
    private CarbDiffGenerator generator(String pad) throws Exception {
        CarbDiffGenerator generator = new CarbDiffGenerator(PatchArtifactDefinitionHelper
            .getInstance().getRootWrapper(new File("src/test/resources/gdr/carbdiff/" + pad)));
        generator.addRepos(Collections.singletonList(RestFactory.getRepository(null, repo.getPath(), null, null)));
        generator.setDestination(tmp.resolve("out").toFile());
        return generator;
    }

    /** The file map filter of a carb info: excluded files leave the diff; a bypass takes the included files as they are. */
    @Test
    void fileMapFiltersDecideWhichFilesTakePart() throws Exception {
        // comp_a's changed a/a.txt lies in an excluded directory
        assertFalse(generator("exclude-pad.xml").diff());

        // comp_b did not change, but its b/b.txt is included and the diff bypassed
        CarbDiffGenerator bypass = generator("bypass-pad.xml");
        // Even with no change to comp_b, the bypass makes diff() report a delta holding the
        // included b/b.txt as it is.
        assertTrue(bypass.diff());
        File[] dirs = tmp.resolve("out/deltas").toFile().listFiles((dir, name) -> name.startsWith("comp_b"));
        assertEquals("component b\n", new String(Files.readAllBytes(new File(dirs[0], "delta/b/b.txt").toPath()),
                                       StandardCharsets.UTF_8));
    }

    /** An archive filter of an excluded archive: the archive stays, without the entries its filter excludes. */
    @Test
    void archiveFiltersFilterTheEntriesOfAnArchive() throws Exception {
        // The PAD's archive filter applies to lib/c.jar, the jar the patch added to comp_c.
        CarbDiffGenerator generator = generator("archive-pad.xml");
        assertTrue(generator.diff());
        File[] dirs = tmp.resolve("out/deltas").toFile().listFiles((dir, name) -> name.startsWith("comp_c"));
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(new File(dirs[0], "delta/lib/c.jar"))) {
            assertTrue(jar.getEntry("x/A.txt") != null);
            // The filter keeps the jar but drops y/B.txt from it, while x/A.txt stays.
            assertTrue(jar.getEntry("y/B.txt") == null);
        }
        // the unchanged c/c.txt is not in the delta
        assertFalse(new File(dirs[0], "delta/c/c.txt").exists());
    }

    @Test
    void unchangedCarbsGiveNoDelta() throws Exception {
        CarbDiffGenerator generator = generator(carbInfo("comp_b", "1.0.0-b1", "1.0.0-p1"));
        // Identical b1 and p1 content gives false and no carb diff.
        assertFalse(generator.diff());
    }

    @Test
    void carbsOfAnotherBaseAreRefused() throws Exception {
        // The patched version 2.0.0-p1 has a different base from 1.0.0-b1, so diff throws
        // GdrException.
        assertThrows(GdrException.class, () -> generator(carbInfo("comp_a", "1.0.0-b1", "2.0.0-p1")).diff());
        // no patch artifact definition under the coordinates in any repository
        CarbDiffGenerator byCoordinates = new CarbDiffGenerator("g:web:1.0.0");
        assertThrows(GdrException.class, byCoordinates::diff);
    }

    /** An archive inside an archive inside a file map's archive is listed by its own entries. */
    @Test
    void nestedArchivesAreListedByTheirEntries() throws Exception {
        File inner = tmp.resolve("inner.jar").toFile();
        JarHelper helper = new JarHelper(inner, JarHelper.CREATE);
        helper.append("x.txt", new ByteArrayInputStream("x".getBytes(StandardCharsets.UTF_8)));
        helper.close();
        File mid = tmp.resolve("mid.jar").toFile();
        helper = new JarHelper(mid, JarHelper.CREATE);
        helper.append("inner.jar", inner);
        helper.close();
        File outer = tmp.resolve("outer.jar").toFile();
        helper = new JarHelper(outer, JarHelper.CREATE);
        helper.append("mid.jar", mid);
        helper.close();

        com.oracle.cie.gdr.dao.cpd.File file = new com.oracle.cie.gdr.dao.cpd.File();
        file.setSource(outer.getPath());
        file.setDest("lib/outer.jar");
        com.oracle.cie.gdr.dao.cpd.FileMap fileMap = new com.oracle.cie.gdr.dao.cpd.FileMap();
        fileMap.setFiles(Collections.singletonList(file));

        // Each file's targets are its dest followed by the path inside every nested archive. outer
        // holds mid, mid holds inner, and inner holds x.txt, so the only target is
        // lib/outer.jar/mid.jar/inner.jar/x.txt.
        Map<com.oracle.cie.gdr.dao.cpd.File, List<String>> targets = new CarbDiffGenerator("g:web:1.0.0").getFileTargets(fileMap);
        assertEquals(Collections.singletonList("lib/outer.jar/mid.jar/inner.jar/x.txt"), targets.values().iterator().next());
    }
}
