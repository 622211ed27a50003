package com.oracle.cie.domain.gui.jdbc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The check box icon of a third, "mixed" state: the look and feel's check box with a filled square
 * inside, for a setting that the selected data sources do not share. Selecting the box ends the
 * mixed state until resetState() sets it again.
 */
public class CustomJCheckBoxUI implements Icon {
  private boolean _isMixedState = true;

  public void resetState() {
    _isMixedState = true;
  }

  private Icon checkBoxIcon() {
    return UIManager.getIcon("CheckBox.icon");
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    Icon box = checkBoxIcon();
    if (box != null) {
      box.paintIcon(c, g, x, y);
    }
    if (c instanceof AbstractButton && ((AbstractButton) c).isSelected()) {
      _isMixedState = false;
    }
    if (_isMixedState) {
      int w = getIconWidth();
      int h = getIconHeight();
      g.setColor(Color.blue);
      g.fillRect(x + w / 4, y + h / 4, w / 2, h / 2);
    }
  }

  public int getIconWidth() {
    Icon box = checkBoxIcon();
    return box == null ? 13 : box.getIconWidth();
  }

  public int getIconHeight() {
    Icon box = checkBoxIcon();
    return box == null ? 13 : box.getIconHeight();
  }
}
