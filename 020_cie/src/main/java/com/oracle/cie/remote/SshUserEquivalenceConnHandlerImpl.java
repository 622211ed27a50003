package com.oracle.cie.remote;

import java.io.File;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.ProxyHTTP;
import com.oracle.cie.common.util.StringUtil;

/**
 * A connection handler for leveraging ssh user equivalence
 * (passwordless SSH bases on authorized keys) to remotely execute
 * shell commands.
 *
 * This differs from the CommonSshConnectionHandlerImpl in that it will
 * connect with the key and not supply a password
 *
 */
public class SshUserEquivalenceConnHandlerImpl extends CommonSshConnectionHandlerImpl {

    public SshUserEquivalenceConnHandlerImpl() {
        super();
    }

    /**
     * @return a string identifying the implementation, "sshuserequivalence"
     */
    @Override
    public String getType() {
        return "sshuserequivalence";
    }

    /**
     * Connect to the remote host via user equivalence.
     * @throws RemoteConnectionException in case connect fails
     */
    @Override
    public void connect() throws RemoteConnectionException {
        // An existing connection is kept and never reopened.
        if (isConnected()) {
            return;
        }
        SshRemoteConnectionHost hostInfo = (SshRemoteConnectionHost) getHost();
        JSch jsch = null;
        try {
			jsch = new JSch();
			// This setting is static, so it applies to every JSch instance in the JVM, not only
			// this one.
			JSch.setConfig("PreferredAuthentications", "publickey,password,keyboard-interactive" );

			jsch.setKnownHosts(System.getProperty("user.home") + File.separator
			        + ".ssh" + File.separator + "known_hosts");
			jsch.addIdentity(hostInfo.getSSHPrivateKeyLocation());
			// Logs in as the local OS user; port defaults to 22 when unset.
			_jschSession = jsch.getSession(
			        System.getProperty("user.name"),
			        hostInfo.getHost(),
			        hostInfo.getPort() == null ? 22 : hostInfo.getPort());
			// With strict checking the host key must already be in the known_hosts file set above;
			// an unknown or changed key makes connect fail.
			_jschSession.setConfig("StrictHostKeyChecking", "yes");

			if (!StringUtil.isNullOrEmpty(hostInfo.getProxyHost(), true)) {
			    // Proxy port defaults to 80 when unset.
			    _jschSession.setProxy(new ProxyHTTP(hostInfo.getProxyHost(),
			            hostInfo.getProxyPort() == null ? 80 : hostInfo.getProxyPort()));
			}
            _jschSession.connect();
        } catch (JSchException e) {
            throw new RemoteConnectionException("Failed to connect to remote host " + getHost(), e);
        }
    }
}
