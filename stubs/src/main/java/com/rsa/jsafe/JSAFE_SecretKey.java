/*
 * Stand-in for the RSA crypto library's secret key (com.rsa.jsafe), which no registry serves:
 * holds clear key bytes for JSAFE_SymmetricCipher, which hands them on to the JDK's JCE.
 */
package com.rsa.jsafe;

import javax.crypto.spec.SecretKeySpec;

public class JSAFE_SecretKey {
  private final String algorithm;
  private byte[] keyData;

  JSAFE_SecretKey(String algorithm) {
    this.algorithm = algorithm;
  }

  /** Only the "Clear" format is known: the first array holds the raw key bytes. */
  public void setKeyData(String format, byte[][] data) {
    if (!"Clear".equals(format)) {
      throw new IllegalArgumentException("Unsupported key format: " + format);
    }
    keyData = data[0].clone();
  }

  SecretKeySpec toJce() {
    if (keyData == null) {
      throw new IllegalStateException("Key data not set");
    }
    return new SecretKeySpec(keyData, algorithm);
  }
}
