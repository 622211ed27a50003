package com.oracle.cie.domain.security.external;

import java.security.cert.Certificate;

/**
 * A private key of a keystore, with its password and its identity certificate.
 */
public interface PrivateKeyInfo {

    /**
     * @return the encoded private key.
     */
    byte[] getPrivateKey();

    /**
     * @return the password of the key, or null when it has none.
     */
    char[] getPrivateKeyPassword();

    /**
     * @return the certificate that goes with the key.
     */
    Certificate getIdentityCertificate();
}
