package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.gui.table.custom.CustomTableRow;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * <B>CustomHConfigAspectTableModel</B><P>
 *
 * This class is a TableModel implementation for a table that has
 * CustomTableRow objects as contents. The columns are taken from
 * the names and display names of a sample row.
 */
public class CustomHConfigAspectTableModel extends AbstractTableModel {

    // True nature of the rows in the table
    private ArrayList _rows;

    ///////////////////////////////////////////////////////////////////////////

    private String[] _propertyNames;
    /**
     * Column headers. A null entry falls back to the property name with the same index.
     */
    private String[] _displayNames;

    ///////////////////////////////////////////////////////////////////////////

    /**
    * Creates a new CustomHConfigAspectTableModel instance with the specified ArrayList
    * of CustomTableRow.
    */
    public CustomHConfigAspectTableModel(ArrayList aspects) {
        // Call constructor
        this ( (CustomTableRow) aspects.get(0) );

        // Fill up the table with the sample list
        for(int i=0;i<aspects.size();i++)
            addRow( (CustomTableRow) aspects.get(i) );
    }


    /**
    * Creates a CustomHConfigAspectTableModel with a sample contents used
    * to give information on how is structured the table.<p>
    *
    * Use property names & display names of the CustomTableRow in parameter.
    */
    public CustomHConfigAspectTableModel(CustomTableRow sample) {
        // Create ArrayLists
        ArrayList names = new ArrayList();
        // Column names come from the sample row. The first constructor also adds that sample as
        // row 0, and an empty list fails at aspects.get(0).
        ArrayList displayNames = new ArrayList();

        // Read sample
        String[] strs = sample.getNames();
        // disNames must be at least as long as strs, or the copy throws
        // ArrayIndexOutOfBoundsException. The column count is strs.length.
        String[] disNames = sample.getDisplayNames();
        for(int j=0;j<strs.length;j++) {
            names.add(strs[j]);
            displayNames.add(disNames[j]);
        }

        // Create arrays
        _propertyNames = new String[ names.size() ];
        names.toArray(_propertyNames);
        _displayNames = new String[ displayNames.size() ];
        displayNames.toArray(_displayNames);

        // Create arraylist to hold values
        _rows = new ArrayList();
    }


    ///////////////////////////////////////////////////////////////////////////
    // TableModel method implementation
    ///////////////////////////////////////////////////////////////////////////

    /**
    * See AbstractTableModel
    */
     public int getRowCount() {
         // Returns 0 if asked before _rows is created.
         return _rows==null ? 0 : _rows.size();
     }


    /**
    * See AbstractTableModel
    */
     public int getColumnCount() {
         return _propertyNames.length;
     }


    /**
    * See AbstractTableModel
    */
     public Class getColumnClass(int col){

        // Column types depend on position only: column 0 is Boolean (checkbox), column 1 is
        // JLabel, and every other column is String, whatever the property names.
        if (col == 0)
            return Boolean.class;

        if (col == 1)
            return JLabel.class;

        return String.class;
     }


    /**
    * See AbstractTableModel
    */
    public String getColumnName(int col) {
        String name;

        // Get display name
        if (_displayNames!=null && _displayNames[col]!=null) {
            name = _displayNames[col];
        } else {
            // Used when there is no display name for this column, including after
            // setDisplayName(col, null).
            name = _propertyNames[col];
        }
        return name;
    }


    public Object getValueAt(int row, int col) {
        CustomTableRow aspect = getTableRow(row);
        // Each row's values array must follow the sample's column order, and be at least as long
        // as the column count.
        return aspect.getValues()[col];
    }


    /**
    * See AbstractTableModel
    */

    public void setValueAt(Object aValue, int row, int col) {
        // Get the table row
        CustomTableRow aspect = getTableRow(row);

        // Change the row first, then fire the event, so listeners read the new value.
        aspect.setValue(aValue, col);

        // Notify listener
        fireTableCellUpdated(row, col);
    }


    /**
    * See AbstractTableModel
    * Only the first column is editable, when the row's driver is available
    */
    public boolean isCellEditable(int row, int col) {

        // Read row
        CustomTableRow customTableRow = getTableRow(row);

        // Only the checkbox column can be edited, and only for rows whose driver is available.
        if (col == 0)
            return customTableRow.isDriverAvailable();
        else
            return false;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Property setter/getters
    ///////////////////////////////////////////////////////////////////////////

    /**
    * Set display name for specified column.
    */
    public void setDisplayName(int col, String name) {
        // Construct array if necessary
        if (_displayNames==null) {
            // Created at the same length as the property names, so every column index is valid.
            _displayNames = new String[_propertyNames.length];
        }

        // Check
        if (( _displayNames[col]!=null && _displayNames[col].equals(name)) ||
             ( _displayNames[col]==null && name==null)) {
            // Nothing to do
            return;
        } else {
            // No table event is fired, so a visible header is not told about the new name.
            _displayNames[col] = name;
        }
    }


    /**
    * Returns property names.
    */
    public String[] getPropertyNames() {
        // Returns the internal array itself, not a copy.
        return _propertyNames;
    }


    /**
    * Returns property name of the column referenced.
    */
    public String getPropertyName(int col) {
        return _propertyNames[col];
    }


    ///////////////////////////////////////////////////////////////////////////
    // Data Source Table specific methods
    ///////////////////////////////////////////////////////////////////////////


    /**
    * This returns the row at the given location starting from 0
    */
    public CustomTableRow getTableRow ( int row) {
        return (CustomTableRow) _rows.get(row);
    }


    /**
    * Return the aspect list
    */
    public ArrayList getTableRows() {
        // Returns the live list. Rows added through it fire no insert event.
        return _rows;
    }


    /**
    * Adds row at the end of table.
    * Fires event TableRowsInserted.
    */
    public void addRow(CustomTableRow aspect) {
        // Add to the private data member
        _rows.add(aspect);

        // Notify
        int row = getRowCount()-1;
        // The new row is last. For example, after adding a fourth row the event covers row 3 only.
        fireTableRowsInserted(row,row);
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();

        for(int i=0;i<_rows.size();i++) {
            // Produces one line per row, for example "Row 0 = " followed by that row's string
            // form.
            sb.append("Row ").append(i).append(" = ");
            CustomTableRow aspect = (CustomTableRow) _rows.get(i);
            sb.append(aspect);
            sb.append('\n');
        }

        return sb.toString();
    }
}
