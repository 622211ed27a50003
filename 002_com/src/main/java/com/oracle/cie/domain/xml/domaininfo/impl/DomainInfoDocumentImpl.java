/*
 * Wraps the document root of a domain-info XML instance and exposes its domain-info child element
 * through the XmlBeans store. Each accessor locks the store monitor and calls check_orphaned
 * before reading or writing, so a detached object fails before it touches the store.
 */
package com.oracle.cie.domain.xml.domaininfo.impl;

import com.oracle.cie.domain.xml.domaininfo.DomainInfo;
import com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one domain-info(@http://xmlns.oracle.com/weblogic/domain-info).
 *
 * This is a complex type.
 */
public class DomainInfoDocumentImpl extends XmlComplexContentImpl implements DomainInfoDocument {
    private static final long serialVersionUID = 1L;
    
    public DomainInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Elements are matched by namespace plus local name, so a domain-info element in any other
     * namespace is not found by these accessors.
     */
    private static final QName DOMAIN_INFO_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain-info", "domain-info");
    
    /**
     * Gets the "domain-info" element
     */
    public DomainInfo getDomainInfo() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.DomainInfo target = null;
            // Index 0 selects the first matching child. The store yields null when there is none,
            // and that null goes back to the caller; no element is created.
            target = (com.oracle.cie.domain.xml.domaininfo.DomainInfo)get_store().find_element_user(DOMAIN_INFO_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "domain-info" element
     */
    public void setDomainInfo(com.oracle.cie.domain.xml.domaininfo.DomainInfo domainInfo) {
        // The singleton helper copies the argument's content into the existing first domain-info
        // element. When there is none, it adds the element first.
        generatedSetterHelperImpl(domainInfo, DOMAIN_INFO_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "domain-info" element
     */
    public DomainInfo addNewDomainInfo() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.DomainInfo target = null;
            // Appends without checking for an existing element. getDomainInfo still reads only the
            // first match, so a second call leaves an extra element that getDomainInfo never
            // returns.
            target = (com.oracle.cie.domain.xml.domaininfo.DomainInfo)get_store().add_element_user(DOMAIN_INFO_QNAME);
            return target;
        }
    }
}
