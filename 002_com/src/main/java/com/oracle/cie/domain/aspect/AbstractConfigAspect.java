/*
 * Exposes an underlying object as a set of named attributes whose values are staged in an
 * uncommitted value map, checked, and then written back to the object through setValueToHandler.
 * Subclasses supply the object, its attribute names and types, its schema rules and the raw reads,
 * writes and resets through the abstract self methods. This class routes each name either to
 * itself or to a delegate child through getImpl. A delegate replaces one attribute with a child
 * aspect whose attributes stand in for the delegated name, so name lists, size, listeners,
 * validation and disposal recurse into the children. Values move in order: setValue stages, may
 * validate and fires vetoable value events; commitValue or applyChanges writes staged values and
 * fires committed and property-change events; reset rebuilds the staging map from the object.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.comdev.MVetoableChangeSupport;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The AbstractConfigAspect class is the internal abstract base class for all
 * ConfigAspect classes.
 * 
 */
public abstract class AbstractConfigAspect implements ConfigAspect {

	/**
	 * Object whose values this aspect exposes; getAspectClass, equals and hashCode are all derived
	 * from it.
	 */
	public abstract Object getObject();

	/**
	 * Runtime class of the wrapped object, so getObject must return a non-null object here;
	 * getTypeName and the filter profiles key on the type name derived from it.
	 */
	public Class getAspectClass() {
		return getObject().getClass();
	}

	public String getTypeName() {
		return ConfigAspectManager.getAspectHelper().getTypeName(getAspectClass());
	}

