package com.oracle.helper.remote;

/**
 * Runs the commands of a set of remote requests and hands the results to its listener.
 */
public interface RemoteCommandHandler {

    void executeCommand();
}
