/*
 * Checks UserNameHelper.isValidName and StandardPasswordValidator.validate against sample inputs
 * they accept and refuse.
 */
package com.oracle.cie.domain.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules for the administrator's user name and password that a new domain is checked against. */
class SecurityRulesTest {

    @Test
    void userNamesThatCantBeAStoreEntryAreRefused() {
        assertTrue(UserNameHelper.isValidName("weblogic"));
        assertTrue(UserNameHelper.isValidName("ops admin"));
        assertFalse(UserNameHelper.isValidName(null));
        assertFalse(UserNameHelper.isValidName(""));
        // An inner space is accepted above but a leading space is refused; null and the empty
        // string are refused too.
        assertFalse(UserNameHelper.isValidName(" weblogic"));
        // A comma, an equals sign and a tab are each refused on their own.
        assertFalse(UserNameHelper.isValidName("web,logic"));
        assertFalse(UserNameHelper.isValidName("a=b"));
        assertFalse(UserNameHelper.isValidName("tab\tname"));
    }

    @Test
    void passwordsNeedLengthAndANumberOrSpecialCharacter() {
        // "welcome1" passes through its digit and "pass-word" through its hyphen.
        assertTrue(StandardPasswordValidator.validate("welcome1"));
        assertTrue(StandardPasswordValidator.validate("pass-word"));
        assertFalse(StandardPasswordValidator.validate(null));
        // "welc0me" has a digit but only 7 characters, while "welcomeall" has 10 characters but
        // neither a digit nor a special character, so length alone is not enough.
        assertFalse(StandardPasswordValidator.validate("welc0me"));
        assertFalse(StandardPasswordValidator.validate("welcomeall"));
    }
}
