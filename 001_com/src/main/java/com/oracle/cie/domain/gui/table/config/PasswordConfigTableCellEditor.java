/*
 * Table cell editor that edits a value in a JPasswordField. It loads the value's text and selects
 * it, and reports null instead of blank text when the cell started empty. It attaches and detaches
 * a single document listener as the base class requests.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.domain.gui.table.AbstractTableCellEditor;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A <code>PasswordConfigTableCellEditor</code> is a table cell editor for String data.
 *
 */
public class PasswordConfigTableCellEditor extends AbstractConfigTableCellEditor<JPasswordField> {
    /**
     * Created lazily and then reused, so add and remove always pass the same instance and removal
     * actually detaches it.
     */
    private AbstractTableCellEditor<JPasswordField>.CustomDocumentListener _documentListener = null;
    
    public PasswordConfigTableCellEditor() {
        super(new JPasswordField());
        _component.setHorizontalAlignment(JTextField.LEFT);
    }
    
    @Override
    protected JComponent getComponent(JTable table, Object value,
            boolean selected, int row, int column) {
        _component.setText(value == null ? "" : value.toString());
        // Selecting all text lets typing replace the current value outright.
        _component.selectAll();
        return _component;
    }

    @Override
    public Object getCellEditorValue() {
        String text = ((JTextField) _component).getText();
        // Blank text maps to null only if the edit started from null. For example, a start of null
        // with text "  " gives null, while a start of "x" with text "" gives "", so clearing a set
        // value yields an empty string.
        return text.trim().length() == 0 && _startValue == null ? null : text;
    }
    
    @Override
    protected void addDocListenerToTableCell() {
        if (_documentListener == null) {
            _documentListener = new CustomDocumentListener();
        }
        _component.getDocument().addDocumentListener(_documentListener);
    }
    
    @Override
    protected void removeDocListenerFromTableCell() {
        if (_documentListener != null) {
            _component.getDocument().removeDocumentListener(_documentListener);
        }
    }
}
