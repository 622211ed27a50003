package com.oracle.cie.domain.event.aspect;

/**
 * Listener for the Driver of a connection pool: the pool's driver name, URL and properties have
 * the data source's field names, and follow the Driver the same way.
 */
public class JDBCConnectionPoolDriverValueListener extends JdbcDataSourceDriverValueListener {
}
