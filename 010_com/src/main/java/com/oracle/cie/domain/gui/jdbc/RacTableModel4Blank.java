package com.oracle.cie.domain.gui.jdbc;

/**
 * The RAC (or ONS) table while no data source is selected: the columns only, no rows.
 */
public class RacTableModel4Blank extends RacTableModel {
  private static final long serialVersionUID = 1L;

  public RacTableModel4Blank(String[] columnNamesArray, Class[] columnClassesArray) {
    super(columnNamesArray, columnClassesArray);
  }

  public int getRowCount() {
    return 0;
  }

  public Object getValueAt(int row, int col) {
    return null;
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public void addRow() {
    // no data source to add a row to
  }

  public void removeRow(int row) {
    // no rows
  }
}
