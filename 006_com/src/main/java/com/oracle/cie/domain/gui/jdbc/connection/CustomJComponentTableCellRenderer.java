package com.oracle.cie.domain.gui.jdbc.connection;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * The CustomJComponentTableCellRenderer class is a custom TableCellRenderer class which renders
 * a check box in column 0 and labels in the other columns.
 */
@SuppressWarnings("serial")
public class CustomJComponentTableCellRenderer extends DefaultTableCellRenderer {

    /** 
     * Returns the renderer component for a cell: a <code>JCheckBox</code> for column 0, 
     * the <code>JLabel</code> value itself for column 1 and a <code>JLabel</code> showing 
     * the string value for other columns.
     *
     * @param table the table being rendered
     * @param value the value of the cell 
     * @param isSelected true if cell is selected 
     * @param hasFocus true if cell has focus 
     * @param row the row of the cell 
     * @param column the column of the cell 
     * @return the renderer component, enabled when the row is editable 
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, 
            int row, int column) {

        Component comp = null;
        TableModel model = table.getModel();
        // Every cell of a row is drawn enabled or disabled according to whether that row's column
        // 0 is editable.
        boolean isWritable = model.isCellEditable(row, 0);

        // Check box column. 
        if (column == 0) {
            JCheckBox jcb = new JCheckBox();
            jcb.setHorizontalAlignment(SwingConstants.CENTER);
            jcb.setVerticalAlignment(SwingConstants.CENTER);
            // Column 0 values must be non-null Booleans, as in the editor.
            Boolean boolValue = (Boolean)value;
            jcb.setSelected(boolValue.booleanValue());
            comp = jcb;
        }
        // Label columns.
        else {
            // This label is discarded for column 1.
            JLabel jlabel = new JLabel();
            // Column 1 holds the status label itself
            if (column == 1) {
                // Column 1 holds a JLabel set by the test delegate, either an animation frame or a
                // result icon. That same instance is returned as the renderer.
                jlabel = (JLabel)value;
            }
            else {
                // Other columns must hold Strings. A null value shows empty text.
                jlabel.setText((String)value);
            }
            comp = jlabel;
        }

        // For column 1 this changes the enabled state of the label object stored in the model.
        comp.setEnabled(isWritable);

        return comp;
    }
}
