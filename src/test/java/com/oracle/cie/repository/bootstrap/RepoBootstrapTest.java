/*
 * Runs RepoBootstrap's main in a child JVM against an in-process HTTP server that serves a
 * temporary folder laid out as a Maven-style repository and answers version searches with JSON
 * built from that folder's subfolders. startRepository must run before the properties file is
 * written, because the file embeds the server's port, which is only known once the server is
 * bound. stop shuts the server down after each test. The test writes empty jars and a POM with
 * exact versions, gives the child only version prefixes, and checks three things: which versions
 * land in the local repository, the last line of output, and the Class-Path of the jar that line
 * names.
 */
package com.oracle.cie.repository.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BOOT: RepoBootstrap's main, run as its own process, against a local HTTP artifact repository
 * (a folder served by the JDK's HTTP server, which also answers the version search): two jars and
 * a bootstrap POM are taken at their latest versions into a local repository folder.
 */
public class RepoBootstrapTest {

    @TempDir
    Path tmp;

    /**
     * Set by startRepository and read by stop; it stays null when a test fails before starting the
     * server, which is why stop checks it.
     */
    private HttpServer server;

    /** Serves the folder under /artifactory/libs and answers /artifactory/api/search/versions. */
    private void startRepository(Path root) throws IOException {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress; a
        // backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/artifactory/libs/", exchange -> {
            // The path after the context prefix is resolved against root, so
            // /artifactory/libs/com/example/boot/alpha/1.0-2/alpha-1.0-2.jar maps to
            // root/com/example/boot/alpha/1.0-2/alpha-1.0-2.jar.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring("/artifactory/libs/".length()));
            if (Files.isRegularFile(file)) {
                reply(exchange, 200, Files.readAllBytes(file));
            } else {
                // Anything that is not a regular file, including a folder, gets a 404 with no
                // body.
                reply(exchange, 404, new byte[0]);
            }
        });
        server.createContext("/artifactory/api/search/versions", exchange -> {
            Map<String, String> query = new HashMap<String, String>();
            // The raw query is split on '&' and each value is URL-decoded; every pair is expected
            // to carry '=' and the request must name both g and a.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            // For example, g=com.example.boot and a=alpha give root/com/example/boot/alpha, whose
            // subfolders 1.0-1 and 1.0-2 become the version list.
            Path dir = root.resolve(query.get("g").replace('.', '/')).resolve(query.get("a"));
            List<String> versions = new ArrayList<String>();
            if (Files.isDirectory(dir)) {
                try (Stream<Path> list = Files.list(dir)) {
                    // Every entry of the folder becomes a version marked as not an integration
                    // build, in whatever order Files.list yields, so the client cannot rely on
                    // sorted results.
                    list.forEach(v -> versions.add("{\"version\":\"" + v.getFileName() + "\",\"integration\":false}"));
                }
            }
            // An unknown group or artifact still answers 200 with an empty results array rather
            // than 404.
            reply(exchange, 200, ("{\"results\":[" + String.join(",", versions) + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        // For this server a length of 0 would mean a chunked body of any size, so an empty body is
        // sent with -1, meaning no body at all.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @AfterEach
    void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds the path group-as-folders/name/version/name-version.jar, creates its folders and
     * writes a jar holding only a manifest, which is enough for the download to be a valid jar.
     */
    private static Path jar(Path root, String group, String name, String version) throws IOException {
        Path file = root.resolve(group.replace('.', '/') + "/" + name + "/" + version + "/" + name + "-" + version + ".jar");
        Files.createDirectories(file.getParent());
        Manifest mf = new Manifest();
        mf.getMainAttributes().putValue("Manifest-Version", "1.0");
        try (JarOutputStream jos = new JarOutputStream(Files.newOutputStream(file), mf)) {
            jos.flush();
        }
        return file;
    }

    @Test
    void bootstrapsTwoJarsFromTheLocalRepository() throws Exception {
        Path remote = Files.createDirectories(tmp.resolve("remote"));
        // Two alpha versions make the version search choose between them; the assertions expect
        // 1.0-2.
        jar(remote, "com.example.boot", "alpha", "1.0-1");
        jar(remote, "com.example.boot", "alpha", "1.0-2");
        jar(remote, "com.example.boot", "beta", "2.0-1");
        // The POM sits at version 1.0-3 and lists the exact versions the jars are expected to
        // resolve to.
        Path pom = remote.resolve("com/oracle/cie/repo-bootstrap/1.0-3/repo-bootstrap-1.0-3.pom");
        Files.createDirectories(pom.getParent());
        Files.writeString(pom, "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
            + "<groupId>com.oracle.cie</groupId><artifactId>repo-bootstrap</artifactId><version>1.0-3</version>"
            + "<packaging>pom</packaging><dependencies>"
            + "<dependency><groupId>com.example.boot</groupId><artifactId>alpha</artifactId><version>1.0-2</version></dependency>"
            + "<dependency><groupId>com.example.boot</groupId><artifactId>beta</artifactId><version>2.0-1</version></dependency>"
            + "</dependencies></project>");
        startRepository(remote);

        Path props = tmp.resolve("bootstrap.properties");
        // The jars and the POM are given only as prefixes 1.0 and 2.0; the assertions below expect
        // them to resolve to 1.0-2, 2.0-1 and 1.0-3.
        Files.writeString(props, "bootstrap.repository=http://localhost:" + server.getAddress().getPort() + "/artifactory/libs\n"
            + "bootstrap.jars=com.example.boot:alpha:1.0:jar,com.example.boot:beta:2.0:jar\n"
            + "bootstrap.pom=com.oracle.cie:repo-bootstrap:1.0:pom\n");
        Path local = tmp.resolve("local-repo");

        // The child gets only the main classes folder from this JVM's class path, so it runs
        // without test classes or test jars; backslashes are normalised for Windows paths, and
        // orElseThrow fails the test if no entry ends in target/classes.
        String classes = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
            .filter(e -> e.replace('\\', '/').endsWith("target/classes")).findFirst().orElseThrow();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes,
                                       RepoBootstrap.class.getName(), "-props", props.toString(), "-localRepo", local.toString())
            .redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so the child cannot block on a full pipe;
        // stderr is merged into it and it serves as the message of each assertion.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), output);

        // The classpath jar is named repo-dev-install but takes the version the POM resolved to,
        // 1.0-3.
        Path classPathJar = local.resolve("com/oracle/cie/repo-dev-install/1.0-3/repo-dev-install-1.0-3.jar");
        List<String> lines = output.lines().collect(Collectors.toList());
        // The last line of output must be exactly this path.
        assertEquals(classPathJar.toString(), lines.get(lines.size() - 1), output);
        assertTrue(Files.isRegularFile(local.resolve("com/example/boot/alpha/1.0-2/alpha-1.0-2.jar")));
        assertTrue(Files.isRegularFile(local.resolve("com/example/boot/beta/2.0-1/beta-2.0-1.jar")));
        try (JarFile jf = new JarFile(classPathJar.toFile())) {
            // Entries are relative to the jar's own folder and separated by spaces; five ".."
            // climb from com/oracle/cie/repo-dev-install/1.0-3 back to the local repository root.
            assertEquals("../../../../../com/example/boot/alpha/1.0-2/alpha-1.0-2.jar ../../../../../com/example/boot/beta/2.0-1/beta-2.0-1.jar",
                         jf.getManifest().getMainAttributes().getValue("Class-Path"));
        }
    }
}
