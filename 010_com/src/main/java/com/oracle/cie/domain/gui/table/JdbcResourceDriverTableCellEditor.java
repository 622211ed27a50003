package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;

/**
 * A table cell editor that edits a string representing a JdbcResource driver.
 * Table cell values that carry this editor will use a combo box to 
 * display available driver values for the row's vendor.  
 */
public class JdbcResourceDriverTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Constructs a cell editor that edits a JdbcResource driver string.
     */
    public JdbcResourceDriverTableCellEditor() {
       super();
       // Prepopulate is left off, because the choices depend on the vendor held by the row being
       // edited.
       setSelectFirstItem(true);
    }

    protected void populate() {
       // Two rows with different VENDOR values get different driver lists from the same editor.
       String vendor = _aspect.getString(WLSAspectTypeMap.VENDOR, false);
       setItems(JdbcXBeanAspectHelper.getAllDrivers(vendor));
    }
}
