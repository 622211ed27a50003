/*
 * Wraps the whole registry document, whose single root child is the domain-registry element in the
 * registry namespace, found by the DOMAINREGISTRY$0 name. Reads and appends run under the
 * monitor() lock after check_orphaned() and work directly on the backing store. The setter leaves
 * locking and lookup to the base-class helper.
 */
package com.oracle.cie.domain.xml.domainreg.impl;

import com.oracle.cie.domain.xml.domainreg.DomainRegistry;
import com.oracle.cie.domain.xml.domainreg.DomainRegistryDocument;

public class DomainRegistryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DomainRegistryDocument {
	private static final long serialVersionUID = 1L;

	public DomainRegistryDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName DOMAINREGISTRY$0 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-registry", "domain-registry");


    /**
     * Gets the "domain-registry" element
     */
    public DomainRegistry getDomainRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRegistry target = null;
            // Index 0 picks the first domain-registry child; the result is null when the document
            // has none yet.
            target = (DomainRegistry)get_store().find_element_user(DOMAINREGISTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "domain-registry" element
     */
    public void setDomainRegistry(DomainRegistry domainRegistry) {
        // The singleton kind tells the helper to treat domain-registry as a single child rather
        // than a repeated one, unlike the add method below.
        generatedSetterHelperImpl(domainRegistry, DOMAINREGISTRY$0, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "domain-registry" element
     */
    public DomainRegistry addNewDomainRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRegistry target = null;
            // This appends without checking for an existing element; setDomainRegistry is the path
            // that replaces one.
            target = (DomainRegistry)get_store().add_element_user(DOMAINREGISTRY$0);
            return target;
        }
    }
}
