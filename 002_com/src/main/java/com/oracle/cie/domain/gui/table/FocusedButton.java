package com.oracle.cie.domain.gui.table;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This class is created to work around the side effects of setting the 
 * content area of a button to be false based in the condition the mouse is
 * not rolled over the button.  For example, if we simply set the content
 * area of a button to false (setContentAreaFilled(false)), the button looks
 * fine when it completely dismissed.  However, if you have a table with
 * a boolean column displayed using buttons, there is a tail behind after
 * the mouse is rolled through the table.  It is the behavior we want
 * to avoid in our table lists (True/False, and Drop down columns).  So what
 * we want is to NOT mode where contentAreFilled(false) only when the mouse 
 * is not rolled over, and draw an empty background when the mouse is rolled
 * over and set focus (setHasFocus(true)).
 * 
 * The class will be used to indicate the editor component does have the focus
 * in a table cell, so when the mouse is rolled over, we keep the button's
 * content area as normal and show the entire button instead of the button
 * to be dismissed when it is not rolled over the button.
 * 
 * You can simply call setContentAreaFilled(false) to bring back the default
 * button behavior.
 */
public class FocusedButton extends JButton {

    /**
     * Inset in pixels on each side of the focus rectangle. For example, a 40x20 button gets a
     * 36x16 dashed rectangle starting at (2,2).
     */
    public static final int DASHED_RECT_GAP = 2;

    private Color _focusColor;
    /* 
     * to keep track the button is in focus. When the mouse is rolled over,
     * content area is not being filled. 
     */
    private boolean _hasFocus;

    /**
     * No border and no look-and-feel focus ring, so the only focus hint is the dashed rectangle
     * drawn in paintComponent.
     */
    public FocusedButton(Icon icon) {
        super(icon);

        // remove the border so button doesn't show
        setBorder(null);

        // let the button work based on the roll over behavior of the
        // super class.
        setRolloverEnabled(true);

        // we don't want any tail feathers
        setFocusPainted(false);

        // use 'Button.focus' to be consistent with the default behavior
        _focusColor = UIManager.getColor("Button.focus");
    }

    public FocusedButton() {
        super("");

        // remove the border so button doesn't show
        setBorder(null);

        // let the button work based on the roll over behavior of the
        // super class.
        setRolloverEnabled(true);

        // we don't want any tail feathers
        setFocusPainted(false);
    }

    /**
     * This method is used to indicate the button itself is in focus. Logically,
     * this does apply to table only.
     */
    public void setHasFocus(boolean b) {
        // Only this flag decides whether the dashed rectangle is drawn; real keyboard focus is not
        // consulted.
        _hasFocus = b;
    }

    /**
     * The only thing we are do here is determine whether to show focus dash
     * rectangle around the button.
     */
    @Override
    protected void paintComponent(Graphics g) {
        // let the super's paint method (looks and feel) fill up the
        // content area.
        super.paintComponent(g);

        // if this button has focus.
        if (_hasFocus) {
            // draw dash rectangle.
            g.setColor(_focusColor);
            // The gap is subtracted twice from width and height, once per side, so the rectangle
            // stays inside the bounds.
            BasicGraphicsUtils.drawDashedRect(g, DASHED_RECT_GAP,
                DASHED_RECT_GAP, getWidth() - DASHED_RECT_GAP
                    - DASHED_RECT_GAP, getHeight() - DASHED_RECT_GAP
                    - DASHED_RECT_GAP);
        }
    }

}
