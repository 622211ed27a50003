/*
 * Reads and writes three unprefixed attributes of a group element on the inherited Apache XMLBeans
 * store: a name of the schema's non-empty string type and two boolean targeting flags. Each
 * attribute has a getter and setter on plain Java values, plus an x-prefixed pair on the schema's
 * typed XML values. Setters create a missing attribute on first use, so no call order is needed.
 * Only the two flags can be tested for presence and removed. When a flag is absent, its getters
 * fall back to the schema default, and the plain getter then falls back to false.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class GroupElementTypeImpl extends XmlComplexContentImpl implements GroupElementType {
    private static final long serialVersionUID = 1L;
    
    public GroupElementTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * These QNames have an empty namespace, so they match attributes written without a prefix.
     */
    private static final QName NAME$0 = new QName("", "name");
    private static final QName DEFAULTTARGETING$2 = new QName("", "default-targeting");
    private static final QName MANUALTARGETING$4 = new QName("", "manual-targeting");
    
    
    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing name yields null rather than an empty string. Unlike the two flags, the
            // name has no schema-default fallback.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public NonEmptyString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
            // Returns the typed attribute stored on the element, or null when the element has no
            // name attribute.
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null) {
                // The first set creates the attribute and later calls reuse it, so the element
                // never holds two name attributes.
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(NonEmptyString name) {
        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            target = (NonEmptyString)get_store().find_attribute_user(NAME$0);
            if (target == null) {
                target = (NonEmptyString)get_store().add_attribute_user(NAME$0);
            }
            // Puts the typed value's content into the single existing or newly added name
            // attribute.
            target.set(name);
        }
    }
    
    /**
     * Gets the "default-targeting" attribute
     */
    public boolean getDefaultTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The value is found in this order: the attribute written on the element, then the
            // schema default, then false. For example, with no default-targeting attribute and no
            // declared default, the result is false.
            target = (SimpleValue)get_store().find_attribute_user(DEFAULTTARGETING$2);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(DEFAULTTARGETING$2);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-targeting" attribute
     */
    public XmlBoolean xgetDefaultTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DEFAULTTARGETING$2);
            if (target == null) {
                // Unlike the boolean getter, this one returns null when neither the attribute nor
                // a schema default exists.
                target = (XmlBoolean)get_default_attribute_value(DEFAULTTARGETING$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "default-targeting" attribute
     */
    public boolean isSetDefaultTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only an attribute present on the element. A value that comes only from the
            // schema default counts as not set, even though getDefaultTargeting still reports it.
            return get_store().find_attribute_user(DEFAULTTARGETING$2) != null;
        }
    }
    
    /**
     * Sets the "default-targeting" attribute
     */
    public void setDefaultTargeting(boolean defaultTargeting) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DEFAULTTARGETING$2);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(DEFAULTTARGETING$2);
            }
            // Writes the value explicitly, so isSetDefaultTargeting becomes true even if the value
            // equals the schema default.
            target.setBooleanValue(defaultTargeting);
        }
    }
    
    /**
     * Sets (as xml) the "default-targeting" attribute
     */
    public void xsetDefaultTargeting(XmlBoolean defaultTargeting) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DEFAULTTARGETING$2);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(DEFAULTTARGETING$2);
            }
            target.set(defaultTargeting);
        }
    }
    
    /**
     * Unsets the "default-targeting" attribute
     */
    public void unsetDefaultTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getDefaultTargeting falls back to the schema default or false, not to
            // the value it held before.
            get_store().remove_attribute(DEFAULTTARGETING$2);
        }
    }
    
    /**
     * Gets the "manual-targeting" attribute
     */
    public boolean getManualTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Follows the same order as default-targeting: the attribute on the element, then the
            // schema default, then false.
            target = (SimpleValue)get_store().find_attribute_user(MANUALTARGETING$4);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(MANUALTARGETING$4);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "manual-targeting" attribute
     */
    public XmlBoolean xgetManualTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANUALTARGETING$4);
            if (target == null) {
                // May return null when the attribute is absent and the schema declares no default
                // for it.
                target = (XmlBoolean)get_default_attribute_value(MANUALTARGETING$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "manual-targeting" attribute
     */
    public boolean isSetManualTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when manual-targeting appears on the element itself, not when it comes
            // from a default.
            return get_store().find_attribute_user(MANUALTARGETING$4) != null;
        }
    }
    
    /**
     * Sets the "manual-targeting" attribute
     */
    public void setManualTargeting(boolean manualTargeting) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MANUALTARGETING$4);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(MANUALTARGETING$4);
            }
            // Adds the attribute if absent and writes the boolean, making isSetManualTargeting
            // true.
            target.setBooleanValue(manualTargeting);
        }
    }
    
    /**
     * Sets (as xml) the "manual-targeting" attribute
     */
    public void xsetManualTargeting(XmlBoolean manualTargeting) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANUALTARGETING$4);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(MANUALTARGETING$4);
            }
            target.set(manualTargeting);
        }
    }
    
    /**
     * Unsets the "manual-targeting" attribute
     */
    public void unsetManualTargeting() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, reads of manual-targeting come from the schema default again, or false
            // if there is none.
            get_store().remove_attribute(MANUALTARGETING$4);
        }
    }
}
