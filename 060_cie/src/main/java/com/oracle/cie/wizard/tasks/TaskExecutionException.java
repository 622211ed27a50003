/*
 * Checked exception that keeps the failing task with the message and optional cause, so a handler
 * can tell through getTask which task failed.
 */
package com.oracle.cie.wizard.tasks;

/**
 * A task that failed to configure or to run.
 */
public class TaskExecutionException extends Exception {

    private final Task<?> _task;

    public TaskExecutionException(Task<?> task, String message) {
        super(message);
        _task = task;
    }

    public TaskExecutionException(Task<?> task, String message, Throwable cause) {
        super(message, cause);
        _task = task;
    }

    public Task<?> getTask() {
        return _task;
    }
}
