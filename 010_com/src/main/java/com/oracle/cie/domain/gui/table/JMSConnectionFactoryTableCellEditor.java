/*
 * A combo-box cell editor, filled before it is shown, whose choices are the JNDI names of all JMS
 * connection factories in the template's domain configuration.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.DomainConfigHelper;

public class JMSConnectionFactoryTableCellEditor extends ComboBoxConfigTableCellEditor {
    public JMSConnectionFactoryTableCellEditor() {
        setPrepopulate(true);
    }

    @Override
    protected void populate() {
        setItems(DomainConfigHelper.getAllJMSConnectionFactoryJNDINames(_template.getDomainConfig()));
    }
}
