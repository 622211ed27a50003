package com.oracle.cie.domain;

import com.oracle.cie.common.Version;

/**
 * This is an interface class for constants associated with domain related items
 */
public interface DomainConstants {

    /** Name space for services exposed */
    public static final String NAME_SPACE = ConfigManager.getConfigNamespace();

    /** Handling http proxy app name */
    public static final String HTTP_PROXY_APP_PREFIX = "OracleProxy4_";

    /**
     * Separator used in HTTP proxy app names, following HTTP_PROXY_APP_PREFIX.
     */
    public static final String HTTP_PROXY_SEPARATOR = "_";

    /** Name space for domain objects */
    public static final String DOMAIN_NAMESPACE = ConfigManager.getConfigNamespace();

    /** The list of bundles to load at init time */
    public static final String[] CONFIG_BUNDLES = ConfigManager.getConfigBundles();

    /** The list of gui bundles available for loading */
    public static final String[] CONFIG_GUI_BUNDLES = ConfigManager.getConfigGUIBundles();

    public static final Version MIN_SUPPORTED_DOMAIN_VERSION = new Version("9.0.0.0");

    /**
     * Path relative to a home directory, using '/' separators.
     */
    public static final String COMPONENTS_XML = "common/lib/components.xml";

    // origins of datasource component infos we collect from database:
    // string to remember the location (path or others)
    // of the the database artifacts we scanned to collect the given datasource component
    // used for troubleshooting
    public static final String DATABASE_TEMP_LOCATION = "DATABASE_TEMP_LOCATION";
}
