package com.oracle.cie.wizard.internal.tasks;

import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * The context of the wizard's own tasks: a task context that also gives the controller.
 */
public interface InternalTaskContext extends TaskContext
{
  /**
   * @return the proxy of the running wizard
   */
  public ControllerProxy getProxy();
}
