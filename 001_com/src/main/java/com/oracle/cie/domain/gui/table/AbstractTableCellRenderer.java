/*
 * Base class for table cell renderers that show decoration borders. The subclass builds and sets
 * up the component for the cell, and this class then hands it to AbstractTableCellDecorator with
 * border decoration turned on.
 */
package com.oracle.cie.domain.gui.table;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Base renderer supporting decorations...
 * 
 */
public abstract class AbstractTableCellRenderer<C extends JComponent> implements TableCellRenderer
{
    protected C _component;

    protected AbstractTableCellRenderer( C component )
    {
        _component = component;
    }

    /**
     * Declared final, so subclasses cannot skip the decoration step.
     */
    public final Component getTableCellRendererComponent( JTable table,
                                                          Object value,
                                                          boolean isSelected,
                                                          boolean hasFocus,
                                                          int row,
                                                          int column )
    {
        JComponent c = getComponent(table, value, isSelected, hasFocus, row, column);
        // The decorator takes hasFocus before isSelected, which is the reverse of this method's
        // parameter order.
        return AbstractTableCellDecorator.decorateComponent( c, table, hasFocus, isSelected, row, column, true );
    }

    /**
     * When this returns the shared _component, it must set every property that changes from cell
     * to cell, since the same instance paints each cell.
     */
    protected abstract JComponent getComponent( JTable table,
                                                Object value,
                                                boolean isSelected,
                                                boolean hasFocus,
                                                int row,
                                                int column);

}
