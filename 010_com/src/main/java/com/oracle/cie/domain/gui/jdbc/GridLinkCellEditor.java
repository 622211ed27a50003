/*
 * Edits a table cell through a supplied JTextField that starts editing on a single click. Text is
 * aligned by column: column 1 to the right, column 2 to the left, and any other column keeps the
 * field's own alignment.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This class is JTextField JTable CellEditor.
 */ 


public class GridLinkCellEditor extends DefaultCellEditor {
    JTextField _jtf = null;
    public GridLinkCellEditor(int col, JTextField editor) {
        super(editor);
        _jtf = editor;
        setClickCountToStart(1);
        if ( 1 == col ) {
            _jtf.setHorizontalAlignment(JTextField.RIGHT);
        } else if ( 2 == col ) {
            _jtf.setHorizontalAlignment(JTextField.LEFT);
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The cell value must be a String or null; the table, selection and row arguments are not
        // used.
        _jtf.setText( (String)value );
        return _jtf;
    }
}
