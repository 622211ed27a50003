package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.event.aspect.ConfigVetoableChangeListener;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Provides a view of a ConfigAspect instance filtered by specified filter
 * profile so that only applicable Config Aspect entries are available and
 * visible.
 */
public class FilteredConfigAspect implements IFilteredConfigAspect {

    /**
     * Default constructor with no specified mode or profile.
     * 
     * @param aspect ConfigAspect instance to wrap/filter
     */
    FilteredConfigAspect(ConfigAspect aspect) {
        // The all profile without sorting, so every name the aspect offers is visible, in the
        // order the aspect gives it.
        this( aspect, ConfigAspectFilterProfile.ALL_PROFILE, false );
    }

    /**
     * Constructor to be called when a mode is used to define a filter profile.
     * 
     * @param aspect ConfigAspect instance to wrap/filter
     * @param mode integer mode (simple/advanced)
     */
    FilteredConfigAspect(ConfigAspect aspect, int mode) {
        // This path looks the profile up by name directly. Unlike the (aspect, mode, sort)
        // constructor, it does not fall back to the all profile when the aspect has no simple
        // names.
        this( aspect, ConfigAspectFilterProfile.getProfile(mode).getName(), false );
    }

    /**
     * Constructor to be called when a mode is used to define a filter profile.
     * 
     * @param aspect ConfigAspect instance to wrap/filter
     * @param mode integer mode (simple/advanced)
     * @param sort boolean indicating whether or not filtered key names are to be
     *            sorted
     */
    FilteredConfigAspect(ConfigAspect aspect, int mode, boolean sort) {
        // The aspect must be set before the mode, because setMode reads the aspect's simple names
        // to decide whether simple or advanced filtering is possible at all.
        setConfigAspect( aspect );
        setMode( mode );
        setSortNames( sort );
    }

    /**
     * Constructor to be called when a profile name is referenced to define a
     * filter profile.
     * 
     * @param aspect ConfigAspect instance to wrap/filter
     * @param profile name identifying filter profile
     */
    FilteredConfigAspect(ConfigAspect aspect, String profile) {
        this( aspect, profile, false );
    }

    /**
     * Constructor to be called when a profile name is referenced to define a
     * filter profile.
     * 
     * @param aspect ConfigAspect instance to wrap/filter
     * @param profile name identifying filter profile
     * @param sort boolean indicating whether or not filtered key names are to
     *            be sorted
     */
    FilteredConfigAspect(ConfigAspect aspect, String profile, boolean sort) {
        setConfigAspect( aspect );
        setProfile( profile );
        setSortNames( sort );
    }

    /**
     * Set the ConfigAspect instance to be filtered.
     * 
     * @param aspect ConfigAspect instance to be filtered
     */
    void setConfigAspect(ConfigAspect aspect) {
        _aspect = aspect;
    }

    /**
     * Get the wrapped ConfigAspect instance.
     * 
     * @return a ConfigAspect instance
     */
    public ConfigAspect getConfigAspect() {
        return _aspect;
    }

    /**
     * Get the object associated with this wrapper.
     */
    public Object getObject() {
        return _aspect.getObject();
    }

    /**
     * Get the class for the bean associated with this wrapper.
     */
    public Class getAspectClass() {
        return _aspect.getAspectClass();
    }

    /**
     * Get the SimpleName that identifies this Aspect class.
     * 
     * @return the simple name of the Aspect class
     */
    public String getAspectClassSimpleName() {
        return _aspect.getAspectClassSimpleName();
    }

    /**
     * Get the interface name for this wrapper.
     * 
     * @return the interface name
     */
    public String getTypeName() {
        return _aspect.getTypeName();
    }

    /**
     * Get configuration filtered by specified mode.
     * 
     * @param mode mode identifying filter profile
     * @return a ConfigAspect instance
     */
    public ConfigAspect getFilteredAspect(int mode) {
        return getFilteredAspect( ConfigAspectFilterProfile.getProfile(mode).getName() );
    }

    /**
     * Get configuration filtered by specified mode.
     * 
     * @param mode integer mode (simple/advanced)
     * @param sort boolean indicating whether or not filtered key names are to
     *            be sorted
     * @return a ConfigAspect instance
     */
    public ConfigAspect getFilteredAspect(int mode, boolean sort) {
        return getFilteredAspect( ConfigAspectFilterProfile.getProfile(mode).getName(), sort );
    }

