/*
 * Wraps a document whose single root is a "default-key-store" element in the WebLogic security
 * namespace. Reading returns the first such element or null, writing uses the XMLBeans singleton
 * helper, and addNew appends a fresh empty element. The getter and addNew synchronize on the
 * monitor and check for orphaning first.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultKeyStoreDocument;
import com.oracle.cie.domain.xml.configxb.DefaultKeyStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-key-store(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultKeyStoreDocumentImpl extends XmlComplexContentImpl implements DefaultKeyStoreDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultKeyStoreDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name locates the root element at index 0 for every accessor.
     */
    private static final QName DEFAULTKEYSTORE$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-key-store");
    
    
    /**
     * Gets the "default-key-store" element
     */
    public DefaultKeyStoreType getDefaultKeyStore ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultKeyStoreType target = null;
            target = (DefaultKeyStoreType)get_store().find_element_user(DEFAULTKEYSTORE$0, 0);
            // A null result means the document has no key store root yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-key-store" element
     */
    public void setDefaultKeyStore (DefaultKeyStoreType defaultKeyStore)
    {
        // Updates the element at index 0 and adds it when missing, keeping one root.
        generatedSetterHelperImpl(defaultKeyStore, DEFAULTKEYSTORE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-key-store" element
     */
    public DefaultKeyStoreType addNewDefaultKeyStore ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultKeyStoreType target = null;
            // Appends unconditionally, so calling it after a root exists creates a second one.
            target = (DefaultKeyStoreType)get_store().add_element_user(DEFAULTKEYSTORE$0);
            return target;
        }
    }
}
