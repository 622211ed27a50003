/*
 * Binds the SAML authenticator schema type to AuthenticatorTypeImpl, inheriting its accessors and
 * adding no members.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

public class SAMLAuthenticatorTypeImpl extends AuthenticatorTypeImpl implements com.oracle.cie.domain.xml.configxb.SAMLAuthenticatorType {
    private static final long serialVersionUID = 1L;

    public SAMLAuthenticatorTypeImpl(SchemaType sType) {
        super(sType);
    }
}