    /**
     * Get configuration filtered by specified profile namme.
     * 
     * @param profile name identifying filter profile
     * @return a ConfigAspect instance
     */
    public ConfigAspect getFilteredAspect(String profile) {
        // Sorting defaults to on for every profile except the simple one, whose names keep the
        // order the aspect or profile gives them.
        return getFilteredAspect( profile, !ConfigAspectFilterProfile.SIMPLE_PROFILE.equals( profile ) );
    }

    /**
     * Get configuration filtered by specified profile name.
     * 
     * @param profile name identifying filter profile
     * @param sort boolean indicating whether or not filtered key names are to
     *            be sorted
     * @return a ConfigAspect instance
     */
    public ConfigAspect getFilteredAspect(String profile, boolean sort) {
        // if the profile names match, return this, otherwise return a
        // new instance.
        if ( _profile.getName().equals( profile ) ) {
            // A matching profile reuses this wrapper, so the new sort flag stays in effect for
            // every later caller of this same instance, not only for this result.
            _sortNames = sort;
            return this;
        }
        else {
            // The new wrapper shares the same unfiltered aspect, so values, listeners and
            // editability set through either wrapper reach the same underlying aspect.
            return new FilteredConfigAspect( getUnfilteredAspect(), profile, sort );
        }
    }

    /**
     * Return the unfiltered wrapped aspect.
     */
    public ConfigAspect getUnfilteredAspect() {
        return _aspect;
    }

