/*
 * Renders cells that can't be edited on the panel background color. Numeric properties are
 * right-aligned, and when the cell's property is disabled a localized not-applicable text replaces
 * the value. The aspect and property come from _aspect and _property, which are set outside this
 * class.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class UnEditableConfigTableCellRenderer extends AbstractConfigTableCellRenderer<DefaultTableCellRenderer>{
    /**
     * Localized text shown in place of the value for disabled properties, looked up once at
     * construction.
     */
    private String _na; //not applicable
    public  UnEditableConfigTableCellRenderer() {
        super(new DefaultTableCellRenderer());
        _component.setBackground(UIManager.getColor("Panel.background"));
        _na= ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
        "table.cell.renderer.nonApplicable");
    }

    @Override
    public JComponent getComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // Passing false for selection keeps the panel background set in the constructor, even on
        // selected rows.
        _component.getTableCellRendererComponent(table, value, false, hasFocus,
                row, column);
        // With no aspect, the cell is left-aligned and the text set by the default renderer stays
        // as it is.
        if ( _aspect == null ) {
            _component.setHorizontalAlignment(JLabel.LEFT);
        } else {
            boolean isNumber = Number.class
                    .isAssignableFrom(_aspect.getValueType(_property));
            _component.setHorizontalAlignment(isNumber ? JLabel.RIGHT
                    : JLabel.LEFT);
        }
        
        if (_aspect != null) {
            // An enabled property shows its value, with null shown as an empty string; a disabled
            // property shows _na whatever the value.
            _component.setText(_aspect.isEnabled(_property) ? value == null?"":value.toString() : _na);
        }
        return _component;
    }


}
