/*
 * Opens an SSH session that authenticates with a private key file instead of a password,
 * optionally through an HTTP proxy. connect does nothing when already connected. Otherwise it
 * builds a JGit-based client with the same authentication order and known-hosts checking as the
 * password handler, and loads the key from the host's configured path. It then resolves the user,
 * port and proxy, starts the client, connects within 7 seconds and authenticates within 11. The
 * client and session go into inherited fields, and failures inside the try become a
 * RemoteConnectionException naming the host.
 */
package com.oracle.cie.remote;

import com.oracle.cie.common.util.StringUtil;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.apache.sshd.client.ClientBuilder;
import org.apache.sshd.client.auth.UserAuthFactory;
import org.apache.sshd.client.auth.keyboard.UserAuthKeyboardInteractiveFactory;
import org.apache.sshd.client.auth.password.UserAuthPasswordFactory;
import org.apache.sshd.client.auth.pubkey.UserAuthPublicKeyFactory;
import org.apache.sshd.client.keyverifier.DefaultKnownHostsServerKeyVerifier;
import org.apache.sshd.client.keyverifier.RejectAllServerKeyVerifier;
import org.apache.sshd.common.keyprovider.FileKeyPairProvider;
import org.eclipse.jgit.internal.transport.sshd.JGitSshClient;
import org.eclipse.jgit.transport.sshd.ProxyData;

public class SshUserEquivalenceConnHandlerImpl extends CommonSshConnectionHandlerImpl {

    private static final Logger _logger = Logger.getLogger(SshUserEquivalenceConnHandlerImpl.class.getName());

    @Override
    public String getType() {
        return "sshuserequivalence";
    }

    @Override
    public void connect() throws RemoteConnectionException {
        if (!this.isConnected()) {
            // The cast sits outside the try, so a host of another type surfaces as a
            // ClassCastException rather than a RemoteConnectionException.
            SshRemoteConnectionHost hostInfo = (SshRemoteConnectionHost) this.getHost();

            try {
                // a JGit client: its sessions run the HTTP proxy's CONNECT exchange before the SSH one
                JGitSshClient client = (JGitSshClient) ClientBuilder.builder().factory(JGitSshClient::new).build();
                _sshClient = client;

                List<UserAuthFactory> preferredAuthentications =
                    Arrays.asList(new UserAuthFactory[] { UserAuthPublicKeyFactory.INSTANCE,
                        UserAuthPasswordFactory.INSTANCE, UserAuthKeyboardInteractiveFactory.INSTANCE });
                _sshClient.setUserAuthFactories(preferredAuthentications);
                _sshClient.setServerKeyVerifier(
                    new DefaultKnownHostsServerKeyVerifier(RejectAllServerKeyVerifier.INSTANCE, true));

                // The key pair is read from the file at getSSHPrivateKeyLocation. No password is
                // added to the session, so authentication relies on this key.
                _sshClient.setKeyIdentityProvider(new FileKeyPairProvider(Arrays.asList(
                    Paths.get(hostInfo.getSSHPrivateKeyLocation()))));

                String userName = hostInfo.getUsername();
                // A null or empty user name is replaced by the local JVM user, and that choice is
                // logged.
                if (StringUtil.isNullOrEmpty(userName)) {
                    userName = System.getProperty("user.name");
                    _logger.info("Using default user i.e. user.name=" + userName + " for connection.");
                }

                String host = hostInfo.getHost();
                // A null port gives the SSH default of 22.
                int port = hostInfo.getPort() == null ? 22 : hostInfo.getPort().intValue();

                String proxyHost = hostInfo.getProxyHost();
                // The default of 80 is used only if a proxy host is set.
                int proxyPort = hostInfo.getProxyPort() == null ? 80 : hostInfo.getProxyPort().intValue();

                // The proxy is set before connecting: the client then opens the connection to the
                // proxy and asks it for the host.
                if (!StringUtil.isNullOrEmpty(proxyHost, true)) {
                    // This reads the proxy host again from hostInfo, giving the same value tested
                    // above.
                    InetSocketAddress proxyAddress = new InetSocketAddress(hostInfo.getProxyHost(), proxyPort);
                    client.setProxyDatabase(remoteAddress -> new ProxyData(new Proxy(Proxy.Type.HTTP, proxyAddress)));
                }
                // The client must be started before connect.
                _sshClient.start();

                // This connects as the resolved user name, which may be the local fallback, and
                // waits at most 7 seconds.
                _clientSession = _sshClient.connect(userName, host, port).verify(7, TimeUnit.SECONDS).getSession();

                // The key authentication must complete within 11 seconds or it throws.
                _clientSession.auth().verify(11L, TimeUnit.SECONDS);
            } catch (Exception e) {
                // Exceptions from building, connecting or authenticating are wrapped with the host
                // in the message.
                throw new RemoteConnectionException("Failed to connect to remote host " + this.getHost(), e);
            }
        }
    }
}
