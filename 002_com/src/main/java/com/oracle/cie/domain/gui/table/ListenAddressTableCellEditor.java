package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.aspect.AspectHelper;

public class ListenAddressTableCellEditor extends ComboBoxTableCellEditor {

    public ListenAddressTableCellEditor() {
        setPrepopulate(true);
        setEditable(true);
    }

    @Override
    protected void populate() {
        // get a list of all my IP addresses
        setItems(AspectHelper.getAllMyIPs());
    }

}
