/*
 * Binds one complex XML element from the weblogic security namespace to typed Java accessors and
 * keeps no property values in fields of its own. Every read and write goes through the XmlBeans
 * store inherited from XmlComplexContentImpl, keyed by one of thirteen QName constants. Each
 * accessor follows the same path: take the lock from monitor(), call check_orphaned(), then find,
 * add, count or remove the first child element with that name. Plain get and set methods convert
 * through SimpleValue strings or ints, while the x-prefixed variants work with the XmlBeans value
 * objects. Four properties use the nested holder classes at the end, and the other nine use
 * XmlString and also offer nil handling.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.RDBMSSecurityStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RDBMSSecurityStoreType.
 *
 * This is a complex type.
 */
public class RDBMSSecurityStoreTypeImpl extends XmlComplexContentImpl implements RDBMSSecurityStoreType
{
    /**
     * Pinned to 1 so Java serialization does not fall back to a hash computed from the class
     * shape; the element content sits in the store rather than in fields declared here.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to XmlComplexContentImpl. No per-instance fields exist, so
     * nothing else is initialised, and each child element comes into being only when a setter
     * first adds it to the store.
     */
    public RDBMSSecurityStoreTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant pairs the shared namespace URI with one child's local name. The store matches
     * children by the full QName, so every accessor of a property must use the same constant; a
     * wrong namespace or local name would find, count and remove nothing.
     */
    private static final QName USERNAME$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "username");
    /**
     * The accessors for password-encrypted store and return the caller's string unchanged; no
     * encryption or decoding happens anywhere in this class.
     */
    private static final QName PASSWORDENCRYPTED$2 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "password-encrypted");
    private static final QName JNDIUSERNAME$4 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "jndi-username");
    private static final QName JNDIPASSWORDENCRYPTED$6 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "jndi-password-encrypted");
    private static final QName CONNECTIONURL$8 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "connection-url");
    private static final QName DRIVERNAME$10 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "driver-name");
    private static final QName CONNECTIONPROPERTIES$12 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "connection-properties");
    private static final QName JMSTOPIC$14 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "jms-topic");
    private static final QName JMSTOPICCONNECTIONFACTORY$16 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "jms-topic-connection-factory");
    /**
     * jms-exception-reconnect-attempts is the only property read and written as an int; the other
     * twelve go through strings.
     */
    private static final QName JMSEXCEPTIONRECONNECTATTEMPTS$18 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "jms-exception-reconnect-attempts");
    private static final QName NOTIFICATIONPROPERTIES$20 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "notification-properties");
    private static final QName NAME$22 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "name");
    private static final QName COMPATIBILITYOBJECTNAME$24 = 
        new QName("http://xmlns.oracle.com/weblogic/security", "compatibility-object-name");
    
    
    /**
     * Gets the "username" element
     */
    public String getUsername()
    {
        // The lookup and the string conversion run under one monitor, so another thread working on
        // the same document cannot remove or replace the element between those two steps.
        synchronized (monitor())
        {
            // Called before the store is touched, so an instance that is no longer attached to a
            // live document is rejected up front instead of reading through a stale store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first username child is consulted; a parsed document holding
            // two of them reads the first and ignores the second.
            target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            if (target == null)
            {
                // Returning null keeps an absent element apart from one that is present with empty
                // text, which comes back as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "username" element
     */
    public RDBMSSecurityStoreType.Username xgetUsername()
    {
        synchronized (monitor())
        {
            // Unlike getUsername, no String conversion happens: the object found for the first
            // username child is cast to the restricted Username type and returned as is, or null
            // when there is none.
            check_orphaned();
            RDBMSSecurityStoreType.Username target = null;
            target = (RDBMSSecurityStoreType.Username)get_store().find_element_user(USERNAME$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "username" element
     */
    public boolean isSetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting instead of finding makes the result true for one or more children, and an
            // element that is present but empty still counts as set.
            return get_store().count_elements(USERNAME$0) != 0;
        }
    }
    
    /**
     * Sets the "username" element
     */
    public void setUsername(String username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing child makes repeated calls overwrite one element instead
            // of piling up new username children.
            target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            if (target == null)
            {
                // Only reached when no username child exists yet, so the first call on a new
                // element creates it and every later call takes the reuse path above.
                target = (SimpleValue)get_store().add_element_user(USERNAME$0);
            }
            // Any conversion or checking tied to the element's schema type happens inside
            // setStringValue; this method adds no validation of its own.
            target.setStringValue(username);
        }
    }
    
    /**
     * Sets (as xml) the "username" element
     */
    public void xsetUsername(RDBMSSecurityStoreType.Username username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.Username target = null;
            // Same find-or-add step as setUsername, so setting through either path still leaves at
            // most one username child created by this class.
            target = (RDBMSSecurityStoreType.Username)get_store().find_element_user(USERNAME$0, 0);
            if (target == null)
            {
                target = (RDBMSSecurityStoreType.Username)get_store().add_element_user(USERNAME$0);
            }
            // Writes into the element the store already holds (or just added), so an existing
            // username keeps its place among the sibling elements.
            target.set(username);
        }
    }
    
    /**
     * Unsets the "username" element
     */
    public void unsetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only; if a parsed document held two username elements,
            // isSetUsername still returns true after one call.
            get_store().remove_element(USERNAME$0, 0);
        }
    }
    
    /**
     * Gets the "password-encrypted" element
     */
    public String getPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored text of the first password-encrypted child as it appears in the
            // document, for example the exact string last passed to setPasswordEncrypted.
            target = (SimpleValue)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "password-encrypted" element
     */
    public XmlString xgetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Cast to plain XmlString because this element has no restricted nested type here,
            // unlike username, connection-url and driver-name.
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            return target;
        }
    }
    
    /**
     * True if "password-encrypted" element is nil
     */
    public boolean isNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            // An absent element is reported as not nil, so false does not imply that a value
            // exists; isSetPasswordEncrypted is the presence test.
            if (target == null) return false;
            // Reflects the xsi:nil marker on the element, which setNilPasswordEncrypted writes.
            return target.isNil();
        }
    }
    
    /**
     * True if has "password-encrypted" element
     */
    public boolean isSetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True even when the element is present but nil, since count_elements sees the element
            // regardless of its content.
            return get_store().count_elements(PASSWORDENCRYPTED$2) != 0;
        }
    }
    
    /**
     * Sets the "password-encrypted" element
     */
    public void setPasswordEncrypted(String passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first child is reused, so calling this after setNilPasswordEncrypted acts on
            // that same element rather than adding a second.
            target = (SimpleValue)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            if (target == null)
            {
                // Appended only when missing; after this branch the property reads as set even if
                // the string written next is empty.
                target = (SimpleValue)get_store().add_element_user(PASSWORDENCRYPTED$2);
            }
            target.setStringValue(passwordEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "password-encrypted" element
     */
    public void xsetPasswordEncrypted(XmlString passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Lookup shared with setNilPasswordEncrypted and setPasswordEncrypted, so all three
            // setters target the same first child.
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORDENCRYPTED$2);
            }
            // The argument's value goes into the stored element, so the element keeps its position
            // in the document when it already existed.
            target.set(passwordEncrypted);
        }
    }
    
    /**
     * Nils the "password-encrypted" element
     */
    public void setNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED$2, 0);
            // A missing element is created first, so right after this call both
            // isSetPasswordEncrypted and isNilPasswordEncrypted return true.
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORDENCRYPTED$2);
            }
            // Marks the existing or newly added element nil; getPasswordEncrypted stays the way to
            // read its text.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "password-encrypted" element
     */
    public void unsetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole first child, text and any nil marker together, after which
            // isNilPasswordEncrypted returns false because the element is gone.
            get_store().remove_element(PASSWORDENCRYPTED$2, 0);
        }
    }
    
    /**
     * Gets the "jndi-username" element
     */
    public String getJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-child lookup as the other string getters: a missing jndi-username yields
            // null, a present one its text.
            target = (SimpleValue)get_store().find_element_user(JNDIUSERNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jndi-username" element
     */
    public XmlString xgetJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString for jndi-username, or null; it exposes the element's
            // nil state and schema type, which getJNDIUsername does not.
            target = (XmlString)get_store().find_element_user(JNDIUSERNAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if "jndi-username" element is nil
     */
    public boolean isNilJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDIUSERNAME$4, 0);
            // Absent and nil are separate states: no element gives false here, while an element
            // written by setNilJNDIUsername gives true.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "jndi-username" element
     */
    public boolean isSetJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; a nil jndi-username still counts as set, so combine with
            // isNilJNDIUsername to tell a real value apart.
            return get_store().count_elements(JNDIUSERNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "jndi-username" element
     */
    public void setJNDIUsername(String jndiUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps one jndi-username element: two calls in a row with different
            // strings leave a single child holding the second string.
            target = (SimpleValue)get_store().find_element_user(JNDIUSERNAME$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JNDIUSERNAME$4);
            }
            target.setStringValue(jndiUsername);
        }
    }
    
    /**
     * Sets (as xml) the "jndi-username" element
     */
    public void xsetJNDIUsername(XmlString jndiUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Uses the XmlString-typed lookup so the stored element and the argument share the
            // same value type before set is called.
            target = (XmlString)get_store().find_element_user(JNDIUSERNAME$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDIUSERNAME$4);
            }
            target.set(jndiUsername);
        }
    }
    
    /**
     * Nils the "jndi-username" element
     */
    public void setNilJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Reuses an existing jndi-username when present, so nilling never leaves a valued
            // element next to a nil one.
            target = (XmlString)get_store().find_element_user(JNDIUSERNAME$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDIUSERNAME$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jndi-username" element
     */
    public void unsetJNDIUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first jndi-username child; the getters above then return null and false
            // until a setter adds it again.
            get_store().remove_element(JNDIUSERNAME$4, 0);
        }
    }
    
    /**
     * Gets the "jndi-password-encrypted" element
     */
    public String getJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first jndi-password-encrypted child's text unchanged, or null when the
            // element is missing.
            target = (SimpleValue)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jndi-password-encrypted" element
     */
    public XmlString xgetJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString for jndi-password-encrypted, or null when the element
            // has not been added.
            target = (XmlString)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            return target;
        }
    }
    
    /**
     * True if "jndi-password-encrypted" element is nil
     */
    public boolean isNilJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            // Without this early return the isNil call below would run on null, so a missing
            // element is answered as false first.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "jndi-password-encrypted" element
     */
    public boolean isSetJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every jndi-password-encrypted child, so the answer is true if at least one
            // exists whatever its content.
            return get_store().count_elements(JNDIPASSWORDENCRYPTED$6) != 0;
        }
    }
    
    /**
     * Sets the "jndi-password-encrypted" element
     */
    public void setJNDIPasswordEncrypted(String jndiPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child; the element is only added when this lookup returns null.
            target = (SimpleValue)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JNDIPASSWORDENCRYPTED$6);
            }
            // The string is stored as given; this class transforms neither this value nor the
            // plain password value.
            target.setStringValue(jndiPasswordEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "jndi-password-encrypted" element
     */
    public void xsetJNDIPasswordEncrypted(XmlString jndiPasswordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Find-or-add keeps this setter and setJNDIPasswordEncrypted working on the same
            // element.
            target = (XmlString)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDIPASSWORDENCRYPTED$6);
            }
            target.set(jndiPasswordEncrypted);
        }
    }
    
    /**
     * Nils the "jndi-password-encrypted" element
     */
    public void setNilJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Reuses the current child so an element that already holds text turns nil in place.
            target = (XmlString)get_store().find_element_user(JNDIPASSWORDENCRYPTED$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDIPASSWORDENCRYPTED$6);
            }
            // After this call the element exists and is nil, so isSetJNDIPasswordEncrypted and
            // isNilJNDIPasswordEncrypted both return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jndi-password-encrypted" element
     */
    public void unsetJNDIPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence is removed; the other jndi-password-encrypted accessors
            // are unaffected except that they now see no element.
            get_store().remove_element(JNDIPASSWORDENCRYPTED$6, 0);
        }
    }
    
    /**
     * Gets the "connection-url" element
     */
    public String getConnectionURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null for a missing connection-url; the text of the first child otherwise, returned
            // without parsing or checking its format.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONURL$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-url" element
     */
    public RDBMSSecurityStoreType.ConnectionURL xgetConnectionURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.ConnectionURL target = null;
            // Cast to the restricted ConnectionURL type backed by ConnectionURLImpl; the result is
            // null when the element is missing.
            target = (RDBMSSecurityStoreType.ConnectionURL)get_store().find_element_user(CONNECTIONURL$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "connection-url" element
     */
    public boolean isSetConnectionURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count means present; connection-url has no nil accessors, so presence and
            // value are the only states handled here.
            return get_store().count_elements(CONNECTIONURL$8) != 0;
        }
    }
    
    /**
     * Sets the "connection-url" element
     */
    public void setConnectionURL(String connectionURL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first connection-url child so a second call replaces the earlier URL
            // instead of adding another element.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONURL$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONNECTIONURL$8);
            }
            // Whatever checks the ConnectionURL type applies happen inside setStringValue; this
            // method passes the string on unchanged.
            target.setStringValue(connectionURL);
        }
    }
    
    /**
     * Sets (as xml) the "connection-url" element
     */
    public void xsetConnectionURL(RDBMSSecurityStoreType.ConnectionURL connectionURL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.ConnectionURL target = null;
            // Typed to ConnectionURL on both sides, so the stored element and the argument share
            // the same restricted type.
            target = (RDBMSSecurityStoreType.ConnectionURL)get_store().find_element_user(CONNECTIONURL$8, 0);
            if (target == null)
            {
                target = (RDBMSSecurityStoreType.ConnectionURL)get_store().add_element_user(CONNECTIONURL$8);
            }
            target.set(connectionURL);
        }
    }
    
    /**
     * Unsets the "connection-url" element
     */
    public void unsetConnectionURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first connection-url child; getConnectionURL then returns null and
            // isSetConnectionURL false.
            get_store().remove_element(CONNECTIONURL$8, 0);
        }
    }
    
    /**
     * Gets the "driver-name" element
     */
    public String getDriverName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first driver-name child's text is returned unchanged; no class loading or other
            // lookup of the name happens here.
            target = (SimpleValue)get_store().find_element_user(DRIVERNAME$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "driver-name" element
     */
    public RDBMSSecurityStoreType.DriverName xgetDriverName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.DriverName target = null;
            // Hands back the first driver-name child as the restricted DriverName type, or null
            // when the element has not been added.
            target = (RDBMSSecurityStoreType.DriverName)get_store().find_element_user(DRIVERNAME$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "driver-name" element
     */
    public boolean isSetDriverName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any number of driver-name children above zero; there is no nil state for
            // this property.
            return get_store().count_elements(DRIVERNAME$10) != 0;
        }
    }
    
    /**
     * Sets the "driver-name" element
     */
    public void setDriverName(String driverName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Keeps a single driver-name element across repeated calls by reusing the first child
            // before ever adding one.
            target = (SimpleValue)get_store().find_element_user(DRIVERNAME$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DRIVERNAME$10);
            }
            // The name string is passed on as given; this method neither trims nor validates it.
            target.setStringValue(driverName);
        }
    }
    
    /**
     * Sets (as xml) the "driver-name" element
     */
    public void xsetDriverName(RDBMSSecurityStoreType.DriverName driverName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.DriverName target = null;
            // Find-or-add on the restricted DriverName type mirrors setDriverName.
            target = (RDBMSSecurityStoreType.DriverName)get_store().find_element_user(DRIVERNAME$10, 0);
            if (target == null)
            {
                target = (RDBMSSecurityStoreType.DriverName)get_store().add_element_user(DRIVERNAME$10);
            }
            target.set(driverName);
        }
    }
    
    /**
     * Unsets the "driver-name" element
     */
    public void unsetDriverName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed; later duplicates in a parsed document would
            // remain.
            get_store().remove_element(DRIVERNAME$10, 0);
        }
    }
    
    /**
     * Gets the "connection-properties" element
     */
    public String getConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // connection-properties is read as one opaque string; this method does not split it
            // into separate properties.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-properties" element
     */
    public XmlString xgetConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the XmlString for connection-properties, or null; this variant is how
            // callers see the element's nil state directly.
            target = (XmlString)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            return target;
        }
    }
    
    /**
     * True if "connection-properties" element is nil
     */
    public boolean isNilConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            // Missing element answers false before isNil is called on the found value.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "connection-properties" element
     */
    public boolean isSetConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any present connection-properties child counts, including a nil or empty one.
            return get_store().count_elements(CONNECTIONPROPERTIES$12) != 0;
        }
    }
    
    /**
     * Sets the "connection-properties" element
     */
    public void setConnectionProperties(String connectionProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child so successive writes replace the whole properties string
            // rather than appending to it.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONNECTIONPROPERTIES$12);
            }
            target.setStringValue(connectionProperties);
        }
    }
    
    /**
     * Sets (as xml) the "connection-properties" element
     */
    public void xsetConnectionProperties(XmlString connectionProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same lookup as setConnectionProperties, so both setters write into one element.
            target = (XmlString)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONNECTIONPROPERTIES$12);
            }
            target.set(connectionProperties);
        }
    }
    
    /**
     * Nils the "connection-properties" element
     */
    public void setNilConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Creating a missing element before nilling it is what makes isSetConnectionProperties
            // report true afterwards.
            target = (XmlString)get_store().find_element_user(CONNECTIONPROPERTIES$12, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONNECTIONPROPERTIES$12);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "connection-properties" element
     */
    public void unsetConnectionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter returns null and isNilConnectionProperties false, as for an
            // element never set.
            get_store().remove_element(CONNECTIONPROPERTIES$12, 0);
        }
    }
    
    /**
     * Gets the "jms-topic" element
     */
    public String getJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Text of the first jms-topic child or null; the topic name is not resolved or checked
            // here.
            target = (SimpleValue)get_store().find_element_user(JMSTOPIC$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jms-topic" element
     */
    public XmlString xgetJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the jms-topic child as XmlString, or null when the store has none.
            target = (XmlString)get_store().find_element_user(JMSTOPIC$14, 0);
            return target;
        }
    }
    
    /**
     * True if "jms-topic" element is nil
     */
    public boolean isNilJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOPIC$14, 0);
            // Distinguishes nil from missing: false for no element, true only for an element
            // marked nil.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "jms-topic" element
     */
    public boolean isSetJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts jms-topic children without looking at their content.
            return get_store().count_elements(JMSTOPIC$14) != 0;
        }
    }
    
    /**
     * Sets the "jms-topic" element
     */
    public void setJMSTopic(String jmsTopic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add ensures setJMSTopic, xsetJMSTopic and setNilJMSTopic all work on the
            // same first child.
            target = (SimpleValue)get_store().find_element_user(JMSTOPIC$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSTOPIC$14);
            }
            target.setStringValue(jmsTopic);
        }
    }
    
    /**
     * Sets (as xml) the "jms-topic" element
     */
    public void xsetJMSTopic(XmlString jmsTopic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The argument is written into the existing or new jms-topic element found by this
            // lookup.
            target = (XmlString)get_store().find_element_user(JMSTOPIC$14, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOPIC$14);
            }
            target.set(jmsTopic);
        }
    }
    
    /**
     * Nils the "jms-topic" element
     */
    public void setNilJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Reuse of the existing child keeps one jms-topic element whether it holds text or is
            // nil.
            target = (XmlString)get_store().find_element_user(JMSTOPIC$14, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOPIC$14);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jms-topic" element
     */
    public void unsetJMSTopic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first jms-topic child only.
            get_store().remove_element(JMSTOPIC$14, 0);
        }
    }
    
    /**
     * Gets the "jms-topic-connection-factory" element
     */
    public String getJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the connection factory name as stored text, or null if the element is
            // missing.
            target = (SimpleValue)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jms-topic-connection-factory" element
     */
    public XmlString xgetJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XmlString view of jms-topic-connection-factory, or null when absent.
            target = (XmlString)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            return target;
        }
    }
    
    /**
     * True if "jms-topic-connection-factory" element is nil
     */
    public boolean isNilJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            // A missing element gives false, so this method alone cannot show whether the property
            // was written.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "jms-topic-connection-factory" element
     */
    public boolean isSetJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; combine with isNilJMSTopicConnectionFactory to tell a nil element
            // from one with text.
            return get_store().count_elements(JMSTOPICCONNECTIONFACTORY$16) != 0;
        }
    }
    
    /**
     * Sets the "jms-topic-connection-factory" element
     */
    public void setJMSTopicConnectionFactory(String jmsTopicConnectionFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child, so the factory name is replaced in place on repeated calls.
            target = (SimpleValue)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSTOPICCONNECTIONFACTORY$16);
            }
            target.setStringValue(jmsTopicConnectionFactory);
        }
    }
    
    /**
     * Sets (as xml) the "jms-topic-connection-factory" element
     */
    public void xsetJMSTopicConnectionFactory(XmlString jmsTopicConnectionFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same first-child target as the string setter, so the two setters never leave two
            // factory elements.
            target = (XmlString)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOPICCONNECTIONFACTORY$16);
            }
            target.set(jmsTopicConnectionFactory);
        }
    }
    
    /**
     * Nils the "jms-topic-connection-factory" element
     */
    public void setNilJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Adds the element when missing, then nils it, so the property reads as set and nil
            // afterwards.
            target = (XmlString)get_store().find_element_user(JMSTOPICCONNECTIONFACTORY$16, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOPICCONNECTIONFACTORY$16);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jms-topic-connection-factory" element
     */
    public void unsetJMSTopicConnectionFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first factory element from the store.
            get_store().remove_element(JMSTOPICCONNECTIONFACTORY$16, 0);
        }
    }
    
    /**
     * Gets the "jms-exception-reconnect-attempts" element
     */
    public int getJMSExceptionReconnectAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is looked up once and converted below; there is no separate parse step
            // in this class.
            target = (SimpleValue)get_store().find_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18, 0);
            if (target == null)
            {
                // Zero doubles as the missing value, so a document holding an explicit 0 reads the
                // same as one lacking the element; isSetJMSExceptionReconnectAttempts tells them
                // apart.
                return 0;
            }
            // getIntValue converts the element's text to an int; this method adds no range check
            // of its own.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "jms-exception-reconnect-attempts" element
     */
    public RDBMSSecurityStoreType.JMSExceptionReconnectAttempts xgetJMSExceptionReconnectAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.JMSExceptionReconnectAttempts target = null;
            // Returns the element as the restricted JMSExceptionReconnectAttempts type backed by
            // JMSExceptionReconnectAttemptsImpl, or null when missing.
            target = (RDBMSSecurityStoreType.JMSExceptionReconnectAttempts)get_store().find_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "jms-exception-reconnect-attempts" element
     */
    public boolean isSetJMSExceptionReconnectAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only reliable presence test for this property, since the int getter cannot
            // return null.
            return get_store().count_elements(JMSEXCEPTIONRECONNECTATTEMPTS$18) != 0;
        }
    }
    
    /**
     * Sets the "jms-exception-reconnect-attempts" element
     */
    public void setJMSExceptionReconnectAttempts(int jmsExceptionReconnectAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child so a new attempt count replaces the old one in place.
            target = (SimpleValue)get_store().find_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18);
            }
            // Written through setIntValue, so for example 3 is stored as the element text "3".
            target.setIntValue(jmsExceptionReconnectAttempts);
        }
    }
    
    /**
     * Sets (as xml) the "jms-exception-reconnect-attempts" element
     */
    public void xsetJMSExceptionReconnectAttempts(RDBMSSecurityStoreType.JMSExceptionReconnectAttempts jmsExceptionReconnectAttempts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType.JMSExceptionReconnectAttempts target = null;
            // Find-or-add on the restricted type, matching setJMSExceptionReconnectAttempts.
            target = (RDBMSSecurityStoreType.JMSExceptionReconnectAttempts)get_store().find_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18, 0);
            if (target == null)
            {
                target = (RDBMSSecurityStoreType.JMSExceptionReconnectAttempts)get_store().add_element_user(JMSEXCEPTIONRECONNECTATTEMPTS$18);
            }
            target.set(jmsExceptionReconnectAttempts);
        }
    }
    
    /**
     * Unsets the "jms-exception-reconnect-attempts" element
     */
    public void unsetJMSExceptionReconnectAttempts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the int getter falls back to 0 and isSet returns false.
            get_store().remove_element(JMSEXCEPTIONRECONNECTATTEMPTS$18, 0);
        }
    }
    
    /**
     * Gets the "notification-properties" element
     */
    public String getNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // notification-properties is returned as one string, the text of the first child, or
            // null when absent.
            target = (SimpleValue)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "notification-properties" element
     */
    public XmlString xgetNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the XmlString for notification-properties or null.
            target = (XmlString)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            return target;
        }
    }
    
    /**
     * True if "notification-properties" element is nil
     */
    public boolean isNilNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            // Returns false for a missing element before checking nil on the found value.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "notification-properties" element
     */
    public boolean isSetNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one notification-properties child exists, nil or not.
            return get_store().count_elements(NOTIFICATIONPROPERTIES$20) != 0;
        }
    }
    
    /**
     * Sets the "notification-properties" element
     */
    public void setNotificationProperties(String notificationProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child so the properties string is replaced rather than duplicated.
            target = (SimpleValue)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NOTIFICATIONPROPERTIES$20);
            }
            target.setStringValue(notificationProperties);
        }
    }
    
    /**
     * Sets (as xml) the "notification-properties" element
     */
    public void xsetNotificationProperties(XmlString notificationProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Shares the lookup used by the other two notification-properties setters.
            target = (XmlString)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NOTIFICATIONPROPERTIES$20);
            }
            target.set(notificationProperties);
        }
    }
    
    /**
     * Nils the "notification-properties" element
     */
    public void setNilNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Adds the element when missing so that the nil marker has an element to sit on.
            target = (XmlString)get_store().find_element_user(NOTIFICATIONPROPERTIES$20, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NOTIFICATIONPROPERTIES$20);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "notification-properties" element
     */
    public void unsetNotificationProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first notification-properties child only.
            get_store().remove_element(NOTIFICATIONPROPERTIES$20, 0);
        }
    }
    
    /**
     * Gets the "name" element
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the child element named name, found by NAME$22; the instance's own schema type
            // plays no part in the result.
            target = (SimpleValue)get_store().find_element_user(NAME$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the name child as XmlString, or null when it is missing.
            target = (XmlString)get_store().find_element_user(NAME$22, 0);
            return target;
        }
    }
    
    /**
     * True if "name" element is nil
     */
    public boolean isNilName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$22, 0);
            // Missing name gives false; only a present name marked nil gives true.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil name still counts as set here.
            return get_store().count_elements(NAME$22) != 0;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first name child so repeated calls rename in place.
            target = (SimpleValue)get_store().find_element_user(NAME$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NAME$22);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add target as setName.
            target = (XmlString)get_store().find_element_user(NAME$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAME$22);
            }
            target.set(name);
        }
    }
    
    /**
     * Nils the "name" element
     */
    public void setNilName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Creates the name child when missing, then nils it.
            target = (XmlString)get_store().find_element_user(NAME$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAME$22);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first name child; getName then returns null.
            get_store().remove_element(NAME$22, 0);
        }
    }
    
    /**
     * Gets the "compatibility-object-name" element
     */
    public String getCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Text of the first compatibility-object-name child, or null when absent; the string
            // is not parsed here.
            target = (SimpleValue)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "compatibility-object-name" element
     */
    public XmlString xgetCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the compatibility-object-name child as XmlString, or null.
            target = (XmlString)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            return target;
        }
    }
    
    /**
     * True if "compatibility-object-name" element is nil
     */
    public boolean isNilCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            // Missing element gives false rather than an error from calling isNil on null.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "compatibility-object-name" element
     */
    public boolean isSetCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts compatibility-object-name children regardless of nil state or content.
            return get_store().count_elements(COMPATIBILITYOBJECTNAME$24) != 0;
        }
    }
    
    /**
     * Sets the "compatibility-object-name" element
     */
    public void setCompatibilityObjectName(String compatibilityObjectName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first child so at most one element is created by this setter.
            target = (SimpleValue)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COMPATIBILITYOBJECTNAME$24);
            }
            target.setStringValue(compatibilityObjectName);
        }
    }
    
    /**
     * Sets (as xml) the "compatibility-object-name" element
     */
    public void xsetCompatibilityObjectName(XmlString compatibilityObjectName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Find-or-add shared with the other compatibility-object-name setters.
            target = (XmlString)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COMPATIBILITYOBJECTNAME$24);
            }
            target.set(compatibilityObjectName);
        }
    }
    
    /**
     * Nils the "compatibility-object-name" element
     */
    public void setNilCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Adds the element when absent, leaving it present and nil after the call.
            target = (XmlString)get_store().find_element_user(COMPATIBILITYOBJECTNAME$24, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COMPATIBILITYOBJECTNAME$24);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "compatibility-object-name" element
     */
    public void unsetCompatibilityObjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first compatibility-object-name child.
            get_store().remove_element(COMPATIBILITYOBJECTNAME$24, 0);
        }
    }
    /**
     * An XML username(@http://xmlns.oracle.com/weblogic/security).
     */
    public static class UsernameImpl extends JavaStringHolderEx implements RDBMSSecurityStoreType.Username
    {
        /**
         * Same fixed serial version as the outer class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false as the second argument to JavaStringHolderEx; the protected constructor
         * below forwards the caller's flag instead.
         */
        public UsernameImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets subclasses choose the flag that the public constructor fixes to false.
         */
        protected UsernameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML connection-url(@http://xmlns.oracle.com/weblogic/security).
     */
    public static class ConnectionURLImpl extends JavaStringHolderEx implements RDBMSSecurityStoreType.ConnectionURL
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Backs the ConnectionURL type returned by xgetConnectionURL; passes false as the second
         * argument.
         */
        public ConnectionURLImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag unchanged to JavaStringHolderEx.
         */
        protected ConnectionURLImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML driver-name(@http://xmlns.oracle.com/weblogic/security).
     */
    public static class DriverNameImpl extends JavaStringHolderEx implements RDBMSSecurityStoreType.DriverName
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Backs the DriverName type used by xgetDriverName and xsetDriverName; passes false as the
         * second argument.
         */
        public DriverNameImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag unchanged to JavaStringHolderEx.
         */
        protected DriverNameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML jms-exception-reconnect-attempts(@http://xmlns.oracle.com/weblogic/security).
     */
    public static class JMSExceptionReconnectAttemptsImpl extends JavaIntHolderEx implements RDBMSSecurityStoreType.JMSExceptionReconnectAttempts
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Extends the int holder, which matches the getIntValue and setIntValue calls on this
         * property; passes false as the second argument.
         */
        public JMSExceptionReconnectAttemptsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag unchanged to JavaIntHolderEx.
         */
        protected JMSExceptionReconnectAttemptsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
