/*
 * Table model that shows and edits the RAC server list of one datasource entry in place: reads,
 * edits, adds and removes act directly on that entry's vector. refreshModel swaps in another entry
 * and tells the table to reload. The constructor gives every entry of the DatasourceInfo a first
 * row, so switching to any of them shows at least one row.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

public class RacTableModel4Custom extends RacTableModel {

  private DatasourceInfo _datasourceInfo = null;

  private DatasourceConfigEntry _currentEntry = null;

  public RacTableModel4Custom(DatasourceConfigEntry currentEntry, DatasourceInfo datasourceInfo, String[] columnNamesArray,
      Class[] columnClassesArray) {
    super(columnNamesArray, columnClassesArray);

    this._currentEntry = currentEntry;

    this._datasourceInfo = datasourceInfo;

    // Make sure every entry has at least one RAC row
    for (int i = 0; i < this._datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = this._datasourceInfo.getEntryByIndex(i);

      if (entry.getRacServerArray().size() < 1) {
        entry.addRacServerRow(RacTableModelHelper.getInitDefaultNewRac(entry));
      }
    }
  }

  /**
   * Row count follows the entry's vector directly; this model keeps no local copy.
   */
  public int getRowCount() {
    return this._currentEntry.getRacServerArray().size();
  }

  public Object getValueAt(int row, int col) {
    return RacTableModelHelper.getOneRacValue(row, col, this._currentEntry.getRacServerArray());
  }

  /**
   * Only String values are expected. The trimmed text goes to the column mapped by
   * RacTableModelHelper, so a value typed with surrounding spaces is stored without them.
   */
  @Override
  public void setValueAt(Object value, int row, int col) {
    String val = (String) value;

    if (val != null) {
      val = val.trim();
    }

    RacTableModelHelper.setOneRacValue(val, row, col, this._currentEntry.getRacServerArray());
  }

  /**
   * Out-of-range indexes, e.g. 3 with three rows (last index 2), are ignored without firing an
   * event.
   */
  @Override
  public void removeRow(int row) {
    if ((row >= 0) && (row <= (getRowCount()-1))) {
      Vector<RacDatabaseModel> vecRacServer = this._currentEntry.getRacServerArray();

      // remove the row
      vecRacServer.remove(row);
      fireTableDataChanged();
    }
  }

  /**
   * The new row copies the entry's first row with host, name and port blanked, or is built from
   * defaults when the entry has no rows.
   */
  @Override
  public void addRow() {
    this._currentEntry.addRacServerRow(RacTableModelHelper.getInitDefaultNewRac(this._currentEntry));
    fireTableDataChanged();
  }

  @Override
  public DatasourceConfigEntry getDatasourceConfigEntry() {
    return this._currentEntry;
  }

  @Override
  public synchronized void refreshModel(DatasourceConfigEntry currentEntry) {
    this._currentEntry = currentEntry;
    fireTableDataChanged();
  }
}
