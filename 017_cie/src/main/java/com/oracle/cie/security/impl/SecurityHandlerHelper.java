/*
 * Static checks shared by the security handlers. One rejects a request that lacks an alias or a
 * public key. The other reports whether a handler type's library is on the classpath by probing
 * for one of its classes.
 */
package com.oracle.cie.security.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerFactory;
import com.oracle.cie.security.SecurityHandlerRequest;
import com.oracle.cie.security.common.Util;

import java.security.PublicKey;

public class SecurityHandlerHelper {

  public static void verifySecurityHandlerRequest(final SecurityHandlerRequest certificateRequest) throws SecurityHandlerException {
    // The alias is checked first, so a request missing both fails with the alias message.
    if (StringUtil.isNullOrEmpty(certificateRequest.getAlias())) {
      throw new SecurityHandlerException("alias has not been specified");
    }

    final PublicKey publicKey = certificateRequest.getPublicKey();

    if (publicKey == null) {
      throw new SecurityHandlerException("certificate X509 Key has not been specified");
    }
  }

  public static boolean isSecurityHandlerAvailable(final SecurityHandlerFactory.SecurityHandlerType securityHandlerType) {
    boolean available = false;

    // Types other than SUN and BOUNCY_CASTLE, and null, leave the result false.
    if (SecurityHandlerFactory.SecurityHandlerType.SUN.equals(securityHandlerType)) {
      available = Util.isClassAvailable("sun.security.x509.X509CertImpl");
    } else if (SecurityHandlerFactory.SecurityHandlerType.BOUNCY_CASTLE.equals(securityHandlerType)) {
      available = Util.isClassAvailable("org.bouncycastle.x509.X509V1CertificateGenerator");
    }

    return available;
  }
}
