/*
 * Read-only combo-box cell editor listing the nodes WasConfigHelper reports as available for the
 * editor's template.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;

public class NodeNameTableCellEditor extends ComboBoxConfigTableCellEditor
{
    public NodeNameTableCellEditor()
    {
        setPrepopulate(true);
        _component.setEditable(false);
    }
    
    protected void populate()
    {
        setItems (WasConfigHelper.getAvailableNodes (_template));
    }
}
