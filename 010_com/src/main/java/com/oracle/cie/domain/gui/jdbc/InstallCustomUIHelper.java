package com.oracle.cie.domain.gui.jdbc;

import javax.swing.JCheckBox;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TextUI;
import javax.swing.text.JTextComponent;

/**
 * This is a helper class for setting or unsetting custom UI for JTextField,
 * JCheckBox, JRadioButton etc
 */

public class InstallCustomUIHelper {
  /**
   * Install a custom UI for JTextField. If the current ui of the jText is already
   * a custom UI, it will not install it again.
   *
   * @param promptText The prompt text handed to the custom UI
   *
   * @param style The style that paint the promptText.
   *
   * @param jText The text component to be installed with custom UI
   */
  public static void installJTextFieldUI(String promptText,
                                         int style,
                                         JTextComponent jText) {
    // Guards against wrapping a CustomJTextFieldUI inside another one on repeated calls.
    if (!(jText.getUI() instanceof CustomJTextFieldUI)) {
      jText.setUI(new CustomJTextFieldUI(jText.getUI(),
                                         style,
                                         promptText));
    }
  }
  
  /**
   * Install a custom UI with the default style for JTextField, in place of
   * any custom UI already installed.
   *
   * @param promptText The prompt text handed to the custom UI
   *
   * @param jText The text component to be installed with custom UI
   */
  public static void installJTextFieldUI(String promptText,
                                         JTextComponent jText) {
    // Style 0 is the default style. A custom UI already installed is replaced, not wrapped, so
    // the new prompt shows and uninstallUI still restores the original UI.
    TextUI ui = jText.getUI();
    if (ui instanceof CustomJTextFieldUI) {
      ui = ((CustomJTextFieldUI) ui).getDelegateUI();
    }
    jText.setUI(new CustomJTextFieldUI(ui,
                                       0,
                                       promptText));
  }
  
  /**
   * This is to uninstall the custom UI for the supplied text component.
   *
   * @param jText The text component to be unsinstalled of custom UI
   */
  public static void uninstallUI(JTextComponent jText) {
    TextUI installedUI = jText.getUI();

    // Does nothing unless the installed UI is a CustomJTextFieldUI; its replaced UI is put back.
    if (installedUI instanceof CustomJTextFieldUI) {
      jText.setUI(((CustomJTextFieldUI) installedUI).getDelegateUI());
    }
  }
  
  /**
   * This is to install the CustomerCheckBoxUI for the JCheckBox to implement 
   * third UI state for check box
   *
   * @param jcb The JCheckBox to be installed with CustomCheckBoxUI
   *
   * @param isInitBlue If this is tru the check box will have the third
   *                   UI state: blue, otherwise it will have the normal state
   */
  public static void installJCheckBoxUI(JCheckBox jcb, boolean isInitBlue) {
    // A null check box is ignored.
    if (jcb == null) { return; }
    ComponentUI installedUI = jcb.getUI();

    CustomCheckBoxUI newUI = null;
    // An existing CustomCheckBoxUI is reused, so repeated calls only toggle its flag instead of
    // nesting custom UIs.
    if (!(installedUI instanceof CustomCheckBoxUI)) {
      newUI = new CustomCheckBoxUI(jcb.getUI());
      jcb.setUI(newUI);           
    } else {
      newUI = (CustomCheckBoxUI)installedUI;
    }
    
    if (isInitBlue) {
      newUI.setIsInitial3rdState(true);
    } else {
      newUI.setIsInitial3rdState(false);
    }
        
    // Repaints so the blue square appears or disappears at once.
    jcb.repaint();
  }

  /**
   * Shows a check box in one of three states, as GridLinkDBHelper.getCheckBoxState gives it for
   * the selected data sources: 0 checked, 1 unchecked, 2 mixed (unchecked, with the mixed-state
   * icon). Any other state leaves the box as it is.
   */
  public static void installJCheckBoxUI(int state, JCheckBox jcb, CustomJCheckBoxUI mixedIcon) {
    if (jcb == null) { return; }
    if (state == 0) {
      jcb.setSelected(true);
      jcb.setIcon(null);
    } else if (state == 1) {
      jcb.setSelected(false);
      jcb.setIcon(null);
    } else if (state == 2) {
      jcb.setSelected(false);
      mixedIcon.resetState();
      jcb.setIcon(mixedIcon);
    }
    jcb.repaint();
  }
}
