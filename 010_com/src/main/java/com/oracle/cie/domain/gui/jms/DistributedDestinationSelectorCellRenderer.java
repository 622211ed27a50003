/*
 * A table cell renderer that draws each cell as a new JComboBox filled with the given items and
 * set to the cell's value. For cells the model reports as not editable, the combo box is disabled
 * and transparent, with panel-coloured background and foreground.
 */
package com.oracle.cie.domain.gui.jms;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class DistributedDestinationSelectorCellRenderer implements TableCellRenderer {
	private String[] _items;
	
	public DistributedDestinationSelectorCellRenderer(String[] items) {
		_items = items;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		JComboBox comb = new JComboBox(_items);
		
    	// A value not in _items leaves the combo box without a selection.
    	if(!table.getModel().isCellEditable(row, column)) {
    		comb.setEditable(false);
    		comb.setBackground(UIManager.getColor("Panel.background"));
    		comb.setForeground(UIManager.getColor("Panel.background"));
    		comb.setSelectedItem(value);
    		comb.setEnabled(false);
    		comb.setOpaque(false);
    		return comb;
    	} 
		comb.setSelectedItem(value);
		
		
		return comb;
	}

}
