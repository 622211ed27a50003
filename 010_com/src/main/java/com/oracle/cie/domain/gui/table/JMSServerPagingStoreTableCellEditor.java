package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/**
 * A table cell editor that edits a string representing a JMS server paging file store.
 * Table cell values that carry this editor will use a combo box to 
 * display available Store values.  If the combo box is editable, the
 * user can type in a value that may or may not be in the list of desired values.
 * Entering a new value in the combo box doesn't add it to the list unless the user
 * updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.
 */
public class JMSServerPagingStoreTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Lists file store names for paging. This uses a different lookup from
     * JMSServerStoreTableCellEditor, although both are passed the same domain config, _model and
     * _aspect.
     */
    protected void populate() {
       ConfigAspect domainAspect = _template.getDomainConfig();
       setItems(WLSAspectHelper.getAvailableJMSServerFileStoreNames(domainAspect, _model, _aspect));
    }
}
