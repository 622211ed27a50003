/*
 * Binds the schema's PasswordType complex type to an XMLBeans store holding two string child
 * elements: the encrypted user password and its encrypted confirmation. Each element has four
 * accessors: a plain String get and set, and XmlString xget and xset. Every accessor locks the
 * object's monitor, checks the object is still attached, then looks up the first child with the
 * element's QName. Getters return null when that child is absent, while setters add the child
 * first, so a document gains each element only on its first write.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PasswordType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class PasswordTypeImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxbmap.PasswordType
{
    private static final long serialVersionUID = 1L;

    /**
     * The schema type passed in is handed to the XMLBeans base class, which uses it to type this
     * instance.
     */
    public PasswordTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Keys for finding and adding the child elements in the store; the namespace and local names
     * must match the schema exactly or lookups find nothing.
     */
    private static final QName USER_PASSWORD_ENCRYPTED_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "UserPasswordEncrypted");
    private static final QName CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "ConfirmUserPasswordEncrypted");

    /**
     * Gets the "UserPasswordEncrypted" element
     */
    public java.lang.String getUserPasswordEncrypted()
    {
        // Holding the monitor makes the find-then-read one step with respect to other threads
        // sharing the same document.
        synchronized (monitor())
        {
            // Stops use of this object once it has been detached from its document, before the
            // store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first matching child; the result is null when the element is not
            // present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER_PASSWORD_ENCRYPTED_QNAME, 0);
            if (target == null)
            {
                // A missing element is reported as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "UserPasswordEncrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetUserPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USER_PASSWORD_ENCRYPTED_QNAME, 0);
            // Returns the XmlString found in the store, or null when the element is absent.
            return target;
        }
    }

    /**
     * Sets the "UserPasswordEncrypted" element
     */
    public void setUserPasswordEncrypted(java.lang.String userPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER_PASSWORD_ENCRYPTED_QNAME, 0);
            // Create the element on first write; later writes reuse it, so repeated sets never add
            // a second child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER_PASSWORD_ENCRYPTED_QNAME);
            }
            target.setStringValue(userPasswordEncrypted);
        }
    }

    /**
     * Sets (as xml) the "UserPasswordEncrypted" element
     */
    public void xsetUserPasswordEncrypted(org.apache.xmlbeans.XmlString userPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USER_PASSWORD_ENCRYPTED_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USER_PASSWORD_ENCRYPTED_QNAME);
            }
            // Copies the value of the given XmlString into the element held in the store.
            target.set(userPasswordEncrypted);
        }
    }

    /**
     * Gets the "ConfirmUserPasswordEncrypted" element
     */
    public java.lang.String getConfirmUserPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME, 0);
            // Same rule as the user password: absent confirmation element yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ConfirmUserPasswordEncrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetConfirmUserPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "ConfirmUserPasswordEncrypted" element
     */
    public void setConfirmUserPasswordEncrypted(java.lang.String confirmUserPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME, 0);
            // Same find-or-add order as the user password setter, keyed by the confirmation QName.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME);
            }
            target.setStringValue(confirmUserPasswordEncrypted);
        }
    }

    /**
     * Sets (as xml) the "ConfirmUserPasswordEncrypted" element
     */
    public void xsetConfirmUserPasswordEncrypted(org.apache.xmlbeans.XmlString confirmUserPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIRM_USER_PASSWORD_ENCRYPTED_QNAME);
            }
            target.set(confirmUserPasswordEncrypted);
        }
    }
}
