/*
 * A combo-box cell editor, filled before it is shown, listing the JMS distributed queue names
 * available from the template's domain configuration for the aspect being edited.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

public class JMSDistributedQueueTableCellEditor extends ComboBoxConfigTableCellEditor {
    public JMSDistributedQueueTableCellEditor() {
        setPrepopulate(true);
    }

    protected void populate() {
        ConfigAspect domainAspect = _template.getDomainConfig();
        setItems(WLSAspectHelper.getAvailableJMSDistributedQueueNames(domainAspect, _aspect));
    }
}
