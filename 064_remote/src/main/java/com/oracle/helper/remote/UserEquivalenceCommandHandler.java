/*
 * Runs each RemoteRequestParam's commands on its host over SSH user equivalence, one thread per
 * host, and reports every outcome through a single RemoteHandlerListener. The available private
 * keys for each host are collected up front, and each attempt consumes the first remaining key. A
 * connection failure triggers a retry with the next key from inside the listener callback. The
 * counters threadCount and resultCount decide when every thread, retries included, has reported,
 * so the collected listener objects are sent once.
 */
package com.oracle.helper.remote;

import com.oracle.cie.remote.SshRemoteConnectionHost;
import com.oracle.cie.remote.SshRemoteConnectionHostImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * UserEquivalenceCommandHandler is responsible for providing an implementation
 * of RemoteCommandHandler by starting RemoteExecution based on the user
 * equivalence.
 *
 */
public class UserEquivalenceCommandHandler implements RemoteCommandHandler {

    /**
     * Per-host queue of private key paths still to try; each attempt removes the key it uses.
     */
    private Map<String, List<String>>        sshKeyMap          =
        new HashMap<String, List<String>>();
    /**
     * Number of result callbacks received so far, compared against threadCount to detect
     * completion.
     */
    private int                              resultCount        = 0;
    List<RemoteCommandListenerObject>          listenerObjects    =
        new ArrayList<RemoteCommandListenerObject>();
    private List<Thread>                     cmdExecutorHandlers=
        new ArrayList<Thread>();
    private RemoteHandlerListener            remoteHandlerListener;
    private Logger                           logger             =
        Logger.getLogger(UserEquivalenceCommandHandler.class.getName());
    private List<RemoteRequestParam> remoteRequestParams;
    /**
     * Expected number of callbacks: the threads created up front, plus one for every retry thread
     * started.
     */
    private int             threadCount          = 0;

    public UserEquivalenceCommandHandler(List<RemoteRequestParam> remoteRequestParams,
                                         RemoteHandlerListener remoteHandlerListener) {
        this.remoteRequestParams   = remoteRequestParams;
        this.remoteHandlerListener = remoteHandlerListener;
    }

    @Override
    public void executeCommand() {
        for (RemoteRequestParam remoteRequestParam : remoteRequestParams) {
            // A null thread means no key was found for the host; that failure has already been
            // sent to the listener in createHostObj, and the host is not counted in threadCount.
            Thread thread = createExecutionThread(remoteRequestParam, false);
            if (thread != null) {
                cmdExecutorHandlers.add(thread);
            }
        }
        threadCount = cmdExecutorHandlers.size();
        startRemoteExecution();
    }

    /**
     * With retry false a fresh key list is built for the host; with retry true the rest of the
     * earlier list is reused, so a retry must follow an earlier call for the same host.
     */
    public Thread createExecutionThread(RemoteRequestParam remoteRequestParam, boolean retry) {
        SshRemoteConnectionHost targetHost =
            createHostObj(remoteRequestParam.getHost(), retry);
        if (targetHost == null) {
            return null;
        }
        RemoteCommandExecutor remoteCmdExecutor =
            new RemoteCommandExecutor(remoteRequestParam.getRequestParams(),
                                      targetHost,
                                      new UserEquiCommandListener(),
                                      remoteRequestParam.isExitOnFailure());
        Thread thread = new Thread(remoteCmdExecutor);
        return thread;
    }

    /**
     * All threads are started before any is joined, so the hosts run concurrently. Because each
     * callback joins its own retry thread, returning here also waits for the retries.
     */
    private void startRemoteExecution() {
        for (Thread t : cmdExecutorHandlers) {
            t.start();
        }
        for (Thread t : cmdExecutorHandlers) {
            try {
                t.join();
            } catch (InterruptedException e) {
                logger.warning("InterruptedException: " + e.getMessage());
            }
        }
    }

