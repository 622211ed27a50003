/*
 * Draws each table cell as a new text field holding the value's string form, aligned by
 * _hAlignment. Cells that the table's model reports as not editable get a read-only field with the
 * panel background and no highlighter, so they look inert.
 */
package com.oracle.cie.domain.gui.endpoint;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A customized cell renderer
 * 
 *
 */
public class EndPointCellRenderer extends DefaultTableCellRenderer
{
    public int _hAlignment = JTextField.LEFT; //default alignment is left
    public boolean _markerState = false;

    public EndPointCellRenderer()
    {}

    public EndPointCellRenderer(boolean markerState, int textAlignment)
    {
        _markerState = markerState;
        _hAlignment = textAlignment;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int col)
    {
        // A new component is built for every call, so no state carries over between cells; the
        // value must be non-null because its toString is called.
        JTextField comp = new JTextField(value.toString());

        if (!table.getModel().isCellEditable(row, col))
        {
            comp.setEditable(false);
            comp.setBackground(UIManager.getColor("Panel.background"));
            comp.setHighlighter(null);
        }
        comp.setHorizontalAlignment(_hAlignment);
        return comp;
    }
}
