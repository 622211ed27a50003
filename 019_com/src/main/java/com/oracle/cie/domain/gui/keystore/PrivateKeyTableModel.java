/*
 * Presents an array of private-key aspects as table rows. Each column is read from and written to
 * the aspect under the attribute name held in COLUMNS. Edits stay pending in the aspects until
 * applyChanges or reset is run over every key. validate passes every editable column through the
 * validator and marks the cells that fail.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.table.DecoratedTableModel;
import com.oracle.cie.domain.gui.table.messages.TableCell;

import java.util.Collections;

/**
 * The private keys of a keystore target key: one row a key, its alias, the key's location and
 * password and the identity certificate's location (all but the alias editable; checked by the
 * validator).
 */
public class PrivateKeyTableModel extends DecoratedTableModel {

    /**
     * Index into COLUMNS; PrivateKeyJTable uses it to find the column it masks.
     */
    static final int PASSWORD_COLUMN = 2;

    private static final String[] COLUMNS = { WLSAspectTypeMap.ALIAS, WLSAspectTypeMap.PRIVATE_KEY_LOCATION,
                                              WLSAspectTypeMap.PRIVATE_KEY_PASSWORD,
                                              WLSAspectTypeMap.IDENTITY_CERTIFICATE_LOCATION };

    private ConfigAspect[] _keys;
    private ConfigAspect _targetKey;
    private final PrivateKeyInfoValidator _validator;

    public PrivateKeyTableModel(ConfigAspect[] keys, ConfigAspect targetKey, PrivateKeyInfoValidator validator) {
        _keys = keys;
        _targetKey = targetKey;
        _validator = validator;
    }

    /** Shows the private keys of another target key. */
    public void setPrivateKeyInfoAndTargetKey(ConfigAspect[] keys, ConfigAspect targetKey) {
        // No table event is fired here, so a view shows the new rows only after something else
        // fires a change.
        _keys = keys;
        _targetKey = targetKey;
    }

    public ConfigAspect getTargetKey() {
        return _targetKey;
    }

    public int getRowCount() {
        return _keys == null ? 0 : _keys.length;
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column) {
        Object value = _keys[row].getValue(COLUMNS[column]);
        // A null value becomes an empty string, so check always receives a String and the password
        // editor starts from "" rather than null.
        return value == null ? "" : value.toString();
    }

    public boolean isCellEditable(int row, int column) {
        // Column 0, the alias, is never editable; the other columns also need the aspect to allow
        // editing that attribute.
        return column > 0 && _keys[row].isEditable(COLUMNS[column]);
    }

    public void setValueAt(Object value, int row, int column) {
        // Values are stored as strings; null stays null.
        _keys[row].setValue(COLUMNS[column], value == null ? null : value.toString());
        fireTableCellUpdated(row, column);
    }

    /**
     * Checks the key location, password and certificate location of every key; each value in
     * error is marked with its message.
     * @return whether all are valid
     */
    public boolean validate() {
        // Old marks are cleared first, so cells fixed since the last run lose their errors.
        clearAllValidationMessages();
        boolean valid = true;
        for (int row = 0; row < getRowCount(); row++) {
            // &= is used rather than && so every cell is still checked and marked after one fails;
            // for example, a bad key location in row 0 still lets row 1's password be checked.
            valid &= check(row, 1);
            valid &= check(row, PASSWORD_COLUMN);
            valid &= check(row, 3);
        }
        return valid;
    }

    private boolean check(int row, int column) {
        String value = (String) getValueAt(row, column);
        try {
            // Column 1 and PASSWORD_COLUMN get their own checks; any other column, which here is
            // only column 3, is treated as the certificate location.
            if (column == 1) {
                _validator.validatePrivateKeyLocation(_keys[row], value);
            } else if (column == PASSWORD_COLUMN) {
                _validator.validatePrivateKeyPassword(_keys[row], value);
            } else {
                _validator.validateIdentityCertificateLocation(_keys[row], value);
            }
            return true;
        } catch (ConfigAspectValidateException ex) {
            // The exception's published message is attached to the single failing cell only.
            displayErrorMessage(Collections.singletonList(new TableCell(row, column)), ex.getPublishedMessage());
            return false;
        }
    }

    public void applyChanges(boolean needValidate) throws ConfigAspectValidateException {
        // The loop stops at the first key that throws: keys before it have had applyChanges called
        // and the rest are untouched.
        for (ConfigAspect key : _keys) {
            key.applyChanges(needValidate);
        }
    }

    public void reset(boolean needValidate) throws ConfigAspectValidateException {
        for (ConfigAspect key : _keys) {
            key.reset(needValidate);
        }
        // The view is refreshed only after every key is reset; if one reset throws, no table event
        // fires.
        fireTableDataChanged();
    }
}
