package com.oracle.cie.domain.gui.table;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This class is created to work around the side effects of setting the 
 * content area of a check box to be false based in the condition the mouse is
 * not rolled over the button.
 * 
 * The class will be used to indicate whether to display the focus dash rectangle
 * around the check box.  It is purely the focus hint built specially for 
 * tables.  When there is no table at least, we simply rely on the default 
 * JCheckBox.
 */
public class FocusedCheckBox extends JCheckBox {

    /**
     * Inset in pixels on each side of the focus rectangle. For example, a 30x18 box gets a 26x14
     * rectangle at (2,2).
     */
    public static final int DASHED_RECT_GAP = 2;

    private Color _focusColor = UIManager.getColor("Button.focus");
    /* whether the component needs to be displays as if it has the focus */
    private boolean _hasFocus;

    public FocusedCheckBox(boolean isHMode) {
        // we don't want any tail feathers
        setFocusPainted(false);

        if (isHMode) {
            // Centering applies only in horizontal mode; otherwise the default alignment stays.
            setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    /**
     * This method is used to indicate the component itself is forced to be in 
     * focus. Logically, this does apply to table only.
     */
    public void setForcedFocus(boolean b) {
        // Forces the dashed rectangle even when the box lacks real keyboard focus.
        _hasFocus = b;
    }

    /**
     * The only thing we are do here is to check the condition so 
     * we can show focus dash rectangle.
     */
    @Override
    protected void paintComponent(Graphics g) {
        // let the super's paint method (looks and feel) fill up the
        // content area.
        super.paintComponent(g);

        // if this button has focus, 
        if (_hasFocus || hasFocus()) {
            // draw dash rectangle.
            g.setColor(_focusColor);
            // Drawn for either forced or real focus, unlike FocusedButton, which checks only its
            // flag.
            BasicGraphicsUtils.drawDashedRect(g, DASHED_RECT_GAP,
                DASHED_RECT_GAP, getWidth() - DASHED_RECT_GAP
                    - DASHED_RECT_GAP, getHeight() - DASHED_RECT_GAP
                    - DASHED_RECT_GAP);
        }
    }

}
