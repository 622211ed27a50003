/*
 * Builds random strings of the asked length with a SecureRandom: the first character is an ASCII
 * letter, the rest letters or digits; length 0 gives an empty string.
 */
package com.oracle.cie.common.util;

import java.security.SecureRandom;

/**
 * Makes random strings of letters and digits (starting with a letter).
 */
public class RandomStringGenerator {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String CHARS = LETTERS + "0123456789";

    private final SecureRandom _random = new SecureRandom();

    public String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Index 0 draws from the 52 letters only.
            String from = i == 0 ? LETTERS : CHARS;
            sb.append(from.charAt(_random.nextInt(from.length())));
        }
        return sb.toString();
    }
}
