/*
 * Holds a single wls-namespace saml-identity-asserter child typed as SAMLIdentityAsserterType. The
 * getter returns the first matching child or null. The setter hands the value to the XmlBeans
 * singleton helper, which replaces or creates that child. addNewSAMLIdentityAsserter appends a
 * fresh empty one, with store access under the object's monitor.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SAMLIdentityAsserterImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter {
    private static final long serialVersionUID = 1L;

    public SAMLIdentityAsserterImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SAMLIDENTITYASSERTER$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "saml-identity-asserter");

    /**
     * Gets the "saml-identity-asserter" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType getSAMLIdentityAsserter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType) get_store().find_element_user(SAMLIDENTITYASSERTER$0, 0);
            // Null means the element is absent; reading never creates it.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "saml-identity-asserter" element
     */
    public void setSAMLIdentityAsserter(com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType samlIdentityAsserter) {
        // Overwrites the first matching child or creates it when missing, copying the argument's
        // content into this document.
        generatedSetterHelperImpl(samlIdentityAsserter, SAMLIDENTITYASSERTER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "saml-identity-asserter" element
     */
    public com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType addNewSAMLIdentityAsserter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType target = null;
            // Appends unconditionally, so a call made after the element exists produces a
            // duplicate that the getter and setter ignore.
            target = (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType) get_store().add_element_user(SAMLIDENTITYASSERTER$0);
            return target;
        }
    }
}
