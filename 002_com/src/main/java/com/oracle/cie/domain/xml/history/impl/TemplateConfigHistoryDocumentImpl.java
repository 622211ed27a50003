/*
 * Implements a document with one template-config-history root element, and reads, replaces or
 * appends that element through the backing XmlBeans store while holding the store's shared
 * monitor.
 */
package com.oracle.cie.domain.xml.history.impl;

import com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument;
import com.oracle.cie.domain.xml.history.TemplateConfigHistoryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class TemplateConfigHistoryDocumentImpl extends XmlComplexContentImpl implements TemplateConfigHistoryDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the superclass, which binds this object's content model to it.
     */
    public TemplateConfigHistoryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, set and append below uses this name, so all three methods address the same
     * child element.
     */
    private static final QName TEMPLATECONFIGHISTORY$0 = 
        new QName("http://xmlns.oracle.com/cie/config/history", "template-config-history");
    
    /**
     * Gets the "template-config-history" element
     */
    public TemplateConfigHistoryType getTemplateConfigHistory()
    {
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its document.
            check_orphaned();
            TemplateConfigHistoryType target = null;
            // Index 0 picks the first matching child, and the store yields null when there is
            // none.
            target = (TemplateConfigHistoryType)get_store().find_element_user(TEMPLATECONFIGHISTORY$0, 0);
            if (target == null)
            {
                // A document without the root element gives null rather than a new element.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "template-config-history" element
     */
    public void setTemplateConfigHistory(TemplateConfigHistoryType templateConfigHistory)
    {
        // The singleton kind replaces the element at index 0, or adds one when none exists.
        generatedSetterHelperImpl(templateConfigHistory, TEMPLATECONFIGHISTORY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "template-config-history" element
     */
    public TemplateConfigHistoryType addNewTemplateConfigHistory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateConfigHistoryType target = null;
            // Appends even when an element is already present.
            target = (TemplateConfigHistoryType)get_store().add_element_user(TEMPLATECONFIGHISTORY$0);
            return target;
        }
    }
}
