/*
 * Describes one command to run remotely: the command text is fixed at construction, while the
 * serialized object location and the environment variables are optional and stay null unless set.
 */
package com.oracle.helper.remote;

import java.util.Map;

/**
 * Contains request parameter needed for remote execution. 
 *
 */
public class RequestParam {

    private String               commandToExecute;
    /**
     * When non-null, RemoteCommandExecutor fetches the object at this location after the command
     * runs and stores it as the CommandExecutionResult.
     */
    private String               serializedObjLoc;
    private Map<String, String>  envVariableList;

    public RequestParam(String commandToExecute) {
        this.commandToExecute    = commandToExecute;
    }
    
    public String getCommandToExecute() {
        return commandToExecute;
    }

    public String getSerializedObjLoc() {
        return serializedObjLoc;
    }

    public void setSerializedObjLoc(String serializedObjLoc) {
        this.serializedObjLoc = serializedObjLoc;
    }
    
    public Map<String, String> getEnvVariableList() {
        return envVariableList;
    }

    /**
     * Named differently from the getter, but backs the same field that getEnvVariableList returns.
     */
    public void setEnvVariables(Map<String, String> envVariables) {
        this.envVariableList = envVariables;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\nCommand to be executed : ").append(getCommandToExecute());
		builder.append("\nSerialized object location: ").append(getSerializedObjLoc()); 
        builder.append("\nEnvironment variables required to execute this command: ").append(getEnvVariableList());
        builder.append("\n");
        return builder.toString();
    }
}
