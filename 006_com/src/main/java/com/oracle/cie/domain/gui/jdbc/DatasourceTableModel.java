/*
 * Table model for the standard layout, presenting each datasource entry as a row with a selector
 * checkbox followed by datasource name, DBMS, host, port, user name and password. These values are
 * all read live from the entry's selected database. DatasourceJTable also uses this class's public
 * index constants to find the selector and name columns in both layouts. Only the selector column
 * is editable. A change is written to the entry, mirrored in _selectorState and reported as a
 * single-cell update to the optional selector listener, which can then read the changed row
 * through getselectedRow.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * <p>
 * The Table Model class for the Standard JDBC GUI table
 * <p>
 * 
 */
@SuppressWarnings("serial")
public class DatasourceTableModel extends IDatasourceTableModel
{
   private DatasourceInfo                    _datasourceInfo                = null;

   private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;

   /**
    * One flag per entry, allocated once in the constructor; getSelectorMode refreshes it from the
    * entries.
    */
   private boolean[]                         _selectorState                 = null;
   private boolean			     _isSchema                      = false;

   /**
    * Remains -1 until the selector changes while a listener is set.
    */
   private int					_selectedRow		       = -1;

   public static final int                   INDEX_SELECTOR                 = 0;
   public static final int                   INDEX_DATASOURCE               = 1;
   public static final int                   INDEX_DBMS                     = 2;
   public static final int                   INDEX_HOST                     = 3;
   public static final int                   INDEX_PORT                     = 4;
   public static final int                   INDEX_USERNAME                 = 5;
   public static final int                   INDEX_PASSWORD                 = 6;

   /**
    * Lists the indexes in column order, matching COLUMN_NAMES and COLUMN_CLASSES position for
    * position.
    */
   public static final int[]                 INDEX                          = { INDEX_SELECTOR,
   INDEX_DATASOURCE, INDEX_DBMS, INDEX_HOST, INDEX_PORT, INDEX_USERNAME, INDEX_PASSWORD };

   /**
    * Public and per instance; the constructor swaps in schema labels. DatasourceJTable compares
    * this header text against the port and password labels.
    */
   public String[]                           COLUMN_NAMES                   = {
   "",
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.datasource"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.dbms"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password")

   };

   /**
    * Boolean for column 0 so the selector holds a checkbox value; the six other columns are text.
    */
   private final Class[]                     COLUMN_CLASSES                 = { Boolean.class,
   String.class, String.class, String.class, String.class, String.class, String.class };

   /**
    * Standard table model constructor
    * 
    * @param dsInfo
    */
   public DatasourceTableModel(DatasourceInfo dsInfo)
   {

      this._datasourceInfo = dsInfo;
      this._selectorState = new boolean[_datasourceInfo.getSize()];
      // Needs at least one entry, and only the first entry's component name decides whether the
      // schema headers are used.
      this._isSchema = _datasourceInfo.getEntryByIndex(0).getComponentName() != null;
      if(_isSchema)
      {
   	  COLUMN_NAMES[INDEX_DATASOURCE] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.component.schema");
   	  COLUMN_NAMES[INDEX_USERNAME] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");
	  COLUMN_NAMES[INDEX_PASSWORD] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema");
      }
   }

   /**
    * @see javax.swing.table.TableModel#getColumnCount()
    */
   public int getColumnCount()
   {
      return COLUMN_NAMES.length;
   }

   /**
    * @see javax.swing.table.TableModel#getRowCount()
    */
   public int getRowCount()
   {
      return _datasourceInfo.getSize();
   }

