package com.oracle.cie.domain.ha;

/**
 * The high-availability pairing of a JMS server: the file store and the JDBC store it may use,
 * either of which may be null.
 */
public class HAJMServerConfig {

    private final String _fileStoreName;
    private final String _jdbcStoreName;

    public HAJMServerConfig(String fileStoreName, String jdbcStoreName) {
        _fileStoreName = fileStoreName;
        _jdbcStoreName = jdbcStoreName;
    }

    public String getFileStoreName() {
        return _fileStoreName;
    }

    public String getJDBCStoreName() {
        return _jdbcStoreName;
    }
}
