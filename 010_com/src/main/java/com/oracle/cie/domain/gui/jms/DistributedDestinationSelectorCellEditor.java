package com.oracle.cie.domain.gui.jms;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * The editor of the distributed destination type column: a combo box of the given types
 * (weighted or uniform); it starts on a single click.
 */
public class DistributedDestinationSelectorCellEditor extends DefaultCellEditor {

	public DistributedDestinationSelectorCellEditor(String[] items) {
		super(new JComboBox<String>(items));
		setClickCountToStart(1);
	}
}
