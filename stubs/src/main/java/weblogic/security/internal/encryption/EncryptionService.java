/*
 * Stand-in for the server's encryption service (weblogic.security.internal.encryption), the one
 * JSafeEncryptionServiceImpl makes from a domain's salt data: encrypts and decrypts byte values.
 */
package weblogic.security.internal.encryption;

public interface EncryptionService {

  /** The encrypted value: the prefix and the Base64 form of IV and cipher text. */
  byte[] encryptBytes(byte[] clear);

  /** The clear bytes of an encrypted value (prefix and Base64 form). */
  byte[] decryptBytes(byte[] encrypted);

  /** The clear text of raw cipher bytes (IV and cipher text, no prefix). */
  String decryptString(byte[] cipherBytes);

  /** The prefix of the values this service encrypts, {AES} or {3DES}. */
  String getEncryptedPrefix();
}
