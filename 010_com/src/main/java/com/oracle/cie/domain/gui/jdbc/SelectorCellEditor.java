package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * This class implements the 'Checkbox' in the master table.
 */
public class SelectorCellEditor extends DefaultCellEditor {
    /**
     * This checkbox is both the returned editor component and DefaultCellEditor's delegate. Cell
     * values must be non-null Booleans, or the cast and unboxing below fail.
     */
    JCheckBox _checkbox = null;
    boolean _isSelected = false;
    MyCellEditorListener _editingStoppedListener = null;

    /**
     * The construct which constructs the selector panel.
     * @param checkbox
     */
    public SelectorCellEditor(JCheckBox checkbox) {
        // With a JCheckBox delegate, DefaultCellEditor stops editing when the checkbox fires an
        // action. Together with a click count of 1, a single click toggles and commits the value.
        super(checkbox);

        //init value
        _checkbox = checkbox;

        //set the checkBox's item as center
        _checkbox.setHorizontalAlignment(SwingConstants.CENTER);

        //set click to 1
        setClickCountToStart(1);
    }

    /**
     * Get the table cell edit component.
     * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     * @param table -- the JTable
     * @param value -- the value
     * @param isSelected -- if selected
     * @param row -- the row
     * @param column -- the column
     * @return
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        //set selected
        _checkbox.setSelected(((Boolean) value).booleanValue());

        //create listner
        _editingStoppedListener = new MyCellEditorListener(row);
        // Every edit start registers one more listener, and none is removed here. Each listener
        // does nothing on either event.
        addCellEditorListener(_editingStoppedListener);

        //return
        return _checkbox;
    }

    /**
     * the listener for the cell editing events; it takes no action.
     */
    private class MyCellEditorListener implements CellEditorListener {
        private int _row = -1;

        public MyCellEditorListener(int row) {
            _row = row;
        }

        public void editingStopped(ChangeEvent ce) {
        }

        public void editingCanceled(ChangeEvent ce) {
        }
    }
}
