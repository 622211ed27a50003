/*
 * Before each test, builds a small home in a temporary folder: a component list naming core.lib
 * 1.0.0 and lib/greeting.txt reading hello. PatchTool then runs against that home as a separate
 * Java process. The tests follow the greeting file through several flows: two-phase apply and
 * rollback via prepare and commit, the conflict and superset reports, a commit whose push cannot
 * write its file, and the node check of a database home. Each run keeps its combined output, which
 * serves as the failure message.
 */
package oracle.opatch;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PATCH-TOOL-CORE: patches applied to and rolled back from a home of ours in two phases over the
 * content store, the conflict and superset analysis, and the util command. Each command runs in a
 * process of its own, as the tool does.
 */
public class PatchToolTest
{
    /**
     * The patch folders p1001, p1002 and p1003 under this path are passed to the tool as
     * -phBaseDir.
     */
    private static final String PATCHES = new File("src/test/resources/patching").getAbsolutePath();

    @TempDir
    Path dir;

    private Path home;
    private String output;

    /**
     * This runs before every test, so each test starts from an unpatched home with hello in the
     * greeting file.
     */
    @BeforeEach
    void home() throws Exception
    {
        home = dir.resolve("home");
        Files.createDirectories(home.resolve("inventory/ContentsXML"));
        Files.write(home.resolve("inventory/ContentsXML/comps.xml"),
            "<components><component name=\"core.lib\" version=\"1.0.0\"/></components>".getBytes());
        Files.createDirectories(home.resolve("lib"));
        Files.write(home.resolve("lib/greeting.txt"), "hello\n".getBytes());
    }

