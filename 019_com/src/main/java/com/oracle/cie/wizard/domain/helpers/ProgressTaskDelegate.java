package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.wizard.tasks.Task;

/**
 * Called by the progress screen once its configuration action has run, to pass the outcome on
 * to the rest of the workflow.
 */
public interface ProgressTaskDelegate
{
  /**
   * @param task the progress task
   * @param configAction the action that ran
   */
  public void postConfigure(Task<?> task, ConfigAction configAction);
}
