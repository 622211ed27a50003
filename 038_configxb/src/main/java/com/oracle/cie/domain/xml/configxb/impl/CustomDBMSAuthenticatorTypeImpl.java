/*
 * Adds two optional string properties, a plugin class name and plugin properties, on top of the
 * fields inherited from DBMSAuthenticatorTypeImpl. Each property can be in one of three states:
 * absent, present with text, or present but marked nil. Unset removes the element, while setNil
 * keeps the element and flags it as nil. Every accessor locks the shared monitor and checks
 * attachment before using the store, and each setter creates its element the first time it is
 * called.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomDBMSAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class CustomDBMSAuthenticatorTypeImpl extends DBMSAuthenticatorTypeImpl implements
        CustomDBMSAuthenticatorType {

    private static final long serialVersionUID = 1L;

    public CustomDBMSAuthenticatorTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These names sit in the same namespace as the authenticator element itself, so lookups find
     * only children qualified with that namespace.
     */
    private static final QName PLUGINCLASSNAME = new QName(
            "http://xmlns.oracle.com/weblogic/security/wls", "plugin-class-name");
    private static final QName PLUGINPROPERTIES = new QName(
            "http://xmlns.oracle.com/weblogic/security/wls", "plugin-properties");

    @Override
    public String getPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PLUGINCLASSNAME, 0);
            // Absent yields null rather than an empty string, so an empty string returned here
            // means the element exists with no text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINCLASSNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isNilPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINCLASSNAME, 0);
            // Absent is not the same as nil. After unsetPluginClassName this returns false; after
            // setNilPluginClassName it returns true.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element still counts as set, because the element itself remains in the tree.
            return get_store().count_elements(PLUGINCLASSNAME) != 0;
        }
    }

    @Override
    public void setPluginClassName(String pluginClassName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PLUGINCLASSNAME, 0);
            // The element is created on demand, so the first call adds it and later calls rewrite
            // its text.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PLUGINCLASSNAME);
            }
            target.setStringValue(pluginClassName);
        }
    }

    @Override
    public void xsetPluginClassName(XmlString pluginClassName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINCLASSNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PLUGINCLASSNAME);
            }
            target.set(pluginClassName);
        }
    }

    @Override
    public void setNilPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINCLASSNAME, 0);
            // A nil marker needs an element to carry it, so a missing element is created before it
            // is flagged.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PLUGINCLASSNAME);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetPluginClassName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PLUGINCLASSNAME, 0);
        }
    }

    @Override
    public String getPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PLUGINPROPERTIES, 0);
            // Same contract as getPluginClassName: null when absent, the element's text otherwise.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINPROPERTIES, 0);
            return target;
        }
    }

    @Override
    public boolean isNilPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINPROPERTIES, 0);
            // Returns false for a missing element, so check isSetPluginProperties as well when
            // absent and nil must be handled differently.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PLUGINPROPERTIES) != 0;
        }
    }

    @Override
    public void setPluginProperties(String pluginProperties) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PLUGINPROPERTIES, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PLUGINPROPERTIES);
            }
            target.setStringValue(pluginProperties);
        }
    }

    @Override
    public void xsetPluginProperties(XmlString pluginProperties) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINPROPERTIES, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PLUGINPROPERTIES);
            }
            target.set(pluginProperties);
        }
    }

    @Override
    public void setNilPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PLUGINPROPERTIES, 0);
            // As with the class name, setNil creates the element if needed, so
            // isSetPluginProperties becomes true afterwards.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PLUGINPROPERTIES);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetPluginProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PLUGINPROPERTIES, 0);
        }
    }
}
