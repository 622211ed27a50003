package com.oracle.cie.remote;

/**
 * A remote host reached over SSH with a private key file instead of a password.
 */
public interface SshRemoteConnectionHost extends RemoteConnectionHost {

    String getSSHPrivateKeyLocation();

    void setSSHPrivateKeyLocation(String location);
}
