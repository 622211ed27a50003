/*
 * Draws every Boolean table cell with this one check box. Each call sets the check mark from the
 * value, treating null as unchecked, and shows whether the cell has focus.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class BooleanTableCellRenderer extends FocusedCheckBox 
  implements TableCellRenderer, ConfigTableCellRenderer {
  
  public BooleanTableCellRenderer(boolean isHMode) {
    super(isHMode);
  }

  // Implement TableCellRenderer interface.
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    boolean flag = value != null ? ((Boolean) value).booleanValue() : false;
    setSelected(flag);
    setForcedFocus(hasFocus);
    return this;
  }
  
  // Implement ConfigTableCellRenderer.
  public void setProperty(String property) {}
  /**
   * The check mark depends only on the cell value, so the aspect and property are ignored.
   */
  public void setConfigAspect(ConfigAspect aspect) {}
}
