/*
 * Supplies a combo box cell editor with the enumeration values of the edited aspect property,
 * taken from its aspect class.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;

import com.oracle.cie.domain.aspect.ConfigAspectManager;

/**
 * To grab the values from an enum property.
 */
public class EnumTableCellEditor extends ComboBoxConfigTableCellEditor {

    @Override
    protected void populate() {
        setItems(ConfigAspectManager.getAspectHelper().getEnumerations(
            _aspect.getAspectClass(), _property));
    }

    @Override
    protected void setValue(Object val) {
        // Non-null values reach the superclass as their toString form; null passes through
        // unchanged.
        if (val != null) {
            val = val.toString();
        }
        super.setValue(val);
    }

}
