/*
 * Declares the contract for an editable view of one configuration object, whose properties are
 * split into elements and attributes and may be filtered by a profile. Each property has a pending
 * value and a committed value, selected by the isCommited flags: setValue, addValue and
 * removeValue change the pending side, and commitValue and applyChanges move it to the committed
 * side, while reset brings pending values back. Property-change listeners and vetoable listeners
 * watch these steps. A property can also be composed from a child aspect through a
 * DelegateConfigAspect, linked both ways by setDelegate and setDelegateParent.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.ValidateException;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

public interface ConfigAspect extends Cloneable, Serializable {
    /**
     * Profile levels taken by getFilteredAspect(int); ConfigAspectFilterProfile.getProfile(int)
     * maps SIMPLE to "Simple", ADVANCED to "Advanced" and any other number, ALL included, to
     * "All".
     */
    public static final int SIMPLE = 0;
    public static final int ADVANCED = 1;
    public static final int ALL = 2;

    /**
     * Listener kinds passed as listenerType to the vetoable listener methods and to
     * clearListeners, one set each for value changes, validation and commits.
     */
    public static final int VALUE_LISTENERS = 0;
    public static final int VALIDATE_LISTENERS = 1;
    public static final int COMMITED_LISTENERS = 2;

    public Object getObject();

    public Class getAspectClass();

    public String getTypeName();

    /**
     * The String overloads name a profile directly; in ConfigAspectFilterProfile an unknown name
     * falls back to the "All" profile, which never holds type definitions.
     */
    public ConfigAspect getFilteredAspect(int profile);

    public ConfigAspect getFilteredAspect(int profile, boolean copyProperties);

    public ConfigAspect getFilteredAspect(String profileName);

    public ConfigAspect getFilteredAspect(String profileName, boolean copyProperties);

    public ConfigAspect getUnfilteredAspect();

    public String[] getSimpleNames();

    public boolean contains(String name);

    public String[] getNames();

    public String[] getFilteredAttributeNames();

    public String[] getFilteredElementNames();

    public int getSize();

    public Class getValueType(String property);

    public String getValueTypeName(String property);

    boolean isBeanValueArrayType(String property);

    public boolean isRequired(String name);

    public void setRequired(String name, boolean required);

    public boolean isEditable(String property);

    public void setEditable(String property, boolean editable);

    public boolean isEnabled(String property);

    public void setEnabled(String property, boolean enabled);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * The DelegateConfigAspect constructor calls this on its child with itself, so a child aspect
     * can always reach the delegate that composes it.
     */
    void setDelegateParent(DelegateConfigAspect delegate);

    DelegateConfigAspect getDelegateParent();

    /**
     * Links a composed property of this aspect to the delegate whose child holds its parts;
     * validateDelegate(String) is where checks across several of those parts belong.
     */
    void setDelegate(String property, DelegateConfigAspect delegate);

    DelegateConfigAspect getDelegate(String property);

    /**
     * With isCommited true the committed value is read; DynamicConfigAspect then asks its backing
     * object, and otherwise reads the pending map.
     */
    public Object getValue(String property, boolean isCommited);

    public Object getValue(String property);

    public Object[] getValueArray(String property);

    public ConfigAspect getBeanValue(String property);

    public ConfigAspect[] getBeanValueArray(String property);

    public int getBeanValueArrayLength(String property);

    /**
     * isReset marks a value coming from a reset rather than an edit, and isLazy is passed on by
     * the caller; DynamicConfigAspect resets with isReset true.
     */
    public void setValue(String property, Object val, boolean isReset, boolean needValidate, boolean isLazy) throws ValidateException;

    public void setValue(String property, Object val, boolean needValidate, boolean isLazy) throws ValidateException;

    public boolean setValue(String property, Object val);

    public void setBeanValue(String property, ConfigAspect aspect);

    public void setBeanValueArray(String property, ConfigAspect[] val);

    public boolean addValue(String property, Object val);

    public boolean addBeanValue(String property, ConfigAspect val);

    public boolean removeValue(String property, Object val);

    public boolean removeBeanValue(String property, ConfigAspect val);

    public String getString(String property);

    public String getString(String property, boolean isCommited);

    public void setString(String property, String val);

    public void reset(String property, boolean needValidate) throws ValidateException;

    public void reset(boolean needValidate) throws ValidateException;

    /**
     * DelegateConfigAspect.commitValues calls this once for every filtered attribute name of its
     * child.
     */
    public void commitValue(String property);

    public void applyChanges(boolean needValidate) throws ValidateException;

    public void validate() throws ValidateException;

    public void validate(String property) throws ValidateException;

    public void validate(String property, Object val) throws ValidateException;

    public Object stringToValue(String property, String str) throws ValidateException;

    /**
     * DynamicConfigAspect clones the backing object and builds a fresh aspect from it, which
     * starts again from a reset.
     */
    public Object clone() throws CloneNotSupportedException;

    public void addVetoableChangeListener(int listenerType, VetoableChangeListener listener);

    public void removeVetoableChangeListener(int listenerType, VetoableChangeListener listener);

    public void addVetoableChangeListener(int listenerType, String property, VetoableChangeListener listener);

    public void removeVetoableChangeListener(int listenerType, String property, VetoableChangeListener listener);

    public void addPropertyChangeListener(String property, PropertyChangeListener listener, boolean isCommited);

    public void removePropertyChangeListener(String property);

    boolean hasPropertyChangeListener(String property);

    public void clearListeners(int listenerType);

    public void clearAllListeners();

    public void dispose();

    public String[] getElementNames();

    public String[] getAttributeNames();

    public boolean isNull(String property);

    public void validateDelegate(String property) throws ValidateException;

    public String getElementName();

    public void setElementName(String elementName);

    public String getSimpleText();

    public void setSimpleText(String simpleText);
}
