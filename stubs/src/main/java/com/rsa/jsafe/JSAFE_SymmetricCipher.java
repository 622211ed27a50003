/*
 * Stand-in for the RSA crypto library's symmetric cipher (com.rsa.jsafe), which no registry
 * serves: a small replacement that hands the work on to the JDK's JCE. Algorithm names take the
 * library's form "CIPHER/MODE/PADDING"; "3DES_EDE" maps to the JCE's "DESede", other cipher names
 * pass through. A clone is a fresh cipher in the same state (key, IV, direction).
 */
package com.rsa.jsafe;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class JSAFE_SymmetricCipher implements Cloneable {
  private final String transformation;
  private final String keyAlgorithm;
  private byte[] iv;
  private JSAFE_SecretKey key;
  private int mode;
  private Cipher cipher;

  private JSAFE_SymmetricCipher(String transformation, String keyAlgorithm) {
    this.transformation = transformation;
    this.keyAlgorithm = keyAlgorithm;
  }

  /** The device name ("Java") only chose the library's implementation and is not used. */
  public static JSAFE_SymmetricCipher getInstance(String algorithm, String device) throws GeneralSecurityException {
    String[] parts = algorithm.split("/", 2);
    String keyAlgorithm = "3DES_EDE".equals(parts[0]) ? "DESede" : parts[0];
    String transformation = parts.length > 1 ? keyAlgorithm + "/" + parts[1] : keyAlgorithm;
    Cipher.getInstance(transformation); // fails early on an unknown algorithm
    return new JSAFE_SymmetricCipher(transformation, keyAlgorithm);
  }

  public void setIV(byte[] data, int offset, int length) {
    iv = new byte[length];
    System.arraycopy(data, offset, iv, 0, length);
  }

  public byte[] getIV() {
    if (cipher != null && cipher.getIV() != null) {
      return cipher.getIV().clone();
    }
    return iv == null ? null : iv.clone();
  }

  public JSAFE_SecretKey getBlankKey() {
    return new JSAFE_SecretKey(keyAlgorithm);
  }

  public void encryptInit(JSAFE_SecretKey secretKey) throws GeneralSecurityException {
    init(Cipher.ENCRYPT_MODE, secretKey);
  }

  public void decryptInit(JSAFE_SecretKey secretKey) throws GeneralSecurityException {
    init(Cipher.DECRYPT_MODE, secretKey);
  }

  private void init(int cipherMode, JSAFE_SecretKey secretKey) throws GeneralSecurityException {
    Cipher c = Cipher.getInstance(transformation);
    if (iv != null) {
      c.init(cipherMode, secretKey.toJce(), new IvParameterSpec(iv));
    } else {
      c.init(cipherMode, secretKey.toJce());
    }
    this.mode = cipherMode;
    this.key = secretKey;
    this.cipher = c;
  }

  public int getOutputBufferSize(int inputLength) {
    return cipher.getOutputSize(inputLength);
  }

  public int encryptUpdate(byte[] in, int offset, int length, byte[] out, int outOffset) throws GeneralSecurityException {
    return cipher.update(in, offset, length, out, outOffset);
  }

  public int encryptFinal(byte[] out, int outOffset) throws GeneralSecurityException {
    return cipher.doFinal(out, outOffset);
  }

  public int decryptUpdate(byte[] in, int offset, int length, byte[] out, int outOffset) throws GeneralSecurityException {
    return cipher.update(in, offset, length, out, outOffset);
  }

  public int decryptFinal(byte[] out, int outOffset) throws GeneralSecurityException {
    return cipher.doFinal(out, outOffset);
  }

  /** Drops this object's cipher state; clones made earlier keep theirs. */
  public void clearSensitiveData() {
    cipher = null;
    key = null;
    mode = 0;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    JSAFE_SymmetricCipher copy = (JSAFE_SymmetricCipher) super.clone();
    copy.iv = iv == null ? null : iv.clone();
    copy.cipher = null;
    if (mode != 0) {
      try {
        copy.init(mode, key);
      } catch (GeneralSecurityException e) {
        CloneNotSupportedException failure = new CloneNotSupportedException(e.getMessage());
        failure.initCause(e);
        throw failure;
      }
    }
    return copy;
  }
}
