package com.oracle.cie.encryption;

import java.io.IOException;

/**
 * This class provides methods to encrypt and descrypt password fields using the
 * PasswordEncryptionI implementation supplied by EncryptionServiceFactory.
 */

public class PasswordEncryptionProxy {

    /**
     * Created on first request by getPasswordEncryptionProxy.
     */
    private static PasswordEncryptionProxy passwordEncypProxy = null;
    private final PasswordEncryptionI _svc;

    /**
     * Private, so instances come only from getPasswordEncryptionProxy.
     */
    private PasswordEncryptionProxy() throws EncryptionException {
        _svc = EncryptionServiceFactory.getPasswordEncryption();
    }

    /**
     * Takes the clear text password, the first parameter, and returns the encrypted password.
     * 
     * @param pw    clear text password
     * @return      encrypted password
     */
    public String encrypt(String pw) throws EncryptionException{
        // Unlike decrypt, null and blank input go straight to the service.
        return _svc.encrypt(pw);
    }
    
    /**
     * Takes the encrypted password, the first parameter, and returns the clear text password.
     * 
     * @param pw    encrypted password
     * @return      clear text password
     */
    public String decrypt(String pw) throws EncryptionException{
       
        // null or blank passwords are returned unchanged.
        if (pw == null || pw.trim().length()==0)
        {
            return pw;
        }

        return _svc.decrypt(pw);
    }
    
    /**
     * Loads instance of this class.
     * @throws EncryptionException
     */
    public static PasswordEncryptionProxy getPasswordEncryptionProxy()  throws IOException, EncryptionException{
        // If construction throws, the field stays null and the next call tries again.
        if((passwordEncypProxy == null)){
            passwordEncypProxy = new PasswordEncryptionProxy();
        } 
        return passwordEncypProxy;
    }

}
