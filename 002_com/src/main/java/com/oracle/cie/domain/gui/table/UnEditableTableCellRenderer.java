/*
 * Renders read-only cells of a configuration table in the panel colour, with no selection or focus
 * look. Once a ConfigAspect and property are set, alignment follows the property's value type in
 * horizontal mode, and the text becomes the non-applicable string while the property is disabled.
 * removeNotify drops both, so the renderer then shows raw values right-aligned.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class UnEditableTableCellRenderer extends DefaultTableCellRenderer
    implements ConfigTableCellRenderer
{

    /**
     *  True if the first column holds horizontal property values, not labels.
     */
    private boolean _isHMode;
    private ConfigAspect _aspect;
    private String _property;
    private String _na;

    public UnEditableTableCellRenderer(final boolean isHMode)
    {
        _isHMode = isHMode;

        // DefaultTableCellRenderer keeps this as its unselected background, and since every call
        // passes isSelected false, it is the colour always painted.
        setBackground(UIManager.getColor("Panel.background"));
        _na =
            ResourceBundleManager.getString("comdev", "nonApplicable");
    }

    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean isSelected, boolean hasFocus, int row,
        int column)
    {
        if (_aspect == null) {
            setHorizontalAlignment(RIGHT);
        } else if (_isHMode) {
            // alignment depends on the type of value.
            boolean isNumber =
                Number.class.isAssignableFrom(
                    _aspect.getValueType(_property));
            setHorizontalAlignment(isNumber ? RIGHT : LEFT);
        } else {
            // first column is always a label
            setHorizontalAlignment(LEFT);
        }

        // Selection and focus are forced to false so the cell never looks selectable; super also
        // stores the raw value, which the next step may replace.
        super.getTableCellRendererComponent(table, value, 
            false, false, row, column);

        if (_aspect != null) {
            setValue(_aspect.isEnabled(_property) ? value : _na);
        }
        return this;
    }

    public void removeNotify()
    {
        _aspect   = null;
        _property = null;
        super.removeNotify();
    }

    public void setConfigAspect(ConfigAspect aspect)
    {
        _aspect = aspect;
    }

    public void setProperty(String property)
    {
        _property = property;
    }

}
