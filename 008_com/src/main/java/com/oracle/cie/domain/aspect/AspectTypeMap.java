/*
 * Loads a map from constant keys to aspect type names once, when the class is initialized, and
 * exposes the results as string constants. The static block asks ConfigAspectManager's type
 * builder for the aspect type map and has ConfigAspectParser fill two maps from entries under the
 * root tag, using the name and class tags. Each constant is then resolved through getTypeName.
 * getTypeName returns the mapped value when the key is present and the supplied default otherwise.
 * A failed parse is only logged, so every constant falls back to its default.
 */
package com.oracle.cie.domain.aspect;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AspectTypeMap {
  private static Logger s_logger = Logger.getLogger(AspectTypeMap.class.getName());
  
  public final static String ROOT_TAG  = "aspect-type-map";
  public final static String NAME_TAG  = "name";
  public final static String CLASS_TAG = "class";
 
  /**
   * These maps must be declared above the static block, so that they exist before parseMap writes
   * into them during class initialization.
   */
  private static HashMap<String, String> _typeNames   = new HashMap<String, String>();
  private static HashMap<String, String> _typeClasses = new HashMap<String, String>();
  
  /**
   * Each constant is assigned exactly once in the static block below, either from the parsed map
   * or from its hard-coded default.
   */
  public static final String NAME;
  public static final String ID;
  public static final String TARGET_KEY;
  public static final String CREDENTIAL_STORE;
  public static final String TARGET_STORE;
  public static final String CREDENTIALS;
  public static final String TRUST_CERTIFICATE;
  public static final String SYMMETRIC_KEY;
  public static final String PRIVATE_KEY_INFO;
  public static final String ALGORITHM;
  public static final String ENCODING;
  public static final String ALIAS;
  public static final String ALIAS_NAME;
  public static final String LOCATION;
  public static final String PRIVATE_KEY_LOCATION;
  public static final String PRIVATE_KEY_PASSWORD;
  public static final String IDENTITY_CERTIFICATE_LOCATION;
  public static final String TARGET_KEYSTORE_NAME;
  public static final String TARGET_KEYSTORE_PASSWORD;
  public static final String KEYSTORE_PASSWORD;
  public static final String KEYSTORE_FILE_LOCATION;
  public static final String IS_TARGET_KEYSTORE_PERMISSION_PROTECTED;
  public static final String TYPE;
  public static final String ALIASES;



  static {
    try {
      // The parse has to run before any getTypeName call in this block, because the final
      // constants read _typeNames at assignment time.
      ConfigMapParser.parseMap(ConfigAspectManager.getTypeBuilder()
          .getAspectTypeMap(),
          ROOT_TAG, new String[] {NAME_TAG, CLASS_TAG}, _typeNames,
          _typeClasses);
    }
    catch (Exception ex) {
      // The exception is logged and swallowed so that the class still loads. The constants then
      // fall back to their defaults.
      s_logger.log(Level.SEVERE, ex.getMessage(), ex);
    }

    // Type names are resolved only after the map has been parsed.
    NAME   = getTypeName("NAME", "Name");
    ID     = getTypeName("ID", "Id");
    TARGET_KEY = getTypeName("TARGET_KEY", "TargetKey");
    CREDENTIAL_STORE = getTypeName("CREDENTIAL_STORE", "CredentialStore");
    // The default "Store" is not derived from the key, unlike most defaults here.
    TARGET_STORE = getTypeName("TARGET_STORE", "Store");
    CREDENTIALS = getTypeName("CREDENTIALS", "Credential");
    TRUST_CERTIFICATE = getTypeName("TRUST_CERTIFICATE", "TrustCertificate");
    SYMMETRIC_KEY = getTypeName("SYMMETRIC_KEY", "SymmetricKey");
    PRIVATE_KEY_INFO = getTypeName("PRIVATE_KEY_INFO", "PrivateKeyInfo");
    ALGORITHM = getTypeName("ALGORITHM","Algorithm");
    ENCODING = getTypeName("ENCODING","Encoding");
    ALIAS = getTypeName("ALIAS","Alias");
    ALIAS_NAME = getTypeName("ALIAS_NAME","AliasName");
    LOCATION= getTypeName("LOCATION","Location");
    PRIVATE_KEY_LOCATION= getTypeName("PRIVATE_KEY_LOCATION","PrivateKeyLocation");
    PRIVATE_KEY_PASSWORD= getTypeName("PRIVATE_KEY_PASSWORD","PrivateKeyPassword");
    IDENTITY_CERTIFICATE_LOCATION= getTypeName("IDENTITY_CERTIFICATE_LOCATION","IdentityCertificateLocation");
    TARGET_KEYSTORE_NAME = getTypeName("TARGET_KEYSTORE_NAME","TargetKeystoreName");
    TARGET_KEYSTORE_PASSWORD = getTypeName("TARGET_KEYSTORE_PASSWORD","TargetKeystorePassword");
    KEYSTORE_PASSWORD = getTypeName("KEYSTORE_PASSWORD","KeystorePassword");
    KEYSTORE_FILE_LOCATION = getTypeName("KEYSTORE_FILE_LOCATION","KeystoreFileLocation");
    IS_TARGET_KEYSTORE_PERMISSION_PROTECTED = getTypeName("IS_TARGET_KEYSTORE_PERMISSION_PROTECTED","IsTargetKeystorePermissionProtected");
    TYPE = getTypeName("TYPE","Type");
    ALIASES = getTypeName("ALIASES","Aliases");
  }
  
  protected static String getTypeName(String key) {
    // Returns null when the key is absent, since null is passed as the default.
    return AspectTypeMap.getTypeName(key, null);
  }

  
  protected static String getTypeName(String key, String defaultValue) {
    // containsKey is checked rather than testing get for null, so a key that is mapped to null
    // yields null instead of the default.
    if (_typeNames != null && _typeNames.containsKey(key)) {
      return _typeNames.get(key);
    }
    else {
      return defaultValue;
    }
  }
  
}
