package com.oracle.cie.domain.gui.jdbc;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * This is a custom ui for JCheckBox. We have this because we want to
 * let JCheckBox to have a third UI state to indicate the special color
 * used to indicate check box state
 */

public class CustomCheckBoxUI extends BasicCheckBoxUI {
  /**
   * Wrapped UI. Install, uninstall and paint go to it so the current look and feel is kept.
   */
  private ButtonUI _delegateUI = null;
  private boolean _isInitial3rdUIState = false;
    
  public CustomCheckBoxUI(ButtonUI delegateUI) {
    _delegateUI = delegateUI;
  }
  @Override
  public void installUI(JComponent c) {
    _delegateUI.installUI(c);
  }
    
  @Override
  public void uninstallUI(JComponent c) {
    _delegateUI.uninstallUI(c);
  }
 
  @Override
  public void paint(Graphics graphics, JComponent component) {
    // The delegate paints first so the blue square lands on top of the normal check box.
    _delegateUI.paint(graphics, component);
        
    JCheckBox jcb = (JCheckBox)component;
    // icon is surpposed to be painted by UI. so we have to get its size
    // and paint the background
    Icon icon = jcb.getIcon() != null ? jcb.getIcon() : UIManager.getIcon("CheckBox.icon");
    int xSize = icon.getIconWidth();
    int ySize = icon.getIconHeight();    
    // Selecting the box ends the third state for good. Later deselection shows a normal box until
    // setIsInitial3rdState(true) is called again.
    if (jcb.isSelected()) { 
      _isInitial3rdUIState = false; 
    }
    if (_isInitial3rdUIState) {       
      graphics.setColor(Color.blue);
      // Inset by 7 px. For example, a 13x13 icon gives a 7x7 square at (7,7).
      graphics.fillRect(7, 7, xSize-6, ySize-6);
    }
  }
    
  public void setIsInitial3rdState(boolean isInitBlue) {
    _isInitial3rdUIState = isInitBlue;
  }
}
