package com.oracle.cie.domain.gui.table;

import com.oracle.cie.wizardx.gui.table.MultiLineTableHeaderRenderer;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Custom header cell renderer that can render boolean values as check-boxes.
 * Clicking on the header checkbox will perform an identical operation on the whole column.
 */
public class CheckBoxTableHeaderCellRenderer extends MultiLineTableHeaderRenderer
{
    /**
     * _column is a model column index; clicks are converted to model indexes before being compared
     * with it, and model events already carry model indexes.
     */
    protected int _column;
    protected JCheckBox _checkBox;
    
    public CheckBoxTableHeaderCellRenderer(JTable table, int column)
    {
    	super(table);

        _column = column;

        _checkBox = new JCheckBox();
        _checkBox.setOpaque(false);  // needed to use the table's header background for the table header cell renderer for JCheckBox
        _checkBox.setSelected(areAllRowsSelected());
        _checkBox.setHorizontalAlignment(SwingConstants.CENTER);

        // Position the header's checkbox so that it aligns with table cell renderer for JCheckBoxes
        Insets insets = _panel.getBorder().getBorderInsets(_panel);
        // Uneven header border insets are mirrored, right on the left and left on the right, so
        // the checkbox lines up with the cell checkboxes below.
        if (insets != null && insets.right != insets.left) {
        	_checkBox.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, insets.right, 0, insets.left), _checkBox.getBorder()));
        }

        _panel.add(_checkBox, BorderLayout.SOUTH);
        
        // attach event listeners for dealing with user interaction
        _checkBox.addActionListener(new HeaderCheckBoxListener());

        JTableHeader header = table.getTableHeader();

        // Keeps the header checkbox in step with edits made in the cells.
        table.getModel().addTableModelListener(new HeaderTableModelListener());

        if (header != null) {
            // A checkbox drawn by a renderer receives no clicks itself, so header clicks are
            // mapped to this column and forwarded through doClick.
            header.addMouseListener(new HeaderMouseAdapter());
        }
    }
    
    /**
     * An empty model gives false. Any value that is not Boolean true counts as unchecked,
     * including null or another type, which the catch turns into false. For example, rows true,
     * true, false give false.
     */
    protected boolean areAllRowsSelected()
	{
		if (_table.getModel().getRowCount() == 0) {
			return false;
		}
        // Check each row,
        for (int i=0; i < _table.getRowCount(); i++){
            try
            {
                if (!(Boolean)_table.getModel().getValueAt(_table.convertRowIndexToModel(i), _column)) {
                    return false;
                }
            }
            catch(Throwable th)
            {
                return false;
            }
        }
        return true;
    }
    
    protected class HeaderMouseAdapter extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            JTableHeader header = ((JTableHeader)e.getSource());
            TableColumnModel columnModel = _table.getColumnModel();
            int viewColumn = columnModel.getColumnIndexAtX(e.getX());
            int column = _table.convertColumnIndexToModel(viewColumn);
            // Only a click count of 1 toggles, so the second event of a double click is ignored.
            if(column == _column && e.getClickCount() == 1){
                _checkBox.doClick();
            }

            // repaint the header after user interaction;
            header.repaint();
        }
    }
    
    protected class HeaderCheckBoxListener implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
        {
            // Apply the action listener on checkbox selection (including select all)
            JCheckBox source = (JCheckBox)(e.getSource());
            boolean checkBoxState = source.isSelected();
            // update value in underlying data model
            for (int row = 0; row < _table.getRowCount(); row++){
                _table.getModel().setValueAt(checkBoxState, _table.convertRowIndexToModel(row), _column);
            }
        }
    }
    
    protected class HeaderTableModelListener implements TableModelListener
    {
		/**
         * After cell selection events, validate if all rows for this column are checked
         */
        public void tableChanged(TableModelEvent e)
        {
            // A column of -1 (TableModelEvent.ALL_COLUMNS) covers changes that may touch this
            // column, so it also triggers a re-check.
            if(e.getColumn() == -1 || e.getColumn() == _column){
                boolean allSelected = areAllRowsSelected();
                if (allSelected != _checkBox.isSelected()) {
                    _checkBox.setSelected(allSelected);
                    JTableHeader header = _table.getTableHeader();
                    if (header != null) {
                        header.repaint();
                    }
                }
            }
        }
    }
}
