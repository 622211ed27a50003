package com.oracle.cie.wizard.ext.panel;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A choice of a custom panel: a radio button of a group (all buttons of the group share the
 * choice's id and value) or a drop-down list. Its value is the value of the chosen option, or
 * the text typed in an editable list; the choice may name a workflow property that gets it.
 */
public class ChoiceTypeComponentWrapper extends ComponentWrapper {

    private final List<String> _values;
    private final List<? extends AbstractButton> _buttons;
    private final String _workflowProperty;

    /**
     * @param values the option values, in the order of the buttons or list items
     * @param buttons the radio buttons of the group; null for a drop-down list
     */
    public ChoiceTypeComponentWrapper(String id, JComponent component, List<String> values,
                                      List<? extends AbstractButton> buttons, String workflowProperty) {
        super(id, component);
        _values = values;
        _buttons = buttons;
        _workflowProperty = workflowProperty;
    }

    public String getWorkFlowProperty() {
        return _workflowProperty;
    }

    @Override
    public Object getValue() {
        if (_buttons != null) {
            for (int i = 0; i < _buttons.size(); i++) {
                if (_buttons.get(i).isSelected()) {
                    return _values.get(i);
                }
            }
            return "";
        }
        JComboBox<?> combo = (JComboBox<?>) getComponent();
        int index = combo.getSelectedIndex();
        if (index >= 0 && index < _values.size()) {
            return _values.get(index);
        }
        Object item = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
        return item == null ? "" : item.toString();
    }

    @Override
    public void setValue(Object value) {
        int index = _values.indexOf(value);
        if (_buttons != null) {
            if (index >= 0) {
                ButtonModel model = _buttons.get(index).getModel();
                model.setSelected(true);
            }
            return;
        }
        JComboBox<?> combo = (JComboBox<?>) getComponent();
        if (index >= 0) {
            combo.setSelectedIndex(index);
        } else if (combo.isEditable() && value != null) {
            combo.setSelectedItem(value.toString());
        }
    }
}
