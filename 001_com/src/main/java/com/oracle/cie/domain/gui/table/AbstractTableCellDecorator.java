/*
 * Sets the border of a table cell component from its decoration state, its focus and its
 * selection. An ERROR or WARNING decoration gives a one-pixel colored line and takes priority over
 * the focus highlight. Without a decoration border, a focused cell gets the look-and-feel focus
 * border. Text components also get inner padding, while combo boxes and check boxes do not.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.domain.gui.table.messages.CellDecorationSupport;
import com.oracle.cie.domain.gui.table.messages.CellDecorationType;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Applies decoration and focus borders and text padding to table cell components.
 * 
 */
public abstract class AbstractTableCellDecorator
{
    /**
     * This one-pixel empty border takes the same space as the one-pixel line borders, so the cell
     * content stays in place when a decoration appears or is removed.
     */
    public static final Border DEFAULT_BORDER = BorderFactory.createEmptyBorder(1,1,1,1);
    public static final Border WARNING_BORDER = BorderFactory.createLineBorder(GUIHelper.WARNING_COLOR, 1);
    public static final Border ERROR_BORDER = BorderFactory.createLineBorder(GUIHelper.ERROR_COLOR, 1);
    public static final Border TEXT_PADDING_BORDER = new EmptyBorder(new Insets(1,4,1,2));

    public static JComponent decorateComponent( JComponent comp,
                                                JTable table,
                                                boolean hasFocus,
                                                boolean isSelected,
                                                int row, int column, boolean triggerBorderDecoration)
    {
        CellDecorationType decoration = null;
        Border border = null;

        // When false, as for editors, the decoration lookup is skipped and only the focus border
        // and padding can apply.
        if(triggerBorderDecoration){
            // Retrieve decoration type for this cell, defaulting to none
            if ( table instanceof CellDecorationSupport ) {
                decoration = ((CellDecorationSupport)table).getDecorationType(row, column);
            }
            if(decoration==null){
                decoration = CellDecorationType.NONE;
            }
    
            // Apply a custom border based off the decoration type
            switch(decoration){
                case ERROR:
                    border = ERROR_BORDER;
                    break;
                case WARNING:
                    border = WARNING_BORDER;
                    break;
                default:
                    break;
            }    
        }
        
        if (hasFocus && border==null){
            if (isSelected) {
                border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
            }
            // This fallback covers a look and feel with no selected-cell focus border and also a
            // focused cell that is not selected.
            if (border == null) {
                border = UIManager.getBorder("Table.focusCellHighlightBorder");
            }
        } 

        // Combo boxes and check boxes get no text padding
        if( comp instanceof JComboBox || comp instanceof JCheckBox ){
            comp.setBorder( (border!=null)? border : DEFAULT_BORDER);
        } else {
            // The padding is the inner border. For example, an ERROR text cell gets insets of 1+1,
            // 1+4, 1+1 and 1+2, which is 2, 5, 2 and 3, for top, left, bottom and right.
            comp.setBorder(new CompoundBorder(((border!=null)?border:DEFAULT_BORDER), TEXT_PADDING_BORDER));
        }
        
        // The component that was passed in is changed in place and returned, not copied.
        return comp;
    }
}
