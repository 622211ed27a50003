package com.oracle.cie.domain.security.external;

import java.util.Map;
import java.util.Properties;

/**
 * This interface provides access to the information required for performing
 * security related tasks.
 *
 */
public interface SecurityContext {

    /**
     * Constants returned by getPlatform(). Per its contract, the first two cover Middleware
     * domains and JSE covers all other cases. Adding a constant means every caller that switches
     * on this enum must handle it too.
     */
    public enum Platform {
        WLS,
        WAS,
        JSE
    }
    
    /**
     * Constants returned by getPersistenceType(), telling whether the persistence store is
     * file-based or a database. The JDBC values in getJdbcURL(), getJNDIName(), getDriverName(),
     * getJdbcPassword() and getJdbcProperties() are keyed by task name.
     */
    public enum PersistenceType {
        FILE,
        DATABASE,
        /**
         * A third possible result besides the two store kinds, so callers must not treat every
         * value other than FILE as DATABASE.
         */
        UNKNOWN
    }

    /**
     * Get the directory of the domain being secured.
     *
     * @return a {@link String} containing the domain directory
     */
	String getDomainDir();

     /**
     * Get the name of the domain being secured.
     *
     * @return a {@link String} containing the domain name.
     */
    String getDomainName();

    /**
     * Get the JDBC URL from the tasks related input properties.
     *
     * @return a {@link Map} {@link String} {@link Map} to map the JDBC URL to the
     * task names.
     */
    Map<String, String> getJdbcURL();

    /**
     * Get the JNDI name from the tasks related input properties.
     *
     * @return a {@link Map} of {@link String} {@link Map} to map the JNDI name to
     * the task names.
     */
    Map<String, String> getJNDIName();

    /**
     * Get the DriverName from the tasks related input properties.
     *
     * @return a {@link Map} of {@link String} {@link Map} to map the JDBC Driver name
     * to the task names.
     */
    Map<String, String> getDriverName();

    /**
     * Get the Database Password from the tasks related input properties.
     *
     * @return a {@link Map} {@link String} {@link Map} to map the JDBC password to
     * the task names.
     */
    Map<String, char[]> getJdbcPassword();

    /**
     * Get the Database Properties from the tasks related input properties, which will
     * be a {@link Properties} for each task.
     *
     * @return a {@link Map} of a {@link String} {@link Map} to map the {@link Properties}
     * to the task names.
     */
    Map<String, Properties> getJdbcProperties();

    /**
     * Get the Persistence Type from the tasks related input properties.
     *
     * @return a {@link PersistenceType} indicating if the persistence store is file-based or
     * a database
     */
    PersistenceType getPersistenceType();

    /**
     * Get the supported platform for the operation, i.e. WebLogic or WebSphere for
     * Middleware domain, or JSE for all other cases.
     *
     * @return a {@link Platform} containing the supported platform
     */
    Platform getPlatform();

    /**
     * Get the temporary working directory provided for performing the operation.
     *
     * @return a {@link String} containing the absolute path of the working directory
     */
    String getScratchDir();

    /**
     * Get the flag indicating the target domain for security operation is being
     * reconfigured or not.
     *
     * @return a <code>boolean</code> indicating if the target domain is being
     * reconfigured or not.
     */
    boolean isReconfigDomain();

    /**
     * Get the flag saying if a domain is a domain extension.
     *
     * @return a <code>boolean</code> indicating if the domain is an extension.
     */
    boolean isDomainExtension();

    /**
     * Get the absolute path to the shared local secret key store.
     *
     * @return the absolute path to the shared local secret key store, or
     * <code>null</code> if not available.
     */
    String getSharedSecretStore();

    /**
     * Get the password to the shared local secret key store.
     *
     * @return the password to the shared local secret key store, or
     * <code>null</code> if not available.
     */
    char[] getSharedSecretStorePassword();
}
