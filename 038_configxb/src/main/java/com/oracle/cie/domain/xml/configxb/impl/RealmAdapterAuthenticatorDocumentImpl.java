/*
 * Binds the document wrapper for a single realm-adapter-authenticator element in the WebLogic
 * security namespace to its XmlBeans store. Each accessor locks the shared monitor, checks that
 * this object is still attached to its document, and then reads or writes the child element
 * through the store by its qualified name. The element objects handed back are live views into the
 * document, so changes made to them show up in it directly.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthenticatorDocument;
import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RealmAdapterAuthenticatorDocumentImpl extends XmlComplexContentImpl implements RealmAdapterAuthenticatorDocument
{
    private static final long serialVersionUID = 1L;
    
    public RealmAdapterAuthenticatorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name that every store lookup below matches on; if a document uses a
     * different name, the getter returns null.
     */
    private static final QName REALMADAPTERAUTHENTICATOR$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "realm-adapter-authenticator");
    
    
    /**
     * Gets the "realm-adapter-authenticator" element
     */
    public RealmAdapterAuthenticatorType getRealmAdapterAuthenticator()
        {
            // The monitor is shared with the rest of the XML store, so this read cannot interleave
            // with another thread editing the same document.
            synchronized (monitor())
            {
                check_orphaned();
                RealmAdapterAuthenticatorType target = null;
                // Index 0 selects the first matching child, and the store yields null when there
                // is none, so callers must handle a null result for a document without the
                // element.
                target = (RealmAdapterAuthenticatorType)get_store().find_element_user(REALMADAPTERAUTHENTICATOR$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
    
    /**
     * Sets the "realm-adapter-authenticator" element
     */
    public void setRealmAdapterAuthenticator(RealmAdapterAuthenticatorType realmAdapterAuthenticator)
    {
        // Passes index 0 and setter kind 1, the singleton case, so the value is copied into the
        // first element, which is created when absent.
        generatedSetterHelperImpl(realmAdapterAuthenticator, REALMADAPTERAUTHENTICATOR$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "realm-adapter-authenticator" element
     */
    public RealmAdapterAuthenticatorType addNewRealmAdapterAuthenticator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RealmAdapterAuthenticatorType target = null;
                // This appends unconditionally, so calling it when the element already exists
                // leaves two, and the getter keeps returning the first one.
                target = (RealmAdapterAuthenticatorType)get_store().add_element_user(REALMADAPTERAUTHENTICATOR$0);
                return target;
            }
        }
}
