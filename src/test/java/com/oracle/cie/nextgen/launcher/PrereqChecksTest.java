/*
 * Builds small oraparam.ini texts meant to pass on the running Linux host, runs
 * PrereqChecks.checkPrereqs on them with standard output captured, and checks the printed lines
 * and whether PrereqException is thrown. The passing text comes from the host itself: its
 * processor, data model, release and an installed shell package. Two variants then break one
 * required item each.
 */
package com.oracle.cie.nextgen.launcher;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PREREQ: the prerequisite checks of oraparam.ini on this (Linux) host: the generic section, then
 * the required section of the certified release this host has.
 */
public class PrereqChecksTest {

    @TempDir
    Path tmp;

    private SimpleOraparamIni ini(String text) throws Exception {
        // The text's hash names the file, so distinct texts normally get their own file, while
        // equal texts overwrite the same one.
        Path f = tmp.resolve("oraparam" + text.hashCode() + ".ini");
        Files.writeString(f, text);
        return new SimpleOraparamIni(f.toString());
    }

    private static String release() throws Exception {
        for (String line : Files.readAllLines(Paths.get("/etc/os-release"))) {
            if (line.startsWith("VERSION_ID=")) {
                // Drops the 11 characters of VERSION_ID= and any quotes, e.g. VERSION_ID="8.6"
                // gives 8.6.
                return line.substring(11).replace("\"", "");
            }
        }
        // null when no VERSION_ID line exists; checksThisHost then skips.
        return null;
    }

    private String run(SimpleOraparamIni ini, boolean ignore) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Standard output goes to a buffer and is restored in finally, even when checkPrereqs
        // throws.
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        try {
            // Only the ignore flag varies between calls; the other arguments stay fixed.
            PrereqChecks.checkPrereqs(ini, tmp.toString(), true, false, ignore, true, true, null);
        } finally {
            System.setOut(out);
        }
        return shown.toString("UTF-8");
    }

    @Test
    void checksThisHost() throws Exception {
        Assumptions.assumeTrue(PlatformHelper.isLinux() && Files.isRegularFile(Paths.get("/etc/os-release")), "Linux host");
        String release = release();
        Assumptions.assumeTrue(release != null, "release in /etc/os-release");
        // A host with dpkg-query is checked for the dash package, any other for bash.
        String shell = Files.isRegularFile(Paths.get("/usr/bin/dpkg-query")) ? "dash" : "bash";
        // JAVA_USE_64BIT is true or false to match this JVM's data model, and the certified entry
        // and required section use this host's release.
        String passing = "[Generic Prereqs]\nPROCESSOR=" + System.getProperty("os.arch") + "\nTEMP_SPACE=1\nKERNEL=2.6\n"
            + "GLIBC=2.3\nJAVA_USE_64BIT=" + "64".equals(System.getProperty("sun.arch.data.model")) + "\n"
            + "[Certified Versions]\nLinux=1," + release + "\n"
            + "[Linux-" + release + "-required]\nPACKAGES=" + shell + "\n";
        String shown = assertDoesNotThrow(() -> run(ini(passing), false));
        assertTrue(shown.contains("Checking PACKAGES: " + shell + " required"), shown);
        assertTrue(shown.contains("The required prerequisite checks passed."), shown);
        assertTrue(!shown.contains("Failed"), shown);

        // a required package that is missing fails a silent run, unless the failures are ignored
        String missing = passing.replace("PACKAGES=" + shell, "PACKAGES=" + shell + ",no-such-package-lchtest>=1.0");
        assertThrows(PrereqException.class, () -> run(ini(missing), false));
        // With ignore true the same failure is reported and the run goes on.
        assertTrue(run(ini(missing), true).contains("Ignoring the failed required prerequisite checks."));

        // an OS release that is not certified ends a silent run
        String uncertified = passing.replace("Linux=1," + release, "Linux=1");
        assertThrows(PrereqException.class, () -> run(ini(uncertified), false));
    }
}
