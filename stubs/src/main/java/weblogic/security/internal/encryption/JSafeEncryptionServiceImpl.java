/*
 * Stand-in for the server's encryption-service factory (weblogic.security.internal.encryption) on
 * the JDK's JCE: a domain's secret keys are random AES keys, kept encrypted under a key derived
 * from the salt and the domain password (PBKDF2); values are encrypted with AES/CBC and a random
 * IV that leads the result.
 */
package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class JSafeEncryptionServiceImpl {

  private static final JSafeEncryptionServiceImpl FACTORY = new JSafeEncryptionServiceImpl();
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final int KEY_SIZE = 16;
  private static final int IV_SIZE = 16;

  private JSafeEncryptionServiceImpl() {
  }

  public static JSafeEncryptionServiceImpl getFactory() {
    return FACTORY;
  }

  /** A new secret key of the domain, encrypted under the salt and password. */
  public byte[] createEncryptedSecretKey(byte[] salt, char[] password) {
    byte[] key = new byte[KEY_SIZE];
    RANDOM.nextBytes(key);
    return crypt(Cipher.ENCRYPT_MODE, deriveKey(salt, password), key);
  }

  /** A new AES secret key of the domain, encrypted under the salt and password. */
  public byte[] createAESEncryptedSecretKey(byte[] salt, char[] password) {
    return createEncryptedSecretKey(salt, password);
  }

  /** The service over a domain that has only its first secret key. */
  public EncryptionService getEncryptionService(byte[] salt, char[] password, byte[] encryptedKey) {
    return new Service(crypt(Cipher.DECRYPT_MODE, deriveKey(salt, password), encryptedKey), "{3DES}");
  }

  /** The service over a domain with an AES secret key. */
  public EncryptionService getEncryptionService(byte[] salt, char[] password, byte[] encryptedKey,
                                                byte[] encryptedAESKey) {
    if (encryptedAESKey == null) {
      return getEncryptionService(salt, password, encryptedKey);
    }
    return new Service(crypt(Cipher.DECRYPT_MODE, deriveKey(salt, password), encryptedAESKey), "{AES}");
  }

  private static byte[] deriveKey(byte[] salt, char[] password) {
    try {
      PBEKeySpec spec = new PBEKeySpec(password, salt, 10000, KEY_SIZE * 8);
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException(e);
    }
  }

  // AES/CBC; the IV leads the encrypted bytes
  static byte[] crypt(int mode, byte[] key, byte[] data) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      SecretKeySpec spec = new SecretKeySpec(key, "AES");
      if (mode == Cipher.ENCRYPT_MODE) {
        byte[] iv = new byte[IV_SIZE];
        RANDOM.nextBytes(iv);
        cipher.init(mode, spec, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        byte[] out = Arrays.copyOf(iv, IV_SIZE + body.length);
        System.arraycopy(body, 0, out, IV_SIZE, body.length);
        return out;
      }
      cipher.init(mode, spec, new IvParameterSpec(data, 0, IV_SIZE));
      return cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
    } catch (GeneralSecurityException | RuntimeException e) {
      throw new EncryptionServiceException(e);
    }
  }

  private static final class Service implements EncryptionService {
    private final byte[] _key;
    private final String _prefix;

    Service(byte[] key, String prefix) {
      _key = key;
      _prefix = prefix;
    }

    public byte[] encryptBytes(byte[] clear) {
      return crypt(Cipher.ENCRYPT_MODE, _key, clear);
    }

    public byte[] decryptBytes(byte[] encrypted) {
      return crypt(Cipher.DECRYPT_MODE, _key, encrypted);
    }

    public String decryptString(byte[] encrypted) {
      return new String(decryptBytes(encrypted), StandardCharsets.UTF_8);
    }

    public String getAlgorithmPrefix() {
      return _prefix;
    }
  }
}
