/*
 * Base for editors that show a multi-select check-box combo: each getComponent call fills the list
 * through populate, then hands the cell value to the subclass's setValue. With prepopulate set,
 * populate runs only on the first call and that list is reused for every later cell.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.CheckBoxComboComponent;
import com.oracle.cie.common.ui.gui.DefaultCheckBoxComboModel;

import javax.swing.JComponent;
import javax.swing.JTable;

public abstract class CheckComboBoxConfigTableCellEditor
  extends AbstractConfigTableCellEditor<CheckBoxComboComponent>
{
  private boolean            _prePopulate;
  private boolean            _populated;
                             
  public CheckComboBoxConfigTableCellEditor()
  {
    super(new CheckBoxComboComponent(new DefaultCheckBoxComboModel()));
  }

  @SuppressWarnings("unchecked")
  public JComponent getComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // Without prepopulate the list is rebuilt on every edit, so it follows any change in the data
    // populate reads.
    if(!_prePopulate)
      populate();
    else if(!_populated)
    {
      populate();
      _populated = true;
    }
      
    setValue(value);
    return _component;
  }

  protected abstract void setValue(Object value);

  public void setEditable(boolean b)
  {
    _component.setEditable(b);
  }

  public boolean isEditable()
  {
    return _component.isEditable();
  }

  public void setPrepopulate(boolean b)
  {
    _prePopulate = b;
  }

  protected abstract void populate();
}
