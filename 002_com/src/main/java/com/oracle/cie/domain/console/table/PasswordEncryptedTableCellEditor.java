package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.ValidateException;

/**
 * Editor for cells of encrypted passwords, whose values are the bytes of the password: the
 * password is typed as for PasswordTableCellEditor (hidden), and an empty one is no value.
 */
public class PasswordEncryptedTableCellEditor extends PasswordTableCellEditor {

    public Object getValue() throws ValidateException {
        String text = (String) super.getValue();
        return (text == null || text.length() == 0) ? null : text.getBytes();
    }

    public void setValue(Object val) throws ValidateException {
        super.setValue((val instanceof byte[]) ? new String((byte[]) val) : val);
    }
}
