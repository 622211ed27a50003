/*
 * Table model for editing one RAC server list shared by all selected datasource entries at once.
 * It shows a local list, and every edit, add and remove on it is also applied at the same row
 * index to each selected entry's own server list. refreshModel fills the local list with copies of
 * the first selected entry's servers only when all selected entries have the same members;
 * otherwise the table is empty. Edits therefore rely on local rows and each selected entry's rows
 * lining up by index.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public  class GridLinkTableModel4Simple extends RacTableModel
{
  private DatasourceInfo _datasourceInfo = null;
  /**
   * Holds copies or new defaults, not the entries' own objects, so changes reach the entries only
   * through the loops in setValueAt, addRow and removeRow.
   */
  private Vector<RacDatabaseModel> _localRacServerArray = new Vector<RacDatabaseModel>();
  
  public GridLinkTableModel4Simple( DatasourceInfo datasourceInfo, String[] columnNamesArray, Class[] columnClassesArray)
  {
    super(columnNamesArray, columnClassesArray);
    _datasourceInfo = datasourceInfo;
  }
  
  public int getRowCount() {
    return _localRacServerArray.size();
  }
  
  public Object getValueAt(int row, int col)
  { 
    return GridLinkTableModelHelper.getOneRacValue(row, col, _localRacServerArray);
  }
  
  public void setValueAt(Object value, int row, int col)
  {
    String val = (String)value;
    if(val!=null){
      val = val.trim();
    }
    GridLinkTableModelHelper.setOneRacValue(val, row, col, _localRacServerArray);
    
    // The same trimmed value is written to each selected entry at the same row.
    for(int i=0; i < _datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
      if(entry.isSelected()){
        GridLinkTableModelHelper.setOneRacValue(val, row, col, entry.getRacServerArray());
      }
    }
  }
  
  public void removeRow(int row)
  {
    if(row < 0 || row > getRowCount()-1)
    {
      return;
    }
  
    _localRacServerArray.remove(row);// Note: remove row both in two
    removeOneRowFromAllMembers(_datasourceInfo, row);
    
    fireTableDataChanged();
  }

  public void addRow()
  {     
    _localRacServerArray.add(getDefaultRac());
    addOneRowToSelectedMembers(_datasourceInfo);
    fireTableDataChanged();
  }
  
  private void addOneRowToSelectedMembers(DatasourceInfo datasourceInfo)
  {
    for(int i=0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if(entry.isSelected())
      { 
        // A local size of 1 after the add means the table was empty, so each selected entry's list
        // is replaced by one new default row instead of appended to, e.g. an entry holding 2
        // unmatched servers ends with 1.
        if(_localRacServerArray.size() <= 1)
        {
          Vector<RacDatabaseModel> newOne = new Vector<RacDatabaseModel>();
          newOne.add(GridLinkTableModelHelper.getInitDefaultNewRac(entry, true));
          entry.setRacServerArray(newOne);
        }
        else {
          entry.getRacServerArray().add(GridLinkTableModelHelper.getInitDefaultNewRac(entry, true));
        }
      }
    }
  }
  
  /**
   * Uses the first GridLink RAC driver, choosing schema drivers when entry 0 has a schema
   * component name; name, host and port start empty.
   */
  private RacDatabaseModel getDefaultRac()
  {
    boolean isSchema =  _datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName()!=null;
    JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(isSchema)[0]);
    RacDatabaseModel defaultRac = new RacDatabaseModelImpl(driverInfo);
    defaultRac.setDbmsName(""); 
    defaultRac.setDbmsHost("");
    defaultRac.setDbmsPort("");
    return defaultRac;
  }
  
  private void removeOneRowFromAllMembers(DatasourceInfo datasourceInfo, int row)
  {
    for(int i=0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if(entry.isSelected())
      {
        entry.getRacServerArray().remove(row);
      }
    }
  }
  
  public synchronized void refreshModel() 
  {   
    if(GridLinkTableModelHelper.areSameRacMembers4SelectedDatasources(_datasourceInfo, true))
    {
      // Only the first selected entry is copied, which is enough because all selected entries were
      // just found equal.
      _localRacServerArray = new Vector<RacDatabaseModel>();
      for(int i=0; i < _datasourceInfo.getSize(); i++)
      {
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
        if(entry.isSelected())
        {
          Vector<RacDatabaseModel> vec = entry.getRacServerArray();
          for(RacDatabaseModel racDB : vec)
          {
            RacDatabaseModel newRacDB = racDB.copy();
            _localRacServerArray.add(newRacDB);
          }
          break;
        } 
      }
    }
    else {
      // Differing members leave the table empty rather than showing any one entry's servers.
      _localRacServerArray = new Vector<RacDatabaseModel>();
    }
    
    fireTableDataChanged();
  }
  
}
