/*
 * Stand-in for the server's domain encryption service (weblogic.security.internal.encryption):
 * encrypts and decrypts values with the domain's secret key (see JSafeEncryptionServiceImpl).
 */
package weblogic.security.internal.encryption;

public interface EncryptionService {

  byte[] encryptBytes(byte[] clear);

  byte[] decryptBytes(byte[] encrypted);

  String decryptString(byte[] encrypted);

  /** The prefix of the values it encrypts: "{AES}", or "{3DES}" for a domain without an AES key. */
  String getAlgorithmPrefix();
}
