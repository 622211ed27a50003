/*
 * Maps a JMX notification element to Java. It adds read and write access to a single optional
 * notification-type child, on top of the inherited enabled flag. Every accessor takes the lock
 * from monitor(), calls check_orphaned() to reject use after the object has been detached, and
 * then reads or changes the backing store by the QName in NOTIFICATIONTYPE$0. The plain accessors
 * exchange String values and the x-prefixed ones exchange XmlString objects. The nil methods track
 * the nil marker apart from whether the element is present at all.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML JMX notification type(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFJMXNotificationTypeImpl extends WLDFNotificationTypeImpl implements WLDFJMXNotificationType
{
    private static final long serialVersionUID = 1L;

    public WLDFJMXNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name under which notification-type is stored; every lookup in this class uses
     * index 0, so only the first such child is ever read, written or removed.
     */
    private static final QName NOTIFICATIONTYPE$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "notification-type");


    /**
     * Gets the "notification-type" element
     */
    public String getNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            // An absent element gives null, so a caller that must tell absent from empty text
            // should ask isSetNotificationType instead.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "notification-type" element
     */
    public XmlString xgetNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            // Returns the stored object itself, or null when absent, so edits made through it land
            // in the document.
            return target;
        }
    }

    /**
     * True if has "notification-type" element with has nil value
     */
    public boolean isNilNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            // An absent element counts as not nil, so a false result does not mean the element
            // exists.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "notification-type" element
     */
    public boolean isSetNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements rather than reading them, so a nil notification-type still counts as
            // set.
            return get_store().count_elements(NOTIFICATIONTYPE$0) != 0;
        }
    }

    /**
     * Sets the "notification-type" element
     */
    public void setNotificationType(String notificationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first existing element is reused and a new one is appended only
            // when none exists, so repeated calls never add duplicates.
            target = (SimpleValue)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NOTIFICATIONTYPE$0);
            }
            target.setStringValue(notificationType);
        }
    }

    /**
     * Sets (as xml) the "notification-type" element
     */
    public void xsetNotificationType(XmlString notificationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NOTIFICATIONTYPE$0);
            }
            // Writes the given object's value into the element that was found or created above.
            target.set(notificationType);
        }
    }

    /**
     * Nils the "notification-type" element
     */
    public void setNilNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Creating the element before nil-ing it means that nil-ing an absent field makes it
            // present, so isSetNotificationType returns true afterwards.
            target = (XmlString)get_store().find_element_user(NOTIFICATIONTYPE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NOTIFICATIONTYPE$0);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "notification-type" element
     */
    public void unsetNotificationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getNotificationType returns null and isNilNotificationType returns
            // false.
            get_store().remove_element(NOTIFICATIONTYPE$0, 0);
        }
    }
}
