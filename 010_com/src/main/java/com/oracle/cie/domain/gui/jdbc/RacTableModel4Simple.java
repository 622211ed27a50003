/*
 * Table model that edits the RAC server rows of all selected datasource entries at once. It shows
 * a local list of rows, and each edit, add or remove is applied to that list and repeated, at the
 * same row index, on every entry whose isSelected flag is set. refreshModel rebuilds the local
 * list from the first selected entry's rows, but only when all selected entries hold equal rows;
 * otherwise the table is shown empty. The row-index mirroring requires each selected entry to have
 * as many rows as the local list.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class RacTableModel4Simple extends RacTableModel {

  private DatasourceInfo _datasourceInfo = null;

  /**
   * Rows shown by the table, filled by refreshModel and addRow; refreshModel replaces the vector
   * instead of clearing it.
   */
  private Vector<RacDatabaseModel> _localRacServerArray = new Vector<RacDatabaseModel>();

  public RacTableModel4Simple(DatasourceInfo datasourceInfo, String[] columnNamesArray, Class[] columnClassesArray) {
    super(columnNamesArray, columnClassesArray);

    this._datasourceInfo = datasourceInfo;
  }

  public int getRowCount() {
    return this._localRacServerArray.size();
  }

  public Object getValueAt(int row, int col) {
    return RacTableModelHelper.getOneRacValue(row, col, this._localRacServerArray);
  }

  // set for the local rows and for every selected datasource
  @Override
  public void setValueAt(Object value, int row, int col) {
    // The same trimmed value goes to the same row and column in each selected entry, so a row
    // index that is valid locally must also be valid in each of them.
    String val = (String) value;

    if (val != null) {
      val = val.trim();
    }

    RacTableModelHelper.setOneRacValue(val, row, col, this._localRacServerArray);

    for (int i = 0; i < this._datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = this._datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected()) {
        RacTableModelHelper.setOneRacValue(val, row, col, entry.getRacServerArray());
      }
    }
  }

  /**
   * Removing index r drops row r locally and in each selected entry, e.g. r=1 with rows [a,b,c]
   * leaves [a,c] everywhere; out-of-range indexes are ignored.
   */
  @Override
  public void removeRow(int row) {
    if ((row >= 0) && (row <= (getRowCount()-1))) {
      this._localRacServerArray.remove(row);

      removeOneRowFromAllMembers(this._datasourceInfo, row);
      fireTableDataChanged();
    }
  }

  /**
   * Adds a blank local row, then one default row per selected entry, and fires a reload.
   */
  @Override
  public void addRow() {
    this._localRacServerArray.add(getDefaultRac());

    addOneRowToSelectedMembers(this._datasourceInfo);
    fireTableDataChanged();
  }

  private void addOneRowToSelectedMembers(DatasourceInfo datasourceInfo) {
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (entry.isSelected()) {
        // After refreshModel finds mismatched entries, the local list is empty while entries may
        // still hold rows. Replacing their rows here brings every selected entry to the same
        // single-row count as the table.
        if (this._localRacServerArray.size() <= 1) { // the local row just
          // added is the first
          // one, so replace the
          // entry's rows
          Vector<RacDatabaseModel> newOne = new Vector<RacDatabaseModel>();
          newOne.add(RacTableModelHelper.getInitDefaultNewRac(entry));
          entry.setRacServerArray(newOne);
        } else {
          entry.getRacServerArray().add(RacTableModelHelper.getInitDefaultNewRac(entry));
        }
      }
    }
  }

  /**
   * Builds a blank row from the first MDS RAC driver display string. The schema variant is chosen
   * by whether entry 0 of the DatasourceInfo has a schema component name, not by the selected
   * entries.
   */
  private RacDatabaseModel getDefaultRac() {
    boolean isSchema = this._datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null;

    JDBCDriverInfo driverInfo = DBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getMDSRacDriverDisplayStrArray(isSchema)[0]);
    RacDatabaseModel defaultRac = new RacDatabaseModelImpl(driverInfo);

    defaultRac.setDbmsName("");
    defaultRac.setDbmsHost("");
    defaultRac.setDbmsPort("");
    return defaultRac;
  }

  private void removeOneRowFromAllMembers(DatasourceInfo datasourceInfo, int row) {
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (entry.isSelected()) {
        entry.getRacServerArray().remove(row);
      }
    }
  }

  /**
   * The break stops after the first selected entry, because areSameRacMembers4SelectedDatasources
   * has already found every selected entry's rows equal in host, name and port.
   */
  @Override
  public synchronized void refreshModel() {
    if (RacTableModelHelper.areSameRacMembers4SelectedDatasources(this._datasourceInfo)) {
      this._localRacServerArray = new Vector<RacDatabaseModel>();

      for (int i = 0; i < this._datasourceInfo.getSize(); i++) {
        DatasourceConfigEntry entry = this._datasourceInfo.getEntryByIndex(i);
        if (entry.isSelected()) {
          Vector<RacDatabaseModel> vec = entry.getRacServerArray();
          for (RacDatabaseModel racDB : vec) {
            RacDatabaseModel newRacDB = racDB.copy();
            this._localRacServerArray.add(newRacDB);
          }

          break;
        }

      }
    } else {
      this._localRacServerArray = new Vector<RacDatabaseModel>();
    }

    fireTableDataChanged();
  }
}
