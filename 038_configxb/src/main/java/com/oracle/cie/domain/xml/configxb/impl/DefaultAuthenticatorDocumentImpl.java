/*
 * Wraps a document rooted at one "default-authenticator" element from the WebLogic security
 * namespace. Reading returns the first matching element or null. Writing delegates to the XMLBeans
 * singleton setter helper. Appending creates an empty element inside the monitor after the orphan
 * check. All three work on the same child name.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAuthenticatorDocument;
import com.oracle.cie.domain.xml.configxb.DefaultAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-authenticator(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultAuthenticatorDocumentImpl extends XmlComplexContentImpl implements DefaultAuthenticatorDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultAuthenticatorDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The get, set and add methods use this one name to address the root element.
     */
    private static final QName DEFAULTAUTHENTICATOR$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-authenticator");
    
    
    /**
     * Gets the "default-authenticator" element
     */
    public DefaultAuthenticatorType getDefaultAuthenticator ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuthenticatorType target = null;
            target = (DefaultAuthenticatorType)get_store().find_element_user(DEFAULTAUTHENTICATOR$0, 0);
            // With no root present the result is null rather than an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-authenticator" element
     */
    public void setDefaultAuthenticator (DefaultAuthenticatorType defaultAuthenticator)
    {
        // With the singleton kind, the helper writes into the element at index 0 and creates that
        // element if the document has none.
        generatedSetterHelperImpl(defaultAuthenticator, DEFAULTAUTHENTICATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-authenticator" element
     */
    public DefaultAuthenticatorType addNewDefaultAuthenticator ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuthenticatorType target = null;
            // Always appends, so if a root already exists the document ends up with two
            // "default-authenticator" elements.
            target = (DefaultAuthenticatorType)get_store().add_element_user(DEFAULTAUTHENTICATOR$0);
            return target;
        }
    }
}
