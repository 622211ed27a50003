/*
 * Provides the shared machinery behind configuration aspects: per-attribute editing with a
 * separate map of uncommitted values, validation, committing into the wrapped object, and flags
 * for required, editable and enabled state. A property may live in this aspect or in the child
 * aspect of a DelegateConfigAspect registered under an attribute name. Most public operations call
 * getImpl to find the owner, then either run the matching self* method here or forward the call to
 * that child. Values flow from setValue through setValueInternal into _valueMap, are checked by
 * validate, and reach the object through commitValue and the subclass's setValueToHandler. The
 * value map only exists after the first reset(boolean), so applyChanges does nothing before it.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.event.aspect.ConfigVetoableChangeListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/******************************************************************************
 * the abstract class for ConfigAspect implementations. It implements
 * the vetoable change listener assist methods, the validation checks
 * for both self and delegates. 
 ******************************************************************************/
public abstract class AbstractConfigAspect implements ConfigAspect {
    /**
     * True only while reset(boolean) runs; selfCommitValue reads it and skips firing property
     * change events for commits made during a reset.
     */
    protected boolean _isReset = false;
    /**
     * Cache for getFilteredAttributeNames with delegated attributes already expanded; setDelegate
     * sets it back to null so the next call rebuilds it.
     */
    private String[] _names;
    /**
     * Uncommitted values keyed by attribute name, null until the first reset(boolean) builds it.
     * For a delegated attribute it holds the raw value last set or committed, not the child's
     * individual fields.
     */
    protected transient Map<String, Object> _valueMap;
    /**
     * Delegates keyed by the attribute they replace. setDelegate creates it as a LinkedHashMap, so
     * the child search in getImpl and the listener loops run in registration order.
     */
    protected Map<String, DelegateConfigAspect> _delegateMap;
    /**
     * Envelope that wraps this aspect, fixed by the first non-null setDelegateParent call.
     */
    private DelegateConfigAspect _delegateParent;
    /**
     * Names made required although the schema does not require them; selfIsRequired uses this list
     * and the next one to override isRequiredBySchema.
     */
    protected ArrayList<String> _requiredNames;
    /**
     * Names the schema requires but that setRequired(name, false) has marked as not required.
     */
    protected ArrayList<String> _overridenUnrequiredNames;
    /**
     * Names marked read only; a name missing from the list, or a null list, counts as editable.
     */
    protected ArrayList<String> _uneditableNames;
    /**
     * Names marked disabled: getValue returns null for them, setValue throws, and reset, commit
     * and validate skip them.
     */
    protected ArrayList<String> _disabledNames;
    /**
     * Names whose uncommitted value has passed validation. validate(boolean) compares its size
     * with _valueMap to decide whether a full pass is needed, and each real change removes the
     * name again.
     */
    protected ArrayList<String> _validNames;
    /**
     * Vetoable listeners of type 0, fired by selfSetValue after a new value is stored; a veto
     * restores the old value and throws.
     */
    protected ConfigVetoableChangeSupport _valuePropertySupport;
    /**
     * Vetoable listeners of type 1, created on demand by getPropertySupport and copied by
     * copyState.
     */
    protected ConfigVetoableChangeSupport _validatePropertySupport;
    /**
     * Vetoable listeners of type 2, fired by selfCommitValue before a value reaches the object; a
     * veto there is only logged and the commit goes ahead.
     */
    protected ConfigVetoableChangeSupport _commitedPropertySupport;
    /**
     * Listeners told by firePropertyChange that a change is complete. There is one listener per
     * name, because adding a second listener with the same name replaces the first.
     */
    protected Map<String, PropertyChangeListener> _propertyChangeListeners = null;
    /**
     * Kept one per name like the map above, but also copied onto the aspects built by getBeanValue
     * and getBeanValueArray, so nested beans report to the same listeners.
     */
    protected Map<String, PropertyChangeListener> _propagatedPropertyChangeListeners = null;
    protected static transient Logger s_logger = Logger.getLogger(AbstractConfigAspect.class.getName());
    /**
     * Overrides what getElementName returns; null means the type name is used instead.
     */
    protected String _elementName;
    /**
     * Aspect-wide flag, separate from the per-name _disabledNames list; only isEnabled() and
     * setEnabled(boolean) use it here.
     */
    protected boolean _enabled = true;

    /**
     * getAspectClass calls getClass on this object, so it must be non-null there; equals and
     * hashCode compare and hash this same object.
     */
    public abstract Object getObject();    
    public Class getAspectClass() {
        return getObject().getClass();
    }
    public String getAspectClassSimpleName() {
        return getAspectClass().getSimpleName();
    }
    public String getTypeName() {
        // The type name comes from the aspect helper, based on the runtime class of the wrapped
        // object.
        return ConfigAspectManager.getAspectHelper().getTypeName(getAspectClass());
    }

