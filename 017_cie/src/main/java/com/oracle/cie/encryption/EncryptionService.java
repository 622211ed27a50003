/*
 * Declares string encryption and decryption, salt-file creation, boot-property file generation and
 * helpers for secure random bytes and hex text. The two convUP overloads take an ENCODE or DECODE
 * flag to pick direction: one names the salt file explicitly, the other takes only the salt
 * directory.
 */
package com.oracle.cie.encryption;

import java.io.File;
import java.util.Collection;

public interface EncryptionService {
  /**
   * Values for the encodeORdecode parameter of convUP, where 0 selects encoding and 1 selects
   * decoding.
   */
  public static final int ENCODE = 0;
  public static final int DECODE = 1;

  public String decrypt(String clearOrEncryptedString) throws EncryptionException;

  public String encrypt(String clearOrEncryptedString) throws EncryptionException;
  public String getSaltFileName();

  void genSALT(String saltFileDirectory) throws Exception;

  /**
   * Returns the files it produces, and, like getSaltFileName, declares no checked exception.
   */
  Collection<File> genBootProperty(String username,
                                   String passwd,
                                   String destDir,
                                   String devOrProd,
                                   String saltFileDirectory);

  public String convUP(String pw,
                              String saltFileName,
                              String saltFileDirectory,
                              int encodeORdecode) throws Exception;

  public String convUP(String pw,
                              int encodeORdecode,
                              String saltFileDirectory) throws Exception;

  public String mima(String pw, int id) throws Exception;

  public byte[] getSecureRandomBytes(int i)  throws Exception;

  public String asHex(byte[] ranbytes) throws Exception;
}
