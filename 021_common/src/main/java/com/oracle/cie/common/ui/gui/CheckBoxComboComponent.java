package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A combo box whose entries are check boxes: choosing an entry toggles it and leaves the list
 * open. Before a toggle, the vetoable change listeners get the property "selectionChanges"
 * with the old and new checked state (Booleans) and may refuse it. The closed box shows the
 * model's display value.
 */
public class CheckBoxComboComponent extends JComboBox<Object> {

    private static final long serialVersionUID = 1L;

    private boolean _keepPopupOpen;

    public CheckBoxComboComponent(DefaultCheckBoxComboModel model) {
        super(model);
        setRenderer(new CheckBoxRenderer());
    }

    @Override
    public DefaultCheckBoxComboModel getModel() {
        return (DefaultCheckBoxComboModel) super.getModel();
    }

    /** How many entries are checked. */
    public int getSelectedItemCount() {
        return getModel().getValue().size();
    }

    /** Choosing an entry of the list toggles it. */
    @Override
    public void setSelectedItem(Object item) {
        DefaultCheckBoxComboModel model = getModel();
        int index = -1;
        for (int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i).equals(item)) {
                index = i;
            }
        }
        if (index < 0) {
            super.setSelectedItem(item);
            return;
        }
        boolean checked = !model.isItemSelected(item);
        try {
            fireVetoableChange("selectionChanges", Boolean.valueOf(!checked), Boolean.valueOf(checked));
        } catch (PropertyVetoException e) {
            return;
        }
        model.toggle(item, checked);
        _keepPopupOpen = isPopupVisible();
        if (isEditable()) {
            getEditor().setItem(model.getDisplayValue());
        }
        repaint();
    }

    /** The list stays open after a toggle. */
    @Override
    public void setPopupVisible(boolean visible) {
        if (!visible && _keepPopupOpen) {
            _keepPopupOpen = false;
            return;
        }
        super.setPopupVisible(visible);
    }

    private class CheckBoxRenderer implements ListCellRenderer<Object> {

        private final JCheckBox _box = new JCheckBox();
        private final JLabel _label = new JLabel();

        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            if (index < 0) {
                _label.setText(getModel().getDisplayValue());
                _label.setFont(list.getFont());
                return _label;
            }
            _box.setText(String.valueOf(value));
            _box.setSelected(getModel().isItemSelected(value));
            _box.setFont(list.getFont());
            _box.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            _box.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            return _box;
        }
    }
}
