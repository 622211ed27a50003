/*
 * Edits column 0 of a table as a centered checkbox: each edit builds a new JCheckBox, enabled only
 * when the model reports the cell editable. Each click writes the new Boolean into the model at
 * once through the listener, using the row, column and model stored by the latest column-0 call.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class CustomJComponentTableCellEditor extends AbstractCellEditor implements TableCellEditor {

    protected JComponent _editorComponent;
    protected TableModel _tableModel = null;
    /**
     * Overwritten on every column-0 edit, so the listener always writes to the cell last handed
     * out.
     */
    protected int _row;
    protected int _col;

    public CustomJComponentTableCellEditor() {
    }

    /** An editor for the check box column of the given table. */
    public CustomJComponentTableCellEditor(JTable table) {
        _tableModel = table.getModel();
    }

    public Component getTableCellEditorComponent(JTable table,
        Object value,
        boolean isSelected,
        int row,
        int column) {

        if (column == 0) {
            _tableModel = table.getModel();
            _row = row;
            _col = column;
            boolean isWritable;
            // With CustomHConfigAspectTableModel this is true only when the row's driver is
            // available.
            isWritable = _tableModel.isCellEditable(row, 0);
            JCheckBox jcb = new JCheckBox();
            jcb.addActionListener(new DatasourceCheckBoxListener());
            // The value must be a non-null Boolean, matching that model's Boolean class for column
            // 0.
            jcb.setSelected(((Boolean) value).booleanValue());
            jcb.setHorizontalAlignment(SwingConstants.CENTER);
            jcb.setVerticalAlignment(SwingConstants.CENTER);
            _editorComponent = jcb;
            _editorComponent.setEnabled(isWritable);

            return _editorComponent;
        }
        // Columns other than 0 get no editor component.
        return null;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /**
     * Needs an earlier column-0 call; before one, _editorComponent is null.
     */
    public Object getCellEditorValue() {
        // Returns the checkbox state as a Boolean. The model is also updated by the listener below.
        return Boolean.valueOf(((JCheckBox) _editorComponent).isSelected());
    }

    // Writes the checkbox state straight back into the model
    private class DatasourceCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            JCheckBox source = (JCheckBox) e.getSource();
            _tableModel.setValueAt(Boolean.valueOf(source.isSelected()), _row, _col);
        }
    }
}
