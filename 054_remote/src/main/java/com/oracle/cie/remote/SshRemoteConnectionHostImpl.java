/*
 * Stores a remote host's connection settings in plain fields with getters and setters and no
 * validation. The setters for username, password, port and proxy exist only on this class, not on
 * the interfaces.
 */
package com.oracle.cie.remote;

/**
 * Plain holder of a remote host's address and login.
 */
public class SshRemoteConnectionHostImpl implements SshRemoteConnectionHost {

    private String _host;
    private String _username;
    /**
     * The array passed to setPassword is stored and returned as is, and toString never includes
     * it.
     */
    private byte[] _password;
    /**
     * Null means the handler uses its default port, and toString then prints the host alone.
     */
    private Integer _port;
    private String _proxyHost;
    private Integer _proxyPort;
    /**
     * RemoteConnectionManager uses this name to pick the handler class.
     */
    private String _type;
    private String _keyLocation;

    @Override
    public String getHost() {
        return _host;
    }

    @Override
    public void setHost(String host) {
        _host = host;
    }

    @Override
    public String getUsername() {
        return _username;
    }

    public void setUsername(String username) {
        _username = username;
    }

    @Override
    public byte[] getPassword() {
        return _password;
    }

    public void setPassword(byte[] password) {
        _password = password;
    }

    @Override
    public Integer getPort() {
        return _port;
    }

    public void setPort(Integer port) {
        _port = port;
    }

    @Override
    public String getProxyHost() {
        return _proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        _proxyHost = proxyHost;
    }

    @Override
    public Integer getProxyPort() {
        return _proxyPort;
    }

    public void setProxyPort(Integer proxyPort) {
        _proxyPort = proxyPort;
    }

    @Override
    public String getRemoteConnectionType() {
        return _type;
    }

    @Override
    public void setRemoteConnectionType(String type) {
        _type = type;
    }

    @Override
    public String getSSHPrivateKeyLocation() {
        return _keyLocation;
    }

    @Override
    public void setSSHPrivateKeyLocation(String location) {
        _keyLocation = location;
    }

    @Override
    public String toString() {
        // Gives "build1:2222", or just "build1" when no port is set. This text appears in the
        // manager's and the handlers' exception messages.
        return _port == null ? _host : _host + ":" + _port;
    }
}
