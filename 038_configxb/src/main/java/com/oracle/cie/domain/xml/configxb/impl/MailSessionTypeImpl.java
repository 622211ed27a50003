/*
 * Backs a mail session entry, adding one optional "properties" string element in the domain
 * namespace to the content inherited from RMCFactoryTypeImpl. Each accessor locks the store
 * monitor, calls check_orphaned() and looks up only the first properties child. The setters create
 * that child when it is absent, while the getters return null or false instead.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.MailSessionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML MailSessionType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class MailSessionTypeImpl extends RMCFactoryTypeImpl implements MailSessionType
{
    private static final long serialVersionUID = 1L;
    
    public MailSessionTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the only name the accessors below look up, and all of them work on index 0.
     */
    private static final QName PROPERTIES$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "properties");
    
    /**
     * Gets the "properties" element
     */
    @Override
    public String getProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTIES$0, 0);
            // A missing element returns null; use isSetProperties to tell absence apart from an
            // empty string value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "properties" element
     */
    @Override
    public XmlString xgetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTIES$0, 0);
            // Null when no properties child exists, with no exception.
            return target;
        }
    }
    
    /**
     * True if "properties" element is nil
     */
    @Override
    public boolean isNilProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTIES$0, 0);
            if (target == null)
            {
                // Absence is reported as not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "properties" element
     */
    @Override
    public boolean isSetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil element too, since the element still exists.
            return get_store().count_elements(PROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "properties" element
     */
    @Override
    public void setProperties(String properties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTIES$0, 0);
            // Find-or-create: the first call adds the element and later calls overwrite it, so
            // this method adds at most one properties child.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROPERTIES$0);
            }
            target.setStringValue(properties);
        }
    }
    
    /**
     * Sets (as xml) the "properties" element
     */
    @Override
    public void xsetProperties(XmlString properties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTIES$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROPERTIES$0);
            }
            // Copies the given XmlString's value into the found or newly added element.
            target.set(properties);
        }
    }
    
    /**
     * Nils the "properties" element
     */
    @Override
    public void setNilProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTIES$0, 0);
            if (target == null)
            {
                // Adds the element when needed, so an absent value becomes an explicit nil
                // element.
                target = (XmlString)get_store().add_element_user(PROPERTIES$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "properties" element
     */
    @Override
    public void unsetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; a later setProperties call adds a fresh element.
            get_store().remove_element(PROPERTIES$0, 0);
        }
    }
}
