/*
 * Offers the local IP addresses as choices in a prepopulated combo box cell editor, which stays
 * editable so other addresses can be typed in.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;

import com.oracle.cie.domain.aspect.AspectHelper;

public class ListenAddressTableCellEditor extends ComboBoxConfigTableCellEditor {

    public ListenAddressTableCellEditor() {
        setPrepopulate(true);
        _component.setEditable(true);
    }

    @Override
    protected void populate() {
        // get a list of all my IP addresses
        setItems(AspectHelper.getAllMyIPs());
    }

}
