/*
 * Runs an ordered list of commands on one SSH host as a Runnable, so that each host can be driven
 * from its own thread. run obtains a connection handler and, if it is not already connected,
 * connects once to check reachability. It then hands off to executeAndNotify, which runs each
 * RequestParam in turn and appends one RemoteExecutionResult per outcome to a shared list. When
 * the handler cannot be obtained or connected, the list instead gets a single CONNECTION_FAILED
 * entry. Either way, the collected list goes to the listener after the handler is closed.
 */
package com.oracle.helper.remote;

import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.cie.remote.RemoteConnectionManager;
import com.oracle.cie.remote.SshRemoteConnectionHost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * RemoteCommandExecutor is a generic implementation of remote execution. This
 * class takes a list of commands to be executed on the target host and the
 * target host where the commands need to be executed. Based on the
 * 'exitOnFailure' property, this class either terminates the execution of
 * commands immediately or continues to execute the commands in the list.
 * RemoteCommandExecutor also takes a RemoteCommandListener object, which
 * is notified with the command execution results.
 *
 */
public class RemoteCommandExecutor implements Runnable {
    private Logger  logger                    =
        Logger.getLogger(RemoteCommandExecutor.class.getName());

    private List<RequestParam>     requestParams;
    private SshRemoteConnectionHost host;
    private RemoteCommandListener   commandListener;
    /**
     * When true, the first failing command stops the loop; results gathered up to and including
     * that failure are still reported.
     */
    private boolean                 exitOnFailure;

    public RemoteCommandExecutor(List<RequestParam> requestParams,
                                 SshRemoteConnectionHost host,
                                 RemoteCommandListener commandListener,
                                 boolean exitOnFailure) {
        this.host            = host;
        this.commandListener = commandListener;
        this.requestParams   = requestParams;
        this.exitOnFailure   = exitOnFailure;
    }

    @Override
    public void run() {
        // Starts null so the finally block can tell whether a handler was ever obtained, and skips
        // closing it otherwise.
        RemoteConnectionHandler          handler                  = null;
        List<RemoteExecutionResult> remoteExecutionResults   = new ArrayList<RemoteExecutionResult>();
        try {
            logger.info("creating handler for host : " + host.getHost());
            handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
            // verify that the host can be connected to
            if (!handler.isConnected()) {
                // Connecting and closing straight away serves as a reachability check; a
                // RemoteConnectionException here skips every command and leads to the
                // CONNECTION_FAILED result below.
                logger.info("Verifying the connection...");
                handler.connect();
                handler.close();
            }
            executeAndNotify(handler,remoteExecutionResults);
        }catch (RemoteConnectionException exception) {
            logger.warning("Exception while connecting to remote host " + host.getHost() + " : " + exception.getMessage());
            // This entry has no RequestParam attached; the listener in
            // UserEquivalenceCommandHandler checks the first entry for this result ID to decide
            // whether to retry with another key.
            RemoteExecutionResult remoteExecutionResult = new RemoteExecutionResult();
            remoteExecutionResult.setException(exception);
            remoteExecutionResult.setResultID(RemoteCommandListener.CONNECTION_FAILED);
            remoteExecutionResults.add(remoteExecutionResult);
        }finally {
            if (handler != null) {
                handler.close();
            }
        }
        // Reached after the handler is closed; the list is empty if requestParams was empty and
        // the connection succeeded.
        commandListener.notifyResult(host, remoteExecutionResults);
    }
    
    /**
     * Adds to the caller's list rather than returning a new one, so entries gathered before an
     * early return are kept and still reported by run.
     */
    private void executeAndNotify(RemoteConnectionHandler handler,List<RemoteExecutionResult> remoteExecutionResults){
        String command;
        String serializedObjLoc;
        Map<String, String> envVariableList;
        for (RequestParam param : requestParams) {
            // A fresh buffer per command keeps each command's captured output separate.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            command     = param.getCommandToExecute();
            serializedObjLoc  = param.getSerializedObjLoc();
            envVariableList = param.getEnvVariableList();
            logger.info("Executing command on host " + host.getHost() + " : " +
                           command);
            try {
                // The environment map comes straight from the RequestParam and is null when no
                // variables were set on it.
                handler.exec(command, outputStream, envVariableList);
                String outPutMsg = outputStream.toString();
                logger.info("Output from command execution on host " + host.getHost() + " : " + outPutMsg);
                RemoteExecutionResult  remoteExecutionResult = new RemoteExecutionResult();
                CommandExecutionResult commandExecResult = null;
                // Only requests that name a serialized object location fetch a
                // CommandExecutionResult from the host; otherwise that field stays null.
                if(null != serializedObjLoc){
                    commandExecResult = (CommandExecutionResult) handler.getObject(serializedObjLoc);
                }
                remoteExecutionResult.setRequestParam(param);
                remoteExecutionResult.setOutputMsg(outPutMsg);
                // EXECUTED records that the command ran and its output was captured; whether the
                // command itself succeeded is left to the output and the fetched
                // CommandExecutionResult.
                remoteExecutionResult.setResultID(RemoteCommandListener.EXECUTED);
                remoteExecutionResult.setCommandExecutionResult(commandExecResult);
                remoteExecutionResults.add(remoteExecutionResult);
                
            }catch (RemoteConnectionException exception) {
                logger.warning("Exception while executing command \"" + command + "\" on host " + handler.getHost() + " : " + exception.getMessage());
                RemoteExecutionResult remoteExecutionResult = new RemoteExecutionResult();
                remoteExecutionResult.setRequestParam(param);
                remoteExecutionResult.setException(exception);
                remoteExecutionResult.setResultID(RemoteCommandListener.FAILED);
                remoteExecutionResults.add(remoteExecutionResult);
                // For example, with three commands and exitOnFailure set, a failure on the second
                // returns here, so the list holds one EXECUTED and one FAILED entry and the third
                // command never runs.
                if (exitOnFailure) {
                    return;
                }
            }finally{
                // Runs after both the success and the failure path; the return in the catch above
                // still passes through here first.
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    logger.warning("Exception in output stream on host " + host.getHost() + " : " + e.getMessage());
                    // Unlike the per-command FAILED entry, this one carries no RequestParam.
                    RemoteExecutionResult remoteExecutionResult = new RemoteExecutionResult();
                    remoteExecutionResult.setResultID(RemoteCommandListener.FAILED);
                    remoteExecutionResult.setException(e);
                    remoteExecutionResults.add(remoteExecutionResult);
                    if (exitOnFailure) {
                        return;
                    }
                }
                
            }
            
        }
    }
}
