/*
 * Declares the four setters that supply FastTrackOptionGUITask's label and description keys.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface FastTrackOptionGUITaskProperties
{
  void setFastTrackKey(String key);
  void setFullWizardKey(String key);

  void setFastTrackInfoKey(String key);
  void setFullWizardInfoKey(String key);
}
