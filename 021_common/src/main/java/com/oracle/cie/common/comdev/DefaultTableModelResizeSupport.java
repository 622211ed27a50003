package com.oracle.cie.common.comdev;

import javax.swing.table.DefaultTableModel;

/**
 * Adds and removes the rows of a {@link DefaultTableModel}, for a table whose user may change
 * the number of its rows (see the console table widget).
 */
public class DefaultTableModelResizeSupport {

    private final DefaultTableModel _model;

    public DefaultTableModelResizeSupport(DefaultTableModel model) {
        _model = model;
    }

    /**
     * Appends a row.
     *
     * @param row the row's cells; null for an empty row
     * @return the index of the new row
     */
    public int addRow(Object[] row) {
        _model.addRow(row == null ? new Object[_model.getColumnCount()] : row);
        return _model.getRowCount() - 1;
    }

    public void removeRow(int row) {
        _model.removeRow(row);
    }
}
