package com.oracle.cie.security.impl;

import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerRequest;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Logger;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.X509KeyUsage;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.bouncycastle.x509.extension.AuthorityKeyIdentifierStructure;
import org.bouncycastle.x509.extension.SubjectKeyIdentifierStructure;

/**
 * BC implementation of the {@link com.oracle.cie.security.SecurityHandler} interface. Depending on what version of the
 * certificate (V1 or V3) is asked for, the appropriate method is called. Currently V2 certs are not supported
 */
public class BCSecurityHandlerImpl extends BaseSecurityHandler {
  public static final Logger log = Logger.getLogger(BCSecurityHandlerImpl.class.getName());


  /**
   * Chooses the generator by request version. Both paths sign with the issuer private key and a
   * fresh SecureRandom.
   */
  @Override
  public X509Certificate sign(SecurityHandlerRequest securityHandlerRequest,
                              PrivateKey issuerPrivateKey,
                              X509Certificate issuerCertificate) throws SecurityHandlerException, IOException {
    X509Certificate certificate;
    // Only V1 is matched; V2 and V3 both produce a V3 certificate.
    if (SecurityHandlerRequest.CertificateVersion.V1.equals(securityHandlerRequest.getCertificateVersion())) {
      log.fine("Generating V1 certificates using BC");
      certificate = generateV1Certificate(securityHandlerRequest, issuerPrivateKey, issuerCertificate);
    } else {
      log.fine("Generating V3 certificates using BC");
      certificate = generateV3Certificate(securityHandlerRequest, issuerPrivateKey, issuerCertificate);
    }
    return certificate;
  }

