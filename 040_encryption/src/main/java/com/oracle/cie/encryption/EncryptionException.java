/*
 * Checked exception for encryption failures; each of the four constructors hands an optional
 * message and an optional nested cause to Exception unchanged.
 */
package com.oracle.cie.encryption;

/**
 * 
 * <code>EncryptionException</code> Exception class for all encryption errors.
 *
 */
public class EncryptionException extends Exception
{
    public EncryptionException()
    {
    }


    public EncryptionException(String msg)
    {
        super(msg);
    }


    public EncryptionException(Throwable nested)
    {
        super(nested);
    }


    public EncryptionException(String msg, Throwable nested)
    {
        super(msg, nested);
    }
}
