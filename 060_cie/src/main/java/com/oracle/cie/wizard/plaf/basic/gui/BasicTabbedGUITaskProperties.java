package com.oracle.cie.wizard.plaf.basic.gui;

/**
 * Settings of an older tabbed screen.
 */
public interface BasicTabbedGUITaskProperties
{
  /**
   * @param keys the resource keys of the tabs' titles, comma-separated, in tab order
   */
  public void setTabKeys(String keys);
}
