/*
 * Sets up the password column of a DecoratedJTable: editing goes through a JPasswordField, and
 * rendering replaces the text with asterisks.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.domain.gui.table.DecoratedJTable;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The table of a keystore target key's private keys; the password column is masked.
 */
public class PrivateKeyJTable extends DecoratedJTable {

    public PrivateKeyJTable(GUITaskContext context, PrivateKeyTableModel model) {
        super(context, model);
        getColumnModel().getColumn(PrivateKeyTableModel.PASSWORD_COLUMN).setCellEditor(
            new DefaultCellEditor(new JPasswordField()));
        getColumnModel().getColumn(PrivateKeyTableModel.PASSWORD_COLUMN).setCellRenderer(
            new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                               boolean hasFocus, int row, int column) {
                    // One asterisk per character, so "secret" shows as six asterisks and a null
                    // value shows as empty; the length of the password stays visible.
                    String masked = value == null ? "" : "*".repeat(value.toString().length());
                    return super.getTableCellRendererComponent(table, masked, isSelected, hasFocus, row, column);
                }
            });
    }

    public PrivateKeyTableModel getPrivateKeyTableModel() {
        // This cast relies on the table having been built with a PrivateKeyTableModel; if another
        // model type is set later, it throws ClassCastException.
        return (PrivateKeyTableModel) getModel();
    }
}
