package com.oracle.cie.domain.event.aspect;

/**
 * Rebuilds a data source's JDBCUrl and KnownProperties from the driver's URL helper whenever
 * its AdditionalProperties change, as for a connection pool (Informix, DB2, a null URL or a
 * "jdbc:neon" URL).
 */
public class JdbcDataSourceAdditionalPropertiesValueListener
        extends JDBCConnectionPoolAdditionalPropertiesValueListener {
}
