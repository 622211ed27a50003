package com.oracle.cie.domain.gui.table.custom;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * A table model whose rows are CustomTableRow objects and whose
 * columns are taken from a sample row.
 */
public class CustomHConfigAspectTableModel extends AbstractTableModel {

   /** The CustomTableRow rows for the table. */
   private ArrayList _rows;

   /** The property names that define the columns. */
   private String[] _propertyNames;

   /** The display strings for the column headings. */
   private String[] _displayNames;

   /**
    * The first element serves as the column sample and is also added as row 0. An empty list
    * throws IndexOutOfBoundsException.
    */
   public CustomHConfigAspectTableModel(ArrayList aspects) {
      this((CustomTableRow)aspects.get(0));
      for (int i = 0; i < aspects.size(); i++) {
         addRow((CustomTableRow)aspects.get(i));
      }
   }
   /**
    * Creates an empty table model.
    * @param sample any one instance of CustomTableRow that can be used to
    *               build the table model structure (column names etc).
    */
   public CustomHConfigAspectTableModel(CustomTableRow sample) {
      ArrayList names = new ArrayList();
      ArrayList displayNames = new ArrayList();
      String[] strs = sample.getNames();
      String[] disNames = sample.getDisplayNames();
      // getDisplayNames() must return at least as many entries as getNames(), or this loop fails
      // on the index.
      for (int j = 0; j < strs.length; j++) {
         names.add(strs[j]);
         displayNames.add(disNames[j]);
      }

      _propertyNames = new String[names.size()];
      names.toArray(_propertyNames);

      _displayNames = new String[displayNames.size()];
      displayNames.toArray(_displayNames);

      _rows = new ArrayList();
   }

   /**
    * Returns the number of rows.
    */
   public int getRowCount() {
      return _rows == null ? 0 : _rows.size();
   }

   /**
    * Returns the number of columns.
    */
   public int getColumnCount() {
      // The column count is fixed by the sample row; every later row must supply at least this
      // many values.
      return _propertyNames.length;
   }

   /**
    * Customize the display
    */
   public Class getColumnClass(int col) {
      // Column types are fixed by position, not by property name: column 0 holds a button, column
      // 3 a status label, and all others are strings.
      if (col == 0) {
         return JButton.class;
      }
      // Use this to display the status of the test.
      if (col == 3) {
         return JLabel.class;
      }
      return String.class;
   }

   /**
    * Returns the name of the given column: its display name if set,
    * otherwise the property name.
    */
   public String getColumnName(int col) {
      String name;
      // A null entry falls back to the property name, so a column heading only needs a display
      // name where it should differ.
      if (_displayNames != null && _displayNames[col] != null) {
         name = _displayNames[col];
      } else {
         name = _propertyNames[col];
      }
      return name;
   }

   /**
    * Returns the value of the given column in the given row.
    */
   public Object getValueAt(int row, int col) {
      CustomTableRow aspect = getTableRow(row);
      return aspect.getValues()[col];
   }

   /**
    * Sets aValue as the value of the cell at row, col and
    * notifies the listeners.
    * 
    * @param aValue the new value
    * @param row    the row 
    * @param col    the column
    */
   public void setValueAt(Object aValue, int row, int col) {

      CustomTableRow aspect = getTableRow(row);
      aspect.setValue(aValue, col);
      fireTableCellUpdated(row, col);
   }

   /**
    * Return true if the given cell is editable.
    */
   public boolean isCellEditable(int row, int col) {

      // Only buttons are editable
      if (col == 0 ) {
        return true;
      }
      return false;
   }

   /**
    * Sets the display name for the given column, which appears in the
    * column heading.
    */
   public void setDisplayName(int col, String name) {
      if (_displayNames == null) {
         _displayNames = new String[_propertyNames.length];
      }
      // An unchanged name, including null replaced by null, is ignored. No table event is fired
      // either way, so the header does not repaint on its own.
      if ( (_displayNames[col] != null && _displayNames[col].equals(name)) ||
          (_displayNames[col] == null && name == null)) {
         return;
      }
      _displayNames[col] = name;
   }

   public String[] getPropertyNames() {
      // Returns the model's own array; changing its entries renames the model's properties.
      return _propertyNames;
   }

   public String getPropertyName(int col) {
      return _propertyNames[col];
   }

   /**
    * Returns the CustomTableRow object at the given row.
    */
   public CustomTableRow getTableRow(int row) {
      return (CustomTableRow)_rows.get(row);
   }

   /**
    * Returns the all the table rows of a table.
    */
   public ArrayList getTableRows() {
      // Returns the live list; rows added through it skip fireTableRowsInserted, so the table is
      // not told about them.
      return _rows;
   }

  /**
   * Adds a CustomTableRow to the end of the list.  Note that the
   * added object can be null.
   */
  public void addRow (CustomTableRow aspect) {
      _rows.add(aspect);
      // Tell the table model listeners that the row has been inserted
      int row = getRowCount() - 1;
      fireTableRowsInserted (row, row);
   }

  /**
   * Display the table in a string format.
   */
  public String toString() {

     StringBuffer sb = new StringBuffer();

     for (int i = 0; i < _rows.size(); i++) {
        sb.append("Row ").append(i).append(" = "); // NOI18N
        CustomTableRow aspect = (CustomTableRow)_rows.get(i);
        sb.append(aspect);
        sb.append('\n');
     }
     return sb.toString();
  }
}
