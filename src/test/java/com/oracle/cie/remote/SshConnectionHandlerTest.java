package com.oracle.cie.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPair;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SSH: the password and key handlers against a local sshd, through RemoteConnectionManager.
 */
public class SshConnectionHandlerTest {

    private static SshTestHosts hosts;
    private static int knownPort;
    private static int unknownPort;
    private static Path goodKey;
    private static Path otherKey;

    @BeforeAll
    static void startServers() throws Exception {
        hosts = SshTestHosts.get();
        KeyPair good = SshTestHosts.newKey();
        goodKey = hosts.writeKey("handler_good", good);
        otherKey = hosts.writeKey("handler_other", SshTestHosts.newKey());
        knownPort = hosts.startServer("localhost", 0, true, good.getPublic());
        unknownPort = hosts.startServer("localhost", 0, false, good.getPublic());
    }

    private static SshRemoteConnectionHostImpl host(String type, int port) {
        SshRemoteConnectionHostImpl host = new SshRemoteConnectionHostImpl();
        host.setHost("localhost");
        host.setPort(port);
        host.setUsername(SshTestHosts.USER);
        host.setRemoteConnectionType(type);
        return host;
    }

    @Test
    void passwordLoginRunsCommandsAndReadsFiles() throws Exception {
        SshRemoteConnectionHostImpl host = host("ssh", knownPort);
        host.setPassword(SshTestHosts.PASSWORD.getBytes(StandardCharsets.UTF_8));
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertInstanceOf(SshConnectionHandlerImpl.class, handler);
        try {
            handler.connect();
            assertTrue(handler.isConnected());
            assertEquals("hello", handler.exec("echo hello").trim());
            Path file = hosts.home.resolve("remote-file.txt");
            handler.exec("echo x > '" + file + "'");
            assertTrue(handler.exists(file.toString()));
            handler.delete(file.toString(), false, false);
            assertFalse(handler.exists(file.toString()));
            RemoteConnectionException failed = assertThrows(RemoteConnectionException.class, () -> handler.exec("exit 3"));
            assertTrue(failed.getMessage().contains("exit status 3"), failed.getMessage());
        } finally {
            handler.close();
        }
        assertFalse(handler.isConnected());
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        SshRemoteConnectionHostImpl host = host("ssh", knownPort);
        host.setPassword("wrong".getBytes(StandardCharsets.UTF_8));
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertThrows(RemoteConnectionException.class, handler::connect);
        handler.close();
    }

    @Test
    void keyLoginTakesOnlyTheAuthorizedKey() throws Exception {
        SshRemoteConnectionHostImpl host = host("sshuserequivalence", knownPort);
        host.setSSHPrivateKeyLocation(goodKey.toString());
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertInstanceOf(SshUserEquivalenceConnHandlerImpl.class, handler);
        try {
            assertEquals("key", handler.exec("echo key").trim());
        } finally {
            handler.close();
        }

        host.setSSHPrivateKeyLocation(otherKey.toString());
        RemoteConnectionHandler refused = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertThrows(RemoteConnectionException.class, refused::connect);
        refused.close();
    }

    @Test
    void hostNotInKnownHostsIsRefused() throws Exception {
        SshRemoteConnectionHostImpl host = host("sshuserequivalence", unknownPort);
        host.setSSHPrivateKeyLocation(goodKey.toString());
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertThrows(RemoteConnectionException.class, handler::connect);
        handler.close();
    }
}
