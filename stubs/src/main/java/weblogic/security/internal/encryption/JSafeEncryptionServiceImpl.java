/*
 * Stand-in for the server's encryption-service factory (weblogic.security.internal.encryption),
 * which the domain's security service loads by name: it makes the secret keys of a salt file and
 * the encryption service of a salt file's keys. A key is kept wrapped (AES key wrap) under a key
 * derived from the pass phrase and the salt (PBKDF2); values are encrypted in CBC mode with a
 * random IV and stored as prefix + Base64(IV + cipher text), {AES} with an AES key, else {3DES}.
 */
package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class JSafeEncryptionServiceImpl {
  private static final JSafeEncryptionServiceImpl FACTORY = new JSafeEncryptionServiceImpl();
  private static final SecureRandom RANDOM = new SecureRandom();

  private JSafeEncryptionServiceImpl() {
  }

  public static JSafeEncryptionServiceImpl getFactory() {
    return FACTORY;
  }

  /** A new triple-DES key, wrapped under the key of the salt and pass phrase. */
  public byte[] createEncryptedSecretKey(byte[] salt, char[] passphrase) {
    return wrapNewKey("DESede", 168, salt, passphrase);
  }

  /** A new AES key, wrapped under the key of the salt and pass phrase. */
  public byte[] createAESEncryptedSecretKey(byte[] salt, char[] passphrase) {
    return wrapNewKey("AES", 128, salt, passphrase);
  }

  /** The triple-DES service of a wrapped key. */
  public EncryptionService getEncryptionService(byte[] salt, char[] passphrase, byte[] encryptedKey) {
    return new Service(unwrap(encryptedKey, "DESede", salt, passphrase), "DESede/CBC/PKCS5Padding", 8, "{3DES}");
  }

  /** The AES service of the wrapped AES key (the triple-DES key is not used then). */
  public EncryptionService getEncryptionService(byte[] salt, char[] passphrase, byte[] encryptedKey, byte[] encryptedAESKey) {
    if (encryptedAESKey == null) {
      return getEncryptionService(salt, passphrase, encryptedKey);
    }
    return new Service(unwrap(encryptedAESKey, "AES", salt, passphrase), "AES/CBC/PKCS5Padding", 16, "{AES}");
  }

  private static Key kek(byte[] salt, char[] passphrase) throws GeneralSecurityException {
    byte[] kek = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        .generateSecret(new PBEKeySpec(passphrase, salt, 4096, 128)).getEncoded();
    return new SecretKeySpec(kek, "AES");
  }

  private static byte[] wrapNewKey(String algorithm, int bits, byte[] salt, char[] passphrase) {
    try {
      KeyGenerator kg = KeyGenerator.getInstance(algorithm);
      kg.init(bits);
      Cipher wrap = Cipher.getInstance("AESWrap");
      wrap.init(Cipher.WRAP_MODE, kek(salt, passphrase));
      return wrap.wrap(kg.generateKey());
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException(e);
    }
  }

  private static Key unwrap(byte[] wrapped, String algorithm, byte[] salt, char[] passphrase) {
    try {
      Cipher unwrap = Cipher.getInstance("AESWrap");
      unwrap.init(Cipher.UNWRAP_MODE, kek(salt, passphrase));
      return unwrap.unwrap(wrapped, algorithm, Cipher.SECRET_KEY);
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException(e);
    }
  }

  private static final class Service implements EncryptionService {
    private final Key key;
    private final String transformation;
    private final int ivLength;
    private final String prefix;

    Service(Key key, String transformation, int ivLength, String prefix) {
      this.key = key;
      this.transformation = transformation;
      this.ivLength = ivLength;
      this.prefix = prefix;
    }

    public String getEncryptedPrefix() {
      return prefix;
    }

    public byte[] encryptBytes(byte[] clear) {
      try {
        byte[] iv = new byte[ivLength];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(clear);
        byte[] all = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, all, iv.length, encrypted.length);
        return (prefix + Base64.getEncoder().encodeToString(all)).getBytes(StandardCharsets.UTF_8);
      } catch (GeneralSecurityException e) {
        throw new EncryptionServiceException(e);
      }
    }

    public byte[] decryptBytes(byte[] encrypted) {
      String value = new String(encrypted, StandardCharsets.UTF_8);
      return decrypt(Base64.getDecoder().decode(value.substring(prefix.length())));
    }

    public String decryptString(byte[] cipherBytes) {
      return new String(decrypt(cipherBytes), StandardCharsets.UTF_8);
    }

    private byte[] decrypt(byte[] all) {
      try {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(all, 0, ivLength));
        return cipher.doFinal(all, ivLength, all.length - ivLength);
      } catch (GeneralSecurityException e) {
        throw new EncryptionServiceException(e);
      }
    }
  }
}
