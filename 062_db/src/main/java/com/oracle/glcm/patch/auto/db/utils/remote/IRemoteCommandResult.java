package com.oracle.glcm.patch.auto.db.utils.remote;

import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;

/** Receives the results of commands run on remote hosts. */
public interface IRemoteCommandResult {

    /**
     * @param resultID 0 when the command succeeded
     * @param resultMsg its output, or why it failed
     */
    void notifyResult(int resultID, String resultMsg, Host host, Home home, Thread executedThread, Object payload);
}
