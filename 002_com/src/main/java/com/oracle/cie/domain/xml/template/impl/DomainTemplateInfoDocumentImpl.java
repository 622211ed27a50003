/*
 * Wraps the root of a domain-template document, whose single child element domain-template-info
 * carries a TemplateInfo value. The getter returns null while that element is absent.
 * setDomainTemplateInfo creates or overwrites it at index 0, while addNewDomainTemplateInfo always
 * appends a fresh empty one.
 */
package com.oracle.cie.domain.xml.template.impl;

/**
 * A document containing one domain-template-info(@http://xmlns.oracle.com/weblogic/domain-template) element.
 *
 * This is a complex type.
 */
public class DomainTemplateInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    public DomainTemplateInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the one element name this document type reads or writes, in the domain-template
     * namespace.
     */
    private static final javax.xml.namespace.QName DOMAINTEMPLATEINFO$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "domain-template-info");
    
    
    /**
     * Gets the "domain-template-info" element
     */
    public com.oracle.cie.domain.xml.template.TemplateInfo getDomainTemplateInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateInfo target = null;
            // Returns only the first domain-template-info child; null means the document has no
            // root element yet.
            target = (com.oracle.cie.domain.xml.template.TemplateInfo)get_store().find_element_user(DOMAINTEMPLATEINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "domain-template-info" element
     */
    public void setDomainTemplateInfo(com.oracle.cie.domain.xml.template.TemplateInfo domainTemplateInfo)
    {
        // Copies the argument into the existing root element, or creates the root first when it is
        // missing.
        generatedSetterHelperImpl(domainTemplateInfo, DOMAINTEMPLATEINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "domain-template-info" element
     */
    public com.oracle.cie.domain.xml.template.TemplateInfo addNewDomainTemplateInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateInfo target = null;
            // Appends without checking whether a root already exists; on an empty document this is
            // the usual way to start building its content.
            target = (com.oracle.cie.domain.xml.template.TemplateInfo)get_store().add_element_user(DOMAINTEMPLATEINFO$0);
            return target;
        }
    }
}
