package com.oracle.cie.wizard.helpers;

import com.oracle.cie.wizard.tasks.TaskContext;

/**
 * Sets a key for a task on the target it chooses: an object of the object store, a workflow
 * property, or both.
 */
public class SetTaskHelper
{
  /**
   * Where a key is set.
   */
  public static enum Target
  {
    /** the object store of the task's namespace */
    objectstore,
    /** the workflow properties, as a string */
    workflow,
    /** both */
    os_wf
  }

  public static void setKeyOnTarget(TaskContext context, String namespace, Target target,
                                    String key, Object value)
  {
    if (target == Target.objectstore || target == Target.os_wf)
    {
      context.storeObject(namespace, key, value);
    }
    if (target == Target.workflow || target == Target.os_wf)
    {
      context.setWorkflowProperty(key, (value != null) ? value.toString() : null);
    }
  }
}
