/*
 * Holds a single wls-namespace saml-credential-mapper-v2 child typed as
 * SAMLCredentialMapperV2Type, distinct from the saml-credential-mapper element by name. The getter
 * finds the first such child or returns null. The setter replaces or creates it through the
 * XmlBeans singleton helper. addNewSAMLCredentialMapperV2 appends a new empty child under the
 * object's monitor.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SAMLCredentialMapperV2Impl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2 {
    private static final long serialVersionUID = 1L;

    public SAMLCredentialMapperV2Impl(SchemaType sType) {
        super(sType);
    }

    private static final QName SAMLCREDENTIALMAPPERV2$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "saml-credential-mapper-v2");

    /**
     * Gets the "saml-credential-mapper-v2" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type getSAMLCredentialMapperV2() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type target = null;
            target = (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type) get_store().find_element_user(SAMLCREDENTIALMAPPERV2$0, 0);
            // An absent element returns null; nothing is created by reading.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "saml-credential-mapper-v2" element
     */
    public void setSAMLCredentialMapperV2(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type samlCredentialMapperV2) {
        // The singleton helper writes to the first matching child, creating it if needed, and
        // copies the argument's content rather than linking the argument.
        generatedSetterHelperImpl(samlCredentialMapperV2, SAMLCREDENTIALMAPPERV2$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "saml-credential-mapper-v2" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type addNewSAMLCredentialMapperV2() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type target = null;
            // Appends without checking for an existing element, so a second call yields two
            // children while the getter still returns the first.
            target = (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type) get_store().add_element_user(SAMLCREDENTIALMAPPERV2$0);
            return target;
        }
    }
}
