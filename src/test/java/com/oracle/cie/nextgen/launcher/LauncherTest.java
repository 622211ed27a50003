/*
 * Runs the launcher's main class as a separate java process against a copied stage folder, then
 * checks its output and exit code. makeStage builds the shared work folder once: links or copies
 * of every jar on the test class path, a copy of the stage resources from target/classes, and a
 * manifest-only jar whose Class-Path points back at those classes and jars. launch gives each run
 * its own temporary folder and, when tests run as root, may switch user; cleanUp deletes the whole
 * work folder. Tests share the stage, so the wizard.xml edit is undone in finally.
 */
package com.oracle.cie.nextgen.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * LAUNCH: the launcher's main in its own JVM, as the unprivileged user ciuser when the tests run
 * as root (made by .ci/run), on the stage of 052's resources (Disk1: launcher.properties,
 * install/linux64/oraparam.ini, oui/wcf/wizard.xml) extracted into a folder as the native
 * self-extractor leaves it (sfx.extract.path). The stage's oui/modules/installer-launch.jar is a
 * class path jar that points at the build.
 */
public class LauncherTest {

    /**
     * True only when user.name is exactly root; it decides both the permission widening in
     * makeStage and the user switch in launch.
     */
    private static final boolean ROOT = "root".equals(System.getProperty("user.name"));

    private static Path work;
    /**
     * Child class path: the compiled classes first, then the staged jars in class path order.
     */
    private static String classpath;

    @BeforeAll
    static void makeStage() throws Exception {
        // A failed assumption in setup skips every test in the class rather than failing them.
        Assumptions.assumeTrue(new File("/bin/sh").exists(), "a Unix shell is needed");
        work = Files.createTempDirectory("launcher");
        Path lib = Files.createDirectories(work.resolve("lib"));
        List<String> jars = new ArrayList<String>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path p = Paths.get(entry);
            if (entry.endsWith(".jar") && Files.isRegularFile(p)) {
                // The index prefix keeps names unique when two class path jars share a file name,
                // e.g. 0-a.jar and 3-a.jar.
                Path to = lib.resolve(jars.size() + "-" + p.getFileName());
                try {
                    // A hard link avoids copying; where links fail, as across file systems, the
                    // jar is copied instead.
                    Files.createLink(to, p);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(p, to);
                }
                jars.add(to.toString());
            }
        }
        // Backslashes become slashes first so a Windows path matches too; with no entry ending in
        // target/classes, orElseThrow throws NoSuchElementException.
        String classes = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
            .filter(e -> e.replace('\\', '/').endsWith("target/classes")).findFirst().orElseThrow();
        classpath = classes + File.pathSeparator + String.join(File.pathSeparator, jars);

