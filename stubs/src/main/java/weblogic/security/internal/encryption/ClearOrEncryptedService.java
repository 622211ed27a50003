/*
 * Stand-in for the server's clear-or-encrypted service (weblogic.security.internal.encryption):
 * encrypts through its encryption service, decrypts a value that carries the service's prefix and
 * gives any other value back as it is.
 */
package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;

public class ClearOrEncryptedService {
  private final EncryptionService service;

  public ClearOrEncryptedService(EncryptionService service) {
    this.service = service;
  }

  public byte[] encryptBytes(byte[] clear) {
    return service.encryptBytes(clear);
  }

  public byte[] decryptBytes(byte[] clearOrEncrypted) {
    if (!new String(clearOrEncrypted, StandardCharsets.UTF_8).startsWith(service.getEncryptedPrefix())) {
      return clearOrEncrypted;
    }
    return service.decryptBytes(clearOrEncrypted);
  }
}
