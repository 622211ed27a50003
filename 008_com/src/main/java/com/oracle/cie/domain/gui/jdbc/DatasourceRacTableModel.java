/*
 * Backs a five-column table of RAC datasource entries: a selector check box, the entry name, the
 * service, the username and the password. Cells are read from the entries in DatasourceInfo. SCAN
 * entries show their SCAN server's values, and other entries show the values of their first RAC
 * server. Toggling the selector updates the entry and _selectorState and reports the change to an
 * optional listener. An edit in any other column is written to every selected entry and to all of
 * that entry's servers. Header labels switch to schema wording when the first entry carries a
 * component name.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

public class DatasourceRacTableModel extends IDatasourceTableModel {

  // datasource data

  private DatasourceInfo _datasourceInfo = null;

  /**
   * Mirrors each entry's selected flag, indexed by row. It is sized once in the constructor and is
   * resynced from the entries by getSelectorMode.
   */
  private boolean[] _selectorState = null;

  // flag to indicate component based trun or not

  private boolean _isSchema = false;
  
  /**
   * Stays -1 until a selector change is reported to a listener.
   */
  private int _selectedRow = -1;

  private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;

  /**
   * These column indexes must match the order of COLUMN_NAMES and COLUMN_CLASSES.
   */
  private static final int INDEX_SELECTOR = 0;

  private static final int INDEX_MULTIDATASOURCE = 1;

  private static final int INDEX_SERVICE = 2;

  private static final int INDEX_USERNAME = 3;

  private static final int INDEX_PASSWORD = 4;

  /**
   * This is an instance array because the constructor overwrites some headers in schema mode.
   */
  private String[] COLUMN_NAMES = { "",

  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.multidatasource"),

  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.service"),

  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username"),

  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password") };

  /**
   * Because the first column is Boolean, JTable's default renderer and editor show that column as
   * a check box.
   */
  private static Class[] COLUMN_CLASSES = { Boolean.class,

  String.class,

  String.class,

  String.class,

  String.class };

  public DatasourceRacTableModel(DatasourceInfo dsInfo) {
    this._datasourceInfo = dsInfo;

    this._selectorState = new boolean[_datasourceInfo.getSize()];

    // Schema mode is decided from the first entry alone, so the constructor expects at least one
    // entry.
    this._isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null);

    if (_isSchema) {
      COLUMN_NAMES[INDEX_MULTIDATASOURCE] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.multidatasource.component.schema");

      COLUMN_NAMES[INDEX_USERNAME] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");

      COLUMN_NAMES[INDEX_PASSWORD] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema");
    }
  }

  @Override
  public int getColumnCount() {
    return COLUMN_NAMES.length;
  }

  @Override
  public int getRowCount() {
    return this._datasourceInfo.getSize();
  }

  @Override
  public Object getValueAt(int row, int col) {
    // Negative indexes, such as -1 for no selection, yield null rather than an error.
    boolean ok = row > -1 && col > -1;

    if (!ok) {
      return null;
    }

    DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);

    // SCAN datasource

    if (entry.isScanGlDatasource()) {

      // SCAN entries read from their single SCAN server and never from the RAC server list.
      switch (col) {

      case INDEX_SELECTOR:
        return entry.isSelected();

      case INDEX_MULTIDATASOURCE:
        return entry.getEntryName();

      case INDEX_SERVICE:
        return entry.getScanServer().getRacService();

      case INDEX_USERNAME:
        return entry.getScanServer().getUsername();

      case INDEX_PASSWORD:
        return entry.getScanServer().getPassword();

      default:
        return "";
      }
    }

    switch (col) {

    case INDEX_SELECTOR:
      return entry.isSelected();

    case INDEX_MULTIDATASOURCE:
      return entry.getEntryName();

    case INDEX_SERVICE:
      // Only the first RAC server is shown, because edits write the same value to every server. An
      // entry with no RAC servers shows an empty string.
      if (entry.getRacServerArray().size() > 0)
        return entry.getRacServerArray().get(0).getRacService();

      return "";

    case INDEX_USERNAME:
      if (entry.getRacServerArray().size() > 0)
        return entry.getRacServerArray().get(0).getUsername();

      // A runtime RAC entry with no RAC servers falls back to the selected database's credentials.
      // The service column has no such fallback.
      if (entry.isRuntimeRac())
        return entry.getDBConfigurator().getSelectedDB().getUsername();

      return "";

    case INDEX_PASSWORD:
      if (entry.getRacServerArray().size() > 0)
        return entry.getRacServerArray().get(0).getPassword();

      if (entry.isRuntimeRac())
        return entry.getDBConfigurator().getSelectedDB().getPassword();

      return "";

    default:
      return "";
    }
  }

  @Override
  public String getColumnName(int col) {
    return COLUMN_NAMES[col];
  }

  @Override
  public Class getColumnClass(int c) {
    // Any column index past the array is treated as String.
    if (c < COLUMN_CLASSES.length) {
      return COLUMN_CLASSES[c];
    } else
      return String.class;
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    // Every column except the entry name can be edited, including the selector.
    if (col == INDEX_MULTIDATASOURCE)
      return false;

    return true;
  }

  @Override
  public void setValueAt(Object value, int row, int col) {
    if (!(row < 0 || col < 0)) {

      // Validation runs before anything is written, with the old value taken from getValueAt.
      JdbcGUIHelper.processValidationInCell(_datasourceInfo, value, getValueAt(row, col), row, col, 0);

      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);

      if (col == INDEX_SELECTOR) { // selector column

        // For the selector column, the value must be a Boolean.
        entry.setSelected(((Boolean) value).booleanValue());

        _selectorState[row] = ((Boolean) value).booleanValue();

        TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col, TableModelEvent.UPDATE);

        if (_datasourceSelectorStateChangedListener != null) {
          
          // _selectedRow changes only when a listener is registered.
          this._selectedRow = row;
          
          _datasourceSelectorStateChangedListener.tableChanged(checkBoxStateChangedEvent);
        }

        return; // exit the method

      } else {

        // when modified other row except selector column and multidatasource
        // column,

        // the changement will be used to the same column for all selected records

        String val = (String) value;

        // The edit goes to every selected entry, not just the edited row. For example, a username
        // typed in row 2 while rows 0 and 2 are checked updates both rows, and nothing changes if
        // row 2 itself is unchecked.
        updateAllEntry(_datasourceInfo, col, val);
      }
    }
  }

  /**
   * This does nothing, because rows always follow the entries in DatasourceInfo.
   */
  public void removeRow(int row) {
  }

  public void addRow(Vector rowData) {
  }

  @Override
  public DatasourceInfo getDatasourceInfo() {
    return this._datasourceInfo;
  }

  public void datasourceInfoChanged() {
    // Call this after DatasourceInfo changes elsewhere, so that the table redraws every row.
    fireTableDataChanged();
  }

  @Override
  public void setDatasourceSelectorStateChangedListener(DatasourceSelectorStateChangedListener datasourceSelectorStateChangedListener) {
    this._datasourceSelectorStateChangedListener = datasourceSelectorStateChangedListener;
  }

  @Override
  public DatasourceSelectorStateChangedListener getDatasourceSelectorStateChangedListener() {
    return this._datasourceSelectorStateChangedListener;
  }

  @Override
  public void removeDatasourceSelectorStateChangedListener() {
    this._datasourceSelectorStateChangedListener = null;
  }

  @Override
  public boolean[] getSelectorState() {
    return _selectorState;
  }

  @Override
  public int getSelectorMode() {
    // Counts the selected entries and refreshes _selectorState as it goes. For example, selections
    // of true, false and true give 2.
    int selectorMode = 0;

    for (int i = 0; i < _selectorState.length; ++i) {

      _selectorState[i] = _datasourceInfo.getEntryByIndex(i).isSelected();

      if (_selectorState[i])
        ++selectorMode;
    }

    return selectorMode;
  }
  
  @Override
  public int getselectedRow(){
    return this._selectedRow;
  }
  
  private void updateSingleRacServer(DatasourceConfigEntry entry, int type, String val, int racServerIndex) {
    // Trimming is done only for RAC servers, and a null value passes through untouched.
    if (val != null) val = val.trim();

    switch (type) {

    case INDEX_SERVICE:
      entry.getRacServerArray().get(racServerIndex).setRacService(val);
      break;

    case INDEX_USERNAME:
      entry.getRacServerArray().get(racServerIndex).setUsername(val);
      break;

    case INDEX_PASSWORD:
      entry.getRacServerArray().get(racServerIndex).setPassword(val);
      // The confirmed password is set to the same value so that the two stay equal.
      entry.getRacServerArray().get(racServerIndex).setConfirmedPassword(val);
      break;

    default:
      break;

    }
  }

  private void updateRacServerMembers(DatasourceConfigEntry entry, int type, String val) {
    // firstly, SCAN database

    if (entry.isScanGlDatasource()) {

      // A SCAN entry updates its SCAN server here and then still updates every RAC server in its
      // list.
      switch (type) {

      case INDEX_SERVICE:
        entry.getScanServer().setRacService(val);
        break;

      case INDEX_USERNAME:
        entry.getScanServer().setUsername(val);
        break;

      case INDEX_PASSWORD:
        entry.getScanServer().setPassword(val);
        entry.getScanServer().setConfirmedPassword(val);
        break;

      default:
        break;
      }
    }

    // secondly, other database

    for (int i = 0; i < entry.getRacServerArray().size(); ++i) {
      updateSingleRacServer(entry, type, val, i);
    }
  }

  private void updateAllEntry(DatasourceInfo datasourceInfo, int type, String val) {
    for (int i = 0; i < datasourceInfo.getSize(); ++i) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected()) {
        updateRacServerMembers(entry, type, val);
        // Each updated row fires its own update event. Unselected rows fire nothing.
        fireTableRowsUpdated(i, i);
      }
    }
  }
}
