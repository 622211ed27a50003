package com.oracle.cie.domain.event.aspect;

/**
 * Listener for validating the AdditionalProperties of a data source's driver params: the same
 * checks as a connection pool's (name=value entries, no known property among them, the driver's
 * other required properties present), on the data source's Vendor and Driver.
 */
public class JdbcDataSourceAdditionalPropertiesValidateListener
        extends JDBCConnectionPoolAdditionalPropertiesValidateListener {
}
