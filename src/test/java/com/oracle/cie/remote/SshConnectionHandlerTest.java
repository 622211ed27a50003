/*
 * Checks the password and key connection handlers that RemoteConnectionManager returns for ssh and
 * sshuserequivalence hosts, against loopback servers from SshTestHosts. startServers makes an
 * authorized key, an unauthorized one, and two servers that take the authorized key: one whose
 * host key goes to known_hosts and one whose does not. Each test builds a host, asks the manager
 * for a handler, runs commands or file operations and closes it. ConnectProxy sits between client
 * and server in the proxy test, tunnelling CONNECT requests and recording their request lines.
 */
package com.oracle.cie.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SSH: the password and key handlers against a local sshd, through RemoteConnectionManager,
 * straight or through an HTTP proxy.
 */
public class SshConnectionHandlerTest {

    /**
     * Shared by all tests and set once in startServers.
     */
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
        // Port 0 lets the system pick a free port; startServer returns the one bound. Both servers
        // take the test password and the good key, and known decides whether their host key is
        // recorded.
        knownPort = hosts.startServer("localhost", 0, true, good.getPublic());
        unknownPort = hosts.startServer("localhost", 0, false, good.getPublic());
    }

    /**
     * The type string selects the handler class the manager returns; credentials and proxy are set
     * by each test.
     */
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
        // Closing in finally leaves no session open even when an assertion fails.
        try {
            handler.connect();
            assertTrue(handler.isConnected());
            assertEquals("hello", handler.exec("echo hello").trim());
            Path file = hosts.home.resolve("remote-file.txt");
            // The path is single-quoted for the remote shell, so a temporary path with spaces
            // still works.
            handler.exec("echo x > '" + file + "'");
            assertTrue(handler.exists(file.toString()));
            handler.delete(file.toString(), false, false);
            assertFalse(handler.exists(file.toString()));
            // A non-zero exit throws, and the message carries the status, here 3.
            RemoteConnectionException failed = assertThrows(RemoteConnectionException.class, () -> handler.exec("exit 3"));
            assertTrue(failed.getMessage().contains("exit status 3"), failed.getMessage());
        } finally {
            handler.close();
        }
        // After close the handler reports itself disconnected.
        assertFalse(handler.isConnected());
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        SshRemoteConnectionHostImpl host = host("ssh", knownPort);
        host.setPassword("wrong".getBytes(StandardCharsets.UTF_8));
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        // A refused login surfaces as RemoteConnectionException from connect; close is still
        // called afterwards.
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
            // exec works here with no explicit connect call before it.
            assertEquals("key", handler.exec("echo key").trim());
        } finally {
            handler.close();
        }

        // The same host object with the unauthorized key gets a new handler, whose connect is
        // refused.
        host.setSSHPrivateKeyLocation(otherKey.toString());
        RemoteConnectionHandler refused = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertThrows(RemoteConnectionException.class, refused::connect);
        refused.close();
    }

    @Test
    void sessionsGoThroughTheHttpProxy() throws Exception {
        try (ConnectProxy proxy = new ConnectProxy()) {
            SshRemoteConnectionHostImpl host = host("ssh", knownPort);
            host.setPassword(SshTestHosts.PASSWORD.getBytes(StandardCharsets.UTF_8));
            host.setProxyHost("localhost");
            host.setProxyPort(proxy.port());
            SshRemoteConnectionHostImpl keyHost = host("sshuserequivalence", knownPort);
            keyHost.setSSHPrivateKeyLocation(goodKey.toString());
            keyHost.setProxyHost("localhost");
            keyHost.setProxyPort(proxy.port());
            // The password host and the key host go through the same proxy, in that order.
            for (SshRemoteConnectionHostImpl h : Arrays.asList(host, keyHost)) {
                RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(h);
                try {
                    assertEquals("proxied", handler.exec("echo proxied").trim());
                } finally {
                    handler.close();
                }
            }
            String request = "CONNECT localhost:" + knownPort + " HTTP/1.1";
            // Each session sent one CONNECT to the known server's port, so two identical request
            // lines are expected.
            assertEquals(Arrays.asList(request, request), proxy.requests);
        }
    }

    @Test
    void hostNotInKnownHostsIsRefused() throws Exception {
        // This server's host key was never written to known_hosts, so even the authorized key
        // cannot connect.
        SshRemoteConnectionHostImpl host = host("sshuserequivalence", unknownPort);
        host.setSSHPrivateKeyLocation(goodKey.toString());
        RemoteConnectionHandler handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        assertThrows(RemoteConnectionException.class, handler::connect);
        handler.close();
    }

    /** An HTTP proxy on loopback that tunnels CONNECT requests and keeps their request lines. */
    private static final class ConnectProxy implements Closeable {

        /**
         * Copy-on-write because tunnel threads add to it while the test thread reads it.
         */
        final List<String> requests = new CopyOnWriteArrayList<String>();
        /**
         * Port 0 with a backlog of 50, bound to loopback only.
         */
        private final ServerSocket _server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        ConnectProxy() throws IOException {
            // The accept loop runs on a daemon thread and ends when close makes accept throw; each
            // client gets its own tunnel thread.
            daemon(() -> {
                try {
                    while (true) {
                        Socket client = _server.accept();
                        daemon(() -> tunnel(client));
                    }
                } catch (IOException e) {
                    // closed
                }
            });
        }

        int port() {
            return _server.getLocalPort();
        }

        private void tunnel(Socket client) {
            try (Socket c = client) {
                InputStream in = c.getInputStream();
                // The first line is the request line, e.g. CONNECT localhost:2222 HTTP/1.1; header
                // lines are then read and dropped up to the blank line.
                String request = readLine(in);
                while (!readLine(in).isEmpty()) {
                    // the request's headers
                }
                requests.add(request);
                String target = request.split(" ")[1];
                // Splitting at the last colon gives host and port, e.g. localhost:2222 gives
                // localhost and 2222.
                int colon = target.lastIndexOf(':');
                try (Socket remote = new Socket(target.substring(0, colon), Integer.parseInt(target.substring(colon + 1)))) {
                    // The 200 reply goes out only once the target connection is open; if it cannot
                    // be opened the client socket closes with no reply.
                    c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    c.getOutputStream().flush();
                    // The server's bytes follow once the client has spoken: the client's proxy
                    // connector reads the 200 answer alone and drops what arrives with it.
                    CountDownLatch spoken = new CountDownLatch(1);
                    // The upstream thread forwards one client byte before releasing the latch, so
                    // server bytes only flow back after the client has sent something.
                    daemon(() -> {
                        try {
                            int first = in.read();
                            if (first >= 0) {
                                remote.getOutputStream().write(first);
                            }
                            spoken.countDown();
                            in.transferTo(remote.getOutputStream());
                            // Half-closing tells the server the client is done sending while its
                            // reply can still come back.
                            remote.shutdownOutput();
                        } catch (IOException e) {
                            // Counting down on failure too keeps the tunnel thread from waiting
                            // forever.
                            spoken.countDown();
                        }
                    });
                    spoken.await();
                    // Copies server bytes to the client until the server closes; leaving the try
                    // closes both sockets, which ends the upstream copy.
                    remote.getInputStream().transferTo(c.getOutputStream());
                }
            } catch (IOException | InterruptedException e) {
                // either side closed
            }
        }

        private static String readLine(InputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            // Reads up to a newline or end of stream, dropping carriage returns; at end of stream
            // the result is empty, which also ends the header loop.
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
                if (b != '\r') {
                    // Each byte becomes one char, which suits ASCII request lines.
                    line.append((char) b);
                }
            }
            return line.toString();
        }

        private static void daemon(Runnable run) {
            Thread thread = new Thread(run);
            // Daemon threads do not keep the test JVM alive after the tests end.
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void close() throws IOException {
            // Ends the accept loop; tunnels already running go on until their sockets close.
            _server.close();
        }
    }
}
