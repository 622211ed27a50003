/*
 * A table cell renderer that returns a new JTextField holding the cell's text for each call,
 * aligned by _hAlignment. Cells the table model reports as not editable look inert: disabled,
 * transparent, on the panel background and without a text highlighter. The isSelected and hasFocus
 * arguments do not change the result.
 */
package com.oracle.cie.domain.gui.jms;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class DistributedDestinationCellRenderer extends DefaultTableCellRenderer {
	/**
	 * Passed straight to setHorizontalAlignment, so it takes SwingConstants values; LEFT unless
	 * the second constructor supplies another.
	 */
	public int _hAlignment  = SwingConstants.LEFT;

	public DistributedDestinationCellRenderer() { }
	
	public DistributedDestinationCellRenderer(int textAlignment) {
		_hAlignment = textAlignment;
	}
	
    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row,
            int col) {
    	JTextField comp = new JTextField(value.toString());
    	// Asks the model rather than the table, so the model's column index is used as given,
    	// which matches while columns cannot be reordered.
    	if(!table.getModel().isCellEditable(row, col)) {
    		comp.setEditable(false);
    		comp.setBackground(UIManager.getColor("Panel.background"));
    		comp.setHighlighter(null);
    		comp.setEnabled(false);
    		comp.setOpaque(false);
    	}
    	comp.setHorizontalAlignment(_hAlignment);
    	
    	return comp;
    }
}
