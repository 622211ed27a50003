package com.oracle.cie.domain.gui.table.custom;

/**
 * One table row. Names, values and displayNames are parallel arrays indexed by column and are held
 * as given, so setValue writes into the caller's array.
 */
public class CustomTableRow
{
	private String[] _names;   // unique names
	private Object[] _values;  // values of each column (could be string or JButton)
	private String[] _displayNames;  //names displayed in the table
	private boolean _driverAvailable = true;
	
	public CustomTableRow(String[] names, Object[] values, String[] displayNames)
	{
		_names = names;
		_values = values;		
		_displayNames = displayNames;
	}

	/**
	 * A row of the connection test table, which also tells whether the JDBC driver class of its
	 * connection can be loaded.
	 */
	public CustomTableRow(String[] names, Object[] values, String[] displayNames, boolean driverAvailable)
	{
		this(names, values, displayNames);
		_driverAvailable = driverAvailable;
	}

	public boolean isDriverAvailable()
	{
		return _driverAvailable;
	}
	
	public String[] getNames()
	{
		return _names;
	}

	public Object[] getValues()
	{
		return _values;
	}

	public void setValue(Object newValue, int col)
	{
		_values[col] = newValue;
	}

	
	public String[] getDisplayNames()
	{
		return _displayNames;
	}
	
	
	/**
	 * A null name is never contained.
	 */
	public boolean contains(String name)
	{
		if (name == null)
			return false;
			
		for ( int i = 0; i < _names.length; i++ )
		{
			if (name.equals(_names[i]))
				return true;
		}
		
		return false;
	}
	
	public String toString()
	{
		String str = "[";
		for (int i = 0; i < _names.length; i++)
			str += _names[i] + "=" + _values[i] + ",";
		str += "]";
		return str;
	}
}
