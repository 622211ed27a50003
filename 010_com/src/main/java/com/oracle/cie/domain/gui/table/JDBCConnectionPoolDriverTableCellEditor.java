/*
 * A combo-box cell editor for a JDBC pool's driver, listing the drivers for the vendor value of
 * the edited aspect and selecting the first one.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

public class JDBCConnectionPoolDriverTableCellEditor extends ComboBoxConfigTableCellEditor {
    public JDBCConnectionPoolDriverTableCellEditor() {
        setSelectFirstItem(true);
    }

    @Override
    protected void populate() {
        // The list is built again from the aspect's current vendor each time the editor is filled,
        // so it follows vendor changes.
        String vendor = _aspect.getString(WLSAspectTypeMap.VENDOR, false);
        setItems(JDBCAspectHelper.getAllDrivers(vendor));
    }
}
