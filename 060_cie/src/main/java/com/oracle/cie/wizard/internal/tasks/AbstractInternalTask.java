package com.oracle.cie.wizard.internal.tasks;

import com.oracle.cie.wizard.tasks.AbstractTask;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

/**
 * Base of the wizard's own non-visual tasks; they run in every mode and reach the controller
 * through their context.
 */
public abstract class AbstractInternalTask extends AbstractTask<InternalTaskContext>
{
  /**
   * Does the work of the task.
   */
  public abstract void execute() throws TaskExecutionException;
}
