package com.oracle.cie.domain.owsm.external;

import java.util.Properties;

/**
 * What a web services policy manager configuration is given about the domain being written:
 * where it is, and where the policies are kept.
 */
public interface OwsmContext {

    /** Where the policy store is kept. */
    public enum PersistenceType {
        FILE,
        DATABASE
    }

    /** The server platform of the domain. */
    public enum Platform {
        WLS
    }

    String getDomainDir();

    String getDomainName();

    /** The store's JDBC URL, for a DATABASE store. */
    String getJdbcURL();

    String getDriverName();

    Properties getJdbcProperties();

    PersistenceType getPersistenceType();

    Platform getPlatform();

    /** True when an existing domain is being reconfigured. */
    boolean isReconfigDomain();

    /** The file store directory, for a FILE store. */
    String getFileStore();
}
