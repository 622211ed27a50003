package com.oracle.cie.common.comdev;

/**
 * Base64 text for bytes and back (the standard alphabet, with padding).
 */
public class Base64 {

    private Base64() {
    }

    public static String bytesToBase64(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * @throws IllegalArgumentException if the text is not Base64
     */
    public static byte[] base64ToBytes(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
