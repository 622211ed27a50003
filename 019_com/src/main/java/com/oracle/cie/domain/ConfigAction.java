package com.oracle.cie.domain;

/**
 * A configuration step that runs on its own thread (writing a domain, a template, a
 * reconfiguration) and reports its progress to a {@link ProgressListener}; its callers poll
 * isDone and read the outcome.
 */
public interface ConfigAction extends Runnable {

    /** Prepares the action before it is run. */
    void init() throws ConfigException;

    void setProgressListener(ProgressListener listener);

    /** The progress, out of getLength(). */
    int getCurrentProgress();

    int getLength();

    boolean isDone();

    boolean isSuccess();

    /** The exception the action failed with, or null. */
    Exception getFailure();

    /** The message of the failure, for the user, or null. */
    String getFailureMessage();

    /** Whether the flow of the wizard that ran the action must stop after it, even on success. */
    boolean shouldStopFlow();
}
