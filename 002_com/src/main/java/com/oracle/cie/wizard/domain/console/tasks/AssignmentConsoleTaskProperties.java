package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface AssignmentConsoleTaskProperties
{
  public abstract void setSourceType(String paramString);

  public abstract void setDestinationType(String paramString);

  public abstract void setCommitedDescription(String paramString);

  public abstract void setUncommitedDescription(String paramString);

  /**
   * Takes a string; only yes or true, ignoring case, has any effect.
   */
  public abstract void setEnableHistory(String paramString);
}
