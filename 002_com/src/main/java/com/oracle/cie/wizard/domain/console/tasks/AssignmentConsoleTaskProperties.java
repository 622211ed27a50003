/*
 * Setters through which task configuration supplies an assignment console task with its two type
 * names, description keys and a textual history flag.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface AssignmentConsoleTaskProperties
{
  public abstract void setSourceType(String sourceType);

  public abstract void setDestinationType(String destinationType);

  public abstract void setCommitedDescription(String description);

  public abstract void setUncommitedDescription(String description);

  public abstract void setEnableHistory(String enableHistory);
}
