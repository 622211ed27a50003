/*
 * Presents rows of ConfigAspect arrays as a Swing table. Each row's columns are the attribute
 * names of its aspects laid end to end, so a column index is mapped to an aspect by adding up each
 * aspect's getSize. Cell edits are written to the aspect as uncommitted values, with optional
 * validation. Validation failures are logged rather than thrown. Change tracking compares
 * committed and uncommitted values, and row edits fire the matching table events.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class HConfigAspectTableModel extends AbstractTableModel {
	protected final static Log s_logger = LogFactory.getLog(HConfigAspectTableModel.class);
	
	private Template _template;
	private ArrayList<ConfigAspect[]> _aspects;
	private String[] _propertyNames;
	private String[] _displayNames;
	private boolean _editable = true;
	/**
	 * Indexed by column, like _propertyNames; a true entry makes the column header carry a "*".
	 */
	private boolean[] _isRequired; 
	private boolean _cellValidationOn = true;
	
	/**
	 * Localized label; a column whose label matches it, ignoring case, is marked with "*" even
	 * when it is not required.
	 */
	public static String LISTEN_ADDRESS = ResourceBundleManager.getString(
         	DomainConstants.NAME_SPACE, "Server.ListenAddress");
	
	/**
	 * Builds the columns from the given names only; no display names are set and no column is
	 * marked required.
	 */
	public HConfigAspectTableModel(Template template, String[] names) {
		_template = template;
		_propertyNames = names;
		_isRequired = new boolean[names.length];
		_aspects = new ArrayList<ConfigAspect[]>();
	}
	
	/**
	 * The first row serves as the sample that defines the columns, so the list must not be empty.
	 * Every row, including that first one, is then added.
	 */
	public HConfigAspectTableModel(Template template, ArrayList<ConfigAspect[]> aspects) {
		this(template, aspects.get(0));
		for (ConfigAspect[] aspect : aspects) {
			addRow(aspect);
		}
	}
	
	/**
	 * Columns follow the sample's aspects in order, each adding its filtered attribute names. The
	 * display-name helper gets true for every aspect after the first. The model starts with no
	 * rows.
	 */
	public HConfigAspectTableModel(Template template, ConfigAspect[] sample) {
		_template = template;
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<String> displayNames = new ArrayList<String>();
		ArrayList<Boolean> required = new ArrayList<Boolean>();
		
		for (int i=0; i < sample.length; i++) {
			String[] strs = sample[i].getFilteredAttributeNames();
			for (String str: strs) {
				names.add(str);
				String s = ConfigAspectManager.getAspectHelper().getDisplayPropertyName(sample[i], str, (i!=0));
				displayNames.add(s);
				if (sample[i].isRequired(str)) {
					required.add(Boolean.TRUE);
				} else {
					required.add(Boolean.FALSE);
				}
			}
		}
		_propertyNames = new String[names.size()];
		names.toArray(_propertyNames);
		_displayNames = new String[displayNames.size()];
		displayNames.toArray(_displayNames);
		_isRequired = new boolean[names.size()];
		for (int i=0; i < required.size(); i++) {
			Boolean b = required.get(i);
			_isRequired[i] = b.booleanValue();
		}
		_aspects = new ArrayList<ConfigAspect[]>();
	}
	
	public int getRowCount() {
		return (_aspects == null ? 0 : _aspects.size());
	}

	public int getColumnCount() {
		return _propertyNames.length;
	}
	
	public String getColumnName(int col) {
		String name;
		if (_displayNames != null && _displayNames[col] != null) {
			name =_displayNames[col];
		} else {
			name = _propertyNames[col];
		}
		// For example, a required column labelled Port becomes "Port*".
		if ((!_isRequired[col]) && (! name.equalsIgnoreCase(LISTEN_ADDRESS))) {
			return name;
		} else {
			return name + "*";
		}
	}
	
	public String getColumnName(int col, boolean requiredSymbolInFront) {
		String name;
		if (_displayNames != null && _displayNames[col] != null) {
			name =_displayNames[col];
		} else {
			name = _propertyNames[col];
		}
		if ((!_isRequired[col]) && (! name.equalsIgnoreCase(LISTEN_ADDRESS))) {
			return name;
		} else if (requiredSymbolInFront) {
			return ("*" + name);
		} else {
			return (name + "*");
		}
	}

	
	public String[] getDisplayNames() {
		return _displayNames;
	}

	public boolean isCellEditable(int row, int col) {
		if (!_editable) {
			return false;
		}
		if (row < 0 || row >= getRowCount()) {
			return false;
		}
		if (col < 0 || col >= _propertyNames.length) {
			return false;
		}
		// Relies on the column-to-aspect mapping; if the aspects' sizes do not cover col, this
		// returns null.
		ConfigAspect aspect = getConfigAspect(row, col);
		return (aspect.isEditable(_propertyNames[col]) && aspect.isEnabled(_propertyNames[col]));
	}
	
	public Object getValueAt(int row, int col) {
		ConfigAspect aspect = getConfigAspect(row, col);
		return aspect.getValue(_propertyNames[col], false);
	}

	/**
	 * Searches by property name rather than column, returning the uncommitted value from the first
	 * aspect in the row that contains it, or null.
	 */
	public Object getValue(int row, String property) {
		ConfigAspect[] aspects = _aspects.get(row);
		for (ConfigAspect aspect : aspects) {
			if (aspect.contains(property)) {
				return aspect.getValue(property, false);
			}
		}
		return null;
	}
	
	public void setValueAt(Object val, int row, int col) {
		setValueAt(val, row, col, false);
	}
	
	public void setValueAt(Object val, int row, int col, boolean isValueAdjusting) {
		setValueAt(val, row, col, _cellValidationOn, isValueAdjusting);
	}

	public void setValueAt(Object val, int row, int col, boolean validate, boolean isValueAdjusting) {
		ConfigAspect aspect = getConfigAspect(row, col);
		Object oldVal = aspect.getValue(_propertyNames[col], false);
		
		// Returns early when the new value equals a non-null current value. It also returns when
		// both are null, but only while cell validation is off.
		if (!_cellValidationOn && (oldVal == null && val == null) || (oldVal != null && oldVal.equals(val))) {			
			return;
		}
		
		// A ValidateException is only logged at debug level, and no update event is fired for the
		// cell.
		try {
			aspect.setValue(_propertyNames[col], val, validate, isValueAdjusting);
			fireTableCellUpdated(row, col);			
		} catch (ValidateException ve) {
			s_logger.debug(ve, ve);
		}
	}
	
	public void setEditable(boolean b) {
		_editable = b;
	}
	
	public boolean isEditable() {
		return _editable;
	}

	public void setCellValidationOn(boolean b) {
		_cellValidationOn = b;
	}

	public boolean isCellValidationOn() {
		return _cellValidationOn;
	}
	
	/**
	 * Creates the label array on first use; a changed label fires no table event.
	 */
	public void setDisplayName(int col, String name) {
		if (_displayNames == null) {
			_displayNames = new String[_propertyNames.length];
		}
		
		if ((_displayNames[col] != null && _displayNames[col].equals(name)) || (_displayNames[col] == null && name == null)) {
			return;
		}
		_displayNames[col]=name;
	}
	
	public String[] getPropertyNames() {
		return _propertyNames;
	}
	
	public String getPropertyName(int col) {
		return _propertyNames[col];
	}
	
	public Template getDomainTemplate() {
		return _template;
	}
	
	/**
	 * Walks the row's aspects, adding each size until the total passes col. For example, with
	 * sizes 3 and 2, col 3 reaches totals 3 and then 5, so the second aspect is returned. A col of
	 * 5 or more returns null.
	 */
	public ConfigAspect getConfigAspect(int row, int col) {
		ConfigAspect[] aspects = _aspects.get(row);
		
		int count = 0;
		for (ConfigAspect aspect : aspects) {
			count += aspect.getSize();
			if (count > col) {
				return aspect;
			}
		}
		return null;
	}
	
	public ConfigAspect getConfigAspect(int row, String property) {
		ConfigAspect[] aspects = getConfigAspects(row);
		for (ConfigAspect aspect : aspects) {
			if (aspect.contains(property)) {
				return aspect;
			}
		}
		return null;
	}
		
	/**
	 * Finds the first row holding an aspect equal to source, then returns the aspect in that row
	 * that contains prop.
	 */
	public ConfigAspect getConfigAspect(ConfigAspect source, String prop) {
		for (int i=0; i<getRowCount(); i++) {
			ConfigAspect[] aspects = getConfigAspects(i);
			for (ConfigAspect aspect : aspects) {
				if (aspect.equals(source)) {
					return getConfigAspect(i, prop);
				}
			}
		}
		return null;
	}
	
	public ConfigAspect[] getConfigAspects(int row) {
		return _aspects.get(row);
	}

	public ArrayList<ConfigAspect[]> getConfigAspects() {
		return _aspects;
	}
	
	public boolean hasChanged() {
		for (int i=0; i<getRowCount(); i++) {
			if (hasChanged(i)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasChanged(int row) {
		for (int col=0; col<getColumnCount(); col++) {
			if (hasChanged(row, col)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Compares the committed value with the uncommitted one and treats null and non-null as
	 * different.
	 */
	public boolean hasChanged(int row, int col) {
		ConfigAspect aspect = getConfigAspect(row, col);
		Object oldVal = aspect.getValue(_propertyNames[col], true);
		Object val = aspect.getValue(_propertyNames[col], false);
		return ((oldVal != null && !oldVal.equals(val)) || (oldVal == null && val != null));
	}

	
	/**
	 * Stops at the first aspect that fails validation and throws that aspect's exception.
	 */
	public void validate(int row) throws ValidateException {
		ConfigAspect[] aspects = _aspects.get(row);
		for (ConfigAspect aspect : aspects) {
			aspect.validate();
		}
	}

	public void validate() throws ValidateException {
		for (int i=0; i<_aspects.size(); i++) {
			validate(i);
		}
	}

	/**
	 * Applies aspect by aspect in row order; an exception leaves the later aspects unapplied.
	 */
	public void applyChanges(boolean needValidate) throws ValidateException {
		Iterator<ConfigAspect[]> i = _aspects.iterator();
		while (i.hasNext()) {
			ConfigAspect[] aspects = i.next();
			for (ConfigAspect aspect : aspects) {
				aspect.applyChanges(needValidate);
			}
		}
	}
	
	public void reset(boolean needValidate) throws ValidateException {
		Iterator<ConfigAspect[]> i = _aspects.iterator();
		while (i.hasNext()) {
			ConfigAspect[] aspects = i.next();
			for (ConfigAspect aspect : aspects) {
				aspect.reset(needValidate);
			}
		}
		fireTableRowsUpdated(0, getRowCount() - 1);
	}

	public void reset(int row, boolean needValidate) throws ValidateException {
		ConfigAspect[] aspects = _aspects.get(row);
		for (ConfigAspect aspect : aspects) {
			aspect.reset(needValidate);
		}
		fireTableRowsUpdated(row, row);
	}

	public void reset(int row, int col, boolean needValidate) throws ValidateException {
		ConfigAspect aspect = getConfigAspect(row,col);
		aspect.reset(getPropertyName(col), needValidate);
		fireTableCellUpdated(row, col);
	}
	
	/**
	 * The new row is appended last, so its index is the new row count minus one.
	 */
	public void addRow(ConfigAspect[] aspects) {
		_aspects.add(aspects);
        int row = getRowCount()-1;
		fireTableRowsInserted(row, row);
	}
	
	public void removeRow(int row) {
		_aspects.remove(row);
		fireTableRowsDeleted(row, row);
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<_aspects.size(); i++) {
			sb.append("Row ").append(i).append(" = ");
			ConfigAspect[] aspects = _aspects.get(i);
			for (ConfigAspect aspect : aspects) {
				sb.append(aspect);
			}
			sb.append('\n');
		}
		return sb.toString();
	}
	
}
