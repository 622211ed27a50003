package com.oracle.cie.common.ui.gui;

/**
 * Marks the classes that lay out the screens of the common Swing widgets.
 */
public interface GUILayoutConstants {
}
