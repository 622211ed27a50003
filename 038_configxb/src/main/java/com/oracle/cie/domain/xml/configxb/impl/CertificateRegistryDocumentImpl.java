/*
 * Wraps an XML document whose root child is the certificate-registry element in the WebLogic
 * security namespace, and gives typed read, replace and append access to it. Each accessor finds
 * the element in the underlying XMLBeans store by the qualified name held in the static QName. The
 * read and append paths take the object's monitor and call check_orphaned first, so a detached
 * object is rejected before the store is touched.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CertificateRegistryDocument;
import com.oracle.cie.domain.xml.configxb.CertificateRegistryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one certificate-registry(@http://xmlns.oracle.com/weblogic/security/wls) element.
 */
public class CertificateRegistryDocumentImpl extends XmlComplexContentImpl implements CertificateRegistryDocument
{
	private static final long serialVersionUID = 1L;

	public CertificateRegistryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

	/**
	 * Both the namespace and the local name must match for store lookups; an element called
	 * certificate-registry in any other namespace is not found.
	 */
	private static final javax.xml.namespace.QName CERTIFICATE_REGISTRY$0 = 
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "certificate-registry");
    
    /**
     * Gets the "certificate-registry" element
     */
    public CertificateRegistryType getCertificateRegistry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateRegistryType target = null;
            // Index 0 selects the first matching child; the store returns null when there is none,
            // which the getter passes on to the caller.
            target = (CertificateRegistryType)get_store().find_element_user(CERTIFICATE_REGISTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "certificate-registry" element
     */
    public void setCertificateRegistry(CertificateRegistryType certificateRegistry)
    {
        // With the singleton kind, the base helper works on the element at index 0, creating it
        // when absent, so repeated calls replace rather than add.
        generatedSetterHelperImpl(certificateRegistry, CERTIFICATE_REGISTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "certificate-registry" element
     */
    public CertificateRegistryType addNewCertificateRegistry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateRegistryType target = null;
            // Each call appends another element, but the getter only ever reads the first.
            target = (CertificateRegistryType)get_store().add_element_user(CERTIFICATE_REGISTRY$0);
            return target;
        }
    }
}
