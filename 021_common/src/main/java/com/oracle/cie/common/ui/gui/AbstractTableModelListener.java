package com.oracle.cie.common.ui.gui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * A table model listener that tells each kind of change apart: the structure (columns), all
 * data, rows added, removed or changed, and cells of one column changed. Each method does
 * nothing here.
 */
public abstract class AbstractTableModelListener implements TableModelListener {

    public void tableChanged(TableModelEvent e) {
        TableModel source = (TableModel) e.getSource();
        int first = e.getFirstRow();
        int last = e.getLastRow();
        switch (e.getType()) {
        case TableModelEvent.INSERT:
            rowsAdded(source, first, last);
            break;
        case TableModelEvent.DELETE:
            rowsRemoved(source, first, last);
            break;
        default:
            if (first == TableModelEvent.HEADER_ROW) {
                structureChanged(source);
            } else if (first == 0 && last == Integer.MAX_VALUE) {
                dataChanged(source);
            } else if (e.getColumn() == TableModelEvent.ALL_COLUMNS) {
                rowsChanged(source, first, last);
            } else {
                cellsChanged(source, first, last, e.getColumn());
            }
        }
    }

    /** The columns changed. */
    protected void structureChanged(TableModel source) {
    }

    /** Any of the rows may have changed. */
    protected void dataChanged(TableModel source) {
    }

    protected void rowsAdded(TableModel source, int first, int last) {
    }

    protected void rowsRemoved(TableModel source, int first, int last) {
    }

    protected void rowsChanged(TableModel source, int first, int last) {
    }

    protected void cellsChanged(TableModel source, int first, int last, int column) {
    }
}
