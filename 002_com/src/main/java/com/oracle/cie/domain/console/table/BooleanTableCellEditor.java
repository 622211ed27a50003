package com.oracle.cie.domain.console.table;

/**
 * Editor for boolean.
 */
public class BooleanTableCellEditor extends ListTableCellEditor {

    /**
     * Default constructor.
     */
    public BooleanTableCellEditor() {
        // The two choices never change, so the list can be filled up front.
        setPrepopulate(true);
    }

    /**
     * Populate the item list.
     */
    protected void populate() {
        // TRUE is listed first, so it is the first choice offered.
        setItems(new Boolean[] { Boolean.TRUE, Boolean.FALSE });
    }
}
