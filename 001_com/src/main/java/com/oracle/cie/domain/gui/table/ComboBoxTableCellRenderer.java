package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.LookAndFeel;

/**
 * Table cell renderer for displaying constrained option lists.
 * 
 */
public class ComboBoxTableCellRenderer extends AbstractTableCellRenderer<JComboBox> {

	public ComboBoxTableCellRenderer() {
		super(new JComboBox(new SimpleComboBoxModel()));
		LookAndFeel.installColorsAndFont(_component,
				"ComboBox.background", "ComboBox.foreground",
				"TextField.font");
		
	}

	public JComponent getComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
	
		SimpleComboBoxModel model = (SimpleComboBoxModel) _component
				.getModel();
		
		// Populates the content of the ComboBox's model with the selected value
		// only.  Then sets the item selected to be the value. 
        Object field = getSelectedValue(table, value, row, column);
        // The model holds only the displayed value, so painting a cell never needs the full option
        // list.
        model.setElements(new Object[] { field });
		model.setSelectedItem(field);
            
		return _component;
	}
	
    /**
     * Hook for subclasses to map the cell value to what is shown. The default shows the value
     * unchanged.
     */
    protected Object getSelectedValue(JTable table, Object value, int row, int column) 
    {
        return value;
    }

}
