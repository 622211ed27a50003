/*
 * Stand-in for oracle.security.pki.OracleWallet of the PKI wallet library (not served by any
 * registry). The wallet is a key store of the JDK (PKCS12 unless another type is asked for): its
 * key entries hold key pairs with their certificates, its secret-key entries the secrets of the
 * OracleSecretStore. An auto-login wallet opens without a password: its key store is stored with
 * an empty one. saveAs writes it to the file cwallet.sso of a folder, the name its callers read.
 */
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import sun.security.x509.AlgorithmId;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

public class OracleWallet
{
    /** The file that saveAs writes an auto-login wallet to. */
    public static final String AUTO_LOGIN_FILE = "cwallet.sso";

    private static final char[] NO_PASSWORD = new char[0];

    private final String type;
    private KeyStore keyStore;
    private char[] password;

    public OracleWallet()
    {
        this("PKCS12");
    }

    private OracleWallet(String type)
    {
        this.type = type;
    }

    /** A wallet whose key store has the given type, e.g. "JKS". */
    public static OracleWallet getInstance(String type)
    {
        return new OracleWallet(type);
    }

    /** Makes this an empty auto-login wallet. */
    public void createSSO() throws IOException
    {
        keyStore = load(null, NO_PASSWORD);
        password = NO_PASSWORD;
    }

    public OracleSecretStore getSecretStore() throws IOException
    {
        return new OracleSecretStore(opened(), password);
    }

    public void setSecretStore(OracleSecretStore secretStore) throws IOException
    {
        keyStore = secretStore.keyStore;
    }

    /**
     * The wallet as bytes: with autoLogin, in the form that opens without a password; else
     * protected by the wallet's password.
     */
    public byte[] getWalletArrayB(boolean autoLogin) throws IOException
    {
        if (!autoLogin && (password == null || password.length == 0))
        {
            throw new IOException("The wallet has no password; only its auto-login form can be written");
        }
        char[] pw = autoLogin ? NO_PASSWORD : password;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            opened().store(out, pw);
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("Unable to write the wallet", e);
        }
        return out.toByteArray();
    }

    /** Reads the wallet from the bytes of getWalletArrayB; a null password opens an auto-login wallet. */
    public void setWalletArray(InputStream in, char[] walletPassword) throws IOException
    {
        char[] pw = walletPassword == null ? NO_PASSWORD : walletPassword;
        keyStore = load(in, pw);
        password = pw;
    }

    /**
     * Adds a new RSA key pair of keySize bits under the alias, with a self-signed certificate for
     * the subject, valid from now for validityDays days.
     *
     * @param signatureAlgorithm the certificate's signature algorithm; null for SHA256withRSA
     */
    public void createSelfSigned(X500Principal subject, int keySize, int validityDays, BigInteger serialNumber,
                                 String signatureAlgorithm, String alias) throws IOException
    {
        String algorithm = signatureAlgorithm == null ? "SHA256withRSA" : signatureAlgorithm;
        try
        {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            KeyPair keyPair = generator.generateKeyPair();

            Date from = new Date();
            Date to = new Date(from.getTime() + validityDays * 24L * 60 * 60 * 1000);
            X500Name name = new X500Name(subject.getEncoded());
            X509CertInfo info = new X509CertInfo();
            info.set(X509CertInfo.VERSION, new CertificateVersion(CertificateVersion.V3));
            info.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(serialNumber));
            info.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(AlgorithmId.get(algorithm)));
            info.set(X509CertInfo.SUBJECT, name);
            info.set(X509CertInfo.ISSUER, name);
            info.set(X509CertInfo.VALIDITY, new CertificateValidity(from, to));
            info.set(X509CertInfo.KEY, new CertificateX509Key(keyPair.getPublic()));
            X509CertImpl certificate = new X509CertImpl(info);
            certificate.sign(keyPair.getPrivate(), algorithm);

            opened().setKeyEntry(alias, keyPair.getPrivate(), password, new Certificate[] { certificate });
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("Unable to create the self-signed certificate " + alias, e);
        }
    }

    /** The certificate at certIndex of the chain of the key entry at keyIndex (in alias order). */
    public X509Certificate getCert(int keyIndex, int certIndex) throws IOException
    {
        try
        {
            List<String> keyAliases = new ArrayList<String>();
            for (String alias : Collections.list(opened().aliases()))
            {
                if (keyStore.isKeyEntry(alias) && keyStore.getCertificateChain(alias) != null)
                {
                    keyAliases.add(alias);
                }
            }
            Collections.sort(keyAliases);
            return (X509Certificate) keyStore.getCertificateChain(keyAliases.get(keyIndex))[certIndex];
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("Unable to read the wallet", e);
        }
    }

    /** Writes the auto-login form of the wallet to cwallet.sso in the folder. */
    public void saveAs(String walletDirectory) throws IOException
    {
        byte[] bytes = getWalletArrayB(true);
        FileOutputStream out = new FileOutputStream(new File(walletDirectory, AUTO_LOGIN_FILE));
        try
        {
            out.write(bytes);
        }
        finally
        {
            out.close();
        }
    }

    private KeyStore opened() throws IOException
    {
        if (keyStore == null)
        {
            throw new IOException("The wallet has not been created or read");
        }
        return keyStore;
    }

    private KeyStore load(InputStream in, char[] pw) throws IOException
    {
        try
        {
            KeyStore ks = KeyStore.getInstance(type);
            ks.load(in, pw);
            return ks;
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("Unable to read the wallet", e);
        }
    }
}
