/*
 * Adds typed access to an optional, nillable wls-user-principal-allowed boolean on top of the
 * authorizer fields its base class handles. Every method locks the store's monitor, checks that
 * the object is still attached, and then looks up the first child with that qualified name. Reads
 * default to false or null when the element is absent, and writes create it on demand, so callers
 * can tell absent, nil and explicit values apart only through isSet, isNil and the x-getter.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthorizerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

public class RealmAdapterAuthorizerTypeImpl extends AuthorizerTypeImpl implements RealmAdapterAuthorizerType
{
    private static final long serialVersionUID = 1L;
    
    public RealmAdapterAuthorizerTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the boolean child; only the first occurrence is ever read, written or removed.
     */
    private static final QName WLSUSERPRINCIPALALLOWED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "wls-user-principal-allowed");
    
    
    /**
     * Gets the "wls-user-principal-allowed" element
     */
    public boolean getWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                if (target == null)
                {
                    // Absent and explicit false both read as false here; check
                    // isSetWlsUserPrincipalAllowed first when the difference matters.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
    
    /**
     * Gets (as xml) the "wls-user-principal-allowed" element
     */
    public XmlBoolean xgetWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                // Returns null when the element is absent, and otherwise the live XmlBoolean,
                // which also exposes a nil state.
                return target;
            }
        }
    
    /**
     * True if has nil "wls-user-principal-allowed" element
     */
    public boolean isNilWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                if (target == null)
                {
                    // Absent counts as not nil, so this returns true only for an element that is
                    // present and marked nil.
                    return false;
                }
                return target.isNil();
            }
        }
    
    /**
     * True if has "wls-user-principal-allowed" element
     */
    public boolean isSetWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A nil element still counts as set, because only its presence is tested.
                return get_store().count_elements(WLSUSERPRINCIPALALLOWED$0) != 0;
            }
        }
    
    /**
     * Sets the "wls-user-principal-allowed" element
     */
    public void setWlsUserPrincipalAllowed(boolean wlsUserPrincipalAllowed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                if (target == null)
                {
                    // The element is created on first write, so setting works on a document that
                    // lacks it.
                    target = (SimpleValue)get_store().add_element_user(WLSUSERPRINCIPALALLOWED$0);
                }
                target.setBooleanValue(wlsUserPrincipalAllowed);
            }
        }
    
    /**
     * Sets (as xml) the "wls-user-principal-allowed" element
     */
    public void xsetWlsUserPrincipalAllowed(XmlBoolean wlsUserPrincipalAllowed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(WLSUSERPRINCIPALALLOWED$0);
                }
                // Copies the argument's value into the document's own element instead of attaching
                // the argument object.
                target.set(wlsUserPrincipalAllowed);
            }
        }
    
    /**
     * Nils the "wls-user-principal-allowed" element
     */
    public void setNilWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(WLSUSERPRINCIPALALLOWED$0, 0);
                // Nilling an absent element first creates it, so afterwards both isSet and isNil
                // return true.
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(WLSUSERPRINCIPALALLOWED$0);
                }
                target.setNil();
            }
        }
    
    /**
     * Unsets the "wls-user-principal-allowed" element
     */
    public void unsetWlsUserPrincipalAllowed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first occurrence, after which the getter reads false and isNil reads
                // false again.
                get_store().remove_element(WLSUSERPRINCIPALALLOWED$0, 0);
            }
        }
}
