/*
 * Shares one bold 14-point font, derived from the look and feel's label font or a plain Dialog
 * fallback.
 */
package com.oracle.cie.wizard.plaf.basic.gui;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * Fonts of the older wizard screens.
 */
public interface BasicGUIProperties
{
  /**
   * Computed once when the interface is initialized, not on each use.
   */
  public static final Font s_largeBoldNormalFont =
    (UIManager.getFont("Label.font") != null ? UIManager.getFont("Label.font") : new Font(Font.DIALOG, Font.PLAIN, 12))
      .deriveFont(Font.BOLD, 14f);
}
