package com.oracle.cie.domain.gui.jms;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The text editor of the JMS module name column of the distributed destination table; it starts
 * on a single click.
 */
public class DistributedDestinationCellEditor extends DefaultCellEditor {

	private JTextField _jtf;

	public DistributedDestinationCellEditor(JTextField editor) {
		super(editor);
		_jtf = editor;
		setClickCountToStart(1);
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		_jtf.setText(value == null ? "" : value.toString());
		return _jtf;
	}
}
