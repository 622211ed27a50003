package com.oracle.cie.domain.security.external;

import java.util.Map;
import java.util.Properties;

/**
 * This interfaces communicates information at runtime to the implementations.
 */
public interface SecurityContext {
    /**
     * Identifies the physical location of the domain directory.
     *
     * @return physical location of the domain directory
     */
    String getDomainDir();

    /**
     * Name of the domain being configured
     *
     * @return domain name
     */
    String getDomainName();

    /**
     * Returns a Map keyed by scope to JDBC URLs for database persistence.
     *
     * @return JDBC URLs
     */
    Map<String, String> getJdbcURL();

    /**
     * Returns a Map keyed by scope to JNDI names for DataSource objects
     *
     * @return JNDI names
     */
    Map<String, String> getJNDIName();

    /**
     * Returns a Map keyed by scope to driver names for proprietary database access.
     *
     * @return driver names
     */
    Map<String, String> getDriverName();

    /**
     * Returns a Map keyed by scope to database passwords
     *
     * @return database passwords
     */
    Map<String, char[]> getJdbcPassword();

    /**
     * Returns a Map keyed by scope to JDBC properties required to access the database.
     *
     * @return required JDBC properties
     */
    Map<String, Properties> getJdbcProperties();

    /**
     * Enumerates the types of persistence being managed.  {@link #getPersistenceType} returns this
     * value.
     */
    public enum PersistenceType { FILE, DATABASE, UNKNOWN }

    /**
     * Provides details of the type.
     *
     * @return file means there is no need for the other getXXX methods
     * except the scratchArea. database mean the getXXX methods should
     * be used to access the database for persistence.
     */
    PersistenceType getPersistenceType();


    /**
     * Defines the platforms this has explicit effect on.
     */
    public enum Platform {WLS, WAS, JSE};

    /**
     * The implementation needs to know which platform is being used.
     *
     * @return enum of the platform
     */
    Platform getPlatform();

    /**
     * The local directory where secure files should be stored.  If
     * the PersistenceType is DATABASE, this might be a place to store
     * temporary files.
     *
     * @return directory path for storing temporary files
     */
    String getScratchDir();

    /**
     * This flag signals to the implementation that this instance is preexisting.  When
     * true, this causes the instance's data to be used in updating resources.
     *
     * @return true means this is an already deployed domain that is being reconfigured
     */
    boolean isReconfigDomain();

    /**
     * Used together with getSharedSecretStorePassword. Unlike the JDBC getters, this is a single
     * value rather than a map keyed by scope.
     */
    String getSharedSecretStore ();

    /**
     * Returned as char[] rather than String, like the values of getJdbcPassword, so the holder can
     * overwrite the characters once they are no longer needed; a String could not be cleared.
     */
    char[] getSharedSecretStorePassword ();
};
