/*
 * Base table model for RAC server rows that holds the column names and classes, one edit switch
 * for all cells and a selected flag. Subclasses supply the rows, row adding and removing, and the
 * datasource entry behind them. Until overridden, refreshModel does nothing and
 * getDatasourceConfigEntry returns null.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;

import javax.swing.table.AbstractTableModel;

public abstract class RacTableModel extends AbstractTableModel {

  private String[] _columnNamesArray = null;

  private Class[] _columnClassesArray = null;

  private boolean _isSelected = false;
  private boolean _isEnabled = true;

  public RacTableModel(String[] columnNamesArray, Class[] columnClassesArray) {
    this._columnNamesArray = columnNamesArray;
    this._columnClassesArray = columnClassesArray;
  }

  public void setColumnNamesArray(String[] columnNames) {
    this._columnNamesArray = columnNames;
  }

  public void setColumnClassesArray(Class[] columnClasses) {
    this._columnClassesArray = columnClasses;
  }

  /**
   * Linear search for the exact header text; returns -1 for null or an unknown name, e.g. "C" in
   * {"A","B","C"} gives 2.
   */
  public int getColumnIndex(String headDisplayStr) {
    if (headDisplayStr == null) {
      return -1;
    }

    for (int index = 0; index < this._columnNamesArray.length; index++) {
      String iHeadStr = this._columnNamesArray[index];

      if (headDisplayStr.equals(iHeadStr)) {
        return index;
      }
    }

    return -1;
  }

  public int getColumnCount() {
    return this._columnNamesArray.length;
  }

  @Override
  public String getColumnName(int col) {
    return this._columnNamesArray[col];
  }

  /**
   * The classes array may be shorter than the names array; any column past its end is reported as
   * String.
   */
  @Override
  public Class getColumnClass(int c) {
    if (c < this._columnClassesArray.length) {
      return this._columnClassesArray[c];
    }

    return String.class;
  }

  public abstract void addRow();

  public abstract void removeRow(int row);

  /**
   * The enabled flag applies to all cells at once; row and column are not consulted.
   */
  @Override
  public boolean isCellEditable(int row, int col) {
    return _isEnabled;
  }

  public void refreshModel(DatasourceConfigEntry currentEntry) {

  }

  public void refreshModel() {

  }

  public DatasourceConfigEntry getDatasourceConfigEntry() {
    return null;
  }

  public boolean isSelected() {
    return this._isSelected;
  }

  public void setSelected(boolean isSelected) {
    this._isSelected = isSelected;
  }

  /** A disabled table (e.g. the listeners while a SCAN address is used) takes no edits. */
  public void setEnabled(boolean isEnabled) {
    this._isEnabled = isEnabled;
  }
}
