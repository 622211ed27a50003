/*
 * Builds and signs an X.509 certificate with the JDK's internal sun.security.x509 classes. sign
 * validates the request and fills an X509CertInfo with version, key, a fixed test subject, the
 * issuer certificate's subject as issuer, validity, a random serial and an algorithm identifier.
 * When V3 is requested it adds extensions from createV3Extensions, then signs with the issuer's
 * private key. getAlgorithmId maps the request's algorithm name to an identifier, and
 * generateSubjectPrincipal supplies the subject. Nothing is kept between calls.
 */
package com.oracle.cie.security.impl;

import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerRequest;

import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Random;

import sun.security.util.DerValue;
import sun.security.x509.AVA;
import sun.security.x509.AlgorithmId;
import sun.security.x509.AuthorityKeyIdentifierExtension;
import sun.security.x509.BasicConstraintsExtension;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateExtensions;
import sun.security.x509.CertificateIssuerName;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateSubjectName;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.GeneralName;
import sun.security.x509.GeneralNames;
import sun.security.x509.KeyIdentifier;
import sun.security.x509.KeyUsageExtension;
import sun.security.x509.RDN;
import sun.security.x509.SerialNumber;
import sun.security.x509.SubjectKeyIdentifierExtension;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/**
 *
 * SunSecurityHandlerImpl - implementation of SecurityHandler using sun security
 * classes
 */
public class SunSecurityHandlerImpl extends BaseSecurityHandler {

  @Override
  public X509Certificate sign(final SecurityHandlerRequest securityHandlerRequest, final PrivateKey issuerPrivateKey, final X509Certificate issuerCertificate) throws SecurityHandlerException, IOException {
    SecurityHandlerHelper.verifySecurityHandlerRequest(securityHandlerRequest);

    final PublicKey publicKey = getPublicKey(securityHandlerRequest);

    // create the certificate info
    final X509CertInfo certificateInfo = new X509CertInfo();

    final CertificateValidity certificateValidity = new CertificateValidity(securityHandlerRequest.getValidFrom(), securityHandlerRequest.getValidTo());

    X509CertImpl certificate;

    // From here on, any exception, including one from issuer or extension handling, becomes a
    // SecurityHandlerException. The request's CertificateVersion ordinal is used directly as the
    // X.509 version number, so that enum's order decides the encoded version.
    try {
      final Random random = new SecureRandom();
      // A non-negative serial drawn uniformly from 0 to 2^64 - 1 using 64 random bits.
      final BigInteger serialNumber = new BigInteger(64, random);
      final X500Name subject = generateSubjectPrincipal();
      // The new certificate's issuer is the issuer certificate's subject; a null issuer
      // certificate fails here and is wrapped below.
      final X500Name issuer = new X500Name(issuerCertificate.getSubjectDN().toString());

      // set certificate version
      certificateInfo.set(X509CertInfo.VERSION, new CertificateVersion(securityHandlerRequest.getCertificateVersion().ordinal()));

      // set public key
      certificateInfo.set(X509CertInfo.KEY, new CertificateX509Key(publicKey));

      // set subject DN
      certificateInfo.set(X509CertInfo.SUBJECT, subject);

      // set issuer name
      certificateInfo.set(X509CertInfo.ISSUER, issuer);

      // set certificate validity
      certificateInfo.set(X509CertInfo.VALIDITY, certificateValidity);

      // set certificate serial number
      certificateInfo.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(serialNumber));

      // set signature algorithm
      AlgorithmId algorithmId = getAlgorithmId(securityHandlerRequest);
      // The identifier comes from the mapping in getAlgorithmId, which can differ from the name
      // later passed to sign; for example, any name other than the two RSA ones becomes
      // SHA1withRSA here.
      certificateInfo.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(algorithmId));

      if (SecurityHandlerRequest.CertificateVersion.V3.equals(securityHandlerRequest.getCertificateVersion())) {
        final CertificateExtensions extensions = createV3Extensions(securityHandlerRequest, publicKey, issuerCertificate);
        if (extensions != null) {
          certificateInfo.set(X509CertInfo.EXTENSIONS, extensions);
        }
      }

      // create a new certificate and sign with our private key
      certificate = new X509CertImpl(certificateInfo);
      // The first signing fills in SIG_ALG with the identifier the signer actually used for the
      // request's algorithm name.
      certificate.sign(issuerPrivateKey, securityHandlerRequest.getSignatureAlgorithm());

      // re-write the certificate info algorthim identifier
      algorithmId = (AlgorithmId) certificate.get(X509CertImpl.SIG_ALG);
      // Copying that identifier back into the info makes the algorithm inside the signed data
      // match the outer signature algorithm, which is why the certificate is rebuilt and signed a
      // second time below.
      certificateInfo.set(CertificateAlgorithmId.NAME + "." + CertificateAlgorithmId.ALGORITHM, algorithmId);

