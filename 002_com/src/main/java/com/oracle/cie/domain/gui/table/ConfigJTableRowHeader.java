/*
 * Shows a fixed, one-column row header beside a ConfigJTable: each cell holds the 1-based row
 * number, and rows selected in the main table get an arrow icon. The header reads its row count
 * from the main table's model and shares the main table's selection model, so a selection made in
 * either table is seen by both. A listener on the main model fires a full data change whenever
 * rows are added, removed or restructured. dispose must be called to detach that listener.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.AbstractTableModelListener;
import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.ui.gui.GUIUtilities;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Fixed column on the ConfigJTable which displays information about each row.
 */
class ConfigJTableRowHeader extends FixedJTable
{
  /**
   * Used as the preferred, minimum and maximum width, so the header column is always 36 pixels
   * wide.
   */
  public static final int COL_WIDTH = 36;

  /**
   * Supplies the row count, the selection model and the model this header listens to.
   */
  private ConfigJTable _table;

  private RowIndicatorRenderer _indicatorRenderer;
  /**
   * Kept so dispose can remove the same listener instance from the main model.
   */
  private MyTableModelListener _modelListener;

  public ConfigJTableRowHeader(ConfigJTable table)
  {
    _table = table;
    // The model is set before init because fixedColumnSize sizes the columns this model creates.
    setModel(new RowHeaderTableModel());
    init();
    _modelListener = new MyTableModelListener();
    _table.getModel().addTableModelListener(_modelListener);
  }


  /**
   * Row and column are ignored: one renderer, created lazily on first use, draws every cell.
   */
  public TableCellRenderer getCellRenderer (int row, int col)
  {
    if(_indicatorRenderer == null)
    {
      _indicatorRenderer = new RowIndicatorRenderer();
    }
    return _indicatorRenderer;
  }


  public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
  {
    super.changeSelection(rowIndex, columnIndex, toggle, extend);
    // Column 0 is passed because the header's own column index has no meaning in the main table,
    // which then updates its selection for the same row.
    _table.changeSelection(rowIndex, 0, toggle, extend);

  }

  public void dispose()
  {
    super.dispose();
    // Without this, the main model keeps a reference to this header through the listener.
    _table.getModel().removeTableModelListener(_modelListener);
  }


  private void init()
  {
    // We don't want any space around the table
    LookAndFeel.installColorsAndFont(
      this, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
    // Replaces the background installed by the line above with the panel background, while the
    // header foreground and font are kept.
    setBackground(UIManager.getColor("Panel.background"));

    getColumnModel().setColumnMargin(0);
    setIntercellSpacing(new Dimension(0, 0));
    setTableHeader(null);
    fixedColumnSize();
    setRowSelectionAllowed(true);
    setColumnSelectionAllowed(false);

    // Sharing one selection model keeps the header's selected rows identical to the main table's.
    setSelectionModel(_table.getSelectionModel());
  }

  /**
   * Runs once per model column; with RowHeaderTableModel that is a single column locked to
   * COL_WIDTH.
   */
  private void fixedColumnSize()
  {
    for (int i = 0; i < getModel().getColumnCount(); i++)
    {
      TableColumnModel cm = getColumnModel();
      TableColumn c = cm.getColumn(i);
      c.setPreferredWidth(COL_WIDTH);
      c.setMinWidth(COL_WIDTH);
      c.setMaxWidth(COL_WIDTH);
      c.setResizable(false);
    }
  }


  /**
   * Data model with a single column whose cells each contain the value (row
   * number + 1) for their row.
   */
  public class RowHeaderTableModel extends AbstractTableModel
  {
    public int getRowCount()
    {
      // The count is read live, but the JTable only notices a change after the listener below
      // fires fireTableDataChanged.
      return _table.getModel().getRowCount();
    }

    public int getColumnCount()
    {
      return 1;
    }

    /**
     * Never display a column name.
     */
    public String getColumnName(int col)
    {
      return "";
    }

    public Class getColumnClass(int col)
    {
      return Integer.class;
    }

    /**
     * No cell of the row header is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      return false;
    }

    /**
     * Always return the row index (+1) as the cell value.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      // For example, row index 0 shows 1 and row index 4 shows 5.
      return new Integer(rowIndex + 1);
    }
  }

  /**
   * Handles changes in the underlying model.
   */
  class MyTableModelListener extends AbstractTableModelListener
  {
    /**
     * A data change that keeps the row count leaves the numbering unchanged, so nothing is
     * refreshed.
     */
    protected void dataChanged(TableModel source)
    {
    }

    protected void rowsAdded(TableModel source, int from, int to)
    {
      // Change # of rows
      ((AbstractTableModel)ConfigJTableRowHeader.this.getModel()).
        fireTableDataChanged();
    }

    /**
     * Rows below the removed range shift up, so every visible number must be redrawn.
     */
    protected void rowsRemoved(TableModel source, int from, int to)
    {
      // Recalculate the row indexes
      ((AbstractTableModel)ConfigJTableRowHeader.this.getModel()).
        fireTableDataChanged();
    }

    /**
     * Changed cell values do not affect row numbers.
     */
    protected void rowsChanged(TableModel source, int from, int to)
    {
    }

    protected void structureChanged(TableModel source)
    {
      // Change # of rows
      ((AbstractTableModel)ConfigJTableRowHeader.this.getModel()).
        fireTableDataChanged();
    }
  }

  /**
   * Custom renderer to display a row selection indicator.
   */
  private static class RowIndicatorRenderer extends DefaultTableCellRenderer
  {
    // Display this icon in the cells for the row that is selected.
    private Icon _icon;

    public RowIndicatorRenderer()
    {
      // Each renderer instance loads the icon once; the header creates only one renderer.
      _icon = GUIUtilities.loadIcon("resources/config/images/toright.gif");
      setHorizontalAlignment(SwingConstants.RIGHT);
      setIconTextGap(0);
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
    {
      // hasFocus is forced to false so no focus border is drawn in the header.
      super.getTableCellRendererComponent(
        table, value, isSelected, false, row, column);

      // isSelected comes from the shared selection model, so the arrow marks the rows selected in
      // the main table.
      if (isSelected) {
        setIcon(_icon);
      }
      else {
        setIcon(null);
      }
      return this;
    }
  }
}