  /**
   * Sign and generate a V3 type certificate
   * 
   * @param securityHandlerRequest The request
   * @param issuerPrivateKey The private key used to sign the certificate
   * @param issuerCertificate The certificate used to sign the certificate
   * @return A signed certificate
   * @throws com.oracle.cie.security.SecurityHandlerException If there is a problem with the certificate being signed
   */
  private X509Certificate generateV3Certificate(SecurityHandlerRequest securityHandlerRequest,
                                                PrivateKey issuerPrivateKey,
                                                X509Certificate issuerCertificate) throws SecurityHandlerException {
    // Fetched first so the same key goes into both the certificate and the subject key identifier.
    PublicKey publicKey = getPublicKey(securityHandlerRequest);

    // Generate the certificate
    X509V3CertificateGenerator certificateGenerator = new X509V3CertificateGenerator();
    try {

      // Used only for the final signing call; the serial number draws from its own SecureRandom.
      SecureRandom random = new SecureRandom();

      // Set the issuer and distinguished name of the subject
      certificateGenerator.setIssuerDN(issuerCertificate.getSubjectX500Principal());
      // The subject is always the fixed default name; the request's alias does not appear in it.
      certificateGenerator.setSubjectDN(generateSubjectPrincipal());
      
      // Set the time the certificate is valid between
      certificateGenerator.setNotBefore(securityHandlerRequest.getValidFrom());
      certificateGenerator.setNotAfter(securityHandlerRequest.getValidTo());

      // Set the public key
      certificateGenerator.setPublicKey(publicKey);

      // Set the signing algorithm
      certificateGenerator.setSignatureAlgorithm(securityHandlerRequest.getSignatureAlgorithm());

      // Set the serial number
      Random srRandom = new SecureRandom();
      // A uniform non-negative value from 0 to 2^64-1.
      BigInteger serialNumber = new BigInteger(64, srRandom); // 64 bit
      certificateGenerator.setSerialNumber(serialNumber);

      // Set the type specific extensions
      if (securityHandlerRequest.isCaCert()) {
          // CA cert specifics
            if (securityHandlerRequest.isAddBasicConstraints())
                certificateGenerator.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(1));

            // For a CA, BasicConstraints(1) above marks the certificate as a CA with a path length
            // limit of 1, and it is critical. The key usage mask is 254 here and 248 for entities,
            // critical in both cases. Each extension is left out when its system property is
            // false.
            if (securityHandlerRequest.isAddKeyUsage())
                certificateGenerator.addExtension(X509Extensions.KeyUsage, true, new X509KeyUsage(254));
      } else {
          // Entity cert specifics
            if (securityHandlerRequest.isAddBasicConstraints())
                certificateGenerator.addExtension(X509Extensions.BasicConstraints, false, new BasicConstraints(false));

            // Entity certificates declare cA false in a non-critical basic constraints extension.
            if (securityHandlerRequest.isAddKeyUsage())
                certificateGenerator.addExtension(X509Extensions.KeyUsage, true, new X509KeyUsage(248));
      }

        // Add subject and authority key identifier extensions
        certificateGenerator.addExtension(X509Extensions.SubjectKeyIdentifier, false, new SubjectKeyIdentifierStructure(publicKey));
        // The identifier extensions are added regardless of the request flags. The authority
        // identifier is built from the issuer certificate and can throw
        // CertificateParsingException, which only this method catches.
        certificateGenerator.addExtension(X509Extensions.AuthorityKeyIdentifier, false, new AuthorityKeyIdentifierStructure(issuerCertificate));

      // Do the actual signing
      X509Certificate certificate = certificateGenerator.generate(issuerPrivateKey, random);

      return certificate;
    } catch (CertificateEncodingException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (SignatureException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (NoSuchAlgorithmException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (InvalidKeyException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (CertificateParsingException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    }
  }

  /**
   * Sign and generate a V1 type certificate
   *
   * @param securityHandlerRequest The request
   * @param issuerPrivateKey The private key used to sign the certificate
   * @param issuerCertificate The certificate used to sign the certificate
   * @return A signed certificate
   * @throws com.oracle.cie.security.SecurityHandlerException If there is a problem with the certificate being signed
   */
  private X509Certificate generateV1Certificate(SecurityHandlerRequest securityHandlerRequest,
                                                PrivateKey issuerPrivateKey,
                                                X509Certificate issuerCertificate) throws SecurityHandlerException {
    // V1 certificates carry no extensions, so isCaCert and the extension flags have no effect on
    // this path.
    PublicKey publicKey = getPublicKey(securityHandlerRequest);

    X509V1CertificateGenerator certificateGenerator = new X509V1CertificateGenerator();

    try {
      SecureRandom random = new SecureRandom();

      // Set the relevant attributes
      certificateGenerator.setIssuerDN(issuerCertificate.getSubjectX500Principal());
      X509Principal subjectPrincipal = generateSubjectPrincipal();
      certificateGenerator.setSubjectDN(subjectPrincipal);
      certificateGenerator.setNotBefore(securityHandlerRequest.getValidFrom());
      certificateGenerator.setNotAfter(securityHandlerRequest.getValidTo());
      certificateGenerator.setPublicKey(publicKey);
      certificateGenerator.setSignatureAlgorithm(securityHandlerRequest.getSignatureAlgorithm());

      // Set the serial number
      Random srRandom = new SecureRandom();
      // Same 64-bit random serial scheme as the V3 path.
      BigInteger serialNumber = new BigInteger(64, srRandom); // 64 bit
      certificateGenerator.setSerialNumber(serialNumber);

      // Sign the certificate
      X509Certificate certificate = certificateGenerator.generate(issuerPrivateKey, random);

      return certificate;
    } catch (CertificateEncodingException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (NoSuchAlgorithmException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (InvalidKeyException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    } catch (SignatureException e) {
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    }
  }

    /**
     * Builds the fixed subject name. The ordering vector sets the RDN order, giving C=US,
     * ST=MyState, L=MyTown, O=MyOrganization, OU=FOR TESTING ONLY, CN=local host name. A new
     * attribute must go into both ordering and attributes.
     */
    private X509Principal generateSubjectPrincipal() {

        Vector<DERObjectIdentifier> ordering = new Vector<DERObjectIdentifier>();
        Hashtable<DERObjectIdentifier, String> attributes = new Hashtable<DERObjectIdentifier, String>();
        ordering.addElement(X509Principal.C);
        attributes.put(X509Principal.C, SecurityHandlerRequest.DEFAULT_C);

        ordering.addElement(X509Principal.ST);

        attributes.put(X509Principal.ST, SecurityHandlerRequest.DEFAULT_ST);
        ordering.addElement(X509Principal.L);
        attributes.put(X509Principal.L, SecurityHandlerRequest.DEFAULT_L);
        ordering.addElement(X509Principal.O);

        attributes.put(X509Principal.O, SecurityHandlerRequest.DEFAULT_O);
        ordering.addElement(X509Principal.OU);
        attributes.put(X509Principal.OU, SecurityHandlerRequest.DEFAULT_OU);

        ordering.addElement(X509Principal.CN);
        attributes.put(X509Principal.CN, SecurityHandlerRequest.DEFAULT_CN);

        X509Name subjectName =  new X509Name(ordering, attributes);
      return new X509Principal(subjectName);
    }

}
