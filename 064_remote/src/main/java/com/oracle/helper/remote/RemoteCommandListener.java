package com.oracle.helper.remote;

import com.oracle.cie.remote.SshRemoteConnectionHost;

import java.util.List;

/**
 * This interface is responsible for listening to the results of the given
 * remote execution.
 *
 */
public interface RemoteCommandListener {
    // Define static values for the execution result
    public static final int SUCCESS = 0;
    /**
     * One command failed, or UserEquivalenceCommandHandler found no ssh key for the host.
     */
    public static final int FAILED = 1;
    /**
     * The host could not be reached. It is always the sole entry in its result list.
     */
    public static final int CONNECTION_FAILED = 2;
    /**
     * exec returned normally; the command's own output is in outputMsg.
     */
    public static final int EXECUTED = 3;
    /**
     * Method to notify the result of the remote execution based on the host.
     *
     * @param host The host the commands were executed on.
     * @param remoteExecutionResults The results of the commands executed on
     * the host, or the connection failure.
     */
    void notifyResult(SshRemoteConnectionHost host,
                      List<RemoteExecutionResult> remoteExecutionResults);
}
