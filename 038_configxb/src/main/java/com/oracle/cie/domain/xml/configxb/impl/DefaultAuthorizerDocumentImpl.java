/*
 * Wraps a document containing one "default-authorizer" root element in the WebLogic security
 * namespace. The getter returns that element or null, and the setter copies through the XMLBeans
 * singleton helper. addNew appends an empty element. The getter and addNew take the monitor and
 * verify the object is not orphaned before they use the store.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAuthorizerDocument;
import com.oracle.cie.domain.xml.configxb.DefaultAuthorizerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-authorizer(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultAuthorizerDocumentImpl extends XmlComplexContentImpl implements DefaultAuthorizerDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultAuthorizerDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Identifies the root element for lookup, set and append.
     */
    private static final QName DEFAULTAUTHORIZER$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-authorizer");
    
    
    /**
     * Gets the "default-authorizer" element
     */
    public DefaultAuthorizerType getDefaultAuthorizer ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuthorizerType target = null;
            target = (DefaultAuthorizerType)get_store().find_element_user(DEFAULTAUTHORIZER$0, 0);
            // Returns null for a document that has no "default-authorizer" element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-authorizer" element
     */
    public void setDefaultAuthorizer (DefaultAuthorizerType defaultAuthorizer)
    {
        // Sets the element at index 0 and inserts it first when absent, so repeated calls keep a
        // single root.
        generatedSetterHelperImpl(defaultAuthorizer, DEFAULTAUTHORIZER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-authorizer" element
     */
    public DefaultAuthorizerType addNewDefaultAuthorizer ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuthorizerType target = null;
            // Appends unconditionally; calling it after a root exists leaves two such elements.
            target = (DefaultAuthorizerType)get_store().add_element_user(DEFAULTAUTHORIZER$0);
            return target;
        }
    }
}
