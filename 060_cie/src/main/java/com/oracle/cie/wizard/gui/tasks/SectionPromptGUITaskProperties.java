package com.oracle.cie.wizard.gui.tasks;

/**
 * Settings of a section prompt screen: the resource keys of its question and of its two
 * answers.
 */
public interface SectionPromptGUITaskProperties
{
  public void setPromptKey(String key);

  public void setYesButtonKey(String key);

  public void setSkipButtonKey(String key);
}
