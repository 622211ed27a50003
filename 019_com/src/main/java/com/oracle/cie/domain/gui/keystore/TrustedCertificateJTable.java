/*
 * Table that shows a TrustedCertificateTableModel; the getter casts the current model back to that
 * type, so it only works while the constructor's model is still installed.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.domain.gui.table.DecoratedJTable;
import com.oracle.cie.wizard.gui.GUITaskContext;

/**
 * The table of a keystore target key's trusted certificates.
 */
public class TrustedCertificateJTable extends DecoratedJTable {

    public TrustedCertificateJTable(GUITaskContext context, TrustedCertificateTableModel model) {
        super(context, model);
    }

    public TrustedCertificateTableModel getTrustedCertificateTableModel() {
        return (TrustedCertificateTableModel) getModel();
    }
}
