/*
 * Paints boolean config cells as a centred check box, ticked for Boolean.TRUE or any value whose
 * text is "true" ignoring case; every other value, null included, shows it unticked.
 */
package com.oracle.cie.domain.gui.table.config;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class BooleanConfigTableCellRenderer
  extends AbstractConfigTableCellRenderer<JCheckBox>
{

  public BooleanConfigTableCellRenderer()
  {
    super(new JCheckBox());
    _component.setBorderPainted(true);
    _component.setHorizontalAlignment(SwingConstants.CENTER);
  }

  public JComponent getComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    _component.setSelected(value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value)));
    return _component;
  }
}
