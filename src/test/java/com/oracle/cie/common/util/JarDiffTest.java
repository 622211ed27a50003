/*
 * Checks JarDiff, which compares a root jar with one or more patched jars and reports, for each
 * patched jar, the entry names that differ; it can then write delta jars. The helpers write real
 * jars into a temporary directory: jar takes name/content pairs, outer wraps a jar's bytes as
 * p/lib.jar, and nestedText reads i.txt from the nested jar inside a delta. The tests cover the
 * command-line output, nested jars compared by content, several patched jars in one run, and
 * class/timestamp grouping with a manifest change.
 */
package com.oracle.cie.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JARDIFF: entries that differ between a root jar and a patched jar, nested jars included. */
public class JarDiffTest
{
    @TempDir
    Path dir;

    /** Writes a jar of name/content pairs (content null: a directory entry). */
    private File jar(String name, Manifest mf, String... entries) throws Exception
    {
        File f = dir.resolve(name).toFile();
        try (JarOutputStream out = mf == null ? new JarOutputStream(new FileOutputStream(f))
                                              : new JarOutputStream(new FileOutputStream(f), mf)) {
            // Arguments come as name/content pairs, so i steps by two, and the helper needs an
            // even count.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new JarEntry(entries[i]));
                // A null content writes no bytes, giving an empty entry, as for the directory
                // "p/".
                if (entries[i + 1] != null) {
                    out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return f;
    }

    private static String bytes(File f) throws Exception
    {
        // Reads each byte as one char (ISO-8859-1), so that a whole jar can be passed to jar() as
        // entry content.
        return new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void mainPrintsChangedAddedRemovedAndNestedEntries() throws Exception
    {
        File inner1 = jar("inner1.jar", null, "i.txt", "x");
        File inner2 = jar("inner2.jar", null, "i.txt", "y");
        // Against the root, same.txt is equal, changed.txt differs, removed.txt exists only in the
        // root, added.txt only in the patched jar, and lib.jar holds a different inner jar.
        File root = jar("a.jar", null, "p/", null, "p/same.txt", "one", "p/changed.txt", "v1",
                        "p/removed.txt", "gone", "p/lib.jar", bytes(inner1));
        File patched = jar("b.jar", null, "p/", null, "p/same.txt", "one", "p/changed.txt", "v2",
                           "p/added.txt", "new", "p/lib.jar", bytes(inner2));

        // main prints to System.out, so output goes to a buffer, and the finally block restores
        // the stream even if main throws.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            JarDiff.main(new String[] { root.getPath(), patched.getPath() });
        } finally {
            System.setOut(old);
        }
        String text = out.toString();
        // The output names the patched jar and lists each differing entry indented by four spaces;
        // the unchanged same.txt must not appear.
        assertTrue(text.contains(patched.getPath()), text);
        for (String e : new String[] { "p/changed.txt", "p/added.txt", "p/removed.txt", "p/lib.jar" }) {
            assertTrue(text.contains("    " + e), e + " in " + text);
        }
        assertFalse(text.contains("p/same.txt"), text);
    }

    @Test
    public void eachPatchedJarsDeltaHoldsItsOwnNestedDelta() throws Exception
    {
        File root = outer("a.jar", jar("inner1.jar", null, "i.txt", "x"));
        File second = outer("b.jar", jar("inner2.jar", null, "i.txt", "y"));
        File third = outer("c.jar", jar("inner3.jar", null, "i.txt", "z"));

        // One run over two patched jars. createDeltaJar maps each patched jar to its delta file,
        // and each delta's p/lib.jar must hold that jar's own inner jar, y for second and z for
        // third.
        JarDiff diff = new JarDiff(root);
        diff.diff(second, third);
        Map<File, File> deltas = diff.createDeltaJar(dir.resolve("delta/d.jar").toFile());
        assertEquals("y", nestedText(deltas.get(second)));
        assertEquals("z", nestedText(deltas.get(third)));
    }

    @Test
    public void aNestedChangeIsFoundAfterAJarThatOnlyLostEntries() throws Exception
    {
        File inner1 = jar("inner1.jar", null, "i.txt", "x");
        // onlyRemoved keeps the root's inner jar but drops p/old.txt, while nestedChanged keeps
        // p/old.txt but changes the inner jar. The first must report only the removal, and the
        // second only lib.jar.
        File root = outer("a.jar", inner1, "p/old.txt");
        File onlyRemoved = outer("b.jar", inner1);
        File nestedChanged = outer("c.jar", jar("inner2.jar", null, "i.txt", "y"), "p/old.txt");

        Map<File, Collection<String>> result = new JarDiff(root).diff(onlyRemoved, nestedChanged);
        // Copying into lists makes the comparison independent of the collection type that diff
        // returns.
        assertEquals(Arrays.asList("p/old.txt"), new java.util.ArrayList<>(result.get(onlyRemoved)));
        assertEquals(Arrays.asList("p/lib.jar"), new java.util.ArrayList<>(result.get(nestedChanged)));
    }

    /** A jar holding the given jar, byte for byte, as p/lib.jar, and the named empty entries. */
    private File outer(String name, File inner, String... others) throws Exception
    {
        File f = dir.resolve(name).toFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new JarEntry("p/lib.jar"));
            out.write(java.nio.file.Files.readAllBytes(inner.toPath()));
            out.closeEntry();
            for (String other : others) {
                out.putNextEntry(new JarEntry(other));
                out.closeEntry();
            }
        }
        return f;
    }

