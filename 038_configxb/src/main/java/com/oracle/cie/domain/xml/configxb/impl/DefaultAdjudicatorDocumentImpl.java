/*
 * Wraps a document whose root is one "default-adjudicator" element in the WebLogic security
 * namespace. The getter returns the existing root or null, and the setter goes through the
 * XMLBeans singleton setter helper. addNew appends a fresh empty element under the monitor after
 * an orphan check.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultAdjudicatorDocument;
import com.oracle.cie.domain.xml.configxb.DefaultAdjudicatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one default-adjudicator(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class DefaultAdjudicatorDocumentImpl extends XmlComplexContentImpl implements DefaultAdjudicatorDocument 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultAdjudicatorDocumentImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both the getter and the setter helper use this name at index 0.
     */
    private static final QName DEFAULTADJUDICATOR$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-adjudicator");
    
    
    /**
     * Gets the "default-adjudicator" element
     */
    public DefaultAdjudicatorType getDefaultAdjudicator ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAdjudicatorType target = null;
            target = (DefaultAdjudicatorType)get_store().find_element_user(DEFAULTADJUDICATOR$0, 0);
            // A null result means the document has no root yet; addNewDefaultAdjudicator can
            // create one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-adjudicator" element
     */
    public void setDefaultAdjudicator (DefaultAdjudicatorType defaultAdjudicator)
    {
        // The singleton helper updates the element at index 0 and creates it first when it is
        // absent, which keeps a single root element.
        generatedSetterHelperImpl(defaultAdjudicator, DEFAULTADJUDICATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-adjudicator" element
     */
    public DefaultAdjudicatorType addNewDefaultAdjudicator ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DefaultAdjudicatorType target = null;
            // Appends without looking for an existing element, so calling it while a root exists
            // adds a second one.
            target = (DefaultAdjudicatorType)get_store().add_element_user(DEFAULTADJUDICATOR$0);
            return target;
        }
    }
}
