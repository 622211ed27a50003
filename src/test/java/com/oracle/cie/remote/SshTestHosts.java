package com.oracle.cie.remote;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter;
import org.apache.sshd.common.util.io.PathUtils;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.pubkey.KeySetPublickeyAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;

/**
 * The "remote machines" of the SSH tests: Apache sshd servers on loopback addresses that run each
 * command with /bin/sh as this process's user, and an ssh home (known_hosts, keys, config) in a
 * temporary folder that the SSH client takes as the user's home. One set per test JVM.
 */
public final class SshTestHosts {

    public static final String USER = "ciuser";
    public static final String PASSWORD = "ci-secret";

    private static SshTestHosts _instance;

    public final Path home;
    public final Path sshDir;
    private final List<SshServer> _servers = new ArrayList<SshServer>();

    public static synchronized SshTestHosts get() throws Exception {
        if (_instance == null) {
            _instance = new SshTestHosts();
        }
        return _instance;
    }

    private SshTestHosts() throws IOException {
        home = Files.createTempDirectory("ssh-home");
        sshDir = Files.createDirectories(home.resolve(".ssh"));
        Files.setPosixFilePermissions(sshDir, PosixFilePermissions.fromString("rwx------"));
        PathUtils.setUserHomeFolderResolver(() -> home);
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
    }

    public static KeyPair newKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(256);
        return gen.generateKeyPair();
    }

    /** Writes a private key in OpenSSH format, readable by its owner only. */
    public Path writeKey(String name, KeyPair key) throws Exception {
        Path file = sshDir.resolve(name);
        try (OutputStream out = Files.newOutputStream(file)) {
            OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(key, name, null, out);
        }
        Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rw-------"));
        return file;
    }

    /**
     * Starts a server that takes the test password and the given public keys; when known, its host
     * key goes to known_hosts.
     */
    public synchronized int startServer(String address, int port, boolean known, PublicKey... authorizedKeys)
        throws Exception {
        SshServer server = SshServer.setUpDefaultServer();
        server.setHost(address);
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> USER.equals(user) && PASSWORD.equals(password));
        server.setPublickeyAuthenticator(new KeySetPublickeyAuthenticator("test", Arrays.asList(authorizedKeys)));
        server.setCommandFactory((channel, command) ->
            new ProcessShellFactory(command, "/bin/sh", "-c", command).createShell(channel));
        server.start();
        _servers.add(server);
        port = server.getPort();
        if (known) {
            PublicKey hostKey = server.getKeyPairProvider().loadKeys(null).iterator().next().getPublic();
            String names = port == 22 ? address : "[" + address + "]:" + port + ",[127.0.0.1]:" + port;
            String entry = names + " " + PublicKeyEntry.toString(hostKey) + "\n";
            Files.write(sshDir.resolve("known_hosts"), entry.getBytes(StandardCharsets.UTF_8),
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        }
        return port;
    }

    /** Writes the ssh client configuration (host aliases, ports, identity files). */
    public void writeConfig(String text) throws IOException {
        Path config = sshDir.resolve("config");
        Files.write(config, text.getBytes(StandardCharsets.UTF_8));
        Files.setPosixFilePermissions(config, PosixFilePermissions.fromString("rw-------"));
    }

    private synchronized void stop() {
        for (SshServer server : _servers) {
            try {
                server.stop(true);
            } catch (IOException e) {
                // ending anyway
            }
        }
    }
}
