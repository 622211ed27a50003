package com.oracle.cie.common.ui.gui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A JTable that ends a cell edit when the focus leaves the table (so a typed value is not lost
 * when the user moves on) and gives the keyboard focus to the editor a key starts.
 * {@link #dispose()} detaches it from its model once it is no longer shown.
 */
public class FixedJTable extends JTable {

    private static final long serialVersionUID = 1L;

    public FixedJTable() {
        fix();
    }

    public FixedJTable(TableModel model) {
        super(model);
        fix();
    }

    private void fix() {
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        setSurrendersFocusOnKeystroke(true);
    }

    /** Drops a running edit and stops listening to the model. */
    public void dispose() {
        if (isEditing() && getCellEditor() != null) {
            getCellEditor().cancelCellEditing();
        }
        if (getModel() != null) {
            getModel().removeTableModelListener(this);
        }
    }
}
