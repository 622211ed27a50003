package com.bea.plateng.wizard.silent.tasks;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.WizardCompletionInfo;
import com.oracle.cie.wizard.internal.tasks.InternalTaskContext;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;
import com.oracle.cie.wizard.tasks.AbstractTask;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.TaskEntry;

/**
 * Base of the older silent tasks: when the workflow reaches the task going forward, doBefore
 * decides whether it runs, execute does the work and returns where the wizard goes (goNext, or
 * goExit to end the wizard with an error), and doAfter gives the task's outcome, which becomes
 * the workflow property named after the task (for the control file's branches). The task's
 * settings are the setters of its *Properties interfaces, set from the task's attributes in the
 * control file. The engine runs these tasks from needsToRun, so they never count as run
 * themselves.
 */
public abstract class AbstractSilentTask extends AbstractTask<TaskContext>
{
  protected IControllerProxy _iProxy;
  protected boolean _okNext = true;
  protected boolean _okPrev = true;

  @Override
  public void setEntry(TaskEntry entry)
  {
    super.setEntry(entry);
    BasicGUITask.setProperties(this, entry.getAttributes());
  }

  @Override
  public void configure(TaskContext context) throws TaskExecutionException
  {
    super.configure(context);
    _iProxy = new BasicGUITask.ContextProxy(context);
  }

  @Override
  public boolean needsToRun(TraversalMode mode)
  {
    if (mode == TraversalMode.FORWARD && doBefore(_iProxy))
    {
      _logger.info("Running task " + getEntry());
      if (execute() != BasicGUITask.EXIT)
      {
        BasicGUITask.keepOutcome(_context, getEntry(), doAfter());
      }
    }
    return false;
  }

  /**
   * @return whether execute runs
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    _iProxy = proxy;
    return true;
  }

  /**
   * Does the work of the task.
   * @return goNext(), or goExit(...) to end the wizard
   */
  public abstract int execute();

  /**
   * @return the task's outcome, null for none
   */
  public String doAfter()
  {
    return null;
  }

  protected int goNext()
  {
    return BasicGUITask.NEXT;
  }

  protected int goPrevious()
  {
    return BasicGUITask.PREVIOUS;
  }

  /**
   * Ends the wizard with an error.
   */
  protected int goExit()
  {
    return goExit(getClass().getName() + " failed", WizardCompletionInfo.getInstance().getErrorCode(), false);
  }

  /**
   * Ends the wizard with the message as its error.
   * @param message the error message
   * @param returnCode the wizard's exit code; a negative one means the error code
   * @param showDialog whether a screen shows the message (silent tasks show none)
   */
  protected int goExit(String message, int returnCode, boolean showDialog)
  {
    _logger.severe(message);
    if (_context instanceof InternalTaskContext)
    {
      int rc = (returnCode < 0) ? WizardCompletionInfo.getInstance().getErrorCode() : returnCode;
      ((InternalTaskContext) _context).getProxy().error(rc, new TaskExecutionException(this, message));
    }
    else
    {
      BasicGUITask.endWizard(_context, this, message);
    }
    return BasicGUITask.EXIT;
  }
}
