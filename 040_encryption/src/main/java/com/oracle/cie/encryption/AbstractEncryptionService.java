package com.oracle.cie.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * Base implementation in which every operation throws UnsupportedOperationException except
 * getEncryptionContext(File), which caches the context read from one salt file. Subclasses
 * override the operations they support.
 */
public abstract class AbstractEncryptionService implements EncryptionService
{
    public AbstractEncryptionService()
    {
    }


    /**
     * Decrypts the given <code>String</code>.
     * 
     * @return String
     * @throws UnsupportedOperationException
     */
    public String decrypt(String clearOrEncryptedString) throws EncryptionException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Encrypts the given <code>String</code>.
     * 
     * @return String
     * @throws UnsupportedOperationException
     */
    public String encrypt(String clearString) throws EncryptionException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the salt file name.
     * 
     * @return String the salt file name.
     * @throws UnsupportedOperationException
     */
    public String getSaltFileName()
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Generates a salt file.
     * 
     * @param fn The location where {@link #genSALT} will write the salt file to.
     * @throws UnsupportedOperationException
     */
    public void genSALT(String fn) throws Exception
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Generates a boot property.
     * 
     * @param ui The user name.
     * @param pw The plain text password.
     * @param dn The target location to write the boot property file to.
     * @param fh Either 'dev' or 'prod'.
     * @param saltFileDirectory The directory where the salt file will be used.
     * @return Collection files that used SALT during conversion.
     * @throws UnsupportedOperationException
     */
    public Collection<File> genBootProperty(
            String ui, String pw, String dn, String fh, String saltFileDirectory)
    {
        throw new UnsupportedOperationException();
    }


    /**
     *  Encrypt or decrypt a user id and/or password.
     * @param userAndPassword <code>String</code> to encrypt or decrypt.
     * @param direction One of {@link #ENCODE} or {@link #DECODE}
     * @param saltFileDirectory The directory where the salt file will be used.
     * @return Converted string.
     * @throws UnsupportedOperationException
     */
    public String convUP(String userAndPassword, int direction, String saltFileDirectory) throws Exception
    {
        throw new UnsupportedOperationException();
    }


    /**
     *  Encrypts or decrypts a user id and password.
     *  Direction param indicates the encrypt or decrypt operation.
     * @param userAndPassword <code>String</code> to encrypt or decrypt.
     * @param saltFileName <code>String</code> Salt file name.
     * @param saltFileDirectory The directory used to find the salt file.
     * @param direction Direction of operation. Either {@link #ENCODE} or {@link #DECODE}.
     * @return <code>String</code> Converted user and password string.
     * @throws UnsupportedOperationException
     */
    public String convUP(String userAndPassword, String saltFileName, String saltFileDirectory, int direction) throws Exception
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Gets the encryption context for the given salt file.
     * 
     * The context is read from the salt file and cached; asking again for the
     * same file returns the cached context.
     * 
     * @param saltFile The salt file.
     * @return The encryption context object.
     */
    public EncryptionContext getEncryptionContext(File saltFile) throws Exception
    {
        // Resolve to a canonical file so that different spellings of the same path hit the cache.
        File canonical;
        try
        {
            canonical = saltFile.getCanonicalFile();
        }
        catch (IOException ioe)
        {
            // If canonicalization fails with an IOException, the absolute path is used as the
            // cache key instead.
            canonical = saltFile.getAbsoluteFile();
        }

        // Only one salt file is cached. Asking for a different file replaces the entry. Before the
        // first load _saltFile is null, so this never matches.
        if (canonical.equals(_saltFile))
        {
            return _encCtx;
        }

        // A missing or unreadable file throws here, and the previous cache entry stays in place.
        final InputStream is = new FileInputStream(canonical);
        try
        {
            // Both fields change only after the stream overload returns. If it throws, the old
            // context and key stay paired. In this class that overload always throws, so the call
            // works only when a subclass overrides it.
            _encCtx = getEncryptionContext(is);
            _saltFile = canonical;
            return _encCtx;
        }
        finally
        {
            // Errors from close are ignored so they never replace the returned context or an
            // exception already in flight.
            try
            {
                is.close();
            }
            catch (IOException xx)
            {
            }
        }
    }

    /**
     * The single cached context, keyed by the canonical file in _saltFile.
     */
    private EncryptionContext _encCtx;
    private File _saltFile;


    /**
     * Get an encryption context for the given input stream.
     *
     * @param is Input stream of the salt file.
     * @return an encryption context.
     * @throws UnsupportedOperationException
     */
    public EncryptionContext getEncryptionContext(InputStream is) throws Exception
    {
        // getEncryptionContext(File) opens the file, calls this method and closes the stream
        // itself. An override does not need to close it.
        throw new UnsupportedOperationException();
    }

    public String mima(String pw, int direction) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    public byte[] getSecureRandomBytes(int count) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    public String asHex(byte[] ranbytes) throws Exception
    {
        throw new UnsupportedOperationException();
    }
}