    /**************************************************************************
     * filters the aspect by a given type of attributes.
     **************************************************************************/
    public ConfigAspect getFilteredAspect(int mode) {
        // The int mode is mapped to a profile, and only the profile's name is passed on.
        return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName());
    }
    public ConfigAspect getFilteredAspect(int mode, boolean sort) {
        return getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName(), sort);
    }
    public ConfigAspect getFilteredAspect(String profile) {
        // Sorting is on for every profile except the simple one.
        return getFilteredAspect(profile, !ConfigAspectFilterProfile.SIMPLE_PROFILE.equals(profile));
    }
    public ConfigAspect getFilteredAspect(String profile, boolean sort) {
        // An aspect that is already filtered with the same profile is returned unchanged. For a
        // different profile, a new filter is built over whatever getUnfilteredAspect returns, not
        // over this filter.
        if (this instanceof IFilteredConfigAspect) {
            if (((IFilteredConfigAspect)this).getProfile().equals(profile)) {
                return this;
            }
            return new FilteredConfigAspect(getUnfilteredAspect(), profile, sort);
        }
        return new FilteredConfigAspect(this, profile, sort);
    }
    public ConfigAspect getUnfilteredAspect() {
        if (this instanceof IFilteredConfigAspect) {
            // A filtered subclass that does not override this wraps no other aspect: it holds its
            // own values, so it is its own unfiltered aspect.
            return this;
        }
        // A plain aspect is its own unfiltered form.
        return this;
    }

    /**************************************************************************
     * check if contains the given property. 
     **************************************************************************/
    public boolean contains(String name) {
        // Looks in three places in turn: the loaded values, the subclass's field descriptors, then
        // every delegate child recursively. A name known only to a child therefore still counts as
        // contained.
        if (_valueMap != null && _valueMap.containsKey(name)) return true;
        if (containsFieldDescriptor(name)) return true;
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                if (delegate.getChild().contains(name)) return true;
            }
        }
        return false;
    }
    
    /**************************************************************************
     * get the simple attribute name array. 
     **************************************************************************/
    public String[] getSimpleNames() {
        // Takes the simple profile's attribute list for this type and replaces each delegated
        // attribute with its child's names.
        ConfigAspectFilterProfile profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.SIMPLE_PROFILE);
        return getDelegatedNames(profile.getAttributeNames(getTypeName()));
    }

    /**************************************************************************
     * get the attribute name array. 
     **************************************************************************/
    public String[] getNames() {
        // Same result and the same cached array as getFilteredAttributeNames.
        return getFilteredAttributeNames();
    }
    
    /**************************************************************************
     * get the attribute name array. 
     **************************************************************************/
    public String[] getFilteredAttributeNames() {
        // The expanded list is computed once and then returned as the same array; setDelegate
        // clears the cache because a new delegate changes the expansion.
        if (_names != null) {
            return _names;
        }
        _names = getDelegatedNames(getAttributeNames());
        return _names;
    }
    
    /**************************************************************************
     * get the element name array. 
     **************************************************************************/
    public String[] getFilteredElementNames() {
        // Element names are returned unfiltered, straight from getElementNames.
        return getElementNames();
    }
    
    /**
     * Each name that has a delegate is replaced in place by the child's filtered names. For
     * example, [A, B, C] with B delegated to a child named [X, Y] gives [A, X, Y, C]. Without a
     * delegate map the input array itself is returned.
     */
    protected String[] getDelegatedNames(String[] names) {
        if (_delegateMap == null || names == null) {
            return names;
        }
        ArrayList<String> list = new ArrayList<String>();
        for (String name : names) {
            DelegateConfigAspect delegate = getDelegate(name);
            if (delegate == null) {
                list.add(name);
            } else {
                String[] delegateNames = delegate.getChild().getFilteredAttributeNames();
                list.addAll(Arrays.asList(delegateNames));
            }
        }
        return list.toArray(new String[list.size()]);
    }
    
    /**************************************************************************
     * the total size of this aspect. 
     **************************************************************************/
    public int getSize() {
        // Counts this aspect's attribute names, adds each child's size, and subtracts one per
        // delegate, since each delegated attribute is replaced by the child's attributes. Five
        // names with two delegates of sizes 3 and 4 give 5 + 3 + 4 - 2 = 10.
        int size = getAttributeNames().length;
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                size += delegate.getChild().getSize();
            }
            size -= _delegateMap.size();
        }
        return size;
    }
    /**************************************************************************
     * return the class of the value. 
     **************************************************************************/
    public Class getValueType(String name) {
        // getImpl is called with self first, so a name already in _valueMap is answered here even
        // if a child also knows it; otherwise the owning child answers.
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            return selfGetValueType(name);    
        }
        return impl.getValueType(name);    
    }
    public String getValueTypeName(String name) {
        return ConfigAspectManager.getAspectHelper().getTypeName(getValueType(name));
    }
    public abstract boolean isBeanValueArrayType(String name);

    /**************************************************************************
     * query or set if the property is required. a property required by the
     * schema can be overridden as not required, and vice versa.
     **************************************************************************/
    public boolean isRequired(String name) {
        // Routed like getValueType; for a local name, selfIsRequired combines the schema with the
        // two override lists.
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            return selfIsRequired(name);    
        }
        return impl.isRequired(name);    
    }
    public void setRequired(String name, boolean b) {
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            // The two lists record only differences from the schema. Setting true on a
            // schema-required name clears any override, and on any other name adds it to
            // _requiredNames; setting false does the reverse. Example: setRequired("X", false) on
            // a schema-required X puts X in _overridenUnrequiredNames, so isRequired("X") returns
            // false until setRequired("X", true) removes it again.
            boolean schema = isRequiredBySchema(name);
            if (b) {
                if (schema) {
                    if (_overridenUnrequiredNames != null && _overridenUnrequiredNames.contains(name)) {
                        _overridenUnrequiredNames.remove(name);
                    }
                } else {
                    if (_requiredNames == null) {
                        _requiredNames = new ArrayList<String>();
                    }
                    if (!_requiredNames.contains(name)) {
                        _requiredNames.add(name);
                    }
                }
                
            } else {
                if (!schema) {
                    if (_requiredNames != null && _requiredNames.contains(name)) {
                        _requiredNames.remove(name);
                    }
                } else {
                    if (_overridenUnrequiredNames == null) {
                        _overridenUnrequiredNames = new ArrayList<String>();
                    }
                    if (!_overridenUnrequiredNames.contains(name)) {
                        _overridenUnrequiredNames.add(name);
                    }
                }
            }
        } else {
            // For a name owned by a child, the flag is stored in that child, not here.
            impl.setRequired(name, b);
        }
    }

    /**************************************************************************
     * is the property modifiable. 
     **************************************************************************/
    public boolean isEditable(String name) {
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            // A null list means nothing has been made read only yet.
            if (_uneditableNames == null) return true;
            int index = _uneditableNames.indexOf(name);
            return (index == -1);
        } 
        return impl.isEditable(name);    
    }

    /**************************************************************************
     * set to make the property editable or uneditable. 
     **************************************************************************/
    public void setEditable(String name, boolean b) {
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            if (b) {
                // Marking a name editable while no list exists leaves nothing to remove.
                if (_uneditableNames == null) return;
                _uneditableNames.remove(name);
            } else {
                // The list is created on the first read-only mark, and a name is never added
                // twice.
                if (_uneditableNames == null) {
                    _uneditableNames = new ArrayList<String>();
                    _uneditableNames.add(name);
                } else {
                    if (!_uneditableNames.contains(name)) {
                        _uneditableNames.add(name);
                    }
                }
            }
        } else {
            impl.setEditable(name, b);
        }
    }

    /**************************************************************************
     * is the property enabled. 
     **************************************************************************/
    public boolean isEnabled(String name) {
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            // Same rule as isEditable: a null list or an absent name means enabled.
            if (_disabledNames == null) return true;
            int index = _disabledNames.indexOf(name);
            return (index == -1);
        } 
        return impl.isEnabled(name);    
    }

    /**************************************************************************
     * set to make the property enabled or disabled. 
     **************************************************************************/
    public void setEnabled(String name, boolean b) {
        // Uses the same lazy-list pattern as setEditable. Disabling a name also makes getValue
        // return null for it and setValue reject it.
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            if (b) {
                if (_disabledNames == null) return;
                _disabledNames.remove(name);
            } else {
                if (_disabledNames == null) {
                    _disabledNames = new ArrayList<String>();
                    _disabledNames.add(name);
                } else {
                    if (!_disabledNames.contains(name)) {
                        _disabledNames.add(name);
                    }
                }
            }
        } else {
            impl.setEnabled(name, b);
        }
    }
    
    /**************************************************************************
     * is this aspect enabled. 
     **************************************************************************/
    public boolean isEnabled() {
        return _enabled;
    }

    /**************************************************************************
     * set to make enabled or disabled. 
     **************************************************************************/
    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }

    /**************************************************************************
     * the parent delegate(envelope). null means no envelope. the delegate
     * parent can be set only once.
     **************************************************************************/
    public void setDelegateParent(DelegateConfigAspect parent) {
        // Only the first non-null parent sticks and a later call throws; a null argument leaves
        // the slot still free.
        if (_delegateParent != null) {
            throw new IllegalArgumentException("The delegate parent could not be changed.");
        }
        _delegateParent = parent;
    }
    public DelegateConfigAspect getDelegateParent() {
        return _delegateParent;
    }

    /**************************************************************************
     * set the delegate. 
     **************************************************************************/
    public void setDelegate(String name, DelegateConfigAspect delegate) {
        // The current uncommitted value is read before the delegate enters the map. Once it is
        // registered, getValue(name, false) would instead compose the value from the delegate.
        Object val = getValue(name, false);
        delegate.setParent(this);
        delegate.setDelegatedName(name);
        // The delegated type is this aspect's own type for the attribute, taken from
        // selfGetValueType rather than from the child.
        delegate.setDelegatedType(selfGetValueType(name));
        if (_delegateMap == null) {
            _delegateMap = new LinkedHashMap<String, DelegateConfigAspect>();
        }
        // A second delegate registered for the same name replaces the first in the map.
        _delegateMap.put(name, delegate);
        try {
            // Splits the current value into the child as a reset without validation, then commits
            // the child without validation. A validation failure is only logged at FINE, and the
            // delegate stays registered.
            delegate.decompose(val, true, false);
            delegate.getChild().applyChanges(false, false);
        } catch (ConfigAspectValidateException ve) {
            s_logger.log(Level.FINE, ve.getMessage(), ve);
        }
        // Clearing the valid names forces the next validate(boolean) to recheck every name, and
        // clearing _names makes the name list be expanded again.
        if (_validNames != null) {
            _validNames.clear();
        }
        _names = null;
    }

    /**************************************************************************
     * return the delegate.
     **************************************************************************/
    public DelegateConfigAspect getDelegate(String name) {
        return _delegateMap == null ? null : _delegateMap.get(name);
    }

    /**************************************************************************
     * return the values.
     **************************************************************************/
    public Object getValue(String name) {
        // The one-argument form reads the committed value.
        return getValue(name, true);
    }
    public Object[] getValueArray(String name) {
        // Reads the committed value from this aspect directly, bypassing getImpl. A single
        // non-array value is wrapped in a one-element array of its own runtime class, so "a"
        // becomes a String[] holding "a"; null stays null.
        Object val = selfGetValue(name, true);
        if (val == null) {
            return null;
        } else if (val.getClass().isArray()) {
            return (Object[])val;
        }
        Object array = Array.newInstance(val.getClass(), 1);
        Array.set(array, 0, val);
        return (Object[]) array;
    }
    public ConfigAspect getBeanValue(String name) {
        Object val = selfGetValue(name, true);
        if (val == null) return null;
        // Each call builds a new aspect around the committed bean and copies the propagated
        // listeners onto it, so edits inside the nested bean reach the same listeners.
        ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().createAspect(val, 2);
        copyPropertyListenersTo(aspect, true);
        return aspect;
    }
    public ConfigAspect[] getBeanValueArray(String name) {
        Object val = selfGetValue(name, true);
        // Returns an empty array rather than null, so callers can loop over the result without a
        // null check.
        if (val == null) return new ConfigAspect[0];
        ConfigAspect[] aspects;
        if (val.getClass().isArray()) {
            aspects = ConfigAspectManager.getAspectBuilder().createAspect((Object[])val, 2);
        } else {
            // A single bean value is wrapped in a one-element array before the aspects are built,
            // matching getBeanValueArrayLength's count of 1.
            aspects = ConfigAspectManager.getAspectBuilder().createAspect(new Object[] {val}, 2);
        }
        copyPropertyListenersTo(aspects, true);
        return aspects;
    }
    public int getBeanValueArrayLength(String name) {
        // Gives 0 for no value, the array length for an array, and 1 for a single value.
        Object val = selfGetValue(name, true);
        if (val == null) {
            return 0;
        } else if (val.getClass().isArray()) {
            return ((Object[])val).length;
        } else {
            return 1;
        }
    }

    /**************************************************************************
     * the difference between this getValue and the former 2 is the committ
     * flag.
     **************************************************************************/
    public Object getValue(String name, boolean isCommited) {
        // A disabled name reads as null, in both committed and uncommitted form.
        if (!isEnabled(name)) return null;
        DelegateConfigAspect delegate = getDelegate(name);
        if (delegate != null) {
            // For a delegated name, the committed value comes from this aspect, while the
            // uncommitted one is rebuilt from the child by compose.
            if (isCommited) {
                return selfGetValue(name, isCommited);
            }
            Object val = delegate.compose();
            // When compose yields null and the uncommitted Vendor value is "Other", this aspect's
            // own uncommitted value is used instead.
            if (val == null && "Other".equals(getValue("Vendor", false))) {
                return selfGetValue(name, isCommited);
            }
            return val;
        }
        // getImpl is called without the self-first check, so a name found in a child is read from
        // the first such child even if it is also in _valueMap.
        ConfigAspect impl = getImpl(name, false);
        if (impl == this) {
            return selfGetValue(name, isCommited);    
        }
        return impl.getValue(name, isCommited);    
    }
    
    /**************************************************************************
     * the setter. 
     **************************************************************************/
    public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting, boolean commit) throws ConfigAspectValidateException {
        // Disabled names are rejected first, then names unknown to this aspect and all its
        // children. The last argument is a message id passed to the aspect helper as it stands.
        if (!isEnabled(name)) throw new ConfigAspectValidateException(this, name, 
            ConfigAspectManager.getAspectHelper().getPublishedMessage(getClass().getSimpleName(), this, name, val, "64016"));
        if (!contains(name)) throw new ConfigAspectValidateException(this, name, 
            ConfigAspectManager.getAspectHelper().getPublishedMessage(getClass().getSimpleName(), this, name, val, "64017"));
        // isReset is false because this is an edit, not a reset.
        setValueInternal(name, val, false, needValidate, isValueAdjusting);
        // With commit set, the value is written through to the object at once; otherwise it stays
        // in _valueMap until commitValue or applyChanges.
        if (commit) {
            commitValue(name);
        }
    }
    public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting) throws ConfigAspectValidateException {
        setValue(name, val, needValidate, isValueAdjusting, false);
    }
    /**
     * Runs without validation, not adjusting, and commits at once; any validation exception is
     * logged at FINE and reported as false.
     */
    public boolean setValue(String name, Object val) {
        try {
            setValue(name, val, false, false, true); 
            return true;
        } catch (ConfigAspectValidateException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
            return false;
        }
    }
    public void setBeanValue(String name, ConfigAspect val) {
        // The old aspect is read before the handler changes, so the event carries the previous
        // bean.
        ConfigAspect oldAspect = getBeanValue(name);
        if (val == null) {
            // Clearing the value calls breakReference with the old aspect and an empty new set,
            // then writes null into the object.
            breakReference(new ConfigAspect[] {oldAspect}, new ConfigAspect[0]);
            setValueToHandler(name, null);
        } else {
            // The value goes straight into the object through setValueToHandler, skipping
            // _valueMap, validation and vetoable listeners; only property change listeners are
            // told.
            setValueToHandler(name, val.getObject());
            fixReferences(name, new ConfigAspect[] {val});
        }
        firePropertyChange(name, oldAspect, val);
    }
    public void setBeanValueArray(String name, ConfigAspect[] val) {
        Object[] o = null;
        if (val != null && val.length > 0) {
            // Builds a typed array whose component class comes from the type builder; a null or
            // empty input stores null instead.
            o = (Object[])Array.newInstance(ConfigAspectManager.getTypeBuilder().getArrayClass(val), val.length);
            for (int x = 0; x < val.length; x++) {
                o[x] = val[x].getObject();
            }
        }
        // breakReference sees the currently stored aspects before the handler receives the new
        // array. The event is then fired with a null old value.
        breakReference(getBeanValueArray(name), val);
        setValueToHandler(name, o);
        fixReferences(name, val);
        firePropertyChange(name, null, val);
    }
    public boolean addValue(String name, Object val) {
        // A null value adds nothing. Otherwise a new array one longer is built, typed by the added
        // value's class, so [a, b] plus c gives [a, b, c]. It is written directly into the object
        // with no events.
        if (val == null) return false;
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
        // The old aspects are captured first, so ca can be built as the old set plus the new one
        // in order and handed to fixReferences as the full list.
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
    public boolean removeValue(String name, Object val) {
        // Removes only the first element equal to val, keeping the array's component type. For [p,
        // q, r] minus q, index is 1: p is copied, then r moves into slot 1, giving [p, r]. Returns
        // false when there is no value or no match.
        Object[] vals = getValueArray(name);
        if (vals == null) return false; 
        int index = -1;
        for (int x = 0; x < vals.length; x++) {
            if (vals[x].equals(val)) {
                index = x;
                break;
            }
        }
        if (index > -1) {
            Object[] newVals = (Object[]) Array.newInstance(
                vals.getClass().getComponentType(), vals.length - 1);
            System.arraycopy(vals, 0, newVals, 0, index);
            System.arraycopy(vals, index + 1, newVals, index, vals.length - index - 1);
            setValueToHandler(name, newVals);
            return true;
        }
        return false;
    }
    public boolean removeBeanValue(String name, ConfigAspect val) {
        if (val == null) return false;
        Object obj = val.getObject();
        ConfigAspect[] oldAspects = getBeanValueArray(name);
        ConfigAspect[] newAspects = null;
        if (oldAspects.length > 0) {
            int index = -1;
            for (int x = 0; x < oldAspects.length; x++) {
                // Aspects are matched by identity among those returned by getBeanValueArray, and
                // breakReference runs only when a match is found.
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
        // When no aspect matched, fixReferences later receives the unchanged old list.
        if (newAspects == null) newAspects  = oldAspects;
        // The stored object is removed by equals on the wrapped object; references are fixed and
        // the event fired only when that removal succeeds.
        boolean ret = removeValue(name, obj);
        if (ret) {
            fixReferences(name, newAspects);
            firePropertyChange(name, null, val);
        }
        return ret;        
    }
    // hook called with the aspects now referred by the given property.
    protected void fixReferences(String name, ConfigAspect[] aspect) {
    }
    // hook called with the old and the new aspects of a property before the
    // new value is set.
    protected void breakReference(ConfigAspect[] oldAspects, ConfigAspect[] newAspects) {
    }

    /**************************************************************************
     * return the value in in String.
     **************************************************************************/
    public String getString(String name) {
        // The one-argument form reads the committed value.
        return getString(name, true);
    }
    public String getString(String name, boolean isCommitted) {
        Object value = getValue(name, isCommitted);
        // A String is returned as it is, and a String array is joined with commas, so {"a", "b",
        // "c"} gives "a,b,c". Other values use toString and null stays null; an empty String array
        // is not joined and falls through to its own toString.
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof String[]) {
            String[] array = (String[])value;
            if (array.length > 0) {
                String str = array[0];
                for (int x = 1; x < array.length; x++) {
                    str += ("," + array[x]);
                }
                value = str;
            }
        }
        return value != null ? value.toString() : null;
    }
    public void setString(String name, String value) {
        // The boolean result of setValue is dropped, so failures here show only in the FINE log.
        setValue(name, value);
    }

    /**************************************************************************
     * reset the values.
     **************************************************************************/
    public void reset(String name, boolean needValidate) throws ConfigAspectValidateException {
        // Disabled names keep their current value.
        if (!isEnabled(name)) return;
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            selfReset(name, needValidate);
        } else {
            impl.reset(name, needValidate);
        }
    }
    public void reset(boolean needValidate) throws ConfigAspectValidateException {
        // The flag covers the whole reset and is cleared in finally even when a reset throws, so
        // later commits fire events again.
        _isReset = true;
        try {
            // The first call builds the map, which resets each attribute. Later calls clear the
            // valid names and reset every key that is already loaded.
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

    /**************************************************************************
     * apply the changes in underline object data holder.
     **************************************************************************/
    public void commitValue(String name) {
        // Disabled names are not committed.
        if (!isEnabled(name)) return;
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            selfCommitValue(name);
            // After a delegated name is committed, the composed uncommitted value is stored back
            // into _valueMap, so the map matches what the child now holds.
            if (getDelegate(name) != null) {
                _valueMap.put(name, getValue(name, false));
            }
        } else {
            impl.commitValue(name);
        }
    }
    public void applyChanges(boolean needValidate) throws ConfigAspectValidateException {
        applyChanges(needValidate, false);
    }
    public void applyChanges(boolean needValidate, boolean forceValidate) throws ConfigAspectValidateException {
        // With no values loaded there is nothing to validate or commit.
        if (_valueMap == null) return;
        // Validation runs first, so a failure throws before anything reaches the object. Then each
        // child applies its own changes, and only then are this aspect's keys committed.
        if (needValidate) validate(forceValidate);
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().applyChanges(needValidate, forceValidate);
            }
        }
        for (String key : _valueMap.keySet()) {
            commitValue(key);
        }
    }
    
    /**************************************************************************
     * validation of the values and the delegates.
     **************************************************************************/
    public void validate() throws ConfigAspectValidateException {
        // Defaults to a validation pass that is not forced.
        validate(false);
    }
    public void validate(boolean forceValidate) throws ConfigAspectValidateException {
        // Parsed as (delegates present) or (sizes differ). A full pass runs when there are
        // delegates, or when some loaded name is not in _validNames; 4 loaded values with 4 valid
        // names and no delegates skip the pass entirely.
        if (_delegateMap != null && !_delegateMap.isEmpty() || (_validNames.size() != _valueMap.size())) {
            for (String key : _valueMap.keySet()) {
                validate(key, forceValidate);
            }
        }
    }
    public void validate(String name) throws ConfigAspectValidateException {
        validate(name, false);
    }
    public void validate(String name, Object val) throws ConfigAspectValidateException {
        validate(name, val, false);
    }
    public void validate(String name, boolean forceValidate) throws ConfigAspectValidateException {
        // URL is not validated when a URL value is already present and either Vendor is "Other" or
        // ConfigOptions has URL validation turned off.
        if ("URL".equals(name) && ("Other".equals(getValue("Vendor", false)) || !ConfigOptions.isValidateURL()) && selfGetValue("URL", false) != null) {
            return;
        }
        // Validates the current uncommitted value.
        validate(name, getValue(name, false), forceValidate);
    }
    public void validate(String name, Object val, boolean forceValidate) throws ConfigAspectValidateException {
        // Disabled names always pass validation.
        if (!isEnabled(name)) return;
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            // For a delegated name, the envelope and the whole child are checked before this
            // aspect's own check, so a child failure throws before selfValidate runs.
            DelegateConfigAspect delegate = getDelegate(name);
            if (delegate != null) {
                // check the envelope.
                delegate.validateDelegate();
                // check the child aspect.
                delegate.getChild().validate(forceValidate);
            }
            selfValidate(name, val, forceValidate);    
        } else {
            impl.validate(name, val, forceValidate);    
        }
    }
    public void validateDelegate(String name) throws ConfigAspectValidateException {
        // Acts only when the name belongs to a child. It finds the delegate wrapping that child
        // and checks the envelope only, not the child's values.
        ConfigAspect impl = getImpl(name, true);
        if (impl != null && impl != this && _delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                if (delegate.getChild() == impl) {
                    delegate.validateDelegate();
                    break;
                }
            }
        }
    }

    /**************************************************************************
     * string to pojo.
     **************************************************************************/
    public Object stringToValue(String name, String str) throws ConfigAspectValidateException {
        // Routed like the other per-name calls; the conversion is done by the owning aspect's
        // selfStringToValue.
        ConfigAspect impl = getImpl(name, true);
        if (impl == this) {
            return selfStringToValue(name, str);   
        } 
       return impl.stringToValue(name, str);    
    }
    
    /**************************************************************************
     * copy whatever possible.
     **************************************************************************/
    public abstract Object clone() throws CloneNotSupportedException;

    /**************************************************************************
     * debug string. 
     **************************************************************************/
    public String toString() {
        // Shows the uncommitted values, with Name first and disabled names printed as "disabled"
        // instead of their value, then each delegate's own string.
        StringBuffer sb = new StringBuffer();
        sb.append("Config Aspect for { [").append(getAspectClass());
        sb.append("] values [");
        if (_valueMap == null) {
            sb.append("EMPTY");
        } else {
            Object name = _valueMap.get("Name");
            if (name != null) {
                sb.append("Name").append("=\"").append(name).append("\" ");
            }
            for (String key : _valueMap.keySet()) {
                if (!"Name".equals(key)) {
                    Object val = _valueMap.get(key);
                    if (!isEnabled(key)) val = "disabled";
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

    /**************************************************************************
     * override propagates the add into the delegates.
     **************************************************************************/
    public synchronized void addVetoableChangeListener(int type, ConfigVetoableChangeListener listener) {
        // The support is created if missing, and the same listener is added to every delegate
        // child, so changes to delegated attributes reach it too.
        ConfigVetoableChangeSupport support = getPropertySupport(type, true);
        support.addVetoableChangeListener(listener);
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().addVetoableChangeListener(type, listener);
            }
        }
    }

    /**************************************************************************
     * override propagates the remove into the delegates.
     **************************************************************************/
    public synchronized void removeVetoableChangeListener(int type, ConfigVetoableChangeListener listener) {
        // When this aspect has no support of the given type, it returns before visiting any child.
        ConfigVetoableChangeSupport support = getPropertySupport(type, false);
        if (support == null) return;
        support.removeVetoableChangeListener(listener);
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().removeVetoableChangeListener(type, listener);
            }
        }
    }

    /**************************************************************************
     * override propagates the add into the delegates if there is one.
     **************************************************************************/
    public synchronized void addVetoableChangeListener(int type, String propertyName, ConfigVetoableChangeListener listener) {
        // Names this aspect cannot find are ignored. A per-property listener is registered only
        // with the owning aspect, found without the self-first check.
        if (!contains(propertyName)) return;
        ConfigAspect impl = getImpl(propertyName, false);
        if (impl == this) {
            ConfigVetoableChangeSupport support = getPropertySupport(type, true);
            support.addVetoableChangeListener(propertyName, listener);    
        } else {
            impl.addVetoableChangeListener(type, propertyName, listener);    
        }
    }

    /**************************************************************************
     * override propagates the remove into the delegates if there is one.
     **************************************************************************/
    public synchronized void removeVetoableChangeListener(int type, String propertyName, ConfigVetoableChangeListener listener) {
        // Unlike the add, there is no contains check; the call returns early only when this aspect
        // has no support of that type.
        ConfigVetoableChangeSupport support = getPropertySupport(type, false);
        if (support == null) return;
        ConfigAspect impl = getImpl(propertyName, false);
        if (impl == this) {
            support.removeVetoableChangeListener(propertyName, listener);
        } else {
            impl.removeVetoableChangeListener(type, propertyName, listener);    
        }
    }

    /**************************************************************************
     * the property change listeners, notified when a property change is
     * completed. propagated listeners are also copied to the bean value
     * aspects.
     **************************************************************************/
    public synchronized void addPropertyChangeListener(String name, PropertyChangeListener listener, boolean propagate) {
        // Listeners are keyed by name, so a later add with the same name replaces the earlier one
        // in that map. Both kinds are forwarded to every delegate child with the same flag.
        if (propagate) {
            if (_propagatedPropertyChangeListeners == null) _propagatedPropertyChangeListeners = new LinkedHashMap<String, PropertyChangeListener>();    
            _propagatedPropertyChangeListeners.put(name, listener);
        } else {
            if (_propertyChangeListeners == null) _propertyChangeListeners = new LinkedHashMap<String, PropertyChangeListener>();
            _propertyChangeListeners.put(name, listener);
        } 
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().addPropertyChangeListener(name, listener, propagate);
            }
        }
    }
    public synchronized void removePropertyChangeListener(String name) {
        // The name is removed from both maps here and from every delegate child.
        if (_propertyChangeListeners != null) _propertyChangeListeners.remove(name);
        if (_propagatedPropertyChangeListeners != null) _propagatedPropertyChangeListeners.remove(name);
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().removePropertyChangeListener(name);
            }
        }
    }
    public boolean hasPropertyChangeListener(String name) {
        // True when either the plain or the propagated map has a listener under this name.
        return (_propertyChangeListeners != null && _propertyChangeListeners.containsKey(name)) ||
               (_propagatedPropertyChangeListeners != null && _propagatedPropertyChangeListeners.containsKey(name));
    }

    /**************************************************************************
     * remove all listeners for the particular type.
     **************************************************************************/
    public synchronized void clearListeners(int type) {
        // Only types 0, 1 and 2 have a support; the children are cleared even when this aspect has
        // none of that type.
        ConfigVetoableChangeSupport support = getPropertySupport(type, false);
        if (support != null) support.clearListeners();
        if (_delegateMap != null && !_delegateMap.isEmpty()) {
            for (DelegateConfigAspect delegate : _delegateMap.values()) {
                delegate.getChild().clearListeners(type);
            }
        }
    }
    public void clearAllListeners() {
        // The three type numbers match the cases in getPropertySupport.
        clearListeners(0);
        clearListeners(1);
        clearListeners(2);
    }

    /**************************************************************************
     * clean up.
     **************************************************************************/
    public void dispose() {
        // Releases the value map, valid and required lists, all listener supports and maps, and
        // disposes every delegate child before dropping the delegate map. Afterwards applyChanges
        // does nothing, because _valueMap is null.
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

    /**
     * Raw attribute names before delegate expansion; getSize and buildValueMap use this list
     * directly.
     */
    public abstract String[] getAttributeNames();

    /**************************************************************************
     * check if the committed property value is null.
     **************************************************************************/
    public boolean isNull(String property) {
        // Uses the committed value, so an uncommitted edit does not change the answer; a disabled
        // name always reads as null.
        return getValue(property) == null;
    }

    /**************************************************************************
     * aspects are equal when they wrap the same object.
     **************************************************************************/     
    public boolean equals(Object obj) {
        // Two aspect instances are equal when they wrap the same object, by identity rather than
        // by equals.
        if (this == obj) {
            return true;
        }    
        if (obj != null && obj instanceof ConfigAspect) {
            ConfigAspect  aspect = (ConfigAspect)obj;
            return getObject() == aspect.getObject();
        }
        return false;
    }

    public int hashCode() {
        // Computed as 31 * 7 plus the object's hash, which is 217 + h, or 217 for a null object.
        // This agrees with equals, because equal aspects wrap the very same object.
        int hash = 7;
        Object obj = getObject();
        hash = 31 * hash + (null == obj ? 0 : obj.hashCode());
        return hash;
    }

    /**************************************************************************
     * initialize the value map for all attributes. this method gets called
     * on the first reset. 
     **************************************************************************/
    private void buildValueMap() throws ConfigAspectValidateException {
        // Both collections are created before any reset, so selfReset and selfSetValue can use
        // them during the loop; null names are skipped.
        _valueMap = new HashMap<String, Object>();
        _validNames = new ArrayList<String>();
        String[] keys = getAttributeNames();
        for (String key : keys) {
            if (key != null) {
                reset(key, false);
            }
        }
    }

    /**************************************************************************
     * self-delegation methods for the specific properties. self is defined as
     * those properties that are not delegations because of the hierarchical
     * structure.
     **************************************************************************/
    protected abstract Class selfGetValueType(String name);

    /**
     * A disabled name is never required. A schema-required name is required unless it is
     * overridden, and any other name only if it was added to _requiredNames.
     */
    private boolean selfIsRequired(String name) {
        if (isEnabled(name)) {
            if (!isRequiredBySchema(name)) {
                return _requiredNames != null && _requiredNames.contains(name);
            }
            return _overridenUnrequiredNames == null || !_overridenUnrequiredNames.contains(name);
        }
        return false;
    }
    protected abstract boolean isRequiredBySchema(String name);

    /**************************************************************************
     * get the property value from data bean.
     **************************************************************************/
    protected abstract Object selfGetValue(String name, boolean isCommited);
    
    /**************************************************************************
     * sets the property value, through the delegate if there is one.
     **************************************************************************/
    protected void setValueInternal(String name, Object val, boolean isReset, boolean needValidate, boolean isValueAdjusting) throws ConfigAspectValidateException {
        // For a delegated name, the raw value is stored in _valueMap first and then split into the
        // child. If decompose throws, the previous map entry is put back and the exception
        // rethrown.
        DelegateConfigAspect delegate = getDelegate(name);
        if (delegate != null) {
            Object oldVal = _valueMap.get(name);
            _valueMap.put(name, val);
            try {
                delegate.decompose(val, isReset, needValidate);
            } catch (ConfigAspectValidateException ve) {
                _valueMap.put(name, oldVal);    // restore
                throw ve;
            }
        } else {
            // Otherwise the owner is found without the self-first check. A child receives the
            // value through its public setValue, which repeats the enabled and contains checks.
            ConfigAspect impl = getImpl(name, false);
            if (impl == this) {
                selfSetValue(name, val, needValidate, isValueAdjusting);    
            } else {
                impl.setValue(name, val, needValidate, isValueAdjusting);    
            }
        }
    }
    private void selfSetValue(String name, Object val, boolean needValidate, boolean isValueAdjusting) throws ConfigAspectValidateException {
        // Compared against the uncommitted value; setting an equal non-null value is a no-op with
        // no validation and no event.
        Object oldVal = getValue(name, false);
        if (oldVal != null && oldVal.equals(val)) {
            return;
        }
        // Any real change makes the name invalid until it is validated again.
        _validNames.remove(name);       // set changed.
        // The first null for a name not yet loaded only records the entry. It is marked valid at
        // once when there are no delegates and the name is not required.
        if (oldVal == null && val == null && !_valueMap.containsKey(name)) {
            // avoid null value be flagged as unset.
            _valueMap.put(name, null);
            if (_delegateMap == null && !isRequired(name)) {
                _validNames.add(name);  // set to valid if not previously set. 
            }
            return;
        }
        // Validation happens before the value is stored, so a failing value never enters the map.
        if (needValidate) {
            validate(name, val, false);
        }
        _valueMap.put(name, val);
        // The value is stored before the listeners fire, so they can read it. A veto puts the old
        // value back and turns into a validation exception carrying the veto's published message.
        if (_valuePropertySupport != null) {
            try {
                _valuePropertySupport.fireVetoableChange(this, name, oldVal, val, isValueAdjusting);
            } catch (ConfigPropertyVetoException pe) {
                _valueMap.put(name, oldVal);    // restore
                throw new ConfigAspectValidateException(this, name, pe.getPublishedMessage(), pe);
            }
        }
        // Only a validated value is marked valid, and only when there are no delegates; with
        // delegates, validate(boolean) runs the full pass anyway.
        if (_delegateMap == null && needValidate) {
            _validNames.add(name);
        }
    }

    private void selfCommitValue(String name) 
    {
        try {
            // Compares the committed value with the uncommitted one and does nothing when they are
            // equal or both null.
            Object oldVal = getValue(name, true);
            Object val = getValue(name, false);
            if (oldVal != null && oldVal.equals(val) || oldVal == null && val == null) {
                return;
            }
            if (_commitedPropertySupport != null) {
                try {
                    // A veto from the committed listeners is logged only; the value is still
                    // written to the object.
                    _commitedPropertySupport.fireVetoableChange(this, name, oldVal, val);
                } catch (ConfigPropertyVetoException pe) {
                    s_logger.log(Level.FINE, pe.getMessage(), pe);
                }
            }
            setValueToHandler(name, val);
            // Property change events are suppressed while reset(boolean) is running.
            if (!_isReset) {
                firePropertyChange(name, oldVal, val);
            }
        } catch (Throwable th) {
            // Any throwable, including from the handler or the listeners, is logged at FINE and
            // swallowed, so commitValue and applyChanges never fail because of a commit.
            s_logger.log(Level.FINE, th.getMessage(), th);
        }
    }

    /**************************************************************************
     * self-reset, self-validation and self-conversion methods.
     **************************************************************************/
    protected abstract void selfReset(String name, boolean needValidate) throws ConfigAspectValidateException;
    protected abstract void selfValidate(String name, Object val, boolean forceValidate) throws ConfigAspectValidateException;
    // converts the string to the value of the property.
    protected abstract Object selfStringToValue(String name, String str) throws ConfigAspectValidateException;

    /*************************************************************************
     * find the derived sub-aspect who owns the given property.
     * if the first search fails, search the whole hierarchical structure.
     *************************************************************************/
    private ConfigAspect getImpl(String name, boolean checkSelfFirst) {
        // A loaded name belongs here when self-first is asked. Otherwise the child of a delegate
        // registered under that name answers, then the first child, in registration order, whose
        // contains returns true. Failing all of these, this aspect is returned, which also covers
        // names no aspect knows.
        if (checkSelfFirst && _valueMap != null && _valueMap.containsKey(name)) {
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
    
    /**************************************************************************
     * commit the change to databean.
     **************************************************************************/
    protected abstract void setValueToHandler(String name, Object val);

    /**************************************************************************
     * get the default value. 
     **************************************************************************/
    protected abstract Object getDefaultValue(String name);

    /**************************************************************************
     * get the property change support for the specific type. 
     **************************************************************************/
    private ConfigVetoableChangeSupport getPropertySupport(int type, boolean create) {
        // Type 0 selects the value support, 1 the validate support and 2 the committed support;
        // any other type yields null. With create false, an absent support also stays null.
        ConfigVetoableChangeSupport support = null;
        switch (type) {
        case 0:
            if (create && _valuePropertySupport == null) _valuePropertySupport = new ConfigVetoableChangeSupport();
            support = _valuePropertySupport;
            break;
         case 1:
            if (create && _validatePropertySupport == null) _validatePropertySupport = new ConfigVetoableChangeSupport();    
            support = _validatePropertySupport;
            break;
        case 2:
            if (create && _commitedPropertySupport == null) _commitedPropertySupport = new ConfigVetoableChangeSupport();    
            support = _commitedPropertySupport;
            break;
        }
        return support;
    }

    /**************************************************************************
     * copy the state of this aspect to the aspect passed. 
     **************************************************************************/
    protected void copyState(ConfigAspect dest) {
        // Required, editable and enabled marks are replayed through dest's public setters, so dest
        // applies its own routing to each name.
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
        // Vetoable listeners are copied per type, keeping the same type number on dest.
        if (_valuePropertySupport != null) {
            copyListeners(dest, _valuePropertySupport, 0);
        }
        if (_validatePropertySupport != null) {
            copyListeners(dest, _validatePropertySupport, 1);
        }
        if (_commitedPropertySupport != null) {
            copyListeners(dest, _commitedPropertySupport, 2);
        }
        // Both propagated and plain property change listeners are copied.
        copyPropertyListenersTo(dest, true);
        copyPropertyListenersTo(dest, false);
        // Each delegate is cloned before it is handed to dest, so dest never shares a delegate
        // object with this aspect. A clone failure is logged at SEVERE and that delegate is
        // skipped.
        if (_delegateMap != null) {
            for (String delegateName : _delegateMap.keySet()) {
                DelegateConfigAspect delegate = _delegateMap.get(delegateName);
                try {
                    dest.setDelegate(delegateName, (DelegateConfigAspect)delegate.clone());
                } catch (CloneNotSupportedException e) {
                    s_logger.log(Level.SEVERE, e.getMessage(), e);
                }
            }
        }
    }

    /**************************************************************************
     * copy the listeners from a ConfigVetoableChangeSupport to the aspect.
     **************************************************************************/
    protected void copyListeners(ConfigAspect aspect, ConfigVetoableChangeSupport support, int type) {
        // Whole-aspect listeners are added to the aspect as whole-aspect listeners. Then the
        // per-property listeners kept in the support's children are added again under their
        // property names.
        EventListener[] listeners = support.getVetoableChangeListener();
        for (EventListener listener : listeners) {
            ConfigVetoableChangeListener l = (ConfigVetoableChangeListener)listener;
            aspect.addVetoableChangeListener(type, l);
        }
        Map<String, ConfigVetoableChangeSupport> children = support.getChildrenVetoableChangeListener();
        if (children != null) {
            for (String propertyName : children.keySet()) {
                ConfigVetoableChangeSupport child = children.get(propertyName);
                listeners = child.getVetoableChangeListener(); // copy to array, no need to synchronize through iterator.
                for (EventListener listener : listeners) {
                    ConfigVetoableChangeListener l = (ConfigVetoableChangeListener)listener;
                    aspect.addVetoableChangeListener(type, propertyName, l);
                }
            }
        }
    }
    
    /**************************************************************************
     * copy the property change listeners to other aspects.
     **************************************************************************/    
    protected void copyPropertyListenersTo(ConfigAspect dest, boolean propagated) {
        // A null destination is ignored.
        if (dest != null) copyPropertyListenersTo(new ConfigAspect[] {dest}, propagated);
    }

    protected void copyPropertyListenersTo(ConfigAspect[] dests, boolean propagated) {
        // The flag picks which map is copied. A name that dest already has a listener for, in
        // either of its maps, is skipped, so dest's existing listener stays.
        Map<String, PropertyChangeListener> map = propagated ? _propagatedPropertyChangeListeners : _propertyChangeListeners;
        if (map != null && dests != null) {
            for (ConfigAspect dest : dests) {
                for (String name : map.keySet()) {
                    if (!dest.hasPropertyChangeListener(name)) {    // avoid duplicate listener.
                        dest.addPropertyChangeListener(name, map.get(name), propagated);
                    }
                }
            }
        }
    }
    
    /**************************************************************************
     * check if the field descriptor exists or not. 
     **************************************************************************/
    protected abstract boolean containsFieldDescriptor(String name);

    /**************************************************************************
     * the notification by property change listeners when property change is
     * completed.
     **************************************************************************/
    protected void firePropertyChange(String name, Object oldVal, Object val) {
        // One event, with this aspect as source, goes to every listener: plain ones before
        // propagated ones. A listener held in both maps is called twice.
        PropertyChangeEvent event = new PropertyChangeEvent(this, name, oldVal, val);
        if (_propertyChangeListeners != null) {
            EventListener[] listeners = _propertyChangeListeners.values().toArray(new EventListener[_propertyChangeListeners.size()]);
            for (EventListener listener : listeners) { // sync through array instead of iterator blockage.
                ((PropertyChangeListener)listener).propertyChange(event);
            }
        }
        if (_propagatedPropertyChangeListeners != null) {
            EventListener[] listeners = _propagatedPropertyChangeListeners.values().toArray(new EventListener[_propagatedPropertyChangeListeners.size()]);
            for (EventListener listener : listeners) { // sync through array instead of iterator blockage.
                ((PropertyChangeListener)listener).propertyChange(event);
            }
        }
    }
    
    public String getElementName() {
        // Falls back to the type name when no element name has been set.
        return _elementName != null ? _elementName : getTypeName(); 
    }

    public void setElementName(String name) {
        _elementName = name;
    }
}
