package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.WasConfigHelper;

public class NodeNameTableCellEditor extends ComboBoxTableCellEditor
{
    public NodeNameTableCellEditor()
    {
        setPrepopulate(true);
        setEditable(false);
    }
    
    /**
     * Lists the nodes WasConfigHelper reports as available for the template.
     */
    protected void populate()
    {
        setItems (WasConfigHelper.getAvailableNodes (_template));
    }
}
