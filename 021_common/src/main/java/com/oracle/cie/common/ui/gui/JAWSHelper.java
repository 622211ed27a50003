package com.oracle.cie.common.ui.gui;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;

/**
 * Texts for screen readers.
 */
public class JAWSHelper {

    private JAWSHelper() {
    }

    /** The text a screen reader reads for the component. */
    public static void setAccessibleText(JComponent c, String text) {
        AccessibleContext ac = c.getAccessibleContext();
        if (ac != null) {
            ac.setAccessibleName(text);
            ac.setAccessibleDescription(text);
        }
    }
}
