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

/**
 * The CustomJComponentTableCellEditor class is a custom TableCellEditor which edits
 * the check box column of the corresponding table.
 */
public class CustomJComponentTableCellEditor extends AbstractCellEditor implements TableCellEditor {

    /**
     * State of the current edit. It is set in getTableCellEditorComponent and read by the check
     * box listener.
     */
    protected JComponent _editorComponent;
    protected TableModel _tableModel = null;
    protected int _row, _col;

    /** 
     * Returns a <code>JCheckBox</code> editor for column 0, or null for any other column.
     *
     * @param table the table being edited
     * @param value the <code>Boolean</code> value of the cell 
     * @param isSelected true if cell is selected 
     * @param row the row of the cell 
     * @param column the column of the cell 
     * @return editor a <code>JCheckBox</code> for column 0, null otherwise 
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, 
            int row, int column) {

        // Columns other than 0 get no editor component.
        Component comp = null;

        // Cell 0 is the custom checkbox
        if (column == 0 ) {
            this._tableModel = table.getModel();
            this._row = row; 
            this._col = column;

            // Editability comes from column 0 of the row. A read-only row gets a disabled check
            // box.
            boolean isWritable = this._tableModel.isCellEditable(row, 0);

            // set the checkbox state and editable status
            JCheckBox jcb = new JCheckBox();
            // Each click writes straight back to the model through this listener, rather than
            // waiting for the edit to stop.
            jcb.addActionListener(new DatasourceCheckBoxListener());
            // The cell value must be a non-null Boolean. A null value throws NullPointerException,
            // and another type throws ClassCastException.
            Boolean boolValue = (Boolean)value;
            jcb.setSelected(boolValue.booleanValue());
            jcb.setHorizontalAlignment(SwingConstants.CENTER);
            jcb.setVerticalAlignment(SwingConstants.CENTER);

            this._editorComponent = jcb;
            this._editorComponent.setEnabled(isWritable);

            comp = this._editorComponent;
        }

        return comp;
    }

    /**
     * 
     * @param anEvent
     * @return True
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /**
     * Returns the editor component itself as the editor value.
     * @return editor value for this editor
     */
    public Object getCellEditorValue() {
        // Returns the check box, not a Boolean. The model value has already been written by the
        // listener.
        return this._editorComponent;
    }

    /**
     * Reads the model, row and column when it fires, so it writes to the cell last passed to
     * getTableCellEditorComponent.
     */
    private class DatasourceCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            JCheckBox source = (JCheckBox) e.getSource();

            // Store the new check box state in the model
            _tableModel.setValueAt(source.isSelected(), _row, _col);
        }
    };
}
