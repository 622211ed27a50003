package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.comdev.Base64;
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
 * Password table cell editor with confirmation.  This class works together with
 * the PasswordEncrypted Bean.
 */
public class PasswordEncryptedTableCellEditor extends ConfigTableCellEditor {

    /** indicate whether the password needs to be verified twice in a sequence */
    private boolean _confirm;

    public PasswordEncryptedTableCellEditor() {
        super(new JPasswordField());

        JPasswordField pass = (JPasswordField) getComponent();
        pass.setHorizontalAlignment(JTextField.LEFT);
    }

    /**
     * Intercept the stop cell editing to enable the password double confirm
     * enhancement.
     */
    public boolean stopCellEditing() {

        // Runs only when _validationOn is false and confirmation is on. On a mismatch the error is
        // shown, the value is marked invalid, and editing continues.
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
        // The bytes use the platform default charset. The result is null only for blank text with
        // no start value.
        return text.getBytes();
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

        // Reached only when both the base validation and the confirmation passed.
        _validValue = true;
    }

    /** Password verification */
    private void confirm() throws ValidateException {
        byte[] newBytes = (byte[]) getValue();
        // Decoded with the same default charset, so newVal matches the typed text.
        String newVal = newBytes == null ? null : new String(newBytes);
        // if the current value is the same as the original value ...
        if ((newVal != null && newVal.equals(_startValue))
            || (newVal == null && _startValue == null)) {
            // let it go.
            return;
        }

        // A blank new value is accepted without asking for confirmation.
        if (newVal == null || newVal.trim().length() == 0) {
            return;
        }

        // otherwise, we need to do the confirmation.
        StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "password.enter"));

        // The prompt names the entry by its NAME property; a byte-array name is shown
        // Base64-encoded.
        Object val = _aspect.getValue(AspectTypeMap.NAME, false);
        String s = null;
        if (val instanceof byte[]) {
            s = Base64.bytesToBase64((byte[]) val);
        } else {
            s = (String) val;
        }

        sb.append(" ").append(s);

        // that shows the string as is -- password.
        JOptionPane confirmPane = new JOptionPane(sb.toString(),
            JOptionPane.QUESTION_MESSAGE, JOptionPane.DEFAULT_OPTION);
        // make it password bullet we wanted.
        confirmPane.setUI(new PasswordInputOptionPaneUI());

        confirmPane.setWantsInput(true);
        confirmPane.setInitialSelectionValue("");

        // The dialog's owner is the enclosing JFrame, or null when the editor is not inside one.
        JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(
            JFrame.class, getComponent());
        JDialog dialog = confirmPane.createDialog(frame,
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "password.confirm"));

        dialog.setModal(true);
        dialog.toFront();
        // The dialog is modal, so setVisible blocks until the user closes it.
        dialog.setVisible(true);
        dialog.dispose();

        String confirmVal = (String) confirmPane.getInputValue();
        // Only an exact match passes; case and surrounding spaces count.
        if (!newVal.equals(confirmVal)) {
            throw new ValidateException(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "error.password.notMatched-64018"));
        }

        // Focus returns to the editor after the dialog. It is deferred so the dialog's own focus
        // changes finish first.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _editorComponent.requestFocus();
            }
        });
    }

}
