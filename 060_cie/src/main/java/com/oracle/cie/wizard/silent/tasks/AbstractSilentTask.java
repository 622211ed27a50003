package com.oracle.cie.wizard.silent.tasks;

import com.oracle.cie.wizard.tasks.AbstractTask;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

/**
 * Base of tasks that show no screen: the engine runs execute when the workflow reaches them
 * going forward, in every mode.
 */
public abstract class AbstractSilentTask extends AbstractTask<TaskContext>
{
  /**
   * Does the work of the task.
   */
  public abstract void execute() throws TaskExecutionException;
}
