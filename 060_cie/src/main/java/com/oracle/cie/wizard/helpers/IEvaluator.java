package com.oracle.cie.wizard.helpers;

import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * A condition of the workflow: a switch branch or a loop of the wizard control file that names
 * an evaluator class is taken while the evaluator returns true.
 */
public interface IEvaluator
{
  /**
   * @param namespace the namespace given with the condition
   * @param context the wizard's task context
   * @return whether the condition holds
   */
  public boolean evaluate(String namespace, TaskContext context);
}
