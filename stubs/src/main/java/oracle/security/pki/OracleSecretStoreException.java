/*
 * Stand-in for oracle.security.pki.OracleSecretStoreException of the PKI wallet library (not served
 * by any registry): a secret could not be stored or found.
 */
package oracle.security.pki;

public class OracleSecretStoreException extends Exception
{
    public OracleSecretStoreException(String message)
    {
        super(message);
    }

    public OracleSecretStoreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
