/*
 * Gives typed access to the persistent-store child of a path-service element, which holds a string
 * and may be marked nil. Every method locks monitor(), runs check_orphaned(), then works on the
 * first matching child in get_store(), appending one only when a setter finds none. Absence and
 * nil are separate states: a missing element makes the getter return null and isNil return false,
 * while setNil creates the element and marks it nil, so isSet becomes true.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.PathServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML path-serviceType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class PathServiceTypeImpl extends DeploymentTypeImpl implements PathServiceType
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type on to DeploymentTypeImpl; no other setup happens here.
     */
    public PathServiceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The one child name this class adds, in the domain namespace.
     */
    private static final QName PERSISTENTSTORE$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "persistent-store");
    
    /**
     * Gets the "persistent-store" element
     */
    public String getPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            if (target == null)
            {
                // Returns null for a missing element; a present but nil element is not handled
                // specially here, so use isNilPersistentStore to detect nil.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store" element
     */
    public org.apache.xmlbeans.XmlString xgetPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            return target;
        }
    }
    
    /**
     * True if is nil the "persistent-store" element
     */
    public boolean isNilPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            // A missing element counts as not nil.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "persistent-store" element
     */
    public boolean isSetPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once the element exists in any form, including after setNilPersistentStore.
            return get_store().count_elements(PERSISTENTSTORE$0) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store" element
     */
    public void setPersistentStore(String persistentStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            if (target == null)
            {
                // Appended only when absent, so repeated sets replace the first element's text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSISTENTSTORE$0);
            }
            target.setStringValue(persistentStore);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store" element
     */
    public void xsetPersistentStore(org.apache.xmlbeans.XmlString persistentStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSISTENTSTORE$0);
            }
            // Copies the given XmlString's value into the stored element.
            target.set(persistentStore);
        }
    }
    
    /**
     * Nils the "persistent-store" element
     */
    public void setNilPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENTSTORE$0, 0);
            if (target == null)
            {
                // Nil needs an element to carry the marker, so one is appended when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSISTENTSTORE$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "persistent-store" element
     */
    public void unsetPersistentStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first persistent-store child; afterwards the getter returns null and
            // isNil returns false unless another remains.
            get_store().remove_element(PERSISTENTSTORE$0, 0);
        }
    }
}