      // re-create certificate and sign it
      certificate = new X509CertImpl(certificateInfo);
      certificate.sign(issuerPrivateKey, securityHandlerRequest.getSignatureAlgorithm());
    } catch (Exception e) {
      // Any failure, such as an unknown algorithm name or an unusable key, is reported with the
      // original cause attached.
      throw new SecurityHandlerException("Unable to sign certificate.", e);
    }
    return certificate;
  }

  /**
   * Generates subjectName DN with default values
   *
   * @return asn x500 subject name
   * @throws IOException
   */
  private X500Name generateSubjectPrincipal() throws IOException {
    final X500Name subjectName;

    // Country sits at index 0 and the common name at index 5, each as its own single-value RDN;
    // the country uses PrintableString and the rest UTF8String.
    final RDN[] rdnList = new RDN[6];
    // The common name is the fixed SecurityHandlerRequest.DEFAULT_CN, not a value from the request
    // instance.
    rdnList[5] = new RDN(new AVA(X500Name.commonName_oid, new DerValue(DerValue.tag_UTF8String, SecurityHandlerRequest.DEFAULT_CN)));
    rdnList[4] = new RDN(new AVA(X500Name.orgUnitName_oid, new DerValue(DerValue.tag_UTF8String, "FOR TESTING ONLY")));
    rdnList[3] = new RDN(new AVA(X500Name.orgName_oid, new DerValue(DerValue.tag_UTF8String, "MyOrganization")));
    rdnList[2] = new RDN(new AVA(X500Name.localityName_oid, new DerValue(DerValue.tag_UTF8String, "MyTown")));
    rdnList[1] = new RDN(new AVA(X500Name.stateName_oid, new DerValue(DerValue.tag_UTF8String, "MyState")));
    rdnList[0] = new RDN(new AVA(X500Name.countryName_oid, new DerValue(DerValue.tag_PrintableString, "US")));

    subjectName = new X500Name(rdnList);

    return subjectName;
  }

  /**
   * Matches the name case-insensitively, so "sha256withrsa" gives SHA256withRSA; any other value,
   * including null, falls back to SHA1withRSA.
   */
  private AlgorithmId getAlgorithmId(SecurityHandlerRequest securityHandlerRequest) throws NoSuchAlgorithmException {
    AlgorithmId algorithmId;
    if ("SHA1withRSA".equalsIgnoreCase(securityHandlerRequest.getSignatureAlgorithm())) {
      algorithmId = AlgorithmId.get("SHA1withRSA");
    } else if ("SHA256withRSA".equalsIgnoreCase(securityHandlerRequest.getSignatureAlgorithm())) {
      algorithmId = AlgorithmId.get("SHA256withRSA");
    } else {
      algorithmId = AlgorithmId.get("SHA1withRSA");
    }
    return algorithmId;
  }

  /**
   * generates X509v3 extensions for the certificate
   *
   * @param securityHandlerRequest
   * @return X509v3 extensions
   * @throws IOException
   */
  private CertificateExtensions createV3Extensions(final SecurityHandlerRequest securityHandlerRequest, final PublicKey publicKey, final X509Certificate issuerCertificate) throws IOException, SecurityHandlerException {
    // Key usage and basic constraints depend on request flags, while the subject and authority key
    // identifiers are always added, so the returned set is never empty.
    final CertificateExtensions extensions = new CertificateExtensions();

    if (securityHandlerRequest.isAddKeyUsage()) {
      final KeyUsageExtension kue = new KeyUsageExtension();
      // Every certificate with key usage gets these five bits; a CA certificate also gets
      // certificate and CRL signing below.
      kue.set(KeyUsageExtension.DIGITAL_SIGNATURE, true);
      kue.set(KeyUsageExtension.KEY_ENCIPHERMENT, true);
      kue.set(KeyUsageExtension.KEY_AGREEMENT, true);
      kue.set(KeyUsageExtension.NON_REPUDIATION, true);
      kue.set(KeyUsageExtension.DATA_ENCIPHERMENT, true);

      if (securityHandlerRequest.isCaCert()) {
        kue.set(KeyUsageExtension.KEY_CERTSIGN, true);
        kue.set(KeyUsageExtension.CRL_SIGN, true);
      }

      extensions.set(KeyUsageExtension.NAME, kue);
    }

    if (securityHandlerRequest.isAddBasicConstraints()) {
      if (securityHandlerRequest.isCaCert()) {
        // A CA certificate allows a path length of 1, meaning at most one further CA below it; any
        // other certificate is marked as not a CA.
        extensions.set(BasicConstraintsExtension.NAME, new BasicConstraintsExtension(true, 1));
      } else {
        extensions.set(BasicConstraintsExtension.NAME, new BasicConstraintsExtension(false, 0));
      }
    }

    //add subject key identifier, compute the keyIdentifier
    final KeyIdentifier keyIdentifier = new KeyIdentifier(publicKey);
    // Derived from the new certificate's own public key, so it matches the authority key
    // identifier of certificates later signed with this key.
    final SubjectKeyIdentifierExtension subjectKeyIdentifierExtension;
    subjectKeyIdentifierExtension = new SubjectKeyIdentifierExtension(keyIdentifier.getIdentifier());
    extensions.set(SubjectKeyIdentifierExtension.NAME, subjectKeyIdentifierExtension);

    // authority key identifier = issuer key identifier, subject name and serial number
    KeyIdentifier issuerIdentifier = new KeyIdentifier(issuerCertificate.getPublicKey());
    // The authority key identifier names the issuer three ways, by its key identifier, its subject
    // name and its serial number, all read from the issuer certificate.
    GeneralNames authorityCertIssuerGN = new GeneralNames();
    authorityCertIssuerGN.add(new GeneralName(new X500Name(issuerCertificate.getSubjectDN().getName())));
    SerialNumber authorityCertIssuerSN = new SerialNumber(issuerCertificate.getSerialNumber());
    AuthorityKeyIdentifierExtension authorityKeyIdentifierExtension;
    authorityKeyIdentifierExtension = new AuthorityKeyIdentifierExtension(issuerIdentifier, authorityCertIssuerGN, authorityCertIssuerSN);
    extensions.set(AuthorityKeyIdentifierExtension.NAME, authorityKeyIdentifierExtension);

    return extensions;
  }
}
