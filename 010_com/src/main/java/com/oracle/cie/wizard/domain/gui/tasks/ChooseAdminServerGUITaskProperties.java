/*
 * Declares the two label setters that the admin server chooser task implements.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface ChooseAdminServerGUITaskProperties 
{
  void setListBoxLabel(String text);
  void setDetailsBoxLabel(String text);

}