   /**
    * @see javax.swing.table.TableModel#getValueAt(int, int)
    */
   public Object getValueAt(int row, int col)
   {

      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);
      switch (col)
      {
         case INDEX_SELECTOR:
            return entry.isSelected();
         case INDEX_DATASOURCE:
            return entry.getEntryName();
         case INDEX_DBMS:
            // Columns 2 to 6 all go through getDBConfigurator().getSelectedDB(), so each entry
            // must have a selected database.
            return entry.getDBConfigurator().getSelectedDB().getDbmsName();
         case INDEX_HOST:
            return entry.getDBConfigurator().getSelectedDB().getDbmsHost();
         case INDEX_PORT:
            return entry.getDBConfigurator().getSelectedDB().getDbmsPort();
         case INDEX_USERNAME:
            return entry.getDBConfigurator().getSelectedDB().getUsername();
         case INDEX_PASSWORD:
            return entry.getDBConfigurator().getSelectedDB().getPassword();
         default:
            return "";
      }

   }

   /**
    * @see javax.swing.table.TableModel#getColumnName(int)
    */
   public String getColumnName(int col)
   {
      return COLUMN_NAMES[col];
   }

   /**
    * Return the class instance of the column at the given column
    */
   public Class getColumnClass(int c)
   {
      if (c < COLUMN_CLASSES.length)
         return COLUMN_CLASSES[c];
      else
         return String.class;
   }

   /**
    * @see javax.swing.table.TableModel#isCellEditable(int, int)
    */
   public boolean isCellEditable(int row, int col)
   {
      // Column 0 is the only editable column, so every other cell is read-only in the table.
      if (col == INDEX_SELECTOR)
      {
         return true;
      }
      return false;
   }

   /**
    * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
    */
   public void setValueAt(Object value, int row, int col)
   {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(row);
      switch (col)
      {
         case INDEX_SELECTOR:

            entry.setSelected((Boolean) value);
            // Kept in step with the entry so getSelectorState reflects the last edit without a
            // resync.
            _selectorState[row] = ((Boolean) value);
            // A single-cell UPDATE event for this row and column, handed only to the selector
            // listener; fireTableChanged is not called.
            TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col,
            TableModelEvent.UPDATE);
            if (_datasourceSelectorStateChangedListener != null)
            {
               // Set just before the listener runs so it can ask which row changed.
               _selectedRow = row;
               _datasourceSelectorStateChangedListener.tableChanged(checkBoxStateChangedEvent);
            }
            break;
         default:
      }
   }

   /**
    * Does nothing; rows are not removed from this model.
    * 
    * @param row
    *           Index of the row
    */
   public void removeRow(int row)
   {
   }

   /**
    * Does nothing; rows are not added to this model.
    * 
    * @param rowData
    */
   public void addRow(Vector rowData)
   {
   }

   @Override
   public DatasourceInfo getDatasourceInfo()
   {
      return _datasourceInfo;
   }

   @Override
   public void datasourceInfoChanged()
   {
      // Sends a full refresh notification to the table's listeners.
      fireTableDataChanged();

   }

   @Override
   public void setDatasourceSelectorStateChangedListener(
   DatasourceSelectorStateChangedListener datasourceSelectorStateChangedListener)
   {
      this._datasourceSelectorStateChangedListener = datasourceSelectorStateChangedListener;

   }

   @Override
   public DatasourceSelectorStateChangedListener getDatasourceSelectorStateChangedListener()
   {
      return this._datasourceSelectorStateChangedListener;
   }

   @Override
   public void removeDatasourceSelectorStateChangedListener()
   {
      this._datasourceSelectorStateChangedListener = null;
   }

   @Override
   public boolean[] getSelectorState()
   {
      // Returns the model's own array rather than a copy.
      return _selectorState;
   }

   @Override
   public int getSelectorMode()
   {
      // Example: four entries with only the second and fourth selected leave the array as {false,
      // true, false, true} and return 2; with none selected the result is 0.
      int selectorMode = 0;
      for (int i = 0; i < this._selectorState.length; i++)
      {
         this._selectorState[i] = this._datasourceInfo.getEntryByIndex(i).isSelected();
         if (this._selectorState[i])
         {
            selectorMode++;
         }
      }

      return selectorMode;

   }

   @Override
   public int getselectedRow()
   {
      return _selectedRow;
   }
}
