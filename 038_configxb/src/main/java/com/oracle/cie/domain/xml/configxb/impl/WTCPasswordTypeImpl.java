/*
 * Exposes six optional string child elements as typed accessors over an XMLBeans backing store: a
 * local and a remote access point, plus a password and an IV element for each side. Each accessor
 * takes the shared monitor, calls check_orphaned, and finds its child by qualified name at index
 * 0, so only the first match is ever read, replaced or removed. Getters return the text or null,
 * x-getters return the store node itself, and setters create the child on first write and
 * overwrite it afterwards. Passwords and IVs are stored and returned exactly as given; nothing
 * here links a password to its IV or transforms either, so any pairing is left to callers.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCPasswordType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class WTCPasswordTypeImpl extends ConfigurationTypeImpl implements WTCPasswordType
{
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout does
     * not change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the superclass; children are not created here but on the first
     * setter call for each.
     */
    public WTCPasswordTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local-access-point string matches the one used by the import type, so both classes
     * address an identically named child even though the constants are spelled differently.
     */
    private static final QName LOCALACCESSPOINT$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "local-access-point");
    private static final QName REMOTEACCESSPOINT$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-access-point");
    /**
     * Each password has its own IV element. Setting one never touches the other, so replacing a
     * password alone leaves the earlier IV in place.
     */
    private static final QName LOCALPASSWORDIV$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "local-password-iv");
    private static final QName LOCALPASSWORD$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "local-password");
    private static final QName REMOTEPASSWORDIV$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-password-iv");
    private static final QName REMOTEPASSWORD$10 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-password");
    
    /**
     * Gets the "local-access-point" element
     */
    public String getLocalAccessPoint()
    {
        synchronized (monitor())
        {
            // Fails fast if this object was detached from its store, before any lookup runs.
            check_orphaned();
            SimpleValue target = null;
            // Only the child at index 0 is consulted; with two local-access-point children holding
            // X and Y, this returns X.
            target = (SimpleValue)get_store().find_element_user(LOCALACCESSPOINT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "local-access-point" element
     */
    public XmlString xgetLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALACCESSPOINT$0, 0);
            // Returns the live node rather than a copy of its text, so changes through it land in
            // the document; null when absent.
            return target;
        }
    }
    
    /**
     * True if has "local-access-point" element
     */
    public boolean isSetLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count rather than a lookup, so duplicates still report true after a single unset.
            return get_store().count_elements(LOCALACCESSPOINT$0) != 0;
        }
    }
    
    /**
     * Sets the "local-access-point" element
     */
    public void setLocalAccessPoint(String localAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps at most the one child this setter writes: the first call adds
            // it, later calls overwrite it.
            target = (SimpleValue)get_store().find_element_user(LOCALACCESSPOINT$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOCALACCESSPOINT$0);
            }
            target.setStringValue(localAccessPoint);
        }
    }
    
    /**
     * Sets (as xml) the "local-access-point" element
     */
    public void xsetLocalAccessPoint(XmlString localAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALACCESSPOINT$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LOCALACCESSPOINT$0);
            }
            // Copies the given XmlString's value into the first child, creating that child if
            // needed.
            target.set(localAccessPoint);
        }
    }
    
    /**
     * Unsets the "local-access-point" element
     */
    public void unsetLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first match; when nothing else matches, the getter then returns
            // null and isSet returns false.
            get_store().remove_element(LOCALACCESSPOINT$0, 0);
        }
    }
    
    /**
     * Gets the "remote-access-point" element
     */
    public String getRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Remote access point follows the same first-match rule as the local one.
            target = (SimpleValue)get_store().find_element_user(REMOTEACCESSPOINT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-access-point" element
     */
    public XmlString xgetRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEACCESSPOINT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "remote-access-point" element
     */
    public boolean isSetRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one remote-access-point child exists, even if its text is empty.
            return get_store().count_elements(REMOTEACCESSPOINT$2) != 0;
        }
    }
    
    /**
     * Sets the "remote-access-point" element
     */
    public void setRemoteAccessPoint(String remoteAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTEACCESSPOINT$2, 0);
            if (target == null)
            {
                // Creating the child only when absent stops repeated sets from adding extra
                // remote-access-point children.
                target = (SimpleValue)get_store().add_element_user(REMOTEACCESSPOINT$2);
            }
            target.setStringValue(remoteAccessPoint);
        }
    }
    
    /**
     * Sets (as xml) the "remote-access-point" element
     */
    public void xsetRemoteAccessPoint(XmlString remoteAccessPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEACCESSPOINT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REMOTEACCESSPOINT$2);
            }
            target.set(remoteAccessPoint);
        }
    }
    
    /**
     * Unsets the "remote-access-point" element
     */
    public void unsetRemoteAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first remote-access-point child only; the password and IV elements are
            // left untouched.
            get_store().remove_element(REMOTEACCESSPOINT$2, 0);
        }
    }
    
    /**
     * Gets the "local-password-iv" element
     */
    public String getLocalPasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The IV text is returned as stored, with no decoding or length check here.
            target = (SimpleValue)get_store().find_element_user(LOCALPASSWORDIV$4, 0);
            if (target == null)
            {
                // Null signals no local IV element, which differs from an element holding empty
                // text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "local-password-iv" element
     */
    public XmlString xgetLocalPasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALPASSWORDIV$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "local-password-iv" element
     */
    public boolean isSetLocalPasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only: an IV element with empty text still counts as set.
            return get_store().count_elements(LOCALPASSWORDIV$4) != 0;
        }
    }
    
    /**
     * Sets the "local-password-iv" element
     */
    public void setLocalPasswordIV(String localPasswordIV)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOCALPASSWORDIV$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOCALPASSWORDIV$4);
            }
            // Stores the string verbatim; validating or encoding the IV is up to the caller, since
            // this class does neither.
            target.setStringValue(localPasswordIV);
        }
    }
    
    /**
     * Sets (as xml) the "local-password-iv" element
     */
    public void xsetLocalPasswordIV(XmlString localPasswordIV)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALPASSWORDIV$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LOCALPASSWORDIV$4);
            }
            target.set(localPasswordIV);
        }
    }
    
    /**
     * Unsets the "local-password-iv" element
     */
    public void unsetLocalPasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Dropping the IV does not drop the matching local password; the two elements are
            // removed independently.
            get_store().remove_element(LOCALPASSWORDIV$4, 0);
        }
    }
    
    /**
     * Gets the "local-password" element
     */
    public String getLocalPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The local password is read back exactly as written, with no decoding in this class.
            target = (SimpleValue)get_store().find_element_user(LOCALPASSWORD$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "local-password" element
     */
    public XmlString xgetLocalPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALPASSWORD$6, 0);
            // Exposes the stored password node itself, so it can be read or changed as XML without
            // going through a string.
            return target;
        }
    }
    
    /**
     * True if has "local-password" element
     */
    public boolean isSetLocalPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting keeps this true while any local-password child remains, including a
            // duplicate after an unset.
            return get_store().count_elements(LOCALPASSWORD$6) != 0;
        }
    }
    
    /**
     * Sets the "local-password" element
     */
    public void setLocalPassword(String localPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOCALPASSWORD$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOCALPASSWORD$6);
            }
            // The value is written as given; whatever form the caller passes is what later getters
            // return.
            target.setStringValue(localPassword);
        }
    }
    
    /**
     * Sets (as xml) the "local-password" element
     */
    public void xsetLocalPassword(XmlString localPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALPASSWORD$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LOCALPASSWORD$6);
            }
            // Same find-or-create step as the string setter, taking its content from an XmlString
            // via set.
            target.set(localPassword);
        }
    }
    
    /**
     * Unsets the "local-password" element
     */
    public void unsetLocalPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first local-password child only; its IV element stays until
            // unsetLocalPasswordIV is called.
            get_store().remove_element(LOCALPASSWORD$6, 0);
        }
    }
    
    /**
     * Gets the "remote-password-iv" element
     */
    public String getRemotePasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Remote-side IV lookup, the same first-match pattern as the local IV.
            target = (SimpleValue)get_store().find_element_user(REMOTEPASSWORDIV$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-password-iv" element
     */
    public XmlString xgetRemotePasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEPASSWORDIV$8, 0);
            // Null when no remote-password-iv child exists; otherwise the live node.
            return target;
        }
    }
    
    /**
     * True if has "remote-password-iv" element
     */
    public boolean isSetRemotePasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True with at least one remote IV element present, whatever its content.
            return get_store().count_elements(REMOTEPASSWORDIV$8) != 0;
        }
    }
    
    /**
     * Sets the "remote-password-iv" element
     */
    public void setRemotePasswordIV(String remotePasswordIV)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTEPASSWORDIV$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REMOTEPASSWORDIV$8);
            }
            // Overwrites an existing remote IV in place; the remote password element is not
            // touched.
            target.setStringValue(remotePasswordIV);
        }
    }
    
    /**
     * Sets (as xml) the "remote-password-iv" element
     */
    public void xsetRemotePasswordIV(XmlString remotePasswordIV)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEPASSWORDIV$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REMOTEPASSWORDIV$8);
            }
            target.set(remotePasswordIV);
        }
    }
    
    /**
     * Unsets the "remote-password-iv" element
     */
    public void unsetRemotePasswordIV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the remote IV leaves any remote password element as it was.
            get_store().remove_element(REMOTEPASSWORDIV$8, 0);
        }
    }
    
    /**
     * Gets the "remote-password" element
     */
    public String getRemotePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First remote-password child only; null when none exists.
            target = (SimpleValue)get_store().find_element_user(REMOTEPASSWORD$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-password" element
     */
    public XmlString xgetRemotePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEPASSWORD$10, 0);
            // Returns the node itself, so edits made through it change the document.
            return target;
        }
    }
    
    /**
     * True if has "remote-password" element
     */
    public boolean isSetRemotePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, independent of the remote IV's presence.
            return get_store().count_elements(REMOTEPASSWORD$10) != 0;
        }
    }
    
    /**
     * Sets the "remote-password" element
     */
    public void setRemotePassword(String remotePassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTEPASSWORD$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REMOTEPASSWORD$10);
            }
            // Stores the text exactly as passed, matching what getRemotePassword later returns.
            target.setStringValue(remotePassword);
        }
    }
    
    /**
     * Sets (as xml) the "remote-password" element
     */
    public void xsetRemotePassword(XmlString remotePassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTEPASSWORD$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REMOTEPASSWORD$10);
            }
            // Copies the given XmlString's value into the first remote-password child, creating
            // that child on first use.
            target.set(remotePassword);
        }
    }
    
    /**
     * Unsets the "remote-password" element
     */
    public void unsetRemotePassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first remote-password child is removed, and its IV element is kept.
            get_store().remove_element(REMOTEPASSWORD$10, 0);
        }
    }
}
