/*
 * Paints list entries as check boxes and toggles each entry's boolean "selected" bean property
 * when its check box is clicked. Each time a cell is painted, the property is read by reflection.
 * The mouse listener that the constructor adds to the list writes the property and repaints only
 * that cell. An entry without a boolean "selected" property shows unchecked, and a click on it
 * changes nothing.
 */
package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows the entries of a list as check boxes. An entry is checked by its boolean "selected"
 * property ({@code isSelected()}/{@code setSelected(boolean)}); a click on an entry's check box
 * toggles that property.
 */
public class CheckListCellRenderer extends JCheckBox implements ListCellRenderer<Object> {

    private static final long serialVersionUID = 1L;

    public CheckListCellRenderer(final JList<?> list) {
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                int index = list.locationToIndex(e.getPoint());
                // locationToIndex gives the nearest cell even for a point below the last row, so a
                // press that lies outside that cell's bounds is ignored, as are presses on a
                // disabled list.
                if (index < 0 || !list.isEnabled() || !list.getCellBounds(index, index).contains(e.getPoint())) {
                    return;
                }
                int x = e.getX() - list.getCellBounds(index, index).x;
                // Only presses near the left edge of the cell count, within the renderer's
                // preferred height plus 4 pixels; with a preferred height of 20, an x offset of 0
                // to 23 toggles.
                if (x < getPreferredSize().height + 4) {
                    Object value = list.getModel().getElementAt(index);
                    setChecked(value, !isChecked(value));
                    // Nothing here tells the list model about the change, so the cell is repainted
                    // directly.
                    list.repaint(list.getCellBounds(index, index));
                }
            }
        });
    }

    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        setText(String.valueOf(value));
        setSelected(isChecked(value));
        setFont(list.getFont());
        setEnabled(list.isEnabled());
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        return this;
    }

    /**
     * Returns a descriptor only when the property type is primitive boolean; a Boolean-typed
     * property gives null.
     */
    private static PropertyDescriptor selected(Object value) {
        if (value == null) {
            return null;
        }
        try {
            PropertyDescriptor pd = new PropertyDescriptor("selected", value.getClass());
            return pd.getPropertyType() == boolean.class ? pd : null;
        } catch (IntrospectionException e) {
            return null;
        }
    }

    static boolean isChecked(Object value) {
        PropertyDescriptor pd = selected(value);
        try {
            // A failing read counts as unchecked.
            return pd != null && Boolean.TRUE.equals(pd.getReadMethod().invoke(value));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    static void setChecked(Object value, boolean checked) {
        PropertyDescriptor pd = selected(value);
        Method write = pd == null ? null : pd.getWriteMethod();
        if (write != null) {
            try {
                write.invoke(value, Boolean.valueOf(checked));
            } catch (ReflectiveOperationException e) {
                // the entry keeps its state
            }
        }
    }
}
