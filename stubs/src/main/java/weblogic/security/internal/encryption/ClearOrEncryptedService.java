/*
 * Stand-in for the server's clear-or-encrypted value service (weblogic.security.internal.encryption):
 * encrypted values are text, the algorithm prefix ("{AES}", "{3DES}") and the Base64 of the
 * encrypted bytes; a value without a prefix is clear text and is given back as it is.
 */
package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class ClearOrEncryptedService {

  private final EncryptionService _service;

  public ClearOrEncryptedService(EncryptionService service) {
    _service = service;
  }

  public byte[] encryptBytes(byte[] clear) {
    String text = _service.getAlgorithmPrefix() + Base64.getEncoder().encodeToString(_service.encryptBytes(clear));
    return text.getBytes(StandardCharsets.UTF_8);
  }

  public byte[] decryptBytes(byte[] value) {
    String text = new String(value, StandardCharsets.UTF_8);
    for (String prefix : new String[] { "{AES}", "{3DES}" }) {
      if (text.startsWith(prefix)) {
        return _service.decryptBytes(Base64.getDecoder().decode(text.substring(prefix.length())));
      }
    }
    return value;
  }
}
