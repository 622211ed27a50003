/*
 * A combo-box cell editor, filled before it is shown, that lists every JDBC vendor known to the
 * JDBC helper and selects the first one.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

public class JDBCConnectionPoolVendorTableCellEditor extends ComboBoxTableCellEditor {
	public JDBCConnectionPoolVendorTableCellEditor() {
		setPrepopulate(true);
		setSelectFirstItem(true);
		
	}
	@Override
	protected void populate() {
		setItems(JDBCAspectHelper.getAllVendors());
	}
}
