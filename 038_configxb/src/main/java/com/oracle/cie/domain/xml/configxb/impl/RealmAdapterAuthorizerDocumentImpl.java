/*
 * Binds the document wrapper for a single realm-adapter-authorizer element in the WebLogic
 * security namespace to its XmlBeans store. Each accessor locks the shared monitor, checks that
 * the object is still attached, and then reads, replaces or appends the child element by its
 * qualified name. The element objects handed back are live views into the document rather than
 * copies.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthorizerDocument;
import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthorizerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RealmAdapterAuthorizerDocumentImpl extends XmlComplexContentImpl implements RealmAdapterAuthorizerDocument
{
    private static final long serialVersionUID = 1L;
    
    public RealmAdapterAuthorizerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that all three accessors match on; documents using another namespace produce
     * a null read.
     */
    private static final QName REALMADAPTERAUTHORIZER$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "realm-adapter-authorizer");
    
    
    /**
     * Gets the "realm-adapter-authorizer" element
     */
    public RealmAdapterAuthorizerType getRealmAdapterAuthorizer()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RealmAdapterAuthorizerType target = null;
                // Takes the first matching child, and the store gives null when there is none,
                // which reaches the caller unchanged.
                target = (RealmAdapterAuthorizerType)get_store().find_element_user(REALMADAPTERAUTHORIZER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
    
    /**
     * Sets the "realm-adapter-authorizer" element
     */
    public void setRealmAdapterAuthorizer(RealmAdapterAuthorizerType realmAdapterAuthorizer)
    {
        // Index 0 with setter kind 1 targets the single element, copying the value into it and
        // creating it when missing.
        generatedSetterHelperImpl(realmAdapterAuthorizer, REALMADAPTERAUTHORIZER$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "realm-adapter-authorizer" element
     */
    public RealmAdapterAuthorizerType addNewRealmAdapterAuthorizer()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RealmAdapterAuthorizerType target = null;
                // Always appends a new empty element, so using it on a document that already has
                // one produces a duplicate and the getter still sees the first.
                target = (RealmAdapterAuthorizerType)get_store().add_element_user(REALMADAPTERAUTHORIZER$0);
                return target;
            }
        }
}
