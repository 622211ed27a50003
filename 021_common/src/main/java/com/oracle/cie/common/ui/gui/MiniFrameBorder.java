package com.oracle.cie.common.ui.gui;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * A thin frame around a panel with its title in the top line.
 */
public class MiniFrameBorder extends TitledBorder {

    private static final long serialVersionUID = 1L;

    public MiniFrameBorder(String title) {
        super(BorderFactory.createLineBorder(java.awt.Color.GRAY), title);
    }

    /** Changes the title; the component repaints when it is next painted. */
    public void setTitleText(String title) {
        setTitle(title);
    }
}
