/*
 * Wraps a ConfigAspect and narrows which attribute and element names it reports, according to a
 * ConfigAspectFilterProfile (simple, advanced, all, or a named custom profile). Values,
 * validation, listeners and delegates pass straight through to the wrapped aspect. Only the name
 * lists, getSize, getMode and isEditable depend on the profile, with optional alphabetical sorting
 * on top. getFilteredAspect returns this wrapper or a new one over the same wrapped aspect.
 * HConfigAspectTableModel relies on getSize to map its columns onto the aspects of a row.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.ValidateException;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FilteredConfigAspect implements IFilteredConfigAspect {
	/**
	 * The wrapped aspect that every pass-through method calls; it must be set before setMode,
	 * which reads its simple names.
	 */
	private ConfigAspect _aspect = null;
	/**
	 * Decides which names are reported; it is looked up by name or mode and is not copied per
	 * instance.
	 */
	private ConfigAspectFilterProfile _profile;
	/**
	 * When true, the name arrays from getFilteredAttributeNames and getFilteredElementNames are
	 * sorted alphabetically before they are returned.
	 */
	protected boolean _sortNames;
	
	FilteredConfigAspect(ConfigAspect aspect) {
		this(aspect, ConfigAspectFilterProfile.ALL_PROFILE, false);
	}
	
	FilteredConfigAspect(ConfigAspect aspect, int mode) {
		this(aspect, ConfigAspectFilterProfile.getProfile(mode).getName());
	}

	/**
	 * setConfigAspect must run before setMode, because setMode checks the aspect's simple names to
	 * choose the profile.
	 */
	FilteredConfigAspect(ConfigAspect aspect, int mode, boolean sort) {
		setConfigAspect(aspect);
		setMode(mode);
		setSortNames(sort);
	}
	
	FilteredConfigAspect(ConfigAspect aspect, String profile) {
		this(aspect, profile, false);
	}
	
	FilteredConfigAspect(ConfigAspect aspect, String profile, boolean sort) {
		setConfigAspect(aspect);
		setProfile(profile);
		setSortNames(sort);
	}
	
	void setConfigAspect(ConfigAspect aspect) {
		_aspect = aspect;
	}
	public ConfigAspect getConfigAspect() {
		return _aspect;
	}

	
	// ConfigAspect Interface
	public Object getObject() {
		return _aspect.getObject();
	}
	public Class getAspectClass() {
		return _aspect.getAspectClass();
	}
	public String getTypeName() {
		return _aspect.getTypeName();
	}
	
	
	// ConfigAspectFilter Interface
	public ConfigAspect getFilteredAspect(int mode) {
		return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName());
	}
	public ConfigAspect getFilteredAspect(int mode, boolean sort) {
		return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName(), sort);
	}
	public ConfigAspect getFilteredAspect(String profile) {
		// Sorting defaults to on for every profile except the simple one, which keeps the aspect's
		// own order.
		return getFilteredAspect(profile, ! ConfigAspectFilterProfile.SIMPLE_PROFILE.equals(profile));
	}
	/**
	 * If this wrapper already uses the requested profile, its sort flag is changed in place and
	 * the same object is returned, so earlier callers see the new sort order. Otherwise a separate
	 * wrapper is built over the same underlying aspect.
	 */
	public ConfigAspect getFilteredAspect(String profile, boolean sort) {
		if (_profile.getName().equals(profile)) {
			_sortNames = sort;
			return this;
		}
		return new FilteredConfigAspect(getUnfilteredAspect(), profile, sort);
	}
	public ConfigAspect getUnfilteredAspect() {
		return _aspect;
	}
	/**
	 * Falls back to the all profile when mode is 0 or 1 but the aspect has no simple names, since
	 * simple and advanced filtering are built from them. Any other mode keeps the profile that was
	 * already set.
	 */
	public void setMode(int mode) {
	    if (((mode != 0) && (mode != 1))
	            || ((_aspect != null) && (_aspect.getSimpleNames() != null) && (_aspect.getSimpleNames().length >= 1)) ) {
	        if (mode == 0) {
	            _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.SIMPLE_PROFILE);
	        } else if (mode == 1) {
	            _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.ADVANCED_PROFILE);
	        }
	    } else {
	        // simple/advanced modes need simple names; otherwise show everything
	        _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.ALL_PROFILE);
	    }
	}
	/**
	 * Maps the profile back to a mode: 0 for simple, 1 for advanced, and 2 for all or any custom
	 * profile.
	 */
	public int getMode() {
		if (_profile.isSimpleProfile()) {
			return 0;
		}
		if (_profile.isAdvancedProfile()) {
			return 1;
		}
		return 2;
	}
	public void setProfile(String profile) {
		_profile = ConfigAspectFilterProfile.getProfile(profile);
	}
	public String getProfile() {
		return _profile != null ? _profile.getName() : null;
	}
	public void setSortNames(boolean sort) {
		_sortNames = sort;
	}
	public boolean getSortNames() {
		return _sortNames;
	}
	
	public String[] getSimpleNames() {
		return _aspect.getSimpleNames();
	}
	public boolean contains(String name) {
		return _aspect.contains(name);
	}
	public String[] getNames() {
		return getFilteredAttributeNames();
	}
	/**
	 * Each profile kind selects its names differently. Simple uses the aspect's simple names when
	 * the profile lists this type. Advanced subtracts the profile's names from the aspect's
	 * filtered names. All takes the aspect's filtered names. A custom profile returns its own
	 * list, falling back to every attribute name of the aspect.
	 */
	public String[] getFilteredAttributeNames() {
		String[] aspectNames;
		
		if (_profile.isSimpleProfile()) {
			if (_profile.hasType(getTypeName())) {
				aspectNames = _aspect.getSimpleNames();
			} else {
				
				// return unfiltered names if profile does not specify the type
				aspectNames = _aspect.getFilteredAttributeNames();
			}
			
		} else if (_profile.isAdvancedProfile()) {
			ArrayList<String> names = new ArrayList<String>();
			aspectNames = _aspect.getFilteredAttributeNames();
			
			if (aspectNames == null) {
				return null;
			}
			// For example, aspect names [A, B, C] with profile names [B] give [A, C]. If the
			// profile lists no names for this type, the aspect's names are kept unchanged.
			String[] profileNames = _profile.getAttributeNames(getTypeName());

			if (profileNames != null) {
				// The nested loop is linear in both lists, so removal costs aspect names times
				// profile names comparisons. Order is kept and duplicates in aspectNames survive.
				for (String aspectName : aspectNames) {
					boolean found = false;
					
					for (String profileName : profileNames) {
						if (aspectName.equals(profileName)) {
							found = true;
							break;
						}
					}
					if (! found) {
	 					names.add(aspectName);
					}
				}
				aspectNames = names.toArray(new String[names.size()]);
			}
			
		} else if (_profile.isAllProfile()) {
			aspectNames = _aspect.getFilteredAttributeNames();
			
		} else {
			aspectNames = _profile.getAttributeNames(getTypeName());
			if (aspectNames == null) {
				
				// return all names if profile does not specify the type
				aspectNames = _aspect.getAttributeNames();
			}
		}
		
		if (_sortNames) {
			aspectNames = sortKeys(aspectNames);
		}
		return aspectNames;
	}

	/**
	 * Follows the same profile branches as getFilteredAttributeNames, with two differences. With
	 * the simple profile and a listed type, the element names come from the profile rather than
	 * the aspect. The advanced branch starts from all element names, not the filtered ones.
	 */
	public String[] getFilteredElementNames() {
		String[] aspectNames;
		
		if (_profile.isSimpleProfile()) {
			if (_profile.hasType(getTypeName())) {
				aspectNames = _profile.getElementNames(getTypeName());

			} else {
				// return unfiltered names if profile does not specify the type
				aspectNames = _aspect.getFilteredElementNames();
			}
			
		} else if (_profile.isAdvancedProfile()) {
			ArrayList<String> names = new ArrayList<String>();
			aspectNames = _aspect.getElementNames();
			
			if (aspectNames == null) {
				return null;
			}
			String[] profileNames = _profile.getElementNames(getTypeName());
			
			if (profileNames != null) {
				for (String aspectName : aspectNames) {
					boolean found = false;
					
					for (String profileName : profileNames) {
						if (aspectName.equals(profileName)) {
							found = true;
							break;
						}
					}
					if (! found) {
						names.add(aspectName);
					}
				}
				aspectNames = names.toArray(new String[names.size()]);
			}
			
		} else if (_profile.isAllProfile()) {
			aspectNames = _aspect.getElementNames();
			
		} else {
			aspectNames = _profile.getElementNames(getTypeName());
			if (aspectNames == null) {
				// return all names if profile does not specify the type
				aspectNames = _aspect.getElementNames();
			}
		}
		
		if (_sortNames) {
			aspectNames = sortKeys(aspectNames);
		}
		return aspectNames;
	}

	/**
	 * The count must match the number of names the table model shows for this aspect. For example,
	 * a size of 10 with 3 simple names gives 3 under simple and 7 under advanced. The final branch
	 * also covers the simple profile when there are no simple names. It keeps the aspect's size
	 * unless the profile lists attribute names for this type.
	 */
	public int getSize() {
		int size = _aspect.getSize();

		if (_profile.isSimpleProfile() && _aspect.getSimpleNames() != null) {
			size = _aspect.getSimpleNames().length;

		} else if (_profile.isAdvancedProfile()) {
			if (_aspect.getSimpleNames() != null) {
				size -= _aspect.getSimpleNames().length;
			}
			
		} else {
		    if (_profile != null) {
	            String[] aspectNames = _profile.getAttributeNames(getTypeName());
	            if (aspectNames != null) {
	                size = aspectNames.length;
	            }
		    }
		}
		return size;
	}
	public Class getValueType(String name) {
		return _aspect.getValueType(name);
	}
	public String getValueTypeName(String name) {
		return _aspect.getValueTypeName(name);
	}
	public boolean isBeanValueArrayType(String name) {
		return _aspect.isBeanValueArrayType(name);
	}

	public boolean isRequired(String name) {
		return _aspect.isRequired(name);
	}
	public void setRequired(String name, boolean b) {
		_aspect.setRequired(name, b);
	}
	/**
	 * The profile can only narrow editability: it is consulted only when the aspect already
	 * reports the name as editable. An element-name entry takes priority over an attribute-name
	 * entry of the same name.
	 */
	public boolean isEditable(String name) {
		boolean editable = _aspect.isEditable(name);
		
		// the profile may further restrict editability of its own names
		if (editable && _profile.hasType(getTypeName())) {
			if (_profile.hasElementName(getTypeName(), name)) {
				editable = _profile.isElementEditable(getTypeName(), name);
				
			} else if (_profile.hasAttributeName(getTypeName(), name)) {
				editable = _profile.isAttributeEditable(getTypeName(), name);
			}
		}
		return editable;
	}
	public void setEditable(String name, boolean b) {
		_aspect.setEditable(name, b);
	}
	public boolean isEnabled(String name) {
		return _aspect.isEnabled(name);
	}
	public void setEnabled(String name, boolean b) {
		_aspect.setEnabled(name , b);
	}
	public boolean isEnabled() {
		return _aspect.isEnabled();
	}
	public void setEnabled(boolean enabled) {
		_aspect.setEnabled(enabled);
	}

	public void setDelegateParent(DelegateConfigAspect parent) {
		_aspect.setDelegateParent(parent);
	}
	public DelegateConfigAspect getDelegateParent() {
		return _aspect.getDelegateParent();
	}
	public void setDelegate(String name, DelegateConfigAspect delegate) {
		_aspect.setDelegate(name, delegate);
	}
	public DelegateConfigAspect getDelegate(String name) {
		return _aspect.getDelegate(name);
	}

	
	public Object getValue(String name, boolean isCommited) {
		return _aspect.getValue(name, isCommited);
	}
	public Object getValue(String name) {
		return _aspect.getValue(name);
	}
	public Object[] getValueArray(String name) {
		return _aspect.getValueArray(name);
	}
	public ConfigAspect getBeanValue(String name) {
		return _aspect.getBeanValue(name);
	}
	public ConfigAspect[] getBeanValueArray(String name) {
		return _aspect.getBeanValueArray(name);
	}
	public int getBeanValueArrayLength(String name) {
		return _aspect.getBeanValueArrayLength(name);
	}

	public void setValue(
		String name, Object val, 
		boolean needValidate, boolean isValueAdjusting, boolean commit
	) throws ValidateException {
		_aspect.setValue(name, val, needValidate, isValueAdjusting, commit);
	}
	public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting) throws ValidateException {
		_aspect.setValue(name, val, needValidate, isValueAdjusting);
	}
	public boolean setValue(String name, Object val) {
		return _aspect.setValue(name, val);
	}
	public void setBeanValue(String name, ConfigAspect val) {
		_aspect.setBeanValue(name, val);
	}
	public void setBeanValueArray(String name, ConfigAspect[] val) {
		_aspect.setBeanValueArray(name, val);
	}
	
	public boolean addValue(String name, Object val) {
		return _aspect.addValue(name, val);
	}
	public boolean addBeanValue(String name, ConfigAspect val) {
		return _aspect.addBeanValue(name, val);
	}
	
	public boolean removeValue(String name, Object val) {
		return _aspect.removeValue(name, val);
	}
	public boolean removeBeanValue(String name, ConfigAspect val) {
		return _aspect.removeBeanValue(name, val);
	}
	
	public String getString(String name) {
		return _aspect.getString(name);
	}
	public String getString(String name, boolean isCommited) {
		return _aspect.getString(name, isCommited);
	}

	public void setString(String name, String value) {
		_aspect.setString(name, value);
	}
	
	public void reset(String name, boolean needValidate) throws ValidateException {
		_aspect.reset(name, needValidate);
	}
	public void reset(boolean needValidate) throws ValidateException {
		_aspect.reset(needValidate);
	}
	
	public void commitValue(String name) {
		_aspect.commitValue(name);
	}	
	
	public void applyChanges(boolean needValidate) throws ValidateException {
		_aspect.applyChanges(needValidate);
	}
	
	public void validate() throws ValidateException {
		_aspect.validate();
	}
	public void validate(String name) throws ValidateException {
		_aspect.validate(name);
	}

	public void validate(String name, Object val) throws ValidateException {
		_aspect.validate(name, val);
	}
	
	public Object stringToValue(String name, String val) throws ValidateException {
		return _aspect.stringToValue(name, val);
	}
	
	
	/**
	 * Clones the underlying unfiltered aspect and wraps the copy with the same profile name. The
	 * new wrapper starts with name sorting off.
	 */
	public Object clone() throws CloneNotSupportedException {
		return new FilteredConfigAspect((ConfigAspect) _aspect.getUnfilteredAspect().clone(), _profile.getName());
	}
	
	public void addVetoableChangeListener(int type, VetoableChangeListener l) {
		_aspect.addVetoableChangeListener(type, l);
	}
	public void removeVetoableChangeListener(int type, VetoableChangeListener l) {
		_aspect.removeVetoableChangeListener(type, l);
	}
	public void addVetoableChangeListener(int type, String propertyName,
			VetoableChangeListener l) {
		_aspect.addVetoableChangeListener(type, propertyName, l);
	}
	public void removeVetoableChangeListener(int type, String propertyName,
			VetoableChangeListener l) {
		_aspect.removeVetoableChangeListener(type, propertyName, l);
	}
	public void addPropertyChangeListener(String name, PropertyChangeListener listener, boolean propagate) {
		_aspect.addPropertyChangeListener(name, listener, propagate);
	}
	public void removePropertyChangeListener(String name) {
		_aspect.removePropertyChangeListener(name);
	}

	public boolean hasPropertyChangeListener(String name) {
		return _aspect.hasPropertyChangeListener(name);
	}
	
	public void clearListeners(int type) {
		_aspect.clearListeners(type);
	}
	public void clearAllListeners() {
		_aspect.clearAllListeners();
	}
	
	public void dispose() {
		_aspect.dispose();
	}
	public String[] getElementNames() {
		return _aspect.getElementNames();
	}
	public String[] getAttributeNames() {
		return _aspect.getAttributeNames();
	}
	public boolean isNull(String property) {
		return _aspect.isNull(property);
	}
	
	/**
	 * Compares only the wrapped aspect, so a wrapper equals any ConfigAspect that the wrapped
	 * aspect considers equal. hashCode follows the same aspect.
	 */
	public boolean equals(Object obj) {
		return obj instanceof ConfigAspect && _aspect.equals(obj);
	}
	public int hashCode() {
		return _aspect.hashCode();
	}
	public void validateDelegate(String name) throws ValidateException {
		_aspect.validateDelegate(name);
	}
	public String getElementName() {
		return _aspect.getElementName();
	}
	public void setElementName(String name) {
		_aspect.setElementName(name);
	}
	public String getSimpleText() {
		return _aspect.getSimpleText();
	}
	public void setSimpleText(String text) {
		_aspect.setSimpleText(text);
	}

	/**
	 * Sorts by natural String order and writes the result back into the same array, so the array
	 * given by the aspect or profile is itself reordered. Null is returned as null.
	 */
	private static String[] sortKeys(final String[] keys) {
		if (keys != null) {
			final ArrayList<String> l = new ArrayList<String>();
			l.addAll(Arrays.asList(keys));
			Collections.sort(l);
			l.toArray(keys);
		}
		return keys;
	}
	
	
}
