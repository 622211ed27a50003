package com.oracle.cie.common.cleanup;

/**
 * A piece of cleanup (e.g. deleting a temporary file) registered while the program runs and run
 * by {@link CleanupTaskManager#cleanup()} or when the program ends.
 */
public interface CleanupTask {

    /**
     * Takes the task's arguments, "name=value" pairs separated by ';' (e.g. "delete=/tmp/x").
     */
    void init(String args);

    /**
     * Does the cleanup. A failure is reported by an exception and does not stop the other tasks.
     */
    void execute() throws Exception;
}
