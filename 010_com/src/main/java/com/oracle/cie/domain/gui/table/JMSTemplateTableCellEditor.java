package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.DomainConfigHelper;

/**
 * A table cell editor that edit a string representing WebLogic JMSTemplate.
 * Table cell values that carry this editor will use a combo box to 
 * display available JMS Template values.  If the combo box is editable, then 
 * the user can enter a value not in the list of desired values.  This value isn't added 
 * to the list unless the user updates the table cell.<p>
 * If prepopulate is set true, then the configCache will be updated with the 
 * bean names when the table is displayed rather than when the cell editor is 
 * engaged.<p>
 */
public class JMSTemplateTableCellEditor extends ComboBoxConfigTableCellEditor {

    /**
     * Constructs a cell editor that loads its value when the enclosing
     * table model is shown.
     */
    public JMSTemplateTableCellEditor() {
       super();
       // Enables prepopulate so the template names are cached as soon as the table is displayed.
       setPrepopulate(true);
    }

    protected void populate() {
       // All template names in the domain config are offered regardless of the row, which is why
       // loading them before any cell is engaged works.
       setItems(DomainConfigHelper.getAllJMSTemplateNames(_template.getDomainConfig()));
    }
}
