/*
 * Records the outcome of one command, or of a failed connection, as produced by
 * RemoteCommandExecutor; resultID holds one of the RemoteCommandListener constants and tells which
 * other fields are filled.
 */
package com.oracle.helper.remote;

public class RemoteExecutionResult {

    /**
     * Null for a connection failure and for an output stream failure, since neither is tied to one
     * request.
     */
    private RequestParam             requestParam;
    /**
     * Set only on the EXECUTED path, holding the text captured from the command's output stream.
     */
    private String                   outputMsg;
    /**
     * Set on the FAILED and CONNECTION_FAILED paths with the exception that caused them.
     */
    private Throwable                exception;
    private int                      resultID;
    /**
     * Stays null unless the request named a serialized object location.
     */
    private CommandExecutionResult commandExecutionResult;

    public void setOutputMsg(String outputMsg) {
        this.outputMsg = outputMsg;
    }

    public String getOutputMsg() {
        return outputMsg;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

    public int getResultID() {
        return resultID;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public CommandExecutionResult getCommandExecutionResult() {
        return commandExecutionResult;
    }

    public void setCommandExecutionResult(CommandExecutionResult commandExecutionResult) {
        this.commandExecutionResult = commandExecutionResult;
    }

    public RequestParam getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\nRequest parameters : ").append(getRequestParam());
        builder.append("\nOutput of command: ").append(getOutputMsg());
        builder.append("\nResult ID: ").append(getResultID());
        builder.append("\nCommand execution result: ").append(getCommandExecutionResult());
        builder.append("\nException if any: ").append(getException());
        builder.append("\n");
        return builder.toString();
    }
}
