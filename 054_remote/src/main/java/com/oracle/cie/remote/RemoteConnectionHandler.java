package com.oracle.cie.remote;

import java.io.OutputStream;
import java.util.Map;

/**
 * A connection to one remote host, on which commands run and files are checked, removed or read.
 * Handlers are made by RemoteConnectionManager for the type that the host names.
 */
public interface RemoteConnectionHandler {

    /**
     * @return the connection type this handler serves, as named by RemoteConnectionHost
     */
    String getType();

    RemoteConnectionHost getHost();

    void setHost(RemoteConnectionHost host);

    void connect() throws RemoteConnectionException;

    boolean isConnected();

    void close();

    /**
     * Runs a command and returns what it wrote to its standard output.
     */
    String exec(String command) throws RemoteConnectionException;

    /**
     * Runs a command that reads the given text on its standard input, and returns what it wrote to
     * its standard output.
     */
    String exec(String command, String input) throws RemoteConnectionException;

    /**
     * Runs a command with the given environment (may be null), writing its standard output to out.
     */
    void exec(String command, OutputStream out, Map<String, String> env) throws RemoteConnectionException;

    boolean exists(String path) throws RemoteConnectionException;

    void delete(String path, boolean recursive, boolean force) throws RemoteConnectionException;

    /**
     * Reads a serialized Java object from a file on the remote host.
     */
    Object getObject(String path) throws RemoteConnectionException;
}
