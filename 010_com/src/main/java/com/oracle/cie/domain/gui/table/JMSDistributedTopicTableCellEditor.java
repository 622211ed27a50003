package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/**
 * A table cell editor that edits a string representing WebLogic JMSDistributedTopic.
 * Table cell values that carry this editor will use a combo box to 
 * display available JMS Distributed Topic.  If the combo box is editable, then 
 * the user can enter a value not in the list of desired values.  This value isn't added 
 * to the list unless the user updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSDistributedTopicTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Constructs a cell editor that loads its value when the enclosing
     * table model is shown.
     */
    public JMSDistributedTopicTableCellEditor() {
       // Turns prepopulate on, so the distributed topic names are cached when the table is
       // displayed rather than when this editor is first engaged.
       super();
       setPrepopulate(true);
    }

    /**
     * Unlike the queue and topic editors, this lookup is given only the template's domain config
     * and _aspect, not _model.
     */
    protected void populate() {
       ConfigAspect domainAspect = _template.getDomainConfig();
       setItems(WLSAspectHelper.getAvailableJMSDistributedTopicNames(domainAspect, _aspect));
    }
}
