/*
 * Stand-in for the server's encryption-service factory (weblogic.security.internal.encryption) on
 * the JDK's JCE: a domain's secret keys are a random triple-DES key and a random AES key, kept
 * wrapped (AES key wrap) under a key derived from the salt and the domain password (PBKDF2), the
 * layout of the configuration wizard's salt resources (see 041's DefaultPasswordEncryption);
 * values are encrypted in CBC mode with a random IV that leads the result.
 */
package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class JSafeEncryptionServiceImpl {

  private static final JSafeEncryptionServiceImpl FACTORY = new JSafeEncryptionServiceImpl();
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final int KEY_SIZE = 16;

  private JSafeEncryptionServiceImpl() {
  }

  public static JSafeEncryptionServiceImpl getFactory() {
    return FACTORY;
  }

  /** A new triple-DES secret key of the domain, wrapped under the salt and password. */
  public byte[] createEncryptedSecretKey(byte[] salt, char[] password) {
    return wrap(salt, password, "DESede");
  }

  /** A new AES secret key of the domain, wrapped under the salt and password. */
  public byte[] createAESEncryptedSecretKey(byte[] salt, char[] password) {
    return wrap(salt, password, "AES");
  }

  /** The service over a domain that has only its first (triple-DES) secret key. */
  public EncryptionService getEncryptionService(byte[] salt, char[] password, byte[] encryptedKey) {
    return new Service(unwrap(salt, password, encryptedKey, "DESede"), "DESede/CBC/PKCS5Padding", 8, "{3DES}");
  }

  /** The service over a domain with an AES secret key. */
  public EncryptionService getEncryptionService(byte[] salt, char[] password, byte[] encryptedKey,
                                                byte[] encryptedAESKey) {
    if (encryptedAESKey == null) {
      return getEncryptionService(salt, password, encryptedKey);
    }
    return new Service(unwrap(salt, password, encryptedAESKey, "AES"), "AES/CBC/PKCS5Padding", 16, "{AES}");
  }

  // the key that wraps the secret keys
  private static SecretKeySpec deriveKey(byte[] salt, char[] password) throws GeneralSecurityException {
    PBEKeySpec spec = new PBEKeySpec(password, salt, 4096, KEY_SIZE * 8);
    return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded(), "AES");
  }

  private static byte[] wrap(byte[] salt, char[] password, String algorithm) {
    try {
      Cipher cipher = Cipher.getInstance("AESWrap");
      cipher.init(Cipher.WRAP_MODE, deriveKey(salt, password));
      KeyGenerator generator = KeyGenerator.getInstance(algorithm);
      if ("AES".equals(algorithm)) {
        generator.init(KEY_SIZE * 8, RANDOM);
      }
      return cipher.wrap(generator.generateKey());
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException(e);
    }
  }

  private static SecretKey unwrap(byte[] salt, char[] password, byte[] wrapped, String algorithm) {
    try {
      Cipher cipher = Cipher.getInstance("AESWrap");
      cipher.init(Cipher.UNWRAP_MODE, deriveKey(salt, password));
      return (SecretKey) cipher.unwrap(wrapped, algorithm, Cipher.SECRET_KEY);
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException(e);
    }
  }

  private static final class Service implements EncryptionService {
    private final SecretKey _key;
    private final String _transformation;
    private final int _ivSize;
    private final String _prefix;

    Service(SecretKey key, String transformation, int ivSize, String prefix) {
      _key = key;
      _transformation = transformation;
      _ivSize = ivSize;
      _prefix = prefix;
    }

    // the IV leads the encrypted bytes
    public byte[] encryptBytes(byte[] clear) {
      try {
        byte[] iv = new byte[_ivSize];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(_transformation);
        cipher.init(Cipher.ENCRYPT_MODE, _key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(clear);
        byte[] out = Arrays.copyOf(iv, _ivSize + body.length);
        System.arraycopy(body, 0, out, _ivSize, body.length);
        return out;
      } catch (GeneralSecurityException e) {
        throw new EncryptionServiceException(e);
      }
    }

    public byte[] decryptBytes(byte[] encrypted) {
      try {
        Cipher cipher = Cipher.getInstance(_transformation);
        cipher.init(Cipher.DECRYPT_MODE, _key, new IvParameterSpec(encrypted, 0, _ivSize));
        return cipher.doFinal(encrypted, _ivSize, encrypted.length - _ivSize);
      } catch (GeneralSecurityException | RuntimeException e) {
        throw new EncryptionServiceException(e);
      }
    }

    public String decryptString(byte[] encrypted) {
      return new String(decryptBytes(encrypted), StandardCharsets.UTF_8);
    }

    public String getAlgorithmPrefix() {
      return _prefix;
    }
  }
}