    private String nestedText(File delta) throws Exception
    {
        // Extracts p/lib.jar to a file because JarFile opens files; each call overwrites the same
        // nested.jar.
        File nested = dir.resolve("nested.jar").toFile();
        try (JarFile jar = new JarFile(delta)) {
            java.nio.file.Files.write(nested.toPath(), jar.getInputStream(jar.getEntry("p/lib.jar")).readAllBytes());
        }
        try (JarFile jar = new JarFile(nested)) {
            return new String(jar.getInputStream(jar.getEntry("i.txt")).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void classChangesBringTheirModuleAndDependentsAndTheDeltaHoldsThem() throws Exception
    {
        // The manifests differ only by Built-By, which is reported through isManifestDiff rather
        // than as an entry.
        Manifest m1 = new Manifest();
        m1.getMainAttributes().putValue("Manifest-Version", "1.0");
        Manifest m2 = new Manifest();
        m2.getMainAttributes().putValue("Manifest-Version", "1.0");
        m2.getMainAttributes().putValue("Built-By", "someone else");
        // In the patched jar, B$C.class and both timestamps change, while B.class and D.class keep
        // their content.
        File root = jar("a.jar", m1, "a/B.class", "b1", "a/B$C.class", "c1", "a/B.tstamp", "t1",
                        "a/D.class", "d", "a/D.tstamp", "t1");
        File patched = jar("b.jar", m2, "a/B.class", "b1", "a/B$C.class", "c2", "a/B.tstamp", "t2",
                           "a/D.class", "d", "a/D.tstamp", "t2");

        JarDiff diff = new JarDiff(root);
        Map<File, Collection<String>> result = diff.diff(patched);
        // the inner class changed: its outer class comes along; B's timestamp follows its class,
        // D's timestamp alone does not make a difference; the manifest is not an entry
        assertEquals(new TreeSet<>(Arrays.asList("a/B$C.class", "a/B.class", "a/B.tstamp")),
                     new TreeSet<>(result.get(patched)));
        assertTrue(diff.isManifestDiff());

        // The delta for patched holds the new B$C bytes (c2) and B's timestamp, but not the
        // unchanged D.class.
        Map<File, File> deltas = diff.createDeltaJar(dir.resolve("delta/b.jar").toFile());
        try (JarFile delta = new JarFile(deltas.get(patched))) {
            assertEquals("c2", new String(delta.getInputStream(delta.getEntry("a/B$C.class")).readAllBytes(),
                                          StandardCharsets.UTF_8));
            assertNotNull(delta.getEntry("a/B.tstamp"));
            assertNull(delta.getEntry("a/D.class"));
        }
    }
}
