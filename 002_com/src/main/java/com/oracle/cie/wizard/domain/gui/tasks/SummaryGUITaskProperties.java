package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Configuration setters for the two i18n keys SummaryGUITask reads.
 */
public interface SummaryGUITaskProperties
{
  /**
   * Sets the summary border key 
   */
  public void setSummaryBorderKey(String key);
  
  /**
   * Sets the explanation key 
   */
  public void setExplanationKey(String key);
  
}
