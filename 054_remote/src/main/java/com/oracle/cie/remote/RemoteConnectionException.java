package com.oracle.cie.remote;

/**
 * Checked exception for a remote host that can't be reached, refuses the login, or fails a
 * command run on it.
 */
public class RemoteConnectionException extends Exception {

    public RemoteConnectionException(String msg) {
        super(msg);
    }

    public RemoteConnectionException(String msg, Throwable t) {
        super(msg, t);
    }
}
