/*
 * Declares setters for a load button's text, tool tip and mnemonic, each given as a string.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface JDBCConfigGUITaskProperties
{
  void setLoadButtonText(String text);
  void setLoadButtonToolTipText(String toolTipText);
  void setLoadButtonMnemonic(String mnemonic);
}
