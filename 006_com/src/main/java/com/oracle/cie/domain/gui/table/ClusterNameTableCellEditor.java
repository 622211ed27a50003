package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.WasConfigHelper;

public class ClusterNameTableCellEditor extends ComboBoxTableCellEditor 
{
    public ClusterNameTableCellEditor()
    {
        setPrepopulate(true);
        setEditable(false);
    }
    
    /**
     * Lists the template's cluster names as the choices.
     */
    protected void populate()
    {
        setItems (WasConfigHelper.getClusterNames (_template));
    }
}
