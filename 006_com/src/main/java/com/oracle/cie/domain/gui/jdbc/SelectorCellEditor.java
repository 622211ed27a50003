/*
 * Edits a Boolean table cell with a centred check box that starts editing on a single click. Each
 * edit loads the cell's value into the box and registers a listener that holds the edited row.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class SelectorCellEditor extends DefaultCellEditor 
{
  JCheckBox _checkbox = null;
  boolean _isSelected = false;
  MyCellEditorListener _editingStoppedListener = null;

  public SelectorCellEditor(JCheckBox checkbox) 
  {
    super(checkbox);

    this._checkbox = checkbox;
    this._checkbox.setHorizontalAlignment(JCheckBox.CENTER);
    
    setClickCountToStart(1);
  }

  public Component getTableCellEditorComponent(JTable table, Object value,
    boolean isSelected, int row, int column) 
  {
    // The cell value must be a non-null Boolean; anything else throws here.
    this._checkbox.setSelected(((Boolean)value).booleanValue());

    // A new listener is made for each edit, carrying that row index.
    this._editingStoppedListener = new MyCellEditorListener(row);
    addCellEditorListener(this._editingStoppedListener);

    return this._checkbox;
  }

  private class MyCellEditorListener implements CellEditorListener
  {
    private int _row = -1;

    public MyCellEditorListener(int row)
    {
      _row = row;
    }

    public void editingStopped(ChangeEvent e)
    {
    }

    public void editingCanceled(ChangeEvent e)
    {
    }
  }
}
