package com.oracle.cie.encryption;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;

/**
 * AbstractEncryptionService implements every method here with UnsupportedOperationException,
 * except getEncryptionContext(File).
 */
public interface EncryptionService
{
    /**
     * Direction values for convUP: ENCODE is 0 and DECODE is 1. Pass these constants rather than
     * bare numbers.
     */
    public static final int ENCODE = 0;
    public static final int DECODE = 1;

    /**
     * Decrypts the given <code>String</code>.
     *
     * @param clearOrEncryptedString
     * @throws EncryptionException
     */
    public String decrypt(String clearOrEncryptedString)
            throws EncryptionException;


    /**
     * Counterpart of decrypt. The parameter shares decrypt's name, clearOrEncryptedString.
     */
    public String encrypt(String clearOrEncryptedString)
            throws EncryptionException;

    /**
     * Returns the name of the salt file to be used.
     *
     * @return <code>String</code> Name of the salt file.
     */
    public String getSaltFileName();


    /**
    * Generates a salt file.
    *
    * @param fn The location where {@link #genSALT} will write the salt file to.
    */
    public void genSALT(String fn) throws Exception;


    /**
     * Generates a boot property file.
     *
     * @param ui <code>String</code> User id to use to create the file.
     * @param pw <code>String</code> Password to use to create the file.
     * @param dn <code>String</code> Destination to write the file
     * @param fh <code>String</code> Either 'dev' or 'prod'.
     * @param saltFileDirectory The directory where the salt file will be used.
     * @return Collection of files that used SALT during conversion.
     */
    public Collection<File>genBootProperty(String ui, String pw, String dn, String fh, String saltFileDirectory);


    /**
     * Encrypt/Decrypt a user id and/or password.
     * 
     * @param userAndPassword <code>String</code> to encrypt or decrypt.
     * @param saltFileName <code>String</code> Salt file name for encryption or decryption.
     * @param saltFileDirectory The directory where the salt file will be used.
     * @param direction Direction of operation. Either {@link #ENCODE} or {@link #DECODE}.
     * @return <code>String</code> Converted user and password string.
     */
    public String convUP(String userAndPassword, String saltFileName, String saltFileDirectory, int direction) throws Exception;


    /**
     * Encrypt/Decrypt a user id and/or password.
     * 
     * @param userAndPassword <code>String</code> to encrypt or decrypt.
     * @param direction Direction of operation. Either {@link #ENCODE} or {@link #DECODE}
     * @param saltFileDirectory The directory where the salt file will be used. 
     * @return <code>String</code> Converted user and password string.
     */
    public String convUP(String userAndPassword, int direction, String saltFileDirectory) throws Exception;


    /**
     * Gets the encryption context for the given salt file.
     *
     * @return The encryption context object.
     */
    public abstract EncryptionContext getEncryptionContext(File saltFile) throws Exception;


    /**
     * Defines a repeatable encryption/decryption cipher context.
     *
     */
    public interface EncryptionContext
    {
        /**
         * Encrypts clear text.
         *
         * @param cleanBytes <code>byte[]</code> The data to encrypt.
         * @return Encrypted <code>byte[]</code>
         * @throws Exception For any error.
         */
        public byte[] encrypt(byte[] cleanBytes) throws Exception;


        /**
         * Decrypts the given <code>byte[]</code>.
         *
         * @param encBytes <code>byte[]</code> The data to decrypt.
         * @return Decrypted <code>byte[]</code>
         */
        public byte[] decrypt(byte[] encBytes) throws Exception;

        /**
         * Decrypts the given <code>byte[]</code> without further processing.
         *
         * @param encBytes <code>byte[]</code> The data to decrypt.
         * @return Decrypted <code>byte[]</code>
         */
        public byte[] rawDecrypt(byte[] encBytes) throws Exception;
    }

    /**
     * Builds a context from salt data read from the stream. The File overload in
     * AbstractEncryptionService closes the stream after this returns, and caches the result only
     * when this call succeeds.
     */
    public EncryptionContext getEncryptionContext(InputStream is) throws Exception;

    public String asHex(byte[] ranbytes) throws Exception;

    public byte[] getSecureRandomBytes(int count) throws Exception;

    public String mima(String pw, int encodeORdecode) throws Exception;
}
