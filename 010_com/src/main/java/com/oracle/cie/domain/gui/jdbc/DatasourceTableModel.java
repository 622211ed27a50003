/*
 * Turns a DatasourceInfo into table rows, one per entry. Each row has a selection check box, the
 * entry name, and the DBMS name, host, port, user name and password read from the entry's selected
 * database through its configurator. Every getter reads the entry live by row index, so callers
 * that change entries elsewhere call datasourceInfoChanged to refresh the view. Only column 0 can
 * be edited: an edit sets the entry's selected flag, mirrors it in _selectorState and passes a
 * one-cell update event to the registered selector listener, if any. Schema titles replace three
 * headers when the first entry has a component name.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * This class is multidatasource table model.
 */ 
   
public class DatasourceTableModel extends IDatasourceTableModel {
    
    private DatasourceInfo _datasourceInfo = null;  // multidatasource info
    private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;
    /**
     * Parallel array of selected flags, one per entry; its length is fixed at construction.
     */
    private boolean[] _selectorState = null;  // selector
    
    private boolean _isSchema = false;
    /**
     * -1 until a check box edit occurs with a selector listener set; after that, the row of the
     * latest such edit.
     */
    private int _selectedRow = -1;
    
    public static final int INDEX_SELECTOR = 0;  // index first

    public static final int INDEX_DATASOURCE = 1;
    public static final int INDEX_DBMS = 2;
    public static final int INDEX_HOST = 3; 

    public static final int INDEX_PORT = 4;
    public static final int INDEX_USERNAME = 5;
    public static final int INDEX_PASSWORD = 6;
    
    /**
     * Column constants in display order; they double as positions in COLUMN_NAMES and
     * COLUMN_CLASSES.
     */
    public static final int[] INDEX = { INDEX_SELECTOR, INDEX_DATASOURCE, INDEX_DBMS, INDEX_HOST, INDEX_PORT, INDEX_USERNAME, INDEX_PASSWORD};
    
    /**
     * An instance array, so the constructor's schema titles change only this model's copy.
     */
    public String[] COLUMN_NAMES = 
        {"", ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.datasource"), 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.dbms"), 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host"), 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port"), 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username"), 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password")};
    
    /**
     * Column 0 is declared Boolean so JTable renders and edits it as a check box; the other six
     * columns are text.
     */
    private final Class[] COLUMN_CLASSES = {Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class};
    
    public DatasourceTableModel(DatasourceInfo dsInfo) {
        _datasourceInfo = dsInfo;
        _selectorState = new boolean[_datasourceInfo.getSize()];
        // Schema mode is taken from entry 0, so construction requires at least one entry with
        // schema params.
        _isSchema = _datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null? true : false;
        
        if (_isSchema) {
            COLUMN_NAMES[INDEX_DATASOURCE] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.component.schema");
            COLUMN_NAMES[INDEX_USERNAME] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");
            COLUMN_NAMES[INDEX_PASSWORD] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema");
        }  
    }
    
    public int getColumnCount () {
        return COLUMN_NAMES.length; 
    }
    
    public int getRowCount () {
        return _datasourceInfo.getSize();
    }
    
    public Object getValueAt (int row, int col) {
        
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);
        
        switch (col) {
        case INDEX_SELECTOR:
            return entry.isSelected();
        case INDEX_DATASOURCE:
            return entry.getEntryName();
        case INDEX_DBMS:
            // Columns 2 to 6 all go through the configurator's selected database; the RAC member
            // list is not consulted in this model.
            return entry.getDBConfigurator().getSelectedDB().getDbmsName(); 
        case INDEX_HOST:
            return entry.getDBConfigurator().getSelectedDB().getDbmsHost();
        case INDEX_PORT:
            return entry.getDBConfigurator().getSelectedDB().getDbmsPort();
        case INDEX_USERNAME:
            return entry.getDBConfigurator().getSelectedDB().getUsername();
        case INDEX_PASSWORD:
            return entry.getDBConfigurator().getSelectedDB().getPassword();
        }
        
        // Only columns beyond 6 reach this default.
        return "";    
    }
    
    public String getColumnName (int col) {
        return COLUMN_NAMES[col];
    }
    
    public Class getColumnClass (int c) {
        // Past the declared columns the class defaults to String.
        if (c < COLUMN_CLASSES.length) {
            return COLUMN_CLASSES[c];
        } 
        else {
            return java.lang.String.class;
        }
    }
    
    /**
     * Read-only except the selector column.
     */
    public boolean isCellEditable (int row, int col) {
        if (col == 0)
            return true;
        else return false;
    }
    
    public void setValueAt (Object value, int row, int col) {
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);
        
        switch (col) {
        case INDEX_SELECTOR:
            // The entry is written first, so the listener called below already sees the new
            // selection.
            entry.setSelected(((Boolean)value).booleanValue());
            _selectorState[row] = ((Boolean)value).booleanValue(); 
            // The event is limited to this cell and goes only to the selector listener, not
            // through the fireTable methods.
            TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col, TableModelEvent.UPDATE);
            if (_datasourceSelectorStateChangedListener != null) {   
                // Stored before the callback so the listener can fetch it via getselectedRow.
                _selectedRow = row;
                _datasourceSelectorStateChangedListener.tableChanged(checkBoxStateChangedEvent);
            }
            // Other columns fall through and are ignored, since they are not editable.
            return;
        }   
    }
    
    /**
     * Rows mirror the DatasourceInfo, so both row operations are empty.
     */
    public void removeRow(int row) {
    }
    
    public void addRow(Vector rowData) {
    }
    
    public DatasourceInfo getDatasourceInfo() {
        return _datasourceInfo;
    }
    
    /**
     * Call after entries change elsewhere; the view then reloads all rows.
     */
    public void datasourceInfoChanged() {
        fireTableDataChanged();
    }
    
    public void setDatasourceSelectorStateChangedListener(DatasourceSelectorStateChangedListener datasourceSelectorStateChangedListener) {
        
        _datasourceSelectorStateChangedListener = datasourceSelectorStateChangedListener;
        
    } 
    
    public DatasourceSelectorStateChangedListener getDatasourceSelectorStateChangedListener() {
        
        return _datasourceSelectorStateChangedListener;
    } 
    
    public void removeDatasourceSelectorStateChangedListener() {
        
        _datasourceSelectorStateChangedListener = null;
    } 
    
    /**
     * Live array, not a copy; it may be stale until getSelectorMode refreshes it.
     */
    public boolean[] getSelectorState() {
        return _selectorState;
    } 
    
    public int getSelectorMode() {
        int selectorMode = 0;
        for (int i=0; i<_selectorState.length; i++) {
            // Each pass copies the entry's selected flag into the array, then counts it. With four
            // entries of which only the first and last are selected, the array reads true, false,
            // false, true and the result is 2.
            _selectorState[i] = _datasourceInfo.getEntryByIndex(i).isSelected(); 
            if (_selectorState[i]) {
                selectorMode ++;
            }
        }
        return selectorMode;
    }
    
    public int getselectedRow() {
        return _selectedRow;
    }
    
}
