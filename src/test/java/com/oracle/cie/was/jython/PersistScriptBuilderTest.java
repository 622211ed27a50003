/*
 * Copies a sample profile into a temporary folder, plants a server-scope library in it, then runs
 * the admin shell in a child JVM on a Jython script that builds and runs a persist script from a
 * configuration difference. The child JVM shares the test's classpath and sees the temporary
 * profile through user.install.root. Its combined output carries the generated script between the
 * "--- script" and "--- end" markers. The test checks the order of operations in that script, then
 * reads the cell and server resources.xml files the run rewrote.
 */
package com.oracle.cie.was.jython;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The difference of a changed configuration (ConfigAspectDiff) turned into a persist script by
 * PersistScriptBuilder inside the admin shell (the stand-in, over a cell folder, with the second
 * flavour's type builder) and run there with the flavour's persistConfig.py functions.
 */
class PersistScriptBuilderTest {

    /**
     * A fresh profile root for each run, which JUnit deletes afterwards, so the sample under
     * src/test/resources is only read, never changed.
     */
    @TempDir
    Path profile;

    /**
     * Paths are relative to the cell01 folder. A missing file gives an empty string, so the
     * contains checks fail with their message instead of throwing.
     */
    private String read(String path) throws IOException {
        File f = profile.resolve("config/cells/cell01/" + path).toFile();
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    void createsModifiesAndDeletesThroughTheShell() throws Exception {
        // A relative path, so the test must run with the project root as its working directory.
        Path src = Paths.get("src/test/resources/was-online/profile");
        // Files.walk yields each directory before its contents, so createDirectories always runs
        // before the copies into it. The try block closes the stream.
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // The source root relativizes to an empty path, which resolves to the profile
                // folder itself; createDirectories accepts it even though the folder already
                // exists.
                Path to = profile.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    // Plain Files.copy refuses an existing target, which a fresh folder never has;
                    // the later Files.write then overwrites server1's resources.xml.
                    Files.copy(p, to);
                }
            }
        }
        // a library that the template read from the cell and the difference removes
        Files.write(profile.resolve("config/cells/cell01/nodes/node01/servers/server1/resources.xml"),
                "<resources><Library type=\"Library\" id=\"Library_7\" name=\"oldLib\" classPath=\"/lib/old.jar\"/></resources>"
                        .getBytes(StandardCharsets.UTF_8));

        // The system properties pick the type builder and set the aspect builder and helper to
        // empty values. The error stream is merged into the output, so a failure shows everything
        // the shell printed.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Duser.install.root=" + profile,
                "-DTYPE_BUILDER=com.oracle.cie.domain.aspect.WasXBeanDomainTypeBuilder", "-DASPECT_BUILDER=", "-DASPECT_HELPER=",
                "-cp", System.getProperty("java.class.path"),
                "com.ibm.ws.scripting.WasxShell", "-lang", "jython", "-f", Paths.get("src/test/resources/was-gen/persist-diff.py").toString())
                .redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child can never block on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);

        // If either marker is absent, indexOf gives -1 and substring throws, which also fails the
        // test.
        String script = out.substring(out.indexOf("--- script"), out.indexOf("--- end"));
        // new servers first, then deletes, then clusters, then what is deployed to them
        assertTrue(script.indexOf("createServer(") < script.indexOf("deleteLibrary("), script);
        // The three comparisons chain into one order of createServer, deleteLibrary,
        // createServerCluster and createApplication, each judged by the first occurrence of the
        // call name.
        assertTrue(script.indexOf("deleteLibrary(") < script.indexOf("createServerCluster("), script);
        assertTrue(script.indexOf("createServerCluster(") < script.indexOf("createApplication("), script);
        assertFalse(script.contains("lib2"), script);

        // The server2 folder appears under node01 only once the script's createServer has run in
        // the shell.
        assertTrue(profile.resolve("config/cells/cell01/nodes/node01/servers/server2").toFile().isDirectory(), out);
        assertTrue(read("nodes/node01/servers/server2/resources.xml").contains("port=\"9811\""), out);
        String cell = read("resources.xml");
        assertTrue(cell.contains("<ServerCluster") && cell.contains("name=\"cluster1\""), cell);
        assertTrue(cell.contains("sourcePath=\"/apps/app1.ear\""), cell);
        // Splitting on "<Target " gives one more piece than there are tags, for example two tags
        // give three pieces, hence the minus one.
        assertEquals(2, cell.split("<Target ").length - 1, cell);
        String server1 = read("nodes/node01/servers/server1/resources.xml");
        // The library planted before the run must be gone from server1's file, while the SOAP
        // connector entry with port 8881 must remain.
        assertFalse(server1.contains("oldLib"), server1);
        assertTrue(server1.contains("<SOAP_CONNECTOR_ADDRESS") && server1.contains("port=\"8881\""), server1);
    }
}