    /**
     * Starts the running JVM's own java binary with the test class path, so the child sees the
     * same classes. It always appends -oh with the home after the given arguments and returns the
     * exit code.
     */
    private int run(String... args) throws Exception
    {
        List<String> cmd = new ArrayList<String>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), PatchTool.class.getName()));
        cmd.addAll(Arrays.asList(args));
        cmd.add("-oh");
        cmd.add(home.toString());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Standard error is merged into this stream. It is read to the end before waiting, so the
        // child cannot stall on a full pipe, and the wait is capped at 60 seconds.
        output = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return p.exitValue();
    }

    private String greeting() throws Exception
    {
        return new String(Files.readAllBytes(home.resolve("lib/greeting.txt"))).trim();
    }

    @Test
    void appliesAndRollsBackInTwoPhases() throws Exception
    {
        // Prepare only stages the patched file under .cas/CLI; the live file still reads hello.
        assertEquals(0, run("prepare", "napply", "-phBaseDir", PATCHES + "/p1001"), output);
        assertEquals("hello", greeting());
        assertEquals("hello, patched", new String(Files.readAllBytes(home.resolve(".cas/CLI/lib/greeting.txt"))).trim());
        // Commit pushes the staged text into the home, records the inventory under
        // inventory/oneoffs/1001 and keeps the old text in .patch_storage/1001.
        assertEquals(0, run("commit"), output);
        assertEquals("hello, patched", greeting());
        assertTrue(Files.isRegularFile(home.resolve("inventory/oneoffs/1001/etc/config/inventory.xml")));
        assertEquals("hello", new String(Files.readAllBytes(home.resolve(".patch_storage/1001/files/lib/greeting.txt"))).trim());

        // Rollback is also two-phase: after prepare the patched text stays live until commit.
        assertEquals(0, run("prepare", "nrollback", "-id", "1001"), output);
        assertEquals("hello, patched", greeting());
        assertEquals(0, run("commit"), output);
        assertEquals("hello", greeting());
        // The committed rollback removes both the inventory record and the saved copy of 1001.
        assertFalse(Files.exists(home.resolve("inventory/oneoffs/1001")));
        assertFalse(Files.exists(home.resolve(".patch_storage/1001")));

        // Rolling back an id that is no longer applied exits 1 and says so.
        assertEquals(1, run("prepare", "nrollback", "-id", "1001"), output);
        assertTrue(output.contains("Patch 1001 is not applied"), output);
    }

    @Test
    void reportsConflictsAndRollsBackWhatASupersetReplaces() throws Exception
    {
        // util napply applies in a single step, with no separate commit.
        assertEquals(0, run("util", "napply", "-phBaseDir", PATCHES + "/p1001"), output);

        // p1002 also writes lib/greeting.txt. The conflict report therefore exits 1, util napply
        // refuses it, and the home keeps 1001's text.
        assertEquals(1, run("conflicts", "-phBaseDir", PATCHES + "/p1002"), output);
        assertTrue(output.contains("Patch 1002 CONFLICT installed patch 1001 on [lib/greeting.txt]"), output);
        assertEquals(1, run("util", "napply", "-phBaseDir", PATCHES + "/p1002"), output);
        assertTrue(output.contains("Patch 1002 conflicts with patch 1001 on [lib/greeting.txt]"), output);
        assertEquals("hello, patched", greeting());

        // p1003 is reported as a superset of 1001, which exits 0. Applying it writes its own text,
        // runs the post script that creates post-1003.txt, and removes 1001's inventory record.
        assertEquals(0, run("conflicts", "-phBaseDir", PATCHES + "/p1003"), output);
        assertTrue(output.contains("Patch 1003 SUPERSET installed patch 1001"), output);
        assertTrue(output.contains("Sub-set patch [1001] has become inactive"), output);
        assertEquals(0, run("util", "napply", "-phBaseDir", PATCHES + "/p1003"), output);
        assertEquals("hello, both fixes", greeting());
        assertEquals("post script of 1003", new String(Files.readAllBytes(home.resolve("post-1003.txt"))).trim());
        assertFalse(Files.exists(home.resolve("inventory/oneoffs/1001")));

        // Rolling back 1003 brings back hello rather than 1001's text.
        assertEquals(0, run("util", "nrollback", "-id", "1003"), output);
        assertEquals("hello", greeting());
        // verify exits 1 on this home. -help exits 0 and lists each command with a one-line
        // summary.
        assertEquals(1, run("util", "verify"), output);
        assertEquals(0, run("util", "-help"), output);
        assertTrue(output.contains("nrollback  roll back the patches of the given ids"), output);
    }

    @Test
    void prepareRefusesAPatchThatConflictsWithTheHome() throws Exception
    {
        assertEquals(0, run("util", "napply", "-phBaseDir", PATCHES + "/p1001"), output);
        assertEquals(1, run("prepare", "napply", "-phBaseDir", PATCHES + "/p1002"), output);
        assertTrue(output.contains("Patch 1002 conflicts with patch 1001 on [lib/greeting.txt]"), output);
    }

    @Test
    void aCommitWhosePushFailsFailsAndRecordsNoPatch() throws Exception
    {
        assertEquals(0, run("prepare", "napply", "-phBaseDir", PATCHES + "/p1001"), output);
        // A nonempty directory now sits where the file was, so the commit cannot write the patched
        // file.
        Files.delete(home.resolve("lib/greeting.txt"));
        Files.createDirectories(home.resolve("lib/greeting.txt/in-the-way"));
        assertEquals(1, run("commit"), output);
        // The failed commit records no inventory for 1001.
        assertFalse(Files.exists(home.resolve("inventory/oneoffs/1001/etc/config/inventory.xml")));
    }

    @Test
    void aDatabaseHomeTakesOnlyItsClusterNodesInTheConnectString() throws Exception
    {
        // The rdbms folder and the nodes attribute make this a database home whose only listed
        // node is node2.
        Files.createDirectories(home.resolve("rdbms"));
        Files.write(home.resolve("inventory/ContentsXML/comps.xml"),
            "<components nodes=\"node2\"><component name=\"core.lib\" version=\"1.0.0\"/></components>".getBytes());
        // The last field of the connect string, node9, is not a node of the home. Apply exits 1
        // and the greeting file is left alone.
        assertEquals(1, run("util", "napply", "-phBaseDir", PATCHES + "/p1001", "-connectString", "orcl:sys:pw:node9"), output);
        assertTrue(output.contains("not nodes of the home: [node9]"), output);
        assertEquals("hello", greeting());
        assertEquals(0, run("util", "napply", "-phBaseDir", PATCHES + "/p1001", "-connectString", "orcl:sys:pw:node2"), output);
        assertEquals("hello, patched", greeting());
    }
}
