package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/**
 * A table cell editor that edit a string representing WebLogic JMSQueue.
 * Table cell values that carry this editor will use a combo box to 
 * display available JMS Queue.  If the combo box is editable, then 
 * the user can enter a value not in the list of desired values.  This value isn't added 
 * to the list unless the user updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSQueueTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Replaces the combo box items with the available queue names. The lookup also receives
     * _model, which the distributed topic and error destination editors do not pass.
     */
    protected void populate() {
       ConfigAspect domainAspect = _template.getDomainConfig();
       setItems(WLSAspectHelper.getAvailableJMSQueueNames(domainAspect, _model, _aspect));
    }
}
