package com.oracle.cie.security;

import com.oracle.cie.security.common.Util;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The request object used to hold all the parameters to the {@link SecurityHandler} sign
 * method.
 */
public class SecurityHandlerRequest {
  public static final Logger log = Logger.getLogger(SecurityHandlerRequest.class.getName());

  private static final int DEFAULT_CERT_YEARS_VALID = 15;
  private static final int DEFAULT_CA_YEARS_VALID = 20;
  /**
   * This default is always replaced, since both constructors assign alias.
   */
  private String alias = "DemoIdentity";
  /**
   * Never changed within this class, so sign always takes the V3 path for requests built here.
   */
  private CertificateVersion certificateVersion = CertificateVersion.V3;
  private KeyPair keyPair;
  private String signatureAlgorithm;
  private Date validFrom;
  private Date validTo;
  private boolean caCert = false;
  private String keyAlias;
  /**
   * Held by reference, not copied, so changes the caller makes to the array show through
   * getKeyPassword.
   */
  private char[] keyPassword;

  public SecurityHandlerRequest(String alias, String keyAlias, char[] keyPassword) {
    this(false, alias, keyAlias, keyPassword);
  }

  public SecurityHandlerRequest(boolean caCert, String alias, String keyAlias, char[] keyPassword) {
    super();
    // Instance field initializers such as USE_INTEROP_CA run before this body, so the signature
    // algorithm chosen below sees the property value.
    this.caCert = caCert;
    this.alias = alias;
    this.keyAlias = keyAlias;
    this.keyPassword = keyPassword;
    // Default signature algorithm
    signatureAlgorithm = USE_INTEROP_CA ? "SHA1withRSA" : "SHA256withRSA";

    Calendar cal = Calendar.getInstance();
    // Start the valid from date as one day in the past
    cal.add(Calendar.DATE, -1);
    validFrom = cal.getTime();
    // Set valid to date 15 years in the future (20 years for CA certs)
    cal.add(Calendar.DATE, 1);    
    // Example: a request built at noon on a day in year Y gets validFrom at noon the previous day.
    // Its validTo is noon on the same calendar day in year Y+15, or Y+20 for a CA.
    cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + (caCert?DEFAULT_CA_YEARS_VALID:DEFAULT_CERT_YEARS_VALID));
    validTo = cal.getTime();

    // Log the various security properties
    log.fine(INTEROPERABILITY_OVERRIDE + " = " + USE_INTEROP_CA);
    log.fine(ADD_KEY_USAGE + " = " + addKeyUsage);
    log.fine(ADD_BASIC_CONSTRAINTS + " = " + addBasicConstraints);
  }

  public String getKeyAlias() {
    return keyAlias;
  }

  public char[] getKeyPassword() {
    return keyPassword;
  }

  public String getAlias() {
    return alias;
  }

  public boolean isCaCert() {
    return caCert;
  }

  public CertificateVersion getCertificateVersion() {
    return certificateVersion;
  }

  // The following flags are to aid in generating certificates which are interoperable with other Java ST and EE
  // products, should never have to access these unless something breaks. 

  // To initialize CA certs in interoperable fashion

  public static final String INTEROPERABILITY_OVERRIDE = "Security.use.interopCA";
  /**
   * Boolean.valueOf is true only for "true" in any letter case; any other value, or no property,
   * gives false. The property is read once per instance, so later changes affect only new
   * requests.
   */
  public boolean USE_INTEROP_CA = Boolean.valueOf(System.getProperty(INTEROPERABILITY_OVERRIDE, "false"));

  // To explicitly set any key usage extensions. Default is enabled

  public static final String ADD_KEY_USAGE = "Security.certgen.keyUsage";
  public boolean addKeyUsage = Boolean.valueOf(System.getProperty(ADD_KEY_USAGE, "true"));

  // To explicitly set Basic Constraints extensions. Default is enabled

  public static final String ADD_BASIC_CONSTRAINTS = "Security.certgen.basicConstraints";
  public boolean addBasicConstraints = Boolean.valueOf(System.getProperty(ADD_BASIC_CONSTRAINTS, "true"));

  public boolean isAddKeyUsage() {
    return addKeyUsage;
  }

  public boolean isAddBasicConstraints() {
    return addBasicConstraints;
  }

  /**
   * Integer.getInteger falls back to 2048 when the property is absent or not a parsable integer.
   */
  private final int KEY_STRENGTH = Integer.getInteger("Security.certgen.keySize", 2048);

  private KeyPair initializeKeys() throws SecurityHandlerException {
    KeyPair keyPair;
    // Initialize the keys
    try {
      keyPair = generateKeys(KEY_STRENGTH);
    } catch (NoSuchAlgorithmException e) {
      log.log(Level.WARNING, "Unable to generate keys", e);
      throw new SecurityHandlerException("Unable to create keys", e);
    }
    return keyPair;
  }

  private KeyPair generateKeys(int keySize) throws NoSuchAlgorithmException {
    KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
    SecureRandom secureRandom  = new SecureRandom();
    keyGen.initialize(keySize, secureRandom);
    return keyGen.generateKeyPair();
  }

  /**
   * The pair is generated once on first use and shared with getPrivateKey, so the certificate's
   * public key matches the private key stored with it.
   */
  public PublicKey getPublicKey() throws SecurityHandlerException {
    if (keyPair == null) {
      keyPair = initializeKeys();
    }
    return keyPair.getPublic();
  }

  public PrivateKey getPrivateKey() throws SecurityHandlerException {
    if (keyPair == null) {
      keyPair = initializeKeys();
    }
    return keyPair.getPrivate();
  }

  public String getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public Date getValidTo() {
    return validTo;
  }

  public static enum CertificateVersion {
    V1,
    V2,
    V3
  }

  // Default Distinguished Name attribute values

  public static final String DEFAULT_CN = Util.getHostName();
  public static final String DEFAULT_OU = "FOR TESTING ONLY";
  public static final String DEFAULT_O = "MyOrganization";
  public static final String DEFAULT_L = "MyTown";
  public static final String DEFAULT_ST = "MyState";
  public static final String DEFAULT_C = "US";
}