    /**
     * Set the mode.
     * 
     * @param mode specified mode (0 simple, 1 advanced)
     */
    public void setMode(int mode) {
        // Make sure Simple mode is an option
        if ( ( ( mode == 0 ) || ( mode == 1 ) )
                && ( ( _aspect == null ) || ( _aspect.getSimpleNames() == null ) || ( _aspect.getSimpleNames().length < 1 ) ) ) {
            // With no aspect, or with simple names that are null or empty, both mode 0 and mode 1
            // fall back to the all profile, since there is nothing to split on. Any mode other
            // than 0 or 1 leaves the current profile as it was, which is none when called from the
            // constructor.
            _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.ALL_PROFILE);
        }
        else if ( mode == 0 ) {
            _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.SIMPLE_PROFILE);
        }
        else if ( mode == 1 ) {
            _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.ADVANCED_PROFILE);
        }
    }

    /**
     * Get the current mode.
     * 
     * @return the current mode (0 simple, 1 advanced, 2 otherwise)
     */
    public int getMode() {
        // Mode 2 covers the all profile and any named custom profile alike, so passing the result
        // of getMode back to setMode does not restore such a profile.
        if ( _profile.isSimpleProfile() ) {
            return 0;
        }
        else if ( _profile.isAdvancedProfile() ) {
            return 1;
        }
        else {
            return 2;
        }
    }

    /**
     * Set the filter profile by name.
     * 
     * @param profile filter profile name
     */
    public void setProfile(String profile) {
        _profile = ConfigAspectFilterProfile.getProfile( profile );
    }

    /**
     * Get the current filter profile by name.
     * 
     * @return the name of the current filter profile
     */
    public String getProfile() {
        // Null when no profile was ever set, for example after construction with a mode other than
        // 0 or 1.
        return _profile != null ? _profile.getName() : null;
    }

    /**
     * Set the sort property for this filtered ConfigAspect.
     * 
     * @param sort whether filtered names are sorted
     */
    public void setSortNames(boolean sort) {
        _sortNames = sort;
    }

    /**
     * Get the sort property for this filtered ConfigAspect.
     * 
     * @return whether filtered names are sorted
     */
    public boolean getSortNames() {
        return _sortNames;
    }

    /**
     * @see ConfigAspect#getSimpleNames()
     */
    public String[] getSimpleNames() {
        // Simple names come straight from the aspect and do not depend on the current profile.
        return _aspect.getSimpleNames();
    }

    /**
     * @see ConfigAspect#contains(String)
     */
    public boolean contains(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.contains( name );
    }

    /**
     * @see ConfigAspect#getNames()
     */
    public String[] getNames() {
        // getNames always returns the filtered names, so callers iterating them see only what the
        // current profile admits.
        return getFilteredAttributeNames();
    }

    /**
     * @see ConfigAspect#getFilteredAttributeNames()
     */
    public String[] getFilteredAttributeNames() {
        String[] aspectNames;
        if ( _profile.isSimpleProfile() ) {
            // if the current filter profile type is overridden by the simple
            // names, return those. otherwise just return names from unfiltered
            // bean;
            if ( _profile.hasType( getTypeName() ) ) {
                // For a simple profile that lists this type, attribute names come from the
                // aspect's own simple names, not from the profile. getFilteredElementNames, by
                // contrast, takes element names from the profile.
                aspectNames = _aspect.getSimpleNames();
            }
            else {
                aspectNames = _aspect.getFilteredAttributeNames();
            }
        }
        else if ( _profile.isAdvancedProfile() ) {
            // if the current filter profile type has attribute names, only
            // return unfiltered attributes excluding the profile's names.
            ArrayList<String> names = new ArrayList<String>();
            aspectNames = _aspect.getFilteredAttributeNames();
            if ( aspectNames == null ) {
                // A null list is returned before the sort step. Other branches may also yield
                // null, and sortKeys passes null through.
                return null;
            }
            // Advanced shows every name the profile does not list for this type, keeping the
            // aspect's order. For example, aspect names a, b, c with profile names b give a, c. If
            // the profile lists nothing for the type, the aspect's filtered names come back
            // unchanged.
            String[] profileNames = _profile.getAttributeNames( getTypeName() );
            if ( profileNames != null ) {
                for ( String name : aspectNames ) {
                    boolean hasName = false;
                    for ( String simpleName : profileNames ) {
                        if ( name.equals( simpleName ) ) {
                            hasName = true;
                            break;
                        }
                    }
                    if ( !hasName ) {
                        names.add( name );
                    }
                }
                aspectNames = names.toArray( new String[names.size()] );
            }
        }
        else if ( _profile.isAllProfile() ) {
            // return names from unfiltered bean;
            aspectNames = _aspect.getFilteredAttributeNames();
        }
        else {
            // A custom profile shows exactly the names it lists for this type. When it lists none,
            // the aspect's full attribute names are used, not its filtered ones.
            aspectNames = _profile.getAttributeNames( getTypeName() );
            if ( aspectNames == null ) {
                aspectNames = _aspect.getAttributeNames();
            }
        }
        if ( _sortNames ) {
            aspectNames = sortKeys( aspectNames );
        }
        return aspectNames;
    }

    /**
     * @see ConfigAspect#getFilteredElementNames()
     */
    public String[] getFilteredElementNames() {
        String[] aspectNames;
        if ( _profile.isSimpleProfile() ) {
            // if the current filter profile type is overridden by the simple
            // names, return those. otherwise just return names from unfiltered
            // bean;
            if ( _profile.hasType( getTypeName() ) ) {
                // The profile's element list is used as it is, even when it is null for this type.
                aspectNames = _profile.getElementNames( getTypeName() );
            }
            else {
                aspectNames = _aspect.getFilteredElementNames();
            }
        }
        else if ( _profile.isAdvancedProfile() ) {
            // if the current filter profile type has element names, only
            // return unfiltered elements excluding the profile's names.
            ArrayList<String> names = new ArrayList<String>();
            // Advanced element filtering starts from the aspect's full element names, not from its
            // filtered element names as the attribute version does.
            aspectNames = _aspect.getElementNames();
            if ( aspectNames == null ) {
                return null;
            }
            String[] profileNames = _profile.getElementNames( getTypeName() );
            if ( profileNames != null ) {
                for ( String name : aspectNames ) {
                    boolean hasName = false;
                    for ( String simpleName : profileNames ) {
                        if ( name.equals( simpleName ) ) {
                            hasName = true;
                            break;
                        }
                    }
                    if ( !hasName ) {
                        names.add( name );
                    }
                }
                aspectNames = names.toArray( new String[names.size()] );
            }
        }
        else if ( _profile.isAllProfile() ) {
            // return names from unfiltered bean;
            aspectNames = _aspect.getElementNames();
        }
        else {
            // Same rule as for attributes: use the profile's own element names for this type,
            // otherwise all of the aspect's element names.
            aspectNames = _profile.getElementNames( getTypeName() );
            if ( aspectNames == null ) {
                aspectNames = _aspect.getElementNames();
            }
        }
        if ( _sortNames ) {
            aspectNames = sortKeys( aspectNames );
        }
        return aspectNames;
    }

    /**
     * get the filtered size of the bean.
     * 
     * @return int size
     */
    public int getSize() {
        // Simple size is the number of simple names, and advanced size is the total minus that
        // number. For example, 10 entries with 3 simple names give 3 and 7. Other profiles report
        // how many attribute names they list for this type, or the aspect's own size when they
        // list none.
        int size = _aspect.getSize();
        if ( ( _profile.isSimpleProfile() ) && ( _aspect.getSimpleNames() != null ) ) {
            size = _aspect.getSimpleNames().length;
        }
        else if ( _profile.isAdvancedProfile() ) {
            size = size - ( _aspect.getSimpleNames() != null ? _aspect.getSimpleNames().length : 0 );
        }
        else if ( _profile != null ) {
            String[] aspectNames = _profile.getAttributeNames( getTypeName() );
            if ( aspectNames != null ) {
                size = aspectNames.length;
            }
        }
        return size;
    }

    /**
     * @see ConfigAspect#getValueType(String)
     */
    public Class getValueType(String name) {
        return _aspect.getValueType( name );
    }

    /**
     * @see ConfigAspect#getValueTypeName(String)
     */
    public String getValueTypeName(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getValueTypeName( name );
    }

    /**
     * @see ConfigAspect#isBeanValueArrayType(String)
     */
    public boolean isBeanValueArrayType(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.isBeanValueArrayType( name );
    }

    /**
     * @see ConfigAspect#isRequired(String)
     */
    public boolean isRequired(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.isRequired( name );
    }

    /**
     * @see ConfigAspect#setRequired(String,boolean)
     */
    public void setRequired(String name, boolean required) {
        // pass this through from the unfiltered bean;
        _aspect.setRequired( name, required );
    }

    /**
     * @see ConfigAspect#isEditable(String)
     */
    public boolean isEditable(String name) {
        // check the unfiltered bean to see if we are editable. this should
        // supersede editablity in the filter profile.
        boolean editable = _aspect.isEditable( name );
        // if we are editable, see if the attribute is marked editable in the
        // filter profle. Note: the filter profile cannot make a non-editable
        // entry editable.
        if ( editable ) {
            // The profile can only narrow editability. It is consulted only when the aspect
            // already allows editing, so it can make an entry read-only but never editable. A name
            // listed both as an element and as an attribute takes the element setting. A name the
            // profile does not list keeps the aspect's answer.
            if ( _profile.hasType( getTypeName() ) ) {
                if (_profile.hasElementName(getTypeName(), name)) {
                    editable = _profile.isElementEditable( getTypeName(), name );
                } else if (_profile.hasAttributeName(getTypeName(), name)) {
                    editable = _profile.isAttributeEditable( getTypeName(), name );
                }
            }
        }
        return editable;
    }

    /**
     * @see ConfigAspect#setEditable(String,boolean)
     */
    public void setEditable(String name, boolean editable) {
        // pass this through from the unfiltered bean;
        _aspect.setEditable( name, editable );
    }

    /**
     * @see ConfigAspect#isEnabled(String)
     */
    public boolean isEnabled(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.isEnabled( name );
    }

    /**
     * @see ConfigAspect#setEnabled(String,boolean)
     */
    public void setEnabled(String name, boolean enabled) {
        // pass this through from the unfiltered bean;
        _aspect.setEnabled( name, enabled );
    }

    /**
     * @see ConfigAspect#isEnabled()
     */
    public boolean isEnabled() {
        // pass this through from the unfiltered bean;
        return _aspect.isEnabled();
    }

    /**
     * @see ConfigAspect#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // pass this through from the unfiltered bean;
        _aspect.setEnabled( enabled );
    }

    /**
     * @see ConfigAspect#setDelegateParent(DelegateConfigAspect)
     */
    public void setDelegateParent(DelegateConfigAspect parent) {
        // pass this through from the unfiltered bean;
        _aspect.setDelegateParent( parent );
    }

    /**
     * @see ConfigAspect#getDelegateParent()
     */
    public DelegateConfigAspect getDelegateParent() {
        // pass this through from the unfiltered bean;
        return _aspect.getDelegateParent();
    }

    /**
     * @see ConfigAspect#setDelegate(String,DelegateConfigAspect)
     */
    public void setDelegate(String name, DelegateConfigAspect delegate) {
        // pass this through from the unfiltered bean;
        _aspect.setDelegate( name, delegate );
    }

    /**
     * @see ConfigAspect#getDelegate(String)
     */
    public DelegateConfigAspect getDelegate(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getDelegate( name );
    }

    /**
     * @see ConfigAspect#getValue(String,boolean)
     */
    public Object getValue(String name, boolean isCommited) {
        // pass this through from the unfiltered bean;
        return _aspect.getValue( name, isCommited );
    }

    /**
     * @see ConfigAspect#getValue(String)
     */
    public Object getValue(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getValue( name );
    }

    /**
     * @see ConfigAspect#getValueArray(String)
     */
    public Object[] getValueArray(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getValueArray( name );
    }

    /**
     * @see ConfigAspect#getBeanValue(String)
     */
    public ConfigAspect getBeanValue(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getBeanValue( name );
    }

    /**
     * @see ConfigAspect#getBeanValueArray(String)
     */
    public ConfigAspect[] getBeanValueArray(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getBeanValueArray( name );
    }

    /**
     * @see ConfigAspect#getBeanValueArrayLength(String)
     */
    public int getBeanValueArrayLength(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getBeanValueArrayLength( name );
    }

    /**
     * @see ConfigAspect#setValue(String,Object,boolean,boolean,boolean)
     */
    public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting, boolean commit)
            throws ConfigAspectValidateException {
        // Values are set on the underlying aspect whatever the profile, so names hidden by the
        // filter can still be read and written by name.
        _aspect.setValue( name, val, needValidate, isValueAdjusting, commit );
    }

    /**
     * @see ConfigAspect#setValue(String,Object,boolean,boolean)
     */
    public void setValue(String name, Object val, boolean needValidate, boolean isValueAdjusting)
            throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.setValue( name, val, needValidate, isValueAdjusting );
    }

    /**
     * @see ConfigAspect#setValue(String,Object)
     */
    public boolean setValue(String name, Object val) {
        // pass this through from the unfiltered bean;
        return _aspect.setValue( name, val );
    }

    /**
     * @see ConfigAspect#setBeanValue(String,ConfigAspect)
     */
    public void setBeanValue(String name, ConfigAspect val) {
        // pass this through from the unfiltered bean;
        _aspect.setBeanValue( name, val );
    }

    /**
     * @see ConfigAspect#setBeanValueArray(String,ConfigAspect[])
     */
    public void setBeanValueArray(String name, ConfigAspect[] val) {
        // pass this through from the unfiltered bean;
        _aspect.setBeanValueArray( name, val );
    }

    /**
     * @see ConfigAspect#addValue(String,Object)
     */
    public boolean addValue(String name, Object val) {
        // pass this through from the unfiltered bean;
        return _aspect.addValue( name, val );
    }

    /**
     * @see ConfigAspect#addBeanValue(String,ConfigAspect)
     */
    public boolean addBeanValue(String name, ConfigAspect val) {
        // pass this through from the unfiltered bean;
        return _aspect.addBeanValue( name, val );
    }

    /**
     * @see ConfigAspect#removeValue(String,Object)
     */
    public boolean removeValue(String name, Object val) {
        // pass this through from the unfiltered bean;
        return _aspect.removeValue( name, val );
    }

    /**
     * @see ConfigAspect#removeBeanValue(String,ConfigAspect)
     */
    public boolean removeBeanValue(String name, ConfigAspect val) {
        // pass this through from the unfiltered bean;
        return _aspect.removeBeanValue( name, val );
    }

    /**
     * @see ConfigAspect#getString(String)
     */
    public String getString(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.getString( name );
    }

    /**
     * @see ConfigAspect#getString(String,boolean)
     */
    public String getString(String name, boolean isCommited) {
        // pass this through from the unfiltered bean;
        return _aspect.getString( name, isCommited );
    }

    /**
     * @see ConfigAspect#setString(String,String)
     */
    public void setString(String name, String value) {
        // pass this through from the unfiltered bean;
        _aspect.setString( name, value );
    }

    /**
     * @see ConfigAspect#reset(String,boolean)
     */
    public void reset(String name, boolean needValidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.reset( name, needValidate );
    }

    /**
     * @see ConfigAspect#reset(boolean)
     */
    public void reset(boolean needValidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.reset( needValidate );
    }

    /**
     * @see ConfigAspect#commitValue(String)
     */
    public void commitValue(String name) {
        // pass this through from the unfiltered bean;
        _aspect.commitValue( name );
    }

    /**
     * @see ConfigAspect#applyChanges(boolean)
     */
    public void applyChanges(boolean needValidate) throws ConfigAspectValidateException {
        applyChanges( needValidate, false );
    }

    /**
     * @see ConfigAspect#applyChanges(boolean,boolean)
     */
    public void applyChanges(boolean needValidate, boolean forceValidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.applyChanges( needValidate, forceValidate );
    }

    /**
     * @see ConfigAspect#validate()
     */
    public void validate() throws ConfigAspectValidateException {
        validate( false );
    }

    /**
     * @see ConfigAspect#validate(boolean)
     */
    public void validate(boolean forcevalidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.validate( forcevalidate );
    }

    public void validate(String name) throws ConfigAspectValidateException {
        validate( name, false );
    }

    public void validate(String name, Object val) throws ConfigAspectValidateException {
        validate( name, val, false );
    }

    /**
     * @see ConfigAspect#validate(String,boolean)
     */
    public void validate(String name, boolean forceValidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.validate( name, forceValidate );
    }

    /**
     * @see ConfigAspect#validate(String,Object,boolean)
     */
    public void validate(String name, Object val, boolean forceValidate) throws ConfigAspectValidateException {
        // pass this through from the unfiltered bean;
        _aspect.validate( name, val, forceValidate );
    }

    /**
     * @see ConfigAspect#stringToValue(String,String)
     */
    public Object stringToValue(String name, String val) throws ConfigAspectValidateException {
        return _aspect.stringToValue( name, val );
    }

    /**
     * @see ConfigAspect#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // when an aspect clones, we can just clone the origin and then
        // wrap with the FilteredAspect and set the profile.
        return new FilteredConfigAspect( (ConfigAspect)
                                                 _aspect.getUnfilteredAspect().clone(), _profile.getName() );
    }

    /**
     * @see ConfigAspect#addVetoableChangeListener(int,ConfigVetoableChangeListener)
     */
    public void addVetoableChangeListener(int type, ConfigVetoableChangeListener l) {
        // pass this through from the unfiltered bean;
        _aspect.addVetoableChangeListener( type, l );
    }

    /**
     * @see ConfigAspect#removeVetoableChangeListener(int,ConfigVetoableChangeListener)
     */
    public void removeVetoableChangeListener(int type, ConfigVetoableChangeListener l) {
        // pass this through from the unfiltered bean;
        _aspect.removeVetoableChangeListener( type, l );
    }

    /**
     * @see ConfigAspect#addVetoableChangeListener(int,String,ConfigVetoableChangeListener)
     */
    public void addVetoableChangeListener(int type, String propertyName, ConfigVetoableChangeListener l) {
        // pass this through from the unfiltered bean;
        _aspect.addVetoableChangeListener( type, propertyName, l );
    }

    /**
     * @see ConfigAspect#removeVetoableChangeListener(int,String,ConfigVetoableChangeListener)
     */
    public void removeVetoableChangeListener(int type, String propertyName, ConfigVetoableChangeListener l) {
        // pass this through from the unfiltered bean;
        _aspect.removeVetoableChangeListener( type, propertyName, l );
    }

    /**
     * @see ConfigAspect#addPropertyChangeListener(String, PropertyChangeListener, boolean)
     */
    @Override
    public void addPropertyChangeListener(String name, PropertyChangeListener listener, boolean propagate) {
        // pass this through from the unfiltered bean;
        _aspect.addPropertyChangeListener( name, listener, propagate );
    }

    /**
     * @see ConfigAspect#removePropertyChangeListener(String)
     */
    @Override
    public void removePropertyChangeListener(String name) {
        // pass this through from the unfiltered bean;
        _aspect.removePropertyChangeListener( name );
    }

    /**
     * @see ConfigAspect#hasPropertyChangeListener(String)
     */
    @Override
    public boolean hasPropertyChangeListener(String name) {
        // pass this through from the unfiltered bean;
        return _aspect.hasPropertyChangeListener( name );
    }

    /**
     * @see ConfigAspect#clearListeners(int)
     */
    public void clearListeners(int type) {
        // pass this through from the unfiltered bean;
        _aspect.clearListeners( type );
    }

    /**
     * @see ConfigAspect#clearAllListeners()
     */
    public void clearAllListeners() {
        // pass this through from the unfiltered bean;
        _aspect.clearAllListeners();
    }

    /**
     * @see ConfigAspect#dispose()
     */
    public void dispose() {
        // pass this through from the unfiltered bean;
        _aspect.dispose();
    }

    /**
     * @see ConfigAspect#getElementNames()
     */
    public String[] getElementNames() {
        // pass this through from the unfiltered bean;
        return _aspect.getElementNames();
    }

    /**
     * @see ConfigAspect#getAttributeNames()
     */
    public String[] getAttributeNames() {
        // pass this through from the unfiltered bean;
        return _aspect.getAttributeNames();
    }

    /**
     * @see ConfigAspect#isNull(String)
     */
    public boolean isNull(String property) {
        // pass this through from the unfiltered bean;
        return _aspect.isNull( property );
    }

    /**
     * Equal to any ConfigAspect that the wrapped aspect is equal to.
     */
    public boolean equals(Object obj) {
        // Profile and sort flag play no part in equality. The result rests only on the wrapped
        // aspect's equals, so two wrappers of one aspect with different profiles compare however
        // that method decides.
        return obj instanceof ConfigAspect && _aspect.equals( obj );
    }

    /**
     * Uses the hash code of the wrapped aspect.
     */
    public int hashCode() {
        // Delegates so that hash codes stay consistent with equals, which also delegates.
        return _aspect.hashCode();
    }

    /**
     * Validate a DelegateConfigAspect member on this FilteredConfigAspect
     * instance.
     */
    public void validateDelegate(String name) throws ConfigAspectValidateException {
        _aspect.validateDelegate( name );
    }

    /**
     * Get the element name to be used for this AspectClass.
     * 
     * @return String
     */
    public String getElementName() {
        return _aspect.getElementName();
    }

    /**
     * Set the element name to be used for this AspectClass.
     */
    public void setElementName(String name) {
        _aspect.setElementName( name );
    }

    /**
     * Get the simple text for this aspect.
     */
    public String getSimpleText() {
        return _aspect.getSimpleText();
    }

    /**
     * Set the simple text for this aspect.
     */
    public void setSimpleText(String text) {
        _aspect.setSimpleText( text );
    }

    /**
     * Sort keys in place in natural order.
     * 
     * @param keys String[] of names for keys to sort
     * @return String[] of sorted keys
     */
    private static String[] sortKeys(String[] keys) {
        // A null list is returned unchanged.
        if ( keys != null ) {
            ArrayList<String> l = new ArrayList<String>();
            l.addAll( Arrays.asList( keys ) );
            Collections.sort( l );
            // The list holds exactly as many entries as the array, so toArray writes the sorted
            // names back into the same array. The caller's array is reordered, not copied; for
            // example, b, a becomes a, b in the array passed in.
            l.toArray( keys );
        }
        return keys;
    }

    /**
     * Internal ConfigAspect instance wrapped by this FilteredConfigAspect
     * instance.
     */
    private ConfigAspect _aspect = null;

    /**
     * ConfigAspectProfile reference indicating the present filtering
     * configuration.
     */
    private ConfigAspectFilterProfile _profile;

    /**
     * Protected flag indicating if the keys from this filtered aspect are to be
     * sorted before being returned or not.
     */
    protected boolean _sortNames;

    @Override
    public Object evaluateXPath(String path) {
        // XPath runs against the whole wrapped aspect; the profile does not limit which paths
        // resolve.
        return _aspect.evaluateXPath(path);
    }

    @Override
    public void substituteXPath(String path, String value) {
        _aspect.substituteXPath(path, value);
    }
}
