/*
 * A combo-box cell editor, filled before it is shown and open to typed values, listing the values
 * of the JMSDestinationKeyPropertyEnum enumeration from the aspect helper.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspectManager;

public class JMSDestinationKeyPropertyTableCellEditor extends ComboBoxConfigTableCellEditor {
    public JMSDestinationKeyPropertyTableCellEditor() {
        setPrepopulate(true);
        setEditable(true);
    }

    @Override
    protected void populate() {
        // A null first argument asks for the enumeration by name alone, without a particular
        // aspect.
        setItems(ConfigAspectManager.getAspectHelper().getEnumerations(null, "JMSDestinationKeyPropertyEnum"));
    }
}
