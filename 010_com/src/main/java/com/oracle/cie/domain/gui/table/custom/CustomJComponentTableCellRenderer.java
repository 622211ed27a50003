package com.oracle.cie.domain.gui.table.custom;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a cell whose value is a JComponent (such as the test button of a row) as that component
 * itself, the counterpart of CustomJComponentTableCellEditor.
 */
public class CustomJComponentTableCellRenderer implements TableCellRenderer {

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    JComponent component = (JComponent) value;
    component.setOpaque(true);
    component.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    return component;
  }
}
