/*
 * Exercises NioDelete through its command-line main and its static delete methods, on trees built
 * under a temporary directory. The cases are: removal of a whole tree, a missing path with -soft,
 * a listed subset with -preserve, a filtered delete that leaves a file, and a symbolic link
 * removed without touching its target.
 */
package com.oracle.cie.gdr.nio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test builds its own tree under the temporary directory.
 */
class NioDeleteTest {

    @TempDir
    Path tmp;

    @Test
    void mainDeletesTreeAndSoftToleratesMissingPath() throws Exception {
        // A tree with a nested folder a/b, a file in it and a file at the top, so the deletion has
        // to empty folders before it removes them.
        Path root = tmp.resolve("tree");
        Files.createDirectories(root.resolve("a/b"));
        Files.write(root.resolve("a/b/f.txt"), "x".getBytes());
        Files.write(root.resolve("top.txt"), "y".getBytes());

        // With only a path, main removes the whole tree, root included.
        NioDelete.main(new String[] {root.toString()});
        assertFalse(Files.exists(root));

        Path missing = tmp.resolve("missing");
        // Deleting a path that does not exist, with -soft, must not throw; the test only reaches
        // the assertion if main returns normally.
        NioDelete.main(new String[] {missing.toString(), "-soft"});
        assertFalse(Files.exists(missing));
    }

    @Test
    void listWithPreserveKeepsTheDirectoryAndOtherFiles() throws Exception {
        Path root = tmp.resolve("dir");
        Files.createDirectories(root.resolve("sub"));
        Files.write(root.resolve("sub/x"), "x".getBytes());
        Files.write(root.resolve("keep.txt"), "k".getBytes());
        Files.write(root.resolve("gone.txt"), "g".getBytes());

        // Only the listed names below root go, the sub folder with its content included; keep.txt
        // and root stay.
        NioDelete.main(new String[] {root.toString(), "-list", "gone.txt,sub", "-preserve", "2"});
        assertTrue(Files.exists(root.resolve("keep.txt")));
        assertFalse(Files.exists(root.resolve("gone.txt")));
        assertFalse(Files.exists(root.resolve("sub")));
    }

    @Test
    void softDeleteOfNonEmptyDirectoryFailsAndLeavesIt() throws Exception {
        Path root = tmp.resolve("full");
        Files.createDirectories(root);
        Files.write(root.resolve("f"), "f".getBytes());
        // The filter rejects the path named f, whose parent is root; the call returns false and f
        // remains.
        assertFalse(NioDelete.delete(root.resolve("f").getParent(), (p) -> !p.getFileName().toString().equals("f"), false));
        assertTrue(Files.exists(root.resolve("f")));
    }

    @Test
    void aLinkInTheTreeIsRemovedWithoutItsTarget() throws Exception {
        Path outside = tmp.resolve("outside");
        Files.createDirectories(outside);
        Files.write(outside.resolve("kept.txt"), "k".getBytes());
        Path root = tmp.resolve("linked");
        Files.createDirectories(root);
        // The link inside the tree points at a folder outside it.
        Files.createSymbolicLink(root.resolve("link"), outside);

        // delete returns true and removes the link and the tree, while the file in the link's
        // target folder stays, so the link is not followed.
        assertTrue(NioDelete.delete(root, false));
        assertFalse(Files.exists(root));
        assertTrue(Files.exists(outside.resolve("kept.txt")));
    }
}
