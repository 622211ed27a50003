/*
 * Holds a single wls-namespace saml-credential-mapper child typed as SAMLCredentialMapperType. The
 * getter reads the first such child or returns null. The setter delegates to the XmlBeans
 * singleton helper to replace or create it. addNewSAMLCredentialMapper appends a new empty child
 * while holding the object's monitor.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SAMLCredentialMapperImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.SAMLCredentialMapper {
    private static final long serialVersionUID = 1L;

    public SAMLCredentialMapperImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SAMLCREDENTIALMAPPER$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "saml-credential-mapper");

    /**
     * Gets the "saml-credential-mapper" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType getSAMLCredentialMapper() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) get_store().find_element_user(SAMLCREDENTIALMAPPER$0, 0);
            // Null signals that the element has not been created; use the setter or
            // addNewSAMLCredentialMapper first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "saml-credential-mapper" element
     */
    public void setSAMLCredentialMapper(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType samlCredentialMapper) {
        // Replaces the first matching child if present, otherwise creates it, copying the
        // argument's content into the document.
        generatedSetterHelperImpl(samlCredentialMapper, SAMLCREDENTIALMAPPER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "saml-credential-mapper" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType addNewSAMLCredentialMapper() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType target = null;
            // Always appends; if one element already exists this makes a second, and the getter
            // and setter keep working on the first.
            target = (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) get_store().add_element_user(SAMLCREDENTIALMAPPER$0);
            return target;
        }
    }
}
