/*
 * Exposes four optional string child elements of an import entry (resource name, local access
 * point, remote access point list and remote name) as typed accessors over an XMLBeans backing
 * store. Every accessor locks the shared monitor, runs check_orphaned to confirm the object is
 * still attached, then finds the child by its qualified name at index 0. Plain getters return the
 * text or null, x-getters return the XmlString node itself, setters create the child on first
 * write and overwrite it afterwards, and unset removes the first match. Remote name alone also
 * supports xsi:nil, through a nil test and a nil setter.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCImportType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class WTCImportTypeImpl extends ConfigurationTypeImpl implements WTCImportType
{
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout does
     * not change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to the superclass, which binds this instance to it; no child
     * element is created here, since each setter adds its child on demand.
     */
    public WTCImportTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the four children, all in one domain namespace. Every find, add, count
     * and remove below keys on these, so a wrong local name would simply miss existing elements
     * rather than raise an error.
     */
    private static final QName RESOURCE_NAME$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-name");
    private static final QName LOCAL_ACCESS_POINT$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "local-access-point");
    private static final QName REMOTE_ACCESS_POINT_LIST$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-access-point-list");
    private static final QName REMOTE_NAME$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-name");
    
    /**
     * Gets the "resource-name" element
     */
    public String getResourceName()
    {
        // Locking the store monitor keeps the lookup and the read atomic with respect to other
        // threads editing the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, so a stale reference cannot
            // read a removed element.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first resource-name child: if the document holds two, with
            // values A and B, this returns A and B is never seen.
            target = (SimpleValue)get_store().find_element_user(RESOURCE_NAME$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than an empty string, so callers can tell
                // unset from empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "resource-name" element
     */
    public XmlString xgetResourceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live store node, or null when absent; edits made through it change the
            // document directly.
            target = (XmlString)get_store().find_element_user(RESOURCE_NAME$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "resource-name" element
     */
    public boolean isSetResourceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts every matching child, so with two present it stays true even after one
            // unset call, which removes only the first.
            return get_store().count_elements(RESOURCE_NAME$0) != 0;
        }
    }
    
    /**
     * Sets the "resource-name" element
     */
    public void setResourceName(String resourceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing child makes repeated sets overwrite in place instead of
            // adding duplicates.
            target = (SimpleValue)get_store().find_element_user(RESOURCE_NAME$0, 0);
            if (target == null)
            {
                // First write: create the child in the store, then fill it on the next line.
                target = (SimpleValue)get_store().add_element_user(RESOURCE_NAME$0);
            }
            target.setStringValue(resourceName);
        }
    }
    
    /**
     * Sets (as xml) the "resource-name" element
     */
    public void xsetResourceName(XmlString resourceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create step as the string setter, but the new content comes from
            // another XmlString via set.
            target = (XmlString)get_store().find_element_user(RESOURCE_NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(RESOURCE_NAME$0);
            }
            target.set(resourceName);
        }
    }
    
    /**
     * Unsets the "resource-name" element
     */
    public void unsetResourceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed; any later duplicates remain and keep
            // isSetResourceName true.
            get_store().remove_element(RESOURCE_NAME$0, 0);
        }
    }
    
    /**
     * Gets the "local-access-point" element
     */
    public String getLocalAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-match lookup as the resource name; a missing element returns null.
            target = (SimpleValue)get_store().find_element_user(LOCAL_ACCESS_POINT$2, 0);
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
            target = (XmlString)get_store().find_element_user(LOCAL_ACCESS_POINT$2, 0);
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
            // True whenever at least one local-access-point child exists, whatever its text,
            // including an empty string.
            return get_store().count_elements(LOCAL_ACCESS_POINT$2) != 0;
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
            target = (SimpleValue)get_store().find_element_user(LOCAL_ACCESS_POINT$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOCAL_ACCESS_POINT$2);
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
            target = (XmlString)get_store().find_element_user(LOCAL_ACCESS_POINT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LOCAL_ACCESS_POINT$2);
            }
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
            get_store().remove_element(LOCAL_ACCESS_POINT$2, 0);
        }
    }
    
    /**
     * Gets the "remote-access-point-list" element
     */
    public String getRemoteAccessPointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The remote access point list is held as a single string; nothing here splits it, so
            // any list structure exists only inside the text.
            target = (SimpleValue)get_store().find_element_user(REMOTE_ACCESS_POINT_LIST$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-access-point-list" element
     */
    public XmlString xgetRemoteAccessPointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTE_ACCESS_POINT_LIST$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "remote-access-point-list" element
     */
    public boolean isSetRemoteAccessPointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REMOTE_ACCESS_POINT_LIST$4) != 0;
        }
    }
    
    /**
     * Sets the "remote-access-point-list" element
     */
    public void setRemoteAccessPointList(String remoteAccessPointList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTE_ACCESS_POINT_LIST$4, 0);
            if (target == null)
            {
                // Created only when absent, so the store never gains a second
                // remote-access-point-list child from this setter.
                target = (SimpleValue)get_store().add_element_user(REMOTE_ACCESS_POINT_LIST$4);
            }
            target.setStringValue(remoteAccessPointList);
        }
    }
    
    /**
     * Sets (as xml) the "remote-access-point-list" element
     */
    public void xsetRemoteAccessPointList(XmlString remoteAccessPointList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTE_ACCESS_POINT_LIST$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REMOTE_ACCESS_POINT_LIST$4);
            }
            target.set(remoteAccessPointList);
        }
    }
    
    /**
     * Unsets the "remote-access-point-list" element
     */
    public void unsetRemoteAccessPointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REMOTE_ACCESS_POINT_LIST$4, 0);
        }
    }
    
    /**
     * Gets the "remote-name" element
     */
    public String getRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTE_NAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-name" element
     */
    public XmlString xgetRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTE_NAME$6, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "remote-name" element
     */
    public boolean isNilRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // A missing element counts as not nil, so false here does not prove the element
            // exists; isSetRemoteName tells absent apart from present.
            target = (XmlString)get_store().find_element_user(REMOTE_NAME$6, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "remote-name" element
     */
    public boolean isSetRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REMOTE_NAME$6) != 0;
        }
    }
    
    /**
     * Sets the "remote-name" element
     */
    public void setRemoteName(String remoteName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTE_NAME$6, 0);
            if (target == null)
            {
                // Writing a string here replaces the first child's content, including when that
                // child was previously nilled.
                target = (SimpleValue)get_store().add_element_user(REMOTE_NAME$6);
            }
            target.setStringValue(remoteName);
        }
    }
    
    /**
     * Sets (as xml) the "remote-name" element
     */
    public void xsetRemoteName(XmlString remoteName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTE_NAME$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REMOTE_NAME$6);
            }
            target.set(remoteName);
        }
    }
    
    /**
     * Nils the "remote-name" element
     */
    public void setNilRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REMOTE_NAME$6, 0);
            if (target == null)
            {
                // Nilling an absent element creates it first, so after this call both
                // isSetRemoteName and isNilRemoteName return true.
                target = (XmlString)get_store().add_element_user(REMOTE_NAME$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "remote-name" element
     */
    public void unsetRemoteName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // If this was the only remote-name child, its nil marking goes with it and
            // isNilRemoteName then returns false.
            get_store().remove_element(REMOTE_NAME$6, 0);
        }
    }
}
