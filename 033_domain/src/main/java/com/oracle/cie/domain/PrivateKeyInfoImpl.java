/*
 * Holds one private-key bundle built by KeystoreInfoImpl: the raw key file bytes, its password and
 * the identity certificate.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.security.external.PrivateKeyInfo;

import java.security.cert.Certificate;

public class PrivateKeyInfoImpl implements PrivateKeyInfo {
    private byte[] _privateKey;
    private String _privateKeyPassword;
    private Certificate _identityCert;

    public PrivateKeyInfoImpl(byte[] privateKey, String privateKeyPassword,
                          Certificate identityCert) {
        super();
        _privateKey = privateKey;
        _privateKeyPassword = privateKeyPassword;
        _identityCert = identityCert;
    }

    /**
     * Returns the stored array itself, not a copy, so every caller, including those served from
     * KeystoreInfoImpl's cache, sees the same bytes.
     */
    public byte[] getPrivateKey() {
        return _privateKey;
    }

    public char[] getPrivateKeyPassword() {
        // Builds a new char array from the stored string on each call.
        return _privateKeyPassword != null ? _privateKeyPassword.toCharArray() : null;
    }

    public Certificate getIdentityCertificate() {
        return _identityCert;
    }
}
