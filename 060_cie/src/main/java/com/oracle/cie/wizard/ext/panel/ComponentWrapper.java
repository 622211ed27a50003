package com.oracle.cie.wizard.ext.panel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

/**
 * A component of a custom panel with its id (null for display-only components) and its value:
 * the text of a text input or file, the state of a check box.
 */
public class ComponentWrapper {

    private final String _id;
    private final JComponent _component;

    public ComponentWrapper(String id, JComponent component) {
        _id = id;
        _component = component;
    }

    public String getID() {
        return _id;
    }

    public JComponent getComponent() {
        return _component;
    }

    /**
     * @return a String for text components and files, a Boolean for check boxes, else null
     */
    public Object getValue() {
        if (_component instanceof JTextComponent) {
            return ((JTextComponent) _component).getText();
        }
        if (_component instanceof FileTypeComponent) {
            return ((FileTypeComponent) _component).getPath();
        }
        if (_component instanceof JToggleButton) {
            return ((JToggleButton) _component).isSelected();
        }
        return null;
    }

    /**
     * Sets the value, as getValue gives it.
     */
    public void setValue(Object value) {
        if (_component instanceof JTextComponent) {
            ((JTextComponent) _component).setText(value == null ? "" : value.toString());
        } else if (_component instanceof FileTypeComponent) {
            ((FileTypeComponent) _component).setPath(value == null ? "" : value.toString());
        } else if (_component instanceof JToggleButton) {
            ((JToggleButton) _component).setSelected(Boolean.TRUE.equals(value));
        }
    }
}
