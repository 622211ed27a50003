/*
 * Checks the bootstrap main class by starting it in a separate JVM as the user "patcher" against a
 * stub bootstrapping.sh that records its arguments in home/bootstrap.args. The wallet helper
 * writes a PKCS12 store of host-prefixed secrets, and run() passes the detected home, the
 * operation flag, the action-session flag and the operation's own arguments. It then waits up to
 * 60 seconds and returns the process exit code, with all output in out.txt. Tests cover the
 * arguments the script gets, password handling, large output, JSON reporting in action sessions
 * and the exit codes of the option and wallet checks.
 */
package com.oracle.glcm.patch.auto.db.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.SecretKeySpec;

import com.oracle.cie.common.util.reporting.CommonReceiver;
import com.oracle.cie.common.util.reporting.ReporterTypes;
import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DBPATCH-BOOT: the bootstrap reads the host's credentials from a wallet, checks sudo and runs the
 * home's bootstrap script with the arguments; the option checks and the wallet checks end it with
 * their exit codes.
 */
public class SystemInfoGeneratorTest
{
    @TempDir
    Path dir;

    /**
     * Set again before each test inside that test's fresh temp directory.
     */
    private Path home;

    @BeforeEach
    void home() throws Exception
    {
        home = dir.resolve("home");
        Path script = home.resolve("OPatch/auto/database/bin/bootstrapping.sh");
        Files.createDirectories(script.getParent());
        // From OPatch/auto/database/bin, four levels up is the home, so the stub writes
        // home/bootstrap.args.
        Files.write(script, "#!/bin/bash\necho \"$@\" > \"$(dirname \"$0\")/../../../../bootstrap.args\"\nexit 0\n".getBytes());
        script.toFile().setExecutable(true);
    }

