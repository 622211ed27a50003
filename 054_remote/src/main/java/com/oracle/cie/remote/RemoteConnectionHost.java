package com.oracle.cie.remote;

/**
 * The address and login of a remote host, and the type of connection handler that reaches it
 * (see RemoteConnectionManager). A null port or proxy port means the handler's default.
 */
public interface RemoteConnectionHost {

    String getHost();

    void setHost(String host);

    String getUsername();

    byte[] getPassword();

    Integer getPort();

    String getProxyHost();

    Integer getProxyPort();

    String getRemoteConnectionType();

    void setRemoteConnectionType(String type);
}
