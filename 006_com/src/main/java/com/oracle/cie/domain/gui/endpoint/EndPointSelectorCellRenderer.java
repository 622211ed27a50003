package com.oracle.cie.domain.gui.endpoint;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the enable column of the end point table as a check box; a read-only cell's box is
 * disabled.
 */
public class EndPointSelectorCellRenderer implements TableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int col)
    {
        JCheckBox box = new JCheckBox();
        box.setHorizontalAlignment(SwingConstants.CENTER);
        box.setBackground(UIManager.getColor("Panel.background"));
        box.setSelected(Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value)));
        box.setEnabled(table.getModel().isCellEditable(row, col));
        return box;
    }
}
