/*
 * Wraps a document whose root is a web-logic-cert-path-provider element and exposes that root as a
 * WebLogicCertPathProviderType object. The getter and the append method lock the store monitor and
 * check that the document is still attached. The setter hands off to the XMLBeans singleton setter
 * helper, which writes into the existing root or creates it.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one web-logic-cert-path-provider(@http://xmlns.oracle.com/weblogic/security/wls) element.
 *
 * This is a complex type.
 */
public class WebLogicCertPathProviderDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderDocument
{
	private static final long serialVersionUID = 1L;

	public WebLogicCertPathProviderDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key for every store lookup of the root element; its namespace and local name must match the
     * schema exactly.
     */
    private static final QName WEBLOGICCERTPATHPROVIDER$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "web-logic-cert-path-provider");
    
    
    /**
     * Gets the "web-logic-cert-path-provider" element
     */
    public com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType getWebLogicCertPathProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType)get_store().find_element_user(WEBLOGICCERTPATHPROVIDER$0, 0);
            // An empty document yields null rather than a new element;
            // addNewWebLogicCertPathProvider is the way to create one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "web-logic-cert-path-provider" element
     */
    public void setWebLogicCertPathProvider(com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType webLogicCertPathProvider)
    {
        // The singleton kind targets index 0, so the supplied value replaces the first root
        // element's content instead of being appended.
        generatedSetterHelperImpl(webLogicCertPathProvider, WEBLOGICCERTPATHPROVIDER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "web-logic-cert-path-provider" element
     */
    public com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType addNewWebLogicCertPathProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType target = null;
            // Appends without checking for an existing root. Calling it twice leaves two elements,
            // and getWebLogicCertPathProvider returns only the first.
            target = (com.oracle.cie.domain.xml.configxb.WebLogicCertPathProviderType)get_store().add_element_user(WEBLOGICCERTPATHPROVIDER$0);
            return target;
        }
    }
}
