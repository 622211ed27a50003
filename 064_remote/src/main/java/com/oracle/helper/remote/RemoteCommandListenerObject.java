/*
 * Holds the outcome for one host as delivered to a RemoteHandlerListener, in one of two shapes. A
 * host with no usable SSH key gets an error message and a FAILED result ID but no result list. A
 * host whose commands ran gets the result list, while errorMsg stays null and resultID stays at 0.
 */
package com.oracle.helper.remote;

import java.util.List;

/**
 * Holds the results of the remote execution on a host.
 *
 */
public class RemoteCommandListenerObject {

    String                       hostName;
    List<RemoteExecutionResult> remoteExecutionResults;
    private String errorMsg;
    private int resultID;
    
    public int getResultID() {
        return resultID;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getHost() {
        return hostName;
    }

    public List<RemoteExecutionResult> getRemoteExecutionResults() {
        return remoteExecutionResults;
    }
    
    public void setHost(String hostName) {
        this.hostName = hostName;
    }

    public void setRemoteExecutionResults(List<RemoteExecutionResult> remoteExecutionResults) {
        this.remoteExecutionResults = remoteExecutionResults;
    }

    /**
     * Absent fields print as null, so the text shows which of the two shapes the object has.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\nCommands executed on host : ").append(getHost());
        builder.append("\nExecution Result : ").append(getRemoteExecutionResults());
        builder.append("\nError message : ").append(getErrorMsg());
        builder.append("\n");
        return builder.toString();
    }
}
