/*
 * Maps a JMX settings element of an XML domain configuration onto Java accessors, using the
 * XMLBeans store behind the parent class. It handles eight optional child elements: seven booleans
 * and one int. Each child is found by a QName constant and has six accessors that lock monitor(),
 * call check_orphaned(), then act on the first matching element in get_store(). Plain getters turn
 * an absent element into false or 0, x-getters hand back the XML value or null, setters update the
 * first element or append one, and unset removes it. The nested int holder class is the type cast
 * to for the timeout element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.JMXType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * An XML JMXType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class JMXTypeImpl extends ConfigurationTypeImpl implements JMXType {
/**
 * Fixes the serialization identifier so that editing the class does not change the value Java
 * would compute for it.
 */
private static final long serialVersionUID = 1L;

    public JMXTypeImpl(SchemaType sType) {
        // The parent receives the schema type and provides the store that every accessor reaches
        // through get_store().
        super(sType);
    }

    /**
     * Element names used as lookup keys in the store, all in one namespace; a wrong local name
     * here would make the matching accessors read and write a different element from the one in
     * the XML.
     */
    private static final QName RUNTIMEMBEANSERVERENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "runtime-m-bean-server-enabled");
    private static final QName DOMAINMBEANSERVERENABLED$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "domain-m-bean-server-enabled");
    private static final QName EDITMBEANSERVERENABLED$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "edit-m-bean-server-enabled");
    private static final QName COMPATIBILITYMBEANSERVERENABLED$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "compatibility-m-bean-server-enabled");
    private static final QName MANAGEMENTEJBENABLED$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "management-ejb-enabled");
    private static final QName PLATFORMMBEANSERVERENABLED$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "platform-m-bean-server-enabled");
    private static final QName INVOCATIONTIMEOUTSECONDS$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "invocation-timeout-seconds");
    private static final QName PLATFORMMBEANSERVERUSED$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "platform-m-bean-server-used");


    /**
     * Gets the "runtime-m-bean-server-enabled" element
     */
    public boolean getRuntimeMBeanServerEnabled() {
        // Locking monitor() keeps the lookup and the read together as one step against other
        // threads working on the same document.
        synchronized (monitor()) {
            // Throws if this object has been cut off from its document, so a stale object fails
            // instead of returning old data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first element with this name is read; any later duplicates
            // are ignored.
            target = (SimpleValue)get_store().find_element_user(RUNTIMEMBEANSERVERENABLED$0, 0);
            // An absent element reads as false, the same as an explicit false, so
            // isSetRuntimeMBeanServerEnabled is the only way to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "runtime-m-bean-server-enabled" element
     */
    public XmlBoolean xgetRuntimeMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Yields null when the element is absent, so callers must check the result before
            // using it.
            target = (XmlBoolean)get_store().find_element_user(RUNTIMEMBEANSERVERENABLED$0, 0);
            return target;
        }
    }

    /**
     * True if has "runtime-m-bean-server-enabled" element
     */
    public boolean isSetRuntimeMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every element with this name, so this is true for one element and also for
            // several duplicates.
            return get_store().count_elements(RUNTIMEMBEANSERVERENABLED$0) != 0;
        }
    }

    /**
     * Sets the "runtime-m-bean-server-enabled" element
     */
    public void setRuntimeMBeanServerEnabled(boolean runtimeMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: reusing the first element means repeated calls never append
            // duplicates, and add_element_user runs only when none exists yet.
            target = (SimpleValue)get_store().find_element_user(RUNTIMEMBEANSERVERENABLED$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(RUNTIMEMBEANSERVERENABLED$0);
            }
            // Writes the flag as the element's text value; after this call
            // isSetRuntimeMBeanServerEnabled returns true.
            target.setBooleanValue(runtimeMBeanServerEnabled);
        }
    }

    /**
     * Sets (as xml) the "runtime-m-bean-server-enabled" element
     */
    public void xsetRuntimeMBeanServerEnabled(XmlBoolean runtimeMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(RUNTIMEMBEANSERVERENABLED$0, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(RUNTIMEMBEANSERVERENABLED$0);
            }
            // Copies the content of the given XML value into the stored element rather than
            // inserting the argument object itself.
            target.set(runtimeMBeanServerEnabled);
        }
    }

    /**
     * Unsets the "runtime-m-bean-server-enabled" element
     */
    public void unsetRuntimeMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first element with this name; if duplicates exist, the next one
            // becomes index 0 and the getters read it.
            get_store().remove_element(RUNTIMEMBEANSERVERENABLED$0, 0);
        }
    }

    /**
     * Gets the "domain-m-bean-server-enabled" element
     */
    public boolean getDomainMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOMAINMBEANSERVERENABLED$2, 0);
            // As with the runtime flag, absent and false both give false here; use
            // isSetDomainMBeanServerEnabled to tell them apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "domain-m-bean-server-enabled" element
     */
    public XmlBoolean xgetDomainMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DOMAINMBEANSERVERENABLED$2, 0);
            // Null when the element is absent.
            return target;
        }
    }

    /**
     * True if has "domain-m-bean-server-enabled" element
     */
    public boolean isSetDomainMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DOMAINMBEANSERVERENABLED$2) != 0;
        }
    }

    /**
     * Sets the "domain-m-bean-server-enabled" element
     */
    public void setDomainMBeanServerEnabled(boolean domainMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding keeps a single element; for example, calling this twice
            // with true and then false leaves one element holding false.
            target = (SimpleValue)get_store().find_element_user(DOMAINMBEANSERVERENABLED$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DOMAINMBEANSERVERENABLED$2);
            }
            target.setBooleanValue(domainMBeanServerEnabled);
        }
    }

    /**
     * Sets (as xml) the "domain-m-bean-server-enabled" element
     */
    public void xsetDomainMBeanServerEnabled(XmlBoolean domainMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DOMAINMBEANSERVERENABLED$2, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(DOMAINMBEANSERVERENABLED$2);
            }
            target.set(domainMBeanServerEnabled);
        }
    }

    /**
     * Unsets the "domain-m-bean-server-enabled" element
     */
    public void unsetDomainMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Targets index 0 only, matching the getters, which also read the first element.
            get_store().remove_element(DOMAINMBEANSERVERENABLED$2, 0);
        }
    }

    /**
     * Gets the "edit-m-bean-server-enabled" element
     */
    public boolean getEditMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EDITMBEANSERVERENABLED$4, 0);
            // An absent edit flag reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "edit-m-bean-server-enabled" element
     */
    public XmlBoolean xgetEditMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(EDITMBEANSERVERENABLED$4, 0);
            return target;
        }
    }

    /**
     * True if has "edit-m-bean-server-enabled" element
     */
    public boolean isSetEditMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // A count above zero means present, whatever value the element holds, so an explicit
            // false still counts as set.
            return get_store().count_elements(EDITMBEANSERVERENABLED$4) != 0;
        }
    }

    /**
     * Sets the "edit-m-bean-server-enabled" element
     */
    public void setEditMBeanServerEnabled(boolean editMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EDITMBEANSERVERENABLED$4, 0);
            if (target == null) {
                // The element is created only on the first set; later calls overwrite its value.
                target = (SimpleValue)get_store().add_element_user(EDITMBEANSERVERENABLED$4);
            }
            target.setBooleanValue(editMBeanServerEnabled);
        }
    }

    /**
     * Sets (as xml) the "edit-m-bean-server-enabled" element
     */
    public void xsetEditMBeanServerEnabled(XmlBoolean editMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(EDITMBEANSERVERENABLED$4, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(EDITMBEANSERVERENABLED$4);
            }
            target.set(editMBeanServerEnabled);
        }
    }

    /**
     * Unsets the "edit-m-bean-server-enabled" element
     */
    public void unsetEditMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EDITMBEANSERVERENABLED$4, 0);
        }
    }

    /**
     * Gets the "compatibility-m-bean-server-enabled" element
     */
    public boolean getCompatibilityMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPATIBILITYMBEANSERVERENABLED$6, 0);
            // An absent compatibility flag reads as false, the same as one explicitly set to
            // false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "compatibility-m-bean-server-enabled" element
     */
    public XmlBoolean xgetCompatibilityMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(COMPATIBILITYMBEANSERVERENABLED$6, 0);
            // The cast relies on the store holding a boolean-typed value under this name.
            return target;
        }
    }

    /**
     * True if has "compatibility-m-bean-server-enabled" element
     */
    public boolean isSetCompatibilityMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COMPATIBILITYMBEANSERVERENABLED$6) != 0;
        }
    }

    /**
     * Sets the "compatibility-m-bean-server-enabled" element
     */
    public void setCompatibilityMBeanServerEnabled(boolean compatibilityMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPATIBILITYMBEANSERVERENABLED$6, 0);
            if (target == null) {
                // Appends the element only when the lookup above found none.
                target = (SimpleValue)get_store().add_element_user(COMPATIBILITYMBEANSERVERENABLED$6);
            }
            target.setBooleanValue(compatibilityMBeanServerEnabled);
        }
    }

    /**
     * Sets (as xml) the "compatibility-m-bean-server-enabled" element
     */
    public void xsetCompatibilityMBeanServerEnabled(XmlBoolean compatibilityMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(COMPATIBILITYMBEANSERVERENABLED$6, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(COMPATIBILITYMBEANSERVERENABLED$6);
            }
            target.set(compatibilityMBeanServerEnabled);
        }
    }

    /**
     * Unsets the "compatibility-m-bean-server-enabled" element
     */
    public void unsetCompatibilityMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, the getter falls back to false unless a duplicate element remains.
            get_store().remove_element(COMPATIBILITYMBEANSERVERENABLED$6, 0);
        }
    }

    /**
     * Gets the "management-ejb-enabled" element
     */
    public boolean getManagementEJBEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MANAGEMENTEJBENABLED$8, 0);
            // An absent management EJB flag reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "management-ejb-enabled" element
     */
    public XmlBoolean xgetManagementEJBEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MANAGEMENTEJBENABLED$8, 0);
            // Returns the stored XML value, or null if the element is absent.
            return target;
        }
    }

    /**
     * True if has "management-ejb-enabled" element
     */
    public boolean isSetManagementEJBEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MANAGEMENTEJBENABLED$8) != 0;
        }
    }

    /**
     * Sets the "management-ejb-enabled" element
     */
    public void setManagementEJBEnabled(boolean managementEJBEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MANAGEMENTEJBENABLED$8, 0);
            if (target == null) {
                // Creates the element only when the first lookup returns null.
                target = (SimpleValue)get_store().add_element_user(MANAGEMENTEJBENABLED$8);
            }
            target.setBooleanValue(managementEJBEnabled);
        }
    }

    /**
     * Sets (as xml) the "management-ejb-enabled" element
     */
    public void xsetManagementEJBEnabled(XmlBoolean managementEJBEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MANAGEMENTEJBENABLED$8, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(MANAGEMENTEJBENABLED$8);
            }
            // The argument's content replaces the stored value; the argument object is not placed
            // into the document.
            target.set(managementEJBEnabled);
        }
    }

    /**
     * Unsets the "management-ejb-enabled" element
     */
    public void unsetManagementEJBEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MANAGEMENTEJBENABLED$8, 0);
        }
    }

    /**
     * Gets the "platform-m-bean-server-enabled" element
     */
    public boolean getPlatformMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PLATFORMMBEANSERVERENABLED$10, 0);
            // An absent platform flag reads as false; isSetPlatformMBeanServerEnabled
            // distinguishes this from an explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "platform-m-bean-server-enabled" element
     */
    public XmlBoolean xgetPlatformMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PLATFORMMBEANSERVERENABLED$10, 0);
            return target;
        }
    }

    /**
     * True if has "platform-m-bean-server-enabled" element
     */
    public boolean isSetPlatformMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // True for any count of one or more.
            return get_store().count_elements(PLATFORMMBEANSERVERENABLED$10) != 0;
        }
    }

    /**
     * Sets the "platform-m-bean-server-enabled" element
     */
    public void setPlatformMBeanServerEnabled(boolean platformMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PLATFORMMBEANSERVERENABLED$10, 0);
            if (target == null) {
                // Find-or-create keeps a single element under this name across repeated sets.
                target = (SimpleValue)get_store().add_element_user(PLATFORMMBEANSERVERENABLED$10);
            }
            target.setBooleanValue(platformMBeanServerEnabled);
        }
    }

    /**
     * Sets (as xml) the "platform-m-bean-server-enabled" element
     */
    public void xsetPlatformMBeanServerEnabled(XmlBoolean platformMBeanServerEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PLATFORMMBEANSERVERENABLED$10, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(PLATFORMMBEANSERVERENABLED$10);
            }
            target.set(platformMBeanServerEnabled);
        }
    }

    /**
     * Unsets the "platform-m-bean-server-enabled" element
     */
    public void unsetPlatformMBeanServerEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first element with this name is removed.
            get_store().remove_element(PLATFORMMBEANSERVERENABLED$10, 0);
        }
    }

    /**
     * Gets the "invocation-timeout-seconds" element
     */
    public int getInvocationTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Read as a SimpleValue so that getIntValue can convert the element's text into an
            // int.
            target = (SimpleValue)get_store().find_element_user(INVOCATIONTIMEOUTSECONDS$12, 0);
            // An absent timeout gives 0, the same as an explicit 0; for example, after
            // unsetInvocationTimeoutSeconds this returns 0 while isSetInvocationTimeoutSeconds
            // returns false.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "invocation-timeout-seconds" element
     */
    public JMXType.InvocationTimeoutSeconds xgetInvocationTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType.InvocationTimeoutSeconds target = null;
            // Cast to the nested InvocationTimeoutSeconds type that the store holds for this
            // element; the result is null when the element is absent.
            target = (JMXType.InvocationTimeoutSeconds)get_store().find_element_user(INVOCATIONTIMEOUTSECONDS$12, 0);
            return target;
        }
    }

    /**
     * True if has "invocation-timeout-seconds" element
     */
    public boolean isSetInvocationTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Tells an explicit 0 apart from an absent timeout, which the int getter cannot do.
            return get_store().count_elements(INVOCATIONTIMEOUTSECONDS$12) != 0;
        }
    }

    /**
     * Sets the "invocation-timeout-seconds" element
     */
    public void setInvocationTimeoutSeconds(int invocationTimeoutSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INVOCATIONTIMEOUTSECONDS$12, 0);
            if (target == null) {
                // The timeout element is appended only when none exists.
                target = (SimpleValue)get_store().add_element_user(INVOCATIONTIMEOUTSECONDS$12);
            }
            // For example, setInvocationTimeoutSeconds(30) followed by
            // getInvocationTimeoutSeconds() returns 30, and isSetInvocationTimeoutSeconds() then
            // returns true.
            target.setIntValue(invocationTimeoutSeconds);
        }
    }

    /**
     * Sets (as xml) the "invocation-timeout-seconds" element
     */
    public void xsetInvocationTimeoutSeconds(JMXType.InvocationTimeoutSeconds invocationTimeoutSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            JMXType.InvocationTimeoutSeconds target = null;
            target = (JMXType.InvocationTimeoutSeconds)get_store().find_element_user(INVOCATIONTIMEOUTSECONDS$12, 0);
            if (target == null) {
                // Creates the element as the nested timeout type so that the set below copies in
                // the argument's content.
                target = (JMXType.InvocationTimeoutSeconds)get_store().add_element_user(INVOCATIONTIMEOUTSECONDS$12);
            }
            target.set(invocationTimeoutSeconds);
        }
    }

    /**
     * Unsets the "invocation-timeout-seconds" element
     */
    public void unsetInvocationTimeoutSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first timeout element; the int getter then falls back to 0 unless a
            // duplicate remains.
            get_store().remove_element(INVOCATIONTIMEOUTSECONDS$12, 0);
        }
    }

    /**
     * Gets the "platform-m-bean-server-used" element
     */
    public boolean getPlatformMBeanServerUsed() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same read path as the other flags: the first element with this name, read through
            // SimpleValue.
            target = (SimpleValue)get_store().find_element_user(PLATFORMMBEANSERVERUSED$14, 0);
            // An absent element reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "platform-m-bean-server-used" element
     */
    public XmlBoolean xgetPlatformMBeanServerUsed() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PLATFORMMBEANSERVERUSED$14, 0);
            return target;
        }
    }

    /**
     * True if has "platform-m-bean-server-used" element
     */
    public boolean isSetPlatformMBeanServerUsed() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts elements, so a present element holding false still counts as set.
            return get_store().count_elements(PLATFORMMBEANSERVERUSED$14) != 0;
        }
    }

    /**
     * Sets the "platform-m-bean-server-used" element
     */
    public void setPlatformMBeanServerUsed(boolean platformMBeanServerUsed) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PLATFORMMBEANSERVERUSED$14, 0);
            if (target == null) {
                // Appended only on first use; later calls update the same element.
                target = (SimpleValue)get_store().add_element_user(PLATFORMMBEANSERVERUSED$14);
            }
            target.setBooleanValue(platformMBeanServerUsed);
        }
    }

    /**
     * Sets (as xml) the "platform-m-bean-server-used" element
     */
    public void xsetPlatformMBeanServerUsed(XmlBoolean platformMBeanServerUsed) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PLATFORMMBEANSERVERUSED$14, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(PLATFORMMBEANSERVERUSED$14);
            }
            // Copies the argument's value into the stored element.
            target.set(platformMBeanServerUsed);
        }
    }

    /**
     * Unsets the "platform-m-bean-server-used" element
     */
    public void unsetPlatformMBeanServerUsed() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first element with this name, leaving any duplicates in place.
            get_store().remove_element(PLATFORMMBEANSERVERUSED$14, 0);
        }
    }
    /**
     * An XML invocation-timeout-seconds(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type holding an int value.
     */
    public static class InvocationTimeoutSecondsImpl extends JavaIntHolderEx implements JMXType.InvocationTimeoutSeconds {
/**
 * Keeps the serialization identifier stable for the nested holder class.
 */
private static final long serialVersionUID = 1L;

        public InvocationTimeoutSecondsImpl(SchemaType sType) {
            // The public constructor always passes false as the parent's second argument; the
            // protected constructor below lets a caller choose it.
            super(sType, false);
        }

        /**
         * Passes the flag straight to JavaIntHolderEx unchanged.
         */
        protected InvocationTimeoutSecondsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
