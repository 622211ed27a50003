package com.oracle.cie.domain.gui.table;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * This implementation should be used to represent Boolean values in a table.
 * The user is presented with a read-only JCheckBox.
 * 
 */
public class BooleanTableCellRenderer extends AbstractTableCellRenderer<JCheckBox>
{
    public BooleanTableCellRenderer()
    {
        super(new JCheckBox());

        // Border painting must be on for the decorator's error, warning and focus borders to show
        // on the checkbox.
        _component.setBorderPainted(true);

        // Center the checkbox. Useful in cases where the checkbox is displayed
        // within a boolean column.
        _component.setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public JComponent getComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {

        // Non-Boolean values are parsed from text: "TRUE" selects, while null or "yes" clears.
        _component.setSelected( value instanceof Boolean ? (Boolean)value
		    								: Boolean.parseBoolean(String.valueOf(value)));

		
        return _component;
    }

}
