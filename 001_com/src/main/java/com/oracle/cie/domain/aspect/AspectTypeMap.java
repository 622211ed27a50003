/*
 * Resolves property names that should stay the same across aspect schemas. A static initializer
 * passes the type builder's aspect type map, the root tag and the name and class tags to
 * ConfigMapParser.parseMap, which fills two string maps. Each public constant then looks up its
 * key in the name map and falls back to a built-in default. If parsing throws, the error is logged
 * and every constant keeps its default.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.HashMap;

public class AspectTypeMap {
  private static Log s_logger = LogFactory.getLog(AspectTypeMap.class);

  public static final String ROOT_TAG = "aspect-type-map";
  public static final String NAME_TAG = "name";
  public static final String CLASS_TAG = "class";

  /**
   * These maps are initialized before the static block runs, because static initializers execute
   * in textual order; the constants below are initialized after the block, so the maps are already
   * filled when they are read.
   */
  private static HashMap<String, String> _typeNames = new HashMap<String, String> ();
  private static HashMap<String, String> _typeClasses = new HashMap<String, String> ();

  static {
    // Load the configuration map of standard names. This loading is done only once
    try {
      ConfigMapParser.parseMap(
          ConfigAspectManager.getTypeBuilder().getAspectTypeMap(), ROOT_TAG, new String[] {NAME_TAG, CLASS_TAG}, _typeNames, _typeClasses);
    } catch (Exception e) {
      // should not happen
      s_logger.fatal(e, e);
    }
  }


  // The property names that should be consistent across any aspect schemas
  public static final String NAME = getTypeName("NAME", "Name");
  /**
   * Each constant is computed once, at class load. For example, with no "ID" entry in the map, ID
   * is "Id".
   */
  public static final String ID = getTypeName("ID", "Id");
  public static final String TARGET_KEY = getTypeName("TARGET_KEY", "TargetKey");
  public static final String CREDENTIAL_STORE =
    getTypeName("CREDENTIAL_STORE", "CredentialStore");
  public static final String TARGET_STORE = getTypeName("TARGET_STORE", "Store");
  public static final String CREDENTIALS = getTypeName("CREDENTIALS", "Credential");
  public static final String TRUST_CERTIFICATE =
    getTypeName("TRUST_CERTIFICATE", "TrustCertificate");
  public static final String SYMMETRIC_KEY =
    getTypeName("SYMMETRIC_KEY", "SymmetricKey");
  public static final String PRIVATE_KEY_INFO =
    getTypeName("PRIVATE_KEY_INFO", "PrivateKeyInfo");
  public static final String ALGORITHM = getTypeName("ALGORITHM", "Algorithm");
  public static final String ENCODING = getTypeName("ENCODING", "Encoding");
  public static final String ALIAS = getTypeName("ALIAS", "Alias");
  public static final String LOCATION = getTypeName("LOCATION", "Location");
  public static final String PRIVATE_KEY_LOCATION =
    getTypeName("PRIVATE_KEY_LOCATION", "PrivateKeyLocation");
  public static final String PRIVATE_KEY_PASSWORD =
    getTypeName("PRIVATE_KEY_PASSWORD", "PrivateKeyPassword");
  public static final String IDENTITY_CERTIFICATE_LOCATION =
    getTypeName("IDENTITY_CERTIFICATE_LOCATION", "IdentityCertificateLocation");

  /**
   * With no default, a key that is not in the map yields null.
   */
  protected static String getTypeName(String name) {
    return getTypeName(name, null);
  }

  /**
   * A key that is present wins even if it maps to null, so in that case null is returned rather
   * than defaultName.
   */
  protected static String getTypeName(String name, String defaultName) {
    if (_typeNames != null && _typeNames.containsKey(name)) {
      return _typeNames.get(name);
    }
    return defaultName;
  }
}
