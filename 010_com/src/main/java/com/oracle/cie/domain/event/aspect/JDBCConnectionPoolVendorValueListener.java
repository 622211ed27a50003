package com.oracle.cie.domain.event.aspect;

/**
 * Listener for the Vendor of a connection pool: the pool's driver name, URL and properties have
 * the data source's field names, and follow the Vendor the same way.
 */
public class JDBCConnectionPoolVendorValueListener extends JdbcDataSourceVendorValueListener {
}
