/*
 * Stand-in for oracle.security.pki.OracleSecretStore of the PKI wallet library (not served by any
 * registry): the secrets of an OracleWallet, kept as secret-key entries of the wallet's key store.
 */
package oracle.security.pki;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

public class OracleSecretStore
{
    /**
     * The key algorithm named on a secret's entry: one that the JDK's PKCS12 key store keeps for
     * key bytes of any length.
     */
    private static final String SECRET_ALGORITHM = "HmacSHA256";

    final KeyStore keyStore;
    private final char[] entryPassword;

    OracleSecretStore(KeyStore keyStore, char[] entryPassword)
    {
        this.keyStore = keyStore;
        this.entryPassword = entryPassword;
    }

    /** Stores the secret (as UTF-8) under the alias, replacing any secret stored there. */
    public void setSecret(String alias, char[] secret) throws OracleSecretStoreException
    {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(secret));
        byte[] encoded = new byte[bytes.remaining()];
        bytes.get(encoded);
        try
        {
            keyStore.setEntry(alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(encoded, SECRET_ALGORITHM)),
                new KeyStore.PasswordProtection(entryPassword));
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            throw new OracleSecretStoreException("Unable to store the secret " + alias, e);
        }
    }

    /** Returns the secret stored under the alias. */
    public char[] getSecret(String alias) throws OracleSecretStoreException
    {
        Key key;
        try
        {
            key = keyStore.getKey(alias, entryPassword);
        }
        catch (GeneralSecurityException e)
        {
            throw new OracleSecretStoreException("Unable to read the secret " + alias, e);
        }
        if (!(key instanceof javax.crypto.SecretKey))
        {
            throw new OracleSecretStoreException("No secret stored under " + alias);
        }
        CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(key.getEncoded()));
        char[] secret = new char[chars.remaining()];
        chars.get(secret);
        return secret;
    }
}
