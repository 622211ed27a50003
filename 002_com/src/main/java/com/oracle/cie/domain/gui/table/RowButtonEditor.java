package com.oracle.cie.domain.gui.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * This class will actually show a empty button when not in row selection
 * mode.  This button editor category is created to work specifically for the 
 * MultiSelection mode with button (icons buttons) mode only.
 */
public class RowButtonEditor extends DefaultCellEditor {

    /** The icon button. */
    protected FocusedButton _button;

    /** my current row, set by the main table class */
    protected int _row;

    public RowButtonEditor(Icon icon) {
        // The editor component handed to the table is always the button, never this check box.
        super(new JCheckBox()); // remnant.
        _button = new FocusedButton(icon);
        // Focus is forced on, so the button always paints its dashed rectangle.
        _button.setHasFocus(true);
    }

    /**
     * Do nothing, just return the button which works specifically with a
     * row height.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // The edited row is remembered for getRow; value and selection state are ignored.
        _row = row;
        return _button;
    }

    public JButton getButton() {
        return _button;
    }

    public int getRow() {
        return _row;
    }

}
