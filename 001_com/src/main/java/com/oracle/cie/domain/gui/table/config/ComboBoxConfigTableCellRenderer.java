/*
 * Paints a config cell as a combo box whose model holds only the cell's value, selected, so the
 * closed box shows that value with combo-box colours and the text-field font. The null-element
 * flag follows whether the aspect marks the property required, and subclasses can override
 * getSelectedValue to show something other than the raw value.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.LookAndFeel;

public class ComboBoxConfigTableCellRenderer
  extends AbstractConfigTableCellRenderer<JComboBox>
{
  public ComboBoxConfigTableCellRenderer()
  {
    super(new JComboBox(new SimpleComboBoxModel()));
    LookAndFeel.installColorsAndFont(_component, "ComboBox.background", "ComboBox.foreground", "TextField.font");
  }

  @SuppressWarnings("unchecked")
  public JComponent getComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    SimpleComboBoxModel model = (SimpleComboBoxModel) _component.getModel();
    model.setAllowNullElement(!_aspect.isRequired(_property));
    Object field = getSelectedValue(table, value, row, column);
    model.setElements(new Object[]
    {field
    });
    model.setSelectedItem(field);
    return _component;
  }

  protected Object getSelectedValue(JTable table, Object value, int row, int column)
  {
    return value;
  }
}
