/*
 * Table cell editor that offers the component types in
 * CAMConfigConstants.SUPPORTED_COMPONENT_TYPES as fixed choices.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.domain.CAMConfigConstants;

import java.util.ArrayList;

public class ComponentTypeTableCellEditor extends ComboBoxConfigTableCellEditor 
{
	private static final String[] VALUES = CAMConfigConstants.SUPPORTED_COMPONENT_TYPES;
	
	/**
	 * Creates an instance of a ComponentTypeTableCellEditor.
	 */
	public ComponentTypeTableCellEditor() 
	{
		super();
		setPrepopulate(true);
		
		_component.setEditable(false);
	}
	
	/**
	 * @see ComboBoxConfigTableCellEditor#populate()
	 */
	protected void populate() 
	{
		// Copies the constants into a new list in array order, so setItems never receives the
		// shared array itself.
		ArrayList<String> result = new ArrayList<String>(VALUES.length);
      
		for (String value : VALUES) 
		{
			result.add(value);
      }
      
		setItems(result);
	}
}