	/**
	 * Turns the numeric mode into its profile name and defers to the name overload, which picks
	 * the default sort order for that profile.
	 */
	@Override
	public ConfigAspect getFilteredAspect(int mode) {
		return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName());
	}

	@Override
	public ConfigAspect getFilteredAspect(int mode, boolean sort) {
		return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName(), sort);
	}

	@Override
	public ConfigAspect getFilteredAspect(String profile) {
		// Sorting is turned on for every profile except the simple profile, which keeps its names
		// unsorted.
		return getFilteredAspect(profile, !ConfigAspectFilterProfile.SIMPLE_PROFILE.equals(profile));
	}
	
	@Override
	public ConfigAspect getFilteredAspect(String profile, boolean sort) {
		// An aspect already filtered with the requested profile is returned as is; for a different
		// profile the new filter is built over getUnfilteredAspect() rather than over this
		// filtered aspect.
		if (this instanceof IFilteredConfigAspect) {
			if (((IFilteredConfigAspect) this).getProfile().equals(profile)) {
				return this;
			}
			return new FilteredConfigAspect(getUnfilteredAspect(), profile, sort);
		}
		return new FilteredConfigAspect(this, profile, sort);
	}
	
	@Override
	public ConfigAspect getUnfilteredAspect() {
		if (this instanceof IFilteredConfigAspect) {
			// A filtered subclass that does not override this wraps no other aspect: it holds its
			// own values, so it is its own unfiltered aspect.
			return this;
		}
		return this;
	}
	
	/**
	 * A name is present if it has a staged value, a field descriptor known to the subclass, or is
	 * accepted by any delegate child; the staged map is checked first so names already read skip
	 * the subclass lookup.
	 */
	public boolean contains(String name) {

		if (_valueMap != null && _valueMap.containsKey(name))
			return true;

		if (containsFieldDescriptor(name)) {
			return true;
		}

		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				if (delegate.getChild().contains(name))
					return true;
			}
		}

		return false;
	}

	/**
	 * Takes the simple profile's attribute names for this type and expands delegated names into
	 * the children's names; unlike getFilteredAttributeNames, the result is rebuilt on every call.
	 */
	public String[] getSimpleNames() {
		ConfigAspectFilterProfile profile = ConfigAspectFilterProfile
				.getProfile(ConfigAspectFilterProfile.SIMPLE_PROFILE);
		return getDelegatedNames(profile.getAttributeNames(getTypeName()));
	}

	public String[] getNames() {
		return getFilteredAttributeNames();
	}

	/**
	 * The expanded list is cached in _names; setDelegate clears the cache because a new delegate
	 * changes the expansion.
	 */
	public String[] getFilteredAttributeNames() {
		if (_names != null) {
			return _names;
		}
		_names = getDelegatedNames(getAttributeNames());
		return _names;
	}

	public String[] getFilteredElementNames() {
		return getElementNames();
	}

	/**
	 * Each delegated name is replaced in place by its child's filtered attribute names, keeping
	 * the order. For example, names A, B, C with B delegated to a child that names X and Y give A,
	 * X, Y, C. A null array, or no delegates at all, returns the input unchanged.
	 */
	protected String[] getDelegatedNames(String[] names) {
		if (_delegateMap == null || names == null) {
			return names;
		} else {
			ArrayList<String> list = new ArrayList<String>();
			for (String name : names) {
				DelegateConfigAspect delegate = getDelegate(name);
				if (delegate == null) {
					list.add(name);
				} else {
					String delegateNames[] = delegate.getChild().getFilteredAttributeNames();
					list.addAll(Arrays.asList(delegateNames));
				}
			}
			return list.toArray(new String[list.size()]);
		}

	}

	/**
	 * The result is the attribute name count plus each child's size, minus one per delegate. For
	 * example, 4 names and one child of size 2 give 4 + 2 - 1 = 5.
	 */
	public int getSize() {
		int size = getAttributeNames().length;
		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				size += delegate.getChild().getSize();
			}
			// One is taken off per delegate because the delegated name itself is counted in
			// getAttributeNames but is replaced by the child's attributes.
			size -= _delegateMap.size();
		}
		return size;
	}

	/**
	 * Metadata queries pass true to getImpl, so a name with a staged value here is answered by
	 * this aspect before any delegate child is consulted.
	 */
	public Class getValueType(String name) {
		ConfigAspect impl = getImpl(name, true);

		if (impl == this) {
			return selfGetValueType(name);
		} else {
			return impl.getValueType(name);
		}
	}

	public String getValueTypeName(String name) {
		return ConfigAspectManager.getAspectHelper().getTypeName(getValueType(name));
	}

	public abstract boolean isBeanValueArrayType(String name);

	/**
	 * For names held here the answer comes from the schema adjusted by the two override lists, as
	 * worked out in selfIsRequired.
	 */
	public boolean isRequired(String name) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			return selfIsRequired(name);
		}
		return impl.isRequired(name);
	}

	/**
	 * Only deviations from the schema are stored: _requiredNames holds schema-optional names
	 * marked required, and _overridenUnrequiredNames holds schema-required names marked optional.
	 * Setting a name back to its schema default removes it from the matching list instead of
	 * adding it, and a name is never added twice.
	 */
	public void setRequired(String name, boolean b) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {

			boolean schema = isRequiredBySchema(name);

			if (b) {
				if (schema) {
					if (_overridenUnrequiredNames != null && _overridenUnrequiredNames.contains(name)) {
						_overridenUnrequiredNames.remove(name);
					}
					return;
				}
				if (_requiredNames == null)
					_requiredNames = new ArrayList<String>();
				if (!_requiredNames.contains(name)) {
					_requiredNames.add(name);
				}
			} else {
				if (!schema) {
					if (_requiredNames != null && _requiredNames.contains(name))
						_requiredNames.remove(name);
					return;
				}
				if (_overridenUnrequiredNames == null)
					_overridenUnrequiredNames = new ArrayList<String>();
				if (!_overridenUnrequiredNames.contains(name)) {
					_overridenUnrequiredNames.add(name);
				}
			}
		} else {
			impl.setRequired(name, b);
		}
	}

	/**
	 * A name is editable unless it appears in _uneditableNames; a null list means every name held
	 * here is editable.
	 */
	public boolean isEditable(String name) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			if (_uneditableNames == null) {
				return true;
			}
			int index = _uneditableNames.indexOf(name);
			return index == -1;
		}
		return impl.isEditable(name);
	}

	/**
	 * The list is created lazily on the first uneditable name and duplicates are not added; making
	 * a name editable while no list exists does nothing.
	 */
	public void setEditable(String name, boolean b) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			if (b) {
				if (_uneditableNames == null)
					return;
				_uneditableNames.remove(name);
			} else {
				if (_uneditableNames == null) {
					_uneditableNames = new ArrayList<String>();
					_uneditableNames.add(name);
				} else if (!_uneditableNames.contains(name)) {
					_uneditableNames.add(name);
				}
			}
		} else {
			impl.setEditable(name, b);
		}
	}

	/**
	 * A disabled name reads as null from getValue, is rejected by setValue, and is skipped by
	 * reset, commitValue and validate.
	 */
	public boolean isEnabled(String name) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			if (_disabledNames == null) {
				return true;
			}
			int index = _disabledNames.indexOf(name);
			return index == -1;
		}
		return impl.isEnabled(name);
	}

	/**
	 * The disabled list follows the same lazy, duplicate-free scheme as the uneditable list in
	 * setEditable.
	 */
	public void setEnabled(String name, boolean b) {
		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			if (b) {
				if (_disabledNames == null)
					return;
				_disabledNames.remove(name);
			} else {
				if (_disabledNames == null) {
					_disabledNames = new ArrayList<String>();
					_disabledNames.add(name);
				} else if (!_disabledNames.contains(name)) {
					_disabledNames.add(name);
				}
			}
		} else {
			impl.setEnabled(name, b);
		}
	}

	/**
	 * Aspect-wide flag kept apart from the per-name disabled list; isEnabled(String) does not
	 * consult it.
	 */
	public boolean isEnabled() {
		return _enabled;
	}

	public void setEnabled(boolean enabled) {
		_enabled = enabled;
	}

	/**
	 * The parent can be set once only: a second call throws even when it passes the same parent.
	 */
	public void setDelegateParent(DelegateConfigAspect parent) {
		if (_delegateParent != null) {
			throw new IllegalArgumentException("The delegate parent could not be changed.");
		}
		_delegateParent = parent;
	}

	public DelegateConfigAspect getDelegateParent() {
		return _delegateParent;
	}

	public void setDelegate(String name, DelegateConfigAspect delegate) {

		// The current value is read before the delegate is registered, because once registered
		// getValue(name, false) composes the value from the delegate instead.
		Object val = getValue(name, false);

		// The delegate learns its parent, the attribute name and this aspect's own value type for
		// that name before it is asked to decompose.
		delegate.setParent(this);
		delegate.setDelegatedName(name);
		delegate.setDelegatedType(selfGetValueType(name));

		if (_delegateMap == null) {
			_delegateMap = new LinkedHashMap<String, DelegateConfigAspect>();
		}
		_delegateMap.put(name, delegate);

		// make it identical the original, without firing the event
		try {
			delegate.decompose(val, true, false);
			delegate.getChild().applyChanges(false);
		} catch (ValidateException ve) {
			// ignore this
			s_logger.debug(ve, ve);
		}

		// The valid-name list and cached name list are cleared because the name set now includes
		// the child's attributes.
		if (_validNames != null) {
			_validNames.clear();
		}
		_names = null;
	}

	public DelegateConfigAspect getDelegate(String name) {
		return _delegateMap == null ? null : _delegateMap.get(name);
	}

	public Object getValue(String name) {
		return getValue(name, true);
	}

	/**
	 * Reads the committed value straight from the subclass, bypassing delegates and the enabled
	 * check. A single non-array value is wrapped in a one-element array of its own runtime class,
	 * so a String gives a String[] of length 1.
	 */
	public Object[] getValueArray(String name) {

		Object val = selfGetValue(name, true);
		if (val == null)
			return null;

		if (val.getClass().isArray()) {
			return (Object[]) val;
		}

		Object array = Array.newInstance(val.getClass(), 1);
		Array.set(array, 0, val);
		return (Object[]) array;
	}

	/**
	 * A new wrapper is built from the committed value on each call, and propagated property
	 * listeners are copied onto it so its changes reach the same listeners.
	 */
	public ConfigAspect getBeanValue(String name) {

		Object val = selfGetValue(name, true);
		if (val == null)
			return null;

		ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().createAspect(val, 2);
		this.copyPropertyListenersTo(aspect, true);
		return aspect;
	}

	/**
	 * Never returns null: a missing value gives an empty array, and a lone value is wrapped as a
	 * one-element array before wrappers are built.
	 */
	public ConfigAspect[] getBeanValueArray(String name) {

		Object val = selfGetValue(name, true);
		if (val == null)
			return new ConfigAspect[0];

		ConfigAspect[] aspects;
		if (val.getClass().isArray()) {
			aspects = ConfigAspectManager.getAspectBuilder().createAspect((Object[]) val, 2);
		} else {
			aspects = ConfigAspectManager.getAspectBuilder().createAspect(new Object[] { val }, 2);
		}

		this.copyPropertyListenersTo(aspects, true);
		return aspects;
	}

	public int getBeanValueArrayLength(String name) {

		Object val = selfGetValue(name, true);
		if (val == null)
			return 0;

		if (val.getClass().isArray()) {
			return ((Object[]) val).length;
		}

		return 1;
	}

	/**
	 * For a delegated name the committed value comes from the subclass, while the uncommitted
	 * value is composed from the delegate's child. If composing yields null and the staged Vendor
	 * value equals Other, the subclass's own staged value is returned instead. Other names are
	 * resolved with checkSelfFirst false, so a delegate child that accepts the name is read even
	 * if the name is also staged here.
	 */
	public Object getValue(String name, boolean isCommited) {

		if (!isEnabled(name)) {
			return null;
		}

		DelegateConfigAspect delegate = getDelegate(name);
		if (delegate != null) {
			if (isCommited) {
				return selfGetValue(name, isCommited);
			} else {
				Object val = delegate.compose();
				if (val == null && "Other".equals(getValue("Vendor", false))) {
					return selfGetValue(name, isCommited);
				}
				return val;
			}
		}

		ConfigAspect impl = getImpl(name, false);

		if (impl == this) {
			return selfGetValue(name, isCommited);
		} else {
			return impl.getValue(name, isCommited);
		}
	}

	/**
	 * Disabled and unknown names fail with a ValidateException whose message is a localized text
	 * followed by ": " and the name. The value is only staged here and reaches the object only
	 * when commit is true.
	 */
	public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting, boolean commit)
			throws ValidateException {

		if (!isEnabled(name)) {
			StringBuffer sb = new StringBuffer();
			sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "error.disabled-64016"));
			sb.append(": ").append(name);
			throw new ValidateException(sb.toString());
		}

		if (!contains(name)) {
			StringBuffer sb = new StringBuffer();
			sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "error.notSupported-64017"));
			sb.append(": ").append(name);
			throw new ValidateException(sb.toString());
		}

		setValueInternal(name, val, false, needValidate, isValueAdjusting);

		if (commit) {
			commitValue(name);
		}
	}

	/**
	 * Stages the value without committing it.
	 */
	public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting)
			throws ValidateException {
		setValue(name, val, needValidate, isValueAdjusting, false);
	}

	/**
	 * Stages without validation and commits at once; any ValidateException, including one raised
	 * from a veto, is logged and reported as false.
	 */
	public boolean setValue(String name, Object val) {

		try {
			setValue(name, val, false, false, true);
			return true;
		} catch (ValidateException e) {
			s_logger.debug(e, e);
		}

		return false;
	}

	/**
	 * Writes straight to the object through setValueToHandler, skipping the staged map, vetoable
	 * listeners and validation. The old wrapper is read before the write so the property-change
	 * event can carry it as the old value.
	 */
	public void setBeanValue(String name, ConfigAspect val) {

		ConfigAspect oldAspect = getBeanValue(name);
		if (val == null) {
			breakReference(new ConfigAspect[] { oldAspect }, new ConfigAspect[0]);
			setValueToHandler(name, null);
		} else {
			this.setValueToHandler(name, val.getObject());
			fixReferences(name, new ConfigAspect[] { val });
		}
		firePropertyChange(name, oldAspect, val);
	}

	/**
	 * Builds an array of the wrapped objects typed by the type builder's array class for these
	 * aspects; null or empty input writes null rather than an empty array. The event reports null
	 * as its old value.
	 */
	public void setBeanValueArray(String name, ConfigAspect[] val) {

		Object[] o = null;
		if (val != null && val.length > 0) {
			o = (Object[]) Array.newInstance(ConfigAspectManager.getTypeBuilder().getArrayClass(val), val.length);

			for (int x = 0; x < val.length; x++) {
				o[x] = val[x].getObject();
			}
		}
		breakReference(getBeanValueArray(name), val);
		setValueToHandler(name, o);
		fixReferences(name, val);
		firePropertyChange(name, null, val);
	}

	/**
	 * Appends to the committed array and writes the result straight to the object, leaving the
	 * staged map alone and firing no event. The new array's component type is the added value's
	 * class, so adding a String to a two-element array gives a String[] of three.
	 */
	public boolean addValue(String name, Object val) {

		if (val == null)
			return false;
		Object[] vals = getValueArray(name);

		if (vals == null) {
			vals = (Object[]) Array.newInstance(val.getClass(), 0);
		}

		Object[] newVals = (Object[]) Array.newInstance(val.getClass(), vals.length + 1);
		System.arraycopy(vals, 0, newVals, 0, vals.length);
		newVals[newVals.length - 1] = val;

		setValueToHandler(name, newVals);

		return true;

	}

	public boolean addBeanValue(String name, ConfigAspect val) {

		// The old wrappers are read before addValue changes the array, so fixReferences receives
		// them plus the new wrapper at the end. val must be non-null because its object is read
		// unconditionally.
		ConfigAspect[] oldAspects = getBeanValueArray(name);

		boolean ret = addValue(name, val.getObject());
		if (ret) {
			ConfigAspect[] ca = new ConfigAspect[oldAspects.length + 1];
			System.arraycopy(oldAspects, 0, ca, 0, oldAspects.length);
			ca[oldAspects.length] = val;
			fixReferences(name, ca);
			firePropertyChange(name, null, val);
		}
		return ret;
	}

	/**
	 * Removes only the first element equal to val, keeping the order of the rest. For example,
	 * removing B from A, B, C, B copies A and then C, B, giving A, C, B. Returns false when there
	 * is no array or no match.
	 */
	public boolean removeValue(String name, Object val) {

		Object[] vals = getValueArray(name);
		if (vals == null)
			return false;

		int index = -1;
		for (int x = 0; x < vals.length; x++) {
			if (vals[x].equals(val)) {
				index = x;
				break;
			}
		}

		if (index > -1) {

			Object[] newVals = (Object[]) Array.newInstance(vals.getClass().getComponentType(), vals.length - 1);
			System.arraycopy(vals, 0, newVals, 0, index);
			System.arraycopy(vals, index + 1, newVals, index, vals.length - index - 1);
			setValueToHandler(name, newVals);

			return true;
		}

		return false;
	}

	/**
	 * References are broken only when val itself is one of the wrappers from getBeanValueArray;
	 * the object is removed by equality through removeValue either way, and without a wrapper
	 * match fixReferences gets the unchanged wrapper list.
	 */
	public boolean removeBeanValue(String name, ConfigAspect val) {

		if (val == null)
			return false;
		Object obj = val.getObject();

		ConfigAspect[] oldAspects = getBeanValueArray(name);
		ConfigAspect[] newAspects = null;
		if (oldAspects.length > 0) {

			int index = -1;
			for (int x = 0; x < oldAspects.length; x++) {
				if (oldAspects[x] == val) {
					index = x;
					break;
				}
			}

			if (index > -1) {
				newAspects = new ConfigAspect[oldAspects.length - 1];
				System.arraycopy(oldAspects, 0, newAspects, 0, index);
				System.arraycopy(oldAspects, index + 1, newAspects, index, oldAspects.length - index - 1);
				breakReference(oldAspects, newAspects);
			}
		}
		if (newAspects == null) {
			newAspects = oldAspects;
		}

		boolean ret = this.removeValue(name, obj);
		if (ret) {
			fixReferences(name, newAspects);
			firePropertyChange(name, null, val);
		}
		return ret;
	}

	public String getString(String name) {
		return getString(name, true);
	}

	/**
	 * String arrays are joined with commas and no spaces, so a, b, c gives "a,b,c". Other values
	 * use their toString, and null stays null.
	 */
	public String getString(String name, boolean isCommited) {
		Object value = getValue(name, isCommited);
		if (value instanceof String) {
			return (String) value;
		} else {
			if (value instanceof String[]) {
				String[] array = (String[]) value;
				if (array.length > 0) {
					String str = array[0];
					for (int x = 1; x < array.length; x++) {
						str += "," + array[x];
					}
					value = str;
				}
			}
		}
		return value != null ? value.toString() : null;
	}

	/**
	 * Goes through the boolean setValue, so the string is staged and committed as is, without
	 * stringToValue, and failures are only logged.
	 */
	@Override
	public void setString(String name, String value) {
		setValue(name, value);
	}

	/**
	 * Empty hook called after a bean value is set, added or removed, with the attribute name and
	 * the current wrappers.
	 */
	protected void fixReferences(String name, ConfigAspect[] aspect) {
	}

	/**
	 * Empty hook called with the wrappers being replaced and their successors, before the new bean
	 * value is written.
	 */
	protected void breakReference(ConfigAspect[] oldAspects, ConfigAspect[] newAspects) {
	}

	/**
	 * Disabled names are skipped silently rather than reset.
	 */
	public void reset(String name, boolean needValidate) throws ValidateException {

		if (!isEnabled(name))
			return;

		ConfigAspect impl = getImpl(name, true);

		if (impl == this) {
			selfReset(name, needValidate);
		} else {
			impl.reset(name, needValidate);
		}
	}

	public void reset(boolean needValidate) throws ValidateException {

		// The first reset builds the staged map from every attribute name; later resets clear the
		// valid-name list and reset each staged key. _isReset stays true throughout so commits
		// made during the reset fire no property-change events, and the finally block clears it
		// even when a reset throws.
		_isReset = true;
		try {
			if (_valueMap == null) {
				buildValueMap();
			} else {
				_validNames.clear();
				for (String key : _valueMap.keySet()) {
					reset(key, needValidate);
				}
			}
		} finally {
			_isReset = false;
		}

	}

	public void commitValue(String name) {
		if (!isEnabled(name)) {
			return;
		}
		ConfigAspect impl = getImpl(name, true);

		if (impl == this) {
			selfCommitValue(name);

			// For a delegated name the composed value is copied back into the staged map, so the
			// staged entry matches what the child produced.
			if (getDelegate(name) != null) {
				_valueMap.put(name, getValue(name, false));
			}
		} else {
			impl.commitValue(name);
		}
	}

	/**
	 * Apply all the change to the underlying valid objects. Validate all of the
	 * attributes if it's necessary.
	 * 
	 * @param needValidate
	 *            True if it is necessary to call all validate rules.
	 * 
	 * @throws ValidateException
	 *             if error occur when validate this object.
	 */
	public void applyChanges(boolean needValidate) throws ValidateException {

		// In this class the staged map is created only by buildValueMap, so nothing can be
		// committed before the first reset(boolean).
		if (_valueMap == null) {
			return;
		}

		if (needValidate) {
			validate();
		}

		// Children commit before this aspect's keys, so when a delegated key is committed here the
		// child's object already holds its values.
		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().applyChanges(needValidate);
			}
		}

		for (String key : _valueMap.keySet()) {
			commitValue(key);
		}
	}

	public void validate() throws ValidateException {

		// Work is skipped when there are no delegates and every staged name is already in
		// _validNames; with delegates every key is checked again, since a child's state is not
		// tracked there. Both collections must exist, which means reset(boolean) has run.
		if ((_delegateMap == null || _delegateMap.isEmpty()) && (_validNames.size() == _valueMap.size()))
			return;

		for (String key : _valueMap.keySet()) {
			validate(key);
		}
	}

	public void validate(String name) throws ValidateException {
		// The URL attribute is not validated when it has a staged value and either Vendor is Other
		// or URL validation is turned off in ConfigOptions.
		if ("URL".equals(name) && ("Other".equals(getValue("Vendor", false)) || !ConfigOptions.isValidateURL())
				&& selfGetValue("URL", false) != null) {
			return;
		}

		validate(name, getValue(name, false));
	}

	public void validate(String name, Object val) throws ValidateException {

		if (!isEnabled(name)) {
			return;
		}

		ConfigAspect impl = getImpl(name, true);
		if (impl == this) {
			// For a delegated name held here, the delegate's own check and the child's full
			// validation run before the subclass checks the value; a failure in either stops
			// before selfValidate.
			DelegateConfigAspect delegate = getDelegate(name);
			if (delegate != null) {
				delegate.validateDelegate();
				delegate.getChild().validate();
			}

			selfValidate(name, val);
		} else {
			impl.validate(name, val);
		}
	}

	public void validateDelegate(String name) throws ValidateException {
		ConfigAspect impl = getImpl(name, true);

		// Names held by this aspect itself, and aspects without delegates, have no delegate to
		// check.
		if (impl == null || impl == this || _delegateMap == null || _delegateMap.isEmpty()) {
			return;
		}

		// The delegate is found by matching its child against the aspect getImpl resolved, so only
		// the first such delegate is checked.
		for (DelegateConfigAspect delegate : _delegateMap.values()) {
			if (delegate.getChild() == impl) {
				delegate.validateDelegate();
				return;
			}
		}
	}

	public Object stringToValue(String name, String str) throws ValidateException {
		ConfigAspect impl = getImpl(name, true);

		if (impl == this) {
			return selfStringToValue(name, str);
		} else {
			return impl.stringToValue(name, str);
		}
	}

	public abstract Object clone() throws CloneNotSupportedException;

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("Config Aspect for { [").append(getAspectClass());
		sb.append("] values [");
		// Name is printed first when present, then the other staged keys in the map's iteration
		// order, with disabled ones shown as disabled, then each delegate's own string.
		if (_valueMap == null) {
			sb.append("EMPTY"); //$NON-NLS-N$
		} else {

			Object name = _valueMap.get("Name");
			if (name != null) {
				sb.append("Name").append("=\"").append(name).append("\" ");
			}
			for (String key : _valueMap.keySet()) {
				if (!"Name".equals(key)) {
					Object val = _valueMap.get(key);
					if (!this.isEnabled(key)) {
						val = "disabled";
					}
					sb.append(key).append("=\"").append(val).append("\" ");
				}
			}
		}
		sb.append(']');

		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			sb.append(" Delegates ");
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				sb.append(delegate.toString());
			}
		}

		sb.append(" }");

		return sb.toString();
	}

	public synchronized void addVetoableChangeListener(int type, VetoableChangeListener listener) {

		// Type picks one of three supports: 0 for value events from selfSetValue, 1 for the
		// validate support, 2 for commit events from selfCommitValue. The listener is also added
		// to every delegate child so it hears their attributes.
		MVetoableChangeSupport support = getPropertySupport(type, true);
		support.addVetoableChangeListener(listener);

		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().addVetoableChangeListener(type, listener);
			}
		}
	}

	public synchronized void removeVetoableChangeListener(int type, VetoableChangeListener listener) {

		// When this aspect never created a support of that type, the call returns before the
		// children are visited.
		MVetoableChangeSupport support = getPropertySupport(type, false);
		if (support == null)
			return;

		support.removeVetoableChangeListener(listener);

		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().removeVetoableChangeListener(type, listener);
			}
		}

	}

	public synchronized void addVetoableChangeListener(int type, String propertyName, VetoableChangeListener listener) {
		// Unknown names are ignored. The listener is registered on the aspect getImpl selects, so
		// a name held by a delegate child is registered on that child.
		if (!contains(propertyName))
			return;

		ConfigAspect impl = getImpl(propertyName, false);
		if (impl == this) {
			MVetoableChangeSupport support = getPropertySupport(type, true);
			support.addVetoableChangeListener(propertyName, listener);
		} else {
			impl.addVetoableChangeListener(type, propertyName, listener);
		}
	}

	public synchronized void removeVetoableChangeListener(int type, String propertyName, VetoableChangeListener listener) {

		MVetoableChangeSupport support = getPropertySupport(type, false);
		if (support == null)
			return;

		ConfigAspect impl = getImpl(propertyName, false);
		if (impl == this) {
			support.removeVetoableChangeListener(propertyName, listener);
		} else {
			impl.removeVetoableChangeListener(type, propertyName, listener);
		}

	}

	public synchronized void addPropertyChangeListener(String name, PropertyChangeListener listener, boolean propagate) {

		// Listeners are keyed by name, so a second listener under the same name and kind replaces
		// the first. The key is only an identifier: firePropertyChange calls every listener for
		// every property. Both kinds are pushed down to each delegate child.
		if (propagate) {
			if (_propagatedPropertyChangeListeners == null) {
				_propagatedPropertyChangeListeners = new LinkedHashMap<String, PropertyChangeListener>();
			}
			_propagatedPropertyChangeListeners.put(name, listener);
		} else {
			if (_propertyChangeListeners == null) {
				_propertyChangeListeners = new LinkedHashMap<String, PropertyChangeListener>();
			}
			_propertyChangeListeners.put(name, listener);
		}
		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().addPropertyChangeListener(name, listener, propagate);
			}
		}
	}

	/**
	 * Removes the name from both kinds here and in every child.
	 */
	public synchronized void removePropertyChangeListener(String name) {
		if (_propertyChangeListeners != null) {
			_propertyChangeListeners.remove(name);
		}
		if (_propagatedPropertyChangeListeners != null) {
			_propagatedPropertyChangeListeners.remove(name);
		}
		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().removePropertyChangeListener(name);
			}
		}
	}

	/**
	 * copyPropertyListenersTo uses this to avoid replacing a listener the destination already has
	 * under that name.
	 */
	public boolean hasPropertyChangeListener(String name) {
		return (_propertyChangeListeners != null && _propertyChangeListeners.containsKey(name))
				|| (_propagatedPropertyChangeListeners != null && _propagatedPropertyChangeListeners.containsKey(name));
	}

	public synchronized void clearListeners(int type) {

		MVetoableChangeSupport support = getPropertySupport(type, false);
		if (support != null)
			support.clearListeners();

		if (_delegateMap != null && !_delegateMap.isEmpty()) {
			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().clearListeners(type);
			}
		}
	}

	/**
	 * Clears the value, validate and committed supports here and in the children; property-change
	 * listeners are kept.
	 */
	public void clearAllListeners() {
		clearListeners(0);
		clearListeners(1);
		clearListeners(2);
	}

	public void dispose() {

		// The staged map, valid and required lists, all listeners and every delegate child are
		// released; the optional, uneditable and disabled lists stay, and reset(boolean) rebuilds
		// the map afterwards.
		if (_valueMap != null) {
			_valueMap.clear();
			_valueMap = null;
		}

		if (_validNames != null) {
			_validNames.clear();
			_validNames = null;
		}

		if (_requiredNames != null) {
			_requiredNames.clear();
			_requiredNames = null;
		}

		if (_valuePropertySupport != null) {
			_valuePropertySupport.clearListeners();
			_valuePropertySupport = null;
		}

		if (_validatePropertySupport != null) {
			_validatePropertySupport.clearListeners();
			_validatePropertySupport = null;
		}

		if (_commitedPropertySupport != null) {
			_commitedPropertySupport.clearListeners();
			_commitedPropertySupport = null;
		}

		if (_propertyChangeListeners != null) {
			_propertyChangeListeners.clear();
			_propertyChangeListeners = null;
		}

		if (_propagatedPropertyChangeListeners != null) {
			_propagatedPropertyChangeListeners.clear();
			_propagatedPropertyChangeListeners = null;
		}

		if (_delegateMap != null) {

			for (DelegateConfigAspect delegate : _delegateMap.values()) {
				delegate.getChild().dispose();
			}
			_delegateMap.clear();
			_delegateMap = null;
		}
	}

	public abstract String[] getElementNames();

	public abstract String[] getAttributeNames();

	public boolean isNull(String property) {
		// Reads the committed value, so a disabled name also counts as null.
		return getValue(property) == null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof ConfigAspect))
			return false;

		ConfigAspect aspect = (ConfigAspect) obj;
		// Two aspects are equal when they wrap the very same object by identity, whatever their
		// class or filter profile; hashCode uses that object's hash, so equal aspects share a hash
		// code.
		return this.getObject() == aspect.getObject();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		Object obj = getObject();
		hash = 31 * hash + (null == obj ? 0 : obj.hashCode());
		return hash;
	}

	/**
	 * Creates empty staging structures, then resets each non-null attribute name without
	 * validation to fill the map from the object.
	 */
	private void buildValueMap() throws ValidateException {
		_valueMap = new HashMap<String, Object>();
		_validNames = new ArrayList<String>();

		String keys[] = getAttributeNames();
		for (String key : keys) {
			if (key != null) {
				reset(key, false);
			}
		}
	}

	protected abstract Class selfGetValueType(String name);

	private boolean selfIsRequired(String name) {

		// Disabled names are never required. For example, a schema-required name listed in
		// _overridenUnrequiredNames reads false, while a schema-optional name listed in
		// _requiredNames reads true.
		if (isEnabled(name)) {
			if (!isRequiredBySchema(name)) {
				return _requiredNames != null && _requiredNames.contains(name);
			} else {
				return _overridenUnrequiredNames == null || !_overridenUnrequiredNames.contains(name);
			}
		} else {
			return false;
		}
	}

	protected abstract boolean isRequiredBySchema(String name);

	protected abstract Object selfGetValue(String name, boolean isCommited);

	protected void setValueInternal(String name, Object val, boolean isReset, boolean needValidate,
			boolean isValueAdjusting) throws ValidateException {

		// For a delegated name the raw value is staged first and then decomposed into the child;
		// if decompose rejects it the previous staged value is restored before rethrowing, so a
		// failed set leaves the map unchanged. isReset reaches only decompose.
		DelegateConfigAspect delegate = getDelegate(name);
		if (delegate != null) {

			Object oldVal = _valueMap.get(name);
			_valueMap.put(name, val);
			try {

				delegate.decompose(val, isReset, needValidate);

			} catch (ValidateException ve) {
				// reset the original value
				_valueMap.put(name, oldVal);
				throw ve; // rethrow this
			}
		} else {
			ConfigAspect impl = getImpl(name, false);
			if (impl == this) {
				selfSetValue(name, val, needValidate, isValueAdjusting);
			} else {
				impl.setValue(name, val, needValidate, isValueAdjusting);
			}
		}
	}

	private void selfSetValue(String name, Object val, boolean needValidate, boolean isValueAdjusting)
			throws ValidateException {

		// An equal value is a no-op that fires nothing. Passing null for a name not yet staged
		// only records the key, marking it valid when there are no delegates and it is not
		// required.
		Object oldVal = getValue(name, false);

		if (oldVal != null && oldVal.equals(val)) {
			return;
		}

		_validNames.remove(name);
		if (oldVal == null && val == null && !_valueMap.containsKey(name)) {
			_valueMap.put(name, null);
			if (_delegateMap == null && !isRequired(name)) {
				_validNames.add(name);
			}
			return;
		}

		// Validation runs before the value is staged, so a rejected value never enters the map,
		// though the name has already left _validNames.
		if (needValidate) {
			validate(name, val);
		}

		_valueMap.put(name, val);

		// A veto from a value listener puts the old staged value back and is reported as a
		// ValidateException.
		if (_valuePropertySupport != null) {
			try {
				_valuePropertySupport.fireVetoableChange(this, name, oldVal, val, isValueAdjusting);
			} catch (PropertyVetoException pe) {
				_valueMap.put(name, oldVal);
				throw new ValidateException(pe);
			}
		}

		// A name is marked valid again only when it was validated here and the aspect has no
		// delegates.
		if (_delegateMap == null && needValidate) {
			_validNames.add(name);
		}
	}

	private void selfCommitValue(String name) {

		try {
			Object oldVal = getValue(name, true);
			Object val = getValue(name, false);

			// Nothing happens when the committed and staged values match, nulls included.
			if ((oldVal != null && oldVal.equals(val)) || (oldVal == null && val == null)) {
				return;
			}

			// Committed listeners are notified, but a veto is only logged and never stops the
			// write.
			if (_commitedPropertySupport != null) {
				try {
					_commitedPropertySupport.fireVetoableChange(this, name, oldVal, val);
				} catch (PropertyVetoException pe) {
					s_logger.debug(pe, pe);
				}
			}

			setValueToHandler(name, val);

			if (!_isReset) {
				firePropertyChange(name, oldVal, val);
			}
		} catch (Throwable th) {
			s_logger.debug(th, th);
		}
	}

	protected abstract void selfReset(String name, boolean needValidate) throws ValidateException;

	protected abstract void selfValidate(String name, Object val) throws ValidateException;

	protected abstract Object selfStringToValue(String name, String str) throws ValidateException;

	/**
	 * Resolution order: with checkSelfFirst, a name staged here belongs to this aspect; next, a
	 * delegated name maps to its delegate's child; next, the first child in registration order
	 * whose contains accepts the name; otherwise this aspect. For example, with checkSelfFirst
	 * false and a child holding Port, Port resolves to the child even if it is also staged here.
	 */
	private ConfigAspect getImpl(String name, boolean checkSelfFirst) {

		if (checkSelfFirst && _valueMap != null) {
			if (_valueMap.containsKey(name))
				return this;
		}

		if (_delegateMap != null && !_delegateMap.isEmpty()) {

			DelegateConfigAspect delegate = _delegateMap.get(name);
			if (delegate != null) {
				return delegate.getChild();
			}

			for (DelegateConfigAspect d : _delegateMap.values()) {
				if (d.getChild().contains(name)) {
					return d.getChild();
				}
			}
		}

		return this;
	}

	protected abstract void setValueToHandler(String name, Object value);

	protected abstract Object getDefaultValue(String name);

	/**
	 * Maps 0, 1 and 2 to the value, validate and committed supports, creating one lazily only when
	 * create is true; any other type yields null.
	 */
	private MVetoableChangeSupport getPropertySupport(int type, boolean create) {

		MVetoableChangeSupport support = null;
		switch (type) {
		case 0:
			if (create && _valuePropertySupport == null)
				_valuePropertySupport = new MVetoableChangeSupport();
			support = _valuePropertySupport;
			break;

		case 1:
			if (create && _validatePropertySupport == null)
				_validatePropertySupport = new MVetoableChangeSupport();
			support = _validatePropertySupport;
			break;

		case 2:
			if (create && _commitedPropertySupport == null)
				_commitedPropertySupport = new MVetoableChangeSupport();
			support = _commitedPropertySupport;
			break;

		}

		return support;
	}

	protected void copyState(ConfigAspect dest) {

		// Overrides are replayed through dest's setters, so dest stores them against its own
		// schema rather than copying the lists.
		if (_requiredNames != null) {
			for (String requiredName : _requiredNames) {
				dest.setRequired(requiredName, true);
			}
		}

		if (_overridenUnrequiredNames != null) {
			for (String overridenUnrequiredName : _overridenUnrequiredNames) {
				dest.setRequired(overridenUnrequiredName, false);
			}
		}

		if (_uneditableNames != null) {
			for (String uneditableName : _uneditableNames) {
				dest.setEditable(uneditableName, false);
			}
		}

		if (_disabledNames != null) {
			for (String disabledName : _disabledNames) {
				dest.setEnabled(disabledName, false);
			}
		}

		if (_valuePropertySupport != null) {
			copyListeners(dest, _valuePropertySupport, 0);
		}

		if (_validatePropertySupport != null) {
			copyListeners(dest, _validatePropertySupport, 1);
		}

		if (_commitedPropertySupport != null) {
			copyListeners(dest, _commitedPropertySupport, 2);
		}

		copyPropertyListenersTo(dest, true);
		copyPropertyListenersTo(dest, false);

		// Each delegate is cloned so dest receives its own delegate, which setDelegate then fills
		// from dest's current value; a delegate that cannot be cloned is logged and skipped.
		if (this._delegateMap != null) {

			for (String delegateName : _delegateMap.keySet()) {

				DelegateConfigAspect delegate = _delegateMap.get(delegateName);
				try {
					dest.setDelegate(delegateName, (DelegateConfigAspect) delegate.clone());
				} catch (CloneNotSupportedException e) {
					s_logger.error(e, e);
				}
			}
		}
	}

	/**
	 * Copies listeners registered for all properties, then per-property listeners from the
	 * support's child map under their property names; the per-property add on dest ignores names
	 * dest does not contain.
	 */
	protected void copyListeners(ConfigAspect aspect, MVetoableChangeSupport support, int type) {

		EventListener[] listeners = support.getVetoableChangeListener();
		for (EventListener listener : listeners) {
			VetoableChangeListener l = (VetoableChangeListener) listener;
			aspect.addVetoableChangeListener(type, l);
		}

		Map<String, MVetoableChangeSupport> children = support.getChildrenVetoableChangeListener();
		if (children != null) {
			for (String propertyName : children.keySet()) {
				MVetoableChangeSupport child = children.get(propertyName);

				listeners = child.getVetoableChangeListener();
				for (EventListener listener : listeners) {
					VetoableChangeListener l = (VetoableChangeListener) listener;
					aspect.addVetoableChangeListener(type, propertyName, l);
				}
			}
		}
	}

	protected void copyPropertyListenersTo(ConfigAspect dest, boolean propagated) {
		if (dest != null) {
			this.copyPropertyListenersTo(new ConfigAspect[] { dest }, propagated);
		}
	}

	protected void copyPropertyListenersTo(ConfigAspect[] dests, boolean propagated) {

		// Only names the destination lacks in either kind are added, so its existing listeners are
		// not replaced.
		Map<String, PropertyChangeListener> map = propagated ? _propagatedPropertyChangeListeners
				: _propertyChangeListeners;

		if (map != null && dests != null) {
			for (ConfigAspect dest : dests) {
				for (String name : map.keySet()) {
					if (dest.hasPropertyChangeListener(name))
						continue;
					dest.addPropertyChangeListener(name, map.get(name), propagated);
				}
			}
		}
	}

	protected abstract boolean containsFieldDescriptor(String name);

	/**
	 * Sends one event to every plain listener, then every propagated listener, whatever name they
	 * were registered under. The listeners are copied to an array first, so one that adds or
	 * removes listeners while handling the event does not disturb the loop.
	 */
	protected void firePropertyChange(String name, Object oldVal, Object val) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, name, oldVal, val);

		if (_propertyChangeListeners != null) {
			EventListener[] listeners = (EventListener[]) _propertyChangeListeners.values().toArray(
					new EventListener[_propertyChangeListeners.size()]);
			for (EventListener listener : listeners) {
				((PropertyChangeListener) listener).propertyChange(event);
			}
		}

		if (_propagatedPropertyChangeListeners != null) {
			EventListener[] listeners = (EventListener[]) _propagatedPropertyChangeListeners.values().toArray(
					new EventListener[_propagatedPropertyChangeListeners.size()]);
			for (EventListener listener : listeners) {
				((PropertyChangeListener) listener).propertyChange(event);
			}
		}
	}

	public String getElementName() {
		// Falls back to the type name until an element name is set.
		return _elementName == null ? getTypeName() : _elementName;
	}

	public void setElementName(String name) {
		_elementName = name;
	}

	/**
	 * True only while reset(boolean) runs; selfCommitValue reads it to hold back property-change
	 * events.
	 */
	protected boolean _isReset = false;
	/**
	 * Cached result of getFilteredAttributeNames; null until first requested and again after
	 * setDelegate.
	 */
	private String _names[];
	/**
	 * Staged, uncommitted values keyed by attribute name; null until reset(boolean) first runs and
	 * again after dispose.
	 */
	protected transient Map<String, Object> _valueMap;
	/**
	 * Created as a LinkedHashMap in setDelegate, so every loop over the delegates follows
	 * registration order.
	 */
	protected Map<String, DelegateConfigAspect> _delegateMap;
	private DelegateConfigAspect _delegateParent;
	/**
	 * Schema-optional names marked required; see setRequired.
	 */
	protected ArrayList<String> _requiredNames;
	/**
	 * Schema-required names marked optional; see setRequired.
	 */
	protected ArrayList<String> _overridenUnrequiredNames;
	protected ArrayList<String> _uneditableNames;
	protected ArrayList<String> _disabledNames;
	/**
	 * Names whose staged value passed validation; validate() skips all work when it covers every
	 * staged name and there are no delegates.
	 */
	protected ArrayList<String> _validNames;
	/**
	 * Vetoable supports for listener types 0, 1 and 2, each created on first registration.
	 */
	protected MVetoableChangeSupport _valuePropertySupport;
	protected MVetoableChangeSupport _validatePropertySupport;
	protected MVetoableChangeSupport _commitedPropertySupport;
	/**
	 * Plain property listeners keyed by name; propagated ones in the next map are also copied onto
	 * bean-value wrappers.
	 */
	protected Map<String, PropertyChangeListener> _propertyChangeListeners = null;
	protected Map<String, PropertyChangeListener> _propagatedPropertyChangeListeners = null;
	protected static transient Log s_logger = LogFactory.getLog(AbstractConfigAspect.class);
	protected String _elementName;
	protected boolean _enabled = true;
}
