package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * The editor of the protocol column of the GridLink listener table: a combo box of the listener
 * protocols, editing on a single click.
 */
public class JComboBoxCellEditor extends DefaultCellEditor {
  private static final long serialVersionUID = 1L;
  private static final String[] PROTOCOLS = {"TCP", "TCPS", "SDP"};

  private final JComboBox _combo;

  public JComboBoxCellEditor(int col, JComboBox editor) {
    super(editor);
    _combo = editor;
    setClickCountToStart(1);
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    if (_combo.getItemCount() == 0) {
      for (String protocol : PROTOCOLS) {
        _combo.addItem(protocol);
      }
    }
    _combo.setSelectedItem(value == null ? PROTOCOLS[0] : value);
    return _combo;
  }
}
