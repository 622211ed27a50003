package com.oracle.cie.was.security;

import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionProxy;

import java.io.IOException;

/**
 * Turns the passwords of a loaded template into their stored (encrypted) form and back, through
 * the password encryption proxy. One parser serves the template of the cell loaded last.
 */
public class SecurityParser {

    /** The prefix of a password that names a credential alias instead of holding a value. */
    public static final String ALIAS_PREFIX = "{alias}";

    private static SecurityParser _parser = null;

    private final String _location;
    private final String _cellName;

    private SecurityParser(String location, String cellName) {
        _location = location;
        _cellName = cellName;
    }

    /** The parser of the template at the location, for the cell; it becomes the current parser. */
    public static synchronized SecurityParser getSecurityParser(String location, String cellName) {
        _parser = new SecurityParser(location, cellName);
        return _parser;
    }

    /** The current parser; one without a template when none was loaded. */
    public static synchronized SecurityParser getSecurityParser() {
        if (_parser == null) {
            _parser = new SecurityParser(null, null);
        }
        return _parser;
    }

    /**
     * The clear text of a stored password; null for a missing password or an alias, which holds
     * no value to decrypt.
     */
    public String getPw(String storedPassword) throws EncryptionException {
        if (storedPassword == null || storedPassword.startsWith(ALIAS_PREFIX)) {
            return null;
        }
        return proxy().decrypt(storedPassword);
    }

    /** The stored (encrypted) form of a clear text password. */
    public String encPw(String password) throws EncryptionException {
        return proxy().encrypt(password);
    }

    private PasswordEncryptionProxy proxy() throws EncryptionException {
        try {
            return PasswordEncryptionProxy.getPasswordEncryptionProxy();
        } catch (IOException e) {
            throw new EncryptionException("The password encryption service is not available", e);
        }
    }
}
