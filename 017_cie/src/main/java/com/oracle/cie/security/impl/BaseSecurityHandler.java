package com.oracle.cie.security.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.security.SecurityHandler;
import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.logging.Logger;

/**
 * Base implementation of the {@link SecurityHandler} interface.  This contains the basic methods used by all implementations.
 */
public abstract class BaseSecurityHandler implements SecurityHandler {
  public static final Logger log = Logger.getLogger(BaseSecurityHandler.class.getName());

  private static final String DEFAULT_CA_NAME = "CertGenCAB";
  private static final String DEFAULT_CA_PWD = "password";
  private static final String DEFAULT_CA_KEYSTORE = "resources/CertGenCA.jks";
  private static final String DEFAULT_LEGACY_CA_KEYSTORE = "resources/CertGenInteropCA.jks";

  abstract public X509Certificate sign(SecurityHandlerRequest securityHandlerRequest,
                                       PrivateKey issuerPrivateKey,
                                       X509Certificate issuerCertificate) throws SecurityHandlerException, IOException;

  /**
   * Replaces ksFile with a new JKS holding one key entry under the request's key alias: a fresh
   * key pair certified by the bundled CA. The existing file is deleted before anything else is
   * checked, so any later failure leaves no keystore at that path.
   */
  public void initDefaultKeyStore(SecurityHandlerRequest securityHandlerRequest, File ksFile, char[] password)
                                  throws SecurityHandlerException, IOException {
    if (ksFile.exists() && !ksFile.delete()) {
      throw new SecurityHandlerException("Cannot delete existing file: " + ksFile.getAbsolutePath());
    }
    if (ksFile.getParentFile() != null && !ksFile.getParentFile().exists() && !ksFile.getParentFile().mkdirs()) {
      throw new SecurityHandlerException("Cannot create folder: " + ksFile.getParentFile().getAbsolutePath());
    }
    if(StringUtil.isNullOrEmpty(securityHandlerRequest.getAlias())) {
      throw new SecurityHandlerException("keyAlias has not been specified");
    }
    KeyStore ks;
    try {
      // Open the output KeyStore
      ks = KeyStore.getInstance("JKS");
      // Loading from a null stream creates an empty keystore; the same password is used again when
      // storing.
      ks.load(null, password);
    } catch (Exception e) {
      throw new SecurityHandlerException("Unable to initialize default keystore", e);
    }

    // Setup the 'module' KeyStore which contains the 'issuer' key pair
    Key key;
    X509Certificate issuerCertificate;
    try {
      // The issuer keystore is chosen by the request's USE_INTEROP_CA at this moment. If the field
      // was changed after construction, this can differ from the value that picked the signature
      // algorithm.
      KeyStore keyStore = readEmbeddedKeyStore(securityHandlerRequest);
      key = readDefaultPrivateKey(keyStore);
      issuerCertificate = readDefaultIssuerCertificate(keyStore);
    } catch (Exception e) {
      throw new SecurityHandlerException("Unable to retrieve module keystore", e);
    }

    // Check for private key
    if (!(key instanceof PrivateKey)) {
      // instanceof is also false for null, so a missing CA key alias ends here.
      throw new SecurityHandlerException("Unable to retrieve PrivateKey from module keystore");
    }
    PrivateKey issuerPrivateKey = (PrivateKey)key;

    // Sign the certificate
    X509Certificate certificate = sign(securityHandlerRequest, issuerPrivateKey, issuerCertificate);

    if (certificate == null) {
      throw new SecurityHandlerException("Unable to sign certificate");
    } 
    else {
      try {
        Certificate[] certificates = new Certificate[] { certificate};

        // setKeyEntry on the same alias replaces this certificate entry. The stored result is a
        // key entry whose chain holds only the new certificate.
        ks.setCertificateEntry(securityHandlerRequest.getKeyAlias(), certificate);

        // getPrivateKey returns the pair already created when sign read the public key, so the key
        // and the certificate match.
        ks.setKeyEntry(securityHandlerRequest.getKeyAlias(), securityHandlerRequest.getPrivateKey(),
                       securityHandlerRequest.getKeyPassword(), certificates);

        // Write the keystore to the file
        FileOutputStream out = new FileOutputStream(ksFile);
        ks.store(out, password);
        out.close();

      } catch (Exception e) {
        throw new SecurityHandlerException("Unable to initialize default keystore", e);
      }
    }
  }

  /**
   * Read the embedded CertGen keystore.
   *
   * @return A keystore
   * @throws SecurityHandlerException If any errors occur accessing the keystore
   * @throws IOException If any errors occur accessing the keystore
   * @throws NoSuchAlgorithmException If unable to access the keystore
   * @throws CertificateException If unable to access the keystore
   * @throws KeyStoreException If unable to access the keystore
   */
  private KeyStore readEmbeddedKeyStore(SecurityHandlerRequest securityHandlerRequest) throws SecurityHandlerException, IOException,
                                                                                    NoSuchAlgorithmException,
                                                                                    CertificateException,
                                                                                    KeyStoreException {
    ClassLoader classLoader = BaseSecurityHandler.class.getClassLoader();
    String keystoreCA = null;
    if (securityHandlerRequest.USE_INTEROP_CA) {
      log.fine("Using legacy interop CA");
      keystoreCA = DEFAULT_LEGACY_CA_KEYSTORE;
    }
    else {
      log.fine("Using wls demo CA");
      keystoreCA = DEFAULT_CA_KEYSTORE;      
    }
    // The resource path is relative to the classloader root; a null stream means the bundled
    // keystore is not on the classpath.
    InputStream in = classLoader.getResourceAsStream(keystoreCA);
    if (in == null) {
      throw new SecurityHandlerException("Unable to retrieve module keystore");
    }
    KeyStore ks;
    try {
      ks = KeyStore.getInstance("JKS");
      ks.load(in, DEFAULT_CA_PWD.toCharArray());
    } finally {
      in.close();
    }

    return ks;
  }

  /**
   * Retrieve the 'issuer' certificate from the given keystore.
   *
   * @param keyStore The keystore to read from
   * @return The 'issuer' certificate
   * @throws NoSuchAlgorithmException If unable to read given keystore
   * @throws KeyStoreException If unable to read given keystore
   * @throws UnrecoverableKeyException If unable to read from given keystore
   */
  private X509Certificate readDefaultIssuerCertificate(KeyStore keyStore) throws NoSuchAlgorithmException,
                                                                                KeyStoreException,
                                                                                UnrecoverableKeyException {
    // KeyStore.getCertificate returns null for an absent alias.
    return (X509Certificate)keyStore.getCertificate(DEFAULT_CA_NAME);
  }

  private Key readDefaultPrivateKey(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException,
                                                                UnrecoverableKeyException {
    // The CA key and the bundled keystore share one password constant.
    return keyStore.getKey(DEFAULT_CA_NAME, DEFAULT_CA_PWD.toCharArray());
  }

  protected PublicKey getPublicKey(SecurityHandlerRequest securityHandlerRequest) throws SecurityHandlerException {
    return securityHandlerRequest.getPublicKey();
  }
}
