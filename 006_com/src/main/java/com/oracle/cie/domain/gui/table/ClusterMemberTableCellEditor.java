/*
 * Combo-box cell editor for a cluster-member column that lists servers not in any cluster and not
 * already picked in another row of the same column. getComponent records the cell's current value
 * and column before delegating, and populate uses both to build the item list.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;

import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ClusterMemberTableCellEditor extends ComboBoxConfigTableCellEditor
{
    private String _currentValue;
    private int _clusterMemberColumn;
    
    public ClusterMemberTableCellEditor()
    {
        setPrepopulate(false);
        _component.setEditable(false);
    }
    
    @Override
    public JComponent getComponent (JTable table, 
                                    Object value,
                                    boolean isSelected, 
                                    int row, 
                                    int column)
    {
        _currentValue = (String) value;
        // populate reads this column from every row; the field is 0 until getComponent runs.
        _clusterMemberColumn = column;
        return super.getComponent(table, value, isSelected, 
                                  row, column);
    }
    
    /**
     * Offers the servers that are not cluster members, minus those already
     * chosen in other rows, plus the value currently being edited.
     */
    protected void populate ()
    {
        Collection<String> servers =
            WasConfigHelper.getNonClusterMemberServerNames (_template);

        if (_clusterMemberColumn > -1)
        {
            TableModel model;
            
            // Rows are read from the wrapped model rather than the rotated view, so the column
            // index is applied to the underlying model.
            if (_table.getModel() instanceof RotatedHTableModelWrapper)
                model = ((RotatedHTableModelWrapper) _table.getModel()).getModel();
            else
                model = _table.getModel();
            
            for (int x = 0; x < model.getRowCount(); x++)
            {
                String s = (String) model.getValueAt (x, _clusterMemberColumn); 
                if (s != null)
                    servers.remove(s);
            }
            
            // Re-adds the edited cell's own value, which the loop just removed, so the current
            // selection stays offered; with rows holding s1 and s2 while s1 is edited, the list
            // keeps s1 but not s2.
            if (_currentValue != null && !servers.contains(_currentValue))
                servers.add(_currentValue);
        }
                
        setItems (servers);
    }
}
