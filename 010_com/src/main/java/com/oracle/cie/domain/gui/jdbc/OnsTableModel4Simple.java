/*
 * Backs the ONS host table of the simple panel, where one edit applies to every selected
 * datasource. The table shows a local vector of host rows. setValueAt, addRow and removeRow change
 * that vector and the ONS host vector of each selected entry at the same index, so these must stay
 * aligned row by row. The table starts empty. refreshModel rebuilds it from the first selected
 * entry when all selected entries have the same members, and empties it otherwise.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Iterator;
import java.util.Vector;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * The <code>com.oracle.cie.domain.gui.jdbc.OnsTableModel4Simple</code> is the table model for Simple Panel
 * of the Advanced Tab to edit the ons hosts.
 */
public class OnsTableModel4Simple extends RacTableModel
{
  private DatasourceInfo _datasourceInfo = null;
  /**
   * Holds the rows the table shows; refreshModel fills it with copy() results rather than the
   * entries' own objects.
   */
  private Vector<RacDatabaseModel> _localRacServerArray = new Vector<RacDatabaseModel>();

  public OnsTableModel4Simple(DatasourceInfo datasourceInfo, String[] columnNamesArray, Class[] columnClassesArray)
  {
    super(columnNamesArray, columnClassesArray);

    _datasourceInfo = datasourceInfo;

  }


  public int getRowCount()
  {
    return _localRacServerArray.size();
  }


  public Object getValueAt(int row, int col)
  {
    return GridLinkTableModelHelper.getOneRacValue(row, col, _localRacServerArray);
  }


  @Override
  public void setValueAt(Object value, int row, int col)
  {
    String val = (String)value;

    if (val != null)
    {
      val = val.trim();
    }

    GridLinkTableModelHelper.setOneRacValue(val, row, col, _localRacServerArray);

    // After the local row, the same row and column are written into every selected entry, so each
    // selected entry must already hold at least row + 1 ONS hosts.
    for (int i = 0; i < _datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected())
      {
        GridLinkTableModelHelper.setOneRacValue(val, row, col, entry.getOnsHostArray());
      }
    }
  }


  @Override
  public void removeRow(int row)
  {
    if ((row < 0) || (row > getRowCount() - 1))
    {
      return;
    }

    _localRacServerArray.remove(row);
    removeOneRowFromAllMembers(_datasourceInfo, row);

    fireTableDataChanged();
  }


  @Override
  public void addRow()
  {
    _localRacServerArray.add(getDefaultRac());

    addOneRowToSelectedMembers(_datasourceInfo);

    fireTableDataChanged();
  }

  private void addOneRowToSelectedMembers(DatasourceInfo datasourceInfo)
  {
    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected())
      {
        // The local row is added first, so a size of 1 means this is the first row. In that case
        // each selected entry's ONS hosts are replaced by a new one-element vector, dropping what
        // it held; later rows are appended.
        if (_localRacServerArray.size() <= 1)
        {
          Vector<RacDatabaseModel> newOne = new Vector<RacDatabaseModel>();
          newOne.add(GridLinkTableModelHelper.getInitDefaultNewRac(entry, false));

          entry.setOnsHostArray(newOne);
        }
        else
        {
          entry.getOnsHostArray().add(GridLinkTableModelHelper.getInitDefaultNewRac(entry, false));
        }
      }
    }
  }


  private RacDatabaseModel getDefaultRac()
  {
    // Only the first datasource entry decides whether the driver is a schema one. The first grid
    // link RAC driver of that kind is used, and name, host and port start empty.
    boolean isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null);

    JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(isSchema)[0]);
    RacDatabaseModel defaultRac = new RacDatabaseModelImpl(driverInfo);

    defaultRac.setDbmsName("");
    defaultRac.setDbmsHost("");
    defaultRac.setDbmsPort("");

    return  defaultRac;
  }


  private void removeOneRowFromAllMembers(DatasourceInfo datasourceInfo, int row)
  {
    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected())
      {
        // Removes by index, which relies on each selected entry holding the same rows as the local
        // vector.
        entry.getOnsHostArray().remove(row);
      }
    }
  }


  /**
   * Reload the local ons hosts from the first selected datasource when all selected datasources
   * share the same members; otherwise clear them.
   * It will fire DataChanged event.
   */
  @Override
  synchronized public void refreshModel()
  {
    // Only the first selected entry is copied before the loop breaks. That is enough because the
    // helper has reported the selected entries' members as equal.
    if (GridLinkTableModelHelper.areSameRacMembers4SelectedDatasources(_datasourceInfo, false))
    {
      _localRacServerArray = new Vector<RacDatabaseModel>();

      RacDatabaseModel racDB    = null;
      RacDatabaseModel newRacDB = null;

      for (int i = 0; i < _datasourceInfo.getSize(); i++)
      {
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);

        if (entry.isSelected())
        {
          Vector<RacDatabaseModel> vec = entry.getOnsHostArray();

          for (Iterator it = vec.iterator(); it.hasNext(); )
          {
            racDB = (RacDatabaseModel)it.next();
            newRacDB = racDB.copy();
            _localRacServerArray.add(newRacDB);
          }

          break;
        }
      }
    }
    else
    {
      _localRacServerArray = new Vector<RacDatabaseModel>();
    }

    fireTableDataChanged();
  }
}
