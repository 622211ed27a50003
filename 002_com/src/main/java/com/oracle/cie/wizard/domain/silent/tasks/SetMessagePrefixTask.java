/*
 * Silent task that sets the message prefix for its namespace in ResourceBundleManager. If the
 * manager rejects the prefix with IllegalArgumentException, the error is logged and the task still
 * moves on.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

public class SetMessagePrefixTask extends AbstractSilentTask implements SetMessagePrefixTaskProperties {

  private Log _log = LogFactory.getLog(SetMessagePrefixTask.class);

  /**
   * Null until setPrefix is called; passed to ResourceBundleManager as given.
   */
  private String _prefix;

  public void setPrefix(String prefix) {
    this._prefix = prefix;
  }

  public int execute() {
    try {
      ResourceBundleManager.setPrefix(_namespace, _prefix);
    }
    catch (IllegalArgumentException iae) {
      _log.error("Unable to set Message Prefix for namespace " + _namespace, iae);
    }

    return goNext(true);
  }
}
