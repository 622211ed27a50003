/*
 * Produces a self-signed X.509 certificate by creating an Oracle JKS wallet, generating a key pair
 * and certificate inside it, and reading that certificate back. The subject is the local host name
 * plus fixed test values, and the result depends only on those values and the constants below.
 */
package com.oracle.cie.security.impl;

import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerRequest;
import com.oracle.cie.security.common.Util;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWallet;

/**
 *
 * OraPkiSecurityHandler - generates JKS type oracle wallet.
 */
public class OraPkiSecurityHandler extends BaseSecurityHandler {

  @Override
  public X509Certificate sign(final SecurityHandlerRequest securityHandlerRequest, final PrivateKey issuerPrivateKey, final X509Certificate issuerCertificate) throws SecurityHandlerException, IOException {
    X509Certificate certificate = null;
    OracleWallet wallet = OracleWallet.getInstance("JKS");
    final int validityInDays = 5 * 365; // 5 years

    try {
      wallet.createSSO();

      // The subject comes from generateSubjectPrincipal, the key is 2048 bits, validity is 5 * 365
      // = 1825 days and the serial number is zero.
      wallet.createSelfSigned(generateSubjectPrincipal(), 2048, validityInDays, BigInteger.ZERO, null, "orakey");
      certificate = wallet.getCert(0,0);            
    } catch (Exception e) {
      // Any wallet failure is reported as a SecurityHandlerException that keeps the cause.
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    }

    return certificate;
  }

  /**
   * Generates subjectName DN, defaults in all values except CN
   *
   * @return x500 subject principal
   */
  private X500Principal generateSubjectPrincipal() {
    return new X500Principal("CN=" + Util.getHostName() + ", OU=FOR TESTING ONLY, O=MyOrganization, L=MyTown, ST=MyState, C=US");
  }
}
