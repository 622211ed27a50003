package com.oracle.cie.domain.security;

/**
 * The standard rule for the passwords that a domain is created with: a minimum length and a
 * minimum number of numeric or special characters (the min-password-length and
 * min-numeric-or-special-characters of the password validator's settings).
 */
public class StandardPasswordValidator {

    public static final int MIN_PASSWORD_LENGTH = 8;
    public static final int MIN_NUMERIC_OR_SPECIAL_CHARACTERS = 1;

    public static boolean validate(String password) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return false;
        }
        int numericOrSpecial = 0;
        for (int i = 0; i < password.length(); i++) {
            if (!Character.isLetter(password.charAt(i))) {
                numericOrSpecial++;
            }
        }
        return numericOrSpecial >= MIN_NUMERIC_OR_SPECIAL_CHARACTERS;
    }
}
