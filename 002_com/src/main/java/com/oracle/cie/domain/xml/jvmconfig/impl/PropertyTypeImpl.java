/*
 * Reads and writes a property element holding one key and one value string child. Each getter
 * finds the first child with that name and returns null when it is absent, while the x-getters
 * return the XML object itself. Setters reuse the first existing child or append a new one. Only
 * value can also be tested for presence and removed. Every method locks the store's monitor and
 * checks that the object is still attached.
 */
package com.oracle.cie.domain.xml.jvmconfig.impl;

import com.oracle.cie.domain.xml.jvmconfig.PropertyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class PropertyTypeImpl extends XmlComplexContentImpl implements PropertyType
{
    private static final long serialVersionUID = 1L;
    
    public PropertyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two children. A mismatch with the schema would make the getters
     * return null and the setters create wrongly named elements.
     */
    private static final QName KEY$0 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "key");
    private static final QName VALUE$2 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "value");
    
    
    /**
     * Gets the "key" element
     */
    public java.lang.String getKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first key child is read, and null is returned when there is none.
            target = (SimpleValue)get_store().find_element_user(KEY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key" element
     */
    public XmlString xgetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the key element itself, or null, without converting it to a String.
            target = (XmlString)get_store().find_element_user(KEY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "key" element
     */
    public void setKey(java.lang.String key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single key child: the first one is overwritten, and a new one
            // is appended only if none exists.
            target = (SimpleValue)get_store().find_element_user(KEY$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(KEY$0);
            }
            target.setStringValue(key);
        }
    }
    
    /**
     * Sets (as xml) the "key" element
     */
    public void xsetKey(XmlString key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create step, but copies an XML value into the key element.
            target = (XmlString)get_store().find_element_user(KEY$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(KEY$0);
            }
            target.set(key);
        }
    }
    
    /**
     * Gets the "value" element
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first value child is read, and its absence gives null rather than an empty
            // string.
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" element
     */
    public XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "value" element
     */
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one value child exists, which lets callers tell a missing value
            // apart from an empty one.
            return get_store().count_elements(VALUE$2) != 0;
        }
    }
    
    /**
     * Sets the "value" element
     */
    public void setValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the first value child or appends one, so repeated calls leave a single
            // value element.
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VALUE$2);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" element
     */
    public void xsetValue(XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Writes the XML value into the existing value element, creating it first when it is
            // missing.
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(VALUE$2);
            }
            target.set(value);
        }
    }
    
    /**
     * Unsets the "value" element
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first value child, after which getValue returns null unless another
            // value child remains.
            get_store().remove_element(VALUE$2, 0);
        }
    }
}
