package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer for displaying non-editable cell in a table.
 * 
 */
public class UnEditableTableCellRenderer extends
		AbstractTableCellRenderer<DefaultTableCellRenderer> {

	protected String _na;

	public UnEditableTableCellRenderer() {
		// Defaults to left-aligned text.
		this(false);
	}

	public UnEditableTableCellRenderer(boolean isNumber) {
		super(new DefaultTableCellRenderer());
		_component.setHorizontalAlignment((isNumber) ? SwingConstants.RIGHT
				: SwingConstants.LEFT);
		// Read-only cells take the panel background so they stand apart from editable cells.
		_component.setBackground(UIManager.getColor("Panel.background"));
		_na = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"table.cell.renderer.nonApplicable");

	}

	@Override
	public JComponent getComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Selection is forced off so a selected row is never highlighted here. The text is
		// overwritten below.
		_component.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
		// Default behavior: check if this cell is enabled and then update based
		// on
		// its value and enabled status.
		boolean enabled = isEnabled(table, value, row, column);
		_component.setEnabled(enabled);
		// A disabled cell shows the localized not-applicable text. A null value shows as empty.
		_component.setText(enabled ? ((value == null) ? "" : value.toString())
				: _na);
		return _component;

	}

	/**
	 * Helper method provides default behavior of checking if given cell is
	 * enabled. Subclass renderer may override to provide specific behavior.
	 * 
	 * @param table
	 * @param value
	 * @param row
	 * @param column
	 * @return whether cell is enabled.
	 */
	protected boolean isEnabled(JTable table, Object value, int row, int column) {
		// By default every cell is treated as enabled.
		return true;
	}

}
