package com.oracle.cie.wizard.tasks;

import com.oracle.cie.wizard.wcf.TaskEntry;

/**
 * A task of a wizard workflow. The engine sets the task's entry and attributes, configures it
 * with its context, asks whether it needs to run, runs it and unconfigures it.
 */
public interface Task<C extends TaskContext> {

    public void setEntry(TaskEntry entry);

    public TaskEntry getEntry();

    public void configure(C context) throws TaskExecutionException;

    /**
     * @param mode the direction the workflow is moving in
     * @return whether the task runs when the workflow reaches it in that direction
     */
    public boolean needsToRun(TraversalMode mode);

    /**
     * @param mode the direction the workflow is moving in
     * @return whether the workflow may pass over the task without running it
     */
    public boolean canBypass(TraversalMode mode);

    public void suspend();

    public void resume();

    /**
     * Called when the wizard ends while the task is the current one.
     */
    public void exiting();

    public void unconfigure();

    public C getContext();

    public String getNamespace();
}
