/*
 * Check box that, after normal painting, draws a dashed rectangle in the look-and-feel's
 * Button.focus color, inset by one pixel. The outline shows while the box has focus, or always
 * when the flag was set at construction.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JCheckBox;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class OutLinedJCheckBox extends JCheckBox{
 
    private static int BOX_GAP = 1;
   
    /**
     * Only the one-argument constructor can set this; the label constructor leaves it false.
     */
    private boolean _toDrawFocusOutLines = false;
   
    public OutLinedJCheckBox(String label, boolean initState) {
    	super(label,initState);
    }
    
    public OutLinedJCheckBox(boolean toDrawFocusLines) {
    	_toDrawFocusOutLines = toDrawFocusLines;
    }
       
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Color focusColor = UIManager.getColor("Button.focus");
        if (this.isFocusOwner() || _toDrawFocusOutLines ==true){
          g.setColor(focusColor);
          // BOX_GAP<<1 is twice the gap, one inset per side: a width of 50 gives a rectangle 48
          // wide starting at x 1.
          BasicGraphicsUtils.drawDashedRect(g, BOX_GAP, BOX_GAP, this.getWidth()-(BOX_GAP<<1),this.getHeight()-(BOX_GAP<<1));
        }
    }   
    
	
}
