/*
 * Check-box editor for boolean config cells that writes each toggle straight into the table model
 * rather than waiting for editing to stop.
 */
package com.oracle.cie.domain.gui.table.config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class BooleanConfigTableCellEditor
  extends AbstractConfigTableCellEditor<JCheckBox>
{

  public BooleanConfigTableCellEditor()
  {
    super(new JCheckBox());
    _component.setOpaque(false);
    _component.setHorizontalAlignment(SwingConstants.CENTER);
    _component.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        // The view row is converted to a model row so a sorted table updates the right entry;
        // before a table is set, a click changes only the box.
        if(_table!=null)
          _table.getModel().setValueAt(_component.isSelected(), _table.convertRowIndexToModel(_row), _modelColumn);
      }
    });
  }

  public JComponent getComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // Non-Boolean values pass through String.valueOf, so "true" in any case ticks the box while
    // null or "1" clear it.
    _component.setSelected(value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value)));
    return _component;
  }

  public Object getCellEditorValue()
  {
    return _component.isSelected()?Boolean.TRUE:Boolean.FALSE;
  }
}
