package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/**
 * A table cell editor that edit a string representing WebLogic JMSTopic.
 * Table cell values that carry this editor will use a combo box to 
 * display available JMS Topic.  If the combo box is editable, then 
 * the user can enter a value not in the list of desired values.  This value isn't added 
 * to the list unless the user updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSTopicTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Topic names are looked up with _model as well as _aspect, like the queue editor and unlike
     * the distributed topic editor.
     */
    protected void populate() {
       ConfigAspect domainAspect = _template.getDomainConfig();
       setItems(WLSAspectHelper.getAvailableJMSTopicNames(domainAspect, _model, _aspect));
    }
}
