package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the select column of a table (Boolean values) as a centred check box, outlined while
 * the cell has the focus and disabled where the cell cannot be edited.
 */
public class SelectorCellRenderer implements TableCellRenderer {

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    OutLinedJCheckBox checkBox = new OutLinedJCheckBox(hasFocus);
    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    checkBox.setSelected(value instanceof Boolean && ((Boolean) value).booleanValue());
    checkBox.setEnabled(table.isCellEditable(row, column));
    if (isSelected) {
      checkBox.setBackground(table.getSelectionBackground());
    } else {
      checkBox.setBackground(table.getBackground());
    }
    return checkBox;
  }
}
