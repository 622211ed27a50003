/*
 * Shows one row of an HConfigAspectTableModel as a two-column name/value table, so each column of
 * the wrapped model becomes a row here. Each call goes to the wrapped model with the target row
 * _row plus the rotated index. A listener registered in the constructor keeps _row on the same
 * underlying row as rows are added or removed, forwards changes to that row, and detaches itself
 * if the row is removed. dispose must be called once the wrapper is no longer used, so the wrapped
 * model drops the listener.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.ui.gui.AbstractTableModelListener;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class RotatedHTableModelWrapper extends AbstractTableModel {
    private HConfigAspectTableModel _hmodel;
    /**
     * Starts at 0 until setTargetRow is called.
     */
    private int _row; // the target property row in view point

    public RotatedHTableModelWrapper(HConfigAspectTableModel hmodel) {
        super();
        _hmodel = hmodel;
        _listener = new MyTableModelListener();
        _hmodel.addTableModelListener(_listener);
    }

    private MyTableModelListener _listener;

    public void dispose() {
        _hmodel.removeTableModelListener(_listener);
    }

    public HConfigAspectTableModel getModel() {
        return _hmodel;
    }

    public void validate() throws ValidateException {
        _hmodel.validate(_row);
    }

    public void reset(boolean needValidate) throws ValidateException {
        _hmodel.reset(_row,needValidate);
    }

    public void reset(int row, boolean needValidate) throws ValidateException {
        // Here row is a row of this view, meaning a column of the wrapped model.
        _hmodel.reset(_row,row,needValidate);
    }

    public String getPropertyName(int row) {
        return _hmodel.getPropertyName(row);
    }

    public Template getDomainTemplate() {
        return _hmodel.getDomainTemplate();
    }

    public ConfigAspect[] getConfigAspects() {
        return _hmodel.getConfigAspects(_row);
    }

    public ConfigAspect getConfigAspect(int row) {
        return _hmodel.getConfigAspect(_row,row);
    }

    public boolean hasChanged(int row) {
        return _hmodel.hasChanged(_row, row);
    }

    public void setTargetRow(int row) {
        _row = row;
    }

    public int getTargetRow() {
        return _row;
    }

    // Methods implementation for the vertical model
    public int getRowCount() {
        // Rows here are the wrapped model's columns.
        return _hmodel.getColumnCount();
    }

    public int getColumnCount() {
        return 2; //This is name, value pair for the property
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnIndex == 0 ? ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "name") :
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "value");
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The name column is never editable.
        return (columnIndex != 0) && _hmodel.isCellEditable(_row, rowIndex);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        if (columnIndex == 0) { // Return the property name
            String s = _hmodel.getColumnName(rowIndex);
            StringBuffer sb = new StringBuffer();

            // The wrapped column name must be non-empty, since its last character is read; a
            // trailing '*' moves to the front, e.g. "Port*" shows as "*Port:".
            if (s.charAt(s.length()-1) == '*') {
                sb.append('*').append(s.substring(0, s.length()-1));
            } else {
                sb.append(s);
            }

            sb.append(':');
            return sb.toString();
        } //else
        return _hmodel.getValueAt(_row, rowIndex);
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        setValueAt(aValue, rowIndex, columnIndex, false);
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex, boolean isValueAdjusting) {
        if (columnIndex == 1) {  // Only allow setting second column
            // Writes to the name column are dropped.
            _hmodel.setValueAt(aValue, _row, rowIndex, isValueAdjusting);
        }
    }

    private class MyTableModelListener extends AbstractTableModelListener {
        protected void cellsChanged(TableModel source, int firstRow, int lastRow, int column) {
            if ((_row >= firstRow) && (_row <= lastRow)){
                // The changed wrapped column is a row of this view, and only its value cell,
                // column 1, is refreshed.
                fireTableCellUpdated(column, 1);
            }
        }

        protected void structureChanged(TableModel source) {
            // Don't update for now
        }

        protected void dataChanged(TableModel source) {
            // Don't update for now
        }

        protected void rowsChanged(TableModel source, int firstRow,  int lastRow) {
            if ((_row >= firstRow) && (_row <= lastRow)){
                // A change to the target row can touch every property, so all rows of this view
                // are refreshed.
                fireTableRowsUpdated(0, getRowCount() - 1);
            }
        }

        // Shift the target row when rows before it are removed
        protected void rowsRemoved(TableModel source, int firstRow, int lastRow) {
            if ((_row >= firstRow) && (_row <= lastRow)) { // the target row itself was removed
                // Once the target row is gone no further events are handled, and _row keeps its
                // old index.
                dispose(); // remove the listener to avoid any wrong event
            } else if (_row < firstRow) { // Nothing need to change
            } else if (_row > lastRow) {
                // E.g. _row 7 with rows 2 to 4 removed becomes 7 - 3 = 4.
                setTargetRow(_row - (lastRow - firstRow + 1));
            }
        }

        protected void rowsAdded(TableModel source, int firstRow, int lastRow) {
            // Shift the target row when rows are inserted at or before it
            if (_row >= firstRow) {
                // E.g. _row 3 with rows 3 to 4 inserted becomes 5; an insertion at the target's
                // own index pushes it down too.
                setTargetRow(_row + (lastRow - firstRow + 1));
            }
        }
    }
}
