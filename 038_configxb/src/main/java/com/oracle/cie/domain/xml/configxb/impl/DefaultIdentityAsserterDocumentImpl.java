/*
 * Wraps a document rooted at one "default-identity-asserter" element in the WebLogic security
 * namespace. The getter returns the first matching element or null, the setter goes through the
 * XMLBeans singleton setter helper, and addNew appends an empty element. The getter and addNew run
 * inside the object's monitor after the orphan check, so they do not interleave with other locked
 * accessors on the same document.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultIdentityAsserterDocument;
import com.oracle.cie.domain.xml.configxb.DefaultIdentityAsserterType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-identity-asserter(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultIdentityAsserterDocumentImpl extends XmlComplexContentImpl implements DefaultIdentityAsserterDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultIdentityAsserterDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The get, set and add methods all address the root element by this name.
     */
    private static final QName DEFAULTIDENTITYASSERTER$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-identity-asserter");
    
    
    /**
     * Gets the "default-identity-asserter" element
     */
    public DefaultIdentityAsserterType getDefaultIdentityAsserter ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultIdentityAsserterType target = null;
            // Looks only at index 0, and a document without the element yields null.
            target = (DefaultIdentityAsserterType)get_store().find_element_user(DEFAULTIDENTITYASSERTER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-identity-asserter" element
     */
    public void setDefaultIdentityAsserter (DefaultIdentityAsserterType defaultIdentityAsserter)
    {
        // Writes into the element at index 0 and creates it first when it is absent, so the root
        // stays single.
        generatedSetterHelperImpl(defaultIdentityAsserter, DEFAULTIDENTITYASSERTER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-identity-asserter" element
     */
    public DefaultIdentityAsserterType addNewDefaultIdentityAsserter ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultIdentityAsserterType target = null;
            // Appends even when a root already exists, which would produce two
            // "default-identity-asserter" elements.
            target = (DefaultIdentityAsserterType)get_store().add_element_user(DEFAULTIDENTITYASSERTER$0);
            return target;
        }
    }
}
