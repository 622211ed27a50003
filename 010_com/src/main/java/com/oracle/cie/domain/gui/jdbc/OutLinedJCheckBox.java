/*
 * Draws a dashed rectangle in the focus color around a check box while it has focus, or at all
 * times when built with true.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JCheckBox;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * The <code>com.oracle.cie.domain.gui.jdbc.OutLinedJCheckBox</code> is to draw a RectOutLine around
 * a JCheckBox.
 */
public class OutLinedJCheckBox extends JCheckBox
{
  private static int BOX_GAP = 1;
  private boolean _toDrawFocusOutLines = false;
  
  public OutLinedJCheckBox()
  {
    super();
  }
  
  
  public OutLinedJCheckBox(String label, boolean initState)
  {
    super(label, initState);
  }
  
  public OutLinedJCheckBox(boolean toDrawFocusLines)
  {
    _toDrawFocusOutLines = toDrawFocusLines;
  }
  
  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);

    Color  focusColor = UIManager.getColor("Button.focus");

    if (isFocusOwner() || _toDrawFocusOutLines)
    {
      g.setColor(focusColor);
      // BOX_GAP << 1 is 2, so the rectangle starts 1 pixel in from the top-left and ends 1 pixel
      // short of the far edges.
      BasicGraphicsUtils.drawDashedRect(g, BOX_GAP, BOX_GAP, getWidth() - (BOX_GAP << 1),
                    getHeight() - (BOX_GAP << 1));
    }
  }
}
