package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.PasswordInputOptionPaneUI;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.AspectTypeMap;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Password table cell editor with confirmation.
 */
public class PasswordTableCellEditor extends ConfigTableCellEditor {

    /** indicate whether the password needs to be verified twice in a sequence */
    private boolean _confirm;

    public PasswordTableCellEditor() {
        super(new JPasswordField());

        JPasswordField pass = (JPasswordField) getComponent();
        pass.setHorizontalAlignment(JTextField.LEFT);
    }

    /**
     * Intercept the stop cell editing to enable the password double confirm
     * enhancement.
     */
    public boolean stopCellEditing() {

        // Confirmation happens here only when _validationOn is false and confirmation is on. A
        // mismatch keeps the editor open with the value marked invalid.
        if (!_validationOn && _confirm) {
            try {
                confirm();
            } catch (ValidateException ve) {
                _validValue = false;
                showErrorDialog(StringUtil.getErrorMessage(ve));
                return false;
            }
            _validValue = true;
        }

        return super.stopCellEditing();
    }

    /**
     * Set the flag for double confirm to ensure the password is what the user
     * wants.
     */
    public void setConfirm(boolean b) {
        _confirm = b;
    }

    /**
     * Overridden getCellEditorValue to return an Object, not a String
     */
    public Object getCellEditorValue() {
        try {
            return getValue();
        } catch (ValidateException e) {
            // should never get here
            return null;
        }
    }

    /**
     * Get the newly entered value in the editor component if it is valid
     */
    protected Object getValue() throws ValidateException {
        String text = ((JTextField) getComponent()).getText();
        // empty password
        if (_startValue == null && text.trim().length() == 0)
            return null;
        // The text is returned untrimmed. A blank entry over an existing start value comes back as
        // that blank text, not null.
        return text;
    }

    /**
     * Initialize the text of the cell editor component.
     */
    protected void setValue(Object val) {
        JPasswordField pass = (JPasswordField) getComponent();
        pass.setText((val == null) ? "" : val.toString());
        pass.selectAll();
    }

    /**
     * Validate not only valid bean but also double confirm if needed.
     */
    protected void validate() throws ValidateException {
        super.validate();

        if (_confirm)
            confirm();

        // Reached only when base validation and confirmation both passed.
        _validValue = true;
    }

    /** Password verification */
    private void confirm() throws ValidateException {
        String newVal = (String) getValue();
        // if the current value is the same as the original value ...
        if ((newVal != null && newVal.equals(_startValue))
            || (newVal == null && _startValue == null)) {
            // let it go.
            return;
        }

        // A blank new value is accepted without a confirmation prompt.
        if (newVal == null || newVal.trim().length() == 0) {
            return;
        }

        // otherwise, we need to do the confirmation.
        StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "password.enter"));

        // The prompt names the entry by the string form of its NAME property.
        sb.append(" ")
            .append(_aspect.getString(AspectTypeMap.NAME, false));

        // that shows the string as is -- password.
        JOptionPane confirmPane = new JOptionPane(sb.toString(),
            JOptionPane.QUESTION_MESSAGE, JOptionPane.DEFAULT_OPTION);
        // make it password bullet we wanted.
        confirmPane.setUI(new PasswordInputOptionPaneUI());

        confirmPane.setWantsInput(true);
        confirmPane.setInitialSelectionValue("");

        JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(
            JFrame.class, getComponent());
        JDialog dialog = confirmPane.createDialog(frame,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "password.confirm"));

        dialog.setModal(true);
        dialog.toFront();
        // The dialog is modal, so this call blocks until the user closes it.
        dialog.setVisible(true);

        String confirmVal = (String) confirmPane.getInputValue();
        // The typed confirmation must equal the new text exactly, including case and spaces.
        if (!newVal.equals(confirmVal)) {
            throw new ValidateException(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "error.password.notMatched-64018"));
        }

        // Focus is handed back later, once the dialog's focus changes are done.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _editorComponent.requestFocus();
            }
        });
    }

}
