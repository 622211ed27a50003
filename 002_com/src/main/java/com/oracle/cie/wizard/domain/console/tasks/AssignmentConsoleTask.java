/*
 * Console wizard step in which the user assigns items of a source type to a destination type
 * within the current template. Setters inject the type names, description keys and history flag
 * before doBefore runs. doBefore builds an AssignmentOperation only when the assignment tree
 * definition supports that type pair for the template, and buildMainWidget needs that operation.
 * Leaving the widget validates the operation, accepts any changes, clears its history and removes
 * the model filter.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.console.assignment.AssignWidget;
import com.oracle.cie.domain.operation.AssignmentOperation;
import com.oracle.cie.wizard.IControllerProxy;

public class AssignmentConsoleTask extends ConfigConsoleTask implements AssignmentConsoleTaskProperties
{
  private static final Log _log = LogFactory.getLog(AssignmentConsoleTask.class);
  private String _sourceType;
  private String _destinationType;
  private String _commitedDescription;
  private String _uncommitedDescription;
  /**
   * Starts from the global option; setEnableHistory can turn it on but never off.
   */
  private boolean _enableHistory = ConfigOptions.isEnableAssignmentUIHistory();

  private AssignmentOperation _operation;

  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    // Source comes first and destination second; this order is passed to both the availability
    // check and the operation.
    String[] type = { this._sourceType, this._destinationType };

    if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(this._template, type))
    {
      // Returns before building an operation, so _operation keeps its earlier value, which is null
      // on a first call.
      return false;
    }
    this._operation = new AssignmentOperation(this._template, type);
    return true;
  }

  public ConsoleWidget buildMainWidget()
  {
    AssignWidget assignWidget = new AssignWidget(this._operation, this._enableHistory);
    // The stored descriptions are message keys, resolved in this task's namespace.
    assignWidget.setCommitedDescription(this._proxy.getI18nString(this._namespace, this._commitedDescription));
    assignWidget.setUncommitedDescription(this._proxy.getI18nString(this._namespace, this._uncommitedDescription));

    return assignWidget;
  }

  public boolean onMainWidgetLeave(ConsoleWidget w, boolean isNext) {
    try {
      this._operation.validate();
    }
    catch (ValidateException ve)
    {
      _log.debug("Operation failed validation.", ve);
      // The message is shown for warnings and errors alike; only an error blocks leaving.
      setMessage(StringUtil.getErrorMessage(ve));
      // warnings let the user continue, errors keep the user on this widget
      if (ve.isWarning()) {
      }
      else {
        return false;
      }
    }
    // Changes are accepted only when present, but history is cleared and the filter reset in every
    // case, including after a warning.
    if (this._operation.hasChanged()) {
      this._operation.acceptChanges(true);
    }
    this._operation.clearHistory(true);

    this._operation.getAssignment().getModel().setFilter(null);
    return true;
  }

  public void setSourceType(String s) {
    this._sourceType = s;
  }

  public void setDestinationType(String s) {
    this._destinationType = s;
  }

  public void setCommitedDescription(String s) {
    this._commitedDescription = s;
  }

  public void setUncommitedDescription(String s) {
    this._uncommitedDescription = s;
  }

  public void setEnableHistory(String s) {
    // Any other value, "no" among them, leaves the flag as it was; a null argument throws
    // NullPointerException.
    if ((s.equalsIgnoreCase("yes")) || (s.equalsIgnoreCase("true")))
      this._enableHistory = true;
  }

  protected void updateDirectionPrompts(ConsoleWidget w)
  {
    // With several widgets, Next and Previous read as accept and discard from the comdev bundle; a
    // single widget keeps the standard wizard labels.
    if (!isSingleWidget()) {
      this._proxy.setNextButtonText(ResourceBundleManager.getString("comdev", "accept"));
      this._proxy.setPreviousButtonText(ResourceBundleManager.getString("comdev", "discard"));
    }
    else {
      this._proxy.setNextButtonText(this._proxy.getI18nString("wizard-internal", "wizard.button.next.text"));

      this._proxy.setPreviousButtonText(this._proxy.getI18nString("wizard-internal", "wizard.button.previous.text"));
    }
  }
}