    private SshRemoteConnectionHost createHostObj(String nodeName, boolean retry) {
        // Default identity files come first and the node-specific key, if any, last, which sets
        // the order in which keys are tried.
        if (!retry) {
            List<String> sshKeys = new ArrayList<String>();

            // Load default identity file.
            try {
                sshKeys.addAll(SSHRemoteConnectionHelper.getIdentifyFileLocation());
            } catch (IOException e) {
                logger.warning("Identity file not found due to " +
                                   e.getMessage());
            }
            String sshKey = SSHRemoteConnectionHelper.getSSHKeyforNode(nodeName);
            if (sshKey != null) {
                sshKeys.add(sshKey);
            }
            sshKeyMap.put(nodeName, sshKeys);
        }
        // With no key left the host is reported at once; each such call passes the whole shared
        // list, so the listener may be notified several times as keyless hosts accumulate.
        if (sshKeyMap.get(nodeName).isEmpty()) {
            logger.info("Unable to find ssh key for remote connection");
            RemoteCommandListenerObject listenerObject =
                new RemoteCommandListenerObject();
            listenerObject.setErrorMsg("Unable to find ssh key for remote connection");
            listenerObject.setHost(nodeName);
            listenerObject.setResultID(RemoteCommandListener.FAILED);
            listenerObjects.add(listenerObject);
            remoteHandlerListener.notifyResult(listenerObjects);
            return null;
        }
        SshRemoteConnectionHost hostImpl = new SshRemoteConnectionHostImpl();
        hostImpl.setHost(nodeName);
        logger.info("ssh connection key: " + sshKeyMap.get(nodeName).get(0));
        hostImpl.setSSHPrivateKeyLocation(sshKeyMap.get(nodeName).get(0));
        // each key is tried once; a retry uses the next remaining key
        sshKeyMap.get(nodeName).remove(0);
        hostImpl.setRemoteConnectionType("sshuserequivalence");
        return hostImpl;
    }

    /**
     * Runs on the executor's thread for a host once its commands finish or its connection fails.
     */
    private class UserEquiCommandListener implements RemoteCommandListener {

        @Override
        public void notifyResult(SshRemoteConnectionHost host,
                                 List<RemoteExecutionResult> remoteExecutionResults) {
            logger.info("Received command execution result for host " + host);
            for (RemoteRequestParam remoteExecutionParam : remoteRequestParams) {
                if (host.getHost().equalsIgnoreCase(remoteExecutionParam.getHost())) {
                    // Example: a host with one default identity key and one node key first tries
                    // the identity key, leaving one key. On CONNECTION_FAILED the node key is
                    // tried in a retry thread. If that fails too, the list is empty and the
                    // failure results go to the else branch.
                    if (remoteExecutionResults.get(0).getResultID() ==
                        RemoteCommandListener.CONNECTION_FAILED &&
                        !sshKeyMap.get(host.getHost()).isEmpty()) {
                        logger.info("Remote connection failed for " + host +
                                    " Retry connection...");
                        Thread retryThread =
                            createExecutionThread(remoteExecutionParam, true);
                        // threadCount is raised before the retry starts, so the retry's own
                        // callback cannot find resultCount equal to a total that leaves the retry
                        // out and notify too early.
                        synchronized (UserEquivalenceCommandHandler.this) {
                            threadCount = threadCount + 1;
                        }
                        retryThread.start();
                        try {
                            retryThread.join();
                        } catch (InterruptedException e) {
                            logger.warning("InterruptedException: " +
                                               e.getMessage());
                        }
                    } else {
                        RemoteCommandListenerObject listenerObject =
                            new RemoteCommandListenerObject();
                        listenerObject.setHost(host.getHost());
                        listenerObject.setRemoteExecutionResults(remoteExecutionResults);
                        synchronized (UserEquivalenceCommandHandler.this) {
                            listenerObjects.add(listenerObject);
                        }
                    }
                }
            }
            // Every callback counts once, retry or not; with two hosts and one retry, threadCount
            // goes from 2 to 3 and the listener is notified when the third callback arrives.
            synchronized (UserEquivalenceCommandHandler.this) {
                resultCount++;
                if (resultCount == threadCount) {
                    remoteHandlerListener.notifyResult(listenerObjects);
                }
            }
        }
    }
}
