package com.oracle.cie.domain;

import com.oracle.cie.common.Version;

public interface DomainConstants {

  /**
   * Computed when the interface is initialized, which loads ConfigManager first. Not a
   * compile-time constant, so it is not inlined. DOMAIN_NAMESPACE holds the same value.
   */
  public static final String NAME_SPACE = ConfigManager.getConfigNamespace();

  public static final String HTTP_PROXY_APP_PREFIX = "OracleProxy4_";

  public static final String HTTP_PROXY_SEPARATOR = "_";

  public static final String DOMAIN_NAMESPACE = ConfigManager.getConfigNamespace();

  public static final Version MIN_SUPPORTED_DOMAIN_VERSION = new Version(9, 0, 0, 0);

  /**
   * Relative path of the components.xml file.
   */
  public static final String COMPONENTS_XML = "common/lib/components.xml";

  /**
   * <p>Key for the temporary location of the database.</p>
   */
  public static final String DATABASE_TEMP_LOCATION = "DATABASE_TEMP_LOCATION";
}
