package com.oracle.cie.encryption;

/**
 * Two-way password service where decrypt reverses encrypt. The factory builds implementations
 * through a public constructor taking one String.
 */
public interface EncryptionService{

    /**
     * Takes the clear text password, parameter 1, and return the encrypted password.
     * 
     * @param pw        clear text password
     * @return          encrypted password
     */
    public String encrypt(String pw) throws EncryptionException;
    
    /**
     * Takes the encrypted password, parameter 1, and return the clear text password.
     * 
     * @param pw        encrypted password
     * @return          clear text password
     */
    public String decrypt(String pw) throws EncryptionException;
}
