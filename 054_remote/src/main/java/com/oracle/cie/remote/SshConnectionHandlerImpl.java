/*
 * Opens an authenticated SSH session to the configured host using the host's password, optionally
 * tunnelled through an HTTP proxy. connect does nothing when a connection already exists.
 * Otherwise it builds a JGit-based client, sets the order of authentication methods and
 * known-hosts checking, attaches any proxy, and starts the client. It then opens a session within
 * 7 seconds and authenticates within 11 seconds. The client and session are kept in inherited
 * fields, and any failure is rethrown as a RemoteConnectionException naming the host.
 */
package com.oracle.cie.remote;

import com.oracle.cie.common.util.StringUtil;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.client.ClientBuilder;
import org.apache.sshd.client.auth.UserAuthFactory;
import org.apache.sshd.client.auth.keyboard.UserAuthKeyboardInteractiveFactory;
import org.apache.sshd.client.auth.password.UserAuthPasswordFactory;
import org.apache.sshd.client.auth.pubkey.UserAuthPublicKeyFactory;
import org.apache.sshd.client.keyverifier.DefaultKnownHostsServerKeyVerifier;
import org.apache.sshd.client.keyverifier.RejectAllServerKeyVerifier;
import org.eclipse.jgit.internal.transport.sshd.JGitSshClient;
import org.eclipse.jgit.transport.sshd.ProxyData;

public class SshConnectionHandlerImpl extends CommonSshConnectionHandlerImpl {

    @Override
    public String getType() {
        return "ssh";
    }

    @Override
    public void connect() throws RemoteConnectionException {
        // Returning early on an existing connection keeps the current session rather than opening
        // a second one.
        if (!this.isConnected()) {
            RemoteConnectionHost hostInfo = this.getHost();

            String host = hostInfo.getHost();
            String user = hostInfo.getUsername();
            // A missing port falls back to the SSH default: null gives 22, while 2222 stays 2222.
            int port = hostInfo.getPort() == null ? 22 : hostInfo.getPort();

            String proxyHost = hostInfo.getProxyHost();
            // The fallback of 80 only matters when a proxy host is given below.
            int proxyPort = hostInfo.getProxyPort() == null ? 80 : hostInfo.getProxyPort();

            try {
                // a JGit client: its sessions run the HTTP proxy's CONNECT exchange before the SSH one
                JGitSshClient client = (JGitSshClient) ClientBuilder.builder().factory(JGitSshClient::new).build();
                _sshClient = client;

                List<UserAuthFactory> preferredAuthentications =
                    Arrays.asList(new UserAuthFactory[] { UserAuthPublicKeyFactory.INSTANCE,
                        UserAuthPasswordFactory.INSTANCE, UserAuthKeyboardInteractiveFactory.INSTANCE });
                // Public key is tried first, then password, then keyboard-interactive.
                _sshClient.setUserAuthFactories(preferredAuthentications);
                // Host keys are checked against known hosts, and keys for hosts not listed go to
                // the reject-all verifier, so the connection fails rather than accepting them.
                _sshClient.setServerKeyVerifier(
                    new DefaultKnownHostsServerKeyVerifier(RejectAllServerKeyVerifier.INSTANCE, true));
                // The proxy is set before connecting: the client then opens the connection to the
                // proxy and asks it for the host.
                if (!StringUtil.isNullOrEmpty(proxyHost, true)) {
                    InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, proxyPort);
                    client.setProxyDatabase(remoteAddress -> new ProxyData(new Proxy(Proxy.Type.HTTP, proxyAddress)));
                }
                // The client must be started before connect is called.
                _sshClient.start();

                // Waits at most 7 seconds for the session to be established; a timeout throws and
                // is wrapped below.
                _clientSession = _sshClient.connect(user, host, port).verify(7, TimeUnit.SECONDS).getSession();
                // The password is registered on the session before auth() so that the password and
                // keyboard-interactive methods can offer it.
                _clientSession.addPasswordIdentity(new String(hostInfo.getPassword()));

                // Authentication must finish within 11 seconds, otherwise it throws.
                _clientSession.auth().verify(11L, TimeUnit.SECONDS);
            } catch (Exception ex) {
                throw new RemoteConnectionException("Failed to connect to remote host " + this.getHost(), ex);
            }
        }
    }
}
