/*
 * Holds two unqualified string attributes of one element, UserPassword and ConfirmUserPassword, in
 * the XMLBeans store and gives plain String and XmlString access to each. Every accessor locks the
 * store monitor, checks that the object is still attached to its document, and looks the attribute
 * up by QName; getters return null when it is absent, and setters create it on first use. The two
 * values are stored separately, and this class does not compare them.
 */
package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.PasswordType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PasswordType(@).
 *
 * This is a complex type.
 */
public class PasswordTypeImpl extends XmlComplexContentImpl implements PasswordType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system; neither password attribute exists
     * until a setter creates it.
     */
    public PasswordTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means both names match unprefixed attributes only.
     */
    private static final QName USERPASSWORD$0 = 
        new QName("", "UserPassword");
    private static final QName CONFIRMUSERPASSWORD$2 = 
        new QName("", "ConfirmUserPassword");
    
    
    /**
     * Gets the "UserPassword" attribute
     */
    public String getUserPassword()
    {
        // The monitor is shared with the document, so this lookup and read happen as one step with
        // respect to other threads.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is read.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERPASSWORD$0);
            if (target == null)
            {
                // Null means UserPassword is absent; UserPassword="" returns "" instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UserPassword" attribute
     */
    public XmlString xgetUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(USERPASSWORD$0);
            // Returns the attribute's value object or null; this call never creates the attribute.
            return target;
        }
    }
    
    /**
     * Sets the "UserPassword" attribute
     */
    public void setUserPassword(String userPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERPASSWORD$0);
            if (target == null)
            {
                // Find-or-create, so repeated sets update the one UserPassword attribute instead
                // of adding another.
                target = (SimpleValue)get_store().add_attribute_user(USERPASSWORD$0);
            }
            target.setStringValue(userPassword);
        }
    }
    
    /**
     * Sets (as xml) the "UserPassword" attribute
     */
    public void xsetUserPassword(XmlString userPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(USERPASSWORD$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(USERPASSWORD$0);
            }
            // Writes through the attribute's value object, found or created above.
            target.set(userPassword);
        }
    }
    
    /**
     * Gets the "ConfirmUserPassword" attribute
     */
    public String getConfirmUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent lookup, keyed on ConfirmUserPassword; it does not read
            // UserPassword.
            target = (SimpleValue)get_store().find_attribute_user(CONFIRMUSERPASSWORD$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ConfirmUserPassword" attribute
     */
    public XmlString xgetConfirmUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when ConfirmUserPassword is absent; nothing is created.
            target = (XmlString)get_store().find_attribute_user(CONFIRMUSERPASSWORD$2);
            return target;
        }
    }
    
    /**
     * Sets the "ConfirmUserPassword" attribute
     */
    public void setConfirmUserPassword(String confirmUserPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CONFIRMUSERPASSWORD$2);
            if (target == null)
            {
                // The first set creates ConfirmUserPassword; setting it leaves UserPassword
                // unchanged.
                target = (SimpleValue)get_store().add_attribute_user(CONFIRMUSERPASSWORD$2);
            }
            target.setStringValue(confirmUserPassword);
        }
    }
    
    /**
     * Sets (as xml) the "ConfirmUserPassword" attribute
     */
    public void xsetConfirmUserPassword(XmlString confirmUserPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CONFIRMUSERPASSWORD$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CONFIRMUSERPASSWORD$2);
            }
            // Writes through the found-or-created ConfirmUserPassword value object.
            target.set(confirmUserPassword);
        }
    }
}
