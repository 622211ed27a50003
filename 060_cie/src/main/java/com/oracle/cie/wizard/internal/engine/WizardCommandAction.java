package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.wcf.TaskEntry;

/**
 * A request to the engine to move the workflow, handed in through the controller proxy.
 */
public class WizardCommandAction
{
  public static enum WizardCommand
  {
    NEXT,
    PREV,
    GOTO,
    SUSPEND,
    RESUME,
    FAST_FINISH,
    ERROR,
    CANCEL
  }

  private final WizardCommand _command;
  private final TaskEntry _entry;
  private final Integer _returnCode;
  private final Throwable _cause;

  public WizardCommandAction(WizardCommand command)
  {
    this(command, null, null, null);
  }

  public WizardCommandAction(WizardCommand command, TaskEntry entry)
  {
    this(command, entry, null, null);
  }

  public WizardCommandAction(WizardCommand command, int returnCode)
  {
    this(command, null, returnCode, null);
  }

  public WizardCommandAction(WizardCommand command, int returnCode, Throwable cause)
  {
    this(command, null, returnCode, cause);
  }

  private WizardCommandAction(WizardCommand command, TaskEntry entry, Integer returnCode,
                              Throwable cause)
  {
    _command = command;
    _entry = entry;
    _returnCode = returnCode;
    _cause = cause;
  }

  public WizardCommand getCommand()
  {
    return _command;
  }

  /**
   * @return the entry to go to (GOTO), else null
   */
  public TaskEntry getEntry()
  {
    return _entry;
  }

  /**
   * @return the return code given with CANCEL or ERROR, else null
   */
  public Integer getReturnCode()
  {
    return _returnCode;
  }

  public Throwable getCause()
  {
    return _cause;
  }

  @Override
  public String toString()
  {
    return _command.toString();
  }
}
