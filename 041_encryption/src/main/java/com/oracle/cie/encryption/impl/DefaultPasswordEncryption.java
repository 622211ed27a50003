package com.oracle.cie.encryption.impl;

import com.oracle.cie.encryption.AbstractEncryptionService;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The EncryptionService that EncryptionServiceFactory and DefaultPasswordEncryptionProxy build.
 * An encrypted value is the prefix followed by the Base64 form of the cipher bytes, which are a
 * random IV followed by the CBC cipher text of the UTF-8 clear text.
 *
 * Its key comes either from salt data (DefaultPasswordEncryptionProxy): the secret keys are kept
 * wrapped (AES key wrap) under a key derived from the pass phrase and the salt (PBKDF2); the AES
 * key is used when there is one, else the triple-DES key. Or from a key file
 * (EncryptionServiceFactory): the raw bytes of an AES key, written by generateKeyFile.
 */
public class DefaultPasswordEncryption extends AbstractEncryptionService {
    private static final String KEK_ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final int KEK_ITERATIONS = 4096;
    private static final int KEK_BITS = 128;
    private static final int KEY_FILE_BITS = 128;

    private final Key key;
    private final String transformation;
    private final int ivLength;
    private String encryptedPrefix;
    private final SecureRandom random = new SecureRandom();

    /**
     * Builds the service from salt data.
     *
     * @param ePK       the wrapped triple-DES key
     * @param salt      the salt of the key that wraps the keys
     * @param wp        the pass phrase of the key that wraps the keys
     * @param ePKAES    the wrapped AES key, or null for a triple-DES service
     * @throws PasswordEncryptionException when the keys cannot be unwrapped
     */
    public DefaultPasswordEncryption(byte[] ePK, byte[] salt, String wp, byte[] ePKAES)
            throws PasswordEncryptionException {
        try {
            SecretKeyFactory kf = SecretKeyFactory.getInstance(KEK_ALGORITHM);
            byte[] kek = kf.generateSecret(new PBEKeySpec(wp.toCharArray(), salt, KEK_ITERATIONS, KEK_BITS))
                    .getEncoded();
            Cipher unwrap = Cipher.getInstance("AESWrap");
            unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek, "AES"));
            if (ePKAES != null) {
                key = unwrap.unwrap(ePKAES, "AES", Cipher.SECRET_KEY);
                transformation = "AES/CBC/PKCS5Padding";
                ivLength = 16;
                encryptedPrefix = "{AES}";
            } else {
                key = unwrap.unwrap(ePK, "DESede", Cipher.SECRET_KEY);
                transformation = "DESede/CBC/PKCS5Padding";
                ivLength = 8;
                encryptedPrefix = "{3DES}";
            }
        } catch (GeneralSecurityException e) {
            throw new PasswordEncryptionException("Unable to read the keys of the salt data", e);
        }
    }

    /**
     * Builds an AES service from a key file written by generateKeyFile.
     *
     * @param keyFile   the path of the key file
     * @throws KeyException when the file holds no AES key
     * @throws IOException when the file cannot be read
     */
    public DefaultPasswordEncryption(String keyFile) throws KeyException, IOException {
        byte[] bytes = Files.readAllBytes(new File(keyFile).toPath());
        if (bytes.length != 16 && bytes.length != 24 && bytes.length != 32) {
            throw new InvalidKeyException("No AES key in the key file " + keyFile);
        }
        key = new SecretKeySpec(bytes, "AES");
        transformation = "AES/CBC/PKCS5Padding";
        ivLength = 16;
        encryptedPrefix = "{AES}";
    }

    /**
     * Writes a new random AES key into the key file (EncryptionServiceFactory.generateKeyFile).
     */
    public static void generateKeyFile(String keyFile) throws IOException, NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        kg.init(KEY_FILE_BITS);
        FileOutputStream out = new FileOutputStream(keyFile);
        try {
            out.write(kg.generateKey().getEncoded());
        } finally {
            out.close();
        }
    }

    public String getEncryptedPrefix() {
        return encryptedPrefix;
    }

    public void setEncryptedPrefix(String encryptedPrefix) {
        this.encryptedPrefix = encryptedPrefix;
    }

    /**
     * Returns the prefix and the Base64 form of the cipher bytes of the clear text.
     */
    public String encrypt(String clearString) throws EncryptionException {
        try {
            byte[] iv = new byte[ivLength];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(clearString.getBytes(StandardCharsets.UTF_8));
            byte[] all = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, all, iv.length, encrypted.length);
            return encryptedPrefix + Base64.getEncoder().encodeToString(all);
        } catch (GeneralSecurityException e) {
            throw new PasswordEncryptionException("Unable to encrypt", e);
        }
    }

    /**
     * Decrypts a value that carries the prefix; any other value is clear text and comes back as
     * it is.
     */
    public String decrypt(String clearOrEncryptedString) throws EncryptionException {
        if (!clearOrEncryptedString.startsWith(encryptedPrefix)) {
            return clearOrEncryptedString;
        }
        byte[] encrypted;
        try {
            encrypted = Base64.getDecoder().decode(clearOrEncryptedString.substring(encryptedPrefix.length()));
        } catch (IllegalArgumentException e) {
            throw new PasswordEncryptionException("Not an encrypted value", e);
        }
        return decryptString(encrypted);
    }

    /**
     * Decrypts cipher bytes (IV and cipher text) into the clear text.
     */
    public String decryptString(byte[] encrypted) throws EncryptionException {
        if (encrypted.length <= ivLength) {
            throw new PasswordEncryptionException("Not an encrypted value");
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(encrypted, 0, ivLength));
            byte[] clear = cipher.doFinal(encrypted, ivLength, encrypted.length - ivLength);
            return new String(clear, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new PasswordEncryptionException("Unable to decrypt", e);
        }
    }
}
