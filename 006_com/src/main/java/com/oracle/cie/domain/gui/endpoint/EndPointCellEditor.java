package com.oracle.cie.domain.gui.endpoint;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A text field cell editor that starts on a single click and aligns its text by column
 *
 */
public class EndPointCellEditor extends DefaultCellEditor
{
    JTextField _jtf = null;

    public EndPointCellEditor(JTextField editor)
    {
        super(editor);
        _jtf = editor;
    }

    /**
     * Column 2 is right-aligned and all other columns left-aligned. Editing starts on a single
     * click instead of the default double click.
     */
    public EndPointCellEditor(int col, JTextField editor)
    {
        super(editor);
        _jtf = editor;
        setClickCountToStart(1);
        if (col == 2) // align to be right
        {
            _jtf.setHorizontalAlignment(JTextField.RIGHT);
        }
        else
        {
            _jtf.setHorizontalAlignment(JTextField.LEFT);
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column)
    {
        // The cell value must not be null, since toString() is called on it directly.
        _jtf.setText(value.toString());
        return _jtf;
    }

}