    /** A password-protected wallet holding the given secrets (alias, value, ...) for this host. */
    private File wallet(String password, String... secrets) throws Exception
    {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) initialises an empty store, which must happen before any setEntry.
        store.load(null, null);
        // Secrets come as alias and value pairs, so an even count is expected; the pair
        // "USERNAME", "root" is stored under "<host>:USERNAME".
        for (int i = 0; i < secrets.length; i += 2)
        {
            // Each value's bytes are stored as an HMAC key entry protected by the same password as
            // the store.
            store.setEntry(OPatchAutoHelper.getOPatchAutoHost() + ":" + secrets[i],
                new KeyStore.SecretKeyEntry(new SecretKeySpec(secrets[i + 1].getBytes("UTF-8"), "HmacSHA256")),
                new KeyStore.PasswordProtection(password.toCharArray()));
        }
        // The file is always ewallet.p12 in the temp directory, so a second call in one test
        // overwrites the first wallet.
        File file = dir.resolve("ewallet.p12").toFile();
        try (OutputStream out = new FileOutputStream(file))
        {
            store.store(out, password.toCharArray());
        }
        return file;
    }

    /** Runs the bootstrap as a user other than root (its wallet and sudo checks apply then). */
    private int run(String operationArgs) throws Exception
    {
        return run("0", operationArgs);
    }

    private int run(String actionSession, String operationArgs) throws Exception
    {
        // A separate JVM makes the exit code readable as the process exit value and lets user.name
        // be set to a non-root name.
        List<String> cmd = new ArrayList<String>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Duser.name=patcher", "-cp", System.getProperty("java.class.path"), SystemInfoGenerator.class.getName(),
            "-DETECT_OH=" + home, "-isOper=1", "-isActionSession=" + actionSession, "-ARGS", operationArgs));
        // Output and errors go to the same file, which the action-session test parses for
        // messages.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        // The bounded wait turns a hung bootstrap into a failed assertion instead of a blocked
        // build.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return p.exitValue();
    }

    @Test
    void runsTheBootstrapScriptWithTheWalletCredentials() throws Exception
    {
        File wallet = wallet("walletpw1", "USERNAME", "root", "PASSWORD", "rootpw");
        assertEquals(0, run("apply /patches/1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"));
        String args = new String(Files.readAllBytes(home.resolve("bootstrap.args"))).trim();
        // Outside an action session the script gets -GRID_HOME and -GRID_VERSION first, both null
        // here, then the detected home and the operation flag.
        assertTrue(args.startsWith("-GRID_HOME=null -GRID_VERSION=null -DETECT_OH=" + home + " -isOper=1"), args);
        assertTrue(args.endsWith("-ARGS apply /patches/1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"), args);
        // A log file whose name starts with "bootstrap" appears under cfgtoollogs/opatchautodb of
        // the home.
        assertTrue(Files.list(home.resolve("cfgtoollogs/opatchautodb")).anyMatch(f -> f.getFileName().toString().startsWith("bootstrap")));
    }

    /** The script gets the arguments as they are, and the sudo password only on its input. */
    @Test
    void runsTheScriptWithoutAShellAndKeepsThePasswordOffCommandLines() throws Exception
    {
        // The stub also saves every process's command line while it runs, so the test can search
        // them for the sudo password.
        Files.write(home.resolve("OPatch/auto/database/bin/bootstrapping.sh"),
            "#!/bin/bash\necho \"$@\" > \"$(dirname \"$0\")/../../../../bootstrap.args\"\nps -eo args > \"$(dirname \"$0\")/../../../../ps.txt\"\n".getBytes());
        File wallet = wallet("walletpw1", "USERNAME", "root", "PASSWORD", "Sudo-pw-4711");
        // The parentheses would be a syntax error for a shell, so arriving unchanged shows the
        // arguments are passed without one.
        assertEquals(0, run("apply /patches/1001(2) -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"));
        assertTrue(new String(Files.readAllBytes(home.resolve("bootstrap.args"))).contains(" -ARGS apply /patches/1001(2) -oh "));
        // The sudo password from the wallet must not appear in any process's command line while
        // the script runs.
        assertFalse(new String(Files.readAllBytes(home.resolve("ps.txt"))).contains("Sudo-pw-4711"));
    }

    /** A script that writes more than a pipe holds, on both outputs, still ends the bootstrap. */
    @Test
    void endsWhenTheScriptWritesMuchOutput() throws Exception
    {
        // Each seq writes 588,895 bytes, far beyond a 64 KiB pipe buffer, so the bootstrap must
        // drain both streams or the script would block and the wait would time out.
        Files.write(home.resolve("OPatch/auto/database/bin/bootstrapping.sh"),
            "#!/bin/bash\nseq 100000\nseq 100000 >&2\nexit 0\n".getBytes());
        File wallet = wallet("walletpw1", "USERNAME", "root", "PASSWORD", "rootpw");
        assertEquals(0, run("apply /patches/1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"));
    }

    /** An action session runs the script too, and reports to its caller as JSON messages on standard output. */
    @Test
    void anActionSessionReportsTheScriptsFailureAsJson() throws Exception
    {
        Files.write(home.resolve("OPatch/auto/database/bin/bootstrapping.sh"),
            "#!/bin/bash\necho \"$@\" > \"$(dirname \"$0\")/../../../../bootstrap.args\"\necho patch 1001 conflicts\nexit 3\n".getBytes());
        File wallet = wallet("walletpw1", "USERNAME", "root", "PASSWORD", "rootpw");
        // The script's exit code 3 is passed on as the process exit code.
        assertEquals(3, run("1", "apply /patches/1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"));
        // In an action session the script's arguments start with the detected home, without the
        // GRID options that the operator run adds.
        assertTrue(new String(Files.readAllBytes(home.resolve("bootstrap.args"))).startsWith("-DETECT_OH=" + home + " -isOper=1 -isActionSession=1"));
        try (InputStream out = Files.newInputStream(dir.resolve("out.txt")))
        {
            // The receiver reads only lines marked with the remote message indicator, skipping any
            // other output in out.txt.
            CommonReceiver receiver = ReporterTypes.jackson.createReceiver(out, OPatchAutoHelper.OPATCHAUTO_REMOTE_MESSAGE_INDICATOR);
            Message message = (Message) receiver.nextMessage();
            // There is exactly one message, with code 72049 and the script's output line in its
            // text.
            assertTrue(message.getMessage().startsWith("OPATCHAUTO-72049: ") && message.getMessage().contains("patch 1001 conflicts"), message.getMessage());
            assertNull(receiver.nextMessage());
        }
    }

    /** An action session that names no operation type runs the script all the same. */
    @Test
    void anActionSessionWithoutAnOperationTypeRunsTheScript() throws Exception
    {
        File wallet = wallet("walletpw1", "USERNAME", "root", "PASSWORD", "rootpw");
        // Built here rather than with run(), because run() always passes "-isOper=1".
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Duser.name=patcher", "-cp", System.getProperty("java.class.path"), SystemInfoGenerator.class.getName(),
            "-DETECT_OH=" + home, "-isActionSession=1", "-ARGS", "apply /patches/1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1")
            .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
        assertTrue(Files.exists(home.resolve("bootstrap.args")));
    }

    @Test
    void endsWithTheExitCodeOfEachCheck() throws Exception
    {
        // Only USERNAME is stored, so this wallet opens but has no password.
        File wallet = wallet("walletpw1", "USERNAME", "root");
        // an option that apply does not accept
        assertEquals(53, run("apply /patches/1001 -oh " + home + " -force"));
        // no wallet given, a wallet that does not open with the password, a wallet without the password
        assertEquals(46, run("apply /patches/1001 -oh " + home));
        // A wrong wallet password also ends with 46, like a missing wallet.
        assertEquals(46, run("rollback -id 1001 -oh " + home + " -wallet " + wallet + " -walletPassword wrong"));
        // With the right password but no PASSWORD secret the code is 48.
        assertEquals(48, run("rollback -id 1001 -oh " + home + " -wallet " + wallet + " -walletPassword walletpw1"));
        // No failing check got as far as running the script.
        assertFalse(Files.exists(home.resolve("bootstrap.args")));
    }
}
