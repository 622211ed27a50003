package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspectManager;

/**
 * Editor for enum types.
 */
public class EnumTableCellEditor extends ListTableCellEditor {

    /**
     * Populate the item list.
     */
    protected void populate() {
        // Choices depend on _aspect and _property, which the builder sets before each use.
        setItems(ConfigAspectManager.getAspectHelper().getEnumerations(_aspect.getAspectClass(), _property));
    }
}
