package com.oracle.cie.encryption.impl;

import com.oracle.cie.encryption.AbstractEncryptionService;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionI;

import java.io.IOException;
import java.io.InputStream;

import sun.misc.BASE64Decoder;

/**
 * This class provides methods to encrypt and descrypt password fields using
 * DefaultPasswordEncryption services built from the salt resources on the classpath.
 */

public class DefaultPasswordEncryptionProxy extends AbstractEncryptionService implements PasswordEncryptionI {
    private static final String encryptedPrefix_3DES = "{3DES}";
    private static final String encryptedPrefix_AES = "{AES}";
    private static final String WP = "REPLACE_WITH_WP_SECRET";
    private DefaultPasswordEncryption v2EncryptionService = null;
    private DefaultPasswordEncryption encryptionService = null;

    /**
     * Takes the clear text password, the first parameter, and returns the encrypted password.
     * 
     * @param pw    clear text password
     * @return      encrypted password
     */
    public String encrypt(String pw) throws EncryptionException {
        if (pw == null || pw.trim().length() == 0) {
            return pw;
        }
        // Encryption uses only the v2 service; when its salt version was unsupported the password
        // is returned unencrypted.
        DefaultPasswordEncryption service = v2EncryptionService;
        if (service == null) {
            return pw;
        } else {
            return service.encrypt(pw);
        }
    }

    /**
     * Takes the encrypted password, the first parameter, and returns the clear text password.
     * 
     * @param pw    encrypted password
     * @return      clear text password
     */
    public String decrypt(String pw) throws EncryptionException {
        if (pw == null || pw.trim().length() == 0) {
            return pw;
        }
        // Text with the AES prefix goes to the v2 service, anything else to the first one. A null
        // service means an unsupported salt version, so the text comes back unchanged.
        DefaultPasswordEncryption service =
            (pw.startsWith(encryptedPrefix_AES)) ? v2EncryptionService :
             encryptionService;
        if (service == null) {
            return pw;
        }
        if (pw.startsWith(service.getEncryptedPrefix())) {

            /* Password carries the service's prefix. Decrypt it directly.*/
            return service.decrypt(pw);
        }
        /* base64 text...attempt to decrypt that too */
        String base64decodeStr = pw.trim();
        // Decoded bytes form two equal halves, and each output byte is a first-half byte plus its
        // second-half partner. For example, {3,1,2,4,5,6} gives {7,6,8}. With an odd length the
        // last byte is ignored.
        try {
            byte[] allBytes = (new BASE64Decoder()).decodeBuffer(base64decodeStr);
            byte[] encrypted = new byte[allBytes.length / 2];
            for (int i = 0; i < encrypted.length; i++) {
                int randInt = (new Byte(allBytes[i])).intValue();
                int encryptedInt = (new Byte(allBytes[encrypted.length + i])).intValue();
                int pls = encryptedInt + randInt;
                // A sum outside -128..127 makes parseByte throw, and the catch then returns the
                // text unchanged.
                encrypted[i] = Byte.parseByte("" + pls);
            }
            return service.decryptString(encrypted);
        } catch (Exception ex) {
            /* Not base64
               Leave as plain text...not encrypted
            */
            return pw;
        }
    }

    private DefaultPasswordEncryption buildEncryptionService(String resource) throws IOException,
            PasswordEncryptionException {
        InputStream is = null;
        try {
            is = DefaultPasswordEncryptionProxy.class.getClassLoader()
            .getResourceAsStream(resource);
            if (is == null) {
                throw new IOException(resource+" not found in the classpath.");
            }

            /*
             * Resource layout: salt version, salt, key version, key bytes and,
             * for key version 2 and above, the AES key bytes.
             */
            byte[] salt = null, ePK = null, ePKAES = null;
            int signature = -1, cwSaltVersion = -1;
            cwSaltVersion = is.read();
            if (cwSaltVersion != 1 && cwSaltVersion != 2) {
                return null; //Unsupported salt version
            }
            if (cwSaltVersion >= 1) {
                salt = readSaltBytes(is);
                // A signature of 1 selects the 3DES prefix and any other value the AES prefix. An
                // AES key follows only when the signature is 2 or more.
                signature = is.read();
                ePK = readSaltBytes(is);
                if (signature >= 2) {
                    ePKAES = readSaltBytes(is);
                }
            }
            DefaultPasswordEncryption es = new DefaultPasswordEncryption(ePK, salt, WP, ePKAES);
            String encryptedPrefix = (signature == 1) ? encryptedPrefix_3DES : encryptedPrefix_AES;
            es.setEncryptedPrefix(encryptedPrefix);
            return es;
        } finally {
            if (is != null) {
                is.close();
            }
        }

    }

    /**
     * Both salt resources are required; a missing one throws IOException.
     */
    public DefaultPasswordEncryptionProxy() throws IOException, PasswordEncryptionException {
        String resource = "resources/config/ConfigWizardSALT.dat";
        encryptionService = buildEncryptionService(resource);
        resource = "resources/config/ConfigWizardSALT_v2.dat";
        v2EncryptionService = buildEncryptionService(resource);
    }

    //Read from "is" length, then length bytes, returning those in the buffer
    private byte[] readSaltBytes(InputStream is) throws IOException {
        // The length is one unsigned byte, so at most 255. At end of stream read returns -1 and
        // the allocation throws NegativeArraySizeException; a short stream leaves trailing zeros.
        int len = is.read();
        byte[] bytes = new byte[len];
        int pos = 0, bCnt = 0;
        while ((pos < len) && ((bCnt = is.read(bytes, pos, (len - pos))) > 0)) {
            pos += bCnt;
        }
        return bytes;
    }
}
