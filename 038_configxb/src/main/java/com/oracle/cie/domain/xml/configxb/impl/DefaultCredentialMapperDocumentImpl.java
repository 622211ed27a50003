/*
 * Wraps a document whose root is one "default-credential-mapper" element in the WebLogic security
 * namespace. Callers read the root with the getter, which returns null when it is absent. They
 * replace its content through the XMLBeans singleton setter helper, or append an empty root with
 * addNew. The getter and addNew lock the monitor and check for orphaning before they reach the
 * store.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultCredentialMapperDocument;
import com.oracle.cie.domain.xml.configxb.DefaultCredentialMapperType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-credential-mapper(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultCredentialMapperDocumentImpl extends XmlComplexContentImpl implements DefaultCredentialMapperDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultCredentialMapperDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three accessors find the root element at index 0 by this qualified name.
     */
    private static final QName DEFAULTCREDENTIALMAPPER$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-credential-mapper");
    
    
    /**
     * Gets the "default-credential-mapper" element
     */
    public DefaultCredentialMapperType getDefaultCredentialMapper ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultCredentialMapperType target = null;
            // Only the first match is looked at, and a missing element gives null.
            target = (DefaultCredentialMapperType)get_store().find_element_user(DEFAULTCREDENTIALMAPPER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-credential-mapper" element
     */
    public void setDefaultCredentialMapper (DefaultCredentialMapperType defaultCredentialMapper)
    {
        // The singleton helper copies the argument into the element at index 0 and creates that
        // element when the document has none.
        generatedSetterHelperImpl(defaultCredentialMapper, DEFAULTCREDENTIALMAPPER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-credential-mapper" element
     */
    public DefaultCredentialMapperType addNewDefaultCredentialMapper ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultCredentialMapperType target = null;
            // Adds a new element after any existing one, so it does not reuse an existing root.
            target = (DefaultCredentialMapperType)get_store().add_element_user(DEFAULTCREDENTIALMAPPER$0);
            return target;
        }
    }
}
