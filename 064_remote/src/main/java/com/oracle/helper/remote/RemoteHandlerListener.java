package com.oracle.helper.remote;

import java.util.List;

/**
 * Receives the combined results of a RemoteCommandHandler run: one entry per host, or an entry
 * with an error message for a host that has no ssh key.
 */
public interface RemoteHandlerListener {

    void notifyResult(List<RemoteCommandListenerObject> listenerObjects);
}
