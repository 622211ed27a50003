/*
 * Serves a target key's trusted certificates to a table, one ConfigAspect per row, with the alias
 * and location columns read by attribute name. Edits are written into the aspects at once and fire
 * a cell update. validate checks every location through the validator and marks the failing cells,
 * while applyChanges and reset are passed on to each aspect. setTrustCertificatesAndTargetKey
 * replaces the rows without firing any table event itself.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.table.DecoratedTableModel;
import com.oracle.cie.domain.gui.table.messages.TableCell;

import java.util.Collections;

/**
 * The trusted certificates of a keystore target key: one row a certificate, its alias and its
 * location (editable; checked by the validator).
 */
public class TrustedCertificateTableModel extends DecoratedTableModel {

    /**
     * The column order is relied on elsewhere: index 1 is the location, which isCellEditable and
     * validate use directly.
     */
    private static final String[] COLUMNS = { WLSAspectTypeMap.ALIAS, WLSAspectTypeMap.LOCATION };

    private ConfigAspect[] _certificates;
    private ConfigAspect _targetKey;
    private final TrustCertificateValidator _validator;

    public TrustedCertificateTableModel(ConfigAspect[] certificates, ConfigAspect targetKey,
                                        TrustCertificateValidator validator) {
        _certificates = certificates;
        _targetKey = targetKey;
        _validator = validator;
    }

    /** Shows the certificates of another target key. */
    public void setTrustCertificatesAndTargetKey(ConfigAspect[] certificates, ConfigAspect targetKey) {
        _certificates = certificates;
        _targetKey = targetKey;
    }

    public ConfigAspect getTargetKey() {
        return _targetKey;
    }

    public int getRowCount() {
        // A null certificate array shows as zero rows.
        return _certificates == null ? 0 : _certificates.length;
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column) {
        Object value = _certificates[row].getValue(COLUMNS[column]);
        // A missing value shows as empty text, so validate receives "" instead of null for it.
        return value == null ? "" : value.toString();
    }

    public boolean isCellEditable(int row, int column) {
        // Only the location column is editable, and only when its aspect allows it; the alias is
        // never editable here.
        return column == 1 && _certificates[row].isEditable(COLUMNS[column]);
    }

    public void setValueAt(Object value, int row, int column) {
        // Any value is stored as its string form, and null stays null.
        _certificates[row].setValue(COLUMNS[column], value == null ? null : value.toString());
        fireTableCellUpdated(row, column);
    }

    /**
     * Checks the location of every certificate; each one in error is marked with its message.
     * @return whether all are valid
     */
    public boolean validate() {
        // Earlier marks are cleared first, so a location that has been fixed loses its old
        // message.
        clearAllValidationMessages();
        boolean valid = true;
        for (int row = 0; row < getRowCount(); row++) {
            try {
                // The cast holds because getValueAt always returns a String.
                _validator.validateLocation(_certificates[row], (String) getValueAt(row, 1));
            } catch (ConfigAspectValidateException ex) {
                displayErrorMessage(Collections.singletonList(new TableCell(row, 1)), ex.getPublishedMessage());
                // The loop keeps going so every bad row gets marked; for example, failures in rows
                // 0 and 2 mark two cells and return false.
                valid = false;
            }
        }
        return valid;
    }

    public void applyChanges(boolean needValidate) throws ConfigAspectValidateException {
        for (ConfigAspect certificate : _certificates) {
            certificate.applyChanges(needValidate);
        }
    }

    public void reset(boolean needValidate) throws ConfigAspectValidateException {
        for (ConfigAspect certificate : _certificates) {
            certificate.reset(needValidate);
        }
        // After every aspect is reset, the whole table is refreshed, because any row may have
        // changed.
        fireTableDataChanged();
    }
}
