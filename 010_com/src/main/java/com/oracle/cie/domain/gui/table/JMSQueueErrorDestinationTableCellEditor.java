package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.DomainConfigHelper;

/**
 * A table cell editor that edit a string representing WebLogic JMSQueueError Destinations.
 * Table cell values that carry this editor will use a combo box to 
 * display available JMS Queues values.  If the combo box is editable, the
 * user can type in a value that may or may not be in the list of desired values.
 * Enteringa new value in the combo box doesn't add it to the list unless the user
 * updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSQueueErrorDestinationTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * No constructor here, so prepopulate stays at the base class setting. The candidates come
     * from DomainConfigHelper, which is passed the template's domain config and _aspect.
     */
    protected void populate() {
       setItems(DomainConfigHelper.getAvailableJMSQueueErrorDestination(
                   _template.getDomainConfig(), _aspect)); 
    }
}
