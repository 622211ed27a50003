package com.oracle.cie.domain.ha;

/**
 * The high-availability pairing of a JMS server: the file store and the JDBC store it may use,
 * either of which may be null.
 */
public class HAJMServerConfig {

    private final String _jmsServerName;
    private final String _fileStoreName;
    private final String _jdbcStoreName;

    public HAJMServerConfig(String jmsServerName, String fileStoreName, String jdbcStoreName) {
        _jmsServerName = jmsServerName;
        _fileStoreName = fileStoreName;
        _jdbcStoreName = jdbcStoreName;
    }

    public String getJMSServerName() {
        return _jmsServerName;
    }

    public String getFileStoreName() {
        return _fileStoreName;
    }

    public String getJDBCStoreName() {
        return _jdbcStoreName;
    }
}
