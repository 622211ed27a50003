package com.oracle.cie.domain.security;

/**
 * The rule for the names of the users of a domain's security store. A user becomes an entry of
 * the authenticator's LDIFT file (<code>dn: uid=&lt;name&gt;,ou=people,...</code>, see
 * SecurityUser), so a name may not hold the characters that are special in a distinguished name.
 */
public class UserNameHelper {

    /** The characters that a distinguished name treats as special. */
    public static final String ILLEGAL_CHARACTERS = ",+\"\\<>;=#";

    /**
     * Whether the name is not empty, doesn't start or end with a blank and holds no special or
     * control character.
     */
    public static boolean isValidName(String name) {
        if (name == null || name.length() == 0 || !name.equals(name.trim())) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isISOControl(c) || ILLEGAL_CHARACTERS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
