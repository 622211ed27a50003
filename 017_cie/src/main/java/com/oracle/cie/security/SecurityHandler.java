package com.oracle.cie.security;

import java.io.File;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Creates certificates signed by the bundled demo CA. Implementations are made by
 * {@link SecurityHandlerFactory} and need a public no-argument constructor.
 */
public interface SecurityHandler {

  /**
   * Writes a new keystore to ksFile that holds, under the request's key alias, a new key pair and
   * its certificate signed by the demo CA.
   */
  void initDefaultKeyStore(SecurityHandlerRequest securityHandlerRequest, File ksFile, char[] password)
                           throws SecurityHandlerException, IOException;

  /**
   * Returns the certificate of the request's public key, signed with the issuer's private key.
   */
  X509Certificate sign(SecurityHandlerRequest securityHandlerRequest, PrivateKey issuerPrivateKey,
                       X509Certificate issuerCertificate) throws SecurityHandlerException, IOException;
}
