/*
 * Table model for the RAC layout, showing each datasource entry as a row with a selector checkbox
 * and read-only columns for multi datasource name, service, user name and password. Values are
 * read live from the DatasourceInfo entries. Service, user and password come from the entry's
 * first RAC server; user and password fall back to the selected database when the entry is marked
 * to be a multi datasource. Only the selector column is editable: setValueAt writes the choice to
 * the entry, mirrors it in _selectorState and passes a single-cell update event to the optional
 * selector listener.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * <p>
 * The Table Model class for the RAC JDBC GUI table
 * <p>
 * 
 */
@SuppressWarnings("serial")
public class DatasourceRacTableModel extends IDatasourceTableModel
{
   private DatasourceInfo                    _datasourceInfo                = null;

   /**
    * One flag per entry, sized once in the constructor, so the entry count must not change
    * afterwards; getSelectorMode resyncs the flags from the entries.
    */
   private boolean[]                         _selectorState                 = null;

   private boolean                           _isSchema                      = false;

   /**
    * Stays -1 until a selector change is made while a listener is registered.
    */
   private int                               _selectedRow                   = -1;

   private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;

   private static final int                  INDEX_SELECTOR                 = 0;
   private static final int                  INDEX_MULTIDATASOURCE          = 1;
   private static final int                  INDEX_SERVICE                  = 2;
   private static final int                  INDEX_USERNAME                 = 3;
   private static final int                  INDEX_PASSWORD                 = 4;

   /**
    * An instance array, so the schema relabeling in the constructor changes only this model's
    * headers. DatasourceJTable compares these labels when it chooses editors and renderers.
    */
   private String[]                          COLUMN_NAMES                   = {
   "",
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.multidatasource"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.service"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username"),
   ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password") };

   private static Class[]                    COLUMN_CLASSES                 = { Boolean.class,
   String.class, String.class, String.class, String.class };

   /**
    * RAC table model constructor
    * 
    * @param dsInfo
    */
   public DatasourceRacTableModel(DatasourceInfo dsInfo)
   {

      this._datasourceInfo = dsInfo;
      // getEntryByIndex(0) requires at least one entry. The first entry alone decides whether
      // every header uses the schema labels.
      this._selectorState = new boolean[_datasourceInfo.getSize()];
      this._isSchema = _datasourceInfo.getEntryByIndex(0).getComponentName() != null;
      if (_isSchema)
      {
         COLUMN_NAMES[INDEX_MULTIDATASOURCE] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.multidatasource.component.schema");
         COLUMN_NAMES[INDEX_USERNAME] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.user.schema");
         COLUMN_NAMES[INDEX_PASSWORD] = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.password.schema");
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
         case INDEX_MULTIDATASOURCE:
            return entry.getEntryName();
         case INDEX_SERVICE:
            // Empty string when the entry has no RAC servers.
            if (entry.getRacServerArray().size() > 0)
            {
               return ((RacDatabaseModelImpl) entry.getRacServerArray().get(0)).getRacService();
            }
            else
            {
               return "";
            }
         case INDEX_USERNAME:
            if (entry.getRacServerArray().size() > 0)
            {
               return ((RacDatabaseModelImpl) entry.getRacServerArray().get(0)).getUsername();
            }
            else if (entry.isMarkedToBeMultiDatasource())
            {
               // Without RAC servers, a multi datasource entry shows the user of its selected
               // database.
               return entry.getDBConfigurator().getSelectedDB().getUsername();
            }
            else
            {
               return "";
            }
         case INDEX_PASSWORD:
            if (entry.getRacServerArray().size() > 0)
            {
               return ((RacDatabaseModelImpl) entry.getRacServerArray().get(0)).getPassword();
            }
            else if (entry.isMarkedToBeMultiDatasource())
            {
               return entry.getDBConfigurator().getSelectedDB().getPassword();
            }
            else
            {
               return "";
            }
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
      // Indexes past the defined classes fall back to String.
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
      // Only the checkbox column accepts edits, which is also why DatasourceJTable's Tab handler
      // lands on column 0 of the next row.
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

            // The cast assumes the selector editor supplies a Boolean.
            entry.setSelected((Boolean) value);
            _selectorState[row] = ((Boolean) value);
            // The event goes only to the selector listener; fireTableChanged is not called here,
            // so the model's registered table listeners are not notified.
            TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col,
            TableModelEvent.UPDATE);
            if (_datasourceSelectorStateChangedListener != null)
            {
               // The row is recorded only when a listener exists, just before it is called, so
               // getselectedRow gives the row the listener is handling.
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
      // Tells the table that every row may have changed so it repaints. DatasourceJTable calls
      // this after installing renderers with marker state.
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
      // Returns the model's own array, not a copy, so changes made by callers affect the model.
      return _selectorState;
   }

   @Override
   public int getSelectorMode()
   {
      // Counts the selected entries, first refreshing _selectorState from them. Example: entries
      // selected true, false, true leave the array as {true, false, true} and return 2.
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
