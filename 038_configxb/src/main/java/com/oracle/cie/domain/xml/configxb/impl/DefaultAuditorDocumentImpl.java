/*
 * Holds a document whose single root is a "default-auditor" element in the WebLogic security
 * namespace. The getter finds the first such element or returns null, and the setter uses the
 * XMLBeans singleton helper. addNew appends a new empty element. The getter and addNew both take
 * the monitor and check for orphaning first.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAuditorDocument;
import com.oracle.cie.domain.xml.configxb.DefaultAuditorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-auditor(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultAuditorDocumentImpl extends XmlComplexContentImpl implements DefaultAuditorDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultAuditorDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name locates the root element at index 0.
     */
    private static final QName DEFAULTAUDITOR$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-auditor");
    
    
    /**
     * Gets the "default-auditor" element
     */
    public DefaultAuditorType getDefaultAuditor ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuditorType target = null;
            target = (DefaultAuditorType)get_store().find_element_user(DEFAULTAUDITOR$0, 0);
            // A null result means no "default-auditor" root exists yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-auditor" element
     */
    public void setDefaultAuditor (DefaultAuditorType defaultAuditor)
    {
        // Replaces the content of the element at index 0, adding the element first when it is
        // missing.
        generatedSetterHelperImpl(defaultAuditor, DEFAULTAUDITOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-auditor" element
     */
    public DefaultAuditorType addNewDefaultAuditor ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAuditorType target = null;
            // A second call adds a second element; it does not return the first one.
            target = (DefaultAuditorType)get_store().add_element_user(DEFAULTAUDITOR$0);
            return target;
        }
    }
}
