package com.oracle.helper.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.oracle.cie.remote.SshTestHosts;

/**
 * REMEXEC: two commands on each of two "hosts" (sshd on port 22, the handler's only port, of two
 * loopback addresses, named hostA and hostB in the ssh config), by key: the default identity file
 * for hostA, the key that the config names for hostB. The servers need root for port 22.
 */
public class UserEquivalenceCommandHandlerTest {

    @BeforeAll
    static void startHosts() throws Exception {
        SshTestHosts hosts = SshTestHosts.get();
        KeyPair defaultKey = SshTestHosts.newKey();
        KeyPair nodeKey = SshTestHosts.newKey();
        hosts.writeKey("id_ecdsa", defaultKey);
        String nodeKeyFile = hosts.writeKey("hostB_key", nodeKey).toString();
        try {
            // Each server accepts only the public key given here, so a client that offers the
            // other key is refused.
            hosts.startServer("127.0.0.2", 22, true, defaultKey.getPublic());
            hosts.startServer("127.0.0.3", 22, true, nodeKey.getPublic());
        } catch (IOException e) {
            // Opening port 22 needs root, so without it the class is skipped instead of failing.
            Assumptions.abort("cannot open the ssh port 22 on 127.0.0.2 and 127.0.0.3: " + e);
        }
        // hostB-nokey reaches the same server as hostB but names no identity file, so only the
        // default key is offered and login fails.
        hosts.writeConfig("Host hostA\n  HostName 127.0.0.2\n" +
                          "Host hostB\n  HostName 127.0.0.3\n  IdentityFile " + nodeKeyFile + "\n" +
                          "Host hostB-nokey\n  HostName 127.0.0.3\n");
    }

    private static Map<String, RemoteCommandListenerObject> run(RemoteRequestParam... params) {
        // A one-element array lets the listener lambda store the list; the listener must have run
        // by the time executeCommand returns.
        List<RemoteCommandListenerObject>[] results = new List[1];
        new UserEquivalenceCommandHandler(Arrays.asList(params), objects -> results[0] = objects).executeCommand();
        assertNotNull(results[0], "the handler notified no result");
        Map<String, RemoteCommandListenerObject> byHost = new HashMap<String, RemoteCommandListenerObject>();
        for (RemoteCommandListenerObject object : results[0]) {
            // If two results name the same host, the later one replaces the earlier.
            byHost.put(object.getHost(), object);
        }
        return byHost;
    }

    @Test
    void runsCommandsOnTwoHostsAndCollectsTheirOutput() {
        Map<String, RemoteCommandListenerObject> results = run(
            new RemoteRequestParam("hostA", Arrays.asList(new RequestParam("echo A1"), new RequestParam("echo A2")), false),
            new RemoteRequestParam("hostB", Arrays.asList(new RequestParam("echo B1"), new RequestParam("echo B2")), false));

        assertEquals(2, results.size(), results.toString());
        for (String host : new String[] { "A", "B" }) {
            List<RemoteExecutionResult> out = results.get("host" + host).getRemoteExecutionResults();
            assertEquals(2, out.size(), out.toString());
            for (int i = 0; i < 2; i++) {
                // Results follow the order of the commands, so result i holds the output of "echo
                // <host><i+1>".
                assertEquals(RemoteCommandListener.EXECUTED, out.get(i).getResultID(), out.get(i).toString());
                assertEquals(host + (i + 1), out.get(i).getOutputMsg().trim());
            }
        }
    }

    @Test
    void wrongKeyIsAConnectionFailureAndAFailedCommandEndsTheList() {
        // "false" exits non-zero, and hostA must report that single failure without running "echo
        // never".
        Map<String, RemoteCommandListenerObject> results = run(
            new RemoteRequestParam("hostA", Arrays.asList(new RequestParam("false"), new RequestParam("echo never")), true),
            new RemoteRequestParam("hostB-nokey", Arrays.asList(new RequestParam("echo B1")), false));

        List<RemoteExecutionResult> a = results.get("hostA").getRemoteExecutionResults();
        assertEquals(1, a.size(), a.toString());
        assertEquals(RemoteCommandListener.FAILED, a.get(0).getResultID());
        assertNotNull(a.get(0).getException());

        List<RemoteExecutionResult> b = results.get("hostB-nokey").getRemoteExecutionResults();
        assertEquals(1, b.size(), b.toString());
        assertEquals(RemoteCommandListener.CONNECTION_FAILED, b.get(0).getResultID());
        // A connection failure is reported as one result that carries no request.
        assertNull(b.get(0).getRequestParam());
    }
}
