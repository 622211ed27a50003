/*
 * Sets the message key prefix that ResourceBundleManager uses for this task's namespace, taken
 * from the required prefix attribute.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

/**
 * This task sets the messageKey prefix in ResourceBundleManager.  
 */
@TaskDescription(reusable = true)
public class SetMessagePrefixTask extends AbstractSilentTask {

  private String _prefix;

  @TaskAttribute(type=TaskAttributeType.LITERAL, required=true)
  public void setPrefix(String prefix) {
    this._prefix = prefix;
  }

  @Override
  public void execute() throws TaskExecutionException {
    try {
      ResourceBundleManager.setPrefix(_namespace, _prefix);
    } catch (IllegalArgumentException iae) {
      // An IllegalArgumentException from setPrefix is logged instead of rethrown, so the task ends
      // normally and later tasks still run.
      _log.error("Unable to set Message Prefix for namespace " + _namespace, iae);
    }
  }

}
