/*
 * Exercises the dependency helper on two POM modules built from strings. It covers filtering
 * dependencies, merging modules, listing artifacts in a local repository folder, publishing a POM
 * and reading it back, and turning artifacts into managed dependencies. Dependencies are written
 * as group:artifact:version with an optional type.
 */
package com.oracle.cie.dependency.mgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.rest.RestFactory;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-DEPENDENCY: DependencyManagementHelper over two POM modules, a local repository folder and
 * POM publishing.
 */
public class DependencyManagementHelperTest {

    @TempDir
    Path tmp;

    /**
     * Each dependency string is split on colons; "com.example.lib:schema:2.1-3:xml" gives group,
     * artifact, version and the type xml, and a string with fewer than three parts would throw on
     * c[2].
     */
    private static Module pom(String name, String... deps) throws Exception {
        StringBuilder xml = new StringBuilder("<project><groupId>com.example</groupId><artifactId>" + name +
                                              "</artifactId><version>1.0</version><dependencies>");
        for (String d : deps) {
            String[] c = d.split(":");
            xml.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
               .append("</artifactId><version>").append(c[2]).append("</version>")
               .append(c.length > 3 ? "<type>" + c[3] + "</type>" : "").append("</dependency>");
        }
        xml.append("</dependencies></project>");
        try (InputStream is = new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8))) {
            return DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile(is);
        }
    }

    @Test
    void filtersMergesReadsAndPublishes() throws Exception {
        Module web = pom("web", "com.example.lib:core:2.1-3", "org.other:util:1.2", "com.example.lib:schema:2.1-3:xml");
        Module batch = pom("batch", "com.example.lib:core:2.1-3", "com.example.lib:batch-api:1.0");

        Collection<Dependency> exampleLibs = DependencyManagementHelper.getFilteredDependencies(Arrays.asList(web, batch),
                                                                                               "com.example.lib", null, null, null, null);
        // Four dependencies: core and schema from web, and core and batch-api from batch; core is
        // counted once per module, and org.other:util is filtered out by group.
        assertEquals(4, exampleLibs.size());
        Collection<Dependency> coreJars = DependencyManagementHelper.getFilteredDependencies(web, "com.example.lib", null, "2.1", "jar", null, new String[] { "3" });
        // Only core is left because schema has type xml and the filter asks for jar.
        assertEquals(1, coreJars.size());
        assertEquals("core", coreJars.iterator().next().getName());

        Module merged = DependencyManagementHelper.mergeModules(Arrays.asList(web, batch), "com.example", "all", "1.0", "pom");
        // Five dependencies go in (three from web, two from batch), but core is shared, so four
        // come out.
        assertEquals(4, merged.getDependencies().size());
        assertEquals("com.example:all:1.0:pom", merged.getModuleArtifact().toString());

        // a local repository: two artifacts (one with a classifier) and files that are not artifacts
        Path repo = Files.createDirectories(tmp.resolve("repo"));
        for (String file : new String[] { "com/example/lib/core/2.1-3/core-2.1-3.jar", "com/example/lib/core/2.1-3/core-2.1-3-sources.jar",
                                          "com/example/lib/core/2.1-3/core-2.1-3.jar.sha1", "com/example/lib/core/2.1-3/notes.txt" }) {
            Path p = repo.resolve(file);
            Files.createDirectories(p.getParent());
            Files.writeString(p, "x");
        }
        Set<Artifact> artifacts = DependencyManagementHelper.getArtifacts(RestFactory.getRepository(null, repo.toString(), null, null));
        // Two artifacts: the plain jar and the sources-classifier jar; the .sha1 and notes.txt
        // files are not counted.
        assertEquals(2, artifacts.size(), artifacts.toString());
        assertTrue(artifacts.contains(DependencyManagementFactory.getArtifact("com.example.lib:core:2.1-3:jar:sources")));
        assertNull(DependencyManagementHelper.getArtifactFromPath("a/b/1.0/b.jar"));

        Path publish = Files.createDirectories(tmp.resolve("publish"));
        Artifact pomArtifact = DependencyManagementHelper.publishArtifactPom(DependencyManagementFactory.getArtifact("com.example.lib:core:2.1-3"),
                                                                            publish.toFile());
        // The POM path follows the repository layout: group dots become folders, then artifact,
        // version and artifact-version.pom.
        Path pomFile = publish.resolve("com/example/lib/core/2.1-3/core-2.1-3.pom");
        assertEquals(pomFile.toFile(), pomArtifact.getLocalLocation(publish.toFile()));
        assertEquals(DependencyFileType.pom, DependencyManagementHelper.detectDependencyFileType(pomFile.toFile()));
        try (InputStream is = new FileInputStream(pomFile.toFile())) {
            Module read = DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile(is);
            assertEquals("com.example.lib:core:2.1-3:jar", read.toString());
        }

        // Each converted dependency is marked as dependency management and given the scope
        // provided.
        List<Dependency> managed = DependencyManagementHelper.convertToDependencies(artifacts, true, "provided");
        assertTrue(managed.stream().allMatch(d -> d.isDependencyManagement() && "provided".equals(d.getScope())));
    }

    @Test
    void pathWithTooFewSegmentsGivesNoArtifact() throws Exception {
        // A path of only a version and a file gives no artifact.
        assertNull(DependencyManagementHelper.getArtifactFromPath("1.0/b.jar"));
    }
}
