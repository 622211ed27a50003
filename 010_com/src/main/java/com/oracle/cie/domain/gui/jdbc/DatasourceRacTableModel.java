/*
 * Presents each entry of a DatasourceInfo as one table row. Each row has a selection check box,
 * the entry name, and the RAC service, user name and password of the entry's first RAC server
 * member. Cells are read from the DatasourceInfo on every call, so a change made to the entries
 * elsewhere shows only after datasourceInfoChanged is called. Only the check box column is
 * editable. Ticking it writes the flag into the entry and into the local selector array, then
 * passes an update event to the single registered selector listener. The column titles switch to
 * schema wording when the first entry carries a component name.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * This class is multidatasource table model.
 */ 
   
public class DatasourceRacTableModel extends IDatasourceTableModel {
    private DatasourceInfo _datasourceInfo = null;  // multidatasource info
    /**
     * One flag per entry, sized once in the constructor; it mirrors each entry's selected flag and
     * is refreshed by check box edits and by getSelectorMode.
     */
    private boolean[] _selectorState = null;  // selector
    
    private boolean _isSchema = false;
    /**
     * Row of the latest check box edit; stays -1 until an edit happens while a selector listener
     * is registered.
     */
    private int _selectedRow = -1;
    private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;

    private static final int INDEX_SELECTOR = 0;  // index first
    private static final int INDEX_MULTIDATASOURCE = 1;
    private static final int INDEX_SERVICE = 2;
    private static final int INDEX_USERNAME = 3;
    private static final int INDEX_PASSWORD = 4;
    
    /**
     * Built per instance, so the schema relabelling in the constructor changes only this model's
     * titles; the order matches the INDEX_ constants.
     */
    private String[] COLUMN_NAMES = {"", 
                                     ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.multidatasource"), 
                                     ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.service"), 
                                     ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username"), 
                                     ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password")};
    /**
     * Declaring column 0 as Boolean lets JTable draw and edit that column as a check box.
     */
    private static Class[] COLUMN_CLASSES = {Boolean.class, String.class, String.class, String.class, String.class};
    
    public DatasourceRacTableModel(DatasourceInfo dsInfo) {
        _datasourceInfo = dsInfo;
        _selectorState = new boolean[_datasourceInfo.getSize()];
        // Schema mode is decided from entry 0 only, so the DatasourceInfo must hold at least one
        // entry with schema params.
        _isSchema = _datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null? true : false;
        if (_isSchema) {
            COLUMN_NAMES[INDEX_MULTIDATASOURCE] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.multidatasource.component.schema");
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
        
        // The entry is fetched afresh by row on each call, so the cell always reflects the current
        // model state.
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);
        
        switch (col) {
        case INDEX_SELECTOR:
            return entry.isSelected();
        case INDEX_MULTIDATASOURCE:
            return entry.getEntryName();
        case INDEX_SERVICE: {
            // The service comes from the first RAC member only; an entry with no members shows an
            // empty string, with no fallback.
            if (entry.getRacServerArray().size() > 0)
                return ((RacDatabaseModel)entry.getRacServerArray().get(0)).getRacService();
            else return "";
        }
        case INDEX_USERNAME: {
            if (entry.getRacServerArray().size() > 0)
                return ((RacDatabaseModel)entry.getRacServerArray().get(0)).getUsername();
            else {
                // Without RAC members, a runtime RAC entry falls back to the user name of its
                // selected database; any other entry shows a blank cell.
                if (entry.isRuntimeRac())
                    return entry.getDBConfigurator().getSelectedDB().getUsername();
                else return "";
            }
        }
        case INDEX_PASSWORD: {
            if (entry.getRacServerArray().size() > 0)
                return ((RacDatabaseModel)entry.getRacServerArray().get(0)).getPassword();
            else {
                // Same fallback as the user name column: the selected database's password for a
                // runtime RAC entry, otherwise blank.
                if (entry.isRuntimeRac())
                    return entry.getDBConfigurator().getSelectedDB().getPassword();
                else return "";
            }
        }
        }
        
        // Reached only for a column outside 0 to 4.
        return "";    
    
    }
    
    public String getColumnName (int col) {
        return COLUMN_NAMES[col];
    }
       
    public Class getColumnClass (int c) {
        // Indexes past the array fall back to String rather than throwing.
        if (c < COLUMN_CLASSES.length) {
            return COLUMN_CLASSES[c];
        } 
        else {
            return java.lang.String.class;
        }
    }

    /**
     * Only the selector column is editable; the other four are display only.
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
            // The entry is updated before the array and the listener, so a listener that reads the
            // entry sees the new value.
            entry.setSelected(((Boolean)value).booleanValue());
            _selectorState[row] = ((Boolean)value).booleanValue(); 
            // The event covers only this one cell and goes straight to the selector listener; no
            // fireTable call is made here.
            TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col, TableModelEvent.UPDATE);
            if (_datasourceSelectorStateChangedListener != null) { 
                // Recorded before the callback so the listener can read the changed row through
                // getselectedRow.
                _selectedRow = row;
                _datasourceSelectorStateChangedListener.tableChanged(checkBoxStateChangedEvent);
            }
            return;
        }
        
    }

    /**
     * Rows come only from the DatasourceInfo; adding and removing rows through the model does
     * nothing.
     */
    public void removeRow(int row) {
    }

    public void addRow(Vector rowData) {
    }  
    
    public DatasourceInfo getDatasourceInfo() {
        return _datasourceInfo;
    }
    
    /**
     * Fires a full data change, so the JTable re-reads every row and the row count.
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
    
    public boolean[] getSelectorState() {
        // Returns the live array, not a copy; its values can lag behind the entries until
        // getSelectorMode resyncs them.
        return _selectorState;
    } 
    
    public int getSelectorMode() {
        int selectorMode = 0;
        for (int i=0; i<_selectorState.length; i++) {
            // Resyncs each flag from its entry before counting, so selections made directly on the
            // entries are picked up. For three entries selected as true, false, true, the array
            // becomes exactly that and the method returns 2.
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
