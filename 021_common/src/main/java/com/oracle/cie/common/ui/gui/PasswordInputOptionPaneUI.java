/*
 * Replaces the text input of an input-style option pane with a password field: getMessage builds
 * the field, stores it as the pane's input component and places it under the message, and
 * selectInitialValue then gives it focus. Panes that offer a list of choices, or want no input,
 * keep the default look.
 */
package com.oracle.cie.common.ui.gui;

import javax.swing.JPasswordField;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * An option pane look whose input field hides what is typed (a password field). The typed
 * text becomes the pane's input value.
 */
public class PasswordInputOptionPaneUI extends BasicOptionPaneUI {

    @Override
    protected Object getMessage() {
        if (optionPane == null || !optionPane.getWantsInput() || optionPane.getSelectionValues() != null) {
            return super.getMessage();
        }
        final JPasswordField field = new JPasswordField(20);
        Object initial = optionPane.getInitialSelectionValue();
        if (initial != null) {
            field.setText(initial.toString());
        }
        // Enter in the field copies the typed text into the pane's input value and sets OK as the
        // pane's value.
        field.addActionListener(e -> {
            resetInputValue();
            optionPane.setValue(Integer.valueOf(javax.swing.JOptionPane.OK_OPTION));
        });
        inputComponent = field;
        Object message = optionPane.getMessage();
        return message == null ? new Object[] { field } : new Object[] { message, field };
    }

    @Override
    public void selectInitialValue(javax.swing.JOptionPane op) {
        if (inputComponent != null) {
            inputComponent.requestFocus();
        } else {
            super.selectInitialValue(op);
        }
    }
}
