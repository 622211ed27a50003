/*
 * Holds a single wls-namespace saml-authenticator child whose content is a SAMLAuthenticatorType.
 * The getter returns the first such child or null. The setter replaces or creates that child
 * through the XmlBeans singleton setter helper. addNewSAMLAuthenticator appends a fresh empty
 * child, all under the object's monitor.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SAMLAuthenticatorImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.SAMLAuthenticator {
    private static final long serialVersionUID = 1L;

    public SAMLAuthenticatorImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SAMLAUTHENTICATOR$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "saml-authenticator");

    /**
     * Gets the "saml-authenticator" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType getSAMLAuthenticator() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType) get_store().find_element_user(SAMLAUTHENTICATOR$0, 0);
            // Null means no element exists yet; the setter or addNewSAMLAuthenticator creates one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "saml-authenticator" element
     */
    public void setSAMLAuthenticator(com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType samlAuthenticator) {
        // The singleton helper overwrites the first matching child, or creates it if absent, and
        // copies the argument's content rather than keeping the argument object.
        generatedSetterHelperImpl(samlAuthenticator, SAMLAUTHENTICATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "saml-authenticator" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType addNewSAMLAuthenticator() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType target = null;
            // Appends unconditionally, so calling this when an element already exists adds a
            // second one that the getter and setter never reach.
            target = (com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType) get_store().add_element_user(SAMLAUTHENTICATOR$0);
            return target;
        }
    }
}
