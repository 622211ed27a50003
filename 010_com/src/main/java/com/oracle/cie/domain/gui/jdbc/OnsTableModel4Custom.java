package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

/**
 * The <code>com.oracle.cie.domain.gui.jdbc.OnsTableModel4Custom</code> is the table model for Custom Panel
 * of the Advanced Tab to edit the ons hosts.
 */
public class OnsTableModel4Custom extends RacTableModel
{
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceConfigEntry _currentEntry = null;

  public OnsTableModel4Custom(DatasourceConfigEntry currentEntry, DatasourceInfo datasourceInfo, String[] columnNamesArray, Class[] columnClassesArray)
  {
    super(columnNamesArray, columnClassesArray);

    _currentEntry = currentEntry;
    _datasourceInfo = datasourceInfo;

    // Every entry, selected or not, gets a default ONS row if it has none, so each entry shows at
    // least one row.
    for (int i = 0; i < _datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);

      if (entry.getOnsHostArray().size() < 1)
      {
        entry.addOnsHostRow(GridLinkTableModelHelper.getInitDefaultNewRac(entry, false));
      }
    }
  }


 public int getRowCount()
 {
   // Rows always come from the current entry, which refreshModel may replace.
   return (_currentEntry.getOnsHostArray()).size();
 }


 public Object getValueAt(int row, int col)
  {
    return GridLinkTableModelHelper.getOneRacValue(row, col, _currentEntry.getOnsHostArray());
  }


  @Override
  public void setValueAt(Object value, int row, int col)
  {
    // Values are trimmed before storing, and null is passed through as is.
    String val = (String)value;

    if (val != null)
    {
      val = val.trim();
    }

    GridLinkTableModelHelper.setOneRacValue(val, row, col, _currentEntry.getOnsHostArray());
  }

  @Override
  public void removeRow(int row)
  {
    // Out-of-range rows are ignored and no event fires.
    if ((row < 0) || (row > getRowCount() - 1))
    {
      return;
    }

    Vector<RacDatabaseModel> vecRacServer   = _currentEntry.getOnsHostArray();
    vecRacServer.remove(row);

    fireTableDataChanged();
  }


  @Override
  public void addRow()
  {
    _currentEntry.addOnsHostRow(GridLinkTableModelHelper.getInitDefaultNewRac(_currentEntry, false));
    fireTableDataChanged();
  }

  /**
   * Get the datasource config entry that is now under the custom networks panel.
   *
   * @return the current datasource config entry
   */
  @Override
  public DatasourceConfigEntry getDatasourceConfigEntry()
  {
    return _currentEntry;
  }


  /**
   * Replace the current datasource config entry.
   * It will fire DataChanged event.
   *
   * @param currentEntry the entry to show
   */
  @Override
  synchronized public void refreshModel(DatasourceConfigEntry currentEntry)
  {
    // The table shows the new entry's ONS hosts only after this event.
    _currentEntry = currentEntry;
    fireTableDataChanged();
  }
}
