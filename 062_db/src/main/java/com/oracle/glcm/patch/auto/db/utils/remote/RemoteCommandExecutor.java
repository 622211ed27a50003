/*
 * Runnable meant for its own thread: run opens one connection to the host, executes each home's
 * command in the map's order and reports every home to the listener, with 0 and the output or 1
 * and the exception message.
 */
package com.oracle.glcm.patch.auto.db.utils.remote;

import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Runs a command for each home of a remote host over its connection, and reports each result. */
public class RemoteCommandExecutor implements Runnable {

    private final Host host;
    private final IRemoteCommandResult listener;
    private Map<Home, String> commands = new LinkedHashMap<Home, String>();

    public RemoteCommandExecutor(Host host, IRemoteCommandResult listener) {
        this.host = host;
        this.listener = listener;
    }

    public void setCommandToExecuteInHomes(Map<Home, String> commands) {
        // Replaces the default empty map and must be set before run; with none set, run reports
        // nothing.
        this.commands = commands;
    }

    public void run() {
        RemoteConnectionHandler handler;
        try {
            // Without a connection no command runs and every home is reported as failed with the
            // same message.
            handler = PatchActionUtil.getHandler((HostImpl) host);
        } catch (Exception e) {
            for (Home home : commands.keySet()) {
                listener.notifyResult(1, e.getMessage(), host, home, Thread.currentThread(), null);
            }
            return;
        }
        for (Map.Entry<Home, String> e : commands.entrySet()) {
            try {
                // A failure in one home is reported and the loop goes on; the payload is always
                // null.
                listener.notifyResult(0, handler.exec(e.getValue()), host, e.getKey(), Thread.currentThread(), null);
            } catch (Exception ex) {
                listener.notifyResult(1, ex.getMessage(), host, e.getKey(), Thread.currentThread(), null);
            }
        }
    }
}
