package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.DomainConfigHelper;

/**
 * A table cell editor that edits a string representing a JMSServer
 * Table cell values that carry this editor will use a combo box to 
 * display available JMSServers values.
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSServerTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Constructs a cell editor that loads its value when the enclosing
     * table model is shown.
     */
    public JMSServerTableCellEditor() {
       super();
       // Loads the server list up front, because the names do not depend on the row being edited.
       setPrepopulate(true);
    }

    protected void populate() {
       // Every JMS server name in the domain config is offered; _aspect and _model are not
       // consulted.
       setItems(DomainConfigHelper.getAllJMSServerNames(_template.getDomainConfig()));
    }
}
