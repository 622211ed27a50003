/*
 * Exposes three unqualified XML attributes of one element, Vendor, Driver and ClassName, as Java
 * strings by reading and writing the XMLBeans attribute store behind this object. Every accessor
 * follows one pattern: lock the store's monitor, check that the object is still attached to its
 * document, look the attribute up by its QName, then read it, return its value object, or create
 * it if absent and write it. The plain get/set pairs convert to and from String, while the
 * x-prefixed pairs work with XmlString value objects. No field holds attribute data, so each call
 * reflects the current store contents.
 */
package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolDriverNameType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCConnectionPoolDriverNameType(@).
 *
 * This is a complex type.
 */
public class JDBCConnectionPoolDriverNameTypeImpl extends XmlComplexContentImpl implements JDBCConnectionPoolDriverNameType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type this instance represents; no
     * attribute is created here, so a fresh instance returns null from all three getters until a
     * setter runs.
     */
    public JDBCConnectionPoolDriverNameTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An empty namespace URI makes the name unqualified, so the attribute must appear as plain
     * Vendor with no prefix; the Driver and ClassName names below follow the same rule.
     */
    private static final QName VENDOR$0 = 
        new QName("", "Vendor");
    private static final QName DRIVER$2 = 
        new QName("", "Driver");
    private static final QName CLASSNAME$4 = 
        new QName("", "ClassName");
    
    
    /**
     * Gets the "Vendor" attribute
     */
    public String getVendor()
    {
        // Holding the store's monitor makes the lookup and the read one step with respect to other
        // threads using the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so no read or write
            // reaches storage that no longer belongs to a document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VENDOR$0);
            // Null means the attribute is absent; an attribute written as Vendor="" returns the
            // empty string instead, so the two cases stay distinct.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Vendor" attribute
     */
    public XmlString xgetVendor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the value object bound to the attribute, or null when it is absent; nothing
            // is created by this call.
            target = (XmlString)get_store().find_attribute_user(VENDOR$0);
            return target;
        }
    }
    
    /**
     * Sets the "Vendor" attribute
     */
    public void setVendor(String vendor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VENDOR$0);
            // Find-or-create: the attribute is added only when missing, so repeated calls update
            // the one Vendor attribute rather than adding another.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VENDOR$0);
            }
            target.setStringValue(vendor);
        }
    }
    
    /**
     * Sets (as xml) the "Vendor" attribute
     */
    public void xsetVendor(XmlString vendor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(VENDOR$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(VENDOR$0);
            }
            // Writes through the attribute's value object, which was either found or created just
            // above.
            target.set(vendor);
        }
    }
    
    /**
     * Gets the "Driver" attribute
     */
    public String getDriver()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as getVendor, keyed on the Driver name.
            target = (SimpleValue)get_store().find_attribute_user(DRIVER$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Driver" attribute
     */
    public XmlString xgetDriver()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when Driver is absent; this getter never creates the attribute.
            target = (XmlString)get_store().find_attribute_user(DRIVER$2);
            return target;
        }
    }
    
    /**
     * Sets the "Driver" attribute
     */
    public void setDriver(String driver)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DRIVER$2);
            if (target == null)
            {
                // The first call creates Driver; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(DRIVER$2);
            }
            target.setStringValue(driver);
        }
    }
    
    /**
     * Sets (as xml) the "Driver" attribute
     */
    public void xsetDriver(XmlString driver)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DRIVER$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DRIVER$2);
            }
            // Writes through the found-or-created Driver value object.
            target.set(driver);
        }
    }
    
    /**
     * Gets the "ClassName" attribute
     */
    public String getClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as getVendor, keyed on the ClassName name.
            target = (SimpleValue)get_store().find_attribute_user(CLASSNAME$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClassName" attribute
     */
    public XmlString xgetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when ClassName is absent; this getter never creates the attribute.
            target = (XmlString)get_store().find_attribute_user(CLASSNAME$4);
            return target;
        }
    }
    
    /**
     * Sets the "ClassName" attribute
     */
    public void setClassName(String className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLASSNAME$4);
            if (target == null)
            {
                // The first call creates ClassName; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(CLASSNAME$4);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "ClassName" attribute
     */
    public void xsetClassName(XmlString className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CLASSNAME$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CLASSNAME$4);
            }
            // Writes through the found-or-created ClassName value object.
            target.set(className);
        }
    }
}
