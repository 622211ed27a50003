/*
 * Adds an optional boolean enabled child to the notification types built on it, such as the JMX
 * and SMTP variants. Each accessor locks on monitor(), checks that the object is still attached,
 * then reads, creates, replaces or removes the first enabled element in the store under ENABLED$0.
 * The plain getter and setter use Java booleans, while the x-prefixed pair exchange XmlBoolean
 * objects for the same element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFNotificationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML notification type(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFNotificationTypeImpl extends WLDFTypeImpl implements WLDFNotificationType
{
    private static final long serialVersionUID = 1L;

    public WLDFNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the enabled child; all accessors below work on index 0 of it.
     */
    private static final QName ENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "enabled");


    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false, so callers that
                // must tell the two apart should check isSetEnabled first.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enabled" element
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            // Null when the element is absent; otherwise the stored object, so edits made through
            // it reach the document.
            return target;
        }
    }

    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(ENABLED$0) != 0;
        }
    }

    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first enabled element if there is one and appends one only otherwise, so
            // calling setEnabled(true) on an empty object yields exactly one element.
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENABLED$0);
            }
            target.setBooleanValue(enabled);
        }
    }

    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENABLED$0);
            }
            // Writes the given XmlBoolean's value into the element that was found or created
            // above.
            target.set(enabled);
        }
    }

    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards both getEnabled and isSetEnabled return false.
            get_store().remove_element(ENABLED$0, 0);
        }
    }
}
