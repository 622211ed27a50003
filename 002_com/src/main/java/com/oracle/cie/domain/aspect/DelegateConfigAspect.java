package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ValidateException;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * DelegateConfigAspect is used to compose a property from multiple child
 * elements into a single property within a parent.
 *
 * Specific implementations will create DelegateConfigAspects that implement
 * the compose/decompose methods for the specific implementation.   The
 * validateDelegate method should be used for any validation that involves
 * fields other than the specific delegate property, otherwise errors will
 * be raised during real time validation.
 *
 */
public class DelegateConfigAspect implements Cloneable, Serializable {

    protected static final Log s_logger =
        LogFactory.getLog(DelegateConfigAspect.class);

    // Child config aspect which contains all the properties which this
    // delegate is composing into a single property.
    private ConfigAspect _child;

    // Parent config aspect which this delegate is working to extract properties
    // from.
    private ConfigAspect _parent;

    // Class type of the delegate property.
    private Class _delegatedType;

    // Name of the delegate property.
    private String _delegatedName;

    /**
     * Registers itself as the child's delegate parent, so child must not be null. Subclasses need
     * a public constructor taking ConfigAspect, because clone looks it up by reflection.
     */
    public DelegateConfigAspect(ConfigAspect child) {
        _child = child;
        _child.setDelegateParent(this);
    }

    public ConfigAspect getChild() {
        return _child;
    }

    public void setParent(ConfigAspect parent) {
        _parent = parent;
    }

    public ConfigAspect getParent() {
        return _parent;
    }

    public void setDelegatedType(Class type) {
        _delegatedType = type;
    }

    public Class getDelegatedType() {
        return _delegatedType;
    }

    public void setDelegatedName(String name) {
        _delegatedName = name;
    }

    public String getDelegatedName() {
        return _delegatedName;
    }

    /**
     * Implementation delegate validate method to perform validation specific to
     * the delegate to avoid invalid errors during real time validation if we
     * need other values in the parent.
     * @throws ValidateException throw validation exception for issues found in
     * the delegate.
     */
    public void validateDelegate() throws ValidateException {
    }

    /**
     * Method which should be implemented to compose the child delegate
     * fields into the real delegate property for represtation in the parent
     * config aspect.
     * @return composed object
     */
    public Object compose() {
        return null;
    }

    /**
     * Method which should be implemented to take the real property and
     * decompose it.
     * @param val value to be decomposed.
     * @param isReset flag to indicate if the decompose is called on a reset
     * @param needValidate flag to indicate if the values need validation.
     * @throws ValidateException throw errors found during decompose.
     */
    public void decompose(Object val, boolean isReset,
                          boolean needValidate) throws ValidateException {
    }

    /**
     * Commits only the child's filtered attribute names. Element values of the child are not
     * committed here.
     */
    public void commitValues() {
        String[] keys = _child.getFilteredAttributeNames();
        for (String key : keys) {
            _child.commitValue(key);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The child is cloned first and then passed to the runtime class's (ConfigAspect)
        // constructor. Parent, delegated type and delegated name are not copied, so the copy has
        // them null until they are set. If the constructor is missing or throws, the error is
        // logged at debug level and null is returned.
        ConfigAspect child = (ConfigAspect)_child.clone();
        try {
            Constructor con = this.getClass().getConstructor(ConfigAspect.class);
            return con.newInstance(child);
        } catch (Exception e) {
            s_logger.debug(e, e);
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Delegate property \"").append(_delegatedName);
        sb.append("\" child ").append(_child.toString());
        return sb.toString();
    }
}
