package com.oracle.cie.domain.gui.jdbc;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This class is multidatasource selector state changed listener.
 */ 


public abstract class DatasourceSelectorStateChangedListener implements TableModelListener {

    /**
     * Called directly by the table models when a selector checkbox changes, with an UPDATE event
     * for that one cell.
     */
    abstract public void tableChanged(TableModelEvent tableModelEvent);

}
