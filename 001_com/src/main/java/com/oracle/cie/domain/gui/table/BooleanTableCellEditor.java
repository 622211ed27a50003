package com.oracle.cie.domain.gui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * This implementation should be used to represent Boolean values in a table.
 * The user is presented with an updatable JCheckBox.
 * 
 */
public class BooleanTableCellEditor extends AbstractTableCellEditor<JCheckBox>
{
    public BooleanTableCellEditor()
    {
        super( new JCheckBox() );

        _component.setOpaque(false);

        // Center the checkbox. Useful in cases where the checkbox is displayed
        // within a boolean column.
        _component.setHorizontalAlignment(SwingConstants.CENTER);
        
        // Each click is written straight to the model at the model column, without waiting for
        // stopCellEditing. The null check skips clicks arriving after editing stopped.
        _component.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if ( _table != null ){
                    _table.getModel().setValueAt(_component.isSelected(), _table.convertRowIndexToModel(_row), _modelColumn);
                }
            }
        });
    }

    @Override
    public JComponent getComponent( JTable table,
                                    Object value,
                                    boolean isSelected,
                                    int row,
                                    int column)
    {
        // Non-Boolean values are parsed from their text: "true" in any letter case selects,
        // anything else, including null, clears.
        _component.setSelected( value instanceof Boolean ? (Boolean)value
    		    								: Boolean.parseBoolean(String.valueOf(value)));
        
        return _component;
    }

    public Object getCellEditorValue() {
        return _component.isSelected() ? Boolean.TRUE : Boolean.FALSE;
    }

}
