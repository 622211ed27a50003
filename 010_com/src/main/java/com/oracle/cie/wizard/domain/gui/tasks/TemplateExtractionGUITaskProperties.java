/*
 * Setter contract for TemplateExtractionGUITask: message, title and cancel-button keys, plus wrap
 * as a string.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public abstract interface TemplateExtractionGUITaskProperties
{
  
  public abstract void setMessageKey(String key);
  
  public abstract void setTitleKey(String key);
  
  public abstract void setCancelButtonKey(String key);
  
  public abstract void setWrap(String wrap);
}
