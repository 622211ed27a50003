package com.oracle.cie.domain.gui.endpoint;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * The check box editor of the enable column of the end point table; it starts on a single
 * click.
 */
public class EndPointSelectorCellEditor extends DefaultCellEditor
{
    public EndPointSelectorCellEditor(JCheckBox checkBox)
    {
        super(checkBox);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        setClickCountToStart(1);
    }
}
