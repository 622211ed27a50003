/*
 * Renders a check list cell as a combo box whose model holds only the cell value. A null entry is
 * allowed when the aspect does not require the property.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renderer for check list table cells.
 */
public class CheckListTableCellRenderer extends ComboBoxCellRenderer {  
  
  // Implement TableCellRenderer
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    SimpleComboBoxModel model = (SimpleComboBoxModel) getModel();
    model.setAllowNullElement(!_aspect.isRequired(_property));
    model.setElements(new Object[] {value});
    model.setSelectedItem(value);
    return this;
  }
}