        Path stage = work.resolve("stage");
        copyTree(Paths.get(classes, "stage"), stage);
        Path modules = Files.createDirectories(stage.resolve("Disk1/oui/modules"));
        // The jar holds only a manifest, letting the stage reach the build classes and jars
        // without copying them.
        writeClassPathJar(modules.resolve("installer-launch.jar"), classes, jars);
        // As root, every folder and file is opened to all users, so the other user that launch
        // switches to can read the stage and write into work.
        if (ROOT) {
            try (Stream<Path> all = Files.walk(work)) {
                for (Path p : (Iterable<Path>) all::iterator) {
                    Files.setPosixFilePermissions(p, PosixFilePermissions.fromString(Files.isDirectory(p) ? "rwxrwxrwx" : "rw-rw-rw-"));
                }
            }
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                // Resolving the relative path as a string keeps the folder layout even if the two
                // paths come from different file system providers.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void writeClassPathJar(Path jar, String classes, List<String> jars) throws IOException {
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Class-Path entries are space-separated URLs; File.toURI escapes spaces, so a path with
        // spaces does not split into two entries.
        StringBuilder cp = new StringBuilder(new File(classes).toURI().toString());
        for (String j : jars) {
            cp.append(' ').append(new File(j).toURI());
        }
        mf.getMainAttributes().put(Attributes.Name.CLASS_PATH, cp.toString());
        // The archive has no entries; the stream writes the manifest and closing finishes the jar.
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), mf)) {
            out.flush();
        }
    }

    @AfterAll
    static void cleanUp() throws IOException {
        if (work != null) {
            try (Stream<Path> all = Files.walk(work)) {
                // Reverse path order puts children before their parents, so each folder is empty
                // when deleted; failed deletes are ignored.
                all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    /**
     * Runs the launcher with a temporary folder of its own (its scratch location goes there); output,
     * exit code and that folder.
     */
    private static String[] launch(boolean asRoot, String... args) throws Exception {
        Path tmp = Files.createTempDirectory(work, "tmp");
        // Opened to everyone so a child running as the other user can write its scratch files
        // here.
        Files.setPosixFilePermissions(tmp, PosixFilePermissions.fromString("rwxrwxrwx"));
        List<String> cmd = new ArrayList<String>();
        // Only a root run with asRoot false switches users; off root, asRoot has no effect.
        if (ROOT && !asRoot) {
            cmd.addAll(Arrays.asList("runuser", "-u", "ciuser", "--"));
        }
        // Same java as the test JVM; user.dir and the sfx properties make the child see work and
        // the stage as the self-extractor would leave them.
        cmd.addAll(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", classpath,
                                 "-Djava.io.tmpdir=" + tmp, "-Duser.dir=" + work,
                                 "-Dsfx.extract.path=" + work.resolve("stage"),
                                 "-Dsfx.installer.launcher.home=" + work.resolve("stage"),
                                 Launcher.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // Standard error is merged into standard output so one read captures every message.
        Process p = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true).start();
        // Closing standard input at once keeps the child from waiting on input.
        p.getOutputStream().close();
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] { out, Integer.toString(p.waitFor()), tmp.toString() };
    }

    @Test
    void versionHelpAndASilentInstallFromTheStage() throws Exception {
        String[] version = launch(false, "-version");
        assertEquals("0", version[1], version[0]);
        assertTrue(version[0].contains("Installer stage 1.0") && version[0].contains("Installer version 13.9.1.0.0"), version[0]);

        String[] help = launch(false, "-help");
        assertEquals("0", help[1], help[0]);
        assertTrue(help[0].contains("-getResponseFileTemplates"), help[0]);

        String[] install = launch(false, "-silent");
        assertEquals("0", install[1], install[0]);
        assertTrue(install[0].contains("Preparing to launch the installer"), install[0]);
        // the wizard ran the stage's control file, which the bootstrap copied to the scratch location
        try (Stream<Path> scratch = Files.list(Paths.get(install[2]))) {
            // Any subfolder of the scratch location holding oui/wcf/wizard.xml passes; its name is
            // not checked.
            assertTrue(scratch.anyMatch(d -> Files.isRegularFile(d.resolve("oui/wcf/wizard.xml"))));
        }
    }

    @Test
    void wizardFailureAndUnsupportedOptionsEndTheLaunch() throws Exception {
        Path wcf = work.resolve("stage/Disk1/oui/wcf/wizard.xml");
        String good = Files.readString(wcf);
        try {
            // Renaming the appendClassPath task to one that does not exist makes the wizard fail,
            // reported as exit code 2.
            Files.writeString(wcf, good.replace("appendClassPath", "noSuchTask"));
            String[] failed = launch(false, "-silent");
            assertEquals("2", failed[1], failed[0]);
        } finally {
            // Restoring in finally keeps the shared stage usable even when the assertion fails.
            Files.writeString(wcf, good);
        }

        String[] unsupported = launch(false, "-silent", "-relink");
        assertEquals("1", unsupported[1], unsupported[0]);
        // The message names the option without its dash.
        assertTrue(unsupported[0].contains("The option relink is not supported."), unsupported[0]);
    }

    @Test
    void theSuperUserIsRefused() throws Exception {
        Assumptions.assumeTrue(ROOT, "runs as root only");
        // asRoot true keeps the child as root, which the launcher refuses with exit code 1.
        String[] root = launch(true, "-silent");
        assertEquals("1", root[1], root[0]);
        assertTrue(root[0].contains("cannot be run as the super user"), root[0]);
    }
}
