/*
 * Read-only combo-box cell editor whose items are the cluster names WasConfigHelper reports for
 * the editor's template.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;

public class ClusterNameTableCellEditor extends ComboBoxConfigTableCellEditor 
{
    public ClusterNameTableCellEditor()
    {
        setPrepopulate(true);
        _component.setEditable(false);
    }
    
    protected void populate()
    {
        setItems (WasConfigHelper.getClusterNames (_template));
    }
}
