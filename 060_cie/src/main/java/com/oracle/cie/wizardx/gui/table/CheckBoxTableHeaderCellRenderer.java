package com.oracle.cie.wizardx.gui.table;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * This class implements the header for a table cell with
 * a checkbox. This class also handles implmentation for the select/deselect
 * all rows by using the table model to set or get the value of the checkbox.
 */
public class CheckBoxTableHeaderCellRenderer extends MultiLineTableHeaderRenderer {

	/**
	 * The column the checkbox is for.
	 */
	protected int _column;

	/**
	 * The checkbox used.
	 */
	protected JCheckBox _checkBox;


	/**
	 * Constructor.
	 *
	 * @param table The table.
	 * @param column The column the checkbox is for.
	 */
	public CheckBoxTableHeaderCellRenderer(JTable table, int column) {
		super(table);
		_column = column;
		_checkBox = new JCheckBox();
		_checkBox.setOpaque(false);
		// This must follow the assignment of _column, because the check reads that column.
		_checkBox.setSelected(areAllRowsSelected());
		_checkBox.setHorizontalAlignment(JCheckBox.CENTER);
		// The checkbox gets the panel's right inset on its left and the left inset on its right.
		// For example, left 2 and right 6 give 8 on each side, so the box stays centered.
		Insets insets = _panel.getBorder().getBorderInsets(_panel);
		if (insets != null && insets.right != insets.left) {
			_checkBox.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, insets.right, 0, insets.left),
					_checkBox.getBorder()));
		}
		_panel.add(_checkBox, BorderLayout.SOUTH);
		
		_checkBox.addActionListener(new HeaderCheckBoxListener());
        JTableHeader header = table.getTableHeader();
		table.getModel().addTableModelListener(new HeaderTableModelListener());
        if (header != null) {
        	header.addMouseListener(new HeaderMouseAdapter());
        }
	}


	/**
	 * Is all of the rows selected.
	 *
	 * @return True if all selected. Otherwise false.
	 */
	protected boolean areAllRowsSelected() {
		// If the table model is empty, then there are no
		// rows to be selected.
		if (_table.getModel().getRowCount() == 0) {
			return false;
		}
		// A null or non-Boolean value counts as unchecked, so a single such row leaves the header
		// unchecked.
		for (int i = 0; i < _table.getRowCount(); i++) {
			try {
				if (!((Boolean)_table.getModel().getValueAt(_table.convertRowIndexToModel(i), _column)).booleanValue()) {
					return false;
				}
			} catch (Throwable e) {
				// Either not a Boolean or null. Means not checked so it's not selected.
				return false;
			}
		}

		return true;
	}
	

	/**
	 * The mouse listener used to pass along mouse events to either the
	 * checkbox in the header or to pass along the event.
	 */
	protected class HeaderMouseAdapter extends MouseAdapter {
		
		/**
		 * Called when the mouse is clicked. Used to either delegate to the
		 * checkbox or let the default handler continue.
		 *
		 * @param e The mouse event.
		 */
		public void mouseClicked(MouseEvent e) {
			JTableHeader header = (JTableHeader)e.getSource();
			TableColumnModel colModel = _table.getColumnModel();
			int viewColumn = colModel.getColumnIndexAtX(e.getX());
			// Mapping view to model keeps the match correct after columns are reordered.
			int column = _table.convertColumnIndexToModel(viewColumn);

			// Only the first click toggles, so the second event of a double click does not undo
			// it.
			if (column == _column && e.getClickCount() == 1) {
				// doClick fires HeaderCheckBoxListener, which pushes the new state to every row.
				_checkBox.doClick();
			}
			// The header shows the checkbox only as a rendered image, so it must be repainted to
			// show the change.
			header.repaint();
		}
	}


	/**
	 * This class responds to check box events in the header and delegates the
	 * selection to all of the rows if the header is for the same column.
	 */
	protected class HeaderCheckBoxListener implements ActionListener {

		/**
		 * Called when the checkbox in the header is toggled. Used to deselect all
		 * of the rows or select all of the rows.
		 *
		 * @param e The action event.
		 */
		public void actionPerformed(ActionEvent e) {
			JCheckBox source = (JCheckBox)e.getSource();
			boolean checkBoxState = source.isSelected();
			for (int i = 0; i < _table.getRowCount(); i++) {
				// Each setValueAt may fire tableChanged. The state comparison there keeps this
				// from looping.
				_table.getModel().setValueAt(checkBoxState, _table.convertRowIndexToModel(i), _column);
			}
		}
	}

	/**
	 * This class is responsible for determining if the checkbox on the header
	 * should be selected or not based upon the entire table selection.
	 */
	protected class HeaderTableModelListener implements TableModelListener {

		/**
		 * Called when the table cell value changes. This method determines if 
		 * a recalculation of all pf the values is required to determine the
		 * selection state of the checkbox.
		 *
		 * @param e The table model event.
		 */
		public void tableChanged(TableModelEvent e) {
			// ALL_COLUMNS also covers inserted and deleted rows, which can change the all-selected
			// state.
			if (e.getColumn() == TableModelEvent.ALL_COLUMNS || e.getColumn() == _column) {
				boolean isAllSelected = areAllRowsSelected();
				// Check the current selection and see if it changed from the current. Only update
				// the display if the state changed. This will prevent looping.
				if (isAllSelected != _checkBox.isSelected()) {
					_checkBox.setSelected(isAllSelected);
					JTableHeader header = _table.getTableHeader();
					if (header != null) {
						header.repaint();
					}
				}
			}
		}
	}
}
