/*
 * Table model over the RAC server list of one datasource config entry; reads and writes go
 * straight to that entry's vector through GridLinkTableModelHelper. The constructor gives every
 * entry in the DatasourceInfo whose server list is empty one default row, so each entry starts
 * with at least one row. refreshModel swaps in another entry and tells listeners the whole table
 * changed.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

public  class GridLinkTableModel4Custom extends RacTableModel
{
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceConfigEntry _currentEntry = null;
  
  public GridLinkTableModel4Custom(DatasourceConfigEntry currentEntry, DatasourceInfo datasourceInfo, String[] columnNamesArray, Class[] columnClassesArray)
  {
    super(columnNamesArray, columnClassesArray);
    _currentEntry = currentEntry;
    _datasourceInfo = datasourceInfo;
    
    for(int i=0; i < _datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
      if(entry.getRacServerArray().size() < 1){
        entry.addRacServerRow(GridLinkTableModelHelper.getInitDefaultNewRac(entry, true));
      }
    }
  }
  
  public int getRowCount() {
    return _currentEntry.getRacServerArray().size();
  }
  
  public Object getValueAt(int row, int col)
  { 
    return GridLinkTableModelHelper.getOneRacValue(row, col, _currentEntry.getRacServerArray());
  }
  
  public void setValueAt(Object value, int row, int col)
  {
    // Values must be Strings or null; strings are trimmed, e.g. " host1 " is stored as "host1".
    String val = (String)value;
    if(val!=null){
      val = val.trim();
    }
    GridLinkTableModelHelper.setOneRacValue(val, row, col, _currentEntry.getRacServerArray());
  }
  
  public void removeRow(int row)
  {
    // Out-of-range rows, including any row of an empty table, are ignored without firing an event.
    if(row < 0 || row > getRowCount()-1)
    {
      return;
    }
  
    Vector<RacDatabaseModel> vecRacServer = _currentEntry.getRacServerArray();
    vecRacServer.remove(row);
    fireTableDataChanged();
  }

  public void addRow()
  {     
    _currentEntry.addRacServerRow(GridLinkTableModelHelper.getInitDefaultNewRac(_currentEntry, true));
    fireTableDataChanged();
  }
  
  public DatasourceConfigEntry getDatasourceConfigEntry()  {
    return _currentEntry;
  }

  public synchronized void refreshModel(DatasourceConfigEntry currentEntry)
  {
    _currentEntry = currentEntry;
    fireTableDataChanged();
  }
  
}
