package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Table cell renderer for editable cell in a table.
 * </p>
 * 
 */
public class EditableTableCellRenderer extends
		AbstractTableCellRenderer<JTextField> {

	public static enum Type {
		TEXT, PASSWORD, NUMBER
	}

	private String _na;

	public EditableTableCellRenderer(Type type) {
		// PASSWORD masks the text with a password field. NUMBER is right-aligned; every other type
		// is left-aligned.
		super((type == Type.PASSWORD) ? new JPasswordField() : new JTextField());

		_component.setHorizontalAlignment((type == Type.NUMBER) ? SwingConstants.RIGHT
				: SwingConstants.LEFT);
		// Opaque, so the cell background is painted behind the text.
		_component.setOpaque(true);
		_na = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"table.cell.renderer.nonApplicable");

	}

	@Override
	public JComponent getComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Default behavior: check if this cell is enabled and then update based
		// on
		// its value and enabled status.
		final boolean enabled = isEnabled(table, value, row, column);
		_component.setEnabled(enabled);
		// A disabled cell shows the localized not-applicable text in place of its value. A null
		// value shows as empty.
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
