/*
 * Supplies a base EncryptionService in which every operation throws UnsupportedOperationException.
 * A subclass overrides only the operations it supports, and a call to any operation left alone
 * fails at run time instead of returning a value.
 */
package com.oracle.cie.encryption;

import java.io.File;
import java.util.Collection;

public abstract class AbstractEncryptionService implements EncryptionService {

  public AbstractEncryptionService() {
    super();
  }

  /**
   * The declared EncryptionException is never thrown here, and the unchecked
   * UnsupportedOperationException escapes instead, so a caller that catches only
   * EncryptionException will not handle it.
   */
  public String decrypt(String clearOrEncryptedString) throws EncryptionException {
    throw new UnsupportedOperationException();
  }

  public String encrypt(String clearOrEncryptedString) throws EncryptionException {
    throw new UnsupportedOperationException();
  }

  public String getSaltFileName() {
    throw new UnsupportedOperationException();
  }


  public void genSALT(String saltFileDirectory) throws Exception {
    throw new UnsupportedOperationException();    
  }

  /**
   * This method declares no checked exception, so the unsupported case shows up only as the
   * unchecked UnsupportedOperationException.
   */
  public Collection<File> genBootProperty(String username,
                                          String passwd,
                                          String destDir,
                                          String devOrProd,
                                          String saltFileDirectory) {
    throw new UnsupportedOperationException();    
  }

  /**
   * encodeORdecode pairs with the ENCODE and DECODE constants of EncryptionService; this base
   * version reads no argument because it throws at once.
   */
  public String convUP(String pw,
                              String saltFileName,
                              String saltFileDirectory,
                              int encodeORdecode) throws Exception {
    throw new UnsupportedOperationException();    
  }

  public String convUP(String pw,
                              int encodeORdecode,
                              String saltFileDirectory) throws Exception {
    throw new UnsupportedOperationException();    
  }

  public String mima(String pw, int id) throws Exception {
    throw new UnsupportedOperationException();    
  }

  public byte[] getSecureRandomBytes(int i)  throws Exception {
    throw new UnsupportedOperationException();    
  }

  public String asHex(byte[] ranbytes) throws Exception {
    throw new UnsupportedOperationException();    
  }

}
