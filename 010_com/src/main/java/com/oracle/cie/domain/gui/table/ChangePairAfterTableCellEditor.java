/*
 * A combo-box cell editor, filled before it is shown and open to typed values, whose choices are
 * the keys from the WLS string-substitution helper.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;

public class ChangePairAfterTableCellEditor extends ComboBoxTableCellEditor {
    public ChangePairAfterTableCellEditor() {
        setPrepopulate(true);
        setEditable(true);
    }

    @Override
    protected void populate() {
        setItems(WlsStringSubstitutionHelper.getStringSubsKeys());
    }
}
