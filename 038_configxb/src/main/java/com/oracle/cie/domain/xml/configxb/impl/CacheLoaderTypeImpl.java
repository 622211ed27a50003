/*
 * Exposes the "custom-loader" child element of a configuration node as a string property, read and
 * written through the inherited XMLBeans store. Every accessor locks the monitor and calls
 * check_orphaned before it touches the store. Getters report absence as null or false. Setters
 * create the element on first use, so a later get finds it without a separate add.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML CacheLoaderType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class CacheLoaderTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.CacheLoaderType
{
    private static final long serialVersionUID = 1L;
    
    public CacheLoaderTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the lookup key for every store call below. Its namespace and local name must match
     * the schema exactly, or every lookup for this property finds nothing.
     */
    private static final javax.xml.namespace.QName CUSTOM_LOADER_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-loader");
    
    
    /**
     * Gets the "custom-loader" element
     */
    public java.lang.String getCustomLoader()
    {
        // Holding the monitor makes the find and the read one step, so no other thread using the
        // same monitor can remove or replace the element between them.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads only the first custom-loader child, and SimpleValue gives access to
            // its text as a Java string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-loader" element
     */
    public org.apache.xmlbeans.XmlString xgetCustomLoader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has xsi:nil value.
     */
    public boolean isNilCustomLoader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not show that the
                // element exists; isSetCustomLoader answers that.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-loader" element
     */
    public boolean isSetCustomLoader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts occurrences rather than reading a value, so an element that is present
            // but marked xsi:nil still reports true.
            return get_store().count_elements(CUSTOM_LOADER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "custom-loader" element
     */
    public void setCustomLoader(java.lang.String customLoader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            // Because it looks up first and adds only on a miss, repeated calls reuse the first
            // element and overwrite its text instead of appending another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CUSTOM_LOADER_QNAME);
            }
            target.setStringValue(customLoader);
        }
    }
    
    /**
     * Sets (as xml) the "custom-loader" element
     */
    public void xsetCustomLoader(org.apache.xmlbeans.XmlString customLoader)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOM_LOADER_QNAME);
            }
            target.set(customLoader);
        }
    }
    
    /**
     * Nils the "custom-loader" element
     */
    public void setNilCustomLoader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOM_LOADER_QNAME, 0);
            if (target == null)
            {
                // The element is added when missing, so after this call both isSetCustomLoader and
                // isNilCustomLoader return true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOM_LOADER_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-loader" element
     */
    public void unsetCustomLoader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first custom-loader occurrence is removed; any further occurrences stay in
            // place.
            get_store().remove_element(CUSTOM_LOADER_QNAME, 0);
        }
    }
}
