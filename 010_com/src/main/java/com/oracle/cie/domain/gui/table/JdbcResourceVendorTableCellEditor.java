package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;

/**
 * A table cell editor that edits a string representing a JdbcResource vendor.
 * Table cell values that carry this editor will use a combo box to 
 * display available vendor values.
 * <p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JdbcResourceVendorTableCellEditor extends ComboBoxTableCellEditor {

    /**
     * Constructs a cell editor that edits a JdbcResource vendor string.
     */
    public JdbcResourceVendorTableCellEditor() {
       super();
       // The vendor list does not depend on any row, so it can be loaded when the table is shown.
       setPrepopulate(true);
       // Turns on first item selection for this editor, the same as the driver editor.
       setSelectFirstItem(true);
    }

    protected void populate() {
       setItems(JdbcXBeanAspectHelper.getAllVendors());
    }
}
